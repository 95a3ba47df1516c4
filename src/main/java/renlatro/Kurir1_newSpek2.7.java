package renlatro;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JDialog;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.view.JasperViewer;
import org.jpos.iso.ISOMsg;

public class Kurir1_newSpek2 extends JDialog {
	private ISOMsg replykurir;
	static int i = 0;
	/**
	 * This is overwritten by every print call and holds the split of the last reply printed.
	 */
	String[] pecahkurir48 = null;
	private String jwbkodebarcode;

	/**
	 * This needs replykurir and jwbkodebarcode set, and reads the agent data from MenuUtama's
	 * static fields. It fills a single record, shows it in a viewer and also writes it to a PDF.
	 */
	private void cetakJasperPosindo_20042018()
			throws FileNotFoundException, IOException, ClassNotFoundException {
		String nmagenPos = MenuUtama.namaagen;
		String nomorresiPos = MenuUtama.nostruk;
		String useridagenPos = MenuUtama.useridagen;
		String kodenyaagenPos = MenuUtama.kdagen;
		String kdacPos = MenuUtama.kdaccountAgen;
		// The receipt number is barcode, agent code, month and day, then the receipt number. For
		// example "AB1", "K07", 20 April and "55" give "AB1-K07-0420/55". There is no year, so the
		// same values give the same text every year.
		String gabunganPos = jwbkodebarcode + "-" + kodenyaagenPos + "-" + new SimpleDateFormat("MMdd").format(new Date()) + "/" + nomorresiPos;
		Map paramsPos = new HashMap();
		List<PosBean> listOfDummyDataPos = new ArrayList();
		PosBean dummyDataPos = new PosBean();

		// 1 JNKIRIM, 2 EXTERNALID, 3 NAMAPENERIMA, 4 NAMACOMPANYPENERIMA, 5
		// ALAMATPENERIMA1, 6 ALAMATPENERIMA2, 7 ALAMATPENERIMA3, 8
		// KOTATUJUAN, 9 KODEPOSDES, 10 HPPENERIMA, 11 EMAILPENERIMA, 12
		// PENERIMAPROV, 13 PENERIMACOUNTRY, 14 NAMAPENGIRIM, 15
		// NAMACOMPANYPENGIRIM, 16 CUSTOMERID, 17 ALAMATPENGIRIM1, 18
		// ALAMATPENGIRIM2, 19 ALAMATPENGIRIM3, 20 KOTAPENGIRIM, 21
		// KDPOSORIGIN, 22 TLPPENGIRIM, 23 EMAILPENGIRIM, 24 SENDERPROV, 25
		// SENDERCOUNTRY, 26 NPWP, 27 ORDERDATE, 28 WAKTUORDER, 29 BERAT, 30
		// PANJANG, 31 LEBAR, 32 TINGGI, 33 BIAYA KIRIMAN, 34 DISKON, 35 PPN, 36
		// HTNB, 37 TOTAL BIAYA RP, 38 SERVICETYPE, 39 ISI KIRIMAN, 40 NILAI
		// KIRIMAN

		replykurir.getString(48);
		String pecahkur48 = replykurir.getString(48);
		// String.split drops trailing empty strings, so a reply whose last fields are blank gives
		// a shorter array and the indexed reads below throw ArrayIndexOutOfBoundsException. Any
		// value that itself contains a dash shifts every later field by one. If field 48 is
		// absent, getString returns null and this line throws NullPointerException.
		pecahkurir48 = pecahkur48.split("-");

		// Each part is printed to standard output so the field order can be checked against the
		// setters below.
		for (int counter = 0; counter < pecahkurir48.length; counter++) {
			System.out.println(pecahkurir48[counter]);
		}

		// Index n here is entry n+1 in the list above, so JNKIRIM is 0 and NILAI KIRIMAN is 39.
		// Field 48 must split into at least 40 parts.
		dummyDataPos.setJnkiriman(pecahkurir48[0]);
		dummyDataPos.setExternalid(pecahkurir48[1]);
		dummyDataPos.setNamapenerima(pecahkurir48[2]);
		dummyDataPos.setNamacompanypenerima(pecahkurir48[3]);
		dummyDataPos.setAlamatpenerima1(pecahkurir48[4]);
		dummyDataPos.setAlamatpenerima2(pecahkurir48[5]);
		dummyDataPos.setAlamatpenerima3(pecahkurir48[6]);
		dummyDataPos.setKotatujuan(pecahkurir48[7]);
		dummyDataPos.setKdposdes(pecahkurir48[8]);
		dummyDataPos.setHppenerima(pecahkurir48[9]);
		dummyDataPos.setEmailpenerima(pecahkurir48[10]);
		dummyDataPos.setPenerimaprovinsi(pecahkurir48[11]);
		dummyDataPos.setPenerimanegara(pecahkurir48[12]);
		dummyDataPos.setNamapengirim(pecahkurir48[13]);
		dummyDataPos.setNamacompanypengirim(pecahkurir48[14]);
		dummyDataPos.setCustomerid(pecahkurir48[15]);
		dummyDataPos.setAlamatpengirim1(pecahkurir48[16]);
		dummyDataPos.setAlamatpengirim2(pecahkurir48[17]);
		dummyDataPos.setAlamatpengirim3(pecahkurir48[18]);
		dummyDataPos.setKotapengirim(pecahkurir48[19]);
		dummyDataPos.setKdposorigin(pecahkurir48[20]);
		dummyDataPos.setTlppengirim(pecahkurir48[21]);
		dummyDataPos.setEmailpengirim(pecahkurir48[22]);
		dummyDataPos.setSenderprovinsi(pecahkurir48[23]);
		dummyDataPos.setSendercountry(pecahkurir48[24]);
		dummyDataPos.setNpwpPos(pecahkurir48[25]);
		dummyDataPos.setOrderDate(pecahkurir48[26]);
		dummyDataPos.setWaktuorder(pecahkurir48[27]);
		dummyDataPos.setPosBeratpaket(pecahkurir48[28]);
		dummyDataPos.setPosTextpanjang(pecahkurir48[29]);
		dummyDataPos.setPosTextlebar(pecahkurir48[30]);
		dummyDataPos.setPosTexttinggi(pecahkurir48[31]);
		dummyDataPos.setPosBeakirim(pecahkurir48[32]);
		dummyDataPos.setPosDiskon(pecahkurir48[33]);
		dummyDataPos.setPosPpn(pecahkurir48[34]);
		dummyDataPos.setPosHtnb(pecahkurir48[35]);
		dummyDataPos.setPosJumlahrp(pecahkurir48[36]);
		dummyDataPos.setServiceid(pecahkurir48[37]);
		dummyDataPos.setPosIsikiriman(pecahkurir48[38]);
		dummyDataPos.setPosNilaikiriman(pecahkurir48[39]);
		dummyDataPos.setKodeBarcode(jwbkodebarcode);
		dummyDataPos.setPosResi(gabunganPos);
		dummyDataPos.setPosNmagen(nmagenPos);
		dummyDataPos.setPosUseridagen(useridagenPos);
		dummyDataPos.setPosKodeacc(kdacPos);

		String file_imgpos = "logopos.png";

		// The logo is read relative to the working directory. ImageIO.read throws IOException if
		// the file cannot be opened.
		BufferedImage imgpos = ImageIO.read(new File(file_imgpos));
		ImageIcon iconpos = new ImageIcon(imgpos);
		Image imagepos = iconpos.getImage();

		dummyDataPos.setFoto(imagepos);

		listOfDummyDataPos.add(dummyDataPos);

		JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyDataPos);

