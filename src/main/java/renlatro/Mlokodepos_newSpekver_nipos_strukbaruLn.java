/*
 * Looks up postal or country codes and lets the user pick one. Pressing Enter in jtextalamat sends
 * a GET request built from the typed text and Login's static settings, parses the JSON reply and
 * fills jTablekodepos with one row per result. Each lookup method installs a fresh
 * DefaultTableModel on that table before adding rows, so a new search replaces the previous
 * results. The Enter handler calls cekgetPosCodeInterhttp; the other lookup methods build similar
 * requests against different server paths. Clicking a row asks for confirmation, copies its cells
 * into public static fields and into Kurir_Nipos_Inter_resibaru's text fields, then closes the
 * window.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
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
 * JFrame whose results table and text field are shared between the lookup methods and the two
 * event handlers; it disposes itself after a confirmed row selection.
 */
public class Mlokodepos_newSpekver_nipos_strukbaruLn extends javax.swing.JFrame {

    /**
     * Two models for the one jTablekodepos; each stays null until its builder method runs, so
     * cleanTable and cleanTable2 need the matching builder to have run first.
     */
    private DefaultTableModel tabelkdpos,tabelkdnegpos;
    private static final String TAG_SUKSES = "sukses";
    /**
     * Screen size is read once, when the instance is created; the constructor uses it to center
     * the window.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Scratch fields that are overwritten for every parsed result, so after a lookup they hold the
     * values of the last row added.
     */
    private String poskode, alamat,kotapos;
    /**
     * Public static so other windows can read the last row clicked; the values outlive this window
     * and are shared by every instance.
     */
    public static String tblkdpos, tblalamat,tblkota;
    /**
     * JSON keys read from each element of the Data_Kdn array in cekgetPoskdn.
     */
    private String  TAG_origin = "origin",TAG_destination = "destination",TAG_kdn = "kdn";
    private String ori,desti,kodenm;
    /**
     * Replaced by Login.bacasetsapikey at the start of each keyed HTTP lookup, before it is
     * encoded.
     */
    private String XAPIKEY = "123456";
    /**
     * Header value sent as x-api-key, produced by StringXORer.encode from the key and the first 12
     * characters of Login.pasword.
     */
    private String XAPIKEYMODIF = "";

    /**
     * The count is captured before the loop because each removeRow(0) shifts the remaining rows up
     * and shrinks getRowCount; with 3 rows, index 0 is removed three times and the model ends
     * empty.
     */
    public void cleanTable() {
        int baris = tabelkdpos.getRowCount();
        for (int i = 0; i < baris; i++) {
            tabelkdpos.removeRow(0);
        }
    }
 /**
  * Same approach as cleanTable, applied to the country-code model.
  */
 public void cleanTable2() {
        int baris = tabelkdnegpos.getRowCount();
        for (int i = 0; i < baris; i++) {
            tabelkdnegpos.removeRow(0);
        }
    }
   /**
    * Installs a brand-new three-column model, so rows from a previous search or from
    * tabelkdnegarapos are discarded; widths are set only after the columns exist, since
    * getColumn(2) needs all three.
    */
   public void tabelkdpos() {
        tabelkdpos = new DefaultTableModel();

        jTablekodepos.setModel(tabelkdpos);
        tabelkdpos.addColumn("Kode Negara");
        tabelkdpos.addColumn("Keterangan");
        tabelkdpos.addColumn("Nama Negara");

        jTablekodepos.getColumnModel().getColumn(0).setPreferredWidth(50);
        jTablekodepos.getColumnModel().getColumn(1).setPreferredWidth(300);
        jTablekodepos.getColumnModel().getColumn(2).setPreferredWidth(150);
    }
   /**
    * Requests postal codes for the typed address from the goaraposmlo listcekgetPosCode endpoint
    * and adds one row per result; any failure, from building the key to parsing, is caught here
    * and shown as the "Data tidak diketemukan" warning.
    */
   private void cekgetPosCodehttp() throws     MalformedURLException, IOException, JSONException
        
    {
    try {
            
            XAPIKEY = Login.bacasetsapikey;
            StringXORer xtr2 = new StringXORer();
            // substring(0,12) throws when Login.pasword has fewer than 12 characters; the
            // Throwable catch below turns that into the warning dialog.
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0,12));



            // The city is a single space, which becomes %20; only the spaces in the address are
            // escaped, so other characters pass through unencoded.
            String     isikota = " ",
                    isialamat = jtextalamat.getText().replace(" ", "%20");
            JSONObject jObj1;

