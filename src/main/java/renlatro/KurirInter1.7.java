package renlatro;
import java.awt.Desktop;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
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

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.view.JasperViewer;
import org.jpos.iso.ISOMsg;

// Courier shipment dialog; builds and prints the shipment receipt as text and
// as a Jasper report from the fields of the ISO reply.
public class KurirInter1 extends javax.swing.JDialog {

    /**
     * Every print method reads fields 48 and 58 from this reply, so it must be set before any of
     * them is called.
     */
    private ISOMsg replykurir;
    /**
     * Only cetakJasper stores the split parts here; the other methods split into a local array of
     * the same name.
     */
    String[] pecahkurir48 = null;
    private String jwbkodebarcode;

    /**
     * Writes the receipt as fixed-column plain text, then sends that file to the system printer.
     */
    private void cetakStruk() throws IOException {

        // Membuat Variabel tanggal untuk laporan
        Date waktuSekarang = new java.util.Date();
        // 12-hour clock with an AM/PM marker; day and month names follow the default locale.
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm:ss a");
        replykurir.getString(48);
        String pecahkur48 = replykurir.getString(48);
        // Field 48 is split on every hyphen, so a hyphen inside any value shifts all later
        // positions. This receipt reads indexes 0 to 28, so the reply must give at least 29 parts
        // or an ArrayIndexOutOfBoundsException is thrown. String.split also drops trailing empty
        // parts, so an empty last value shortens the array.
        String[] pecahkurir48 = pecahkur48.split("-");
        for (int counter = 0; counter < pecahkurir48.length; counter++) {
            System.out.println(pecahkurir48[counter]);
        }
        String jeniskirimanC = pecahkurir48[0];
        String produkkirimanC = pecahkurir48[1];
        String tujuanC = pecahkurir48[2];
        String nilaikirimanC = pecahkurir48[3];
        String panjangC = pecahkurir48[4];
        String lebarC = pecahkurir48[5];
        String tinggiC = pecahkurir48[6];
        String beratkirimanC = pecahkurir48[7];
        String isikirimanC = pecahkurir48[8];
        String beakirimanC = pecahkurir48[9];
        String diskonC = pecahkurir48[10];
        String ppnC = pecahkurir48[11];
        String htnbC = pecahkurir48[12];
        String jumlahC = pecahkurir48[13];
        String namapenerimaC = pecahkurir48[14];
        String alamat1C = pecahkurir48[15];
        String alamat2C = pecahkurir48[16];
        String kdposdesC = pecahkurir48[17];
        String tlpC = pecahkurir48[18];
        String emailC = pecahkurir48[19];
        String kotatujuanC = pecahkurir48[20];
        String kdcitydesC = pecahkurir48[21];
        String namapengirimC = pecahkurir48[22];
        String alamatpengirim1C = pecahkurir48[23];
        String alamatpengirim2C = pecahkurir48[24];
        String kdposoriginC = pecahkurir48[25];
        String tlppengirimC = pecahkurir48[26];
        String emailpengirimC = pecahkurir48[27];
        String kotapengirimC = pecahkurir48[28];

        String bkode1 = replykurir.getString(58);
        // Field 58 must hold at least three colon-separated parts. Index 1 is the barcode printed
        // after the receipt number.
        String[] bkode = bkode1.split(":");
        for (int counter = 0; counter < bkode.length; counter++) {
            System.out.println(bkode[counter]);
        }
        String jwbsuskesC = bkode[0];
        String jwbkodebarcodeC = bkode[1];
        String jwblainC = bkode[2];

        // Each literal holds exactly the number of spaces in its name. The pad-then-cut
        // expressions rely on the pad being at least as long as the cut width.
        String space15 = "               ";
        String space20 = "                    ";
        String space30 = "                              ";
        String space35 = "                                   ";
        String space40 = "                                        ";
        String space50 = "                                                  ";
        String space60 = "                                                            ";
        String space80 = "                                                                                ";
        String space110 = "                                                                                                             ";
        // FileWriter truncates kurirInter.txt in the working directory on every call, so only the
        // latest receipt remains.
        BufferedWriter out = new BufferedWriter(new FileWriter("kurirInter.txt"));

        // These two ruler lines print column numbers up to 128, so the fixed widths below can be
        // checked against the printed page.
        out.write("1         2         3         4         5         6         7         8         9         0         1         2         3      128 \n");
        out.write("12345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678\n");
        out.write("Nama Agen : " + MenuUtama.namaagen + "\n");
        out.write("Authorized" + " PT. CONTOH EKSPRES " + "\n");
        out.write("\n");
        out.write("Tanggal : " + tglnow.format(waktuSekarang) + "\n");
        // Pad-then-cut gives a fixed-width column: "123" plus 40 spaces cut to 40 leaves "123" and
        // 37 spaces, while a 45-character value loses its last 5. A null value prints as "null"
        // here because of string concatenation.
        out.write("No.Resi : " + (MenuUtama.nostruk + space40).substring(0, 40) + "BARCODE : " + jwbkodebarcodeC + "\n");
        out.write("\n");
        out.write(" " + "\n");
        // Origin city is held to 20 columns and destination to 15. Longer names are cut rather
        // than pushing "Jenis Kiriman" to the right.
        out.write("Kota Asal   : " + (kotapengirimC + space20).substring(0, 20) + " Kota Tujuan : " + (kotatujuanC + space15).substring(0, 15) + " Jenis Kiriman : " + jeniskirimanC + "\n");
        out.write("" + space35 + space30 + "Produk : " + produkkirimanC + "\n");
        out.write("\n");
        out.write("PENGIRIM  :                                                                    Keterangan    Jml    Berat        Dimensi       \n");
        out.write("" + (namapengirimC + space60).substring(0, 60) + "                                     P      L      T        \n");
        out.write("" + (alamatpengirim1C + space50).substring(0, 50) + "                                     " + beratkirimanC + "      " + panjangC + "      " + lebarC + "      " + tinggiC + "\n");
        out.write("" + alamatpengirim2C + "\n");
        out.write("Tlp :" + (tlppengirimC + space20).substring(0, 20) + "\n");
        out.write("Email :" + (emailpengirimC + space20).substring(0, 20) + "Kode Pos : " + kdposoriginC + "\n");
        out.write("\n");
        out.write("PENERIMA  :                                                                     Jumalah            :            \n");
        out.write("" + (namapenerimaC + space80).substring(0, 80) + "Biaya Kirim    : " + beakirimanC + "\n");
        out.write("" + (alamat1C + space80).substring(0, 80) + "Biaya Lain-lain: " + diskonC + " \n");
        out.write("" + (alamat2C + space80).substring(0, 80) + "PPn 1%         : " + ppnC + "  \n");
        // Padded with 80 spaces but cut to 75, so the "Asuransi" label starts at column 81 (5 + 75
        // + 1), the same column as the other cost labels.
        out.write("Tlp :" + (tlpC + space80).substring(0, 75) + "Asuransi (HTNB): " + htnbC + "   \n");
        // 8 + 20 + 11 + 41 characters put "Total Biaya" at column 81, in line with the cost labels
        // above it.
        out.write("Email : " + (emailC + space20).substring(0, 20) + "Kode Pos : " + (kdposdesC + space60).substring(0, 41) + "Total Biaya    : " + jumlahC + " \n");
        out.write("\n");
        out.write("\n");
        out.write("Attn    :    \n");
        out.write("Catatan : " + isikirimanC + "   \n");
        out.write("Nilai Barang : " + (nilaikirimanC + space40).substring(0, 40) + "( " + MenuUtama.useridagen + " )           ( ..................) \n");
        out.write("\n");
        out.write("               Dokumen ini di Cetak otomastis dengan Contoh Ekspres 'Drop Point Online System' \n");
        out.write("                    untuk pengecekan status kiriman silahkan mengunjungi www.droppoint.example  \n");
        out.write("                                      Hak Cipta Drop Point ABC" + " \n");

        // The writer must be closed before printing, or the print job may read a partly written
        // file.
        out.flush();
        out.close();
        File fk = new File("kurirInter.txt");
        // Desktop.getDesktop throws UnsupportedOperationException on a headless or unsupported
        // platform. print then hands the file to the system's default print handler.
        Desktop desktop = Desktop.getDesktop();
        desktop.print(fk);
    }

