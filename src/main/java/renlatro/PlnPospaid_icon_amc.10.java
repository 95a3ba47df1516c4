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

public class PlnPospaid_icon_amc extends JDialog {

    ISOMsg reply_cekstatus;
    static int i=0;
    private JTextArea datatagihan;
    private JTextField idpel;
    private TextField kalkupembayaran;
    private JTextField ttlbayar;

/**
 * Builds a dot-matrix payment receipt from reply_cekstatus, writes it to resi4.txt in the working
 * directory, hands that file to cetakdos.cresi, then shows the total bill. The reply must carry
 * fields 4, 28, 46, 48 and 57; any missing or non-numeric field aborts the method with an
 * exception.
 */
private void cetakStrukDotMatrik_cekstatusbjtm(String ttlbaktaktabos) throws IOException, BadLocationException {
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
        int repeat = 0;
        String bikinatextlogbjtm = reply_cekstatus.getString(4);
        String messagestr46rp = reply_cekstatus.getString(46);
        String pay = reply_cekstatus.getString(48);
        String messagemsg56 = reply_cekstatus.getString(57);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        // The screen fields are cleared before any parsing, so a malformed reply leaves them
        // empty. The idpel field is cleared here, while the receipt prints the local idpel taken
        // from field 48.
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        long msg4ppob = Long.parseLong(reply_cekstatus.getString(4));
        long msg28 = Long.parseLong(reply_cekstatus.getString(28));
        // The lookbehind keeps each ':' on the piece before it, hence the replace calls. Field 46
        // needs at least three pieces.
        String[] potongMessagestr46rp = messagestr46rp.split("(?<=[:])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace(":", "");
        String nohp = potongMessagestr46rp[1].replace(":", "");
        String koagn = potongMessagestr46rp[2].replace(":", "");
        // Field 48 begins with 11 fixed fields (outstanding count through info), then six per
        // bill. It must hold at least 11 + 6 × Bill_status pieces. For example, two bills need 23
        // pieces.
        String[] potong48pay = pay.split("(?<=[|])");

        for (int i = 0; i < potong48pay.length - 6; i++) {
        }
        String Outstanding = potong48pay[repeat].replace("|", "");;
        int reptot = Integer.parseInt(Outstanding);
        repeat += 1;
        String Bill_status = potong48pay[repeat].replace("|", "");;
        repeat += 1;
        String idpel = potong48pay[repeat].replace("|", "");;
        repeat += 1;
        String nama = potong48pay[repeat].replace("|", "");;
        repeat += 1;
        String Segmen_pelanggan = potong48pay[repeat].replace("|", "");;
        repeat += 1;
        String daya = potong48pay[repeat].replace("|", "");;
        repeat += 1;
        String Meter_Serial_Number = potong48pay[repeat].replace("|", "");;
        repeat += 1;
        String totadmin = potong48pay[repeat].replace("|", "");;
        repeat += 1;
        String tottagihan = potong48pay[repeat].replace("|", "");;
        repeat += 1;
        String Swref = potong48pay[repeat].replace("|", "");
        repeat += 1;
        String info = potong48pay[repeat].replace("|", "");
        String[] potongInfo = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
        }
        String info1 = potongInfo[0].replace("~", "").trim();
        repeat += 1;
        // Bill_status is the number of bills paid in this reply. At least one is required: with
        // zero, the stand-meter lookup at index -1 and the BL/TH substring both throw.
        int jmlbilbayar = Integer.parseInt(Bill_status);
        // each bill takes six fields: blth, stand awal, stand akhir, rp tag, rp admin, rp tag + admin
        for (int i = 0; i < jmlbilbayar; i++) {
            String blth = potong48pay[repeat].replace("|", "");;
            nblth = nblth + blth + " ;";
            repeat += 1;
            startRepeat2 = repeat;
            String standawal = potong48pay[startRepeat2].replace("|", "");;
            nstandawal = nstandawal + standawal + " ;";
            startRepeat2 = startRepeat2 + 1;
            startRepeat3 = startRepeat2;
            String standakhir = potong48pay[startRepeat3].replace("|", "");;
            nstandakhir = nstandakhir + standakhir + " ;";
            startRepeat3 = startRepeat3 + 1;
            startRepeat4 = startRepeat3;
            String rptag = potong48pay[startRepeat4].replace("|", "");;
            nrptag = nrptag + CustomFormat(rptag) + " ;";
            // Summed as int, so each amount must fit in an int or parseInt throws.
            intnrptag = intnrptag + Integer.parseInt(rptag);
            startRepeat4 = startRepeat4 + 1;
            startRepeat5 = startRepeat4;
            String rpadmin = potong48pay[startRepeat5].replace("|", "");;
            nrpadmin = nrpadmin + rpadmin + ";";
            startRepeat5 = startRepeat5 + 1;
            startRepeat6 = startRepeat5;
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");;
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);
            startRepeat6 = startRepeat6 + 1;
            repeat = startRepeat6;
        }
        // Split on ';' leaves the trailing space from the " ;" separator on each piece, which the
        // print lines trim. The meter range printed is the first bill's start reading up to the
        // last bill's end reading.
        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {
        }
        String stanawal = stanpertama[0].replace(";", ".");
        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {
        }
        int lastBillIndex = jmlbilbayar - 1;
        standakhirbanget = stanakir[lastBillIndex].replace(";", ".");
        // Months still unpaid after this payment. For example, 5 outstanding minus 2 paid leaves
        // 3, and only a positive value adds the arrears line.
        int sisatunggakaninteger = reptot - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);
        String totalbayar = String.valueOf(msg28);
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        // Centres the title on the space68judul width. With 68 columns, the 32-character title
        // gets (68 - 32) / 2 = 18 leading spaces. Text longer than the width makes the count
        // negative and substring throws.
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
        //ket1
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
        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = info1.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        
        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = info1.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        // Both branches write the same layout. Only this branch adds the remaining-arrears line.
        if (sisatunggakaninteger > 0) {
            // FileWriter truncates any earlier resi4.txt, so each receipt replaces the last one.
            BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
            String space15 = "               ";
            String space80 = "                                                                                ";
            out.write("Nama Agen : "+MenuUtama.namaagen + " \n");
            out.write("No.Resi   : "+MenuUtama.kdagen+ "-" +MenuUtama.nostruk+ "\n");
            out.write("\n");
            out.write("\n");
            out.write(hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            // parseLong drops leading zeros from the power rating, for example "000900" prints as
            // 900.
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            // Removes only the final ';', so the month list keeps a trailing space.
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            // Right-aligns the amount in 15 columns by taking the last 15 characters of padding
            // plus text. For example, "1.234" gets 10 leading spaces. An amount longer than 15
            // characters loses its leading characters.
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(),15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write(hasilbelahstringket1 +ket1+"\n");
            out.write("\n");
            out.write("BIAYA ADMIN        : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
            out.write("\n");
            out.write(info1 + "\n");
            out.write(hasilbelahstringSpace + tagthank + "\n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : CS/" + nostruk +":"+koagn +"\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.flush();
            // The file must be flushed and closed before cresi reads it, or the printout can be
            // cut short.
            out.close();
            File f = new File("resi4.txt");
            cetakdos.cresi("resi4.txt");
        } else {
            BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
            String space15 = "               ";
            String space80 = "                                                                                ";
            out.write("Nama Agen : "+MenuUtama.namaagen + " \n");
            out.write("No.Resi   : "+MenuUtama.kdagen+ "-" +MenuUtama.nostruk+ "\n");            out.write("\n");
            out.write("\n");
            out.write(hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(),15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write(hasilbelahstringket1 +ket1+"\n");
            out.write("\n");
            out.write("BIAYA ADMIN        : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write(info1 + "\n");
            out.write(hasilbelahstringSpace + tagthank + "\n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : CS/" + nostruk +":"+koagn +"\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.flush();
            out.close();
            File f = new File("resi4.txt");
            cetakdos.cresi("resi4.txt");
        }
        // This is set only after the receipt has printed, so a failure while printing leaves the
        // field unchanged.
        kalkupembayaran.setText(CustomFormat(tottagihan));
   
     
}
}
