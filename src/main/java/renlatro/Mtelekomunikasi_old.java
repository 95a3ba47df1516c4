/*
 * Shows a non-modal dialog for paying telecom bills at an agent counter. The product list is
 * fetched as JSON while the dialog is built, and the user then picks a product and enters an area
 * code and customer number. Pressing Enter in the customer field sends an ISO 8583 inquiry through
 * jPOS on a SwingWorker, and the reply is kept in the shared field reply. A successful reply
 * enables BAYAR, whose handler copies that reply into a payment request on a second worker. A
 * successful payment updates the main menu through FungsiUpdateMenuUtama, prints a receipt for the
 * configured printer type and fills the payment total that the change calculator reads. Both
 * network steps share soket and a one-second countdown timer, which the response handlers cancel.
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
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
import util.Hardware;
import util.StringXORer;

/**
 * Button state moves through three helpers: belumInq when the dialog opens, sudahInq after an
 * inquiry answered 00, and sudahPay after a payment attempt. BAYAR is enabled only in the middle
 * state, so bayar always has an inquiry reply to start from.
 */
public class Mtelekomunikasi_old extends javax.swing.JDialog {

    /**
     * Opened and connected by Inquery, which disconnects it after each exchange. bayar reuses the
     * same object and reconnects it when it is not connected.
     */
    CustomChannel soket;
    /**
     * Holds the last inquiry reply. Inquery writes it on the worker thread; responinquery and
     * bayar read it afterwards. It is null when no reply was received.
     */
    ISOMsg reply;
    ISOMsg replyrp;
    String periode;
    /**
     * Holds the reply to the payment request. bayar sets it, and WorkerLoopBayar.done (through
     * get()), responebayar and both receipt builders read it.
     */
    private ISOMsg replyBayarRp;
    /**
     * Screen size, read once when the dialog is created and used only to center the dialog.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
     private Timer timerProgress;
     private JProgressBar JP;
    static int i = 0;
    static JSONObject jObj1 = null;
    /**
     * Text read so far from the product-list response. It is static, so every instance of this
     * dialog shares it.
     */
    static String json = "";
    /**
     * The list is used only when the response's sukses value is 1. Each Data_BK entry supplies kd
     * and telco, which are joined as "kd : telco" for the combo box.
     */
    private static final String TAG_SUKSES = "sukses";
    public static final String TAG_kd = "kd";
    public static final String TAG_telco = "telco";
    
    /**
     * Product array from the last list response whose sukses value was 1. It is static and
     * replaced on each load.
     */
    public static JSONArray Data_BK = null;
    
    private ActionListener listenerProgress;
    /**
     * Each worker reference is kept so that a later Enter or BAYAR press can check whether the
     * previous worker is still running.
     */
    private WorkerLoop workerLoop;
    private WorkerLoopBayar workerLoopBayar;
    /**
     * Countdown timer created fresh by Inquery and by bayar right after each send. The response
     * handlers cancel it.
     */
    private java.util.Timer timer;
    
    /**
     * Operator name: the part of the selected combo item after the colon, trimmed. It is static,
     * goes into inquiry and payment field 47, is printed on both receipts and names the desk
     * receipt file.
     */
    public static String namafinance ="";
    /**
     * Area code followed directly by the customer number; for example, area "22" and number "8877"
     * give "228877". It is set by the inquiry and sent again unchanged as payment field 48.
     */
    private String isi48="";
    private String isi47="";
    /**
     * Count placed as the last hyphen-separated part of payment field 47. It is 0 until a 00
     * inquiry response sets it to 1.
     */
    private int jumlahbulanbayar=0;
    private String isi47a="";
    /**
     * First six characters of the selected combo item. It is sent as inquiry field 63 and as the
     * fourth part of payment field 47.
     */
    String ju="";
    
    /**
     * Plain key that bacalisttelcobaru encodes with the first 12 characters of Login.pasword and
     * sends as the x-api-key header. The encoded result is stored in XAPIKEYMODIF.
     */
    private String XAPIKEY = "123456";
    private String XAPIKEYMODIF = "";
    /**
     * Shows the seconds written by tampilkanWaktuMundur while a request waits. hapuslayar clears
     * it.
     */
    private JLabel LabelKaunterPdam;
    private Button bbayar;
    private Button bcetakulang;
    private Button bhapus;
    private Button bkembali;
    private Button brefresh;
    private JTextArea datatagihan;
    private JTextField idpel;
    private JComboBox jComboproduk;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JScrollPane jScrollPane2;
    private TextField kalkukembalian;
    private TextField kalkupembayaran;
    private JTextField kdarea;
    private JOptionPane kotakpesan;
    private Label label1;
    private Label label10;
    private Label label11;
    private Label label7;
    private Label label8;
    private Label label9;
    private Label labelidpel;
    private Label labelproduk;
    private Label labeltagihan;
    private Label labeltotalbayar;
    private Panel panel5;
    private JProgressBar progressBar;
    private TextField ttlbayar;
    private TextField uangtunai;
    

