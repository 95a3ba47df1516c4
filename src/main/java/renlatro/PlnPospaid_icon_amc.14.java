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

/**
 * Dialog that turns the payment reply held in replyBayarRp into a dot-matrix receipt. Both methods
 * write the receipt to resi4.txt in the working directory, replacing whatever is there, and pass
 * that path to cetakdos.cresi.
 */
public class PlnPospaid_icon_amc  extends JDialog{

    private ISOMsg replyBayarRp;
    static int i = 0;
    private JTextArea datatagihan;
    private JTextField idpel;
    private TextField kalkupembayaran;
    private JTextField ttlbayar;

    /**
     * Builds the receipt from the pieces of field 48 and uses field 4 as the total. Fields 4, 46
     * and 48 must be present in the reply.
     */
    private void cetakStrukDotMatrikPOSSatu(String periode) throws IOException, BadLocationException {
        String str4rp = replyBayarRp.getString(4);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        replyBayarRp.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        // The input fields are cleared before any parsing. If a later step throws, they stay empty
        // and no receipt is printed.
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        // Field 4 must hold only digits, otherwise NumberFormatException is thrown here before the
        // file is opened.
        long x = Long.parseLong(replyBayarRp.getString(4));

            // field 48 is a '|' separated list; each piece keeps its trailing '|'
            String[] potong48 = str48rp.split("(?<=[|])");

            for( int h=0; h<potong48.length; h++ ){
            }

            // Field 48 must split into at least 29 pieces, or the indexing below throws
            // ArrayIndexOutOfBoundsException.
            potong48[0].replace("|","");
            potong48[1].replace("|","");
            String admin = potong48[2].replace("|","");
            potong48[3].replace("|","");
            potong48[4].replace("|","");
            potong48[5].replace("|","");
            potong48[6].replace("|","");
            String IdPelanggan = potong48[7].replace("|","");
            String namapengguna = potong48[8].replace("|","");
            String TarifDaya = potong48[9].replace("|","");
            String bln = potong48[10].replace("|","");
            String standmeter = potong48[11].replace("|","");
            potong48[12].replace("|","");
            String tagihan = potong48[13].replace("|","");
            String Refkg = potong48[14].replace("|","");
            potong48[15].replace("|","");
            String ket1 = potong48[16].replace("|","");
            String ket2 = potong48[17].replace("|","");
            potong48[18].replace("|","");
            potong48[19].replace("|","");
            String judul = potong48[20].replace("|","");
            potong48[21].replace("|","");
            String tagthank = potong48[22].replace("|","");
            String infohub = potong48[23].replace("|","");
            String plnter = potong48[24].replace("|","");
            potong48[25].replace("|","");
            potong48[26].replace("|","");
            potong48[27].replace("|","");
            potong48[28].replace("|","");

                // left padding that centres each text on a 68-column receipt
                String space68judul = "                                                                    ";
                int spcjudul = space68judul.length();
                int info1panjangjudul = judul.length();
                // Padding is (68 - length) / 2. Integer division already rounds down, so floor
                // changes nothing. For example, a 32-character title gets 18 spaces. A text longer
                // than 68 characters gives a negative count, and substring then throws.
                int selisihpanjangjudul = spcjudul-info1panjangjudul;
                int belahduajudul = selisihpanjangjudul/2;
                int hasilbelahjudul = (int) Math.floor(belahduajudul);
                String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);


