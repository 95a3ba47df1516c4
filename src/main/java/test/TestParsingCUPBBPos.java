/*
 * Parses a fixed payment string delimited by dashes and bars into fields, centers a title and an
 * agency name within 68 columns, and writes a plain-text receipt to resi4.txt in the working
 * directory. The string is cut after every dash into twelve pieces. The eighth piece holds
 * bar-separated detail lines, and the ninth holds the title and a footer note. The header, the
 * centered lines, the detail block, a closing notice and the current time are then written in
 * order through one BufferedWriter.
 */
package test;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TestParsingCUPBBPos {
    
    public static void main(String[]args) throws IOException{
        
        String tag2="";
        String namapdam="PBB KOTA CONTOH SAJA";
        String namaagen="AGEN CAHAYA DAMAI";
        String kdagen="1001";
        String nostruk="0012";
                /* Get Current Date Time */ 
        Date waktuSekarang = new java.util.Date();  
        // The pattern has no explicit locale, so the month name and the AM/PM marker follow the
        // default locale.
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        
        String str48ri="Pebayaran VIA POSINDO :351507001300501490|2021-91480-3500-94980-05306740-20220530105621WIB-bed4d746d75743a9505d3f809fc44400-NOP           : 35.15.070.013.005.0149.0|NAMA          : DEWI ANGGRAENI|ALAMAT        : JL MAWAR RT001 RW01 |KODE REKENING : PAJAK BUMI DAN BANGUNAN|TAHUN         : 2021|SIKLUS KE     : 1|KODE REFERENSI: 20220530105611|JATUH TEMPO   : 15/11/2021|TAGIHAN       :Rp.       91.480|DENDA         :Rp.            0|JUMLAH TAGIHAN:Rp.       91.480|BIAYA ADMIN   :Rp.       3.500|TOTAL BAYAR   :Rp.      94.980|-STRUK BAYAR PBB KAB.SIDOARJO**0|##Bayarlah Pajak Bumi dan Bangunan serta Pajak Lainnya tepat pada waktunya , BPPD KABUPATEN SIDOARJO|--1-541748534-";
        
        // The lookbehind splits after each dash, so every piece keeps its trailing dash, which the
        // replace calls below strip. A "--" run yields a piece that is only "-" and so becomes
        // empty. split drops trailing empty strings, so this input gives exactly twelve pieces,
        // and the indexes up to 11 throw ArrayIndexOutOfBoundsException on input with fewer.
        String[] potong48pay=str48ri.split("(?<=[-])"); //Pemotongan berdasarkan pemisahnya
        for(int i=0; i<potong48pay.length; i++){
        }
        // The first piece keeps a label, a numeric id and a year joined by a bar, e.g.
        // "...:351507001300501490|2021".
        String iddata=potong48pay[0].replace("-", "");
        String kode2=potong48pay[1].replace("-", "");
        String kode3=potong48pay[2].replace("-", "");
        String kode4=potong48pay[3].replace("-", "");
        String kode5=potong48pay[4].replace("-", "");
        String kode6=potong48pay[5].replace("-", "");
        String kode7=potong48pay[6].replace("-", "");
        //Info 1
        String info1=potong48pay[7].replace("-", "");
                
        // The ninth piece ends in "|-", so after the dash is removed it ends with a bar, and the
        // split below gives exactly the title and the footer note.
        String info2=potong48pay[8].replace("-", "");

        // Each piece keeps its bar, which the next two lines remove.
        String[] potonginfo2=info2.split("(?<=[|])");
        for(int j=0; j<potonginfo2.length; j++){
        }
        // For this input the title is "STRUK BAYAR PBB KAB.SIDOARJO**0", which is 31 characters.
        String judul=potonginfo2[0].replace("|", "");
        String judul2=potonginfo2[1].replace("|", "");
        
        //Info 3
        String info3=potong48pay[9].replace("-", "");
        
        // Because the input has "|--1", the preceding piece (info3) is empty and this one is "1",
        // and no_registrasi gets the final digits "541748534".
        String kodekhusus=potong48pay[10].replace("-", "");
        String no_registrasi=potong48pay[11].replace("-", "");
        String space15="               ";
        String space80="                                                                                ";
        String space60="                                                                      ";
        String space68judul="                                                                    "; //68
        // The left pad is half the gap between 68 columns and the title length: (68 - 31) / 2 = 18
        // spaces. Integer division already floors, so Math.floor changes nothing. A title longer
        // than 68 gives a negative length, and substring throws.
        int spcjudul=space68judul.length();
        int info1panjangjudul=judul.length();
        int selisihpanjangjudul=spcjudul-info1panjangjudul ;
        int belahduajudul=(selisihpanjangjudul/2);
        int hasilbelahjudul= (int) Math.floor(belahduajudul);

        // left padding that centers the title
        String hasilbelahstringjudul=space68judul.substring(0, hasilbelahjudul);
        // The agency name is centered the same way against spcjudul: "PBB KOTA CONTOH SAJA" is 20
        // characters, so (68 - 20) / 2 = 24 spaces.
        String space68namapdam="                                                                    "; //68
        int spcnamapdam=space68namapdam.length();
        int info1panjangnamapdam=namapdam.length();
        int selisihpanjangnamapdam=spcjudul-info1panjangnamapdam ;
        int belahduanamapdam=(selisihpanjangnamapdam/2);
        int hasilbelahnamapdam= (int) Math.floor(belahduanamapdam);

        String hasilbelahstringnamapdam=space68namapdam.substring(0, hasilbelahnamapdam);        
        
        /*we write a text file in resi4.txt.
          The resi is written with text format
         */
        //let's create our java.io.BufferedWriter object                                         
        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
        //write the first line
        out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");
        out.write("POSFIN - ARA \n");
        out.write("Nama Agen : "+namaagen+" \n");
        out.write("No.Resi   : "+kdagen+"-"+nostruk+"\n");
        out.write("\n");
        out.write("\n");
        
        // Each pad computed above is written before its text, so both lines appear centered in 68
        // columns.
        out.write(hasilbelahstringjudul+judul+"\n");
        out.write(hasilbelahstringnamapdam+namapdam+"   \n");
        out.write("\n");
        //info 1
        out.write(info1.replace("|","\n"));
        // Bars in the detail block became line breaks on the previous write, so each "LABEL :
        // value" field sits on its own line.
        out.write("\n");
        out.write("\n");
        
        //info3
        out.write(info3.replace("|","\n")+"\n");
        // info3 is empty for this input, so the previous write emits only a newline before this
        // notice.
        out.write("                  STRUK INI SEBAGAI BUKTI \n");
        out.write("            PEMBAYARAN YANG SAH,MOHON DISIMPAN\n");
        out.write("                      TERIMA KASIH\n");
        out.write("\n");
        out.write("\n");
        out.write("Tanggal CU : "+tglnow.format(waktuSekarang)+"\n");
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
        //flush is needed in order to empty the buffer
        out.flush();
        //close the file
        out.close();

        File f=new File("resi4.txt");

      System.out.println (out.toString());
    }//end method main
    
}//end class
