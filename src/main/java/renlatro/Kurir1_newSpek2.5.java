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

/**
 * Dialog that sends one courier shipment as an ISO 8583 "0200" message over a CustomChannel, shows
 * the reply code and, on "00", makes a QR image and prints. The reply is kept in replykurir for
 * responekurir and tampilStruk.
 */
public class Kurir1_newSpek2 extends javax.swing.JDialog {

   CustomChannel soket;
    private ISOMsg replykurir;
    String[] pecahkurir48 = null;
    private java.util.Timer timer;
    private String jwbkodebarcode,servinamepilih,serviceid,fepilih,fetaxpilih,insurpilih,itempilih,insurtaxpilih;
    private String customerId="0";
    private JTextField alamatpenerima1;
    private JTextField alamatpenerima2;
    private JTextField alamatpenerima3;
    private JTextField alamatpengirim1;
    private JTextField alamatpengirim2;
    private JTextField alamatpengirim3;
    private JTextField beakirim;
    private JTextField berataktual;
    private JTextField beratpaket;
    private JTextField beratvolume;
    private JTextField diskon;
    private JTextField emailpenerima;
    private JTextField emailpengirim;
    private JTextField hppenerima;
    private JTextField htnb;
    private JTextField isikiriman;
    private JLabel jLabeljnkiriman;
    private JPanel jPanel9;
    private JComboBox jeniskiriman;
    private JTextField jumlahrp;
    public static JTextField kdposdes;
    private JTextField kdposorigin;
    private JTextField kotapengirim;
    public static JTextField kotatujuan;
    private JTextField namacompanypenerima;
    private JTextField namacompanypengirim;
    private JTextField namapenerima;
    private JTextField namapengirim;
    private JTextField nilaikiriman;
    public static JTextField penerimanegara;
    public static JTextField penerimaprovinsi;
    private JTextField ppn;
    private JTextField sendercountry;
    private JTextField senderprovinsi;
    private JTextField textlebar;
    private JTextField textpanjang;
    private JTextField texttinggi;
    private JTextField tlppengirim;
    /**
     * Timer task that shows the seconds left while the reply is awaited. It is scheduled once per
     * second, so the label shows 60 down to 1 and then stays at "0" until the timer is cancelled.
     */
    class tampilkanWaktuMundur extends TimerTask {
    @Override
    public void run() {
        if (detik > 0) {
            LabelKaunterKurir.setText(String.valueOf(detik));
            detik--;
        } else {
            LabelKaunterKurir.setText("0");
           }
        }

