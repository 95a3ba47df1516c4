/*
 * Drives a point-of-sale dialog that sends an ISO 8583 inquiry for a 13-character registration
 * number, shows the returned bill, sends a payment built from that inquiry reply, and writes
 * receipt text files whose names go to cetakwin.CetakResiWin or cetakdos.cresi. Enter in the idpel
 * field starts WorkerLoop, which runs Inquery off the event thread and then responinquery on it;
 * the BAYAR button starts WorkerLoopBayar, which runs bayar and then responebayar the same way.
 * The reply field filled by Inquery is the template bayar clones, and the soket channel created by
 * Inquery is reconnected and reused by bayar and its follow-up requests, so a payment depends on
 * an earlier inquiry. Payment replies with response code 68 or 50 trigger follow-up exchanges that
 * may replace replyBayarRp before responebayar reads it. A successful reply is handed to
 * FungsiUpdateMenuUtama and then a receipt writer is chosen by Login.bacasetprinter and by field
 * 63 of the reply.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Toolkit;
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
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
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
import util.FungsiUpdateMenuUtama_cekstatus;
import util.MaxDokumen;
import util.StringXORer;
import util.centertext;

/**
 * The fields below carry one transaction's state between the event thread and the two SwingWorker
 * threads. Starting a new inquiry overwrites reply, and each payment attempt overwrites
 * replyBayarRp, so one dialog handles one transaction at a time.
 */
public class PlnNontag_icon_amc extends javax.swing.JDialog {

    /**
     * Created by Inquery through KonekPort.OpenChanel for every inquiry. bayar, the three
     * CekRepayment methods and CekstatusplnpostpaidAuto reuse this same object, reconnecting it
     * when isConnected is false, and each of them disconnects it after its own exchange.
     */
    CustomChannel soket;
    /**
     * reply holds the latest inquiry response and is cloned by bayar. reply_cekstatus,
     * reply_cekstatus2 and reply_cekstatus3 receive the answers of the three CekRepayment steps,
     * and reply_cekstatusmanual receives the answer of CekstatusplnpostpaidAuto; each is read by
     * the matching respon method and receipt writer.
     */
    ISOMsg reply,replyrp,reply_cekstatus,reply_cekstatus2,reply_cekstatus3,reply_cekstatusmanual;
    String periode;
    /**
     * Payment response read by responebayar and the non-status receipt writers. bayar sets it, a
     * follow-up step may replace it with its own answer, and it becomes null when the payment
     * receive or the field 39 read throws.
     */
    private ISOMsg replyBayarRp;
    /**
     * Screen size read once at construction; the constructor uses it only to centre the dialog.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    private Timer timerProgress;
    private JProgressBar JP;
    static int i=0;
    private ActionListener listenerProgress;
    /**
     * Kept so idpelKeyPressed can tell whether an inquiry worker is still running and ignore a
     * second Enter until isDone returns true.
     */
    private WorkerLoop workerLoop;
    /**
     * Same guard for payments: a new WorkerLoopBayar is created only after the previous one is
     * done, because a SwingWorker instance can be executed once.
     */
    private WorkerLoopBayar workerLoopBayar;
    /**
     * Countdown timer for the current request. Inquery and bayar each create a new one right after
     * sending, and it is cancelled when the response is handled or the receive fails.
     */
    private java.util.Timer timer;
    private String adminpdam;
    /**
     * isi48 keeps the registration number that was actually sent in the inquiry; bayar rebuilds
     * field 47 from it and the blocked-customer message quotes it. isi47a is the payment's field
     * 47.
     */
    private String isi48,isi47a;
    /**
     * Counter of 68 answers seen by the responcekstatus methods; the shown code only increments it
     * and never resets it, so it grows across calls for the life of the dialog.
     */
    private int nadv=0;
    
    /**
     * Builds the form, centres it, sets the window icon and picks the pre-inquiry button state,
     * then installs the MaxDokumen document on the registration field before any input is
     * possible.
     */
    public PlnNontag_icon_amc() {
        initComponents();
        
        setModal(false);
        // Centring uses the size fixed by pack() at the end of initComponents, so initComponents
        // must run first; on a 1366x768 screen a 1000x600 dialog gets the origin (683 - 500, 384 -
        // 300) = (183, 84).
        setLocation((UM.width / 2) - getWidth() / 2, (UM.height / 2) - getHeight() / 2);
        // Relative path, resolved against the process working directory rather than the classpath.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage());
        // A Login.ppost value of 303010 selects belumInqPosindo, which additionally enables idpel
        // and CEK STATUS; any other value uses belumInq.
        if (Login.ppost.equals("303010")) {
            belumInqPosindo();
        } else {
            belumInq();
        }
        idpel.setEnabled(true);
        // MaxDokumen is built with 13, the same length Inquery checks before it sends anything.
        MaxDokumen isikiriman13 = new MaxDokumen(13);
        idpel.setDocument(isikiriman13);
        // Runs after belumInqPosindo, so CEK STATUS starts disabled whichever branch ran above.
        bcekstatus.setEnabled(false);
        
    }

    /**
     * Pre-inquiry state: payment disabled and the bill and total displays read-only, while
     * clearing, reprint and back remain usable.
     */
    private void belumInq() {

        bbayar.setEnabled(false);
        datatagihan.setEditable(false);
        ttlbayar.setEditable(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }

    /**
     * Variant of belumInq for the 303010 setting that additionally enables the registration field
     * and CEK STATUS.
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
     * State after an inquiry reply arrives: the registration field is locked so the number cannot
     * change between inquiry and payment, and BAYAR is enabled; the only place in this class that
     * enables BAYAR.
     */
    private void sudahInq() {
        idpel.setEnabled(false);
        bbayar.setEnabled(true);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }

    /**
     * State after a payment reply: BAYAR is disabled so the same inquiry cannot be paid twice from
     * this form; idpel stays locked until hapuslayar re-enables it.
     */
    private void sudahPay() {
        bbayar.setEnabled(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }

    /**
     * Status-check state: everything except HAPUS LAYAR and KEMBALI is disabled, the registration
     * field included.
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
     * Creates and lays out the components and wires their listeners to the handler methods below;
     * it ends with pack(), which the constructor relies on for centring.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        kotakpesan = new javax.swing.JOptionPane();
        panel1 = new java.awt.Panel();
        label1 = new java.awt.Label();
        label2 = new java.awt.Label();
        jPanel1 = new javax.swing.JPanel();
        bbayar = new java.awt.Button();
        bhapus = new java.awt.Button();
        bcetakulang = new java.awt.Button();
        bkembali = new java.awt.Button();
        bcekstatus = new java.awt.Button();
        jPanel2 = new javax.swing.JPanel();
        labelidpel = new java.awt.Label();
        idpel = new javax.swing.JTextField();
        label7 = new java.awt.Label();
        labeltagihan = new java.awt.Label();
        jScrollPane2 = new javax.swing.JScrollPane();
        datatagihan = new javax.swing.JTextArea();
        labeltotalbayar = new java.awt.Label();
        ttlbayar = new java.awt.TextField();
        jPanel3 = new javax.swing.JPanel();
        label8 = new java.awt.Label();
        label9 = new java.awt.Label();
        uangtunai = new java.awt.TextField();
        label10 = new java.awt.Label();
        kalkupembayaran = new java.awt.TextField();
        label11 = new java.awt.Label();
        kalkukembalian = new java.awt.TextField();
        brefresh = new java.awt.Button();
        panel5 = new java.awt.Panel();
        progressBar = new javax.swing.JProgressBar();
        LabelKaunterPdam = new javax.swing.JLabel();

        // Closing the window disposes the dialog, the same effect as the KEMBALI button.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);

        panel1.setBackground(new java.awt.Color(0, 51, 204));
        // The header panel uses the NetBeans AbsoluteLayout, so org.netbeans.lib.awtextra must be
        // on the runtime classpath; the two header labels sit at fixed x offsets 860 and 350.
        panel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        label1.setAlignment(java.awt.Label.CENTER);
        label1.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        label1.setForeground(new java.awt.Color(255, 255, 255));
        label1.setText("icn");
        panel1.add(label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 0, -1, 40));

        label2.setAlignment(java.awt.Label.CENTER);
        label2.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        label2.setForeground(new java.awt.Color(255, 255, 255));
        label2.setText("PLN NONTAGLIS");
        panel1.add(label2, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 0, -1, 40));

        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        bbayar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bbayar.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bbayar.setLabel("BAYAR");
        // Payment starts from mouseClicked; keyboard activation of the button reaches the same
        // confirmation through bbayarKeyPressed.
        bbayar.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bbayarMouseClicked(evt);
            }
        });
        bbayar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bbayarActionPerformed(evt);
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
        // HAPUS LAYAR clears the form through mouseClicked and hapuslayar.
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
        bcetakulang.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bcetakulangActionPerformed(evt);
            }
        });

        bkembali.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bkembali.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bkembali.setLabel("KEMBALI");
        // KEMBALI disposes the dialog through mouseClicked.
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
        // CEK STATUS uses the action listener, so it fires for mouse and keyboard activation
        // alike.
        bcekstatus.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bcekstatusActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(18, 18, 18)
                .addComponent(bbayar, javax.swing.GroupLayout.PREFERRED_SIZE, 164, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bhapus, javax.swing.GroupLayout.PREFERRED_SIZE, 164, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bcetakulang, javax.swing.GroupLayout.PREFERRED_SIZE, 164, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bcekstatus, javax.swing.GroupLayout.PREFERRED_SIZE, 164, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 18, Short.MAX_VALUE)
                .addComponent(bkembali, javax.swing.GroupLayout.PREFERRED_SIZE, 164, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(bcekstatus, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bbayar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bkembali, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bcetakulang, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bhapus, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        labelidpel.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labelidpel.setName(""); // NOI18N
        labelidpel.setText("NOREG");

        idpel.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        idpel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // The action handler only keeps focus in the field; the inquiry itself starts from the key
        // listener below when Enter is pressed.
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

        // Read-only bill display; responinquery appends the parsed bill lines here, and
        // hapuslayar, hapuslayarIdpeltidak and the receipt writers clear it.
        datatagihan.setEditable(false);
        datatagihan.setBackground(new java.awt.Color(255, 255, 204));
        datatagihan.setColumns(20);
        datatagihan.setFont(new java.awt.Font("Monospaced", 1, 14)); // NOI18N
        datatagihan.setRows(5);
        jScrollPane2.setViewportView(datatagihan);

        labeltotalbayar.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labeltotalbayar.setText("TOTAL BAYAR");

        // Holds the formatted total after an inquiry; responebayar quotes its text when no payment
        // reply arrived.
        ttlbayar.setBackground(new java.awt.Color(255, 255, 204));
        ttlbayar.setFont(new java.awt.Font("Monospaced", 1, 14)); // NOI18N

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(0, 10, Short.MAX_VALUE)
                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(labelidpel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(labeltagihan, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(22, 22, 22))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(labeltotalbayar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(idpel, javax.swing.GroupLayout.PREFERRED_SIZE, 220, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(40, 40, 40)
                        .addComponent(label7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 500, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ttlbayar, javax.swing.GroupLayout.PREFERRED_SIZE, 181, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(labelidpel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(label7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(idpel, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(6, 6, 6)
                        .addComponent(labeltagihan, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 251, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)))
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(labeltotalbayar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ttlbayar, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(22, 22, 22))
        );

        jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        label8.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label8.setText("KALKULASI TRANSAKSI");

        label9.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label9.setText("UANG TUNAI");

        label10.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label10.setText("TOTAL PEMBAYARAN");

        kalkupembayaran.setBackground(new java.awt.Color(255, 255, 204));

        label11.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label11.setText("KEMBALIAN");

        kalkukembalian.setBackground(new java.awt.Color(255, 255, 204));

        brefresh.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        brefresh.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        brefresh.setLabel("REFRESH");
        // REFRESH clears the three calculation fields through refresh().
        brefresh.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                brefreshActionPerformed(evt);
            }
        });

        // Shows the seconds counted down by tampilkanWaktuMundur while a request waits for its
        // response.
        LabelKaunterPdam.setBackground(new java.awt.Color(204, 255, 255));
        LabelKaunterPdam.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
        LabelKaunterPdam.setForeground(new java.awt.Color(0, 204, 204));
        LabelKaunterPdam.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        LabelKaunterPdam.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        javax.swing.GroupLayout panel5Layout = new javax.swing.GroupLayout(panel5);
        panel5.setLayout(panel5Layout);
        panel5Layout.setHorizontalGroup(
            panel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(LabelKaunterPdam, javax.swing.GroupLayout.DEFAULT_SIZE, 70, Short.MAX_VALUE)
                    .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        panel5Layout.setVerticalGroup(
            panel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(LabelKaunterPdam, javax.swing.GroupLayout.DEFAULT_SIZE, 45, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4))
        );

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(label8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(label9, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(uangtunai, javax.swing.GroupLayout.PREFERRED_SIZE, 180, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(label10, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kalkupembayaran, javax.swing.GroupLayout.PREFERRED_SIZE, 180, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(label11, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kalkukembalian, javax.swing.GroupLayout.PREFERRED_SIZE, 180, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(brefresh, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(panel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(51, 51, 51))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(label8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(label9, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(uangtunai, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(label10, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(kalkupembayaran, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(label11, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(kalkukembalian, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(brefresh, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 31, Short.MAX_VALUE)
                .addComponent(panel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(panel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(10, 10, 10))))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(panel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // pack() sizes the dialog from the layout; getWidth and getHeight are zero before this, so
        // the constructor's centring depends on it.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens a new CU_PlnNontag window on each press; it is built with the no-argument constructor
     * and gets no data from this dialog.
     */
    private void bcetakulangActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bcetakulangActionPerformed
        CU_PlnNontag kirim = new CU_PlnNontag();
        kirim.setVisible(true);
    }//GEN-LAST:event_bcetakulangActionPerformed

    /**
     * Asks for confirmation and then starts a payment worker unless one is still running;
     * answering NO or closing the prompt does nothing.
     */
    private void bbayarMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bbayarMouseClicked
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);

