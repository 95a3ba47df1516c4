/*
 * Collects a customer identifier, an amount and a status code in a Swing form, sends them as an
 * ISO 8583 0200 message built on a jPOS ISOMsg through a channel from KonekPort, and reacts to the
 * response code in field 39. Pressing OK runs Cekstatusmtelpos, which checks the inputs and fills
 * the fields from the form and from static values on MenuUtama, Login and Mtelekomunikasi_old. It
 * then connects, sends, receives and disconnects. On code "00" one of two receipt writers turns
 * the reply kept in reply_cekstatus into the text file selulercs.txt and hands it to a print
 * routine; Login.bacasetprinter picks the writer, and other codes only show a dialog. The writers
 * also read nmpbb, set during the same request, so they are valid only right after a successful
 * receive.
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
import org.json.JSONException;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.Hardware;
import util.StringXORer;

/**
 * A single frame serves as both the input form and the request sender; the OK handler disposes it
 * once an exchange with all three inputs filled has finished.
 */
public class CS_MtelPosindo extends JFrame {
    /**
     * Channel for the current request. Each call to Cekstatusmtelpos replaces it with a fresh one
     * from KonekPort and disconnects it in a finally block, so it is not held open between clicks.
     */
    CustomChannel soket;
    /**
     * Screen size, read once at construction and used only to centre the frame.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Last response. It is null before sending and again after any failure. Both receipt writers
     * read it without a null check, so they depend on Cekstatusmtelpos having just stored a reply
     * with code "00".
     */
    private ISOMsg reply_cekstatus;
    /**
     * Name placed twice in field 47 and centred on the receipt. It is taken from
     * Mtelekomunikasi_old.namafinance at request time and falls back to "SELULER" when that is
     * null.
     */
    private String nmpbb;
    String periode;
    private String adminpdam = null;
    private long jumlahbulanbayar = 0;
    /**
     * isi47 and isi48 are overwritten on every request. They hold the last field 47 string and the
     * dotted identifier that starts it.
     */
    private String isi47 = "";
    private String isi47a = "";
    private String isi48 = "";
    private String Nomorresi = "";
    private String standakhirbanget = "";
    private JTextField bit11;
    /**
     * Amount typed by the user. It is sent as field 4 and as the middle part of field 48; bit11
     * supplies the last part of field 48.
     */
    private JTextField bit4;
    /**
     * Filled in the constructor and sent unchanged, both as field 63 and as the fourth
     * dash-separated part of field 47.
     */
    private JTextField bit63;
    /**
     * Customer identifier. It is sent raw in field 48 and, with dashes turned into dots, as the
     * first part of field 47.
     */
    private JTextField idpel;
    private JButton jButtonKeluar;
    private JButton jButtonOK;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    /**
     * Date spinner shown on the form. It is disabled at construction and never read when the
     * request is built.
     */
    private JSpinner jStglstart;
    private Panel panel1;


    /**
     * initComponents must run first, because the pack() call there fixes the frame size that the
     * centring below divides by. A declared IOException or JSONException reaches main, which only
     * logs it and shows no frame.
     */
    public CS_MtelPosindo() throws IOException, JSONException {
        initComponents();
        // With a 1920x1080 screen and a 400x300 packed frame, the top-left corner lands at (760,
        // 390).
        setLocation(UM.width / 2 - this.getWidth() / 2, UM.height / 2 - this.getHeight() / 2);
        // The icon path is resolved relative to the working directory the program was started
        // from.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());
        idpel.requestFocus();
        // Disabled, so the spinner only displays its initial model value, the current date.
        jStglstart.setEnabled(false);
        
        // Only the ju value of a fresh Mtelekomunikasi_old is used here. The user can still edit
        // the field before pressing OK.
        Mtelekomunikasi_old jutelkom = new Mtelekomunikasi_old();
        bit63.setText(jutelkom.ju);
    }

    
    /**
     * Creates every widget before any layout call, because GroupLayout refers to them; pack() at
     * the end sizes the frame to the preferred layout.
     */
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

        // Closing the window disposes only this frame and does not end the JVM.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        panel1.setBackground(new java.awt.Color(0, 255, 255));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("LAPORAN CETAK STATUS TELCO");
        jLabel3.setToolTipText("");

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("TANGGAL");

        jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // Starts at the current date with no lower or upper bound; the last argument is the
        // calendar field the spinner steps by.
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

