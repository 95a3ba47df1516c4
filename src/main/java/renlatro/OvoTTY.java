/*
 * Runs one e-wallet top-up from a non-modal Swing dialog. The operator types a customer id and an
 * amount, and Enter in the amount field starts a SwingWorker that builds an ISO 8583 0200 inquiry
 * with jPOS, sends it over a channel from KonekPort and fills the bill area from the reply. The
 * TOPUP button then starts a second worker that clones that inquiry reply into a payment request;
 * a "00" reply updates main-menu data and writes a receipt text file for the printer type chosen
 * at login. The fields reply, replyBayarRp, reply_cekstatus, isi48, namatv, soket and timer carry
 * state between these steps, so a payment must follow a completed inquiry on the same dialog.
 * While a reply is awaited, a java.util.Timer counts down in a label, and small helpers switch the
 * buttons between the before-inquiry, after-inquiry and after-payment states. A cash calculator
 * panel computes change separately from the network flow.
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
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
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
import util.StringXORer;
import util.UserSession;

/**
 * SwingWorker background threads write fields of this dialog, and done() reads them again on the
 * event thread. done() runs only after doInBackground has finished, and that is what puts those
 * reads after the writes.
 */
public class OvoTTY extends JDialog {  
    /**
     * Created afresh in Inquery and Cekstatusgrablinkaja. bayar reuses whatever channel the last
     * inquiry left here and reconnects it, because each exchange disconnects when it ends.
     */
    CustomChannel soket;
    /**
     * Inquiry reply. It is set to null before sending and stays null when the receive fails or the
     * amount field is empty. bayar clones it as the payment request and responebayar reads its
     * fields 11 and 63, so it must be non-null before TOPUP is pressed.
     */
    private ISOMsg reply;
    private ISOMsg replyrp;
    String periode;
    /**
     * Payment reply. It is null when the receive threw, which sends responebayar to its
     * status-check branch. The receipt writers read fields 4, 28, 46, 48 and 62 from it.
     */
    private ISOMsg replyBayarRp;
    /**
     * Reply to the status request built in Cekstatusgrablinkaja. responcekstatus and the two
     * status receipt writers read from it.
     */
    private ISOMsg reply_cekstatus;
    /**
     * Screen size taken once at construction; the constructor centers the dialog against it.
     */
    private Dimension UM =Toolkit.getDefaultToolkit().getScreenSize();
    private Timer timerProgress;
    private JProgressBar JP;
    static int i=0;
    static JSONObject jObj1 = null;
    /**
     * Static, so the last response text read by bacalistgrablinkaja is shared by every instance of
     * this dialog.
     */
    static String json = "";
    /**
     * JSON keys. TAG_SUKSES names an integer where 1 means the list is present; the other three
     * are read from each element of the "Data_BK" array.
     */
    private static final String TAG_SUKSES = "sukses";
    public static final String TAG_kd = "kd";
    public static final String TAG_namaproduk = "namaproduk";
    public static final String TAG_biayaadmin = "biayaadmin";

    /**
     * Static array from the last successful list response. Each parse replaces it rather than
     * merging into it.
     */
    public static JSONArray Data_BK = null;
    private ActionListener listenerProgress;
    /**
     * Kept so that a second Enter or click is ignored while the previous worker has not finished,
     * instead of sending a duplicate request.
     */
    private WorkerLoop workerLoop;
    private WorkerLoopBayar workerLoopBayar;
    private WorkerLoopCekStatus WorkerLoopCekStatus;
    /**
     * A new Timer is created for every request that is sent. The response handlers cancel it,
     * which stops its countdown thread.
     */
    private java.util.Timer timer;
    /**
     * Holds the biayaadmin value of the last list entry read by bacalistgrablinkaja, not the value
     * of the selected product.
     */
    private String adminpdam;
    private int jumlahbulanbayar;
    /**
     * Holds "customer id|amount" as composed in Inquery, e.g. "12345|50000". bayar puts it at the
     * front of field 47, and responebayar shows the part before '|' as the customer id.
     * Cekstatusgrablinkaja overwrites it with the amount text alone.
     */
    private String isi48;
    private String ju;
    /**
     * Product name, public and static. Inquery sets it to a fixed literal, and bacalistgrablinkaja
     * and Cekstatusgrablinkaja overwrite it. The receipt writers use it both as centered text and
     * as the receipt file name.
     */
    public static String namatv;
    /**
     * Field 47 of the payment request, built in bayar from isi48, namatv and the month count taken
     * from field 48.
     */
    private String isi47a;
    /**
     * This initial value is replaced by Login.bacasetsapikey at the start of bacalistgrablinkaja,
     * before any request is made.
     */
    private String XAPIKEY="123456";
    /**
     * Value sent as the x-api-key header: the key XOR-encoded by StringXORer with the first 12
     * characters of the login password.
     */
    private String XAPIKEYMODIF="";
    
    /**
     * Ends the whole program when the session date stored by UserSession, in MMdd form, differs
     * from today's MMdd. A login carried past midnight therefore forces a new login.
     */
    private void ceksession() {
              SimpleDateFormat dtx = new SimpleDateFormat("MMdd");
              String tglsession =dtx.format(new Date());
              String u_userid = UserSession.getU_userid();
              String u_password = UserSession.getU_password();
              String u_machineid = UserSession.getU_machineid();
              String u_versi = UserSession.getU_versi();
              String stgl = UserSession.getU_tgl();  
              // Both sides must use the same "MMdd" format. A session stored at 23:59 fails this
              // check one minute later, once the month-day changes.
              if(!stgl.equals(tglsession)){
                  JOptionPane.showMessageDialog(jPanel1, "Silahkan Login kembali", "INFO", JOptionPane.INFORMATION_MESSAGE);
                  // System.exit stops the JVM and closes every window of the application, not just
                  // this dialog.
                  System.exit(0);
              } 
    }

    /**
     * Loads the product list over HTTP and appends each entry to the product combo box as "kd :
     * namaproduk". Login.pasword must have at least 12 characters; otherwise substring throws
     * StringIndexOutOfBoundsException before any connection is made.
     */
    private void bacalistgrablinkaja() throws IOException, JSONException {
        XAPIKEY=Login.bacasetsapikey;
        StringXORer xtr2 = new StringXORer();
        XAPIKEYMODIF=xtr2.encode(XAPIKEY,Login.pasword.substring(0, 12));
        
        String strURL = "http://"+Login.bacasetHostreport+"/goarapospay/listgrablinkaja";
        // The query value is the pipe-joined list name, region tag, agent code, user and device
        // id.
        final String list = "?list=" + "grablinkaja" + "|" + "lwilayah" + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;
        // Spaces become %20 and '&' becomes '-', so a value containing either one cannot split the
        // query into extra parameters. Other reserved characters pass through unchanged.
        URL jSonString = new URL((strURL+list).replace(" ", "%20").replace("&", "-"));
        URLConnection conn = jSonString.openConnection();
        conn.setRequestProperty("x-api-key",XAPIKEYMODIF);
        // Read timeout of 55 seconds. A slower server makes getInputStream or readLine throw
        // SocketTimeoutException, which leaves the method through its throws clause.
        conn.setReadTimeout(55000);
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        StringBuilder sb = new StringBuilder();
        String inputLine = null;
        // Each line is appended and the whole buffer is parsed again, so the server is expected to
        // send the JSON object on one line. A line that is not a complete object makes the
        // JSONObject constructor throw JSONException.
        while ((inputLine = reader.readLine()) != null) {
            sb.append(inputLine + "\n");
            json = sb.toString();
            JSONObject jObj1 = new JSONObject(json);
            // getInt throws JSONException when "sukses" is missing. Any value other than 1 adds
            // nothing to the combo box.
            int sukses = jObj1.getInt(TAG_SUKSES);
            if (sukses == 1) {
                Data_BK = jObj1.getJSONArray("Data_BK");
                // Each entry is appended after the combo's existing items, so a second call lists
                // the products twice. namatv and adminpdam end up holding the values of the last
                // entry.
                for (int i = 0; i < Data_BK.length(); i++) {
                    JSONObject bagus = Data_BK.getJSONObject(i);
                    String kd = bagus.getString(TAG_kd);
                    namatv = bagus.getString(TAG_namaproduk);
                    adminpdam = bagus.getString(TAG_biayaadmin);
                    jComboproduk.addItem(kd + " : " + namatv);
                }
            }
        }
        reader.close();
    }

    /**
     * Builds and lays out the form and shows it non-modally at the screen center. It then puts
     * focus in the customer id field and validates the session, which may end the program right
     * after construction.
     */
    public OvoTTY() throws IOException, JSONException {     
        initComponents();
      this.setModal(false);
      // pack() at the end of initComponents has already set the size, so getWidth and getHeight
      // are real values here. A 1366x768 screen and a 1000x600 dialog give x = 683 - 500 = 183 and
      // y = 384 - 300 = 84.
      this.setLocation(UM.width/2-this.getWidth()/2, UM.height/2-this.getHeight()/2);
        // The path is resolved against the working directory. ImageIcon does not throw when the
        // file is missing; it yields an image with no content.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage());
        //memanggil fungsi
        belumInq();
        idpelanggan.requestFocus();
        // Runs after the form is set up, so the "login again" message has a parent panel to attach
        // to.
        ceksession();
    }
       
