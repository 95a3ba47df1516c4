/*
 * Lets a user look up destination postal codes in a borderless Swing window and hand the chosen
 * one to a courier form. Pressing Enter in the city field searches a local semicolon-separated
 * file in domestic mode, or calls a country-code web service otherwise. Enter in the country field
 * calls one of two HTTP postal-code services. Each search installs a fresh table model and adds
 * one row per match, and the fields poskode, alamat and kotapos are left holding the last row
 * added. Clicking a row copies its three cells into public static fields and, after a yes/no
 * dialog, into static text fields of Kurir11_24OKT2018 or Kurir1_newSpek2.
 */
package renlatro;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.StringXORer;

/**
 * Undecorated frame whose search handlers fill jTablekodepos and whose row click exports the
 * chosen row; several of its fields are static, so they are shared by every open instance.
 */
public class Mlokodepos_newSpekOffline extends javax.swing.JFrame {

    /**
     * Only one model is attached to jTablekodepos at a time: tabelkdpos() and tabelkdnegarapos()
     * each create a new model and swap it in, so rows added to the other model are not shown.
     */
    private DefaultTableModel tabelkdpos, tabelkdnegpos;
    private static final String TAG_SUKSES = "sukses";
    /**
     * Screen size read once at construction; the constructor uses it to centre the frame.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Scratch copies of the row being added; each search overwrites them per row, so afterwards
     * they hold the last match, not the clicked one.
     */
    private String poskode, alamat, kotapos;
    /**
     * Set by jTablekodeposMouseClicked from columns 0, 1 and 2 of the clicked row; static, so
     * other classes can read the last pick after this frame closes.
     */
    public static String tblkdpos, tblalamat, tblkota;
    /**
     * JSON keys for each entry of the Data_Kdn array read in cekgetPoskdn; ori, desti and kodenm
     * are that method's per-row scratch values.
     */
    private String TAG_origin = "origin",
            TAG_destination = "destination",
            TAG_kdn = "kdn",
            ori, desti, kodenm;
    /**
     * Replaced with Login.bacasetsapikey at the start of every HTTP lookup that sends an x-api-key
     * header, so the initial value is never sent by those lookups.
     */
    private String XAPIKEY = "123456";
    /**
     * Value actually sent in the x-api-key header, produced from XAPIKEY and the first 12
     * characters of Login.pasword by StringXORer.encode.
     */
    private String XAPIKEYMODIF = "";
    /**
     * Written only by cekgetPosCodeOffline2; cekgetPosCodeOffline declares locals with the same
     * names, so it leaves these fields unchanged.
     */
    private String KABUPATEN = "", KELURAHAN1 = "", KODEPOS = "";
    /** Set when Kurir1_newSpek2 opens this lookup: the pick then goes into its fields. */
    boolean kurirNewSpek2;

    /**
     * Empties tabelkdpos by removing row 0 once per row counted up front; the count is taken first
     * because each removal shrinks the model, e.g. 3 rows means three removals of index 0. Needs
     * tabelkdpos() to have run, since the model field starts null.
     */
    public void cleanTable() {
        int baris = tabelkdpos.getRowCount();
        for (int i = 0; i < (baris); i++) {
            tabelkdpos.removeRow(0);
        }
    }
    
    /**
     * Same emptying pattern for the country-code model; needs tabelkdnegarapos() to have run
     * first.
     */
    public void cleanTable2() {
        int baris = tabelkdnegpos.getRowCount();
        for (int i = 0; i < (baris); i++) {
            tabelkdnegpos.removeRow(0);
        }
    }            

    /**
     * Builds a new empty three-column model and installs it in the table, discarding any earlier
     * rows; every postal-code search calls this before adding rows.
     */
    public void tabelkdpos() {
        tabelkdpos = new DefaultTableModel();
        jTablekodepos.setModel(tabelkdpos);
        tabelkdpos.addColumn("Kode Pos");
        tabelkdpos.addColumn("Alamat");
        tabelkdpos.addColumn("Kota");


        // Widths are set only after the columns exist, because the table rebuilds its column model
        // from the new model's columns; getColumn(0..2) would fail on an empty column model.
        jTablekodepos.getColumnModel().getColumn(0).setPreferredWidth(50);
        jTablekodepos.getColumnModel().getColumn(1).setPreferredWidth(300);
        jTablekodepos.getColumnModel().getColumn(2).setPreferredWidth(150);

        
    }
    
