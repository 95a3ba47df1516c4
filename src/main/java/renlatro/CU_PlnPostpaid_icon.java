/*
 * Reprints a past bill-payment receipt. The window takes a date and a receipt number, and OK sends
 * them as an ISO 8583 0200 request built with jPOS over a channel from KonekPort, then waits for
 * one reply. The reply is kept in replyBayarRp, which every print routine reads, so those routines
 * work only after a reply has been received. On response code "00", the number of "|"-separated
 * parts in reply field 48 and the Login.bacasetprinter setting pick one of four routines. Each
 * routine lays out fixed-width text, writes it to a file in the working directory and passes the
 * file name to cetakdos.cresi or cetakwin.CetakResiWin. Other codes and failures end in a message
 * dialog, and the window disposes itself after each OK press that had a receipt number.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Panel;
import java.awt.Toolkit;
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
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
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
import util.centertext;

/**
 * Instance fields carry state from the request step to the print step: the reply, the typed
 * receipt number, and running strings and totals built while walking reply field 48.
 */
public class CU_PlnPostpaid_icon extends javax.swing.JFrame {

    /**
     * Opened anew for each request in cetak_plnpostpaid, and disconnected by that method's finally
     * block once the reply wait has begun.
     */
    CustomChannel soket;
    /**
     * Screen size, read once when the frame is created; the constructor uses it to center the
     * frame.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Reply to the last request, written by cetak_plnpostpaid. Each print routine reads fields 4,
     * 46 and 48 from it, and some also read 28, 57 or 61; getString returns null for a missing
     * field, which makes the numeric parses throw.
     */
    private ISOMsg replyBayarRp;
    private String jwbkodebarcode;
    private String pecahkurir48[];
    private String namapdam;
    String periode;
    private String adminpdam = null;
    /**
     * Billing periods of the bill groups, each followed by a comma; reset at the start of the two
     * bill-layout routines that use it.
     */
    private String nblth = "";
    /**
     * Start and end meter readings of each bill group, joined with ";" separators. These are
     * appended to but never reset in the routines that use them, so they hold every group seen by
     * this instance.
     */
    private String nstandawal = "";
    private String nstandakhir = "";
    /**
     * Per-group bill, admin and bill-plus-admin amounts as separator-joined text, appended like
     * the readings above and likewise never reset.
     */
    private String nrptag = "";
    private String nrpadmin = "";
    private String nrptag_admin = "";
    private int nstartRepeat = 0;
    /**
     * Indexes of the second to sixth part of the current bill group in field 48; inside the group
     * loops each is set to the previous index plus one.
     */
    private int startRepeat2 = 0;
    private int startRepeat3 = 0;
    private int startRepeat4 = 0;
    private int startRepeat5 = 0;
    private int startRepeat6 = 0;
    /**
     * Sums over all bill groups of the bill-plus-admin amounts and of the bill amounts; reset to
     * zero at the start of the two routines that use them.
     */
    private long intnrptag_admin = 0;
    private long intnrptag = 0;
    private long jumlahbulanbayar = 0;
    private String isi47 = "";
    private String isi47a = "";
    private String isi48 = "";
    /**
     * Receipt number as typed, captured when the request is built; printed in the No.Resi line of
     * the bill and POS receipts.
     */
    private String Nomorresi = "";
    /**
     * End reading of the group picked as the last one, printed after the first start reading as
     * "start-end".
     */
    private String standakhirbanget = "";
    private JButton jButtonKeluar;
    private JButton jButtonOK;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JTextField jNomorresi;
    private JSpinner jStglstart;
    private Panel panel1;

    public CU_PlnPostpaid_icon() {
        initComponents();
        // Centers the frame using the size that pack() gave it in initComponents, so this must
        // follow that call. A 1366x768 screen and a 330x260 frame give (683-165, 384-130) = (518,
        // 254).
        this.setLocation(UM.width/2 - this.getWidth()/2, UM.height/2 - this.getHeight()/2);
        // The icon path is relative to the working directory, and ImageIcon does not throw when
        // the file is absent; the window then opens with the default icon.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());
    }


    /**
     * Builds the header label, date spinner, receipt field and the OK and KELUAR buttons on a cyan
     * panel, and lays them out with GroupLayout. The final pack() gives the frame the size the
     * constructor centers on.
     */
    private void initComponents() {

        panel1 = new java.awt.Panel();
        jLabel3 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jStglstart = new javax.swing.JSpinner();
        jNomorresi = new javax.swing.JTextField();
        jButtonOK = new javax.swing.JButton();
        jButtonKeluar = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();

        // Closing the window disposes only this frame; other open windows of the program stay up.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        

        panel1.setBackground(new java.awt.Color(0, 255, 255));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("LAPORAN CETAK ULANG PLN POSTPAID"); // NOI18N
        jLabel3.setToolTipText("");

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("TANGGAL");

        jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // The model starts at the current date, has no lower or upper bound, and steps the year
        // field.
        jStglstart.setModel(new javax.swing.SpinnerDateModel(new java.util.Date(), null, null, java.util.Calendar.YEAR));
        jStglstart.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // The editor only changes how the date is shown and typed; getValue still returns a Date,
        // which cetak_plnpostpaid reformats itself.
        jStglstart.setEditor(new javax.swing.JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));

