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

public class PlnPospaid_icon_amc extends javax.swing.JDialog {

    private ISOMsg replyBayarRp;
    static int i = 0;
    private JTextArea datatagihan;
    private JTextField idpel;
    private TextField kalkupembayaran;
    private JTextField ttlbayar;

    /*
     * Builds the post-paid electricity receipt from the payment reply,
     * writes it to plnpostpaid.txt and hands it to the print window.
     */
    private void cetakStruk_iniygdipakaisaatTO(String periode) throws IOException, BadLocationException  {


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

        long intnrptag_admin = 0;
        long intnrptag = 0;
        String standakhirbanget = "";

        String info1 = null;
        String info2 = null;
        String info3 = null;



        String sw4rp = replyBayarRp.getString(4);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String agenmerch = replyBayarRp.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        this.idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");

        Long ln46rp = Long.parseLong(replyBayarRp.getString(4));
        Long lntotamtrp28 = Long.parseLong(replyBayarRp.getString(28));

        // The lookbehind split keeps each "-" on the end of its piece, so every piece is stripped
        // with replace. Field 46 must yield at least three pieces or indexing below throws.
        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");

        for (int i = 0; i < potongMessagestr46rp.length; i++) {

        }
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String kodepln = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");


        // Same lookbehind split on "|": each piece keeps its trailing "|". Pieces 0 to 10 are
        // fixed header fields, and per-bill blocks start at index 11.
        String[] potong48pay = str48rp.split("(?<=[|])");

        for (int i = 0; i < potong48pay.length - 6; i++) {

        }

        String Outstanding = potong48pay[0].replace("|", "");
        Long lnoutstanding = Long.valueOf(Outstanding);
        // Each bill is a block of six pieces: period, start reading, end reading, bill amount,
        // admin, bill plus admin. Bill k (from 0) occupies pieces 11+6k to 16+6k, so two bills
        // need pieces 11 to 22.
        int startRepeat = 11;
        int pjgRepeat = 6;
        String Bill_status = potong48pay[1].replace("|", "");
        String idpel = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String Segmen_pelanggan = potong48pay[4].replace("|", "");
        String daya = potong48pay[5].replace("|", "");
        String RP_tag_pln = potong48pay[6].replace("|", "");
        String totadmin = potong48pay[7].replace("|", "");
        String tottagihan = potong48pay[8].replace("|", "");
        String Swref = potong48pay[9].replace("|", "");
        String info = potong48pay[10].replace("|", "");



        // The info text may span one to three lines. Missing lines are filled with blanks so the
        // three centred footer lines still print.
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
            info3 = "         ";
        }

