/*
 * Swing dialog that runs a three-step ISO 8583 exchange through jPOS for a registration-number
 * bill: inquiry, payment and status check, each built as a 0200 message and sent from a
 * SwingWorker so the network wait stays off the event thread. Typing a 13-digit number and
 * pressing Enter starts WorkerLoop; its response is kept in the reply field and rendered by
 * responinquery, and only response code 00 leaves BAYAR enabled. WorkerLoopBayar then clones that
 * stored reply into the payment request, reuses the channel the inquiry opened, and responebayar
 * prints a receipt in one of several layouts chosen by Login.bacasetprinter and by field 63 of the
 * response. Every request starts a one-second countdown in LabelKaunterPdam on the shared timer
 * field, and each response handler cancels it. The print helpers also put the dot-grouped total
 * into kalkupembayaran, which kalkulator reads back to work out change.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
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
import util.Hardware;
import util.MaxDokumen;
import util.StringXORer;

/**
 * Protocol state lives in instance fields that the workers, response handlers and print helpers
 * all share, so what a method reads depends on which request ran last; for example a payment
 * always uses the reply of the most recent inquiry.
 */
public class PlnNontag_old2603 extends javax.swing.JDialog {
    /**
     * Channel from KonekPort. Inquery and Cekstatusplnnontag each open a new one and disconnect it
     * when done; bayar reuses the object left by the last of them and reconnects it before
     * sending.
     */
    CustomChannel soket;
    /**
     * Response to the last inquiry. WorkerLoop nulls it before each inquiry; bayar clones it into
     * the payment request, responebayar reads its field 11, and Cekstatusplnnontag copies its
     * fields 4 and 48.
     */
    ISOMsg reply;
    ISOMsg replyrp;
    /**
     * Status-check response, left null when receive fails; responcekstatus and the two
     * status-check print helpers read it.
     */
    ISOMsg reply_cekstatus;
    String periode;
    
    /**
     * Payment response. bayar sets it to null before sending, so after a failed receive it is null
     * rather than the previous payment's reply, and responebayar then shows the manual
     * status-check instructions.
     */
    private org.jpos.iso.ISOMsg replyBayarRp;    
    /**
     * Screen size read once when the dialog is constructed; the constructor uses it to centre the
     * window.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    private Timer timerProgress;
    private JProgressBar JP;
    static int i = 0;
    private ActionListener listenerProgress;
    /**
     * The worker fields keep the running task so the key and click handlers can ignore a new
     * request while the previous one has not finished (isDone() still false).
     */
    private WorkerLoop workerLoop;
    private WorkerLoopBayar workerLoopBayar;
    private WorkerLoopCekStatus WorkerLoopCekStatus;
    
    /**
     * Countdown timer of the request in flight. Each send replaces it with a new java.util.Timer
     * and the response handlers cancel it; it stays null until the first request is sent.
     */
    private java.util.Timer timer;
    private String adminpdam;
    /**
     * Registration number as typed when the inquiry was sent. bayar and Cekstatusplnnontag build
     * their field 47 from this copy, not from the text field, which has been cleared or locked by
     * then.
     */
    private String isi48;
    /**
     * Field 47 text of the most recent payment request, set by bayar.
     */
    private String isi47a;
    
    
    /**
     * Shows the seconds left while a request waits for its response; tampilkanWaktuMundur writes
     * it and hapuslayar clears it.
     */
    private javax.swing.JLabel LabelKaunterPdam;
    private java.awt.Button bbayar;
    private java.awt.Button bcekstatus;
    private java.awt.Button bcetakulang;
    private java.awt.Button bhapus;
    private java.awt.Button bkembali;
    private java.awt.Button brefresh;
    /**
     * Read-only area that responinquery fills with the bill lines of a successful inquiry.
     */
    private javax.swing.JTextArea datatagihan;
    /**
     * Registration-number input. sudahInq and sudahCekstatus lock it, and hapuslayar unlocks it
     * for the next customer.
     */
    private javax.swing.JTextField idpel;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane2;
    private java.awt.TextField kalkukembalian;
    /**
     * Total for the cash calculator. The print helpers fill it with a dot-grouped number, and
     * kalkulator strips the dots again before subtracting.
     */
    private java.awt.TextField kalkupembayaran;
    private javax.swing.JOptionPane kotakpesan;
    private java.awt.Label label1;
    private java.awt.Label label10;
    private java.awt.Label label11;
    private java.awt.Label label7;
    private java.awt.Label label8;
    private java.awt.Label label9;
    private java.awt.Label labelidpel;
    private java.awt.Label labeltagihan;
    private java.awt.Label labeltotalbayar;
    private java.awt.Panel panel1;
    private java.awt.Panel panel5;
    private javax.swing.JProgressBar progressBar;
    /**
     * Dot-grouped total set after a successful inquiry. The status-check instructions quote it
     * back to the user, so it has to keep its value until responebayar has run.
     */
    private java.awt.TextField ttlbayar;
    /**
     * Cash received. kalkulator expects plain digits here, and focus moves to this field after a
     * dot-matrix receipt is printed.
     */
    private java.awt.TextField uangtunai;   

    /**
     * initComponents must run first: it creates every component and calls pack(), so getWidth and
     * getHeight below are the packed size. Example: a 1366 by 768 screen and a 1000 by 600 dialog
     * give a location of (683 - 500, 384 - 300) = (183, 84).
     */
    public PlnNontag_old2603() {
        initComponents();
        // Non-modal, so the dialog does not block input to other windows of the application while
        // it is open.
        this.setModal(false);
        setLocation((int) UM.getWidth() / 2 - getWidth() / 2, (int) UM.getHeight() / 2 - getHeight() / 2);
         // The icon path is relative, so it is resolved against the process's working directory
         // rather than the class path.
         ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
         this.setIconImage(ico.getImage());
         
         // menangkap static String ppost dari class login
         if(Login.ppost.equals("303010")){
             belumInqPosindo();
         }else{
             belumInq();
         }
       idpel.setEnabled(true);
        // The field's document is replaced by a MaxDokumen built with 13; Inquery separately
        // rejects any text whose length is not exactly 13.
        MaxDokumen isikiriman13 = new MaxDokumen(13);
         idpel.setDocument(isikiriman13);
      
    }  
    
      
       /**
        * State before an inquiry: BAYAR is off until an inquiry returns code 00, the output fields
        * are read-only, and clear, reprint and back stay available.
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
        * Same as belumInq but also enables the number field and CEK STATUS.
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
     * State after an inquiry: the number is locked so the payment goes out for the bill that was
     * inquired, and BAYAR is enabled. WorkerLoop.done calls it and then disables BAYAR again;
     * responinquery calls it a second time only for code 00.
     */
    private void sudahInq() {
        idpel.setEnabled(false);
        bbayar.setEnabled(true);       
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
        
       
    }

    /**
     * State after a payment reply: BAYAR goes off and only a new successful inquiry turns it back
     * on; the number field stays locked until hapuslayar.
     */
    private void sudahPay() {
        bbayar.setEnabled(false);        
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
        
       
    }