    /**
     * Scans a CSV at a fixed absolute path for the fixed text "Jakarta" and only prints where it
     * occurs; it neither reads the form fields nor touches the table.
     */
    private void cekgetPosCodeOffline3() throws MalformedURLException, IOException, JSONException
    {   String hasil = "Jakarta";
        int linecount = 0;
    try {
        BufferedReader bf = new BufferedReader(new FileReader("d:\\AlamatKodepos.csv"));

        // read entire line as string
        String line;

        // checking for word or phrase within
        // the line.
        System.out.println("Searching for " + hasil + " in file...");
        while ((line = bf.readLine()) != null) {

            linecount++;

            // search for the word in the line
            int indexfound = line.indexOf(hasil);

            if (indexfound > -1) {
                System.out.println("Word was found at "
                        + "position " + indexfound + " on line "
                        + linecount);
            }
        }
        bf.close();
    }
    catch (IOException e) {
        // A missing file or read error is printed rather than rethrown, so callers see no
        // exception.
        System.out.println("IO Error Occurred: " + e.toString());
    }

      
    }
    
    /**
     * Reads AlamatKodepos.csv relative to the working directory, prints each line containing the
     * city text, then splits the value of s as left by the loop into seven fields and adds one
     * row; any exception ends in the warning dialog.
     */
    private void cekgetPosCodeOffline2() throws MalformedURLException, IOException, JSONException {
      StringBuilder sb = new StringBuilder();
     try
        {
        String isikota = isikodeposcity.getText().replace(" ", "%20");
        String isialamat = jtextalamat.getText().replace(" ", "%20");
        String isiXML = "city=" + isikota + "&address=" + isialamat;
        
        FileReader fr = new FileReader("AlamatKodepos.csv");
        BufferedReader br = new BufferedReader(fr);
        String s;
         int linecount = 0;
        String keyword = isikota;
        while((s=br.readLine())!=null){
        if (s.contains(keyword)) {
               System.out.println(s);
            }
        }
        String datakdnegara = s;                    
        // The lookbehind splits after each semicolon and keeps it on the piece before, e.g.
        // "a;b;c;d;e;f;g" gives "a;", "b;", ..., "f;", "g".
        String[] potongdatakdnegara = datakdnegara.split("(?<=[;])");
         for (int l = 0; l < potongdatakdnegara.length; l++) {
         System.out.println(potongdatakdnegara[l]);           
          };
         // Field positions used: 1 is the city (KABUPATEN), 3 the address (KELURAHAN1) and 6 the
         // postal code; 0, 2, 4 and 5 are read but not shown.
         String jmlpjg = potongdatakdnegara[0].replace(";", "");           
         KABUPATEN = potongdatakdnegara[1].replace(";", ""); 
         String asmko = potongdatakdnegara[2].replace(";", "");            
         KELURAHAN1 = potongdatakdnegara[3].replace(";", "");     
         String typ = potongdatakdnegara[4].replace(";", "");
         String kec = potongdatakdnegara[5].replace(";", "");
         KODEPOS = potongdatakdnegara[6];         
         poskode = KODEPOS;
         alamat = KELURAHAN1;            
         kotapos = KABUPATEN;
         // Row order code, address, city matches the column headers set in tabelkdpos().
         String[] rtr4 = new String[]{poskode, alamat, kotapos};
         tabelkdpos.addRow(rtr4);  
                
       }
        catch(Throwable t){
            JOptionPane.showMessageDialog(jPanel1, "Data tidak diketemukan", "Warning", JOptionPane.WARNING_MESSAGE);
        }
        
    }    
 