    /**
     * Held per task instance, so each send starts a fresh task and the count starts again at 60.
     */
    int detik = 60; // hitung mundur dari 60 detik
}


/**
 * Builds and sends the request, then blocks until a reply or a failure. The only input check is an
 * empty Jumlah field, which returns before anything is built or sent.
 */
private void kirimpesankurir() throws ParseException, ISOException, IOException, NoSuchAlgorithmException{
int s=0;
String pilihKategori = "";
        String buatexternalid = "";


    if ("".equals(jumlahrp.getText())) {
        JOptionPane.showMessageDialog(jPanel9, "Kolom Jumlah.. Data tidak boleh kosong",  "Warning", JOptionPane.ERROR_MESSAGE );
        return;
    }
    // kategori2 is fixed here, so pilihKategori is always "COD" when it goes into field 57.
    String kategori2 = "INDIVIDU";
         if ("INDIVIDU".equals(kategori2)) {
                pilihKategori="COD";
                        } else if ("eCOMMERCE".equals(kategori2)) {
                                     pilihKategori="eCOMMERCE";
                                    } else if ("PEMERINTAH".equals(kategori2)) {
                                              pilihKategori="PEMERINTAH";
                                            } else if ("KORPORAT".equals(kategori2)) {
                                                       pilihKategori="KORPORAT";
                                                     }
    
    BuatNomorTransaksi bnt=new BuatNomorTransaksi();
    bnt.bnomortransaksi();
    ISOMsg networkReq = new ISOMsg();
    //header
    long tempx = 211301;
    long strID = 2145678901;
    networkReq.setMTI("0200");
    networkReq.set(3,"180000");
    Date currentTime = new Date();
    SimpleDateFormat sdf = new SimpleDateFormat("MMddhhmmss");
    String orderDate = new SimpleDateFormat("ddMMMyyyy").format(new Date()); 
    String waktuorder = new SimpleDateFormat("HH:mm:ss").format(new Date()); 
    // The zone must be set before the format on the next line. Only field 7 is in GMT; fields 12,
    // 13 and 15 use the default zone.
    sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
    networkReq.set(7,sdf.format(currentTime));
    BuatStandNumber bsn = new BuatStandNumber();
    String buatstand = bsn.standnumber();
    networkReq.set(11,buatstand);
    networkReq.set(12,new SimpleDateFormat("HHmmss").format(new Date()));
    networkReq.set(13,new SimpleDateFormat("MMdd").format(new Date()));
    // Field 15 is tomorrow as MMdd; Calendar rolls month and year, so 31 Dec gives "0101".
    Calendar cal = Calendar.getInstance();
    	cal.add(Calendar.DAY_OF_MONTH, 1);
	networkReq.set(15,new SimpleDateFormat("MMdd").format(cal.getTime()));
	networkReq.set(18, "5132");
	networkReq.set(32, "000114");
	networkReq.set(37, "000000000000");
    String isi41="000"+MenuUtama.kdagen;
	networkReq.set(41, isi41);
    String isi45=MenuUtama.kdagen+":"+MenuUtama.deviceid+":"+MenuUtama.kodeaktiva;
        //Encode
        StringXORer xtr = new StringXORer();
        // The key is the first 12 characters of the password; a shorter password makes substring
        // throw before anything is sent.
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0,12)));
    String isi46=MenuUtama.nostruk+":"+MenuUtama.saldo+":"+MenuUtama.kdagen+":"+MenuUtama.useridagen+":"+MenuUtama.deviceid;
	networkReq.set(46, isi46);
        // Membuat string baru
        String isi47=namapenerima.getText()+"-"+kdposdes.getText()+"-"+servinamepilih.replace("-", "s/d")+"-"+jeniskiriman.getSelectedItem()+"-"+kotapengirim.getText()+"-"+MenuUtama.kdaccountAgen+"-1";
        String isi48="";
       // Spaced " s/d " is the readable form used inside fields 48 and 58.
       String labeljnkiriman=jLabeljnkiriman.getText().replace("-", " s/d ");
       String estimasiwaktu=servinamepilih.replace("-", " s/d ");
        buatexternalid = new BuatExternalId().externalidnumber(buatstand);
        isi48=labeljnkiriman+"-"+buatexternalid+"-"+namapenerima.getText()+"-"+namacompanypenerima.getText()+"-"+alamatpenerima1.getText()+"-"+alamatpenerima2.getText()+"-"+alamatpenerima3.getText()+"-"+kotatujuan.getText()+"-"+kdposdes.getText()+"-"+hppenerima.getText()+"-"+emailpenerima.getText()+"-"+penerimaprovinsi.getText()+"-"+penerimanegara.getText()+"-"+namapengirim.getText()+"-"+namacompanypengirim.getText()+"-"+customerId+"-"+alamatpengirim1.getText()+"-"+alamatpengirim2.getText()+"-"+alamatpengirim3.getText()+"-"+kotapengirim.getText()+"-"+kdposorigin.getText()+"-"+tlppengirim.getText()+"-"+emailpengirim.getText()+"-"+senderprovinsi.getText()+"-"+sendercountry.getText()+"-NPWP : 00.000.000.0.000.000 JLN. CONTOH NO.1 KOTA CONTOH 00000"+"-"+orderDate+" "+waktuorder+"-"+orderDate+"-"+beratpaket.getText()+"-"+textpanjang.getText()+"-"+textlebar.getText()+"-"+texttinggi.getText()+"-"+beakirim.getText()+"-"+diskon.getText()+"-"+ppn.getText()+"-"+htnb.getText()+"-"+jumlahrp.getText()+"-"+estimasiwaktu+"-"+isikiriman.getText()+"-"+nilaikiriman.getText()+"-"+berataktual.getText()+"-"+beratvolume.getText();
        // Field 58 carries the same text as field 48.
        String isi58=labeljnkiriman+"-"+buatexternalid+"-"+namapenerima.getText()+"-"+namacompanypenerima.getText()+"-"+alamatpenerima1.getText()+"-"+alamatpenerima2.getText()+"-"+alamatpenerima3.getText()+"-"+kotatujuan.getText()+"-"+kdposdes.getText()+"-"+hppenerima.getText()+"-"+emailpenerima.getText()+"-"+penerimaprovinsi.getText()+"-"+penerimanegara.getText()+"-"+namapengirim.getText()+"-"+namacompanypengirim.getText()+"-"+customerId+"-"+alamatpengirim1.getText()+"-"+alamatpengirim2.getText()+"-"+alamatpengirim3.getText()+"-"+kotapengirim.getText()+"-"+kdposorigin.getText()+"-"+tlppengirim.getText()+"-"+emailpengirim.getText()+"-"+senderprovinsi.getText()+"-"+sendercountry.getText()+"-NPWP : 00.000.000.0.000.000 JLN. CONTOH NO.1 KOTA CONTOH 00000"+"-"+orderDate+" "+waktuorder+"-"+orderDate+"-"+beratpaket.getText()+"-"+textpanjang.getText()+"-"+textlebar.getText()+"-"+texttinggi.getText()+"-"+beakirim.getText()+"-"+diskon.getText()+"-"+ppn.getText()+"-"+htnb.getText()+"-"+jumlahrp.getText()+"-"+estimasiwaktu+"-"+isikiriman.getText()+"-"+nilaikiriman.getText()+"-"+berataktual.getText()+"-"+beratvolume.getText();
	networkReq.set(47, isi47);
	networkReq.set(48, isi48);
        //// bit 4 ///
        String bitjumlah = jumlahrp.getText().replace(".", "");
	networkReq.set(4,bitjumlah);
        // 360 is the ISO 4217 numeric code for the Indonesian rupiah.
        networkReq.set(49,"360");
        String isi57=MenuUtama.kdaccountAgen+"-"+pilihKategori+"-"+buatexternalid+"-"+customerId+"-"+serviceid+"-"+namapengirim.getText()+"-"+alamatpengirim1.getText()+"-"+alamatpengirim2.getText()+"-"+alamatpengirim3.getText()+"-"+kotapengirim.getText()+"-"+senderprovinsi.getText()+"-"+sendercountry.getText()+"-"+kdposorigin.getText()+"-"+emailpengirim.getText()+"-"+tlppengirim.getText()+"-"+namapenerima.getText()+"-"+alamatpenerima1.getText()+"-"+alamatpenerima2.getText()+"-"+alamatpenerima3.getText()+"-"+kotatujuan.getText()+"-"+penerimaprovinsi.getText()+"-"+penerimanegara.getText()+"-"+kdposdes.getText()+"-"+emailpenerima.getText()+"-"+hppenerima.getText()+"-"+orderDate+"-"+beratpaket.getText()+"-"+fepilih+"-"+fetaxpilih+"-"+insurpilih+"-"+insurtaxpilih+"-"+itempilih+"-"+servinamepilih.replace("-", "s/d");

        System.out.print(isi57);
	networkReq.set(57, isi57);
	networkReq.set(58, isi58);
	networkReq.set(61, MenuUtama.ipadd);
         // Reads the whole stream in 1024-byte chunks and decodes it as UTF-8 for field 62.
         InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
         ByteArrayOutputStream result = new ByteArrayOutputStream();
         byte[] buffer = new byte[1024];
         int length;
         while ((length = onguh1.read(buffer)) != -1) {
             result.write(buffer, 0, length);
         }
         String onguh = result.toString("UTF-8");
	 networkReq.set(62, onguh);
	 networkReq.set(63, "700005");
        //kirim
         KonekPort kmp=new KonekPort();
        soket=  kmp.OpenChanel();
        soket.connect();
          // One more connect is tried if the first did not connect.
          if (soket.isConnected() == false){
                   soket.connect();
          }
        soket.send(networkReq);
        // Set before receive so the wait is bounded at 60 seconds, the same span as the countdown.
        soket.setTimeout(60000);
        
        System.out.print("kirim.....\n ");
         // Delay 0 shows "60" at once; the countdown runs while receive blocks.
         timer = new java.util.Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000); 
	try {
    	replykurir = soket.receive();
    	} 
    	catch (Throwable t) {
     	replykurir = null;
	timer.cancel();
        JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out catch (68) ");
    	}
	soket.disconnect();
    }
  

