/*
 * Runs a Swing dialog that pays a postpaid electricity bill through an ISO 8583 host using jPOS
 * messages. The operator types a 12-digit customer id and presses Enter; an inquiry goes out and
 * its reply is shown. After confirmation, that stored reply is resent as the payment request. Each
 * round trip runs in a SwingWorker: doInBackground builds, sends and receives, and done() hands
 * the reply (kept in reply or replyBayarRp) to a response method on the event thread. The soket,
 * timer, reply, isi48 and jumlahbulanbayar fields link the steps, so payment needs a prior "00"
 * inquiry, which is the only thing that enables BAYAR. A "00" payment reply is parsed into a
 * receipt file and printed by a class chosen from Login.bacasetprinter, and the total is left in
 * the field the cash calculator reads.
 */
package renlatro;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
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
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.FungsiUpdateMenuUtama;
import util.Hardware;
import util.MaxDokumen;
import util.StringXORer;

/**
 * Non-modal dialog that keeps both the screen and the protocol state for one customer at a time.
 * The normal sequence is: id plus Enter starts WorkerLoop, then BAYAR starts WorkerLoopBayar, then
 * HAPUS LAYAR clears for the next id. Starting a payment needs the fields the inquiry left behind.
 * KEMBALI or the window close disposes the dialog together with that state.
 */
public class PlnPospaid_old2603 extends JDialog {

    /**
     * Channel that Inquery opens through KonekPort and bayar reuses. bayar reconnects it because
     * Inquery always disconnects at the end. bayar therefore needs an earlier inquiry to have set
     * this field.
     */
    CustomChannel soket;
    /**
     * Reply to the last inquiry, or null when that inquiry failed, timed out or was rejected
     * before sending. bayar clones it as the payment request, and responebayar reads its field 11
     * for the CEK STATUS hint.
     */
    ISOMsg reply;
    ISOMsg replyrp;
    ISOMsg reply_cekstatus;
    String periode;
    /**
     * Reply to the last payment. bayar sets it to null just before sending, so a failed receive
     * leaves null rather than an older reply. responebayar and every receipt builder read it.
     */
    private ISOMsg replyBayarRp;
    /**
     * Screen size read once when the dialog is created; the constructor uses it only to centre the
     * dialog.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    private Timer timerProgress;
    private JProgressBar JP;
    static int i = 0;
    private ActionListener listenerProgress;
    /**
     * Current inquiry worker. A new Enter in idpel cancels it if it has not finished, then
     * replaces it.
     */
    private WorkerLoop workerLoop;
    /**
     * Current payment worker, kept so a second confirmation is ignored while a payment is still in
     * flight. This keeps one confirmed bill from being sent twice.
     */
    private WorkerLoopBayar workerLoopBayar;
    /**
     * Countdown timer shared by inquiry and payment. Each send stores a new java.util.Timer here,
     * and the failure paths and response methods cancel it to stop the label counting.
     */
    private java.util.Timer timer;
    private String adminpdam = null;
    /**
     * Month count that bayar puts in the last dash segment of field 47. It is read from field 48
     * by responinquery on a "00" reply, and capped at 4 only on the non-303008 layout.
     */
    private long jumlahbulanbayar = 0;
    /**
     * Field 47 of the last inquiry: the id, two fixed text segments, Login.ppost, and the
     * placeholder tail kota-kdacc-jmltrx.
     */
    private String isi47 = "";
    /**
     * Field 47 of the last payment. It matches isi47 except that the last segment is
     * jumlahbulanbayar instead of the jmltrx placeholder.
     */
    private String isi47a = "";
    /**
     * The id exactly as typed, captured while the inquiry is built. Later steps reuse it after
     * idpel has been cleared: payment field 47, the "16" message and the CEK STATUS hint.
     */
    private String isi48 = "";

    /**
     * Builds the layout, centres the dialog and sets the pre-inquiry button state. The state is
     * chosen from Login.ppost: only the value 303008 starts with CEK STATUS enabled. Finally it
     * swaps in a MaxDokumen(12) document for idpel; the inquiry separately rejects any text that
     * is not exactly 12 characters long.
     */
    public PlnPospaid_old2603() {
        initComponents();
        setModal(false);
        // Centres on the packed size. For example, a 1366x768 screen and a 910x520 dialog put the
        // top-left corner at (683-455, 384-260) = (228, 124).
        this.setLocation(UM.width / 2 - getWidth() / 2, UM.height / 2 - getHeight() / 2);
        // The icon path is resolved against the process working directory, not the class path.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());
        // The two start states differ only in bcekstatus: belumInqPosindo enables it and belumInq
        // disables it.
        if (Login.ppost.equals("303008")) {
            belumInqPosindo();

        } else {
            belumInq();
        }

        // Id entry is opened again after the state method, even though both state methods already
        // enable it.
        idpel.setEnabled(true);

        // The document is replaced after the state is set, so idpel starts with an empty
        // MaxDokumen(12) document.
        MaxDokumen isikiriman12 = new MaxDokumen(12);
        idpel.setDocument(isikiriman12);

    }

    /**
     * State before any inquiry: id entry open, BAYAR and CEK STATUS off, bill text and total
     * read-only. HAPUS LAYAR, CETAK ULANG and KEMBALI stay available.
     */
    private void belumInq() {

        idpel.setEnabled(true);
        bbayar.setEnabled(false);
        datatagihan.setEditable(false);
        ttlbayar.setEditable(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bcekstatus.setEnabled(false);
        bkembali.setEnabled(true);

    }

    /**
     * Same as belumInq except that CEK STATUS is enabled. It is used when Login.ppost is 303008.
     */
    private void belumInqPosindo() {

        idpel.setEnabled(true);
        bbayar.setEnabled(false);
        datatagihan.setEditable(false);
        ttlbayar.setEditable(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bcekstatus.setEnabled(true);
        bkembali.setEnabled(true);

    }

    /**
     * State after a "00" inquiry: the id is locked so the shown bill stays matched to the stored
     * reply, and BAYAR is enabled. This is the only method in the dialog that turns BAYAR on.
     * Because responinquery calls it last, it overrides the BAYAR-off step in WorkerLoop.done.
     */
    private void sudahInq() {

        idpel.setEnabled(false);
        bbayar.setEnabled(true);

        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);

        bkembali.setEnabled(true);

    }

    /**
     * Turns BAYAR off and leaves the other listed buttons on. Both workers' done() call it
     * whenever a non-null reply arrives, before the reply is inspected. A payment can then only be
     * started again after another "00" inquiry.
     */
    private void sudahPay() {

        bbayar.setEnabled(false);

        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);

        bkembali.setEnabled(true);

    }

    /**
     * Locks BAYAR, CETAK ULANG, CEK STATUS and the id field, leaving only HAPUS LAYAR and KEMBALI
     * usable.
     */
    private void sudahCekstatus() {

        bbayar.setEnabled(false);

        bhapus.setEnabled(true);
        bcetakulang.setEnabled(false);
        bcekstatus.setEnabled(false);
        bkembali.setEnabled(true);
        idpel.setEnabled(false);

    }

