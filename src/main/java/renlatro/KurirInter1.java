/*
 * Runs a modal Swing dialog that quotes and books an international shipment. Choosing a service
 * fills kodetujuan from destination lists the constructor loads. Enter on the height field stores
 * the chargeable weight in beratbarangudara, and Enter on nilaikiriman posts it for a tariff,
 * fills the quote table and locks the inputs. A row click copies that row's amounts into the
 * summary, where packing and terusan adjust jumlah and total. PROSES starts a WorkerLoop that
 * sends an ISO 8583 0200 request and keeps the answer in replykurir. Then done() updates
 * collective totals or clears the form, and responekurir reports the code and, for 00, prints a
 * Jasper report.
 */
package renlatro;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import kon.CustomChannel;
import org.jpos.iso.ISOMsg;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import util.RenderingKanan;
import util.RenderingTengah;
import java.net.URLEncoder;
import javax.swing.ImageIcon;
import util.MaxDokumen;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.awt.EventQueue;
import java.io.ByteArrayOutputStream;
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
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import kon.KonekPort;
import org.jpos.iso.ISOException;
import util.BuatOngguh;
import util.BuatStandNumber;
import util.StringXORer;
import util.FungsiUpdateMenuUtama;
import util.SimpleMD5;
import java.awt.Desktop;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.view.JasperViewer;

/**
 * The implicit no-argument JDialog constructor is used, so the dialog has no visible owner window.
 * Modality is switched on in the constructor, after the components exist.
 */
public class KurirInter1 extends javax.swing.JDialog {

    /**
     * Channel for one send. kirimpesankurirInter opens it through KonekPort, sends, waits for the
     * reply and disconnects it in a finally block. responekurir calls disconnect on it again after
     * a 00 reply.
     */
    CustomChannel soket;
    String periode;
    

    /**
     * Reply to the last send. doInBackground clears it first. kirimpesankurirInter fills it from
     * the channel, or sets it to null when receiving fails. responekurir and cetakJasper then read
     * fields 39, 48 and 58 from it.
     */
    private ISOMsg replykurir;
    public static String saldo = "";
    public static String nostruk = "";
    public static String deviceid = "";
    private ISOMsg replyBayarRp;

    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();

    private javax.swing.Timer timerProgress;
    private JProgressBar JP;
    static int i = 0;
    static JSONObject jObj1 = null;
    static JSONObject listtujuancity = null;
    static JSONObject listtujuandom = null;
    /**
     * Scratch holders for the entry being read while jeniskirimanActionPerformed fills kodetujuan.
     * They are static, so every open instance of this dialog shares them.
     */
    static JSONObject listtujuanew = null;
    static JSONObject listtujuanee = null;
    static String json = "";
    /**
     * Key of the status flag in every server reply. Only the value 1 lets the request methods take
     * the data array.
     */
    private static final String TAG_SUKSES = "sukses";
    public static final String TAG_Kdmitra = "kdmitra";
    public static final String TAG_Nama = "nama";
    public static final String TAG_Kdgateway = "kdgateway";
    public static final String TAG_Kdprd = "kdprd";
    public static final String TAG_Origin = "origin";
    public static final String TAG_kodedestination = "kodedestination";
    public static final String TAG_wildestination = "wildestination";
    public static final String TAG_destination = "destination";
    /**
     * Several of these public constants carry the same key text. TAG_destination and
     * TAG_destination_cek are both "destination", and TAG_jnkiriman_cek and TAG_jnkirimancd_cek
     * are both "jnkiriman", so either name reads the same JSON member.
     */
    public static final String TAG_destination_cek = "destination";
    public static final String TAG_jnkiriman_cek = "jnkiriman";
    public static final String TAG_jnkirimancd_cek = "jnkiriman";
    public static final String TAG_prod_cek = "prod";
    public static final String TAG_jnlayanan_cek = "jnlayanan";
    public static final String TAG_prodexp_cek = "prodexp";
    public static final String TAG_prodreg_cek = "prodreg";
    public static final String TAG_prodcd_cek = "prod";
    public static final String TAG_jnlayananexp_cek = "jnlayananexp";
    public static final String TAG_jnlayananreg_cek = "jnlayananreg";
    public static final String TAG_ccd5_cek = "ccd5";
    public static final String Tag_ccdlt_cek = "ccdlt";
    public static final String TAG_ongkirdocciti_cek = "ongkirdocciti";
    public static final String TAG_ppn_cek = "ppn";
    public static final String TAG_ihtnb_cek = "ihtnb";
    public static final String TAG_totalongkir_cek = "totalongkir";
    public static final String TAG_kdagent = "kdagent";
    /**
     * Static copy of Login.kodeagen, refreshed at the start of each request method. Only the two
     * destination-list requests put it in their body.
     */
    public static String kdagen1 = "";
    public static String destination = "";
    private String prod_cek;
    private String jnlayanan_cek;
    private String produk1;
    /**
     * Quote results for Express Easy. The Express Worldwide and AFI branch keeps its results in
     * hasildokInterEW and hasilbarInterEW instead. Each holds the 9-slot array from the last call
     * of cekInterEWdokumen or cekInterEWbarang.
     */
    String[] hasildok = null;
    String[] hasilbar = null;
    String[] hasilcitydok = null;
    String[] hasilcitybar = null;
    /**
     * Field 48 of the last reply, split on hyphens and stored here by cetakJasper.
     */
    String[] pecahkurir48 = null;
    /**
     * Model of the quote table. It is null until the first quote, because only tabel() creates it.
     * cleanTable returns early while it is null, and every quote replaces it with a new model.
     */
    private DefaultTableModel tabelcd;
    private String safdlt;
    private String ssurcarlt;
    /**
     * Chargeable weight, in the weight field's unit, written only by hitungvolume. Both quote
     * methods send this value rather than the typed weight, so a quote made before hitungvolume
     * has run asks for weight 0.
     */
    public int beratbarangudara = 0;
    private String destinationcity;
    private String kodedestinationcity;
    private String destinationdom;
    private String kodedestinationdom;
    private String destinationew;
    private String zoneew;
    private String destinationee;
    private String zoneee;
    private String tarif;
    private String berat;
    private String tarifexp;
    private String beratexp;
    private String tarifreg;
    private String sberatreg;
    private String str;
    private String sccdlt;
    private String Sccd5;
    public static final String TAG_ppn = "ppn";
    public static final String TAG_ihtnb = "ihtnb";
    public static final String TAG_totalongkir = "totalongkir";
    public static final String TAG_beratkirimanudara = "beratkirimanudara";
    public static final String TAG_beratkirimandarat = "beratkirimandarat";
    public static final String TAG_tarifudara = "tarifudara";
    public static final String TAG_tarifdarat = "tarifdarat";
    private ActionListener listenerProgress;

    /**
     * Cell renderers that tabel() installs on the quote columns. kanan goes on the money columns 2
     * and 4 to 7, and tengah on columns 1 and 3.
     */
    public TableCellRenderer kanan = new RenderingKanan();
    public TableCellRenderer tengah = new RenderingTengah();

    /**
     * The send that is running or ran last. A SwingWorker runs only once, so each PROSES creates a
     * new one after cancelling an unfinished predecessor.
     */
    private WorkerLoop workerLoop;
    private static final String TAG_zone = "zone";
    /**
     * Entries of the last document quote. It is public and static, so it outlives the dialog and
     * is shared by all instances.
     */
    public static JSONArray Data_BK = null;
    private JSONArray Data_BKcity = null;
    private JSONArray Data_BKDom = null;
    /**
     * Destination lists for Express Worldwide/AFI and for Express Easy. The constructor loads
     * them, and they stay null when the server does not answer with sukses 1.
     */
    private JSONArray Data_BKEw = null;
    private JSONArray Data_BKEe = null;

    /**
     * Running totals of a collective batch: the number of sends and the sum of their jumlah
     * amounts. WorkerLoop.done adds to them while Kolektif is ticked. hapuslayar clears their
     * display fields but not these counters, so a later collective send continues from the old
     * sums.
     */
    private int ttlkiriman = 0;
    private int ttlBSU = 0;
    /**
     * Packing cost from the last time the Packing box was ticked. Unticking subtracts this stored
     * value from total.
     */
    private int nilaipacking;
    /**
     * Countdown timer of the current send. kirimpesankurirInter creates a new one for each send.
     * It is cancelled when receiving fails and again in responekurir.
     */
    private java.util.Timer timer;
    /**
     * Barcode taken from part 1 of reply field 58 in responekurir. cetakJasper prints it and
     * builds the receipt reference from it, so it must be set before cetakJasper runs.
     */
    private String jwbkodebarcode;
    private String useridagen;
    private int barcodeint;
    private String[] hasildokInterEW;
    private String[] hasilbarInterEW;
    /**
     * JSON keys of one tariff entry, read by both quote methods. Zone1 to Zone9 are read, but
     * their values are not used.
     */
    private String TAG_produk = "produk";
    private String TAG_jnkiriman = "jnkiriman";
    private String TAG_jnlayanan = "jnlayanan";
    private String TAG_Zone1 = "Zone1";
    private String TAG_Zone2 = "Zone2";
    private String TAG_Zone3 = "Zone3";
    private String TAG_Zone4 = "Zone4";
    private String TAG_Zone5 = "Zone5";
    private String TAG_Zone6 = "Zone6";
    private String TAG_Zone7 = "Zone7";
    private String TAG_Zone8 = "Zone8";
    private String TAG_Zone9 = "Zone9";
    private String TAG_ongkirEW = "ongkirEW";
    private String TAG_ppnEW = "ppnEW";
    private String TAG_totalongkirEW = "totalongkirEW";
    private String TAG_beratkirimandokEW = "beratkirimandokEW";
    private String EWdoclt;
    private String EWppndok;
    private String EWhtnbdok;
    private String EWdoc05;
    private String EWbeakirimdok;
    private String EWtarif;
    private String EWberat;
    /**
     * Nothing in this class assigns it, so it keeps the int default 0, and slot 1 of the
     * hitungvolume result is always 0.
     */
    private int beratbarangdarat;
    private JSONArray Data_BKEWB;
    private String EWBdoclt;
    private String EWBppndok;
    private String EWBhtnbdok;
    private String EWBdoc05;
    private String EWBbeakirimdok;
    private String EWBtarif;
    private String EWBberat;
    /**
     * Forwarding amount plus 1 %, rounded to whole units by terusanKeyPressed.
     * kirimpesankurirInter adds it to the packing amount at position 11 of field 48. hapuslayar
     * and hapuslayarNotPengirim set it back to 0.
     */
    private int terusanjml = 0;
    private JComboBox Boxpakettype;
    private JLabel LabelBerat;
    private JLabel LabelKaunterKurir;
    private JLabel LabelServiceType;
    private JTextField alamat1;
    private JTextField alamat2;
    private JTextField alamatpengirim1;
    private JTextField alamatpengirim2;
    private JTextField barcode;
    private Button bcetakulang;
    private JTextField beakirim;
    private JTextField beratkiriman;
    private TextField beratvolumetrixudara;
    private Button bhapus;
    private Button bkembali;
    private Button bproses;
    private JCheckBox cekBoxKolektif;
    private JCheckBox cekBoxPacking;
    private JTextField email;
    private JTextField emailpengirim;
    private JTextField htnb;
    private JTextField isikiriman;
    private JComboBox jComboStationid;
    private JLabel jLabelalamat;
    private JLabel jLabelalamat1;
    private JLabel jLabelalamat2;
    private JLabel jLabelalamatpengirim;
    private JLabel jLabelbarcode;
    private JLabel jLabelberat;
    private JLabel jLabelberat1;
    private JLabel jLabelberat2;
    private JLabel jLabelberat3;
    private JLabel jLabelemail;
    private JLabel jLabelemailpenirim;
    private JLabel jLabelisikiriman1;
    private JLabel jLabelisikiriman2;
    private JLabel jLabeljeniskiriman;
    private JLabel jLabeljeniskiriman1;
    private JLabel jLabeljeniskiriman3;
    private JLabel jLabeljeniskiriman4;
    private JLabel jLabeljeniskiriman5;
    private JLabel jLabeljeniskiriman6;
    private JLabel jLabelkolektif;
    private JLabel jLabelkolektifbsu;
    private JLabel jLabelkolektifjumlah;
    private JLabel jLabelkotapengirim;
    private JLabel jLabelkotatujuan;
    private JLabel jLabelnama;
    private JLabel jLabelnama1;
    private JLabel jLabelnamapengirim;
    private JLabel jLabelnamapengirim1;
    private JLabel jLabelnotlp;
    private JLabel jLabelnotlppengirim;
    private JLabel jLabelpakettype;
    private JLabel jLabelpenerima;
    private JLabel jLabelpengirim;
    private JLabel jLabelpilihlayanan1;
    private JRadioButton jRadioButton2;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
    private JComboBox jeniskiriman;
    private JTextField jmlkoliInter;
    private JTextField jumlah;
    private JTextField kdStationorigin;
    private JTextField kdcitydes;
    private JTextField kdcityorigin;
    private JTextField kdposdes;
    private JTextField kdposorigin;
    private JComboBox kodetujuan;
    private JOptionPane kotakpesan;
    private JTextField kotapengirim;
    private JTextField kotatujuan;
    private Label label10;
    private Label label11;
    private Label label12;
    private Label label14;
    private Label label15;
    private Label label16;
    private Label label17;
    private Label label8;
    private Label label9;
    private Label labelTotal;
    private Label labelbea;
    private Label labelbea1;
    private Label labelbea2;
    private Label labelbeakirim;
    private Label labelhtnb;
    private Label labeljumlahbea;
    private Label labelppn1;
    private JTextField namacompanypenerima;
    private JTextField namacompanypengirim;
    private JTextField namapenerima;
    private JTextField namapengirim;
    private JTextField nilaikiriman;
    private Panel panel1;
    private Panel panel2;
    private Panel panel3;
    private Panel panel5;
    private Panel panel6;
    private Panel panel7;
    private Panel panel8;
    private JTextField ppn;
    private JComboBox produk;
    private JProgressBar progressBarkurir;
    private ScrollPane scrollPane1;
    private JTextField terusan;
    private TextField textlebar;
    private JTextField textpacking;
    private TextField textpanjang;
    private TextField texttinggi;
    private JTextField tlp;
    private JTextField tlppengirim;
    private JTextField total;
    private JTextField txtkolektifbsu;
    private JTextField txtkolektifjumlah;

    /**
     * Runs on Enter in the weight field, after the empty check. It warns when the weight exceeds
     * 2000. In either case it then keeps the three combo boxes non-editable and moves focus to the
     * length field.
     */
    private void cekberat() {
        String beratkirim = beratkiriman.getText();
        // Integer.valueOf throws NumberFormatException for text that is not a whole number, and
        // beratkirimanKeyTyped rules out only the empty string. The int is widened to double for
        // the comparison.
        double beratbarang = Integer.valueOf(beratkirim);
        if (beratbarang > 2000) {
            String Pesan1 = "Berat di atas 1.5 kg masuk kategori Barang, cek berat Volumetrix?";
            JOptionPane.showMessageDialog(panel3, Pesan1, "Peringatan Dialog code", JOptionPane.WARNING_MESSAGE);
            // A JComboBox is not editable by default, so these calls keep the boxes as pick-only
            // lists. Picking still works, because the boxes stay enabled until a quote locks them.
            produk.setEditable(false);
            jeniskiriman.setEditable(false);
            kodetujuan.setEditable(false);
            textpanjang.requestFocus();
        } else {
            produk.setEditable(false);
            jeniskiriman.setEditable(false);
            kodetujuan.setEditable(false);
            textpanjang.requestFocus();
        }
    }

    /**
     * Fetches the Express Worldwide/AFI destination list once, from the constructor. It posts the
     * agent code and keeps the Data_BK array of a successful reply in Data_BKEw.
     */
    private void bacatujuaninterew() throws IOException, JSONException {
        kdagen1 = Login.kodeagen;
        StringBuilder sb = new StringBuilder();
        URL jSonString = new URL("http://" + Login.bacasetHost + "/gopay/login_pc/listtujuaninterew.php");
        URLConnection conn = jSonString.openConnection();
        conn.setDoOutput(true);
        conn.setReadTimeout(20000);
        OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
        // The body is one form pair, and the agent code goes in without URL encoding, so it must
        // hold no '&' or '='.
        String isiXML = "kdagen=" + kdagen1;
        writer.write(isiXML);
        writer.flush();
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        String line = null;
        // As in the quote methods, the text read so far is parsed after every line. A reply spread
        // over several lines makes the first parse throw JSONException, and the constructor then
        // fails.
        while ((line = reader.readLine()) != null) {
            sb.append(line + "\n");
            System.out.println(line);
            String jsontujuanew = sb.toString();
            // try parse the string to a JSON object
            JSONObject jObjEw = new JSONObject(jsontujuanew);
            int sukses = jObjEw.getInt(TAG_SUKSES);
            if (sukses == 1) {
                Data_BKEw = jObjEw.getJSONArray("Data_BK");
            }
            // Each pass also opens a second stream to the same URL and closes it at once. The
            // reply to that second request is not read.
            jSonString.openStream().close();
        }
        writer.close();
        reader.close();
    }

    /**
     * Same request as bacatujuaninterew, sent to the Express Easy list endpoint. The successful
     * Data_BK array goes to Data_BKEe.
     */
    private void bacatujuaninteree() throws IOException, JSONException {
        kdagen1 = Login.kodeagen;
        StringBuilder sb = new StringBuilder();
        URL jSonString = new URL("http://" + Login.bacasetHost + "/gopay/login_pc/listtujuaninteree.php");
        URLConnection conn = jSonString.openConnection();
        conn.setDoOutput(true);
        conn.setReadTimeout(20000);
        OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
        String isiXML = "kdagen=" + kdagen1;
        writer.write(isiXML);
        writer.flush();
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        String line = null;
        while ((line = reader.readLine()) != null) {
            sb.append(line + "\n");
            System.out.println(line);
            String jsontujuanee = sb.toString();
            // try parse the string to a JSON object
            JSONObject jObjEe = new JSONObject(jsontujuanee);
            int sukses = jObjEe.getInt(TAG_SUKSES);
            if (sukses == 1) {
                Data_BKEe = jObjEe.getJSONArray("Data_BK");
            }
            jSonString.openStream().close();
        }
        writer.close();
        reader.close();
    }

    /**
     * Computes the volumetric weight from the three dimensions and shows it. The larger of the
     * volumetric and the typed weight is stored in beratbarangudara for the next quote.
     */
    public int[] hitungvolume() throws IOException, JSONException {
        int[] rtr2 = null;
        // Integer.valueOf throws NumberFormatException on an empty or non-numeric field. That
        // exception is unchecked, so the catch blocks in texttinggiKeyPressed do not handle it.
        int panjang = Integer.valueOf(textpanjang.getText());
        int lebar = Integer.valueOf(textlebar.getText());
        int tinggi = Integer.valueOf(texttinggi.getText());
        int divol = 6000;
        // volumetric air weight (divisor 6000)
        double beratudara = (double) panjang * lebar * tinggi * 1000 / divol;
        int uberatudara = (int) Math.ceil(beratudara);
        String fberatudara = String.valueOf(uberatudara);
        beratvolumetrixudara.setText(fberatudara);
        String beratkirim = beratkiriman.getText();
        int beratbarang = Integer.valueOf(beratkirim);
        // The larger of typed and volumetric weight wins. On a tie the volumetric branch runs,
        // with the same value. Example: typed 800 against volumetric 1000 gives 1000, while typed
        // 1200 gives 1200.
        if (beratbarang <= uberatudara) {
            beratbarangudara = uberatudara;
        } else {
            beratbarangudara = beratbarang;
        }
        // Slot 0 is the chargeable weight and slot 1 is beratbarangdarat. The only caller ignores
        // the returned array and relies on the field.
        rtr2 = new int[2];
        rtr2[0] = beratbarangudara;
        rtr2[1] = beratbarangdarat;
        return rtr2;
    }