    /**
     * Domestic offline search: every line of AlamatKodepos.csv that contains the city text and has
     * at least seven fields becomes a table row of code, address, city.
     */
    private void cekgetPosCodeOffline() throws MalformedURLException, IOException, JSONException {
     try
        {
        int j =0;        
        File file = param.setFile("AlamatKodepos.csv");            
       // The file comes back as an array of lines; hasil[0] is read next, so an empty array throws
       // there and ends in the "not found" dialog.
       String hasil[] = param.fileRead(file);
       for (String baris : hasil) {
           System.out.println(baris);
           j = j++;
           }
       String nama = hasil[0]; 
        String isikota = isikodeposcity.getText().replace(" ", "%20");
        String isialamat = jtextalamat.getText().replace(" ", "%20");
        String isiXML = "city=" + isikota + "&address=" + isialamat;
        // Model is replaced before filtering, so an earlier search's rows disappear even when this
        // one finds nothing.
        tabelkdpos();
         int n = 0;
        for (int i=0; i<hasil.length;i++) {
        n++;
        String datakdnegara = hasil[i];                    
        // Both sides are upper-cased, so the match ignores case and can hit the text anywhere in
        // the line, not just the city column.
        if (!datakdnegara.toUpperCase().contains(isikodeposcity.getText().toUpperCase())) continue;
        String[] potongdatakdnegara = datakdnegara.split("(?<=[;])");
        // Lines with fewer than seven semicolon-separated pieces are skipped instead of causing an
        // index error.
        if (potongdatakdnegara.length < 7) continue;
         for (int l = 0; l < potongdatakdnegara.length; l++) {
         System.out.println(potongdatakdnegara[l]);           
          };
         String jmlpjg = potongdatakdnegara[0].replace(";", "");           
         // These locals shadow the same-named fields; only poskode, alamat and kotapos are written
         // back to the object.
         String KABUPATEN  = potongdatakdnegara[1].replace(";", ""); 
         String asmko = potongdatakdnegara[2].replace(";", "");            
         String KELURAHAN1 = potongdatakdnegara[3].replace(";", "");     
         String typ = potongdatakdnegara[4].replace(";", "");
         String kec = potongdatakdnegara[5].replace(";", "");
         // Piece 6 is taken without stripping, so it carries a trailing semicolon only when the
         // line has an eighth field after it.
         String KODEPOS = potongdatakdnegara[6];         
         poskode = KODEPOS;
         alamat = KELURAHAN1;            
         kotapos = KABUPATEN;
         String[] rtr4 = new String[]{poskode, alamat, kotapos};
         tabelkdpos.addRow(rtr4);
         }
       }
        catch(IOException t){
            // I/O failures show the exception text; any other Throwable, such as an index or null
            // error, gets the generic "not found" message below.
            JOptionPane.showMessageDialog(jPanel1, "Terjadi kesalahan: " + t, "Warning", JOptionPane.WARNING_MESSAGE);
        }
        catch(Throwable t){
            JOptionPane.showMessageDialog(jPanel1, "Data tidak diketemukan", "Warning", JOptionPane.WARNING_MESSAGE);
        }
        
    }
       

    /**
     * Domestic online lookup: sends the city and address text to the goaraposmlo service with an
     * encoded API key and fills the table from rs_postcode.r_postcode as an array of {posCode,
     * address, city}.
     */
    private void cekgetPosCodehttp() throws MalformedURLException, IOException, JSONException {
      StringBuilder sb = new StringBuilder();
      BufferedReader reader = null;
     try
        {
            
            XAPIKEY = Login.bacasetsapikey;
   StringXORer xtr2 = new StringXORer();
   // substring(0,12) needs a password of at least 12 characters; a shorter one throws and is
   // caught by the Throwable handler below, showing the "not found" dialog.
   XAPIKEYMODIF = xtr2.encode(XAPIKEY,Login.pasword.substring(0,12));        
        
        String isikota = isikodeposcity.getText().replace(" ", "%20");
        String isialamat = jtextalamat.getText().replace(" ", "%20");
        String isiXML = "city=" + isikota + "&address=" + isialamat;        
        // The whole query travels in one list parameter as pipe-separated parts: operation, the
        // city/address pair, agent code, user login and device id.
        String strURL =  "http://"+Login.bacasetHost+"/goaraposmlo/listcekgetPosCode?list=cekgetPosCode|" + isiXML + "|"+Login.kodeagen+"|"+Login.userLogin+"|"+Login.deviceid;
        // Every "&" in the URL becomes "-", so the pair reaches the server as "city=X-address=Y"
        // inside the list value and is not split into separate query parameters.
        URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
        URLConnection conn = jSonString.openConnection();  
        conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
        conn.setRequestProperty("Content-type", "application/json");
        // Read timeout is 50 seconds; no connect timeout is set here, so connecting uses the
        // URLConnection default.
        conn.setReadTimeout(50000);

        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        // Table is reset only after the connection's input stream opens, so a failed connection
        // leaves the previous results on screen.
        tabelkdpos();
        String line;
        if ((reader.toString())!= null) 
            {  
            
                // Each line read is appended and then the whole buffer so far is parsed, so rows
                // are added once per parsed pass.
                while ((line = reader.readLine()) != null) {
                    sb.append(line+"\n");

                String jsonhitung = sb.toString();
                JSONObject jObj1 = new JSONObject(jsonhitung);
                JSONArray arr = jObj1.getJSONObject("rs_postcode").getJSONArray("r_postcode");
                for (int i = 0; i < arr.length(); i++) {
                    String posCode = arr.getJSONObject(i).getString("posCode");
                    String address = arr.getJSONObject(i).getString("address");
                    String city = arr.getJSONObject(i).getString("city");                                      
                    poskode = posCode;
                    alamat = address;            
                    kotapos = city;
                    String[] rtr4 = new String[]{poskode, alamat, kotapos};
                    tabelkdpos.addRow(rtr4);
                }
                }
            }
            else{
                JOptionPane.showMessageDialog(jPanel1, "Data tidak diketemukan", "Warning", JOptionPane.WARNING_MESSAGE);
                isikodeposcity.setText("");                
                  }   
           }
        catch(Throwable t){
            // Any failure, whether network, HTTP error, JSON shape or key length, is reported the
            // same way and not rethrown despite the throws clause.
            JOptionPane.showMessageDialog(jPanel1, "Data tidak diketemukan", "Warning", JOptionPane.WARNING_MESSAGE);
        }
       
        
        finally {
            // Reader is closed whether parsing succeeded or not; it stays null if the stream never
            // opened.
            if (reader != null) reader.close();
        }
    }
    
