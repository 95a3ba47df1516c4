/*
 * Lets an operator enter a customer ID, a total amount and a status code, sends them as an ISO
 * 8583 0200 request through a channel opened by KonekPort, and turns the reply into either a
 * message box or a printed receipt. The OK button calls cetakstatus_mep, which checks the two
 * required fields, fills the message fields, sends it, waits up to 60 seconds and branches on
 * reply field 39. On "00" the reply is kept in reply_cekstatus and one of two receipt writers,
 * chosen by Login.bacasetprinter, reads fields 4, 46 and 48 from it, lays out cekstatusmep.txt and
 * hands that file to a print routine. The receipt writers read reply_cekstatus instead of taking
 * it as a parameter, so they must only run after a reply has been stored.
 */
package renlatro;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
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
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.Hardware;
import util.StringXORer;

/**
 * Frame holding both the input form and the request and printing logic; the reply is kept in an
 * instance field so that the printing methods can read it after cetakstatus_mep stores it.
 */
public class CS_Mep extends javax.swing.JFrame {

    //--------------DECLARE SOCKET--------------------//
    CustomChannel soket;
    //--------------DECLARE UKURAN MONITOR-------------------//
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Last reply from the server, assigned in cetakstatus_mep just before the printing methods are
     * called; both printing methods read their fields from it.
     */
    private ISOMsg reply_cekstatus;
    /**
     * Filled from reply field 58 on a "00" reply; the printing methods declare a local of the same
     * name with a fixed value, so the printed name comes from that local, not from this field.
     */
    private String namapdam;

    //--------------------declare variabel--------------//
    String periode;
    private String adminpdam = null, nblth = "",
            nstandawal = "", nstandakhir = "", nrptag = "", nrpadmin = "", nrptag_admin = "";
    private int nstartRepeat = 0, startRepeat2 = 0, startRepeat3 = 0, startRepeat4 = 0, startRepeat5 = 0, startRepeat6 = 0,
            intnrptag_admin = 0;
    private long jumlahbulanbayar = 0;
    /**
     * isi47 is rebuilt on every request from the customer ID and fixed segments joined by hyphens,
     * and is sent as field 47.
     */
    private String isi47 = "", isi47a = "", isi48 = "";
    private String Nomorresi = "", standakhirbanget = "";
    /**
     * Status code typed by the user; must be non-empty and becomes the third colon-separated part
     * of field 48.
     */
    private JTextField bit11;
    /**
     * Total amount typed by the user; sent unchanged as field 4 and as the second part of field
     * 48, so it must already be in the form the server expects.
     */
    private JTextField bit4;
    /**
     * Customer ID; it leads both field 47 and field 48.
     */
    private JTextField idpel;
    private JButton jButtonKeluar;
    private JButton jButtonOK;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    /**
     * Date spinner showing today; it is disabled in the constructor, and the request takes its
     * times from the system clock, not from this control.
     */
    private JSpinner jStglstart;
    private Panel panel1;
    // End of variables declaration//GEN-END:variables

    /**
     * Creates new form CS_Mep
     */
    public CS_Mep() {
        // Must run first because pack() inside it fixes the frame size that the centering below
        // reads through getWidth and getHeight.
        initComponents();
        // Centers the frame on the screen, e.g. a 1366x768 screen and a 430x250 frame give
        // (683-215, 384-125) = (468, 259).
        this.setLocation((UM.width / 2 - this.getWidth() / 2), (UM.height / 2 - this.getHeight() / 2));
        // The icon path is relative to the working directory of the process, so the icon only
        // appears when launched from a folder where that path resolves.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage());
        idpel.requestFocus();
        // Disabled so the user cannot change the shown date.
        jStglstart.setEnabled(false);
    }

