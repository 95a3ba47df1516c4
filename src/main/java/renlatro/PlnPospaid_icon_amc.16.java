package renlatro;

import com.google.zxing.WriterException;
import java.awt.TextField;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;
import org.json.JSONException;
import util.FungsiUpdateMenuUtama_cekstatus;

/*
 * PLN postpaid payment-status check routines, the receipt-printing dispatch,
 * a cash change calculator, and a month-name lookup.
 */
public class PlnPospaid_icon_amc extends JDialog {

    CustomChannel soket;
    ISOMsg reply_cekstatus3;
    ISOMsg reply_cekstatusmanual;
    String periode;
    private ISOMsg replyBayarRp;
    private java.util.Timer timer;
    private int nadv = 0;
    private TextField kalkukembalian;
    private TextField kalkupembayaran;
    private TextField uangtunai;

    /**
     * Sends a 0401 status request built on a copy, so the caller's message is left unchanged. A
     * response code of 68 falls through to the 0222 status check, which again starts from the
     * original message rather than this request.
     */
    private void CekRepaymenplnpostpaid3(ISOMsg paying) throws ParseException, ISOException, IOException, NoSuchAlgorithmException, JSONException, InterruptedException {
        ISOMsg oRequest2 = (ISOMsg)paying.clone();
        oRequest2.setMTI("0401");
        oRequest2.set(3,"170000");
        // bit 59 is moved to bit 48 for the status request
        String bit59nya = oRequest2.getString(59);
        oRequest2.set(48,bit59nya);
        oRequest2.unset(59);
        final SimpleDateFormat sdfDate = new SimpleDateFormat("MMddHHmmss");
        oRequest2.set(12,new SimpleDateFormat("HHmmss").format(new Date()));
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if(!soket.isConnected()){
            soket.connect();
        }
        // Waits up to 60 seconds (60000 ms) for the reply.
        soket.setTimeout(60000);
        soket.send(oRequest2);
        try {
            reply_cekstatus3 = soket.receive();
            String str39rp = reply_cekstatus3.getString(39);
            String str11rp = reply_cekstatus3.getString(63);
            if(str39rp.equals("68")){
                ISOMsg pay = (ISOMsg)oRequest2.clone();
                CekstatusplnpostpaidAuto(paying);
            }else{
                replyBayarRp = reply_cekstatus3;
            }
        } catch (Throwable t) {
            reply_cekstatus3 = null;
            JOptionPane.showMessageDialog( null, "No Respon - Koneksi Time Out (68) - Cekstatusplnpostpaid3 "); 
        }
        soket.disconnect();
    }

    /**
     * Does nothing when no reply arrived. A non-"00" code counts an advice in nadv and moves on to
     * the 0222 status check. A "00" code prints the receipt for the configured printer type.
     */
    private void responcekstatus3(ISOMsg paying) throws WriterException, IOException, FileNotFoundException, ClassNotFoundException, InterruptedException, ParseException, ISOException, NoSuchAlgorithmException, BadLocationException, JSONException {
        ISOMsg oRequest2 = (ISOMsg)paying.clone();
        if (reply_cekstatus3 != null) {
            String str11 = reply_cekstatus3.getString(11);
            String str4rp = reply_cekstatus3.getString(4);
            String str39rp = reply_cekstatus3.getString(39);
            if (!str39rp.equals("00")) {
                nadv++;
                CekstatusplnpostpaidAuto(paying);
            } else if ("Dotmatrix".equals(Login.bacasetprinter)) {
                cetakStrukDotMatrik_cekstatusbjtm(periode);
                uangtunai.requestFocus();
            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                cetakStruk_cekstatusbjtm(periode);
            } else {
                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU "); 
            }
        }
    }