    // ini buat contoh doank catatan kiriman jangan digunakan !!!!!!!!!!!!
    private void contohcetakStruk_FmLaporan() throws IOException {
        // Membuat Variabel tanggal untuk laporan
        Date waktuSekarang = new java.util.Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm:ss a");
        replykurir.getString(48);
        String pecahkur48 = replykurir.getString(48);
        // Same hyphen split and 29-part minimum as cetakStruk.
        String[] pecahkurir48 = pecahkur48.split("-");
        for (int counter = 0; counter < pecahkurir48.length; counter++) {
            System.out.println(pecahkurir48[counter]);
        }
        String jeniskirimanC = pecahkurir48[0];
        String produkkirimanC = pecahkurir48[1];
        String tujuanC = pecahkurir48[2];
        String nilaikirimanC = pecahkurir48[3];
        String panjangC = pecahkurir48[4];
        String lebarC = pecahkurir48[5];
        String tinggiC = pecahkurir48[6];
        String beratkirimanC = pecahkurir48[7];
        String isikirimanC = pecahkurir48[8];
        String beakirimanC = pecahkurir48[9];
        String diskonC = pecahkurir48[10];
        String ppnC = pecahkurir48[11];
        String htnbC = pecahkurir48[12];
        String jumlahC = pecahkurir48[13];
        String namapenerimaC = pecahkurir48[14];
        String alamat1C = pecahkurir48[15];
        String alamat2C = pecahkurir48[16];
        String kdposdesC = pecahkurir48[17];
        String tlpC = pecahkurir48[18];
        String emailC = pecahkurir48[19];
        String kotatujuanC = pecahkurir48[20];
        String kdcitydesC = pecahkurir48[21];
        String namapengirimC = pecahkurir48[22];
        String alamatpengirim1C = pecahkurir48[23];
        String alamatpengirim2C = pecahkurir48[24];
        String kdposoriginC = pecahkurir48[25];
        String tlppengirimC = pecahkurir48[26];
        String emailpengirimC = pecahkurir48[27];
        String kotapengirimC = pecahkurir48[28];

        String bkode1 = replykurir.getString(58);
        String[] bkode = bkode1.split(":");
        for (int counter = 0; counter < bkode.length; counter++) {
            System.out.println(bkode[counter]);
        }
        String jwbsuskesC = bkode[0];
        String jwbkodebarcodeC = bkode[1];
        String jwblainC = bkode[2];

        String space3 = "   ";
        String space6 = "      ";
        String space10 = "          ";
        String space15 = "               ";
        String space17 = "                 ";
        String space20 = "                    ";
        String space30 = "                              ";
        String space35 = "                                   ";
        String space40 = "                                        ";
        String space50 = "                                                  ";
        String space60 = "                                                            ";
        String space75 = "                                                                           ";
        String space80 = "                                                                                ";
        String space90 = "                                                                                          ";
        String space100 = "                                                                                                    ";
        String space110 = "                                                                                                             ";
        BufferedWriter out = new BufferedWriter(new FileWriter("kurir.txt"));
        String stra = "Nama Agen : " + MenuUtama.namaagen + " \nAuthorized" + " PT. CONTOH EKSPRES " + "\n\nTanggal : " + (tglnow.format(waktuSekarang) + "\n")
                + "No.Resi : " + (MenuUtama.nostruk + space60).substring(0, 60) + "BARCODE : " + (jwbkodebarcodeC + "\n\n\n") + "Kota Asal   : " + (kotapengirimC + space20).substring(0, 20) + "Kota Tujuan : " + (kotatujuanC + space20).substring(0, 20) + "Jenis Kiriman : " + (jeniskirimanC + "\n")
                + space100 + "Produk : " + (produkkirimanC + "\n\n")
                + "PENGIRIM  :" + space80 + "Keterangan   Jml" + space3 + "Berat " + (space3 + "Dimensi       \n")
                + (namapengirimC + space80).substring(0, 80) + "  P     L      T        \n"
                + (alamatpengirim1C + space80).substring(0, 80) + "  " + (beratkirimanC + space6).substring(0, 6) + "" + (panjangC + space6).substring(0, 6) + "" + (lebarC + space6).substring(0, 6) + "" + (tinggiC + space6).substring(0, 6) + "\n"
                + alamatpengirim2C + " \nTlp :" + (tlppengirimC + space20).substring(0, 20) + "\nEmail :" + (emailpengirimC + space20).substring(0, 20) + "Kode Pos : " + (kdposoriginC + "\n\n")
                + "PENERIMA  :" + space80 + " Jumlah :            \n"
                + (namapenerimaC + space80).substring(0, 80) + "Biaya Kirim    : " + beakirimanC + "\n"
                + (alamat1C + space80).substring(0, 80) + "Biaya Lain-lain: " + diskonC + " \n"
                + (alamat2C + space80).substring(0, 80) + "PPn 1%         : " + ppnC + "  \n"
                + "Tlp :" + (tlpC + space75).substring(0, 75) + "Asuransi (HTNB): " + htnbC + "   \n"
                + "Email : " + (emailC + space20).substring(0, 20) + "Kode Pos : " + (kdposdesC + space35).substring(0, 30) + "Total Biaya    : " + (jumlahC + " \n\n\n")
                + "Attn    :    \n"
                + "Catatan : " + (isikirimanC + "   \n")
                + "Nilai Barang : " + (nilaikirimanC + space60).substring(0, 60) + "( " + MenuUtama.useridagen + " )           ( ..................) \n\n"
                + "            Dokumen ini di Cetak otomastis dengan Contoh Ekspres 'Drop Point Online System \n                 untuk pengecekan status kiriman silahkan mengunjungi www.droppoint.example  \n"
                + "                                      Hak Cipta Drop Point ABC  \n";

    }

