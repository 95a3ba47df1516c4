/*
 * Swing window that collects a customer number, a payment amount, a status code and a product
 * code, sends them as a jPOS ISO 8583 "0200" request over a channel from KonekPort, and reacts to
 * the single reply. Pressing OK runs Cekstatusbpjs, which checks the three required fields and
 * fills the request from the form text and from static values held in MenuUtama, Login and Bpjs.
 * It then waits up to sixty seconds for the reply. The reply code in field 39 selects a message.
 * On "00" with a product prefix of P09, one of two receipt writers is chosen from
 * Login.bacasetprinter. Both writers read reply_cekstatus and nmasuransi, which Cekstatusbpjs
 * sets, so they can only run after it has stored a reply.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;
import org.json.JSONException;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.StringXORer;

public class CS_Bpjs extends javax.swing.JFrame {
    /**
     * Channel opened anew in each Cekstatusbpjs call and disconnected at its end; nothing else in
     * the class uses it.
     */
    CustomChannel soket;
    /**
     * Screen size read once when the frame is built; the constructor uses it only to centre the
     * window.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Last reply received by Cekstatusbpjs. Both receipt writers read their fields from it, and it
     * is set back to null when receiving or handling a reply throws.
     */
    private ISOMsg reply_cekstatus;
    /**
     * Insurer name copied from Bpjs.namaasuransi on every request, or "ASURANSI" when that is
     * null. It is written into field 47 and centred on both receipts.
     */
    private String nmasuransi=" ";
    String periode;
    private String adminpdam = null;
    private long jumlahbulanbayar = 0;
    /**
     * Field 47 text of the last request, rebuilt on every call.
     */
    private String isi47 = "";
    private String isi47a = "";
    /**
     * Customer-number part of field 48: the number with hyphens turned into dots, plus "|" and a
     * two-digit month when the month box is enabled.
     */
    private String isi48 = "";
    private String Nomorresi = "";
    private String standakhirbanget="";
    
    /**
     * Builds the form and centres it by placing its top-left corner at half the screen size minus
     * half the window size. It puts the cursor in the customer-number box and greys out the date
     * spinner, whose value the request never reads.
     */
    public CS_Bpjs() {
        initComponents();
        setLocation(UM.width / 2 - this.getWidth() / 2, UM.height / 2 - this.getHeight() / 2);
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());
        idpel.requestFocus();
        jStglstart.setEnabled(false);
    }

    /**
     * Creates the labels, the four input boxes, the date spinner and the two buttons, wires the
     * buttons to their handlers, and lays everything out in one coloured panel. The constructor
     * needs this to run first, because its centring uses the size set by pack.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        panel1 = new java.awt.Panel();
        jLabel3 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jStglstart = new javax.swing.JSpinner();
        jLabel1 = new javax.swing.JLabel();
        idpel = new javax.swing.JTextField();
        jButtonOK = new javax.swing.JButton();
        jButtonKeluar = new javax.swing.JButton();
        bit4 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        bit11 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        bit63 = new javax.swing.JTextField();
        bln = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();

        // Closing the window only disposes this frame, so a host application that opened it keeps
        // running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        panel1.setBackground(new java.awt.Color(0, 255, 255));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("LAPORAN CETAK STATUS PDAM");
        jLabel3.setToolTipText("");

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("TANGGAL");

        jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // Spinner starts at the current date with no lower or upper bound.
        jStglstart.setModel(new javax.swing.SpinnerDateModel(new java.util.Date(), null, null, java.util.Calendar.ERA));
        jStglstart.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jStglstart.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jStglstart.setEditor(new javax.swing.JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("NO VIRTUAL");
        jLabel1.setToolTipText("");

        idpel.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        jButtonOK.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonOK.setText("OK");
        jButtonOK.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // OK goes through jButtonOKActionPerformed, which sends the request; KELUAR below only
        // closes the window.
        jButtonOK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });

        jButtonKeluar.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonKeluar.setText("KELUAR");
        jButtonKeluar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jButtonKeluar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonKeluarActionPerformed(evt);
            }
        });

        bit4.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel4.setText("TTL BAYAR");
        jLabel4.setToolTipText("");

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel5.setText("KD STATUS");
        jLabel5.setToolTipText("");

        bit11.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel6.setText("KD PRODUK");
        jLabel6.setToolTipText("");

        bit63.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        bln.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel7.setText("Bln");

        // Rows in the panel pair each label with its box at a fixed label width of 95; the month
        // box sits on the customer-number row.
        javax.swing.GroupLayout panel1Layout = new javax.swing.GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(29, 29, 29)
                        .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addComponent(jLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(bit4, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, Short.MAX_VALUE))
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18)
                                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addGroup(panel1Layout.createSequentialGroup()
                                        .addComponent(idpel, javax.swing.GroupLayout.PREFERRED_SIZE, 176, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(jLabel7)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 7, Short.MAX_VALUE)
                                        .addComponent(bln, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE))))
                            .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                .addGroup(panel1Layout.createSequentialGroup()
                                    .addComponent(jLabel6, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addGap(18, 18, 18)
                                    .addComponent(bit63, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(panel1Layout.createSequentialGroup()
                                    .addComponent(jLabel5, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addGap(18, 18, 18)
                                    .addComponent(bit11, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(38, 38, 38)
                        .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 332, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(95, 95, 95)
                        .addComponent(jButtonOK, javax.swing.GroupLayout.PREFERRED_SIZE, 89, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(jButtonKeluar)))
                .addGap(27, 27, 27))
        );
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(jLabel3)
                .addGap(18, 18, 18)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(idpel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bln, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(bit4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(bit11, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(bit63, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 26, Short.MAX_VALUE)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonOK)
                    .addComponent(jButtonKeluar))
                .addGap(25, 25, 25))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The content pane holds just panel1, and it stretches panel1 vertically to fill the
        // frame.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(panel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(panel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Sizes the frame from the preferred sizes above; the constructor reads this size to
        // centre the window.
        pack();
    }// </editor-fold>                        

    /**
     * Runs the whole request on the event thread, so the window does not respond while it waits
     * for the reply.
     */
    private void jButtonOKActionPerformed(java.awt.event.ActionEvent evt) {                                          
        try {
            Cekstatusbpjs();
            // Cekstatusbpjs returns quietly when a required box is empty, so the same check is
            // repeated here. In that case the window stays open, and because the return skips the
            // last line the button stays enabled for another try.
            if ("".equals(idpel.getText()) || "".equals(bit4.getText()) || "".equals(bit11.getText())) {
                return;
            }
            // With all three boxes filled, the window closes after the request whatever reply code
            // came back; the receipt and dialogs are produced before this point.
            dispose();
        } catch (ParseException ex) {
            Logger.getLogger(CS_Bpjs.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ISOException ex) {
            Logger.getLogger(CS_Bpjs.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(CS_Bpjs.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(CS_Bpjs.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JSONException ex) {
            Logger.getLogger(CS_Bpjs.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Reached after dispose or after a logged exception, so an exception leaves an open window
        // with the OK button disabled.
        jButtonOK.setEnabled(false);
    }                                         

    private void jButtonKeluarActionPerformed(java.awt.event.ActionEvent evt) {                                              
        dispose();
    }                                             

    /**
     * Standalone start: tries the Nimbus look and feel, then creates and shows the frame on the
     * event dispatch thread.
     */
    public static void main(String args[]) {
        try {
            // Stops at the first look and feel named Nimbus; if none is installed, the default
            // stays and nothing is logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(CS_Bpjs.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(CS_Bpjs.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(CS_Bpjs.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(CS_Bpjs.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new CS_Bpjs().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JTextField bit11;
    private javax.swing.JTextField bit4;
    private javax.swing.JTextField bit63;
    private javax.swing.JTextField bln;
    private javax.swing.JTextField idpel;
    private javax.swing.JButton jButtonKeluar;
    private javax.swing.JButton jButtonOK;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JSpinner jStglstart;
    private java.awt.Panel panel1;
    // End of variables declaration                   
    
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

    /**
     * Builds, sends and answers one request. Checks stop at the first empty required box with a
     * warning and a plain return, not an exception. The request fields come from the form, the
     * clock, BuatStandNumber, BuatOngguh and shared static state. The reply is stored in
     * reply_cekstatus before any receipt is written. Exceptions raised before the send propagate
     * to the caller. Everything from receive onward is caught here.
     */
    private void Cekstatusbpjs()throws ParseException, ISOException, IOException, NoSuchAlgorithmException, JSONException {
        // Only exactly empty text counts as missing; a box holding only spaces passes and is sent
        // as it is.
        if (("".equals(idpel.getText()))) {
            JOptionPane.showMessageDialog(rootPane, "IDPEL tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            idpel.setText("");
            return;
        }
        if (("".equals(bit4.getText()))) {
            JOptionPane.showMessageDialog(rootPane, "Total Bayar tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            bit4.setText("");
            return;
        }
        if (("".equals(bit11.getText()))) {
            JOptionPane.showMessageDialog(rootPane, "Kode Status tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            bit11.setText("");
            return;
        }
        ISOMsg networkReq = new ISOMsg();
        long tempx = 211105L;
        long strID = 2145678901L;
        // Fixed message type and processing code for this request.
        networkReq.setMTI("0200");
        networkReq.set(3, "382000");
        // Amount is sent exactly as typed, with no formatting or padding here.
        networkReq.set(4, bit4.getText());
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        // Field 7 is formatted in GMT, while fields 12 and 13 below use the default time zone, so
        // near midnight their dates can differ.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));
        // The same number goes into field 11 and into BuatOngguh below, so both carry one value.
        String buatstand = new BuatStandNumber().standnumber();
        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        Calendar cal = Calendar.getInstance();
        // Field 15 is tomorrow's month and day; Calendar.add rolls over months and years, so on 31
        // December it reads "0101".
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18, "5131");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        // Field 41 is "000" followed by the agent code.
        String isi41 = "000" + MenuUtama.kdagen;
        networkReq.set(41, isi41);
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();
        // Field 45 joins agent code, device id and asset code with colons and encodes them with
        // StringXORer using the first twelve characters of Login.pasword. A stored password
        // shorter than twelve characters throws StringIndexOutOfBoundsException, which is not one
        // of the exceptions the button handler catches.
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        // These five colon-joined values also feed BuatOngguh below, so field 62 depends on field
        // 46.
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
        networkReq.set(46, isi46);
        nmasuransi=Bpjs.namaasuransi;
        if(nmasuransi==null){
            nmasuransi="ASURANSI";
        }
        String str63rpcekstatus = bit63.getText();
        // The trimmed product code decides whether a month suffix is sent. For both listed codes
        // the month box is enabled and overwritten with "01" before it is read, so the month sent
        // is "01". Any other code disables the box and sets "00".
        if (str63rpcekstatus.trim().equals("P09007")) {
                    bln.setEnabled(true);
                    bln.setText("01");
                }else if(str63rpcekstatus.trim().equals("P09009")) {
                    bln.setEnabled(true);
                    bln.setText("01");
                }else{
                    bln.setEnabled(false);
                    bln.setText("00");
                }
        
        // Field 47 carries the untrimmed product code between the insurer name and fixed literal
        // words.
        isi47 = idpel.getText() + "-asuransi-" + nmasuransi + "-" + str63rpcekstatus + "-kota-kdacc-jmltrx";
        networkReq.set(47, isi47);
        if(bln.isEnabled()){
            // The month is prefixed with "00" and then cut to its last two characters. For "1",
            // "001" gives "01"; for "01", "0001" gives "01". With customer number "12-345" the
            // result is "12.345|01".
            isi48 = idpel.getText().replace("-", ".")+"|"+("00"+bln.getText().trim()).subSequence(bln.getText().trim().length(), ("00"+bln.getText().trim()).length());
        }else{
            isi48 = idpel.getText().replace("-", ".");
        }
        // Field 48 is the customer part, amount and status code joined by colons, for example
        // "12.345|01:150000:" followed by the status text.
        String str48rpcekstatus = isi48 + ":" + bit4.getText() + ":" + bit11.getText();
        networkReq.set(48, str48rpcekstatus);
        networkReq.set(49, "360");
        String isi57 = "user_id&password&    pdam       ";
        networkReq.set(57, isi57);
        String isi58 = "isi58a:isi58b:isi58c";
        networkReq.set(58, isi58);
        networkReq.set(61, MenuUtama.ipadd);
        // Reads BuatOngguh's stream to its end in 1024-byte chunks, since read returns -1 only at
        // end of stream, then decodes all bytes as UTF-8 for field 62.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
        // Take the bytes from your InputStream object, 
        // so we create a buffer to collect it.
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }
        // ... and now we convert the collected bytes into a String.
        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        // Field 63 is the product code as typed, without trimming.
        networkReq.set(63, str63rpcekstatus);
        KonekPort kmp = new KonekPort();
        // Connects once more if the first attempt left the channel unconnected; there is no
        // further check before sending.
        soket = kmp.OpenChanel();
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }
        // Receive below waits at most 60000 ms.
        soket.setTimeout(60000);
        // The send sits outside the try, so a failure to open, connect or send reaches
        // jButtonOKActionPerformed as an IOException or ISOException.
        soket.send(networkReq);
        try {
            reply_cekstatus = soket.receive();
            // A null reply shows nothing and goes straight to disconnect.
            if (reply_cekstatus != null) {
                String str39rp = reply_cekstatus.getString(39);
                // A reply without field 39 makes the switch throw NullPointerException, which the
                // catch below reports as a timeout.
                switch (str39rp) {
                    // Each listed code only shows its fixed message; none of them prints or
                    // changes state.
                    case "02":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");
                        break;
                    case "10":
                        JOptionPane.showMessageDialog(null, "Saldo tidak cukup");
                        break;
                    case "14":
                        JOptionPane.showMessageDialog(null, "Transaksi tidak ditemukan. mohon hubungi helpdesk kami untuk mengetahui kepastian status transaksi tersebut.");
                        break;
                    case "68":
                        JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                        break;
                    case "09":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL (09)");
                        break;
                    case "50":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL (50)");
                        break;
                    case "31":
                        JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (31)");
                        break;
                    case "94":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL(94)");
                        break;
                    case "20":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL(20)");
                        break;
                    case "30":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL(30)");
                        break;
                    case "70":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL(70)");
                        break;
                    case "88":
                        JOptionPane.showMessageDialog(null, "Sudah Lunas (88)");
                        break;
                    case "12":
                        JOptionPane.showMessageDialog(null, "Respon 12 (12)");
                        break;
                    case "15":
                        JOptionPane.showMessageDialog(null, "Respon 15 (15) ");
                        break;
                    case "75":
                        JOptionPane.showMessageDialog(null, "Respon (75) No Payment");
                        break;
                    // Success path. The first three characters of field 63 pick the receipt type,
                    // and a field 63 shorter than three characters throws
                    // StringIndexOutOfBoundsException, caught below.
                    case "00":
                        String str63rp = reply_cekstatus.getString(63);
                        String str48rp = reply_cekstatus.getString(48);
                        String str57rp = reply_cekstatus.getString(57);

                        if (str63rp.substring(0, 3).equals("P09")) {
                            // Printer setting must match "Dotmatrix" or "Deskjet" exactly. Any
                            // other value only shows a message, and no file is written.
                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrikPDAMPOSINDOCekStatus(periode);
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStrukPDAMPOSINDOCekStatus(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                            }
                        }

                        if (str63rp.substring(0, 3).equals("M01")) {
                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {

                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                            }
                        }
                        if (str63rp.substring(0, 3).equals("100")) {
                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                            }
                        }
                        break;
                    // Codes not listed above show the code together with the text of reply field
                    // 58.
                    default:
                        String str58rp = reply_cekstatus.getString(58);
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39rp + " ) " + str58rp);
                        break;
                }
            }
        } catch (Throwable t) {
            reply_cekstatus = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
        }
        // Runs after the reply is handled or the error is caught, so every path that reached the
        // send closes the channel.
        soket.disconnect();
    }
    
    /**
     * Builds a text receipt from reply_cekstatus and nmasuransi, writes it to cekstatuspdam.txt in
     * the working directory, then passes the file name to cetakwin.CetakResiWin. The reply must
     * hold numeric fields 4 and 28, a field 46 of at least ten characters, and a field 48 that
     * splits into at least twelve hyphen pieces. If any of these is missing, it throws before the
     * file is opened.
     */
    private void cetakStrukPDAMPOSINDOCekStatus(String periode) throws IOException, BadLocationException, JSONException {
        String judul = "";
        String tag = "";
        String tag2 = "";
        String str48rp = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);
        String str7rp = reply_cekstatus.getString(7);
        String str11rp = reply_cekstatus.getString(11);
        String str62rp = reply_cekstatus.getString(62);
        Date waktuSekarang = new java.util.Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        // Long.parseLong throws NumberFormatException when a field is missing or not numeric.
        long value4 = Long.parseLong(reply_cekstatus.getString(4));
        long value28 = Long.parseLong(reply_cekstatus.getString(28));
        // The lookbehind splits after each hyphen and keeps the hyphen on the piece before it, so
        // "A-B-C" gives "A-", "B-", "C". Doubled hyphens leave a piece holding just "-", which
        // keeps later positions aligned.
        String[] potong48pay = str48rp.split("(?<=[-])");// potong per tanda '-'
        for (int i = 0; i < potong48pay.length; i++) {
        }
        // Positions 0 to 11 are read directly; fewer than twelve pieces throw
        // ArrayIndexOutOfBoundsException.
        String ref1 = potong48pay[0].replace("-", "");
        String ref2 = potong48pay[1].replace("-", "");
        String ref3 = potong48pay[2].replace("-", "");
        String ref4 = potong48pay[3].replace("-", "");
        String ref5 = potong48pay[4].replace("-", ""); //no trx
        String ref6 = potong48pay[5].replace("-", "");
        String ref7 = potong48pay[6].replace("-", "");
        String info1 = potong48pay[7].replace("-", "");
        String info2 = potong48pay[8].replace("-", "");
        
        // Piece 8 is split after each "|" in the same way. Two parts give a title and a tag, and
        // three parts add a second tag. Any other count leaves all three empty, so the title and
        // tag lines print as blank padded lines.
        String[] potonginfo2 = info2.split("(?<=[|])");
        for (int j = 0; j < potonginfo2.length; j++) {
        }
        if (potonginfo2.length == 2) {
            judul = potonginfo2[0].replace("|", "");
            // Only the first tag has "##" removed; both tags turn " s/d " into "-".
            tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-").replace("##", "");
        } else
        if (potonginfo2.length == 3) {
            judul = potonginfo2[0].replace("|", "");
            tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-").replace("##", "");
            tag2 = potonginfo2[2].replace("|", "").replace(" s/d ", "-");
        }
        String info3 = potong48pay[9].replace("-", "");
        String info4 = potong48pay[10].replace("-", "");
        String info5 = potong48pay[11].replace("-", "");
        
        
        String space15 = "               "; //15 SPACE POSISI 1/4 Struk
        String space80 = "                                                                                ";//80 SPACE POSISI 3/4 Struk
        String space60 = "                                                                      ";
        String space68judul = "                                                                    "; // 68 SPACE POSISI 2/4 Struk
        // Centring on a 68-column line: the pad is (68 - length) / 2 spaces taken from the start
        // of the space string. A 20-character title gets 24 spaces, and a 21-character one gets 23
        // because integer division rounds down. Text longer than 68 characters makes the pad
        // negative, and substring throws StringIndexOutOfBoundsException.
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);  //space * selisihpanjang
        
         String space68namapdam = "                                                                    "; // 68 SPACE POSISI 2/4 Struk
        int spcnamapdam = space68namapdam.length();
        // The insurer name is centred against the same 68 columns as the title.
        int info1panjangnamapdam = nmasuransi.length();
        int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
        int belahduanamapdam = selisihpanjangnamapdam / 2;
        int hasilbelahnamapdam = (int) Math.floor(belahduanamapdam);
        String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
        
        String space68tag = "                                                                    "; // 68 SPACE POSISI 2/4 Struk
        int spctag = space68tag.length();
        int info1panjangtag = tag.length();
        int selisihpanjangtag = spcjudul - info1panjangtag;
        int belahduatagpdam = selisihpanjangtag / 2;
        int hasilbelahtagpdam = (int) Math.floor(belahduatagpdam);
        String hasilbelahstringtagpdam = space68tag.substring(0, hasilbelahtagpdam);
        
        String space68tag2 = "                                                                    "; // 68 SPACE POSISI 2/4 Struk
        int spctag2 = space68tag2.length();
        int info1panjangtag2 = tag2.length();
        int selisihpanjangtag2 = spcjudul - info1panjangtag2;
        int belahduatag2pdam = selisihpanjangtag2 / 2;
        int hasilbelahtag2pdam = (int) Math.floor(belahduatag2pdam);
        String hasilbelahstringtag2pdam = space68tag2.substring(0, hasilbelahtag2pdam);
        
                // FileWriter replaces any existing file of this name and writes in the platform
                // default charset.
                BufferedWriter out = new BufferedWriter(
                        new FileWriter("cekstatuspdam.txt"));
        out.write("Authorized by PT. POS INDONESIA (PERSERO)" + "\n");
        out.write("POSFIN - ARA " + "\n");
        out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
        // Receipt number is the agent code, a hyphen, MenuUtama.nostruk and the suffix "CS".
        out.write("No.Resi" + "   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "CS" + "\n");
        out.write("\n");
        out.write(hasilbelahstringjudul + judul + "\n");
        out.write(hasilbelahstringnamapdam + nmasuransi + "" + "\n");
        out.write("\n");
        // Each "|" in piece 7 becomes a line break, so one piece can fill several receipt lines.
        String infopanjang = info1.replace("|", "\n").replace(" s/d ", "-");
        out.write("" + infopanjang);
        out.write("\n");
        out.write("REF NUMBER    : " + ref5 + "\n");
        out.write("\n");
        out.write(hasilbelahstringtagpdam + tag + "\n");
        // The second tag line appears only when piece 8 had three parts.
        if (potonginfo2.length == 3) {
             out.write(hasilbelahstringtag2pdam + tag2 + "\n");
        }
        // Piece 9 is printed with each "|" as a line break.
        out.write(info3.replace("|", "\n") + "\n");
        out.write("                       STRUK INI SEBAGAI BUKTI " + "\n");
        out.write("                PEMBAYARAN YANG SAH,MOHON DISIMPAN" + "\n");
        out.write("                          TERIMA KASIH" + "\n");
        out.write("\n");
        // Uses the first ten characters of reply field 46.
        out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "" + "\n");
        // The printed date is the local time at writing, not a time from the reply.
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.flush();
        // Closing before printing ensures the printer code reads the full file.
        out.close();
        File fileToPrint = new File("cekstatuspdam.txt");

        // Passes only the bare file name, which is relative to the working directory.
        cetakwin bb = new cetakwin();
        bb.CetakResiWin(fileToPrint.getName());
    }

    /**
     * Dot-matrix version of the receipt, with the same preconditions, parsing and 68-column
     * centring as the inkjet version. It differs in writing resi4.txt, adding an extra blank line
     * after the receipt number, adding three spaces after the insurer name, ending with thirteen
     * blank lines instead of three, and handing the file name to cetakdos.cresi.
     */
    private void cetakStrukDotMatrikPDAMPOSINDOCekStatus(String periodedot) throws IOException, BadLocationException {
        String judul = "";
        String tag = "";
        String tag2 = "";
        String str48rp = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);
        String str7rp = reply_cekstatus.getString(7);
        String str11rp = reply_cekstatus.getString(11);
        String str62rp = reply_cekstatus.getString(62);
        Date waktuSekarang = new java.util.Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        // NumberFormatException here ends the method before resi4.txt is opened.
        long value4 = Long.parseLong(reply_cekstatus.getString(4));
        long value28 = Long.parseLong(reply_cekstatus.getString(28));
        // Same hyphen split as the inkjet receipt: each piece keeps its trailing hyphen until the
        // replace calls below remove it.
        String[] potong48pay = str48rp.split("(?<=[-])");// potong per tanda '-'
        for (int i = 0; i < potong48pay.length; i++) {
        }
        // At least twelve pieces are needed, or ArrayIndexOutOfBoundsException is thrown.
        String ref1 = potong48pay[0].replace("-", "");
        String ref2 = potong48pay[1].replace("-", "");
        String ref3 = potong48pay[2].replace("-", "");
        String ref4 = potong48pay[3].replace("-", "");
        String ref5 = potong48pay[4].replace("-", ""); //no trx
        String ref6 = potong48pay[5].replace("-", "");
        String ref7 = potong48pay[6].replace("-", "");
        String info1 = potong48pay[7].replace("-", "");
        String info2 = potong48pay[8].replace("-", "");
        
        String[] potonginfo2 = info2.split("(?<=[|])");
        for (int j = 0; j < potonginfo2.length; j++) {
        }
        // Only two or three "|" parts fill the title and tags; any other count prints them as
        // blank padded lines.
        if (potonginfo2.length == 2) {
            judul = potonginfo2[0].replace("|", "");
            tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-").replace("##", "");
        } else
        if (potonginfo2.length == 3) {
            judul = potonginfo2[0].replace("|", "");
            tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-").replace("##", "");
            tag2 = potonginfo2[2].replace("|", "").replace(" s/d ", "-");
        }
        String info3 = potong48pay[9].replace("-", "");
        String info4 = potong48pay[10].replace("-", "");
        String info5 = potong48pay[11].replace("-", "");
        
        
        String space15 = "               "; //15 SPACE POSISI 1/4 Struk
        String space80 = "                                                                                ";//80 SPACE POSISI 3/4 Struk
        String space60 = "                                                                      ";
        String space68judul = "                                                                    "; // 68 SPACE POSISI 2/4 Struk
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        // Pad is (68 - length) / 2 spaces, for example 24 spaces for a 20-character title; text
        // over 68 characters throws StringIndexOutOfBoundsException.
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);  //space * selisihpanjang
        
         String space68namapdam = "                                                                    "; // 68 SPACE POSISI 2/4 Struk
        int spcnamapdam = space68namapdam.length();
        int info1panjangnamapdam = nmasuransi.length();
        int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
        int belahduanamapdam = selisihpanjangnamapdam / 2;
        int hasilbelahnamapdam = (int) Math.floor(belahduanamapdam);
        String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
        
        String space68tag = "                                                                    "; // 68 SPACE POSISI 2/4 Struk
        int spctag = space68tag.length();
        int info1panjangtag = tag.length();
        int selisihpanjangtag = spcjudul - info1panjangtag;
        int belahduatagpdam = selisihpanjangtag / 2;
        int hasilbelahtagpdam = (int) Math.floor(belahduatagpdam);
        String hasilbelahstringtagpdam = space68tag.substring(0, hasilbelahtagpdam);
        
        String space68tag2 = "                                                                    "; // 68 SPACE POSISI 2/4 Struk
        int spctag2 = space68tag2.length();
        int info1panjangtag2 = tag2.length();
        int selisihpanjangtag2 = spcjudul - info1panjangtag2;
        int belahduatag2pdam = selisihpanjangtag2 / 2;
        int hasilbelahtag2pdam = (int) Math.floor(belahduatag2pdam);
        String hasilbelahstringtag2pdam = space68tag2.substring(0, hasilbelahtag2pdam);
        
        String nominal = String.valueOf(value28);
        
                // Replaces resi4.txt on every call.
                BufferedWriter out = new BufferedWriter(
                        new FileWriter("resi4.txt"));
        out.write("Authorized by PT. POS INDONESIA (PERSERO)" + "\n");
        out.write("POSFIN - ARA " + "\n");
        out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
        out.write("No.Resi" + "   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "CS" + "\n");
        out.write("\n");
        // Extra blank line not present in the inkjet receipt.
        out.write("\n");
        out.write(hasilbelahstringjudul + judul + "\n");
        out.write(hasilbelahstringnamapdam + (nmasuransi) + "   \n");
        out.write("\n");
        String infopanjang = info1.replace("|", "\n").replace(" s/d ", "-");
        // Each "|" in piece 7 has become a line break.
        out.write("" + infopanjang);
        out.write("\n");
        out.write("REF NUMBER    : " + ref5 + "\n");
        out.write("\n");
        out.write(hasilbelahstringtagpdam + tag + "\n");
        if (potonginfo2.length == 3) {
             out.write(hasilbelahstringtag2pdam + tag2 + "\n");
        }
        out.write(info3.replace("|", "\n") + "\n");
        out.write("                       STRUK INI SEBAGAI BUKTI " + "\n");
        out.write("                PEMBAYARAN YANG SAH,MOHON DISIMPAN" + "\n");
        out.write("                          TERIMA KASIH" + "\n");
        out.write("\n");
        out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "" + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        // Thirteen blank lines end this receipt, against three in the inkjet version.
        out.write("\n");
        out.write("\n");
        out.write("\n");        
        out.write("\n");        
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
        // The file is closed before cresi reads it by name.
        out.close();
        File fileToPrint = new File("resi4.txt");
        // Static call on cetakdos with the bare file name, relative to the working directory.
        cetakdos.cresi(fileToPrint.getName());
    }
}