    /**
     * State after a status-check reply: only clear and back stay enabled, and the number field is
     * locked.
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
     * Builds the component tree (title bar, number and bill panel, cash panel with countdown and
     * progress bar, and the button row), wires the listeners to the handler methods below, and
     * packs the dialog to its preferred size.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        kotakpesan = new javax.swing.JOptionPane();
        panel1 = new java.awt.Panel();
        label1 = new java.awt.Label();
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

        // Closing the window disposes the dialog, the same effect as clicking KEMBALI.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);

        panel1.setBackground(new java.awt.Color(0, 51, 153));
        // AbsoluteLayout places the title at x 350 and y 0 with its natural width and a height of
        // 40.
        panel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        label1.setAlignment(java.awt.Label.CENTER);
        label1.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        label1.setForeground(new java.awt.Color(255, 255, 255));
        label1.setText("PLN NONTAGLIS");
        panel1.add(label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 0, -1, 40));

        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        bbayar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bbayar.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bbayar.setLabel("BAYAR");
        // BAYAR has no ActionListener; a mouse click and a key press are handled by two methods
        // that share the same confirm-and-start logic.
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
        // Clearing the screen is wired to mouseClicked.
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
        // CETAK ULANG opens a new CU_PlnNontag window on every press.
        bcetakulang.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bcetakulangActionPerformed(evt);
            }
        });

        bkembali.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bkembali.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bkembali.setLabel("KEMBALI");
        // KEMBALI disposes the dialog on a mouse click.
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
        // CEK STATUS goes through bcekstatusActionPerformed, which asks for confirmation first.
        bcekstatus.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bcekstatusActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Five buttons 164 pixels wide in one row; the stretchable gap before KEMBALI pushes that
        // button towards the right edge.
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

        // Enter in this field starts the inquiry through idpelKeyPressed; the ActionListener only
        // keeps the focus in the field.
        idpel.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        idpel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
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

        // The bill area starts read-only, and belumInq keeps it that way.
        datatagihan.setEditable(false);
        datatagihan.setBackground(new java.awt.Color(255, 255, 204));
        datatagihan.setColumns(20);
        datatagihan.setFont(new java.awt.Font("Monospaced", 1, 14)); // NOI18N
        datatagihan.setRows(5);
        jScrollPane2.setViewportView(datatagihan);

        labeltotalbayar.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labeltotalbayar.setText("TOTAL BAYAR");

        ttlbayar.setBackground(new java.awt.Color(255, 255, 204));
        ttlbayar.setFont(new java.awt.Font("Monospaced", 1, 14)); // NOI18N

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Labels on the left; on the right the 220-pixel number field with the Enter hint, the
        // 500-pixel bill area and the 181-pixel total field.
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
        brefresh.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                brefreshActionPerformed(evt);
            }
        });

        // The countdown label sits above the progress bar in panel5, at the bottom of the cash
        // column.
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
        // Cash column: cash received, total, change and REFRESH, all 180 pixels wide except the
        // 90-pixel button, with panel5 aligned to the right below them.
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
        // Title bar on top, the bill panel and cash panel side by side in the middle, and the
        // button row at the bottom.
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

        // pack() fixes the dialog size that the constructor needs for centring.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void bcetakulangActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bcetakulangActionPerformed
         new CU_PlnNontag().setVisible(true);
}//GEN-LAST:event_bcetakulangActionPerformed

    /**
     * Asks for confirmation, then starts a payment on a background WorkerLoopBayar; closing the
     * question without answering does nothing.
     */
    private void bbayarMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bbayarMouseClicked
         int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
       if (ketik == JOptionPane.YES_OPTION) {
            // A click while the previous payment worker is still running is ignored, so two
            // payments for one inquiry cannot be in flight at once.
            if (workerLoopBayar != null && !workerLoopBayar.isDone()) {
                return;
            }
            // The progress bar spins until WorkerLoopBayar.done stops it.
            this.progressBar.setIndeterminate(true);
            workerLoopBayar = new WorkerLoopBayar();
            workerLoopBayar.execute();
       } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }//GEN-LAST:event_bbayarMouseClicked

    private void bhapusMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bhapusMouseClicked
         hapuslayar();
    }//GEN-LAST:event_bhapusMouseClicked

    private void bkembaliMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bkembaliMouseClicked
     
        this.dispose();
        
    }//GEN-LAST:event_bkembaliMouseClicked

    private void bkembaliActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bkembaliActionPerformed
       
    }//GEN-LAST:event_bkembaliActionPerformed

    private void bhapusActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bhapusActionPerformed
        
    }//GEN-LAST:event_bhapusActionPerformed

    /**
     * Keys other than digits and backspace are consumed, but the method keeps going after that.
     * Example: pressing 'a' is consumed and then returns at the Enter-or-space check.
     */
    private void bbayarKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_bbayarKeyPressed
      char karakter = evt.getKeyChar();
       if (!((Character.isDigit(karakter)) || (karakter == KeyEvent.VK_BACK_SPACE))) {
            evt.consume();
        } 
       // Only Enter or space reach the confirmation, which then follows the same path as a mouse
       // click.
       if (karakter != '\n' && karakter != ' ') {
            return;
        }
             int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
       if (ketik == JOptionPane.YES_OPTION) {
            if (workerLoopBayar != null && !workerLoopBayar.isDone()) {
                return;
            }
            this.progressBar.setIndeterminate(true);
            workerLoopBayar = new WorkerLoopBayar();
            workerLoopBayar.execute();
       } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }//GEN-LAST:event_bbayarKeyPressed

    private void idpelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_idpelActionPerformed
         idpel.requestFocus();
    }//GEN-LAST:event_idpelActionPerformed

    /**
     * Enter starts an inquiry on a background WorkerLoop. Enter is not a digit, so the event is
     * consumed first, which does not stop the check below.
     */
    private void idpelKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_idpelKeyPressed
        char karakter = evt.getKeyChar();
        if (!((Character.isDigit(karakter)) || (karakter == KeyEvent.VK_BACK_SPACE))) {
            evt.consume();
        }
      // A second Enter while the inquiry worker is still running is ignored.
      if (karakter == '\n') {
            if (workerLoop != null && !workerLoop.isDone()) {
                return;
            }
            this.progressBar.setIndeterminate(true);
            workerLoop = new WorkerLoop();
            workerLoop.execute();
        } 
    }//GEN-LAST:event_idpelKeyPressed

    /**
     * Asks for confirmation and then opens CS_PlnNontag in a new window; closing the question
     * without answering does nothing.
     */
    private void bcekstatusActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bcekstatusActionPerformed
         int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan CEK STATUS? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
         if (ketik == JOptionPane.YES_OPTION) {
             new CS_PlnNontag().setVisible(true);
         } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }//GEN-LAST:event_bcekstatusActionPerformed

    private void brefreshActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_brefreshActionPerformed
         refresh();
    }//GEN-LAST:event_brefreshActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
       
        // Selects the Nimbus look and feel when it is installed; if it is absent the loop ends
        // without a change, and any failure while setting it is logged and the default look
        // remains.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(PlnNontag_old2603.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(PlnNontag_old2603.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(PlnNontag_old2603.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(PlnNontag_old2603.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {

            // The dialog is created and shown on the event dispatch thread.
            public void run() {
                PlnNontag_old2603 dialog = new PlnNontag_old2603();

                dialog.setVisible(true);
            }
        });
    }
    
     /**
      * Parses the text as a double and formats it with dot grouping and no fraction digits, using
      * German symbols. Example: '102500' gives '102.500', and a field-4 value such as
      * '000000102500' gives the same result because parsing drops the leading zeros. Empty or
      * non-numeric text throws NumberFormatException.
      */
     public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }
    
    /**
     * Uses the default locale's currency format with the symbol removed, a comma as decimal
     * separator and a dot as grouping separator; how many fraction digits appear depends on the
     * default locale's currency pattern.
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
        * Full reset for a new customer: clears the number, bill, total, countdown and calculator
        * total, and unlocks the number field. Buttons are left as they are, so BAYAR keeps
        * whatever state the last response set.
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
     * Clears only the bill text and the countdown, keeping the number, so a worker's done can wipe
     * the old output before its response handler writes the new lines.
     */
    public void hapuslayarIdpeltidak() {
        datatagihan.setText("");
        LabelKaunterPdam.setText("");
    }
    
    /**
     * Clears the three calculator fields without touching the transaction on screen.
     */
    public void refresh() {
        uangtunai.setText("");
        kalkupembayaran.setText("");
        kalkukembalian.setText("");
        
    }
  
     /**
      * Countdown task that the request methods schedule every 1000 ms from time zero: it shows 60,
      * 59, down to 1, and from its 61st run on keeps showing 0 until the timer is cancelled. Sixty
      * seconds matches the channel timeout set before each receive.
      */
     class tampilkanWaktuMundur extends TimerTask {
        int detik = 60;

        /**
         * Runs on the java.util.Timer thread, not on the event thread.
         */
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
     * Runs Inquery off the event thread and hands the stored reply to done, which Swing calls on
     * the event thread.
     */
    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

        /**
         * get() rethrows anything Inquery threw as an ExecutionException; that is logged, and
         * responinquery still runs with reply as doInBackground left it, normally null.
         */
        protected void done() {
            try {
                if (get() != null) {
                    hapuslayarIdpeltidak();
                    sudahInq();
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }
            // BAYAR is switched off after sudahInq turned it on, so it only comes back through
            // responinquery's own sudahInq call for code 00. Example: code 88 leaves the number
            // locked and BAYAR disabled.
            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            responinquery();
        }

        protected ISOMsg doInBackground() throws Exception {
            // Cleared first so that a rejected or failed request never leaves the previous
            // inquiry's reply for done and responinquery to show again.
            reply = null;
            Inquery();
            return reply;
        }
    }
     
     /**
      * Builds the inquiry request, sends it on a new KonekPort channel and stores the response in
      * reply, leaving reply null when the input is rejected or receive fails. Runs on the worker
      * thread.
      */
     private void Inquery() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
       // Any length other than 13, including an empty field, is rejected here. invokeAndWait shows
       // the message on the event thread and blocks the worker until it is dismissed, so the field
       // is already cleared when done runs.
       if(idpel.getText().length()!=13)   {
            try {
                javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        JOptionPane.showMessageDialog(rootPane,
                                "jumlah input harus 13 digit");
                        idpel.setText("");
                    }
                });
            } catch (InterruptedException | java.lang.reflect.InvocationTargetException ex) {
                Logger.getLogger(PlnNontag_old2603.class.getName()).log(Level.SEVERE, null, ex);
            }
            reply = null;
            return;
        }if ("".equals(idpel.getText())) {
            JOptionPane.showMessageDialog(rootPane,
                    "Nomor Pelanggan tidak boleh kosong", "Warning",
                    JOptionPane.ERROR_MESSAGE);
            idpel.setText("");
            return;
        }
       
        // Fields are numbered as in ISO 8583 via jPOS; fields 3, 18 and 47 are the ones that
        // differ from the status-check request.
        ISOMsg networkReq = new ISOMsg();

        long tempx = 211105;
        long strID = 2145678901;

        // Processing code 380000 in field 3 marks the inquiry; the payment sends 170000 and the
        // status check 382000. The amount in field 4 is twelve zeros here; the server's reply
        // carries the amount that bayar later clones into the payment.
        networkReq.setMTI("0200");
        networkReq.set(3, "380000");
        networkReq.set(4, "000000000000");
        Date currentTime = new Date();
        // Field 7 is the transmission time in GMT as MMddHHmmss, while fields 12 and 13 below use
        // the local time zone. Example: 14:05:09 local gives '140509' in field 12.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));

        // The BuatStandNumber value goes into field 11 and also feeds BuatOngguh for field 62, so
        // both fields derive from the same number.
        String buatstand = new BuatStandNumber().standnumber();
        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        Calendar cal = Calendar.getInstance();
        // Field 15 is tomorrow's local date as MMdd; on 31 December it becomes '0101'.
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18, "6021");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        // Field 41 is the agent code with '000' in front.
        String isi41 = "000" + MenuUtama.kdagen;
        networkReq.set(41, isi41);
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();
        // Field 45 joins agent, device and asset codes with ':' and encodes them with StringXORer
        // keyed by the first 12 characters of Login.pasword, so the password must have at least 12
        // characters or substring throws.
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        // Field 46 joins receipt number, balance, agent code, agent user id and the hardware
        // serial number with ':'; the same string is passed to BuatOngguh below.
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen+":"+ Hardware.getSerialNumber();
        networkReq.set(46, isi46);
         // The typed number is kept in isi48 for the later payment and status requests, sent as
         // field 48 and used as the first part of field 47.
         isi48 = idpel.getText().toString();
        // Field 47 is the number, the product name twice, Login.pnontag and fixed trailing parts
        // joined by '-'. Example: number 1234567890123 with pnontag X gives '1234567890123-', then
        // the product name twice, then 'X-kota-kdacc- 1'.
        String isi47 = isi48+"-"+"PLN_NONTAG"+"-"+"PLN_NONTAG"+"-"+Login.pnontag+"-kota-kdacc- 1";
        networkReq.set(47, isi47);
        networkReq.set(48, isi48);

        networkReq.set(49, "360");
        String isi57 = "user_id&password&   "+"PLN_NONTAG"+"  ";
        networkReq.set(57, isi57);
        String isi58 = "isi58a:isi58b:isi58c";
        networkReq.set(58, isi58);
        networkReq.set(61, MenuUtama.ipadd);
       
        // The BuatOngguh stream is read to the end in 1024-byte chunks and decoded as UTF-8 into
        // field 62; the finally block below closes it.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }
        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh); // ONGGUH                               
        networkReq.set(63, Login.pnontag);

        // KONEKSI ONLINE
        KonekPort kmp = new KonekPort();
        // A new channel is opened for every inquiry; connect is attempted a second time only when
        // the first call leaves it unconnected.
        soket = kmp.OpenChanel();
        try {
        soket.connect();
        if (soket.isConnected() == false) {
            soket.connect();
        }
        // A 60 000 ms read timeout, the same 60 seconds that the countdown shows.
        soket.setTimeout(60000);
        soket.send(networkReq);
        // The countdown starts after send, so it covers only the wait for the response.
        timer = new java.util.Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
        try {
            // Any failure in receive, timeout included, is swallowed here: the countdown stops and
            // reply becomes null, which done and responinquery treat as no response.
            reply = soket.receive();
        } catch (Throwable t) {
        	timer.cancel();
        	
            reply = null;
        }
        } finally {
        // The finally block disconnects and closes the stream even when connect or send throws;
        // bayar later reconnects this same channel object.
        soket.disconnect();
        onguh1.close();
        }

    }
    
    /**
     * Runs on the event thread after WorkerLoop and turns the response code in field 39 into a
     * message or, for 00, into the bill lines and total. A null reply shows nothing. Any exception
     * while parsing, such as a field 48 with fewer parts than the code indexes, is caught at the
     * end and shown as 'Respon tidak dapat diproses'.
     */
    private void responinquery() {
        long jumlahbulanbayar=0;
        try {
            if (reply != null) { // mengantisipasi koneksi null
           // reply is only non-null after Inquery has scheduled a countdown, so timer is set at
           // this point.
           timer.cancel();
                
                String str28ri = reply.getString(28);
                String str39ri = reply.getString(39);
                String str58ri = reply.getString(58);
                String str63ri = reply.getString(63);
                          

                // Known failure codes get fixed texts; any code not listed falls to default, which
                // shows the server text from field 58 with the code in brackets.
                switch (str39ri) {
                    case "10":
                        JOptionPane.showMessageDialog(null, "SALDO ANDA TIDAK MENCUKUPI");
                        break;
                    case "14":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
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
                      case "00":   {
                       String str48ri = reply.getString(48);
                        datatagihan.setText("");
                        ttlbayar.setText("");

                        // Fields 4 and 28 are parsed in both layouts, so both must be numeric or
                        // the catch below reports the response as unprocessable.
                        String buffer3 = reply.getString(4); // nominal
                        long nominal = Long.parseLong(buffer3);
                        String buffer4 = reply.getString(28);// ADMIN
                        long a = Long.parseLong(buffer4);
                        // Field 63 of the reply selects the field-48 layout: 303010 means
                        // '-'-separated parts, any other value '|'-separated parts.
                        if (str63ri.equals("303010")) {
                            
                             // The lookbehind split cuts after each '-', so every piece but the
                             // last still ends in '-' and is stripped with replace. Example:
                             // 'A-B-C' becomes 'A-', 'B-', 'C'. Parts 0 to 10 are read, so at
                             // least 11 parts are needed or an ArrayIndexOutOfBoundsException
                             // reaches the catch below.
                             String[] potong48 = str48ri.split("(?<=[-])");
                            for (int h = 0; h < potong48.length; h++) {
                            }
                            
                            String s0= potong48[0].replace("-", "");
                            String s1 = potong48[1].replace("-", "");
                            String s2 = potong48[2].replace("-", "");
                            String s3 = potong48[3].replace("-", ""); // TOTAL BAYAR
                            String s4 = potong48[4].replace("-", "");
                            String s5 = potong48[5].replace("-", "");
                            String s6 = potong48[6].replace("-", "");
                            String s7 = potong48[7].replace("-", "");
                            // Part 7 holds '|'-separated lines, at least four of which are indexed
                            // below; the bill area shows this part with each '|' turned into a
                            // newline.
                            String[] potong7= s7.split("(?<=[|])");
                            for (int k = 0; k < potong7.length; k++) {
                            }
                            String ss70 = potong7[0].replace("|", "");
                            String ss71 = potong7[1].replace("|", "");
                            String ss72 = potong7[2].replace("|", "");
                            String ss73 = potong7[3].replace("|", "");
                            String s8 = potong48[8].replace("-", "");
                            // Part 8 must also split into at least two '|' pieces or the access
                            // below throws.
                            String[] potong8= s8.split("(?<=[|])");
                            for (int j = 0; j < potong8.length; j++) {
                            }
                            potong8[0].replace("|", "");
                            potong8[1].replace("|", "");

                            String s9 = potong48[9].replace("-", "");
                            String s10x = potong48[10].replace("-", "");

                             // Part 10 must be a plain integer; Long.parseLong throws on anything
                             // else, which ends in the catch.
                             jumlahbulanbayar = Long.parseLong(s10x);

                            // In this layout the shown total comes from part 3 of field 48.
                            // Example: part 3 '102500' is shown as '102.500'.
                            String ttlbayaran = s3;

                            String space15 = "               ";  
                            String DTampilanNontag = s7.replace("|", "\n");
                            long totalbayar = Long.parseLong(ttlbayaran);
                     
                                datatagihan.append(DTampilanNontag);
                         ttlbayar.setText(CustomFormat(String.valueOf(totalbayar)));
                             
                        } else {
                        
                      // Standard layout: number|description|name|bill, so at least four pieces are
                      // needed.
                      String[] potong48 = str48ri.split("(?<=[|])");
                            for (int i = 0; i < potong48.length; i++) {
                            }
                            String idpel = potong48[0].replace("|", ""); // id pelanggan
                            String keterangan = potong48[1].replace("|", "");
                            String nama = potong48[2].replace("|", "");
                            String tottag = potong48[3].replace("|", "");
                                                         
                            String jumlahbulanbayar1=1+"";
                             String admin = str28ri;
                            // Total = admin fee from field 28 plus the bill part. Example: admin
                            // '2500' and bill '100000' give 102500, shown as '102.500'.
                            long totagPlusAdmin = Long.parseLong(admin) + Long.parseLong(tottag);
                            String totagPlusAdmin2= String.valueOf(totagPlusAdmin);
                            

                            String space15 = "               "; //15 spasi Rp. 
                            String space80 = "                                                                                ";
                            // Amounts are right-aligned in 15 columns: appending the text to 15
                            // spaces and cutting from the text's length keeps the last 15
                            // characters. Example: '2.500' has 5 characters, so 10 spaces come
                            // before it; text longer than 15 characters loses its leading
                            // characters.
                            String DTampilanNontag = "\n" + "ID PELANGGAN       : " + idpel + "\n"
                                    +"NAMA PELANGGAN     : " + nama + "\n"
                                    +"KETERANGANN        : " + keterangan+ "\n"
                                     +"TAGIHAN            : Rp. "+(space15 + CustomFormat(tottag)).substring(CustomFormat(tottag).length(), (space15.length() + CustomFormat(tottag).length()))+ "\n"
                                    +"BIAYA ADMIN        : Rp. "+(space15 + CustomFormat(admin)).substring(CustomFormat(admin).length(), (space15.length() + CustomFormat(admin).length()));

                            String hargatotalbayar = String.valueOf(a);
                            datatagihan.append(DTampilanNontag);
                        ttlbayar.setText(CustomFormat(totagPlusAdmin2));
                        
                        }
                        
                        
                              break;
                          }
                    default:
                        String str48ri = reply.getString(48);

                          JOptionPane.showMessageDialog(null, str58ri+" ("+str39ri+") ");

                        break;
                }
                // BAYAR is enabled only for code 00, because WorkerLoop.done has already turned it
                // off in every case.
                if ("00".equals(str39ri)) {
                    sudahInq();
                }
            } 
        // timer can still be null here when the input was rejected before the first request was
        // ever sent, hence the check.
        if (timer != null) {
            timer.cancel();
        }

        } catch (Throwable t) {
            if (timer != null) {
                timer.cancel();
            }
            Logger.getLogger(PlnNontag_old2603.class.getName()).log(Level.SEVERE, null, t);
            JOptionPane.showMessageDialog(null, "Respon tidak dapat diproses: " + t);
            System.out.print("reply null.... ");
        }
    }
      
     /**
      * Payment counterpart of WorkerLoop: bayar runs in the background, and done clears the bill,
      * switches to the paid state and hands over to responebayar on the event thread.
      */
     private class WorkerLoopBayar extends SwingWorker<ISOMsg, Void> {
        protected void done() {
            try {
                // A non-null payment reply moves the screen to sudahPay whatever its response
                // code.
                if (get() != null) {
                    hapuslayarIdpeltidak();
                    sudahPay();
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }
            // BAYAR is also off when no reply arrived, so a payment with an unknown outcome is not
            // re-enabled here; only a new successful inquiry turns it back on.
            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            responebayar();
        }

        protected ISOMsg doInBackground() throws Exception {
            bayar();
            return replyBayarRp;
        }
    }
    
    /**
     * Builds the payment from a clone of the stored inquiry reply, so every field the server
     * returned, including 4, 11 and 48, goes back unchanged except the MTI and fields 3, 39 and
     * 47. Needs a non-null reply and the channel left by the last inquiry, which BAYAR being
     * enabled only after code 00 ensures in the normal flow.
     */
    private void bayar() throws ISOException, IOException {
        ISOMsg networkReq = new ISOMsg();
        
        // The ISOMsg created on the line above is replaced by the clone.
        networkReq = (ISOMsg) reply.clone();
        networkReq.setMTI("0200");
        networkReq.set(3, "170000");
        networkReq.unset(39); // unset (39) slot nilainya "00" dari respon Inquery Diset agar tidak ke baca lagi di bayar
        // Payment field 47 has the same parts as the inquiry's, but the product name is written
        // with a space instead of the underscore and the final '1' has no space before it.
        isi47a = isi48+"-"+"PLN NONTAG"+"-"+"PLN NONTAG"+"-"+Login.pnontag+"-kota-kdacc-"+String.valueOf(1);
       networkReq.set(47, isi47a);


        replyBayarRp = null;
        // The inquiry disconnected this channel in its finally block, so it is normally
        // reconnected here.
        if (soket.isConnected() == false) {
            soket.connect();
        }
        soket.setTimeout(60000);
        soket.send(networkReq);
         timer = new java.util.Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
        // On any receive failure the countdown stops, replyBayarRp stays null and the timeout
        // message is shown from this worker thread; responebayar then shows the status-check
        // instructions.
        try {
             replyBayarRp = soket.receive();
        } catch (Throwable t) {
        	timer.cancel();
        	
            replyBayarRp = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
        }
        // The disconnect is reached only after a receive attempt; an exception from connect or
        // send skips it and reaches WorkerLoopBayar.done as an ExecutionException.
        soket.disconnect();
       
    }
    
    /**
     * Reports the payment result on the event thread. With a reply, field 39 picks the message or,
     * for 00, the account update and the receipt; without one, the data needed for a manual status
     * check is shown. Exceptions, including those from the print helpers, are logged and shown as
     * 'Terjadi kesalahan'.
     */
    private void responebayar() {
        try {
            if (replyBayarRp != null) {
                        timer.cancel();
     
            String str39rp = replyBayarRp.getString(39);
              // Field 11 comes from the inquiry reply; bayar cloned it unchanged, so it is the
              // value the payment request carried, shown to the user as KODE STATUS.
              String str11ri = reply.getString(11);
            String str58rp = replyBayarRp.getString(58);
             String str63rp = replyBayarRp.getString(63);

            switch (str39rp) {
                case "02":
                    JOptionPane.showMessageDialog(null, "Koneksi Putus");
                    break;
                case "10":
                    JOptionPane.showMessageDialog(null, "Saldo tidak cukup");
                    break;
                case "25":
                    JOptionPane.showMessageDialog(null, "Socket Error # 10061 Connection refused");
                    break;
                case "44":
                    JOptionPane.showMessageDialog(null, "[CBS] - insufficient fund");
                    break;
                // For code 68 the 303010 product gets the full status-check instructions; any
                // other product gets only the timeout text.
                case "68":     
                     if (str63rp.equals("303010")) {
                          JOptionPane.showMessageDialog(null, "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : "+"\nIDPEL                 : "+  idpel.getText()+
                                  "\nTOTAL BAYAR   : "+ ttlbayar.getText()  + "\nKODE STATUS :  "+str11ri+ "\nNOMOR STRUK : "+ MenuUtama.nostruk +"\n(Mohon di catat sebelum di tutup)");
                     } else {
                         JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                     }
                   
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
                case "00":
                    String str4x = replyBayarRp.getString(4);
                    String str48x = replyBayarRp.getString(48);
                    String str57x = replyBayarRp.getString(57);
                    
                    // The update runs before printing, so it has already happened if a print
                    // helper throws afterwards.
                    FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(replyBayarRp);
                fum.update();
                    
                      // Field 63 of the payment reply selects the receipt layout; 303010
                      // recognises four printer settings, other products two.
                      if (str63rp.equals("303010")) {
                          
                           // Dotmatrix prints the dot-matrix layout and moves focus to the cash
                           // field; Deskjet prints the window layout; DotmatrixSatu only moves
                           // focus and DeskjetSatu does nothing; any other setting shows the
                           // not-connected message.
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
                    
                        
                   
                     } else{
                           // Standard layout: Dotmatrix and Deskjet print, and any other setting,
                           // the Satu ones included, shows the not-connected message.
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
                // Any other code shows the server text from field 58 and then the same
                // status-check instructions as the no-reply branch.
                default:
                    JOptionPane.showMessageDialog(null, str58rp +" ("+str39rp+") ");
                    JOptionPane.showMessageDialog(null, "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : "+"\nIDPEL                 : "+  idpel.getText()+
                                  "\nTOTAL BAYAR   : "+ ttlbayar.getText()  + "\nKODE STATUS :  "+str11ri+ "\nNOMOR STRUK : "+ MenuUtama.nostruk +"\n(Mohon di catat sebelum di tutup)");
                    break;
            }
        } else {
               // No reply: the inquiry's field 11, the number and the total still on screen are
               // shown so the user can check the status by hand.
               timer.cancel();
        String str11ri = reply.getString(11);
           JOptionPane.showMessageDialog(null, "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : "+"\nIDPEL                 : "+  idpel.getText()+
                                  "\nTOTAL BAYAR   : "+ ttlbayar.getText()  + "\nKODE STATUS :  "+str11ri+ "\nNOMOR STRUK : "+ MenuUtama.nostruk +"\n(Mohon di catat sebelum di tutup)");
        }

        } catch (Throwable t) {
            timer.cancel();
            Logger.getLogger(PlnNontag_old2603.class.getName()).log(Level.SEVERE, null, t);

            JOptionPane.showMessageDialog(null, "Terjadi kesalahan: " + t);

        }
        
    }
    
     /**
      * Writes the 303010 receipt for the window printer to plnnontag.txt in the working directory,
      * overwriting the previous file, then hands that file to cetakwin. Field 48 of the payment
      * reply must split into at least 22 '|' parts, since parts 7 to 21 are read.
      */
     private void cetakStrukPOS(String periode) throws IOException, BadLocationException {
         

            String str4rp = replyBayarRp.getString(4);
            String str28rp = replyBayarRp.getString(28);
            String str46rp = replyBayarRp.getString(46);
            String str48rp = replyBayarRp.getString(48);
            String str57rp = replyBayarRp.getString(57);

            Date waktuSekarang = new Date();
            SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
            
            // The screen fields are cleared before any parsing, so they end up empty even when a
            // later step throws.
            idpel.setText("");
            datatagihan.setText("");
            ttlbayar.setText("");
            String buffer3 = replyBayarRp.getString(4); // nominal
            // Fields 4 and 28 must be numeric; Long.parseLong throws otherwise and no receipt is
            // written.
            long nominal = Long.parseLong(buffer3);
            String buffer4 = replyBayarRp.getString(28);// ADMIN
            long a = Long.parseLong(buffer4);
            
             // Same lookbehind split as the inquiry: each piece keeps its trailing '|', which
             // replace removes.
             String[] potong48 = str48rp.split("(?<=[|])");
            for (int h = 0; h < potong48.length; h++) {
            }

            String transaksi = potong48[7].replace("|", "");
            
            String noregnontag= potong48[8].replace("|", "");
            String tglregister= potong48[9].replace("|", "");
            String nama= potong48[10].replace("|", "");
            String idpelanggan= potong48[11].replace("|", "");
            String biayapln= potong48[12].replace("|", "");
            String noref= potong48[13].replace("|", "");
            String adminrenovasi= potong48[14].replace("|", "");
            String ttlbayarnontag= potong48[15].replace("|", "");
            String judul= potong48[16].replace("|", "");
            String infohub= potong48[17].replace("|", "");
            String infoatau= potong48[18].replace("|", "");
            String plnter= potong48[19].replace("|", "");
            String s20= potong48[20].replace("|", "");
            String s21 = potong48[21].replace("|", "");


            String space13 = "             ";
            String space15 = "               "; // 15 SPASI
            String space80 = "                                                                                ";  //80 spasi
            String space60 = "                                                                      ";
            String space68judul = "                                                                    ";
            // Centring: half of the filler's length minus the text's length, in spaces. With a
            // 68-character filler, a 24-character title gets (68 - 24) / 2 = 22 spaces; text
            // longer than the filler makes the count negative and substring throws.
            int spcjudul =space68judul.length();
            int info1panjangjudul=judul.length();
            int selisihpanjangjudul = spcjudul-info1panjangjudul;
            int belahduajudul=selisihpanjangjudul/2;
            int hasilbelahjudul=(int) Math.floor(belahduajudul);
            String hasilbelahstringjudul=space68judul.substring(0,hasilbelahjudul);

            
            String space68 = "                                                                    ";
            int spc =space68.length();
            int info1panjang=infoatau.length();
            int selisihpanjang = spc-info1panjang;
            int belahdua=selisihpanjang/2;
            int hasilbelah=(int) Math.floor(belahdua);
            String hasilbelahstringinfoatau=space68.substring(0,hasilbelah);
            
            String space682 = "                                                                    ";
            int space2 =space682.length();
            int info2panjang=infohub.length();
            int selisihpanjang2 = space2-info2panjang;
            int belahdua2=selisihpanjang2/2;
            int hasilbelah2=(int) Math.floor(belahdua2);
            String hasilbelahstringinfohub=space68.substring(0,hasilbelah2);
            
            String space683 = "                                                                    ";
            int space3 =space683.length();
            int info3panjang=plnter.length();
            int selisihpanjang3 = space3-info3panjang;
            int belahdua3=selisihpanjang3/2;
            int hasilbelah3=(int) Math.floor(belahdua3);
            String hasilbelahstringplnter=space68.substring(0,hasilbelah3);
      
        // The writer is closed in finally, so the file handle is released even when a write fails.
        BufferedWriter out = new BufferedWriter(new FileWriter("plnnontag.txt"));
        try {
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n"); // Nama Agen
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstringjudul+judul + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        
        
        out.write("" + transaksi + "\n");
        out.write("" + noregnontag + "\n");
        out.write("" + tglregister + "\n");
        out.write("" + nama + "\n");
        out.write("" + idpelanggan + "\n");
        out.write("" + biayapln + "\n");
        out.write("" + adminrenovasi + "\n");
        out.write("" + ttlbayarnontag + "\n");
        out.write("" + "\n");
        out.write("" + noref + "\n");
        out.write(""+ "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        // Every '##' in this information line is removed before writing.
        out.write("" + hasilbelahstringinfohub+infohub.replace("##", "") + "\n");
        out.write("" + hasilbelahstringinfoatau+infoatau + "\n");
        out.write("" + hasilbelahstringplnter+plnter + "\n");
         out.write("" + "" + "\n");
         out.write("" + "" + "\n");
       

        // The transaction number is the first 10 characters of field 46 of the payment reply; a
        // shorter value makes substring throw.
        String trx = str46rp.substring(0, 10);
        out.write("" + "" + "\n");
        out.write("No.Trx : CA/" + trx + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        } finally {
            out.close();
        }
        File f;
        f = new File("plnnontag.txt");
        cetakwin bb = new cetakwin();
        // The file is printed by name, so it has to be flushed and closed before this call.
        bb.CetakResiWin("plnnontag.txt");
  
}
     
     /**
      * Same 303010 body as cetakStrukPOS, written to resi4.txt and sent through cetakdos.cresi,
      * with ten empty lines after the date. Afterwards kalkupembayaran gets the total from part 3
      * of field 48 for kalkulator.
      */
     private void cetakStrukDotMatrikPOS(String periode) throws IOException, BadLocationException {
         

            String str46rp = replyBayarRp.getString(46);
            String str48rp = replyBayarRp.getString(48);
            String str57rp = replyBayarRp.getString(57);

            Date waktuSekarang = new Date();
            SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
            
            idpel.setText("");
            datatagihan.setText("");
            ttlbayar.setText("");
            String buffer3 = replyBayarRp.getString(4); // nominal
            long nominal = Long.parseLong(buffer3);
            String buffer4 = replyBayarRp.getString(28);// ADMIN
            long a = Long.parseLong(buffer4);
             String[] potong48 = str48rp.split("(?<=[|])");
            for (int h = 0; h < potong48.length; h++) {
            }
            // Part 3 of field 48 is the total that ends up in the calculator field.
            String ttlbayaran = potong48[3].replace("|", "");
            String transaksi = potong48[7].replace("|", "");
            
            String noregnontag= potong48[8].replace("|", "");
            String tglregister= potong48[9].replace("|", "");
            String nama= potong48[10].replace("|", "");
            String idpelanggan= potong48[11].replace("|", "");
            String biayapln= potong48[12].replace("|", "");
            String noref= potong48[13].replace("|", "");
            String adminrenovasi= potong48[14].replace("|", "");
            String ttlbayarnontag= potong48[15].replace("|", "");
            String judul= potong48[16].replace("|", "");
            String infohub= potong48[17].replace("|", "");
            String infoatau= potong48[18].replace("|", "");
            String plnter= potong48[19].replace("|", "");
            String s20= potong48[20].replace("|", "");
            String s21 = potong48[21].replace("|", "");


            String space13 = "             ";
            String space15 = "               "; // 15 SPASI
            String space80 = "                                                                                ";  //80 spasi
            String space60 = "                                                                      ";
            
            String space68judul = "                                                                    ";
            int spcjudul =space68judul.length();
            int info1panjangjudul=judul.length();
            int selisihpanjangjudul = spcjudul-info1panjangjudul;
            int belahduajudul=selisihpanjangjudul/2;
            int hasilbelahjudul=(int) Math.floor(belahduajudul);
            String hasilbelahstringjudul=space68judul.substring(0,hasilbelahjudul);


            String space68 = "                                                                    ";
            int spc =space68.length();
            int info1panjang=infoatau.length();
            int selisihpanjang = spc-info1panjang;
            int belahdua=selisihpanjang/2;
            int hasilbelah=(int) Math.floor(belahdua);
            String hasilbelahstringinfoatau=space68.substring(0,hasilbelah);

            String space682 = "                                                                    ";
            int space2 =space682.length();
            int info2panjang=infohub.length();
            int selisihpanjang2 = space2-info2panjang;
            int belahdua2=selisihpanjang2/2;
            int hasilbelah2=(int) Math.floor(belahdua2);
            String hasilbelahstringinfohub=space68.substring(0,hasilbelah2);

            String space683 = "                                                                    ";
            int space3 =space683.length();
            int info3panjang=plnter.length();
            int selisihpanjang3 = space3-info3panjang;
            int belahdua3=selisihpanjang3/2;
            int hasilbelah3=(int) Math.floor(belahdua3);
            String hasilbelahstringplnter=space68.substring(0,hasilbelah3);
            
        // FileWriter truncates, so each print replaces the previous resi4.txt.
        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n"); // Nama Agen
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstringjudul+judul + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        
              
        out.write("" + transaksi + "\n");
        out.write("" + noregnontag + "\n");
        out.write("" + tglregister + "\n");
        out.write("" + nama + "\n");
        out.write("" + idpelanggan + "\n");
        out.write("" + biayapln + "\n");
        out.write("" + adminrenovasi + "\n");
        out.write("" + ttlbayarnontag + "\n");
        out.write("" + "\n");
        out.write("" + noref + "\n");
        out.write(""+ "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstringinfohub+infohub.replace("##", "") + "\n");
        out.write("" + hasilbelahstringinfoatau+infoatau + "\n");
        out.write("" + hasilbelahstringplnter+plnter + "\n");
         out.write("" + "" + "\n");
         out.write("" + "" + "\n");
         out.write("" + "" + "\n");
         out.write("" + "" + "\n");
       

        String trx = str46rp.substring(0, 10);
        out.write("" + "" + "\n");
        out.write("No.Trx : CA/" + trx + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
         out.write("" + "" + "\n"); 
        out.write("" + "" + "\n");
         out.write("" + "" + "\n"); 
        out.write("" + "" + "\n");
         out.write("" + "" + "\n");
        out.write("" + "" + "\n");
         out.write("" + "" + "\n"); 
        out.write("" + "" + "\n");
         out.write("" + "" + "\n"); 
        out.write("" + "" + "\n");
        out.flush();
        out.close();
        File f;
        f = new File("resi4.txt");
        cetakdos.cresi("resi4.txt");
        // The dot-grouped total goes to kalkupembayaran, where kalkulator removes the dots again.
        // Example: '102500' is written as '102.500'.
        kalkupembayaran.setText(CustomFormat(ttlbayaran));
  
}
      /**
       * Window-printer receipt for the standard layout, printed through cetakwin from
       * plnnontag.txt. Field 48 must split on '|' into at least 13 parts: number, registration
       * date, name, customer id, bill, reference, info, admin, total and three info lines after an
       * unused first part.
       */
      private void cetakStruk(String periode) throws IOException, BadLocationException {
            
            String str4rp = replyBayarRp.getString(4);
            String str46rp = replyBayarRp.getString(46);
            String str48rp = replyBayarRp.getString(48);
            String str57rp = replyBayarRp.getString(57);


            Date waktuSekarang = new Date();
            SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
            
            idpel.setText("");
            datatagihan.setText("");
            ttlbayar.setText("");
 
            long nominal = Long.parseLong(replyBayarRp.getString(4));
            long a = Long.parseLong(replyBayarRp.getString(28));
        
        // Field 48 of the payment reply has the same lookbehind split as the inquiry; pieces keep
        // their trailing '|'.
        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
            }
             String s0= potong48pay[0].replace("|", "");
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
             // The last part is taken as it is; it holds a '|' only when field 48 ends with one.
             String info4 = potong48pay[12];

            String space15 = "               "; // 15 SPASI
            String space80 = "                                                                                ";  //80 spasi
         
            
         BufferedWriter out = new BufferedWriter(
                new FileWriter("plnnontag.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n"); // Nama Agen
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "               STRUK NON TAGIHAN LISTRIK  \n");
        out.write("" + "\n");
        out.write("NO REGISTER        : " + noreg  + "\n");
        out.write("TGL REGISTRASI     : " + blth + "\n");
        out.write("NAMA               : " + nama + "\n");
        out.write("IDPEL              : " + idpel + "\n");
        // Amounts use the same 15-column right alignment as the bill area. Example: bill '100000'
        // becomes '100.000', preceded by 8 spaces.
        out.write("BIAYA PLN          : Rp. "+(space15 + CustomFormat(String.valueOf(rptag))).substring(CustomFormat(String.valueOf(rptag)).length(), (space15.length() + CustomFormat(String.valueOf(rptag)).length()))+ "\n");
        out.write("NO REF             : " + Swref + "\n");
         out.write("" + "\n");
        out.write("" + "\n");
         out.write(" " + info + " "+"\n");
        out.write("" + "\n");
        out.write("BIAYA ADMIN       : Rp. "+(space15 + CustomFormat(rpadmin)).substring(CustomFormat(rpadmin).length(), (space15.length() + CustomFormat(rpadmin).length())) + "\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. "+(space15 + CustomFormat(rptag_admin)).substring(CustomFormat(rptag_admin).length(), (space15.length() + CustomFormat(rptag_admin).length()))  + "\n");
         out.write("" + "\n");
         out.write("" + "\n");
         out.write("           " + info2 + "\n");
         out.write("                        " + info3 + "\n");
         out.write("           " + info4 + "\n");
         out.write("                   TERIMA KASIH " + "\n");
        out.write("" + "\n");

        // First 10 characters of field 46 of the payment reply; a shorter value throws.
        String trx = str46rp.substring(0, 10);
        out.write("No.Trx : CA/" + trx + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        out.close();
        File f;
        f = new File("plnnontag.txt");
        cetakwin bb = new cetakwin();
        bb.CetakResiWin("plnnontag.txt");
        
    }
    
     /**
      * Dot-matrix version of cetakStruk, written to resi4.txt and sent through cetakdos.cresi: the
      * title, the three info lines and TERIMA KASIH are centred, and fifteen empty lines follow
      * the date. kalkupembayaran gets the total from part 9 at the end.
      */
     private void cetakStrukDotMatrik(String periode) throws IOException, BadLocationException {
            
            String str4rp = replyBayarRp.getString(4);
            String str46rp = replyBayarRp.getString(46);
            String str48rp = replyBayarRp.getString(48);
            String str57rp = replyBayarRp.getString(57);


            Date waktuSekarang = new Date();
            SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
            
            idpel.setText("");
            datatagihan.setText("");
            ttlbayar.setText("");
            long nominal = Long.parseLong(replyBayarRp.getString(4));
            long a = Long.parseLong(replyBayarRp.getString(28));
        
        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
            }
             String s0= potong48pay[0].replace("|", "");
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

            String space13 = "             ";
            String space15 = "               "; // 15 SPASI
            String space80 = "                                                                                ";  //80 spasi
            String space60 = "                                                                      ";
             String space68judul = "                                                                    ";
              // With a 68-character filler, this 25-character title gets (68 - 25) / 2 = 21
              // leading spaces.
              String judul="STRUK NON TAGIHAN LISTRIK";
            int spcjudul =space68judul.length();
            int info1panjangjudul=judul.length();
            int selisihpanjangjudul = spcjudul-info1panjangjudul;
            int belahduajudul=selisihpanjangjudul/2;
            int hasilbelahjudul=(int) Math.floor(belahduajudul);
            String hasilbelahstringjudul=space68judul.substring(0,hasilbelahjudul);


            String space68 = "                                                                    ";
            int spc =space68.length();
            int info1panjang=info3.length();
            int selisihpanjang = spc-info1panjang;
            int belahdua=selisihpanjang/2;
            int hasilbelah=(int) Math.floor(belahdua);
            String hasilbelahstringinfoatau=space68.substring(0,hasilbelah);

            String space682 = "                                                                    ";
            int space2 =space682.length();
            int info2panjang=info2.length();
            int selisihpanjang2 = space2-info2panjang;
            int belahdua2=selisihpanjang2/2;
            int hasilbelah2=(int) Math.floor(belahdua2);
            String hasilbelahstringinfohub=space68.substring(0,hasilbelah2);

            String space683 = "                                                                    ";
            int space3 =space683.length();
            int info3panjang=info4.length();
            int selisihpanjang3 = space3-info3panjang;
            int belahdua3=selisihpanjang3/2;
            int hasilbelah3=(int) Math.floor(belahdua3);
            String hasilbelahstringplnter=space68.substring(0,hasilbelah3);
            
            String space68trim = "                                                                    ";
            // TERIMA KASIH has 12 characters, so a 68-character filler gives (68 - 12) / 2 = 28
            // leading spaces.
            String trim = "TERIMA KASIH";
            int spctrim =space68trim.length();
            int info1panjangtrim=trim.length();
            int selisihpanjangtrim = spctrim-info1panjangtrim;
            int belahduatrim=selisihpanjangtrim/2;
            int hasilbelahtrim=(int) Math.floor(belahduatrim);
            String hasilbelahstringtrim=space68judul.substring(0,hasilbelahtrim);
         
         BufferedWriter out = new BufferedWriter(
                new FileWriter("resi4.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n"); // Nama Agen
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstringjudul+judul +"\n");
        out.write("" + "\n");
        out.write("NO REGISTER        : " + noreg  + "\n");
        out.write("TGL REGISTRASI     : " + blth + "\n");
        out.write("NAMA               : " + nama + "\n");
        out.write("IDPEL              : " + idpel + "\n");
        out.write("BIAYA PLN          : Rp. "+(space15 + CustomFormat(String.valueOf(rptag))).substring(CustomFormat(String.valueOf(rptag)).length(), (space15.length() + CustomFormat(String.valueOf(rptag)).length()))+ "\n");
        out.write("NO REF             : " + Swref + "\n");
         out.write("" + "\n");
        out.write("" + "\n");
         out.write(" " + info + " "+"\n");
        out.write("" + "\n");
        out.write("BIAYA ADMIN       : Rp. "+(space15 + CustomFormat(rpadmin)).substring(CustomFormat(rpadmin).length(), (space15.length() + CustomFormat(rpadmin).length())) + "\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. "+(space15 + CustomFormat(rptag_admin)).substring(CustomFormat(rptag_admin).length(), (space15.length() + CustomFormat(rptag_admin).length()))  + "\n");
         out.write("" + "\n");
         out.write("" + "\n");
         out.write("" + hasilbelahstringinfohub+info2.replace("##", "") + "\n");
        out.write("" + hasilbelahstringinfoatau+info3 + "\n");
        out.write("" + hasilbelahstringplnter+info4 + "\n");
        out.write("" + hasilbelahstringtrim+trim + "\n");
        out.write("" + "\n");
        out.write("" + "\n");

        String trx = str46rp.substring(0, 10);
        out.write("No.Trx : CA/" + trx + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
         out.write("" + "" + "\n"); 
        out.write("" + "" + "\n");
         out.write("" + "" + "\n"); 
        out.write("" + "" + "\n");
         out.write("" + "" + "\n");
        out.write("" + "" + "\n");
         out.write("" + "" + "\n"); 
        out.write("" + "" + "\n");
         out.write("" + "" + "\n"); 
        out.write("" + "" + "\n");
         out.write("" + "" + "\n");
        out.write("" + "" + "\n");
        out.write("" + "" + "\n");
         out.write("" + "" + "\n"); 
        out.write("" + "" + "\n");
        out.flush();
        out.close();
        File f;
        f = new File("resi4.txt");
        cetakdos.cresi("resi4.txt");
        // The total from part 9 goes to kalkupembayaran in dot-grouped form for kalkulator.
        kalkupembayaran.setText(CustomFormat(rptag_admin));
        
    }
    
    
    /**
     * Status-check worker: Cekstatusplnnontag runs in the background, and done tests the stored
     * inquiry reply, not reply_cekstatus, before clearing the screen; it then disables BAYAR and
     * CEK STATUS and calls responcekstatus.
     */
    private class WorkerLoopCekStatus extends SwingWorker<ISOMsg, Void> {
        protected void done() {
            try {
                if (get() != null) {
                    hapuslayar();
                    sudahCekstatus();
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }
            // BAYAR and CEK STATUS are disabled even when the inquiry reply was null.
            bbayar.setEnabled(false);
            bcekstatus.setEnabled(false);
            progressBar.setIndeterminate(false);
            responcekstatus();
        }

        protected ISOMsg doInBackground() throws Exception {
            Cekstatusplnnontag();
            return reply;
        }
    }
    
    /**
     * Builds a status-check request from the stored inquiry reply: the amount and field 48 are
     * copied from it, field 3 is 382000, field 18 is 5133 instead of the inquiry's 6021, and field
     * 47 has 122000 where the inquiry puts Login.pnontag. Needs a non-null reply. Sends on a new
     * channel and stores the answer in reply_cekstatus, or null when receive fails.
     */
    private void Cekstatusplnnontag() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        String bit4rb = reply.getString(4);
        ISOMsg networkReq = new ISOMsg();

        long tempx = 211105;
        long strID = 2145678901;

        networkReq.setMTI("0200");
        networkReq.set(3, "382000");  //cek status
        // The amount is taken from the inquiry reply's field 4 rather than being sent as zeros.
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
        networkReq.set(18, "5133");
        networkReq.set(32, "000114"); 
        networkReq.set(37, "000000000000");
        String isi41 = "000" + MenuUtama.kdagen;
        networkReq.set(41, isi41);   // Kode_Agen
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();  
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + Hardware.getSerialNumber();
        networkReq.set(46, isi46);
       
        
         // The number part of field 47 is isi48, the number sent with the last inquiry.
         String isi47 = isi48+"-"+"PLN_NONTAG"+"-"+"PLN_NONTAG"+"-"+"122000"+"-kota-kdacc- 1";
        networkReq.set(47, isi47); // fi47 khusus untuk cekstatus
        
        // Field 48 goes back exactly as the inquiry reply returned it.
        String str48rpcekstatus = reply.getString(48); //48 Inquery
        networkReq.set(48, str48rpcekstatus);
        networkReq.set(49, "360");
        String isi57 = "user_id&password&   "+"PLN_NONTAG"+"  ";
        networkReq.set(57, isi57);
        String isi58 = "isi58a:isi58b:isi58c";
        networkReq.set(58, isi58);
        networkReq.set(61, MenuUtama.ipadd);
       
        // Field 62 is built as in Inquery, from this request's own field 11 number and field 46.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }
        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh); // ONGGUH                               
        networkReq.set(63, Login.pnontag);

        // KONEKSI ONLINE
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if (soket.isConnected() == false) {
            soket.connect();
        }
        soket.setTimeout(60000);
        soket.send(networkReq);
        // The countdown starts after send and is cancelled here on a receive failure or later by
        // responcekstatus.
        timer = new java.util.Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
        try {
            reply_cekstatus = soket.receive();
        } catch (Throwable t) {
        	timer.cancel();
        	
            reply_cekstatus = null;
        }
        soket.disconnect();

    }
    
    /**
     * Each code-specific switch has one case, so at most one of them shows a message; the last
     * switch then handles 00 or, for any other code, shows the field 58 text. Example: code 10
     * shows 'Saldo tidak cukup' and then 'Respon ( 10 )' followed by the server text.
     */
    private void responcekstatus() {
         try {
            if (reply_cekstatus != null) {
                        timer.cancel();
     
          
            String str39rp = reply_cekstatus.getString(39);


            switch (str39rp) {
                case "02":
                    JOptionPane.showMessageDialog(null, "Koneksi Putus");
                    break;
            }
            
            switch (str39rp) {
                case "10":
                    JOptionPane.showMessageDialog(null, "Saldo tidak cukup");
                    break;
            }
            
            switch (str39rp) {
                case "68":
                    JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                    break;
            }
            
             switch (str39rp) {
                case "09":
                    JOptionPane.showMessageDialog(null, "Koneksi Putus (09)");
                    break;
             }
             
             switch (str39rp) {
                case "31":
                    JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (31)");
                    break;
             }
             
             switch (str39rp) {
                case "20":
                    JOptionPane.showMessageDialog(null, "Gagal Insert (20)");
                    break;
             }
             
             switch (str39rp) {
                case "30":
                    JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (30)");
                    break;
             }
             
             switch (str39rp) {
                case "70":
                    JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (70)");
                    break;
             }
   
            // Only this switch has a default, so every code other than 00 reaches it.
            switch (str39rp) {
                case "00":
                    String str4x = reply_cekstatus.getString(4);
                    String str48x = reply_cekstatus.getString(48);
                    String str57x = reply_cekstatus.getString(57);
                    String str63cs = reply_cekstatus.getString(63);
                    
                    // On 00 the account update runs before printing; only the Dotmatrix and
                    // Deskjet settings print, and any other setting shows the not-connected
                    // message.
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

                    JOptionPane.showMessageDialog(null, "Respon ( "+str39rp+" ) "+ str58rp);

                    break;
            }
        } else {
               // No reply: the user is asked to run CEK STATUS again.
               timer.cancel();
          JOptionPane.showMessageDialog(null, "Silahkan CEK STATUS ");
              
        }

        } catch (Throwable t) {
            // Any exception, whether from parsing in a print helper or elsewhere, is reported with
            // the same printer-not-connected message and is not logged.
            timer.cancel();

            JOptionPane.showMessageDialog(null, "Printer belum terhubung....... ");

        }     
    }
    
    /**
     * Receipt for a status-check reply in the 303010 layout, where field 48 must split into at
     * least 22 '|' parts: it builds a preview text and opens it in an FmCetakResiPlnNontag frame,
     * shows the field-4 amount in ttlbayar, then writes plnnontag.txt and sets kalkupembayaran.
     */
    private void cetakStrukPOSCekStatus(String periode) throws IOException, BadLocationException {
         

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
            String buffer3 = reply_cekstatus.getString(4); // nominal
            long nominal = Long.parseLong(buffer3);
            String buffer4 = reply_cekstatus.getString(28);// ADMIN
            long a = Long.parseLong(buffer4);
            
             String[] potong48 = str48rp.split("(?<=[|])");
            for (int h = 0; h < potong48.length; h++) {
            }

            String transaksi = potong48[7].replace("|", "");
           
            String noregnontag= potong48[8].replace("|", "");
            String tglregister= potong48[9].replace("|", "");
            String nama= potong48[10].replace("|", "");
            String idpelanggan= potong48[11].replace("|", "");
            String biayapln= potong48[12].replace("|", "");
            String noref= potong48[13].replace("|", "");
            String adminrenovasi= potong48[14].replace("|", "");
            String ttlbayarnontag= potong48[15].replace("|", "");
            String judul= potong48[16].replace("|", "");
            String infohub= potong48[17].replace("|", "");
            String infoatau= potong48[18].replace("|", "");
            String plnter= potong48[19].replace("|", "");
            String s20= potong48[20].replace("|", "");
            String s21 = potong48[21].replace("|", "");


            String space13 = "             ";
            String space15 = "               "; // 15 SPASI
            String space80 = "                                                                                ";  //80 spasi
            String space60 = "                                                                      ";
            String space68judul = "                                                                    ";
            int spcjudul =space68judul.length();
            int info1panjangjudul=judul.length();
            int selisihpanjangjudul = spcjudul-info1panjangjudul;
            int belahduajudul=selisihpanjangjudul/2;
            int hasilbelahjudul=(int) Math.floor(belahduajudul);
            String hasilbelahstringjudul=space68judul.substring(0,hasilbelahjudul);
            
            String space68 = "                                                                    ";
            int spc =space68.length();
            int info1panjang=infoatau.length();
            int selisihpanjang = spc-info1panjang;
            int belahdua=selisihpanjang/2;
            int hasilbelah=(int) Math.floor(belahdua);
            String hasilbelahstringinfoatau=space68.substring(0,hasilbelah);
            
            String space682 = "                                                                    ";
            int space2 =space682.length();
            int info2panjang=infohub.length();
            int selisihpanjang2 = space2-info2panjang;
            int belahdua2=selisihpanjang2/2;
            int hasilbelah2=(int) Math.floor(belahdua2);
            String hasilbelahstringinfohub=space68.substring(0,hasilbelah2);
            
            String space683 = "                                                                    ";
            int space3 =space683.length();
            int info3panjang=plnter.length();
            int selisihpanjang3 = space3-info3panjang;
            int belahdua3=selisihpanjang3/2;
            int hasilbelah3=(int) Math.floor(belahdua3);
            String hasilbelahstringplnter=space68.substring(0,hasilbelah3);

   
            // The preview's transaction number uses the first 7 characters of field 46, the file
            // below the first 10.
            String DTampilanpraPlnnontag = "Nama Agen : " + MenuUtama.namaagen + "\n"
                    + "No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n"
                    + "" + "\n"
                    + "" + hasilbelahstringjudul+judul+ "\n"
                    + "" + "\n"
                    + "" + transaksi + "\n"
                    +"" + noregnontag + "\n"
                    + "" + tglregister + "\n"
                    + "" + nama+ "\n"
                    + "" + idpelanggan+ "\n"
                    + "" + biayapln+ "\n"
                    + "" + adminrenovasi+ "\n"                    
                    + "" + ttlbayarnontag+ "\n"                    
                    + "" + noref+ "\n"                     
                    +"" + "\n"
                    + "" + "\n"
                    + "" + "\n"
                    + "" + "\n" 
                    + "" + "\n" 
                    + "" + "\n" 
                    + "" + "\n" 
                    + "" + hasilbelahstringinfohub+infohub.replace("##", "")+ "\n"
                    + "" + hasilbelahstringinfoatau+infoatau+ "\n"
                    + "" + hasilbelahstringplnter+plnter+ "\n"
                    + "" + "\n"
                    + "" + "\n" +"No.Trx : "+ str46rp.substring(0, 7)    + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n";

        String nominal2 = String.valueOf(a);
       // The preview frame receives the whole receipt as one string.
       JFrame p = new FmCetakResiPlnNontag(DTampilanpraPlnnontag);
        p.setVisible(true);   
        // Long.parseLong drops leading zeros before formatting. Example: '000000102500' becomes
        // 102500 and is shown as '102.500'.
        ttlbayar.setText(CustomFormat(String.valueOf(Long.parseLong(str4rp))));
        
        BufferedWriter out = new BufferedWriter(
                new FileWriter("plnnontag.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n"); // Nama Agen
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstringjudul+judul + "\n");
        out.write("" + "\n");
        out.write("" + "\n");        
              
        out.write("" + transaksi + "\n");
        out.write("" + noregnontag + "\n");
        out.write("" + tglregister + "\n");
        out.write("" + nama + "\n");
        out.write("" + idpelanggan + "\n");
        out.write("" + biayapln + "\n");
        out.write("" + adminrenovasi + "\n");
        out.write("" + ttlbayarnontag + "\n");
        out.write("" + "\n");
        out.write("" + noref + "\n");
        out.write(""+ "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstringinfohub+infohub.replace("##", "") + "\n");
        out.write("" + hasilbelahstringinfoatau+infoatau+ "\n");
        out.write("" + hasilbelahstringplnter+plnter + "\n");
        out.write("" + "" + "\n");
        out.write("" + "" + "\n");
       

        String trx = str46rp.substring(0, 10);
        out.write("" + "" + "\n");
        out.write("No.Trx : CA/" + trx + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        out.close();
        File f;
        f = new File("plnnontag.txt");
        
         // CustomFormat parses field 4 itself, so the same leading-zero example also gives
         // '102.500' here.
         kalkupembayaran.setText(CustomFormat(str4rp));
  
}
    
     /**
      * Dot-matrix receipt for a status-check reply: same parsing and layout as
      * cetakStrukPOSCekStatus, with extra empty lines around the transaction lines, written to
      * resi4.txt and sent through cetakdos.cresi; kalkupembayaran gets part 3 of field 48.
      */
     private void cetakStrukDotMatrikPOSCekStatus(String periode) throws IOException, BadLocationException {
         

            String str46rp = reply_cekstatus.getString(46);
            String str48rp = reply_cekstatus.getString(48);
            String str57rp = reply_cekstatus.getString(57);

            Date waktuSekarang = new Date();
            SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
            
            idpel.setText("");
            datatagihan.setText("");
            ttlbayar.setText("");
            String buffer3 = reply_cekstatus.getString(4); // nominal
            long nominal = Long.parseLong(buffer3);
            String buffer4 = reply_cekstatus.getString(28);// ADMIN
            long a = Long.parseLong(buffer4);
             String[] potong48 = str48rp.split("(?<=[|])");
            for (int h = 0; h < potong48.length; h++) {
            }
            // Part 3 of field 48 is the total that ends up in the calculator field.
            String ttlbayaran = potong48[3].replace("|", "");
            String transaksi = potong48[7].replace("|", "");
            
            String noregnontag= potong48[8].replace("|", "");
            String tglregister= potong48[9].replace("|", "");
            String nama= potong48[10].replace("|", "");
            String idpelanggan= potong48[11].replace("|", "");
            String biayapln= potong48[12].replace("|", "");
            String noref= potong48[13].replace("|", "");
            String adminrenovasi= potong48[14].replace("|", "");
            String ttlbayarnontag= potong48[15].replace("|", "");
            String judul= potong48[16].replace("|", "");
            String infohub= potong48[17].replace("|", "");
            String infoatau= potong48[18].replace("|", "");
            String plnter= potong48[19].replace("|", "");
            String s20= potong48[20].replace("|", "");
            String s21 = potong48[21].replace("|", "");


            String space13 = "             ";
            String space15 = "               "; // 15 SPASI
            String space80 = "                                                                                ";  //80 spasi
            String space60 = "                                                                      ";
            String space68judul = "                                                                    ";
            int spcjudul =space68judul.length();
            int info1panjangjudul=judul.length();
            int selisihpanjangjudul = spcjudul-info1panjangjudul;
            int belahduajudul=selisihpanjangjudul/2;
            int hasilbelahjudul=(int) Math.floor(belahduajudul);
            String hasilbelahstringjudul=space68judul.substring(0,hasilbelahjudul);

            
            String space68 = "                                                                    ";
            int spc =space68.length();
            int info1panjang=infoatau.length();
            int selisihpanjang = spc-info1panjang;
            int belahdua=selisihpanjang/2;
            int hasilbelah=(int) Math.floor(belahdua);
            String hasilbelahstringinfoatau=space68.substring(0,hasilbelah);
            
            String space682 = "                                                                    ";
            int space2 =space682.length();
            int info2panjang=infohub.length();
            int selisihpanjang2 = space2-info2panjang;
            int belahdua2=selisihpanjang2/2;
            int hasilbelah2=(int) Math.floor(belahdua2);
            String hasilbelahstringinfohub=space68.substring(0,hasilbelah2);
            
            String space683 = "                                                                    ";
            int space3 =space683.length();
            int info3panjang=plnter.length();
            int selisihpanjang3 = space3-info3panjang;
            int belahdua3=selisihpanjang3/2;
            int hasilbelah3=(int) Math.floor(belahdua3);
            String hasilbelahstringplnter=space68.substring(0,hasilbelah3);

        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n"); // Nama Agen
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstringjudul+judul + "\n");
        out.write("" + "\n");
        out.write("" + "\n");        
              
        out.write("" + transaksi + "\n");
        out.write("" + noregnontag + "\n");
        out.write("" + tglregister + "\n");
        out.write("" + nama + "\n");
        out.write("" + idpelanggan + "\n");
        out.write("" + biayapln + "\n");
        out.write("" + adminrenovasi + "\n");
        out.write("" + ttlbayarnontag + "\n");
        out.write("" + "\n");
        out.write("" + noref + "\n");
        out.write(""+ "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + hasilbelahstringinfohub+infohub.replace("##", "") + "\n");
        out.write("" + hasilbelahstringinfoatau+infoatau+ "\n");
        out.write("" + hasilbelahstringplnter+plnter + "\n");
        out.write("" + "" + "\n");
        out.write("" + "" + "\n");
        out.write("" + "" + "\n");
        out.write("" + "" + "\n");
       

        String trx = str46rp.substring(0, 10);
        out.write("" + "" + "\n");
        out.write("No.Trx : CA/" + trx + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
         out.write("" + "" + "\n"); 
        out.write("" + "" + "\n");
         out.write("" + "" + "\n"); 
        out.write("" + "" + "\n");
         out.write("" + "" + "\n");
        out.write("" + "" + "\n");
         out.write("" + "" + "\n"); 
        out.write("" + "" + "\n");
         out.write("" + "" + "\n"); 
        out.write("" + "" + "\n");
        out.flush();
        out.close();
        File f;
        f = new File("resi4.txt");
        cetakdos.cresi("resi4.txt");       
         // Dot-grouped total for kalkulator, which removes the dots again.
         kalkupembayaran.setText(CustomFormat(ttlbayaran));
  
}
     
       
     /**
      * Works out the change as cash minus total. uangtunai must hold plain digits and
      * kalkupembayaran a dot-grouped integer like the print helpers write. Example: cash '150000'
      * and total '102.500' give 47500, shown as '47.500'; cash short of the total gives a negative
      * result such as '-2.500'.
      */
     private void kalkulator() {
      // tampilkan
       String ut = uangtunai.getText();
        // Integer.parseInt limits both values to 2 147 483 647 and throws on empty text or on
        // dots, so the cash field, rewritten with dots on the next line, has to be typed again
        // before another run.
        int uangcas = Integer.parseInt(ut);
        uangtunai.setText(CustomFormat(ut));
        
        // hitung kembalian
        int totalbayar = Integer.parseInt(kalkupembayaran.getText().replace(".", ""));
        // The difference is formatted with the same dot grouping as the total.
        int total = uangcas - totalbayar;
        String ttlkembalian = String.valueOf(total);
        kalkukembalian.setText(CustomFormat(ttlkembalian));
        
    
    }

}
