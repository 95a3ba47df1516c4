package renlatro;
import java.awt.TextField;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;
import org.jpos.iso.ISOMsg;
import util.centertext;

/*
 * Printing of the receipt for a postpaid electricity bill status reply: it parses
 * the reply fields, builds the receipt text, and writes it to a file for printing.
 */
public class PlnPospaid_icon_amc extends JDialog {

    ISOMsg reply_cekstatus;
    static int i = 0;
    private JTextArea datatagihan;
    private JTextField idpel;
    private TextField kalkupembayaran;
    private JTextField ttlbayar;

    //cetak struk status billing
    private void cetakStruk_cekstatusbjtm(String periode) throws IOException, BadLocationException{ 
        // Fields 46 and 48 of the reply must already be present; a missing or short field ends the
        // method with an exception before anything is written.
        String nblth = "";
        int startRepeat2 = 0;
        int startRepeat3 = 0;
        int startRepeat4 = 0;
        int startRepeat5 = 0;
        int startRepeat6 = 0;
        String nstandawal = "";
        String nstandakhir = "";
        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        int intnrptag_admin = 0;
        int intnrptag = 0;
        String standakhirbanget = "";

        String prn4rc = reply_cekstatus.getString(4);
        String str46rp = reply_cekstatus.getString(46); //bit 46 - NO STRUK ; REF ; KODE AGEN
        String str48rp = reply_cekstatus.getString(48);
        String str4rp = reply_cekstatus.getString(57);
        /*Untuk jam dan waktu*/
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        // This clears the idpel text field. The idpel printed below is the local string declared
        // later, which shadows this field.
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        // Fields 4 and 28 must be numeric, or parseLong throws before the receipt is built.
        long rp46prn = Long.parseLong(reply_cekstatus.getString(4)); //Harga Struk
        long rp4prn = Long.parseLong(reply_cekstatus.getString(28)); //Fee
        // The lookbehind split keeps each ':' at the end of its piece, so it is stripped
        // afterwards. At least three pieces are required.
        String[] potongMessagestr46rp = str46rp.split("(?<=[:])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace(":", "");
        String reftrx = potongMessagestr46rp[1].replace(":", "");
        String koagn = potongMessagestr46rp[2].replace(":", "");
        /*------------------------------------bit 48------------------------------*/
        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
        }
        String Outstanding = potong48pay[0].replace("|", "");
        int intout = Integer.parseInt(Outstanding);
        int startRepeat = 11;
        int pjgRepeat = 6;//jumlah field per bulan tagihan
        String Bill_status = potong48pay[1].replace("|", "");
        String idpel = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String Segmen_pelanggan = potong48pay[4].replace("|", "");
        String daya = potong48pay[5].replace("|", "");
        String Lwbp = potong48pay[6].replace("|", "");
        String totadmin = potong48pay[7].replace("|", "");
        String tottagihan = potong48pay[8].replace("|", "");
        String Swref = potong48pay[9].replace("|", "");
        String info = potong48pay[10].replace("|", "");
        String info1 = null, info2 = null, info3 = null;
        // Only 1, 2 or 3 info lines are handled. With more, info1..info3 stay null and the
        // centring code below fails on info1.
        String[] potongInfo = info.split("\n"); //split dengan /n dari billing info
        if(potongInfo.length==3){//kondisi bila info 3 baris
            for (int i = 0; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim(); //trim menghilangkan spasi di awal dan akhir kata
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = potongInfo[2].trim();
        } 
        if(potongInfo.length==2){//kondisi bila info 2 baris
            for (int i = 0; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            // Missing lines are padded with spaces so centertxt always receives a non-null text.
            info3 = "         ";
        } 
        if(potongInfo.length==1){//kondisi bila info 1 baris
            for (int i = 0; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = "         ";
            info3 = "         ";
        }
        // Bill_status is the number of bill groups to read. It must be at least 1:
        // stanakir[jmlbilbayar - 1] and the BL/TH substring both depend on it.
        int jmlbilbayar = Integer.parseInt(Bill_status);
        for (int i = 0; i < jmlbilbayar; i++) {
            String blth = potong48pay[startRepeat].replace("|", "");
            nblth = nblth + blth + " ;";
            startRepeat2 = startRepeat + 1;
            String standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";
            //
            startRepeat3 = startRepeat2 + 1;
            String standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir = nstandakhir + standakhir + ";";
            //
            startRepeat4 = startRepeat3 + 1;
            String rptag = potong48pay[startRepeat4].replace("|", "");
            nrptag = nrptag + rptag + ";";
            // The bill amounts are summed as int, so every rptag must be a plain integer.
            intnrptag = intnrptag + Integer.parseInt(rptag);
            //
            startRepeat5 = startRepeat4 + 1;
            String rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";
            //
            startRepeat6 = startRepeat5 + 1;
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);
            // Advance by the group size so the next bill's fields line up, e.g. 11 becomes 17.
            startRepeat = startRepeat + (pjgRepeat);//lanjut ke bulan tagihan berikutnya
        }
        // Entries end in " ;", so the split pieces keep a trailing space. They are trimmed when
        // printed.
        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {
        }
        String stanawal = stanpertama[0].replace(";", ".");
        //
        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {
        }
        int d = (jmlbilbayar - 1);
        // The meter range runs from the first bill's start reading to the last bill's end reading,
        // covering every month paid.
        standakhirbanget = stanakir[d].replace(";", ".");

        // Remaining arrears are the outstanding months minus the months paid now. For example, 3
        // outstanding and 2 paid leaves 1. A value above 0 selects the receipt that prints this
        // count.
        int sisatunggakaninteger = (intout - jmlbilbayar);
        String sisatunggakan = String.valueOf(sisatunggakaninteger);
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        // Left padding is half the spare width, rounded down by integer division. For example, a
        // 12-char text on a 68-char line gets 28 spaces.
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
        
        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);
        
        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);
        //
        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = info1.length();
        int selisihpanjang2 = (space2 - info2panjang);
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        //
        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = info1.length();
        int selisihpanjang3 = (space3 - info3panjang);
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        centertext tengah = new centertext();
        String space15 = "               ";
        String space80 = "                                                                                ";
        if (sisatunggakaninteger > 0) {
            /*Cetak Struk*/
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt")); //file nya
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write(""+hasilbelahstringjudul+judul+"\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            // Parsing drops leading zeros from the power value. For example, "001300" prints as
            // 1300.
            out.write("TARIF/DAYA         : " + (Segmen_pelanggan) + " /" + (Long.parseLong(daya)) + " VA" + "\n");
            // This drops only the final ';', so a space is left after the last period.
            out.write("BL/TH              : " + (nblth.substring(0, (nblth.length() - 1))) + "\n");
            out.write("STAND METER        : " + (stanawal.trim() + "-" + standakhirbanget.trim()) + "\n");
            // Each amount is right-aligned in 15 columns: it is prefixed with 15 spaces and the
            // last 15 chars are kept. For example, "150.000" gets 8 leading spaces. An amount
            // longer than 15 chars loses its leading chars.
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf((intnrptag)))).substring(CustomFormat(String.valueOf((intnrptag))).length(), 15 + CustomFormat(String.valueOf((intnrptag))).length()) + "\n");
            out.write("NO REF             : " + (Swref) + "\n");
            out.write("\n");
            out.write(""+hasilbelahstringket1+ket1+"\n");
            out.write("\n");
            out.write("BIAYA ADMIN        : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            // This arrears line is the only difference between the two receipt branches.
            out.write("     Anda masih memiliki sisa tunggakan : " + (sisatunggakan) + " Bulan     "+"\n");
            out.write("\n");
            out.write("" + tengah.centertxt(info1) + "\n");
            out.write("" + tengah.centertxt(info2) + "\n");
            out.write("" + tengah.centertxt(info3) + "\n");
            out.write(""+hasilbelahstringSpace + tagthank + "\n");
            out.write("\n");
            out.write("No.Trx : CS/" + nostruk + ":" + (koagn) + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "" + "\n");
            out.flush();
            out.close();
            File file = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            bb.CetakResiWin("plnpostpaid.txt");
        } else {
            /*Cetak Struk*/
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt")); //file nya
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write(""+hasilbelahstringjudul+judul+"\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + (Segmen_pelanggan) + " /" + (Long.parseLong(daya)) + " VA" + "\n");
            out.write("BL/TH              : " + (nblth.substring(0, (nblth.length() - 1))) + "\n");
            out.write("STAND METER        : " + (stanawal.trim() + "-" + standakhirbanget.trim()) + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf((intnrptag)))).substring(CustomFormat(String.valueOf((intnrptag))).length(), 15 + CustomFormat(String.valueOf((intnrptag))).length()) + "\n");
            out.write("NO REF             : " + (Swref) + "\n");
            out.write("\n");
            out.write(""+hasilbelahstringket1+ket1+"\n");
            out.write("\n");  
            out.write("BIAYA ADMIN        : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("" + tengah.centertxt(info1) + "\n");
            out.write("" + tengah.centertxt(info2) + "\n");
            out.write("" + tengah.centertxt(info3) + "\n");
            out.write(""+hasilbelahstringSpace + tagthank + "\n");
            out.write("\n");
            out.write("No.Trx : CS/" + nostruk + ":" + (koagn) + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "" + "\n");
            out.flush();
            out.close();
            File file = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            bb.CetakResiWin("plnpostpaid.txt");
        }
        // The total shown comes from the reply's total field, not from the per-bill sums computed
        // above.
        kalkupembayaran.setText(CustomFormat(tottagihan));
    }
}
