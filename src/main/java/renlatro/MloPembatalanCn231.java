/*
 * Runs a window that cancels a CN23 shipment by the 15-character barcode typed into it. The
 * constructor builds the form and loads the sheet values from "resparamgetsheet.par" into fields;
 * pressing or Enter-ing OK asks for confirmation and then calls pembatalancn23. That method builds
 * a jPOS ISO 8583 0200 message from those sheet fields, the barcode and MenuUtama and Login
 * session values, sends it over a channel from KonekPort, and reports the reply's field 39 code in
 * a dialog. A cancellation cannot be sent until the sheet values have been loaded, because
 * pembatalancn23 stops when the sheet's transdocid is null. pembatalancn23_ori sends the same kind
 * of request as an HTTP GET instead and reads a JSON "rc"/"desc" reply.
 */
package renlatro;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.FungsiUpdateMenuUtama_BatalCN23;
import util.StringXORer;

/**
 * Pembatalan Kiriman CN23
 */
public class MloPembatalanCn231 extends javax.swing.JFrame {
    private DefaultTableModel tabelkdpos, tabelkdnegpos;
    private static final String TAG_SUKSES = "sukses";
    /**
     * Screen size read once at construction; the constructor uses it to center the frame.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    
    private String poskode, alamat, kotapos, barcodecn23, kdagencn23, isikirimancn23;
    private String TAG_origin = "origin", TAG_destination = "destination", TAG_kdn = "kdn";
    private String ori, desti, kodenm;
    /**
     * Only a starting value: pembatalancn23_ori overwrites it with Login.bacasetsapikey before
     * building the request header.
     */
    private String XAPIKEY = "123456";
    /**
     * Header value sent as "x-api-key", rebuilt on each HTTP call from XAPIKEY and the first 12
     * characters of Login.pasword.
     */
    private String XAPIKEYMODIF = "";
    private JSONArray Data_BK = null;
    
    private String TAG_kdagen = "kdagen", TAG_userid = "userid";
    private String TAG_barcode = "barcode";
    private String TAG_tanggal = "tanggal";    
    private String TAG_isikiriman = "isikiriman";
     
    /**
     * isi47 is rebuilt for every ISO request and kept in this field after the call.
     */
    private String isi47, thblnhari;
    
