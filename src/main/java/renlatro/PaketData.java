/*
 * Buys a mobile data package: the constructor loads the package list over HTTP into a combo box,
 * and TOPUP sends the chosen code, price and typed phone number as an ISO 8583 0200 request over a
 * jPOS channel. Purchase and status check each run their network exchange in a SwingWorker that
 * stores the reply in a field, and the worker's done() then reads that field and switches on
 * response code field 39. On code 00 FungsiUpdateMenuUtama is applied and a receipt is produced
 * when Login names a known printer. A java.util.Timer counts the 60-second receive wait down on a
 * label.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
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
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.FungsiUpdateMenuUtama;
import util.StringXORer;
import util.UserSession;

/**
 * Each instance fills its own combo box, but Data_DENOM and json are static, so they hold whatever
 * the most recently loaded dialog fetched.
 */
public class PaketData extends javax.swing.JDialog {

    /**
     * Channel obtained from KonekPort; a new one replaces it on every send and is disconnected
     * after the receive step.
     */
    CustomChannel soket;
    /**
     * Purchase reply, written by kirimpesan on the worker thread and read afterwards by
     * WorkerLoop.done, responecak and the receipt methods. kirimpesan clears it first, so a stop
     * at validation or a failed receive leaves it null and nothing is printed.
     */
    ISOMsg reply;
    ISOMsg replyrp;
    String periode;
    private ISOMsg replyBayarRp;
    /**
     * Status-check reply, handled like reply but filled by Cekstatusvoucerpos and read by
     * responcekstatus and the two status receipt methods.
     */
    private ISOMsg reply_cekstatus;

    /**
     * Screen size read once when the dialog is created; the constructor uses it to centre the
     * dialog.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    private Timer timerProgress;
    private javax.swing.JProgressBar JP;

    static int i = 0;
    public Object[][] dataTabel = null;
    public String[] headerHarga = {"KODE", "KETERANGAN", "HARGA"};

    /**
     * Package array from the last list response whose sukses was 1; being static, it is shared by
     * every instance of this dialog.
     */
    public static JSONArray Data_DENOM = null;
    static JSONObject jObj1 = null;
    /**
     * Text of the list response; each new line is appended here before the whole text is parsed
     * again.
     */
    static String json = "";
    private static final String TAG_SUKSES = "sukses";

    /**
     * Code part of the selected combo entry, split off on each send. Entries are built as kode + "
     * :" + ..., so this keeps a trailing space, which is why fields 47 and 48 use kdden.trim().
     */
    private String kdden;
    /**
     * Price part of the selected entry, sent unchanged as field 4.
     */
    private String hargavoucer;
    public ActionListener listenerProgress;
    /**
     * Handle to the purchase worker, kept so a new TOPUP can cancel an unfinished one before
     * starting another.
     */
    private WorkerLoop workerLoop;
    /**
     * Handle to the status-check worker, used the same way as workerLoop for CEK STATUS.
     */
    private WorkerLoopCekStatus WorkerLoopCekStatus;
    /**
     * Countdown timer of the latest request; purchase and status check share this field, so
     * starting one replaces the other's reference. It stays null until a request reaches the send
     * step.
     */
    private java.util.Timer timer;
    /**
     * Phone as typed and package description, captured at send time and reused by the receipts;
     * keterangan is the third colon-separated part of the combo entry.
     */
    private String idpel48, keterangan;
    /**
     * Length of the typed phone number; cetakStrukDotMatrik cuts the phone returned in field 48 to
     * this many characters.
     */
    private int panjang;
    /**
     * Overwritten from Login.bacasetsapikey before every list request; XAPIKEYMODIF then holds the
     * XOR-encoded form that is sent as the x-api-key header.
     */
    private String XAPIKEY = "123456";
    private String XAPIKEYMODIF = "";
    private javax.swing.JLabel LabelKounter;
    private java.awt.Button bbayar;
    private java.awt.Button bcekstatus;
    private java.awt.Button bcekstatus1;
    private java.awt.Button bdaftardenom;
    private java.awt.Button bhapus;
    private java.awt.Button bkembali;
    private javax.swing.JTextField idpel1;
    javax.swing.JComboBox jComboBoxdenom;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JOptionPane kotakpesan;
    private java.awt.Label label1;
    private java.awt.Label labelDenom;
    private java.awt.Label labelidpel;
    private java.awt.Panel panel5;
    private javax.swing.JProgressBar progressBar;

    /**
     * Ends the application when the session date kept in UserSession, in MMdd form, differs from
     * today's local date, so a login lasts only until the date changes. System.exit stops the
     * whole JVM, not just this dialog; a null stored date would instead throw a
     * NullPointerException out of the constructor.
     */
    private void ceksession()//cek session
    {
        String tglsession = (new SimpleDateFormat("MMdd")).format(new Date());
        String uid = UserSession.getU_userid();
        String upw = UserSession.getU_password();
        String umcid = UserSession.getU_machineid();
        String uver = UserSession.getU_versi();
        String stgl = UserSession.getU_tgl();

        if (!stgl.equals(tglsession)) {
            JOptionPane.showMessageDialog(jPanel1, "Silahkan Login kembali", "INFO", JOptionPane.INFORMATION_MESSAGE);
            System.exit(0);
        }
    }

