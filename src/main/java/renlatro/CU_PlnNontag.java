/*
 * Lets an operator pick a date and type a receipt number, sends both to a host as an ISO 8583 0200
 * request over a CustomChannel, and turns an approved reply into a text receipt. The OK button
 * drives cetak_plnnontag, which builds and sends the request, waits up to 60 seconds for one
 * reply, stores it in replyBayarRp and maps response code field 39 either to a message dialog or,
 * for "00", to one of four receipt writers. The writer is chosen by whether field 48 splits into
 * exactly 22 '|'-terminated pieces and by the printer type in Login.bacasetprinter. Every writer
 * reads replyBayarRp and the receipt number text field, so a writer can only run after a reply has
 * been stored. Three writers write a text file and pass its name to a print helper, while the
 * fourth shows a preview frame and writes a file.
 */
package renlatro;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatOngguh;

public class CU_PlnNontag extends JFrame {

    /**
     * Channel created anew through KonekPort.OpenChanel for each request in cetak_plnnontag and
     * disconnected in that method's finally block.
     */
    CustomChannel soket;
    /**
     * Screen size, read once when the frame is built; the constructor uses it to center the packed
     * frame.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Latest host reply, assigned in cetak_plnnontag before any receipt writer is called; all four
     * writers read their fields from it, so calling a writer before a reply arrives would
     * dereference null.
     */
    private ISOMsg replyBayarRp;
    private String jwbkodebarcode;
    private String[] pecahkurir48;
    private String namapdam;
    /**
     * Package-visible value passed as the argument to whichever receipt writer runs on an approved
     * reply.
     */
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
    private long jumlahbulanbayar = 0;
    private String isi47 = "";
    private String isi47a = "";
    private String isi48 = "";
    /**
     * Copy of the receipt number text taken while the request is built; it starts both field 46
     * and field 48.
     */
    private String Nomorresi = "";
    private String standakhirbanget = "";

