/*
 * Runs a Swing dialog that looks up and pays water-utility bills over an ISO 8583 link built with
 * jPOS messages. The constructor downloads a JSON list of utility entries into the static Data_BK,
 * which fills the product combo box each time it is clicked. Pressing Enter in the customer-number
 * field starts a WorkerLoop that sends an inquiry (processing code 380000) and then renders the
 * bill records parsed from field 48 of the reply. BAYAR starts a WorkerLoopBayar that clones that
 * inquiry reply into a payment request (processing code 170000) and, on response code 00, writes
 * and shows a receipt. The fields reply, soket, timer, jmlbil, isi48, ju and namapdam carry state
 * from the inquiry to the payment, so a payment depends on an earlier inquiry in the same dialog.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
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

import javax.swing.ImageIcon;
import javax.swing.JDialog;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.BuatStandNumber;
import util.FungsiUpdateMenuUtama;
import util.Hardware;
import util.SimpleMD5;

/**
 * Non-modal dialog whose buttons move through three states: belumInq before an inquiry, sudahInq
 * once an inquiry returns 00, and sudahPay after a payment response. Closing the window or
 * pressing KEMBALI disposes only this dialog.
 */
public class Pdam311 extends JDialog {

    /**
     * Static scratch value written and returned by every InputThBln call, so all instances of the
     * dialog share it.
     */
    private static String hasiloutput;
    /**
     * Channel opened by Inquery and reused by bayar. Inquery disconnects it after each exchange,
     * and bayar reconnects it before sending.
     */
    CustomChannel soket;
    /**
     * Inquiry response. WorkerLoop sets it to null before each inquiry, so null here means no
     * reply arrived or the customer number was empty. bayar clones it, so it must be non-null
     * before a payment is sent.
     */
    ISOMsg reply;
    ISOMsg replyrp;
    String periode = "";
    /**
     * Payment response. bayar sets it to null before each send, so a timeout or a receive failure
     * leaves it null, and responebayar then shows nothing for it.
     */
    private ISOMsg replyBayarRp;
    /**
     * Screen size read once, used by the constructor to centre the dialog.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    private Timer timerProgress;
    private JProgressBar JP;
    static int i = 0;
    
    static JSONObject jObj1 = null;
    /**
     * Holds the text accumulated so far while bacalistpdam reads the list response; each line read
     * replaces it with the longer text.
     */
    static String json = "";
    private static final String TAG_SUKSES = "sukses";
    /**
     * Key of an entry in Data_BK; jComboprodukMouseClicked reads it from every entry but keeps no
     * value.
     */
    public static final String TAG_Kdmitra = "kdmitra";
    /**
     * Key of the display name that is placed after the colon in each combo item.
     */
    public static final String TAG_Nama = "nama";
    /**
     * Key of the code placed before the colon in each combo item; Inquery later takes the item's
     * first six characters as the product code.
     */
    public static final String TAG_Kdgateway = "kdgateway";
    /**
     * Key of the admin fee read into adminpdam for every entry, so adminpdam ends up with the
     * value of the last entry.
     */
    public static final String TAG_biayaadmin = "biayaadmin";
    /**
     * Static array of utility entries filled by bacalistpdam only when the response has sukses
     * equal to 1; it stays null if no such response has been read.
     */
    public static JSONArray Data_BK = null;
    private ActionListener listenerProgress;
    /**
     * Kept so that a new Enter press can cancel an inquiry still in progress before starting
     * another.
     */
    private Pdam311.WorkerLoop workerLoop;
    /**
     * Kept so that a click on BAYAR is ignored while a payment is still in progress.
     */
    private Pdam311.WorkerLoopBayar workerLoopBayar;
    /**
     * Countdown timer. Each send creates a new one that ticks once a second, and the response
     * handlers cancel it; cancel on an already cancelled timer has no effect.
     */
    private java.util.Timer timer;
    private String adminpdam;
    /**
     * Static utility name, taken from the selected combo item after its first colon. It is used in
     * field 47 and in the receipt header.
     */
    public static String namapdam;
    /**
     * Field 47 text for the inquiry, built from isi48, namapdam, ju and a fixed suffix.
     */
    private String isi47 = "";
    /**
     * Number of bill records, read from the single digit at offset 152 of field 48 in the inquiry
     * reply, so it ranges from 0 to 9. bayar multiplies the per-bill admin fee by it.
     */
    private int jmlbil = 0;
    /**
     * Field 47 text for the payment. It ends with jmlbil in place of the fixed suffix used at
     * inquiry.
     */
    private String isi47a;
    /**
     * Customer number as typed, with every '-' replaced by '.'. It is sent as field 48 and
     * repeated at the start of field 47.
     */
    private String isi48;
    /**
     * First six characters of the selected combo item, sent as field 63 and embedded in field 47.
     */
    private String ju;
    /**
     * Set by cetakStruk to the last 12 digits of the last bill record of the payment reply.
     */
    private long totalbyr;
    /**
     * Meter-reading range of the last bill record, written by the receipt methods only when jmlbil
     * is between 1 and 4. Any other count leaves the previous value in place.
     */
    private String Standmeter;
    /**
     * Usage figure of the last bill record. Like Standmeter, it is updated only for jmlbil from 1
     * to 4.
     */
    private String pemakaian;
    /**
     * Shows the seconds countdown while a request waits for its reply; hapuslayar clears it.
     */
    private javax.swing.JLabel LabelKaunterPdam;
    private java.awt.Button bbayar;
    private java.awt.Button bcetakulang;
    private java.awt.Button bhapus;
    private java.awt.Button bkembali;
    private java.awt.Button brefresh;
    /**
     * Read-only area where responinquery appends the formatted bill breakdown.
     */
    private javax.swing.JTextArea datatagihan;
    private java.awt.TextField idpel;
    private javax.swing.JComboBox jComboproduk;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * Shows field 4 of the inquiry reply, which is the amount before admin fees.
     */
    private java.awt.TextField jmlbayar;
    /**
     * Output of kalkulator: cash minus total, formatted with dot grouping.
     */
    private java.awt.TextField kalkukembalian;
    /**
     * Total read by kalkulator once its dots are removed, so it must hold digits grouped only by
     * '.'.
     */
    private java.awt.TextField kalkupembayaran;
    private javax.swing.JOptionPane kotakpesan;
    private java.awt.Label label1;
    private java.awt.Label label10;
    private java.awt.Label label11;
    private java.awt.Label label7;
    private java.awt.Label label8;
    private java.awt.Label label9;
    private java.awt.Label labelbayar;
    private java.awt.Label labelidpel;
    private java.awt.Label labelproduk;
    private java.awt.Label labeltagihan;
    private java.awt.Label labeltotalbayar;
    private java.awt.Panel panel1;
    private java.awt.Panel panel2;
    private java.awt.Panel panel3;
    private java.awt.Panel panel4;
    private java.awt.Panel panel5;
    /**
     * Set to indeterminate while either worker runs; each worker's done method stops it.
     */
    private javax.swing.JProgressBar progressBar;
    /**
     * Shows the inquiry total, which is field 4 plus the admin fee times jmlbil.
     */
    private java.awt.TextField ttlbayar;
    /**
     * Cash tendered, read by kalkulator as plain digits; responebayar moves focus here after a
     * payment response.
     */
    private java.awt.TextField uangtunai;

    // Loads the PDAM list (Data_BK) from the configured host
    private void bacalistpdam() throws IOException, JSONException {
        // Holds nothing once the method returns; only Data_BK and json keep the result.
        ArrayList<HashMap<String, String>> Data_Buku = new ArrayList<HashMap<String, String>>();
        
        Data_Buku = new ArrayList<HashMap<String, String>>();
        
        // Fetches from a fixed path under Login.bacasetHost. An unreachable host makes openStream
        // throw IOException, which propagates out of the constructor and stops the dialog from
        // being built.
        URL jSonString = new URL("http://" + Login.bacasetHost + "/gopay/login_pc/listpdam.php");
        // Decodes the response as ISO-8859-1 through a reader with an 8-character buffer; readLine
        // strips line terminators, and the loop adds "\n" back.
        BufferedReader in = new BufferedReader(new InputStreamReader(jSonString.openStream(), "iso-8859-1"), 8);
        StringBuilder sb = new StringBuilder();
        String inputLine = null;
        // The accumulated text is parsed as a complete JSON object after every line, so the object
        // must be complete at the end of the line being parsed. An incomplete object makes
        // JSONObject throw JSONException, which propagates to the caller.
        while ((inputLine = in.readLine()) != null) {
            sb.append(inputLine + "\n");
            System.out.println(inputLine);
            json = sb.toString();
            JSONObject jObj1 = new JSONObject(json);
            // getInt throws JSONException when "sukses" is missing. Any value other than 1 leaves
            // Data_BK unchanged, which is null on a first load.
            int sukses1 = jObj1.getInt("sukses");
            if (sukses1 == 1) {
                Data_BK = jObj1.getJSONArray("Data_BK");
            }
            jSonString.openStream().close();
        }

    }

