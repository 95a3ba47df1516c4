/*
 * A Swing window that fetches CN23 detail records for a chosen date from an HTTP JSON service,
 * shows them in a table and writes them as a fixed-width text listing, then reprints a clicked row
 * as a JasperReports document. The CEK button asks for confirmation and calls cekrincian23. That
 * method builds a pipe-separated request from the spinner date and static Login settings, rebuilds
 * the table model through tabelkdpos(), and adds one table row and one text line per record. A row
 * click copies that row's four cells into static fields and, after a second confirmation, calls
 * cetakJasperCn23. That method splits the hidden fourth cell (tblisi) into fixed positions and
 * fills a single report record, so it depends on a prior click having set tblisi.
 */
package renlatro;

import com.google.zxing.WriterException;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.StringXORer;

/**
 * A JFrame whose instance fields hold the current table model, the request keys and the last
 * record read. Its static tbl* fields carry the clicked row to the print method and are shared by
 * every open instance of this window.
 */
public class MloRincianCn231_old extends javax.swing.JFrame {

    /**
     * Model behind jTablekodepos, replaced on every fetch by tabelkdpos(). It is null until the
     * first fetch, so cleanTable must only run after tabelkdpos() has created it.
     */
    private DefaultTableModel tabelkdpos;
    private DefaultTableModel tabelkdnegpos;
    
    /**
     * Key of the integer status in the response; the table and text file are filled only when it
     * equals 1.
     */
    private static final String TAG_SUKSES = "sukses";
    
    /**
     * Screen size read once at construction and used by the constructor to center the window.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    
   private String poskode;
   private String alamat;
   private String kotapos;
   private String barcodecn23;
   private String kdagencn23;
   private String isikirimancn23;
   /**
    * Cells of the last clicked row, set by jTablekodeposMouseClicked and read by cetakJasperCn23;
    * because they are static, every instance of this window sees the same values.
    */
   private static String nomor;
   private static String tblbarcode;
   private static String tblalamat;
   private static String tblisi;
   
   private String TAG_origin = "origin";
   private String TAG_destination = "destination";
   private String TAG_kdn = "kdn";
   private String ori;
   private String desti;
   private String kodenm;
   
   /**
    * Overwritten from Login.bacasetsapikey at the start of each fetch, so the initializer value is
    * not the one encoded for the request.
    */
   private String XAPIKEY = "123456";
   /**
    * Header value actually sent as x-api-key, produced by StringXORer.encode from XAPIKEY and the
    * first 12 characters of Login.pasword.
    */
   private String XAPIKEYMODIF = "";

  // hasil data array json
   private JSONArray Data_BK = null;
   
   /**
    * JSON keys read from each element of Data_BK; getString throws JSONException when a key is
    * absent, which ends the whole fetch in the Throwable handler.
    */
   private String TAG_kdagen = "kdagen";
   private String TAG_userid = "userid";
   
   private String TAG_barcode = "barcode";
   private String TAG_tanggal = "tanggal";
   private String TAG_isikiriman = "isikiriman";


    /**
     * The row count is read once and row 0 is removed that many times, because the count shrinks
     * with every removal and removing by a rising index would skip every other row.
     */
    public void cleanTable() {
        int baris = tabelkdpos.getRowCount();
        for (int i = 0; i < baris; i++) {
            tabelkdpos.removeRow(0);
        }
    }
    
    public void cleanTable2() {
        int baris = tabelkdnegpos.getRowCount();
        for (int i = 0; i < baris; i++) {
            tabelkdnegpos.removeRow(0);
        }
    }
    
