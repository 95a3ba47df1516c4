/*
 * Lets an operator ask the host to reprint a prepaid electricity token receipt, given a date and a
 * receipt number, and prints the receipt from the reply. OK runs cetak_plnprepaid, which builds an
 * ISO 8583 0200 message with processing code 194000 from the form and from MenuUtama and Login
 * state. It sends the message over a channel from KonekPort, waits up to 60 seconds and acts on
 * response code field 39. Only code 00 with a Dotmatrix or Deskjet printer setting leads to
 * cetakStrukPlnPrepaid. That method reads the reply and receipt number that cetak_plnprepaid
 * stored in fields, writes a text receipt and hands the file to cetakdos or cetakwin.
 */
package renlatro;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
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
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatOngguh;

/**
 * Reprint of a PLN prepaid receipt: a date and a receipt number. OK sends one reprint request
 * (0200/194000) and prints the token receipt from the reply. KELUAR closes without sending.
 */
public class CU_PlnPrepaid extends JFrame {

    /**
     * KonekPort opens a new channel on each OK, and the finally block in cetak_plnprepaid
     * disconnects it, so no connection carries over between requests.
     */
    CustomChannel soket;
    /**
     * Screen size, read once and used only to centre the frame.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Reply to the latest request; cetakStrukPlnPrepaid reads it, so it must hold the current
     * reply before that method runs.
     */
    private ISOMsg replyBayarRp;
    /**
     * Copied from the text field while the request is built, so the printed No.Resi line matches
     * the number sent in fields 46 and 48.
     */
    private String Nomorresi = "";

    public CU_PlnPrepaid() {
        initComponents();
        // Centring comes after initComponents because the frame has its packed size only then;
        // before pack() width and height are zero.
        this.setLocation(((UM.width / 2) - this.getWidth() / 2), (UM.height / 2) - this.getHeight() / 2);
        // The icon path is resolved against the working directory.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());
    }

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