    /**
     * International online lookup via the cekgetPosCode_inter operation with an 80-second read
     * timeout; it handles r_postcode both as an array and as a single object.
     */
    private void cekgetPosCodeInterhttp() throws MalformedURLException, IOException, JSONException {
      StringBuilder sb = new StringBuilder();
      BufferedReader reader = null;
     try
        {
            
            XAPIKEY = Login.bacasetsapikey;
   StringXORer xtr2 = new StringXORer();
   XAPIKEYMODIF = xtr2.encode(XAPIKEY,Login.pasword.substring(0,12));        
        
        String isikota = isikodeposcity.getText().replace(" ", "%20");
        String isialamat = jtextalamat.getText().replace(" ", "%20");
        String isiXML = "city=" + isikota + "&address=" + isialamat;        
        String strURL =  "http://"+Login.bacasetHost+"/goaraposmlo/listcekgetPosCode?list=cekgetPosCode_inter|" + isiXML + "|"+Login.kodeagen+"|"+Login.userLogin+"|"+Login.deviceid;
        URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
        URLConnection conn = jSonString.openConnection();  
        
        conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
        conn.setRequestProperty("Content-type", "application/json");
        conn.setReadTimeout(80000);
        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        tabelkdpos();
        String line;
        if ((reader.toString())!= null) 
            {  
            
                while ((line = reader.readLine()) != null) {                  
                    sb.append(line+"\n");

                String jsonhitung = sb.toString();
                JSONObject jObj1 = new JSONObject(jsonhitung);                
                    // r_postcode is either a list of entries or a single entry
                    if  (     jObj1.toString().substring(29,31).equals("[{")) {
                    JSONArray arr = jObj1.getJSONObject("rs_postcode").getJSONArray("r_postcode");         
               
                        for (int i = 0; i < arr.length(); i++) {
                        String posCode = arr.getJSONObject(i).getString("posCode");
                        String address = arr.getJSONObject(i).getString("address");
                        String city = arr.getJSONObject(i).getString("city");                                                
                        System.out.println("posCode : "+posCode);
                        System.out.println("address : "+address);
                        System.out.println("city : "+city);
                        // Parentheses are stripped from the code, e.g. "(AB1)" becomes "AB1".
                        poskode = posCode.replace("(","").replace(")","");
                        alamat = address;            
                        kotapos = city;
                        // Rows go in as code, city, address, unlike the domestic lookups;
                        // jTablekodeposMouseClicked reads column 1 into tblalamat and column 2
                        // into tblkota as they stand.
                        String[] rtr4 = new String[]{poskode, kotapos, alamat};
                        tabelkdpos.addRow(rtr4);
                        }                
                }
                else {
                        // Single-entry form: the same three keys are read straight from the
                        // r_postcode object.
                        String posCode = jObj1.getJSONObject("rs_postcode").getJSONObject("r_postcode").getString("posCode");
                        String address = jObj1.getJSONObject("rs_postcode").getJSONObject("r_postcode").getString("address");
                        String city = jObj1.getJSONObject("rs_postcode").getJSONObject("r_postcode").getString("city");                        
                        System.out.println("posCode : "+posCode);
                        System.out.println("address : "+address);
                        System.out.println("city : "+city);
                        poskode = posCode.replace("(","").replace(")","");
                        alamat = address;            
                        kotapos = city;
                        String[] rtr4 = new String[]{poskode, kotapos, alamat};
                        tabelkdpos.addRow(rtr4); 
                     }
                }
             }
            else{
                JOptionPane.showMessageDialog(jPanel1, "Data tidak diketemukan", "Warning", JOptionPane.WARNING_MESSAGE);
                isikodeposcity.setText("");                
                  }   
           }
        catch(Throwable t){
            JOptionPane.showMessageDialog(jPanel1, "Data tidak diketemukan", "Warning", JOptionPane.WARNING_MESSAGE);
        }
        
        finally {
            if (reader != null) reader.close();
        }
    }
    
