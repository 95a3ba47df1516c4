package renlatro;
import com.google.zxing.WriterException;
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

/**
 * Dialog that turns the courier reply in replykurir into a one-record Jasper report. The report is
 * shown in a viewer and exported to PDF, with one method per field-48 layout.
 */
public class Kurir11_24OKT2018 extends JDialog {
   
    /**
     * ISO 8583 reply whose field 48 carries the shipment data as a "-"-separated list. It must be
     * set before any print method is called.
     */
    private ISOMsg replykurir;
    static int i=0;
    /**
     * Shared by all print methods, so each call overwrites the pieces left by the previous one.
     */
    String pecahkurir48[]=null;
    /**
     * Used as the prefix of the receipt string in every variant except
     * cetakJasperPosindo_19OKT2018, and stored as the bean's barcode text.
     */
    private String jwbkodebarcode;

   
     /**
      * Builds the Pos label from the newest field-48 layout: 42 pieces, with field 37 in
      * "name(id)" form, plus a logo and a QR code image.
      */
     private void cetakJasperPosindo_19OKT2018() throws FileNotFoundException, IOException, ClassNotFoundException, WriterException, InterruptedException {
        
        String nmagenPos      = MenuUtama.namaagen;
        String nomorresiPos  = MenuUtama.nostruk;
        String useridagenPos  = MenuUtama.useridagen;
        String  kodenyaagenPos= MenuUtama.kdagen;
        String  kdacPos       = MenuUtama.kdaccountAgen;
         
        // The receipt string is agent code, "-", month and day without a year, "/", then the
        // receipt number. For example, "A01" on 24 October with receipt "77" gives "A01-1024/77".
        // Null inputs are concatenated as the text "null".
        String gabunganPos=kodenyaagenPos+"-"+
                new SimpleDateFormat("MMdd").format(new Date()) +"/"+nomorresiPos;
      
        
        Map paramsPos = new HashMap();
        List<PosBean> listOfDummyDataPos = new ArrayList();

  
              PosBean dummyDataPos = new PosBean();
              // The reply must already hold field 48 before any print method runs. A null
              // replykurir throws NullPointerException here.
              replykurir.getString(48);
              String pecahkur48=replykurir.getString(48);
              // Fields are taken by position, so a "-" inside any value shifts every later index.
              // String.split also drops trailing empty strings, so empty fields at the end shorten
              // the array. This method reads up to index 41 and needs at least 42 pieces.
              pecahkurir48 = pecahkur48.split("-"); 
              for(int counter = 0; counter < pecahkurir48.length; counter++)
              {
              System.out.println(pecahkurir48[counter]);
              }
              //SPLIT serviceID
                         String potongserviceid[]=pecahkurir48[37].split("(?<=[(])");
						  for(int i=0; i<potongserviceid.length;i++) {
							     System.out.println(potongserviceid[i]);
							    }
						   
						    String serviceid1=potongserviceid[0];
						    String serviceid2=potongserviceid[1];
		
                             // Removing "(" from the left piece leaves the name part, for example
                             // "ABC(" becomes "ABC". The other Pos variant stores the whole of
                             // field 0 here instead.
                             dummyDataPos.setJnkiriman(serviceid1.replace("(", ""));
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
                             // Removing ")" from the right piece leaves the code inside the
                             // brackets, for example "123)" becomes "123". The other Pos variant
                             // stores field 37 unchanged.
                             dummyDataPos.setServiceid(serviceid2.replace(")", ""));
                            dummyDataPos.setPosIsikiriman(pecahkurir48[38]);
                            dummyDataPos.setPosNilaikiriman(pecahkurir48[39]);
							
                             dummyDataPos.setBeratAktual(pecahkurir48[40]);  
                             dummyDataPos.setBeratVolume(pecahkurir48[41]);  
						System.out.println("dummyDataPos.setBeratVolume(pecahkurir48[41]);");			

							dummyDataPos.setKodeBarcode(jwbkodebarcode);
							System.out.println("dummyDataPos.setKodeBarcode(jwbkodebarcode);  ");
                            dummyDataPos.setPosResi(gabunganPos);
                            dummyDataPos.setPosNmagen(nmagenPos);
                            dummyDataPos.setPosUseridagen(useridagenPos);
                            dummyDataPos.setPosKodeacc(kdacPos); 
							System.out.println("dummyDataPos.setPosKodeacc(kdacPos);");



                        // Resolved against the working directory, not the classpath, unlike the
                        // .jasper resource below.
                        String file_imgpos = "logopos.png" ;
                        BufferedImage imgpos = ImageIO.read(new File(file_imgpos));
                        ImageIcon iconpos = new ImageIcon(imgpos);
                        Image imagepos = iconpos.getImage();
                        dummyDataPos.setFoto(imagepos);
						System.out.println("dummyDataPos.setFoto(imagepos);");
                        
						
						//masuk ambil QR CODE
						
						System.out.println("masuk ambil QRCODE");
                        // Both image paths are relative to the process working directory, and this
                        // one points into a sibling directory. A missing or unreadable file throws
                        // an IOException out of the method before the report is filled.
                        String file_qrcode = "../arapospay/QRCodeBem.jpg" ;
						BufferedImage imgQRCodepos = ImageIO.read(new File(file_qrcode));
						ImageIcon iconQRCodepos = new ImageIcon(imgQRCodepos);
						System.out.println("sudah ambil QRCODE");
						Image imageQRpos = iconQRCodepos.getImage();
						dummyDataPos.setFotoQRCode(imageQRpos);
						
        listOfDummyDataPos.add(dummyDataPos);
       
        JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyDataPos) ;                     
            // Always prints 1, because exactly one bean is added.
            System.out.println(dataSource.getRecordCount())   ;
        //tambahkan yang tidak berulang dan masuk langsung ke parameter report
        paramsPos.put("author", "by : QRT");
        
       
        try { 
          
            // The compiled report is loaded from the classpath relative to this class's package,
            // renlatro. The data source holds exactly one bean, so the report gets a single record.
            JasperPrint printerpos = JasperFillManager.fillReport(getClass().getResourceAsStream("LapTransaksiPos.jasper"), paramsPos, dataSource);
             // The PDF is written to the working directory with a leading space in its name, for
             // example " 77.pdf". Anything looking for the file must include that space. If the
             // export throws, the viewer is never shown.
             JasperExportManager.exportReportToPdfFile (printerpos, " "+nomorresiPos+".pdf");
             // The false argument keeps the JVM running when the viewer window is closed, so the
             // dialog's application continues.
             JasperViewer jvpos = new JasperViewer(printerpos, false);
            
                jvpos.show();
        
        }
            
