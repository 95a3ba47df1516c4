/*
 * A Swing window that checks the status of a phone-credit transaction. It collects a phone number,
 * an amount and a status code, builds a jPOS ISO 8583 message with MTI 0200, sends it over a
 * channel from KonekPort, and reacts to the response code in field 39. On code "00", it writes a
 * text receipt and passes it to one of two printing routines, chosen by Login.bacasetprinter.
 * Cekstatuspulsa stores the reply in reply_cekstatus and sets namatv, and both receipt methods
 * read these two fields, so they only work after Cekstatuspulsa has received a reply.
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
import javax.swing.LayoutStyle;
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.Hardware;
import util.StringXORer;

public class CS_Pulsaposindo extends javax.swing.JFrame {
    /**
     * Each call to Cekstatuspulsa opens a fresh channel into this field, and its finally block
     * disconnects it.
     */
    CustomChannel soket; 
    /**
     * The screen size is read once, when the frame is built, and the constructor uses it to centre
     * the window.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * This holds the last reply received. The receipt methods read fields 4, 28, 46 and 48 from
     * it, so it must be set before either of them runs.
     */
    private ISOMsg reply_cekstatus;
    /**
     * Cekstatuspulsa takes this from TvberbayarPos.namatv, or uses "PULSA" when that is null. The
     * desktop receipt uses it as its file name, and both receipts print it as a centred line.
     */
    private String namatv;
    String periode;
    private String adminpdam = null;
    private long jumlahbulanbayar = 0;
    private String isi47 = "";
    private String isi47a = "";
    /**
     * Cekstatuspulsa rebuilds this on each request from the phone-number text, with hyphens turned
     * into dots, and it becomes the first segment of field 47.
     */
    private String isi48 = "";
    private String Nomorresi = "";
    private String standakhirbanget = "";


    /**
     * Builds the form, centres it on screen, sets the window icon, puts the cursor in the
     * phone-number field and locks the date spinner so the user cannot change it.
     */
    public CS_Pulsaposindo() {
        initComponents();
        // This relies on pack() in initComponents having already given the frame its size. On a
        // 1366x768 screen, a 400x300 window lands at (683-200, 384-150) = (483, 234).
        setLocation(UM.width/2 - this.getWidth()/2, UM.height/2 - this.getHeight()/2);     
        // The relative path is resolved against the process's working directory, not against this
        // class's location.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");        
        this.setIconImage(ico.getImage());
        idpel.requestFocus();
        jStglstart.setEnabled(false);
    }

    /**
     * Creates the date spinner, the phone field (idpel), the amount field (bit4), the status-code
     * field (bit11) and the OK and KELUAR buttons. It lays them out with GroupLayout on a cyan
     * panel that fills the content pane, then packs the frame.
     */
    private void initComponents() {

        panel1 = new Panel();
        jLabel3 = new JLabel();
        jLabel2 = new JLabel();
        jStglstart = new JSpinner();
        jLabel1 = new JLabel();
        idpel = new JTextField();
        jButtonOK = new JButton();
        jButtonKeluar = new JButton();
        jLabel5 = new JLabel();
        bit11 = new JTextField();
        jLabel4 = new JLabel();
        bit4 = new JTextField();

        // Closing the window only disposes this frame, so the JVM and any other open windows keep
        // running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        panel1.setBackground(new java.awt.Color(0, 255, 255));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("LAPORAN CETAK STATUS TICKET");
        jLabel3.setToolTipText("");

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("TANGGAL");

        jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // The spinner starts at the current date and has no lower or upper bound, and ERA is the
        // field a spin step changes.
        jStglstart.setModel(new javax.swing.SpinnerDateModel(new java.util.Date(), null, null, java.util.Calendar.ERA));
        jStglstart.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jStglstart.setEditor(new javax.swing.JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("No. HP");
        jLabel1.setToolTipText("");

        idpel.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        jButtonOK.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonOK.setText("OK");
        jButtonOK.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Both buttons forward to private handlers, so the request logic stays in methods the
        // maintainer can call directly.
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

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel5.setText("KD STATUS");
        jLabel5.setToolTipText("");

        bit11.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel4.setText("TTL BAYAR");
        jLabel4.setToolTipText("");

        bit4.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        GroupLayout panel1Layout = new GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        // Each label is fixed at 95 pixels, followed by an 18-pixel gap and its input field. The
        // title and the button row are indented by their own gaps.
        panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(29, 29, 29)
                        .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18)
                                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jStglstart, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(idpel, GroupLayout.PREFERRED_SIZE, 176, GroupLayout.PREFERRED_SIZE)))
                            .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                .addGroup(GroupLayout.Alignment.LEADING, panel1Layout.createSequentialGroup()
                                    .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                                    .addGap(18, 18, 18)
                                    .addComponent(bit4))
                                .addGroup(GroupLayout.Alignment.LEADING, panel1Layout.createSequentialGroup()
                                    .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                                    .addGap(18, 18, 18)
                                    .addComponent(bit11, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)))))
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
        // The rows stack as: title, date, phone, amount, status code, buttons. Only the gap above
        // the buttons can stretch, so extra height goes there.
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(jLabel3)
                .addGap(18, 18, 18)
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jStglstart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(idpel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12)
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(bit4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(bit11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, Short.MAX_VALUE)
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonOK)
                    .addComponent(jButtonKeluar))
                .addGap(25, 25, 25))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The panel is the only child of the content pane and stretches to fill it both ways.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(panel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(panel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // pack() computes the frame's real size. Without it, getWidth() and getHeight() in the
        // constructor would still be 0, and centring would put the top-left corner at the screen's
        // middle.
        pack();
    }

    /**
     * Runs the status check, then closes the window only if both the phone and status-code fields
     * are filled. When either is empty, Cekstatuspulsa has already warned the user and returned,
     * so the form stays open for correction. With both filled, the window closes once the modal
     * result dialog has been dismissed, whatever the reply was.
     */
    private void jButtonOKActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Cekstatuspulsa();
            if (!"".equals(idpel.getText()) && !"".equals(bit11.getText())) {
                dispose();
            }
        } catch (ParseException ex) {
            // The checked exceptions of Cekstatuspulsa end up here: they are only logged, and the
            // window stays open because dispose is skipped. Runtime exceptions are not caught
            // here.
            Logger.getLogger(CS_Pulsaposindo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ISOException ex) {
            Logger.getLogger(CS_Pulsaposindo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(CS_Pulsaposindo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(CS_Pulsaposindo.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Closes only this window and sends no request.
     */
    private void jButtonKeluarActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    /**
     * Switches to the Nimbus look and feel if it is installed, and otherwise keeps the default.
     * Any failure is logged and startup goes on. The window is then created on the event dispatch
     * thread.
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
            Logger.getLogger(CS_Pulsaposindo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(CS_Pulsaposindo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(CS_Pulsaposindo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(CS_Pulsaposindo.class.getName()).log(Level.SEVERE, null, ex);
        }
 
        // Swing components are built inside invokeLater so that they are created and shown on the
        // event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new CS_Pulsaposindo().setVisible(true);
            }
        });
    }

    /**
     * Parses the text as a Double and formats it with German symbols, which use '.' as the
     * grouping separator and show no decimals. For example, "1500000" becomes "1.500.000", and
     * "1500.7" rounds to "1.501". Text that is not a number throws NumberFormatException, and null
     * throws NullPointerException.
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

    /**
     * Validates the form, fills an ISO 8583 0200 request from the form fields and the static
     * session values of MenuUtama and Login, sends it, waits for one reply and shows a dialog
     * chosen by response code. On code "00", it prints a receipt.
     */
    private void Cekstatuspulsa() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
                
        // Only a completely empty field is rejected here. A field holding only spaces passes this
        // check.
        if ("".equals(idpel.getText())) {
            JOptionPane.showMessageDialog(rootPane, "IDPEL tidak boleh kosong", "Warning",
                    JOptionPane.ERROR_MESSAGE);
            idpel.setText("");
            return;
        }
        if ("".equals(bit11.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Kode Status tidak boleh kosong", "Warning",
                    JOptionPane.ERROR_MESSAGE);
            bit11.setText("");
            return;
        }      
        ISOMsg networkReq = new ISOMsg();
        long tempx = 211105;
        long strID = 2145678901;
        String tv = "5131";
        // The MTI and the processing code in field 3 are fixed values, so every request from this
        // window has the same message type.
        networkReq.setMTI("0200");
        networkReq.set(3, "382000");
        // The amount is sent exactly as typed in bit4, with no check or formatting here.
        networkReq.set(4, bit4.getText());
        Date currentTime = new Date();
        // Field 7 is formatted in GMT, while fields 12 and 13 below use the default time zone. On
        // a machine at UTC+7, a request at 08:30:00 local time gets "013000" as the time part of
        // field 7 and "083000" in field 12.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));
        // The same generated number goes into field 11 and into the BuatOngguh input below, so the
        // two stay paired within one request.
        String buatstand = new BuatStandNumber().standnumber();
        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        // Field 15 is tomorrow's month and day. Calendar.add rolls the month and year over, so the
        // last day of a month gives the first of the next.
        final java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.add(java.util.Calendar.DAY_OF_MONTH, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18, tv);
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        // Field 41 is the agent code with "000" in front of it.
        String isi41 = "000"+MenuUtama.kdagen;
        networkReq.set(41, isi41);
        // Agent code, device id and asset code are joined with colons, then encoded by StringXORer
        // using the first 12 characters of Login.pasword as the key. A password shorter than 12
        // characters makes substring throw StringIndexOutOfBoundsException, which is not among the
        // exceptions the OK handler catches.
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid+":"+MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));

        // These five colon-joined values are sent in field 46 and are also the second input to
        // BuatOngguh for field 62.
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo+":"+MenuUtama.kdagen + ":" + MenuUtama.useridagen+":"+Hardware.getSerialNumber();
        networkReq.set(46, isi46);
        isi48 = idpel.getText().toString().replace("-", ".");
        // The product name comes from TvberbayarPos, with "PULSA" used when it is unset. The same
        // value later names the desktop receipt file.
        namatv = TvberbayarPos.namatv;
        if (namatv == null) {
            namatv = "PULSA";
        }                        
        String str63rpcekstatus = "700022";
        // This local variable hides the field with the same name, so the field isi47 is not
        // changed here. The value is the dotted phone number, the product name twice and the code
        // also sent in field 63, followed by three fixed literal segments, all joined with
        // hyphens.
        String isi47 = isi48+"-"+namatv+"-"+namatv+"-"+str63rpcekstatus+"-kota-kdacc-jumlahbayar";
        networkReq.set(47, isi47);
        // Field 48 keeps the raw texts joined by colons. For example, phone "0812-3456", amount
        // "10000" and code "77" give "0812-3456:10000:77", while field 47 carries the phone as
        // "0812.3456".
        String str48rpcekstatus = (idpel.getText())+":"+(bit4.getText())+":"+(bit11.getText());
        networkReq.set(48, str48rpcekstatus);
        networkReq.set(49, "360");
        // Fields 57 and 58 are fixed strings that do not depend on the form.
        String isi57 = "user_id&password&    pulsa      ";
        networkReq.set(57, isi57);
        String isi58 = "isi58a:isi58b:isi58c";
        networkReq.set(58, isi58);
        // Field 61 is the address stored in MenuUtama.ipadd.
        networkReq.set(61, MenuUtama.ipadd);
        // The whole stream from BuatOngguh is read in chunks of up to 1024 bytes into memory, then
        // decoded as UTF-8 to become field 62.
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
        // The channel comes from KonekPort. If the first connect does not leave it connected,
        // connect is tried exactly once more before sending.
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        try {
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }
        // The timeout of 60000 ms, which is 60 seconds, limits how long receive below may block.
        soket.setTimeout(60000);
        soket.send(networkReq);
        
        try {
            // A null reply is handled separately below and shows a prompt to check the status.
            reply_cekstatus = soket.receive();
            if (reply_cekstatus != null) {
                // If the reply has no field 39, getString returns null, and a switch on a null
                // String throws NullPointerException. That exception is caught by the Throwable
                // handler below and shown as an error dialog.
                String str39rp = reply_cekstatus.getString(39);
                switch (str39rp) {
                    case "02":
                        JOptionPane.showMessageDialog(null,"Koneksi Putus");
                        break;
                    case "10":
                        JOptionPane.showMessageDialog(null,"Saldo tidak cukup");
                        break;
                    case "14":
                        JOptionPane.showMessageDialog(null,"Transaksi tidak ditemukan. mohon hubungi helpdesk kami untuk mengetahui kepastian status transaksi tersebut");
                        break;
                    case "68":
                        JOptionPane.showMessageDialog(null,"Koneksi Time Out (68)");
                        break;
                    case "09":
                        JOptionPane.showMessageDialog(null,"Koneksi Putus (09)");
                        break;
                    case "31":
                        JOptionPane.showMessageDialog(null,"Kode Produk belum terdaftar (31)");
                        break;
                    case "20":
                        JOptionPane.showMessageDialog(null,"Gagal Transaksi (20)");
                        break;
                    case "30":
                        JOptionPane.showMessageDialog(null,"Gagal Transaksi (30)");
                        break;
                    case "70":
                        JOptionPane.showMessageDialog(null,"Gagal Transaksi (70)");
                        break;
                    // On success, the receipt routine is picked by an exact, case-sensitive match
                    // on Login.bacasetprinter. Any other value only shows a message and prints
                    // nothing.
                    case "00":
                        String str48rp = reply_cekstatus.getString(48);
                        String str57rp = reply_cekstatus.getString(57);
                        if ("Dotmatrix".equals(Login.bacasetprinter)) {
                            cetakStrukDotMatrikCekStatus(periode);
                        } else if ("Deskjet".equals(Login.bacasetprinter)) {
                            cetakStrukCekStatus(periode);
                        } else {
                            JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                        }
                        break;
                    // Any code not listed above is shown together with the text of field 58 from
                    // the reply.
                    default:    
                        String str58rp = reply_cekstatus.getString(58);
                        JOptionPane.showMessageDialog(null,"Respon ( "+str39rp+" ) "+str58rp);
                        break;
                }
            } else {
                JOptionPane.showMessageDialog(null,"Silahkan CEK STATUS ");
            }
            
        } catch (Throwable t) {
            Logger.getLogger(CS_Pulsaposindo.class.getName()).log(Level.SEVERE, null, t);
            JOptionPane.showMessageDialog(null,"Terjadi kesalahan: " + t);
        }
        } finally {
            // The channel is disconnected on every path once it has been opened, including when
            // connect or send throws.
            soket.disconnect();
        }
    }

    /**
     * Builds the desktop receipt from reply_cekstatus. Field 48 is split into hyphen-separated
     * segments, whose indices 0 to 11 must all exist. Headings are centred on a 68-character
     * width, and the lines go to the file namatv + ".txt", which is then handed to cetakwin. The
     * periode argument is not read in this method.
     */
    private void cetakStrukCekStatus(String periode) throws IOException, BadLocationException {
        String judul ="";
        String tag ="";
        String tag2 ="";
        String str48rp = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);
        String str63rp = reply_cekstatus.getString(63);
        String str62rp = reply_cekstatus.getString(62);
        /*Tanggal  */

        Date waktuSekarang = new Date();
        // This pattern includes the weekday and uses the default locale for day and month names.
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        /*nominal */
        long Total = Long.parseLong(reply_cekstatus.getString(4));
        // Fields 4 (above) and 28 (here) are parsed as longs. A missing or non-numeric field
        // throws NumberFormatException before the file is written.
        long admin = Long.parseLong(reply_cekstatus.getString(28));
        /*potong48pay  */
        String[] potong48pay = str48rp.split("(?<=[-])");
        for (int i = 0; i < potong48pay.length; i++) {}
        // The split uses a lookbehind, so each piece keeps its trailing hyphen. For example,
        // "A-B-C" gives "A-", "B-", "C", and replace removes the hyphen. A hyphen inside a value
        // therefore splits it and shifts every later index. Fewer than 12 segments throws
        // ArrayIndexOutOfBoundsException, no later than the read of index 11.
        String srtIDpel = potong48pay[0].replace("-", "");
        String strname = potong48pay[1].replace("-", "");
        String strblth = potong48pay[2].replace("-", "");
        String strtagihan = potong48pay[3].replace("-", "");
        String nomortrx = potong48pay[4].replace("-", ""); 
        String strtrxtype = potong48pay[5].replace("-", "");
        String strsisatagihan = potong48pay[6].replace("-", "");
        String info1 = potong48pay[7].replace("-", "");
        String info2 = potong48pay[8].replace("-", "");                
        
        /*BlokPotong Info2 */
        String[] potonginfo2 = info2.split("(?<=[|])");
        for (int j = 0; j < potonginfo2.length; j++) {}
        // Segment 8 is split on '|' the same way. For example, "JUDUL|A s/d B##" gives title
        // "JUDUL" and tag "A-B". A third piece fills tag2. Any other piece count leaves the title
        // and both tags empty.
        if (potonginfo2.length == 2) {
            judul = potonginfo2[0].replace("|", "");
            tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-").replace("##","");
        } else if (potonginfo2.length == 3) {
            judul = potonginfo2[0].replace("|", "");
            tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-").replace("##","");
            tag2 = potonginfo2[2].replace("|", "").replace(" s/d ", "-");
        }
        // Segments 9 to 11 are read here, which is why field 48 must have at least 12 segments.
        String info3 = potong48pay[9].replace("-", "");
        String info4 = potong48pay[10].replace("-", "");
        String info5 = potong48pay[11].replace("-", "");
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        /*Spasi untuk judul*/
        String space68judul = "                                                                    ";
        // The padding is (68 - length) / 2 spaces. A 20-character title gets 24 spaces, and an
        // empty one gets 34. Integer division truncates toward zero, so a 69-character text gets
        // 0. At 70 characters or more, the count is negative and substring throws
        // StringIndexOutOfBoundsException.
        int spcjudul = space68judul.length();
        int info1panjangjudul = (judul).length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        final int belahduajudul = selisihpanjangjudul / 2;
        final int hasilbelahjudul = (int) Math.floor(belahduajudul);
        final String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
        /*Spasi untuk namapdam*/
        String space68namapdam = "                                                                    ";
        int spcnamapdam = space68namapdam.length();
        int info1panjangnamapdam = (namatv).length();
        // Same centring for the product name: "PULSA", with 5 characters, gets (68 - 5) / 2 = 31
        // spaces.
        int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
        final int belahduanamapdam = selisihpanjangnamapdam / 2;
        final int hasilbelahnamapdam = (int) Math.floor(belahduanamapdam);
        final String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
        /*Spasi untuk tag*/
        String space68tag = "                                                                    ";
        int spctag = space68tag.length();
        int info1panjangtag = (tag).length();
        int selisihpanjangtag = spctag - info1panjangtag;
        final int belahduatag = selisihpanjangtag / 2;
        final int hasilbelahtag = (int) Math.floor(belahduatag);
        final String hasilbelahstringtag = space68tag.substring(0, hasilbelahtag);
        /*Spasi untuk tag2*/
        String space68tag2 = "                                                                    ";
        int spctag2 = space68tag2.length();
        // When info2 did not have three pieces, tag2 is empty and its padding is 34, but that line
        // is not written in that case.
        int info1panjangtag2 = (tag2).length();
        int selisihpanjangtag2 = spctag2 - info1panjangtag2;
        final int belahduatag2 = selisihpanjangtag2 / 2;
        final int hasilbelahtag2 = (int) Math.floor(belahduatag2);
        final String hasilbelahstringtag2 = space68tag2.substring(0, hasilbelahtag2);

        // FileWriter overwrites any existing file with this name in the working directory. The
        // finally block closes the writer even if a write fails, which can leave a partly written
        // file.
        BufferedWriter out = new BufferedWriter(new FileWriter(namatv+".txt"));
                try {
                out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");
                out.write("POSFIN - ARA \n");
                out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
                out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "CS\n");
                out.write("\n");
                out.write("\n");
                out.write(hasilbelahstringjudul+judul+"\n");
                out.write(hasilbelahstringnamapdam+namatv+"\n");
                out.write("\n");
                out.write("\n");
                // In the free-text blocks, '|' becomes a line break and " s/d " becomes "-".
                out.write(info1.replace(" s/d ","-").replace("|","\n"));
                out.write("\n");
                out.write("REF NUMBER    : " + nomortrx+"\n");
                out.write("\n");
                out.write(hasilbelahstringtag+tag+"\n");
                // The second tag line is written only when info2 had exactly three pieces,
                // matching the case where tag2 was set.
                if(potonginfo2.length == 3){
                    out.write(hasilbelahstringtag2+tag2+"\n");                                        
                } 
                out.write("\n");
                out.write(info3.replace("|","\n").replace(" s/d ","-")); 
                out.write("\n");
                out.write("\n");
                out.write("                          TERIMA KASIH \n");
                out.write("\n");
                out.write("\n"); 
                // The transaction number is the first 10 characters of field 46 of the reply. A
                // shorter value throws StringIndexOutOfBoundsException, and the file is closed
                // without the print step running.
                out.write("No.Trx : CS/" + str46rp.substring(0, 10)+"\n");
                out.write("Tanggal: " + tglnow.format(waktuSekarang)+"\n");
                out.flush();
                } finally {
                    out.close();
                }
         /*lokasi filenya disimpan */
        final File file = new File(namatv+".txt");
        /*Print PUtiH*/
        final cetakwin bb = new cetakwin();
        // The file is printed only after the writer has been closed, so CetakResiWin receives the
        // finished file.
        bb.CetakResiWin(namatv+".txt");
    }

    /**
     * Builds the dot-matrix receipt using the same parsing, segment rules and centring as
     * cetakStrukCekStatus. The differences are: no weekday in the date, the fixed file name
     * "resi4.txt", " s/d " left unchanged in info3, five blank lines at the end, and printing
     * through cetakdos.cresi.
     */
    private void cetakStrukDotMatrikCekStatus(String periode) throws IOException, BadLocationException {
        String judul ="";
        String tag ="";
        String tag2 ="";
        String str48rp = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);
        String str63rp = reply_cekstatus.getString(63);
        String str62rp = reply_cekstatus.getString(62);
        /*Tanggal  */        

        Date waktuSekarang = new Date();
        // Unlike the desktop receipt, this date pattern leaves out the weekday.
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        long Total = Long.parseLong(reply_cekstatus.getString(4));
        long admin = Long.parseLong(reply_cekstatus.getString(28));
        /*potong48pay*/
        String[] potong48pay = str48rp.split("(?<=[-])");
        for (int i = 0; i < potong48pay.length; i++) {}
        // Segments 0 to 11 of field 48 are needed, exactly as in the desktop receipt. The
        // lookbehind split and the hyphen removal work the same way.
        String srtIDpel = potong48pay[0].replace("-", "");
        String strname = potong48pay[1].replace("-", "");
        String strblth = potong48pay[2].replace("-", "");
        String strtagihan = potong48pay[3].replace("-", "");
        String nomortrx = potong48pay[4].replace("-", ""); 
        String strtrxtype = potong48pay[5].replace("-", "");
        String strsisatagihan = potong48pay[6].replace("-", ""); 
        String info1 = potong48pay[7].replace("-", "");
        String info2 = potong48pay[8].replace("-", "");                
        
        /*BlokPotong Info2 */
        String[] potonginfo2 = info2.split("(?<=[|])");
        for (int j = 0; j < potonginfo2.length; j++) {}
        // Same title/tag split: two pieces fill the title and tag, three also fill tag2, and any
        // other count leaves all three empty.
        if (potonginfo2.length == 2) {
            judul = potonginfo2[0].replace("|", "");
            tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-").replace("##","");
        } else if (potonginfo2.length == 3) {
            judul = potonginfo2[0].replace("|", "");
            tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-").replace("##","");
            tag2 = potonginfo2[2].replace("|", "").replace(" s/d ", "-");
        }
        String info3 = potong48pay[9].replace("-", ""); 
        String info4 = potong48pay[10].replace("-", "");
        String info5 = potong48pay[11].replace("-", "");
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        /*Spasi untuk judul*/
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = (judul).length();
        // Same centring rule: (68 - length) / 2 spaces, 0 at length 69, and an exception from 70
        // characters up.
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        final int belahduajudul = selisihpanjangjudul / 2;
        final int hasilbelahjudul = (int) Math.floor(belahduajudul);
        final String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
        /*Spasi untuk namapdam*/
        String space68namapdam = "                                                                    ";
        int spcnamapdam = space68namapdam.length();
        int info1panjangnamapdam = (namatv).length();
        int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
        final int belahduanamapdam = selisihpanjangnamapdam / 2;
        final int hasilbelahnamapdam = (int) Math.floor(belahduanamapdam);
        final String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);                
        /*Spasi untuk tag*/
        String space68tag = "                                                                    ";
        int spctag = space68tag.length();
        int info1panjangtag = (tag).length();
        int selisihpanjangtag = spctag - info1panjangtag;
        final int belahduatag = selisihpanjangtag / 2;
        final int hasilbelahtag = (int) Math.floor(belahduatag);
        final String hasilbelahstringtag = space68tag.substring(0, hasilbelahtag);
        /*Spasi untuk tag2*/
        String space68tag2 = "                                                                    ";
        int spctag2 = space68tag2.length();
        int info1panjangtag2 = (tag2).length();
        int selisihpanjangtag2 = spctag2 - info1panjangtag2;
        final int belahduatag2 = selisihpanjangtag2 / 2;
        final int hasilbelahtag2 = (int) Math.floor(belahduatag2);
        final String hasilbelahstringtag2 = space68tag2.substring(0, hasilbelahtag2);                
        // Every dot-matrix print overwrites the same "resi4.txt" in the working directory,
        // whatever the product name.
        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
                try {

                out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");
                out.write("POSFIN - ARA \n");
                out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
                out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "CS\n");
                out.write("\n");
                out.write("\n");
                out.write(hasilbelahstringjudul+judul+"\n");
                out.write(hasilbelahstringnamapdam+namatv+"\n");
                out.write("\n");
                out.write("\n");
                out.write(info1.replace(" s/d ","-").replace("|","\n"));
                out.write("\n");
                out.write("REF NUMBER    : " + nomortrx+"\n");
                out.write("\n");
                out.write(hasilbelahstringtag+tag+"\n");
                if(potonginfo2.length == 3){
                    out.write(hasilbelahstringtag2+tag2+"\n");                                        
                } 
                out.write("\n");
                // Only '|' is replaced here. A " s/d " in info3 is printed as it is, unlike the
                // desktop receipt.
                out.write(info3.replace("|","\n")); 
                out.write("\n");
                out.write("\n");
                out.write("                          TERIMA KASIH \n");
                out.write("\n");
                out.write("\n");                
                out.write("No.Trx : CS/" + str46rp.substring(0, 10)+"\n");
                out.write("Tanggal: " + tglnow.format(waktuSekarang)+"\n");
                // These five trailing blank lines appear only in the dot-matrix receipt.
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.flush();
                } finally {
                    out.close();
                }
         /*lokasi filenya disimpan */
        final File file = new File("resi4.txt");
        // The file name is passed to the static cetakdos.cresi after the writer has been closed.
        cetakdos.cresi("resi4.txt"); 
    }
    
    
    /**
     * bit11 holds the status code and bit4 the amount. Both are copied into request field 48, and
     * bit4 also becomes field 4.
     */
    private JTextField bit11;
    private JTextField bit4;
    /**
     * The phone number from idpel goes into field 47, with hyphens turned into dots, and unchanged
     * into field 48.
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
   
}