    /**
     * International lookup that reads r_postcode only as a single object; an array response makes
     * getJSONObject throw, which the Throwable handler turns into the "not found" dialog.
     */
    private void cekgetPosCodeInterhttp_old_11mei19() throws MalformedURLException, IOException, JSONException {
      StringBuilder sb = new StringBuilder();
     try
        {
            
            XAPIKEY = Login.bacasetsapikey;
   StringXORer xtr2 = new StringXORer();
   XAPIKEYMODIF = xtr2.encode(XAPIKEY,Login.pasword.substring(0,12));        
        
        String isikota = isikodeposcity.getText().replace(" ", "%20");
        String isialamat = jtextalamat.getText().replace(" ", "%20");
        String isiXML = "city=" + isikota + "&address=" + isialamat;        
        String strURL =  "http://"+Login.bacasetHost+"/goaraposmlo/listcekgetPosCode?list=cekgetPosCode_inter|" + isiXML + "|"+Login.kodeagen+"|"+Login.userLogin+"|"+Login.deviceid;
        URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
        URLConnection conn = jSonString.openConnection();  
        
        conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
        conn.setRequestProperty("Content-type", "application/json");
        conn.setReadTimeout(80000);
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        tabelkdpos();
        String line;
        if ((reader.toString())!= null) 
            {  
            
                while ((line = reader.readLine()) != null) {
                    sb.append(line+"\n");

                String jsonhitung = sb.toString();
                JSONObject jObj1 = new JSONObject(jsonhitung);
                 // Same parenthesis stripping and code, city, address column order as
                 // cekgetPosCodeInterhttp.
                 String posCode = jObj1.getJSONObject("rs_postcode").getJSONObject("r_postcode").getString("posCode");
                 String address = jObj1.getJSONObject("rs_postcode").getJSONObject("r_postcode").getString("address");
                 String city = jObj1.getJSONObject("rs_postcode").getJSONObject("r_postcode").getString("city");

                        poskode = posCode.replace("(","").replace(")","");
                        alamat = address;            
                        kotapos = city;
                        String[] rtr4 = new String[]{poskode, kotapos, alamat};
                        tabelkdpos.addRow(rtr4);
                }
            }
            else{
                JOptionPane.showMessageDialog(jPanel1, "Data tidak diketemukan", "Warning", JOptionPane.WARNING_MESSAGE);
                isikodeposcity.setText("");                
                  }   
           }
        catch(Throwable t){
            JOptionPane.showMessageDialog(jPanel1, "Data tidak diketemukan", "Warning", JOptionPane.WARNING_MESSAGE);
        }
        
    }
    