       /**
        * Starting state: amount entry is open, TOPUP stays off until an inquiry succeeds, and the
        * bill and total fields are read-only.
        */
       private void belumInq(){  //saat form open  
       jumlahsetor.setEnabled(true);
       bbayar.setEnabled(false);
       datatagihan.setEditable(false);  
       ttlsetor.setEditable(false);
       bhapus.setEnabled(true);
       bcetakulang.setEnabled(true);
       bkembali.setEnabled(true);
             
       }
       
       /**
        * State after a "00" inquiry. Product and amount are frozen so the payment uses the
        * inquired values, and TOPUP is enabled.
        */
       private void sudahInq(){  // setelah inq berhasil
        jComboproduk.setEnabled(false);
        jumlahsetor.setEnabled(false);
        bbayar.setEnabled(true);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
        
       }
       /**
        * State after a payment reply. TOPUP is off, so the same inquiry cannot be paid a second
        * time from this form.
        */
       private void sudahPay(){
        bbayar.setEnabled(false);       
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
       }
       
       /**
        * State after a status check. Reprint, status and amount are also disabled, leaving only
        * clear and back usable.
        */
       private void sudahCekstatus(){
        bbayar.setEnabled(false);       
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(false);
        bcekstatus.setEnabled(false);
        bkembali.setEnabled(true);
        jumlahsetor.setEnabled(false);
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
        bcekstatus = new Button();
        jPanel2 = new JPanel();
        labelproduk = new Label();
        jComboproduk = new JComboBox<>();
        labelidpel = new Label();
        labeltagihan = new Label();
        jScrollPane2 = new JScrollPane();
        datatagihan = new JTextArea();
        labelbayar = new Label();
        labeltotalbayar = new Label();
        ttlsetor = new TextField();
        jumlahsetor = new JTextField();
        Enter = new JLabel();
        labelidpel1 = new Label();
        idpelanggan = new JTextField();
        keterangan = new JTextField();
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

        // Closing the window disposes only this dialog; it does not cancel a worker that is
        // already running.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setResizable(false);

        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        bbayar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bbayar.setFont(new Font("Dialog", 1, 12)); // NOI18N
        bbayar.setLabel("TOPUP");
        // TOPUP has three listeners. The mouse one does nothing, the action listener handles
        // clicks, and the key listener handles Enter while the button has focus.
        bbayar.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                bbayarMouseClicked(evt);
            }
        });
        bbayar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bbayarActionPerformed(evt);
            }
        });
        bbayar.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                bbayarKeyPressed(evt);
            }
        });

        bhapus.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bhapus.setFont(new Font("Dialog", 1, 12)); // NOI18N
        bhapus.setLabel("HAPUS LAYAR");
        // Clearing is wired to mouseClicked, not actionPerformed, so activating HAPUS LAYAR from
        // the keyboard clears nothing.
        bhapus.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                bhapusMouseClicked(evt);
            }
        });
        bhapus.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bhapusActionPerformed(evt);
            }
        });

        bcetakulang.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bcetakulang.setFont(new Font("Dialog", 1, 12)); // NOI18N
        bcetakulang.setLabel("CETAK ULANG");
        bcetakulang.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bcetakulangActionPerformed(evt);
            }
        });

        bkembali.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bkembali.setFont(new Font("Dialog", 1, 12)); // NOI18N
        bkembali.setLabel("KEMBALI");
        // Same wiring as HAPUS LAYAR: only a mouse click closes the dialog.
        bkembali.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                bkembaliMouseClicked(evt);
            }
        });
        bkembali.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bkembaliActionPerformed(evt);
            }
        });

        bcekstatus.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bcekstatus.setFont(new Font("Dialog", 1, 12)); // NOI18N
        bcekstatus.setLabel("CEK STATUS");
        bcekstatus.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bcekstatusActionPerformed(evt);
            }
        });

        // Five buttons of 164 px sit in one row, with related gaps between them.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(bbayar, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(bhapus, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(bcetakulang, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(bcekstatus, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(bkembali, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(bcekstatus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(bbayar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(bkembali, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(bcetakulang, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(bhapus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        labelproduk.setFont(new Font("Dialog", 1, 12)); // NOI18N
        labelproduk.setText("PRODUK");

        jComboproduk.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        // Starts with one fixed item that has no ':' separator. bacalistgrablinkaja appends "kd :
        // name" items after it, and Cekstatusgrablinkaja needs an item of that second form to be
        // selected.
        jComboproduk.setModel(new DefaultComboBoxModel<>(new String[] { "TOP UP OVO" }));
        jComboproduk.setAutoscrolls(true);
        jComboproduk.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        jComboproduk.setCursor(new Cursor(Cursor.HAND_CURSOR));

        labelidpel.setFont(new Font("Dialog", 1, 12)); // NOI18N
        // This label sits beside jumlahsetor, the amount field; labelidpel1 labels the customer id
        // field.
        labelidpel.setText("JUMLAH SETOR");

        labeltagihan.setFont(new Font("Dialog", 1, 12)); // NOI18N
        labeltagihan.setText("DATA TAGIHAN");

        datatagihan.setBackground(new Color(255, 255, 204));
        datatagihan.setColumns(20);
        datatagihan.setFont(new Font("Monospaced", 1, 14)); // NOI18N
        datatagihan.setRows(5);
        jScrollPane2.setViewportView(datatagihan);

        labelbayar.setFont(new Font("Dialog", 1, 12)); // NOI18N
        labelbayar.setText("KETERANGAN");

        labeltotalbayar.setFont(new Font("Dialog", 1, 12)); // NOI18N
        labeltotalbayar.setText("TOTAL SETOR");
        ttlsetor.setBackground(new Color(255, 255, 204));

        jumlahsetor.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jumlahsetor.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        // Enter in this field starts the inquiry worker through jumlahsetorKeyPressed.
        jumlahsetor.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jumlahsetorKeyPressed(evt);
            }
        });

        Enter.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        Enter.setText("Enter");

        labelidpel1.setFont(new Font("Dialog", 1, 12)); // NOI18N
        labelidpel1.setText("IDPELANGGAN");

        idpelanggan.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        idpelanggan.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        // Enter in this field only validates it and moves focus to the amount field; nothing is
        // sent.
        idpelanggan.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                idpelangganKeyPressed(evt);
            }
        });

        keterangan.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        keterangan.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        keterangan.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keteranganActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(labelidpel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(labelidpel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(labelproduk, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jComboproduk, GroupLayout.PREFERRED_SIZE, 370, GroupLayout.PREFERRED_SIZE)
                            .addComponent(idpelanggan, GroupLayout.PREFERRED_SIZE, 265, GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addComponent(jumlahsetor, GroupLayout.PREFERRED_SIZE, 163, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addComponent(Enter))))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(labeltagihan, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(labeltotalbayar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(22, 22, 22)
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 463, Short.MAX_VALUE)
                            .addComponent(keterangan)
                            .addComponent(ttlsetor, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)))
                    .addComponent(labelbayar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(25, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(9, 9, 9)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(labelproduk, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboproduk, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED, 10, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(labelidpel1, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(idpelanggan, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(labelidpel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jumlahsetor, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addComponent(Enter)))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 198, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labeltagihan, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(7, 7, 7)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(labelbayar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(keterangan, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(labeltotalbayar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(ttlsetor, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addGap(11, 11, 11))
        );

        jPanel3.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        label8.setFont(new Font("Dialog", 1, 12)); // NOI18N
        label8.setText("KALKULASI TRANSAKSI");

        label9.setFont(new Font("Dialog", 1, 12)); // NOI18N
        label9.setText("UANG TUNAI");

        uangtunai.setFont(new Font("Dialog", 1, 12)); // NOI18N
        // Enter in the cash field runs kalkulator.
        uangtunai.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                uangtunaiKeyPressed(evt);
            }
        });

        label10.setFont(new Font("Dialog", 1, 12)); // NOI18N
        label10.setText("TOTAL PEMBAYARAN");
        kalkupembayaran.setBackground(new Color(255, 255, 204));
        kalkupembayaran.setFont(new Font("Dialog", 1, 12)); // NOI18N

        label11.setFont(new Font("Dialog", 1, 12)); // NOI18N
        label11.setText("KEMBALIAN");

        kalkukembalian.setBackground(new Color(255, 255, 204));
        kalkukembalian.setFont(new Font("Dialog", 1, 12)); // NOI18N

        brefresh.setCursor(new Cursor(Cursor.HAND_CURSOR));
        brefresh.setFont(new Font("Dialog", 1, 12)); // NOI18N
        brefresh.setLabel("REFRESH");
        brefresh.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                brefreshActionPerformed(evt);
            }
        });

        // Shows the countdown written by tampilkanWaktuMundur while a reply is awaited.
        LabelKaunterPdam.setBackground(new Color(204, 255, 255));
        LabelKaunterPdam.setFont(new Font("Tahoma", 1, 24)); // NOI18N
        LabelKaunterPdam.setForeground(new Color(0, 204, 204));
        LabelKaunterPdam.setHorizontalAlignment(SwingConstants.CENTER);
        LabelKaunterPdam.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        // Stacks the countdown label above the progress bar that the workers set to indeterminate.
        GroupLayout panel5Layout = new GroupLayout(panel5);
        panel5.setLayout(panel5Layout);
        panel5Layout.setHorizontalGroup(
            panel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(LabelKaunterPdam, GroupLayout.DEFAULT_SIZE, 70, Short.MAX_VALUE)
                    .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        panel5Layout.setVerticalGroup(
            panel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, panel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(LabelKaunterPdam, GroupLayout.DEFAULT_SIZE, 45, Short.MAX_VALUE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4))
        );

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(label8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(label9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(uangtunai, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                            .addComponent(label10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(kalkupembayaran, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                            .addComponent(label11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(kalkukembalian, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                            .addComponent(brefresh, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGap(63, 63, 63)
                        .addComponent(panel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(label8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(label9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(uangtunai, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(label10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(kalkupembayaran, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(label11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(kalkukembalian, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(brefresh, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(panel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel4.setBackground(new Color(0, 51, 255));
        jPanel4.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        label1.setFont(new Font("Dialog", 1, 18)); // NOI18N
        label1.setForeground(new Color(255, 255, 255));
        label1.setText("TOPUP OVO");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(label1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(344, 344, 344))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addComponent(label1, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        // Header strip on top, input form and calculator panel side by side below it, and the
        // button row at the bottom.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                        .addGap(10, 10, 10))))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Sizes the dialog from the components' preferred sizes. The constructor's centering
        // depends on this having run.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens the reprint window and returns at once; this dialog stays open.
     */
    private void bcetakulangActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bcetakulangActionPerformed
        CU_EwaletTty pa = new CU_EwaletTty();
        pa.setVisible(true);
    }//GEN-LAST:event_bcetakulangActionPerformed

    private void bbayarMouseClicked(MouseEvent evt) {//GEN-FIRST:event_bbayarMouseClicked
       
    }//GEN-LAST:event_bbayarMouseClicked

    /**
     * Clears the form fields but leaves the button states and the stored replies as they are.
     */
    private void bhapusMouseClicked(MouseEvent evt) {//GEN-FIRST:event_bhapusMouseClicked
       hapuslayar();
    }//GEN-LAST:event_bhapusMouseClicked

    /**
     * dispose releases this dialog's window. A worker that is already running continues, and its
     * done() still runs.
     */
    private void bkembaliMouseClicked(MouseEvent evt) {//GEN-FIRST:event_bkembaliMouseClicked
       dispose();
    }//GEN-LAST:event_bkembaliMouseClicked

    private void bkembaliActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bkembaliActionPerformed
        
    }//GEN-LAST:event_bkembaliActionPerformed

    private void bhapusActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bhapusActionPerformed
   
    }//GEN-LAST:event_bhapusActionPerformed

    /**
     * Enter with TOPUP focused gives the same confirm-then-pay flow as a click. The digit filter
     * consumes Enter too, since '\n' is not a digit, but getKeyCode still reports VK_ENTER, so the
     * flow goes on.
     */
    private void bbayarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_bbayarKeyPressed
       char karakter = evt.getKeyChar();
        if (!(Character.isDigit(karakter) || (karakter == KeyEvent.VK_BACK_SPACE))) {
            evt.consume(); //membatalkan KeyEvent        
        }  
   if (evt.getKeyCode() != KeyEvent.VK_ENTER) {
       return;
   }
   // A null parent centers the question on the screen. Closing it with the window button returns
   // CLOSED_OPTION, which neither branch handles, so nothing is sent.
   int ketik=JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
   
   if(ketik==JOptionPane.YES_OPTION){
        // A payment still in flight is not started twice. The check runs after the question, so a
        // confirmed second press is dropped without a message.
        if (workerLoopBayar != null && !workerLoopBayar.isDone()) {
            return;
        }
        // Set to indeterminate here on the event thread; the worker's done() turns it off.
        progressBar.setIndeterminate(true);
                workerLoopBayar = new WorkerLoopBayar();
                workerLoopBayar.execute();
   }else if(ketik==JOptionPane.NO_OPTION){
       return;
   }
    }//GEN-LAST:event_bbayarKeyPressed

    /**
     * Accepts digits and backspace; Enter triggers the change calculation.
     */
    private void uangtunaiKeyPressed(KeyEvent evt) {//GEN-FIRST:event_uangtunaiKeyPressed
 char karakter = evt.getKeyChar();
        if (!(Character.isDigit(karakter) || (karakter == KeyEvent.VK_BACK_SPACE))) {
            evt.consume(); //membatalkan KeyEvent        
        }            
        
        // getKeyChar returns '\n' for Enter, and '\n' equals VK_ENTER (10), so comparing the char
        // with the key-code constant works.
        int chari=evt.getKeyChar();
        if(chari==KeyEvent.VK_ENTER){
            kalkulator();
        }          
    }//GEN-LAST:event_uangtunaiKeyPressed

    private void brefreshActionPerformed(ActionEvent evt) {//GEN-FIRST:event_brefreshActionPerformed
    refresh();
    }//GEN-LAST:event_brefreshActionPerformed

    /**
     * On Yes, hands status checking to the CS_GrabLinkAjaPos window and closes this dialog; this
     * path does not start WorkerLoopCekStatus.
     */
    private void bcekstatusActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bcekstatusActionPerformed
 int ketik=JOptionPane.showConfirmDialog(null, "Apakah akan melakukan CEK STATUS? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
       if(ketik==JOptionPane.YES_OPTION){
          CS_GrabLinkAjaPos cs = new CS_GrabLinkAjaPos();
           cs.setVisible(true);
           dispose();
       }else if(ketik==JOptionPane.NO_OPTION){
           return;
       }
       
       
    }//GEN-LAST:event_bcekstatusActionPerformed

    /**
     * Enter in the amount field starts the inquiry on a worker thread. The empty-field check
     * happens inside Inquery, not here.
     */
    private void jumlahsetorKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jumlahsetorKeyPressed
 char karakter = evt.getKeyChar();
        if (!(Character.isDigit(karakter) || (karakter == KeyEvent.VK_BACK_SPACE))) {
            evt.consume(); //membatalkan KeyEvent        
        }   
     int chari=evt.getKeyChar();
        if(chari==KeyEvent.VK_ENTER){
        // Ignores Enter while an earlier inquiry worker has not finished.
        if (workerLoop != null && !workerLoop.isDone()) {
            return;
        }
        progressBar.setIndeterminate(true);
                workerLoop = new WorkerLoop();
                workerLoop.execute();
        }           
    }//GEN-LAST:event_jumlahsetorKeyPressed

    /**
     * Click path for TOPUP, identical to the Enter path in bbayarKeyPressed, including the
     * in-flight guard.
     */
    private void bbayarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bbayarActionPerformed
      int ketik=JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
   
   if(ketik==JOptionPane.YES_OPTION){
        if (workerLoopBayar != null && !workerLoopBayar.isDone()) {
            return;
        }
        progressBar.setIndeterminate(true);
                workerLoopBayar = new WorkerLoopBayar();
                workerLoopBayar.execute();
   }else if(ketik==JOptionPane.NO_OPTION){
       return;
   }
    }//GEN-LAST:event_bbayarActionPerformed

    private void keteranganActionPerformed(ActionEvent evt) {//GEN-FIRST:event_keteranganActionPerformed
        
    }//GEN-LAST:event_keteranganActionPerformed

    /**
     * Rejects an empty customer id with a warning and otherwise moves focus to the amount field;
     * no request is sent from here.
     */
    private void idpelangganKeyPressed(KeyEvent evt) {//GEN-FIRST:event_idpelangganKeyPressed
        char karakter = evt.getKeyChar();
        if (!(Character.isDigit(karakter) || (karakter == KeyEvent.VK_BACK_SPACE))) {
            evt.consume(); //membatalkan KeyEvent   
        }        
        int key = evt.getKeyCode();
        if (key == KeyEvent.VK_ENTER) {
            if ("".equals(idpelanggan.getText())) {
                JOptionPane.showMessageDialog(jPanel2, "ID Pelanggan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }          
            jumlahsetor.requestFocus();
           
        }
    }//GEN-LAST:event_idpelangganKeyPressed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Nimbus is chosen only if it is installed; otherwise the loop ends without a match
            // and the default look and feel stays.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(OvoTTY.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(OvoTTY.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(OvoTTY.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(OvoTTY.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        EventQueue.invokeLater(new Runnable() {
            // The dialog is constructed on the event dispatch thread. A failure is logged and no
            // dialog appears.
            public void run() {
                try {
                    OvoTTY dialog = new OvoTTY();
                    dialog.setVisible(true);
                } catch (IOException ex) {
                    Logger.getLogger(OvoTTY.class.getName()).log(Level.SEVERE, null, ex);
                } catch (JSONException ex) {
                    Logger.getLogger(OvoTTY.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }
    
    /**
     * Parses Rp as a double and prints it with '.' grouping and no decimals, so "1500000" becomes
     * "1.500.000". Fractions are rounded half-even, so "1234.5" gives "1.234". Non-numeric text
     * throws NumberFormatException and null throws NullPointerException.
     */
    public String CustomFormat(String Rp) {

   DecimalFormat df = new DecimalFormat("#,###",
            new DecimalFormatSymbols(Locale.GERMAN));

        Double money = Double.valueOf(Rp);

        return df.format(money);
    }
         /**
          * Takes the default locale's currency pattern, then blanks the currency symbol and sets
          * ',' as the decimal and '.' as the grouping separator. With a two-decimal currency, 1500
          * prints as "1.500,00". The number of decimals follows the default locale's currency, not
          * the input.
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
     * Full clear for a new transaction: re-enables product and amount, but leaves keterangan and
     * the button states alone.
     */
    public void hapuslayar() {  
        jumlahsetor.setText("");
        datatagihan.setText("");
        idpelanggan.setText("");
        ttlsetor.setText("");
        LabelKaunterPdam.setText("");
        jumlahsetor.setEnabled(true);
        jComboproduk.setEnabled(true);
    }
    
    /**
     * Partial clear, run when a worker gets a reply. The amount and total stay on screen, and the
     * amount field is locked.
     */
    public void hapuslayartidakidpel() {         
        datatagihan.setText("");
        idpelanggan.setText("");
        LabelKaunterPdam.setText("");
        jumlahsetor.setEnabled(false);
        jComboproduk.setEnabled(true);
    }
     
     /**
      * Clears only the three calculator fields; the transaction form is untouched.
      */
     public void refresh(){
        uangtunai.setText("");
        kalkupembayaran.setText("");
        kalkukembalian.setText("");

    }
       /**
     * Class untuk menujukkan waktu hitungan mundur
     */
    class tampilkanWaktuMundur extends TimerTask {

        // variabel detik diatur 60
        int detik = 60;

        // method ini akan di run/panggil setiap 1 detik (dalam milisekon)
        public void run() {
            // Called every second by the Timer. The tick at time 0 shows 60, the next shows 59,
            // and so on; after 60 ticks the label stays at "0" until the timer is cancelled. It
            // runs on the Timer's own thread, and each request schedules a fresh instance, so the
            // count restarts at 60.
            if (detik > 0) {
                LabelKaunterPdam.setText(String.valueOf(detik));
                // mengurangi jumlah detik dengan 1
                detik--;
            } else {
                LabelKaunterPdam.setText("0");
            }
        }
    }
  /**
     * Menjalankan inquiry di background
     */
    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

        /**
         * Runs Inquery off the event thread and returns the reply field, which is null when the
         * amount was empty or the receive failed.
         */
        @Override
        protected ISOMsg doInBackground() throws Exception {
            
                    Inquery();
            return reply;
        }

        /**
         * Runs on the event thread after Inquery. get() turns an exception thrown by Inquery into
         * an ExecutionException, which is only logged. bbayar is disabled before responinquery
         * runs, so a "00" reply, handled last, can re-enable it through sudahInq.
         */
        @Override
        protected void done() {

            try {
                if (get() != null) {
                    // Clears the bill area and the customer id before responinquery fills the bill
                    // area again; the id remains in isi48.
                    hapuslayartidakidpel();                  
                    sudahPay();
                }

            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }
            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            responinquery();
        }
    }
    
    /**
     * Builds and sends the inquiry and stores the answer in reply. It runs on the worker thread,
     * so the warning dialog below is shown from that thread. The empty check looks at the amount
     * field, jumlahsetor.
     */
    private void Inquery() throws ParseException, ISOException, IOException, NoSuchAlgorithmException{      
         if("".equals(jumlahsetor.getText())){
                  JOptionPane.showMessageDialog(rootPane, "Nomor Pelanggan tidak boleh kosong", "Warning",JOptionPane.ERROR_MESSAGE);
                  jumlahsetor.setText("");
                  reply = null;
                  return;
              }
                    ISOMsg networkReq = new ISOMsg();  
    long tempx = 211105;
    long strID = 2145678901;
    // MTI 0200 with processing code 380000 marks the inquiry; bayar uses 170000 and
    // Cekstatusgrablinkaja uses 382000 on the same MTI.
    networkReq.setMTI("0200");     
    networkReq.set(3, "380000");               
    // The inquiry amount is zero; the entered amount travels in field 48 instead.
    networkReq.set(4, "000000000000");   
    Date currentTime=new Date(); 
    // Field 7 is MMddHHmmss in GMT, while fields 12 and 13 use the default time zone; at local
    // time 08:15:30, field 12 is "081530".
    SimpleDateFormat sdf=new SimpleDateFormat("MMddHHmmss"); 
    sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
    networkReq.set(7, sdf.format(currentTime));
    // The same trace number goes into field 11 and into BuatOngguh below, so both must come from
    // this one call.
    String buatstand = new BuatStandNumber().standnumber();
    networkReq.set(11, buatstand);              
    networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
    networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
    Calendar cal = Calendar.getInstance();
    // Field 15 is tomorrow's month and day; Calendar.add carries over month and year ends.
    cal.add(Calendar.DATE, 1);
    networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
    networkReq.set(18, "5131");
    networkReq.set(32, "000114");             
    networkReq.set(37, "000000000000");              
    // Terminal id is "P00" plus the agent code; the status request uses "000" instead.
    String isi41 = "P00" + MenuUtama.kdagen;
    networkReq.set(41, isi41);              
    String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
    StringXORer xtr = new StringXORer();
    // Agent, device and asset codes are joined by ':' and XOR-encoded with the first 12 password
    // characters. A shorter password throws StringIndexOutOfBoundsException here.
    networkReq.set(45, xtr.encode(isi45,Login.pasword.substring(0, 12)));
    String isi46 
            = MenuUtama.nostruk + ":"
            + MenuUtama.saldo + ":"
            + MenuUtama.kdagen + ":"
            + MenuUtama.useridagen + ":"
            + MenuUtama.deviceid;    
    networkReq.set(46, isi46);
    // Field 48 is "id|amount" with both values trimmed, e.g. "12345|50000". The value is kept in
    // isi48 for the payment step.
    isi48 = idpelanggan.getText().toString().trim()+"|"+jumlahsetor.getText().toString().trim();    
     // Overwrites any product name loaded from the list, so receipts and field 47 use this fixed
     // name.
     namatv="OVO";
    // Field 47 carries isi48, the name three times, then fixed placeholder words. bayar rebuilds
    // it with the month count at the end.
    String isi47 = isi48 + "-"+namatv+"-" + namatv + "-"+namatv+"-kota-kdacc-jumlahbayar";
    networkReq.set(47, isi47);      
    networkReq.set(48, isi48);            
    networkReq.set(49, "360");              
    // Pads to exactly 15 characters: three spaces, the name, then trailing spaces cut off at 15. A
    // three-letter name yields three spaces, the name and nine spaces; a name over 12 characters
    // is cut.
    String namaproduk=("   "+namatv+"               ").substring(0, 15);
    String isi57 = "user_id&password&" +namaproduk;
    networkReq.set(57, isi57);              
    String isi58 = "isi58a:isi58b:isi58c";
    networkReq.set(58, isi58);    
    networkReq.set(61, MenuUtama.ipadd);
    // Reads the whole stream into memory and decodes it as UTF-8 for field 62.
    InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
    ByteArrayOutputStream result = new ByteArrayOutputStream();
    byte[] buffer = new byte[1024];
    int length;
    while ((length = onguh1.read(buffer)) != -1) {
    	result.write(buffer, 0, length);
    }
    String onguh = result.toString("UTF-8");
    networkReq.set(62, onguh); //ONGUH       
    networkReq.set(63, "341078");
    // Cleared before sending, so any failure below leaves reply null rather than holding an older
    // answer.
    reply = null;
    KonekPort kmp = new KonekPort();              
    // A new channel replaces the previous one; bayar later reuses this one.
    soket = kmp.OpenChanel();
    try {
   
    // The second connect is tried only when the first one did not leave the channel connected.
    soket.connect();
    if (!soket.isConnected()) {
        soket.connect();
    }
    // receive waits at most 60 seconds before throwing; the inner catch turns that into a null
    // reply.
    soket.setTimeout(60 * 1000);
    soket.send(networkReq);
    // The countdown starts only after send has returned, so a send failure leaves no new timer
    // running.
    timer = new java.util.Timer();  
    timer.schedule(new tampilkanWaktuMundur(), // Target yang akan di Run - kan
                0,   // waktu mulai  dalam milesecond   
                1000); // perulangannya            

    try {
        reply = soket.receive();
    } catch (Throwable t) {
         timer.cancel();
        reply = null;
    }
    } finally {
    soket.disconnect();           
    }
          
    }
    
    /**
     * Shows the inquiry result on the event thread, branching on response code field 39. Any
     * exception here ends in the catch with a time-out message, including a switch on a null field
     * 39, which throws NullPointerException.
     */
    private void responinquery(){
        try{
         if(reply!=null){  
             timer.cancel();
            String str39ri=reply.getString(39);
            String str63ri=reply.getString(63);
            switch (str39ri) {
                case "00":
                    String str48ri = reply.getString(48);
                     datatagihan.setText("");
                     // On "00" the total shown is field 4 minus field 28. Field 4 "000000051500"
                     // and field 28 "1500" give 50000, shown as "50.000". Both fields must be
                     // numeric, or parseLong throws into the catch below.
                     long x = Long.parseLong(reply.getString(4));
                     long a = Long.parseLong(reply.getString(28));
                     // Field 48 is shown with each '|' turned into a new line.
                     String DTampilanpostpaid = str48ri
                                    .replace("|", "\n")
                                    ;   
                     long totalbyrx= a;
                     String totalbya = String.valueOf(totalbyrx);
                      long tagihan = x - a;
                      datatagihan.append(DTampilanpostpaid);
                      ttlsetor.setText(CustomFormat(String.valueOf(tagihan)));                                                                                       
                      // Only the "00" branch enables TOPUP; every other code leaves it disabled.
                      sudahInq();
                    break;
                case "02":
                    JOptionPane.showMessageDialog(null, "Koneksi Putus");
                    break;
                case "10":
                    JOptionPane.showMessageDialog(null, "Saldo tidak cukup");
                    break;    
                case "17":
                    JOptionPane.showMessageDialog(null, "RC 17 - Kon salah");
                    break;
                case "09":
                    JOptionPane.showMessageDialog(null, "RC 09 - Koneksi Putus");
                    break;  
                case "14":
                    JOptionPane.showMessageDialog(null, "Respon 14 (Salah Idpel) ");
                    break;
                case "12":
                    JOptionPane.showMessageDialog(null, "Respon 12 (12)");
                    break;
                case "15":
                    JOptionPane.showMessageDialog(null, "Respon 15 (15) ");
                    break;  
                case "88":
                    JOptionPane.showMessageDialog(null, "Sudah Lunas (88)");
                    break;    
                case "89":
                    JOptionPane.showMessageDialog(null, "tagihan blon ada (89)");
                    break; 
                case "68":
                    JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                    break;  
                    
                // Codes not listed above show field 58 followed by the code in parentheses.
                default:
                    reply.getString(48);
                    String str58ri = reply.getString(58);
                    JOptionPane.showMessageDialog(null, str58ri + " (" + str39ri + ") ");
                    break;
            } 
         }
         // timer stays null until this dialog has sent a request, for example when the first
         // attempt had an empty amount.
         if (timer != null) {
             timer.cancel();
         }
        }catch(Throwable t) {
            if (timer != null) {
                timer.cancel();
            }
            JOptionPane.showMessageDialog(null, "Koneksi Time Out (68) ");
            System.out.print("reply null.... ");
           
            }
    }
    
     /**
      * Same flow as WorkerLoop but for the payment. It returns replyBayarRp, so done() can tell a
      * received reply from a failed one.
      */
     private class WorkerLoopBayar extends SwingWorker<ISOMsg, Void> {

        @Override
        protected ISOMsg doInBackground() throws Exception {
            
                    bayar();
            return replyBayarRp;
        }

        @Override
        protected void done() {

            try {
                // A received reply with any code clears part of the form and switches to the
                // after-payment state before responebayar shows the outcome.
                if (get() != null) {
                    hapuslayartidakidpel();                  
                    sudahPay();
                }

            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }
            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            responebayar();
        }
    }
    
    /**
     * Builds the payment from the inquiry reply and sends it on the channel Inquery opened. A
     * prior inquiry must have set both reply and soket; otherwise the first access throws and the
     * worker's done() logs an ExecutionException.
     */
    private void bayar() throws ISOException, IOException{     
        replyBayarRp = null;
        String str63ri=reply.getString(63);
        ISOMsg networkReq = new ISOMsg();
        // Starts from a copy of the inquiry reply so all its fields are echoed back. The MTI and
        // processing code are overwritten and field 39 is removed, so the request carries no
        // response code.
        networkReq=(ISOMsg) reply.clone();
        networkReq.setMTI("0200");
        networkReq.set(3, "170000");
        networkReq.unset(39);
       
       String str48ri = reply.getString(48);
       // The lookbehind split keeps each '-' at the end of its piece, and replace removes it
       // below: "A-B-C" gives "A-", "B-" and "C". Field 48 needs at least 11 pieces, since the
       // eleventh is parsed as a number.
       String[] potong48=str48ri.split("(?<=[-])");
        for (int h = 0; h < potong48.length; h++) {
        }
       String IDplgn=potong48[0].replace("-","");
       String DayaRp=potong48[1].replace("-","");
       String Angsuran=potong48[2].replace("-","");
       // The fourth piece becomes the amount in field 4; with "12345-X-Y-51500-..." field 4 is
       // "51500".
       String ttlbayaran=potong48[3].replace("-","");
       String Adminbank=potong48[4].replace("-","");
       String vaNumber=potong48[5].replace("-","");
       String info3=potong48[6].replace("-","");
       String info4=potong48[7].replace("-","");
       // A non-numeric eleventh piece throws NumberFormatException, and nothing is sent.
       Long jumlahbulanbayar=Long.parseLong(potong48[10].replace("-",""));
       
       
        networkReq.set(48, str48ri);
        networkReq.set(4, ttlbayaran);
        
         // Same layout as the inquiry's field 47, but it ends with the month count from field 48
         // instead of a placeholder.
         isi47a = isi48 + "-"+namatv+"-" + namatv + "-"+namatv+"-kota-kdacc-"+jumlahbulanbayar;
          networkReq.set(47, isi47a);
        try {
        // Inquery disconnected the channel in its finally block, so it is reconnected here before
        // sending.
        if (!soket.isConnected()) {
            soket.connect();
        }
        soket.setTimeout(60 * 1000);
        soket.send(networkReq);
        timer = new java.util.Timer();  
        timer.schedule(new tampilkanWaktuMundur(), // Target yang akan di Run - kan
                    0,   // waktu mulai  dalam milesecond   
                    1000); // perulangannya  

        try {
            replyBayarRp = soket.receive();
        } catch (Throwable t) {
            timer.cancel();
            replyBayarRp = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
            
        }
        } finally {
        soket.disconnect();                   
        }
    }
    
     /**
      * Shows the payment outcome on the event thread. On "00" it updates main-menu data from the
      * reply, then prints according to Login.bacasetprinter, compared case-sensitively with
      * "Dotmatrix" and "Deskjet". Code "68", codes not listed and a missing reply all show the
      * details needed for a later status check.
      */
     private void responebayar() {
        try {
            if (replyBayarRp != null) {
                timer.cancel();

                // The trace number and product code come from the inquiry reply, not the payment
                // reply; they are the values shown for a status check.
                String str11ri = reply.getString(11);
                String str63ri = reply.getString(63);

                String str39rp = replyBayarRp.getString(39);

                switch (str39rp) {
                    case "00":
                        String str48rp = replyBayarRp.getString(48);
                        String str57rp = replyBayarRp.getString(57);
                       

            // The main-menu update runs before printing, so a receipt failure does not undo it.
            FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(replyBayarRp);
                        fum.update();

                        if ("Dotmatrix".equals(Login.bacasetprinter)) {
                            cetakStrukDotMatrik(periode);                       
                            uangtunai.requestFocus();

                        } else if ("Deskjet".equals(Login.bacasetprinter)) {

                            cetakStruk(periode);
                        } else {
                            JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                        }
                        break;
                    case "09":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus (09)");
                        break;
                    case "10":
                        JOptionPane.showMessageDialog(null, "Saldo tidak cukup");
                        break;
                    case "20":
                        JOptionPane.showMessageDialog(null, "Gagal Transaksi (20)");
                        break;
                    case "30":
                        JOptionPane.showMessageDialog(null, "Gagal Transaksi (30)");
                        break;
                    case "31":
                        JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (31)");
                        break;
                    case "70":
                        JOptionPane.showMessageDialog(null, "Gagal Transaksi (70)");
                        break;
                    case "88":
                        JOptionPane.showMessageDialog(null, "SUDAH LUNAS (88)");
                        break;
                    case "02":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");
                        break;
                    case "44":
                        JOptionPane.showMessageDialog(null, "[CBS] - insufficient fund");
                        break;
                    case "68":  
                        // split takes a regex, so '|' is escaped; "12345|50000" yields "12345" as
                        // the customer id shown.
                        JOptionPane.showMessageDialog(null, "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : \n"                                         
                                                            + "IDPEL                 : " + isi48.split("\\|")[0] +"\n"
                                                            + "TOTAL BAYAR   : " + ttlsetor.getText() +"\n"                                                              
                                                            + "KODE STATUS :  " +str11ri +"\n"
                                                            + "KODE PRODUK : "+str63ri +"\n"
                                                            + "(Mohon di catat sebelum di tutup)");
                        break;
                    default:
                        // Codes not listed first show field 58 with the code, then the same
                        // status-check details as code "68".
                        String str58rp = replyBayarRp.getString(58);
                        JOptionPane.showMessageDialog(null, str58rp + " (" + str39rp + ") ");
                        JOptionPane.showMessageDialog(null, "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : \n"                                         
                                                            + "IDPEL                 : " + isi48.split("\\|")[0] +"\n"
                                                            + "TOTAL BAYAR   : " + ttlsetor.getText() +"\n"                                                              
                                                            + "KODE STATUS :  " +str11ri +"\n"
                                                            + "KODE PRODUK : "+str63ri +"\n"
                                                            + "(Mohon di catat sebelum di tutup)");
                        break;
                }
            } else {
                timer.cancel();
                String str11ri = reply.getString(11);
                String str63ri = reply.getString(63);
                JOptionPane.showMessageDialog(null, "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : \n"                                         
                                                            + "IDPEL                 : " + isi48.split("\\|")[0] +"\n"
                                                            + "TOTAL BAYAR   : " + ttlsetor.getText() +"\n"                                                              
                                                            + "KODE STATUS :  " +str11ri +"\n"
                                                            + "KODE PRODUK : "+str63ri +"\n"
                                                            + "(Mohon di catat sebelum di tutup)");
            }
            timer.cancel();
        } catch (Throwable t) {
            timer.cancel();
            JOptionPane.showMessageDialog(null, "Gagal memproses respon atau printer belum terhubung (" + t + "), silahkan CEK STATUS ");
          
        }
    }
       /**
        * Writes the payment receipt to a text file named after namatv and prints it through
        * cetakwin. Field 48 must split into at least 12 '-' pieces and field 46 must have at least
        * 10 characters; otherwise an exception reaches responebayar's catch before printing.
        */
       private void cetakStruk(String periode) throws IOException, BadLocationException  {      

String judul ="";
String tag ="";
String tag2 ="";
        String str48rp = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        String str63rp = replyBayarRp.getString(63);
        String str62rp = replyBayarRp.getString(62);
       
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        // The form fields are cleared before parsing, so even when parsing fails below, the
        // amount, bill and total are already gone.
        jumlahsetor.setText("");
        datatagihan.setText("");
        ttlsetor.setText("");
        // parseLong still runs on fields 4 and 28, so non-numeric values abort the receipt here.
        long x = Long.parseLong(replyBayarRp.getString(4));
        long a = Long.parseLong(replyBayarRp.getString(28));  
            
        
        
       String[] potong48pay=str48rp.split("(?<=[-])");
        for (int i = 0; i < potong48pay.length; i++) {
        }
        String IDplgn=potong48pay[0].replace("-","");
       String DayaRp=potong48pay[1].replace("-","");
       String Angsuran=potong48pay[2].replace("-","");
       String ttlbayaran=potong48pay[3].replace("-","");
       String nomortrx=potong48pay[4].replace("-","");
       String vaNumber=potong48pay[5].replace("-","");
       String info0=potong48pay[6].replace("-","");
       String info1=potong48pay[7].replace("-","");      
       String info2=potong48pay[8].replace("-","");
       // The ninth piece splits on '|' into a title and one or two tag lines. With any other piece
       // count, the title and tags stay empty.
       String[] potonginfo2=info2.split("(?<=[|])");
        for (int j = 0; j < potonginfo2.length; j++) {
        }
        if (potonginfo2.length == 2) {
            judul = potonginfo2[0].replace("|", "");
            // " s/d " inside a tag is shortened to "-".
            tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
        } else if (potonginfo2.length == 3) {
            judul = potonginfo2[0].replace("|", "");
            tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
            tag2 = potonginfo2[2].replace("|", "").replace(" s/d ", "-");
        }
       String info3=potong48pay[9].replace("-","");
       String info4=potong48pay[10].replace("-","");
       String info5=potong48pay[11].replace("-","");
      
       
       String space15 ="               ";
       String space80 ="                                                                                ";
       String space60 ="                                                                      ";
       //JUDUL
             String space68judul =  "                                                                    ";
             // Left padding centers the title in 68 columns: a 20-character title gives (68 - 20)
             // / 2 = 24 spaces. Integer division has already dropped the half, so Math.floor
             // leaves the value unchanged. A title over 68 characters makes the count negative,
             // and substring throws.
             int spcjudul = space68judul.length();        
             int info1panjangjudul = judul.length();
             int selisihpanjangjudul = spcjudul - info1panjangjudul;
             int belahduajudul = selisihpanjangjudul / 2;
             int hasilbelahjudul = (int) Math.floor(belahduajudul);
             String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
       //NAMA PRODUK
             String space68namapdam =  "                                                                    ";
             int spcnamapdam = space68namapdam.length();        
             int info1panjangnamapdam = namatv.length();
             // The product name is centered the same way, against the title's 68-column width.
             int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
             int belahduanamapdam = selisihpanjangnamapdam / 2;
             int hasilbelahnamapdam = (int) Math.floor(belahduanamapdam);
             String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
    
        // Written in the working directory; each receipt with the same product name overwrites the
        // file.
        BufferedWriter out = new BufferedWriter(new FileWriter(namatv  + ".txt"));         
            out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");       
            out.write("POSFIN - ARA \n");
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");           
            out.write("\n");
            out.write("\n");
            out.write(""+hasilbelahstringjudul +judul+"\n");
            out.write(""+hasilbelahstringnamapdam +namatv+"\n");
            out.write("\n");
            out.write("\n");
            out.write("" + info1.replace(" s/d ", "-").replace("|", "\n"));
            out.write("\n");
            out.write("REF NUMBER    : "+ nomortrx+"\n");
            out.write("\n");
            out.write("" + tag.replace("##", " ").replace("|", "\n"));
            out.write("\n");
            out.write("" + info3.replace("|", "\n"));          
            out.write("\n");
            out.write("\n");            
            out.write("                          TERIMA KASIH \n");
            out.write("\n");
            out.write("\n");
            // The transaction number is "CA/" plus the first ten characters of field 46.
            out.write("No.Trx : " + "CA/" + str46rp.substring(0, 10) + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");            
        
        out.flush();        
        out.close();
        File saver = new File(namatv  + ".txt");       
	  // The print call comes only after the file has been flushed and closed.
	  cetakwin bb = new cetakwin();
	  bb.CetakResiWin(namatv  + ".txt");
   
    }
       
    /**
     * Dot-matrix variant of cetakStruk with the same field 48 layout, but the ninth piece must
     * contain '|', because the tag is read from index 1 without a length check. It adds trailing
     * blank lines and prints through cetakdos.cresi.
     */
    private void cetakStrukDotMatrik(String periode) throws IOException, BadLocationException {
        String str48rp = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        String str63rp = replyBayarRp.getString(63);
        String str62rp = replyBayarRp.getString(62);
       
        Date waktuSekarang = new Date();
        // No weekday here, unlike the desktop receipt format.
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");

        jumlahsetor.setText("");
        datatagihan.setText("");
        ttlsetor.setText("");
        long x = Long.parseLong(replyBayarRp.getString(4));
        long a = Long.parseLong(replyBayarRp.getString(28));  
            
        
        
       String[] potong48pay=str48rp.split("(?<=[-])");
        for (int i = 0; i < potong48pay.length; i++) {
        }
        String IDplgn=potong48pay[0].replace("-","");
       String DayaRp=potong48pay[1].replace("-","");
       String Angsuran=potong48pay[2].replace("-","");
       String ttlbayaran=potong48pay[3].replace("-","");
       String nomortrx=potong48pay[4].replace("-","");
       String vaNumber=potong48pay[5].replace("-","");
       String info0=potong48pay[6].replace("-","");
       String info1=potong48pay[7].replace("-","");      
       String info2=potong48pay[8].replace("-","");
       String[] potonginfo2=info2.split("(?<=[|])");
        for (int j = 0; j < potonginfo2.length; j++) {
        }
       String judul=potonginfo2[0].replace("|","");
       String tag=potonginfo2[1].replace("|","");
       String info3=potong48pay[9].replace("-","");
       String info4=potong48pay[10].replace("-","");
       String info5=potong48pay[11].replace("-","");
      
       
       String space15 ="               ";
       String space80 ="                                                                                ";
       String space60 ="                                                                      ";
       //JUDUL
             String space68judul =  "                                                                    ";
             int spcjudul = space68judul.length();        
             int info1panjangjudul = judul.length();
             int selisihpanjangjudul = spcjudul - info1panjangjudul;
             int belahduajudul = selisihpanjangjudul / 2;
             int hasilbelahjudul = (int) Math.floor(belahduajudul);
             String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
       //NAMA PRODUK
             String space68namapdam =  "                                                                    ";
             int spcnamapdam = space68namapdam.length();        
             int info1panjangnamapdam = namatv.length();
             int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
             int belahduanamapdam = selisihpanjangnamapdam / 2;
             int hasilbelahnamapdam = (int) Math.floor(belahduanamapdam);
             String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
    
        BufferedWriter out = new BufferedWriter(new FileWriter(namatv  + ".txt"));         
             out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");       
            out.write("POSFIN - ARA \n");
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");           
            out.write("\n");
            out.write("\n");
           
            out.write(""+hasilbelahstringjudul +judul+"\n");
            out.write(""+hasilbelahstringnamapdam +namatv+"\n");
            out.write("\n");
            out.write("\n");        
            out.write("" + info1.replace(" s/d ", "-").replace("|", "\n"));
            out.write("\n");           
            out.write("REF NUMBER    : "+ nomortrx+"\n");          
            out.write("\n");
            out.write("" + tag.replace("##", " ").replace("|", "\n"));
            out.write("\n");
            out.write("" + info3.replace("|", "\n"));          
            out.write("\n");
            out.write("\n");            
            out.write("                          TERIMA KASIH \n");
            out.write("\n");
            out.write("\n");            
            out.write("No.Trx : " + "CA/" + str46rp.substring(0, 10) + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");    
            // The file ends with eleven blank lines after the date.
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
        java.io.File saver = new java.io.File(namatv  + ".txt");       
	  // Same file name as cetakStruk, so whichever receipt ran last is the one on disk.
	  cetakdos.cresi(namatv  + ".txt");
   
    }
    /**
     * Menjalankan cek status di background
     */
    private class WorkerLoopCekStatus extends SwingWorker<ISOMsg, Void> {

        /**
         * Sends the status request, then returns the inquiry reply rather than reply_cekstatus.
         * done() therefore sees a non-null result whenever an earlier inquiry had an answer,
         * whatever the status reply was.
         */
        @Override
        protected ISOMsg doInBackground() throws Exception {
            
                    Cekstatusgrablinkaja();
            return reply;
        }

        @Override
        protected void done() {

            try {
                if (get() != null) {
                     // Full clear and the after-status state. TOPUP and CEK STATUS are then
                     // disabled in every case.
                     hapuslayar();                  
                    sudahCekstatus();
                }

            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }
            bbayar.setEnabled(false);
            bcekstatus.setEnabled(false);
            progressBar.setIndeterminate(false);
            responcekstatus();
        }
    }
    
    /**
     * Builds a status request from the stored inquiry reply, copying its fields 4 and 48, so reply
     * must be non-null. The product code and name come from the selected combo item, which must
     * look like "kd : name" with at least six characters before the name.
     */
    private void Cekstatusgrablinkaja() throws ParseException, ISOException, IOException, NoSuchAlgorithmException{      
             String bit4rb=reply.getString(4);
                    ISOMsg networkReq = new ISOMsg();  
    long tempx = 211105;
    long strID = 2145678901;
    networkReq.setMTI("0200");     
    networkReq.set(3, "382000");               
    networkReq.set(4, bit4rb);   
    Date currentTime=new Date(); 
    SimpleDateFormat sdf=new SimpleDateFormat("MMddHHmmss"); 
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
    // The terminal id here uses the "000" prefix.
    String isi41 = "000" + MenuUtama.kdagen;
    networkReq.set(41, isi41);              
    String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
    StringXORer xtr = new StringXORer();
    networkReq.set(45, xtr.encode(isi45,Login.pasword.substring(0, 12)));
    String isi46 
            = MenuUtama.nostruk + ":"
            + MenuUtama.saldo + ":"
            + MenuUtama.kdagen + ":"
            + MenuUtama.useridagen + ":"
            + MenuUtama.deviceid;    
    networkReq.set(46, isi46);
    
    // isi48 becomes the amount text alone, replacing the "id|amount" value set by Inquery.
    isi48 = jumlahsetor.getText().toString();
     String jur = (String) jComboproduk.getSelectedItem();
     // The first six characters of the selected item go to field 63; "123456 : NAME" gives
     // "123456". An item shorter than six characters throws.
     String ju = jur.substring(0, 6);
     
      // Splitting "123456 : NAME" on ':' gives "123456 " and " NAME", so namatv keeps the leading
      // space. The fixed first combo item has no ':', so index 1 throws
      // ArrayIndexOutOfBoundsException.
      String[] potongkdpdam=jur.split(":");
        for (int i = 0; i < potongkdpdam.length; i++) {
        }
        String juproduk=potongkdpdam[0];
        
        namatv=potongkdpdam[1];  
     
    String isi47 = isi48 + "-"+namatv+"-" + namatv + "-"+namatv+"-kota-kdacc-jumlahbayar";
    networkReq.set(47, isi47);      
    String str48rpcekstatus = reply.getString(48);
    networkReq.set(48, str48rpcekstatus);            
    networkReq.set(49, "360");              
    // The name part of field 57 is a fixed, padded 15-character word, unlike Inquery, which pads
    // namatv.
    String isi57 = "user_id&password&"+"   Voucer      ";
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
    networkReq.set(62, onguh); //ONGUH       
    networkReq.set(63, ju);
    KonekPort kmp = new KonekPort();              
    soket = kmp.OpenChanel();
   
    soket.connect();
    if (!soket.isConnected()) {
        soket.connect();
    }
    soket.setTimeout(60 * 1000);
    soket.send(networkReq);
    timer = new java.util.Timer();  
    timer.schedule(new tampilkanWaktuMundur(), // Target yang akan di Run - kan
                0,   // waktu mulai  dalam milesecond   
                1000); // perulangannya            

    // A failed receive stops the countdown and leaves reply_cekstatus null, which responcekstatus
    // reports by asking for another status check.
    try {
        reply_cekstatus = soket.receive();
    } catch (Throwable t) {
         timer.cancel();
        reply_cekstatus = null;
    }
   
    soket.disconnect();           
          
    }
    
    /**
     * Shows the status result on the event thread. On "00" it updates main-menu data and prints by
     * printer type, as for a payment. Any exception, whatever its cause, shows the printer
     * message.
     */
    private void responcekstatus(){
        try{
         if(reply_cekstatus!=null){  
             timer.cancel();           
            String str39rp=reply_cekstatus.getString(39);
            
            switch (str39rp) {
                case "00":                     
                         String str48rn = reply_cekstatus.getString(48);
                        String str57rn = reply_cekstatus.getString(57);
                        
                        FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(reply_cekstatus);
                        fum.update();
                             
                      if ("Dotmatrix".equals(Login.bacasetprinter)) {
                            cetakStrukDotMatrikCekStatus(periode);                       
                            uangtunai.requestFocus();

                        } else if ("Deskjet".equals(Login.bacasetprinter)) {

                            cetakStrukCekStatus(periode);
                        } else {
                            JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                        }                         
                    break;
                case "10":
                    JOptionPane.showMessageDialog(null, "Saldo tidak cukup");
                    break;
                case "02":
                    JOptionPane.showMessageDialog(null, "Koneksi Putus");
                    break; 
                    case "20":
                        JOptionPane.showMessageDialog(null, "Gagal Transaksi (20)");
                        break;
                    case "30":
                        JOptionPane.showMessageDialog(null, "Gagal Transaksi (30)");
                        break;
                    case "31":
                        JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (31)");
                        break;
                    case "70":
                        JOptionPane.showMessageDialog(null, "Gagal Transaksi (70)");
                        break;                    
                        case "09":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus (09)");
                        break;
                case "68":
                        JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                        break;             
                default:
                    String str58rp = reply_cekstatus.getString(58);
                      JOptionPane.showMessageDialog(null,"Respon ( "+ str39rp +" ) " + str58rp);
                    break;
            } 
            
         }else{
            timer.cancel();           
            JOptionPane.showMessageDialog(null, "Silahkan CEK STATUS ");
         }
         timer.cancel();
        }catch(Throwable t) {
            timer.cancel(); 
            JOptionPane.showMessageDialog(null, "Printer belum terhubung....... ");
           
            }
    }
    
      /**
       * Builds the status receipt twice: as text shown in an FmCetakResiFinance window, and as a
       * file named namatv plus "cekstatus.txt". The reference number is the first 13 characters of
       * field 62. The window text shows the first seven characters of field 46, while the file
       * shows ten.
       */
      private void cetakStrukCekStatus(String periode) throws IOException, BadLocationException {
        String str48rp = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);
        String str63rp = reply_cekstatus.getString(63);
        String str62rp = reply_cekstatus.getString(62);
       
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        jumlahsetor.setText("");
        datatagihan.setText("");
        ttlsetor.setText("");
        long x = Long.parseLong(reply_cekstatus.getString(4));
        long a = Long.parseLong(reply_cekstatus.getString(28));  
            
        
        
       String[] potong48pay=str48rp.split("(?<=[-])");
        for (int i = 0; i < potong48pay.length; i++) {
        }
        String IDplgn=potong48pay[0].replace("-","");
       String DayaRp=potong48pay[1].replace("-","");
       String Angsuran=potong48pay[2].replace("-","");
       String ttlbayaran=potong48pay[3].replace("-","");
       String nomortrx=potong48pay[4].replace("-","");
       String vaNumber=potong48pay[5].replace("-","");
       String info0=potong48pay[6].replace("-","");
       String info1=potong48pay[7].replace("-","");      
       String info2=potong48pay[8].replace("-","");
       String[] potonginfo2=info2.split("(?<=[|])");
        for (int j = 0; j < potonginfo2.length; j++) {
        }
       // Index 1 is read without a length check, so the ninth piece of field 48 must contain '|'.
       String judul=potonginfo2[0].replace("|","");
       String tag=potonginfo2[1].replace("|","");
       String info3=potong48pay[9].replace("-","");
       String info4=potong48pay[10].replace("-","");
       String info5=potong48pay[11].replace("-","");
      
       
       String space15 ="               ";
       String space80 ="                                                                                ";
       String space60 ="                                                                      ";
       //JUDUL
             String space68judul =  "                                                                    ";
             int spcjudul = space68judul.length();        
             int info1panjangjudul = judul.length();
             int selisihpanjangjudul = spcjudul - info1panjangjudul;
             int belahduajudul = selisihpanjangjudul / 2;
             int hasilbelahjudul = (int) Math.floor(belahduajudul);
             String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
       //NAMA PRODUK
             String space68namapdam =  "                                                                    ";
             int spcnamapdam = space68namapdam.length();        
             int info1panjangnamapdam = namatv.length();
             int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
             int belahduanamapdam = selisihpanjangnamapdam / 2;
             int hasilbelahnamapdam = (int) Math.floor(belahduanamapdam);
             String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
               String DTampilanpraFinancePOSINDO = "\n" +
        "Nama Agen : " + MenuUtama.namaagen + "\n" +
        "No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n" +
        "\n" +
        "" + hasilbelahstringjudul + judul + "\n" +
        "" + hasilbelahstringnamapdam + namatv + "\n" +
        "\n"+
        "" + info1.replace(" s/d ", "-").replace("|", "\n") + "\n" +
        "REF NUMBER    : " + str62rp.substring(0, 13) +"\n" +
        "\n" +
        "" + tag.replace("##", " ") + "\n" +
        "" + info3.replace("|", "\n") + "\n" +
        "                             TERIMA KASIH \n" +
        "\n" +
        "No.Trx : " + str46rp.substring(0, 7) + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n";
                
    
    String.valueOf(a);
      // The window opens before the file is written, so an error while writing the file leaves the
      // window open.
      JFrame p = new FmCetakResiFinance(DTampilanpraFinancePOSINDO);
        p.setVisible(true);
    
        // The heading and name lines here use fixed indentation rather than the computed
        // centering.
        BufferedWriter out = new BufferedWriter(new FileWriter(namatv + "cekstatus.txt"));         
            out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");       
            out.write("POSFIN - ARA \n");
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");           
            out.write("\n");
            out.write("\n");
            out.write("                   STRUK VOUCER TOPUP  \n");
            out.write("                        " + namatv + "\n");
            out.write("\n");
            out.write("\n");
            out.write("" + info1.replace(" s/d ", "-").replace("|", "\n"));
            out.write("\n");
            out.write("REF NUMBER    : "+ str62rp.substring(0, 13)+"\n");
            out.write("\n");
            out.write("" + tag.replace("##", " ").replace("|", "\n"));
            out.write("\n");
            out.write("" + info3.replace("|", "\n"));   
            out.write("\n");       
            out.write("\n");
            out.write("                          TERIMA KASIH \n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : " + "CA/" + str46rp.substring(0, 10) + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");            
        
        out.flush();        
        out.close();
        File saver = new File(namatv + "cekstatus.txt");       
        }
    
      /**
       * Dot-matrix status receipt, written to the fixed file "resi4.txt" and printed through
       * cetakdos.cresi. Field 48 must meet the same 12-piece and '|' conditions, field 62 needs 13
       * characters and field 46 needs ten.
       */
      private void cetakStrukDotMatrikCekStatus(String periode) throws IOException, BadLocationException {
        String str48rp = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);
        String str63rp = reply_cekstatus.getString(63);
        String str62rp = reply_cekstatus.getString(62);
       
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");

        jumlahsetor.setText("");
        datatagihan.setText("");
        ttlsetor.setText("");
        long x = Long.parseLong(reply_cekstatus.getString(4));
        long a = Long.parseLong(reply_cekstatus.getString(28));  
            
        
        
       String[] potong48pay=str48rp.split("(?<=[-])");
        for (int i = 0; i < potong48pay.length; i++) {
        }
        String IDplgn=potong48pay[0].replace("-","");
       String DayaRp=potong48pay[1].replace("-","");
       String Angsuran=potong48pay[2].replace("-","");
       String ttlbayaran=potong48pay[3].replace("-","");
       String nomortrx=potong48pay[4].replace("-","");
       String vaNumber=potong48pay[5].replace("-","");
       String info0=potong48pay[6].replace("-","");
       String info1=potong48pay[7].replace("-","");      
       String info2=potong48pay[8].replace("-","");
       String[] potonginfo2=info2.split("(?<=[|])");
        for (int j = 0; j < potonginfo2.length; j++) {
        }
       String judul=potonginfo2[0].replace("|","");
       String tag=potonginfo2[1].replace("|","");
       String info3=potong48pay[9].replace("-","");
       String info4=potong48pay[10].replace("-","");
       String info5=potong48pay[11].replace("-","");
      
       
       String space15 ="               ";
       String space80 ="                                                                                ";
       String space60 ="                                                                      ";
       //JUDUL
             String space68judul =  "                                                                    ";
             int spcjudul = space68judul.length();        
             int info1panjangjudul = judul.length();
             int selisihpanjangjudul = spcjudul - info1panjangjudul;
             int belahduajudul = selisihpanjangjudul / 2;
             int hasilbelahjudul = (int) Math.floor(belahduajudul);
             String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
       //NAMA PRODUK
             String space68namapdam =  "                                                                    ";
             int spcnamapdam = space68namapdam.length();        
             int info1panjangnamapdam = namatv.length();
             int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
             int belahduanamapdam = selisihpanjangnamapdam / 2;
             int hasilbelahnamapdam = (int) Math.floor(belahduanamapdam);
             String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
    
        // Fixed name, so each status receipt overwrites the previous one.
        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));         
            out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");       
            out.write("POSFIN - ARA \n");
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");           
            out.write("\n");
            out.write("\n");
            out.write("                   STRUK VOUCER TOPUP  \n");
            out.write("                        " + namatv + "\n");
            out.write("\n");
            out.write("\n");
            out.write("" + info1.replace(" s/d ", "-").replace("|", "\n"));
            out.write("\n");
            out.write("REF NUMBER    : "+ str62rp.substring(0, 13)+"\n");
            out.write("\n");
            out.write("" + tag.replace("##", " ").replace("|", "\n"));
            out.write("\n");
            out.write("" + info3.replace("|", "\n"));   
            out.write("\n");       
            out.write("\n");
            out.write("                          TERIMA KASIH \n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : " + "CA/" + str46rp.substring(0, 10) + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");            
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");

        
        out.flush();        
        out.close();
        File saver = new File("resi4.txt");       
	  cetakdos.cresi("resi4.txt");
        }
      /**
       * Computes change. Dots are stripped from the cash and total fields, the cash is shown back
       * with grouping, and the total is subtracted. Cash "100.000" and total "75.500" give 100000
       * - 75500 = 24500, shown as "24.500"; less cash than the total gives a negative result such
       * as "-5.000". An empty or non-numeric field, or a value over 2147483647, throws
       * NumberFormatException on the event thread.
       */
      private void kalkulator(){
          String ut = uangtunai.getText().replace(".", "");
                int uangcas = Integer.parseInt(ut);
                String kali =   CustomFormat(ut);
            uangtunai.setText(kali);
                int totalbayar = Integer.parseInt(kalkupembayaran.getText().replace(".", ""));
            int total = uangcas-totalbayar;
            String ttlkembalian = String.valueOf(total);
            kalkukembalian.setText(CustomFormat(ttlkembalian));
          
           }
       
     // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel Enter;
    /**
     * Countdown display while a reply is awaited.
     */
    private JLabel LabelKaunterPdam;
    private Button bbayar;
    private Button bcekstatus;
    private Button bcetakulang;
    private Button bhapus;
    private Button bkembali;
    private Button brefresh;
    /**
     * Read-only bill area, filled from inquiry field 48.
     */
    private JTextArea datatagihan;
    private JTextField idpelanggan;
    /**
     * Raw type. Items are Strings: either the fixed first entry or "kd : name" entries from the
     * list loader.
     */
    private JComboBox jComboproduk;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JScrollPane jScrollPane2;
    /**
     * Amount field; its text goes into field 48 of the inquiry.
     */
    private JTextField jumlahsetor;
    private TextField kalkukembalian;
    /**
     * The total that kalkulator subtracts; it must hold a number, optionally with '.' grouping.
     */
    private TextField kalkupembayaran;
    private JTextField keterangan;
    private JOptionPane kotakpesan;
    private Label label1;
    private Label label10;
    private Label label11;
    private Label label8;
    private Label label9;
    private Label labelbayar;
    private Label labelidpel;
    private Label labelidpel1;
    private Label labelproduk;
    private Label labeltagihan;
    private Label labeltotalbayar;
    private Panel panel5;
    private JProgressBar progressBar;
    /**
     * Read-only total from the inquiry, also shown in the status-check instructions.
     */
    private TextField ttlsetor;
    /**
     * Cash received; digits only, reformatted with grouping by kalkulator.
     */
    private TextField uangtunai;
    // End of variables declaration//GEN-END:variables
}
