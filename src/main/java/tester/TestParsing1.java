/*
 * Splits a sample shipment string on "~" and prints each piece, then takes the first five pieces
 * as fields.
 */
package tester;

public class TestParsing1 {
    public static void main(String[] args){
    
 String detailkiriman ="160557~Baju~1~100000-6.37~1#920590~Celana~1~200000-12.75~2#300490~daster~1~150000-9.56~1";
    
 String potongdetailkiriman[] = detailkiriman.split("~");
 
  for(int k=0; k<potongdetailkiriman.length; k++)
  {
      System.out.println( potongdetailkiriman[k]);
  }
 
 // Splitting on "~" alone leaves "#" inside the pieces, so Amount is "100000-6.37" and
 // beratttlunit is "1#920590".
 String PKPNo               = potongdetailkiriman[0].replace("~", "");
 String ContentDesc         = potongdetailkiriman[1].replace("~", "");
 String Quantity            = potongdetailkiriman[2].replace("~", "");
 String Amount              = potongdetailkiriman[3].replace("~", "");
 String beratttlunit        = potongdetailkiriman[4];
 
        
    }    
    
    
}
