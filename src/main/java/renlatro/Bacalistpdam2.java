/*
 * Downloads a JSON document from a local HTTP endpoint, echoing each line to standard output, and
 * parses it. When its integer field "sukses" is 1, every element of the "Data_BK" array is read
 * for four string fields, copied into a map keyed by the same tag names, and added to a list.
 */
package renlatro;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bacalistpdam2 {

    static JSONObject jObj1 = null;
    static String json = "";
    private static final String TAG_SUKSES = "sukses";

    public static final String TAG_Kdmitra = "kdmitra";
    public static final String TAG_Nama = "nama";
    public static final String TAG_Kdgateway = "kdgateway";
    public static final String TAG_Kdprd = "kdprd";

    /**
     * Holds the parsed array after a run whose "sukses" is 1; otherwise it keeps its earlier
     * value, which is null on a first run.
     */
    public static JSONArray Data_BK = null;
    
    
    public static void main(String[] args) throws IOException, JSONException{
    ArrayList<HashMap<String, String>> Data_Buku = new ArrayList<HashMap<String, String>>();
        
Data_Buku = new ArrayList<HashMap<String, String>>();


URL jSonString = new URL("http://localhost/goarapay/listpdam.php");
        
        // Bytes are decoded as ISO-8859-1, which maps each byte to one character, so multi-byte
        // UTF-8 text arrives as separate characters.
        BufferedReader in = new BufferedReader(new InputStreamReader(jSonString.openStream(), "iso-8859-1"), 8);
       StringBuilder sb = new StringBuilder();
       
    String inputLine = null;
    try {
    while((inputLine = in.readLine()) != null) {
               // readLine strips line terminators, so a newline is appended back; the JSON parser
               // treats it as whitespace.
               sb.append(inputLine + "\n");
               System.out.println(inputLine);
    }
    } finally {
        in.close();
    }
    
    json = sb.toString();
   JSONObject jObj1 = new JSONObject(json);
            // getInt throws JSONException when "sukses" is absent or not numeric, and that
            // exception leaves main.
            int sukses = jObj1.getInt(TAG_SUKSES);
            if (sukses == 1) {
                                    
            Data_BK = jObj1.getJSONArray("Data_BK");
            for (int i = 0; i < Data_BK.length(); i++) {
              JSONObject bagus = Data_BK.getJSONObject(i);
              // If an element lacks any of the four keys, getString throws, which ends the loop
              // and main.
              String kdmitra = bagus.getString(TAG_Kdmitra);
                String nama = bagus.getString(TAG_Nama);
                String kdgateway = bagus.getString(TAG_Kdgateway);
                String kdprd = bagus.getString(TAG_Kdprd);

                
                HashMap<String, String> hm = new HashMap<String, String>();
                hm.put(TAG_Kdmitra, kdmitra);
                hm.put(TAG_Nama, nama);
                hm.put(TAG_Kdgateway, kdgateway);
                hm.put(TAG_Kdprd, kdprd);

                Data_Buku.add(hm);
            }
     
            }
                
jSonString.openStream().close();

    
}
    
}