            StringBuilder sb = new StringBuilder();
            String isiXML = "city=" + isikota.replace(" ", "%20")
                    + "&address=" + isialamat;

            // The server receives one list parameter whose fields are separated by |: operation
            // name, the city/address pair, agent code, user login and device id.
            String strURL = "http://" + Login.bacasetHost +"/goaraposmlo/"
                    + "listcekgetPosCode?list=cekgetPosCode|" + isiXML + "|"+Login.kodeagen+"|" +Login.userLogin+"|" +Login.deviceid;
          // Remaining spaces become %20 and every & becomes -, so for the address jalan raya the
          // pair is sent as city=%20-address=jalan%20raya inside the list value.
          URL jSonString = new URL(strURL.replace(" ", "%20").replace("&","-"));
                    URLConnection conn = jSonString.openConnection();
                    conn.setRequestProperty ("x-api-key", XAPIKEYMODIF);
                    conn.setRequestProperty("Content-type", "application/json");
                    conn.setReadTimeout(50 * 1000);

            // getInputStream performs the request, so a connection error or timeout throws here,
            // before the table is touched.
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // The table is reset only after the response stream opens, so a failed request leaves
            // the previous results visible.
            tabelkdpos();

            String line = "", jsonhitung = "";
            if (reader.toString() != null) {
                
                // All text read so far is parsed after every line, so the reply must be a complete
                // JSON object on its first line; a reply split over several lines fails to parse
                // and ends in the catch.
                while ((line = reader.readLine()) != null) {

                    sb.append(line + "\n");
                    jsonhitung = sb.toString();

                    jObj1 = new JSONObject(jsonhitung);

                          // Requires rs_postcode.r_postcode to be an array; a single object there
                          // throws JSONException and leads to the warning dialog.
                          JSONArray arr = jObj1.getJSONObject("rs_postcode").getJSONArray("r_postcode");

                     for (int i = 0; i < arr.length(); i++) {
                        

                            String posCode =  arr.getJSONObject(i).getString("posCode");
                            String address =  arr.getJSONObject(i).getString("address");
                            String city =  arr.getJSONObject(i).getString("city");
                         
                            poskode = posCode;
                            alamat  = address;
                            kotapos = city;

                            // Columns are filled in the order code, address, city.
                            String[] rtr4 = new String[3];
                            rtr4[0] = poskode;
                            rtr4[1] = alamat;
                            rtr4[2] = kotapos;
                            tabelkdpos.addRow(rtr4);
                      
                }
                    

                }
                
                 
            } else {
                //tampil info isi data gagal
                javax.swing.JOptionPane.showMessageDialog(this.jPanel1,
                        "Data tidak diketemukan", "Warning",
                        JOptionPane.INFORMATION_MESSAGE);

            }

        } catch (Throwable t) {
           
             // Every Throwable, whether from the network, the key, the password length or parsing,
             // shows the same warning, and nothing is logged.
             javax.swing.JOptionPane.showMessageDialog(this.jPanel1,
                        "Data tidak diketemukan", "Warning",
                        JOptionPane.INFORMATION_MESSAGE);

        }

    
    
    
}
/**
 * International variant of the postal-code lookup. It calls the same endpoint with operation
 * cekgetPosCode_inter and fully URL-encodes the input. It also uses a longer timeout, accepts a
 * single-object reply, logs failures and closes the reader.
 */