        if (potongInfo.length == 1) {
            for (int i = 0; i < potongInfo.length; i++) {

            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = "         ";
            info3 = "         ";
        }

       

        // The count of billing periods paid here drives the block loop, so field 48 must hold this
        // many six-piece blocks.
        int jmlbilbayar = Integer.parseInt(Bill_status);


        for (int i = 0; i < jmlbilbayar; i++) {

            String blth = potong48pay[startRepeat].replace("|", "");
            // Periods are joined with a trailing comma, which the BL/TH output drops with its
            // length - 1 substring.
            nblth += blth + ",";

            startRepeat2 = startRepeat + 1;



            String standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal += standawal + " " + ";";

            startRepeat3 = startRepeat2 + 1;


            String standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir += standakhir + ";";

            startRepeat4 = startRepeat3 + 1;


            String rptag = potong48pay[startRepeat4].replace("|", "");
            nrptag += rptag + ";";
            // The printed RP TAG PLN is this per-bill sum, not the header field RP_tag_pln.
            // Long.valueOf throws on a non-numeric amount.
            intnrptag += Long.valueOf(rptag);

            startRepeat5 = startRepeat4 + 1;


            String rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin += rpadmin + ";";

            startRepeat6 = startRepeat5 + 1;


            String rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin += rptag_admin + ";";

            intnrptag_admin += Long.valueOf(rptag_admin);

            startRepeat = startRepeat6 + 1;

        }


        // The stand meter range runs from the first bill's start reading to the last bill's end
        // reading.
        String[] stanpertama = nstandawal.split(";");

        for (int i = 0; i < stanpertama.length; i++) {

        }

        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");

        for (int i = 0; i < stanakir.length; i++) {

        }

        // At least one bill is required; with zero, index -1 throws.
        int d=jmlbilbayar-1;

        standakhirbanget=stanakir[d].replace(";", ".");

        // Months still unpaid after this payment. Example: Outstanding 3 with 2 bills paid gives
        // 1, which selects the receipt that shows the arrears line.
        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

       
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";

        // Centres the title in 68 columns: (68 - 32) / 2 = 18 leading spaces. Integer division
        // already rounds down, so the floor changes nothing.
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
        String hasilbelahstring = space68.substring(0, hasilbelah);

        String space15 = "               ";
        String space25 = "                         ";
        String space80 = "                                                                                ";
        String space35 = "                                   ";


        // Pads to exactly 35 columns, cutting longer values, so the right-hand column stays
        // aligned.
        String idpelnya = (idpel + space35).substring(0, 35);
        String namanya = (nama + space35).substring(0, 35);

        // Right-aligns in 25 columns by keeping the last 25 characters of the padded string.
        // Example: "202401,202402," (14 chars) gets 11 leading spaces. Longer values lose their
        // leading characters.
        String nblthnya = (space25 + nblth).substring(nblth.length(), 25 + nblth.length());

         String hasilstand = stanawal.trim()+"-"+standakhirbanget.trim();        
         String hasilstandnya = (space25 + hasilstand).substring(hasilstand.length(),25+hasilstand.length());


        String wordingsisatgkan="     Anda masih memiliki sisa tunggakan : "+sisatunggakan+" Bulan     \n";

        centertext tengah = new centertext();


        // arrears remain after this payment
        if(sisatunggakaninteger>0){

            // Each receipt overwrites plnpostpaid.txt in the working directory before it is handed
            // to the print window.
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
            out.write("Nama Agen : "+MenuUtama.namaagen+" \n");
            out.write("No.Resi   : "+MenuUtama.kdagen+"-"+MenuUtama.nostruk+"\n");
            out.write("\n");
            out.write("" + hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpelnya + "BL/TH          : " + nblthnya.substring(0, nblthnya.length() - 1) + "\n");
            out.write("NAMA               : " + namanya + "STAND METER    : " + hasilstandnya + "\n");
            // Parsing drops leading zeros from the power value, e.g. "000001300" prints as 1300.
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n");
            // Right-aligns the formatted amount in 15 columns, using the same last-N-characters
            // method as BL/TH.
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("ADMIN BANK         : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("" + wordingsisatgkan);
            out.write("\n");
            out.write(tengah.centertxt(tagthank) + "\n");
            out.write(tengah.centertxt(info1) + "\n");
            out.write(tengah.centertxt(info2) + "\n");
            out.write(tengah.centertxt(info3) + "\n");
            out.write("\n");
            out.write("No.Trx : CA/"+nostruk+":"+koagn+"\n");
            out.write("Tanggal: "+tglnow.format(waktuSekarang)+"\n");
            out.flush();
            out.close();

            File plnpospaid = new File("plnpostpaid.txt");

            cetakwin bb = new cetakwin();

            bb.CetakResiWin(plnpospaid.getPath());

        }else{


            // This receipt matches the arrears branch except that it has no remaining-arrears
            // line.
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
            out.write("Nama Agen : "+MenuUtama.namaagen+" \n");
            out.write("No.Resi   : "+MenuUtama.kdagen+"-"+MenuUtama.nostruk+"\n");
            out.write("\n");
            out.write("" + hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpelnya + "BL/TH          : " + nblthnya.substring(0, nblthnya.length() - 1) + "\n");
            out.write("NAMA               : " + namanya + "STAND METER    : " + hasilstandnya + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("ADMIN BANK         : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write(tengah.centertxt(tagthank) + "\n");
            out.write(tengah.centertxt(info1) + "\n");
            out.write(tengah.centertxt(info2) + "\n");
            out.write(tengah.centertxt(info3) + "\n");
            out.write("\n");
            out.write("No.Trx : CA/"+nostruk+":"+koagn+"\n");
            out.write("Tanggal: "+tglnow.format(waktuSekarang)+"\n");
            out.flush();
            out.close();

            File plnpospaid = new File("plnpostpaid.txt");

            cetakwin bb = new cetakwin();

            bb.CetakResiWin(plnpospaid.getPath());
        }


        // Reached only after the receipt file was written and sent to print. Any earlier exception
        // leaves the cleared fields empty.
        kalkupembayaran.setText(CustomFormat(tottagihan));

    }

}
