/*
 * Runs a Swing window for paying many postpaid bills in one batch: the operator picks a text file
 * of customer IDs (IDPEL), an inquiry pass sends one jPOS ISO 8583 request per ID on a SwingWorker
 * and fills a ten-column table with a checkbox per row, and a payment pass inquires again and then
 * pays each checked row, making a receipt for each success. The frame holds the state both passes
 * share: f is the chosen file, panjangFile is the inquiry's row count that bounds the payment loop
 * and doubles as the stop flag, rtrx holds the rows the table is built from, and respay holds the
 * latest payment reply that every receipt method parses. The buttons keep the order of the steps:
 * load a file, then Cek Tagihan, then Bayar. Bayar is enabled only after the inquiry has built the
 * table, and the earlier steps are disabled once each one starts. The inquiry also writes the
 * kolpln.txt report that Cetak prints, and Hapus Layar replaces the whole frame with a fresh
 * instance.
 */
package renlatro;

import java.awt.Dimension;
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
import javax.swing.SwingUtilities;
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

/**
 * Form pembayaran kolektif PLN Postpaid: daftar IDPEL dibaca dari file,
 * di-inquiry, lalu yang dicentang dibayar.
 */
public class KolektiveARAPlnPost_tty extends javax.swing.JFrame {
    //screen size

    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Month count put at the end of the payment request's field 47. inquiry sets it from each
     * successful reply with no limit, while Pay and inquiryAndPay recompute it for the row being
     * paid and cap it at 4, so the value sent comes from that row's own inquiry reply. Being
     * static, it is shared by every instance of this frame, including the one hapuslayar opens.
     */
    private static long jumlahbulanbayar = 0;
    /**
     * Field 47 of the latest payment request: the padded IDPEL, fixed product text, Login.ppost (a
     * literal in inquiryAndPay) and the capped month count. It is static like jumlahbulanbayar, so
     * it outlives a Hapus Layar reset.
     */
    private static String isi47a;

    /**
     * Creates new form KolektiveARAPlnPost_tty
     */
    public KolektiveARAPlnPost_tty() {
        // initComponents must come first: it ends with pack(), which gives the frame the width and
        // height that the centring below depends on.
        initComponents();
        // Centres the frame as half the screen size minus half the frame size; for a 1366×768
        // screen and a 1000×600 frame the top-left corner lands at (183, 84).
        setLocation(((UM.width / 2) - (this.getWidth() / 2)), ((UM.height / 2) - (this.getHeight() / 2)));
        new ImageIcon("../arapospay/IconMLOARA.png");
        // Starts in the pre-inquiry button state, with Bayar off until an inquiry has built the
        // table.
        belumInq();
    }

    /**
     * Clears the count and total labels and resets the buttons. It then disposes this frame and
     * shows a new instance, so every instance field (file, table, sums, panjangFile) starts over,
     * while the static jumlahbulanbayar and isi47a carry across. Disposing does not cancel a
     * worker that is still running for the old frame.
     */
    public void hapuslayar() {
        jLabeljml.setText("");
        jLabeltotal.setText("");
        //awal layar
        cektagihan.setEnabled(true);
        bbayar.setEnabled(false);
        jambildataidpel.setEnabled(true);
        Progress.setIndeterminate(false);
        dispose();
        KolektiveARAPlnPost_tty kole = new KolektiveARAPlnPost_tty();
        kole.setVisible(true);
    }

    //quiery belum mulai
    private void belumInq() {
        // State before any inquiry: loading a file and Cek Tagihan are available and Bayar is off,
        // because Pay reads its rows from the table that only an inquiry builds.
        // WorkerLoopInq.done also calls this to reopen these steps when an inquiry fails.
        cektagihan.setEnabled(true);
        jsavetoxl.setEnabled(true);
        jcetak.setEnabled(true);
        bbayar.setEnabled(false);
        jkeluar.setEnabled(true);
        jambildataidpel.setEnabled(true);
    }

    //sudah quiery 
    private void sudahInq() {
        // Once an inquiry starts, Cek Tagihan and Ambil Data are off, so the list cannot change
        // and cannot be inquired twice. Bayar stays off until the inquiry has built the table.
        cektagihan.setEnabled(false);
        jsavetoxl.setEnabled(true);
        jcetak.setEnabled(true);
        bbayar.setEnabled(false);
        jkeluar.setEnabled(true);
        jambildataidpel.setEnabled(false);
    }

    /**
     * State after Bayar is confirmed: Bayar, Cek Tagihan and Ambil Data all go off, so this frame
     * cannot start a second payment run from its buttons. Save, Cetak and Keluar stay usable.
     * Starting over takes Hapus Layar, which opens a new frame.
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
     * Sum of the totals from every "00" inquiry reply. inquiry adds to it and does not reset it,
     * and a new frame starts it at zero. It feeds jLabeltotal and the TOTAL line of the kolpln.txt
     * report.
     */
    private long jmltag_cekplus;
    /**
     * Sum of column 7 over the checked rows. actionPerformed(MouseEvent) rebuilds it from zero on
     * each Hitung click.
     */
    private long jmltag_cekpluspilih;
    /**
     * Scratch values for the row being processed in inquiry. Each switch branch fills them, and
     * the shared block after the switch copies them into rtrx[i], so every outcome leaves a
     * complete row.
     */
    private String RCSTATUS, idpel = "",
            tottag = "", nama = "", jmlbln = "", rptag = "", admin = "";
    /**
     * Status text chosen from the payment reply's field 39. Only the "00" branch copies it into
     * the table's status column.
     */
    private String RCSTATUSpayment;
    /**
     * java.util.Timer that inquiryAndPay creates for each ID to drive the countdown label. Pay
     * cancels it at the end when it is set.
     */
    private Timer timer;
    /**
     * respay is the latest payment reply and the message every receipt method parses. A receipt
     * must therefore be built before the next row's payment overwrites it, which is why Pay calls
     * the receipt method inside the same row's success branch.
     */
    private ISOMsg respay, resinq;
    private String periode = "";
    private JCheckBox cekbox;
    private WorkerLoop workerLoop;
    private WorkerLoopInq WorkerLoopInq;
    /**
     * The IDPEL array of the last inquiry. actionPerformed(MouseEvent) loops over its length, so
     * Hitung needs an inquiry to have run and the table to hold at least that many rows.
     */
    String[] hasil;
    /**
     * One chooser for the whole frame, so a second Ambil Data opens in the folder of the previous
     * pick.
     */
    private JFileChooser chooser = new JFileChooser();
    /**
     * File chosen by Ambil Data. WorkerLoopInq reads it again when the inquiry starts, and inquiry
     * puts its name into the report header, so it must be set before Cek Tagihan.
     */
    private File f;
    /**
     * Stopped by inquiry and by the act() listener once Progress reports 100%.
     */
    javax.swing.Timer timerpro;
    ActionListener action;
    private int time = 0;
    /**
     * Row count of the last inquiry, read by Pay; the value -1 doubles as the stop signal from
     * Keluar.
     */
    int panjangFile = 0;

    /**
     * Builds the window. The upper panel holds the file button, the labels for the file name and
     * ID count, and the action buttons. The lower panel holds jScrollPane2, which later receives
     * the results table, together with the Hitung button, the count and total labels, the counter
     * label and progressBar. Each listener forwards to one handler method, and pack() at the end
     * fixes the size that the constructor centres.
     */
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

        // Closing disposes just this frame instead of exiting the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Without a title bar or window buttons, Keluar is the frame's own way to close. Keluar
        // also sets the stop flag that running loops check.
        setUndecorated(true);

        jPanel1.setBackground(new java.awt.Color(153, 204, 255));

