package renlatro;

import java.awt.TextField;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;
import org.jpos.iso.ISOMsg;

/**
 * A dialog that turns jPOS ISOMsg replies into fixed-width receipt text for postpaid electricity
 * payments.
 */
public class PlnPospaid_icon_amc extends JDialog {


    ISOMsg reply_cekstatusmanual;
    private ISOMsg replyBayarRp;

    static int i = 0;
    private JTextArea datatagihan;
    private JTextField idpel;
    private JTextField ttlbayar;
    private TextField kalkupembayaran;

    /**
     * Builds and prints a receipt from reply_cekstatusmanual, which must be set before this is
     * called. It clears the idpel, datatagihan and ttlbayar fields first.
     */
    private void cetakStrukDotMatrik_cekstatusManualbjtm(String periode) throws IOException, BadLocationException {

        String Bill_status = "";
        String blth = "", nblth = "";

        int startRepeat2 = 0, startRepeat3 = 0, startRepeat4 = 0, startRepeat5 = 0, startRepeat6 = 0;
        String stanawal = "", standawal = "", nstandawal = "";
        String standakhir = "", nstandakhir = "";
        String rptag = "", nrptag = "", rpadmin = "", nrpadmin = "";
        String rptag_admin = "", nrptag_admin = "";
        int intnrptag_admin = 0, intnrptag = 0;

        String standakhirbanget = "";



        //=============================cek status dari 0210======================================================
        String nref0210 = reply_cekstatusmanual.getString(4);

        String str46rp = reply_cekstatusmanual.getString(46);
        String str48rp = reply_cekstatusmanual.getString(48);
        String nrefAGN = reply_cekstatusmanual.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");

        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");

        // Fields 4 and 28 must be numeric, or NumberFormatException is thrown before any text
        // field is filled.
        long nilaiField4 = Long.parseLong(reply_cekstatusmanual.getString(4));
        long nilaiField28 = Long.parseLong(reply_cekstatusmanual.getString(28));


        //--------------------------------------------------- Field 46 ----------------
        String[] potongMessagestr46rp = str46rp.split("(?<=[:])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }

        String nostruk = potongMessagestr46rp[0].replace(":", "");
        String tglbyr = potongMessagestr46rp[1].replace(":", "");
        String koagn = potongMessagestr46rp[2].replace(":", "");

        //--------------------------------------------------- Field 48 ----------------
        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
        }

        String Outstanding = potong48pay[0].replace("|", "");
        int OutstandingINT = Integer.parseInt(Outstanding);
        // per-bill fields start after the 11 fixed fields, 6 fields per bill
        int startRepeat = 10 + 1;
        int pjgRepeat = 6;
        Bill_status = potong48pay[1].replace("|", "");
        String idpel = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String Segmen_pelanggan = potong48pay[4].replace("|", "");
        String daya = potong48pay[5].replace("|", "");

        String Rptag = potong48pay[6].replace("|", "");
        String totadmin = potong48pay[7].replace("|", "");
        String tottagihan = potong48pay[8].replace("|", "");
        String Swref = potong48pay[9].replace("|", "");
        String info = potong48pay[10].replace("|", "");
        // Only the first '~' piece of the info text is printed. An empty info string still yields
        // one empty piece, so index 0 exists.
        String[] potongInfo = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
        }
        String info1 = potongInfo[0].replace("~", "").trim();
        // Bill_status is read as the number of bills in this reply. Each bill takes six '|' pieces
        // starting at index 11, so two bills use indices 11 to 16 and 17 to 22. Field 48 needs at
        // least 11 + 6 × count pieces, or the loop throws ArrayIndexOutOfBoundsException.
        int jmlbilbayar = Integer.parseInt(Bill_status);
        for (int i = 0; i < jmlbilbayar; i++) {

            blth = potong48pay[startRepeat].replace("|", "");
            // Each value is followed by " ;". For example, "202301 ;202302 ;" prints as "202301
            // ;202302 " once the BL/TH line drops the last character.
            nblth = nblth + blth + " ;";

            startRepeat2 = startRepeat + 1;
            standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";

            startRepeat3 = startRepeat2 + 1;
            standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir = nstandakhir + standakhir + " ;";

            startRepeat4 = startRepeat3 + 1;
            rptag = potong48pay[startRepeat4].replace("|", "");
            nrptag = nrptag + CustomFormat(rptag) + " ;";
            // The totals are summed in int. parseInt throws on a value outside int range, and a
            // running total above Integer.MAX_VALUE wraps.
            intnrptag = intnrptag + Integer.parseInt(rptag);

            startRepeat5 = startRepeat4 + 1;
            rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";

            startRepeat6 = startRepeat5 + 1;
            rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";

            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);
            startRepeat = startRepeat6 + 1;
        }
        // The first ';' piece is the first bill's opening meter reading. It still carries a
        // trailing space, which the STAND METER line trims.
        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {
        }
        stanawal = stanpertama[0].replace(";", ".");


        // The piece at index count - 1 is the last bill's closing reading. Together with the first
        // opening reading, it spans the whole period paid.
        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {
        }
        // A bill count of zero gives an index of -1, so the next line throws before any receipt is
        // written. nblth.substring at the BL/TH line would also fail on an empty string.
        int indexTerakhir = jmlbilbayar - 1;
        standakhirbanget = stanakir[indexTerakhir].replace(";", ".");
        // Months still unpaid are the outstanding count minus the bills settled now. For example,
        // 3 outstanding with 2 paid leaves 1, which selects the branch that prints the arrears
        // line.
        int sisatunggakaninteger = OutstandingINT - (jmlbilbayar);
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        String strlongberanggusajabro = String.valueOf(nilaiField28);

        // centre the header lines within 68 columns
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        // Centres a line in 68 columns by adding half the leftover width as leading spaces. The
        // title has 32 characters, so (68 - 32) / 2 = 18 spaces. Integer division already
        // truncates, so Math.floor changes nothing. Text longer than 68 characters gives a
        // negative length, and substring throws.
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

        // The two branches write the same receipt except for the arrears line and the number of
        // blank lines. Keep them in step when changing the layout.
        if (sisatunggakaninteger > 0) {
            BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
            String space15 = "               ";
            String space80 = "                                                                                ";

            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write("\n");
            out.write("" + hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            // parseLong drops leading zeros from the power value, so "000001300" prints as 1300. A
            // non-numeric value throws NumberFormatException.
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            // Right-aligns the amount in 15 columns by padding on the left and keeping the last 15
            // characters. A 9-character value gets 6 leading spaces. A value longer than 15
            // characters loses its leading characters.
            out.write("RP TAG PLN         : Rp. " + ((space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length())) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");

            out.write("BIAYA ADMIN        : Rp. " + ((space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length())) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + ((space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length())) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
            out.write("\n");
            out.write("" + info1 + "\n");
            out.write("" + hasilbelahstringSpace + tagthank + "\n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : CS/" + nostruk + ":" + koagn + "\n");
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
            // The file is closed before it is handed to cetakdos.cresi, so the whole receipt is on
            // disk when it is read. Each call overwrites resi4.txt in the working directory.
            out.close();
            File textFile = new File("resi4.txt");
            cetakdos.cresi("resi4.txt");
        } else {
            BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
            String space15 = "               ";
            String space80 = "                                                                                ";

            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write("\n");
            out.write("" + hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " + ((space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length())) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");

            out.write("BIAYA ADMIN        : Rp. " + ((space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length())) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + ((space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length())) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("" + info1 + "\n");
            out.write("" + hasilbelahstringSpace + tagthank + "\n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : CS/" + nostruk + ":" + koagn + "\n");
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
            File textFile = new File("resi4.txt");
            cetakdos.cresi("resi4.txt");
        }
        // Shows the total from field 48 as received, not the per-bill sums built in the loop.
        kalkupembayaran.setText(CustomFormat(tottagihan));
    }


    /**
     * Builds the receipt from replyBayarRp using a fixed layout of 29 '|' pieces in field 48.
     * Fewer pieces throw ArrayIndexOutOfBoundsException. The text goes both to an
     * FmCetakResiPlnPostpaid frame and to plnpostpaid.txt.
     */
    private void cetakStrukPOS_old(String periode) throws IOException, BadLocationException {

        String DTampilanpraPlnpostpaid = "";

        String str4rp = replyBayarRp.getString(4);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String nrefAGN = replyBayarRp.getString(57);

        Date waktuSekarang = new Date();
        // Uses the default locale for day and month names. HH gives a 24-hour clock, with the
        // AM/PM marker added after it.
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");

        // Parsing and re-stringing drops the leading zeros of field 4 before formatting. For
        // example, "000000150000" becomes "150000".
        long nilaiField4 = Long.parseLong(replyBayarRp.getString(4));

        //--------------------------------------------------- Field 48 ----------------
        String[] potong48 = str48rp.split("(?<=[|])");
        for (int h = 0; h < potong48.length; h++) {
        }

        String Outstanding = potong48[0].replace("|", "");
        String Bill_status = potong48[1].replace("|", "");
        String admin = potong48[2].replace("|", "");
        String Rp_tag = potong48[3].replace("|", "");
        String Denda = potong48[4].replace("|", "");
        String Swref = potong48[5].replace("|", "");
        String konfirmasinomor = potong48[6].replace("|", "");
        String idpelanggan = potong48[7].replace("|", "");
        String nama = potong48[8].replace("|", "");
        String tarifdaya = potong48[9].replace("|", "");
        String blth = potong48[10].replace("|", "");
        String standmeter = potong48[11].replace("|", "");
        String rp_sub = potong48[12].replace("|", "");
        String rptagihan = potong48[13].replace("|", "");
        String noref = potong48[14].replace("|", "");
        String token = potong48[15].replace("|", "");
        String ket1 = potong48[16].replace("|", "");
        String ket2 = potong48[17].replace("|", "");
        String mnumeterprabayar = potong48[18].replace("|", "");
        String namapelanggan = potong48[19].replace("|", "");
        String judul = potong48[20].replace("|", "");
        String totbayar = potong48[21].replace("|", "");
        String tagthank = potong48[22].replace("|", "");
        String infohub = potong48[23].replace("|", "");
        String plnter = potong48[24].replace("|", "");
        String cetakbukti = potong48[25].replace("|", "");
        String rptokenlistrik = potong48[26].replace("|", "");
        String stroomps = potong48[27].replace("|", "");
        String pphps = potong48[28].replace("|", "");

        //--------------------------------------------------------------------------------------------

        // centre the receipt lines within 68 columns
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String space682ket2 = "                                                                    ";
        int spaceket2 = space682ket2.length();
        int info2panjangket2 = ket2.length();
        int selisihpanjangket2 = spaceket2 - info2panjangket2;
        int belahduaket2 = selisihpanjangket2 / 2;
        int hasilbelahket2 = (int) Math.floor(belahduaket2);
        String hasilbelahstringket2 = space682ket2.substring(0, hasilbelahket2);

        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = infohub.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = plnter.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

        // The on-screen text takes 7 characters of field 46, while the file takes 10. Field 46
        // must be at least that long, or substring throws.
        DTampilanpraPlnpostpaid = "Nama Agen : " + MenuUtama.namaagen + "\nNo.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n\n" + hasilbelahstringjudul + judul + "\n\n" + idpelanggan + "\n" + nama + "\n" + tarifdaya + "\n" + blth + "\n" + standmeter + "\n\n" + rptagihan + "\n" + noref + "\n\n" +
                hasilbelahstringket1 + ket1+"\n"+hasilbelahstringket2 +ket2 + "\n\nBIAYA ADMIN   : Rp. " + ((space15 + CustomFormat(admin)).substring(CustomFormat(admin).length(), 15 + CustomFormat(admin).length())) + "\n\nTOTAL BAYAR   : Rp. " +
                ((space15 + CustomFormat(String.valueOf(nilaiField4))).substring(CustomFormat(String.valueOf(nilaiField4)).length(), 15 + CustomFormat(String.valueOf(nilaiField4)).length())) + "\n\n" + hasilbelahstringSpace + tagthank + "\n" + hasilbelahstring2Space + infohub + "\n" + hasilbelahstring3Space + plnter+"\n\n\nNo.Trx : " + str46rp.substring(0,7)+ "     Tanggal: "+tglnow.format(waktuSekarang)+"\n";
        JFrame frameCetak = new FmCetakResiPlnPostpaid(DTampilanpraPlnpostpaid);
        frameCetak.setVisible(true);

        ttlbayar.setText(CustomFormat(String.valueOf(Long.parseLong(str4rp))));

        // The file lines follow a different order from the on-screen text. Edit both when changing
        // the layout.
        BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));

        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringjudul + judul + "\n");
        out.write("\n");
        out.write("" + idpelanggan + "\n");
        out.write("" + nama + "\n");
        out.write("" + tarifdaya + "\n");
        out.write("" + blth + "\n");
        out.write("" + standmeter + "\n");
        out.write("\n");
        out.write("" + rptagihan + "\n");
        out.write("" + noref + "\n");
        out.write("\n");
        out.write("" + hasilbelahstringket1 + ket1 + "\n");
        out.write("" + hasilbelahstringket2 +  ket2 + "\n");
        out.write("\n");
        out.write("BIAYA ADMIN   : Rp. " + ((space15 + CustomFormat(admin)).substring(CustomFormat(admin).length(), 15 + CustomFormat(admin).length())) + "\n");
        out.write("\n");
        out.write("TOTAL BAYAR   : Rp. " + ((space15 + CustomFormat(String.valueOf(nilaiField4))).substring(CustomFormat(String.valueOf(nilaiField4)).length(), 15 + CustomFormat(String.valueOf(nilaiField4)).length())) + "\n");
        out.write("\n");
        out.write("" + hasilbelahstringSpace + infohub + "\n");
        out.write("" + hasilbelahstring2Space + plnter + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstring3Space + tagthank + "\n");
        out.write("\n");
        out.write("No.Trx : " + str46rp.substring(0,10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

        out.flush();
        out.close();
        File textFile = new File("plnpostpaid.txt");
        kalkupembayaran.setText(CustomFormat(String.valueOf(Long.parseLong(str4rp))));
    }
}
