/*
 * Drives a Swing window for bulk bill handling: the user picks a text file of customer IDs, runs
 * an inquiry for every ID, reviews the replies in a ten-column table, ticks rows to leave out, and
 * then pays the unticked rows one by one. Network work runs in two SwingWorker subclasses,
 * WorkerLoopInq calling inquiry() and WorkerLoop calling Pay(); each opens its own jPOS ISOMUX,
 * sends 0200 messages built field by field and waits for each reply in turn. The fields hasil,
 * rtrx, panjangFile, jTableRespon and respay carry data between the stages: inquiry fills the
 * first three and rebuilds the table, Pay reads IDs and tick marks back from the table, and the
 * receipt writers read respay. The required order (load file, inquire, optionally recount, pay) is
 * kept by belumInq, sudahInq and sudahPay, which switch the buttons on and off.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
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

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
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
import util.Hardware;
import util.ModifyTable;
import util.RenderingKanan;
import util.RenderingKiri;
import util.RenderingTengah;
import util.StringXORer;

/**
 * One frame holds all state for a batch in instance fields that the event handlers, the two
 * background workers and the receipt writers all read and overwrite, so only one inquiry or
 * payment run should be using them at a time.
 */
public class KolektiveARAPlnPostPosindo_old extends javax.swing.JFrame {

    /**
     * Screen size read once at construction and used only by the constructor to centre the window.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();

    /**
     * Month count sent at the end of payment field 47, capped at 4 by Pay and inquiryAndPay; being
     * static, it is shared by every instance of this frame.
     */
    private static long jumlahbulanbayar = 0;
    /**
     * Last payment field 47 text; static, so a second open window would overwrite the same value.
     */
    private static String isi47a;
    private javax.swing.JScrollPane scrollPane;
    /**
     * Replaced by a new ModifyTable each time tabelrinciantrxKol or tabelrinciantrxKolbaru runs;
     * Pay, the recount and the export all read whichever table was installed last, using column 1
     * for the ID, column 7 for the total and column 8 for the tick mark.
     */
    private ModifyTable jTableRespon;
    /**
     * Column headers for tabelrinciantrxKolbaru, in the same order as the ten slots of each rtrx
     * row, so index 8 is the tick column and index 9 the status column.
     */
    private String[] menu = new String[]{"No", "IDPEL", "NAMA", "JML BULAN", "PERIODE", "RP TAG", "ADMIN",
        "Total Tagihan", "CETAK", "RESPON STATUS"};
    /**
     * Table data, one row of ten cells per line of the ID file; inquiry fills it and it then
     * becomes the model data, while Pay reallocates it and writes only the status cell of rows it
     * pays.
     */
    Object rtrx[][] = null;
    private DefaultTableModel tabelRinciantrxkol;
    public TableCellRenderer kanan = new RenderingKanan();
    public TableCellRenderer kiri = new RenderingKiri();
    public TableCellRenderer tengah = new RenderingTengah();
    /**
     * Running sum of the total bill of every inquiry reply with code 00; it is only ever added to
     * and is shown formatted in jLabeltotal when inquiry finishes.
     */
    private int jmltag_cekplus;
    /**
     * Sum of the totals of unticked rows, reset to 0 at the start of each recount in
     * actionPerformed.
     */
    private int jmltag_cekpluspilih;
    /**
     * Status text for the current inquiry row, copied into column 9 of rtrx.
     */
    private String RCSTATUS;
    private String idpel;
    private String tottag;
    /**
     * Status text for the current payment row, passed to tampilkanStatus for column 9.
     */
    private String RCSTATUSpayment;
    /**
     * java.util.Timer that drives the tampilkanWaktuMundur countdown once per second; Pay cancels
     * it in its finally block.
     */
    private Timer timer;
    /**
     * Last payment reply; cetakStruk, cetakStrukDotMatrik and the other receipt writers read
     * fields from it, so they must run only after a payment reply has been stored here.
     */
    private ISOMsg respay;
    /**
     * Value returned by WorkerLoopInq.doInBackground.
     */
    private ISOMsg resinq;
    private String periode;
    private JCheckBox cekbox;
    private WorkerLoop workerLoop;
    private WorkerLoopInq WorkerLoopInq;
    /**
     * Lines read from the chosen file by inquiry; the recount loops over its length, so it has to
     * match the row count of the table built from rtrx.
     */
    String hasil[];
    /**
     * Kept as a field so the open dialog is the same JFileChooser each time and starts in the
     * directory last used.
     */
    private JFileChooser chooser = new JFileChooser();
    /**
     * File chosen in the open dialog; inquiry reads it again, so changing the selection after an
     * inquiry changes what the next inquiry sends.
     */
    private File f;
    /**
     * Swing timer that inquiry and act stop once Progress reports 100 percent.
     */
    javax.swing.Timer timerpro;
    ActionListener action;
    private int time = 0;
    /**
     * Number of rows from the last inquiry; Pay loops over this many table rows, and Keluar sets
     * it to -1 so that loop stops at its next condition check.
     */
    int panjangFile = 0;

    /**
     * Builds the layout, centres the window and starts in the pre-inquiry button state.
     */
    public KolektiveARAPlnPostPosindo_old() {
        initComponents();
        // Centres the frame: with a 1920 by 1080 screen and the 1000 by 440 packed size, the
        // location is (960 - 500, 540 - 220) = (460, 320).
        setLocation(UM.width / 2 - this.getWidth() / 2, UM.height / 2 - this.getHeight() / 2);
        belumInq();
    }

    /**
     * Button state before any inquiry: file loading and inquiry allowed, payment blocked;
     * WorkerLoopInq.done also returns here when inquiry fails so the user can retry.
     */
    private void belumInq() {
        cektagihan.setEnabled(true);
        jsavetoxl.setEnabled(true);
        bbayar.setEnabled(false);
        jkeluar.setEnabled(true);
        jambildataidpel.setEnabled(true);
    }

    /**
     * Button state once an inquiry has been started: payment becomes possible and file loading and
     * a second inquiry are blocked, so hasil and rtrx stay those of the run being shown.
     */
    private void sudahInq() {
        cektagihan.setEnabled(false);
        jsavetoxl.setEnabled(true);
        bbayar.setEnabled(true);
        jkeluar.setEnabled(true);
        jambildataidpel.setEnabled(false);
    }

    /**
     * Button state once payment has started: only export and exit stay enabled, so neither a new
     * inquiry nor a second payment run can be started from this window.
     */
    private void sudahPay() {
        cektagihan.setEnabled(false);
        jsavetoxl.setEnabled(true);
        bbayar.setEnabled(false);
        jkeluar.setEnabled(true);
        jambildataidpel.setEnabled(false);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates every component before any layout is built, because the GroupLayout code below
        // refers to all of them.
        jPanel1 = new javax.swing.JPanel();
        cektagihan = new javax.swing.JButton();
        bbayar = new javax.swing.JButton();
        jsavetoxl = new javax.swing.JButton();
        jkeluar = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jambildataidpel = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        Progress = new javax.swing.JProgressBar();
        jLabel3 = new javax.swing.JLabel();
        jTTLIDPEL = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jButtonHitungcentang = new javax.swing.JButton();
        jLabeljml = new javax.swing.JLabel();
        jLabeltotal = new javax.swing.JLabel();
        jLabelKonter = new javax.swing.JLabel();
        progressBar = new javax.swing.JProgressBar();

        // Closing from the title bar only disposes the frame; the Keluar button also sets
        // panjangFile to -1 before disposing.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // pack() below honours this preferred size, giving the 1000 by 440 window that the
        // constructor centres.
        setPreferredSize(new java.awt.Dimension(1000, 440));

        jPanel1.setBackground(new java.awt.Color(153, 204, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Font style 1 is Font.BOLD; all buttons here use bold Tahoma.
        cektagihan.setFont(new java.awt.Font("Tahoma", 1, 14));
        cektagihan.setMnemonic('c');
        cektagihan.setText("Cek Tagihan");
        cektagihan.setToolTipText("Cek Tagihan");
        cektagihan.setOpaque(false);
        // Each button handler only forwards to a private method so the generated code stays
        // separate from the logic.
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
        jLabel1.setText("PRODUK PLN POSTPAID - POSINDO");

        jambildataidpel.setFont(new java.awt.Font("Tahoma", 1, 12));
        jambildataidpel.setMnemonic('a');
        jambildataidpel.setText("AMBIL DATA IDPEL");
        jambildataidpel.setToolTipText("Ambil Idpel");
        jambildataidpel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jambildataidpelActionPerformed(evt);
            }
        });

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N

        Progress.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Tells the user that ticking the CETAK column removes a row from payment; Pay and the
        // recount both act only on rows whose column 8 value equals Boolean false.
        jLabel3.setText("Kasih tanda Centang untuk tidak jadi bayar");
        jLabel3.setToolTipText("");

        jTTLIDPEL.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N

