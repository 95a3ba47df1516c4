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

public class PlnPospaid_icon_amc extends JDialog {
    ISOMsg reply_cekstatusmanual;
    static int i = 0;
    private JTextArea datatagihan;
    private JTextField idpel;
    private TextField kalkupembayaran;
    private JTextField ttlbayar;

    private void cetakStruk_cekstatusManualbjtm(String periode) throws IOException, BadLocationException {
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
        String info1 = null;
        String info2 = null;
        String info3 = null;

        String noref = this.reply_cekstatusmanual.getString(4);
        String str46rp = this.reply_cekstatusmanual.getString(46);
        String str48rp = this.reply_cekstatusmanual.getString(48);
        String hargajual = this.reply_cekstatusmanual.getString(57);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        
        // The UI fields are cleared before any parsing. A NumberFormatException in a later parse
        // therefore leaves them empty and prints nothing.
        this.idpel.setText("");
        this.datatagihan.setText("");
        this.ttlbayar.setText("");
        
        Long pelanggan = Long.parseLong(this.reply_cekstatusmanual.getString(4));
        Long tagihan = Long.parseLong(this.reply_cekstatusmanual.getString(28));

        // Splitting with a lookbehind keeps each ':' at the end of its piece, so every piece needs
        // replace(":", ""). For example, "A:B:C" gives "A:", "B:", "C". Field 46 must have at
        // least three pieces.
        String[] potongMessagestr46rp = str46rp.split("(?<=[:])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {

        }

        String nostruk = potongMessagestr46rp[0].replace(":", "");
        String infotambahan = potongMessagestr46rp[1].replace(":", "");
        String koagn = potongMessagestr46rp[2].replace(":", "");

        // Same lookbehind split on '|'. Pieces 0 to 10 are fixed fields, and repeating bill groups
        // of six pieces start at index 11.
        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {

        }

        String Outstanding = potong48pay[0].replace("|", "");
        int intOutstanding = Integer.parseInt(Outstanding);

        int startRepeat = 11;
        int pjgRepeat = 6;
        String Bill_status = potong48pay[1].replace("|", "");
        String idpel = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String Segmen_pelanggan = potong48pay[4].replace("|", "");
        String daya = potong48pay[5].replace("|", "");
        String kompensasi = potong48pay[6].replace("|", "");
        String totadmin = potong48pay[7].replace("|", "");
        String tottagihan = potong48pay[8].replace("|", "");
        String Swref = potong48pay[9].replace("|", "");
        String info = potong48pay[10].replace("|", "");
        // Only one to three info lines are handled; with more, info1 stays null and the
        // info1.length() call further down throws NullPointerException.
        String[] potongInfo = info.split("\n");

        if (potongInfo.length == 3) {
            for (int i = 0; i < potongInfo.length; i++) {

            }
            // The first two lines have the literal "&#10;" removed; the third line is only
            // trimmed.
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = potongInfo[2].trim();
        }

        if (potongInfo.length == 2) {
            for (int i = 0; i < potongInfo.length; i++) {

            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            // Nine spaces fill in for a missing line, so the centred block always prints three
            // lines.
            info3 = "         ";
        }

        if (potongInfo.length == 1) {
            for (int i = 0; i < potongInfo.length; i++) {

            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = "         ";
            info3 = "         ";
        }

        // Bill_status is the number of bill groups paid. It must be at least 1; with 0, the
        // substring on nblth and stanakir[d] go out of range.
        int jmlbilbayar = Integer.parseInt(Bill_status);

        // Each pass reads one six-field group and moves startRepeat on by six. With two bills, the
        // groups are pieces 11-16 and 17-22, so field 48 needs at least 23 pieces.
        for (int i = 0; i < jmlbilbayar; i++) {
            String blth = potong48pay[startRepeat].replace("|", "");
            // Periods are joined with " ;" but meter readings with ";". The later substring drops
            // only the last ';', leaving a trailing space in BL/TH.
            nblth = nblth + blth + " ;";
            startRepeat2 = startRepeat + 1;
            String standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";
            startRepeat3 = startRepeat2 + 1;
            String standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir = nstandakhir + standakhir + ";";
            startRepeat4 = startRepeat3 + 1;
            String rptag = potong48pay[startRepeat4].replace("|", "");
            nrptag = nrptag + rptag + ";";
            intnrptag = intnrptag + Integer.parseInt(rptag);
            startRepeat5 = startRepeat4 + 1;
            String rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";
            startRepeat6 = startRepeat5 + 1;
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);

            startRepeat = startRepeat6 + 1;
        }

        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {

        }
        // The printed start reading comes from the first period.
        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {

        }

        // The end reading comes from the last period, so STAND METER spans every paid period.
        int d = jmlbilbayar - 1;
        standakhirbanget = stanakir[d].replace(";", ".");
        // Months still unpaid after this payment. For example, 3 outstanding minus 2 paid leaves
        // 1, which adds the arrears line.
        int sisatunggakaninteger = intOutstanding - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        // Centres text in 68 columns; integer division already rounds down. The 32-character title
        // gets (68-32)/2 = 18 leading spaces. Any text longer than 68 would make substring throw.
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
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
        
        centertext tengah = new centertext();
        
        String space15 = "               ";
        String space80 = "                                                                                ";
        
        // Both branches write the same receipt except for the arrears line.
        if (sisatunggakaninteger > 0) {
            // The file is overwritten on every call, in the working directory. It is closed before
            // CetakResiWin reads it, so the whole receipt is on disk when printing starts.
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write(hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            // Parsing daya as Long drops leading zeros. For example, "000000900" prints as 900 VA.
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA" + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            // Right-aligns the amount in 15 columns by prefixing 15 spaces and keeping the last 15
            // characters. A 9-character amount gets 6 leading spaces. Anything longer than 15
            // loses its leftmost characters.
            out.write("RP TAG PLN         : Rp. " +(space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(),15+CustomFormat(String.valueOf(intnrptag)).length())+ "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write(hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            
            out.write("BIAYA ADMIN        : Rp. " + (space15+CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(),15+CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " +(space15+CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(),15+CustomFormat(tottagihan).length())+ "\n");
            out.write("\n");
            out.write("\n");
            
            out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
            out.write("\n");
            
            
            out.write( tengah.centertxt(info1) + "\n");
            out.write( tengah.centertxt(info2) + "\n");
            out.write( tengah.centertxt(info3) + "\n");
            out.write(hasilbelahstringSpace + tagthank + "\n");
            
            out.write("\n");
            out.write("No.Trx : CS/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            out.flush();
            out.close();
            File f = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            bb.CetakResiWin("plnpostpaid.txt");
        } else {
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write(hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA" + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " +(space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(),15+CustomFormat(String.valueOf(intnrptag)).length())+ "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write(hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN        : Rp. " + ((space15+CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(),15+CustomFormat(totadmin).length()))+ "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + ((space15+CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(),15+CustomFormat(tottagihan).length()))+ "\n");
            out.write("\n");
            out.write("\n");
            
            out.write( tengah.centertxt(info1) + "\n");
            out.write( tengah.centertxt(info2) + "\n");
            out.write( tengah.centertxt(info3) + "\n");
            out.write(hasilbelahstringSpace + tagthank + "\n");
            
            out.write("\n");
            out.write("No.Trx : CS/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            out.flush();
            out.close();
            File f = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            bb.CetakResiWin("plnpostpaid.txt");
        }
        // This is reached only after the receipt has been written and sent to print without an
        // exception.
        this.kalkupembayaran.setText(CustomFormat(tottagihan));
    }
}
