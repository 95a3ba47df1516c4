/*
 * Shows a window where the user picks a start and an end date, asks a server over HTTP for the
 * CN23 records in that range, and lists each record's barcode, receiver and contents in a table.
 * The button handler calls getcn23, which rebuilds the table model through tabelkdpos() before
 * adding rows, so each fetch replaces the earlier results. A second path, cetakJasperCn23, reads
 * the static string tblisi, cuts it into fields, packs them into one report bean and prints a
 * Jasper report. Login and MenuUtama supply host, credentials and agent data through their static
 * fields.
 */
package renlatro;

import com.google.zxing.WriterException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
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

import util.StringXORer;

public class MloGetCn231 extends javax.swing.JFrame {

    /**
     * Model of the result table; it stays null until tabelkdpos() runs, and each fetch replaces it
     * with a new one.
     */
    private DefaultTableModel tabelkdpos;
    private DefaultTableModel tabelkdnegpos;
    private static final String TAG_SUKSES = "sukses";
    /**
     * Screen size, read once when the frame is built and used by the constructor to center the
     * window.
     */
    private java.awt.Dimension UM = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * barcodecn23, kdagencn23 and isikirimancn23 are overwritten for each row in getcn23, so after
     * a fetch they hold the values of the last row read.
     */
    private String poskode, alamat, kotapos, barcodecn23, kdagencn23, isikirimancn23;
    /**
     * Static, so shared by every instance; tblisi is the '+'-delimited source string that
     * cetakJasperCn23 splits into report fields.
     */
    private static String tblbarcode, tblalamat, tblisi;
    private String TAG_origin ="origin";
    private String TAG_destination ="destination";
    private String TAG_kdn ="kdn";
    /**
     * XAPIKEY is replaced by Login.bacasetsapikey on each fetch, and XAPIKEYMODIF holds the
     * encoded form that is sent as the x-api-key header.
     */
    private String ori, desti, kodenm, XAPIKEY="123456", XAPIKEYMODIF="";
    private JSONArray Data_BK;
    private String TAG_kdagen ="kdagen";
    private String TAG_userid ="userid";
    private String TAG_barcode ="barcode";
    private String TAG_tanggal ="tanggal";
    private String TAG_isikiriman ="isikiriman";
    private String TAG_Data_BKnya ="Data_BK";
    private String TAG_time ="time";
    
    /**
     * Removes every row by deleting index 0 once for each row counted at the start, because the
     * rows shift up after each removal. Requires tabelkdpos() to have run first, since the model
     * field is null until then.
     */
    public void cleanTable() {
        int baris = tabelkdpos.getRowCount();
        for (int i = 0; i < baris; ++i) {
            tabelkdpos.removeRow(0);
        }
    }
    
    /**
     * Same row-by-row removal as cleanTable, applied to the tabelkdnegpos model; it needs that
     * model to be set before it is called.
     */
    public void cleanTable2() {
        int baris = tabelkdnegpos.getRowCount();
        for (int i = 0; i < baris; ++i) {
            tabelkdnegpos.removeRow(0);
        }
    }
    
    /**
     * Builds a fresh four-column model and installs it on the table, which drops any rows shown
     * before. The column widths are then capped: 40 for No, 200 for Barcode, 300 for Receiver, and
     * 0 for Description.
     */
    public void tabelkdpos() {
        tabelkdpos = new DefaultTableModel();
        jTablekodepos.setModel(tabelkdpos);
        tabelkdpos.addColumn("No");
        tabelkdpos.addColumn("Barcode");
        tabelkdpos.addColumn("Receiver");
        tabelkdpos.addColumn("Description");
        jTablekodepos.getColumnModel().getColumn(0).setMaxWidth(40);
        jTablekodepos.getColumnModel().getColumn(1).setMaxWidth(200);
        jTablekodepos.getColumnModel().getColumn(2).setMaxWidth(300);
        jTablekodepos.getColumnModel().getColumn(3).setMaxWidth(0);
    }
    