    /**
     * Channel opened fresh by KonekPort for each cancellation and disconnected in the finally
     * block, so nothing is held open between calls.
     */
    private CustomChannel soket;
    /**
     * Reply of the last ISO exchange; it is reset to null before receive so that the catch block
     * can tell a missing reply from a failure while handling a received one.
     */
    private ISOMsg reply_batalcn23;  
    /**
     * Filled only by bacaparamgetsheet from the first five entries of the sheet file; transdocid
     * and uniquemainagenid feed field 48 of the ISO request, and they remain null when the file is
     * missing.
     */
    private String respcodegetsheet_pembatalancn, transdocidgetsheet_pembatalancn, sheetnumbergetsheet_pembatalancn, uniquemainagenidgetsheet_pembatalancn, mainagenidgetsheet_pembatalancn;
    
 
    /**
     * Cancels through the HTTP service: it builds a GET URL whose "list" query value joins the
     * barcode plus status "x", agent code, user and device id with "|". It sends the modified API
     * key as a header and shows the rc and desc fields from the JSON reply.
     */
    private void pembatalancn23_ori() throws MalformedURLException, IOException, JSONException {
        // Input must be exactly 15 characters, spaces included; any other length clears the field
        // and stops before any network call.
        if (jTextbarcode.getText().length() != 15) {
            JOptionPane.showMessageDialog(rootPane, "jumlah input harus 15 digit");
            jTextbarcode.setText("");
        } else if ("".equals(jTextbarcode.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Nomor Barcode tidak boleh kosong", "Warning", JOptionPane.YES_OPTION);
            jTextbarcode.setText("");
        } else {
            try {
                XAPIKEY = Login.bacasetsapikey;
                StringXORer xtr2 = new StringXORer();
                // Key derived per call from the configured API key and the first 12 characters of
                // the login password; a password shorter than 12 characters makes substring throw,
                // which the Throwable catch turns into the not-found dialog.
                XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));
                              
                // Spaces inside the barcode are percent-encoded before the value is placed into
                // the URL.
                String isibarcode = jTextbarcode.getText().replace(" ", "%20");                
                String status = "x";
                // The status flag "x" is joined with "&", which the URL step below turns into "-",
                // so barcode "ABC" travels as "ABC-x".
                String isibarcodenya = isibarcode +"&"+status;
                
                StringBuilder sb = new StringBuilder();                
                String strURL = "http://" + Login.bacasetHost + "/goaraposmlo/" + "listpembatalancn23?list=pembatalancn23"
                        + "|" + isibarcodenya 
                        + "|" + Login.kodeagen
                        + "|" + Login.userLogin 
                        + "|"+ Login.deviceid;
               
                // Replacing "&" with "-" across the whole URL keeps the joined value inside the
                // single "list" parameter instead of starting a new query parameter.
                URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));               
                final URLConnection conn = jSonString.openConnection();
                conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
                conn.setRequestProperty("Content-type", "application/json");
                // Read timeout of 80 seconds; a slower server makes getInputStream or readLine
                // throw, which ends up in the "Data tidak diketemukan" dialog.
                conn.setReadTimeout(80000);
                
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                String rc = "";
                String desc = "";
                if (reader.toString() != null) {
                    // The accumulated buffer is parsed after every line, so the reply must be a
                    // complete JSON object on its first line; a partial object makes the parse
                    // throw and lands in the catch.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                        String jsonhitung = sb.toString();
                        final JSONObject jObj1 = new JSONObject(jsonhitung);
                        for (int i = 0; i < jObj1.length(); i++) {                            
                            // Both keys must exist and hold strings, otherwise get or the cast
                            // throws; the loop only re-reads the same two keys, so the last values
                            // read are the ones shown.
                            rc = (String) jObj1.get("rc");
                            desc = (String) jObj1.get("desc");
                        }
                    }
                    JOptionPane.showMessageDialog(null, "Respon ( " + rc + " ) " + desc);
                }                
            } catch (Throwable t) {
                // Every failure in this block, including network, parsing and key errors, is
                // reported with the same "data not found" warning and nothing is logged.
                JOptionPane.showMessageDialog(jPanel1, "Data tidak diketemukan", "Warning", JOptionPane.INFORMATION_MESSAGE);              
            }           
        }
    }
    
    /**
     * Cancels through the ISO 8583 host: after validating the barcode and the loaded sheet id, it
     * fills a 0200 request, sends it and waits for one reply. It then picks a dialog from the
     * reply's response code in field 39; on "00" it also passes the reply to
     * FungsiUpdateMenuUtama_BatalCN23 to update the main menu data.
     */
    private void pembatalancn23() throws MalformedURLException, IOException, JSONException, ISOException, NoSuchAlgorithmException {
        // Same 15-character rule as the HTTP variant; a rejected input is cleared so the user
        // retypes it.
        if (jTextbarcode.getText().length() != 15) {
            JOptionPane.showMessageDialog(rootPane, "jumlah input harus 15 digit");
            jTextbarcode.setText("");
        } else if ("".equals(jTextbarcode.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Nomor Barcode tidak boleh kosong", "Warning", JOptionPane.YES_OPTION);
            jTextbarcode.setText("");
        } else {
                       
            String uniquemainagenid = uniquemainagenidgetsheet_pembatalancn;              
            // The barcode gets a "CN23:" prefix, and that prefixed form is reused in both fields
            // 47 and 48.
            String isibarcode = "CN23:" + jTextbarcode.getText().replace(" ", "%20");
            String agenid = MenuUtama.kdaccountAgen;
            String officerid =  MenuUtama.kdagen;
            String transdocid = transdocidgetsheet_pembatalancn;
            // A null transdocid means bacaparamgetsheet found no sheet file, so the request is not
            // built and the user is told to fetch the sheet first.
            if (transdocid == null) {
                JOptionPane.showMessageDialog(null, "BELUM GEST SHEET,\n Mohon lakukan GESTSHEET", "Warning", JOptionPane.WARNING_MESSAGE);
                return;
            }
            
            // Field 48 joins five values with "-": uniquemainagenid, prefixed barcode, agent
            // account, officer code and trimmed transdocid, for example "U1-CN23:ABC-A9-K7-T55". A
            // null uniquemainagenid is concatenated as the text "null".
            String isibarcodenya = uniquemainagenid 
                    + "-" + isibarcode
                    + "-" + agenid
                    + "-" + officerid
                    + "-" + transdocid.trim();          
            
            ISOMsg networkReq = new ISOMsg();
            long tempx = 211105;
            long strID = 2145678901;
            // MTI 0200 is the ISO 8583 financial-transaction request class; the reply's field 39
            // is read as its response code further down.
            networkReq.setMTI("0200");
            networkReq.set(3, "192500");
            networkReq.set(4, "0");            
            Date currentTime = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
            // Field 7 uses GMT in MMddHHmmss form, while fields 12 and 13 below use the JVM's
            // default time zone, so the two can show different hours or even different days.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            networkReq.set(7, sdf.format(currentTime));
            // The stand number goes into field 11 and is also passed to BuatOngguh below, so both
            // fields must use the same value.
            String buatstand = new BuatStandNumber().standnumber();
            networkReq.set(11, buatstand);
            networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
            networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
            Calendar cal = Calendar.getInstance();
            // Field 15 carries tomorrow's date as MMdd; for example, Calendar rolls 31 December
            // over to "0101".
            cal.add(Calendar.DATE, 1);
            networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
            networkReq.set(18, "5111");
            networkReq.set(32, "000114");           
            networkReq.set(37, "000000000000");            
            String isi41 = "P00" + MenuUtama.kdagen;
            networkReq.set(41, isi41);
            String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
            StringXORer xtr = new StringXORer();
            // Field 45 is the agent code, device id and asset code joined with ":" and then
            // encoded with the first 12 password characters, the same key scheme as the HTTP
            // header.
            networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));            
            String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
            networkReq.set(46, isi46);            
            // Field 47 joins the prefixed barcode with fixed text and Login.kdaccount using "-",
            // so a barcode containing "-" changes how the parts split.
            isi47 = isibarcode + "-CN23 Batal-CN23 Batal-700051-kota-" + Login.kdaccount + "-1";
            networkReq.set(47, isi47);
            networkReq.set(48, isibarcodenya);
            networkReq.set(49, "360");
            String isi57 = "user_id&password-   CANCEL CN23 ";
            networkReq.set(57, isi57);
            String isi58 = "isi58a:isi58b:isi58c";            
            networkReq.set(58, isi58);
            networkReq.set(61, MenuUtama.ipadd);            
            
            // The value for field 62 is computed by BuatOngguh from the stand number and field 46;
            // the stream is drained in 1 KB chunks and decoded as UTF-8.
            InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = onguh1.read(buffer)) != -1) {
                result.write(buffer, 0, length);
            } String onguh = result.toString("UTF-8");      
            networkReq.set(62, onguh);           
            networkReq.set(63, "700051");
            
            KonekPort kmp = new KonekPort();
            soket = kmp.OpenChanel();
            // This try/finally disconnects the socket on every path, including exceptions thrown
            // while connecting or sending, but those exceptions are not caught here and propagate
            // to the OK handlers, which only log them.
            try {
            soket.connect();
            // If the first connect left the channel unconnected, a second attempt is made before
            // sending; there is no further retry.
            if (!soket.isConnected()) {                
                soket.connect();
            }            
            // Receive waits up to 60 seconds for the host's reply.
            soket.setTimeout(60000);
            soket.send(networkReq);                    
            reply_batalcn23 = null;
            try{
                reply_batalcn23 = soket.receive();            
                
                if (reply_batalcn23 != null) {
                    String str39rp = reply_batalcn23.getString(39);

                    // Java matches case labels wherever they sit in the switch, so "02", "03",
                    // "04" and "68" still reach their own branches even though default is written
                    // before them; every other code shows field 58 as its message.
                    switch (str39rp){              
                        case"00":{                 
                            reply_batalcn23.getString(63);
                            reply_batalcn23.getString(48);               
                            reply_batalcn23.getString(57);

                            // update data MenuUtama
                            FungsiUpdateMenuUtama_BatalCN23 fum = new FungsiUpdateMenuUtama_BatalCN23(reply_batalcn23);
                            fum.update();                        
                            String str58rp = reply_batalcn23.getString(58);
                            JOptionPane.showMessageDialog(null, "Respon ( " + str39rp + " ) " + str58rp);                       
                            break;
                        }
                        default:{
                            String str58rp=reply_batalcn23.getString(58);
                            JOptionPane.showMessageDialog(null, "Respon ( " + str39rp + " ) " + str58rp);                
                            break;
                        }
                        case "02":
                            JOptionPane.showMessageDialog(null, "Resi kiriman belum dibatalkan");                                        
                            break;
                        case "03":
                            JOptionPane.showMessageDialog(null, "Backsheet tidak valid");                                        
                            break;
                        case "04":
                            JOptionPane.showMessageDialog(null, "Backsheet sudah tutup");                                        
                            break;
                        case "68":
                            JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");                                       
                            break;
                    }                   
                }
            } catch (Throwable t) {
                // A null reply here means receive itself failed, such as on the 60-second timeout,
                // so the failure is reported as code 68 without logging.
                if (reply_batalcn23 == null) {
                    JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
                } else {
                    Logger.getLogger(MloPembatalanCn231.class.getName()).log(Level.SEVERE, null, t);
                    JOptionPane.showMessageDialog(null, "Error: " + t);
                }
                // Cleared so that a failed exchange leaves no stale reply behind for a later call.
                reply_batalcn23 = null;
            }
            } finally {
                soket.disconnect();
            }
        }
    }
    
    /**
     * Loads the sheet values from "resparamgetsheet.par" in the working directory through param.
     * It expects at least five entries, in the order response code, transdocid, sheet number,
     * unique main agent id and main agent id.
     */
    private void bacaparamgetsheet() throws IOException {
        File filegscek = new File("resparamgetsheet.par");
        // When the file is absent, the fields keep their previous values, null on first load, and
        // only a warning is shown.
        if (filegscek.exists()) {
            File file = param.setFile("resparamgetsheet.par");
            String[] hasil = param.fileRead(file);
            for (String s : hasil) {
            }
            respcodegetsheet_pembatalancn = hasil[0];
            transdocidgetsheet_pembatalancn = hasil[1];
            sheetnumbergetsheet_pembatalancn = hasil[2];
            uniquemainagenidgetsheet_pembatalancn = hasil[3];
            mainagenidgetsheet_pembatalancn = hasil[4];
        } else {
            JOptionPane.showMessageDialog(null, "BELUM GEST SHEET,\n Mohon lakukan GESTSHEET", "Warning", JOptionPane.WARNING_MESSAGE);
        }
    }
    
    /**
     * Creates new form MloPembatalanCn231
     * @throws java.io.IOException
     */
    public MloPembatalanCn231() throws IOException {
        initComponents();  
        // Centers the packed frame on the screen; this needs initComponents and its pack() to run
        // first so that getWidth and getHeight are real sizes.
        setLocation(UM.width / 2 - getWidth() / 2, UM.height / 2 - getHeight() / 2);
        // The icon path is relative to the working directory; ImageIcon does not throw for a
        // missing file, so the frame simply has no usable icon.
        ImageIcon ico =new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage());
        // Read at construction only, so a sheet fetched while this window is open is not picked up
        // until a new window is created.
        bacaparamgetsheet();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        label1 = new java.awt.Label();
        jTextbarcode = new javax.swing.JTextField();
        panel1 = new java.awt.Panel();
        jToggleButton1 = new javax.swing.JToggleButton();
        jButtonOK = new javax.swing.JToggleButton();

        // Closing the window disposes only this frame and leaves the application running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 204, 255));
        jPanel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.setName("Cari alamat tujuan"); // NOI18N

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setText("PEMBATALAN CN23");

        label1.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label1.setText("BARCODE");

        jTextbarcode.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTextbarcode.setToolTipText("");
        // Enter in the barcode field only moves focus to OK; the cancellation itself still needs
        // confirmation.
        jTextbarcode.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextbarcodeKeyPressed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 169, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(41, 41, 41)
                        .addComponent(label1, javax.swing.GroupLayout.PREFERRED_SIZE, 72, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(22, 22, 22)
                        .addComponent(jTextbarcode, javax.swing.GroupLayout.PREFERRED_SIZE, 161, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(76, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(6, 6, 6)
                .addComponent(jLabel3)
                .addGap(27, 27, 27)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jTextbarcode, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(label1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(23, Short.MAX_VALUE))
        );

        panel1.setBackground(new java.awt.Color(153, 204, 255));

        jToggleButton1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jToggleButton1.setText("KEMBALI");
        jToggleButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jToggleButton1ActionPerformed(evt);
            }
        });
        jToggleButton1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jToggleButton1KeyPressed(evt);
            }
        });

        jButtonOK.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonOK.setText("OK");
        jButtonOK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });
        jButtonOK.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButtonOKKeyPressed(evt);
            }
        });

        javax.swing.GroupLayout panel1Layout = new javax.swing.GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(74, 74, 74)
                .addComponent(jButtonOK, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(57, 57, 57)
                .addComponent(jToggleButton1)
                .addContainerGap(74, Short.MAX_VALUE))
        );
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panel1Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jToggleButton1)
                    .addComponent(jButtonOK))
                .addContainerGap())
        );

        // The top panel keeps its preferred height and the button panel is pushed to the bottom by
        // the flexible gap between them.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(panel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(panel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0))
        );

        // Sizes the frame to the layout's preferred sizes; the constructor relies on this for
        // centering.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Blocks moving on with an empty barcode; the length check happens only later, in
     * pembatalancn23.
     */
    private void jTextbarcodeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextbarcodeKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER){
            if ("".equals(jTextbarcode.getText())) {
                JOptionPane.showMessageDialog(null, "Barcode tidak boleh kosong", "Warning", JOptionPane.WARNING_MESSAGE);
            } else {
                // Resets the field's color and font to plain black text once a value is accepted.
                jTextbarcode.setForeground(Color.BLACK);
                jTextbarcode.setFont(new java.awt.Font("Tahoma", 0, 14));
                jButtonOK.requestFocus();
            }
        }
    }//GEN-LAST:event_jTextbarcodeKeyPressed

    /**
     * Sends the cancellation only after a Yes in the confirmation dialog; checked exceptions from
     * pembatalancn23 are logged without any dialog to the user.
     */
    private void jButtonOKActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonOKActionPerformed
        int ketik = JOptionPane.showConfirmDialog(jPanel1, "ANDA AKAN PEMBATALAN CN23", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            try {
                pembatalancn23();
            } catch (MalformedURLException ex) {
                Logger.getLogger(MloPembatalanCn231.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(MloPembatalanCn231.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(MloPembatalanCn231.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ISOException ex) {
                Logger.getLogger(MloPembatalanCn231.class.getName()).log(Level.SEVERE, null, ex);
            } catch (NoSuchAlgorithmException ex) {
                Logger.getLogger(MloPembatalanCn231.class.getName()).log(Level.SEVERE, null, ex);
            }            
        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }//GEN-LAST:event_jButtonOKActionPerformed

    private void jToggleButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jToggleButton1ActionPerformed
        dispose();
    }//GEN-LAST:event_jToggleButton1ActionPerformed

    /**
     * Keyboard version of OK: only Enter acts, and after the exchange, or after the dialog is
     * closed without an answer, focus moves to KEMBALI.
     */
    private void jButtonOKKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButtonOKKeyPressed
        if (evt.getKeyCode() != KeyEvent.VK_ENTER) {
            return;
        }
        int ketik = JOptionPane.showConfirmDialog(jPanel1, "ANDA AKAN PEMBATALAN CN23", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            try {
                pembatalancn23();
            } catch (MalformedURLException ex) {
                Logger.getLogger(MloPembatalanCn231.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(MloPembatalanCn231.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(MloPembatalanCn231.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ISOException ex) {
                Logger.getLogger(MloPembatalanCn231.class.getName()).log(Level.SEVERE, null, ex);
            } catch (NoSuchAlgorithmException ex) {
                Logger.getLogger(MloPembatalanCn231.class.getName()).log(Level.SEVERE, null, ex);
            }            
        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
        jToggleButton1.requestFocus();
    }//GEN-LAST:event_jButtonOKKeyPressed

    /**
     * Any key pressed while KEMBALI has focus closes the window, not just Enter.
     */
    private void jToggleButton1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jToggleButton1KeyPressed
        dispose();
    }//GEN-LAST:event_jToggleButton1KeyPressed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Selects Nimbus when it is installed; otherwise the default look and feel stays in
            // place.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(MloPembatalanCn231.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created on the event dispatch thread; an IOException from the
            // constructor is only logged, and no window appears.
            public void run() {
                try {
                    new MloPembatalanCn231().setVisible(true);
                } catch (IOException ex) {
                    Logger.getLogger(MloPembatalanCn231.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JToggleButton jButtonOK;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    /**
     * Source of the barcode read by both cancellation methods, which clear it when its length is
     * wrong.
     */
    private javax.swing.JTextField jTextbarcode;
    /**
     * KEMBALI button; a click or any key press on it disposes the window.
     */
    private javax.swing.JToggleButton jToggleButton1;
    private java.awt.Label label1;
    private java.awt.Panel panel1;
    // End of variables declaration//GEN-END:variables
}
