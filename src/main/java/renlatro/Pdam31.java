/*
 * Runs a Swing form for paying PDAM bills. It loads the product list as JSON over HTTP into a
 * combo box. Pressing Enter in the customer-number field sends a jPOS ISO 8583 inquiry and shows
 * the parsed bill, and BAYAR sends a payment built by cloning that inquiry reply. Each round trip
 * runs in a SwingWorker (WorkerLoop for inquiry, WorkerLoopBayar for payment), whose done() hands
 * the reply to responinquery or responebayar on the event thread. The steps share state through
 * fields (the channel soket, reply, isi47, jmlbil, namapdam), so a payment depends on a completed
 * inquiry. A java.util.Timer shows a 60-second countdown while a reply is awaited, and a
 * successful payment updates the main menu and writes a receipt to pdam.txt.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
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

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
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
 * Every widget and every request or reply is an instance field, so one window serves one customer
 * at a time. The worker guards in the key and click handlers stop a second request of the same
 * kind while one is still running.
 */
public class Pdam31 extends javax.swing.JFrame {

    /**
     * Channel opened by Inquery and reused by bayar, which reconnects it because Inquery's finally
     * block disconnects it after each inquiry.
     */
    CustomChannel soket;
    /**
     * Latest inquiry reply. WorkerLoop.doInBackground resets it to null first, responinquery reads
     * it on the event thread, and bayar clones it as the payment request.
     */
    ISOMsg reply;
    ISOMsg replyrp;
    /**
     * Passed as the argument of cetakStruk from responebayar.
     */
    String periode;
    /**
     * Payment reply set by bayar, left null when receive fails; responebayar, cetakStruk and
     * tampilStruk all read their data from it.
     */
    private ISOMsg replyBayarRp;
    /**
     * Screen size read once when the frame is created, used by the constructor to centre the
     * window.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    private javax.swing.Timer timerProgress;
    private JProgressBar JP;
    static int i = 0;
    static JSONObject jObj1 = null;
    /**
     * Raw text of the latest product-list response; being static, it is shared by every instance
     * of the form.
     */
    static String json = "";

    /**
     * JSON keys: sukses must be 1 for the list to be read, and each Data_BK element must supply
     * the other keys that bacalistpdam reads.
     */
    private static final String TAG_SUKSES = "sukses";
    public static final String TAG_Kdmitra = "kdmitra";
    public static final String TAG_Nama = "nama";
    public static final String TAG_Kdgateway = "kdgateway";
    public static final String TAG_biayaadmin = "biayaadmin";
    /*
     mengartikan variabel2 Tag di file json yang dibuat sebelumnya
     */
    public static JSONArray Data_BK = null;
    private ActionListener listenerProgress;
    /**
     * Inquiry worker, kept so a new Enter is ignored while the previous inquiry is not done.
     */
    private WorkerLoop workerLoop;
    /**
     * Payment worker, kept so a second payment cannot start while one is still running.
     */
    private WorkerLoopBayar workerLoopBayar;
    /**
     * Countdown timer shared by both requests; each send replaces it with a new Timer, and the
     * response handlers cancel it.
     */
    private java.util.Timer timer;
    /**
     * Overwritten for every list entry, so after bacalistpdam it holds the biayaadmin of the last
     * entry, whatever product is selected.
     */
    private String adminpdam;
    /**
     * Name part of the selected combo item after the ':', trimmed; set by Inquery and printed on
     * the receipt by cetakStruk.
     */
    private String namapdam;
    /**
     * Field 47 text built by Inquery; bayar appends the bill count to it for the payment request.
     */
    private String isi47 = "";
    /**
     * Bill count read from the inquiry reply's field 48 at position 152; bayar sends it in field
     * 47, and totals multiply the per-bill admin fee by it.
     */
    private int jmlbil = 0;
    /**
     * Field 47 of the payment request: isi47, then '-', then jmlbil, e.g. two bills turn
     * '...-jmltrx' into '...-jmltrx-2'.
     */
    private String isi47a;
/**
 * menarik data produk pdam
 * @throws IOException
 * @throws JSONException 
 */
    private void bacalistpdam() throws IOException, JSONException {

        // Clears the combo first so that each reload replaces its entries instead of appending.
        // Reloads also run on every mouse click on the combo. Any I/O or JSON error propagates to
        // the caller; the constructor lets it escape, so the window is then never created.
        ArrayList<HashMap<String, String>> Data_Buku = new ArrayList<HashMap<String, String>>();
// Inisiasi Array List dengan Hash Map
        Data_Buku = new ArrayList<HashMap<String, String>>();

        jComboproduk.removeAllItems();
        // Host comes from Login.bacasetHost, and the list comes from a fixed path on that host
        // over plain HTTP.
        URL jSonString = new URL("http://" + Login.bacasetHost + "/gopay/login_pc/listpdam.php");
        // Decoded as ISO-8859-1 with an 8-character buffer. readLine strips line ends, so the loop
        // re-adds '\n' to keep the JSON text whole.
        BufferedReader in = new BufferedReader(new InputStreamReader(jSonString.openStream(), "iso-8859-1"), 8);

//Ubah Json menjadi String
        StringBuilder sb = new StringBuilder();
        String inputLine = null;

        while ((inputLine = in.readLine()) != null) {

            sb.append(inputLine + "\n");
            System.out.println(inputLine);
        }
        in.close();
            // Stored in the static json field before parsing, so the raw text is kept even when
            // parsing then fails.
            json = sb.toString();

//Parsing data Json ke JSONObject
        JSONObject jObj1 = new JSONObject(json);

            // getInt throws JSONException when sukses is missing or not numeric, which stops the
            // load with the combo already cleared.
            int sukses = jObj1.getInt(TAG_SUKSES);

            // Any value other than 1 leaves the combo empty, since removeAllItems already ran
            // above.
            if (sukses == 1) {
//Mendapatkan String dari Objek Json
                Data_BK = jObj1.getJSONArray("Data_BK");
                for (int i = 0; i < Data_BK.length(); i++) {
                    JSONObject bagus = Data_BK.getJSONObject(i);
                    /*
                     Menyimpan elemen-elemen Json ke variabel
                     */
                    bagus.getString(TAG_Kdmitra);
                    String nama = bagus.getString(TAG_Nama);
                    String kdgateway = bagus.getString(TAG_Kdgateway);
                    adminpdam = bagus.getString(TAG_biayaadmin);

                    // Item text is 'kdgateway : nama', and Inquery depends on this shape: it takes
                    // the first six characters as the product code and the text after ':' as the
                    // PDAM name. Example: '123456 : KOTA' gives ju '123456' and namapdam 'KOTA'.
                    jComboproduk.addItem(kdgateway + " : " + nama);

                }
            }
    }