    /**
     * Fills jComboproduk from the list service on Login.bacasetHostsoc, port 5554. The constructor
     * calls it, so its IOException or JSONException stops the dialog from being created.
     */
    private void bacalisttelcobaru() throws IOException, JSONException {

        StringXORer xtr2 = new StringXORer();
        // substring(0, 12) throws StringIndexOutOfBoundsException when Login.pasword is shorter
        // than 12 characters, so no request is sent in that case.
        XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));

        // The list query packs a fixed list name and flag, the agent code, the user and the device
        // id into one pipe-separated value. For example, agent A7, user u1 and device d9 give
        // list=telco|lwilayah|A7|u1|d9.
        String strURL = "http://"+Login.bacasetHostsoc+":5554/goarapospay/listtelco?list=telco|lwilayah|"+Login.kodeagen+"|"+Login.userLogin+"|"+ Login.deviceid;
        // Spaces become %20 and ampersands become hyphens, so a value containing & cannot be read
        // as the start of another query parameter.
        URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
        URLConnection conn = jSonString.openConnection();
        conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
        System.out.println("\nSending 'GET' request to URL : " + strURL);
         // When a read stalls for 20 seconds it throws SocketTimeoutException, an IOException that
         // propagates to the constructor.
         conn.setReadTimeout( 20000 /*milliseconds*/ );
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

        StringBuilder sb = new StringBuilder();
        String inputLine = null;
        // After every line, the whole text read so far is parsed as one JSON object. Its entries
        // are added to the combo box only when sukses is 1; any other value leaves the combo
        // unchanged.
        while ((inputLine = reader.readLine()) != null) {

            sb.append(inputLine + "\n");
            System.out.println(inputLine);
            json = sb.toString();
            JSONObject jObj1 = new JSONObject(json);
            int sukses = jObj1.getInt(TAG_SUKSES);
            if (sukses == 1) {
                Data_BK = jObj1.getJSONArray("Data_BK");
                for (int i = 0; i < Data_BK.length(); i++) {
                    JSONObject bagus = Data_BK.getJSONObject(i);
                    // Storing each json item in variabl
                    String kd = bagus.getString(TAG_kd);
                    String telco = bagus.getString(TAG_telco);
                    // Inquery later takes the first six characters of this text as the product
                    // code and the part after ':' as the operator name. A kd of exactly six
                    // characters therefore makes ju equal to kd.
                    jComboproduk.addItem(kd + " : " + telco);
                }

          
            }

         }
          reader.close();

    }
         
    /**
     * Loads the same list from the PHP endpoint on Login.bacasetHost, reads it as ISO-8859-1 and
     * fills the combo box in the same way. The constructor calls bacalisttelcobaru, not this
     * method.
     */
    private void bacalisttelco() throws IOException, JSONException {
        
        ArrayList<HashMap<String, String>> Data_Buku = null;
        Data_Buku = new ArrayList<HashMap<String, String>>();
        URL jSonString;
        jSonString = new URL("http://"+Login.bacasetHost+"/goarapay/login_pc/listtelco.php");
            BufferedReader in = new BufferedReader(new InputStreamReader(jSonString.openStream(), "iso-8859-1"), 8);
            StringBuilder sb = new StringBuilder();
            String inputLine = null;
        while ((inputLine = in.readLine()) != null) {
            sb.append(inputLine + "\n");
            System.out.println(inputLine);
            json = sb.toString();
            JSONObject jObj1 = new JSONObject(json);
            int sukses = jObj1.getInt(TAG_SUKSES);
            if (sukses == 1) {
                Data_BK = jObj1.getJSONArray("Data_BK");
                for (int i = 0; i < Data_BK.length(); i++) {
                    JSONObject bagus = Data_BK.getJSONObject(i);
                    // Storing each json item in variabl
                    String kd = bagus.getString(TAG_kd);
                    String telco = bagus.getString(TAG_telco);
                    jComboproduk.addItem(kd + " : " + telco);
                }
                  
          
            }
            jSonString.openStream().close();

        }

    }
  
    /**
     * Builds the form, then loads the product list. An IOException or JSONException from that load
     * leaves this constructor, so no dialog exists when the list server cannot be read.
     */
    public Mtelekomunikasi_old() throws IOException, JSONException {
        initComponents();
        setModal(false);
      bacalisttelcobaru();
        
        // Centering works because initComponents ended with pack(), so getWidth and getHeight
        // already hold the packed size. For example, a 1366x768 screen and a 900x500 dialog put
        // the top-left corner at (233, 134).
        setLocation(UM.width / 2 - this.getWidth() / 2, UM.height / 2 - this.getHeight() / 2);
        // The icon path is relative, so it is resolved against the process's working directory.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage());
        // The dialog starts in the before-inquiry state with BAYAR disabled, so a payment cannot
        // be sent before an inquiry has filled reply.
        belumInq();
        jComboproduk.requestFocus();
    }
    
    /**
     * Before-inquiry state: the area and customer fields accept input, BAYAR is off, and the bill
     * area and total are read-only.
     */
    private void belumInq() {
        kdarea.setEnabled(true);
        idpel.setEnabled(true);
        bbayar.setEnabled(false);
        datatagihan.setEditable(false);
        ttlbayar.setEditable(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }
    
    /**
     * After a 00 inquiry, locking the area and customer fields keeps the bill on screen tied to
     * the isi48 that bayar will send. BAYAR is enabled only here.
     */
    private void sudahInq() {
        kdarea.setEnabled(false);
        idpel.setEnabled(false);
        bbayar.setEnabled(true);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }
    
    /**
     * Turns BAYAR off after a payment attempt. The input fields keep whatever state hapuslayar
     * left them in.
     */
    private void sudahPay() {
        bbayar.setEnabled(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        kotakpesan = new JOptionPane();
        jPanel1 = new JPanel();
        bbayar = new Button();
        bhapus = new Button();
        bcetakulang = new Button();
        bkembali = new Button();
        jPanel2 = new JPanel();
        labelproduk = new Label();
        jComboproduk = new JComboBox<>();
        labelidpel = new Label();
        label7 = new Label();
        labeltagihan = new Label();
        jScrollPane2 = new JScrollPane();
        datatagihan = new JTextArea();
        labeltotalbayar = new Label();
        ttlbayar = new TextField();
        kdarea = new JTextField();
        idpel = new JTextField();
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

        // Closing the window disposes of the dialog, the same result as KEMBALI's dispose call.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);

        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        bbayar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        bbayar.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        bbayar.setLabel("BAYAR");
        // BAYAR is handled through mouse clicks and key presses rather than an ActionListener.
        // Both handlers run the same confirm-and-start steps.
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

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(bbayar, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                    .addGap(56, 56, 56)
                    .addComponent(bhapus, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE)
                    .addGap(68, 68, 68)
                    .addComponent(bcetakulang, GroupLayout.PREFERRED_SIZE, 165, GroupLayout.PREFERRED_SIZE)
                    .addGap(52, 52, 52)
                    .addComponent(bkembali, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(27, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(bbayar, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(bkembali, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(bcetakulang, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(bhapus, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        labelproduk.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labelproduk.setText("PRODUK");

        jComboproduk.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jComboproduk.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        jComboproduk.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jComboproduk.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboprodukMouseClicked(evt);
            }
        });

        labelidpel.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labelidpel.setText("IDPEL/NOPEL");

        label7.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label7.setText("Enter");

        labeltagihan.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labeltagihan.setText("DATA TAGIHAN");

        datatagihan.setBackground(new Color(255, 255, 204));
        datatagihan.setColumns(20);
        datatagihan.setRows(5);
        jScrollPane2.setViewportView(datatagihan);

        labeltotalbayar.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        labeltotalbayar.setText("TOTAL BAYAR");

        ttlbayar.setBackground(new Color(255, 255, 204));

        kdarea.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        kdarea.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        // Enter in the area field only checks that it is not empty and then moves focus to the
        // customer field.
        kdarea.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                kdareaKeyPressed(evt);
            }
        });

        idpel.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        idpel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        idpel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                idpelActionPerformed(evt);
            }
        });
        // The inquiry is started from this key listener on Enter. The action listener above only
        // keeps focus in the field.
        idpel.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                idpelKeyPressed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(labeltagihan, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(labelidpel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addComponent(labeltotalbayar, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                            .addGap(25, 25, 25)
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(ttlbayar, GroupLayout.PREFERRED_SIZE, 181, GroupLayout.PREFERRED_SIZE)
                                .addGroup(jPanel2Layout.createSequentialGroup()
                                    .addGap(265, 265, 265)
                                    .addComponent(label7, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 457, GroupLayout.PREFERRED_SIZE)))
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addComponent(labelproduk, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                            .addGap(57, 57, 57)
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(jComboproduk, GroupLayout.PREFERRED_SIZE, 240, GroupLayout.PREFERRED_SIZE)
                                .addGroup(jPanel2Layout.createSequentialGroup()
                                    .addComponent(kdarea, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(idpel, GroupLayout.PREFERRED_SIZE, 185, GroupLayout.PREFERRED_SIZE)))))
                    .addContainerGap(48, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addGap(1, 1, 1)
                            .addComponent(labelproduk, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                        .addComponent(jComboproduk, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING, false)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addGap(1, 1, 1)
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(labelidpel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addComponent(label7, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
                        .addComponent(kdarea)
                        .addComponent(idpel))
                    .addGap(20, 20, 20)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 224, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labeltagihan, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(labeltotalbayar, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(ttlbayar, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap())
        );

        jPanel3.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        label8.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label8.setText("KALKULASI TRANSAKSI");

        label9.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label9.setText("UANG TUNAI");

        uangtunai.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        uangtunai.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                uangtunaiActionPerformed(evt);
            }
        });
        // Enter in the cash field runs kalkulator, which needs kalkupembayaran already filled by a
        // receipt method.
        uangtunai.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                uangtunaiKeyPressed(evt);
            }
        });

        label10.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label10.setText("TOTAL PEMBAYARAN");

        kalkupembayaran.setBackground(new Color(255, 255, 204));
        kalkupembayaran.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N

        label11.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        label11.setText("KEMBALIAN");

        kalkukembalian.setBackground(new Color(255, 255, 204));
        kalkukembalian.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N

        brefresh.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        brefresh.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        brefresh.setLabel("REFRESH");
        brefresh.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                brefreshActionPerformed(evt);
            }
        });

        LabelKaunterPdam.setBackground(new Color(204, 255, 255));
        LabelKaunterPdam.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
        LabelKaunterPdam.setForeground(new Color(0, 204, 204));
        LabelKaunterPdam.setHorizontalAlignment(SwingConstants.CENTER);
        LabelKaunterPdam.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        GroupLayout panel5Layout = new GroupLayout(panel5);
        panel5.setLayout(panel5Layout);
        panel5Layout.setHorizontalGroup(
            panel5Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(panel5Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(panel5Layout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(LabelKaunterPdam, GroupLayout.DEFAULT_SIZE, 70, Short.MAX_VALUE)
                        .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        panel5Layout.setVerticalGroup(
            panel5Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, panel5Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(LabelKaunterPdam, GroupLayout.DEFAULT_SIZE, 45, Short.MAX_VALUE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addGap(4, 4, 4))
        );

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addContainerGap()
                            .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(label8, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addComponent(label9, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addComponent(uangtunai, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                                .addComponent(label10, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addComponent(kalkupembayaran, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                                .addComponent(label11, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addComponent(kalkukembalian, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                                .addComponent(brefresh, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)))
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addGap(68, 68, 68)
                            .addComponent(panel5, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap(22, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(label8, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(label9, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(uangtunai, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(label10, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(kalkupembayaran, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addGap(1, 1, 1)
                    .addComponent(label11, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(kalkukembalian, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addGap(10, 10, 10)
                    .addComponent(brefresh, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(panel5, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel4.setBackground(new Color(0, 51, 255));
        jPanel4.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        label1.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        label1.setForeground(new Color(255, 255, 255));
        label1.setText("PEMBAYARAN TELEKOMUNIKASI");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addGap(270, 270, 270)
                    .addComponent(label1, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addComponent(label1, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                            .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );

        // pack() fixes the dialog size here, and the constructor relies on that size to center the
        // window.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens a new CU_Seluler window on every press while this dialog stays open.
     */
    private void bcetakulangActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bcetakulangActionPerformed
        new CU_Seluler().setVisible(true);

    }//GEN-LAST:event_bcetakulangActionPerformed

    /**
     * Asks for confirmation, then starts a payment worker. It returns early if the previous
     * payment worker has not finished, so repeated clicks cannot send a second payment while one
     * is pending.
     */
    private void bbayarMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bbayarMouseClicked
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        // JOptionPane.OK_OPTION and YES_OPTION share the value 0, so this test matches the Yes
        // answer. Closing the dialog returns CLOSED_OPTION (-1), which matches neither branch and
        // does nothing.
        if (ketik == JOptionPane.OK_OPTION) {
            if (workerLoopBayar != null && !workerLoopBayar.isDone()) {
                return;
            }

            // The bar stays indeterminate until WorkerLoopBayar.done switches it back.
            progressBar.setIndeterminate(true);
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
        dispose();
    }//GEN-LAST:event_bkembaliMouseClicked

    private void jComboprodukMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboprodukMouseClicked
    }//GEN-LAST:event_jComboprodukMouseClicked

    private void bkembaliActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bkembaliActionPerformed
    }//GEN-LAST:event_bkembaliActionPerformed

    private void bhapusActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bhapusActionPerformed
    }//GEN-LAST:event_bhapusActionPerformed

    /**
     * Consuming a non-digit key does not stop this method. The key-code test below still runs, so
     * only Enter or Space go on to the same confirm-and-pay steps as a mouse click.
     */
    private void bbayarKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_bbayarKeyPressed
        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE){
            evt.consume();
        }
        if (evt.getKeyCode() != KeyEvent.VK_ENTER && evt.getKeyCode() != KeyEvent.VK_SPACE) {
            return;
        }
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.OK_OPTION) {
            if (workerLoopBayar != null && !workerLoopBayar.isDone()) {
                return;
            }

            progressBar.setIndeterminate(true);
            workerLoopBayar = new WorkerLoopBayar();
            workerLoopBayar.execute();
        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }

    }//GEN-LAST:event_bbayarKeyPressed

    private void uangtunaiActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_uangtunaiActionPerformed
    }//GEN-LAST:event_uangtunaiActionPerformed

    /**
     * Non-digit keys other than Backspace are consumed, so the cash field only takes digits.
     * Enter's key char is '\n', equal to VK_ENTER (10), so it reaches the kalkulator call even
     * though it is consumed too.
     */
    private void uangtunaiKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_uangtunaiKeyPressed
        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
                evt.consume();
            }
            if (karakter == KeyEvent.VK_ENTER) {
                kalkulator();
                        }  
            
         
    }//GEN-LAST:event_uangtunaiKeyPressed

    /**
     * REFRESH clears only the three calculator fields. Bill data and button states stay as they
     * are.
     */
    private void brefreshActionPerformed(ActionEvent evt) {//GEN-FIRST:event_brefreshActionPerformed
        refresh();
    }//GEN-LAST:event_brefreshActionPerformed

    /**
     * An empty area code blocks the move to the customer field with a warning. Any non-empty text,
     * digits or not, is accepted.
     */
    private void kdareaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_kdareaKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(kdarea.getText())){
                JOptionPane.showMessageDialog(jPanel3, "Kd area tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
             return;   
            }
            idpel.requestFocus();
        }
    }//GEN-LAST:event_kdareaKeyPressed

    private void idpelActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_idpelActionPerformed
         idpel.requestFocus();//GEN-LAST:event_idpelActionPerformed
    }

    /**
     * Only digits and Backspace reach the customer field. Enter starts a new inquiry worker and
     * disables the field until hapuslayar enables it again.
     */
    private void idpelKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_idpelKeyPressed
       char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE){
            evt.consume();
        }
        if (karakter == KeyEvent.VK_ENTER) {
            // A still-running inquiry worker is cancelled with interruption before the new one is
            // created.
            if (workerLoop != null && !workerLoop.isDone()) {
            workerLoop.cancel(true);
            workerLoop = null;
            }
            progressBar.setIndeterminate(true);
            workerLoop = new WorkerLoop();
            workerLoop.execute();
            idpel.setEnabled(false);
        }
    }//GEN-LAST:event_idpelKeyPressed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Switches to Nimbus when it is installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Mtelekomunikasi_old.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Mtelekomunikasi_old.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Mtelekomunikasi_old.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Mtelekomunikasi_old.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                try {
                    // An IOException or JSONException from the product-list load is logged, and no
                    // dialog appears.
                    new Mtelekomunikasi_old().setVisible(true);
                } catch (IOException ex) {
                    Logger.getLogger(Mtelekomunikasi_old.class.getName()).log(Level.SEVERE, null, ex);
                } catch (JSONException ex) {
                    Logger.getLogger(Mtelekomunikasi_old.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }

    /**
     * Formats a numeric string with '.' grouping and no decimal part, using German symbols; for
     * example, "1500000" gives "1.500.000". Double.valueOf throws NumberFormatException on empty
     * or non-numeric text, so every caller needs a number here.
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    } 

    /**
     * Starts from the default locale's currency format, removes the currency symbol and forces ','
     * as the decimal separator and '.' for grouping. In a locale with two fraction digits, 1500
     * prints as "1.500,00"; the number of digits and the sign placement still come from the
     * default locale.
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
     * Clears the inquiry inputs, bill area, total and countdown label, and enables the two input
     * fields. It leaves BAYAR and the calculator fields alone, so callers set button state
     * afterwards.
     */
    public void hapuslayar() {
        kdarea.setText("");
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        LabelKaunterPdam.setText("");
        kdarea.setEnabled(true);
        idpel.setEnabled(true);

    }
    
    
     /**
      * Clears only the cash, payment total and change fields.
      */
     public void refresh() {
        uangtunai.setText("");
        kalkupembayaran.setText("");
        kalkukembalian.setText("");

    }
     
     
    /**
     * Timer task run once per second on the java.util.Timer thread. On successive ticks it writes
     * 60, 59, … 1 and then "0" on every later tick until cancelled. Each request creates a new
     * instance, so the count restarts at 60, matching the 60-second socket timeout.
     */
    class tampilkanWaktuMundur extends TimerTask {

        int detik = 60;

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
     * Runs Inquery off the event thread. done() then runs on the event thread, sets the buttons
     * and hands the stored reply to responinquery.
     */
    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

        @Override
        protected void done() {
            try {
                // A non-null reply first clears the form and calls sudahPay. responinquery then
                // refills the bill area and, on response 00, calls sudahInq, which turns BAYAR
                // back on after the disable below. If Inquery threw, get() raises
                // ExecutionException, which is only logged.
                if (get() != null) {
                    hapuslayar();
                    System.out.print("done get() WorkerLoop inquery ok coyyyy.....\n ");
                    sudahPay();

                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class
                        .getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(PaketData.class
                        .getName()).log(Level.SEVERE, null, ex);
            }

            // BAYAR is disabled for every outcome here. Only the 00 branch of responinquery, which
            // runs next, enables it again.
            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            // responinquery reads the reply field, not get()'s value, so it sees whatever Inquery
            // left there.
            responinquery();

        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            // Clearing reply first means a failure before the receive leaves null rather than the
            // previous inquiry's reply.
            reply = null;
            Inquery();
            return reply;
        }
    }
    /**
     * Builds a 0200 inquiry from the form and the MenuUtama session values, sends it, waits up to
     * 60 seconds and stores the answer in reply. It runs on the worker thread. An empty customer
     * number ends it with a warning before anything is built or sent.
     */
    private void Inquery() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        if ("".equals(idpel.getText())){
            JOptionPane.showMessageDialog(rootPane, "Nomor Pelanggan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            idpel.setText("");
            reply = null;
             return ;
        }
        ISOMsg networkReq = new ISOMsg();
        long tempx = 211105;
        long strID = 2145678901;

        networkReq.setMTI("0200");
        networkReq.set(3, "380000");
        // The amount field is twelve zeros in the inquiry.
        networkReq.set(4, "000000000000");

        Date currentTime = new Date();
        // Field 7 is MMddHHmmss in GMT, while fields 12 and 13 use the default time zone. At 01:30
        // on 3 March in a UTC+7 zone, for example, field 7 is 0302183000 and field 13 is 0303.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));
        // One stand number is used both as field 11 and as an input to BuatOngguh for field 62, so
        // both fields come from the same call.
        String buatstand = new BuatStandNumber().standnumber();
        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        Calendar cal = Calendar.getInstance();
        // Field 15 is tomorrow's MMdd. On 31 December it gives 0101, because Calendar.add rolls
        // the month and year.
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18, "5131");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        // Field 41 is the agent code with "000" in front; for example, agent code 1234 gives
        // 0001234.
        String isi41 = ("000" + MenuUtama.kdagen);
        networkReq.set(41, isi41);
        String isi45 = (MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva);
        StringXORer xtr = new StringXORer();
        // Field 45 is agent code, device id and asset code joined by colons, encoded with the
        // first 12 characters of Login.pasword. A shorter password throws before anything is sent.
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        // Field 46 is five colon-separated values sent as plain text. The same string is also an
        // input to field 62.
        String isi46 = (MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + Hardware.getSerialNumber());
        networkReq.set(46, isi46);

        isi48 = (kdarea.getText() + idpel.getText().toString());
        // For a selected item "TEL001 : OPERATOR X", ju becomes "TEL001", the split gives "TEL001
        // " and " OPERATOR X", and namafinance becomes "OPERATOR X". An empty combo box makes
        // getSelectedItem return null, and an item without ':' leaves no second part; either one
        // throws out of doInBackground.
        String jur = (String) jComboproduk.getSelectedItem();
        ju = jur.substring(0, 6);
        String[] potongkdpdam = jur.split(":");
        for (int i = 0; i < potongkdpdam.length; i++) {
            System.out.println(potongkdpdam[i]);
        }
        String juproduk = potongkdpdam[0];  //kd produk
            
        namafinance =  potongkdpdam[1].trim();
        
        // Example: isi48 "228877" with operator "OPERATOR X" gives "228877-OPERATOR X-OPERATOR
        // X-OPERATOR X-kota-kdacc".
        isi47 = (isi48 + "-" + namafinance + "-" + namafinance+ "-" + namafinance + "-kota"+"-kdacc");
        networkReq.set(47, isi47);
        networkReq.set(48, isi48);

        networkReq.set(49, "360");
        // Fields 57 and 58 carry the same fixed text in every inquiry.
        String isi57 = "user_id&password&   SELULER     ";
        networkReq.set(57, isi57);
        String isi58 = "isi58a:isi58b:isi58c";
        networkReq.set(58, isi58);

        networkReq.set(61, MenuUtama.ipadd);
        // Field 62 is the whole content of the stream BuatOngguh returns. It is read in 1 KB
        // chunks until read returns -1 and then decoded as UTF-8.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }
        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        networkReq.set(63, ju);

        // A second connect is attempted when the first one did not leave the channel connected.
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }
        soket.setTimeout(60000); //60 detik
        soket.send(networkReq);
        System.out.print("kirim.....\n ");

        // The countdown starts only after send, so the label measures the wait for the reply.
        timer = new java.util.Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
        // Any Throwable from receive, such as the 60-second timeout, cancels the countdown and
        // leaves reply null. responinquery shows no message for a null reply.
        try {
            reply = soket.receive();
        } catch (Throwable t) {
            timer.cancel();
            reply = null;
        }
        // The channel is closed after each exchange, which is why bayar checks isConnected before
        // sending.
        soket.disconnect();

    }
    
     /**
      * Turns the inquiry reply into screen output. A listed field 39 code shows its fixed message,
      * 00 shows the bill and enables payment, and any other code shows field 48 as text. A null
      * reply shows nothing. Any exception in the 00 path, such as a missing field 28, lands in the
      * catch and is shown as the 68 timeout message.
      */
     private void responinquery() {
        try {
            if (reply != null) {
                timer.cancel();
                String str39ri = reply.getString(39);
                switch (str39ri) {
                    case "10":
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
                    case "00":
                         {
                            // Field 48 of a 00 reply is read as four pipe-separated values:
                            // customer number, name, reference and bill amount.
                            String str48ri = reply.getString(48);
                            idpel.setText("");
                            datatagihan.setText("");
                            ttlbayar.setText("");
                            String rups = reply.getString(4);
                            // Fields 4 and 28 must be numeric. Long.parseLong throws on missing or
                            // non-numeric text, which skips the display and goes to the catch.
                            long rp = Long.parseLong(rups);
                            String sisas = reply.getString(28);
                            long nominal = Long.parseLong(sisas);
                            // The lookbehind split keeps each pipe on the end of its part; for
                            // example, "N1|NAMA|R9|150000" gives "N1|", "NAMA|", "R9|" and
                            // "150000". The replace calls below remove the pipes, and fewer than
                            // four parts throws ArrayIndexOutOfBoundsException into the catch.
                            String[] potong48 = str48ri.split("(?<=[|])"); 
                            for (int i = 0; i < potong48.length; i++) {
                                  System.out.println(potong48[i]);
                           }
                            String notelpon = potong48[0].replace("|", "");
                            String nama = potong48[1].replace("|", "");
                            String noref = potong48[2].replace("|", "");
                            String tagihan = potong48[3].replace("|", "");
                            // The month count is always 1 after a successful inquiry. bayar sends
                            // it as the last part of field 47.
                            jumlahbulanbayar=1;  
                            String DTampilanpostpaid = "\nNOMOR PELANGGAN        : "+ notelpon+
                                                    "\nNAMA PELANGGAN            : "+ nama+
                                                    "\nNOREF                                  : "+ noref +
                                                    "\nTAGIHAN                               : Rp. "+ CustomFormat(tagihan) ; 
                            String totalbyr = String.valueOf(nominal);
                            datatagihan.append(DTampilanpostpaid);
                            // The total shows the bill amount from field 48, grouped with dots;
                            // for example, 150000 is shown as 150.000.
                            ttlbayar.setText(CustomFormat(tagihan));
                            sudahInq();
                            break;
                         }
                    default:
                          {
                            // For any unlisted code, the server's field 48 text is shown next to
                            // the code.
                            String str48ri = reply.getString(48);  
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39ri + " ) " + str48ri);
                        break;
                          }
                }
            }  
            // Also runs when reply is null, so a countdown left over from a failed receive is
            // stopped.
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
     * Runs bayar off the event thread. done() sets the buttons and hands the stored payment reply
     * to responebayar.
     */
    private class WorkerLoopBayar extends SwingWorker<ISOMsg, Void> {

        @Override
        protected void done() {
            try {
                // A non-null payment reply clears the form before responebayar runs. Both receipt
                // builders read replyBayarRp rather than the form fields, so clearing first loses
                // nothing.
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

            // BAYAR stays off for every outcome, so another payment needs a new inquiry that
            // answers 00.
            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            responebayar();

        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            // Returns null when the receive failed, which makes done() skip hapuslayar and
            // sudahPay.
            bayar();
            return replyBayarRp;

        }
    }

    /**
     * Builds the payment request from the stored inquiry reply, so it requires reply to hold the
     * answer of a 00 inquiry (the only case in which BAYAR is enabled). It changes the processing
     * code, removes field 39 and rebuilds fields 47 and 48 before sending on the same channel.
     */
    private void bayar() throws ISOException, IOException {
        ISOMsg networkReq = new ISOMsg();

        // Starting from a copy of the inquiry reply carries every field the server returned into
        // the payment request.
        networkReq = (ISOMsg) reply.clone();
        networkReq.setMTI("0200");
        networkReq.set(3, "170000");
        // Removing field 39 keeps the inquiry's response code out of the request.
        networkReq.unset(39);
        networkReq.set(48, isi48);
        // Example: isi48 "228877", operator "OPERATOR X", product "TEL001" and one month give
        // "228877-OPERATOR X-OPERATOR X-TEL001-kota-kdacc-1".
        isi47a = (isi48 + "-" + namafinance + "-" + namafinance+ "-" +  ju+ "-kota"+"-kdacc"+"-"+jumlahbulanbayar);
        networkReq.set(47, isi47a);

        // Reset before sending so that a failed receive leaves null instead of an earlier
        // payment's reply.
        replyBayarRp = null;
        // Inquery disconnected the channel after its exchange, so it normally has to be
        // reconnected here.
        if (!soket.isConnected()) {
            soket.connect();
        }
        soket.setTimeout(60000); //60 detik
        soket.send(networkReq);
        System.out.print("kirim paymen.....\n ");

        timer = new java.util.Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
        try {
            replyBayarRp = soket.receive();
        } catch (Throwable t) {
            timer.cancel();
            replyBayarRp = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
        }

        soket.disconnect();
        
    }

    /**
     * Reports the payment result from field 39. Listed failure codes show fixed messages, 00
     * updates the main menu and prints a receipt, and other codes show field 58. Exceptions,
     * including I/O errors while writing a receipt, are logged and shown with their text.
     */
    private void responebayar() {
        try {
            if (replyBayarRp != null) {
                timer.cancel();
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
                        case "20":
                            JOptionPane.showMessageDialog(null, "Gagal Transaksi (20)");
                            break;
                        case "30":
                            JOptionPane.showMessageDialog(null, "Gagal Transaksi (30)");
                            break;
                        case "70":
                            JOptionPane.showMessageDialog(null, "Gagal Transaksi (70)");
                            break;
                    // The main menu is updated before the receipt is printed, so a printing
                    // failure later in this block does not undo that update.
                    case "00": {
                        FungsiUpdateMenuUtama fum;
                        String str48rp = replyBayarRp.getString(48);
                        String str58rp = replyBayarRp.getString(57);
                        fum = new FungsiUpdateMenuUtama(replyBayarRp);
                        fum.update();
                        // The printer type must match "Dotmatrix" or "Deskjet" exactly. Any other
                        // value shows a message, and the success message below appears in every 00
                        // case, so that path shows two dialogs.
                        if ("Dotmatrix".equals(Login.bacasetprinter)) {
                            cetakStrukDotMatrik(periode);
                            uangtunai.requestFocus();

                        } else if ("Deskjet".equals(Login.bacasetprinter)) {
                            cetakStruk(periode);
                        }else {
                            JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                            
                        }
                        JOptionPane.showMessageDialog(null, "Transaksi SUKSES, jika Printer Off-Line, Silahkan CETAK ULANG ");
                        break;}
                    default: {
                        // On failure codes not listed above, the text shown comes from field 58,
                        // not field 48 as in the inquiry.
                        String str58rp = replyBayarRp.getString(58);

                         JOptionPane.showMessageDialog(null, "Respon ( " + str39rp + " ) " + str58rp);
                        break;
                    }
                }
            }
            timer.cancel();
        } catch (Throwable t) {
            timer.cancel();
            // An exception here can arrive after fum.update() has already run, so the message may
            // follow a successful payment.
            Logger.getLogger(Mtelekomunikasi_old.class.getName()).log(Level.SEVERE, null, t);
             JOptionPane.showMessageDialog(null, "Terjadi kesalahan: " + t);
        }

    }
    
   /**
    * Desk-printer receipt. It splits field 48 of the payment reply the same way responinquery
    * does, shows the receipt text in an FmCetakResiSeluler frame and writes a plain copy to a
    * file. It then sets kalkupembayaran to the bill amount for kalkulator. Parsing errors
    * propagate to responebayar's catch.
    */
   private void cetakStruk(String periode) throws IOException, BadLocationException {

        String str48rp = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        String str7 = replyBayarRp.getString(7);
        String str11 = replyBayarRp.getString(11);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        String Swref = str7 + str11;
        String rups = replyBayarRp.getString(4);
        long rp = Long.parseLong(rups);
        String sisas = replyBayarRp.getString(28);
        long nominal = Long.parseLong(sisas);
        String[] potong48 = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48.length; i++) {
            System.out.println(potong48[i]);
        }
        String notelpon = potong48[0].replace("|", "");
        String nama = potong48[1].replace("|", "");
        String noref = potong48[2].replace("|", "");
        String tagihan = potong48[3].replace("|", "");
        // The on-screen text uses the first 7 characters of field 46 as the transaction number and
        // the file uses the first 10. Both substrings throw when field 46 is shorter.
        String DTampilanpraSeluler = "Nama Agen : " + MenuUtama.namaagen + "\n" + "No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n" 
                + "\n"
                + "                 STRUK PEMBAYARAN TAGIHAN SELULER\n"
                + "                        " + namafinance + "\n"
                + "\n"
                + "NOMOR PELANGGAN              : " + notelpon + "\n"
                + "NAMA PELANGGAN               : " + nama + "\n"
                + "RP TAGIHAN                   : Rp. " + CustomFormat(tagihan) + "\n"
                + "\n"
                + "TOTAL BAYAR                  : Rp. " + CustomFormat(tagihan) + "\n"
                + "\n"
                + "REF NUMBER                   : " + noref + "\n"
                + "\n"
                + "                             TERIMA KASIH \n"
                + "\n" + "No.Trx : " + str46rp.substring(0, 7) + "    " + " Tanggal: " + tglnow.format(waktuSekarang) + "\n" ;

        String totalbyr = String.valueOf(nominal);
        JFrame p = new FmCetakResiSeluler(DTampilanpraSeluler);
        p.setVisible(true);
        // The file is named after the operator, for example "OPERATOR X.txt", in the working
        // directory. FileWriter replaces any earlier content, so each operator's file holds only
        // its latest receipt.
        BufferedWriter out = new BufferedWriter(new FileWriter(namafinance+".txt"));
        String space15 = "               ";
        String space80 = "                                                                                ";
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("                   STRUK PEMBAYARAN TAGIHAN SELULER  \n");
        out.write("                        "+namafinance+"\n");       
        out.write("\n");
        out.write("NOMOR PELANGGAN       : " + notelpon + "\n");
        out.write("NAMA PELANGGAN        : " + nama + "\n");
        out.write("RP TAGIHAN            : Rp. " + CustomFormat(tagihan)+ "\n");
        out.write("\n");
        out.write("TOTAL TAGIHAN         : Rp. " + CustomFormat(tagihan)+ "\n");
        out.write("\n");
        out.write("REF NUMBER            : " + noref + "\n");
        out.write("\n");
        out.write("                          TERIMA KASIH \n");
        out.write("\n");
        out.write("No.Trx : " + str46rp.substring(0, 10) + "            " + "Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        out.close();
        File myFile = new File(namafinance+".txt");
        // kalkupembayaran receives the dotted amount, for example "150.000", which kalkulator
        // strips of dots before parsing.
        kalkupembayaran.setText(CustomFormat(tagihan));
        
    }
    
      /**
       * Dot-matrix receipt. It uses the same field 48 split and writes the receipt to resi4.txt,
       * replacing the previous one on every payment. It adds a validity note and the "CA/"
       * transaction prefix, hands the file to cetakdos.cresi and fills kalkupembayaran for
       * kalkulator.
       */
      private void cetakStrukDotMatrik(String periode) throws IOException, BadLocationException {

        String str48rp = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        String str7 = replyBayarRp.getString(7);
        String str11 = replyBayarRp.getString(11);
        Date waktuSekarang = new Date();
        // The date pattern here has no weekday, unlike the desk receipt.
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");

        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        String Swref = str7 + str11;
        String rups = replyBayarRp.getString(4);
        long rp = Long.parseLong(rups);
        String sisas = replyBayarRp.getString(28);
        long nominal = Long.parseLong(sisas);
        String[] potong48 = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48.length; i++) {
            System.out.println(potong48[i]);
        }
        String notelpon = potong48[0].replace("|", "");
        String nama = potong48[1].replace("|", "");
        String noref = potong48[2].replace("|", "");
        String tagihan = potong48[3].replace("|", "");
       

        String totalbyr = String.valueOf(nominal);
        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
        String space15 = "               ";
        String space80 = "                                                                                ";
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("                   STRUK PEMBAYARAN TAGIHAN SELULER  \n");
        out.write("                        "+namafinance+"\n");       
        out.write("\n");
        out.write("NOMOR PELANGGAN       : " + notelpon + "\n");
        out.write("NAMA PELANGGAN        : " + nama + "\n");
        out.write("RP TAGIHAN            : Rp. " + CustomFormat(tagihan)+ "\n");
        out.write("\n");
        out.write("TOTAL TAGIHAN         : Rp. " + CustomFormat(tagihan)+ "\n");
        out.write("\n");
        out.write("REF NUMBER            : " + noref + "\n");
        out.write("\n");
        out.write("          " + namafinance+ " MENYATAKAN STRUK INI SEBAGAI BUKTI \n");
        out.write("            PEMBAYARAN YANG SAH,MOHON DISIMPAN\n");
        out.write("                      TERIMA KASIH\n");
        out.write("\n");
        // The transaction number is "CA/" followed by the first 10 characters of field 46, which
        // must be at least that long.
        out.write("No.Trx : " + "CA/"+str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        // Thirteen blank lines follow the date line at the end of the file.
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
        File myFile = new File("resi4.txt");
        // cetakdos.cresi is called only after the writer is flushed and closed, so the file is
        // complete when it is read.
        cetakdos.cresi("resi4.txt");
        kalkupembayaran.setText(CustomFormat(tagihan));
        
        
        
    }
    
     /**
      * Computes change as cash minus the payment total and shows both with dot grouping. For
      * example, cash "200000" and total "150.000" give 200000 − 150000 = 50000, shown as "50.000";
      * cash 100000 gives "-50.000". An empty field, or a value above 2,147,483,647, makes
      * Integer.parseInt throw NumberFormatException.
      */
     private void kalkulator() {
         String ut = uangtunai.getText();
         int uangcas = Integer.parseInt(ut);
         // After this line the cash field holds the dotted form, for example "200.000", not the
         // plain digits that were typed.
         uangtunai.setText(CustomFormat(ut));
         int totalbayar = Integer.parseInt(kalkupembayaran.getText().replace(".", ""));
         int total = uangcas - totalbayar;
         String ttlkembalian = String.valueOf(total);
         kalkukembalian.setText(CustomFormat(ttlkembalian));
     }
    

}
