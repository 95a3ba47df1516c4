/*
 * Collects a 12-character customer ID, a payment amount and a status code in a Swing form, sends
 * them as an ISO 8583 0200 request over a CustomChannel opened through KonekPort, and reacts to
 * the reply's response code in field 39. The OK button calls jButtonOKActionPerformed, which calls
 * cetakstatus_plnpostpaid; that method stores the reply in reply_cekstatus and, on code "00",
 * picks cetakStrukDotMatrikPOS or cetakStrukPOS by Login.bacasetprinter. Every receipt method
 * reads reply_cekstatus, so each needs a received reply first; each writes a text file in the
 * working directory, and several pass its name to cetakdos.cresi or cetakwin for printing.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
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
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.Hardware;
import util.StringXORer;

public class CS_PlnPostpaid extends javax.swing.JFrame {

    /**
     * Channel opened fresh by KonekPort.OpenChanel for each request in cetakstatus_plnpostpaid and
     * disconnected in that method's finally block, so this form keeps no connection open between
     * requests.
     */
    CustomChannel soket;

    /**
     * Screen size read once at construction; the constructor subtracts half the packed frame size
     * from half of it to centre the window.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Last reply received by cetakstatus_plnpostpaid; every receipt method reads its fields, so
     * calling one before any reply has arrived fails with a NullPointerException.
     */
    private ISOMsg reply_cekstatus;
    /**
     * Filled from reply field 58 in the response-code "00" branch.
     */
    private String namapdam;
    String periode;
    private String adminpdam = null;
    /**
     * Bill-month item of each bill block, each followed by " ;"; the receipt methods cut the final
     * character with substring before printing, so "A ;B ;" prints as "A ;B ".
     */
    private String nblth = "";
    /**
     * Start stand of each bill block joined with " ;"; only the first entry, split on ';' and
     * trimmed, reaches the receipt.
     */
    private String nstandawal = "";
    /**
     * End stand of each bill block joined by ';' in cetakulangplnpostpaid or " ;" in
     * cetakStrukDotMatrik; the entry at index Bill_status - 1 becomes standakhirbanget.
     */
    private String nstandakhir = "";
    /**
     * Tag, admin and tag-plus-admin items of each bill block, collected as ';'-joined strings by
     * the parsing loops.
     */
    private String nrptag = "";
    private String nrpadmin = "";
    private String nrptag_admin = "";
    private int nstartRepeat = 0;
    /**
     * Absolute indexes of the second to sixth items of the bill block being read; each is the
     * previous one plus 1, so for the block starting at 11 they run from 12 to 16.
     */
    private int startRepeat2 = 0;
    private int startRepeat3 = 0;
    private int startRepeat4 = 0;
    private int startRepeat5 = 0;
    private int startRepeat6 = 0;
    /**
     * Sum of the sixth item of every bill block, printed through CustomFormat as the RP TAG
     * amount; e.g. blocks with 152500 and 98000 give 250500, shown as 250.500.
     */
    private int intnrptag_admin = 0;
    private long jumlahbulanbayar = 0;
    /**
     * Field 47 text of the last request, kept in the form after sending.
     */
    private String isi47 = "";
    private String isi47a = "";
    private String isi48 = "";
    /**
     * Printed after the agent code in the "No.Resi" lines of the CU receipts.
     */
    private String Nomorresi = "";
    /**
     * End stand of the last bill block, printed after the first block's start stand as the meter
     * range.
     */
    private String standakhirbanget = "";

    /**
     * initComponents must run first because its pack() fixes getWidth and getHeight; e.g. a
     * 1366x768 screen and a 414x300 frame give location 476,234. The icon path is relative, so it
     * resolves against the process working directory.
     */
    public CS_PlnPostpaid() {
        initComponents();
        setLocation(UM.width / 2 - getWidth() / 2, UM.height / 2 - getHeight() / 2);
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage());
        idpel.requestFocus();
    }

    /**
     * GUI-builder layout: a title, a date spinner, text fields idpel, bit4 and bit11, and the OK
     * and KELUAR buttons on a cyan panel, all placed with GroupLayout and fixed preferred widths.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        panel1 = new Panel();
        jLabel3 = new JLabel();
        jLabel2 = new JLabel();
        jStglstart = new JSpinner();
        jLabel1 = new JLabel();
        idpel = new JTextField();
        jButtonOK = new JButton();
        jButtonKeluar = new JButton();
        bit4 = new JTextField();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        bit11 = new JTextField();

        // Closing the window disposes only this frame instead of exiting the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        panel1.setBackground(new java.awt.Color(0, 255, 255));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("LAPORAN CETAK STATUS PLN POSTPAID");
        jLabel3.setToolTipText("");

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("TANGGAL");

        jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // Starts at the current date with no minimum or maximum; the model's default step field is
        // the year.
        jStglstart.setModel(new javax.swing.SpinnerDateModel(new java.util.Date(), null, null, java.util.Calendar.YEAR));
        jStglstart.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Shows and parses the date as day/month/four-digit year.
        jStglstart.setEditor(new javax.swing.JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("IDPEL");
        jLabel1.setToolTipText("");

        idpel.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        jButtonOK.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonOK.setText("OK");
        jButtonOK.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // OK runs the whole send-and-print sequence synchronously on the event dispatch thread.
        jButtonOK.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent  evt) {
                jButtonOKActionPerformed(evt);
            }
        });

        jButtonKeluar.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonKeluar.setText("KELUAR");
        jButtonKeluar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // KELUAR only disposes the frame, sending nothing.
        jButtonKeluar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent  evt) {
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

        // Inner layout: labels are 95 px wide with an 18 px gap before 121 px fields, except
        // idpel, which is 176 px wide.
        javax.swing.GroupLayout panel1Layout = new javax.swing.GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(99, 99, 99)
                        .addComponent(jButtonOK, javax.swing.GroupLayout.PREFERRED_SIZE, 89, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(jButtonKeluar))
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(29, 29, 29)
                        .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addComponent(jLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(bit4, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18)
                                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(idpel, javax.swing.GroupLayout.PREFERRED_SIZE, 176, javax.swing.GroupLayout.PREFERRED_SIZE)))
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addComponent(jLabel5, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(bit11, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE))))
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(38, 38, 38)
                        .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 332, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(42, Short.MAX_VALUE))
        );
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(jLabel3)
                .addGap(39, 39, 39)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(idpel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(bit4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(bit11, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonOK)
                    .addComponent(jButtonKeluar))
                .addContainerGap(21, Short.MAX_VALUE))
        );

        // Outer layout stretches the panel horizontally and keeps it at its preferred height.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(panel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(panel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // Sizes the frame to its preferred layout size; the constructor's centring relies on this
        // having run.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Disabling OK for the whole call keeps a second click from sending another request; because
     * the network wait runs on the event thread, the form does not repaint until the reply, the 60
     * 000 ms timeout or an error ends it.
     */
    private void jButtonOKActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonOKActionPerformed
        jButtonOK.setEnabled(false);
        try {
            cetakstatus_plnpostpaid();
            // Repeats the three input checks of cetakstatus_plnpostpaid: after a rejected input,
            // which that method clears, the form stays open for correction, while after a request
            // that finished without a checked exception the form closes whatever the response code
            // was.
            if (idpel.getText().length() == 12 && !"".equals(bit4.getText()) && !"".equals(bit11.getText())) {
                dispose();
            }
        } catch (ParseException ex) {
            // Each checked failure from building, sending or reading the request is logged and
            // shown, and the form stays open because dispose was skipped.
            Logger.getLogger(CS_PlnPostpaid.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(rootPane, "Gagal mengirim permintaan: " + ex.getMessage());
        } catch (ISOException ex) {
            Logger.getLogger(CS_PlnPostpaid.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(rootPane, "Gagal mengirim permintaan: " + ex.getMessage());
        } catch (IOException ex) {
            Logger.getLogger(CS_PlnPostpaid.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(rootPane, "Gagal mengirim permintaan: " + ex.getMessage());
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(CS_PlnPostpaid.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(rootPane, "Gagal mengirim permintaan: " + ex.getMessage());
        }
        // Re-enabled here so the button works again whether the call returned normally or through
        // one of the catches above.
        jButtonOK.setEnabled(true);
    }//GEN-LAST:event_jButtonOKActionPerformed

    private void jButtonKeluarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonKeluarActionPerformed
        dispose();
    }//GEN-LAST:event_jButtonKeluarActionPerformed

    /**
     * Standalone entry point: applies Nimbus when it is installed, otherwise keeps the default
     * look and feel, then builds the form on the event dispatch thread.
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Any look-and-feel failure is only logged; startup continues with the current look
            // and feel.
            java.util.logging.Logger.getLogger(CS_PlnPostpaid.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(CS_PlnPostpaid.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(CS_PlnPostpaid.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(CS_PlnPostpaid.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new CS_PlnPostpaid().setVisible(true);
            }
        });
    }

    /**
     * Formats a numeric string with '.' as thousands separator and no decimals, since the German
     * symbols supply '.' for grouping: "1234567" becomes "1.234.567" and "1500.6" rounds to
     * "1.501". An empty or non-numeric string throws NumberFormatException and null throws
     * NullPointerException; the receipt methods do not catch either.
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JTextField bit11;
    /**
     * Payment amount typed by the user, sent unchanged as field 4 and as the second part of field
     * 48.
     */
    private JTextField bit4;
    /**
     * Customer ID; only text of exactly 12 characters is sent.
     */
    private JTextField idpel;
    private JButton jButtonKeluar;
    private JButton jButtonOK;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JSpinner jStglstart;
    private Panel panel1;
    // End of variables declaration//GEN-END:variables

    private void cetakstatus_plnpostpaid() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {

        // Validates the form, builds the request field by field, sends it, blocks for the reply
        // and then dispatches on field 39. Only the length is checked here, so 12 letters pass as
        // well as 12 digits; a wrong length clears idpel and returns before anything is sent.
        if (idpel.getText().length() != 12) {
            JOptionPane.showMessageDialog(rootPane, "jumlah input harus 12 digit");
            idpel.setText("");
            return;
        }

        // Only exact emptiness is rejected; a field holding spaces passes and is sent as typed.
        // Clearing an already empty field changes nothing visible.
        if ("".equals(bit4.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Total Bayar tidak boleh kosong", "Warning", javax.swing.JOptionPane.ERROR_MESSAGE);
            bit4.setText("");
            return;
        }
        if ("".equals(bit11.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Kode Status tidak boleh kosong", "Warning", javax.swing.JOptionPane.ERROR_MESSAGE);
            bit11.setText("");
            return;
        }
        // jPOS keeps fields by number and packs them in numeric order, so the order of the set
        // calls below does not change the packed message.
        ISOMsg networkReq = new ISOMsg();
        long tempx = 211301;
        long strID = 2145678901;
        networkReq.setMTI("0200");
        networkReq.set(3, "382000");
        // Taken straight from the text field with no numeric check, so whatever the user typed is
        // sent.
        networkReq.set(4, bit4.getText()); //Jumlah Transaksi

        Date currentTime = new Date();
        // Field 7 is formatted in GMT while fields 12 and 13 use the default time zone, so around
        // midnight they can show different days.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));
        // The number from BuatStandNumber goes into field 11 and is also passed to BuatOngguh
        // below, so both must use this same value.
        String buatstand = new BuatStandNumber().standnumber();
        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new java.util.Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new java.util.Date()));
        // Field 15 is tomorrow's month and day; Calendar.add rolls over month and year ends, so
        // the last day of a month gives the first of the next.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, +1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        // Fields 18, 32, 37 and 49 carry fixed values that do not depend on the form.
        networkReq.set(18, "5131");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");

        // Agent code with three leading zeros, e.g. agent code 12345 gives 00012345.
        String isi41 = "000" + MenuUtama.kdagen;
        networkReq.set(41, isi41);

        // Agent, device and asset codes joined by ':' are encoded by StringXORer with the first 12
        // characters of Login.pasword as key; a password shorter than 12 characters makes
        // substring throw StringIndexOutOfBoundsException before anything is sent.
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        // Joins receipt number, balance, agent code, agent user ID and the value of
        // Hardware.getSerialNumber() with ':'; the same string feeds BuatOngguh below.
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + Hardware.getSerialNumber();
        networkReq.set(46, isi46);
        // Kept in the isi47 field as well as sent; Login.ppost also goes alone into field 63.
        isi47 = idpel.getText() + "-PLN POSTPAID-PLN POSTPAID-" + Login.ppost + "-kota-kdacc-jmltrx";
        networkReq.set(47, isi47);

        // Customer ID, amount and status code joined by ':', e.g. 123456789012:250000:00.
        String str48rpcekstatus = idpel.getText() + ":" + bit4.getText() + ":" + bit11.getText();
        networkReq.set(48, str48rpcekstatus);

        networkReq.set(49, "360");
        // Fields 57 and 58 carry fixed text, not values from the form.
        String isi57 = "user_id&password&    POSTPAID   ";
        networkReq.set(57, isi57);

        String isi58 = "isi58a:isi58b:isi58c";
        networkReq.set(58, isi58);

        // Field 61 carries MenuUtama.ipadd.
        networkReq.set(61, MenuUtama.ipadd);

        // Reads the whole BuatOngguh stream in 1024-byte chunks until read returns -1, then
        // decodes the collected bytes as UTF-8 into field 62; decoding only after collecting keeps
        // a multi-byte character from being split across chunks.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }

        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        networkReq.set(63, Login.ppost);

        // A new channel is opened per request; if the first connect leaves it unconnected, one
        // more connect is tried, and send is reached either way.
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }
        // The outer try/finally disconnects the channel even when send throws, while that
        // exception still reaches jButtonOKActionPerformed.
        try {
        soket.send(networkReq);
        // Set after sending and before receive, capping the wait for the reply at 60 000 ms;
        // expiry ends in the SocketTimeoutException branch.
        soket.setTimeout(60000);
        try {
            reply_cekstatus = soket.receive();
            // A null reply shows nothing and goes straight to disconnect.
            if (reply_cekstatus != null) {
                // A reply without field 39 gives null here, and switching on a null String throws
                // NullPointerException, which lands in the Throwable handler as a processing
                // failure.
                String str39ri = reply_cekstatus.getString(39);
                switch (str39ri) {
                    // Each listed error code shows a fixed message and prints nothing; codes not
                    // listed and not "00" go to default.
                    case "01":
                        JOptionPane.showMessageDialog(null, "Nomor Resi Tidak ada");
                        break;
                    case "02":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");
                        break;
                    case "10":
                        JOptionPane.showMessageDialog(null, "Saldo Tidak Cukup (10)");
                        break;
                    case "14":
                        JOptionPane.showMessageDialog(null, "Transaksi tidak ditemukan. mohon hubungi helpdesk kami untuk mengetahui kepastian status transaksi tersebut.");
                        break;
                    case "17":
                        JOptionPane.showMessageDialog(null, "RC 17 - Konversi salah");
                        break;
                    case "99":
                        JOptionPane.showMessageDialog(null, "Barcode Periksa, Hubungi Helpdesk (99)");
                        break;
                    case "68":
                        JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                        break;
                    case "91":
                        JOptionPane.showMessageDialog(null, "Error lain lain (91)");
                        break;
                    case "97":
                        JOptionPane.showMessageDialog(null, "Gagal proses ke database (2)(97)");
                        break;
                    case "81":
                        JOptionPane.showMessageDialog(null, "CN / Barcode sudah terpakai (81)");
                        break;
                    case "83":
                        JOptionPane.showMessageDialog(null, "CN / Tidak dapat balasan dari Web. tetapi pengiriman OK (83)");
                        break;
                    case "85":
                        JOptionPane.showMessageDialog(null, "CN / Database Web error,  tetapi pengiriman OK (83)");
                        break;
                    case "75":
                        JOptionPane.showMessageDialog(null, "Respon (75) No Payment");
                        break;
                    // Success: the chosen print method builds the receipt from this stored reply.
                    case "00": {
                        String str48ri = reply_cekstatus.getString(48);
                        String str58ket = reply_cekstatus.getString(58);
                        String transID = reply_cekstatus.getString(63);

                        namapdam = reply_cekstatus.getString(58);
                        String str48ri1 = str48ri;
                        // Splitting after each '|' keeps the bar on every piece, e.g. "A|B|C"
                        // gives "A|", "B|", "C"; trailing empty strings are dropped, so "A|B|"
                        // gives two pieces.
                        String[] potong48rp = str48ri1.split("(?<=[|])");
                        String jmlbitstruks = String.valueOf(potong48rp.length).toString();
                        // A field 48 of exactly 29 pieces and any other length choose the printer
                        // the same way; only the message shown when neither printer setting
                        // matches differs.
                        if (jmlbitstruks.equals("29")) {
                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                // Any exception from the print methods, including
                                // BadLocationException, is caught by the Throwable handler below.
                                cetakStrukDotMatrikPOS(periode);
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStrukPOS(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                            }
                        } else if ("Dotmatrix".equals(Login.bacasetprinter)) {
                            cetakStrukDotMatrikPOS(periode);
                        } else if ("Deskjet".equals(Login.bacasetprinter)) {
                            cetakStrukPOS(periode);
                        } else {
                            JOptionPane.showMessageDialog(null, "Cetak Ulang SUKSES dan Printer belum terhubung, Silahkan CU ");
                        }
                        break;
                    }
                    // Any other code shows the code together with the text of reply field 58.
                    default:
                        String str58statusri = reply_cekstatus.getString(58);
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39ri + " ) " + str58statusri);
                        break;
                }
            }

        } catch (SocketTimeoutException t) {

            // The channel is still disconnected by the outer finally after this message.
            JOptionPane.showMessageDialog(null, "TIME OUT ....... " + "");
        } catch (Throwable t) {
            // Catches everything from reading or printing the reply, runtime errors included, so
            // cetakstatus_plnpostpaid returns normally and jButtonOKActionPerformed then closes
            // the form as after a normal reply.
            Logger.getLogger(CS_PlnPostpaid.class.getName()).log(Level.SEVERE, null, t);
            JOptionPane.showMessageDialog(null, "Gagal memproses balasan: " + t);
        }
        } finally {
            // Runs on every exit from the try block, after success and after failure alike.
            soket.disconnect();
        }
    }

    /**
     * Builds a CU receipt from reply field 48 read as '|'-separated items: items 0 to 10 are
     * Tot_outstanding, Bill_status, idpel, nama, Segmen_pelanggan, daya, Tlp_upj, totadmin,
     * tottagihan, Swref and a '~'-separated info, then one six-item block per bill from index 11.
     * For Bill_status 2 the blocks are 11-16 and 17-22, so field 48 needs at least 23 items or the
     * loop throws ArrayIndexOutOfBoundsException. It shows the text in FmCetakResiPlnPostpaidCu
     * and writes plnpostpaidcu.txt.
     */
    private void cetakulangplnpostpaid(String periode) throws FileNotFoundException, IOException, ClassNotFoundException {
        // Resetting here keeps the RP TAG sum and month list to this reply's bills.
        intnrptag_admin = 0;
        nblth = "";
        standakhirbanget = "";
        String str48rpostpaid = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a"); //format tanggal hari ini
        // The parsed value is discarded, but the parse still throws NumberFormatException when
        // field 4 is missing or not numeric, stopping the receipt before any output; field 28 is
        // checked the same way on the next line.
        Long.parseLong(reply_cekstatus.getString(4));
        long bit28 = Long.parseLong(reply_cekstatus.getString(28));

        String[] potong48pay = str48rpostpaid.split("(?<=[|])");
        // Copies all but the last six items; a field 48 with fewer than six items throws
        // NegativeArraySizeException here.
        final String[] array = new String[potong48pay.length - 6];
        for (int i = 0; i < array.length; i++) {
            array[i] = potong48pay[i];
        }
        String Tot_outstanding = potong48pay[0].replace("|", "");
        // Must be an integer string; it is also the base of the remaining-months figure.
        int jmltot_outstanding = Integer.parseInt(Tot_outstanding);
        int startRepeat = 11;
        int pjgRepeat = 6;
        String Bill_status = potong48pay[1].replace("|", "");
        String idpel = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String Segmen_pelanggan = potong48pay[4].replace("|", "");
        String daya = potong48pay[5].replace("|", "");
        String Tlp_upj = potong48pay[6].replace("|", "");
        String totadmin = potong48pay[7].replace("|", "");
        String tottagihan = potong48pay[8].replace("|", "");
        String Swref = potong48pay[9].replace("|", "");
        String info = potong48pay[10].replace("|", "");
        String info3 = null;
        // info needs at least two '~' separators, e.g. "a~b~c", or reading potongInfo[2] throws
        // ArrayIndexOutOfBoundsException.
        String[] potongInfo = info.split("~");
        String[] array2 = new String[potongInfo.length];
        for (int i = 0; i < potongInfo.length; i++) {
            array2[i] = potongInfo[i];
        }
        final String info1 = potongInfo[0].replace("~", "");
        final String info22 = potongInfo[1].replace("~", "");
        info3 = potongInfo[2];

        int jmlbilbayar = Integer.parseInt(Bill_status);
        // Each pass reads one six-item block and moves startRepeat on by six; with Bill_status 0
        // no block is read.
        for (int i = 0; i < jmlbilbayar; ++i) {
            String blth = potong48pay[(startRepeat)].replace("|", "");
            nblth = nblth + blth + " ;";
            startRepeat2 = startRepeat + 1;
            String standawal = potong48pay[(startRepeat2)].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";
            startRepeat3 = startRepeat2 + 1;
            String standakhir = potong48pay[(startRepeat3)].replace("|", "");
            nstandakhir = nstandakhir + standakhir + ";";
            startRepeat4 = startRepeat3 + 1;
            String rptag = potong48pay[(startRepeat4)].replace("|", "");
            nrptag = nrptag + rptag + ";";
            startRepeat5 = startRepeat4 + 1;
            String rpadmin = potong48pay[(startRepeat5)].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";
            startRepeat6 = startRepeat5 + 1;

            String rptag_admin = potong48pay[(startRepeat6)].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            // rptag_admin must parse as an int; a value above 2147483647 throws
            // NumberFormatException, and a large enough sum overflows int.
            intnrptag_admin += Integer.parseInt(rptag_admin);

            startRepeat = startRepeat6 + 1;
        }

        // Each entry keeps the space written before its ';', which trim removes when printed; e.g.
        // "00012345 ;00012400 ;" splits into "00012345 " and "00012400 ".
        String[] stanpertama = nstandawal.split(";");
        String[] array5 = new String[stanpertama.length];
        for (int i = 0; i < stanpertama.length; i++) {
            array5[i] = stanpertama[i];
        }

        // Start stand of the first bill block opens the printed meter range.
        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");

        String[] array3 = new String[stanakir.length];
        for (int i = 0; i < stanakir.length; i++) {
            array3[i] = stanakir[i];
        }

        // Picks the last bill's end stand; Bill_status 0 gives index -1 and throws
        // ArrayIndexOutOfBoundsException.
        int indexBilAkhir = jmlbilbayar - 1;
        standakhirbanget = stanakir[indexBilAkhir].replace(";", ".");

        // Months still unpaid after this payment, e.g. Tot_outstanding 5 and 2 bills paid give 3.
        int sisatunggakaninteger = Integer.parseInt(Tot_outstanding) - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        String space15 = "               ";
        String space80 = "                                                                                ";

        // RP TAG right-aligns the formatted sum in 15 columns: 15 spaces are prefixed and the last
        // 15 characters kept, so "250.500" gets 8 leading spaces, and a value over 15 characters
        // loses its leading characters. Long.parseLong drops leading zeros from daya, and field 46
        // needs at least 7 characters.
        String DTampilanpraPlnpostpaid = "Nama Agen : " + MenuUtama.namaagen + "\nNo.Resi   : CU -" + MenuUtama.kdagen
                + "-" + Nomorresi + "\n\n                 STRUK PEMBAYARAN TAGIHAN LISTRIK\n\n"
                + "IDPEL                        : " + idpel + "\n"
                + "NAMA                         : " + nama + "\n"
                + "TARIF/DAYA                   : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n"
                + "BL/TH                        : " + nblth.substring(0, nblth.length() - 1) + "\n"
                + "STAND METER                  : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n"
                + "RP TAG PLN                   : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_admin)).length()) + "\n"
                + "TOTAL BIAYA ADMIN            : " + CustomFormat(totadmin) + "\n\n"
                + "TOTAL BAYAR                  : " + CustomFormat(tottagihan) + "\n\n"
                + "     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n"
                + "REF NUMBER                   : " + Swref + "\n\n"
                + "             " + info1 + "\n"
                + "                  " + info22 + "\n"
                + "                      " + info3 + " " + Tlp_upj + "\n"
                + "                             TERIMA KASIH \n\n"
                + "No.Trx : " + str46rp.substring(0, 7) + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n";
        String.valueOf(bit28);
        // The preview window gets the on-screen text; the file below uses a separate layout.
        JFrame p = new FmCetakResiPlnPostpaidCu(DTampilanpraPlnpostpaid);
        p.setVisible(true);

        // Relative name, so the file lands in the working directory and is overwritten each time.
        BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaidcu.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : CU -" + MenuUtama.kdagen + "-" + Nomorresi + "\n");
        out.write("\n");
        out.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK  \n");
        out.write("\n");
        out.write("IDPEL              : " + idpel + "\n");
        out.write("NAMA               : " + nama + "\n");
        out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
        out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
        out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
        out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_admin)).length()) + "\n");
        out.write("NO REF             : " + Swref + "\n");
        out.write("\n");
        out.write(" PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       \n");
        out.write("\n");
        // Admin and total amounts use the same 15-column right alignment as RP TAG.
        out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
        out.write("\n");
        out.write("\n");
        out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
        out.write("           " + info1 + "\n");
        out.write("                 " + info22 + "\n");
        out.write("                      " + info3 + " " + Tlp_upj + "\n");
        out.write("                          TERIMA KASIH \n");
        out.write("\n");
        // Field 46 needs at least 10 characters here, or substring throws
        // StringIndexOutOfBoundsException.
        out.write("No.Trx : " + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal CU : " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        out.close();

        File f = new File("plnpostpaidcu.txt");
    }

    /**
     * Parses field 48 the same way as cetakulangplnpostpaid, but formats each rptag with
     * CustomFormat as it is collected, appends end stands with " ;", and prints reply field 61 as
     * the transaction date plus a yyyy-MM-dd HH:mm:ss CU date. It writes resi4.txt and passes it
     * to cetakdos.cresi, showing no preview window.
     */
    private void cetakStrukDotMatrik(String periode) throws FileNotFoundException, IOException, ClassNotFoundException {
        intnrptag_admin = 0;
        nblth = "";
        standakhirbanget = "";
        String str48rpostpaid = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);
        String str61rp = reply_cekstatus.getString(61);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long.parseLong(reply_cekstatus.getString(4));
        // Discarded parses of fields 4 and 28 still stop the receipt with NumberFormatException
        // when either is missing or not numeric.
        long bit28 = Long.parseLong(reply_cekstatus.getString(28));

        String[] potong48pay = str48rpostpaid.split("(?<=[|])");
        String Tot_outstanding = potong48pay[0].replace("|", "");
        int jmltot_outstanding = Integer.parseInt(Tot_outstanding);
        int startRepeat = 11;
        int pjgRepeat = 6;
        String Bill_status = potong48pay[1].replace("|", "");
        String idpel = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String Segmen_pelanggan = potong48pay[4].replace("|", "");
        String daya = potong48pay[5].replace("|", "");
        String Tlp_upj = potong48pay[6].replace("|", "");
        String totadmin = potong48pay[7].replace("|", "");
        String tottagihan = potong48pay[8].replace("|", "");
        String Swref = potong48pay[9].replace("|", "");
        String info = potong48pay[10].replace("|", "");
        // info needs at least three '~' parts, or potongInfo[2] throws
        // ArrayIndexOutOfBoundsException.
        String[] potongInfo = info.split("~");
        String info1 = potongInfo[0].replace("~", "");
        String info2 = potongInfo[1].replace("~", "");
        String info3 = potongInfo[2];

        int jmlbilbayar = Integer.parseInt(Bill_status);
        // Same six-item walk from index 11 as in cetakulangplnpostpaid; field 48 needs 11 + 6 ×
        // Bill_status items.
        for (int i = 0; i < jmlbilbayar; ++i) {
            String blth = potong48pay[(startRepeat)].replace("|", "");
            nblth = nblth + blth + " ;";
            startRepeat2 = startRepeat + 1;
            String standawal = potong48pay[(startRepeat2)].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";
            startRepeat3 = startRepeat2 + 1;
            String standakhir = potong48pay[(startRepeat3)].replace("|", "");
            nstandakhir = nstandakhir + standakhir + " ;";
            startRepeat4 = startRepeat3 + 1;
            String rptag = potong48pay[(startRepeat4)].replace("|", "");
            nrptag = nrptag + CustomFormat(rptag) + " ;";
            startRepeat5 = startRepeat4 + 1;
            String rpadmin = potong48pay[(startRepeat5)].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + " ;";
            startRepeat6 = startRepeat5 + 1;

            String rptag_admin = potong48pay[(startRepeat6)].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + " ;";
            intnrptag_admin += Integer.parseInt(rptag_admin);

            startRepeat = startRepeat6 + 1;
        }

        String[] stanpertama = nstandawal.split(";");
        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");
        int indexBilAkhir = jmlbilbayar - 1;
        // End stand of block Bill_status - 1; the space before its ';' is removed by trim when
        // printed.
        standakhirbanget = stanakir[indexBilAkhir].replace(";", ".");

        int sisatunggakaninteger = Integer.parseInt(Tot_outstanding) - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);
        String.valueOf(bit28);

        // Overwrites resi4.txt in the working directory, the same file cetakStrukDotMatrikPOS
        // writes.
        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
        String space15 = "               ";
        String space80 = "                                                                                ";
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : CU -" + MenuUtama.kdagen + "-" + Nomorresi + "\n");
        out.write("\n");
        out.write("\n");
        out.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK  \n");
        out.write("\n");
        out.write("IDPEL              : " + idpel + "\n");
        out.write("NAMA               : " + nama + "\n");
        out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
        out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
        out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
        out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_admin)).length()) + "\n");
        out.write("NO REF             : " + Swref + "\n");
        out.write("\n");
        out.write(" PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       \n");
        out.write("\n");
        out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
        out.write("\n");
        out.write("\n");
        out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
        out.write("\n");
        out.write("   " + info1 + "\n");
        out.write("        " + info2 + "\n");
        out.write("        " + info3 + " " + Tlp_upj + "\n");
        out.write("                 TERIMA KASIH \n");
        out.write("\n");
        // Uses the CU/ prefix where the cek-status receipts use CS/; field 46 needs at least 10
        // characters.
        out.write("No.Trx : CU/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal Transaksi : " + str61rp + "\n");
        out.write("Tanggal CU : " + tglnow.format(waktuSekarang) + "\n");
        // line feeds so the dot matrix printer pushes the slip out
        for (int i = 0; i < 13; i++) {
            out.write("\n");
        }
        out.flush();
        out.close();

        File f = new File("resi4.txt");
        // cetakdos.cresi receives only the file name, so the writer is closed above before this
        // call.
        cetakdos.cresi("resi4.txt");
    }

    /**
     * Splits field 48 on '-' and uses only pieces 7 and 9, printing their '|'-separated items one
     * per line; it still reads up to piece 11, so field 48 needs at least 12 pieces. It shows
     * FmCekStatusPlnPostpaid and writes cekstatuspostpaid.txt but passes nothing to a printer
     * helper.
     */
    private void cetakStrukPOS_lama(String periode) throws IOException, BadLocationException {
        String DTampilanpraPlnpostpaid = "";
        reply_cekstatus.getString(4);
        String str46rp = reply_cekstatus.getString(46);
        String str48rp = reply_cekstatus.getString(48);
        reply_cekstatus.getString(57);
        reply_cekstatus.getString(11);
        reply_cekstatus.getString(62);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        // Parses of fields 4 and 28 only validate; a missing or non-numeric value throws
        // NumberFormatException.
        Long.parseLong(reply_cekstatus.getString(4));
        long bit28 = Long.parseLong(reply_cekstatus.getString(28));

        // The '-' stays on each piece and is stripped by replace; a '-' inside any value shifts
        // every later piece.
        String[] potong48 = str48rp.split("(?<=[-])");
        potong48[0].replace("-", "");
        potong48[1].replace("-", "");
        potong48[2].replace("-", "");
        potong48[3].replace("-", "");
        potong48[4].replace("-", "");
        potong48[5].replace("-", "");
        potong48[6].replace("-", "");
        String info1 = potong48[7].replace("-", "");
        String info2 = potong48[8].replace("-", "");
        String[] potonginfo2 = info2.split("(?<=[|])");
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String info3 = potong48[9].replace("-", "");
        potong48[10].replace("-", "");
        potong48[11].replace("-", "");

        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        // centre the title within 68 columns
        String space68judul = "                                                                    ";
        // Title padding works out to (68 - 32) / 2 = 18 spaces for the 32-character title.
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        // The on-screen text turns each '|' into a line break; field 46 needs at least 7
        // characters.
        DTampilanpraPlnpostpaid = "\nNama Agen : " + MenuUtama.namaagen + "\nNo.Resi   : " + MenuUtama.kdagen + "-"
                + MenuUtama.nostruk + "\n\n" + hasilbelahstringjudul + judul + "\n\n\n" + info1.replace("|", "\n")
                + "\n\n\n\n" + info3.replace("|", "\n")
                + "             PLN MENYATAKAN STRUK INI SEBAGAI BUKTI \n               PEMBAYARAN YANG SAH,MOHON DISIMPAN  \n                             TERIMA KASIH \n\n\nNo.Trx : "
                + str46rp.substring(0, 7) + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n";
        String.valueOf(bit28);
        JFrame p = new FmCekStatusPlnPostpaid(DTampilanpraPlnpostpaid);
        p.setVisible(true);

        // Same content as the preview, written to cekstatuspostpaid.txt in the working directory;
        // the No.Trx line needs 10 characters of field 46.
        BufferedWriter out = new BufferedWriter(new FileWriter("cekstatuspostpaid.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("" + hasilbelahstringjudul + judul + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + info1.replace("|", "\n"));
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("" + info3.replace("|", "\n") + "\n");
        out.write("          PLN MENYATAKAN STRUK INI SEBAGAI BUKTI \n");
        out.write("            PEMBAYARAN YANG SAH,MOHON DISIMPAN\n");
        out.write("                      TERIMA KASIH\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        out.close();

        File f = new File("cekstatuspostpaid.txt");
    }

    /**
     * Builds the cek-status receipt for the non-Dotmatrix printer setting: field 48 splits on '-',
     * piece 7 splits on '|' into at least 14 items (idpelanggan, nama, tarifdaya, blth,
     * standmeter, rptagihan, noref, ket1, ket2, biayaadmin, ttlbayar among them) and piece 8 into
     * at least 5 (judul, tagthank, infohub, plnter). Text lines are centred in 68 columns, written
     * to cekstatuspostpaid.txt and passed to cetakwin.CetakResiWin.
     */
    private void cetakStrukPOS(String periode) throws IOException, BadLocationException {
        reply_cekstatus.getString(4);
        String str46rp = reply_cekstatus.getString(46);
        String str48rp = reply_cekstatus.getString(48);
        reply_cekstatus.getString(57);
        reply_cekstatus.getString(11);
        reply_cekstatus.getString(62);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        // Both parses validate fields 4 and 28; either missing or non-numeric throws
        // NumberFormatException before the file is written.
        Long.parseLong(reply_cekstatus.getString(4));
        Long.parseLong(reply_cekstatus.getString(28));

        String[] potong48 = str48rp.split("(?<=[-])");
        potong48[0].replace("-", "");
        potong48[1].replace("-", "");
        potong48[2].replace("-", "");
        potong48[3].replace("-", "");
        potong48[4].replace("-", "");
        potong48[5].replace("-", "");
        potong48[6].replace("-", "");
        String info1 = potong48[7].replace("-", "");
        // Items are taken by fixed index, so a piece 7 with fewer than 14 '|' items throws
        // ArrayIndexOutOfBoundsException.
        String[] potonginfo1 = info1.split("(?<=[|])");
        String idpelanggan = potonginfo1[0].replace("|", "");
        String nama = potonginfo1[1].replace("|", "");
        String tarifdaya = potonginfo1[2].replace("|", "");
        String blth = potonginfo1[3].replace("|", "");
        String standmeter = potonginfo1[4].replace("|", "");
        potonginfo1[5].replace("|", "");
        String rptagihan = potonginfo1[6].replace("|", "");
        String noref = potonginfo1[7].replace("|", "");
        potonginfo1[8].replace("|", "");
        String ket1 = potonginfo1[9].replace("|", "");
        String ket2 = potonginfo1[10].replace("|", "");
        potonginfo1[11].replace("|", "");
        String biayaadmin = potonginfo1[12].replace("|", "");
        String ttlbayar = potonginfo1[13].replace("|", "");
        String info2 = potong48[8].replace("-", "");
        String[] potonginfo2 = info2.split("(?<=[|])");
        String judul = potonginfo2[0].replace("|", "");
        potonginfo2[1].replace("|", "");
        String tagthank = potonginfo2[2].replace("|", "");
        String infohub = potonginfo2[3].replace("|", "");
        String plnter = potonginfo2[4].replace("|", "");
        // Field 48 must still have at least 12 '-' pieces because pieces 9 to 11 are read.
        potong48[9].replace("-", "");
        potong48[10].replace("-", "");
        potong48[11].replace("-", "");
        // The receipt number is the first ':' part of reply field 46, e.g. "00123:..." gives
        // 00123, printed as the agent code, '-', 00123 and CS.
        String[] potongbit46 = str46rp.split("(?<=[:])");
        String struk = potongbit46[0].replace(":", "");
        potonginfo2[1].replace(":", "");
        potonginfo2[2].replace(":", "");
        potonginfo2[3].replace(":", "");
        potonginfo2[4].replace(":", "");

        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        // centre each line within 68 columns
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);
        String space682ket2 = "                                                                    ";
        int spaceket2 = space682ket2.length();
        int info2panjangket2 = ket2.length();
        int selisihpanjangket2 = spaceket2 - info2panjangket2;
        int belahduaket2 = selisihpanjangket2 / 2;
        int hasilbelahket2 = (int) Math.floor(belahduaket2);
        String hasilbelahstringket2 = space682ket2.substring(0, hasilbelahket2);
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);
        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = infohub.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);
        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = plnter.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

        // Overwrites cekstatuspostpaid.txt, the same file cetakStrukPOS_lama writes.
        BufferedWriter out = new BufferedWriter(new FileWriter("cekstatuspostpaid.txt"));
        out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");
        out.write("POSFIN - ARA \n");
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + struk + "CS\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringjudul + judul + "\n");
        out.write("\n");
        out.write("" + idpelanggan + "\n");
        out.write("" + nama + "\n");
        out.write("" + tarifdaya + "\n");
        out.write("" + blth + "\n");
        // The stand text " s/d " is shortened to "-", e.g. "00012345 s/d 00012400" becomes
        // "00012345-00012400".
        out.write("" + standmeter.replace(" s/d ", "-") + "\n");
        out.write("\n");
        out.write("" + rptagihan + "\n");
        out.write("" + noref + "\n");
        out.write("\n");
        out.write("" + hasilbelahstringket1 + ket1 + "\n");
        out.write("" + hasilbelahstringket2 + ket2 + "\n");
        out.write("\n");
        out.write("" + biayaadmin + "\n");
        out.write("\n");
        out.write("" + ttlbayar + "\n");
        out.write("\n");
        out.write("" + hasilbelahstring2Space + infohub + "\n");
        out.write("" + hasilbelahstring3Space + plnter + "\n");
        out.write("\n");
        out.write("\n");
        // Padding for this line uses tagthank's length including any "##", which replace then
        // removes.
        out.write("" + hasilbelahstringSpace + tagthank.replace("##", "") + "\n");
        out.write("\n");
        out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        out.close();

        File f = new File("cekstatuspostpaid.txt");
        // cetakwin prints from the file name alone, so the writer is closed first.
        cetakwin bb = new cetakwin();
        bb.CetakResiWin("cekstatuspostpaid.txt");
    }

    /**
     * Produces the same receipt layout as cetakStrukPOS for the Dotmatrix setting, with the same
     * field 48 and field 46 requirements, but writes resi4.txt and prints it through
     * cetakdos.cresi. Unlike cetakStrukPOS it does not parse field 28, so a missing field 28 does
     * not stop this path; field 4 must still be numeric.
     */
    private void cetakStrukDotMatrikPOS(String periode) throws IOException, BadLocationException {
        reply_cekstatus.getString(4);
        String str46rp = reply_cekstatus.getString(46);
        String str48rp = reply_cekstatus.getString(48);
        reply_cekstatus.getString(57);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        Long.parseLong(reply_cekstatus.getString(4));

        // Same '-' split; pieces 7 and 8 carry the receipt items, and pieces 9 to 11 must exist.
        String[] potong48 = str48rp.split("(?<=[-])");
        potong48[0].replace("-", "");
        potong48[1].replace("-", "");
        potong48[2].replace("-", "");
        potong48[3].replace("-", "");
        potong48[4].replace("-", "");
        potong48[5].replace("-", "");
        potong48[6].replace("-", "");
        String info1 = potong48[7].replace("-", "");
        String[] potonginfo1 = info1.split("(?<=[|])");
        String idpelanggan = potonginfo1[0].replace("|", "");
        String nama = potonginfo1[1].replace("|", "");
        String tarifdaya = potonginfo1[2].replace("|", "");
        String blth = potonginfo1[3].replace("|", "");
        String standmeter = potonginfo1[4].replace("|", "");
        potonginfo1[5].replace("|", "");
        String rptagihan = potonginfo1[6].replace("|", "");
        String noref = potonginfo1[7].replace("|", "");
        potonginfo1[8].replace("|", "");
        String ket1 = potonginfo1[9].replace("|", "");
        String ket2 = potonginfo1[10].replace("|", "");
        potonginfo1[11].replace("|", "");
        String biayaadmin = potonginfo1[12].replace("|", "");
        String ttlbayar = potonginfo1[13].replace("|", "");
        String info2 = potong48[8].replace("-", "");
        String[] potonginfo2 = info2.split("(?<=[|])");
        String judul = potonginfo2[0].replace("|", "");
        potonginfo2[1].replace("|", "");
        String tagthank = potonginfo2[2].replace("|", "");
        String infohub = potonginfo2[3].replace("|", "");
        String plnter = potonginfo2[4].replace("|", "");
        potong48[9].replace("-", "");
        potong48[10].replace("-", "");
        potong48[11].replace("-", "");
        // The first ':' part of field 46 becomes the receipt number in the No.Resi line.
        String[] potongbit46 = str46rp.split("(?<=[:])");
        String struk = potongbit46[0].replace(":", "");
        potonginfo2[1].replace(":", "");
        potonginfo2[2].replace(":", "");
        potonginfo2[3].replace(":", "");
        potonginfo2[4].replace(":", "");

        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        // centre each line within 68 columns
        String space68judul = "                                                                    ";
        // Same centring as in cetakStrukPOS, e.g. a 32-character title gets (68 - 32) / 2 = 18
        // spaces.
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);
        String space682ket2 = "                                                                    ";
        int spaceket2 = space682ket2.length();
        int info2panjangket2 = ket2.length();
        int selisihpanjangket2 = spaceket2 - info2panjangket2;
        int belahduaket2 = selisihpanjangket2 / 2;
        int hasilbelahket2 = (int) Math.floor(belahduaket2);
        String hasilbelahstringket2 = space682ket2.substring(0, hasilbelahket2);
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);
        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = infohub.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);
        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = plnter.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

        // Overwrites resi4.txt, shared with cetakStrukDotMatrik; unlike that method no trailing
        // blank lines are added.
        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
        out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");
        out.write("POSFIN - ARA \n");
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + struk + "CS\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringjudul + judul + "\n");
        out.write("\n");
        out.write("" + idpelanggan + "\n");
        out.write("" + nama + "\n");
        out.write("" + tarifdaya + "\n");
        out.write("" + blth + "\n");
        out.write("" + standmeter.replace(" s/d ", "-") + "\n");
        out.write("\n");
        out.write("" + rptagihan + "\n");
        out.write("" + noref + "\n");
        out.write("\n");
        out.write("" + hasilbelahstringket1 + ket1 + "\n");
        out.write("" + hasilbelahstringket2 + ket2 + "\n");
        out.write("\n");
        out.write("" + biayaadmin + "\n");
        out.write("\n");
        out.write("" + ttlbayar + "\n");
        out.write("\n");
        out.write("" + hasilbelahstring2Space + infohub + "\n");
        out.write("" + hasilbelahstring3Space + plnter + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringSpace + tagthank.replace("##", "") + "\n");
        out.write("\n");
        // Field 46 needs at least 10 characters here, or substring throws
        // StringIndexOutOfBoundsException.
        out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        out.close();

        File f = new File("resi4.txt");
        // The file is closed above, so cetakdos.cresi reads the complete content.
        cetakdos.cresi("resi4.txt");
    }
}
