/*
 * Splits a fixed prepaid-electricity payment string after each dash, then splits its eighth piece
 * at each bar to get the meter number, name and tariff lines, and prints these three lines between
 * newlines.
 */
package test;

public class TestParsingPlnPrepaidPos {
    public static void main(String[]args){
        
        String str48ri="86023516072-50000-2500-52500-01055479-20220105121430WIB-bad0ccbe4a755d598fc8f92d37a3f1af-NOMOR METER   : 86023516072|NAMA          : RINA MARLINA|TARIF/DAYA    : R1/1300 VA |-PLN PREPAID (TOKEN)**0|##1--1-833286075";
        
        // Each piece keeps its trailing dash, and this input yields twelve pieces, the tenth being
        // a lone "-" from "##1--1".
        String[] potong48=str48ri.split("(?<=[-])"); //Pemotongan berdasarkan pemisahnya
        for(int h=0; h<potong48.length; h++){
        }



        String kode1=potong48[0].replace("-", "");
        String kode2=potong48[1].replace("-", "");
        String kode3=potong48[2].replace("-", "");
        String kode4=potong48[3].replace("-", "");
        String kode5=potong48[4].replace("-", "");
        String kode6=potong48[5].replace("-", "");
        String kode7=potong48[6].replace("-", "");
        //Info 1
        String info1=potong48[7].replace("-", "");
                
        // The eighth piece splits into three labelled lines: "NOMOR METER : ...", "NAMA ..." and
        // "TARIF/DAYA ...".
        String[] potonginfo1=info1.split("(?<=[|])");
        for(int k=0; k<potonginfo1.length; k++){
            
        }
        String idpelanggan=potonginfo1[0].replace("|", "");
        String namapelanggan=potonginfo1[1].replace("|", "");
        String tarifdaya=potonginfo1[2].replace("|", "");
        
        String info2=potong48[8].replace("-", "");
        String[] potonginfo2=info2.split("(?<=[|])");
        for(int j=0; j<potonginfo2.length; j++){
            
        }
        // For this input kode4a is "PLN PREPAID (TOKEN)**0", kode4b is "##1", kode5a is empty and
        // kode5b is "1".
        String kode4a=potonginfo2[0].replace("|", "");
        String kode4b=potonginfo2[1].replace("|", "");
        String kode5a=potong48[9].replace("-", "");
        String kode5b=potong48[10].replace("-", "");
        String space15="               ";
        String DTampilanpostpaid="\n"+idpelanggan+"\n"+namapelanggan+"\n"+tarifdaya+"\n";
        
        System.out.println(DTampilanpostpaid);
    }
}
