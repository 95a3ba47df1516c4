/*
 * Runs a batch of bill inquiries and then payments for a list of IDPEL values read from a file,
 * sending ISO 8583 messages through jPOS ISOMUX channels and showing the results in a Swing table.
 * Choosing a region fetches the product list as JSON over HTTP. Cek Tagihan starts WorkerLoopInq,
 * whose inquiry pass fills rtrx, writes the kolpdam.txt report and rebuilds the table on the event
 * thread. Bayar starts WorkerLoop, whose Pay pass queries each unticked row again, pays it and
 * prints receipts from the shared respay reply. The steps hand data on through fields such as f,
 * panjangFile, ju, namapdam and the table model, so a payment needs a finished inquiry first.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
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
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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
 * All batch state sits in fields of this window. jumlahbulanbayar, isi47a, hasiloutput, namapdam,
 * Data_BK, json and jObj1 are static, so two open windows share these values and overwrite each
 * other's.
 */
public class KolektiveARAPDAM_old12des2019 extends javax.swing.JFrame {

    /**
     * Screen size is read once at construction; the constructor uses it to center the packed
     * window.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Bill count of the latest inquiry or payment reply. Pay writes it into field 47 of the
     * payment request, so it must be set from that same reply just before the payment step.
     */
    private static long jumlahbulanbayar = 0;
    /**
     * Field 47 text of the last payment request. It ends in the bill count, where the inquiry's
     * field 47 ends in the literal jmltrx.
     */
    private static String isi47a;
    private javax.swing.JScrollPane scrollPane;
    private ModifyTable jTableRespon;
    /**
     * Column headers for the table rebuilt after inquiry. Their order must match the ten cells of
     * each rtrx row: for example, index 7 holds the formatted total and index 8 the Boolean flag
     * read as the CETAK tick.
     */
    private String menu[] = {"No", "IDPEL", "NAMA", "JML BULAN", "PERIODE", "RP TAG", "ADMIN", "Total Tagihan", "CETAK", "RESPON STATUS"};
    /**
     * One ten-cell row per line of the ID file. inquiry fills it and tabelrinciantrxKolbaru copies
     * it into a new table model. Pay allocates a fresh array, so after a payment run this array no
     * longer mirrors what the table shows.
     */
    Object rtrx[][] = null;
    /**
     * Model currently behind jTableRespon. Pay reads row i of the table and writes the payment
     * result into row i, column 9, of this model, so rows must keep their inquiry order between
     * the two passes.
     */
    private DefaultTableModel tabelRinciantrxkol;
    public TableCellRenderer kanan = new RenderingKanan();
    public TableCellRenderer kiri = new RenderingKiri();
    public TableCellRenderer tengah = new RenderingTengah();
    javax.swing.Timer timerpro;
    /**
     * Sum of the Total Tagihan values of every successful inquiry row, shown in jLabeltotal and in
     * the report footer. It only ever grows, since nothing in this class sets it back to zero.
     */
    private int jmltag_cekplus;
    /**
     * Sum recomputed from the unticked rows on each Hitung click; it is set back to zero at the
     * start of every recount.
     */
    private int jmltag_cekpluspilih;
    /**
     * Status text for the row being queried. The response-code switch in inquiry chooses it, and
     * it is then copied into column 9.
     */
    private String RCSTATUS;
    private String idpel;
    private String tottag;
    /**
     * Status text chosen from the payment response code; only the success case writes it into the
     * table.
     */
    private String RCSTATUSpayment;
    private Timer timer;
    /**
     * Reply to the most recent payment request. Pay assigns it right before calling cetakStruk or
     * cetakStrukDotMatrik, which read fields 4, 28, 46 and 48 from it, so those methods depend on
     * that order.
     */
    private ISOMsg respay;
    private ISOMsg resinq;
    private String periode;
    /**
     * Period list of the current row, built as month-year chunks joined by " ;" and stored in
     * column 4.
     */
    private String nperiode;
    private JCheckBox cekbox;
    /**
     * Current payment worker, kept so that a later Bayar click can cancel a run still in progress.
     */
    private WorkerLoop workerLoop;
    /**
     * Current inquiry worker. A new one is created for each Cek Tagihan click because a
     * SwingWorker runs only once; Keluar drops this reference.
     */
    private WorkerLoopInq WorkerLoopInq = null;
    /**
     * ID lines passed to the last inquiry. Its length bounds the Hitung recount, which reads that
     * many rows of jTableRespon.
     */
    String hasil[];

    /**
     * One chooser is shared, so each open dialog starts in the directory of the previous
     * selection.
     */
    private JFileChooser chooser = new JFileChooser();
    /**
     * ID file chosen in the open dialog. WorkerLoopInq reads it again when the inquiry starts, so
     * edits made to the file after loading are picked up.
     */
    private File f;
    ActionListener action;
    private int time = 0;
    /**
     * Static scratch value that InputThBln overwrites on each call before returning it.
     */
    private static String hasiloutput;
    /**
     * Amount from field 4 of the payment reply, printed as the total on the receipt text.
     */
    private long totalbyr;
    /**
     * Meter readings of the last bill record, as first-last with leading zeros dropped. The value
     * is kept between calls, so a reply whose bill count is outside 1 to 4 leaves the previous
     * value in place.
     */
    private String Standmeter;
    /**
     * Usage figure read from the same last bill record as Standmeter.
     */
    private String pemakaian;
    /**
     * Keys of the product-list JSON: sukses flags success, and the other keys are read from each
     * element of Data_BK.
     */
    private static final String TAG_SUKSES = "sukses";
    public static final String TAG_Kdmitra = "kdmitra";
    public static final String TAG_Nama = "nama";
    public static final String TAG_Kdgateway = "kdgateway";
    public static final String TAG_biayaadmin = "biayaadmin";
    /**
     * Static JSON state: json holds the last raw response body and Data_BK its product array.
     * jCombowilayahActionPerformed reads Data_BK right after the fetch.
     */
    static JSONObject jObj1 = null;
    static String json = "";
    public static JSONArray Data_BK = null;
    /**
     * Admin fee of a product. The list loop overwrites it for every element, so it ends up holding
     * the fee of the last product in the list, not of the selected one.
     */
    private String adminpdam;
    /**
     * Product name taken from the selected combo item during inquiry and reused by Pay and the
     * receipts. It is static, so it holds whatever the latest inquiry in any instance set.
     */
    public static String namapdam;
    /**
     * Replaced by the key from the Login settings at the start of every list fetch, so the initial
     * value is never sent.
     */
    private String XAPIKEY = "123456";
    /**
     * Key after StringXORer encoding, sent as the x-api-key header.
     */
    private String XAPIKEYMODIF = "";
    /**
     * First six characters of the selected product item. Both inquiry and Pay send it as field 63
     * and embed it in field 47.
     */
    private String ju;
    /**
     * Row count of the current batch. inquiry sets it from the ID array, and Pay reuses it as its
     * loop bound; Keluar sets it to -1, which ends either loop at its next row check.
     */
    int panjangFile = 0;