            catch (JRException ex) {

            ex.printStackTrace();
        }
        
    }
   
    
 /**
  * Builds the Pos label from the 40-piece layout, where field 37 is a plain service id. No QR code
  * image is loaded.
  */
 private void cetakJasperPosindo_20042018() throws FileNotFoundException, IOException, ClassNotFoundException {
        
          String nmagenPos      = MenuUtama.namaagen;
        String nomorresiPos  = MenuUtama.nostruk;
        String useridagenPos  = MenuUtama.useridagen;
        String  kodenyaagenPos= MenuUtama.kdagen;
        String  kdacPos       = MenuUtama.kdaccountAgen;
        
               
        // Unlike the 19OKT2018 variant, the barcode answer is prepended. For example, "B9", "A01",
        // 24 October and "77" give "B9-A01-1024/77". A null jwbkodebarcode becomes the text "null"
        // at the front.
        String gabunganPos= jwbkodebarcode+"-"+kodenyaagenPos+"-"+
                new SimpleDateFormat("MMdd").format(new Date()) +"/"+nomorresiPos;
      
        
        Map paramsPos = new HashMap();
        List<PosBean> listOfDummyDataPos = new ArrayList();

  
              PosBean dummyDataPos = new PosBean();
              replykurir.getString(48);
              String pecahkur48=replykurir.getString(48);
              // Same positional split as the other variants, but this layout is read only up to
              // index 39, so 40 pieces are enough and fields 40 and 41 are never used.
              pecahkurir48 = pecahkur48.split("-"); 
                for(int counter = 0; counter < pecahkurir48.length; counter++)
              {
              System.out.println(pecahkurir48[counter]);
              }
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
                            

                         String file_imgpos = "logopos.png" ;
                        BufferedImage imgpos = ImageIO.read(new File(file_imgpos));
                        ImageIcon iconpos = new ImageIcon(imgpos);
                        Image imagepos = iconpos.getImage();
                        dummyDataPos.setFoto(imagepos);
                	       
        listOfDummyDataPos.add(dummyDataPos);
       
        JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyDataPos) ;                     
            System.out.println(dataSource.getRecordCount())   ;
        //tambahkan yang tidak berulang dan masuk langsung ke parameter report
        paramsPos.put("author", "by : QRT");
        
       
        try { 
          
            JasperPrint printerpos = JasperFillManager.fillReport(getClass().getResourceAsStream("LapTransaksiPos.jasper"), paramsPos, dataSource);
             JasperExportManager.exportReportToPdfFile (printerpos, " "+nomorresiPos+".pdf");
             JasperViewer jvpos = new JasperViewer(printerpos, false);
            
                jvpos.show();
        
        }
            
            catch (JRException ex) {

            ex.printStackTrace();
        }
        
    }       
    