    /**
     * Creates every widget, connects OK and KELUAR to their handlers and arranges them with
     * GroupLayout; the final pack() gives the frame its size.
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

        // Closing the window only disposes this frame; it does not end the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        panel1.setBackground(new java.awt.Color(0, 255, 255));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("LAPORAN CETAK STATUS MEP");
        jLabel3.setToolTipText("");

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("TANGGAL");

        jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // Starts at the current date with no lower or upper bound; the arrows step by one year.
        jStglstart.setModel(new javax.swing.SpinnerDateModel(new java.util.Date(), null, null, java.util.Calendar.YEAR));
        jStglstart.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Displays the spinner value as day/month/year.
        jStglstart.setEditor(new javax.swing.JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("IDPEL");
        jLabel1.setToolTipText("");

        idpel.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        jButtonOK.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonOK.setText("OK");
        jButtonOK.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // OK runs jButtonOKActionPerformed, which drives the whole request and print sequence.
        jButtonOK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });

        jButtonKeluar.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonKeluar.setText("KELUAR");
        jButtonKeluar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // KELUAR just closes the frame without sending anything.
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

        GroupLayout panel1Layout = new GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        // Horizontal layout: labels are 95 px wide, followed by an 18 px gap, then fields 121 px
        // wide except idpel at 176 px; the buttons sit on their own row and the title spans 390
        // px.
        panel1Layout.setHorizontalGroup(
                panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panel1Layout.createSequentialGroup()
                                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(panel1Layout.createSequentialGroup()
                                                .addGap(99, 99, 99)
                                                .addComponent(jButtonOK, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
                                                .addGap(30, 30, 30)
                                                .addComponent(jButtonKeluar))
                                        .addGroup(panel1Layout.createSequentialGroup()
                                                .addGap(29, 29, 29)
                                                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(panel1Layout.createSequentialGroup()
                                                                .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                                                                .addGap(18, 18, 18)
                                                                .addComponent(bit4, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(panel1Layout.createSequentialGroup()
                                                                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE))
                                                                .addGap(18, 18, 18)
                                                                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                        .addComponent(jStglstart, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(idpel, GroupLayout.PREFERRED_SIZE, 176, GroupLayout.PREFERRED_SIZE)))
                                                        .addGroup(panel1Layout.createSequentialGroup()
                                                                .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                                                                .addGap(18, 18, 18)
                                                                .addComponent(bit11, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE))))
                                        .addGroup(panel1Layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 390, GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap(12, Short.MAX_VALUE))
        );
        // Vertical layout: title, then the date, ID, amount and status rows in that order, then
        // the button row, with baseline alignment inside each row.
        panel1Layout.setVerticalGroup(
                panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panel1Layout.createSequentialGroup()
                                .addGap(21, 21, 21)
                                .addComponent(jLabel3)
                                .addGap(39, 39, 39)
                                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jStglstart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel2))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jLabel1)
                                        .addComponent(idpel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(bit4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel4))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jLabel5)
                                        .addComponent(bit11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18)
                                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jButtonOK)
                                        .addComponent(jButtonKeluar))
                                .addContainerGap(21, Short.MAX_VALUE))
        );

        // The single panel stretches to the frame width but keeps its preferred height.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(panel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(panel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents


    /**
     * Runs the request and decides whether the frame stays open; the field check after the call
     * tells an early validation return apart from a completed round trip.
     */
    private void jButtonOKActionPerformed(ActionEvent evt) {
        try {
            cetakstatus_mep();
            // An empty field means cetakstatus_mep stopped after its warning; returning here keeps
            // the frame open and OK enabled so the user can fill the field in and retry.
            if ("".equals(bit4.getText()) || "".equals(bit11.getText())) {
                return;
            }
            // Any completed request closes the form, whatever response code came back.
            dispose();
        } catch (ParseException ex) {
            Logger.getLogger(CS_Mep.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ISOException ex) {
            Logger.getLogger(CS_Mep.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(CS_Mep.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(CS_Mep.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Reached after dispose() or after a logged exception, never after the early return above.
        jButtonOK.setEnabled(false);
    }

    private void jButtonKeluarActionPerformed(ActionEvent evt) {
        dispose();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
           /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Picks Nimbus when it is installed; if it is not, the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A failure to set the look and feel is logged and the form still opens with the
            // default look.
            java.util.logging.Logger.getLogger(CS_Mep.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(CS_Mep.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(CS_Mep.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(CS_Mep.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created on the event dispatch thread, as Swing requires.
                new CS_Mep().setVisible(true);
            }
        });
    }

    /**
     * Parses the text as a Double and formats it with German symbols, so the thousands separator
     * is a dot and no decimals are shown, e.g. "1500000" gives "1.500.000" and "1234.56" rounds to
     * "1.235"; text that is not a number throws NumberFormatException.
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

    /**
     * Builds the ISO message from the form and shared session values, sends it, waits for the
     * reply and either shows a message for the response code or prints a receipt; the socket is
     * always disconnected at the end once it has been opened.
     */
    private void cetakstatus_mep() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        // Both checks run before any message is built or any connection is made, so an empty field
        // costs no network traffic.
        if ("".equals(bit4.getText())) {
            JOptionPane.showMessageDialog(this.rootPane, "Total Bayar tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            bit4.setText("");
            return;
        }
        if ("".equals(bit11.getText())) {
            JOptionPane.showMessageDialog(this.rootPane, "Kode Status tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            bit11.setText("");
            return;
        }

        ISOMsg networkReq = new ISOMsg();
        long tempx = 211301, strID = 2145678901;
        // A 0200 message with a fixed processing code in field 3.
        networkReq.setMTI("0200");
        networkReq.set(3, "382000");
        // The amount text goes out exactly as typed; no formatting or validation of digits happens
        // here.
        networkReq.set(4, bit4.getText());
        Date currentTime = new Date();
        // Field 7 is month, day and time in GMT, while fields 12 and 13 below use the local time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));
        // The trace number is kept in a local because it is used twice: as field 11 and as input
        // to the value of field 62.
        String buatstand = new BuatStandNumber().standnumber();
        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        Calendar cal = Calendar.getInstance();
        // Field 15 is tomorrow as MMdd; Calendar.add carries over month and year, so the last day
        // of December gives "0101".
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18, "5131");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        // The terminal ID is the agent code with "000" in front of it.
        String isi41 = "000" + MenuUtama.kdagen;
        networkReq.set(41, isi41);
        // Field 45 joins agent code, device ID and asset code with colons and encodes the result
        // with StringXORer, using the first 12 characters of the login password as the key; a
        // password shorter than 12 characters makes substring throw.
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        // Field 46 joins receipt number, balance, agent code, user ID and the hardware serial
        // number with colons; the same string feeds the field 62 value below, so it must not
        // change after this point.
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + Hardware.getSerialNumber();
        networkReq.set(46, isi46);

        // Field 47 is the customer ID followed by fixed text segments, all separated by hyphens.
        isi47 = idpel.getText() + "-" + "METRO ENERGI PALEMBANG" + "-" + "METRO ENERGI PALEMBANG" + "-" + "P03007" + "-" + "kota" + "-" + "kdacc" + "-" + "jmltrx";
        networkReq.set(47, isi47);
        // Field 48 is "ID:amount:status", e.g. ID 123456, amount 50000 and status 00 give
        // "123456:50000:00".
        String str48rpcekstatus = idpel.getText() + ":" + bit4.getText() + ":" + bit11.getText();
        networkReq.set(48, str48rpcekstatus);
        networkReq.set(49, "360");
        String isi57 = "user_id&password&   MEP         ";
        networkReq.set(57, isi57);
        String isi58 = "isi58a" + ":" + "isi58b" + ":" + "isi58c";
        networkReq.set(58, isi58);
        // Field 61 carries the address value held in MenuUtama.
        networkReq.set(61, MenuUtama.ipadd);
        // The stream from BuatOngguh, built from the trace number and field 46, is read in
        // 1024-byte chunks until it returns -1, then decoded as UTF-8 and sent as field 62.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }
        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        networkReq.set(63, "P03007");
        // KonekPort supplies the channel; the finally block below disconnects it whatever happens
        // after this.
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        try {
        // If the first connect leaves the channel unconnected, one more attempt is made; a second
        // failure is not detected here and shows up when send is called.
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }

        soket.send(networkReq);
        // The 60-second limit is set after sending, so it governs only the wait in receive.
        soket.setTimeout(60000);
        try {
            // A read timeout arrives as an InterruptedIOException, which includes
            // SocketTimeoutException, and is reported as TIME OUT; any other failure, including
            // one raised by the printing methods, goes to the Throwable handler.
            reply_cekstatus = soket.receive();
            // A null reply shows nothing and simply ends the attempt.
            if (reply_cekstatus != null) {
                String str39ri = reply_cekstatus.getString(39);
                // Branches on the response code in field 39; a reply without that field gives
                // null, and switching on null throws NullPointerException, which the Throwable
                // handler reports.
                switch (str39ri) {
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
                        JOptionPane.showMessageDialog(null, "CN / Database Web error,  tetapi pengiriman OK (85)");
                        break;
                    case "75":
                        JOptionPane.showMessageDialog(null, "Respon (75) No Payment");
                        break;
                    // Success: keeps field 58 as namapdam and prints with the configured printer
                    // type.
                    case "00":
                        String str48ri = reply_cekstatus.getString(48);
                        reply_cekstatus.getString(58);
                        reply_cekstatus.getString(63);
                        namapdam = reply_cekstatus.getString(58);
                        // Splitting at '|' with a lookbehind keeps each '|' on the piece before
                        // it, so "a|b|c" yields 3 pieces; 29 pieces and any other count print the
                        // same way and only differ in the message shown when no printer type is
                        // set.
                        if (String.valueOf(str48ri.split("(?<=[|])").length).toString().equals("29")) {
                            // Dotmatrix goes through cetakdos and Deskjet through cetakwin; any
                            // other setting prints nothing and only informs the user.
                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrikPOS(periode);
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStrukPOS(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                            }
                        } else {
                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrikPOS(periode);
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStrukPOS(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Cetak Ulang SUKSES dan Printer belum terhubung, Silahkan CU ");
                            }
                        }
                        break;
                    // An unknown code is shown together with the text from field 58.
                    default:
                        String str58statusri = reply_cekstatus.getString(58);
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39ri + " ) " + str58statusri);
                        break;
                }
            }
        } catch (InterruptedIOException t) {
            JOptionPane.showMessageDialog(null, "TIME OUT ....... ");
        } catch (Throwable t) {
            Logger.getLogger(CS_Mep.class.getName()).log(Level.SEVERE, null, t);
            JOptionPane.showMessageDialog(null, "Gagal memproses balasan: " + t.getMessage());
        }
        } finally {
            // Runs after success, timeout or any error, so the connection is never left open by
            // this method.
            soket.disconnect();
        }
    }

    /**
     * Lays out a receipt from reply_cekstatus and sends it to the cetakwin printer routine; field
     * 48 must split into at least 12 hyphen-ended pieces, otherwise the array lookups throw
     * ArrayIndexOutOfBoundsException.
     */
    private void cetakStrukPOS(String periode) throws IOException, BadLocationException {
        String judul = "", tag = "", tag2 = "", namapdam = "METRO ENERGI PALEMBANG";
        String bit2dana = reply_cekstatus.getString(4);
        String str46rp = reply_cekstatus.getString(46);
        String str48rp = reply_cekstatus.getString(48);
        String str57rp = reply_cekstatus.getString(57);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        // Field 4 must hold only digits, otherwise parseLong throws NumberFormatException before
        // anything is written.
        long info15 = Long.parseLong(reply_cekstatus.getString(4));
        // Splitting at '-' with a lookbehind keeps the hyphen on each piece and the replace calls
        // below strip it; a hyphen inside a value therefore shifts every later piece by one.
        String[] potong48pay = str48rp.split("(?<=[-])");
        for (int i = 0; i < potong48pay.length; i++) {

        }
        String info0 = potong48pay[0].replace("-", "");
        String info0str = potong48pay[1].replace("-", "");
        String address = potong48pay[2].replace("-", "");
        String infona = potong48pay[3].replace("-", "");
        String infonab = potong48pay[4].replace("-", "");
        String info1a = potong48pay[5].replace("-", "");
        String info2a = potong48pay[6].replace("-", "");
        // Piece 7 holds the bill detail lines separated by '|', piece 8 the title and period
        // lines, piece 9 the closing lines.
        String info1 = potong48pay[7].replace("-", "");
        String info2 = potong48pay[8].replace("-", "");
        String[] potonginfo2 = info2.split("(?<=[|])");
        for (int j = 0; j < potonginfo2.length; j++) {
        }
        // Two pieces give title and period, three add a second period line; any other count leaves
        // all three empty.
        if (potonginfo2.length == 2) {
            judul = potonginfo2[0].replace("|", "");
            // " s/d " becomes "-", so "A s/d B" prints as "A-B".
            tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
        } else {
            if (potonginfo2.length == 3) {
                judul = potonginfo2[0].replace("|", "");
                tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
                tag2 = potonginfo2[2].replace("|", "").replace(" s/d ", "-");
            }
        }
        String info3 = potong48pay[9].replace("-", "");
        String info4 = potong48pay[10].replace("-", "");
        String info5 = potong48pay[11].replace("-", "");
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";

        //------------------------PERATAAN STRING-------------------------------//
        String hasilbelahstringtagpdam = "";

        // Centers the title in a 68-character line: padding is (68 - length) / 2, e.g. a
        // 20-character title gets 24 spaces; Math.max keeps the padding at zero for titles longer
        // than 68.
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, Math.max(0, hasilbelahjudul));

        String space68namapdam = "                                                                    ";
        int spcnamapdam = space68namapdam.length();
        int info1panjangnamapdam = namapdam.length();
        int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
        int belahduanamapdam = selisihpanjangnamapdam / 2;
        int hasilbelahnamapdam = (int) Math.floor(belahduanamapdam);
        // The local name has 22 characters, giving (68 - 22) / 2 = 23 spaces of padding.
        String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);

        String space68tag = "                                                                    ";
        int spctag = space68tag.length();
        int info1panjangtag = tag.length();
        // A period line under 68 characters is centered; a longer one is later printed with each
        // comma turned into a line break, and this padding value is then not used.
        if (info1panjangtag < 68) {
            int selisihpanjangtag = spcjudul - info1panjangtag;
            int belahduatagpdam = selisihpanjangtag / 2;
            int hasilbelahtagpdam = (int) Math.floor(belahduatagpdam);
            hasilbelahstringtagpdam = space68tag.substring(0, hasilbelahtagpdam);
        } else {
            hasilbelahstringtagpdam = tag.replace(",", "\n");
        }
        //------------------------END PERATAAN STRING-------------------------------//

        //------------------------PERATAAN STRING TAG2 -------------------------------//
        String space68tag2 = "                                                                    ";
        int spctag2 = space68tag2.length();
        int info1panjangtag2 = tag2.length();
        // Same centering for the second period line, again clamped at zero for long text.
        int selisihpanjangtag2 = spcjudul - info1panjangtag2;
        int belahduatag2pdam = selisihpanjangtag2 / 2;
        int hasilbelahtag2pdam = (int) Math.floor(belahduatag2pdam);
        String hasilbelahstringtag2pdam = space68tag2.substring(0, Math.max(0, hasilbelahtag2pdam));
        //------------------------END PERATAAN STRING TAG2 -------------------------------//

        BufferedWriter out = new BufferedWriter(new FileWriter("cekstatusmep.txt"));
        out.write("Authorized by PT. POS INDONESIA (PERSERO)" + "\n");
        out.write("POSFIN - ARA " + "\n");
        out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
        // The receipt number is the agent code and receipt number joined by a hyphen and followed
        // by "CS".
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "CS" + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstringjudul + judul + "\n");
        out.write("" + hasilbelahstringnamapdam + namapdam + "\n");
        out.write("" + "\n");
        // No newline is added after the detail block; the empty writes that follow provide the
        // line breaks.
        out.write("" + info1.replace("|", "\n").replace(" s/d ", "-"));//DETAIL TOTAL TAGIHAN
        out.write("" + "\n");
        out.write("" + "\n");
        if (info1panjangtag < 68) {
            out.write("" + hasilbelahstringtagpdam + tag.replace("##", "") + "\n");
        } else {
            out.write("" + tag.replace("##", "").replace(",", "\n") + "\n");
        }
        // The second period line is printed only when piece 8 had exactly three parts.
        if ((potonginfo2.length) == 3) {
            out.write("" + hasilbelahstringtag2pdam + tag2 + "\n");
        }
        out.write("" + info3.replace("|", "\n") + "\n");

        out.write("                       STRUK INI SEBAGAI BUKTI " + "\n");
        out.write("                PEMBAYARAN YANG SAH,MOHON DISIMPAN" + "\n");
        out.write("                          TERIMA KASIH" + "\n");
        out.write("" + "\n");
        // The transaction number is the first 10 characters of reply field 46; a shorter field
        // makes substring throw.
        out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "\n");
        // The printed time is the local clock at print time, formatted with the default locale.
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.flush();
        // Closing before printing ensures the whole receipt is on disk when the print routine
        // opens the file.
        out.close();
        File fl = new File("cekstatusmep.txt");
        cetakwin bb = new cetakwin();
        // The file name, not its content, is passed to CetakResiWin.
        bb.CetakResiWin("cekstatusmep.txt");
    }