    /**
     * Creates every widget and lays them out with GroupLayout. The header jPanel4 sits on top, the
     * id/bill panel jPanel1 and the calculator jPanel3 sit side by side below it, and the button
     * row jPanel2 is at the bottom. Each listener only forwards to a handler method below. The
     * constructor calls this first because every state and handler method touches these fields.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        kotakpesan = new JOptionPane();
        jPanel1 = new JPanel();
        labelidpel = new Label();
        idpel = new JTextField();
        label7 = new Label();
        labeltagihan = new Label();
        jScrollPane2 = new JScrollPane();
        datatagihan = new JTextArea();
        labeltotalbayar = new Label();
        ttlbayar = new JTextField();
        jPanel2 = new JPanel();
        bbayar = new Button();
        bhapus = new Button();
        bcetakulang = new Button();
        bkembali = new Button();
        bcekstatus = new Button();
        jPanel3 = new JPanel();
        label8 = new Label();
        label9 = new Label();
        uangtunai = new TextField();
        label10 = new Label();
        kalkupembayaran = new TextField();
        label11 = new Label();
        kalkukembalian = new TextField();
        brefresh = new Button();
        panel5 = new Panel();
        progressBar = new JProgressBar();
        LabelKaunterPdam = new JLabel();
        jPanel4 = new JPanel();
        label1 = new Label();

        // Closing the window disposes the dialog, which is the same effect as clicking KEMBALI; no
        // worker is cancelled.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        // Fixed preferred size honoured by pack() at the end; the later setLocation centring
        // relies on it. Resizing is off, so the gaps below are sized for this frame.
        setPreferredSize(new java.awt.Dimension(910, 520));
        setResizable(false);

        jPanel1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        labelidpel.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labelidpel.setText("IDPEL");

        idpel.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        idpel.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // Enter in idpel reaches two listeners. This action listener only keeps focus in the
        // field; the key listener below starts the inquiry.
        idpel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                idpelActionPerformed(evt);
            }
        });
        idpel.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                idpelKeyPressed(evt);
            }
        });

        label7.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label7.setText("Enter");

        labeltagihan.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labeltagihan.setText("DATA TAGIHAN");

        // Read-only display. responinquery appends the bill text here after hapuslayarIdpeltidak
        // has emptied it, so only the latest bill is shown.
        datatagihan.setEditable(false);
        datatagihan.setBackground(new Color(255,255,204));
        datatagihan.setColumns(20);
        datatagihan.setFont(new java.awt.Font("Monospaced", 1, 14)); // NOI18N
        datatagihan.setRows(5);
        jScrollPane2.setViewportView(datatagihan);

        labeltotalbayar.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labeltotalbayar.setText("TOTAL BAYAR");

        // Total to pay as shown to the operator. The CEK STATUS hint in responebayar reads this
        // text, and the receipt builders clear and refill it.
        ttlbayar.setEditable(false);
        ttlbayar.setBackground(new Color(255,255,204));
        ttlbayar.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        ttlbayar.setHorizontalAlignment(SwingConstants.RIGHT);
        ttlbayar.setToolTipText("");
        ttlbayar.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // jPanel1 puts labels in a left column and inputs in a second column: idpel is 250 px
        // wide, the bill area 500 px and the total 186 px.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(labeltagihan, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(labeltotalbayar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelidpel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(22, 22, 22)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(idpel, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(label7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 500, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ttlbayar, GroupLayout.PREFERRED_SIZE, 186, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically, the id row comes first, the bill area takes the stretchable middle, and the
        // total row sits 25 px above the panel's bottom edge.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(labelidpel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(label7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(idpel, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(labeltagihan, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(jScrollPane2))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(labeltotalbayar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ttlbayar, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addGap(25, 25, 25))
        );

        jPanel2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        bbayar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bbayar.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bbayar.setLabel("BAYAR");
        // BAYAR reacts to a mouse click here and to Enter or space through the key listener below.
        // Both paths use the same confirmation and busy check.
        bbayar.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bbayarMouseClicked(evt);
            }
        });
        bbayar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                bbayarKeyPressed(evt);
            }
        });

        bhapus.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bhapus.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bhapus.setLabel("HAPUS LAYAR");
        // HAPUS LAYAR does its work on mouse click; its action handler has an empty body.
        bhapus.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bhapusMouseClicked(evt);
            }
        });
        bhapus.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bhapusActionPerformed(evt);
            }
        });

        bcetakulang.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bcetakulang.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bcetakulang.setLabel("CETAK ULANG");
        // CETAK ULANG opens the reprint window through its action listener.
        bcetakulang.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bcetakulangActionPerformed(evt);
            }
        });

        bkembali.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bkembali.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bkembali.setLabel("KEMBALI");
        // KEMBALI disposes the dialog on mouse click; its action handler has an empty body.
        bkembali.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bkembaliMouseClicked(evt);
            }
        });
        bkembali.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bkembaliActionPerformed(evt);
            }
        });

        bcekstatus.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bcekstatus.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bcekstatus.setLabel("CEK STATUS");
        // CEK STATUS goes through the action listener, so a mouse click and keyboard activation
        // both reach bcekstatusActionPerformed.
        bcekstatus.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bcekstatusActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // jPanel2 places the five action buttons in one row, each 164 px wide, in the order BAYAR,
        // HAPUS LAYAR, CETAK ULANG, CEK STATUS, KEMBALI.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(bbayar, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(bhapus, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(bcetakulang, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(bcekstatus, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(bkembali, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(bkembali, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(22, 22, 22))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(bbayar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(bcetakulang, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(bhapus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(bcekstatus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
        );

        jPanel3.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        label8.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label8.setText("KALKULASI TRANSAKSI");

        label9.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label9.setText("UANG TUNAI");

        // Cash field for the calculator. Enter here runs kalkulator, which reads this field and
        // kalkupembayaran.
        uangtunai.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        uangtunai.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                uangtunaiKeyPressed(evt);
            }
        });

        label10.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label10.setText("TOTAL PEMBAYARAN");

        // Amount due for the calculator. The receipt builders fill it with the paid total in
        // dotted form, which kalkulator strips again before parsing.
        kalkupembayaran.setBackground(new Color(255,255,204));
        kalkupembayaran.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        kalkupembayaran.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                kalkupembayaranActionPerformed(evt);
            }
        });

        label11.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label11.setText("KEMBALIAN");

        // Change shown by kalkulator, in dotted form, and negative when the cash is short.
        kalkukembalian.setBackground(new Color(255,255,204));
        kalkukembalian.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N

        brefresh.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        brefresh.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        brefresh.setLabel("REFRESH");
        brefresh.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                brefreshActionPerformed(evt);
            }
        });

        // Large label where tampilkanWaktuMundur shows the seconds left while waiting for a reply.
        LabelKaunterPdam.setBackground(new Color(204,255,255));
        LabelKaunterPdam.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
        LabelKaunterPdam.setForeground(new Color(0,204,204));
        LabelKaunterPdam.setHorizontalAlignment(SwingConstants.CENTER);
        LabelKaunterPdam.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // panel5 stacks the countdown label above the progress bar. The bar runs indeterminate
        // between a button press and the worker's done().
        GroupLayout panel5Layout = new GroupLayout(panel5);
        panel5.setLayout(panel5Layout);
        panel5Layout.setHorizontalGroup(
            panel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(LabelKaunterPdam, GroupLayout.DEFAULT_SIZE, 70, Short.MAX_VALUE)
                    .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        panel5Layout.setVerticalGroup(
            panel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, panel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(LabelKaunterPdam, GroupLayout.DEFAULT_SIZE, 45, Short.MAX_VALUE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4))
        );

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // jPanel3 lays out the calculator as one column of label/field pairs, each field 180 px
        // wide, with REFRESH below and panel5 under it.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(label9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(uangtunai, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                            .addComponent(label10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(kalkupembayaran, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                            .addComponent(label11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(kalkukembalian, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                            .addComponent(brefresh, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)))
                    .addComponent(label8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(panel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(60, 60, 60))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(label8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(label9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(uangtunai, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(label10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(kalkupembayaran, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(label11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(kalkukembalian, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(brefresh, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(panel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel4.setBackground(new Color(0,51,204));
        jPanel4.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        label1.setAlignment(Label.CENTER);
        label1.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        label1.setForeground(new Color(255,255,255));
        label1.setName(""); // NOI18N
        label1.setText("PLN POSTPAID");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // The title label is pushed 352 px from the left edge of the blue header strip.
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(352, 352, 352)
                .addComponent(label1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(label1, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The content pane stacks header, then the jPanel1 and jPanel3 pair, then jPanel2. jPanel1
        // and jPanel3 share one row height through the parallel group.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // pack() sizes the dialog from the preferred sizes above; the constructor then centres it
        // using this packed size.
        pack();
    }// </editor-fold>                        

    /**
     * Opens the separate reprint window. This dialog stays open and its state is left unchanged.
     */
    private void bcetakulangActionPerformed(ActionEvent evt) {
        CU_PlnPostpaid_icon plnpost = new CU_PlnPostpaid_icon();
        plnpost.setVisible(true);

    }

