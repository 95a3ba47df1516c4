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

public class PlnPospaid_icon_amc extends JDialog {


    static int i=0;
    private TextField kalkupembayaran;
    private JTextField idpel;
    private JTextArea datatagihan;
    
    private ISOMsg replyBayarRp;
    private JTextField ttlbayar;

    /**
     * Builds the postpaid electricity receipt from the payment reply in replyBayarRp, using fields
     * 28, 46 and 48. It shows the receipt in a frame and writes a text copy to plnpostpaid.txt. It
     * throws IOException if the file cannot be written.
     */
    private void cetakStruk_old(final String periode) throws IOException, BadLocationException {


        String nblth = "";
        String nstandawal = "";
        String nstandakhir = "";

        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        int intnrptag_admin = 0;
        int intnrptag = 0;
        String standakhirbanget="";
        String DTampilanpraPlnpostpaid="";

               
        String str4rp = replyBayarRp.getString(4);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String yymmddTrans=replyBayarRp.getString(57);
                Date waktuSekarang = new Date();
                // Day and month names come from the JVM default locale. HH gives a 24-hour clock,
                // yet the AM/PM marker is still appended.
                SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

                // The input fields are cleared before parsing. If parsing throws, they stay empty
                // and no receipt is shown.
                idpel.setText("");
                datatagihan.setText("");
                ttlbayar.setText("");

                long getSaldoTotal = Long.parseLong(replyBayarRp.getString(4));
                long nilai = Long.parseLong(replyBayarRp.getString(28));


                // The lookbehind split keeps each '|' at the end of its piece, so "3|1|X|" becomes
                // "3|", "1|", "X|". That is why every field below strips "|" before use.
                String[] potong48pay = str48rp.split("(?<=[|])");
                for (int i = 0; i < potong48pay.length-6; i++) {
                    System.out.println(potong48pay[i]);

                }
                String Outstanding = potong48pay[0].replace("|", "");
                int Outstandingint = Integer.parseInt(Outstanding);
                int startRepeat = 11;
                int pjgRepeat = 6;

                String Bill_status = potong48pay[1].replace("|", "");
                // This local shadows the idpel text field, so the receipt shows the customer ID
                // from field 48, not what was typed.
                String idpel = potong48pay[2].replace("|", "");
                String nama = potong48pay[3].replace("|", "");
                String Segmen_pelanggan = potong48pay[4].replace("|", "");
                // daya is printed through Long.parseLong, which drops leading zeros: "000001300"
                // prints as 1300. It must be all digits.
                String daya = potong48pay[5].replace("|", "");
                String Tlp_upj = potong48pay[6].replace("|", "");
                String totadmin = potong48pay[7].replace("|", "");
                String tottagihan = potong48pay[8].replace("|", "");
                String Swref = potong48pay[9].replace("|", "");
                String info = potong48pay[10].replace("|", "");

                // info must split into at least three "~" pieces, one for each closing line of the
                // receipt.
                String[] potongInfo = info.split("~");
                for (int i = 0; i < potongInfo.length; i++) {
                    System.out.println(potongInfo[i]);

                }
                String info1 = potongInfo[0].replace("~", "");
                String info2 = potongInfo[1].replace("~", "");
                String info3 = potongInfo[2];

                // Bill_status is read as the number of paid bills and drives the block loop. Field
                // 48 must hold that many six-field blocks after index 10, or indexing throws. At
                // least one bill is needed, since the BL/TH substring and stanakir[a] both fail on
                // zero.
                int jmlbilbayar = Integer.parseInt(Bill_status);

                // each paid bill takes six consecutive fields, starting at index 11
                for (int i = 0; i < jmlbilbayar; i++) {

                    String blth = potong48pay[startRepeat].replace("|", "");
                    // The trailing " ;" lets the receipt cut only the last character, so "202301
                    // ;202302 ;" prints as "202301 ;202302 ".
                    nblth += blth + " ;";
                    int startRepeat2 = startRepeat + 1;
                    String standawal = potong48pay[startRepeat2].replace("|", "");
                    nstandawal += standawal + " ;";
                    int startRepeat3 = startRepeat2 + 1;
                    String standakhir = potong48pay[startRepeat3].replace("|", "");
                    nstandakhir += standakhir + ";";
                    int startRepeat4 = startRepeat3 + 1;
                    String rptag = potong48pay[startRepeat4].replace("|", "");
                    nrptag += rptag + ";";
                    int startRepeat5 = startRepeat4 + 1;
                    String rpadmin = potong48pay[startRepeat5].replace("|", "");
                    nrpadmin += rpadmin + ";";
                    int startRepeat6 = startRepeat5 + 1;
                    String rptag_admin = potong48pay[startRepeat6].replace("|", "");
                    nrptag_admin += rptag_admin + ";";
                    // Each amount must be plain digits that fit an int. The sums are int too, so a
                    // large multi-bill total can wrap.
                    intnrptag_admin += Integer.parseInt(rptag_admin);
                    intnrptag += Integer.parseInt(rptag);
                    // The pre-increment makes the next block start right after this block's sixth
                    // field. The first bill reads indices 11 to 16, the second 17 to 22, and so
                    // on.
                    startRepeat = ++startRepeat6;
                   

                }

                 // Start readings were joined with " ;", so splitting on ";" leaves a trailing
                 // space on each (trailing empty pieces are dropped). Index 0 is the first bill's
                 // start reading, and trim removes the space.
                 String[] stanpertama = nstandawal.split(";");
               for (int i = 0; i < stanpertama.length; i++) {
                     System.out.println(stanpertama[i]);
                }
                 String stanawal = stanpertama[0].replace(";", ".");

                String[] stanakir = nstandakhir.split(";");
                for (int i = 0; i < stanakir.length; i++) {
                    System.out.println(stanakir[i]);
                }
                // The meter range runs from the first bill's start reading to the last bill's end
                // reading. The last bill's index is one less than the bill count.
                int a= jmlbilbayar-1;
                 standakhirbanget = stanakir[a].replace(";", ".");
                // Field 0 is read as the total outstanding bill count, so this is how many remain
                // unpaid after this payment. Only a positive remainder prints the arrears line.
                int sisatunggakaninteger = Outstandingint - jmlbilbayar;
                String sisatunggakan = String.valueOf(sisatunggakaninteger);


                String space15 =         "               ";
                String space80 = "                                                                                ";
                // The two branches differ only in the arrears line.
                if (sisatunggakaninteger > 0) {


                    // The amount lines right-align text in 15 columns by taking the last 15
                    // characters of 15 spaces plus the text. A 9-character "1.234.567" gets 6
                    // leading spaces. Text longer than 15 loses its leftmost characters.
                    DTampilanpraPlnpostpaid = "Nama Agen : " + MenuUtama.namaagen + "\n" +
                            "No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n" +
                            "\n" +
                            "                 STRUK PEMBAYARAN TAGIHAN LISTRIK\n" +
                            "\n" +
                            "IDPEL                        : " + idpel + "\n" +
                            "NAMA                         : " + nama + "\n" +
                            "TARIF/DAYA                   : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n" +
                            "BL/TH                        : " + nblth.substring(0, nblth.length() - 1) + "\n" +
                            "STAND METER                  : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n" +
                            "RP TAG PLN                   : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n" +
                            "BIAYA ADMIN                  : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n" +
                            "\n" +
                            "TOTAL BAYAR                  : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n" +
                            "\n" +
                            "     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n" +
                            "NO REF                       : " + Swref + "\n" +
                            "\n" +
                            "             " + info1 + "\n" +
                            "                  " + info2 + "\n" +
                            "                      " + info3 + " " + Tlp_upj + "\n" +
                            "                             TERIMA KASIH \n" +
                            "\n" +
                            "No.Trx : " + str46rp.substring(0, 7) + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n";
                } else {

                    DTampilanpraPlnpostpaid = "Nama Agen : " + MenuUtama.namaagen + "\n" +
                            "No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n" +
                            "\n" +
                            "                 STRUK PEMBAYARAN TAGIHAN LISTRIK\n" +
                            "\n" +
                            "IDPEL                        : " + idpel + "\n" +
                            "NAMA                         : " + nama + "\n" +
                            "TARIF/DAYA                   : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n" +
                            "BL/TH                        : " + nblth.substring(0, nblth.length() - 1) + "\n" +
                            "STAND METER                  : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n" +
                            "RP TAG PLN                   : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n" +
                            "BIAYA ADMIN                  : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n" +
                            "\n" +
                            "TOTAL BAYAR                  : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n" +
                            "\n" +
                            "\n" +
                            "NO REF                       : " + Swref + "\n" +
                            "\n" +
                            "             " + info1 + "\n" +
                            "                  " + info2 + "\n" +
                            "                      " + info3 + " " + Tlp_upj + "\n" +
                            "                             TERIMA KASIH \n" +
                            "\n" +
                            "No.Trx : " + str46rp.substring(0, 7) + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n";


                }
                long totaltagihan = nilai ;
                String total = String.valueOf(totaltagihan);
                // The screen receipt is shown before the file is written, so a write failure still
                // leaves the receipt open.
                JFrame frameResi = new FmCetakResiPlnPostpaid(DTampilanpraPlnpostpaid);
                frameResi.setVisible(true);
                // The total field shows the raw field-48 amount, while kalkupembayaran below gets
                // the CustomFormat version.
                ttlbayar.setText(tottagihan);
                

                if (sisatunggakaninteger > 0) {
                    // FileWriter without append replaces plnpostpaid.txt in the working directory
                    // on every call. Its layout differs from the screen text, with the admin fee
                    // after the statement line.
                    BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
                    out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
                    out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
                    out.write("\n");
                    out.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK  \n");
                    out.write("\n");
                    out.write("IDPEL              : " + idpel + "\n");
                    out.write("NAMA               : " + nama + "\n");
                    out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n");
                    out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
                    out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
                     out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
                    out.write("NO REF             : " + Swref + "\n");
                    out.write("\n");
                    out.write("  PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       \n");
                    out.write("\n");
                    out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
                    out.write("\n");
                    out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
                    out.write("\n");
                    out.write("\n");
                    out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
                    out.write("           " + info1 + "\n");
                    out.write("                 " + info2 + "\n");
                    out.write("                      " + info3 + " " + Tlp_upj + "\n");
                    out.write("                          TERIMA KASIH \n");
                    out.write("\n");
                    // The file receipt takes the first 10 characters of field 46, while the screen
                    // takes 7. Field 46 must be at least 10 long, or substring throws after the
                    // screen receipt is already shown.
                    out.write("No.Trx : " + str46rp.substring(0, 10) + "\n");
                    out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");


                    out.flush();
                    out.close();
                    File hasil = new File("plnpostpaid.txt");

                } else {
                    BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
                    out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
                    out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
                    out.write("\n");
                    out.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK  \n");
                    out.write("\n");
                     out.write("IDPEL              : " + idpel + "\n");
                    out.write("NAMA               : " + nama + "\n");
                    out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n");
                    out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
                    out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
                    out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
                    out.write("NO REF             : " + Swref + "\n");
                    out.write("\n");
                    out.write("  PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       \n");
                    out.write("\n");
                    out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
                    out.write("\n");
                    out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
                    out.write("\n");
                    out.write("\n");
                    out.write("           " + info1 + "\n");
                    out.write("                 " + info2 + "\n");
                    out.write("                      " + info3 + " " + Tlp_upj + "\n");
                    out.write("                          TERIMA KASIH \n");
                    out.write("\n");
                    out.write("No.Trx : " + str46rp.substring(0, 10) + "\n");
                    out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

                    out.flush();
                    out.close();
                    File hasil = new File("plnpostpaid.txt");

                }

                kalkupembayaran.setText(CustomFormat(tottagihan));

    }
    
    
}