    /**
     * Fetches the product list of the selected region over HTTP and stores its array in Data_BK.
     * The request carries region, agent code, user and device id in one |-separated query value,
     * plus an encoded key header. The body is read whole and parsed as JSON, and Data_BK is
     * replaced only when sukses is 1. IOException and JSONException go to the caller, which logs
     * them.
     */
    private void bacalistpdamperprovbaru() throws IOException, JSONException {
        XAPIKEY = Login.bacasetsapikey;
        StringXORer xtr2 = new StringXORer();
        // The encoding key is the first twelve characters of Login.pasword. A shorter password
        // makes substring throw StringIndexOutOfBoundsException before any request is sent.
        XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));
        String lwilayah = (String) this.jCombowilayah.getSelectedItem();
        String isiXMLR = "kdwil=" + lwilayah;
        String strURL = "http://" + Login.bacasetHostreport + "/goarapospay/listpdamperwil?list=pdam|" + lwilayah + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;
        // Spaces become %20 and & becomes -, so region names joined with & fit in one query value;
        // no other characters are encoded.
        URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
        URLConnection conn = jSonString.openConnection();

        conn.setRequestProperty("x-api-key", this.XAPIKEYMODIF);
        // Read timeout is 45 seconds; a slow server ends the call with an IOException that the
        // caller logs.
        conn.setReadTimeout(45 * 1000);
        // getInputStream sends the request. An HTTP error or an unreachable host throws here,
        // before the try block, so no reader needs closing in that case.
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        try {
            StringBuilder sb = new StringBuilder();
            String inputLine = null;
            while ((inputLine = reader.readLine()) != null) {
                // Each line gets a newline back, which keeps the text intact for the JSON parser.
                sb.append(inputLine + "\n");
            }
            json = sb.toString();
            // This local jObj1 hides the static field of the same name, which this method leaves
            // unchanged.
            JSONObject jObj1 = new JSONObject(json);
            int sukses = jObj1.getInt(TAG_SUKSES);
            // Any other sukses value keeps the previous Data_BK, which is null if no earlier fetch
            // in this JVM succeeded.
            if (sukses == 1) {
                Data_BK = jObj1.getJSONArray("Data_BK");

            }
        } finally {
            // Closes the reader whether parsing succeeded or threw.
            reader.close();
        }
    }
    /**
     * Progress is the per-row inquiry bar in the upper panel. progressBar in the lower panel spins
     * while a payment worker runs, and the done method of either worker stops it.
     */
    private JProgressBar Progress;
    private JButton bbayar;
    private JButton cektagihan;
    private JButton jButtonHitungcentang;
    private JComboBox jComboproduk;
    private JComboBox jCombowilayah;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabelKonter;
    private JLabel jLabeljml;
    private JLabel jLabeltotal;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane2;
    private JLabel jTTLIDPEL;
    private JButton jambildataidpel;
    private JButton jcetak;
    private JButton jkeluar;
    private JButton jsavetoxl;
    private JProgressBar progressBar;

    /**
     * Builds the form, centers it and starts in the state before any inquiry, with Bayar disabled.
     */
    public KolektiveARAPDAM_old12des2019() {
        initComponents();
        // Centering uses the size set by pack in initComponents, so pack must come first. For
        // example, a 1366 by 768 screen and a 980 by 420 window give the position 193, 174.
        setLocation(UM.width / 2 - this.getWidth() / 2, UM.height / 2 - this.getHeight() / 2);
        new ImageIcon("../amcmypay/AMC.png");
        belumInq();
    }

    /**
     * Button state before inquiry: inquiry and ID loading are allowed and payment is blocked.
     * Export, print and exit stay enabled in all three states.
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
     * Button state once an inquiry has started: ID loading and a second inquiry are blocked, and
     * Bayar is enabled. It is applied when the worker starts, not when it ends, so Bayar can be
     * clicked while rows are still being queried.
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
     * Button state after a payment run starts: everything except export, print and exit is
     * disabled. Since belumInq runs only in the constructor, each window allows one inquiry and
     * one payment run.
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
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated layout code: it creates the controls of the two panels and wires each button
        // to its handler. Sizes and gaps only affect appearance.
        jPanel1 = new javax.swing.JPanel();
        cektagihan = new javax.swing.JButton();
        bbayar = new javax.swing.JButton();
        jsavetoxl = new javax.swing.JButton();
        jkeluar = new javax.swing.JButton();
        jambildataidpel = new javax.swing.JButton();
        jTTLIDPEL = new javax.swing.JLabel();
        Progress = new javax.swing.JProgressBar();
        jLabel3 = new javax.swing.JLabel();
        jcetak = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jCombowilayah = new javax.swing.JComboBox<>();
        jComboproduk = new javax.swing.JComboBox<>();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jButtonHitungcentang = new javax.swing.JButton();
        jLabeljml = new javax.swing.JLabel();
        jLabeltotal = new javax.swing.JLabel();
        jLabelKonter = new javax.swing.JLabel();
        progressBar = new javax.swing.JProgressBar();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 204, 255));

        cektagihan.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        cektagihan.setMnemonic('c');
        cektagihan.setText("Cek Tagihan");
        cektagihan.setToolTipText("Cek Tagihan");
        cektagihan.setOpaque(false);
        // Each button forwards its action event to the matching handler method further down.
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

        jLabel3.setText("Kasih tanda Centang untuk tidak jadi bayar");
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

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel4.setText("KODE PRODUK PDAM");

        jCombowilayah.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jCombowilayah.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ACEH", "BALI & NTB & NTT", "BENGKULU & BABEL", "DIY", "DKI & BANTEN", "JABAR", "JAMBI", "JATENG", "JATIM", "KALBAR", "KALSEL", "KALTENG", "KALTIM", "KALTIM", "KALUT", "LAMPUNG", "MALUKU & MALUT & PAPUA", "RIAU & KEPRI", "SULBAR", "SULSEL", "SULTENG & SULTRA", "SULUT & GORONTALO", "SUMBAR", "SUMSEL", "SUMUT" }));
        jCombowilayah.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jCombowilayah.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Changing the region runs the HTTP product fetch on the event thread, so the window does
        // not repaint until the request returns or reaches the 45-second read timeout.
        jCombowilayah.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCombowilayahActionPerformed(evt);
            }
        });

        jComboproduk.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jComboproduk.setToolTipText("");
        jComboproduk.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jComboproduk.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // The mouse handler of the product list does nothing; the product text is read only when
        // inquiry builds its request.
        jComboproduk.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboprodukMouseClicked(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(25, 25, 25)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 284, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(jLabel4)
                                .addGap(43, 43, 43)
                                .addComponent(jCombowilayah, javax.swing.GroupLayout.PREFERRED_SIZE, 180, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jComboproduk, javax.swing.GroupLayout.PREFERRED_SIZE, 310, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, Short.MAX_VALUE))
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
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(jkeluar, javax.swing.GroupLayout.PREFERRED_SIZE, 106, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(Progress, javax.swing.GroupLayout.PREFERRED_SIZE, 188, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addGap(208, 208, 208))))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCombowilayah, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboproduk, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jambildataidpel)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(jTTLIDPEL, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(cektagihan)
                        .addComponent(jsavetoxl)
                        .addComponent(bbayar)
                        .addComponent(jkeluar)
                        .addComponent(jcetak))
                    .addComponent(Progress, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel3)
                .addGap(8, 8, 8))
        );

        jPanel2.setBackground(new java.awt.Color(153, 204, 255));

        jScrollPane2.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N

        jButtonHitungcentang.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonHitungcentang.setMnemonic('h');
        jButtonHitungcentang.setText("Hitung Ttl Bayar");
        jButtonHitungcentang.setToolTipText("Hitung");
        jButtonHitungcentang.setOpaque(false);
        // The recount runs on mouseClicked, not on an action event. The h mnemonic and the space
        // key fire action events only, so only a real mouse click triggers it.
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
                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 793, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 14, Short.MAX_VALUE)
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
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE))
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
                        .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 960, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, 264, Short.MAX_VALUE)
                .addContainerGap())
        );

        // pack sizes the frame to its preferred layout size; the constructor reads that size right
        // after to center the window.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Starts the background inquiry after a product check and a yes/no confirmation.
     */
    private void cektagihanActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cektagihanActionPerformed
        // No item is selected when the region fetch failed or returned an empty list, since the
        // list is cleared before every fetch.
        if (jComboproduk.getSelectedItem() == null) {
            JOptionPane.showMessageDialog(null, "Pilih KODE PRODUK PDAM terlebih dahulu");
            return;
        }

        int ketikinq = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan Inquery Tagihan? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        // Closing the dialog returns CLOSED_OPTION, which matches neither branch, so nothing
        // happens, just as with No.
        if (ketikinq == JOptionPane.YES_OPTION) {
            // Switches the buttons first, so the ID loader and a second inquiry are blocked while
            // the worker runs.
            sudahInq();

            // A new worker is made each time, since a SwingWorker can execute only once.
            WorkerLoopInq = new WorkerLoopInq();
            WorkerLoopInq.execute();
        } else if (ketikinq == JOptionPane.NO_OPTION) {
            return;
        }


    }//GEN-LAST:event_cektagihanActionPerformed

    private void jsavetoxlActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jsavetoxlActionPerformed

        // The export goes to a path chosen in a save dialog inside exportToExcelke2, which handles
        // the null cells that failed rows leave.
        exportToExcelke2(jTableRespon, new File("DataTable.xls"));

    }//GEN-LAST:event_jsavetoxlActionPerformed

    /**
     * Closes the window and asks running loops to stop.
     */
    private void jkeluarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jkeluarActionPerformed

        System.out.println("PROSES CANCEL ..............");
        // Both the inquiry loop and the payment loop test panjangFile != -1 before each row, so
        // they stop after the row in flight. A request already queued still waits for its reply or
        // its timeout.
        panjangFile = -1;


        // Drops the reference only. The worker thread is not cancelled and keeps running until its
        // loop sees the -1 above.
        WorkerLoopInq = null;
        // Releases the frame. The worker threads end through their own finally blocks, which
        // terminate their mux.
        this.dispose();

    }//GEN-LAST:event_jkeluarActionPerformed

    /**
     * Runs the payment pass in a worker after confirmation.
     */
    private void bbayarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bbayarActionPerformed
        // Switches the per-row bar back to determinate mode; it keeps the value the inquiry left.
        Progress.setIndeterminate(false);


        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {

            sudahPay();


            // A payment worker that is still running is cancelled with interruption. Its
            // Thread.sleep then throws InterruptedException, and Pay's finally block closes the
            // file, the timer and the mux.
            if (workerLoop != null && !workerLoop.isDone()) {
                workerLoop.cancel(true);
                workerLoop = null;
            }

            // The spinner shows until the worker's done method resets it.
            progressBar.setIndeterminate(true);

            workerLoop = new WorkerLoop();
            workerLoop.execute();


        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }


    }//GEN-LAST:event_bbayarActionPerformed

    /**
     * Lets the user choose the ID file and shows how many entries it holds.
     */
    private void jambildataidpelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jambildataidpelActionPerformed
        int jes = chooser.showOpenDialog(KolektiveARAPDAM_old12des2019.this);
        if (jes == chooser.APPROVE_OPTION) {
            f = chooser.getSelectedFile();
            jLabel2.setText("Nama File : " + f.getPath());
        }

        // Runs even when the dialog was cancelled, reading whatever f already holds from an
        // earlier choice.
        try {
            // Only the count is kept here; the worker reads the file again at inquiry time.
            String jmlIdpel[] = param.fileRead(f);
            jTTLIDPEL.setText("Total IDPEL : " + jmlIdpel.length);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(KolektiveARAPDAM_old12des2019.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(KolektiveARAPDAM_old12des2019.class.getName()).log(Level.SEVERE, null, ex);
        }


    }//GEN-LAST:event_jambildataidpelActionPerformed

    private void jButtonHitungcentangMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jButtonHitungcentangMouseClicked
        // Delegates to the recount method that takes a MouseEvent.
        actionPerformed(evt);
    }//GEN-LAST:event_jButtonHitungcentangMouseClicked

    /**
     * Prints the inquiry report kolpdam.txt after confirmation, on the printer path named in the
     * Login settings.
     */
    private void jcetakActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jcetakActionPerformed
        int ketikinq = JOptionPane.showConfirmDialog(null, "Apakah akan Cetak Tagihan? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketikinq == JOptionPane.YES_OPTION) {

            // Dotmatrix sends the file through cetakdos and the other recognized setting through
            // cetakwin. Any other value only shows a message, and nothing is printed.
            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                try {
                    cetakdos.cresi("kolpdam.txt");
                } catch (IOException ex) {
                    Logger.getLogger(KolektiveARAPDAM_old12des2019.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                cetakwin c = new cetakwin();
                try {
                    c.CetakResiWin("kolpdam.txt");
                } catch (BadLocationException ex) {
                    Logger.getLogger(FmCetakResiBpjsCu.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else {
                JOptionPane.showMessageDialog(null, "Cetak SUKSES dan Printer belum terhubung, Silahkan CU ");
            }


        } else if (ketikinq == JOptionPane.NO_OPTION) {
            return;
        }
    }//GEN-LAST:event_jcetakActionPerformed

    /**
     * Reloads the product list for the chosen region and fills jComboproduk with one "kdgateway :
     * nama" item per element.
     */
    private void jCombowilayahActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCombowilayahActionPerformed
        // Clears the list first, so a failed fetch leaves it empty and Cek Tagihan then refuses to
        // start.
        jComboproduk.removeAllItems();
        try {
            bacalistpdamperprovbaru();
        } catch (IOException ex) {
            Logger.getLogger(Pdam311.class.getName()).log(Level.SEVERE, null, ex);
            return;
        } catch (JSONException ex) {
            Logger.getLogger(Pdam311.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }
        // Walks every element of the array from the fetch. Each element needs kdgateway and nama
        // for its item to be complete.
        for (int i = 0; i < Data_BK.length(); i++) {
            JSONObject bagus = null;
            try {
                bagus = Data_BK.getJSONObject(i);
            } catch (JSONException ex) {
                Logger.getLogger(Pdam311.class.getName()).log(Level.SEVERE, null, ex);
            }
            try {
                bagus.getString(TAG_Kdmitra);
            } catch (JSONException ex) {
                Logger.getLogger(Pdam311.class.getName()).log(Level.SEVERE, null, ex);
            }

            String nama = null;
            try {
                nama = bagus.getString(TAG_Nama);
            } catch (JSONException ex) {
                Logger.getLogger(Pdam311.class.getName()).log(Level.SEVERE, null, ex);
            }

            String kdgateway = null;
            try {
                kdgateway = bagus.getString(TAG_Kdgateway);
            } catch (JSONException ex) {
                Logger.getLogger(Pdam311.class.getName()).log(Level.SEVERE, null, ex);
            }
            try {
                adminpdam = bagus.getString(TAG_biayaadmin);
            } catch (JSONException ex) {
                Logger.getLogger(Pdam311.class.getName()).log(Level.SEVERE, null, ex);
            }
            // inquiry parses this item text: the first six characters become ju, and the part
            // after the first colon, trimmed, becomes namapdam. For example, ABC123 : NAME X gives
            // ju ABC123 and namapdam NAME X. A gateway code shorter than six characters makes that
            // substring throw.
            jComboproduk.addItem(kdgateway + " : " + nama);
        }

    }//GEN-LAST:event_jCombowilayahActionPerformed

    private void jComboprodukMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboprodukMouseClicked
    }//GEN-LAST:event_jComboprodukMouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Picks the Nimbus look and feel when it is installed; any failure is logged and the
            // default look stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(KolektiveARAPDAM_old12des2019.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(KolektiveARAPDAM_old12des2019.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(KolektiveARAPDAM_old12des2019.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(KolektiveARAPDAM_old12des2019.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The window is created on the event thread.
                new KolektiveARAPDAM_old12des2019().setVisible(true);
            }
        });
    }

    /**
     * Formats a numeric string with a dot between thousands and no decimals, using German symbols.
     * For example, 1234567 gives 1.234.567, and 000000050000 gives 50.000.
     */
    public String CustomFormat(String Rp) {
        // The text is parsed as a Double, so leading zeros are ignored, and text that is not a
        // number throws NumberFormatException to the caller. DecimalFormat rounds fractions
        // half-even, so 2.5 gives 2.
        Double money = new Double(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

    /**
     * Turns a six-character period into a month abbreviation, the two-digit year and a space.
     * Characters 2-3 give the year and 4-5 the month, so a value ending in 07 gives JUL followed
     * by its year digits and a space.
     */
    public static String InputThBln(String thbln) {
        hasiloutput = "";
        String tahunmasuk = thbln;
        // Input shorter than six characters makes substring throw StringIndexOutOfBoundsException.
        String th = tahunmasuk.substring(2, 4);
        String bln = tahunmasuk.substring(4, 6);
        System.out.println(th);
        System.out.println(bln);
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
            outbln = "AGS";
        } else if (bln.equals("09")) {
            outbln = "SEP";
        } else if (bln.equals("10")) {
            outbln = "OKT";
        } else if (bln.equals("11")) {
            outbln = "NOV";
        } else if (bln.equals("12")) {
            outbln = "DES";
        } else {
            // Month digits outside 01 to 12 become three spaces, so the result stays six
            // characters long.
            outbln = "   ";
        }
        hasiloutput = outbln + th + " ";
        return hasiloutput;

    }

    /**
     * Queries each ID of data_kolek through isoMux, one at a time, and fills rtrx with one row per
     * ID. It also writes the printable report kolpdam.txt and then, on the event thread, updates
     * the count and total labels and rebuilds the table. It runs on the WorkerLoopInq thread,
     * starts the mux thread itself and terminates the mux when it ends, even when a row throws.
     */
    private void inquiry(String data_kolek[], ISOMUX isoMux) throws FileNotFoundException, IOException, ISOException, NoSuchAlgorithmException, InterruptedException {

        // n ends as the number of rows answered with 00. It rises for every row, drops again for
        // each failure or timeout, and its current value numbers the successful rows; successes, a
        // failure and a success give numbers 1 and 2.
        int n = 0;
        // Bill count of the current reply, a single digit taken from field 48.
        int jmlbil = 0;
        String m = "";

        new Packagercek();
        hasil = data_kolek;
        // The mux must run on its own thread to send queued requests and match replies to them, so
        // it is started before the first queue call.
        new Thread(isoMux).start();
        BufferedWriter out = null;
        try {

        ISOMsg networkReq = new ISOMsg();

        String Lapp = "LAPORAN KOLEKTIVE PDAM";
        String tglap = new SimpleDateFormat("ddMMyyyy").format(new Date());
        String kdagenp = Login.kodeagen;

        // The report file is recreated on each inquiry, replacing any earlier report.
        out = new BufferedWriter(new FileWriter("kolpdam.txt"));
        out.write("LAPORAN : " + Lapp + "  " + "\n");
        out.write("TANGGAL : " + tglap + " " + "\n");
        out.write("AGEN    : " + kdagenp + " " + "\n");
        out.write("\n" + " NO    IDPEL                  NAMA                 BL/TH                    JML TAGIHAN " + "\n");
        out.write("======================================================================================= " + "\n");
        // Sets the shared row count; Keluar can change it to -1 while this loop runs.
        panjangFile = data_kolek.length;
        // Rows of failed IDs keep null in cells 0, 2, 3, 5 and 6.
        rtrx = new Object[panjangFile][10];


        for (int i = 0; i < panjangFile && panjangFile != -1; i++) {


            // Spreads 98 percent over the rows. For example, 4 IDs give 24.5 per row and the bar
            // values 24, 49, 73 and 98.
            double intervalnya = 98.0 / (panjangFile);
            Progress.setValue((int) (intervalnya * (i + 1)));
            Progress.setStringPainted(true);


            n++;
            // Inquiry request: MTI 0200 with processing code 380000 and a zero amount. Pay later
            // turns a reply of this kind into a payment with code 170000.
            networkReq.setMTI("0200");//Set MTI
            networkReq.set(3, "380000");
            networkReq.set(4, "000000000000"); //Nominal
            // Field 7 is the transmission time in GMT as MMddHHmmss, while fields 12 and 13 below
            // use local time.
            Date currentTime = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            networkReq.set(7, sdf.format(currentTime));

            // Field 11 gets a fresh trace number from BuatStandNumber for each request; the same
            // value also seeds the field 62 content.
            BuatStandNumber bsn = new BuatStandNumber();
            String buatstand = bsn.standnumber();

            networkReq.set(11, buatstand);
            networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
            networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
            // Field 15 is tomorrow's month and day.
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, 1);
            networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
            networkReq.set(18, "5131");
            networkReq.set(32, "000114");
            networkReq.set(37, "000000000000"); //Responsenumber
            // The terminal id is P00 followed by the agent code from MenuUtama.
            String isi41 = "P00" + MenuUtama.kdagen;
            networkReq.set(41, isi41);
            String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;

            StringXORer xtr = new StringXORer();
            // Field 45 joins agent code, device id and asset code with colons and encodes them
            // with StringXORer, keyed by the first twelve characters of Login.pasword.
            networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));

            // Field 46 carries receipt number, balance, agent code, user id and the hardware
            // serial number, separated by colons. The receipt methods later read parts of the
            // reply's field 46.
            String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + Hardware.getSerialNumber();
            networkReq.set(46, isi46);
            networkReq.set(49, "360");
            String isi57 = "user_id&password&    POSTPAID   ";
            networkReq.set(57, isi57);

            String isi58 = "isi58a" + ":" + "isi58b" + ":" + "isi58c";
            networkReq.set(58, isi58);
            networkReq.set(61, MenuUtama.ipadd);

            // Reads the whole stream that BuatOngguh returns for this trace number and field 46
            // into memory, 1024 bytes at a time, and decodes it as UTF-8 for field 62.
            InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = onguh1.read(buffer)) != -1) {
                result.write(buffer, 0, length);
            }

            String onguh = result.toString("UTF-8");


            networkReq.set(62, onguh);
            // The product selection is read from the combo on every row, from this worker thread,
            // so changing the selection mid-run changes the product used for later rows.
            String jur = (String) this.jComboproduk.getSelectedItem();
            ju = jur.substring(0, 6);
            String potongkdpdam[] = jur.split(":");
            for (int l = 0; l < potongkdpdam.length; l++) {
            }
            String juproduk = potongkdpdam[0];
            // Index 1 needs a colon in the item; the name part is cut at a second colon if one
            // exists.
            namapdam = potongkdpdam[1].trim();

            // Field 48 of the inquiry is the ID line exactly as read from the file.
            String isi48 = hasil[i];
            // Field 47 dash-joins the ID, a fixed label, the product name and ju, and ends with
            // the literal jmltrx; Pay rebuilds it with the bill count.
            String isi47 = isi48 + "-PDAM-" + namapdam + "-" + ju + "-kota-kdacc-jmltrx";

            networkReq.set(47, isi47);
            networkReq.set(48, isi48);
            networkReq.set(63, ju);

            // Calls getConnect when the mux reports no connection, before the request is queued.
            if (!isoMux.isConnected()) {
                isoMux.getConnect();
            }

            ISORequest req = new ISORequest(networkReq);
            isoMux.queue(req);

            // Waits up to 45 seconds; getResponse returns null when no reply arrives in time.
            ISOMsg reply = req.getResponse(45 * 1000);
            // A row whose reply is missing keeps its own IDPEL, no bill.
            idpel = hasil[i];
            nperiode = "";
            tottag = "0";
            RCSTATUS = "TRANSAKSI GAGAL";

            if (reply != null) {

                String str39ri = reply.getString(39);

                switch (str39ri) {
                    // Code 00 means the reply holds bill data. The row gets name, bill count,
                    // periods and amounts, with the status Belum Lunas.
                    case "00":
                        RCSTATUS = "Belum Lunas";
                        System.out.println("sukses");
                        reply.getString(4);
                        String str48ri = reply.getString(48);
                        // Field 4 is the bill amount and field 28 the admin fee per bill; the row
                        // total is x + a * jmlbil.
                        long x = Long.parseLong(reply.getString(4));
                        long a = Long.parseLong(reply.getString(28));
                        // Fixed offsets in field 48: the ID is in 0-19, the name in 20-49, the
                        // bill count at 152 and three 7-character labels in 154-174.
                        idpel = reply.getString(48).substring(0, 20);
                        String nama = reply.getString(48).substring(20, 50);
                        reply.getString(48).substring(50, 150);
                        reply.getString(48).substring(150, 152);
                        // One digit, so at most nine records. A non-digit here throws
                        // NumberFormatException out of inquiry, which ends the whole batch.
                        jmlbil = Integer.parseInt(reply.getString(48).substring(152, 153));
                        // bill records start at offset 175 of field 48, 104 characters each
                        int startRepeat = 175;
                        int pjgRepeat = 104;
                        nperiode = "";
                        String ntagihan = "TAGIHAN            : ";
                        String ndenda = "DENDA              : ";
                        String nnarasi1 = reply.getString(48).substring(154, 161) + "                   : ";
                        String nnarasi2 = reply.getString(48).substring(161, 168) + "                   : ";
                        String nnarasi3 = reply.getString(48).substring(168, 175) + "                   : ";
                        String ntotalper = "TAGIHAN            : ";


                        // Walks the bill records. Each holds the period at +0, the bill at +29,
                        // the penalty at +41, three further amounts at +54, +67 and +80 and the
                        // record total at +92, every amount 12 digits. The row takes only the
                        // period list from this loop.
                        for (int p = 0; p < jmlbil; p++) {
                            String Period = reply.getString(48).substring(startRepeat, startRepeat + 6);
                            // Each record adds its InputThBln text plus " ;". For example, month
                            // 01 adds JAN, the two year digits, a space and " ;".
                            nperiode = nperiode + InputThBln(Period) + " ;";
                            long tagihan = Long.parseLong(reply.getString(48).substring(startRepeat + 29, startRepeat + 41));
                            String tagihan1 = String.valueOf(tagihan);
                            ntagihan = ntagihan + CustomFormat(tagihan1) + " ;";
                            long denda = Long.parseLong(reply.getString(48).substring(startRepeat + 41, startRepeat + 53));
                            String denda1 = String.valueOf(denda);
                            ndenda = ndenda + CustomFormat(denda1) + " ;";
                            long narasi1 = Long.parseLong(reply.getString(48).substring(startRepeat + 54, startRepeat + 66));
                            String narasi1a = String.valueOf(narasi1);
                            nnarasi1 = nnarasi1 + narasi1a + " ;";
                            long narasi2 = Long.parseLong(reply.getString(48).substring(startRepeat + 67, startRepeat + 79));
                            String narasi2a = String.valueOf(narasi2);
                            nnarasi2 = nnarasi2 + narasi2a + " ;";
                            long narasi3 = Long.parseLong(reply.getString(48).substring(startRepeat + 80, startRepeat + 92));
                            String narasi3a = String.valueOf(narasi3);
                            nnarasi3 = nnarasi3 + narasi3a + " ;";
                            long totalper = Long.parseLong(reply.getString(48).substring(startRepeat + 92, startRepeat + 104));
                            String totalpera = String.valueOf(totalper);
                            ntotalper = ntotalper + totalpera + " ;";
                            Long.parseLong(reply.getString(48).substring(startRepeat + pjgRepeat - 12, startRepeat + pjgRepeat));
                            // Steps to the next record. After jmlbil records, startRepeat points
                            // at the reference text that follows them.
                            startRepeat = startRepeat + pjgRepeat;

                        }


                        // Meter data comes from the last record, which starts at 175 + 104 *
                        // (jmlbil - 1): usage at +6 (6 digits), first reading at +12 and last
                        // reading at +21 (8 digits each). For example, jmlbil 2 puts that record
                        // at 279, so usage is 285-290 and the readings are 291-298 and 300-307.
                        if (jmlbil == 1) {
                            Standmeter = String.valueOf(Integer.parseInt(str48ri.substring(187, 195))) + "-" + String.valueOf(Integer.parseInt(str48ri.substring(196, 204)));
                            pemakaian = String.valueOf(Integer.parseInt(str48ri.substring(181, 187)));
                        }
                        if (jmlbil == 2) {
                            Standmeter = String.valueOf(Integer.parseInt(str48ri.substring(291, 299))) + "-" + String.valueOf(Integer.parseInt(str48ri.substring(300, 308)));
                            pemakaian = String.valueOf(Integer.parseInt(str48ri.substring(285, 291)));
                        }
                        if (jmlbil == 3) {
                            Standmeter = String.valueOf(Integer.parseInt(str48ri.substring(395, 403))) + "-" + String.valueOf(Integer.parseInt(str48ri.substring(404, 412)));
                            pemakaian = String.valueOf(Integer.parseInt(str48ri.substring(389, 395)));
                        }
                        if (jmlbil == 4) {
                            Standmeter = String.valueOf(Integer.parseInt(str48ri.substring(499, 507))) + "-" + String.valueOf(Integer.parseInt(str48ri.substring(508, 516)));
                            pemakaian = String.valueOf(Integer.parseInt(str48ri.substring(493, 499)));
                        }


                        // RP TAG column: field 4 formatted with dots, which are stripped again
                        // when stored. For example, 000000050000 gives 50.000 and then 50000.
                        String rptag1 = CustomFormat(String.valueOf(Long.parseLong(reply.getString(4))));

                        // For example, field 4 = 50000, field 28 = 2500 and two bills give admin
                        // 5000 and tottag 55.000.
                        tottag = CustomFormat(String.valueOf(x + (a * jmlbil)));
                        String admin = String.valueOf(a * jmlbil);
                        String jumlahbulanbayar1 = String.valueOf(jmlbil);
                        jumlahbulanbayar = Long.parseLong(jumlahbulanbayar1);

                        // Strips the dots back off to add the total as an int; totals beyond
                        // Integer.MAX_VALUE make parseInt throw.
                        int totaltag = Integer.parseInt(tottag.replace(".", ""));
                        jmltag_cekplus += totaltag;
                        String no = String.valueOf(n);

                        // Column 8 starts as false, meaning the row will be paid unless the user
                        // ticks it.
                        rtrx[i][0] = no;
                        rtrx[i][1] = idpel;
                        rtrx[i][2] = nama;
                        rtrx[i][3] = jmlbil;
                        rtrx[i][4] = nperiode;
                        rtrx[i][5] = rptag1.replace(".", "");
                        rtrx[i][6] = admin.replace(".", "");
                        rtrx[i][7] = tottag;
                        rtrx[i][8] = false;
                        rtrx[i][9] = RCSTATUS;

                        String space20 = "                    ";
                        String space15 = "               ";
                        String space12 = "            ";
                        String space6 = "      ";

                        // Report line: number, ID, name, periods and total, each padded with
                        // spaces and cut to a fixed width of 6, 12, 20, 20 and 15 characters, so
                        // longer IDs and period lists are truncated.
                        out.write((no + (space6)).substring(0, space6.length()) + " " + (idpel.trim() + (space12)).substring(0, space12.length()) + "          " + (nama + (space15)).substring(0, space20.length()) + "  " + (nperiode + (space20)).substring(0, space20.length()) + "          " + (tottag + (space15)).substring(0, space15.length()) + "\n");
                        out.write("\n");

                        break;
                    // Non-00 codes leave the row without bill data. Each one undoes the n
                    // increment and picks a status: 88 sets TAGIHAN SUDAH TERBAYAR, 89 a message
                    // with the current month, 14 IDPEL SALAH, 10 SALDO TIDAK CUKUP, 16 the ID sent
                    // in field 48, and every other code TRANSAKSI GAGAL.
                    case "68":
                        idpel = hasil[i];
                        tottag = "0";

                        n--;
                        m = "";
                        RCSTATUS = "TRANSAKSI GAGAL";

                        break;
                    case "02":
                        idpel = hasil[i];
                        tottag = "0";

                        n--;
                        m = "";
                        RCSTATUS = "TRANSAKSI GAGAL";

                        break;
                    case "88":
                        idpel = hasil[i];
                        tottag = "0";

                        n--;
                        m = "";
                        RCSTATUS = "TAGIHAN SUDAH TERBAYAR";

                        break;
                    case "12":
                        idpel = hasil[i];
                        tottag = "0";

                        n--;
                        m = "";
                        RCSTATUS = "TRANSAKSI GAGAL";

                        break;
                    case "89":
                        idpel = hasil[i];
                        tottag = "0";
                        n--;
                        m = "";
                        // The month number in this text comes from the local clock at the time of
                        // the reply.
                        RCSTATUS = "TAGIHAN BULAN " + new SimpleDateFormat("MM").format(new Date()) + " [ BULAN BERJALAN] BELUM TERSEDIA (89)";

                        break;
                    case "17":
                        idpel = hasil[i];
                        tottag = "0";

                        n--;
                        m = "";
                        RCSTATUS = "TRANSAKSI GAGAL";

                        break;
                    case "15":
                        idpel = hasil[i];
                        tottag = "0";

                        n--;
                        m = "";
                        RCSTATUS = "TRANSAKSI GAGAL";

                        break;
                    case "16":

                        idpel = hasil[i];
                        tottag = "0";

                        n--;
                        m = "";
                        RCSTATUS = "" + isi48 + "";

                        break;

                    case "14":
                        idpel = hasil[i];
                        tottag = "0";

                        n--;
                        m = "";
                        RCSTATUS = "IDPEL SALAH";

                        break;
                    case "10":
                        idpel = hasil[i];
                        tottag = "0";

                        n--;
                        m = "";
                        RCSTATUS = "SALDO TIDAK CUKUP";

                        break;
                    case "09":
                        idpel = hasil[i];
                        tottag = "0";

                        n--;
                        m = "";
                        RCSTATUS = "TRANSAKSI GAGAL";

                        break;
                    default:

                        idpel = hasil[i];
                        tottag = "0";
                        // Only the default branch clears periode. The row's period cell comes from
                        // nperiode, which was reset before the request.
                        periode = "";
                        n--;
                        m = "";
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;

                }
            } else {
                // No reply within the wait: besides the n decrement, the modal dialog below holds
                // this worker thread until the user closes it, so the next ID is not queried
                // before that.
                System.out.println("Time out");
                n--;
                JOptionPane.showMessageDialog(null, "TRANSAKSI TIME OUT");
            }

            // Written for every row whatever the outcome, so failed and timed-out rows still show
            // their ID, status and unticked flag in the table.
            rtrx[i][1] = idpel;
            rtrx[i][4] = nperiode;
            rtrx[i][7] = tottag;
            rtrx[i][8] = false;
            rtrx[i][9] = RCSTATUS;
        }
        if (Progress.getPercentComplete() == 1) {
            timerpro.stop();
        }

        // Final values are copied for the event-thread task, which runs while this method carries
        // on.
        final int jmlInq = n;
        // Label and table updates go through invokeLater, so Swing components are changed on the
        // event thread. The new table is built from rtrx as it stands when the task runs.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                jLabeljml.setText(String.valueOf(jmlInq));
                jLabeltotal.setText(CustomFormat(String.valueOf(jmltag_cekplus)));

                tabelrinciantrxKolbaru();
            }
        });
        // Footer with the grand total of the successful rows, formatted with dots.
        out.write("======================================================================================= " + "\n");
        out.write("TOTAL  :                                                                        " + CustomFormat(String.valueOf(jmltag_cekplus)) + "\n");
        out.flush();
        out.close();
        new File("kolpdam.txt");
        // The completion dialog appears before the mux is terminated in finally.
        JOptionPane.showMessageDialog(null, "Inquiry Sudah Selesai");
        System.out.println("inquiry selesai rekkkkkkkkk: ");

        } finally {
            // Closing again after the normal close has no effect on a BufferedWriter; this path
            // matters when a row threw before the footer was written.
            if (out != null) {
                out.close();
            }
            // Stops the mux thread started at the top, on success or failure.
            isoMux.terminate();
        }
    }

    /**
     * Pays every table row whose CETAK cell is false. For each row it repeats the inquiry for that
     * ID, clones the reply into a payment request whose amount includes admin and, on success,
     * updates the table and prints a receipt. It needs a prior inquiry for panjangFile, ju,
     * namapdam and the table. It opens its own mux through KonekPort, and in finally it always
     * terminates the mux, closes the receipt file and cancels the countdown timer.
     */
    private void Pay() throws FileNotFoundException, IOException, ISOException, NoSuchAlgorithmException, BadLocationException, InterruptedException {

        new Packagercek();

        KonekPort kmp = new KonekPort();
        ISOMUX isoMuxPay = new ISOMUX(kmp.OpenChanel());
        // This run has its own mux thread, separate from the inquiry one.
        new Thread(isoMuxPay).start();
        BufferedWriter outdeskjet = null;
        try {

        ISOMsg networkReq = new ISOMsg();
        String idpelkolek = "";
        String byradmin = "";

        // Receipts written by cetakStruk are appended to this single file across all rows; the
        // file is recreated on each run.
        outdeskjet = new BufferedWriter(new FileWriter("pdamkoltiv.txt"));


        // One countdown per run, ticking every second on the Timer thread into jLabelKonter.
        timer = new Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
        // Fresh array: only paid rows get cells 0 and 9 here, while the table model is updated
        // separately.
        rtrx = new Object[panjangFile][10];
        // m counts the rows attempted and gives the number stored for paid rows.
        int m = 0;
        for (int i = 0; i < panjangFile && panjangFile != -1; i++) {
            try {
                // The ID is read from column 1 of jTableRespon, as inquiry wrote it. If that read
                // throws, a message is shown and the row goes on with the ID already held in
                // idpelkolek.
                idpelkolek = jTableRespon.getValueAt(i, 1).toString();
            }
            catch (Exception e){
                e.printStackTrace();
                JOptionPane.showMessageDialog(null, "List Data IDPEL tidak boleh Kosong pada saat payment/bayar");
            }

            Object cekygmaudicetak = jTableRespon.getValueAt(i, 8);
            System.out.println(idpelkolek.toString());
            // The flag is compared with Boolean false. A ticked row (true) is skipped with no
            // request and without the pause at the end.
            if (cekygmaudicetak.equals(false)) {
                m++;
                // Same inquiry fields as in inquiry, rebuilt for each row so the trace number and
                // the times are new.
                networkReq.setMTI("0200");
                networkReq.set(3, "380000");
                Date currentTime = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                networkReq.set(7, sdf.format(currentTime));

                BuatStandNumber bsn = new BuatStandNumber();
                String buatstand = bsn.standnumber();
                networkReq.set(11, buatstand);
                networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
                networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, 1);
                networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
                networkReq.set(18, "5131");
                networkReq.set(32, "000114");
                networkReq.set(37, "000000000000"); //Responsenumber

                String isi41 = "P00" + MenuUtama.kdagen;
                networkReq.set(41, isi41);
                String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;

                StringXORer xtr = new StringXORer();
                networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));

                String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + Hardware.getSerialNumber();
                networkReq.set(46, isi46);
                networkReq.set(4, "000000000000"); //Nominal


                networkReq.set(49, "360");
                String isi57 = "user_id&password&    POSTPAID   ";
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

                // ju and namapdam come from the last inquiry, so every row is paid under that
                // product.
                networkReq.set(63, ju);
                String isi48 = idpelkolek;
                String isi47 = isi48 + "-PDAM-" + namapdam + "-" + ju + "-kota-kdacc-jmltrx";

                networkReq.set(47, isi47);
                networkReq.set(48, isi48);
                if (!isoMuxPay.isConnected()) {
                    isoMuxPay.getConnect();
                }

                ISORequest req = new ISORequest(networkReq);
                isoMuxPay.queue(req);
                // Waits up to 50 seconds for each reply here.
                ISOMsg reply = req.getResponse(50 * 1000);
                // Logs the packed request and reply to standard output.
                System.out.println("Req [" + new String(networkReq.pack()) + "]");
                if (reply != null) {
                    System.out.println("Res [" + new String(reply.pack()) + "]");

                    if (reply.getString(39).equals("00")) {
                        System.out.println("sukses");
                        reply.getString(4);
                        reply.getString(48);
                        String temp28responinq = reply.getString(28);
                        String temp4responinq = reply.getString(4);

                        // Bill count and payment amount come from the repeated inquiry: amount =
                        // field 4 + field 28 * bills, for example 50000 + 2500 * 2 = 55000.
                        // Integer.parseInt limits both fields to int range.
                        jumlahbulanbayar = Integer.parseInt(reply.getString(48).substring(152, 153));
                        long bayarplusadmin = (Integer.parseInt(temp4responinq) + (Integer.parseInt(temp28responinq) * jumlahbulanbayar));
                        byradmin = String.valueOf(bayarplusadmin);

                    }

                    if (reply.getString(39).equals("00")) {

                        // The payment starts as a copy of the inquiry reply, so it carries back
                        // every field the host returned, including field 48 with the bill records.
                        ISOMsg reqpay = (ISOMsg) reply.clone();
                        reqpay.setMTI("0200");
                        // Processing code 170000 and the computed amount turn the copy into the
                        // payment request.
                        reqpay.set(3, "170000");
                        reqpay.set(4, byradmin);
                        // The reply's response code is removed so it is not sent with the request.
                        reqpay.unset(39);
                        // Field 47 now ends with the bill count instead of jmltrx.
                        isi47a = isi48 + "-PDAM-" + namapdam + "-" + ju + "-kota-kdacc-" + jumlahbulanbayar;
                        reqpay.set(47, isi47a);
                        System.out.println("Reqpay [" + new String(reqpay.pack()) + "]");

                        ISORequest req1 = new ISORequest(reqpay);
                        System.out.print("kirim paymen.....\n ");
                        isoMuxPay.queue(req1);

                        respay = req1.getResponse(50 * 1000);


                        System.out.println("Respay [" + (respay == null ? "Time out" : new String(respay.pack())) + "]");
                        // A missing payment reply is handled as code 68.
                        String str39rp = respay == null ? "68" : respay.getString(39);



                        switch (str39rp) {
                            // Success: MenuUtama data is updated from the reply, column 9 of the
                            // model shows SUKSES, and a receipt is printed through the configured
                            // printer path.
                            case "00":
                                RCSTATUSpayment = "SUKSES";

                                respay.getString(4);
                                respay.getString(48);
                                respay.getString(57);
                                respay.getString(58);

                                // FungsiUpdateMenuUtama receives the whole payment reply.
                                FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(respay);
                                fum.update();

                                Long.parseLong(respay.getString(4));
                                Long.parseLong(respay.getString(28));
                                String no = String.valueOf(m);
                                rtrx[i][0] = no;
                                rtrx[i][9] = RCSTATUSpayment;

                                // Written directly to the model from this worker thread at row i,
                                // which assumes the table still lists rows in inquiry order.
                                tabelRinciantrxkol.setValueAt(RCSTATUSpayment, i, 9);

                                // Dotmatrix prints a separate file for each receipt right away.
                                // The other recognized setting appends the receipt to the shared
                                // file opened above. Any other value prints nothing.
                                if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                    cetakStrukDotMatrik();

                                } else if ("Deskjet".equals(Login.bacasetprinter)) {

                                    cetakStruk(outdeskjet); //deskjet
                                }


                                break;

                            // Timeouts (68) and the other listed codes leave the row's status cell
                            // unchanged. RCSTATUSpayment is set for 70, 10 and 31 but not written
                            // to the table.
                            case "68":
                                break;
                            case "70":
                                RCSTATUSpayment = "GAGAL STAND";

                                break;
                            case "02":
                                break;
                            case "09":
                                break;
                            case "30":
                                break;
                            case "20":

                                break;
                            case "50":
                                break;
                            case "10":
                                RCSTATUSpayment = "Saldo tidak cukup";
                                break;
                            default:
                                respay.getString(58);

                                break;
                            case "31":
                                RCSTATUSpayment = "Kode Produk belum terdaftar (31)";
                                break;
                        }

                    } else {
                        // The repeated inquiry failed: its code is shown in a modal dialog, which
                        // holds this worker until the dialog is closed.
                        String str39resinquiry = reply.getString(39);
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39resinquiry + " ) Gagal");
                    }
                } else {
                    System.out.println("Time out");
                }

                System.out.println("IDPEL NOMOR  : " + i);
                // Pauses three seconds after each attempted row, which also keeps apart the
                // per-second file names used by cetakStrukDotMatrik.
                Thread.sleep(3 * 1000);

            }

        }
        // Closes the receipt file before the result window is shown.
        outdeskjet.close();
        new File("pdamkoltiv.txt");
        FmCetakResiPdamKolek p = new FmCetakResiPdamKolek("PDAM KOLEKTIVE");
        p.setVisible(true);

        } finally {
            // Covers exits through an exception: the file is closed, the timer cancelled and the
            // mux terminated.
            if (outdeskjet != null) {
                outdeskjet.close();
            }
            if (timer != null) {
                timer.cancel();
            }
            isoMuxPay.terminate();
        }
    }

    /**
     * Runs an inquiry and a payment for each ID in datakolektive.txt. It uses its own channel,
     * built from a fixed host, port and Packagercek packager, and fixed terminal values instead of
     * the MenuUtama ones. Reply field 48 is read as |-separated text, payment results are shown as
     * message dialogs, and successful ones are printed with cetakStrukDotMatrik.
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
        CustomChannel channel = new CustomChannel(hostname, portNumber, packager);
        ISOMUX isoMux = new ISOMUX(channel);
        new Thread(isoMux).start();
        ISOMsg networkReq = new ISOMsg();
        int m = 0;

        for (int i = 0; i < hasil.length; i++) {

            // A new countdown Timer is created for each ID.
            timer = new Timer();
            timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
            m++;
            networkReq.setMTI("0200");//Set MTI
            networkReq.set(3, "380000");
            Date currentTime = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            networkReq.set(7, sdf.format(currentTime));

            BuatStandNumber bsn = new BuatStandNumber();
            String buatstand = bsn.standnumber();

            networkReq.set(11, buatstand);
            networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
            networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, 1);
            networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
            networkReq.set(18, "5131");
            networkReq.set(32, "000114");
            networkReq.set(37, "000000000000"); //Responsenumber
            String isi41 = "0001001";
            networkReq.set(41, isi41);
            String isi45 = "1001" + ":" + "DEVICE_ID" + ":" + "KODE_AKTIVA";
            networkReq.set(45, isi45);

            String isi46 = "310" + ":" + "20000000" + ":" + "1001" + ":" + "demouser" + ":" + "DEVICE_ID";
            networkReq.set(46, isi46);
            networkReq.set(4, "000000000000"); //Nominal


            networkReq.set(49, "360");
            String isi57 = "user_id&password&    POSTPAID   ";
            networkReq.set(57, isi57);
            String isi58 = "isi58a" + ":" + "isi58b" + ":" + "isi58c";
            networkReq.set(58, isi58);
            networkReq.set(61, "demohost.example/192.168.3.94");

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
            // The ID is padded with zeros or cut to exactly 12 characters; for example, 12345
            // becomes 123450000000.
            String isi48 = (hasil[i] + "000000000000").substring(0, 12);
            String isi47 = isi48 + "-PLN POSTPAID-PLN POSTPAID-120000-kota-kdacc-jmltrx";

            networkReq.set(47, isi47);
            networkReq.set(48, isi48);


            if (!isoMux.isConnected()) {
                isoMux.getConnect();
            }

            ISORequest req = new ISORequest(networkReq);
            isoMux.queue(req);

            ISOMsg reply = req.getResponse(45 * 1000);
            System.out.println("Req [" + new String(networkReq.pack()) + "]");
            logISOMsg(networkReq);
            if (reply != null) {
                System.out.println("Res [" + new String(reply.pack()) + "]");
                logISOMsg(reply);
                if (reply.getString(39).equals("00")) {
                    System.out.println("sukses");
                    reply.getString(4);
                    String str48ri = reply.getString(48);

                    // Splitting after each | keeps the delimiter at the end of each piece: for
                    // example, a|b|c gives a|, b| and c. The lines below strip it again.
                    String potong48[] = str48ri.split("(?<=[|])");
                    for (int l = 0; l < potong48.length; l++) {
                        System.out.println(potong48[l]);
                    }

                    potong48[0].replace("|", "");
                    potong48[1].replace("|", "");
                    String jmlbln = potong48[2].replace("|", "");
                    periode = potong48[3].replace("|", "");
                    potong48[4].replace("|", "");
                    potong48[5].replace("|", "");
                    String tottagihan = potong48[6];
                    // The bill count is the first two characters of piece 2, capped at 4; for
                    // example, 06 gives 4.
                    String jumlahbulanbayar1 = jmlbln.substring(0, 2);
                    long jumlahbulanbayar_a = Long.parseLong(jumlahbulanbayar1);
                    if (jumlahbulanbayar_a >= 4) {
                        jumlahbulanbayar = 4;
                    } else {
                        jumlahbulanbayar = jumlahbulanbayar_a;
                    }

                }

                if (reply.getString(39).equals("00")) {

                    // The payment reuses the inquiry reply with processing code 170000. Unlike in
                    // Pay, the amount in field 4 stays as the reply sent it.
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

                    // Waits 40 seconds for the payment reply.
                    respay = req1.getResponse(40 * 1000);
                    System.out.println("Respay [" + new String(respay.pack()) + "]");
                    logISOMsg(respay);
                    String str39rp = respay.getString(39);
                    // Each payment code maps to a message dialog; codes not listed show the code
                    // together with field 58 of the reply.
                    switch (str39rp) {
                        case "00":
                            respay.getString(4);
                            respay.getString(48);
                            respay.getString(57);
                            respay.getString(58);

                            cetakStrukDotMatrik();
                            break;

                        case "10":
                            JOptionPane.showMessageDialog(null, "Saldo tidak cukup");

                            break;
                        case "68":
                            JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                            break;
                        case "02":
                            JOptionPane.showMessageDialog(null, "Koneksi Putus");
                            break;
                        case "09":
                            JOptionPane.showMessageDialog(null, "Koneksi Putus (09)");
                            break;
                        case "70":
                            JOptionPane.showMessageDialog(null, "Gagal stand (70)");
                            break;
                        case "30":
                            JOptionPane.showMessageDialog(null, "Gagal Insert (30)");
                            break;
                        case "20":
                            JOptionPane.showMessageDialog(null, "Gagal Insert (20)");
                            break;
                        case "50":
                            JOptionPane.showMessageDialog(null, " validasi(50)");
                            break;
                        case "31":
                            JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (31)");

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
            Thread.sleep(1 * 1000);

        }
        // The mux is terminated after the loop finishes normally.
        isoMux.terminate();

    }

    /**
     * Builds a postpaid receipt from the |-separated field 48 of respay, shows it in a
     * FmCetakResiPlnPostpaid window and writes it to a timestamped rkoltiv text file. Pieces 0 to
     * 10 are header values, and each bill then takes six pieces starting at index 11.
     */
    private void cetakStruk_backup() throws IOException, BadLocationException {
        String Outstanding;
        String Bill_status;
        String idpel;
        String nama;
        String Segmen_pelanggan;
        String daya;
        String Tlp_upj;
        String totadmin;
        String tottagihan;
        String Swref;
        String info;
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

        respay.getString(4);
        String str46rp = respay.getString(46);
        String str48rp = respay.getString(48);
        respay.getString(57);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        SimpleDateFormat detiknow = new SimpleDateFormat("ddMMyyyyHHmmssa");

        Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));
        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
            System.out.println(potong48pay[i]);
        }

        // Outstanding bill count; the receipt reports it minus the bills paid as the remaining
        // arrears.
        Outstanding = potong48pay[0].replace("|", "");
        Integer.parseInt(Outstanding);
        int startRepeat = 11;
        int pjgRepeat = 6;

        Bill_status = potong48pay[1].replace("|", "");
        idpel = potong48pay[2].replace("|", "");
        nama = potong48pay[3].replace("|", "");
        Segmen_pelanggan = potong48pay[4].replace("|", "");
        daya = potong48pay[5].replace("|", "");
        Tlp_upj = potong48pay[6].replace("|", "");
        totadmin = potong48pay[7].replace("|", "");
        tottagihan = potong48pay[8].replace("|", "");
        Swref = potong48pay[9].replace("|", "");
        info = potong48pay[10].replace("|", "");
        // The info text splits on ~ into at least three parts, printed on separate lines; fewer
        // parts make the index access throw.
        String potongInfo[] = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
            System.out.println(potongInfo[i]);
        }

        String info1 = potongInfo[0].replace("~", "");
        String info2 = potongInfo[1].replace("~", "");
        String info3 = potongInfo[2];
        int jmlbilbayar = Integer.parseInt(Bill_status);
        // Per bill: period, first reading, last reading, bill, admin, and bill plus admin. For
        // example, two bills read pieces 11-16 and 17-22.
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
            // The printed RP TAG value is the sum of each bill's bill-plus-admin piece.
            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);
            startRepeat = startRepeat6 + 1;


        }
        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {
            System.out.println(stanpertama[i]);
        }

        // The first reading of the first bill and the last reading of the last bill give the meter
        // range.
        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {
            System.out.println(stanakir[i]);
        }

        int d = jmlbilbayar - 1;
        standakhirbanget = stanakir[d].replace(";", ".");

        // For example, Outstanding 3 with 2 bills paid gives 1.
        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;

        String sisatunggakan = String.valueOf(sisatunggakaninteger);
        String space15 = "               ";
        String space80 = "                                                                                ";

        // On-screen version of the receipt, with amounts right-aligned in 15 columns.
        String DTampilanpraPlnpostpaid = "Nama Agen : " + MenuUtama.namaagen + "\nNo.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n"
                + "\n" + "                 " + "STRUK PEMBAYARAN TAGIHAN LISTRIK" + "\n"
                + "\nIDPEL                        : " + idpel + "\nNAMA                         : " + nama + "\nTARIF/DAYA                   : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\nBL/TH                        : " + nblth.substring(0, nblth.length() - 1)
                + "\nSTAND METER                  : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\nRP TAG PLN                   : Rp. " + ((space15 + CustomFormat(String.valueOf(intnrptag_admin)))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), (space15.length() + CustomFormat(String.valueOf(intnrptag_admin)).length()))
                + "\nTOTAL BIAYA ADMIN            : " + ((space15 + CustomFormat(totadmin))).substring(CustomFormat(totadmin).length(), (space15.length() + CustomFormat(totadmin).length()))
                + "\n\nTOTAL BAYAR                  : " + ((space15 + CustomFormat(tottagihan))).substring(CustomFormat(tottagihan).length(), (space15.length() + CustomFormat(tottagihan).length()))
                + "\n\n     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     "
                + "\nREF NUMBER                   : " + Swref
                + "\n\n             " + info1
                + "\n                  " + info2
                + "\n                      " + info3 + " " + Tlp_upj
                + "\n                             " + "TERIMA KASIH" + " \n"
                + "\nNo.Trx : " + str46rp.substring(0, 7) + "     " + "Tanggal: " + tglnow.format(waktuSekarang) + "\n";

        String.valueOf(a);
        JFrame p = new FmCetakResiPlnPostpaid(DTampilanpraPlnpostpaid);

        p.setVisible(true);

        // The file name ends with a timestamp to the second, so receipts made within the same
        // second overwrite each other.
        BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + detiknow.format(waktuSekarang) + ".txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "" + "\n");
        out.write("\n");
        out.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK" + "  \n");
        out.write("\n");
        out.write("IDPEL              : " + idpel + "\n");
        out.write("NAMA               : " + nama + "\n");
        out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
        out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
        out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
        // Right-aligns by taking the last 15 characters of fifteen spaces plus the text. For
        // example, 55.000 gets nine leading spaces; text longer than 15 characters loses its first
        // characters.
        out.write("RP TAG PLN         : Rp. " + ((space15 + CustomFormat(String.valueOf(intnrptag_admin)))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), (space15.length() + CustomFormat(String.valueOf(intnrptag_admin)).length())) + "\n");
        out.write("NO REF             : " + Swref + "" + "\n");
        out.write("\n");
        out.write("  PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       " + "\n");
        out.write("\n");
        out.write("BIAYA ADMIN       : Rp. " + ((space15 + CustomFormat(totadmin))).substring(CustomFormat(totadmin).length(), (space15.length() + CustomFormat(totadmin).length())) + "\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. " + ((space15 + CustomFormat(tottagihan))).substring(CustomFormat(tottagihan).length(), (space15.length() + CustomFormat(tottagihan).length())) + "\n");

        out.write("\n");
        out.write("\n");
        out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     " + "\n");

        out.write("                          " + "TERIMA KASIH" + " \n");
        out.write("           " + info1 + "\n");
        out.write("                 " + info2 + "\n");
        out.write("                      " + info3 + " \n");

        out.write("\n");

        out.write("No.Trx : " + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        out.close();
        new File("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");

    }

    /**
     * Appends one fixed-position receipt for the current respay to outdeskjet, the shared file
     * opened by Pay, and flushes it; Pay closes the writer. It reads field 48 at the same offsets
     * as inquiry and takes the receipt and agent numbers from field 46.
     */
    private void cetakStruk(BufferedWriter outdeskjet) throws IOException, BadLocationException {


        String str48rp = respay.getString(48);

        String str46rp = respay.getString(46);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        long x = Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));
        // Field 46 is split after each dash. Piece 0 is used as the receipt number and piece 2 as
        // the agent code, so at least three pieces are needed.
        String potongMessagestr46rp[] = str46rp.split("(?<=[-])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }

        String nostruk = potongMessagestr46rp[0].replace("-", "");
        potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");
        String idpel = respay.getString(48).substring(0, 20);
        String nama = respay.getString(48).substring(20, 50);
        String alamat = respay.getString(48).substring(50, 150);
        int jmlbil = Integer.parseInt(respay.getString(48).substring(152, 153));
        int startRepeat = 175;
        int pjgRepeat = 104;

        String nperiode = "BULAN           : ";
        String ntagihan = "TAGIHAN         : ";
        String ndenda = "DENDA           : ";
        String nnarasi1 = respay.getString(48).substring(154, 161) + "         : ";
        String nnarasi2 = respay.getString(48).substring(161, 168) + "         : ";
        String nnarasi3 = respay.getString(48).substring(168, 175) + "         : ";
        String ntotalper = "TAGIHAN         : ";

        // The reference text is whatever follows the last bill record. For example, a
        // 400-character field with two bills gives characters 383 to 399.
        int panjangmsgplusref = str48rp.length();
        int panjangmsg = startRepeat + (pjgRepeat * jmlbil);
        int sisaref = panjangmsgplusref - panjangmsg;
        String refnumber = respay.getString(48).substring(startRepeat + (pjgRepeat * jmlbil), (startRepeat + (pjgRepeat * jmlbil)) + sisaref);




        for (int i = 0; i < jmlbil; i++) {
            String Period = respay.getString(48).substring(startRepeat, startRepeat + 6);
            nperiode = nperiode + InputThBln(Period) + " ;";

            long tagihan = Long.parseLong(respay.getString(48).substring(startRepeat + 29, startRepeat + 41));
            String tagihan1 = String.valueOf(tagihan);

            ntagihan = ntagihan + tagihan1 + " ;";
            long denda = Long.parseLong(respay.getString(48).substring(startRepeat + 41, startRepeat + 53));
            String denda1 = String.valueOf(denda);
            ndenda = ndenda + denda1 + " ;";
            long narasi1 = Long.parseLong(respay.getString(48).substring(startRepeat + 54, startRepeat + 66));
            String narasi1a = String.valueOf(narasi1);
            nnarasi1 = nnarasi1 + narasi1a + " ;";
            long narasi2 = Long.parseLong(respay.getString(48).substring(startRepeat + 67, startRepeat + 79));
            String narasi2a = String.valueOf(narasi2);
            nnarasi2 = nnarasi2 + narasi2a + " ;";
            long narasi3 = Long.parseLong(respay.getString(48).substring(startRepeat + 80, startRepeat + 92));
            String narasi3a = String.valueOf(narasi3);
            nnarasi3 = nnarasi3 + narasi3a + " ;";
            long totalper = Long.parseLong(respay.getString(48).substring(startRepeat + 92, startRepeat + 104));
            String totalpera = String.valueOf(totalper);
            ntotalper = ntotalper + totalpera + " ;";
            // Holds field 4 of the payment reply, the amount printed as TOTAL BAYAR.
            totalbyr = x;
            startRepeat = startRepeat + pjgRepeat;


        }


        if (jmlbil == 1) {
            Standmeter = String.valueOf(Integer.parseInt(str48rp.substring(187, 195))) + "-" + String.valueOf(Integer.parseInt(str48rp.substring(196, 204)));
            pemakaian = String.valueOf(Integer.parseInt(str48rp.substring(181, 187)));
        }
        if (jmlbil == 2) {
            Standmeter = String.valueOf(Integer.parseInt(str48rp.substring(291, 299))) + "-" + String.valueOf(Integer.parseInt(str48rp.substring(300, 308)));
            pemakaian = String.valueOf(Integer.parseInt(str48rp.substring(285, 291)));
        }
        if (jmlbil == 3) {
            Standmeter = String.valueOf(Integer.parseInt(str48rp.substring(395, 403))) + "-" + String.valueOf(Integer.parseInt(str48rp.substring(404, 412)));
            pemakaian = String.valueOf(Integer.parseInt(str48rp.substring(389, 395)));
        }
        if (jmlbil == 4) {
            Standmeter = String.valueOf(Integer.parseInt(str48rp.substring(499, 507))) + "-" + String.valueOf(Integer.parseInt(str48rp.substring(508, 516)));
            pemakaian = String.valueOf(Integer.parseInt(str48rp.substring(493, 499)));
        }


        String DTampilanpraPdam1 = "\nNama Agen : " + MenuUtama.namaagen + "\nNo.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n"
                + "\n" + "                 " + "STRUK PEMBAYARAN TAGIHAN AIR" + "\n"
                + "                " + namapdam + ""
                + "\n\nID PELANGGAN    : " + idpel + "\nNAMA PELANGGAN  : " + nama + "\nALAMAT          : " + alamat
                + "\nSTAND METER     : " + Standmeter
                + "\nPEMAKAIAN       : " + pemakaian
                + "\n" + nperiode.substring(0, nperiode.length() - 1)
                + "\n" + ntagihan.substring(0, ntagihan.length() - 1)
                + "\n" + ndenda.substring(0, ndenda.length() - 1)
                + "\n" + nnarasi1.substring(0, nnarasi1.length() - 1)
                + "\n" + nnarasi2.substring(0, nnarasi2.length() - 1)
                + "\n" + nnarasi3.substring(0, nnarasi3.length() - 1)
                + "\nBIAYA ADMIN     : " + String.valueOf((Long.parseLong(respay.getString(28))) * jmlbil)
                + "\nTOTAL BAYAR     : " + totalbyr
                + "\n\nREF NUMBER      : " + refnumber
                + "\n\n             " + "PAM MENYATAKAN STRUK INI SEBAGAI BUKTI"
                + " \n               PEMBAYARAN YANG SAH,MOHON DISIMPAN "
                + " \n                             TERIMA KASIH \n"
                + "\nNo.Trx : " + nostruk + ":" + koagn + "     " + "Tanggal: " + tglnow.format(waktuSekarang) + "\n";

        String.valueOf(a);

        String space15 = "               ";
        String space80 = "                                                                                ";
        outdeskjet.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
        outdeskjet.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "" + "\n");
        outdeskjet.write("\n");
        outdeskjet.write("                STRUK PEMBAYARAN TAGIHAN AIR  " + " \n");
        outdeskjet.write("                " + namapdam + "   \n");
        outdeskjet.write("\n");
        outdeskjet.write("IDPEL           : " + str48rp.substring(0, 20) + "\n");
        outdeskjet.write("NAMA            : " + str48rp.substring(20, 50) + "\n");
        outdeskjet.write("ALAMAT          : " + str48rp.substring(50, 150) + "\n");
        outdeskjet.write("STAND METER     : " + Standmeter + "\n");
        outdeskjet.write("PEMAKAIAN       : " + pemakaian + "\n");

        outdeskjet.write("" + nperiode.substring(0, nperiode.length() - 1) + "\n");
        outdeskjet.write("" + ntagihan.substring(0, ntagihan.length() - 1) + "\n");
        outdeskjet.write("" + ndenda.substring(0, ndenda.length() - 1) + "\n");
        // RP TAG is field 4 minus the admin total: for example, 55000 - 2500 * 2 = 50000, printed
        // as 50.000 right-aligned in 15 columns.
        outdeskjet.write("RP TAG PDAM     : Rp. " + ((space15 + CustomFormat(String.valueOf((Long.parseLong(respay.getString(4)) - (a * jmlbil)))))).substring(CustomFormat(String.valueOf((Long.parseLong(respay.getString(4)) - (a * jmlbil)))).length(), (space15.length() + CustomFormat(String.valueOf((Long.parseLong(respay.getString(4)) - (a * jmlbil)))).length())) + "\n");
        // Admin is field 28 times the bill count.
        outdeskjet.write("BIAYA ADMIN     : Rp. " + ((space15 + CustomFormat(String.valueOf(Long.parseLong(respay.getString(28)) * jmlbil)))).substring(CustomFormat(String.valueOf(Long.parseLong(respay.getString(28)) * jmlbil)).length(), (space15.length() + CustomFormat(String.valueOf(Long.parseLong(respay.getString(28)) * jmlbil)).length())) + "\n");
        outdeskjet.write("TOTAL BAYAR     : Rp. " + ((space15 + CustomFormat(String.valueOf(Long.parseLong(respay.getString(4)))))).substring(CustomFormat(String.valueOf(Long.parseLong(respay.getString(4)))).length(), (space15.length() + CustomFormat(String.valueOf(Long.parseLong(respay.getString(4)))).length())) + "\n");

        outdeskjet.write("\n");
        outdeskjet.write("REF NUMBER      : " + refnumber + " \n");
        outdeskjet.write("\n");
        outdeskjet.write("\n");
        outdeskjet.write("          " + "PDAM MENYATAKAN STRUK INI SEBAGAI BUKTI \n");
        outdeskjet.write("            PEMBAYARAN YANG SAH,MOHON DISIMPAN" + "\n");
        outdeskjet.write("                      " + "TERIMA KASIH" + "\n");
        outdeskjet.write("\n");
        // The transaction line joins the receipt number and agent code from field 46.
        outdeskjet.write("No.Trx : CA/" + nostruk + ":" + koagn + "" + "\n");
        outdeskjet.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        outdeskjet.write("\n");
        outdeskjet.write("\n");
        // Blank lines separate consecutive receipts in the shared file.
        outdeskjet.write("\n");
        outdeskjet.write("\n");
        outdeskjet.write("\n");
        outdeskjet.write("\n");
        outdeskjet.write("\n");
        outdeskjet.write("\n");
        outdeskjet.write("\n");
        outdeskjet.write("\n");
        outdeskjet.write("\n");
        outdeskjet.write("\n");
        outdeskjet.write("\n");
        outdeskjet.write("\n");
        outdeskjet.write("\n");
        // Only flushed: the same writer receives the next receipt, and Pay closes it.
        outdeskjet.flush();
    }

    /**
     * Writes the receipt for the current respay to its own timestamped pdamkoltiv file and sends
     * it to the printer through cetakdos. Field 48 offsets, meter data and amounts follow
     * cetakStruk, with amounts formatted by CustomFormat.
     */
    private void cetakStrukDotMatrik() throws IOException, BadLocationException {


        String str48rp = respay.getString(48);

        String str46rp = respay.getString(46);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        SimpleDateFormat detiknow = new SimpleDateFormat("ddMMyyyyHHmmssa");
        Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));
        int jmlbil = Integer.parseInt(respay.getString(48).substring(152, 153));
        int startRepeat = 175;
        int pjgRepeat = 104;
        String nperiode = "BULAN           : ";
        String ntagihan = "TAGIHAN         : ";
        String ndenda = "DENDA           : ";
        String nnarasi1 = respay.getString(48).substring(154, 161) + "         : ";
        String nnarasi2 = respay.getString(48).substring(161, 168) + "         : ";
        String nnarasi3 = respay.getString(48).substring(168, 175) + "         : ";
        String ntotalper = "TAGIHAN         : ";

        int panjangmsgplusref = str48rp.length();
        int panjangmsg = startRepeat + (pjgRepeat * jmlbil);
        int sisaref = panjangmsgplusref - panjangmsg;
        String refnumber = respay.getString(48).substring(startRepeat + (pjgRepeat * jmlbil), (startRepeat + (pjgRepeat * jmlbil)) + sisaref);


        for (int i = 0; i < jmlbil; i++) {
            String Period = respay.getString(48).substring(startRepeat, startRepeat + 6);
            nperiode = nperiode + InputThBln(Period) + " ;";

            long tagihan = Long.parseLong(respay.getString(48).substring(startRepeat + 29, startRepeat + 41));
            String tagihan1 = String.valueOf(tagihan);

            ntagihan = ntagihan + CustomFormat(tagihan1) + " ;";
            long denda = Long.parseLong(respay.getString(48).substring(startRepeat + 41, startRepeat + 53));
            String denda1 = String.valueOf(denda);
            ndenda = ndenda + CustomFormat(denda1) + " ;";
            long narasi1 = Long.parseLong(respay.getString(48).substring(startRepeat + 54, startRepeat + 66));
            String narasi1a = String.valueOf(narasi1);
            nnarasi1 = nnarasi1 + CustomFormat(narasi1a) + " ;";
            long narasi2 = Long.parseLong(respay.getString(48).substring(startRepeat + 67, startRepeat + 79));
            String narasi2a = String.valueOf(narasi2);
            nnarasi2 = nnarasi2 + CustomFormat(narasi2a) + " ;";
            long narasi3 = Long.parseLong(respay.getString(48).substring(startRepeat + 80, startRepeat + 92));
            String narasi3a = String.valueOf(narasi3);
            nnarasi3 = nnarasi3 + CustomFormat(narasi3a) + " ;";
            long totalper = Long.parseLong(respay.getString(48).substring(startRepeat + 92, startRepeat + 104));
            String totalpera = String.valueOf(totalper);
            ntotalper = ntotalper + CustomFormat(totalpera) + " ;";
            Long.parseLong(respay.getString(48).substring(startRepeat + pjgRepeat - 12, startRepeat + pjgRepeat));
            startRepeat = startRepeat + pjgRepeat;


        }

        String.valueOf(a);
        if (jmlbil == 1) {
            Standmeter = String.valueOf(Integer.parseInt(str48rp.substring(187, 195))) + "-" + String.valueOf(Integer.parseInt(str48rp.substring(196, 204)));
            pemakaian = String.valueOf(Integer.parseInt(str48rp.substring(181, 187)));
        }
        if (jmlbil == 2) {
            Standmeter = String.valueOf(Integer.parseInt(str48rp.substring(291, 299))) + "-" + String.valueOf(Integer.parseInt(str48rp.substring(300, 308)));
            pemakaian = String.valueOf(Integer.parseInt(str48rp.substring(285, 291)));
        }
        if (jmlbil == 3) {
            Standmeter = String.valueOf(Integer.parseInt(str48rp.substring(395, 403))) + "-" + String.valueOf(Integer.parseInt(str48rp.substring(404, 412)));
            pemakaian = String.valueOf(Integer.parseInt(str48rp.substring(389, 395)));
        }
        if (jmlbil == 4) {
            Standmeter = String.valueOf(Integer.parseInt(str48rp.substring(499, 507))) + "-" + String.valueOf(Integer.parseInt(str48rp.substring(508, 516)));
            pemakaian = String.valueOf(Integer.parseInt(str48rp.substring(493, 499)));
        }


        // The name carries a timestamp to the second, so the file is overwritten if another
        // receipt is written within the same second.
        BufferedWriter out = new BufferedWriter(new FileWriter("pdamkoltiv" + detiknow.format(waktuSekarang) + ".txt"));


        String space15 = "               ";
        String space80 = "                                                                                ";
        out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "" + "\n");
        out.write("\n");
        out.write("                STRUK PEMBAYARAN TAGIHAN AIR  " + " \n");
        out.write("                " + namapdam + "   \n");
        out.write("\n");
        out.write("IDPEL           : " + str48rp.substring(0, 20) + "\n");
        out.write("NAMA            : " + str48rp.substring(20, 50) + "\n");
        // Only the first 50 characters of the address are printed here, against 100 in cetakStruk.
        out.write("ALAMAT          : " + str48rp.substring(50, 100) + "\n");
        out.write("STAND METER     : " + Standmeter + "\n");
        out.write("PEMAKAIAN       : " + pemakaian + "\n");

        out.write("" + nperiode.substring(0, nperiode.length() - 1) + "\n");
        out.write("" + ntagihan.substring(0, ntagihan.length() - 1) + "\n");
        out.write("" + ndenda.substring(0, ndenda.length() - 1) + "\n");

        out.write("RP TAG PDAM     : Rp. " + ((space15 + CustomFormat(String.valueOf((Long.parseLong(respay.getString(4)) - (a * jmlbil)))))).substring(CustomFormat(String.valueOf((Long.parseLong(respay.getString(4)) - (a * jmlbil)))).length(), (space15.length() + CustomFormat(String.valueOf((Long.parseLong(respay.getString(4)) - (a * jmlbil)))).length())) + "\n");
        out.write("BIAYA ADMIN     : Rp. " + ((space15 + CustomFormat(String.valueOf(Long.parseLong(respay.getString(28)) * jmlbil)))).substring(CustomFormat(String.valueOf(Long.parseLong(respay.getString(28)) * jmlbil)).length(), (space15.length() + CustomFormat(String.valueOf(Long.parseLong(respay.getString(28)) * jmlbil)).length())) + "\n");
        out.write("TOTAL BAYAR     : Rp. " + ((space15 + CustomFormat(String.valueOf(Long.parseLong(respay.getString(4)))))).substring(CustomFormat(String.valueOf(Long.parseLong(respay.getString(4)))).length(), (space15.length() + CustomFormat(String.valueOf(Long.parseLong(respay.getString(4)))).length())) + "\n");

        out.write("\n");
        out.write("REF NUMBER      : " + refnumber + " \n");
        out.write("\n");
        out.write("\n");
        out.write("          " + "PDAM MENYATAKAN STRUK INI SEBAGAI BUKTI \n");
        out.write("            PEMBAYARAN YANG SAH,MOHON DISIMPAN" + "\n");
        out.write("                      " + "TERIMA KASIH" + "\n");
        out.write("\n");
        // The transaction number is the first ten characters of field 46.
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
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.flush();
        out.close();
        new File("pdamkoltiv" + detiknow.format(waktuSekarang) + ".txt");

        // The file is fully written and closed before it is handed to the printer.
        cetakdos.cresi("pdamkoltiv" + detiknow.format(waktuSekarang) + ".txt");
    }


    /**
     * Prints one receipt per bill from the |-separated field 48 of respay, with the same piece
     * layout as cetakStruk_backup. Each bill's period, readings and amounts go to a file named
     * rkoltiv plus the period plus a timestamp, which is then sent to cetakdos.
     */
    private void cetakStrukDotMatrikPerlembar() throws IOException, BadLocationException {
        String Outstanding;
        String Bill_status;
        String idpel;
        String nama;
        String Segmen_pelanggan;
        String daya;
        String Swref;
        String info;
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

        respay.getString(4);
        String str46rp = respay.getString(46);
        String str48rp = respay.getString(48);
        respay.getString(57);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        SimpleDateFormat detiknow = new SimpleDateFormat("ddMMyyyyHHmmssa");

        Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));
        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
        }

        Outstanding = potong48pay[0].replace("|", "");
        Integer.parseInt(Outstanding);
        int startRepeat = 11;
        int pjgRepeat = 6;

        Bill_status = potong48pay[1].replace("|", "");
        idpel = potong48pay[2].replace("|", "");
        nama = potong48pay[3].replace("|", "");
        Segmen_pelanggan = potong48pay[4].replace("|", "");
        daya = potong48pay[5].replace("|", "");
        potong48pay[6].replace("|", "");
        potong48pay[7].replace("|", "");
        potong48pay[8].replace("|", "");
        Swref = potong48pay[9].replace("|", "");
        info = potong48pay[10].replace("|", "");
        String potongInfo[] = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
        }

        String info1 = potongInfo[0].replace("~", "");
        String info2 = potongInfo[1].replace("~", "");
        String info3 = potongInfo[2];
        int jmlbilbayar = Integer.parseInt(Bill_status);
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

            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);
            startRepeat = startRepeat6 + 1;


            int d = jmlbilbayar - 1;
            // The remaining arrears are the same on every page: Outstanding minus the number of
            // bills.
            int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;

            String sisatunggakan = String.valueOf(sisatunggakaninteger);
            String.valueOf(a);

            String space15 = "               ";
            String space80 = "                                                                                ";

            // The period in the file name keeps apart pages written within the same second.
            BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + blth + "" + detiknow.format(waktuSekarang) + ".txt"));
            out.write("Nama Agen : " + MenuUtama.namaagen + " " + "\n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "" + "\n");
            out.write("\n");
            out.write("\n");
            out.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK" + "  \n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            out.write("BL/TH              : " + blth + "\n");
            out.write("STAND METER        : " + standawal.trim() + "-" + standakhir.trim() + "\n");
            // Amounts here are the single bill's values, right-aligned in 15 columns.
            out.write("RP TAG PLN         : Rp. " + ((space15 + CustomFormat(rptag))).substring(CustomFormat(rptag).length(), (space15.length() + CustomFormat(rptag).length())) + "\n");
            out.write("NO REF             : " + Swref + "" + "\n");
            out.write("\n");
            out.write("  PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       " + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN       : Rp. " + ((space15 + CustomFormat(rpadmin))).substring(CustomFormat(rpadmin).length(), (space15.length() + CustomFormat(rpadmin).length())) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR       : Rp. " + ((space15 + CustomFormat(rptag_admin))).substring(CustomFormat(rptag_admin).length(), (space15.length() + CustomFormat(rptag_admin).length())) + "\n");

            out.write("\n");
            out.write("\n");
            out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     " + "\n");
            out.write("\n");
            out.write("                          " + "TERIMA KASIH" + " \n");
            out.write("           " + info1 + "\n");
            out.write("                 " + info2 + "\n");
            out.write("                      " + info3 + " \n");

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
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.flush();
            out.close();
            new File("rkoltiv" + blth + "" + detiknow.format(waktuSekarang) + ".txt");
            cetakdos.cresi("rkoltiv" + blth + "" + detiknow.format(waktuSekarang) + ".txt");


        }


    }

    /**
     * Prints the MTI and every present field from 1 up to the highest set one. An ISOException
     * from getMTI is printed, and the closing line still appears.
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
     * Removes all rows from the current model.
     */
    public void cleanTable() {
        int baris = this.tabelRinciantrxkol.getRowCount();
        // Removes from the last row down, so each index is still valid when its row is removed.
        for (int a = baris - 1; a >= 0; a--) {

            this.tabelRinciantrxkol.removeRow(a);
            System.out.print(a);

        }
    }

    /**
     * Builds an empty ten-column model and a new ModifyTable in scrollPane with fixed preferred
     * widths. Auto-resize is off, so the columns keep those widths and the table scrolls sideways.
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

        this.jTableRespon.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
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
     * Replaces the model and table with ones built from rtrx and menu and shows them in
     * jScrollPane2; it is called on the event thread after inquiry. Pay and the recount read this
     * new jTableRespon, so the rows they see are the rtrx rows of the last inquiry.
     */
    public void tabelrinciantrxKolbaru() {
        tabelRinciantrxkol = new DefaultTableModel(rtrx, menu);
        jTableRespon = new ModifyTable();
        jTableRespon.setModel(tabelRinciantrxkol);
        jScrollPane2.setViewportView(jTableRespon);

    }

    /**
     * Background task for the inquiry: it opens a channel through KonekPort, rereads the ID file
     * and runs inquiry on the worker thread, which keeps the event thread free.
     */
    private class WorkerLoopInq extends SwingWorker<ISOMsg, Void> {

        ISOMUX isoMux;


        @Override
        protected void done() {
            try {
                ISOMsg respon = get();
                if (respon != null) {
                    System.out.print("Inq done get() ok coyyyy.....\n ");
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(KolektiveARAPDAM_old12des2019.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(KolektiveARAPDAM_old12des2019.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Stops the spinner whichever way the task ended.
            progressBar.setIndeterminate(false);
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            KonekPort kmp = new KonekPort();
            isoMux = new ISOMUX(kmp.OpenChanel());
            // Reads f again at start, so the rows come from the file as it is at that moment.
            String[] hasil_kolek = param.fileRead(f);
            inquiry(hasil_kolek, isoMux);


            // Returns resinq; done prints only when that value is not null.
            return resinq;
        }
    }

    /**
     * Background task for the payment pass; its done method logs any exception from Pay and stops
     * the spinner.
     */
    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

        @Override
        protected void done() {
            try {
                ISOMsg respon = get();
                if (respon != null) {
                    System.out.print("done get() ok coyyyy.....\n ");
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(KolektiveARAPDAM_old12des2019.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(KolektiveARAPDAM_old12des2019.class.getName()).log(Level.SEVERE, null, ex);
            }
            progressBar.setIndeterminate(false);
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {


            Pay();

            // Returns the last payment reply, or null if none arrived.
            return respay;
        }
    }


    /**
     * Writes the table as tab-separated text to the chosen path plus .xls: a header row, then one
     * line per row. Every cell must be non-null here, since toString is called on each one.
     */
    private void exportToExcel(JTable table, File file) {
        JFileChooser chooser = new JFileChooser();
        chooser.setCurrentDirectory(new File("[B]export_output/excel[/B]"));
        int retrival = chooser.showSaveDialog(null);
        if (retrival == JFileChooser.APPROVE_OPTION) {
            try {
                TableModel model = table.getModel();
                FileWriter out = new FileWriter(new File(chooser.getSelectedFile() + ".xls"));
                for (int i = 0; i < model.getColumnCount(); i++) {
                    out.write(model.getColumnName(i) + "\t");
                }
                out.write("\n");
                for (int i = 0; i < model.getRowCount(); i++) {
                    for (int j = 0; j < model.getColumnCount(); j++) {
                        out.write(model.getValueAt(i, j).toString() + "\t");
                    }
                    out.write("\n");
                }
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same export as exportToExcel, except that a null cell becomes empty text, which covers the
     * cells that failed inquiry rows leave empty.
     */
    private void exportToExcelke2(JTable table, File file) {
        JFileChooser chooser = new JFileChooser();
        chooser.setCurrentDirectory(new File("[B]export_output/excel[/B]"));
        int retrival = chooser.showSaveDialog(null);
        if (retrival == JFileChooser.APPROVE_OPTION) {
            try {
                TableModel model = table.getModel();
                // Appends .xls to whatever name was chosen, so choosing a.xls writes a.xls.xls.
                FileWriter out = new FileWriter(new File(chooser.getSelectedFile() + ".xls"));
                for (int i = 0; i < model.getColumnCount(); i++) {
                    out.write(model.getColumnName(i) + "\t");
                }
                out.write("\n");
                for (int i = 0; i < model.getRowCount(); i++) {
                    for (int j = 0; j < model.getColumnCount(); j++) {
                        Object value = model.getValueAt(i, j);
                        out.write((value == null ? "" : value.toString()) + "\t");
                    }
                    out.write("\n");
                }
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Countdown shown in jLabelKonter, running on the Timer thread. The first tick, as soon as it
     * is scheduled, shows 60, and each later tick shows one less down to 1; from the 61st tick on
     * it shows 0.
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
     * Count-up task for the same label. It shows a number and increments only while detik is above
     * zero; otherwise it shows 0.
     */
    class tampilkanWaktuMaju extends TimerTask {

        int detik = 0;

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
     * Recounts the rows to be paid from the table: for each unticked row it adds the Total Tagihan
     * value and shows the count and the sum. For example, unticked totals 55.000 and 10.000 give 2
     * and 65.000. Rows with total 0 from failed inquiries still add to the count.
     */
    public void actionPerformed(MouseEvent e) {
        int l = 0;
        jmltag_cekpluspilih = 0;
        String jmlrptag;
        Object cekygmaudicetak;
        // There is nothing to count before an inquiry has built the table.
        if (hasil == null || jTableRespon == null) {
            return;
        }
        // The bound is the ID count of the last inquiry, which matches the number of table rows
        // built from rtrx.
        for (int i = 0; i < hasil.length; i++) {
            jmlrptag = jTableRespon.getValueAt(i, 7).toString();
            cekygmaudicetak = jTableRespon.getValueAt(i, 8);
            System.out.println(jmlrptag.toString());

            if (cekygmaudicetak.equals(false)) {
                l++;
                // Dots are stripped before parsing, so 55.000 becomes 55000.
                int totaltagcek = Integer.parseInt(jmlrptag.replace(".", ""));
                jmltag_cekpluspilih += totaltagcek;

                // The labels are set inside the loop, so when every row is ticked they keep their
                // previous text.
                jLabeljml.setText(String.valueOf(l));
                jLabeltotal.setText(CustomFormat(String.valueOf(jmltag_cekpluspilih)));
            }

        }

    }

    /**
     * Stores a listener in action and then disposes the window. The listener advances Progress by
     * 2 per event, so 50 events take it from 0 to 100 in the default 0-100 range, where it stops
     * timerpro.
     */
    private void act() {
        action = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Progress.setValue(Progress.getValue() + 2);
                Progress.setStringPainted(true);
                if (Progress.getPercentComplete() == 1) {
                    timerpro.stop();
                }
            }
        };
        this.dispose();
    }

}