    public Pdam31() throws IOException, JSONException {
        // initComponents must run first because bacalistpdam fills jComboproduk, which
        // initComponents creates.
        initComponents();
        bacalistpdam();
        // Runs after initComponents has called pack, so getWidth and getHeight are real. For
        // example, a 1366x768 screen and a 900x500 frame give a location of (233, 134).
        setLocation(UM.width / 2 - getWidth() / 2, UM.height / 2 - getHeight() / 2);
        // The form starts with BAYAR disabled and the bill, amount and total fields read-only
        // until an inquiry succeeds.
        belumInq();
        jComboproduk.requestFocus();
    }
/**
 * mengaktifkan atau men-disable tombol
 * set editable filed 
 */
    private void belumInq() {
        // Initial state: no payment can be sent, and the bill text, amount and total are
        // display-only.
        bbayar.setEnabled(false);
        datatagihan.setEditable(false);
        jmlbayar.setEditable(false);
        ttlbayar.setEditable(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }
    /**
     * set field dalam posisi disable/enable
     */

    private void sudahInq() {
        // Called only from the '00' branch of responinquery; BAYAR is the one button whose state
        // actually changes here.
        bbayar.setEnabled(true);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }
/**
 * set field dalam posisi enable
 */
    private void sudahPay() {
        // Disables BAYAR again; both workers' done() call it whenever their result is non-null.
        bbayar.setEnabled(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }

    /**
     * Builds the widgets: a title bar (panel1), and the inquiry form with product combo, customer
     * number, bill text, amount and total (panel3). It also builds a column of cash, total and
     * change fields (panel4) holding the countdown label and progress bar (panel5), plus the
     * button row (panel2). It ends with pack(), which the constructor needs before it centres the
     * window.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        kotakpesan = new javax.swing.JOptionPane();
        panel1 = new java.awt.Panel();
        label1 = new java.awt.Label();
        panel2 = new java.awt.Panel();
        bkembali = new java.awt.Button();
        bcetakulang = new java.awt.Button();
        bhapus = new java.awt.Button();
        bbayar = new java.awt.Button();
        panel3 = new java.awt.Panel();
        labeltagihan = new java.awt.Label();
        labelproduk = new java.awt.Label();
        labelidpel = new java.awt.Label();
        idpel = new java.awt.TextField();
        label7 = new java.awt.Label();
        labeltotalbayar = new java.awt.Label();
        jmlbayar = new java.awt.TextField();
        labelbayar = new java.awt.Label();
        ttlbayar = new java.awt.TextField();
        jScrollPane2 = new javax.swing.JScrollPane();
        datatagihan = new javax.swing.JTextArea();
        jComboproduk = new javax.swing.JComboBox<>();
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

        // Closing disposes only this frame instead of exiting the program.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("MULTI BILL");
        setResizable(false);

        panel1.setBackground(new java.awt.Color(0, 51, 153));
        panel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        label1.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        label1.setForeground(new java.awt.Color(255, 255, 255));
        label1.setText("PEMBAYARAN PDAM");
        panel1.add(label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 0, -1, 40));

        panel2.setBackground(new java.awt.Color(240, 240, 240));

        bkembali.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bkembali.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bkembali.setLabel("KEMBALI");
        // KEMBALI works through its mouse listener; its action handler is empty, so the window
        // closes on a mouse click.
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
        // CETAK ULANG works through its action listener, so any activation of the button opens the
        // reprint window.
        bcetakulang.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bcetakulangActionPerformed(evt);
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
        bhapus.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bhapusActionPerformed(evt);
            }
        });

        bbayar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bbayar.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bbayar.setLabel("BAYAR");
        // A payment starts either from a mouse click on BAYAR or from Enter while BAYAR has focus
        // (bbayarKeyPressed).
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

        labeltagihan.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labeltagihan.setText("DATA TAGIHAN");
        panel3.add(labeltagihan, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 92, -1, -1));

        labelproduk.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labelproduk.setText("PRODUK");
        panel3.add(labelproduk, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 21, -1, -1));

        labelidpel.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labelidpel.setText("IDPEL/NOPEL");
        panel3.add(labelidpel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 51, -1, -1));

        // The inquiry starts from idpelKeyPressed on Enter; the action handler only keeps focus in
        // the field.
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
        panel3.add(idpel, new org.netbeans.lib.awtextra.AbsoluteConstraints(119, 51, 243, -1));

        label7.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label7.setText("Enter");
        panel3.add(label7, new org.netbeans.lib.awtextra.AbsoluteConstraints(384, 51, -1, -1));

        labeltotalbayar.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labeltotalbayar.setText("TOTAL BAYAR");
        panel3.add(labeltotalbayar, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 350, -1, -1));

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
        panel3.add(ttlbayar, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 350, 181, -1));

        datatagihan.setBackground(new java.awt.Color(255, 255, 204));
        datatagihan.setColumns(20);
        datatagihan.setRows(5);
        jScrollPane2.setViewportView(datatagihan);

        panel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 90, 500, 250));

        jComboproduk.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jComboproduk.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Every click on the combo reloads the list from the server. Because the combo is emptied
        // first, the selection moves back to the first entry that is added.
        jComboproduk.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboprodukMouseClicked(evt);
            }
        });
        panel3.add(jComboproduk, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 20, 300, -1));

        panel4.setBackground(new java.awt.Color(240, 240, 240));
        panel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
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

        // Countdown label, written by tampilkanWaktuMundur once a second while a reply is awaited
        // and cleared by hapuslayar.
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

        panel4.add(panel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 280, 90, 80));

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

        pack();
    }// </editor-fold>                        
/**
 * metode untuk field jumlah bayar
 * @param evt 
 */
    private void jmlbayarActionPerformed(java.awt.event.ActionEvent evt) {
    }
/**
 * cetak ulang struk atau bukti bayar
 * @param evt 
 */
    private void bcetakulangActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Opens the reprint window; an IOException from its constructor is only logged, and
            // nothing is shown to the user.
            CU_Pdam fmcu = new CU_Pdam();
            fmcu.setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(Pdam31.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
/**
 * metode untuk field id pel
 * @param evt 
 */
    private void idpelActionPerformed(java.awt.event.ActionEvent evt) {
        idpel.requestFocus();
    }
/**
 * metode tombol bayar
 * @param evt 
 */
    private void bbayarMouseClicked(java.awt.event.MouseEvent evt) {
        // A payment already in flight turns this click into a no-op, so two payment requests
        // cannot overlap from this window.
        if (workerLoopBayar != null) {
            if (!workerLoopBayar.isDone()) { //SwingWorker masih berjalan
                return; //tunggu SwingWorker selesai
            }
        }
        // Indeterminate mode stays on until WorkerLoopBayar.done() switches it off on the event
        // thread.
        progressBar.setIndeterminate(true); //progressBar jalan
        //buat objek SwingWorker
        workerLoopBayar = new WorkerLoopBayar();
        //aktifkan SwingWorker
        workerLoopBayar.execute();
    }
/**
 * metode untuk tombol hapus layar semua field dibersihkan
 * @param evt 
 */
    private void bhapusMouseClicked(java.awt.event.MouseEvent evt) {
        // Clears the customer number, bill text, amount, total and countdown, but leaves the
        // button states as they are.
        hapuslayar();
    }
/**
 * metode tombol kembali keluar dari halaman ini ke halaman sebelumnya
 * @param evt 
 */
    private void bkembaliMouseClicked(java.awt.event.MouseEvent evt) {
        // Releases this frame and returns to whichever window is still open.
        this.dispose();
    }
/**
 * metode untuk field produk yg akan dipilih, daftar produk pdam dimuat ulang
 * @param evt 
 */
    private void jComboprodukMouseClicked(java.awt.event.MouseEvent evt) {
        try {
            // Errors are only logged, leaving the combo as bacalistpdam left it, which may already
            // be cleared if the fetch failed.
            bacalistpdam();
        } catch (IOException ex) {
            Logger.getLogger(Pdam31.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JSONException ex) {
            Logger.getLogger(Pdam31.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
/**
 * metode tombol kembali
 * @param evt 
 */
    private void bkembaliActionPerformed(java.awt.event.ActionEvent evt) {
    }
/**
 * metode untuk tombol hapus
 * @param evt 
 */
    private void bhapusActionPerformed(java.awt.event.ActionEvent evt) {
    }
/**
 * metode untuk field id pel, jika ditekan tombol enter dilakukan inquiry tagihan pelanggan pdam
 * @param evt 
 */
    private void idpelKeyPressed(java.awt.event.KeyEvent evt) {
        // Keys other than digits and backspace are consumed. Enter is consumed too, but the check
        // below still sees it and starts the inquiry.
        char karakter = evt.getKeyChar();
        if (Character.isDigit(karakter) || karakter == evt.VK_BACK_SPACE) {
        } else {
            evt.consume();
        }
        if (karakter == evt.VK_ENTER) {
            // Enter is ignored while the previous inquiry worker has not finished.
            if (workerLoop != null) {
                if (!workerLoop.isDone()) { //SwingWorker masih berjalan
                    return; //tunggu SwingWorker selesai
                }
            }
            progressBar.setIndeterminate(true); //progressBar jalan
            //buat objek SwingWorker
            workerLoop = new WorkerLoop();
            //aktifkan SwingWorker
            workerLoop.execute();
        }
    }
/**
 * metode untuk tombol bayar, jika ditekan tombol enter dilakukan pembayaran
 * @param evt 
 */
    private void bbayarKeyPressed(java.awt.event.KeyEvent evt) {
        // Same filtering as idpelKeyPressed; Enter while BAYAR has focus starts a payment unless
        // one is still running.
        char karakter = evt.getKeyChar();
        if (Character.isDigit(karakter) || karakter == evt.VK_BACK_SPACE) {
        } else {
            evt.consume();
        }
        if (karakter == evt.VK_ENTER) {
            if (workerLoopBayar != null) {
                if (!workerLoopBayar.isDone()) { //SwingWorker masih berjalan
                    return; //tunggu SwingWorker selesai
                }
            }
            progressBar.setIndeterminate(true); //progressBar jalan
            //buat objek SwingWorker
            workerLoopBayar = new WorkerLoopBayar();
            //aktifkan SwingWorker
            workerLoopBayar.execute();

        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses Nimbus when it is installed; otherwise the default look and feel stays, and any
            // failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Pdam31.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Pdam31.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Pdam31.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Pdam31.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                try {
                    // The constructor loads the product list over the network, so a load failure
                    // is logged and no window appears.
                    new Pdam31().setVisible(true);
                } catch (IOException ex) {
                    Logger.getLogger(Pdam31.class.getName()).log(Level.SEVERE, null, ex);
                } catch (JSONException ex) {
                    Logger.getLogger(Pdam31.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }
    /*
     Format decimal dgn titik 
     */

    public String CustomFormat(String Rp) {
        // Groups thousands with '.' through German symbols and rounds away decimals. For example,
        // '55000' becomes '55.000' and '2500' becomes '2.500'. Non-numeric text makes
        // Double.valueOf throw NumberFormatException.
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

    public String CustomFormatMinor2(String Rp) {
        Double harga = Double.valueOf(Rp);
        // Starts from the default locale's currency pattern, then blanks the symbol and forces ','
        // as the decimal and '.' as the grouping separator. The number of decimals still follows
        // that pattern.
        final DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
        final DecimalFormatSymbols dfs = new DecimalFormatSymbols();

        dfs.setCurrencySymbol("");
        dfs.setMonetaryDecimalSeparator(',');
        dfs.setGroupingSeparator('.');
        df.setDecimalFormatSymbols(dfs);

        return df.format(harga);
    }
/**
 * method ketika proses inquiry dan pembayaran telah selesai maka field field ini dikosongkan
 */
    public void hapuslayar() {
        // Clears the customer number, bill text, amount, total and countdown label; button states
        // stay unchanged.
        idpel.setText("");
        datatagihan.setText("");
        jmlbayar.setText("");
        ttlbayar.setText("");
        LabelKaunterPdam.setText("");
    }
/**
 * menghitung limit waktu  hitung mundur 60 sekon transaksi
 */
    class tampilkanWaktuMundur extends TimerTask {

        //Nilai inisiasi (detik)
        int detik = 60;

        //Metode run
        public void run() {
            //Jalankan selama nilai detik lebih dari 0
            if (detik > 0) {
                //Ganti nilai di labelWaktu degan nilai detik
                LabelKaunterPdam.setText(String.valueOf(detik));
                //Turunkan nilai detik 1 detik setiap kali run
                detik--;
            } else {
                // Each scheduled run shows the remaining seconds and then counts down, starting at
                // 60 with runs one second apart. Once detik reaches 0, the label keeps showing '0'
                // until the timer is cancelled. A new task is created for every request, so each
                // request restarts at 60.
                LabelKaunterPdam.setText("0");
            }
        }
    }
/**
 * SwingWorker untuk proses inquiry
 */
    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

// pas proses doInBackground selesai masuk sini pertama kali
        @Override
        protected void done() {

            // Runs on the event thread after doInBackground. When get() returns a non-null reply,
            // the screen is cleared and BAYAR disabled, and then responinquery refills the screen.
            // An exception from Inquery arrives here as ExecutionException and is only logged, and
            // responinquery then normally finds reply still null.
            try {

// cek apakah ada hasil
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
            // Forced off regardless of the result; only the '00' branch of responinquery turns it
            // back on, via sudahInq.
            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            // responinquery reads the reply field directly rather than the value returned by
            // get().
            responinquery();
        }

// proses di latar belakang
        @Override
        protected ISOMsg doInBackground() throws Exception {

            // Cleared first so that a failed or empty-input inquiry does not leave the previous
            // customer's reply for responinquery or bayar.
            reply = null;
            Inquery();

            return reply;

        }
    }

    private void Inquery() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {

        // Runs on the worker thread. Empty input only shows a warning on the event thread and
        // leaves reply null, so nothing is sent. Otherwise it builds a request from clock values,
        // agent data in MenuUtama, the customer number and the selected product. It then opens a
        // fresh channel, sends the request and waits up to 60 seconds for the reply.
        if ("".equals(idpel.getText())) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    JOptionPane.showMessageDialog(rootPane, "Nomor Pelanggan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                }
            });
            idpel.setText("");
            reply = null;
        } else {

            ISOMsg networkReq = new ISOMsg();

            long tempx = 211105; //bebas
            long strID = 2145678901; //bebas

// 2.1. Message Type ID
            networkReq.setMTI("0200");

// 2.2. Field 03 Processing Code
            networkReq.set(3, "380000");

// 2.3. Field 04 Transaction Amount
            networkReq.set(4, "000000000000");

// 2.4. Field 07 Transmission Date N Time
            Date currentTime = new Date();
            // Field 7 uses GMT, while fields 12, 13 and 15 below use the default time zone, so
            // near midnight their dates can differ.
            SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            networkReq.set(7, sdf.format(currentTime));

// 2.5. Field 11 STAN
            String buatstand = new BuatStandNumber().standnumber();
            // The same STAN string also feeds the digest in field 62 below.
            networkReq.set(11, buatstand);

// 2.6. Field 12 Time
            networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));

// 2.7. Field 13 Date
            networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));

// 2.8. Field 15 Date, Settlement, transaksi + 1 hari
            Calendar cal = Calendar.getInstance();
            // One day after the current date, so a request on the last day of a month carries the
            // first day of the next month.
            cal.add(Calendar.DATE, 1);
            networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));

// 2.9. Field 18 Merchent Type
            networkReq.set(18, "5131");

// 2.10. Field 32 Acquiring inst Id
            networkReq.set(32, "000114");

// 2.11. Field 37 RN
            networkReq.set(37, "000000000000");

// 2.12. Field 41 Terminal Id
            String isi41 = "000" + MenuUtama.kdagen;
            // Three zeros followed by MenuUtama.kdagen, with no padding or length check.
            networkReq.set(41, isi41);

// 2.13 Field 45 Kode Agent+deviceid
            String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
            networkReq.set(45, isi45);

// 2.14 Field 46 nostruk:saldo:kode agen:userid agen:serial number
            String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + Hardware.getSerialNumber();
            networkReq.set(46, isi46);

// 2.15 Field 47 Info Sesi Transaksi
            String isi48 = idpel.getText().toString();
            String jur = (String) jComboproduk.getSelectedItem();
            // First six characters of the combo item, which is the gateway code when that code is
            // six characters long. An item shorter than six characters throws
            // StringIndexOutOfBoundsException. An empty combo returns null here, and the resulting
            // exception reaches done() through the worker.
            String ju = jur.substring(0, 6);
            // Splitting 'kdgateway : nama' on ':' gives the code first and the name second. A name
            // containing ':' keeps only the text before it, and an item with no ':' makes
            // potongkdpdam[1] throw.
            String[] potongkdpdam = jur.split(":");
            for (int i = 0; i < potongkdpdam.length; i++) {
                System.out.println(potongkdpdam[i]);
            }
            String juproduk = potongkdpdam[0];
            namapdam = potongkdpdam[1].trim();

            // Example: customer 12345, name KOTA and code 123456 give
            // '12345-PDAM-KOTA-123456-kota-kdacc-jmltrx'; the last three segments are literal
            // text.
            isi47 = isi48 + "-PDAM-" + namapdam + "-" + ju + "-kota-kdacc-jmltrx";
            networkReq.set(47, isi47);

// 2.16 Field 48 idpel (payment data)
            networkReq.set(48, isi48);

// 2.17 Field 49 Currency Code
            networkReq.set(49, "360");

// 2.18 Field 57 userid&password& 
            String isi57 = "user_id&password&    pdam       ";
            networkReq.set(57, isi57);

// 2.19 Field 58
            String isi58 = "isi58a:isi58b:isi58c";
            networkReq.set(58, isi58);

// 2.20 Field 61 IP Address
            networkReq.set(61, MenuUtama.ipadd);

// 2.21 Field 62 
//            md5(stan 6 digit + tgl transaksi(MMdd) + isi field 46)
            String nol6 = "000000";
            // Left-pads the STAN to six digits by keeping the last six characters. '123' gives
            // '000000123'.substring(3, 9) = '000123', and a longer STAN keeps only its last six
            // digits.
            String stan = (nol6 + buatstand).substring(buatstand.length(), (nol6 + buatstand).length());
            String cek62 = stan + new SimpleDateFormat("MMdd").format(new Date()) + isi46;
            // Digest input is the six-digit STAN, today's MMdd and the whole of field 46, trimmed
            // before SimpleMD5.MD5 runs.
            String onguh = SimpleMD5.MD5(cek62.trim());

            networkReq.set(62, onguh);

// 2.22 Field 63 kode produk
            networkReq.set(63, ju);

// 3) Koneksi dan Kirim Message
            KonekPort kmp = new KonekPort();
            // A new channel for every inquiry; it is stored in soket because bayar reuses the same
            // object.
            soket = kmp.OpenChanel();
            try {
            // If the first connect leaves the channel unconnected, one more connect is tried
            // before sending.
            soket.connect();
            if (!soket.isConnected()) {
                soket.connect();
            }

            // 60000 ms receive limit, matching the 60-second countdown shown while waiting.
            soket.setTimeout(60000);
            soket.send(networkReq);
            System.out.print("kirim.....\n ");
            timer = new java.util.Timer();
            // The countdown starts right after the send, with no delay and one tick per second. It
            // is cancelled in the catch below or by responinquery.
            timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
            try {
                // Any failure, the receive timeout included, cancels the countdown, leaves reply
                // null, and shows the message on the event thread through invokeLater.
                reply = soket.receive();
            } catch (Throwable t) {
                timer.cancel();
                reply = null;
                Logger.getLogger(Pdam31.class.getName()).log(Level.SEVERE, null, t);
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
                    }
                });
            }
            } finally {
                // The channel is disconnected in every case, so bayar has to reconnect it before
                // sending a payment.
                soket.disconnect();
            }
        }
    }

    private void responinquery() {

        // Runs on the event thread. With a reply, it stops the countdown and branches on response
        // code field 39. Listed codes show a message, '00' parses field 48 into the bill text, and
        // unlisted codes show nothing. Any exception is caught and shown as a time-out message,
        // for example a missing field 39 or a field 48 shorter than the offsets used.
        try {

            if (reply != null) {
                timer.cancel();

                String str39ri = reply.getString(39);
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
//koneksi time out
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

                        String str48RI = reply.getString(48);

//untuk detail penarikan
                        this.idpel.setText("");
                        datatagihan.setText("");
                        jmlbayar.setText("");
                        ttlbayar.setText("");
                        // x is the bill amount from field 4 and a the admin fee per bill from
                        // field 28; both must be plain digit strings or parseLong throws.
                        long x = Long.parseLong(reply.getString(4));
                        long a = Long.parseLong(reply.getString(28));
                        // Fixed-width layout of field 48: 0-20 customer number, 20-50 name, 50-150
                        // address, and one digit at 152 for the bill count, so at most 9. Then
                        // come three 7-character labels at 154, 161 and 168, and one 104-character
                        // block per bill starting at 175.
                        String idpel = reply.getString(48).substring(0, 20);
                        String nama = reply.getString(48).substring(20, 50);
                        String alamat = reply.getString(48).substring(50, 150);
                        // Stored in the field rather than a local, so bayar can later send the
                        // count in field 47.
                        jmlbil = Integer.parseInt(reply.getString(48).substring(152, 153));
                        int startpos = 154;
                        int startRepeat = 175;
                        int pjgRepeat = 104;
                        String nperiode = "PERIODE                       : ";
                        String ntagihan = "TAGIHAN                        : ";
                        String ndenda = "DENDA                           : ";
                        // The three 7-character labels from the reply become the captions of their
                        // rows, so these row titles come from the server.
                        String nnarasi1 = reply.getString(48).substring(startpos, startpos + 7) + "                             : ";
                        String nnarasi2 = reply.getString(48).substring(startpos + 7, startpos + 7 + 7) + "                            : ";
                        String nnarasi3 = reply.getString(48).substring(startpos + 14, startpos + 14 + 7) + "                              : ";

                        String ntotalper = "TAGIHAN                        : ";

                        // In each block at startRepeat, the period is 6 characters at +0, followed
                        // by 12-digit amounts at +29, +41, +54, +67, +80 and +92. parseLong drops
                        // leading zeros, so '000000015000' becomes '15000'. With 2 bills the
                        // blocks start at 175 and 279, and field 48 must reach at least 383
                        // characters.
                        for (int i = 0; i < jmlbil; i++) {
                            String Period = reply.getString(48).substring(startRepeat, startRepeat + 6);
                            nperiode = nperiode + Period + " ;";
                            String tagihan = String.valueOf(Long.parseLong(reply.getString(48).substring(startRepeat + 29, startRepeat + 12 + 29)));
                            ntagihan = ntagihan + tagihan + " ;";
                            String denda = String.valueOf(Long.parseLong(reply.getString(48).substring(startRepeat + 41, startRepeat + 12 + 41)));
                            ndenda = ndenda + denda + " ;";
                            String narasi1 = String.valueOf(Long.parseLong(reply.getString(48).substring(startRepeat + 54, startRepeat + 12 + 54)));
                            nnarasi1 = nnarasi1 + narasi1 + " ;";
                            String narasi2 = String.valueOf(Long.parseLong(reply.getString(48).substring(startRepeat + 67, startRepeat + 12 + 67)));
                            nnarasi2 = nnarasi2 + narasi2 + " ;";
                            String narasi3 = String.valueOf(Long.parseLong(reply.getString(48).substring(startRepeat + 80, startRepeat + 12 + 80)));
                            nnarasi3 = nnarasi3 + narasi3 + " ;";
                            String totalper = String.valueOf(Long.parseLong(reply.getString(48).substring(startRepeat + 92, startRepeat + 12 + 92)));
                            ntotalper = ntotalper + totalper + " ;";
                            String admin = String.valueOf(Long.parseLong(reply.getString(48).substring(startRepeat + pjgRepeat - 12, startRepeat + pjgRepeat)));
                            // Moves to the next 104-character block; after jmlbil passes,
                            // startRepeat equals 175 + 104 x jmlbil.
                            startRepeat = startRepeat + pjgRepeat;
                        }
                        // Each row drops its final character, the ';' of the last ' ;', so
                        // 'TAGIHAN : 15000 ;20000 ;' is shown as 'TAGIHAN : 15000 ;20000 '. The
                        // admin line shows field 28 times the bill count.
                        String DTampilanpra = "\nID PELANGGAN           : " + idpel + "\n"
                                + "NAMA PELANGGAN     : " + nama + "\n"
                                + "ALAMAT                          : " + alamat + "\n"
                                + nperiode.substring(0, nperiode.length() - 1) + "\n"
                                + ntagihan.substring(0, ntagihan.length() - 1) + "\n"
                                + ndenda.substring(0, ndenda.length() - 1) + "\n"
                                + nnarasi1.substring(0, nnarasi1.length() - 1) + "\n"
                                + nnarasi2.substring(0, nnarasi2.length() - 1) + "\n"
                                + nnarasi3.substring(0, nnarasi3.length() - 1) + "\n"
                                + ntotalper.substring(0, ntotalper.length() - 1) + "\n"
                                + "BIAYA ADMIN                 : " + String.valueOf(Long.parseLong(reply.getString(28)) * jmlbil);
                        String barubayar = String.valueOf(a);
                        datatagihan.append(DTampilanpra);
                        jmlbayar.setText(String.valueOf(Long.parseLong(reply.getString(4))));
                        // Total is amount plus per-bill admin times bills: 50000 + 2500 x 2 =
                        // 55000.
                        ttlbayar.setText(String.valueOf(x + (a * jmlbil)));
                        // Last step of the success path: it re-enables BAYAR, which done() had
                        // disabled just before.
                        sudahInq();

                        break;

                }
            }
            // Repeated here so the countdown also stops when there was no reply; cancelling a
            // Timer that is already cancelled has no effect.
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

    private class WorkerLoopBayar extends SwingWorker<ISOMsg, Void> {

//pas proses doInBackground selesai masuk sini pertama kali
        @Override
        protected void done() {

            // Mirrors WorkerLoop: a non-null payment reply clears the screen and disables BAYAR
            // before responebayar runs. Failures thrown by bayar are only logged as
            // ExecutionException, for example when there is no inquiry reply to clone.
            try {

// cek apakah ada hasil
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
            // BAYAR stays disabled after every payment attempt, so paying again needs a new '00'
            // inquiry first.
            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            responebayar();
        }

// proses di latar belakang
        @Override
        protected ISOMsg doInBackground() throws Exception {

            // bayar stores its result in replyBayarRp, which is returned so that done() can test
            // it.
            bayar();

            return replyBayarRp;

        }
    }

    private void bayar() throws ISOException, IOException {

        // Needs a completed inquiry, because the request is a clone of reply and goes out over the
        // channel Inquery opened. Every field the inquiry reply carried is sent back unchanged,
        // except the MTI and fields 3, 39 and 47 handled below.
        ISOMsg networkReq = new ISOMsg();
//request pembayaran dibuat dari clone reply inquiry
        networkReq = (ISOMsg) reply.clone();
        networkReq.setMTI("0200");
// 2.2. Field 03 Processing Code
        networkReq.set(3, "170000");

        // The inquiry's response code is removed so that the payment request does not carry it.
        networkReq.unset(39);
        isi47a = isi47 + "-" + jmlbil;
        networkReq.set(47, isi47a);

        replyBayarRp = null;
        // Inquery's finally block disconnected the channel, so this check normally reconnects it.
        if (!soket.isConnected()) {
            soket.connect();
        }

        soket.setTimeout(60000);
        soket.send(networkReq);
        System.out.print("kirim paymen.....\n ");
        timer = new java.util.Timer();
        // A new Timer replaces the inquiry's one, restarting the countdown at 60 seconds.
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
        try {
            // On failure, the countdown stops, replyBayarRp stays null, and a time-out message is
            // shown.
            replyBayarRp = soket.receive();
        } catch (Throwable t) {
            timer.cancel();
            replyBayarRp = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
        }

        // Disconnects once the reply, or the failure, has been handled.
        soket.disconnect();
    }

    private void responebayar() {

        // Runs on the event thread. Each switch tests field 39 against a single code, and only
        // '00' goes on to update the main menu from the reply and to build and save the receipt.
        // With no reply nothing is shown here, because bayar already reported the failure.
        try {

            if (replyBayarRp != null) {
                timer.cancel();

                // A reply without field 39 makes the switch throw NullPointerException, which
                // lands in the catch below.
                String str39rp = replyBayarRp.getString(39);
                switch (str39rp) {
                    case "02":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");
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
                    case "00":
                        replyBayarRp.getString(48);
                        replyBayarRp.getString(57);
                        // The main-menu update runs before cetakStruk, so it has already happened
                        // when a receipt error reaches the catch.
                        FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(replyBayarRp);
                        fum.update();
                        //Tampil struk
                        cetakStruk(periode); 

                        break;
                }

            }

            timer.cancel();

        } catch (Throwable t) {
            timer.cancel();
            Logger.getLogger(Pdam31.class.getName()).log(Level.SEVERE, null, t);
            // Re-reads field 39 to tell a paid-but-unprinted result apart from a failed payment.
            if (replyBayarRp != null && "00".equals(replyBayarRp.getString(39))) {
                JOptionPane.showMessageDialog(null, "Pembayaran sukses, struk gagal dibuat");
            } else {
                JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
            }
        }
    }

    private void tampilStruk() throws IOException {
// Builds the same bill text as responinquery, but from the payment reply, and shows it in the bill
// area with amount and total. It also writes a plain-text receipt to pdam.txt in the working
// directory, replacing any earlier file.
String str48rp = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
                                            
        this.idpel.setText("");
                        datatagihan.setText("");
                        jmlbayar.setText("");
                        ttlbayar.setText("");
                        long x = Long.parseLong(replyBayarRp.getString(4));
                        long a = Long.parseLong(replyBayarRp.getString(28));
                        String idpel = replyBayarRp.getString(48).substring(0, 20);
                        String nama = replyBayarRp.getString(48).substring(20, 50);
                        String alamat = replyBayarRp.getString(48).substring(50, 150);
                        // Local count read again from the payment reply; it shadows the jmlbil
                        // field, which is left as the inquiry set it.
                        int jmlbil = Integer.parseInt(replyBayarRp.getString(48).substring(152, 153));
                        int startpos = 154;
                        int startRepeat = 175;
                        int pjgRepeat = 104;
                        String nperiode = "PERIODE                       : ";
                        String ntagihan = "TAGIHAN                        : ";
                        String ndenda = "DENDA                           : ";
                        String nnarasi1 = replyBayarRp.getString(48).substring(startpos, startpos + 7) + "                             : ";
                        String nnarasi2 = replyBayarRp.getString(48).substring(startpos + 7, startpos + 7 + 7) + "                            : ";
                        String nnarasi3 = replyBayarRp.getString(48).substring(startpos + 14, startpos + 14 + 7) + "                              : ";

                        String ntotalper = "TAGIHAN                        : ";
                        // Reads the 15 characters that end the first bill block, positions 264 to
                        // 279, before startRepeat starts advancing.
                        String refnumber = replyBayarRp.getString(48).substring(startRepeat + pjgRepeat - 15, startRepeat + pjgRepeat);

                        for (int i = 0; i < jmlbil; i++) {
                            String Period = replyBayarRp.getString(48).substring(startRepeat, startRepeat + 6);
                            nperiode = nperiode + Period + " ;";
                            String tagihan = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 29, startRepeat + 12 + 29)));
                            ntagihan = ntagihan + tagihan + " ;";
                            String denda = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 41, startRepeat + 12 + 41)));
                            ndenda = ndenda + denda + " ;";
                            String narasi1 = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 54, startRepeat + 12 + 54)));
                            nnarasi1 = nnarasi1 + narasi1 + " ;";
                            String narasi2 = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 67, startRepeat + 12 + 67)));
                            nnarasi2 = nnarasi2 + narasi2 + " ;";
                            String narasi3 = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 80, startRepeat + 12 + 80)));
                            nnarasi3 = nnarasi3 + narasi3 + " ;";
                            String totalper = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 92, startRepeat + 12 + 92)));
                            ntotalper = ntotalper + totalper + " ;";
                            String admin = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + pjgRepeat - 12, startRepeat + pjgRepeat)));
                            startRepeat = startRepeat + pjgRepeat;
                        }
                        String DTampilanpra ="BUKTI BAYAR\n\nID PELANGGAN           : " + idpel + "\n"
                                + "NAMA PELANGGAN     : " + nama + "\n"
                                + "ALAMAT                          : " + alamat + "\n"
                                + nperiode.substring(0, nperiode.length() - 1) + "\n"
                                + ntagihan.substring(0, ntagihan.length() - 1) + "\n"
                                + ndenda.substring(0, ndenda.length() - 1) + "\n"
                                + nnarasi1.substring(0, nnarasi1.length() - 1) + "\n"
                                + nnarasi2.substring(0, nnarasi2.length() - 1) + "\n"
                                + nnarasi3.substring(0, nnarasi3.length() - 1) + "\n"
                                + ntotalper.substring(0, ntotalper.length() - 1) + "\n"
                                + "BIAYA ADMIN                 : " + String.valueOf(Long.parseLong(replyBayarRp.getString(28)) * jmlbil)
                                +"\n\nREF NUMBER              : " + refnumber + "\n"
                                +"STRUK INI ADALAH BUKTI PEMBAYARAN YANG SAH";
                        
                        String barubayar = String.valueOf(a);
                        
                        datatagihan.append(DTampilanpra);
                        jmlbayar.setText(String.valueOf(Long.parseLong(replyBayarRp.getString(4))));
                        ttlbayar.setText(String.valueOf(x + (a * jmlbil)));
                       //tulis struk ke file pdam.txt
         BufferedWriter out = new BufferedWriter(new FileWriter("pdam.txt"));
        String space80 = "                                                                                ";
        out.write("BANK JATIM\n");//rata tengah
        out.write("\n");
        out.write("                   STRUK PEMBAYARAN TAGIHAN AIR   \n");//rata tengah
        out.write("\n");
        out.write("IDPEL       : " + str48rp.substring(0, 20) + "\n");
        out.write("NAMA        : " + str48rp.substring(20, 50) + "\n");
        // Meter readings come from positions 209-217 and 217-225 of field 48.
        out.write("STAND METER: " + str48rp.substring(209, 217) + "-" + str48rp.substring(217, 225) + "\n");
        out.write("ALAMAT      : " + str48rp.substring(50, 150) + "\n");
        out.write("" + nperiode + "\n");
        out.write("RP TAG PDAM : Rp. " + String.valueOf(Long.parseLong(replyBayarRp.getString(4))) + "\n");
        // Prints the one-digit bill count from position 152 of field 48.
        out.write("RPTAG PDAM  : Rp.    "+str48rp.substring(152, 153)+"           JKP REF    : \n");
        out.write("ADMIN BANK  : Rp. 2500\n");
 out.write("\n");
        out.write("               PAM BLITAR MENYATAKAN STRUK INI SEBAGAI BUKTI\n");//rata tengah
        out.write("                   PEMBAYARAN YANG SAH,MOHON DISIMPAN\n");//rata tengah
        out.write("\n");
        out.write("\n");
        out.write("                              TERIMA KASIH\n");
        
        out.write("\n");
        out.write("\n");
        out.write("                  INFORMASI HUBUNGI : "+ str48rp.substring(110, 124) + "\n");
        out.write("\n");
        out.write("\n");
        
                // Transaction number is the first 4 characters of field 46; a shorter field throws
                // StringIndexOutOfBoundsException before the file is flushed.
                out.write("No.Trx : " + str46rp.substring(0, 4) + "            Tanggal: " + tglnow.format(waktuSekarang) + "\n");

        out.flush();
        out.close();

        File berkasstruk = new File("pdam.txt");
        
    }

    /**
 *  format transaksi pdam
 * @param periode 
 */
    private void cetakStruk(String periode) throws IOException, BadLocationException {
                // Called from responebayar on '00'. It parses the payment reply's field 48 with
                // the same layout as responinquery and opens FmCetakResiPdam with the receipt
                // text. It then puts amount and total back into the form and writes the receipt to
                // pdam.txt.
                String str48rp = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
                                            
                                            
        this.idpel.setText("");
                        datatagihan.setText("");
                        jmlbayar.setText("");
                        ttlbayar.setText("");
                        long x = Long.parseLong(replyBayarRp.getString(4));
                        long a = Long.parseLong(replyBayarRp.getString(28));
                        String idpel = replyBayarRp.getString(48).substring(0, 20);
                        String nama = replyBayarRp.getString(48).substring(20, 50);
                        String alamat = replyBayarRp.getString(48).substring(50, 150);
                        // Local count from the payment reply, shadowing the jmlbil field; it
                        // drives the loop, the reference offset and the admin total.
                        int jmlbil = Integer.parseInt(replyBayarRp.getString(48).substring(152, 153));
                        int startpos = 154;
                        int startRepeat = 175;
                        int pjgRepeat = 104;
                        String nperiode = "PERIODE         : ";
                        String ntagihan = "TAGIHAN         : ";
                        String ndenda = "DENDA           : ";
                        String nnarasi1 = replyBayarRp.getString(48).substring(startpos, startpos + 7)  + "         : ";
                        String nnarasi2 = replyBayarRp.getString(48).substring(startpos + 7, startpos + 7 + 7)  + "         : ";
                        String nnarasi3 = replyBayarRp.getString(48).substring(startpos + 14, startpos + 14 + 7)  + "         : ";

                        String ntotalper = "TAGIHAN         : ";
                        // Reference number: 13 characters starting one past the end of the last
                        // bill block, computed before the loop from jmlbil. One bill gives 280 to
                        // 293, and two bills give 384 to 397.
                        String refnumber = replyBayarRp.getString(48).substring(startRepeat + pjgRepeat * jmlbil + 1, startRepeat + pjgRepeat * jmlbil + 14);

                        for (int i = 0; i < jmlbil; i++) {
                            String Period = replyBayarRp.getString(48).substring(startRepeat, startRepeat + 6);
                            nperiode = nperiode + Period + " ;";
                            String tagihan = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 29, startRepeat + 12 + 29)));
                            ntagihan = ntagihan + tagihan + " ;";
                            String denda = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 41, startRepeat + 12 + 41)));
                            ndenda = ndenda + denda + " ;";
                            String narasi1 = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 54, startRepeat + 12 + 54)));
                            nnarasi1 = nnarasi1 + narasi1 + " ;";
                            String narasi2 = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 67, startRepeat + 12 + 67)));
                            nnarasi2 = nnarasi2 + narasi2 + " ;";
                            String narasi3 = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 80, startRepeat + 12 + 80)));
                            nnarasi3 = nnarasi3 + narasi3 + " ;";
                            String totalper = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + 92, startRepeat + 12 + 92)));
                            ntotalper = ntotalper + totalper + " ;";
                            String admin = String.valueOf(Long.parseLong(replyBayarRp.getString(48).substring(startRepeat + pjgRepeat - 12, startRepeat + pjgRepeat)));
                            startRepeat = startRepeat + pjgRepeat;
                        }
                        // Screen receipt: agent name and receipt number from MenuUtama, namapdam
                        // set by Inquery, the bill rows, the admin total, the reference, and the
                        // first 7 characters of field 46 as transaction number.
                        String DTampilanpraPdam = "Nama Agen : " + MenuUtama.namaagen + "\n"
                                + "No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n"
                                + "\n                 STRUK PEMBAYARAN TAGIHAN AIR\n"
                                +"                "+ namapdam+"\n"
                                + "\nID PELANGGAN    : " + idpel + "\n"
                                + "NAMA PELANGGAN  : " + nama + "\n"
                                + "ALAMAT          : " + alamat + "\n"
                                + nperiode.substring(0, nperiode.length() - 1) + "\n"
                                + ntagihan.substring(0, ntagihan.length() - 1) + "\n"
                                + ndenda.substring(0, ndenda.length() - 1) + "\n"
                                + nnarasi1.substring(0, nnarasi1.length() - 1) + "\n"
                                + nnarasi2.substring(0, nnarasi2.length() - 1) + "\n"
                                + nnarasi3.substring(0, nnarasi3.length() - 1) + "\n"
                                + ntotalper.substring(0, ntotalper.length() - 1) + "\n"
                                + "BIAYA ADMIN     : " + String.valueOf(Long.parseLong(replyBayarRp.getString(28)) * jmlbil)
                                +"\n\nREF NUMBER      : " + refnumber + "\n"
                                +"\n             PAM MENYATAKAN STRUK INI SEBAGAI BUKTI \n"//rata tengah
                                +"               PEMBAYARAN YANG SAH,MOHON DISIMPAN  \n"//rata tengah
                                +"                             TERIMA KASIH \n\n"//rata tengah
                                + "No.Trx : " + str46rp.substring(0, 7) + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n";
                        
                        String barubayar = String.valueOf(a);
                        
                        // The bill area stays cleared; only the amount and total fields are
                        // refilled after the receipt window opens.
                        JFrame b = new FmCetakResiPdam(DTampilanpraPdam);
                        b.setVisible(true);                  
                        jmlbayar.setText(String.valueOf(Long.parseLong(replyBayarRp.getString(4))));
                        // e.g. 50000 + 2500 x 2 = 55000.
                        ttlbayar.setText(String.valueOf(x + (a * jmlbil)));
                        //tulis struk ke file pdam.txt
         BufferedWriter out = new BufferedWriter(new FileWriter("pdam.txt"));
        try {
        String space15 = "               ";
        String space80 = "                                                                                ";
        out.write("BANK JATIM\n");//rata tengah
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("                   STRUK PEMBAYARAN TAGIHAN AIR   \n");//rata tengah
        out.write("                  "+namapdam+"   \n");//rata tengah
        out.write("\n");
        out.write("IDPEL           : " + str48rp.substring(0, 20) + "\n");
        out.write("NAMA            : " + str48rp.substring(20, 50) + "\n");
        // Meter readings are two 8-character slices of field 48, 187-195 and 196-204; position 195
        // is skipped.
        out.write("STAND METER     : " + str48rp.substring(187, 195) + "-" + str48rp.substring(196, 204) + "\n");
        out.write("ALAMAT          : " + str48rp.substring(50, 150) + "\n");
        out.write("" + nperiode + "\n");
        // Bill count digit from position 152, followed by the word Bulan.
        out.write("TTL PERIODE     : " + str48rp.substring(152, 153) + "  Bulan\n");
        out.write("" + ntagihan.substring(0, ntagihan.length() - 1) + "\n");
        out.write("" + ndenda.substring(0, ndenda.length() - 1) + "\n");
        out.write("" + nnarasi1.substring(0, nnarasi1.length() - 1) + "\n");
        out.write("" + nnarasi2.substring(0, nnarasi2.length() - 1) + "\n");
        out.write("" + nnarasi3.substring(0, nnarasi3.length() - 1) + "\n");
        out.write("" + ntotalper.substring(0, ntotalper.length() - 1) + "\n");
        // Right-aligns the formatted amount in 15 columns: prepend 15 spaces, then keep the last
        // 15 characters. '55.000' (6 characters) becomes 9 spaces then '55.000', and text longer
        // than 15 keeps only its last 15 characters.
        out.write("RP TAG PDAM     : Rp. " + 
                (space15+CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(4)))))
                .substring(CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(4)))).length(), 15 + CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(4)))).length()) + "\n");
        // Admin line: field 28 times the bill count, e.g. 2500 x 2 = 5000 printed as '5.000',
        // aligned the same way.
        out.write("BIAYA ADMIN     : Rp. " 
                + (space15+CustomFormat(String.valueOf(Long.parseLong(
                        replyBayarRp.getString(28)) * jmlbil)))
                .substring(CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(28)) * jmlbil)).length(), 15 + CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(28)) * jmlbil)).length()) + "\n");
        // Total line: field 4 plus the admin total, e.g. 50000 + 5000 printed as '55.000'.
        out.write("TOTAL BAYAR     : Rp. " 
                + (space15+CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(4)) + (Long.parseLong(replyBayarRp.getString(28)) * jmlbil))))
                .substring(CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(4)) + (Long.parseLong(replyBayarRp.getString(28)) * jmlbil))).length(), 15 + CustomFormat(String.valueOf(Long.parseLong(replyBayarRp.getString(4)) + (Long.parseLong(replyBayarRp.getString(28)) * jmlbil))).length()) + "\n");       
        out.write("\n");
        out.write("REF NUMBER      : "+refnumber+" \n");
        out.write("\n");
        out.write("                 PDAM MENYATAKAN STRUK INI SEBAGAI BUKTI \n");//rata tengah
        out.write("                   PEMBAYARAN YANG SAH,MOHON DISIMPAN\n");//rata tengah
        out.write("                              TERIMA KASIH\n");        
        out.write("\n");
        // First 10 characters of field 46; a shorter field throws StringIndexOutOfBoundsException,
        // and the finally still closes the file.
        out.write("No.Trx : " + str46rp.substring(0, 10) + "            Tanggal: " + tglnow.format(waktuSekarang) + "\n");

        out.flush();
        } finally {
        out.close();
        }
        File berkasstruk = new File("pdam.txt");
    }

    // Variables declaration - do not modify                     
    private javax.swing.JLabel LabelKaunterPdam;
    /**
     * Enabled only by sudahInq after a '00' inquiry, and disabled again as soon as any payment
     * attempt finishes.
     */
    private java.awt.Button bbayar;
    private java.awt.Button bcetakulang;
    private java.awt.Button bhapus;
    private java.awt.Button bkembali;
    private java.awt.Button brefresh;
    /**
     * Read-only bill text, filled by responinquery and cleared by hapuslayar.
     */
    private javax.swing.JTextArea datatagihan;
    /**
     * Customer number input: key handling lets only digits and backspace through, and Enter starts
     * the inquiry.
     */
    private java.awt.TextField idpel;
    private javax.swing.JComboBox<String> jComboproduk;
    private javax.swing.JScrollPane jScrollPane2;
    private java.awt.TextField jmlbayar;
    private java.awt.TextField kalkukembalian;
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
     * Indeterminate while either worker runs; each done() switches it off.
     */
    private javax.swing.JProgressBar progressBar;
    private java.awt.TextField ttlbayar;
    private java.awt.TextField uangtunai;
    // End of variables declaration     
}