    /**
     * Posts the destination, product, chargeable weight and declared value to the document tariff
     * endpoint. It returns the quote as a 9-slot array, or null when the reply is not a success or
     * has no entries.
     */
    private String[] cekInterEWdokumen() throws MalformedURLException, IOException, JSONException {
        hasildokInterEW = null;
        String ppnEW;
        String ihtnbEW;
        String ongkirdocEW;
        String totalongkirEW;
        String beratkirimandokEW;
        kdagen1 = Login.kodeagen;
        String bdestination = (String) kodetujuan.getSelectedItem();

        // Items come from jeniskirimanActionPerformed as destination + " : " + zone, so the split
        // keeps the spaces: "CITY : 2" gives "CITY " and " 2". The first part fills kotatujuan;
        // the second fills kdcitydes and the kddestination parameter. An empty kodetujuan yields a
        // null item, and split then throws NullPointerException.
        String[] bdes = bdestination.split(":");
        for (int counter = 0; counter < bdes.length; counter++) {

            System.out.println(bdes[counter]);
        }
        String destination1 = bdes[0];
        String kddestination1 = bdes[1];
        kotatujuan.setText(destination1);
        kdcitydes.setText(kddestination1);

        String jeniskiriman1 = (String) jeniskiriman.getSelectedItem();
        
        String produk1 = (String) produk.getSelectedItem();

        String beratkirim = String.valueOf(beratbarangudara);
        // Grouping dots are removed so that the declared value is sent as plain digits.
        String nilaiasuransi = nilaikiriman.getText().replace(".", "");
        String[] rtr = null;
        double beratbarang = Integer.valueOf(beratkirim);

        StringBuilder sb = new StringBuilder();
        URL jSonString = new URL("http://" + Login.bacasetHost + "/gopay/login_pc/cekInterEWdokumen.php");
        URLConnection conn = jSonString.openConnection();
        conn.setDoOutput(true);
        conn.setReadTimeout(20000);
        OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
        // The body starts with '&', which gives an empty first pair. Values are joined as they are
        // here, whereas cekInterEWbarang encodes each value with URLEncoder.
        String isiXML = "&kddestination=" + kddestination1 + "&destination=" + destination1 + "&produk=" + produk1 + "&beratkiriman=" + beratkirim + "&nilaikiriman=" + nilaiasuransi;
        writer.write(isiXML);
        writer.flush();

        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        String line = null;
        while ((line = reader.readLine()) != null) {
            sb.append(line + "\n");
            System.out.println(line);
            System.out.println(destination1);
            System.out.println(jeniskiriman1);
            System.out.println(produk1);
            System.out.println(beratkirim);
            System.out.println(isiXML);
            String jsonhitung = sb.toString();
            JSONObject jObj1 = new JSONObject(jsonhitung);
            int sukses = jObj1.getInt(TAG_SUKSES);
            if (sukses == 1) {
                Data_BK = jObj1.getJSONArray("Data_BK");
                // Each pass replaces rtr, so only the last entry of Data_BK reaches the caller. An
                // entry missing any key read below throws JSONException and ends the quote.
                for (int i = 0; i < Data_BK.length(); i++) {
                    JSONObject cekharga = Data_BK.getJSONObject(i);
                    cekharga.getString(TAG_produk);
                    cekharga.getString(TAG_jnlayanan);
                    cekharga.getString(TAG_Zone1);
                    cekharga.getString(TAG_Zone2);
                    cekharga.getString(TAG_Zone3);
                    cekharga.getString(TAG_Zone4);
                    cekharga.getString(TAG_Zone5);
                    cekharga.getString(TAG_Zone6);
                    cekharga.getString(TAG_Zone7);
                    cekharga.getString(TAG_Zone8);
                    cekharga.getString(TAG_Zone9);

                    ongkirdocEW = cekharga.getString(TAG_ongkirEW);
                    ppnEW = cekharga.getString(TAG_ppnEW);
                    ihtnbEW = cekharga.getString("ihtnb");
                    totalongkirEW = cekharga.getString(TAG_totalongkirEW);
                    beratkirimandokEW = cekharga.getString(TAG_beratkirimandokEW);

                    EWdoclt = "test";
                    EWppndok = String.valueOf(ppnEW);
                    EWhtnbdok = String.valueOf(ihtnbEW);
                    EWdoc05 = String.valueOf(ongkirdocEW);
                    EWbeakirimdok = String.valueOf(totalongkirEW);
                    EWtarif = String.valueOf(ongkirdocEW);
                    EWberat = String.valueOf(beratkirimandokEW);

                    // Same slot order as in cekInterEWbarang. Slots 6, 7 and 8 are fixed text
                    // whatever service was chosen. Slot 7 lands in the Service ID column, and a
                    // row click copies it to LabelServiceType, which is sent in fields 47, 48 and
                    // 57.
                    rtr = new String[9];
                    rtr[0] = EWtarif;
                    rtr[1] = EWberat;
                    rtr[2] = EWdoc05;
                    rtr[3] = EWppndok;
                    rtr[4] = EWhtnbdok;
                    rtr[5] = EWbeakirimdok;
                    rtr[6] = EWdoclt;
                    rtr[7] = "AFI";
                    rtr[8] = "DOC";
                }
            }

        }
        writer.close();
        reader.close();
        return rtr;
    }