    /**
     * Reads both date spinners, fetches matching records and fills the table. An IOException or
     * JSONException raised inside the try shows the not-found dialog instead of reaching the
     * caller, so rows added before the failure stay visible.
     */
    private void getcn23() throws MalformedURLException, IOException, JSONException {
        
        // The spinner date is formatted as yyyy/MM/dd and then rebuilt from substrings 0–4, 5–7
        // and 8–10 as yyyy-MM-dd. The cast holds because initComponents gives the spinner a
        // SpinnerDateModel.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf.format(tglp);
        String tglaa = tgla.substring(0, 4);
        String tglab = tgla.substring(5, 7);
        String tglac = tgla.substring(8, 10);
        String tglap =  tglaa + "-" + tglab + "-"+ tglac;
       
        // The end date gets the same yyyy/MM/dd to yyyy-MM-dd rebuild as the start date.
        SimpleDateFormat sdfend = new SimpleDateFormat("yyyy/MM/dd");
        Date tglpend = (Date) jStglend.getValue();
        String tglb = sdfend.format(tglpend);
        String tglbb = tglb.substring(0, 4);
        String tglbc = tglb.substring(5, 7);
        String tglcd = tglb.substring(8, 10);
        String tglan =  tglbb + "-" + tglbc + "-"+ tglcd;
        
        try {
        XAPIKEY = Login.bacasetsapikey;
        StringXORer xtr2 = new StringXORer(); 
        // The key is encoded with the first 12 characters of Login.pasword; a password shorter
        // than 12 throws StringIndexOutOfBoundsException, and the catch below does not handle it.
        XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0,12));
            
