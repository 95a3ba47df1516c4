package renlatro;

import com.google.zxing.WriterException;
import java.awt.TextField;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;
import org.json.JSONException;
import util.FungsiUpdateMenuUtama_cekstatus;

public class PlnPospaid_icon_amc extends javax.swing.JDialog {

    
    CustomChannel soket;
    ISOMsg reply_cekstatus, reply_cekstatus2;
             
    String periode;
    private ISOMsg replyBayarRp;  
    static int i = 0;
    
    private String isi48 = "";
    private int nadv = 0;
    private JTextArea datatagihan;
    private JTextField idpel;
    private JTextField ttlbayar;
    private TextField uangtunai;
      
    
   /**
    * Builds the paid-bill receipt from replyBayarRp, so it must run only after a status check has
    * stored a reply there. It also clears the id, bill and total fields of the dialog.
    */
   private void cetakStruk_tty(String periode) throws IOException, BadLocationException {
        String nblth = "";
        int startRepeat2;
        int startRepeat3;
        int startRepeat4;
        int startRepeat5;
        int startRepeat6;
        String nstandawal = "";
        String nstandakhir = "";
        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        
        int intnrptag_admin = 0, intnrptag = 0;
        int intnrptag_rpadmin = 0;
        String standakhirbanget = "";
        
        String str4rp = replyBayarRp.getString(4);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String str57rp = replyBayarRp.getString(57);
    
    Date waktuSekarang = new Date();
    SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
    
    idpel.setText("");
    datatagihan.setText("");
    ttlbayar.setText("");
    
    long amounterr = Long.parseLong(replyBayarRp.getString(4));
    long admin = Long.parseLong(replyBayarRp.getString(28));

        String str46rpaqwe = str46rp;
        String str48rpaqwe = str48rp;
        
        String[] potongMessagestr46rp = str46rpaqwe.split("(?<=[-])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        // Bit 46 is split the same way on "-", and only its first three pieces are read. The first
        // and third form the No.Trx line.
        String nostruk = potongMessagestr46rp[0].replace("-","");
        String norefsn = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-","");
        // Splitting on a lookbehind leaves each "|" at the end of its piece, so every field has it
        // stripped. The array must hold at least 11 + 6 × Bill_status entries.
        String[] potong48pay = str48rpaqwe.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length-6; i++) {
        }
        String Outstanding = potong48pay[0].replace("|","");
        int intOutstanding = Integer.parseInt(Outstanding);
        // bill records start at field 11, six fields per month
        int startRepeat = 11; 
        int pjgRepeat = 6;
        String Bill_status = potong48pay[1].replace("|","");
        // This local shadows the idpel text field, which was cleared above, so the receipt prints
        // the customer id from the reply.
        String idpel = potong48pay[2].replace("|","");
        String nama = potong48pay[3].replace("|","");
        String Segmen_pelanggan = potong48pay[4].replace("|","");
        String daya = potong48pay[5].replace("|","");
        String nm_unit = potong48pay[6].replace("|","");
        String no_meter = potong48pay[7].replace("|","");
        String Pay_id = potong48pay[8].replace("|","");
        String Swref = potong48pay[9].replace("|","");
        String info = potong48pay[10].replace("|","");
    
        // The info field carries three "~"-separated parts. Fewer than three makes the indexing
        // below throw.
        String[] potongInfo = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
        }
        String info1 = potongInfo[0].replace("~","").trim();
        String info2 = potongInfo[1].replace("~","").trim();
        String info3 = potongInfo[2].trim();
    
