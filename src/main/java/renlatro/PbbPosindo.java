/*
 * Runs a Swing dialog for looking up and paying land and building tax bills through ISO 8583
 * messages built with jPOS. Choosing a region fetches that region's product list as JSON over HTTP
 * and fills the product combo. Enter in the NOP field starts a SwingWorker whose inquiry reply is
 * stored in reply and shown in the bill fields. Paying sends a clone of that reply, and a success
 * prints a receipt file through the printer helper that Login.bacasetprinter selects. Some pending
 * or 68 answers start a status check that prints its own receipt. The three steps share reply,
 * soket and the countdown timer, so inquiry must come before payment and status check.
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

import util.BuatOngguh;
import util.BuatStandNumber;
import util.FungsiUpdateMenuUtama;
import util.StringXORer;
import util.UserSession;

public class PbbPosindo extends javax.swing.JDialog {

    /**
     * Holds the last InputThBln result. It is static, so every dialog instance shares it and each
     * call overwrites it.
     */
    private static String hasiloutput;
    /**
     * Channel opened by Inquery and reused by bayar, which reconnects it after Inquery's finally
     * block has disconnected it. Cekstatuspbbpos replaces it with a fresh channel from KonekPort.
     */
    CustomChannel soket;
    /**
     * Inquiry reply from the server and the source for both later steps. bayar clones it into the
     * payment request, responebayar reads its fields 4, 11 and 63 for the record-keeping dialog,
     * and Cekstatuspbbpos takes its amount, field 11 and product code. It must be non-null before
     * either of those runs.
     */
    private ISOMsg reply;
    private ISOMsg replyrp;
    String periode = "";
    /**
     * Payment reply. It is reset to null at the start of each payment, so a failed receive leaves
     * null, which responebayar treats as no answer. The payment receipt writers read its fields 4,
     * 28, 46 and 48.
     */
    private ISOMsg replyBayarRp;
    /**
     * Status-check reply, filled by Cekstatuspbbpos and read by responcekstatus and the two status
     * receipt writers.
     */
    private ISOMsg reply_cekstatus;
    /**
     * Screen size, read once when the dialog is built and used only to centre the dialog.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    private Timer timerProgress;
    private JProgressBar JP;
    static int i = 0;
    static JSONObject jObj1 = null;
    /**
     * Full text of the last list response. It is static and overwritten by each fetch.
     */
    static String json = "";
    // JSON Node names
    private static final String TAG_SUKSES = "sukses";
    /**
     * Keys of each product entry in Data_BK. The gateway code and the name together form the combo
     * item text "code : name".
     */
    public static final String TAG_Kdmitra = "kdmitra";
    public static final String TAG_Nama = "nama";
    public static final String TAG_Kdgateway = "kdgateway";
    public static final String TAG_biayaadmin = "biayaadmin";
    // user JSONArray
    public static JSONArray Data_BK = null;
    private ActionListener listenerProgress;
    private WorkerLoop workerLoop;
    private WorkerLoopBayar workerLoopBayar;
    /**
     * This field has the same name as its class. Inside responebayar, "new WorkerLoopCekStatus()"
     * still resolves to the class, while bare references resolve to this field.
     */
    private WorkerLoopCekStatus WorkerLoopCekStatus;
    /**
     * Countdown timer for the seconds label. Inquery and bayar each replace it with a new one, and
     * the response handlers cancel it. The status check starts no countdown of its own, so
     * responcekstatus cancels the payment's timer.
     */
    private java.util.Timer timer;
    /**
     * Written from every entry while the region list is loaded, so after the loop it holds the fee
     * of the last entry.
     */
    private String adminpdam;
    /**
     * Product name after the colon of the selected combo item, set by Inquery. It is static and
     * read by the receipt headers and by Cekstatuspbbpos, which falls back to PBB while it is
     * still null.
     */
    public static String namapdam;
    /**
     * Field 47 text of the last inquiry or status check.
     */
    private String isi47 = "";
    private int jmlbil = 0;
    /**
     * Field 47 text of the payment. It replaces the inquiry's trailing literal with the month
     * count to be paid.
     */
    private String isi47a;
    private String isi48;
    private String isith;
    /**
     * NOP sent in inquiry field 48, with the tax year appended after a pipe when the year field is
     * enabled. bayar reuses it to build field 47.
     */
    private String isi48gabung;
    /**
     * First six characters of the selected product item, sent as field 63 and placed in field 47.
     * For example, "P08050 : KAB X" gives "P08050".
     */
    private String ju;
    private long totalbayar;
    private String Standmeter;
    private String pemakaian;
    private int jumlahbulanbayar;
    /**
     * Replaced by Login.bacasetsapikey at the start of each list fetch, before it is used.
     */
    private String XAPIKEY = "123456";
    /**
     * API key after XOR encoding, sent as the x-api-key header of the list request.
     */
    private String XAPIKEYMODIF = "";
    /**
     * Name printed on status-check receipts, copied from namapdam in Cekstatuspbbpos.
     */
    private String nmpbb = " ";
    /**
     * NOP text captured by responebayar before the success path clears the field. The status check
     * sends it in fields 47 and 48.
     */
    private String idpelcekstatus = "";

    /**
     * Exits the application when the session date stored at login differs from today's month and
     * day. For example, a session stored as 0314 that is used on 0315 shows the login message and
     * calls System.exit(0).
     */
    private void ceksession() {
        SimpleDateFormat formattgl = new SimpleDateFormat("MMdd");
        String tglsession = formattgl.format(new Date());
        
        UserSession.getU_userid();
        UserSession.getU_password();
        UserSession.getU_machineid();
        UserSession.getU_versi();
        // The stored date is compared as an MMdd string. A null value would make equals throw
        // NullPointerException before any message appears.
        String stgl = UserSession.getU_tgl(); 

            if(!stgl.equals(tglsession)) {
                             javax.swing.JOptionPane.showMessageDialog(jPanel1, "Silahkan Login kembali", "INFO", javax.swing.JOptionPane.INFORMATION_MESSAGE);
                             System.exit(0);}
    
        
    }
    
    
    /**
     * Fetches the product list of the region selected in jCombowilayah and stores it in Data_BK.
     * Region, agent code, user and device id travel as one pipe-separated query value. The header
     * key is the API key XOR-encoded with the first 12 characters of Login.pasword, so a shorter
     * password makes substring throw. Network errors reach jCombowilayahActionPerformed as
     * IOException and malformed JSON as JSONException.
     */
    private void bacalistpbbperprovBaru() throws IOException, JSONException {
        
        XAPIKEY = Login.bacasetsapikey;
        
        StringXORer xtr2 = new StringXORer();
        XAPIKEYMODIF =xtr2.encode( XAPIKEY, Login.pasword.substring(0, 12) );

        String lwilayah = (String) jCombowilayah.getSelectedItem();
        String isiXMLR = "kdwil=" + lwilayah;

		String strURL = "http://" + Login.bacasetHostreport + "/goarapospay/listpbbperwil?list=pbb|" + lwilayah + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;

		// Spaces become %20 and each ampersand becomes a hyphen, which keeps the region name from
		// splitting the query string. For example, "BALI & NTB & NTT" is sent as
		// "BALI%20-%20NTB%20-%20NTT".
		URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
		URLConnection conn = jSonString.openConnection();
                conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
                // Sets a read timeout of 45 seconds. The connect step keeps the URLConnection
                // default.
                conn.setReadTimeout(45000);
		BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		try {
		StringBuilder sb = new StringBuilder();
		String inputLine = null;
		// The accumulated text is parsed again after every line, so the body is expected on one
		// line. A multi-line body whose first line is not complete JSON ends in JSONException.
		while ((inputLine = reader.readLine()) != null) {
			sb.append(inputLine + "\n");

			json = sb.toString();
			JSONObject jObj1 = new JSONObject(json);
			// getInt throws JSONException when sukses is missing. Any value other than 1 leaves
			// Data_BK untouched.
			int sukses = jObj1.getInt("sukses");
			if (sukses == 1) {
				Data_BK = jObj1.getJSONArray("Data_BK");
			}
		}
		} finally {
		// Closing in finally releases the stream even when parsing throws.
		reader.close();
		}

    }
    
    /**
     * Builds the form, centres it, sets the window icon from a path relative to the working
     * directory and puts the controls into the pre-inquiry state. Modality is turned off so the
     * opener is not blocked. The declared exceptions let callers handle IOException and
     * JSONException.
     */
    public PbbPosindo() throws IOException, JSONException{
        
        initComponents();
        
        // Centres the dialog on the screen. For example, on a 1366-pixel-wide screen a
        // 900-pixel-wide dialog gets x = 683 - 450 = 233. This relies on pack() in initComponents
        // having already sized the dialog.
        this.setLocation(UM.width/2 - getWidth()/2,UM.height/2 - getHeight()/2);
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());
        belumInq();
          this.setModal(false);
          // The session check runs last because its message is parented on jPanel1, which only
          // exists after initComponents. It may end the whole application before the dialog is
          // shown.
          ceksession();

    }
    

    
    /**
     * Pre-inquiry state: the NOP can be typed, paying is off and the bill fields are read-only.
     * The year field stays off until a product that needs it is chosen.
     */
    private void belumInq(){
        idpel.setEnabled(true);
        tahunpajak.setEnabled(false);
        bbayar.setEnabled(false);
        datatagihan.setEditable(false);
        jmlbayar.setEditable(false);
        ttlbayar.setEditable(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true); 
        bkembali.setEnabled(true);
    }
    
    /**
     * State after an inquiry that returned a reply. The NOP is locked so the bill on screen
     * matches the request that bayar will clone, and pay and status check become available.
     */
    private void sudahInq(){
        bcekstatus.setEnabled(true);
        idpel.setEnabled(false);
        tahunpajak.setEnabled(false);
        bbayar.setEnabled(true);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);  
        bkembali.setEnabled(true);
    }
    
    /**
     * State after an inquiry that failed or returned a listed error code. Inputs and paying are
     * locked, leaving clear, reprint and back. HAPUS LAYAR re-enables the NOP field for a new
     * attempt.
     */
    private void bukanrcnolInq(){
        idpel.setEnabled(false);
        tahunpajak.setEnabled(false);
        bbayar.setEnabled(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }
    
    /**
     * State after a payment reply arrives. Paying is locked so the same bill is not sent again
     * from this screen.
     */
    private void sudahPay(){
        bbayar.setEnabled(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }
    
    /**
     * State after a status-check reply. Paying, reprint, status check and both inputs are locked,
     * and only clear and back remain usable.
     */
    private void sudahCekstatus(){
        bbayar.setEnabled(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(false);
     
        bcekstatus.setEnabled(false);
        bkembali.setEnabled(true);
        idpel.setEnabled(false);
        tahunpajak.setEnabled(false);
     
    }
    



    /**
     * Creates and lays out the form. Listeners on region, product, NOP, year and the buttons route
     * into the handler methods below. The top panels use absolute positions and the others use
     * GroupLayout.
     */
    private void initComponents() {

        kotakpesan = new javax.swing.JOptionPane();
        panel1 = new java.awt.Panel();
        label1 = new java.awt.Label();
        jPanel1 = new javax.swing.JPanel();
        jCombowilayah = new javax.swing.JComboBox<>();
        labelwilayah = new java.awt.Label();
        jComboproduk = new javax.swing.JComboBox<>();
        jPanel2 = new javax.swing.JPanel();
        labelidpel = new java.awt.Label();
        label7 = new java.awt.Label();
        labeltagihan = new java.awt.Label();
        jScrollPane2 = new javax.swing.JScrollPane();
        datatagihan = new javax.swing.JTextArea();
        labelbayar = new java.awt.Label();
        jmlbayar = new java.awt.TextField();
        labeltotalbayar = new java.awt.Label();
        ttlbayar = new java.awt.TextField();
        idpel = new javax.swing.JTextField();
        tahunpajak = new javax.swing.JTextField();
        label12 = new java.awt.Label();
        jPanel3 = new javax.swing.JPanel();
        label8 = new java.awt.Label();
        label9 = new java.awt.Label();
        uangtunai = new java.awt.TextField();
        label10 = new java.awt.Label();
        kalkupembayaran = new java.awt.TextField();
        label11 = new java.awt.Label();
        kalkukembalian = new java.awt.TextField();
        brefresh = new java.awt.Button();
        jPanel4 = new javax.swing.JPanel();
        LabelKaunterPdam = new javax.swing.JLabel();
        progressBar = new javax.swing.JProgressBar();
        jPanel5 = new javax.swing.JPanel();
        bbayar = new java.awt.Button();
        bhapus = new java.awt.Button();
        bcetakulang = new java.awt.Button();
        bkembali = new java.awt.Button();
        bcekstatus = new java.awt.Button();

        // DISPOSE_ON_CLOSE releases only this dialog when its window is closed, so the rest of the
        // application keeps running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setBackground(new java.awt.Color(51, 51, 51));
        setResizable(false);

        panel1.setBackground(new java.awt.Color(0, 51, 153));
        panel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        label1.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        label1.setForeground(new java.awt.Color(255, 255, 255));
        label1.setText("PEMBAYARAN PAJAK BUMI DAN BANGUNAN (PBB)");
        panel1.add(label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 0, -1, 40));

        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jCombowilayah.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // Region names are sent as they are in the list URL, so renaming an entry changes the
        // request the server sees.
        jCombowilayah.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ACEH", "BALI & NTB & NTT", "BENGKULU & BABEL", "DIY", "DKI & BANTEN", "JABAR", "JAMBI", "JATENG", "JATIM", "KALBAR", "KALSEL", "KALTENG", "KALTIM", "KALUT", "LAMPUNG", "MALUKU & MALUT & PAPUA", "RIAU & KEPRI", "SULBAR", "SULSEL", "SULTENG & SULTRA", "SULUT & GORONTALO", "SUMBAR", "SUMSEL", "SUMUT" }));
        jCombowilayah.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jCombowilayah.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Selecting a region reloads the product combo through jCombowilayahActionPerformed.
        jCombowilayah.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCombowilayahActionPerformed(evt);
            }
        });
        jPanel1.add(jCombowilayah, new org.netbeans.lib.awtextra.AbsoluteConstraints(121, 11, 180, 25));

        labelwilayah.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labelwilayah.setText("WILAYAH");
        jPanel1.add(labelwilayah, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 12, 70, -1));

        jComboproduk.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboproduk.setToolTipText("");
        jComboproduk.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jComboproduk.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Runs on every selection change, including the automatic selection of the first item that
        // the region handler adds. It switches the year field on or off.
        jComboproduk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboprodukActionPerformed(evt);
            }
        });
        jPanel1.add(jComboproduk, new org.netbeans.lib.awtextra.AbsoluteConstraints(308, 11, 310, 25));

        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        labelidpel.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        labelidpel.setText("NOP");

        label7.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label7.setText("Enter");

        labeltagihan.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labeltagihan.setText("DATA TAGIHAN");

        datatagihan.setEditable(false);
        datatagihan.setBackground(new java.awt.Color(255, 255, 204));
        datatagihan.setColumns(20);
        datatagihan.setFont(new java.awt.Font("Monospaced", 1, 14)); // NOI18N
        datatagihan.setRows(5);
        jScrollPane2.setViewportView(datatagihan);

        labelbayar.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labelbayar.setText("JUMLAH TAGIHAN");

        jmlbayar.setEditable(false);
        jmlbayar.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        jmlbayar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmlbayarActionPerformed(evt);
            }
        });

        labeltotalbayar.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labeltotalbayar.setText("TOTAL BAYAR");

        ttlbayar.setBackground(new java.awt.Color(255, 255, 204));
        ttlbayar.setEditable(false);
        ttlbayar.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N

        idpel.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        idpel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // Pressing Enter here starts the inquiry worker.
        idpel.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                idpelKeyPressed(evt);
            }
        });

        tahunpajak.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        tahunpajak.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        tahunpajak.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tahunpajakActionPerformed(evt);
            }
        });
        // Pressing Enter on the year field validates it and moves focus to the NOP field.
        tahunpajak.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tahunpajakKeyPressed(evt);
            }
        });

        label12.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label12.setText("TAHUN");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(labelbayar, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(16, 16, 16)
                        .addComponent(jmlbayar, javax.swing.GroupLayout.PREFERRED_SIZE, 181, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(39, 39, 39)
                        .addComponent(labeltotalbayar, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(16, 16, 16)
                        .addComponent(ttlbayar, javax.swing.GroupLayout.PREFERRED_SIZE, 170, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(labeltagihan, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 490, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(label12, javax.swing.GroupLayout.DEFAULT_SIZE, 102, Short.MAX_VALUE)
                            .addComponent(labelidpel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addComponent(idpel, javax.swing.GroupLayout.PREFERRED_SIZE, 243, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(26, 26, 26)
                                .addComponent(label7, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addComponent(tahunpajak, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(label12, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(tahunpajak, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(labelidpel, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(label7, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(idpel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 25, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 260, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(labeltagihan, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(labelbayar, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(labeltotalbayar, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jmlbayar, javax.swing.GroupLayout.DEFAULT_SIZE, 25, Short.MAX_VALUE)
                    .addComponent(ttlbayar, javax.swing.GroupLayout.DEFAULT_SIZE, 25, Short.MAX_VALUE))
                .addContainerGap())
        );

        jPanel3.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        label8.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label8.setText("KALKULASI TRANSAKSI");

        label9.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label9.setText("UANG TUNAI");

        uangtunai.setEditable(false);

        label10.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label10.setText("TOTAL PEMBAYARAN");

        kalkupembayaran.setBackground(new java.awt.Color(255, 255, 204));
        kalkupembayaran.setEditable(false);

        label11.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label11.setText("KEMBALIAN");

        kalkukembalian.setBackground(new java.awt.Color(255, 255, 204));
        kalkukembalian.setEditable(false);

        brefresh.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        brefresh.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        brefresh.setLabel("REFRESH");

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGap(37, 37, 37)
                        .addComponent(label8, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGap(25, 25, 25)
                        .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(label9, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(uangtunai, javax.swing.GroupLayout.PREFERRED_SIZE, 180, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(label10, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(kalkupembayaran, javax.swing.GroupLayout.PREFERRED_SIZE, 180, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(label11, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(kalkukembalian, javax.swing.GroupLayout.PREFERRED_SIZE, 180, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(brefresh, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(29, 29, 29)
                .addComponent(label8, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22)
                .addComponent(label9, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(uangtunai, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(20, 20, 20)
                .addComponent(label10, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(kalkupembayaran, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(20, 20, 20)
                .addComponent(label11, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(kalkukembalian, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(brefresh, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        LabelKaunterPdam.setBackground(new java.awt.Color(204, 255, 255));
        LabelKaunterPdam.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
        LabelKaunterPdam.setForeground(new java.awt.Color(0, 204, 204));
        LabelKaunterPdam.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        LabelKaunterPdam.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(80, 80, 80)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(LabelKaunterPdam, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(LabelKaunterPdam, javax.swing.GroupLayout.PREFERRED_SIZE, 61, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(26, 26, 26))
        );

        jPanel5.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        bbayar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bbayar.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bbayar.setLabel("BAYAR");
        // BAYAR has mouse, action and key listeners. The action listener and the key listener each
        // ask for confirmation before starting a payment.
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
        // Clearing the screen is wired to mouse clicks on HAPUS LAYAR.
        bhapus.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bhapusMouseClicked(evt);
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
        // Closing the dialog is wired to mouse clicks through bkembaliMouseClicked.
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
        // CEK STATUS opens a separate window after confirmation. It does not use this dialog's
        // status-check worker.
        bcekstatus.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bcekstatusActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(bbayar, javax.swing.GroupLayout.PREFERRED_SIZE, 164, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bhapus, javax.swing.GroupLayout.PREFERRED_SIZE, 164, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bcetakulang, javax.swing.GroupLayout.PREFERRED_SIZE, 164, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bcekstatus, javax.swing.GroupLayout.PREFERRED_SIZE, 164, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bkembali, javax.swing.GroupLayout.PREFERRED_SIZE, 164, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(12, Short.MAX_VALUE))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(bcekstatus, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bbayar, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bkembali, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bcetakulang, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bhapus, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(panel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(panel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 54, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // pack() sizes the dialog here so the constructor can read getWidth and getHeight when
        // centring it.
        pack();
    }

    private void jmlbayarActionPerformed(java.awt.event.ActionEvent evt) {                                         
    }                                        

    /**
     * Opens a new CU_PbbPosindo window without closing this one. An IOException from its
     * constructor is only logged.
     */
    private void bcetakulangActionPerformed(java.awt.event.ActionEvent evt) {                                            
        try {
            new CU_PbbPosindo().setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(PbbPosindo.class.getName()).log(Level.SEVERE, null, ex);
        }
    }                                           

    private void bbayarMouseClicked(java.awt.event.MouseEvent evt) {                                    
    }                                   

    private void bhapusMouseClicked(java.awt.event.MouseEvent evt) {                                    
            // Clears all entry fields, the NOP included, and re-enables the NOP for a new inquiry.
            // Button states and the stored replies are left as they were.
            hapuslayar();
    }                                   

    private void bkembaliMouseClicked(java.awt.event.MouseEvent evt) {                                      
        // Releases this dialog. A worker that is still running keeps its own thread.
        this.dispose();
    }                                     

    private void bkembaliActionPerformed(java.awt.event.ActionEvent evt) {                                         
    }                                        

    /**
     * Keyboard path for paying: only Enter goes on to the yes/no confirmation. The digit filter
     * consumes every other typed character, Enter's character included. getKeyCode still reports
     * VK_ENTER afterwards, so Enter still reaches the confirmation.
     */
    private void bbayarKeyPressed(java.awt.event.KeyEvent evt) {                                  
        char karakter = evt.getKeyChar ();
        
        // Filter hanya bilangan
        if (!Character.isDigit (karakter) && (karakter != KeyEvent.VK_BACK_SPACE))
        {
            evt.consume ();
        }
        if (evt.getKeyCode() != KeyEvent.VK_ENTER) {
            return;
        }
        
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            // If a payment is still in flight, the new request does nothing instead of replacing
            // it, so one bill is not sent twice at the same time.
            if(workerLoopBayar != null && workerLoopBayar.isDone() == false){
                return;
            }
            // The bar stays indeterminate until the worker's done() resets it.
            progressBar.setIndeterminate(true);
            workerLoopBayar = new WorkerLoopBayar();  
            workerLoopBayar.execute();
        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }                                 

    /**
     * Starts an inquiry when Enter is pressed. Unlike payment, a running inquiry is cancelled with
     * interruption and replaced, so the most recent NOP wins.
     */
    private void idpelKeyPressed(java.awt.event.KeyEvent evt) {                                 
        char karakter = evt.getKeyChar ();
        
        if (karakter == KeyEvent.VK_ENTER)
        {
                if(workerLoop != null && workerLoop.isDone() == false){
                    workerLoop.cancel(true);
                    // Clearing the reference drops the cancelled worker before the new one is
                    // created.
                    workerLoop = null;
                }
                progressBar.setIndeterminate(true);
                workerLoop = new WorkerLoop();
                workerLoop.execute();
        }
    }                                

    /**
     * After confirmation, opens a separate CS_PbbPosindo window.
     */
    private void bcekstatusActionPerformed(java.awt.event.ActionEvent evt) {                                      
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan CEK STATUS? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            new CS_PbbPosindo().setVisible(true);
       } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }        
    }                                     

    private void tahunpajakActionPerformed(java.awt.event.ActionEvent evt) {                                           
    }                                          

    /**
     * Enter with an empty year shows a warning and keeps focus here. Otherwise focus moves to the
     * NOP field, where Enter starts the inquiry. The year text is not checked beyond being empty.
     */
    private void tahunpajakKeyPressed(java.awt.event.KeyEvent evt) {                                      
        
         if(evt.getKeyCode() == KeyEvent.VK_ENTER){
            if("".equals(tahunpajak.getText())){
                JOptionPane.showMessageDialog(jPanel2, "Tahun tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }else{
                idpel.requestFocus();
            }
                   
        }
    }                                     

    /**
     * Enables the year field for products that need a tax year: a fixed set of codes plus any code
     * starting with M06. Items read "code : name", so splitting on the colon leaves "code " with a
     * trailing space, hence trim. For example, "P08050 : KAB X" enables the year and "P08010 : KAB
     * Y" disables it. The name goes into a local and does not change the static namapdam.
     */
    private void jComboprodukActionPerformed(java.awt.event.ActionEvent evt) {                                             
        
        // The selection is null while the combo is empty, for example right after removeAllItems
        // in the region handler.
        if (jComboproduk.getSelectedItem() != null) {
            
            String pihancombo = jComboproduk.getSelectedItem().toString();

                                String[] pihancombo2 = pihancombo.split(":");
                                for (int i = 0; i < pihancombo2.length; i++) {
                                        System.out.println(pihancombo2[i]);
                                }

                                String kdgw = pihancombo2[0];
                                // An item without a colon makes index 1 throw
                                // ArrayIndexOutOfBoundsException.
                                String namapdam = pihancombo2[1].trim();
           
                                                // produk yang memerlukan isian tahun pajak
                                                if (kdgw.trim().equals("P08006")) {
                                                        tahunpajak.setEnabled(true);
                                                      } else if (kdgw.trim().equals("P08050")) {
                                                        tahunpajak.setEnabled(true);
                                                      } else if (kdgw.trim().equals("P08054")) {
                                                        tahunpajak.setEnabled(true);
                                                      } else if (kdgw.trim().equals("P08065")) {
                                                        tahunpajak.setEnabled(true);
                                                      } else if (kdgw.trim().equals("P08066")) {
                                                        tahunpajak.setEnabled(true);
                                                      } else if (kdgw.trim().equals("P08068")) {
                                                        tahunpajak.setEnabled(true);
                                                      } else if (kdgw.trim().equals("P08072")) {
                                                        tahunpajak.setEnabled(true); 
                                                      } else if (kdgw.trim().equals("P08074")) {
                                                        tahunpajak.setEnabled(true);
                                                      } else if (kdgw.trim().equals("P08075")) {
                                                        tahunpajak.setEnabled(true);
                                                      } else if (kdgw.trim().equals("P08076")) {
                                                        tahunpajak.setEnabled(true);
                                                      } else if (kdgw.trim().equals("P08077")) {
                                                        tahunpajak.setEnabled(true);
                                                      } else if (kdgw.trim().equals("P08001")) {
                                                        tahunpajak.setEnabled(true);  
                                                      } else if (kdgw.trim().substring(0, 3).equals("M06")) {
                                                        tahunpajak.setEnabled(true);     
                                                      } else {
                                                          tahunpajak.setEnabled(false);
                                                        
                                                      }

            }
    }                                            

    /**
     * Reloads the product combo for the chosen region. The year field is switched off first. A
     * fetch failure is logged and the method returns with the combo empty. Each entry field is
     * read with its own catch, so a missing key leaves that value null and the item shows as "null
     * : name" instead of stopping the loop.
     */
    private void jCombowilayahActionPerformed(java.awt.event.ActionEvent evt) {                                              
        jComboproduk.removeAllItems();
        tahunpajak.setEnabled(false);
        try {
            bacalistpbbperprovBaru();
        } catch (IOException ex) {
            Logger.getLogger(PbbPosindo.class.getName()).log(Level.SEVERE, null, ex);
            return;
        } catch (JSONException ex) {
            Logger.getLogger(PbbPosindo.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }

			// Data_BK is replaced only when a fetch reports sukses 1, so this loop walks whatever
			// list was stored last.
			for (int i = 0; i < Data_BK.length(); i++) {
				JSONObject bagus = null;
				try {
					bagus = Data_BK.getJSONObject(i);
				} catch (JSONException ex) {
					Logger.getLogger(PbbPosindo.class.getName()).log(Level.SEVERE, null, ex);
				}
				String kdmitra = null;
				try {
					kdmitra = bagus.getString(TAG_Kdmitra);
				} catch (JSONException ex) {
                                        Logger.getLogger(PbbPosindo.class.getName()).log(Level.SEVERE, null, ex);
                                }
				String nama = null;
				try {
					nama = bagus.getString(TAG_Nama);
				} catch (JSONException ex) {
					Logger.getLogger(PbbPosindo.class.getName()).log(Level.SEVERE, null, ex);
				}

				String kdgateway = null;
				try {
					kdgateway = bagus.getString(TAG_Kdgateway);
				} catch (JSONException ex) {
					Logger.getLogger(PbbPosindo.class.getName()).log(Level.SEVERE, null, ex);
				}
                                
				try {
					// Written for every entry, so the last entry's fee is the one kept.
					adminpdam = bagus.getString(TAG_biayaadmin);
				} catch (JSONException ex) {
					Logger.getLogger(PbbPosindo.class.getName()).log(Level.SEVERE, null, ex);
				}                                

				// Adding the first item to an empty combo also selects it. That runs
				// jComboprodukActionPerformed, which sets the year field for that product.
				jComboproduk.addItem(kdgateway + " : " + nama);

			}

    }                                             
        
    /**
     * Button path for paying, with the same confirmation and in-flight check as bbayarKeyPressed.
     */
    private void bbayarActionPerformed(java.awt.event.ActionEvent evt) {                                       
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            if(workerLoopBayar != null && workerLoopBayar.isDone() == false){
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
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses Nimbus if it is installed. Any failure is logged and the default look and feel
            // stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(PbbPosindo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(PbbPosindo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(PbbPosindo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(PbbPosindo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Creates the dialog on the event dispatch thread, as Swing requires.
            public void run() {
                try {
                    new PbbPosindo().setVisible(true);
                } catch (IOException ex) {
                    Logger.getLogger(PbbPosindo.class.getName()).log(Level.SEVERE, null, ex);
                } catch (JSONException ex) {
                    Logger.getLogger(PbbPosindo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }
    
    /**
     * Turns a period string into a month abbreviation plus a two-digit year. Characters 2-3 are
     * the year and 4-5 the month, so the input needs at least six characters. For example,
     * "202403" gives th "24" and bln "03" and returns "MAR24 ". An unknown month yields three
     * spaces, so "202413" returns "   24 ".
     */
    public static String InputThBln(String thbln) {
        hasiloutput = "";
        String tahunmasuk = thbln;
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
            outbln = "   ";
        }
        hasiloutput = outbln + th + " ";
        return hasiloutput;
    }
    
    
    
   /**
    * Formats a numeric string with a dot as the thousands separator and no decimals, using German
    * symbols. For example, "1500000" gives "1.500.000" and "0" gives "0". Fractions round
    * half-even, so "1234.5" gives "1.234". Non-numeric input throws NumberFormatException and null
    * throws NullPointerException from Double.valueOf.
    */
   public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";

        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);

    }
    
    
    /**
     * Formats with the default locale's currency pattern but an empty symbol, a comma for decimals
     * and a dot for grouping. The number of decimals and the sign placement come from that
     * locale's pattern.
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
     * Clears the NOP, bill, totals, countdown label and year, and re-enables the NOP. Button
     * states and the stored replies are not touched.
     */
    public void hapuslayar(){
        idpel.setText("");
        datatagihan.setText("");
        jmlbayar.setText("");
        ttlbayar.setText("");
        LabelKaunterPdam.setText("");
        tahunpajak.setText("");
        idpel.setEnabled(true);
    }
    
    /**
     * Same as hapuslayar but keeps the NOP text. responebayar later copies that text into
     * idpelcekstatus, and the record-keeping dialogs display it.
     */
    public void hapuslayarIdpeltidak(){
        
        datatagihan.setText("");
        jmlbayar.setText("");
        ttlbayar.setText("");
        LabelKaunterPdam.setText("");
        tahunpajak.setText("");
        idpel.setEnabled(true);
    }
    
    
        /**
         * Countdown shown in LabelKaunterPdam while a request waits. It is scheduled with no delay
         * and a 1000 ms period, so it shows 60, 59 and so on down to 1 in its first 60 runs, then
         * 0 on every run until cancelled. Each send creates a new task, so the count restarts at
         * 60. It runs on the java.util.Timer thread, not the event thread.
         */
        class tampilkanWaktuMundur extends TimerTask {
        int detik = 60; //Jumlah waktu mundur dalam detik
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
         * Runs the inquiry off the event thread and passes the reply to responinquery back on the
         * event thread.
         */
        private class WorkerLoop extends SwingWorker<ISOMsg,Void>{

        @Override
        protected void done() {
            try {
                // A non-null reply clears the previous bill but keeps the NOP, so the append in
                // responinquery starts from an empty area. sudahInq runs here for every non-null
                // reply, whatever its code.
                if(get() != null){
                    hapuslayarIdpeltidak();
                    sudahInq();
                    
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PbbPosindo.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(PbbPosindo.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Pay is switched off after the sudahInq above. Only the 00 path in responinquery
            // turns it back on, through a second sudahInq.
            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            responinquery();
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            // Cleared first so that an early return or a failed receive reports null rather than
            // the previous inquiry's reply.
            reply = null;
            Inquery();
            return reply;
        }
            
        }
        
    /**
     * Builds and sends the inquiry request on the worker thread and stores the answer in reply.
     * Fields 7, 12, 13 and 15 come from the clock, and field 11 from BuatStandNumber. Fields 45 to
     * 48 and 63 come from the agent session, NOP, year and selected product. Field 62 comes from
     * BuatOngguh over the stand number and field 46. A receive failure sets reply to null and
     * shows a timeout message.
     */
    private void Inquery() throws ParseException, ISOException, IOException, NoSuchAlgorithmException{
        
             // An empty NOP stops before any message is built and leaves reply null, so done()
             // skips the bill update.
             if("".equals(idpel.getText())){
                JOptionPane.showMessageDialog(rootPane, "Nomor Pelanggan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                idpel.setText("");
                reply = null;
                return;
            }

                //Create a new ISO Message object
                ISOMsg networkReq = new ISOMsg();
                long tempx = 211105;
                long strID = 2145678901;
                
                // All three requests in this class use message type 0200; only field 3 tells
                // inquiry, payment and status check apart.
                networkReq.setMTI("0200");
                networkReq.set(3, "380000");
                // The inquiry amount is all zeros. responinquery reads the total from field 4 of
                // the reply.
                networkReq.set(4,"000000000000");
                
                Date currentTime = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
                // Field 7 uses GMT while fields 12 and 13 use local time. For example, at 14:05:09
                // local time on 15 March in UTC+7, field 7 is 0315070509 and field 12 is 140509.
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                networkReq.set(7,sdf.format(currentTime));
                
                // The same stand number also feeds BuatOngguh for field 62, so both values come
                // from this one call.
                String buatstand = new BuatStandNumber().standnumber();
                networkReq.set(11, buatstand);
                
                networkReq.set(12,new SimpleDateFormat("HHmmss").format(new Date()));
                networkReq.set(13,new SimpleDateFormat("MMdd").format(new Date()));
                
                Calendar cal = Calendar.getInstance();
                // Field 15 carries tomorrow's month and day, so 1231 rolls over to 0101.
                cal.add(Calendar.DATE, 1);
                networkReq.set(15,new SimpleDateFormat("MMdd").format(cal.getTime()));
                
                networkReq.set(18,"5131");
                networkReq.set(32,"000114");
                networkReq.set(37,"000000000000");
                
                // The terminal id is "P00" plus the agent code. The status check sends "000" plus
                // the code instead.
                String isi41 = "P00"+ MenuUtama.kdagen;
                networkReq.set(41,isi41);
                
                String  isi45= MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
                StringXORer xtr = new StringXORer();
                // Agent, device and asset codes are XOR-encoded with the first 12 characters of
                // Login.pasword, so a shorter password throws here.
                networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
                
                String isi46 =  MenuUtama.nostruk+":"+MenuUtama.saldo+":"+ MenuUtama.kdagen + ":" +MenuUtama.useridagen+":"+MenuUtama.deviceid;
                networkReq.set(46, isi46);
               
                // With the year field enabled, field 48 is the NOP with dots for hyphens plus a
                // pipe and the year. For example, "12-34-567" and 2023 give "12.34.567|2023".
                // Otherwise any pipe the operator typed is removed, so the NOP carries no year
                // part.
                if (( tahunpajak.isEnabled()) )  {
                    isith = "|" + tahunpajak.getText();
                    isi48 = idpel.getText().toString().replace("-", ".");
                    isi48gabung = isi48 + isith ;
                } else {
                    isi48gabung = idpel.getText().toString().replace("-", ".").replace("|", "");
                }
                String juproduk;
                // A null selection or an item shorter than six characters throws here. done() then
                // logs an ExecutionException, and responinquery finds reply null.
                String jur = (String) jComboproduk.getSelectedItem();
                ju = jur.substring(0, 6);
                String[] potongkdpdam = jur.split(":");
                for (int i = 0; i < potongkdpdam.length; i++) {
                }
                juproduk = potongkdpdam[0];
                // This assigns the static field, so receipt headers and the status check use the
                // name from the most recent inquiry.
                namapdam = potongkdpdam[1].trim();                
     
                // Field 47 ends in the literal jmltrx for the inquiry, for example
                // "12.34.567|2023-PBB-KAB X-P08050-kota-kdacc-jmltrx". bayar swaps the last part
                // for the month count.
                isi47 = isi48gabung + "-PBB-" + namapdam + "-" + ju + "-kota-kdacc-jmltrx";
                networkReq.set(47, isi47);
                
                networkReq.set(48,isi48gabung);
                
                // Fields 49, 57 and 58 are fixed literals sent with every inquiry.
                networkReq.set(49,"360");
                
                String isi57 = "user_id&password&    PBB        ";
                networkReq.set(57,isi57);
                
                String isi58 = "isi58a:isi58b:isi58c";
                networkReq.set(58,isi58);
                
                // Field 61 carries MenuUtama.ipadd.
                networkReq.set(61, MenuUtama.ipadd);
                
                // Reads the stream to the end in 1024-byte chunks and decodes it as UTF-8 into
                // field 62.
                InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand,isi46);
                ByteArrayOutputStream result = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                for (int length; (length = onguh1.read(buffer)) != -1; ) {
                    result.write(buffer, 0, length);
                }
 
                String onguh = result.toString("UTF-8");
                networkReq.set(62, onguh);
                
                // Field 63 repeats the six-character product code. responinquery and bayar read
                // its first three characters back from the reply to choose between the M06 layout
                // and the hyphen layout.
                networkReq.set(63, ju);
                
                //Send ISO message to server
                
                KonekPort kmp = new KonekPort();
                
                // KonekPort supplies a new channel for each inquiry.
                soket = kmp.OpenChanel();
                // A second connect is tried only when the first left the channel unconnected.
                soket.connect();
                if (!soket.isConnected()) {
                    soket.connect();
                }
                
                try {
                // The 60-second timeout matches the countdown's starting value of 60.
                soket.setTimeout(60*1000);
                soket.send(networkReq);
                
               // The countdown starts after the send and keeps running on success. responinquery
               // cancels it.
               timer = new java.util.Timer();
               timer.schedule(new tampilkanWaktuMundur(), 0, 1*1000);
               try
            {
             	// Any Throwable from receive, timeout included, becomes a null reply plus a
             	// message, so the worker still completes normally. The finally block then
             	// disconnects the channel.
             	reply = soket.receive();
            }catch(Throwable t)
            {
              	timer.cancel();
                reply = null;
                JOptionPane.showMessageDialog(null,"No Respon - Koneksi Time Out (68) ");
            }
                } finally {
                //close channel
                soket.disconnect();
                }
    }
    
    /**
     * Shows the inquiry outcome on the event thread, chosen by field 39. Each listed failure code
     * shows a message and locks the form. Code 00 fills the bill and unlocks paying. Any other
     * code shows field 58 with the code. Any exception while reading the reply is reported as a
     * timeout (68) and also locks the form.
     */
    private void responinquery(){
            jmlbil = 0;
            try
            {
                if(reply != null)
                {
                    timer.cancel();
                    // Fields 39, 58 and 63 are read before the switch. If field 39 is missing,
                    // switching on null throws NullPointerException, which the catch below
                    // handles.
                    String str39ri = reply.getString(39);
                    String str58ri = reply.getString(58);
                    String str63ri = reply.getString(63);
                    switch(str39ri)
                    {
                        // Each listed failure code shows its message and calls bukanrcnolInq. The
                        // operator must then clear the screen with HAPUS LAYAR to start again.
                        case "10": JOptionPane.showMessageDialog(null,"IDPEL TIDAK ADA");
                        bukanrcnolInq();
                        break;
                           
                        case "11": JOptionPane.showMessageDialog(null,"SALDO TIDAK MENCUKUPI");   
                        bukanrcnolInq();
                        break;
                                                 
                        case "02":  JOptionPane.showMessageDialog(null,"KONEKSI PUTUS");
                        bukanrcnolInq();   
                        break;
                        
                        case "09":  JOptionPane.showMessageDialog(null,"KONEKSI PUTUS (09)");
                        bukanrcnolInq();
                        break;
                        
                        case "17":  JOptionPane.showMessageDialog(null,"Konversi salah (17)");
                        bukanrcnolInq();
                        break;
                        
                        case "68":  JOptionPane.showMessageDialog(null,"TRANSAKSI GAGAL (68)");
                        bukanrcnolInq();
                        break;
                        
                        case "88":  JOptionPane.showMessageDialog(null,"TAGIHAN SUDAH LUNAS (88)");
                        bukanrcnolInq();   
                        break;
                        
                        case "12":  JOptionPane.showMessageDialog(null,"RESPON (12)");
                        bukanrcnolInq();   
                        break;
                        
                        case "15":  JOptionPane.showMessageDialog(null,"RESPON (15) ");                       
                        bukanrcnolInq();
                        break;
                        
                        case "14":  JOptionPane.showMessageDialog(null,"Nomor Pelanggan yang anda masukan salah (14)"); 
                        bukanrcnolInq();
                        break;
                        
                        case "00":
                                
                        // Products starting with M06 carry field 48 as tilde-separated pieces, and
                        // all other products as hyphen-separated pieces.
                        String isi63 = reply.getString(63).substring(0, 3);
                        
                        if (!isi63.equals("M06")) {
                        
                        String str48ri = reply.getString(48);
                        String str28ri  = reply.getString(28);
                        String str4ri  = reply.getString(4);
                         
                        // The lookbehind keeps each hyphen at the end of its piece, so "A-B-C"
                        // splits into "A-", "B-" and "C", and the replace calls strip it. At least
                        // 11 pieces are needed. A value that itself contains a hyphen shifts every
                        // later index.
                        String [] potong48 = str48ri.split("(?<=[-])");
                        for (int i = 0; i < potong48.length; i++) {
                        }
                        // hapus "-" untuk setiap nilai pecahan string
                        potong48[0] =  potong48[0].replace("-", "");
                        potong48[1] =  potong48[1].replace("-", "");
                        potong48[2] =  potong48[2].replace("-", "");
                        potong48[3] =  potong48[3].replace("-", "");
                        potong48[4] =  potong48[4].replace("-", "");
                        potong48[5] =  potong48[5].replace("-", "");
                        potong48[6] =  potong48[6].replace("-", "");
                                
                        String info1 =  potong48[7].replace("-", "");
                        String info2 =  potong48[8].replace("-", "");
                                
                        String [] potonginfo2 = info2.split("(?<=[|])");
                        for (int j = 0; j < potonginfo2.length; j++) {
                        }
                        potonginfo2[0] = potonginfo2[0].replace("|", "");
                        potonginfo2[1] = potonginfo2[1].replace("|", "");
                                
                        String info3 =  potong48[9].replace("-", "");
                        potong48[10] =  potong48[10].replace("-", "");
                        String sisajatahduabulan = potong48[10];
                        // Parsing piece 10 here makes a non-numeric month count fail through the
                        // catch before anything is displayed. bayar later uses the same piece as
                        // the count to pay.
                        Long.parseLong(potong48[10]);
                                
                        // Piece 7 holds the bill text, with pipes as line breaks.
                        String DTampilanpostpaid = info1.replace("|", "\n");
                                
                        long totalbayar = Long.parseLong(str4ri);
                               
                        datatagihan.append(DTampilanpostpaid);
                        // JUMLAH TAGIHAN shows piece 1 and TOTAL BAYAR shows field 4, both through
                        // CustomFormat. For example, "150000" is shown as "150.000".
                        jmlbayar.setText(CustomFormat(potong48[1]));
                        ttlbayar.setText(CustomFormat(String.valueOf(totalbayar)));
                        } else {
                          
                        String str48ri = reply.getString(48);
                        String str28ri  = reply.getString(28);
                        String str4ri  = reply.getString(4);
                        
                        // This layout needs at least ten pieces: piece 6 is the amount, 7 the
                        // penalty and 9 the display text.
                        String[] bit_id48nya = str48ri.split("(?<=[~])");
                            for (int h = 0; h < bit_id48nya.length; h++) {
                                System.out.println(bit_id48nya[h]);
                            }

                        String kodebayardiawal = bit_id48nya[0].replace("~", "");
                        String kodegwdiawal = bit_id48nya[1].replace("~", "");
                        String idpel_m06 = bit_id48nya[2].replace("~", "");
                        String idpel_mod19angka = bit_id48nya[3].replace("~", "");
                        String namapelanggan = bit_id48nya[4].replace("~", "");
                        String periode = bit_id48nya[5].replace("~", "");
                        String amount48 = bit_id48nya[6].replace("~", "");
                        String penalty48 = bit_id48nya[7].replace("~", "");
                        String jmlbulan = bit_id48nya[8].replace("~", "");
                        String infomodif = bit_id48nya[9];
                        String DTampilanpostpaid = infomodif.replace("|", "\n");

                            long totalbayar = Long.parseLong(str4ri);
                            // The bill shown is amount plus penalty. For example, 150000 and 5000
                            // give 155000, shown as "155.000". The total still comes from field 4.
                            long nominal = Long.parseLong(amount48) + Long.parseLong(penalty48);
                            datatagihan.append(DTampilanpostpaid);
                            jmlbayar.setText(CustomFormat(String.valueOf(nominal))); 
                            ttlbayar.setText(CustomFormat(String.valueOf(totalbayar)));     

                    }
                        // Both 00 branches end here, enabling pay and status check.
                        sudahInq();
                        break;
                        
                        // Other codes only show the server text. The form keeps the state set by
                        // done(): NOP locked, status check on, pay off.
                        default: JOptionPane.showMessageDialog(null,str58ri+" ("+str39ri+") ");
                    }
                }     
                // Cancels the countdown again so it also stops when reply is null.
                if (timer != null) {
                    timer.cancel();
                }
            } catch (Throwable t) {
               timer.cancel(); 
               // Reading failures, such as too few pieces or non-numeric amounts, are also
               // reported with this timeout text.
               JOptionPane.showMessageDialog(null,"Koneksi Time Out (68) ");
               System.out.print("reply null.... ");
               bukanrcnolInq();
               }
    }
    
    
                /**
                 * Runs bayar off the event thread and passes the result to responebayar.
                 */
                private class WorkerLoopBayar extends SwingWorker<ISOMsg,Void>{

        @Override
        protected void done() {
            try {
                // Keeps the NOP text on a non-null reply, because responebayar copies it into
                // idpelcekstatus.
                if(get() != null){
                    hapuslayarIdpeltidak();
                    sudahPay();
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Pay stays off after any payment attempt, whether it was answered or not.
            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            responebayar();
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
             replyBayarRp = null;
             bayar();
            return replyBayarRp;
        }
            
        }

    /**
     * Builds the payment request from the stored inquiry reply and stores the answer in
     * replyBayarRp. The request is a copy of that reply with a new processing code and without
     * field 39, so every other field the server sent goes back unchanged. A receive failure sets
     * replyBayarRp to null and shows a timeout message. The pay button is enabled only after a 00
     * inquiry, so reply is set when this runs.
     */
    private void bayar() throws ISOException, IOException{
        
        String str63ri = reply.getString(63);
        
        
        ISOMsg networkReq = new ISOMsg();
        
        networkReq = (ISOMsg) reply.clone();
        networkReq.setMTI("0200");
	networkReq.set(3, "170000");
        // Dropping field 39 keeps the inquiry's response code out of the request.
        networkReq.unset(39);
        String str48ri = reply.getString(48);
        long jumlahbulanbayar;
        


            // The format switch reads the reply's field 63, as responinquery does.
            String isi63 = reply.getString(63).substring(0, 3);

            if (!isi63.equals("M06")) {
             String[] potong48 = str48ri.split("(?<=[-])");
            for (int h = 0; h < potong48.length; h++) {
            }
                String idpel = potong48[0].replace("-", "");
                String nama = potong48[1].replace("-", "");
                String jb = potong48[2].replace("-", "");
                String ttlbayaran = potong48[3].replace("-", "");
                String rptag = potong48[4].replace("-", "");
                String datanya = potong48[5].replace("-", "");
                String carapembayaran = potong48[6].replace("-", "");
                String infotrx = potong48[7].replace("-", "");

                // Piece 10 of the inquiry's field 48 becomes the month count at the end of field
                // 47, for example "...-kota-kdacc-2". Piece 3 becomes the amount in field 4.
                jumlahbulanbayar = Long.parseLong(potong48[10].replace("-", ""));
                isi47a = isi48gabung + "-PBB-" + namapdam + "-" + ju + "-kota-kdacc-" + jumlahbulanbayar;
                // Field 48 goes back exactly as the inquiry reply carried it.
                networkReq.set(48, str48ri);
                networkReq.set(4, ttlbayaran);
            
        } else {
                String[] bit_id48nya = str48ri.split("(?<=[~])");
                for (int h = 0; h < bit_id48nya.length; h++) {
                }

                String kodebayardiawal = bit_id48nya[0].replace("~", "");
                String kodegwdiawal = bit_id48nya[1].replace("~", "");
                String idpel_m06 = bit_id48nya[2].replace("~", "");
                String idpel_mod19angka = bit_id48nya[3].replace("~", "");
                String namapelanggan = bit_id48nya[4].replace("~", "");
                String periode = bit_id48nya[5].replace("~", "");
                String amount48 = bit_id48nya[6].replace("~", "");
                String penalty48 = bit_id48nya[7].replace("~", "");
                String kode3 = bit_id48nya[8].replace("~", "");
                String infomodif = bit_id48nya[9];

                // M06 products always pay a count of 1 and keep the inquiry's field 4 amount from
                // the clone.
                jumlahbulanbayar = Long.parseLong("1");
                isi47a = isi48gabung + "-PBB-" + namapdam + "-" + ju + "-kota-kdacc-" + jumlahbulanbayar;

                networkReq.set(48, str48ri);

            }
            
            
            // Set after the branch so both layouts send their count in field 47.
            networkReq.set(47,isi47a);
            
            
 		// Reuses the inquiry's channel, which Inquery disconnected, so it is connected again here.
 		if(!soket.isConnected()) {
                    soket.connect();
                }
            soket.setTimeout(60*1000);
            soket.send(networkReq);
            // A new countdown replaces timer for the payment wait, and responebayar cancels it.
            timer = new java.util.Timer();
            timer.schedule(new tampilkanWaktuMundur(), 0, 1*1000);
            try
            {
                replyBayarRp = soket.receive();
                
            } catch (Throwable t) 
            {
                timer.cancel();
                replyBayarRp = null;
                JOptionPane.showMessageDialog(null,"No Respon - Koneksi Time Out (68) ");
            } 
            //close channel
            soket.disconnect();
            
                    
    }

        /**
         * Handles the payment outcome on the event thread. No answer, or an unlisted code, shows
         * the NOP, inquiry total, field 11 and product code for the operator to note for a later
         * status check. Code 00 passes the reply to FungsiUpdateMenuUtama and prints, unless field
         * 58 reports PENDING. A PENDING 00, or a 68 on a P08 product, starts WorkerLoopCekStatus.
         * Any exception is reported as a time-out.
         */
        private void responebayar() {
        
    try{
        if(replyBayarRp != null)
        {
        // Stops the countdown as soon as an answer is in hand.
        timer.cancel();
        
        // Status data comes from the inquiry reply, whose field 11 the payment request also
        // carried through the clone.
        String str11ri = reply.getString(11);
        String str63ri = reply.getString(63);
        String str58rp = replyBayarRp.getString(58);
        // Captured before the 00 path clears the NOP field. The status check sends this value.
        idpelcekstatus = idpel.getText();
                    String str39rp = replyBayarRp.getString(39);
                                
                    switch(str39rp)
                    {
                         
                        case "02":  JOptionPane.showMessageDialog(null,"Koneksi Putus");
                        break;
                        
                        case "10":  JOptionPane.showMessageDialog(null,"Saldo tidak cukup");  
                        break;           
                        
                        case "44":  JOptionPane.showMessageDialog(null,"[CBS] - insufficient fund");  
                        break;
                        
                        case "68":
                                // Only P08 products start the automatic status check on code 68.
                                // Other products just show the timeout.
                                if(str63ri.substring(0,3).equals("P08")) {
                                    JOptionPane.showMessageDialog(null,"("+str39rp+") SILAHKAN TEKAN OK untuk Advice");
                                    // A status check that is already running is cancelled and
                                    // replaced.
                                    if(WorkerLoopCekStatus != null && WorkerLoopCekStatus.isDone() == false){
                                        WorkerLoopCekStatus.cancel(true);
                                        WorkerLoopCekStatus = null;
                                    }
                                    progressBar.setIndeterminate(true);
                                    WorkerLoopCekStatus = new WorkerLoopCekStatus();  
                                    WorkerLoopCekStatus.execute();
                                    
                                }else{
                                     JOptionPane.showMessageDialog(null,"Koneksi Time Out (68)");
                                    
                                } 
                        break;     
                        
                        case "09":  JOptionPane.showMessageDialog(null,"TRANSAKSI GAGAL (09)" );  
                        break;
                        
                        case "50":  JOptionPane.showMessageDialog(null,"TRANSAKSI GAGAL (50)" );        
                        break;
                        
                        case "31":  JOptionPane.showMessageDialog(null,"Kode Produk belum terdaftar (31)" );  
                        break;
                        case "94":  JOptionPane.showMessageDialog(null,"TRANSAKSI GAGAL(94)" );
                        break;
                        case "20":  JOptionPane.showMessageDialog(null,"TRANSAKSI GAGAL(20)" );    
                        break;
                        case "30":  JOptionPane.showMessageDialog(null,"TRANSAKSI GAGAL(30)"); 
                        break;
                        case "70":  JOptionPane.showMessageDialog(null,"TRANSAKSI GAGAL(70)");
                        break;
                        case "00":
                            
                        // The success path clears the NOP, bill and totals before printing. The
                        // receipt writers clear them again.
                        idpel.setText("");
                        datatagihan.setText("");
                        jmlbayar.setText("");
                        ttlbayar.setText("");
                        String str63rp =  replyBayarRp.getString(63);
                        String str48rp =  replyBayarRp.getString(48);
                        String str57rp =  replyBayarRp.getString(57);
                        
                        // The whole payment reply goes to FungsiUpdateMenuUtama.update before any
                        // printing, so this call happens even if printing fails later.
                        FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(replyBayarRp);

                        fum.update();
                     
                    // The M06 check reads the inquiry reply, not the payment reply.
                    String isi63 = reply.getString(63).substring(0, 3);
                    
                      if (!isi63.equals("M06")) {

                    // Field 58 is split after each colon and needs at least two pieces. For
                    // example, "00: PENDING" yields "PENDING" and starts a status check. With
                    // fewer pieces this throws and ends in the time-out message, after the update
                    // above has already run.
                    String [] potong58 = str58rp.split("(?<=[:])");
                    for (int h = 0; h < potong58.length; h++) {
                    }
                    
                    String rc = potong58[0].trim();
                    String pend = potong58[1].trim();
                    
                    
                     if(pend.equals("PENDING")) {
                            JOptionPane.showMessageDialog(null,"("+str39rp+") SILAHKAN TEKAN OK untuk Advice");
                            if(WorkerLoopCekStatus != null && WorkerLoopCekStatus.isDone() == false){
                                 WorkerLoopCekStatus.cancel(true);
                                 WorkerLoopCekStatus = null;
                            }
                            progressBar.setIndeterminate(true);
                            WorkerLoopCekStatus = new WorkerLoopCekStatus();  
                            WorkerLoopCekStatus.execute();

                        }else {
                            // The printer setting chooses the receipt. "Dotmatrix" writes
                            // resi4.txt, "Deskjet" writes pbb.txt, and any other value only tells
                            // the operator to reprint later.
                            if("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrikPBBPOSINDO(periode);
                                    } else if ("Deskjet".equals(Login.bacasetprinter)) {                
                                cetakStrukPBBPOSINDO(periode);
                                    } else {
                                        
                                         JOptionPane.showMessageDialog(null,"Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");   
                                    }
                        
                        }
                  

            } else {
                // M06 products print the tilde-layout receipts and skip the PENDING check.
                if("Dotmatrix".equals(Login.bacasetprinter)) {
                cetakStrukDotMatrikPBBMITRAKOM(periode);
                    } else if ("Deskjet".equals(Login.bacasetprinter)) {                
                cetakStrukPBBMITRAKOM(periode);
                    } else {
                          JOptionPane.showMessageDialog(null,"Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");   
                    }     
                
            }
                    break;        
                    default:  JOptionPane.showMessageDialog(null,str58rp+" ("+str39rp+") ");
                     // Shown after the server's own message so the operator can note the values
                     // needed for a manual status check. The total shown is the inquiry's field 4.
                     JOptionPane.showMessageDialog(null,"SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : \n"
                                        + "IDPEL                 : " + idpel.getText() + "\n"
                                        + "TOTAL BAYAR   : " + CustomFormat(reply.getString(4)) + "\n"
                                        + "KODE STATUS :  " + str11ri + "\n"
                                        + "KODE PRODUK : " + str63ri + "\n"
                                        + "(Mohon di catat sebelum di tutup)"
                                        );
                    }
        } else {
                // No answer at all gives the same record-keeping dialog. The NOP is still on
                // screen because done() cleared nothing for a null reply.
                timer.cancel();
                String str11ri = reply.getString(11);
                String str63ri = reply.getString(63);
                 JOptionPane.showMessageDialog(null,"SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : \n"
                                        + "IDPEL                 : " + idpel.getText() + "\n"
                                        + "TOTAL BAYAR   : " + CustomFormat(reply.getString(4)) + "\n"
                                        + "KODE STATUS :  " + str11ri + "\n"
                                        + "KODE PRODUK : " + str63ri + "\n"
                                        + "(Mohon di catat sebelum di tutup)"
                                        );
            }
             timer.cancel();
    } 

    catch (Throwable t) 
        {
            timer.cancel(); 
            // Also covers failures while reading the reply, such as field 58 without a colon or a
            // receipt file that cannot be written.
            JOptionPane.showMessageDialog(null,"Time out....... ");
        }
    
    
    }
        
        
    /**
     * Writes the inkjet receipt for hyphen-layout products to pbb.txt in the working directory,
     * overwriting it, and sends it to cetakwin. The payment reply's field 48 needs at least 12
     * pieces, and fields 4 and 28 must parse as long. Piece 8 splits after each pipe into a title
     * and one or two tag lines, each centred on a 68-column line.
     */
    private void cetakStrukPBBPOSINDO(String periode) throws IOException, BadLocationException {
        
         
             String judul = "";
             String tag = ""; 
             String tag2 = "";
         
        
        String str48rp = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        String str7rp =  replyBayarRp.getString(7);
        String str11rp = replyBayarRp.getString(11);
        String str62rp = replyBayarRp.getString(62);
        
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        
        idpel.setText("");
        datatagihan.setText("");
        jmlbayar.setText("");
        ttlbayar.setText("");
        
        long totalbayarrp = Long.parseLong(replyBayarRp.getString(4));
        long hrgkmdtyRP = Long.parseLong(replyBayarRp.getString(28));
        
        String [] potong48pay = str48rp.split("(?<=[-])");
        
        for (int i= 0; i < potong48pay.length; i++) {
        }
                                // hapus "-" untuk setiap nilai pecahan string
                                potong48pay[0] =  potong48pay[0].replace("-", "");
                                potong48pay[1] =  potong48pay[1].replace("-", "");
                                potong48pay[2] =  potong48pay[2].replace("-", "");
                                potong48pay[3] =  potong48pay[3].replace("-", "");
                                potong48pay[4] =  potong48pay[4].replace("-", "");
                                potong48pay[5] =  potong48pay[5].replace("-", "");
                                potong48pay[6] =  potong48pay[6].replace("-", "");                               
                                String info1 =  potong48pay[7].replace("-", "");
                                String info2 =  potong48pay[8].replace("-", "");
                                
                                  String [] potonginfo2 = info2.split("(?<=[|])");
                                  for (int j = 0; j < potonginfo2.length; j++) {
                                  }
                                    
                                    // With two parts only judul and tag are set, and with three
                                    // parts tag2 as well. Any other count leaves all three empty,
                                    // which prints blank lines padded with 34 spaces.
                                    if (potonginfo2.length == 2) {
                                        judul = potonginfo2[0].replace("|", "");
                                        tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
                                    
                                }
                                  else if (potonginfo2.length == 3) {
                                        judul = potonginfo2[0].replace("|", "");
                                        tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
                                        tag2 = potonginfo2[2].replace("|", "").replace(" s/d ", "-");
                                        
                                }
                                
                                String info3 =  potong48pay[9].replace("-", "");
                                potong48pay[10] =  potong48pay[10].replace("-", "");
                                potong48pay[11] =  potong48pay[11].replace("-", "");                                
        
                        String space15 = "               ";
                        String space80 = "                                                                                ";
                        String space60 = "                                                                      ";  
                        //judul
                        String space68judul = "                                                                    ";
                        int spcjudul = space68judul.length();
                        int info1panjangjudul = judul.length();
                        // Centring pads with half of the free space on a 68-column line. For
                        // example, a 20-character title gets (68 - 20) / 2 = 24 spaces. A title
                        // longer than 68 characters gives a negative length, and substring throws.
                        int selisihpanjangjudul = spcjudul - info1panjangjudul;
                        int belahduajudul = selisihpanjangjudul / 2;
                        int hasilbelahjudul = (int) (Math.floor(belahduajudul));
                        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
                        //namapdam
                        String space68namapdam = "                                                                    ";
                        int spcnamapdam = space68namapdam.length();
                        // namapdam is the static name from the last inquiry. A null value throws
                        // here.
                        int info1panjangnamapdam = namapdam.length();
                        int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
                        int belahduanamapdam = selisihpanjangnamapdam / 2;
                        int hasilbelahnamapdam = (int) (Math.floor(belahduanamapdam));
                        String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
                        
                        //TAG PDAM
                        String space68tag = "                                                                    ";
                        int spctagpdam = space68tag.length();
                        int info1panjangtag = tag.length();
                        String hasilbelahstringtagpdam = "";
                        // A tag shorter than 68 characters is centred. A longer one is cut at
                        // column 68 into two unpadded lines, so an 80-character tag becomes 68
                        // characters, a line break and the last 12. A tag of exactly 68 characters
                        // gets an empty second line.
                        if(info1panjangtag < spctagpdam){
                        
                        int selisihpanjangtag = spcjudul - info1panjangtag;
                        int belahduatagpdam = selisihpanjangtag / 2;
                        int hasilbelahtagpdam = (int) (Math.floor(belahduatagpdam));
                        hasilbelahstringtagpdam = space68tag.substring(0, hasilbelahtagpdam);
                        } else {
                        // teks terlalu panjang: potong menjadi dua baris
                        hasilbelahstringtagpdam = "";
                        String tagmodif = tag;
                        tag = tagmodif.substring(0, 68) + "\n" + tagmodif.substring(68, tagmodif.length());
                        
                        }
                        
                        
                        //TAG 2 PDAM
                        String space68tag2 = "                                                                    ";
                        int spctagpdam2 = space68tag2.length();
                        int info1panjangtag2 = tag2.length();
                        String hasilbelahstringtag2pdam = "";
                        // The second tag line follows the same 68-column rule.
                        if(info1panjangtag2 < spctagpdam2){
                        int selisihpanjangtag2 = spcjudul - info1panjangtag2;
                        int belahduatag2pdam = selisihpanjangtag2 / 2;
                        int hasilbelahtag2pdam = (int) (Math.floor(belahduatag2pdam));
                        hasilbelahstringtag2pdam = space68tag2.substring(0, hasilbelahtag2pdam);
                        }else {
                        hasilbelahstringtag2pdam = "";
                        String tagmodif = tag2;
                        tag2 = tagmodif.substring(0, 68) + "\n" + tagmodif.substring(68, tagmodif.length());
                        
                        }
        
                // FileWriter truncates any earlier pbb.txt and writes in the platform's default
                // charset.
                BufferedWriter out = new BufferedWriter(new FileWriter("pbb.txt"));
                
                out.write("Authorized by PT. POS INDONESIA (PERSERO)" + "\n");
                out.write("POSFIN - ARA " + "\n");
                out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
                out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
                out.write("\n");
                out.write("" + hasilbelahstringjudul + judul + "\n");
                out.write(""+hasilbelahstringnamapdam + namapdam + "\n");
                out.write("\n");
                // Piece 7 prints with pipes turned into line breaks and " s/d " shortened to a
                // hyphen, so "2020 s/d 2023" prints as "2020-2023".
                out.write("" + info1.replace("|", "\n").replace(" s/d ", "-"));
                out.write("\n");
                out.write("\n");
                // Double-hash markers are removed from the first tag line only.
                out.write("" + hasilbelahstringtagpdam + tag.replace("##", "") + "\n");
                if (potonginfo2.length == 3) {
                out.write("" + hasilbelahstringtag2pdam +tag2 + "\n");
                }
                out.write("" + info3.replace("|", "\n") + "\n");
                out.write("                       STRUK INI SEBAGAI BUKTI " + "\n");
                out.write("                PEMBAYARAN YANG SAH,MOHON DISIMPAN" + "\n");
                out.write("                          TERIMA KASIH" + "\n");

                out.write("\n");
                // The transaction number is "CA/" plus the first 10 characters of field 46, which
                // must have at least that many.
                out.write("No.Trx : CA/"+str46rp.substring(0,10)+ "\n");
                out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.flush();
                out.close();
                
                File s = new File("pbb.txt");
                cetakwin bb = new cetakwin();
                
                // Printing starts only after the file is flushed and closed, so cetakwin reads the
                // whole receipt.
                bb.CetakResiWin("pbb.txt");
        
    }
    
    /**
     * Dot-matrix variant of cetakStrukPBBPOSINDO with the same parsing and 68-column rules. The
     * text goes to resi4.txt and then to cetakdos.cresi. It has an extra blank line after the
     * header and nine trailing blank lines instead of three.
     */
    private void cetakStrukDotMatrikPBBPOSINDO(String periodedot) throws IOException, BadLocationException {
        
         
             String judul = "";
             String tag = ""; 
             String tag2 = "";
         
        
        String str48rp = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        String str7rp =  replyBayarRp.getString(7);
        String str11rp = replyBayarRp.getString(11);
        String str62rp = replyBayarRp.getString(62);
        
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        
        idpel.setText("");
        datatagihan.setText("");
        jmlbayar.setText("");
        ttlbayar.setText("");
        
        long totalbayarrp = Long.parseLong(replyBayarRp.getString(4));
        long hrgkmdtyRP = Long.parseLong(replyBayarRp.getString(28));
        
        String [] potong48pay = str48rp.split("(?<=[-])");
        
        for (int i= 0; i < potong48pay.length; i++) {
        }
                                // hapus "-" untuk setiap nilai pecahan string
                                potong48pay[0] =  potong48pay[0].replace("-", "");
                                potong48pay[1] =  potong48pay[1].replace("-", "");
                                potong48pay[2] =  potong48pay[2].replace("-", "");
                                potong48pay[3] =  potong48pay[3].replace("-", "");
                                potong48pay[4] =  potong48pay[4].replace("-", "");
                                potong48pay[5] =  potong48pay[5].replace("-", "");
                                potong48pay[6] =  potong48pay[6].replace("-", "");                               
                                String info1 =  potong48pay[7].replace("-", "");
                                String info2 =  potong48pay[8].replace("-", "");
                                
                                  String [] potonginfo2 = info2.split("(?<=[|])");
                                  for (int j = 0; j < potonginfo2.length; j++) {
                                  }
                                    
                                    if (potonginfo2.length == 2) {
                                        judul = potonginfo2[0].replace("|", "");
                                        tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
                                    
                                }
                                  else if (potonginfo2.length == 3) {
                                        judul = potonginfo2[0].replace("|", "");
                                        tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
                                        tag2 = potonginfo2[2].replace("|", "").replace(" s/d ", "-");
                                        
                                }
                                
                                String info3 =  potong48pay[9].replace("-", "");
                                potong48pay[10] =  potong48pay[10].replace("-", "");
                                potong48pay[11] =  potong48pay[11].replace("-", "");                                
        
                        String space15 = "               ";
                        String space80 = "                                                                                ";
                        String space60 = "                                                                      ";  
                        //judul
                        String space68judul = "                                                                    ";
                        int spcjudul = space68judul.length();
                        int info1panjangjudul = judul.length();
                        int selisihpanjangjudul = spcjudul - info1panjangjudul;
                        int belahduajudul = selisihpanjangjudul / 2;
                        int hasilbelahjudul = (int) (Math.floor(belahduajudul));
                        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
                        //namapdam
                        String space68namapdam = "                                                                    ";
                        int spcnamapdam = space68namapdam.length();
                        int info1panjangnamapdam = namapdam.length();
                        int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
                        int belahduanamapdam = selisihpanjangnamapdam / 2;
                        int hasilbelahnamapdam = (int) (Math.floor(belahduanamapdam));
                        String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
                        //TAG PDAM
                        String space68tag = "                                                                    ";
                        int spctagpdam = space68tag.length();
                        int info1panjangtag = tag.length();
                        String hasilbelahstringtagpdam = "";
                        if(info1panjangtag < spctagpdam){
                        int selisihpanjangtag = spcjudul - info1panjangtag;
                        int belahduatagpdam = selisihpanjangtag / 2;
                        int hasilbelahtagpdam = (int) (Math.floor(belahduatagpdam));
                        hasilbelahstringtagpdam = space68tag.substring(0, hasilbelahtagpdam);
                        } else {
                        // teks terlalu panjang: potong menjadi dua baris
                        hasilbelahstringtagpdam = "";
                        String tagmodif = tag;
                        tag = tagmodif.substring(0, 68) + "\n" + tagmodif.substring(68, tagmodif.length());
                        }
                        
                        //TAG 2 PDAM
                        String space68tag2 = "                                                                    ";
                        int spctagpdam2 = space68tag2.length();
                        int info1panjangtag2 = tag2.length();
                        String hasilbelahstringtag2pdam = "";
                        if(info1panjangtag2 < spctagpdam2){
                        int selisihpanjangtag2 = spcjudul - info1panjangtag2;
                        int belahduatag2pdam = selisihpanjangtag2 / 2;
                        int hasilbelahtag2pdam = (int) (Math.floor(belahduatag2pdam));
                        hasilbelahstringtag2pdam = space68tag2.substring(0, hasilbelahtag2pdam);
                        } else {
                        String tagmodif = tag2;
                        tag2 = tagmodif.substring(0, 68) + "\n" + tagmodif.substring(68, tagmodif.length());
                        }
                
                long a = totalbayarrp;
                long b = hrgkmdtyRP;
                long totalbayardot = b;
                BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
                
                out.write("Authorized by PT. POS INDONESIA (PERSERO)" + "\n");
                out.write("POSFIN - ARA " + "\n");
                out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
                out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
                out.write("\n");
                out.write("\n");
                out.write("" + hasilbelahstringjudul+ judul + "\n");
                out.write(""+hasilbelahstringnamapdam + namapdam + "   \n");
                out.write("\n");
                out.write("" + info1.replace("|", "\n").replace("s/d ", "-"));
                out.write("\n");
                out.write("\n");
                out.write("" + hasilbelahstringtagpdam + tag.replace("##", "") + "\n");
                if (potonginfo2.length == 3) {
                out.write("" + hasilbelahstringtag2pdam +tag2 + "\n");
                }
                out.write("" + info3.replace("|", "\n") + "\n");
                out.write("                       STRUK INI SEBAGAI BUKTI " + "\n");
                out.write("                PEMBAYARAN YANG SAH,MOHON DISIMPAN" + "\n");
                out.write("                          TERIMA KASIH" + "\n");

                out.write("\n");
                out.write("No.Trx : CA/"+str46rp.substring(0,10)+ "\n");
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
                out.flush();
                out.close();
                
                File s = new File("resi4.txt");
                // The closed file is handed to cetakdos.cresi by name.
                cetakdos.cresi("resi4.txt");
        
    }    
    
    /**
     * Inkjet receipt for M06 products, written to pbb.txt and sent to cetakwin. The payment
     * reply's field 48 is split after each tilde and needs at least 11 pieces; piece 10 prints
     * with pipes as line breaks. judul, tag and tag2 are never filled here, so the title line is
     * 34 spaces and only the name line is centred. Fields 4 and 28 must still parse as long.
     */
    private void cetakStrukPBBMITRAKOM(String periode) throws IOException, BadLocationException {
        
         
             String judul = "";
             String tag = ""; 
             String tag2 = "";
         
        
        String str48rp = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        String str7rp =  replyBayarRp.getString(7);
        String str11rp = replyBayarRp.getString(11);
        String str62rp = replyBayarRp.getString(62);
        
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        
        idpel.setText("");
        datatagihan.setText("");
        jmlbayar.setText("");
        ttlbayar.setText("");
        
        long totalbayarrp = Long.parseLong(replyBayarRp.getString(4));
        long hrgkmdtyRP = Long.parseLong(replyBayarRp.getString(28));
        
        String [] bit_id48nya = str48rp.split("(?<=[~])");
        for (int h = 0; h < bit_id48nya.length; h++) {
        System.out.println(bit_id48nya[h]);

        }
        // hapus "~" untuk setiap nilai pecahan string
        bit_id48nya[0] = bit_id48nya[0].replace("~", "");
        bit_id48nya[1] = bit_id48nya[1].replace("~", "");
        bit_id48nya[2] = bit_id48nya[2].replace("~", "");
        bit_id48nya[3] = bit_id48nya[3].replace("~", "");
        bit_id48nya[4] = bit_id48nya[4].replace("~", "");
        bit_id48nya[5] = bit_id48nya[5].replace("~", "");
        bit_id48nya[6] = bit_id48nya[6].replace("~", "");
        bit_id48nya[7] = bit_id48nya[7].replace("~", "");
        bit_id48nya[8] = bit_id48nya[8].replace("~", "");
        bit_id48nya[9] = bit_id48nya[9].replace("~", "");        
        String infomodif = bit_id48nya[10];
        
                        String space15 = "               ";
                        String space80 = "                                                                                ";
                        String space60 = "                                                                      ";  
                        //judul
                        String space68judul = "                                                                    ";
                        int spcjudul = space68judul.length();
                        int info1panjangjudul = judul.length();
                        int selisihpanjangjudul = spcjudul - info1panjangjudul;
                        int belahduajudul = selisihpanjangjudul / 2;
                        int hasilbelahjudul = (int) (Math.floor(belahduajudul));
                        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
                        //namapdam
                        String space68namapdam = "                                                                    ";
                        int spcnamapdam = space68namapdam.length();
                        // A name longer than 68 characters makes the padding negative, and
                        // substring throws.
                        int info1panjangnamapdam = namapdam.length();
                        int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
                        int belahduanamapdam = selisihpanjangnamapdam / 2;
                        int hasilbelahnamapdam = (int) (Math.floor(belahduanamapdam));
                        String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
                        //TAG PDAM
                        String space68tag = "                                                                    ";
                        int spctagpdam = space68tag.length();
                        int info1panjangtag = tag.length();
                        int selisihpanjangtag = spcjudul - info1panjangtag;
                        int belahduatagpdam = selisihpanjangtag / 2;
                        int hasilbelahtagpdam = (int) (Math.floor(belahduatagpdam));
                        String hasilbelahstringtagpdam = space68tag.substring(0, hasilbelahtagpdam);
                        
                        //TAG 2 PDAM
                        String space68tag2 = "                                                                    ";
                        int spctagpdam2 = space68tag2.length();
                        int info1panjangtag2 = tag2.length();
                        int selisihpanjangtag2 = spcjudul - info1panjangtag2;
                        int belahduatag2pdam = selisihpanjangtag2 / 2;
                        int hasilbelahtag2pdam = (int) (Math.floor(belahduatag2pdam));
                        String hasilbelahstringtag2pdam = space68tag2.substring(0, hasilbelahtag2pdam);
        
                BufferedWriter out = new BufferedWriter(new FileWriter("pbb.txt"));
                
                out.write("Authorized by PT. POS INDONESIA (PERSERO)" + "\n");
                out.write("POSFIN - ARA " + "\n");
                out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
                out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
                out.write("\n");
                out.write("" + hasilbelahstringjudul + judul + "\n");
                out.write(""+hasilbelahstringnamapdam + namapdam + "\n");
                out.write("\n");
                out.write("" + infomodif.replace("|", "\n").replace(" s/d ", "-"));
                out.write("\n");
                out.write("\n");
                out.write("                       STRUK INI SEBAGAI BUKTI " + "\n");
                out.write("                PEMBAYARAN YANG SAH,MOHON DISIMPAN" + "\n");
                out.write("                          TERIMA KASIH" + "\n");

                out.write("\n");
                out.write("No.Trx : CA/"+str46rp.substring(0,10)+ "\n");
                out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.flush();
                out.close();
                
                File s = new File("pbb.txt");
                cetakwin bb = new cetakwin();
                
                bb.CetakResiWin("pbb.txt");
        
    }
        
 /**
  * Dot-matrix variant of cetakStrukPBBMITRAKOM. It writes resi4.txt and sends it to
  * cetakdos.cresi, with an extra blank line after the header and nine trailing blank lines.
  */
 private void cetakStrukDotMatrikPBBMITRAKOM(String periode) throws IOException, BadLocationException {
        
         
             String judul = "";
             String tag = ""; 
             String tag2 = "";
         
        
        String str48rp = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        String str7rp =  replyBayarRp.getString(7);
        String str11rp = replyBayarRp.getString(11);
        String str62rp = replyBayarRp.getString(62);
        
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        
        idpel.setText("");
        datatagihan.setText("");
        jmlbayar.setText("");
        ttlbayar.setText("");
        
        long totalbayarrp = Long.parseLong(replyBayarRp.getString(4));
        long hrgkmdtyRP = Long.parseLong(replyBayarRp.getString(28));
        
        String [] bit_id48nya = str48rp.split("(?<=[~])");
        for (int h = 0; h < bit_id48nya.length; h++) {
        System.out.println(bit_id48nya[h]);

        }
        
        // hapus "~" untuk setiap nilai pecahan string
        bit_id48nya[0] = bit_id48nya[0].replace("~", "");
        bit_id48nya[1] = bit_id48nya[1].replace("~", "");
        bit_id48nya[2] = bit_id48nya[2].replace("~", "");
        bit_id48nya[3] = bit_id48nya[3].replace("~", "");
        bit_id48nya[4] = bit_id48nya[4].replace("~", "");
        bit_id48nya[5] = bit_id48nya[5].replace("~", "");
        bit_id48nya[6] = bit_id48nya[6].replace("~", "");
        bit_id48nya[7] = bit_id48nya[7].replace("~", "");
        bit_id48nya[8] = bit_id48nya[8].replace("~", "");
        bit_id48nya[9] = bit_id48nya[9].replace("~", "");        
        String infomodif = bit_id48nya[10];
        
                        String space15 = "               ";
                        String space80 = "                                                                                ";
                        String space60 = "                                                                      ";  
                        //judul
                        String space68judul = "                                                                    ";
                        int spcjudul = space68judul.length();
                        int info1panjangjudul = judul.length();
                        int selisihpanjangjudul = spcjudul - info1panjangjudul;
                        int belahduajudul = selisihpanjangjudul / 2;
                        int hasilbelahjudul = (int) (Math.floor(belahduajudul));
                        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
                        //namapdam
                        String space68namapdam = "                                                                    ";
                        int spcnamapdam = space68namapdam.length();
                        int info1panjangnamapdam = namapdam.length();
                        int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
                        int belahduanamapdam = selisihpanjangnamapdam / 2;
                        int hasilbelahnamapdam = (int) (Math.floor(belahduanamapdam));
                        String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
                        //TAG PDAM
                        String space68tag = "                                                                    ";
                        int spctagpdam = space68tag.length();
                        int info1panjangtag = tag.length();
                        int selisihpanjangtag = spcjudul - info1panjangtag;
                        int belahduatagpdam = selisihpanjangtag / 2;
                        int hasilbelahtagpdam = (int) (Math.floor(belahduatagpdam));
                        String hasilbelahstringtagpdam = space68tag.substring(0, hasilbelahtagpdam);
                        
                        //TAG 2 PDAM
                        String space68tag2 = "                                                                    ";
                        int spctagpdam2 = space68tag2.length();
                        int info1panjangtag2 = tag2.length();
                        int selisihpanjangtag2 = spcjudul - info1panjangtag2;
                        int belahduatag2pdam = selisihpanjangtag2 / 2;
                        int hasilbelahtag2pdam = (int) (Math.floor(belahduatag2pdam));
                        String hasilbelahstringtag2pdam = space68tag2.substring(0, hasilbelahtag2pdam);
                long a = totalbayarrp;
                long b = hrgkmdtyRP;
                long totalbayardot = b;
                BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
                
                out.write("Authorized by PT. POS INDONESIA (PERSERO)" + "\n");
                out.write("POSFIN - ARA " + "\n");
                out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
                out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
                out.write("\n");
                out.write("\n");
                out.write("" + hasilbelahstringjudul+ judul + "\n");
                out.write(""+hasilbelahstringnamapdam + namapdam + "   \n");
                out.write("\n");
                out.write("" + infomodif.replace("|", "\n").replace("s/d ", "-"));
                out.write("\n");
                out.write("\n");
                out.write("                       STRUK INI SEBAGAI BUKTI " + "\n");
                out.write("                PEMBAYARAN YANG SAH,MOHON DISIMPAN" + "\n");
                out.write("                          TERIMA KASIH" + "\n");

                out.write("\n");
                out.write("No.Trx : CA/"+str46rp.substring(0,10)+ "\n");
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
                out.flush();
                out.close();
                
                File s = new File("resi4.txt");
                cetakdos.cresi("resi4.txt");
        
    } 
 
 
            /**
             * Runs Cekstatuspbbpos off the event thread and passes the reply to responcekstatus.
             */
            private class WorkerLoopCekStatus extends SwingWorker<ISOMsg,Void>{

        @Override
        protected void done() {
            try {
                if(get() != null){
                    // A non-null reply clears the whole form, NOP included, and locks everything
                    // except clear and back.
                    hapuslayar();
                    sudahCekstatus();
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Pay and status check stay off whatever the answer.
            bbayar.setEnabled(false);
            bcekstatus.setEnabled(false);
            progressBar.setIndeterminate(false);
            responcekstatus();
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            Cekstatuspbbpos();
            return reply_cekstatus;
        }
            
        }
    
    
     /**
      * Builds the status-check request from the stored inquiry reply and stores the answer in
      * reply_cekstatus. Field 4 repeats the inquiry amount. Field 48 joins the NOP captured by
      * responebayar, that amount and the inquiry's field 11 with colons. For example, NOP
      * "12-34-567", amount "155000" and field 11 "123456" give "12-34-567:155000:123456". A
      * receive failure sets reply_cekstatus to null and shows a timeout message.
      */
     private void Cekstatuspbbpos() throws ParseException, ISOException, IOException, NoSuchAlgorithmException{
        
        String bit4rb = reply.getString(4);
        String bit11rb = reply.getString(11);
        String bit63rb = reply.getString(63);
        
                //Create a new ISO Message object
                ISOMsg networkReq = new ISOMsg();
                long tempx = 211105;
                long strID = 2145678901;
                
                networkReq.setMTI("0200");
                networkReq.set(3, "382000");
                networkReq.set(4,bit4rb);
                
                Date currentTime = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                networkReq.set(7,sdf.format(currentTime));
                
                String buatstand = new BuatStandNumber().standnumber();
                networkReq.set(11, buatstand);
                
                networkReq.set(12,new SimpleDateFormat("HHmmss").format(new Date()));
                networkReq.set(13,new SimpleDateFormat("MMdd").format(new Date()));
                
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, 1);
                networkReq.set(15,new SimpleDateFormat("MMdd").format(cal.getTime()));
                
                networkReq.set(18,"5131");
                networkReq.set(32,"000114");
                networkReq.set(37,"000000000000");
                
                // The terminal id prefix here is "000", not the "P00" used by the inquiry.
                String isi41 = "000"+ MenuUtama.kdagen;
                networkReq.set(41,isi41);
                
                String  isi45= MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
                StringXORer xtr = new StringXORer();
                networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
                
                String isi46 =  MenuUtama.nostruk+":"+MenuUtama.saldo+":"+ MenuUtama.kdagen + ":" +MenuUtama.useridagen+":"+MenuUtama.deviceid;
                networkReq.set(46, isi46);
                
                // Field 47 uses the NOP with hyphens turned into dots, while field 48 below keeps
                // the raw text.
                isi48 = idpelcekstatus.replace("-", ".");
                nmpbb = namapdam; 
                // Falls back to PBB when no inquiry has set namapdam, so the status receipts
                // always have a name to centre.
                if (nmpbb == null ) {
                    
                     nmpbb = "PBB";
                }
                
                String str63rpcekstatus = bit63rb;
                
                 // Ends in the literal jmltrx like the inquiry, with the inquiry's field 63 as the
                 // product code.
                 isi47 = isi48 + "-PBB-" + nmpbb + "-" + str63rpcekstatus + "-kota-kdacc-jmltrx";
                  
                networkReq.set(47, isi47);
                
                String str48rpcekstatus =  idpelcekstatus + ":" + bit4rb + ":" + bit11rb;
                networkReq.set(48,str48rpcekstatus);
                
                networkReq.set(49,"360");
                
                String isi57 = "user_id&password&    pbb        ";
                networkReq.set(57,isi57);
                
                String isi58 = "isi58a:isi58b:isi58c";
                networkReq.set(58,isi58);
                
                networkReq.set(61, MenuUtama.ipadd);
                
                InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand,isi46);
                ByteArrayOutputStream result = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                for (int length; (length = onguh1.read(buffer)) != -1; ) {
                    result.write(buffer, 0, length);
                }
 
                String onguh = result.toString("UTF-8");
                networkReq.set(62, onguh);
                
                networkReq.set(63, str63rpcekstatus);
                
                //Send ISO message to server
                
                KonekPort kmp = new KonekPort();
                
                // Opens a fresh channel instead of reusing the payment's channel.
                soket = kmp.OpenChanel();
                soket.connect();
                if (!soket.isConnected()) {
                    soket.connect();
                }
                
                // No countdown is started for this request. The 60-second timeout matches the
                // other requests.
                soket.setTimeout(60*1000);
                soket.send(networkReq);
                try
                {
             	reply_cekstatus = soket.receive();
                } catch(Throwable t)
          {
              	reply_cekstatus = null;
              	JOptionPane.showMessageDialog(null,"No Respon - Koneksi Time Out (68) ");
          }
                
                //close channel
                soket.disconnect();
    }
     
     
     /**
      * Shows the status-check outcome. Code 00 prints a status receipt according to the printer
      * setting, and any other code shows field 58. A null reply adds nothing, because
      * Cekstatuspbbpos has already reported the timeout. The timer cancelled here is the payment's
      * countdown, and any exception is logged and shown with its text.
      */
     private void responcekstatus(){
        try
            {
             if(reply_cekstatus != null)
                {
                    // A status reply without field 39 makes the switch throw, and the catch
                    // handles it.
                    String str39rp = reply_cekstatus.getString(39);
                    
                    
                    switch(str39rp)
                    {
                        
                        case "02":  JOptionPane.showMessageDialog(null,"Koneksi Putus");
                        break;
                        
                        case "10":  JOptionPane.showMessageDialog(null,"Saldo tidak cukup");
                        break;
                        
                        case "14":  JOptionPane.showMessageDialog(null,"Transaksi tidak ditemukan. mohon hubungi helpdesk kami untuk mengetahui kepastian status transaksi tersebut.");
                        break;           
                        
                        case "68":  JOptionPane.showMessageDialog(null,"Koneksi Time Out (68)");  
                        break;
                        
                        case "09":  JOptionPane.showMessageDialog(null,"TRANSAKSI GAGAL (09)" );  
                        break;
                        
                        case "50":  JOptionPane.showMessageDialog(null,"TRANSAKSI GAGAL (50)" );        
                        break;
                        
                        case "31":  JOptionPane.showMessageDialog(null,"Kode Produk belum terdaftar (31)" );  
                        break;
                        case "94":  JOptionPane.showMessageDialog(null,"TRANSAKSI GAGAL(94)" );
                        break;
                        case "20":  JOptionPane.showMessageDialog(null,"TRANSAKSI GAGAL(20)" );    
                        break;
                        case "30":  JOptionPane.showMessageDialog(null,"TRANSAKSI GAGAL(30)"); 
                        break;
                        case "70":  JOptionPane.showMessageDialog(null,"TRANSAKSI GAGAL(70)");
                        break;
                        case "88":  JOptionPane.showMessageDialog(null,"Sudah Lunas (88)");
                        break;
                        case "12":  JOptionPane.showMessageDialog(null,"Respon 12 (12)");
                        break;
                        case "15":  JOptionPane.showMessageDialog(null,"Respon 15 (15) "); 
                        break;
                        case "75":  JOptionPane.showMessageDialog(null,"Respon (75) No Payment"); 
                        break;
                        case "00":
   
                        String str63rp =  reply_cekstatus.getString(63);
                        String str48rp =  reply_cekstatus.getString(48);
                        String str57rp =  reply_cekstatus.getString(57);
                        
                                     // Same printer dispatch as the payment path, but using the
                                     // status-check receipt writers.
                                     if("Dotmatrix".equals(Login.bacasetprinter)) {
                                            cetakStrukDotMatrikPBBPOSINDOCekStatus(periode);
                                                } else if ("Deskjet".equals(Login.bacasetprinter)) {                
                                             cetakStrukPBBPOSINDOCekStatus(periode);
                                                } else {
                                                     JOptionPane.showMessageDialog(null,"Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");   
                                                }

                             break;        
                             
                    default:  
                             String str58rp = reply_cekstatus.getString(58);
                            JOptionPane.showMessageDialog(null,"Respon ( "+str39rp+" ) "+str58rp);
                    }     
                     
                                                        
                }    
                timer.cancel();
            } catch (Throwable t) 
           {
                timer.cancel(); 
                Logger.getLogger(PbbPosindo.class.getName()).log(Level.SEVERE, null, t);
                JOptionPane.showMessageDialog(null,"Terjadi kesalahan: " + t);
            }
         
     }
     
         /**
          * Inkjet receipt built from the status-check reply, written to pbbcekstatus.txt and sent
          * to cetakwin. Parsing matches the payment receipt: at least 12 hyphen pieces and numeric
          * fields 4 and 28. The name comes from nmpbb, and the transaction number starts with
          * "CS/". A REF NUMBER line shows the first 13 characters of field 62. Tags are always
          * centred, so a tag longer than 68 characters makes substring throw.
          */
         private void cetakStrukPBBPOSINDOCekStatus(String periode) throws IOException, BadLocationException {
        
                String space15 = "               ";
                String space80 = "                                                                                ";
                String space60 = "                                                                      ";
         
             String judul = "";
             String tag = ""; 
             String tag2 = "";
             
             String str63rp = reply_cekstatus.getString(63);
             String str48rp = reply_cekstatus.getString(48);
             String str46rp = reply_cekstatus.getString(46);
             String str7rp =  reply_cekstatus.getString(7);
             String str11rp = reply_cekstatus.getString(11);
             String str62rp = reply_cekstatus.getString(62);
             
         
             Date waktuSekarang = new Date();
             SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");

               // Fields 4 and 28 of the status reply must parse as long. A non-numeric value
               // throws into responcekstatus's catch.
               long totalbayarrp = Long.parseLong(reply_cekstatus.getString(4));
               long hrgkmdtyRP = Long.parseLong(reply_cekstatus.getString(28));
               

               String [] potong48pay = str48rp.split("(?<=[-])");

               for (int i= 0; i < potong48pay.length; i++) {
               }
                                    // hapus "-" untuk setiap nilai pecahan string
                                    potong48pay[0] =  potong48pay[0].replace("-", "");
                                    potong48pay[1] =  potong48pay[1].replace("-", "");
                                    potong48pay[2] =  potong48pay[2].replace("-", "");
                                    potong48pay[3] =  potong48pay[3].replace("-", "");
                                    potong48pay[4] =  potong48pay[4].replace("-", "");
                                    potong48pay[5] =  potong48pay[5].replace("-", "");
                                    potong48pay[6] =  potong48pay[6].replace("-", "");                               
                                    String info1 =  potong48pay[7].replace("-", "");
                                    String info2 =  potong48pay[8].replace("-", "");

                                      String [] potonginfo2 = info2.split("(?<=[|])");
                                      for (int j = 0; j < potonginfo2.length; j++) {
                                      }

                                        if (potonginfo2.length == 2) {
                                            judul = potonginfo2[0].replace("|", "");
                                            // Double-hash markers are stripped from the first tag
                                            // while parsing; the second tag keeps them.
                                            tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-").replace("##", "");

                                    } else if (potonginfo2.length == 3) {
                                            judul = potonginfo2[0].replace("|", "");
                                            tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-").replace("##", "");
                                            tag2 = potonginfo2[2].replace("|", "").replace(" s/d ", "-");
                                    }

                                    String info3 =  potong48pay[9].replace("-", "");
                                    potong48pay[10] =  potong48pay[10].replace("-", "");
                                    potong48pay[11] =  potong48pay[11].replace("-", "");                                
               
              String space68judul = "                                                                    ";
                        int spcjudul = space68judul.length();
                        int info1panjangjudul = judul.length();
                        int selisihpanjangjudul = spcjudul - info1panjangjudul;
                        int belahduajudul = selisihpanjangjudul / 2;
                        int hasilbelahjudul = (int) (Math.floor(belahduajudul));
                        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
                        //namapdam
                        String space68namapdam = "                                                                    ";
                        int spcnamapdam = space68namapdam.length();
                        // nmpbb cannot be null here, because Cekstatuspbbpos substitutes PBB
                        // before this receipt can be written.
                        int info1panjangnamapdam = nmpbb.length();
                        int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
                        int belahduanamapdam = selisihpanjangnamapdam / 2;
                        int hasilbelahnamapdam = (int) (Math.floor(belahduanamapdam));
                        String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
                        //TAG PDAM
                        String space68tag = "                                                                    ";
                        int spctagpdam = space68tag.length();
                        int info1panjangtag = tag.length();
                        int selisihpanjangtag = spcjudul - info1panjangtag;
                        int belahduatagpdam = selisihpanjangtag / 2;
                        int hasilbelahtagpdam = (int) (Math.floor(belahduatagpdam));
                        String hasilbelahstringtagpdam = space68tag.substring(0, hasilbelahtagpdam);
                        
                        //TAG 2 PDAM
                        String space68tag2 = "                                                                    ";
                        int spctagpdam2 = space68tag2.length();
                        int info1panjangtag2 = tag2.length();
                        int selisihpanjangtag2 = spcjudul - info1panjangtag2;
                        int belahduatag2pdam = selisihpanjangtag2 / 2;
                        int hasilbelahtag2pdam = (int) (Math.floor(belahduatag2pdam));
                        String hasilbelahstringtag2pdam = space68tag2.substring(0, hasilbelahtag2pdam);
               
                BufferedWriter out = new BufferedWriter(new FileWriter("pbbcekstatus.txt"));
                
                out.write("Authorized by PT. POS INDONESIA (PERSERO)" + "\n");
                out.write("POSFIN - ARA " + "\n");
                out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
                // Appends "CS" to the receipt number, unlike the payment receipts.
                out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "CS\n");
                out.write("\n");
                out.write("" + hasilbelahstringjudul + judul + "\n");
                out.write(""+hasilbelahstringnamapdam + nmpbb + "\n");
                out.write("\n");
                out.write("" + info1.replace("|", "\n").replace(" s/d ", "-"));
                out.write("\n");
                // Field 62 must have at least 13 characters, or substring throws.
                out.write("REF NUMBER    : " + str62rp.substring(0,13) + "\n");
                out.write("\n");
                out.write("" + hasilbelahstringtagpdam + tag + "\n");
                if (potonginfo2.length == 3) {
                out.write("" + hasilbelahstringtag2pdam +tag2 + "\n");
                }
                out.write("" + info3.replace("|", "\n") + "\n");
                out.write("                       STRUK INI SEBAGAI BUKTI " + "\n");
                out.write("                PEMBAYARAN YANG SAH,MOHON DISIMPAN" + "\n");
                out.write("                          TERIMA KASIH" + "\n");

                out.write("\n");
                out.write("No.Trx : CS/"+str46rp.substring(0,10)+ "\n");
                out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");

                out.flush();
                out.close();
                
                File s = new File("pbbcekstatus.txt");
                cetakwin bb = new cetakwin();
                bb.CetakResiWin("pbbcekstatus.txt");
                
    }
         
         
                   /**
                    * Dot-matrix variant of cetakStrukPBBPOSINDOCekStatus with the same content. It
                    * writes resi4.txt and sends it to cetakdos.cresi, with an extra blank line
                    * after the header and twelve trailing blank lines.
                    */
                   private void cetakStrukDotMatrikPBBPOSINDOCekStatus(String periodedot) throws IOException, BadLocationException {
        
                    String space15 = "               ";
                    String space80 = "                                                                                ";
                    String space60 = "                                                                      ";
                   
                   String judul = "";
             String tag = ""; 
             String tag2 = "";

                    String str63rp = reply_cekstatus.getString(63);
                    String str48rp = reply_cekstatus.getString(48);
                    String str46rp = reply_cekstatus.getString(46);
                    String str7rp =  reply_cekstatus.getString(7);
                    String str11rp = reply_cekstatus.getString(11);
                    String str62rp = reply_cekstatus.getString(62);

              Date waktuSekarang = new Date();
                     SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
                     
                     long totalbayarrp = Long.parseLong(reply_cekstatus.getString(4));
                     long a = Long.parseLong(reply_cekstatus.getString(28));

               String [] potong48pay = str48rp.split("(?<=[-])");

               for (int i= 0; i < potong48pay.length; i++) {
               }
                                    // hapus "-" untuk setiap nilai pecahan string
                                    potong48pay[0] =  potong48pay[0].replace("-", "");
                                    potong48pay[1] =  potong48pay[1].replace("-", "");
                                    potong48pay[2] =  potong48pay[2].replace("-", "");
                                    potong48pay[3] =  potong48pay[3].replace("-", "");
                                    potong48pay[4] =  potong48pay[4].replace("-", "");
                                    potong48pay[5] =  potong48pay[5].replace("-", "");
                                    potong48pay[6] =  potong48pay[6].replace("-", "");                               
                                    String info1 =  potong48pay[7].replace("-", "");
                                    String info2 =  potong48pay[8].replace("-", "");

                                      String [] potonginfo2 = info2.split("(?<=[|])");
                                      for (int j = 0; j < potonginfo2.length; j++) {
                                      }

                                        if (potonginfo2.length == 2) {
                                            judul = potonginfo2[0].replace("|", "");
                                            tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-").replace("##", "");
                                    } else if (potonginfo2.length == 3) {
                                            judul = potonginfo2[0].replace("|", "");
                                            tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-").replace("##", "");
                                            tag2 = potonginfo2[2].replace("|", "").replace(" s/d ", "-");
                                    }

                                    String info3 =  potong48pay[9].replace("-", "");
                                    potong48pay[10] =  potong48pay[10].replace("-", "");
                                    potong48pay[11] =  potong48pay[11].replace("-", "");                                
                     
                     String space68judul = "                                                                    ";
                        int spcjudul = space68judul.length();
                        int info1panjangjudul = judul.length();
                        int selisihpanjangjudul = spcjudul - info1panjangjudul;
                        int belahduajudul = selisihpanjangjudul / 2;
                        int hasilbelahjudul = (int) (Math.floor(belahduajudul));
                        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
                        //namapdam
                        String space68namapdam = "                                                                    ";
                        int spcnamapdam = space68namapdam.length();
                        int info1panjangnamapdam = nmpbb.length();
                        int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
                        int belahduanamapdam = selisihpanjangnamapdam / 2;
                        int hasilbelahnamapdam = (int) (Math.floor(belahduanamapdam));
                        String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
                        //TAG PDAM
                        String space68tag = "                                                                    ";
                        int spctagpdam = space68tag.length();
                        int info1panjangtag = tag.length();
                        int selisihpanjangtag = spcjudul - info1panjangtag;
                        int belahduatagpdam = selisihpanjangtag / 2;
                        int hasilbelahtagpdam = (int) (Math.floor(belahduatagpdam));
                        String hasilbelahstringtagpdam = space68tag.substring(0, hasilbelahtagpdam);
                        
                        //TAG 2 PDAM
                        String space68tag2 = "                                                                    ";
                        int spctagpdam2 = space68tag2.length();
                        int info1panjangtag2 = tag2.length();
                        int selisihpanjangtag2 = spcjudul - info1panjangtag2;
                        int belahduatag2pdam = selisihpanjangtag2 / 2;
                        int hasilbelahtag2pdam = (int) (Math.floor(belahduatag2pdam));
                        String hasilbelahstringtag2pdam = space68tag2.substring(0, hasilbelahtag2pdam);
                   
                String totalbayarff = String.valueOf(a);
               BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));

                       out.write("Authorized by PT. POS INDONESIA (PERSERO)" + "\n");
                out.write("POSFIN - ARA " + "\n");
                out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
                out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "CS\n");
                out.write("\n");
                out.write("\n");
                out.write("" + hasilbelahstringjudul + judul + "\n");
                out.write(""+hasilbelahstringnamapdam + nmpbb + "   \n");
                out.write("\n");
                out.write("" + info1.replace("|", "\n").replace(" s/d ", "-"));
                out.write("\n");
                out.write("REF NUMBER    : " + str62rp.substring(0,13) + "\n");
                out.write("\n");
                out.write("" + hasilbelahstringtagpdam + tag + "\n");
                if (potonginfo2.length == 3) {
                out.write("" + hasilbelahstringtag2pdam +tag2 + "\n");
                }
                out.write("" + info3.replace("|", "\n") + "\n");
                out.write("                       STRUK INI SEBAGAI BUKTI " + "\n");
                out.write("                PEMBAYARAN YANG SAH,MOHON DISIMPAN" + "\n");
                out.write("                          TERIMA KASIH" + "\n");

                out.write("\n");
                out.write("No.Trx : CS/"+str46rp.substring(0,10)+ "\n");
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

                File s = new File("resi4.txt");
                cetakdos.cresi("resi4.txt");

    }

    
    
    
    private void kalkulator(){
        String ut = uangtunai.getText();
        int uangcas = Integer.parseInt(ut);
        uangtunai.setText(CustomFormat(ut));
        int totalbayar = Integer.parseInt(kalkupembayaran.getText().replace(".", ""));
        int total = uangcas - totalbayar;
        String ttlkembalian = String.valueOf(total);
        kalkukembalian.setText(CustomFormat(ttlkembalian));

    }

    // Variables declaration - do not modify                     
    private javax.swing.JLabel LabelKaunterPdam;
    private java.awt.Button bbayar;
    private java.awt.Button bcekstatus;
    private java.awt.Button bcetakulang;
    private java.awt.Button bhapus;
    private java.awt.Button bkembali;
    private java.awt.Button brefresh;
    private javax.swing.JTextArea datatagihan;
    private javax.swing.JTextField idpel;
    private javax.swing.JComboBox jComboproduk;
    private javax.swing.JComboBox<String> jCombowilayah;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane2;
    private java.awt.TextField jmlbayar;
    private java.awt.TextField kalkukembalian;
    private java.awt.TextField kalkupembayaran;
    private javax.swing.JOptionPane kotakpesan;
    private java.awt.Label label1;
    private java.awt.Label label10;
    private java.awt.Label label11;
    private java.awt.Label label12;
    private java.awt.Label label7;
    private java.awt.Label label8;
    private java.awt.Label label9;
    private java.awt.Label labelbayar;
    private java.awt.Label labelidpel;
    private java.awt.Label labeltagihan;
    private java.awt.Label labeltotalbayar;
    private java.awt.Label labelwilayah;
    private java.awt.Panel panel1;
    private javax.swing.JProgressBar progressBar;
    private javax.swing.JTextField tahunpajak;
    private java.awt.TextField ttlbayar;
    private java.awt.TextField uangtunai;
    // End of variables declaration                   
}
