/*
 * Presents a Swing form where the user picks one of three report kinds, a day and a product, then
 * fetches that report as JSON over HTTP and lays it out as fixed-width text. The OK handler
 * dispatches on the report kind to rinciantransaksi, rekap or rekon. Each of these reads the agent
 * code and host from Login, turns the spinner date into yyyyMMdd, builds a query URL, reads the
 * whole response and checks its sukses flag. On success the rows of the Data_BK array are printed
 * to standard output, written to a text file in the working directory and appended to one string,
 * with a summed total at the end; that string is handed to a new FmLaporan frame. The report
 * methods share the Data_BK, strURL and kodebarcode fields, which holds together only while they
 * run one at a time, as they do from the button handler on the event thread.
 */
package renlatro;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SpinnerDateModel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Report1 extends javax.swing.JFrame 
{
    public static int kondisiLogin=0;
    /**
     * The report methods never assign this static field, since each parses into a local JSONObject
     * of the same name that hides it.
     */
    static JSONObject jObj1 = null;
    static String json2 = "";
    public static String rincianlap=null;
    public static String rincianproduk=null;
    
    public static String spinTglawal;
    public static String spinTglakhir;
    /**
     * Screen size is read once, when the frame object is created; the constructor centers the
     * window against it.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    
    
    /**
     * JSON keys read from each row object in Data_BK. org.json's getString throws JSONException
     * when a row lacks the key, and that aborts the whole report with the error dialog from the OK
     * handler.
     */
    public static final String TAG_kdagent = "kdagent";
    public static final String TAG_kdmitra = "kdmitra";
    public static final String TAG_kodebarcode = "kodebarcode";
    public static final String TAG_nomorstruk = "nomorstruk";
    public static final String TAG_kdproduktrx = "kdproduktrx";
    public static final String TAG_jam = "jam";
    public static final String TAG_kredit= "kredit";
    private static final String TAG_debet= "debet";
    private static final String TAG_tanggal= "tanggal";
    /**
     * Key of the integer status at the top level of each response; the report methods treat only
     * the value 1 as a report with rows and anything else as an empty report.
     */
    private String TAG_SUKSES = "sukses";
    /**
     * Row array of the latest successful response, replaced by whichever report method ran last.
     */
    private JSONArray Data_BK ;
    
    /**
     * Endpoint up to and including the '?', chosen per report and product; the query string is
     * appended directly after it.
     */
    private String strURL; 
    
    private static final String TAG_idpelanggan= "idpelanggan";
    private static final String TAG_tgltrx= "tgl_trx";
    private static final String TAG_jnkiriman= "jnkiriman";
    
    /**
     * Query string used only by rinciantransaksi; rekap and rekon build theirs in a local named
     * isiXML.
     */
    private String isiXMLR;
    /**
     * Barcode column text for the row being formatted, set once per row in rinciantransaksi and
     * rekon before the row string is built.
     */
    private String kodebarcode; 
    
    private JButton jButtonKeluar;
    private JButton jButtonOK;
    private JComboBox jCBLaporan;
    private JComboBox jCBproduk;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JSpinner jStglstart;
    private Panel panel1;
    
    
    /**
     * Builds the widgets, then places the frame so that its center sits at the screen's center.
     */
    public Report1() 
    {
        // initComponents ends with pack(), which gives the frame the width and height that the
        // centering below subtracts; centering before it would use a zero size and put the
        // window's top-left corner at the screen center. Example: on a 1366x768 screen a 500x300
        // frame goes to (683-250, 384-150) = (433, 234).
        initComponents();
        
        //move frame to center
        this.setLocation(UM.width/2-this.getWidth()/2,UM.height/2-this.getHeight()/2);
    }

   
    /**
     * Creates all widgets, fills the two combo boxes and the date spinner, wires the two buttons
     * to their handlers, lays everything out with GroupLayout inside panel1 and sizes the frame
     * with pack(). It must run before anything reads a widget, because every widget field is null
     * until here.
     */
    private void initComponents() 
    {

        panel1 = new Panel();
        jCBLaporan = new JComboBox<>();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jButtonOK = new JButton();
        jButtonKeluar = new JButton();
        jCBproduk = new JComboBox<>();
        
        jStglstart = new JSpinner();

        // Closing the window disposes only this frame, as the KELUAR button does.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("LAPORAN");

        // Style 1 is Font.BOLD; every widget in this form uses bold Tahoma.
        jCBLaporan.setFont(new Font("Tahoma", 1, 13)); // NOI18N
        // Item text matters: the OK handler picks the report method by comparing the selection
        // with these exact literals.
        jCBLaporan.setModel(new DefaultComboBoxModel<>(new String[] { "RINCIAN TRANSAKSI", "REKAPITULASI TRANSAKSI", "REKENING KORAN" }));
        jCBLaporan.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jLabel1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("LAPORAN");

        jLabel2.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("TANGGAL");

        jLabel3.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel3.setText("PRODUK");

        jButtonOK.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jButtonOK.setText("OK");
        jButtonOK.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Both listeners only forward to private handler methods, so the report logic runs on the
        // event dispatch thread and the form stays unresponsive until the HTTP request and the
        // report frame are done.
        jButtonOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });

        jButtonKeluar.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jButtonKeluar.setText("KELUAR");
        jButtonKeluar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButtonKeluar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonKeluarActionPerformed(evt);
            }
        });

        jCBproduk.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        // The text before the first hyphen is the code sent to the server, so '700003-KURIR' sends
        // 700003 and '210-PLN PREPAID' sends 210. Each item needs a hyphen: without one, indexOf
        // returns -1 and substring throws StringIndexOutOfBoundsException, which the OK handler
        // does not catch.
        jCBproduk.setModel(new DefaultComboBoxModel<>(new String[] { "000000-ALL", "700003-KURIR", "100000-PDAM", "700002-VOUCER", "200-PLN POSPAID", "210-PLN PREPAID", "220-PLN NONTAG"}));
        jCBproduk.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jStglstart.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        // Starts at the current date and time with no lower or upper bound; the last argument
        // makes Calendar.YEAR the model's step field.
        jStglstart.setModel(new SpinnerDateModel(new Date(), null, null, 1));
        jStglstart.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Only day, month and year are shown and edited; the time of day stays in the Date, but
        // the report methods format only the date part.
        jStglstart.setEditor(new JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));

        
        // Horizontally the labels sit in one column 36 pixels in, with the report combo beside the
        // first label, while the spinner, the product combo and the button row start 128 pixels
        // in; fixed preferred widths keep the combos at 285 and 169 pixels and the spinner at 121.
        GroupLayout panel1Layout = new GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGroup(panel1Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(36, 36, 36)
                        .addGroup(panel1Layout.createParallelGroup(Alignment.TRAILING)
                            .addComponent(jLabel3, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel2, Alignment.LEADING)
                            .addGroup(Alignment.LEADING, panel1Layout.createSequentialGroup()
                                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addComponent(jCBLaporan, GroupLayout.PREFERRED_SIZE, 285, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(128, 128, 128)
                        .addGroup(panel1Layout.createParallelGroup(Alignment.LEADING)
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addComponent(jButtonOK)
                                .addGap(69, 69, 69)
                                .addComponent(jButtonKeluar))
                            .addComponent(jStglstart, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE) 
                            .addComponent(jCBproduk, GroupLayout.PREFERRED_SIZE, 169, GroupLayout.PREFERRED_SIZE))))
                .addGap(10, 10, 10))
        );
        // Vertically the rows go report kind, date, product, buttons; the gap before the button
        // row is the only stretchable one, so any extra height from resizing collects there.
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(28, 28, 28)
                .addGroup(panel1Layout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(jLabel1)
                    .addComponent(jCBLaporan, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addGap(27, 27, 27)
                .addGroup(panel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jStglstart, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
               .addGap(18, 18, 18)
               .addGroup(panel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(jCBproduk, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED, 27, Short.MAX_VALUE)
                .addGroup(panel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jButtonOK)
                    .addComponent(jButtonKeluar))
                .addContainerGap())
        );

        // The frame's content holds only panel1, which stretches in both directions between the
        // default container gaps.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(panel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(panel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Sizes the frame to the layout's preferred sizes; the constructor's centering depends on
        // this having run.
        pack();
    }

    /**
     * Runs the report chosen in the first combo box. IOException and JSONException from the report
     * methods are logged and shown as a 'Laporan gagal dimuat' error dialog. Other runtime
     * exceptions, such as NumberFormatException from a non-integer amount or
     * StringIndexOutOfBoundsException from a short courier barcode, pass out of the handler
     * without a dialog.
     */
    private void jButtonOKActionPerformed(ActionEvent evt) 
    {
       // The == comparison is by reference and matches only because getSelectedItem returns the
       // very literal placed in the model in initComponents, identical literals being interned to
       // one instance; an item built any other way would match no branch, and when no branch
       // matches nothing happens.
       if (jCBLaporan.getSelectedItem()=="RINCIAN TRANSAKSI")
       {
           try {
               rinciantransaksi();
           } catch (IOException ex) {
               Logger.getLogger(Report1.class.getName()).log(Level.SEVERE, null, ex);
               JOptionPane.showMessageDialog(panel1, "Laporan gagal dimuat","Error", JOptionPane.ERROR_MESSAGE);
           } catch (JSONException ex) {
               Logger.getLogger(Report1.class.getName()).log(Level.SEVERE, null, ex);
               JOptionPane.showMessageDialog(panel1, "Laporan gagal dimuat","Error", JOptionPane.ERROR_MESSAGE);
           }
           
       }
       
       else if (jCBLaporan.getSelectedItem()=="REKAPITULASI TRANSAKSI")
       {
           try {
               rekap();
           } catch (IOException ex) {
               Logger.getLogger(Report1.class.getName()).log(Level.SEVERE, null, ex);
               JOptionPane.showMessageDialog(panel1, "Laporan gagal dimuat","Error", JOptionPane.ERROR_MESSAGE);
           } catch (JSONException ex) {
               Logger.getLogger(Report1.class.getName()).log(Level.SEVERE, null, ex);
               JOptionPane.showMessageDialog(panel1, "Laporan gagal dimuat","Error", JOptionPane.ERROR_MESSAGE);
           }
           
       }
       
       else if (jCBLaporan.getSelectedItem()=="REKENING KORAN")
       {
           try {
               rekon();
           } catch (IOException ex) {
               Logger.getLogger(Report1.class.getName()).log(Level.SEVERE, null, ex);
               JOptionPane.showMessageDialog(panel1, "Laporan gagal dimuat","Error", JOptionPane.ERROR_MESSAGE);
           } catch (JSONException ex) {
               Logger.getLogger(Report1.class.getName()).log(Level.SEVERE, null, ex);
               JOptionPane.showMessageDialog(panel1, "Laporan gagal dimuat","Error", JOptionPane.ERROR_MESSAGE);
           }
           
       }
            
    }                                        

    /**
     * Closes only this report window by disposing it; frames it opened for reports stay open.
     */
    private void jButtonKeluarActionPerformed(ActionEvent evt) {                                         
       this.dispose();
    }

   
    /**
     * Standalone entry point: switches to the Nimbus look and feel when it is installed, then
     * opens one report form.
     */
    public static void main(String[] args) 
    {
      
        try 
        {
            // Scans the installed look-and-feels by display name and stops at the first Nimbus;
            // when none is installed the loop ends and the default look stays.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) 
            {
                if ("Nimbus".equals(info.getName())) 
                {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } 
        catch (ClassNotFoundException ex) 
        {
            // Each look-and-feel failure is only logged, and the form still opens with whatever
            // look was in place.
            Logger.getLogger(Report1.class.getName()).log(Level.SEVERE, null, ex);
        } 
        catch (InstantiationException ex) 
        {
            Logger.getLogger(Report1.class.getName()).log(Level.SEVERE, null, ex);
        } 
        catch (IllegalAccessException ex) 
        {
            Logger.getLogger(Report1.class.getName()).log(Level.SEVERE, null, ex);
        } 
        catch (UnsupportedLookAndFeelException ex) 
        {
            Logger.getLogger(Report1.class.getName()).log(Level.SEVERE, null, ex);
        }
       
        // Creates and shows the frame on the event dispatch thread, where Swing requires its
        // components to be built and used.
        EventQueue.invokeLater(new Runnable() 
        {
            public void run() 
            {
                new Report1().setVisible(true);
            }
        });
    }
    
       
    /**
     * Formats a numeric string with '.' as the thousands separator and no decimals, for the amount
     * columns and totals. The text goes through Double.valueOf, so '12500' and '12500.0' both give
     * '12.500', and '1500.6' is rounded to '1.501'; non-numeric text throws NumberFormatException.
     */
    public String CustomFormat(String Rp)//untuk merubah format dari numeric ke Rupiah
    {
     Double money = Double.valueOf(Rp);
     String strFormat = "#,###";    
     // German symbols supply '.' for grouping. The pattern has no fraction part, so decimals are
     // rounded away in DecimalFormat's default HALF_EVEN mode, which turns 2.5 into '2'.
     DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
     return df.format(money);
    }
    
    
    /**
     * Formats a numeric string through the default locale's currency format with the symbol
     * blanked, '.' for grouping and ',' as the monetary decimal separator. The digits after the
     * comma and the place of the blank symbol follow that locale's currency pattern, so the output
     * varies with the machine's default locale.
     */
    public String CustomFormatMinor2(String Rp)//untuk merubah format dari numeric ke Rupiah
    {
     Double harga = Double.valueOf(Rp);
     DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
     // new DecimalFormatSymbols() starts from the default locale; only the three values set below
     // are overridden before the symbols are installed.
     DecimalFormatSymbols dfs = new DecimalFormatSymbols();
     dfs.setCurrencySymbol ("");
     dfs.setMonetaryDecimalSeparator(',');
     dfs.setGroupingSeparator('.');
     df.setDecimalFormatSymbols(dfs);
     return df.format(harga);
    }
    
    
    /**
     * Detail report: one row per transaction with barcode, receipt number, recipient, product,
     * shipment kind and debit amount, plus a debit total. The request depends on the selected
     * product (see the switch), and the formatted text goes to standard output, to rincianmlo.txt
     * and to a new FmLaporan frame.
     */
    private void rinciantransaksi() throws IOException, JSONException
    {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        ArrayList<HashMap<String, String>> Data_Buku2 = new ArrayList<HashMap<String, String>>();	
        Data_Buku2 = new ArrayList<HashMap<String, String>>();
       
        
        String Lapp =(String)jCBLaporan.getSelectedItem();
        // Agent code and host come from static fields of Login; both are put into the URL as they
        // stand, without URL encoding.
        String kdagenp=Login.kodeagen;
        String kdmit = (String)jCBproduk.getSelectedItem();
        // Keeps the product code before the hyphen, e.g. '100000-PDAM' gives '100000'.
        String kdmitra1 = kdmit.substring(0,kdmit.indexOf("-")); 
        
        // yyyy/MM/dd puts the year at 0-3, the month at 5-6 and the day at 8-9, so the three
        // substrings below drop the slashes and give the eight-digit yyyyMMdd form that the server
        // receives as tgla.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd"); 
        Date tglp = (Date)jStglstart.getValue();
        
        String tgla = sdf.format(tglp);
       
        String tglaa = tgla.substring(0,4);
        String tglab = tgla.substring(5,7);
        String tglac = tgla.substring(8,10);
        String tglap = tglaa+tglab+tglac;
        
        // Chooses endpoint and query per product. ALL goes to listtransaksiall.php with no
        // kdmitra, and PDAM goes to listtransaksipdam.php with kdmitra=100 rather than the combo's
        // 100000. Every other code, including the explicit 700003 and 700002 cases, goes to
        // listtransaksi.php with the code unchanged.
        switch (kdmitra1)
        {
            
            case "000000":
                isiXMLR = "kdagen="+kdagenp+"&tgla="+tglap;
                strURL = "http://"+Login.bacasetHost+"/gopay/login_pc/listtransaksiall.php?";
                break;
            case "700003":
                isiXMLR = "kdagen="+kdagenp+"&kdmitra="+"700003"+"&tgla="+tglap;
                strURL = "http://"+Login.bacasetHost+"/gopay/login_pc/listtransaksi.php?";
                break;    
             case "100000":
                isiXMLR = "kdagen="+kdagenp+"&kdmitra="+"100"+"&tgla="+tglap;
                strURL = "http://"+Login.bacasetHost+"/gopay/login_pc/listtransaksipdam.php?";
                break;    
            case "700002":
                isiXMLR = "kdagen="+kdagenp+"&kdmitra="+"700002"+"&tgla="+tglap;
                strURL = "http://"+Login.bacasetHost+"/gopay/login_pc/listtransaksi.php?";
                break;    
            default: 
                // The PLN items reach this branch, sending kdmitra 200, 210 or 220.
                isiXMLR = "kdagen="+kdagenp+"&kdmitra="+kdmitra1+"&tgla="+tglap;
                strURL = "http://"+Login.bacasetHost+"/gopay/login_pc/listtransaksi.php?";
                break;
        }
    
        // The query follows the '?' already at the end of strURL, e.g.
        // kdagen=<agent>&kdmitra=700002&tgla=<yyyyMMdd>.
        URL jSonString = new URL(strURL + isiXMLR);
        URLConnection conn = jSonString.openConnection();
        // A read that waits more than 20 seconds throws SocketTimeoutException, an IOException,
        // which reaches the OK handler's error dialog.
        conn.setReadTimeout(20000);
        
               
        // getInputStream performs the request; an unreachable host or, for http URLs, an error
        // status throws IOException. Bytes are decoded with the platform's default charset.
        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        
        String line;
        try {
            // Reads the whole body, adding a newline back after each line; the reader is closed
            // even if a read fails.
            while ((line = reader.readLine()) != null) //selama data tidak kosong
                sb.append(line + "\n"); //populate string builder
        } finally {
            reader.close();
        }
        // An empty body skips everything below, so neither a report nor a dialog appears.
        if (sb.length() > 0)
        {

        // The raw response and, below, the query are echoed to standard output for tracing.
        System.out.println(sb);

                String jsonhitung = sb.toString();
                JSONObject jObj1;
                          // Parsing throws JSONException when the body is not one JSON object,
                          // e.g. an HTML error page, and the OK handler then shows the error
                          // dialog.
                          jObj1 = new JSONObject(jsonhitung);
                          System.out.println(isiXMLR);
                          // getInt throws JSONException if sukses is missing or not numeric; any
                          // value other than 1 leads to the 'Laporan Kosong' warning instead of a
                          // report.
                          int sukses = jObj1.getInt(TAG_SUKSES); //test to see if the call was a success (1 is good)
                          if (sukses ==1)// jika ada data 
                          {
                            // getJSONArray throws JSONException when Data_BK is absent; an empty
                            // array still produces a report with only the header and a total of 0.
                            Data_BK  = jObj1.getJSONArray("Data_BK"); //menetapkan data asal array 

                            // Debit amounts are summed in an int, so totals above 2,147,483,647
                            // wrap to negative without an error.
                            int nilai_cekplus=0;
                            int nilai_cekplus2=0;
                            
                            // FileWriter without an append flag truncates rincianmlo.txt in the
                            // working directory. The file is opened before any row is read, so a
                            // failure in the loop leaves it holding only the lines written so far;
                            // the finally block still closes it.
                            BufferedWriter out = new BufferedWriter(new FileWriter("rincianmlo.txt"));   
                            try {
                            
                            // The same header goes to three places: standard output, the file, and
                            // str, which becomes the on-screen text.
                            System.out.print("LAPORAN :"+ Lapp + "  \nTANGGAL : "+tglap +" \nAGEN    : "+kdagenp + " \n\n NO    CN                  NO STRUK       PENERIMA            PRODUK           KIRIMAN              NILAI \n======================================================================================================== \n");
                            out.write("LAPORAN :"+ Lapp + "  \nTANGGAL : "+tglap +" \nAGEN    : "+kdagenp + " \n\n NO    CN                  N0 STRUK       PENERIMA            PRODUK           KIRIMAN              NILAI \n======================================================================================================== \n");
                            // Padding strings for fixed-width columns: appending one and cutting
                            // to its length pads short values with spaces and truncates long ones.
                            String space20 = "                    ";
                            String space15 = "               ";
                            String space12 = "            ";
                            String space6 = "      ";

                            String str = "LAPORAN :"+ Lapp + "  \nTANGGAL : "+tglap +"\nAGEN    : "+kdagenp + "\n\nNO    CN                  NO STRUK       PENERIMA            PRODUK           KIRIMAN              NILAI \n======================================================================================================== \n";
                            int n = 0;
                            // n is the 1-based row number shown in the NO column; it always equals
                            // i + 1.
                            for(int i = 0; i < Data_BK.length(); i++) //struktur pengulangan for
                            {
                                n=n + 1;
                                JSONObject cekharga = Data_BK.getJSONObject(i); // mengambil JSONObject

                                    // Every listed key is read even where its value is not
                                    // printed, so a row missing any of them, kdagent or tanggal
                                    // included, aborts the report.
                                    String kdagent_cek = cekharga.getString(TAG_kdagent);
                                    String kdmitra_cek  = cekharga.getString(TAG_kdmitra);
                                    String kodebarcode_cek = cekharga.getString(TAG_kodebarcode);
                                    String nomorstruk_cek = cekharga.getString(TAG_nomorstruk);
                                    String idpel_cek  = cekharga.getString(TAG_idpelanggan);
                                    String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                                    String jnkiriman_cek = cekharga.getString(TAG_jnkiriman);
                                    String nilai_cek = cekharga.getString(TAG_debet);
                                    String tgltrx_cek = cekharga.getString(TAG_tgltrx);
                                    String tanggal_cek = cekharga.getString(TAG_tanggal);
                                    
                                // Courier rows show only the 12 characters at positions 3 to 14 of
                                // the barcode; a courier barcode shorter than 15 characters throws
                                // StringIndexOutOfBoundsException.
                                if ("700003".equals(kdmitra_cek))
                                    {
                                        kodebarcode = kodebarcode_cek.substring(3,15);
                                    }
                                    else
                                    {   
                                        kodebarcode=kodebarcode_cek;
                                    }
                                
                                // The debit must be integer text; '1500.00' or an empty string
                                // throws NumberFormatException, which the OK handler does not
                                // catch.
                                nilai_cekplus =Integer.parseInt(nilai_cek);
                                nilai_cekplus2 = nilai_cekplus2 + nilai_cekplus;
                                
                                
                                // Widths are NO 6, CN 20, NO STRUK 15, PENERIMA 20, a space,
                                // PRODUK 15, a space, KIRIMAN 15, then NILAI right-aligned in 12.
                                // For NILAI, twelve spaces plus the formatted amount are cut from
                                // the amount's length onward, which keeps the last 12 characters:
                                // '12.500' (6 characters) gives six spaces then '12.500'. Amount
                                // text longer than 12 characters loses its leftmost characters.
                                // Row 7 gives '7' plus five spaces in NO.
                                str = str+ ""+(n+space6).substring(0,6)+""+(kodebarcode+space20).substring(0,20)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jnkiriman_cek+space15).substring(0,15)+""+(space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(),CustomFormat(nilai_cek).length()+12)+"\n";
                                System.out.print(""+(n+space6).substring(0,6)+""+(kodebarcode+space20).substring(0,20)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jnkiriman_cek+space15).substring(0,15)+" "+(space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(),CustomFormat(nilai_cek).length()+12)+"\n");
                                out.write(""+(n+space6).substring(0,6)+""+(kodebarcode+space20).substring(0,20)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jnkiriman_cek+space15).substring(0,15)+" "+(space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(),CustomFormat(nilai_cek).length()+12)+"\n");
                            }    
                            
                            // The int total becomes plain digits, which CustomFormat then groups.
                            String nilai_cekplus22 = String.valueOf(nilai_cekplus2);   

                            System.out.print("========================================================================================================= \n");
                            System.out.print("TOTAL    :                                                                                      "+CustomFormat(nilai_cekplus22)+"  \n");
                            out.write("========================================================================================================= \n");
                            out.write("TOTAL  :                                                                                               "+CustomFormat(nilai_cekplus22)+"\n");
                            
                            str = str+"======================================================================================================== \n";
                            str = str+"TOTAL :                                                                                          "+CustomFormat(nilai_cekplus22)+"\n ";

                                 // The finished text goes to a new FmLaporan frame, shown before
                                 // the file is flushed; each OK press opens another such frame.
                                 JFrame laporan = new FmLaporan(str); 
                                 laporan.setVisible(true);
                                 
                                    // The close in the finally flushes and releases the file even
                                    // when an earlier step throws.
                                    out.flush();
                            } finally {
                                    out.close();
                            }
                                    File dir = new File("rincianmlo.txt");
         
             } //akhir struktur if
                 
                 else
                 {
                   // Shown for any sukses other than 1; the file is opened only in the success
                   // branch, so rincianmlo.txt keeps its previous content.
                   JOptionPane.showMessageDialog(panel1, "Laporan Kosong","Warning", JOptionPane.ERROR_MESSAGE);
                 }
          
        }
    
    }


    /**
     * Summary report: like the detail report but without the barcode and receipt columns, giving
     * one row per transaction with recipient, product, shipment kind and debit, plus a total. It
     * overwrites the same rincianmlo.txt that the detail report writes.
     */
    private void rekap() throws IOException, JSONException
    {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        ArrayList<HashMap<String, String>> Data_Buku2 = new ArrayList<HashMap<String, String>>();	
        Data_Buku2 = new ArrayList<HashMap<String, String>>();
       
        
        String Lapp =(String)jCBLaporan.getSelectedItem();
        String kdagenp=Login.kodeagen;
        String kdmit = (String)jCBproduk.getSelectedItem();
        // Same hyphen split as the detail report; an item without a hyphen throws here as well.
        String kdmitrap = kdmit.substring(0,kdmit.indexOf("-")); 
        
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd"); 
        Date tglp = (Date)jStglstart.getValue();
        
        String tgla = sdf.format(tglp);
       
        String tglaa = tgla.substring(0,4);
        String tglab = tgla.substring(5,7);
        String tglac = tgla.substring(8,10);
        String tglap = tglaa+tglab+tglac;
        
        
                // Default query for any single product, sent to the listtransaksi.php endpoint set
                // just below; the switch replaces both for ALL and PDAM.
                String isiXML = "kdagen="+kdagenp+"&kdmitra="+kdmitrap+"&tgla="+tglap;
       
        
        strURL = "http://"+Login.bacasetHost+"/gopay/login_pc/listtransaksi.php?";
        // ALL and PDAM are asked for as the detail report asks for them
        switch (kdmitrap)
        {
            case "000000":
                isiXML = "kdagen="+kdagenp+"&tgla="+tglap;
                strURL = "http://"+Login.bacasetHost+"/gopay/login_pc/listtransaksiall.php?";
                break;
            case "100000":
                isiXML = "kdagen="+kdagenp+"&kdmitra="+"100"+"&tgla="+tglap;
                strURL = "http://"+Login.bacasetHost+"/gopay/login_pc/listtransaksipdam.php?";
                break;
        }
        
        // Same request, read and parse sequence as in rinciantransaksi, with the same exceptions
        // reaching the OK handler and the same silence on an empty body.
        URL jSonString = new URL(strURL + isiXML);
        URLConnection conn = jSonString.openConnection();
        conn.setReadTimeout(20000);
        
               
        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        
        String line;
        try {
            while ((line = reader.readLine()) != null) //selama data tidak kosong
                sb.append(line + "\n"); //populate string builder
        } finally {
            reader.close();
        }
        if (sb.length() > 0)
        {

        System.out.println(sb);

                String jsonhitung = sb.toString();
                JSONObject jObj1;
                          jObj1 = new JSONObject(jsonhitung);
                          System.out.println(isiXML);
                          int sukses = jObj1.getInt(TAG_SUKSES); //test to see if the call was a success (1 is good)
                          if (sukses ==1)// jika ada data 
                          {
                            Data_BK  = jObj1.getJSONArray("Data_BK"); //menetapkan data asal array 

                            // Sums are doubles here, so a total does not wrap like an int; each
                            // amount is still parsed with Integer.parseInt and must be integer
                            // text.
                            double nilai_cekplus=0;
                            double nilai_cekplus2=0;
                            
                            // Opened before the rows are read and truncated, as in the detail
                            // report.
                            BufferedWriter out = new BufferedWriter(new FileWriter("rincianmlo.txt"));   
                            try {
                            
                            System.out.print("LAPORAN :"+ Lapp + "  \nTANGGAL : "+tglap +" \nAGEN    : "+kdagenp + " \n\n NO    PENERIMA            PRODUK           KIRIMAN              NILAI \n===================================================================== \n");
                            out.write("LAPORAN :"+ Lapp + "  \nTANGGAL : "+tglap +" \nAGEN    : "+kdagenp + " \n\n NO    PENERIMA            PRODUK           KIRIMAN              NILAI \n===================================================================== \n");
                            String space20 = "                    ";
                            String space15 = "               ";
                            String space12 = "            ";
                            String space6 = "      ";

                            String str = "LAPORAN :"+ Lapp + "  \nTANGGAL : "+tglap +"\nAGEN    : "+kdagenp + "\n\nNO    PENERIMA            PRODUK           KIRIMAN              NILAI \n===================================================================== \n";
                            int n = 0;
                            for(int i = 0; i < Data_BK.length(); i++) //struktur pengulangan for
                            {
                                n=n + 1;
                                JSONObject cekharga = Data_BK.getJSONObject(i); // mengambil JSONObject

                                    String kdagent_cek = cekharga.getString(TAG_kdagent);
                                    String kdmitra_cek  = cekharga.getString(TAG_kdmitra);
                                    String idpel_cek  = cekharga.getString(TAG_idpelanggan);
                                    String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                                    String jnkiriman_cek = cekharga.getString(TAG_jnkiriman);
                                    String nilai_cek = cekharga.getString(TAG_debet);
                                    String tgltrx_cek = cekharga.getString(TAG_tgltrx);
                                    String tanggal_cek = cekharga.getString(TAG_tanggal);
                                
                                nilai_cekplus =Integer.parseInt(nilai_cek);
                                nilai_cekplus2 = nilai_cekplus2 + nilai_cekplus;
                                
                                
                                // Widths are NO 6, PENERIMA 20, a space, PRODUK 15, a space,
                                // KIRIMAN 15, and NILAI right-aligned in 12, cut the same way as
                                // in the detail report.
                                str = str+ ""+(n+space6).substring(0,6)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jnkiriman_cek+space15).substring(0,15)+""+(space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(),CustomFormat(nilai_cek).length()+12)+"\n";
                                System.out.print(""+(n+space6).substring(0,6)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jnkiriman_cek+space15).substring(0,15)+" "+(space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(),CustomFormat(nilai_cek).length()+12)+"\n");
                                out.write(""+(n+space6).substring(0,6)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jnkiriman_cek+space15).substring(0,15)+" "+(space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(),CustomFormat(nilai_cek).length()+12)+"\n");
                            }    
                            
                            // String.valueOf on a double yields text like '12500.0', which
                            // CustomFormat reads back through Double.valueOf and prints as
                            // '12.500'.
                            String nilai_cekplus23 = String.valueOf(nilai_cekplus2);   

                            System.out.print("====================================================================== \n");
                            System.out.print("TOTAL    :                                               "+CustomFormat(nilai_cekplus23)+"  \n");
                            out.write("====================================================================== \n");
                            out.write("TOTAL  :                                                        "+CustomFormat(nilai_cekplus23)+"\n");
                            
                            
                            str = str+"====================================================================== \n";
                            str = str+"TOTAL :                                                      "+CustomFormat(nilai_cekplus23)+"\n ";
                            
                            // Handed to a new FmLaporan frame before the file is flushed; the
                            // finally below closes the file either way.
                            JFrame laporan = new FmLaporan(str); 
                            laporan.setVisible(true);
                            
                            
                            out.flush();
                            } finally {
                            out.close();
                            }
                            File dir = new File("rincianmlo.txt");
         
                         } //akhir struktur if
                 
            else
            {
            // Reached when sukses is anything but 1; the file is left as it was.
            JOptionPane.showMessageDialog(panel1, "Laporan Kosong","Warning", JOptionPane.ERROR_MESSAGE);
            }
        }
    
}

    
    //rekening koran
    private void rekon() throws IOException, JSONException
    {
        // Account-statement report: one row per entry with barcode, receipt number, recipient,
        // product, time, credit and debit, plus totals of both money columns. The product combo is
        // not read, so the request carries only agent and date to rekon.php, and the text is
        // written to rekon.txt instead of rincianmlo.txt.
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        ArrayList<HashMap<String, String>> Data_Buku2 = new ArrayList<HashMap<String, String>>();	
        Data_Buku2 = new ArrayList<HashMap<String, String>>();
       
        
        String Lapp =(String)jCBLaporan.getSelectedItem();
        
        String kdagenp=Login.kodeagen;
        
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd"); 
        Date tglp = (Date)jStglstart.getValue();
        
        String tgla = sdf.format(tglp);
     
       
        String tglaa = tgla.substring(0,4);
        String tglab = tgla.substring(5,7);
        String tglac = tgla.substring(8,10);
        String tglap = tglaa+tglab+tglac;
        
        
                // No kdmitra parameter, unlike the two other reports.
                String isiXML = "kdagen="+kdagenp+"&tgla="+tglap;
       
        
        strURL = "http://"+Login.bacasetHost+"/gopay/login_pc/rekon.php?";
        
        URL jSonString = new URL(strURL + isiXML);
        URLConnection conn = jSonString.openConnection();
        conn.setReadTimeout(20000);
        
               
        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        
        String line;
        try {
            while ((line = reader.readLine()) != null) //selama data tidak kosong
                sb.append(line + "\n"); //populate string builder
        } finally {
            reader.close();
        }
        if (sb.length() > 0)
        {

        System.out.println(sb);

                String jsonhitung = sb.toString();
                JSONObject jObj1;
                          jObj1 = new JSONObject(jsonhitung);
                          System.out.println(isiXML);
                          int sukses = jObj1.getInt(TAG_SUKSES); //test to see if the call was a success (1 is good)
                          if (sukses ==1)// jika ada data 
                          {
                            Data_BK  = jObj1.getJSONArray("Data_BK"); //menetapkan data asal array 

                            // Credit and debit totals are separate int sums; either one wraps past
                            // 2,147,483,647.
                            int kredit_cekplus=0;
                            int kredit_cekplus2=0;
                            
                            int nilai_cekplus=0;
                            int nilai_cekplus2=0;
                            
                            // Truncates rekon.txt in the working directory before the rows are
                            // read.
                            BufferedWriter out = new BufferedWriter(new FileWriter("rekon.txt"));   
                            
                            try {
                            System.out.print("LAPORAN :"+ Lapp + "  \nTANGGAL : "+tglap +" \nAGEN    : "+kdagenp + " \n\n NO    CN                  NO STRUK       PENERIMA            PRODUK            JAM            KREDIT              DEBET \n=========================================================================================================================== \n");
                            out.write("LAPORAN :"+ Lapp + "  \nTANGGAL : "+tglap +" \nAGEN    : "+kdagenp + " \n\n NO    CN                  N0 STRUK       PENERIMA            PRODUK            JAM            KREDIT              DEBET \n========================================================================================================================== \n");
                            
                            
                            String space20 = "                    ";
                            String space15 = "               ";
                            String space12 = "            ";
                            String space6 = "      ";

                            String str = "LAPORAN :"+ Lapp + "  \nTANGGAL : "+tglap +"\nAGEN    : "+kdagenp + "\n\nNO    CN                  NO STRUK       PENERIMA            PRODUK            JAM            KREDIT              DEBET \n========================================================================================================================== \n";
                            int n = 0;
                            for(int i = 0; i < Data_BK.length(); i++) //struktur pengulangan for
                            {
                                n=n + 1;
                                JSONObject cekharga = Data_BK.getJSONObject(i); // mengambil JSONObject

                                    String kdagent_cek = cekharga.getString(TAG_kdagent);
                                    String kdmitra_cek  = cekharga.getString(TAG_kdmitra);
                                    String kodebarcode_cek = cekharga.getString(TAG_kodebarcode);
                                    String nomorstruk_cek = cekharga.getString(TAG_nomorstruk);
                                    String idpel_cek  = cekharga.getString(TAG_idpelanggan);
                                    String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                                    String jam_cek = cekharga.getString(TAG_jam);
                                    String kredit_cek = cekharga.getString(TAG_kredit);
                                    
                                    String nilai_cek = cekharga.getString(TAG_debet);
                                    String tgltrx_cek = cekharga.getString(TAG_tgltrx);
                                    
                                    // Same courier trimming as in the detail report: positions 3
                                    // to 14, which needs at least 15 characters.
                                    if ("700003".equals(kdmitra_cek))
                                    {
                                        kodebarcode = kodebarcode_cek.substring(3,15);
                                    }
                                    else
                                    {   
                                        kodebarcode=kodebarcode_cek;
                                    }
                                
                                    // Both kredit and debet must be integer text; one bad value
                                    // throws NumberFormatException and stops the report.
                                    kredit_cekplus =Integer.parseInt(kredit_cek);
                                    kredit_cekplus2 = kredit_cekplus2 + kredit_cekplus;
                                
                                    String kredit_cekplus22 = String.valueOf(kredit_cek);   
                                
                                
                                    nilai_cekplus =Integer.parseInt(nilai_cek);
                                    nilai_cekplus2 = nilai_cekplus2 + nilai_cekplus;
                                
                                
                                    // Columns are NO 6, CN 20, NO STRUK 15, PENERIMA 20, a space,
                                    // PRODUK 15, a space, JAM 15, KREDIT 15 left-aligned after
                                    // formatting, and DEBET 12 right-aligned. A credit of 250000
                                    // prints as '250.000' followed by eight spaces.
                                    str = str+ ""+(n+space6).substring(0,6)+""+(kodebarcode+space20).substring(0,20)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jam_cek+space15).substring(0,15)+""+(CustomFormat(kredit_cek)+space15).substring(0,15)+""+(space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(),CustomFormat(nilai_cek).length()+12)+"\n";
                                    System.out.print(""+(n+space6).substring(0,6)+""+(kodebarcode+space20).substring(0,20)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jam_cek+space15).substring(0,15)+" "+(CustomFormat(kredit_cek)+space15).substring(0,15)+""+(space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(),CustomFormat(nilai_cek).length()+12)+"\n");
                                    out.write(""+(n+space6).substring(0,6)+""+(kodebarcode+space20).substring(0,20)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jam_cek+space15).substring(0,15)+" "+(CustomFormat(kredit_cek)+space15).substring(0,15)+""+(space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(),CustomFormat(nilai_cek).length()+12)+"\n");
                            }    
                            
                            // Totals are turned into digit strings here and grouped by
                            // CustomFormat when the totals line is built.
                            String kredit_cekplus22 = String.valueOf(kredit_cekplus2);   
                            String nilai_cekplus22 = String.valueOf(nilai_cekplus2);   
                            

                            System.out.print("=========================================================================================================================== \n");
                            System.out.print("                                                                            TOTAL  :          "+CustomFormat(kredit_cekplus22)+"           "+CustomFormat(nilai_cekplus22)+"  \n");
                            out.write("=========================================================================================================================== \n");
                            out.write("                                                                                   TOTAL  :          "+CustomFormat(kredit_cekplus22)+"           "+CustomFormat(nilai_cekplus22)+"\n");
                            
                            str = str+"========================================================================================================================== \n";
                            str = str+"                                                                           TOTAL  :          "+CustomFormat(kredit_cekplus22)+"          "+CustomFormat(nilai_cekplus22)+"\n ";
                        
                            // Opened like the other reports, before the file is flushed.
                            JFrame laporan = new FmLaporan(str); 
                            laporan.setVisible(true);
                            
                            
                            out.flush();
                            } finally {
                            out.close();
                            }
                            File dir = new File("rincianmlo.txt");
         
                         } //akhir struktur if
                 
            else
            {
            // Any sukses other than 1 gives this warning; rekon.txt is opened only in the success
            // branch, so it keeps its previous content.
            JOptionPane.showMessageDialog(panel1, "Laporan Kosong","Warning", JOptionPane.ERROR_MESSAGE);
            }
        }
    
      
    }

}