        // Bill_status is the number of months paid in this reply. It must be at least 1, because
        // the receipt reads the end stand at index jmlbilbayar-1 and cuts the last character off
        // nblth.
        int jmlbilbayar = Integer.parseInt(Bill_status);
        // Each pass reads one six-field record (period, start stand, end stand, bill, admin, bill
        // plus admin) and leaves startRepeat on the next record. With Bill_status 2 the records
        // sit at 11–16 and 17–22, and startRepeat ends at 23.
        for (int i = 0; i < jmlbilbayar; i++) {
              String blth = potong48pay[startRepeat].replace("|","");
              nblth = nblth + blth+" ;";
              
              startRepeat2 = startRepeat + 1;
              String standawal = potong48pay[startRepeat2].replace("|","");
              nstandawal = nstandawal + standawal+" ;";
              startRepeat3 = startRepeat2 + 1;
              String standakhir = potong48pay[startRepeat3].replace("|","");
              nstandakhir = nstandakhir + standakhir+";";
              startRepeat4 = startRepeat3 + 1;
              String rptag = potong48pay[startRepeat4].replace("|","").replace(";","");
              nrptag = nrptag + rptag +";";
              String rptagint = potong48pay[startRepeat4].replace("|","").replace(";","");
              // Amounts are parsed and summed as int, so a single field above 2,147,483,647 throws
              // NumberFormatException.
              intnrptag = intnrptag + Integer.parseInt(rptagint);
              startRepeat5 = startRepeat4+1; 
              String rpadmin = potong48pay[startRepeat5].replace("|","").replace(";","");
              nrpadmin = nrpadmin + rpadmin +";";
              intnrptag_rpadmin = intnrptag_rpadmin + Integer.parseInt(rpadmin);
              
              startRepeat6 = startRepeat5+1;
              String rptag_admin = potong48pay[startRepeat6].replace("|","").replace(";","");
              nrptag_admin = nrptag_admin + rptag_admin +";";
              intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);
              startRepeat = startRepeat6+1;
              
         }
        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {
         }
        // The meter range on the receipt runs from the first month's start stand to the last
        // month's end stand.
        String stanawal = stanpertama[0].replace(";", ".");
        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {
         }
        int d = jmlbilbayar-1; 
        standakhirbanget = stanakir[d].replace(";", ".");
        
        // This is the number of months still unpaid after this payment. The arrears line is
        // printed only when it is above zero; apart from that line, both branches write the same
        // receipt.
        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);
        
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
       
        // centre each line within 68 columns
        String space68judul = "                                                                    ";
        // Half the leftover width becomes the left padding. The 32-character title leaves 36
        // columns, so 18 spaces go in front. Integer division already rounds down, so Math.floor
        // changes nothing.
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String ket1= "PLN menyatakan struk ini sebagai bukti pembayaran yang sah." ;
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        // The 59-character note leaves 9 columns and gets 4 spaces.
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        // "TERIMA KASIH" is 12 characters, which gives 28 spaces of padding.
        int hasilbelah = (int) Math.floor(belahdua);

        String hasilbelahstringSpace = space68.substring(0, hasilbelah);
        String hasilbelahstring2Space = "";
        String hasilbelahstring3Space = "";

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = info1.length();
        int selisihpanjang2 = space2 - info2panjang;
        // Info text from the reply may be longer than 68 characters. A negative difference would
        // make substring throw, so such a line is printed with no padding.
        if (selisihpanjang2 >= 0) {
            int belahdua2 = selisihpanjang2 / 2;
            int hasilbelah2 = (int) Math.floor(belahdua2);
            hasilbelahstring2Space = space68.substring(0, hasilbelah2);
        } else {
            hasilbelahstring2Space = "";
        }
        
        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = info2.length();
        int selisihpanjang3 = space3 - info3panjang;
        if (selisihpanjang3 >= 0) {
            int belahdua3 = selisihpanjang3 / 2;
            int hasilbelah3 = (int) Math.floor(belahdua3);
            hasilbelahstring3Space = space68.substring(0, hasilbelah3);
        } else {
            hasilbelahstring3Space = "";
        }

        String space15 =       "               ";
        String space80 =       "                                                                                ";

        if (sisatunggakaninteger > 0) {
            // The receipt is written to plnpostpaid.txt in the working directory, replacing any
            // earlier one. It is closed before cetakwin prints it by the same name.
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));    
            out.write("Nama Agen : " + MenuUtama.namaagen +" \n");
            out.write("No.Resi   : " + MenuUtama.kdagen+"-"+MenuUtama.nostruk+"\n");
            out.write("\n");
            out.write(hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : "+idpel+"\n");
            out.write("NAMA               : "+nama+"\n");
            out.write("TARIF/DAYA         : "+Segmen_pelanggan +" /"+ Long.parseLong(daya) +" VA\n");
            out.write("BL/TH              : "+nblth.substring(0,nblth.length()-1)+"\n");
            out.write("STAND METER        : "+stanawal.trim()+"-"+standakhirbanget.trim()+"\n");
            // Adding 15 spaces in front and keeping the last 15 characters right-aligns the amount
            // in a 15-column field. A 9-character amount gets 6 leading spaces, and an amount
            // longer than 15 loses its leading characters.
            out.write("RP TAG PLN         : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15+CustomFormat(String.valueOf(intnrptag)).length())+"\n");
            out.write(Swref+"\n");
            out.write("\n");
            out.write(hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN        : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag_rpadmin))).substring(CustomFormat(String.valueOf(intnrptag_rpadmin)).length(), 15+CustomFormat(String.valueOf(intnrptag_rpadmin)).length())+"\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15+CustomFormat(String.valueOf(intnrptag_admin)).length())+"\n");
            out.write("\n");
            out.write("\n");
            out.write("     Anda masih memiliki sisa tunggakan : "+(sisatunggakan)+" Bulan     "+"\n");
            out.write("\n");
            out.write(hasilbelahstring2Space + info1 + "\n");
            out.write(hasilbelahstring3Space + info2 + "\n");
            out.write("                      " + info3 + "\n");
            out.write(hasilbelahstringSpace + tagthank + "\n");            
            out.write("\n");
            out.write("No.Trx : CA/" +nostruk+":"+koagn+"\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            out.flush(); 
            out.close();

       File print = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            bb.CetakResiWin("plnpostpaid.txt");
        } else {
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));    
            out.write("Nama Agen : " + MenuUtama.namaagen +" \n");
            out.write("No.Resi   : " + MenuUtama.kdagen+"-"+MenuUtama.nostruk+"\n");
            out.write("\n");
            out.write(hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : "+idpel+"\n");
            out.write("NAMA               : "+nama+"\n");
            out.write("TARIF/DAYA         : "+Segmen_pelanggan +" /"+ Long.parseLong(daya) +" VA\n");
            out.write("BL/TH              : "+nblth.substring(0,nblth.length()-1)+"\n");
            out.write("STAND METER        : "+stanawal.trim()+"-"+standakhirbanget.trim()+"\n");
            out.write("RP TAG PLN         : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15+CustomFormat(String.valueOf(intnrptag)).length())+"\n");
            out.write(Swref+"\n");
            out.write("\n");
            out.write(hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN        : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag_rpadmin))).substring(CustomFormat(String.valueOf(intnrptag_rpadmin)).length(), 15+CustomFormat(String.valueOf(intnrptag_rpadmin)).length())+"\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15+CustomFormat(String.valueOf(intnrptag_admin)).length())+"\n");
            out.write("\n");
            out.write("\n");
            out.write(hasilbelahstring2Space + info1 + "\n");
            out.write(hasilbelahstring3Space + info2 + "\n");
            out.write("                      " + info3 + "\n");
            out.write(hasilbelahstringSpace + tagthank + "\n");            
            out.write("\n");
            out.write("No.Trx : CA/" +nostruk+":"+koagn+"\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            out.flush(); 
            out.close();

        File print = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            bb.CetakResiWin("plnpostpaid.txt");
        }
         }
    
   
    
    /**
     * Sends a status check built from a copy of the original payment: MTI 0400, processing code
     * 170000 and a fresh local time in bit 12.
     */
    private void CekRepaymenplnpostpaidsatu(ISOMsg paying) throws ParseException, ISOException, IOException, NoSuchAlgorithmException, JSONException, InterruptedException {
       ISOMsg networkReq = (ISOMsg) paying.clone();
        networkReq = (ISOMsg) paying.clone();
                
        networkReq.setMTI("0400");
        networkReq.set(3,"170000");
                    
        SimpleDateFormat time = new SimpleDateFormat("MMddHHmmss");
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
                      
        // swap bit 48 and bit 59 for the status request
        String bit48asli=networkReq.getString(48);
        String bit59nya=networkReq.getString(59);
        networkReq.set(48,bit59nya);
        networkReq.set(59,bit48asli);

        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        // If the first connect leaves the channel closed, one more connect is tried. The send is
        // attempted either way.
        if (!soket.isConnected()) {
            soket.connect();
        }
        soket.setTimeout(60 * 1000);
        soket.send(networkReq);

        try {
            reply_cekstatus = soket.receive();
            String str39rp = reply_cekstatus.getString(39);
            
            String str63rpnya = reply_cekstatus.getString(63);
        
        // Only response 68 with bit 63 "120003" leads to the second check. That check is given the
        // untouched original payment, not networkReq, because it does its own 48/59 swap and a
        // second swap would undo this one.
        if (str39rp.equals("68") && str63rpnya.equals("120003")) {
            ISOMsg pay = (ISOMsg) networkReq.clone();
            CekRepaymenplnpostpaiddua(paying);
        } else {
            // Any other reply becomes replyBayarRp, which is what cetakStruk_tty prints from.
            // reply_cekstatus keeps the reply on both paths.
            replyBayarRp = reply_cekstatus;
        }
        } catch (Throwable t) { 
            reply_cekstatus=null; 
            JOptionPane.showMessageDialog(null,"No Respon - Koneksi Time Out (68) - reply_cekstatus ");
        }       
        // The channel is opened for each call and closed here, after either a reply or a caught
        // failure.
        soket.disconnect();
    }
    /**
     * Acts on the reply stored by CekRepaymenplnpostpaidsatu. A null reply means no dialog at all.
     */
    private void responcekstatus(ISOMsg paying) throws WriterException, IOException, FileNotFoundException, ClassNotFoundException, InterruptedException, ParseException, ISOException, NoSuchAlgorithmException, BadLocationException, JSONException {
        
        ISOMsg networkReq = (ISOMsg) paying.clone();

        if (reply_cekstatus != null) {
            String str11ri = reply_cekstatus.getString(11);
            String str4ri = reply_cekstatus.getString(4);
            String str39rp = reply_cekstatus.getString(39);
            
            if (str39rp.equals("68")) {
            // nadv is a field shared with responcekstatus2 and is never reset here, so it counts
            // 68 replies across calls on this dialog. The manual-check dialog appears from the
            // fourth one on.
            nadv++;
            if (nadv > 3){
            String tgl = new SimpleDateFormat("yyyyMMdd").format(new Date());                 
            JOptionPane.showMessageDialog(null,"Sudah 3 kali Cek Status tidak berhasil maka SILAHKAN TEKAN OK \n DAN SILAHKAN LAKUKAN CEK STATUS MANUAL,\n KODE STATUS : "+str11ri+" \n IDPEL : "+isi48+" \n TOTAL BAYAR   : "+str4ri+" \n  Tanggal : "+tgl+" ");
            }
            } else if (str39rp.equals("94")) {
                JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
            } else if (str39rp.equals("05")) {
                JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
            } else if (str39rp.equals("63")) {
                JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
            } else if (str39rp.equals("00")) {
                // On success the main menu is updated before printing. The printer choice compares
                // the exact strings "Dotmatrix" and "Deskjet"; any other value only shows a
                // message.
                FungsiUpdateMenuUtama_cekstatus fumcekstatus = new FungsiUpdateMenuUtama_cekstatus(reply_cekstatus);
                fumcekstatus.update();   
                                    
                String bacaprintaktif = Login.bacasetprinter;    
                if ("Dotmatrix".equals(bacaprintaktif)) {
                    cetakStrukDotMatrik_cekstatusbjtm(periode);
                    uangtunai.requestFocus();
                } else if ("Deskjet".equals(bacaprintaktif)) {
                    cetakStruk_cekstatusbjtm(periode);
                } else {
                    JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                }
            }
        }
    }
    /**
     * Same success path as responcekstatus, without the 68 count or the failure dialogs. Other
     * response codes are ignored.
     */
    private void responcekstatus_cetakstruk(ISOMsg paying) throws WriterException, IOException, FileNotFoundException, ClassNotFoundException, InterruptedException, ParseException, ISOException, NoSuchAlgorithmException, BadLocationException, JSONException {    
        ISOMsg networkReq = (ISOMsg) paying.clone();

        if (reply_cekstatus != null) {
            String str11ri = reply_cekstatus.getString(11);
            String str4ri = reply_cekstatus.getString(4);
            String str39rp = reply_cekstatus.getString(39);
            if (str39rp.equals("00")) {
                FungsiUpdateMenuUtama_cekstatus fumcekstatus = new FungsiUpdateMenuUtama_cekstatus(reply_cekstatus);
                fumcekstatus.update();   
                                    
                String bacaprintaktif = Login.bacasetprinter;    
                if ("Dotmatrix".equals(bacaprintaktif)) {
                    cetakStrukDotMatrik_cekstatusbjtm(periode);
                    uangtunai.requestFocus();
                } else if ("Deskjet".equals(bacaprintaktif)) {
                    cetakStruk_cekstatusbjtm(periode);
                } else {
                    JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                }
            }
        }
    }
    /**
     * Repeats the check with MTI 0401. Any 68 reply now moves on to CekRepaymenplnpostpaid3,
     * whatever bit 63 holds.
     */
    private void CekRepaymenplnpostpaiddua(ISOMsg paying) throws ParseException, ISOException, IOException, NoSuchAlgorithmException, JSONException, InterruptedException {
         
        ISOMsg networkReq = (ISOMsg) paying.clone();
        networkReq.setMTI("0401");
        networkReq.set(3,"170000");
        
        // swap bit 48 and bit 59 for the status request
        String bit48asli=networkReq.getString(48);
        String bit59nya=networkReq.getString(59);
        networkReq.set(48,bit59nya);
        networkReq.set(59,bit48asli);
        
        SimpleDateFormat time = new SimpleDateFormat("MMddHHmmss");
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));

        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }
        soket.setTimeout(60 * 1000);
        soket.send(networkReq);
        try{
            reply_cekstatus2 = soket.receive();
            String str39rp = reply_cekstatus2.getString(39);
            String str63rpnya = reply_cekstatus2.getString(63);
        if (str39rp.equals("68")) {
            ISOMsg pay = (ISOMsg) networkReq.clone();
            CekRepaymenplnpostpaid3(paying);
        } else {
            // A reply other than 68 replaces replyBayarRp, so printing uses the latest answer.
            replyBayarRp = reply_cekstatus2;
        }
      } catch (Throwable t){
            // On failure reply_cekstatus2 becomes null, and responcekstatus2 then does nothing.
            reply_cekstatus2 = null; 
            JOptionPane.showMessageDialog(null,"No Respon - Koneksi Time Out (68) - Cekstatusplnpostpaid2 ");
        }
        soket.disconnect();
    }
    /**
     * Handles the second check's reply. Unlike responcekstatus it prints without updating the main
     * menu, and every code other than 00 adds to nadv without showing a dialog.
     */
    private void responcekstatus2(ISOMsg paying) throws WriterException, IOException, FileNotFoundException, ClassNotFoundException, InterruptedException, ParseException, ISOException, NoSuchAlgorithmException, BadLocationException, JSONException {
        ISOMsg networkReq = (ISOMsg) paying.clone();

        if (reply_cekstatus2 != null) {
            String str11ri2 = reply_cekstatus2.getString(11);
            String str4ri2 = reply_cekstatus2.getString(4);
            String str39rp = reply_cekstatus2.getString(39);
            if (str39rp.equals("00")) {
                
                String bacaprintaktif = Login.bacasetprinter;    
                if ("Dotmatrix".equals(bacaprintaktif)) {
                    cetakStrukDotMatrik_cekstatusbjtm(periode);
                    uangtunai.requestFocus();
                } else if ("Deskjet".equals(bacaprintaktif)) {
                    cetakStruk_cekstatusbjtm(periode);
                } else {
                    JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                }
               
            }else {
            nadv++;
            if (nadv > 3){
            String tgl = new SimpleDateFormat("yyyyMMdd").format(new Date());                
            }
            }
        }
    }
    
    
    
}