    /**
     * Sends a 0222 status request built the same way as the 0401 one. Whatever comes back is kept
     * as replyBayarRp regardless of its response code.
     */
    private void CekstatusplnpostpaidAuto(ISOMsg paying) throws ParseException, ISOException, IOException, NoSuchAlgorithmException, JSONException, InterruptedException {
        ISOMsg oRequest4 = (ISOMsg)paying.clone();
        oRequest4.setMTI("0222");
        oRequest4.set(3,"170000");
        String bit59nya = oRequest4.getString(59);
        oRequest4.set(48,bit59nya);
        oRequest4.unset(59);
        final SimpleDateFormat sdfDate = new SimpleDateFormat("MMddHHmmss");
        oRequest4.set(12,new SimpleDateFormat("HHmmss").format(new Date()));
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if(!soket.isConnected()){
            soket.connect();
        }
        soket.setTimeout(60000);
        soket.send(oRequest4);
        try {
            reply_cekstatusmanual = soket.receive();
            replyBayarRp = reply_cekstatusmanual;
        } catch (Throwable t) {
            reply_cekstatusmanual = null;
            JOptionPane.showMessageDialog( null, "No Respon - Koneksi Time Out (68) - CekstatusplnpostpaidManual "); 
        }
        soket.disconnect();
    }

    /**
     * The timer is cancelled for any non-null reply, so it must already be set. Only code "00"
     * updates the main menu and prints.
     */
    private void responcekstatusAuto() throws WriterException, IOException, FileNotFoundException, ClassNotFoundException, InterruptedException, ParseException, ISOException, NoSuchAlgorithmException, BadLocationException, JSONException {
        if (reply_cekstatusmanual != null) {
            String str11 = reply_cekstatusmanual.getString(11);
            String str4rp = reply_cekstatusmanual.getString(4);
            String str39rp = reply_cekstatusmanual.getString(39);
            // Stop Timer
            timer.cancel();
            if (str39rp.equals("00")) {
                nadv++;
                FungsiUpdateMenuUtama_cekstatus fumcekstatus = new FungsiUpdateMenuUtama_cekstatus(reply_cekstatusmanual);
                fumcekstatus.update();
                if ("Dotmatrix".equals(Login.bacasetprinter)) {
                    cetakStrukDotMatrik_cekstatusManualbjtm(periode);
                    uangtunai.requestFocus();
                } else if ("Deskjet".equals(Login.bacasetprinter)) {
                    cetakStruk_cekstatusManualbjtm(periode);
                } else {
                    JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU "); 
                }
            }else{
                JOptionPane.showMessageDialog( null, "TRANSAKSI GAGAL"); 
            }
            soket.disconnect();
        }
    }

    /**
     * The cash field must hold plain digits before it is formatted, or parseInt throws. The total
     * field has its dots stripped first, so "75.500" becomes 75500. With cash "100000", the change
     * is 24500. It goes negative when the cash is below the total.
     */
    private void kalkulator(){
        String ut = uangtunai.getText();
        int uangcas = Integer.parseInt(ut);
        uangtunai.setText(CustomFormat(ut));
        int totalbayar = Integer.parseInt(kalkupembayaran.getText().replace(".", ""));
        int total = uangcas-totalbayar;
        String ttlkembalian = String.valueOf(total);
        kalkukembalian.setText(CustomFormat(ttlkembalian));
    }
    
    /**
     * Expects a zero-padded two-digit month, so "1" is not matched. The result always ends with
     * one space. Any unmatched value gives four spaces, and a null input throws.
     */
    public static String InputThBlnlengkap(String bln){
        String hasiloutput = "";
        System.out.println(bln);
        String outbln = "";
        if(bln.equals("01")){
            outbln = "JANUARI";
        }else if(bln.equals("02")){
            outbln = "FEBRUARI";
        }else if(bln.equals("03")){
            outbln = "MARET";
        }else if(bln.equals("04")){
            outbln = "APRIL";
        }else if(bln.equals("05")){
            outbln = "MEI";
        }else if(bln.equals("06")){
            outbln = "JUNI";
        }else if(bln.equals("07")){
            outbln = "JULI";
        }else if(bln.equals("08")){
            outbln = "AGUSTUS";
        }else if(bln.equals("09")){
            outbln = "SEPTEMBER";
        }else if(bln.equals("10")){
            outbln = "OKTOBER";
        }else if(bln.equals("11")){
            outbln = "NOVEMBER";
        }else if(bln.equals("12")){
            outbln = "DESEMBER";
        }else{
            outbln = "   ";
        }
        hasiloutput = outbln+" ";
        return hasiloutput;
    }
}