/**
 * Shows the outcome of the last kirimpesankurir. Uses its timer, so it must run after that method.
 */
public void responekurir(){
	
        try {
    	if (replykurir != null) {
                timer.cancel();
            String str39ri=replykurir.getString(39);
            // A reply without field 39 makes the switch throw on null, which lands in the catch
            // below with the timeout message.
            switch (str39ri) {
                case "02":
                    JOptionPane.showMessageDialog(null,"Koneksi Putus");
                    break;
                case "10":
                    JOptionPane.showMessageDialog(null, "Saldo Tidak Cukup (10)");
                    break;
                case "17":
                    JOptionPane.showMessageDialog(null, "RC 17 - Konversi salah");
                    break;
                case "99":
                    JOptionPane.showMessageDialog(null, "Barcode Periksa, Hubungi Helpdesk (99)");
                    break;
                case "68":
                    JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                    break;
                case "91":
                    JOptionPane.showMessageDialog(null, "Error lain lain (91)");
                    break;
                case "81":
                    JOptionPane.showMessageDialog(null, "CN / Barcode sudah terpakai (81) MOHON DIKIRIM ULANG");
                    break;
                case "83":
                    JOptionPane.showMessageDialog(null, "CN / Tidak dapat balasan dari Web. tetapi pengiriman OK (83)");
                    break;
                case "85":
                    JOptionPane.showMessageDialog(null, "CN / Database Web error,  tetapi pengiriman OK (85)");
                    break;
                case "00":
                    FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(replykurir);
                    fum.update();           
                    String isi48r=replykurir.getString(48);
                    String isi58r=replykurir.getString(58);
                    String bkode1 = replykurir.getString(58);
                    // Field 58 must hold at least three ":"-separated parts; fewer makes the index
                    // below throw into the catch.
                    String[] bkode = bkode1.split(":");
                    for (int counter = 0; counter < bkode.length; counter++) {
                        System.out.println(bkode[counter]);
                    }
                    String jwbsuskes=bkode[0];
                    // The second part is the barcode; it is kept in the field and encoded in the
                    // QR image.
                    jwbkodebarcode=bkode[1];
                    String jwblain=bkode[2];  
                    JOptionPane.showMessageDialog(null, jwbsuskes+jwbkodebarcode);
                    
                    // barcode
                    // Data yang akan diubah menjadi QR Code
                    String qrCodeData = jwbkodebarcode;

                    // File path dan nama file yang disimpan
                    String filePath = "QRCodeBem.jpg"; // nama file dan ekstensi .jpg
                    String charset = "UTF-8"; // Karakter set, Anda mungkin perlu mengubah sesuai kebutuhan

                    // Konfigurasi hint untuk QR Code
                    Map<EncodeHintType, ErrorCorrectionLevel> hintMap = new HashMap<>();
                    // Level L is the lowest error correction, which keeps a 60 by 60 pixel code as
                    // simple as possible.
                    hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);

                    // Ukuran QR Code
                    int width = 60;
                    int height = 60;
                  
                    // Memanggil fungsi untuk membuat QR Code
                   BuatQRCode.createQRCode(qrCodeData, filePath, charset, hintMap, width, height);
                   System.out.println("QR Code image created successfully!");
                   
                   // One print always happens; a Yes below prints a second copy.
                   cetakJasperPosindo();
                   
                   int ketik=JOptionPane.showConfirmDialog (null, "Transaksi berhasil, Anda akan Print lagi? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
                    if (ketik == JOptionPane.YES_OPTION) {
                          JOptionPane.showMessageDialog(null,"Pembayaran Berhasil (00) ");
                          cetakJasperPosindo();
                         soket.disconnect();
                    } else if (ketik == JOptionPane.NO_OPTION) {
                             soket.disconnect();
                           }
                   
                    
                break;
            default:
                break;
                 }
             // Runs for every reply code, failures included, but only when a reply arrived.
             belumInq();
    	} //endrespon
        timer.cancel();
        }

        catch (Throwable t) {
        timer.cancel();
         JOptionPane.showMessageDialog(null, "Koneksi Time Out kirim catch (68) ");
        }
  
  
    }

    
    /**
     * Writes a fixed-width receipt from the reply to standard output. Field 48 must split on "-"
     * into at least 29 parts and field 58 on ":" into at least 3, or the array reads throw. A
     * hyphen inside any value moves every later part.
     */
    private void tampilStruk() throws IOException{
     //   tanggal
        Date waktuSekarang = new Date(); 
        // hh is the 12-hour clock, so the "a" marker is what tells morning from afternoon.
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm:ss a"); 
        String isi48r=replykurir.getString(48);
        String pecahkur48=replykurir.getString(48);
       String[] pecahkurir48 = pecahkur48.split("-");
     for (int counter = 0; counter < pecahkurir48.length; counter++) {
            System.out.println(pecahkurir48[counter]);
        }

            String jeniskirimanC=pecahkurir48[0];
            String produkkirimanC= pecahkurir48[1];
        
            String tujuanC=pecahkurir48[2];
            String nilaikirimanC=pecahkurir48[3];
            String panjangC=pecahkurir48[4];
            String lebarC=pecahkurir48[5];
            String tinggiC=pecahkurir48[6];
            String beratkirimanC=pecahkurir48[7];
            String isikirimanC=pecahkurir48[8];
            String beakirimanC=pecahkurir48[9];
            String diskonC=pecahkurir48[10];
            String ppnC=pecahkurir48[11];
            String htnbC=pecahkurir48[12];
            String jumlahC=pecahkurir48[13];
            //consignee penerima
            String namapenerimaC=pecahkurir48[14];
            String alamat1C =pecahkurir48[15];
            String alamat2C =pecahkurir48[16];
            String kdposdesC =pecahkurir48[17];
            String tlpC =pecahkurir48[18];
            String emailC =pecahkurir48[19];
            String kotatujuanC =pecahkurir48[20];
            String kdcitydesC =pecahkurir48[21];
            // pengirim
            String namapengirimC=pecahkurir48[22] ;
            String alamatpengirim1C =pecahkurir48[23] ;
            String alamatpengirim2C =pecahkurir48[24] ;
            String kdposoriginC  =pecahkurir48[25] ;
            String tlppengirimC  =pecahkurir48[26] ;
            String emailpengirimC  =pecahkurir48[27] ;
            String kotapengirimC  =pecahkurir48[28] ;
           
            String bkode1 = replykurir.getString(58);
                    String[] bkode = bkode1.split(":");
                    for (int counter = 0; counter < bkode.length; counter++) {
                        System.out.println(bkode[counter]);
                    }
                    String jwbsuskesC=bkode[0];
                    String jwbkodebarcodeC=bkode[1];
                    String jwblainC=bkode[2];  
                   
        // (text + spaces).substring(0, n) pads or cuts to exactly n columns, e.g. "BANDUNG" with
        // 20 spaces gives "BANDUNG" and 13 spaces. The text must not be null, or the column reads
        // "null".
        String space15 = "               ";
        String space20 = "                    ";
        String space30 = "                              ";
        String space35 = "                                   ";
        String space40 = "                                        ";
        String space50 = "                                                  ";
        String space60 = "                                                            ";
        String space80 = "                                                                                ";
        String space110 = "                                                                                                             ";
            //print
           System.out.print("1         2         3         4         5         6         7         8         9         0         1         2         3      128 \n");
           System.out.print("12345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678"+"\n");
           System.out.print("Nama Agen : "+MenuUtama.namaagen+"\n");
           System.out.print("Authorized PT. CONTOH JAYA "+"\n");
           
           System.out.print(""+"\n");
           System.out.print("Tanggal : "+tglnow.format(waktuSekarang)+"\n");
           System.out.print("No.Resi : "+(MenuUtama.nostruk+space40).substring(0,40)+"BARCODE : "+jwbkodebarcodeC+"\n");
           System.out.print(""+"\n");
           System.out.print("Kota Asal   : "+(kotapengirimC+space20).substring(0,20)+" Kota Tujuan : "+(kotatujuanC+space15).substring(0,15)+" Jenis Kiriman : "+jeniskirimanC+"\n");
           System.out.print(""+space35+space30+"Produk : "+produkkirimanC+"\n");
           System.out.print(""+"\n");
           System.out.print("PENGIRIM  :                                                                    Keterangan    Jml    Berat        Dimensi       "+"\n");
           System.out.print(""+(namapengirimC+space60).substring(0,60)+"                                     P      L      T        "+"\n");
           System.out.print(""+(alamatpengirim1C+space50).substring(0,50)+"                                     "+beratkirimanC+"      "+panjangC+"      "+lebarC+"      "+tinggiC+"\n");
           System.out.print(""+alamatpengirim2C+"\n");
           System.out.print("Tlp :"+(tlppengirimC+space20).substring(0,20)+"\n");
           System.out.print("Email :"+(emailpengirimC+space20).substring(0,20)+"Kode Pos : "+kdposoriginC+"\n");
           System.out.print(""+"\n");
           System.out.print("PENERIMA  :                                                                     Jumalah            :            "+"\n");
           System.out.print(""+(namapenerimaC+space80).substring(0,80)+"Biaya Kirim    : "+beakirimanC+"\n");
           System.out.print(""+(alamat1C+space80).substring(0,80)+"Biaya Lain-lain: "+diskonC+" \n");
           System.out.print(""+(alamat2C+space80).substring(0,80)+"PPn 1%         : "+ppnC+"  \n");
           // space80 cut at 75 keeps "Asuransi" in line with the labels above, since "Tlp :"
           // already takes 5 columns.
           System.out.print("Tlp :"+(tlpC+space80).substring(0,75)+"Asuransi (HTNB): "+htnbC+"   \n");
           // The 8-column label, 20 columns of email, 11-column "Kode Pos : " and 41 columns of
           // postcode add up to 80, lining up "Total Biaya" with the rows above.
           System.out.print("Email : "+(emailC+space20).substring(0,20)+"Kode Pos : "+(kdposdesC+space60).substring(0,41)+"Total Biaya    : "+jumlahC+" \n");
           System.out.print(""+"\n");
           System.out.print(""+"\n");
           System.out.print("Attn    :    \n");
           System.out.print("Catatan : "+isikirimanC+"   \n");
           System.out.print("Nilai Barang : "+(nilaikirimanC+space40).substring(0,40)+"( "+MenuUtama.useridagen+" )           ( ..................) "+"\n");
           System.out.print(""+"\n");
           System.out.print(""+"\n");
           System.out.print("               Dokumen ini di Cetak otomastis dengan Contoh Jaya 'Drop Point Online System' "+"\n");
           System.out.print("                    untuk pengecekan status kiriman silahkan mengunjungi www.contohjaya.example  "+"\n");
           System.out.print("                                      Hak Cipta Drop Point CONTOH "+"\n");
    
}

}