    /**
     * initComponents must run first: its pack() gives the frame its size, and the centering below
     * uses getWidth and getHeight, which are zero before that. On a 1920x1080 screen a 330x240
     * frame gets its top-left corner at (960 - 165, 540 - 120) = (795, 420). The icon path is
     * relative, so it resolves against the working directory.
     */
    public CU_PlnNontag() {
        initComponents();
        this.setLocation(((UM.width / 2) - this.getWidth() / 2), (UM.height / 2) - this.getHeight() / 2);
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());
    }

    /**
     * Creates the title, the date spinner, the receipt number field and the two buttons, lays them
     * out with GroupLayout inside a cyan panel and packs the frame. Closing the window disposes
     * only this frame and does not exit the JVM.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        panel1 = new Panel();
        jLabel3 = new JLabel();
        jLabel2 = new JLabel();
        jStglstart = new javax.swing.JSpinner();
        jLabel1 = new JLabel();
        jNomorresi = new JTextField();
        jButtonOK = new JButton();
        jButtonKeluar = new JButton();

        setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);

        panel1.setBackground(new java.awt.Color(0, 255, 255));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("LAPORAN CETAK ULANG PLN NONTAG");
        jLabel3.setToolTipText("");

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel2.setText("TANGGAL");

        jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // The spinner starts at the current date and has no lower or upper bound; Calendar.YEAR is
        // the model's default step unit.
        jStglstart.setModel(new SpinnerDateModel(new Date(), null, null, Calendar.YEAR));
        jStglstart.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The editor shows and parses dd/MM/yyyy text, but cetak_plnnontag reads the spinner's
        // Date value, not this text.
        jStglstart.setEditor(new JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel1.setText("NOMOR RESI");
        jLabel1.setToolTipText("");

        jNomorresi.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        jButtonOK.setFont(new java.awt.Font("Tahoma", 1, 12));
        jButtonOK.setText("OK");
        jButtonOK.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButtonOK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });

        jButtonKeluar.setFont(new java.awt.Font("Tahoma", 1, 12));
        jButtonKeluar.setText("KELUAR");
        jButtonKeluar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButtonKeluar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonKeluarActionPerformed(evt);
            }
        });

        // Labels share a 95-pixel column and the two inputs a 121-pixel column 18 pixels to their
        // right, with OK under the labels and KELUAR under the inputs.
        GroupLayout panel1Layout = new GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        panel1Layout.setHorizontalGroup(
                panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(panel1Layout.createSequentialGroup()
                        .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(panel1Layout.createSequentialGroup()
                                        .addGap(29, 29, 29)
                                        .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                .addComponent(jButtonOK)
                                                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)))
                                        .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addGroup(panel1Layout.createSequentialGroup()
                                                        .addGap(18, 18, 18)
                                                        .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                                .addComponent(jStglstart, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(jNomorresi, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)))
                                                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panel1Layout.createSequentialGroup()
                                                        .addGap(70, 70, 70)
                                                        .addComponent(jButtonKeluar))))
                                .addGroup(panel1Layout.createSequentialGroup()
                                        .addGap(20, 20, 20)
                                        .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 286, GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap(24, Short.MAX_VALUE))
        );
        panel1Layout.setVerticalGroup(
                panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(22, 22, 22)
                        .addComponent(jLabel3)
                        .addGap(38, 38, 38)
                        .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addComponent(jLabel2)
                                .addComponent(jStglstart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jLabel1)
                                .addComponent(jNomorresi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(41, 41, 41)
                        .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jButtonOK)
                                .addComponent(jButtonKeluar))
                        .addContainerGap(39, Short.MAX_VALUE))
        );

        // The content pane holds only the panel at its preferred size, so pack() sizes the frame
        // exactly to the panel.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(panel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(panel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        pack();
    }

    /**
     * Runs the request and only logs a checked failure, with no dialog. Afterwards the frame
     * closes whenever the receipt field is non-empty, whatever the outcome was. With an empty
     * field cetak_plnnontag has already shown its warning and returned, so the window stays open
     * for another try.
     */
    private void jButtonOKActionPerformed(ActionEvent evt) {
        try {
            cetak_plnnontag();
        } catch (ParseException ex) {
            Logger.getLogger(CU_PlnNontag.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ISOException ex) {
            Logger.getLogger(CU_PlnNontag.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(CU_PlnNontag.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(CU_PlnNontag.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (!"".equals(jNomorresi.getText())) {
            this.dispose();
        }

    }

    private void jButtonKeluarActionPerformed(ActionEvent evt) {
        this.dispose();

    }

    /**
     * Standalone launcher. It switches to the Nimbus look and feel when Nimbus is installed and
     * keeps the default otherwise; a failed switch is only logged. The frame is created on the
     * event dispatch thread through invokeLater.
     */
    public static void main(String args[]) {

        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(CU_PlnNontag.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(CU_PlnNontag.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(CU_PlnNontag.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(CU_PlnNontag.class.getName()).log(Level.SEVERE, null, ex);
        }

        EventQueue.invokeLater(new Runnable() {

            public void run() {
                new CU_PlnNontag().setVisible(true);
            }
        });
    }


    /**
     * Parses the amount text as a double and formats it with German symbols, so the grouping
     * separator is '.' and no decimals are shown. For example "1500000" becomes "1.500.000", and
     * "2500.6" rounds to "2.501". Text that is not a number throws NumberFormatException, which
     * the receipt writers pass on to the Throwable catch in cetak_plnnontag.
     */
    public String CustomFormat(String Rp) {

        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

    /**
     * Builds one request, sends it, waits for one reply and dispatches on its response code. The
     * steps must stay in this order: the STAN computed early feeds both field 11 and the field 62
     * input, and the reply must be stored in replyBayarRp before any receipt writer is called. On
     * an empty receipt field the method returns before any socket is opened.
     */
    private void cetak_plnnontag() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {

        // Only a completely empty field is rejected; spaces pass.
        if ("".equals(jNomorresi.getText())) {
            JOptionPane.showMessageDialog(panel1, "Kolom Jumlah.. Data tidak boleh kosong", "Warning", javax.swing.JOptionPane.ERROR_MESSAGE);
            return;
        }

        ISOMsg networkReq = new ISOMsg();

        long tempx = 211301;
        long strID = 2145678901;

        networkReq.setMTI("0200");
        networkReq.set(3, "199100"); //proses code
        Date currentTime = new Date();
        // "HH" is the 24-hour clock and the zone is GMT. Fields 12 and 13 below also use "HH"
        // but the default zone, so the two
        // timestamps can differ in both hour and day.
        SimpleDateFormat sdf = new java.text.SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));
        // STAN is the local time as HHmmss plus 1021. At 13:45:30 this gives 134530 + 1021 =
        // 135551. Integer.parseInt drops leading zeros, so at 00:00:05 it gives 5 + 1021 = 1026
        // and field 11 gets only four digits. Values run from 1021 to 236980, and two requests in
        // the same second share a STAN.
        String datestand = new SimpleDateFormat("HHmmss").format(new Date());
        int stan_nomor = Integer.parseInt(datestand) + 1021;
        networkReq.set(11, Integer.toString(stan_nomor));
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));

        Nomorresi = jNomorresi.getText();
        // Field 46 joins the receipt number with the balance, agent code, user id and device id
        // held in MenuUtama, separated by colons. The same string is also the second input to
        // field 62.
        String isi46 = Nomorresi + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
        networkReq.set(46, isi46);
        networkReq.set(47, "cu pln nontag");

        // The spinner date is formatted as yyyy/MM/dd, and the slashes are cut out by keeping
        // characters 0-3, 5-6 and 8-9. The result is the eight-digit yyyyMMdd form used in field
        // 48.
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf2.format(tglp);
        String tglaa = tgla.substring(0, 4);
        String tglab = tgla.substring(5, 7);
        String tglac = tgla.substring(8, 10);
        String tglap = tglaa + tglab + tglac;

        // This local isi48 shadows the field of the same name. Field 48 becomes the yyyyMMdd date,
        // a colon, then the typed receipt number.
        String isi48 = tglap + ":" + Nomorresi;
        networkReq.set(48, isi48);
        networkReq.set(58, "kdproduktrx");
        networkReq.set(61, Login.Ippadd);
        // Field 62 is whatever BuatOngguh.OngguhInputStream yields for the STAN and field 46, read
        // to the end in 1 KB chunks and decoded as UTF-8.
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

        // Each request opens a fresh channel. connect is tried a second time only if the first
        // attempt leaves it unconnected, and send goes ahead either way.
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if (!(soket.isConnected())) {
            soket.connect();
        }
        soket.send(networkReq);
        // setTimeout is called after send, so its 60000 ms bound applies to the receive that
        // follows.
        soket.setTimeout(60000);

        try {
            replyBayarRp = soket.receive();
            // A null reply, or a response code with no case here, ends the method with no message.
            // The finally below disconnects the socket after every reply or failure.
            if (null != replyBayarRp) {

                String str39ri = replyBayarRp.getString(39);
                // A null field 39 makes this switch throw, and that exception, any parse or index
                // failure in the print methods, and a real receive timeout all land in the
                // Throwable catch below. All of them are logged; only a timeout shows "Time Out".
                switch (str39ri) {
                    // Each non-zero code listed here shows a fixed message and prints nothing; the
                    // finally block still disconnects.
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

                        JOptionPane.showMessageDialog(null, "CN / Database Web error,  tetapi pengiriman OK (83)");
                        break;

                    // Approved reply. Field 58 is kept in namapdam, and the shape of field 48
                    // selects the receipt layout.
                    case "00":
                        String str48ri = replyBayarRp.getString(48);
                        String str58ri = replyBayarRp.getString(58);
                        String str63ri = replyBayarRp.getString(63);

                        namapdam = replyBayarRp.getString(58);

                        // Splitting on the lookbehind (?<=[|]) cuts after each '|' and keeps the
                        // '|' at the end of each piece. split drops a trailing empty piece, so
                        // "a|b|c" and "a|b|c|" both give 3 pieces. Exactly 22 pieces selects the
                        // writers that read pieces 0-21. Any other count goes to the writers that
                        // read pieces 0-12, which need at least 13 pieces.
                        if ((String.valueOf(str48ri.split("(?<=[|])").length)).toString().equals("22")) {

                            // Only the exact values "Dotmatrix" and "Deskjet" lead to a writer.
                            // Any other value, including null, which the literal-first equals
                            // handles, only shows a success dialog.
                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrikTELPOSINDO(periode);
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStrukTELPOSINDO(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                            }
                        } else {
                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukPlnNontagDotMatrik(periode);
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakulangplnnontag(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Cetak Ulang SUKSES dan Printer belum terhubung, Silahkan CU ");
                            }
                        }
                        // Disconnects here too; the finally block disconnects again after the
                        // writer returns.
                        soket.disconnect();
                        break;
                }
            }
        } catch (Throwable t) {
            Logger.getLogger(CU_PlnNontag.class.getName()).log(Level.SEVERE, null, t);
            JOptionPane.showMessageDialog(null, t instanceof InterruptedIOException ? "Time Out....... " : "Error lain lain: " + t);

        } finally {
            soket.disconnect();
        }
    }

    /**
     * Writes the 22-piece receipt to cuplnnontag.txt in the working directory and hands the file
     * name to cetakwin's CetakResiWin. Pieces 7 to 21 of field 48, with their '|' removed, become
     * the body lines. Fields 4 and 28 must parse as long; otherwise NumberFormatException reaches
     * cetak_plnnontag's catch before the file is opened.
     */
    private void cetakStrukTELPOSINDO(String periode) throws IOException, BadLocationException {

        String str4rp = replyBayarRp.getString(4);
        String str28rp = replyBayarRp.getString(28);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String str57rp = replyBayarRp.getString(57);
        String str61rp = replyBayarRp.getString(61);

        java.util.Date waktuSekarang = new java.util.Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        Long qnominalprint = Long.parseLong(replyBayarRp.getString(4));
        Long qtImpas_baru0 = Long.parseLong(replyBayarRp.getString(28));

        String[] potong48 = str48rp.split("(?<=[|])");
        for (int h = 0; h < potong48.length; h++) {
        }

        // Indices 0-21 stay in range only because the caller has checked for exactly 22 pieces.
        String potong48a1 = potong48[0].replace("|", "");
        String potong48a = potong48[1].replace("|", "");
        String potong48a2 = potong48[2].replace("|", "");
        String potong48a3 = potong48[3].replace("|", "");
        String potong48a4 = potong48[4].replace("|", "");
        String potong48a5 = potong48[5].replace("|", "");
        String potong48a6 = potong48[6].replace("|", "");
        String transaksi = potong48[7].replace("|", "");
        String noregnontag = potong48[8].replace("|", "");
        String tglregister = potong48[9].replace("|", "");
        String nama = potong48[10].replace("|", "");
        String idpelanggan = potong48[11].replace("|", "");
        String biayapln = potong48[12].replace("|", "");
        String noref = potong48[13].replace("|", "");
        String adminrenovasi = potong48[14].replace("|", "");
        String ttlbayarnontag = potong48[15].replace("|", "");
        String judul = potong48[16].replace("|", "");
        String infohub = potong48[17].replace("|", "");
        String infoatau = potong48[18].replace("|", "");
        String plnter = potong48[19].replace("|", "");
        String info4 = potong48[20].replace("|", "");
        String info5 = potong48[21].replace("|", "");

        String space13 = "             ";
        String space15 = "               ";
        String space80 = "                                                                                ";

        String space60 = "                                                                      ";
        String space68judul = "                                                                    ";

        // Centers the title in 68 columns with (68 - length) / 2 leading spaces. Integer division
        // truncates, and Math.floor leaves the int unchanged, so a 21-character title gets 23
        // spaces. A title over 68 characters makes the count negative, and substring then throws
        // StringIndexOutOfBoundsException. The three info lines below are centered the same way.
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - (info1panjangjudul);
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String space68 = "                                                                    ";

        int spc = space68.length();
        int info1panjang = infoatau.length();
        int selisihpanjang = spc - (info1panjang);
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringinfoatau = space68.substring(0, hasilbelah);

        // The infohub padding is measured before "##" is removed in the write below, so each
        // removed "##" leaves that line one column left of center.
        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = infohub.length();
        int selisihpanjang2 = space2 - (info2panjang);
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstringinfohub = space68.substring(0, hasilbelah2);

        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = plnter.length();
        int selisihpanjang3 = space3 - (info3panjang);
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstringplnter = space68.substring(0, hasilbelah3);

        // The writer is closed in finally, so a failed write still releases the file before the
        // exception reaches the caller.
        BufferedWriter out = new BufferedWriter(new FileWriter("cuplnnontag.txt"));
        try {
        out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");

        out.write("POSFIN - ARA " + "\n");
        out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
        out.write("No.Resi   : CU -" + MenuUtama.kdagen + "-" + jNomorresi.getText() + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringjudul + judul + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + transaksi + "\n");
        out.write("" + noregnontag + "\n");
        out.write("" + tglregister + "\n");
        out.write("" + nama + "\n");
        out.write("" + idpelanggan + "\n");
        out.write("" + biayapln + "\n");
        out.write("" + adminrenovasi + "\n");
        out.write("" + ttlbayarnontag + "\n");
        out.write("\n");
        out.write("" + noref + "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");

        out.write("" + hasilbelahstringinfohub + infohub.replace("##","") + "\n");
        out.write("" + hasilbelahstringinfoatau + infoatau + "\n");
        out.write("" + hasilbelahstringplnter + plnter + "\n");

        out.write("\n");
        out.write("\n");
        out.write("\n");

        // No.Trx takes the first 10 characters of reply field 46, which throws
        // StringIndexOutOfBoundsException if the host returns fewer.
        out.write("No.Trx : " + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal TRX: " + str61rp + "\n");
        out.write("Tanggal CU: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        } finally {
        out.close();
        }

        // The print helper is called only after the writer is closed, so it reads the complete
        // text.
        File file = new File("cuplnnontag.txt");
        cetakwin bb = new cetakwin();
        bb.CetakResiWin("cuplnnontag.txt");

    }

    /**
     * Dot-matrix form of the 22-piece receipt. It has the same body and centering, a date without
     * the weekday, and extra blank lines before and after the footer. The text goes to
     * curesi4.txt, which is then passed to cetakdos.cresi. It has the same preconditions as the
     * desk form: numeric fields 4 and 28, and a field 46 of at least 10 characters.
     */
    private void cetakStrukDotMatrikTELPOSINDO(String periode) throws IOException, BadLocationException {

        String str4rp = replyBayarRp.getString(4);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String str57rp = replyBayarRp.getString(57);
        String str61rp = replyBayarRp.getString(61);

        java.util.Date waktuSekarang = new java.util.Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");

        Long qnominalprint = Long.parseLong(replyBayarRp.getString(4));
        long qtImpas_baru0 = Long.parseLong(replyBayarRp.getString(28));

        String[] potong48 = str48rp.split("(?<=[|])");
        for (int h = 0; h < potong48.length; h++) {
        }
        String potong48a1 = potong48[0].replace("|", "");
        String potong48a = potong48[1].replace("|", "");
        String potong48a2 = potong48[2].replace("|", "");
        String potong48a3 = potong48[3].replace("|", "");
        String potong48a4 = potong48[4].replace("|", "");
        String potong48a5 = potong48[5].replace("|", "");
        String potong48a6 = potong48[6].replace("|", "");
        String transaksi = potong48[7].replace("|", "");
        String noregnontag = potong48[8].replace("|", "");
        String tglregister = potong48[9].replace("|", "");
        String nama = potong48[10].replace("|", "");
        String idpelanggan = potong48[11].replace("|", "");
        String biayapln = potong48[12].replace("|", "");
        String noref = potong48[13].replace("|", "");
        String adminrenovasi = potong48[14].replace("|", "");
        String ttlbayarnontag = potong48[15].replace("|", "");
        String judul = potong48[16].replace("|", "");
        String infohub = potong48[17].replace("|", "");
        String infoatau = potong48[18].replace("|", "");
        String plnter = potong48[19].replace("|", "");
        String info4 = potong48[20].replace("|", "");
        String info5 = potong48[21].replace("|", "");

        String space13 = "             ";
        String space15 = "               ";
        String space80 = "                                                                                ";

        String space60 = "                                                                      ";
        String space68judul = "                                                                    ";

        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - (info1panjangjudul);
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String space68 = "                                                                    ";

        int spc = space68.length();
        int info1panjang = infoatau.length();
        int selisihpanjang = spc - (info1panjang);
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringinfoatau = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = infohub.length();
        int selisihpanjang2 = space2 - (info2panjang);
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstringinfohub = space68.substring(0, hasilbelah2);

        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = plnter.length();
        int selisihpanjang3 = space3 - (info3panjang);
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstringplnter = space68.substring(0, hasilbelah3);

        // Field 28's value is parsed above, so a non-numeric field 28 stops the method here even
        // though the string is built only afterwards.
        String Saldoimpask_baru = String.valueOf(qtImpas_baru0);

        BufferedWriter out = new BufferedWriter(new FileWriter("curesi4.txt"));
        out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");

        out.write("POSFIN - ARA " + "\n");
        out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
        out.write("No.Resi   : CU -" + MenuUtama.kdagen + "-" + jNomorresi.getText() + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringjudul + judul + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + transaksi + "\n");
        out.write("" + noregnontag + "\n");
        out.write("" + tglregister + "\n");
        out.write("" + nama + "\n");
        out.write("" + idpelanggan + "\n");
        out.write("" + biayapln + "\n");
        out.write("" + adminrenovasi + "\n");
        out.write("" + ttlbayarnontag + "\n");
        out.write("\n");
        out.write("" + noref + "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");

        out.write("" + hasilbelahstringinfohub + infohub.replace("##","") + "\n");
        out.write("" + hasilbelahstringinfoatau + infoatau + "\n");
        out.write("" + hasilbelahstringplnter + plnter + "\n");

        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");

        out.write("No.Trx : " + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal TRX: " + str61rp + "\n");
        out.write("Tanggal CU: " + tglnow.format(waktuSekarang) + "\n");

        // The file ends with ten blank lines after the footer.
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

        File file = new File("curesi4.txt");
        // cetakdos.cresi gets the file name only after close, so the file is complete when it is
        // read.
        cetakdos.cresi("curesi4.txt");

    }

    /**
     * Desk-printer layout for replies whose field 48 does not split into 22 pieces. Pieces 0-12
     * fill a preview text shown in an FmCetakResiPlnNontagCu frame, and the same lines are written
     * to plnnontagcu.txt. Fewer than 13 pieces throws ArrayIndexOutOfBoundsException. rptag,
     * rpadmin and rptag_admin must be numeric text, because CustomFormat parses them.
     */
    private void cetakulangplnnontag(String periode) throws FileNotFoundException, IOException, ClassNotFoundException {

        String str4rp = replyBayarRp.getString(4);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String str57rp = replyBayarRp.getString(57);
        String str61rp = replyBayarRp.getString(61);

        java.util.Date waktuSekarang = new java.util.Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        Long qnominalprint = Long.parseLong(replyBayarRp.getString(4));
        long qtImpas_baru0 = Long.parseLong(replyBayarRp.getString(28));

        String[] potong48pay = str48rp.split("(?<=[|])");

        for (int i = 0; i < potong48pay.length - 6; i++) {
        }
        String keterangan = potong48pay[0].replace("|", "");
        String noreg = potong48pay[1].replace("|", "");
        String blth = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String idpel = potong48pay[4].replace("|", "");
        String rptag = potong48pay[5].replace("|", "");
        String Swref = potong48pay[6].replace("|", "");
        String info = potong48pay[7].replace("|", "");
        String rpadmin = potong48pay[8].replace("|", "");
        String rptag_admin = potong48pay[9].replace("|", "");
        String info2 = potong48pay[10].replace("|", "");
        String info3 = potong48pay[11].replace("|", "");
        // Piece 12 is taken as is, so if more pieces follow it, its trailing '|' stays in the
        // printed text.
        String info4 = potong48pay[12];

        String space15 = "               ";
        String space80 = "                                                                                ";

        // The amounts here use the same 15-column right-alignment as the file lines below.
        String DTampilanpraPlnnontagCu =
                "Nama Agen : " + MenuUtama.namaagen + "\n"
                + "No.Resi   : CU -" + MenuUtama.kdagen + "-" + jNomorresi.getText() + "\n\n"
                + "                   STRUK NON TAGIHAN LISTRIK  \n\n"
                + "TRANSAKSI          : " + keterangan + "\n"
                + "NO REGISTRASI      : " + noreg + "\n"
                + "TGL REGISTRASI     : " + blth + "\n"
                + "NAMA               : " + nama + "\n"
                + "IDPEL              : " + idpel + "\n"
                + "BIAYA PLN          : Rp. " + (space15 + CustomFormat(String.valueOf(rptag))).substring(CustomFormat(String.valueOf(rptag)).length(), (15 + (CustomFormat(String.valueOf(rptag))).length())) + "\n"
                + "NO REF             : " + Swref + "\n\n"
                + "  " + info + " \n\n"
                + "BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(rpadmin)).substring(CustomFormat(rpadmin).length(), (15 + (CustomFormat(rpadmin).length()))) + "\n\n"
                + "TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(rptag_admin)).substring(CustomFormat(rptag_admin).length(), (15 + (CustomFormat(rptag_admin).length()))) + "\n\n\n"
                + "           " + info2 + "\n"
                + "                          " + info3 + "\n"
                + "                  " + info4 + "\n"
                + "                     TERIMA KASIH \n\n"
                + "Tanggal Transaksi : " + str61rp + "\n"
                + "No.Trx : " + (str46rp.substring(0, 7)) + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n";

        String Saldoimpask_baru = String.valueOf(qtImpas_baru0);

        // The preview frame is shown before the file is written, so it appears even if writing the
        // file then fails.
        JFrame p = new FmCetakResiPlnNontagCu(DTampilanpraPlnnontagCu);

        p.setVisible(true);

        BufferedWriter out = new BufferedWriter(new FileWriter("plnnontagcu.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
        out.write("No.Resi   : CU -" + MenuUtama.kdagen + "-" + jNomorresi.getText() + "\n");
        out.write("\n");
        out.write("\n");
        out.write("               STRUK NON TAGIHAN LISTRIK  \n");
        out.write("\n");
        out.write("TRANSAKSI          : " + keterangan + "\n");
        out.write("NO REGISTRASI      : " + noreg + "\n");
        out.write("TGL REGISTRASI     : " + blth + "\n");
        out.write("NAMA               : " + nama + "\n");
        out.write("IDPEL              : " + idpel + "\n");
        // Right-aligns the amount in 15 columns: 15 spaces are prefixed and only the last 15
        // characters are kept. "1.500.000" (9 characters) becomes 6 spaces plus the amount, and an
        // amount longer than 15 characters would lose its leftmost characters.
        out.write("BIAYA PLN          : Rp. " + (space15 + CustomFormat(String.valueOf(rptag))).substring(CustomFormat(String.valueOf(rptag)).length(), (15 + (CustomFormat(String.valueOf(rptag))).length())) + "\n");
        out.write("NO REF             : " + Swref + "\n");
        out.write("\n");
        out.write("\n");
        out.write(" " + info + " \n");

        out.write("\n");
        out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(rpadmin)).substring(CustomFormat(rpadmin).length(), (15 + (CustomFormat(rpadmin).length()))) + "\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(rptag_admin)).substring(CustomFormat(rptag_admin).length(), (15 + (CustomFormat(rptag_admin).length()))) + "\n");
        out.write("\n");
        out.write("\n");
        out.write("           " + info2 + "\n");
        out.write("                        " + info3 + "\n");
        out.write("           " + info4 + "\n");
        out.write("                   TERIMA KASIH \n");
        out.write("\n");
        out.write("\n");
        out.write("Tanggal Transaksi : " + str61rp + "\n");
        // The file's No.Trx uses the first 10 characters of field 46, while the preview above uses
        // 7; either throws if field 46 is shorter.
        out.write("No.Trx : " + str46rp.substring(0, 10) + "            Tanggal: " + tglnow.format(waktuSekarang) + "\n");

        out.flush();
        out.close();
        File f = new File("plnnontagcu.txt");
    }

    /**
     * Dot-matrix form of the non-22-piece receipt. It uses the same field 48 pieces, 15-column
     * amounts and piece-count requirement as cetakulangplnnontag, but shows no preview. It writes
     * resi4.txt with fifteen trailing blank lines and passes the file to cetakdos.cresi. The
     * footer puts No.Trx, prefixed with "CU/", before the transaction date from field 61 and the
     * reprint time.
     */
    private void cetakStrukPlnNontagDotMatrik(String periode) throws FileNotFoundException, IOException, ClassNotFoundException {

        String str4rp = replyBayarRp.getString(4);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String str57rp = replyBayarRp.getString(57);
        String str61rp = replyBayarRp.getString(61);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");

        Long qnominalprint = Long.parseLong(replyBayarRp.getString(4));
        // Fields 4 and 28 must parse as long; otherwise NumberFormatException ends the method
        // before resi4.txt is created.
        long qtImpas_baru0 = Long.parseLong(replyBayarRp.getString(28));

        String[] potong48pay = str48rp.split("(?<=[|])");

        for (int i = 0; i < potong48pay.length - 6; i++) {
        }
        String keterangan = potong48pay[0].replace("|", "");
        String noreg = potong48pay[1].replace("|", "");
        String blth = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String idpel = potong48pay[4].replace("|", "");
        String rptag = potong48pay[5].replace("|", "");
        String Swref = potong48pay[6].replace("|", "");
        String info = potong48pay[7].replace("|", "");
        String rpadmin = potong48pay[8].replace("|", "");
        String rptag_admin = potong48pay[9].replace("|", "");
        String info2 = potong48pay[10].replace("|", "");
        String info3 = potong48pay[11].replace("|", "");
        String info4 = potong48pay[12];

        String Saldoimpask_baru = String.valueOf(qtImpas_baru0);

        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));

        String space15 = "               ";
        String space80 = "                                                                                ";
        out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
        out.write("No.Resi   : CU -" + MenuUtama.kdagen + "-" + jNomorresi.getText() + "\n");
        out.write("\n");
        out.write("\n");
        out.write("               STRUK NON TAGIHAN LISTRIK  \n");
        out.write("\n");
        out.write("TRANSAKSI          : " + keterangan + "\n");
        out.write("NO REGISTRASI      : " + noreg + "\n");
        out.write("TGL REGISTRASI     : " + blth + "\n");
        out.write("NAMA               : " + nama + "\n");
        out.write("IDPEL              : " + idpel + "\n");
        out.write("BIAYA PLN          : Rp. " + (space15 + CustomFormat(String.valueOf(rptag))).substring(CustomFormat(String.valueOf(rptag)).length(), (15 + (CustomFormat(String.valueOf(rptag))).length())) + "\n");
        out.write("NO REF             : " + Swref + "\n");
        out.write("\n");
        out.write("\n");
        out.write(" " + info + " \n");

        out.write("\n");
        out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(rpadmin)).substring(CustomFormat(rpadmin).length(), (15 + (CustomFormat(rpadmin).length()))) + "\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(rptag_admin)).substring(CustomFormat(rptag_admin).length(), (15 + (CustomFormat(rptag_admin).length()))) + "\n");

        out.write("\n");
        out.write("\n");
        out.write("           " + info2 + "\n");
        out.write("                        " + info3 + "\n");
        out.write("           " + info4 + "\n");

        out.write("                      TERIMA KASIH \n");
        out.write("\n");
        out.write("\n");
        // The "CU/" prefix is followed by the first 10 characters of field 46, so a shorter field
        // 46 throws after the file has been opened.
        out.write("No.Trx : CU/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal Transaksi : " + str61rp + "\n");
        out.write("Tanggal CU : " + tglnow.format(waktuSekarang) + "\n");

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
        out.flush();
        out.close();

        File file = new File("resi4.txt");
        // The file is closed before cetakdos.cresi reads it.
        cetakdos.cresi("resi4.txt");

    }

    /**
     * Components created in initComponents. Every receipt writer reads jNomorresi again for its
     * No.Resi line, so the receipt shows the field's text at print time rather than the copy held
     * in Nomorresi.
     */
    private JButton jButtonKeluar;
    private JButton jButtonOK;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JTextField jNomorresi;
    private JSpinner jStglstart;
    private Panel panel1;

}
