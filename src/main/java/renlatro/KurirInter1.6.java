package renlatro;
import java.awt.Panel;
import java.awt.TextField;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.TimerTask;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;
import util.BuatStandNumber;
import util.FungsiUpdateMenuUtama;
import util.SimpleMD5;

public class KurirInter1 extends javax.swing.JDialog {

    CustomChannel soket;
    private ISOMsg replykurir;
    String[] pecahkurir48 = null;
    private java.util.Timer timer;
    private String jwbkodebarcode;
    private int terusanjml = 0;
    private JComboBox Boxpakettype;
    private JLabel LabelBerat;
    private JLabel LabelServiceType;
    private JTextField alamat1;
    private JTextField alamat2;
    private JTextField alamatpengirim1;
    private JTextField alamatpengirim2;
    private JTextField barcode;
    private JTextField beakirim;
    private JTextField email;
    private JTextField emailpengirim;
    private JTextField htnb;
    private JTextField isikiriman;
    private JComboBox jeniskiriman;
    private JTextField jmlkoliInter;
    private JTextField jumlah;
    private JTextField kdStationorigin;
    private JTextField kdcitydes;
    private JTextField kdcityorigin;
    private JTextField kdposdes;
    private JTextField kdposorigin;
    private JComboBox kodetujuan;
    private JTextField kotapengirim;
    private JTextField kotatujuan;
    private JTextField namacompanypenerima;
    private JTextField namacompanypengirim;
    private JTextField namapenerima;
    private JTextField namapengirim;
    private JTextField nilaikiriman;
    private Panel panel5;
    private JTextField ppn;
    private JComboBox produk;
    private JTextField terusan;
    private TextField textlebar;
    private JTextField textpacking;
    private TextField textpanjang;
    private TextField texttinggi;
    private JTextField tlp;
    private JTextField tlppengirim;

class tampilkanWaktuMundur extends TimerTask {
        int detik = 60;

        @Override
        public void run() {
            if (detik > 0) {
                LabelKaunterKurir.setText(String.valueOf(detik));
                detik--;

            } else {
                LabelKaunterKurir.setText("0");

            }
        }
    }

	private void kirimpesankurirInter() throws ParseException, ISOException, IOException,
			NoSuchAlgorithmException {
				
		if ("".equals(jumlah.getText())) {
			JOptionPane.showMessageDialog(panel5, "Kolom Jumlah.. Data tidak boleh kosong", "Warning",
			JOptionPane.ERROR_MESSAGE);
		}else {	

		long tempx = 211301;
		long strID = 2145678901;
		
		ISOMsg networkReq = new ISOMsg();
		networkReq.setMTI("0200");
		networkReq.set(3, "180000");
		Date currentTime = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("MMddhhmmss");
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

		networkReq.set(7, sdf.format(currentTime));
		String buatstand = new BuatStandNumber().standnumber();

		networkReq.set(11, buatstand);

		networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));

		networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));

		// Besok
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, 1);
		networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
		networkReq.set(18, "5131");
		networkReq.set(32, "000114");
		networkReq.set(37, "000000000000");
		String isi41 = "000" + MenuUtama.kdagen;
		networkReq.set(41, isi41);

		String isi45 = MenuUtama.kdagen+":"+MenuUtama.deviceid+":"+MenuUtama.kodeaktiva;
		networkReq.set(45, isi45);

        String isi46 = MenuUtama.nostruk+":"+MenuUtama.saldo+":"+MenuUtama.kdagen+":"+MenuUtama.useridagen+":"+MenuUtama.deviceid;
		networkReq.set(46, isi46);

		String isi47 = namapenerima.getText()+"-"
		+kodetujuan.getSelectedItem()
		+"-"+LabelServiceType.getText()
		+"-"+jeniskiriman.getSelectedItem()+"-"+kotapengirim.getText()
		+"-"+MenuUtama.kdaccountAgen
		+"-"+jmlkoliInter.getText();
		
		int jpacking = Integer.parseInt(textpacking.getText().replace(".",""));
		
		// Biaya lain-lain: terusan ditambah packing
		int totalpacking = terusanjml + jpacking;
		
		String isi48 = jeniskiriman.getSelectedItem()
		+"-"+produk.getSelectedItem()
		+"-"+kodetujuan.getSelectedItem()
		+"-"+nilaikiriman.getText()
		+"-"+textpanjang.getText()
		+"-"+textlebar.getText()
		+"-"+texttinggi.getText()
		+"-"+this.LabelServiceType.getText()
		+"-"+this.LabelBerat.getText()
		+"-"+isikiriman.getText()
		+"-"+beakirim.getText()
		+"-"+totalpacking
		+"-"+ppn.getText()
		+"-"+htnb.getText()
		+"-"+jumlah.getText()
		+"-"+namapenerima.getText()
		+"-"+alamat1.getText()
		+"-"+alamat2.getText()
		+"-"+kdposdes.getText()
		+"-"+tlp.getText()
		+"-"+email.getText()
		+"-"+kotatujuan.getText()
		+"-"+kdcitydes.getText()
		+"-"+namapengirim.getText()
		+"-"+alamatpengirim1.getText()
		+"-"+alamatpengirim2.getText()
		+"-"+kdposorigin.getText()
		+"-"+tlppengirim.getText()
		+"-"+emailpengirim.getText()
		+"-"+kotapengirim.getText()
		+"-"+kdStationorigin.getText()
		+"-"+jmlkoliInter.getText()
		+"-"+namacompanypengirim.getText()
		+"-"+namacompanypenerima.getText()	
		+"-"+kdcitydes.getText()	
		+"-"+kdcitydes.getText();

      String isi58 = jeniskiriman.getSelectedItem()
            +"-"+produk.getSelectedItem()
			+"-"+kodetujuan.getSelectedItem()
			+"-"+nilaikiriman.getText()
			+"-"+textpanjang.getText()
			+"-"+textlebar.getText()
			+"-"+texttinggi.getText()
			+"-"+this.LabelServiceType.getText()
			+"-"+this.LabelBerat.getText()
			+"-"+isikiriman.getText()
			+"-"+beakirim.getText()
			+"-"+textpacking.getText()
			+"-"+ppn.getText()
			+"-"+htnb.getText()
			+"-"+jumlah.getText()
			+"-"+namapenerima.getText()
			+"-"+alamat1.getText()
			+"-"+alamat2.getText()
			+"-"+kdposdes.getText()
			+"-"+tlp.getText()
			+"-"+email.getText()
			+"-"+kotatujuan.getText()
			+"-"+kdcitydes.getText()
			+"-"+namapengirim.getText()
			+"-"+alamatpengirim1.getText()
			+"-"+alamatpengirim2.getText()
			+"-"+kdposorigin.getText()
			+"-"+tlppengirim.getText()
			+"-"+emailpengirim.getText()
			+"-"+kotapengirim.getText()
			+"-"+kdStationorigin.getText()
			+"-"+jmlkoliInter.getText()
			+"-"+namacompanypengirim.getText()
			+"-"+namacompanypenerima.getText()	
			;
				
		networkReq.set(47,isi47);
	    networkReq.set(48,isi48);
                
		       String bitjumlah=jumlah.getText().replace(".","");
		       networkReq.set(4,bitjumlah);
		
		networkReq.set(49,"360");
		
		String Remark = "Packing :"+textpacking.getText()+"   dan   ESA :"+terusan.getText();
                       String isi57 = "user_id-password-da-"+this.LabelServiceType.getText()+"-"+Boxpakettype.getSelectedItem()+"-"+this.kdStationorigin.getText()+"-"+this.kdStationorigin.getText()
                             +"-"+MenuUtama.kdaccountAgen+"-"+this.namapengirim.getText()+"-"+this.namacompanypengirim.getText()+"-"+this.alamatpengirim1.getText()+"-"+this.alamatpengirim2.getText()
                             +"-"+this.kdcityorigin.getText()+"-"+this.kdposorigin.getText()+"-"+this.tlppengirim.getText()+"-"+this.namapenerima.getText()+"-"+this.namacompanypenerima.getText()
                             +"-"+this.alamat1.getText()+"-"+this.alamat2.getText()+"-"+this.kdcityorigin.getText().trim()+"-"+this.kdposdes.getText()+"-"+this.tlp.getText()
                             +"-"+jmlkoliInter.getText()+"-"+LabelBerat.getText()+"-"+"desc of good-"+isikiriman.getText()+"-"+textlebar.getText()
                             +"-"+textpanjang.getText()+"-"+texttinggi.getText()+"-"+Remark+"-"+nilaikiriman.getText().replace(".","");

                       System.out.print(isi57);
                       networkReq.set(57,isi57);
                       networkReq.set(58,isi58);

		networkReq.set(61,MenuUtama.ipadd);

		// STAN 6 digit dari kanan, lalu tanggal dan bit 46 di-hash sebagai bit 62
		String nol6 = "000000";
		String stan = (nol6 + buatstand).substring(buatstand.length(), (nol6 + buatstand).length());
		String cek62 = stan + new SimpleDateFormat("MMdd").format(new Date())+isi46;
		String onguh = SimpleMD5.MD5(cek62.trim());
		networkReq.set(62,onguh);

		networkReq.set(63,"700004");
		KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
		soket.connect();
		if (!soket.isConnected()){
			soket.connect();
		}
		soket.send(networkReq);
	    soket.setTimeout( 60*1000 );
		System.out.print("kirim.....\n ");

		timer = new java.util.Timer();
		timer.schedule(new tampilkanWaktuMundur(), 0, 1000);

		try {
			
			replykurir = soket.receive();

		} catch (Throwable t) {
			replykurir = null;
			timer.cancel();
			JOptionPane.showMessageDialog(
                                null, "No Respon - Koneksi Time Out catch (68) ");
		}

		soket.disconnect();
		}
	}
        public void responekurir(){
            
            try {
                 if (replykurir != null) {
                        
                        timer.cancel();
			
			String str39ri = replykurir.getString(39);

			switch (str39ri) {

      case "02":
 JOptionPane.showMessageDialog(null,"Koneksi Putus");

 break;
 case "10":
 JOptionPane.showMessageDialog(null,"Saldo Tidak Cukup (10)");

 break;

case "17":
 JOptionPane.showMessageDialog(null,"RC 17 - Konversi salah");

 break;

case "99":
JOptionPane.showMessageDialog(null,"Barcode Periksa, Hubungi Helpdesk (99)");

 break;

case "68":
 JOptionPane.showMessageDialog(null,"Koneksi Time Out (68)");

 break;

case "91":
  JOptionPane.showMessageDialog(null,"Error lain lain (91)");

  break;

case "81":
JOptionPane.showMessageDialog(null,"CN / Barcode sudah terpakai (81) MOHON DIKIRIM ULANG");

 break;

case "83":
 JOptionPane.showMessageDialog(null,"CN / Tidak dapat balasan dari Web. tetapi pengiriman OK (83)");

 break;

case "85":
 JOptionPane.showMessageDialog(null,"CN / Database Web error,  tetapi pengiriman OK (85)");

 break;
			
				case "00":

			FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(replykurir);
			fum.update();

				replykurir.getString(48);
				replykurir.getString(58);
				
				String bkode1 = replykurir.getString(58);
				String[] bkode = bkode1.split(":");

				for (int counter = 0; counter < bkode.length; counter++) {
					System.out.println(bkode[counter]);

				}
				String jwbsuskes = bkode[0];
				jwbkodebarcode = bkode[1];
				String jwblain = bkode[2];
				
				barcode.setText(jwbkodebarcode);
				 JOptionPane.showMessageDialog(null, ""+jwbsuskes+jwbkodebarcode);
                                
                                cetakJasper();
			 
				int ketik = JOptionPane.showConfirmDialog(null, "Transaksi berhasil, Anda akan Print lagi? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_OPTION);

			if (ketik == JOptionPane.OK_OPTION) { // Saat ok

			JOptionPane.showMessageDialog(null, "Pembayaran Berhasil (00) ");
			
			cetakJasper();

			soket.disconnect();
					 
			}else {

				if (ketik == JOptionPane.NO_OPTION) { // Saat no
				soket.disconnect();
			}

			}
			 
				break;
			default:
			    break;
		    
			}

			belumInq();
			}
                        timer.cancel();
                        
			} catch (Throwable t) {
			timer.cancel();
			JOptionPane.showMessageDialog(
                                null, "Koneksi Time Out kirim catch (68) ");
		}
        } 
	
	private void tampilStruk() throws IOException {
		Date waktuSekarang = new Date();
		SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm:ss a");
		replykurir.getString(48);
		String pecahkur48 = replykurir.getString(48);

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

		String space15    = "               ";
		String space20    = "                    ";
		String space30    = "                              ";
		String space35    = "                                   ";
		String space40    = "                                        ";
                String space50    = "                                                  ";
                String space60    = "                                                            ";
		String space80    = "                                                                                ";
		String space110 = "                                                                                                             ";

	System.out.print("1         2         3         4         5         6         7         8         9         0         1         2         3      128 \n");
            System.out.print("12345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678\n");		
            System.out.print("Nama Agen : "+MenuUtama.namaagen+"\n");
            System.out.print("Authorized PT. SENTOSA KIRIM \n");
            System.out.print("\n");
            System.out.print("Tanggal : " + tglnow.format(waktuSekarang) + "\n");

            System.out.print("No.Resi : " + (MenuUtama.nostruk + space40).substring(0, 40)+"BARCODE : "+jwbkodebarcodeC+"\n");
            System.out.print("\n");
            System.out.print("Kota Asal   : " + (kotapengirimC + space20).substring(0, 20) + " Kota Tujuan : " + (kotatujuanC + space15).substring(0, 15) + " Jenis Kiriman : "+jeniskirimanC+"\n");
            System.out.print(""+space35+space30+"Produk : "+produkkirimanC+"\n");
            System.out.print("\n");
            System.out.print("PENGIRIM  :                                                                    Keterangan    Jml    Berat        Dimensi       \n");
            System.out.print("" + (namapengirimC + space60).substring(0,60) + "                                     P      L      T        \n");
            System.out.print("" + (alamatpengirim1C + space50).substring(0, 50)+"                                     "+beratkirimanC+"      "+panjangC+"      "+lebarC+"      "+tinggiC+"\n");
            System.out.print("" + alamatpengirim2C + "\n");
            System.out.print("Tlp :"+(tlppengirimC + space20).substring(0, 20) + "\n");
            System.out.print("Email :"+ (emailpengirimC + space20).substring(0,20) +"Kode Pos : "+kdposoriginC+"\n");
            System.out.print("\n");
            System.out.print("PENERIMA  :                                                                     Jumalah            :            \n");
            System.out.print("" + (namapenerimaC + space80).substring(0,80) + "Biaya Kirim    : " + beakirimanC + "\n");
            System.out.print("" + (alamat1C + space80).substring(0,80) + "Biaya Lain-lain: " + diskonC + " \n");
            System.out.print("" + (alamat1C + space80).substring(0,80) + "PPn 1%         : " + ppnC + "  \n");
            System.out.print("Tlp :"+(tlpC + space80).substring(0,75) + "Asuransi (HTNB): " + htnbC + "   \n");
            System.out.print("Email : " + (emailC + space20).substring(0, 20)+"Kode Pos : "+(kdposdesC+space60).substring(0, 41) +"Total Biaya    : " + jumlahC +" \n");
            System.out.print("\n");
            System.out.print("\n");
            System.out.print("Attn    :    \n");
            System.out.print("Catatan : " + isikirimanC + "   \n");
            System.out.print("Nilai Barang : " + (nilaikirimanC + space40).substring(0,40)+"( "+MenuUtama.useridagen+" )           ( ..................) \n");
            System.out.print("\n");
            System.out.print("\n");
		System.out.print("               Dokumen ini di Cetak otomastis dengan Sentosa Kirim 'Drop Point Online System' \n");
            System.out.print("                    untuk pengecekan status kiriman silahkan mengunjungi www.zeta-dp.example  \n");
            System.out.print("                                      Hak Cipta Drop Point ZETA \n");

	}

	private void tampilStrukCu() throws IOException {
		System.out.print("\n");
		System.out.print("\n");
		System.out.print("testttttttttt");
		System.out
				.print("No.Trx : " + "testttttt" + "                            No.Trx : "
						+ "testtttttt" + "      Tanggal: " + "testesttttt" + "\n");
	}
	
}