    /**
     * Writes the same receipt layout as cetakStrukPOS from reply_cekstatus with the same 12-piece
     * requirement on field 48, but ends with seven blank lines instead of three and sends the file
     * through cetakdos.cresi instead of cetakwin.
     */
    private void cetakStrukDotMatrikPOS(String periode) throws IOException, BadLocationException {
        String judul = "", tag = "", tag2 = "", namapdam = "METRO ENERGI PALEMBANG";
        String bit2dana = reply_cekstatus.getString(4);
        String str46rp = reply_cekstatus.getString(46);
        String str48rp = reply_cekstatus.getString(48);
        String str57rp = reply_cekstatus.getString(57);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        long info15 = Long.parseLong(reply_cekstatus.getString(4));
        // Same hyphen split as in cetakStrukPOS; a hyphen inside a value shifts every later piece.
        String[] potong48pay = str48rp.split("(?<=[-])");
        for (int i = 0; i < potong48pay.length; i++) {

        }
        String info0 = potong48pay[0].replace("-", "");
        String info0str = potong48pay[1].replace("-", "");
        String address = potong48pay[2].replace("-", "");
        String infona = potong48pay[3].replace("-", "");
        String infonab = potong48pay[4].replace("-", "");
        String info1a = potong48pay[5].replace("-", "");
        String info2a = potong48pay[6].replace("-", "");
        String info1 = potong48pay[7].replace("-", "");
        String info2 = potong48pay[8].replace("-", "");
        String[] potonginfo2 = info2.split("(?<=[|])");
        for (int j = 0; j < potonginfo2.length; j++) {
        }
        // Two or three '|' parts give title and period lines; any other count leaves them empty.
        if (potonginfo2.length == 2) {
            judul = potonginfo2[0].replace("|", "");
            tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
        } else {
            if (potonginfo2.length == 3) {
                judul = potonginfo2[0].replace("|", "");
                tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
                tag2 = potonginfo2[2].replace("|", "").replace(" s/d ", "-");
            }
        }
        String info3 = potong48pay[9].replace("-", "");
        String info4 = potong48pay[10].replace("-", "");
        String info5 = potong48pay[11].replace("-", "");
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";

        //------------------------PERATAAN STRING-------------------------------//
        String hasilbelahstringtagpdam = "";

        // Centering in a 68-character line, padding (68 - length) / 2 clamped at zero.
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, Math.max(0, hasilbelahjudul));