    /**
     * Plain-query postal-code lookup against Curl_kePOS/getPostalCode.php without an API key; it
     * has no try block, so connection and JSON errors propagate to the caller.
     */
    private void cekgetPosCode() throws MalformedURLException, IOException, JSONException
    {
        // Copies the logged-in agent code into a static field shared with the courier form before
        // querying.
        Kurir11_24OKT2018.kdagen1 = Login.kodeagen;
        String isikota = isikodeposcity.getText().replace(" ", "%20");
        String isialamat = jtextalamat.getText().replace(" ", "%20");
        StringBuilder sb = new StringBuilder();
        String isiXML = "city=" + isikota + "&address=" + isialamat;        
        String strURL = "http://" + Login.bacasetHost + "/Curl_kePOS/getPostalCode.php?";

        System.out.println(strURL + isiXML);
        // Only spaces are escaped, so "&" stays a real separator here and city and address arrive
        // as two query parameters.
        URL jSonString = new URL(strURL + isiXML);
        URLConnection conn = jSonString.openConnection();
        conn.setReadTimeout(50000);
        // Same per-line parse of the growing buffer as the other online lookups, but without the
        // shared-field key setup.
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        tabelkdpos();
        String line;
        if ((reader.toString()) != null) {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
                System.out.println(line);
                System.out.println(isiXML);
                String jsonhitung = sb.toString();
                JSONObject jObj1 = new JSONObject(jsonhitung);
                JSONArray arr = jObj1.getJSONObject("rs_postcode").getJSONArray("r_postcode");
                for (int i = 0; i < arr.length(); i++) {
                    String posCode = arr.getJSONObject(i).getString("posCode");
                    String address = arr.getJSONObject(i).getString("address");
                    String city = arr.getJSONObject(i).getString("city");
                    System.out.println("posCode : " + posCode);
                    System.out.println("address : " + address);
                    System.out.println("city : " + city);
                    

                    poskode = posCode;
                    alamat = address;
                    kotapos = city;
                    String[] rtr4 = new String[]{poskode, alamat, kotapos};
                    tabelkdpos.addRow(rtr4);
                }
            }
        } else {
            JOptionPane.showMessageDialog(jPanel1, "Data tidak diketemukan", "Warning", JOptionPane.WARNING_MESSAGE);
            isikodeposcity.setText("");
        }
    }


    /**
     * Replaces the table model with a three-column country-code layout (code, origin, destination)
     * using the same widths as the postal-code layout.
     */
    public void tabelkdnegarapos() {
        tabelkdnegpos = new DefaultTableModel();
        jTablekodepos.setModel(tabelkdnegpos);
        tabelkdnegpos.addColumn("KD NEGARA");
        tabelkdnegpos.addColumn("ORIGIN");
        tabelkdnegpos.addColumn("DESTINATION");


        jTablekodepos.getColumnModel().getColumn(0).setPreferredWidth(50);
        jTablekodepos.getColumnModel().getColumn(1).setPreferredWidth(300);
        jTablekodepos.getColumnModel().getColumn(2).setPreferredWidth(150);

        
    }
    
    
    /**
     * Country-code lookup: sends the agent code and the city-field text as nmnegara, and on sukses
     * == 1 lists each Data_Kdn entry as code, origin, destination.
     */
    private void cekgetPoskdn() throws MalformedURLException, IOException, JSONException
    {
        Kurir11_24OKT2018.kdagen1 = Login.kodeagen;
        String isikota = isikodeposcity.getText().replace(" ", "%20");
        StringBuilder sb = new StringBuilder();
        // The agent code comes from the static field set just above, so it equals Login.kodeagen
        // at call time.
        String isiXML = "kdagen=" + Kurir11_24OKT2018.kdagen1 + "&nmnegara=" + isikota;        
        String strURL = "http://" + Login.bacasetHost + "/goarapay/login_pc/getPosKdNegara.php?";

        System.out.println(strURL + isiXML);
        URL jSonString = new URL(strURL + isiXML);
        URLConnection conn = jSonString.openConnection();
        conn.setReadTimeout(60000);
        // The stream is opened before the try, so a failed connection throws straight out with
        // nothing to close; from here on the finally block closes it.
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        try {
        tabelkdnegarapos();
        String line;
        
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");                    

                String jsonhitung = sb.toString();
                JSONObject jObj1 = new JSONObject(jsonhitung);
                // getInt throws JSONException when the key is absent, and that propagates to the
                // key handler, which logs it.
                int sukses = jObj1.getInt(TAG_SUKSES);
                if (sukses == 1) {
                // The array is also stored in a static field of Kurir11_24OKT2018, so the courier
                // form sees the full result set, not just the clicked row.
                Kurir11_24OKT2018.Data_kdpos = jObj1.getJSONArray("Data_Kdn");
                for (int i = 0; i < Kurir11_24OKT2018.Data_kdpos.length(); i++) {
                JSONObject cekkdpos = Kurir11_24OKT2018.Data_kdpos.getJSONObject(i);
                String origin_cek = cekkdpos.getString(TAG_origin);
                String des_cek = cekkdpos.getString(TAG_destination);
                String kdn_cek = cekkdpos.getString(TAG_kdn);
                
                ori = origin_cek;
                desti = des_cek;
                kodenm = kdn_cek;                       

                // Column order code, origin, destination means a row click puts origin in
                // tblalamat and destination in tblkota.
                String[] rtr2 = new String[]{kodenm, ori, desti};
                tabelkdnegpos.addRow(rtr2);
                    }
                }                 
             else {
                JOptionPane.showMessageDialog(jPanel1, "Data tidak diketemukan", "Warning", JOptionPane.WARNING_MESSAGE);
                // Any sukses value other than 1 clears the city field along with the dialog.
                isikodeposcity.setText("");
            }
        }
        } finally {
            // Runs on success and on any exception thrown while reading or parsing.
            reader.close();
        }
    }

    /**
     * Builds the components, centres the window, sets the icon and fixes domestic mode, which
     * decides which search each Enter handler runs.
     */
    public Mlokodepos_newSpekOffline() {
        initComponents();
        // Centring must follow initComponents, whose pack() gives the frame its size; e.g. a
        // 1366-pixel-wide screen and an 850-pixel frame give x = 683 − 425 = 258.
        setLocation(UM.width / 2 - this.getWidth() / 2, UM.height / 2 - this.getHeight() / 2);
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage());
         int j =0;
         String isDomestic = "";
         String Domestic = "1";
         // Domestic is fixed at "1", so this comparison is false and the else branch runs.
         if ("2".equals(Domestic)) {
            jComboBoxln.addItem("LN"); 
            isikodeposcity.setEnabled(false);
            jtextalamat.setEnabled(true);
             }
         else {
            // The combo starts with the single item "DN": the city field is editable and the
            // country field disabled, so Enter in the city field goes to the offline CSV search.
            jComboBoxln.addItem("DN");           
            isikodeposcity.setEnabled(true);
            jtextalamat.setEnabled(false);
         }
    }


    /**
     * Creates the widgets, wires the mouse and key listeners to the handler methods below, and
     * lays them out with fixed pixel sizes before pack().
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jComboBoxln = new javax.swing.JComboBox<>();
        isikodeposcity = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTablekodepos = new javax.swing.JTable();
        jLabel2 = new javax.swing.JLabel();
        label1 = new java.awt.Label();
        jtextalamat = new javax.swing.JTextField();
        label2 = new java.awt.Label();

        // Closing disposes only this frame; with no title bar the window cannot be moved or closed
        // from its frame decorations.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setUndecorated(true);

        jPanel1.setBackground(new java.awt.Color(153, 204, 255));
        jPanel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.setName("Cari alamat tujuan"); // NOI18N

        jComboBoxln.setBackground(new java.awt.Color(204, 255, 204));
        jComboBoxln.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N

        isikodeposcity.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        isikodeposcity.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        isikodeposcity.setToolTipText("");
        isikodeposcity.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                isikodeposcityMouseReleased(evt);
            }
        });
        isikodeposcity.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                isikodeposcityKeyPressed(evt);
            }
        });

        jTablekodepos.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jTablekodepos.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // Placeholder model with six empty rows and no columns; it is shown until the first search
        // installs a real model.
        jTablekodepos.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {},
                {},
                {},
                {},
                {},
                {}
            },
            new String [] {

            }
        ));
        jTablekodepos.setRowHeight(20);
        // Row clicks run jTablekodeposMouseClicked, which reads columns 0 to 2, so any model
        // installed later must have at least three columns.
        jTablekodepos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTablekodeposMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTablekodepos);

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setText("Alamat yang di cari");

        label1.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        label1.setText("KOTA");

        jtextalamat.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jtextalamat.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        jtextalamat.setToolTipText("");
        jtextalamat.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jtextalamatMouseReleased(evt);
            }
        });
        jtextalamat.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jtextalamatKeyPressed(evt);
            }
        });

        label2.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        label2.setText("NEGARA");

        // The panel's layout places the results table under a row holding the label, the DN/LN
        // combo, the country field and the city field.
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap(18, Short.MAX_VALUE)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 816, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(93, 93, 93)
                .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 143, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jComboBoxln, javax.swing.GroupLayout.PREFERRED_SIZE, 58, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(label2, javax.swing.GroupLayout.PREFERRED_SIZE, 56, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(jtextalamat))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(label1, javax.swing.GroupLayout.PREFERRED_SIZE, 98, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(isikodeposcity, javax.swing.GroupLayout.PREFERRED_SIZE, 197, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(128, 128, 128))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(label1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(label2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jtextalamat, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(isikodeposcity, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jComboBoxln, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel2)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 184, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(23, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        // pack() sizes the frame to the panel's preferred size; the constructor's centring depends
        // on this size.
        pack();
    }

    /**
     * City-field keys: non-digit keys other than backspace are consumed, and Enter starts a search
     * chosen by the combo's value.
     */
    private void isikodeposcityKeyPressed(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
                if (!Character.isDigit(karakter)) {
                    if (karakter != KeyEvent.VK_BACK_SPACE) {
                        evt.consume();
                    }
                }
                // The Enter check reads the key code of the same event, so consuming the Enter
                // character above does not prevent the search.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    try {
                        
                        // An empty field shows a warning and returns before any search; this also
                        // skips disabling the table at the end.
                        if ("".equals(isikodeposcity.getText())) {
                            JOptionPane.showMessageDialog(jPanel1, "Kota tidak boleh kosong", "Warning", JOptionPane.WARNING_MESSAGE);
                            return;
                        }
                        // "DN" runs the offline CSV search, which handles its own errors; anything
                        // else runs cekgetPoskdn, whose I/O and JSON errors are logged by the
                        // catches below.
                        if (jComboBoxln.getSelectedItem().equals("DN")) {
                            cekgetPosCodeOffline();
                        } else {
                            cekgetPoskdn();
                        }
                        isikodeposcity.requestFocus();
                    } catch (IOException ex) {
                        Logger.getLogger(Mlokodepos_newSpekOffline.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (JSONException ex) {
                        Logger.getLogger(Mlokodepos_newSpekOffline.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    // The table is disabled after every completed Enter search, including ones
                    // that failed and were only logged.
                    jTablekodepos.setEnabled(false);
                    }                
            }                                   

    /**
     * Each mouse release clears the city field and resets it to black plain Tahoma 14, dropping
     * any text already typed.
     */
    private void isikodeposcityMouseReleased(java.awt.event.MouseEvent evt) {                                             
                isikodeposcity.setText("");
                isikodeposcity.setForeground(Color.BLACK);
                isikodeposcity.setFont(new Font("Tahoma", 0, 14));
    }                                            

    /**
     * Copies the clicked row into the static tbl* fields, then, on Yes, writes them into the
     * static fields of the courier form chosen by mode and by kurirNewSpek2.
     */
    private void jTablekodeposMouseClicked(java.awt.event.MouseEvent evt) {                                           
        int row = jTablekodepos.rowAtPoint(evt.getPoint());
        // Values are read by column position, not by header, so their meaning follows the column
        // order each search used.
        tblkdpos = jTablekodepos.getValueAt(row, 0).toString();
        tblalamat = jTablekodepos.getValueAt(row, 1).toString();
        tblkota = jTablekodepos.getValueAt(row, 2).toString();

        int ketik = JOptionPane.showConfirmDialog(jPanel1, 
                "Kode Pos Anda Pilih : " + tblkdpos + "\n :" + tblalamat +
                 "\n : " + tblkota, "Pertanyaan", JOptionPane.YES_NO_OPTION);

        if (ketik == JOptionPane.YES_OPTION) {
            // The "LN" check comes first, so kurirNewSpek2 only matters in domestic mode.
            if (jComboBoxln.getSelectedItem().equals("LN")) {
                // International pick: the code fills both postal-code fields and column 2 becomes
                // the recipient country.
                Kurir11_24OKT2018.kdpostujuan.setText(tblkdpos);
                Kurir11_24OKT2018.penerimanegara.setText(tblkota);
                Kurir11_24OKT2018.kdposdes.setText(tblkdpos);
            } else if (kurirNewSpek2) {
                Kurir1_newSpek2.kdpostujuan.setText(tblkdpos);
                Kurir1_newSpek2.kotatujuan.setText(tblkota);
                Kurir1_newSpek2.kdposdes.setText(tblkdpos);
                Kurir1_newSpek2.penerimanegara.setText("INDONESIA");
            } else { 
                // Default domestic target also receives the trimmed address as the recipient
                // district and a fixed country of "INDONESIA".
                Kurir11_24OKT2018.kdpostujuan.setText(tblkdpos);
                Kurir11_24OKT2018.kotatujuan.setText(tblkota);
                Kurir11_24OKT2018.kdposdes.setText(tblkdpos);
                Kurir11_24OKT2018.kecpenerima.setText(tblalamat.trim());
                Kurir11_24OKT2018.penerimanegara.setText("INDONESIA");
            }
        } else if (ketik == JOptionPane.NO_OPTION) {
            // No leaves the earlier exported values in place; closing the dialog matches neither
            // branch and also changes nothing in the courier form.
            return;
        }
    }                                                                            

    private void jtextalamatMouseReleased(java.awt.event.MouseEvent evt) {                                          

    }                                         

    /**
     * Country-field keys follow the same digit filter and Enter handling as the city field, but
     * start the online lookups instead.
     */
    private void jtextalamatKeyPressed(java.awt.event.KeyEvent evt) {                                       
        char karakter = evt.getKeyChar();
                if (!Character.isDigit(karakter)) {
                    if (karakter != KeyEvent.VK_BACK_SPACE) {
                        evt.consume();
                    }
                }
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                        try {

                                if ("".equals(jtextalamat.getText())) {
                                    JOptionPane.showMessageDialog(jPanel1, "Negara tidak boleh kosong", "Warning", JOptionPane.WARNING_MESSAGE);
                                    return;
                                }
                                // The field is cleared before the domestic HTTP call, so that
                                // request carries an empty address and only the city text.
                                if (jComboBoxln.getSelectedItem().equals("DN")) {
                                    jtextalamat.setText("");
                                    cekgetPosCodehttp();
                                } else {
                                    // The city field is cleared before the international call, so
                                    // that request carries an empty city and only the country
                                    // text.
                                    isikodeposcity.setText("");
                                    cekgetPosCodeInterhttp();
                                }
                            jtextalamat.requestFocus();
                            } catch (IOException ex) {
                            Logger.getLogger(Mlokodepos_newSpekOffline.class.getName()).log(Level.SEVERE, null, ex);
                            } catch (JSONException ex) {
                            Logger.getLogger(Mlokodepos_newSpekOffline.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            // As in the city handler, an empty field returns early and leaves the
                            // table's enabled state unchanged.
                            jTablekodepos.setEnabled(false);
                        }

    }                                      

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Uses Nimbus when it is installed; otherwise the default look and feel stays and the
            // loop ends without change.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Mlokodepos_newSpekOffline.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Mlokodepos_newSpekOffline.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Mlokodepos_newSpekOffline.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Mlokodepos_newSpekOffline.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created on the event dispatch thread, as Swing requires for
                // building components.
                new Mlokodepos_newSpekOffline().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JComboBox<String> jComboBoxln;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTablekodepos;
    /**
     * Both text fields are static, so each new instance replaces them for all code that reads
     * them, including the search methods of earlier instances.
     */
    public static javax.swing.JTextField jtextalamat;
    public static javax.swing.JTextField isikodeposcity;
    private java.awt.Label label1;
    private java.awt.Label label2;
    // End of variables declaration                   
}