        javax.swing.GroupLayout panel1Layout = new javax.swing.GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        // Horizontal layout: a 29-pixel left margin, 95-pixel labels, an 18-pixel gap, then
        // 121-pixel fields, except the customer field at 176. The title and the button row use
        // their own leading gaps of 38 and 95.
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
                                .addComponent(bit4, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18)
                                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(idpel, javax.swing.GroupLayout.PREFERRED_SIZE, 176, javax.swing.GroupLayout.PREFERRED_SIZE))))
                        .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addComponent(jLabel6, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(bit63, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addComponent(jLabel5, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(bit11, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE))))
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(38, 38, 38)
                        .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 332, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(95, 95, 95)
                        .addComponent(jButtonOK, javax.swing.GroupLayout.PREFERRED_SIZE, 89, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(jButtonKeluar)))
                .addContainerGap(42, Short.MAX_VALUE))
        );
        // Top to bottom: title, date, customer identifier, amount, status code and product code,
        // then both buttons below a gap that can stretch.
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(jLabel3)
                .addGap(18, 18, 18)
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
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(bit63, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 19, Short.MAX_VALUE)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonOK)
                    .addComponent(jButtonKeluar))
                .addGap(25, 25, 25))
        );

        // The content pane holds only panel1, stretched in both directions, so the whole window
        // shows the panel's cyan background.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(panel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(panel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Cekstatusmtelpos shows its own validation and response errors as dialogs and returns
     * normally. So the frame is disposed after any completed exchange with three filled inputs,
     * whatever code came back. A checked exception thrown while building the message or connecting
     * is only logged, and the frame stays open.
     */
    private void jButtonOKActionPerformed(java.awt.event.ActionEvent evt) {
         try {
            Cekstatusmtelpos();
            // Mirrors the early returns in Cekstatusmtelpos. If any field was empty, the warning
            // has already been shown and the frame is kept so the user can correct it.
            if (!"".equals(idpel.getText()) && !"".equals(bit4.getText()) && !"".equals(bit11.getText())) {
                this.dispose();
            }
        } catch (ParseException ex) {
            // Each checked exception is logged at SEVERE with no message; runtime exceptions are
            // not caught here.
            Logger.getLogger(CS_MtelPosindo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ISOException ex) {
            Logger.getLogger(CS_MtelPosindo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(CS_MtelPosindo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(CS_MtelPosindo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JSONException ex) {
            Logger.getLogger(CS_MtelPosindo.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jButtonKeluarActionPerformed(java.awt.event.ActionEvent evt) {
        // Closes without sending anything.
        this.dispose();
    }

    /**
     * Stand-alone launcher for this form.
     */
    public static void main(String args[]) {
        try {
            // Uses the Nimbus look and feel when the runtime lists it; otherwise the default
            // stays. Any failure to switch is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(CS_MtelPosindo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(CS_MtelPosindo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(CS_MtelPosindo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(CS_MtelPosindo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        // Builds and shows the frame on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                try {
                    new CS_MtelPosindo().setVisible(true);
                } catch (IOException ex) {
                    Logger.getLogger(CS_MtelPosindo.class.getName()).log(Level.SEVERE, null, ex);
                } catch (JSONException ex) {
                    Logger.getLogger(CS_MtelPosindo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }

    /**
     * Parses the text as a Double and prints it with German symbols, where the grouping separator
     * is a dot, so "1500000" becomes "1.500.000". The pattern has no decimals, so fractions are
     * rounded half-even: "1234.5" gives "1.234". Null or non-numeric input throws.
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }
    
    /**
     * Runs on the event thread, so the dialogs and the blocking receive hold up the UI until the
     * exchange ends. It checks the inputs, builds a 0200 message field by field, sends it over a
     * fresh channel, and shows a dialog or prints a receipt for the code in field 39.
     */
    private void Cekstatusmtelpos() throws ParseException, ISOException, IOException, NoSuchAlgorithmException, JSONException {
          // Only exactly empty text is rejected; a field holding spaces passes and is sent as is.
          // The checks run in form order, so only the first empty field is reported.
          if ("".equals(idpel.getText())) {
            JOptionPane.showMessageDialog(rootPane, "IDPEL tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            idpel.setText("");
            return;
        }
        if ("".equals(bit4.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Total Bayar tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            bit4.setText("");
            return;
        }
        if ("".equals(bit11.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Kode Status tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            bit11.setText("");
            return;
        }
        ISOMsg networkReq = new ISOMsg();
        long tempx = 211105L;
        long strID = 2145678901L;
        
        networkReq.setMTI("0200");
        networkReq.set(3, "382000");
        networkReq.set(4, bit4.getText());
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        
        // Field 7 is formatted in GMT, while fields 12 and 13 use the default time zone, so near
        // midnight they can fall on different days.
        networkReq.set(7, sdf.format(currentTime));
        
        // This one generated number goes into field 11 and is also fed to BuatOngguh for field 62,
        // so both must come from this single call.
        String buatstand = new BuatStandNumber().standnumber();
        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        // Field 15 is tomorrow's date as MMdd. Calendar.add rolls the month and year over, so on
        // the last day of a month it gives the first of the next.
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18, "5131");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        // The agent code gets three leading zeros, e.g. "1234" becomes "0001234".
        String isi41 = "000" + MenuUtama.kdagen;
        networkReq.set(41, isi41);
        // Agent code, device ID and asset code joined by colons.
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();
        // field 45 disandikan XOR dengan 12 karakter pertama password login
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        // Five values joined by colons. The same string is sent as field 46 and also passed to
        // BuatOngguh.
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + Hardware.getSerialNumber();
        networkReq.set(46, isi46);
        // Dashes become dots because field 47 uses "-" between its parts, so "0812-345" becomes
        // "0812.345"; field 48 still gets the raw text.
        isi48 = idpel.getText().toString().replace("-", ".");
        nmpbb = Mtelekomunikasi_old.namafinance;
        if (nmpbb == null) nmpbb = "SELULER";
        String str63rpcekstatus = this.bit63.getText();
        // Seven dash-separated parts: the identifier, the name twice, the product code, then three
        // literal words.
        isi47 = isi48 + "-" + nmpbb + "-" + nmpbb + "-" + str63rpcekstatus + "-" + "kota" + "-" + "kdacc" + "-" + "jmltrx";
        networkReq.set(47, isi47);
        // Identifier, amount and status code separated by colons, e.g. "0812-345:50000:1".
        String str48rpcekstatus = idpel.getText() + ":" + bit4.getText() + ":" + bit11.getText();
        networkReq.set(48, str48rpcekstatus);
        networkReq.set(49, "360");
        String isi57 = "user_id&password&   SELULER     ";
        networkReq.set(57, isi57);
        String isi58 = "isi58a:isi58b:isi58c";
        networkReq.set(58, isi58);
        networkReq.set(61, MenuUtama.ipadd);
        // The whole stream is copied in 1024-byte chunks until read returns -1, then decoded as
        // UTF-8 for field 62.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }
        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        networkReq.set(63, str63rpcekstatus);
        KonekPort kmp = new KonekPort();
        // A new channel is opened for each request and never reused.
        soket = kmp.OpenChanel();
        // This outer try exists for the finally below, which disconnects even when connect or send
        // throws. Such exceptions then propagate to the OK handler.
        try {
        soket.connect();
        // If the first connect leaves the channel unconnected, one more attempt is made, with no
        // further check before sending.
        if (!soket.isConnected()) {
            soket.connect();
        }
        // 60000 is set as the channel timeout before the send.
        soket.setTimeout(60000);
        // Cleared before sending so the catch below can tell a failure with no reply, reported as
        // time-out 68, from one that happened while handling a reply.
        reply_cekstatus = null;
        soket.send(networkReq);
        try {
            reply_cekstatus = soket.receive();
            // A null reply shows nothing; the finally block still disconnects.
            if (reply_cekstatus != null) {
                String str39rp = reply_cekstatus.getString(39);
                // Keys on field 39. If the reply lacks that field, getString gives null and
                // switching on null throws NullPointerException. The catch below reports that as a
                // processing failure, since a reply exists.
                switch (str39rp) {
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
                    case "00":
                        String str63rp = reply_cekstatus.getString(63);
                        String str48rp = reply_cekstatus.getString(48);
                        String str57rp = reply_cekstatus.getString(57);
                        // The receipt route depends on the exact setting text "Dotmatrix" or
                        // "Deskjet". Any other value, including null, only shows a success message
                        // with no receipt.
                        if ("Dotmatrix".equals(Login.bacasetprinter)) {
                              cetakStrukDotMatrikTELCOPOSINDOCekStatus(periode);
                        } else if ("Deskjet".equals(Login.bacasetprinter)) {
                             cetakStrukTELCOPOSINDOCekStatus(periode);
                        } else {
                            JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                        }
                        break;
                    default:
                        // Any code not listed is shown together with field 58 of the reply; if
                        // field 58 is absent, the message reads "null".
                        String str58rp = reply_cekstatus.getString(58);
                        JOptionPane.showMessageDialog(null, "Respon ( "+str39rp+" )"+" "+str58rp);
                        break;
                }
            }
        } catch (Throwable t) {
            Logger.getLogger(CS_MtelPosindo.class.getName()).log(Level.SEVERE, null, t);
            if (reply_cekstatus == null) {
                JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
            } else {
                JOptionPane.showMessageDialog(null, "Respon gagal diproses: " + t);
            }
            // Cleared so a failed reply is not left behind for later readers.
            reply_cekstatus = null;
        }
        } finally {
            // Runs whether or not the exchange succeeded.
            soket.disconnect();
        }
    }
    /**
     * Writes the receipt as plain text to selulercs.txt in the working directory, then passes the
     * file name to cetakwin.CetakResiWin. It reads fields 4, 28, 46 and 48 from reply_cekstatus.
     * If field 4 or 28 is absent or non-numeric, parseLong throws before the file is opened.
     */
    private void cetakStrukTELCOPOSINDOCekStatus(String periode) throws IOException, BadLocationException {
        String judul = "", tag = "", tag2 = "";
        
        String str48rp = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);
        String str63 = reply_cekstatus.getString(7);
        String str7rp = reply_cekstatus.getString(11);
        String str62rp = reply_cekstatus.getString(62);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        long nominal = Long.parseLong(reply_cekstatus.getString(4));
        long nominalBiaya = Long.parseLong(reply_cekstatus.getString(28));

        // The lookbehind split keeps each dash at the end of its piece: "A-B--C" gives "A-", "B-",
        // "-", "C". Once the dashes are removed, the empty piece still counts, so positions stay
        // fixed. At least 12 pieces are needed, or indexing throws ArrayIndexOutOfBoundsException.
        String[] potong48pay = str48rp.split("(?<=[-])");
        for (int i = 0; i < potong48pay.length; i++) {
        }
        String isi48a = potong48pay[0].replace("-","");
        String isi48b = potong48pay[1].replace("-","");
        String isi48c = potong48pay[2].replace("-","");
        String isi48d = potong48pay[3].replace("-","");
        // Part 4 holds the reference number; parts 7, 8 and 9 are the text blocks printed in the
        // body.
        String nomortrx = potong48pay[4].replace("-",""); //ref number
        String isi48f = potong48pay[5].replace("-","");
        String isi48g = potong48pay[6].replace("-","");
        String info1 = potong48pay[7].replace("-","");
        String info2 = potong48pay[8].replace("-","");
        // info2 is split on "|" the same way. Two pieces give a title and one tag line, three add
        // a second tag line, and any other count leaves the title and tags empty.
        String[] potonginfo2 = info2.split("(?<=[|])");
        for (int j = 0; j < potonginfo2.length; j++) {
        }
        if (potonginfo2.length == 2) {
            judul = potonginfo2[0].replace("|","");
            // In the first tag, " s/d " is shortened to "-" and "##" is removed; the second tag
            // keeps any "##".
            tag = potonginfo2[1].replace("|","").replace(" s/d ", "-").replace("##","");
        } else if (potonginfo2.length == 3) {
            judul = potonginfo2[0].replace("|","");
            tag = potonginfo2[1].replace("|","").replace(" s/d ", "-").replace("##","");
            tag2 = potonginfo2[2].replace("|","").replace(" s/d ", "-");
        }
        String info3 = potong48pay[9].replace("-","");
        String isi48j = potong48pay[10].replace("-","");
        String isi48k = potong48pay[11].replace("-","");
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        
        
        // spasi awal agar teks berada di tengah baris 68 kolom
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul/2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        // A 20-character title gets (68 - 20) / 2 = 24 leading spaces. With 21 characters, integer
        // division already truncates 47 / 2 to 23, so the floor changes nothing. A title longer
        // than 68 characters makes the count negative, and substring throws.
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String space68namapdam = "                                                                    ";
        int spcnamapdam = space68namapdam.length();
        int info1panjangnamapdam = nmpbb.length();
        // The name is centred against the same 68-column width, read through spcjudul.
        int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
        int belahduanamapdam = selisihpanjangnamapdam/2;
        int hasilbelahnamapdam = (int) Math.floor(belahduanamapdam);
        String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
        
        String space68tag = "                                                                    ";
        int spctag = space68tag.length();
        int info1panjangtag = tag.length();
        int selisihpanjangtag = spctag - info1panjangtag;
        int belahduatag = selisihpanjangtag/2;
        int hasilbelahtag = (int) Math.floor(belahduatag);
        String hasilbelahstringtag = space68tag.substring(0, hasilbelahtag);
        
        String space68tag2 = "                                                                    ";
        int spctag2 = space68tag2.length();
        int info1panjangtag2 = tag2.length();
        int selisihpanjangtag2 = spctag2 - info1panjangtag2;
        int belahduatag2 = selisihpanjangtag2/2;
        int hasilbelahtag2 = (int) Math.floor(belahduatag2);
        String hasilbelahstringtag2 = space68tag2.substring(0, hasilbelahtag2);
        
        String tank = "TERIMA KASIH";
        String space68tank = "                                                                    ";
        int spctank = space68tank.length();
        int info1panjangtank = tank.length();
        int selisihpanjangtank = spctank - info1panjangtank;
        int belahduatank = selisihpanjangtank/2;
        int hasilbelahtank = (int) Math.floor(belahduatank);
        // "TERIMA KASIH" has 12 characters, so it gets (68 - 12) / 2 = 28 leading spaces.
        String hasilbelahstringtank = space68tank.substring(0, hasilbelahtank);

        // FileWriter truncates any earlier selulercs.txt and writes in the platform's default
        // charset.
        BufferedWriter out = new BufferedWriter(new FileWriter("selulercs.txt"));
        out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");
        out.write("POSFIN - ARA \n");
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        // Receipt number: the agent code, a dash, MenuUtama.nostruk and the suffix "CS".
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk+"CS" + "\n");
        out.write("\n");
        out.write(hasilbelahstringjudul+judul + "\n");
        out.write(hasilbelahstringnamapdam+nmpbb + "\n");
        out.write("\n");

        // Each "|" in info1 and info3 becomes a line break, so every piece of these blocks prints
        // on its own line.
        out.write(info1.replace("|", "\n").replace(" s/d ", "-"));
        out.write("\n");
        out.write("REF NUMBER    : " + nomortrx + "\n");
        out.write("\n");

        out.write(info3.replace("|", "\n") + "\n");
        out.write("\n");
        
        out.write(hasilbelahstringtag+tag + "\n");
        // The second tag line appears only when info2 had three pieces.
        if (potonginfo2.length == 3) {
        out.write(hasilbelahstringtag2+tag2 + "\n");
        }
        out.write(hasilbelahstringtank+tank + "\n");

        out.write("\n");
        // Field 46 of the reply must have at least 10 characters, otherwise substring throws and
        // the catch in Cekstatusmtelpos reports it.
        out.write("No.Trx : "+"CS/"+str46rp.substring(0, 10)+"\n");
        // The printed time is the local clock when the receipt is written, not a time taken from
        // the reply.
        out.write("Tanggal: "+tglnow.format(waktuSekarang) + "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        
        // Flushed and closed before printing, so the print call reads the complete text.
        out.flush();
        out.close();
        File txt = new File("selulercs.txt");
        cetakwin bb = new cetakwin();
        // The print call receives the file name, not the File object created above.
        bb.CetakResiWin("selulercs.txt");
    }
    /**
     * Parses, centres and checks the reply the same way as the other receipt writer. The output
     * differs only in layout: an extra blank line after the header, three trailing spaces after
     * the name line, and thirteen blank lines after the date instead of three. The file goes to
     * cetakdos.cresi.
     */
    private void cetakStrukDotMatrikTELCOPOSINDOCekStatus(String periodedot) throws IOException, BadLocationException {
        String judul = "",tag = "", tag2 = "";
        
        String str48rp = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);
        String str63 = reply_cekstatus.getString(7);
        String str7rp = reply_cekstatus.getString(11);
        String str62rp = reply_cekstatus.getString(62);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        long nominal = Long.parseLong(reply_cekstatus.getString(4));
        long nominalBiaya = Long.parseLong(reply_cekstatus.getString(28));

        String[] potong48pay = str48rp.split("(?<=[-])");
        for (int i = 0; i < potong48pay.length; i++) {
        }
        String isi48a = potong48pay[0].replace("-","");
        String isi48b = potong48pay[1].replace("-","");
        String isi48c = potong48pay[2].replace("-","");
        String isi48d = potong48pay[3].replace("-","");
        String nomortrx = potong48pay[4].replace("-",""); //ref number
        String isi48f = potong48pay[5].replace("-","");
        String isi48g = potong48pay[6].replace("-","");
        String info1 = potong48pay[7].replace("-","");
        String info2 = potong48pay[8].replace("-","");
        String[] potonginfo2 = info2.split("(?<=[|])");
        for (int j = 0; j < potonginfo2.length; j++) {
        }
        if (potonginfo2.length == 2) {
            judul = potonginfo2[0].replace("|","");
            tag = potonginfo2[1].replace("|","").replace(" s/d ", "-").replace("##","");
        } else if (potonginfo2.length == 3) {
            judul = potonginfo2[0].replace("|","");
            tag = potonginfo2[1].replace("|","").replace(" s/d ", "-").replace("##","");
            tag2 = potonginfo2[2].replace("|","").replace(" s/d ", "-");
        }
        String info3 = potong48pay[9].replace("-","");
        String isi48j = potong48pay[10].replace("-","");
        String isi48k = potong48pay[11].replace("-","");
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        
        
        // spasi awal agar teks berada di tengah baris 68 kolom
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul/2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String space68namapdam = "                                                                    ";
        int spcnamapdam = space68namapdam.length();
        int info1panjangnamapdam = nmpbb.length();
        int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
        int belahduanamapdam = selisihpanjangnamapdam/2;
        int hasilbelahnamapdam = (int) Math.floor(belahduanamapdam);
        String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
        
        String space68tag = "                                                                    ";
        int spctag = space68tag.length();
        int info1panjangtag = tag.length();
        int selisihpanjangtag = spctag - info1panjangtag;
        int belahduatag = selisihpanjangtag/2;
        int hasilbelahtag = (int) Math.floor(belahduatag);
        String hasilbelahstringtag = space68tag.substring(0, hasilbelahtag);
        
        String space68tag2 = "                                                                    ";
        int spctag2 = space68tag2.length();
        int info1panjangtag2 = tag2.length();
        int selisihpanjangtag2 = spctag2 - info1panjangtag2;
        int belahduatag2 = selisihpanjangtag2/2;
        int hasilbelahtag2 = (int) Math.floor(belahduatag2);
        String hasilbelahstringtag2 = space68tag2.substring(0, hasilbelahtag2);
        
        String tank = "TERIMA KASIH";
        String space68tank = "                                                                    ";
        int spctank = space68tank.length();
        int info1panjangtank = tank.length();
        int selisihpanjangtank = spctank - info1panjangtank;
        int belahduatank = selisihpanjangtank/2;
        int hasilbelahtank = (int) Math.floor(belahduatank);
        String hasilbelahstringtank = space68tank.substring(0, hasilbelahtank);
        
        String hargabeli = String.valueOf(nominalBiaya);
        
        // Overwrites the same selulercs.txt as the other writer, so that file holds only the
        // latest receipt.
        BufferedWriter out = new BufferedWriter(new FileWriter("selulercs.txt"));
        out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");
        out.write("POSFIN - ARA \n");
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk+"CS" + "\n");
        out.write("\n");
        out.write("\n");
        out.write(hasilbelahstringjudul+judul + "\n");
        out.write(hasilbelahstringnamapdam+nmpbb + "   \n");
        out.write("\n");

        out.write(info1.replace("|", "\n").replace(" s/d ", "-"));
        out.write("\n");
        out.write("REF NUMBER    : " + nomortrx + "\n");
        out.write("\n");

        out.write(info3.replace("|", "\n") + "\n");
        
        out.write("\n");
        out.write(hasilbelahstringtag+tag + "\n");
        if (potonginfo2.length == 3) {
        out.write(hasilbelahstringtag2+tag2 + "\n");
        }
        out.write(hasilbelahstringtank+tank + "\n");

        out.write("\n");
        out.write("No.Trx : "+"CS/"+str46rp.substring(0, 10)+"\n");
        out.write("Tanggal: "+tglnow.format(waktuSekarang) + "\n");

        // Thirteen newlines in total follow the date line in this variant.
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
        out.close();
        File txt = new File("selulercs.txt");
        // cresi receives the file name rather than the File object.
        cetakdos.cresi("selulercs.txt");
    }
}