private void cekgetPosCodeInterhttp() throws     MalformedURLException, IOException, JSONException
        
    {
    // Declared outside the try block so the finally block can close it on every path.
    BufferedReader reader = null;
    try {
            
            XAPIKEY = Login.bacasetsapikey;
            StringXORer xtr2 = new StringXORer();
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0,12));



            String     isikota = " ",
                    isialamat = URLEncoder.encode(jtextalamat.getText(), "UTF-8").replace("+", "%20");
            JSONObject jObj1;

            StringBuilder sb = new StringBuilder();
            String isiXML = "city=" + isikota.replace(" ", "%20")
                    + "&address=" + isialamat;

            String strURL = "http://" + Login.bacasetHost +"/goaraposmlo/"
                    + "listcekgetPosCode?list=cekgetPosCode_inter|" + isiXML + "|"+Login.kodeagen+"|" +Login.userLogin+"|" +Login.deviceid;
          URL jSonString = new URL(strURL.replace(" ", "%20").replace("&","-"));
                    URLConnection conn = jSonString.openConnection();
                    conn.setRequestProperty ("x-api-key", XAPIKEYMODIF);
                    conn.setRequestProperty("Content-type", "application/json");
                    // Read timeout of 80 seconds, longer than the 50 used by the other postal
                    // lookup.
                    conn.setReadTimeout(80 * 1000);

            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            tabelkdpos();

            String line = "", jsonhitung = "";
            // adaIsi peeks at the first character, so an empty reply gives the warning dialog
            // instead of a parse error.
            if (adaIsi(reader)) {
                
                while ((line = reader.readLine()) != null) {

                    sb.append(line + "\n");
                    jsonhitung = sb.toString();

                    // Parsed after every line, as in cekgetPosCodehttp. The branch below looks at
                    // the two characters at index 29 and 30 of the re-serialized object: "[{"
                    // there reads r_postcode as an array, and anything else reads it as one
                    // object. Serialized text shorter than 31 characters throws
                    // StringIndexOutOfBoundsException, which the Throwable catch reports.
                    jObj1 = new JSONObject(jsonhitung);
                    
                    // r_postcode bisa berupa array atau satu objek
                    if (jObj1.toString().substring(29, 31).equals("[{")) {

                            JSONArray arr = jObj1.getJSONObject("rs_postcode").getJSONArray("r_postcode");

                           for (int i = 0; i < arr.length(); i++) {
                            

                                String posCode =  arr.getJSONObject(i).getString("posCode");
                                String address =  arr.getJSONObject(i).getString("address");
                                String city =  arr.getJSONObject(i).getString("city");

                                // Each field of every result is also printed to standard output.
                                System.out.println("posCode : "+posCode);
                                System.out.println("address : "+address);
                                System.out.println("city : "+city);
                             
                               // Parentheses are stripped from the code, so (12345) is stored as
                               // 12345.
                               poskode = posCode.replace("(", "").replace(")", "");
                                alamat  = address;
                                kotapos = city;

                                // The column order here is code, city, address, so a row click
                                // puts the city in tblalamat and the address in tblkota.
                                String[] rtr4 = new String[3];
                                rtr4[0] = poskode;
                                rtr4[1] = kotapos;
                                rtr4[2] = alamat;
                                tabelkdpos.addRow(rtr4);
                          
                    }
                  
                        
                    } else {

                               // Single-result case: r_postcode is read as an object and gives
                               // exactly one row; the key path is walked once per field.
                               String posCode =  jObj1.getJSONObject("rs_postcode").getJSONObject("r_postcode").getString("posCode");
                                String address =  jObj1.getJSONObject("rs_postcode").getJSONObject("r_postcode").getString("address");
                                String city =  jObj1.getJSONObject("rs_postcode").getJSONObject("r_postcode").getString("city");

                                System.out.println("posCode : "+posCode);
                                System.out.println("address : "+address);
                                System.out.println("city : "+city);
                             
                               poskode = posCode.replace("(", "").replace(")", "");
                                alamat  = address;
                                kotapos = city;

                                String[] rtr4 = new String[3];
                                rtr4[0] = poskode;
                                rtr4[1] = kotapos;
                                rtr4[2] = alamat;
                                tabelkdpos.addRow(rtr4);
                          
                    
                  
                        
                    }

                }
                
                 
            } else {
                //tampil info isi data gagal
                javax.swing.JOptionPane.showMessageDialog(this.jPanel1,
                        "Data tidak diketemukan", "Warning",
                        JOptionPane.INFORMATION_MESSAGE);

            }

        } catch (JSONException je) {
            // Parse errors, including a reply whose r_postcode does not match the chosen branch,
            // are logged at SEVERE and shown as the warning.
            Logger.getLogger(Mlokodepos_newSpekver_nipos_strukbaruLn.class.getName()).log(Level.SEVERE, null, je);
             javax.swing.JOptionPane.showMessageDialog(this.jPanel1,
                        "Data tidak diketemukan", "Warning",
                        JOptionPane.INFORMATION_MESSAGE);

        } catch (Throwable t) {
            // Any other failure, such as a connection error, a timeout or a password shorter than
            // 12 characters, is logged, and its message is shown in an error dialog.
            Logger.getLogger(Mlokodepos_newSpekver_nipos_strukbaruLn.class.getName()).log(Level.SEVERE, null, t);
             javax.swing.JOptionPane.showMessageDialog(this.jPanel1,
                        "Gagal mengambil data: " + t.getMessage(), "Error",
                        JOptionPane.ERROR_MESSAGE);

        } finally {
            // The reader stays null when the failure happens before the stream opens, hence the
            // check; a failure to close is only logged.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Logger.getLogger(Mlokodepos_newSpekver_nipos_strukbaruLn.class.getName()).log(Level.WARNING, null, e);
                }
            }
        }

    
    
    
}
    /**
     * Peeks without consuming: mark(1) allows a reset after one character is read, so the
     * following readLine still sees the whole reply. Returns false only at end of stream, i.e. for
     * an empty body, and blocks until the first character arrives or the read timeout expires.
     */
    private static boolean adaIsi(BufferedReader reader) throws IOException {
        reader.mark(1);
        boolean ada = reader.read() != -1;
        reader.reset();
        return ada;
    }
    /**
     * Postal lookup against Curl_kePOS/getPostalCode.php. The query keeps its literal &, no
     * x-api-key header is sent, and nothing is caught, so connection and parse errors reach the
     * caller.
     */
    private void cekgetPosCode() throws     MalformedURLException, IOException, JSONException
        
    {
        // As a side effect, copies the agent code into the static Kurir1_newSpek2.kdagen1 before
        // the request.
        Kurir1_newSpek2.kdagen1=Login.kodeagen;
            String     isikota = " ",
                    isialamat = jtextalamat.getText().replace(" ", "%20");
            JSONObject jObj1;

            StringBuilder sb = new StringBuilder();
            String isiXML = "city=" + isikota.replace(" ", "%20")
                    + "&address=" + isialamat;
            String strURL = "http://" + Login.bacasetHost + "/Curl_kePOS/getPostalCode.php?";
            System.out.println(strURL + isiXML);
            // The query is appended as is, so for the address jalan raya the request ends in
            // getPostalCode.php?city=%20&address=jalan%20raya.
            URL jSonString = new URL(strURL + isiXML);
            URLConnection conn = jSonString.openConnection();

                    conn.setReadTimeout(50 * 1000);
        
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // As in the other lookups, the table resets only once the stream has opened.
            tabelkdpos();

            String line = "", jsonhitung = "";
            if (reader.toString() != null) {
                
                while ((line = reader.readLine()) != null) {

                    sb.append(line + "\n");
                    // Each line and the query are printed while reading.
                    System.out.println(line);
                    System.out.println(isiXML);
                    jsonhitung = sb.toString();

                    jObj1 = new JSONObject(jsonhitung);

                          // r_postcode must be an array here; otherwise JSONException propagates.
                          JSONArray arr = jObj1.getJSONObject("rs_postcode").getJSONArray("r_postcode");

                    for (int i = 0; i < arr.length(); i++) {
                        

                            String posCode =  arr.getJSONObject(i).getString("posCode");
                            String address =  arr.getJSONObject(i).getString("address");
                            String city =  arr.getJSONObject(i).getString("city");

                            System.out.println("posCode : "+posCode);
                            System.out.println("address : "+address);
                            System.out.println("city : "+city);
                         
                            poskode = posCode;
                            alamat  = address;
                            kotapos = city;

                           // Rows use the order code, address, city, as in cekgetPosCodehttp.
                           String[] rtr4 = new String[3];
                            rtr4[0] = poskode;
                            rtr4[1] = alamat;
                            rtr4[2] = kotapos;
                            tabelkdpos.addRow(rtr4);

                    }

                }
                
                 
            } else {
                //tampil info isi data gagal
                javax.swing.JOptionPane.showMessageDialog(this.jPanel1,
                        "Data tidak diketemukan", "Warning",
                        JOptionPane.INFORMATION_MESSAGE);

            }

        

    
    
    
}