		// There is always exactly one record here.
		System.out.println(dataSource.getRecordCount());
		paramsPos.put("author", "by : Penulis1");

		try {
			// The template is loaded from the classpath relative to this class's package, not from
			// the working directory.
			JasperPrint printerpos = JasperFillManager.fillReport(this.getClass().getResourceAsStream("LapTransaksiPos.jasper"), paramsPos, dataSource);

			// The file name starts with a space and is resolved against the working directory. A
			// second print with the same receipt number overwrites the earlier PDF.
			JasperExportManager.exportReportToPdfFile(printerpos, " " + nomorresiPos + ".pdf");
			// Passing false keeps the application running after the viewer window is closed.
			JasperViewer jvpos = new JasperViewer(printerpos, false);
			jvpos.show();
		} catch (JRException ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Like the method above, but it reads field 48 in the KurirBean layout, uses a different logo
	 * and uses the LapTransaksi template.
	 */
	private void cetakJasper() throws FileNotFoundException, IOException, ClassNotFoundException {
		
		String nmagen = MenuUtama.namaagen;
		String nomorresi = MenuUtama.nostruk;
		String useridagen = MenuUtama.useridagen;
		String kodenyaagen = MenuUtama.kdagen;
		String kdac = MenuUtama.kdaccountAgen;
		String gabungan = jwbkodebarcode + "-" + kodenyaagen + "-" + new SimpleDateFormat("MMdd").format(new Date()) + "/" + nomorresi;
		Map params = new HashMap();
		List<KurirBean> listOfDummyData = new ArrayList();
		KurirBean dummyData = new KurirBean();
		 
		replykurir.getString(48);
		String pecahkur48 = replykurir.getString(48);
		pecahkurir48 = pecahkur48.split("-");
		for (int counter = 0; counter < pecahkurir48.length; counter++) {
			System.out.println(pecahkurir48[counter]);
		}
		 
		// This layout needs at least 36 parts in field 48. Indexes 34 and 35 carry the station
		// fields.
		dummyData.setKetiga(pecahkurir48[0]);
		dummyData.setKeempat(pecahkurir48[1]);
		dummyData.setTujuanC(pecahkurir48[2]);
		dummyData.setNilaikirimanC(pecahkurir48[3]);
		dummyData.setPanjangC(pecahkurir48[4]);
		dummyData.setLebarC(pecahkurir48[5]);
		dummyData.setTinggiC(pecahkurir48[6]);
		dummyData.setLabelC(pecahkurir48[7]);
		dummyData.setBeratkirimanC(pecahkurir48[8]);
		dummyData.setIsikirimanC(pecahkurir48[9]);
		dummyData.setBeakirimanC(pecahkurir48[10]);
		dummyData.settextpacking(pecahkurir48[11]);
		dummyData.setPpnC(pecahkurir48[12]);
		dummyData.setHtnbC(pecahkurir48[13]);
		dummyData.setJumlahC(pecahkurir48[14]);
		dummyData.setNamapenerimaC(pecahkurir48[15]);
		dummyData.setAlamat1C(pecahkurir48[16]);
		dummyData.setAlamat2C(pecahkurir48[17]);
		dummyData.setKdposdesC(pecahkurir48[18]);
		dummyData.setTlpC(pecahkurir48[19]);
		dummyData.setEmailC(pecahkurir48[20]);
		dummyData.setKotatujuanC(pecahkurir48[21]);
		dummyData.setKdcitydesC(pecahkurir48[22]);
		dummyData.setNamapengirimC(pecahkurir48[23]);
		dummyData.setAlamatpengirim1C(pecahkurir48[24]);
		dummyData.setAlamatpengirim2C(pecahkurir48[25]);
		dummyData.setKdposoriginC(pecahkurir48[26]);
		dummyData.setTlppengirimC(pecahkurir48[27]);
		dummyData.setEmailpengirimC(pecahkurir48[28]);
		dummyData.setKotapengirimC(pecahkurir48[29]);
		dummyData.setkdcityorigin(pecahkurir48[30]);
		dummyData.setKoli(pecahkurir48[31]);
		dummyData.setnamacompanypengirim(pecahkurir48[32]);
		dummyData.setnamacompanypenerima(pecahkurir48[33]);
		dummyData.setstationdesc(pecahkurir48[34]);
		dummyData.setstationid(pecahkurir48[35]);
		dummyData.setKodeBarcode(jwbkodebarcode);
		dummyData.setResi(gabungan);
		dummyData.setPertama(nmagen);
		dummyData.setKedua(useridagen);
		dummyData.setKodeaccB(kdac);

		String file_img = "carakadhl.png";

		BufferedImage img = ImageIO.read(new File(file_img));
		ImageIcon icon = new ImageIcon(img);
		Image image = icon.getImage();

		dummyData.setFoto(image);

		listOfDummyData.add(dummyData);
		 
		JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyData);

		System.out.println(dataSource.getRecordCount());
		params.put("author", "by : Penulis2");
		try {
			JasperPrint printer = JasperFillManager.fillReport(this.getClass().getResourceAsStream("LapTransaksi.jasper"), params, dataSource);

			JasperExportManager.exportReportToPdfFile(printer, " " + nomorresi + ".pdf");
			JasperViewer jv = new JasperViewer(printer, false);
			jv.show();
		} catch (JRException ex) {
			ex.printStackTrace();
		}

	}