    /**
     * Builds a fresh model on every call, so rows from the previous fetch disappear with the old
     * model. Column 3 ("Des") gets a maximum width of 0, which keeps it out of sight while its
     * value stays in the model for the click handler to read as tblisi.
     */
    public void tabelkdpos(){
        tabelkdpos = new DefaultTableModel();
        jTablekodepos.setModel(tabelkdpos);   
        
        tabelkdpos.addColumn("No");        
        tabelkdpos.addColumn("Barcode");
        tabelkdpos.addColumn("User Id");  
        tabelkdpos.addColumn("Des"); 
        
        jTablekodepos.getColumnModel().getColumn(0).setMaxWidth(40);
        jTablekodepos.getColumnModel().getColumn(1).setMaxWidth(200);
        jTablekodepos.getColumnModel().getColumn(2).setMaxWidth(200);
        jTablekodepos.getColumnModel().getColumn(3).setMaxWidth(0);
    }
    
    
    /**
     * Sends one GET request for the spinner's date and handles the JSON reply. On sukses == 1 it
     * fills both the table and cetakulangcn23.txt from Data_BK in one pass. Any failure inside the
     * try, including the checked exceptions this method declares, is logged and shown as a "Data
     * tidak diketemukan" dialog, so callers normally see no exception.
     */
    private void cekrincian23() throws MalformedURLException, IOException, JSONException{
        
        
        Date tglp;
        String tgla;
        String tglaa, tglab, tglac, tglap;
        
        // The formatted date is always ten characters, yyyy/MM/dd. Positions 0–4, 5–7 and 8–10
        // give year, month and day, which are joined into the eight-digit yyyyMMdd form the
        // request uses.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        tglp = (Date) jStglstart.getValue();
        tgla = sdf.format(tglp);
        
        tglaa = tgla.substring(0, 4);
        tglab = tgla.substring(5, 7);
        tglac = tgla.substring(8, 10);
        
        tglap = tglaa+tglab+tglac;
        
        try {
                XAPIKEY = Login.bacasetsapikey;
                StringXORer xtr2 = new StringXORer();
                // Login.pasword must have at least 12 characters, or substring throws
                // StringIndexOutOfBoundsException and the request is never sent.
                XAPIKEYMODIF = xtr2.encode(XAPIKEY,Login.pasword.substring(0, 12));
                
                String isikeyword = tglap.replace(" ", "%20");
                 
                StringBuilder sb = new StringBuilder();                                    
                // The list parameter carries five '|'-separated fields in a fixed order: the
                // literal rinciancn23, the yyyyMMdd date, Login.kodeagen, Login.userLogin and
                // Login.deviceid.
                String strURL = "http://"+ Login.bacasetHost+"/goaraposmlo/"+"listrinciancn23?list=rinciancn23|"+isikeyword+"|"+Login.kodeagen+"|"+Login.userLogin+"|"+Login.deviceid;                
                // Spaces become %20 and every '&' becomes '-', so a '&' inside any of the joined
                // values cannot split the query string into further parameters.
                URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
                URLConnection conn = jSonString.openConnection();
                conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
                conn.setRequestProperty("Content-type", "application/json");
                // The read timeout is 80000 ms, which is 80 seconds; no connect timeout is set
                // here.
                conn.setReadTimeout(80000);       
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                
                 // The table is rebuilt before the body is read, so a failed parse or a status
                 // other than 1 still leaves an empty table instead of the previous rows.
                 tabelkdpos();
                        
                    if (reader.toString() != null) {
                        String line;  
                         // Each line is appended with a newline, so the parser receives the whole
                         // body regardless of how the server breaks its lines.
                         while((line = reader.readLine()) != null){
                            sb.append(line + "\n");
                         }
                         // An empty body skips parsing and leaves the freshly emptied table as the
                         // only result, with no message.
                         if (sb.length() > 0) {
                            String jsonhitung = sb.toString();

                            JSONObject jObj1 = new JSONObject(jsonhitung);
                            int sukses = jObj1.getInt(TAG_SUKSES);

                            //Check untuk respon
                            if (sukses == 1){  

                                Data_BK = jObj1.getJSONArray("Data_BK");
                                
                                int n = 0; 
                                // FileWriter without the append flag truncates cetakulangcn23.txt
                                // in the working directory, so the file only ever holds the latest
                                // successful fetch.
                                try (BufferedWriter out = new BufferedWriter(new FileWriter("cetakulangcn23.txt"))) {

                                // The header date is today's date as ddMMyyyy, not the date chosen
                                // in the spinner.
                                String tglapa = new SimpleDateFormat("ddMMyyyy").format(new Date());

                               out.write("DATA  : RINCIAN CN23   \n"
                                        + "TANGGAL : "+tglapa+" \n"
                                        + "AGEN    : " + Login.kodeagen + " \n"
                                        + "\n"
                                      + " NO               ID BARCODE                        KD AGEN                    DESCRIPTION \n"
                                      + "=================================================================================================== \n");
    
                                    // n counts records from 1 and numbers both the table's No
                                    // column and the text lines.
                                    for (int i = 0; i < Data_BK.length(); i++) {
                                         n = n + 1;
                                         JSONObject cekdatacn = Data_BK.getJSONObject(i);

                                    String kdagen_cek = cekdatacn.getString(TAG_kdagen);
                                    String userid_cek = cekdatacn.getString(TAG_userid);

                                    String barcodenya_cek = cekdatacn.getString(TAG_barcode);
                                    String tanggal_cek = cekdatacn.getString(TAG_tanggal);
                                    String isikirimannya_cek = cekdatacn.getString(TAG_isikiriman);

                                    // These instance fields are overwritten for each record, so
                                    // after the loop they hold the last record's values.
                                    barcodecn23 = barcodenya_cek;
                                    // The userid value, not kdagen, goes into the table's User Id
                                    // column and the text file's KD AGEN column.
                                    kdagencn23 = userid_cek;
                                    isikirimancn23 = isikirimannya_cek;

                                    // Element order must match the four columns created in
                                    // tabelkdpos(), since addRow places values by position.
                                    String[] rtr4 = new String[4];
                                    
                                    rtr4[0] = String.valueOf(n);
                                    rtr4[1] = barcodecn23;       
                                    rtr4[2] = kdagencn23;  
                                    rtr4[3] = isikirimancn23; 
                                    
                                    tabelkdpos.addRow(rtr4); 
                                    
                                    String space50  = "                                                  ";
                                    String space40  = "                                        ";
                                    String space8   = "        ";
                                    String space4   = "    ";
                                    

                                    // Each value is padded with spaces and then cut to a fixed
                                    // width: 4 for n, 15 for the barcode, 50 for the user id and
                                    // 40 for the description. For example, n = 7 gives "7    ",
                                    // cut to "7   ". Padding first makes every substring long
                                    // enough, and longer values are cut off in the file while the
                                    // table keeps them whole.
                                    out.write((n + space4 +"").substring(0, 4) 
                                              +  "  "+(barcodecn23 + space40 +"").substring(0, 15) 
                                              +  "  "+(kdagencn23 + space50 +"").substring(0, 50)
                                              +  "   "+(isikirimancn23 + space40 +"").substring(0, 40)+"\n");
                                    
                                        // Writes a blank line after every record, so records in
                                        // the file are double-spaced.
                                        out.write("\n");
                                    }

                                    out.write( "=================================================================================================== \n");

                                    out.flush();
                                    out.close();
                                    }

                                    File cetakulangcn23  = new File ("cetakulangcn23.txt");

                                    }
                                   }
                                }
                }
                            } catch (Throwable t) {
                            // Catching Throwable also covers unchecked failures such as a short
                            // password, a missing JSON key or a non-JSON body, all reported with
                            // the same dialog.
                            Logger.getLogger(MloRincianCn231_old.class.getName()).log(Level.SEVERE, null, t);
                            JOptionPane.showMessageDialog(jPanel1,"Data tidak diketemukan","Warning",JOptionPane.INFORMATION_MESSAGE);
                            }

    }
    
    
    /**
     * Builds and prints one CN23 report from tblisi, so a row must have been clicked first or
     * tblisi is null and split throws. Fields 1–23 fill the sender, receiver and total properties.
     * Field 24 gives the number of item blocks, each of which is split on '~' and appended line by
     * line to the item columns.
     */
    private void cetakJasperCn23() throws FileNotFoundException, IOException, ClassNotFoundException, WriterException, InterruptedException, JRException {
        

    // MenuUtama.nostruk must be a decimal integer; otherwise NumberFormatException propagates, and
    // the click handler's catch clauses do not cover it.
    int nmstruk = Integer.parseInt(MenuUtama.nostruk);
    
    String itemttl = "";
    String hscodettl = "";
    String origin_countryttl = "";
    String descriptionttl = "";
    String quantityttl = "";
    String beratbersihttl = "";
    String valuettl = "";
    
    String nmagenPos = MenuUtama.namaagen;
    String nomorresiPos = String.valueOf(nmstruk);
    String useridagenPos = MenuUtama.useridagen;
    String kodenyaagenPos = MenuUtama.kdagen;
    String kdacPos = MenuUtama.kdaccountAgen;
    
    // Joins agent code, today's ddMM and the receipt number; for example, agent code A1 and
    // receipt 15 give "A1-ddMM/15" with today's day and month.
    String gabunganPos = kodenyaagenPos+"-"+new SimpleDateFormat("ddMM").format(new Date())+"/"+nomorresiPos;

               // fields are separated by '+', each item detail by '~'
               String[] potongtblisi = tblisi.split("(?<=[+])");

                    for (int u = 0;u < potongtblisi.length;u++){
                    }

                    potongtblisi[0].replace("+", "").replace("%20", " ");
                    // The lookbehind split cuts after each '+', so every piece but the last keeps
                    // its trailing '+' (a+b+c gives "a+", "b+", "c"), which replace removes before
                    // %20 is turned back into a space. tblisi needs at least 26 pieces here, or
                    // indexing throws ArrayIndexOutOfBoundsException.
                    String barcode = potongtblisi[1].replace("+", "").replace("%20", " ");
                    String time = potongtblisi[2].replace("+", "").replace("%20", " ");
                    String sender = potongtblisi[3].replace("+", "").replace("%20", " ");
                    String sender_address = potongtblisi[4].replace("+", "").replace("%20", " ");
                    String sender_phone = potongtblisi[5].replace("+", "").replace("%20", " ");
                    String sender_postcode = potongtblisi[6].replace("+", "").replace("%20", " ");
                    String sender_city = potongtblisi[7].replace("+", "").replace("%20", " ");
                    String sender_country = potongtblisi[8].replace("+", "").replace("%20", " ");
                    String receiver = potongtblisi[9].replace("+", "").replace("%20", " ");
                    String receiver_address = potongtblisi[10].replace("+", "").replace("%20", " ");
                    String receiver_phone = potongtblisi[11].replace("+", "").replace("%20", " ");
                    String receiver_postcode = potongtblisi[12].replace("+", "").replace("%20", " ");
                    String receiver_city = potongtblisi[13].replace("+", "").replace("%20", " ");
                    String receiver_country = potongtblisi[14].replace("+", "").replace("%20", " ");
                    String exchange_rate = potongtblisi[15].replace("+", "").replace("%20", " ");
                    String total_value = potongtblisi[16].replace("+", "").replace("%20", " ");
                    String insurance = potongtblisi[17].replace("+", "").replace("%20", " ");
                    String postal_charges = potongtblisi[18].replace("+", "").replace("%20", " ");
                    String weight = potongtblisi[19].replace("+", "").replace("%20", " ");
                    String item_category = potongtblisi[20].replace("+", "").replace("%20", " ");
                    String taxid = potongtblisi[21].replace("+", "").replace("%20", " ");
                    String taxname = potongtblisi[22].replace("+", "").replace("%20", " ");
                    String description = potongtblisi[23].replace("+", "").replace("%20", " ");
                    // Number of item blocks; it must parse as an int, and it decides how many
                    // pieces from index 25 onward the loop below reads.
                    String baris = potongtblisi[24].replace("+", "").replace("%20", " ");
                    String njumlahitem = potongtblisi[25].replace("+", "").replace("%20", " ");
                    
                    
                    

                    // The only parameter the report receives is the "author" entry added below.
                    Map paramsPosCn23 = new HashMap();

                    List<PosBeanCn23> listOfDummyDataCn23 = new ArrayList();

                    // The whole document is a single bean, so the data source below always holds
                    // exactly one record.
                    PosBeanCn23 dummyDataCn23 = new PosBeanCn23();
                    dummyDataCn23.setBarcodecn23(barcode);

                                    dummyDataCn23.setNamapengirimcn23(sender);
                                    dummyDataCn23.setAlamatpengirimcn23(sender_address);
                                    dummyDataCn23.setHppengirimcn23(sender_phone);
                                    dummyDataCn23.setKotapengirimcn23(sender_city);
                                    dummyDataCn23.setKdpospengirimcn23(sender_postcode);
                                    dummyDataCn23.setNegarapengirimcn23(sender_country);

                                    dummyDataCn23.setNamapenerimacn23(receiver);
                                    dummyDataCn23.setAlamatpenerimacn23(receiver_address);
                                    dummyDataCn23.setHppenerimacn23(receiver_phone);
                                    dummyDataCn23.setKdpospenerimacn23(receiver_postcode);
                                    dummyDataCn23.setKotapenerimacn23(receiver_city);

                                    dummyDataCn23.setNegarapenerimacn23(receiver_country);

                                    int isidetailnya = Integer.parseInt(baris);

                                    // Item block k is read from piece 25 + k, so with baris = 2
                                    // pieces 25 and 26 are used and tblisi needs at least 27
                                    // pieces.
                                    for (int k = 0; k < isidetailnya; k++) {

                                    System.out.println("ISIXJumlahDetail "+isidetailnya);

                                    // The same lookbehind split as the outer one, so sub-pieces
                                    // keep a trailing '~', and each block needs six of them or
                                    // indexing throws.
                                    String[] potongtisidetail = potongtblisi[24+k + 1 ].split("(?<=[~])");

                                    for (int l = 0;l < potongtisidetail.length;l++){

                                        System.out.println(potongtisidetail[l]);

                                    }
                                    String item_series = potongtisidetail[0].replace("~", "").replace("%20", " ");
                                    String hscode = potongtisidetail[1].replace("~", "").replace("%20", " ");
                                    String origin_country = potongtisidetail[2].replace("~", "").replace("%20", " ");
                                    String description_detail = potongtisidetail[3].replace("~", "").replace("%20", " ");
                                    String quantity = potongtisidetail[4].replace("~", "").replace("%20", " ");
                                    // The last sub-piece has no trailing '~' but still carries the
                                    // '+' left from the outer split, which is why '+' is stripped
                                    // here. For example, "1~0101~XX~Book~2~500+" gives value
                                    // "500".
                                    String value = potongtisidetail[5].replace("+", "").replace("%20", " ");

                                    // Each total gains a leading newline and then the item value,
                                    // so line k of every column string belongs to item k and the
                                    // columns line up across items.
                                    itemttl =  itemttl+"\n"+item_series;
                                    hscodettl =hscodettl+"\n"+ hscode;
                                    origin_countryttl = origin_countryttl+"\n"+origin_country;
                                    descriptionttl = descriptionttl+"\n"+description_detail;
                                    quantityttl = quantityttl+"\n"+quantity;
                                    valuettl = valuettl + "\n"+value;

                                    String itemnya = item_series+"~"+hscode+"~"+origin_country+"~"+description_detail+"~"+quantity+"~"+value;
                                        // Rebuilds a '+'/'~' string from the parsed item, which is
                                        // only echoed to standard output.
                                        njumlahitem = njumlahitem + "+" + itemnya;
                                            System.out.println("total susunan : "+njumlahitem);

                                    }

                                   dummyDataCn23.setItemseries23(itemttl);
                                   dummyDataCn23.setHscodecn23(hscodettl);
                                   dummyDataCn23.setOrigincountrycn23(origin_countryttl);
                                   dummyDataCn23.setDescriptioncn23(descriptionttl);
                                   dummyDataCn23.setQuantitycn23(quantityttl);
                                   dummyDataCn23.setBeratbersihcn23(beratbersihttl);
                                   dummyDataCn23.setValuecn23(valuettl);

                                   dummyDataCn23.setExchangerate23(exchange_rate);
                                   dummyDataCn23.setTotalvalue23(total_value);
                                   dummyDataCn23.setInsurance23(insurance);
                                   dummyDataCn23.setPostalcharges23(postal_charges);
                                   dummyDataCn23.setWeight23(weight);
                                   dummyDataCn23.setItemcategory23(item_category);
                                   dummyDataCn23.setTaxid23(taxid);
                                   dummyDataCn23.setTaxname23(taxname);

                                   dummyDataCn23.setTime(time);

                                   dummyDataCn23.setKdacPos(kdacPos);

                    listOfDummyDataCn23.add(dummyDataCn23);

                    System.out.println(listOfDummyDataCn23.toString());

                    // The bean data source wraps the one-element list; getRecordCount reports 1.
                    JRBeanCollectionDataSource dataSourceCn23 = new JRBeanCollectionDataSource(listOfDummyDataCn23);

                    System.out.println(dataSourceCn23.getRecordCount());
                    System.out.println(dataSourceCn23.toString());
                    paramsPosCn23.put("author", "by : DEV");

                      try {

                          // The compiled report is loaded as a resource relative to this class's
                          // package, and filled with the parameters and the single bean.
                          JasperPrint printercn23 = JasperFillManager.fillReport(getClass().getResourceAsStream("laporancn23_test.jasper"), paramsPosCn23, dataSourceCn23);
                          printercn23.setName("CU_LaporanCN23");
                          // Passing false prints straight to the default printer without showing a
                          // print dialog.
                          JasperPrintManager.printReport(printercn23, false);

                      } catch (JRException ex) {
                            // Any JRException from filling or printing produces the same "Printer
                            // belum terhubung" message, whatever its cause.
                            JOptionPane.showMessageDialog(null, "Printer belum terhubung");
                           ex.printStackTrace();

                      }


       }
    
    
    

    /**
     * Parses the string as a double and formats it with comma grouping and no decimals. For
     * example, "1234567.6" becomes "1,234,568" through DecimalFormat's default half-even rounding.
     * Non-numeric input throws NumberFormatException.
     */
    public String CustomFormatRp(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.ENGLISH));
        return df.format(money); 

    }
    /**
     * initComponents must run first because pack() sets the window size that the centering formula
     * subtracts. For example, a 1366-wide screen and a 430-wide window give x = 683 − 215 = 468.
     */
    public MloRincianCn231_old() {
        initComponents();
          
        setLocation(UM.width/2-this.getWidth()/2, UM.height/2-this.getHeight()/2);
        // The icon path is resolved against the process working directory, not the classpath.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());
    }
    
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTablekodepos = new javax.swing.JTable();
        jLabel3 = new javax.swing.JLabel();
        jStglstart = new javax.swing.JSpinner();
        button1 = new java.awt.Button();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 204, 255));
        jPanel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.setName("Cari alamat tujuan"); // NOI18N

        jTablekodepos.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jTablekodepos.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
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
        jTablekodepos.setEnabled(false);
        jTablekodepos.setRowHeight(20);
        jTablekodepos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTablekodeposMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTablekodepos);

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setText("RINCIAN CN23");

        jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // The spinner holds a java.util.Date, current time by default; the dd/MM/yyyy editor only
        // affects display, and cekrincian23 formats the value itself.
        jStglstart.setModel(new javax.swing.SpinnerDateModel());
        jStglstart.setToolTipText("Tanggal");
        jStglstart.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jStglstart.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jStglstart.setEditor(new javax.swing.JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));
        jStglstart.setFocusable(false);
        jStglstart.setOpaque(false);

        button1.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        button1.setLabel("CEK ");
        button1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                button1ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, 112, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(54, 54, 54)
                        .addComponent(button1, javax.swing.GroupLayout.PREFERRED_SIZE, 89, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(96, 96, 96))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 133, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 400, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 20, Short.MAX_VALUE))))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(6, 6, 6)
                .addComponent(jLabel3)
                .addGap(12, 12, 12)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(button1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 324, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(12, Short.MAX_VALUE))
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
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Copies every cell of the clicked row, including the zero-width Des column, into the static
     * fields before asking, so the values stay set even if the user answers No.
     */
    private void jTablekodeposMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTablekodeposMouseClicked
        
          int row = jTablekodepos.rowAtPoint(evt.getPoint());        
          nomor = jTablekodepos.getValueAt(row, 0).toString();
          tblbarcode = jTablekodepos.getValueAt(row, 1).toString();
          // Column 2 holds the user id, which is stored in tblalamat.
          tblalamat = jTablekodepos.getValueAt(row, 2).toString();
          tblisi = jTablekodepos.getValueAt(row, 3).toString();
          
          // YES_OPTION and OK_OPTION are both 0, so Yes starts the print; closing the dialog
          // returns CLOSED_OPTION (−1), which matches neither branch and does nothing.
          int ketik = JOptionPane.showConfirmDialog(jPanel1, "Kode Barcode Anda klik untuk di cetak ulang: " + tblbarcode , "Pertanyaan", JOptionPane.YES_NO_OPTION);

            if (ketik == JOptionPane.OK_OPTION) {
                
               try {
                   
                   cetakJasperCn23();
                   
               } catch (FileNotFoundException ex) {
                   Logger.getLogger(MloRincianCn231_old.class.getName()).log(Level.SEVERE, null, ex);
               } catch (IOException ex) {
                   Logger.getLogger(MloRincianCn231_old.class.getName()).log(Level.SEVERE, null, ex);
               } catch (ClassNotFoundException | WriterException | InterruptedException | JRException ex) {
                   Logger.getLogger(MloRincianCn231_old.class.getName()).log(Level.SEVERE, null, ex);
               }
               
            } else if (ketik == JOptionPane.NO_OPTION) {

               return;          
               
            }
          
          
    }//GEN-LAST:event_jTablekodeposMouseClicked

    /**
     * Asks for confirmation before fetching; as with the row click, closing the dialog returns −1
     * and nothing happens.
     */
    private void button1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_button1ActionPerformed
     
         int ketik = JOptionPane.showConfirmDialog(jPanel1, "ANDA AKAN CEK RINCIAN CN23", "Pertanyaan", JOptionPane.YES_NO_OPTION);

        if (ketik == JOptionPane.OK_OPTION) {
         
               try {
                   
                   // cekrincian23 already catches Throwable inside its request block, so these
                   // catch clauses only see exceptions raised before that block.
                   cekrincian23();
                   
               } catch (MalformedURLException ex) {
                   Logger.getLogger(MloRincianCn231_old.class.getName()).log(Level.SEVERE, null, ex);
               } catch (IOException ex) {
                   Logger.getLogger(MloRincianCn231_old.class.getName()).log(Level.SEVERE, null, ex);
               } catch (JSONException ex) {
                   Logger.getLogger(MloRincianCn231_old.class.getName()).log(Level.SEVERE, null, ex);
               }
          
        
        } else if (ketik == JOptionPane.NO_OPTION) {

          return;          

       }
    }//GEN-LAST:event_button1ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses Nimbus if it is installed; otherwise the default look and feel stays in place,
            // and any failure to set it is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(MloRincianCn231_old.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(MloRincianCn231_old.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(MloRincianCn231_old.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(MloRincianCn231_old.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The window is created and shown on the event dispatch thread, where every Swing
                // call in this class is made.
                new MloRincianCn231_old().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private java.awt.Button button1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSpinner jStglstart;
    private javax.swing.JTable jTablekodepos;
    // End of variables declaration//GEN-END:variables
}