        String space68namapdam = "                                                                    ";
        int spcnamapdam = space68namapdam.length();
        int info1panjangnamapdam = namapdam.length();
        int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
        int belahduanamapdam = selisihpanjangnamapdam / 2;
        int hasilbelahnamapdam = (int) Math.floor(belahduanamapdam);
        String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);

        String space68tag = "                                                                    ";
        int spctag = space68tag.length();
        int info1panjangtag = tag.length();
        // Long period lines are printed with commas as line breaks instead of being centered.
        if (info1panjangtag < 68) {
            int selisihpanjangtag = spcjudul - info1panjangtag;
            int belahduatagpdam = selisihpanjangtag / 2;
            int hasilbelahtagpdam = (int) Math.floor(belahduatagpdam);
            hasilbelahstringtagpdam = space68tag.substring(0, hasilbelahtagpdam);
        } else {
            hasilbelahstringtagpdam = tag.replace(",", "\n");
        }
        //------------------------END PERATAAN STRING-------------------------------//

        //------------------------PERATAAN STRING TAG2 -------------------------------//
        String space68tag2 = "                                                                    ";
        int spctag2 = space68tag2.length();
        int info1panjangtag2 = tag2.length();
        int selisihpanjangtag2 = spcjudul - info1panjangtag2;
        int belahduatag2pdam = selisihpanjangtag2 / 2;
        int hasilbelahtag2pdam = (int) Math.floor(belahduatag2pdam);
        String hasilbelahstringtag2pdam = space68tag2.substring(0, Math.max(0, hasilbelahtag2pdam));
        //------------------------END PERATAAN STRING TAG2 -------------------------------//

        BufferedWriter out = new BufferedWriter(new FileWriter("cekstatusmep.txt"));
        out.write("Authorized by PT. POS INDONESIA (PERSERO)" + "\n");
        out.write("POSFIN - ARA " + "\n");
        out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "CS" + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstringjudul + judul + "\n");
        out.write("" + hasilbelahstringnamapdam + namapdam + "\n");
        out.write("" + "\n");
        out.write("" + info1.replace("|", "\n").replace(" s/d ", "-"));//DETAIL TOTAL TAGIHAN
        out.write("" + "\n");
        out.write("" + "\n");
        if (info1panjangtag < 68) {
            out.write("" + hasilbelahstringtagpdam + tag.replace("##", "") + "\n");
        } else {
            out.write("" + tag.replace("##", "").replace(",", "\n") + "\n");
        }
        if ((potonginfo2.length) == 3) {
            out.write("" + hasilbelahstringtag2pdam + tag2 + "\n");
        }
        out.write("" + info3.replace("|", "\n") + "\n");

        out.write("                       STRUK INI SEBAGAI BUKTI " + "\n");
        out.write("                PEMBAYARAN YANG SAH,MOHON DISIMPAN" + "\n");
        out.write("                          TERIMA KASIH" + "\n");
        out.write("" + "\n");
        // Needs reply field 46 to have at least 10 characters.
        out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        // The seven trailing blank lines push the receipt end past the printer's tear-off point.
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.flush();
        out.close();
        File fl = new File("cekstatusmep.txt");
        // Hands the file name to cetakdos.cresi after the writer is closed.
        cetakdos.cresi("cekstatusmep.txt");
    }
}
