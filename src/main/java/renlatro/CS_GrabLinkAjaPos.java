/*
 * A status-check form for an e-wallet top-up. OK calls Cekstatusewalet, which checks the required
 * inputs, builds a 0200 request from them and from session values in MenuUtama and Login, sends it
 * over a CustomChannel from KonekPort, and shows a message chosen by response field 39. On "00",
 * cetakStrukCekStatus writes a receipt text file, and a printing class chosen by
 * Login.bacasetprinter prints it. The reply and the e-wallet name are stored in fields that
 * cetakStrukCekStatus reads, so the receipt can be written only after a reply has arrived.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Panel;
import java.awt.Toolkit;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.Hardware;
import util.StringXORer;
import util.centertext;

/**
 * CEK STATUS of an e-wallet top-up (opened by OvoTTY): IDPEL, TTL BAYAR, KD STATUS and KD PRODUK
 * of the top-up go to the switch in a 0200/382000 request; on "00" the receipt is printed again,
 * marked CS, as the printer setting says. The form of CS_Tvbebayarposindo.
 */
public class CS_GrabLinkAjaPos extends javax.swing.JFrame {

    /**
     * A new channel is opened for each request and closed in the finally block of Cekstatusewalet;
     * the field is null until the first request.
     */
    CustomChannel soket;
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * The last reply from the switch; cetakStrukCekStatus reads fields 46 and 48 from it, so it
     * must be set before that call.
     */
    private ISOMsg reply_cekstatus;
    /**
     * The e-wallet name used in fields 47 and 57, in the receipt title and in the Deskjet file
     * name; it is set again at each request.
     */
    private String namatv;
    /**
     * KD STATUS input; required, and sent only as the third part of field 48.
     */
    private JTextField bit11;
    /**
     * TTL BAYAR input; required, sent as field 4 exactly as typed and again inside field 48.
     */
    private JTextField bit4;
    /**
     * KD PRODUK input; optional, sent as field 63 and as the fourth part of field 47.
     */
    private JTextField bit63;
    /**
     * IDPEL input; required.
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
    private JSpinner jStglstart;
    private Panel panel1;

    public CS_GrabLinkAjaPos() {
        initComponents();
        // Centers the frame, which relies on pack() in initComponents having set the size; for
        // example, a 1920-pixel screen and a 400-pixel frame give x = 960 - 200 = 760.
        setLocation(UM.width / 2 - this.getWidth() / 2, UM.height / 2 - this.getHeight() / 2);
        // The icon path is resolved against the working directory.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage());
        idpel.requestFocus();
        // The date is only displayed: no request reads this spinner.
        jStglstart.setEnabled(false);
    }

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

        // Closing the window disposes only this form, the same as KELUAR.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        panel1.setBackground(new java.awt.Color(0, 255, 255));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("LAPORAN CETAK STATUS TOPUP EWALET");
        jLabel3.setToolTipText("");

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("TANGGAL");

        jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // Starts at the current date; the bounds and the YEAR step have no effect while the
        // spinner stays disabled.
        jStglstart.setModel(new javax.swing.SpinnerDateModel(new java.util.Date(), null, null, java.util.Calendar.YEAR));
        jStglstart.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jStglstart.setEditor(new javax.swing.JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("IDPEL");
        jLabel1.setToolTipText("");

        idpel.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        jButtonOK.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonOK.setText("OK");
        jButtonOK.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // OK runs the status check; KELUAR below only closes the form.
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
        // Horizontal layout: a 95-pixel label column, an 18-pixel gap, then the inputs; the title
        // and the button row are separate groups.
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
                                    .addComponent(idpel, javax.swing.GroupLayout.PREFERRED_SIZE, 176, javax.swing.GroupLayout.PREFERRED_SIZE)))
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
                .addContainerGap(42, Short.MAX_VALUE))
        );
        // Vertical order is title, date, IDPEL, TTL BAYAR, KD STATUS, KD PRODUK, then the buttons;
        // the gap above the buttons is the only one that stretches.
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

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The panel fills the content pane in both directions and grows with the frame.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(panel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(panel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Sizes the frame to the layout's preferred size, which the constructor needs before it
        // centers the frame.
        pack();
    }// </editor-fold>                        

    private void jButtonOKActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Cekstatusewalet();
            // The form closes only when all three required fields are filled, that is, after a
            // request was actually attempted, whatever its reply was; if Cekstatusewalet throws,
            // this check is skipped and the form stays open.
            if (!"".equals(idpel.getText()) && !"".equals(bit4.getText()) && !"".equals(bit11.getText())) {
                this.dispose();
            }
        } catch (ParseException | ISOException | IOException | NoSuchAlgorithmException ex) {
            // Checked exceptions reach this point from building the request, connecting or
            // sending; failures while receiving and printing are handled inside Cekstatusewalet.
            Logger.getLogger(CS_GrabLinkAjaPos.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jButtonKeluarActionPerformed(java.awt.event.ActionEvent evt) {
        this.dispose();
    }

    /**
     * Standalone start: the Nimbus look and feel is used if it is installed, otherwise the
     * default, and the form is created on the event dispatch thread.
     */
    public static void main(String args[]) {
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {
            Logger.getLogger(CS_GrabLinkAjaPos.class.getName()).log(Level.SEVERE, null, ex);
        }
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new CS_GrabLinkAjaPos().setVisible(true);
            }
        });
    }

    /**
     * Runs on the event dispatch thread, so the window does not respond until the reply has been
     * handled or the 60-second read timeout has passed.
     */
    private void Cekstatusewalet() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        // The checks run in the order IDPEL, TTL BAYAR, KD STATUS; the first empty field shows a
        // dialog and returns before anything is sent. Only the exact empty string counts as empty,
        // so spaces pass.
        if ("".equals(idpel.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Nomor Pelanggan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
        if ("".equals(bit4.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Total Bayar tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
        if ("".equals(bit11.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Kode Status tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
        ISOMsg networkReq = new ISOMsg();
        networkReq.setMTI("0200");
        networkReq.set(3, "382000");
        networkReq.set(4, bit4.getText());
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        // Field 7 is written in GMT as MMddHHmmss, while fields 12 and 13 use the local time zone.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(new Date()));
        // The stand number goes into field 11 and, together with the field-46 text, into the
        // field-62 value below, so both must be fixed before field 62 is computed.
        String buatstand = new BuatStandNumber().standnumber();
        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        // Field 15 is tomorrow's month and day; Calendar rolls over at the end of a month or year,
        // so the last day of a month gives the first day of the next.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18, "5131");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        // Field 41 is the agent code with "000" in front.
        networkReq.set(41, "000" + MenuUtama.kdagen);
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        // Login.pasword must have at least 12 characters, because its first 12 are passed to
        // StringXORer.encode along with the ':'-joined MenuUtama values.
        networkReq.set(45, new StringXORer().encode(isi45, Login.pasword.substring(0, 12)));
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + Hardware.getSerialNumber();
        networkReq.set(46, isi46);
        // name of the e-wallet of the last top-up on OvoTTY
        namatv = OvoTTY.namatv;
        // Without a name from OvoTTY, the placeholder EWALET is used everywhere namatv appears,
        // including the receipt and the file name.
        if (namatv == null) {
            namatv = "EWALET";
        }
        String str63rpcekstatus = bit63.getText();
        // '-' separates the parts of field 47, so dashes in IDPEL become dots; for example, IDPEL
        // "12-34", name EWALET and KD PRODUK "K1" give
        // "12.34-EWALET-EWALET-K1-kota-kdacc-jumlahbayar".
        networkReq.set(47, idpel.getText().replace("-", ".") + "-" + namatv + "-" + namatv + "-" + str63rpcekstatus + "-kota-kdacc-jumlahbayar");
        // Field 48 keeps IDPEL unchanged and puts ':' between the three required inputs.
        networkReq.set(48, idpel.getText() + ":" + bit4.getText() + ":" + bit11.getText());
        networkReq.set(49, "360");
        // Pads the name to exactly 15 characters: three spaces, the name, then spaces. EWALET
        // gives three spaces, EWALET and six spaces, and a name longer than 12 characters loses
        // its end.
        networkReq.set(57, "user_id&password&" + ("   " + namatv + "               ").substring(0, 15));
        networkReq.set(58, "isi58a:isi58b:isi58c");
        networkReq.set(61, MenuUtama.ipadd);
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // The stream is read to its end in 1 KB chunks and decoded as UTF-8 for field 62.
        for (int length; (length = onguh1.read(buffer)) != -1;) {
            result.write(buffer, 0, length);
        }
        networkReq.set(62, result.toString("UTF-8"));
        networkReq.set(63, str63rpcekstatus);

        KonekPort kmp = new KonekPort();
        // The channel comes from KonekPort.OpenChanel anew for each request.
        soket = kmp.OpenChanel();
        try {
        // connect returns at once when already connected, so the second call acts only if the
        // first left the channel unconnected; a failed connect throws instead and passes through
        // the finally block.
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }
        // Each read in receive now waits at most 60 seconds; a longer wait throws
        // SocketTimeoutException, which the catch below reports.
        soket.setTimeout(60000);
        soket.send(networkReq);
        try {
            reply_cekstatus = soket.receive();
            if (reply_cekstatus != null) {
                String str39rp = reply_cekstatus.getString(39);
                // Field 39 selects the message; a reply without it makes this switch throw
                // NullPointerException, which the catch below reports.
                switch (str39rp) {
                    case "02":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");
                        break;
                    case "14":
                        JOptionPane.showMessageDialog(null, "Transaksi tidak ditemukan. "
                                + "mohon hubungi helpdesk kami untuk mengetahui kepastian status transaksi tersebut");
                        break;
                    case "68":
                        JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                        break;
                    case "31":
                        JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (31)");
                        break;
                    case "00":
                        // The printer setting chooses both the file name and the centering
                        // function, while the same receipt writer serves both printers.
                        if ("Dotmatrix".equals(Login.bacasetprinter)) {
                            // Dot-matrix receipts always go to resi4.txt, which each print
                            // overwrites.
                            cetakStrukCekStatus("resi4.txt", new centertext()::centertxt_dotmatrik);
                            cetakdos.cresi("resi4.txt");
                        } else if ("Deskjet".equals(Login.bacasetprinter)) {
                            // Deskjet receipts are named after the e-wallet, for example
                            // EWALETcekstatus.txt.
                            cetakStrukCekStatus(namatv + "cekstatus.txt", new centertext()::centertxt);
                            new cetakwin().CetakResiWin(namatv + "cekstatus.txt");
                        } else {
                            JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                        }
                        break;
                    default:
                        // Any other code is shown together with the text of reply field 58.
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39rp + " ) " + reply_cekstatus.getString(58));
                        break;
                }
            } else {
                JOptionPane.showMessageDialog(null, "Silahkan CEK STATUS ");
            }
        } catch (Throwable t) {
            // Catching Throwable covers timeouts, malformed replies and printing errors, and it is
            // also what lets the BadLocationException declared by cetakStrukCekStatus compile
            // here.
            Logger.getLogger(CS_GrabLinkAjaPos.class.getName()).log(Level.SEVERE, null, t);
            JOptionPane.showMessageDialog(null, "CEK STATUS gagal: " + t);
        }
        } finally {
            // Closes this request's socket whether sending, receiving or printing succeeded.
            soket.disconnect();
        }
    }

    /**
     * The status receipt: field 48 is the '-' list of the top-up receipt ([4] REF NUMBER, [7] lines,
     * [8] judul|tag, [9] lines).
     */
    private void cetakStrukCekStatus(String namafile, java.util.function.UnaryOperator<String> tengah) throws IOException, BadLocationException {
        // Reply field 46 must have at least 10 characters; those 10 become the No.Trx line.
        String str46rp = reply_cekstatus.getString(46).substring(0, 10);
        // Field 48 must split into at least 10 parts, so no part may contain '-' itself.
        String[] potong48pay = reply_cekstatus.getString(48).split("-");
        // Part 8 is cut at '|': piece 0 is the centered title, and the remaining pieces are
        // centered lines below REF NUMBER.
        String[] potonginfo2 = potong48pay[8].split("\\|");
        // FileWriter creates or truncates the file in the working directory and uses the
        // platform's default charset.
        BufferedWriter out = new BufferedWriter(new FileWriter(namafile));
        try {
        out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");
        out.write("POSFIN - ARA \n");
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "CS\n");
        out.write("\n");
        // tengah centers text with the function that the printer branch passed in.
        out.write(tengah.apply(potonginfo2[0]) + "\n");
        out.write(tengah.apply(namatv) + "\n");
        out.write("\n");
        // " s/d " becomes "-" and each '|' starts a new line; for example, "A s/d B|C" prints
        // "A-B" and then "C".
        out.write(potong48pay[7].replace(" s/d ", "-").replace("|", "\n") + "\n");
        out.write("REF NUMBER    : " + potong48pay[4] + "\n");
        out.write("\n");
        for (int i = 1; i < potonginfo2.length; i++) {
            // '##' inside a piece stands for a space.
            out.write(tengah.apply(potonginfo2[i].replace("##", " ")) + "\n");
        }
        out.write(potong48pay[9].replace("|", "\n") + "\n");
        out.write("\n");
        out.write("                          TERIMA KASIH \n");
        out.write("\n");
        // No.Trx is "CS/" followed by the first 10 characters of reply field 46.
        out.write("No.Trx : CS/" + str46rp + "\n");
        out.write("Tanggal: " + new SimpleDateFormat("MMM d, yyyy HH:mm:ss a").format(new Date()) + "\n");
        out.write("\n\n\n\n\n");
        out.flush();
        } finally {
            // Closing in finally releases the file even when a missing part of field 48 throws
            // partway through the receipt.
            out.close();
        }
    }
}