    // Asks the server for the international EWB tariff of a parcel ("Barang")
    private String[] cekInterEWbarang() throws MalformedURLException, IOException, JSONException{

        // Cleared first, so a call that throws leaves no earlier parcel quote in this field.
        hasilbarInterEW =null;
        
        kdagen1 = Login.kodeagen;
        
        // The selected destination must read "city:code". The first part fills kotatujuan and the
        // second fills kdcitydes. Without a colon, bdes[1] throws ArrayIndexOutOfBoundsException.
        String bdestination = (String) kodetujuan.getSelectedItem();
        String [] bdes = bdestination.split(":");
        for (int counter = 0; counter < bdes.length; counter++) {
	System.out.println(bdes[counter]);
        }
	String bdestination1 = bdes[0];
	String bdestination2 = bdes[1];
        
        kotatujuan.setText(bdestination1);
        kdcitydes.setText(bdestination2);
        
        String jeniskiriman1 = (String) jeniskiriman.getSelectedItem();

        String produk1 = (String) produk.getSelectedItem();
        
        // The weight sent is the beratbarangudara field, not the text typed in beratkiriman.
        String beratkirim = String.valueOf(beratbarangudara);

        String nilaiasuransi = nilaikiriman.getText();
        // Strips dot thousands separators so the server gets plain digits, e.g. "1.500.000"
        // becomes "1500000".
        nilaiasuransi = nilaiasuransi.replace(".", "");

        String[] rtrEWB = null;
                
        double beratbarang = Integer.valueOf(beratkirim);
                
        StringBuilder sb = new StringBuilder();
        URL jSonString = new URL("http://"+Login.bacasetHost+"/gopay/login_pc/cekInterEWbarang.php");
        URLConnection conn = jSonString.openConnection();
        // Requesting output turns the HTTP request into a POST that carries isiXML as a form body.
        conn.setDoOutput(true);
        // The read timeout is 20 s. No connect timeout is set, so connecting uses the platform
        // default.
        conn.setReadTimeout(20000);
                
        OutputStreamWriter writer = new OutputStreamWriter(
                    conn.getOutputStream());
                
        String isiXML = "&kddestination="+URLEncoder.encode(bdestination2, "UTF-8")
                +"&destination="+URLEncoder.encode(bdestination1, "UTF-8")
                +"&produk="+URLEncoder.encode(produk1, "UTF-8")
                +"&beratkiriman="+URLEncoder.encode(beratkirim, "UTF-8")
                +"&nilaikiriman="+URLEncoder.encode(nilaiasuransi, "UTF-8");
                
        writer.write(isiXML);
        // The body must be flushed before getInputStream(), or the request goes out without the
        // form fields.
        writer.flush();

        BufferedReader reader = new BufferedReader(new InputStreamReader(
                    conn.getInputStream()));

        String line;
                // All text read so far is parsed after every line, so the reply must be one JSON
                // object on a single line.
                while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                        
                        System.out.println(line);
                        System.out.println(bdestination1);
                        System.out.println(jeniskiriman1);
                        System.out.println(produk1);
                        System.out.println(beratkirim);
                        System.out.println(isiXML);
                        
                                String jsonhitung = sb.toString();
                                JSONObject jObj1 = new JSONObject(jsonhitung);
                                
                                // getInt throws JSONException when "sukses" is missing, and that
                                // exception leaves the method.
                                int sukses = jObj1.getInt("sukses");
                        
                        if ( sukses == 1 ){
                                // Parcel quotes come under the key "Data_EWB", not "Data_BK" as in
                                // the document quote.
                                Data_BKEWB = jObj1.getJSONArray("Data_EWB");
                                
                                for (int i = 0; i < Data_BKEWB.length(); i++){
                                JSONObject cekhargaEWB = Data_BKEWB.getJSONObject(i);
                                
                                // These values are discarded, but getString still throws
                                // JSONException if a key is absent. Each entry must therefore
                                // carry all nine zones plus the product and service keys.
                                cekhargaEWB.getString(TAG_produk);
                                cekhargaEWB.getString(TAG_jnlayanan);
                                cekhargaEWB.getString(TAG_Zone1);
                                cekhargaEWB.getString(TAG_Zone2);
                                cekhargaEWB.getString(TAG_Zone3);
                                cekhargaEWB.getString(TAG_Zone4);
                                cekhargaEWB.getString(TAG_Zone5);
                                cekhargaEWB.getString(TAG_Zone6);
                                cekhargaEWB.getString(TAG_Zone7);
                                cekhargaEWB.getString(TAG_Zone8);
                                cekhargaEWB.getString(TAG_Zone9);
                                String ongkirdocEW = cekhargaEWB.getString(TAG_ongkirEW);
                                String ppnEW = cekhargaEWB.getString(TAG_ppnEW);
                                String ihtnbEW = cekhargaEWB.getString("ihtnb");
                                String totalongkirEW = cekhargaEWB.getString(TAG_totalongkirEW);
                                String beratkirimandokEW = cekhargaEWB.getString(TAG_beratkirimandokEW);
                                
                                EWBdoclt = "test";
                                EWBppndok = String.valueOf(ppnEW);
                                EWBhtnbdok = String.valueOf(ihtnbEW);
                                EWBdoc05 = String.valueOf(ongkirdocEW);
                                EWBbeakirimdok = String.valueOf(totalongkirEW);
                                EWBtarif = String.valueOf(ongkirdocEW);
                                EWBberat = String.valueOf(beratkirimandokEW);

                                // Slot layout: 0 tariff, 1 weight, 2 tariff again, 3 VAT, 4 ihtnb,
                                // 5 total, 6 fixed text, 7 service "AFI", 8 kind "NON-DOC".
                                // Callers rely on these positions.
                                rtrEWB = new String [9];
                                rtrEWB[0] = EWBtarif;
                                rtrEWB[1] = EWBberat;
                                rtrEWB[2] = EWBdoc05;  
                                rtrEWB[3] = EWBppndok;  
                                rtrEWB[4] = EWBhtnbdok;  
                                rtrEWB[5] = EWBbeakirimdok;
                                rtrEWB[6] = EWBdoclt;
                                rtrEWB[7] = "AFI";
                                rtrEWB[8] = "NON-DOC";

                                        }
                        }
                      }
        writer.close();
        reader.close();
        // Only the last Data_EWB entry survives the loop, because each pass rebuilds rtrEWB.
        return rtrEWB;
    }

    
    /**
     * Fills one table row per quote for the chosen service and product. It then copies the origin
     * city and its code from Login. Any other service or product adds no row.
     */
    private void cekhitungharga2() throws IOException, JSONException{
        
        kdagen1 = Login.kodeagen;
        String jeniskiriman1 = (String) jeniskiriman.getSelectedItem();
        String produk1 = (String) produk.getSelectedItem();
        
        // tabel() installs a new empty model before any request is made. Old quotes therefore
        // disappear even when the request below fails.
        tabel();
        
                // The prompt "--pilih jenis kiriman--" and any text not listed match no case. In
                // that case only the table reset and the origin copy below happen.
                switch(jeniskiriman1){

                // Express Worldwide and AFI fall through to one branch. All three services call
                // the same two endpoints; only the arrays that keep the result differ.
                case "Express Worldwide" :
                case "AFI" :
                   switch(produk1){
                      case "Dokumen" :
                            hasildokInterEW = cekInterEWdokumen();
                            if (hasildokInterEW == null) {
                                throw new JSONException("Tarif tidak tersedia");
                            }
                              String aa = hasildokInterEW[7];
                              String a = hasildokInterEW[8];
                              String bb = hasildokInterEW[0];
                              String bbb = hasildokInterEW[1];
                              String b = hasildokInterEW[2];
                              String c = hasildokInterEW[3];
                              String d = hasildokInterEW[4];                                    
                              String e = hasildokInterEW[5];
                              String f = hasildokInterEW[6];
                                // Column order is service, kind, tariff, weight, tariff, VAT,
                                // ihtnb, total, slot 6. Only the money slots go through
                                // CustomFormat. Weight and the text slots are shown as received.
                                Object[] s = {aa,a,CustomFormat(bb),bbb,CustomFormat(b),CustomFormat(c),CustomFormat(d),CustomFormat(e),f};
                              tabelcd.addRow(s);
                      break;
                      case "Barang" :
                        // If the server reports no success, the call returns null, and a
                        // JSONException is thrown so that no row is added.
                        hasilbarInterEW = cekInterEWbarang();
                        if (hasilbarInterEW == null) {
                            throw new JSONException("Tarif tidak tersedia");
                        }
                              String gg = hasilbarInterEW[7];
                              String g = hasilbarInterEW[8];
                              String hh = hasilbarInterEW[0];
                              String hhh = hasilbarInterEW[1];
                              String h = hasilbarInterEW[2];
                              String i = hasilbarInterEW[3];
                              String j = hasilbarInterEW[4];                                    
                              String k = hasilbarInterEW[5];
                              String l = hasilbarInterEW[6];
                                Object[] t = {gg,g,CustomFormat(hh),hhh,CustomFormat(h),CustomFormat(i),CustomFormat(j),CustomFormat(k),l};
                              tabelcd.addRow(t);
                      break;
                   }
                  break;
                               
                case "Express Easy" :
                   switch(produk1){
                      case "Dokumen" :
                            hasildok = cekInterEWdokumen();
                            if (hasildok == null) {
                                throw new JSONException("Tarif tidak tersedia");
                            }
                              String aa = hasildok[7];
                              String a = hasildok[8];
                              String bb = hasildok[0];
                              String bbb = hasildok[1];
                              String b = hasildok[2];
                              String c = hasildok[3];
                              String d = hasildok[4];                                    
                              String e = hasildok[5];
                              String f = hasildok[6];
                                Object[] s = {aa,a,CustomFormat(bb),bbb,CustomFormat(b),CustomFormat(c),CustomFormat(d),CustomFormat(e),f};
                              tabelcd.addRow(s);
                      break;
                      case "Barang" :
                            hasilbar = cekInterEWbarang();
                            if (hasilbar == null) {
                                throw new JSONException("Tarif tidak tersedia");
                            }
                            String gg = hasilbar[7];
                            String g = hasilbar[8];
                            String hh = hasilbar[0];
                            String hhh = hasilbar[1];
                            String h = hasilbar[2];
                            String i = hasilbar[3];
                            String j = hasilbar[4];                                    
                            String k = hasilbar[5];
                            String l = hasilbar[6];
                                Object[] t = {gg,g,CustomFormat(hh),hhh,CustomFormat(h),CustomFormat(i),CustomFormat(j),CustomFormat(k),l};
                              tabelcd.addRow(t);
                            if (hasilbar.length > 17) {
                            String mm = hasilbar[16];
                            String m = hasilbar[17];
                            String nn = hasilbar[9];
                            String nnn = hasilbar[10];
                            String n = hasilbar[11];
                            String o = hasilbar[12];
                            String p = hasilbar[13];                                    
                            String q = hasilbar[14];
                            String r = hasilbar[15];
                                Object[] u = {mm,m,CustomFormat(nn),nnn,CustomFormat(n),CustomFormat(o),CustomFormat(p),CustomFormat(q),r};
                              tabelcd.addRow(u);
                            }
                      break;
                   }
                break;
                }
                // The origin fields come from the logged-in session, not from the quote reply.
                kotapengirim.setText(Login.lkotaorigin);
                kdcityorigin.setText(Login.lkdkotaorigin);
    }



    /**
     * Builds a modal dialog centred on the screen. It loads the destination lists and caps the
     * length of every text field.
     */
    public KurirInter1() throws IOException, JSONException {
        // initComponents must run first. The centring below reads the packed size, and the
        // document and focus calls that follow need the components to exist.
        initComponents();

        
        // Modality is set before the dialog is shown, so setVisible(true) in main blocks its
        // caller until the dialog closes.
        setModal(true);
        // Centring uses the size the dialog has right after initComponents. For example, a
        // 1366-wide screen and an 800-wide dialog give x = 683 - 400 = 283.
        this.setLocation((UM.width / 2) - (this.getWidth() / 2),
                (UM.height / 2) - (this.getHeight() / 2));
        // The icon path is relative, so it resolves against the working directory of the process.
        ImageIcon ico = new ImageIcon("../mpay/3mu.png");
        this.setIconImage(ico.getImage());

        belumInq();
        jeniskiriman.requestFocus();
        // Packing stays disabled until a quote succeeds; the nilaikiriman Enter handlers enable
        // it.
        cekBoxPacking.setEnabled(false);
        // Both destination lists are fetched here, on the thread that builds the dialog. When main
        // creates the dialog, that is the event thread, so the window appears only after both
        // requests finish. An IOException or JSONException from either request stops the
        // constructor, and no dialog is shown.
        bacatujuaninterew();
        bacatujuaninteree();
        
        // Each field gets its own MaxDokumen instance, because one Document shared by two Swing
        // fields would make them show the same text.
        MaxDokumen isikiriman10 = new MaxDokumen(10);
        MaxDokumen isikiriman25 = new MaxDokumen(25);
        MaxDokumen namapenerima30 = new MaxDokumen(30);
        MaxDokumen alamat140 = new MaxDokumen(40);
        MaxDokumen alamat225 = new MaxDokumen(25);
        MaxDokumen kdposdes10 = new MaxDokumen(10);
        MaxDokumen tlp15 = new MaxDokumen(15);
        MaxDokumen email30 = new MaxDokumen(30);
        
        // The weight field uses the instance named isikiriman10, which was created with 10.
        beratkiriman.setDocument(isikiriman10);
        isikiriman.setDocument(isikiriman25);
        namapenerima.setDocument(namapenerima30);
        alamat1.setDocument(alamat140);
        alamat2.setDocument(alamat225);
        kdposdes.setDocument(kdposdes10);
        tlp.setDocument(tlp15);
        email.setDocument(email30);

        
        MaxDokumen namapengirim30 = new MaxDokumen(30);
        MaxDokumen alamatpengirim140 = new MaxDokumen(40);
        MaxDokumen alamatpengirim225 = new MaxDokumen(25);
        MaxDokumen kdposorigin10 = new MaxDokumen(10);
        MaxDokumen tlppengirim15 = new MaxDokumen(15);
        MaxDokumen emailpengirim30 = new MaxDokumen(30);
        
        namapengirim.setDocument(namapengirim30);
        alamatpengirim1.setDocument(alamatpengirim140);
        alamatpengirim2.setDocument(alamatpengirim225);
        kdposorigin.setDocument(kdposorigin10);
        tlppengirim.setDocument(tlppengirim15);
        emailpengirim.setDocument(emailpengirim30);
        
    } 

    /**
     * Before an inquiry, all four buttons are enabled.
     */
    private void belumInq() {
        
        bproses.setEnabled(true);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);

    }

    /**
     * This sets the same button states as belumInq.
     */
    private void sudahInq() {

        bproses.setEnabled(true);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);

    }

    /**
     * After payment, only bproses is disabled, so the same shipment cannot be processed twice from
     * this dialog. Delete, reprint and back stay available.
     */
    private void sudahPay() {

        bproses.setEnabled(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }

    /**
     * Builds every widget, wires its listener and places it. The steps run in a fixed order. First
     * all fields are instantiated, because the GroupLayout blocks further down refer to components
     * of several panels at once. Next each panel gets its content. Then the content pane layout
     * nests the panels. pack() comes last, so sizes are computed from the finished tree.
     */
    private void initComponents() {
        kotakpesan = new JOptionPane();
        panel1 = new Panel();
        panel2 = new Panel();
        bkembali = new Button();
        bcetakulang = new Button();
        bhapus = new Button();
        bproses = new Button();
        panel3 = new Panel();
        jeniskiriman = new JComboBox<>();
        jLabeljeniskiriman = new JLabel();
        jLabelbarcode = new JLabel();
        barcode = new JTextField();
        produk = new JComboBox<>();
        jLabelpakettype = new JLabel();
        kodetujuan = new JComboBox<>();
        jLabelberat = new JLabel();
        beratkiriman = new JTextField();
        jLabelpilihlayanan1 = new JLabel();
        textpanjang = new TextField();
        textlebar = new TextField();
        texttinggi = new TextField();
        jLabelberat1 = new JLabel();
        jLabelberat2 = new JLabel();
        jLabelberat3 = new JLabel();
        scrollPane1 = new ScrollPane();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        beratvolumetrixudara = new TextField();
        jLabeljeniskiriman1 = new JLabel();
        jLabeljeniskiriman3 = new JLabel();
        jLabeljeniskiriman4 = new JLabel();
        jLabeljeniskiriman5 = new JLabel();
        jLabeljeniskiriman6 = new JLabel();
        jLabelisikiriman1 = new JLabel();
        isikiriman = new JTextField();
        Boxpakettype = new JComboBox<>();
        nilaikiriman = new JTextField();
        label8 = new Label();
        label9 = new Label();
        label10 = new Label();
        label12 = new Label();
        label16 = new Label();
        jLabelisikiriman2 = new JLabel();
        jmlkoliInter = new JTextField();
        panel6 = new Panel();
        jLabelpenerima = new JLabel();
        jLabelnama = new JLabel();
        jLabelalamat = new JLabel();
        jLabelnotlp = new JLabel();
        jLabelemail = new JLabel();
        jLabelkotatujuan = new JLabel();
        namapenerima = new JTextField();
        alamat1 = new JTextField();
        alamat2 = new JTextField();
        tlp = new JTextField();
        email = new JTextField();
        kotatujuan = new JTextField();
        kdcitydes = new JTextField();
        kdposdes = new JTextField();
        jLabelalamat1 = new JLabel();
        jLabelnama1 = new JLabel();
        namacompanypenerima = new JTextField();
        jComboStationid = new JComboBox<>();
        panel7 = new Panel();
        jLabelpengirim = new JLabel();
        jLabelnamapengirim = new JLabel();
        namapengirim = new JTextField();
        jLabelalamatpengirim = new JLabel();
        alamatpengirim1 = new JTextField();
        alamatpengirim2 = new JTextField();
        jLabelnotlppengirim = new JLabel();
        tlppengirim = new JTextField();
        jLabelemailpenirim = new JLabel();
        emailpengirim = new JTextField();
        jLabelkotapengirim = new JLabel();
        kotapengirim = new JTextField();
        kdcityorigin = new JTextField();
        kdposorigin = new JTextField();
        jLabelalamat2 = new JLabel();
        jLabelnamapengirim1 = new JLabel();
        namacompanypengirim = new JTextField();
        kdStationorigin = new JTextField();
        panel5 = new Panel();
        labelTotal = new Label();
        labelbea = new Label();
        labelbeakirim = new Label();
        beakirim = new JTextField();
        jumlah = new JTextField();
        textpacking = new JTextField();
        labelhtnb = new Label();
        htnb = new JTextField();
        labelppn1 = new Label();
        ppn = new JTextField();
        LabelServiceType = new JLabel();
        labelbea1 = new Label();
        LabelBerat = new JLabel();
        labelbea2 = new Label();
        cekBoxPacking = new JCheckBox();
        labeljumlahbea = new Label();
        total = new JTextField();
        label14 = new Label();
        label15 = new Label();
        label11 = new Label();
        jRadioButton2 = new JRadioButton();
        terusan = new JTextField();
        label17 = new Label();
        panel8 = new Panel();
        jLabelkolektif = new JLabel();
        jLabelkolektifjumlah = new JLabel();
        jLabelkolektifbsu = new JLabel();
        txtkolektifjumlah = new JTextField();
        txtkolektifbsu = new JTextField();
        progressBarkurir = new JProgressBar();
        cekBoxKolektif = new JCheckBox();
        LabelKaunterKurir = new JLabel();

        // DISPOSE_ON_CLOSE releases the dialog's native resources when it is closed. Showing the
        // form again needs a new instance, not setVisible(true) on this one.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("KIRIMAN INTERNATIONAL");
        setBackground(new java.awt.Color(102, 153, 255));
        // Resizing is off. The pixel positions in panel3 and panel5 (AbsoluteLayout) do not move
        // with the window, so a resizable dialog would only add empty space.
        setResizable(false);

        panel1.setBackground(new Color(0, 51, 153));
        panel1.setLayout(new AbsoluteLayout());

        panel2.setBackground(new Color(204, 255, 255));

        bkembali.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Font style 1 is Font.BOLD. Every widget in this form uses bold text.
        bkembali.setFont(new Font("Dialog", 1, 14));
        // AWT Button takes its caption through setLabel. It has no setText.
        bkembali.setLabel("KEMBALI");
        // KEMBALI reacts only through mouseClicked. AWT reports a click only when press and
        // release happen without the mouse moving in between. Keyboard activation of the button
        // produces an ActionEvent, not a mouse event, so it does nothing here.
        bkembali.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                bkembaliMouseClicked(evt);
            }
        });

        bcetakulang.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bcetakulang.setFont(new Font("Dialog", 1, 14));
        bcetakulang.setLabel("CETAK ULANG");
        // CETAK ULANG is the only button wired through an ActionListener. It therefore fires for
        // mouse clicks and for keyboard activation alike.
        bcetakulang.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bcetakulangActionPerformed(evt);
            }
        });

        bhapus.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bhapus.setFont(new Font("Dialog", 1, 14));
        bhapus.setLabel("HAPUS LAYAR");
        // Same as KEMBALI: only a mouse click reaches bhapusMouseClicked. Keyboard activation
        // produces an ActionEvent, which nothing listens for.
        bhapus.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                bhapusMouseClicked(evt);
            }
        });

        bproses.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bproses.setFont(new Font("Dialog", 1, 14));
        bproses.setLabel("PROSES");
        // PROSES has a click listener for the mouse and a separate keyPressed listener for the
        // keyboard. Both paths must stay in step, since neither goes through an ActionListener.
        bproses.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                bprosesMouseClicked(evt);
            }
        });
        // Every key press reaches bprosesKeyPressed, which ignores all keys but Enter and Space.
        bproses.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                bprosesKeyPressed(evt);
            }
        });

        GroupLayout panel2Layout = new GroupLayout(panel2);
        panel2.setLayout(panel2Layout);
        // Button row geometry. The fixed parts are 162 + 148 + 134 + 165 + 27 + 164 = 800 px, plus
        // two platform "related" gaps. Any extra width from the content pane goes to the trailing
        // container gap, so the buttons keep their left offset of 162.
        panel2Layout.setHorizontalGroup(
                panel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panel2Layout.createSequentialGroup()
                                .addGap(162, 162, 162)
                                .addComponent(bproses, GroupLayout.PREFERRED_SIZE, 148, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(bhapus, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(bcetakulang, GroupLayout.PREFERRED_SIZE, 165, GroupLayout.PREFERRED_SIZE)
                                .addGap(27, 27, 27)
                                .addComponent(bkembali, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // All four buttons sit at preferred height in one parallel group, so they share a top
        // edge. Extra height in panel2 goes below them.
        panel2Layout.setVerticalGroup(
                panel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panel2Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(panel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(bkembali, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(bcetakulang, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(bhapus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(bproses, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // panel3 holds the shipment inputs and the quote table, placed at absolute pixel
        // positions.
        panel3.setBackground(new Color(102, 255, 255));
        panel3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        panel3.setLayout(new AbsoluteLayout());

        jeniskiriman.setFont(new Font("Tahoma", 1, 14));
        // Index 0 is a prompt text, not a shipment type, so real choices start at index 1. A
        // handler that reads the selection has to treat index 0 as "nothing chosen".
        jeniskiriman.setModel(new DefaultComboBoxModel<>(new String[] { "--pilih jenis kiriman--", "Express Worldwide", "Express Easy", "AFI"}));
        jeniskiriman.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The listener is added after setModel, so loading the initial items does not call
        // jeniskirimanActionPerformed. A JComboBox ActionListener also fires on programmatic
        // selection changes, not only on user picks. Code that calls setSelectedIndex on this box
        // will re-enter the handler.
        jeniskiriman.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jeniskirimanActionPerformed(evt);
            }
        });
        // AbsoluteConstraints takes (x, y, width, height), and -1 for width or height means the
        // component's preferred size. Here the box is 230 px wide at (150, 40), with its natural
        // height.
        panel3.add(jeniskiriman, new AbsoluteConstraints(150, 40, 230, -1));

        // The "Nilai Kiriman" text sits at (850, 70), just above the nilaikiriman field at (830,
        // 90).
        jLabeljeniskiriman.setFont(new Font("Tahoma", 1, 12));
        jLabeljeniskiriman.setText("Nilai Kiriman");
        panel3.add(jLabeljeniskiriman, new AbsoluteConstraints(850, 70, 90, 20));

        jLabelbarcode.setFont(new Font("Tahoma", 1, 14));
        jLabelbarcode.setText("BARCODE");
        panel3.add(jLabelbarcode, new AbsoluteConstraints(10, 10, 110, 30));

        // barcode is read-only, but a non-editable JTextField still takes focus and delivers key
        // events. barcodeKeyPressed therefore still runs while the user cannot change the text.
        barcode.setEditable(false);
        barcode.setBackground(new Color(255, 255, 204));
        barcode.setFont(new Font("Tahoma", 1, 14));
        // Enter here only passes focus to jeniskiriman, the first step of the keyboard path
        // through the form.
        barcode.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                barcodeKeyPressed(evt);
            }
        });
        panel3.add(barcode, new AbsoluteConstraints(150, 10, 190, -1));

        produk.setFont(new Font("Tahoma", 1, 14));
        produk.setModel(new DefaultComboBoxModel<>(new String[] { "--pilih produk--", "Dokumen", "Barang"}));
        produk.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // produk has only a keyPressed listener. Choosing an item with the mouse triggers no
        // handler, so the choice is seen only where the selection is read.
        produk.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                produkKeyPressed(evt);
            }
        });
        // Left to right, the first row reads jeniskiriman (x 150), kodetujuan (400), produk (640)
        // and Boxpakettype (900). The "Produk" label at x 10 heads that row.
        panel3.add(produk, new AbsoluteConstraints(640, 40, 160, -1));

        jLabelpakettype.setFont(new Font("Tahoma", 1, 12));
        jLabelpakettype.setText("Paket Type");
        panel3.add(jLabelpakettype, new AbsoluteConstraints(810, 40, 80, 20));

        kodetujuan.setFont(new Font("Tahoma", 1, 14));
        // The model starts with only its prompt entry. Until the model is filled or replaced, that
        // prompt is the only item that can be selected.
        kodetujuan.setModel(new DefaultComboBoxModel<>(new String[] { "--pilih berat--" }));
        kodetujuan.setCursor(new Cursor(Cursor.HAND_CURSOR));
        kodetujuan.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                kodetujuanKeyPressed(evt);
            }
        });
        // kodetujuan is 180 px wide, and its items have the form "destination : zone".
        panel3.add(kodetujuan, new AbsoluteConstraints(400, 40, 180, -1));

        // The dimension row reads left to right as textpanjang (x 400), "X" (470), textlebar
        // (490), "X" (560), texttinggi (580), "=" (650) and beratvolumetrixudara (670). Moving any
        // of these fields means moving its operator label too.
        jLabelberat.setFont(new Font("Tahoma", 1, 12));
        jLabelberat.setText("X");
        panel3.add(jLabelberat, new AbsoluteConstraints(470, 90, -1, -1));

        beratkiriman.setFont(new Font("Tahoma", 1, 12));
        // Numeric inputs and outputs in this form are right-aligned. nilaikiriman, terusan and the
        // panel5 amounts follow the same rule.
        beratkiriman.setHorizontalAlignment(SwingConstants.RIGHT);
        beratkiriman.setName("");
        beratkiriman.addKeyListener(new KeyAdapter() {
            // Only keyTyped is hooked, so the handler sees characters (Enter arrives as '\n').
            // Arrow and function keys produce no keyTyped event and never reach
            // beratkirimanKeyTyped.
            public void keyTyped(KeyEvent evt) {
                beratkirimanKeyTyped(evt);
            }
        });
        // beratkiriman is 80 px wide at (150, 90). Its "[ Enter ]" hint is label12 at x 240.
        panel3.add(beratkiriman, new AbsoluteConstraints(150, 90, 80, -1));

        jLabelpilihlayanan1.setFont(new Font("Tahoma", 1, 12));
        jLabelpilihlayanan1.setText("Pilih Layanan");
        panel3.add(jLabelpilihlayanan1, new AbsoluteConstraints(10, 180, 90, 20));

        // The three dimension fields and beratvolumetrixudara are AWT TextField, not JTextField.
        // They have no Swing Document, and their listeners are plain AWT key listeners.
        textpanjang.setBackground(new Color(255, 255, 204));
        textpanjang.setFont(new Font("Dialog", 1, 12));
        // The names "panjang", "lebar", "tinggi" and "volumetrix udara" can be read back through
        // getName(). Changing them affects any code that identifies these fields by name.
        textpanjang.setName("panjang");
        textpanjang.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                textpanjangKeyPressed(evt);
            }
        });
        panel3.add(textpanjang, new AbsoluteConstraints(400, 90, 60, 20));

        textlebar.setBackground(new Color(255, 255, 204));
        textlebar.setFont(new Font("Dialog", 1, 12));
        textlebar.setName("lebar");
        textlebar.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                textlebarKeyPressed(evt);
            }
        });
        panel3.add(textlebar, new AbsoluteConstraints(490, 90, 60, 20));

        texttinggi.setBackground(new Color(255, 255, 204));
        texttinggi.setFont(new Font("Dialog", 1, 12));
        texttinggi.setName("tinggi");
        texttinggi.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                texttinggiKeyPressed(evt);
            }
        });
        panel3.add(texttinggi, new AbsoluteConstraints(580, 90, 60, 20));

        jLabelberat1.setFont(new Font("Tahoma", 1, 12));
        jLabelberat1.setText("Berat ( gr )");
        // Weight is entered under a "Berat ( gr )" label, while the summary box LabelBerat in
        // panel5 sits beside "Berat .Kg". The two labels name different units.
        panel3.add(jLabelberat1, new AbsoluteConstraints(10, 90, 80, -1));

        jLabelberat2.setFont(new Font("Tahoma", 1, 12));
        jLabelberat2.setText("=");
        panel3.add(jLabelberat2, new AbsoluteConstraints(650, 90, 10, -1));

        jLabelberat3.setFont(new Font("Tahoma", 1, 12));
        jLabelberat3.setText("X");
        panel3.add(jLabelberat3, new AbsoluteConstraints(560, 90, 10, -1));

        jTable1.setFont(new Font("Tahoma", 1, 12));
        // The table starts with no columns and no rows. It shows nothing until a populated model
        // is set on jTable1.
        jTable1.setModel(new DefaultTableModel(
                new Object [][] {

                },
                new String [] {

                }
        ));
        // A click on a quote row copies that row into the summary fields of panel5.
        jTable1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        // Enter in the table moves focus to the receiver name.
        jTable1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        // The empty model set above is replaced, columns included, by tabel() on the first quote.
        jScrollPane1.setViewportView(jTable1);

        // jTable1 sits in a JScrollPane, and that JScrollPane is placed inside an AWT ScrollPane.
        // The outer box on panel3 is 810 x 80 px at (150, 180), which leaves room for only a few
        // rows before scrolling.
        scrollPane1.add(jScrollPane1);

        panel3.add(scrollPane1, new AbsoluteConstraints(150, 180, 810, 80));

        // beratvolumetrixudara stays editable and has no listener. Whatever is typed into it is
        // only seen where its text is read.
        beratvolumetrixudara.setBackground(new Color(204, 204, 255));
        beratvolumetrixudara.setFont(new Font("Dialog", 1, 12));
        beratvolumetrixudara.setName("volumetrix udara");
        panel3.add(beratvolumetrixudara, new AbsoluteConstraints(670, 90, 70, -1));

        jLabeljeniskiriman1.setFont(new Font("Tahoma", 1, 12));
        jLabeljeniskiriman1.setText("Produk");
        panel3.add(jLabeljeniskiriman1, new AbsoluteConstraints(10, 40, 70, 20));

        jLabeljeniskiriman3.setFont(new Font("Tahoma", 1, 12));
        jLabeljeniskiriman3.setText("Panjang");
        panel3.add(jLabeljeniskiriman3, new AbsoluteConstraints(400, 70, 60, 20));

        jLabeljeniskiriman4.setFont(new Font("Tahoma", 1, 12));
        jLabeljeniskiriman4.setText("Lebar");
        panel3.add(jLabeljeniskiriman4, new AbsoluteConstraints(490, 70, 60, 20));

        jLabeljeniskiriman5.setFont(new Font("Tahoma", 1, 12));
        jLabeljeniskiriman5.setText("Tinggi");
        panel3.add(jLabeljeniskiriman5, new AbsoluteConstraints(580, 70, 60, 20));

        jLabeljeniskiriman6.setFont(new Font("Tahoma", 1, 12));
        jLabeljeniskiriman6.setText("Expres");
        // The "Expres" label sits above beratvolumetrixudara at x 670, which shows the volumetric
        // weight.
        panel3.add(jLabeljeniskiriman6, new AbsoluteConstraints(680, 70, 60, 20));

        jLabelisikiriman1.setFont(new Font("Tahoma", 1, 12));
        jLabelisikiriman1.setText("Isi Kiriman");
        panel3.add(jLabelisikiriman1, new AbsoluteConstraints(10, 150, -1, 20));

        isikiriman.setFont(new Font("Tahoma", 1, 12));
        // Enter here goes to jmlkoliInter without any check, so the contents may stay empty.
        isikiriman.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                isikirimanKeyPressed(evt);
            }
        });
        panel3.add(isikiriman, new AbsoluteConstraints(150, 150, 450, -1));

        Boxpakettype.setFont(new Font("Tahoma", 1, 14));
        // No prompt entry here. DefaultComboBoxModel selects the first element of a non-empty
        // array, so "LO1" is selected from the start and the box never reports an empty selection.
        Boxpakettype.setModel(new DefaultComboBoxModel<>(new String[] { "LO1", "DRM", "PLT", "BOX", "BUC", "ZAK", "ENL", "UNT", "BUN", "ROL", "PTI", "SOW", "GLS", "DRG" }));
        Boxpakettype.setCursor(new Cursor(Cursor.HAND_CURSOR));
        Boxpakettype.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                BoxpakettypeKeyPressed(evt);
            }
        });
        // The selected code is sent in field 57, right after the service ID.
        panel3.add(Boxpakettype, new AbsoluteConstraints(900, 40, 80, -1));

        nilaikiriman.setFont(new Font("Tahoma", 1, 12));
        nilaikiriman.setHorizontalAlignment(SwingConstants.RIGHT);
        // For one key stroke, keyPressed always arrives before keyTyped. Enter and other action
        // keys are visible in keyPressed by key code. Only consuming the keyTyped event stops a
        // character from being inserted; consuming keyPressed does not.
        nilaikiriman.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                nilaikirimanKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                nilaikirimanKeyTyped(evt);
            }
        });
        // nilaikiriman listens to keyPressed and to keyTyped, and both handlers hold the same
        // quote-and-lock code for Enter.
        panel3.add(nilaikiriman, new AbsoluteConstraints(830, 90, 120, 30));

        // The "[ Enter ]" hints sit under textpanjang, textlebar and texttinggi, and beside
        // beratkiriman and nilaikiriman. They are plain labels, so any Enter behaviour comes from
        // those fields' key handlers alone.
        label8.setFont(new Font("Dialog", 1, 10));
        label8.setText("[ Enter ]");
        panel3.add(label8, new AbsoluteConstraints(430, 110, 40, 20));

        label9.setFont(new Font("Dialog", 1, 10));
        label9.setText("[ Enter ]");
        panel3.add(label9, new AbsoluteConstraints(520, 110, 40, -1));

        label10.setFont(new Font("Dialog", 1, 10));
        label10.setText("[ Enter ]");
        panel3.add(label10, new AbsoluteConstraints(610, 110, 40, -1));

        label12.setFont(new Font("Dialog", 1, 10));
        label12.setText("[ Enter ]");
        panel3.add(label12, new AbsoluteConstraints(240, 90, 40, -1));

        label16.setFont(new Font("Dialog", 1, 10));
        label16.setText("[ Enter ]");
        panel3.add(label16, new AbsoluteConstraints(960, 90, 40, -1));

        jLabelisikiriman2.setFont(new Font("Tahoma", 1, 12));
        jLabelisikiriman2.setText("Jumlah Koli");
        panel3.add(jLabelisikiriman2, new AbsoluteConstraints(620, 150, 80, 20));

        // jmlkoliInter is only 40 px wide at (710, 150). Values longer than a few digits scroll
        // out of view inside the field.
        jmlkoliInter.setFont(new Font("Tahoma", 1, 12));
        jmlkoliInter.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jmlkoliInterKeyPressed(evt);
            }
        });
        panel3.add(jmlkoliInter, new AbsoluteConstraints(710, 150, 40, -1));

        // panel6 holds the receiver block and is laid out with GroupLayout, not with absolute
        // positions.
        panel6.setBackground(new Color(153, 255, 255));

        jLabelpenerima.setFont(new Font("Tahoma", 1, 14));
        jLabelpenerima.setText("PENERIMA / To (Receiver)");

        jLabelnama.setFont(new Font("Tahoma", 1, 12));
        jLabelnama.setText("Nama");

        jLabelalamat.setFont(new Font("Tahoma", 1, 12));
        jLabelalamat.setText("Alamat");

        jLabelnotlp.setFont(new Font("Tahoma", 1, 12));
        jLabelnotlp.setText("No. Telp");

        jLabelemail.setFont(new Font("Tahoma", 1, 12));
        jLabelemail.setText("Email");

        // jLabelkotatujuan uses a 14 pt font, unlike the 12 pt labels around it. Its row is the
        // one with the read-only city fields and the station box.
        jLabelkotatujuan.setFont(new Font("Tahoma", 1, 14));
        jLabelkotatujuan.setText("Kota Tujuan");

        namapenerima.setFont(new Font("Tahoma", 1, 12));
        namapenerima.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                namapenerimaKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                namapenerimaKeyTyped(evt);
            }
        });

        alamat1.setFont(new Font("Tahoma", 1, 12));
        // The handlers are registered with keyTyped written first, but AWT still delivers
        // keyPressed before keyTyped. Reordering these methods changes nothing at run time.
        alamat1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                alamat1KeyTyped(evt);
            }
            public void keyPressed(KeyEvent evt) {
                alamat1KeyPressed(evt);
            }
        });

        alamat2.setFont(new Font("Tahoma", 1, 12));
        alamat2.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                alamat2KeyTyped(evt);
            }
            public void keyPressed(KeyEvent evt) {
                alamat2KeyPressed(evt);
            }
        });

        tlp.setFont(new Font("Tahoma", 1, 12));
        // tlp, kdposdes and the sender-side tlppengirim and kdposorigin hook only keyTyped. The
        // character-level handler is the single place where their input is checked.
        tlp.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                tlpKeyTyped(evt);
            }
        });

        email.setFont(new Font("Tahoma", 1, 12));
        email.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                emailKeyPressed(evt);
            }
        });

        // kotatujuan is read-only, yet its keyTyped listener still receives events when it has
        // focus. Its text can only change from code.
        kotatujuan.setEditable(false);
        kotatujuan.setFont(new Font("Tahoma", 1, 12));
        kotatujuan.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                kotatujuanKeyTyped(evt);
            }
        });

        // kdcitydes, kotapengirim, kdcityorigin and kdStationorigin are read-only. The user cannot
        // type in them, so their text can only come from code.
        kdcitydes.setEditable(false);
        kdcitydes.setFont(new Font("Tahoma", 1, 12));

        kdposdes.setFont(new Font("Tahoma", 1, 12));
        kdposdes.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                // kdposdes stays editable even though the city fields beside it are locked. The
                // postal code is the one location value the user types directly on the receiver
                // side.
                kdposdesKeyTyped(evt);
            }
        });

        jLabelalamat1.setFont(new Font("Tahoma", 1, 12));
        jLabelalamat1.setText("Kode Pos");

        jLabelnama1.setFont(new Font("Tahoma", 1, 12));
        jLabelnama1.setText("Perusahaan");

        namacompanypenerima.setFont(new Font("Tahoma", 1, 12));
        namacompanypenerima.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                namacompanypenerimaKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                namacompanypenerimaKeyTyped(evt);
            }
        });

        // No model is set, so this box uses an empty default model and getSelectedItem() returns
        // null until items are added.
        jComboStationid.setFont(new Font("Tahoma", 1, 12));
        jComboStationid.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Enter on the station box moves focus to the sender name.
        jComboStationid.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jComboStationidKeyPressed(evt);
            }
        });

        GroupLayout panel6Layout = new GroupLayout(panel6);
        panel6.setLayout(panel6Layout);
        // The tlp/email row and the alamat2/kdposdes row share one non-resizable trailing group,
        // so their right edges line up. The fixed widths are 237 + 76 = 313 for the address row
        // against 111 + 46 + 139 = 296 for the phone row. The stretchable gap between tlp and
        // jLabelemail takes up the difference. Widening tlp or email beyond the address row
        // therefore pushes kdposdes and jLabelalamat1 to the right.
        panel6Layout.setHorizontalGroup(
                panel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panel6Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabelpenerima, GroupLayout.PREFERRED_SIZE, 193, GroupLayout.PREFERRED_SIZE)
                                        .addGroup(panel6Layout.createSequentialGroup()
                                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(jLabelnama)
                                                        .addComponent(jLabelalamat)
                                                        .addComponent(jLabelnotlp)
                                                        .addComponent(jLabelnama1)
                                                        .addComponent(jLabelkotatujuan))
                                                .addGap(23, 23, 23)
                                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(namacompanypenerima, GroupLayout.PREFERRED_SIZE, 274, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(namapenerima, GroupLayout.PREFERRED_SIZE, 274, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(alamat1, GroupLayout.PREFERRED_SIZE, 319, GroupLayout.PREFERRED_SIZE)
                                                        .addGroup(panel6Layout.createSequentialGroup()
                                                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                                                        .addGroup(GroupLayout.Alignment.LEADING, panel6Layout.createSequentialGroup()
                                                                                .addComponent(tlp, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
                                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(jLabelemail, GroupLayout.PREFERRED_SIZE, 46, GroupLayout.PREFERRED_SIZE)
                                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                .addComponent(email, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(GroupLayout.Alignment.LEADING, panel6Layout.createSequentialGroup()
                                                                                .addComponent(alamat2, GroupLayout.PREFERRED_SIZE, 237, GroupLayout.PREFERRED_SIZE)
                                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                                .addComponent(kdposdes, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)))
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(jLabelalamat1))
                                                        .addGroup(panel6Layout.createSequentialGroup()
                                                                .addComponent(kotatujuan, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(kdcitydes, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(jComboStationid, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)))))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The only flexible vertical gap in panel6 is the one between the alamat1 row and the
        // alamat2/kdposdes row. When panel6 is stretched to match panel7's height, all the extra
        // space opens up between the two address lines, not at the bottom.
        panel6Layout.setVerticalGroup(
                panel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panel6Layout.createSequentialGroup()
                                .addGap(7, 7, 7)
                                .addComponent(jLabelpenerima)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(namapenerima, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelnama, GroupLayout.Alignment.TRAILING))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(namacompanypenerima, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelnama1))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(alamat1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelalamat))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(alamat2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(kdposdes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelalamat1))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(tlp, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(email, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelemail)
                                        .addComponent(jLabelnotlp))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(kotatujuan, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(kdcitydes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jComboStationid, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelkotatujuan))
                                .addGap(34, 34, 34))
        );

        // panel7 holds the sender block, built the same way as panel6.
        panel7.setBackground(new Color(204, 255, 255));

        jLabelpengirim.setFont(new Font("Tahoma", 1, 14));
        jLabelpengirim.setText("PENGIRIM / From (Shipper)");

        jLabelnamapengirim.setFont(new Font("Tahoma", 1, 12));
        jLabelnamapengirim.setText("Nama");

        namapengirim.setFont(new Font("Tahoma", 1, 12));
        namapengirim.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                namapengirimKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                namapengirimKeyTyped(evt);
            }
        });

        jLabelalamatpengirim.setFont(new Font("Tahoma", 1, 12));
        jLabelalamatpengirim.setText("Alamat");

        alamatpengirim1.setFont(new Font("Tahoma", 1, 12));
        alamatpengirim1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                alamatpengirim1KeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                alamatpengirim1KeyTyped(evt);
            }
        });

        alamatpengirim2.setFont(new Font("Tahoma", 1, 12));
        alamatpengirim2.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                alamatpengirim2KeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                alamatpengirim2KeyTyped(evt);
            }
        });

        jLabelnotlppengirim.setFont(new Font("Tahoma", 1, 12));
        jLabelnotlppengirim.setText("No. Telp");

        tlppengirim.setFont(new Font("Tahoma", 1, 12));
        tlppengirim.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                tlppengirimKeyTyped(evt);
            }
        });

        jLabelemailpenirim.setFont(new Font("Tahoma", 1, 12));
        jLabelemailpenirim.setText("Email");

        emailpengirim.setFont(new Font("Tahoma", 1, 12));
        emailpengirim.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                emailpengirimKeyPressed(evt);
            }
        });

        jLabelkotapengirim.setFont(new Font("Tahoma", 1, 12));
        jLabelkotapengirim.setText("Kota Pengirim");

        // kotapengirim and kdcityorigin are filled from the Login session at the end of every
        // quote.
        kotapengirim.setEditable(false);
        kotapengirim.setFont(new Font("Tahoma", 1, 12));

        kdcityorigin.setEditable(false);
        kdcityorigin.setFont(new Font("Tahoma", 1, 12));

        // Sender postal code: digits only, and Enter goes on to the sender phone.
        kdposorigin.setFont(new Font("Tahoma", 1, 12));
        kdposorigin.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                kdposoriginKeyTyped(evt);
            }
        });

        jLabelalamat2.setFont(new Font("Tahoma", 1, 12));
        jLabelalamat2.setText("Kode Pos");

        jLabelnamapengirim1.setFont(new Font("Tahoma", 1, 12));
        jLabelnamapengirim1.setText("Perusahaan");

        namacompanypengirim.setFont(new Font("Tahoma", 1, 12));
        namacompanypengirim.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                namacompanypengirimKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                namacompanypengirimKeyTyped(evt);
            }
        });

        kdStationorigin.setEditable(false);
        kdStationorigin.setFont(new Font("Tahoma", 1, 12));

        GroupLayout panel7Layout = new GroupLayout(panel7);
        panel7.setLayout(panel7Layout);
        // Mirrors panel6 for the sender side. tlppengirim (101) and emailpengirim (63) are
        // separated by a stretchable gap, and each sub-row ends in its own growable container gap.
        // The label column is 38 px from the fields for most rows. The jLabelkotapengirim row uses
        // an 18 px gap, with the row aligned to the trailing edge.
        panel7Layout.setHorizontalGroup(
                panel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panel7Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(panel7Layout.createSequentialGroup()
                                                .addComponent(jLabelpengirim, GroupLayout.PREFERRED_SIZE, 206, GroupLayout.PREFERRED_SIZE)
                                                .addGap(0, 0, Short.MAX_VALUE))
                                        .addGroup(panel7Layout.createSequentialGroup()
                                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(panel7Layout.createSequentialGroup()
                                                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                        .addComponent(jLabelnamapengirim)
                                                                        .addComponent(jLabelalamatpengirim)
                                                                        .addComponent(jLabelnotlppengirim)
                                                                        .addComponent(jLabelnamapengirim1))
                                                                .addGap(38, 38, 38))
                                                        .addGroup(GroupLayout.Alignment.TRAILING, panel7Layout.createSequentialGroup()
                                                                .addComponent(jLabelkotapengirim)
                                                                .addGap(18, 18, 18)))
                                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(panel7Layout.createSequentialGroup()
                                                                .addComponent(tlppengirim, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                .addComponent(jLabelemailpenirim, GroupLayout.PREFERRED_SIZE, 46, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                                .addComponent(emailpengirim, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                                                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                        .addGroup(GroupLayout.Alignment.TRAILING, panel7Layout.createSequentialGroup()
                                                                .addComponent(kotapengirim)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(kdcityorigin, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                                .addComponent(kdStationorigin, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                                                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                        .addGroup(panel7Layout.createSequentialGroup()
                                                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                        .addComponent(namapengirim, GroupLayout.PREFERRED_SIZE, 272, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(namacompanypengirim, GroupLayout.PREFERRED_SIZE, 272, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(alamatpengirim1, GroupLayout.PREFERRED_SIZE, 298, GroupLayout.PREFERRED_SIZE)
                                                                        .addGroup(panel7Layout.createSequentialGroup()
                                                                                .addComponent(alamatpengirim2, GroupLayout.PREFERRED_SIZE, 215, GroupLayout.PREFERRED_SIZE)
                                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                                .addComponent(kdposorigin, GroupLayout.PREFERRED_SIZE, 77, GroupLayout.PREFERRED_SIZE)
                                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                .addComponent(jLabelalamat2, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)))
                                                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))))
        );
        // All rows here have fixed spacing. The final container gap (25 minimum, growable) takes
        // any extra height that comes from matching panel6, so the fields stay packed at the top.
        panel7Layout.setVerticalGroup(
                panel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panel7Layout.createSequentialGroup()
                                .addGap(7, 7, 7)
                                .addComponent(jLabelpengirim)
                                .addGap(2, 2, 2)
                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jLabelnamapengirim)
                                        .addComponent(namapengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(namacompanypengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelnamapengirim1))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(alamatpengirim1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelalamatpengirim))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(alamatpengirim2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(kdposorigin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelalamat2))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(tlppengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(emailpengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelemailpenirim)
                                        .addComponent(jLabelnotlppengirim))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(kotapengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(kdcityorigin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(kdStationorigin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelkotapengirim))
                                .addContainerGap(25, Short.MAX_VALUE))
        );

        // panel5 is the cost summary column and again uses absolute positions.
        panel5.setBackground(new Color(0, 255, 255));
        panel5.setLayout(new AbsoluteLayout());

        labelTotal.setFont(new Font("Dialog", 1, 12));
        labelTotal.setText("TOTAL Rp.");
        panel5.add(labelTotal, new AbsoluteConstraints(20, 310, 70, -1));

        labelbea.setFont(new Font("Dialog", 1, 12));
        labelbea.setText("Berat .Kg");
        panel5.add(labelbea, new AbsoluteConstraints(10, 40, -1, -1));

        labelbeakirim.setFont(new Font("Dialog", 1, 12));
        labelbeakirim.setText("Bea Kirim Rp.");
        panel5.add(labelbeakirim, new AbsoluteConstraints(10, 90, 80, -1));

        // The amount fields in panel5 are display-only: beakirim, ppn, htnb, jumlah, textpacking
        // and total. They stack at y 90, 120, 150, 230, 260 and 310, each 120 px wide at x 120,
        // and their values can only be set from code. Only terusan in this column accepts typing.
        beakirim.setEditable(false);
        beakirim.setFont(new Font("Tahoma", 1, 14));
        beakirim.setHorizontalAlignment(SwingConstants.RIGHT);
        panel5.add(beakirim, new AbsoluteConstraints(120, 90, 120, -1));

        jumlah.setEditable(false);
        jumlah.setFont(new Font("Tahoma", 1, 14));
        jumlah.setHorizontalAlignment(SwingConstants.RIGHT);
        panel5.add(jumlah, new AbsoluteConstraints(120, 230, 120, -1));

        textpacking.setEditable(false);
        textpacking.setFont(new Font("Tahoma", 1, 14));
        textpacking.setHorizontalAlignment(SwingConstants.RIGHT);
        panel5.add(textpacking, new AbsoluteConstraints(120, 260, 120, -1));

        labelhtnb.setFont(new Font("Dialog", 1, 12));
        labelhtnb.setText("HTNB Rp.");
        panel5.add(labelhtnb, new AbsoluteConstraints(20, 150, 60, -1));

        htnb.setEditable(false);
        htnb.setFont(new Font("Tahoma", 1, 14));
        htnb.setHorizontalAlignment(SwingConstants.RIGHT);
        htnb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                htnbActionPerformed(evt);
            }
        });
        panel5.add(htnb, new AbsoluteConstraints(120, 150, 120, -1));

        labelppn1.setFont(new Font("Dialog", 1, 12));
        // The rate in "PPN 1% Rp." is a literal in the label text. It does not follow any computed
        // value.
        labelppn1.setText("PPN 1% Rp.");
        panel5.add(labelppn1, new AbsoluteConstraints(20, 120, -1, -1));

        ppn.setEditable(false);
        ppn.setFont(new Font("Tahoma", 1, 14));
        ppn.setHorizontalAlignment(SwingConstants.RIGHT);
        panel5.add(ppn, new AbsoluteConstraints(120, 120, 120, -1));

        LabelServiceType.setBackground(new Color(255, 255, 204));
        LabelServiceType.setFont(new Font("Tahoma", 1, 14));
        LabelServiceType.setHorizontalAlignment(SwingConstants.CENTER);
        LabelServiceType.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        // LabelServiceType and LabelBerat show columns 0 and 3 of the chosen quote row.
        panel5.add(LabelServiceType, new AbsoluteConstraints(120, 10, 120, 30));

        labelbea1.setFont(new Font("Dialog", 1, 12));
        labelbea1.setText("Bea");
        panel5.add(labelbea1, new AbsoluteConstraints(10, 70, -1, -1));

        LabelBerat.setBackground(new Color(255, 255, 204));
        LabelBerat.setFont(new Font("Tahoma", 1, 14));
        LabelBerat.setHorizontalAlignment(SwingConstants.CENTER);
        LabelBerat.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        panel5.add(LabelBerat, new AbsoluteConstraints(120, 40, 120, 30));

        labelbea2.setFont(new Font("Dialog", 1, 12));
        labelbea2.setText("Service ID");
        panel5.add(labelbea2, new AbsoluteConstraints(10, 10, -1, -1));

        // An ActionListener on a JCheckBox fires on user toggles, whether by mouse or keyboard. It
        // does not fire when code calls setSelected, so programmatic changes skip
        // cekBoxPackingActionPerformed.
        cekBoxPacking.setBackground(new Color(0, 255, 255));
        cekBoxPacking.setFont(new Font("Tahoma", 1, 12));
        cekBoxPacking.setText("Packing");
        cekBoxPacking.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cekBoxPackingActionPerformed(evt);
            }
        });
        // The Packing checkbox shares the y 260 row with textpacking. The "[ Kayu ]" hint
        // (label11) sits just beneath it.
        panel5.add(cekBoxPacking, new AbsoluteConstraints(10, 260, 80, -1));

        labeljumlahbea.setFont(new Font("Dialog", 1, 12));
        labeljumlahbea.setText("Jumlah Rp.");
        panel5.add(labeljumlahbea, new AbsoluteConstraints(20, 230, -1, -1));

        total.setEditable(false);
        total.setFont(new Font("Tahoma", 1, 14));
        total.setHorizontalAlignment(SwingConstants.RIGHT);
        total.setToolTipText("");
        panel5.add(total, new AbsoluteConstraints(120, 310, 120, -1));

        // label14 and label15 are both placed at (960, 90) inside panel5.
        label14.setFont(new Font("Dialog", 1, 10));
        label14.setText("[ Enter ]");
        panel5.add(label14, new AbsoluteConstraints(960, 90, 40, -1));

        label15.setFont(new Font("Dialog", 1, 10));
        label15.setText("[ Enter ]");
        panel5.add(label15, new AbsoluteConstraints(960, 90, 40, -1));

        label11.setFont(new Font("Dialog", 1, 10));
        label11.setText("[ Kayu ]");
        panel5.add(label11, new AbsoluteConstraints(30, 280, 50, -1));

        // jRadioButton2 is in no ButtonGroup, so each click flips it on or off like a checkbox. As
        // with the packing box, setSelected from code does not fire its ActionListener.
        jRadioButton2.setBackground(new Color(0, 255, 255));
        jRadioButton2.setFont(new Font("Tahoma", 1, 12));
        jRadioButton2.setText("Terusan-ESA");
        jRadioButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton2ActionPerformed(evt);
            }
        });
        panel5.add(jRadioButton2, new AbsoluteConstraints(10, 180, 110, -1));

        // terusan is the one editable amount in panel5 and has only a keyPressed listener. The "[
        // Enter ]" hint under it (label17 at y 210) belongs to this field.
        terusan.setBackground(new Color(255, 255, 204));
        terusan.setFont(new Font("Tahoma", 1, 14));
        terusan.setHorizontalAlignment(SwingConstants.RIGHT);
        terusan.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                terusanKeyPressed(evt);
            }
        });
        panel5.add(terusan, new AbsoluteConstraints(120, 180, 120, -1));

        label17.setFont(new Font("Dialog", 1, 10));
        label17.setText("[ Enter ]");
        panel5.add(label17, new AbsoluteConstraints(200, 210, 40, 10));

        // panel8 holds the collective-batch counters, the countdown label and the progress bar.
        panel8.setBackground(new Color(204, 255, 255));

        jLabelkolektif.setFont(new Font("Tahoma", 1, 12));
        jLabelkolektif.setText("KOLEKTIF");

        jLabelkolektifjumlah.setFont(new Font("Tahoma", 1, 12));
        jLabelkolektifjumlah.setText("Jumlah");

        jLabelkolektifbsu.setFont(new Font("Tahoma", 1, 12));
        jLabelkolektifbsu.setText("BSU");

        // txtkolektifjumlah and txtkolektifbsu are editable but have no listeners. Their text is
        // taken only when other code reads it.
        txtkolektifjumlah.setFont(new Font("Tahoma", 1, 14));
        txtkolektifjumlah.setHorizontalAlignment(SwingConstants.CENTER);

        txtkolektifbsu.setFont(new Font("Tahoma", 1, 14));
        txtkolektifbsu.setHorizontalAlignment(SwingConstants.RIGHT);

        // cekBoxKolektif has no listener. Ticking it triggers nothing directly, and its state
        // matters only where isSelected() is read.
        cekBoxKolektif.setBackground(new Color(204, 250, 250));
        cekBoxKolektif.setText("Centang");

        // LabelKaunterKurir has no text at construction. Its 24 pt font and line border frame a
        // value that is set later, in a box 54 px high in panel8.
        LabelKaunterKurir.setFont(new Font("Tahoma", 1, 24));
        LabelKaunterKurir.setForeground(new Color(0, 204, 204));
        LabelKaunterKurir.setHorizontalAlignment(SwingConstants.CENTER);
        LabelKaunterKurir.setToolTipText("");
        LabelKaunterKurir.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        GroupLayout panel8Layout = new GroupLayout(panel8);
        panel8.setLayout(panel8Layout);
        // The leading container gap is growable, which pushes the KOLEKTIF block to the right edge
        // of panel8. LabelKaunterKurir and progressBarkurir sit in a non-resizable group, and the
        // bar's minimum width is 0, so the bar takes the label's width (76 preferred).
        panel8Layout.setHorizontalGroup(
                panel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panel8Layout.createSequentialGroup()
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(panel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(GroupLayout.Alignment.TRAILING, panel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                .addGroup(panel8Layout.createSequentialGroup()
                                                        .addComponent(jLabelkolektif, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(cekBoxKolektif)
                                                        .addGap(25, 25, 25))
                                                .addGroup(panel8Layout.createSequentialGroup()
                                                        .addGroup(panel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                .addGroup(panel8Layout.createSequentialGroup()
                                                                        .addComponent(jLabelkolektifjumlah, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                                                                        .addGap(77, 77, 77)
                                                                        .addComponent(txtkolektifjumlah, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE))
                                                                .addGroup(panel8Layout.createSequentialGroup()
                                                                        .addComponent(jLabelkolektifbsu, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                                                                        .addGap(28, 28, 28)
                                                                        .addComponent(txtkolektifbsu, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)))
                                                        .addGap(33, 33, 33)))
                                        .addGroup(GroupLayout.Alignment.TRAILING, panel8Layout.createSequentialGroup()
                                                .addGroup(panel8Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                                        .addComponent(LabelKaunterKurir, GroupLayout.DEFAULT_SIZE, 76, Short.MAX_VALUE)
                                                        .addComponent(progressBarkurir, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                                                .addGap(79, 79, 79))))
        );
        // The gap before progressBarkurir is 18 minimum and growable. When panel8 is stretched to
        // its column height, the progress bar slides down and everything above it stays in place.
        panel8Layout.setVerticalGroup(
                panel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panel8Layout.createSequentialGroup()
                                .addGap(17, 17, 17)
                                .addGroup(panel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jLabelkolektif)
                                        .addComponent(cekBoxKolektif))
                                .addGap(28, 28, 28)
                                .addGroup(panel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jLabelkolektifjumlah)
                                        .addComponent(txtkolektifjumlah, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jLabelkolektifbsu)
                                        .addComponent(txtkolektifbsu, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18)
                                .addComponent(LabelKaunterKurir, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 18, Short.MAX_VALUE)
                                .addComponent(progressBarkurir, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(45, 45, 45))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontal plan of the content pane. The left column is a trailing-aligned group of
        // three parts: panel6 followed by panel7, then panel3 with a preferred width of 1032, then
        // panel2. The right column is a non-resizable group holding panel8 and panel5. panel5 is
        // fixed at 271 wide and panel8 may grow, so panel8 ends up exactly 271 wide as well.
        // panel1 spans the full width above both columns.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(panel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                        .addGroup(layout.createSequentialGroup()
                                                                .addComponent(panel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(panel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                        .addComponent(panel3, GroupLayout.DEFAULT_SIZE, 1032, Short.MAX_VALUE)
                                                        .addComponent(panel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addComponent(panel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(panel5, GroupLayout.PREFERRED_SIZE, 271, GroupLayout.PREFERRED_SIZE))))
                                .addContainerGap())
        );
        // Vertical plan of the content pane. panel1 is given a fixed height of 0, and the gap
        // after it is 0 as well, so panel3 and panel5 start right under the top container gap.
        // panel3 and panel5 sit in a non-resizable parallel group, so both take the same height:
        // the larger of panel3's preferred height and panel5's preferred 341. Below them, panel6
        // and panel7 share one height in the same way, at least 212. panel2 follows under them.
        // panel8 is stretched to the height of that whole column. The closing gap is 0 minimum and
        // 10 preferred, and it absorbs any extra height.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(panel1, GroupLayout.PREFERRED_SIZE, 0, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addComponent(panel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(panel5, GroupLayout.DEFAULT_SIZE, 341, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addComponent(panel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(panel6, GroupLayout.DEFAULT_SIZE, 212, Short.MAX_VALUE))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(panel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(panel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGap(0, 10, Short.MAX_VALUE))
        );

        // pack() must stay after every setLayout and add call. It sizes the dialog from the
        // preferred sizes of the finished layout, and because resizing is switched off, that size
        // is final.
        pack();
    }

    private void bcetakulangActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bcetakulangActionPerformed
       
    }//GEN-LAST:event_bcetakulangActionPerformed

    private void bhapusMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bhapusMouseClicked
        try {
            // hapuslayar may fail with an IOException or JSONException. Either one is only logged
            // and the screen stays as it was.
            hapuslayar();
        } catch (IOException ex) {
            Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JSONException ex) {
            Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_bhapusMouseClicked

    private void bkembaliMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bkembaliMouseClicked
        // This closes the dialog only; bkembali touches no other field or state.
        this.dispose();
    }//GEN-LAST:event_bkembaliMouseClicked

    private void htnbActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_htnbActionPerformed
    }//GEN-LAST:event_htnbActionPerformed

    private void namapenerimaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_namapenerimaKeyPressed
        // Enter moves through the receiver fields in this order: name, company, address 1, address
        // 2, postal code, phone, e-mail. From the e-mail it jumps to the sender name, company,
        // address 1, address 2, postal code, phone and e-mail, and finally to PROSES. Name,
        // company and phone on each side refuse to move on while empty.
        if (evt.getKeyCode() == evt.VK_ENTER) {
            if ("".equals(namapenerima.getText())) {
                JOptionPane.showMessageDialog(panel6, "Nama Penerima tidak boleh kosong",
                        "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            namacompanypenerima.requestFocus();
       
        } 
    }//GEN-LAST:event_namapenerimaKeyPressed

    private void barcodeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_barcodeKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
        jeniskiriman.requestFocus();
        }
    }//GEN-LAST:event_barcodeKeyPressed

    private void namapenerimaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_namapenerimaKeyTyped
        // This runs on each typed character and upper-cases the text already in the field. The
        // other KeyTyped handlers that call toUpperCase work the same way.
        namapenerima.setText(namapenerima.getText().toUpperCase().replace("-","/"));
    }//GEN-LAST:event_namapenerimaKeyTyped

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
       // rowAtPoint returns -1 for a click below the last row, and getValueAt then throws.
       int row = jTable1.rowAtPoint(evt.getPoint());
       // Column use: 0 is the service type, 3 the weight, 4 the bea kiriman, 5 ppn, 6 htnb and 7
       // the row total. Columns 1, 2 and 8 are read but not used.
       String st = jTable1.getValueAt(row, 0).toString();
       jTable1.getValueAt(row, 1).toString();
       jTable1.getValueAt(row, 2).toString();
       String brt = jTable1.getValueAt(row, 3).toString();
       String sbeakirim = jTable1.getValueAt(row, 4).toString();
       String sppn = jTable1.getValueAt(row, 5).toString();
       String shtnb = jTable1.getValueAt(row, 6).toString();
       String totalbea = jTable1.getValueAt(row, 7).toString();
       jTable1.getValueAt(row, 8).toString();
       // The cells hold the strings the quote put into the table, so money values arrive already
       // grouped, for example "1.250.000". Later handlers strip the dots before they parse.
       LabelBerat.setText(String.valueOf(brt));
       LabelServiceType.setText(String.valueOf(st));
       beakirim.setText(String.valueOf(sbeakirim));
       ppn.setText(String.valueOf(sppn));
       htnb.setText(String.valueOf(shtnb));
       jumlah.setText(String.valueOf(totalbea));
       // Choosing a row sets the packing field to 0 and the total to the row total. It leaves
       // cekBoxPacking and nilaipacking as they are.
       textpacking.setText(String.valueOf(0));
       total.setText(String.valueOf(totalbea));
       
       
    }//GEN-LAST:event_jTable1MouseClicked

    private void texttinggiKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_texttinggiKeyPressed
        
        char karakter = evt.getKeyChar();
        // A key is dropped unless it is a digit or backspace. Enter still reaches the check below
        // because its key char is '\n'.
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        // Enter on a filled height computes the volume and moves on to the value field. An
        // IOException or JSONException is only logged, and focus then stays here.
        if (karakter == '\n') {
             try {
                 if (!"".equals(texttinggi.getText())) {
                     // hitungvolume stores the weight that the quote request sends, so this Enter
                     // has to come before the one on nilaikiriman.
                     hitungvolume();
                     nilaikiriman.requestFocus();
                 } else {
                     JOptionPane.showMessageDialog(panel3, "Tinggi Volumetrix kiriman tidak boleh kosong",
                             "Warning", JOptionPane.ERROR_MESSAGE);
                     return;
                 }
             } catch (IOException ex) {
                 Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
             } catch (JSONException ex) {
                 Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
             }
        }
    }//GEN-LAST:event_texttinggiKeyPressed

    private void textpanjangKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_textpanjangKeyPressed
         
        char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        
         // Enter moves through the dimensions in order: panjang, then lebar, then tinggi. Each
         // step is refused while its field is empty.
         if (evt.getKeyCode() == evt.VK_ENTER) {
             if ("".equals(textpanjang.getText())){
                    JOptionPane.showMessageDialog(panel3, "Panjang tidak boleh kosong",
                   "Warning", JOptionPane.ERROR_MESSAGE); 
                    return;
                }
             textlebar.requestFocus();
        }
    }//GEN-LAST:event_textpanjangKeyPressed

    private void textlebarKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_textlebarKeyPressed
        
        char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
          
        // Same rule as for the length field: Enter on an empty width shows a warning and keeps
        // focus here.
        if (evt.getKeyCode() == evt.VK_ENTER) {
            if ("".equals(textlebar.getText())){
                    JOptionPane.showMessageDialog(panel3, "Lebar kiriman tidak boleh kosong",
                   "Warning", JOptionPane.ERROR_MESSAGE); 
                    return;
                }
            texttinggi.requestFocus();
        }
    }//GEN-LAST:event_textlebarKeyPressed

    private void alamat1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_alamat1KeyPressed
         // An empty first address line silently ignores every key, so Enter cannot leave the field
         // until something is typed.
         if("".equals(alamat1.getText())) {
            return;
         }
         
        if (evt.getKeyCode() == evt.VK_ENTER) {
            alamat2.requestFocus();
        }
    }//GEN-LAST:event_alamat1KeyPressed

    private void alamat2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_alamat2KeyPressed
        // The second address line is optional, so Enter always moves on.
        if (evt.getKeyCode() == evt.VK_ENTER) {
        kdposdes.requestFocus();
        }
    }//GEN-LAST:event_alamat2KeyPressed

    private void emailKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_emailKeyPressed
        // Enter on the receiver e-mail skips jComboStationid and goes straight to the sender name.
        if (evt.getKeyCode() == evt.VK_ENTER) {
            namapengirim.requestFocus();
            }
    }//GEN-LAST:event_emailKeyPressed

    private void alamatpengirim1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_alamatpengirim1KeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            alamatpengirim2.requestFocus();
            }
    }//GEN-LAST:event_alamatpengirim1KeyPressed

    private void alamatpengirim2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_alamatpengirim2KeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
           kdposorigin.requestFocus();
        }
    }//GEN-LAST:event_alamatpengirim2KeyPressed

    private void emailpengirimKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_emailpengirimKeyPressed
         // Enter on the last sender field moves focus to the send button. Any key there then opens
         // the send confirmation.
         if (evt.getKeyCode() == evt.VK_ENTER) {
            bproses.requestFocus();
           }
    }//GEN-LAST:event_emailpengirimKeyPressed
   

    /**
     * Only Enter or Space, pressed while the button has focus, goes on here. It must keep the
     * same checks as bprosesMouseClicked.
     */
    private void bprosesKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_bprosesKeyPressed
        if (evt.getKeyCode() != KeyEvent.VK_ENTER && evt.getKeyCode() != KeyEvent.VK_SPACE) {
            return;
        }
        
        // A confirm dialog with a null parent is centred on the screen. Closing it with the window
        // button returns CLOSED_OPTION, which matches neither branch, so nothing is sent.
        int ketikinter =
                JOptionPane.showConfirmDialog(null,
                "Apakah akan melakukan pengiriman? tekan Y, Kalau tidak Tekan N",
                "Pertanyaan",JOptionPane.YES_NO_OPTION);
        if (ketikinter==JOptionPane.YES_OPTION) {
        // Both "0" and empty count as no rate for the chosen destination. The remaining checks
        // reject only an empty string, so text made of spaces passes.
        if ("0".equals(beakirim.getText()) || "".equals(beakirim.getText())){
            JOptionPane.showMessageDialog(panel3, "Bea kiriman kosong, Layanan Tujuan Tidak Ada ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
       // The checks run in this order and stop at the first empty field, so the user sees one
       // message at a time.
       if ("".equals(namapenerima.getText())) {
            JOptionPane.showMessageDialog(panel3, "Nama Penerima kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(namapengirim.getText())) {
            JOptionPane.showMessageDialog(panel3, "Nama Pengirim kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(alamat1.getText())) {
            JOptionPane.showMessageDialog(panel3, "Alamat Penerima 1 kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(alamatpengirim1.getText())) {
            JOptionPane.showMessageDialog(panel3, "Alamat Pengirim 1 kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(tlp.getText())) {
            JOptionPane.showMessageDialog(panel3, "Telpon Penerima / HP kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(tlppengirim.getText())) {
            JOptionPane.showMessageDialog(panel3, "Telpon Pengirim / HP kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
        // sudahPay runs before any earlier send is cancelled and before the new worker starts.
        sudahPay();
        // cancel a send that is still running before starting a new one
        if(workerLoop != null && ! workerLoop.isDone()) {
            // cancel(true) may interrupt the worker thread while it waits for the reply.
            workerLoop.cancel(true);
            workerLoop = null;
            }
            // The bar is set to indeterminate before execute so that it already shows activity
            // when the worker begins.
            progressBarkurir.setIndeterminate(true);
            // A SwingWorker can be executed only once, so every send needs a new instance.
            workerLoop = new WorkerLoop();
            workerLoop.execute();
         } else if (ketikinter==JOptionPane.NO_OPTION) {
          return;
	}
    }//GEN-LAST:event_bprosesKeyPressed

    private void produkKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_produkKeyPressed
       
    }//GEN-LAST:event_produkKeyPressed

    private void kodetujuanKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_kodetujuanKeyPressed
    }//GEN-LAST:event_kodetujuanKeyPressed

    /**
     * Hyphens separate the values in fields 47, 48 and 57, which kirimpesankurirInter builds, so
     * hyphens in the field are turned into slashes here. The character being typed is inserted
     * only after this handler returns, so a hyphen just typed is converted on the next keystroke.
     */
    private void alamat1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_alamat1KeyTyped
        alamat1.setText(alamat1.getText().toUpperCase().replace("-","/"));
    }//GEN-LAST:event_alamat1KeyTyped

    /**
     * Same upper-casing and hyphen rule as for alamat1.
     */
    private void alamat2KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_alamat2KeyTyped
        alamat2.setText(alamat2.getText().toUpperCase().replace("-","/"));
    }//GEN-LAST:event_alamat2KeyTyped

    private void kotatujuanKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_kotatujuanKeyTyped
         kotatujuan.setText(kotatujuan.getText().toUpperCase());
    }//GEN-LAST:event_kotatujuanKeyTyped

    /**
     * Same upper-casing and hyphen rule for the sender name.
     */
    private void namapengirimKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_namapengirimKeyTyped
        namapengirim.setText(namapengirim.getText().toUpperCase().replace("-","/"));
    }//GEN-LAST:event_namapengirimKeyTyped

    private void namapengirimKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_namapengirimKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            if ("".equals(namapengirim.getText())) {
                JOptionPane.showMessageDialog(panel7, "Nama Pengirim tidak boleh kosong",
                        "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            namacompanypengirim.requestFocus(); 
        } 
    }//GEN-LAST:event_namapengirimKeyPressed

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            namapenerima.requestFocus();
        }
    }//GEN-LAST:event_jTable1KeyPressed

    private void alamatpengirim1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_alamatpengirim1KeyTyped
        alamatpengirim1.setText(alamatpengirim1.getText().toUpperCase().replace("-","/"));
    }//GEN-LAST:event_alamatpengirim1KeyTyped

    private void alamatpengirim2KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_alamatpengirim2KeyTyped
        alamatpengirim2.setText(alamatpengirim2.getText().toUpperCase().replace("-","/"));
    }//GEN-LAST:event_alamatpengirim2KeyTyped

    /**
     * The contents field is optional; Enter goes on to the parcel count.
     */
    private void isikirimanKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_isikirimanKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jmlkoliInter.requestFocus();
        }
        
    }//GEN-LAST:event_isikirimanKeyPressed

    private void BoxpakettypeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_BoxpakettypeKeyPressed
    }//GEN-LAST:event_BoxpakettypeKeyPressed

    private void beratkirimanKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_beratkirimanKeyTyped
        char karakter = evt.getKeyChar();
        // KeyEvent.VK_BACK_SPACE is 8, the same value as the '\b' character, which is why a key
        // char can be compared with it.
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        // The weight must be filled before cekberat runs and focus moves to the length field.
        if (karakter == '\n') {
              if ("".equals(beratkiriman.getText())){
                    JOptionPane.showMessageDialog(panel3, "Berat kiriman tidak boleh kosong",
                   "Warning", JOptionPane.ERROR_MESSAGE); 
                    return;
                }
           // cekberat runs before focus moves, so the weight is handled before the dimensions are
           // entered.
           cekberat();
            textpanjang.requestFocus();
                         
        }
           
    }//GEN-LAST:event_beratkirimanKeyTyped

    private void tlpKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tlpKeyTyped
        char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
         // An empty phone number keeps focus here. Otherwise Enter moves to the recipient e-mail
         // field.
         if (karakter == '\n') {
              if ("".equals(tlp.getText())){
                    JOptionPane.showMessageDialog(panel6, "Nomor Telpone tidak boleh kosong",
                   "Warning", JOptionPane.ERROR_MESSAGE); 
                    return;
                }
                    email.requestFocus();  
         }
    }//GEN-LAST:event_tlpKeyTyped

    /**
     * Sender phone: the same digit filter and empty check as tlp, after which Enter goes to the
     * sender e-mail.
     */
    private void tlppengirimKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tlppengirimKeyTyped
        
        char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
         if (karakter == '\n') {
              if ("".equals(tlppengirim.getText())){
                    JOptionPane.showMessageDialog(panel7, "Nomor Telephone tidak boleh kosong",
                   "Warning", JOptionPane.ERROR_MESSAGE); 
                    return;
                }
                    emailpengirim.requestFocus();  
         }
    }//GEN-LAST:event_tlppengirimKeyTyped

    private void kdposdesKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_kdposdesKeyTyped
        char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        // A postal code may be left empty; Enter always moves on to the phone field.
        if (karakter == '\n') {
            tlp.requestFocus();
        }
        
    }//GEN-LAST:event_kdposdesKeyTyped

    private void kdposoriginKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_kdposoriginKeyTyped
        char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        // A postal code may be left empty; Enter always moves on to the sender phone field.
        if (karakter == '\n') {
           tlppengirim.requestFocus();
        }
    }//GEN-LAST:event_kdposoriginKeyTyped

    /**
     * Refills kodetujuan with "destination : zone" items for the chosen service. Choosing the
     * prompt at index 0, as hapuslayar does, matches no branch.
     */
    private void jeniskirimanActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jeniskirimanActionPerformed
      
        // The == comparison matches only when the selected item is the same String instance as the
        // literal. A different instance with equal text selects no branch and leaves kodetujuan
        // unchanged.
        if(jeniskiriman.getSelectedItem() == "Express Worldwide"){
            // removeAllItems clears the selection, and the first addItem then selects that item,
            // so the box ends with entry 0 selected.
            kodetujuan.removeAllItems();
            // This throws NullPointerException while Data_BKEw is still null. Each entry becomes
            // one item of the form "destination : zone".
            for (int i = 0; i < Data_BKEw.length(); i++) {
                try {
                  // If an entry cannot be read, listtujuanew keeps the previous entry, so that
                  // destination is added again. If the very first read fails, the getString calls
                  // below throw on null.
                  listtujuanew = Data_BKEw.getJSONObject(i);

                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    // The origin is read only so that an entry lacking it gets logged; its value
                    // is not used.
                    listtujuanew.getString("origin");
                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    // A missing key is only logged, and destinationew keeps the value from the
                    // previous entry, so the item repeats the earlier destination.
                    destinationew = listtujuanew.getString("destination");
                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    zoneew = listtujuanew.getString("zone");
                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                kodetujuan.addItem(destinationew+" : "+zoneew);
            }    
        } else if(jeniskiriman.getSelectedItem() == "AFI"){
            kodetujuan.removeAllItems();
            for (int i = 0; i < Data_BKEw.length(); i++) {
                try {
                  listtujuanew = Data_BKEw.getJSONObject(i);

                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    listtujuanew.getString("origin");
                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    destinationew = listtujuanew.getString("destination");
                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    zoneew = listtujuanew.getString("zone");
                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                kodetujuan.addItem(destinationew+" : "+zoneew);
            }
        } else if(jeniskiriman.getSelectedItem() == "Express Easy"){
            kodetujuan.removeAllItems();
            for (int i = 0; i < Data_BKEe.length(); i++) {
                try {
                  listtujuanee = Data_BKEe.getJSONObject(i);

                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    listtujuanee.getString("origin");
                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    destinationee = listtujuanee.getString("destination");
                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    zoneee = listtujuanee.getString("zone");
                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                kodetujuan.addItem(destinationee+" : "+zoneee);
            }
        }
    }//GEN-LAST:event_jeniskirimanActionPerformed

    /**
     * Adds the packing cost to total when the box is ticked and takes it off again when the box is
     * unticked. jumlah keeps the amount without packing.
     */
    private void cekBoxPackingActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cekBoxPackingActionPerformed
            jumlah.getText();
        
        if(cekBoxPacking.isSelected()) {
            // Empty or non-numeric dimension fields make parseInt throw NumberFormatException, so
            // all three fields must hold digits before the box is ticked.
            int panjang = Integer.parseInt(textpanjang.getText());
            int lebar = Integer.parseInt(textlebar.getText());
            int tinggi = Integer.parseInt(texttinggi.getText());
            
            // packing cost from the parcel dimensions
            nilaipacking = (((panjang+lebar+tinggi+20)/3)*1200);
            textpacking.setText(CustomFormat(String.valueOf(nilaipacking)));
            // Dots are stripped so that a grouped amount such as 1.250.000 parses as 1250000. Any
            // other non-digit character makes parseInt throw.
            String JumlahBayar = jumlah.getText().replace(".","");
            int Bayar = Integer.parseInt(JumlahBayar);
            // Example: jumlah "1.250.000" plus 31200 gives 1281200, shown in total as "1.281.200".
            int totalbayar = nilaipacking + Bayar;
            total.setText(CustomFormat(String.valueOf(totalbayar)));
        }
        else {                
            // The packing field shows zero as soon as the box is unticked; only the total below
            // needs the old packing amount.
            textpacking.setText(CustomFormat(String.valueOf(0)));
            String JumlahBayar = total.getText().replace(".","");
            int Bayar = Integer.parseInt(JumlahBayar);
            // This subtracts the nilaipacking remembered from the last tick, not a recomputed
            // value. It stays consistent only because the dimension fields are locked when the box
            // becomes enabled after the nilaikiriman Enter.
            int totalbayar = Bayar - nilaipacking;
            total.setText(CustomFormat(String.valueOf(totalbayar)));
        }
    }//GEN-LAST:event_cekBoxPackingActionPerformed

    private void nilaikirimanKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_nilaikirimanKeyTyped
         char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
         if (evt.getKeyCode() == evt.VK_ENTER) {
            try {
                if ("".equals(nilaikiriman.getText())){
                    JOptionPane.showMessageDialog(panel3, "Nilai kiriman tidak boleh kosong",
                   "Warning", JOptionPane.ERROR_MESSAGE); 
                    return;
                }
                 cekhitungharga2();
                 // cekhitungharga2 runs while the field still holds plain digits. Formatting comes
                 // afterwards so the calculation never sees the grouping dots.
                 nilaikiriman.setText(CustomFormat(nilaikiriman.getText()));
                 isikiriman.requestFocus();
                 } catch (IOException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                    JOptionPane.showMessageDialog(panel3, "Tarif tidak dapat dihitung, silakan coba lagi",
                   "Warning", JOptionPane.ERROR_MESSAGE);
                    return;
                 } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                    JOptionPane.showMessageDialog(panel3, "Tarif tidak dapat dihitung, silakan coba lagi",
                   "Warning", JOptionPane.ERROR_MESSAGE);
                    return;
                 }
                
              // The form locks only after cekhitungharga2 succeeded; an empty value or a failed
              // request returns before this point. The lock keeps the weight, dimensions,
              // destination and chosen row fixed while packing and the total are adjusted.
              cekBoxPacking.setEnabled(true);
              // The packing box becomes usable only here, so the packing cost is always computed
              // from dimensions that can no longer change.
              jeniskiriman.setEnabled(false);
              produk.setEnabled(false);
              kodetujuan.setEnabled(false);
              Boxpakettype.setEnabled(false);
              beratkiriman.setEditable(false);
              textpanjang.setEditable(false);
              textlebar.setEditable(false);
              texttinggi.setEditable(false);
              beratvolumetrixudara.setEditable(false);
              nilaikiriman.setEditable(false);
              // Disabling the table stops a later row click from resetting the totals after
              // packing has been added.
              jTable1.setEnabled(false);
            
        }
    }//GEN-LAST:event_nilaikirimanKeyTyped

    /**
     * This mirrors nilaikirimanKeyTyped. Both handlers must change together, or Enter locks the
     * form differently depending on which event fires.
     */
    private void nilaikirimanKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_nilaikirimanKeyPressed
        char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
         if (evt.getKeyCode() == evt.VK_ENTER) {
            try {
                if ("".equals(nilaikiriman.getText())){
                    JOptionPane.showMessageDialog(panel3, "Nilai kiriman tidak boleh kosong",
                   "Warning", JOptionPane.ERROR_MESSAGE); 
                    return;
                }
                 // cekhitungharga2 resets the table before its request. When it throws, the table
                 // is left with headers only, and the form stays unlocked for another try.
                 cekhitungharga2();
                 nilaikiriman.setText(CustomFormat(nilaikiriman.getText()));
                 isikiriman.requestFocus();
                 } catch (IOException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                    JOptionPane.showMessageDialog(panel3, "Tarif tidak dapat dihitung, silakan coba lagi",
                   "Warning", JOptionPane.ERROR_MESSAGE);
                    return;
                 } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                    JOptionPane.showMessageDialog(panel3, "Tarif tidak dapat dihitung, silakan coba lagi",
                   "Warning", JOptionPane.ERROR_MESSAGE);
                    return;
                 }
                
              cekBoxPacking.setEnabled(true);
              jeniskiriman.setEnabled(false);
              produk.setEnabled(false);
              kodetujuan.setEnabled(false);
              Boxpakettype.setEnabled(false);
              beratkiriman.setEditable(false);
              textpanjang.setEditable(false);
              textlebar.setEditable(false);
              texttinggi.setEditable(false);
              beratvolumetrixudara.setEditable(false);
              nilaikiriman.setEditable(false);
              jTable1.setEnabled(false);
            
        }
    }//GEN-LAST:event_nilaikirimanKeyPressed

    /**
     * This repeats the keyboard handler so that a mouse click runs the same checks and the same
     * send.
     */
    private void bprosesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bprosesMouseClicked
        int ketikinter =
                JOptionPane.showConfirmDialog(null,
                "Apakah akan melakukan pengiriman? tekan Y, Kalau tidak Tekan N",
                "Pertanyaan",JOptionPane.YES_NO_OPTION);
        if (ketikinter==JOptionPane.YES_OPTION) {
        if ("0".equals(beakirim.getText()) || "".equals(beakirim.getText())){
            JOptionPane.showMessageDialog(panel3, "Bea kiriman kosong, Layanan Tujuan Tidak Ada ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
           
       if ("".equals(namapenerima.getText())) {
            JOptionPane.showMessageDialog(panel3, "Nama Penerima kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(namapengirim.getText())) {
            JOptionPane.showMessageDialog(panel3, "Nama Pengirim kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(alamat1.getText())) {
            JOptionPane.showMessageDialog(panel3, "Alamat Penerima 1 kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(alamatpengirim1.getText())) {
            JOptionPane.showMessageDialog(panel3, "Alamat Pengirim 1 kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(tlp.getText())) {
            JOptionPane.showMessageDialog(panel3, "Telpon Penerima / HP kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(tlppengirim.getText())) {
            JOptionPane.showMessageDialog(panel3, "Telpon Pengirim / HP kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       // sudahPay runs before any earlier send is cancelled and before the new worker starts.
       sudahPay();
        // cancel a send that is still running before starting a new one
        if(workerLoop != null && ! workerLoop.isDone()) {
            workerLoop.cancel(true);
            workerLoop = null;
            }
            progressBarkurir.setIndeterminate(true);
            workerLoop = new WorkerLoop();
            workerLoop.execute();
         } else if (ketikinter==JOptionPane.NO_OPTION) {
          return;
	}
    }
    
    private void jmlkoliInterKeyPressed(java.awt.event.KeyEvent evt) {                                        
            // The parcel count goes into fields 47, 48 and 57 unchanged. Enter refuses to leave it
            // empty, then moves on to the receiver name.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if("".equals(jmlkoliInter.getText())){
                    JOptionPane.showMessageDialog(panel3, "Jumlah koli tidak boleh kosong","Warning",JOptionPane.ERROR_MESSAGE);
                return;
                }
                namapenerima.requestFocus();
            } 
    }                                       

    private void jRadioButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                              
    }                                             

    /**
     * Adds the forwarding amount plus 1 % to jumlah and total and keeps the rounded figure in
     * terusanjml for the send. The field itself then shows the amount including its 1 %.
     */
    private void terusanKeyPressed(java.awt.event.KeyEvent evt) {                                   
        char karakter = evt.getKeyChar();
            if (!Character.isDigit(karakter) && !(karakter == KeyEvent.VK_BACK_SPACE)) {
                   evt.consume();
            }
            if (karakter == KeyEvent.VK_ENTER) {
                if("".equals(terusan.getText())){
                JOptionPane.showMessageDialog(panel3, "Nilai terusan tidak boleh kosong","Warning",JOptionPane.ERROR_MESSAGE);
                return;
                }
            jumlah.getText();
            total.getText();
            int nilaiterusan = Integer.parseInt(terusan.getText());
            // Example: 50000 gives 500.0 and 50500.0, so terusanjml is 50500. With jumlah
            // "1.250.000" the new value is 1300500.0, written as "1.300.500" into total and
            // jumlah, and the field shows "50.500".
            double ppnterusan = (nilaiterusan * 0.01);
            double nilaiterusanppn = nilaiterusan + ppnterusan;
            // Fractions are possible: 12345 gives 12468.45, which Math.round turns into 12468.
            terusanjml = (int) Math.round(nilaiterusanppn);
            String nilaiterusanppnfull = String.valueOf(nilaiterusanppn);
            
            String JumlahBayar = jumlah.getText().replace(".", ""); 
            int Bayar = Integer.parseInt(JumlahBayar);
            double totalbayar = nilaiterusan + ppnterusan + Bayar;
            
            total.setText(CustomFormat(String.valueOf(totalbayar)));
            jumlah.setText(CustomFormat(String.valueOf(totalbayar)));
            terusan.setText(CustomFormat(String.valueOf(nilaiterusanppnfull)));
            namapengirim.requestFocus();
            }
    }                                  

    /**
     * The receiver company gets the same upper-casing and hyphen rule.
     */
    private void namacompanypenerimaKeyTyped(java.awt.event.KeyEvent evt) {                                             
        namacompanypenerima.setText(namacompanypenerima.getText().toUpperCase().replace("-","/"));
    }                                            

    private void namacompanypenerimaKeyPressed(java.awt.event.KeyEvent evt) {                                               
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if("".equals(namacompanypenerima.getText())){
                JOptionPane.showMessageDialog(panel6, "Nama Perusahaan tidak boleh kosong","Warning",JOptionPane.ERROR_MESSAGE);
                return;
                }
                alamat1.requestFocus();
        }
    }                                              

    private void jComboStationidKeyPressed(java.awt.event.KeyEvent evt) {                                           
        // Enter on the station box moves on to the sender name.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                namapengirim.requestFocus();
        }
    }                                          

    /**
     * The sender company only has hyphens replaced; unlike the receiver company, it is not
     * upper-cased.
     */
    private void namacompanypengirimKeyTyped(java.awt.event.KeyEvent evt) {                                             
        namacompanypengirim.setText(namacompanypengirim.getText().replace("-","/"));
    }                                            

    private void namacompanypengirimKeyPressed(java.awt.event.KeyEvent evt) {                                               
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if("".equals(namacompanypengirim.getText())){
                JOptionPane.showMessageDialog(panel6, "Nama Perusahaan tidak boleh kosong","Warning",JOptionPane.ERROR_MESSAGE);
                return;
                }
                alamatpengirim1.requestFocus();
        }
    }                                              

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // The look and feel is set before any component is created, so the dialog is built
            // with Nimbus when that look and feel is installed.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(KurirInter1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(KurirInter1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(KurirInter1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(KurirInter1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {
                    // When the destination lists cannot be loaded, the constructor throws, the
                    // error is logged, and no window appears.
                    new KurirInter1().setVisible(true);
                } catch (IOException | JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }

    /**
     * Formats a plain number with '.' grouping and no decimals. "1250000" gives "1.250.000",
     * "1500.6" gives "1.501" and "-5000" gives "-5.000". The input must be plain digits:
     * "1.250.000" makes Double.valueOf throw NumberFormatException, and "1.250" is read as 1.25
     * and shown as "1".
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        // German symbols supply '.' as the grouping mark. The pattern groups by three and drops
        // fractions with half-even rounding.
        DecimalFormat df = new DecimalFormat(strFormat,
                new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }
                                   
    public String CustomFormatMinor2(String Rp) {
        Double harga = Double.valueOf(Rp);

        DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance(); //get currency format
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setCurrencySymbol("");
        dfs.setMonetaryDecimalSeparator(',');
        dfs.setGroupingSeparator('.');

        df.setDecimalFormatSymbols(dfs);
        return df.format(harga);
    }
    
    /**
     * Clears every input, summary field and table row, unlocks the controls that a quote locked,
     * and returns the combo boxes to their first entry.
     */
    public void hapuslayar() throws IOException, JSONException {
        beakirim.setText("");
        beratkiriman.setText("");
        isikiriman.setText("");
        txtkolektifjumlah.setText("");
        
        namapenerima.setText("");
        namacompanypenerima.setText("");
        alamat1.setText("");
        alamat2.setText("");

        alamatpengirim1.setText("");
        alamatpengirim2.setText("");

        textpacking.setText("");
        // The forwarding amount held for the send goes back to 0 along with the summary fields.
        terusanjml = 0;

        email.setText("");
        emailpengirim.setText("");
        htnb.setText("");

        txtkolektifbsu.setText("");
        kotapengirim.setText("");
        kotatujuan.setText("");
        kdcitydes.setText("");
        namapengirim.setText("");
        nilaikiriman.setText("");
        tlp.setText("");
        tlppengirim.setText("");
        ppn.setText("");
        barcode.setText("");

        jumlah.setText("");
        total.setText("");
        beratvolumetrixudara.setText("");
        LabelServiceType.setText("");
        LabelBerat.setText("");
        beakirim.setText("");
        ppn.setText("");
        htnb.setText("");
        jumlah.setText("");

        kdposdes.setText("");
        kdposorigin.setText("");
        nilaikiriman.setText("");

        textlebar.setText("");
        textpanjang.setText("");
        texttinggi.setText("");

        jeniskiriman.setEnabled(true);
        produk.setEnabled(true);
        kodetujuan.setEnabled(true);
        Boxpakettype.setEnabled(true);

        beratkiriman.setEditable(true);
        textpanjang.setEditable(true);
        textlebar.setEditable(true);
        texttinggi.setEditable(true);
        beratvolumetrixudara.setEditable(true);
        nilaikiriman.setEditable(true);
        jTable1.setEnabled(true);

        // setSelectedIndex(0) fires jeniskirimanActionPerformed, which does nothing for the
        // prompt. removeAllItems then empties kodetujuan, so a service has to be chosen again
        // before a destination can be picked.
        jeniskiriman.setSelectedIndex(0);
        kodetujuan.removeAllItems();
        produk.setSelectedIndex(0);
        Boxpakettype.setSelectedIndex(0);
        // Left as they are: the Packing checkbox, which stays enabled and may still be ticked,
        // nilaipacking, the terusan text, jmlkoliInter, namacompanypengirim, jComboStationid and
        // the collective counters.
        cleanTable();

    }

    /**
     * Clears the shipment and receiver data for the next parcel of a collective batch. The
     * sender's name, company, addresses, postal code, phone, e-mail and origin city stay, and so
     * does the receiver company field.
     */
    public void hapuslayarNotPengirim() throws IOException, JSONException {
        beakirim.setText("");
        beratkiriman.setText("");
        isikiriman.setText("");

        namapenerima.setText("");
        alamat1.setText("");
        alamat2.setText("");

        textpacking.setText("");
        terusanjml = 0;
        email.setText("");
        htnb.setText("");

        kotatujuan.setText("");
        kdcitydes.setText("");
        nilaikiriman.setText("");
        tlp.setText("");
        ppn.setText("");
        barcode.setText("");

        jumlah.setText("");
        beratvolumetrixudara.setText("");
        LabelServiceType.setText("");
        LabelBerat.setText("");
        beakirim.setText("");
        ppn.setText("");
        htnb.setText("");
        jumlah.setText("");

        kdposdes.setText("");
        nilaikiriman.setText("");

        textlebar.setText("");
        textpanjang.setText("");
        texttinggi.setText("");
        total.setText("");

        jeniskiriman.setEnabled(true);
        produk.setEnabled(true);
        kodetujuan.setEnabled(true);
        Boxpakettype.setEnabled(true);

        beratkiriman.setEditable(true);
        textpanjang.setEditable(true);
        textlebar.setEditable(true);
        texttinggi.setEditable(true);
        beratvolumetrixudara.setEditable(true);
        nilaikiriman.setEditable(true);
        jTable1.setEnabled(true);

        jeniskiriman.setSelectedIndex(0);
        // kodetujuan is set back to its first item before it is emptied. setSelectedIndex(0)
        // throws IllegalArgumentException if the box holds no items at that point.
        kodetujuan.setSelectedIndex(0);
        kodetujuan.removeAllItems();
        produk.setSelectedIndex(0);
        Boxpakettype.setSelectedIndex(0);
        cleanTable();
    }

    /**
     * Removes every row but keeps the columns and their renderers.
     */
    public void cleanTable() {
        if (tabelcd == null) {
            return;
        }
        // The count is taken once, before the loop. Row 0 is removed each time because the
        // remaining rows move up.
        int baris = tabelcd.getRowCount();
        for (int i = 0; i < baris; i++) {
            tabelcd.removeRow(0);
        }
    }

    /**
     * Creates a fresh model with the nine quote columns and sets it on jTable1.
     */
    public void tabel() {
        tabelcd = new DefaultTableModel();
        jTable1.setModel(tabelcd);

        // Each addColumn makes jTable1 rebuild its column model, so widths and renderers can only
        // be set after the ninth column exists. getColumn(8) would throw before that.
        tabelcd.addColumn("Service ID");
        tabelcd.addColumn("Service Type");
        tabelcd.addColumn("Tarif");
        tabelcd.addColumn("Berat");
        tabelcd.addColumn("Biaya Kirim");
        tabelcd.addColumn("PPn");
        tabelcd.addColumn("Htnb");
        tabelcd.addColumn("Jumlah");
        tabelcd.addColumn("LT");

        // Column 0 is widened to 130 and LT narrowed to 25. The other columns keep the default
        // width.
        jTable1.getColumnModel().getColumn(0).setPreferredWidth(130);
        jTable1.getColumnModel().getColumn(8).setPreferredWidth(25);
        jTable1.getColumnModel().getColumn(1).setCellRenderer(tengah);
        jTable1.getColumnModel().getColumn(2).setCellRenderer(kanan);
        jTable1.getColumnModel().getColumn(3).setCellRenderer(tengah);
        jTable1.getColumnModel().getColumn(4).setCellRenderer(kanan);
        jTable1.getColumnModel().getColumn(5).setCellRenderer(kanan);
        jTable1.getColumnModel().getColumn(6).setCellRenderer(kanan);
        jTable1.getColumnModel().getColumn(7).setCellRenderer(kanan);

    }
    /**
     * Countdown shown while the dialog waits for a reply. The timer runs it at once and then every
     * second on the timer's own thread: 60, 59 and so on down to 1, after which it writes "0"
     * until the timer is cancelled. Each send creates a new task that starts again at 60.
     */
    class tampilkanWaktuMundur extends TimerTask {

        int detik = 60; // variabel untuk mennyimpan detik

        @Override
        public void run() {
            if (detik > 0) { // pemeriksaan apakah detiknya masih berisi
            LabelKaunterKurir.setText(String.valueOf(detik)); // mengatur teks dengan isi dari variabel detik
            detik--; // mengurangi variabel dengan angka satu
            } else {
                LabelKaunterKurir.setText("0"); // mengatur teks menjadi nol

            }
        }
    }

    /**
     * Runs one send off the event thread and handles the result back on it. doInBackground sends
     * and returns the reply; done() updates the collective totals or clears the form, then lets
     * responekurir report the response code.
     */
    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

        @Override
        protected void done() {
            try {
                // Both get() calls return the same reply. Field 39 is the ISO 8583 response code.
                // "00", "83" and "85" are handled as a completed shipment; any other code, or no
                // reply, leaves the form untouched here.
                String rc = get() != null ? get().getString(39) : null;
                if ("00".equals(rc) || "83".equals(rc) || "85".equals(rc)) {
                    if (cekBoxKolektif.isSelected() == true) {
                        ttlkiriman = ttlkiriman + 1;
                        txtkolektifjumlah.setText(String.valueOf(ttlkiriman));

                        // jumlah is read before hapuslayarNotPengirim clears it. Example: sends of
                        // "1.250.000" and "500.000" give ttlBSU 1750000, shown without grouping.
                        String JumlahBayar = jumlah.getText().replace(".", "");
                        int Bayar = Integer.parseInt(JumlahBayar);
                        ttlBSU = ttlBSU + Bayar;
                        txtkolektifbsu.setText(String.valueOf(ttlBSU));
                        // The sender details stay in place, so the next parcel of the batch only
                        // needs shipment and receiver data.
                        hapuslayarNotPengirim();

                    } else {
                        // Without Kolektif the whole form is cleared and bproses is disabled.
                        // responekurir enables it again through belumInq once a reply exists.
                        hapuslayar();
                        System.out.print("done get() ok coyyyy.....\n ");
                        sudahPay();
                    }
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                // An exception from the send arrives here wrapped in ExecutionException and is
                // only logged; NumberFormatException from a non-numeric textpacking is one
                // example.
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
            }
            // These steps run after every outcome. The bar stops, responekurir shows the result,
            // and the barcode field is cleared once its dialogs are closed. Without a reply
            // belumInq is not reached, so bproses stays disabled from sudahPay.
            progressBarkurir.setIndeterminate(false);
            responekurir();
            barcode.setText("");
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            // Cleared first, so a send that stops early, for example on an empty jumlah, returns
            // null rather than the previous reply.
            replykurir = null;
            kirimpesankurirInter();
            return replykurir;

        }

    }

    private void kirimpesankurir() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        if ("".equals(jumlah.getText())) {
            JOptionPane.showMessageDialog(panel5, "Kolom Jumlah.. Data tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        ISOMsg networkReq = new ISOMsg();

        long tempx = 211301;
        long strID = 2145678901L;
        
        networkReq.setMTI("0200");
        networkReq.set(3, "180000");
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
        networkReq.set(18, "5130");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        String isi41 = "000" + MenuUtama.kdagen;
        networkReq.set(41, isi41);
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
        networkReq.set(46, isi46);        

        String isi47 = namapenerima.getText() + "-" + kodetujuan.getSelectedItem() + "-" + LabelServiceType.getText() + "-" + jeniskiriman.getSelectedItem() + "-" + kotapengirim.getText() + "-" + MenuUtama.kdaccountAgen + "-1";
        String isi48 = jeniskiriman.getSelectedItem() + "-" + produk.getSelectedItem() + "-" + kodetujuan.getSelectedItem() + "-" + nilaikiriman.getText().replace(".", "") + "-" + textpanjang.getText() + "-" + textlebar.getText() + "-" + texttinggi.getText() + "-" + LabelBerat.getText() + "-" + isikiriman.getText() + "-" + beakirim.getText() + "-" + textpacking.getText() + "-" + ppn.getText() + "-" + htnb.getText() + "-" + jumlah.getText() + "-" + namapenerima.getText() + "-" + alamat1.getText() + "-" + alamat2.getText() + "-" + kdposdes.getText() + "-" + tlp.getText() + "-" + email.getText() + "-" + kotatujuan.getText() + "-" + kdcitydes.getText() + "-" + namapengirim.getText() + "-" + alamatpengirim1.getText() + "-" + alamatpengirim2.getText() + "-" + kdposorigin.getText() + "-" + tlppengirim.getText() + "-" + emailpengirim.getText() + "-" + kotapengirim.getText() + "-" + kdcityorigin.getText();
        String isi58 = jeniskiriman.getSelectedItem() + "-" + produk.getSelectedItem() + "-" + kodetujuan.getSelectedItem() + "-" + nilaikiriman.getText().replace(".", "") + "-" + textpanjang.getText() + "-" + textlebar.getText() + "-" + texttinggi.getText() + "-" + LabelBerat.getText() + "-" + isikiriman.getText() + "-" + beakirim.getText() + "-" + textpacking.getText() + "-" + ppn.getText() + "-" + htnb.getText() + "-" + jumlah.getText() + "-" + namapenerima.getText() + "-" + alamat1.getText() + "-" + alamat2.getText() + "-" + kdposdes.getText() + "-" + tlp.getText() + "-" + email.getText() + "-" + kotatujuan.getText() + "-" + kdcitydes.getText() + "-" + namapengirim.getText() + "-" + alamatpengirim1.getText() + "-" + alamatpengirim2.getText() + "-" + kdposorigin.getText() + "-" + tlppengirim.getText() + "-" + emailpengirim.getText() + "-" + kotapengirim.getText() + "-" + kdcityorigin.getText();

        networkReq.set(47, isi47);
        networkReq.set(48, isi48);

        String bitjumlah = jumlah.getText().replace(".", "");
        networkReq.set(4, bitjumlah);

        networkReq.set(49, "360");
        String isi57 = "user_id-password-da-" + LabelServiceType.getText() + "-" + Boxpakettype.getSelectedItem() + "-" + kdcityorigin.getText() + "-" + kdcitydes.getText() + "-" + MenuUtama.kdaccountAgen + "-" + namapenerima.getText() + "-AgenContoh-" + alamat1.getText() + "-" + alamat2.getText() + kotatujuan.getText() + "-" + kdcitydes.getText() + "-" + kdposdes.getText() + "-" + tlp.getText() + "-1-" + LabelBerat.getText() + "-reference_desc-" + isikiriman.getText() + "-" + textlebar.getText() + "-" + textpanjang.getText() + "-" + texttinggi.getText() + "-remarks-" + nilaikiriman.getText().replace(".", "");

        networkReq.set(57, isi57);
        networkReq.set(58, isi58);

        networkReq.set(61, MenuUtama.ipadd);

        InputStream onguh1 = util.BuatOngguh.OngguhInputStream(buatstand, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }
        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        
        networkReq.set(63, "700003");

        KonekPort kmp = new KonekPort() ;
        soket = kmp.OpenChanel();
        soket.connect();
        if(!soket.isConnected()){
            soket.connect();
        }        
        soket.send(networkReq);
        soket.setTimeout(60000);
        System.out.print("kirim.....\n ");
        timer = new java.util.Timer(); // membuat objek dari timer
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000);

        try {
            replykurir = soket.receive();
        } catch (Throwable t) {
            replykurir = null;
            timer.cancel();
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out catch (68) ");
        }

        soket.disconnect();
    }

	/**
	 * Builds the 0200 request from the form, sends it on a new channel and stores the answer in
	 * replykurir. It runs on the worker thread.
	 */
	private void kirimpesankurirInter() throws ParseException, ISOException, IOException,
			NoSuchAlgorithmException {
				
		// With an empty jumlah nothing is sent and replykurir stays null, so done() treats the
		// send like one that got no reply.
		if ("".equals(jumlah.getText())) {
			JOptionPane.showMessageDialog(panel5, "Kolom Jumlah.. Data tidak boleh kosong", "Warning",
			JOptionPane.ERROR_MESSAGE);
		}else {	

		long tempx = 211301;
		long strID = 2145678901;
		
		ISOMsg networkReq = new ISOMsg();
		// 0200 is the ISO 8583 financial request MTI. Field 3 carries a fixed value.
		networkReq.setMTI("0200");
		networkReq.set(3, "180000");
		Date currentTime = new Date();
		// Field 7 is formatted in GMT, while fields 12, 13 and 15 below use the default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

		networkReq.set(7, sdf.format(currentTime));
		// The same STAN string goes into field 11 and into the field 62 input, so both come from
		// this one call.
		String buatstand = new BuatStandNumber().standnumber();

		networkReq.set(11, buatstand);

		networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));

		networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));

		// Besok
		Calendar cal = Calendar.getInstance();
		// Calendar.add rolls over month and year ends, so field 15 always holds the following
		// calendar day.
		cal.add(Calendar.DATE, 1);
		networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
		networkReq.set(18, "5131");
		networkReq.set(32, "000114");
		networkReq.set(37, "000000000000");
		String isi41 = "000" + MenuUtama.kdagen;
		networkReq.set(41, isi41);

		// Agent code, device id and asset code, joined by colons and sent as they are.
		String isi45 = MenuUtama.kdagen+":"+MenuUtama.deviceid+":"+MenuUtama.kodeaktiva;
		networkReq.set(45, isi45);

        // isi46 is also part of the field 62 input, so any change to its parts changes that value
        // too.
        String isi46 = MenuUtama.nostruk+":"+MenuUtama.saldo+":"+MenuUtama.kdagen+":"+MenuUtama.useridagen+":"+MenuUtama.deviceid;
		networkReq.set(46, isi46);

		// kodetujuan contributes its whole "destination : zone" item, spaces included.
		String isi47 = namapenerima.getText()+"-"
		+kodetujuan.getSelectedItem()
		+"-"+LabelServiceType.getText()
		+"-"+jeniskiriman.getSelectedItem()+"-"+kotapengirim.getText()
		+"-"+MenuUtama.kdaccountAgen
		+"-"+jmlkoliInter.getText();
		
		// The packing display is stripped of dots before parsing: "31.200" gives 31200 and "0"
		// gives 0. An empty field throws NumberFormatException, which reaches done() as an
		// ExecutionException.
		int jpacking = Integer.parseInt(textpacking.getText().replace(".",""));
		
		// Biaya lain-lain: terusan ditambah packing
		int totalpacking = terusanjml + jpacking;
		
		// Field 48 has 36 hyphen-joined parts: 0 to 2 service, product and destination item; 3 to
		// 6 declared value and dimensions; 7 and 8 service ID and weight; 9 and 10 contents and
		// bea; 11 forwarding plus packing, for example 50500 + 31200 = 81700; 12 to 14 ppn, htnb
		// and jumlah; 15 to 22 receiver data; 23 to 29 sender data; 30 kdStationorigin; 31 koli;
		// 32 and 33 companies; 34 and 35 kdcitydes twice. Amounts keep their grouping dots.
		String isi48 = jeniskiriman.getSelectedItem()
		+"-"+produk.getSelectedItem()
		+"-"+kodetujuan.getSelectedItem()
		+"-"+nilaikiriman.getText()
		+"-"+textpanjang.getText()
		+"-"+textlebar.getText()
		+"-"+texttinggi.getText()
		+"-"+this.LabelServiceType.getText()
		+"-"+this.LabelBerat.getText()
		+"-"+isikiriman.getText()
		+"-"+beakirim.getText()
		+"-"+totalpacking
		+"-"+ppn.getText()
		+"-"+htnb.getText()
		+"-"+jumlah.getText()
		+"-"+namapenerima.getText()
		+"-"+alamat1.getText()
		+"-"+alamat2.getText()
		+"-"+kdposdes.getText()
		+"-"+tlp.getText()
		+"-"+email.getText()
		+"-"+kotatujuan.getText()
		+"-"+kdcitydes.getText()
		+"-"+namapengirim.getText()
		+"-"+alamatpengirim1.getText()
		+"-"+alamatpengirim2.getText()
		+"-"+kdposorigin.getText()
		+"-"+tlppengirim.getText()
		+"-"+emailpengirim.getText()
		+"-"+kotapengirim.getText()
		+"-"+kdStationorigin.getText()
		+"-"+jmlkoliInter.getText()
		+"-"+namacompanypengirim.getText()
		+"-"+namacompanypenerima.getText()	
		+"-"+kdcitydes.getText()	
		+"-"+kdcitydes.getText();

      // isi58 repeats positions 0 to 33 of isi48, except that position 11 carries the packing text
      // alone, without the forwarding amount. It has 34 parts.
      String isi58 = jeniskiriman.getSelectedItem()
            +"-"+produk.getSelectedItem()
			+"-"+kodetujuan.getSelectedItem()
			+"-"+nilaikiriman.getText()
			+"-"+textpanjang.getText()
			+"-"+textlebar.getText()
			+"-"+texttinggi.getText()
			+"-"+this.LabelServiceType.getText()
			+"-"+this.LabelBerat.getText()
			+"-"+isikiriman.getText()
			+"-"+beakirim.getText()
			+"-"+textpacking.getText()
			+"-"+ppn.getText()
			+"-"+htnb.getText()
			+"-"+jumlah.getText()
			+"-"+namapenerima.getText()
			+"-"+alamat1.getText()
			+"-"+alamat2.getText()
			+"-"+kdposdes.getText()
			+"-"+tlp.getText()
			+"-"+email.getText()
			+"-"+kotatujuan.getText()
			+"-"+kdcitydes.getText()
			+"-"+namapengirim.getText()
			+"-"+alamatpengirim1.getText()
			+"-"+alamatpengirim2.getText()
			+"-"+kdposorigin.getText()
			+"-"+tlppengirim.getText()
			+"-"+emailpengirim.getText()
			+"-"+kotapengirim.getText()
			+"-"+kdStationorigin.getText()
			+"-"+jmlkoliInter.getText()
			+"-"+namacompanypengirim.getText()
			+"-"+namacompanypenerima.getText()	
			;
				
		networkReq.set(47,isi47);
	    networkReq.set(48,isi48);
                
		       // Field 4 is the amount: jumlah without dots, so "1.300.500" becomes "1300500".
		       // jumlah includes a forwarding amount, because terusanKeyPressed rewrites it, but
		       // not packing, which changes only total.
		       String bitjumlah=jumlah.getText().replace(".","");
		       networkReq.set(4,bitjumlah);
		
		networkReq.set(49,"360");
		
		// The remark carries the packing and forwarding displays together in one part of field 57.
		String Remark = "Packing :"+textpacking.getText()+"   dan   ESA :"+terusan.getText();
                       // Field 57 mixes fixed placeholder words with form data, joined by '-'.
                       // kdStationorigin appears twice. kdcitydes is trimmed, which drops the
                       // space left by splitting "destination : zone", so " 2" becomes "2". The
                       // declared value goes in without dots.
                       String isi57 = "user_id-password-da-"+this.LabelServiceType.getText()+"-"+Boxpakettype.getSelectedItem()+"-"+this.kdStationorigin.getText()+"-"+this.kdStationorigin.getText()
                             +"-"+MenuUtama.kdaccountAgen+"-"+this.namapengirim.getText()+"-"+this.namacompanypengirim.getText()+"-"+this.alamatpengirim1.getText()+"-"+this.alamatpengirim2.getText()
                             +"-"+this.kdcityorigin.getText()+"-"+this.kdposorigin.getText()+"-"+this.tlppengirim.getText()+"-"+this.namapenerima.getText()+"-"+this.namacompanypenerima.getText()
                             +"-"+this.alamat1.getText()+"-"+this.alamat2.getText()+"-"+this.kdcitydes.getText().trim()+"-"+this.kdposdes.getText()+"-"+this.tlp.getText()
                             +"-"+jmlkoliInter.getText()+"-"+LabelBerat.getText()+"-"+"desc of good-"+isikiriman.getText()+"-"+textlebar.getText()
                             +"-"+textpanjang.getText()+"-"+texttinggi.getText()+"-"+Remark+"-"+nilaikiriman.getText().replace(".","");

                       System.out.print(isi57);
                       networkReq.set(57,isi57);
                       networkReq.set(58,isi58);

		networkReq.set(61,MenuUtama.ipadd);

		// STAN 6 digit dari kanan, lalu tanggal dan bit 46 di-hash sebagai bit 62
		String nol6 = "000000";
		// Keeps the last six characters of the STAN, left-padded with zeros: "42" becomes
		// "000042", and "1234567" becomes "234567".
		String stan = (nol6 + buatstand).substring(buatstand.length(), (nol6 + buatstand).length());
		// The hash input is the six-digit STAN, today's MMdd and isi46, trimmed before hashing.
		String cek62 = stan + new SimpleDateFormat("MMdd").format(new Date())+isi46;
		String onguh = SimpleMD5.MD5(cek62.trim());
		networkReq.set(62,onguh);

		networkReq.set(63,"700004");
		// A new channel is opened for every send.
		KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
		try {
		// connect is tried a second time only when the first call leaves the channel unconnected.
		// An exception from connect or send leaves through the finally block, which still
		// disconnects.
		soket.connect();
		if (!soket.isConnected()){
			soket.connect();
		}
		soket.send(networkReq);
	    // The 60 s timeout is set after send and before receive, so it governs the wait for the
	    // reply. The countdown starts only after the request is out.
	    soket.setTimeout( 60*1000 );
		System.out.print("kirim.....\n ");

		timer = new java.util.Timer();
		timer.schedule(new tampilkanWaktuMundur(), 0, 1000);

		try {
			
			// Any failure while receiving, a timeout included, is caught: the reply becomes null,
			// the countdown stops and a message is shown.
			replykurir = soket.receive();

		} catch (Throwable t) {
			replykurir = null;
			timer.cancel();
			JOptionPane.showMessageDialog(
                                null, "No Respon - Koneksi Time Out catch (68) ");
		}

		} finally {
		soket.disconnect();
		}
		}
	}
        /**
         * Reports the reply's response code after a send. Each known code gets a message; for "00"
         * the barcode is shown, the report is printed, and a second print is offered.
         */
        public void responekurir(){
            
            try {
                 // With no reply nothing is shown here; the time-out message came from the send
                 // itself.
                 if (replykurir != null) {
                        
                        timer.cancel();
			
			String str39ri = replykurir.getString(39);

			// Switching on a null String throws NullPointerException. A reply without field 39
			// therefore ends in the catch below and shows its time-out text.
			switch (str39ri) {

      case "02":
 JOptionPane.showMessageDialog(null,"Koneksi Putus");

 break;
 case "10":
 JOptionPane.showMessageDialog(null,"Saldo Tidak Cukup (10)");

 break;

case "17":
 JOptionPane.showMessageDialog(null,"RC 17 - Konversi salah");

 break;

case "99":
JOptionPane.showMessageDialog(null,"Barcode Periksa, Hubungi Helpdesk (99)");

 break;

case "68":
 JOptionPane.showMessageDialog(null,"Koneksi Time Out (68)");

 break;

case "91":
  JOptionPane.showMessageDialog(null,"Error lain lain (91)");

  break;

case "81":
JOptionPane.showMessageDialog(null,"CN / Barcode sudah terpakai (81) MOHON DIKIRIM ULANG");

 break;

// Codes 83 and 85 only show their message. done() has already counted or cleared the shipment for
// them, but no report is printed.
case "83":
 JOptionPane.showMessageDialog(null,"CN / Tidak dapat balasan dari Web. tetapi pengiriman OK (83)");

 break;

case "85":
 JOptionPane.showMessageDialog(null,"CN / Database Web error,  tetapi pengiriman OK (85)");

 break;
			
				case "00":

			FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(replykurir);
			fum.update();

				replykurir.getString(48);
				replykurir.getString(58);
				
				// Field 58 is split on ':' and needs at least three parts. Part 1 is the barcode;
				// parts 0 and 1 are shown together with no separator. Fewer parts throw
				// ArrayIndexOutOfBoundsException, which the catch below handles.
				String bkode1 = replykurir.getString(58);
				String[] bkode = bkode1.split(":");

				for (int counter = 0; counter < bkode.length; counter++) {
					System.out.println(bkode[counter]);

				}
				String jwbsuskes = bkode[0];
				jwbkodebarcode = bkode[1];
				String jwblain = bkode[2];
				
				// The barcode field shows the new barcode while the dialogs below are open. done()
				// clears it after this method returns.
				barcode.setText(jwbkodebarcode);
				 JOptionPane.showMessageDialog(null, ""+jwbsuskes+jwbkodebarcode);
                                
                                // The report is printed once before the question; answering Y
                                // prints it a second time.
                                cetakJasper();
			 
				int ketik = JOptionPane.showConfirmDialog(null, "Transaksi berhasil, Anda akan Print lagi? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);

			// JOptionPane.OK_OPTION and YES_OPTION are both 0, so Y in this yes/no dialog takes
			// this branch.
			if (ketik == JOptionPane.OK_OPTION) { // Saat ok

			JOptionPane.showMessageDialog(null, "Pembayaran Berhasil (00) ");
			
			cetakJasper();

			soket.disconnect();
					 
			}else {

				if (ketik == JOptionPane.NO_OPTION) { // Saat no
				soket.disconnect();
			}

			}
			 
				break;
			default:
			    break;
		    
			}

			// Reached for every code once a reply exists, error codes included, so all buttons
			// become enabled again.
			belumInq();
			}
                        // Timer.cancel may be called repeatedly; later calls have no effect.
                        if (timer != null) timer.cancel();
                        
			} catch (Throwable t) {
			// Any exception in this method lands here, for example one from cetakJasper after a 00
			// reply. It shows the time-out text even though the reply arrived.
			if (timer != null) timer.cancel();
			JOptionPane.showMessageDialog(
                                null, "Koneksi Time Out kirim catch (68) ");
		}
        } 
	
	private void tampilStruk() throws IOException {
		Date waktuSekarang = new Date();
		SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm:ss a");
		replykurir.getString(48);
		String pecahkur48 = replykurir.getString(48);

						String[] pecahkurir48 = pecahkur48.split("-");

								for (int counter = 0; counter < pecahkurir48.length; counter++) {
									System.out.println(pecahkurir48[counter]);

								}

        String jeniskirimanC = pecahkurir48[0];
        String produkkirimanC = pecahkurir48[1];
        String tujuanC = pecahkurir48[2];
        String nilaikirimanC = pecahkurir48[3];
        String panjangC = pecahkurir48[4];
        String lebarC = pecahkurir48[5];
        String tinggiC = pecahkurir48[6];
        String beratkirimanC = pecahkurir48[7];
        
        String isikirimanC = pecahkurir48[8];
        String beakirimanC = pecahkurir48[9];
        String diskonC = pecahkurir48[10];
        String ppnC = pecahkurir48[11];
        String htnbC = pecahkurir48[12];
        
        String jumlahC = pecahkurir48[13];
        
        String namapenerimaC = pecahkurir48[14];
        String alamat1C = pecahkurir48[15];
        String alamat2C = pecahkurir48[16];
        String kdposdesC = pecahkurir48[17];
        String tlpC = pecahkurir48[18];
        String emailC = pecahkurir48[19];
        String kotatujuanC = pecahkurir48[20];
        String kdcitydesC = pecahkurir48[21];
        
        String namapengirimC = pecahkurir48[22];
        String alamatpengirim1C = pecahkurir48[23];
        String alamatpengirim2C = pecahkurir48[24];
        String kdposoriginC = pecahkurir48[25];
        String tlppengirimC = pecahkurir48[26];
        String emailpengirimC = pecahkurir48[27];
        String kotapengirimC = pecahkurir48[28];

		String bkode1 = replykurir.getString(58);
		String[] bkode = bkode1.split(":");

		for (int counter = 0; counter < bkode.length; counter++) {
			System.out.println(bkode[counter]);

		}
		String jwbsuskesC = bkode[0];
		String jwbkodebarcodeC = bkode[1];
		String jwblainC = bkode[2];

		String space15    = "               ";
		String space20    = "                    ";
		String space30    = "                              ";
		String space35    = "                                   ";
		String space40    = "                                        ";
                String space50    = "                                                  ";
                String space60    = "                                                            ";
		String space80    = "                                                                                ";
		String space110 = "                                                                                                             ";

	System.out.print("1         2         3         4         5         6         7         8         9         0         1         2         3      128 \n");
            System.out.print("12345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678\n");		
            System.out.print("Nama Agen : "+MenuUtama.namaagen+"\n");
            System.out.print("Authorized PT. SENTOSA KIRIM \n");
            System.out.print("\n");
            System.out.print("Tanggal : " + tglnow.format(waktuSekarang) + "\n");

            System.out.print("No.Resi : " + (MenuUtama.nostruk + space40).substring(0, 40)+"BARCODE : "+jwbkodebarcodeC+"\n");
            System.out.print("\n");
            System.out.print("Kota Asal   : " + (kotapengirimC + space20).substring(0, 20) + " Kota Tujuan : " + (kotatujuanC + space15).substring(0, 15) + " Jenis Kiriman : "+jeniskirimanC+"\n");
            System.out.print(""+space35+space30+"Produk : "+produkkirimanC+"\n");
            System.out.print("\n");
            System.out.print("PENGIRIM  :                                                                    Keterangan    Jml    Berat        Dimensi       \n");
            System.out.print("" + (namapengirimC + space60).substring(0,60) + "                                     P      L      T        \n");
            System.out.print("" + (alamatpengirim1C + space50).substring(0, 50)+"                                     "+beratkirimanC+"      "+panjangC+"      "+lebarC+"      "+tinggiC+"\n");
            System.out.print("" + alamatpengirim2C + "\n");
            System.out.print("Tlp :"+(tlppengirimC + space20).substring(0, 20) + "\n");
            System.out.print("Email :"+ (emailpengirimC + space20).substring(0,20) +"Kode Pos : "+kdposoriginC+"\n");
            System.out.print("\n");
            System.out.print("PENERIMA  :                                                                     Jumalah            :            \n");
            System.out.print("" + (namapenerimaC + space80).substring(0,80) + "Biaya Kirim    : " + beakirimanC + "\n");
            System.out.print("" + (alamat1C + space80).substring(0,80) + "Biaya Lain-lain: " + diskonC + " \n");
            System.out.print("" + (alamat1C + space80).substring(0,80) + "PPn 1%         : " + ppnC + "  \n");
            System.out.print("Tlp :"+(tlpC + space80).substring(0,75) + "Asuransi (HTNB): " + htnbC + "   \n");
            System.out.print("Email : " + (emailC + space20).substring(0, 20)+"Kode Pos : "+(kdposdesC+space60).substring(0, 41) +"Total Biaya    : " + jumlahC +" \n");
            System.out.print("\n");
            System.out.print("\n");
            System.out.print("Attn    :    \n");
            System.out.print("Catatan : " + isikirimanC + "   \n");
            System.out.print("Nilai Barang : " + (nilaikirimanC + space40).substring(0,40)+"( "+MenuUtama.useridagen+" )           ( ..................) \n");
            System.out.print("\n");
            System.out.print("\n");
		System.out.print("               Dokumen ini di Cetak otomastis dengan Sentosa Kirim 'Drop Point Online System' \n");
            System.out.print("                    untuk pengecekan status kiriman silahkan mengunjungi www.zeta-dp.example  \n");
            System.out.print("                                      Hak Cipta Drop Point ZETA \n");

	}

	private void tampilStrukCu() throws IOException {
		System.out.print("\n");
		System.out.print("\n");
		System.out.print("testttttttttt");
		System.out
				.print("No.Trx : " + "testttttt" + "                            No.Trx : "
						+ "testtttttt" + "      Tanggal: " + "testesttttt" + "\n");
	}

    /**
     * Writes the receipt as fixed-column plain text, then sends that file to the system printer.
     */
    private void cetakStruk() throws IOException {

        // Membuat Variabel tanggal untuk laporan
        Date waktuSekarang = new java.util.Date();
        // 12-hour clock with an AM/PM marker; day and month names follow the default locale.
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm:ss a");
        replykurir.getString(48);
        String pecahkur48 = replykurir.getString(48);
        // Field 48 is split on every hyphen, so a hyphen inside any value shifts all later
        // positions. This receipt reads indexes 0 to 28, so the reply must give at least 29 parts
        // or an ArrayIndexOutOfBoundsException is thrown. String.split also drops trailing empty
        // parts, so an empty last value shortens the array.
        String[] pecahkurir48 = pecahkur48.split("-");
        for (int counter = 0; counter < pecahkurir48.length; counter++) {
            System.out.println(pecahkurir48[counter]);
        }
        String jeniskirimanC = pecahkurir48[0];
        String produkkirimanC = pecahkurir48[1];
        String tujuanC = pecahkurir48[2];
        String nilaikirimanC = pecahkurir48[3];
        String panjangC = pecahkurir48[4];
        String lebarC = pecahkurir48[5];
        String tinggiC = pecahkurir48[6];
        String beratkirimanC = pecahkurir48[7];
        String isikirimanC = pecahkurir48[8];
        String beakirimanC = pecahkurir48[9];
        String diskonC = pecahkurir48[10];
        String ppnC = pecahkurir48[11];
        String htnbC = pecahkurir48[12];
        String jumlahC = pecahkurir48[13];
        String namapenerimaC = pecahkurir48[14];
        String alamat1C = pecahkurir48[15];
        String alamat2C = pecahkurir48[16];
        String kdposdesC = pecahkurir48[17];
        String tlpC = pecahkurir48[18];
        String emailC = pecahkurir48[19];
        String kotatujuanC = pecahkurir48[20];
        String kdcitydesC = pecahkurir48[21];
        String namapengirimC = pecahkurir48[22];
        String alamatpengirim1C = pecahkurir48[23];
        String alamatpengirim2C = pecahkurir48[24];
        String kdposoriginC = pecahkurir48[25];
        String tlppengirimC = pecahkurir48[26];
        String emailpengirimC = pecahkurir48[27];
        String kotapengirimC = pecahkurir48[28];

        String bkode1 = replykurir.getString(58);
        // Field 58 must hold at least three colon-separated parts. Index 1 is the barcode printed
        // after the receipt number.
        String[] bkode = bkode1.split(":");
        for (int counter = 0; counter < bkode.length; counter++) {
            System.out.println(bkode[counter]);
        }
        String jwbsuskesC = bkode[0];
        String jwbkodebarcodeC = bkode[1];
        String jwblainC = bkode[2];

        // Each literal holds exactly the number of spaces in its name. The pad-then-cut
        // expressions rely on the pad being at least as long as the cut width.
        String space15 = "               ";
        String space20 = "                    ";
        String space30 = "                              ";
        String space35 = "                                   ";
        String space40 = "                                        ";
        String space50 = "                                                  ";
        String space60 = "                                                            ";
        String space80 = "                                                                                ";
        String space110 = "                                                                                                             ";
        // FileWriter truncates kurirInter.txt in the working directory on every call, so only the
        // latest receipt remains.
        BufferedWriter out = new BufferedWriter(new FileWriter("kurirInter.txt"));

        // These two ruler lines print column numbers up to 128, so the fixed widths below can be
        // checked against the printed page.
        out.write("1         2         3         4         5         6         7         8         9         0         1         2         3      128 \n");
        out.write("12345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678\n");
        out.write("Nama Agen : " + MenuUtama.namaagen + "\n");
        out.write("Authorized" + " PT. CONTOH EKSPRES " + "\n");
        out.write("\n");
        out.write("Tanggal : " + tglnow.format(waktuSekarang) + "\n");
        // Pad-then-cut gives a fixed-width column: "123" plus 40 spaces cut to 40 leaves "123" and
        // 37 spaces, while a 45-character value loses its last 5. A null value prints as "null"
        // here because of string concatenation.
        out.write("No.Resi : " + (MenuUtama.nostruk + space40).substring(0, 40) + "BARCODE : " + jwbkodebarcodeC + "\n");
        out.write("\n");
        out.write(" " + "\n");
        // Origin city is held to 20 columns and destination to 15. Longer names are cut rather
        // than pushing "Jenis Kiriman" to the right.
        out.write("Kota Asal   : " + (kotapengirimC + space20).substring(0, 20) + " Kota Tujuan : " + (kotatujuanC + space15).substring(0, 15) + " Jenis Kiriman : " + jeniskirimanC + "\n");
        out.write("" + space35 + space30 + "Produk : " + produkkirimanC + "\n");
        out.write("\n");
        out.write("PENGIRIM  :                                                                    Keterangan    Jml    Berat        Dimensi       \n");
        out.write("" + (namapengirimC + space60).substring(0, 60) + "                                     P      L      T        \n");
        out.write("" + (alamatpengirim1C + space50).substring(0, 50) + "                                     " + beratkirimanC + "      " + panjangC + "      " + lebarC + "      " + tinggiC + "\n");
        out.write("" + alamatpengirim2C + "\n");
        out.write("Tlp :" + (tlppengirimC + space20).substring(0, 20) + "\n");
        out.write("Email :" + (emailpengirimC + space20).substring(0, 20) + "Kode Pos : " + kdposoriginC + "\n");
        out.write("\n");
        out.write("PENERIMA  :                                                                     Jumalah            :            \n");
        out.write("" + (namapenerimaC + space80).substring(0, 80) + "Biaya Kirim    : " + beakirimanC + "\n");
        out.write("" + (alamat1C + space80).substring(0, 80) + "Biaya Lain-lain: " + diskonC + " \n");
        out.write("" + (alamat2C + space80).substring(0, 80) + "PPn 1%         : " + ppnC + "  \n");
        // Padded with 80 spaces but cut to 75, so the "Asuransi" label starts at column 81 (5 + 75
        // + 1), the same column as the other cost labels.
        out.write("Tlp :" + (tlpC + space80).substring(0, 75) + "Asuransi (HTNB): " + htnbC + "   \n");
        // 8 + 20 + 11 + 41 characters put "Total Biaya" at column 81, in line with the cost labels
        // above it.
        out.write("Email : " + (emailC + space20).substring(0, 20) + "Kode Pos : " + (kdposdesC + space60).substring(0, 41) + "Total Biaya    : " + jumlahC + " \n");
        out.write("\n");
        out.write("\n");
        out.write("Attn    :    \n");
        out.write("Catatan : " + isikirimanC + "   \n");
        out.write("Nilai Barang : " + (nilaikirimanC + space40).substring(0, 40) + "( " + MenuUtama.useridagen + " )           ( ..................) \n");
        out.write("\n");
        out.write("               Dokumen ini di Cetak otomastis dengan Contoh Ekspres 'Drop Point Online System' \n");
        out.write("                    untuk pengecekan status kiriman silahkan mengunjungi www.droppoint.example  \n");
        out.write("                                      Hak Cipta Drop Point ABC" + " \n");

        // The writer must be closed before printing, or the print job may read a partly written
        // file.
        out.flush();
        out.close();
        File fk = new File("kurirInter.txt");
        // Desktop.getDesktop throws UnsupportedOperationException on a headless or unsupported
        // platform. print then hands the file to the system's default print handler.
        Desktop desktop = Desktop.getDesktop();
        desktop.print(fk);
    }

    // ini buat contoh doank catatan kiriman jangan digunakan !!!!!!!!!!!!
    private void contohcetakStruk_FmLaporan() throws IOException {
        // Membuat Variabel tanggal untuk laporan
        Date waktuSekarang = new java.util.Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm:ss a");
        replykurir.getString(48);
        String pecahkur48 = replykurir.getString(48);
        // Same hyphen split and 29-part minimum as cetakStruk.
        String[] pecahkurir48 = pecahkur48.split("-");
        for (int counter = 0; counter < pecahkurir48.length; counter++) {
            System.out.println(pecahkurir48[counter]);
        }
        String jeniskirimanC = pecahkurir48[0];
        String produkkirimanC = pecahkurir48[1];
        String tujuanC = pecahkurir48[2];
        String nilaikirimanC = pecahkurir48[3];
        String panjangC = pecahkurir48[4];
        String lebarC = pecahkurir48[5];
        String tinggiC = pecahkurir48[6];
        String beratkirimanC = pecahkurir48[7];
        String isikirimanC = pecahkurir48[8];
        String beakirimanC = pecahkurir48[9];
        String diskonC = pecahkurir48[10];
        String ppnC = pecahkurir48[11];
        String htnbC = pecahkurir48[12];
        String jumlahC = pecahkurir48[13];
        String namapenerimaC = pecahkurir48[14];
        String alamat1C = pecahkurir48[15];
        String alamat2C = pecahkurir48[16];
        String kdposdesC = pecahkurir48[17];
        String tlpC = pecahkurir48[18];
        String emailC = pecahkurir48[19];
        String kotatujuanC = pecahkurir48[20];
        String kdcitydesC = pecahkurir48[21];
        String namapengirimC = pecahkurir48[22];
        String alamatpengirim1C = pecahkurir48[23];
        String alamatpengirim2C = pecahkurir48[24];
        String kdposoriginC = pecahkurir48[25];
        String tlppengirimC = pecahkurir48[26];
        String emailpengirimC = pecahkurir48[27];
        String kotapengirimC = pecahkurir48[28];

        String bkode1 = replykurir.getString(58);
        String[] bkode = bkode1.split(":");
        for (int counter = 0; counter < bkode.length; counter++) {
            System.out.println(bkode[counter]);
        }
        String jwbsuskesC = bkode[0];
        String jwbkodebarcodeC = bkode[1];
        String jwblainC = bkode[2];

        String space3 = "   ";
        String space6 = "      ";
        String space10 = "          ";
        String space15 = "               ";
        String space17 = "                 ";
        String space20 = "                    ";
        String space30 = "                              ";
        String space35 = "                                   ";
        String space40 = "                                        ";
        String space50 = "                                                  ";
        String space60 = "                                                            ";
        String space75 = "                                                                           ";
        String space80 = "                                                                                ";
        String space90 = "                                                                                          ";
        String space100 = "                                                                                                    ";
        String space110 = "                                                                                                             ";
        BufferedWriter out = new BufferedWriter(new FileWriter("kurir.txt"));
        String stra = "Nama Agen : " + MenuUtama.namaagen + " \nAuthorized" + " PT. CONTOH EKSPRES " + "\n\nTanggal : " + (tglnow.format(waktuSekarang) + "\n")
                + "No.Resi : " + (MenuUtama.nostruk + space60).substring(0, 60) + "BARCODE : " + (jwbkodebarcodeC + "\n\n\n") + "Kota Asal   : " + (kotapengirimC + space20).substring(0, 20) + "Kota Tujuan : " + (kotatujuanC + space20).substring(0, 20) + "Jenis Kiriman : " + (jeniskirimanC + "\n")
                + space100 + "Produk : " + (produkkirimanC + "\n\n")
                + "PENGIRIM  :" + space80 + "Keterangan   Jml" + space3 + "Berat " + (space3 + "Dimensi       \n")
                + (namapengirimC + space80).substring(0, 80) + "  P     L      T        \n"
                + (alamatpengirim1C + space80).substring(0, 80) + "  " + (beratkirimanC + space6).substring(0, 6) + "" + (panjangC + space6).substring(0, 6) + "" + (lebarC + space6).substring(0, 6) + "" + (tinggiC + space6).substring(0, 6) + "\n"
                + alamatpengirim2C + " \nTlp :" + (tlppengirimC + space20).substring(0, 20) + "\nEmail :" + (emailpengirimC + space20).substring(0, 20) + "Kode Pos : " + (kdposoriginC + "\n\n")
                + "PENERIMA  :" + space80 + " Jumlah :            \n"
                + (namapenerimaC + space80).substring(0, 80) + "Biaya Kirim    : " + beakirimanC + "\n"
                + (alamat1C + space80).substring(0, 80) + "Biaya Lain-lain: " + diskonC + " \n"
                + (alamat2C + space80).substring(0, 80) + "PPn 1%         : " + ppnC + "  \n"
                + "Tlp :" + (tlpC + space75).substring(0, 75) + "Asuransi (HTNB): " + htnbC + "   \n"
                + "Email : " + (emailC + space20).substring(0, 20) + "Kode Pos : " + (kdposdesC + space35).substring(0, 30) + "Total Biaya    : " + (jumlahC + " \n\n\n")
                + "Attn    :    \n"
                + "Catatan : " + (isikirimanC + "   \n")
                + "Nilai Barang : " + (nilaikirimanC + space60).substring(0, 60) + "( " + MenuUtama.useridagen + " )           ( ..................) \n\n"
                + "            Dokumen ini di Cetak otomastis dengan Contoh Ekspres 'Drop Point Online System \n                 untuk pengecekan status kiriman silahkan mengunjungi www.droppoint.example  \n"
                + "                                      Hak Cipta Drop Point ABC  \n";

    }

    /**
     * Fills LapTransaksi.jasper with one KurirBean built from the reply, exports it to PDF and
     * opens it in a viewer.
     */
    private void cetakJasper() throws FileNotFoundException, IOException, ClassNotFoundException {

        String nmagen = MenuUtama.namaagen;
        String nomorresi = MenuUtama.nostruk;
        String useridagen = MenuUtama.useridagen;
        String kodenyaagen = MenuUtama.kdagen;
        String kdac = MenuUtama.kdaccountAgen;
        // Example: barcode "AB12", agent code "K01", the 5th of March and receipt "77" give
        // "AB12-K01-0305/77". This uses the jwbkodebarcode field, not the barcode parsed from
        // field 58.
        String gabungan = jwbkodebarcode + "-" + kodenyaagen + "-" + (new SimpleDateFormat("MMdd").format(new Date())) + "/" + nomorresi;
        // Report parameters; only "author" is set.
        Map params = new HashMap();
        List<KurirBean> listOfDummyData = new ArrayList<KurirBean>();
        KurirBean dummyData = new KurirBean();

        replykurir.getString(48);
        String pecahkur48 = replykurir.getString(48);
        // This report reads indexes 0 to 35, so the reply needs at least 36 parts. The order
        // differs from cetakStruk: index 7 is the label, and weight moves to index 8.
        pecahkurir48 = pecahkur48.split("-");
        for (int counter = 0; counter < pecahkurir48.length; counter++) {
            System.out.println(pecahkurir48[counter]);
        }
        dummyData.setKetiga(pecahkurir48[0]);          //jeniskirimanC
        dummyData.setKeempat(pecahkurir48[1]);          //produkkirimanC 
        dummyData.setTujuanC(pecahkurir48[2]);            //tujuanC
        dummyData.setNilaikirimanC(pecahkurir48[3]);    //nilaikirimanC
        dummyData.setPanjangC(pecahkurir48[4]);         //panjangC
        dummyData.setLebarC(pecahkurir48[5]);           //lebarC
        dummyData.setTinggiC(pecahkurir48[6]);          //tinggiC
        dummyData.setLabelC(pecahkurir48[7]);          //labelC
        dummyData.setBeratkirimanC(pecahkurir48[8]);    //beratkirimanC
        dummyData.setIsikirimanC(pecahkurir48[9]);      //isikirimanC
        dummyData.setBeakirimanC(pecahkurir48[10]);     //beakirimanC
        dummyData.settextpacking(pecahkurir48[11]);     //textpackingC
        dummyData.setPpnC(pecahkurir48[12]);            //ppnC
        dummyData.setHtnbC(pecahkurir48[13]);           //htnbC
        dummyData.setJumlahC(pecahkurir48[14]);         //jumlahC
        dummyData.setNamapenerimaC(pecahkurir48[15]);   //namapenerimaC
        dummyData.setAlamat1C(pecahkurir48[16]);            //alamat1C
        dummyData.setAlamat2C(pecahkurir48[17]);            //alamat2C
        dummyData.setKdposdesC(pecahkurir48[18]);           //kdposdesC
        dummyData.setTlpC(pecahkurir48[19]);                //tlpC
        dummyData.setEmailC(pecahkurir48[20]);              //emailC
        dummyData.setKotatujuanC(pecahkurir48[21]);         //kotatujuanC
        dummyData.setKdcitydesC(pecahkurir48[22]);          //kdcitydesC
        dummyData.setNamapengirimC(pecahkurir48[23]);       //namapengirimC
        dummyData.setAlamatpengirim1C(pecahkurir48[24]);    //alamatpengirim1C
        dummyData.setAlamatpengirim2C(pecahkurir48[25]);    //alamatpengirim2C
        dummyData.setKdposoriginC(pecahkurir48[26]);        //kdposoriginC
        dummyData.setTlppengirimC(pecahkurir48[27]);        //tlppengirimC
        dummyData.setEmailpengirimC(pecahkurir48[28]);     //emailpengirimC
        dummyData.setKotapengirimC(pecahkurir48[29]);      //kotapengirimC
        // In the field 48 that kirimpesankurirInter sends, positions 30, 34 and 35 carry
        // kdStationorigin and then kdcitydes twice.
        dummyData.setkdcityorigin(pecahkurir48[30]);      //cityoriginC
        dummyData.setKoli(pecahkurir48[31]);
        dummyData.setnamacompanypengirim(pecahkurir48[32]);
        dummyData.setnamacompanypenerima(pecahkurir48[33]);
        dummyData.setstationdesc(pecahkurir48[34]);
        dummyData.setstationid(pecahkurir48[35]);

        // The barcode comes from the jwbkodebarcode field set in responekurir. The receipt
        // reference is the gabungan string built above.
        dummyData.setKodeBarcode(jwbkodebarcode);
        dummyData.setResi(gabungan);
        dummyData.setPertama(nmagen);
        dummyData.setKedua(useridagen);
        dummyData.setKodeaccB(kdac);
        //file taruh di project
        String file_img = "carakadhl.png";
        // Read from a path relative to the working directory, not from the classpath. A missing
        // file makes ImageIO.read throw IOException.
        BufferedImage img = ImageIO.read(new File(file_img));
        ImageIcon icon = new ImageIcon(img);
        Image image = icon.getImage();
        dummyData.setFoto(image);
        listOfDummyData.add(dummyData);
        // One bean in the list gives the report exactly one record, so the count printed next is
        // 1.
        JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyData);
        System.out.println(dataSource.getRecordCount());
        params.put("author", "by : ABC");

        // The report is loaded from the classpath next to this class. The PDF name starts with a
        // space and is written to the working directory, overwriting an earlier PDF with the same
        // receipt number.
        try {
            //fill with data
            JasperPrint printer = JasperFillManager.fillReport(getClass().getResourceAsStream("LapTransaksi.jasper"), params, dataSource);
            
            
            // nama file PDF
            JasperExportManager.exportReportToPdfFile(printer," "+nomorresi+".pdf");

            //show the compiled document
            JasperViewer jv = new JasperViewer(printer, false);
            // The false flag means closing the viewer window does not exit the JVM.
            jv.show();


        } catch (JRException ex) {
            // A report failure is only printed, so the caller gets no exception and no PDF or
            // viewer appears.
            ex.printStackTrace();
        }
    }//GEN-LAST:event_bprosesMouseClicked


    // End of variables declaration  
    
}
