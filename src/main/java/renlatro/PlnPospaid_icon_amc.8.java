package renlatro;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.swing.text.BadLocationException;
import org.jpos.iso.ISOMsg;
import util.centertext;

// Dialog for postpaid electricity payments. Uses the following member, declared elsewhere:
//   public String CustomFormat(String Rp)
public class PlnPospaid_icon_amc extends javax.swing.JDialog {

	private ISOMsg replyBayarRp;
    static int i = 0;
    private javax.swing.JTextArea datatagihan;
    private javax.swing.JTextField idpel;
    private java.awt.TextField kalkupembayaran;
    private javax.swing.JTextField ttlbayar;

	// Reads the payment reply fields, builds the receipt text, writes it to plnpostpaid.txt
	// and hands that file to the print window.
	private void cetakStruk_OLD2des2024(String periode) throws IOException, BadLocationException {
        String tottagihan = "";
        String totadmin = "";
        String info1 = null;
        String info2 = null;
        String info3 = null;

        // replyBayarRp must already hold the payment reply; every field below is read from it.
        String replyfield4 = replyBayarRp.getString(4);
        String replyfield46 = replyBayarRp.getString(46);
        String replyfield48 = replyBayarRp.getString(48);
        String replyfield57 = replyBayarRp.getString(57);

        Date waktuSekarang = new Date(); //tanggal sekarang
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");


        // The input fields are cleared before parsing, so they end up empty even when parsing
        // later throws.
        idpel.setText("");
        datatagihan.setText("");


        ttlbayar.setText("");

        //untuk list ppob
        long noref_ppob = 0;
        long inttotalbayar_ppob = 0;



        // Fields 4 and 28 must be plain digits, or parseLong throws before any receipt file is
        // written.
        noref_ppob = Long.parseLong(replyBayarRp.getString(4));
        inttotalbayar_ppob = Long.parseLong(replyBayarRp.getString(28));


        // proses untuk struk
        String str46rp = replyfield46;
        String str48rp = replyfield48;

        // split after each '-', keeping the separator on the preceding piece
        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");

        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }

        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String noresiagen = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");

        // split after each '|', keeping the separator on the preceding piece
        String[] potong48pay = str48rp.split("(?<=[|])");

        for (int i = 0; i < potong48pay.length - 6; i++) {
        }

        String Outstanding = potong48pay[0].replace("|", "");
        // Outstanding must also fit an int, because line 192 parses it with Integer.parseInt.
        long intoustanding = Long.valueOf(Outstanding);


        String blth = "";
        String nblth = "";
        String standawal = "";
        String nstandawal = "";
        String standakhir = "";
        String nstandakhir = "";
        String rptag = "";
        String nrptag = "";
        String rpadmin = "";
        String nrpadmin = "";
        String rptag_admin = "";
        String nrptag_admin = "";

        long intnrptag_admin = 0;
        long intnrptag = 0;

        int startRepeat = 11;
        int startRepeat2 = 0;
        int startRepeat3 = 0;
        int startRepeat4 = 0;
        int startRepeat5 = 0;
        int startRepeat6 = 0;
        int pjgRepeat = 6;

        // This is the number of bills paid in this reply. It must be at least 1, because lines 191
        // and 243 index the last bill and the last character.
        String Bill_status = potong48pay[1].replace("|", "");
        // This local shadows the idpel text field, so the receipt prints the value from the reply.
        String idpel = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String Segmen_pelanggan = potong48pay[4].replace("|", "");
        String daya = potong48pay[5].replace("|", "");
        String faktormeter = potong48pay[6].replace("|", "");
        totadmin = potong48pay[7].replace("|", "");
        tottagihan = potong48pay[8].replace("|", "");
        String Swref = potong48pay[9].replace("|", "");
        String info = potong48pay[10].replace("|", "");

        // Only one to three info lines are handled. With four or more, none of the branches below
        // run and info1 to info3 stay null.
        String[] potongInfo = info.split("\n");

