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
 * Receipt dialog. Each print method turns the payment reply held in replyBayarRp into a text file,
 * passes the file name to a print routine, and then shows the field 4 amount in kalkupembayaran.
 */
public class PlnPospaid_icon_amc extends javax.swing.JDialog {
	private org.jpos.iso.ISOMsg replyBayarRp;
    private javax.swing.JTextArea datatagihan;
    private javax.swing.JTextField idpel;
    private java.awt.TextField kalkupembayaran;
    private javax.swing.JTextField ttlbayar;
    
    /**
     * Builds the receipt with amounts right-aligned in 12 columns and writes it to plnpostpaid.txt
     * in the working directory, replacing its earlier content, then prints it through cetakwin. A
     * parsing or padding exception stops the method before printing, but only after the three
     * input fields have already been cleared.
     */
    private void cetakStrukPOS(String periode) throws IOException, BadLocationException {
		String str4rp = replyBayarRp.getString(4);
		String str46rp = replyBayarRp.getString(46);
		String str48rp = replyBayarRp.getString(48);
		String str57rp = replyBayarRp.getString(57);

		java.util.Date waktuSekarang = new java.util.Date();
		java.text.SimpleDateFormat tglnow = new java.text.SimpleDateFormat(
				"EEE, MMM d, yyyy HH:mm:ss a");

		// These are cleared before anything is parsed, so a bad reply still leaves them empty.
		idpel.setText("");
		datatagihan.setText("");
	    ttlbayar.setText("");

		// Field 4 must be a plain decimal number within long range, or NumberFormatException is
		// thrown here before the file is opened. TOTAL BAYAR shows this amount, not the total
		// piece of field 48.
		long x = Long.parseLong(replyBayarRp.getString(4));
		
		// split after each '|', keeping the delimiter on every piece
		String potong[] = str48rp.split("(?<=[|])");

		for (int h = 0; h < potong.length; h++) {
		}

		// Field 48 must give at least 29 pieces, or this indexing throws
		// ArrayIndexOutOfBoundsException. split drops a trailing empty piece, so "a|b|" gives two
		// pieces, not three. An empty middle piece, as in "a||b", arrives as "|" and becomes ""
		// here.
		String reply01 = potong[0].replace("|", "");
		String ausplnpp = potong[1].replace("|", "");
		String admin = potong[2].replace("|", "");
		String stand = potong[3].replace("|", "");
		String tagihan = potong[4].replace("|", "");
		String denda = potong[5].replace("|", "");
		String total = potong[6].replace("|", "");
		String idpelanggan = potong[7].replace("|", "");
		String nama = potong[8].replace("|", "");
		String tarifdaya = potong[9].replace("|", "");
		String blth = potong[10].replace("|", "");
		String standmeter = potong[11].replace("|", "");
		String status = potong[12].replace("|", "");
		String rptagihan = potong[13].replace("|", "");
		String noref = potong[14].replace("|", "");
		String jmlbln = potong[15].replace("|", "");
		String ket1 = potong[16].replace("|", "");
		String ket2 = potong[17].replace("|", "");
		String ket3 = potong[18].replace("|", "");
		String ket4 = potong[19].replace("|", "");
		String judul = potong[20].replace("|", "");
		String ket5 = potong[21].replace("|", "");
		String tagthank = potong[22].replace("|", "");
		String infohub = potong[23].replace("|", "");
		String plnter = potong[24].replace("|", "");
		String inbil1 = potong[25].replace("|", "");
		String inbil2 = potong[26].replace("|", "");
		String inbil3 = potong[27].replace("|", "");
		String inbil4 = potong[28].replace("|", "");

		String space12 = "            ";
		String space80 = "                                                                                ";
		String space60 = "                                                                      ";
		
		// left padding that centers each line within 68 columns
		String space68judul = "                                                                    ";		
		int spcjudul = space68judul.length();
		int info1panjangjudul = judul.length();
		// Example: a 20-character judul gives (68 - 20) / 2 = 24 spaces. An odd gap rounds down,
		// so 21 characters give 23. Text of 67 or 68 characters gets no padding. Text longer than
		// 68 makes the gap negative, and substring throws StringIndexOutOfBoundsException.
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
		// The padding uses tagthank's length before "##" is removed at print time, so the printed
		// text sits about one column left of center for each "##" removed.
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

		// FileWriter empties the file as soon as it opens, so the previous receipt is gone even if
		// a later step throws.
		BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));

				out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
				out.write("No.Resi   : " + MenuUtama.kdagen + "-"
						+ MenuUtama.nostruk +"\n");
				out.write("\n");
				out.write("\n");
				out.write(""+hasilbelahstringjudul+judul + "\n");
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
				
				out.write(""+hasilbelahstringket1+ket1 + "\n");
				out.write(""+hasilbelahstringket2+ket2 + "\n");
				
				out.write("\n");
				// right-align the amounts in a 12-column field
				out.write("BIAYA ADMIN   : Rp. " +( space12 + CustomFormat(admin)).substring(CustomFormat(admin).length(), space12.length()+ CustomFormat(admin).length())+"\n");
				out.write("\n");
				// The concatenation keeps its last 12 characters, so a 5-character formatted
				// amount ends up behind 7 spaces. A formatted amount longer than 12 characters
				// loses its leading characters instead of widening the column.
				out.write("TOTAL BAYAR   : Rp. " + (space12+ CustomFormat(String.valueOf(x))).substring(CustomFormat(String.valueOf(x)).length(), space12.length()+CustomFormat(String.valueOf(x)).length())+"\n");
				out.write("\n");
				out.write(""+hasilbelahstring2Space+infohub + "\n");
				out.write(""+hasilbelahstring3Space+plnter + "\n");
				out.write("\n");
				out.write("\n");
				out.write(""+hasilbelahstringSpace+tagthank.replace("##", "") + "\n");
				out.write("\n");
				// Field 46 must hold at least 10 characters. A shorter value throws
				// StringIndexOutOfBoundsException after the file was opened, and the print step is
				// never reached.
				out.write("No.Trx : CA/" + str46rp.substring(0, 10)
						+ "\n");
				// HH gives a 24-hour clock, yet the a pattern still appends an AM/PM marker. Day
				// and month names follow the default locale.
				out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

				out.flush();
				// The file is closed before printing so the print routine reads the complete text.
				out.close();

				File newFile = new File("plnpostpaid.txt");
				
				cetakwin bb = new cetakwin();
				bb.CetakResiWin("plnpostpaid.txt");

		// This is reached only when every earlier step, printing included, returned without an
		// exception.
		kalkupembayaran.setText(CustomFormat(Long.parseLong(str4rp)+""));
    }
    
    /**
     * Produces the same receipt as cetakStrukPOS, in the same plnpostpaid.txt and printed the same
     * way. The only difference is the 15-column amount field.
     */
    private void cetakStrukPOSSatu(String periode) throws IOException, BadLocationException {
		String str4rp = replyBayarRp.getString(4);
		String str46rp = replyBayarRp.getString(46);
		String str48rp = replyBayarRp.getString(48);
		String str57rp = replyBayarRp.getString(57);

		java.util.Date waktuSekarang = new java.util.Date();
		java.text.SimpleDateFormat tglnow = new java.text.SimpleDateFormat(
				"EEE, MMM d, yyyy HH:mm:ss a");

		idpel.setText("");
		datatagihan.setText("");
	    ttlbayar.setText("");

		long x = Long.parseLong(replyBayarRp.getString(4));
		
		// split after each '|', keeping the delimiter on every piece
		String potong[] = str48rp.split("(?<=[|])");

		for (int h = 0; h < potong.length; h++) {
		}

		String reply01 = potong[0].replace("|", "");
		String ausplnpp = potong[1].replace("|", "");
		String admin = potong[2].replace("|", "");
		String stand = potong[3].replace("|", "");
		String tagihan = potong[4].replace("|", "");
		String denda = potong[5].replace("|", "");
		String total = potong[6].replace("|", "");
		String idpelanggan = potong[7].replace("|", "");
		String nama = potong[8].replace("|", "");
		String tarifdaya = potong[9].replace("|", "");
		String blth = potong[10].replace("|", "");
		String standmeter = potong[11].replace("|", "");
		String status = potong[12].replace("|", "");
		String rptagihan = potong[13].replace("|", "");
		String noref = potong[14].replace("|", "");
		String jmlbln = potong[15].replace("|", "");
		String ket1 = potong[16].replace("|", "");
		String ket2 = potong[17].replace("|", "");
		String ket3 = potong[18].replace("|", "");
		String ket4 = potong[19].replace("|", "");
		String judul = potong[20].replace("|", "");
		String ket5 = potong[21].replace("|", "");
		String tagthank = potong[22].replace("|", "");
		String infohub = potong[23].replace("|", "");
		String plnter = potong[24].replace("|", "");
		String inbil1 = potong[25].replace("|", "");
		String inbil2 = potong[26].replace("|", "");
		String inbil3 = potong[27].replace("|", "");
		String inbil4 = potong[28].replace("|", "");

		String space15 = "               ";
		String space80 = "                                                                                ";
		String space60 = "                                                                      ";
		
		// left padding that centers each line within 68 columns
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

		BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));

				out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
				out.write("No.Resi   : " + MenuUtama.kdagen + "-"
						+ MenuUtama.nostruk +"\n");
				out.write("\n");
				out.write("\n");
				out.write(""+hasilbelahstringjudul+judul + "\n");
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
				
				out.write(""+hasilbelahstringket1+ket1 + "\n");
				out.write(""+hasilbelahstringket2+ket2 + "\n");
				
				out.write("\n");
				// right-align the amounts in a 15-column field
				out.write("BIAYA ADMIN   : Rp. " +( space15 + CustomFormat(admin)).substring(CustomFormat(admin).length(), space15.length()+ CustomFormat(admin).length())+"\n");
				out.write("\n");
				// With 15 columns, a 5-character formatted amount gets 10 leading spaces. A
				// formatted amount longer than 15 characters loses its leading ones.
				out.write("TOTAL BAYAR   : Rp. " + (space15+ CustomFormat(String.valueOf(x))).substring(CustomFormat(String.valueOf(x)).length(), space15.length()+CustomFormat(String.valueOf(x)).length())+"\n");
				out.write("\n");
				out.write(""+hasilbelahstring2Space+infohub + "\n");
				out.write(""+hasilbelahstring3Space+plnter + "\n");
				out.write("\n");
				out.write("\n");
				out.write(""+hasilbelahstringSpace+tagthank.replace("##", "") + "\n");
				out.write("\n");
				out.write("No.Trx : CA/" + str46rp.substring(0, 10)
						+ "\n");
				out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

				out.flush();
				out.close();

				File newFile = new File("plnpostpaid.txt");
				
				cetakwin bb = new cetakwin();
				bb.CetakResiWin("plnpostpaid.txt");

		kalkupembayaran.setText(CustomFormat(Long.parseLong(str4rp)+""));
    }
    
    /**
     * Dot-matrix variant with the same layout and 15-column amounts. It writes to resi4.txt, adds
     * a blank line before No.Trx and thirteen trailing blank lines, and hands the file to
     * cetakdos.cresi instead of cetakwin.
     */
    private void cetakStrukDotMatrikPOS(String periode) throws IOException, BadLocationException {
		String str4rp = replyBayarRp.getString(4);
		String str46rp = replyBayarRp.getString(46);
		String str48rp = replyBayarRp.getString(48);
		String str57rp = replyBayarRp.getString(57);

		java.util.Date waktuSekarang = new java.util.Date();
		java.text.SimpleDateFormat tglnow = new java.text.SimpleDateFormat(
				"EEE, MMM d, yyyy HH:mm:ss a");

		idpel.setText("");
		datatagihan.setText("");
	    ttlbayar.setText("");

		long x = Long.parseLong(replyBayarRp.getString(4));
		
		// split after each '|', keeping the delimiter on every piece
		String potong[] = str48rp.split("(?<=[|])");

		for (int h = 0; h < potong.length; h++) {
		}

		String reply01 = potong[0].replace("|", "");
		String ausplnpp = potong[1].replace("|", "");
		String admin = potong[2].replace("|", "");
		String stand = potong[3].replace("|", "");
		String tagihan = potong[4].replace("|", "");
		String denda = potong[5].replace("|", "");
		String total = potong[6].replace("|", "");
		String idpelanggan = potong[7].replace("|", "");
		String nama = potong[8].replace("|", "");
		String tarifdaya = potong[9].replace("|", "");
		String blth = potong[10].replace("|", "");
		String standmeter = potong[11].replace("|", "");
		String status = potong[12].replace("|", "");
		String rptagihan = potong[13].replace("|", "");
		String noref = potong[14].replace("|", "");
		String jmlbln = potong[15].replace("|", "");
		String ket1 = potong[16].replace("|", "");
		String ket2 = potong[17].replace("|", "");
		String ket3 = potong[18].replace("|", "");
		String ket4 = potong[19].replace("|", "");
		String judul = potong[20].replace("|", "");
		String ket5 = potong[21].replace("|", "");
		String tagthank = potong[22].replace("|", "");
		String infohub = potong[23].replace("|", "");
		String plnter = potong[24].replace("|", "");
		String inbil1 = potong[25].replace("|", "");
		String inbil2 = potong[26].replace("|", "");
		String inbil3 = potong[27].replace("|", "");
		String inbil4 = potong[28].replace("|", "");
		
		// left padding that centers each line within 68 columns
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

		// resi4.txt is a separate file, so this variant never overwrites plnpostpaid.txt from the
		// other two methods.
		BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));

				String space15 = "               ";
				String space80 = "                                                                                ";
				out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
				out.write("No.Resi   : " + MenuUtama.kdagen + "-"
						+ MenuUtama.nostruk +"\n");
				out.write("\n");
				out.write("\n");
				out.write(""+hasilbelahstringjudul+judul + "\n");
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
				
				out.write(""+hasilbelahstringket1+ket1 + "\n");
				out.write(""+hasilbelahstringket2+ket2 + "\n");
				
				out.write("\n");
				// right-align the amounts in a 15-column field
				out.write("BIAYA ADMIN   : Rp. " +( space15 + CustomFormat(admin)).substring(CustomFormat(admin).length(), space15.length()+ CustomFormat(admin).length())+"\n");
				out.write("\n");
				out.write("TOTAL BAYAR   : Rp. " + (space15+ CustomFormat(String.valueOf(x))).substring(CustomFormat(String.valueOf(x)).length(), space15.length()+CustomFormat(String.valueOf(x)).length())+"\n");
				out.write("\n");
				out.write(""+hasilbelahstring2Space+infohub + "\n");
				out.write(""+hasilbelahstring3Space+plnter + "\n");
				out.write("\n");
				out.write("\n");
				out.write(""+hasilbelahstringSpace+tagthank.replace("##", "") + "\n");
				out.write("\n");
				out.write("\n");
				out.write("No.Trx : CA/" + str46rp.substring(0, 10)
						+ "\n");
				out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

				// blank lines to feed the paper past the tear-off edge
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

				File newFile = new File("resi4.txt");

				cetakdos.cresi("resi4.txt");

		kalkupembayaran.setText(CustomFormat(Long.parseLong(str4rp)+""));
    }
   

}
