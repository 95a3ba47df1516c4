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
 * Courier dialog. Builds shipment slips as text files and as Jasper reports
 * from the reply message fields and sends them to the printer or viewer.
 */
public class Kurir1_newSpek2 extends JDialog {
   
    /**
     * Reply message read by every print method. Field 48 carries the dash-separated shipment
     * values and field 58 the colon-separated answer parts. It must be set before any print method
     * runs, or they throw NullPointerException.
     */
    private ISOMsg replykurir;
    
    static int i= 0;
    String[] pecahkurir48 = null ;
      
    private String jwbkodebarcode ;
    
    
    
    private void tampilStrukCu() throws IOException {
        
    System.out.print("\n");	
    System.out.print("\n");	
    System.out.print("testttttttttt");	
    System.out.print("No.Trx : testttttt                            No.Trx : testtttttt      Tanggal: testesttttt\n");
		
    }
    
    private void cetakStruk() throws IOException
    {
        Date waktuSekarang = new Date();
        // Uses a 12-hour clock with an AM/PM marker, with day and month names in the default
        // locale.
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm:ss a");

       replykurir.getString(48);
       String pecahkur48 = replykurir.getString(48);
          // Values are positional, so a dash inside any value, such as in an address, shifts every
          // later index. At least 29 parts are needed for indexes 0 to 28. Trailing empty values
          // are dropped by split and can cause ArrayIndexOutOfBoundsException. If field 48 is
          // absent, getString gives null and split throws NullPointerException.
          String pecahkurir48[] = pecahkur48.split("-");      
          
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
       // Field 58 must contain at least two colons so that indexes 0 to 2 exist. The barcode is
       // the second part.
       String bkode[] = bkode1.split(":");
       
       for (int counter = 0; counter < bkode.length; counter++){
           System.out.println(bkode[counter]);
       }
       
       String jwbsuskesC = bkode[0];
       String jwbkodebarcodeC = bkode[1];
       String jwblainC = bkode[2];
                 
       // Each padding constant must be at least as long as the width later cut from it. A shorter
       // one would make substring throw StringIndexOutOfBoundsException on an empty value.
       String space15="               ";
       String space20="                    ";
       String space30="                              ";
       String space35="                                   ";
       String space40="                                        ";
       String space50="                                                  ";
       String space60="                                                            ";
       String space80="                                                                                ";
       String space110="                                                                                                             ";
                 
        // The file is written relative to the working directory and is overwritten on each print.
        BufferedWriter out = new BufferedWriter(new FileWriter("kurir.txt"));
         
       
       // These two ruler lines print column numbers up to 128, so the fixed widths below can be
       // checked on paper.
       out.write("1         2         3         4         5         6         7         8         9         0         1         2         3      128 \n");
       out.write("12345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678\n");
       out.write("Nama Agen : "+ MenuUtama.namaagen +"\n");
       out.write("Authorized PT. NUSA KIRIM \n");
       out.write("\n");  
       out.write("Tanggal : " + tglnow.format(waktuSekarang) + "\n");
       // Padding then cutting to 40 fixes the column where BARCODE starts, whatever the receipt
       // length. "No.Resi : " is 10 characters, so BARCODE always begins at column 51. Longer
       // receipt numbers are cut to 40 characters.
       out.write("No.Resi : "+ (MenuUtama.nostruk + space40).substring(0,40)+"BARCODE : " + jwbkodebarcodeC + "\n");
       out.write("\n"); 
       out.write(" \n"); 
       // The same pad-and-cut fixes widths. For example "Bandung" plus 20 spaces cut to 20 gives
       // "Bandung" followed by 13 spaces. A null value is concatenated as "null".
       out.write("Kota Asal   : "+ (kotapengirimC + space20).substring(0,20)+" Kota Tujuan : "+ (kotatujuanC + space15).substring(0,15)+" Jenis Kiriman : "+jeniskirimanC +"\n"); 
       // The 65 spaces place "Produk" under the right half of the line above.
       out.write(""+space35+space30+"Produk : "+produkkirimanC+"\n");               
       out.write("\n"); 
       out.write("PENGIRIM  :                                                                    Keterangan    Jml    Berat        Dimensi       \n");
           
       out.write(""+(namapengirimC + space60).substring(0,60)+"                                     P      L      T        \n");
       // Weight and dimensions are written unpadded here, so the columns under P, L and T move
       // with each value's length.
       out.write(""+(alamatpengirim1C + space50).substring(0,50)+"                                     "+ beratkirimanC+"      " +panjangC+"      " +lebarC+"      " + tinggiC+"\n");
       out.write(""+alamatpengirim2C+"\n");
       out.write("Tlp :"+(tlppengirimC + space20).substring(0,20)+"\n");
       out.write("Email :"+(emailpengirimC + space20).substring(0,20)+"Kode Pos : "+kdposoriginC +"\n");
       out.write("\n"); 
       out.write("PENERIMA  :                                                                     Jumalah            :            \n");
       out.write(""+(namapenerimaC + space80).substring(0,80)+"Biaya Kirim    : "+ beakirimanC +"\n");
       out.write(""+(alamat1C + space80).substring(0,80)+"Biaya Lain-lain: "+ diskonC +" \n");
       out.write(""+(alamat2C + space80).substring(0,80)+"PPn 1%         : "+ ppnC +"  \n");
       
       
       // The phone is padded with 80 spaces but cut to 75 characters, so "Asuransi" starts at
       // column 81 like the labels above, after the 5-character "Tlp :".
       out.write("Tlp :"+ (tlpC + space80).substring(0,75) +"Asuransi (HTNB): " + htnbC + "   \n");
       // The postal code is cut to 41 characters, which with the 8-character "Email : ", the
       // 20-character email and "Kode Pos : " makes "Total Biaya" start at column 81.
       out.write("Email : "+(emailC + space20).substring(0,20) +"Kode Pos : "+(kdposdesC + space60).substring(0,41)+"Total Biaya    : " + jumlahC + " \n");
       out.write("\n"); 
       out.write("\n"); 
       out.write("Attn    :    \n"); 
       
       out.write("Catatan : "+ isikirimanC + "   \n");
       out.write("Nilai Barang : "+ (nilaikirimanC + space40).substring(0,40) + "( " +MenuUtama.useridagen +" )           ( ..................) \n");
       out.write("\n"); 
       out.write("               Dokumen ini di Cetak otomastis dengan Nusa Kirim 'Drop Point Online System' \n");
       out.write("                    untuk pengecekan status kiriman silahkan mengunjungi www.nusakirim.example  \n");       
       out.write("                                      Hak Cipta Drop Point Nusa Kirim \n");
       
        // The writer must be closed before printing, so the whole slip is on disk when the print
        // job reads it.
        out.flush();
        //Close the output stream
        out.close();
        
        File fk = new File("kurir.txt");
        
        // This hands the file to the platform's print action for text files. Desktop throws
        // UnsupportedOperationException where printing is not supported.
        Desktop desktop = Desktop.getDesktop();
        desktop.print(fk);
				
    }
    