        if (potongInfo.length == 3) {
            for (int i = 0; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = potongInfo[2].trim();
        }
        if (potongInfo.length == 2) {
            for (int i = 0; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            // Blank padding makes a missing info line print as an empty centred line.
            info3 = "         ";
        }

        if (potongInfo.length == 1) {
            for (int i = 0; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = "         ";
            info3 = "         ";
        }

        int jmlbilbayar = Integer.parseInt(Bill_status);

        // each bill occupies six consecutive fields starting at index 11
        for (int i = 0; i < jmlbilbayar; i++) {

            blth = potong48pay[startRepeat].replace("|", "");
            // Entries end in " ;", so "202401 ;202402 ;" later loses only its final ';'.
            nblth = nblth + blth + " ;";
            startRepeat2 = startRepeat + 1;

            standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";
            startRepeat3 = startRepeat2 + 1;

            standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir = nstandakhir + standakhir + ";";
            startRepeat4 = startRepeat3 + 1;

            rptag = potong48pay[startRepeat4].replace("|", "");
            nrptag = nrptag + rptag + ";";
            intnrptag = intnrptag + Long.valueOf(rptag);
            startRepeat5 = startRepeat4 + 1;

            rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";
            startRepeat6 = startRepeat5 + 1;

            rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            intnrptag_admin = intnrptag_admin + Long.valueOf(rptag_admin);

            startRepeat = startRepeat6 + 1;

        }

        // Splitting on ';' leaves each reading with trailing blanks, which line 244 trims.
        String[] stanpertama = nstandawal.split(";");

        for (int i = 0; i < stanpertama.length; i++) {

        }

        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");

        for (int i = 0; i < stanakir.length; i++) {
        }

        // The printed meter range runs from the first bill's start reading to the last bill's end
        // reading.
        int d = jmlbilbayar - 1;

        String standakhirbanget = stanakir[d].replace(";", ".");
        // Remaining arrears are the outstanding months minus the bills paid now. For example, 3 −
        // 2 = 1 month selects the arrears wording below.
        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;

        String sisatunggakan = String.valueOf(sisatunggakaninteger);


        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        // A centred line gets (blank width − text length) / 2 leading spaces, so a 32-character
        // title gets (width − 32) / 2. The blank string must be at least as long as the text, or
        // substring throws.
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        // Integer division has already truncated, so floor leaves the value unchanged.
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
        String hasilbelahstring = space68.substring(0, hasilbelah);

        String space15 = "               ";
        String space80 = "                                                                                ";
        String wordingsisatgkan = "     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n";

        centertext tengah = new centertext();


        // The two branches differ only in the arrears notice versus the thank-you line. Layout
        // changes must be made in both.
        if (sisatunggakaninteger > 0) {

            // The file is relative to the working directory and is overwritten on every call.
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write(hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            // Parsing to long drops leading zeros, so "000001300" prints as 1300.
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            // Prefixing 15 spaces and keeping the last 15 characters right-aligns the amount.
            // "1.234.567" gets 6 leading spaces, and anything longer than 15 loses its leftmost
            // characters.
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write(hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN        : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write(wordingsisatgkan);
            out.write("\n");
            out.write(tengah.centertxt(info1) + "\n");
            out.write(tengah.centertxt(info2) + "\n");
            out.write(tengah.centertxt(info3) + "\n");
            out.write("\n");
            out.write("No.Trx : CA/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

            out.flush();
            // The writer is closed before the print window opens the file, so the file is complete
            // when it is read.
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
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write(hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN        : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write(tengah.centertxt(tagthank) + "\n");
            out.write(tengah.centertxt(info1) + "\n");
            out.write(tengah.centertxt(info2) + "\n");
            out.write(tengah.centertxt(info3) + "\n");
            out.write("\n");
            out.write("No.Trx : CA/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

            out.flush();
            out.close();
            File f = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            bb.CetakResiWin("plnpostpaid.txt");
        }

        // The total is shown only after the receipt has been written and sent to the print window.
        kalkupembayaran.setText(CustomFormat(tottagihan));

    }


}