	private void cetakJasperbackup() throws FileNotFoundException, IOException, ClassNotFoundException {
		String nmagen = MenuUtama.namaagen;
		String nomorresi = MenuUtama.nostruk;
		String useridagen = MenuUtama.useridagen;
		String kodenyaagen = MenuUtama.kdagen;
		String kdac = MenuUtama.kdaccountAgen;
		String gabungan = jwbkodebarcode + "-" + kodenyaagen + "-" + new SimpleDateFormat("MMdd").format(new Date()) + "/" + nomorresi;
		Map params = new HashMap();
		List<KurirBean> listOfDummyData = new ArrayList();
		KurirBean dummyData = new KurirBean();

		replykurir.getString(48);
		String pecahkur48 = replykurir.getString(48);
		pecahkurir48 = pecahkur48.split("-");

		for (int counter = 0; counter < pecahkurir48.length; counter++) {
			System.out.println(pecahkurir48[counter]);
		}

		// This layout reads only indexes 0 to 33, so a reply with 34 parts is enough here.
		dummyData.setKetiga(pecahkurir48[0]);
		dummyData.setKeempat(pecahkurir48[1]);
		dummyData.setTujuanC(pecahkurir48[2]);
		dummyData.setNilaikirimanC(pecahkurir48[3]);
		dummyData.setPanjangC(pecahkurir48[4]);
		dummyData.setLebarC(pecahkurir48[5]);
		dummyData.setTinggiC(pecahkurir48[6]);
		dummyData.setLabelC(pecahkurir48[7]);
		dummyData.setBeratkirimanC(pecahkurir48[8]);
		dummyData.setIsikirimanC(pecahkurir48[9]);
		dummyData.setBeakirimanC(pecahkurir48[10]);
		dummyData.settextpacking(pecahkurir48[11]);
		dummyData.setPpnC(pecahkurir48[12]);
		dummyData.setHtnbC(pecahkurir48[13]);
		dummyData.setJumlahC(pecahkurir48[14]);
		dummyData.setNamapenerimaC(pecahkurir48[15]);
		dummyData.setAlamat1C(pecahkurir48[16]);
		dummyData.setAlamat2C(pecahkurir48[17]);
		dummyData.setKdposdesC(pecahkurir48[18]);
		dummyData.setTlpC(pecahkurir48[19]);
		dummyData.setEmailC(pecahkurir48[20]);
		dummyData.setKotatujuanC(pecahkurir48[21]);
		dummyData.setKdcitydesC(pecahkurir48[22]);
		dummyData.setNamapengirimC(pecahkurir48[23]);
		dummyData.setAlamatpengirim1C(pecahkurir48[24]);
		dummyData.setAlamatpengirim2C(pecahkurir48[25]);
		dummyData.setKdposoriginC(pecahkurir48[26]);
		dummyData.setTlppengirimC(pecahkurir48[27]);
		dummyData.setEmailpengirimC(pecahkurir48[28]);
		dummyData.setKotapengirimC(pecahkurir48[29]);
		dummyData.setkdcityorigin(pecahkurir48[30]);
		dummyData.setKoli(pecahkurir48[31]);
		dummyData.setnamacompanypengirim(pecahkurir48[32]);
		dummyData.setnamacompanypenerima(pecahkurir48[33]);
		dummyData.setKodeBarcode(jwbkodebarcode);
		dummyData.setResi(gabungan);
		dummyData.setPertama(nmagen);
		dummyData.setKedua(useridagen);
		dummyData.setKodeaccB(kdac);

		String file_img = "carakadhl.png";

		BufferedImage img = ImageIO.read(new File(file_img));
		ImageIcon icon = new ImageIcon(img);
		Image image = icon.getImage();

		dummyData.setFoto(image);

		listOfDummyData.add(dummyData);

		JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyData);