    /**
     * Creates new form Pdam311
     */
    public Pdam311() throws IOException, JSONException {
        // Components must exist before the following calls touch jComboproduk, the buttons and the
        // dialog size.
        initComponents();
        // The combo starts empty; items appear only when jComboprodukMouseClicked rebuilds them
        // from Data_BK.
        jComboproduk.removeAllItems();
        // Runs the list download on the calling thread, which is the event thread when started
        // from main. The window is not shown until the download finishes or throws.
        bacalistpdam();
        // Centres the dialog using the size set by pack in initComponents. For example, on a
        // 1366-pixel-wide screen a 900-pixel dialog gets x = 683 - 450 = 233.
        setLocation(UM.width / 2 - getWidth() / 2, UM.height / 2 - getHeight() / 2);
        // The icon path is resolved against the process working directory, not the classpath.
        ImageIcon ico = new ImageIcon("../mpay/3mu.png");
        setIconImage(ico.getImage());
        // Starts in the pre-inquiry state, with the customer number editable and BAYAR disabled.
        belumInq();
        jComboproduk.requestFocus();
        // Non-modal, so the caller's window stays usable while this dialog is open.
        setModal(false);
    }

    /**
     * Pre-inquiry state: the customer field is editable and BAYAR is off, so no payment can be
     * sent without a fresh inquiry reply.
     */
    private void belumInq() {
        idpel.setEnabled(true);
        bbayar.setEnabled(false);
        datatagihan.setEditable(false);
        jmlbayar.setEditable(false);
        ttlbayar.setEditable(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }

    /**
     * Post-inquiry state, entered only on response code 00. The customer field is locked so the
     * number on screen matches the bill shown, and BAYAR is enabled.
     */
    private void sudahInq() {
        idpel.setEnabled(false);
        bbayar.setEnabled(true);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }

    /**
     * Post-payment state: BAYAR is turned off again. The customer field is left as hapuslayar set
     * it.
     */
    private void sudahPay() {
        bbayar.setEnabled(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }

// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Everything below up to pack is form-builder layout code; the handlers it wires are the
        // methods that follow.
        kotakpesan = new javax.swing.JOptionPane();
        panel1 = new java.awt.Panel();
        label1 = new java.awt.Label();
        panel2 = new java.awt.Panel();
        bkembali = new java.awt.Button();
        bcetakulang = new java.awt.Button();
        bhapus = new java.awt.Button();
        bbayar = new java.awt.Button();
        panel3 = new java.awt.Panel();
        labelproduk = new java.awt.Label();
        jComboproduk = new javax.swing.JComboBox<>();
        labeltagihan = new java.awt.Label();
        labelidpel = new java.awt.Label();
        idpel = new java.awt.TextField();
        label7 = new java.awt.Label();
        labeltotalbayar = new java.awt.Label();
        jmlbayar = new java.awt.TextField();
        labelbayar = new java.awt.Label();
        ttlbayar = new java.awt.TextField();
        jScrollPane2 = new javax.swing.JScrollPane();
        datatagihan = new javax.swing.JTextArea();
        panel4 = new java.awt.Panel();
        uangtunai = new java.awt.TextField();
        brefresh = new java.awt.Button();
        kalkukembalian = new java.awt.TextField();
        kalkupembayaran = new java.awt.TextField();
        label10 = new java.awt.Label();
        label11 = new java.awt.Label();
        label9 = new java.awt.Label();
        label8 = new java.awt.Label();
        panel5 = new java.awt.Panel();
        progressBar = new javax.swing.JProgressBar();
        LabelKaunterPdam = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("PEMBAYARAN AIR PAM");
        setResizable(false);

        panel1.setBackground(new java.awt.Color(0, 51, 153));
        // AbsoluteLayout places each child at the x, y, width and height given in its
        // AbsoluteConstraints; -1 means use the preferred size.
        panel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        label1.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        label1.setForeground(new java.awt.Color(255, 255, 255));
        label1.setText("PEMBAYARAN PDAM");
        panel1.add(label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 0, -1, 40));

        panel2.setBackground(new java.awt.Color(240, 240, 240));

        bkembali.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bkembali.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bkembali.setLabel("KEMBALI");
        // KEMBALI closes the dialog on a mouse click; its action handler, which a keyboard press
        // would fire, has an empty body.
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

        bcetakulang.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bcetakulang.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bcetakulang.setLabel("CETAK ULANG");
        bcetakulang.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bcetakulangActionPerformed(evt);
            }
        });

        bhapus.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bhapus.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bhapus.setLabel("HAPUS LAYAR");
        // HAPUS LAYAR clears the screen on a mouse click only; its action handler has an empty
        // body.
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

        bbayar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bbayar.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bbayar.setLabel("BAYAR");
        // BAYAR has no action listener. A mouse click or an Enter or Space key press each opens
        // the same confirmation before paying.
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

        // Lays the four buttons in one row with fixed preferred widths and fixed gaps between
        // them.
        javax.swing.GroupLayout panel2Layout = new javax.swing.GroupLayout(panel2);
        panel2.setLayout(panel2Layout);
        panel2Layout.setHorizontalGroup(
            panel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(bbayar, javax.swing.GroupLayout.PREFERRED_SIZE, 164, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(56, 56, 56)
                .addComponent(bhapus, javax.swing.GroupLayout.PREFERRED_SIZE, 142, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(68, 68, 68)
                .addComponent(bcetakulang, javax.swing.GroupLayout.PREFERRED_SIZE, 165, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(52, 52, 52)
                .addComponent(bkembali, javax.swing.GroupLayout.PREFERRED_SIZE, 164, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        panel2Layout.setVerticalGroup(
            panel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(bbayar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bkembali, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bcetakulang, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bhapus, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(30, Short.MAX_VALUE))
        );

        panel3.setBackground(new java.awt.Color(240, 240, 240));
        panel3.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        panel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        labelproduk.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labelproduk.setText("PRODUK");
        panel3.add(labelproduk, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 21, -1, -1));

        jComboproduk.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jComboproduk.setToolTipText("");
        jComboproduk.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Repopulates the list on every click, which also resets the selection to the first entry.
        jComboproduk.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboprodukMouseClicked(evt);
            }
        });
        panel3.add(jComboproduk, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 20, 300, -1));

        labeltagihan.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labeltagihan.setText("DATA TAGIHAN");
        panel3.add(labeltagihan, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 92, -1, -1));

        labelidpel.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labelidpel.setText("IDPEL/NOPEL");
        panel3.add(labelidpel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 51, -1, -1));

        idpel.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        // Pressing Enter here fires both this action and the key handler; the inquiry is started
        // by the key handler.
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
        // Placed at x 119, one pixel left of the combo box above it.
        panel3.add(idpel, new org.netbeans.lib.awtextra.AbsoluteConstraints(119, 51, 243, -1));

        label7.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label7.setText("Enter");
        panel3.add(label7, new org.netbeans.lib.awtextra.AbsoluteConstraints(384, 51, -1, -1));

        labeltotalbayar.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labeltotalbayar.setText("TOTAL BAYAR");
        panel3.add(labeltotalbayar, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 350, -1, -1));

        jmlbayar.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        jmlbayar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmlbayarActionPerformed(evt);
            }
        });
        panel3.add(jmlbayar, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 350, 181, -1));

        labelbayar.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labelbayar.setText("JUMLAH BAYAR");
        panel3.add(labelbayar, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 350, -1, -1));

        ttlbayar.setBackground(new java.awt.Color(255, 255, 204));
        ttlbayar.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        panel3.add(ttlbayar, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 350, 181, -1));

        datatagihan.setBackground(new java.awt.Color(255, 255, 204));
        datatagihan.setColumns(20);
        datatagihan.setRows(5);
        jScrollPane2.setViewportView(datatagihan);

        // The scroll pane's absolute size of 500 by 250 decides the visible area, not the 20
        // columns by 5 rows set on the text area.
        panel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 90, 500, 250));

        panel4.setBackground(new java.awt.Color(240, 240, 240));
        panel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        // The cash field has no listener here; its value is read only when kalkulator runs.
        panel4.add(uangtunai, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 180, -1));

        brefresh.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        brefresh.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        brefresh.setLabel("REFRESH");
        panel4.add(brefresh, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 260, 90, -1));

        kalkukembalian.setBackground(new java.awt.Color(255, 255, 204));
        panel4.add(kalkukembalian, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 230, 180, -1));

        kalkupembayaran.setBackground(new java.awt.Color(255, 255, 204));
        panel4.add(kalkupembayaran, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 170, 180, -1));

        label10.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label10.setText("TOTAL PEMBAYARAN");
        panel4.add(label10, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 140, -1, -1));

        label11.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label11.setText("KEMBALIAN");
        panel4.add(label11, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 210, -1, -1));

        label9.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label9.setText("UANG TUNAI");
        panel4.add(label9, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, -1, -1));

        label8.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label8.setText("KALKULASI TRANSAKSI");
        panel4.add(label8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, -1, -1));

        // Countdown display; a JLabel paints its background only when opaque, which is not set
        // here.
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
                .addComponent(LabelKaunterPdam, javax.swing.GroupLayout.DEFAULT_SIZE, 42, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4))
        );

        // The small panel stacks the countdown label above the progress bar inside the calculator
        // column.
        panel4.add(panel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 280, 90, 80));

        // Places the header across the top, the bill panel and the 222-pixel-wide calculator panel
        // side by side, and the button row below them.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(panel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(panel1, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addComponent(panel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(panel4, javax.swing.GroupLayout.PREFERRED_SIZE, 222, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(panel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(panel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(panel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(panel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Sizes the dialog to its layout, which the constructor needs before it centres the
        // window.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jmlbayarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jmlbayarActionPerformed
    }//GEN-LAST:event_jmlbayarActionPerformed

    /**
     * Opens the reprint window. An IOException from its constructor is only logged, and this
     * dialog stays as it is.
     */
    private void bcetakulangActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bcetakulangActionPerformed
        try {
            new CU_Pdam().setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(Pdam311.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_bcetakulangActionPerformed

    /**
     * Only refocuses the field; Enter is handled in idpelKeyPressed.
     */
    private void idpelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_idpelActionPerformed
        idpel.requestFocus();

    }//GEN-LAST:event_idpelActionPerformed

    private void bbayarMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bbayarMouseClicked
        // A null parent centres the confirmation on the screen. Closing it with the window button
        // returns CLOSED_OPTION, which matches neither branch and does nothing.
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        // OK_OPTION and YES_OPTION share the value 0, so this branch is the Yes answer of a YES_NO
        // dialog.
        if (ketik == JOptionPane.OK_OPTION) {
            // A payment still running makes the click return at once, so only one payment request
            // is in flight at a time.
            if (workerLoopBayar != null) {
                if (!workerLoopBayar.isDone()) {
                    return;
                }
            }
            progressBar.setIndeterminate(true);
            // A SwingWorker runs only once, so every payment needs a new instance.
            workerLoopBayar = new Pdam311.WorkerLoopBayar();
            workerLoopBayar.execute();

        } else if (ketik == JOptionPane.NO_OPTION) {
            return;

        }
    }//GEN-LAST:event_bbayarMouseClicked

    private void bhapusMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bhapusMouseClicked
        hapuslayar();
    }//GEN-LAST:event_bhapusMouseClicked

    private void bkembaliMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bkembaliMouseClicked
        dispose();
    }//GEN-LAST:event_bkembaliMouseClicked

    private void jComboprodukMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboprodukMouseClicked
        // Rebuilds the items from scratch on every click. After removeAllItems, the default combo
        // model selects the first item added, so any earlier choice is lost.
        jComboproduk.removeAllItems();
        // Data_BK must be non-null here, which requires that the constructor's list download
        // returned sukses 1.
        for (int i = 0; i < Data_BK.length(); i++) {
            JSONObject bagus = null;
            try {
                // Each key is read in its own try block, so a missing key is logged and the loop
                // moves on; a missing name or code then appears as the text "null" in the item.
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
                // Overwritten on every pass, so after the loop adminpdam holds the fee of the last
                // entry, whichever item is selected.
                adminpdam = bagus.getString(TAG_biayaadmin);
            } catch (JSONException ex) {
                Logger.getLogger(Pdam311.class.getName()).log(Level.SEVERE, null, ex);
            }

            // Inquery depends on this "code : name" form. For an item "ABC123 : KOTA X", ju
            // becomes "ABC123" and namapdam becomes "KOTA X".
            jComboproduk.addItem(kdgateway + " : " + nama);

        }
    }//GEN-LAST:event_jComboprodukMouseClicked

    private void bkembaliActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bkembaliActionPerformed
    }//GEN-LAST:event_bkembaliActionPerformed

    private void bhapusActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bhapusActionPerformed
    }//GEN-LAST:event_bhapusActionPerformed

    private void idpelKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_idpelKeyPressed
        // The key char of Enter is '\n', whose value 10 equals KeyEvent.VK_ENTER, so comparing a
        // char with the key-code constant works here.
        char karakter = evt.getKeyChar();
        if (karakter == KeyEvent.VK_ENTER) {
            // An unfinished inquiry is cancelled with interruption before the new one starts, so
            // only the newest inquiry's result is meant to reach the screen.
            if (workerLoop != null) {
                if (!workerLoop.isDone()) {
                    workerLoop.cancel(true);
                    workerLoop = null;
                }
            }
            progressBar.setIndeterminate(true);
            workerLoop = new Pdam311.WorkerLoop();
            workerLoop.execute();
            // The field stays disabled until hapuslayar runs. WorkerLoop.done calls hapuslayar
            // only when a reply arrived, so after a timeout HAPUS LAYAR is what re-enables it.
            idpel.setEnabled(false);
        }

    }//GEN-LAST:event_idpelKeyPressed

    private void bbayarKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_bbayarKeyPressed
        char karakter = evt.getKeyChar();
        // Consumes every key that is not a digit or Backspace. Consuming does not end this method,
        // so Enter and Space still reach the check below.
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }
        // Only Enter or Space on the focused BAYAR button starts the payment confirmation.
        if (evt.getKeyCode() != KeyEvent.VK_ENTER && evt.getKeyCode() != KeyEvent.VK_SPACE) {
            return;
        }
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.OK_OPTION) {
            if (workerLoopBayar != null) {
                // An earlier payment still in progress makes the key press return without sending
                // again.
                if (!workerLoopBayar.isDone()) {
                    return;
                }
            }
            progressBar.setIndeterminate(true);
            workerLoopBayar = new Pdam311.WorkerLoopBayar();
            workerLoopBayar.execute();

        } else if (ketik == JOptionPane.NO_OPTION) {
            return;

        }

    }//GEN-LAST:event_bbayarKeyPressed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Picks Nimbus when it is installed; otherwise the default look and feel stays. Each
            // reflective failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Pdam311.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Pdam311.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Pdam311.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Pdam311.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                try {
                    // The dialog is built on the event thread, so the list download in the
                    // constructor blocks that thread until it finishes.
                    new Pdam311().setVisible(true);
                } catch (IOException ex) {
                    Logger.getLogger(Pdam311.class.getName()).log(Level.SEVERE, null, ex);
                } catch (JSONException ex) {
                    Logger.getLogger(Pdam311.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }

    /**
     * Countdown task run by java.util.Timer on its own thread every second. It shows 60, 59 and so
     * on down to 1, then shows "0" on every tick until the timer is cancelled.
     */
    class tampilkanWaktuMundur extends TimerTask {

        /**
         * Each send schedules a new task, so every countdown restarts at 60.
         */
        int detik = 60;

        public void run() {
            if (detik > 0) {
                // Updates the label from the timer thread, not from the event thread.
                LabelKaunterPdam.setText(String.valueOf(detik));
                detik--;
            } else {
                LabelKaunterPdam.setText("0");
            }
        }
    }

    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

        @Override
        protected ISOMsg doInBackground() throws Exception {
            // Cleared first so that an empty customer number or a failed receive returns null
            // rather than the previous reply.
            reply = null;
            // Runs the network exchange off the event thread; the empty-field warning inside
            // Inquery is also shown from this worker thread.
            Inquery();
            return reply;
        }

        @Override
        protected void done() {
            try {
                // get rethrows a failure of doInBackground as ExecutionException, which is logged
                // here. A non-null reply clears the screen and disables BAYAR before responinquery
                // draws the new bill.
                if (get() != null) {
                    hapuslayar();
                    System.out.print("done get() WorkerLoop inquery ok coyyyy.....\n ");
                    sudahPay();
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }
            // BAYAR goes off on every outcome; only responinquery's 00 branch turns it on again
            // through sudahInq.
            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            // Runs after the clearing above, so the bill text is appended to an empty area rather
            // than to a previous bill.
            responinquery();

        }

    }

    private void Inquery() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        // An empty customer number shows a warning and sends nothing; reply stays null, so done
        // shows no bill.
        if ("".equals(idpel.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Nomor Pelanggan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            idpel.setText("");
            reply = null;
        } else {
            ISOMsg networkReq = new ISOMsg();
            long groupID = 211105;
            long StrID = 2145678901;
            // MTI 0200 with an all-zero amount in field 4 marks an inquiry; bayar later reuses MTI
            // 0200 with processing code 170000 and a real amount.
            networkReq.setMTI("0200");
            networkReq.set(3, "380000");
            networkReq.set(4, "000000000000");
            Date currentTime = new Date();
            // Field 7 is formatted in GMT, while fields 12, 13 and 15 use the default time zone,
            // so near midnight they can show different days.
            SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

            networkReq.set(7, sdf.format(currentTime)); //Date & time transaction client/MMDDhhmmss
            // The same STAN goes into field 11 and, padded to six digits, into the field 62
            // digest.
            String buatstand = new BuatStandNumber().standnumber();
            networkReq.set(11, buatstand); // System traceaudit-number (STAN)
            networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));//Time local transaction (hhmmss)
            networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));//Date local transaction (MMDD)
            // Settlement date is tomorrow in local time; Calendar.add rolls over month and year
            // ends.
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, 1);
            networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));//Settlement date MMDD
            networkReq.set(18, "5131");//Merchant type
            networkReq.set(32, "000114");// jumlah karakter 6 digit, ACQUIRING_INST_ID_CODE
            networkReq.set(37, "000000000000"); // retrieval reference number
            // Terminal id is "000" followed by MenuUtama.kdagen, with no padding or trimming.
            String isi41 = "000" + MenuUtama.kdagen;
            networkReq.set(41, isi41);//CARD_ACCEPTOR_TERMINAL_ID
            // Colon-joined agent values; the order of the parts is what the receiver sees.
            String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
            networkReq.set(45, isi45);
            // Its exact text also feeds the field 62 digest, so any change here changes that
            // digest.
            String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen
                    + ":" + Hardware.getSerialNumber();
            networkReq.set(46, isi46);
            // Example: "12-345" is sent as "12.345". Only '-' is replaced; spaces and other
            // characters pass through unchanged.
            isi48 = idpel.getText().toString().replace("-", ".");
            String jur = (String) jComboproduk.getSelectedItem();
            // Requires a selected item of at least six characters. An empty combo makes
            // getSelectedItem return null, and the substring call then throws, which ends the
            // worker with no reply.
            ju = jur.substring(0,6);
            // Splits on every colon, so index 1 exists only when the item contains one. The
            // trailing trim removes the space that follows the colon.
            String potongkdpdam [] = jur.split(":");    
            for ( int i=0; i < potongkdpdam.length; i++ ) {
                System.out.println( potongkdpdam[i] );
            }
            String juproduk = potongkdpdam[0];
            namapdam = potongkdpdam [1].trim();
            isi47 = isi48 + "-" + "PDAM-" + namapdam + "-" + ju + "-kota-kdacc-jmltrx";
            networkReq.set(47, isi47);
            networkReq.set(48, isi48);
            networkReq.set(49, "360");//CURRENCY_CODE
            String isi57 = "user_id&password&    pdam       ";
            networkReq.set(57, isi57);
            String isi58 = "isi58a:isi58b:isi58c";
            networkReq.set(58, isi58);
            networkReq.set(61, MenuUtama.ipadd);
            String nol6 = "000000";
            // Left-pads the STAN to six digits by prepending six zeros and keeping the last six.
            // "1234" becomes "0000001234", and substring(4, 10) yields "001234". A STAN longer
            // than six digits keeps only its last six.
            String stan = (nol6 + buatstand).substring(buatstand.length(), (nol6 + buatstand).length());
            //                           stan          tanggal         isi46
            String cek62 = stan +
                    new SimpleDateFormat("MMdd").format(new Date()) + isi46;
            // trim removes whitespace only at the two ends of the concatenation; inner spaces from
            // field 46 remain.
            String onguh = SimpleMD5.MD5(cek62.trim());
            networkReq.set(62, onguh);//MD5 of STAN, date and field 46
            networkReq.set(63, ju);//PRODUCT CODE

            // KonekPort supplies the channel; it is connected, and connect is called once more if
            // the channel still reports not connected.
            KonekPort kmp = new KonekPort();
            soket = kmp.OpenChanel();
            soket.connect();
            if (!soket.isConnected()) {
                soket.connect();
            }

            // The receive waits up to 60000 ms, the same span the 60-second countdown shows.
            soket.setTimeout(60000);
            soket.send(networkReq);
            System.out.print("kirim.....\n ");
            //start timer
            timer = new java.util.Timer();
            timer.schedule(new tampilkanWaktuMundur(), 0, 1000);

            // Any failure while receiving, a timeout included, stops the countdown and leaves
            // reply null.
            try {
                reply = soket.receive();
            } catch (Throwable t) {
                timer.cancel();
                reply = null;
            }
            // The channel is closed after every inquiry; bayar reconnects the same object before
            // paying.
            soket.disconnect();
        }
    }

    private void responinquery() {

        try {
            // A null reply shows nothing here; only the timer is stopped further down.
            if (reply != null) {
                timer.cancel();
                // Response code from field 39. A missing field makes the switch throw
                // NullPointerException, which the outer catch reports as the time-out message.
                String str39ri = reply.getString(39);
                reply.getString(63);
                switch (str39ri) {
                    case "10":
                        JOptionPane.showMessageDialog(null, "Idpel tidak ada");
                        break;
                    case "11":
                        JOptionPane.showMessageDialog(null, "Saldo tidak cukup");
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
                    // Success path: clears the inputs and rebuilds the bill text from field 48.
                    case "00":
                        reply.getString(48);
                        idpel.setText("");
                        datatagihan.setText("");
                        jmlbayar.setText("");
                        ttlbayar.setText("");
                        // x is field 4, the bill amount, and a is field 28, which is used as the
                        // admin fee per bill; both must be plain digits or parseLong throws.
                        long x = Long.parseLong(reply.getString(4));
                        long a = Long.parseLong(reply.getString(28));

                        // Field 48 layout: characters 0-20 customer id, 20-50 name, 50-150
                        // address, 150-152 outstanding months, and 152 a one-digit bill count. A
                        // shorter field throws StringIndexOutOfBoundsException.
                        String idpel = reply.getString(48).substring(0, 20);
                        String nama = reply.getString(48).substring(20, 50);
                        String alamat = reply.getString(48).substring(50, 150);
                        String outstanding = reply.getString(48).substring(150, 152);
                        jmlbil = Integer.parseInt(reply.getString(48).substring(152, 153));
                        // Bill records start at offset 175 and are 104 characters each, so record
                        // k starts at 175 + 104k; the second record begins at 279.
                        int startRepeat = 175;
                        int pjgRepeat = 104;
                        String nperiode = "PERIODE                       : ";
                        String ntagihan = "TAGIHAN                        : ";
                        String ndenda = "DENDA                           : ";
                        // Three 7-character labels at offsets 154, 161 and 168 head the three
                        // extra amount rows.
                        String nnarasi1 = reply.getString(48).substring(154, 161) + "                          : ";
                        String nnarasi2 = reply.getString(48).substring(161, 168) + "                            : ";
                        String nnarasi3 = reply.getString(48).substring(168, 175) + "                              : ";
                        String ntotalper = "TAGIHAN                        : ";
                        for (int i = 0; i < jmlbil; i++) {
                            // Per record: offset +0 holds a 6-character period; +29, +41, +54,
                            // +67, +80 and +92 each hold a 12-digit amount. Parsing through Long
                            // drops leading zeros, so "000000012500" becomes "12500".
                            String Period = reply.getString(48).substring(startRepeat, startRepeat + 6);
                            nperiode = nperiode + InputThBln(Period) + " ;";
                            String tagihan = String.valueOf(Long.parseLong(reply.getString(48).substring(startRepeat + 29, startRepeat + 41)));
                            ntagihan = ntagihan + tagihan + " ;";
                            String denda = String.valueOf(Long.parseLong(reply.getString(48).substring(startRepeat + 41, startRepeat + 53)));
                            ndenda = ndenda + denda + " ;";
                            String narasi1 = String.valueOf(Long.parseLong(reply.getString(48).substring(startRepeat + 54, startRepeat + 66)));
                            nnarasi1 = nnarasi1 + narasi1 + " ;";
                            String narasi2 = String.valueOf(Long.parseLong(reply.getString(48).substring(startRepeat + 67, startRepeat + 79)));
                            nnarasi2 = nnarasi2 + narasi2 + " ;";
                            String narasi3 = String.valueOf(Long.parseLong(reply.getString(48).substring(startRepeat + 80, startRepeat + 92)));
                            nnarasi3 = nnarasi3 + narasi3 + " ;";
                            String totalper = String.valueOf(Long.parseLong(reply.getString(48).substring(startRepeat + 92, startRepeat + 104)));
                            ntotalper = ntotalper + totalper + " ;";
                            // Parses the record's last 12 characters and discards the value; a
                            // non-numeric value there still throws and ends in the time-out
                            // message.
                            Long.parseLong(reply.getString(48).substring(startRepeat + pjgRepeat - 12, startRepeat + pjgRepeat));

                            startRepeat += pjgRepeat;
                        }
                        // Each row ends in " ;", and substring(0, length - 1) removes only the
                        // final ';'. Example: x = 50000, a = 2500, jmlbil = 2 gives admin 5000 and
                        // a total of 55000, shown as "55.000".
                        String DTampilanpra = "\nID PELANGGAN           : " + idpel.trim()
                                + "\nNAMA PELANGGAN     : " + nama.trim()
                                + "\nALAMAT                          : " + alamat.trim()
                                + "\nJML TUNGGAKAN         : " + outstanding.trim() + "  Bulan \n" + nperiode.substring(0, nperiode.length() - 1) + "\n" + ntagihan.substring(0, ntagihan.length() - 1) + "\n" + ndenda.substring(0, ndenda.length() - 1) + "\n" + nnarasi1.substring(0, nnarasi1.length() - 1) + "\n" + nnarasi2.substring(0, nnarasi2.length() - 1) + "\n" + nnarasi3.substring(0, nnarasi3.length() - 1) + "\n" + ntotalper.substring(0, ntotalper.length() - 1).trim()
                                + "\nBIAYA ADMIN                 : " + CustomFormat(String.valueOf(Long.parseLong(reply.getString(28)) * jmlbil).trim())
                                + "\nTOTAL BAYAR                 : " + CustomFormat(String.valueOf((x + (a * jmlbil))));

                        String.valueOf(a);
                        datatagihan.append(DTampilanpra);
                        // jmlbayar gets the amount without admin and ttlbayar the amount with it;
                        // bayar recomputes the same sum when it builds the payment.
                        jmlbayar.setText(CustomFormat(String.valueOf(Long.parseLong(reply.getString(4)))));
                        ttlbayar.setText(CustomFormat(String.valueOf(x + (a * jmlbil))));
                        // Only this branch enables BAYAR, so a payment always follows a 00 inquiry
                        // on screen.
                        sudahInq();
                        break;
                    default:
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39ri + " ) ");

                        break;

                }
            }
            // Stops the countdown on every path, including a null reply.
            if (timer != null) {
                timer.cancel();
            }

        } catch (Throwable t) {
            if (timer != null) {
                timer.cancel();
            }
            JOptionPane.showMessageDialog(null, "Koneksi Time Out (68) ");
            System.out.print("reply null.... ");
        }

    }

    /**
     * Turns a 6-character period into month abbreviation + two-digit year + space: characters 4-6
     * pick the month and 2-4 the year. Month "08" gives "AGS", and an unknown month gives three
     * spaces. Input shorter than 6 throws StringIndexOutOfBoundsException.
     */
    public static String InputThBln(String thbln) {

        Pdam311.hasiloutput = "";

        String tahunmasuk = thbln;
        String th = tahunmasuk.substring(2, 4);
        String bln = tahunmasuk.substring(4, 6);
        System.out.println(th);
        System.out.println(bln);
        String outbln = ("");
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
            outbln = ("   ");
        }

        // Also stored in the static hasiloutput, so concurrent callers overwrite each other's
        // stored value, though each call returns its own string.
        Pdam311.hasiloutput = outbln + th + " ";

        return hasiloutput;
    }

    private class WorkerLoopBayar extends SwingWorker<ISOMsg, Void> {

        @Override
        protected ISOMsg doInBackground() throws Exception {
            // Sends the payment off the event thread and returns replyBayarRp, which is null when
            // no response arrived.
            bayar();
            return replyBayarRp;
        }
        
        @Override
        protected void done() {
            try {
                // A received response clears the screen and disables BAYAR before responebayar
                // handles it; a failure inside bayar arrives as ExecutionException and is only
                // logged.
                if (get() != null) {
                    hapuslayar();
                    System.out.print("done get() WorkerLoopBayar ok coyyyy.....\n ");
                    sudahPay();
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }
            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            // Called on every outcome, including none; with a null response it only stops the
            // timer and moves focus.
            responebayar();
            

        }

    }

    private void bayar() throws ISOException, IOException {
        ISOMsg networkReq = new ISOMsg();
        // Starts from a copy of the inquiry reply, so every field the server returned is sent back
        // except those changed below. reply must be non-null, or clone throws
        // NullPointerException.
        networkReq = (ISOMsg) reply.clone();

        // The copy carries the reply's MTI, so it is set back to the request MTI 0200, and field
        // 39 is removed because a request carries no response code.
        networkReq.setMTI("0200");
        networkReq.set(3, "170000");
        networkReq.unset(39);
        String temp28responinq = networkReq.getString(28);
        String temp4responinq = networkReq.getString(4);
        // Amount = field 4 + field 28 × jmlbil, computed in int. Example: "000000050000" and
        // "000000002500" with jmlbil 2 give 50000 + 5000 = 55000, sent without leading zeros. A
        // field value above 2147483647 makes parseInt throw.
        int bayarplusadmin = Integer.parseInt(temp4responinq) + (Integer.parseInt(temp28responinq) * jmlbil);
        String byradmin = String.valueOf(bayarplusadmin);
        networkReq.set(4, byradmin);
        isi47a = isi48 + "-" + "PDAM-" + namapdam + "-" + ju + "-kota-kdacc" + "-" + jmlbil ;
        networkReq.set(47, isi47a);

        replyBayarRp = null;
        // The inquiry disconnected the channel, so this reconnects it before sending.
        if (!soket.isConnected()) {
            soket.connect();
        }

        // Waits 30000 ms for the payment response, while the countdown still starts at 60.
        soket.setTimeout(30000);
        soket.send(networkReq);
        System.out.print("kirim paymen.....\n ");
        //start timer
        timer = new java.util.Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
        try {
            // Any receive failure stops the countdown, leaves replyBayarRp null and shows the
            // no-response dialog from the worker thread.
            replyBayarRp = soket.receive();

        } catch (Throwable t) {
            timer.cancel();
            replyBayarRp = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
        }
        // Closes the channel after the exchange; the next inquiry opens a new one through
        // KonekPort.
        soket.disconnect();

    }

    private void responebayar() {
        try {
            // A null response shows nothing further; the timer is stopped below in every case.
            if (replyBayarRp != null) {
                timer.cancel();
                // A missing field 39 throws inside the switch, and the catch below reports it as
                // the printer message.
                String str39rp = replyBayarRp.getString(39);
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
                    case "00":
                        idpel.setText("");
                        datatagihan.setText("");
                        jmlbayar.setText("");
                        ttlbayar.setText("");
                        replyBayarRp.getString(48);
                        replyBayarRp.getString(57);
                        // Hands the whole payment response to FungsiUpdateMenuUtama before
                        // printing; a failure there also ends in the printer message below.
                        FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(replyBayarRp);
                        fum.update();
                        // Login.bacasetprinter chooses the receipt path: "Dotmatrix" writes
                        // resi4.txt and passes it to cetakdos, "Deskjet" shows the receipt window
                        // and writes pdam.txt, and any other value prints nothing.
                        if ("Dotmatrix".equals(Login.bacasetprinter)) {
                            cetakStrukDotMatrik(periode);
                        } else if ("Deskjet".equals(Login.bacasetprinter)) {
                            cetakStruk(periode);
                        } else {
                            JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                        }

                        // Shown after each printer branch, so the no-printer branch shows two
                        // dialogs in a row.
                        JOptionPane.showMessageDialog(null, "Transaksi SUKSES, jika Printer Off-Line, Silahkan CETAK ULANG ");
                        break;
                    default:
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39rp + " ) ");
                        break;
                }
            }
            timer.cancel();
        } catch (Throwable t) {
            timer.cancel();
            JOptionPane.showMessageDialog(null, "Printer belum terhubung....... ");
        }

        // Moves focus to the cash field so the change calculation can follow the payment.
        uangtunai.requestFocus();
    }

    /**
     * Shows the payment response as a receipt in datatagihan and writes it to pdam.txt, using the
     * same field 48 layout as responinquery.
     */
    private void tampilStruk() throws IOException {

        String str48rp = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        idpel.setText("");
        datatagihan.setText("");
        jmlbayar.setText("");
        ttlbayar.setText("");
        long x = Long.parseLong(replyBayarRp.getString(4));
        long a = Long.parseLong(replyBayarRp.getString(28));

        String idpel = replyBayarRp.getString(48).substring(0, 20);
        String nama = replyBayarRp.getString(48).substring(20, 50);
        String alamat = replyBayarRp.getString(48).substring(50, 150);
        // Reads the bill count from the payment response rather than the jmlbil field; this local
        // shadows the field.
        int jmlbil = Integer.parseInt(replyBayarRp.getString(48).substring(152, 153));
        int startRepeat = 175;
        int pjgRepeat = 104;
        String nperiode = "PERIODE                       : ";
        String ntagihan = "TAGIHAN                        : ";
        String ndenda = "DENDA                           : ";
        String nnarasi1 = replyBayarRp.getString(48).substring(154, 161) + "                             : ";
        String nnarasi2 = replyBayarRp.getString(48).substring(161, 168) + "                            : ";
        String nnarasi3 = replyBayarRp.getString(48).substring(168, 175) + "                              : ";
        String ntotalper = "TAGIHAN                        : ";
        // Takes the last 15 characters of the first bill record, offsets 264 to 279, as the
        // reference number.
        String refnumber = replyBayarRp.getString(48).substring(startRepeat + pjgRepeat - 15, startRepeat + pjgRepeat);

        for (int i = 0; i < jmlbil; i++) {
            String Period = replyBayarRp.getString(48).substring(startRepeat, startRepeat + 6);
            nperiode = nperiode + InputThBln(Period) + " ;";
            String tagihan = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 29, startRepeat + 41)));
            ntagihan = ntagihan + tagihan + " ;";
            String denda = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 41, startRepeat + 53)));
            ndenda = ndenda + denda + " ;";
            String narasi1 = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 54, startRepeat + 66)));
            nnarasi1 = nnarasi1 + narasi1 + " ;";
            String narasi2 = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 67, startRepeat + 79)));
            nnarasi2 = nnarasi2 + narasi2 + " ;";
            String narasi3 = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 80, startRepeat + 92)));
            nnarasi3 = nnarasi3 + narasi3 + " ;";
            String totalper = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 92, startRepeat + 104)));
            ntotalper = ntotalper + totalper + " ;";
            Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + pjgRepeat - 12, startRepeat + pjgRepeat));
            startRepeat += pjgRepeat;

        }
        String DTampilanpra = "BUKTI BAYAR\n"
                + "\nID PELANGGAN           : " + idpel
                + "\nNAMA PELANGGAN     : " + nama
                + "\nALAMAT                          : " + alamat
                + "\n" + nperiode.substring(0, nperiode.length() - 1)
                + "\n" + ntagihan.substring(0, ntagihan.length() - 1)
                + "\n" + ndenda.substring(0, ndenda.length() - 1)
                + "\n" + nnarasi1.substring(0, nnarasi1.length() - 1)
                + "\n" + nnarasi2.substring(0, nnarasi2.length() - 1)
                + "\n" + nnarasi3.substring(0, nnarasi3.length() - 1)
                + "\n" + ntotalper.substring(0, ntotalper.length() - 1)
                + "\nBIAYA ADMIN                 : " + String.valueOf(Long.parseLong(replyBayarRp.getString(28)) * jmlbil)
                + "\n"
                + "\nREF NUMBER              : " + refnumber
                + "\nSTRUK INI ADALAH BUKTI PEMBAYARAN YANG SAH";

        String.valueOf(a);
        datatagihan.append(DTampilanpra);
        jmlbayar.setText(String.valueOf(Long.parseLong(replyBayarRp.getString(4))));
        // Total shown = field 4 + field 28 × jmlbil, with no grouping dots, unlike responinquery.
        ttlbayar.setText(String.valueOf(x + (a * jmlbil)));

        // pdam.txt in the working directory is overwritten on each call.
        BufferedWriter out = new BufferedWriter(new FileWriter("pdam.txt"));
        String space80 = "                                                                                ";
        out.write("BANK JATIM\n");
        out.write("\n");
        out.write("                   STRUK PEMBAYARAN TAGIHAN AIR   \n");
        out.write("\n");
        out.write("IDPEL       : " + str48rp.substring(0, 20) + "\n");
        out.write("NAMA        : " + str48rp.substring(20, 50) + "\n");
        // Reads the meter range from fixed offsets 209-217 and 217-225, which lie inside the first
        // bill record.
        out.write("STAND METER: " + str48rp.substring(209, 217) + "-" + str48rp.substring(217, 225) + "\n");
        out.write("ALAMAT      : " + str48rp.substring(50, 150) + "\n");
        out.write("" + nperiode + "\n");

        out.write("RP TAG PDAM : Rp. " + String.valueOf(Long.parseLong(replyBayarRp.getString(4))) + "\n");
        out.write("RPTAG PDAM  : Rp.    " + str48rp.substring(152, 153) + "           JKP REF    : " + "\n");
        // The admin line prints the constant 2500, whatever field 28 holds.
        out.write("ADMIN BANK  : Rp. " + 2500 + "\n");
        out.write("\n");
        out.write("               PAM MENYATAKAN STRUK INI SEBAGAI BUKTI\n");
        out.write("                   PEMBAYARAN YANG SAH,MOHON DISIMPAN\n");
        out.write("\n");
        out.write("\n");

        out.write("                              TERIMA KASIH\n");
        out.write("\n");
        out.write("\n");
        out.write("                  INFORMASI HUBUNGI : " + str48rp.substring(110, 124) + "\n");
        out.write("\n");
        out.write("\n");

        // Uses the first 4 characters of field 46 and a date in the default locale; a shorter
        // field 46 throws StringIndexOutOfBoundsException.
        out.write("No.Trx : " + str46rp.substring(0, 4) + "            Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        out.close();
        new File("pdam.txt");

    }

    /**
     * Builds the receipt from the payment response, shows it in a FmCetakResiPdam window and
     * writes the same content to pdam.txt; the periode argument is not read here.
     */
    private void cetakStruk(String periode) throws IOException, BadLocationException {
        String str48rp = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        idpel.setText("");
        datatagihan.setText("");
        jmlbayar.setText("");
        ttlbayar.setText("");
        // Here field 4 is treated as the total including admin, and the bill alone is x − a ×
        // jmlbil. Example: 55000 − 2500 × 2 = 50000.
        long x = Long.parseLong(replyBayarRp.getString(4));
        long a = Long.parseLong(replyBayarRp.getString(28));

        String idpel = replyBayarRp.getString(48).substring(0, 20);
        String nama = replyBayarRp.getString(48).substring(20, 50);
        String alamat = replyBayarRp.getString(48).substring(50, 150);
        // Reads the bill count from this response; the local shadows the jmlbil field.
        int jmlbil = Integer.parseInt(replyBayarRp.getString(48).substring(152, 153));
        int startRepeat = 175;
        int pjgRepeat = 104;
        String nperiode = "PERIODE         : ";
        String ntagihan = "TAGIHAN         : ";
        String ndenda = "DENDA           : ";
        String nnarasi1 = replyBayarRp.getString(48).substring(154, 161) + "         : ";
        String nnarasi2 = replyBayarRp.getString(48).substring(161, 168) + "         : ";
        String nnarasi3 = replyBayarRp.getString(48).substring(168, 175) + "         : ";
        String ntotalper = "TAGIHAN         : ";
        // The reference number follows the last record: from 175 + 104 × jmlbil + 1, 13
        // characters. With jmlbil 2 that is offsets 384 to 397. It is computed before the loop
        // moves startRepeat.
        String refnumber = replyBayarRp.getString(48).substring(startRepeat  + pjgRepeat * jmlbil + 1, startRepeat  + pjgRepeat * jmlbil + 14);

        for (int i = 0; i < jmlbil; i++) {
            String Period = replyBayarRp.getString(48).substring(startRepeat, startRepeat + 6);
            nperiode = nperiode + InputThBln(Period) + " ;";
            String tagihan = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 29, startRepeat + 41)));
            ntagihan = ntagihan + tagihan + " ;";
            String denda = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 41, startRepeat + 53)));
            ndenda = ndenda + denda + " ;";
            String narasi1 = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 54, startRepeat + 66)));
            nnarasi1 = nnarasi1 + narasi1 + " ;";
            String narasi2 = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 67, startRepeat + 79)));
            nnarasi2 = nnarasi2 + narasi2 + " ;";
            String narasi3 = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 80, startRepeat + 92)));
            nnarasi3 = nnarasi3 + narasi3 + " ;";
            String totalper = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 92, startRepeat + 104)));
            ntotalper = ntotalper + totalper + " ;";
            // Only the last record's value survives in totalbyr, because every pass overwrites it.
            totalbyr = Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + pjgRepeat - 12, startRepeat + pjgRepeat));
            startRepeat += pjgRepeat;

        }
        // Adds the agent's name and receipt number from MenuUtama; the text goes to the window
        // below, not to the file.
        String DTampilanpraPdam1 = "\nNama Agen : " + MenuUtama.namaagen
                + "\nNo.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk
                + "\n\n                 STRUK PEMBAYARAN TAGIHAN AIR"
                + "\n                " + namapdam
                + "\n\nID PELANGGAN    : " + idpel
                + "\nNAMA PELANGGAN  : " + nama
                + "\nALAMAT          : " + alamat
                + "\n" + nperiode.substring(0, nperiode.length() - 1)
                + "\n" + ntagihan.substring(0, ntagihan.length() - 1)
                + "\n" + ndenda.substring(0, ndenda.length() - 1)
                + "\n" + nnarasi1.substring(0, nnarasi1.length() - 1)
                + "\n" + nnarasi2.substring(0, nnarasi2.length() - 1)
                + "\n" + nnarasi3.substring(0, nnarasi3.length() - 1)
                + "\n" + ntotalper.substring(0, ntotalper.length() - 1)
                + "\nBIAYA ADMIN     : " + String.valueOf(Long.parseLong(replyBayarRp.getString(28)) * jmlbil)
                + "\nTOTAL BAYAR     : " + x
                + "\n\nREF NUMBER      : " + refnumber
                + "\n\n             PAM MENYATAKAN STRUK INI SEBAGAI BUKTI "
                + "\n               PEMBAYARAN YANG SAH,MOHON DISIMPAN  "
                + "\n                             TERIMA KASIH "
                + "\n\nNo.Trx : " + str46rp.substring(0, 7) + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n";

        String.valueOf(a);
        // Shows the receipt text in its own window; these lines do not close that window.
        JFrame b = new FmCetakResiPdam(DTampilanpraPdam1);
        b.setVisible(true);
        // jmlbayar shows the bill without admin and ttlbayar the total sent in field 4.
        jmlbayar.setText(String.valueOf(x - a * jmlbil));
        ttlbayar.setText(String.valueOf(x));
        
        // stand meter of the last billed period
        if (jmlbil == 1) {
            // For jmlbil n, the last record starts at 175 + 104 × (n − 1), and the range is its
            // characters +12..+20 and +21..+29. For n = 2: 279 + 12 = 291 and 279 + 21 = 300.
            Standmeter = str48rp.substring(187, 195) + "-" + str48rp.substring(196, 204);
        }
        if (jmlbil == 2) {
            Standmeter = str48rp.substring(291, 299) + "-" + str48rp.substring(300, 308);
        }
        if (jmlbil == 3) {
            Standmeter = str48rp.substring(395, 403) + "-" + str48rp.substring(404, 412);
        }
        if (jmlbil == 4) {
            Standmeter = str48rp.substring(499, 507) + "-" + str48rp.substring(508, 516);
        }
        
        // water usage of the last billed period
        if (jmlbil == 1) {
            // Usage is characters +6..+12 of the last record; for n = 1 that is 175 + 6 = 181 to
            // 187.
            pemakaian = str48rp.substring(181, 187);            
        }
        
        if (jmlbil == 2) {
            pemakaian = str48rp.substring(285, 291);
        }
        
        if (jmlbil == 3) {
            pemakaian = str48rp.substring(389, 395);
        }
        if (jmlbil == 4) {
            pemakaian = str48rp.substring(493, 499);
        }

        // pdam.txt is overwritten here, and this method passes it to no printer.
        BufferedWriter out = new BufferedWriter(new FileWriter("pdam.txt"));
        String space15 = "               ";
        String space80 = "                                                                                ";
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("                STRUK PEMBAYARAN TAGIHAN AIR   \n");
        out.write("                " + namapdam + "   \n");
        out.write("\n");
        out.write("IDPEL           : " + str48rp.substring(0, 20) + "\n");
        out.write("NAMA            : " + str48rp.substring(20, 50) + "\n");
        out.write("STAND METER     : " + Standmeter + "\n");
        out.write("PEMAKAIAN       : " + pemakaian + "\n");
        out.write("ALAMAT          : " + str48rp.substring(50, 150) + "\n");
        // The period row keeps its trailing ';', unlike the rows below, which drop it.
        out.write("" + nperiode + "\n");

        out.write("" + ntagihan.substring(0, ntagihan.length() - 1) + "\n");
        out.write("" + ndenda.substring(0, ndenda.length() - 1) + "\n");
        out.write("" + nnarasi1.substring(0, nnarasi1.length() - 1) + "\n");
        out.write("" + nnarasi2.substring(0, nnarasi2.length() - 1) + "\n");
        out.write("" + nnarasi3.substring(0, nnarasi3.length() - 1) + "\n");
        // Right-aligns to 15 characters: space15 + s has length 15 + len(s), and substring(len(s),
        // 15 + len(s)) keeps the last 15. "50.000" becomes 9 spaces + "50.000"; an s longer than
        // 15 loses its leading characters. The amount is field 4 − a × jmlbil.
        out.write("RP TAG PDAM     : Rp. " + (space15 + CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(4)) - 0 - a * jmlbil))).substring(CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(4)) - 0 - a * jmlbil)).length(), 15 + (CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(4)) - 0 - a * jmlbil)).length())) + "\n");
        // Same right-alignment, applied to the admin fee field 28 × jmlbil.
        out.write("BIAYA ADMIN     : Rp. " + (space15 + CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(28)) * jmlbil))).substring(CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(28))* jmlbil)).length(), 15 + (CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(28))* jmlbil)).length())) + "\n");
        // Same right-alignment, applied to field 4, the total including admin.
        out.write("TOTAL BAYAR     : Rp. " + (space15 + CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(4))))).substring(CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(4)))).length(), 15 + (CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(4)))).length())) + "\n");
        out.write("\n");
        out.write("REF NUMBER      : " + refnumber + " \n");
        out.write("\n");
        out.write("          PDAM MENYATAKAN STRUK INI SEBAGAI BUKTI \n");
        out.write("            PEMBAYARAN YANG SAH,MOHON DISIMPAN\n");
        out.write("                      TERIMA KASIH\n");
        out.write("\n");
        // Prefixes "CA/" to the first 10 characters of field 46; a shorter field throws, and
        // responebayar reports it as the printer message.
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
        new File("pdam.txt");
    }

    /**
     * Same parsing as cetakStruk, but every amount row is grouped with CustomFormat. It writes
     * resi4.txt and hands it to cetakdos, and it opens no receipt window.
     */
    private void cetakStrukDotMatrik(String periodedot) throws IOException, BadLocationException {
        String str48rp = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        idpel.setText("");
        datatagihan.setText("");
        jmlbayar.setText("");
        ttlbayar.setText("");
        long x = Long.parseLong(replyBayarRp.getString(4));
        long a = Long.parseLong(replyBayarRp.getString(28));

        // These substrings are discarded; they throw only if field 48 is shorter than 150
        // characters.
        replyBayarRp.getString(48).substring(0, 20);
        replyBayarRp.getString(48).substring(20, 50);
        replyBayarRp.getString(48).substring(50, 150);
        int jmlbil = Integer.parseInt(replyBayarRp.getString(48).substring(152, 153));
        int startRepeat = 175;
        int pjgRepeat = 104;
        String nperiode = "PERIODE         : ";
        String ntagihan = "TAGIHAN         : ";
        String ndenda = "DENDA           : ";
        String nnarasi1 = replyBayarRp.getString(48).substring(154, 161) + "         : ";
        String nnarasi2 = replyBayarRp.getString(48).substring(161, 168) + "         : ";
        String nnarasi3 = replyBayarRp.getString(48).substring(168, 175) + "         : ";
        String ntotalper = "TAGIHAN         : ";
        // Same placement rule as in cetakStruk: 13 characters starting one past the end of the
        // last record.
        String refnumber = replyBayarRp.getString(48).substring(startRepeat  + pjgRepeat * jmlbil + 1, startRepeat  + pjgRepeat * jmlbil + 14);

        for (int i = 0; i < jmlbil; i++) {
            String Period = replyBayarRp.getString(48).substring(startRepeat, startRepeat + 6);
            nperiode = nperiode + InputThBln(Period) + " ;";
            String tagihan = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 29, startRepeat + 41)));
            // Each amount is grouped, so 12500 appears as "12.500".
            ntagihan = ntagihan + CustomFormat(tagihan) + " ;";
            String denda = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 41, startRepeat + 53)));
            ndenda = ndenda + CustomFormat(denda) + " ;";
            String narasi1 = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 54, startRepeat + 66)));
            nnarasi1 = nnarasi1 + CustomFormat(narasi1) + " ;";
            String narasi2 = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 67, startRepeat + 79)));
            nnarasi2 = nnarasi2 + CustomFormat(narasi2) + " ;";
            String narasi3 = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 80, startRepeat + 92)));
            nnarasi3 = nnarasi3 + CustomFormat(narasi3) + " ;";
            String totalper = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 92, startRepeat + 104)));
            ntotalper = ntotalper + CustomFormat(totalper) + " ;";
            Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + pjgRepeat - 12, startRepeat + pjgRepeat));

            startRepeat += pjgRepeat;

        }
        
        String.valueOf(a);
        // Field 4 is taken as the total including admin; the bill alone is x − a × jmlbil.
        jmlbayar.setText(String.valueOf(x - a * jmlbil));
        ttlbayar.setText(String.valueOf(x));
        
        // stand meter of the last billed period
        if (jmlbil == 1) {
            // Offsets come from the last record's start, 175 + 104 × (jmlbil − 1), plus 12 and
            // plus 21; counts outside 1-4 keep the earlier Standmeter.
            Standmeter = str48rp.substring(187, 195) + "-" + str48rp.substring(196, 204);
        }
        if (jmlbil == 2) {
            Standmeter = str48rp.substring(291, 299) + "-" + str48rp.substring(300, 308);
        }
        if (jmlbil == 3) {
            Standmeter = str48rp.substring(395, 403) + "-" + str48rp.substring(404, 412);
        }
        if (jmlbil == 4) {
            Standmeter = str48rp.substring(499, 507) + "-" + str48rp.substring(508, 516);
        }
        
        // water usage of the last billed period
        if (jmlbil == 1) {
            // Usage is characters +6..+12 of the last record, the same rule as in cetakStruk.
            pemakaian = str48rp.substring(181, 187);            
        }
        
        if (jmlbil == 2) {
            pemakaian = str48rp.substring(285, 291);
        }
        
        if (jmlbil == 3) {
            pemakaian = str48rp.substring(389, 395);
        }
        if (jmlbil == 4) {
            pemakaian = str48rp.substring(493, 499);
        }
        
        // resi4.txt in the working directory is overwritten for each receipt.
        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
        String space15 = "               ";
        String space80 = "                                                                                ";
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("                STRUK PEMBAYARAN TAGIHAN AIR   \n");
        out.write("                " + namapdam + "   \n");
        out.write("\n");
        out.write("IDPEL           : " + str48rp.substring(0, 20) + "\n");
        out.write("NAMA            : " + str48rp.substring(20, 50) + "\n");
        out.write("STAND METER     : " + Standmeter + "\n");
        out.write("PEMAKAIAN       : " + pemakaian + "\n");
        out.write("ALAMAT          : " + str48rp.substring(50, 150) + "\n");
        out.write("" + nperiode + "\n");

        out.write("" + ntagihan.substring(0, ntagihan.length() - 1) + "\n");
        out.write("" + ndenda.substring(0, ndenda.length() - 1) + "\n");
        out.write("" + nnarasi1.substring(0, nnarasi1.length() - 1) + "\n");
        out.write("" + nnarasi2.substring(0, nnarasi2.length() - 1) + "\n");
        out.write("" + nnarasi3.substring(0, nnarasi3.length() - 1) + "\n");
        // Right-aligns the bill without admin to 15 characters by keeping the last 15 characters
        // of space15 + the formatted value.
        out.write("RP TAG PDAM     : Rp. " + (space15 + CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(4)) - 0 - a * jmlbil))).substring(CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(4)) - 0 - a * jmlbil)).length(), 15 + (CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(4)) - 0 - a * jmlbil)).length())) + "\n");
        out.write("BIAYA ADMIN     : Rp. " + (space15 + CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(28)) * jmlbil))).substring(CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(28))* jmlbil)).length(), 15 + (CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(28))* jmlbil)).length())) + "\n");
        out.write("TOTAL BAYAR     : Rp. " + (space15 + CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(4))))).substring(CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(4)))).length(), 15 + (CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(4)))).length())) + "\n");
        out.write("\n");
        out.write("REF NUMBER      : " + refnumber + " \n");
        out.write("\n");
        out.write("          PDAM MENYATAKAN STRUK INI SEBAGAI BUKTI \n");
        out.write("            PEMBAYARAN YANG SAH,MOHON DISIMPAN\n");
        out.write("                      TERIMA KASIH\n");
        out.write("\n");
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
        new File("resi4.txt");
        // The file is complete and closed before its name is passed to cetakdos.cresi.
        cetakdos.cresi("resi4.txt");

    }

    /**
     * Clears the inputs and the countdown and re-enables the customer field; it leaves the button
     * states and the cash calculator as they are.
     */
    public void hapuslayar() {
        idpel.setText("");
        datatagihan.setText("");
        jmlbayar.setText("");
        ttlbayar.setText("");
        LabelKaunterPdam.setText("");
        idpel.setEnabled(true);

    }
    
    /**
     * Parses through Double and formats with pattern #,### using German symbols, so grouping is
     * '.' and there are no decimals: "55000" gives "55.000" and "0" gives "0". Fractions are
     * rounded half-even, and non-numeric text throws NumberFormatException.
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);       
    }

    /**
     * Uses the default-locale currency format with an empty symbol, ',' as the decimal mark and
     * '.' for grouping; the number of fraction digits comes from that locale's currency format.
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

    private void kalkulator() {
        String ut = uangtunai.getText();
        // The cash field must hold plain digits. Once this method has put grouping dots into it,
        // parseInt rejects its text on a later run.
        int uangcas = Integer.parseInt(ut);
        uangtunai.setText(CustomFormat(ut));
        // Dots are removed before parsing, so "55.000" is read as 55000.
        int totalbayar = Integer.parseInt(kalkupembayaran.getText().replace(".", ""));
        // Change can be negative. Example: cash 60000 − total 55000 = 5000, shown as "5.000"; cash
        // 50000 gives −5000, shown as "-5.000".
        int total = uangcas - totalbayar;
        String ttlkembalian = String.valueOf(total);
        kalkukembalian.setText(CustomFormat(ttlkembalian));
        
        
    }

}