    /**
     * Fills LapTransaksi.jasper with one KurirBean built from the reply, exports it to PDF and
     * opens it in a viewer.
     */
    private void cetakJasper() throws FileNotFoundException, IOException, ClassNotFoundException {

        String nmagen = MenuUtama.namaagen;
        String nomorresi = MenuUtama.nostruk;
        String useridagen = MenuUtama.useridagen;
        String kodenyaagen = MenuUtama.kdagen;
        String kdac = MenuUtama.kdaccountAgen;
        // Example: barcode "AB12", agent code "K01", the 5th of March and receipt "77" give
        // "AB12-K01-0305/77". This uses the jwbkodebarcode field, not the barcode parsed from
        // field 58.
        String gabungan = jwbkodebarcode + "-" + kodenyaagen + "-" + (new SimpleDateFormat("MMdd").format(new Date())) + "/" + nomorresi;
        Map params = new HashMap();
        List<KurirBean> listOfDummyData = new ArrayList<KurirBean>();
        KurirBean dummyData = new KurirBean();

        replykurir.getString(48);
        String pecahkur48 = replykurir.getString(48);
        // This report reads indexes 0 to 35, so the reply needs at least 36 parts. The order
        // differs from cetakStruk: index 7 is the label, and weight moves to index 8.
        pecahkurir48 = pecahkur48.split("-");
        for (int counter = 0; counter < pecahkurir48.length; counter++) {
            System.out.println(pecahkurir48[counter]);
        }
        dummyData.setKetiga(pecahkurir48[0]);          //jeniskirimanC
        dummyData.setKeempat(pecahkurir48[1]);          //produkkirimanC 
        dummyData.setTujuanC(pecahkurir48[2]);            //tujuanC
        dummyData.setNilaikirimanC(pecahkurir48[3]);    //nilaikirimanC
        dummyData.setPanjangC(pecahkurir48[4]);         //panjangC
        dummyData.setLebarC(pecahkurir48[5]);           //lebarC
        dummyData.setTinggiC(pecahkurir48[6]);          //tinggiC
        dummyData.setLabelC(pecahkurir48[7]);          //labelC
        dummyData.setBeratkirimanC(pecahkurir48[8]);    //beratkirimanC
        dummyData.setIsikirimanC(pecahkurir48[9]);      //isikirimanC
        dummyData.setBeakirimanC(pecahkurir48[10]);     //beakirimanC
        dummyData.settextpacking(pecahkurir48[11]);     //textpackingC
        dummyData.setPpnC(pecahkurir48[12]);            //ppnC
        dummyData.setHtnbC(pecahkurir48[13]);           //htnbC
        dummyData.setJumlahC(pecahkurir48[14]);         //jumlahC
        dummyData.setNamapenerimaC(pecahkurir48[15]);   //namapenerimaC
        dummyData.setAlamat1C(pecahkurir48[16]);            //alamat1C
        dummyData.setAlamat2C(pecahkurir48[17]);            //alamat2C
        dummyData.setKdposdesC(pecahkurir48[18]);           //kdposdesC
        dummyData.setTlpC(pecahkurir48[19]);                //tlpC
        dummyData.setEmailC(pecahkurir48[20]);              //emailC
        dummyData.setKotatujuanC(pecahkurir48[21]);         //kotatujuanC
        dummyData.setKdcitydesC(pecahkurir48[22]);          //kdcitydesC
        dummyData.setNamapengirimC(pecahkurir48[23]);       //namapengirimC
        dummyData.setAlamatpengirim1C(pecahkurir48[24]);    //alamatpengirim1C
        dummyData.setAlamatpengirim2C(pecahkurir48[25]);    //alamatpengirim2C
        dummyData.setKdposoriginC(pecahkurir48[26]);        //kdposoriginC
        dummyData.setTlppengirimC(pecahkurir48[27]);        //tlppengirimC
        dummyData.setEmailpengirimC(pecahkurir48[28]);     //emailpengirimC
        dummyData.setKotapengirimC(pecahkurir48[29]);      //kotapengirimC
        dummyData.setkdcityorigin(pecahkurir48[30]);      //cityoriginC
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
        //file taruh di project
        String file_img = "carakadhl.png";
        // Read from a path relative to the working directory, not from the classpath. A missing
        // file makes ImageIO.read throw IOException.
        BufferedImage img = ImageIO.read(new File(file_img));
        ImageIcon icon = new ImageIcon(img);
        Image image = icon.getImage();
        dummyData.setFoto(image);
        listOfDummyData.add(dummyData);
        // One bean in the list gives the report exactly one record, so the count printed next is
        // 1.
        JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyData);
        System.out.println(dataSource.getRecordCount());
        params.put("author", "by : ABC");

        // The report is loaded from the classpath next to this class. The PDF name starts with a
        // space and is written to the working directory, overwriting an earlier PDF with the same
        // receipt number.
        try {
            //fill with data
            JasperPrint printer = JasperFillManager.fillReport(getClass().getResourceAsStream("LapTransaksi.jasper"), params, dataSource);
            
            
            // nama file PDF
            JasperExportManager.exportReportToPdfFile(printer," "+nomorresi+".pdf");

            //show the compiled document
            JasperViewer jv = new JasperViewer(printer, false);
            // The false flag means closing the viewer window does not exit the JVM.
            jv.show();


        } catch (JRException ex) {
            // A report failure is only printed, so the caller gets no exception and no PDF or
            // viewer appears.
            ex.printStackTrace();
        }
    }

   
}