            String isitglawal = tglap.replace(" ", "%20");
            String isitglakhir = tglan.replace(" ", "%20");
            // The two dates are joined with '&', and that '&' becomes '~' when the URL is built,
            // so the list parameter reads getcn23|start~end|agent|user|device.
            String isikeyword = isitglawal +"&"+isitglakhir;
            StringBuilder sb = new StringBuilder();
            String strURL = "http://"+Login.bacasetHost+"/goaraposmlo/listgetcn23?list=getcn23|"+isikeyword+"|"+Login.kodeagen+"|"+Login.userLogin+"|"+Login.deviceid;
            URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "~"));
            URLConnection conn = jSonString.openConnection();
            conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
            conn.setRequestProperty("Content-type", "application/json");
            // Read timeout of 80000 ms; a slower server raises an IOException, which the catch
            // below turns into the not-found dialog.
            conn.setReadTimeout(80000);
            // try-with-resources closes the reader even when parsing fails partway through.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
            String line;
            // n numbers rows continuously across every response line, so the second line's first
            // object continues the count after the last row of the first line.
            int n = 0;
            // Resetting the model here clears the previous fetch's rows only after the connection
            // opened successfully.
            tabelkdpos();
            if (reader.toString() != null){
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                // Each response line must be a complete JSON array on its own; a line holding
                // something else throws JSONException and stops the loop.
                JSONArray jObj1 = new JSONArray(line);
                    for (int i = 0; i < jObj1.length(); i++) {
                        
                        n = n+1;
                        // getString throws JSONException when a key is absent, so every object
                        // must carry all of these keys, or the fetch stops at that object. Only
                        // barcode, receiver and detailed_contents reach the table.
                        String time = jObj1.getJSONObject(i).getString("time");
                        String taxid = jObj1.getJSONObject(i).getString("taxid");
                        String sender = jObj1.getJSONObject(i).getString("sender");
                        String weight = jObj1.getJSONObject(i).getString("weight");
                        String barcode = jObj1.getJSONObject(i).getString("barcode");
                        String taxname = jObj1.getJSONObject(i).getString("taxname");
                        String receiver = jObj1.getJSONObject(i).getString("receiver");
                        String insurance = jObj1.getJSONObject(i).getString("insurance");
                        String sender_city = jObj1.getJSONObject(i).getString("sender_city");
                        String total_value = jObj1.getJSONObject(i).getString("total_value");
                        String sender_phone = jObj1.getJSONObject(i).getString("sender_phone");
                        String exchange_rate = jObj1.getJSONObject(i).getString("exchange_rate");
                        String receiver_city = jObj1.getJSONObject(i).getString("receiver_city");
                        String sender_status = jObj1.getJSONObject(i).getString("sender_status");
                        String postal_charges = jObj1.getJSONObject(i).getString("postal_charges");
                        String receiver_phone = jObj1.getJSONObject(i).getString("receiver_phone");
                        String sender_address = jObj1.getJSONObject(i).getString("sender_address");
                        String sender_country = jObj1.getJSONObject(i).getString("sender_country");
                        String sender_postcode = jObj1.getJSONObject(i).getString("sender_postcode");
                        String receiver_address = jObj1.getJSONObject(i).getString("receiver_address");
                        String detailed_contents = jObj1.getJSONObject(i).getString("detailed_contents");
                        
                        barcodecn23 = barcode;
                        kdagencn23 = receiver;
                        isikirimancn23 = detailed_contents;
                        // Row layout matches the columns from tabelkdpos(): running number,
                        // barcode, receiver, detailed_contents.
                        String[] rtr4 = {String.valueOf(n),barcodecn23,kdagencn23,isikirimancn23};
                        tabelkdpos.addRow(rtr4);
                    }
                }
                
               
            }
                
            }
        } catch (IOException | JSONException ex) {
            // Any read, connect or parse failure ends up here with the same message, whatever its
            // cause.
            JOptionPane.showMessageDialog(jPanel1, "Data tidak diketemukan", "Warning", JOptionPane.INFORMATION_MESSAGE);
            
        }
    }
    
    /**
     * Prints one CN23 report from tblisi and agent data in MenuUtama. MenuUtama.nostruk and the
     * count field of tblisi must parse as integers, or NumberFormatException escapes to the
     * caller.
     */
    private void cetakJasperCn23() throws FileNotFoundException, IOException, ClassNotFoundException, WriterException, InterruptedException, JRException {
        
        int nmstruk = Integer.parseInt(MenuUtama.nostruk);
        String itemttl = "", hscodettl = "", origin_countryttl = "", descriptionttl = "", quantityttl = "", beratbersihttl = "", valuettl = "",
                nmagenPos = MenuUtama.namaagen, nomorresiPos = String.valueOf(nmstruk), useridagenPos = MenuUtama.useridagen,
                kodenyaagenPos = MenuUtama.kdagen, kdacPos = MenuUtama.kdaccountAgen;

        // Combines agent code, today's day and month as ddMM, and the receipt number, for example
        // AG-ddMM/7 for agent AG and receipt 7.
        String gabunganPos = kodenyaagenPos + "-" + new SimpleDateFormat("ddMM").format(new Date())+ "/"+nomorresiPos;
//***************************** potong nilai dari string isi query pelanggan **************************************************************
        String[] potongtblisi = tblisi.split("(?<=[+])");
        for (int i = 0; i < potongtblisi.length; ++i) {
        }
        // Fixed fields sit at pieces 0 to 25; "%20" is removed here, not turned into a space, so
        // encoded spaces vanish from these values.
        String stringTanpaspasi0 = potongtblisi[0].replace("+", "").replace("%20", "");
        String barcode = potongtblisi[1].replace("+", "").replace("%20", "");   //1 barcode
        String time = potongtblisi[2].replace("+", "").replace("%20", "");   //2 time
        String sender = potongtblisi[3].replace("+", "").replace("%20", "");   //3 sender
        String sender_address = potongtblisi[4].replace("+", "").replace("%20", "");   //4 sender address
        String sender_phone = potongtblisi[5].replace("+", "").replace("%20", "");
        String sender_postcode = potongtblisi[6].replace("+", "").replace("%20", "");
        String sender_city = potongtblisi[7].replace("+", "").replace("%20", "");
        String sender_country = potongtblisi[8].replace("+", "").replace("%20", "");
        String receiver = potongtblisi[9].replace("+", "").replace("%20", "");   //9 receiver
        String receiver_address = potongtblisi[10].replace("+", "").replace("%20", "");
        String receiver_phone = potongtblisi[11].replace("+", "").replace("%20", "");
        String receiver_postcode = potongtblisi[12].replace("+", "").replace("%20", "");
        String receiver_city = potongtblisi[13].replace("+", "").replace("%20", "");
        String receiver_country = potongtblisi[14].replace("+", "").replace("%20", "");
        String exchange_rate = potongtblisi[15].replace("+", "").replace("%20", "");
        String total_value = potongtblisi[16].replace("+", "").replace("%20", "");
        String insurance = potongtblisi[17].replace("+", "").replace("%20", "");
        String postal_charges = potongtblisi[18].replace("+", "").replace("%20", "");
        String weight = potongtblisi[19].replace("+", "").replace("%20", "");
        String item_category = potongtblisi[20].replace("+", "").replace("%20", "");
        String taxid = potongtblisi[21].replace("+", "").replace("%20", "");
        String taxname = potongtblisi[22].replace("+", "").replace("%20", "");
        String isi = potongtblisi[23].replace("+", "").replace("%20", "");
        String baris = potongtblisi[24].replace("+", "").replace("%20", "");
        String njumlahitem = potongtblisi[25].replace("+", "").replace("%20", "");
        
//***************************** potong nilai dari string isi query pelanggan  **************************************************************
        
        Map paramsPosCn23 = new HashMap();
        List<PosBeanCn23> listOfDummyDataCn23 = new ArrayList<>();
                 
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
//**** get detail nya
       
             // item details follow index 24, fields separated by '~'
             int isidetailnya = Integer.parseInt(baris);
             for (int k = 0; k < isidetailnya; k++) {
                        System.out.println("ISIXJumlahDetail "+isidetailnya);
                        
                        // Same lookbehind split on '~', so each item piece gives seven fields that
                        // still end in '~' until replaced. Here "%20" becomes a space, unlike in
                        // the fixed fields.
                        String[] potongtisidetail = potongtblisi[24 + k+1].split("(?<=[~])");
                        for (int l = 0; l < potongtisidetail.length; ++l) {
                                    System.out.println(potongtisidetail[l]);
                            }
                        
                        String item_series = potongtisidetail[0].replace("~", "").replace("%20", " ");
                        String hscode = potongtisidetail[1].replace("~", "").replace("%20", " ");
                        String origin_country = potongtisidetail[2].replace("~", "").replace("%20", " ");
                        String description = potongtisidetail[3].replace("~", "").replace("%20", " ");
                        String quantity = potongtisidetail[4].replace("~", "").replace("%20", " ");
                        String beratbersih = potongtisidetail[5].replace("~", "").replace("%20", " ");
                        String value = potongtisidetail[6].replace("+", "").replace("%20", " ");
                        
                        // Each total gains a leading newline before every item, so two items A and
                        // B give "\nA\nB", one line per item in the report field.
                        itemttl = itemttl + "\n"+item_series;
                        hscodettl = hscodettl + "\n"+hscode;
                        origin_countryttl = origin_countryttl + "\n"+origin_country;
                        descriptionttl = descriptionttl + "\n"+description;
                        quantityttl = quantityttl + "\n"+quantity;
                        beratbersihttl = beratbersihttl + "\n"+beratbersih;
                        valuettl = valuettl + "\n"+value;
                       
                       
                        // Rebuilds the item as a '~'-joined string and appends it to njumlahitem
                        // after a '+', for the log line below.
                        String itemnya = item_series+"~"+hscode+"~"+origin_country+"~"+description+"~"+quantity+"~"+beratbersih+"~"+value;
                        njumlahitem = njumlahitem + "+" + itemnya;
                        System.out.println("total susunan : " +njumlahitem);
                        
             }
       
        // The accumulated multi-line totals are set only after the loop, so the bean carries every
        // item in a single record.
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
                
        // The data source wraps a list with exactly one bean, so the report is filled from one
        // record.
        JRBeanCollectionDataSource dataSourceCn23 = new JRBeanCollectionDataSource(listOfDummyDataCn23);
        System.out.println(dataSourceCn23.getRecordCount());        
        System.out.println(dataSourceCn23.toString());
        paramsPosCn23.put("author", "by : XYZ");
        try {   
            // The compiled report is loaded as a resource relative to this class's package;
            // printReport with false prints at once without showing a print dialog.
            JasperPrint printercn23 = JasperFillManager.fillReport(getClass().getResourceAsStream("laporancn23_test.jasper"),paramsPosCn23,dataSourceCn23);
            printercn23.setName("CU_LaporanCN23");
            JasperPrintManager.printReport(printercn23,false);
        } catch (JRException ex) {
            // Only a fill or print failure reaches this message; earlier parse or index errors
            // propagate to the caller.
            JOptionPane.showMessageDialog(null, "Printer belum terhubung");
            ex.printStackTrace();
        }
        
    }

    /**
     * Creates new form MloGetCn231 */
    public MloGetCn231() {
        // Components must exist before the window is sized and centered, because getWidth and
        // getHeight come from pack() inside initComponents.
        initComponents();
        // Centers the frame by subtracting half its size from half the screen size.
        setLocation((UM.width/2) - (getWidth()/2), (UM.height/2) - (getHeight()/2));
        // The icon path is relative to the process working directory, not the classpath.
        ImageIcon ico=new ImageIcon("../arapospay/IconMLOARA.png");
            this.setIconImage(ico.getImage());
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated layout code; the table starts with six empty rows and no columns until a fetch
        // installs the real model.
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTablekodepos = new javax.swing.JTable();
        jLabel3 = new javax.swing.JLabel();
        jStglend = new javax.swing.JSpinner();
        button1 = new java.awt.Button();
        jStglstart = new javax.swing.JSpinner();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // Closing this window disposes only this frame and leaves the JVM running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 204, 255));
        jPanel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.setName("Cari alamat tujuan"); // NOI18N

        jTablekodepos.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jTablekodepos.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // Placeholder model that tabelkdpos() replaces on the first successful connection.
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
        // The table is disabled, so it only displays rows and cannot be edited or selected.
        jTablekodepos.setEnabled(false);
        jTablekodepos.setRowHeight(20);
        jTablekodepos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTablekodeposMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTablekodepos);

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setText("GET CN23");

        jStglend.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // SpinnerDateModel makes getValue return a Date, which getcn23 relies on when it casts.
        jStglend.setModel(new javax.swing.SpinnerDateModel());
        jStglend.setToolTipText("Tanggal");
        jStglend.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jStglend.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jStglend.setEditor(new javax.swing.JSpinner.DateEditor(jStglend, "dd/MM/yyyy"));
        jStglend.setFocusable(false);
        jStglend.setOpaque(false);

        button1.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        button1.setLabel("CEK ");
        // The CEK button routes to button1ActionPerformed, which asks for confirmation before
        // fetching.
        button1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                button1ActionPerformed(evt);
            }
        });

        jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jStglstart.setModel(new javax.swing.SpinnerDateModel());
        jStglstart.setToolTipText("Tanggal");
        jStglstart.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jStglstart.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jStglstart.setEditor(new javax.swing.JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));
        jStglstart.setFocusable(false);
        jStglstart.setOpaque(false);

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("Awal");

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("Akhir");

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 133, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(67, 67, 67)
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, 112, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 49, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGap(45, 45, 45)
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 46, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addComponent(jStglend, javax.swing.GroupLayout.PREFERRED_SIZE, 112, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(61, 61, 61)
                                        .addComponent(button1, javax.swing.GroupLayout.PREFERRED_SIZE, 89, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                        .addGap(0, 64, Short.MAX_VALUE))
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(6, 6, 6)
                .addComponent(jLabel3)
                .addGap(27, 27, 27)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(button1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jStglend, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 374, Short.MAX_VALUE)
                .addGap(27, 27, 27))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Empty handler; clicks on the table do nothing.
     */
    private void jTablekodeposMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTablekodeposMouseClicked
        
    }//GEN-LAST:event_jTablekodeposMouseClicked

    private void button1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_button1ActionPerformed
            // A fetch happens only on YES; NO returns, and closing the dialog falls through both
            // branches and does nothing as well.
            int ketik = JOptionPane.showConfirmDialog(jPanel1, "ANDA AKAN CEK RINCIAN CN23", "Pertanyaan", JOptionPane.YES_NO_OPTION);
            if (ketik == JOptionPane.YES_OPTION) {
                try {
                    // getcn23 handles its own IO and JSON errors with a dialog, so these catches
                    // log only exceptions thrown outside its inner try.
                    getcn23();
                } catch (MalformedURLException ex) {
                    Logger.getLogger(MloGetCn231.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(MloGetCn231.class.getName()).log(Level.SEVERE, null, ex);
                } catch (JSONException ex) {
                    Logger.getLogger(MloGetCn231.class.getName()).log(Level.SEVERE, null, ex);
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
        try {
            // Uses Nimbus when it is installed and otherwise keeps the default look and feel; any
            // setup failure is logged and startup continues.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(MloGetCn231.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(MloGetCn231.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(MloGetCn231.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(MloGetCn231.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new MloGetCn231().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private java.awt.Button button1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * jStglend holds the end date and jStglstart the start date of the range sent to the server.
     */
    private javax.swing.JSpinner jStglend;
    private javax.swing.JSpinner jStglstart;
    private javax.swing.JTable jTablekodepos;
    // End of variables declaration//GEN-END:variables
}
