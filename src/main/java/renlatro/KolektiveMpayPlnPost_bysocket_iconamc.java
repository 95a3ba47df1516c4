/*
 * Runs a batch of postpaid electricity bill inquiries and payments for a list of customer IDs in a
 * Swing window, exchanging ISO 8583 messages through jPOS over a CustomChannel. The user picks an
 * ID file, then Cek Tagihan starts WorkerLoopInq, which calls inquiry to send one request per ID,
 * fill rtrx, write the kolpln.txt report and build the table. Bayar then starts WorkerLoop, which
 * calls Pay to inquire again and pay each row whose CETAK cell is ticked. A payment answered with
 * 68 or 50, or left unanswered, goes through a chain of status-check requests that may replace
 * respay, and a final 00 marks the row SUKSES and prints a receipt when the printer setting
 * matches. The workers and the click handlers share instance fields such as panjangFile, soket,
 * respay, rtrx and hasil, and belumInq, sudahInq and sudahPay enable the buttons in the order
 * file, inquiry, payment.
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
import java.net.SocketTimeoutException;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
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
import org.json.JSONException;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.FungsiUpdateMenuUtama;
import util.ModifyTable;
import util.RenderingKanan;
import util.RenderingKiri;
import util.RenderingTengah;
import util.StringXORer;
import util.centertext;

/**
 * One frame holds one batch: the ID list, the inquiry results and the payment state live in
 * instance fields, so hapuslayar starts a new batch by replacing the whole frame rather than
 * clearing them. The two SwingWorker inner classes run inquiry and Pay on a background thread and
 * read and write these same fields while the button handlers run on the event thread.
 */
public class KolektiveMpayPlnPost_bysocket_iconamc extends javax.swing.JFrame {
    
/**
 * Screen size read once when the frame is created. The constructor subtracts half the frame size
 * from half of it to center the window: a 1366×768 screen and a 1000×600 frame put the corner at
 * 183, 84.
 */
private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
/**
 * Static, so the month count survives the new frame made by hapuslayar and is shared by every open
 * instance. inquiry writes the uncapped value; inquiryAndPay writes the capped one before each
 * payment request, while Pay keeps its own count for each row.
 */
private static long jumlahbulanbayar = 0;
/**
 * Field 47 of the most recent payment request: the padded ID, the product text and Login.ppost,
 * followed by the month count where the inquiry request has the literal jmltrx. Pay and
 * inquiryAndPay both overwrite it for each payment, and because it is static every frame shares
 * it.
 */
private static String isi47a;

    private javax.swing.JScrollPane scrollPane;
    /**
     * Table that shows the batch. tabelrinciantrxKolbaru replaces it with a new ModifyTable after
     * every inquiry. Pay reads the ID from column 1 and the CETAK flag from column 8 through it,
     * and the Hitung button sums column 7 of ticked rows, so these indexes must stay in step with
     * menu.
     */
    private ModifyTable jTableRespon;
    /**
     * Headers of the ten result columns. Code elsewhere addresses cells by position: 0 the row
     * number, 1 the ID, 3 the month text, 5 to 7 the amounts, 8 the CETAK flag that selects a row
     * for payment, and 9 the status text.
     */
    private String[] menu = {"No", "IDPEL", "NAMA", "JML BULAN", "PERIODE", "RP TAG", "ADMIN",  "Total Tagihan", "CETAK", "RESPON STATUS"};
    /**
     * Row data behind the table, one row of ten cells per input ID. inquiry fills it and
     * tabelrinciantrxKolbaru turns it into the table model. Pay allocates it again empty and
     * writes only column 9 of paid rows. The table keeps its own copy, so Pay also writes the
     * model directly.
     */
    Object[][] rtrx = null;
    /**
     * Model of the shown table. It is built from rtrx and menu. Pay writes SUKSES into its column
     * 9, and cleanTable empties it.
     */
    private DefaultTableModel tabelRinciantrxkol;
    /**
     * Renderers that tabelrinciantrxKolbaru applies: kanan right-aligns the amount columns 5 to 7,
     * and tengah centers the month column 3.
     */
    public TableCellRenderer kanan = new RenderingKanan();
    public TableCellRenderer kiri = new RenderingKiri();
    public TableCellRenderer tengah = new RenderingTengah();
    

    /**
     * Sum of the total-bill column over rows whose inquiry returned 00. inquiry adds to it and
     * shows it in jLabeltotal and in the report footer. It starts at 0 in each new frame and is
     * not reset between calls on the same frame.
     */
    private long jmltag_cekplus;
    /**
     * Sum over ticked rows only. Each Hitung click resets it to 0 and then adds the rows again.
     */
    private long jmltag_cekpluspilih;
    
 
    /**
     * RCSTATUS and the strings below hold the values of the row that inquiry is handling. Each
     * branch of the result switch sets them, and the block after the switch copies them into rtrx.
     */
    private String RCSTATUS;
    private String idpel = "";
    private String tottag = "";
    private String nama = "";
    private String jmlbln = "";
    private String rptag = "";
    private String admin = "";
    /**
     * Set to SUKSES when the payment reply, possibly replaced by a status check, carries 00. It is
     * written into rtrx and into column 9 of the table.
     */
    private String RCSTATUSpayment;
    /**
     * java.util.Timer that drives the seconds display on jLabelKonter. Pay schedules a counting-up
     * task on it and cancels it in its finally block, and inquiryAndPay schedules a countdown for
     * each line. A cancelled Timer cannot be scheduled again, so each user creates a new one.
     */
    private java.util.Timer timer;
    /**
     * Reply to the latest payment request, or the reply of the status check that replaced it. The
     * receipt builders read fields 4, 28, 46 and 48 from it, so it must hold the reply of the row
     * being printed when they run.
     */
    private ISOMsg respay;
    private ISOMsg resinq;
   
    private String periode = "";
        
    private javax.swing.JCheckBox cekbox;

    /**
     * Handles to the running workers. bbayarActionPerformed cancels a payment worker that is still
     * running before it starts a new one. Keluar only drops the inquiry worker reference, which
     * does not stop that worker.
     */
    private WorkerLoop workerLoop;
    private WorkerLoopInq WorkerLoopInq;
    /**
     * IDs of the latest inquiry in file order. The Hitung handler walks hasil.length table rows,
     * which equals the row count because the table is built from an rtrx sized from the same
     * array.
     */
    String hasil[];
    /**
     * The chooser is kept across clicks, so it reopens in the last folder. f is the chosen ID
     * file; WorkerLoopInq reads it again, and inquiry names it in the report header.
     */
    private JFileChooser chooser = new JFileChooser();
    private File f;
    
    javax.swing.Timer timerpro;  
    ActionListener action; 
    private int time = 0;
    
    /**
     * Row count of the current list and also a stop flag. Keluar sets it to -1, and the inquiry
     * and payment loops break when they see that value.
     */
    int panjangFile = 0;
    /**
     * Channel used for every request sent outside inquiryAndPay. inquiry leaves the last row's
     * channel connected here, and Pay reuses it, reconnecting when isConnected is false. Each
     * status-check method puts a fresh channel here and disconnects it before returning.
     */
    CustomChannel soket;
    /**
     * Holders for replies. The reply_cekstatus fields keep the reply of each status-check step and
     * are set to null when that step gets no usable reply.
     */
    ISOMsg reply;
    ISOMsg replyrp;
    ISOMsg reply_cekstatus;
    ISOMsg reply_cekstatus2;
    ISOMsg reply_cekstatus3;
    ISOMsg reply_cekstatusmanual;
    private ISOMsg replyBayarRp;
      
    /**
     * belumInq enables Cek Tagihan and the line after it turns the button off again. An inquiry
     * can therefore start only after jambildataidpelActionPerformed has enabled the button for a
     * chosen file.
     */
    public KolektiveMpayPlnPost_bysocket_iconamc() {
        initComponents();
        setLocation(UM.width / 2 - this.getWidth() / 2, UM.height / 2 - this.getHeight() / 2);                
        ImageIcon icon;
        icon = new ImageIcon("../arapospay/IconMLOARA.png"); 
        belumInq();
        cektagihan.setEnabled(false);
    } 
         
    /**
     * The label and button resets act on this frame just before it is disposed. The batch restarts
     * because a new frame is built with fresh instance fields. A worker that is still running
     * keeps its reference to the old frame and to that frame's fields.
     */
    public void hapuslayar(){         
        jLabeljml.setText("");
        jLabeltotal.setText("");
        cektagihan.setEnabled(true);       
        bbayar.setEnabled(false);
        jambildataidpel.setEnabled(true);      
        Progress.setIndeterminate(false);
        dispose();        
        KolektiveMpayPlnPost_bysocket_iconamc kole = new KolektiveMpayPlnPost_bysocket_iconamc();
        kole.setVisible(true);
    }
    
    /**
     * Button state before an inquiry: every button except Bayar is on.
     */
    private void belumInq(){
        cektagihan.setEnabled(true);
        jsavetoxl.setEnabled(true); 
        jcetak.setEnabled(true);
        bbayar.setEnabled(false);
        jkeluar.setEnabled(true);
        jambildataidpel.setEnabled(true); 
    }
    
    /**
     * Button state once an inquiry starts. Bayar is on, while Cek Tagihan and the file picker are
     * off, so the same frame cannot start a second inquiry or change the ID file under rtrx.
     */
    private void sudahInq(){
        cektagihan.setEnabled(false);
        jsavetoxl.setEnabled(true); 
        jcetak.setEnabled(true);
        bbayar.setEnabled(true);
        jkeluar.setEnabled(true);
        jambildataidpel.setEnabled(false); 
    }
       
    /**
     * Button state once payment starts. Bayar is off as well, so a batch is paid at most once per
     * frame. Hapus Layar, which is never disabled, is the way to a new batch.
     */
    private void sudahPay(){
        cektagihan.setEnabled(false);
        jsavetoxl.setEnabled(true); 
        jcetak.setEnabled(true); 
        bbayar.setEnabled(false);
        jkeluar.setEnabled(true); 
        jambildataidpel.setEnabled(false); 
    }
    