    /**
     * Asks for confirmation, then starts a payment worker. Closing the confirmation returns
     * neither YES nor NO and so starts nothing.
     */
    private void bbayarMouseClicked(MouseEvent evt) {
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            // A payment worker that has not finished makes this press a no-op instead of sending a
            // second payment for the same inquiry.
            if (this.workerLoopBayar != null && !workerLoopBayar.isDone()) {
                return;
            }
            // The progress bar stays indeterminate until WorkerLoopBayar.done() resets it.
            progressBar.setIndeterminate(true);
            workerLoopBayar = new WorkerLoopBayar();
            workerLoopBayar.execute();

        } else if (ketik == JOptionPane.NO_OPTION) {
            return;

        }
    }

    /**
     * Clears the screen fields only; button states and stored replies are kept.
     */
    private void bhapusMouseClicked(MouseEvent evt) {
        hapuslayar();

    }

    private void bkembaliMouseClicked(MouseEvent evt) {
        this.dispose();

    }

    private void bkembaliActionPerformed(ActionEvent evt) {
    }

    private void bhapusActionPerformed(ActionEvent evt) {
    }

    /**
     * Keyboard path to payment. Keys other than digits and backspace are consumed, but only Enter
     * or space go on to the same confirmation and busy check as a mouse click. Consuming does not
     * affect the check, which reads karakter directly.
     */
    private void bbayarKeyPressed(KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != (char) KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        if (karakter != (char) KeyEvent.VK_ENTER && karakter != ' ') {
            return;
        }
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            if (this.workerLoopBayar != null && !workerLoopBayar.isDone()) {
                return;
            }
            progressBar.setIndeterminate(true);
            workerLoopBayar = new WorkerLoopBayar();
            workerLoopBayar.execute();

        } else if (ketik == JOptionPane.NO_OPTION) {
            return;

        }
    }

    /**
     * Consumes keys other than digits and backspace. On Enter it recomputes the change from the
     * cash entered and the amount due.
     */
    private void uangtunaiKeyPressed(KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != (char) KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        if (karakter == (char) KeyEvent.VK_ENTER) {

            kalkulator();
        }
    }

    private void brefreshActionPerformed(ActionEvent evt) {
        refresh();

    }

    /**
     * Enter starts a fresh inquiry. Any unfinished inquiry worker is cancelled with interruption
     * and dropped first, so at most one inquiry worker is tracked. The digit filter only consumes
     * the event and does not block the Enter check.
     */
    private void idpelKeyPressed(KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != (char) KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        if (karakter == (char) KeyEvent.VK_ENTER) {
            if (this.workerLoop != null && !workerLoop.isDone()) {
                workerLoop.cancel(true);
                workerLoop = null;
            }
            progressBar.setIndeterminate(true);
            workerLoop = new WorkerLoop();
            workerLoop.execute();
        }

    }

    /**
     * Keeps the caret in idpel when Enter fires the field's action; the inquiry itself is started
     * by idpelKeyPressed.
     */
    private void idpelActionPerformed(ActionEvent evt) {
        idpel.requestFocus();

    }

    private void kalkupembayaranActionPerformed(ActionEvent evt) {

    }

    /**
     * On YES, opens the separate status-check window and disposes this dialog, discarding the
     * stored replies and entered id. NO or a closed prompt leaves everything as it is.
     */
    private void bcekstatusActionPerformed(ActionEvent evt) {
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan CEK STATUS? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            CS_PlnPostpaid plnpost = new CS_PlnPostpaid();
            plnpost.setVisible(true);
            this.dispose();

        } else if (ketik == JOptionPane.NO_OPTION) {
            return;

        }

    }

    /**
     * Standalone entry point. It switches to the Nimbus look and feel when one is installed; if
     * setting it fails, the exception is logged and the default look stays. The dialog is then
     * created on the event dispatch thread.
     */
    public static void main(String args[]) {
        /*
         * Set the Nimbus look and feel
         */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(PlnPospaid_old2603.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(PlnPospaid_old2603.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(PlnPospaid_old2603.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(PlnPospaid_old2603.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>
        /*
         * Create and display the dialog
         */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new PlnPospaid_old2603().setVisible(true);
            }
        });

    }

    /**
     * Formats a numeric string with dots as thousands separators and no fraction digits, using
     * German symbols. For example, "0000052500" parses to 52500.0 and becomes "52.500".
     * Double.valueOf trims surrounding whitespace but throws NumberFormatException on empty or
     * non-numeric text. Receipt lines pad on the length of this result, so it controls column
     * alignment.
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";

        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

//Digunakan untuk Format desimal pada mata uang
    public String CustomFormatMinor2(String Rp) {
        Double harga = Double.valueOf(Rp);

        DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();

        DecimalFormatSymbols dfs = new DecimalFormatSymbols();

        dfs.setCurrencySymbol("");

        dfs.setMonetaryDecimalSeparator(',');

        dfs.setGroupingSeparator('.');

        df.setDecimalFormatSymbols(dfs);

        return df.format(harga);
    }

    /**
     * Clears id, bill text, total and countdown, and reopens id entry. Buttons, stored replies and
     * the calculator fields are not touched, so BAYAR stays as it was.
     */
    public void hapuslayar() {
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        LabelKaunterPdam.setText("");
        idpel.setEnabled(true);

    }

    /**
     * Clears the bill text and countdown, keeps the id and total, and locks the id field. Both
     * workers call it right before their response method, so new bill text replaces the old
     * instead of being appended after it.
     */
    public void hapuslayarIdpeltidak() {

        datatagihan.setText("");

        LabelKaunterPdam.setText("");
        idpel.setEnabled(false);

    }

    /**
     * Empties the three calculator fields; the amount due is refilled only by the next receipt
     * builder.
     */
    public void refresh() {

        uangtunai.setText("");
        kalkupembayaran.setText("");
        kalkukembalian.setText("");

    }

    /**
     * Countdown for LabelKaunterPdam. It is scheduled every second starting at once, so it shows
     * 60, 59 … 1 over its first 60 runs and then "0" on each later run until the timer is
     * cancelled. The 60 seconds match the 60000 ms receive timeout set before each wait. Each send
     * creates a new instance, so the count restarts at 60. It runs on the java.util.Timer thread,
     * not the event dispatch thread.
     */
    class tampilkanWaktuMundur extends TimerTask {

        int detik = 60;

        @Override
        public void run() {
            // Decrements after showing, so the value shown is the one before the decrement: first
            // 60, and 1 on the sixtieth run.
            if (detik > 0) {
                LabelKaunterPdam.setText(String.valueOf(detik));
                detik--;
            } else {
                LabelKaunterPdam.setText("0");
            }
        }
    }

    //--------------------------------------INQUIRY-----------------------------------------------------//
    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

        /**
         * Order matters here. A non-null reply first clears the old bill text and locks BAYAR
         * through sudahPay, then BAYAR is forced off again and the progress bar stopped. Only then
         * does responinquery run, which re-enables BAYAR through sudahInq on code "00". After
         * cancel(true), get() throws CancellationException, which is not caught here, so a
         * cancelled worker never reaches responinquery.
         */
        @Override
        protected void done() {
            try {
                if (get() != null) {
                    hapuslayarIdpeltidak();
                    sudahPay();
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);

            } catch (ExecutionException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
                // Any exception thrown by Inquery arrives wrapped in ExecutionException. Clearing
                // reply makes responinquery skip the reply handling and only stop the timer.
                reply = null;
            }

            bbayar.setEnabled(false);

            progressBar.setIndeterminate(false);

            responinquery();
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {

            Inquery();

            return reply;
        }
    }

    /**
     * Validates the typed id and builds a 0200 request from it and from session values in Login
     * and MenuUtama. It opens a new channel, sends the request, and stores the answer in reply, or
     * null on failure. It runs on the worker thread, so its dialogs are posted to the event
     * thread. Exceptions before the send, such as a short password or a failed connect, escape to
     * done() as ExecutionException.
     */
    private void Inquery() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {

        // Posted to the event thread because this method runs on the worker. It reopens id entry
        // during the request; a "00" reply closes it again in responinquery.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                idpel.setEnabled(true);
            }
        });

        // Anything but exactly 12 characters is refused, for example an 11-digit id. reply is set
        // to null so done() neither clears the screen nor handles a response.
        if (this.idpel.getText().length() != 12) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    JOptionPane.showMessageDialog(rootPane, "jumlah input harus 12 digit");
                    idpel.setText("");
                }
            });
            reply = null;
            return;
        }

        if ("".equals(idpel.getText())) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    JOptionPane.showMessageDialog(rootPane, "Nomor Pelanggan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                    idpel.setText("");
                }
            });
            return;
        }

        ISOMsg networkReq = new ISOMsg();

        long tempx = 211105L;
        long strID = 2145678901L;

        // bayar resends the inquiry reply and changes only field 3 (to 170000) and field 47. The
        // processing code set here and the placeholder tail of field 47 are therefore what
        // separate this request from the payment.
        networkReq.setMTI("0200");
        networkReq.set(3, "380000");
        // Field 4 carries a twelve-digit all-zero amount on the request; the amount comes back in
        // the reply.
        networkReq.set(4, "000000000000");

        Date currentTime = new Date();

        // Field 7 is the current time as MMddHHmmss in GMT, while fields 12 and 13 use the local
        // zone. In a zone seven hours ahead of GMT, 03:00 local on a month's 2nd gives field 13
        // "..02" while field 7 still shows 20:00 on the 1st.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));

        // One stand number feeds field 11 and seeds field 62 below, so both carry the same value.
        // The payment reuses it, because bayar does not replace field 11.
        String buatstand = new BuatStandNumber().standnumber();

        networkReq.set(11, buatstand);

        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));

        Calendar cal = Calendar.getInstance();
        // Field 15 is tomorrow's MMdd. Calendar.add rolls over months and years, so the 31st of a
        // 31-day month gives the 1st of the next month.
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));

        networkReq.set(18, "5131");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        // Field 41 is kdagen with "000" prepended.
        String isi41 = "000" + MenuUtama.kdagen;
        networkReq.set(41, isi41);

        // Field 45 joins kdagen, deviceid and kodeaktiva with colons and passes the result through
        // StringXORer.encode. The key is the first 12 characters of Login.pasword; a shorter
        // password throws StringIndexOutOfBoundsException here, before anything is sent.
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));

        // Field 46 is five colon-joined session values ending with the hardware serial. It also
        // goes into field 62 below, so both must be built from the same string.
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + Hardware.getSerialNumber();

        networkReq.set(46, isi46);

        // The id is kept in isi48 because idpel is cleared later, while the payment field 47 and
        // the CEK STATUS hint still need it.
        isi48 = this.idpel.getText().toString();

        // Dash-joined field 47: the id, two fixed segments, Login.ppost, and the literal tail
        // kota-kdacc-jmltrx. bayar rebuilds this with the month count in place of jmltrx.
        isi47 = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + Login.ppost + "-kota-kdacc-jmltrx";

        networkReq.set(47, isi47);

        networkReq.set(48, isi48);

        networkReq.set(49, "360");

        // Fields 57 and 58 are fixed text on the request. On the reply, responinquery and
        // responebayar show field 58 for codes they do not handle.
        String isi57 = "user_id&" + "password" + "&    " + "POSTPAID" + "   ";

        networkReq.set(57, isi57);

        String isi58 = "isi58a:" + "isi58b:" + "isi58c";

        networkReq.set(58, isi58);
        networkReq.set(61, MenuUtama.ipadd);

        // BuatOngguh derives a stream from the stand number and field 46. It is read to the end in
        // 1024-byte chunks, and the collected bytes are decoded as UTF-8 into field 62.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);

        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }
        String onguh = result.toString("UTF-8");

        networkReq.set(62, onguh);

        // Field 63 carries Login.ppost. The reply's own field 63 then selects how field 48 is
        // parsed, both here and after payment.
        networkReq.set(63, Login.ppost);

        // A new channel is opened for every inquiry and stored in soket so bayar can reuse it.
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();

        try {
            // connect is attempted a second time if the first call leaves the channel unconnected.
            // An exception from either call skips the send and receive; the finally block still
            // disconnects.
            soket.connect();

            if (!soket.isConnected()) {
                soket.connect();
            }

            // The 60000 ms receive timeout matches the 60-second countdown, which starts only
            // after send, so the label covers just the wait for the answer.
            soket.setTimeout(60000);
            soket.send(networkReq);

            timer = new java.util.Timer();
            timer.schedule(new tampilkanWaktuMundur(), 0, 1 * 1000);

            try {
                // Any failure while receiving, including the 60-second timeout, stops the
                // countdown and leaves reply null. done() and responinquery treat that as no
                // answer.
                reply = soket.receive();

            } catch (Throwable t) {
                timer.cancel();
                reply = null;
            }
        } finally {
            // The channel is always closed after the inquiry, which is why bayar must reconnect
            // before its send.
            soket.disconnect();
        }

    }

    /**
     * Runs on the event thread after each inquiry. It turns the reply's field 39 into a message,
     * or for "00" into the bill text, the total and the stored month count. Codes are compared as
     * exact strings, so any value without its own case (including "0" or " 00") goes to the
     * default branch, which shows field 58 with the code. A null field 39 throws
     * NullPointerException at the switch; that and any parsing error end in the catch with a
     * generic failure message.
     */
    private void responinquery() {
        try {
            if (reply != null) {
                // On a reply the countdown stops before any dialog opens, so the label does not
                // keep counting behind a modal message.
                timer.cancel();

                String str39ri = reply.getString(39);
                switch (str39ri) {
                    case "10":
                        JOptionPane.showMessageDialog(null,
                                "SALDO ANDA TIDAK MENCUKUPI");
                        break;
                    case "14":
                        JOptionPane.showMessageDialog(null,
                                "IDPEL YANG ANDA MASUKKAN SALAH, MOHON TELITI KEMBALI");
                        break;
                    case "02":
                        JOptionPane.showMessageDialog(null,
                                "TRANSAKSI GAGAL");
                        break;
                    // Code "16" shows only the id that was typed, taken from isi48 rather than
                    // from the reply.
                    case "16":
                        JOptionPane.showMessageDialog(null,
                                "" + isi48 + "");
                        break;
                    case "89":
                        // Code "89" shows the current local month number as MM inside the message.
                        JOptionPane.showMessageDialog(null,
                                "TAGIHAN BULAN " + new SimpleDateFormat("MM").format(new Date()) + " [ BULAN BERJALAN] BELUM TERSEDIA (89)");
                        break;
                    case "09":
                        JOptionPane.showMessageDialog(null,
                                "TRANSAKSI GAGAL");
                        break;
                    case "17":
                        JOptionPane.showMessageDialog(null,
                                "TRANSAKSI GAGAL");
                        break;
                    case "68":
                        JOptionPane.showMessageDialog(null,
                                "TRANSAKSI GAGAL");
                        break;
                    case "88":
                        JOptionPane.showMessageDialog(null,
                                "TAGIHAN SUDAH TERBAYAR");
                        break;
                    case "12":
                        JOptionPane.showMessageDialog(null,
                                "TRANSAKSI GAGAL");
                        break;
                    case "15":
                        JOptionPane.showMessageDialog(null,
                                "TRANSAKSI GAGAL");
                        break;
                    case "00":
                        // The "00" branch reads fields 4 and 28, which must parse as long; for
                        // example, "000000052500" gives 52500. Otherwise the catch reports failure
                        // even though the host answered "00".
                        String str04ri = reply.getString(4);

                        String str28ri = reply.getString(28);

                        String str48ri = reply.getString(48);

                        String str63ri = reply.getString(63);

                        // The id is locked here first; sudahInq below locks it again after the
                        // switch.
                        idpel.setEnabled(false);

                        long y = Long.parseLong(reply.getString(4));

                        long nominal = Long.parseLong(reply.getString(28));

                        // The reply's field 63, not Login.ppost, picks the layout. The value
                        // 303008 makes field 48 parse as dash-separated pieces holding
                        // pipe-separated sub-lists; any other value parses it as one flat pipe
                        // list.
                        if (str63ri.equals("303008")) {

                            // The lookbehind split keeps each dash on the end of its piece, so
                            // "A-B-C" gives "A-", "B-", "C"; each piece is then stripped with
                            // replace. Indexes up to 10 are read, so fewer than 11 pieces throws
                            // ArrayIndexOutOfBoundsException into the catch.
                            String[] potong48 = str48ri.split("(?<=[-])");
                            for (int h = 0; h < potong48.length; h++) {

                            }

                            String Stat_plng = potong48[0].replace("-", "");

                            potong48[1].replace("-", "");

                            // Piece 2 is the admin fee and piece 3 the total to pay, which must
                            // parse as long further down.
                            String admin = potong48[2].replace("-", "");

                            String ttlbayaran = potong48[3].replace("-", "");

                            potong48[4].replace("-", "");

                            potong48[5].replace("-", "");

                            potong48[6].replace("-", "");

                            String info1 = potong48[7].replace("-", "");

                            // Piece 7 splits on pipes into id, name, sheet count, period and bill
                            // amount, in that order. At least five sub-pieces are needed.
                            String[] potonginfo1 = info1.split("(?<=[|])");
                            for (int k = 0; k < potonginfo1.length; k++) {

                            }

                            String idpelanggan = potonginfo1[0].replace("|", "");

                            String namapelanggan = potonginfo1[1].replace("|", "");

                            String ttllembar = potonginfo1[2].replace("|", "");

                            String periode = potonginfo1[3].replace("|", "");

                            String rptagihan = potonginfo1[4].replace("|", "");

                            String info2 = potong48[8].replace("-", "");

                            // Piece 8 splits on pipes into the outstanding count and the bill
                            // status; neither is placed in the bill text built below.
                            String[] potonginfo2 = info2.split("(?<=[|])");
                            for (int j = 0; j < potonginfo2.length; j++) {

                            }

                            String Outstanding = potonginfo2[0].replace("|", "");

                            String Bill_status = potonginfo2[1].replace("|", "");

                            potong48[9].replace("-", "");

                            // Piece 10 is the month count that goes back in the payment's field
                            // 47. On this layout it is taken as is, without the cap of 4 applied
                            // to the other layout.
                            jumlahbulanbayar = Long.parseLong(potong48[10].replace("-", ""));

                            String space15 = "               ";
                            // The admin value is right-aligned in 15 columns and then passed to
                            // CustomFormat. Double.valueOf trims the padding, so "2500" is shown
                            // as "2.500" with no leading spaces. The other lines of info1 are
                            // shown as received.
                            String DTampilanpostpaid = "\n"
                                    + idpelanggan + "\n"
                                    + namapelanggan + "\n"
                                    + periode + "\n"
                                    + ttllembar + "\n"
                                    + "BIAYA ADMIN          : Rp.  " + CustomFormat((space15 + admin).substring(admin.length(), 15 + admin.length()))
                                    + "\n"
                                    + rptagihan;

                            // The total must be a plain integer; for example, "52500" shows in
                            // ttlbayar as "52.500".
                            long totalbayar = Long.parseLong(ttlbayaran);
                            datatagihan.append(DTampilanpostpaid);
                            ttlbayar.setText(CustomFormat(String.valueOf(totalbayar)));

                        } else {
                            // Flat pipe list of at least seven pieces: id, name, month count text,
                            // period, bill amount, admin fee and total to pay. Each piece keeps
                            // its trailing pipe until replace removes it.
                            String[] potong48 = str48ri.split("(?<=[|])");
                            for (int s = 0; s < potong48.length; s++) {

                            }

                            String idpel = potong48[0].replace("|", "");
                            String nama = potong48[1].replace("|", "");
                            String jmlbln = potong48[2].replace("|", "");

                            String periode = potong48[3].replace("|", "");

                            String rptag = potong48[4].replace("|", "");

                            String admin = potong48[5].replace("|", "");

                            // Piece 6 is taken without stripping, so whatever follows the last
                            // pipe is shown in ttlbayar exactly as received.
                            String tottag = potong48[6];

                            // Only the first two characters of the month text count. For example,
                            // "03" gives 3 and "12" gives 12, which is capped to 4. A
                            // one-character value throws StringIndexOutOfBoundsException, and a
                            // non-digit start throws NumberFormatException; both end in the catch.
                            String jumlahbulanbayar1 = jmlbln.substring(0, 2);
                            long jumlahbulanbayar_a = Long.parseLong(jumlahbulanbayar1);

                            if (jumlahbulanbayar_a >= 4) {
                                jumlahbulanbayar = 4;
                            } else {
                                jumlahbulanbayar = jumlahbulanbayar_a;

                            }

                            String space15 = "               ";
                            String space80 = "                                                                                ";
                            // The bill and admin amounts are right-aligned in 15 columns as raw
                            // digits. For example, "2500" becomes 11 spaces then "2500"; a value
                            // longer than 15 keeps only its last 15 characters.
                            String DTampilanpostpaid = "\n"
                                    + "ID PELANGGAN       : " + idpel + "\n"
                                    + "NAMA PELANGGAN     : " + nama + "\n"
                                    + "JUMLAH BULAN       : " + jmlbln + "\n"
                                    + "PERIODE            : " + periode + "\n"
                                    + "TAGIHAN            : Rp. " + (space15 + rptag).substring(rptag.length(), 15 + rptag.length()) + "\n"
                                    + "BIAYA ADMIN        : Rp. " + (space15 + admin).substring(admin.length(), 15 + admin.length());
                            String total1 = String.valueOf(nominal);
                            datatagihan.append(DTampilanpostpaid);
                            ttlbayar.setText(tottag);

                        }
                        break;
                    default:
                        reply.getString(48);

                        String str58ri = reply.getString(58);

                        JOptionPane.showMessageDialog(null,
                                str58ri + " (" + str39ri + ") ");

                        break;

                }
                // Only a "00" reply enables BAYAR and locks the id. Every other code leaves BAYAR
                // off, as set in WorkerLoop.done.
                if ("00".equals(str39ri)) {
                    sudahInq();
                }

            }
            // Runs whether or not a reply came. Timer.cancel may be called more than once, and
            // later calls have no effect.
            if (timer != null) {
                timer.cancel();
            }
        } catch (Throwable t) {

            // The catch takes any Throwable, so the null-code NullPointerException and every
            // parsing error end here. sudahInq was not reached, so BAYAR stays off.
            if (timer != null) {
                timer.cancel();
            }

            JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
            System.out.print("reply null.... ");

        }
    }

    //------------------------------------BAYAR---------------------------------------------------//
    private class WorkerLoopBayar extends SwingWorker<ISOMsg, Void> {

        /**
         * Same order as the inquiry worker: a non-null payment reply clears the bill text and
         * locks BAYAR before responebayar reads it. An ExecutionException is only logged, and
         * responebayar still runs with whatever replyBayarRp holds at that point.
         */
        @Override
        protected void done() {
            try {
                if (get() != null) {
                    hapuslayarIdpeltidak();
                    sudahPay();
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);

            } catch (ExecutionException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }

            // BAYAR is turned off on every outcome; only a new "00" inquiry turns it back on.
            bbayar.setEnabled(false);

            progressBar.setIndeterminate(false);

            responebayar();
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {

            bayar();

            return replyBayarRp;
        }
    }

    /**
     * Builds the payment from the last inquiry reply, so every field the host returned goes back
     * to it except the ones changed here. Needs a non-null reply and an opened soket from an
     * earlier inquiry. Unlike Inquery, it shows the timeout dialog directly from the worker
     * thread.
     */
    private void bayar() throws ISOException, IOException {

        ISOMsg networkReq = new ISOMsg();

        // The MTI, field 3, field 39 and field 47 changes below are made on this clone, and the
        // clone is what gets sent.
        networkReq = (ISOMsg) reply.clone();

        networkReq.setMTI("0200");
        // Processing code 170000 distinguishes this request from the 380000 inquiry; field 4 and
        // the other returned fields are sent back as the host gave them.
        networkReq.set(3, "170000");

        // The inquiry's result code is removed, so the request carries no field 39.
        networkReq.unset(39);

        // Field 47 now ends with the month count instead of the jmltrx placeholder. For example, a
        // month count of 3 gives a tail of "-kota-kdacc-3".
        isi47a = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + Login.ppost + "-kota-kdacc-" + jumlahbulanbayar + "";

        networkReq.set(47, isi47a);
        // Cleared before sending, so a failed receive leaves null instead of the reply from an
        // earlier payment.
        replyBayarRp = null;
        // Inquery disconnected this channel in its finally block, so it is connected again before
        // the send.
        if (!soket.isConnected()) {
            soket.connect();
        }

        soket.setTimeout(60000);
        soket.send(networkReq);

        // A fresh countdown starts from 60 after the send, using the same 60000 ms timeout as the
        // inquiry.
        timer = new java.util.Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1 * 1000);

        try {
            replyBayarRp = soket.receive();

        } catch (Throwable t) {
            timer.cancel();
            replyBayarRp = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");

        }
        // The channel is closed after the receive, so the next inquiry opens a new one.
        soket.disconnect();
    }

    /**
     * Runs on the event thread after each payment. On "00" it refreshes the main menu data through
     * FungsiUpdateMenuUtama and prints a receipt; other known codes get their own message. Unknown
     * codes and a missing reply show the CEK STATUS hint, built from isi48, the total currently in
     * ttlbayar, and field 11 of the inquiry reply. Any Throwable ends in a message that includes
     * the exception text.
     */
    private void responebayar() {
        try {
            if (replyBayarRp != null) {
                timer.cancel();

                String str39rp = replyBayarRp.getString(39);

                // Field 11 comes from the inquiry reply. bayar does not change field 11 in the
                // clone it sends, so this is also the payment's field 11.
                String str11ri = reply.getString(11);

                // May be null. Only the "68" and "00" branches call equals on it, and a null there
                // goes to the catch.
                String str63rp = replyBayarRp.getString(63);

                switch (str39rp) {
                    case "02":
                        JOptionPane.showMessageDialog(null,
                                "Koneksi Putus");
                        break;
                    case "10":
                        JOptionPane.showMessageDialog(null,
                                "Saldo tidak cukup");
                        break;
                    case "44":
                        JOptionPane.showMessageDialog(null,
                                "[CBS] - insufficient fund");
                        break;
                    case "68":
                        // On "68", a 303008 reply gets the full CEK STATUS hint; any other reply
                        // only reports the timeout code.
                        if (str63rp.equals("303008")) {
                            JOptionPane.showMessageDialog(null,
                                    "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : \n"
                                    + "IDPEL                 : " + isi48 + "\n"
                                    + "TOTAL BAYAR   : " + this.ttlbayar.getText() + "\n"
                                    + "KODE STATUS :  " + str11ri + "\n"
                                    + "(Mohon di catat sebelum di tutup)");
                        } else {
                            JOptionPane.showMessageDialog(null,
                                    "Koneksi Time Out (68), KODE STATUS : ");
                        }
                        break;
                    case "09":
                        JOptionPane.showMessageDialog(null,
                                "Koneksi Putus (09)");
                        break;
                    case "31":
                        JOptionPane.showMessageDialog(null,
                                "Kode Produk belum terdaftar (31)");
                        break;
                    case "50":
                        JOptionPane.showMessageDialog(null,
                                " validasi(50)");
                        break;
                    case "20":
                        JOptionPane.showMessageDialog(null,
                                "Gagal Insert (20)");
                        break;
                    case "30":
                        JOptionPane.showMessageDialog(null,
                                "Gagal Insert (30)");
                        break;
                    case "70":
                        JOptionPane.showMessageDialog(null,
                                "Gagal stand (70)");
                        break;
                    case "25":
                        JOptionPane.showMessageDialog(null,
                                "Socket Error # 10061 Connection refused. (25)");
                        break;
                    // "00" means paid. The main menu data is updated from this reply before any
                    // receipt is printed, so a failing receipt builder does not undo that update.
                    case "00":

                        String str04rp = replyBayarRp.getString(4);

                        String str48rp = replyBayarRp.getString(48);

                        String str57rp = replyBayarRp.getString(57);

                        String str58rp = replyBayarRp.getString(58);

                        FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(replyBayarRp);
                        fum.update();

                        // 303008 replies use the POS builders, which read a 29-piece field 48; all
                        // others use the bill-list builders. Login.bacasetprinter selects
                        // dot-matrix output (via cetakdos, after which focus moves to the cash
                        // field) or inkjet output (via cetakwin). The Satu variants exist only on
                        // the 303008 path. Any other setting just reports success without a
                        // receipt. An exception in a builder lands in the catch after the host has
                        // already answered "00".
                        if (str63rp.equals("303008")) {

                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrikPOS(this.periode);

                                this.uangtunai.requestFocus();
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStrukPOS(this.periode);

                            } else if ("DotmatrixSatu".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrikPOSSatu(this.periode);

                                this.uangtunai.requestFocus();
                            } else if ("DeskjetSatu".equals(Login.bacasetprinter)) {
                                cetakStrukPOSSatu(this.periode);

                            } else {
                                JOptionPane.showMessageDialog(null,
                                        "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                            }
                        } else {
                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrik(this.periode);

                                this.uangtunai.requestFocus();
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStruk(this.periode);

                            } else {
                                JOptionPane.showMessageDialog(null,
                                        "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                            }
                        }
                        break;
                    default:
                        // Unknown codes show field 58 with the code, then the CEK STATUS hint.
                        // This assumes the outcome is unknown and must be checked.
                        String str58rp2 = replyBayarRp.getString(58);

                        JOptionPane.showMessageDialog(null,
                                str58rp2 + " (" + str39rp + ") ");
                        JOptionPane.showMessageDialog(null,
                                "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : \n"
                                + "IDPEL                 : " + isi48 + "\n"
                                + "TOTAL BAYAR   : " + ttlbayar.getText() + "\n"
                                + "KODE STATUS :  " + str11ri + "\n"
                                + "(Mohon di catat sebelum di tutup)");

                        break;

                }

            } else {
                // No payment reply: the countdown stops and the operator gets the data needed for
                // CEK STATUS, namely the typed id, the shown total and the inquiry's field 11.
                timer.cancel();

                String str11ri = reply.getString(11);

                JOptionPane.showMessageDialog(null,
                        "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : \n"
                        + "IDPEL                 : " + isi48 + "\n"
                        + "TOTAL BAYAR   : " + ttlbayar.getText() + "\n"
                        + "KODE STATUS :  " + str11ri + "\n"
                        + "(Mohon di catat sebelum di tutup)");

            }
            // Runs after every branch; repeated Timer.cancel calls have no further effect.
            timer.cancel();
        } catch (Throwable t) {
            timer.cancel();
            Logger.getLogger(PlnPospaid_old2603.class.getName()).log(Level.SEVERE, null, t);
            JOptionPane.showMessageDialog(null, "Terjadi kesalahan: " + t);
        }

    }

    //----------------------------------Cetak Struk------------------------------------------------//
    private void cetakStruk_old(String tgl) throws IOException, BadLocationException {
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
        int intnrptag = 0;
        String standakhirbanget = "";
        String DTampilanpraPlnpostpaid = "";

        String str04rp = replyBayarRp.getString(4);

        String str46rp = replyBayarRp.getString(46);

        String str48rp = replyBayarRp.getString(48);

        String str57rp = replyBayarRp.getString(57);

        java.util.Date waktuSekarang = new java.util.Date();
        java.text.SimpleDateFormat tglnow = new java.text.SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        // The bill screen is emptied before parsing, so a parse failure leaves id, bill text and
        // total blank.
        this.idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");

        // Fields 4 and 28 must parse as long, or the method throws before anything is shown or
        // written.
        long x = Long.parseLong(replyBayarRp.getString(4));
        long nominal = Long.parseLong(replyBayarRp.getString(28));

        String[] potong48pay = str48rp.split("(?<=[|])");
        // Writes every piece except the last six to standard output; with fewer than six pieces
        // nothing is printed.
        for (int i = 0; i < potong48pay.length - 6; i++) {
            System.out.println(potong48pay[i]);
        }

        String Outstanding = potong48pay[0].replace("|", "");
        int Outstanding_int = Integer.parseInt(Outstanding);

        // Bill groups start at piece 11 and take six pieces each. The loop below steps through
        // them one index at a time instead of using pjgRepeat.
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

        // The info piece splits on "~" into three lines; fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and any extra parts are ignored.
        String[] potongInfo = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
            System.out.println(potongInfo[i]);
        }

        String info1 = potongInfo[0].replace("~", "");
        String info2 = potongInfo[1].replace("~", "");
        String info3 = potongInfo[2];

        // Piece 1 is the count of bills being paid, and it sets how many six-piece groups are
        // read.
        int jmlbilbayar = Integer.parseInt(Bill_status);

        // For two bills, the groups sit at pieces 11 to 16 and 17 to 22. Each group gives period,
        // start stand, end stand, bill amount, admin and bill-plus-admin, and the amounts are
        // summed as int.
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

            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);
            intnrptag = intnrptag + Integer.parseInt(rptag);
            startRepeat = startRepeat6 + 1;

        }

        // The start stand shown is that of the first bill; trim removes the space added before
        // each separator.
        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {
            System.out.println(stanpertama[i]);
        }
        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {
            System.out.println(stanakir[i]);
        }
        // The end stand shown is that of the last bill. A bill count of 0 makes the index -1 and
        // throws.
        int d = jmlbilbayar - 1;
        standakhirbanget = stanakir[d].replace(";", ".");

        // Arrears left = outstanding minus bills paid. For example, 3 outstanding and 2 paid gives
        // 1, which adds the arrears line; 2 and 2 gives 0, which leaves it out.
        int sisatunggakaninteger = Outstanding_int - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        String space15 = "               ";
        String space80 = "                                                                                ";

        if (sisatunggakaninteger > 0) {
            // The period list drops only its final ";", so "A ;B ;" prints as "A ;B ". Field 46
            // must hold at least 7 characters for the display and 10 for the file.
            DTampilanpraPlnpostpaid = "Nama Agen : " + MenuUtama.namaagen + "\n"
                    + "No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n"
                    + "\n                 STRUK PEMBAYARAN TAGIHAN LISTRIK\n"
                    + "\nIDPEL                        : " + idpel + "\n"
                    + "NAMA                         : " + nama + "\n"
                    + "TARIF/DAYA                   : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA" + "\n"
                    + "BL/TH                        : " + nblth.substring(0, nblth.length() - 1) + "\n"
                    + "STAND METER                  : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n"
                    + "RP TAG PLN                   : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n"
                    + "BIAYA ADMIN                  : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n"
                    + "\nTOTAL BAYAR                  : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n"
                    + "\n     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n"
                    + "NO REF                       : " + Swref + "\n"
                    + "\n             " + info1 + "\n"
                    + "                  " + info2 + "\n"
                    + "                      " + info3 + " " + Tlp_upj + "\n"
                    + "                             TERIMA KASIH \n"
                    + "\nNo.Trx : " + str46rp.substring(0, 7) + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n";
        } else {
            DTampilanpraPlnpostpaid = "Nama Agen : " + MenuUtama.namaagen + "\n"
                    + "No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n"
                    + "\n                 STRUK PEMBAYARAN TAGIHAN LISTRIK\n"
                    + "\nIDPEL                        : " + idpel + "\n"
                    + "NAMA                         : " + nama + "\n"
                    + "TARIF/DAYA                   : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA" + "\n"
                    + "BL/TH                        : " + nblth.substring(0, nblth.length() - 1) + "\n"
                    + "STAND METER                  : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n"
                    + "RP TAG PLN                   : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n"
                    + "BIAYA ADMIN                  : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n"
                    + "\nTOTAL BAYAR                  : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n"
                    + "\n\nNO REF                       : " + Swref + "\n"
                    + "\n             " + info1 + "\n"
                    + "                  " + info2 + "\n"
                    + "                      " + info3 + " " + Tlp_upj + "\n"
                    + "                             TERIMA KASIH \n"
                    + "\nNo.Trx : " + str46rp.substring(0, 7) + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n";

        }

        String total1 = String.valueOf(nominal);
        // Opens the receipt text in its own window, which stays open independently of this dialog.
        JFrame p = new FmCetakResiPlnPostpaid(DTampilanpraPlnpostpaid);
        p.setVisible(true);

        // The total is refilled with the raw total from field 48, after being cleared above.
        this.ttlbayar.setText(tottagihan);

        if (sisatunggakaninteger > 0) {
            // FileWriter truncates plnpostpaid.txt each time, so the file always holds only the
            // latest receipt.
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
            out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("" + "\n");
            out.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK  " + "\n");
            out.write("" + "\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA" + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("" + "\n");
            out.write("  PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       " + "\n");
            out.write("" + "\n");
            out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("" + "\n");
            out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("" + "\n");
            out.write("" + "\n");
            out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
            out.write("           " + info1 + "\n");
            out.write("                 " + info2 + "\n");
            out.write("                      " + info3 + " " + Tlp_upj + "\n");
            out.write("                          TERIMA KASIH " + "\n");
            out.write("" + "\n");
            out.write("No.Trx : " + str46rp.substring(0, 10) + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            out.flush();
            out.close();
            File dt = new File("plnpostpaid.txt");
        } else {
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
            out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("" + "\n");
            out.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK  " + "\n");
            out.write("" + "\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA" + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("" + "\n");
            out.write("  PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       " + "\n");
            out.write("" + "\n");
            out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("" + "\n");
            out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("" + "\n");
            out.write("" + "\n");
            out.write("           " + info1 + "\n");
            out.write("                 " + info2 + "\n");
            out.write("                      " + info3 + " " + Tlp_upj + "\n");
            out.write("                          TERIMA KASIH " + "\n");
            out.write("" + "\n");
            out.write("No.Trx : " + str46rp.substring(0, 10) + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            out.flush();
            out.close();
            File dt = new File("plnpostpaid.txt");
        }
        // Fills the amount due in dotted form so kalkulator can compute change after the cash is
        // entered.
        this.kalkupembayaran.setText(CustomFormat(tottagihan));
    }

    /**
     * Inkjet receipt for the bill-list layout. Field 48 of the payment reply is a pipe list:
     * outstanding count, bill count, id, name, segment, power, phone, total admin, total to pay,
     * reference and a "~"-split info text, followed by six pieces per bill from piece 11. It
     * writes plnpostpaid.txt and hands the file name to cetakwin.CetakResiWin. The tgl argument is
     * not read.
     */
    private void cetakStruk(String tgl) throws IOException, BadLocationException {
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
        int intnrptag = 0;
        String standakhirbanget = "";
        String str04rp = replyBayarRp.getString(4);

        String str46rp = replyBayarRp.getString(46);

        String str48rp = replyBayarRp.getString(48);

        String str57rp = replyBayarRp.getString(57);

        java.util.Date waktuSekarang = new java.util.Date();
        java.text.SimpleDateFormat tglnow = new java.text.SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        this.idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");

        // Fields 4 and 28 of the payment reply must be numeric, or the method throws before the
        // file is written.
        long x = Long.parseLong(replyBayarRp.getString(4));
        long nominal = Long.parseLong(replyBayarRp.getString(28));

        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {

        }

        String Outstanding = potong48pay[0].replace("|", "");
        int Outstanding_int = Integer.parseInt(Outstanding);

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

        // Sets how many six-piece bill groups follow piece 10; pieces beyond those groups are not
        // read.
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

            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);
            intnrptag = intnrptag + Integer.parseInt(rptag);
            startRepeat = startRepeat6 + 1;

        }

        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {

        }
        // First bill's start stand, with the separator's space still attached until trim below.
        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {

        }
        int d = jmlbilbayar - 1;
        // Last bill's end stand; a bill count of 0 gives index -1 and throws.
        standakhirbanget = stanakir[d].replace(";", ".");

        int sisatunggakaninteger = Outstanding_int - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        // Lines are centred in a 68-column width with a left pad of (68 - length) / 2, where
        // integer division already rounds down. For example, this 32-character title gets 18
        // spaces.
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        // The 59-character statement gets (68 - 59) / 2 = 4 spaces of indent.
        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        // The 12-character thank-you line gets (68 - 12) / 2 = 28 spaces.
        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        // The indent for the first info line is computed from info1's length. For example, a
        // 40-character info1 gets 14 spaces; text longer than 68 characters makes the substring
        // throw.
        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = info1.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

        // This indent is also computed from info1's length, and it is used for the info2 line.
        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = info1.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

        String space15 = "               ";
        String space80 = "                                                                                ";

        // The two branches write identical receipts except for the arrears line, which appears
        // only when bills remain unpaid.
        if (sisatunggakaninteger > 0) {
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
            out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("" + "\n");
            out.write("" + hasilbelahstringjudul + judul + "\n");
            out.write("" + "\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA" + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            // The summed bill amount is dotted by CustomFormat and right-aligned in 15 columns.
            // For example, "52.500" gets 9 spaces; a result longer than 15 keeps only its last 15
            // characters.
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("" + "\n");
            out.write("" + hasilbelahstringket1 + ket1 + "" + "\n");
            out.write("" + "\n");
            out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("" + "\n");
            out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("" + "\n");
            out.write("" + "\n");
            out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
            out.write("" + hasilbelahstring2Space + info1 + "\n");
            out.write("" + hasilbelahstring3Space + info2 + "\n");
            out.write("                      " + info3 + " " + Tlp_upj + "\n");
            out.write("" + hasilbelahstringSpace + tagthank + "\n");
            out.write("" + "\n");
            // The transaction number is "CA/" followed by the first 10 characters of field 46 of
            // the payment reply.
            out.write("No.Trx : CA/" + str46rp.substring(0, 10) + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            out.flush();
            out.close();
            File dt = new File("plnpostpaid.txt");
            // The file is closed before printing so the printing class reads the complete text.
            cetakwin bb = new cetakwin();
            bb.CetakResiWin("plnpostpaid.txt");
        } else {
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
            out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("" + "\n");
            out.write("" + hasilbelahstringjudul + judul + "\n");
            out.write("" + "\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA" + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("" + "\n");
            out.write("" + hasilbelahstringket1 + ket1 + "" + "\n");
            out.write("" + "\n");
            out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("" + "\n");
            out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("" + "\n");
            out.write("" + "\n");
            out.write("" + hasilbelahstring2Space + info1 + "\n");
            out.write("" + hasilbelahstring3Space + info2 + "\n");
            out.write("                      " + info3 + " " + Tlp_upj + "\n");
            out.write("" + hasilbelahstringSpace + tagthank + "\n");
            out.write("" + "\n");
            out.write("No.Trx : CA/" + str46rp.substring(0, 10) + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            out.flush();
            out.close();
            File dt = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            bb.CetakResiWin("plnpostpaid.txt");
        }
        // Leaves the raw total in dotted form as the amount due for kalkulator.
        this.kalkupembayaran.setText(CustomFormat(tottagihan));
    }

    /**
     * Display-and-file receipt for the 303008 layout. Field 48 is split on pipes and indexes up to
     * 28 are read, so it needs at least 29 pieces. It opens an FmCetakResiPlnPostpaid window and
     * writes plnpostpaid.txt without calling a printing class. The printed pieces are admin (2),
     * id (7), name (8), tariff (9), period (10), stand (11), bill (13), reference (14), two
     * statement lines (16, 17), title (20), thank-you (22) and two info lines (23, 24).
     */
    private void cetakStrukPOS_old(String tgl) throws IOException, BadLocationException {
        String DTampilanpraPlnpostpaid = "";

        String str04rp = replyBayarRp.getString(4);

        String str46rp = replyBayarRp.getString(46);

        String str48rp = replyBayarRp.getString(48);

        String str57rp = replyBayarRp.getString(57);

        java.util.Date waktuSekarang = new java.util.Date();
        java.text.SimpleDateFormat tglnow = new java.text.SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        this.idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");

        // The total shown on this receipt is field 4 of the payment reply, not a piece of field
        // 48.
        long x = Long.parseLong(replyBayarRp.getString(4));

        String[] potong48 = str48rp.split("(?<=[|])");
        for (int h = 0; h < potong48.length; h++) {

        }

        String Stat_plng = potong48[0].replace("|", "");

        String Prbyrn = potong48[1].replace("|", "");

        String admin = potong48[2].replace("|", "");

        String jmltag = potong48[3].replace("|", "");

        String kohir = potong48[4].replace("|", "");

        String pelimit = potong48[5].replace("|", "");

        String BPJKET = potong48[6].replace("|", "");

        String idpelanggan = potong48[7].replace("|", "");

        String nama = potong48[8].replace("|", "");

        String tarifdaya = potong48[9].replace("|", "");

        String blth = potong48[10].replace("|", "");

        String standmeter = potong48[11].replace("|", "");

        String lwbp = potong48[12].replace("|", "");

        String rptagihan = potong48[13].replace("|", "");

        String noref = potong48[14].replace("|", "");

        String nometer = potong48[15].replace("|", "");

        String ket1 = potong48[16].replace("|", "");

        String ket2 = potong48[17].replace("|", "");

        String bankberlangg = potong48[18].replace("|", "");

        String prsn_lunas = potong48[19].replace("|", "");

        String judul = potong48[20].replace("|", "");

        String plg = potong48[21].replace("|", "");

        String tagthank = potong48[22].replace("|", "");

        String infohub = potong48[23].replace("|", "");

        String plnter = potong48[24].replace("|", "");

        String info = potong48[25].replace("|", "");

        String period_tgl = potong48[26].replace("|", "");

        String stat1 = potong48[27].replace("|", "");

        String statprabayar = potong48[28].replace("|", "");

        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        String space68judul = "                                                                    ";
        // The title comes from the reply and is centred in 68 columns. A title longer than 68
        // characters makes the pad negative and substring throws.
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String space682ket2 = "                                                                    ";
        int spaceket2 = space682ket2.length();
        int info2panjangket2 = ket2.length();
        int selisihpanjangket2 = spaceket2 - info2panjangket2;
        int belahduaket2 = selisihpanjangket2 / 2;
        int hasilbelahket2 = (int) Math.floor(belahduaket2);
        String hasilbelahstringket2 = space682ket2.substring(0, hasilbelahket2);

        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = infohub.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = plnter.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

        DTampilanpraPlnpostpaid = "Nama Agen : " + MenuUtama.namaagen + "\n"
                + "No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n"
                + "\n"
                + hasilbelahstringjudul + judul + "\n"
                + "\n"
                + idpelanggan + "\n"
                + nama + "\n"
                + tarifdaya + "\n"
                + blth + "\n"
                + standmeter + "\n"
                + "\n"
                + rptagihan + "\n"
                + noref + "\n"
                + "\n"
                + hasilbelahstringket1 + ket1 + "\n"
                + hasilbelahstringket2 + ket2 + "\n"
                + "\nBIAYA ADMIN   : Rp. " + (space15 + CustomFormat(admin)).substring(CustomFormat(admin).length(), 15 + CustomFormat(admin).length()) + "\n"
                + "\nTOTAL BAYAR   : Rp. " + (space15 + CustomFormat(String.valueOf(x))).substring(CustomFormat(String.valueOf(x)).length(), 15 + CustomFormat(String.valueOf(x)).length()) + "\n"
                + "\n"
                + hasilbelahstringSpace + tagthank + "\n"
                + hasilbelahstring2Space + infohub + "\n"
                + hasilbelahstring3Space + plnter + "\n"
                + "\n"
                + "\nNo.Trx : " + str46rp.substring(0, 7) + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n";

        JFrame p = new FmCetakResiPlnPostpaid(DTampilanpraPlnpostpaid);
        p.setVisible(true);

        // Field 4 is parsed to drop leading zeros before formatting; for example, "000000052500"
        // shows as "52.500".
        this.ttlbayar.setText(CustomFormat(String.valueOf(Long.parseLong(str04rp))));

        BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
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
        out.write("BIAYA ADMIN   : Rp. " + (space15 + CustomFormat(admin)).substring(CustomFormat(admin).length(), 15 + CustomFormat(admin).length()) + "\n");
        out.write("" + "\n");
        out.write("TOTAL BAYAR   : Rp. " + (space15 + CustomFormat(String.valueOf(x))).substring(CustomFormat(String.valueOf(x)).length(), 15 + CustomFormat(String.valueOf(x)).length()) + "\n");
        out.write("" + "\n");
        // In this file the info and thank-you lines are indented with pads computed from the
        // neighbouring lines' lengths, as assigned in the three writes here.
        out.write("" + hasilbelahstringSpace + infohub + "\n");
        out.write("" + hasilbelahstring2Space + plnter + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstring3Space + tagthank + "\n");
        out.write("" + "\n");
        out.write("No.Trx : " + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        out.close();
        File dt = new File("plnpostpaid.txt");

        // Leaves the paid amount in dotted form as the amount due for kalkulator.
        this.kalkupembayaran.setText(CustomFormat(String.valueOf(Long.parseLong(str04rp))));

    }

    /**
     * Inkjet receipt for the 303008 layout. It reads the same 29-piece field 48 as
     * cetakStrukPOS_old, writes plnpostpaid.txt, and hands it to cetakwin.CetakResiWin. Amounts
     * are right-aligned in 12 columns, and "##" is removed from the thank-you line. The paid
     * amount in kalkupembayaran comes from field 4.
     */
    private void cetakStrukPOS(String tgl) throws IOException, BadLocationException {

        String str04rp = replyBayarRp.getString(4);

        String str46rp = replyBayarRp.getString(46);

        String str48rp = replyBayarRp.getString(48);

        String str57rp = replyBayarRp.getString(57);

        java.util.Date waktuSekarang = new java.util.Date();
        java.text.SimpleDateFormat tglnow = new java.text.SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        this.idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");

        long x = Long.parseLong(replyBayarRp.getString(4));

        // At least 29 pipe-separated pieces are needed, because piece 28 is read; fewer throw
        // ArrayIndexOutOfBoundsException out to responebayar's catch.
        String[] potong48 = str48rp.split("(?<=[|])");
        for (int h = 0; h < potong48.length; h++) {

        }

        String Stat_plng = potong48[0].replace("|", "");

        String Prbyrn = potong48[1].replace("|", "");

        String admin = potong48[2].replace("|", "");

        String jmltag = potong48[3].replace("|", "");

        String kohir = potong48[4].replace("|", "");

        String pelimit = potong48[5].replace("|", "");

        String BPJKET = potong48[6].replace("|", "");

        String idpelanggan = potong48[7].replace("|", "");

        String nama = potong48[8].replace("|", "");

        String tarifdaya = potong48[9].replace("|", "");

        String blth = potong48[10].replace("|", "");

        String standmeter = potong48[11].replace("|", "");

        String lwbp = potong48[12].replace("|", "");

        String rptagihan = potong48[13].replace("|", "");

        String noref = potong48[14].replace("|", "");

        String nometer = potong48[15].replace("|", "");

        String ket1 = potong48[16].replace("|", "");

        String ket2 = potong48[17].replace("|", "");

        String bankberlangg = potong48[18].replace("|", "");

        String prsn_lunas = potong48[19].replace("|", "");

        String judul = potong48[20].replace("|", "");

        String plg = potong48[21].replace("|", "");

        String tagthank = potong48[22].replace("|", "");

        String infohub = potong48[23].replace("|", "");

        String plnter = potong48[24].replace("|", "");

        String info = potong48[25].replace("|", "");

        String period_tgl = potong48[26].replace("|", "");

        String stat1 = potong48[27].replace("|", "");

        String statprabayar = potong48[28].replace("|", "");

        String space80 = "                                                                                ";
        String space12 = "            ";
        String space60 = "                                                                      ";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        // Centring pad for the reply's title; the same (68 - length) / 2 rule is used for each
        // centred line below.
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String space682ket2 = "                                                                    ";
        int spaceket2 = space682ket2.length();
        int info2panjangket2 = ket2.length();
        int selisihpanjangket2 = spaceket2 - info2panjangket2;
        int belahduaket2 = selisihpanjangket2 / 2;
        int hasilbelahket2 = (int) Math.floor(belahduaket2);
        String hasilbelahstringket2 = space682ket2.substring(0, hasilbelahket2);

        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = infohub.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = plnter.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

        BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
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
        // Right-aligns in 12 columns: "52.500" (6 characters) becomes 6 spaces then "52.500",
        // while an amount wider than 12 keeps only its last 12 characters.
        out.write("BIAYA ADMIN   : Rp. " + (space12 + CustomFormat(admin)).substring(CustomFormat(admin).length(), 12 + CustomFormat(admin).length()) + "\n");
        out.write("" + "\n");
        out.write("TOTAL BAYAR   : Rp. " + (space12 + CustomFormat(String.valueOf(x))).substring(CustomFormat(String.valueOf(x)).length(), 12 + CustomFormat(String.valueOf(x)).length()) + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstring2Space + infohub + "\n");
        out.write("" + hasilbelahstring3Space + plnter + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        // The pad was computed from the length with "##" still present, so removing them leaves
        // the line left of centre. For example, 16 characters including four "#" get 26 spaces,
        // though the 12 characters printed would need 28.
        out.write("" + hasilbelahstringSpace + tagthank.replace("##", "") + "\n");
        out.write("" + "\n");
        // Field 46 must be at least 10 characters long, or substring throws after the file has
        // been opened.
        out.write("No.Trx : CA/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        out.close();
        File dt = new File("plnpostpaid.txt");
        cetakwin bb = new cetakwin();
        bb.CetakResiWin("plnpostpaid.txt");

        // The amount due mirrors field 4 so the calculator works on what the host charged.
        this.kalkupembayaran.setText(CustomFormat(String.valueOf(Long.parseLong(str04rp))));

    }

    /**
     * Inkjet receipt for the 303008 layout used when the printer setting is DeskjetSatu. Parsing
     * and layout match cetakStrukPOS, except that the admin and total amounts are right-aligned in
     * 15 columns instead of 12.
     */
    private void cetakStrukPOSSatu(String tgl) throws IOException, BadLocationException {

        String str04rp = replyBayarRp.getString(4);

        String str46rp = replyBayarRp.getString(46);

        String str48rp = replyBayarRp.getString(48);

        String str57rp = replyBayarRp.getString(57);

        java.util.Date waktuSekarang = new java.util.Date();
        java.text.SimpleDateFormat tglnow = new java.text.SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        this.idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");

        long x = Long.parseLong(replyBayarRp.getString(4));

        String[] potong48 = str48rp.split("(?<=[|])");
        for (int h = 0; h < potong48.length; h++) {

        }

        String Stat_plng = potong48[0].replace("|", "");

        String Prbyrn = potong48[1].replace("|", "");

        String admin = potong48[2].replace("|", "");

        String jmltag = potong48[3].replace("|", "");

        String kohir = potong48[4].replace("|", "");

        String pelimit = potong48[5].replace("|", "");

        String BPJKET = potong48[6].replace("|", "");

        String idpelanggan = potong48[7].replace("|", "");

        String nama = potong48[8].replace("|", "");

        String tarifdaya = potong48[9].replace("|", "");

        String blth = potong48[10].replace("|", "");

        String standmeter = potong48[11].replace("|", "");

        String lwbp = potong48[12].replace("|", "");

        String rptagihan = potong48[13].replace("|", "");

        String noref = potong48[14].replace("|", "");

        String nometer = potong48[15].replace("|", "");

        String ket1 = potong48[16].replace("|", "");

        String ket2 = potong48[17].replace("|", "");

        String bankberlangg = potong48[18].replace("|", "");

        String prsn_lunas = potong48[19].replace("|", "");

        String judul = potong48[20].replace("|", "");

        String plg = potong48[21].replace("|", "");

        String tagthank = potong48[22].replace("|", "");

        String infohub = potong48[23].replace("|", "");

        String plnter = potong48[24].replace("|", "");

        String info = potong48[25].replace("|", "");

        String period_tgl = potong48[26].replace("|", "");

        String stat1 = potong48[27].replace("|", "");

        String statprabayar = potong48[28].replace("|", "");

        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String space682ket2 = "                                                                    ";
        int spaceket2 = space682ket2.length();
        int info2panjangket2 = ket2.length();
        int selisihpanjangket2 = spaceket2 - info2panjangket2;
        int belahduaket2 = selisihpanjangket2 / 2;
        int hasilbelahket2 = (int) Math.floor(belahduaket2);
        String hasilbelahstringket2 = space682ket2.substring(0, hasilbelahket2);

        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = infohub.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = plnter.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

        BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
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
        // 15-column right alignment: "2.500" gets 10 spaces, and values longer than 15 characters
        // keep only their last 15.
        out.write("BIAYA ADMIN   : Rp. " + (space15 + CustomFormat(admin)).substring(CustomFormat(admin).length(), 15 + CustomFormat(admin).length()) + "\n");
        out.write("" + "\n");
        out.write("TOTAL BAYAR   : Rp. " + (space15 + CustomFormat(String.valueOf(x))).substring(CustomFormat(String.valueOf(x)).length(), 15 + CustomFormat(String.valueOf(x)).length()) + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstring2Space + infohub + "\n");
        out.write("" + hasilbelahstring3Space + plnter + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        // "##" is removed only after centring, so the line sits slightly left of centre, by half
        // the characters removed.
        out.write("" + hasilbelahstringSpace + tagthank.replace("##", "") + "\n");
        out.write("" + "\n");
        out.write("No.Trx : CA/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        out.close();
        File dt = new File("plnpostpaid.txt");
        cetakwin bb = new cetakwin();
        bb.CetakResiWin("plnpostpaid.txt");

        this.kalkupembayaran.setText(CustomFormat(String.valueOf(Long.parseLong(str04rp))));

    }

    /**
     * Dot-matrix receipt for the bill-list layout. It parses field 48 like cetakStruk, writes
     * resi4.txt, and passes the file name to cetakdos.cresi. The file differs from the inkjet one
     * in three ways: the date has no weekday, TARIF/DAYA has no " VA" suffix, and 13 empty lines
     * close the file. The arrears line is written even when the count left is 0.
     */
    private void cetakStrukDotMatrik(String tgl) throws IOException, BadLocationException {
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
        int intnrptag = 0;
        String standakhirbanget = "";

        String str04rp = replyBayarRp.getString(4);

        String str46rp = replyBayarRp.getString(46);

        String str48rp = replyBayarRp.getString(48);

        String str57rp = replyBayarRp.getString(57);

        java.util.Date waktuSekarang = new java.util.Date();
        // No weekday in this pattern, unlike the other receipts; the month name and AM/PM follow
        // the default locale.
        java.text.SimpleDateFormat tglnow = new java.text.SimpleDateFormat("MMM d, yyyy HH:mm:ss a");

        this.idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");

        long x = Long.parseLong(replyBayarRp.getString(4));
        long nominal = Long.parseLong(replyBayarRp.getString(28));

        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {

        }

        String Outstanding = potong48pay[0].replace("|", "");
        int Outstanding_int = Integer.parseInt(Outstanding);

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

        for (int i = 0; i < jmlbilbayar; i++) {

            String blth = potong48pay[startRepeat].replace("|", "");
            nblth = nblth + blth + " ;";

            startRepeat2 = startRepeat + 1;
            String standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";

            startRepeat3 = startRepeat2 + 1;
            String standakhir = potong48pay[startRepeat3].replace("|", "");
            // End stands are joined with " ;" here, and the trailing space is removed by trim when
            // printed.
            nstandakhir = nstandakhir + standakhir + " ;";

            startRepeat4 = startRepeat3 + 1;
            String rptag = potong48pay[startRepeat4].replace("|", "");
            // Each bill amount is dotted into nrptag, but the receipt prints only the int total
            // intnrptag.
            nrptag = nrptag + CustomFormat(rptag) + " ;";

            startRepeat5 = startRepeat4 + 1;
            String rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";

            startRepeat6 = startRepeat5 + 1;
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";

            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);
            // Summed as int, so each bill amount must be plain digits within the int range, or
            // parseInt throws.
            intnrptag = intnrptag + Integer.parseInt(rptag);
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

        // Outstanding count minus bills paid. The line below prints it even when it is 0 or
        // negative.
        int sisatunggakaninteger = Outstanding_int - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        String total1 = String.valueOf(nominal);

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

        // resi4.txt is truncated on each call and holds only this receipt when cetakdos reads it.
        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));

        String space15 = "               ";
        String space80 = "                                                                                ";

        out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstringjudul + judul + "\n");
        out.write("" + "\n");
        out.write("IDPEL              : " + idpel + "\n");
        out.write("NAMA               : " + nama + "\n");
        out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "" + "\n");
        out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
        out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
        out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
        out.write("NO REF             : " + Swref + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstringket1 + ket1 + "" + "\n");
        out.write("" + "\n");
        out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
        out.write("" + "\n");
        out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        // Unlike the inkjet builder, the arrears line is written unconditionally.
        out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
        out.write("" + "\n");
        out.write("" + hasilbelahstring2Space + info1 + "\n");
        out.write("" + hasilbelahstring3Space + info2 + "\n");
        out.write("                      " + info3 + " " + Tlp_upj + "\n");
        out.write("" + hasilbelahstringSpace + tagthank + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        // Field 46 must have at least 10 characters, or substring throws with resi4.txt still open
        // and partly written.
        out.write("No.Trx : CA/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        // Thirteen empty lines end the file after the date line.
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
        out.write("" + "\n");
        out.write("" + "\n");
        out.flush();
        out.close();
        File dt = new File("resi4.txt");

        // Called after close so cetakdos reads the complete file.
        cetakdos.cresi("resi4.txt");

        // Leaves the raw total in dotted form as the amount due for kalkulator.
        this.kalkupembayaran.setText(CustomFormat(tottagihan));

    }

    /**
     * Dot-matrix receipt for the 303008 layout. It parses the same 29-piece field 48 as
     * cetakStrukPOS, writes resi4.txt with amounts in 15 columns and 13 trailing empty lines, and
     * passes the file name to cetakdos.cresi.
     */
    private void cetakStrukDotMatrikPOS(String tgl) throws IOException, BadLocationException {

        String str04rp = replyBayarRp.getString(4);

        String str46rp = replyBayarRp.getString(46);

        String str48rp = replyBayarRp.getString(48);

        String str57rp = replyBayarRp.getString(57);

        java.util.Date waktuSekarang = new java.util.Date();
        java.text.SimpleDateFormat tglnow = new java.text.SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        this.idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");

        long x = Long.parseLong(replyBayarRp.getString(4));

        // At least 29 pipe-separated pieces are required, because piece 28 is read even though the
        // receipt prints fewer.
        String[] potong48 = str48rp.split("(?<=[|])");
        for (int h = 0; h < potong48.length; h++) {

        }

        String Stat_plng = potong48[0].replace("|", "");

        String Prbyrn = potong48[1].replace("|", "");

        String admin = potong48[2].replace("|", "");

        String jmltag = potong48[3].replace("|", "");

        String kohir = potong48[4].replace("|", "");

        String pelimit = potong48[5].replace("|", "");

        String BPJKET = potong48[6].replace("|", "");

        String idpelanggan = potong48[7].replace("|", "");

        String nama = potong48[8].replace("|", "");

        String tarifdaya = potong48[9].replace("|", "");

        String blth = potong48[10].replace("|", "");

        String standmeter = potong48[11].replace("|", "");

        String lwbp = potong48[12].replace("|", "");

        String rptagihan = potong48[13].replace("|", "");

        String noref = potong48[14].replace("|", "");

        String nometer = potong48[15].replace("|", "");

        String ket1 = potong48[16].replace("|", "");

        String ket2 = potong48[17].replace("|", "");

        String bankberlangg = potong48[18].replace("|", "");

        String prsn_lunas = potong48[19].replace("|", "");

        String judul = potong48[20].replace("|", "");

        String plg = potong48[21].replace("|", "");

        String tagthank = potong48[22].replace("|", "");

        String infohub = potong48[23].replace("|", "");

        String plnter = potong48[24].replace("|", "");

        String info = potong48[25].replace("|", "");

        String period_tgl = potong48[26].replace("|", "");

        String stat1 = potong48[27].replace("|", "");

        String statprabayar = potong48[28].replace("|", "");

        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String space682ket2 = "                                                                    ";
        int spaceket2 = space682ket2.length();
        int info2panjangket2 = ket2.length();
        int selisihpanjangket2 = spaceket2 - info2panjangket2;
        int belahduaket2 = selisihpanjangket2 / 2;
        int hasilbelahket2 = (int) Math.floor(belahduaket2);
        String hasilbelahstringket2 = space682ket2.substring(0, hasilbelahket2);

        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = infohub.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = plnter.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));

        String space15 = "               ";
        String space80 = "                                                                                ";

        out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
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
        // 15-column right alignment of the dotted admin fee: "2.500" is preceded by 10 spaces.
        out.write("BIAYA ADMIN   : Rp. " + (space15 + CustomFormat(admin)).substring(CustomFormat(admin).length(), 15 + CustomFormat(admin).length()) + "\n");
        out.write("" + "\n");
        out.write("TOTAL BAYAR   : Rp. " + (space15 + CustomFormat(String.valueOf(x))).substring(CustomFormat(String.valueOf(x)).length(), 15 + CustomFormat(String.valueOf(x)).length()) + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstring2Space + infohub + "\n");
        out.write("" + hasilbelahstring3Space + plnter + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        // "##" is removed after the pad was computed, so the thank-you line sits left of centre by
        // half the removed characters.
        out.write("" + hasilbelahstringSpace + tagthank.replace("##", "") + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("No.Trx : CA/" + str46rp.substring(0, 10) + "\n");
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
        out.write("" + "\n");
        out.write("" + "\n");
        out.flush();
        out.close();
        File dt = new File("resi4.txt");

        // The file name is passed once the writer is closed, so the whole receipt is on disk.
        cetakdos.cresi("resi4.txt");

        this.kalkupembayaran.setText(CustomFormat(String.valueOf(Long.parseLong(str04rp))));

    }

    /**
     * Dot-matrix receipt for the 303008 layout used when the printer setting is DotmatrixSatu. It
     * reads the 29-piece field 48, writes resi4.txt with 15-column amounts and 13 trailing empty
     * lines, and passes it to cetakdos.cresi.
     */
    private void cetakStrukDotMatrikPOSSatu(String tgl) throws IOException, BadLocationException {

        String str04rp = replyBayarRp.getString(4);

        String str46rp = replyBayarRp.getString(46);

        String str48rp = replyBayarRp.getString(48);

        String str57rp = replyBayarRp.getString(57);

        java.util.Date waktuSekarang = new java.util.Date();
        java.text.SimpleDateFormat tglnow = new java.text.SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        this.idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");

        long x = Long.parseLong(replyBayarRp.getString(4));

        String[] potong48 = str48rp.split("(?<=[|])");
        for (int h = 0; h < potong48.length; h++) {

        }

        String Stat_plng = potong48[0].replace("|", "");

        String Prbyrn = potong48[1].replace("|", "");

        String admin = potong48[2].replace("|", "");

        String jmltag = potong48[3].replace("|", "");

        String kohir = potong48[4].replace("|", "");

        String pelimit = potong48[5].replace("|", "");

        String BPJKET = potong48[6].replace("|", "");

        String idpelanggan = potong48[7].replace("|", "");

        String nama = potong48[8].replace("|", "");

        String tarifdaya = potong48[9].replace("|", "");

        String blth = potong48[10].replace("|", "");

        String standmeter = potong48[11].replace("|", "");

        String lwbp = potong48[12].replace("|", "");

        String rptagihan = potong48[13].replace("|", "");

        String noref = potong48[14].replace("|", "");

        String nometer = potong48[15].replace("|", "");

        String ket1 = potong48[16].replace("|", "");

        String ket2 = potong48[17].replace("|", "");

        String bankberlangg = potong48[18].replace("|", "");

        String prsn_lunas = potong48[19].replace("|", "");

        String judul = potong48[20].replace("|", "");

        String plg = potong48[21].replace("|", "");

        String tagthank = potong48[22].replace("|", "");

        String infohub = potong48[23].replace("|", "");

        String plnter = potong48[24].replace("|", "");

        String info = potong48[25].replace("|", "");

        String period_tgl = potong48[26].replace("|", "");

        String stat1 = potong48[27].replace("|", "");

        String statprabayar = potong48[28].replace("|", "");

        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String space682ket2 = "                                                                    ";
        int spaceket2 = space682ket2.length();
        int info2panjangket2 = ket2.length();
        int selisihpanjangket2 = spaceket2 - info2panjangket2;
        int belahduaket2 = selisihpanjangket2 / 2;
        int hasilbelahket2 = (int) Math.floor(belahduaket2);
        String hasilbelahstringket2 = space682ket2.substring(0, hasilbelahket2);

        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = infohub.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = plnter.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));

        String space15 = "               ";
        String space80 = "                                                                                ";

        out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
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
        out.write("BIAYA ADMIN   : Rp. " + (space15 + CustomFormat(admin)).substring(CustomFormat(admin).length(), 15 + CustomFormat(admin).length()) + "\n");
        out.write("" + "\n");
        // The total is field 4 of the payment reply, not a piece of field 48, formatted and
        // right-aligned in 15 columns.
        out.write("TOTAL BAYAR   : Rp. " + (space15 + CustomFormat(String.valueOf(x))).substring(CustomFormat(String.valueOf(x)).length(), 15 + CustomFormat(String.valueOf(x)).length()) + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstring2Space + infohub + "\n");
        out.write("" + hasilbelahstring3Space + plnter + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstringSpace + tagthank.replace("##", "") + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("No.Trx : CA/" + str46rp.substring(0, 10) + "\n");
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
        out.write("" + "\n");
        out.write("" + "\n");
        out.flush();
        out.close();
        File dt = new File("resi4.txt");

        // Printed from resi4.txt after close; the file stays on disk until the next receipt
        // truncates it.
        cetakdos.cresi("resi4.txt");

        this.kalkupembayaran.setText(CustomFormat(String.valueOf(Long.parseLong(str04rp))));

    }

    /**
     * Computes change as cash minus amount due, both read with the grouping dots removed. For
     * example, cash "100.000" and due "52.500" give 100000 - 52500 = 47500, shown as "47.500";
     * cash 50000 against the same due gives "-2.500". Cash that is not an int leaves every field
     * as it was. The amount due must already hold a number, which a receipt builder fills in.
     */
    private void kalkulator() {

        // Dots are removed first so a cash value typed or reformatted as "100.000" still parses as
        // an int.
        String ut = uangtunai.getText().replace(".", "");
        int uangcas;
        try {
            uangcas = Integer.parseInt(ut);
        } catch (NumberFormatException e) {
            return;
        }
        // The cash field is reformatted with dots, so pressing Enter again strips them and parses
        // the same value.
        uangtunai.setText(CustomFormat(ut));
        int totalbayar = Integer.parseInt(kalkupembayaran.getText().replace(".", ""));
        int total = uangcas - totalbayar;

        String ttlkembalian = String.valueOf(total);
        kalkukembalian.setText(CustomFormat(ttlkembalian));

    }

    // Variables declaration - do not modify                     
    private JLabel LabelKaunterPdam;
    /**
     * BAYAR, enabled only by sudahInq after a "00" inquiry and turned off again by every other
     * state change.
     */
    private Button bbayar;
    /**
     * CEK STATUS, enabled at start only for the 303008 Login.ppost value and disabled by belumInq
     * and sudahCekstatus.
     */
    private Button bcekstatus;
    private Button bcetakulang;
    private Button bhapus;
    private Button bkembali;
    private Button brefresh;
    /**
     * Bill text from the last "00" inquiry, emptied by the workers' done() and by hapuslayar.
     */
    private JTextArea datatagihan;
    /**
     * Customer id input, limited by MaxDokumen(12) and locked while a "00" inquiry is on screen.
     */
    private JTextField idpel;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JScrollPane jScrollPane2;
    private TextField kalkukembalian;
    /**
     * Amount due for the calculator, filled by each receipt builder in dotted form.
     */
    private TextField kalkupembayaran;
    private JOptionPane kotakpesan;
    private Label label1;
    private Label label10;
    private Label label11;
    private Label label7;
    private Label label8;
    private Label label9;
    private Label labelidpel;
    private Label labeltagihan;
    private Label labeltotalbayar;
    private Panel panel5;
    /**
     * Indeterminate while a worker runs, reset in each worker's done().
     */
    private JProgressBar progressBar;
    /**
     * Shown total, which the CEK STATUS hint reads; the receipt builders clear it and then refill
     * it.
     */
    private JTextField ttlbayar;
    /**
     * Cash tendered, reformatted with dots by kalkulator on Enter.
     */
    private TextField uangtunai;
    // End of variables declaration                   
}
