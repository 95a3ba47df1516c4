package renlatro;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;
import org.jpos.iso.ISOMsg;
import util.FungsiUpdateMenuUtama;
import util.centertext;

/**
 * Dialog that reacts to a payment reply by showing its status and printing the matching receipt.
 */
public class PlnPospaid_icon_amc extends javax.swing.JDialog {

    ISOMsg reply;
    String periode;
    private ISOMsg replyBayarRp;
    static int i = 0;
    private java.util.Timer timer;
    private String isi48 = "";
    private JTextArea datatagihan;
    private javax.swing.JTextField idpel;
    private java.awt.TextField kalkupembayaran;
    private javax.swing.JTextField ttlbayar;
    private java.awt.TextField uangtunai;

    private void responebayar() {
        try {
            if (replyBayarRp != null) {
                timer.cancel();
                String responseCode = replyBayarRp.getString(39);
                // A 97 reply is treated as success from here on, so it is handled by the "00"
                // branch.
                if (responseCode.equals("97")) {
                    responseCode = "00";
                }
                // If reply is null this throws and is handled by the catch below.
                reply.getString(11);
                String responceProses = replyBayarRp.getString(63);
                switch (responseCode) {
                    case "09":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus (09)");
                        break;
                    case "93":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "05":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "31":
                        JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (31)");
                        break;
                    case "02":
                        JOptionPane.showMessageDialog(null, "Mandatory field fee");
                        break;
                    case "50":
                        JOptionPane.showMessageDialog(null, " validasi(50)");
                        break;
                    case "20":
                        JOptionPane.showMessageDialog(null, "Gagal Insert (20)");
                        break;
                    case "30":    
                        JOptionPane.showMessageDialog(null, "Gagal Insert (30)");
                        break;
                    case "63":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "90":
                        JOptionPane.showMessageDialog(null, "SEDANG BERLANGSUNG PROSES CUTOFF, SILAHKAN COBA BEBERAPA SAAT KEMUDIAN");
                        break;
                    case "70":
                        JOptionPane.showMessageDialog(null, "Gagal stand (70)");
                        break;
                    case "25":
                        JOptionPane.showMessageDialog(null, "Socket Error # 10061 Connection refused. (25)");
                        break;
                    case "10":
                        JOptionPane.showMessageDialog(null, "SALDO ANDA TIDAK MENCUKUPI");
                        break;
                    case "44":
                        JOptionPane.showMessageDialog(null, "[CBS] - insufficient fund");
                        break;
                    case "88":
                        JOptionPane.showMessageDialog(null, "TAGIHAN SUDAH TERBAYAR");
                        break;  
                     case "97":
                        timer.cancel();
                        String idpelyabg = replyBayarRp.getString(4);
                        String deskripsi = replyBayarRp.getString(48);
                        String no_struk = replyBayarRp.getString(57);

                        FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(replyBayarRp);
                        fum.update();

                        if (responceProses.equals("303008")) {

                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrikPOS(periode);
                                uangtunai.requestFocus();
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStrukPOS(periode);
                            } else if ("DotmatrixSatu".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrikPOSSatu(periode);
                                uangtunai.requestFocus();
                            } else if ("DeskjetSatu".equals(Login.bacasetprinter)) {
                                cetakStrukPOSSatu(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");   
                            }

                        } else if (responceProses.equals("120000")) {

                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrik_tty(periode);
                                uangtunai.requestFocus();
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStruk_tty(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");   
                            }

                        } else {

                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrik(periode);
                                uangtunai.requestFocus();
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStruk(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");   
                            }
                        }
                        break;
                        
                    case "00":
                        String idpelyabgg = replyBayarRp.getString(4);
                        String deskripsii = replyBayarRp.getString(48);
                        String no_struk2 = replyBayarRp.getString(57);
                        String Outstanding = replyBayarRp.getString(58);
                        // The menu update runs before any printing, so it happens even when no
                        // printer is set or printing fails.
                        FungsiUpdateMenuUtama fum2 = new FungsiUpdateMenuUtama(replyBayarRp);
                        fum2.update();

                        // Field 63 picks the receipt layout. Only "303008" honours the
                        // DotmatrixSatu and DeskjetSatu printer settings; for any other value
                        // those settings get the no-printer message instead.
                        if (responceProses.equals("303008")) {

                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrikPOS(periode);
                                uangtunai.requestFocus();
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStrukPOS(periode);
                            } else if ("DotmatrixSatu".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrikPOSSatu(periode);
                                uangtunai.requestFocus();
                            } else if ("DeskjetSatu".equals(Login.bacasetprinter)) {
                                cetakStrukPOSSatu(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");   
                            }
                        } else if (responceProses.equals("120000")) {

                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrik_tty(periode);
                                uangtunai.requestFocus();
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStruk_tty(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");   
                            }
                        } else {

                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrik(periode);
                                uangtunai.requestFocus();
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStruk(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");   
                            }
                        } 
                         break;
                    // Response codes not listed above show no message at all.
                    default:
                        String Outstandingg = replyBayarRp.getString(58);
                }

            } else {
                // No payment reply arrived. The operator is shown the customer id, the total and
                // reply field 11 so the status can be checked by hand.
                timer.cancel();
                String isi = reply.getString(11);
                JOptionPane.showMessageDialog(null, "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : " + "\n" + "IDPEL                 : " + isi48 + "\n" + "TOTAL BAYAR   : " + ttlbayar.getText() + "\n" + "KODE STATUS :  " + isi + "\n" + "(Mohon di catat sebelum di tutup)");
            }

            // Timer.cancel may be called more than once; calls after the first have no effect.
            timer.cancel();

        } catch (Throwable t) {
            timer.cancel();
            JOptionPane.showMessageDialog(null, "Respon null....... ");
        }
    }

 

