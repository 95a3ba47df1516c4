package renlatro;
import com.google.zxing.WriterException;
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

/**
 * Courier dialog. Builds courier shipping output: a plain-text receipt written to a file and sent to the
 * printer, a formatted receipt text, and a PDF report filled from a bean
 * collection and shown in a viewer.
 */
public class Kurir11_24OKT2018 extends JDialog
{
    private ISOMsg replykurir;

    static int i = 0;
     String [] pecahkurir48 = null;
      private String jwbkodebarcode;
    
    /**
     * Prints the plain-text courier receipt from reply fields 48 and 58. The replykurir field must
     * be set first.
     */
    private void cetakStruk()  throws IOException   {

    Date waktuSekarang = new Date();
    SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm:ss a");
    replykurir.getString(48);
    String pecahkur48 = replykurir.getString(48);
                      // Splitting on "-" means any hyphen inside a value, such as in an address or
                      // phone number, shifts every later index. At least 29 parts are needed for
                      // indexes 0 to 28. String.split also drops trailing empty fields, which
                      // shortens the array.
                      String [] pecahkurir48 = pecahkur48.split( "-" );

                for (int counter = 0; counter < pecahkurir48.length; counter++){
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
             String jumlahC= pecahkurir48[13]; 
             String namapenerimaC= pecahkurir48[14];
             String alamat1C= pecahkurir48[15];
             String alamat2C= pecahkurir48[16];
             String kdposdesC= pecahkurir48[17];
             String tlpC= pecahkurir48[18]; 
             String emailC= pecahkurir48[19];
             String kotatujuanC= pecahkurir48[20];
             String kdcitydesC= pecahkurir48[21];
             String namapengirimC= pecahkurir48[22];
             String alamatpengirim1C= pecahkurir48[23];
             String alamatpengirim2C= pecahkurir48[24];
             String kdposoriginC= pecahkurir48[25];
             String tlppengirimC= pecahkurir48[26];
             String emailpengirimC= pecahkurir48[27];
             String kotapengirimC= pecahkurir48[28];

    String bkode1 = replykurir.getString(58);

                   // Field 58 must contain at least two colons, because indexes 0 to 2 are read.
                   // Only index 1, the barcode, is printed.
                   String [] bkode = bkode1.split( ":" );

            for (int counter = 0; counter < bkode.length; counter++){
               System.out.println(bkode[counter]);

               }

             String jwbsuskesC = bkode[0];
             String jwbkodebarcodeC = bkode[1];
             String jwblainC = bkode[2];

         String space15 =  "               ";
String space20 =  "                    ";
String space30 =  "                              ";
String space35 =  "                                   ";
String space40 =  "                                        ";
String space50 =  "                                                  ";
String space60 =  "                                                            ";
String space80 =  "                                                                                ";
String space110 = "                                                                                                             ";



// kurir.txt is relative to the working directory and is replaced on each call.
BufferedWriter out = new BufferedWriter(new FileWriter("kurir.txt"));
// The two ruler lines number columns 1 to 128 so the layout below can be checked against the
// printer width.
out.write("1         2         3         4         5         6         7         8         9         0         1         2         3      128 \n");
out.write("12345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678\n");
out.write("Nama Agen : "+MenuUtama.namaagen+"\n");
out.write("Authorized PT. KURIR CONTOH \n");
out.write("\n");
out.write("Tanggal : "+tglnow.format(waktuSekarang)+"\n") ;
// Appending spaces and cutting to N characters gives a fixed-width column: short values are padded
// and long ones truncated. For example, "123" becomes "123" followed by 37 spaces, 40 characters
// in total.
out.write("No.Resi : "+(MenuUtama.nostruk+ space40).substring(0, 40)+ "BARCODE : "+jwbkodebarcodeC+"\n");
out.write("\n");
out.write(" \n");
out.write("Kota Asal   : "+(kotapengirimC+ space20).substring(0, 20) + " Kota Tujuan : "+ (kotatujuanC+ space15).substring(0, 15) +" Jenis Kiriman : "+jeniskirimanC+"\n") ;
out.write("" +space35 + space30+   "Produk : "+produkkirimanC+"\n");
out.write("\n");
out.write("PENGIRIM  :                                                                    Keterangan    Jml    Berat        Dimensi       \n") ;
out.write( (namapengirimC + space60).substring(0, 60)+"                                     P      L      T        \n") ;
out.write( (alamatpengirim1C + space50).substring(0, 50)+ "                                     " + beratkirimanC + "      " + panjangC + "      "+ lebarC + "      "+ tinggiC +"\n") ;
out.write( alamatpengirim2C + "\n") ;
out.write("Tlp :"+ (tlppengirimC + space20).substring(0, 20)+"\n") ;
out.write("Email :"+(emailpengirimC + space20).substring(0, 20)+ "Kode Pos : " + kdposoriginC + "\n") ;
out.write("\n");
out.write("PENERIMA  :                                                                     Jumalah            :            \n") ;
out.write((namapenerimaC + space80).substring(0, 80)+ "Biaya Kirim    : "+ beakirimanC+"\n") ;
out.write((alamat1C + space80).substring(0, 80) + "Biaya Lain-lain: " + diskonC+ " \n") ;
out.write((alamat2C + space80).substring(0, 80) + "PPn 1%         : " + ppnC+ "  \n") ;
// Pads with 80 spaces but cuts at 75, so this column is 75 wide, not 80.
out.write("Tlp :" + (tlpC + space80).substring(0, 75)+ "Asuransi (HTNB): " + htnbC+ "   \n") ;
// The postcode column is 41 wide: 60 spaces are appended, then it is cut at 41.
out.write("Email : " + (emailC + space20).substring(0, 20)+ "Kode Pos : "+ (kdposdesC + space60).substring(0, 41)+ "Total Biaya    : " +jumlahC+" \n") ;
out.write("\n");
out.write("\n");
out.write("Attn    :    \n");
out.write("Catatan : " +isikirimanC+"   \n") ;
out.write("Nilai Barang : " + (nilaikirimanC + space40).substring(0, 40) + "( " + MenuUtama.useridagen + " )           ( ..................) \n") ;
out.write("\n");
out.write("               Dokumen ini di Cetak otomastis dengan Kurir Contoh 'Drop Point Online System' \n");
out.write("                    untuk pengecekan status kiriman silahkan mengunjungi www.kurir-contoh.example  \n");
out.write( "                                      Hak Cipta Drop Point Contoh \n");

// The writer must be closed before printing, or the printed file may be incomplete.
out.flush();
out.close();
          File fk = new File("kurir.txt");
        Desktop desktop = Desktop.getDesktop();
        // Prints through the desktop's default handler for .txt files. It throws if the platform
        // has no print action or no associated application.
        desktop.print(fk);


    }


    /**
     * Builds the same receipt as one string, with wider columns than cetakStruk. It reads the same
     * field 48 layout of 29 or more parts.
     */
    private void contohcetakStruk_FmLaporan()  throws IOException   {

                    Date waktuSekarang = new Date();
                 SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm:ss a");

                 replykurir.getString(48);
                String pecahkur48 = replykurir.getString(48);
                      String [] pecahkurir48 = pecahkur48.split( "-" );

                for (int counter = 0; counter < pecahkurir48.length; counter++){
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
             String jumlahC= pecahkurir48[13]; 
             String namapenerimaC= pecahkurir48[14];
             String alamat1C= pecahkurir48[15];
             String alamat2C= pecahkurir48[16];
             String kdposdesC= pecahkurir48[17];
             String tlpC= pecahkurir48[18]; 
             String emailC= pecahkurir48[19];
             String kotatujuanC= pecahkurir48[20];
             String kdcitydesC= pecahkurir48[21];
             String namapengirimC= pecahkurir48[22];
             String alamatpengirim1C= pecahkurir48[23];
             String alamatpengirim2C= pecahkurir48[24];
             String kdposoriginC= pecahkurir48[25];
             String tlppengirimC= pecahkurir48[26];
             String emailpengirimC= pecahkurir48[27];
             String kotapengirimC= pecahkurir48[28];

         
    String bkode1 = replykurir.getString(58);
                   String [] bkode = bkode1.split( ":" );

            for (int counter = 0; counter < bkode.length; counter++){
               System.out.println(bkode[counter]);

               }
             String jwbsuskesC = bkode[0];
             String jwbkodebarcodeC = bkode[1];
             String jwblainC = bkode[2];

String space3 =   "   ";
String space6 =   "      ";
String space10 =  "          ";
String space15 =  "               ";
String space17 =  "                 ";
String space20 =  "                    ";
String space30 =  "                              ";
String space35 =  "                                   ";
String space40 =  "                                        ";
String space50 =  "                                                  ";
String space60 =  "                                                            ";
String space75 =  "                                                                           ";
String space80 =  "                                                                                ";
String space90 =  "                                                                                          ";
String space100 = "                                                                                                    ";
String space110 = "                                                                                                             ";
// Creating this writer empties or creates kurir.txt in the working directory.
BufferedWriter cetak= new BufferedWriter(new FileWriter("kurir.txt"));

String stra="Nama Agen : "+MenuUtama.namaagen+" "+  
"\nAuthorized PT. KURIR CONTOH "+   
"\n"+                                      
"\nTanggal : "+tglnow.format(waktuSekarang)+
"\nNo.Resi : "+(MenuUtama.nostruk + space60).substring(0, 60) + "BARCODE : "+jwbkodebarcodeC+
"\n" +                                      
"\n" + "\n" +
"Kota Asal   : "+(kotapengirimC + space20).substring(0, 20)  + "Kota Tujuan : " + (kotatujuanC + space20).substring(0, 20) + "Jenis Kiriman : " + jeniskirimanC+"\n"+space100     + "Produk : " + produkkirimanC+"\n" +
     "\nPENGIRIM  :" + space80+ "Keterangan   Jml" + space3 + "Berat " + space3 + "Dimensi       " + "\n"+
(namapengirimC + space80).substring(0, 80)+"  P     L      T        "+"\n"+
(alamatpengirim1C + space80).substring(0, 80)+ "  "+ (beratkirimanC + space6).substring(0, 6) +
    ""+(panjangC + space6).substring(0, 6) + ""+(lebarC + space6).substring(0, 6) + 
        ""+(tinggiC + space6).substring(0, 6) + 
        "\n" +alamatpengirim2C+" "+
    "\nTlp :" + (tlppengirimC + space20).substring(0, 20)    + 
"\nEmail :"+(emailpengirimC + space20).substring(0, 20)+ "Kode Pos : " + kdposoriginC +
"\n"+ "\nPENERIMA  :" +space80+" Jumlah :            " +"\n"+
(namapenerimaC + space80).substring(0, 80)+ "Biaya Kirim    : "+ beakirimanC+"\n"+
(alamat1C + space80).substring(0, 80)+ "Biaya Lain-lain: " + diskonC+ " "+"\n"+
(alamat2C + space80).substring(0, 80)+ "PPn 1%         : " + ppnC+ "  "+
    "\nTlp :" + (tlpC + space75).substring(0, 75) + "Asuransi (HTNB): " + htnbC+ "   " +
"\nEmail : " + (emailC + space20).substring(0, 20) + "Kode Pos : " + (kdposdesC + space35).substring(0, 30) + "Total Biaya    : " +jumlahC+" "+

"\n" + "\n" + "\nAttn    :    "+"\n" + "Catatan : " +isikirimanC+"   "+
"\nNilai Barang : " + (nilaikirimanC + space60).substring(0, 60) + "( " + MenuUtama.useridagen + " )           ( ..................) "+
"\n" + "\n"+

"            Dokumen ini di Cetak otomastis dengan Kurir Contoh 'Drop Point Online System " +
    "\n                 untuk pengecekan status kiriman silahkan mengunjungi www.kurir-contoh.example  "+
    "\n                                      Hak Cipta Drop Point Contoh  "+"\n";

    }

     /**
      * Fills one PosBean from reply field 48 and the agent data in MenuUtama, exports the report
      * to PDF and shows it in a viewer.
      */
     private void cetakJasperPosindo() throws FileNotFoundException, IOException, ClassNotFoundException, WriterException, InterruptedException {

            // Throws NumberFormatException unless nostruk is a plain integer. Leading zeros are
            // lost, so "00123" appears as "123" in the receipt number and the PDF name.
            int nmstruk = Integer.parseInt(MenuUtama.nostruk);
            String nmagenPos = MenuUtama.namaagen;
           String nomorresiPos = String.valueOf(nmstruk);
           String useridagenPos = MenuUtama.useridagen;
           String kodenyaagenPos = MenuUtama.kdagen;
           String kdacPos= MenuUtama.kdaccountAgen;
           // Builds agent code, dash, day and month, slash, receipt number. For example, "AG01" on
           // 24 October with receipt 123 gives "AG01-2410/123".
           String gabunganPos = kodenyaagenPos+ "-" + new SimpleDateFormat("ddMM").format(new java.util.Date())+"/"+nomorresiPos;

           Map paramsPos = new HashMap();
           List<PosBean> listOfDummyDataPos = new ArrayList<PosBean>();
           PosBean dummyDataPos = new PosBean();

                 replykurir.getString(48);
                 String pecahkur48 = replykurir.getString(48);

                 // This assigns the field, unlike the other two methods, which split into a local
                 // array of the same name. This layout is also different: at least 42 parts are
                 // needed, because index 41 is read on line 339.
                 pecahkurir48 = pecahkur48.split( "-" );
        
                  for (int counter = 0; counter < pecahkurir48.length; counter++){
                    System.out.println(pecahkurir48[counter]);
                   }

              // split the first field right after "(": service name before, service id after
              String [] potongserviceid = pecahkurir48[0].split("(?<=[(])");  
                  
                  for (int i = 0; i < potongserviceid.length; i++) {
                      
                        System.out.println(potongserviceid[i]);
                         
                    }
                  
              String serviceid1 = potongserviceid[0];
              String serviceid2 = potongserviceid[1];
              
             dummyDataPos.setJnkiriman(serviceid1.replace("(",""));
            // The barcode comes from the jwbkodebarcode field, not from reply field 58. This
            // method never reads field 58.
            dummyDataPos.setExternalid(jwbkodebarcode);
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
            dummyDataPos.setServiceid(serviceid2.replace(")",""));

            dummyDataPos.setPosIsikiriman(pecahkurir48[38]);
            dummyDataPos.setPosNilaikiriman(pecahkurir48[39]);
            dummyDataPos.setBeratAktual(pecahkurir48[40]);
            dummyDataPos.setBeratVolume(pecahkurir48[41]);
            System.out.println("dummyDataPos.setBeratVolume(pecahkurir48[41]);");
            dummyDataPos.setKodeBarcode(jwbkodebarcode);           
            System.out.println("dummyDataPos.setKodeBarcode(jwbkodebarcode);  ");
            dummyDataPos.setPosResi(gabunganPos);
            dummyDataPos.setPosNmagen( useridagenPos +"/" +nmagenPos );
            dummyDataPos.setPosUseridagen( useridagenPos);
            dummyDataPos.setPosKodeacc(kdacPos);
            System.out.println("dummyDataPos.setPosKodeacc(kdacPos);");

        String file_imgpos = "logopos.png";

        // Both image paths are relative to the working directory. ImageIO.read throws if the file
        // is missing.
        BufferedImage imgpos = ImageIO.read(new File(file_imgpos));

        ImageIcon iconpos = new ImageIcon(imgpos);

        Image imagepos = iconpos.getImage();
        dummyDataPos.setFoto(imagepos);
         System.out.println("dummyDataPos.setFoto(imagepos);");

                 System.out.println("masuk ambil QRCODE");
            // This file is read from a sibling directory of the working directory.
            String file_qrcode = "../arapospay/QRCodeBem.jpg";
             BufferedImage imgQRCodepos = ImageIO.read(new File(file_qrcode));
             ImageIcon iconQRCodepos = new ImageIcon(imgQRCodepos);
             System.out.println("sudah ambil QRCODE");
             Image imageQRpos = iconQRCodepos.getImage();
             dummyDataPos.setFotoQRCode(imageQRpos);

           listOfDummyDataPos.add(dummyDataPos);

           // The data source holds exactly one bean, so the report fills a single record.
           JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyDataPos);
            System.out.println(dataSource.getRecordCount());
           paramsPos.put("author","by : ABC");
           try {
                          // The .jasper resource is resolved relative to this class's package,
                          // renlatro.
                          JasperPrint printerpos = JasperFillManager.fillReport(getClass().getResourceAsStream("LapTransaksiPos.jasper"), paramsPos, dataSource);
                          // The PDF is written to the working directory, and its name starts with
                          // a space, for example " 123.pdf". A second print of the same receipt
                          // number overwrites it.
                          JasperExportManager.exportReportToPdfFile(printerpos, " "+nomorresiPos+".pdf");
                          // Passing false keeps the JVM running when the viewer window is closed.
                          JasperViewer jvpos = new JasperViewer(printerpos, false);
                          jvpos.show();
                         
                             } catch (JRException ex) {
                       ex.printStackTrace();
       }
  
     }

}