/**
 * Builds the courier label from the 36-piece layout into a KurirBean, including station
 * description and id, and fills LapTransaksi.jasper.
 */
private void cetakJasper() throws FileNotFoundException, IOException, ClassNotFoundException {
        
        String nmagen      = MenuUtama.namaagen;
        String nomorresi  = MenuUtama.nostruk;
        String useridagen  = MenuUtama.useridagen;
        String  kodenyaagen= MenuUtama.kdagen;
        String  kdac       = MenuUtama.kdaccountAgen;
        
               
        // Same receipt format as the Pos variant: barcode, agent code, MMdd date in the default
        // time zone, then "/" and the receipt number.
        String gabungan=jwbkodebarcode+"-"+kodenyaagen+"-"+
                new SimpleDateFormat("MMdd").format(new Date()) +"/"+nomorresi;
      
        
        Map params = new HashMap();
        List<KurirBean> listOfDummyData = new ArrayList();

  
              KurirBean dummyData = new KurirBean();
              replykurir.getString(48);
              String pecahkur48=replykurir.getString(48);
              // This layout differs from the Pos layout and is read up to index 35, so at least 36
              // pieces are required. A "-" inside any value shifts every later field.
              pecahkurir48 = pecahkur48.split("-"); 
                for(int counter = 0; counter < pecahkurir48.length; counter++)
              {
              System.out.println(pecahkurir48[counter]);
              }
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
                            

                        String file_img = "carakadhl.png" ;
                        BufferedImage img = ImageIO.read(new File(file_img));
                        ImageIcon icon = new ImageIcon(img);
                        Image image = icon.getImage();
                        dummyData.setFoto(image);
                	       
        listOfDummyData.add(dummyData);
       
        JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyData) ;                     
            System.out.println(dataSource.getRecordCount())   ;
        //tambahkan yang tidak berulang dan masuk langsung ke parameter report
        params.put("author", "by : KLM");
        
       
        try { 
          
            // Shares LapTransaksi.jasper with cetakJasperbackup, so report fields must stay
            // compatible with both ways of filling the bean.
            JasperPrint printer = JasperFillManager.fillReport(getClass().getResourceAsStream("LapTransaksi.jasper"), params, dataSource);
             JasperExportManager.exportReportToPdfFile (printer, " "+nomorresi+".pdf");
             JasperViewer jv = new JasperViewer(printer, false);
            
            jv.show();
        
        }
            
            catch (JRException ex) {

            ex.printStackTrace();
        }
        
    }
       
   
    /**
     * Same as cetakJasper except that the station fields are not copied and the author parameter
     * text differs.
     */
    private void cetakJasperbackup() throws FileNotFoundException, IOException, ClassNotFoundException {
        
        String nmagen      = MenuUtama.namaagen;
        String nomorresi  = MenuUtama.nostruk;
        String useridagen  = MenuUtama.useridagen;
        String  kodenyaagen= MenuUtama.kdagen;
        String  kdac       = MenuUtama.kdaccountAgen;
        
               
        String gabungan=jwbkodebarcode+"-"+kodenyaagen+"-"+
                new SimpleDateFormat("MMdd").format(new Date()) +"/"+nomorresi;
      
        
        Map params = new HashMap();
        List<KurirBean> listOfDummyData = new ArrayList();

  
              KurirBean dummyData = new KurirBean();
              replykurir.getString(48);
              String pecahkur48=replykurir.getString(48);
              // Same layout as cetakJasper, but read only up to index 33. The station fields at 34
              // and 35 are not copied, so a 34-piece reply is enough here.
              pecahkurir48 = pecahkur48.split("-"); 
                for(int counter = 0; counter < pecahkurir48.length; counter++)
              {
              System.out.println(pecahkurir48[counter]);
              }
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
                            

                        String file_img = "carakadhl.png" ;
                        BufferedImage img = ImageIO.read(new File(file_img));
                        ImageIcon icon = new ImageIcon(img);
                        Image image = icon.getImage();
                        dummyData.setFoto(image);
                	       
        listOfDummyData.add(dummyData);
       
        JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyData) ;                     
            System.out.println(dataSource.getRecordCount())   ;
        //tambahkan yang tidak berulang dan masuk langsung ke parameter report
        params.put("author", "by : NOP");
        
       
        try { 
          
            JasperPrint printer = JasperFillManager.fillReport(getClass().getResourceAsStream("LapTransaksi.jasper"), params, dataSource);
             JasperExportManager.exportReportToPdfFile (printer, " "+nomorresi+".pdf");
             JasperViewer jv = new JasperViewer(printer, false);
            
            jv.show();
        
        }
            
            catch (JRException ex) {

            ex.printStackTrace();
        }
        
    }
       
    
    /**
     * Fills TutorialJasper.jasper with 20 identical sample beans. It does not read replykurir.
     */
    private void cetakBACKUPCOI() {
        Map params = new HashMap();
        List<DummyData> listOfDummyData = new ArrayList();
        DummyData dummyData = new DummyData();
        for (int i = 0; i < 20; i++) {
            dummyData = new DummyData();
            dummyData.setFirst("Alfa");
            dummyData.setMiddle("Beta");
            dummyData.setLast("Gama");
            listOfDummyData.add(dummyData);
        }
        
       
        JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyData);
        // Prints 20, one per loop pass.
        System.out.println(dataSource.getRecordCount());
        params.put("author", "by : demo");
        // The bean list reaches the report only through this parameter. The main data source below
        // is JREmptyDataSource, which supplies a single record with no fields.
        params.put("dataSource", dataSource);
        try {
            JasperPrint printer = JasperFillManager.fillReport(getClass().getResourceAsStream("TutorialJasper.jasper"), params, new JREmptyDataSource());
            // This constructor closes the whole JVM when the viewer window is closed, unlike the
            // viewers opened with false above.
            JasperViewer jv = new JasperViewer(printer);
            jv.show();
        } catch (JRException ex) {
            ex.printStackTrace();
        }
    }
    
}