    private void cetakStruk(String periode) throws IOException, BadLocationException { //deskjet

        String nblth = "";
        int startRepeat = 0, startRepeat2 = 0, startRepeat3 = 0,
                startRepeat4 = 0, startRepeat5 = 0, startRepeat6 = 0;
        String Outstanding = "";

        String nstandawal = "";
        String nstandakhir = "";
        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        long intnrptag_admin = 0;
        long intnrptag = 0;
        String standakhirbanget = "";

        String info1 = null, info2 = null, info3 = null;

        String idpel = "";

        replyBayarRp.getString(4);
        
        String substr = replyBayarRp.getString(46);
        String potong48 = replyBayarRp.getString(48);
        String totbayarbanget = replyBayarRp.getString(57);

        Date waktuSekarang = new Date();

        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        // The form fields are cleared before the reply is parsed, so they stay empty even if
        // parsing fails.
        this.idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        // A non-numeric field 4 or 28 throws here, before the receipt file is written.
        long billAmount = Long.parseLong(replyBayarRp.getString(4));
        long totBayar_TF = Long.parseLong(replyBayarRp.getString(28));

        // Field 46 is split after each dash, keeping the dash on the piece. Pieces 0 and 2 feed
        // the "No.Trx" line, so fewer than three pieces throws.
        String[] potongMessagestr46rp = substr.split("(?<=[-])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String nomorstruk = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");

        // Splitting with a lookbehind keeps each "|" on its piece, so every field is stripped with
        // replace below. Indices 0 to 10 are a fixed header. From index 11, each paid bill takes
        // six fields: period, start reading, end reading, bill amount, admin fee, and bill plus
        // admin. Two bills therefore occupy 11–16 and 17–22.
        String[] potong48pay = potong48.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
        }

        Outstanding = potong48pay[0].replace("|", "");
        long x2 = Long.valueOf(Outstanding).longValue();
        startRepeat = 11;
        int pjgRepeat = 6;
        String Bill_status = potong48pay[1].replace("|", "");
        idpel = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String Segmen_pelanggan = potong48pay[4].replace("|", "");
        String daya = potong48pay[5].replace("|", "");
        String FILLER_pln = potong48pay[6].replace("|", "");
        String totadmin = potong48pay[7].replace("|", "");
        String tottagihan = potong48pay[8].replace("|", "");
        String Swref = potong48pay[9].replace("|", "");
        String info = potong48pay[10].replace("|", "");

