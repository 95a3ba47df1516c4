package renlatro;

import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.TimerTask;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatExternalId;
import util.BuatNomorTransaksi;
import util.BuatOngguh;
import util.BuatQRCode;
import util.BuatStandNumber;
import util.FungsiUpdateMenuUtama;
import util.StringXORer;

public class Kurir11_24OKT2018 extends javax.swing.JDialog {

CustomChannel soket ;
private ISOMsg replykurir;

String [] pecahkurir48 = null;
private java.util.Timer timer;
private String jwbkodebarcode;
private String servinamepilih;
private JLabel jLabeljnkiriman;
private JComboBox jeniskiriman;
private JTextField jumlahrp;
    public static JTextField kdposdes=null;
    private JTextField kotapengirim;
    private JTextField namapenerima;
    private javax.swing.JPanel jPanel9;

    class tampilkanWaktuMundur extends TimerTask{
        int detik=60;
        @Override
        public void run() {
            if (detik > 0){
                LabelKaunterKurir.setText(String.valueOf(detik));//mensetting nilai hitungan waktu mundurnya
                detik--;    //mendekrementasikan waktunya
             }else{     //jika detik = 0 maka 
                LabelKaunterKurir.setText("0");//label tetap menampilkan "0"
            }
        }
    }

private void kirimpesankurir_0ld()
            throws ParseException, ISOException, IOException, NoSuchAlgorithmException{
    String pilihKategori = "";
    String buatexternalid = "";
    int s = 0;
    if("".equals(jumlahrp.getText())){
        JOptionPane.showMessageDialog(jPanel9, "Kolom Jumlah.. Data tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
        return;
    }
    
    String kategori2 = "INDIVIDU";
    
    if ("INDIVIDU".equals(kategori2)) {      
        pilihKategori = "COD";
    } else if("eCOMMERCE".equals(kategori2)){
        pilihKategori = "eCOMMERCE";
    } else if("PEMERINTAH".equals(kategori2)){
               pilihKategori = "PEMERINTAH";
    } else if("KORPORAT".equals(kategori2)) {
               pilihKategori = "KORPORAT"; 
    }
    
    new BuatNomorTransaksi().bnomortransaksi();
    ISOMsg networkReq = new ISOMsg();
    
    long tempx = 211301;
    long strID = 2145678901L;
    
    //MTI dan processing
    networkReq.setMTI("0200"); //msg id
    networkReq.set(3, "180000");
    Date currentTime = new Date();
       
    SimpleDateFormat sdf = new SimpleDateFormat("MMddhhmmss");
    SimpleDateFormat sdfDate = new SimpleDateFormat("ddMMMyyyy");
    Date nowDate = new Date();
    String strDate = sdfDate.format(nowDate);
    SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
    String strOut = dateFormat.format(new Date()); sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
    networkReq.set(7,sdf.format(currentTime));    //server date and time
                    
    java.lang.String buatstand = new BuatStandNumber().standnumber();
    networkReq.set(11, buatstand); //systrace audit ToKen
    networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date())); //time local transaction
    networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date())); //local transaction date
    Calendar cal = Calendar.getInstance();
    cal.add(Calendar.DATE, 1);
    networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));//besok
    networkReq.set(18, "5132"); //catagory type merchant
    networkReq.set(32,"000114"); //issuer id iso
    networkReq.set(37, "000000000000");//retrieve reference number
    String isi41 = "000" + MenuUtama.kdagen;
    networkReq.set(41, isi41);     //terminal id
    
    //di-XOR dengan 12 karakter pertama password login
    String isi45 = MenuUtama.kdagen +":"+ MenuUtama.deviceid+":"+MenuUtama.kodeaktiva;
    StringXORer xtr = new StringXORer();
    networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));   
    
    String isi46 =  MenuUtama.nostruk+":"+MenuUtama.saldo+":"+ MenuUtama.kdagen +":"+ MenuUtama.useridagen+":"+MenuUtama.deviceid;
    networkReq.set(46, isi46);
    
    String isi47 = namapenerima.getText()   +"-"+
                    kdposdes.getText()      +"-"+
                    servinamepilih.replace("-", "s/d")   +"-"+
                    jeniskiriman.getSelectedItem()  +"-"+
                    kotapengirim.getText()  +"-"+
                    MenuUtama.kdaccountAgen+"-"+
                    "1";

    buatexternalid = new BuatExternalId().externalidnumber(buatstand);
    String kcd1 = jLabeljnkiriman.getText().replace("-", " s/d ");
    String kcd = servinamepilih.replace("-", " s/d ");
    
    networkReq.set(47, isi47);
    
    String bitjumlah = jumlahrp.getText();
    bitjumlah = bitjumlah.replace(".", "");
    networkReq.set(4,bitjumlah);
    networkReq.set(49,"360"); //Mata Uang IDR RUP
    networkReq.set(61, MenuUtama.ipadd); //get ip

    InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand,isi46);
        
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }

        String onguh = result.toString("UTF-8");

        networkReq.set(62, onguh);
        networkReq.set(63,"700005");
        
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }
        soket.send(networkReq);        // networkReq
        soket.setTimeout(60000);        // 
        System.out.print("kirim.....\n ");
              
        timer = new java.util.Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
        try {
            replykurir = soket.receive();   
        } catch(Throwable t )  { 
            replykurir = null ;
            timer.cancel();
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out catch (68) ");
            

        }     
        soket.disconnect();
}