        cektagihan.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        cektagihan.setMnemonic('c');
        cektagihan.setText("Cek Tagihan");
        cektagihan.setToolTipText("Cek Tagihan");
        cektagihan.setOpaque(false);
        // These anonymous listeners only forward to the named handler methods, so behaviour
        // changes belong in the handlers.
        cektagihan.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cektagihanActionPerformed(evt);
            }
        });

        bbayar.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        bbayar.setMnemonic('b');
        bbayar.setText("Bayar");
        bbayar.setToolTipText("Bayar");
        bbayar.setOpaque(false);
        bbayar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bbayarActionPerformed(evt);
            }
        });

        jsavetoxl.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jsavetoxl.setMnemonic('s');
        jsavetoxl.setText("Save To Exel");
        jsavetoxl.setToolTipText("Save");
        jsavetoxl.setOpaque(false);
        jsavetoxl.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jsavetoxlActionPerformed(evt);
            }
        });

        jkeluar.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jkeluar.setMnemonic('k');
        jkeluar.setText("Keluar");
        jkeluar.setToolTipText("Keluar");
        jkeluar.setOpaque(false);
        jkeluar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jkeluarActionPerformed(evt);
            }
        });

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("PRODUK PLN POSTPAID ke Dua");

        jambildataidpel.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jambildataidpel.setMnemonic('a');
        jambildataidpel.setText("AMBIL DATA IDPEL");
        jambildataidpel.setToolTipText("Ambil Idpel");
        jambildataidpel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jambildataidpelActionPerformed(evt);
            }
        });

        jTTLIDPEL.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N

        Progress.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // The instruction shown to the operator matches Pay, which skips any row whose checkbox in
        // column 8 is cleared.
        jLabel3.setText("Hapus tanda Centang untuk tidak jadi bayar");
        jLabel3.setToolTipText("");

        jcetak.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jcetak.setMnemonic('c');
        jcetak.setText("Cetak");
        jcetak.setToolTipText("Cetak List");
        jcetak.setOpaque(false);
        jcetak.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jcetakActionPerformed(evt);
            }
        });

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N

        jkeluar1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jkeluar1.setMnemonic('k');
        jkeluar1.setText("Hapus Layar");
        jkeluar1.setToolTipText("Hapus Layar");
        jkeluar1.setOpaque(false);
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

        // GroupLayout needs every component in both the horizontal and the vertical group; leaving
        // one out of either group throws when the layout is computed.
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
                .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 211, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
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

        jScrollPane2.setFont(new java.awt.Font("Tahoma", 0, 24)); // NOI18N

        jButtonHitungcentang.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonHitungcentang.setMnemonic('h');
        jButtonHitungcentang.setText("Hitung Ttl Bayar");
        jButtonHitungcentang.setToolTipText("Hitung");
        jButtonHitungcentang.setOpaque(false);
        jButtonHitungcentang.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButtonHitungcentangMouseClicked(evt);
            }
        });

        jLabeljml.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabeljml.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabeljml.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        jLabeltotal.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabeltotal.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabeltotal.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        jLabelKonter.setBackground(new java.awt.Color(255, 255, 255));
        jLabelKonter.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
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
                        .addGap(47, 47, 47))))
        );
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
                    .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 975, Short.MAX_VALUE)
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

        // Sizes the frame to the layouts' preferred sizes. The constructor's centring uses the
        // result.
        pack();
    }

    /**
     * Asks for confirmation, then switches to the in-progress button state before starting the
     * worker, so a second click cannot start another inquiry. Closing the dialog returns neither
     * YES nor NO and does nothing. If no file has been chosen, the worker fails, and its done()
     * shows the error and restores the buttons.
     */
    private void cektagihanActionPerformed(java.awt.event.ActionEvent evt) {
        //INQUIERY
        int ketikinq = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan Inquery Tagihan? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketikinq == JOptionPane.YES_OPTION) {
            sudahInq();
            WorkerLoopInq = new WorkerLoopInq();
            WorkerLoopInq.execute();

        } else if (ketikinq == JOptionPane.NO_OPTION) {
            return;
        }
    }

    /**
     * Exports the results table through a save dialog: the path is the dialog's choice plus
     * ".xls", not the File passed here. Before any inquiry jTableRespon is null, and the export's
     * own catch prints the resulting exception.
     */
    private void jsavetoxlActionPerformed(java.awt.event.ActionEvent evt) {
        exportToExcelke2(jTableRespon, new File("DataTable.xls"));
    }

    private void jkeluarActionPerformed(java.awt.event.ActionEvent evt) {
        // The loops in inquiry and Pay check panjangFile against -1, so this ends a running loop
        // before its next IDPEL.
        panjangFile = -1;
        // Clearing this field does not cancel the SwingWorker. A running inquiry ends only through
        // the panjangFile check, and its finally block still closes the report and the mux.
        WorkerLoopInq = null;
        // The frame goes away at once. A worker waiting on a request keeps running until that
        // reply or timeout and the next loop check.
        dispose();
    }

    /**
     * Confirms, locks the buttons, and starts a WorkerLoop that runs Pay. Pay walks the table
     * built by the inquiry, which is why this button is enabled only by inquiry's final update on
     * the event thread.
     */
    private void bbayarActionPerformed(java.awt.event.ActionEvent evt) {
        Progress.setIndeterminate(false);
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            sudahPay();
            // A payment worker from an earlier click that has not finished is cancelled with
            // cancel(true), which interrupts its thread, before the new worker starts.
            if (workerLoop != null) {
                if (!workerLoop.isDone()) {
                    workerLoop.cancel(true);
                    workerLoop = null;
                }
            }
            // Spins until WorkerLoop.done stops it, whether Pay succeeded or failed.
            progressBar.setIndeterminate(true);
            workerLoop = new WorkerLoop();
            workerLoop.execute();

        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }

    /**
     * Here the file is only stored and counted. Its lines are read again when the inquiry starts,
     * so edits to the file made between these two steps reach the inquiry. If the dialog is
     * cancelled, f keeps its earlier value and that file is counted again.
     */
    private void jambildataidpelActionPerformed(java.awt.event.ActionEvent evt) {
        int jes = chooser.showOpenDialog(this);
        if (jes == JFileChooser.APPROVE_OPTION) {
            f = chooser.getSelectedFile();
            jLabel2.setText("Nama File : " + f.getPath());
        }
        try {
            String[] jmlIdpel = param.fileRead(f);
            // The count shown is the array length, which is also the number of table rows the
            // inquiry will build.
            jTTLIDPEL.setText("Total IDPEL : " + jmlIdpel.length);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(KolektiveARAPlnPost_tty.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(KolektiveARAPlnPost_tty.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Delegates to this class's actionPerformed(MouseEvent), which recounts the checked rows and
     * their total.
     */
    private void jButtonHitungcentangMouseClicked(java.awt.event.MouseEvent evt) {
        actionPerformed(evt);
    }

    /**
     * Prints kolpln.txt, the report the last inquiry wrote to the working directory, using the
     * printer type in Login.bacasetprinter: "Dotmatrix" goes to cetakdos.cresi and "Deskjet" to
     * cetakwin.CetakResiWin. Before any inquiry in this run the file may be absent or left from an
     * earlier run.
     */
    private void jcetakActionPerformed(java.awt.event.ActionEvent evt) {
        int ketikinq = JOptionPane.showConfirmDialog(null, "Apakah akan Cetak Tagihan? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketikinq == JOptionPane.YES_OPTION) {
            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                try {
                    cetakdos.cresi("kolpln.txt");
                } catch (IOException ex) {
                    Logger.getLogger(KolektiveARAPlnPost_tty.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                cetakwin c = new cetakwin();
                try {
                    c.CetakResiWin("kolpln.txt");
                } catch (BadLocationException ex) {
                    Logger.getLogger(FmCetakResiBpjsCu.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                // For any other printer setting nothing is printed; only this message appears.
                JOptionPane.showMessageDialog(null, "Cetak SUKSES dan Printer belum terhubung, Silahkan CU ");
            }
        } else if (ketikinq == JOptionPane.NO_OPTION) {
            return;
        }
    }

    private void jkeluar1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * hapuslayar first disposes this frame and opens a new one. cleanTable then empties this old
     * frame's table model, which exists only after a table has been built, because the model field
     * starts null.
     */
    private void jkeluar1MouseClicked(java.awt.event.MouseEvent evt) {
        hapuslayar();
        cleanTable();
    }

    // Variables declaration - do not modify   
    private javax.swing.JProgressBar Progress;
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
    // End of variables declaration

    public static void main(String args[]) {
        /*
         * Set the Nimbus look and feel
         */
        try {
            // Uses Nimbus when it is installed; otherwise the default look and feel stays. Each
            // failure is logged and startup continues.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(KolektiveARAPlnPost_tty.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(KolektiveARAPlnPost_tty.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(KolektiveARAPlnPost_tty.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(KolektiveARAPlnPost_tty.class.getName()).log(Level.SEVERE, null, ex);
        }

        /*
         * Create and display the form
         */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new KolektiveARAPlnPost_tty().setVisible(true);
            }
        });
    }

    /**
     * Formats a numeric string as a whole number with German symbols, where the grouping separator
     * is a dot: "1250000" becomes "1.250.000". The pattern has no fraction digits, so "1234.5"
     * rounds half-even to "1.234". A null, empty or non-numeric string throws from Double.valueOf.
     * Other code removes these dots before parsing amounts back.
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

    /**
     * Runs on WorkerLoopInq's background thread. For each IDPEL it sends one request through
     * isoMux, sorts the reply by field 39, and fills row i of rtrx; successful rows are also
     * written to the kolpln.txt report. After the loop it hands the totals and the table build to
     * the event thread, where Bayar is enabled. Exceptions reach WorkerLoopInq.done.
     */
    private void inquiry(String[] data_kolek, ISOMUX isoMux) throws FileNotFoundException,
            IOException,
            ISOException,
            NoSuchAlgorithmException,
            InterruptedException {
        // Kept for actionPerformed(MouseEvent), which loops over this array's length when it
        // recounts checked rows.
        hasil = data_kolek;

        Packagercek packager = new Packagercek();

        // The mux needs its own running thread before requests are queued. The finally block below
        // terminates it.
        new Thread(isoMux).start();

        final ISOMsg networkReq = new ISOMsg();
        // The report names the collector after the chosen file's name.
        String namakolektor = f.getName();
        String Lapp = "LAPORAN KOLEKTIVE PLN";
        String tglap = new SimpleDateFormat("ddMMyyyy").format(new Date());
        String kdagenp = Login.kodeagen;

        // Overwrites kolpln.txt in the working directory on each inquiry; Cetak prints this file.
        BufferedWriter out = new BufferedWriter(new FileWriter("kolpln.txt"));
        try {
        out.write("LAPORAN : " + Lapp + "  \nNAMA KOLEKTOR : " + namakolektor + "\n"
                + "TANGGAL : " + tglap + " \n"
                + "AGEN    : " + kdagenp + " \n\n"
                + " NO    IDPEL                  NAMA                 BL/TH                    JML TAGIHAN \n"
                + "======================================================================================= \n");

        // Pay later uses this count as its loop bound over the table rows, so the payment pass
        // covers the rows built here.
        panjangFile = data_kolek.length;
        // One row per IDPEL and one column per entry of menu. tabelrinciantrxKolbaru builds the
        // table model from this array.
        rtrx = new Object[panjangFile][10];

        // n counts successes: it rises for each ID and drops back in every non-"00" branch and on
        // timeout. The No column therefore numbers only successful rows. For three IDs where the
        // second fails, the rows get No 1, blank and 2, and jLabeljml shows 2.
        int n = 0;
        String m = "";
        // Keluar sets panjangFile to -1, which stops this loop before the next IDPEL. Otherwise
        // one request goes out per line of the file.
        for (int i = 0; i < panjangFile && panjangFile != -1; i++) {
            // The bar is scaled to 98 of its default 0–100 range. For 4 IDs the step is 24.5 and
            // the values are 24, 49, 73 and 98, so with these values the 100% check after the loop
            // does not pass.
            double intervalnya = 98.0 / panjangFile;
            Progress.setValue((int) ((i + 1) * intervalnya));
            Progress.setStringPainted(true);
            n++;
            // Live success count, which includes the current ID until its reply says otherwise.
            jLabelKonter.setText(String.valueOf(n));
            // The same ISOMsg is reused for every ID. Each field is set again on each pass, so no
            // value from the previous ID survives into the next request.
            networkReq.setMTI("0200");
            networkReq.set(3, "380000");
            networkReq.set(4, "000000000000");
            Date currentTime = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            // Field 7 is the transmission time in GMT as MMddHHmmss; fields 12 and 13 below use
            // the local time and date.
            networkReq.set(7, sdf.format(currentTime));
            // A fresh trace number for field 11. BuatOngguh below is fed this same value together
            // with field 46, so field 62 is tied to both and must be rebuilt if either one
            // changes.
            String buatstand = new BuatStandNumber().standnumber();
            networkReq.set(11, buatstand);
            networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
            networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, 1);
            // Field 15 carries tomorrow's MMdd. Calendar.add carries over month and year, so on a
            // month's last day it reads as the 1st of the next month.
            networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
            networkReq.set(18, "5131");
            networkReq.set(32, "000114");
            networkReq.set(37, "000000000000");
            // Field 41 is MenuUtama.kdagen with three zeros in front.
            String isi41 = "000" + MenuUtama.kdagen;
            networkReq.set(41, isi41);

            String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
            StringXORer xtr = new StringXORer();
            // Field 45 is MenuUtama.kdagen, deviceid and kodeaktiva joined by colons and encoded
            // by StringXORer with the first 12 characters of Login.pasword. If Login.pasword is
            // shorter than 12 characters, substring throws and the inquiry ends.
            networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
            String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
            // Field 46 joins MenuUtama.nostruk, saldo, kdagen, useridagen and deviceid with
            // colons; it is also one of the inputs to field 62.
            networkReq.set(46, isi46);

            networkReq.set(49, "360");
            String isi57 = "user_id&password&" + "    POSTPAID   ";
            networkReq.set(57, isi57);

            String isi58 = "isi58a" + ":" + "isi58b" + ":" + "isi58c";
            networkReq.set(58, isi58);

            networkReq.set(61, MenuUtama.ipadd);
            InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;

            // Reads the whole stream from BuatOngguh, 1 KB at a time, and decodes it as UTF-8 for
            // field 62.
            while ((length = onguh1.read(buffer)) != -1) {
                result.write(buffer, 0, length);
            }
            String onguh = result.toString("UTF-8");
            networkReq.set(62, onguh);

            networkReq.set(63, Login.ppost);

            // Field 48 is the IDPEL padded on the right with zeros and cut to 12 characters:
            // "12345678" becomes "123456780000", and a 14-character ID keeps only its first 12.
            String isi48 = (hasil[i] + "000000000000").substring(0, 12);
            // Field 47 reuses the padded ID. In its payment request Pay puts the month count where
            // the trailing "jmltrx" text stands here.
            String isi47 = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + Login.ppost + "-kota-kdacc-jmltrx";
            networkReq.set(47, isi47);

            networkReq.set(48, isi48);

            // Connects on demand when the mux's channel is not connected.
            if (!isoMux.isConnected()) {
                isoMux.getConnect();
            }

            ISORequest req = new ISORequest(networkReq);
            isoMux.queue(req);
            // Waits up to 45 seconds. A null reply means nothing arrived in that time; the row
            // then keeps its own IDPEL with no bill.
            ISOMsg reply = req.getResponse(45000);
            if (reply != null) {
                String str39ri = reply.getString(39);
                // Switching on a null String throws NullPointerException, so a reply without field
                // 39 ends the inquiry with an error rather than marking the row failed.
                switch (str39ri) {
                    // Every non-"00" code, like the default branch, blanks the bill fields, puts
                    // the file's own IDPEL and a total of "0" in the row, takes this ID back out
                    // of n, and sets a status text. Codes 10 and 89 say the current month's bill
                    // is not yet available, 14 a wrong IDPEL, 88 already paid, 16 shows the padded
                    // ID, and the rest show "TRANSAKSI GAGAL".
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
                        // MM is the local month at the moment the reply is handled.
                        RCSTATUS = "TAGIHAN BULAN " + new SimpleDateFormat("MM").format(new Date()) + " [ BULAN BERJALAN] BELUM TERSEDIA (10)";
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
                        // For code 16 the status column shows the zero-padded 12-character ID that
                        // was sent in field 48.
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
                    // Only "00" yields a payable row. It parses the name, period and amounts from
                    // field 48 and the month count from field 58, adds the total to
                    // jmltag_cekplus, and writes the report line.
                    case "00": {
                        RCSTATUS = "Belum Lunas";
                        System.out.println("sukses");
                        String str4ri = reply.getString(4);
                        String str48ri = reply.getString(48);

                        //potong template
                        String[] potong48 = str48ri.split("(?<=[|])");
                        for (int l = 0; l < potong48.length; l++) {
                        }
                        String pipenya = potong48[0];//POS 0
                        String idpelnya = potong48[1];//POS 1
                        // Splitting on ':' the same way makes piece 1 the text after the first
                        // colon: "k:v|" gives "k:" and "v|", and the value becomes "v". Text
                        // without a colon throws here.
                        String[] idpelnya48 = idpelnya.split("(?<=[:])");
                        for (int l = 0; l < idpelnya48.length; l++) {
                        }
                        idpelnya48[0].replace("|", "");
                        idpel = idpelnya48[1].replace("|", "").trim();

                        String namanya = potong48[2].replace("|", "");//POS 2
                        String[] namanya48 = namanya.split("(?<=[:])");
                        for (int l = 0; l < namanya48.length; l++) {
                        }
                        namanya48[0].replace("|", "");
                        nama = namanya48[1].replace("|", "").trim();

                        String str58ri = reply.getString(58);

                        // Field 58 is split after each '-': "a-3-b" gives "a-", "3-" and "b", so
                        // piece 1 with its dash removed, "3", is the month count. A field 58
                        // without a dash throws.
                        String[] potong58 = str58ri.split("(?<=[-])");

                        for (int h = 0; h < potong58.length; h++) {
                        }
                        potong58[0].replace("-", "");

                        jmlbln = potong58[1].replace("-", "");

                        String periodenya = potong48[4].replace("|", "");//POS ke 4
                        String[] periodenya48 = periodenya.split("(?<=[:])");
                        for (int l = 0; l < periodenya48.length; l++) {
                        }
                        periodenya48[0].replace("|", "");
                        periode = periodenya48[1].replace("|", "").trim();

                        // Each amount piece drops its first 20 characters, then the '|', the
                        // grouping dots and the surrounding spaces: 20 leading characters followed
                        // by "  1.250.000|" give "1250000". A piece shorter than 20 characters
                        // throws StringIndexOutOfBoundsException.
                        rptag = potong48[5].substring(20, potong48[5].length()).replace("|", "").replace(".","").trim();//POS ke 5 
                        admin = potong48[6].substring(20, potong48[6].length()).replace("|", "").replace(".","").trim();//POS ke 6
                        tottag = potong48[7].substring(20, potong48[7].length()).replace("|", "").replace(".","").trim();//POS ke 7 

                        //menghitung jumlah bulan bayar
                        jumlahbulanbayar = Long.parseLong(jmlbln);
                        // parseInt runs before the value is widened to long, so a total above
                        // 2,147,483,647 or one with non-digit characters throws
                        // NumberFormatException and ends the inquiry.
                        long totaltag = Integer.parseInt(tottag);
                        jmltag_cekplus += totaltag;

                        // No is the running success count, so successful rows are numbered 1, 2, 3
                        // without gaps.
                        String no = String.valueOf(n);
                        rtrx[i][0] = no;
                        rtrx[i][1] = idpel;
                        rtrx[i][2] = nama;
                        rtrx[i][3] = jmlbln;
                        rtrx[i][4] = periode;
                        rtrx[i][5] = rptag.replace(".", "");
                        rtrx[i][6] = admin.replace(".", "");
                        rtrx[i][7] = tottag;
                        // Column 8 is the CETAK checkbox; Pay and Hitung act on the rows whose
                        // value is true.
                        rtrx[i][8] = true;
                        rtrx[i][9] = RCSTATUS;

                        String space20 = "                    ";
                        String space15 = "               ";
                        String space12 = "            ";
                        String space6 = "      ";

                        // Fixed-width report line. Each value is padded with spaces and then cut:
                        // No to 6, IDPEL to 12, name and period to 20, and the formatted total to
                        // 15. "3" becomes "3" plus five spaces, and longer names are truncated.
                        out.write((no + space6).substring(0, 6) + " " + (idpel.trim() + space12).substring(0, 12) + "          " + (nama + space20).substring(0, 20) + "  " + (periode + space20).substring(0, 20) + "          "
                                + (CustomFormat(tottag) + space15).substring(0, 15) + "\n");

                        out.write("\n");
                        break;
                    }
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
                // No reply within the wait is handled like a failure code: the fields are blanked,
                // the count is undone and the status is "TRANSAKSI GAGAL".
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

            // Shared write for every outcome: it repeats the "00" branch's values and fills in
            // failed rows. Failed rows are also marked true in column 8, so Pay sends an inquiry
            // for them unless the box is cleared. Column 0 stays null for failed rows, which the
            // table shows as blank.
            rtrx[i][1] = idpel;
            rtrx[i][2] = nama;
            rtrx[i][3] = jmlbln;
            rtrx[i][4] = periode;
            rtrx[i][5] = rptag;
            rtrx[i][6] = admin;
            rtrx[i][7] = tottag;
            rtrx[i][8] = true;
            rtrx[i][9] = RCSTATUS;

        }
        if (Progress.getPercentComplete() == 1.0) {
            timerpro.stop();
        }
        // Copied into a final local so the Runnable below can read it.
        final int jmlSukses = n;
        // The labels and the new table are set on the event thread. Bayar is enabled here, once
        // the rows it will read exist.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                jLabeljml.setText(String.valueOf(jmlSukses));
                jLabeltotal.setText(CustomFormat(String.valueOf(jmltag_cekplus)));
                tabelrinciantrxKolbaru();
                bbayar.setEnabled(true);
            }
        });

        // The report total is the running jmltag_cekplus, formatted with dots.
        out.write("======================================================================================= \n");
        out.write("TOTAL  :                                                                        " + CustomFormat(String.valueOf(jmltag_cekplus)) + "\n");

        out.flush();
        } finally {
            // Reached on every exit, including when a row throws, so the report file is closed and
            // the mux that WorkerLoopInq opened is terminated.
            out.close();
            isoMux.terminate();
        }
        File file = new File("kolpln.txt");
        // Reached only when the loop ends without an exception, including when Keluar stopped it
        // early.
        JOptionPane.showMessageDialog(null, "Inquiry Sudah Selesai");
        System.out.println("inquiry selesai rekkkkkkkkk: "
        );

    }

    //fungsi payment
    private void Pay() throws FileNotFoundException,
            IOException,
            ISOException,
            NoSuchAlgorithmException, BadLocationException,
            InterruptedException {
        //PAYMENT
        Packagercek packager = new Packagercek();
        // A separate channel and mux from the inquiry's, started here and terminated in the
        // finally block.
        KonekPort kmp = new KonekPort();
        ISOMUX isoMux = new ISOMUX(kmp.OpenChanel());
        new Thread(isoMux).start();

        ISOMsg networkReq = new ISOMsg();
        jLabelKonter.setText(String.valueOf(0));
        // rtrx is replaced with an empty array of the same size. The visible table keeps its own
        // copy of the inquiry data, so this pass changes only the status cells written below.
        rtrx = new Object[panjangFile][10];

        int m = 0;
        String idpelkolek = "";
        // plnkoltiv.txt is overwritten at the start of each run; every Deskjet receipt of the run
        // is appended through this writer.
        BufferedWriter outdeskjet = new BufferedWriter(new FileWriter("plnkoltiv.txt"));
        try {

        // panjangFile comes from the inquiry, so the table must hold that many rows; getValueAt on
        // column 8 outside the model throws and ends the run.
        for (int i = 0; i < panjangFile && panjangFile != -1; i++) {

            try {
                // If reading column 1 fails, the message appears and idpelkolek keeps the previous
                // row's value, or "" on the first row.
                idpelkolek = jTableRespon.getValueAt(i, 1).toString();
            } catch (Exception e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(null, "List Data IDPEL tidak boleh Kosong pada saat payment/bayar");
            }
            // equals(true) compares the cell against Boolean.TRUE; a null cell throws
            // NullPointerException.
            Object cekygmaudicetak = jTableRespon.getValueAt(i, 8);//JANGAN DI HAPUS
            System.out.println(idpelkolek.toString());

            // Unchecked rows send nothing, skip the pause and leave the counter label unchanged.
            if (cekygmaudicetak.equals(true)) {
                m++;

                // Same inquiry fields as in inquiry, now with the IDPEL taken from the table
                // instead of the file.
                networkReq.setMTI("0200");
                networkReq.set(3, "380000");

                Date currentTime = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                networkReq.set(7, sdf.format(currentTime));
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

                String isi41 = "000" + MenuUtama.kdagen;
                networkReq.set(41, isi41);

                String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
                StringXORer xtr = new StringXORer();
                networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));

                String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
                networkReq.set(46, isi46);

                // The order of the set calls does not matter; jPOS packs the message by field
                // number.
                networkReq.set(4, "000000000000");

                networkReq.set(49, "360");

                String isi57 = "user_id&password&" + "    POSTPAID   ";
                networkReq.set(57, isi57);

                String isi58 = "isi58a" + ":" + "isi58b" + ":" + "isi58c";
                networkReq.set(58, isi58);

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

                networkReq.set(63, Login.ppost);

                // Same zero-padding to 12 characters as in inquiry, applied to the table's IDPEL.
                String isi48 = (idpelkolek + "000000000000").substring(0, 12);
                String isi47 = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + Login.ppost + "-kota-kdacc-jmltrx";
                networkReq.set(47, isi47);

                networkReq.set(48, isi48);

                if (!isoMux.isConnected()) {
                    isoMux.getConnect();
                }

                ISORequest req = new ISORequest(networkReq);
                isoMux.queue(req);
                // Waits up to 50 seconds for the inquiry reply.
                ISOMsg reply = req.getResponse(50000);
                System.out.println("Req [" + new String(networkReq.pack()) + "]");
                if (reply != null) {
                    System.out.println("Res [" + new String(reply.pack()) + "]");
                    // A reply without field 39 throws NullPointerException here and stops the run.
                    if (reply.getString(39).equals("00")) {
                        System.out.println("sukses");
                        String str4ri = reply.getString(4);
                        String str48ri = reply.getString(48);

                        String str58ri = reply.getString(58);
                        String[] potong58 = str58ri.split("(?<=[-])");

                        for (int h = 0; h < potong58.length; h++) {
                        }
                        potong58[0].replace("-", "");

                        jmlbln = potong58[1].replace("-", "");

                        //menghitung jumlah bulan bayar, paling banyak 4
                        long jumlahbulanbayar_a = Long.parseLong(jmlbln);
                        // A field 58 of "a-6-b" gives 6 and sends 4; "a-2-b" sends 2.
                        if (jumlahbulanbayar_a >= 4) {
                            jumlahbulanbayar = 4;
                        } else {
                            jumlahbulanbayar = jumlahbulanbayar_a;
                        }

                    }

                    // The payment request is the inquiry reply cloned, so every field the reply
                    // carried goes back in the request. Only the MTI, field 3 and field 47 are
                    // changed, and field 39, the reply's response code, is removed.
                    if (reply.getString(39).equals("00")) {
                        ISOMsg reqpay = (ISOMsg) reply.clone();
                        reqpay.setMTI("0200");
                        reqpay.set(3, "170000");

                        reqpay.unset(39);

                        // For a six-month row this ends in "-4", after the padded ID, the fixed
                        // text and Login.ppost.
                        isi47a = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + Login.ppost + "-kota-kdacc-" + jumlahbulanbayar;
                        reqpay.set(47, isi47a);

                        System.out.println("Reqpay [" + new String(reqpay.pack()) + "]");

                        ISORequest req1 = new ISORequest(reqpay);

                        System.out.print("kirim paymen.....\n ");
                        isoMux.queue(req1);
                        // The receipt methods read this field; it is replaced on every paid row.
                        respay = req1.getResponse(50000);
                        // A missing payment reply prints "Time out" instead of a packed message.
                        System.out.println("Respay [" + (respay == null ? "Time out" : new String(respay.pack())) + "]");

                        // A payment timeout is treated as code "68".
                        String str39rp = respay == null ? "68" : respay.getString(39);
                        // Only the "00" branch writes a status into the table; every other code,
                        // including the timeout's "68", leaves the row showing its inquiry status.
                        switch (str39rp) {
                            case "10":
                                RCSTATUSpayment = "Saldo tidak cukup";
                                break;
                            case "02":
                                break;
                            case "68":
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
                                String str58rp = respay.getString(58);
                                // FungsiUpdateMenuUtama receives the whole successful payment
                                // reply before the receipt is made.
                                FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(respay);
                                fum.update();

                                // Fields 4 and 28 must be numeric: Long.parseLong throws on a
                                // missing or non-numeric value, which stops the run before this
                                // row's status is written.
                                long salahbayar = Long.parseLong(respay.getString(4));
                                long a = Long.parseLong(respay.getString(28));
                                String str = String.valueOf(m);

                                rtrx[i][9] = RCSTATUSpayment;
                                // Writes the status into the visible model at row i, column 9.
                                tabelRinciantrxkol.setValueAt(RCSTATUSpayment, i, 9);

                                // The receipt depends on the printer setting: "Dotmatrix" writes
                                // and prints one file right away, "Deskjet" appends to
                                // plnkoltiv.txt for the form opened at the end, and any other
                                // setting makes no receipt.
                                if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                    cetakStrukDotMatrik_tty();
                                } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                    cetakStruk_tty(outdeskjet);
                                }
                                break;
                            default:
                                String str58ri = respay.getString(58);
                                break;
                        }

                    } else {

                        String str39rp = reply.getString(39);
                    }

                } else {
                    System.out.println("Time out");
                }
                // Shows the zero-based row index of the checked row just processed.
                jLabelKonter.setText(String.valueOf(i));
                System.out.println("IDPEL NOMOR  : " + i);
                // One-second pause after each checked row, so consecutive timestamped Dotmatrix
                // receipt names differ.
                Thread.sleep(1000);

            }

        }
        } finally {
            // Closed after the last row, or when a row throws, since every Deskjet receipt in this
            // run was appended to this writer.
            outdeskjet.close();
            isoMux.terminate();
        }
        // Also reached after Keluar stops the loop, so the collective receipt form opens even if
        // no row was paid.
        File outd = new File("plnkoltiv.txt");
        JFrame p = new FmCetakResiPlnPostpaidKolek("PLN POSTPAID KOLEKTIVE");
        p.setVisible(true);
        // timer is set only by inquiryAndPay.
        if (timer != null) {
            timer.cancel();
        }

    }

    //fungsi cetak Dotmatrik untuk yang bayar 
    private void cetakStrukDotMatrik_tty() throws IOException, BadLocationException {

        String nblth = "";
        int startRepeat = 11;
        int pjgRepeat = 6;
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
        int intnrptag = 0;
        int intnrptag_rpadmin = 0;
        String standakhirbanget = "";
        String str4rp = respay.getString(4);
        String str46rp = respay.getString(46);
        String str48rp = respay.getString(48);
        String str57rp = respay.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        SimpleDateFormat detiknow = new SimpleDateFormat("ddMMyyyyHHmmssa");

        long salahbayar = Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));

        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");

        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        // Pieces 0 and 2 of field 46 form the "CA/x:y" transaction number; a field with fewer than
        // three dash-separated pieces throws.
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String perwakilan = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");

        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
        }
        String Outstanding = potong48pay[0].replace("|", "");
        // Piece 0 must be an integer; the count of remaining months below is derived from it.
        int intent = Integer.parseInt(Outstanding);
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
        // The info text is split on '~' into the three footer lines; fewer than three parts
        // throws.
        String[] potongInfo = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
        }
        String info1 = potongInfo[0].replace("~", "").trim();
        String info2 = potongInfo[1].replace("~", "").trim();
        String info3 = potongInfo[2].trim();

        // tiap bulan tagihan terdiri dari 6 field berurutan mulai index 11
        int jmlbilbayar = Integer.parseInt(Bill_status);
        // The bill count comes from piece 1. For 2 bills the groups are pieces 11–16 and 17–22, so
        // field 48 needs at least 11 + 6×count pieces.
        for (int i = 0; i < jmlbilbayar; i++) {

            String blth = potong48pay[startRepeat].replace("|", "");
            // For two bills nblth ends "x ;y ;"; the receipt later drops only the last character.
            nblth = nblth + blth + " ;";
            startRepeat2 = startRepeat + 1;

            String standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";
            startRepeat3 = startRepeat2 + 1;

            String standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir = nstandakhir + standakhir + ";";
            startRepeat4 = startRepeat3 + 1;

            String rptag = potong48pay[startRepeat4].replace("|", "").replace(";", "");
            nrptag = nrptag + rptag + ";";

            String rptagint = potong48pay[startRepeat4].replace("|", "").replace(";", "");
            // Each bill's amounts are summed with Integer.parseInt, so a non-numeric piece throws.
            intnrptag += Integer.parseInt(rptagint);

            startRepeat5 = startRepeat4 + 1;

            String rpadmin = potong48pay[startRepeat5].replace("|", "").replace(";", "");
            nrpadmin = nrpadmin + rpadmin + ";";
            intnrptag_rpadmin += Integer.parseInt(rpadmin);

            startRepeat6 = startRepeat5 + 1;
            String rptag_admin = potong48pay[startRepeat6].replace("|", "").replace(";", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            intnrptag_admin += Integer.parseInt(rptag_admin);
            startRepeat = startRepeat6 + 1;
        }

        // The meter line joins the first bill's start reading and the last bill's end reading.
        // With a count of zero, d is -1 and the index throws.
        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {
        }
        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {
        }

        int d = jmlbilbayar - 1;
        standakhirbanget = stanakir[d].replace(";", ".");

        // Remaining months = piece 0 minus the count paid: 5 and 2 give 3, which adds the line
        // about the remaining arrears.
        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        // STRING JUDUL
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        // Centring indent is half of (pad length − text length). With a 68-character pad, the
        // 32-character title gets 18 spaces, the 59-character ket1 line gets 4, and "TERIMA KASIH"
        // gets 28.
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = info1.length();
        int selisihpanjang2 = space2 - info2panjang;
        String hasilbelahstring2Space = "";
        // An info line longer than the pad gets no indent instead of a negative substring length.
        if (selisihpanjang2 >= 0) {
            int belahdua2 = selisihpanjang2 / 2;
            int hasilbelah2 = (int) Math.floor(belahdua2);
            hasilbelahstring2Space = space68.substring(0, hasilbelah2);
        } else {
            hasilbelahstring2Space = "";
        }

        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = info2.length();
        int selisihpanjang3 = space3 - info3panjang;
        String hasilbelahstring3Space = "";
        if (selisihpanjang3 >= 0) {
            int belahdua3 = selisihpanjang3 / 2;
            int hasilbelah3 = (int) Math.floor(belahdua3);
            hasilbelahstring3Space = space68.substring(0, hasilbelah3);
        } else {
            hasilbelahstring3Space = "";
        }

        String space15 = "               ";
        String space80 = "                                                                                ";

        // When months remain, the receipt gets the extra arrears line; the else branch writes the
        // same receipt without it.
        if (sisatunggakaninteger > 0) {
            // The name has one-second resolution, so a receipt written in the same second would
            // overwrite this file; Pay's one-second pause keeps its names apart.
            BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + detiknow.format(waktuSekarang) + ".txt"));
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write("\n");
            out.write("" + hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            // parseLong drops leading zeros, so "000900" prints as 900; a non-numeric value
            // throws.
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            // Drops the final ';', so "x ;y ;" prints as "x ;y ".
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");

            // Right-aligns the amount in 15 characters: (15 spaces + s) from index length(s) keeps
            // the last 15 characters, so "1.250.000" gets six leading spaces. A value longer than
            // 15 characters loses its leading characters.
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("" + Swref + "\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN        : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_rpadmin))).substring(CustomFormat(String.valueOf(intnrptag_rpadmin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_rpadmin)).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_admin)).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
            out.write("\n");
            out.write(hasilbelahstring2Space + info1 + "\n");
            out.write(hasilbelahstring3Space + info2 + "\n");
            out.write("                      " + info3 + "\n");
            out.write("" + hasilbelahstringSpace + tagthank + "\n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : " + "CA/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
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
            File outo2 = new File("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
            // Prints the file just written and closed.
            cetakdos.cresi("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
        } else {
            BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + detiknow.format(waktuSekarang) + ".txt"));
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write("\n");
            out.write("" + hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");

            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("" + Swref + "\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN        : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_rpadmin))).substring(CustomFormat(String.valueOf(intnrptag_rpadmin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_rpadmin)).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_admin)).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write(hasilbelahstring2Space + info1 + "\n");
            out.write(hasilbelahstring3Space + info2 + "\n");
            out.write("                      " + info3 + "\n");
            out.write("" + hasilbelahstringSpace + tagthank + "\n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : " + "CA/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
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
            File outo2 = new File("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
            cetakdos.cresi("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
        }
    }

    //fungsi cetak deskjet
    private void cetakStruk_tty(BufferedWriter outdeskjet) throws IOException, BadLocationException {

        String nblth = "";
        int startRepeat = 11;
        int pjgRepeat = 6;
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
        int intnrptag = 0;
        int intnrptag_rpadmin = 0;
        String standakhirbanget = "";
        String str4rp = respay.getString(4);
        String str46rp = respay.getString(46);
        String str48rp = respay.getString(48);
        String str57rp = respay.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        long salahbayar = Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));

        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");

        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String perwakilan = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");

        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
        }
        String Outstanding = potong48pay[0].replace("|", "");
        int intent = Integer.parseInt(Outstanding);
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
        String info1 = potongInfo[0].replace("~", "").trim();
        String info2 = potongInfo[1].replace("~", "").trim();
        String info3 = potongInfo[2].trim();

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

            String rptag = potong48pay[startRepeat4].replace("|", "").replace(";", "");
            nrptag = nrptag + rptag + ";";

            String rptagint = potong48pay[startRepeat4].replace("|", "").replace(";", "");
            intnrptag += Integer.parseInt(rptagint);

            startRepeat5 = startRepeat4 + 1;

            String rpadmin = potong48pay[startRepeat5].replace("|", "").replace(";", "");
            nrpadmin = nrpadmin + rpadmin + ";";
            intnrptag_rpadmin += Integer.parseInt(rpadmin);

            startRepeat6 = startRepeat5 + 1;
            String rptag_admin = potong48pay[startRepeat6].replace("|", "").replace(";", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            intnrptag_admin += Integer.parseInt(rptag_admin);
            startRepeat = startRepeat6 + 1;
        }

        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {
        }
        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {
        }

        int d = jmlbilbayar - 1;
        standakhirbanget = stanakir[d].replace(";", ".");

        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        // STRING JUDUL
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = info1.length();
        int selisihpanjang2 = space2 - info2panjang;
        String hasilbelahstring2Space = "";
        if (selisihpanjang2 >= 0) {
            int belahdua2 = selisihpanjang2 / 2;
            int hasilbelah2 = (int) Math.floor(belahdua2);
            hasilbelahstring2Space = space68.substring(0, hasilbelah2);
        } else {
            hasilbelahstring2Space = "";
        }

        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = info2.length();
        int selisihpanjang3 = space3 - info3panjang;
        String hasilbelahstring3Space = "";
        if (selisihpanjang3 >= 0) {
            int belahdua3 = selisihpanjang3 / 2;
            int hasilbelah3 = (int) Math.floor(belahdua3);
            hasilbelahstring3Space = space68.substring(0, hasilbelah3);
        } else {
            hasilbelahstring3Space = "";
        }

        String space15 = "               ";
        String space80 = "                                                                                ";

        if (sisatunggakaninteger > 0) {

            outdeskjet.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            outdeskjet.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("" + hasilbelahstringjudul + judul + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("IDPEL              : " + idpel + "\n");
            outdeskjet.write("NAMA               : " + nama + "\n");
            outdeskjet.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n");
            outdeskjet.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            outdeskjet.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");

            outdeskjet.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            outdeskjet.write("" + Swref + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("" + hasilbelahstringket1 + ket1 + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("BIAYA ADMIN        : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_rpadmin))).substring(CustomFormat(String.valueOf(intnrptag_rpadmin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_rpadmin)).length()) + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_admin)).length()) + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
            outdeskjet.write("\n");
            outdeskjet.write(hasilbelahstring2Space + info1 + "\n");
            outdeskjet.write(hasilbelahstring3Space + info2 + "\n");
            outdeskjet.write("                      " + info3 + "\n");
            outdeskjet.write("" + hasilbelahstringSpace + tagthank + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("No.Trx : " + "CA/" + nostruk + ":" + koagn + "\n");
            outdeskjet.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            outdeskjet.flush();
        } else {
            outdeskjet.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            outdeskjet.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("" + hasilbelahstringjudul + judul + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("IDPEL              : " + idpel + "\n");
            outdeskjet.write("NAMA               : " + nama + "\n");
            outdeskjet.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n");
            outdeskjet.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            outdeskjet.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");

            outdeskjet.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            outdeskjet.write("" + Swref + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("" + hasilbelahstringket1 + ket1 + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("BIAYA ADMIN        : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_rpadmin))).substring(CustomFormat(String.valueOf(intnrptag_rpadmin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_rpadmin)).length()) + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_admin)).length()) + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("\n");

            outdeskjet.write(hasilbelahstring2Space + info1 + "\n");
            outdeskjet.write(hasilbelahstring3Space + info2 + "\n");
            outdeskjet.write("                      " + info3 + "\n");
            outdeskjet.write("" + hasilbelahstringSpace + tagthank + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("No.Trx : " + "CA/" + nostruk + ":" + koagn + "\n");
            outdeskjet.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            outdeskjet.flush();
        }
    }

    /**
     * Inquires and pays each ID from datakolektive.txt in one pass over a CustomChannel to a fixed
     * host and port. Fields 41, 45, 46, 61 and 63 use fixed literals instead of Login and
     * MenuUtama values, and field 45 is sent without encoding. Each payment code is shown in a
     * dialog, "00" prints a receipt through cetakStrukDotMatrik, and the table is not touched.
     */
    private void inquiryAndPay() throws FileNotFoundException,
            IOException,
            ISOException,
            NoSuchAlgorithmException,
            BadLocationException,
            InterruptedException {
        File file = param.setFile("datakolektive.txt");
        String[] hasil = param.fileRead(file);

        for (String baris : hasil) {
            System.out.println(baris);
        }

        String hostname = "203.0.113.10";
        int portNumber = 60100;

        ISOPackager packager = new Packagercek();
        CustomChannel channel = new CustomChannel(hostname, portNumber, packager);
        ISOMUX isoMux = new ISOMUX(channel);
        new Thread(isoMux).start();

        ISOMsg networkReq = new ISOMsg();
        int m = 0;
        for (int i = 0; i < hasil.length; i++) {

            // Each ID gets a new Timer that runs tampilkanWaktuMundur every second, counting the
            // label down from 60.
            timer = new Timer();
            timer.schedule(new tampilkanWaktuMundur(), 0, 1000);

            m++;
            networkReq.setMTI("0200");
            networkReq.set(3, "380000");
            Date currentTime = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            networkReq.set(7, sdf.format(currentTime));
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

            String isi41 = "0001001";
            networkReq.set(41, isi41);

            String isi45 = "1001:DEVICE_ID:ACTIVATION_CODE";
            networkReq.set(45, isi45);

            String isi46 = "310:20000000:1001:agenkolektif:DEVICE_ID";
            networkReq.set(46, isi46);

            networkReq.set(4, "000000000000");

            networkReq.set(49, "360");

            String isi57 = "user_id&password&" + "    POSTPAID   ";
            networkReq.set(57, isi57);

            String isi58 = "isi58a" + ":" + "isi58b" + ":" + "isi58c";
            networkReq.set(58, isi58);

            networkReq.set(61, "Agenkolektif/192.168.3.94");

            InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);

            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;

            while ((length = onguh1.read(buffer)) != -1) {
                result.write(buffer, 0, length);
            }
            String onguh = result.toString("UTF-8");
            networkReq.set(62, onguh);

            networkReq.set(63, "120000");

            // Same zero-padding to 12 characters as in inquiry.
            String isi48 = (hasil[i] + "000000000000").substring(0, 12);
            String isi47 = isi48 + "-PLN POSTPAID-PLN POSTPAID-120000-kota-kdacc-jmltrx";
            networkReq.set(47, isi47);

            networkReq.set(48, isi48);

            if (!isoMux.isConnected()) {
                isoMux.getConnect();
            }

            ISORequest req = new ISORequest(networkReq);
            isoMux.queue(req);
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

                    // Here field 48 pieces 0 to 6 are taken by position. The first two characters
                    // of piece 2 give the month count.
                    String[] potong48 = str48ri.split("(?<=[|])");

                    for (int l = 0; l < potong48.length; l++) {
                        System.out.println(potong48[l]);
                    }
                    String idpel1 = potong48[0].replace("|", "");
                    String idpelalt1 = potong48[1].replace("|", "");
                    String jmlbln = potong48[2].replace("|", "");
                    periode = potong48[3].replace("|", "");

                    String rptag = potong48[4].replace("|", "");
                    String admin = potong48[5].replace("|", "");
                    String tottag = potong48[6];

                    // "06…" gives 6, which the cap turns into 4; a piece shorter than two
                    // characters throws.
                    String jumlahbulanbayar1 = jmlbln.substring(0, 2);
                    //menghitung jumlah bulan bayar, paling banyak 4
                    long jumlahbulanbayar_a = Long.parseLong(jumlahbulanbayar1);
                    if (jumlahbulanbayar_a >= 4) {
                        jumlahbulanbayar = 4;
                    } else {
                        jumlahbulanbayar = jumlahbulanbayar_a;
                    }
                }

                if (reply.getString(39).equals("00")) {
                    // Same cloning as in Pay: the reply becomes the payment request, with field 3
                    // switched and field 39 removed.
                    ISOMsg reqpay = (ISOMsg) reply.clone();
                    reqpay.setMTI("0200");
                    reqpay.set(3, "170000");

                    reqpay.unset(39);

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
                    // Each known code shows its own dialog; the default shows the code and field
                    // 58.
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
                            String str58rp = respay.getString(58);
                            cetakStrukDotMatrik();
                            break;
                        default:
                            String str58ri = respay.getString(58);
                            JOptionPane.showMessageDialog(null, "Respon ( " + str39rp + " ) " + str58ri);
                            break;
                    }

                }

            } else {
                System.out.println("Time out");
            }
            Thread.sleep(1000);
        }

        isoMux.terminate();
    }

    /**
     * Builds a receipt text that is shown in an FmCetakResiPlnPostpaid frame and also written to
     * an rkoltiv file, which is not printed. The RP TAG line sums each bill's sixth piece, the
     * admin and total lines use pieces 7 and 8 of field 48, and the transaction number uses the
     * first 7 (frame) or 10 (file) characters of field 46, so field 46 must be at least 10
     * characters long.
     */
    private void cetakStruk_backup() throws IOException, BadLocationException {

        String nblth = "";
        int startRepeat = 11;
        int pjgRepeat = 6;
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

        long salahbayar = Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));

        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
            System.out.println(potong48pay[i]);
        }
        String Outstanding = potong48pay[0].replace("|", "");
        int intent = Integer.parseInt(Outstanding);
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
            intnrptag_admin += Integer.parseInt(rptag_admin);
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

        String space15 = "               ";
        String space80 = "                                                                                ";

        String DTampilanpraPlnpostpaid = "Nama Agen : " + MenuUtama.namaagen + "\n"
                + "No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n\n"
                + "                 STRUK PEMBAYARAN TAGIHAN LISTRIK\n\n"
                + "IDPEL                        : " + idpel + "\n"
                + "NAMA                         : " + nama + "\n"
                + "TARIF/DAYA                   : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n"
                + "BL/TH                        : " + nblth.substring(0, nblth.length() - 1) + "\n"
                + "STAND METER                  : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n"
                + "RP TAG PLN                   : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_admin)).length()) + "\n"
                + "TOTAL BIAYA ADMIN            : " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n"
                + "\n"
                + "TOTAL BAYAR                  : " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n"
                + "\n"
                + "     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n"
                + "REF NUMBER                   : " + Swref + "\n"
                + "\n"
                + "             " + info1 + "\n"
                + "                  " + info2 + "\n"
                + "                      " + info3 + " " + Tlp_upj + "\n"
                + "                             TERIMA KASIH \n"
                + "\n"
                + "No.Trx : " + str46rp.substring(0, 7) + "     "
                + "Tanggal: " + tglnow.format(waktuSekarang) + "\n";

        String str = String.valueOf(a);
        JFrame p = new FmCetakResiPlnPostpaid(DTampilanpraPlnpostpaid);
        p.setVisible(true);

        BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + detiknow.format(waktuSekarang) + ".txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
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
        out.write("  PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       \n");
        out.write("\n");
        out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
        out.write("\n");
        out.write("\n");
        out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");

        out.write("                          TERIMA KASIH \n");
        out.write("           " + info1 + "\n");
        out.write("                 " + info2 + "\n");
        out.write("                      " + info3 + " \n");
        out.write("\n");
        out.write("No.Trx : " + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        out.close();
        File outo2 = new File("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
    }

    //fungsi cetak per lembar untuk deskjet
    private void cetakStruk(BufferedWriter outdeskjet) throws IOException, BadLocationException {

        String nblth = "";
        int startRepeat = 11;
        int pjgRepeat = 6;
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

        long salahbayar = Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));

        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");

        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String perwakilan = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");

        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
            System.out.println(potong48pay[i]);
        }
        String Outstanding = potong48pay[0].replace("|", "");
        int intent = Integer.parseInt(Outstanding);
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
            intnrptag_admin += Integer.parseInt(rptag);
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

        // STRING JUDUL
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = info1.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = info1.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

        String space15 = "               ";
        String space80 = "                                                                                ";

        if (sisatunggakaninteger > 0) {
            outdeskjet.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            outdeskjet.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("" + hasilbelahstringjudul + judul + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("IDPEL              : " + idpel + "\n");
            outdeskjet.write("NAMA               : " + nama + "\n");
            outdeskjet.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            outdeskjet.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            outdeskjet.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            outdeskjet.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_admin)).length()) + "\n");
            outdeskjet.write("NO REF             : " + Swref + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("" + hasilbelahstringket1 + ket1 + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
            outdeskjet.write("\n");
            outdeskjet.write(hasilbelahstring2Space + info1 + "\n");
            outdeskjet.write(hasilbelahstring3Space + info2 + "\n");
            outdeskjet.write("                      " + info3 + "\n");
            outdeskjet.write("" + hasilbelahstringSpace + tagthank + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("No.Trx : " + "CA/" + nostruk + ":" + koagn + "\n");
            outdeskjet.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - \n");
            outdeskjet.write("\n");
            outdeskjet.flush();
        } else {
            outdeskjet.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            outdeskjet.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("" + hasilbelahstringjudul + judul + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("IDPEL              : " + idpel + "\n");
            outdeskjet.write("NAMA               : " + nama + "\n");
            outdeskjet.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            outdeskjet.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            outdeskjet.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            outdeskjet.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_admin)).length()) + "\n");
            outdeskjet.write("NO REF             : " + Swref + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("" + hasilbelahstringket1 + ket1 + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("\n");

            outdeskjet.write(hasilbelahstring2Space + info1 + "\n");
            outdeskjet.write(hasilbelahstring3Space + info2 + "\n");
            outdeskjet.write("                      " + info3 + "\n");
            outdeskjet.write("" + hasilbelahstringSpace + tagthank + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("No.Trx : " + "CA/" + nostruk + ":" + koagn + "\n");
            outdeskjet.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - \n");
            outdeskjet.write("\n");
            outdeskjet.flush();
        }
    }

    //fungsi cetak Dotmatrik untuk yang bayar 
    private void cetakStrukDotMatrik() throws IOException, BadLocationException {

        String nblth = "";
        int startRepeat = 11;
        int pjgRepeat = 6;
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

        long salahbayar = Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));

        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");

        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String perwakilan = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");

        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
            System.out.println(potong48pay[i]);
        }
        String Outstanding = potong48pay[0].replace("|", "");
        int intent = Integer.parseInt(Outstanding);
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
            intnrptag_admin += Integer.parseInt(rptag);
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

        String str = String.valueOf(a);

        // STRING JUDUL
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = info1.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = info1.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

        if (sisatunggakaninteger > 0) {
            BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + detiknow.format(waktuSekarang) + ".txt"));
            String space15 = "               ";
            String space80 = "                                                                                ";
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write("\n");
            out.write("" + hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_admin)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
            out.write("\n");
            out.write("" + hasilbelahstring2Space + info1 + "\n");
            out.write("" + hasilbelahstring3Space + info2 + "\n");
            out.write("                      " + info3 + "\n");
            out.write("" + hasilbelahstringSpace + tagthank + "\n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : " + "CA/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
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
            File outo2 = new File("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
            cetakdos.cresi("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
        } else {
            BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + detiknow.format(waktuSekarang) + ".txt"));
            String space15 = "               ";
            String space80 = "                                                                                ";
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write("\n");
            out.write("" + hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_admin)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write(hasilbelahstring2Space + info1 + "\n");
            out.write(hasilbelahstring3Space + info2 + "\n");
            out.write("                      " + info3 + "\n");
            out.write("" + hasilbelahstringSpace + tagthank + "\n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : " + "CA/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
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
            File outo2 = new File("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
            cetakdos.cresi("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
        }
    }

    //fungsi cetak Dotmatrik untuk yang bayar per lembar
    private void cetakStrukDotMatrikPerlembar() throws IOException, BadLocationException {

        String nblth = "";
        int startRepeat = 11;
        int pjgRepeat = 6;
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

        long salahbayar = Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));

        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");

        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String perwakilan = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");

        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
        }
        String Outstanding = potong48pay[0].replace("|", "");
        int intent = Integer.parseInt(Outstanding);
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
        // Integer division: 5000 over 3 bills gives 1666 on each receipt. A count of zero throws
        // ArithmeticException.
        int biayaadmin = Integer.parseInt(totadmin) / jmlbilbayar;

        // STRING JUDUL
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = info1.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = info1.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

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
            int TtlBayar_plusAdmin = Integer.parseInt(rptag_admin);
            intnrptag_admin += Integer.parseInt(rptag_admin);
            startRepeat = startRepeat6 + 1;
            int d = jmlbilbayar - 1;
            int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
            String sisatunggakan = String.valueOf(sisatunggakaninteger);
            String str = String.valueOf(a);

            // The file name includes the bill's period, so receipts written in the same second get
            // different names as long as their periods differ.
            BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + blth + "" + detiknow.format(waktuSekarang) + ".txt"));

            String space15 = "               ";
            String space80 = "                                                                                ";

            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write("\n");
            out.write("" + hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            out.write("BL/TH              : " + blth + "\n");
            out.write("STAND METER        : " + standawal.trim() + "-" + standakhir.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(rptag)).substring(CustomFormat(rptag).length(), 15 + CustomFormat(rptag).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(String.valueOf(biayaadmin))).substring(CustomFormat(String.valueOf(biayaadmin)).length(), 15 + CustomFormat(String.valueOf(biayaadmin)).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(String.valueOf(TtlBayar_plusAdmin))).substring(CustomFormat(String.valueOf(TtlBayar_plusAdmin)).length(), 15 + CustomFormat(String.valueOf(TtlBayar_plusAdmin)).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
            out.write("\n");
            out.write("" + hasilbelahstring2Space + info1 + "\n");
            out.write("" + hasilbelahstring3Space + info2 + "\n");
            out.write("                      " + info3 + "\n");
            out.write("" + hasilbelahstringSpace + tagthank + "\n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : " + "CA/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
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
            File outo2 = new File("rkoltiv" + blth + "" + detiknow.format(waktuSekarang) + ".txt");
            cetakdos.cresi("rkoltiv" + blth + "" + detiknow.format(waktuSekarang) + ".txt");

        }

    }

    /**
     * Prints the MTI and every present field from 1 up to getMaxField with its string value. An
     * ISOException is printed, and the closing line is printed in every case.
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

    //clean table
    public void cleanTable() {
        int baris = tabelRinciantrxkol.getRowCount();
        for (int a = baris - 1; a >= 0; a--) {
            tabelRinciantrxkol.removeRow(a);
            System.out.print(a);
        }
    }

    /**
     * Builds an empty ten-column model with the same headers as menu and a fresh ModifyTable with
     * auto-resize off and fixed preferred widths.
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
     * Column headers in rtrx order. Pay reads IDPEL (1) and the checkbox (8), Hitung reads the
     * total (7) and the checkbox, and payment status goes to 9, so reordering columns means
     * changing those indexes too.
     */
    private String[] menu = {"No", "IDPEL", "NAMA", "JML BULAN", "PERIODE", "RP TAG", "ADMIN", "Total Tagihan", "CETAK", "RESPON STATUS"};
    /**
     * Row data for the table: inquiry fills it, tabelrinciantrxKolbaru copies it into a new model,
     * and Pay replaces it with an empty array.
     */
    Object[][] rtrx = null;
    private ModifyTable jTableRespon;
    private JScrollPane scrollPane;
    private DefaultTableModel tabelRinciantrxkol;
    /**
     * Used by tabelrinciantrxKolbaru: right alignment for the amount columns 5 to 7 and centring
     * for the month-count column 3.
     */
    public TableCellRenderer kanan = new RenderingKanan();
    public TableCellRenderer kiri = new RenderingKiri();
    public TableCellRenderer tengah = new RenderingTengah();

    /**
     * Replaces both model and table. DefaultTableModel copies rtrx into its own vectors, so later
     * changes to rtrx do not show, and the new ModifyTable goes into jScrollPane2. Pay and Hitung
     * read the jTableRespon field when they run, so they see the newest table.
     */
    public void tabelrinciantrxKolbaru() {

        tabelRinciantrxkol = new DefaultTableModel(rtrx, menu);

        jTableRespon = new ModifyTable();
        jTableRespon.setModel(tabelRinciantrxkol);
        // With auto-resize off the preferred widths below are kept, and the scroll pane scrolls
        // sideways when the columns are wider than the view.
        jTableRespon.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        //font pada tabel
        jTableRespon.setFont(new java.awt.Font("SansSerif", 0, 14));
        //font pada header  
        jTableRespon.getTableHeader().setFont(new java.awt.Font("SansSerif", 0, 12));
        // tinggi baris
        jTableRespon.setRowHeight(20);

        //no
        jTableRespon.getColumnModel().getColumn(0).setPreferredWidth(40);
        //idpel
        jTableRespon.getColumnModel().getColumn(1).setPreferredWidth(110);
        //nama
        jTableRespon.getColumnModel().getColumn(2).setPreferredWidth(150);
        //jml bulan
        jTableRespon.getColumnModel().getColumn(3).setPreferredWidth(90);
        jTableRespon.getColumnModel().getColumn(3).setCellRenderer(tengah);
        //periode
        jTableRespon.getColumnModel().getColumn(4).setPreferredWidth(150);
        //rptag
        jTableRespon.getColumnModel().getColumn(5).setPreferredWidth(70);
        jTableRespon.getColumnModel().getColumn(5).setCellRenderer(kanan);
        //biaya admin
        jTableRespon.getColumnModel().getColumn(6).setPreferredWidth(70);
        jTableRespon.getColumnModel().getColumn(6).setCellRenderer(kanan);
        //total bayar
        jTableRespon.getColumnModel().getColumn(7).setPreferredWidth(100);
        jTableRespon.getColumnModel().getColumn(7).setCellRenderer(kanan);
        //cetak
        jTableRespon.getColumnModel().getColumn(8).setPreferredWidth(50);
        //respon status
        jTableRespon.getColumnModel().getColumn(9).setPreferredWidth(150);

        jScrollPane2.setViewportView(jTableRespon);

    }

    /**
     * Background task for Cek Tagihan: doInBackground opens a channel, wraps it in a new ISOMUX,
     * reads f again and runs inquiry, and done runs on the event thread afterwards.
     */
    private class WorkerLoopInq extends SwingWorker<ISOMsg, Void> {

        /**
         * The mux for this inquiry; inquiry starts its thread and terminates it.
         */
        ISOMUX isoMuxPay;

        /**
         * Runs on the event thread. get() rethrows any exception from inquiry as
         * ExecutionException, which is logged and shown, and the buttons return to their state
         * before the inquiry.
         */
        @Override
        protected void done() {
            try {
                if (get() != null) {
                    System.out.print("Inq done get() ok coyyyy.....\n ");
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(KolektiveARAPlnPost_tty.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(KolektiveARAPlnPost_tty.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(null, "Inquiry gagal: " + ex.getCause());
                belumInq();
            }
            // Both bars stop spinning on every outcome.
            progressBar.setIndeterminate(false);
            Progress.setIndeterminate(false);
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            KonekPort kmp = new KonekPort();
            isoMuxPay = new ISOMUX(kmp.OpenChanel());
            String[] hasil_kolek = param.fileRead(f);
            inquiry(hasil_kolek, isoMuxPay);
            return resinq;
        }
    }

    /**
     * Background task for Bayar: doInBackground runs Pay, and done reports a failure and stops
     * progressBar. A failure leaves the buttons in the paid state, so the rows that were not
     * reached need Hapus Layar and a new inquiry.
     */
    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {
        @Override
        protected void done() {
            try {
                if (get() != null) {
                    System.out.print("done get() ok coyyyy.....\n ");
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(KolektiveARAPlnPost_tty.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(KolektiveARAPlnPost_tty.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(null, "Pembayaran terhenti: " + ex.getCause() + "\nIDPEL tercentang yang belum diproses belum dibayar.");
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
     * Writes the table model as tab-separated text to the chosen name plus ".xls": a header line
     * of column names, then one line per row, each value followed by a tab. A null cell makes
     * toString throw; the catch prints the exception and the export stops.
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
     * Same output as exportToExcel, but null cells, such as column 0 of failed inquiry rows, are
     * written as empty text. Every column name and value is also printed to standard output.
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
                        fOut.write((value == null ? "" : value.toString()) + "\t");
                        System.out.println(value);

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
     * Same as exportToExcel with ".txt" appended to the chosen name; a null cell stops the export
     * through the catch.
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
     * TimerTask for the counter label. Each run shows detik and then lowers it, so one run per
     * second shows 60, 59, …, 1, then "0" on every later run until the Timer is cancelled. It runs
     * on the Timer's thread.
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
     * Counter that shows detik and then raises it, so one run per second shows 1, 2, 3 and so on.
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
     * Hitung: for each of the first hasil.length rows whose column 8 is true, it adds one to the
     * count and that row's column-7 total, dots removed, to jmltag_cekpluspilih. Checked rows of
     * "150000" and a failed "0", plus an unchecked "200000", give a count of 2 and a total of
     * "150.000". It needs an inquiry first, because hasil and jTableRespon start null.
     */
    public void actionPerformed(java.awt.event.MouseEvent e) {
        int l = 0;

        jmltag_cekpluspilih = 0;
        for (int i = 0; i < hasil.length; i++) {
            String jmlrptag = jTableRespon.getValueAt(i, 7).toString();
            Object cekygmaudicetak = jTableRespon.getValueAt(i, 8);
            System.out.println(jmlrptag.toString());

            if (cekygmaudicetak.equals(true)) {
                l++;

                // parseInt after removing dots, so a total above 2,147,483,647 or with other
                // characters throws.
                long totaltagcek = Integer.parseInt(jmlrptag.replace(".", ""));
                jmltag_cekpluspilih += totaltagcek;

                jLabeljml.setText(String.valueOf(l));

                jLabeltotal.setText(CustomFormat(String.valueOf(jmltag_cekpluspilih)));
            }
        }
        // Set again after the loop, so a pass with no checked row still resets both labels.
        jLabeljml.setText(String.valueOf(l));
        jLabeltotal.setText(CustomFormat(String.valueOf(jmltag_cekpluspilih)));
    }

    /**
     * Builds a listener that moves Progress forward by 2 per event and stops timerpro at 100%, so
     * 50 events take the bar from 0 to full. The method then disposes this frame.
     */
    private void act() {
        action = new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                Progress.setValue(Progress.getValue() + 2);
                Progress.setStringPainted(true);
                if (Progress.getPercentComplete() == 1.0) {
                    timerpro.stop();
                }
            }
        };
        dispose();
    }
}