        // the info text carries up to three lines for the receipt footer
        String[] potongInfo = info.split("\n");
        // Missing footer lines are filled with spaces so the receipt always has three rows. Four
        // or more lines match none of these branches and leave info1 to info3 null.
        if (potongInfo.length == 3) {
            for (int i = 0; i < potongInfo.length; i++) {

            }
            // The "&#10;" text is removed from the first two lines only.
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

        // Bill_status is the number of bills in this payment and drives the loop. If fewer fields
        // follow than it claims, indexing throws and no receipt file is written.
        int jmlbilbayar = Integer.parseInt(Bill_status);
        for (int i = 0; i < jmlbilbayar; i++) {
            String blth = potong48pay[startRepeat].replace("|", "");
            nblth = nblth + blth + ",";
            startRepeat2 = startRepeat + 1;
            String standawal = potong48pay[startRepeat2].replace("|", "");

            // The " ;" separator leaves a trailing space on each start reading; trim removes it
            // when the stand range is built.
            nstandawal = nstandawal + standawal + " ;";

            startRepeat3 = startRepeat2 + 1;
            String standakhir = potong48pay[startRepeat3].replace("|", "");

            nstandakhir = nstandakhir + standakhir + ";";

            startRepeat4 = startRepeat3 + 1;
            String rptag = potong48pay[startRepeat4].replace("|", "");

            nrptag = nrptag + rptag + ";"; 
            intnrptag = intnrptag + Long.valueOf(rptag);
            startRepeat5 = startRepeat4 + 1;
            String rpadmin = potong48pay[startRepeat5].replace("|", "");

            nrpadmin = nrpadmin + rpadmin + ";";

            startRepeat6 = startRepeat5 + 1;
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");

            nrptag_admin = nrptag_admin + rptag_admin + ";";
            intnrptag_admin = intnrptag_admin + Long.valueOf(rptag_admin);

            startRepeat = startRepeat6 + 1;
        }
        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {
        }
        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {
        }
        // The end reading comes from the last bill and the start reading from the first, so the
        // printed stand range spans the whole payment. With zero bills this index is -1 and
        // throws.
        int lastIndex = jmlbilbayar - 1;

        standakhirbanget = stanakir[lastIndex].replace(";", ".");

        // Remaining arrears are the outstanding count minus the bills paid now. For example, 3
        // outstanding and 2 paid leaves 1, which adds the arrears line to the receipt.
        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        String judulih = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judulih.length();
        // Centering on a 68-wide line: the 32-character title gets (68-32)/2 = 18 leading spaces,
        // and an odd difference rounds down.
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        // The 59-character note gets (68-59)/2 = 4 leading spaces.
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
        String space0 = "";
        String space25 = "                         ";
        String space80 = "                                                                                ";
        String space35 = "                                   ";
        
        // Pads or cuts to exactly 35 characters, left-aligned.
        String idpelnya = (idpel + space35).substring(0, 35);
        String namanya = (nama + space35).substring(0, 35);
        // Keeps the last 25 characters of the padded period list, which right-aligns it; a longer
        // list loses its first characters. The BL/TH line then drops the final character, the
        // trailing comma. For example, "202401,202402," becomes 11 spaces plus "202401,202402".
        String nblthnya = ((space25 + nblth).substring(nblth.length(), 25 + nblth.length()));
        String hasilstand = stanawal.trim() + "-" + standakhirbanget.trim();

        String wordingsisatgkan = "     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n";
        centertext tengah = new centertext();

        // Both branches write the same receipt; only this one adds the remaining-arrears line.
        if (sisatunggakaninteger > 0) {
            // Overwrites plnpostpaid.txt in the working directory. The file is flushed and closed
            // before being printed by path, so the printer reads the complete text.
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "" + "\n");
            out.write("\n");

            out.write("" + hasilbelahstringjudul + judulih + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpelnya + "\n");
            out.write("NAMA               : " + namanya + "\n");
            out.write("BL/TH              : " + nblthnya.substring(0, nblthnya.length() - 1) + "" + "\n");
            out.write("STAND METER        : " + hasilstand + "\n");
            // parseLong drops leading zeros, so "000001300" prints as 1300.
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " " + "/" + Long.parseLong(daya) + " " + "VA" + "\n");
            // The amount is the sum of the per-bill amounts from the loop, not a header field. It
            // is right-aligned in 15 columns by keeping the last 15 characters of the padded text,
            // so longer text loses its left end.
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref.toString() + "\n");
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
            out.write(tengah.centertxt_dotmatrik(tagthank) + "\n");
            out.write(tengah.centertxt_dotmatrik(info1) + "\n");
            out.write(tengah.centertxt_dotmatrik(info2) + "\n");
            out.write(tengah.centertxt_dotmatrik(info3) + "\n");

            out.write("\n");
            out.write("No.Trx : CA/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "" + "\n");
            out.flush();
            out.close();
            File file = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            bb.CetakResiWin("plnpostpaid.txt");
        } else {

            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "" + "\n");
            out.write("\n");

            out.write("" + hasilbelahstringjudul + judulih + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpelnya + "\n");
            out.write("NAMA               : " + namanya + "\n");
            out.write("BL/TH              : " + nblthnya.substring(0, nblthnya.length() - 1) + "" + "\n");
            out.write("STAND METER        : " + hasilstand + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " " + "/" + Long.parseLong(daya) + " " + "VA" + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref.toString() + "\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("ADMIN BANK         : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write(tengah.centertxt_dotmatrik(tagthank) + "\n");
            out.write(tengah.centertxt_dotmatrik(info1) + "\n");
            out.write(tengah.centertxt_dotmatrik(info2) + "\n");
            out.write(tengah.centertxt_dotmatrik(info3) + "\n");

            out.write("\n");
            out.write("No.Trx : CA/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "" + "\n");
            out.flush();
            out.close();
            File file = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            bb.CetakResiWin("plnpostpaid.txt");
        }

        // Set only after the receipt has been written and sent to print.
        kalkupembayaran.setText(CustomFormat(tottagihan));
    }

}