    /**
     * Fetches the package list and appends one combo entry per package. The URL carries kodeagen,
     * userLogin and deviceid from Login joined with '|'. Items are added without clearing the
     * combo first, so a second call would list the same packages again. IOException and
     * JSONException propagate to the constructor.
     */
    private void bacalistpaketdatabaru() throws IOException, JSONException {
        XAPIKEY = Login.bacasetsapikey;
        StringXORer xtr2 = new StringXORer();
        // substring(0, 12) throws StringIndexOutOfBoundsException if Login.pasword is shorter than
        // 12 characters; kirimpesan and Cekstatusvoucerpos derive their field 45 key the same way.
        XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));
        String strURL = "http://" + Login.bacasetHostreport + "/goarapospay/listPaketdata?list=Paketdata|lwilayah|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;
        // Spaces become %20 and '&' becomes '-', so a value containing either cannot split or
        // break the query string; other characters are passed as they are.
        URL jSonString = new URL(strURL.replace(" ", "%20").replace("&","-"));
        URLConnection conn = jSonString.openConnection();
        conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
        // Only the read timeout is set, at 45 seconds; a stalled read ends in a
        // SocketTimeoutException that propagates to the constructor.
        conn.setReadTimeout(45 * 1000);
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        try {
        StringBuilder sb = new StringBuilder();
        String inputLine = null;
        // The accumulated text is parsed after every line, so the response must arrive as one JSON
        // object on a single line; with more lines the first parse sees an incomplete object and
        // throws JSONException.
        while ((inputLine = reader.readLine()) != null) {
            sb.append(inputLine + "\n");
            json = sb.toString();
            JSONObject jObj1 = new JSONObject(json);
            int sukses = jObj1.getInt(TAG_SUKSES);

            // A sukses value other than 1 adds nothing to the combo and raises no error; a missing
            // sukses key throws JSONException from getInt.
            if (sukses == 1) {
                Data_DENOM = jObj1.getJSONArray("Data_DENOM");
                for (int i = 0; i < Data_DENOM.length(); i++) {
                    JSONObject bagus = Data_DENOM.getJSONObject(i);
                    String kode = bagus.getString("kode");
                    String ket = bagus.getString("ket");
                    String harga = bagus.getString("harga");
                    // The entry is kode, a space, a colon, harga, a colon, ket: kode A10, harga
                    // 25000 and ket 2GB 30 hari give "A10 :25000:2GB 30 hari", which kirimpesan
                    // and Cekstatusvoucerpos later split on ':'.
                    jComboBoxdenom.addItem(kode + " :" + harga + ":" + ket);

                }

            }
        }
        } finally {
            // Closing in finally releases the connection stream even when parsing throws.
            reader.close();
        }

    }

    /**
     * Builds the form, centres it, loads the package list and then checks the session; if the list
     * request fails, the exception leaves the constructor and no dialog is created.
     */
    public PaketData() throws IOException, JSONException {

        // Components must exist before bacalistpaketdatabaru adds items to jComboBoxdenom, and the
        // pack() call at the end of initComponents gives getWidth and getHeight their real values
        // for the centring below.
        initComponents();

        this.setModal(false);
        // Top-left corner is half the screen minus half the dialog: on a 1366x768 screen a 700x400
        // dialog is placed at (683-350, 384-200) = (333, 184).
        this.setLocation((UM.width / 2) - (getWidth() / 2), (UM.height / 2) - (getHeight() / 2));
        // The icon path is relative to the working directory; a missing file does not stop
        // construction, the dialog just has no usable icon.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());

        bacalistpaketdatabaru();
        jComboBoxdenom.requestFocus();
        // The session check runs after the list request, so an expired session still makes one
        // HTTP call before the application exits.
        ceksession();

    }

    /**
     * topup, belumInq, sudahInq, sudahPay and sudahCekstatus each set which controls are usable
     * for a screen state; HAPUS LAYAR and KEMBALI stay enabled in all five, and only belumInq and
     * sudahInq change the phone field.
     */
    private void topup() {
        bbayar.setEnabled(false);
        bhapus.setEnabled(true);
        bkembali.setEnabled(true);
    }

    private void belumInq() {
        idpel1.setEnabled(true);
        bbayar.setEnabled(false);
        bhapus.setEnabled(true);
        bkembali.setEnabled(true);

    }

    private void sudahInq() {
        idpel1.setEnabled(false);
        bbayar.setEnabled(true);
        bhapus.setEnabled(true);
        bkembali.setEnabled(true);
    }

    private void sudahPay() {

        bbayar.setEnabled(false);
        bhapus.setEnabled(true);
        bkembali.setEnabled(true);

    }

    /**
     * Unlike sudahPay this also disables CEK STATUS; hapuslayar does not re-enable it, and no
     * method in this class sets it back to enabled.
     */
    private void sudahCekstatus() {

        bbayar.setEnabled(false);
        bhapus.setEnabled(true);
        bcekstatus.setEnabled(false);
        bkembali.setEnabled(true);

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        kotakpesan = new javax.swing.JOptionPane();
        jPanel1 = new javax.swing.JPanel();
        bbayar = new java.awt.Button();
        bhapus = new java.awt.Button();
        bdaftardenom = new java.awt.Button();
        bkembali = new java.awt.Button();
        bcekstatus = new java.awt.Button();
        bcekstatus1 = new java.awt.Button();
        jPanel2 = new javax.swing.JPanel();
        labelDenom = new java.awt.Label();
        jComboBoxdenom = new javax.swing.JComboBox<>();
        labelidpel = new java.awt.Label();
        panel5 = new java.awt.Panel();
        progressBar = new javax.swing.JProgressBar();
        LabelKounter = new javax.swing.JLabel();
        idpel1 = new javax.swing.JTextField();
        jPanel3 = new javax.swing.JPanel();
        label1 = new java.awt.Label();

        // Closing the window disposes only this dialog; the rest of the application keeps running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setBackground(new java.awt.Color(0, 0, 153));
        setResizable(false);

        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        bbayar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bbayar.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        // TOPUP has both an action listener and a key listener; the action path disables TOPUP
        // through sudahPay before starting the worker, while the Enter-key path does not.
        bbayar.setLabel("TOPUP");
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
        bhapus.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bhapusMouseClicked(evt);
            }
        });

        bdaftardenom.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bdaftardenom.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bdaftardenom.setLabel("DAFTAR DENOM");
        bdaftardenom.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bdaftardenomMouseClicked(evt);
            }
        });
        bdaftardenom.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bdaftardenomActionPerformed(evt);
            }
        });

        bkembali.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bkembali.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bkembali.setLabel("KEMBALI");
        bkembali.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bkembaliMouseClicked(evt);
            }
        });

        bcekstatus.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bcekstatus.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bcekstatus.setLabel("CEK STATUS");
        bcekstatus.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bcekstatusMouseClicked(evt);
            }
        });
        bcekstatus.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bcekstatusActionPerformed(evt);
            }
        });

        // This button shows CETAK ULANG; its action handler opens CU_EwaletTty, while its mouse
        // handler does nothing.
        bcekstatus1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bcekstatus1.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bcekstatus1.setLabel("CETAK ULANG");
        bcekstatus1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bcekstatus1MouseClicked(evt);
            }
        });
        bcekstatus1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bcekstatus1ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(32, 32, 32)
                                .addComponent(bbayar, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(bhapus, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(19, 19, 19)
                                .addComponent(bdaftardenom, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 15, Short.MAX_VALUE)
                                .addComponent(bcekstatus1, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(bcekstatus, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(bkembali, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(27, 27, 27))
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(bcekstatus1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(bcekstatus, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(bbayar, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(bkembali, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(bdaftardenom, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(bhapus, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(20, Short.MAX_VALUE))
        );

        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        labelDenom.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labelDenom.setText("KODE DENOM");

        jComboBoxdenom.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBoxdenom.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jComboBoxdenom.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jComboBoxdenom.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBoxdenomMouseClicked(evt);
            }
        });

        labelidpel.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labelidpel.setText("NOMOR HP");

        progressBar.setBackground(new java.awt.Color(153, 153, 255));

        // Label that tampilkanWaktuMundur writes once a second while a request waits for its
        // reply.
        LabelKounter.setBackground(new java.awt.Color(0, 255, 255));
        LabelKounter.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
        LabelKounter.setForeground(new java.awt.Color(0, 204, 204));
        LabelKounter.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        LabelKounter.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        javax.swing.GroupLayout panel5Layout = new javax.swing.GroupLayout(panel5);
        panel5.setLayout(panel5Layout);
        panel5Layout.setHorizontalGroup(
                panel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panel5Layout.createSequentialGroup()
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(LabelKounter, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(21, 21, 21))
                        .addGroup(panel5Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, 63, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        panel5Layout.setVerticalGroup(
                panel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panel5Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(LabelKounter, javax.swing.GroupLayout.PREFERRED_SIZE, 42, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        idpel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        idpel1.setToolTipText("");
        idpel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                        .addComponent(labelidpel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(labelDenom, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel2Layout.createSequentialGroup()
                                                .addGap(0, 0, Short.MAX_VALUE)
                                                .addComponent(panel5, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addGap(42, 42, 42))
                                        .addGroup(jPanel2Layout.createSequentialGroup()
                                                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addComponent(idpel1, javax.swing.GroupLayout.PREFERRED_SIZE, 220, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jComboBoxdenom, javax.swing.GroupLayout.PREFERRED_SIZE, 480, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
        );
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                                .addGap(21, 21, 21)
                                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                        .addComponent(labelDenom, javax.swing.GroupLayout.DEFAULT_SIZE, 30, Short.MAX_VALUE)
                                        .addComponent(jComboBoxdenom, javax.swing.GroupLayout.DEFAULT_SIZE, 25, Short.MAX_VALUE))
                                .addGap(20, 20, 20)
                                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                        .addComponent(idpel1, javax.swing.GroupLayout.DEFAULT_SIZE, 25, Short.MAX_VALUE)
                                        .addComponent(labelidpel, javax.swing.GroupLayout.DEFAULT_SIZE, 30, Short.MAX_VALUE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(panel5, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(25, 25, 25))
        );

        jPanel3.setBackground(new java.awt.Color(0, 51, 255));
        jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        label1.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        label1.setForeground(new java.awt.Color(255, 255, 255));
        label1.setText("PEMBELIAN PAKET DATA TELEKOMUNIKASI");

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
                jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(label1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(116, 116, 116))
        );
        jPanel3Layout.setVerticalGroup(
                jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel3Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(label1, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jPanel3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap())
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void bdaftardenomActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bdaftardenomActionPerformed

    }//GEN-LAST:event_bdaftardenomActionPerformed

    private void bhapusMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bhapusMouseClicked
        hapuslayar();
    }//GEN-LAST:event_bhapusMouseClicked

    private void bkembaliMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bkembaliMouseClicked
        this.dispose();
    }//GEN-LAST:event_bkembaliMouseClicked

    /**
     * Opens TabelDenom with this dialog's combo box; if TabelDenom's constructor throws
     * IOException or JSONException, the error is logged and no table opens.
     */
    private void bdaftardenomMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bdaftardenomMouseClicked
        try {
            new TabelDenom(jComboBoxdenom).setVisible(true);
        } catch (IOException | JSONException ex) {
            Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
        }

    }//GEN-LAST:event_bdaftardenomMouseClicked

    /**
     * Ignores every key except Enter. On Enter it asks for confirmation and starts a purchase
     * worker like bbayarActionPerformed, but without calling sudahPay first, so TOPUP stays
     * enabled until the worker's done() disables it.
     */
    private void bbayarKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_bbayarKeyPressed
        if (evt.getKeyCode() != KeyEvent.VK_ENTER) {
            return;
        }
        char karakter = evt.getKeyChar();
        if (!(Character.isDigit(karakter) || (karakter == KeyEvent.VK_BACK_SPACE))) {
            evt.consume();
        }
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembelian? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {

            // cancel(true) interrupts a still-running worker before the new one is created and
            // started.
            if (workerLoop != null && !workerLoop.isDone()) {
                workerLoop.cancel(true);
                workerLoop = null;
            }
            // Indeterminate mode shows the wait; the worker's done() switches it back off.
            progressBar.setIndeterminate(true);
            workerLoop = new WorkerLoop();
            workerLoop.execute();
        } else if (ketik == JOptionPane.NO_OPTION) {
        }

    }//GEN-LAST:event_bbayarKeyPressed

    private void jComboBoxdenomMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBoxdenomMouseClicked

    }//GEN-LAST:event_jComboBoxdenomMouseClicked

    private void bcekstatusMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bcekstatusMouseClicked


    }//GEN-LAST:event_bcekstatusMouseClicked

    /**
     * Asks for confirmation, then checks the status of the currently selected package and typed
     * phone number in WorkerLoopCekStatus; any answer other than YES does nothing.
     */
    private void bcekstatusActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bcekstatusActionPerformed
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan CEK STATUS? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {

            if (WorkerLoopCekStatus != null && !WorkerLoopCekStatus.isDone()) {
                WorkerLoopCekStatus.cancel(true);
                WorkerLoopCekStatus = null;
            }
            progressBar.setIndeterminate(true);
            WorkerLoopCekStatus = new WorkerLoopCekStatus();
            WorkerLoopCekStatus.execute();
        } else if (ketik == JOptionPane.NO_OPTION) {

        }
    }//GEN-LAST:event_bcekstatusActionPerformed

    /**
     * Purchase trigger: after YES, sudahPay disables TOPUP before the worker starts, so the button
     * cannot be pressed again while the request is running. NO or closing the prompt does nothing.
     */
    private void bbayarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bbayarActionPerformed
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembelian? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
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
        }
    }//GEN-LAST:event_bbayarActionPerformed

    private void bcekstatus1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bcekstatus1MouseClicked


    }//GEN-LAST:event_bcekstatus1MouseClicked

    /**
     * Opens CU_EwaletTty as a separate window; nothing from this dialog is passed to it.
     */
    private void bcekstatus1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bcekstatus1ActionPerformed
        new CU_EwaletTty().setVisible(true);
    }//GEN-LAST:event_bcekstatus1ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Selects Nimbus when it is installed; otherwise the default look and feel stays, and
            // any exception while setting it is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(PaketData.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(PaketData.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(PaketData.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(PaketData.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The dialog is built on the event dispatch thread; if the list request in the
            // constructor fails, the error is logged and no window appears.
            public void run() {
                try {
                    new PaketData().setVisible(true);
                } catch (IOException ex) {
                    Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
                } catch (JSONException ex) {
                    Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }

    /**
     * Formats a numeric string with '.' as the thousands separator and no fraction digits, so
     * "1234567" becomes "1.234.567". Fractions are rounded half-even, so "2.5" gives "2", and a
     * non-numeric string throws NumberFormatException.
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

    /**
     * Formats a numeric string as a currency amount with an empty symbol, ',' for decimals and '.'
     * for grouping. The number of fraction digits and the sign layout come from the default
     * locale's currency format, so for a currency with two decimals "12500" gives 12.500,00.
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
     * Resets the form for a new entry: clears the phone, zeroes the progress bar and re-enables
     * the phone field and TOPUP. It leaves the combo selection and CEK STATUS as they are.
     */
    public void hapuslayar() {
        idpel1.setText("");
        progressBar.setValue(0);
        idpel1.setEnabled(true);
        bbayar.setEnabled(true);
    }

    /**
     * Countdown task for the receive wait, run by a java.util.Timer once a second. kirimpesan and
     * Cekstatusvoucerpos create a new instance for each request, so the count restarts at 60.
     */
    class tampilkanWaktuMundur extends TimerTask {

        int detik = 60;

        public void run() {
            // With a 0 delay and a 1000 ms period the label shows 60 at once, 59 a second later
            // and 1 at 59 seconds; from 60 seconds on it shows 0 until the timer is cancelled.
            if (detik > 0) {
                LabelKounter.setText(String.valueOf(detik));
                detik--;
            } else {
                LabelKounter.setText("0");
            }
        }
    }

    /**
     * Purchase worker: kirimpesan runs off the event thread in doInBackground, and done() then
     * sets the buttons on the event thread and passes control to responecak.
     */
    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

        @Override
        protected void done() {
            // get() returns the reply stored by kirimpesan; a non-null value means a reply
            // arrived, so the form is cleared. An exception thrown inside kirimpesan arrives here
            // as ExecutionException and is only logged.
            try {
                if (get() != null) {
                    hapuslayar();
                    sudahPay();

                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }
            // This runs after hapuslayar, so TOPUP ends disabled in every outcome until HAPUS
            // LAYAR is pressed.
            bbayar.setEnabled(false);

            progressBar.setIndeterminate(false);

            try {
                // responecak reads the reply field rather than the value from get(); when no reply
                // came back it only cancels the countdown.
                responecak();
            } catch (IOException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }

        }

        @Override
        protected ISOMsg doInBackground() throws Exception {

            kirimpesan();

            return reply;
        }
    }

    /**
     * Builds and sends the purchase request and stores the answer in reply. It reads the phone
     * field and the selected combo entry, checks that none of the four values is empty, fills the
     * ISO 8583 fields, opens a channel through KonekPort, sends the request and waits up to 60
     * seconds. A receive failure shows a timeout message and leaves reply null; other exceptions
     * propagate to WorkerLoop.
     */
    private void kirimpesan() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        reply = null;
        String idpel = idpel1.getText();
        String jur1 = (String) jComboBoxdenom.getSelectedItem();
        // For the entry "A10 :25000:2GB 30 hari" the split gives kdden "A10 ", hargavoucer "25000"
        // and keterangan "2GB 30 hari". A description containing ':' keeps only the text before
        // its first colon, an entry with fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and an empty combo makes getSelectedItem return null so
        // the split throws.
        String isijur1[] = jur1.split(":");
        for (int counter = 0; counter < isijur1.length; counter++) {
        }
        kdden = isijur1[0];
        hargavoucer = isijur1[1];
        keterangan = isijur1[2];
        // Validation stops before any network work and clears the phone field; because reply was
        // reset above, WorkerLoop.done sees null and nothing is printed.
        if ("".equals(idpel)) {
            JOptionPane.showMessageDialog(jPanel2, "Data tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            idpel1.setText("");
            return;
        }
        if ("".equals(kdden)) {
            JOptionPane.showMessageDialog(jPanel2, "Data kddenom tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            idpel1.setText("");
            return;
        }
        if ("".equals(hargavoucer)) {
            JOptionPane.showMessageDialog(jPanel2, "Data hargavoucer tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            idpel1.setText("");
            return;
        }
        if ("".equals(keterangan)) {
            JOptionPane.showMessageDialog(jPanel2, "Data keterangan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            idpel1.setText("");
            return;
        }
        ISOMsg networkReq = new ISOMsg();
        long tempx = 211301;
        long strID = 2145678901;
        // MTI 0200 is an ISO 8583 financial transaction request; field 3 holds the processing
        // code, and the status check sends a different code in the same field.
        networkReq.setMTI("0200");
        networkReq.set(3, "180000");
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        // Field 7 is formatted in GMT, while fields 12 and 13 below use the default time zone, so
        // near midnight the dates in fields 7 and 13 can differ.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));
        // The same STAN goes into field 11 and into BuatOngguh for field 62, so it is generated
        // once, before both fields are filled.
        String buatstand = new BuatStandNumber().standnumber();
        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        // Field 15 is tomorrow's local date; Calendar rolls the month and year over, so the last
        // day of a month gives the first day of the next.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, +1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18, "5131");
        // Field 28 carries Login.biayapulsahp, the same fee that the purchase receipts add to the
        // price to get the total.
        networkReq.set(28, Login.biayapulsahp);
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        // Field 41 is P00 followed by the agent code; the status check uses 000 instead.
        String isi41 = "P00" + MenuUtama.kdagen;
        networkReq.set(41, isi41);
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();
        // Field 45 holds agent code, device id and kodeaktiva joined by ':' and XOR-encoded with
        // the first 12 characters of Login.pasword, the same key derivation as the x-api-key
        // header.
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        // Field 46 is sent as plain text and also feeds the field 62 value below; the receipts
        // read parts of field 46 back from the reply.
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
        networkReq.set(46, isi46);
        panjang = idpel1.getText().length();
        idpel48 = idpel1.getText().toString();
        // With phone 0811111111 and the entry above, field 47 is "0811111111-2GB 30 hari-2GB 30
        // hari-A10-kota-kdacc-1"; hyphens inside the code become '#' so they do not add
        // separators.
        String isi47 = idpel1.getText().toString() + "-" + keterangan + "-" + keterangan + "-" + kdden.replace("-", "#").trim() + "-kota-kdacc-1";
        // Field 48 is the phone, '-', then the trimmed code, for example "0811111111-A10".
        String isi48 = idpel48 + "-" + kdden.trim();
        networkReq.set(47, isi47);
        networkReq.set(48, isi48);
        // Field 4 is the price text exactly as it appears in the combo entry, without padding or
        // conversion.
        networkReq.set(4, hargavoucer);

        networkReq.set(49, "360");
        String isi57 = "user_id&password&000000000000000";
        networkReq.set(57, isi57);
        String isi58 = "isi58a:isi58b:isi58c";
        networkReq.set(58, isi58);
        networkReq.set(61, MenuUtama.ipadd);
        // Field 62 is the full content of the stream that BuatOngguh builds from this STAN and
        // field 46, read in 1024-byte chunks and decoded as UTF-8.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int length; (length = onguh1.read(buffer)) != -1;) {
            result.write(buffer, 0, length);
        }
        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        networkReq.set(63, "700002");
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        try {
        soket.connect();
        // connect is tried once more if the channel reports that it is not connected, and send
        // follows either way.
        if (!soket.isConnected()) {
            soket.connect();
        }
        soket.send(networkReq);
        // The 60000 ms timeout is set after send and applies to the receive below; it matches the
        // 60-second countdown started next.
        soket.setTimeout(60000);
        timer = new java.util.Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
        try {
            // Any Throwable from receive, the timeout included, is caught here: the countdown
            // stops, reply stays null and the user sees code 68.
            reply = soket.receive();
        } catch (Throwable t) {
            timer.cancel();
            reply = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
        }
        } finally {
            // The finally block disconnects the channel whether receive succeeded or failed, or an
            // earlier connect or send threw.
            soket.disconnect();
        }
    }

    /**
     * Handles the purchase reply on the event thread. With no reply it only stops the countdown;
     * otherwise it switches on response code field 39: code 00 applies FungsiUpdateMenuUtama and
     * prints, listed codes get a fixed message, and any other code shows the code with field 58. A
     * Throwable, receipt errors included, is logged and reported as a receipt failure.
     */
    private void responecak() throws IOException {
        try {
            if (reply != null) {
                timer.cancel();
                final String str39ri = reply.getString(39);
                switch (str39ri) {
                    case "00":
                        // FungsiUpdateMenuUtama gets the whole reply and is applied before the
                        // receipt is built, so it has already run even if printing then fails.
                        FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(reply);
                        fum.update();
                        String str48ri = reply.getString(48);
                        String strIsi57 = reply.getString(57);
                        String strIsi58 = reply.getString(58);
                        idpel1.setText("");
                        // The receipt path depends on the exact, case-sensitive value of
                        // Login.bacasetprinter: Dotmatrix writes resi4.txt and passes it to
                        // cetakdos, Deskjet shows a window and writes vocer.txt, and any other
                        // value only shows a message.
                        if ("Dotmatrix".equals(Login.bacasetprinter)) {
                            cetakStrukDotMatrik(periode);
                        } else if ("Deskjet".equals(Login.bacasetprinter)) {
                            cetakStruk(periode);
                        } else {
                            JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                        }

                        break;
                    case "02":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");
                        break;
                    case "04":
                        JOptionPane.showMessageDialog(null, "Unsupported Product Code");
                        break;
                    case "10":
                        JOptionPane.showMessageDialog(null, "Phone number not exist (10)");
                        break;
                    case "17":
                        JOptionPane.showMessageDialog(null, "RC 17 - Konversi salah");
                        break;
                    case "99":
                        JOptionPane.showMessageDialog(null, "Misc Error, Hubungi Helpdesk (99)");
                        break;
                    case "68":
                        JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                        break;
                    case "55":
                        JOptionPane.showMessageDialog(null, "sudah pernah belanja dengan nomor dan nominal yang sama (55)");
                        break;
                    case "50":
                        JOptionPane.showMessageDialog(null, "Invalid Amount (50)");
                        break;
                    case "20":
                        JOptionPane.showMessageDialog(null, "Gagal Transaksi (20)");
                        break;
                    case "30":
                        JOptionPane.showMessageDialog(null, "Gagal Transaksi (30)");
                        break;
                    case "70":
                        JOptionPane.showMessageDialog(null, "Gagal Transaksi (70)");
                        break;
                    // Unlisted codes show field 58 of the reply as the explanation; getString
                    // returns null for an absent field, so the text then reads "Respon ( xx )
                    // null".
                    default:
                        String str58ri = reply.getString(58);
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39ri + " ) " + str58ri);
                        break;
                }
            }
            // The countdown is cancelled again after the switch; a second cancel on a
            // java.util.Timer has no effect, and the null check covers the case where no request
            // in this dialog has reached the send step yet.
            if (timer != null) {
                timer.cancel();
            }
        } catch (Throwable t) {
            if (timer != null) {
                timer.cancel();
            }
            Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, t);
            JOptionPane.showMessageDialog(null, "Struk gagal diproses, Silahkan CU : " + t);
            System.out.print("reply null.... ");
        }
    }

    /**
     * Shows the purchase receipt and writes it to vocer.txt.
     *
     * @param periode
     * @throws IOException
     */
    private void cetakStruk(String periode) throws IOException {
        String str48rp = reply.getString(48);
        String str46 = reply.getString(46);
        String str7 = reply.getString(7);
        String str11 = reply.getString(11);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        idpel1.setText("");
        // The lookbehind split keeps each '|' at the end of its piece, so
        // "0811111111|A10|R123|25000" becomes "0811111111|", "A10|", "R123|" and "25000". The bar
        // is stripped from the first three, and the fourth is used as it is, so it must contain
        // digits only.
        String potong48[] = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48.length; i++) {
        }
        String notelpon = potong48[0].replace("|", "");
        String kddenom = potong48[1].replace("|", "");
        String noref = potong48[2].replace("|", "");
        String pembelian = potong48[3];
        // The total is the price plus Login.biayapulsahp as ints: 25000 + 2500 = 27500, printed as
        // 27.500. Both must parse as int, or NumberFormatException ends the receipt in
        // responecak's catch.
        int pembelianint = Integer.parseInt(pembelian) + Integer.parseInt(Login.biayapulsahp);
        String pembelianpusadmin = String.valueOf(pembelianint);

        // The on-screen text shows the price but not the admin fee or total; those appear only in
        // the file written below.
        String DTampilanvoucer
                = "Nama Agen : " + MenuUtama.namaagen
                + "\n\n  STRUK PEMBELIAN VOUCER"
                + "\n  " + keterangan
                + "\n\nNomor HP        : " + notelpon
                + "\nKODE VOUCER     : " + kddenom
                + "\nBayar           : Rp. " + CustomFormat(pembelian)
                + "\n\nREF NUMBER      : " + noref
                + "\n\n         STRUK INI SEBAGAI BUKTI "
                + "\n    PEMBELIAN YANG SAH,MOHON DISIMPAN  "
                + "\n                TERIMA KASIH "
                + "\n\n INFORMASI HUBUNGI : " + MenuUtama.namaagen
                + "\n\nNo.Trx : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n";
        JFrame frameCetak = new FmCetakResiVocer(DTampilanvoucer);
        frameCetak.setVisible(true);
        // vocer.txt in the working directory is overwritten by each Deskjet purchase receipt.
        BufferedWriter outv = new BufferedWriter(new FileWriter("vocer.txt"));
        outv.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        outv.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        outv.write("\n");
        outv.write("                   STRUK PEMBELIAN VOUCER   \n");
        outv.write("                   " + keterangan + "\n");
        outv.write("\n");
        outv.write("Nomor HP        : " + notelpon + "\n");
        outv.write("KODE VOUCER     : " + kddenom + "\n");
        outv.write("Bayar           : Rp. " + CustomFormat(pembelian) + "\n");
        outv.write("Biaya Admin     : Rp. " + CustomFormat(Login.biayapulsahp) + "\n");
        outv.write("Total Bayar     : Rp. " + CustomFormat(pembelianpusadmin) + "\n");
        outv.write("\n");
        outv.write("REF NUMBER      : " + noref + "\n");
        outv.write("\n");
        outv.write("          STRUK INI SEBAGAI BUKTI \n");
        outv.write("    PEMBELIAN YANG SAH,MOHON DISIMPAN  \n");
        outv.write("                TERIMA KASIH \n");
        outv.write("\n");
        outv.write("No.Trx : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        outv.flush();
        outv.close();
        File Resivoc = new File("vocer.txt");
    }

    /**
     * @param periode
     * @throws IOException
     */
    private void cetakStrukDotMatrik(String periode) throws IOException {
        // Writes the dot-matrix purchase receipt to resi4.txt and hands the file name to
        // cetakdos.cresi; no window is shown. The text matches the file from cetakStruk except for
        // the phone length, the No.Trx line and the trailing blank lines.
        String str48rp = reply.getString(48);
        String str46rp = reply.getString(46);
        String str7 = reply.getString(7);
        String str11 = reply.getString(11);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        idpel1.setText("");
        //ambil elemen rp48
        String potong48[] = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48.length; i++) {
        }
        // The returned phone is cut to panjang, the length typed at send time: with 10 digits
        // typed and "0811111111XYZ|" returned, the receipt shows 0811111111. A returned phone
        // shorter than panjang throws StringIndexOutOfBoundsException.
        String notelpon = potong48[0].replace("|", "").substring(0, panjang);
        String kddenom = potong48[1].replace("|", "");
        String noref = potong48[2].replace("|", "");
        String pembelian = potong48[3];
        int pembelianint = Integer.parseInt(pembelian) + Integer.parseInt(Login.biayapulsahp);
        String pembelianpusadmin = String.valueOf(pembelianint);
        BufferedWriter outv = new BufferedWriter(new FileWriter("resi4.txt"));
        outv.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        outv.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        outv.write("\n");
        outv.write("                   STRUK PEMBELIAN VOUCER   \n");
        outv.write("                   " + keterangan + "\n");
        outv.write("\n");
        outv.write("Nomor HP        : " + notelpon + "\n");
        outv.write("KODE VOUCER     : " + kddenom + "\n");
        outv.write("Bayar           : Rp. " + CustomFormat(pembelian) + "\n");
        outv.write("Biaya Admin     : Rp. " + CustomFormat(Login.biayapulsahp) + "\n");
        outv.write("Total Bayar     : Rp. " + CustomFormat(pembelianpusadmin) + "\n");
        outv.write("\n");
        outv.write("REF NUMBER      : " + noref + "\n");
        outv.write("\n");
        outv.write("        STRUK INI SEBAGAI BUKTI \n");
        outv.write("    PEMBELIAN YANG SAH,MOHON DISIMPAN  \n");
        outv.write("                TERIMA KASIH \n");
        outv.write("\n");
        // No.Trx here is CA/ plus the first 10 characters of field 46 from the reply, which must
        // be at least that long; cetakStruk uses the agent code and nostruk instead.
        outv.write("No.Trx : CA/" + str46rp.substring(0, 10) + "\n");
        outv.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.write("\n");
        outv.flush();
        outv.close();
        File Resivoc = new File("resi4.txt");
        // cetakdos.cresi receives a file name, not the text, so the writer is flushed and closed
        // before this call.
        cetakdos.cresi("resi4.txt");
    }

    /**
     * Status-check worker: it runs like WorkerLoop but with Cekstatusvoucerpos, reply_cekstatus
     * and responcekstatus, and afterwards it leaves both TOPUP and CEK STATUS disabled.
     */
    private class WorkerLoopCekStatus extends SwingWorker<ISOMsg, Void> {

        @Override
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
            bbayar.setEnabled(false);
            // CEK STATUS is turned off in every outcome that reaches this line, and no method in
            // this class enables it again, so a dialog allows one status check.
            bcekstatus.setEnabled(false);

            progressBar.setIndeterminate(false);

            // responcekstatus is called even when no reply came back; it then only cancels the
            // timer.
            responcekstatus();

        }

        @Override
        protected ISOMsg doInBackground() throws Exception {

            Cekstatusvoucerpos();

            return reply_cekstatus;
        }
    }

    /////CEK STATUS VOUCER POSINDO
    private void Cekstatusvoucerpos() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        // Builds and sends the status check for the selected package and typed phone, storing the
        // answer in reply_cekstatus. The message matches kirimpesan except for the processing code
        // in field 3, the 000 prefix in field 41 and the absence of field 28, and no field is
        // checked for emptiness first. A receive failure shows code 68 and leaves reply_cekstatus
        // null.
        reply_cekstatus = null;
        ISOMsg networkReq = new ISOMsg();
        long tempx = 211301;
        long strID = 2145678901;
        networkReq.setMTI("0200");
        networkReq.set(3, "382000");
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));
        String buatstand = new BuatStandNumber().standnumber();
        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, +1);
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

        // The combo is read here on the worker thread; an empty combo gives null, the split
        // throws, and the error reaches WorkerLoopCekStatus.done as an ExecutionException.
        String jur1 = (String) jComboBoxdenom.getSelectedItem();
        String isijur1[] = jur1.split(":");
        for (int counter = 0; counter < isijur1.length; counter++) {
        }
        kdden = isijur1[0];
        hargavoucer = isijur1[1];
        keterangan = isijur1[2];
        panjang = idpel1.getText().length();
        idpel48 = idpel1.getText().toString();
        String isi47 = idpel1.getText().toString() + "-" + keterangan + "-" + keterangan + "-" + kdden.replace("-", "#").trim() + "-kota-kdacc-1";
        String isi48 = idpel48 + "-" + kdden.trim();
        networkReq.set(47, isi47);
        networkReq.set(48, isi48);
        networkReq.set(4, hargavoucer);

        networkReq.set(49, "360");
        String isi57 = "user_id&password&000000000000000";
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
        networkReq.set(63, "700002");

        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        // The disconnect at the end runs after receive returns or fails; an exception from connect
        // or send leaves this method before that point.
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }
        soket.send(networkReq);
        soket.setTimeout(60000);
        timer = new java.util.Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000);

        try {
            reply_cekstatus = soket.receive();
        } catch (Throwable t) {
            timer.cancel();
            reply_cekstatus = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
        }
        soket.disconnect();
    }

    /**
     * Handles the status reply as responecak handles purchases. Code 00 applies
     * FungsiUpdateMenuUtama and prints according to Login.bacasetprinter; other codes show
     * messages, and some codes shared with responecak have different text, for example 10 here
     * reads Saldo tidak cukup. Any Throwable is reported as a timeout message.
     */
    private void responcekstatus() {
        try {

            if (reply_cekstatus != null) {
                timer.cancel();
                final String str39rp = reply_cekstatus.getString(39);
                switch (str39rp) {
                    case "00":
                        String str63 = reply_cekstatus.getString(63);
                        String str48rp = reply_cekstatus.getString(48);
                        String strIsi57 = reply_cekstatus.getString(57);
                        FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(reply_cekstatus);
                        fum.update();
                        if ("Dotmatrix".equals(Login.bacasetprinter)) {
                            cetakStrukDotMatrikVOUCERPOSINDOCekStatus(periode);
                        } else if ("Deskjet".equals(Login.bacasetprinter)) {
                            cetakStrukVOUCERPOSINDOCekStatus(periode);
                        } else {
                            JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                        }

                        break;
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
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL (09)");
                        break;
                    case "50":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL (50)");
                        break;
                    case "31":
                        JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (31)");
                        break;
                    case "94":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL(94)");
                        break;
                    case "20":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL(20)");
                        break;
                    case "30":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL(30)");
                        break;
                    case "70":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL(70)");
                        break;
                    default:
                        String str58ri = reply_cekstatus.getString(58);
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39rp + " ) " + str58ri);
                        break;
                }
            }
            timer.cancel();
        } catch (Throwable t) {
            timer.cancel();
            JOptionPane.showMessageDialog(null, "Time out....... ");
        }
    }

    /**
     * Shows the status receipt in FmCekStatusVoucer and writes the same content to voucer.txt.
     * Field 48 of the reply must split into at least 12 '-' separated parts: part index 8 holds a
     * title and a name separated by '|', parts 7 and 9 hold lines separated by '|', and fields 62
     * and 46 supply the reference and the transaction number.
     */
    private void cetakStrukVOUCERPOSINDOCekStatus(String periode) throws IOException, BadLocationException {
        String str48rp = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);
        String str7rp = reply_cekstatus.getString(7);
        String str11rp = reply_cekstatus.getString(11);
        String str62 = reply_cekstatus.getString(62);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        // Fields 4 and 28 must be numeric text; a missing or non-numeric value throws, and the
        // receipt is dropped in responcekstatus's catch.
        long transaksi = Long.parseLong(reply_cekstatus.getString(4));
        long biaya = Long.parseLong(reply_cekstatus.getString(28));
        // Splitting after each '-' keeps the hyphen on each piece, which replace then strips; a
        // segment that contains its own '-' is split in two and shifts every later index.
        String potong48pay[] = str48rp.split("(?<=[-])");
        for (int i = 0; i < potong48pay.length; i++) {
        }
        String kodelayanan = potong48pay[0].replace("-", "");
        String idpel2 = potong48pay[1].replace("-", "");
        String tegangan = potong48pay[2].replace("-", "");
        String golongan = potong48pay[3].replace("-", "");
        String info = potong48pay[4].replace("-", "");
        String bulan_tahun = potong48pay[5].replace("-", "");
        String stamp = potong48pay[6].replace("-", "");
        String informasi1 = potong48pay[7].replace("-", "");
        String informasi2 = potong48pay[8].replace("-", "");
        // informasi2 must contain a '|': "JUDUL|NAMA" splits into the centred title JUDUL and
        // NAMA, and without a bar the second element is missing and the index throws.
        String msgyespel[] = informasi2.split("(?<=[|])");
        for (int k = 0; k < msgyespel.length; k++) {
        }
        String informasi2_judul = msgyespel[0].replace("|", "");
        String informasi2_nama_biller_dan_produk = msgyespel[1].replace("|", "");
        String informasi3 = potong48pay[9].replace("-", "");
        potong48pay[10].replace("-", "");
        potong48pay[11].replace("-", "");

        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        String space68judul = "                                                                    ";
        // left padding that centres the title on the receipt
        int spcjudul = space68judul.length();
        int info1panjangjudul = informasi2_judul.length();
        // Example: a 20-character title leaves 68 - 20 = 48 columns, so the title gets 24 spaces
        // of padding. A title longer than 68 characters gives a negative length, and substring
        // throws.
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String space68namapdam = "                                                                    ";
        // keterangan comes from the combo entry read in Cekstatusvoucerpos and is centred the same
        // way on the 68-column width.
        int info1panjangnamapdam = keterangan.length();
        int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
        int belahduanamapdam = selisihpanjangnamapdam / 2;
        int hasilbelahnamapdam = (int) Math.floor(belahduanamapdam);
        String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);

        // informasi1 and informasi3 turn each '|' into a line break. The screen text uses the
        // first 7 characters of field 46 for No.Trx, while the file below uses CA/ plus the first
        // 10, and both need field 62 to have at least 13 characters for the reference.
        String DTampilanVoucer = "\nNama Agen : " + MenuUtama.namaagen
                + "\nNo.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk
                + "\n\n" + hasilbelahstringjudul + informasi2_judul
                + "\n" + hasilbelahstringnamapdam + keterangan
                + "\n\n" + informasi1.replace("|", "\n")
                + "\nREF NUMBER    : " + str62.substring(0, 13)
                + "\n\n" + informasi3.replace("|", "\n")
                + "                    " + "STRUK INI SEBAGAI BUKTI "
                + "\n               " + "PEMBAYARAN YANG SAH,MOHON DISIMPAN  "
                + "\n                             " + "TERIMA KASIH "
                + "\n\nNo.Trx : " + str46rp.substring(0, 7) + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n";
        String sprintbiaya = String.valueOf(biaya);
        JFrame frameCekStatus = new FmCekStatusVoucer(DTampilanVoucer);
        frameCekStatus.setVisible(true);

        // voucer.txt is overwritten by every status receipt on the Deskjet path; it is a different
        // file from the vocer.txt written by cetakStruk.
        BufferedWriter out = new BufferedWriter(new FileWriter("voucer.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("" + hasilbelahstringjudul + informasi2_judul + "\n");
        out.write("" + hasilbelahstringnamapdam + keterangan + "\n");
        out.write("\n");
        out.write("" + informasi1.replace("|", "\n"));
        out.write("\n");
        out.write("REF NUMBER    : " + str62.substring(0, 13) + "\n");
        out.write("\n");
        out.write("" + informasi3.replace("|", "\n") + "\n");

        out.write("                 STRUK INI SEBAGAI BUKTI \n");
        out.write("            PEMBAYARAN YANG SAH,MOHON DISIMPAN\n");
        out.write("                      TERIMA KASIH\n");
        out.write("\n");
        out.write("No.Trx : CA/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.flush();
        out.close();

        File Resivoc = new File("voucer.txt");
    }

    /**
     * Dot-matrix version of the status receipt: it parses field 48 with the same code as
     * cetakStrukVOUCERPOSINDOCekStatus, shows no window, writes resi4.txt and passes its name to
     * cetakdos.cresi. The purchase receipt writes the same resi4.txt, so whichever runs last
     * replaces the other's content.
     */
    private void cetakStrukDotMatrikVOUCERPOSINDOCekStatus(String periodedot) throws IOException, BadLocationException {
        String str48rp = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);
        String str7rp = reply_cekstatus.getString(7);
        String str11rp = reply_cekstatus.getString(11);
        String str62 = reply_cekstatus.getString(62);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");

        long transaksi = Long.parseLong(reply_cekstatus.getString(4));
        long biaya = Long.parseLong(reply_cekstatus.getString(28));
        String potong48pay[] = str48rp.split("(?<=[-])");
        for (int i = 0; i < potong48pay.length; i++) {
        }
        String kodelayanan = potong48pay[0].replace("-", "");
        String idpel2 = potong48pay[1].replace("-", "");
        String tegangan = potong48pay[2].replace("-", "");
        String golongan = potong48pay[3].replace("-", "");
        String info = potong48pay[4].replace("-", "");
        String bulan_tahun = potong48pay[5].replace("-", "");
        String stamp = potong48pay[6].replace("-", "");
        String informasi1 = potong48pay[7].replace("-", "");
        String informasi2 = potong48pay[8].replace("-", "");
        String msgyespel[] = informasi2.split("(?<=[|])");
        for (int k = 0; k < msgyespel.length; k++) {
        }
        String informasi2_judul = msgyespel[0].replace("|", "");
        String informasi2_nama_biller_dan_produk = msgyespel[1].replace("|", "");
        String informasi3 = potong48pay[9].replace("-", "");
        potong48pay[10].replace("-", "");
        potong48pay[11].replace("-", "");

        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        String space68judul = "                                                                    ";
        // left padding that centres the title on the receipt
        int spcjudul = space68judul.length();
        int info1panjangjudul = informasi2_judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String space68namapdam = "                                                                    ";
        int info1panjangnamapdam = keterangan.length();
        int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
        int belahduanamapdam = selisihpanjangnamapdam / 2;
        int hasilbelahnamapdam = (int) Math.floor(belahduanamapdam);
        String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);

        String sprintbiaya = String.valueOf(biaya);

        // FileWriter replaces the previous contents of resi4.txt; the file is flushed and closed
        // before cetakdos.cresi opens it by name.
        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringjudul + informasi2_judul + "\n");
        out.write("" + hasilbelahstringnamapdam + keterangan + "   \n");
        out.write("\n");
        out.write("" + informasi1.replace("|", "\n"));
        out.write("\n");
        out.write("REF NUMBER    : " + str62.substring(0, 13) + "\n");
        out.write("\n");
        out.write("" + informasi3.replace("|", "\n") + "\n");
        out.write("                  STRUK INI SEBAGAI BUKTI \n");
        out.write("            PEMBAYARAN YANG SAH,MOHON DISIMPAN\n");
        out.write("                      TERIMA KASIH\n");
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
        out.write("\n");
        out.write("\n");
        out.flush();
        out.close();

        File Resivoc = new File("resi4.txt");
        cetakdos.cresi("resi4.txt");
    }

}