		System.out.println(dataSource.getRecordCount());
		params.put("author", "by : Penulis3");
		try {
			JasperPrint printer = JasperFillManager.fillReport(this.getClass().getResourceAsStream("LapTransaksi.jasper"), params, dataSource);

			JasperExportManager.exportReportToPdfFile(printer, " " + nomorresi + ".pdf");
			JasperViewer jv = new JasperViewer(printer, false);
			jv.show();
		} catch (JRException ex) {
			ex.printStackTrace();
		}

	}

	private void cetakBACKUPCOI() {
		Map params = new HashMap();

		List<DummyData> listOfDummyData = new ArrayList();

		DummyData dummyData = new DummyData();

		// This loop's i shadows the static field i, which stays unchanged.
		for (int i = 0; i < 20; i++) {
			// A new bean is made on each pass so that the 20 list entries are distinct objects
			// rather than one object repeated.
			dummyData = new DummyData();
			dummyData.setFirst("Nama1");
			dummyData.setMiddle("Nama2");
			dummyData.setLast("Nama3");

			listOfDummyData.add(dummyData);
		}

		JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyData);

		System.out.println(dataSource.getRecordCount());
		params.put("author", "by : Penulis4");

		params.put("dataSource", dataSource);

		try {
			// The bean list reaches the report only as the "dataSource" parameter. The main fill
			// runs on JREmptyDataSource, which yields one record, so the template must read the
			// beans from that parameter.
			JasperPrint printer = JasperFillManager.fillReport(this.getClass().getResourceAsStream("TutorialJasper.jasper"), params,
					new JREmptyDataSource());

			// The one-argument viewer exits the JVM when its window is closed, unlike the viewers
			// above, which pass false.
			JasperViewer jv = new JasperViewer(printer);
			jv.show();
		} catch (JRException ex) {
			ex.printStackTrace();
		}
	}

}