        jNomorresi.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        jButtonOK.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonOK.setText("OK");
        jButtonOK.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // OK runs the whole request, the reply wait and the printing on the event thread, so the
        // window does not repaint or respond until the reply arrives or the wait ends.
        jButtonOK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });

        jButtonKeluar.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonKeluar.setText("KELUAR");
        jButtonKeluar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // KELUAR only disposes the frame; no request is made and no socket is touched.
        jButtonKeluar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonKeluarActionPerformed(evt);
            }
        });

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("NOMOR RESI");
        jLabel1.setToolTipText("");

        // Inner layout: the labels sit in a right-aligned column beside the spinner and the text
        // field, both fixed at 121 pixels wide, with the two buttons in a row below.
        javax.swing.GroupLayout panel1Layout = new javax.swing.GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(29, 29, 29)
                        .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(jButtonOK)
                            .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addGap(18, 18, 18)
                                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                    .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jNomorresi, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE)))
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panel1Layout.createSequentialGroup()
                                .addGap(70, 70, 70)
                                .addComponent(jButtonKeluar))))
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(20, 20, 20)
                        .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 286, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(24, Short.MAX_VALUE))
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
                    .addComponent(jNomorresi, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addGap(41, 41, 41)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonOK)
                    .addComponent(jButtonKeluar))
                .addContainerGap(39, Short.MAX_VALUE))
        );

        // The content pane holds only the panel at its preferred size, so the packed frame size
        // follows the panel.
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

        // Sizes the frame to its content; the centering in the constructor depends on this size.
        pack();
    }

    /**
     * Rejects only a completely empty receipt field; text made of spaces passes and is sent.
     * ISOException and IOException are logged and shown as a lost connection, while ParseException
     * and NoSuchAlgorithmException are only logged and show nothing.
     */
    private void jButtonOKActionPerformed(java.awt.event.ActionEvent evt) {

        if ("".equals(jNomorresi.getText())) {
             JOptionPane.showMessageDialog(rootPane, "Nomor Pelanggan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
             jNomorresi.setText("");
           } else {
                try {
                    cetak_plnpostpaid();
                } catch (ParseException ex) {
                    Logger.getLogger(CU_PlnPostpaid_icon.class.getName()).log(Level.SEVERE, null, ex);
                } catch (ISOException ex) {
                    Logger.getLogger(CU_PlnPostpaid_icon.class.getName()).log(Level.SEVERE, null, ex);
                    JOptionPane.showMessageDialog(rootPane, "Koneksi Putus", "Warning", JOptionPane.ERROR_MESSAGE);
                } catch (IOException ex) {
                    Logger.getLogger(CU_PlnPostpaid_icon.class.getName()).log(Level.SEVERE, null, ex);
                    JOptionPane.showMessageDialog(rootPane, "Koneksi Putus", "Warning", JOptionPane.ERROR_MESSAGE);
                } catch (NoSuchAlgorithmException ex) {
                    Logger.getLogger(CU_PlnPostpaid_icon.class.getName()).log(Level.SEVERE, null, ex);
                }
            // Runs after every outcome of the request, failure dialogs included, so each further
            // attempt needs the window to be opened again.
            this.dispose();
        }
    }


    private void jButtonKeluarActionPerformed(java.awt.event.ActionEvent evt) {
        this.dispose();
    }


    /**
     * Tries to switch to Nimbus and keeps the default look and feel if Nimbus is absent or fails.
     * Then opens a CU_PlnPostpaid_icon window on the event thread.
     */
    public static void main(String args[]) {

        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(CU_PlnPostpaid_icon.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(CU_PlnPostpaid_icon.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(CU_PlnPostpaid_icon.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(CU_PlnPostpaid_icon.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new CU_PlnPostpaid_icon().setVisible(true);
            }
       });
    }

    /**
     * Formats a numeric string with '.' as the thousands separator, taken from German symbols, and
     * with no decimal places. For example, "1234567" gives "1.234.567" and "1500" gives "1.500".
     * The text is parsed through Double, so non-numeric input throws NumberFormatException, and
     * fractions are rounded half-even, so "1234.5" gives "1.234".
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }


    /**
     * Builds and sends one request, waits for the reply and, on success, dispatches to a print
     * routine. Exceptions raised before the receive try block reach the caller's handlers without
     * passing the finally block below; these include errors from building the message, reading the
     * stream, opening, connecting or sending.
     */
    private void cetak_plnpostpaid() throws ParseException,
                                            ISOException, IOException, NoSuchAlgorithmException {

        if ("".equals(jNomorresi)) {
            JOptionPane.showMessageDialog(panel1, "Kolom Jumlah.. Data tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }else {

            // The request is a 0200 message whose fields hold fixed text or values taken from the
            // clock, the form, and the shared state in MenuUtama and Login.
            ISOMsg networkReq = new ISOMsg();

            long tempx = 211301L;
            long strID = 2145678901L;
            networkReq.setMTI("0200");
            networkReq.set(3, "194000");
            Date currentTime = new Date();
            // "HH" is the 24-hour clock, so 13:05 and 01:05 GMT produce different text. Fields 12
            // and 13 below use the default time zone instead of GMT.
            SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            // Field 7 holds month, day and time of transmission in GMT.
            networkReq.set(7, sdf.format(currentTime));
 
           // The trace number is the current HHmmss read as an integer plus 1021. For example,
           // 09:05:30 gives 90530 + 1021 = 91551, sent as five digits, and the range runs from
           // 1021 to 236980. Two requests in the same second get the same number. It comes from
           // its own Date, so across a second boundary it can disagree with field 12.
           String datestand = new SimpleDateFormat("HHmmss").format(new Date());
           int stan_nomor = Integer.parseInt(datestand)+1021;
           networkReq.set(11, Integer.toString(stan_nomor));
           // Fields 12 and 13 carry the local time as HHmmss and the local date as MMdd.
           networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
           networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
           // Captured here so the print routines show the number that was actually sent, even if
           // the field is edited later.
           Nomorresi = jNomorresi.getText();
           // Field 46 joins receipt number, balance, agent code, agent user id and device id with
           // ':'. A ':' inside any of them shifts the parts, and this exact string is also fed to
           // BuatOngguh below.
           String isi46 = Nomorresi +":"+ MenuUtama.saldo +":"+ MenuUtama.kdagen +":"+ MenuUtama.useridagen +":"+ MenuUtama.deviceid;
           networkReq.set(46, isi46);
           networkReq.set(47, "cu pln postpaid");

           // Turns the spinner date into yyyyMMdd: it is formatted as yyyy/MM/dd, then characters
           // 0-4, 5-7 and 8-10 are taken, skipping the slashes at 4 and 7. The cast holds because
           // the spinner uses a SpinnerDateModel.
           SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd");
           java.util.Date tglp = (java.util.Date) jStglstart.getValue();

           String tgla=sdf2.format(tglp);
           String tglaa=tgla.substring(0,4);
           String tglab=tgla.substring(5,7);
           String tglac=tgla.substring(8,10);
           String tglap=tglaa+tglab+tglac;

           // Field 48 is the request date and the receipt number joined by ':'; this local hides
           // the isi48 field.
           String isi48 = tglap +":"+ Nomorresi;

           networkReq.set(48, isi48);
           // Field 58 is sent as the literal text shown, and field 61 carries the address held in
           // Login.Ippadd.
           networkReq.set(58, "kdproduktrx");
           networkReq.set(61, Login.Ippadd);//ip address

            // Field 62 is built by BuatOngguh from the trace number and the field 46 text that are
            // also sent in fields 11 and 46, so any change to either field must happen before this
            // call. The stream is read to its end in 1 KB chunks and decoded as UTF-8.
            InputStream onguh1 = BuatOngguh.OngguhInputStream(Integer.toString(stan_nomor), isi46);
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = onguh1.read(buffer)) != -1) {
                result.write(buffer, 0, length);
            }
            String onguh = result.toString("UTF-8");

            networkReq.set(62, onguh);
            networkReq.set(63, "232323");

            // A new channel is opened for each request. If the first connect leaves it
            // unconnected, one more connect is tried, and no further retries follow.
            KonekPort kmp = new KonekPort();
            soket = kmp.OpenChanel();

            soket.connect();
            if(!soket.isConnected()) {
                soket.connect();
            }

            soket.send(networkReq);
            // The 60000 ms timeout is set after the send and before receive is called, so it is in
            // place for the reply wait.
            soket.setTimeout(60000);
            System.out.print("kirim.....\n ");

            try {

                replyBayarRp = soket.receive();
                if(replyBayarRp!= null) {

                    // Field 39 is the response code that selects the outcome below.
                    String str39ri = (replyBayarRp.getString(39));

                    // A null field 39 makes this switch throw NullPointerException, which the
                    // Throwable handler logs and reports as an error. A null reply, and any code
                    // not listed here, show no message at all.
                    switch (str39ri) {
                        // Each listed code other than "00" shows a fixed message and prints
                        // nothing; the finally block then disconnects.
                        case "01":
                            JOptionPane.showMessageDialog(null,"DATA TIDAK DITEMUKAN");
                            break;
                        case "02": JOptionPane.showMessageDialog(null,"Koneksi Putus");
                            break;
                        case "10": JOptionPane.showMessageDialog(null,"Saldo Tidak Cukup (10)");
                            break;
                        case "17": JOptionPane.showMessageDialog(null,"RC 17 - Konversi salah");
                            break;
                        case "99": JOptionPane.showMessageDialog(null,"Barcode Periksa, Hubungi Helpdesk (99)");
                            break;
                        case "68": JOptionPane.showMessageDialog(null,"Koneksi Time Out (68)");
                            break;
                        case "91": JOptionPane.showMessageDialog(null,"Error lain lain (91)");
                            break;
                        case "81": JOptionPane.showMessageDialog(null,"CN / Barcode sudah terpakai (81)");
                            break;
                        case "83": JOptionPane.showMessageDialog(null,"CN / Tidak dapat balasan dari Web. tetapi pengiriman OK (83)");
                            break;
                        case "85": JOptionPane.showMessageDialog(null,"CN / Database Web error,  tetapi pengiriman OK (83)");
                            break;
                        // On the success path, fields 48 and 58 are read here and 58 is kept in
                        // namapdam; each print routine reads field 48 again from replyBayarRp
                        // itself.
                        case "00": {

                                String str48ri = (replyBayarRp.getString(48));
                                String str58ri = (replyBayarRp.getString(58));
                                String str63ri = (replyBayarRp.getString(63));
                                namapdam =  (replyBayarRp.getString(58));
                                // a field 48 of 29 parts uses the POS receipt layout
                                 String[] upps = str48ri.split("(?<=[|])");
                                // Splitting after each '|' keeps the '|' on each part and drops
                                // trailing empty parts, so "A|B|C" gives 3 parts and "A|B|" gives
                                // 2. The count is compared with 29 as text.
                                String pjg = String.valueOf(upps.length).toString();
                            if (!pjg.equals("29")) {
                                // The printer choice is an exact, case-sensitive match on
                                // Login.bacasetprinter. Any other value prints nothing and only
                                // shows a dialog, and the disconnect below still runs.
                                if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                    cetakStrukDotMatrik(periode);
                                } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                    cetakulangplnpostpaid(periode);
                                } else {
                                    JOptionPane.showMessageDialog(null, "Cetak Ulang SUKSES dan Printer belum terhubung, Silahkan CU ");
                                }
                            } else {
                                if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                    cetakStrukDotMatrikPOS(periode);
                                } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                    cetakStrukPOS(periode);
                                    // The Deskjet POS branch disposes the window here, and the
                                    // caller disposes it again after this method returns.
                                    this.dispose();
                                } else {
                                    JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                                }
                            }
                     // On the "00" path, disconnect runs here once the print routine returns
                     // normally; the finally block below covers every other path.
                     soket.disconnect();

                        }
                        
                    }
                }
            }
            catch(Throwable t) {
                    
                    // Every failure in receive, parsing or printing lands here and is logged. Only
                    // a socket time-out is shown as a time-out; index and number errors thrown
                    // inside the print routines are shown with their cause.
                    Logger.getLogger(CU_PlnPostpaid_icon.class.getName()).log(Level.SEVERE, null, t);
                    JOptionPane.showMessageDialog(null, t instanceof SocketTimeoutException ? "TIME OUT ....... " : "Cetak Ulang GAGAL : " + t);
              
            }
            finally {
                soket.disconnect();
            }
        }
    }

    /**
     * Bill layout for the Deskjet path. It splits field 48 on '|': parts 0 and 1 are two counts,
     * parts 2-5 the id, name, segment and power, parts 7-9 the admin total, total paid and
     * reference, and part 10 the info text. From part 11 on, each bill group takes six parts:
     * period, start reading, end reading, bill, admin and bill plus admin. With part 1 = 2 the
     * groups sit at 11-16 and 17-22, so at least 23 parts are needed; with fewer parts an
     * ArrayIndexOutOfBoundsException is thrown, which the caller reports.
     */
    private void cetakulangplnpostpaid(String periode) throws FileNotFoundException, IOException, ClassNotFoundException, BadLocationException {     
          // The printed totals start from zero here, so a second reprint on the same window does
          // not add to the first.
          intnrptag_admin = 0;
          intnrptag = 0;
          nblth="";
          standakhirbanget="";
          String info1=null;
          String info2=null;
          String info3=null;
          
        String str48rpostpaid = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        Date waktuSekarang = new Date();
        // The print time uses the default locale and time zone; the 'a' pattern adds AM or PM
        // after the 24-hour HH.
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        // Fields 4 and 28 must hold digits; a missing field or any other text throws before any
        // file is written.
        Long x = Long.parseLong(replyBayarRp.getString(4));
        Long y = Long.parseLong(replyBayarRp.getString(28));
        // Splitting after ':' keeps each colon, which the replace calls then strip, so
        // "R1:K2:A3:..." gives R1, K2 and A3. Field 46 therefore needs at least three parts.
        String [] potongMessagestr46rp = str46rp.split("(?<=[:])");
            for (int i=0; i<potongMessagestr46rp.length; i++)
                {
                }
        String nostruk = potongMessagestr46rp[0].replace(":", "");
        String koloket = potongMessagestr46rp[1].replace(":", "");
        String koagn = potongMessagestr46rp[2].replace(":", "");
        String [] potong48pay = str48rpostpaid.split("(?<=[|])");
        for (int i=0; i<potong48pay.length-6; i++)
                {

                }
        // Part 0 must be numeric, and parsing it here makes a bad value fail before the file is
        // opened.
        String Tot_outstanding = potong48pay[0].replace("|", "");
        Long Totoutstanding=Long.valueOf(Tot_outstanding);
        // Group parts start at index 11, and each group spans six parts.
        int startRepeat= 11;
        int pjgRepeat= 6;
    String Bill_status = potong48pay[1].replace("|", "");
    String idpel = potong48pay[2].replace("|", "");
    String nama = potong48pay[3].replace("|", "");
    String Segmen_pelanggan = potong48pay[4].replace("|", "");
    String daya = potong48pay[5].replace("|", "");
    // Part 6 is not read; parts 7 and 8 are printed as the admin and total lines as sent, not
    // taken from the group sums.
    String totadmin = potong48pay[7].replace("|", "");
    String tottagihan = potong48pay[8].replace("|", "");
    String Swref = potong48pay[9].replace("|", "");
    String info = potong48pay[10].replace("|", "");
    String [] potongInfo = info.split("\n");
            // Piece 10 is split on newlines into 1 to 3 lines. Any "&#10;" text is dropped, and a
            // missing line becomes nine spaces. With more than 3 lines only the first 3 are
            // printed.
            if((potongInfo.length)>=3)
            {
            for (int i=0; i<potongInfo.length; i++)
                {

                }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = potongInfo[2].trim();
            }
            if((potongInfo.length)==2)
            {
            for (int i=0; i<potongInfo.length; i++)
                {

                }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = "         ";
            }
            if((potongInfo.length)==1)
            {
            for (int i=0; i<potongInfo.length; i++)
                {

                }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = "         ";
            info3 = "         ";
            }
    
    
        // info1 stays null if part 10 holds only newlines, because splitting such text yields no
        // elements, and the info1.length() calls below then throw NullPointerException. An empty
        // part 10 gives one empty line instead.
        centertext tengah = new centertext();
        // Part 1 sets how many six-part groups are read, and it must parse as an int.
        int jmlbilbayar =Integer.parseInt(Bill_status);

         // Each pass reads one group and moves startRepeat six parts forward. With periods P1 and
         // P2, nblth ends as "P1,P2," and intnrptag is the sum of both bill amounts. Amounts go
         // through Long.valueOf, so a blank or non-numeric part throws NumberFormatException.
         for(int i=0; i<jmlbilbayar; i++){

                String blth  = potong48pay[startRepeat].replace("|", "");
                nblth = nblth + blth + ",";
                startRepeat2= startRepeat+1;

                String standawal  = potong48pay[startRepeat2].replace("|", "");
                nstandawal = nstandawal + standawal +" ;";
                startRepeat3= startRepeat2+1;

                String standakhir  = potong48pay[startRepeat3].replace("|", "");
                nstandakhir = nstandakhir + standakhir+";";
                startRepeat4= startRepeat3+1;


                String rptag  = potong48pay[startRepeat4].replace("|", "");
                nrptag = nrptag + rptag +";";
                intnrptag =intnrptag + Long.valueOf(rptag);
                startRepeat5= startRepeat4+1;


                String rpadmin  = potong48pay[startRepeat5].replace("|", "");
                nrpadmin = nrpadmin + rpadmin +";";
                startRepeat6= startRepeat5+1;


                String rptag_admin  = potong48pay[startRepeat6].replace("|", "");
                nrptag_admin = nrptag_admin + rptag_admin +";";
                intnrptag_admin =intnrptag_admin + Long.valueOf(rptag_admin);
                startRepeat= startRepeat6+1;

         }
         // The first ';'-separated entry of nstandawal becomes the printed start reading; it keeps
         // the space added before each ';', which trim() removes when the stand line is built.
         String[] stanpertama  = nstandawal.split(";");
            for (int i=0; i<stanpertama.length; i++)
                {

                }
        String stanawal = stanpertama[0].replace(";", ".");
        String[] stanakir  = nstandakhir.split(";");
            for (int i=0; i<stanakir.length; i++)
                {

                }
        // The index is part 1 minus 1, counted from the start of nstandakhir, so on the first call
        // on an instance it picks the last group's end reading. Part 1 = 0 makes the index -1 and
        // throws ArrayIndexOutOfBoundsException.
        int d = jmlbilbayar-1;
        standakhirbanget = stanakir[d].replace(";", ".");
        // The remaining count is part 0 minus part 1; with part 0 = 3 and part 1 = 2 it is 1,
        // which selects the branch that prints the remaining-arrears line.
        int sisatunggakaninteger = Integer.parseInt(Tot_outstanding)-jmlbilbayar;
        String sisatunggakan=String.valueOf(sisatunggakaninteger);
        // The centering pad is (blank width - text length) / 2 by integer division; a 68-character
        // blank and this 32-character title give 18 leading spaces.
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul =spcjudul-info1panjangjudul;
        int belahduajudul = selisihpanjangjudul/2;
        int hasilbelahjudul = (int)Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 =spcket1-info1panjangket1;
        int belahduaket1 = selisihpanjangket1/2;
        int hasilbelahket1 = (int)Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);
        
        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang =spc-info1panjang;
        int belahdua = selisihpanjang/2;
        int hasilbelah = (int)Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);
        
        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = info1.length();
        int selisihpanjang2 =space2-info2panjang;
        int belahdua2 = selisihpanjang2/2;
        int hasilbelah2 = (int)Math.floor(belahdua2);
        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = info1.length();
        int selisihpanjang3 =space3-info3panjang;
        int belahdua3 = selisihpanjang3/2;
        int hasilbelah3 = (int)Math.floor(belahdua3);

        String space15 = "               ";
        String space0 = "";
        String space25 = "                         ";
        String space80 = "                                                                                ";
        String space35 = "                                   ";
        // The id and name are padded with spaces and cut to 35 characters, so a 12-character id is
        // followed by 23 spaces and a longer name loses its tail.
        String idpelnya = (idpel+space35).substring(0, 35);
        String namanya = (nama+space35).substring(0, 35);
        // Right-aligns nblth in 25 characters by taking the last 25 characters of blanks plus
        // text. "P1,P2," (6 characters) gets 19 leading spaces, and beyond 25 characters the
        // earliest periods are cut. The BL/TH line then drops the last character, the trailing
        // comma.
        String nblthnya = (space25+nblth).substring(nblth.length(), 25+nblth.length());
        // Printed as start and end readings with surrounding spaces trimmed, joined by '-'.
        String hasilstand =stanawal.trim()+"-"+standakhirbanget.trim();
        
        // A positive remaining count prints the arrears line, and zero or a negative count prints
        // the thank-you line instead; otherwise the two branches write the same lines. Each branch
        // creates or overwrites plnpostpaidcu.txt in the working directory and closes it before
        // printing.
        if(sisatunggakaninteger > 0){

        //membuat file text
            /* instance Bufferedwriter dan filewriter*/
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaidcu.txt"));

            out.write("Nama Agen : "+MenuUtama.namaagen+" \n");
            out.write("No.Resi   : CU -"+MenuUtama.kdagen+"-"+Nomorresi+"\n");
            out.write("\n");
            out.write(""+hasilbelahstringjudul+judul+"\n");
            out.write("\n");
            out.write("IDPEL              : "+idpelnya+"\n");
            out.write("NAMA               : "+namanya+"\n");
            out.write("BL/TH              : "+nblthnya.substring(0,nblthnya.length()-1)+"\n");
            out.write("STAND METER        : "+hasilstand +"\n");
            // The power is parsed as a long to drop leading zeros, so "0000900" prints as 900;
            // non-numeric text throws.
            out.write("TARIF/DAYA         : "+Segmen_pelanggan +" /"+ Long.parseLong(daya)+" VA\n");
            // Right-aligns the formatted sum in 15 characters: "1.234.567" (9 characters) gets 6
            // leading spaces, and beyond 15 characters the leading digits are cut. CustomFormat is
            // called three times on the same value.
            out.write("RP TAG PLN         : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length() , 15+CustomFormat(String.valueOf(intnrptag)).length())+"\n");
            out.write("NO REF             : "+Swref+"\n");
            out.write("\n");
            out.write(""+" PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       \n");
            out.write("\n");
            // Admin and total come from parts 7 and 8 with the same 15-character right alignment.
            out.write("ADMIN BANK         : Rp. "+(space15+CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15+CustomFormat(totadmin).length())+"\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. "+(space15+CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15+CustomFormat(tottagihan).length())+"\n");
            out.write("\n");
            out.write("\n");
            out.write("     Anda masih memiliki sisa tunggakan : "+sisatunggakan+" Bulan     \n");
            out.write("\n");
            // The info lines go through centertext; info2 and info3 are nine spaces when part 10
            // had fewer lines.
            out.write(tengah.centertxt_dotmatrik(info1)+"\n");
            out.write(tengah.centertxt_dotmatrik(info2)+"\n");
            out.write(tengah.centertxt_dotmatrik(info3)+"\n");
            out.write("\n");
            // The No.Trx line joins parts 0 and 2 of reply field 46.
            out.write("No.Trx : CU/"+nostruk+":"+koagn+"\n");
            out.write("Tanggal CU : "+tglnow.format(waktuSekarang)+"\n");

            //Flushes an output stream and forces any buffered output bytes to be written out
            out.flush();
            //closing the stream
            out.close();
            File file = new File("plnpostpaidcu.txt");

            // The file is printed by name after it is closed, so the printer receives the complete
            // text.
            cetakwin bba = new cetakwin();
            bba.CetakResiWin("plnpostpaidcu.txt");
            
        }else
        {
            // No-arrears branch: the same file and lines, with the thank-you text in place of the
            // remaining-arrears line.
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaidcu.txt"));

            out.write("Nama Agen : "+MenuUtama.namaagen+" \n");
            out.write("No.Resi   : CU -"+MenuUtama.kdagen+"-"+Nomorresi+"\n");
            out.write("\n");
            out.write(""+hasilbelahstringjudul+judul+"\n");
            out.write("\n");
            out.write("IDPEL              : "+idpelnya+"\n");
            out.write("NAMA               : "+namanya+"\n");
            out.write("BL/TH              : "+nblthnya.substring(0,nblthnya.length()-1)+"\n");
            out.write("STAND METER        : "+hasilstand +"\n");
            out.write("TARIF/DAYA         : "+Segmen_pelanggan +" /"+ Long.parseLong(daya)+" VA\n");
            out.write("RP TAG PLN         : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length() , 15+CustomFormat(String.valueOf(intnrptag)).length())+"\n");
            out.write("NO REF             : "+Swref+"\n");
            out.write("\n");
            out.write(""+" PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       \n");
            out.write("\n");
            out.write("ADMIN BANK         : Rp. "+(space15+CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15+CustomFormat(totadmin).length())+"\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. "+(space15+CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15+CustomFormat(tottagihan).length())+"\n");
            out.write("\n");
            out.write("\n");
            out.write(tengah.centertxt_dotmatrik(tagthank)+"\n");
            out.write(tengah.centertxt_dotmatrik(info1)+"\n");
            out.write(tengah.centertxt_dotmatrik(info2)+"\n");
            out.write(tengah.centertxt_dotmatrik(info3)+"\n");
            out.write("\n");
            out.write("No.Trx : CU/"+nostruk+":"+koagn+"\n");
            out.write("Tanggal CU : "+tglnow.format(waktuSekarang)+"\n");

            //Flushes an output stream and forces any buffered output bytes to be written out
            out.flush();
            //closing the stream
            out.close();
            File file = new File("plnpostpaidcu.txt");

            cetakwin bba = new cetakwin();
            bba.CetakResiWin("plnpostpaidcu.txt");
    }
      
        
    }
    
    /**
     * Dot-matrix version of the bill layout. It reads the same field 48 parts as
     * cetakulangplnpostpaid, but writes resi4.txt for cetakdos.cresi, prints the id and name in
     * 20-character columns beside BL/TH and STAND METER, adds the transaction date from reply
     * field 61 and ends with blank lines. Part 0 and the group amounts go through
     * Integer.parseInt, so a value above 2147483647 throws here.
     */
    private void cetakStrukDotMatrik(String periode) throws FileNotFoundException, IOException, ClassNotFoundException {     
      intnrptag_admin = 0;
      intnrptag = 0;
      nblth ="";
      standakhirbanget ="";
      String info1=null;
      String info2=null;
      String info3=null;
      
    String str48rpostpaid = replyBayarRp.getString(48);
    String str46rp = replyBayarRp.getString(46);
    // Field 61 is printed as the transaction date; if it is missing, the text "null" is printed.
    String str61rp = replyBayarRp.getString(61);
    Date waktuSekarang = new Date();
    // The print time here uses yyyy-MM-dd HH:mm:ss, unlike the Deskjet layout.
    SimpleDateFormat tglnow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Long x = Long.parseLong(replyBayarRp.getString(4));
    Long y = Long.parseLong(replyBayarRp.getString(28));
    String [] potongMessagestr46rp = str46rp.split("(?<=[:])");
        for (int i=0; i<potongMessagestr46rp.length; i++)
            {

            }
    String nostruk = potongMessagestr46rp[0].replace(":", "");
    String koloket = potongMessagestr46rp[1].replace(":", "");
    String koagn = potongMessagestr46rp[2].replace(":", "");
    String [] potong48pay = str48rpostpaid.split("(?<=[|])");
    for (int i=0; i<potong48pay.length-6; i++)
            {

            }
    String Tot_outstanding = potong48pay[0].replace("|", "");
    Integer Totoutstanding =Integer.parseInt(Tot_outstanding);
     int startRepeat= 11;
     int pjgRepeat= 6;
    String Bill_status = potong48pay[1].replace("|", "");
    String idpel = potong48pay[2].replace("|", "");
    String nama = potong48pay[3].replace("|", "");
    String Segmen_pelanggan = potong48pay[4].replace("|", "");
    String daya = potong48pay[5].replace("|", "");
    String totadmin = potong48pay[7].replace("|", "");
    String tottagihan = potong48pay[8].replace("|", "");
    String Swref = potong48pay[9].replace("|", "");
    String info = potong48pay[10].replace("|", "");
    
    String [] potongInfo = info.split("\n");
            if((potongInfo.length)>=3)
            {
            for (int i=0; i<potongInfo.length; i++)
                {

                }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = potongInfo[2].trim();
            }
            if((potongInfo.length)==2)
            {
            for (int i=0; i<potongInfo.length; i++)
                {

                }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = "         ";
            }
            if((potongInfo.length)==1)
            {
            for (int i=0; i<potongInfo.length; i++)
                {

                }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = "         ";
            info3 = "         ";
            }
    
    centertext tengah = new centertext();
    int jmlbilbayar =Integer.parseInt(Bill_status);
    
     for(int i=0; i<jmlbilbayar; i++){
            
            String blth  = potong48pay[startRepeat].replace("|", "");
            nblth = nblth + blth + ",";
            startRepeat2= startRepeat+1;

            String standawal  = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal +" ;";
            startRepeat3= startRepeat2+1;

            String standakhir  = potong48pay[startRepeat3].replace("|", "");
            // End readings are joined with " ;" here, which leaves a trailing space that trim()
            // removes when the stand line is built.
            nstandakhir = nstandakhir + standakhir+" ;";
            startRepeat4= startRepeat3+1;


            String rptag  = potong48pay[startRepeat4].replace("|", "");
            // nrptag stores the formatted amount here, while intnrptag sums the raw values. Each
            // int is added to the long field, so only each single amount is limited to the int
            // range.
            nrptag = nrptag + CustomFormat(rptag)+" ;";
            intnrptag =intnrptag + Integer.parseInt(rptag);
            startRepeat5= startRepeat4+1;


            String rpadmin  = potong48pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin +" ;";
            startRepeat6= startRepeat5+1;


            String rptag_admin  = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin +" ;";
            intnrptag_admin =intnrptag_admin + Integer.parseInt(rptag_admin);
            startRepeat= startRepeat6+1;

     }
     String[] stanpertama  = nstandawal.split(";");
        for (int i=0; i<stanpertama.length; i++)
            {
              
            }
    String stanawal = stanpertama[0].replace(";", ".");
    String[] stanakir  = nstandakhir.split(";");
        for (int i=0; i<stanakir.length; i++)
            {
              
            }
    // As in the Deskjet version, part 1 = 0 makes this index -1 and throws.
    int d = jmlbilbayar-1;
    standakhirbanget = stanakir[d].replace(";", ".");
    int sisatunggakaninteger = Integer.parseInt(Tot_outstanding)-jmlbilbayar;
    String sisatunggakan=String.valueOf(sisatunggakaninteger);

    String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
    String space68judul = "                                                                    ";
    int spcjudul = space68judul.length();
    int info1panjangjudul = judul.length();
    int selisihpanjangjudul =spcjudul-info1panjangjudul;
    int belahduajudul = selisihpanjangjudul/2;
    int hasilbelahjudul = (int)Math.floor(belahduajudul);
    String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
    String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
    String space68ket1 = "                                                                    ";
    int spcket1 = space68ket1.length();
    int info1panjangket1 = ket1.length();
    int selisihpanjangket1 =spcket1-info1panjangket1;
    int belahduaket1 = selisihpanjangket1/2;
    int hasilbelahket1 = (int)Math.floor(belahduaket1);
    String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

    String tagthank = "TERIMA KASIH";
    String space68 = "                                                                    ";
    int spc = space68.length();
    int info1panjang = tagthank.length();
    int selisihpanjang =spc-info1panjang;
    int belahdua = selisihpanjang/2;
    int hasilbelah = (int)Math.floor(belahdua);
    String hasilbelahstringSpace = space68.substring(0, hasilbelah);

    String space682 = "                                                                    ";
    int space2 = space682.length();
    int info2panjang = info1.length();
    int selisihpanjang2 =space2-info2panjang;
    int belahdua2 = selisihpanjang2/2;
    int hasilbelah2 = (int)Math.floor(belahdua2);
    String space683 = "                                                                    ";
    int space3 = space683.length();
    int info3panjang = info1.length();
    int selisihpanjang3 =space3-info3panjang;
    int belahdua3 = selisihpanjang3/2;
    int hasilbelah3 = (int)Math.floor(belahdua3);
    String strda=String.valueOf(y);
    String space15 = "               ";
    String space25 = "                         ";
    String space20 = "                    ";
    String space80 = "                                                                                ";
    String space35 = "                                   ";
    // The id and name are cut or padded to 20 characters so that the BL/TH and STAND METER labels
    // start at a fixed column; a 12-character id is followed by 8 spaces.
    String idpelnya = (idpel+space20).substring(0, 20);
    String namanya = (nama+space20).substring(0, 20);
    String nblthnya = (space20+nblth).substring(nblth.length(), 20+nblth.length());
    String hasilstand =stanawal.trim()+"-"+standakhirbanget.trim();
    String hasilstandnya = (space20+hasilstand).substring(hasilstand.length(), 20+hasilstand.length());

    //membuat file text
    if(sisatunggakaninteger > 0){
        
    /* instance Bufferedwriter dan filewriter*/
    BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));

    // The arrears branch starts here and overwrites resi4.txt in the working directory.
    out.write("Nama Agen : "+MenuUtama.namaagen+" \n");
    out.write("No.Resi   : CU -"+MenuUtama.kdagen+"-"+Nomorresi+"\n");
    out.write("\n");
    out.write("\n");
    out.write(""+hasilbelahstringjudul+judul+"\n");
    out.write("\n");
    // BL/TH prints the raw period list minus its last character, the trailing comma, with no
    // 20-character alignment.
    out.write("IDPEL     : "+idpelnya+"BL/TH     : "+nblth.substring(0,nblth.length()-1)+"\n");
    out.write("NAMA      : "+namanya+"STAND METER: "+hasilstand +"\n");
    out.write("TARIF/DAYA: "+Segmen_pelanggan +" /"+ Long.parseLong(daya)+" VA\n");
    out.write("RP TAG PLN: Rp. "+(space15+CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length() , 15+CustomFormat(String.valueOf(intnrptag)).length())+"\n");
    out.write("NO REF    : "+Swref+"\n");
    out.write("\n");
    out.write(""+" PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       \n");
    out.write("\n");
    out.write("ADMIN BANK  : Rp. "+(space15+CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15+CustomFormat(totadmin).length())+"\n");
    out.write("\n");
    out.write("TOTAL BAYAR : Rp. "+(space15+CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15+CustomFormat(tottagihan).length())+"\n");
    out.write("\n");
    out.write("\n");
    out.write("     Anda masih memiliki sisa tunggakan : "+sisatunggakan+" Bulan     \n");
    out.write("\n");
    out.write(tengah.centertxt_dotmatrik(info1)+"\n");
    out.write(tengah.centertxt_dotmatrik(info2)+"\n");
    out.write(tengah.centertxt_dotmatrik(info3)+"\n");
    out.write("\n");
    out.write("No.Trx : CU/"+nostruk+":"+koagn+"\n");
    // Field 61 is followed by the reprint time taken when this method started.
    out.write("Tanggal Transaksi : "+str61rp+"\n");
    out.write("Tanggal CU : "+tglnow.format(waktuSekarang)+"\n");
    // Sixteen blank lines close the file in this branch and seventeen in the other.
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
    out.write("\n");
    out.write("\n");
    out.write("\n");

    //Flushes an output stream and forces any buffered output bytes to be written out
    out.flush();
    //closing the stream
    out.close();
    File file = new File("resi4.txt");

    // cetakdos.cresi receives the file name only after the writer is closed.
    cetakdos.cresi("resi4.txt");
    }else {
        // No-arrears branch: the same lines, with the thank-you text in place of the arrears line.
        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));

    out.write("Nama Agen : "+MenuUtama.namaagen+" \n");
    out.write("No.Resi   : CU -"+MenuUtama.kdagen+"-"+Nomorresi+"\n");
    out.write("\n");
    out.write("\n");
    out.write(""+hasilbelahstringjudul+judul+"\n");
    out.write("\n");
    out.write("IDPEL     : "+idpelnya+"BL/TH     : "+nblth.substring(0,nblth.length()-1)+"\n");
    out.write("NAMA      : "+namanya+"STAND METER: "+hasilstand +"\n");
    out.write("TARIF/DAYA: "+Segmen_pelanggan +" /"+ Long.parseLong(daya)+" VA\n");
    out.write("RP TAG PLN: Rp. "+(space15+CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length() , 15+CustomFormat(String.valueOf(intnrptag)).length())+"\n");
    out.write("NO REF    : "+Swref+"\n");
    out.write("\n");
    out.write(""+" PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       \n");
    out.write("\n");
    out.write("ADMIN BANK  : Rp. "+(space15+CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15+CustomFormat(totadmin).length())+"\n");
    out.write("\n");
    out.write("TOTAL BAYAR : Rp. "+(space15+CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15+CustomFormat(tottagihan).length())+"\n");
    out.write("\n");
    out.write("\n");
    out.write(tengah.centertxt_dotmatrik(tagthank)+"\n");
    out.write(tengah.centertxt_dotmatrik(info1)+"\n");
    out.write(tengah.centertxt_dotmatrik(info2)+"\n");
    out.write(tengah.centertxt_dotmatrik(info3)+"\n");
    out.write("\n");
    out.write("No.Trx : CU/"+nostruk+":"+koagn+"\n");
    out.write("Tanggal Transaksi : "+str61rp+"\n");
    out.write("Tanggal CU : "+tglnow.format(waktuSekarang)+"\n");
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
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");

    //Flushes an output stream and forces any buffered output bytes to be written out
    out.flush();
    //closing the stream
    out.close();
    File file = new File("resi4.txt");

    cetakdos.cresi("resi4.txt");
    
    }
        
    
        
    
}

    /**
     * POS layout for the Deskjet path, used when reply field 48 has exactly 29 parts. Parts 7-11,
     * 13, 14, 16, 17, 20 and 22-24 are written almost as sent; the admin amount comes from part 2
     * and TOTAL BAYAR from reply field 4. The text goes to plnpostpaidcu.txt and then to
     * cetakwin.CetakResiWin.
     */
    private void cetakStrukPOS(String periode) throws IOException, BadLocationException {

        String str39ri = (replyBayarRp.getString(4));

        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String str57ri = (replyBayarRp.getString(57));
        String str61rp = replyBayarRp.getString(61);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        // Reply field 4 must be numeric; it is the amount printed as TOTAL BAYAR.
        long x = Long.parseLong(replyBayarRp.getString(4));

        String[] potong48;
        // Indexes 0 to 28 are read below, so fewer than 29 parts throws; the caller calls this
        // only with exactly 29.
        potong48 = str48rp.split("(?<=[|])");
        for (int h=0; h<potong48.length; h++)
        {
        }

        // Of parts 0 to 6, the receipt prints only part 2, as BIAYA ADMIN.
        String rcproses= potong48[0].replace("|", "");
        String namapel= potong48[1].replace("|", "");
        String admin= potong48[2].replace("|", "");
        String regid= potong48[3].replace("|", "");
        String plntotbaya= potong48[4].replace("|", "");
        String bmaterainteger= potong48[5].replace("|", "");
        String rptagint= potong48[6].replace("|", "");
        // Parts 7 to 11, 13 and 14 are written one per line with no label added.
        String idpelanggan = potong48[7].replace("|", "");
        String nama= potong48[8].replace("|", "");
        String tarifdaya= potong48[9].replace("|", "");
        String blth= potong48[10].replace("|", "");
        String standmeter= potong48[11].replace("|", "");
        String repitg= potong48[12].replace("|", "");
        String rptagihan= potong48[13].replace("|", "");
        String noref= potong48[14].replace("|", "");
        String BTT= potong48[15].replace("|", "");
        // Parts 16 and 17 are centered as two note lines, part 20 as the title, and parts 22 to 24
        // as footer lines; part 21 is not printed.
        String ket1= potong48[16].replace("|", "");
        String ket2= potong48[17].replace("|", "");
        String NO_MTRA= potong48[18].replace("|", "");
        String NO_MTRN= potong48[19].replace("|", "");
        String judul= potong48[20].replace("|", "");
        String LLD= potong48[21].replace("|", "");
        String tagthank= potong48[22].replace("|", "");
        String infohub= potong48[23].replace("|", "");
        String plnter= potong48[24].replace("|", "");
        String ipmtra= potong48[25].replace("-", "");
        String ipmtrn= potong48[26].replace("-", "");
        String sattra= potong48[27].replace("-", "");
        String sattrn= potong48[28].replace("-", "");

        // The title, notes and footer come from the reply, so their pads depend on reply text. A
        // line longer than the blank width makes the end index negative, and substring throws
        // StringIndexOutOfBoundsException.
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul =spcjudul-info1panjangjudul;
        int belahduajudul = selisihpanjangjudul/2;
        int hasilbelahjudul = (int)Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 =spcket1-info1panjangket1;
        int belahduaket1 = selisihpanjangket1/2;
        int hasilbelahket1 = (int)Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String space682ket2 = "                                                                    ";
        int spaceket2 = space682ket2.length();
        int info2panjangket2 = ket2.length();
        int selisihpanjangket2 =spaceket2-info2panjangket2;
        int belahduaket2 = selisihpanjangket2/2;
        int hasilbelahket2 = (int)Math.floor(belahduaket2);
        String hasilbelahstringket2 = space682ket2.substring(0, hasilbelahket2);

        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang =spc-info1panjang;
        int belahdua = selisihpanjang/2;
        int hasilbelah = (int)Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = infohub.length();
        int selisihpanjang2 =space2-info2panjang;
        int belahdua2 = selisihpanjang2/2;
        int hasilbelah2 = (int)Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = plnter.length();
        int selisihpanjang3 =space3-info3panjang;
        int belahdua3 = selisihpanjang3/2;
        int hasilbelah3 = (int)Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

        String space12 = "            ";
        String space80 = "                                                                                ";

        //membuat file text
    /* instance Bufferedwriter dan filewriter*/
    BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaidcu.txt"));

    out.write("Nama Agen : "+MenuUtama.namaagen+" \n");
    out.write("No.Resi   : CU -"+MenuUtama.kdagen+"-"+Nomorresi+"\n");
    out.write("\n");
    out.write("\n");
    out.write(""+hasilbelahstringjudul+judul+"\n");
    out.write("\n");
    out.write(""+idpelanggan+"\n");
    out.write(""+nama+"\n");
    out.write(""+tarifdaya+"\n");
    out.write(""+blth+"\n");
    out.write(""+standmeter+"\n");
    out.write("\n");
    out.write(""+rptagihan+"\n");
    out.write(""+noref+"\n");
    out.write("\n");
    out.write(""+hasilbelahstringket1+ket1+"\n");
    out.write(""+hasilbelahstringket2+ket2+"\n");
    out.write("\n");
    // Admin and total are right-aligned in 12 characters: "2.500" gets 7 leading spaces, and
    // longer values lose their leading digits.
    out.write("BIAYA ADMIN   : Rp. "+ (space12+CustomFormat(admin)).substring(CustomFormat(admin).length(), 12+CustomFormat(admin).length())+"\n");
    out.write("\n");
    out.write("TOTAL BAYAR   : Rp. "+ (space12+CustomFormat(String.valueOf(x))).substring(CustomFormat(String.valueOf(x)).length(), 12+CustomFormat(String.valueOf(x)).length())+"\n");
    out.write("\n");
    out.write(""+hasilbelahstring2Space+infohub+"\n");
    out.write(""+hasilbelahstring3Space+plnter+"\n");
    out.write("\n");
    out.write("\n");
    // Any "##" is removed only at printing; the pad above was measured on the text with "##" still
    // in it.
    out.write(""+hasilbelahstringSpace+tagthank.replace("##", "")+"\n");
    out.write("\n");
    // No.Trx is the first 10 characters of reply field 46; a shorter field throws
    // StringIndexOutOfBoundsException.
    out.write("No.Trx : "+str46rp.substring(0, 10)+"\n");
    out.write("Tanggal TRX: "+str61rp+"\n");
    out.write("Tanggal CU: "+tglnow.format(waktuSekarang)+"\n");

            //Flushes an output stream and forces any buffered output bytes to be written out
            out.flush();
            //closing the stream
            out.close();
            File file = new File("plnpostpaidcu.txt");

            cetakwin bb = new cetakwin();
            // The file is printed by name after the writer is closed.
            bb.CetakResiWin("plnpostpaidcu.txt");

}
    /**
     * Dot-matrix POS layout, with the same parts, pads and lines as cetakStrukPOS. It differs in
     * that No.Trx uses a "CA/" prefix, twelve blank lines end the file, and the file goes to
     * cetakdos.cresi.
     */
    private void cetakStrukDotMatrikPOS(String periode) throws IOException, BadLocationException {

        String str39ri = (replyBayarRp.getString(4));

        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String str57ri = (replyBayarRp.getString(57));
        String str61rp = replyBayarRp.getString(61);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        long x = Long.parseLong(replyBayarRp.getString(4));

        String[] potong48;
        // As in cetakStrukPOS, at least 29 parts are required.
        potong48 = str48rp.split("(?<=[|])");
        for (int h=0; h<potong48.length; h++)
        {
        }

        String rcproses= potong48[0].replace("|", "");
        String namapel= potong48[1].replace("|", "");
        String admin= potong48[2].replace("|", "");
        String regid= potong48[3].replace("|", "");
        String plntotbaya= potong48[4].replace("|", "");
        String bmaterainteger= potong48[5].replace("|", "");
        String rptagint= potong48[6].replace("|", "");
        String idpelanggan = potong48[7].replace("|", "");
        String nama= potong48[8].replace("|", "");
        String tarifdaya= potong48[9].replace("|", "");
        String blth= potong48[10].replace("|", "");
        String standmeter= potong48[11].replace("|", "");
        String repitg= potong48[12].replace("|", "");
        String rptagihan= potong48[13].replace("|", "");
        String noref= potong48[14].replace("|", "");
        String BTT= potong48[15].replace("|", "");
        String ket1= potong48[16].replace("|", "");
        String ket2= potong48[17].replace("|", "");
        String NO_MTRA= potong48[18].replace("|", "");
        String NO_MTRN= potong48[19].replace("|", "");
        String judul= potong48[20].replace("|", "");
        String LLD= potong48[21].replace("|", "");
        String tagthank= potong48[22].replace("|", "");
        String infohub= potong48[23].replace("|", "");
        String plnter= potong48[24].replace("|", "");
        String ipmtra= potong48[25].replace("-", "");
        String ipmtrn= potong48[26].replace("-", "");
        String sattra= potong48[27].replace("-", "");
        String sattrn= potong48[28].replace("-", "");

        // Reply text longer than the blank width throws here, just as in cetakStrukPOS.
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul =spcjudul-info1panjangjudul;
        int belahduajudul = selisihpanjangjudul/2;
        int hasilbelahjudul = (int)Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 =spcket1-info1panjangket1;
        int belahduaket1 = selisihpanjangket1/2;
        int hasilbelahket1 = (int)Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String space682ket2 = "                                                                    ";
        int spaceket2 = space682ket2.length();
        int info2panjangket2 = ket2.length();
        int selisihpanjangket2 =spaceket2-info2panjangket2;
        int belahduaket2 = selisihpanjangket2/2;
        int hasilbelahket2 = (int)Math.floor(belahduaket2);
        String hasilbelahstringket2 = space682ket2.substring(0, hasilbelahket2);

        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang =spc-info1panjang;
        int belahdua = selisihpanjang/2;
        int hasilbelah = (int)Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = infohub.length();
        int selisihpanjang2 =space2-info2panjang;
        int belahdua2 = selisihpanjang2/2;
        int hasilbelah2 = (int)Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = plnter.length();
        int selisihpanjang3 =space3-info3panjang;
        int belahdua3 = selisihpanjang3/2;
        int hasilbelah3 = (int)Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

        //membuat file text
    /* instance Bufferedwriter dan filewriter*/
    BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaidcu.txt"));

        String space12 = "            ";
        String space80 = "                                                                                ";
        out.write("Nama Agen : "+MenuUtama.namaagen+" \n");
        out.write("No.Resi   : CU -"+MenuUtama.kdagen+"-"+Nomorresi+"\n");
        out.write("\n");
        out.write("\n");
        out.write(""+hasilbelahstringjudul+judul+"\n");
        out.write("\n");
        out.write(""+idpelanggan+"\n");
        out.write(""+nama+"\n");
        out.write(""+tarifdaya+"\n");
        out.write(""+blth+"\n");
        out.write(""+standmeter+"\n");
        out.write("\n");
        out.write(""+rptagihan+"\n");
        out.write(""+noref+"\n");
        out.write("\n");
        out.write(""+hasilbelahstringket1+ket1+"\n");
        out.write(""+hasilbelahstringket2+ket2+"\n");
        out.write("\n");
        out.write("BIAYA ADMIN   : Rp. "+ (space12+CustomFormat(admin)).substring(CustomFormat(admin).length(), 12+CustomFormat(admin).length())+"\n");
        out.write("\n");
        out.write("TOTAL BAYAR   : Rp. "+ (space12+CustomFormat(String.valueOf(x))).substring(CustomFormat(String.valueOf(x)).length(), 12+CustomFormat(String.valueOf(x)).length())+"\n");
        out.write("\n");
        out.write(""+hasilbelahstring2Space+infohub+"\n");
        out.write(""+hasilbelahstring3Space+plnter+"\n");
        out.write("\n");
        out.write("\n");
        out.write(""+hasilbelahstringSpace+tagthank.replace("##", "")+"\n");
        out.write("\n");

        // Reply field 46 must have at least 10 characters, or substring throws.
        out.write("No.Trx : CA/"+str46rp.substring(0, 10)+"\n");
        out.write("Tanggal TRX: "+str61rp+"\n");
        out.write("Tanggal CU: "+tglnow.format(waktuSekarang)+"\n");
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
            //Flushes an output stream and forces any buffered output bytes to be written out
            out.flush();
            //closing the stream
            out.close();
            File file = new File("plnpostpaidcu.txt");

            // The same file name as the Deskjet POS routine is written and printed here.
            cetakdos.cresi("plnpostpaidcu.txt");

}
    /**
     * Bill-layout variant that keeps all running values in locals, so nothing carries over between
     * calls. Part 10 is split on '~' into exactly three info lines, and admin and total are the
     * group sums rather than parts 7 and 8. The No.Resi line uses MenuUtama.nostruk instead of the
     * typed number, and the file is resi4cu.txt, sent to cetakdos.cresi.
     */
    private void cetakStrukDotMatrik_tty(String periode) throws IOException, BadLocationException {

      // These locals hide the fields of the same names, so the fields are left untouched.
      String nblth   ="";
      int startRepeat2=0;
      int startRepeat3=0;
      int startRepeat4=0;
      int startRepeat5=0;
      int startRepeat6=0;
      String nstandawal  ="";
      String nstandakhir ="";
      String nrptag      ="";
      String nrpadmin    ="";
      String nrptag_admin="";
      int intnrptag_admin=0;
      // The sums are int here, so totals above 2147483647 wrap around instead of failing.
      int intnrptag=0;
      int intnrptag_rpadmin=0;
      String standakhirbanget  ="";

        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String str57ri = (replyBayarRp.getString(57));
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        Long x = Long.parseLong(replyBayarRp.getString(4));
        Long y = Long.parseLong(replyBayarRp.getString(28));
        String [] potongMessagestr46rp = str46rp.split("(?<=[:])");
            for (int i=0; i<potongMessagestr46rp.length; i++)
                {
                }
        String nostruk = potongMessagestr46rp[0].replace(":", "");
        String koloket = potongMessagestr46rp[1].replace(":", "");
        String koagn = potongMessagestr46rp[2].replace(":", "");
        String [] potong48pay = str48rp.split("(?<=[|])");
        for (int i=0; i<potong48pay.length-6; i++)
                {
                }
        String Outstanding = potong48pay[0].replace("|", "");
        Integer jmlbln = Integer.parseInt(Outstanding);
         int startRepeat= 11;
         int pjgRepeat= 6;
        String Bill_status = potong48pay[1].replace("|", "");
        String idpel = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String Segmen_pelanggan = potong48pay[4].replace("|", "");
        String daya = potong48pay[5].replace("|", "");
        String totadmin = potong48pay[7].replace("|", "");
        String tottagihan = potong48pay[8].replace("|", "");
        String Swref = potong48pay[9].replace("|", "");
        String info = potong48pay[10].replace("|", "");
        // Part 10 must hold at least two '~' to give three pieces; "a~b" has two pieces, and
        // reading the third throws ArrayIndexOutOfBoundsException.
        String [] potongInfo = info.split("~");
        for (int i=0; i<potongInfo.length; i++)
                {

                }

                String info1 = potongInfo[0].replace("~", "").trim();
                String info2 = potongInfo[1].replace("~", "").trim();
                String info3 = potongInfo[2].trim(); 
        int jmlbilbayar =Integer.parseInt(Bill_status);

        for(int i=0; i<jmlbilbayar; i++){

                String blth  = potong48pay[startRepeat].replace("|", "");
                // Periods are joined with " ;", and BL/TH later drops only the final ';', so "P1
                // ;P2 ;" prints as "P1 ;P2 ".
                nblth = nblth + blth + " ;";

                startRepeat2= startRepeat+1;

                String standawal  = potong48pay[startRepeat2].replace("|", "");
                nstandawal = nstandawal + standawal +" ;";

                startRepeat3= startRepeat2+1;

                String standakhir  = potong48pay[startRepeat3].replace("|", "");
                nstandakhir = nstandakhir + standakhir+";";

                startRepeat4= startRepeat3+1;

                //rptag
                String rptag  = potong48pay[startRepeat4].replace("|", "").replace(";", "");
                nrptag = nrptag + rptag +";";

                String rptagint  = potong48pay[startRepeat4].replace("|", "").replace(";", "");
                intnrptag =intnrptag + Integer.parseInt(rptagint);

                startRepeat5= startRepeat4+1;

                //rpadmin
                String rpadmin  = potong48pay[startRepeat5].replace("|", "").replace(";", "");
                nrpadmin = nrpadmin + rpadmin +";";
                // Admin amounts are summed here and printed as BIAYA ADMIN, where the other bill
                // layouts print part 7.
                intnrptag_rpadmin =intnrptag_rpadmin + Integer.parseInt(rpadmin);

                startRepeat6= startRepeat5+1;

                //intnrptag_admin
                String rptag_admin  = potong48pay[startRepeat6].replace("|", "").replace(";", "");
                nrptag_admin = nrptag_admin + rptag_admin +";";
                // The bill-plus-admin sum is what this layout prints as TOTAL BAYAR.
                intnrptag_admin =intnrptag_admin + Integer.parseInt(rptag_admin);

                startRepeat= startRepeat6+1;

         }
         String[] stanpertama  = nstandawal.split(";");
            for (int i=0; i<stanpertama.length; i++)
                {
                }

        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir  = nstandakhir.split(";");
            for (int i=0; i<stanakir.length; i++)
                {
                }

        int d = jmlbilbayar-1;
        // The locals start empty, so index part1 - 1 is the last group's end reading; part 1 = 0
        // throws.
        standakhirbanget = stanakir[d].replace(";", ".");
        // The remaining count is part 0 minus part 1; only a positive result prints the arrears
        // line.
        int sisatunggakaninteger = Integer.parseInt(Outstanding)-jmlbilbayar;
        String sisatunggakan=String.valueOf(sisatunggakaninteger);
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul =spcjudul-info1panjangjudul;
        int belahduajudul = selisihpanjangjudul/2;
        int hasilbelahjudul = (int)Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 =spcket1-info1panjangket1;
        int belahduaket1 = selisihpanjangket1/2;
        int hasilbelahket1 = (int)Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang =spc-info1panjang;
        int belahdua = selisihpanjang/2;
        int hasilbelah = (int)Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = info1.length();
        int selisihpanjang2 =space2-info2panjang;
        String hasilbelahstring2Space = "";
        // An info line longer than the blank gets no pad, instead of making the substring end
        // negative.
        if(selisihpanjang2>=0)
        {
        int belahdua2 = selisihpanjang2/2;
        int hasilbelah2 = (int)Math.floor(belahdua2);
        hasilbelahstring2Space = space68.substring(0, hasilbelah2);
        }else {hasilbelahstring2Space = "";};
        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = info2.length();
        int selisihpanjang3 =space3-info3panjang;
        String hasilbelahstring3Space = "";
        if(selisihpanjang3>=0)
        {
        int belahdua3 = selisihpanjang3/2;
        int hasilbelah3 = (int)Math.floor(belahdua3);
        hasilbelahstring3Space = space68.substring(0, hasilbelah3);
        }else {hasilbelahstring3Space = "";};
        String space15 ="               ";

        String space80 = "                                                                                ";

    //membuat file text
        if(sisatunggakaninteger > 0){

            /* instance Bufferedwriter dan filewriter*/
            BufferedWriter out = new BufferedWriter(new FileWriter("resi4cu.txt"));

            out.write("Nama Agen : "+MenuUtama.namaagen+" \n");
            // The receipt line uses MenuUtama.nostruk, not the number typed into this window.
            out.write("No.Resi   : "+MenuUtama.kdagen+"-"+MenuUtama.nostruk+"\n");
            out.write("\n");
            out.write("\n");
            out.write(""+hasilbelahstringjudul+judul+"\n");
            out.write("\n");
            out.write("IDPEL              : "+idpel+"\n");
            out.write("NAMA               : "+nama+"\n");
            // The power is printed without the " VA" suffix that cetakStruk_tty adds.
            out.write("TARIF/DAYA         : "+Segmen_pelanggan +" /"+ Long.parseLong(daya)+"\n");
            out.write("BL/TH              : "+nblth.substring(0,nblth.length()-1)+"\n");
            out.write("STAND METER        : "+stanawal.trim()+"-"+standakhirbanget.trim()+"\n");
            out.write("RP TAG PLN         : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length() , 15+CustomFormat(String.valueOf(intnrptag)).length())+"\n");
            out.write(""+Swref+"\n");
            out.write("\n");
            out.write(""+hasilbelahstringket1+ket1+"\n");
            out.write("\n");
            // The summed admin and total are right-aligned in 15 characters, in the same way as
            // the bill amount above.
            out.write("BIAYA ADMIN        : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag_rpadmin))).substring(CustomFormat(String.valueOf(intnrptag_rpadmin)).length() , 15+CustomFormat(String.valueOf(intnrptag_rpadmin)).length())+"\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15+CustomFormat(String.valueOf(intnrptag_admin)).length())+"\n");
            out.write("\n");
            out.write("\n");
            out.write("     Anda masih memiliki sisa tunggakan : "+sisatunggakan+" Bulan     \n");
            out.write("\n");
            out.write("" + hasilbelahstring2Space+info1+"\n");
            out.write("" + hasilbelahstring3Space+ info2+"\n");
            // info3 gets a fixed 22-space indent rather than a computed pad.
            out.write("                      "+ info3+"\n");
            out.write("" + hasilbelahstringSpace+ tagthank+"\n");
            out.write("\n");
            out.write("\n");

            out.write("No.Trx : CU/"+nostruk+":"+koagn+"\n");
            // Twelve blank lines end this branch's file and fourteen end the other's.
            out.write("Tanggal: "+tglnow.format(waktuSekarang)+"\n");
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

            //Flushes an output stream and forces any buffered output bytes to be written out
            out.flush();
            //closing the stream
            out.close();
            File file = new File("resi4cu.txt");

            // resi4cu.txt is printed by name after the writer is closed.
            cetakdos.cresi("resi4cu.txt");
    }else 
    {
           // No-arrears branch: the same lines, without the arrears line.
           BufferedWriter out = new BufferedWriter(new FileWriter("resi4cu.txt"));

            out.write("Nama Agen : "+MenuUtama.namaagen+" \n");
            out.write("No.Resi   CU : "+MenuUtama.kdagen+"-"+MenuUtama.nostruk+"\n");
            out.write("\n");
            out.write("\n");
            out.write(""+hasilbelahstringjudul+judul+"\n");
            out.write("\n");
            out.write("IDPEL              : "+idpel+"\n");
            out.write("NAMA               : "+nama+"\n");
            out.write("TARIF/DAYA         : "+Segmen_pelanggan +" /"+ Long.parseLong(daya)+"\n");
            out.write("BL/TH              : "+nblth.substring(0,nblth.length()-1)+"\n");
            out.write("STAND METER        : "+stanawal.trim()+"-"+standakhirbanget.trim()+"\n");
            out.write("RP TAG PLN         : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length() , 15+CustomFormat(String.valueOf(intnrptag)).length())+"\n");
            out.write(""+Swref+"\n");
            out.write("\n");
            out.write(""+hasilbelahstringket1+ket1+"\n");
            out.write("\n");
            out.write("BIAYA ADMIN        : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag_rpadmin))).substring(CustomFormat(String.valueOf(intnrptag_rpadmin)).length() , 15+CustomFormat(String.valueOf(intnrptag_rpadmin)).length())+"\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15+CustomFormat(String.valueOf(intnrptag_admin)).length())+"\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("" + hasilbelahstring2Space+info1+"\n");
            out.write("" + hasilbelahstring3Space+ info2+"\n");
            out.write("                      "+ info3+"\n");
            out.write("" + hasilbelahstringSpace+ tagthank+"\n");
            out.write("\n");
            out.write("\n");

            out.write("No.Trx : CU/"+nostruk+":"+koagn+"\n");
            out.write("Tanggal: "+tglnow.format(waktuSekarang)+"\n");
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
            out.write("\n");

             //Flushes an output stream and forces any buffered output bytes to be written out
            out.flush();
            //closing the stream
            out.close();
            File file = new File("resi4cu.txt");

            cetakdos.cresi("resi4cu.txt");

        }
    
}
    /**
     * Same parsing and int sums as cetakStrukDotMatrik_tty, written for cetakwin. The file is
     * plnpostpaidcu.txt, no trailing blank lines are added, the power is followed by " VA", and
     * the no-arrears branch indents the three info lines by two spaces instead of centering them.
     */
    private void cetakStruk_tty(String periode) throws IOException, BadLocationException {

      String nblth ="";
      int startRepeat2=0;
      int startRepeat3=0;
      int startRepeat4=0;
      int startRepeat5=0;
      int startRepeat6=0;
      String nstandawal  ="";
      String nstandakhir ="";
      String nrptag      ="";
      String nrpadmin    ="";
      String nrptag_admin="";
      int intnrptag_admin=0;
      int intnrptag=0;
      int intnrptag_rpadmin=0;
      String standakhirbanget  ="";

        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String str57ri = (replyBayarRp.getString(57));
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        Long x = Long.parseLong(replyBayarRp.getString(4));
        Long y = Long.parseLong(replyBayarRp.getString(28));
        String [] potongMessagestr46rp = str46rp.split("(?<=[:])");
            for (int i=0; i<potongMessagestr46rp.length; i++)
                {
                }
        String nostruk = potongMessagestr46rp[0].replace(":", "");
        String koloket = potongMessagestr46rp[1].replace(":", "");
        String koagn = potongMessagestr46rp[2].replace(":", "");
        String [] potong48pay = str48rp.split("(?<=[|])");
        for (int i=0; i<potong48pay.length-6; i++)
                {
                }
        String Outstanding = potong48pay[0].replace("|", "");
        Integer jmlbln = Integer.parseInt(Outstanding);
         int startRepeat= 11;
         int pjgRepeat= 6;
        String Bill_status = potong48pay[1].replace("|", "");
        String idpel = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String Segmen_pelanggan = potong48pay[4].replace("|", "");
        String daya = potong48pay[5].replace("|", "");
        String totadmin = potong48pay[7].replace("|", "");
        String tottagihan = potong48pay[8].replace("|", "");
        String Swref = potong48pay[9].replace("|", "");
        String info = potong48pay[10].replace("|", "");
        // As in the dot-matrix variant, part 10 must give three '~'-separated pieces, or the third
        // read throws.
        String [] potongInfo = info.split("~");
        for (int i=0; i<potongInfo.length; i++)
                {

                }

                String info1 = potongInfo[0].replace("~", "").trim();
                String info2 = potongInfo[1].replace("~", "").trim();
                String info3 = potongInfo[2].trim(); 
        int jmlbilbayar =Integer.parseInt(Bill_status);

        // The same six-part group walk as in the dot-matrix variant, starting from empty locals.
        for(int i=0; i<jmlbilbayar; i++){

                String blth  = potong48pay[startRepeat].replace("|", "");
                nblth = nblth + blth + " ;";

                startRepeat2= startRepeat+1;

                String standawal  = potong48pay[startRepeat2].replace("|", "");
                nstandawal = nstandawal + standawal +" ;";

                startRepeat3= startRepeat2+1;

                String standakhir  = potong48pay[startRepeat3].replace("|", "");
                nstandakhir = nstandakhir + standakhir+";";

                startRepeat4= startRepeat3+1;

                //rptag
                String rptag  = potong48pay[startRepeat4].replace("|", "").replace(";", "");
                nrptag = nrptag + rptag +";";

                String rptagint  = potong48pay[startRepeat4].replace("|", "").replace(";", "");
                intnrptag =intnrptag + Integer.parseInt(rptagint);

                startRepeat5= startRepeat4+1;

                //rpadmin
                String rpadmin  = potong48pay[startRepeat5].replace("|", "").replace(";", "");
                nrpadmin = nrpadmin + rpadmin +";";
                intnrptag_rpadmin =intnrptag_rpadmin + Integer.parseInt(rpadmin);

                startRepeat6= startRepeat5+1;

                //intnrptag_admin
                String rptag_admin  = potong48pay[startRepeat6].replace("|", "").replace(";", "");
                nrptag_admin = nrptag_admin + rptag_admin +";";
                intnrptag_admin =intnrptag_admin + Integer.parseInt(rptag_admin);

                startRepeat= startRepeat6+1;

         }
         String[] stanpertama  = nstandawal.split(";");
            for (int i=0; i<stanpertama.length; i++)
                {
                }

        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir  = nstandakhir.split(";");
            for (int i=0; i<stanakir.length; i++)
                {
                }

        int d = jmlbilbayar-1;
        // Part 1 = 0 gives index -1 and throws ArrayIndexOutOfBoundsException.
        standakhirbanget = stanakir[d].replace(";", ".");
        int sisatunggakaninteger = Integer.parseInt(Outstanding)-jmlbilbayar;
        String sisatunggakan=String.valueOf(sisatunggakaninteger);
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul =spcjudul-info1panjangjudul;
        int belahduajudul = selisihpanjangjudul/2;
        int hasilbelahjudul = (int)Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 =spcket1-info1panjangket1;
        int belahduaket1 = selisihpanjangket1/2;
        int hasilbelahket1 = (int)Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang =spc-info1panjang;
        int belahdua = selisihpanjang/2;
        int hasilbelah = (int)Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = info1.length();
        int selisihpanjang2 =space2-info2panjang;
        String hasilbelahstring2Space = "";
        if(selisihpanjang2>=0)
        {
        int belahdua2 = selisihpanjang2/2;
        int hasilbelah2 = (int)Math.floor(belahdua2);
        hasilbelahstring2Space = space68.substring(0, hasilbelah2);
        }else {hasilbelahstring2Space = "";};
        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = info2.length();
        int selisihpanjang3 =space3-info3panjang;
        String hasilbelahstring3Space = "";
        if(selisihpanjang3>=0)
        {
        int belahdua3 = selisihpanjang3/2;
        int hasilbelah3 = (int)Math.floor(belahdua3);
        hasilbelahstring3Space = space68.substring(0, hasilbelah3);
        }else {hasilbelahstring3Space = "";};
        String space15 ="               ";

        String space80 = "                                                                                ";

        //membuat file text
    if(sisatunggakaninteger > 0){
    /* instance Bufferedwriter dan filewriter*/
    BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaidcu.txt"));

    // The arrears branch overwrites plnpostpaidcu.txt in the working directory.
    out.write("Nama Agen : "+MenuUtama.namaagen+" \n");
    out.write("No.Resi   CU : "+MenuUtama.kdagen+"-"+MenuUtama.nostruk+"\n");
    out.write("\n");
    out.write(""+hasilbelahstringjudul+judul+"\n");
    out.write("\n");
    out.write("IDPEL              : "+idpel+"\n");
    out.write("NAMA               : "+nama+"\n");
    out.write("TARIF/DAYA         : "+Segmen_pelanggan +" /"+ Long.parseLong(daya)+" VA\n");
    out.write("BL/TH              : "+nblth.substring(0,nblth.length()-1)+"\n");
    out.write("STAND METER        : "+stanawal.trim()+"-"+standakhirbanget.trim()+"\n");
    // The bill sum is right-aligned in 15 characters; beyond that width its leading digits are
    // cut.
    out.write("RP TAG PLN         : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length() , 15+CustomFormat(String.valueOf(intnrptag)).length())+"\n");
    out.write(""+Swref+"\n");
    out.write("\n");
    out.write(""+hasilbelahstringket1+ket1+"\n");
    out.write("\n");
    out.write("BIAYA ADMIN        : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag_rpadmin))).substring(CustomFormat(String.valueOf(intnrptag_rpadmin)).length() , 15+CustomFormat(String.valueOf(intnrptag_rpadmin)).length())+"\n");
    out.write("\n");
    out.write("TOTAL BAYAR        : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15+CustomFormat(String.valueOf(intnrptag_admin)).length())+"\n");
    out.write("\n");
    out.write("\n");
    out.write("     Anda masih memiliki sisa tunggakan : "+sisatunggakan+" Bulan     \n");
    out.write("\n");
    out.write("" + hasilbelahstring2Space+info1+"\n");
    out.write("" + hasilbelahstring3Space+ info2+"\n");
    out.write("                      "+ info3+"\n");
    out.write("" + hasilbelahstringSpace+ tagthank+"\n");
    out.write("\n");
    
    // The No.Trx line joins parts 0 and 2 of reply field 46.
    out.write("No.Trx : CU/"+nostruk+":"+koagn+"\n");
    out.write("Tanggal: "+tglnow.format(waktuSekarang)+"\n");

    //Flushes an output stream and forces any buffered output bytes to be written out
    out.flush();
    //closing the stream
    out.close();
    File file = new File("plnpostpaidcu.txt");

    cetakwin bb = new cetakwin();
    // The file is handed to cetakwin by name after close.
    bb.CetakResiWin("plnpostpaidcu.txt");

    }else 
    {
    // The no-arrears branch writes the same file, without the arrears line.
    BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaidcu.txt"));


    out.write("Nama Agen : "+MenuUtama.namaagen+" \n");
    out.write("No.Resi  CU : "+MenuUtama.kdagen+"-"+MenuUtama.nostruk+"\n");
    out.write("\n");
    out.write(""+hasilbelahstringjudul+judul+"\n");
    out.write("\n");
    out.write("IDPEL              : "+idpel+"\n");
    out.write("NAMA               : "+nama+"\n");
    out.write("TARIF/DAYA         : "+Segmen_pelanggan +" /"+ Long.parseLong(daya)+" VA\n");
    out.write("BL/TH              : "+nblth.substring(0,nblth.length()-1)+"\n");
    out.write("STAND METER        : "+stanawal.trim()+"-"+standakhirbanget.trim()+"\n");
    out.write("RP TAG PLN         : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length() , 15+CustomFormat(String.valueOf(intnrptag)).length())+"\n");
    out.write(""+Swref+"\n");
    out.write("\n");
    out.write(""+hasilbelahstringket1+ket1+"\n");
    out.write("\n");
    out.write("BIAYA ADMIN        : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag_rpadmin))).substring(CustomFormat(String.valueOf(intnrptag_rpadmin)).length() , 15+CustomFormat(String.valueOf(intnrptag_rpadmin)).length())+"\n");
    out.write("\n");
    out.write("TOTAL BAYAR        : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15+CustomFormat(String.valueOf(intnrptag_admin)).length())+"\n");
    out.write("\n");
    out.write("\n");
    // The info lines get a fixed two-space indent in this branch, not the pads computed above.
    out.write("  "+ info1+"\n");
    out.write("  "+ info2+"\n");
    out.write("  "+ info3+"\n");
    out.write("" + hasilbelahstringSpace+ tagthank+"\n");
    out.write("\n");

    out.write("No.Trx : CU/"+nostruk+":"+koagn+"\n");
    out.write("Tanggal: "+tglnow.format(waktuSekarang)+"\n");

    //Flushes an output stream and forces any buffered output bytes to be written out
    out.flush();
    //closing the stream
    out.close();
    File file = new File("plnpostpaidCu.txt");

    cetakwin bb = new cetakwin();
    // The printer is given the name that the FileWriter above wrote to.
    bb.CetakResiWin("plnpostpaidcu.txt");

    }

}
}
