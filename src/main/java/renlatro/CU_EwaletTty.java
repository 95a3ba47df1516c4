/*
 * A Swing window for reprinting a receipt: the user picks a date and types a receipt number, and
 * OK builds an ISO 8583 request with jPOS, sends it over a channel from KonekPort and waits for
 * one reply. The reply's field 39 response code is mapped to a message dialog; on "00" the receipt
 * text is written to a file and passed to a print routine chosen by Login.bacasetprinter. The
 * request is filled from static values held in MenuUtama and Login. The reply is stored in a field
 * that the two print methods read, so they only work after cetak_ewalettty has received a reply.
 */
package renlatro;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatOngguh;

public class CU_EwaletTty extends javax.swing.JFrame {

    /**
     * A new channel is opened for each request in cetak_ewalettty and disconnected in its finally
     * block.
     */
    CustomChannel soket;
    /**
     * Screen size, read once at construction and used to centre the window.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Last reply received; the print methods read fields 4, 46, 48, 57 and 61 from it.
     */
    private ISOMsg replyBayarRp;
    private String jwbkodebarcode;
    private String[] pecahkurir48;
    private String namapdam;
    String periode;
    private String adminpdam = null;
    private String nblth = "";
    private String nstandawal = "";
    private String nstandakhir = "";
    private String nrptag = "";
    private String nrpadmin = "";
    private String nrptag_admin = "";
    private int nstartRepeat = 0;
    private int startRepeat2 = 0;
    private int startRepeat3 = 0;
    private int startRepeat4 = 0;
    private int startRepeat5 = 0;
    private int startRepeat6 = 0;
    private int intnrptag_admin = 0;
    private int intnrptag = 0;
    private long jumlahbulanbayar = 0;
    private String isi47 = "";
    private String isi47a = "";
    private String isi48 = "";
    private String Nomorresi = "";

    private String standakhirbanget = "";

    public CU_EwaletTty() {
        initComponents();

        // Must run after initComponents, because pack there gives the frame its size; before that
        // getWidth and getHeight are 0. Example: on a 1920x1080 screen with a 400x300 frame, the
        // window goes to (960 - 200, 540 - 150) = (760, 390).
        setLocation(UM.width / 2 - this.getWidth() / 2, UM.height / 2 - this.getHeight() / 2);

        // The relative path is resolved against the process working directory, not against the
        // class location.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");

        this.setIconImage(ico.getImage());

    }

    /**
     * Creates the components, wires both buttons to their handlers and lays them out with
     * GroupLayout; pack at the end sizes the frame, which the constructor relies on for centring.
     */
    @SuppressWarnings("unchecked")

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        panel1 = new java.awt.Panel();
        jLabel3 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jStglstart = new javax.swing.JSpinner();
        jLabel1 = new javax.swing.JLabel();
        jNomorresi = new javax.swing.JTextField();
        jButtonOK = new javax.swing.JButton();
        jButtonKeluar = new javax.swing.JButton();

        // Closing the window disposes only this frame, so a caller that opened it keeps running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        panel1.setBackground(new java.awt.Color(0, 255, 255));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("LAPORAN CETAK ULANG  TOPUP EWALET");
        jLabel3.setToolTipText("");

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("TANGGAL");

        jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // The spinner starts at the current date and has no minimum or maximum; its Date value is
        // read as the transaction date in cetak_ewalettty.
        jStglstart.setModel(new javax.swing.SpinnerDateModel(new java.util.Date(), null, null, java.util.Calendar.ERA));
        jStglstart.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jStglstart.setEditor(new javax.swing.JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("NOMOR RESI");
        jLabel1.setToolTipText("");

        jNomorresi.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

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

        // Labels sit in the left column with the spinner and text field beside them, OK and KELUAR
        // share the bottom row, and the title spans the full width.
        javax.swing.GroupLayout panel1Layout = new javax.swing.GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(29, 29, 29)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jButtonOK)
                    .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                        .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jNomorresi, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panel1Layout.createSequentialGroup()
                        .addGap(70, 70, 70)
                        .addComponent(jButtonKeluar)))
                .addContainerGap(55, Short.MAX_VALUE))
            .addGroup(panel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addComponent(jLabel3)
                .addGap(38, 38, 38)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel2)
                    .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jNomorresi, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(41, 41, 41)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonOK)
                    .addComponent(jButtonKeluar))
                .addContainerGap(39, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(panel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(panel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs on the event dispatch thread, so the window stays unresponsive for the whole request,
     * up to the 60-second receive timeout. ParseException and NoSuchAlgorithmException are only
     * logged, with no dialog for the user.
     */
    private void jButtonOKActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonOKActionPerformed

        try {
            cetak_ewalettty();
        } catch (ParseException ex) {
            Logger.getLogger(CU_EwaletTty.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ISOException ex) {
            Logger.getLogger(CU_EwaletTty.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Gagal: " + ex.getMessage());
        } catch (IOException ex) {
            Logger.getLogger(CU_EwaletTty.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Gagal: " + ex.getMessage());
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(CU_EwaletTty.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The window closes after OK unless the receipt number field is empty, including when an
        // exception was caught.
        if (!jNomorresi.getText().equals("")) {
            dispose();
        }
    }//GEN-LAST:event_jButtonOKActionPerformed

    private void jButtonKeluarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonKeluarActionPerformed
        dispose();
    }//GEN-LAST:event_jButtonKeluarActionPerformed

    public static void main(String args[]) {

        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                // Nimbus is used only when it is installed; otherwise the default look and feel
                // stays, and any failure to set it is logged without stopping startup.
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(CU_EwaletTty.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(CU_EwaletTty.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(CU_EwaletTty.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(CU_EwaletTty.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // The frame is created on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new CU_EwaletTty().setVisible(true);
            }

        });

    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButtonKeluar;
    private javax.swing.JButton jButtonOK;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JTextField jNomorresi;
    private javax.swing.JSpinner jStglstart;
    private java.awt.Panel panel1;
    // End of variables declaration//GEN-END:variables

    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";

        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

    /**
     * Validates the input, builds the request field by field, sends it, and then handles the
     * single reply.
     */
    private void cetak_ewalettty() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {

        // Returning here sends nothing, and because the field is still empty the OK handler leaves
        // the window open.
        if (jNomorresi.getText().equals("")) {
            JOptionPane.showMessageDialog(panel1, "Kolom Jumlah.. Data tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }

        ISOMsg networkReq = new ISOMsg();
        long userID = 211301;
        long strID = 2145678901;
        /* Bit MTI */
        networkReq.setMTI("0200");

        /* Bit 3 */
        String bit3 = "194000";
        // Field 3 carries a fixed processing code.
        networkReq.set(3, bit3);

        Date currentTime = new Date();
        /* Bit 7 */
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss"); //format waktu
        // Field 7 is formatted in GMT, while fields 11, 12 and 13 below use the default time zone,
        // so they can show different hours and, near midnight, a different day.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        String sdfdate = sdf.format(currentTime);
        networkReq.set(7, sdfdate);

        /* Bit 11 */
        String datestand = (new SimpleDateFormat("HHmmss").format(new Date())); //format waktu
        // The local time HHmmss is parsed as an int, which drops any leading zero, and 1021 is
        // added. Example: 09:05:30 gives "090530", then 90530 + 1021 = 91551, so the field is sent
        // as "91551" with five digits. The same string is also an input for field 62.
        int angka = Integer.parseInt(datestand) + 1021;
        String samplestring = Integer.toString(angka);
        networkReq.set(11, samplestring);

        /* Bit 12 */
        String datetime = new SimpleDateFormat("HHmmss").format(new Date()); //format waktu
        networkReq.set(12, datetime);
        /* Bit 13 */
        String datetime2 = new SimpleDateFormat("MMdd").format(new Date()); //format waktu
        networkReq.set(13, datetime2);

        Nomorresi = jNomorresi.getText();

        /* Bit 46 */
        String isi46 = Nomorresi + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
        networkReq.set(46, isi46);

        /* Bit 47 */
        String isi47 = "";
        isi47 = "cu voucer";
        networkReq.set(47, isi47);

        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        // The chosen date is formatted as yyyy/MM/dd and the substrings drop the slashes, giving
        // an eight-digit yyyyMMdd value that field 48 places before the receipt number.
        String tgla = sdf2.format(tglp);

        String tglaa = tgla.substring(0, 4);
        String tglab = tgla.substring(5, 7);
        String tglac = tgla.substring(8, 10);
        String tglap = tglaa + tglab + tglac;
        String isi48 = tglap + ":" + Nomorresi;

        /* Bit 48 */
        networkReq.set(48, isi48);

        /* Bit 58 */
        String isi58 = "kdproduktrx";
        networkReq.set(58, isi58);

        /* Bit 61*/
        networkReq.set(61, Login.Ippadd);

        /* Bit 62*/
        InputStream onguh1 = BuatOngguh.OngguhInputStream(samplestring, isi46);

        // hitungan bit 62
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;

        // read returns -1 only at end of stream; each chunk of up to 1024 bytes is appended in
        // order.
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }

        String onguh = result.toString("UTF-8");

        networkReq.set(62, onguh);

        /* Bit 63*/
        String biller = "232323";
        networkReq.set(63, biller);

        /* open channel */
        KonekPort kmp = new KonekPort();
        // A fresh channel is obtained and connected for every request; if it is still not
        // connected, one more connect is tried before sending.
        soket = kmp.OpenChanel();
        soket.connect();

        if (!soket.isConnected()) {
            soket.connect();
        }

        /* send message */
        soket.send(networkReq);
        // Set before receive, so the wait for the reply is limited to 60 000 ms; when it runs out
        // a SocketTimeoutException reaches the catch below.
        soket.setTimeout(60 * 1000);
        System.out.print("kirim.....\n ");
        /* receive message */
        try {
            // A null reply shows nothing. A receive timeout shows the TIME OUT message; any other
            // Throwable in this block, including failures while printing, shows its own error. A
            // missing bit 39 is one such error, because a switch on a null String throws
            // NullPointerException.
            replyBayarRp = soket.receive();
            if (replyBayarRp != null) {
                String str39ri = replyBayarRp.getString(39);
                // Each listed code shows its own message; any other code falls to default and the
                // user sees nothing.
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
                    case "81":
                        JOptionPane.showMessageDialog(null, "CN / Barcode sudah terpakai (81)");
                        break;
                    case "83":
                        JOptionPane.showMessageDialog(null, "CN / Tidak dapat balasan dari Web. tetapi pengiriman OK (83)");
                        break;
                    case "85":
                        JOptionPane.showMessageDialog(null, "CN / Database Web error,  tetapi pengiriman OK (85)");
                        break;
                    // Only this code prints. The printer setting is compared by exact,
                    // case-sensitive text; any other value shows a success message without
                    // printing.
                    case "00":
                        String str48rp = replyBayarRp.getString(48);

                        String str58rp = replyBayarRp.getString(58);
                        String str63rp = replyBayarRp.getString(63);
                        namapdam = replyBayarRp.getString(58);
                        if ("Dotmatrix".equals(Login.bacasetprinter)) {
                            cetakStrukDotMatrikPOS(periode);

                        } else if ("Deskjet".equals(Login.bacasetprinter)) {
                            cetakStrukPOS(periode);
                            // The Deskjet branch disposes the window at once; in the other
                            // branches it is disposed by the OK handler after this method returns,
                            // because the receipt field is not empty.
                            dispose();

                        } else {
                            JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                        }

                        // The finally block below disconnects again, so the channel is closed on
                        // every path, including errors and non-"00" codes.
                        soket.disconnect();
                        break;

                    default:
                        break;

                }
            }
        } catch (Throwable t) {
            JOptionPane.showMessageDialog(null, t instanceof java.net.SocketTimeoutException ? "TIME OUT ....... " : "Error: " + t);
        } finally {
            soket.disconnect();
        }

    }

    /**
     * Writes a plain-text receipt to ewaletcu.txt in the working directory and passes that file
     * name to cetakwin for printing. The receipt body is reply field 48 with each '|' turned into
     * a line break, followed by the transaction number, the transaction time from field 61 and the
     * local reprint time.
     */
    private void cetakStrukPOS(String periode) throws IOException, BadLocationException {

        //--------------------------------------------------------------------  
        // cetak struk ke printer kasir
        String judul = "";
        String tag = "";
        String tag2 = "";

        String namapdam = "VOUCER TOPUP";

        String str4rp = replyBayarRp.getString(4);

        String str46rp = replyBayarRp.getString(46);

        String str48rp = replyBayarRp.getString(48);
        String str57rp = replyBayarRp.getString(57);
        String str61rp = replyBayarRp.getString(61);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        // Field 4 is parsed even though the value is not used later, so a missing or non-numeric
        // amount throws here and nothing is written or printed.
        Long rupiahdibayar = Long.parseLong(replyBayarRp.getString(4));

        // FileWriter truncates any earlier file of the same name and uses the platform default
        // charset; the finally block closes the writer even when a write fails.
        BufferedWriter out = new BufferedWriter(new FileWriter("ewaletcu.txt"));
        try {

        String space15 = "               ";
        String space80 = "                                                                                ";

        out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
        // This line uses the agent code and MenuUtama.nostruk, not the receipt number the user
        // typed.
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write(str48rp.replace("|", "\n"));
        out.write("\n");

        // Takes the first 10 characters of reply field 46; a shorter value throws
        // StringIndexOutOfBoundsException before the file is complete.
        out.write("No.Trx : " + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal TRX: " + str61rp + "\n");
        out.write("Tanggal CU: " + tglnow.format(waktuSekarang) + "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.flush();
        } finally {
        out.close();
        }
        File file = new File("ewaletcu.txt");
        //-------------------------------------------------------------------------------------------------------------------------------
        cetakwin bb = new cetakwin();
        bb.CetakResiWin("ewaletcu.txt");

    }

    /**
     * Builds the same receipt text as cetakStrukPOS, but writes it to resi4cu.txt, ends it with
     * eight blank lines instead of six, and prints it through cetakdos.cresi.
     */
    private void cetakStrukDotMatrikPOS(String periode) throws IOException, BadLocationException {

        //--------------------------------------------------------------------  
        // cetak struk ke printer kasir
        String judul = "";
        String tag = "";
        String tag2 = "";

        String namapdam = "VOUCER TOPUP";

        String str4rp = replyBayarRp.getString(4);

        String str46rp = replyBayarRp.getString(46);

        String str48rp = replyBayarRp.getString(48);
        String str57rp = replyBayarRp.getString(57);
        String str61rp = replyBayarRp.getString(61);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        // As in cetakStrukPOS, a missing or non-numeric field 4 throws here, before the file is
        // opened.
        Long rupiahdibayar = Long.parseLong(replyBayarRp.getString(4));

        BufferedWriter out = new BufferedWriter(new FileWriter("resi4cu.txt"));
        try {

        String space15 = "               ";
        String space80 = "                                                                                ";

        out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write(str48rp.replace("|", "\n"));
        out.write("\n");

        // Field 46 must hold at least 10 characters, or substring throws and the receipt is not
        // printed.
        out.write("No.Trx : " + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal TRX: " + str61rp + "\n");
        out.write("Tanggal CU: " + tglnow.format(waktuSekarang) + "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");

        out.flush();
        } finally {
        out.close();
        }
        File file = new File("resi4cu.txt");
        //-------------------------------------------------------------------------------------------------------------------------------
        cetakdos.cresi("resi4cu.txt");

    }

}