    /**
     * Builds two panels. The top one holds the file picker, the action buttons and the Progress
     * bar. The lower one holds the result table's scroll pane, the Hitung button, the count and
     * total labels, jLabelKonter and progressBar. Hapus Layar and Hitung are wired through
     * mouseClicked, so only a mouse click runs their work; Hapus Layar's action listener has an
     * empty body.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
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

        // Closing the window disposes only this frame. Unlike Keluar it does not set panjangFile
        // to -1, so a running inquiry or payment loop carries on.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 204, 255));

        cektagihan.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        cektagihan.setMnemonic('c');
        cektagihan.setText("Cek Tagihan");
        cektagihan.setToolTipText("Cek Tagihan");
        cektagihan.setOpaque(false);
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
        jLabel1.setText("PRODUK PLN POSTPAID  ICN");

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
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(jkeluar1, javax.swing.GroupLayout.PREFERRED_SIZE, 122, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(jkeluar, javax.swing.GroupLayout.PREFERRED_SIZE, 129, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addComponent(Progress, javax.swing.GroupLayout.PREFERRED_SIZE, 294, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(167, 167, 167))))
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 191, javax.swing.GroupLayout.PREFERRED_SIZE)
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

        // Side column next to the table: Hitung with the count and total labels under it, then
        // jLabelKonter and progressBar. jLabelKonter shows the row number during an inquiry and
        // the elapsed seconds during payment.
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

        // pack gives the frame its preferred size, which the constructor then uses to center the
        // window.
        pack();
    }// </editor-fold>                        

    /**
     * sudahInq disables Cek Tagihan before the worker starts, so a second click cannot start a
     * parallel inquiry. Any other answer, including closing the dialog, starts nothing.
     */
    private void cektagihanActionPerformed(ActionEvent evt) {                                           
        int ketikinq = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan Inquery Tagihan? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketikinq == JOptionPane.YES_OPTION) {
            sudahInq();   
            WorkerLoopInq = new  WorkerLoopInq(); 
            WorkerLoopInq.execute();  
        } else if (ketikinq == JOptionPane.NO_OPTION) {
            return;
        }
    }                                          

    /**
     * Writes the table as tab-separated text to a name picked in a save dialog, with .xls
     * appended. The DataTable.xls passed here is not the file that gets written.
     */
    private void jsavetoxlActionPerformed(ActionEvent evt) {                                          
        exportToExcelke2(jTableRespon, new File("DataTable.xls"));
    }                                         

    private void jkeluarActionPerformed(ActionEvent evt) {                                        
        // -1 is the stop value both loops check before each row, so a running inquiry or payment
        // ends after its current row.
        panjangFile = -1;        
        // Dropping the reference neither cancels the worker nor closes its channel. The loop stops
        // through panjangFile instead.
        WorkerLoopInq = null;
        dispose();
    }                 

    /**
     * Progress leaves its indeterminate state here, while progressBar spins until WorkerLoop.done.
     * A payment worker that is still running is cancelled by interrupting its thread, and Pay's
     * Thread.sleep then throws InterruptedException, which ends that run.
     */
    private void bbayarActionPerformed(ActionEvent evt) {                                       
        Progress.setIndeterminate(false);
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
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
    }                                      

    /**
     * Picks the ID list file and shows its path and line count. On cancel, f keeps the previous
     * selection. Cek Tagihan is enabled once a file is chosen.
     */
    private void jambildataidpelActionPerformed(ActionEvent evt) {                                                
        int jes = chooser.showOpenDialog(this);
        if (jes == JFileChooser.APPROVE_OPTION) {
            cektagihan.setEnabled(true); 
            f = chooser.getSelectedFile();
            jLabel2.setText("Nama File : " + f.getPath());
        }
        try {
            // The count shown is the length of the array that param.fileRead returns for the file.
            // WorkerLoopInq reads the file again when the inquiry starts.
            String[] jmlIdpel = param.fileRead(f);
            jTTLIDPEL.setText("Total IDPEL : " + jmlIdpel.length);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(KolektiveMpayPlnPost_bysocket_iconamc.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(KolektiveMpayPlnPost_bysocket_iconamc.class.getName()).log(Level.SEVERE, null, ex);
        }
    }                                               

    /**
     * Recomputes the ticked-row count and total through actionPerformed(MouseEvent), after the
     * user ticks or unticks CETAK boxes.
     */
    private void jButtonHitungcentangMouseClicked(java.awt.event.MouseEvent evt) {                                                  
       this.actionPerformed(evt);
    }                                                 

    /**
     * Prints the kolpln.txt report left by the latest inquiry. Login.bacasetprinter picks the
     * route: Dotmatrix sends the file to cetakdos.cresi, Deskjet sends it to
     * cetakwin.CetakResiWin, and any other value only shows a message, with nothing printed.
     */
    private void jcetakActionPerformed(ActionEvent evt) {                                        
        int ketikinq = JOptionPane.showConfirmDialog(null, "Apakah akan Cetak Tagihan? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketikinq == JOptionPane.YES_OPTION) {
            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                try {
                    cetakdos.cresi("kolpln.txt");
                } catch (IOException ex) {
                    Logger.getLogger(KolektiveMpayPlnPost_bysocket_iconamc.class.getName()).log(Level.SEVERE, null, ex);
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

    private void jkeluar1ActionPerformed(ActionEvent evt) {                                   
    }                                  

    /**
     * hapuslayar has already replaced the frame, so cleanTable then empties the model of the frame
     * being closed. The null check skips this when no inquiry built a model.
     */
    private void jkeluar1MouseClicked(java.awt.event.MouseEvent evt) {                                      
        hapuslayar();
        if (tabelRinciantrxkol != null) {
            cleanTable();
        }
    }                                     

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Switches to Nimbus when it is installed. Otherwise the default look and feel stays,
            // and any failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(KolektiveMpayPlnPost_bysocket_iconamc.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(KolektiveMpayPlnPost_bysocket_iconamc.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(KolektiveMpayPlnPost_bysocket_iconamc.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(KolektiveMpayPlnPost_bysocket_iconamc.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {

            // The frame is created on the event thread.
            public void run() {
                new KolektiveMpayPlnPost_bysocket_iconamc().setVisible(true);
            }
        });
    }

    /**
     * Formats an integer amount string with dot grouping. German symbols make '.' the grouping
     * separator and the pattern has no fraction part, so "1234567" becomes 1.234.567 and "1500.6"
     * rounds to 1.501. Input that Double.valueOf cannot parse throws NumberFormatException, such
     * as an empty string or an amount that still holds grouping dots like "1.234.567".
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }
    
    /**
     * Sends one inquiry for each ID in data_kolek and records each outcome. For every ID it builds
     * the request, opens a channel, waits up to 60 seconds and turns the result code into a row of
     * rtrx; successful rows also go into the kolpln.txt report. After the loop it sets the count
     * and total labels, builds the table from rtrx and ends the report with a total line. An
     * IOException or ISOException other than a read timeout leaves the method, and the table is
     * then not built.
     */
    private void inquiry(String[] data_kolek, ISOMUX isoMux) throws FileNotFoundException, IOException, ISOException, NoSuchAlgorithmException, InterruptedException {
        // hasil keeps this list for the Hitung handler, which walks its length over the table
        // rows.
        hasil = data_kolek;
        new Packagercek();
        ISOMsg networkReq = new ISOMsg();
        // The ID file's name, not its path, goes into the report header as the collector name.
        String namakolektor = f.getName();
        String Lapp = "LAPORAN KOLEKTIVE PLN";
                
        String tglap = new SimpleDateFormat("ddMMyyyy").format(new Date());
        String kdagenp = Login.kodeagen;
        // FileWriter truncates kolpln.txt, so each inquiry replaces the previous report. The
        // finally block closes it even when a request throws, and closing an already closed
        // BufferedWriter does nothing.
        BufferedWriter out = new BufferedWriter(new FileWriter("kolpln.txt"));
        try {
         out.write("LAPORAN : " + Lapp + "  \n" + "NAMA KOLEKTOR : " + namakolektor + "\n" + "TANGGAL : " + tglap + " \nAGEN    : " + kdagenp + " \n\n"+ 
                 " NO    IDPEL                  NAMA                 BL/TH                    JML TAGIHAN \n"
                 + "======================================================================================= \n");
        
        // Set before the loop so that the loop check can see Keluar's -1. An empty array gives 0
        // rows, an empty table and a report with only the header and the total.
        panjangFile = data_kolek.length;
        rtrx = new Object[panjangFile][10];
        // n counts successful rows. It goes up for every row and back down for every failure, so
        // IDs ok, failed, ok give n = 1, then 2 and back to 1, then 2. The label, the row numbers
        // and the final count all come from it.
        int n = 0;
        String m = "";
        // Progress step per row. Because the current integer value plus the step is truncated, 40
        // rows (2.45) advance 2 each and end at 80. 100 rows (1.96) advance 1 each and reach 100.
        // 200 rows (0.98) never move the bar.
        double intervalnya = 0;
        if (panjangFile < 90) {
            intervalnya = 98.0 / panjangFile;
        }else{
            intervalnya = 196.0 / panjangFile;
        }
        
        for (int i = 0; i < panjangFile; i++) {
            if (panjangFile == -1) {
                break;
            } else {
                int nextValue = (int)(Progress.getValue() + intervalnya);
                Progress.setValue(nextValue);
                Progress.setStringPainted(true);

                n++;
                // The label shows n, which already excludes the failed rows, so it counts the
                // successful rows plus the one in progress.
                jLabelKonter.setText(String.valueOf(n));

                // Inquiry request: MTI 0200 with processing code 380000 and a zero amount. Pay
                // sends the same request first and then reuses its reply with code 170000 as the
                // payment.
                networkReq.setMTI("0200");
                networkReq.set(3, "380000");
                networkReq.set(4, "000000000000");

                // Field 7 is the transmission time in GMT as MMddHHmmss, fields 12 and 13 use the
                // local clock, and field 15 is tomorrow's MMdd. The clock is read several times,
                // so the fields can differ when a second boundary passes between the calls.
                Date currentTime = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                networkReq.set(7, sdf.format(currentTime));
                // The same stand number goes into field 11 and into BuatOngguh below, which builds
                // field 62 from it and from field 46. Both fields must therefore come from these
                // same values.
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

                // Field 41 is MenuUtama.kdagen with three leading zeros.
                String isi41 = "000" + MenuUtama.kdagen;
                networkReq.set(41, isi41);

                // Field 45 joins MenuUtama.kdagen, deviceid and kodeaktiva with colons and encodes
                // the result with StringXORer, keyed by the first 12 characters of Login.pasword.
                // A password shorter than 12 characters makes substring throw
                // StringIndexOutOfBoundsException.
                String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
                StringXORer xtr = new StringXORer();
                String xorKdagenMinggeng6 = xtr.encode(isi45, Login.pasword.substring(0, 12));

                networkReq.set(45, xorKdagenMinggeng6);
                // Field 46 joins MenuUtama.nostruk, saldo, kdagen, useridagen and deviceid with
                // colons. It is also the second input to BuatOngguh.
                String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen +":"+ MenuUtama.deviceid;
                networkReq.set(46, isi46);

                //konstan
                networkReq.set(49, "360");

                String isi57 = "user_id&password&    POSTPAID   ";
                networkReq.set(57, isi57);
                //konstan
                String isi58 = "isi58a:isi58b:isi58c";
                networkReq.set(58, isi58);

                networkReq.set(61, MenuUtama.ipadd);

                // The whole stream from BuatOngguh is copied through a 1 KB buffer and decoded as
                // UTF-8 into field 62. read returns -1 only at the end, so a stream of any length
                // is taken in full.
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

                // The ID is right-padded with zeros to 12 characters and cut at 12. "5123" becomes
                // "512300000000", and a 14-character ID loses its last two characters. Fields 47
                // and 48 both carry this padded form.
                String isi48 = (hasil[i] + "000000000000").substring(0, 12);
                // In the inquiry the last dash-separated part of field 47 is the literal jmltrx.
                // The payment request replaces it with the month count.
                String isi47 = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + Login.ppost + "-kota-kdacc-jmltrx";

                networkReq.set(47, isi47);
                networkReq.set(48, isi48);

                // Each row opens its own channel in soket after closing the previous row's. The one
                // opened for the last row is what Pay later sends on.
                KonekPort kmp = new KonekPort();
                if (soket != null) {
                    soket.disconnect();
                }
                soket = kmp.OpenChanel();
                // connect is tried a second time if the channel still reports not connected.
                soket.connect();
                if (!soket.isConnected()) {
                    soket.connect();
                }
                // Reads wait 60 seconds. A SocketTimeoutException is caught below and leaves reply
                // null, which takes the timeout branch; other I/O errors leave the method.
                soket.setTimeout(60000);
                soket.send(networkReq);
                timer = new java.util.Timer();
                ISOMsg reply = null;
                try {
                    reply = soket.receive();
                } catch (SocketTimeoutException e) {
                    System.out.println(e);
                }
                // The request is logged only after the reply or the timeout, so nothing appears
                // here while receive is waiting.
                System.out.println("Req [" + new String(networkReq.pack()) + "]");

                if (reply != null) {
                    String str39ri = reply.getString(39);
                    // Every code other than 00, listed or not, marks the row as failed in the same
                    // way: empty name and amounts, the input ID, a total of 0, n decremented and a
                    // status text. Several codes share TRANSAKSI GAGAL, which the default branch
                    // also uses.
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
                        RCSTATUS = "SALDO ANDA TIDAK MENCUKUPI";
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
                        RCSTATUS = "IDPEL YANG ANDA MASUKKAN SALAH, MOHON TELITI KEMBALI";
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
                        // Codes 16 and 77 put the zero-padded 12-character ID into the message,
                        // not the ID as typed.
                        RCSTATUS = "KONSUMEN IDPEL " + isi48 + " DIBLOKIR HUBUNGI PLN ";
                        break;
                        case "77":
                        nama = "";
                        jmlbln = "";
                        periode = "";
                        rptag = "";
                        admin = "";
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        m = "";
                        RCSTATUS = "KONSUMEN IDPEL " + isi48 + " DIBLOKIR HUBUNGI PLN ";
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
                        // Code 89 names the current month from the local clock as two digits, for
                        // example 03 in March.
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
                        case "56":
                        nama = "";
                        jmlbln = "";
                        periode = "";
                        rptag = "";
                        admin = "";
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        m = "";
                        RCSTATUS = "ACCOUNT KE BLOKIR";
                        break;
                        case "90":
                        nama = "";
                        jmlbln = "";
                        periode = "";
                        rptag = "";
                        admin = "";
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        m = "";
                        RCSTATUS = "SEDANG BERLANGSUNG PROSES CUTOFF, SILAHKAN COBA BEBERAPA SAAT KEMUDIAN";
                        break;    
                        // Only 00 fills a real row. Field 48 is split after each '|' with a
                        // lookbehind, so every piece keeps its bar until the replace calls strip
                        // it: "5123|X|02 BLN|" gives "5123|", "X|" and "02 BLN|". The reply must
                        // have at least seven pieces: ID, name, month text, period, bill, admin
                        // and total, in that order.
                        case "00":    
                            RCSTATUS = "Belum Lunas";
                            System.out.println("sukses");
                            String str48ri = reply.getString(48);
                            String[] potong48 = str48ri.split("(?<=[|])");
                            for (int l = 0; l < potong48.length; l++) {
                            }

                            idpel = potong48[0].replace("|", "");
                            nama = potong48[1].replace("|", "");
                            jmlbln = potong48[2].replace("|", "");
                            periode = potong48[3].replace("|", "");
                            rptag = potong48[4].replace("|", "");
                            admin = potong48[5].replace("|", "");
                            // Dots are dropped from the total, so "1.250.000" becomes "1250000"
                            // for parsing and for CustomFormat.
                            tottag = potong48[6].replace(".", "").replace("|", "");
                            
                            // The first two characters of the month text are taken as the count,
                            // so "02 BLN" gives 2. A one-character text throws
                            // StringIndexOutOfBoundsException, and a non-digit throws
                            // NumberFormatException. The value lands in the static field, which
                            // inquiryAndPay also writes.
                            String jumlahbulanbayar1 = jmlbln.substring(0, 2);
                            jumlahbulanbayar = Long.parseLong(jumlahbulanbayar1);
                            
                            // Integer.parseInt limits a row total to 2,147,483,647, and a larger
                            // value throws NumberFormatException and ends the inquiry. The long
                            // sum can grow beyond that limit.
                            long totaltag = Integer.parseInt(tottag);
                            jmltag_cekplus = jmltag_cekplus + totaltag;
                            
                            // The row number is n after the failed rows were subtracted, so
                            // successes are numbered 1, 2, 3 with no gaps.
                            String no = String.valueOf(n);

                            rtrx[i][0] = no;
                            rtrx[i][1] = idpel;                            
                            rtrx[i][2] = nama;                           
                            rtrx[i][3] = jmlbln;                            
                            rtrx[i][4] = periode;
                            // Dots are removed from the amount cells here. The block after the
                            // switch writes rptag and admin again as received, so columns 5 and 6
                            // end up with the reply's formatting, while column 7 stays without
                            // dots.
                            rtrx[i][5] = rptag.replace(".", "");                           
                            rtrx[i][6] = admin.replace(".", "");
                            rtrx[i][7] = tottag;
                            // Column 8 set to true ticks CETAK and selects the row for Pay. The
                            // block after the switch ticks failed rows as well.
                            rtrx[i][8] = true;                            
                            rtrx[i][9] = RCSTATUS;
                           
                            String space20 = "                    ";
                            String space15 = "               ";
                            String space12 = "            ";
                            String space6 = "      ";
                           
                            // One fixed-width report line: number in 6 columns, ID in 12, name
                            // padded with 20 spaces and cut to 20, period in 20, and formatted
                            // total in 15.
                            out.write((no + space6).substring(0, 6) + " " + (idpel.trim() + space12).substring(0, 12) + "          " + (nama + space20).substring(0, 20) + "  " + (periode + space20).substring(0, 20) + "          " + (CustomFormat(tottag) + space15).substring(0, 15) + "\n");
                            out.write("\n");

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
                // Runs for every row, so columns 1 to 9 are always filled. Column 0 is set only on
                // success and stays null on failed rows, which exportToExcelke2 writes as an empty
                // cell.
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
        }
        if (panjangFile != -1 && panjangFile < 90) {
            if (Progress.getPercentComplete() == 1) {
                timerpro.stop();
            }
        } else {
            if (Progress.getPercentComplete() == 10) {
                timerpro.stop();
            }
        }
                    
        // After the loop, the count label shows the successful rows and the total label shows
        // their summed bills.
        jLabeljml.setText(String.valueOf(n));
        jLabeltotal.setText(CustomFormat(String.valueOf(jmltag_cekplus)));
        // The table appears only now, built once from rtrx. Until then the window shows no rows.
        tabelrinciantrxKolbaru();
        // Footer: a rule line and the grand total formatted by CustomFormat.
        out.write("======================================================================================= \n");
        out.write("TOTAL  :                                                                        " + CustomFormat(String.valueOf(jmltag_cekplus)) + "\n");
        out.flush();
        out.close();
        } finally {
            out.close();
        }
        
        File kolpln = new File("kolpln.txt");
        // doInBackground returns only after this modal dialog is closed, so the worker's done runs
        // after that.
        JOptionPane.showMessageDialog(null, "Inquiry Sudah Selesai");
        System.out.println("inquiry selesai rekkkkkkkkk: ");
    }
    
    /**
     * Same exchange, result handling and report as inquiry. It differs in the progress step
     * below, and it does not update the row counter label.
     */
    private void inquiry_backup_28april2025(String data_kolek[], ISOMUX isoMux) throws FileNotFoundException, IOException, ISOException, NoSuchAlgorithmException, InterruptedException {
        hasil = data_kolek;
    
        new Packagercek();
        ISOMsg networkReq = new ISOMsg();
        String namakolektor = f.getName();
        String Lapp = "LAPORAN KOLEKTIVE PLN";
                
        String tglap = new SimpleDateFormat("ddMMyyyy").format(new Date());
        String kdagenp = Login.kodeagen;
        BufferedWriter out = new BufferedWriter(new FileWriter("kolpln.txt"));
        out.write("LAPORAN : " + Lapp + "  \n" + "NAMA KOLEKTOR : " + namakolektor + "\n" + "TANGGAL : " + tglap + " \nAGEN    : " + kdagenp + " \n\n"+ 
                 " NO    IDPEL                  NAMA                 BL/TH                    JML TAGIHAN \n"
                 + "======================================================================================= \n");
        
        panjangFile = data_kolek.length;
        rtrx = new Object[panjangFile][10];
        int n = 0;
        String m = "";        
        for (int i = 0; i < panjangFile; i++) {
            if (panjangFile == -1) {
                break;
            } else {
                // Progress here comes from the row index: (i+1)·98/length, truncated. With 7 rows
                // the bar shows 14, 28 and so on up to 98 at the last row.
                double intervalnya = 98.0 / panjangFile;
                Progress.setValue((int) ((i + 1) * intervalnya));
                Progress.setStringPainted(true);
                n++;

                networkReq.setMTI("0200");
                networkReq.set(3, "380000");
                networkReq.set(4, "000000000000");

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
                String xorKdagenMinggeng6 = xtr.encode(isi45, Login.pasword.substring(0, 12));

                networkReq.set(45, xorKdagenMinggeng6);
                String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen +":"+ MenuUtama.deviceid;
                networkReq.set(46, isi46);

                //konstan
                networkReq.set(49, "360");

                String isi57 = "user_id&password&    POSTPAID   ";
                networkReq.set(57, isi57);
                //konstan
                String isi58 = "isi58a:isi58b:isi58c";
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

                String isi48 = (hasil[i] + "000000000000").substring(0, 12);
                String isi47 = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + Login.ppost + "-kota-kdacc-jmltrx";

                networkReq.set(47, isi47);
                networkReq.set(48, isi48);

                // Each row opens and connects a new channel in soket. A read timeout is not caught
                // below, so it leaves the method with the exception.
                KonekPort kmp = new KonekPort();
                soket = kmp.OpenChanel();
                soket.connect();
                if (!soket.isConnected()) {
                    soket.connect();
                }
                soket.setTimeout(60000);
                soket.send(networkReq);
                timer = new java.util.Timer();
                ISOMsg reply = soket.receive();
                System.out.println("Req [" + new String(networkReq.pack()) + "]");

                if (reply != null) {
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
                        RCSTATUS = "SALDO ANDA TIDAK MENCUKUPI";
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
                        RCSTATUS = "IDPEL YANG ANDA MASUKKAN SALAH, MOHON TELITI KEMBALI";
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
                        RCSTATUS = "KONSUMEN IDPEL " + isi48 + " DIBLOKIR HUBUNGI PLN ";
                        break;
                        case "77":
                        nama = "";
                        jmlbln = "";
                        periode = "";
                        rptag = "";
                        admin = "";
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        m = "";
                        RCSTATUS = "KONSUMEN IDPEL " + isi48 + " DIBLOKIR HUBUNGI PLN ";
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
                        case "56":
                        nama = "";
                        jmlbln = "";
                        periode = "";
                        rptag = "";
                        admin = "";
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        m = "";
                        RCSTATUS = "ACCOUNT KE BLOKIR";
                        break;
                        case "90":
                        nama = "";
                        jmlbln = "";
                        periode = "";
                        rptag = "";
                        admin = "";
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        m = "";
                        RCSTATUS = "SEDANG BERLANGSUNG PROSES CUTOFF, SILAHKAN COBA BEBERAPA SAAT KEMUDIAN";
                        break;    
                        case "00":    
                            RCSTATUS = "Belum Lunas";
                            System.out.println("sukses");
                            String str48ri = reply.getString(48);
                            String[] potong48 = str48ri.split("(?<=[|])");
                            for (int l = 0; l < potong48.length; l++) {
                            }

                            idpel = potong48[0].replace("|", "");
                            nama = potong48[1].replace("|", "");
                            jmlbln = potong48[2].replace("|", "");
                            periode = potong48[3].replace("|", "");
                            rptag = potong48[4].replace("|", "");
                            admin = potong48[5].replace("|", "");
                            tottag = potong48[6].replace(".", "").replace("|", "");
                            
                            String jumlahbulanbayar1 = jmlbln.substring(0, 2);
                            jumlahbulanbayar = Long.parseLong(jumlahbulanbayar1);
                            
                            long totaltag = Integer.parseInt(tottag);
                            jmltag_cekplus = jmltag_cekplus + totaltag;
                            
                            String no = String.valueOf(n);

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
                           
                            String space20 = "                    ";
                            String space15 = "               ";
                            String space12 = "            ";
                            String space6 = "      ";
                           
                            out.write((no + space6).substring(0, 6) + " " + (idpel.trim() + space12).substring(0, 12) + "          " + (nama + space15).substring(0, 20) + "  " + (periode + space20).substring(0, 20) + "          " + (CustomFormat(tottag) + space15).substring(0, 15) + "\n");
                            out.write("\n");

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
                }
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
        }
        if (Progress.getPercentComplete() == 1) {
            timerpro.stop();
        }
                    
        jLabeljml.setText(String.valueOf(n));
        jLabeltotal.setText(CustomFormat(String.valueOf(jmltag_cekplus)));
        tabelrinciantrxKolbaru();
        out.write("======================================================================================= \n");
        out.write("TOTAL  :                                                                        " + CustomFormat(String.valueOf(jmltag_cekplus)) + "\n");
        out.flush();
        out.close();
        
        File kolpln = new File("kolpln.txt");
        JOptionPane.showMessageDialog(null, "Inquiry Sudah Selesai");
        System.out.println("inquiry selesai rekkkkkkkkk: ");
    }

    /**
     * Pays every row whose CETAK cell is ticked, one row after another, on soket. For each such
     * row it sends a fresh inquiry for the table's ID, caps the month count at 4 and sends the
     * inquiry reply back as a payment with code 170000. A 68, a 50 or a missing reply goes through
     * the status checks, and a final 00 marks the row SUKSES and prints its receipt. Listed error
     * codes show a dialog, other codes show nothing, and the loop moves on.
     */
    private void Pay() throws FileNotFoundException, IOException, ISOException, NoSuchAlgorithmException, BadLocationException, InterruptedException, ParseException, JSONException {

        new Packagercek();
        ISOMsg networkReq = new ISOMsg();
        
        // Counts seconds up on jLabelKonter, once a second, for the whole run. The finally block
        // cancels it.
        timer = new java.util.Timer();
        timer.schedule(new tampilkanWaktuMaju(), 0, 1000);
        // rtrx is reset to empty rows. The table's model keeps its own copy of the inquiry data,
        // so Pay reads IDs and ticks from the table and writes the status to both.
        rtrx = new Object[panjangFile][10];
        
        int m = 0;
        String idpelkolek = "";
        // Opened with truncation, so plnkoltiv.txt holds only this run's Deskjet receipts.
        // cetakStruk appends to it and only flushes, and the finally block closes it.
        BufferedWriter outdeskjet = new BufferedWriter(new FileWriter("plnkoltiv.txt"));
        try {

        // panjangFile still holds the inquiry's row count, which matches the table's rows because
        // the model was built from an rtrx of that size. Keluar's -1 ends the loop before the next
        // row.
        for (int i = 0; i < panjangFile; i++) {
            if (panjangFile == -1) {
                break;
            } else {
                // If the cell cannot be read, a message is shown and idpelkolek keeps the previous
                // row's ID.
                try {
                    idpelkolek = jTableRespon.getValueAt(i, 1).toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    JOptionPane.showMessageDialog(null, "List Data IDPEL tidak boleh Kosong pada saat payment/bayar");
                }
                Object cekygmaudicetak = jTableRespon.getValueAt(i, 8);
                System.out.println(idpelkolek.toString());
                // Only ticked rows are sent, so an unticked row costs no request and no pause.
                // equals(true) compares against a boxed Boolean, which means any cell that is not
                // a Boolean counts as unticked.
                if (cekygmaudicetak.equals(true)) {
                    m++;
                    // The request fields match inquiry's. The order of the set calls differs, but
                    // ISOMsg keys fields by number, so the packed message is the same apart from
                    // the time and stand values.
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
                    String xorKdagenMinggeng6 = xtr.encode(isi45, Login.pasword.substring(0, 12));
                    
                    networkReq.set(45, xorKdagenMinggeng6);
                    String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen +":"+ MenuUtama.deviceid;
                    
                    networkReq.set(46, isi46);
                    networkReq.set(4, "000000000000");
                    
                    networkReq.set(49, "360");
                    
                    String isi57 = "user_id&password&    POSTPAID   ";
                    networkReq.set(57, isi57);
                    
                    String isi58 = "isi58a:isi58b:isi58c";
                    networkReq.set(58, isi58);

                    networkReq.set(61, MenuUtama.ipadd);                   
            
                    InputStream onguh1 = BuatOngguh.OngguhInputStream( buatstand, isi46);
                    
                    ByteArrayOutputStream result = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = onguh1.read(buffer)) != -1) {
                        result.write(buffer, 0, length);
                    }
                    String onguh = result.toString("UTF-8");
                    
                    networkReq.set(62, onguh);
                    networkReq.set(63, Login.ppost);
                    
                    // The ID comes from table column 1 and is padded to 12 characters as in
                    // inquiry: "5123" becomes "512300000000".
                    String isi48 = (idpelkolek + "000000000000").substring(0, 12);
                    String isi47 = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + Login.ppost + "-kota-kdacc-jmltrx";
                    
                    networkReq.set(47, isi47);
                    networkReq.set(48, isi48);

                    // soket holds either the channel the inquiry left open or the one a status
                    // check disconnected on the previous row, so it is reconnected when needed.
                    // Only inquiry and the status checks assign it.
                    if (!soket.isConnected()) {
                        soket.connect();
                    }
                    // 60 seconds for the repeated inquiry here. The payment below waits 140
                    // seconds.
                    soket.setTimeout(60000);
                    soket.send(networkReq);
                    ISOMsg reply = null;
                    try {
                        reply = soket.receive();
                    } catch (SocketTimeoutException e) {
                        System.out.println(e);
                    }
                    System.out.println("Req [" + new String(networkReq.pack()) + "]");

                    if (reply != null) {
                        System.out.println("Res [" + new String(reply.pack()) + "]");
                        // A local month count, separate from the static field. It stays 0 when the
                        // reply code is not 00, but in that case no payment is sent.
                        long jumlahbulanbayar = 0;
                        if (reply.getString(39).equals("00")) {
                            System.out.println("sukses");
                            String str48 = reply.getString(48);
                            String[] potong48 = str48.split("(?<=[|])");
                            for (int l = 0; l < potong48.length; l++) {
                            }
                            potong48[0].replace("|", "");
                            potong48[1].replace("|", "");
                            String jmlbln = potong48[2].replace("|", "");
                            periode = potong48[3].replace("|", "");
                            potong48[4].replace("|", "");
                            potong48[5].replace("|", "");
                            potong48[6].replace("|", "").replace(",", "");
                            
                            // The count is the first two characters of the month text, capped at
                            // 4: "06 BLN" pays 4 months and "02 BLN" pays 2.
                            String jumlahbulanbayar1 = jmlbln.substring(0, 2);
                            long jumlahbulanbayar_a = Long.parseLong(jumlahbulanbayar1);
                            if (jumlahbulanbayar_a >= 4) {
                                jumlahbulanbayar = 4;
                            } else {
                                jumlahbulanbayar = jumlahbulanbayar_a;
                            }
                        }
                        
                        if (reply.getString(39).equals("00")) {
                            
                            // The payment is a copy of the inquiry reply, so every field the
                            // server returned, including 48 and any 59, goes back unchanged. Only
                            // the MTI, field 3 and field 47 are set, and field 39 is removed so
                            // the request carries no result code.
                            ISOMsg reqpay = (ISOMsg) reply.clone();
                            reqpay.setMTI("0200");
                            
                            reqpay.set(3, "170000");
                            reqpay.unset(39);
                            
                            // Field 47 ends with the capped count instead of jmltrx, for example
                            // -kota-kdacc-4 when six months are due.
                            isi47a = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + Login.ppost + "-kota-kdacc-" + jumlahbulanbayar;
                            reqpay.set(47, isi47a);
                            
                            System.out.println("Reqpay [" + new String(reqpay.pack()) + "]");

                          if (!soket.isConnected()) {
                              soket.connect();
                          }
                            // The payment waits up to 140 seconds. A SocketTimeoutException leaves
                            // respay null, which is then handled like 68.
                            soket.setTimeout(140000);
                            soket.send(reqpay);
                            respay = null;
                            try {
                                respay = soket.receive();
                            } catch (SocketTimeoutException e) {
                                System.out.println(e);
                            }
                            System.out.println("Respay [" + (respay == null ? "Time out" : new String(respay.pack())) + "]");
                            // A payment without a reply is checked like a 68.
                            String str39rp = respay == null ? "68" : respay.getString(39);
                            // The status checks start from a copy of this row's payment request.
                            ISOMsg pay = (ISOMsg) reqpay.clone();
                            // 68 starts the chain: CekRepaymenplnpostpaidsatu, then dua and 3
                            // while the replies stay 68, ending with CekstatusplnpostpaidAuto.
                            // Step one moves on only if field 63 also equals 120003. Each step
                            // that gets a different code stores its reply in respay.
                            if (str39rp.equals("68")) {
                                CekRepaymenplnpostpaidsatu(pay);
                            }
                            // 50 goes straight to the advice request of CekstatusplnpostpaidAuto.
                            // Its reply becomes respay, whatever its code.
                            if (str39rp.equals("50")) {
                                CekstatusplnpostpaidAuto(pay);
                            }
                            // After a check the switch acts on the reply the check left in
                            // respay; a payment still unanswered counts as 68.
                            str39rp = respay == null ? "68" : respay.getString(39);
                            // Codes in this switch come from respay after any checks. A listed
                            // error code shows a modal dialog that holds the loop until it is
                            // closed, and the status cell stays unchanged. 68 has no case and
                            // falls to default.
                            switch (str39rp) {
                                case "02":
                                    JOptionPane.showMessageDialog(null, "Mandatory field fee");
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
                                case "44":
                                    JOptionPane.showMessageDialog(null, "[CBS] - insufficient fund");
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
                                case "25":
                                    JOptionPane.showMessageDialog(null, "Socket Error # 10061 Connection refused. (25)");
                                    break;
                                case "88":
                                    JOptionPane.showMessageDialog(null, "TAGIHAN SUDAH TERBAYAR");
                                    break;
                                case "90":
                                    JOptionPane.showMessageDialog(null, "SEDANG BERLANGSUNG PROSES CUTOFF, SILAHKAN COBA BEBERAPA SAAT KEMUDIAN");
                                    break;
                                // Success: FungsiUpdateMenuUtama is given the reply and its update
                                // runs. The row's status becomes SUKSES in rtrx and in the table,
                                // and Login.bacasetprinter decides the receipt: Dotmatrix prints
                                // its own file at once, Deskjet appends to plnkoltiv.txt, and any
                                // other value prints nothing.
                                case "00":
                                    RCSTATUSpayment = "SUKSES";
                        
                                    FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(respay);
                                    fum.update();
                                    
                                    rtrx[i][9] = RCSTATUSpayment;
                                    tabelRinciantrxkol.setValueAt(RCSTATUSpayment, i, 9);
                                    if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                    cetakStrukDotMatrik();
                                    } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                    cetakStruk(outdeskjet);
                                    }
                                    break;
                                // Other codes, including a 68 left after an unanswered chain, show
                                // nothing and leave the row as it was.
                                default:
                                    String str58rp = respay == null ? null : respay.getString(58);
                                    break;
                            }
                        } else {
                            String str39rp = reply.getString(39);
                        }
                    } else {
                        // No reply to the repeated inquiry: the row is skipped after a log line.
                        System.out.println("Time out");
                    }
                    System.out.println("IDPEL NOMOR  : " + i);
                    // A one-second pause after each ticked row, once its receipt is written. An
                    // interrupt from cancelling the worker ends Pay here with
                    // InterruptedException.
                    Thread.sleep(1000);
                }
            }
        }
        } finally {
            outdeskjet.close();
            timer.cancel();
        }
        // Reached only when the loop finishes without an exception, after the finally block has
        // closed plnkoltiv.txt. The batch receipt window then opens.
        new File("plnkoltiv.txt");
        JFrame p = new FmCetakResiPlnPostpaidKolek("PLN POSTPAID KOLEKTIVE");
        p.setVisible(true);
        timer.cancel();
    }

    /**
     * A self-contained batch that needs no table and no file picker. It reads IDs from
     * datakolektive.txt, opens its own ISOMUX on a fixed host and port, and for each ID sends an
     * inquiry and, on 00, a payment built from the reply with the month count capped at 4. Where
     * inquiry and Pay use session values from MenuUtama and Login, it sends fixed literals. It
     * runs no status checks, prints dot-matrix receipts and terminates the MUX at the end.
     */
    private void inquiryAndPay() throws FileNotFoundException, IOException, ISOException, NoSuchAlgorithmException, BadLocationException, InterruptedException {

        File file = param.setFile("datakolektive.txt");
        String[] hasil = param.fileRead(file);
        for (String baris : hasil) {
            System.out.println(baris);
        }
        // Host and port for this method's own channel, separate from the one KonekPort opens.
        String hostname = "203.0.113.10";
        int portNumber = 60100;

        ISOPackager packager = new Packagercek();
        CustomChannel channel = new CustomChannel(hostname, portNumber, packager);
        ISOMUX isoMux = new ISOMUX(channel);
        // ISOMUX runs on its own thread and matches replies to queued ISORequests. terminate at
        // the end stops it.
        new Thread(isoMux).start();

        ISOMsg networkReq = new ISOMsg();

        int m = 0;
        for (int i = 0; i < hasil.length; i++) {
            // Each ID schedules a fresh countdown from 60 on jLabelKonter, updated once a second.
            timer = new java.util.Timer();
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
            
            // Fields 41, 45, 46, 61 and 63 use fixed literals here, and field 45 is sent without
            // StringXORer encoding.
            String isi41 = "0001001";
            networkReq.set(41, isi41);
            
            String isi45 = "1001:DEVICE_ID:ACTIVATION_CODE";
            
            networkReq.set(45, isi45);
            String isi46 = "310:20000000:1001:tester:DEVICE_ID";
            networkReq.set(46, isi46);
            networkReq.set(4, "000000000000");
                        
            networkReq.set(49, "360");
            
            String isi57 = "user_id&password&    POSTPAID   ";
            networkReq.set(57, isi57);
            String isi58 = "isi58a:isi58b:isi58c";
            networkReq.set(58, isi58);
            networkReq.set(61, "Tester/192.168.3.94");
            
            // BuatOngguh gets the fixed field 46 together with this row's stand number.
            InputStream onguh1 = BuatOngguh.OngguhInputStream(
                   buatstand, isi46
            );
            
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = onguh1.read(buffer)) != -1) {
                result.write(buffer, 0, length);
            }
            String onguh = result.toString("UTF-8");
            
            networkReq.set(62, onguh);
            networkReq.set(63, "120000");

            String isi48 = (hasil[i] + "000000000000").substring(0, 12);
            String isi47 = isi48 + "-PLN POSTPAID-PLN POSTPAID-120000-kota-kdacc-jmltrx";
            
            networkReq.set(47, isi47);
            networkReq.set(48, isi48);

            // getConnect is called only when the MUX reports no connection.
            if (!isoMux.isConnected()) {
                isoMux.getConnect();
            }
            // The request is queued on the MUX and its reply awaited for up to 45 seconds. The
            // payment below waits up to 40.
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
                    String str48 = reply.getString(48);
                    String[] potong48 = str48.split("(?<=[|])");
                    for (int l = 0; l < potong48.length; l++) {
                        System.out.println(potong48[l]);
                    }
                    potong48[0].replace("|", "");
                    potong48[1].replace("|", "");
                    String jmlbln = potong48[2].replace("|", "");
                    periode = potong48[3].replace("|", "");
                    potong48[4].replace("|", "");
                    potong48[5].replace("|", "");
                    String tottag = potong48[6];

                    String jumlahbulanbayar1 = jmlbln.substring(0, 2);
                    long jumlahbulanbayar_a = Long.parseLong(jumlahbulanbayar1);
                    // The capped count goes into the static field here, unlike Pay's local copy,
                    // and feeds field 47 below.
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
                    isi47a = isi48 + "-PLN POSTPAID-PLN POSTPAID-120000-kota-kdacc-" + jumlahbulanbayar;
                    reqpay.set(47, isi47a);
                    System.out.println("Reqpay [" + new String(reqpay.pack()) + "]");
                    logISOMsg(reqpay);
                    ISORequest req1 = new ISORequest(reqpay);
                    System.out.print("kirim paymen.....\n ");
                    isoMux.queue(req1);
                    // respay is replaced by this reply, so cetakStrukDotMatrik prints from it.
                    respay = req1.getResponse(40000);
                    System.out.println("Respay [" + new String(respay.pack()) + "]");
                    logISOMsg(respay);
                    String str39rp = respay.getString(39);
                    // Unlike Pay, 68 here only shows a dialog, and 00 always prints through
                    // cetakStrukDotMatrik whatever the printer setting. Unlisted codes show the
                    // code together with field 58.
                    switch (str39rp) {
                        case "02":
                            JOptionPane.showMessageDialog(null, "Koneksi Putus");
                            break;
                        case "10":
                            JOptionPane.showMessageDialog(null, "Saldo tidak cukup");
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
     * Builds a receipt from respay field 48, shows it in an FmCetakResiPlnPostpaid window and
     * writes a copy to rkoltiv plus a timestamp. The field is split after each '|'. Positions 0 to
     * 10 are Outstanding, Bill_status, ID, name, Segmen_pelanggan, daya, Tlp_upj, total admin,
     * total, Swref and info. From position 11 each bill takes six positions: period, start meter,
     * end meter, bill, admin, and bill with admin.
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
        
        // Fields 4 and 28 must be numeric strings; otherwise Long.parseLong throws
        // NumberFormatException before any output.
        long trx_stanrp = Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));

        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int x = 0; x < potong48pay.length - 6; x++) {
            System.out.println(potong48pay[x]);
        }
        String Outstanding = potong48pay[0].replace("|", "");
        int intOutstanding = Integer.parseInt(Outstanding);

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

        // Info must split on '~' into at least three parts; fewer parts throw
        // ArrayIndexOutOfBoundsException.
        String[] potongInfo = info.split("~");
        for (int x = 0; x < potongInfo.length; x++) {
            System.out.println(potongInfo[x]);
        }
        String info1 = potongInfo[0].replace("~", "");
        String info2 = potongInfo[1].replace("~", "");
        String info3 = potongInfo[2];

        // With Bill_status 2, the loop reads positions 11 to 16 and then 17 to 22. It appends each
        // value with a separator to nblth, nstandawal and the other lists and adds bill with admin
        // into intnrptag_admin. Too few positions for the count throw
        // ArrayIndexOutOfBoundsException.
        int jmlbilbayar = Integer.parseInt(Bill_status);

        // each bill period occupies six consecutive fields starting at index 11
        for (int x = 0; x < jmlbilbayar; x++) {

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

            startRepeat = startRepeat6 + 1;

        }

        String[] stanpertama = nstandawal.split(";");
        for (int x = 0; x < stanpertama.length; x++) {
            System.out.println(stanpertama[x]);
        }
        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");
        for (int x = 0; x < stanakir.length; x++) {
            System.out.println(stanakir[x]);
        }

        // The last end meter is element jmlbilbayar−1 of the split list. For two bills, "100;120;"
        // splits to 100 and 120 and gives 120. A count of 0 makes d equal −1 and throws.
        int d = jmlbilbayar - 1;
        standakhirbanget = stanakir[d].replace(";", ".");

        // Months still owed are Outstanding minus the bills in this payment, for example 5 − 2 =
        // 3.
        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        String space15 = "               ";
        String space80 = "                                                                                ";
        
        // Amounts are right-aligned with one idiom: (space15 + s).substring(len, len+15) keeps the
        // last 15 characters. "150.000" gets 8 leading spaces, and a string longer than 15
        // characters loses its leading characters.
        String DTampilanpraPlnpostpaid = "Nama Agen : " + MenuUtama.namaagen + "\n"
        + "No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n"
        + "\n"
        + "                 STRUK PEMBAYARAN TAGIHAN LISTRIK" + "\n"
        + "\n"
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
        + "                             TERIMA KASIH " + "\n"
        + "\n"
        + "No.Trx : " + str46rp.substring(0, 7) + "     "
        + "Tanggal: " + tglnow.format(waktuSekarang) + "\n"
        ;
        String isObs = String.valueOf (a);
        
        JFrame p = new FmCetakResiPlnPostpaid(DTampilanpraPlnpostpaid);
        p.setVisible(true);

            // The file name carries a timestamp down to the second.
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
            out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin))
                    .substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan))
                    .substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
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

            File file = new File("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
    }

    /**
     * Writes a Deskjet receipt for respay into the caller's writer, which Pay owns and closes;
     * this method only flushes. Parsing follows the same field 48 layout as cetakStruk_backup, but
     * the info lines are split on newlines, and RP TAG shows the sum of the bill amounts without
     * admin. Both branches write the same receipt, except that the arrears line is added when
     * months are still owed.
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
        long intnrptag_admin = 0;
        long intnrptag = 0;
        String standakhirbanget = "";
        String info1 = null;
        String info2 = null;
        String info3 = null;

        String str4rp = respay.getString(4);
        String str46rp = respay.getString(46);

        String str48rp = respay.getString(48);
        String str57rp = respay.getString(57);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        SimpleDateFormat detiknow = new SimpleDateFormat("ddMMyyyyHHmmssa");

        long trx_stanrp = Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));
        
        // Field 46 is split after each '-', keeping the dash, and then stripped, so "A-B-C" gives
        // A, B and C. Parts 0 and 2 form CA/A:C on the No.Trx line. Fewer than three parts throw
        // ArrayIndexOutOfBoundsException.
        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");
        for (int x = 0; x < potongMessagestr46rp.length; x++) {
        }
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String nresiagnHYPOP = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");
        
        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int x = 0; x < potong48pay.length - 6; x++) {
            System.out.println(potong48pay[x]);
        }
        String Outstanding = potong48pay[0].replace("|", "");
        int intOutstanding = Integer.parseInt(Outstanding);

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

        // The info text is split into at most three lines. A missing second or third line becomes
        // nine spaces, and &#10; left in a line is removed.
        String[] potongInfo = info.split("\n");
        //pembanding panjang potong info
        if (potongInfo.length == 3) {
            for (int x = 0; x < potongInfo.length; x++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = potongInfo[2].trim();
        } 

        if (potongInfo.length == 2) {
            for (int x = 0; x < potongInfo.length; x++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = "         ";
        }
        if (potongInfo.length == 1) {
            for (int x = 0; x < potongInfo.length; x++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = "         ";
            info3 = "         ";
        }
        int jmlbilbayar = Integer.parseInt(Bill_status);

        for (int x = 0; x < jmlbilbayar; x++) {

            String blth = potong48pay[startRepeat].replace("|", "");
            // Periods are joined with commas, including a trailing one, as in "P1,P2,". The output
            // line right-aligns this text in 25 columns and then drops its last character, which
            // is the trailing comma.
            nblth = nblth + blth + ",";

            startRepeat2 = startRepeat + 1;
            String standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";

            startRepeat3 = startRepeat2 + 1;
            String standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir = nstandakhir + standakhir + ";";

            startRepeat4 = startRepeat3 + 1;
            String rptag = potong48pay[startRepeat4].replace("|", "");
            nrptag = nrptag + rptag + ";";
            // Long.valueOf parses each bill amount, so a value with dots or spaces throws
            // NumberFormatException.
            intnrptag = intnrptag + Long.valueOf(rptag);

            startRepeat5 = startRepeat4 + 1;
            String rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";

            startRepeat6 = startRepeat5 + 1;
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            intnrptag_admin = intnrptag_admin + Long.valueOf(rptag_admin);

            startRepeat = startRepeat6 + 1;

        }

        String[] stanpertama = nstandawal.split(";");
        for (int x = 0; x < stanpertama.length; x++) {
            System.out.println(stanpertama[x]);
        }
        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");
        for (int x = 0; x < stanakir.length; x++) {
            System.out.println(stanakir[x]);
        }

        int d = jmlbilbayar - 1;
        standakhirbanget = stanakir[d].replace(";", ".");

        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        // left padding that centers the title on a 68-column line
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";

        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        // The title has 32 characters, so (68 − 32) / 2 gives 18 spaces. The statement line below
        // has 59 characters and gets 4, and TERIMA KASIH gets 28.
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

        //param Tag Thank you
        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);
       
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space25 = "                         ";
        String space35 = "                                   ";
        
        // ID and name are padded or cut to 35 characters, so the BL/TH and STAND METER labels
        // start in the same column on both lines.
        String idpelnya = (idpel + space35).substring(0, 35);
        String namanya = (nama + space35).substring(0, 35);
        String nblthnya = (space25 + nblth).substring(nblth.length(), 25 + nblth.length());
        String hasilstand = stanawal.trim() + "-" + standakhirbanget.trim();
        // The meter range, such as 100-140, is right-aligned in 25 columns with the same idiom as
        // the amounts.
        String hasilstandnya = (space25 + hasilstand).substring(hasilstand.length(), 25 + hasilstand.length());
        
        //param wording sisa tunggakan
        String wordingsisatgkan = "     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n";
        centertext tengah = new centertext();
        
        // The arrears line is written only when months remain; with 0 or fewer the receipt goes
        // straight to the closing lines.
        if (sisatunggakaninteger > 0) {
                outdeskjet.write("Nama Agen : " + MenuUtama.namaagen + " \n");
                outdeskjet.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
                outdeskjet.write("\n");
                outdeskjet.write("" + hasilbelahstringjudul + judul + "\n");
                outdeskjet.write("\n");
                outdeskjet.write("IDPEL              : " + idpelnya + "BL/TH          : " + nblthnya.substring(0, nblthnya.length() - 1) + "\n");
                outdeskjet.write("NAMA               : " + namanya + "STAND METER    : " + hasilstandnya + "\n");
                outdeskjet.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n");
                outdeskjet.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
                outdeskjet.write("NO REF             : " + Swref + "\n");
                outdeskjet.write("\n");
                outdeskjet.write("" + hasilbelahstringket1 + ket1 + "\n");
                outdeskjet.write("\n");
                outdeskjet.write("ADMIN BANK         : Rp. " + (space15 + CustomFormat(totadmin))
                        .substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
                outdeskjet.write("\n");
                outdeskjet.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan))
                        .substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
                outdeskjet.write("\n");
                outdeskjet.write("\n");
                outdeskjet.write(""+wordingsisatgkan);
                outdeskjet.write("\n");
                outdeskjet.write(tengah.centertxt(tagthank) + "\n");
                outdeskjet.write(tengah.centertxt(info1) + "\n");
                outdeskjet.write(tengah.centertxt(info2) + "\n");
                outdeskjet.write(tengah.centertxt(info3) + "\n");
                outdeskjet.write("\n");
                outdeskjet.write("No.Trx : CA/" + nostruk + ":" + koagn + "\n");
                outdeskjet.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
                outdeskjet.write("\n");
                outdeskjet.write("- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - " + "\n");
                outdeskjet.write("\n");

                // Flushed, not closed, because the same writer receives every receipt of the
                // batch.
                outdeskjet.flush();
            } else {
                outdeskjet.write("Nama Agen : " + MenuUtama.namaagen + " \n");
                outdeskjet.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
                outdeskjet.write("\n");
                outdeskjet.write("" + hasilbelahstringjudul + judul + "\n");
                outdeskjet.write("\n");
                outdeskjet.write("IDPEL              : " + idpelnya + "BL/TH          : " + nblthnya.substring(0, nblthnya.length() - 1) + "\n");
                outdeskjet.write("NAMA               : " + namanya + "STAND METER    : " + hasilstandnya + "\n");
                outdeskjet.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n");
                outdeskjet.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
                outdeskjet.write("NO REF             : " + Swref + "\n");
                outdeskjet.write("\n");
                outdeskjet.write("" + hasilbelahstringket1 + ket1 + "\n");
                outdeskjet.write("\n");
                outdeskjet.write("ADMIN BANK         : Rp. " + (space15 + CustomFormat(totadmin))
                        .substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
                outdeskjet.write("\n");
                outdeskjet.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan))
                        .substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
                outdeskjet.write("\n");
                outdeskjet.write("\n");
                outdeskjet.write(tengah.centertxt(tagthank) + "\n");
                outdeskjet.write(tengah.centertxt(info1) + "\n");
                outdeskjet.write(tengah.centertxt(info2) + "\n");
                outdeskjet.write(tengah.centertxt(info3) + "\n");
                outdeskjet.write("\n");
                outdeskjet.write("No.Trx : CA/" + nostruk + ":" + koagn + "\n");
                outdeskjet.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
                outdeskjet.write("\n");
                outdeskjet.write("- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - " + "\n");
                outdeskjet.write("\n");

                outdeskjet.flush();
            }        
    }
    
    /**
     * Writes a dot-matrix receipt for respay to its own rkoltiv file named with a timestamp, and
     * passes the file name to cetakdos.cresi right after closing it. Parsing matches cetakStruk,
     * while the layout puts one value per line and uses centertxt_dotmatrik for the info lines.
     * When months are still owed, the receipt has the arrears line and no TERIMA KASIH line;
     * otherwise it has TERIMA KASIH and no arrears line.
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
        long intnrptag_admin = 0;
        long intnrptag = 0;
        String standakhirbanget = "";
        String info1 = null;
        String info2 = null;
        String info3 = null;

        String str4rp = respay.getString(4);
        String str46rp = respay.getString(46);

        String str48rp = respay.getString(48);
        String str57rp = respay.getString(57);
        Date waktuSekarang = new Date();
        // Date without the weekday, unlike the Deskjet receipt.
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        SimpleDateFormat detiknow = new SimpleDateFormat("ddMMyyyyHHmmssa");

        long trx_stanrp = Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));

        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");
        for (int x = 0; x < potongMessagestr46rp.length; x++) {
        }
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String nresiagnHYPOP = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");

        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int x = 0; x < potong48pay.length - 6; x++) {
            System.out.println(potong48pay[x]);
        }

        String Outstanding = potong48pay[0].replace("|", "");
        int intOutstanding = Integer.parseInt(Outstanding);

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
        String[] potongInfo = info.split("\n");
        //pembanding panjang potong info
        if (potongInfo.length == 3) {
            for (int x = 0; x < potongInfo.length; x++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = potongInfo[2].trim();
        }

        if (potongInfo.length == 2) {
            for (int x = 0; x < potongInfo.length; x++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = "         ";
        }
        if (potongInfo.length == 1) {
            for (int x = 0; x < potongInfo.length; x++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = "         ";
            info3 = "         ";
        }
        int jmlbilbayar = Integer.parseInt(Bill_status);

        for (int x = 0; x < jmlbilbayar; x++) {

            String blth = potong48pay[startRepeat].replace("|", "");
            nblth = nblth + blth + ",";

            startRepeat2 = startRepeat + 1;
            String standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";

            startRepeat3 = startRepeat2 + 1;
            String standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir = nstandakhir + standakhir + ";";

            startRepeat4 = startRepeat3 + 1;
            String rptag = potong48pay[startRepeat4].replace("|", "");
            nrptag = nrptag + rptag + ";";
            intnrptag = intnrptag + Long.valueOf(rptag);

            startRepeat5 = startRepeat4 + 1;
            String rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";

            startRepeat6 = startRepeat5 + 1;
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            intnrptag_admin = intnrptag_admin + Long.valueOf(rptag_admin);

            startRepeat = startRepeat6 + 1;

        }

        String[] stanpertama = nstandawal.split(";");
        for (int x = 0; x < stanpertama.length; x++) {
            System.out.println(stanpertama[x]);
        }
        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");
        for (int x = 0; x < stanakir.length; x++) {
            System.out.println(stanakir[x]);
        }

        int d = jmlbilbayar - 1;
        standakhirbanget = stanakir[d].replace(";", ".");

        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        String isObs = String.valueOf(a);
        
        // left padding that centers the title on a 68-column line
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

        //param Tag Thank you
        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        centertext tengah = new centertext();
        
        if (sisatunggakaninteger > 0) {
            // The file is fully written and closed before cetakdos.cresi receives its name.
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
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin))
                    .substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan))
                    .substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
            out.write("\n");
            out.write("\n");
            out.write(""+tengah.centertxt_dotmatrik(info1) + "\n");
            out.write(""+tengah.centertxt_dotmatrik(info2) + "\n");
            out.write(""+tengah.centertxt_dotmatrik(info3) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : CA/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

            // Twelve blank lines close this receipt; the other branch writes fourteen.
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

            File file = new File("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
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
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin))
                    .substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan))
                    .substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("" + tengah.centertxt_dotmatrik(tagthank) + "\n");
            out.write("" + tengah.centertxt_dotmatrik(info1) + "\n");
            out.write("" + tengah.centertxt_dotmatrik(info2) + "\n");
            out.write("" + tengah.centertxt_dotmatrik(info3) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : CA/" + nostruk + ":" + koagn + "\n");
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

            File file = new File("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
            cetakdos.cresi("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
        }
    }
    
    /**
     * First status step for a payment that got 68 or no reply. It copies the payment request and
     * sets MTI 0400, code 170000 and a fresh field 12. It sends the request on a new channel
     * placed in soket, with a 60-second timeout. A reply of 68 with field 63 equal to 120003
     * passes the original payment copy to CekRepaymenplnpostpaiddua, and any other reply becomes
     * respay. No reply, or a reply missing a field this step reads, ends in the catch block and
     * leaves respay unchanged.
     */
    private void CekRepaymenplnpostpaidsatu(ISOMsg paying) throws ParseException, ISOException, IOException, NoSuchAlgorithmException, JSONException, InterruptedException {
        
        ISOMsg networkReq = (ISOMsg) paying.clone();
        networkReq = (ISOMsg) paying.clone();
        networkReq.setMTI("0400");        
        networkReq.set(3, "170000");
        
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        
        // With 48 = X and 59 = Y in the payment, this request carries 48 = Y and 59 = X.
        String bit48asli = networkReq.getString(48);
        String bit59nya = networkReq.getString(59);        
        
        // swap fields 48 and 59 for the repeat request
        networkReq.set(48, bit59nya);
        networkReq.set(59, bit48asli);
               
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }
        soket.setTimeout(60000);
        soket.send(networkReq);
        try {
            reply_cekstatus = soket.receive();
            String str39rp = reply_cekstatus.getString(39);
            String str63rpnya = reply_cekstatus.getString(63);
            if (str39rp.equals("68") && str63rpnya.equals("120003")) {
                ISOMsg pay = (ISOMsg) networkReq.clone();
                CekRepaymenplnpostpaiddua(paying);

            } else {
                respay = reply_cekstatus;
            }
        } catch (Throwable t) {
            reply_cekstatus = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) - reply_cekstatus ");
        }
        // The disconnect runs after any nested step, so it acts on the channel that step left in
        // soket.
        soket.disconnect();
    }
    
    /**
     * Second status step: MTI 0401 with the same swap of fields 48 and 59, built again from the
     * original payment copy rather than from step one's request. Any 68 reply, whatever field 63
     * holds, moves on to CekRepaymenplnpostpaid3. Any other reply becomes respay, and a missing or
     * unreadable reply shows a message.
     */
    private void CekRepaymenplnpostpaiddua(ISOMsg paying) throws ParseException, ISOException, IOException, NoSuchAlgorithmException, JSONException, InterruptedException {
        ISOMsg networkReq = (ISOMsg) paying.clone();
        networkReq.setMTI("0401");
        networkReq.set(3, "170000");
        
        String bit48asli = networkReq.getString(48);
        String bit59nya = networkReq.getString(59);
        
        networkReq.set(48, bit59nya);
        networkReq.set(59, bit48asli);
        
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }
        soket.setTimeout(60000);
        soket.send(networkReq);
        try {
            reply_cekstatus2 = soket.receive();
            String str39rp = reply_cekstatus2.getString(39);
            String str63rpnya = reply_cekstatus2.getString(63);
            if (str39rp.equals("68")) {
                ISOMsg pay = (ISOMsg) networkReq.clone();
                CekRepaymenplnpostpaid3(paying);
            } else {
                respay = reply_cekstatus2;
            }
        } catch (Throwable t) {
            reply_cekstatus2 = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) - Cekstatusplnpostpaid2 ");
        }
        soket.disconnect();
    }
    
    /**
     * Third step: MTI 0401 again, but field 48 takes field 59's value and field 59 is removed
     * instead of swapped. A 68 reply leads to the advice request, and any other reply becomes
     * respay.
     */
    private void CekRepaymenplnpostpaid3(ISOMsg paying) throws ParseException, ISOException, IOException, NoSuchAlgorithmException, JSONException, InterruptedException {
        ISOMsg networkReq = (ISOMsg) paying.clone();
        
        networkReq.setMTI("0401");
        networkReq.set(3, "170000");
        
        String bit59nya = networkReq.getString(59);
        
        networkReq.set(48, bit59nya);
        networkReq.unset(59);
        
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }
        soket.setTimeout(60000);
        soket.send(networkReq);
        try {
            reply_cekstatus3 = soket.receive();
            String str39rp = reply_cekstatus3.getString(39);
            String str63rpnya = reply_cekstatus3.getString(63);
            if (str39rp.equals("68")) {
                ISOMsg pay = (ISOMsg) networkReq.clone();
                CekstatusplnpostpaidAuto(paying);
            } else {
                respay = reply_cekstatus3;
            }
        } catch (Throwable t) {
            reply_cekstatus3 = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) - Cekstatusplnpostpaid3 ");
        }
        soket.disconnect();
    }

    /**
     * Last step of the chain, and also the direct response to code 50: MTI 0222 with field 48
     * taken from field 59 and field 59 removed. Any reply that arrives is stored in respay,
     * whatever its code. No reply shows a message and leaves respay as it was.
     */
    private void CekstatusplnpostpaidAuto(ISOMsg paying) throws ParseException, ISOException, IOException, NoSuchAlgorithmException, JSONException, InterruptedException {
       
        ISOMsg networkReq = (ISOMsg) paying.clone();
        networkReq.setMTI("0222");
        networkReq.set(3, "170000");
     
        String bit59nya = networkReq.getString(59);
        networkReq.set(48, bit59nya);
        networkReq.unset(59);
        
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }
        soket.setTimeout(60000);
        soket.send(networkReq);
       
            try {
                reply_cekstatusmanual = soket.receive();                
                respay = reply_cekstatusmanual;               
            } catch (Throwable t) {
                reply_cekstatusmanual = null;
                JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) - CekstatusplnpostpaidManual ");
            }
            soket.disconnect();
    }
    
     /**
      * Prints one dot-matrix receipt per bill in respay instead of one per payment. Each sheet
      * shows a single period, its meter readings and its bill, an equal share of the total admin,
      * and that bill's amount with admin as the total. Each sheet goes to its own file, named with
      * the period and the timestamp, and is sent to cetakdos.cresi.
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
        
        Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));

        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");
        for (int x = 0; x < potongMessagestr46rp.length; x++) {
        }
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String sisaDesTrx = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");

        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int x = 0; x < potong48pay.length - 6; x++) {
        }

        String Outstanding = potong48pay[0].replace("|", "");
        int intOutstanding = Integer.parseInt(Outstanding);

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

        // Info needs at least three '~'-separated parts here.
        String[] potongInfo = info.split("~");
        for (int x = 0; x < potongInfo.length; x++) {
        }
        String info1 = potongInfo[0].replace("~", "");
        String info2 = potongInfo[1].replace("~", "");
        String info3 = potongInfo[2];

        int jmlbilbayar = Integer.parseInt(Bill_status);
        // Admin is split evenly with integer division, so 5001 over 2 bills gives 2500 per sheet.
        // A bill count of 0 throws ArithmeticException.
        int biayaadmin = Integer.parseInt(totadmin) / jmlbilbayar;

// left padding that centers the title on a 68-column line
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

        //param Tag Thank you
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

        // one receipt file per bill period
        for (int x = 0; x < jmlbilbayar; x++) {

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
            // The sheet's total is this period's bill-with-admin value, not the total of the whole
            // payment.
            int TtlBayar_plusAdmin = (Integer.parseInt(rptag_admin));
            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);

            startRepeat = startRepeat6 + 1;

            int d = jmlbilbayar - 1;

            // Remaining months are the same on every sheet: Outstanding minus the number of bills.
            int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
            String sisatunggakan = String.valueOf(sisatunggakaninteger);
            
            String isObs = String.valueOf(a);
            // The period in the file name keeps the sheets of one payment apart, because they
            // share the timestamp.
            BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + blth + "" + detiknow.format(waktuSekarang) + ".txt"));
            String space15 = "               ";
            String space80 = "                                                                                ";
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write("\n");
            out.write(""+hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            out.write("BL/TH              : " + blth + "\n");
            out.write("STAND METER        : " + standawal.trim() + "-" + standakhir.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(rptag))
                    .substring(CustomFormat(rptag).length(), 15 + CustomFormat(rptag).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(String.valueOf(biayaadmin)))
                    .substring(CustomFormat(String.valueOf(biayaadmin)).length(), 15 + CustomFormat(String.valueOf(biayaadmin)).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(String.valueOf(TtlBayar_plusAdmin)))
                    .substring(CustomFormat(String.valueOf(TtlBayar_plusAdmin)).length(), 15 + CustomFormat(String.valueOf(TtlBayar_plusAdmin)).length()) + "\n");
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
            out.write("No.Trx : CA/" + nostruk + ":" + koagn + "\n");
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

            File file = new File("rkoltiv" + blth + "" + detiknow.format(waktuSekarang) + ".txt");
            cetakdos.cresi("rkoltiv" + blth + "" + detiknow.format(waktuSekarang) + ".txt");
        }
    }
    
    /**
     * Prints the MTI and every present field from 1 up to the highest set field as strings. A
     * failure reading the MTI prints its stack trace, and the closing rule line still appears.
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
     * Rows are removed from the last index down, so the indexes still to be removed stay valid:
     * with 3 rows it removes 2, then 1, then 0.
     */
    public void cleanTable() {
         int baris = tabelRinciantrxkol.getRowCount();
        for (int a = baris - 1; a >= 0; a--) {            
            tabelRinciantrxkol.removeRow(a);
            System.out.print(a);
        }
    }
    
    /**
     * Builds an empty ten-column model with the same headers as menu and places a new ModifyTable
     * in scrollPane, setting only widths. tabelrinciantrxKolbaru is the variant that inquiry uses;
     * it fills the model from rtrx and places the table in jScrollPane2.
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
        jTableRespon.setAutoResizeMode(jTableRespon.AUTO_RESIZE_OFF);        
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
     * DefaultTableModel copies rtrx into its own row vectors, so later changes must go to
     * tabelRinciantrxkol to appear on screen, and Pay writes both. Each call puts a new
     * ModifyTable in place of the previous table in jScrollPane2.
     */
    public void tabelrinciantrxKolbaru() {     
        tabelRinciantrxkol = new DefaultTableModel(rtrx,menu);
        jTableRespon = new ModifyTable();
        jTableRespon.setModel(tabelRinciantrxkol);
        jTableRespon.setAutoResizeMode(jTableRespon.AUTO_RESIZE_OFF);
        jTableRespon.setFont( new Font("SansSerif", 0, 14));
        jTableRespon.getTableHeader().setFont(new Font("SansSerif", 0, 12));
        jTableRespon.setRowHeight(20);
        
        jTableRespon.getColumnModel().getColumn(0).setPreferredWidth(40);
        jTableRespon.getColumnModel().getColumn(1).setPreferredWidth(110);
        jTableRespon.getColumnModel().getColumn(2).setPreferredWidth(150);
        jTableRespon.getColumnModel().getColumn(3).setPreferredWidth(90);
        // The month count is centered, and the three amount columns are right-aligned.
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
     * Runs inquiry off the event thread. doInBackground reads the ID file again from f and passes
     * a new ISOMUX on a fresh channel. done logs any exception thrown by inquiry, which get
     * rethrows wrapped in ExecutionException, and stops both progress bars from spinning.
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
                Logger.getLogger(KolektiveMpayPlnPost_bysocket_iconamc.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(KolektiveMpayPlnPost_bysocket_iconamc.class.getName()).log(Level.SEVERE, null, ex);
            }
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
     * Runs Pay off the event thread. done logs an exception from Pay through get and stops
     * progressBar, which bbayarActionPerformed set spinning.
     */
    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {
        @Override
        protected void done() {
            try {
                if (get() != null) {
                    System.out.print("done get() ok coyyyy.....\n ");
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(KolektiveMpayPlnPost_bysocket_iconamc.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(KolektiveMpayPlnPost_bysocket_iconamc.class.getName()).log(Level.SEVERE, null, ex);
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
     * Writes the table as tab-separated text: a header row of column names, then one line per row,
     * with a tab after every cell including the last. The chosen name gets .xls appended, so
     * picking data.xls writes data.xls.xls.
     */
    private void exportToExcel(JTable table, File file) {
        JFileChooser chooser = new JFileChooser();
        chooser.setCurrentDirectory(new java.io.File("[B]export_output/excel[/B]"));
        int retrival = chooser.showSaveDialog(null);
        if (retrival == JFileChooser.APPROVE_OPTION) {
            try {
                TableModel tableModel = table.getModel();
                FileWriter fOut = new FileWriter(new File(chooser.getSelectedFile()+".xls"));
                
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
     * Same output as exportToExcel, but null cells are written empty, and each header and cell is
     * also printed to the console.
     */
    private void exportToExcelke2(JTable table, File file) {
        JFileChooser chooser = new JFileChooser();
        chooser.setCurrentDirectory(new java.io.File("[B]export_output/excel[/B]"));
        int retrival = chooser.showSaveDialog(null);
        if (retrival == JFileChooser.APPROVE_OPTION) {
            try {
                TableModel tableModel = table.getModel();
                FileWriter fOut = new FileWriter(new File(chooser.getSelectedFile()+".xls"));
                
                for(int i = 0; i < tableModel.getColumnCount(); i++) {
                    fOut.write(tableModel.getColumnName(i)+ "\t");         
                    System.out.println(tableModel.getColumnName(i));
                }
                
                fOut.write("\n");
                for (int i = 0; i < tableModel.getRowCount(); i++) {
                    for (int j = 0; j < tableModel.getColumnCount(); j++) {
                        // rows of failed inquiries have empty cells
                        Object value = tableModel.getValueAt(i, j);
                        String cell = value == null ? "" : value.toString();
                        fOut.write(cell + "\t");
                        System.out.println(cell);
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
     * Same tab-separated output, with .txt appended to the chosen name.
     */
    private void exportToTxT(JTable table, File file) {
        JFileChooser chooser = new JFileChooser();
        chooser.setCurrentDirectory(new java.io.File("[B]export_output/excel[/B]"));
        int retrival = chooser.showSaveDialog(null);
        if (retrival == JFileChooser.APPROVE_OPTION) {
            try {
                TableModel tableModel = table.getModel();
                FileWriter fOut = new FileWriter(new File(chooser.getSelectedFile()+".txt"));
                for(int i = 0; i < tableModel.getColumnCount(); i++) {
                    fOut.write(tableModel.getColumnName(i)+ "\t");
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
     * Countdown for inquiryAndPay: the ticks show 60, 59 and so on down to 1, then 0 on every
     * later tick until the timer stops.
     */
    class tampilkanWaktuMundur extends java.util.TimerTask {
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
     * Counter for Pay: the first tick shows 1 and each later tick one more, so the label shows
     * elapsed seconds.
     */
    class tampilkanWaktuMaju extends java.util.TimerTask {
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
      * Counts ticked rows and sums their column 7 totals after removing dots, walking rows up to
      * hasil.length. The labels change only when a row is ticked, so unticking every row leaves
      * the previous count and total on screen. Ticked totals 150000 and 0 show 2 and 150.000.
      * Failed inquiry rows carry 0 and are ticked by default, so they raise the count but not the
      * sum.
      */
     public void actionPerformed(java.awt.event.MouseEvent e) {
        int l = 0;

        jmltag_cekpluspilih = 0;
        if (hasil == null || jTableRespon == null) {
            return;
        }
        for (int i = 0; i < hasil.length; i++) {
            String jmlrptag = jTableRespon.getValueAt(i, 7).toString();
            Object cekygmaudicetak = jTableRespon.getValueAt(i, 8);
            System.out.println(jmlrptag.toString());
            if (cekygmaudicetak.equals(true)) {
                l++;
                // Integer.parseInt limits one row to 2,147,483,647, while the sum is a long.
                long totaltagcek = Integer.parseInt(jmlrptag.replace(".", ""));
                jmltag_cekpluspilih = jmltag_cekpluspilih + totaltagcek;
                jLabeljml.setText(String.valueOf(l));
                jLabeltotal.setText(CustomFormat(String.valueOf(jmltag_cekpluspilih)));
            }
        }
    }
     
     /**
      * Creates a listener that adds 2 to Progress per event and stops timerpro at 100 percent, so
      * 50 events from 0 complete the bar. It then disposes this frame.
      */
     private void act() {
         action = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Progress.setValue(Progress.getValue() + 2);
                Progress.setStringPainted(true);
                if (Progress.getPercentComplete() == 1){
                    timerpro.stop();
                }
            }
        };
         dispose();
     }

    /**
     * Progress is the top bar, which inquiry advances row by row. progressBar in the side column
     * only spins during payment.
     */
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
}
