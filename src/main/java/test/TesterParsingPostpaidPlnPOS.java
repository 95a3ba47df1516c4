/*
 * Splits one pipe-delimited receipt string into fields, centres some of them, and writes a
 * plain-text receipt to resi4.txt in the working directory. The split keeps each pipe on the end
 * of its piece, and each field strips it again with replace. Fields are taken by fixed position up
 * to index 27, so the input must yield at least 28 pieces or an ArrayIndexOutOfBoundsException is
 * thrown. The centring values are computed first, and the writes then follow in one fixed order
 * that ends with blank lines.
 */
package test;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

public class TesterParsingPostpaidPlnPOS {
    
public static void main(String[] args) throws IOException{
    
 // Sample input held as a literal; consecutive pipes mark empty fields.
 String str48rp = "511040225130|66323|3000|69323|01064900|20220106075713WIB|c52b909ae69d57f3414ff9d704cd373e|IDPEL         : 511040225130|NAMA          : PELANGGAN CONTOH|TARIF/DAYA    :   R1/450 VA|BL/TH         : JAN22|STAND METER   : 00025367 00025509||JML TAG PLN   : Rp        66.323|NO REF        : 07001764309997782999777706902941||PLN menyatakan struk ini sbg bukti|pembayaran yg sah.|||STRUK PEMBAYARAN TAGIHAN LISTRIK**0|##Terima Kasih|Informasi Hubungi Call Center 123 Atau Hub |PLN Terdekat : |||1|837988155|";
 // The lookbehind splits just after each pipe and keeps the pipe, e.g. "a|b||c|" gives "a|", "b|",
 // "|" and "c|". An empty field therefore stays as a lone "|" and does not collapse, so later
 // positions do not shift.
 String potong48[] = str48rp.split("(?<=[|])");
 
  for(int h=0; h<potong48.length; h++)
  {
  }
  
 // Positions 0 to 6 are the leading data fields that come before the labelled receipt lines.
 String info1 = potong48[0].replace("|", "");
 String info2 = potong48[1].replace("|", "");
 String info3 = potong48[2].replace("|", "");
 String info4 = potong48[3].replace("|", "");
 String info5 = potong48[4].replace("|", "");
 String info6 = potong48[5].replace("|", "");
 String info7 = potong48[6].replace("|", "");
 
 // From position 7 each piece is a full receipt line with its label, and it is printed as it
 // stands.
 String idpelanggan = potong48[7].replace("|", "");
 String nama = potong48[8].replace("|", "");
 String tarifdaya = potong48[9].replace("|", "");
 String blth = potong48[10].replace("|", "");
 String standmeter = potong48[11].replace("|", "");
 String ninfo12 = potong48[12].replace("|", "");
 String rptagihan = potong48[13].replace("|", "");
 String noref = potong48[14].replace("|", "");
 String ninfo15 = potong48[15].replace("|", "");
 String ket1 = potong48[16].replace("|", "");
 String ket2 = potong48[17].replace("|", "");
 String ninfo18 = potong48[18].replace("|", "");
 String ninfo19 = potong48[19].replace("|", "");
 String judul = potong48[20].replace("|", "");
 // tagthank still carries its "##" prefix here, so the centring below counts those two characters
 // even though they are removed when the line is printed.
 String tagthank = potong48[21].replace("|", "");
 String infohub = potong48[22].replace("|", "");
 String plnter = potong48[23].replace("|", "");
 String ninfo24 = potong48[24].replace("|", "");
 String ninfo25 = potong48[25].replace("|", "");
 String ninfo26 = potong48[26].replace("|", "");
 String ninfo27 = potong48[27].replace("|", "");
 

 // Centring pads the text with (68 - length) / 2 spaces. Integer division rounds down, e.g. a
 // 35-character title gives 33 / 2 = 16 spaces. Text longer than 68 characters gives a negative
 // count, and substring then throws StringIndexOutOfBoundsException.
 String space68judul   = "                                                                    ";
 int spcjudul          = space68judul.length();
 int info1panjangjudul = judul.length();
 int selisihpanjangjudul    = spcjudul - info1panjangjudul;
 int belahduajudul          = selisihpanjangjudul / 2;
 int hasilbelahjudul        = (int)Math.floor(belahduajudul);
 
 String hasilbelahstringjudul = space68judul.substring(0,hasilbelahjudul);
 
 // The same centring is applied to the first footer line.
 String space68ket1   = "                                                                    ";
 int spcket1          = space68ket1.length();
 int info1panjangket1 = ket1.length();
 int selisihpanjangket1    = spcket1 - info1panjangket1;
 int belahduaket1          = selisihpanjangket1 / 2;
 int hasilbelahket1        = (int)Math.floor(belahduaket1);
 
 String hasilbelahstringket1 = space68ket1.substring(0,hasilbelahket1);
 
 // The same centring is applied to the second footer line.
 String space682ket2   = "                                                                    ";
 int spaceket2         = space682ket2.length();
 int info2panjangket2  = ket2.length();
 int selisihpanjangket2    = spaceket2 - info2panjangket2;
 int belahduaket2          = selisihpanjangket2 / 2;
 int hasilbelahket2        = (int)Math.floor(belahduaket2);
 
 String hasilbelahstringket2 = space682ket2.substring(0,hasilbelahket2);
 
 // Padding for the thank-you line, measured on its text with the "##" included.
 String space68 = "                                                                    ";
 int spc = space68.length();
 int info1panjang = tagthank.length();
 int selisihpanjang    = spc - info1panjang;
 int belahdua          = selisihpanjang / 2;
 int hasilbelah        = (int)Math.floor(belahdua);
 
 String hasilbelahstringSpace = space68.substring(0,hasilbelah);
 
 String space682 = "                                                                    ";
 int space2 = space682.length();
 int info2panjang = infohub.length();
 int selisihpanjang2    = space2 - info2panjang;
 int belahdua2          = selisihpanjang2 / 2;
 int hasilbelah2        = (int)Math.floor(belahdua2);
 
 // The padding is cut from space68, which holds the same 68 spaces as space682.
 String hasilbelahstring2Space = space68.substring(0,hasilbelah2);
 
 String space683 = "                                                                    ";
 int space3 = space683.length();
 int info3panjang = plnter.length();
 int selisihpanjang3    = space3 - info3panjang;
 int belahdua3          = selisihpanjang3 / 2;
 int hasilbelah3        = (int)Math.floor(belahdua3);
 
 String hasilbelahstring3Space = space68.substring(0,hasilbelah3);
 
// FileWriter creates resi4.txt or overwrites it, using the platform default charset.
BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
String space15 = "               ";
String space80 = "                                                                                ";


        // Two fixed header lines come first, then blank spacing lines.
        out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");
        out.write("POSFIN - ARA "+"\n");
        out.write(""+"\n");
        out.write(""+"\n");
        
        // Each centred line is its padding prefix followed by the text.
        out.write(""+hasilbelahstringjudul+judul+"\n");
        out.write(""+"\n");
        out.write(""+idpelanggan+"\n");
        out.write(""+nama+"\n");
        out.write(""+tarifdaya+"\n");
        out.write(""+blth+"\n");
        out.write(""+standmeter+"\n");
        
        out.write(""+"\n");
        out.write(""+rptagihan+"\n");  
        out.write(""+noref+"\n");          
        out.write(""+"\n");  
        
        out.write(""+hasilbelahstringket1+ket1+"\n");     
        out.write(""+hasilbelahstringket2+ket2+"\n");  
        
        out.write(""+"\n");
        out.write(""+"\n");
        out.write(""+"\n");
        
        out.write(""+hasilbelahstring2Space+infohub+"\n");
        
        out.write(""+hasilbelahstring3Space+plnter+"\n");
        out.write(""+"\n");
         out.write(""+"\n");
        
        /*THANK YOU*/
        out.write(""+hasilbelahstringSpace+tagthank.replace("##", "")+"\n");
        out.write(""+"\n");
        out.write(""+"\n");
        out.write(""+"\n");

        out.write(""+"\n");
        out.write(""+"\n");
        out.write(""+"\n");
        out.write(""+"\n");
        out.write(""+"\n");
        out.write(""+"\n");
        out.write(""+"\n");
        out.write(""+"\n");
        out.write(""+"\n");
        out.write(""+"\n");
        
        out.flush();
        out.close();
 }   
}
