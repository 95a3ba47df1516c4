/*
 * Drives a Swing window that checks and then pays a batch of postpaid bills, one customer ID
 * (IDPEL) at a time, over ISO 8583 messages sent through a jPOS ISOMUX. The user picks an ID file,
 * then Cek Tagihan runs inquiry() on a SwingWorker: it sends one 0200 request with processing code
 * 380000 per ID, fills rtrx, writes the kolpln.txt report and rebuilds the table, where rows can
 * be unchecked and totalled with Hitung. Bayar runs Pay() on a second worker, which re-inquires
 * each checked row, sends a payment cloned from the reply with processing code 170000, writes the
 * status into column 9 and prints a receipt in the form chosen by Login.bacasetprinter. Shared
 * state links the steps: rtrx and hasil carry the inquiry results, the volatile panjangFile holds
 * the row count and stops both loops when set to -1, and respay carries the payment reply that
 * every receipt builder parses. belumInq, sudahInq and sudahPay switch the buttons so that the
 * file pick and the inquiry come before payment.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;
import kon.Packagercek;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMUX;
import org.jpos.iso.ISOMsg;
import org.jpos.iso.ISOPackager;
import org.jpos.iso.ISORequest;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.FungsiUpdateMenuUtama;
import util.ModifyTable;
import util.RenderingKanan;
import util.RenderingKiri;
import util.RenderingTengah;
import util.StringXORer;

public class KolektiveARAPlnPost extends javax.swing.JFrame {

    /**
     * Screen size, read once when the frame is built; the constructor uses it to center the
     * window.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Static, so every instance shares it and it survives hapuslayar replacing the window.
     * inquiry() stores the raw two-digit month count of the latest successful row here, while
     * Pay() and inquiryAndPay() store it capped at 4 and append it to field 47 of the payment
     * request.
     */
    private static long jumlahbulanbayar = 0;
    /**
     * Static holder for the field 47 text of the most recent payment request, rebuilt before every
     * payment send.
     */
    private static String isi47a;
    private JScrollPane scrollPane;
    /**
     * Current result table; tabelrinciantrxKolbaru and tabelrinciantrxKol replace it with a new
     * instance, and Pay, actionPerformed and Save To Exel read cells from whichever instance is
     * current at that moment.
     */
    private ModifyTable jTableRespon;
    /**
     * Header names for the result model. Their order fixes the column indexes used elsewhere in
     * the class: column 1 holds the IDPEL, 7 the total, 8 the pay flag and 9 the status text.
     */
    private String[] menu = {"No", "IDPEL", "NAMA", "JML BULAN", "PERIODE", "RP TAG", "ADMIN", "Total Tagihan", "CETAK", "RESPON STATUS"};
    /**
     * Result rows, one per ID in file order, ten cells each in menu order. inquiry() allocates it
     * at the file length, and Pay() replaces it with a fresh array of the same length.
     */
    Object[][] rtrx = (Object[][]) null;
    /**
     * Model behind jTableRespon, rebuilt from rtrx after each inquiry. Pay() writes payment
     * statuses into column 9 through it, so the change appears in the visible table.
     */
    private DefaultTableModel tabelRinciantrxkol;
    public TableCellRenderer kanan = new RenderingKanan();
    public TableCellRenderer kiri = new RenderingKiri();
    public TableCellRenderer tengah = new RenderingTengah();
    /**
     * Sum of the total-bill cells of the rows whose inquiry returned 00; zeroed at the start of
     * inquiry() and shown in jLabeltotal at its end.
     */
    private long jmltag_cekplus;
    /**
     * Sum of the total cells of the rows whose column 8 is true; recomputed from zero on every
     * Hitung click.
     */
    private long jmltag_cekpluspilih;
    /**
     * Status text for the inquiry row being processed; each switch branch sets it and it is copied
     * into column 9.
     */
    private String RCSTATUS;
    /**
     * Per-row scratch values, together with tottag, nama, jmlbln, rptag, admin and periode. Each
     * inquiry switch branch writes them and they are copied into rtrx after the switch. The
     * failure branches reset them, so a failed row never shows the previous row's name or amounts.
     */
    private String idpel = "";
    private String tottag = "";
    private String nama = "";
    private String jmlbln = "";
    private String rptag = "";
    private String admin = "";
    /**
     * Status text for the payment of the current row. It starts each payment as TRANSAKSI GAGAL
     * and is replaced only for the response codes that have their own text.
     */
    private String RCSTATUSpayment;
    /**
     * Countdown timer started for each ID by inquiryAndPay; Pay() cancels it at its end when one
     * exists.
     */
    private Timer timer;
    /**
     * Reply to the latest payment request. cetakStruk, cetakStrukDotMatrik,
     * cetakStrukDotMatrikPerlembar and cetakStruk_backup all parse it, so they must run right
     * after the payment whose receipt they print.
     */
    private ISOMsg respay;
    private ISOMsg resinq;
    private String periode = "";
    private JCheckBox cekbox;
    private WorkerLoop workerLoop;
    /**
     * The field has the same name as its class. In WorkerLoopInq = new WorkerLoopInq(), the left
     * side resolves to this field and the new expression to the nested class.
     */
    private WorkerLoopInq WorkerLoopInq;
    /**
     * IDs of the last inquiry batch; actionPerformed uses its length as the number of table rows
     * to sum.
     */
    String[] hasil;
    /**
     * One chooser is kept for the frame's lifetime, so the open dialog starts in the directory
     * used the previous time.
     */
    private JFileChooser chooser = new JFileChooser();
    /**
     * ID file picked through AMBIL DATA IDPEL. WorkerLoopInq reads it again and inquiry() prints
     * its name on the collector line of the report, so it must be chosen before Cek Tagihan.
     */
    private File f;
    /**
     * Swing timer that inquiry() and the listener built in act() stop once the Progress bar
     * reports full.
     */
    javax.swing.Timer timerpro;
    ActionListener action;
    private int time = 0;
    /**
     * Row count of the running batch, and also a stop flag. Keluar writes -1 on the event thread;
     * because the field is volatile, the worker threads in inquiry() and Pay() see that value at
     * their next loop check.
     */
    volatile int panjangFile = 0;

    public KolektiveARAPlnPost() {
        initComponents();
        // Centers the frame after pack() has sized it. For a 1366x768 screen and a 1000x600 frame,
        // the origin is (683 - 500, 384 - 300) = (183, 84).
        setLocation(UM.width / 2 - getWidth() / 2, UM.height / 2 - getHeight() / 2);
        new ImageIcon("../arapospay/IconMLOARA.png");
        // Starts in the pre-inquiry button state: the file pick and Cek Tagihan are on, Bayar is
        // off.
        belumInq();
    }

    /**
     * Clears the totals and resets the buttons, then disposes this window and opens a new one, so
     * every instance field starts over. The static jumlahbulanbayar and isi47a keep their values
     * across the swap.
     */
    public void hapuslayar() {
        jLabeljml.setText("");
        jLabeltotal.setText("");
        cektagihan.setEnabled(true);
        bbayar.setEnabled(false);
        jambildataidpel.setEnabled(true);
        Progress.setIndeterminate(false);
        this.dispose();
        KolektiveARAPlnPost kole = new KolektiveARAPlnPost();
        kole.setVisible(true);
    }

    /**
     * Button state before any inquiry: Bayar is off, so a payment cannot start before any result
     * rows exist.
     */
    private void belumInq() {
        cektagihan.setEnabled(true);
        jsavetoxl.setEnabled(true);
        jcetak.setEnabled(true);
        bbayar.setEnabled(false);
        jkeluar.setEnabled(true);
        jambildataidpel.setEnabled(true);
    }

    /**
     * Button state once an inquiry starts: Bayar is on, while Cek Tagihan and the file pick are
     * off. Neither a second inquiry nor a new file can then be started from these buttons for this
     * batch.
     */
    private void sudahInq() {
        cektagihan.setEnabled(false);
        jsavetoxl.setEnabled(true);
        jcetak.setEnabled(true);
        bbayar.setEnabled(true);
        jkeluar.setEnabled(true);
        jambildataidpel.setEnabled(false);
    }

    /**
     * Button state once payment starts: Bayar is turned off as well, so the button cannot launch a
     * second payment run. Hapus Layar opens a fresh window in the pre-inquiry state.
     */
    private void sudahPay() {
        cektagihan.setEnabled(false);
        jsavetoxl.setEnabled(true);
        jcetak.setEnabled(true);
        bbayar.setEnabled(false);
        jkeluar.setEnabled(true);
        jambildataidpel.setEnabled(false);
    }

    /**
     * Builds two panels. The top one holds the action buttons, the file labels and the Progress
     * bar; the bottom one holds the result scroll pane, the Hitung button, the count and total
     * labels, the counter label and progressBar. Each listener only forwards to a handler method.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        cektagihan = new javax.swing.JButton();
        bbayar = new javax.swing.JButton();
        jsavetoxl = new javax.swing.JButton();
        jkeluar = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jambildataidpel = new javax.swing.JButton();
        jTTLIDPEL = new javax.swing.JLabel();
        Progress = new javax.swing.JProgressBar();
        jLabel3 = new javax.swing.JLabel();
        jcetak = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jkeluar1 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jButtonHitungcentang = new javax.swing.JButton();
        jLabeljml = new javax.swing.JLabel();
        jLabeltotal = new javax.swing.JLabel();
        jLabelKonter = new javax.swing.JLabel();
        progressBar = new javax.swing.JProgressBar();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Without decorations the window has no title-bar close control; Keluar disposes it and
        // Hapus Layar replaces it.
        setUndecorated(true);

        jPanel1.setBackground(new java.awt.Color(153, 204, 255));

        cektagihan.setFont(new java.awt.Font("Tahoma", 1, 14));
        cektagihan.setMnemonic('c');
        cektagihan.setText("Cek Tagihan");
        cektagihan.setToolTipText("Cek Tagihan");
        cektagihan.setOpaque(false);
        cektagihan.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cektagihanActionPerformed(evt);
            }
        });

        bbayar.setFont(new java.awt.Font("Tahoma", 1, 14));
        bbayar.setMnemonic('b');
        bbayar.setText("Bayar");
        bbayar.setToolTipText("Bayar");
        bbayar.setOpaque(false);
        bbayar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bbayarActionPerformed(evt);
            }
        });

        jsavetoxl.setFont(new java.awt.Font("Tahoma", 1, 14));
        jsavetoxl.setMnemonic('s');
        jsavetoxl.setText("Save To Exel");
        jsavetoxl.setToolTipText("Save");
        jsavetoxl.setOpaque(false);
        jsavetoxl.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jsavetoxlActionPerformed(evt);
            }
        });

        jkeluar.setFont(new java.awt.Font("Tahoma", 1, 14));
        jkeluar.setMnemonic('k');
        jkeluar.setText("Keluar");
        jkeluar.setToolTipText("Keluar");
        jkeluar.setOpaque(false);
        jkeluar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jkeluarActionPerformed(evt);
            }
        });

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel1.setText("PRODUK PLN POSTPAID");

        jambildataidpel.setFont(new java.awt.Font("Tahoma", 1, 12));
        jambildataidpel.setMnemonic('a');
        jambildataidpel.setText("AMBIL DATA IDPEL");
        jambildataidpel.setToolTipText("Ambil Idpel");
        jambildataidpel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jambildataidpelActionPerformed(evt);
            }
        });

        jTTLIDPEL.setFont(new java.awt.Font("Tahoma", 0, 12));

        Progress.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Column 8 of each row is the flag this hint refers to: Pay() and the Hitung total take
        // only rows whose flag equals true.
        jLabel3.setText("Hapus tanda Centang untuk tidak jadi bayar");
        jLabel3.setToolTipText("");

        jcetak.setFont(new java.awt.Font("Tahoma", 1, 14));
        jcetak.setMnemonic('c');
        jcetak.setText("Cetak");
        jcetak.setToolTipText("Cetak List");
        jcetak.setOpaque(false);
        jcetak.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jcetakActionPerformed(evt);
            }
        });

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 12));

        jkeluar1.setFont(new java.awt.Font("Tahoma", 1, 14));
        jkeluar1.setMnemonic('k');
        jkeluar1.setText("Hapus Layar");
        jkeluar1.setToolTipText("Hapus Layar");
        jkeluar1.setOpaque(false);
        // Hapus Layar reacts to mouse clicks here. Its action listener below leads to an empty
        // method, so activating the button from the keyboard does nothing.
        jkeluar1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jkeluar1MouseClicked(evt);
            }
        });
        jkeluar1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jkeluar1ActionPerformed(evt);
            }
        });

        // The GroupLayout uses fixed pixel widths, for example 170 for the file button and 210 for
        // Progress. The baseline group further down keeps the six action buttons on one row.
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addGap(79, 79, 79)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 284, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(jPanel1Layout.createSequentialGroup()
                    .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jambildataidpel, javax.swing.GroupLayout.PREFERRED_SIZE, 170, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 215, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(33, 33, 33)
                        .addComponent(jTTLIDPEL, javax.swing.GroupLayout.PREFERRED_SIZE, 106, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(cektagihan, javax.swing.GroupLayout.PREFERRED_SIZE, 147, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jsavetoxl, javax.swing.GroupLayout.PREFERRED_SIZE, 123, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jcetak, javax.swing.GroupLayout.PREFERRED_SIZE, 123, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(bbayar, javax.swing.GroupLayout.PREFERRED_SIZE, 119, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(14, 14, 14)
                        .addComponent(jkeluar1, javax.swing.GroupLayout.PREFERRED_SIZE, 122, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jkeluar, javax.swing.GroupLayout.PREFERRED_SIZE, 129, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addGap(73, 73, 73)
                        .addComponent(Progress, javax.swing.GroupLayout.PREFERRED_SIZE, 210, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGap(167, 167, 167))))
            .addGroup(jPanel1Layout.createSequentialGroup()
                    .addGap(20, 20, 20)
                    .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 156, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addComponent(jLabel1)
                .addGap(7, 7, 7)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jambildataidpel)
                .addGap(0, 4, Short.MAX_VALUE))
                .addComponent(jTTLIDPEL, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(cektagihan)
                .addComponent(jsavetoxl)
                .addComponent(bbayar)
                .addComponent(jcetak)
                .addComponent(jkeluar1)
                .addComponent(jkeluar))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel3)
                .addGap(8, 8, 8))
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(31, 31, 31)
                .addComponent(Progress, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel2.setBackground(new java.awt.Color(153, 204, 255));

        jScrollPane2.setFont(new java.awt.Font("Tahoma", 0, 24));

        jButtonHitungcentang.setFont(new java.awt.Font("Tahoma", 1, 12));
        jButtonHitungcentang.setMnemonic('h');
        jButtonHitungcentang.setText("Hitung Ttl Bayar");
        jButtonHitungcentang.setToolTipText("Hitung");
        jButtonHitungcentang.setOpaque(false);
        // The Hitung button is wired to mouse clicks only; its total is computed in
        // actionPerformed(MouseEvent).
        jButtonHitungcentang.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButtonHitungcentangMouseClicked(evt);
            }
        });

        jLabeljml.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabeljml.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabeljml.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        jLabeltotal.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabeltotal.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabeltotal.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        jLabelKonter.setBackground(new java.awt.Color(255, 255, 255));
        jLabelKonter.setFont(new java.awt.Font("Tahoma", 1, 24));
        jLabelKonter.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelKonter.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        progressBar.setBackground(new java.awt.Color(153, 153, 255));

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 805, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 13, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabeljml, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 51, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jButtonHitungcentang, javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(jLabeltotal, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 116, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addContainerGap())
        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
            .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                .addComponent(jLabelKonter, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, 51, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(47, 47, 47)))));
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(27, 27, 27)
                .addComponent(jButtonHitungcentang)
                .addGap(18, 18, 18)
                .addComponent(jLabeljml, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabeltotal, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(29, 29, 29)
                .addComponent(jLabelKonter, javax.swing.GroupLayout.PREFERRED_SIZE, 46, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(112, Short.MAX_VALUE))
        .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2)
                .addContainerGap())
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 971, Short.MAX_VALUE)
                .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // pack() fixes the frame size from these layouts. The constructor's centering reads
        // getWidth() and getHeight(), so pack() must run before it.
        pack();
    }

    /**
     * Asks for confirmation before starting the inquiry. Closing the dialog returns CLOSED_OPTION,
     * which matches neither branch, so nothing starts.
     */
    private void cektagihanActionPerformed(java.awt.event.ActionEvent evt) {

        int ketikinq = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan Inquery Tagihan? tekan Y, Kalau tidak Tekan N",
                "Pertanyaan", JOptionPane.YES_NO_OPTION);

        if (ketikinq == JOptionPane.YES_OPTION) {
            // The buttons switch before the worker starts, so a second click cannot queue another
            // inquiry while this one runs. If the inquiry throws, the worker puts belumInq() back.
            sudahInq();
            WorkerLoopInq = new WorkerLoopInq();
            WorkerLoopInq.execute();
        } else if (ketikinq == JOptionPane.NO_OPTION) {
            return;
        }

    }

    /**
     * Exports the current result table. The output path comes from the save dialog inside
     * exportToExcelke2, with .xls appended.
     */
    private void jsavetoxlActionPerformed(java.awt.event.ActionEvent evt) {
        exportToExcelke2(jTableRespon, new File("DataTable.xls"));
    }

    /**
     * Setting panjangFile to -1 makes the inquiry or payment loop stop at its next check. A
     * request already waiting for its reply still waits out its timeout on the worker thread
     * before the loop sees the flag.
     */
    private void jkeluarActionPerformed(java.awt.event.ActionEvent evt) {
        panjangFile = -1;
        WorkerLoopInq = null;
        this.dispose();
    }

    /**
     * Asks for confirmation before paying the checked rows. Closing the dialog matches neither
     * branch, so nothing starts.
     */
    private void bbayarActionPerformed(java.awt.event.ActionEvent evt) {
        Progress.setIndeterminate(false);
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N",
                "Pertanyaan", JOptionPane.YES_NO_OPTION);