    private void contohcetakStruk_FmLaporan() throws IOException 
    {
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm:ss a");

       replykurir.getString(48);
       String pecahkur48 = replykurir.getString(48);
          String pecahkurir48[] = pecahkur48.split("-");      
          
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
       String bkode[] = bkode1.split(":");
       
       for (int counter = 0; counter < bkode.length; counter++){
           System.out.println(bkode[counter]);
       }
       
       String jwbsuskesC = bkode[0];
       String jwbkodebarcodeC = bkode[1];
       String jwblainC = bkode[2];
                 
        String space3="   ";
        String space6="      ";
        String space10="          ";
        String space15="               ";
        String space17="                 ";
        String space20="                    ";
        String space30="                              ";
        String space35="                                   ";
        String space40="                                        ";
        String space50="                                                  ";
        String space60="                                                            ";
        String space75="                                                                           ";
        String space80="                                                                                ";
        String space90="                                                                                          ";
        String space100="                                                                                                    ";
        String space110="                                                                                                             ";
                 
        BufferedWriter out = new BufferedWriter(new FileWriter("kurir.txt"));
        
        // This is the same slip as cetakStruk, laid out with wider columns. Weight and dimensions
        // are padded to 6 characters each so the P, L and T columns stay aligned.
        String stra = "Nama Agen : "+ MenuUtama.namaagen +" \n"
                + "Authorized PT. NUSA KIRIM \n\n"
                + "Tanggal : " + tglnow.format(waktuSekarang) + "\n"
                + "No.Resi : "+ (MenuUtama.nostruk + space60).substring(0,60)+"BARCODE : " + jwbkodebarcodeC + "\n\n"
                +"\n"   
                + "Kota Asal   : "+ (kotapengirimC + space20).substring(0,20)
                +"Kota Tujuan : "+ (kotatujuanC + space20).substring(0,20)          
                +"Jenis Kiriman : "+jeniskirimanC +"\n"
                + space100+"Produk : "+produkkirimanC+"\n\n"
                + "PENGIRIM  :"+space80+"Keterangan   Jml"+space3+"Berat "+space3+"Dimensi       \n"   
                +(namapengirimC + space80).substring(0,80)+"  P     L      T        \n"  
                +(alamatpengirim1C + space80).substring(0,80)+"  "+
                    (beratkirimanC + space6).substring(0,6)+""+
                    (panjangC + space6).substring(0,6)+""+
                    (lebarC + space6).substring(0,6)+""+
                    (tinggiC + space6).substring(0,6)+"\n"
                    
                +alamatpengirim2C+" \nTlp :"+(tlppengirimC + space20).substring(0,20)+"\nEmail :"+
                    (emailpengirimC + space20).substring(0,20)+"Kode Pos : "+kdposoriginC +"\n\n"
                
                + "PENERIMA  :"+space80+" Jumlah :            \n"
                +(namapenerimaC + space80).substring(0,80)+"Biaya Kirim    : "+beakirimanC +"\n"
                +(alamat1C + space80).substring(0,80)+"Biaya Lain-lain: "+ diskonC +" \n"
                +(alamat2C + space80).substring(0,80)+"PPn 1%         : "+ ppnC +"  \n"
                +"Tlp :"+ (tlpC + space75).substring(0,75) +"Asuransi (HTNB): "+ htnbC +"   \n"
                +"Email : "+(emailC + space20).substring(0,20) +"Kode Pos : "+
                    (kdposdesC + space35).substring(0,30)+"Total Biaya    : " + jumlahC + " \n\n"
                +"\n"   
                + "Attn    :    \nCatatan : "+ isikirimanC +"   \nNilai Barang : "+ 
                (nilaikirimanC + space60).substring(0,60) + "( " +MenuUtama.useridagen +" )           ( ..................) \n"
                + "\n            Dokumen ini di Cetak otomastis dengan Nusa Kirim 'Drop Point Online System \n"
                + "                 untuk pengecekan status kiriman silahkan mengunjungi www.nusakirim.example  \n"       
                + "                                      Hak Cipta Drop Point Nusa Kirim  \n"; 
       
    }
    