        // Closing the window disposes only this frame and leaves the rest of the application
        // running.
        setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);

        panel1.setBackground(new java.awt.Color(0, 255, 255));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("LAPORAN CETAK ULANG PLN PREPAID");

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel2.setText("TANGGAL");

        jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // Starts at the current date with no lower or upper bound; Calendar.YEAR is the model's
        // initial step field.
        jStglstart.setModel(new SpinnerDateModel(new Date(), null, null, Calendar.YEAR));
        jStglstart.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Shows day/month/year only; the request re-formats the same Date as yyyyMMdd for field
        // 48, so this pattern affects display and not what is sent.
        jStglstart.setEditor(new JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel1.setText("NOMOR RESI");

        jNomorresi.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        jButtonOK.setFont(new java.awt.Font("Tahoma", 1, 12));
        jButtonOK.setText("OK");
        jButtonOK.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The listener runs the whole request on the event thread, so the form stays unresponsive
        // until a reply arrives or the 60-second timeout ends.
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

        // Both labels get a fixed 95-pixel width and the spinner and text field 121 pixels, which
        // keeps the two inputs in one column.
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

        // Packing here gives the frame the size the constructor uses to centre it.
        pack();
    }

    /**
     * Runs the request and only logs parsing, ISO, I/O or algorithm exceptions, with no dialog.
     * Afterwards the form closes whenever the receipt number is not empty, whatever the outcome.
     * When it was empty the form stays open after the warning.
     */
    private void jButtonOKActionPerformed(ActionEvent evt) {
        try {
            cetak_plnprepaid();
        } catch (ParseException ex) {
            Logger.getLogger(CU_PlnPrepaid.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ISOException ex) {
            Logger.getLogger(CU_PlnPrepaid.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(CU_PlnPrepaid.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(CU_PlnPrepaid.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (!"".equals(jNomorresi.getText())) {
            this.dispose();
        }
    }

    private void jButtonKeluarActionPerformed(ActionEvent evt) {
        this.dispose();
    }

    /**
     * Returns at once with a warning when the receipt number is empty, so no channel is opened.
     * Exceptions from building the request, connecting or sending leave this method for
     * jButtonOKActionPerformed to log. Failures while receiving or printing are caught here and
     * shown in a dialog.
     */
    private void cetak_plnprepaid() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {

        if ("".equals(jNomorresi.getText())) {
            JOptionPane.showMessageDialog(panel1, "Kolom Jumlah.. Data tidak boleh kosong", "Warning", javax.swing.JOptionPane.ERROR_MESSAGE);
            return;
        }

        ISOMsg networkReq = new ISOMsg();
        networkReq.setMTI("0200");
        networkReq.set(3, "194000"); //proses code
        SimpleDateFormat sdf = new java.text.SimpleDateFormat("MMddHHmmss");
        // Field 7 uses GMT, while fields 12 and 13 below use the default time zone, so they can
        // differ by the zone offset and, near midnight, by a day.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(new Date()));
        // STAN is the local time as HHmmss plus 1021, e.g. 14:30:05 gives 143005 + 1021 = 144026.
        // The range runs from 1021 at midnight (four digits, no zero padding) to 236980 at
        // 23:59:59. The same number also seeds BuatOngguh below.
        int stan_nomor = Integer.parseInt(new SimpleDateFormat("HHmmss").format(new Date())) + 1021;
        networkReq.set(11, Integer.toString(stan_nomor));
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));

        Nomorresi = jNomorresi.getText();
        // Field 46 joins the receipt number, MenuUtama.saldo, kdagen, useridagen and deviceid with
        // colons in that order; a colon inside the receipt number would shift the later pieces for
        // anything that splits on ":".
        String isi46 = Nomorresi + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
        networkReq.set(46, isi46);
        networkReq.set(47, "cu pln prepaid");
        // Field 48 is the spinner's date as yyyyMMdd, a colon, then the receipt number.
        String isi48 = new SimpleDateFormat("yyyyMMdd").format((Date) jStglstart.getValue()) + ":" + Nomorresi;
        networkReq.set(48, isi48);
        networkReq.set(58, "kdproduktrx");
        networkReq.set(61, Login.Ippadd);
        // Field 62 is the whole stream that BuatOngguh.OngguhInputStream builds from the STAN and
        // field 46, drained in 1024-byte chunks and decoded as UTF-8; both inputs must be final
        // before this call.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(Integer.toString(stan_nomor), isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }
        networkReq.set(62, result.toString("UTF-8"));
        networkReq.set(63, "232323");

        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        // Connects, and tries once more if the channel still reports not connected. The outer
        // finally disconnects even when connect or send throws.
        try {
        soket.connect();
        if (!(soket.isConnected())) {
            soket.connect();
        }
        soket.send(networkReq);
        // The 60-second timeout is set after sending and governs the receive below; a timeout
        // arrives as SocketTimeoutException and is shown as "Time Out".
        soket.setTimeout(60000);

        try {
            // A null reply ends the request silently, with no dialog.
            replyBayarRp = soket.receive();
            if (null != replyBayarRp) {
                // If the reply lacks field 39 this is null, and a switch on a null String throws
                // NullPointerException, which the catch below reports with its text.
                String str39ri = replyBayarRp.getString(39);
                switch (str39ri) {
                    case "01":
                        JOptionPane.showMessageDialog(null, "Nomor Resi Tidak ada");
                        break;
                    case "02":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");
                        break;
                    case "68":
                        JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                        break;
                    case "00":
                        // Code 00 prints only for the Dotmatrix and Deskjet settings; any other
                        // setting gets a dialog, and no file is written.
                        if ("Dotmatrix".equals(Login.bacasetprinter) || "Deskjet".equals(Login.bacasetprinter)) {
                            cetakStrukPlnPrepaid();
                        } else {
                            JOptionPane.showMessageDialog(null, "Cetak Ulang SUKSES dan Printer belum terhubung, Silahkan CU ");
                        }
                        break;
                    default:
                        // Codes not listed above show the reply's field 58 text, followed by the
                        // code in brackets.
                        JOptionPane.showMessageDialog(null, replyBayarRp.getString(58) + " (" + str39ri + ") ");
                        break;
                }
            }
        } catch (Throwable t) {
            // Catches everything from receiving and printing, including index errors from a short
            // field 48; only a timeout gets the short message, and anything else shows its
            // toString text.
            Logger.getLogger(CU_PlnPrepaid.class.getName()).log(Level.SEVERE, null, t);
            JOptionPane.showMessageDialog(null, t instanceof java.net.SocketTimeoutException ? "Time Out....... " : t.toString());
        }
        } finally {
            // Runs whether connect, send or receive succeeded or not.
            soket.disconnect();
        }
    }

    /**
     * The token receipt from the 17 pieces of field 48 (meter|nama|tarif/daya|swref|rp bayar|admin|
     * meterai|ppn|pbjt|angsuran|rp token|kwh|token|info1|info2|info3|idpel): Dotmatrix to
     * resi4.txt and cetakdos, Deskjet to plnprepaidcu.txt and cetakwin.
     */
    private void cetakStrukPlnPrepaid() throws IOException, BadLocationException {
        Long.parseLong(replyBayarRp.getString(4));
        String str46rp = replyBayarRp.getString(46);
        String str61rp = replyBayarRp.getString(61);
        // A lookbehind split on "|" keeps each bar at the end of its piece, e.g. "A|B|C" gives
        // "A|", "B|", "C", which is why every use strips "|". split drops trailing empty pieces,
        // so field 48 must yield at least 17 pieces or index 16 throws.
        String[] potong48 = replyBayarRp.getString(48).split("(?<=[|])");
        // The reply's field 46 must split into at least three colon pieces, as [0] and [2] go into
        // the No.Trx line.
        String[] potong46 = str46rp.split(":");
        String space15 = "               ";
        // The 13 labels match pieces 0 to 12 in order; pieces 13 to 16 are printed outside the
        // loop.
        String[] judul = {"NO METER        : ", "NAMA            : ", "TARIF/DAYA      : ", "NO REF          : ",
            "TOTAL BAYAR     : Rp. ", "BIAYA ADMIN     : Rp. ", "MATERAI         : Rp. ", "PPN             : Rp. ",
            "PBJT-TL         : Rp. ", "ANGSURAN        : Rp. ", "RP STROOM/TOKEN : Rp. ", "JUMLAH KWH      :     ",
            "STROOM/TOKEN    : "};
        // Deskjet is the only other setting that reaches here, so it gets plnprepaidcu.txt. Both
        // names are relative to the working directory and overwritten on each reprint.
        String namafile = "Dotmatrix".equals(Login.bacasetprinter) ? "resi4.txt" : "plnprepaidcu.txt";

        // FileWriter uses the platform default charset. The finally closes the file even when a
        // missing piece throws, and the partial receipt is then not printed.
        BufferedWriter out = new BufferedWriter(new FileWriter(namafile));
        try {
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : CU -" + MenuUtama.kdagen + "-" + Nomorresi + "\n");
        out.write("\n");
        out.write("                STRUK PEMBELIAN LISTRIK PRABAYAR  \n");
        out.write("\n");
        // IDPEL, piece 16, is printed first even though it is the last piece.
        out.write("IDPEL           : " + potong48[16].replace("|", "") + "\n");
        // Pieces 4 to 10 are right-aligned. For "20000" the code prepends 15 spaces and
        // substring(5) keeps the last 15 characters: ten spaces, then the amount. A value longer
        // than 15 characters loses its leading characters.
        for (int i = 0; i < judul.length; i++) {
            String isi = potong48[i].replace("|", "");
            // amounts right-aligned in 15 columns
            out.write(judul[i] + (i >= 4 && i <= 10 ? (space15 + isi).substring(isi.length()) : isi) + "\n");
        }
        out.write("\n");
        // Pieces 13 to 15 are printed as indented free-text lines.
        out.write("           " + potong48[13].replace("|", "") + "\n");
        out.write("           " + potong48[14].replace("|", "") + "\n");
        out.write("           " + potong48[15].replace("|", "") + "\n");
        out.write("                      TERIMA KASIH \n");
        out.write("\n");
        // The transaction number comes from the reply's field 46, not from the number typed into
        // the form.
        out.write("No.Trx : CU/" + potong46[0] + ":" + potong46[2] + "\n");
        out.write("Tanggal Transaksi : " + str61rp + "\n");
        // The reprint time is the local clock when the file is written.
        out.write("Tanggal CU : " + new SimpleDateFormat("MMM d, yyyy HH:mm:ss a").format(new Date()) + "\n");
        out.flush();
        } finally {
            out.close();
        }

        // Printing starts only after the file is closed, so the printer code reads the complete
        // text.
        if ("Dotmatrix".equals(Login.bacasetprinter)) {
            cetakdos.cresi(namafile);
        } else {
            new cetakwin().CetakResiWin(namafile);
        }
    }

    /**
     * Created in initComponents; OK reads jNomorresi and jStglstart while it builds the request.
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