        if (ketik == JOptionPane.YES_OPTION) {
            // Ignores the click while the previous payment worker is unfinished, so a second
            // payment request for the same inquiry is not sent.
            if (workerLoopBayar != null && !workerLoopBayar.isDone()) {
                return;
            }

            // The bar spins until WorkerLoopBayar.done resets it.
            progressBar.setIndeterminate(true);
            // A fresh worker each time, since a SwingWorker instance runs only once.
            workerLoopBayar = new WorkerLoopBayar();
            workerLoopBayar.execute();
        } else if (ketik == JOptionPane.NO_OPTION) {
            
        }
    }//GEN-LAST:event_bbayarMouseClicked

    private void bhapusMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bhapusMouseClicked
        hapuslayar();
    }//GEN-LAST:event_bhapusMouseClicked

    private void bkembaliMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bkembaliMouseClicked
        dispose();
    }//GEN-LAST:event_bkembaliMouseClicked

    private void bkembaliActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bkembaliActionPerformed
    }//GEN-LAST:event_bkembaliActionPerformed

    private void bhapusActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bhapusActionPerformed
    }//GEN-LAST:event_bhapusActionPerformed

    /**
     * Keyboard path to payment: only Enter or Space on the focused BAYAR button opens the same
     * confirmation and worker start as a mouse click.
     */
    private void bbayarKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_bbayarKeyPressed

        char karakter = evt.getKeyChar();
        // Consumes keys that are neither digits nor backspace; consuming does not end this method,
        // so Enter and Space still reach the key-code check below.
        if (!Character.isDigit(karakter) && karakter != '\b') {
            evt.consume();
        }
        // Every other key ends here; the test uses getKeyCode because Enter and Space are matched
        // by code, not by character.
        if (evt.getKeyCode() != java.awt.event.KeyEvent.VK_ENTER && evt.getKeyCode() != java.awt.event.KeyEvent.VK_SPACE) {
            return;
        }
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);

        if (ketik == JOptionPane.YES_OPTION) {
            if (workerLoopBayar != null && !workerLoopBayar.isDone()) {
                return;
            }

            progressBar.setIndeterminate(true);
            workerLoopBayar = new WorkerLoopBayar();
            workerLoopBayar.execute();
        } else if (ketik == JOptionPane.NO_OPTION) {
            
        }
    }//GEN-LAST:event_bbayarKeyPressed

    /**
     * Keeps focus in the registration field; the inquiry is started by idpelKeyPressed, not here.
     */
    private void idpelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_idpelActionPerformed
        idpel.requestFocus();
    }//GEN-LAST:event_idpelActionPerformed

    /**
     * Enter in the registration field starts an inquiry worker unless the previous one is still
     * running.
     */
    private void idpelKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_idpelKeyPressed
        char karakter = evt.getKeyChar();

        // Key events whose character is neither a digit nor backspace are consumed, Enter
        // included; the newline test below still reads the character from the event.
        if (!Character.isDigit(karakter) && karakter != '\b') {
            evt.consume();
        }

        // Enter delivers '\n' as its key character, so this matches the Enter key.
        if (karakter == '\n') {
            if (workerLoop != null && !workerLoop.isDone()) {
                return;
            }
            // Spins until WorkerLoop.done resets it.
            progressBar.setIndeterminate(true);
            workerLoop = new WorkerLoop();
            workerLoop.execute();
        }

    }//GEN-LAST:event_idpelKeyPressed

    /**
     * After confirmation opens a separate CS_PlnNontag window; nothing from the current inquiry is
     * passed to it.
     */
    private void bcekstatusActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bcekstatusActionPerformed
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan CEK STATUS? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);

        if (ketik == JOptionPane.YES_OPTION) {
            CS_PlnNontag kirim = new CS_PlnNontag();
            kirim.setVisible(true);
        } else if (ketik == JOptionPane.NO_OPTION) {
            
        }
    }//GEN-LAST:event_bcekstatusActionPerformed

    private void brefreshActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_brefreshActionPerformed
        refresh();
    }//GEN-LAST:event_brefreshActionPerformed

    private void bbayarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bbayarActionPerformed
    }//GEN-LAST:event_bbayarActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Switches to Nimbus when it is installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            // Look-and-feel failures are logged and startup continues.
            java.util.logging.Logger.getLogger(PlnNontag_icon_amc.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Standalone launch builds the dialog on the event thread, as Swing requires.
                PlnNontag_icon_amc dialog = new PlnNontag_icon_amc();

                dialog.setVisible(true);
            }
        });
    }

    /**
     * Formats a numeric string with '.' as thousands separator and no decimals, e.g. "1500000"
     * gives "1.500.000" and "2500.6" gives "2.501" because DecimalFormat rounds half-even by
     * default. A non-numeric or empty string throws NumberFormatException and null throws
     * NullPointerException, which the callers' catch blocks then handle.
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        // Locale.GERMAN supplies '.' for grouping regardless of the machine's default locale.
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

    /**
     * Uses the default locale's currency pattern but replaces its symbols: no currency sign, ','
     * as decimal and '.' as grouping separator. With a US default locale "1500" gives "1.500,00";
     * the number of decimals and the layout therefore depend on the default locale.
     */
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
     * Resets the inquiry side of the form and unlocks the registration field; the cash and change
     * fields are left to refresh(), and button states are not changed here.
     */
    public void hapuslayar() {
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        LabelKaunterPdam.setText("");
        idpel.setEnabled(true);
        kalkupembayaran.setText("");
    }

    /**
     * Clears only the bill text and countdown, keeping the number and total visible; both workers'
     * done() call it before the response is processed.
     */
    public void hapuslayarIdpeltidak() {
        datatagihan.setText("");

        LabelKaunterPdam.setText("");
    }

    /**
     * Clears the cash calculation fields; the bill and registration fields are untouched.
     */
    public void refresh() {
        uangtunai.setText("");
        kalkupembayaran.setText("");
        kalkukembalian.setText("");
    }

    /**
     * TimerTask scheduled every 1000 ms from time 0 by Inquery and bayar; it runs on the
     * java.util.Timer thread and writes the remaining seconds into LabelKaunterPdam.
     */
    class tampilkanWaktuMundur extends TimerTask {

        /**
         * Starts at 150, so the label reads 150 on the first run, 1 on the 150th run, and 0 on
         * every run after that until the timer is cancelled.
         */
        int detik = 150;

        @Override
        public void run() {
            if (detik > 0) {
                LabelKaunterPdam.setText(String.valueOf(detik));
                detik--;
            } else {
                LabelKaunterPdam.setText("0");
            }
        }

    }

    /**
     * Runs Inquery on a worker thread and finishes on the event thread; the response travels
     * through the reply field, and get() returns that same object.
     */
    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

        /**
         * done() runs on the event thread after doInBackground returns or throws.
         */
        @Override
        protected void done() {
            try {
                // A non-null reply clears the old bill text and switches to the post-inquiry state
                // before responinquery reads the reply.
                if (get() != null) {
                    hapuslayarIdpeltidak();
                    sudahInq();
                }

            } catch (InterruptedException ex) {
                // On interruption the reply is discarded, so responinquery does nothing beyond
                // cancelling the timer.
                reply = null;
                Logger.getLogger(PaketData.class
                        .getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                // Same handling when Inquery itself threw, for example on a connection, packing or
                // password-length error; the cause is logged.
                reply = null;
                Logger.getLogger(PaketData.class
                        .getName()).log(Level.SEVERE, null, ex);
            }
            // Overrides the BAYAR enable done by sudahInq above; responinquery re-enables it only
            // for response code 00, so any other reply leaves payment disabled.
            bbayar.setEnabled(false);
            // Stops the spinner before any response dialog appears.
            progressBar.setIndeterminate(false);
            responinquery();
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            // Inquery sets the reply field itself; returning it lets done() test for null through
            // get().
            Inquery();
            return reply;
        }
    }
    
    /**
     * Builds a 0200 inquiry for the number in idpel, sends it over a fresh channel and stores the
     * answer in reply, or null when the length check fails or the receive throws.
     */
    private void Inquery() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        
        // A number of any length other than 13 shows a message, clears the field and leaves reply
        // null so done() skips sudahInq.
        if (idpel.getText().length() != 13) {
            JOptionPane.showMessageDialog(rootPane, "jumlah input harus 13 digit");
            idpel.setText("");
            reply = null;
            return;
        }
        if ("".equals(idpel.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Nomor Pelanggan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            idpel.setText("");
            return;
        }

        ISOMsg networkReq = new ISOMsg();
        long tempx = 211105;
        long strID = 2145678901;
        // bayar does not reuse this object; it clones the server's answer, so the payment carries
        // whatever fields come back in the reply.
        networkReq.setMTI("0200");
        // Inquiry processing code; the payment overwrites field 3 with 170000 on its copy of the
        // reply.
        networkReq.set(3, "380000");
        // Zero amount on the inquiry; responinquery parses the amount returned in field 4 of the
        // reply.
        networkReq.set(4, "000000000000");
        Date currentTime = new Date();
        // Field 7 uses MMddHHmmss in GMT, so it can differ by the local UTC offset from fields 12
        // and 13, which use the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));
        // The number from BuatStandNumber goes into field 11 and is also the first input to
        // BuatOngguh below, so both must use this same variable.
        String buatstand = new BuatStandNumber().standnumber();
        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        // Field 15 is tomorrow's MMdd; Calendar.add rolls over month and year, so the last day of
        // a month yields the first day of the next.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18, "5131");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        String isi41 = "000" + MenuUtama.kdagen;
        networkReq.set(41, isi41);
        // Field 45 joins agent code, device id and asset code with ':' and passes them through
        // StringXORer.encode with the first 12 characters of Login.pasword. substring(0, 12)
        // throws StringIndexOutOfBoundsException for a shorter password, which reaches done() as
        // an ExecutionException and leaves reply null.
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        // Field 46 joins receipt number, balance, agent code, user id and device id with ':'. It
        // is the second input to BuatOngguh, and the receipts print the first 10 characters of the
        // field 46 that comes back with the payment.
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
        networkReq.set(46, isi46);
        // Saved so bayar and the messages use the number that was actually sent, independent of
        // later edits to the text field.
        isi48 = idpel.getText().toString();
        // Field 47 chains the number, a product tag, Login.pnontag and fixed tokens with '-';
        // bayar sends a differently spelled version.
        String isi47 = isi48+"-PLN_NONTAG-PLN_NONTAG-" + Login.pnontag + "-kota-kdacc- 1";
        networkReq.set(47, isi47);
        networkReq.set(48, isi48);
        networkReq.set(49, "360");
        // Fields 57 and 58 carry fixed literal strings.
        String isi57 = "user_id&password&   PLN_NONTAG  ";
        networkReq.set(57, isi57);
        String isi58 = "isi58a:isi58b:isi58c";
        networkReq.set(58, isi58);
        networkReq.set(61, MenuUtama.ipadd);

        // Reads the BuatOngguh stream to its end in 1024-byte chunks and decodes the bytes as
        // UTF-8 into field 62; it is derived from field 11 and field 46, so it must be built after
        // both are final.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }

        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        // Field 63 carries Login.pnontag; the server's field 63 in the reply later selects the
        // display layout in responinquery.
        networkReq.set(63, Login.pnontag);

        // A new channel object per inquiry; connect is repeated once if the first call did not
        // leave it connected.
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }
        // The receive waits up to 60 000 ms; a timeout raises from receive and is caught below.
        soket.setTimeout(60000);
        soket.send(networkReq);

        // The countdown starts only after the request is sent, so it measures the wait for the
        // response.
        timer = new java.util.Timer();
        timer.schedule(new PlnNontag_icon_amc.tampilkanWaktuMundur(), 0, 1000);

        // Any failure while receiving, the timeout included, cancels the countdown and leaves
        // reply null.
        try {
            reply = soket.receive();
        } catch (Throwable t) {
            timer.cancel();
            reply = null;
        }
        // The channel is closed after each inquiry; bayar reconnects the same object.
        soket.disconnect();

    }

    /**
     * Runs on the event thread after WorkerLoop: shows a message for failure codes in field 39 or,
     * for 00, fills the bill display and total from field 48. Any exception while parsing lands in
     * the catch at the end and is reported as a time-out.
     */
    private void responinquery() {
        // Set from piece 10 of field 48 in the 303010 layout and held only in this method.
        long jumlahbulanbayar =0;
        try {
            if (reply != null) {
                // The countdown stops as soon as a response is in hand.
                timer.cancel();
                String str28ri = reply.getString(28);
                String str39ri = reply.getString(39);

                String str58ri = reply.getString(58);
                String str63ri = reply.getString(63);
                // A missing field 39 makes getString return null and the string switch throw
                // NullPointerException, which the outer catch reports as 'Koneksi Time Out (68)'.
                switch (str39ri) {
                    // The listed codes show fixed texts; BAYAR stays disabled for all of them
                    // because only 00 reaches sudahInq below.
                    case "10":
                        JOptionPane.showMessageDialog(null, "SALDO ANDA TIDAK MENCUKUPI");
                        break;
                    case "14":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "16":
                        JOptionPane.showMessageDialog(null, "KONSUMEN " + isi48 + " DIBLOKIR HUBUNGI PLN ");
                        break;
                    case "02":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "09":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "17":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "68":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "88":
                        JOptionPane.showMessageDialog(null, "TAGIHAN SUDAH TERBAYAR");
                        break;
                    case "12":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "48":
                        JOptionPane.showMessageDialog(null, "NOMOR REGISTRASI KADALUWARSA, MOHON HUBUNGI PLN");
                        break;
                    case "15":
                        JOptionPane.showMessageDialog(null, "NOMOR REGISTRASI YANG ANDA MASUKKAN SALAH, MOHON TELITI KEMBALI");
                        break;
                    case "57":
                        JOptionPane.showMessageDialog(null, "ACCOUNT KE BLOKIR");
                        break;
                    case "90":
                        JOptionPane.showMessageDialog(null, "SEDANG BERLANGSUNG PROSES CUTOFF, SILAHKAN COBA BEBERAPA SAAT KEMUDIAN");
                        break;

                    // Success: the bill details come from field 48, whose layout depends on field
                    // 63 of the reply.
                    case "00":
                        String str48ri = reply.getString(48);
                        datatagihan.setText("");
                        ttlbayar.setText("");
                        // Fields 4 and 28 must be numeric; a missing or non-numeric value throws
                        // NumberFormatException here, before anything is displayed, and ends in
                        // the time-out message.
                        Long total = Long.parseLong(reply.getString(4));
                        long nilaiAdmin = Long.parseLong(reply.getString(28));

                        // The 303010 layout separates pieces with '-', the other layout with '|'.
                        if (str63ri.equals("303010")) {
                            
                            // The lookbehind split keeps each delimiter at the end of its piece,
                            // so "A-B-C" becomes ["A-", "B-", "C"] and the replace calls strip it
                            // again. Fewer than 11 pieces makes the indexing below throw
                            // ArrayIndexOutOfBoundsException, reported as the time-out message.
                            String[] potong48 = str48ri.split("(?<=[-])");

                            for (int h = 0; h < potong48.length; h++) {
                            }
                            
                            String transaksi=potong48[0].replace("-", "");
                            String noregnontag = potong48[1].replace("-", "");
                            String nama = potong48[2].replace("-", "");
                            String ttlbayaran = potong48[3].replace("-", "");
                            String biayapln = potong48[4].replace("-", "");
                            String adminrenovasi = potong48[5].replace("-", "");
                            String ttlbayarnontag = potong48[6].replace("-", "");
                            String periodenontag = potong48[7].replace("-", "");
                            
                            // The period piece is split again on '|' with the same keep-delimiter
                            // split and needs at least four sub-pieces.
                            String[] potongperiodenontag = periodenontag.split("(?<=[|])");

                            for (int h1 = 0; h1 < potongperiodenontag.length; h1++) {
                            }
                            
                            String thperiodekinidanbulanbayar = potongperiodenontag[0].replace("|", "");
                            String periodekini = potongperiodenontag[1].replace("|", "");
                            String durasi= potongperiodenontag[2].replace("|", "");
                            String intalibasi = potongperiodenontag[3].replace("|", "");
                            
                            // Piece 8 must contain at least one '|' so that a second sub-piece
                            // exists.
                            String infoterimakasih = potong48[8].replace("-", "");
                            
                            String[] potonginfoterimakasih = infoterimakasih.split("(?<=[|])");

                            for (int k = 0; k < potonginfoterimakasih.length; k++) {
                            }
                            
                            String infoterimafix= potonginfoterimakasih[0].replace("|", "");
                            String terimakasih = potonginfoterimakasih[1].replace("|", "");
                            
                            String infofix = potong48[9].replace("-", "");
                            
                            // Piece 10 must parse as a long or the whole display is abandoned
                            // through the catch.
                            jumlahbulanbayar = Long.parseLong(potong48[10].replace("-", ""));
                            
                            String space15 = "               ";
                            // The display shows the period piece with each '|' turned into a line
                            // break, so "A|B|C" appears as A, B and C on three lines.
                            String DTampilanNontag = periodenontag.replace("|","\n");
                            // The total shown in this layout comes from piece 3 of field 48, not
                            // from field 4.
                            long totalbayar = Long.parseLong(ttlbayaran);
                            datatagihan.append(DTampilanNontag);
                            ttlbayar.setText(CustomFormat(String.valueOf(totalbayar)));
                            } else {
                            // Non-303010 layout: '|'-separated pieces, of which at least four are
                            // needed.
                            String[] potong48 = str48ri.split("(?<=[|])");

                            for (int i = 0; i < potong48.length; i++) {
                            }
                            
                            // This local idpel hides the text field of the same name inside this
                            // block; the references below are to the parsed string.
                            String idpel=potong48[0].replace("|", "");
                            String keterangan = potong48[1].replace("|", "");
                            String nama = potong48[2].replace("|", "");
                            String tottag = potong48[3].replace("|", "");
                            String jumlahbulanbayar1="1";
                            String admin=str28ri;
                            // The displayed total adds field 28 to piece 3, e.g. 2500 + 150000 =
                            // 152500, shown as "152.500".
                            Long totagPlusAdmin = Long.parseLong(admin) + Long.parseLong(tottag);
                            String totagPlusAdmin2 = String.valueOf(totagPlusAdmin);
                            String space15 = "               ";
                            String space80 = "                                                                                ";
                            // RP BAYAR is right-aligned in 15 columns by prefixing 15 spaces and
                            // taking substring(len, len + 15); for "150.000" (7 characters) that
                            // keeps 8 spaces and the text. Values longer than 15 characters lose
                            // their leftmost characters.
                            String DTampilanNontag = "\nNOMOR REGISTRASI   : " + idpel + "\n" + "JENIS TRANSAKSI    : " + keterangan + "\n" + "NAMA               : " + nama
                                    + "\nRP BAYAR           : " + "Rp. " + (space15 + CustomFormat(tottag)).substring(CustomFormat(tottag).length(), 15 + (CustomFormat(tottag).length()));
                            String nilaiadmin =String.valueOf(nilaiAdmin);
                            datatagihan.append(DTampilanNontag);
                            ttlbayar.setText(CustomFormat(totagPlusAdmin2));
                            }
                        break;
                    default:
                        // Any other code shows the text of field 58 with the code in brackets.
                        String str48rpr = reply.getString(48);
                        JOptionPane.showMessageDialog(null, str58ri + " (" + str39ri + ") ");
                }
                // Re-enables BAYAR, which WorkerLoop.done disabled just before this method ran.
                if ("00".equals(str39ri)) {
                    sudahInq();
                }

            }
            // Also reached when reply is null; cancelling an already cancelled java.util.Timer has
            // no effect, and the null check covers the case where no timer was ever created.
            if (timer != null) {
                timer.cancel();
            }

        } catch (Throwable t) {
            if (timer != null) {
                timer.cancel();
            }
            // Every exception in this method, parsing errors included, shows the same time-out
            // text.
            JOptionPane.showMessageDialog(null, "Koneksi Time Out (68) ");
            System.out.print("reply null.... ");
        }

    }

    /**
     * Payment counterpart of WorkerLoop: bayar runs on the worker thread and responebayar on the
     * event thread, with the result passed through replyBayarRp.
     */
    private class WorkerLoopBayar extends SwingWorker<ISOMsg, Void> {

        /**
         * done() runs on the event thread once bayar has returned or thrown.
         */
        @Override
        protected void done() {
            try {
                // A non-null payment reply clears the bill text and disables BAYAR before
                // responebayar handles printing.
                if (get() != null) {
                    hapuslayarIdpeltidak();
                    sudahPay();
                }

            } catch (InterruptedException ex) {
                // Failures inside bayar leave replyBayarRp null, which responebayar turns into the
                // 'SILAHKAN CEK STATUS' message.
                replyBayarRp = null;
                Logger.getLogger(PaketData.class
                        .getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                replyBayarRp = null;
                Logger.getLogger(PaketData.class
                        .getName()).log(Level.SEVERE, null, ex);
            }
            // BAYAR is off after every payment attempt, so paying again needs a new inquiry that
            // ends in sudahInq.
            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            responebayar();
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            // bayar sets replyBayarRp, which a follow-up step may replace; returning it lets
            // done() test for null.
            bayar();
            return replyBayarRp;
        }
    }
    
    /**
     * Sends the payment as a copy of the inquiry reply with processing code 170000, then, for
     * response codes 68 or 50, runs a follow-up exchange that may replace replyBayarRp. Requires
     * reply to be non-null and soket to have been created by Inquery.
     */
    private void bayar() throws ISOException, IOException {
        ISOMsg networkReq = new ISOMsg();

        // Cloning keeps every field the inquiry reply carried, such as 4, 11 and 48, while leaving
        // reply itself unchanged for later reads.
        networkReq = (ISOMsg) reply.clone();
        networkReq.setMTI("0200");
        networkReq.set(3, "170000");
        // Removes the inquiry's response code so the request carries no field 39.
        networkReq.unset(39);
        
        // The payment's field 47 spells the product tag with spaces and ends with "-1", unlike the
        // inquiry's underscores and "- 1".
        isi47a = isi48 + "-PLN NONTAG-PLN NONTAG-" + Login.pnontag + "-kota-kdacc-" + 1;
        networkReq.set(47, isi47a);
        

        // Inquery disconnected the channel, so it is normally reconnected here.
        if (!soket.isConnected()) {

            soket.connect();
        }
        // The payment waits up to 900 000 ms (15 minutes), against 60 000 ms for the inquiry and
        // each follow-up.
        soket.setTimeout(900000);
        soket.send(networkReq);

        // Fresh countdown for the payment wait; the inquiry timer was cancelled in responinquery.
        timer = new java.util.Timer();
        timer.schedule(new PlnNontag_icon_amc.tampilkanWaktuMundur(), 0, 1000);

        try {
            replyBayarRp = soket.receive();
            // A reply without field 39 makes equals below throw, which the catch treats like a
            // failed receive.
            String str39rp = replyBayarRp.getString(39);
            String str63rp = replyBayarRp.getString(63);
            
            // Follow-ups are built from a copy of the request just sent, not from the response.
            ISOMsg pay = (ISOMsg) networkReq.clone();
            // Code 68 starts the CekRepayment chain: a 0400, then up to two 0401 messages, then a
            // 0222 status request.
            if (str39rp.equals("68") ) {
                CekRepaymenplnnontagsatu(pay);
            }  
            // Code 50 goes straight to the 0222 status request, whose answer replaces
            // replyBayarRp.
            if (str39rp.equals("50") ) {
                CekstatusplnpostpaidAuto(pay);
            } 
           
        } catch (Throwable t) {
            // A failed receive, a missing field 39 or an exception thrown by a follow-up leaves
            // replyBayarRp null; done() then routes to the 'SILAHKAN CEK STATUS' message.
            replyBayarRp = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");

        }
        // Disconnects after the payment and any follow-up; each follow-up has already disconnected
        // on its own path.
        soket.disconnect();

    }
    
    /**
     * Runs on the event thread after WorkerLoopBayar: shows texts for failure codes, or for
     * success hands the reply to FungsiUpdateMenuUtama and writes the receipt chosen by printer
     * setting and field 63. A null reply asks the user to run a status check with the listed
     * details.
     */
    private void responebayar() {
        try {
            if (replyBayarRp != null) {
                
                // Stops the payment countdown before any dialog is shown.
                timer.cancel();
                String str39rp = replyBayarRp.getString(39);
                // response code 97 is handled as a successful payment
                if(str39rp.equals("97")){
                    str39rp = "00";
                }
                String str11rp = reply.getString(11);
                String str58rp = replyBayarRp.getString(58);

                String str63rp = replyBayarRp.getString(63);

                // Codes not listed here produce no message at all, and the form stays in the state
                // done() left it.
                switch (str39rp) {
                    case "02":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");
                        break;
                    case "05":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "63":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "93":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "10":
                        JOptionPane.showMessageDialog(null, "SALDO ANDA TIDAK MENCUKUPI");
                        break;
                    case "25":
                        JOptionPane.showMessageDialog(null, "Socket Error # 10061 Connection refused");
                        break;
                    case "44":
                        JOptionPane.showMessageDialog(null, "[CBS] - insufficient fund");
                        break;
                    case "09":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus (09)");
                        break;
                    case "31":
                        JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (31)");
                        break;
                    case "20":
                        JOptionPane.showMessageDialog(null, "Gagal Insert (20)");
                        break;
                    case "30":
                        JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (30)");
                        break;
                    case "70":
                        JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (70)");
                        break;
                    case "88":
                        JOptionPane.showMessageDialog(null, "SUDAH LUNAS");
                        break;
                    case "90":
                        JOptionPane.showMessageDialog(null, "SEDANG BERLANGSUNG PROSES CUTOFF, SILAHKAN COBA BEBERAPA SAAT KEMUDIAN");
                        break;
                    case "68":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        
                        break;
                    
                    // Success path; also reached for 97 through the mapping above.
                    case "00":

                        String str4rp = replyBayarRp.getString(4);
                        String str48rpnya = replyBayarRp.getString(48);
                        String str57rp = replyBayarRp.getString(57);

                        // The reply is passed to FungsiUpdateMenuUtama.update before printing, so
                        // that update has already run even if the receipt writer throws
                        // afterwards.
                        FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(replyBayarRp);
                        fum.update();

                        // Field 63 of the payment reply chooses the receipt layout: 303010 uses
                        // the *POS writers, which need 22 pieces in field 48, any other value the
                        // cetakStruk writers, which need 11.
                        if (str63rp.equals("303010")) {
                            // Login.bacasetprinter picks the writer: Dotmatrix and Deskjet print,
                            // DotmatrixSatu only moves focus, DeskjetSatu does nothing, and any
                            // other value shows the no-printer message.
                            if ("Dotmatrix".equals(Login.bacasetprinter)) {

                                // After a dot-matrix receipt the focus goes to the cash field,
                                // since the writer has just filled kalkupembayaran for the change
                                // calculation.
                                cetakStrukDotMatrikPOS(periode);
                                uangtunai.requestFocus();
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStrukPOS(periode);
                            } else if ("DotmatrixSatu".equals(Login.bacasetprinter)) {
                                uangtunai.requestFocus();
                            } else if ("DeskjetSatu".equals(Login.bacasetprinter)) {
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                            }
                        } else {
                            // The non-303010 layout accepts only Dotmatrix and Deskjet; the Satu
                            // settings fall through to the no-printer message.
                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrik(periode);
                                uangtunai.requestFocus();
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStruk(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                            }
                        }
                        break;
                    case "97":
                        
                        String str4rpmt = replyBayarRp.getString(4);
                        String str48rpmtnya = replyBayarRp.getString(48);
                        String str57rpmr = replyBayarRp.getString(57);
                        FungsiUpdateMenuUtama fum1 = new FungsiUpdateMenuUtama(replyBayarRp);
                        fum1.update();
                        if (str63rp.equals("303010")) {
                            if ("Dotmatrix".equals(Login.bacasetprinter)) {

                                cetakStrukDotMatrikPOS(periode);
                                uangtunai.requestFocus();
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStrukPOS(periode);
                            } else if ("DotmatrixSatu".equals(Login.bacasetprinter)) {
                                uangtunai.requestFocus();
                            } else if ("DeskjetSatu".equals(Login.bacasetprinter)) {
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                            }
                        } else {
                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrik(periode);
                                uangtunai.requestFocus();
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStruk(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                            }
                        }
                        break;
                }

            } else {
                // No payment reply: the user is told to run a status check and note the number,
                // the total, field 11 of the inquiry reply and the current receipt number, all
                // read from the still-filled form.
                timer.cancel();
                String str11ri = reply.getString(11);
                JOptionPane.showMessageDialog(null, "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : "
                        + "\nIDPEL                 : " + idpel.getText()
                        + "\nTOTAL BAYAR   : " + ttlbayar.getText()
                        + "\nKODE STATUS :  " + str11ri
                        + "\nNOMOR STRUK : " + MenuUtama.nostruk
                        + "\n(Mohon di catat sebelum di tutup)");

            }

        } catch (Throwable t) {
            // Any exception here, including field 48 parsing and file errors from the receipt
            // writers, shows the same printer message.
            timer.cancel();
            JOptionPane.showMessageDialog(null, "Printer belum terhubung....... ");
        }
    }

    /**
     * Writes the 303010-layout receipt to plnnontag.txt from field 48 of the payment reply and
     * passes the file name to cetakwin.CetakResiWin; the form's bill fields are cleared first.
     */
    private void cetakStrukPOS(String periode) throws IOException, BadLocationException {
        // This local reply hides the inquiry field and points at the payment reply, so the reads
        // below use the payment response.
        ISOMsg reply = replyBayarRp;
        String str4rp = reply.getString(4);
        String str28rp = reply.getString(28);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String str57rp = replyBayarRp.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        Long total = Long.parseLong(replyBayarRp.getString(4));;
        long nilaiAdmin = Long.parseLong(replyBayarRp.getString(28));;

        // Field 48 is split on '|' keeping the delimiter; pieces 3 and 7 to 21 are read, so fewer
        // than 22 pieces throws ArrayIndexOutOfBoundsException.
        String[] potong48 = str48rp.split("(?<=[|])");
        for (int h = 0; h < potong48.length; h++) {
        }

        String ttlbayaran = potong48[3].replace("|", "");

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

        String telpon = potong48[20].replace("|", "");

       String fax = potong48[21].replace("|", "");

        String space13 = "             ";
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        // Centring within 68 columns: the left pad is (68 - length) / 2 with integer division, so
        // a 25-character title gets 21 spaces and Math.floor changes nothing. A text longer than
        // 68 characters gives a negative index and substring throws.
        int selisihpanjangjudul = (spcjudul - info1panjangjudul);
        Double belahduajudul = (double) (selisihpanjangjudul / 2);
        Double hasilbelahjudul = Math.floor(belahduajudul);
        int hbjud = hasilbelahjudul.intValue();
        String hasilbelahstringjudul = space68judul.substring(0, hbjud);

        String space68 = "                                                                    ";
        int spc = space68.length();
        // Same 68-column centring for infoatau.
        int info1panjang = infoatau.length();
        int selisihpanjang = (spc - info1panjang);
        Double belahdua = (double) (selisihpanjang / 2);
        Double hasilbelah = Math.floor(belahdua);
        int hb = hasilbelah.intValue();
        String hasilbelahstringinfoatau = space68.substring(0, hb);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        // Same centring for infohub; the pad is cut from space68, which has the same length as
        // space682.
        int info2panjang = infohub.length();
        int selisihpanjang2 = (space2 - info2panjang);
        Double belahdua2 = (double) (selisihpanjang2 / 2);
        Double hasilbelah2 = Math.floor(belahdua2);
        int hb2 = hasilbelah2.intValue();
        String hasilbelahstringinfohub = space68.substring(0, hb2);
        String space683 = "                                                                    ";
        int space3 = space683.length();
        // Same centring for plnter.
        int info3panjang = plnter.length();
        int selisihpanjang3 = (space3 - info3panjang);
        Double belahdua3 = (double) (selisihpanjang3 / 2);
        Double hasilbelah3 = Math.floor(belahdua3);
        int hb3 = hasilbelah3.intValue();
        String hasilbelahstringplnter = space68.substring(0, hb3);

        // The receipt file sits in the working directory and is overwritten on every print.
        BufferedWriter out = new BufferedWriter(new FileWriter("plnnontag.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringjudul+judul + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + transaksi+ "\n");
        out.write("" + noregnontag+ "\n");
        out.write("" + tglregister + "\n");
        out.write("" + nama+ "\n");
        out.write("" + idpelanggan+ "\n");
        out.write("" + biayapln+ "\n");
        out.write("" + adminrenovasi+ "\n");
        out.write("" + ttlbayarnontag+ "\n");
        out.write("\n");
        out.write("" + noref+ "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        // infohub is centred by its full length and then printed with "##" removed, so the line
        // sits one column left of true centre for each pair removed.
        out.write("" + hasilbelahstringinfohub +infohub.replace("##","")+ "\n");
        out.write("" + hasilbelahstringinfoatau+infoatau + "\n");
        out.write("" + hasilbelahstringplnter+plnter + "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        // The transaction number is "CA/" plus the first 10 characters of field 46 of the payment
        // reply; a shorter field throws StringIndexOutOfBoundsException.
        out.write("No.Trx : CA/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        // The writer is flushed and closed before the file name is passed on, so the file is
        // complete when the next call opens it.
        out.flush();
        out.close();
        File file = new File("plnnontag.txt");

        // Printing goes through cetakwin with the file name as the only input.
        cetakwin bb = new cetakwin();
        bb.CetakResiWin("plnnontag.txt");
       
    }

    /**
     * Dot-matrix version of cetakStrukPOS: same 22-piece field 48 and 68-column centring, written
     * to resi4.txt with a date format without weekday and extra blank lines at the end, printed
     * through cetakdos.cresi, after which piece 3 is put into the calculation field.
     */
    private void cetakStrukDotMatrikPOS(String periode) throws IOException, BadLocationException {
        ISOMsg reply = replyBayarRp;
        String str4rp = reply.getString(4);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String str57rp = replyBayarRp.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        Long total = Long.parseLong(replyBayarRp.getString(4));
        long nilaiAdmin = Long.parseLong(replyBayarRp.getString(28));

        // Needs at least 22 '|'-separated pieces; pieces 3 and 7 to 21 are read.
        String[] potong48 = str48rp.split("(?<=[|])");
        for (int h = 0; h < potong48.length; h++) {
        }
        String ttlbayaran = potong48[3].replace("|", "");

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
            String telpon = potong48[20].replace("|", "");
       String fax = potong48[21].replace("|", "");

        String space13 = "             ";
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        // The title pad is (68 - length) / 2; a 25-character title gets 21 spaces.
        int selisihpanjangjudul = (spcjudul - info1panjangjudul);
        Double belahduajudul = (double) (selisihpanjangjudul / 2);
        Double hasilbelahjudul = Math.floor(belahduajudul);
        int hbjud = hasilbelahjudul.intValue();
        String hasilbelahstringjudul = space68judul.substring(0, hbjud);

        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = infoatau.length();
        int selisihpanjang = (spc - info1panjang);
        Double belahdua = (double) (selisihpanjang / 2);
        Double hasilbelah = Math.floor(belahdua);
        int hb = hasilbelah.intValue();
        String hasilbelahstringinfoatau = space68.substring(0, hb);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = infohub.length();
        int selisihpanjang2 = (space2 - info2panjang);
        Double belahdua2 = (double) (selisihpanjang2 / 2);
        Double hasilbelah2 = Math.floor(belahdua2);
        int hb2 = hasilbelah2.intValue();
        String hasilbelahstringinfohub = space68.substring(0, hb2);
        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = plnter.length();
        int selisihpanjang3 = (space3 - info3panjang);
        Double belahdua3 = (double) (selisihpanjang3 / 2);
        Double hasilbelah3 = Math.floor(belahdua3);
        int hb3 = hasilbelah3.intValue();
        String hasilbelahstringplnter = space68.substring(0, hb3);

        String nilaiadmin = String.valueOf(nilaiAdmin);

        // resi4.txt is shared with the other dot-matrix writers and overwritten each time.
        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringjudul+judul + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + transaksi + "\n");
        out.write("" + noregnontag + "\n");
        out.write("" + tglregister + "\n");
        out.write("" + nama+ "\n");
        out.write("" + idpelanggan+ "\n");
        out.write("" + biayapln+ "\n");
        out.write("" + adminrenovasi+ "\n");
        out.write("" + ttlbayarnontag+ "\n");
        out.write("\n");
        out.write("" + noref+ "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringinfohub +infohub.replace("##", "")+ "\n");
        out.write("" + hasilbelahstringinfoatau+infoatau + "\n");
        out.write("" + hasilbelahstringplnter+plnter + "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("No.Trx : CA/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        // Ten blank lines follow the date line, lengthening the dot-matrix output past the footer.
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
        
        // Printed by file name through the static cetakdos.cresi.
        cetakdos.cresi("resi4.txt");
        
        // kalkupembayaran gets piece 3 formatted with '.' grouping; kalkulator strips the dots
        // again before subtracting.
        kalkupembayaran.setText(CustomFormat(ttlbayaran));
    }
    
    /**
     * Deskjet receipt for the non-303010 layout: reads 11 '|'-separated pieces of field 48 from
     * the payment reply, rewrites the registration date as day, three-letter month and two-digit
     * year, passes up to three info lines through centertext.centertxt and prints plnnontag.txt
     * through cetakwin.
     */
    private void cetakStruk(String periode) throws IOException, BadLocationException {
        String info1=null,info2=null,info3=null;
        ISOMsg reply=replyBayarRp;
        String str4ri = reply.getString(4);
        String str46ri = replyBayarRp.getString(46);
        String str48ri = replyBayarRp.getString(48);
        String str57ri = replyBayarRp.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        Long total = Long.parseLong(replyBayarRp.getString(4));
        
        long nilaiAdmin = Long.parseLong(replyBayarRp.getString(28));
        
      
        // At least 11 pieces are needed; piece 10 holds the info text that is split below.
        String[] potong48pay = str48ri.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length-6; i++) {
        }

        String keterangan = potong48pay[0].replace("|", "");
        String noreg= potong48pay[1].replace("|", "");
        String blth = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        // This local idpel hides the text field within the rest of the method; the field was
        // already cleared above, before this declaration took effect.
        String idpel = potong48pay[4].replace("|", "");
        String rptag = potong48pay[5].replace("|", "");
        String Swref=   potong48pay[6].replace("|", "");
        String info=   potong48pay[7].replace("|", "");
        String rpadmin= potong48pay[8].replace("|", "");
        String rptag_admin= potong48pay[9].replace("|", "");
        String infoparsing= potong48pay[10].replace("|", "");
        
       // Piece 10 is split on line breaks: one to three lines fill info1 to info3, shorter sets
       // pad the rest with nine spaces, and the literal text "&#10;" is removed. Four or more
       // lines match no branch and leave all three null.
       String[] potongInfo = infoparsing.split("\n");     
       if(potongInfo.length == 3){
       for(int i=0;i<potongInfo.length;i++){
       }
            info1=potongInfo[0].replace("&#10;","").trim();
            info2=potongInfo[1].replace("&#10;","").trim();
            info3=potongInfo[2].trim();
            
        }                             
       if(potongInfo.length == 2){

       for(int i=0;i<potongInfo.length;i++){
       }
            info1=potongInfo[0].replace("&#10;","").trim();
            info2=potongInfo[1].replace("&#10;","").trim();
            info3="         ";
        }
       if(potongInfo.length == 1){
       for(int i=0;i<potongInfo.length;i++){
       }
            info1=potongInfo[0].replace("&#10;","").trim();
            info2="         ";
            info3="         ";
        }
        
        // blth needs at least 8 characters: characters 2-3 give the two-digit year, 4-5 the month
        // and 6-7 the day, printed as day, InputThBln month and year, so month "03" puts "MAR"
        // between day and year.
        String th = blth.substring (2, 4);
        String bln = blth.substring(4, 6);
        String dd= blth.substring(6, 8);
        String blnhasil= InputThBln(bln);
        String tglnya = dd+blnhasil+th;
        
        centertext tengah = new centertext();
        String trima = "TERIMA KASIH";
        String space15 = "               ";
        String space80 = "                                                                                ";

        BufferedWriter out = new BufferedWriter(new FileWriter("plnnontag.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("\n");
        out.write("               STRUK NON TAGIHAN LISTRIK  \n");
        out.write("\n");
        out.write("TRANSAKSI          : "+keterangan+"\n");
        out.write("NO REGISTRASI      : "+noreg+"\n");
        out.write("TGL REGISTRASI     : "+tglnya+"\n");
        out.write("NAMA               : "+nama+"\n");
        out.write("IDPEL              : "+idpel+"\n");
        // Amounts are right-aligned in 15 columns by taking substring(len, len + 15) of 15 spaces
        // plus the formatted value, then suffixed with ",-"; "1.250.000" (9 characters) gets 6
        // leading spaces.
        out.write("BIAYA PLN          : Rp. " + (space15 + (CustomFormat(String.valueOf(rptag)))).substring(CustomFormat(String.valueOf(rptag)).length(), 15 + (CustomFormat(String.valueOf(rptag)).length()))+",-\n");
        out.write("NO REF             : "+Swref+"\n");
        out.write("\n");
        out.write("\n");
        out.write(" "+info+" \n");
        out.write("\n");
        out.write("ADMIN BANK         : Rp. " + (space15 + (CustomFormat(rpadmin))).substring(CustomFormat(rpadmin).length(), 15 + (CustomFormat(rpadmin).length()))+",-\n");
        out.write("\n");
        out.write("TOTAL BAYAR        : Rp. " + (space15 + (CustomFormat(rptag_admin))).substring(CustomFormat(rptag_admin).length(), 15 + (CustomFormat(rptag_admin).length()))+",-\n");
        out.write("\n");
        out.write("\n");
        // Each info line goes through centertext.centertxt; the dot-matrix writer uses
        // centertxt_dotmatrik instead.
        out.write(tengah.centertxt(info1)+ "\n");
        out.write(tengah.centertxt(info2)+ "\n");
        out.write(tengah.centertxt(info3)+ "\n");
        out.write("\n");
        // "CA/" plus the first 10 characters of field 46; the status receipts use "CS/".
        out.write("No.Trx : CA/" + str46ri.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        out.close();
        File file = new File("plnnontag.txt");

        cetakwin bb = new cetakwin();
        bb.CetakResiWin("plnnontag.txt");
    }

    /**
     * Dot-matrix counterpart of cetakStruk: same 11-piece parsing and date rewrite, a fixed title
     * centred in 68 columns, output to resi4.txt printed through cetakdos.cresi, and piece 9
     * copied into the calculation field.
     */
    private void cetakStrukDotMatrik(String periode) throws IOException, BadLocationException {
        String info1=null,info2=null,info3=null;
        ISOMsg reply=replyBayarRp;
        String str4ri = reply.getString(4);
        String str46ri = replyBayarRp.getString(46);
        String str48ri = replyBayarRp.getString(48);
        String str57ri = replyBayarRp.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        Long total = Long.parseLong(replyBayarRp.getString(4));
        long nilaiAdmin = Long.parseLong(replyBayarRp.getString(28));
        
      
        String[] potong48pay = str48ri.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length-6; i++) {
        }

        String keterangan = potong48pay[0].replace("|", "");
        String noreg= potong48pay[1].replace("|", "");
        String blth = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String idpel = potong48pay[4].replace("|", "");
        String rptag = potong48pay[5].replace("|", "");
        String Swref=   potong48pay[6].replace("|", "");
        String info=   potong48pay[7].replace("|", "");
        String rpadmin= potong48pay[8].replace("|", "");
        String rptag_admin= potong48pay[9].replace("|", "");
        String infoparsing= potong48pay[10].replace("|", "");
        
       String[] potongInfo = infoparsing.split("\n");     
       if(potongInfo.length == 3){
       for(int i=0;i<potongInfo.length;i++){
       }
            info1=potongInfo[0].replace("&#10;","").trim();
            info2=potongInfo[1].replace("&#10;","").trim();
            info3=potongInfo[2].trim();
            
        }                             
       if(potongInfo.length == 2){

       for(int i=0;i<potongInfo.length;i++){
       }
            info1=potongInfo[0].replace("&#10;","").trim();
            info2=potongInfo[1].replace("&#10;","").trim();
            info3="         ";
        }
       if(potongInfo.length == 1){
       for(int i=0;i<potongInfo.length;i++){
       }
            info1=potongInfo[0].replace("&#10;","").trim();
            info2="         ";
            info3="         ";
        }
        
        String th = blth.substring (2, 4);
        String bln = blth.substring(4, 6);
        String dd= blth.substring(6, 8);
        String blnhasil= InputThBln(bln);
        String tglnya = dd+blnhasil+th;
        
        centertext tengah = new centertext();
        String trima = "TERIMA KASIH";
        String space13 = "             ";
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        String space68judul = "                                                                    ";
        // The fixed title has 25 characters, so the pad is (68 - 25) / 2 = 21 spaces.
        String judul="STRUK NON TAGIHAN LISTRIK";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = (spcjudul - info1panjangjudul);
        Double belahduajudul = (double) (selisihpanjangjudul / 2);
        Double hasilbelahjudul = Math.floor(belahduajudul);
        int hbjud = hasilbelahjudul.intValue();
        String hasilbelahstringjudul = space68judul.substring(0, hbjud);
        
        String space68trim = "                                                                    ";
        String trim=trima;
        int spctrim = space68trim.length();
        int info1panjangtrim = trim.length();
        // "TERIMA KASIH" has 12 characters, giving a pad of (68 - 12) / 2 = 28 spaces.
        int selisihpanjangtrim = (spctrim - info1panjangtrim);
        Double belahduatrim = (double) (selisihpanjangtrim / 2);
        Double hasilbelahtrim = Math.floor(belahduatrim);
        int hbjudtrim = hasilbelahtrim.intValue();
        String hasilbelahstringtrim = space68judul.substring(0, hbjudtrim);
        
        String nilaiadmin = String.valueOf(nilaiAdmin);

        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringjudul +judul+"\n");
        out.write("\n");
        out.write("TRANSAKSI          : "+keterangan+"\n");
        out.write("NO REGISTRASI      : "+noreg+"\n");
        out.write("TGL REGISTRASI     : "+tglnya+"\n");
        out.write("NAMA               : "+nama+"\n");
        out.write("IDPEL              : "+idpel+"\n");
        out.write("BIAYA PLN          : Rp. " + (space15 + (CustomFormat(String.valueOf(rptag)))).substring(CustomFormat(String.valueOf(rptag)).length(), 15 + (CustomFormat(String.valueOf(rptag)).length()))+",-\n");
        out.write("NO REF             : "+Swref+"\n");
        out.write("\n");
        out.write("\n");
        out.write(" "+info+" \n");
        out.write("\n");
        // These labels have one space fewer than in cetakStruk, so the amount column starts one
        // position further left on this receipt.
        out.write("ADMIN BANK        : Rp. " + (space15 + (CustomFormat(rpadmin))).substring(CustomFormat(rpadmin).length(), 15 + (CustomFormat(rpadmin).length()))+",-\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. " + (space15 + (CustomFormat(rptag_admin))).substring(CustomFormat(rptag_admin).length(), 15 + (CustomFormat(rptag_admin).length()))+",-\n");
        out.write("\n");
        out.write("\n");
        // Info lines go through centertxt_dotmatrik for this printer.
        out.write(tengah.centertxt_dotmatrik(info1)+ "\n");
        out.write(tengah.centertxt_dotmatrik(info2)+ "\n");
        out.write(tengah.centertxt_dotmatrik(info3)+ "\n");
        out.write("\n");
        out.write("\n");
        out.write("No.Trx : CA/" + str46ri.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        // Fifteen blank lines close the file.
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
        
        cetakdos.cresi("resi4.txt");
        // The calculation field gets piece 9 (rptag_admin) formatted, for kalkulator to subtract
        // from the cash.
        kalkupembayaran.setText(CustomFormat(rptag_admin));
    }
    
    /**
     * First follow-up after a 68 payment reply: sends a 0400 built from the payment request with
     * fields 48 and 59 swapped and a new field 12. If the answer is again 68 with field 63 equal
     * to 122003, CekRepaymentplnnontagdua runs with the original request; otherwise the answer
     * replaces replyBayarRp.
     */
    private void CekRepaymenplnnontagsatu(ISOMsg paying) throws ISOException, IOException {
        ISOMsg networkReq = new ISOMsg();

        networkReq = (ISOMsg) paying.clone();
        networkReq.setMTI("0400");
        networkReq.set(3, "170000");
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        // Swaps fields 48 and 59 of the copy; the 0401 and 0222 steps instead move 59 into 48 and
        // drop 59.
        String bit48asli=networkReq.getString(48);
        String bit59nya=networkReq.getString(59);
        networkReq.set(48,bit59nya);
        networkReq.set(59,bit48asli);
        
       // bayar has not disconnected yet when this runs, so normally no reconnect happens here.
       if (!soket.isConnected()) {

            soket.connect();
        }
        soket.setTimeout(60000);
        soket.send(networkReq);

        try {
            
            reply_cekstatus = soket.receive();
            String str39rp = reply_cekstatus.getString(39);
            String str63rpnya = reply_cekstatus.getString(63);
            // A null field 39, or a null field 63 when 39 is 68, throws here and is handled by the
            // catch like a receive failure.
            if (str39rp.equals("68") && str63rpnya.equals("122003")) { 
                ISOMsg pay = (ISOMsg) networkReq.clone();
                // Passes the original payment request, not this 0400, so the next step builds its
                // 0401 from the same base.
                CekRepaymentplnnontagdua(paying);
            } else {
            // Any other answer, success included, becomes the payment result that responebayar
            // shows.
            replyBayarRp = reply_cekstatus;
            }
            } catch (Throwable t) {
            // On failure replyBayarRp keeps the first 68 reply, so responebayar later shows
            // 'TRANSAKSI GAGAL' after this time-out message.
            reply_cekstatus = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
            }
            // Disconnects the channel; the next step reconnects it through its isConnected check.
            soket.disconnect();

    }
        
    /**
     * Second follow-up: a 0401 with field 59 moved into 48 and removed and a new field 12; a
     * further 68 leads to CekRepaymenplnnontagtiga, any other answer replaces replyBayarRp.
     */
    private void CekRepaymentplnnontagdua(ISOMsg paying) throws ISOException, IOException {
        ISOMsg networkReq = new ISOMsg();

        networkReq = (ISOMsg) paying.clone();
        networkReq.setMTI("0401");
        networkReq.set(3, "170000");
        String bit59nya=networkReq.getString(59);
        networkReq.set(48,bit59nya);
        networkReq.unset(59);
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        
        if (!soket.isConnected()) {

            soket.connect();
        }
        soket.setTimeout(60000);
        soket.send(networkReq);

        try {
            
            reply_cekstatus2 = soket.receive();
            String str39rp = reply_cekstatus2.getString(39);
            String str63rp = reply_cekstatus2.getString(63);
            // Unlike the first step, field 63 is not tested before going on.
            if (str39rp.equals("68")) { 
                ISOMsg pay = (ISOMsg) networkReq.clone();
                CekRepaymenplnnontagtiga(paying);
            } else {
            replyBayarRp = reply_cekstatus2;
            }
            } catch (Throwable t) {
            reply_cekstatus2 = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
            }
            soket.disconnect();

    }   
    /**
     * Third follow-up, built the same way as the second; a further 68 leads to the 0222 status
     * request in CekstatusplnpostpaidAuto.
     */
    private void CekRepaymenplnnontagtiga(ISOMsg paying) throws ISOException, IOException {
        ISOMsg networkReq = new ISOMsg();

        networkReq = (ISOMsg) paying.clone();
        networkReq.setMTI("0401");
        networkReq.set(3, "170000");
        String bit59nya=networkReq.getString(59);
        networkReq.set(48,bit59nya);
        networkReq.unset(59);
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        
        if (!soket.isConnected()) {

            soket.connect();
        }
        soket.setTimeout(60000);
        soket.send(networkReq);

        try {
            
            reply_cekstatus3 = soket.receive();
            String str39rp = reply_cekstatus3.getString(39);
            String str63rp = reply_cekstatus3.getString(63);
            if (str39rp.equals("68")) { 
                ISOMsg pay = (ISOMsg) networkReq.clone();
                CekstatusplnpostpaidAuto(paying);
            } else {
            replyBayarRp = reply_cekstatus3;
            }
            } catch (Throwable t) {
            reply_cekstatus3 = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
            }
            soket.disconnect();

    }   
      
    
     /**
      * Status request with MTI 0222 built from the payment request, with field 59 moved into 48;
      * whatever answer arrives replaces replyBayarRp, so responebayar shows that answer. Reached
      * from bayar on code 50 and from the end of the 68 chain.
      */
     private void CekstatusplnpostpaidAuto(ISOMsg paying) throws ISOException, IOException {
        ISOMsg networkReq = new ISOMsg();
        networkReq= (ISOMsg)paying.clone();
        networkReq.setMTI("0222");
        networkReq.set(3, "170000");
        String bit59nya=networkReq.getString(59);
        networkReq.set(48,bit59nya);
        networkReq.unset(59);
        
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        
        if (!soket.isConnected()) {

            soket.connect();
        }
        soket.setTimeout(60000);
        soket.send(networkReq);

        try {
            
           // The answer is kept both as reply_cekstatusmanual and as the payment result.
           reply_cekstatusmanual = soket.receive();
           replyBayarRp = reply_cekstatusmanual;
            } catch (Throwable t) {
           // On failure replyBayarRp keeps its previous value, the reply that led to this request.
           reply_cekstatusmanual = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
            }
            soket.disconnect();

    }
     
     /**
      * Branches on field 39 of reply_cekstatus: 68 increments nadv, 94, 05 and 63 show a failure
      * text, and 00 hands the reply to FungsiUpdateMenuUtama_cekstatus and prints a _status
      * receipt chosen by printer setting; other codes do nothing. Fields 11 and 4 are read before
      * the null check, so reply_cekstatus must already be set.
      */
     private void responcekstatus(ISOMsg paying) throws  IOException, ClassNotFoundException, InterruptedException, ParseException, ISOException, NoSuchAlgorithmException, BadLocationException {
        ISOMsg networkReq = new ISOMsg();

        networkReq = (ISOMsg) paying.clone();
        
        String bit11= reply_cekstatus.getString(11);      
        String bit4= reply_cekstatus.getString(4);
        
        if (reply_cekstatus != null) {
            String str39rp = reply_cekstatus.getString(39);

            if (str39rp.equals("68")) {

                // nadv counts 68 answers across calls; exceeding 3 only changes which block runs
                // here.
                nadv++;
                if (nadv > 3) {
                    String waktuSekarang = new SimpleDateFormat("yyyyMMdd").format(new Date());
                }
                
            
        }else if (str39rp.equals("94")) {
                JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
        } else if (str39rp.equals("05")) {
                JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
        } else if (str39rp.equals("63")) {
                JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
        } else if (str39rp.equals("00")) {

            FungsiUpdateMenuUtama_cekstatus fumcekstatus = new FungsiUpdateMenuUtama_cekstatus(reply_cekstatus);
            fumcekstatus.update();
            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                
                cetakStrukDotMatrik_status(periode);
            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                cetakStruk_status(periode);
            } else {
                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
            }
        }
     }

    }
     /**
      * Narrower form of responcekstatus that reacts only to 00: hands the reply to
      * FungsiUpdateMenuUtama_cekstatus and prints the _status receipt for the configured printer.
      */
     private void responcekstatus_cetakstruk(ISOMsg paying) throws  IOException, ClassNotFoundException, InterruptedException, ParseException, ISOException, NoSuchAlgorithmException, BadLocationException {
        ISOMsg networkReq = new ISOMsg();

        networkReq = (ISOMsg) paying.clone();
        
        String bit11= reply_cekstatus.getString(11);      
        String bit4= reply_cekstatus.getString(4);
        
        if (reply_cekstatus != null) {
            String str39rp = reply_cekstatus.getString(39);

            if (str39rp.equals("00")) {

            FungsiUpdateMenuUtama_cekstatus fumcekstatus = new FungsiUpdateMenuUtama_cekstatus(reply_cekstatus);
            fumcekstatus.update();
            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                
                cetakStrukDotMatrik_status(periode);
            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                cetakStruk_status(periode);
            } else {
                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
            }
        }
     }

    }
     

     /**
      * Same branching as responcekstatus for reply_cekstatus2, printing the _status2 receipts;
      * only 68, 94 and 00 are handled.
      */
     private void responcekstatus2(ISOMsg paying) throws  IOException, ClassNotFoundException, InterruptedException, ParseException, ISOException, NoSuchAlgorithmException, BadLocationException {
        ISOMsg networkReq = new ISOMsg();

        networkReq = (ISOMsg) paying.clone();
        
        String bit11= reply_cekstatus2.getString(11);      
        String bit4= reply_cekstatus2.getString(4);
        
        if (reply_cekstatus2 != null) {
            String str39rp = reply_cekstatus2.getString(39);

            if (str39rp.equals("68")) {

                nadv++;
                if (nadv > 3) {
                    String waktuSekarang = new SimpleDateFormat("yyyyMMdd").format(new Date());
                }
            } else if (str39rp.equals("94")) {
                JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
            
        }  else if (str39rp.equals("00")) {

            FungsiUpdateMenuUtama_cekstatus fumcekstatus = new FungsiUpdateMenuUtama_cekstatus(reply_cekstatus2);
            fumcekstatus.update();
            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                
                cetakStrukDotMatrik_status2(periode);
            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                cetakStruk_status2(periode);
            } else {
                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
            }
        }
     }

    }

     /**
      * Same branching for reply_cekstatus3, except that a 68 answer while nadv is 3 or less sends
      * the 0222 status request again through CekstatusplnpostpaidAuto.
      */
     private void responcekstatus3(ISOMsg paying) throws  IOException, ClassNotFoundException, InterruptedException, ParseException, ISOException, NoSuchAlgorithmException, BadLocationException {
        ISOMsg networkReq = new ISOMsg();

        networkReq = (ISOMsg) paying.clone();
        
        String bit11= reply_cekstatus3.getString(11);      
        String bit4= reply_cekstatus3.getString(4);
        
        if (reply_cekstatus3 != null) {
            String str39rp = reply_cekstatus3.getString(39);

            if (str39rp.equals("68")) {

                nadv++;
              
                if (nadv > 3) {
                    String waktuSekarang = new SimpleDateFormat("yyyyMMdd").format(new Date());
                }else { 
                CekstatusplnpostpaidAuto( paying);
            }
            } else if (str39rp.equals("94")) {
                JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
            
        }  else if (str39rp.equals("00")) {

            FungsiUpdateMenuUtama_cekstatus fumcekstatus = new FungsiUpdateMenuUtama_cekstatus(reply_cekstatus3);
            fumcekstatus.update();
            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                
                cetakStrukDotMatrik_status3(periode);
            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                cetakStruk_status3(periode);
            } else {
                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
            }
        }
     }

    }
     /**
      * Handles reply_cekstatusmanual: cancels the countdown, and for 00 hands the reply to
      * FungsiUpdateMenuUtama_cekstatus and prints a _manual receipt; any other code shows
      * 'TRANSAKSI GAGAL'.
      */
     private void responcekstatusAuto() throws  IOException, ClassNotFoundException, InterruptedException, ParseException, ISOException, NoSuchAlgorithmException, BadLocationException {
     
        
        String bit11= reply_cekstatusmanual.getString(11);      
        String bit4= reply_cekstatusmanual.getString(4);
        
        if (reply_cekstatusmanual != null) {
            String str39rp = reply_cekstatusmanual.getString(39);
            timer.cancel();
            if (str39rp.equals("00")) {

            FungsiUpdateMenuUtama_cekstatus fumcekstatus = new FungsiUpdateMenuUtama_cekstatus(reply_cekstatusmanual);
            fumcekstatus.update();
            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                
                cetakStrukDotMatrik_manual(periode);
            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                cetakStruk_manual(periode);
            } else {
                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
            }
            }else{
                JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
            }
     }

    }

    /**
     * Deskjet status receipt from reply_cekstatus: the same 11-piece field 48 parsing as
     * cetakStruk, but the registration date is printed as received, a fixed 'TERIMA KASIH' line
     * follows the info lines and the transaction prefix is "CS/".
     */
    private void cetakStruk_status(String periode) throws IOException, BadLocationException {
        String info2 = null, info3 = null, info4 = null;
        ISOMsg reply = reply_cekstatus;
        String str4rp = reply.getString(4);
        String str46rp = reply_cekstatus.getString(46);
        String str48rp = reply_cekstatus.getString(48);
        String str57rp = reply_cekstatus.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        Long total = Long.parseLong(reply_cekstatus.getString(4));
        long nilaiAdmin = Long.parseLong(reply_cekstatus.getString(28));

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
        String info1 = potong48pay[10].replace("|", "");
        
        centertext tengah = new centertext();
        // Same one-to-three line split of piece 10 as cetakStruk, stored here in info2 to info4.
        String[] potongInfo = info1.split("\n");
        if (potongInfo.length == 3) {
            for (int i = 0; i < potongInfo.length; i++) {
            }
            info2 = potongInfo[0].replace("&#10;", "").trim();
            info3 = potongInfo[1].replace("&#10;", "").trim();
            info4 = potongInfo[2].trim();
        }
        if (potongInfo.length == 2) {
            for (int i = 0; i < potongInfo.length; i++) {
            }
            info2 = potongInfo[0].replace("&#10;", "").trim();
            info3 = potongInfo[1].replace("&#10;", "").trim();
            info4 = "         ";
        }
        if (potongInfo.length == 1) {
            for (int i = 0; i < potongInfo.length; i++) {
            }
            info2 = potongInfo[0].replace("&#10;", "").trim();
            info3 = "         ";
            info4 = "         ";
        }

        String space15 = "               ";
        String space80 = "                                                                                ";

        BufferedWriter out = new BufferedWriter(new FileWriter("plnnontag.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("\n");
        out.write("               STRUK NON TAGIHAN LISTRIK  \n");
        out.write("\n");
        out.write("NO REGISTER        : " + noreg + "\n");
        out.write("TGL REGISTRASI     : " + blth + "\n");
        out.write("NAMA               : " + nama + "\n");
        out.write("IDPEL              : " + idpel + "\n");
        out.write("BIAYA PLN          : Rp. " + (space15 + (CustomFormat(String.valueOf(rptag)))).substring(CustomFormat(String.valueOf(rptag)).length(), 15 + (CustomFormat(String.valueOf(rptag)).length())) + "\n");
        out.write("NO REF             : " + Swref + "\n");
        out.write("\n");
        out.write("\n");
        out.write(" " + info + " \n");
        out.write("\n");
        out.write("BIAYA ADMIN       : Rp. " + (space15 + (CustomFormat(rpadmin))).substring(CustomFormat(rpadmin).length(), 15 + (CustomFormat(rpadmin).length())) + "\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. " + (space15 + (CustomFormat(rptag_admin))).substring(CustomFormat(rptag_admin).length(), 15 + (CustomFormat(rptag_admin).length())) + "\n");
        out.write("\n");
        out.write("\n");
        out.write(tengah.centertxt(info2)+ "\n");
        out.write(tengah.centertxt(info3)+ "\n");
        out.write(tengah.centertxt(info4)+ "\n");
        out.write("                   TERIMA KASIH \n");
        out.write("\n");
        // Status receipts use the prefix "CS/" instead of "CA/".
        out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        out.close();
        File file = new File("plnnontag.txt");
        cetakwin bb = new cetakwin();
        bb.CetakResiWin("plnnontag.txt");
    }

    /**
     * Dot-matrix status receipt from reply_cekstatus: fixed title with a 21-space pad, piece 10
     * printed unsplit, 'TERIMA KASIH' with a 28-space pad, written to resi4.txt and printed by
     * cetakdos.cresi.
     */
    private void cetakStrukDotMatrik_status(String periode) throws IOException, BadLocationException {
        ISOMsg reply = reply_cekstatus;
        String str4rp = reply.getString(4);
        String str46rp = reply_cekstatus.getString(46);
        String str48rp = reply_cekstatus.getString(48);
        String str57rp = reply_cekstatus.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        Long total = Long.parseLong(reply_cekstatus.getString(4));;
        long nilaiAdmin = Long.parseLong(reply_cekstatus.getString(28));;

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
        String info1 = potong48pay[10].replace("|", "");
        String space13 = "             ";
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        String space68judul = "                                                                    ";
        String judul = "STRUK NON TAGIHAN LISTRIK";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = (spcjudul - info1panjangjudul);
        Double belahduajudul = (double) (selisihpanjangjudul / 2);
        Double hasilbelahjudul = Math.floor(belahduajudul);
        int hbjud = hasilbelahjudul.intValue();
        String hasilbelahstringjudul = space68judul.substring(0, hbjud);
        
        String space68trim = "                                                                    ";
        String trim="TERIMA KASIH";
        int spctrim = space68trim.length();
        int info1panjangtrim = trim.length();
        int selisihpanjangtrim = (spctrim - info1panjangtrim);
        Double belahduatrim = (double) (selisihpanjangtrim / 2);
        Double hasilbelahtrim = Math.floor(belahduatrim);
        int hbjudtrim = hasilbelahtrim.intValue();
        String hasilbelahstringtrim = space68judul.substring(0, hbjudtrim);
        
        String nilaiadmin = String.valueOf(nilaiAdmin);

        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringjudul+judul + "\n");
        out.write("\n");
        out.write("NO REGISTER        : " + noreg + "\n");
        out.write("TGL REGISTRASI     : " + blth + "\n");
        out.write("NAMA               : " + nama + "\n");
        out.write("IDPEL              : " + idpel + "\n");
        out.write("BIAYA PLN          : Rp. " + (space15 + (CustomFormat(String.valueOf(rptag)))).substring(CustomFormat(String.valueOf(rptag)).length(), 15 + (CustomFormat(String.valueOf(rptag)).length())) + "\n");
        out.write("NO REF             : " + Swref + "\n");
        out.write("\n");
        out.write("\n");
        out.write(" " + info + " \n");
        out.write("\n");
        out.write("BIAYA ADMIN       : Rp. " + (space15 + (CustomFormat(rpadmin))).substring(CustomFormat(rpadmin).length(), 15 + (CustomFormat(rpadmin).length())) + "\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. " + (space15 + (CustomFormat(rptag_admin))).substring(CustomFormat(rptag_admin).length(), 15 + (CustomFormat(rptag_admin).length())) + "\n");
        out.write("\n");
        out.write("\n");
        // Piece 10 is written as one string, so any line breaks in it reach the file unchanged.
        out.write("" + info1+ "\n");
        out.write("" + hasilbelahstringtrim+trim+ "\n");
        out.write("\n");
        out.write("\n");
        out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "\n");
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
        out.write("\n");
        out.flush();
        out.close();
        File file = new File("resi4.txt");

        cetakdos.cresi("resi4.txt");
    }

    /**
     * Deskjet receipt for reply_cekstatus2; like cetakStruk_status, but piece 10 is written as
     * received instead of being split into lines.
     */
    private void cetakStruk_status2(String periode) throws IOException, BadLocationException {

        ISOMsg reply = reply_cekstatus2;
        String str4rp = reply.getString(4);
        String str46rp = reply_cekstatus2.getString(46);
        String str48rp = reply_cekstatus2.getString(48);
        String str57rp = reply_cekstatus2.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        Long total = Long.parseLong(reply_cekstatus2.getString(4));;
        long nilaiAdmin = Long.parseLong(reply_cekstatus2.getString(28));;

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
        String info1 = potong48pay[10].replace("|", "");

        String space13 = "             ";
        String space15 = "               ";
        String space80 = "                                                                                ";
        
                   
        BufferedWriter out = new BufferedWriter(new FileWriter("plnnontag.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("\n");
        out.write("               STRUK NON TAGIHAN LISTRIK  \n");
        out.write("\n");
        out.write("NO REGISTER        : " + noreg + "\n");
        out.write("TGL REGISTRASI     : " + blth + "\n");
        out.write("NAMA               : " + nama + "\n");
        out.write("IDPEL              : " + idpel + "\n");
        out.write("BIAYA PLN          : Rp. " + (space15 + (CustomFormat(String.valueOf(rptag)))).substring(CustomFormat(String.valueOf(rptag)).length(), 15 + (CustomFormat(String.valueOf(rptag)).length())) + "\n");
        out.write("NO REF             : " + Swref + "\n");
        out.write("\n");
        out.write("\n");
        out.write(" " + info + " \n");
        out.write("\n");
        out.write("BIAYA ADMIN       : Rp. " + (space15 + (CustomFormat(rpadmin))).substring(CustomFormat(rpadmin).length(), 15 + (CustomFormat(rpadmin).length())) + "\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. " + (space15 + (CustomFormat(rptag_admin))).substring(CustomFormat(rptag_admin).length(), 15 + (CustomFormat(rptag_admin).length())) + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + info1+ "\n");
        out.write("                   TERIMA KASIH \n");
        out.write("\n");
        out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        out.close();
        File file = new File("plnnontag.txt");
        cetakwin bb = new cetakwin();
        bb.CetakResiWin("plnnontag.txt");
    }

    /**
     * Dot-matrix receipt for reply_cekstatus2, with the same layout as cetakStrukDotMatrik_status.
     */
    private void cetakStrukDotMatrik_status2(String periode) throws IOException, BadLocationException {
        String str4rp = reply_cekstatus2.getString(4);
        String str46rp = reply_cekstatus2.getString(46);
        String str48rp = reply_cekstatus2.getString(48);
        String str57rp = reply_cekstatus2.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        Long total = Long.parseLong(reply_cekstatus2.getString(4));;
        long nilaiAdmin = Long.parseLong(reply_cekstatus2.getString(28));;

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
        String info1 = potong48pay[10].replace("|", "");
        String space13 = "             ";
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        String space68judul = "                                                                    ";
        String judul = "STRUK NON TAGIHAN LISTRIK";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = (spcjudul - info1panjangjudul);
        Double belahduajudul = (double) (selisihpanjangjudul / 2);
        Double hasilbelahjudul = Math.floor(belahduajudul);
        int hbjud = hasilbelahjudul.intValue();
        String hasilbelahstringjudul = space68judul.substring(0, hbjud);
        
        String space68trim = "                                                                    ";
        String trim="TERIMA KASIH";
        int spctrim = space68trim.length();
        int info1panjangtrim = trim.length();
        int selisihpanjangtrim = (spctrim - info1panjangtrim);
        Double belahduatrim = (double) (selisihpanjangtrim / 2);
        Double hasilbelahtrim = Math.floor(belahduatrim);
        int hbjudtrim = hasilbelahtrim.intValue();
        String hasilbelahstringtrim = space68judul.substring(0, hbjudtrim);
        
        String nilaiadmin = String.valueOf(nilaiAdmin);

        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringjudul+judul + "\n");
        out.write("\n");
        out.write("NO REGISTER        : " + noreg + "\n");
        out.write("TGL REGISTRASI     : " + blth + "\n");
        out.write("NAMA               : " + nama + "\n");
        out.write("IDPEL              : " + idpel + "\n");
        out.write("BIAYA PLN          : Rp. " + (space15 + (CustomFormat(String.valueOf(rptag)))).substring(CustomFormat(String.valueOf(rptag)).length(), 15 + (CustomFormat(String.valueOf(rptag)).length())) + "\n");
        out.write("NO REF             : " + Swref + "\n");
        out.write("\n");
        out.write("\n");
        out.write(" " + info + " \n");
        out.write("\n");
        out.write("BIAYA ADMIN       : Rp. " + (space15 + (CustomFormat(rpadmin))).substring(CustomFormat(rpadmin).length(), 15 + (CustomFormat(rpadmin).length())) + "\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. " + (space15 + (CustomFormat(rptag_admin))).substring(CustomFormat(rptag_admin).length(), 15 + (CustomFormat(rptag_admin).length())) + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + info1+ "\n");
        out.write("" + hasilbelahstringtrim+trim + "\n");
        out.write("\n");
        out.write("\n");
        out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "\n");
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
        out.write("\n");
        out.flush();
        out.close();
        File file = new File("resi4.txt");

        cetakdos.cresi("resi4.txt");
    }

     /**
      * Deskjet receipt for reply_cekstatus3 with the one-to-three line info split passed through
      * centertxt, like cetakStruk_status.
      */
     private void cetakStruk_status3(String periode) throws IOException, BadLocationException {
        String info1=null,info2=null,info3=null;
        ISOMsg reply = reply_cekstatus3;
        String str4rp = reply.getString(4);
        String str46rp = reply_cekstatus3.getString(46);
        String str48rp = reply_cekstatus3.getString(48);
        String str57rp = reply_cekstatus3.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        Long total = Long.parseLong(reply_cekstatus3.getString(4));;
        long nilaiAdmin = Long.parseLong(reply_cekstatus3.getString(28));;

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
        String infoparsing = potong48pay[10].replace("|", "");
        
        String[] potongInfo = infoparsing.split("\n");     
       if(potongInfo.length == 3){
       for(int i=0;i<potongInfo.length;i++){
       }
            info1=potongInfo[0].replace("&#10;","").trim();
            info2=potongInfo[1].replace("&#10;","").trim();
            info3=potongInfo[2].trim();
            
        }                             
       if(potongInfo.length == 2){

       for(int i=0;i<potongInfo.length;i++){
       }
            info1=potongInfo[0].replace("&#10;","").trim();
            info2=potongInfo[1].replace("&#10;","").trim();
            info3="         ";
        }
       if(potongInfo.length == 1){
       for(int i=0;i<potongInfo.length;i++){
       }
            info1=potongInfo[0].replace("&#10;","").trim();
            info2="         ";
            info3="         ";
        }
        
        centertext tengah = new centertext();

        String space15 = "               ";
        String space80 = "                                                                                ";

        BufferedWriter out = new BufferedWriter(new FileWriter("plnnontag.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("\n");
        out.write("               STRUK NON TAGIHAN LISTRIK  \n");
        out.write("\n");
        out.write("NO REGISTER        : " + noreg + "\n");
        out.write("TGL REGISTRASI     : " + blth + "\n");
        out.write("NAMA               : " + nama + "\n");
        out.write("IDPEL              : " + idpel + "\n");
        out.write("BIAYA PLN          : Rp. " + (space15 + (CustomFormat(String.valueOf(rptag)))).substring(CustomFormat(String.valueOf(rptag)).length(), 15 + (CustomFormat(String.valueOf(rptag)).length())) + "\n");
        out.write("NO REF             : " + Swref + "\n");
        out.write("\n");
        out.write("\n");
        out.write(" " + info + " \n");
        out.write("\n");
        out.write("BIAYA ADMIN       : Rp. " + (space15 + (CustomFormat(rpadmin))).substring(CustomFormat(rpadmin).length(), 15 + (CustomFormat(rpadmin).length())) + "\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. " + (space15 + (CustomFormat(rptag_admin))).substring(CustomFormat(rptag_admin).length(), 15 + (CustomFormat(rptag_admin).length())) + "\n");
        out.write("\n");
        out.write("\n");
        out.write(tengah.centertxt(info1)+ "\n");
        out.write(tengah.centertxt(info2)+ "\n");
        out.write(tengah.centertxt(info3)+ "\n");
        out.write("                   TERIMA KASIH \n");
        out.write("\n");
        out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        
        out.flush();
        out.close();
        File file = new File("plnnontag.txt");
        cetakwin bb = new cetakwin();
        bb.CetakResiWin("plnnontag.txt");

    }

    /**
     * Dot-matrix receipt for reply_cekstatus3, with the same layout as cetakStrukDotMatrik_status.
     */
    private void cetakStrukDotMatrik_status3(String periode) throws IOException, BadLocationException {
        String str4rp = reply_cekstatus3.getString(4);
        String str46rp = reply_cekstatus3.getString(46);
        String str48rp = reply_cekstatus3.getString(48);
        String str57rp = reply_cekstatus3.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        Long total = Long.parseLong(reply_cekstatus3.getString(4));;
        long nilaiAdmin = Long.parseLong(reply_cekstatus3.getString(28));;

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
        String info1 = potong48pay[10].replace("|", "");
        String space13 = "             ";
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        String space68judul = "                                                                    ";
        String judul="STRUK NON TAGIHAN LISTRIK";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = (spcjudul - info1panjangjudul);
        Double belahduajudul = (double) (selisihpanjangjudul / 2);
        Double hasilbelahjudul = Math.floor(belahduajudul);
        int hbjud = hasilbelahjudul.intValue();
        String hasilbelahstringjudul = space68judul.substring(0, hbjud);
        
        String space68trim = "                                                                    ";
        String trim="TERIMA KASIH";
        int spctrim = space68trim.length();
        int info1panjangtrim = trim.length();
        int selisihpanjangtrim = (spctrim - info1panjangtrim);
        Double belahduatrim = (double) (selisihpanjangtrim / 2);
        Double hasilbelahtrim = Math.floor(belahduatrim);
        int hbjudtrim = hasilbelahtrim.intValue();
        String hasilbelahstringtrim = space68judul.substring(0, hbjudtrim);
        
        String nilaiadmin = String.valueOf(nilaiAdmin);

        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringjudul+judul + "\n");
        out.write("\n");
        out.write("NO REGISTER        : " + noreg + "\n");
        out.write("TGL REGISTRASI     : " + blth + "\n");
        out.write("NAMA               : " + nama + "\n");
        out.write("IDPEL              : " + idpel + "\n");
        out.write("BIAYA PLN          : Rp. " + (space15 + (CustomFormat(String.valueOf(rptag)))).substring(CustomFormat(String.valueOf(rptag)).length(), 15 + (CustomFormat(String.valueOf(rptag)).length())) + "\n");
        out.write("NO REF             : " + Swref + "\n");
        out.write("\n");
        out.write("\n");
        out.write(" " + info + " \n");
        out.write("\n");
        out.write("BIAYA ADMIN       : Rp. " + (space15 + (CustomFormat(rpadmin))).substring(CustomFormat(rpadmin).length(), 15 + (CustomFormat(rpadmin).length())) + "\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. " + (space15 + (CustomFormat(rptag_admin))).substring(CustomFormat(rptag_admin).length(), 15 + (CustomFormat(rptag_admin).length())) + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + info1+ "\n");
        out.write("" + hasilbelahstringtrim+trim + "\n");
        out.write("\n");
        out.write("\n");
        out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "\n");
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
        out.write("\n");
        
        out.flush();
        out.close();
        File file = new File("resi4.txt");

        cetakdos.cresi("resi4.txt");
    }
    
    /**
     * Deskjet receipt for reply_cekstatusmanual with piece 10 written unsplit, like
     * cetakStruk_status2.
     */
    private void cetakStruk_manual(String periode) throws IOException, BadLocationException {
        String str4rp = reply_cekstatusmanual.getString(4);
        String str46rp = reply_cekstatusmanual.getString(46);
        String str48rp = reply_cekstatusmanual.getString(48);
        String str57rp = reply_cekstatusmanual.getString(57);
        
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        Long total = Long.parseLong(reply_cekstatusmanual.getString(4));
        
        long nilaiAdmin = Long.parseLong(reply_cekstatusmanual.getString(28));
              
        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length-6; i++) {
        }

        String keterangan = potong48pay[0].replace("|", "");
        String noreg= potong48pay[1].replace("|", "");
        String blth = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String idpel = potong48pay[4].replace("|", "");
        String rptag = potong48pay[5].replace("|", "");
        String Swref=   potong48pay[6].replace("|", "");
        String info=   potong48pay[7].replace("|", "");
        String rpadmin= potong48pay[8].replace("|", "");
        String rptag_admin= potong48pay[9].replace("|", "");
        String info1= potong48pay[10].replace("|", "");
        

        String space15 = "               ";
        String space80 = "                                                                                ";
        
        
        BufferedWriter out = new BufferedWriter(new FileWriter("plnnontag.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("\n");
        out.write("               STRUK NON TAGIHAN LISTRIK  \n");
        out.write("\n");
        out.write("NO REGISTER        : "+noreg+"\n");
        out.write("TGL REGISTRASI     : "+blth+"\n");
        out.write("NAMA               : "+nama+"\n");
        out.write("IDPEL              : "+idpel+"\n");
        out.write("BIAYA PLN          : Rp. " + (space15 + (CustomFormat(String.valueOf(rptag)))).substring(CustomFormat(String.valueOf(rptag)).length(), 15 + (CustomFormat(String.valueOf(rptag)).length()))+"\n");
        out.write("NO REF             : "+Swref+"\n");
        out.write("\n");
        out.write("\n");
        out.write(" "+info+" \n");
        out.write("\n");
        out.write("BIAYA ADMIN       : Rp. " + (space15 + (CustomFormat(rpadmin))).substring(CustomFormat(rpadmin).length(), 15 + (CustomFormat(rpadmin).length()))+"\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. " + (space15 + (CustomFormat(rptag_admin))).substring(CustomFormat(rptag_admin).length(), 15 + (CustomFormat(rptag_admin).length()))+"\n");
        out.write("\n");
        out.write("\n");
        out.write(""+info1+"\n");
        out.write("                   TERIMA KASIH \n");
        out.write("\n");
        out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
       
        
        out.flush();
        out.close();
        File file = new File("plnnontag.txt");
        cetakwin bb = new cetakwin();
        bb.CetakResiWin("plnnontag.txt");
        
    }

    /**
     * Dot-matrix receipt for reply_cekstatusmanual; unlike the other dot-matrix status writers it
     * splits piece 10 into up to three lines.
     */
    private void cetakStrukDotMatrik_manual(String periode) throws IOException, BadLocationException {
        String info1=null,info2=null,info3=null;
        String str4rp = reply_cekstatusmanual.getString(4);
        String str46rp = reply_cekstatusmanual.getString(46);
        String str48rp = reply_cekstatusmanual.getString(48);
        String str57rp = reply_cekstatusmanual.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        Long total = Long.parseLong(reply_cekstatusmanual.getString(4));;
        long nilaiAdmin = Long.parseLong(reply_cekstatusmanual.getString(28));;
        
        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length-6; i++) {
        }

        String keterangan = potong48pay[0].replace("|", "");
        String noreg= potong48pay[1].replace("|", "");
        String blth = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String idpel = potong48pay[4].replace("|", "");
        String rptag = potong48pay[5].replace("|", "");
        String Swref= potong48pay[6].replace("|", "");
        String info= potong48pay[7].replace("|", "");
        String rpadmin= potong48pay[8].replace("|", "");
        String rptag_admin= potong48pay[9].replace("|", "");
        String infoparsing= potong48pay[10].replace("|", "");
        
       String[] potongInfo = infoparsing.split("\n");     
       if(potongInfo.length == 3){
       for(int i=0;i<potongInfo.length;i++){
       }
            info1=potongInfo[0].replace("&#10;","").trim();
            info2=potongInfo[1].replace("&#10;","").trim();
            info3=potongInfo[2].trim();
            
        }                             
       if(potongInfo.length == 2){      

       for(int i=0;i<potongInfo.length;i++){
       }
            info1=potongInfo[0].replace("&#10;","").trim();
            info2=potongInfo[1].replace("&#10;","").trim();
            info3="         ";
        }                                   
       if(potongInfo.length == 1){
       for(int i=0;i<potongInfo.length;i++){
       }
            info1=potongInfo[0].replace("&#10;","").trim();
            info2="         ";
            info3="         ";
        }
        
        centertext tengah = new centertext();
        String space13 = "             ";
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        String space68judul = "                                                                    ";
        String judul="STRUK NON TAGIHAN LISTRIK";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = (spcjudul - info1panjangjudul);
        Double belahduajudul = (double) (selisihpanjangjudul / 2);
        Double hasilbelahjudul = Math.floor(belahduajudul);
        int hbjud = hasilbelahjudul.intValue();
        String hasilbelahstringjudul = space68judul.substring(0, hbjud);
        
        String space68trim = "                                                                    ";
        String trim="TERIMA KASIH";
        int spctrim = space68trim.length();
        int info1panjangtrim = trim.length();
        int selisihpanjangtrim = (spctrim - info1panjangtrim);
        Double belahduatrim = (double) (selisihpanjangtrim / 2);
        Double hasilbelahtrim = Math.floor(belahduatrim);
        int hbjudtrim = hasilbelahtrim.intValue();
        String hasilbelahstringtrim = space68judul.substring(0, hbjudtrim);
        
        String nilaiadmin = String.valueOf(nilaiAdmin);

        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringjudul +judul+"\n");
        out.write("\n");
        out.write("NO REGISTER        : "+noreg+"\n");
        out.write("TGL REGISTRASI     : "+blth+"\n");
        out.write("NAMA               : "+nama+"\n");
        out.write("IDPEL              : "+idpel+"\n");
        out.write("BIAYA PLN          : Rp. " + (space15 + (CustomFormat(String.valueOf(rptag)))).substring(CustomFormat(String.valueOf(rptag)).length(), 15 + (CustomFormat(String.valueOf(rptag)).length()))+"\n");
        out.write("NO REF             : "+Swref+"\n");
        out.write("\n");
        out.write("\n");
        out.write(" "+info+" \n");
        out.write("\n");
        out.write("BIAYA ADMIN       : Rp. " + (space15 + (CustomFormat(rpadmin))).substring(CustomFormat(rpadmin).length(), 15 + (CustomFormat(rpadmin).length()))+"\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. " + (space15 + (CustomFormat(rptag_admin))).substring(CustomFormat(rptag_admin).length(), 15 + (CustomFormat(rptag_admin).length()))+"\n");
        out.write("\n");
        out.write("\n");
        // Uses centertxt, the Deskjet variant, rather than centertxt_dotmatrik.
        out.write(tengah.centertxt(info1)+ "\n");
        out.write(tengah.centertxt(info2)+ "\n");
        out.write(tengah.centertxt(info3)+ "\n");
        out.write("" + hasilbelahstringtrim+trim + "\n");
        out.write("\n");
        out.write("\n");
        out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "\n");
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
        out.write("\n");
        out.flush();
        out.close();
        File file = new File("resi4.txt");
        
        cetakdos.cresi("resi4.txt");
        
    }
    
    /**
     * Builds a standalone 0200 status request with processing code 382000, reusing fields 4 and 48
     * of the inquiry reply, sends it on a new channel and stores the answer in reply_cekstatus, or
     * null on a receive failure. Requires reply from an earlier inquiry.
     */
    private void Cekstatusplnnontag_old() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        // The amount comes from the inquiry reply; a null reply throws here.
        String bit4rb = reply.getString(4);
        ISOMsg networkReq = new ISOMsg();
        long tempx = 211105;
        long strID = 2145678901;
        networkReq.setMTI("0200");
        networkReq.set(3, "382000");
        networkReq.set(4, bit4rb);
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
        // Field 18 differs from the inquiry's 5131.
        networkReq.set(18, "5133");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        String isi41 = "000" + MenuUtama.kdagen;
        networkReq.set(41, isi41);
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
        networkReq.set(46, isi46);
        // Field 47 here carries the literal 122000 where Inquery uses Login.pnontag.
        String isi47 = isi48+"-PLN_NONTAG-PLN_NONTAG-122000-kota-kdacc- 1";
        networkReq.set(47, isi47);
        // Echoes field 48 of the inquiry reply.
        String str48rpcekstatus = reply.getString(48);
        networkReq.set(48, str48rpcekstatus);
        networkReq.set(49, "360");
        String isi57 = "user_id&password&   PLN_NONTAG  ";
        networkReq.set(57, isi57);
        String isi58 = "isi58a:isi58b:isi58c";
        networkReq.set(58, isi58);
        networkReq.set(61, MenuUtama.ipadd);

        // Field 62 is derived from this request's own field 11 and field 46, the same way as in
        // Inquery.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }

        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        networkReq.set(63, Login.pnontag);

        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }
        soket.setTimeout(60000);
        soket.send(networkReq);

        timer = new java.util.Timer();
        timer.schedule(new PlnNontag_icon_amc.tampilkanWaktuMundur(), 0, 1000);

        try {
            reply_cekstatus = soket.receive();
        } catch (Throwable t) {
            timer.cancel();
            reply_cekstatus = null;
        }
        soket.disconnect();

    }

    /**
     * Reports reply_cekstatus: each switch tests one code, and the last one's default fires for
     * every code other than 00, so a code such as 02 shows 'Koneksi Putus' followed by the generic
     * 'Respon ( 02 )' message. For 00 the reply goes to FungsiUpdateMenuUtama and the
     * *POSCekStatus writers run.
     */
    private void responcekstatus_old() {
        try {
            if (reply_cekstatus != null) {
                timer.cancel();
                String str39rp = reply_cekstatus.getString(39);
                switch (str39rp) {
                    case "02":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");
                        break;
                    default:
                        break;
                }
                switch (str39rp) {
                    case "10":
                        JOptionPane.showMessageDialog(null, "Saldo tidak cukup");
                        break;
                    default:
                        break;
                }
                switch (str39rp) {
                    case "68":
                        JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                        break;
                    default:
                        break;
                }
                switch (str39rp) {
                    case "09":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus (09)");
                        break;
                    default:
                        break;
                }
                switch (str39rp) {
                    case "31":
                        JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (31)");
                        break;
                    default:
                        break;
                }
                switch (str39rp) {
                    case "20":
                        JOptionPane.showMessageDialog(null, "Gagal Insert (20)");
                        break;
                    default:
                        break;
                }
                switch (str39rp) {
                    case "30":
                        JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (30)");
                        break;
                    default:
                        break;
                }
                switch (str39rp) {
                    case "70":
                        JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (70)");
                        break;
                    default:
                        break;
                }
                switch (str39rp) {
                    case "00":

                        String str4rp = reply_cekstatus.getString(4);
                        String str48rp = reply_cekstatus.getString(48);
                        String str57rp = reply_cekstatus.getString(57);
                        String str63rp = reply_cekstatus.getString(63);

                        FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(reply_cekstatus);
                        fum.update();

                        if ("Dotmatrix".equals(Login.bacasetprinter)) {
                           
                        cetakStrukDotMatrikPOSCekStatus(periode);
                            uangtunai.requestFocus();
                        } else if ("Deskjet".equals(Login.bacasetprinter)) {
                        cetakStrukPOSCekStatus(periode);
                        } else {
                            JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                        }
                        break;
                    default:
                        String str58rp = reply_cekstatus.getString(58);
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39rp + " ) " + str58rp);
                }

            } else {
                // Null reply: asks the user to run the status check.
                timer.cancel();
                JOptionPane.showMessageDialog(null, "Silahkan CEK STATUS ");

            }

        } catch (Throwable t) {
            timer.cancel();
            JOptionPane.showMessageDialog(null, "Printer belum terhubung....... ");
        }
    }

    /**
     * Builds the 303010-layout receipt text from reply_cekstatus, shows it in a
     * FmCetakResiPlnNontag window, and writes matching content to plnnontag.txt; this method does
     * not call cetakwin or cetakdos itself.
     */
    private void cetakStrukPOSCekStatus(String periode) throws IOException, BadLocationException {
        ISOMsg reply = reply_cekstatus;
        String str4rp = reply_cekstatus.getString(4);
        String str28rp = reply_cekstatus.getString(28);
        String str46rp = reply_cekstatus.getString(46);
        String str48rp = reply_cekstatus.getString(48);
        String str57rp = reply_cekstatus.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        Long total = Long.parseLong(reply_cekstatus.getString(4));;
        long nilaiAdmin = Long.parseLong(reply_cekstatus.getString(28));;

        // Needs at least 22 pieces; piece 3 is not read here, unlike in the dot-matrix version.
        String[] potong48 = str48rp.split("(?<=[|])");
        for (int h = 0; h < potong48.length; h++) {
        }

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

        String telpon = potong48[20].replace("|", "");

        String fax = potong48[21].replace("|", "");

        String space13 = "             ";
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = (spcjudul - info1panjangjudul);
        Double belahduajudul = (double) (selisihpanjangjudul / 2);
        Double hasilbelahjudul = Math.floor(belahduajudul);
        int hbjud = hasilbelahjudul.intValue();
        String hasilbelahstringjudul = space68judul.substring(0, hbjud);

        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = infoatau.length();
        int selisihpanjang = (spc - info1panjang);
        Double belahdua = (double) (selisihpanjang / 2);
        Double hasilbelah = Math.floor(belahdua);
        int hb = hasilbelah.intValue();
        String hasilbelahstringinfoatau = space68.substring(0, hb);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = infohub.length();
        int selisihpanjang2 = (space2 - info2panjang);
        Double belahdua2 = (double) (selisihpanjang2 / 2);
        Double hasilbelah2 = Math.floor(belahdua2);
        int hb2 = hasilbelah2.intValue();
        String hasilbelahstringinfohub = space68.substring(0, hb2);
        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = plnter.length();
        int selisihpanjang3 = (space3 - info3panjang);
        Double belahdua3 = (double) (selisihpanjang3 / 2);
        Double hasilbelah3 = Math.floor(belahdua3);
        int hb3 = hasilbelah3.intValue();
        String hasilbelahstringplnter = space68.substring(0, hb3);

        // The preview text uses the first 7 characters of field 46 and eight blank lines before
        // the info block, while the file below uses 10 characters with the prefix "CA/".
        String DTampilanpraPlnnontag = "Nama Agen : " + MenuUtama.namaagen + "\nNo.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk
                + "\n\n" + hasilbelahstringjudul + judul
                + "\n\n" + transaksi
                + "\n" + noregnontag + "\n" + tglregister + "\n" + nama + "\n" + idpelanggan
                + "\n" + biayapln + "\n" + adminrenovasi + "\n" + ttlbayarnontag
                + "\n" + noref + "\n\n\n\n\n\n\n\n"
                + hasilbelahstringinfohub + infohub.replace("##", "")
                + "\n" + hasilbelahstringinfoatau + infoatau + "\n" + hasilbelahstringplnter + plnter
                + "\n\n\nNo.Trx : " + str46rp.substring(0, 7) + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n";
        String nilaiadmin = String.valueOf(nilaiAdmin);

        JFrame p = new FmCetakResiPlnNontag(DTampilanpraPlnnontag);
        p.setVisible(true);

        // The total field is refilled with field 4 after being cleared above; Long.parseLong drops
        // leading zeros, so "000000152500" becomes "152.500".
        ttlbayar.setText(CustomFormat(String.valueOf(Long.parseLong(str4rp))));

        BufferedWriter out = new BufferedWriter(new FileWriter("plnnontag.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringjudul+judul + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + transaksi+ "\n");
        out.write(""+noregnontag + "\n");
        out.write("" + tglregister + "\n");
        out.write("" + nama+ "\n");
        out.write("" + idpelanggan+ "\n");
        out.write("" + biayapln+ "\n");
        out.write("" + adminrenovasi+ "\n");
        out.write("" + ttlbayarnontag+ "\n");
        
        out.write("\n");
        out.write("" + noref+ "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        
        out.write("" + hasilbelahstringinfohub +infohub.replace("##", "")+ "\n");
        out.write("" + hasilbelahstringinfoatau+infoatau + "\n");
        out.write("" + hasilbelahstringplnter+plnter + "\n");
        
        
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("No.Trx : CA/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        out.close();
        File file = new File("plnnontag.txt");

        // kalkupembayaran gets field 4 formatted, ready for the change calculation.
        kalkupembayaran.setText(CustomFormat(str4rp));
    }

    /**
     * Dot-matrix version for reply_cekstatus with the 22-piece layout, printed through
     * cetakdos.cresi; piece 3 goes into the calculation field.
     */
    private void cetakStrukDotMatrikPOSCekStatus(String periode) throws IOException, BadLocationException {
        ISOMsg reply = reply_cekstatus;
        String str4rp = reply_cekstatus.getString(4);
        String str46rp = reply_cekstatus.getString(46);
        String str48rp = reply_cekstatus.getString(48);
        String str57rp = reply_cekstatus.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        Long total = Long.parseLong(reply_cekstatus.getString(4));;
        long nilaiAdmin = Long.parseLong(reply_cekstatus.getString(28));;

        String[] potong48 = str48rp.split("(?<=[|])");
        for (int h = 0; h < potong48.length; h++) {
        }
        String ttlbayaran = potong48[3].replace("|", "");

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
        String telpon = potong48[20].replace("|", "");
        String fax = potong48[21].replace("|", "");

        String space13 = "             ";
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = (spcjudul - info1panjangjudul);
        Double belahduajudul = (double) (selisihpanjangjudul / 2);
        Double hasilbelahjudul = Math.floor(belahduajudul);
        int hbjud = hasilbelahjudul.intValue();
        String hasilbelahstringjudul = space68judul.substring(0, hbjud);

        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = infoatau.length();
        int selisihpanjang = (spc - info1panjang);
        Double belahdua = (double) (selisihpanjang / 2);
        Double hasilbelah = Math.floor(belahdua);
        int hb = hasilbelah.intValue();
        String hasilbelahstringinfoatau = space68.substring(0, hb);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = infohub.length();
        int selisihpanjang2 = (space2 - info2panjang);
        Double belahdua2 = (double) (selisihpanjang2 / 2);
        Double hasilbelah2 = Math.floor(belahdua2);
        int hb2 = hasilbelah2.intValue();
        String hasilbelahstringinfohub = space68.substring(0, hb2);
        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = plnter.length();
        int selisihpanjang3 = (space3 - info3panjang);
        Double belahdua3 = (double) (selisihpanjang3 / 2);
        Double hasilbelah3 = Math.floor(belahdua3);
        int hb3 = hasilbelah3.intValue();
        String hasilbelahstringplnter = space68.substring(0, hb3);

        String nilaiadmin = String.valueOf(nilaiAdmin);

        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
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
        out.write("" + noref+ "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringinfohub +infohub.replace("##", "")+ "\n");
        out.write("" + hasilbelahstringinfoatau+infoatau + "\n");
        out.write("" + hasilbelahstringplnter+plnter + "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("No.Trx : CA/" + str46rp.substring(0, 10) + "\n");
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
        out.flush();
        out.close();
        File file = new File("resi4.txt");

        cetakdos.cresi("resi4.txt");

        kalkupembayaran.setText(CustomFormat(ttlbayaran));
    }

    /**
     * Computes change: parses the cash entered, reformats it with '.' grouping, strips the dots
     * from kalkupembayaran and subtracts, so cash "200000" and total "152.500" give "47.500" and
     * too little cash gives a negative value such as "-2.500". The cash must be plain digits and
     * the total filled, because parseInt rejects formatted, empty or above-2147483647 text.
     */
    private void kalkulator() {
        String ut = uangtunai.getText();
        int uangcas = Integer.parseInt(ut);
        uangtunai.setText(CustomFormat(ut));
        int totalbayar = Integer.parseInt(kalkupembayaran.getText().replace(".", ""));
        int total = uangcas - totalbayar;
        String ttlkembalian = String.valueOf(total);
        kalkukembalian.setText(CustomFormat(ttlkembalian));
    }
     /**
      * Turns characters 4-5 of the input into the full month name and appends characters 2-3 and a
      * space, so month "03" gives "MARET" followed by those two digits; other month values give
      * three spaces. Both parts are also printed to standard output, and inputs shorter than 6
      * characters throw.
      */
     public static String InputThBlnlengkap(String thbln) {
        String tahunmasuk = thbln;
        String th = tahunmasuk.substring(2, 4);
        String bln = tahunmasuk.substring(4, 6);
        System.out.println(th);
        System.out.println(bln);
        String outbln = "";
        if (bln.equals("01")) {
            outbln = "JANUARI";
        } else if (bln.equals("02")) {
            outbln = "FEBRUARI";
        } else if (bln.equals("03")) {
            outbln = "MARET";
        } else if (bln.equals("04")) {
            outbln = "APRIL";
        } else if (bln.equals("05")) {
            outbln = "MEI";
        } else if (bln.equals("06")) {
            outbln = "JUNI";
        } else if (bln.equals("07")) {
            outbln = "JULI";
        } else if (bln.equals("08")) {
            outbln = "AGUSTUS";
        } else if (bln.equals("09")) {
            outbln = "SEPTEMBER";
        } else if (bln.equals("10")) {
            outbln = "OKTOBER";
        } else if (bln.equals("11")) {
            outbln = "NOVEMBER";
        } else if (bln.equals("12")) {
            outbln = "DESEMBER";
        } else {
            outbln = "   ";
        }

        return outbln + th + " ";
    }
     /**
      * Maps a two-digit month to a three-letter abbreviation; anything else, such as "3" or "13",
      * returns three spaces so the printed date keeps its width. A null argument throws
      * NullPointerException.
      */
     public static String InputThBln(String bln) {
        
        String outbln = "";
        if (bln.equals("01")) {
            outbln = "JAN";
        } else if (bln.equals("02")) {
            outbln = "FEB";
        } else if (bln.equals("03")) {
            outbln = "MAR";
        } else if (bln.equals("04")) {
            outbln = "APR";
        } else if (bln.equals("05")) {
            outbln = "MEI";
        } else if (bln.equals("06")) {
            outbln = "JUN";
        } else if (bln.equals("07")) {
            outbln = "JUL";
        } else if (bln.equals("08")) {
            outbln = "AGU";
        } else if (bln.equals("09")) {
            outbln = "SEP";
        } else if (bln.equals("10")) {
            outbln = "OKT";
        } else if (bln.equals("11")) {
            outbln = "NOV";
        } else if (bln.equals("12")) {
            outbln = "DES";
        } else {
            outbln = "   ";
        }

        return outbln;
    }


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel LabelKaunterPdam;
    /**
     * BAYAR; enabled only by sudahInq and switched off again in both workers' done().
     */
    private java.awt.Button bbayar;
    private java.awt.Button bcekstatus;
    private java.awt.Button bcetakulang;
    private java.awt.Button bhapus;
    private java.awt.Button bkembali;
    private java.awt.Button brefresh;
    /**
     * Bill display filled by responinquery and cleared by hapuslayar, hapuslayarIdpeltidak and the
     * receipt writers.
     */
    private javax.swing.JTextArea datatagihan;
    /**
     * Registration number input; its text is sent as field 48 and must be exactly 13 characters.
     */
    private javax.swing.JTextField idpel;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * Change result written by kalkulator.
     */
    private java.awt.TextField kalkukembalian;
    /**
     * Total for the change calculation; filled by several dot-matrix writers and
     * cetakStrukPOSCekStatus, cleared by hapuslayar and refresh.
     */
    private java.awt.TextField kalkupembayaran;
    private javax.swing.JOptionPane kotakpesan;
    private java.awt.Label label1;
    private java.awt.Label label10;
    private java.awt.Label label11;
    private java.awt.Label label2;
    private java.awt.Label label7;
    private java.awt.Label label8;
    private java.awt.Label label9;
    private java.awt.Label labelidpel;
    private java.awt.Label labeltagihan;
    private java.awt.Label labeltotalbayar;
    private java.awt.Panel panel1;
    private java.awt.Panel panel5;
    /**
     * Indeterminate while a worker runs; each worker's done() stops it.
     */
    private javax.swing.JProgressBar progressBar;
    /**
     * Formatted total shown after an inquiry; also quoted in responebayar's no-reply message.
     */
    private java.awt.TextField ttlbayar;
    /**
     * Cash entered by the cashier, read by kalkulator as plain digits.
     */
    private java.awt.TextField uangtunai;
    // End of variables declaration//GEN-END:variables
}
