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

    private ISOMsg replyBayarRp;
 
    static int i = 0;
    private JTextArea datatagihan;
    private JTextField idpel;
    private JTextField ttlbayar;
    private TextField kalkupembayaran;

    /**
     * Builds the dot-matrix receipt from replyBayarRp and passes the written file to
     * cetakdos.cresi. replyBayarRp must already hold a reply with fields 4, 28, 46, 48 and 57.
     */
    private void cetakStrukDotMatrik(String periode) throws IOException, BadLocationException {
        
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

        String msgs = replyBayarRp.getString(4);

        String str46rp = replyBayarRp.getString(46);
        
        String str48rp = replyBayarRp.getString(48);

        String DE = replyBayarRp.getString(57);
        
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");

        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        
        // parseLong throws NumberFormatException if field 4 or 28 is not purely numeric.
        long jmlbyrrep = Long.parseLong(msgs);
        long amount = Long.parseLong(replyBayarRp.getString(28));
        
        
        // The lookbehind split keeps each "-" at the end of its piece ("A-B-C" gives "A-", "B-",
        // "C"), so every piece must have the dash stripped. At least three pieces are needed.
        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");

        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }

        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String keybit46rp = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");
        

        // Same lookbehind split on "|". Pieces 0 to 10 are fixed header fields. Per-bill groups of
        // six start at piece 11.
        String[] potong48pay = str48rp.split("(?<=[|])");

        for (int i = 0; i < potong48pay.length - 6; i++) {
        }
        
        String Outstanding = potong48pay[0].replace("|", "");         

        int outstandingInt = Integer.parseInt(Outstanding);

        int startRepeat = 11;
        int pjgRepeat = 6;
        
        String Bill_status = potong48pay[1].replace("|", "");
        // This local idpel shadows the text field from here on. Later uses mean the customer id
        // string, while the earlier setText("") still reached the field.
        String idpel = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String Segmen_pelanggan = potong48pay[4].replace("|", "");
        String daya = potong48pay[5].replace("|", "");
        String rpTag = potong48pay[6].replace("|", "");
        String totadmin = potong48pay[7].replace("|", "");
        String tottagihan = potong48pay[8].replace("|", "");
        String Swref = potong48pay[9].replace("|", "");
        String info = potong48pay[10].replace("|", "");

        // Only one to three info lines are handled, and missing lines are filled with spaces. With
        // more than three lines, info1 to info3 stay null.
        String[] potongInfo = info.split("\n");

        if (potongInfo.length == 3) {
             for (int i = 0; i < potongInfo.length; i++) {
            }

            // A literal "&#10;" is removed from the first two lines only. The last line is just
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
        // Bill_status is used as the bill count, and each bill consumes six pieces. With 2 bills,
        // pieces 11-16 and 17-22 are read, so the message must hold at least 11 + 6 * count
        // pieces.
        for (int i = 0; i < jmlbilbayar; i++) {
            String blth = potong48pay[startRepeat].replace("|", "");
            nblth = nblth + blth + ",";
            startRepeat2 = startRepeat + 1;

            String standawal = potong48pay[startRepeat2].replace("|", "");
            // Start readings are joined with " ;", so the split pieces keep a trailing space. That
            // space is trimmed when building hasilstand.
            nstandawal = nstandawal + standawal + " ;";
            
            startRepeat3 = startRepeat2 + 1;
            String standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir = nstandakhir + standakhir + ";";
            
            startRepeat4 = startRepeat3 + 1;
            String rptag = potong48pay[startRepeat4].replace("|", "");
            nrptag = nrptag + rptag + ";";
            
            // Only numeric amounts are accepted. A non-numeric rptag throws partway through the
            // loop.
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
        // The end reading is taken from the last bill. A count of 0 gives index -1 and throws, and
        // so does the trailing-comma trim on the empty nblth.
        int lastIdx = jmlbilbayar - 1;
        
        standakhirbanget = stanakir[lastIdx].replace(";", ".");
        

        // Remaining arrears are the outstanding count minus the bills just paid. For example, 3
        // outstanding with 2 paid leaves 1, which selects the receipt with the arrears line.
        int sisatunggakaninteger = outstandingInt - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        String kd_bank = String.valueOf(amount);




                        // Leading spaces center the title within the pad width. If the pad is 68
                        // wide, the 32-character title gets (68 - 32) / 2 = 18 spaces. Text wider
                        // than the pad makes substring throw.
                        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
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

                        //inisiasi var space untuk bisa paskan lebar kertas
                        String space15 = "               ";
                        String space25 = "                         ";
                        String space20 = "                    ";
                        String space80 = "                                                                                ";
                        String space35 = "                                   ";
          
                        
                        // Appending spaces and cutting to 20 pads short values and truncates long
                        // ones, so the next label stays at column 21.
                        String idpelnya = (idpel + space20).substring(0, 20);
                        String namanya = (nama + space20).substring(0, 20);
                        // Prepending spaces and taking the last 20 characters right-aligns the
                        // value. For example, "202401," becomes 13 spaces followed by the 7
                        // characters.
                        String blthrp = (space20 + nblth).substring(nblth.length(), 20 + nblth.length());
                        
                        String hasilstand = stanawal.trim()+"-"+standakhirbanget.trim();
                        String stnthsl = (space20 + hasilstand).substring(hasilstand.length(), 20 + hasilstand.length());
                        

                        String wordingsisatgkan="     Anda masih memiliki sisa tunggakan : "+sisatunggakan+" Bulan     \n";
	centertext tengah = new centertext();
        
        // Both branches write the same receipt to resi4.txt. Only this one adds the arrears line,
        // while the other has one extra blank line before No.Trx. Layout changes must be made in
        // both.
        if(sisatunggakaninteger>0){
        
        // FileWriter overwrites resi4.txt in the working directory on every call.
        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
		out.write("Nama Agen : "+MenuUtama.namaagen+" \n");
		out.write("No.Resi   : "+MenuUtama.kdagen+"-"+MenuUtama.nostruk+"\n");
                
		out.write("\n");
		out.write("\n");
                out.write(""+hasilbelahstringjudul+judul+"\n");
		out.write("\n");
		// The substring drops the trailing comma left by the bill-period join.
		out.write("IDPEL     : " + idpelnya + "BL/TH     : " + nblth.substring(0,nblth.length() - 1) + "\n");
		out.write("NAMA      : " + namanya + "STAND METER: " + hasilstand + "\n");
		out.write("TARIF/DAYA: " + Segmen_pelanggan + " /"+  Long.parseLong(daya) + " VA\n");
		// The same right-align trick applies here, with a 15-column field for the formatted
		// amount.
		out.write("RP TAG PLN: Rp. " + (space15+CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
		out.write("NO REF    : " + Swref + "\n");
		out.write("\n");
		out.write(""+hasilbelahstringket1+ket1+"\n"); 
		out.write("\n");
                out.write("ADMIN BANK  : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
		out.write("\n");
		out.write("TOTAL BAYAR : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
		out.write("\n");
		out.write("\n");
                out.write(""+wordingsisatgkan);
                out.write("\n");
                out.write(tengah.centertxt_dotmatrik(tagthank) + "\n");
                out.write(tengah.centertxt_dotmatrik(info1) + "\n");
		out.write(tengah.centertxt_dotmatrik(info2) + "\n");
                out.write(tengah.centertxt_dotmatrik(info3) + "\n");
		out.write("\n");
                out.write("No.Trx : CA/" + nostruk + ":"+ koagn+ "\n");
                out.write("Tanggal: "+tglnow.format(waktuSekarang)+"\n");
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
                out.write("\n");
                out.write("\n");
		out.flush();
		// The writer is closed before the file name is handed to cetakdos.cresi, so the file is
		// complete when it is read.
		out.close();

		File resi2 = new File("resi4.txt");
		cetakdos.cresi("resi4.txt");
        }else{               
        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
		out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
		out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
                
		out.write("\n");
		out.write("\n");
                out.write(""+hasilbelahstringjudul+judul+"\n");
		out.write("\n");
		out.write("IDPEL     : " + idpelnya + "BL/TH     : " + nblth.substring(0,nblth.length() - 1) + "\n");
		out.write("NAMA      : " + namanya + "STAND METER: " + hasilstand + "\n");
		out.write("TARIF/DAYA: " + Segmen_pelanggan + " /"+  Long.parseLong(daya) + " VA\n");
		out.write("RP TAG PLN: Rp. " + (space15+CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
                out.write("NO REF    : " + Swref + "\n");
		out.write("\n");
		out.write(""+hasilbelahstringket1+ket1+"\n"); 
		out.write("\n");
                out.write("ADMIN BANK  : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
		out.write("\n");
		out.write("TOTAL BAYAR : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
		out.write("\n");
		out.write("\n");
                out.write(tengah.centertxt_dotmatrik(tagthank) + "\n");
                out.write(tengah.centertxt_dotmatrik(info1) + "\n");
		out.write(tengah.centertxt_dotmatrik(info2) + "\n");
                out.write(tengah.centertxt_dotmatrik(info3) + "\n");
		out.write("\n");
		out.write("\n");
                out.write("No.Trx : CA/" + nostruk + ":"+ koagn+ "\n");
                out.write("Tanggal: "+tglnow.format(waktuSekarang)+"\n");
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
                out.write("\n");
                out.write("\n");
                out.write("\n");
		out.flush();
		out.close();

		File resi2 = new File("resi4.txt");
		cetakdos.cresi("resi4.txt");
                
        }


        // The displayed total is field 8 as sent. It is not the sum of the per-bill amounts.
        kalkupembayaran.setText(CustomFormat(tottagihan));
    }
    
        
}
