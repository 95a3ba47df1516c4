/*
 * Runs a prepaid electricity token purchase from a Swing dialog, using ISO 8583 messages built
 * with jPOS. The amount combo is filled from an HTTP JSON list; Enter in the meter field sends an
 * inquiry, BAYAR sends a payment built by cloning the inquiry reply, and CEK STATUS sends a
 * separate status request. Each network step runs in its own SwingWorker: doInBackground fills one
 * shared reply field (reply, replyBayarRp or reply_cekstatus), and done() reads it back on the
 * event thread to show messages, switch button states and print a receipt. Payment needs an
 * earlier inquiry, because bayar reuses both reply and the soket channel opened for it. While a
 * reply is awaited, a java.util.Timer counts down on LabelKaunterPdam. Receipts are written to
 * text files and handed to cetakwin or cetakdos, depending on Login.bacasetprinter.
 */
package renlatro;

import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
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
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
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
import util.MaxDokumen;
import util.StringXORer;
import util.UserSession;

/**
 * Holds the whole purchase flow. The reply fields below are written on worker threads and read in
 * done() on the event thread, so results pass between steps through these fields and not only
 * through return values.
 */
public class PlnPrepaid extends JDialog {
    /**
     * A fresh channel is opened by each inquiry and each status check. bayar reuses whichever
     * channel was stored here last and reconnects it, because every request's finally disconnects
     * it.
     */
    CustomChannel soket;
    /**
     * The inquiry reply, or null after too-short input or a failed receive. bayar clones it as the
     * payment request, and responebayar reads its field 11 as the status code shown to the user.
     */
    ISOMsg reply; // reply untuk inquiry
    ISOMsg replyrp;
    /**
     * Reset to null at the start of every status check, so an early return hands null to
     * WorkerLoopCekStatus.done().
     */
    ISOMsg reply_cekstatus; // reply untuk cek status
    String periode;
    /**
     * The payment reply, set by bayar on the worker thread and read by responebayar and the print
     * methods; it is cleared before every payment attempt.
     */
    private ISOMsg replyBayarRp;
    /**
     * Screen size, used once by the constructor to center the dialog.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    private Timer timerProgress;
    private JProgressBar JP;
    static int i = 0;
    static JSONObject jObj1 = null;
    /**
     * Raw text of the last list response. It is static, so every instance of the dialog shares it.
     */
    static String json = "";
    /**
     * JSON keys read from each list response: sukses must equal 1 for entries to be added, and
     * each Data_BK entry must carry no, denom and admin as strings, or getString throws
     * JSONException.
     */
    private static final String TAG_SUKSES = "sukses";
    public static final String TAG_no = "no";
    public static final String TAG_denom = "denom";

    /**
     * Entries of the last parsed list. Being static, each new dialog replaces the list a previous
     * one stored.
     */
    public static JSONArray Data_BK = null; // JSON Array

    private ActionListener listenerProgress;
    private WorkerLoop workerLoop;
    private WorkerLoopBayar workerLoopBayar;
    /**
     * The field has the same name as its class. Used as a value the name means this field; after
     * new it means the class.
     */
    private WorkerLoopCekStatus WorkerLoopCekStatus;
    /**
     * Countdown timer shared by all three requests. Each request schedules a new one, and the
     * response handlers cancel it.
     */
    private java.util.Timer timer;