    private void cetakJasperPosindo() throws FileNotFoundException, IOException, ClassNotFoundException, WriterException, InterruptedException
  {
   String nmagenPos = MenuUtama.namaagen;
   String nomorresiPos = MenuUtama.nostruk;
   String useridagenPos = MenuUtama.useridagen;
   String kodenyaagenPos = MenuUtama.kdagen;
   String kdacPos = MenuUtama.kdaccountAgen;
   // The receipt is agent code, a dash, month and day as four zero-padded digits, a slash, then
   // the receipt number. For example, agent "A1" and receipt "77" give "A1-" plus four digits plus
   // "/77".
   String gabunganPos = kodenyaagenPos+"-"+ new SimpleDateFormat("MMdd").format(new Date()) +"/"+nomorresiPos ;
   
  Map paramsPos = new HashMap();

  List<PosBean> listOfDummyDataPos = new ArrayList<PosBean>();
  PosBean dummyDataPos = new PosBean();
  
      replykurir.getString(48);
       String pecahkur48 = replykurir.getString(48);
      
          // This assigns the field rather than a local, unlike the other two methods, so the split
          // parts stay on the dialog after the call.
          pecahkurir48 = pecahkur48.split("-");      
          
          // This layout reads indexes up to 41, so field 48 must yield at least 42 dash-separated
          // parts. String.split drops trailing empty strings, so blank values at the end shorten
          // the array and make the high indexes throw.
          for (int counter = 0; counter < pecahkurir48.length; counter++){
            System.out.println(pecahkurir48[counter]);
          }
        
      // split right after the opening parenthesis, keeping it in the first part
      String[] potongserviceid =  pecahkurir48[37].split("(?<=[(])");
      
      for (int i = 0; i < potongserviceid.length; i++) {
          
          System.out.println(potongserviceid[i]);
      }
      
      String serviceid1 = potongserviceid[0];
      String serviceid2 = potongserviceid[1];
  
      // Stripping the kept "(" turns "REG(" into "REG", and the ")" removed for the service id
      // turns "12)" into "12".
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


      String file_imgpos = "logopos.png";
      // Relative paths resolve against the working directory. An unreadable file makes
      // ImageIO.read throw IOException, which leaves the method before the report is filled.
      BufferedImage imgpos = ImageIO.read(new File(file_imgpos));
      ImageIcon iconpos  = new ImageIcon(imgpos);
      Image imagepos = iconpos.getImage();
      dummyDataPos.setFoto(imagepos);
      System.out.println("dummyDataPos.setFoto(imagepos);");
      
      //setting qr code
      System.out.println("masuk ambil QRCODE");
                // This path points one directory above the working directory.
                String file_qrcode = "../arapospay/QRCodeBem.jpg";
          
      BufferedImage imgQRCodepos = ImageIO.read(new File(file_qrcode));
      ImageIcon iconQRCodepos  = new ImageIcon(imgQRCodepos);
          
      System.out.println("sudah ambil QRCODE");
      
      Image imageQRpos = iconQRCodepos.getImage();
      dummyDataPos.setFotoQRCode(imageQRpos);
  
  listOfDummyDataPos.add(dummyDataPos);
 
  // A single bean means the report has exactly one record. Report fields are read from the bean by
  // property name.
  JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyDataPos);
  System.out.println(dataSource.getRecordCount());

  paramsPos.put("author", "by : ABC");
  
 try {
           // The compiled report is looked up relative to this class's package on the classpath.
           JasperPrint printerpos = JasperFillManager.fillReport(getClass().getResourceAsStream("LapTransaksiPos.jasper"), paramsPos, dataSource);
           //Export ke PDF
                      JasperExportManager.exportReportToPdfFile(printerpos, " "+nomorresiPos+".pdf");

                //Show report dengan JasperViewer
                JasperViewer jvpos = new JasperViewer(printerpos, false);
                jvpos.show();
                     
 } catch (JRException ex) {
  ex.printStackTrace();
 }
}
	
}