/**
 * Installs the country-code model on the same jTablekodepos, replacing whatever model the postal
 * lookups left, so only one result set shows at a time.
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
 * Requests the country-code list for the logged-in agent with an empty nmnegara filter. It stores
 * the Data_Kdn array in the static Kurir1_newSpek2.Data_kdpos and shows each entry as kdn, origin,
 * destination. Errors propagate to the caller.
 */
private void cekgetPoskdn() throws     MalformedURLException, IOException, JSONException
        
    {
        Kurir1_newSpek2.kdagen1=Login.kodeagen;
            String     isikota = "";
            JSONObject jObj1;

            StringBuilder sb = new StringBuilder();
            // With isikota empty, the query is kdagen= followed by the agent code, then &nmnegara=
            // with nothing after it.
            String isiXML = "kdagen=" + Kurir1_newSpek2.kdagen1
                    + "&nmnegara=" + isikota.replace(" ", "%20");
            String strURL = "http://" + Login.bacasetHost + "/goarapay/login_pc/getPosKdNegara.php?";
            System.out.println(strURL + isiXML);
            URL jSonString = new URL(strURL + isiXML);
            URLConnection conn = jSonString.openConnection();

                    conn.setReadTimeout(60 * 1000);

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Called after the stream opens, so a failed request leaves the old table in place.
            tabelkdnegarapos();

            String line = "", jsonhitung = "";

            while ((line = reader.readLine()) != null) {

                sb.append(line + "\n");
                jsonhitung = sb.toString();

                jObj1 = new JSONObject(jsonhitung);

                // getInt throws JSONException when sukses is missing or not numeric; any value
                // other than 1 shows the warning and leaves the new table empty.
                int sukses = jObj1.getInt(TAG_SUKSES);
                if (sukses == 1) {

                    // The static array is replaced on each successful reply, so other readers see
                    // the latest list.
                    Kurir1_newSpek2.Data_kdpos = jObj1.getJSONArray("Data_Kdn");

                    for (int i = 0; i < Kurir1_newSpek2.Data_kdpos.length(); i++) {
                        JSONObject cekkdpos = Kurir1_newSpek2.Data_kdpos.getJSONObject(i);

                        String 
                                origin_cek = cekkdpos.getString(TAG_origin),
                                des_cek = cekkdpos.getString(TAG_destination),
                                kdn_cek = cekkdpos.getString(TAG_kdn);

                        
                                // Kept in fields, so after the loop they hold the last entry.
                                ori = origin_cek;
                                 desti = des_cek;
                                 kodenm = kdn_cek;

                            // Column order kdn, origin, destination matches the headers set by
                            // tabelkdnegarapos.
                            String[] rtr2 = new String[3];
                            rtr2[0] = kodenm;
                            rtr2[1] = ori;
                            rtr2[2] = desti;
                            tabelkdnegpos.addRow(rtr2);

                    }
               } else {
                    //tampil info isi data gagal
                    javax.swing.JOptionPane.showMessageDialog(this.jPanel1,
                            "Data tidak diketemukan", "Warning",
                            JOptionPane.INFORMATION_MESSAGE);

                }

            }

        

    
    
    
}
    /**
     * Builds the components, centers the frame using its packed size and sets an icon loaded from
     * a path relative to the working directory.
     */
    public Mlokodepos_newSpekver_nipos_strukbaruLn() {
         int j = 0;
        initComponents();
             // initComponents ends with pack, so getWidth and getHeight are the real frame size
             // here; for an 860x300 frame on a 1366x768 screen, the corner lands at 253, 234.
             setLocation(UM.width / 2 - this.getWidth() / 2, UM.height / 2 - this.getHeight() / 2);
        // ImageIcon does not throw when the file is absent, so a missing icon does not stop the
        // window from opening.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage());
      
       String isDomestic = "";
        
    
        // The combo box holds a single LN entry.
        jComboBoxln.addItem("LN");
        jtextalamat.setEnabled(true);
        
    }

    
    /**
     * Generated layout code; the table starts with a placeholder model of six empty rows and no
     * columns, which the first lookup replaces.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jComboBoxln = new javax.swing.JComboBox<>();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTablekodepos = new javax.swing.JTable();
        jLabel2 = new javax.swing.JLabel();
        jtextalamat = new javax.swing.JTextField();
        label2 = new java.awt.Label();

        // Releasing the frame on close does not call System.exit, so the form that opened this
        // window keeps running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 204, 255));
        jPanel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.setName("Cari alamat tujuan"); // NOI18N

        jComboBoxln.setBackground(new java.awt.Color(204, 255, 204));
        jComboBoxln.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N

        jTablekodepos.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jTablekodepos.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // Placeholder model only; tabelkdpos or tabelkdnegarapos installs the real columns.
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
        // A click on the table goes to jTablekodeposMouseClicked, which acts on the row under the
        // pointer.
        jTablekodepos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTablekodeposMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTablekodepos);

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setText("Alamat yang di cari");

        jtextalamat.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jtextalamat.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jtextalamat.setToolTipText("");
        // The listener is on keyPressed because the handler detects Enter by its key code.
        jtextalamat.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jtextalamatKeyPressed(evt);
            }
        });

        label2.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        label2.setText("NEGARA");

        // Inner layout: a fixed-width 816 scroll pane sits below a row holding the label, the LN
        // combo box and the text field, with the NEGARA caption above the field.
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
                .addGap(335, 335, 335))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(label2, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jtextalamat, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jComboBoxln, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel2)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 184, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(23, Short.MAX_VALUE))
        );

        // The frame holds only jPanel1 at its preferred size.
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

        // Sizes the frame to the layout's preferred size, which the constructor relies on when
        // centering.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Reads the three cells of the clicked row as displayed, whichever model is installed, so with
     * the country-code model the fields receive kdn, origin and destination.
     */
    private void jTablekodeposMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTablekodeposMouseClicked
            int row = jTablekodepos.rowAtPoint(evt.getPoint());
             // The statics are set before the dialog appears, so they change even when the user
             // answers No.
             tblkdpos = jTablekodepos.getValueAt(row,0).toString();
             tblalamat =  jTablekodepos.getValueAt(row,1).toString();
             tblkota =  jTablekodepos.getValueAt(row,2).toString();
              int ketik = javax.swing.JOptionPane.showConfirmDialog(this.jPanel1, "Kode Negara Anda Pilih : " + tblkdpos + "\n :" + tblalamat+ "\n : " + tblkota , "Pertanyaan", javax.swing.JOptionPane.YES_NO_OPTION);

                // Yes copies the values and falls through to dispose; No returns and keeps the
                // window open for another pick. Closing the dialog gives CLOSED_OPTION, which
                // matches neither branch and disposes the window without copying.
                if (ketik == javax.swing.JOptionPane.YES_OPTION) {
                    // Only the code and the column-2 value are copied; the column-1 value stays in
                    // tblalamat.
                    Kurir_Nipos_Inter_resibaru.kdpostujuan.setText(tblkdpos);
                    Kurir_Nipos_Inter_resibaru.penerimanegara.setText(tblkota);
                   
                    
                 
                } else if (ketik == javax.swing.JOptionPane.NO_OPTION) {
                    return;
                }
                
  
        this.dispose();
    }//GEN-LAST:event_jTablekodeposMouseClicked

    /**
     * Handles every key press in the address field: non-digit keys other than Backspace are
     * consumed, and Enter starts the international lookup when the field is not empty.
     */
    private void jtextalamatKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jtextalamatKeyPressed

         char karakter = evt.getKeyChar();
        // The key char of Enter is a newline, not a digit, so Enter is consumed too; consume only
        // marks the event, and the Enter check below still runs.
        if (!(Character.isDigit(karakter)) && karakter != KeyEvent.VK_BACK_SPACE) {
            evt.consume(); // kalau bukan angka biarkan saja
        }
         if (evt.getKeyCode() == evt.VK_ENTER) {
        try {
               // Only an exactly empty string is rejected; a field holding only spaces goes on to
               // the lookup.
               if ("".equals(jtextalamat.getText())) {
                    javax.swing.JOptionPane.showMessageDialog(this.jPanel1,
                            "Negara tidak boleh kosong", "Warning",
                            JOptionPane.INFORMATION_MESSAGE);
                    return;
                }
                // The request runs on the event thread, so the window does not respond until the
                // reply arrives or the 80-second read timeout expires.
                cekgetPosCodeInterhttp();
                // Focus returns to the field so another code can be typed right away.
                jtextalamat.requestFocus();

            } catch (IOException ex) {
                Logger.getLogger(Mlokodepos_newSpekver_nipos_strukbaruLn.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Mlokodepos_newSpekver_nipos_strukbaruLn.class.getName()).log(Level.SEVERE, null, ex);
            }
        // Runs after every lookup that passed the empty check, whether or not rows arrived.
        jTablekodepos.setEnabled(false);
         }//GEN-LAST:event_jtextalamatKeyPressed


    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox jComboBoxln;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTablekodepos;
    /**
     * Public static, so other classes can reach the field; each new instance replaces the
     * reference.
     */
    public static javax.swing.JTextField jtextalamat;
    private java.awt.Label label2;
    // End of variables declaration//GEN-END:variables
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is logged, and startup continues with the look already in
            // place.
            java.util.logging.Logger.getLogger(Mlokodepos_newSpekver_nipos_strukbaruLn.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Mlokodepos_newSpekver_nipos_strukbaruLn.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Mlokodepos_newSpekver_nipos_strukbaruLn.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Mlokodepos_newSpekver_nipos_strukbaruLn.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                // The constructor builds and centers the window before it is shown.
                new Mlokodepos_newSpekver_nipos_strukbaruLn().setVisible(true);
            }
        });
    }
}