    private String adminpdam = "";
    /**
     * Meter number captured when the inquiry is sent. responinquery clears nomet on success, so
     * bayar takes the meter number for fields 47 and 48 from here rather than from the field.
     */
    private String isi48prepiad = "";
    private String isi47prepaid = "";
    private String TAG_admin = "admin";
    /**
     * Admin fee string of the last list entry. jCombonominalActionPerformed and
     * Cekstatusplnprepaid parse it with Integer.parseInt, so it must be numeric before any combo
     * item is selected.
     */
    private String adminprepaid = "";
    /**
     * Replaced by Login.bacasetsapikey at the start of bacalistprepaidbaru before it is ever
     * encoded.
     */
    private String XAPIKEY = "123456";
    /**
     * Encoded form of XAPIKEY, sent as the x-api-key header of the list request.
     */
    private String XAPIKEYMODIF = "";
    private JLabel LabelKaunterPdam;
    private Button bbayar;
    private Button bcekstatus;
    private Button bcetakulang;
    private Button bhapus;
    private Button bkembali;
    private Button brefresh;
    /**
     * Read-only area where responinquery writes the meter or bill details of a successful inquiry.
     */
    private JTextArea datatagihan;
    /**
     * Holds denominations formatted like 20.000. The selection drives ttlbayar and the amount of a
     * status check.
     */
    private JComboBox jCombonominal;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JScrollPane jScrollPane2;
    private TextField kalkukembalian;
    private TextField kalkupembayaran;
    private JOptionPane kotakpesan;
    private Label label1;
    private Label label10;
    private Label label11;
    private Label label7;
    private Label label8;
    private Label label9;
    private Label labelidpel;
    private Label labelpilihan;
    private Label labeltagihan;
    private Label labeltotalbayar1;
    /**
     * Meter number input, read by the inquiry and the status check. sudahInq disables it and
     * hapuslayar enables it again.
     */
    private JTextField nomet;
    private Panel panel5;
    /**
     * Set indeterminate when a worker starts; each worker's done() switches it back.
     */
    private JProgressBar progressBar;
    /**
     * Shows denom plus admin. bayar reads this text as the amount, and the status check refuses to
     * run while it is empty.
     */
    private TextField ttlbayar;
    private TextField uangtunai;
 /**
  * Ends the whole application when the session date in UserSession differs from today's month-day
  * in MMdd form. For example, a session stamped 0131 and checked on 0201 fails. The constructor
  * calls this last, after the list has already loaded.
  */
 private void ceksession() {
        
        String  tglsession =  new SimpleDateFormat("MMdd").format(new Date());
        String userid = UserSession.getU_userid();
        String password = UserSession.getU_password();
        String machineid = UserSession.getU_machineid();
        String programversi = UserSession.getU_versi();
        String stgl = UserSession.getU_tgl();
        
        //cek session
        if(!stgl.equals(tglsession)){
            // System.exit stops the JVM, not just this dialog, so every other window of the
            // program closes too.
            JOptionPane.showMessageDialog(jPanel1, "Silahkan Login kembali", "INFO", JOptionPane.INFORMATION_MESSAGE);
            System.exit(0);
        }
    }
    /**
     * Fetches the amount list over HTTP and adds each entry's denom, formatted by CustomFormat, to
     * jCombonominal. adminprepaid ends up holding the admin value of the last entry. The body is
     * parsed again after every line read, so the whole JSON object must arrive on one line. A
     * response whose sukses is not 1 adds nothing. IOException and JSONException propagate to the
     * constructor.
     */
    private void bacalistprepaidbaru() throws IOException, JSONException {
        XAPIKEY = Login.bacasetsapikey;
        StringXORer xtr2 = new StringXORer();

        // The header value is XAPIKEY encoded by StringXORer with the first 12 characters of
        // Login.pasword. substring throws StringIndexOutOfBoundsException if that value is shorter
        // than 12 characters.
        XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));

        // The query value joins a fixed list name and region label with the agent code, user and
        // device id from Login, separated by '|'.
        String strURL = "http://" + Login.bacasetHostreport + "/goarapospay/listprepaidbaruposindonesia?list=" + "plnprepaidbankjatim" + "|l" + "wilayah" + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;

        // Spaces become %20 and '&' becomes '-', so an '&' inside one of the joined values cannot
        // start a new query parameter.
        URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
        URLConnection conn = jSonString.openConnection();
        conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
        // Each read blocks at most 45000 ms before a SocketTimeoutException ends the load.
        conn.setReadTimeout(45 * 1000);
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        try {

        StringBuilder sb = new StringBuilder();
        String inputLine = null;

        while ((inputLine = reader.readLine()) != null) {
            sb.append(inputLine + "\n");
            json = sb.toString();
            JSONObject jObj1 = null;
            // Parses everything read so far. If the body spans several lines, the partial first
            // line already fails with JSONException.
            jObj1 = new JSONObject(json);
            int sukses = jObj1.getInt(TAG_SUKSES);

            if (sukses == 1) {
                // Replaces the static list with this response's entries.
                Data_BK = jObj1.getJSONArray("Data_BK");
                for (int i = 0; i < Data_BK.length(); i++) {
                    JSONObject bagus = Data_BK.getJSONObject(i);
                    String no = bagus.getString(TAG_no);
                    String denom = bagus.getString(TAG_denom);
                    // Assigned before addItem on purpose. Adding the first item to an empty
                    // JComboBox selects it and fires jCombonominalActionPerformed, which parses
                    // adminprepaid.
                    adminprepaid = bagus.getString(TAG_admin);
                    // denom is shown with '.' grouping, so 20000 appears as 20.000. The combo
                    // handler strips the dots again to compute the total.
                    jCombonominal.addItem(CustomFormat(denom));
                }
            }

        }
        } finally {
            reader.close();
        }
    }
    /**
     * Same parsing and combo filling as bacalistprepaidbaru, but reading from a PHP endpoint on
     * Login.bacasetHost, decoding ISO-8859-1, sending no x-api-key header, and echoing each line
     * to standard output.
     */
    private void bacalistprepaid() throws IOException, JSONException {

        ArrayList<HashMap<String, String>> Data_Buku = new ArrayList<HashMap<String, String>>();
        Data_Buku = new ArrayList<HashMap<String, String>>();
        URL jSonString = new URL("http://" + Login.bacasetHost + "/goarapay/login_pc/listprepaidbaru.php");

        // The reader's buffer holds 8 chars. readLine still returns whole lines; only the refill
        // size is small.
        BufferedReader in = new BufferedReader(new InputStreamReader(jSonString.openStream(), "iso-8859-1"), 8);
        StringBuilder sb = new StringBuilder();
        String inputLine = null;
        while ((inputLine = in.readLine()) != null) {
            sb.append(inputLine + "\n");
            System.out.println(inputLine);
            json = sb.toString();
            JSONObject jObj1 = null;
            jObj1 = new JSONObject(json);
            int sukses = jObj1.getInt(TAG_SUKSES);

            if (sukses == 1) {
                Data_BK = jObj1.getJSONArray("Data_BK");
                for (int i = 0; i < Data_BK.length(); i++) {
                    JSONObject bagus = Data_BK.getJSONObject(i);
                    String no = bagus.getString(TAG_no);
                    String denom = bagus.getString(TAG_denom);
                    adminprepaid = bagus.getString(TAG_admin);
                    jCombonominal.addItem(CustomFormat(denom));
                }
            }
            jSonString.openStream().close();
        }

    }

    /**
     * Components are built first, because belumInq, the list load and the document change all use
     * them. The list load then fills the amount combo, and ceksession may still end the program
     * after that. An exception from the list load leaves the dialog unconstructed and not shown.
     */
    public PlnPrepaid() throws IOException, JSONException {
        initComponents();
        this.setModal(false);
        // Centers the dialog using the size pack() gave it. For example, a 1920x1080 screen and a
        // 900x500 dialog give the location (510, 290).
        this.setLocation(((UM.width / 2) - (this.getWidth() / 2)), ((UM.height / 2) - (this.getHeight() / 2)));
        // The icon path is relative to the working directory. ImageIcon reports a missing file
        // through its load status rather than by throwing, so the dialog still opens.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());
        belumInq();
        this.bacalistprepaidbaru();

        MaxDokumen isikiriman12 = new MaxDokumen(12);
        // nomet gets a MaxDokumen(12) document. Separately, keyTyped lets only digits and
        // backspace through.
        nomet.setDocument(isikiriman12);
               // Runs after the list load, so a stale session still triggers one HTTP request
               // before the program exits.
               ceksession();
    }

    /**
     * Button state before any inquiry: the meter field and the non-payment buttons work, and BAYAR
     * stays off because bayar has no reply to clone yet.
     */
    private void belumInq() {
        nomet.setEnabled(true);
        bbayar.setEnabled(false);
        datatagihan.setEditable(false);
        ttlbayar.setEnabled(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bcekstatus.setEnabled(true);
        bkembali.setEnabled(true);
        jCombonominal.setEnabled(true);
    }

    /**
     * State after an inquiry reply: the meter field locks, payment opens, and reprint and status
     * check are switched off.
     */
    private void sudahInq() {
        nomet.setEnabled(false);
        bbayar.setEnabled(true);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(false);
        bcekstatus.setEnabled(false);
        bkembali.setEnabled(true);
        jCombonominal.setEnabled(true);
    }

    /**
     * State after a payment reply: payment closes again so the cloned request cannot be resent by
     * a second press, and reprint opens.
     */
    private void sudahPay() {
        bbayar.setEnabled(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bcekstatus.setEnabled(false);
        bkembali.setEnabled(true);
        jCombonominal.setEnabled(true);
    }

    /**
     * State after a status-check reply: only clear, back and the amount combo stay usable;
     * hapuslayar re-enables the meter field but not these buttons.
     */
    private void sudahCekstatus() {
        bbayar.setEnabled(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(false);
        bcekstatus.setEnabled(false);
        bkembali.setEnabled(true);
        jCombonominal.setEnabled(true);
    }

    /**
     * Builds the AWT and Swing components, wires each listener to the handler methods below, and
     * lays out four panels with GroupLayout: a title bar on top, the meter and amount panel beside
     * the cash and countdown panel, and a button row underneath. pack() then fixes the size the
     * constructor uses for centering.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        kotakpesan = new JOptionPane();
        jPanel1 = new JPanel();
        bcetakulang = new Button();
        bcekstatus = new Button();
        bkembali = new Button();
        bbayar = new Button();
        bhapus = new Button();
        jPanel2 = new JPanel();
        labelidpel = new Label();
        nomet = new JTextField();
        label7 = new Label();
        labeltagihan = new Label();
        jScrollPane2 = new JScrollPane();
        datatagihan = new JTextArea();
        labelpilihan = new Label();
        jCombonominal = new JComboBox<Object>();
        labeltotalbayar1 = new Label();
        ttlbayar = new TextField();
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
        
        // Closing the window disposes only this dialog, unlike ceksession, which exits the JVM.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setResizable(false);

        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        bcetakulang.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bcetakulang.setFont(new Font("Dialog", 1, 12)); // NOI18N
        bcetakulang.setLabel("CETAK ULANG");
        bcetakulang.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bcetakulangActionPerformed(evt);
            }
        });

        bcekstatus.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bcekstatus.setFont(new Font("Dialog", 1, 12)); // NOI18N
        bcekstatus.setLabel("CEK STATUS");
        bcekstatus.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bcekstatusActionPerformed(evt);
            }
        });

        bkembali.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bkembali.setFont(new Font("Dialog", 1, 12)); // NOI18N
        bkembali.setLabel("KEMBALI");
        // KEMBALI closes the dialog from mouseClicked; its action handler below does nothing.
        bkembali.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                bkembaliMouseClicked(evt);
            }
        });
        bkembali.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bkembaliActionPerformed(evt);
            }
        });

        bbayar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bbayar.setFont(new Font("Dialog", 1, 12)); // NOI18N
        bbayar.setLabel("BAYAR");
        bbayar.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                bbayarMouseClicked(evt);
            }
        });
        bbayar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bbayarActionPerformed(evt);
            }
        });
        // Enter on the focused BAYAR button starts the same payment flow as its action listener;
        // the mouseClicked handler is empty.
        bbayar.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bbayarKeyPressed(evt);
            }
        });

        bhapus.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bhapus.setFont(new Font("Dialog", 1, 12)); // NOI18N
        bhapus.setLabel("HAPUS LAYAR");
        bhapus.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                bhapusMouseClicked(evt);
            }
        });
        bhapus.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bhapusActionPerformed(evt);
            }
        });

        // Button row: five 164-pixel buttons aligned to the trailing edge with fixed gaps between
        // them.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(bbayar, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addGap(20, 20, 20)
                .addComponent(bhapus, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addGap(21, 21, 21)
                .addComponent(bcetakulang, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22)
                .addComponent(bcekstatus, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(bkembali, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addGap(65, 65, 65))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(bcekstatus, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(bbayar, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(bkembali, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(bcetakulang, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(bhapus, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        jPanel2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        labelidpel.setFont(new Font("Dialog", 1, 12)); // NOI18N
        labelidpel.setText("NO. METER");

        nomet.setFont(new Font("Tahoma", 1, 12));
        nomet.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                nometActionPerformed(evt);
            }
        });
        nomet.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                nometKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                // Typed characters other than a digit or backspace are consumed here before they
                // reach nomet's document, which keeps the meter number numeric.
                if (!(Character.isDigit(evt.getKeyChar())) && evt.getKeyChar() != '\b') {
                    evt.consume();
                }
            }
        });

        label7.setFont(new Font("Dialog", 1, 12)); // NOI18N
        label7.setText("Enter");

        labeltagihan.setFont(new Font("Dialog", 1, 12)); // NOI18N
        labeltagihan.setText("DATA TAGIHAN");

        datatagihan.setEditable(false);
        datatagihan.setBackground(new Color(255, 255, 204));
        datatagihan.setColumns(20);
        datatagihan.setRows(5);
        jScrollPane2.setViewportView(datatagihan);

        labelpilihan.setFont(new Font("Dialog", 1, 12)); // NOI18N
        labelpilihan.setText("PILIHAN NOMINAL");

        jCombonominal.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jCombonominal.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Every selection recomputes ttlbayar, including the automatic selection that happens when
        // the first item is added.
        jCombonominal.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jCombonominalActionPerformed(evt);
            }
        });

        labeltotalbayar1.setFont(new Font("Dialog", 1, 12)); // NOI18N
        labeltotalbayar1.setText("JUMLAH BAYAR");

        ttlbayar.setBackground(new Color(255, 255, 204));
        ttlbayar.setFont(new Font("Tahoma", 1, 12));

        // Left panel: meter row with its Enter hint, the bill area 542 pixels wide, then the
        // amount and total rows.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(labelidpel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addGap(32, 32, 32)
                        .addComponent(nomet, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(label7, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(labeltagihan, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 542, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(labelpilihan, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                            .addComponent(labeltotalbayar1, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(ttlbayar, GroupLayout.PREFERRED_SIZE, 175, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jCombonominal, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(74, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(labelidpel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nomet, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(label7, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(labeltagihan, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 224, Short.MAX_VALUE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(labelpilihan, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCombonominal, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(labeltotalbayar1, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ttlbayar, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        jPanel3.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        label8.setFont(new Font("Dialog", 1, 12)); // NOI18N
        label8.setText("KALKULASI TRANSAKSI");

        label9.setFont(new Font("Dialog", 1, 12)); // NOI18N
        label9.setText("UANG TUNAI");

        uangtunai.setFont(new Font("Dialog", 1, 12));

        label10.setFont(new Font("Dialog", 1, 12)); // NOI18N
        label10.setText("TOTAL PEMBAYARAN");

        kalkupembayaran.setBackground(new Color(255, 255, 204));
        kalkupembayaran.setFont(new Font("Dialog", 1, 12));

        label11.setFont(new Font("Dialog", 1, 12)); // NOI18N
        label11.setText("KEMBALIAN");

        kalkukembalian.setBackground(new Color(255, 255, 204));
        kalkukembalian.setFont(new Font("Dialog", 1, 12));

        brefresh.setCursor(new Cursor(Cursor.HAND_CURSOR));
        brefresh.setFont(new Font("Dialog", 1, 12)); // NOI18N
        brefresh.setLabel("REFRESH");

        // Shows the countdown that tampilkanWaktuMundur writes; hapuslayar blanks it.
        LabelKaunterPdam.setBackground(new Color(204, 255, 255));
        LabelKaunterPdam.setFont(new Font("Tahoma", 1, 24));
        LabelKaunterPdam.setForeground(new Color(0, 204, 204));
        LabelKaunterPdam.setHorizontalAlignment(SwingConstants.CENTER);
        LabelKaunterPdam.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        // Countdown label stacked above the progress bar; the label's default height is 45 pixels
        // and it can grow.
        GroupLayout panel5Layout = new GroupLayout(panel5);
        panel5.setLayout(panel5Layout);
        panel5Layout.setHorizontalGroup(
            panel5Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(panel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panel5Layout.createParallelGroup(Alignment.LEADING, false)
                    .addComponent(LabelKaunterPdam, GroupLayout.DEFAULT_SIZE, 70, Short.MAX_VALUE)
                    .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .addContainerGap(-1, Short.MAX_VALUE))
        );
        panel5Layout.setVerticalGroup(
            panel5Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, panel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(LabelKaunterPdam, GroupLayout.DEFAULT_SIZE, 45, Short.MAX_VALUE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4))
        );

        // Cash panel: the cash, total and change fields in one column above the countdown panel,
        // which is indented 63 pixels.
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(label9, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                            .addComponent(uangtunai, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                            .addComponent(label10, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                            .addComponent(kalkupembayaran, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                            .addComponent(label11, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                            .addComponent(kalkukembalian, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                            .addComponent(brefresh, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                            .addComponent(label8, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGap(63, 63, 63)
                        .addComponent(panel5, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(-1, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(label8, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(label9, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(uangtunai, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(label10, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(kalkupembayaran, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(label11, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(kalkukembalian, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(brefresh, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(panel5, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(29, Short.MAX_VALUE))
        );

        jPanel4.setBackground(new Color(0, 51, 204));
        jPanel4.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        label1.setAlignment(Label.CENTER);
        label1.setFont(new Font("Dialog", 1, 18)); // NOI18N
        label1.setForeground(new Color(255, 255, 255));
        label1.setName(""); // NOI18N
        label1.setText("PLN PREPAID");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(344, 344, 344)
                .addComponent(label1, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(-1, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(label1, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
        );

        // Top-level layout: the title panel spans the full width; the left and right panels share
        // one row and stretch to a common height above the button row.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                        .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                    .addComponent(jPanel3, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel2, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // pack() sizes the dialog from the layout above; the constructor reads that size when
        // centering.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens CU_PlnPrepaid as its own window; this dialog stays open behind it.
     */
    private void bcetakulangActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bcetakulangActionPerformed
        CU_PlnPrepaid plnprepaid = new CU_PlnPrepaid();
        plnprepaid.setVisible(true);
    }//GEN-LAST:event_bcetakulangActionPerformed

    private void bbayarMouseClicked(MouseEvent evt) {//GEN-FIRST:event_bbayarMouseClicked

    }//GEN-LAST:event_bbayarMouseClicked

    /**
     * HAPUS LAYAR clears the screen from mouseClicked; its action handler below is empty.
     */
    private void bhapusMouseClicked(MouseEvent evt) {//GEN-FIRST:event_bhapusMouseClicked
        hapuslayar();
    }//GEN-LAST:event_bhapusMouseClicked

    private void bkembaliMouseClicked(MouseEvent evt) {//GEN-FIRST:event_bkembaliMouseClicked
        this.dispose();
    }//GEN-LAST:event_bkembaliMouseClicked

    private void bkembaliActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bkembaliActionPerformed

    }//GEN-LAST:event_bkembaliActionPerformed

    private void bhapusActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bhapusActionPerformed

    }//GEN-LAST:event_bhapusActionPerformed

    /**
     * Only VK_ENTER gets past the first test. The confirm dialog then decides whether the payment
     * worker starts, exactly as in bbayarActionPerformed.
     */
    private void bbayarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_bbayarKeyPressed
        if (evt.getKeyCode() != KeyEvent.VK_ENTER) {
            return;
        }
        char karakter;
        karakter = evt.getKeyChar();
        if (!(Character.isDigit(karakter)) && karakter != '\b') {
            evt.consume();
        }
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);

        if (ketik == JOptionPane.YES_OPTION) {
            // A payment still running is left alone and the new press is ignored, so the same
            // cloned request is never in flight twice. Inquiry and status check instead cancel
            // their old worker.
            if (workerLoopBayar != null && !workerLoopBayar.isDone()) {
                return; // Is it already running? If so, let it finish.
            }
            progressBar.setIndeterminate(true);
            workerLoopBayar = new WorkerLoopBayar();
            workerLoopBayar.execute();
        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }//GEN-LAST:event_bbayarKeyPressed

    /**
     * Asks for confirmation, then replaces any running status worker with a fresh one.
     */
    private void bcekstatusActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bcekstatusActionPerformed
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan CEK STATUS? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);

        if (ketik == JOptionPane.YES_OPTION) {
            if (WorkerLoopCekStatus != null && !WorkerLoopCekStatus.isDone()) {
                // cancel(true) interrupts the running worker's thread, and the field is dropped
                // before a new worker is assigned.
                WorkerLoopCekStatus.cancel(true); // Is it already running? If so, stop it.
                WorkerLoopCekStatus = null;
            }
            progressBar.setIndeterminate(true);
            WorkerLoopCekStatus = new WorkerLoopCekStatus();
            WorkerLoopCekStatus.execute();
        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }//GEN-LAST:event_bcekstatusActionPerformed

    private void nometActionPerformed(ActionEvent evt) {//GEN-FIRST:event_nometActionPerformed
        nomet.requestFocus();
    }//GEN-LAST:event_nometActionPerformed

    /**
     * Enter in the meter field starts an inquiry. Other keys fall through, and keyTyped does the
     * character filtering.
     */
    private void nometKeyPressed(KeyEvent evt) {//GEN-FIRST:event_nometKeyPressed
        char karakter;
        karakter = evt.getKeyChar();
        if (!(Character.isDigit(karakter)) && karakter != '\b') {
            evt.consume();
        }
        // For Enter, getKeyChar returns '\n', whose value 10 equals VK_ENTER, so this comparison
        // detects the Enter key.
        if ((int) karakter == KeyEvent.VK_ENTER) {
            if (workerLoop != null && !workerLoop.isDone()) {
                // A running inquiry is interrupted and dropped before the new one starts.
                workerLoop.cancel(true); // Is it already running? If so, stop it.
                workerLoop = null;
            }
            progressBar.setIndeterminate(true);
            workerLoop = new WorkerLoop();
            workerLoop.execute();
        }
    }//GEN-LAST:event_nometKeyPressed

    /**
     * The total in ttlbayar is the selected denom plus the admin fee. For example, item 20.000
     * with admin 2500 gives 20000 + 2500 = 22500, shown as 22.500. A non-numeric adminprepaid
     * throws NumberFormatException here.
     */
    private void jCombonominalActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCombonominalActionPerformed
       String hasil2 = "";
        // The dots are the grouping marks CustomFormat added; removing them restores the plain
        // integer.
        String nominaldenominq = jCombonominal.getSelectedItem().toString().replace(".", ""); // buang (.)
        int denomadmin = Integer.parseInt(nominaldenominq);
        int adminplnprepaid = Integer.parseInt(adminprepaid);
        int hasil = denomadmin + adminplnprepaid;
        hasil2 = String.valueOf(hasil);
        ttlbayar.setText(CustomFormat(hasil2));
    }//GEN-LAST:event_jCombonominalActionPerformed

    private void bbayarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bbayarActionPerformed
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);

        if (ketik == JOptionPane.YES_OPTION) {
            // As with the Enter key, a payment still in progress makes this press do nothing.
            if (workerLoopBayar != null && !workerLoopBayar.isDone()) {
                return; // Is it already running? If so, let it finish.
            }
            progressBar.setIndeterminate(true);
            workerLoopBayar = new WorkerLoopBayar();
            workerLoopBayar.execute();
        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }//GEN-LAST:event_bbayarActionPerformed

   
    /**
     * Standalone launcher: it selects Nimbus when installed, then builds and shows the dialog on
     * the event thread. If the list load fails, the error is logged and no dialog appears.
     */
    public static void main(String args[]) {
        /*
         * Set the Nimbus look and feel
         */
        try {
            // If Nimbus is not installed the loop finds nothing and the default look and feel
            // stays; errors while setting it are only logged.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PlnPrepaid.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(PlnPrepaid.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(PlnPrepaid.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(PlnPrepaid.class.getName()).log(Level.SEVERE, null, ex);
        }

        /*
         * Create and display the dialog
         */
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {
                    // The constructor performs the HTTP list load on the event thread, so the UI
                    // waits for it.
                    new PlnPrepaid().setVisible(true);
                } catch (IOException ex) {
                    Logger.getLogger(PlnPrepaid.class.getName()).log(Level.SEVERE, null, ex);
                } catch (JSONException ex) {
                    Logger.getLogger(PlnPrepaid.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }

    /**
     * Formats a numeric string with '.' as the thousands separator and no decimals, so '22500'
     * gives '22.500'. The pattern has no fraction digits, so fractions are rounded with
     * DecimalFormat's default HALF_EVEN mode. Non-numeric input throws NumberFormatException from
     * Double.valueOf.
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";

        //memberi tanda titik
        DecimalFormat df = new DecimalFormat(strFormat,
                new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);

    }

    /**
     * Formats with the default locale's currency pattern, but with an empty symbol, ',' as the
     * decimal mark and '.' as grouping. With two fraction digits, 22500 gives 22.500,00, plus any
     * spacing the pattern puts around the emptied symbol.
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
     * Clears the meter, the bill text and the countdown, reopens the meter field and closes
     * payment. It leaves ttlbayar and the combo as they are, and WorkerLoopBayar.done() relies on
     * ttlbayar surviving this call.
     */
    public void hapuslayar() {
        nomet.setText("");
        datatagihan.setText("");
        LabelKaunterPdam.setText("");
        nomet.setEnabled(true);
        bbayar.setEnabled(false);
    }

    /**
     * Clears the three cash fields of the calculation panel.
     */
    public void refresh() {
        uangtunai.setText("");
        kalkupembayaran.setText("");
        kalkukembalian.setText("");
    }

    /**
     * Timer task run once per second. It writes 60, 59, ... 1 on successive runs and then '0' on
     * every later run until the timer is cancelled; each new task starts again at 60.
     */
    class tampilkanWaktuMundur extends TimerTask {

        int detik = 60; // hitung mundur 60 detik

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
     * Runs the inquiry off the event thread and returns the reply field; done() applies the result
     * back on the event thread.
     */
    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

        @Override
        protected void done() {
            try {
                if (get() != null) {
                    sudahInq();
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {

                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Payment is switched off even after sudahInq, so it reopens only when responinquery
            // sees code 00 and calls sudahInq again.
            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            // Runs after the bar stops. With a null reply it only cancels the countdown.
            responinquery();// cek apabila respon 02 error
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            // Exceptions thrown by Inqueryplnprepaid, for example from connect, reach done() as
            // ExecutionException and are logged there.
            Inqueryplnprepaid();
            return reply;
        }

    }

    /**
     * Builds and sends the 0200 inquiry for the typed meter number. It leaves the answer in reply,
     * or null when the input is too short or no reply arrives. Fields come from the clock, a stand
     * number from BuatStandNumber, MenuUtama agent data and Login values. The meter number is also
     * saved in isi48prepiad for the later payment.
     */
    private void Inqueryplnprepaid() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {

        // A 10-digit entry, for example, is rejected. reply is set to null so done() does not
        // treat an earlier inquiry's reply as a new one.
        if (nomet.getText().length() < 11) {

            JOptionPane.showMessageDialog(rootPane, "jumlah input Nomor Meter 11 dan IDPEL 12 digit");
            nomet.setText("");
            reply = null;
            return;
        }

        if ("".equals(nomet.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Nomor Pelanggan tidak boleh kosong", "Warning",
                    JOptionPane.ERROR_MESSAGE);
            nomet.setText("");
            return;

        }
        ISOMsg networkReq = new ISOMsg();
        long tempx = 211105L;
        long strID = 2145678901L;

        // Fixed processing code and a zero amount; the real amount is only sent with the payment.
        networkReq.setMTI("0200");
        networkReq.set(3, "380000");
        networkReq.set(4, "000000000000");

        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        // Field 7 uses GMT, while fields 12, 13 and 15 below use the default time zone.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));
        String buatstand = new BuatStandNumber().standnumber();
        // The same stand number is passed to BuatOngguh for field 62, so both fields belong to one
        // request.
        networkReq.set(11, buatstand);

        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, 1);
        // Field 15 is tomorrow's month-day: a request sent on 31 December carries 0101.
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));

        networkReq.set(18, "5131");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");

        // Field 41 is 'P00' followed by MenuUtama.kdagen; the status check uses the prefix '000'
        // instead.
        String isi41 = "P00" + MenuUtama.kdagen;
        networkReq.set(41, isi41);
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;

        StringXORer xtr = new StringXORer();
        // Agent code, device id and kodeaktiva are joined with ':' and encoded by StringXORer,
        // keyed by the first 12 characters of Login.pasword.
        String stringvalue45 = xtr.encode(isi45, Login.pasword.substring(0, 12));
        networkReq.set(45, stringvalue45);
        // Receipt number, balance, agent code, user id and device id from MenuUtama, joined with
        // ':'.
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;

        networkReq.set(46, isi46);

        isi48prepiad = nomet.getText().toString();
        // A '-'-joined field: meter number, two fixed labels, Login.pprep and three fixed texts.
        // bayar later rebuilds it with '1' in the last place.
        isi47prepaid = isi48prepiad + "-PLN PREPAID-PLN PREPAID-" + Login.pprep + "-kota-kdacc-jmltrx";
        networkReq.set(47, isi47prepaid);
        networkReq.set(48, isi48prepiad);
        networkReq.set(49, "360");
        String isi57 = "user_id&password&   PLN PREPAID ";

        networkReq.set(57, isi57);
        String isi58 = "isi58a:isi58b:isi58c";
        networkReq.set(58, isi58);

        networkReq.set(61, MenuUtama.ipadd);
        // Drains the stream from BuatOngguh in 1024-byte chunks and decodes all the bytes as UTF-8
        // for field 62.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }
        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);

        networkReq.set(63, Login.pprep);

        KonekPort kmp = new KonekPort();
        // A new channel is opened for every inquiry and kept in soket, so bayar can reuse it.
        soket = kmp.OpenChanel();
        soket.connect();
        // Retries connect once when the channel is not connected afterwards. If connect throws,
        // the exception leaves this method before the try below.
        if (!(soket.isConnected())) {
            soket.connect();
        }
        try {
        // The 60000 passed here pairs with the 60-step, one-per-second countdown started below.
        soket.setTimeout(60000);
        soket.send(networkReq);

        // Cancels a countdown left from an earlier request, so two tasks never write the label at
        // the same time.
        if (timer != null) {
            timer.cancel();
        }
        // java.util.Timer runs the task on its own background thread, at once and then every 1000
        // ms.
        timer = new java.util.Timer();
        timer.schedule(
                new tampilkanWaktuMundur(), 0, 1000);
        try {
            // Any failure while waiting for the answer lands in the catch below and leaves reply
            // null.
            reply = soket.receive();

        } catch (Throwable t) {

            timer.cancel();
            reply = null;
            Logger.getLogger(PlnPrepaid.class.getName()).log(Level.SEVERE, null, t);
            // The message is posted to the event thread because this code runs on the worker
            // thread.
            EventQueue.invokeLater(new Runnable() {
                @Override
                public void run() {
                    JOptionPane.showMessageDialog(null, "Koneksi Time Out (68) ");
                }
            });
        }

        } finally {
            // Disconnects whatever the outcome; bayar reconnects the same channel later.
            soket.disconnect();
        }
    }

    /**
     * Shows the outcome of reply on the event thread. Each known code in field 39 gets its own
     * message; code 00 fills datatagihan in a layout chosen by field 63 and reopens payment. Any
     * exception while reading or splitting the reply, such as a field 48 with fewer pieces than a
     * layout needs, is caught and shown with the same time-out text as a lost connection.
     */
    private void responinquery() {
        try {
            if (reply != null) {
                // timer is never null here, because reply only becomes non-null after the inquiry
                // has scheduled a countdown.
                timer.cancel();
                // Field 39 must be present: switching on a null string throws
                // NullPointerException, which the catch below reports.
                String str39ri = reply.getString(39);
                switch (str39ri) {
                    case "10":
                        JOptionPane.showMessageDialog(null, "SALDO ANDA TIDAK MENCUKUPI");

                        break;
                    case "41":
                        JOptionPane.showMessageDialog(null, "PEMBELIAN MINIMAL RP. 20 RIBU");

                        break;
                    case "47":
                        JOptionPane.showMessageDialog(null, "TOTAL KWH MELEBIHI BATAS MAKSIMUM");

                        break;
                    case "14":
                        JOptionPane.showMessageDialog(null, "IDPEL YANG ANDA MASUKKAN SALAH, MOHON TELITI KEMBALI");

                        break;

                    case "02":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "09":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "68":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "12":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "13":
                        JOptionPane.showMessageDialog(null, "NOMINAL PEMBELIAN TIDAK TERDAFTAR");
                        break;
                    case "15":
                        JOptionPane.showMessageDialog(null, "NOMOR METER YANG ANDA MASUKKAN SALAH, MOHON TELITI KEMBALI");
                        break;
                    case "17":
                        // Names the meter number saved when the inquiry was sent.
                        JOptionPane.showMessageDialog(null, "KONSUMEN IDPEL " + isi48prepiad + " DIBLOKIR HUBUNGI PLN");
                        break;
                    case "00":
                        String str4ri = reply.getString(4);
                        String str28ri = reply.getString(28);
                        String str48ri = reply.getString(48);
                        String str63ri = reply.getString(63);

                        // nomet is cleared here, so later steps take the meter number from
                        // isi48prepiad.
                        nomet.setText("");
                        datatagihan.setText("");
                        // Fields 4 and 28 must be numeric; otherwise Long.parseLong throws into
                        // the catch below.
                        long saldo = Long.parseLong(str4ri);
                        long nilaiSaldo = Long.parseLong(reply.getString(28));

                        //cek reply 63nya apabila bukan berisi kode pln prepaid maka respon bukan berisi info tagihan
                        if (str63ri.equals("303009")) {

                            // The lookbehind split cuts after each '-' and keeps it on the piece,
                            // hence the replace: 'A-B-C' gives 'A-', 'B-', 'C'. This layout needs
                            // at least 11 pieces, and pieces 7 and 8 are split again on '|' into
                            // at least three parts each.
                            String[] potong48 = str48ri.split("(?<=[-])");
                            for (int h = 0; h < potong48.length; h++) {
                            }
                            String nometer = potong48[0].replace("-", "");
                            String nama = potong48[1].replace("-", "");
                            String tarifdaya = potong48[2].replace("-", "");
                            String swref = potong48[3].replace("-", "");
                            String rpbayar = potong48[4].replace("-", "");
                            String admin = potong48[5].replace("-", "");
                            String meterai = potong48[6].replace("-", "");
                            String info1 = potong48[7].replace("-", "");
                            String[] potonginfo1 = info1.split("(?<=[|])");
                            for (int k = 0; k < potonginfo1.length; k++) {
                            }

                            String idpelanggan = potonginfo1[0].replace("|", "");
                            String namapelanggan = potonginfo1[1].replace("|", "");
                            String tarifdaya1 = potonginfo1[2].replace("|", "");

                            String info2 = potong48[8].replace("-", "");
                            String[] potonginfo2 = info2.split("(?<=[|])");
                            for (int j = 0; j < potonginfo2.length; j++) {
                            }

                            String ketinfo2 = potonginfo2[0].replace("|", "");
                            String ketinfo22 = potonginfo2[1].replace("|", "");
                            String ketinfo23 = potonginfo2[2].replace("|", "");

                            String total = potong48[9].replace("-", "");
                            String sisa = potong48[10].replace("-", "");

                            String space = "                                                                                       ";
                            // Of all the parsed parts, only the customer id, name and tariff from
                            // piece 7 are displayed.
                            String DTampilanpostpaid = "\n" + idpelanggan + "\n"
                                    + namapelanggan + "\n"
                                    + tarifdaya1 + "\n";

                            datatagihan.append(DTampilanpostpaid);
                            jCombonominal.getSelectedItem();

                        } else if (str63ri.equals("121000")) {

                            String[] potong48 = str48ri.split("(?<=[|])");
                            for (int i = 0; i < potong48.length; i++) {
                            }

                            // For this field 63 value the whole field 48 is shown, one
                            // '|'-separated item per line, so no piece count is required.
                            String DTampilanprepaid = str48ri.replace("|", "\n");

                            String.valueOf(nilaiSaldo);
                            datatagihan.append(DTampilanprepaid);

                            jCombonominal.getSelectedItem();
                        }
                        else {
                            // For any other field 63 value, field 48 needs at least five
                            // '|'-separated pieces: meter, name, tariff/power and two unsold
                            // amounts.
                            String[] potong48 = str48ri.split("(?<=[|])");
                            for (int i = 0; i < potong48.length; i++) {
                            }

                            String nometer = potong48[0].replace("|", "");
                            String nama = potong48[1].replace("|", "");
                            String tarifdaya = potong48[2].replace("|", "");
                            String Rpunsold1 = potong48[3].replace("|", "");
                            String Rpunsold2 = potong48[4].replace("|", "");
                            String space = "                                                                               ";

                            String DTampilanprepaid = "\nNOMOR METER           : " + nometer
                                    + "\nNAMA PELANGGAN     : " + nama
                                    + "\nTARIF/DAYA                  : " + tarifdaya
                                    + "\nUNSOLD 1                    : " + Rpunsold1
                                    + "\nUNSOLD 2                    : " + Rpunsold2;

                            String.valueOf(nilaiSaldo);
                            datatagihan.append(DTampilanprepaid);
                            jCombonominal.getSelectedItem();
                        }
                        break;
                    // Unlisted codes show the raw code. Payment stays off, because sudahInq runs
                    // only for 00.
                    default:
                        reply.getString(48);
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39ri + " ) ");
                        break;
                }
                 // Reopens payment only for 00, after done() had switched it off.
                 if ("00".equals(str39ri)) {
                     sudahInq();
                 }
            }
            if (timer != null) {
                timer.cancel();
            }
        }
        catch (Throwable t) {

            if (timer != null) {
                timer.cancel();
            }

            JOptionPane.showMessageDialog(null, "Koneksi Time Out (68) ");
            System.out.print("reply null.... ");

        }
    }

    /**
     * Runs bayar off the event thread and returns replyBayarRp, which done() turns into screen
     * state and a receipt.
     */
    private class WorkerLoopBayar extends SwingWorker<ISOMsg, Void> {

        @Override
        protected void done() {
            try {
                if (get() != null) {
                    // Clears the meter and bill display first. ttlbayar is untouched, so the
                    // amount check below still sees the value.
                    hapuslayar();
                    sudahPay();
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {

                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Payment stays off after every attempt, so a new inquiry is needed before paying
            // again.
            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            // An empty amount means bayar returned before sending anything, so responebayar's
            // no-reply branch, which asks for a status check, is skipped.
            if (ttlbayar.getText().length() != 0) { // tanpa jumlah bayar tidak ada yang dikirim
                responebayar();          //cek apabila respon 02 error
            }
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            // Reset so an early return in bayar yields null instead of the previous payment's
            // reply.
            replyBayarRp = null;
            bayar();
            return replyBayarRp;
        }

    }

    /**
     * Builds the payment by cloning the inquiry reply, so every field that reply carried,
     * including field 11, is sent back. It then sets the processing code, removes field 39 and
     * sets the amount and fields 47 and 48. Both reply and soket must come from an earlier
     * inquiry; BAYAR is only enabled after one.
     */
    private void bayar() throws ISOException, IOException {
        ISOMsg networkReq = new ISOMsg();

        networkReq = (ISOMsg) reply.clone();
        networkReq.setMTI("0200");
        networkReq.set(3, "170000");

        // Removes the inquiry's response code so it is not sent back inside the request.
        networkReq.unset(39);

        // Strips '.' and ',' from the displayed amount: '22.500' becomes '22500'.
        String totalbayar = ttlbayar.getText().toString().replace(".", "").replace(",", "");
        // Checked after the strip; on empty text nothing is sent and replyBayarRp stays null.
        if (ttlbayar.getText().length() == 0) {

            JOptionPane.showMessageDialog(rootPane, "jumlah Bayar Tidak Boleh Kosong");
            return;
        }
        String space12 = "000000000000";
        // Takes the last 12 characters of zeros plus amount, so '22500' becomes '000000022500'. An
        // amount longer than 12 digits would lose its leading digits.
        String nominaldenom1 = (space12 + totalbayar).substring(totalbayar.length(), (space12 + totalbayar).length());
        networkReq.set(4, nominaldenom1);
        isi47prepaid = isi48prepiad + "-PLN PREPAID-PLN PREPAID-" + Login.pprep + "-kota-kdacc-1";
        networkReq.set(47, isi47prepaid);
        // The meter number saved at inquiry time, '|', and the 12-digit amount.
        networkReq.set(48, isi48prepiad + "|" + nominaldenom1);

        try {
        // The inquiry's finally disconnected this channel, so it is normally reconnected here.
        if (!(soket.isConnected())) {
            soket.connect();
        }
        soket.setTimeout(60000);
        soket.send(networkReq);

        // Starts a new countdown; responebayar cancels it when the result is handled.
        timer = new java.util.Timer();
        timer.schedule(
                new tampilkanWaktuMundur(), 0, 1000);

        try {
            replyBayarRp = soket.receive();

        } catch (Throwable t) {
            timer.cancel();
            replyBayarRp = null;
            // replyBayarRp stays null, so responebayar tells the user to run a status check with
            // the code from field 11.
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
        }
        } finally {
            soket.disconnect();
        }
    }

    /**
     * Handles the payment result. Field 39 picks a message. Code 00 updates the main menu through
     * FungsiUpdateMenuUtama and prints a receipt. A missing reply shows the inquiry's field 11 for
     * a later status check. Field 63 chooses between the fixed receipt layouts and the _TTY ones,
     * and Login.bacasetprinter chooses dot-matrix, Deskjet or no printing. Any exception,
     * including one thrown while printing, is logged and shown with its text.
     */
    private void responebayar()
    {
        try {
            if (replyBayarRp != null) {
                timer.cancel();
                String str39rp = replyBayarRp.getString(39);
                // Field 11 of the inquiry reply was carried into the payment by the clone, so it
                // identifies this payment in the messages below.
                String str11ri = reply.getString(11);
                switch (str39rp) {
                    // Codes other than 00 only show a message. done() has already cleared the
                    // screen and closed payment, so a retry needs a new inquiry.
                    case "02":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");

                        break;
                    case "10":
                        JOptionPane.showMessageDialog(null, "Saldo tidak cukup");

                        break;
                    case "68":
                        // Shows the status code with this code, so the user can look this payment
                        // up with CEK STATUS.
                        JOptionPane.showMessageDialog(null, "Koneksi Time Out (68), KODE STATUS : " + str11ri);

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
                    case "25":
                        JOptionPane.showMessageDialog(null, "Socket Error # 10061 Connection refused (25)");
                        break;
                    case "30":
                        JOptionPane.showMessageDialog(null, "Gagal Insert (30)");
                        break;
                    case "70":
                        JOptionPane.showMessageDialog(null, "Gagal stand (70)");
                        break;

                    case "00":
                        String str4rp = replyBayarRp.getString(4);
                        String str48rp = replyBayarRp.getString(48);
                        String str57rp = replyBayarRp.getString(57);
                        String str58rp = replyBayarRp.getString(58);
                        String str63rp = replyBayarRp.getString(63);
                        // The balance and menu data are updated before printing, so a failing
                        // print does not skip the update.
                        FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(replyBayarRp);
                        fum.update();
                       
                        // Replies whose field 63 is not 121000 go to the fixed 17-piece layouts;
                        // 121000 replies go to the _TTY versions, which print field 48 line by
                        // line.
                        if(!str63rp.equals("121000")){
                            
                        // The printer setting must equal 'Dotmatrix' or 'Deskjet' exactly; any
                        // other value prints nothing and only shows a message.
                        if ("Dotmatrix".equals(Login.bacasetprinter)) {
                            cetakStrukDotMatrik(periode);
                        } else if ("Deskjet".equals(Login.bacasetprinter)) {
                            cetakStruk(periode);
                        }else
                            JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                         }else
                        {
                             if ("Dotmatrix".equals(Login.bacasetprinter)) {
                            cetakStrukDotMatrik_TTY(periode); 
                        } else if ("Deskjet".equals(Login.bacasetprinter)) {
                            cetakStruk_TTY(periode);
                        }else
                            JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                        }
                        
                        break;
                    default:
                        replyBayarRp.getString(58);
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39rp + " ),  KODE STATUS :  " + str11ri);
                        break;
                }
            } else {
                timer.cancel();
                String str11ri = reply.getString(11);
                // With no reply, the user is told to run CEK STATUS using field 11 of the inquiry
                // reply as the status code.
                JOptionPane.showMessageDialog(null, "Silahkan CEK STATUS masukan KODE STATUS :  " + str11ri);
            }
        } catch (Throwable t) {

            // Also reached when a receipt method throws after a successful payment; the payment
            // itself is not undone.
            timer.cancel();
            Logger.getLogger(PlnPrepaid.class.getName()).log(Level.SEVERE, null, t);
            JOptionPane.showMessageDialog(null, "Terjadi kesalahan: " + t);
        }
    }

    /**
     * Writes the payment receipt for the fixed field 48 layout to plnprepaid.txt and prints it
     * through cetakwin. Field 48 must hold at least 17 '|'-separated pieces and field 46 at least
     * three '-'-separated ones; otherwise an ArrayIndexOutOfBoundsException reaches responebayar's
     * catch.
     */
    private void cetakStruk(String periode) throws IOException, BadLocationException {

        String str48rprepaid = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        // The inputs are cleared before parsing, so they stay empty even if parsing then fails.
        nomet.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        String str4rp = replyBayarRp.getString(4);
        // Fields 4 and 28 must parse as long; a non-numeric value stops the receipt with
        // NumberFormatException.
        long plafond = Long.parseLong(str4rp);
        String str28rp = replyBayarRp.getString(28);
        long nilaiSaldo = Long.parseLong(str28rp);

        // The '-' lookbehind split keeps each separator on its piece: 'A-B-C' gives 'A-', 'B-',
        // 'C' before the replace.
        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String saldoabws = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");

        String[] potongMessage = str48rprepaid.split("(?<=[|])");
        for (int i = 0; i < potongMessage.length; i++) {
        }
        String nometer = potongMessage[0].replace("|", "");
        String nama = potongMessage[1].replace("|", "");
        String tarifdaya = potongMessage[2].replace("|", "");
        String swref = potongMessage[3].replace("|", "");
        String rpbayar = potongMessage[4].replace("|", "");
        String admin = potongMessage[5].replace("|", "");
        String meterai = potongMessage[6].replace("|", "");
        String ppn = potongMessage[7].replace("|", "");
        String ppj = potongMessage[8].replace("|", "");
        String angsuran = potongMessage[9].replace("|", "");
        String rptoken = potongMessage[10].replace("|", "");
        String jmlkwh = potongMessage[11].replace("|", "");
        String notoken = potongMessage[12].replace("|", "");
        String info1 = potongMessage[13].replace("|", "");
        String info2 = potongMessage[14].replace("|", "");
        String info3 = potongMessage[15].replace("|", "").trim();
        // The last piece has no trailing '|' to strip, so anything after the sixteenth bar, spaces
        // included, is printed as it is.
        String idpel = potongMessage[16];

        String space12 = "            ";
        String space14 = "              ";
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space68 = "                                                                    ";
        // rumus untuk menengahkan baris info pada struk
        int spc = space68.length();
        // Centers info1 in 68 columns by prefixing half the spare width: a 20-character line gets
        // (68 - 20) / 2 = 24 spaces. The integer division already rounds down. A line longer than
        // 68 makes the count negative, and substring then throws.
        int info1panjang = info1.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);
        String space682 = "                                                                    ";
        int spc2 = space682.length();
        int info2panjang = info2.length();
        int selisihpanjang2 = spc2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);
        String space683 = "                                                                    ";
        int spc3 = space683.length();
        int info3panjang = info3.length();
        int selisihpanjang3 = spc3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);
        String tagthank = "TERIMA KASIH";
        String space68thanks = "                                                                    ";
        int spcthanks = space68thanks.length();
        int info4panjang = tagthank.length();
        int selisihpanjang4 = spcthanks - info4panjang;
        int belahdua4 = selisihpanjang4 / 2;
        int hasilbelah4 = (int) Math.floor(belahdua4);
        // TERIMA KASIH has 12 characters, so it gets (68 - 12) / 2 = 28 leading spaces.
        String hasilbelahstringSpace4 = space68thanks.substring(0, hasilbelah4);

        // Relative file name, overwritten by every receipt in the working directory.
        BufferedWriter out = new BufferedWriter(new FileWriter("plnprepaid.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");

        out.write("\n");
        out.write("                   STRUK PEMBELIAN LISTRIK PRABAYAR  \n");
        out.write("\n");
        out.write("NO METER        : " + nometer + "\n");
        out.write("IDPEL           : " + idpel + "\n");
        out.write("NAMA            : " + nama + "\n");
        out.write("TARIF/DAYA      : " + tarifdaya + "\n");
        // Right-aligns the amount by keeping the last 12 characters of spaces plus value, so
        // '22500' gets 7 leading spaces. A value longer than 12 keeps only its last 12 characters.
        out.write("TOTAL BAYAR     : Rp. " + (space12 + rpbayar).substring(rpbayar.length(), 12 + rpbayar.length()) + "\n");
        out.write("BIAYA ADMIN     : Rp. " + (space12 + admin).substring(admin.length(), 12 + admin.length()) + "\n");

        out.write("MATERAI         : Rp. " + (space15 + meterai).substring(meterai.length(), 15 + meterai.length()) + "\n");
        out.write("PPN             : Rp. " + (space15 + ppn).substring(ppn.length(), 15 + ppn.length()) + "\n");
        out.write("PBJT-TL         : Rp. " + (space15 + ppj).substring(ppj.length(), 15 + ppj.length()) + "\n");
        out.write("ANGSURAN        : Rp. " + (space15 + angsuran).substring(angsuran.length(), 15 + angsuran.length()) + "\n");
        out.write("RP STROOM/TOKEN : Rp. " + (space15 + rptoken).substring(rptoken.length(), 15 + rptoken.length()) + "\n");
        out.write("JUMLAH KWH      :     " + (space14 + jmlkwh).substring(jmlkwh.length(), 14 + jmlkwh.length()) + "\n");
        out.write("NO REF          : " + swref + "\n");
        out.write("\n");

        out.write("STROOM/TOKEN    : " + notoken + "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringSpace + info1 + "\n");
        out.write("" + hasilbelahstring2Space + info2 + "\n");
        out.write("" + hasilbelahstring3Space + info3 + "\n");
        out.write("" + hasilbelahstringSpace4 + tagthank + "\n");
        out.write("\n");
        // The transaction line uses the first and third '-'-separated pieces of reply field 46.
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
        out.write("\n");
        out.write("\n");

        out.flush();
        out.close();

        File file = new File("plnprepaid.txt");
        cetakwin bb = new cetakwin();
        // cetakwin receives the file name, so the writer must be flushed and closed before this
        // call.
        bb.CetakResiWin("plnprepaid.txt");
    }

    /**
     * Dot-matrix form of the payment receipt. It parses and centers exactly like cetakStruk,
     * writes to resi4.txt with printer control characters around the token line, and hands the
     * file to cetakdos.cresi.
     */
    private void cetakStrukDotMatrik(String periode) throws IOException, BadLocationException {
        // Each control sequence below begins with ESC, character 0x1B; the array names give the
        // print mode each one is meant to select.
        char ESC = 0x1B;
        char[] SIZE_5_CPI = new char[]{ESC, 'W', '1', ESC, 'P'};
        char[] SIZE_6_CPI = new char[]{ESC, 'W', '1', ESC, 'M'};
        char[] SIZE_10_CPI = new char[]{ESC, 'P'};
        char[] SIZE_12_CPI = new char[]{ESC, 'M'};
        char[] MODE_DRAFT = new char[]{ESC, 'x', '\0'};
        char[] FONT_SANS_SERIF = new char[]{ESC, 'k', '\1'};
        char[] CONDENSED_ON = new char[]{'\17'};
        char[] SPACING_9_72 = new char[]{ESC, '0'};
        char[] SIZE_5edit_CPI = new char[]{ESC, 'W', '0', ESC, 'P'};

        String str48rprepaid = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        String str61rpIPAdress = replyBayarRp.getString(61);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");

        nomet.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        String str4rp = replyBayarRp.getString(4);
        long plafond = Long.parseLong(str4rp);
        String str28rp = replyBayarRp.getString(28);
        long nilaiSaldo = Long.parseLong(str28rp);

        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String saldoabws = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");

        String[] potongMessage = str48rprepaid.split("(?<=[|])");
        for (int i = 0; i < potongMessage.length; i++) {
        }
        String nometer = potongMessage[0].replace("|", "");
        String nama = potongMessage[1].replace("|", "");
        String tarifdaya = potongMessage[2].replace("|", "");
        String swref = potongMessage[3].replace("|", "");
        String rpbayar = potongMessage[4].replace("|", "");
        String admin = potongMessage[5].replace("|", "");
        String meterai = potongMessage[6].replace("|", "");
        String ppn = potongMessage[7].replace("|", "");
        String ppj = potongMessage[8].replace("|", "");
        String angsuran = potongMessage[9].replace("|", "");
        String rptoken = potongMessage[10].replace("|", "");
        String jmlkwh = potongMessage[11].replace("|", "");
        String notoken = potongMessage[12].replace("|", "");
        String info1 = potongMessage[13].replace("|", "");
        String info2 = potongMessage[14].replace("|", "");
        String info3 = potongMessage[15].replace("|", "").trim();
        String idpel = potongMessage[16];
        String.valueOf(nilaiSaldo);
        // rumus untuk menengahkan baris info pada struk
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = info1.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);
        String space682 = "                                                                    ";
        int spc2 = space682.length();
        int info2panjang = info2.length();
        int selisihpanjang2 = spc2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);
        String space683 = "                                                                    ";
        int spc3 = space683.length();
        int info3panjang = info3.length();
        int selisihpanjang3 = spc3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);
        String tagthank = "TERIMA KASIH";
        String space68thanks = "                                                                    ";
        int spcthanks = space68thanks.length();
        int info4panjang = tagthank.length();
        int selisihpanjang4 = spcthanks - info4panjang;
        int belahdua4 = selisihpanjang4 / 2;
        int hasilbelah4 = (int) Math.floor(belahdua4);
        String hasilbelahstringSpace4 = space68thanks.substring(0, hasilbelah4);

        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));

        String space12 = "            ";
        String space14 = "              ";
        String space15 = "               ";
        String space80 = "                                                                                ";
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");

        out.write("\n");
        out.write("                STRUK PEMBELIAN LISTRIK PRABAYAR  \n");
        out.write("\n");
        out.write("NO METER        : " + nometer + "\n");
        out.write("IDPEL           : " + idpel.trim() + "\n");
        out.write("NAMA            : " + nama + "\n");
        out.write("TARIF/DAYA      : " + tarifdaya + "\n");
        out.write("TOTAL BAYAR     : Rp. " + (space12 + rpbayar).substring(rpbayar.length(), 12 + rpbayar.length()) + "\n");
        out.write("BIAYA ADMIN     : Rp. " + (space12 + admin).substring(admin.length(), 12 + admin.length()) + "\n");
        out.write("MATERAI         : Rp. " + (space15 + meterai).substring(meterai.length(), 15 + meterai.length()) + "\n");
        out.write("PPN             : Rp. " + (space15 + ppn).substring(ppn.length(), 15 + ppn.length()) + "\n");
        out.write("PBJT-TL         : Rp. " + (space15 + ppj).substring(ppj.length(), 15 + ppj.length()) + "\n");
        out.write("ANGSURAN        : Rp. " + (space15 + angsuran).substring(angsuran.length(), 15 + angsuran.length()) + "\n");
        out.write("RP STROO/TOKEN  : Rp. " + (space15 + rptoken).substring(rptoken.length(), 15 + rptoken.length()) + "\n");
        out.write("JUMLAH KWH      :     " + (space14 + jmlkwh).substring(jmlkwh.length(), 14 + jmlkwh.length()) + "\n");
        out.write("NO REF          : " + swref + "\n");
        out.write("\n");

        out.write("STROOM/TOKEN    : " + "\n");

        out.write("\n");
        out.write(ESC);
        // The token number is written right after SIZE_5_CPI, set apart from the rest of the
        // receipt.
        out.write(SIZE_5_CPI);
        out.write("  " + notoken + "\n");
        out.write("\n");

        // Everything after the token line is written with MODE_DRAFT, FONT_SANS_SERIF,
        // CONDENSED_ON, SIZE_5edit_CPI and SPACING_9_72 in effect.
        out.write(MODE_DRAFT);
        out.write(FONT_SANS_SERIF);
        out.write(CONDENSED_ON);
        out.write(SIZE_5edit_CPI);
        out.write(SPACING_9_72);

        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringSpace + info1 + "\n");
        out.write("" + hasilbelahstring2Space + info2 + "\n");
        out.write("" + hasilbelahstring3Space + info3 + "\n");
        out.write("" + hasilbelahstringSpace4 + tagthank + "\n");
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
        out.flush();
        out.close();

        File file = new File("resi4.txt");
        // cetakdos.cresi gets the file name only after the writer has been closed.
        cetakdos.cresi("resi4.txt");
    }

    /**
     * Runs the status check off the event thread. done() clears the screen only when a reply came
     * back, always locks payment and status check, and then lets responcekstatus report and print.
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
            // These two stay off after every status check, whatever the outcome.
            bbayar.setEnabled(false);
            bcekstatus.setEnabled(false);
            progressBar.setIndeterminate(false);
            responcekstatus();          //cek apabila respon 02 error
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            Cekstatusplnprepaid();
            return reply_cekstatus;
        }

    }

    /**
     * Sends a status request for the meter number in nomet, with the amount recomputed from the
     * combo and adminprepaid, and leaves the answer in reply_cekstatus. Unlike bayar, it opens its
     * own channel and builds every field itself, with a different processing code, field 18, field
     * 41 prefix and a fixed field 63.
     */
    private void Cekstatusplnprepaid() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        // Cleared first, so every early return below hands null to done().
        reply_cekstatus = null;

        if (nomet.getText().length() < 11) {
            JOptionPane.showMessageDialog(rootPane, "jumlah input Nomor Meter 11 dan IDPEL 12 digit");
            nomet.setText("");
            return;
        }
        if ("".equals(nomet.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Nomor Pelanggan tidak boleh kosong", "Warning",
                    JOptionPane.ERROR_MESSAGE);
            nomet.setText("");
            return;

        }

        // An empty ttlbayar stops the check, although the amount itself is recomputed from the
        // combo below rather than read from ttlbayar.
        if (ttlbayar.getText().length() == 0) {
            JOptionPane.showMessageDialog(rootPane, "jumlah Bayar Tidak Boleh Kosong");
            return;
        }
        ISOMsg networkReq = new ISOMsg();
        long tempx = 211105L;
        long strID = 2145678901L;

        networkReq.setMTI("0200");
        networkReq.set(3, "381000");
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
        cal.add(Calendar.DAY_OF_MONTH, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));

        networkReq.set(18, "5132");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        String isi41 = "000" + MenuUtama.kdagen;
        networkReq.set(41, isi41);
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();
        String stringvalue45 = xtr.encode(isi45, Login.pasword.substring(0, 12));
        networkReq.set(45, stringvalue45);
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":"
                + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":"
                + MenuUtama.deviceid;
        networkReq.set(46, isi46);

        String nominaldenom = jCombonominal.getSelectedItem().toString().replace(".", ""); // buang (.)

        int adminplnprepaid = Integer.parseInt(adminprepaid);
        // Amount = selected denom + admin: 20.000 with admin 2500 gives 22500.
        int denomadmin = Integer.parseInt(nominaldenom) + adminplnprepaid;
        String nominaldenom1 = String.valueOf(denomadmin);
        String space12 = "000000000000";
        // nominaldenom2 is the 12-digit zero-padded form, for example '000000022500'; field 48
        // below uses the unpadded value.
        String nominaldenom2 = (space12 + nominaldenom1).substring(nominaldenom1.length(), (space12 + nominaldenom1).length());

        // The meter number comes from nomet, not isi48prepiad, so after an inquiry has cleared the
        // field the user must type it again.
        isi47prepaid = nomet.getText() + "-CEK PREPAID-CEK PREPAID-121000-kota-kdacc-1";
        networkReq.set(47, isi47prepaid);
        networkReq.set(48, nomet.getText() + "|" + nominaldenom1);
        networkReq.set(49, "360"); //Kode mata uang IDR

        String isi57 = "user_id&password&    CEK PREPAID       ";
        networkReq.set(57, isi57);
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
        networkReq.set(63, "121000");

        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        // soket now holds this channel, so a later bayar would reuse it.
        soket.connect();
        if (!(soket.isConnected())) {
            soket.connect();
        }
        try {
        soket.setTimeout(60000);
        soket.send(networkReq);

        // A new countdown starts here; responcekstatus cancels it.
        timer = new java.util.Timer();
        timer.schedule(
                new tampilkanWaktuMundur(), 0, 1000);
        try {
            reply_cekstatus = soket.receive();

        } catch (Throwable t) {

            timer.cancel();
            reply_cekstatus = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
        }

        } finally {
            soket.disconnect();
        }
    }

    /**
     * Reports field 39 of the status reply. Code 00 reprints the stored transaction in dot-matrix
     * or Deskjet form according to Login.bacasetprinter. Unlisted codes show no message. Any
     * exception is logged and shown with its text.
     */
    private void responcekstatus() {

        try {
            if (reply_cekstatus != null) {
                timer.cancel();
                // timer holds the countdown scheduled by Cekstatusplnprepaid, which is never null
                // once a reply exists.
                String str39cekstatus = reply_cekstatus.getString(39);
                switch (str39cekstatus) {
                    case "10":
                        JOptionPane.showMessageDialog(null, "Saldo tidak cukup");

                        break;
                    case "05":
                        JOptionPane.showMessageDialog(null, "payment request log not exist");

                        break;
                    case "02":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");

                        break;
                    case "09":
                        JOptionPane.showMessageDialog(null, "RC 09 - Koneksi Putus");

                        break;
                    case "17":
                        JOptionPane.showMessageDialog(null, "RC 17 - Konversi salah");

                        break;                  
                    case "68":
                        JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");

                        break;
                    case "88":
                        JOptionPane.showMessageDialog(null, "Sudah Lunas (88)");
                        break;
         
                    case "12":
                        JOptionPane.showMessageDialog(null, "Respon 12 (12)");
                        break;
              
                     case "15":
                        JOptionPane.showMessageDialog(null, "Respon 15 (15) Salah ni yeee");
                        break;


                    case "00":
                        // The display is cleared before printing, so it stays empty even if
                        // printing fails.
                        nomet.setText("");
                        datatagihan.setText("");
                        String str48cekstatus = reply_cekstatus.getString(48);
                        String str57cekstatus = reply_cekstatus.getString(57);

                        if ("Dotmatrix".equals(Login.bacasetprinter)) {
                            cetakStrukDotMatrikCekStatus();
                        } else if ("Deskjet".equals(Login.bacasetprinter)) {
                            cetakStrukCekStatus(periode);
                        } else {
                            JOptionPane.showMessageDialog(null, "CEK STATUS SUKSES dan Printer belum terhubung, Silahkan CU ");
                        }

                       break;
                       
                    // Unlisted codes show no message; done() has already cleared the screen.
                    default:
                        reply_cekstatus.getString(48);
                        break;
                }

            } else {
                if (timer != null) {
                    timer.cancel();
                }
            }
        } catch (Throwable t) {
            Logger.getLogger(PlnPrepaid.class.getName()).log(Level.SEVERE, null, t);

            if (timer != null) {
                timer.cancel();
            }

            JOptionPane.showMessageDialog(null, "Cek status gagal diproses: " + t);
        }
    }

     /**
      * Reprint of a transaction from the status reply. It uses the same 17-piece split of field 48
      * as the payment receipts but prints most values unaligned, writes to resi4.txt and passes
      * the file to cetakdos.cresi.
      */
     private void cetakStrukDotMatrikCekStatus() throws IOException, BadLocationException {
        char ESC = 0x1B;
        char[] SIZE_5_CPI = new char[]{ESC, 'W', '1', ESC, 'P'};
        char[] SIZE_6_CPI = new char[]{ESC, 'W', '1', ESC, 'M'};
        char[] SIZE_10_CPI = new char[]{ESC, 'P'};
        char[] SIZE_12_CPI = new char[]{ESC, 'M'};
        char[] MODE_DRAFT = new char[]{ESC, 'x', '\0'};
        char[] FONT_SANS_SERIF = new char[]{ESC, 'k', '\1'};
        char[] CONDENSED_ON = new char[]{'\17'};
        char[] SPACING_9_72 = new char[]{ESC, '0'};
        char[] SIZE_5edit_CPI = new char[]{ESC, 'W', '0', ESC, 'P'};

        String str48rprepaid = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);
        String str61rpIPAdress = reply_cekstatus.getString(61);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");

        nomet.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        String str4rp = reply_cekstatus.getString(4);
        long plafond = Long.parseLong(str4rp);
        String str28rp = reply_cekstatus.getString(28);
        long nilaiSaldo = Long.parseLong(str28rp);

        String[] potongMessage = str48rprepaid.split("(?<=[|])");
        for (int i = 0; i < potongMessage.length; i++) {
        }
        String nometer = potongMessage[0].replace("|", "");
        String nama = potongMessage[1].replace("|", "");
        String tarifdaya = potongMessage[2].replace("|", "");
        String swref = potongMessage[3].replace("|", "");
        String rpbayar = potongMessage[4].replace("|", "");
        String admin = potongMessage[5].replace("|", "");
        String meterai = potongMessage[6].replace("|", "");
        String ppn = potongMessage[7].replace("|", "");
        String ppj = potongMessage[8].replace("|", "");
        String angsuran = potongMessage[9].replace("|", "");
        String rptoken = potongMessage[10].replace("|", "");
        String jmlkwh = potongMessage[11].replace("|", "");
        String notoken = potongMessage[12].replace("|", "");
        String info1 = potongMessage[13].replace("|", "");
        String info2 = potongMessage[14].replace("|", "");
        String info3 = potongMessage[15].replace("|", "");
        String idpel = potongMessage[16];
        String.valueOf(nilaiSaldo);

        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));

        String space15 = "               ";
        String space80 = "                                                                                ";
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");

        out.write("\n");
        out.write("                STRUK PEMBELIAN LISTRIK PRABAYAR  \n");
        out.write("\n");
        out.write("NO METER                     : " + nometer + "\n");
        out.write("IDPEL                        : " + idpel.trim() + "\n");
        out.write("NAMA                         : " + nama + "\n");
        out.write("MATERAI                      : " + meterai + "\n");
        out.write("TARIF/DAYA                   : " + tarifdaya + "\n");
        out.write("PPN                          : " + ppn + "\n");
        out.write("PBJT-TL                      : " + ppj + "\n");
        out.write("ANGSURAN                     : " + angsuran + "\n");
        out.write("RP STROO/TOKEN               : " + rptoken + "\n");
        out.write("JUMLAH KWH                   : " + jmlkwh + "\n");
        // Only admin and total are right-aligned, in 15 columns: '2500' gets 11 leading spaces.
        out.write("BIAYA ADMIN                  : Rp. " + (space15 + admin).substring(admin.length(), 15 + admin.length()) + "\n");
        out.write("TOTAL BAYAR                  : Rp. " + (space15 + rpbayar).substring(rpbayar.length(), 15 + rpbayar.length()) + "\n");
        out.write("\n");
        out.write("STROOM/TOKEN                 : " + "\n");

        out.write("\n");
        out.write(ESC);
        out.write(SIZE_5_CPI);
        out.write("  " + notoken + "\n");
        out.write("\n");

        out.write(MODE_DRAFT);
        out.write(FONT_SANS_SERIF);
        out.write(CONDENSED_ON);
        out.write(SIZE_5edit_CPI);
        out.write(SPACING_9_72);

        out.write("\n");
        out.write("REF NUMBER   : " + swref + "\n");
        out.write("\n");
        // The info lines use fixed indents here, not the 68-column centering of the payment
        // receipts.
        out.write("           " + info1 + "\n");
        out.write("                         " + info2 + "\n");
        out.write("                 " + info3 + "\n");
        out.write("                     TERIMA KASIH \n");

        out.write("\n");
        // Uses the first 10 characters of field 46; a shorter field throws
        // StringIndexOutOfBoundsException, which responcekstatus catches.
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

        out.flush();
        out.close();

        File file = new File("resi4.txt");
        cetakdos.cresi("resi4.txt");
    }

    /**
     * Deskjet form of the status reprint. It builds the receipt text for an FmCetakResiPlnPrepaid
     * window, shows the paid total back in ttlbayar, and also writes a plain copy to
     * plnprepaid.txt.
     */
    private void cetakStrukCekStatus(String periode) throws IOException, BadLocationException {

        String str48rprepaid = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        nomet.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        String str4rp = reply_cekstatus.getString(4);
        long plafond = Long.parseLong(str4rp);
        String str28rp = reply_cekstatus.getString(28);
        long nilaiSaldo = Long.parseLong(str28rp);

        String[] potongMessage = str48rprepaid.split("(?<=[|])");
        for (int i = 0; i < potongMessage.length; i++) {
        }
        String nometer = potongMessage[0].replace("|", "");
        String nama = potongMessage[1].replace("|", "");
        String tarifdaya = potongMessage[2].replace("|", "");
        String swref = potongMessage[3].replace("|", "");
        String rpbayar = potongMessage[4].replace("|", "");
        String admin = potongMessage[5].replace("|", "");
        String meterai = potongMessage[6].replace("|", "");
        String ppn = potongMessage[7].replace("|", "");
        String ppj = potongMessage[8].replace("|", "");
        String angsuran = potongMessage[9].replace("|", "");
        String rptoken = potongMessage[10].replace("|", "");
        String jmlkwh = potongMessage[11].replace("|", "");
        String notoken = potongMessage[12].replace("|", "");
        String info1 = potongMessage[13].replace("|", "");
        String info2 = potongMessage[14].replace("|", "");
        String info3 = potongMessage[15].replace("|", "");
        String idpel = potongMessage[16];
        String space15 = "               ";
        String space80 = "                                                                                ";

        // The window text takes the first 7 characters of field 46 for No.Trx and the file copy
        // below takes 10, so field 46 needs at least 10 characters.
        String DTampilanpraPlnprepaid = "Nama Agen : " + MenuUtama.namaagen + "\n"
                + "No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n\n"
                + "          " + "STRUK PEMBELIAN LISTRIK PRABAYAR" + " \n\n"
                + "NO METER                     " + ": " + nometer + "\n"
                + "IDPEL                        " + ": " + idpel.trim() + "\n"
                + "NAMA                         " + ": " + nama + "\n"
                + "MATERAI                      " + ": " + meterai + "\n"
                + "DAYA                         " + ": " + tarifdaya + "\n"
                + "PPN                          " + ": " + ppn + "\n"
                + "PBJT-TL                      " + ": " + ppj + "\n"
                + "ANGSURAN                     " + ": " + angsuran + "\n"
                + "RP STROOM/TOKEN              " + ": " + rptoken + "\n"
                + "JUMLAH KWH                   " + ": " + jmlkwh + "\n"
                + "BIAYA ADMIN                  " + ": " + "Rp. " + (space15 + admin).substring(admin.length(), 15 + admin.length()) + "\n"
                + "STROOM/TOKEN                 " + ": " + notoken + "\n\n"
                + "TOTAL BAYAR                  " + ": " + "Rp. " + (space15 + rpbayar).substring(rpbayar.length(), 15 + rpbayar.length())
                + "\n\n" + "REF NUMBER " + ": " + swref + "\n\n"
                + "             " + info1 + "\n"
                + "                            " + info2 + "\n"
                + "                  " + info3 + "\n"
                + "                       " + "TERIMA KASIH" + " \n\n"
                + "No.Trx : " + str46rp.substring(0, 7) + "     "
                + "Tanggal: " + tglnow.format(waktuSekarang) + "\n";
        String.valueOf(nilaiSaldo);

        // The receipt text goes straight to the window as a string; the file written below is a
        // separate copy.
        JFrame p = new FmCetakResiPlnPrepaid(DTampilanpraPlnprepaid);
        p.setVisible(true);
        // ttlbayar was cleared above and is refilled here. rpbayar must be numeric because
        // CustomFormat parses it as a Double: '22500' shows as 22.500.
        ttlbayar.setText(CustomFormat(rpbayar));
        // Same file name as cetakStruk, so this overwrites any payment receipt stored there.
        BufferedWriter out = new BufferedWriter(new FileWriter("plnprepaid.txt"));

        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");

        out.write("\n");
        out.write("                   STRUK PEMBELIAN LISTRIK PRABAYAR  \n");
        out.write("\n");
        out.write("NO METER                     : " + nometer + "\n");
        out.write("IDPEL                        : " + idpel.trim() + "\n");
        out.write("NAMA                         : " + nama + "\n");
        out.write("MATERAI                      : " + meterai + "\n");
        out.write("TARIF/DAYA                   : " + tarifdaya + "\n");

        out.write("PPN                          : " + ppn + "\n");
        out.write("PPJ                          : " + ppj + "\n");
        out.write("ANGSURAN                     : " + angsuran + "\n");
        out.write("RP STROOM/TOKEN              : " + rptoken + "\n");
        out.write("JUMLAH KWH                   : " + jmlkwh + "\n");
        out.write("BIAYA ADMIN                  : " + "Rp. " + (space15 + admin).substring(admin.length(), 15 + admin.length()) + "\n");
        out.write("TOTAL BAYAR                  : " + "Rp. " + (space15 + rpbayar).substring(rpbayar.length(), 15 + rpbayar.length()) + "\n");
        out.write("\n");
        out.write("STROOM/TOKEN                 : " + notoken + "\n");

        out.write("\n");
        out.write("\n");
        out.write("REF NUMBER  : " + swref + "\n");
        out.write("\n");
        out.write("           " + info1 + "\n");
        out.write("                           " + info2 + "\n");
        out.write("                  " + info3 + "\n");
        out.write("                     TERIMA KASIH \n");
        out.write("\n");
        out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

        out.write("\n");
        out.write("\n");
        out.write("\n");

        out.flush();
        out.close();
        File file = new File("plnprepaid.txt");

    }

    /**
     * Dot-matrix receipt for payments whose field 63 is 121000. Instead of a fixed layout, field
     * 48 is printed with each '|' turned into a line break, followed by the transaction line from
     * field 46 and the date.
     */
    private void cetakStrukDotMatrik_TTY(String periode) throws IOException, BadLocationException {
        char ESC = 0x1B;
        char[] SIZE_5_CPI = new char[]{ESC, 'W', '1', ESC, 'P'};
        char[] SIZE_6_CPI = new char[]{ESC, 'W', '1', ESC, 'M'};
        char[] SIZE_10_CPI = new char[]{ESC, 'P'};
        char[] SIZE_12_CPI = new char[]{ESC, 'M'};
        char[] MODE_DRAFT = new char[]{ESC, 'x', '\0'};
        char[] FONT_SANS_SERIF = new char[]{ESC, 'k', '\1'};
        char[] CONDENSED_ON = new char[]{'\17'};
        char[] SPACING_9_72 = new char[]{ESC, '0'};
        char[] SIZE_5edit_CPI = new char[]{ESC, 'W', '0', ESC, 'P'};

        String str48rprepaid = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        String str61rpIPAdress = replyBayarRp.getString(61);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");

        nomet.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        String str4rp = replyBayarRp.getString(4);
        long plafond = Long.parseLong(str4rp);
        String str28rp = replyBayarRp.getString(28);
        long nilaiSaldo = Long.parseLong(str28rp);

        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String saldoabws = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");
        String.valueOf(nilaiSaldo);
        String tagthank = "TERIMA KASIH";
        String space68thanks = "                                                                    ";
        int spcthanks = space68thanks.length();
        int info4panjang = tagthank.length();
        int selisihpanjang4 = spcthanks - info4panjang;
        int belahdua4 = selisihpanjang4 / 2;
        int hasilbelah4 = (int) Math.floor(belahdua4);
        String hasilbelahstringSpace4 = space68thanks.substring(0, hasilbelah4);

        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));

        String space12 = "            ";
        String space14 = "              ";
        String space15 = "               ";
        String space80 = "                                                                                ";
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");

        out.write("\n");
        // 'A|B|C' prints as the three lines A, B and C, so no piece count is required, unlike the
        // fixed layouts.
        out.write(str48rprepaid.replace("|", "\n"));
        out.write("\n");

        out.write("\n");
        // Field 46 still needs at least three '-'-separated pieces, or the split above throws
        // ArrayIndexOutOfBoundsException.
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

        out.flush();
        out.close();

        File file = new File("resi4.txt");
        cetakdos.cresi("resi4.txt");
    }

     /**
      * Deskjet counterpart of cetakStrukDotMatrik_TTY. It writes the header, field 48 one item per
      * line and the transaction line to plnprepaid.txt, then prints the file through cetakwin.
      */
     private void cetakStruk_TTY(String periode) throws IOException, BadLocationException {

        String str48rprepaid = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        nomet.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        String str4rp = replyBayarRp.getString(4);
        long plafond = Long.parseLong(str4rp);
        String str28rp = replyBayarRp.getString(28);
        long nilaiSaldo = Long.parseLong(str28rp);

        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String saldoabws = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");
        String space12 = "            ";
        String space14 = "              ";
        String space15 = "               ";
        String space80 = "                                                                                ";

        String tagthank = "TERIMA KASIH";
        String space68thanks = "                                                                    ";
        int spcthanks = space68thanks.length();
        int info4panjang = tagthank.length();
        int selisihpanjang4 = spcthanks - info4panjang;
        int belahdua4 = selisihpanjang4 / 2;
        int hasilbelah4 = (int) Math.floor(belahdua4);
        String hasilbelahstringSpace4 = space68thanks.substring(0, hasilbelah4);

        BufferedWriter out = new BufferedWriter(new FileWriter("plnprepaid.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");

        out.write("\n");
        out.write("                   STRUK PEMBELIAN LISTRIK PRABAYAR  \n");
        out.write("\n");
        // Each '|' in field 48 becomes a line break, so the receipt has as many lines as the reply
        // has items.
        out.write(str48rprepaid.replace("|", "\n"));
        out.write("\n");
        out.write("\n");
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
        out.write("\n");
        out.write("\n");

        out.flush();
        out.close();

        File file = new File("plnprepaid.txt");
        cetakwin bb = new cetakwin();
        // Prints the same file name cetakStruk uses, so the file always holds the receipt printed
        // last.
        bb.CetakResiWin("plnprepaid.txt");
    }
}