// Jika user menekan tombol yes (Ya)
        if (ketik == JOptionPane.YES_OPTION) {
            sudahPay();
            // A payment worker that is still running is cancelled with interruption. That
            // interrupts its thread, which makes the Thread.sleep in Pay() throw
            // InterruptedException.
            if (workerLoop != null && !workerLoop.isDone()) {
                workerLoop.cancel(true);
                workerLoop = null;
            }
            // progressBar spins until WorkerLoop.done() turns indeterminate mode off, which
            // happens whether Pay() ends normally or with an exception.
            progressBar.setIndeterminate(true);
            workerLoop = new WorkerLoop();
            workerLoop.execute();
        } else if (ketik == JOptionPane.NO_OPTION) {  // Jika user menekan tombol no (Tidak)
            return;
        }

    }

    /**
     * Lets the user pick the ID file. Cancelling returns before anything changes, so an earlier f
     * stays in place.
     */
    private void jambildataidpelActionPerformed(java.awt.event.ActionEvent evt) {
        int jes = chooser.showOpenDialog(this);
        if (jes == chooser.APPROVE_OPTION) {
            f = chooser.getSelectedFile();
            jLabel2.setText("Nama File : " + f.getPath());
        } else {
            return;
        }
        try {
            // Reads the file only to show how many IDs it holds, counting each array element as
            // one IDPEL. The inquiry reads the same file again when Cek Tagihan runs.
            String[] jmlIdpel = param.fileRead(f);
            jTTLIDPEL.setText("Total IDPEL : " + jmlIdpel.length);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(KolektiveARAPlnPost.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(KolektiveARAPlnPost.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Delegates to actionPerformed(MouseEvent), which recomputes the count and total of the
     * checked rows.
     */
    private void jButtonHitungcentangMouseClicked(java.awt.event.MouseEvent evt) {
        actionPerformed(evt);
    }

    /**
     * Prints the kolpln.txt report written by the last inquiry, after a confirmation; the printer
     * route follows Login.bacasetprinter.
     */
    private void jcetakActionPerformed(java.awt.event.ActionEvent evt) {
        int ketikinq = JOptionPane.showConfirmDialog(null, "Apakah akan Cetak Tagihan? tekan Y, Kalau tidak Tekan N",
                "Pertanyaan", JOptionPane.YES_NO_OPTION);

        if (ketikinq == JOptionPane.YES_OPTION) {
            // The literal sits on the left of equals, so an unset (null) printer setting falls
            // through to the message branch instead of throwing.
            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                try {
                    cetakdos.cresi("kolpln.txt");
                } catch (IOException ex) {
                    Logger.getLogger(KolektiveARAPlnPost.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                cetakwin c = new cetakwin();
                try {
                    c.CetakResiWin("kolpln.txt");
                } catch (BadLocationException ex) {
                    Logger.getLogger(FmCetakResiBpjsCu.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                JOptionPane.showMessageDialog(null, "Cetak SUKSES dan Printer belum terhubung, Silahkan CU ");
            }
        } else if (ketikinq == JOptionPane.NO_OPTION) {
            return;
        }
    }

    /**
     * Empty; the Hapus Layar work is done in jkeluar1MouseClicked.
     */
    private void jkeluar1ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * By this point hapuslayar() has already opened the new window, so cleanTable() empties the
     * model of this disposed frame, not the new one's.
     */
    private void jkeluar1MouseClicked(java.awt.event.MouseEvent evt) {
        hapuslayar();
        cleanTable();
    }

    /**
     * Standalone entry point. It uses the Nimbus look and feel when installed, otherwise keeps the
     * default, then builds the window on the event thread.
     */
    public static void main(String args[]) {
        try {
            // The loop stops at the first Nimbus match. Any failure to apply it is logged, and
            // startup continues with the default look and feel.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(KolektiveARAPlnPost.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(KolektiveARAPlnPost.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(KolektiveARAPlnPost.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(KolektiveARAPlnPost.class.getName()).log(Level.SEVERE, null, ex);
        }
        // invokeLater builds and shows the frame on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new KolektiveARAPlnPost().setVisible(true);
            }
        });
    }

    /**
     * Formats an amount string with dot grouping, because the German symbols make the grouping
     * separator a dot: "1250000" becomes "1.250.000". The value is parsed as a Double, so a
     * non-numeric string throws NumberFormatException, and the #,### pattern rounds any fraction
     * to a whole number.
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

    /**
     * Runs on the WorkerLoopInq thread. It sends one inquiry per ID through isoMux, builds one
     * rtrx row per ID, writes a fixed-width report to kolpln.txt, and finally rebuilds the table
     * and totals. Each request waits up to 45 seconds, so a batch of n IDs can take up to n times
     * 45 seconds when the host does not answer.
     */
    private void inquiry(String[] data_kolek, ISOMUX isoMux) throws FileNotFoundException, IOException, ISOException, NoSuchAlgorithmException, InterruptedException {
        // Kept on the instance so that actionPerformed later knows how many rows to sum.
        hasil = data_kolek;
        new Packagercek();
        // The mux runs its own read loop on a separate thread. It must be running before requests
        // are queued, so that their replies can be matched.
        new Thread(isoMux).start();
        ISOMsg networkReq = new ISOMsg();

        // The chosen file's name is printed on the collector line of the report.
        String namakolektor = f.getName();
        String Lapp = "LAPORAN KOLEKTIVE PLN";
        String tglap = new SimpleDateFormat("ddMMyyyy").format(new Date());
        String kdagenp = Login.kodeagen;

        // FileWriter without append truncates kolpln.txt, so each inquiry replaces the previous
        // report that Cetak prints.
        BufferedWriter out = new BufferedWriter(new FileWriter("kolpln.txt"));
        try {

        out.write("LAPORAN : " + Lapp + "  "
                + "\nNAMA KOLEKTOR : " + namakolektor + ""
                + "\nTANGGAL : " + tglap + " "
                + "\nAGEN    : " + kdagenp + " "
                + "\n\n NO    IDPEL                  NAMA                 BL/TH                    JML TAGIHAN"
                + " \n======================================================================================= ");
        out.write("\n");

        // Publishes the row count for this batch; Keluar can overwrite it with -1 at any time to
        // end the loop.
        panjangFile = data_kolek.length;
        rtrx = new Object[panjangFile][10];

        int n = 0;
        jmltag_cekplus = 0;
        String m = "";
        // The second condition re-reads the volatile flag on each pass, so a -1 written by Keluar
        // ends the batch before the next request.
        for (int i = 0; (i < panjangFile) && (panjangFile != -1); i++) {
            // Each ID advances Progress by 98/n. For 4 IDs the bar reads 24, 49, 73 and 98, so it
            // tops out at 98 rather than the default maximum of 100.
            double intervalnya = 98.0 / panjangFile;

            Progress.setValue((int) ((i + 1) * intervalnya));
            Progress.setStringPainted(true);

            // n counts successful rows: it rises for every ID and drops again in every failure
            // branch. With three IDs where only the second fails, n after each pass is 1, 1, 2, so
            // the good rows are numbered 1 and 2.
            n++;
            jLabelKonter.setText(String.valueOf(n));

            // One ISOMsg is reused for every ID. Every field is set again on each pass, so no
            // value from the previous ID carries into the next request.
            networkReq.setMTI("0200");
            networkReq.set(3, "380000");
            networkReq.set(4, "000000000000");
            //Now
            Date currentTime = new Date();
            // Field 7 is stamped in GMT, while fields 12 and 13 below use the JVM's default time
            // zone.
            SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            //set 7
            networkReq.set(7, sdf.format(currentTime));
            //set 11
            String buatstand = new BuatStandNumber().standnumber();
            networkReq.set(11, buatstand);
            networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
            networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
            // Field 15 carries tomorrow's month and day.
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, 1);
            networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
            networkReq.set(18, "5131");
            networkReq.set(32, "000114");
            networkReq.set(37, "000000000000");
            //set 41
            String isi41 = "000" + MenuUtama.kdagen;
            networkReq.set(41, isi41);
            // Field 45 joins three MenuUtama values with colons and encodes them with StringXORer,
            // keyed by the first 12 characters of Login.pasword. A password shorter than 12
            // characters makes substring throw StringIndexOutOfBoundsException, which stops the
            // batch.
            String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
            StringXORer xtr = new StringXORer();
            networkReq.set(45, xtr.encode(isi45,Login.pasword.substring(0, 12)));
            //set 46
            String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
            networkReq.set(46, isi46);
            //set 49
            networkReq.set(49, "360");
            String isi57 = "user_id&password&    POSTPAID   ";
            networkReq.set(57, isi57);
            String isi58 = "isi58a:isi58b:isi58c";
            networkReq.set(58, isi58);
            //set 61
            networkReq.set(61, MenuUtama.ipadd);
            // Drains the stream from BuatOngguh in 1024-byte chunks until read returns -1, then
            // decodes the collected bytes as UTF-8 for field 62. The loop is needed because one
            // read call may return fewer bytes than the stream holds.
            InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = onguh1.read(buffer)) != -1) {
                result.write(buffer, 0, length);
            }
            String onguh = result.toString("UTF-8");
            networkReq.set(62, onguh);
            //set 63
            networkReq.set(63, Login.ppost);
            // Right-pads the ID with zeros and cuts it to 12 characters: "5123" becomes
            // "512300000000", a 12-digit ID stays as is, and a longer one is cut after 12.
            String isi48 = (hasil[i] + "000000000000").substring(0, 12);
            // On the inquiry, field 47 ends with the literal jmltrx; the payment request replaces
            // that tail with the capped month count.
            String isi47 = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + Login.ppost + "-kota-kdacc-jmltrx";
            networkReq.set(47, isi47);
            networkReq.set(48, isi48);

            // A connect is attempted before each request whenever the mux reports no connection.
            if (!isoMux.isConnected()) {
                isoMux.getConnect();
            }
            ISORequest req = new ISORequest(networkReq);
            isoMux.queue(req);
            // Blocks this worker thread for up to 45 seconds; a null reply is handled as a timeout
            // in the else branch.
            ISOMsg reply = req.getResponse(45000);
            if (reply != null) {
                // Maps the field 39 response code to a status text. Every code except 00 clears
                // the row data, keeps the ID from the file, sets the total to "0" and takes the
                // row out of the success count.
                String str39ri = reply.getString(39);
                switch (str39ri) {
                    case "10":
                        nama = "";
                        jmlbln = "";
                        periode = "";
                        rptag = "";
                        admin = "";
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        m = "";
                        RCSTATUS = "SALDO TIDAK CUKUP";
                        break;
                    case "14":
                        nama = "";
                        jmlbln = "";
                        periode = "";
                        rptag = "";
                        admin = "";
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        m = "";
                        RCSTATUS = "IDPEL SALAH";
                        break;
                    case "02":
                        nama = "";
                        jmlbln = "";
                        periode = "";
                        rptag = "";
                        admin = "";
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        m = "";
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;
                    case "16":
                        nama = "";
                        jmlbln = "";
                        periode = "";
                        rptag = "";
                        admin = "";
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        m = "";
                        // For code 16 the status shows the zero-padded request ID from field 48,
                        // e.g. "512300000000" for ID "5123".
                        RCSTATUS = "" + isi48 + "";
                        break;
                    case "89":
                        nama = "";
                        jmlbln = "";
                        periode = "";
                        rptag = "";
                        admin = "";
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        m = "";
                        // For code 89 the status embeds the current month number from the local
                        // clock.
                        RCSTATUS = "TAGIHAN BULAN " + new SimpleDateFormat("MM").format(new Date()) + " [ BULAN BERJALAN] BELUM TERSEDIA (89)";
                        break;
                    case "09":
                        nama = "";
                        jmlbln = "";
                        periode = "";
                        rptag = "";
                        admin = "";
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        m = "";
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;
                    case "17":
                        nama = "";
                        jmlbln = "";
                        periode = "";
                        rptag = "";
                        admin = "";
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        m = "";
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;
                    case "68":
                        nama = "";
                        jmlbln = "";
                        periode = "";
                        rptag = "";
                        admin = "";
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        m = "";
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;
                    case "88":
                        nama = "";
                        jmlbln = "";
                        periode = "";
                        rptag = "";
                        admin = "";
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        m = "";
                        RCSTATUS = "TAGIHAN SUDAH TERBAYAR";
                        break;
                    case "12":
                        nama = "";
                        jmlbln = "";
                        periode = "";
                        rptag = "";
                        admin = "";
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        m = "";
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;
                    case "15":
                        nama = "";
                        jmlbln = "";
                        periode = "";
                        rptag = "";
                        admin = "";
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        m = "";
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;
                    // Only code 00 counts as an open bill: the row is filled from the reply, added
                    // to jmltag_cekplus and written to the report.
                    case "00":
                        RCSTATUS = "Belum Lunas";
                        System.out.println("sukses");
                        String str4ri = reply.getString(4);
                        String str48ri = reply.getString(48);
                        // The lookbehind splits right after each '|' and keeps the bar at the end
                        // of each piece, so "A|B|C" becomes "A|", "B|", "C"; each piece then has
                        // its bar removed. Pieces 0 to 6 are read as ID, name, month count,
                        // period, bill amount, admin fee and total.
                        String[] potong48 = str48ri.split("(?<=[|])");
                        for (int l = 0; l < potong48.length; l++) {
                        }
                        idpel = potong48[0].replace("|", "");
                        nama = potong48[1].replace("|", "");
                        jmlbln = potong48[2].replace("|", "");
                        periode = potong48[3].replace("|", "");
                        rptag = potong48[4].replace("|", "");
                        admin = potong48[5].replace("|", "");
                        tottag = potong48[6].replace(".", "");
                        // The month count is the first two characters of the third piece, so "02"
                        // gives 2. A piece shorter than two characters throws
                        // StringIndexOutOfBoundsException.
                        String jumlahbulanbayar1 = jmlbln.substring(0, 2);
                        jumlahbulanbayar = Long.parseLong(jumlahbulanbayar1);
                        //List rekening plus Total biaya yang akan dibayar plus adminnya
                        long totaltag = Integer.parseInt(tottag);
                        jmltag_cekplus = jmltag_cekplus + totaltag;
                        String no = String.valueOf(n);
                        // The row number is the success count, so failed rows in between leave no
                        // gaps in the numbering.
                        rtrx[i][0] = no;
                        rtrx[i][1] = idpel;
                        rtrx[i][2] = nama;
                        rtrx[i][3] = jmlbln;
                        rtrx[i][4] = periode;
                        rtrx[i][5] = rptag.replace(".", "");
                        rtrx[i][6] = admin.replace(".", "");
                        rtrx[i][7] = tottag;
                        rtrx[i][8] = true;
                        rtrx[i][9] = RCSTATUS;
                        {
                            String spasi = "                    ";
                            String spasi1 = "               ";
                            String spasi2 = "            ";
                            String spasi3 = "      ";
                            // Writes one fixed-width report line. Each value is padded with spaces
                            // and cut to its width: 6 for the number, 12 for the trimmed ID, 20
                            // for name and period, 15 for the formatted total. A long name is
                            // therefore cut at 20 characters, and row "7" is written as "7" plus
                            // five spaces.
                            out.write((no + spasi3).substring(0, 6) + " " + (idpel.trim() + spasi2).substring(0, 12) + "          " + (nama + spasi).substring(0, 20) + "  " + (periode + spasi).substring(0, 20) + "          " + (CustomFormat(tottag) + spasi1).substring(0, 15) + "\n");
                            out.write("\n");
                        }
                        break;
                    default:
                        nama = "";
                        jmlbln = "";
                        periode = "";
                        rptag = "";
                        admin = "";
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        m = "";
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;
                }
            } else {
                System.out.println("Time out");
                nama = "";
                jmlbln = "";
                periode = "";
                rptag = "";
                admin = "";
                idpel = hasil[i];
                tottag = "0";
                n--;
                RCSTATUS = "TRANSAKSI GAGAL";
            }
            // Written for every row after the switch. For code 00 this replaces the dot-free
            // amount and fee set above with the values exactly as they came in the reply. Column 0
            // is filled only by the 00 branch, so failed rows keep a null number.
            rtrx[i][1] = idpel;
            rtrx[i][2] = nama;
            rtrx[i][3] = jmlbln;
            rtrx[i][4] = periode;
            rtrx[i][5] = rptag;
            rtrx[i][6] = admin;
            rtrx[i][7] = tottag;
            // Failed rows are flagged true as well, so Pay() sends them again unless the user
            // unchecks them.
            rtrx[i][8] = true;
            rtrx[i][9] = RCSTATUS;
        }

        if (Progress.getPercentComplete() == 1.0) //stop the progress timer once the bar is full
        {
            timerpro.stop();
        }

        // Stops the mux once all IDs are done. The finally block below calls terminate again, so
        // the mux is also stopped when an exception leaves the loop.
        isoMux.terminate();

        // The labels show the success count n and the formatted batch sum; a sum of 425000 appears
        // as "425.000".
        jLabeljml.setText(String.valueOf(n));
        jLabeltotal.setText(CustomFormat(String.valueOf(jmltag_cekplus)));
        // Rebuilds the visible table from rtrx; until this line the user still sees the previous
        // table.
        tabelrinciantrxKolbaru();
        out.write("======================================================================================= ");
        out.write("\n");
        // The report total uses the same dot grouping as each row.
        out.write("TOTAL  :                                                                        " + CustomFormat(String.valueOf(jmltag_cekplus)));
        out.write("\n");
        out.flush();
        out.close();
        new File("kolpln.txt");
        } finally {
            out.close();
            isoMux.terminate();
        }

        // Shown from the worker thread once the whole batch has been handled.
        JOptionPane.showMessageDialog(null, "Inquiry Sudah Selesai");

        System.out.println("inquiry selesai rekkkkkkkkk: ");
    }

    /**
     * Runs on the WorkerLoop thread. For each checked table row it sends a fresh inquiry, and only
     * when that returns 00 does it send the payment built from the reply, update the row's status
     * cell and write the receipt. It opens its own channel and mux, collects Deskjet receipts in
     * plnkoltiv.txt, and waits one second after each checked row.
     */
    private void Pay() throws FileNotFoundException, IOException, ISOException, NoSuchAlgorithmException, BadLocationException, InterruptedException {
        new Packagercek();
        KonekPort kmp = new KonekPort();
        // The payment run gets its own channel from KonekPort, separate from the one the inquiry
        // worker used and terminated.
        ISOMUX isoMux = new ISOMUX(kmp.OpenChanel());
        new Thread(isoMux).start();
        ISOMsg networkReq = new ISOMsg();
        jLabelKonter.setText(String.valueOf(0));

        // Starts a blank row array of the inquiry's length. Only column 9 of paid rows is written
        // into it here; the visible statuses go through tabelRinciantrxkol.
        rtrx = new Object[panjangFile][10];

        int m = 0;
        String idpelkolek = "";

        // One writer collects the Deskjet receipts of all paid rows in order. cetakStruk appends
        // and flushes, and the file is closed after the loop.
        BufferedWriter outdeskjet = new BufferedWriter(new FileWriter("plnkoltiv.txt"));
        try {
        // The loop runs over the row count of the last inquiry and re-reads the volatile flag, so
        // Keluar stops it at the next row.
        for (int i = 0; (i < panjangFile) && (panjangFile != -1); i++) {

            try {
                // Column 1 holds the ID. If reading it throws, the user is warned and idpelkolek
                // keeps the previous row's value.
                idpelkolek = jTableRespon.getValueAt(i, 1).toString();
            } catch (Exception e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(null, "List Data IDPEL tidak boleh Kosong pada saat payment/bayar");
            }
            // Column 8 is the pay flag. Only a value equal to Boolean true sends requests for this
            // row, so an unchecked row is skipped without any network traffic.
            Object cekygmaudicetak = jTableRespon.getValueAt(i, 8);

            System.out.println(idpelkolek.toString());
            if (cekygmaudicetak.equals(true)) {
                // m counts the checked rows sent in this run.
                m++;

                networkReq.setMTI("0200");
                networkReq.set(3, "380000");
                //Now
                Date currentTime = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                //set 7
                networkReq.set(7, sdf.format(currentTime));
                //set 11
                String buatstand = new BuatStandNumber().standnumber();
                networkReq.set(11, buatstand);
                networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
                networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, 1);
                networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
                networkReq.set(18, "5131");
                networkReq.set(32, "000114");
                networkReq.set(37, "000000000000");
                //set 41
                String isi41 = "000" + MenuUtama.kdagen;
                networkReq.set(41, isi41);
                String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
                StringXORer xtr = new StringXORer();
                networkReq.set(45, xtr.encode(isi45,Login.pasword.substring(0, 12)));
                //set 46
                String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
                networkReq.set(46, isi46);
                //set 4
                networkReq.set(4, "000000000000");
                //set 49
                networkReq.set(49, "360");
                String isi57 = "user_id&password&    POSTPAID   ";
                networkReq.set(57, isi57);
                String isi58 = "isi58a:isi58b:isi58c";
                networkReq.set(58, isi58);
                //set 61
                networkReq.set(61, MenuUtama.ipadd);
                InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
                ByteArrayOutputStream result = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int length;
                while ((length = onguh1.read(buffer)) != -1) {
                    result.write(buffer, 0, length);
                }
                String onguh = result.toString("UTF-8");
                networkReq.set(62, onguh);
                //set 63
                networkReq.set(63, Login.ppost);
                // Applies the same zero padding to 12 characters as inquiry() does, here to the ID
                // read from the table.
                String isi48 = (idpelkolek + "000000000000").substring(0, 12);
                String isi47 = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + Login.ppost + "-kota-kdacc-jmltrx";
                networkReq.set(47, isi47);
                networkReq.set(48, isi48);

                if (!isoMux.isConnected()) {
                    isoMux.getConnect();
                }
                ISORequest req = new ISORequest(networkReq);
                isoMux.queue(req);
                // The row is first re-inquired, with a wait of up to 50 seconds. The packed
                // request is logged only after the reply arrives or the wait ends.
                ISOMsg reply = req.getResponse(50000);
                System.out.println("Req [" + new String(networkReq.pack()) + "]");

                if (reply != null) {

                    System.out.println("Res [" + new String(reply.pack()) + "]");
                    // On 00 the reply's field 48 is split as in inquiry(), to read the month count
                    // that goes into the payment's field 47.
                    if (reply.getString(39).equals("00")) {
                        System.out.println("sukses");
                        String str4ri = reply.getString(4);
                        String str48ri = reply.getString(48);
                        String[] potong48 = str48ri.split("(?<=[|])");
                        for (int l = 0; l < potong48.length; l++) {
                        }
                        String idpel = potong48[0].replace("|", "");
                        String nama = potong48[1].replace("|", "");
                        String jmlbln = potong48[2].replace("|", "");
                        periode = potong48[3].replace("|", "");
                        String rptag = potong48[4].replace("|", "");
                        String admin = potong48[5].replace("|", "");
                        String tottag = potong48[6];
                        String jumlahbulanbayar1 = jmlbln.substring(0, 2);
                        long jumlahbulanbayar_a = Long.parseLong(jumlahbulanbayar1);
                        // Caps the month count at 4: "06" gives 4 and "03" gives 3. The capped
                        // count becomes the tail of the payment's field 47.
                        if (jumlahbulanbayar_a >= 4) {
                            jumlahbulanbayar = 4;
                        } else {
                            jumlahbulanbayar = jumlahbulanbayar_a;
                        }
                    }

                    if (reply.getString(39).equals("00")) {
                        // The payment starts as a copy of the inquiry reply, so it carries every
                        // field the reply held, such as field 48 bill data and the field 4 amount.
                        // The MTI is set back to 0200, the processing code to 170000, and field 39
                        // is removed, since a request carries no response code.
                        ISOMsg reqpay = (ISOMsg) reply.clone();
                        reqpay.setMTI("0200");
                        reqpay.set(3, "170000");
                        reqpay.unset(39);
                        //set 47
                        isi47a = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + Login.ppost + "-kota-kdacc-" + jumlahbulanbayar;
                        reqpay.set(47, isi47a);
                        System.out.println("Reqpay [" + new String(reqpay.pack()) + "]");

                        ISORequest req1 = new ISORequest(reqpay);
                        System.out.print("kirim paymen.....\n ");
                        isoMux.queue(req1);
                        // Waits up to 50 seconds; respay stays null on a timeout. The switch below
                        // maps null to 68, so the receipt methods never run without a reply.
                        respay = req1.getResponse(50000);
                        System.out.println("Respay [" + (respay == null ? "Time out" : new String(respay.pack())) + "]");
                        // A missing reply is treated as code 68. Codes 02, 09, 20, 30, 50 and any
                        // unlisted code keep the default TRANSAKSI GAGAL text.
                        String str39rp = respay == null ? "68" : respay.getString(39);
                        RCSTATUSpayment = "TRANSAKSI GAGAL";
                        switch (str39rp) {
                            case "10":
                                RCSTATUSpayment = "Saldo tidak cukup";
                                break;
                            case "02":
                                break;
                            case "68":
                                RCSTATUSpayment = "Koneksi Time Out (68)";
                                break;
                            case "09":
                                break;
                            case "31":
                                RCSTATUSpayment = "Kode Produk belum terdaftar (31)";
                                break;
                            case "50":
                                break;
                            case "20":
                                break;
                            case "30":
                                break;
                            case "70":
                                RCSTATUSpayment = "GAGAL STAND";
                                break;
                            case "00":
                                RCSTATUSpayment = "SUKSES";
                                String str4rp = respay.getString(4);
                                String str48rp = respay.getString(48);
                                String str57rp = respay.getString(57);
                                respay.getString(58);
                                // On success the reply is passed to FungsiUpdateMenuUtama before
                                // any receipt is built.
                                FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(respay);
                                fum.update();
                                long price = Long.parseLong(respay.getString(4));
                                long Tot_pmt = Long.parseLong(respay.getString(28));
                                // The payment reply's field 48 is split on '|' the same way. Piece
                                // 0 is parsed as an int, so a non-numeric first piece throws and
                                // ends the whole run.
                                String[] potong48pay = str48rp.split("(?<=[|])");
                                for (int k = 0; k < potong48pay.length - 6; k++) {
                                }

                                String Outstanding = potong48pay[0].replace("|", "");
                                int jmldendaan = Integer.parseInt(Outstanding);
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
                                // The info piece holds three '~'-separated lines; fewer than three
                                // throws ArrayIndexOutOfBoundsException.
                                String[] potongInfo = info.split("~");
                                for (int j = 0; j < potongInfo.length; j++) {
                                }
                                String info1 = potongInfo[0].replace("~", "");
                                String info2 = potongInfo[1].replace("~", "");
                                String info3 = potongInfo[2];
                                String no = String.valueOf(m);
                                // The status goes into the fresh rtrx array and into the visible
                                // model before the receipt is printed.
                                rtrx[i][9] = RCSTATUSpayment;
                                tabelRinciantrxkol.setValueAt(RCSTATUSpayment, i, 9);
                                // Dot-matrix receipts each go to their own file and are printed at
                                // once. Deskjet receipts are appended to plnkoltiv.txt. Any other
                                // setting prints nothing here.
                                if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                    cetakStrukDotMatrik();
                                } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                    cetakStruk(outdeskjet);
                                }
                                break;
                            default:
                                String str58rp = respay.getString(58);
                                break;
                        }
                        // Every payment outcome, success or failure, overwrites column 9 of the
                        // row with RCSTATUSpayment.
                        tabelRinciantrxkol.setValueAt(RCSTATUSpayment, i, 9);
                    } else {
                        // When the re-inquiry returns anything but 00, no payment is sent and the
                        // row's status cell keeps its inquiry text.
                        String str58ri = reply.getString(39);
                    }
                } else {
                    System.out.println("Time out");
                }
                // Shows the zero-based index of the last checked row handled.
                jLabelKonter.setText(String.valueOf(i));
                System.out.println("IDPEL NOMOR  : " + i);
                // A one-second pause after each checked row paces the requests to the host.
                // Cancelling the worker interrupts this sleep and ends the run with
                // InterruptedException.
                Thread.sleep(1000);
            }
        }
        // plnkoltiv.txt is complete once it is closed; the receipt frame is opened after that.
        outdeskjet.close();
        new File("plnkoltiv.txt");
        // Opened from the worker thread after the loop, whether or not any row was paid.
        JFrame p = new FmCetakResiPlnPostpaidKolek("PLN POSTPAID KOLEKTIVE");
        p.setVisible(true);

        // the countdown timer is only started by inquiryAndPay
        if (timer != null) {
            timer.cancel();
        }
        isoMux.terminate();
        } finally {
            outdeskjet.close();
            isoMux.terminate();
        }
    }

    /**
     * Inquires and pays every line of datakolektive.txt in one pass, using fixed request values
     * (terminal, agent data, field 63 and the field 47 tails) and a fixed host and port. Results
     * are shown as dialogs, and successful payments are printed with cetakStrukDotMatrik rather
     * than written to the table.
     */
    private void inquiryAndPay() throws FileNotFoundException, IOException, ISOException, NoSuchAlgorithmException, BadLocationException, InterruptedException {
        File file = param.setFile("datakolektive.txt");
        String[] hasil = param.fileRead(file);
        for (String baris : hasil) {
            System.out.println(baris);
        }
        String hostname = "203.0.113.10";
        int portNumber = 60100;
        ISOPackager packager = new Packagercek();
        // The channel and mux are built here directly, not through KonekPort.
        CustomChannel channel = new CustomChannel(hostname, portNumber, packager);
        ISOMUX isoMux = new ISOMUX(channel);
        new Thread(isoMux).start();
        ISOMsg networkReq = new ISOMsg();
        int m = 0;
        for (int i = 0; i < hasil.length; i++) {
            // A new countdown Timer starts on every pass. Only the newest one is kept in timer,
            // which is the one Pay() cancels.
            timer = new Timer();//timer untuk menampilkan konter
            timer.schedule(new tampilkanWaktuMundur(), 0, 1000);

            m++;

            networkReq.setMTI("0200");
            networkReq.set(3, "380000");
            //Now
            Date currentTime = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            //set 7
            networkReq.set(7, sdf.format(currentTime));
            //set 11
            String buatstand = new BuatStandNumber().standnumber();
            networkReq.set(11, buatstand);
            networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
            networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, 1);
            networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
            networkReq.set(18, "5131");
            networkReq.set(32, "000114");
            networkReq.set(37, "000000000000");
            //set 41
            String isi41 = "0001001";
            networkReq.set(41, isi41);
            String isi45 = "1001:DEVICE_ID:ACTIVATION_CODE";
            networkReq.set(45, isi45);
            //set 46
            String isi46 = "310:20000000:1001:tono:DEVICE_ID";
            networkReq.set(46, isi46);
            //set 4
            networkReq.set(4, "000000000000");
            //set 49
            networkReq.set(49, "360");
            String isi57 = "user_id&password&    POSTPAID   ";
            networkReq.set(57, isi57);
            String isi58 = "isi58a:isi58b:isi58c";
            networkReq.set(58, isi58);
            //set 61
            networkReq.set(61, "Tono/192.168.3.94");
            InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = onguh1.read(buffer)) != -1) {
                result.write(buffer, 0, length);
            }
            String onguh = result.toString("UTF-8");
            networkReq.set(62, onguh);
            //set 63
            networkReq.set(63, "120000");
            String isi48 = (hasil[i] + "000000000000").substring(0, 12);
            String isi47 = isi48 + "-PLN POSTPAID-PLN POSTPAID-120000-kota-kdacc-jmltrx";
            networkReq.set(47, isi47);
            networkReq.set(48, isi48);

            if (!isoMux.isConnected()) {
                isoMux.getConnect();
            }
            ISORequest req = new ISORequest(networkReq);
            isoMux.queue(req);
            // The request is logged after the reply arrives, because queue has already sent it.
            ISOMsg reply = req.getResponse(45000);
            System.out.println("Req [" + new String(networkReq.pack()) + "]");
            logISOMsg(networkReq);
            if (reply != null) {

                System.out.println("Res [" + new String(reply.pack()) + "]");
                logISOMsg(reply);
                if (reply.getString(39).equals("00")) {
                    System.out.println("sukses");
                    String str4ri = reply.getString(4);
                    String str48ri = reply.getString(48);
                    String[] potong48 = str48ri.split("(?<=[|])");
                    for (int l = 0; l < potong48.length; l++) {
                        System.out.println(potong48[l]);
                    }
                    String idpel = potong48[0].replace("|", "");
                    String nama = potong48[1].replace("|", "");
                    String jmlbln = potong48[2].replace("|", "");
                    periode = potong48[3].replace("|", "");
                    String rptag = potong48[4].replace("|", "");
                    String admin = potong48[5].replace("|", "");
                    String tottag = potong48[6];
                    String jumlahbulanbayar1 = jmlbln.substring(0, 2);
                    long jumlahbulanbayar_a = Long.parseLong(jumlahbulanbayar1);
                    // Same cap of 4 months as in Pay().
                    if (jumlahbulanbayar_a >= 4) {
                        jumlahbulanbayar = 4;
                    } else {
                        jumlahbulanbayar = jumlahbulanbayar_a;
                    }
                }

                if (reply.getString(39).equals("00")) {
                    ISOMsg reqpay = (ISOMsg) reply.clone();
                    reqpay.setMTI("0200");
                    reqpay.set(3, "170000");
                    reqpay.unset(39);
                    //set 47
                    isi47a = isi48 + "-PLN POSTPAID-PLN POSTPAID-120000-kota-kdacc-" + jumlahbulanbayar;
                    reqpay.set(47, isi47a);
                    System.out.println("Reqpay [" + new String(reqpay.pack()) + "]");
                    logISOMsg(reqpay);
                    ISORequest req1 = new ISORequest(reqpay);
                    System.out.print("kirim paymen.....\n ");
                    isoMux.queue(req1);
                    // Waits up to 40 seconds for the payment reply.
                    respay = req1.getResponse(40000);
                    System.out.println("Respay [" + new String(respay.pack()) + "]");
                    logISOMsg(respay);
                    String str39rp = respay.getString(39);
                    // Each known code shows a fixed dialog; an unknown code shows the code
                    // together with the field 58 text from the reply.
                    switch (str39rp) {
                        case "10":
                            JOptionPane.showMessageDialog(null, "Saldo tidak cukup");
                            break;
                        case "02":
                            JOptionPane.showMessageDialog(null, "Koneksi Putus");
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
                        case "50":
                            JOptionPane.showMessageDialog(null, " validasi(50)");
                            break;
                        case "20":
                            JOptionPane.showMessageDialog(null, "Gagal Insert (20)");
                            break;
                        case "30":
                            JOptionPane.showMessageDialog(null, "Gagal Insert (30)");
                            break;
                        case "70":
                            JOptionPane.showMessageDialog(null, "Gagal stand (70)");
                            break;
                        case "00":
                            String str4rp = respay.getString(4);
                            String str48rp = respay.getString(48);
                            String str57rp = respay.getString(57);
                            respay.getString(58);
                            // Only a 00 payment prints, always through the dot-matrix receipt,
                            // whatever Login.bacasetprinter holds.
                            cetakStrukDotMatrik();
                            break;
                        default:
                            String str58rp = respay.getString(58);
                            JOptionPane.showMessageDialog(null, "Respon ( " + str39rp + " ) " + str58rp);
                            break;
                    }
                }
            } else {
                System.out.println("Time out");
            }
            // One-second pause between IDs.
            Thread.sleep(1000);
        }
        isoMux.terminate();
    }

    /**
     * Builds one receipt from respay covering every bill in it. The receipt is shown in
     * FmCetakResiPlnPostpaid and written to a timestamped rkoltiv file, without being printed. The
     * RP TAG line sums the per-bill amount-plus-fee pieces.
     */
    private void cetakStruk_backup() throws IOException, BadLocationException {
        String nblth = "";
        int startRepeat2 = 0;
        int startRepeat3 = 0;
        int startRepeat4 = 0;
        int startRepeat5 = 0;
        int startRepeat6 = 0;
        String nstandawal = "";
        String nstandakhir = "";
        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        int intnrptag_admin = 0;
        String standakhirbanget = "";
        String str4rp = respay.getString(4);
        String str46rp = respay.getString(46);
        String str48rp = respay.getString(48);
        String str57rp = respay.getString(57);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        SimpleDateFormat detiknow = new SimpleDateFormat("ddMMyyyyHHmmssa");
        long price = Long.parseLong(respay.getString(4));
        long Tot_pmt = Long.parseLong(respay.getString(28));
        // Field 48 layout of the payment reply after '|' splitting: 0 is Outstanding, 1 is
        // Bill_status (number of bills in this reply), 2 is ID, 3 is name, 4 is Segmen_pelanggan,
        // 5 is daya, 6 is Tlp_upj, 7 is total admin, 8 is total to pay, 9 is Swref, 10 is the info
        // lines. From index 11 come six pieces per bill.
        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
            System.out.println(potong48pay[i]);
        }
        String Outstanding = potong48pay[0].replace("|", "");
        int jmldendaan = Integer.parseInt(Outstanding);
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
        String[] potongInfo = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
            System.out.println(potongInfo[i]);
        }
        String info1 = potongInfo[0].replace("~", "");
        String info2 = potongInfo[1].replace("~", "");
        String info3 = potongInfo[2];

        int jmlbilbayar = Integer.parseInt(Bill_status);

        // Reads each bill's six-piece group: period, start reading, end reading, amount, fee and
        // amount-plus-fee. startRepeat moves by 6 per bill, so with two bills the groups sit at
        // 11–16 and 17–22. If there are fewer pieces than Bill_status announces,
        // ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < jmlbilbayar; i++) {
            String blth = potong48pay[startRepeat].replace("|", "");
            nblth = nblth + blth + " ;";
            startRepeat2 = startRepeat + 1;
            String standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";
            startRepeat3 = startRepeat2 + 1;
            String standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir = nstandakhir + standakhir + ";";
            startRepeat4 = startRepeat3 + 1;
            String rptag = potong48pay[startRepeat4].replace("|", "");
            nrptag = nrptag + rptag + ";";
            startRepeat5 = startRepeat4 + 1;
            String rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";
            startRepeat6 = startRepeat5 + 1;
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            // Here the running sum takes the amount-plus-fee pieces, and it must fit in an int.
            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);
            startRepeat = startRepeat6 + 1;
        }

        // The meter line shows the first bill's start reading and the last bill's end reading;
        // with two bills that is stanpertama[0] and stanakir[1].
        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {
            System.out.println(stanpertama[i]);
        }
        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {
            System.out.println(stanakir[i]);
        }
        int d = jmlbilbayar - 1;
        standakhirbanget = stanakir[d].replace(";", ".");

        // Months still owed after this payment: outstanding months minus bills paid, e.g. 5 - 2 =
        // 3.
        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        String space = "                           ";
        String space1 = "               ";
        String space2 = "            ";
        String space3 = "      ";
        // The period line drops only the final ';' of the joined list, so periods "A" and "B" show
        // as "A ;B ".
        String DTampilanpraPlnpostpaid = "Nama Agen : " + MenuUtama.namaagen + ""
                + "\nNo.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + ""
                + "\n\n                 STRUK PEMBAYARAN TAGIHAN LISTRIK"
                + "\n\nIDPEL                        : " + idpel + ""
                + "\nNAMA                         : " + nama + ""
                + "\nTARIF/DAYA                   : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + ""
                + "\nBL/TH                        : " + nblth.substring(0, nblth.length() - 1) + ""
                + "\nSTAND METER                  : " + stanawal.trim() + "-" + standakhirbanget.trim() + ""
                + "\nRP TAG PLN                   : Rp. " + (space1 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_admin)).length()) + ""
                + "\nTOTAL BIAYA ADMIN            : " + (space1 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + ""
                + "\n"
                + "\nTOTAL BAYAR                  : " + (space1 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + ""
                + "\n"
                + "\n     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     "
                + "\nREF NUMBER                   : " + Swref + ""
                + "\n"
                + "\n             " + info1 + ""
                + "\n                  " + info2 + ""
                + "\n                      " + info3 + " " + Tlp_upj + ""
                + "\n                             TERIMA KASIH "
                + "\n"
                + "\nNo.Trx : " + str46rp.substring(0, 7) + "     Tanggal: " + tglnow.format(waktuSekarang)
                + "\n";
        long a = Long.parseLong(respay.getString(28));
        // Shows the composed receipt text in its own frame before the file copy is written.
        JFrame p = new FmCetakResiPlnPostpaid(DTampilanpraPlnpostpaid);
        p.setVisible(true);
        //cetak txt
        BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + detiknow.format(waktuSekarang) + ".txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " ");
        out.write("\n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "");
        out.write("\n");
        out.write("\n");
        out.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK  ");
        out.write("\n");
        out.write("\n");
        out.write("IDPEL              : " + idpel + "");
        out.write("\n");
        out.write("NAMA               : " + nama + "");
        out.write("\n");
        out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "");
        out.write("\n");
        out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "");
        out.write("\n");
        out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "");
        out.write("\n");
        // Right-aligns the formatted amount in 15 columns. For "125.000" (7 characters), the
        // 22-character padded string is cut from 7 to 22, leaving 8 spaces and then the amount. An
        // amount longer than 15 characters loses its leading characters.
        out.write("RP TAG PLN         : Rp. " + (space1 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_admin)).length()) + "");
        out.write("\n");
        out.write("NO REF             : " + Swref + "");
        out.write("\n");
        out.write("\n");
        out.write("  PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       ");
        out.write("\n");
        out.write("\n");
        out.write("BIAYA ADMIN       : Rp. " + (space1 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "");
        out.write("\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. " + (space1 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     ");
        out.write("\n");
        out.write("                          TERIMA KASIH ");
        out.write("\n");
        out.write("           " + info1 + "");
        out.write("\n");
        out.write("                 " + info2 + "");
        out.write("\n");
        out.write("                      " + info3 + " ");
        out.write("\n");
        out.write("\n");
        // The transaction line takes the first 10 characters of field 46, so a shorter field 46
        // throws StringIndexOutOfBoundsException; the on-screen text above takes only the first 7.
        out.write("No.Trx : " + str46rp.substring(0, 10) + "");
        out.write("\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "");
        out.write("\n");
        out.flush();
        out.close();
        File txt = new File("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
    }

    /**
     * Appends one Deskjet receipt for the current respay to the writer passed in by Pay(). The
     * caller owns and closes that writer; this method only flushes it.
     */
    private void cetakStruk(BufferedWriter outdeskjet) throws IOException, BadLocationException {
        String nblth = "";
        int startRepeat2 = 0;
        int startRepeat3 = 0;
        int startRepeat4 = 0;
        int startRepeat5 = 0;
        int startRepeat6 = 0;
        String nstandawal = "";
        String nstandakhir = "";
        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        int intnrptag_admin = 0;
        String standakhirbanget = "";
        String str4rp = respay.getString(4);
        String str46rp = respay.getString(46);
        String str48rp = respay.getString(48);
        String str57rp = respay.getString(57);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        SimpleDateFormat detiknow = new SimpleDateFormat("ddMMyyyyHHmmssa");
        long price = Long.parseLong(respay.getString(4));
        long Tot_pmt = Long.parseLong(respay.getString(28));
        // Field 46 of the reply is split after each '-'. The first and third pieces feed the
        // No.Trx line as nostruk and koagn, so field 46 needs at least two dashes.
        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String kdagen1 = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");

        String[] potong48pay = str48rp.split("(?<=[|])");
        // Same field 48 layout as in cetakStruk_backup.
        for (int i = 0; i < potong48pay.length - 6; i++) {
            System.out.println(potong48pay[i]);
        }
        String Outstanding = potong48pay[0].replace("|", "");
        int jmldendaan = Integer.parseInt(Outstanding);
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
        String[] potongInfo = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
            System.out.println(potongInfo[i]);
        }
        String info1 = potongInfo[0].replace("~", "");
        String info2 = potongInfo[1].replace("~", "");
        String info3 = potongInfo[2];

        int jmlbilbayar = Integer.parseInt(Bill_status);

        for (int i = 0; i < jmlbilbayar; i++) {
            String blth = potong48pay[startRepeat].replace("|", "");
            nblth = nblth + blth + " ;";
            startRepeat2 = startRepeat + 1;
            String standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";
            startRepeat3 = startRepeat2 + 1;
            String standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir = nstandakhir + standakhir + ";";
            startRepeat4 = startRepeat3 + 1;
            String rptag = potong48pay[startRepeat4].replace("|", "");
            nrptag = nrptag + rptag + ";";
            startRepeat5 = startRepeat4 + 1;
            String rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";
            startRepeat6 = startRepeat5 + 1;
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            // Here the running sum takes the plain bill amounts, so the RP TAG line shows the
            // bills without fees.
            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag);
            startRepeat = startRepeat6 + 1;
        }

        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {
            System.out.println(stanpertama[i]);
        }
        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {
            System.out.println(stanakir[i]);
        }
        int d = jmlbilbayar - 1;
        standakhirbanget = stanakir[d].replace(";", ".");

        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        // Centers a heading in a 68-column line by using half the leftover width as leading
        // spaces; the 32-character heading gets (68 - 32) / 2 = 18 spaces.
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";//68 spasi
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
        // The 59-character statement gets (68 - 59) / 2 = 4 spaces, because integer division drops
        // the odd column.
        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";//68 spasi
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        // "TERIMA KASIH" (12 characters) gets (68 - 12) / 2 = 28 spaces.
        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";//68 spasi
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        // The two info lines are centered the same way. An info line longer than 68 characters
        // makes the difference negative, and substring then throws.
        String space682 = "                                                                    ";//68 spasi
        int space2 = space682.length();
        int info2panjang = info1.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

        String space683 = "                                                                    ";//68 spasi
        int space3 = space683.length();
        int info3panjang = info2.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);
        String space15 = "               ";
        String space80 = "                                                                                ";//80 spasi
        // Both branches write the same receipt, except that the outstanding-months line appears
        // only when months remain after this payment.
        if (sisatunggakaninteger > 0) {
            outdeskjet.write("Nama Agen : " + MenuUtama.namaagen + " ");
            outdeskjet.write("\n");
            outdeskjet.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("" + hasilbelahstringjudul + judul + "");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("IDPEL              : " + idpel + "");
            outdeskjet.write("\n");
            outdeskjet.write("NAMA               : " + nama + "");
            outdeskjet.write("\n");
            outdeskjet.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "");
            outdeskjet.write("\n");
            outdeskjet.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "");
            outdeskjet.write("\n");
            outdeskjet.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "");
            outdeskjet.write("\n");
            // Same 15-column right alignment as in cetakStruk_backup: a 7-character amount gets 8
            // leading spaces.
            outdeskjet.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_admin)).length()) + "");
            outdeskjet.write("\n");
            outdeskjet.write("NO REF             : " + Swref + "");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("" + hasilbelahstringket1 + ket1 + "");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     ");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("" + hasilbelahstring2Space + info1 + "");
            outdeskjet.write("\n");
            outdeskjet.write("" + hasilbelahstring3Space + info2 + "");
            outdeskjet.write("\n");
            outdeskjet.write("                      " + info3 + "");
            outdeskjet.write("\n");
            outdeskjet.write("" + hasilbelahstringSpace + tagthank + "");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            // The No.Trx line is built from the field 46 pieces; nostruk "123" and koagn "45" give
            // "CA/123:45".
            outdeskjet.write("No.Trx : CA/" + nostruk + ":" + koagn + "");
            outdeskjet.write("\n");
            outdeskjet.write("Tanggal: " + tglnow.format(waktuSekarang) + "");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            // The dashed line separates consecutive receipts in the shared Deskjet file.
            outdeskjet.write("- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - ");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            // Flushes after each receipt, so the file already holds every receipt written so far
            // if a later row throws.
            outdeskjet.flush();
        } else {
            outdeskjet.write("Nama Agen : " + MenuUtama.namaagen + " ");
            outdeskjet.write("\n");
            outdeskjet.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("" + hasilbelahstringjudul + judul + "");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("IDPEL              : " + idpel + "");
            outdeskjet.write("\n");
            outdeskjet.write("NAMA               : " + nama + "");
            outdeskjet.write("\n");
            outdeskjet.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "");
            outdeskjet.write("\n");
            outdeskjet.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "");
            outdeskjet.write("\n");
            outdeskjet.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "");
            outdeskjet.write("\n");
            outdeskjet.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_admin)).length()) + "");
            outdeskjet.write("\n");
            outdeskjet.write("NO REF             : " + Swref + "");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("" + hasilbelahstringket1 + ket1 + "");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("" + hasilbelahstring2Space + info1 + "");
            outdeskjet.write("\n");
            outdeskjet.write("" + hasilbelahstring3Space + info2 + "");
            outdeskjet.write("\n");
            outdeskjet.write("                      " + info3 + "");
            outdeskjet.write("\n");
            outdeskjet.write("" + hasilbelahstringSpace + tagthank + "");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("No.Trx : CA/" + nostruk + ":" + koagn + "");
            outdeskjet.write("\n");
            outdeskjet.write("Tanggal: " + tglnow.format(waktuSekarang) + "");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - ");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.flush();
        }
    }

    /**
     * Writes one dot-matrix receipt for respay into its own timestamped rkoltiv file and sends
     * that file to cetakdos.cresi. Parsing and layout match cetakStruk, but the date line has no
     * weekday.
     */
    private void cetakStrukDotMatrik() throws IOException, BadLocationException {
        String nblth = "";
        int startRepeat2 = 0;
        int startRepeat3 = 0;
        int startRepeat4 = 0;
        int startRepeat5 = 0;
        int startRepeat6 = 0;
        String nstandawal = "";
        String nstandakhir = "";
        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        int intnrptag_admin = 0;
        String standakhirbanget = "";
        String str4rp = respay.getString(4);
        String str46rp = respay.getString(46);
        String str48rp = respay.getString(48);
        String str57rp = respay.getString(57);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        SimpleDateFormat detiknow = new SimpleDateFormat("ddMMyyyyHHmmssa");
        long price = Long.parseLong(respay.getString(4));
        long Tot_pmt = Long.parseLong(respay.getString(28));

        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String kdagen1 = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");

        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
            System.out.println(potong48pay[i]);
        }
        String Outstanding = potong48pay[0].replace("|", "");
        int jmldendaan = Integer.parseInt(Outstanding);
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
        String[] potongInfo = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
            System.out.println(potongInfo[i]);
        }
        String info1 = potongInfo[0].replace("~", "");
        String info2 = potongInfo[1].replace("~", "");
        String info3 = potongInfo[2];

        int jmlbilbayar = Integer.parseInt(Bill_status);

        for (int i = 0; i < jmlbilbayar; i++) {
            String blth = potong48pay[startRepeat].replace("|", "");
            nblth = nblth + blth + " ;";
            startRepeat2 = startRepeat + 1;
            String standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";
            startRepeat3 = startRepeat2 + 1;
            String standakhir = potong48pay[startRepeat3].replace("|", "");
            // Here the end readings are joined with " ;", and each amount is stored in nrptag
            // already formatted; the RP TAG sum below still adds the raw amounts.
            nstandakhir = nstandakhir + standakhir + " ;";
            startRepeat4 = startRepeat3 + 1;
            String rptag = potong48pay[startRepeat4].replace("|", "");
            nrptag = nrptag + CustomFormat(rptag) + " ;";
            startRepeat5 = startRepeat4 + 1;
            String rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";
            startRepeat6 = startRepeat5 + 1;
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag);
            startRepeat = startRepeat6 + 1;
        }

        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {
            System.out.println(stanpertama[i]);
        }
        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {
            System.out.println(stanakir[i]);
        }
        int d = jmlbilbayar - 1;
        standakhirbanget = stanakir[d].replace(";", ".");

        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        long a = Long.parseLong(respay.getString(28));

        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";//68 spasi
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";//68 spasi
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";//68 spasi
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";//68 spasi
        int space2 = space682.length();
        int info2panjang = info1.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

        String space683 = "                                                                    ";//68 spasi
        int space3 = space683.length();
        int info3panjang = info2.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);
        // The branches differ only in the outstanding-months line and in how many blank lines
        // close the file.
        if (sisatunggakaninteger > 0) {
            //cetak txt
            BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + detiknow.format(waktuSekarang) + ".txt"));
            String space15 = "               ";
            String space80 = "                                                                                ";//80 spasi
            out.write("Nama Agen : " + MenuUtama.namaagen + " ");
            out.write("\n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("" + hasilbelahstringjudul + judul + "");
            out.write("\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "");
            out.write("\n");
            out.write("NAMA               : " + nama + "");
            out.write("\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "");
            out.write("\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "");
            out.write("\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "");
            out.write("\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_admin)).length()) + "");
            out.write("\n");
            out.write("NO REF             : " + Swref + "");
            out.write("\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "");
            out.write("\n");
            out.write("\n");
            out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "");
            out.write("\n");
            out.write("\n");
            out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     ");
            out.write("\n");
            out.write("\n");
            out.write("" + hasilbelahstring2Space + info1 + "");
            out.write("\n");
            out.write("" + hasilbelahstring3Space + info2 + "");
            out.write("\n");
            out.write("                      " + info3 + "");
            out.write("\n");
            out.write("" + hasilbelahstringSpace + tagthank + "");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : CA/" + nostruk + ":" + koagn + "");
            out.write("\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "");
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
            File txt = new File("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
            // The file is handed to cetakdos.cresi by name only after it has been closed, so the
            // printer receives the complete receipt.
            cetakdos.cresi("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");

        } else {
            //cetak txt
            BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + detiknow.format(waktuSekarang) + ".txt"));
            String space15 = "               ";
            String space80 = "                                                                                ";//80 spasi
            out.write("Nama Agen : " + MenuUtama.namaagen + " ");
            out.write("\n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("" + hasilbelahstringjudul + judul + "");
            out.write("\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "");
            out.write("\n");
            out.write("NAMA               : " + nama + "");
            out.write("\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "");
            out.write("\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "");
            out.write("\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "");
            out.write("\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_admin)).length()) + "");
            out.write("\n");
            out.write("NO REF             : " + Swref + "");
            out.write("\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "");
            out.write("\n");
            out.write("\n");
            out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "");
            out.write("\n");
            out.write("\n");
            out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("" + hasilbelahstring2Space + info1 + "");
            out.write("\n");
            out.write("" + hasilbelahstring3Space + info2 + "");
            out.write("\n");
            out.write("                      " + info3 + "");
            out.write("\n");
            out.write("" + hasilbelahstringSpace + tagthank + "");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : CA/" + nostruk + ":" + koagn + "");
            out.write("\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "");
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
            File txt = new File("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
            cetakdos.cresi("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
        }
    }

    /**
     * Writes one dot-matrix receipt per bill in respay instead of one per payment. Each bill's
     * period, readings, amount and amount-plus-fee get their own page; the admin fee is split
     * evenly, and the outstanding-months line appears on every page.
     */
    private void cetakStrukDotMatrikPerlembar() throws IOException, BadLocationException {
        String nblth = "";
        int startRepeat2 = 0;
        int startRepeat3 = 0;
        int startRepeat4 = 0;
        int startRepeat5 = 0;
        int startRepeat6 = 0;
        String nstandawal = "";
        String nstandakhir = "";
        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        int intnrptag_admin = 0;
        String standakhirbanget = "";
        String str4rp = respay.getString(4);
        String str46rp = respay.getString(46);
        String str48rp = respay.getString(48);
        String str57rp = respay.getString(57);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        SimpleDateFormat detiknow = new SimpleDateFormat("ddMMyyyyHHmmssa");
        long price = Long.parseLong(respay.getString(4));
        long Tot_pmt = Long.parseLong(respay.getString(28));

        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String kdagen1 = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");

        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
        }
        String Outstanding = potong48pay[0].replace("|", "");
        int jmldendaan = Integer.parseInt(Outstanding);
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
        String[] potongInfo = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
        }
        String info1 = potongInfo[0].replace("~", "");
        String info2 = potongInfo[1].replace("~", "");
        String info3 = potongInfo[2];

        int jmlbilbayar = Integer.parseInt(Bill_status);

        // Per-bill admin fee by integer division: 5000 over 2 bills gives 2500, over 3 bills 1666
        // with the remainder dropped. Zero bills throws ArithmeticException.
        int biayaadmin = Integer.parseInt(totadmin) / (jmlbilbayar);

        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";//68 spasi
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";//68 spasi
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";//68 spasi
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";//68 spasi
        int space2 = space682.length();
        int info2panjang = info1.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

        String space683 = "                                                                    ";//68 spasi
        int space3 = space683.length();
        int info3panjang = info2.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

        // Uses the same six-piece groups as the other receipt methods, but each pass builds,
        // writes and prints a complete receipt for that one bill.
        for (int i = 0; i < jmlbilbayar; i++) {
            String blth = potong48pay[startRepeat].replace("|", "");
            startRepeat2 = startRepeat + 1;
            String standawal = potong48pay[startRepeat2].replace("|", "");
            startRepeat3 = startRepeat2 + 1;
            String standakhir = potong48pay[startRepeat3].replace("|", "");
            startRepeat4 = startRepeat3 + 1;
            String rptag = potong48pay[startRepeat4].replace("|", "");
            startRepeat5 = startRepeat4 + 1;
            String rpadmin = potong48pay[startRepeat5].replace("|", "");
            startRepeat6 = startRepeat5 + 1;
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");
            // The total line is this bill's own amount-plus-fee piece.
            int TtlBayar_plusAdmin = Integer.parseInt(rptag_admin);
            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);
            startRepeat = startRepeat6 + 1;

            int d = jmlbilbayar - 1;
            int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
            String sisatunggakan = String.valueOf(sisatunggakaninteger);

            long a = Long.parseLong(respay.getString(28));

            //cetak txt
            BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + blth + "" + detiknow.format(waktuSekarang) + ".txt"));
            String space15 = "               ";
            String space80 = "                                                                                ";//80 spasi
            out.write("Nama Agen : " + MenuUtama.namaagen + " ");
            out.write("\n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("" + hasilbelahstringjudul + judul + "");
            out.write("\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "");
            out.write("\n");
            out.write("NAMA               : " + nama + "");
            out.write("\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "");
            out.write("\n");
            out.write("BL/TH              : " + blth + "");
            out.write("\n");
            // The meter line uses this bill's own start and end readings.
            out.write("STAND METER        : " + standawal.trim() + "-" + standakhir.trim() + "");
            out.write("\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(rptag)).substring(CustomFormat(rptag).length(), 15 + CustomFormat(rptag).length()) + "");
            out.write("\n");
            out.write("NO REF             : " + Swref + "");
            out.write("\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "");
            out.write("\n");
            out.write("\n");
            out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(String.valueOf(biayaadmin))).substring(CustomFormat(String.valueOf(biayaadmin)).length(), 15 + CustomFormat(String.valueOf(biayaadmin)).length()) + "");
            out.write("\n");
            out.write("\n");
            out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(String.valueOf(TtlBayar_plusAdmin))).substring(CustomFormat(String.valueOf(TtlBayar_plusAdmin)).length(), 15 + CustomFormat(String.valueOf(TtlBayar_plusAdmin)).length()) + "");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     ");
            out.write("\n");
            out.write("\n");
            out.write("" + hasilbelahstring2Space + info1 + "");
            out.write("\n");
            out.write("" + hasilbelahstring3Space + info2 + "");
            out.write("\n");
            out.write("                      " + info3 + "");
            out.write("\n");
            out.write("" + hasilbelahstringSpace + tagthank + "");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : CA/" + nostruk + ":" + koagn + "");
            out.write("\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "");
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
            File txt = new File("rkoltiv" + blth + "" + detiknow.format(waktuSekarang) + ".txt");
            cetakdos.cresi("rkoltiv" + blth + "" + detiknow.format(waktuSekarang) + ".txt");

        }
    }

    /**
     * Prints the MTI and every field present from 1 up to the highest field set. An ISOException
     * while reading is printed, and the closing line is still written.
     */
    private static void logISOMsg(ISOMsg msg) {
        System.out.println("----ISO MESSAGE-----");
        try {
            System.out.println("  MTI : " + msg.getMTI());
            for (int i = 1; i <= msg.getMaxField(); i++) {
                if (msg.hasField(i)) {
                    System.out.println("    Field-" + i + " : " + msg.getString(i));
                }
            }
        } catch (ISOException e) {
            e.printStackTrace();
        } finally {
            System.out.println("--------------------");
        }
    }

    /**
     * Removes rows from the last index down, so each removal leaves the indexes still to be
     * removed unchanged.
     */
    public void cleanTable() {
        int baris = tabelRinciantrxkol.getRowCount();
        for (int a = baris - 1; a >= 0; a--) {
            tabelRinciantrxkol.removeRow(a);
            System.out.print(a);
        }
    }

    /**
     * Builds an empty ten-column model and a new table on scrollPane, with fixed column widths.
     */
    public void tabelrinciantrxKol() {
        tabelRinciantrxkol = new DefaultTableModel();
        tabelRinciantrxkol.addColumn("No");
        tabelRinciantrxkol.addColumn("IDPEL");
        tabelRinciantrxkol.addColumn("NAMA");
        tabelRinciantrxkol.addColumn("JML BULAN");
        tabelRinciantrxkol.addColumn("PERIODE");
        tabelRinciantrxkol.addColumn("RP TAG");
        tabelRinciantrxkol.addColumn("ADMIN");
        tabelRinciantrxkol.addColumn("Total Tagihan");
        tabelRinciantrxkol.addColumn("CETAK");
        tabelRinciantrxkol.addColumn("RESPON STATUS");
        jTableRespon = new ModifyTable();
        jTableRespon.setModel(tabelRinciantrxkol);
        scrollPane.setViewportView(jTableRespon);
        jTableRespon.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableRespon.getColumnModel().getColumn(0).setPreferredWidth(5);
        jTableRespon.getColumnModel().getColumn(1).setPreferredWidth(50);
        jTableRespon.getColumnModel().getColumn(2).setPreferredWidth(200);
        jTableRespon.getColumnModel().getColumn(3).setPreferredWidth(50);
        jTableRespon.getColumnModel().getColumn(4).setPreferredWidth(200);
        jTableRespon.getColumnModel().getColumn(5).setPreferredWidth(200);
        jTableRespon.getColumnModel().getColumn(6).setPreferredWidth(200);
        jTableRespon.getColumnModel().getColumn(7).setPreferredWidth(200);
        jTableRespon.getColumnModel().getColumn(8).setPreferredWidth(200);
        jTableRespon.getColumnModel().getColumn(9).setPreferredWidth(200);
    }

    /**
     * Rebuilds the model and table from rtrx with the menu headers. The new table replaces the
     * previous one in jScrollPane2, so jTableRespon and tabelRinciantrxkol must be read again
     * after each call.
     */
    public void tabelrinciantrxKolbaru() {
        tabelRinciantrxkol = new DefaultTableModel(rtrx, menu);
        jTableRespon = new ModifyTable();
        jTableRespon.setModel(tabelRinciantrxkol);
        jTableRespon.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Cells use 14-point text in 20-pixel rows, and the header uses 12-point text.
        jTableRespon.setFont(new Font("SansSerif", Font.PLAIN, 14));
        jTableRespon.getTableHeader().setFont(new Font("SansSerif", Font.PLAIN, 12));//Untuk header
        jTableRespon.setRowHeight(20);//Untuk ukuran row
        jTableRespon.getColumnModel().getColumn(0).setPreferredWidth(40);
        jTableRespon.getColumnModel().getColumn(1).setPreferredWidth(110);
        jTableRespon.getColumnModel().getColumn(2).setPreferredWidth(150);
        jTableRespon.getColumnModel().getColumn(3).setPreferredWidth(90);
        // Column 3 uses the tengah renderer, and columns 5 to 7 use the kanan renderer.
        jTableRespon.getColumnModel().getColumn(3).setCellRenderer(tengah);
        jTableRespon.getColumnModel().getColumn(4).setPreferredWidth(150);
        jTableRespon.getColumnModel().getColumn(5).setPreferredWidth(70);
        jTableRespon.getColumnModel().getColumn(5).setCellRenderer(kanan);
        jTableRespon.getColumnModel().getColumn(6).setPreferredWidth(70);
        jTableRespon.getColumnModel().getColumn(6).setCellRenderer(kanan);
        jTableRespon.getColumnModel().getColumn(7).setPreferredWidth(100);
        jTableRespon.getColumnModel().getColumn(7).setCellRenderer(kanan);
        jTableRespon.getColumnModel().getColumn(8).setPreferredWidth(50);
        jTableRespon.getColumnModel().getColumn(9).setPreferredWidth(150);
        jScrollPane2.setViewportView(jTableRespon);
    }
    /**
     * Components created in initComponents; the handlers switch their enabled state and text.
     */
    private javax.swing.JButton bbayar;
    private javax.swing.JButton cektagihan;
    private javax.swing.JButton jButtonHitungcentang;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabelKonter;
    private javax.swing.JLabel jLabeljml;
    private javax.swing.JLabel jLabeltotal;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JLabel jTTLIDPEL;
    private javax.swing.JButton jambildataidpel;
    private javax.swing.JButton jcetak;
    private javax.swing.JButton jkeluar;
    private javax.swing.JButton jkeluar1;
    private javax.swing.JButton jsavetoxl;
    private javax.swing.JProgressBar progressBar;
    private javax.swing.JProgressBar Progress;

    /**
     * Counts down from 60 each time it runs; inquiryAndPay schedules it every 1000 ms on the
     * Timer's thread. After reaching zero it keeps showing 0.
     */
    class tampilkanWaktuMundur extends TimerTask {

        int detik = 60;

        public void run() {
            if (detik > 0) {
                jLabelKonter.setText(String.valueOf(detik));
                detik--;
            } else {
                jLabelKonter.setText("0");
            }
        }
    }

    /**
     * Counts up by one on each run, starting at 1.
     */
    class tampilkanWaktuMaju extends TimerTask {

        int detik = 1;

        public void run() {
            if (detik > 0) {
                jLabelKonter.setText(String.valueOf(detik));
                detik++;
            } else {
                jLabelKonter.setText("0");
            }
        }
    }

    /**
     * Recomputes the count and total of rows whose column 8 equals true, reading column 7 with
     * dots removed; checked totals "125000" and "300.000" give 2 rows and "425.000". It returns
     * early if no inquiry has built the table yet. The labels are written only inside the loop, so
     * with no checked row they keep their previous text.
     */
    public void actionPerformed(java.awt.event.MouseEvent e) {
        if (hasil == null || jTableRespon == null) {
            return;
        }
        int l = 0;
        jmltag_cekpluspilih = 0;
        // The loop runs over hasil.length, the ID count of the last inquiry, which equals the
        // table's row count.
        for (int i = 0; (i < hasil.length); i++) {
            String jmlrptag = jTableRespon.getValueAt(i, 7).toString();
            Object cekygmaudicetak = jTableRespon.getValueAt(i, 8);
            System.out.println(jmlrptag.toString());
            if (cekygmaudicetak.equals(true)) {
                l++;
                long totaltagcek = Integer.parseInt(jmlrptag.replace(".", ""));
                jmltag_cekpluspilih = jmltag_cekpluspilih + totaltagcek;
                jLabeljml.setText(String.valueOf(l));
                jLabeltotal.setText(CustomFormat(String.valueOf(jmltag_cekpluspilih)));
            }
        }
    }

    /**
     * Runs Pay() off the event thread; done() runs back on the event thread afterwards.
     */
    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

        @Override
        protected void done() {
            try {
                // get() rethrows any exception from Pay() wrapped in ExecutionException, which is
                // logged; the spinner stops in every case.
                if (get() != null) {
                    System.out.print("done get() ok coyyyy.....\n ");
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(KolektiveARAPlnPost.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(KolektiveARAPlnPost.class.getName()).log(Level.SEVERE, null, ex);
            }
            progressBar.setIndeterminate(false);
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            Pay();
            return respay;
        }
    }

    /**
     * Opens a channel through KonekPort, reads the chosen file again and runs inquiry() off the
     * event thread.
     */
    private class WorkerLoopInq extends SwingWorker<ISOMsg, Void> {

        ISOMUX isoMuxPay;

        @Override
        protected void done() {
            try {
                if (get() != null) {
                    System.out.print("Inq done get() ok coyyyy.....\n ");
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(KolektiveARAPlnPost.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(KolektiveARAPlnPost.class.getName()).log(Level.SEVERE, null, ex);
                // A failed inquiry logs the cause, puts the buttons back in the pre-inquiry state
                // and shows the cause, so Cek Tagihan can be run again.
                belumInq();
                JOptionPane.showMessageDialog(null, "Inquiry gagal: " + ex.getCause());
            }
            progressBar.setIndeterminate(false);
            Progress.setIndeterminate(false);
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            KonekPort kmp = new KonekPort();
            // The mux is created here and handed to inquiry(), which starts it and terminates it.
            isoMuxPay = new ISOMUX(kmp.OpenChanel());
            // Reads f again, so the inquiry uses the file's content at this moment, not the
            // content counted when it was picked.
            String[] hasil_kolek = param.fileRead(f);
            inquiry(hasil_kolek, isoMuxPay);
            return resinq;
        }

    }

    /**
     * Writes the table model as tab-separated text: a header line of column names, then one line
     * per row, each cell followed by a tab. The path is the save-dialog choice plus ".xls". A null
     * cell throws in toString, and the export stops in the catch block.
     */
    private void exportToExcel(JTable table, File file) {
        JFileChooser chooser = new JFileChooser();
        chooser.setCurrentDirectory(new File("[B]export_output/excel[/B]"));
        int retrival = chooser.showSaveDialog(null);
        if (retrival == JFileChooser.APPROVE_OPTION) {
            try {
                TableModel tableModel = table.getModel();
                FileWriter fOut = new FileWriter(new File(chooser.getSelectedFile() + ".xls"));

                for (int i = 0; i < tableModel.getColumnCount(); i++) {
                    fOut.write(tableModel.getColumnName(i) + "\t");
                }
                fOut.write("\n");
                for (int i = 0; i < tableModel.getRowCount(); i++) {
                    for (int j = 0; j < tableModel.getColumnCount(); j++) {
                        fOut.write(tableModel.getValueAt(i, j).toString() + "\t");
                    }
                    fOut.write("\n");
                }
                fOut.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same tab-separated export as exportToExcel, except that a null cell is written as empty
     * text and a failure is shown to the user.
     */
    private void exportToExcelke2(JTable table, File file) {
        JFileChooser chooser = new JFileChooser();

        chooser.setCurrentDirectory(new File("[B]export_output/excel[/B]"));
        int retrival = chooser.showSaveDialog(null);
        if (retrival == JFileChooser.APPROVE_OPTION) {
            try {
                TableModel tableModel = table.getModel();
                FileWriter fOut = new FileWriter(new File(chooser.getSelectedFile() + ".xls"));

                for (int i = 0; i < tableModel.getColumnCount(); i++) {
                    fOut.write(tableModel.getColumnName(i) + "\t");
                    System.out.println(tableModel.getColumnName(i));
                }
                fOut.write("\n");
                for (int i = 0; i < tableModel.getRowCount(); i++) {
                    for (int j = 0; j < tableModel.getColumnCount(); j++) {
                        Object value = tableModel.getValueAt(i, j);
                        // Failed inquiry rows have a null number cell, which this check writes as
                        // empty text.
                        fOut.write((value == null ? "" : value.toString()) + "\t");
                        System.out.println(value);
                    }
                    fOut.write("\n");
                }
                fOut.close();
            } catch (Exception e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(null, "Gagal menyimpan file: " + e);
            }
        }
    }

    /**
     * The same export as exportToExcel, but with ".txt" appended to the chosen path.
     */
    private void exportToTxT(JTable table, File file) {
        JFileChooser chooser = new JFileChooser();
        chooser.setCurrentDirectory(new File("[B]export_output/excel[/B]"));
        int retrival = chooser.showSaveDialog(null);
        if (retrival == JFileChooser.APPROVE_OPTION) {
            try {
                TableModel tableModel = table.getModel();
                FileWriter fOut = new FileWriter(new File(chooser.getSelectedFile() + ".txt"));
                for (int i = 0; i < tableModel.getColumnCount(); i++) {
                    fOut.write(tableModel.getColumnName(i) + "\t");
                }
                fOut.write("\n");
                for (int i = 0; i < tableModel.getRowCount(); i++) {
                    for (int j = 0; j < tableModel.getColumnCount(); j++) {
                        fOut.write(tableModel.getValueAt(i, j).toString() + "\t");
                    }
                    fOut.write("\n");
                }
                fOut.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a listener that adds 2 to Progress each time it fires and stops timerpro once the bar
     * reads full, which takes 50 firings from 0 to the default maximum of 100. The listener is
     * only stored in action, and then the frame is disposed.
     */
    private void act() {
        action = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Progress.setValue(Progress.getValue() + 2);//to increment progress bar
                Progress.setStringPainted(true);
                if (Progress.getPercentComplete() == 1.0) //stop the progress timer once the bar is full
                {
                    timerpro.stop();
                }
            }
        };

        this.dispose();
    }
}
