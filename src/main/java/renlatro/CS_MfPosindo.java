/*
 * Sends one multifinance status request over an ISO 8583 channel from a small Swing form, and
 * prints a receipt when the host answers "00". The OK button runs Cekstatusmfi. It checks the ID,
 * total and status fields, builds a 0200 message from them plus agent values read from MenuUtama
 * and Login, sends it on a CustomChannel opened through KonekPort, and stores the reply in
 * reply_cekstatus. On success it picks one of two print methods by Login.bacasetprinter. Both
 * print methods read that stored reply and the field nmpbb set during the request, so they only
 * work after Cekstatusmfi has received a reply. Each writes centered text lines to csfinnace.txt
 * and passes the file path to a printer helper.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Panel;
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

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.Hardware;
import util.StringXORer;

public class CS_MfPosindo extends javax.swing.JFrame {
   /**
    * Holds the channel opened by KonekPort.OpenChanel on each OK click, so every request uses a
    * fresh channel. The finally block in Cekstatusmfi disconnects it.
    */
   CustomChannel soket;
    /**
     * Screen size read once when the frame is created; the constructor centers the frame with it.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Last reply received by Cekstatusmfi. Both print methods read fields 4, 28, 46 and 48 from
     * it, so they must only run after a receive has stored a reply here.
     */
    private ISOMsg reply_cekstatus;
    /**
     * Name printed centered on the receipt. It starts as a single space, and Cekstatusmfi replaces
     * it with Mfinance.namaMfinance, or "MULTIFINANCE" when that is null, before any print method
     * runs.
     */
    private String nmpbb = " ";
    String periode;
    private String adminpdam = null;
    private long jumlahbulanbayar = 0;
    private String isi47 = "";
    private String isi47a = "";
    /**
     * Written by Cekstatusmfi with the customer ID after every '-' has become '.'. It is the first
     * segment of field 47.
     */
    private String isi48 = "";
     private String Nomorresi = "";
     private String standakhirbanget ="";
    /**
     * Creates new form CS_MfPosindo
     */
    public CS_MfPosindo() {
        initComponents();
        // Centers the frame, e.g. a 420x300 frame on a 1366x768 screen goes to (473, 234). This
        // needs getWidth and getHeight to return the packed size, which holds only because
        // initComponents ends with pack().
        this.setLocation((UM.width / 2) - (this.getWidth() / 2), (UM.height / 2) - (this.getHeight() / 2));
        // The icon path is relative to the working directory. A missing file yields an icon with
        // no image rather than an exception, so the frame still opens.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());
        idpel.requestFocus();
         // The date spinner stays visible but locked, so it shows the date the form was opened.
         // Cekstatusmfi never reads it.
         jStglstart.setEnabled(false);
    }

    
    private void initComponents() {

        panel1 = new Panel();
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

        // Closing the window disposes only this frame instead of exiting the JVM.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        panel1.setBackground(new java.awt.Color(0, 255, 255));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("LAPORAN CETAK STATUS MULTIFINANCE");
        jLabel3.setToolTipText("");

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("TANGGAL");

        jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // The date model starts at the current time with no lower or upper bound. Its step field
        // Calendar.ERA only governs arrow stepping, and the editor set below shows day, month and
        // year only.
        jStglstart.setModel(new javax.swing.SpinnerDateModel(new java.util.Date(), null, null, java.util.Calendar.ERA));
        jStglstart.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jStglstart.setEditor(new javax.swing.JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("IDPEL");
        jLabel1.setToolTipText("");

        idpel.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        jButtonOK.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonOK.setText("OK");
        jButtonOK.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // OK runs the status request through jButtonOKActionPerformed; KELUAR below only disposes
        // the form.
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

        GroupLayout panel1Layout = new GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        // Horizontal layout: 95-pixel labels, an 18-pixel gap, then 121-pixel inputs (176 for the
        // ID). The product and status rows sit in a trailing group, with the title and the two
        // buttons on their own offset rows.
        panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGroup(panel1Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(29, 29, 29)
                        .addGroup(panel1Layout.createParallelGroup(Alignment.LEADING)
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(bit4, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE))
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addGroup(panel1Layout.createParallelGroup(Alignment.TRAILING)
                                    .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18)
                                .addGroup(panel1Layout.createParallelGroup(Alignment.LEADING)
                                    .addComponent(jStglstart, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(idpel, GroupLayout.PREFERRED_SIZE, 176, GroupLayout.PREFERRED_SIZE))))
                        .addGroup(panel1Layout.createParallelGroup(Alignment.TRAILING)
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(bit63, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE))
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(bit11, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(38, 38, 38)
                        .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 332, GroupLayout.PREFERRED_SIZE))
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(95, 95, 95)
                        .addComponent(jButtonOK, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(jButtonKeluar)))
                .addContainerGap(42, Short.MAX_VALUE))
        );
        // Vertical order, top to bottom: title, date, ID, total, status, product, then both
        // buttons on one baseline. A stretchable gap above the buttons absorbs any extra height.
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(jLabel3)
                .addGap(18, 18, 18)
                .addGroup(panel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jStglstart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(panel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(idpel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(bit4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(bit11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(bit63, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED, 19, Short.MAX_VALUE)
                .addGroup(panel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jButtonOK)
                    .addComponent(jButtonKeluar))
                .addGap(25, 25, 25))
        );

        // The panel fills the content pane in both directions, and pack() then sizes the frame to
        // the panel's preferred size.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(panel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(panel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Closes the form only when the ID field still holds text after the request. Every failed
     * input check in Cekstatusmfi clears the ID, so the form stays open for correction. Any
     * checked exception skips dispose as well, so the form also stays open after a build or send
     * failure.
     */
    private void jButtonOKActionPerformed(java.awt.event.ActionEvent evt) {                                          
        try {
            Cekstatusmfi();
            if (!"".equals(idpel.getText())) {
                dispose();
            }
        } catch (ParseException ex) {
            // Each exception is only logged at SEVERE with no dialog, so the user just sees the
            // form remain open.
            Logger.getLogger(CS_MfPosindo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ISOException ex) {
            Logger.getLogger(CS_MfPosindo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(CS_MfPosindo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(CS_MfPosindo.class.getName()).log(Level.SEVERE, null, ex);
        }
    }                                         

    /**
     * Closes the form without sending anything.
     */
    private void jButtonKeluarActionPerformed(java.awt.event.ActionEvent evt) {                                          
        dispose();
    }                                         

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus (introduced in Java SE 6) is not available, stay with the default look and feel.
         * For details see http://download.oracle.com/javase/tutorial/uiswing/lookandfeel/plaf.html 
         */
        try {
            // Switches to Nimbus when it is installed. Otherwise the default look and feel stays,
            // and a failure to switch is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(CS_MfPosindo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(CS_MfPosindo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(CS_MfPosindo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(CS_MfPosindo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created and shown on the Swing event thread.
            public void run() {
                new CS_MfPosindo().setVisible(true);
            }
        });
    }

    /**
     * Formats a numeric string with '.' as the thousands separator and no decimals, using German
     * symbols: "1500000" gives "1.500.000". Fractions are rounded half-even, so "2.5" gives "2"
     * and "3.5" gives "4". Non-numeric text throws NumberFormatException, and null throws
     * NullPointerException.
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }
    
     /**
      * Validates the form, builds and sends the request, and handles the reply. It returns early
      * with a dialog when the ID, total or status field is empty; the product field is not
      * checked. Exceptions while building or sending propagate to the button handler. Anything
      * thrown while receiving, evaluating or printing is caught inside and shown as a dialog.
      */
     private void Cekstatusmfi() throws ParseException, ISOException, IOException, NoSuchAlgorithmException{

         // Each failed check clears the ID field. This also stops the OK handler from disposing
         // the form.
         if ("".equals(idpel.getText())) {
            JOptionPane.showMessageDialog(rootPane, "IDPEL tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            idpel.setText("");
            return;
        }
            if ("".equals(bit4.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Total Bayar tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            idpel.setText("");
            return;
        }
             if ("".equals(bit11.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Kode Status tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            idpel.setText("");
            return;
        }
         
         
         //        ------------------------------------ISO request---------------------------------------------------------  
        ISOMsg networkReq = new ISOMsg();
        long tempx = 211105;
        long strID = 2145678901L;
        networkReq.setMTI("0200");
        /* 3 Proses Code */
        networkReq.set(3, "382000");
         /* 4 Total Bayar */
        networkReq.set(4, bit4.getText());
         /* 7 Date & Time */
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        // Field 7 is formatted in GMT as MMddHHmmss, while fields 12 and 13 below use the default
        // time zone. In a zone seven hours ahead, at 01:30 local time, field 7 carries the
        // previous day's date with 183000 while field 13 carries today's date.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));
        /* 11 Standnumber / NoTraktion*/
        String buatstand = new BuatStandNumber().standnumber();
        // The trace number is generated once and reused as the first input for field 62, so both
        // fields describe the same request.
        networkReq.set(11, buatstand);
        /* 12 Time Local */
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        /* 13 Date Local */
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        /* 15 Tgl Settlement */
        Calendar cal = Calendar.getInstance();
        // Field 15 is tomorrow's date. Calendar rolls over month and year, so on the last day of
        // December this gives "0101".
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        /* 18 MCC */
        networkReq.set(18, "5131");
        /* 32 Produk ID */
        networkReq.set(32, "000114");
        /* 37 No Ref Lama */
        networkReq.set(37, "000000000000");
        /* 41 No Trminal */

        String isi41 = "000" + MenuUtama.kdagen;
        // Field 41 is the agent code with "000" in front; no fixed-length padding is applied here.
        networkReq.set(41, isi41);
        // --------------------------------------------45--------------------------------------------------------

        String isi45 = (MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva);
        StringXORer xtr = new StringXORer();
        // Field 45 joins MenuUtama.kdagen, deviceid and kodeaktiva with ':' and passes them
        // through StringXORer.encode, keyed by the first 12 characters of Login.pasword. A
        // password shorter than 12 characters makes substring throw
        // StringIndexOutOfBoundsException before anything is sent.
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        
        // --------------------------------------------46 ID Struk dan Saldo--------------------------------------------      
        
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + Hardware.getSerialNumber();
        // Field 46 joins MenuUtama.nostruk, saldo, kdagen, useridagen and
        // Hardware.getSerialNumber() with ':'. The same string is the second input for field 62,
        // so it must be built first.
        networkReq.set(46, isi46);
        // ---------------------------------------------47 Info Multifinance---------------------------------------------------------------------
           isi48 = idpel.getText().toString().replace("-", ".");
            nmpbb = Mfinance.namaMfinance;
            // A null name falls back to "MULTIFINANCE". Storing it in the field lets the print
            // methods center the same text later.
            if (nmpbb == null) {
                nmpbb = "MULTIFINANCE";
            }

            String str63rpcekstatus = bit63.getText();
            // Seven '-'-joined segments: the dotted ID, the literal "FINNACE", the name, the
            // product code, then the literal words "kota", "kdacc" and "jumlahbayar". This local
            // variable shadows the field isi47, which keeps its empty value.
            String isi47 = (isi48 + "-" + "FINNACE" + "-" + nmpbb + "-" + str63rpcekstatus + "-" + "kota" + "-" + "kdacc" + "-" + "jumlahbayar");
            networkReq.set(47, isi47);
        // -------------------------------------------48 Idpel & Info---------------------------------------------------------------------

            String str48rpcekstatus = idpel.getText() + ":" + bit4.getText() + ":" + bit11.getText();
            // Field 48 uses the raw ID with dashes kept, followed by total and status, all joined
            // by ':'.
            networkReq.set(48, str48rpcekstatus);
            /* 49 Currency Code */
        networkReq.set(49, "360");
      // -------------------------------------------57 Custome1---------------------------------------------------------------------

           String isi57 =  "user_id&password&"+ "    pdam       ";
            // Fields 57 and 58 are sent as fixed literal strings, independent of the form input.
            networkReq.set(57, isi57);
            // -------------------------------------------58 Custome2---------------------------------------------------------------------

           
             String isi58 = "isi58a:isi58b:isi58c";
            networkReq.set(58, isi58);
        // Field 61 carries MenuUtama.ipadd unchanged.
        networkReq.set(61, MenuUtama.ipadd);
        // ---------------------------------------------62 Ongguh---------------------------------------------------------------------

        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
        // The stream is read to its end in chunks of up to 1024 bytes and decoded only once, after
        // all bytes are collected. A multi-byte UTF-8 character split across two chunks therefore
        // still decodes correctly.
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }
        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
            // -------------------------------------------63 PPOB---------------------------------------------------------------------

            networkReq.set(63, str63rpcekstatus);
            // ----------------------------------------- end ISO request --------------------------------------------------------
        KonekPort kmp = new KonekPort();
        // A new channel is opened for every request. The finally block below disconnects it on
        // both the normal and the exceptional path.
        soket = kmp.OpenChanel();
        try {
        soket.connect();
        // One more connect attempt is made when the first leaves the channel unconnected; there is
        // no further retry before sending.
        if (!soket.isConnected()) {
            soket.connect();
        }

        // The timeout value 60000 is set before sending, so it is in force for the receive below.
        soket.setTimeout(60000);
        soket.send(networkReq);
        // -------------------------------------------------receive cekstatus----------------------------------------------------

        try {
            // Waits for the reply within the channel timeout. A throw here leaves reply_cekstatus
            // holding whatever an earlier request stored.
            reply_cekstatus = soket.receive();
            if (reply_cekstatus != null) {
                // A reply without field 39 gives null. Switching on a null String throws
                // NullPointerException, which the Throwable catch below turns into a dialog.
                String str39rp = reply_cekstatus.getString(39);
                switch (str39rp) {
                    // Each listed response code maps to a fixed message, and only "00" leads to
                    // printing. Any unlisted code shows field 58 of the reply next to the code.
                    case "02":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");
                        break;
                    case "10":
                        JOptionPane.showMessageDialog(null, "Saldo tidak cukup");
                        break;
                     case "68":
                        JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                        break;
                    case "09":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus (09)");
                        break;
                    case "31":
                        JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (31)");
                        break;
                    case "20":
                        JOptionPane.showMessageDialog(null, "Gagal Transaksi (20)");
                        break;
                    case "30":
                        JOptionPane.showMessageDialog(null, "Gagal Transaksi (30)");
                        break;
                    case "70":
                        JOptionPane.showMessageDialog(null, "Gagal Transaksi (70)");
                        break;
                    case "00":
                        String str48rpcekstatus1 = reply_cekstatus.getString(48);
                        String str57rpcekstatus = reply_cekstatus.getString(57);

                        // The printer type stored at login chooses the print method by exact,
                        // case-sensitive match. Any other value, including null, only reports
                        // success without printing.
                        if ("Dotmatrix".equals(Login.bacasetprinter)) {
                            cetakStrukDotMatrikCekStatus(periode);
                        } else  if ("Deskjet".equals(Login.bacasetprinter)) {
                            cetakStrukCekStatus(periode);
                        } else {
                            JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                        }
                        break;

                    default:
                        String str58rp = reply_cekstatus.getString(58);
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39rp + " ) " + str58rp);
                }
            } else {
                // With no reply object, the user is asked to run a status check again.
                JOptionPane.showMessageDialog(null, "Silahkan CEK STATUS ");
            }
        } catch (Throwable t) {
            Logger.getLogger(CS_MfPosindo.class.getName()).log(Level.SEVERE, null, t);
            JOptionPane.showMessageDialog(null, "Gagal memproses respon: " + t);
        }
        } finally {
            // Releases the channel after both success and failure; an exception from connect or
            // send still propagates after this runs.
            soket.disconnect();
        }
   
        
        
    }
    /**
     * Builds the receipt for the non-dot-matrix printer from reply_cekstatus and nmpbb. It writes
     * the receipt to csfinnace.txt in the working directory and hands the path to
     * cetakwin.CetakResiWin.
     */
    private void cetakStrukCekStatus(String periode) throws IOException, BadLocationException {  

      // ini untuk form cek status     
        String str48rp = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);
        String str63rp = reply_cekstatus.getString(63);
        String str62rp = reply_cekstatus.getString(62);
        String str4rp = reply_cekstatus.getString(4);
        String str28rp = reply_cekstatus.getString(28);

          // Timestamp in the default locale: weekday, month name, day, year, 24-hour time and an
          // AM/PM marker.
          SimpleDateFormat dateformatYYYYMMDD = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        
        StringBuilder nowYYYYMMDD = new StringBuilder();
        Date waktuSekarang = new Date();
        nowYYYYMMDD.append(dateformatYYYYMMDD.format(waktuSekarang));
        
      
        Long tagihanresi;
        Long dendaresi; 

        // Fields 4 and 28 must be present and numeric; otherwise Long.parseLong throws
        // NumberFormatException and no receipt is written.
        tagihanresi = Long.parseLong(str4rp);
        dendaresi = Long.parseLong(str28rp);
        
        // Splitting after each '-' keeps the dash at the end of every piece, and the replace calls
        // below strip it: "A-B-C" gives "A-", "B-", "C". Field 48 needs at least 12 segments
        // (indexes 0 to 11), or ArrayIndexOutOfBoundsException follows. An empty segment after a
        // trailing '-' is dropped by split.
        String[] potong48pay = str48rp.split("(?<=[-])");
        for (int i = 0; i < potong48pay.length; i++) {

        }
     
        // Segment 4 becomes the reference number, segments 7 and 9 become multi-line text blocks,
        // and segment 8 supplies the title and period lines.
        String info0 = potong48pay[0].replace("-", "");
             String info1 = potong48pay[1].replace("-", "");
             String info2 = potong48pay[2].replace("-", "");
             String info3 = potong48pay[3].replace("-", "");
             String info4 = potong48pay[4].replace("-", "");
             String info5 = potong48pay[5].replace("-", "");
             String info23 = potong48pay[6].replace("-", "");
             String info24 = potong48pay[7].replace("-", "");
             String info25 = potong48pay[8].replace("-", "");
             String judul = "";
             String tag = "";
             String tag2 = "";
            // Segment 8 is split after each '|'. "TITLE|PERIOD##" gives a title and one tag; three
            // pieces add a second tag line. Any other piece count leaves title and tags empty, so
            // those receipt lines contain only spaces.
            String[] potonginfo2 = info25.split("(?<=[|])");
            for (int j = 0; j < potonginfo2.length; j++) {
            } 
             
            if (potonginfo2.length == 2) {
                judul = potonginfo2[0].replace("|", "");
                // In tags " s/d " becomes "-" and "##" is removed. The second tag below keeps any
                // "##".
                tag = potonginfo2[1].replace("|", "").replace(" s/d ","-").replace("##","");
            }
            else if (potonginfo2.length == 3){
             judul = potonginfo2[0].replace("|", "");
            tag = potonginfo2[1].replace("|", "").replace(" s/d ","-").replace("##","");
            tag2 = potonginfo2[2].replace("|", "").replace(" s/d ","-");
            }
            
             String info6 = potong48pay[9].replace("-", "");
             String info7 = potong48pay[10].replace("-", "");
             String info8 = potong48pay[11].replace("-", "");
            
             
             String space15 ="               " ;
	     String space80 ="                                                                                " ;
             String space60 ="                                                                      " ;
             
             String space68judul ="                                                                    " ;
              // Centers text in a 68-character line by prefixing half the free space. "TERIMA
              // KASIH" (12 chars) gets (68-12)/2 = 28 spaces, and an odd remainder rounds down.
              // Text longer than 68 characters gives a negative count, and substring throws
              // StringIndexOutOfBoundsException.
              int spcjudul = space68judul.length();
              int info1panjangjudul = judul.length();
              int selisihpanjangjudul = spcjudul - info1panjangjudul ; 
              int belahduajudul = selisihpanjangjudul/2;
              // Integer division has already rounded down for non-negative values, so Math.floor
              // leaves the count unchanged.
              int hasilbelahjudul = (int) Math.floor(belahduajudul);
              String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
             
             String space68namapdam ="                                                                    " ;
              int spcnampdam = space68namapdam.length();
              int info1panjangnamapdam = nmpbb.length();
              // The name is centered against the same width of 68. "MULTIFINANCE" (12 chars) also
              // gets 28 leading spaces.
              int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam ; 
              int belahduanamapdam = selisihpanjangnamapdam/2;
              int hasilbelahnamapdam = (int) Math.floor(belahduanamapdam);
              String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
             
              String space68tag ="                                                                    " ;
              int spctag = space68tag.length();
              int info1panjangtag = tag.length();
              int selisihpanjangtag = spctag - info1panjangtag ; 
              int belahduatag = selisihpanjangtag/2;
              int hasilbelahtag = (int) Math.floor(belahduatag);
              String hasilbelahstringtag = space68tag.substring(0, hasilbelahtag);
              
              String space68tag2 ="                                                                    " ;
              int spctag2 = space68tag2.length();
              int info1panjangtag2 = tag2.length();
              int selisihpanjangtag2 = spctag2 - info1panjangtag2 ; 
              int belahduatag2 = selisihpanjangtag2/2;
              int hasilbelahtag2 = (int) Math.floor(belahduatag2);
              String hasilbelahstringtag2 = space68tag2.substring(0, hasilbelahtag2);
              
               String tank ="TERIMA KASIH"; 
              String space68tank ="                                                                    " ;
              int spctank = space68tank.length();
              int info1panjangtank = tank.length();
              int selisihpanjangtank = spctank - info1panjangtank ; 
              int belahduatank = selisihpanjangtank/2;
              int hasilbelahtank = (int) Math.floor(belahduatank);
              String hasilbelahstringtank = space68tank.substring(0, hasilbelahtank);
            // format cetak kedalam TXT
            BufferedWriter out = new BufferedWriter(new FileWriter("csfinnace.txt"));
                out.write("Authorized by PT. POS INDONESIA (PERSERO)" + "\n");
                out.write("POSFIN - ARA "  +"\n");
                out.write("Nama Agen : "+ MenuUtama.namaagen +" "+ "\n");
                // The receipt number is the agent code, '-', MenuUtama.nostruk and the suffix
                // "CS".
                out.write("No.Resi   : " + MenuUtama.kdagen +"-" + MenuUtama.nostruk +"CS" +"\n");
                out.write("\n");
                out.write("\n");
                out.write(""+ hasilbelahstringjudul+""+judul+"\n");
                out.write(""+ hasilbelahstringnamapdam+""+ nmpbb+"\n");
                out.write("\n");
                out.write("\n");
                // Segment 7 brings its own line breaks through '|', and " s/d " becomes "-". Only
                // the newline written next ends its last line.
                out.write(""+info24.replace(" s/d ","-").replace("|","\n"));
                out.write("\n");
                out.write("REF NUMBER    : "+ info4 + "\n");
                out.write("\n");
                out.write(""+ hasilbelahstringtag + tag  +"\n");
                // The second tag line appears only when segment 8 had exactly three pieces.
                if (potonginfo2.length == 3){
                out.write(""+ hasilbelahstringtag2 + tag2  +"\n");
                }
                out.write("\n");
                // Segment 9 is expanded the same way, with each '|' becoming a line break.
                out.write(""+info6.replace("|","\n").replace(" s/d ","-"));
                out.write("\n");
                out.write("\n");
                out.write(""+ hasilbelahstringtank + tank +"\n");
                out.write("\n");
                out.write("\n");
                // Field 46 of the reply must be at least 10 characters long, or substring throws.
                // A field starting "0123456789" yields "CS/0123456789".
                String transactionNumber = "CS" + "/" + str46rp.substring(0, 10);
                out.write("No.Trx : "+ transactionNumber +"\n");
                out.write("Tanggal: " +nowYYYYMMDD +"\n");
                 out.flush();
                 // Closing before printing puts all buffered text on disk before the print helper
                 // opens the file by name.
                 out.close();
                 File dads = new File("csfinnace.txt");
              
        // Hands the finished file to cetakwin.CetakResiWin by path.
        cetakwin bb = new cetakwin();
        bb.CetakResiWin("csfinnace.txt");
        
    }    
    
    /**
     * Uses the same parsing and layout as cetakStrukCekStatus, with three differences: the
     * timestamp has no weekday, only one blank line precedes the thank-you line, and five blank
     * lines end the file. The file then goes to cetakdos.cresi. Both methods write the same
     * csfinnace.txt.
     */
    private void cetakStrukDotMatrikCekStatus(String periode) throws IOException, BadLocationException {  
        String str48rp = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);
        String str63rp = reply_cekstatus.getString(63);
        String str62rp = reply_cekstatus.getString(62);
        String str4rp = reply_cekstatus.getString(4);
        String str28rp = reply_cekstatus.getString(28);

        // Same timestamp as the other print method but without the weekday: month name, day, year,
        // 24-hour time and AM/PM marker.
        SimpleDateFormat dateformatYYYYMMDD = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        
        StringBuilder nowYYYYMMDD = new StringBuilder();
        Date waktuSekarang = new Date();
        nowYYYYMMDD.append(dateformatYYYYMMDD.format(waktuSekarang));

      
        Long tagihanresi;
        Long dendaresi; 
       
        // As in the other print method, non-numeric or missing fields 4 and 28 throw before the
        // file is written.
        tagihanresi = Long.parseLong(str4rp);
        dendaresi = Long.parseLong(str28rp);
        
        // Same '-' split as cetakStrukCekStatus; field 48 again needs at least 12 segments.
        String[] potong48pay = str48rp.split("(?<=[-])");
        for (int i = 0; i < potong48pay.length; i++) {

        }
     
        String info0 = potong48pay[0].replace("-", "");
             String info1 = potong48pay[1].replace("-", "");
             String info2 = potong48pay[2].replace("-", "");
             String info3 = potong48pay[3].replace("-", "");
             String info4 = potong48pay[4].replace("-", "");
             String info5 = potong48pay[5].replace("-", "");
             String info23 = potong48pay[6].replace("-", "");
             String info24 = potong48pay[7].replace("-", "");
             String info25 = potong48pay[8].replace("-", "");
             String judul = "";
             String tag = "";
             String tag2 = "";
            String[] potonginfo2 = info25.split("(?<=[|])");
            for (int j = 0; j < potonginfo2.length; j++) {
            } 
            // Only two or three '|' pieces in segment 8 fill the title and tags; other counts
            // leave them empty.
            if (potonginfo2.length == 2) {
                judul = potonginfo2[0].replace("|", "");
                tag = potonginfo2[1].replace("|", "").replace(" s/d ","-").replace("##","");
            }
            else if (potonginfo2.length == 3){
                judul = potonginfo2[0].replace("|", "");
            tag = potonginfo2[1].replace("|", "").replace(" s/d ","-").replace("##","");
            tag2 = potonginfo2[2].replace("|", "").replace(" s/d ","-");
            }

             String info6 = potong48pay[9].replace("-", "");
             String info7 = potong48pay[10].replace("-", "");
             String info8 = potong48pay[11].replace("-", "");

             String space15 ="               " ;
	     String space80 ="                                                                                " ;
             String space60 ="                                                                      " ;
             
             String space68judul ="                                                                    " ;
              int spcjudul = space68judul.length();
              int info1panjangjudul = judul.length();
              int selisihpanjangjudul = spcjudul - info1panjangjudul ; 
              int belahduajudul = selisihpanjangjudul/2;
              int hasilbelahjudul = (int) Math.floor(belahduajudul);
              // Same 68-character centering rule; text longer than 68 characters makes substring
              // throw.
              String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
             
             String space68namapdam ="                                                                    " ;
              int spcnampdam = space68namapdam.length();
              int info1panjangnamapdam = nmpbb.length();
              int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam ; 
              int belahduanamapdam = selisihpanjangnamapdam/2;
              int hasilbelahnamapdam = (int) Math.floor(belahduanamapdam);
              String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
             
              String space68tag ="                                                                    " ;
              int spctag = space68tag.length();
              int info1panjangtag = tag.length();
              int selisihpanjangtag = spctag - info1panjangtag ; 
              int belahduatag = selisihpanjangtag/2;
              int hasilbelahtag = (int) Math.floor(belahduatag);
              String hasilbelahstringtag = space68tag.substring(0, hasilbelahtag);
              
              String space68tag2 ="                                                                    " ;
              int spctag2 = space68tag2.length();
              int info1panjangtag2 = tag2.length();
              int selisihpanjangtag2 = spctag2 - info1panjangtag2 ; 
              int belahduatag2 = selisihpanjangtag2/2;
              int hasilbelahtag2 = (int) Math.floor(belahduatag2);
              String hasilbelahstringtag2 = space68tag2.substring(0, hasilbelahtag2);
              
               String tank ="TERIMA KASIH"; 
              String space68tank ="                                                                    " ;
              int spctank = space68tank.length();
              int info1panjangtank = tank.length();
              int selisihpanjangtank = spctank - info1panjangtank ; 
              int belahduatank = selisihpanjangtank/2;
              int hasilbelahtank = (int) Math.floor(belahduatank);
              String hasilbelahstringtank = space68tank.substring(0, hasilbelahtank);

            // format cetak kedalam TXT
            BufferedWriter out = new BufferedWriter(new FileWriter("csfinnace.txt"));
                out.write("Authorized by PT. POS INDONESIA (PERSERO)" + "\n");
                out.write("POSFIN - ARA "  +"\n");
                out.write("Nama Agen : "+ MenuUtama.namaagen +" "+ "\n");
                out.write("No.Resi   : " + MenuUtama.kdagen +"-" + MenuUtama.nostruk +"CS" +"\n");
                out.write("\n");
                out.write("\n");
                out.write(""+ hasilbelahstringjudul+""+judul+"\n");
                out.write(""+ hasilbelahstringnamapdam+""+ nmpbb+"\n");
                out.write("\n");
                out.write("\n");
                out.write(""+info24.replace(" s/d ","-").replace("|","\n"));
                out.write("\n");
                out.write("REF NUMBER    : "+ info4 + "\n");
                out.write("\n");
                out.write(""+ hasilbelahstringtag + tag  +"\n");
                if (potonginfo2.length == 3){
                out.write(""+ hasilbelahstringtag2 + tag2  +"\n");
                }
                out.write("\n");
                out.write(""+info6.replace("|","\n").replace(" s/d ","-"));
                out.write("\n");
                // Unlike the other print method, only one blank line separates segment 9 from the
                // thank-you line.
                out.write(""+ hasilbelahstringtank + tank +"\n");
                out.write("\n");
                out.write("\n");
                String transactionNumber = "CS" + "/" + str46rp.substring(0, 10);
                out.write("No.Trx : "+ transactionNumber +"\n");
                out.write("Tanggal: " +nowYYYYMMDD +"\n");
                 // Five trailing blank lines end the dot-matrix receipt; the other print method
                 // does not write them.
                 out.write("\n");
                 out.write("\n");
                 out.write("\n");
                 out.write("\n");
                 out.write("\n");
                 out.flush();
                 out.close();
                 File dads = new File("csfinnace.txt");
        // Called statically with the file path once the writer is closed.
        cetakdos.cresi("csfinnace.txt");
        
    }    

    // Variables declaration - do not modify                     
    private javax.swing.JTextField bit11;
    /**
     * Total payment input. It is sent unchanged in field 4 and as the second part of field 48, and
     * it must not be empty.
     */
    private javax.swing.JTextField bit4;
    /**
     * Product code input. It is sent in field 63 and as the fourth segment of field 47, and it is
     * never checked for emptiness.
     */
    private javax.swing.JTextField bit63;
    /**
     * Customer ID input. After OK, the form is disposed only if this still holds text.
     */
    private javax.swing.JTextField idpel;
    private javax.swing.JButton jButtonKeluar;
    private javax.swing.JButton jButtonOK;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    /**
     * Locked date spinner set up in initComponents.
     */
    private javax.swing.JSpinner jStglstart;
    private Panel panel1;
    // End of variables declaration                   

}