        // Top panel: title, file button and file name, the four action buttons, the ID count label
        // and the determinate Progress bar used by inquiry.
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 229, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(247, 247, 247))
                    .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 284, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(cektagihan, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(jsavetoxl, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(bbayar, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(jambildataidpel, javax.swing.GroupLayout.PREFERRED_SIZE, 170, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 216, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                .addGap(29, 29, 29)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jkeluar, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTTLIDPEL, javax.swing.GroupLayout.PREFERRED_SIZE, 106, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(Progress, javax.swing.GroupLayout.PREFERRED_SIZE, 267, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(8, 8, 8)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jambildataidpel, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(jLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jTTLIDPEL, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(cektagihan, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jsavetoxl, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(bbayar, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jkeluar, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(Progress, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel3)
                .addGap(8, 8, 8))
        );

        jPanel2.setBackground(new java.awt.Color(153, 204, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        jButtonHitungcentang.setFont(new java.awt.Font("Tahoma", 1, 12));
        jButtonHitungcentang.setMnemonic('h');
        jButtonHitungcentang.setText("Hitung Ttl Bayar");
        jButtonHitungcentang.setToolTipText("Hitung");
        jButtonHitungcentang.setOpaque(false);
        // The recount button is wired through mouseClicked rather than an ActionListener; the
        // click is passed on to actionPerformed(MouseEvent), which recounts the unticked rows.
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

        // Large label where tampilkanWaktuMundur shows its countdown seconds during payment.
        jLabelKonter.setBackground(new java.awt.Color(255, 255, 255));
        jLabelKonter.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
        jLabelKonter.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelKonter.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        // Second bar, set indeterminate while a payment run is active and reset by both workers'
        // done methods.
        progressBar.setBackground(new java.awt.Color(153, 153, 255));

        // Bottom panel: the results table in jScrollPane2 on the left, and on the right the
        // recount button, the row count, the formatted total, the countdown label and progressBar.
        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 814, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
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
                        .addGap(55, 55, 55))))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 218, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jButtonHitungcentang, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabeljml, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabeltotal, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(27, 27, 27)
                        .addComponent(jLabelKonter, javax.swing.GroupLayout.PREFERRED_SIZE, 46, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Content pane stacks the two panels vertically, each stretched to the window width.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Sizes the frame from the preferred sizes set above before the constructor positions it.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Asks for confirmation and, on Yes, starts a new inquiry worker; No returns, and closing the
     * dialog (CLOSED_OPTION) also leaves everything unchanged.
     */
    private void cektagihanActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cektagihanActionPerformed
        int ketikinq = JOptionPane.showConfirmDialog(null,
                "Apakah akan melakukan Inquery Tagihan? tekan Y, Kalau tidak Tekan N", "Pertanyaan",
                JOptionPane.YES_NO_OPTION);
        if (ketikinq == JOptionPane.YES_OPTION) {
            // Buttons are switched before the worker starts, so the inquiry button cannot be
            // pressed again while this run is going.
            sudahInq();
            // cancel(true) interrupts a worker still in progress before its reference is replaced
            // by a fresh one.
            if (WorkerLoopInq != null && !WorkerLoopInq.isDone()) {
                WorkerLoopInq.cancel(true);
                WorkerLoopInq = null;
            }
            WorkerLoopInq = new WorkerLoopInq();
            WorkerLoopInq.execute();
        } else if (ketikinq == JOptionPane.NO_OPTION) {
            return;
        }
    }//GEN-LAST:event_cektagihanActionPerformed

    /**
     * exportToExcel picks the target through its own save dialog and appends .xls to the chosen
     * name.
     */
    private void jsavetoxlActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jsavetoxlActionPerformed

        exportToExcel(jTableRespon, new File("DataTable.xls"));
    }//GEN-LAST:event_jsavetoxlActionPerformed

    /**
     * Setting panjangFile to -1 makes Pay's loop condition fail at its next check; clearing
     * WorkerLoopInq only drops the reference and does not stop an inquiry already running.
     */
    private void jkeluarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jkeluarActionPerformed
        panjangFile = -1;
        WorkerLoopInq = null;
        dispose();
    }//GEN-LAST:event_jkeluarActionPerformed

    /**
     * Confirms, then starts a payment worker; the determinate Progress bar is taken out of
     * indeterminate mode and progressBar is set spinning until WorkerLoop.done resets it.
     */
    private void bbayarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bbayarActionPerformed

        Progress.setIndeterminate(false);
        int ketik = JOptionPane.showConfirmDialog(null,
                "Apakah akan melakukan pembelian? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);

        if (ketik == JOptionPane.YES_OPTION) {
            // Buttons are switched first so no second payment run can be started while this one
            // works through the table.
            sudahPay();
            if (workerLoop != null && !workerLoop.isDone()) {
                workerLoop.cancel(true);
                workerLoop = null;
            }
            progressBar.setIndeterminate(true);
            workerLoop = new WorkerLoop();
            workerLoop.execute();
        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }

    }//GEN-LAST:event_bbayarActionPerformed

    /**
     * Lets the user choose the ID file and shows its path and line count; the read after the
     * dialog runs even when the dialog is cancelled, using whatever f held before.
     */
    private void jambildataidpelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jambildataidpelActionPerformed

        int jes = chooser.showOpenDialog(this);
        if (jes == JFileChooser.APPROVE_OPTION) {
            f = chooser.getSelectedFile();
            jLabel2.setText("Nama File : " + f.getPath());
        }
        String jmlIdpel[];

        try {

            // Reads the file only to count lines for jTTLIDPEL; inquiry reads the same file again
            // when it runs, so edits made in between are picked up.
            jmlIdpel = param.fileRead(f);
            jTTLIDPEL.setText("Total IDPEL : " + jmlIdpel.length);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(KolektiveARAPlnPost.class.getName()).log(Level.SEVERE, null, ex);

        } catch (IOException ex) {
            Logger.getLogger(KolektiveARAPlnPost.class.getName()).log(Level.SEVERE, null, ex);

        }

    }//GEN-LAST:event_jambildataidpelActionPerformed

    /**
     * Forwards to actionPerformed(MouseEvent), which recounts the unticked rows and totals.
     */
    private void jButtonHitungcentangMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jButtonHitungcentangMouseClicked

        actionPerformed(evt);
    }//GEN-LAST:event_jButtonHitungcentangMouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Switches to the Nimbus look and feel if the runtime offers it; any failure is logged
            // and the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(KolektiveARAPlnPostPosindo_old.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(KolektiveARAPlnPostPosindo_old.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(KolektiveARAPlnPostPosindo_old.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(KolektiveARAPlnPostPosindo_old.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new KolektiveARAPlnPostPosindo_old().setVisible(true);
            }
        });
    }

    /**
     * Formats an amount string with dot grouping: German symbols make the grouping separator '.',
     * so "1234567" becomes "1.234.567"; text that Double.valueOf cannot parse throws
     * NumberFormatException, and the "#,###" pattern keeps no fraction digits.
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

    /**
     * Runs on the WorkerLoopInq thread: reads the ID file, opens a multiplexer on the KonekPort
     * channel, sends one inquiry per ID and waits for each reply before the next, fills rtrx, then
     * terminates the multiplexer and rebuilds the table. Any exception, from file reading to reply
     * parsing, ends the loop and reaches WorkerLoopInq.done.
     */
    private void inquiry() throws FileNotFoundException, IOException, ISOException, NoSuchAlgorithmException,
            InterruptedException {

        hasil = param.fileRead(f);
        // panjangFile is set here, before any message is sent, so Pay later walks exactly as many
        // table rows as this file had lines.
        panjangFile = hasil.length;
        ISOPackager packager = new Packagercek();
        KonekPort kmp = new KonekPort();
        // ISOMUX runs on its own thread so that queued requests can be matched to replies arriving
        // on the channel; it is terminated in the finally block below.
        ISOMUX isoMux = new ISOMUX(kmp.OpenChanel());
        new Thread(isoMux).start();

        // One message object is reused for every ID; each field it carries is set again on every
        // pass, so nothing from the previous ID carries over.
        ISOMsg networkReq = new ISOMsg();

        // Rows whose reply is not 00 get only cells 1, 4, 7, 8 and 9 written below; the other
        // cells stay null and show as empty.
        rtrx = new Object[hasil.length][10];
        // n rises by one per ID and falls by one on every non-00 reply or timeout, so it ends as
        // the count of successful inquiries; for IDs A ok, B failed, C ok, the No cells read 1 and
        // 2 and jLabeljml shows 2.
        int n = 0;
        try {
        for (int i = 0; i < hasil.length; i++) {
            // Progress moves in steps of 98 / count; with 7 IDs each step is 14, so the bar shows
            // 14, 28 and so on up to 98 after the last ID.
            double intervalnya = (98.0 / hasil.length);
            Progress.setValue((int) ((i + 1) * intervalnya));
            Progress.setStringPainted(true);
            n++;

            // Inquiry requests use MTI 0200 with field 3 set to 380000; Pay uses the same value
            // for its inquiry and 170000 for the payment that follows.
            networkReq.setMTI("0200");
            networkReq.set(3, "380000");
            networkReq.set(4, "000000000000");

            // Field 7 is formatted MMddHHmmss in GMT, while fields 12 and 13 below use the default
            // time zone.
            Date currentTime = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            networkReq.set(7, sdf.format(currentTime));

            // The same generated value goes into field 11 and into BuatOngguh for field 62, so
            // both must come from this single call.
            String buatstand = new BuatStandNumber().standnumber();

            networkReq.set(11, buatstand);
            networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
            networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
            // Field 15 is tomorrow's date as MMdd; on 31 December it is "0101".
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, 1);
            networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
            networkReq.set(18, "5131");
            networkReq.set(32, "000114");
            networkReq.set(37, "000000000000");
            // Field 41 is "000" followed by the agent code from MenuUtama.
            String isi41 = "000" + MenuUtama.kdagen;
            networkReq.set(41, isi41);
            // Field 45 joins agent code, device ID and asset code with colons, then passes the
            // text through StringXORer with the first 12 characters of Login.pasword; a shorter
            // Login.pasword makes substring throw.
            String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;

            StringXORer xtr = new StringXORer();
            networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));

            // Field 46 joins receipt number, balance, agent code, agent user ID and the hardware
            // serial number with colons; the same text feeds BuatOngguh below.
            String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen
                    + ":" + Hardware.getSerialNumber();
            networkReq.set(46, isi46);

            networkReq.set(49, "360");
            String isi57 = "user_id&password&    POSTPAID   ";
            networkReq.set(57, isi57);
            String isi58 = "isi58a:isi58b:isi58c";
            networkReq.set(58, isi58);
            networkReq.set(61, MenuUtama.ipadd);

            // The stream from BuatOngguh is drained in 1 KB chunks into memory and decoded as
            // UTF-8 to form field 62.
            InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);

            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int length; (length = onguh1.read(buffer)) != -1;) {
                result.write(buffer, 0, length);
            }
            String onguh = result.toString("UTF-8");

            networkReq.set(62, onguh);
            networkReq.set(63, Login.ppost);
            // Pads or cuts the ID to exactly 12 characters with zeros on the right: "12345"
            // becomes "123450000000", and a 13-character ID loses its last character.
            String isi48 = (hasil[i] + "000000000000").substring(0, 12);
            // Field 47 is a dash-joined text: the padded ID, fixed product text twice, Login.ppost
            // and a literal tail; Pay replaces the last part with the month count when it builds
            // the payment.
            String isi47 = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + Login.ppost + "-kota-kdacc-jmltrx";
            networkReq.set(47, isi47);
            networkReq.set(48, isi48);

            // Reconnects the multiplexer's channel if the link has dropped, before the request is
            // queued.
            if (!isoMux.isConnected()) {
                isoMux.getConnect();
            }

            // queue hands the request to the multiplexer and getResponse blocks this worker for up
            // to 45 000 ms; null means no reply arrived in time.
            ISORequest req = new ISORequest(networkReq);
            isoMux.queue(req);
            ISOMsg reply = req.getResponse(45000);
            // A row whose reply is missing keeps its own IDPEL, no bill.
            idpel = hasil[i];
            periode = "";
            tottag = "0";
            // This default is what a timed-out row keeps, since the timeout branch below changes
            // none of these values.
            RCSTATUS = "TRANSAKSI GAGAL";

            if (reply != null) {
                // Field 39 is the ISO 8583 response code; a reply without it gives null here and
                // the string switch then throws NullPointerException.
                String str39ri = reply.getString(39);

                switch (str39ri) {
                    case "00":
                        // Code 00 marks the bill as unpaid and fills the whole rtrx row from
                        // fields 4 and 48 of the reply.
                        RCSTATUS = "Belum Lunas";
                        System.out.println("sukses");
                        String str4ri = reply.getString(4);
                        String str48ri = reply.getString(48);

                        // bit 48 is split after each "-"
                        String res[] = str48ri.split("(?<=[-])");
                        for (int h = 0; h < res.length; h++) {
                        }
                        // The lookbehind split keeps each '-' on the end of its piece, so "A-B-C"
                        // becomes "A-", "B-", "C" and the replace strips it; pieces 0 to 3 are ID,
                        // bill, admin and total, piece 7 and 8 hold '|' sub-fields, piece 10 the
                        // month count, so at least 11 pieces are needed and any '-' inside a value
                        // shifts every later position.
                        idpel = res[0].replace("-", "");
                        String rptag = res[1].replace("-", "");
                        String admin = res[2].replace("-", "");
                        tottag = res[3].replace("-", "");
                        String stanming = res[4].replace("-", "");
                        String stanang = res[5].replace("-", "");
                        String speople = res[6].replace("-", "");
                        String info1 = res[7].replace("-", "");

                        // The same lookbehind split on '|' breaks the first info block; name is
                        // sub-field 1 and period sub-field 3, and at least five sub-fields are
                        // needed.
                        String infores[] = info1.split("(?<=[|])");
                        for (int k = 0; k < infores.length; k++) {
                        }
                        String subscriber_segmentation = infores[0].replace("|", "");
                        String nama = infores[1].replace("|", "");
                        String power_consuming_category = infores[2].replace("|", "");
                        periode = infores[3].replace("|", "");
                        String total_outstanding_bill = infores[4].replace("|", "");

                        // The second info block needs at least two '|' sub-fields, or indexing
                        // infores2[1] throws.
                        String info2 = res[8].replace("-", "");
                        String infores2[] = info2.split("(?<=[|])");
                        for (int j = 0; j < infores2.length; j++) {
                        }

                        String footer_message = infores2[0].replace("|", "");
                        String swref_number = infores2[1].replace("|", "");
                        String info_other = res[9].replace("-", "");
                        // Parsing as Long and turning it back into text drops leading zeros, so
                        // "02" shows as "2" in the JML BULAN column.
                        Long jmlblnlong = Long.parseLong(res[10].replace("-", ""));
                        String jmlbln = String.valueOf(jmlblnlong);

                        // Removes the dot grouping before parsing, so "150.000" becomes 150000 and
                        // is added to the running sum; a total above 2 147 483 647 makes parseInt
                        // throw.
                        int totaltag = Integer.parseInt(tottag.replace(".", ""));
                        jmltag_cekplus = jmltag_cekplus + totaltag;
                        String no = String.valueOf(n);
                        // The row number is the current n, so numbering skips failed rows and
                        // counts only successful inquiries.
                        rtrx[i][0] = no;
                        rtrx[i][1] = idpel;
                        rtrx[i][2] = nama;
                        rtrx[i][3] = jmlbln;
                        rtrx[i][4] = periode;
                        rtrx[i][5] = rptag;
                        rtrx[i][6] = admin;
                        rtrx[i][7] = tottag;
                        // false in the CETAK cell means not ticked, so every successful row is
                        // included in payment unless the user ticks it.
                        rtrx[i][8] = false;
                        rtrx[i][9] = RCSTATUS;
                        break;
                    // Insufficient balance shows a modal message for each such row, so the loop
                    // waits until the user dismisses it.
                    case "10":
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        JOptionPane.showMessageDialog(null, "SALDO ANDA TIDAK MENCUKUPI");
                        RCSTATUS = "SALDO TIDAK CUKUP";
                        break;
                    case "12":
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;
                    case "14":
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        RCSTATUS = "IDPEL SALAH";
                        break;
                    case "15":
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;
                    case "17":
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;
                    case "68":
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;
                    case "88":
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        RCSTATUS = "TAGIHAN SUDAH TERBAYAR";
                        break;
                    case "89":
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        // The status text embeds the current month as two digits, for example 03
                        // in March.
                        RCSTATUS = "TAGIHAN BULAN " + new SimpleDateFormat("MM").format(new Date()) + " [ BULAN BERJALAN] BELUM TERSEDIA (89)";
                        break;
                    case "09":
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;
                    case "16":
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        // This status shows the 12-character padded ID that was sent in field 48.
                        RCSTATUS = "" + isi48 + "";
                        break;
                    case "02":
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;
                    // Any code not listed is shown to the user and recorded as a failed row.
                    default:
                        idpel = hasil[i];
                        tottag = "0";
                        periode = "";
                        n--;
                        RCSTATUS = "TRANSAKSI GAGAL";
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39ri + " ) ");
                        break;
                }

            } else {
                System.out.println("Time out");
                n--;
                JOptionPane.showMessageDialog(null, "TRANSAKSI TIME OUT");
            }
            // Every row, successful or not, gets its ID, period, total, tick value and status
            // written here; for code 00 this rewrites the same values already stored above.
            rtrx[i][1] = idpel;
            rtrx[i][4] = periode;
            rtrx[i][7] = tottag;
            rtrx[i][8] = false;
            rtrx[i][9] = RCSTATUS;

        }

        // Progress only reaches 100 percent if something else has advanced it, because the loop
        // itself stops at 98.
        if (Progress.getPercentComplete() == 1.0) {
            timerpro.stop();
        }

        } finally {
            // The multiplexer is terminated even when parsing throws, before the exception travels
            // on to WorkerLoopInq.done.
            isoMux.terminate();
        }
        // Shows the success count n and the formatted sum of successful totals, e.g. 2 and
        // "170.000".
        jLabeljml.setText(String.valueOf(n));
        jLabeltotal.setText(CustomFormat(String.valueOf(jmltag_cekplus)));

        // Rebuilds the table from rtrx so the user can tick rows before paying.
        tabelrinciantrxKolbaru();

        JOptionPane.showMessageDialog(null, "Inquiry Sudah Selesai");
        System.out.println("inquiry selesai rekkkkkkkkk: ");
    }

    /**
     * Runs on the WorkerLoop thread: for each table row up to panjangFile whose CETAK cell is
     * false it repeats the inquiry, builds a payment from the reply and, on success, updates the
     * status cell and prints a receipt. Receipts for the Deskjet setting are appended to one
     * shared file that is closed in the finally block, after which the collective receipt window
     * opens. Any exception stops the run at the current row.
     */
    private void Pay() throws FileNotFoundException, IOException, ISOException, NoSuchAlgorithmException,
            BadLocationException, InterruptedException {

        ISOPackager packager = new Packagercek();
        KonekPort kmp = new KonekPort();
        ISOMUX isoMux = new ISOMUX(kmp.OpenChanel());
        new Thread(isoMux).start();
        ISOMsg networkReq = new ISOMsg();

        // One countdown from 60 starts for the whole run, ticking once per second on the Timer
        // thread.
        timer = new Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
        // rtrx is reallocated here, but the visible status cells change only through
        // tampilkanStatus, which writes to the current table model.
        rtrx = new Object[panjangFile][10];
        int m = 0;

        String idpelkolek = "";
        // Opening without append empties plnkoltiv.txt at the start of every run; cetakStruk then
        // adds one receipt per successful payment while the file stays open.
        BufferedWriter outdeskjet = new BufferedWriter(new FileWriter("plnkoltiv" + ".txt"));
        try {
        // panjangFile is set to -1 when the form is closed
        for (int i = 0; i < panjangFile && panjangFile != -1; i++) {

            try {
                // If the cell cannot be read, a message is shown and idpelkolek keeps the value
                // from the previous row.
                idpelkolek = jTableRespon.getValueAt(i, 1).toString();
            } catch (Exception e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(null, "List Data IDPEL tidak boleh Kosong pada saat payment/bayar");

            }

            // Ticked rows hold true and are skipped; only a value equal to Boolean false leads to
            // an inquiry and payment.
            Object cekygmaudicetak = jTableRespon.getValueAt(i, 8);
            System.out.println(idpelkolek.toString());
            if (cekygmaudicetak.equals(false)) {
                // m counts rows attempted in this run.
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
                String isi41 = "000" + MenuUtama.kdagen;
                networkReq.set(41, isi41);
                String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;

                StringXORer xtr = new StringXORer();
                networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
                String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen
                        + ":" + Hardware.getSerialNumber();
                networkReq.set(46, isi46);
                // ISOMsg stores fields by number, so setting field 4 later than in inquiry does
                // not change the packed message.
                networkReq.set(4, "000000000000");
                networkReq.set(49, "360");
                String isi57 = "user_id&password&    POSTPAID   ";
                networkReq.set(57, isi57);
                String isi58 = "isi58a:isi58b:isi58c";
                networkReq.set(58, isi58);
                networkReq.set(61, MenuUtama.ipadd);

                InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);

                ByteArrayOutputStream result = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                for (int length; (length = onguh1.read(buffer)) != -1;) {
                    result.write(buffer, 0, length);
                }
                String onguh = result.toString("UTF-8");
                networkReq.set(62, onguh);
                networkReq.set(63, Login.ppost);
                // Same 12-character zero padding as in inquiry, applied to the ID read back from
                // the table.
                String isi48 = (idpelkolek + "000000000000").substring(0, 12);
                // Field 47 here carries the literal 120000 where inquiry sends Login.ppost.
                String isi47 = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + 120000 + "-kota-kdacc-jmltrx";
                networkReq.set(47, isi47);
                networkReq.set(48, isi48);
                if (!isoMux.isConnected()) {
                    isoMux.getConnect();
                }

                ISORequest req = new ISORequest(networkReq);
                isoMux.queue(req);

                // Waits up to 50 000 ms for the inquiry reply before treating the row as timed
                // out.
                ISOMsg reply = req.getResponse(50000);

                if (reply != null) {

                    if (reply.getString(39).equals("00")) {
                        String str4 = reply.getString(4);
                        String str48 = reply.getString(48);
                        // Same dash layout as in inquiry; the parsed values are needed here only
                        // for the month count in piece 10.
                        String res[] = str48.split("(?<=[-])");
                        for (int h = 0; h < res.length; h++) {
                        }

                        idpel = res[0].replace("-", "");
                        String rptag = res[1].replace("-", "");
                        String admin = res[2].replace("-", "");
                        tottag = res[3].replace("-", "");
                        String stanming = res[4].replace("-", "");
                        String stanang = res[5].replace("-", "");
                        String speople = res[6].replace("-", "");
                        String info1 = res[7].replace("-", "");

                        String infores[] = info1.split("(?<=[|])");
                        for (int k = 0; k < infores.length; k++) {
                        }
                        String subscriber_segmentation = infores[0].replace("|", "");
                        String nama = infores[1].replace("|", "");
                        String power_consuming_category = infores[2].replace("|", "");
                        periode = infores[3].replace("|", "");
                        String total_outstanding_bill = infores[4].replace("|", "");

                        String info2 = res[8].replace("-", "");
                        String infores2[] = info2.split("(?<=[|])");
                        for (int j = 0; j < infores2.length; j++) {
                        }

                        String footer_message = infores2[0].replace("|", "");
                        String swref_number = infores2[1].replace("|", "");
                        String info_other = res[9].replace("-", "");
                        Long jmlblnlong = Long.parseLong(res[10].replace("-", ""));
                        String jmlbln = String.valueOf(jmlblnlong);

                        // Caps the months to pay: a reply with 6 months gives 4, one with 2 gives
                        // 2.
                        long jumlahbulanbayar_a = Long.parseLong(jmlbln);
                        // at most 4 months are paid per transaction
                        if (jumlahbulanbayar_a >= 4) {

                            jumlahbulanbayar = 4;
                        } else {
                            jumlahbulanbayar = jumlahbulanbayar_a;

                        }

                    }

                    String str39resinquiry = reply.getString(39);
                    if (reply.getString(39).equals("00")) {
                        // The payment request is a copy of the inquiry reply, so it carries the
                        // reply's fields back; MTI goes back to 0200, field 3 becomes 170000 and
                        // field 39 is removed so the request holds no response code.
                        ISOMsg reqpay = (ISOMsg) reply.clone();
                        reqpay.setMTI("0200");
                        reqpay.set(3, "170000");
                        reqpay.unset(39);

                        // The payment field 47 ends with the capped month count instead of the
                        // literal tail used by inquiry.
                        isi47a = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + 120000 + "-kota-kdacc-" + jumlahbulanbayar;
                        reqpay.set(47, isi47a);

                        ISORequest req1 = new ISORequest(reqpay);
                        System.out.print("kirim paymen.....\n ");
                        isoMux.queue(req1);
                        // Waits up to 50 000 ms; a missing reply is logged as "Time out" and
                        // handled as code 68 below.
                        respay = req1.getResponse(50000);
                        System.out.println("Respay [" + (respay == null ? "Time out" : new String(respay.pack())) + "]");

                        String str39rp = respay == null ? "68" : respay.getString(39);
                        // Default status records the code, e.g. "TRANSAKSI GAGAL (68)"; only codes
                        // 70, 10, 00 and 31 replace it.
                        RCSTATUSpayment = "TRANSAKSI GAGAL (" + str39rp + ")";
                        switch (str39rp) {

                            case "70":
                                RCSTATUSpayment = "GAGAL STAND";
                                break;
                            case "10":
                                RCSTATUSpayment = "Saldo tidak cukup";
                                break;
                            // On success FungsiUpdateMenuUtama is given the reply, the status cell
                            // is updated and a receipt is made: Dotmatrix writes and prints its
                            // own file, Deskjet appends to the shared file, and any other
                            // Login.bacasetprinter value prints nothing.
                            case "00":
                                RCSTATUSpayment = "SUKSES";
                                String str4rp = respay.getString(4);
                                String str48rp = respay.getString(48);
                                String str57rp = respay.getString(57);
                                String str58rp = respay.getString(58);
                                FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(respay);
                                fum.update();

                                // Fields 4 and 28 must be numeric; otherwise NumberFormatException
                                // ends Pay through its finally block, leaving later rows unpaid.
                                long x = Long.parseLong(respay.getString(4));
                                long a = Long.parseLong(respay.getString(28));

                                String String_m = String.valueOf(m);
                                rtrx[i][9] = RCSTATUSpayment;
                                tampilkanStatus(RCSTATUSpayment, i);
                                if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                    cetakStrukDotMatrik();
                                } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                    cetakStruk(outdeskjet);
                                }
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
                            case "02":
                                break;
                            case "09":
                                break;
                            case "68":
                                break;
                            default:
                                respay.getString(58);
                                break;
                        }
                        // The status is written again after the switch, so failure statuses also
                        // reach the table.
                        tampilkanStatus(RCSTATUSpayment, i);
                    } else {
                        String str39resinquiry1 = reply.getString(39);

                        JOptionPane.showMessageDialog(null, "Respon ( " + str39resinquiry1 + " ) Gagal");
                    }
                } else {
                    System.out.println("Time out");

                }

                // Pauses 3 s after each attempted row; if the worker is cancelled with
                // interruption, sleep throws InterruptedException and the finally block still
                // runs.
                Thread.sleep(3000);
            }
        }

        } finally {
            // Closing the shared receipt file, cancelling the countdown and terminating the
            // multiplexer happen even when a row throws.
            outdeskjet.close();
            timer.cancel();
            isoMux.terminate();
        }
        File deskjet = new File("plnkoltiv" + ".txt");

        // The collective receipt window opens only after a run that finished without an exception;
        // WorkerLoop.done opens it in the failure case.
        JFrame p = new FmCetakResiPlnPostpaidKolek("PLN POSTPAID KOLEKTIVE");
        p.setVisible(true);

    }

    /**
     * Standalone inquiry-then-payment loop over datakolektive.txt that connects through a
     * CustomChannel to a fixed host and port, uses fixed agent fields and prints every message. It
     * expects a '|'-separated field 48 and shows a dialog for each payment result instead of
     * updating the table.
     */
    private void inquiryAndPay() throws FileNotFoundException, IOException, ISOException, NoSuchAlgorithmException,
            BadLocationException, InterruptedException {

        File file = param.setFile("datakolektive.txt"); // nama file
        String[] hasil = param.fileRead(file);

        //menampilkan semua isi file
        for (String baris : hasil) {
            System.out.println(baris);
        }

        String hostname = "203.0.113.10";
        int portNumber = 60100;

        ISOPackager packager = new Packagercek();
        // CustomChannel uses the Packagercek packager with the fixed host and port above, rather
        // than the KonekPort channel used by inquiry and Pay.
        CustomChannel channel = new CustomChannel(hostname, portNumber, packager);
        ISOMUX isoMux = new ISOMUX(channel);

        new Thread(isoMux).start();

        ISOMsg networkReq = new ISOMsg();

        int m = 0;

        for (int i = 0; i < hasil.length; i++) {
            // A fresh Timer and countdown task start for each ID in this loop.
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
            // Fields 41, 45, 46, 61 and 63 are fixed literals here rather than session values
            // taken from MenuUtama and Login.
            String isi41 = "0001001";
            networkReq.set(41, isi41);
            String isi45 = "1001:845003748:ACTIVATION_CODE";
            networkReq.set(45, isi45);
            String isi46 = "310:20000000:1001:demo:845003748";
            networkReq.set(46, isi46);
            networkReq.set(4, "000000000000");
            networkReq.set(49, "360");
            String isi57 = "user_id&password&    POSTPAID   ";
            networkReq.set(57, isi57);
            String isi58 = "isi58a:isi58b:isi58c";
            networkReq.set(58, isi58);
            networkReq.set(61, "Demo/192.168.3.94");

            InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);

            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int length; (length = onguh1.read(buffer)) != -1;) {
                result.write(buffer, 0, length);
            }
            String onguh = result.toString("UTF-8");
            networkReq.set(62, onguh);
            networkReq.set(63, "120000");
            String isi48 = (hasil[i] + "000000000000").substring(0, 12);
            String isi47 = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + 120000 + "-kota-kdacc-jmltrx";
            networkReq.set(47, isi47);
            networkReq.set(48, isi48);

            if (!isoMux.isConnected()) {
                isoMux.getConnect();
            }

            ISORequest req = new ISORequest(networkReq);
            isoMux.queue(req);

            ISOMsg reply = req.getResponse(45000);
            // The request is packed and printed after the reply wait, for the console log only.
            System.out.println("Req [" + new String(networkReq.pack()) + "]");
            logISOMsg(networkReq);

            if (reply != null) {
                System.out.println("Res [" + new String(reply.pack()) + "]");
                logISOMsg(reply);
                if (reply.getString(39).equals("00")) {
                    System.out.println("sukses");
                    String str4 = reply.getString(4);
                    String str48 = reply.getString(48);
                    // This reply layout is '|'-separated: bill at 0, admin at 1, month text at 2,
                    // period at 3 and total at 6, so at least seven pieces are needed.
                    String res[] = str48.split("(?<=[|])");
                    for (int l = 0; l < res.length; l++) {
                        System.out.println(res[l]);
                    }

                    String rptag = res[0].replace("|", "");
                    String admin = res[1].replace("|", "");
                    String jmlbln = res[2].replace("|", "");
                    periode = res[3].replace("|", "");
                    String stanming = res[4].replace("|", "");
                    String stanang = res[5].replace("|", "");
                    String tottag = res[6];

                    // Only the first two characters of the month text are parsed, so "03" followed
                    // by anything gives 3, which the cap below keeps.
                    String jumlahbulanbayar1 = jmlbln.substring(0, 2);
                    long jumlahbulanbayar_a = Long.parseLong(jumlahbulanbayar1);
                    // at most 4 months are paid per transaction
                    if (jumlahbulanbayar_a >= 4) {

                        jumlahbulanbayar = 4;
                    } else {
                        jumlahbulanbayar = jumlahbulanbayar_a;

                    }

                }

                String str39resinquiry = reply.getString(39);
                if (reply.getString(39).equals("00")) {
                    ISOMsg reqpay = (ISOMsg) reply.clone();
                    reqpay.setMTI("0200");
                    reqpay.set(3, "170000");
                    reqpay.unset(39);

                    isi47a = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + 120000 + "-kota-kdacc-" + jumlahbulanbayar;
                    reqpay.set(47, isi47a);

                    System.out.println("Reqpay [" + new String(reqpay.pack()) + "]");
                    logISOMsg(reqpay);

                    ISORequest req1 = new ISORequest(reqpay);
                    System.out.print("kirim paymen.....\n ");
                    isoMux.queue(req1);
                    // Waits up to 40 000 ms for the payment reply.
                    respay = req1.getResponse(40000);

                    System.out.println("Respay [" + new String(respay.pack()) + "]");
                    logISOMsg(respay);
                    String str39rp = respay.getString(39);
                    // Each result code leads to a message dialog, except 00, which always prints
                    // the dot-matrix receipt whatever printer setting is chosen.
                    switch (str39rp) {

                        case "10":

                            JOptionPane.showMessageDialog(null, "Saldo tidak cukup");
                            break;
                        case "00":
                            String str4rp = respay.getString(4);
                            String str48rp = respay.getString(48);
                            String str57rp = respay.getString(57);
                            respay.getString(58);

                            cetakStrukDotMatrik();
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

                        case "02":
                            JOptionPane.showMessageDialog(null, "Koneksi Putus");
                            break;
                        case "09":
                            JOptionPane.showMessageDialog(null, "Koneksi Putus (09)");
                            break;
                        case "68":
                            JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                            break;
                        case "70":
                            JOptionPane.showMessageDialog(null, "Gagal stand (70)");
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

            // Pauses 1 s between IDs.
            Thread.sleep(1000);
        }
        isoMux.terminate();

    }

    /**
     * Builds a combined receipt for all months of one payment from respay field 48, shows it in
     * FmCetakResiPlnPostpaid and writes it to a timestamped file. Field 48 is '|'-separated:
     * outstanding count at 0, paid count at 1, customer details at 2 to 6, admin, total and
     * reference at 7 to 9, a '~'-separated info text at 10, then six fields per paid month.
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
        // tglnow is for the printed date; detiknow builds a file name down to the second, so two
        // receipts in the same second share one file name.
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        SimpleDateFormat detiknow = new SimpleDateFormat("ddMMyyyyHHmmssa");

        long x = Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));

        String pay[] = str48rp.split("(?<=[|])");
        // Prints all pieces except the last six to the console.
        for (int i = 0; i < pay.length - 6; i++) {
            System.out.println(pay[i]);
        }

        String Outstanding = pay[0].replace("|", "");
        int intOutstanding = Integer.parseInt(Outstanding);
        int startRepeat = 11;
        int pjgRepeat = 6;
        String Bill_status = pay[1].replace("|", "");
        String idpel = pay[2].replace("|", "");
        String nama = pay[3].replace("|", "");
        String Segmen_pelanggan = pay[4].replace("|", "");
        String daya = pay[5].replace("|", "");
        String Tlp_upj = pay[6].replace("|", "");
        String totadmin = pay[7].replace("|", "");
        String tottagihan = pay[8].replace("|", "");
        String Swref = pay[9].replace("|", "");

        String info = pay[10].replace("|", "");
        // The info text must hold at least three '~' parts, or indexing potongInfo[2] throws.
        String potongInfo[] = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
            System.out.println(potongInfo[i]);
        }
        String info1 = potongInfo[0].replace("~", "");
        String info2 = potongInfo[1].replace("~", "");
        String info3 = potongInfo[2];

        int jmlbilbayar = Integer.parseInt(Bill_status);

        // each paid month takes six fields starting at index 11
        for (int i = 0; i < jmlbilbayar; i++) {

            // With two paid months the groups are pieces 11 to 16 and 17 to 22, so pay must have
            // at least 11 + 6 × count pieces; each value is appended with a ';' separator.
            String blth = pay[startRepeat].replace("|", "");
            nblth = nblth + blth + " ;";

            startRepeat2 = startRepeat + 1;
            String standawal = pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";

            startRepeat3 = startRepeat2 + 1;
            String standakhir = pay[startRepeat3].replace("|", "");
            nstandakhir = nstandakhir + standakhir + ";";

            startRepeat4 = startRepeat3 + 1;
            String rptag = pay[startRepeat4].replace("|", "");
            nrptag = nrptag + rptag + ";";

            startRepeat5 = startRepeat4 + 1;
            String rpadmin = pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";

            startRepeat6 = startRepeat5 + 1;
            String rptag_admin = pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            // Sums the sixth value of each month group, e.g. 102500 + 98000 = 200500, which is
            // printed as the bill amount.
            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);
            startRepeat = startRepeat6 + 1;
        }

        // Entries in nstandawal end in " ;", so each split piece keeps a trailing space that trim
        // removes when printed.
        String stanpertama[] = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {
            System.out.println(stanpertama[i]);
        }
        String stanawal = stanpertama[0].replace(";", ".");

        String stanakir[] = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {
            System.out.println(stanakir[i]);
        }
        // The final meter reading comes from the last month group; a paid count of 0 gives index
        // -1 and throws.
        int d = jmlbilbayar - 1;
        standakhirbanget = stanakir[d].replace(";", ".");

        // Remaining arrears are outstanding months minus months paid now: 5 - 2 = 3.
        int sisatunggakaninteger = intOutstanding - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        String space15 = "               ";
        String space10 = "          ";
        String space66 = "                                                                  ";
        String selisihpanjang;
        String space40 = "                                                  ";
        String space80 = "                                                                                ";

        // Amounts are right-aligned in 15 columns by taking the last 15 characters of 15 spaces
        // plus the text: "200.500" gets 8 leading spaces, and text longer than 15 loses its
        // leftmost characters. The BL/TH line drops only the final ';', and No.Trx needs at least
        // 7 characters in field 46.
        String DTampilanpraPlnpostpaid
                = "Nama Agen : " + MenuUtama.namaagen + "\n"
                + "No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n\n"
                + "                 STRUK PEMBAYARAN TAGIHAN LISTRIK" + "\n\n"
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
                + "     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     " + "\n"
                + "REF NUMBER                   : " + Swref + "\n"
                + "\n             " + info1
                + "\n                  " + info2
                + "\n                      " + info3 + " " + Tlp_upj
                + "\n                             TERIMA KASIH " + "\n"
                + "\n"
                + "No.Trx : " + str46rp.substring(0, 7) + "     " + "Tanggal: " + tglnow.format(waktuSekarang) + "\n";

        String transid = String.valueOf(a);

        // Shows the receipt text on screen before the same data is written to file below.
        JFrame p = new FmCetakResiPlnPostpaid(DTampilanpraPlnpostpaid);
        p.setVisible(true);

        // The file name carries the timestamp to the second, so a second receipt in the same
        // second overwrites the first.
        BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + detiknow.format(waktuSekarang) + ".txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("" + "\n");
        out.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK  " + "\n");
        out.write("" + "\n");
        out.write("IDPEL              : " + idpel + "\n");
        out.write("NAMA               : " + nama + "\n");
        out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
        out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
        out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
        out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15 + CustomFormat(String.valueOf(intnrptag_admin)).length()) + "\n");
        out.write("NO REF             : " + Swref + "\n");
        out.write("" + "\n");
        out.write("  PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       " + "\n");
        out.write("\n");
        out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
        out.write("" + "\n");
        out.write("\n");
        out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     " + "\n");
        out.write("                          TERIMA KASIH " + "\n");
        out.write("           " + info1 + "\n");
        out.write("                 " + info2 + "\n");
        out.write("                      " + info3 + " " + "\n");
        out.write("" + "\n");
        out.write("No.Trx : " + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        out.close();
        File deskjet = new File("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");

    }

    /**
     * Appends one receipt for the current respay to the writer owned by Pay and flushes it; the
     * writer is closed by Pay, not here. Field 48 is split after each '|' and indexes up to 28 are
     * read, so fewer than 29 pieces throw ArrayIndexOutOfBoundsException.
     */
    private void cetakStruk(BufferedWriter outdeskjet) throws IOException, BadLocationException {

        String str4rp = respay.getString(4);
        String str46rp = respay.getString(46);
        String str48rp = respay.getString(48);
        String str57rp = respay.getString(57);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        long x = Long.parseLong(respay.getString(4));

        String res[] = str48rp.split("(?<=[|])");
        for (int h = 0; h < res.length; h++) {
        }

        res[0].replace("|", "");
        res[1].replace("|", "");
        String admin = res[2].replace("|", "");
        res[3].replace("|", "");
        res[4].replace("|", "");
        res[5].replace("|", "");
        res[6].replace("|", "");
        // Pieces 7 to 11 are printed as ready-made lines for ID, name, tariff, period and meter
        // readings, and 13 and 14 for bill and reference.
        String idpelanggan = res[7].replace("|", "");
        String nama = res[8].replace("|", "");
        String tarifdaya = res[9].replace("|", "");
        String blth = res[10].replace("|", "");
        String standmeter = res[11].replace("|", "");
        res[12].replace("|", "");
        String rptagihan = res[13].replace("|", "");
        String noref = res[14].replace("|", "");
        res[15].replace("|", "");
        String ket1 = res[16].replace("|", "");
        String ket2 = res[17].replace("|", "");
        res[18].replace("|", "");
        res[19].replace("|", "");
        String judul = res[20].replace("|", "");
        res[21].replace("|", "");
        String tagthank = res[22].replace("|", "");
        String infohub = res[23].replace("|", "");
        String plnter = res[24].replace("|", "");
        res[25].replace("|", "");
        res[26].replace("|", "");
        res[27].replace("|", "");
        res[28].replace("|", "");

        String space12 = "            ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        // Rata Tengah Center
        String hasilbelahstringjudul;
        String space68judul = "                                                                    ";
        int selisihpanjangjudul;
        // Centring: a text of length L gets (W - L) / 2 leading spaces, W being the length of the
        // blank string; with W 68 and a 28-character title that is 20 spaces, and a text longer
        // than W gives a negative length that makes substring throw.
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = (selisihpanjangjudul / 2);
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String hasilbelahstringket1;
        String space68ket1 = "                                                                    ";
        int selisihpanjangket1;
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = (selisihpanjangket1 / 2);
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String hasilbelahstringket2;
        String space682ket2 = "                                                                    ";
        int selisihpanjangket2;
        int spaceket2 = space682ket2.length();
        int info2panjangket2 = ket2.length();
        selisihpanjangket2 = spaceket2 - info2panjangket2;
        int belahduaket2 = (selisihpanjangket2 / 2);
        int hasilbelahket2 = (int) Math.floor(belahduaket2);
        hasilbelahstringket2 = space682ket2.substring(0, hasilbelahket2);

        String hasilbelahstringSpace;
        String space68 = "                                                                    ";
        int selisihpanjang0;
        int spc = space68.length();
        int info1panjang = tagthank.length();
        selisihpanjang0 = spc - info1panjang;
        int belahdua = (selisihpanjang0 / 2);
        int hasilbelah = (int) Math.floor(belahdua);
        hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String hasilbelahstring2Space;
        String space682 = "                                                                    ";
        int selisihpanjang1;
        int space2 = space682.length();
        int info2panjang = infohub.length();
        selisihpanjang1 = space2 - info2panjang;
        int belahdua2 = (selisihpanjang1 / 2);
        int hasilbelah2 = (int) Math.floor(belahdua2);
        hasilbelahstring2Space = space68.substring(0, hasilbelah2);

        String hasilbelahstring3Space;
        String space683 = "                                                                    ";
        int selisihpanjang2;

        int space3 = space683.length();
        int info3panjang = plnter.length();
        selisihpanjang2 = space3 - info3panjang;
        int belahdua3 = (selisihpanjang2 / 2);
        int hasilbelah3 = (int) Math.floor(belahdua3);
        hasilbelahstring3Space = space68.substring(0, hasilbelah3);

        outdeskjet.write("Authorized by PT. POS INDONESIA (PERSERO)" + "\n");
        outdeskjet.write("POSFIN - ARA " + "\n");
        outdeskjet.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        outdeskjet.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n" + "\n" + "\n");
        outdeskjet.write("" + hasilbelahstringjudul + judul + "\n");
        outdeskjet.write("" + "\n");
        outdeskjet.write("" + idpelanggan + "\n");
        outdeskjet.write("" + nama + "\n");
        outdeskjet.write("" + tarifdaya + "\n");
        outdeskjet.write("" + blth + "\n");
        outdeskjet.write("" + standmeter + "\n");
        outdeskjet.write("" + "\n");
        outdeskjet.write("" + rptagihan + "\n");
        outdeskjet.write("" + noref + "\n");
        outdeskjet.write("" + "\n");
        outdeskjet.write("" + hasilbelahstringket1 + ket1 + "\n");
        outdeskjet.write("" + hasilbelahstringket2 + ket2 + "\n");
        outdeskjet.write("" + "\n");
        // Amounts in this receipt are right-aligned in 12 columns: "2.500" gets 7 leading spaces.
        outdeskjet.write("BIAYA ADMIN   : Rp. " + (space12 + CustomFormat(admin)).substring(CustomFormat(admin).length(), 12 + CustomFormat(admin).length()) + "\n");
        outdeskjet.write("" + "\n");
        // The total comes from field 4 of respay, parsed as long and then grouped with dots.
        outdeskjet.write("TOTAL BAYAR   : Rp. " + (space12 + CustomFormat(String.valueOf(x))).substring(CustomFormat(String.valueOf(x)).length(), 12 + CustomFormat(String.valueOf(x)).length()) + "\n");
        outdeskjet.write("" + "\n");
        outdeskjet.write("" + hasilbelahstring2Space + infohub + "\n");
        outdeskjet.write("" + hasilbelahstring3Space + plnter + "\n");
        outdeskjet.write("" + "\n");
        outdeskjet.write("" + "\n");
        // The thank-you text is centred on its length including "##", and the "##" marks are
        // removed only when printed.
        outdeskjet.write("" + hasilbelahstringSpace + tagthank.replace("##", "") + "\n");
        outdeskjet.write("" + "\n");
        // No.Trx is "CA/" plus the first 10 characters of field 46, which must be at least that
        // long.
        outdeskjet.write("No.Trx : " + "CA/" + str46rp.substring(0, 10) + "\n");
        outdeskjet.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

        // Flushing after each receipt puts it on disk even if a later row throws before Pay closes
        // the file.
        outdeskjet.flush();

    }

    /**
     * Writes one receipt for the current respay to its own timestamped file and passes that file
     * name to cetakdos.cresi. The field 48 layout and centring are the same as in cetakStruk, but
     * amounts are aligned in 15 columns and eleven blank lines end the file.
     */
    private void cetakStrukDotMatrik() throws IOException, BadLocationException {

        String str4rp = respay.getString(4);
        String str46rp = respay.getString(46);
        String str48rp = respay.getString(48);
        String str57rp = respay.getString(57);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        SimpleDateFormat detiknow = new SimpleDateFormat("ddMMyyyyHHmmssa");
        long x = Long.parseLong(respay.getString(4));
        // Field 28 must be numeric; otherwise NumberFormatException ends the calling payment run.
        long a = Long.parseLong(respay.getString(28));
        String res[] = str48rp.split("(?<=[|])");
        for (int h = 0; h < res.length; h++) {
        }
        res[0].replace("|", "");
        res[1].replace("|", "");
        String admin = res[2].replace("|", "");
        res[3].replace("|", "");
        res[4].replace("|", "");
        res[5].replace("|", "");
        res[6].replace("|", "");
        String idpelanggan = res[7].replace("|", "");
        String nama = res[8].replace("|", "");
        String tarifdaya = res[9].replace("|", "");
        String blth = res[10].replace("|", "");
        String standmeter = res[11].replace("|", "");
        res[12].replace("|", "");
        String rptagihan = res[13].replace("|", "");
        String noref = res[14].replace("|", "");
        res[15].replace("|", "");
        String ket1 = res[16].replace("|", "");
        String ket2 = res[17].replace("|", "");
        res[18].replace("|", "");
        res[19].replace("|", "");
        String judul = res[20].replace("|", "");
        res[21].replace("|", "");
        String tagthank = res[22].replace("|", "");
        String infohub = res[23].replace("|", "");
        String plnter = res[24].replace("|", "");
        res[25].replace("|", "");
        res[26].replace("|", "");
        res[27].replace("|", "");
        res[28].replace("|", "");
        // Rata Tengah Center
        String hasilbelahstringjudul;
        String space68judul = "                                                                    ";
        int selisihpanjangjudul;
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = (selisihpanjangjudul / 2);
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String hasilbelahstringket1;
        String space68ket1 = "                                                                    ";
        int selisihpanjangket1;
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = (selisihpanjangket1 / 2);
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String hasilbelahstringket2;
        String space682ket2 = "                                                                    ";
        int selisihpanjangket2;
        int spaceket2 = space682ket2.length();
        int info2panjangket2 = ket2.length();
        selisihpanjangket2 = spaceket2 - info2panjangket2;
        int belahduaket2 = (selisihpanjangket2 / 2);
        int hasilbelahket2 = (int) Math.floor(belahduaket2);
        hasilbelahstringket2 = space682ket2.substring(0, hasilbelahket2);

        String hasilbelahstringSpace;
        String space68 = "                                                                    ";
        int selisihpanjang0;
        int spc = space68.length();
        int info1panjang = tagthank.length();
        selisihpanjang0 = spc - info1panjang;
        int belahdua = (selisihpanjang0 / 2);
        int hasilbelah = (int) Math.floor(belahdua);
        hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String hasilbelahstring2Space;
        String space682 = "                                                                    ";
        int selisihpanjang1;
        int space2 = space682.length();
        int info2panjang = infohub.length();
        selisihpanjang1 = space2 - info2panjang;
        int belahdua2 = (selisihpanjang1 / 2);
        int hasilbelah2 = (int) Math.floor(belahdua2);
        hasilbelahstring2Space = space68.substring(0, hasilbelah2);

        String hasilbelahstring3Space;
        String space683 = "                                                                    ";
        int selisihpanjang2;
        int space3 = space683.length();
        int info3panjang = plnter.length();
        selisihpanjang2 = space3 - info3panjang;
        int belahdua3 = (selisihpanjang2 / 2);
        int hasilbelah3 = (int) Math.floor(belahdua3);
        hasilbelahstring3Space = space68.substring(0, hasilbelah3);

        // The file name is rkoltiv plus ddMMyyyyHHmmssa, e.g. rkoltiv05032024143015PM.txt, so
        // receipts written within the same second replace each other.
        BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + detiknow.format(waktuSekarang) + ".txt"));
        String space15 = "               ";
        String space80 = "                                                                                ";

        out.write("Authorized by PT. POS INDONESIA (PERSERO)" + "\n");
        out.write("POSFIN - ARA " + "\n");
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n" + "\n" + "\n");
        out.write("" + hasilbelahstringjudul + judul + "\n");
        out.write("" + "\n");
        out.write("" + idpelanggan + "\n");
        out.write("" + nama + "\n");
        out.write("" + tarifdaya + "\n");
        out.write("" + blth + "\n");
        out.write("" + standmeter + "\n");
        out.write("" + "\n");
        out.write("" + rptagihan + "\n");
        out.write("" + noref + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstringket1 + ket1 + "\n");
        out.write("" + hasilbelahstringket2 + ket2 + "\n");
        out.write("" + "\n");
        // Same last-characters trick as elsewhere, here 15 wide: "2.500" gets 10 leading spaces.
        out.write("BIAYA ADMIN   : Rp. " + (space15 + CustomFormat(admin)).substring(CustomFormat(admin).length(), 15 + CustomFormat(admin).length()) + "\n");
        out.write("" + "\n");
        out.write("TOTAL BAYAR   : Rp. " + (space15 + CustomFormat(String.valueOf(x))).substring(CustomFormat(String.valueOf(x)).length(), 15 + CustomFormat(String.valueOf(x)).length()) + "\n");

        out.write("" + "\n");
        out.write("" + hasilbelahstring2Space + infohub + "\n");
        out.write("" + hasilbelahstring3Space + plnter + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstringSpace + tagthank.replace("##", "") + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("No.Trx : " + "CA/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        // Eleven blank lines end every dot-matrix receipt file.
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");

        out.flush();
        // The file is closed before cresi is called, so the complete receipt is on disk when it is
        // read.
        out.close();
        File dotmatrik = new File("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
        // The name is rebuilt from the same waktuSekarang, so it matches the file just written.
        cetakdos.cresi("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");

    }

    /**
     * Writes one receipt file per paid month from the same field 48 layout as cetakStruk_backup
     * and passes each to cetakdos.cresi. Each month's bill, admin and total come from its own
     * group of six pieces, while the remaining arrears line is the same on every sheet.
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
        long x = Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));

        String pay[] = str48rp.split("(?<=[|])");
        for (int i = 0; i < pay.length - 6; i++) {
        }

        String Outstanding = pay[0].replace("|", "");
        int intOutstanding = Integer.parseInt(Outstanding);
        int startRepeat = 11;
        int pjgRepeat = 6;
        String Bill_status = pay[1].replace("|", "");
        String idpel = pay[2].replace("|", "");
        String nama = pay[3].replace("|", "");
        String Segmen_pelanggan = pay[4].replace("|", "");
        String daya = pay[5].replace("|", "");
        String Tlp_upj = pay[6].replace("|", "");
        String totadmin = pay[7].replace("|", "");
        String tottagihan = pay[8].replace("|", "");
        String Swref = pay[9].replace("|", "");

        String info = pay[10].replace("|", "");
        String potongInfo[] = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
        }
        String info1 = potongInfo[0].replace("~", "");
        String info2 = potongInfo[1].replace("~", "");
        String info3 = potongInfo[2];

        int jmlbilbayar = Integer.parseInt(Bill_status);
        // one receipt file per paid month
        for (int i = 0; i < jmlbilbayar; i++) {
            String blth = pay[startRepeat].replace("|", "");
            startRepeat2 = startRepeat + 1;
            String standawal = pay[startRepeat2].replace("|", "");
            startRepeat3 = startRepeat2 + 1;
            String standakhir = pay[startRepeat3].replace("|", "");
            startRepeat4 = startRepeat3 + 1;
            String rptag = pay[startRepeat4].replace("|", "");
            startRepeat5 = startRepeat4 + 1;
            String rpadmin = pay[startRepeat5].replace("|", "");
            startRepeat6 = startRepeat5 + 1;
            String rptag_admin = pay[startRepeat6].replace("|", "");
            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);
            startRepeat = startRepeat6 + 1;
            int d = jmlbilbayar - 1;

            // Arrears are computed from the whole payment, so with 5 outstanding and 2 paid each
            // sheet says 3.
            int sisatunggakaninteger = intOutstanding - jmlbilbayar;
            String sisatunggakan = String.valueOf(sisatunggakaninteger);
            String transid = String.valueOf(a);

            String space15 = "               ";
            String space10 = "          ";
            String space66 = "                                                                  ";
            String selisihpanjang;
            String space40 = "                                                  ";
            String space80 = "                                                                                ";
            // The month text is part of the file name, so sheets written in the same second still
            // get separate files as long as their months differ.
            BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + blth + "" + detiknow.format(waktuSekarang) + ".txt"));
            out.write("Authorized by PT. POS INDONESIA (PERSERO)" + "\n");
            out.write("POSFIN - ARA " + "\n");
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("" + "\n");
            out.write("\n");
            out.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK  "+"\n");
            out.write("" + "\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /"+Long.parseLong(daya)+"\n");
            out.write("BL/TH              : " + blth + "\n");
            out.write("STAND METER        : " + standawal.trim() + "-" + standakhir.trim() + "\n");
            // Amounts here are the per-month values from the current group, right-aligned in 15
            // columns.
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(rptag)).substring(CustomFormat(rptag).length(), 15 + CustomFormat(rptag).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("" + "\n");
            out.write("  PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       " + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(rpadmin)).substring(CustomFormat(rpadmin).length(), 15 + CustomFormat(rpadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(rptag_admin)).substring(CustomFormat(rptag_admin).length(), 15 + CustomFormat(rptag_admin).length()) + "\n");
            out.write("" + "\n");
            out.write("\n");
            out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     " + "\n");
            out.write("" + "\n");

            out.write("                          TERIMA KASIH " + "\n");
            out.write("           " + info1 + "\n");
            out.write("                 " + info2 + "\n");
            out.write("                      " + info3 + " " + "\n");

            out.write("" + "\n");
            out.write("" + "\n");
            out.write("No.Trx : " + "CA/" + str46rp.substring(0, 10) + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            out.write("" + "\n");
            out.write("" + "\n");
            out.write("" + "\n");
            out.write("" + "\n");
            out.write("" + "\n");
            out.write("" + "\n");
            out.write("" + "\n");
            out.write("" + "\n");
            out.write("" + "\n");
            out.write("" + "\n");
            out.write("" + "\n");

            out.flush();
            out.close();
            File dotmatrik = new File("rkoltiv" + blth + "" + detiknow.format(waktuSekarang) + ".txt");
            cetakdos.cresi("rkoltiv" + blth + "" + detiknow.format(waktuSekarang) + ".txt");
        }
    }

    /**
     * Prints the MTI between two rule lines; an ISOException is printed, and the closing rule line
     * still appears through the finally block.
     */
    private static void logISOMsg(ISOMsg msg) {
        System.out.println("----ISO MESSAGE-----");
        try {
            System.out.println("  MTI : " + msg.getMTI());
            for (int i = 1; i <= msg.getMaxField(); i++) {
                if (msg.hasField(i)) {
                }
            }
        } catch (ISOException e) {
            e.printStackTrace();
        } finally {
            System.out.println("--------------------");
        }
    }

    /**
     * Removes rows from the last to the first so the index of each row still to be removed does
     * not shift; with three rows it removes 2, then 1, then 0.
     */
    public void cleanTable() {
        int baris = tabelRinciantrxkol.getRowCount();
        for (int a = baris - 1; a >= 0; a--) {
            tabelRinciantrxkol.removeRow(a);
            System.out.print(a);
        }
    }

    /**
     * Builds an empty ten-column model and a new table inside scrollPane, with text columns
     * aligned left, amounts right and the CETAK column centred, and narrow No and JML BULAN
     * columns.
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
        jTableRespon.getColumnModel().getColumn(0).setPreferredWidth(6);
        jTableRespon.getColumnModel().getColumn(1).setCellRenderer(kiri);
        jTableRespon.getColumnModel().getColumn(2).setCellRenderer(kiri);
        jTableRespon.getColumnModel().getColumn(3).setPreferredWidth(35);
        jTableRespon.getColumnModel().getColumn(4).setCellRenderer(kiri);
        jTableRespon.getColumnModel().getColumn(5).setCellRenderer(kanan);
        jTableRespon.getColumnModel().getColumn(6).setCellRenderer(kanan);
        jTableRespon.getColumnModel().getColumn(7).setCellRenderer(kanan);
        jTableRespon.getColumnModel().getColumn(8).setCellRenderer(tengah);
        jTableRespon.getColumnModel().getColumn(9).setCellRenderer(kiri);

    }

    /**
     * Builds the model straight from rtrx and menu and shows a new table in jScrollPane2; from
     * then on Pay, the recount and the export read this table, and tampilkanStatus writes into
     * this model.
     */
    public void tabelrinciantrxKolbaru() {
        tabelRinciantrxkol = new DefaultTableModel(rtrx, menu);
        jTableRespon = new ModifyTable();
        jTableRespon.setModel(tabelRinciantrxkol);
        jScrollPane2.setViewportView(jTableRespon);

    }

    /**
     * Posts the status write to the event dispatch thread; status and row are final so the
     * Runnable can capture them, and the row index must exist in the current model when it runs.
     */
    private void tampilkanStatus(final String status, final int baris) {
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                tabelRinciantrxkol.setValueAt(status, baris, 9);
            }
        });
    }
    //khusus untuk cek inquery saja
    private class WorkerLoopInq extends SwingWorker<ISOMsg, Void> {

        /**
         * Runs inquiry() off the event dispatch thread and returns resinq as the worker's result.
         */
        @Override
        protected ISOMsg doInBackground() throws Exception {
            inquiry();
            return resinq;
        }

        @Override
        protected void done() {
            // get() rethrows any exception from inquiry wrapped in ExecutionException; that case
            // logs it, restores the pre-inquiry buttons and shows the cause.
            try {
                if (get() != null) {
                    ;
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(KolektiveARAPlnPostPosindo_old.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(KolektiveARAPlnPostPosindo_old.class.getName()).log(Level.SEVERE, null, ex);
                belumInq();
                JOptionPane.showMessageDialog(null, "Inquiry gagal: " + ex.getCause());
            }

            // Resets progressBar whether inquiry succeeded or failed.
            progressBar.setIndeterminate(false);

        }

    }
    //khusus untuk Payment saja

    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

        /**
         * Runs Pay() off the event dispatch thread and returns the last payment reply.
         */
        @Override
        protected ISOMsg doInBackground() throws Exception {
            Pay();
            return respay;
        }

        @Override
        protected void done() {
            try {
                if (get() != null) {
                    ;
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(KolektiveARAPlnPostPosindo_old.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(KolektiveARAPlnPostPosindo_old.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(null, "Pembayaran terhenti, IDPEL berikutnya belum dibayar: " + ex.getCause());
                new FmCetakResiPlnPostpaidKolek("PLN POSTPAID KOLEKTIVE").setVisible(true);
            }

            // Stops the spinning progressBar whichever way the payment run ended.
            progressBar.setIndeterminate(false);

        }

    }

    /**
     * Writes the table model as tab-separated text: a header row of column names, then one line
     * per row with null cells written empty. The chosen name always gets .xls appended, so "hasil"
     * becomes "hasil.xls" and "hasil.xls" becomes "hasil.xls.xls"; any failure is printed and
     * shown in a dialog.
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
                        Object value = tableModel.getValueAt(i, j);
                        fOut.write((value == null ? "" : value.toString()) + "\t");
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
     * Countdown task run by java.util.Timer: the first run shows 60, each later run one less, and
     * from the sixty-first run on it keeps showing 0.
     */
    class tampilkanWaktuMundur extends TimerTask {

        int detik = 60;

        @Override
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
     * Timer task that writes its detik counter, which starts at 0, to jLabelKonter.
     */
    class tampilkanWaktuMaju extends TimerTask {

        int detik = 0;

        @Override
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
     * Recounts from the table: for rows 0 to hasil.length - 1 it sums the dot-stripped column 7
     * total of every row whose column 8 is false. With "150.000" unticked, "75.500" ticked and
     * "20.000" unticked it shows 2 and "170.000"; it needs an inquiry to have filled hasil and the
     * table first.
     */
    public void actionPerformed(MouseEvent e) {
        int l = 0;
        String jmlrptag;
        jmltag_cekpluspilih = 0;
        int totaltagcek;
        for (int i = 0; i < hasil.length; i++) {
            jmlrptag = jTableRespon.getValueAt(i, 7).toString();
            java.lang.Object cekygmaudicetak = jTableRespon.getValueAt(i, 8);
            System.out.println(jmlrptag.toString());
            if (cekygmaudicetak.equals(false)) {
                l++;
                totaltagcek = Integer.parseInt(jmlrptag.replace(".", ""));
                jmltag_cekpluspilih = jmltag_cekpluspilih + totaltagcek;

            }

        }
        jLabeljml.setText(String.valueOf(l));
        jLabeltotal.setText(CustomFormat(String.valueOf(jmltag_cekpluspilih)));
    }

    /**
     * Creates an ActionListener that adds 2 to Progress per event and stops timerpro once the bar
     * is full, which takes 50 events from 0 with the default 0 to 100 range, and then disposes the
     * frame.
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
        this.dispose();

    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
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
    private javax.swing.JButton jkeluar;
    private javax.swing.JButton jsavetoxl;
    /**
     * progressBar only spins during runs, while Progress above shows the inquiry's step-by-step
     * progress.
     */
    private javax.swing.JProgressBar progressBar;
    // End of variables declaration//GEN-END:variables
}