public void responekurir(){

    try {
        if (replykurir != null) {
            timer.cancel();

            String str39ri =replykurir.getString(39);
            String str58ri =replykurir.getString(58);
            String str11ri =replykurir.getString(11);
            String str63ri =replykurir.getString(63);

            switch (str39ri) {

                case "00":
                    FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(replykurir); fum.update();
                        
                            
                            String bkode1 = replykurir.getString(58);       
                            String bkode[] = bkode1.split(":");

                                for (int counter = 0; counter < bkode.length; counter++) {

                                  System.out.println(bkode[counter]);
                                }
                            String jwbsuskes = bkode[0];
                            jwbkodebarcode = bkode[1];
                            String jwblain = bkode[2]; 
                        JOptionPane.showMessageDialog(null, 
                                jwbsuskes+str39ri);
          
                String qrCodeData = ""+jwbkodebarcode;
                String filePath = "QRCodeBem.jpg";
                String charset = "UTF-8"; // or "ISO-8859-1"
                Map hintMap = new HashMap();
                hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);

                BuatQRCode.createQRCode(qrCodeData, filePath, charset, hintMap, 60, 60);
                System.out.println("QR Code image created successfully!");

                cetakJasperPosindo();               
                int ketik = JOptionPane.showConfirmDialog(null,
                        "Transaksi berhasil, Anda akan Print lagi? tekan Y, Kalau tidak Tekan N",
                        "Pertanyaan", JOptionPane.YES_NO_OPTION);
                if (ketik == JOptionPane.YES_OPTION) {
                    JOptionPane.showMessageDialog(null, "Pembayaran Berhasil (00) ");
                    cetakJasperPosindo();      
                        soket.disconnect();
                    
                } else if (ketik == JOptionPane.NO_OPTION) {
                        soket.disconnect();
                } else {
                    JOptionPane.showMessageDialog(null, " (" + str39ri + ") ");
                    JOptionPane.showMessageDialog(null, "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : "
                                                        + "\nKODE STATUS :  " + str11ri + 
                                                        "\nKODE PRODUK : " + str63ri + "\n(Mohon di catat sebelum di tutup)" );   
                }
                break;
                    
                case "68" :
                        JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                        break;
                    
                case "17" :
                        JOptionPane.showMessageDialog(null, "RC 17 - Konversi salah");
                        break;
                        
                case "01":
                        JOptionPane.showMessageDialog(null, "Duplicate Resi");
                        break;                    
               
                case "02":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");
                        break;
                        
                case "10":
                        JOptionPane.showMessageDialog(null, "Saldo Tidak Cukup (10)");
                        break;
                
                case "11":
                    JOptionPane.showMessageDialog(null, "Backsheet already closed");
                    break;
                    
                case "12":
                    JOptionPane.showMessageDialog(null, "INFO : " + str58ri);
                    break;
                    
                case "99" :
                        JOptionPane.showMessageDialog(null, "Barcode Periksa, Hubungi Helpdesk (99)");
                        break;

                    
               case "83" :
                        JOptionPane.showMessageDialog(null, "CN / Tidak dapat balasan dari Web. (83)");
                        break; 
                        
               case "85" :
                        JOptionPane.showMessageDialog(null, "CN / Database Web error, (85)");
                        break; 
                    
                default:
                    JOptionPane.showMessageDialog(null, " (" + str39ri + ") ");
                    JOptionPane.showMessageDialog(null, "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : "
                                                        + "\nKODE STATUS :  " + str11ri + 
                                                        "\nKODE PRODUK : " + str63ri + "\n(Mohon di catat sebelum di tutup)" );   
        }
    }else {
            timer.cancel();
                String str11ri =replykurir.getString(11);
                String str63ri =replykurir.getString(63);
                    JOptionPane.showMessageDialog(null, "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : "
                                                        + "\nKODE STATUS :  " + str11ri + 
                                                        "\nKODE PRODUK : " + str63ri + "\n(Mohon di catat sebelum di tutup)" );   
        }
        timer.cancel();
    }catch(Throwable t )  { 
       timer.cancel();
       JOptionPane.showMessageDialog(null, "Koneksi Time Out kirim catch (68) ");

    }
}

    private void tampilStruk() throws IOException {

    Date waktuSekarang = new Date();
    SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm:ss a");
    String pecahkur48 =replykurir.getString(48);

    String pecahkurir48[] = pecahkur48.split("-");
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
    String  alamat2C = pecahkurir48[16];
    String  kdposdesC = pecahkurir48[17];
    String  tlpC = pecahkurir48[18];
    String  emailC = pecahkurir48[19];
    String  kotatujuanC=pecahkurir48[20];
    String  kdcitydesC=pecahkurir48[21];
    String  namapengirimC=pecahkurir48[22];
    String  alamatpengirim1C=pecahkurir48[23];
    String  alamatpengirim2C=pecahkurir48[24];
    String  kdposoriginC=pecahkurir48[25];
    String  tlppengirimC=pecahkurir48[26];
    String  emailpengirimC=pecahkurir48[27];
    String  kotapengirimC=pecahkurir48[28];
         
    //tampill jwb rc =00  
    String bkode1 = replykurir.getString(58);
    String bkode[] = bkode1.split(":");
    for (int counter = 0; counter < bkode.length; counter++) {
      System.out.println(bkode[counter]); }
    String jwbsuskesC = bkode[0];
    String jwbkodebarcodeC = bkode[1];
    String jwblainC = bkode[2];

    String space15 = "               ";
    String space20 = "                    ";
    String space30 = "                              ";
    String space35 = "                                   ";
    String space40 = "                                        ";
    String space50 = "                                                  ";
    String space60 = "                                                            ";
    String space80 = "                                                                                ";
    String space110 = "                                                                                                             ";
    System.out.print("1         2         3         4         5         6         7         8         9         0         1         2         3      128 \n");
    System.out.print("12345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678\n");
    System.out.print("Nama Agen : "+MenuUtama.namaagen+"\n");

    System.out.print("Authorized PT. SAMPEL JAYA " + "\n");
    System.out.print("\n");
    System.out.print("Tanggal : "+tglnow.format(waktuSekarang)+"\n");
    System.out.print("No.Resi : "+(MenuUtama.nostruk+space40).substring(0, 40)+"BARCODE : "+jwbkodebarcodeC+"\n");
    System.out.print("\n");
      
    System.out.print(    "Kota Asal   : "+(kotapengirimC     +space20).substring(0, 20)+
                         " Kota Tujuan : "+(kotatujuanC      +space15).substring(0, 15)+
                         " Jenis Kiriman : "+jeniskirimanC+"\n");
    System.out.print(space35+space30+
                         "Produk : "+produkkirimanC +"\n" );   
    
    System.out.print("\n");
    System.out.print("PENGIRIM  :                                                                    Keterangan    Jml    Berat        Dimensi       \n");
    System.out.print(    ""+(namapengirimC      +space60).substring(0, 60)+
                         "                                     "+
                         "P      L      T        \n");

    System.out.print(    ""+(alamatpengirim1C   +space50).substring(0, 50)+
                         "                                     "+
                          beratkirimanC     +      "      "+
                          panjangC              +      "      "+
                          lebarC             +      "      "+
                          tinggiC+"\n");

    System.out.print(    ""+(alamatpengirim2C+"\n"));

    System.out.print(     "Tlp :"+(tlppengirimC  +space20).substring(0, 20)+"\n");
    System.out.print(     "Email :"+(emailpengirimC +space20).substring(0, 20)+"Kode Pos : "+kdposoriginC+"\n");
            
    System.out.print("\n");
    System.out.print(    "PENERIMA  :                                                                     Jumalah            :            \n");
    System.out.print(    ""+(namapenerimaC +space80).substring(0, 80) +
                         "Biaya Kirim    : "+beakirimanC+"\n");

    System.out.print(    ""+(alamat1C      +space80).substring(0, 80)+
                          "Biaya Lain-lain: "+diskonC+" \n");
                        
    System.out.print(    ""+(alamat1C      +space80).substring(0, 80)+
                          "PPn 1%         : "+ppnC+"  \n");
    
    System.out.print(     "Tlp :"+(tlpC+space80).substring(0, 75)+
                          "Asuransi (HTNB): "+htnbC+"   \n"   );
    
    System.out.print(     "Email : "+ (emailC+space20).substring(0, 20)+
                          "Kode Pos : "+ (kdposdesC +space60         ).substring(0, 41)+
                          "Total Biaya    : "+jumlahC +" \n" );
                         
    System.out.print("\n");  
    System.out.print("\n");  
    System.out.print("Attn    :    \n");
    System.out.print("Catatan : "+isikirimanC+"   \n");
    System.out.print("Nilai Barang : "+(nilaikirimanC    +space40).substring(0, 40)+
                                     
                        
                         "( "+MenuUtama.useridagen+" )" + "           ( ..................) \n");
    
    System.out.print("\n");  
    System.out.print("\n");  
    System.out.print("               Dokumen ini di Cetak otomastis dengan Sampel Jaya 'Drop Point Online System' " + "\n");
    System.out.print("                    untuk pengecekan status kiriman silahkan mengunjungi www.contoh.example  " + "\n");
    System.out.print("                                      Hak Cipta Drop Point Contoh " + "\n");

}



    private void tampilStrukCu() throws IOException {

    System.out.print("\n");
    System.out.print("\n");
    System.out.print("testttttttttt");
    System.out.print( "No.Trx : testttttt                            "+
                      "No.Trx : testtttttt      "+
                      "Tanggal: "+ "testesttttt" +"\n");

    

}
}