                String space68ket1 = "                                                                    ";
                int spcket1 = space68ket1.length();
                int info1panjangket1 = ket1.length();
                int selisihpanjangket1 = spcket1-info1panjangket1;
                int belahduaket1 = selisihpanjangket1/2;
                int hasilbelahket1 = (int) Math.floor(belahduaket1);
                String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);


                String space682ket2 = "                                                                    ";
                int spaceket2 = space682ket2.length();
                int info2panjangket2 = ket2.length();
                int selisihpanjangket2 = spaceket2-info2panjangket2;
                int belahduaket2 = selisihpanjangket2/2;
                int hasilbelahket2 = (int) Math.floor(belahduaket2);
                String hasilbelahstringket2 = space682ket2.substring(0, hasilbelahket2);

                String space68 = "                                                                    ";
                int spc = space68.length();
                int info1panjang = tagthank.length();
                int selisihpanjang = spc-info1panjang;
                int belahdua = selisihpanjang/2;
                int hasilbelah = (int) Math.floor(belahdua);
                String hasilbelahstringSpace = space68.substring(0, hasilbelah);

                String  space672 = "                                                                    ";
                int space2 = space672.length();
                int info2panjang = infohub.length();
                int selisihpanjang2 = space2-info2panjang;
                int belahdua2 = selisihpanjang2/2;
                int hasilbelah2 = (int) Math.floor(belahdua2);
                String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

                String  space683 = "                                                                    ";
                int space3 = space683.length();
                int info3panjang = plnter.length();
                int selisihpanjang3 = space3-info3panjang;
                int belahdua3= selisihpanjang3/2;
                int hasilbelah3= (int) Math.floor(belahdua3);
                String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

                // FileWriter truncates resi4.txt, so each call leaves only the newest receipt in
                // it.
                BufferedWriter out = new BufferedWriter( new FileWriter("resi4.txt"));

           String space15 = "               ";
           String space80 = "                                                                                ";
                out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
                out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
                out.write("\n");
                out.write("\n");
                out.write(""+hasilbelahstringjudul+judul+ "\n");
                out.write("\n");
                out.write("" + IdPelanggan + "\n");
                out.write("" + namapengguna + "\n");
                out.write("" + TarifDaya + "\n");
                out.write("" + bln + "\n");
                out.write("" + standmeter + "\n");
                out.write("\n");
                out.write("" + tagihan + "\n");
                out.write("" + Refkg + "\n");
                out.write("\n");
                out.write(""+hasilbelahstringket1+ket1+ "\n");
                out.write(""+hasilbelahstringket2+ket2+ "\n");
                out.write("\n");
                // amounts are right-aligned in a 15-character column
                out.write("BIAYA ADMIN   : Rp. " + ((space15 + CustomFormat(admin)).substring((CustomFormat(admin)).length(), 15 + (CustomFormat(admin)).length())) + "\n");
                out.write("\n");
                // The formatted text is appended to 15 spaces and the last 15 characters are kept.
                // For example, "150.000" (7 characters) comes out as 8 spaces plus "150.000". A
                // value longer than 15 characters loses its leading characters.
                out.write("TOTAL BAYAR   : Rp. " + ((space15 + CustomFormat(String.valueOf(x))).substring((CustomFormat(String.valueOf(x))).length(), 15 + (CustomFormat(String.valueOf(x))).length())) + "\n");
                out.write("\n");
                out.write(""+hasilbelahstring2Space+ infohub + "\n");
                out.write(""+hasilbelahstring3Space+ plnter + "\n");
                out.write("\n");
                out.write("\n");
                // The centring for this line is computed from tagthank with any "##" still in it.
                // Only the printed text has "##" removed.
                out.write(""+hasilbelahstringSpace+tagthank.replace("##", "")+ "\n");
                out.write("\n");
                out.write("\n");
                // Field 46 must be at least 10 characters long, or substring throws.
                out.write("No.Trx : CA/" + str46rp.substring(0, 10) + "\n");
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

            // The file is flushed and closed before its path is handed on, so the whole receipt is
            // on disk when it is read.
            out.flush();
            out.close();
            File fileku = new File("resi4.txt");

            cetakdos.cresi("resi4.txt");


            // Parsing to long drops leading zeros before formatting. For example, "000000150000"
            // becomes "150000".
            kalkupembayaran.setText(CustomFormat(String.valueOf(Long.parseLong(str4rp))));
    }

    /**
     * Receipt for a payment that may cover several months. Per-month figures from field 48 are
     * summed, and an extra line shows the months of arrears still outstanding.
     */
    private void cetakStrukDotMatrik_tty(String periode) throws IOException, BadLocationException {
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
        int intnrptag_rpadmin = 0;
        String standakhirbanget = "";
        replyBayarRp.getString(4);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        replyBayarRp.getString(57);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        this.idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        // These parses only check the fields. A non-numeric field 4 or 28 throws
        // NumberFormatException here, before anything is written.
        Long.parseLong(replyBayarRp.getString(4));
        Long.parseLong(replyBayarRp.getString(28));

            // field 46 is a '-' separated list: receipt number, fee, agent code
            String[] potongMessagestr46rp = str46rp.split("(?<=[-])");

            for (int i = 0; i < potongMessagestr46rp.length; i++) {
            }
            // Field 46 must split into at least three pieces. Pieces 0 and 2 go into the No.Trx
            // line.
            String nostruk = potongMessagestr46rp[0].replace("-", "");
            potongMessagestr46rp[1].replace("-", "");
            String koagn = potongMessagestr46rp[2].replace("-", "");

            String[] potong48pay = str48rp.split("(?<=[|])");

            for (int i = 0; i < potong48pay.length - 6; i++) {
            }

            String Outstanding = potong48pay[0].replace("|", "");
            // Piece 0 is the count of outstanding months. Together with Bill_status it gives the
            // arrears shown later.
            int intOutstanding = Integer.parseInt(Outstanding);
            // per-month details start at index 11, six fields per month
            int startRepeat = 11;
            int pjgRepeat = 6;

            String Bill_status = potong48pay[1].replace("|", "");
            String idpel = potong48pay[2].replace("|", "");
            String nama = potong48pay[3].replace("|", "");
            String Segmen_pelanggan = potong48pay[4].replace("|", "");
            String daya = potong48pay[5].replace("|", "");
            potong48pay[6].replace("|", "");
            potong48pay[7].replace("|", "");
            potong48pay[8].replace("|", "");
            String Swref = potong48pay[9].replace("|", "");
            String info = potong48pay[10].replace("|", ""); //info pln
            // The info piece must hold at least three '~'-separated parts, or indexing throws.
            String[] potongInfo = info.split("~");
            for (int i = 0; i < potongInfo.length; i++) {
            }
            String info1 = potongInfo[0].replace("~", "").trim();
            String info2 = potongInfo[1].replace("~", "").trim();
            // info3 is printed with a fixed 22-space indent, not centred.
            String info3 = potongInfo[2].trim();

            // Bill_status gives the number of months covered by this payment and drives the loop
            // below.
            int jmlbilbayar = Integer.parseInt(Bill_status);

            // Each month reads six consecutive pieces, so field 48 needs at least 11 + 6 * months
            // pieces. For example, 2 months use indexes 11 to 22, so 23 pieces are needed.
            for (int i = 0; i < jmlbilbayar; i++) {
                String blth = potong48pay[startRepeat].replace("|", "");
                // Months are joined as "A ;B ;". The trailing ';' is cut off when printing, which
                // leaves "A ;B ". With zero months this string is empty, and the cut-off would
                // throw.
                nblth = nblth + blth + " ;";
                startRepeat2 = startRepeat + 1;

                String standawal = potong48pay[startRepeat2].replace("|", "");
                nstandawal = nstandawal + standawal + " ;";
                startRepeat3 = startRepeat2 + 1;

                String standakhir = potong48pay[startRepeat3].replace("|", "");
                nstandakhir = nstandakhir + standakhir + ";";
                startRepeat4 = startRepeat3 + 1;

                // The ';' is stripped as well so the value parses as an int.
                String rptag = potong48pay[startRepeat4].replace("|", "").replace(";", "");
                nrptag = nrptag + rptag + ";";

                String rptagint = potong48pay[startRepeat4].replace("|", "").replace(";", "");
                // The running sums are int, so totals above 2,147,483,647 overflow.
                intnrptag = intnrptag + Integer.parseInt(rptagint);

                startRepeat5 = startRepeat4 + 1;

                String rpadmin = potong48pay[startRepeat5].replace("|", "").replace(";", "");
                nrpadmin = nrpadmin + rpadmin + ";";
                intnrptag_rpadmin = intnrptag_rpadmin + Integer.parseInt(rpadmin);

                startRepeat6 = startRepeat5 + 1;
                String rptag_admin = potong48pay[startRepeat6].replace("|", "").replace(";", "");
                nrptag_admin = nrptag_admin + rptag_admin + ";";
                intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);

                startRepeat = startRepeat6 + 1;
            }


            // meter reading runs from the first month's start to the last month's end
            String[] stanpertama = nstandawal.split(";");
            for (int i = 0; i < stanpertama.length; i++) {
            }
            String stanawal = stanpertama[0].replace(";", ".");

            String[] stanakir = nstandakhir.split(";");
            for (int i = 0; i < stanakir.length; i++) {
            }
            // d indexes the last month's end reading. With zero months d is -1, and the indexing
            // throws.
            int d = jmlbilbayar - 1;
            standakhirbanget = stanakir[d].replace(";", ".");


            // For example, 3 outstanding months with 2 paid leaves 1, which selects the receipt
            // with the arrears line.
            int sisatunggakaninteger = intOutstanding - jmlbilbayar;
            String sisatunggakan = String.valueOf(sisatunggakaninteger);

            String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
            String space68judul = "                                                                    ";
            int spcjudul = space68judul.length();
            int info1panjangjudul = judul.length();
            int selisihpanjangjudul = spcjudul - info1panjangjudul;
            int belahduajudul = selisihpanjangjudul / 2;
            int hasilbelahjudul = (int) Math.floor(belahduajudul);
            String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

            // 59 characters long, so it gets (68 - 59) / 2 = 4 spaces.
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
            String hasilbelahstring2Space = "";
            // Text longer than 68 characters is printed without padding, so substring never gets a
            // negative length.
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
            String hasilbelahstring3Space = "";
            if (selisihpanjang3 >= 0) {
                int belahdua3 = selisihpanjang3 / 2;
                int hasilbelah3 = (int) Math.floor(belahdua3);
                hasilbelahstring3Space = space68.substring(0, hasilbelah3);
            } else {
                hasilbelahstring3Space = "";
            }


            String space15 = "               ";
            String space80 = "                                                                                ";
            // The two branches differ only in the arrears line and the number of blank lines
            // around it.
            if (sisatunggakaninteger > 0) {
                BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
                out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
                out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
                out.write("\n");
                out.write("\n");
                out.write("" + hasilbelahstringjudul + judul + "\n");
                out.write("\n");
                out.write("IDPEL              : " + idpel + "\n");
                out.write("NAMA               : " + nama + "\n");
                // Parsing to long drops leading zeros from the power value. For example,
                // "000001300" prints as 1300.
                out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
                out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
                // The range runs from the first month's start reading to the last month's end
                // reading.
                out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
                out.write("RP TAG PLN         : Rp. " + ((space15 + CustomFormat(String.valueOf(intnrptag))).substring((CustomFormat(String.valueOf(intnrptag))).length(), 15 + (CustomFormat(String.valueOf(intnrptag))).length())) + "\n");
                out.write("" + Swref + "\n");
                out.write("\n");
                out.write("" + hasilbelahstringket1 + ket1 + "\n");
                out.write("\n");
                out.write("BIAYA ADMIN        : Rp. " + ((space15 + CustomFormat(String.valueOf(intnrptag_rpadmin))).substring((CustomFormat(String.valueOf(intnrptag_rpadmin))).length(), 15 + (CustomFormat(String.valueOf(intnrptag_rpadmin))).length())) + "\n");
                out.write("\n");
                out.write("TOTAL BAYAR        : Rp. " + ((space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring((CustomFormat(String.valueOf(intnrptag_admin))).length(), 15 + (CustomFormat(String.valueOf(intnrptag_admin))).length())) + "\n");
                out.write("\n");
                out.write("\n");
                out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");

                out.write("\n");
                out.write("" + hasilbelahstring2Space + info1 + "\n");
                out.write("" + hasilbelahstring3Space + info2 + "\n");
                out.write("                      " + info3 + "\n");
                out.write("" + hasilbelahstringSpace + tagthank + "\n");
                out.write("\n");
                out.write("\n");

                out.write("No.Trx : CA/" + nostruk + ":" + koagn + "\n");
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
                out.close();
                File fileku = new File("resi4.txt");

                cetakdos.cresi("resi4.txt");

            } else {

                BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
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
                out.write("RP TAG PLN         : Rp. " + ((space15 + CustomFormat(String.valueOf(intnrptag))).substring((CustomFormat(String.valueOf(intnrptag))).length(), 15 + (CustomFormat(String.valueOf(intnrptag))).length())) + "\n");
                out.write("" + Swref + "\n");
                out.write("\n");
                out.write("" + hasilbelahstringket1 + ket1 + "\n");
                out.write("\n");
                out.write("BIAYA ADMIN        : Rp. " + ((space15 + CustomFormat(String.valueOf(intnrptag_rpadmin))).substring((CustomFormat(String.valueOf(intnrptag_rpadmin))).length(), 15 + (CustomFormat(String.valueOf(intnrptag_rpadmin))).length())) + "\n");
                out.write("\n");
                out.write("TOTAL BAYAR        : Rp. " + ((space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring((CustomFormat(String.valueOf(intnrptag_admin))).length(), 15 + (CustomFormat(String.valueOf(intnrptag_admin))).length())) + "\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("" + hasilbelahstring2Space + info1 + "\n");
                out.write("" + hasilbelahstring3Space + info2 + "\n");
                out.write("                      " + info3 + "\n");
                out.write("" + hasilbelahstringSpace + tagthank + "\n");
                out.write("\n");
                out.write("\n");

                out.write("No.Trx : CA/" + nostruk + ":" + koagn + "\n");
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
                File fileku = new File("resi4.txt");

                cetakdos.cresi("resi4.txt");

            }

    }

}
