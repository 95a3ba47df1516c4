/*
 * Parses a sample bill-payment response into positional fields and writes a receipt-style text
 * file, resi4.txt, which it then prints back to standard output. The string is cut after each
 * hyphen and the first twelve pieces are taken by position. Piece 8 is cut again after each pipe
 * into a title and one or two tag lines. Titles and tags are centered by prefixing half the spare
 * width of a space pad. Fixed agent values fill the header, and the current time closes the
 * receipt.
 */
package test;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TestParsingCAPBBPos {

    public static void main(String args[]) throws IOException {
         
        String namapdam = "PBB KOTA CONTOH SAJA";
        String namaagen = "AGEN CAHAYA DAMAI";
        String kdagen = "1001";
        String nostruk = "0012";
        String judul ="";
        String tag ="";
        String tag2 ="";
        String hasilbelahstringtagpdam = "";

        Date waktuSekarang = new Date();

        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");

        String str48ri = "Pebayaran VIA POSINDO :351507001300501490|2021-91480-3500-94980-05306740-20220530105621WIB-bed4d746d75743a9505d3f809fc44400-NOP           : 35.15.070.013.005.0149.0|NAMA          : WAJIB PAJAK CONTOH|ALAMAT        : JL CONTOH RT001 RW01 |KODE REKENING : PAJAK BUMI DAN BANGUNAN|TAHUN         : 2021|SIKLUS KE     : 1|KODE REFERENSI: 20220530105611|JATUH TEMPO   : 15/11/2021|TAGIHAN       :Rp.       91.480|DENDA         :Rp.            0|JUMLAH TAGIHAN:Rp.       91.480|BIAYA ADMIN   :Rp.       3.500|TOTAL BAYAR   :Rp.      94.980|-STRUK BAYAR PBB KAB.SIDOARJO**0|##Bayarlah Pajak Bumi dan Bangunan serta Pajak Lainnya tepat pada waktunya , BPPD KABUPATEN SIDOARJO|--1-541748534-";

        // The lookbehind splits right after each hyphen and keeps it on the left piece, so "a-b-c"
        // gives "a-", "b-" and "c". Trailing empty strings are dropped, so the sample yields 12
        // pieces, and the doubled hyphen leaves piece 9 as a lone hyphen.
        String[] potong48pay = str48ri.split("(?<=[-])");
        for (int l = 0; l < potong48pay.length; l++) {
        }

        // Fields are taken by position, so a response with fewer than 12 pieces throws
        // ArrayIndexOutOfBoundsException, and a hyphen inside any value shifts every later field;
        // in the sample, pieces 1 to 3 are 91480, 3500 and 94980.
        String nopel = potong48pay[0].replace("-", "");
        String inisial = potong48pay[1].replace("-", "");
        String dendaonlymonitor = potong48pay[2].replace("-", "");
        String nominal = potong48pay[3].replace("-", "");
        String hastagkomisi = potong48pay[4].replace("-", "");
        String refpay = potong48pay[5].replace("-", "");
        String datekomisi = potong48pay[6].replace("-", "");
        String info1 = potong48pay[7].replace("-", "");
        String info2 = potong48pay[8].replace("-", "");
        // The sample gives two parts here: the title STRUK BAYAR PBB KAB.SIDOARJO**0 and a
        // 100-character tag.
        String[] potonginfo2 = info2.split("(?<=[|])");
        for (int l = 0; l < potonginfo2.length; l++) {
        }
        // When piece 8 has one part, or more than three, judul, tag and tag2 stay empty.
        if (potonginfo2.length == 2){
            judul = potonginfo2[0].replace("|", "");
            tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
        }
        else if (potonginfo2.length == 3){
            judul = potonginfo2[0].replace("|", "");
            tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
            tag2 = potonginfo2[2].replace("|", "").replace(" s/d ", "-");
        }
        String info3 = potong48pay[9].replace("-", "");
        String pilihan1 = potong48pay[10].replace("-", "");
        String pilihan2 = potong48pay[11].replace("-", "");
        
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        
        String space68judul = "                                                                    ";
        
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        // The prefix is half of pad length minus text length, using integer division, so a
        // 31-character title against a 68-space pad gets (68 - 31) / 2 = 18 spaces. Text longer
        // than the pad makes the count negative, and substring then throws.
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String space68namapdam = "                                                                    ";
        
        int spcnamapdam = space68namapdam.length();
        int info1panjangnamapdam = namapdam.length();
        int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
        int belahduanamapdam = selisihpanjangnamapdam / 2;
        int hasilbelahnamapdam = (int) Math.floor(belahduanamapdam);
        String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);

        String space68tag = "                                                                    ";
        
        int spctagpdam = space68tag.length();
        int info1panjangtag = tag.length();
        // Only the first tag is checked against its pad; a tag as long as the pad or longer skips
        // centering and is broken instead.
        if (info1panjangtag < spctagpdam){
        int selisihpanjangtag = spcjudul - info1panjangtag;
        int belahduatagpdam= selisihpanjangtag / 2;
        int hasilbelahtagpdam = (int) Math.floor(belahduatagpdam);
        hasilbelahstringtagpdam = space68tag.substring(0, hasilbelahtagpdam);
        }
        else{
            // tag too long for one line: break it at 68 characters
            hasilbelahstringtagpdam = "";
            String tagmodif = tag;
            // The break is fixed at character 68, so the sample's 100-character tag becomes 68
            // characters, a newline, then 32. The ## is removed only when writing, so the first
            // printed line shows 66 characters.
            tag = tagmodif.substring(0,68)+"\n"+tagmodif.substring(68,tagmodif.length());
        }

        String space68tag2 = "                                                                    ";
        
        int spctag2pdam = space68tag2.length();
        int info1panjangtag2 = tag2.length();
        int selisihpanjangtag2 = spcjudul - info1panjangtag2;
        int belahduatag2pdam = selisihpanjangtag2 / 2;
        int hasilbelahtag2pdam = (int) Math.floor(belahduatag2pdam);
        // tag2 is padded even when empty, but it is written only when piece 8 had three parts.
        String hasilbelahstringtag2pdam = space68tag2.substring(0, hasilbelahtag2pdam);

        // FileWriter uses the default charset and a path relative to the working directory, and it
        // replaces any earlier resi4.txt.
        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
        out.write("Authorized by PT. POS INDONESIA (PERSERO)" + "\n");
        out.write("POSFIN - ARA" + " \n");
        out.write("Nama Agen : " + namaagen + " \n");
        out.write("No.Resi   : " + kdagen + "-" + nostruk + "\n");
        out.write("\n");
        out.write("\n");
        out.write(""+hasilbelahstringjudul+judul+"\n");
        out.write(""+hasilbelahstringnamapdam+namapdam+"   " + "\n");
        out.write(""+"\n");
        // Pipes in piece 7 become line breaks, so each LABEL : value pair lands on its own line.
        out.write(""+info1.replace("|", "\n").replace("s/d ", "-") );
        out.write( "\n");
        out.write( "\n");
        out.write(""+hasilbelahstringtagpdam+tag.replace("##","")+"\n");
        if (potonginfo2.length == 3){
        out.write(hasilbelahstringtag2pdam+tag2+"\n");}
        // In the sample, info3 is empty because piece 9 was a lone hyphen, so only the newline
        // below is written.
        out.write(""+info3.replace("|", "\n"));
        out.write( "\n");
        out.write("                       STRUK INI SEBAGAI BUKTI " + "\n");
        out.write("                PEMBAYARAN YANG SAH,MOHON DISIMPAN" + "\n");
        out.write("                          TERIMA KASIH" + "\n");

        out.write("\n");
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
        out.flush();
        // Closing flushes and releases the file before it is read back in full.
        out.close();
        File file = new File("resi4.txt");
        System.out.println(new String(Files.readAllBytes(file.toPath())));
    }
}
