/*
 * Swing form for entering one parcel shipment, looking up service fees over HTTP and sending the
 * shipment as an ISO 8583 message through a jPOS channel. Key handlers walk the operator through
 * the fields with Enter, check for empty values and convert typed text. Enter in the item-value
 * field calls cekgetFee, which fills the service table, and a confirmed click on a row copies that
 * service's fees into the cost fields and the chosen-service fields. PROSES checks the form,
 * disables itself and starts WorkerLoop, whose background step kirimpesankurir builds and sends
 * the request and keeps the reply in replykurir while a java.util.Timer counts a label down.
 * WorkerLoop.done clears the form on codes 00, 83 or 85, then responekurir reports the outcome
 * and, for 00, writes a QR image and fills a Jasper report from the reply's field 48. State is
 * shared through instance fields (replykurir, timer, the chosen-service fields, jwbkodebarcode)
 * and through public static fields other classes can reach.
 */
package renlatro;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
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
import util.MaxDokumen;
import util.RenderingKanan;
import util.RenderingTengah;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import javax.swing.SwingWorker;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import kon.KonekPort;
import org.jpos.iso.ISOException;
import util.BuatExternalId;
import util.BuatNomorTransaksi;
import util.BuatOngguh;
import util.BuatQRCode;
import util.BuatStandNumber;
import util.FungsiUpdateMenuUtama;
import util.StringXORer;
import com.google.zxing.WriterException;
import java.awt.Desktop;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.jasperreports.engine.JREmptyDataSource;

/**
 * Non-modal dialog holding the whole shipment form; its fields serve as the working state of one
 * transaction, from the fee lookup through the background send to printing. Several components and
 * values are public static, so building a second instance points those statics at the newest
 * dialog's components.
 */
public class Kurir1_newSpek2 extends JDialog {
    /**
     * Channel opened by kirimpesankurir for each send. It is kept in a field so responekurir can
     * call disconnect on it again after a successful reply.
     */
    CustomChannel soket;
    String periode;
    /**
     * Reply to the last send. doInBackground sets it to null before each send and kirimpesankurir
     * fills it from the channel; it stays null when the total is empty, the receive fails or
     * connecting throws. responekurir and every print method read fields 39, 48 and 58 from it, so
     * it must be non-null before they run.
     */
    private ISOMsg  replykurir;
    public  static  String saldo  = "";
    public static String nostruk = "";
    public static String deviceid = "";
    private ISOMsg  replyBayarRp;
    /**
     * Screen size read once at construction; the constructor subtracts half the packed dialog size
     * from half of it to centre the window.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    private Timer timerProgress;
    private JProgressBar JP;
    static int i=0;
    
    static JSONObject jObj1 = null;
    /**
     * Key of the integer status in the fee reply; cekgetFee only reads the Data_BK array when this
     * value is 1.
     */
    private static final String TAG_SUKSES = "sukses";
    
    public static final String TAG_Kdmitra = "kdmitra";
    public static final String TAG_Nama = "nama";
    public static final String TAG_Kdgateway = "kdgateway";
    public static final String TAG_Kdprd = "kdprd";
    public static final String TAG_Origin = "origin";
    
    /**
     * JSON keys read from each Data_BK element in cekgetFee. The order in which they go into a
     * table row (code, name, fee, fee tax, insurance, insurance tax, total, item value, notes) is
     * the column order jTable1MouseClicked reads back by index.
     */
    public static final String TAG_serviceCode_cek = "serviceCode";
    public static final String TAG_serviceName_cek = "serviceName";
    public static final String TAG_fee_cek = "fee";
    public static final String TAG_feeTax_cek = "feeTax";
    public static final String TAG_insurance_cek = "insurance";
    public static final String TAG_insuranceTax_cek = "insuranceTax";
    public static final String TAG_totalFee_cek = "totalFee";
    public static final String TAG_itemValue_cek = "itemValue";
    public static final String TAG_notes_cek = "notes";
    
    public static final String TAG_kdagent = "kdagent";
    public static String  kdagen1 = "";
    public static String destination = "";
    
    private String prod_cek;
    
    private String jnlayanan_cek;
    private String produk1;
    String[] pecahkurir48 = null;
    private String starifexpres;
    private String fberatexpres;
    private String starifreg;
    private String fberatreg;
    private String Sdoc05,beakirimdok,sppn,sppnexpres,sppnreg,sppndok,shtnb,shtnbexpres,shtnbdok,sdoclt;
    private DefaultTableModel tabelcd;
    private DefaultTableModel tabelkdpos;
    private String safdlt,ssurcarlt;
    public  int beratbarangudara = 0;
    public  int beratbarangdarat = 0;
    private String destinationcity,kodedestinationcity,destinationdom,kodedestinationdom,destinationew,zoneew,destinationee,zoneee;
    private String tarif, berat;
    private String tarifexp, beratexp;
    private String tarifreg, sberatreg;
    private String str;
    private String sccdlt,Sccd5;
    public static final String TAG_ppn = "ppn";
    public static final String TAG_ihtnb = "ihtnb";
    public static final String TAG_totalongkir = "totalongkir";
    public static final String TAG_beratkirimandomestikdok = "beratkirimandomestikdok";
    public static final String TAG_ongkirexpresdomestik = "ongkirexpresdomestik";
    private ActionListener listenerProgress;
    public TableCellRenderer kanan = new RenderingKanan();
    public TableCellRenderer tengah = new RenderingTengah();
    /**
     * Current background send. The PROSES handlers cancel an unfinished one before starting
     * another, so in normal use only one worker's result reaches done at a time.
     */
    private WorkerLoop workerLoop;
    private static final String TAG_zone = "zone";
    /**
     * Service array from the last successful fee lookup, overwritten on each one; being public
     * static, it is shared by every instance and outlives the dialog.
     */
    public static JSONArray Data_BK = null;
    public static JSONArray Data_kdpos = null;
    private JSONArray Data_stationid = null;
    /**
     * Count of shipments completed while the receiver collective box is ticked; done adds one each
     * time and nothing in this class resets it.
     */
    private int ttlkiriman = 0;
    private int ttlBSU = 0;
    private String smlt;
    /**
     * Countdown timer started after each send; responekurir and the receive-failure path cancel
     * it. It is null until the first send, which is why the cancel calls in responekurir check for
     * null.
     */
    private java.util.Timer timer;
    /**
     * Barcode text taken from the second colon-separated part of reply field 58 on code 00.
     * responekurir sets it before calling cetakJasperPosindo, which puts it on the report.
     */
    private String jwbkodebarcode;
    private String useridagen;
    private int barcodeint;
    private String TAG_stationdesc = "stationdesc";
    private String TAG_stationid = "stationid";
    private String stationid;
    private String TAG_cityid = "cityid";
    private String cityid;
    private String stationdesc;
    private int terusanjml = 0;
    /**
     * Scratch copies of one fee-reply element. cekgetFee overwrites them for each element, so
     * after a lookup they hold the last element, not the row the operator later picks.
     */
    private String svcd;
    private String sname;
    private String ffee;
    private String ffeetax;
    private String iinsurance;
    private String iinsurancetax;
    private String ttotalfee;
    private String iitem;
    private String[] hasiltarif;
    private String nnotes;
    /**
     * Values of the service confirmed in jTable1MouseClicked. kirimpesankurir copies them into
     * fields 47, 48 and 57, so a row must be confirmed before sending; servinamepilih is
     * dereferenced there and throws NullPointerException if no row was ever confirmed.
     */
    private String servinamepilih;
    private String serviceid;
    private String fepilih;
    private String fetaxpilih;
    private String insurpilih;
    private String itempilih;
    private String insurtaxpilih;
    /**
     * Customer id sent as the customerId query parameter of the fee lookup and copied into fields
     * 48, 57 and 58; nothing in this class changes it from "0".
     */
    private String customerId = "0";
    private JLabel LabelKaunterKurir;
    private JTextField alamatpenerima1;
    private JTextField alamatpenerima2;
    private JTextField alamatpenerima3;
    private JTextField alamatpengirim1;
    private JTextField alamatpengirim2;
    private JTextField alamatpengirim3;
    private JButton bcetakulang;
    private JTextField beakirim;
    private JTextField berataktual;
    private JTextField beratpaket;
    private JTextField beratvolume;
    private JButton bhapus;
    private JButton bkembali;
    private JButton bproses;
    private JCheckBox cekBoxKolektif2;
    private JCheckBox cekBoxKolektifPenerima;
    private JTextField diskon;
    private JTextField emailpenerima;
    private JTextField emailpengirim;
    private JTextField hppenerima;
    private JTextField htnb;
    private JTextField isikiriman;
    /**
     * Public static so other windows can read the destination type. Its items have the form
     * number|name, which cekgetFee splits and kdpostujuanKeyPressed compares as a whole string.
     */
    public static JComboBox jComboBoxkiriman;
    private JLabel jLabelalamat;
    private JLabel jLabelalamat1;
    private JLabel jLabelalamat2;
    private JLabel jLabelalamatpengirim;
    private JLabel jLabelbarcode1;
    private JLabel jLabelbarcode2;
    private JLabel jLabelberat1;
    private JLabel jLabelemail;
    private JLabel jLabelemailpenirim;
    private JLabel jLabelisikiriman10;
    private JLabel jLabelisikiriman11;
    private JLabel jLabelisikiriman12;
    private JLabel jLabelisikiriman13;
    private JLabel jLabelisikiriman15;
    private JLabel jLabelisikiriman16;
    private JLabel jLabelisikiriman17;
    private JLabel jLabelisikiriman2;
    private JLabel jLabelisikiriman3;
    private JLabel jLabelisikiriman5;
    private JLabel jLabelisikiriman6;
    private JLabel jLabelisikiriman7;
    private JLabel jLabelisikiriman8;
    private JLabel jLabelisikiriman9;
    private JLabel jLabeljeniskiriman;
    private JLabel jLabeljeniskiriman1;
    private JLabel jLabeljeniskiriman2;
    private JLabel jLabeljeniskiriman3;
    private JLabel jLabeljeniskiriman8;
    private JLabel jLabeljnkiriman;
    private JLabel jLabelkolektif1;
    private JLabel jLabelkolektif2;
    private JLabel jLabelkolektifjumlah1;
    private JLabel jLabelkotapengirim;
    private JLabel jLabelkotatujuan;
    private JLabel jLabelkotatujuan1;
    private JLabel jLabelkotatujuan2;
    private JLabel jLabelkotatujuan3;
    private JLabel jLabelkotatujuan4;
    private JLabel jLabelnama;
    private JLabel jLabelnama1;
    private JLabel jLabelnamapengirim;
    private JLabel jLabelnamapengirim1;
    private JLabel jLabelnotlp;
    private JLabel jLabelnotlppengirim;
    private JLabel jLabelpenerima;
    private JLabel jLabelpengirim;
    private JLabel jLabelpilihlayanan1;
    private JLabel jLabelpilihlayanan3;
    private JLabel jLabelpilihlayanan4;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
    private JTextField jTextField19;
    private JTextField jTextField20;
    private JTextField jTextField21;
    private JComboBox jeniskiriman;
    private JTextField jumlahrp;
    /**
     * Receiver postal-code field. Like kotatujuan, kdpostujuan, penerimanegara and
     * penerimaprovinsi it is public static, so other classes can write into this form directly,
     * and each new dialog replaces the static reference.
     */
    public static JTextField kdposdes;
    private JTextField kdposorigin;
    public static JTextField kdpostujuan;
    private JOptionPane kotakpesan;
    private JTextField kotapengirim;
    public static JTextField kotatujuan;
    private Label label18;
    private Label label19;
    private Label labelbeakirim1;
    private Label labelbeakirim2;
    private Label labelhtnb;
    private Label labelppn1;
    private JTextField namacompanypenerima;
    private JTextField namacompanypengirim;
    private JTextField namapenerima;
    private JTextField namapengirim;
    private JTextField nilaikiriman;
    public static JTextField penerimanegara;
    public static JTextField penerimaprovinsi;
    private JTextField ppn;
    private JProgressBar progressBarkurir;
    private JTextField sendercountry;
    private JTextField senderprovinsi;
    private JTextField textlebar;
    private JTextField textpanjang;
    private JTextField texttinggi;
    private JTextField tlppengirim;

    
    /**
     * Fetches the available services and fees for the current form and shows them in jTable1. It
     * builds a GET query from the destination type, both postal codes, the actual weight, the
     * three dimensions and the item value, reads the JSON reply and adds one table row per Data_BK
     * element. IOException and JSONException go to the caller, which logs them; a reply whose
     * sukses is not 1 leaves the table empty but with its columns.
     */
    private void cekgetFee()throws MalformedURLException, IOException, JSONException {
        String Domestic = "";
        String isDomestic = "";
        String receiverPosCode = "";
        String senderPosCode = "";
        String weight = "0";
        String length = "0";
        String width = "0";
        String height = "0";
        String diameter = "0";
        String itemValue = "0";
        // Copies the agent code from Login into a public static field other classes can read; the
        // query below does not use it.
        kdagen1 = Login.kodeagen;     
        String bdestina = (String) jComboBoxkiriman.getSelectedItem();
        // Items look like 2|International; turning the bar into a colon and splitting gives ["2",
        // "International"], so index 0 is the type number and index 1 the name. An item without a
        // bar leaves only one part and reading index 1 throws ArrayIndexOutOfBoundsException.
        String bdestinasi = bdestina.replace("|", ":");
        String bdes1;
        String[] potongbdeso = bdestinasi.split(":");
        for (int j = 0; j < potongbdeso.length; j++) {
            System.out.println(potongbdeso[j]);
        }
        Domestic = (potongbdeso[0]);
        bdes1 = (potongbdeso[1]);
        // Type 2 sends isDomestic=0 and every other type sends 1; with the two combo items,
        // 1|Domestic gives 1 and 2|International gives 0.
        if (Domestic.equals("2")) {
            isDomestic = "0";
        }
        else {
            isDomestic = "1";
        }        
        receiverPosCode = kdpostujuan.getText();
        senderPosCode = kdposorigin.getText();
        // The lookup sends the weight typed by the operator, not beratpaket, which may hold the
        // volumetric weight after the F2 path.
        weight = berataktual.getText();
        length =  textpanjang.getText();
        width =  textlebar.getText();
        height = texttinggi.getText();
        diameter = "0";
        // Dots are removed because CustomFormat regroups this field with dots after a lookup; a
        // second lookup on 1.500.000 therefore still sends 1500000.
        itemValue = nilaikiriman.getText().replace(".", "");
            
        StringBuilder sb = new StringBuilder();
        // Values go into the query exactly as typed, without URL encoding; the postal codes and
        // weights are digits because of the key filters, so they pass through unchanged.
        String isiXML = "customerId=" + customerId
                + "&isDomestic=" + isDomestic
                + "&senderPosCode=" + senderPosCode
                + "&receiverPosCode=" + receiverPosCode
                + "&weight=" + weight
                + "&length=" + length
                + "&width=" + width
                + "&height=" + height
                + "&diameter=" + diameter
                + "&itemValue=" + itemValue
                ;
        // The host comes from Login.bacasetHost, so the lookup goes over plain HTTP to whatever
        // server the login step configured.
        String strURL = "http://" + Login.bacasetHost + "/goarapay/login_pc/getFee_posindo.php?";
        URL jSonString = new URL(strURL + isiXML);
        URLConnection conn = jSonString.openConnection();
        // Only the read timeout is set, at 40 seconds; connecting uses the URLConnection default.
        // A read that stalls longer throws SocketTimeoutException, an IOException that the caller
        // logs.
        conn.setReadTimeout(40000);
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        String line;
        // The table model is replaced before reading, so rows of an earlier lookup disappear even
        // if this lookup then fails.
        tabel();
        try {
        // The accumulated text is parsed after every line, so the reply must arrive as one line of
        // JSON; each further line would re-parse the whole buffer and, when it parses, add every
        // row again.
        while ((line = reader.readLine()) != null) {
            sb.append(line + "\n");
        System.out.println(line);
        System.out.println(receiverPosCode);
        System.out.println(senderPosCode);
        System.out.println(weight);
        System.out.println(length);
        System.out.println(width);
        System.out.println(height);
        System.out.println(diameter);   
        System.out.println(itemValue);   
        System.out.println(isiXML);   
        String jsonhitung = sb.toString();
        // This local hides the static field of the same name, which keeps whatever it held before.
        JSONObject jObj1 = new JSONObject(jsonhitung);
        // getInt throws JSONException when the key is missing or not a number, which ends the
        // lookup before any row is added.
        int sukses = jObj1.getInt(TAG_SUKSES);
        if (sukses == 1) {
            Data_BK = jObj1.getJSONArray("Data_BK");
            // Each element must carry all nine keys; one missing key throws JSONException and
            // stops adding rows at that element, leaving the earlier rows in the table.
            for (int i = 0; i < Data_BK.length(); i++) {
                JSONObject cekharga = Data_BK.getJSONObject(i);
                String serviceCode_cek = cekharga.getString(TAG_serviceCode_cek);
                String serviceName_cek = cekharga.getString(TAG_serviceName_cek);
                String fee_cek = cekharga.getString(TAG_fee_cek);
                String feeTax_cek = cekharga.getString(TAG_feeTax_cek);
                String insurance_cek = cekharga.getString(TAG_insurance_cek);
                String insuranceTax_cek = cekharga.getString(TAG_insuranceTax_cek);
                String totalFee_cek = cekharga.getString(TAG_totalFee_cek);
                String itemValue_cek = cekharga.getString(TAG_itemValue_cek);
                String notes_cek = cekharga.getString(TAG_notes_cek);               
                svcd = serviceCode_cek;
                sname = serviceName_cek;
                ffee = fee_cek;
                ffeetax =feeTax_cek;
                iinsurance = insurance_cek;
                iinsurancetax = insuranceTax_cek;
                ttotalfee = totalFee_cek;
                iitem = itemValue_cek ;
                nnotes = notes_cek;
                
                // Row order must match the columns tabel creates and the indexes 0 to 8 that
                // jTable1MouseClicked reads.
                String rtr3[] = {svcd,sname,ffee,ffeetax,iinsurance,iinsurancetax,ttotalfee,iitem,nnotes};
                tabelcd.addRow(rtr3);
            }
          }
        }
        } finally {
            // Closes the reader even when parsing throws, which also releases the connection's
            // input stream.
            reader.close();
        }
    }
    
    /**
     * Builds and positions the dialog, sets the buttons to their initial state, installs a
     * document per field and fills the sender origin from the values Login holds. It declares
     * IOException and JSONException although the statements here throw neither; callers such as
     * main still catch them.
     */
    public Kurir1_newSpek2() throws IOException, JSONException {
        initComponents();
        // Must come after initComponents, because getWidth and getHeight only hold real values
        // once pack has sized the dialog.
        setLocation(UM.width / 2 - getWidth() / 2, UM.height / 2 - getHeight() / 2);
        // The path is relative to the working directory; when the file is absent ImageIcon does
        // not throw but yields an image that never loads.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage());
        // All four buttons start enabled.
        belumInq();
        kdpostujuan.requestFocus();
        // Each field gets its own MaxDokumen built with the number passed here (alamat160 and
        // alamatpengirim160 receive 60); a single document shared by two fields would make them
        // show the same text.
        MaxDokumen isikiriman10 = new MaxDokumen(10);
        MaxDokumen isikiriman60 = new MaxDokumen(60);
        MaxDokumen namapenerima30 = new MaxDokumen(30);
        MaxDokumen namacompanypenerima30 = new MaxDokumen(30);
        MaxDokumen alamat160 = new MaxDokumen(60);
        MaxDokumen alamat235 = new MaxDokumen(35);
        MaxDokumen kdposdes5 = new MaxDokumen(5);
        MaxDokumen tlp15 = new MaxDokumen(15);
        MaxDokumen email30 = new MaxDokumen(30);
        // setDocument drops the field's previous text, so these calls must come before any setText
        // on the same fields.
        berataktual.setDocument(isikiriman10);
        isikiriman.setDocument(isikiriman60);
        namapenerima.setDocument(namapenerima30);
        namacompanypenerima.setDocument(namacompanypenerima30);
        alamatpenerima1.setDocument(alamat160);
        alamatpenerima2.setDocument(alamat235);
        kdposdes.setDocument(kdposdes5);
        hppenerima.setDocument(tlp15);
        emailpenerima.setDocument(email30);
        /*pengirim*/
        MaxDokumen kdpostujuan5 = new MaxDokumen(5);
        kdpostujuan.setDocument(kdpostujuan5);
        MaxDokumen namapengirim30 = new MaxDokumen(30);
        MaxDokumen namacompanypengirim30 = new MaxDokumen(30);
        MaxDokumen alamatpengirim160 = new MaxDokumen(60);
        MaxDokumen alamatpengirim235 = new MaxDokumen(35);
        MaxDokumen kdposorigin5 = new MaxDokumen(5);
        MaxDokumen tlppengirim15 = new MaxDokumen(15);
        MaxDokumen emailpengirim30 = new MaxDokumen(30);
        MaxDokumen penerimaprovinsi30 = new MaxDokumen(30);
        namapengirim.setDocument(namapengirim30);
        namacompanypengirim.setDocument(namacompanypengirim30);
        alamatpengirim1.setDocument(alamatpengirim160);
        alamatpengirim2.setDocument(alamatpengirim235);
        kdposorigin.setDocument(kdposorigin5);
        tlppengirim.setDocument(tlppengirim15);
        emailpengirim.setDocument(emailpengirim30);
        penerimaprovinsi.setDocument(penerimaprovinsi30);    
        // Non-modal, so the windows opened with F1 or CETAK ULANG can be used while this form
        // stays open.
        setModal(false);
        /*set Origin Negara*/
        kdposorigin.setText(Login.lkdstation);
        // The origin values are set after kdposorigin got its new document, so they are kept;
        // kdposorigin is not editable, so code such as this and setkodeposogin is the only way it
        // gets filled.
        kotapengirim.setText(Login.lkdkotaorigin);
        senderprovinsi.setText(Login.lkotaorigin);
        // Both countries start as INDONESIA; penerimanegara already got that text in
        // initComponents, and hapuslayar later empties it while sendercountry is never cleared.
        penerimanegara.setText("INDONESIA");
        sendercountry.setText("INDONESIA");
        // the saved-receiver and country lookups of the menu fill this form from now on
        Kurir_Nipos_resibaru_nov2023.pasang(namapenerima, alamatpenerima1, alamatpenerima2, hppenerima, emailpenerima);
        Kurir_Nipos_Inter_resibaru.pasang(namapenerima, alamatpenerima1, kotatujuan, hppenerima, emailpenerima,
                penerimaprovinsi, kdposdes, penerimanegara, kdpostujuan);
    }
  
    /**
     * Initial and post-reply state with all four buttons enabled; responekurir calls it after
     * handling a reply, undoing sudahPay.
     */
    private void belumInq() {
        bproses.setEnabled(true);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }

    /**
     * Leaves every button enabled, the same state belumInq sets.
     */
    private void sudahInq() {
        bproses.setEnabled(true);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }

    /**
     * Disables only PROSES while a send is in flight so the same shipment is not submitted twice;
     * HAPUS LAYAR, CETAK ULANG and KEMBALI stay usable.
     */
    private void sudahPay() {
        bproses.setEnabled(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }
 
  /*Set origin*/
    private void setkodeposogin() {
        // Reads the origin station value from Login again and puts it into kdposorigin, the same
        // value the constructor sets.
        String kdposogin = Login.lkdstation;
        kdposorigin.setText(kdposogin);
    }

    /**
     * Creates every component, sets fonts, colours and listeners and arranges seven panels with
     * GroupLayout. It must run before anything touches a field, since the constructor and all
     * handlers assume the components exist, and each call reassigns the public static components.
     */
    private void initComponents() {

        kotakpesan = new JOptionPane();
        jPanel1 = new javax.swing.JPanel();
        jLabelbarcode1 = new JLabel();
        jLabelbarcode2 = new JLabel();
        jLabeljnkiriman = new JLabel();
        jPanel2 = new JPanel();
        jLabelberat1 = new JLabel();
        berataktual = new JTextField();
        jLabeljeniskiriman2 = new JLabel();
        nilaikiriman = new JTextField();
        jLabeljeniskiriman = new JLabel();
        label18 = new Label();
        jLabelisikiriman2 = new JLabel();
        isikiriman = new JTextField();
        jLabelpilihlayanan1 = new JLabel();
        jLabeljeniskiriman8 = new JLabel();
        jLabelisikiriman3 = new JLabel();
        jeniskiriman = new JComboBox();
        jLabelpilihlayanan4 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jComboBoxkiriman = new JComboBox();
        jLabeljeniskiriman1 = new JLabel();
        kdpostujuan = new JTextField();
        jLabelpilihlayanan3 = new JLabel();
        jPanel4 = new JPanel();
        LabelKaunterKurir = new JLabel();
        progressBarkurir = new JProgressBar();
        jPanel5 = new JPanel();
        jLabelpenerima = new JLabel();
        jLabelnama = new JLabel();
        namapenerima = new JTextField();
        jLabelnama1 = new JLabel();
        namacompanypenerima = new JTextField();
        jLabelalamat = new JLabel();
        alamatpenerima1 = new JTextField();
        alamatpenerima2 = new JTextField();
        kdposdes = new JTextField();
        jLabelalamat1 = new JLabel();
        jLabelnotlp = new JLabel();
        hppenerima = new JTextField();
        jLabelemail = new JLabel();
        emailpenerima = new JTextField();
        jLabelkotatujuan = new JLabel();
        kotatujuan = new JTextField();
        jLabelkolektif1 = new JLabel();
        cekBoxKolektifPenerima = new JCheckBox();
        jLabelkotatujuan1 = new JLabel();
        penerimanegara = new JTextField();
        jLabelkotatujuan2 = new JLabel();
        penerimaprovinsi = new JTextField();
        alamatpenerima3 = new JTextField();
        jPanel6 = new JPanel();
        jLabelpengirim = new JLabel();
        jLabelnamapengirim = new JLabel();
        namapengirim = new JTextField();
        jLabelnamapengirim1 = new JLabel();
        namacompanypengirim = new JTextField();
        jLabelalamatpengirim = new JLabel();
        alamatpengirim1 = new JTextField();
        alamatpengirim2 = new JTextField();
        kdposorigin = new JTextField();
        jLabelalamat2 = new JLabel();
        jLabelnotlppengirim = new JLabel();
        tlppengirim = new JTextField();
        jLabelemailpenirim = new JLabel();
        emailpengirim = new JTextField();
        jLabelkotapengirim = new JLabel();
        kotapengirim = new JTextField();
        cekBoxKolektif2 = new JCheckBox();
        jLabelkolektif2 = new JLabel();
        jLabelkotatujuan3 = new JLabel();
        senderprovinsi = new JTextField();
        sendercountry = new JTextField();
        jLabelkotatujuan4 = new JLabel();
        alamatpengirim3 = new JTextField();
        jPanel8 = new JPanel();
        jLabelisikiriman5 = new JLabel();
        textpanjang = new JTextField();
        jLabelisikiriman6 = new JLabel();
        jLabelisikiriman7 = new JLabel();
        textlebar = new JTextField();
        jLabelisikiriman8 = new JLabel();
        jLabelisikiriman9 = new JLabel();
        texttinggi = new JTextField();
        jLabelisikiriman10 = new JLabel();
        jLabelisikiriman11 = new JLabel();
        jLabelisikiriman12 = new JLabel();
        jLabelisikiriman13 = new JLabel();
        beratvolume = new JTextField();
        beratpaket = new JTextField();
        jLabeljeniskiriman3 = new JLabel();
        label19 = new Label();
        jPanel9 = new JPanel();
        labelbeakirim1 = new Label();
        labelbeakirim2 = new Label();
        labelppn1 = new Label();
        labelhtnb = new Label();
        jLabelkolektifjumlah1 = new JLabel();
        beakirim = new JTextField();
        diskon = new JTextField();
        ppn = new JTextField();
        htnb = new JTextField();
        jumlahrp = new JTextField();
        jPanel10 = new javax.swing.JPanel();
        jLabelisikiriman15 = new JLabel();
        jLabelisikiriman16 = new JLabel();
        jLabelisikiriman17 = new JLabel();
        jTextField19 = new JTextField();
        jTextField20 = new JTextField();
        jTextField21 = new JTextField();
        jPanel3 = new JPanel();
        bproses = new JButton();
        bhapus = new JButton();
        bcetakulang = new JButton();
        bkembali = new JButton();

        // Closing the window disposes the dialog rather than hiding it, the same effect as
        // KEMBALI.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setBackground(new java.awt.Color(0, 51, 255));
        setModalExclusionType(null);
        setResizable(false);

        jPanel1.setBackground(new Color(153, 204, 255));
        jPanel1.setBorder(BorderFactory.createEtchedBorder());

        jLabelbarcode1.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelbarcode1.setForeground(new Color(0, 51, 153));
        jLabelbarcode1.setText("AGEN");

        jLabelbarcode2.setFont(new Font("Blackoak Std", 3, 14)); // NOI18N
        jLabelbarcode2.setForeground(new Color(255, 153, 102));
        jLabelbarcode2.setText("POS");

        jLabeljnkiriman.setBackground(new Color(255, 255, 255));
        jLabeljnkiriman.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabeljnkiriman.setForeground(new Color(204, 204, 204));
        jLabeljnkiriman.setHorizontalAlignment(SwingConstants.CENTER);
        jLabeljnkiriman.setText("Jenis Kiriman");
        jLabeljnkiriman.setBorder(BorderFactory.createEtchedBorder());

        // Header strip: two brand labels and the centre label that later shows the chosen service
        // as code:name.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabelbarcode1)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jLabelbarcode2, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE)
                    .addGap(81, 81, 81)
                    .addComponent(jLabeljnkiriman, GroupLayout.DEFAULT_SIZE, 379, Short.MAX_VALUE)
                    .addGap(239, 239, 239))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelbarcode1, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelbarcode2, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabeljnkiriman))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel2.setBackground(new Color(153, 204, 255));
        jPanel2.setBorder(BorderFactory.createEtchedBorder());

        jLabelberat1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelberat1.setText("Berat Aktual");
        jLabelberat1.setToolTipText("");

        berataktual.setBackground(new Color(255, 255, 204));
        berataktual.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        berataktual.setHorizontalAlignment(SwingConstants.RIGHT);
        berataktual.setName(""); // NOI18N
        // berataktual has both listeners: keyPressed drives Enter and F2, keyTyped filters out
        // non-digits before they are inserted.
        berataktual.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                berataktualKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                berataktualKeyTyped(evt);
            }
        });

        jLabeljeniskiriman2.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabeljeniskiriman2.setText("[Gr]");

        nilaikiriman.setBackground(new Color(255, 255, 204));
        nilaikiriman.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        nilaikiriman.setHorizontalAlignment(SwingConstants.RIGHT);
        nilaikiriman.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                nilaikirimanKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                nilaikirimanKeyTyped(evt);
            }
        });

        jLabeljeniskiriman.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabeljeniskiriman.setText("Nilai Barang");
        jLabeljeniskiriman.setToolTipText("");

        label18.setFont(new java.awt.Font("Dialog", 1, 10));
        label18.setText("[ Enter ]");

        jLabelisikiriman2.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelisikiriman2.setText("Isi Kiriman");

        isikiriman.setBackground(new Color(255, 255, 204));
        isikiriman.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        isikiriman.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                isikirimanKeyPressed(evt);
            }
        });

        jLabelpilihlayanan1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelpilihlayanan1.setText("Pilih Layanan");

        jLabeljeniskiriman8.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabeljeniskiriman8.setText("[ Enter ]");

        jLabelisikiriman3.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelisikiriman3.setText("Jenis Kiriman");

        jeniskiriman.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        // Shipment type items use the same number|name form; the whole selected string, bar
        // included, goes into field 47 at send time.
        jeniskiriman.setModel(new DefaultComboBoxModel(new String[] { "1|DOKUMEN", "2|PAKET" }));

        jLabelpilihlayanan4.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelpilihlayanan4.setForeground(new Color(0, 0, 255));
        jLabelpilihlayanan4.setText("F2  Berat Volumetrix");
        jLabelpilihlayanan4.setToolTipText("");

        jTable1.setBorder(BorderFactory.createEtchedBorder());
        jTable1.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        // Empty placeholder model; tabel replaces it with the nine-column model on the first fee
        // lookup, and until then cleanTable has nothing to clear.
        jTable1.setModel(new DefaultTableModel(new Object [][] {}, new String [] {}));
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // A mouse click on a row is how a service is chosen; Enter in the table only moves focus
        // to the receiver name.
        jTable1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jTable1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jComboBoxkiriman.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        // kdpostujuanKeyPressed compares the selected item with the literal 1|Domestic, so
        // renaming this item changes which path copies the postal code.
        jComboBoxkiriman.setModel(new DefaultComboBoxModel(new String[] { "1|Domestic", "2|International" }));
        jComboBoxkiriman.setToolTipText("");
        // Any change of destination type clears the destination fields, since postal code and
        // country depend on the type.
        jComboBoxkiriman.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBoxkirimanActionPerformed(evt);
            }
        });

        jLabeljeniskiriman1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabeljeniskiriman1.setText("Tujuan");

        kdpostujuan.setBackground(new Color(255, 255, 204));
        kdpostujuan.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        kdpostujuan.setHorizontalAlignment(SwingConstants.RIGHT);
        kdpostujuan.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                kdpostujuanKeyPressed(evt);
            }
        });

        jLabelpilihlayanan3.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelpilihlayanan3.setForeground(new Color(0, 0, 255));
        jLabelpilihlayanan3.setText("F1 - Cari Kodepos / Negara | F8 - Pengiriman Kolektif");
        jLabelpilihlayanan3.setToolTipText("");

        // Left panel rows from top: destination type and shipment type, destination postal code
        // with key hints, actual weight, item value, the service table and the contents field.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING, false)
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addComponent(jComboBoxkiriman, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jLabelisikiriman3)
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addComponent(jeniskiriman, GroupLayout.PREFERRED_SIZE, 141, GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                                    .addGroup(jPanel2Layout.createSequentialGroup()
                                        .addComponent(jLabelberat1)
                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                        .addComponent(berataktual, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(jLabeljeniskiriman2, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jLabeljeniskiriman8, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jLabelpilihlayanan4, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))
                                    .addComponent(jLabelpilihlayanan1, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                                    .addGroup(jPanel2Layout.createSequentialGroup()
                                        .addComponent(jLabelisikiriman2)
                                        .addGap(18, 18, 18)
                                        .addComponent(isikiriman, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE))
                                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 488, GroupLayout.PREFERRED_SIZE)
                                    .addGroup(jPanel2Layout.createSequentialGroup()
                                        .addComponent(jLabeljeniskiriman1, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(kdpostujuan, GroupLayout.PREFERRED_SIZE, 72, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jLabelpilihlayanan3, GroupLayout.PREFERRED_SIZE, 335, GroupLayout.PREFERRED_SIZE)))
                                .addGap(2, 2, 2)))
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addComponent(jLabeljeniskiriman, GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(nilaikiriman, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(label18, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap(20, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jComboBoxkiriman, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelisikiriman3, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jeniskiriman, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabeljeniskiriman1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(kdpostujuan, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelpilihlayanan3, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelberat1)
                        .addComponent(berataktual, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabeljeniskiriman2, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabeljeniskiriman8, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelpilihlayanan4, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jLabeljeniskiriman, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addComponent(label18, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(nilaikiriman, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                    .addGap(18, 18, 18)
                    .addComponent(jLabelpilihlayanan1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelisikiriman2, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(isikiriman, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(72, Short.MAX_VALUE))
        );

        jPanel4.setBackground(new Color(153, 204, 255));
        jPanel4.setBorder(BorderFactory.createEtchedBorder());

        LabelKaunterKurir.setFont(new Font("Tahoma", 1, 24)); // NOI18N
        LabelKaunterKurir.setForeground(new Color(0, 204, 204));
        LabelKaunterKurir.setHorizontalAlignment(SwingConstants.CENTER);
        LabelKaunterKurir.setToolTipText("");
        LabelKaunterKurir.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addGap(25, 25, 25)
                    .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(LabelKaunterKurir, GroupLayout.DEFAULT_SIZE, 68, Short.MAX_VALUE)
                        .addComponent(progressBarkurir, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                    .addGap(0, 41, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(LabelKaunterKurir, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(progressBarkurir, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel5.setBackground(new Color(153, 204, 255));
        jPanel5.setBorder(BorderFactory.createEtchedBorder());

        jLabelpenerima.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelpenerima.setText("PENERIMA");

        jLabelnama.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelnama.setText("Nama");

        namapenerima.setBackground(new Color(255, 255, 204));
        namapenerima.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        namapenerima.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                namapenerimaKeyTyped(evt);
            }
            public void keyPressed(KeyEvent evt) {
                namapenerimaKeyPressed(evt);
            }
        });

        jLabelnama1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelnama1.setText("Perusahaan");

        namacompanypenerima.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        namacompanypenerima.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                namacompanypenerimaKeyTyped(evt);
            }
            public void keyPressed(KeyEvent evt) {
                namacompanypenerimaKeyPressed(evt);
            }
        });

        jLabelalamat.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelalamat.setText("Alamat");

        alamatpenerima1.setBackground(new Color(255, 255, 204));
        alamatpenerima1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        alamatpenerima1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                alamatpenerima1KeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                alamatpenerima1KeyTyped(evt);
            }
        });

        alamatpenerima2.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        alamatpenerima2.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                alamatpenerima2KeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                alamatpenerima2KeyTyped(evt);
            }
        });

        // Grey like the other derived fields; kdpostujuanKeyPressed fills it for domestic
        // shipments and clears it for international ones.
        kdposdes.setBackground(new Color(204, 204, 204));
        kdposdes.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        kdposdes.setHorizontalAlignment(SwingConstants.RIGHT);
        kdposdes.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                kdposdesKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                kdposdesKeyTyped(evt);
            }
        });

        jLabelalamat1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelalamat1.setText("Kode Pos");

        jLabelnotlp.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelnotlp.setText("No. Telp / HP");

        hppenerima.setBackground(new Color(255, 255, 204));
        hppenerima.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        hppenerima.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                hppenerimaKeyTyped(evt);
            }
            public void keyPressed(KeyEvent evt) {
                hppenerimaKeyPressed(evt);
            }
        });

        jLabelemail.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelemail.setText("Email");

        emailpenerima.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        emailpenerima.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                emailpenerimaKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                emailpenerimaKeyTyped(evt);
            }
        });

        jLabelkotatujuan.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelkotatujuan.setText("Kota Tujuan");

        kotatujuan.setBackground(new Color(204, 204, 204));
        kotatujuan.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        kotatujuan.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                kotatujuanKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                kotatujuanKeyTyped(evt);
            }
        });

        jLabelkolektif1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelkolektif1.setText("KOLEKTIF");

        cekBoxKolektifPenerima.setBackground(new Color(153, 204, 255));
        cekBoxKolektifPenerima.setText("Centang");

        jLabelkotatujuan1.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelkotatujuan1.setText("Negara");

        // The operator cannot type into the receiver country; code sets it, and its Enter handler
        // only moves on to the sender name.
        penerimanegara.setEditable(false);
        penerimanegara.setBackground(new Color(204, 204, 204));
        penerimanegara.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        penerimanegara.setText("INDONESIA");
        penerimanegara.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                penerimanegaraActionPerformed(evt);
            }
        });
        penerimanegara.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                penerimanegaraKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                penerimanegaraKeyTyped(evt);
            }
        });

        jLabelkotatujuan2.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelkotatujuan2.setText("Propinsi");

        penerimaprovinsi.setBackground(new Color(204, 204, 204));
        penerimaprovinsi.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        penerimaprovinsi.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                penerimaprovinsiKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                penerimaprovinsiKeyTyped(evt);
            }
        });

        alamatpenerima3.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        alamatpenerima3.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                alamatpenerima3KeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                alamatpenerima3KeyTyped(evt);
            }
        });

        // Receiver panel rows: name, company, three address lines, phone with email, city with
        // postal code, and province with country.
        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                            .addComponent(jLabelpenerima, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLabelkolektif1, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(cekBoxKolektifPenerima)
                            .addGap(120, 120, 120))
                        .addGroup(jPanel5Layout.createSequentialGroup()
                            .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jLabelnotlp)
                                .addComponent(jLabelkotatujuan)
                                .addComponent(jLabelnama, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
                                .addGroup(jPanel5Layout.createParallelGroup(Alignment.TRAILING, false)
                                    .addComponent(jLabelalamat, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jLabelnama1, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addComponent(jLabelkotatujuan2))
                            .addGap(20, 20, 20)
                            .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                                    .addComponent(penerimaprovinsi)
                                    .addGap(190, 190, 190))
                                .addGroup(jPanel5Layout.createSequentialGroup()
                                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING, false)
                                        .addGroup(jPanel5Layout.createSequentialGroup()
                                            .addComponent(hppenerima, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
                                            .addGap(18, 18, 18)
                                            .addComponent(jLabelemail, GroupLayout.PREFERRED_SIZE, 46, GroupLayout.PREFERRED_SIZE)
                                            .addPreferredGap(ComponentPlacement.RELATED)
                                            .addComponent(emailpenerima))
                                        .addComponent(alamatpenerima1)
                                        .addComponent(namacompanypenerima)
                                        .addComponent(namapenerima)
                                        .addGroup(jPanel5Layout.createParallelGroup(Alignment.TRAILING)
                                            .addGroup(jPanel5Layout.createSequentialGroup()
                                                .addComponent(jLabelkotatujuan1)
                                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                                .addComponent(penerimanegara, GroupLayout.PREFERRED_SIZE, 94, GroupLayout.PREFERRED_SIZE))
                                            .addGroup(jPanel5Layout.createSequentialGroup()
                                                .addComponent(kotatujuan, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                                .addComponent(jLabelalamat1)
                                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                                .addComponent(kdposdes, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE)))
                                        .addGroup(jPanel5Layout.createSequentialGroup()
                                            .addComponent(alamatpenerima2, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE)
                                            .addPreferredGap(ComponentPlacement.RELATED)
                                            .addComponent(alamatpenerima3)))
                                    .addContainerGap(24, Short.MAX_VALUE))))))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelpenerima)
                        .addComponent(jLabelkolektif1)
                        .addComponent(cekBoxKolektifPenerima))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLabelnama)
                        .addComponent(namapenerima, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel5Layout.createSequentialGroup()
                            .addGap(3, 3, 3)
                            .addComponent(namacompanypenerima, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel5Layout.createSequentialGroup()
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jLabelnama1)))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLabelalamat)
                        .addComponent(alamatpenerima1, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(alamatpenerima2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(alamatpenerima3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelnotlp)
                        .addComponent(jLabelemail)
                        .addComponent(hppenerima, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(emailpenerima, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(kotatujuan, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelkotatujuan)
                        .addComponent(jLabelalamat1)
                        .addComponent(kdposdes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelkotatujuan2)
                        .addComponent(penerimaprovinsi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelkotatujuan1)
                        .addComponent(penerimanegara, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel6.setBackground(new Color(153, 204, 255));
        jPanel6.setBorder(BorderFactory.createEtchedBorder());

        jLabelpengirim.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelpengirim.setText("PENGIRIM");

        jLabelnamapengirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelnamapengirim.setText("Nama");

        namapengirim.setBackground(new Color(255, 255, 204));
        namapengirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        namapengirim.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                namapengirimKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                namapengirimKeyTyped(evt);
            }
        });

        jLabelnamapengirim1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelnamapengirim1.setText("Perusahaan");

        namacompanypengirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        namacompanypengirim.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                namacompanypengirimKeyTyped(evt);
            }
            public void keyPressed(KeyEvent evt) {
                namacompanypengirimKeyPressed(evt);
            }
        });

        jLabelalamatpengirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelalamatpengirim.setText("Alamat");

        alamatpengirim1.setBackground(new Color(255, 255, 204));
        alamatpengirim1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        alamatpengirim1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                alamatpengirim1KeyTyped(evt);
            }
            public void keyPressed(KeyEvent evt) {
                alamatpengirim1KeyPressed(evt);
            }
        });

        alamatpengirim2.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        alamatpengirim2.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                alamatpengirim2KeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                alamatpengirim2KeyTyped(evt);
            }
        });

        // Sender postal code is read-only and filled from Login; its key handler still checks it
        // is filled when it has focus.
        kdposorigin.setEditable(false);
        kdposorigin.setBackground(new Color(204, 204, 204));
        kdposorigin.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        kdposorigin.setHorizontalAlignment(SwingConstants.RIGHT);
        kdposorigin.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                kdposoriginKeyPressed(evt);
            }
        });

        jLabelalamat2.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelalamat2.setText("Kode Pos");

        jLabelnotlppengirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelnotlppengirim.setText("No. Telp / HP");

        tlppengirim.setBackground(new Color(255, 255, 204));
        tlppengirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        tlppengirim.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                tlppengirimKeyTyped(evt);
            }
        });

        jLabelemailpenirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelemailpenirim.setText("Email");

        emailpengirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        emailpengirim.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                emailpengirimKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                emailpengirimKeyTyped(evt);
            }
        });

        jLabelkotapengirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelkotapengirim.setText("Kota Pengirim");

        kotapengirim.setBackground(new Color(204, 204, 204));
        kotapengirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        kotapengirim.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                kotapengirimKeyPressed(evt);
            }
        });

        cekBoxKolektif2.setBackground(new Color(153, 204, 255));
        cekBoxKolektif2.setText("Centang");

        jLabelkolektif2.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelkolektif2.setText("KOLEKTIF");

        jLabelkotatujuan3.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelkotatujuan3.setText("Propinsi");

        senderprovinsi.setBackground(new Color(204, 204, 204));
        senderprovinsi.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        senderprovinsi.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                senderprovinsiKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                senderprovinsiKeyTyped(evt);
            }
        });

        // Sender country is read-only; the constructor sets it and neither clearing method empties
        // it, so it stays across shipments.
        sendercountry.setEditable(false);
        sendercountry.setBackground(new Color(204, 204, 204));
        sendercountry.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        sendercountry.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                sendercountryKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                sendercountryKeyTyped(evt);
            }
        });

        jLabelkotatujuan4.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelkotatujuan4.setText("Negara");

        alamatpengirim3.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        alamatpengirim3.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                alamatpengirim3KeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                alamatpengirim3KeyTyped(evt);
            }
        });

        // Sender panel with the same rows as the receiver panel, the postal code sitting beside
        // the city.
        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup()
                    .addGap(6, 6, 6)
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel6Layout.createSequentialGroup()
                            .addGroup(jPanel6Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jLabelnamapengirim)
                                .addComponent(jLabelalamatpengirim)
                                .addComponent(jLabelnotlppengirim)
                                .addComponent(jLabelkotapengirim)
                                .addComponent(jLabelnamapengirim1)
                                .addComponent(jLabelkotatujuan3))
                            .addGap(23, 23, 23)
                            .addGroup(jPanel6Layout.createParallelGroup(Alignment.LEADING, false)
                                .addGroup(jPanel6Layout.createSequentialGroup()
                                    .addComponent(senderprovinsi, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                                    .addGap(31, 31, 31)
                                    .addComponent(jLabelkotatujuan4)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(sendercountry))
                                .addGroup(jPanel6Layout.createSequentialGroup()
                                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.LEADING, false)
                                        .addGroup(jPanel6Layout.createSequentialGroup()
                                            .addComponent(tlppengirim, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                                            .addGap(18, 18, 18)
                                            .addComponent(jLabelemailpenirim, GroupLayout.PREFERRED_SIZE, 46, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel6Layout.createSequentialGroup()
                                            .addComponent(kotapengirim)
                                            .addGap(21, 21, 21)))
                                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.LEADING, false)
                                        .addGroup(jPanel6Layout.createSequentialGroup()
                                            .addGap(4, 4, 4)
                                            .addComponent(jLabelalamat2)
                                            .addPreferredGap(ComponentPlacement.UNRELATED)
                                            .addComponent(kdposorigin))
                                        .addComponent(emailpengirim, GroupLayout.DEFAULT_SIZE, 156, Short.MAX_VALUE)))
                                .addComponent(namacompanypengirim)
                                .addComponent(alamatpengirim1)
                                .addComponent(namapengirim)
                                .addGroup(jPanel6Layout.createSequentialGroup()
                                    .addComponent(alamatpengirim2, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(alamatpengirim3)))
                            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(jPanel6Layout.createSequentialGroup()
                            .addComponent(jLabelpengirim, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                            .addComponent(jLabelkolektif2, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(cekBoxKolektif2)
                            .addGap(128, 128, 128))))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelpengirim)
                        .addComponent(cekBoxKolektif2)
                        .addComponent(jLabelkolektif2))
                    .addGap(3, 3, 3)
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelnamapengirim)
                        .addComponent(namapengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelnamapengirim1)
                        .addComponent(namacompanypengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLabelalamatpengirim, Alignment.TRAILING)
                        .addComponent(alamatpengirim1, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(alamatpengirim2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(alamatpengirim3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelnotlppengirim)
                        .addComponent(jLabelemailpenirim)
                        .addComponent(tlppengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(emailpengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelkotapengirim)
                        .addComponent(kotapengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelalamat2)
                        .addComponent(kdposorigin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelkotatujuan3)
                        .addComponent(senderprovinsi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(sendercountry, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelkotatujuan4))
                    .addContainerGap(21, Short.MAX_VALUE))
        );

        jPanel8.setBackground(new Color(153, 204, 255));
        jPanel8.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(new Color(255, 102, 51), null), "Volumetrik", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, new Color(0, 51, 255)));

        jLabelisikiriman5.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman5.setText("P");

        textpanjang.setBackground(new Color(255, 255, 204));
        textpanjang.setFont(new java.awt.Font("Tahoma", 2, 14));
        textpanjang.setForeground(new Color(204, 204, 204));
        textpanjang.setHorizontalAlignment(SwingConstants.RIGHT);
        // Dimension fields start as a grey italic 0, so cekgetFee sends zero dimensions unless the
        // F2 path clears and refills them.
        textpanjang.setText("0");
        textpanjang.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                textpanjangKeyPressed(evt);
            }
        });

        jLabelisikiriman6.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman6.setText("x");

        jLabelisikiriman7.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman7.setText("L");

        textlebar.setBackground(new Color(255, 255, 204));
        textlebar.setFont(new java.awt.Font("Tahoma", 2, 14));
        textlebar.setForeground(new Color(204, 204, 204));
        textlebar.setHorizontalAlignment(SwingConstants.RIGHT);
        textlebar.setText("0");
        textlebar.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                textlebarKeyPressed(evt);
            }
        });

        jLabelisikiriman8.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman8.setText("x");

        jLabelisikiriman9.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman9.setText("T");

        texttinggi.setBackground(new Color(255, 255, 204));
        texttinggi.setFont(new java.awt.Font("Tahoma", 2, 14));
        texttinggi.setForeground(new Color(204, 204, 204));
        texttinggi.setHorizontalAlignment(SwingConstants.RIGHT);
        texttinggi.setText("0");
        texttinggi.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                texttinggiKeyPressed(evt);
            }
        });

        jLabelisikiriman10.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman10.setText("=");

        jLabelisikiriman11.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman11.setText("-------------------------------");

        jLabelisikiriman12.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman12.setText("Berat Volume");

        jLabelisikiriman13.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman13.setText("Berat");

        // Computed, read-only: berataktualKeyPressed sets 0 here, texttinggiKeyPressed sets the
        // volume product.
        beratvolume.setEditable(false);
        beratvolume.setBackground(new Color(204, 204, 204));
        beratvolume.setFont(new java.awt.Font("Tahoma", 1, 12));
        beratvolume.setHorizontalAlignment(SwingConstants.RIGHT);

        beratpaket.setEditable(false);
        beratpaket.setBackground(new Color(204, 204, 204));
        beratpaket.setFont(new java.awt.Font("Tahoma", 1, 12));
        beratpaket.setHorizontalAlignment(SwingConstants.RIGHT);

        jLabeljeniskiriman3.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabeljeniskiriman3.setText("[Gr]");

        label19.setFont(new java.awt.Font("Dialog", 1, 10));
        label19.setText("[ Enter ]");

        // Volumetric panel: P x L x T inputs on top, then the computed volume and the billed
        // weight in grams.
        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel8Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel8Layout.createSequentialGroup()
                            .addComponent(jLabelisikiriman5)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addGroup(jPanel8Layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(jPanel8Layout.createSequentialGroup()
                                    .addComponent(textpanjang, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(jLabelisikiriman6, GroupLayout.PREFERRED_SIZE, 7, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(jLabelisikiriman7)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(textlebar, GroupLayout.PREFERRED_SIZE, 41, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(jLabelisikiriman8)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jLabelisikiriman9, GroupLayout.PREFERRED_SIZE, 7, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(texttinggi, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(label19, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                    .addContainerGap(20, Short.MAX_VALUE))
                                .addGroup(jPanel8Layout.createSequentialGroup()
                                    .addComponent(jLabelisikiriman10)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jLabelisikiriman11, GroupLayout.PREFERRED_SIZE, 166, GroupLayout.PREFERRED_SIZE)
                                    .addGap(0, 0, Short.MAX_VALUE))))
                        .addGroup(jPanel8Layout.createSequentialGroup()
                            .addGroup(jPanel8Layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(jPanel8Layout.createSequentialGroup()
                                    .addComponent(jLabelisikiriman12, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                                    .addGap(18, 18, 18)
                                    .addComponent(beratvolume))
                                .addGroup(jPanel8Layout.createSequentialGroup()
                                    .addComponent(jLabelisikiriman13, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                                    .addGap(18, 18, 18)
                                    .addComponent(beratpaket)))
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(jLabeljeniskiriman3, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                            .addGap(23, 23, 23))))
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel8Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel8Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabelisikiriman5, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addComponent(textpanjang, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelisikiriman6, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelisikiriman7, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addComponent(textlebar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelisikiriman8, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelisikiriman9, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addComponent(texttinggi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(label19, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel8Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelisikiriman10, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelisikiriman11, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel8Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelisikiriman12, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(beratvolume, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel8Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelisikiriman13, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(beratpaket, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabeljeniskiriman3, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel9.setBackground(new Color(153, 204, 255));
        jPanel9.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Bea", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, new Color(0, 0, 204)));
        jPanel9.setFont(new java.awt.Font("Tahoma", 0, 12));

        labelbeakirim1.setFont(new java.awt.Font("Dialog", 1, 12));
        labelbeakirim1.setText("Bea Kirim");

        labelbeakirim2.setFont(new java.awt.Font("Dialog", 1, 12));
        labelbeakirim2.setText("Diskon (-)");

        labelppn1.setFont(new java.awt.Font("Dialog", 1, 12));
        labelppn1.setText("PPN");

        labelhtnb.setFont(new java.awt.Font("Dialog", 1, 12));
        labelhtnb.setText("HTNB");

        jLabelkolektifjumlah1.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabelkolektifjumlah1.setText("Jumlah ( Rp )");

        // Cost fields are read-only and filled only from a confirmed table row; PROSES refuses to
        // send while beakirim is empty or 0.
        beakirim.setEditable(false);
        beakirim.setBackground(new Color(204, 204, 204));
        beakirim.setFont(new java.awt.Font("Tahoma", 1, 12));
        beakirim.setHorizontalAlignment(SwingConstants.RIGHT);

        diskon.setEditable(false);
        diskon.setBackground(new Color(204, 204, 204));
        diskon.setFont(new java.awt.Font("Tahoma", 1, 12));
        diskon.setHorizontalAlignment(SwingConstants.RIGHT);

        ppn.setEditable(false);
        ppn.setBackground(new Color(204, 204, 204));
        ppn.setFont(new java.awt.Font("Tahoma", 1, 12));
        ppn.setHorizontalAlignment(SwingConstants.RIGHT);

        htnb.setEditable(false);
        htnb.setBackground(new Color(204, 204, 204));
        htnb.setFont(new java.awt.Font("Tahoma", 1, 12));
        htnb.setHorizontalAlignment(SwingConstants.RIGHT);

        // Total in dot-grouped form; field 4 is this text with the dots removed, and
        // kirimpesankurir builds no message while it is empty.
        jumlahrp.setEditable(false);
        jumlahrp.setBackground(new Color(204, 204, 204));
        jumlahrp.setFont(new java.awt.Font("Tahoma", 1, 18));
        jumlahrp.setHorizontalAlignment(SwingConstants.RIGHT);

        // Cost panel: shipping fee, discount, tax and insurance above the larger total.
        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup()
                    .addGap(27, 27, 27)
                    .addGroup(jPanel9Layout.createParallelGroup(Alignment.LEADING, false)
                        .addGroup(jPanel9Layout.createSequentialGroup()
                            .addComponent(jLabelkolektifjumlah1, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(jumlahrp))
                        .addGroup(jPanel9Layout.createSequentialGroup()
                            .addGroup(jPanel9Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(labelbeakirim1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(labelbeakirim2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(labelppn1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(labelhtnb, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
                            .addGap(52, 52, 52)
                            .addGroup(jPanel9Layout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(beakirim)
                                .addComponent(diskon)
                                .addComponent(ppn)
                                .addComponent(htnb, GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE))))
                    .addContainerGap(29, Short.MAX_VALUE))
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel9Layout.createParallelGroup(Alignment.TRAILING)
                        .addGroup(jPanel9Layout.createSequentialGroup()
                            .addGroup(jPanel9Layout.createParallelGroup(Alignment.TRAILING)
                                .addComponent(labelbeakirim1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(beakirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel9Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(labelbeakirim2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(diskon, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel9Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(labelppn1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(ppn, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(labelhtnb, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(htnb, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel9Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelkolektifjumlah1, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jumlahrp, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel10.setBackground(new Color(153, 204, 255));
        jPanel10.setBorder(BorderFactory.createEtchedBorder());

        jLabelisikiriman15.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman15.setText("JUMLAH");

        jLabelisikiriman16.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman16.setText("BSU LOKET");

        jLabelisikiriman17.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman17.setText("kolektif (Rp.)");

        jTextField19.setBackground(new Color(204, 204, 204));
        jTextField19.setFont(new java.awt.Font("Tahoma", 1, 12));

        jTextField20.setBackground(new Color(204, 204, 204));
        jTextField20.setFont(new java.awt.Font("Tahoma", 1, 12));

        jTextField21.setBackground(new Color(204, 204, 204));
        jTextField21.setFont(new java.awt.Font("Tahoma", 1, 12));

        GroupLayout jPanel10Layout = new GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel10Layout.createSequentialGroup()
                    .addGap(183, 183, 183)
                    .addComponent(jLabelisikiriman15)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jTextField19, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                    .addGap(26, 26, 26)
                    .addComponent(jLabelisikiriman16)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jTextField20, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)
                    .addGap(26, 26, 26)
                    .addComponent(jLabelisikiriman17)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jTextField21, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel10Layout.createSequentialGroup()
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel10Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelisikiriman15, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelisikiriman16, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelisikiriman17, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jTextField19, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jTextField20, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jTextField21, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap())
        );

        jPanel3.setBackground(new Color(153, 204, 255));
        jPanel3.setBorder(BorderFactory.createEtchedBorder());

        bproses.setFont(new Font("Dialog", 1, 14)); // NOI18N
        bproses.setText("PROSES");
        bproses.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        bproses.setOpaque(false);
        // PROSES uses mouse and key listeners rather than an ActionListener; both paths run the
        // same confirmation, checks and worker start.
        bproses.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                bprosesMouseClicked(evt);
            }
        });
        bproses.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                bprosesKeyPressed(evt);
            }
        });

        bhapus.setFont(new Font("Dialog", 1, 14)); // NOI18N
        bhapus.setText("HAPUS LAYAR");
        bhapus.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        bhapus.setOpaque(false);
        bhapus.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                bhapusMouseClicked(evt);
            }
        });

        bcetakulang.setFont(new Font("Dialog", 1, 14)); // NOI18N
        bcetakulang.setText("CETAK ULANG");
        bcetakulang.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        bcetakulang.setOpaque(false);
        // Opens CU_Kurir as a separate window; nothing from this form is passed to it.
        bcetakulang.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bcetakulangActionPerformed(evt);
            }
        });

        bkembali.setFont(new Font("Dialog", 1, 14)); // NOI18N
        bkembali.setText("KEMBALI");
        bkembali.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        bkembali.setOpaque(false);
        bkembali.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bkembaliActionPerformed(evt);
            }
        });

        // Button row: PROSES, HAPUS LAYAR, CETAK ULANG and KEMBALI with fixed widths and gaps.
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addGap(200, 200, 200)
                    .addComponent(bproses, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                    .addGap(32, 32, 32)
                    .addComponent(bhapus, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
                    .addGap(29, 29, 29)
                    .addComponent(bcetakulang, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
                    .addGap(29, 29, 29)
                    .addComponent(bkembali, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(bproses)
                        .addComponent(bhapus)
                        .addComponent(bcetakulang)
                        .addComponent(bkembali))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Content pane: product, volumetric and cost panels on the left, receiver and sender
        // panels on the right, totals and buttons along the bottom with the countdown panel beside
        // them.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                        .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addGap(2, 2, 2)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(jPanel8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(jPanel10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGap(0, 0, Short.MAX_VALUE))
        );

        // pack sizes the dialog from the layouts; the constructor's centring depends on this size.
        pack();
    }
    // End of variables declaration

    private void namapenerimaKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter on an empty receiver name shows an error and keeps focus; otherwise focus moves to
        // the company field. The same Enter-to-next chain runs through the other fields down to
        // PROSES.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(namapenerima.getText())) {
                JOptionPane.showMessageDialog(jPanel5,
                        "Nama Penerima tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else {

                namacompanypenerima.requestFocus();
            }
        }
    }

    private void namapenerimaKeyTyped(java.awt.event.KeyEvent evt) {
        // A key-typed listener runs before the typed character is inserted, so this converts the
        // text already present and the new character is converted on the next keystroke. Dashes
        // become slashes because the message fields built later are joined and split on '-'.
        namapenerima.setText(namapenerima.getText().toUpperCase().replace("-", "/"));

    }

    /**
     * Asks the operator to confirm the clicked service. On yes it stores the row in the
     * chosen-service fields, shows the service in the header label and fills the cost fields; on
     * no it empties the costs so PROSES will refuse to send.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {

        // rowAtPoint gives -1 for a click below the last row, and getValueAt then throws; columns
        // 0 to 8 follow the row order built in cekgetFee.
        int row = jTable1.rowAtPoint(evt.getPoint());
        String Servicecd = jTable1.getValueAt(row, 0).toString();
        String srvname = jTable1.getValueAt(row, 1).toString();
        String fe = jTable1.getValueAt(row, 2).toString();
        String fetax = jTable1.getValueAt(row, 3).toString();
        String insur = jTable1.getValueAt(row, 4).toString();
        String insurtax = jTable1.getValueAt(row, 5).toString();
        String stotalfe = jTable1.getValueAt(row, 6).toString();
        String item = jTable1.getValueAt(row, 7).toString();
        String ststusasuransi = jTable1.getValueAt(row, 8).toString();

        // Dots are dropped before parsing, so an insurance of 2.500 parses as 2500; any other
        // non-digit throws NumberFormatException out of this handler.
        int asuransi = Integer.parseInt(insur.replace(".", ""));
        int asuransitax = Integer.parseInt(insurtax.replace(".", ""));
        int ttlasuransiaa = asuransi + asuransitax;
        // put a decimal point before the last two digits (padded to three, so 5 gives 0.05)
        int bb = String.format("%03d", ttlasuransiaa).length() - 2;
        // bb is the padded length minus two and cc the full length, so the second part is the last
        // two digits. For 150: "150", bb 1, cc 3, giving "1.50".
        int cc = bb + 2;
        String ttlasur = (String.format("%03d", ttlasuransiaa).substring(0, bb) + "." + String.format("%03d", ttlasuransiaa).substring(bb, cc));

        // The confirmation shows code, name and the unformatted total before anything changes.
        int ketik = JOptionPane.showConfirmDialog(jPanel8, "Layanan Anda Pilih Kiriman Kode : " + Servicecd + " :  " + srvname + "   Nilai : " + stotalfe, "Pertanyaan", JOptionPane.YES_NO_OPTION);

        if (ketik == JOptionPane.YES_OPTION) {

            // These stored values, not the table, feed fields 47, 48 and 57 at send time; a later
            // lookup that refills the table leaves them untouched until another confirmation.
            serviceid = Servicecd;
            servinamepilih = srvname;
            fepilih = fe;
            fetaxpilih = fetax;
            insurpilih = insur;
            insurtaxpilih = insurtax;
            itempilih = item;

            // The header label moves from its grey placeholder style to black text showing
            // code:name; kirimpesankurir sends this text as the first part of field 48.
            jLabeljnkiriman.setText("");
            jLabeljnkiriman.setForeground(Color.BLACK);
            jLabeljnkiriman.setFont(new Font("Tahoma", 0, 14));

            jLabeljnkiriman.setText(serviceid + ":" + servinamepilih);
            // CustomFormat rounds to a whole number with dot grouping, so 125000 shows as 125.000;
            // the insurance text 1.50 from above becomes 2 under half-even rounding.
            beakirim.setText(CustomFormat(String.valueOf(fe)));
            diskon.setText("0");
            ppn.setText(CustomFormat(String.valueOf(fetax)));
            htnb.setText(CustomFormat(String.valueOf(ttlasur)));
            jumlahrp.setText(CustomFormat(String.valueOf(stotalfe)));
        } else if (ketik == JOptionPane.NO_OPTION) {
            // Declining clears the costs but keeps the chosen-service fields of any earlier
            // confirmation.
            beakirim.setText("");
            ppn.setText("");
            htnb.setText("");
            jumlahrp.setText("");
            return;
        }

    }

    private void alamatpenerima1KeyPressed(java.awt.event.KeyEvent evt) {
        // Enter checks the first receiver address line: it must be non-empty and free of @ ! # % ^
        // * ( ) and :, each failure showing the same message and keeping focus.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(alamatpenerima1.getText())) {
                JOptionPane.showMessageDialog(jPanel5,
                        "Alamat tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else if (alamatpenerima1.getText().contains("@") | alamatpenerima1.getText().contains("!")) {
                JOptionPane.showMessageDialog(jPanel5,
                        "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else if (alamatpenerima1.getText().contains("#") | alamatpenerima1.getText().contains("#")) {
                JOptionPane.showMessageDialog(jPanel5,
                        "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else if (alamatpenerima1.getText().contains("%") | alamatpenerima1.getText().contains("^")) {
                JOptionPane.showMessageDialog(jPanel5,
                        "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else if (alamatpenerima1.getText().contains("*") | alamatpenerima1.getText().contains("(")) {
                JOptionPane.showMessageDialog(jPanel5,
                        "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else if (alamatpenerima1.getText().contains(")") | alamatpenerima1.getText().contains(":")) {
                JOptionPane.showMessageDialog(jPanel5,
                        "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else {
                alamatpenerima2.requestFocus();

            }
        }
    }

    /**
     * The second address line may stay empty; Enter just moves to the third.
     */
    private void alamatpenerima2KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

            alamatpenerima3.requestFocus();
        }

    }

    /**
     * Receiver email is optional; Enter moves on to the destination city.
     */
    private void emailpenerimaKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            kotatujuan.requestFocus();
        }
    }

    /**
     * Only the first sender address line is required; lines two and three may stay empty.
     */
    private void alamatpengirim1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(alamatpengirim1.getText())) {
                JOptionPane.showMessageDialog(jPanel6,
                        "Alamat tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else {
                alamatpengirim2.requestFocus();

            }
        }
    }

    /**
     * Enter in the second sender address line moves to the third without any check.
     */
    private void alamatpengirim2KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            alamatpengirim3.requestFocus();
        }

    }

    /**
     * Enter in the sender email moves focus to PROSES, ending the sender chain.
     */
    private void emailpengirimKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            bproses.requestFocus();

        }
    }

    /**
     * Same pre-insert conversion as the name field: uppercase, and dash to slash so user text
     * cannot add separators to the dash-joined message fields.
     */
    private void alamatpenerima1KeyTyped(java.awt.event.KeyEvent evt) {
        alamatpenerima1.setText(alamatpenerima1.getText().toUpperCase().replace("-", "/"));
    }

    private void alamatpenerima2KeyTyped(java.awt.event.KeyEvent evt) {
        alamatpenerima2.setText(alamatpenerima2.getText().toUpperCase().replace("-", "/"));
    }

    /**
     * Destination city is only uppercased; dashes typed here stay as they are.
     */
    private void kotatujuanKeyTyped(java.awt.event.KeyEvent evt) {
        kotatujuan.setText(kotatujuan.getText().toUpperCase());
    }

    private void namapengirimKeyTyped(java.awt.event.KeyEvent evt) {
        namapengirim.setText(namapengirim.getText().toUpperCase().replace("-", "/"));
    }

    /**
     * Enter on an empty sender name shows an error; otherwise focus moves to the sender company.
     */
    private void namapengirimKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(namapengirim.getText())) {
                JOptionPane.showMessageDialog(jPanel6,
                        "Nama Pengirim tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else {

                namacompanypengirim.requestFocus();
            }
        }
    }

    /**
     * Enter in the service table skips to the receiver name without choosing a row; only a
     * confirmed click chooses one.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            namapenerima.requestFocus();

        }
    }

    private void alamatpengirim1KeyTyped(java.awt.event.KeyEvent evt) {
        alamatpengirim1.setText(alamatpengirim1.getText().toUpperCase().replace("-", "/"));
    }

    /**
     * Digit filter: consuming a key-typed event stops the character from being inserted. Backspace
     * passes because its key char, 8, equals VK_BACK_SPACE.
     */
    private void berataktualKeyTyped(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }
        // Enter arrives as char 10, equal to VK_ENTER, so this check still runs after the filter
        // consumed it; it only warns, and the move on to the item value happens in
        // berataktualKeyPressed.
        if (karakter == KeyEvent.VK_ENTER) {//enter
            if ("".equals(berataktual.getText())) {
                JOptionPane.showMessageDialog(jPanel2,
                        "Berat kiriman tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
        }
    }

    /**
     * Receiver phone takes digits only; Enter on a non-empty number moves to the receiver email.
     */
    private void hppenerimaKeyTyped(java.awt.event.KeyEvent evt) {

        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }
        if (karakter == KeyEvent.VK_ENTER) {//enter
            if ("".equals(hppenerima.getText())) {
                JOptionPane.showMessageDialog(jPanel5,
                        "Nomor Telpone tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else {
                emailpenerima.requestFocus();
            }
        }
    }

    /**
     * Sender phone takes digits only; Enter on a non-empty value moves to the sender email.
     */
    private void tlppengirimKeyTyped(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }

        if (karakter == KeyEvent.VK_ENTER) {//enter
            if ("".equals(tlppengirim.getText())) {

                JOptionPane.showMessageDialog(jPanel6,
                        "Nomor Telephone tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else {

                emailpengirim.requestFocus();
            }
        }
    }

    private void kdposdesKeyTyped(java.awt.event.KeyEvent evt) {

    }

    /**
     * Same digit filter as nilaikirimanKeyPressed, applied at the key-typed stage, where consuming
     * blocks the character from being inserted.
     */
    private void nilaikirimanKeyTyped(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            try {
                if ("".equals(nilaikiriman.getText())) {
                    JOptionPane.showMessageDialog(jPanel2,
                            "Nilai kiriman tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                    return;

                }
                cekgetFee();
                nilaikiriman.setText(CustomFormat(nilaikiriman.getText()));
                isikiriman.requestFocus();
            } catch (IOException ex) {
                Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
            }
            nilaikiriman.setEditable(false);
            jTable1.setEnabled(false);

        }

    }

    /**
     * Enter on a non-empty item value runs the fee lookup, regroups the value with dots and moves
     * to the contents field; a connection failure shows a message and leaves the table enabled.
     */
    private void nilaikirimanKeyPressed(java.awt.event.KeyEvent evt) {

        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            try {
                if ("".equals(nilaikiriman.getText())) {
                    JOptionPane.showMessageDialog(jPanel2,
                            "Nilai kiriman tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                    return;

                }
                // cekgetFee runs on the event thread, so the whole form waits until the reply
                // arrives or the 40-second read timeout ends.
                cekgetFee();
                // Formatting comes after the lookup because cekgetFee must send plain digits; on
                // an IOException this step is skipped and the value stays unformatted.
                nilaikiriman.setText(CustomFormat(nilaikiriman.getText()));
                isikiriman.requestFocus();
            } catch (IOException ex) {
                Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(jPanel2,
                        "Gagal mengambil tarif, periksa koneksi", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } catch (JSONException ex) {
                Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
            }
            // This runs after success and after a logged JSONException, so the service table is
            // disabled unless the lookup could not reach the server.
            jTable1.setEnabled(false);
        }
    }

    /**
     * Receiver email keeps its case and only swaps dashes; the sender email handler also
     * lowercases.
     */
    private void emailpenerimaKeyTyped(java.awt.event.KeyEvent evt) {
        emailpenerima.setText(emailpenerima.getText().replace("-", "/"));
    }

    private void emailpengirimKeyTyped(java.awt.event.KeyEvent evt) {
        emailpengirim.setText(emailpengirim.getText().toLowerCase().replace("-", "/"));
    }

    private void namacompanypenerimaKeyTyped(java.awt.event.KeyEvent evt) {
        namacompanypenerima.setText(namacompanypenerima.getText().toUpperCase().replace("-", "/"));
    }

    /**
     * Company name is optional; Enter moves on to the first address line.
     */
    private void namacompanypenerimaKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            alamatpenerima1.requestFocus();

        }
    }

    private void namacompanypengirimKeyTyped(java.awt.event.KeyEvent evt) {
        namacompanypengirim.setText(namacompanypengirim.getText().toUpperCase().replace("-", "/"));
    }

    private void namacompanypengirimKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            alamatpengirim1.requestFocus();

        }
    }

    /**
     * Enter in the contents field jumps to the receiver name, starting the receiver chain.
     */
    private void isikirimanKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

            namapenerima.requestFocus();
        }
    }

    /**
     * Enter copies the destination postal code into the receiver postal code for domestic
     * shipments and clears it for international ones, then moves to the weight. F1 opens the
     * postal code and country search window.
     */
    private void kdpostujuanKeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

            if ("".equals(kdpostujuan.getText())) {

                JOptionPane.showMessageDialog(jPanel8,
                        "kdpostujuan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;

            } else {

                // Compares the whole item string, so only the exact 1|Domestic item takes the copy
                // branch.
                if (jComboBoxkiriman.getSelectedItem().equals("1|Domestic")) {
                    String kdpostj = kdpostujuan.getText();
                    kdposdes.setText(kdpostj);
                } else {
                    kdposdes.setText("");
                }

                berataktual.requestFocus();
            }
        } else if (evt.getKeyCode() == KeyEvent.VK_F1) {
            // The search window gets its kurirNewSpek2 flag set before it is shown, and focus goes
            // to its static isikodeposcity field.
            Mlokodepos_newSpekOffline KodePos = new Mlokodepos_newSpekOffline();
            KodePos.kurirNewSpek2 = true;
            KodePos.setVisible(true);
            Mlokodepos_newSpekOffline.isikodeposcity.requestFocus();

        }
    }

    /**
     * Enter copies the actual weight into beratpaket and sets volume to 0, skipping the volumetric
     * step. F2 clears the length field and switches it from grey italic to black plain text to
     * begin P, L, T entry.
     */
    private void berataktualKeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(berataktual.getText())) {

                JOptionPane.showMessageDialog(jPanel8,
                        "berataktual tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            beratpaket.setText(berataktual.getText());
            beratvolume.setText("0");
            nilaikiriman.requestFocus();
        } else if (evt.getKeyCode() == KeyEvent.VK_F2) {
            textpanjang.setText("");
            textpanjang.setForeground(Color.BLACK);
            textpanjang.setFont(new Font("Tahoma", 0, 14));

            textpanjang.requestFocus();
        }
    }

    /**
     * Enter on a filled length clears and restyles the width field and moves there.
     */
    private void textpanjangKeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(textpanjang.getText())) {

                JOptionPane.showMessageDialog(jPanel8,
                        "Panjang tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }

            textlebar.setText("");
            textlebar.setForeground(Color.BLACK);
            textlebar.setFont(new Font("Tahoma", 0, 14));
            textlebar.requestFocus();
        }
    }

    /**
     * Enter on a filled width clears and restyles the height field and moves there.
     */
    private void textlebarKeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(textlebar.getText())) {

                JOptionPane.showMessageDialog(jPanel8,
                        "Lebar tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }

            texttinggi.setText("");
            texttinggi.setForeground(Color.BLACK);
            texttinggi.setFont(new Font("Tahoma", 0, 14));
            texttinggi.requestFocus();
        }
    }

    /**
     * Enter on the height computes volume as P × L × T with no divisor and shows it, then puts the
     * larger of actual weight and volume into beratpaket. Example: 30, 20 and 10 give 6000; with
     * an actual weight of 5000 the billed weight becomes 6000.
     */
    private void texttinggiKeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(texttinggi.getText())) {

                JOptionPane.showMessageDialog(jPanel8,
                        "Tinggi tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            String beratkiriman = "";

            // parseInt throws NumberFormatException if a dimension or the actual weight holds a
            // non-digit, and the dimension fields have no digit filter. The int product wraps past
            // 2147483647, as 2000 × 2000 × 1000 would.
            int panjang = Integer.parseInt(textpanjang.getText());
            int lebar = Integer.parseInt(textlebar.getText());
            int tinggi = Integer.parseInt(texttinggi.getText());
            int beratvolum = (panjang * lebar * tinggi);

            beratvolume.setText(String.valueOf(beratvolum));
            // On a tie the actual weight is used.
            if (Integer.parseInt(berataktual.getText()) >= beratvolum) {
                beratkiriman = berataktual.getText();
            } else {
                beratkiriman = String.valueOf(beratvolum);
            }
            beratpaket.setText(beratkiriman);
            nilaikiriman.requestFocus();
        }
    }

    /**
     * Clears the destination postal codes, city, province and country and sends focus to the
     * shipment type; this also empties penerimanegara, which the operator cannot type into.
     */
    private void jComboBoxkirimanActionPerformed(java.awt.event.ActionEvent evt) {

        kdpostujuan.setText("");
        kotatujuan.setText("");
        kdposdes.setText("");
        penerimaprovinsi.setText("");
        penerimanegara.setText("");

        jeniskiriman.requestFocus();
    }

    /**
     * Any key at all, not only Enter, moves focus from the sender city to the sender postal code.
     */
    private void kotapengirimKeyPressed(java.awt.event.KeyEvent evt) {
        kdposorigin.requestFocus();
    }

    /**
     * Enter checks the read-only origin postal code is filled, then moves to the sender province.
     */
    private void kdposoriginKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(kdposorigin.getText())) {

                JOptionPane.showMessageDialog(jPanel5,
                        "Kode Pos Origin tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;

            } else {

                senderprovinsi.requestFocus();
            }

        }
    }

    /**
     * Enter on a filled sender province moves to the sender country.
     */
    private void senderprovinsiKeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(senderprovinsi.getText())) {

                JOptionPane.showMessageDialog(jPanel5,
                        "Provinsi tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else {

                sendercountry.requestFocus();
            }
        }
    }

    /**
     * Enter on a filled destination city moves to the receiver postal code.
     */
    private void kotatujuanKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(kotatujuan.getText())) {

                JOptionPane.showMessageDialog(jPanel5,
                        "kota tujuan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;

            } else {
                kdposdes.requestFocus();
            }
        }
    }

    /**
     * Enter on a filled receiver postal code moves to the receiver province.
     */
    private void kdposdesKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(kdposdes.getText())) {

                JOptionPane.showMessageDialog(jPanel5,
                        "Kode Pos Tujuan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;

            } else {

                penerimaprovinsi.requestFocus();
            }

        }
    }

    /**
     * Enter on a filled receiver province moves to the receiver country.
     */
    private void penerimaprovinsiKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(penerimaprovinsi.getText())) {

                JOptionPane.showMessageDialog(jPanel5,
                        "Provinsi tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;

            } else {

                penerimanegara.requestFocus();
            }
        }
    }

    /**
     * Enter on a filled receiver country moves to the sender name, joining the receiver and sender
     * chains.
     */
    private void penerimanegaraKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(penerimanegara.getText())) {

                JOptionPane.showMessageDialog(jPanel5,
                        "Negara tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;

            } else {

                namapengirim.requestFocus();
            }
        }
    }

    /**
     * Enter on a filled sender country moves focus to PROSES.
     */
    private void sendercountryKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(sendercountry.getText())) {

                JOptionPane.showMessageDialog(jPanel5,
                        "Negara tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;

            } else {

                bproses.requestFocus();
            }
        }
    }

    /**
     * Key-pressed counterpart of hppenerimaKeyTyped; getKeyChar for Enter is also char 10 here, so
     * Enter on a filled number moves to the receiver email.
     */
    private void hppenerimaKeyPressed(java.awt.event.KeyEvent evt) {

        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }
        if (karakter == KeyEvent.VK_ENTER) {//enter
            if ("".equals(hppenerima.getText())) {

                JOptionPane.showMessageDialog(jPanel5,
                        "Nomor Telpone tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else {

                emailpenerima.requestFocus();
            }
        }
    }

    private void alamatpenerima3KeyTyped(java.awt.event.KeyEvent evt) {
        alamatpenerima3.setText(alamatpenerima3.getText().toUpperCase().replace("-", "/"));
    }

    /**
     * Enter in the third receiver address line jumps to the receiver phone.
     */
    private void alamatpenerima3KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

            hppenerima.requestFocus();
        }
    }

    /**
     * Enter in the third sender address line jumps to the sender phone.
     */
    private void alamatpengirim3KeyPressed(java.awt.event.KeyEvent evt)
    {
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
        {
            tlppengirim.requestFocus();
        }
    }

    /**
     * Province, country and address handlers in this group apply the same uppercase and
     * dash-to-slash conversion before each insert.
     */
    private void penerimaprovinsiKeyTyped(java.awt.event.KeyEvent evt)
    {
        penerimaprovinsi.setText(penerimaprovinsi.getText().toUpperCase().replace("-", "/"));
    }

    private void senderprovinsiKeyTyped(java.awt.event.KeyEvent evt)
    {
        senderprovinsi.setText(senderprovinsi.getText().toUpperCase().replace("-", "/"));
    }

    private void sendercountryKeyTyped(java.awt.event.KeyEvent evt)
    {
        sendercountry.setText(sendercountry.getText().toUpperCase().replace("-", "/"));
    }

    private void penerimanegaraKeyTyped(java.awt.event.KeyEvent evt)
    {
        penerimanegara.setText(penerimanegara.getText().toUpperCase().replace("-", "/"));
    }

    private void alamatpengirim2KeyTyped(java.awt.event.KeyEvent evt)
    {
        alamatpengirim2.setText(alamatpengirim2.getText().toUpperCase().replace("-", "/"));
    }

    private void alamatpengirim3KeyTyped(java.awt.event.KeyEvent evt)
    {
        alamatpengirim3.setText(alamatpengirim3.getText().toUpperCase().replace("-", "/"));
    }

    private void penerimanegaraActionPerformed(java.awt.event.ActionEvent evt)
    {

    }

    /**
     * Keyboard path of PROSES: only Enter and Space continue, then the same confirmation, checks
     * and worker start as bprosesMouseClicked.
     */
    private void bprosesKeyPressed(java.awt.event.KeyEvent evt)
    {
        if (evt.getKeyCode() != KeyEvent.VK_ENTER && evt.getKeyCode() != KeyEvent.VK_SPACE)
        {
            return;
        }
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pengiriman? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION)
        {
            // Checks run in this order and stop at the first failure: service cost, receiver name,
            // sender name, both first address lines, both phones. An empty or 0 beakirim means no
            // service row was confirmed.
            if ("0".equals(beakirim.getText()) || "".equals(beakirim.getText()))
            {
                JOptionPane.showMessageDialog(jPanel9, "Bea kiriman kosong, Layanan Tujuan Tidak Ada ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(namapenerima.getText()))
            {
                JOptionPane.showMessageDialog(jPanel5, "Nama Penerima kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(namapengirim.getText()))
            {
                JOptionPane.showMessageDialog(jPanel6, "Nama Pengirim kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(alamatpenerima1.getText()))
            {
                JOptionPane.showMessageDialog(jPanel5, "Alamat Penerima 1 kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(alamatpengirim1.getText()))
            {
                JOptionPane.showMessageDialog(jPanel6, "Alamat Pengirim 1 kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(hppenerima.getText()))
            {
                JOptionPane.showMessageDialog(jPanel5, "Telpon Penerima / HP kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(tlppengirim.getText()))
            {
                JOptionPane.showMessageDialog(jPanel6, "Telpon Pengirim / HP kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }

            // PROSES is disabled before the worker starts; responekurir's call to belumInq enables
            // it again once a reply has been handled.
            sudahPay();

            // cancel(true) interrupts a worker still waiting in receive; the replacement starts
            // with replykurir cleared again by doInBackground.
            if (workerLoop != null && !workerLoop.isDone())
            {
                workerLoop.cancel(true);
                workerLoop = null;
            }

            // Indeterminate progress while sending; done switches it off before the outcome is
            // shown.
            progressBarkurir.setIndeterminate(true);

            // A SwingWorker can run only once, so each send needs a new instance.
            workerLoop = new WorkerLoop();
            workerLoop.execute();

        }
        else if (ketik == JOptionPane.NO_OPTION)
        {
            return;
        }
    }

    /**
     * Mouse path of PROSES, the same as the keyboard path after its key check.
     */
    private void bprosesMouseClicked(java.awt.event.MouseEvent evt)
    {
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pengiriman? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION)
        {
            if ("0".equals(beakirim.getText()) || "".equals(beakirim.getText()))
            {
                JOptionPane.showMessageDialog(jPanel9, "Bea kiriman kosong, Layanan Tujuan Tidak Ada ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(namapenerima.getText()))
            {
                JOptionPane.showMessageDialog(jPanel5, "Nama Penerima kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(namapengirim.getText()))
            {
                JOptionPane.showMessageDialog(jPanel6, "Nama Pengirim kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(alamatpenerima1.getText()))
            {
                JOptionPane.showMessageDialog(jPanel5, "Alamat Penerima 1 kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(alamatpengirim1.getText()))
            {
                JOptionPane.showMessageDialog(jPanel6, "Alamat Pengirim 1 kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(hppenerima.getText()))
            {
                JOptionPane.showMessageDialog(jPanel5, "Telpon Penerima / HP kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(tlppengirim.getText()))
            {
                JOptionPane.showMessageDialog(jPanel6, "Telpon Pengirim / HP kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
        

            sudahPay();

            if (workerLoop != null && !workerLoop.isDone())
            {
                workerLoop.cancel(true);
                workerLoop = null;
            }

            progressBarkurir.setIndeterminate(true);

            workerLoop = new WorkerLoop();
            workerLoop.execute();

        }
        else if (ketik == JOptionPane.NO_OPTION)
        {
            return;
        }
    }

    /**
     * Clears the whole form; the exceptions hapuslayar declares are only logged.
     */
    private void bhapusMouseClicked(java.awt.event.MouseEvent evt)
    {
        try
        {
            hapuslayar();
        }
        catch (IOException | JSONException ex)
        {
            Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Opens the reprint window each time the button is pressed.
     */
    private void bcetakulangActionPerformed(java.awt.event.ActionEvent evt)
    {
        new CU_Kurir().setVisible(true);
    }

    /**
     * Disposes the dialog; a send still running keeps its worker thread until the reply or the
     * 60-second timeout.
     */
    private void bkembaliActionPerformed(java.awt.event.ActionEvent evt)
    {
        dispose();
    }

    /**
     * Standalone entry point: picks Nimbus when installed, otherwise logs and keeps the default
     * look and feel, then builds and shows the dialog.
     */
    public static void main(String args[])
    {
        try
        {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels())
            {
                if ("Nimbus".equals(info.getName()))
                {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        }
        catch (ClassNotFoundException ex)
        {
            Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (InstantiationException ex)
        {
            Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (IllegalAccessException ex)
        {
            Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (javax.swing.UnsupportedLookAndFeelException ex)
        {
            Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Swing components are created on the event dispatch thread, hence invokeLater.
        java.awt.EventQueue.invokeLater(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    new Kurir1_newSpek2().setVisible(true);
                }
                catch (IOException | JSONException ex)
                {
                    Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }


    /**
     * Formats a number with dot grouping and no decimals: 1500000 becomes 1.500.000.
     * Double.valueOf reads a dot as the decimal point, so input must be plain digits, and an empty
     * string throws NumberFormatException. Fractions are rounded half-even, so 2.5 gives 2 and 3.5
     * gives 4.
     */
    public String CustomFormat(String Rp)
    {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        // The German symbols are what give '.' as the grouping separator whatever the machine's
        // locale.
        java.text.DecimalFormat df = new java.text.DecimalFormat(strFormat, new java.text.DecimalFormatSymbols(java.util.Locale.GERMAN));
        return df.format(money);
    }

    /**
     * Uses the default locale's currency format with the symbol removed, comma as decimal and dot
     * as grouping; the number of decimals comes from that locale's currency, so 1500 gives
     * 1.500,00 where the currency has two.
     */
    public String CustomFormatMinor2(String Rp)
    {
        Double harga = Double.valueOf(Rp);
        java.text.DecimalFormat df = (java.text.DecimalFormat) java.text.DecimalFormat.getCurrencyInstance();
        java.text.DecimalFormatSymbols dfs = new java.text.DecimalFormatSymbols();

        dfs.setCurrencySymbol("");
        dfs.setMonetaryDecimalSeparator(',');
        dfs.setGroupingSeparator('.');

        df.setDecimalFormatSymbols(dfs);
        return df.format(harga);
    }

    /**
     * Resets the form for a new shipment, sender included: re-enables the weight, value and table
     * inputs, empties every text field except the sender's city, province, postal code and
     * country, resets the shipment type and the countdown label, and drops the service rows.
     */
    public void hapuslayar() throws IOException, JSONException
    {
        jLabeljnkiriman.setText("");
        penerimaprovinsi.setText("");
        berataktual.setEditable(true);
        nilaikiriman.setEditable(true);
        jTable1.setEnabled(true);

        beratpaket.setText("");
        beratvolume.setText("");

        kdpostujuan.setText("");
        beakirim.setText("");
        berataktual.setText("");
        isikiriman.setText("");
        namapenerima.setText("");
        namacompanypenerima.setText("");
        alamatpenerima1.setText("");
        alamatpenerima2.setText("");
        alamatpenerima3.setText("");
        alamatpengirim1.setText("");
        alamatpengirim2.setText("");
        alamatpengirim3.setText("");
        emailpenerima.setText("");
        emailpengirim.setText("");
        kotatujuan.setText("");
        diskon.setText("");
        penerimanegara.setText("");
        namapengirim.setText("");
        namacompanypengirim.setText("");
        nilaikiriman.setText("");
        hppenerima.setText("");
        tlppengirim.setText("");
        ppn.setText("");
        jumlahrp.setText("");
        beakirim.setText("");
        ppn.setText("");
        htnb.setText("");
        kdposdes.setText("");

        nilaikiriman.setText("");
        textlebar.setText("");
        textpanjang.setText("");
        texttinggi.setText("");
        // The shipment type combo has no listener, so resetting it triggers nothing else.
        jeniskiriman.setSelectedIndex(0);

        // The countdown label shows 0 again; a countdown timer still running may overwrite it
        // until it is cancelled.
        LabelKaunterKurir.setText("0");

        // Rows go from the current model; the chosen-service fields such as serviceid keep their
        // values until the next confirmation.
        cleanTable();
    }

    /**
     * Reset used after a collective send: clears the receiver, shipment and cost fields but keeps
     * the sender's name, company, addresses, phone and email for the next parcel from the same
     * sender. Unlike hapuslayar it also re-enables the shipment type and dimension fields, and it
     * leaves the header label, the third receiver address line, the receiver province and the
     * country as they are.
     */
    public void hapuslayarNotPengirim() throws IOException, JSONException
    {
        kdpostujuan.setText("");
        beakirim.setText("");
        berataktual.setText("");
        isikiriman.setText("");
        namapenerima.setText("");
        namacompanypenerima.setText("");
        alamatpenerima1.setText("");
        alamatpenerima2.setText("");

        emailpenerima.setText("");
        htnb.setText("");
        kotatujuan.setText("");

        nilaikiriman.setText("");
        hppenerima.setText("");

        ppn.setText("");
        jumlahrp.setText("");

        beratvolume.setText("");
        beratpaket.setText("");

        beakirim.setText("");
        ppn.setText("");
        htnb.setText("");
        jumlahrp.setText("");
        kdposdes.setText("");
        diskon.setText("");
        nilaikiriman.setText("");

        textlebar.setText("");
        textpanjang.setText("");
        texttinggi.setText("");

        // Re-enables inputs that other code may have locked, so the next parcel can be measured
        // from scratch.
        jeniskiriman.setEnabled(true);
        berataktual.setEditable(true);
        textpanjang.setEditable(true);
        textlebar.setEditable(true);
        texttinggi.setEditable(true);
        nilaikiriman.setEditable(true);
        jTable1.setEnabled(true);

        jeniskiriman.setSelectedIndex(0);

        LabelKaunterKurir.setText("0");

        cleanTable();
    }

    /**
     * Removes every row of the fee table model.
     */
    public void cleanTable()
    {
        // tabelcd is created only by the first fee lookup, so before that there is nothing to
        // clear.
        if (tabelcd == null)
        {
            return;
        }
        int baris = tabelcd.getRowCount();
        // Removing index 0 as many times as there were rows avoids the index shift that removing
        // by the loop counter would cause.
        for (int i = 0; i < baris; i++)
        {
            tabelcd.removeRow(0);
        }
    }

    /**
     * Builds a fresh nine-column model for the fee table and installs it on jTable1: code, service
     * name and fee are labelled, and columns 3 to 8 carry fee tax, insurance, insurance tax,
     * total, item value and notes for jTable1MouseClicked to read.
     */
    public void tabel()
    {

        tabelcd = new DefaultTableModel();
        jTable1.setModel(tabelcd);

        tabelcd.addColumn("Kode");
        tabelcd.addColumn("Jenis Layanan Tersedia");
        tabelcd.addColumn("Tarif");
        tabelcd.addColumn("");
        tabelcd.addColumn("");
        tabelcd.addColumn("");
        tabelcd.addColumn("");
        tabelcd.addColumn("");
        tabelcd.addColumn("");

        // Preferred widths only; with auto-resize off, columns 3 to 8 are squeezed as narrow as
        // the column allows but keep their values, which getValueAt still returns.
        jTable1.getColumnModel().getColumn(0).setPreferredWidth(50);
        jTable1.getColumnModel().getColumn(1).setPreferredWidth(300);
        jTable1.getColumnModel().getColumn(2).setPreferredWidth(150);
        jTable1.getColumnModel().getColumn(3).setPreferredWidth(0);
        jTable1.getColumnModel().getColumn(4).setPreferredWidth(0);
        jTable1.getColumnModel().getColumn(5).setPreferredWidth(0);
        jTable1.getColumnModel().getColumn(6).setPreferredWidth(0);
        jTable1.getColumnModel().getColumn(7).setPreferredWidth(0);
        jTable1.getColumnModel().getColumn(8).setPreferredWidth(0);

    }

    // Counts the label down from 60 to 0, one step per run
    class tampilkanWaktuMundur extends TimerTask
    {

        /**
         * Seconds left; each task object starts at 60, and kirimpesankurir schedules a new one per
         * send.
         */
        int detik = 60;

        @Override
        public void run()
        {
            // Runs on the java.util.Timer thread once per second: shows 60 on the first run, 1 on
            // the sixtieth, then 0 on every later run until the timer is cancelled.
            if (detik > 0)
            {
                LabelKaunterKurir.setText(String.valueOf(detik));
                detik--;
            }
            else
            {
                LabelKaunterKurir.setText("0");
            }

        }
    }

    /**
     * Background send: doInBackground does the network exchange off the event thread, and done, on
     * the event thread, clears the form on success and hands over to responekurir.
     */
    private class WorkerLoop extends SwingWorker<ISOMsg, Void>
    {

        /**
         * Runs on the event thread after doInBackground returns or throws. Codes 00, 83 and 85
         * count as a sent shipment, so the form is cleared, keeping the sender when the receiver
         * collective box is ticked; responekurir runs last in every case, even after a logged
         * exception.
         */
        @Override
        protected void done()
        {
            try
            {

                // get returns the reply stored by doInBackground; if that step threw, get throws
                // ExecutionException and the clearing is skipped.
                String rc = get() != null ? get().getString(39) : null;
                // Any other code, or no reply, leaves the form filled so the operator can send
                // again.
                if ("00".equals(rc) || "83".equals(rc) || "85".equals(rc))
                {
                    if (cekBoxKolektifPenerima.isSelected())
                    {
                        ttlkiriman = ttlkiriman + 1;

                        // Clearing comes before responekurir prints, which works because printing
                        // reads the reply's field 48, not the form.
                        hapuslayarNotPengirim();
                    }
                    else
                    {
                        // A plain send clears everything, sender included.
                        hapuslayar();
                        System.out.print("done get() ok coyyyy.....\n ");

                    }
                }
            }
            catch (InterruptedException ex)
            {
                // These entries are logged under the PaketData logger name, not this dialog's.
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }
            catch (ExecutionException ex)
            {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }
            catch (IOException ex)
            {
                Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
            }
            catch (JSONException ex)
            {
                Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
            }

            // Stops the indeterminate progress before responekurir's dialogs appear.
            progressBarkurir.setIndeterminate(false);
            responekurir();

        }

        /**
         * Clears replykurir before sending so a send that fails before a reply leaves null rather
         * than the previous transaction's reply; returns whatever kirimpesankurir stored.
         */
        @Override
        protected ISOMsg doInBackground() throws Exception
        {
            replykurir = null;
            kirimpesankurir();

            return replykurir;

        }

    }


/**
 * Builds the 0200 request from the form and session values, sends it over a new channel and waits
 * up to 60 seconds for the reply, storing it in replykurir. It runs inside
 * WorkerLoop.doInBackground, off the event thread. Connection and message errors propagate to the
 * worker, while a failed receive is caught here, shows a message and leaves replykurir null.
 */
private void kirimpesankurir() throws ParseException, ISOException, IOException, NoSuchAlgorithmException{
int s=0;
String pilihKategori = "";
        String buatexternalid = "";


    // Without a total there is nothing to send; returning leaves replykurir null, so done clears
    // nothing and responekurir reports nothing.
    if ("".equals(jumlahrp.getText())) {
        JOptionPane.showMessageDialog(jPanel9, "Kolom Jumlah.. Data tidak boleh kosong",  "Warning", JOptionPane.ERROR_MESSAGE );
        return;
    }
    // kategori2 is fixed to INDIVIDU, so the first branch always applies and field 57 carries COD.
    String kategori2 = "INDIVIDU";
         if ("INDIVIDU".equals(kategori2)) {
                pilihKategori="COD";
                        } else if ("eCOMMERCE".equals(kategori2)) {
                                     pilihKategori="eCOMMERCE";
                                    } else if ("PEMERINTAH".equals(kategori2)) {
                                              pilihKategori="PEMERINTAH";
                                            } else if ("KORPORAT".equals(kategori2)) {
                                                       pilihKategori="KORPORAT";
                                                     }
    
    // BuatNomorTransaksi runs before the message is built; its result is not read here.
    BuatNomorTransaksi bnt=new BuatNomorTransaksi();
    bnt.bnomortransaksi();
    // The request is assembled field by field into this ISOMsg and sent in one piece.
    ISOMsg networkReq = new ISOMsg();
    //header
    long tempx = 211301;
    long strID = 2145678901;
    // MTI 0200 is the ISO 8583 financial request; the reply's field 39 holds the response code
    // that done and responekurir branch on.
    networkReq.setMTI("0200");
    networkReq.set(3,"180000");
    Date currentTime = new Date();
    SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
    String orderDate = new SimpleDateFormat("ddMMMyyyy").format(new Date()); 
    String waktuorder = new SimpleDateFormat("HH:mm:ss").format(new Date()); 
    // Only the field 7 formatter is switched to GMT; fields 12, 13 and 15 use local time.
    sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
    networkReq.set(7,sdf.format(currentTime));
    BuatStandNumber bsn = new BuatStandNumber();
    String buatstand = bsn.standnumber();
    // The same stand number feeds field 11, the external id and the field 62 content, tying the
    // three to one request.
    networkReq.set(11,buatstand);
    networkReq.set(12,new SimpleDateFormat("HHmmss").format(new Date()));
    networkReq.set(13,new SimpleDateFormat("MMdd").format(new Date()));
    // Field 15 is tomorrow's month and day, computed by adding one day to the local calendar, so a
    // send at the end of a month rolls over correctly.
    Calendar cal = Calendar.getInstance();
    	cal.add(Calendar.DAY_OF_MONTH, 1);
	networkReq.set(15,new SimpleDateFormat("MMdd").format(cal.getTime()));
	// Fields 18 and 32 carry fixed values, and field 37 carries zeros.
	networkReq.set(18, "5132");
	networkReq.set(32, "000114");
	networkReq.set(37, "000000000000");
    // Field 41 is the agent code prefixed with three zeros.
    String isi41="000"+MenuUtama.kdagen;
	networkReq.set(41, isi41);
    // Agent code, device id and asset code joined with colons before encoding.
    String isi45=MenuUtama.kdagen+":"+MenuUtama.deviceid+":"+MenuUtama.kodeaktiva;
        //Encode
        StringXORer xtr = new StringXORer();
        // Encoded with StringXORer, keyed by the first twelve characters of Login.pasword; a
        // password shorter than twelve characters makes substring throw
        // StringIndexOutOfBoundsException.
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0,12)));
    // Colon-joined session values from MenuUtama; the same string is also given to BuatOngguh for
    // field 62.
    String isi46=MenuUtama.nostruk+":"+MenuUtama.saldo+":"+MenuUtama.kdagen+":"+MenuUtama.useridagen+":"+MenuUtama.deviceid;
	networkReq.set(46, isi46);
        // Membuat string baru
        String isi47=namapenerima.getText()+"-"+kdposdes.getText()+"-"+servinamepilih.replace("-", "s/d")+"-"+jeniskiriman.getSelectedItem()+"-"+kotapengirim.getText()+"-"+MenuUtama.kdaccountAgen+"-1";
        // Field 48 is joined with '-', so its layout is positional: 0 service label, 1 external
        // id, 2 to 12 receiver data, 13 to 24 sender data with the customer id at 15, 25 a fixed
        // text, 26 date with time, 27 date, 28 billed weight, 29 to 31 dimensions, 32 to 36 costs,
        // 37 service name, 38 contents, 39 item value, 40 actual weight, 41 volume.
        // cetakJasperPosindo reads the reply by these positions, so a '-' inside any value shifts
        // every later index.
        String isi48="";
       // Dashes in the service label and name become " s/d " so they do not act as separators in
       // field 48; fields 47 and 57 use "s/d" without spaces.
       String labeljnkiriman=jLabeljnkiriman.getText().replace("-", " s/d ");
       String estimasiwaktu=servinamepilih.replace("-", " s/d ");
        // External id derived from the stand number; it sits at index 1 of fields 48 and 58 and
        // index 2 of field 57.
        buatexternalid = new BuatExternalId().externalidnumber(buatstand);
        isi48=labeljnkiriman+"-"+buatexternalid+"-"+namapenerima.getText()+"-"+namacompanypenerima.getText()+"-"+alamatpenerima1.getText()+"-"+alamatpenerima2.getText()+"-"+alamatpenerima3.getText()+"-"+kotatujuan.getText()+"-"+kdposdes.getText()+"-"+hppenerima.getText()+"-"+emailpenerima.getText()+"-"+penerimaprovinsi.getText()+"-"+penerimanegara.getText()+"-"+namapengirim.getText()+"-"+namacompanypengirim.getText()+"-"+customerId+"-"+alamatpengirim1.getText()+"-"+alamatpengirim2.getText()+"-"+alamatpengirim3.getText()+"-"+kotapengirim.getText()+"-"+kdposorigin.getText()+"-"+tlppengirim.getText()+"-"+emailpengirim.getText()+"-"+senderprovinsi.getText()+"-"+sendercountry.getText()+"-NPWP : 00.000.000.0.000.000 JLN. CONTOH NO.1 KOTA CONTOH 00000"+"-"+orderDate+" "+waktuorder+"-"+orderDate+"-"+beratpaket.getText()+"-"+textpanjang.getText()+"-"+textlebar.getText()+"-"+texttinggi.getText()+"-"+beakirim.getText()+"-"+diskon.getText()+"-"+ppn.getText()+"-"+htnb.getText()+"-"+jumlahrp.getText()+"-"+estimasiwaktu+"-"+isikiriman.getText()+"-"+nilaikiriman.getText()+"-"+berataktual.getText()+"-"+beratvolume.getText();
        // Field 58 carries the same text as field 48.
        String isi58=labeljnkiriman+"-"+buatexternalid+"-"+namapenerima.getText()+"-"+namacompanypenerima.getText()+"-"+alamatpenerima1.getText()+"-"+alamatpenerima2.getText()+"-"+alamatpenerima3.getText()+"-"+kotatujuan.getText()+"-"+kdposdes.getText()+"-"+hppenerima.getText()+"-"+emailpenerima.getText()+"-"+penerimaprovinsi.getText()+"-"+penerimanegara.getText()+"-"+namapengirim.getText()+"-"+namacompanypengirim.getText()+"-"+customerId+"-"+alamatpengirim1.getText()+"-"+alamatpengirim2.getText()+"-"+alamatpengirim3.getText()+"-"+kotapengirim.getText()+"-"+kdposorigin.getText()+"-"+tlppengirim.getText()+"-"+emailpengirim.getText()+"-"+senderprovinsi.getText()+"-"+sendercountry.getText()+"-NPWP : 00.000.000.0.000.000 JLN. CONTOH NO.1 KOTA CONTOH 00000"+"-"+orderDate+" "+waktuorder+"-"+orderDate+"-"+beratpaket.getText()+"-"+textpanjang.getText()+"-"+textlebar.getText()+"-"+texttinggi.getText()+"-"+beakirim.getText()+"-"+diskon.getText()+"-"+ppn.getText()+"-"+htnb.getText()+"-"+jumlahrp.getText()+"-"+estimasiwaktu+"-"+isikiriman.getText()+"-"+nilaikiriman.getText()+"-"+berataktual.getText()+"-"+beratvolume.getText();
	networkReq.set(47, isi47);
	networkReq.set(48, isi48);
        //// bit 4 ///
        String bitjumlah = jumlahrp.getText().replace(".", "");
	// Field 4 is the total without grouping dots: 125.000 becomes 125000.
	networkReq.set(4,bitjumlah);
        networkReq.set(49,"360");
        // Another dash-joined layout, led by the agent account, category, external id, customer id
        // and chosen service code, followed by sender and receiver data, the order date, billed
        // weight and the chosen fee values from jTable1MouseClicked.
        String isi57=MenuUtama.kdaccountAgen+"-"+pilihKategori+"-"+buatexternalid+"-"+customerId+"-"+serviceid+"-"+namapengirim.getText()+"-"+alamatpengirim1.getText()+"-"+alamatpengirim2.getText()+"-"+alamatpengirim3.getText()+"-"+kotapengirim.getText()+"-"+senderprovinsi.getText()+"-"+sendercountry.getText()+"-"+kdposorigin.getText()+"-"+emailpengirim.getText()+"-"+tlppengirim.getText()+"-"+namapenerima.getText()+"-"+alamatpenerima1.getText()+"-"+alamatpenerima2.getText()+"-"+alamatpenerima3.getText()+"-"+kotatujuan.getText()+"-"+penerimaprovinsi.getText()+"-"+penerimanegara.getText()+"-"+kdposdes.getText()+"-"+emailpenerima.getText()+"-"+hppenerima.getText()+"-"+orderDate+"-"+beratpaket.getText()+"-"+fepilih+"-"+fetaxpilih+"-"+insurpilih+"-"+insurtaxpilih+"-"+itempilih+"-"+servinamepilih.replace("-", "s/d");

        System.out.print(isi57);
	networkReq.set(57, isi57);
	networkReq.set(58, isi58);
	networkReq.set(61, MenuUtama.ipadd);
         // Field 62 is whatever BuatOngguh streams for this stand number and field 46, read
         // completely and decoded as UTF-8.
         InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
         ByteArrayOutputStream result = new ByteArrayOutputStream();
         byte[] buffer = new byte[1024];
         int length;
         // read returns -1 only at end of stream, and each chunk of up to 1024 bytes is appended
         // in order.
         while ((length = onguh1.read(buffer)) != -1) {
             result.write(buffer, 0, length);
         }
         String onguh = result.toString("UTF-8");
	 networkReq.set(62, onguh);
	 networkReq.set(63, "700005");
        //kirim
         KonekPort kmp=new KonekPort();
        // A new channel per send; the finally block disconnects it whatever happens in between.
        soket=  kmp.OpenChanel();
        try {
        // Connects, and tries once more if the channel reports not connected; an exception from
        // either call skips the send and reaches the worker.
        soket.connect();
          if (soket.isConnected() == false){
                   soket.connect();
          }
        soket.send(networkReq);
        // The 60-second timeout is set after the send, so it governs the receive that follows and
        // matches the 60-step countdown.
        soket.setTimeout(60000);
        
        System.out.print("kirim.....\n ");
         // A new Timer per send, running the countdown every 1000 ms starting now; responekurir or
         // the receive catch cancels it.
         timer = new java.util.Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000); 
	try {
    	// Any Throwable from receive, a timeout included, counts as no reply: replykurir becomes
    	// null, the countdown stops and a message is shown.
    	replykurir = soket.receive();
    	} 
    	catch (Throwable t) {
     	replykurir = null;
	timer.cancel();
        JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out catch (68) ");
    	}
        } finally {
	// Runs on every path out of the try, so the channel is closed by the time done runs.
	soket.disconnect();
        }
    }
  

/**
 * Reports the outcome of a send on the event thread. With a reply it stops the countdown, shows a
 * message chosen by field 39 and, for 00, updates the main menu values, takes the barcode from
 * field 58, writes the QR image and prints, then re-enables the buttons. Any Throwable, from
 * printing for instance, is caught, the buttons are re-enabled and the message says whether the
 * payment itself went through.
 */
public void responekurir(){
	
        try {
    	// A null reply means kirimpesankurir already showed its own message or sent nothing, so no
    	// dialog is shown here.
    	if (replykurir != null) {
                timer.cancel();
            String str39ri=replykurir.getString(39);
            // Codes 83 and 85 are reported as sent despite a web-side problem, matching the codes
            // done treats as success; unknown codes show nothing.
            switch (str39ri) {
                case "02":
                    JOptionPane.showMessageDialog(null,"Koneksi Putus");
                    break;
                case "10":
                    JOptionPane.showMessageDialog(null, "Saldo Tidak Cukup (10)");
                    break;
                case "17":
                    JOptionPane.showMessageDialog(null, "RC 17 - Konversi salah");
                    break;
                case "99":
                    JOptionPane.showMessageDialog(null, "Barcode Periksa, Hubungi Helpdesk (99)");
                    break;
                case "68":
                    JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                    break;
                case "91":
                    JOptionPane.showMessageDialog(null, "Error lain lain (91)");
                    break;
                case "81":
                    JOptionPane.showMessageDialog(null, "CN / Barcode sudah terpakai (81) MOHON DIKIRIM ULANG");
                    break;
                case "83":
                    JOptionPane.showMessageDialog(null, "CN / Tidak dapat balasan dari Web. tetapi pengiriman OK (83)");
                    break;
                case "85":
                    JOptionPane.showMessageDialog(null, "CN / Database Web error,  tetapi pengiriman OK (85)");
                    break;
                // Only code 00 leads to the QR image and printing.
                case "00":
                    // Main menu values are updated from this reply before printing, so a later
                    // print failure does not undo the update.
                    FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(replykurir);
                    fum.update();           
                    String isi48r=replykurir.getString(48);
                    String isi58r=replykurir.getString(58);
                    String bkode1 = replykurir.getString(58);
                    // Field 58 must split into at least three colon-separated parts, the second
                    // being the barcode; fewer parts throw ArrayIndexOutOfBoundsException, which
                    // the outer catch reports as success with failed printing.
                    String[] bkode = bkode1.split(":");
                    for (int counter = 0; counter < bkode.length; counter++) {
                        System.out.println(bkode[counter]);
                    }
                    String jwbsuskes=bkode[0];
                    jwbkodebarcode=bkode[1];
                    String jwblain=bkode[2];  
                    JOptionPane.showMessageDialog(null, jwbsuskes+jwbkodebarcode);
                    
                    // barcode
                    // Data yang akan diubah menjadi QR Code
                    String qrCodeData = jwbkodebarcode;

                    // File path dan nama file yang disimpan
                    String filePath = "QRCodeBem.jpg"; // nama file dan ekstensi .jpg
                    String charset = "UTF-8"; // Karakter set, Anda mungkin perlu mengubah sesuai kebutuhan

                    // Konfigurasi hint untuk QR Code
                    Map<EncodeHintType, ErrorCorrectionLevel> hintMap = new HashMap<>();
                    // Error correction level L recovers the least damage but gives the fewest
                    // modules for the 60 by 60 pixel image.
                    hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);

                    // Ukuran QR Code
                    int width = 60;
                    int height = 60;
                  
                    // Memanggil fungsi untuk membuat QR Code
                   BuatQRCode.createQRCode(qrCodeData, filePath, charset, hintMap, width, height);
                   // The image is written to QRCodeBem.jpg in the working directory, while
                   // cetakJasperPosindo reads ../arapospay/QRCodeBem.jpg; the two name the same
                   // file only when the working directory is a folder called arapospay.
                   System.out.println("QR Code image created successfully!");
                   
                   // jwbkodebarcode is already set at this point, which cetakJasperPosindo needs
                   // for the report.
                   cetakJasperPosindo();
                   
                   // Yes prints the report a second time; either answer disconnects the channel
                   // again.
                   int ketik=JOptionPane.showConfirmDialog (null, "Transaksi berhasil, Anda akan Print lagi? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
                    if (ketik == JOptionPane.YES_OPTION) {
                          JOptionPane.showMessageDialog(null,"Pembayaran Berhasil (00) ");
                          cetakJasperPosindo();
                         soket.disconnect();
                    } else if (ketik == JOptionPane.NO_OPTION) {
                             soket.disconnect();
                           }
                   
                    
                break;
            default:
                break;
                 }
             // Re-enables PROSES after any reply, whatever its code.
             belumInq();
    	} //endrespon
        // Cancelling a Timer twice has no further effect; the null check covers a first send that
        // never started the timer.
        if (timer != null) timer.cancel();
        }

        catch (Throwable t) {
        if (timer != null) timer.cancel();
        belumInq();
         // The message depends on field 39: with 00 the shipment went through and only the receipt
         // failed, otherwise it is reported as a time-out.
         JOptionPane.showMessageDialog(null, replykurir != null && "00".equals(replykurir.getString(39)) ? "Transaksi berhasil (00), tetapi cetak struk gagal " : "Koneksi Time Out kirim catch (68) ");
        }
  
  
    }

    
    /**
     * Prints a fixed-width receipt to standard output from the reply's fields 48 and 58. It reads
     * field 48 with its own 29-position layout and fits each value to a column with (value +
     * spaces).substring(0, n).
     */
    private void tampilStruk() throws IOException{
     //   tanggal
        Date waktuSekarang = new Date(); 
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm:ss a"); 
        String isi48r=replykurir.getString(48);
        String pecahkur48=replykurir.getString(48);
       // Field 48 needs at least 29 dash-separated parts here; fewer throw
       // ArrayIndexOutOfBoundsException.
       String[] pecahkurir48 = pecahkur48.split("-");
     for (int counter = 0; counter < pecahkurir48.length; counter++) {
            System.out.println(pecahkurir48[counter]);
        }

            // Positions used here: 0 shipment type, 1 product, 4 to 6 dimensions, 9 to 13 costs
            // and total, 14 to 21 receiver data, 22 to 28 sender data.
            String jeniskirimanC=pecahkurir48[0];
            String produkkirimanC= pecahkurir48[1];
        
            String tujuanC=pecahkurir48[2];
            String nilaikirimanC=pecahkurir48[3];
            String panjangC=pecahkurir48[4];
            String lebarC=pecahkurir48[5];
            String tinggiC=pecahkurir48[6];
            String beratkirimanC=pecahkurir48[7];
            String isikirimanC=pecahkurir48[8];
            String beakirimanC=pecahkurir48[9];
            String diskonC=pecahkurir48[10];
            String ppnC=pecahkurir48[11];
            String htnbC=pecahkurir48[12];
            String jumlahC=pecahkurir48[13];
            //consignee penerima
            String namapenerimaC=pecahkurir48[14];
            String alamat1C =pecahkurir48[15];
            String alamat2C =pecahkurir48[16];
            String kdposdesC =pecahkurir48[17];
            String tlpC =pecahkurir48[18];
            String emailC =pecahkurir48[19];
            String kotatujuanC =pecahkurir48[20];
            String kdcitydesC =pecahkurir48[21];
            // pengirim
            String namapengirimC=pecahkurir48[22] ;
            String alamatpengirim1C =pecahkurir48[23] ;
            String alamatpengirim2C =pecahkurir48[24] ;
            String kdposoriginC  =pecahkurir48[25] ;
            String tlppengirimC  =pecahkurir48[26] ;
            String emailpengirimC  =pecahkurir48[27] ;
            String kotapengirimC  =pecahkurir48[28] ;
           
            // Field 58 needs at least three colon-separated parts; the second is the barcode
            // printed on the receipt.
            String bkode1 = replykurir.getString(58);
                    String[] bkode = bkode1.split(":");
                    for (int counter = 0; counter < bkode.length; counter++) {
                        System.out.println(bkode[counter]);
                    }
                    String jwbsuskesC=bkode[0];
                    String jwbkodebarcodeC=bkode[1];
                    String jwblainC=bkode[2];  
                   
        String space15 = "               ";
        String space20 = "                    ";
        String space30 = "                              ";
        String space35 = "                                   ";
        String space40 = "                                        ";
        String space50 = "                                                  ";
        String space60 = "                                                            ";
        String space80 = "                                                                                ";
        String space110 = "                                                                                                             ";
            //print
           System.out.print("1         2         3         4         5         6         7         8         9         0         1         2         3      128 \n");
           System.out.print("12345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678"+"\n");
           System.out.print("Nama Agen : "+MenuUtama.namaagen+"\n");
           System.out.print("Authorized PT. CONTOH JAYA "+"\n");
           
           System.out.print(""+"\n");
           System.out.print("Tanggal : "+tglnow.format(waktuSekarang)+"\n");
           // Padding then cutting makes the receipt number exactly 40 columns, a short value
           // gaining trailing spaces and a long one being truncated, so BARCODE always starts in
           // the same column.
           System.out.print("No.Resi : "+(MenuUtama.nostruk+space40).substring(0,40)+"BARCODE : "+jwbkodebarcodeC+"\n");
           System.out.print(""+"\n");
           // City names are fitted to 20 and 15 columns so the labels after them stay aligned.
           System.out.print("Kota Asal   : "+(kotapengirimC+space20).substring(0,20)+" Kota Tujuan : "+(kotatujuanC+space15).substring(0,15)+" Jenis Kiriman : "+jeniskirimanC+"\n");
           System.out.print(""+space35+space30+"Produk : "+produkkirimanC+"\n");
           System.out.print(""+"\n");
           System.out.print("PENGIRIM  :                                                                    Keterangan    Jml    Berat        Dimensi       "+"\n");
           System.out.print(""+(namapengirimC+space60).substring(0,60)+"                                     P      L      T        "+"\n");
           System.out.print(""+(alamatpengirim1C+space50).substring(0,50)+"                                     "+beratkirimanC+"      "+panjangC+"      "+lebarC+"      "+tinggiC+"\n");
           System.out.print(""+alamatpengirim2C+"\n");
           System.out.print("Tlp :"+(tlppengirimC+space20).substring(0,20)+"\n");
           System.out.print("Email :"+(emailpengirimC+space20).substring(0,20)+"Kode Pos : "+kdposoriginC+"\n");
           System.out.print(""+"\n");
           System.out.print("PENERIMA  :                                                                     Jumalah            :            "+"\n");
           System.out.print(""+(namapenerimaC+space80).substring(0,80)+"Biaya Kirim    : "+beakirimanC+"\n");
           System.out.print(""+(alamat1C+space80).substring(0,80)+"Biaya Lain-lain: "+diskonC+" \n");
           System.out.print(""+(alamat2C+space80).substring(0,80)+"PPn 1%         : "+ppnC+"  \n");
           System.out.print("Tlp :"+(tlpC+space80).substring(0,75)+"Asuransi (HTNB): "+htnbC+"   \n");
           System.out.print("Email : "+(emailC+space20).substring(0,20)+"Kode Pos : "+(kdposdesC+space60).substring(0,41)+"Total Biaya    : "+jumlahC+" \n");
           System.out.print(""+"\n");
           System.out.print(""+"\n");
           System.out.print("Attn    :    \n");
           System.out.print("Catatan : "+isikirimanC+"   \n");
           System.out.print("Nilai Barang : "+(nilaikirimanC+space40).substring(0,40)+"( "+MenuUtama.useridagen+" )           ( ..................) "+"\n");
           System.out.print(""+"\n");
           System.out.print(""+"\n");
           System.out.print("               Dokumen ini di Cetak otomastis dengan Contoh Jaya 'Drop Point Online System' "+"\n");
           System.out.print("                    untuk pengecekan status kiriman silahkan mengunjungi www.contohjaya.example  "+"\n");
           System.out.print("                                      Hak Cipta Drop Point CONTOH "+"\n");
    
}
    
    
    
    /**
     * Writes placeholder test lines to standard output.
     */
    private void tampilStrukCu() throws IOException {
        
    System.out.print("\n");	
    System.out.print("\n");	
    System.out.print("testttttttttt");	
    System.out.print("No.Trx : testttttt                            No.Trx : testtttttt      Tanggal: testesttttt\n");
		
    }
    
    /**
     * Writes the same receipt layout as tampilStruk into kurir.txt in the working directory,
     * replacing any earlier file, and hands the file to the desktop's print action.
     */
    private void cetakStruk() throws IOException
    {
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm:ss a");

       replykurir.getString(48);
       String pecahkur48 = replykurir.getString(48);
          // Same 29-position reading of field 48 as tampilStruk.
          String pecahkurir48[] = pecahkur48.split("-");      
          
          for (int counter = 0; counter < pecahkurir48.length; counter++){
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
       String bkode[] = bkode1.split(":");
       
       for (int counter = 0; counter < bkode.length; counter++){
           System.out.println(bkode[counter]);
       }
       
       String jwbsuskesC = bkode[0];
       String jwbkodebarcodeC = bkode[1];
       String jwblainC = bkode[2];
                 
       String space15="               ";
       String space20="                    ";
       String space30="                              ";
       String space35="                                   ";
       String space40="                                        ";
       String space50="                                                  ";
       String space60="                                                            ";
       String space80="                                                                                ";
       String space110="                                                                                                             ";
                 
        // FileWriter without append creates or truncates kurir.txt and writes with the platform
        // default charset.
        BufferedWriter out = new BufferedWriter(new FileWriter("kurir.txt"));
         
       
       out.write("1         2         3         4         5         6         7         8         9         0         1         2         3      128 \n");
       out.write("12345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678\n");
       out.write("Nama Agen : "+ MenuUtama.namaagen +"\n");
       out.write("Authorized PT. NUSA KIRIM \n");
       out.write("\n");  
       out.write("Tanggal : " + tglnow.format(waktuSekarang) + "\n");
       out.write("No.Resi : "+ (MenuUtama.nostruk + space40).substring(0,40)+"BARCODE : " + jwbkodebarcodeC + "\n");
       out.write("\n"); 
       out.write(" \n"); 
       out.write("Kota Asal   : "+ (kotapengirimC + space20).substring(0,20)+" Kota Tujuan : "+ (kotatujuanC + space15).substring(0,15)+" Jenis Kiriman : "+jeniskirimanC +"\n"); 
       out.write(""+space35+space30+"Produk : "+produkkirimanC+"\n");               
       out.write("\n"); 
       out.write("PENGIRIM  :                                                                    Keterangan    Jml    Berat        Dimensi       \n");
           
       out.write(""+(namapengirimC + space60).substring(0,60)+"                                     P      L      T        \n");
       out.write(""+(alamatpengirim1C + space50).substring(0,50)+"                                     "+ beratkirimanC+"      " +panjangC+"      " +lebarC+"      " + tinggiC+"\n");
       out.write(""+alamatpengirim2C+"\n");
       out.write("Tlp :"+(tlppengirimC + space20).substring(0,20)+"\n");
       out.write("Email :"+(emailpengirimC + space20).substring(0,20)+"Kode Pos : "+kdposoriginC +"\n");
       out.write("\n"); 
       out.write("PENERIMA  :                                                                     Jumalah            :            \n");
       out.write(""+(namapenerimaC + space80).substring(0,80)+"Biaya Kirim    : "+ beakirimanC +"\n");
       out.write(""+(alamat1C + space80).substring(0,80)+"Biaya Lain-lain: "+ diskonC +" \n");
       out.write(""+(alamat2C + space80).substring(0,80)+"PPn 1%         : "+ ppnC +"  \n");
       
       
       out.write("Tlp :"+ (tlpC + space80).substring(0,75) +"Asuransi (HTNB): " + htnbC + "   \n");
       out.write("Email : "+(emailC + space20).substring(0,20) +"Kode Pos : "+(kdposdesC + space60).substring(0,41)+"Total Biaya    : " + jumlahC + " \n");
       out.write("\n"); 
       out.write("\n"); 
       out.write("Attn    :    \n"); 
       
       out.write("Catatan : "+ isikirimanC + "   \n");
       out.write("Nilai Barang : "+ (nilaikirimanC + space40).substring(0,40) + "( " +MenuUtama.useridagen +" )           ( ..................) \n");
       out.write("\n"); 
       out.write("               Dokumen ini di Cetak otomastis dengan Nusa Kirim 'Drop Point Online System' \n");
       out.write("                    untuk pengecekan status kiriman silahkan mengunjungi www.nusakirim.example  \n");       
       out.write("                                      Hak Cipta Drop Point Nusa Kirim \n");
       
        // Flushing and closing before printing makes sure the print handler sees the whole file.
        out.flush();
        //Close the output stream
        out.close();
        
        File fk = new File("kurir.txt");
        
        // Desktop.print passes the file to the system's print command for its type; it throws
        // UnsupportedOperationException where printing is not supported and IOException when no
        // application handles the file.
        Desktop desktop = Desktop.getDesktop();
        desktop.print(fk);
				
    }
    
    /**
     * Builds a wider-column version of the receipt text into stra, using the same 29-position
     * reading of field 48.
     */
    private void contohcetakStruk_FmLaporan() throws IOException 
    {
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm:ss a");

       replykurir.getString(48);
       String pecahkur48 = replykurir.getString(48);
          String pecahkurir48[] = pecahkur48.split("-");      
          
          for (int counter = 0; counter < pecahkurir48.length; counter++){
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
       String bkode[] = bkode1.split(":");
       
       for (int counter = 0; counter < bkode.length; counter++){
           System.out.println(bkode[counter]);
       }
       
       String jwbsuskesC = bkode[0];
       String jwbkodebarcodeC = bkode[1];
       String jwblainC = bkode[2];
                 
        String space3="   ";
        String space6="      ";
        String space10="          ";
        String space15="               ";
        String space17="                 ";
        String space20="                    ";
        String space30="                              ";
        String space35="                                   ";
        String space40="                                        ";
        String space50="                                                  ";
        String space60="                                                            ";
        String space75="                                                                           ";
        String space80="                                                                                ";
        String space90="                                                                                          ";
        String space100="                                                                                                    ";
        String space110="                                                                                                             ";
                 
        // Creating the writer truncates kurir.txt.
        BufferedWriter out = new BufferedWriter(new FileWriter("kurir.txt"));
        
        // Same fit-to-column idiom: (beratkirimanC + space6).substring(0,6) makes each measurement
        // exactly six columns so the dimension headings line up.
        String stra = "Nama Agen : "+ MenuUtama.namaagen +" \n"
                + "Authorized PT. NUSA KIRIM \n\n"
                + "Tanggal : " + tglnow.format(waktuSekarang) + "\n"
                + "No.Resi : "+ (MenuUtama.nostruk + space60).substring(0,60)+"BARCODE : " + jwbkodebarcodeC + "\n\n"
                +"\n"   
                + "Kota Asal   : "+ (kotapengirimC + space20).substring(0,20)
                +"Kota Tujuan : "+ (kotatujuanC + space20).substring(0,20)          
                +"Jenis Kiriman : "+jeniskirimanC +"\n"
                + space100+"Produk : "+produkkirimanC+"\n\n"
                + "PENGIRIM  :"+space80+"Keterangan   Jml"+space3+"Berat "+space3+"Dimensi       \n"   
                +(namapengirimC + space80).substring(0,80)+"  P     L      T        \n"  
                +(alamatpengirim1C + space80).substring(0,80)+"  "+
                    (beratkirimanC + space6).substring(0,6)+""+
                    (panjangC + space6).substring(0,6)+""+
                    (lebarC + space6).substring(0,6)+""+
                    (tinggiC + space6).substring(0,6)+"\n"
                    
                +alamatpengirim2C+" \nTlp :"+(tlppengirimC + space20).substring(0,20)+"\nEmail :"+
                    (emailpengirimC + space20).substring(0,20)+"Kode Pos : "+kdposoriginC +"\n\n"
                
                + "PENERIMA  :"+space80+" Jumlah :            \n"
                +(namapenerimaC + space80).substring(0,80)+"Biaya Kirim    : "+beakirimanC +"\n"
                +(alamat1C + space80).substring(0,80)+"Biaya Lain-lain: "+ diskonC +" \n"
                +(alamat2C + space80).substring(0,80)+"PPn 1%         : "+ ppnC +"  \n"
                +"Tlp :"+ (tlpC + space75).substring(0,75) +"Asuransi (HTNB): "+ htnbC +"   \n"
                +"Email : "+(emailC + space20).substring(0,20) +"Kode Pos : "+
                    (kdposdesC + space35).substring(0,30)+"Total Biaya    : " + jumlahC + " \n\n"
                +"\n"   
                + "Attn    :    \nCatatan : "+ isikirimanC +"   \nNilai Barang : "+ 
                (nilaikirimanC + space60).substring(0,60) + "( " +MenuUtama.useridagen +" )           ( ..................) \n"
                + "\n            Dokumen ini di Cetak otomastis dengan Nusa Kirim 'Drop Point Online System \n"
                + "                 untuk pengecekan status kiriman silahkan mengunjungi www.nusakirim.example  \n"       
                + "                                      Hak Cipta Drop Point Nusa Kirim  \n"; 
       
    }
    
    /**
     * Fills the LapTransaksiPos report with one PosBean built from the reply's field 48, the
     * session values from MenuUtama, the logo and the QR image, exports it to PDF and shows it.
     * JRException is printed and swallowed; a missing image, too few field-48 parts or other I/O
     * errors propagate to responekurir.
     */
    private void cetakJasperPosindo() throws FileNotFoundException, IOException, ClassNotFoundException, WriterException, InterruptedException
  {
   String nmagenPos = MenuUtama.namaagen;
   String nomorresiPos = MenuUtama.nostruk;
   String useridagenPos = MenuUtama.useridagen;
   String kodenyaagenPos = MenuUtama.kdagen;
   String kdacPos = MenuUtama.kdaccountAgen;
   // Receipt reference on the report: agent code, '-', today's month and day as MMdd, '/', receipt
   // number.
   String gabunganPos = kodenyaagenPos+"-"+ new SimpleDateFormat("MMdd").format(new Date()) +"/"+nomorresiPos ;
   
  Map paramsPos = new HashMap();

  // JRBeanCollectionDataSource feeds the report one bean per list element, and the list holds
  // exactly one.
  List<PosBean> listOfDummyDataPos = new ArrayList<PosBean>();
  PosBean dummyDataPos = new PosBean();
  
      replykurir.getString(48);
       String pecahkur48 = replykurir.getString(48);
      
          // Stores the split into the pecahkurir48 field rather than a local, so the parts outlive
          // this call.
          pecahkurir48 = pecahkur48.split("-");      
          
          for (int counter = 0; counter < pecahkurir48.length; counter++){
            System.out.println(pecahkurir48[counter]);
          }
        
      // split right after the opening parenthesis, keeping it in the first part
      String[] potongserviceid =  pecahkurir48[37].split("(?<=[(])");
      
      for (int i = 0; i < potongserviceid.length; i++) {
          
          System.out.println(potongserviceid[i]);
      }
      
      // Index 37 is the service name sent in field 48; a value like REGULAR(1 s/d 3 HARI) splits
      // into REGULAR( and 1 s/d 3 HARI), whose brackets are stripped when setting the bean. A name
      // without '(' yields one part and reading index 1 throws.
      String serviceid1 = potongserviceid[0];
      String serviceid2 = potongserviceid[1];
  
      dummyDataPos.setJnkiriman(serviceid1.replace("(", ""));
      // Indexes follow the field 48 layout built in kirimpesankurir, which the reply is read by.
      dummyDataPos.setExternalid(pecahkurir48[1]);
      dummyDataPos.setNamapenerima(pecahkurir48[2]);
      dummyDataPos.setNamacompanypenerima(pecahkurir48[3]);
      dummyDataPos.setAlamatpenerima1(pecahkurir48[4]);
      dummyDataPos.setAlamatpenerima2(pecahkurir48[5]);
      dummyDataPos.setAlamatpenerima3(pecahkurir48[6]);
      dummyDataPos.setKotatujuan(pecahkurir48[7]);
      dummyDataPos.setKdposdes(pecahkurir48[8]);
      dummyDataPos.setHppenerima(pecahkurir48[9]);
      dummyDataPos.setEmailpenerima(pecahkurir48[10]);
      dummyDataPos.setPenerimaprovinsi(pecahkurir48[11]);
      dummyDataPos.setPenerimanegara(pecahkurir48[12]);
      dummyDataPos.setNamapengirim(pecahkurir48[13]);
      dummyDataPos.setNamacompanypengirim(pecahkurir48[14]);
      dummyDataPos.setCustomerid(pecahkurir48[15]);
      dummyDataPos.setAlamatpengirim1(pecahkurir48[16]);
      dummyDataPos.setAlamatpengirim2(pecahkurir48[17]);
      dummyDataPos.setAlamatpengirim3(pecahkurir48[18]);
      dummyDataPos.setKotapengirim(pecahkurir48[19]);
      dummyDataPos.setKdposorigin(pecahkurir48[20]);
      dummyDataPos.setTlppengirim(pecahkurir48[21]);
      dummyDataPos.setEmailpengirim(pecahkurir48[22]);
      dummyDataPos.setSenderprovinsi(pecahkurir48[23]);
      dummyDataPos.setSendercountry(pecahkurir48[24]);
      dummyDataPos.setNpwpPos(pecahkurir48[25]);
      // Index 26 holds date with time and 27 the date alone, as kirimpesankurir builds them.
      dummyDataPos.setOrderDate(pecahkurir48[27]);
      dummyDataPos.setWaktuorder(pecahkurir48[26]);
      dummyDataPos.setPosBeratpaket(pecahkurir48[28]);
      dummyDataPos.setPosTextpanjang(pecahkurir48[29]);
      dummyDataPos.setPosTextlebar(pecahkurir48[30]);
      dummyDataPos.setPosTexttinggi(pecahkurir48[31]);
      dummyDataPos.setPosBeakirim(pecahkurir48[32]);
      dummyDataPos.setPosDiskon(pecahkurir48[33]);
      dummyDataPos.setPosPpn(pecahkurir48[34]);
      dummyDataPos.setPosHtnb(pecahkurir48[35]);
      dummyDataPos.setPosJumlahrp(pecahkurir48[36]);
      dummyDataPos.setServiceid(serviceid2.replace(")", ""));
      dummyDataPos.setPosIsikiriman(pecahkurir48[38]);
      dummyDataPos.setPosNilaikiriman(pecahkurir48[39]);  
      // Positions 40 and 41, actual weight and volume, must be present, so field 48 needs all 42
      // parts.
      dummyDataPos.setBeratAktual(pecahkurir48[40]);
      dummyDataPos.setBeratVolume(pecahkurir48[41]);
      System.out.println("dummyDataPos.setBeratVolume(pecahkurir48[41]);");
      
      // jwbkodebarcode must already be set by responekurir; called on its own this puts a null or
      // earlier barcode on the report.
      dummyDataPos.setKodeBarcode(jwbkodebarcode);
      System.out.println("dummyDataPos.setKodeBarcode(jwbkodebarcode);  ");
      
      dummyDataPos.setPosResi(gabunganPos);
      dummyDataPos.setPosNmagen(nmagenPos);
      dummyDataPos.setPosUseridagen(useridagenPos);
      dummyDataPos.setPosKodeacc(kdacPos);
            System.out.println("dummyDataPos.setPosKodeacc(kdacPos);");


      String file_imgpos = "logopos.png";
      // logopos.png is read relative to the working directory; ImageIO.read throws IIOException if
      // the file cannot be read.
      BufferedImage imgpos = ImageIO.read(new File(file_imgpos));
      ImageIcon iconpos  = new ImageIcon(imgpos);
      Image imagepos = iconpos.getImage();
      dummyDataPos.setFoto(imagepos);
      System.out.println("dummyDataPos.setFoto(imagepos);");
      
      //setting qr code
      System.out.println("masuk ambil QRCODE");
                // Relative to the working directory; see the note where responekurir writes
                // QRCodeBem.jpg.
                String file_qrcode = "../arapospay/QRCodeBem.jpg";
          
      BufferedImage imgQRCodepos = ImageIO.read(new File(file_qrcode));
      ImageIcon iconQRCodepos  = new ImageIcon(imgQRCodepos);
          
      System.out.println("sudah ambil QRCODE");
      
      Image imageQRpos = iconQRCodepos.getImage();
      dummyDataPos.setFotoQRCode(imageQRpos);
  
  listOfDummyDataPos.add(dummyDataPos);
 
  JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyDataPos);
  System.out.println(dataSource.getRecordCount());

  // Single report parameter, passed alongside the bean data source.
  paramsPos.put("author", "by : ABC");
  
 try {
           // getResourceAsStream with a relative name looks for LapTransaksiPos.jasper in this
           // class's package; if it is absent the stream is null and filling fails.
           JasperPrint printerpos = JasperFillManager.fillReport(getClass().getResourceAsStream("LapTransaksiPos.jasper"), paramsPos, dataSource);
           //Export ke PDF
                      JasperExportManager.exportReportToPdfFile(printerpos, " "+nomorresiPos+".pdf");

                //Show report dengan JasperViewer
                JasperViewer jvpos = new JasperViewer(printerpos, false);
                // The PDF is written to the working directory under a name that starts with a
                // space followed by the receipt number; the viewer was built with exitOnClose
                // false, so closing it leaves the application running.
                jvpos.show();
                     
 } catch (JRException ex) {
  ex.printStackTrace();
 }
}

	/**
	 * Older fill of the same report: field 48 is read with a 40-position layout where index 37 is
	 * the service type unsplit, no QR image is added, and the receipt reference starts with the
	 * barcode.
	 */
	private void cetakJasperPosindo_20042018()
			throws FileNotFoundException, IOException, ClassNotFoundException {
		String nmagenPos = MenuUtama.namaagen;
		String nomorresiPos = MenuUtama.nostruk;
		String useridagenPos = MenuUtama.useridagen;
		String kodenyaagenPos = MenuUtama.kdagen;
		String kdacPos = MenuUtama.kdaccountAgen;
		// Reference here is barcode, agent code, MMdd and receipt number, joined by '-', '-' and
		// '/'.
		String gabunganPos = jwbkodebarcode + "-" + kodenyaagenPos + "-" + new SimpleDateFormat("MMdd").format(new Date()) + "/" + nomorresiPos;
		Map paramsPos = new HashMap();
		List<PosBean> listOfDummyDataPos = new ArrayList();
		PosBean dummyDataPos = new PosBean();

		// 1 JNKIRIM, 2 EXTERNALID, 3 NAMAPENERIMA, 4 NAMACOMPANYPENERIMA, 5
		// ALAMATPENERIMA1, 6 ALAMATPENERIMA2, 7 ALAMATPENERIMA3, 8
		// KOTATUJUAN, 9 KODEPOSDES, 10 HPPENERIMA, 11 EMAILPENERIMA, 12
		// PENERIMAPROV, 13 PENERIMACOUNTRY, 14 NAMAPENGIRIM, 15
		// NAMACOMPANYPENGIRIM, 16 CUSTOMERID, 17 ALAMATPENGIRIM1, 18
		// ALAMATPENGIRIM2, 19 ALAMATPENGIRIM3, 20 KOTAPENGIRIM, 21
		// KDPOSORIGIN, 22 TLPPENGIRIM, 23 EMAILPENGIRIM, 24 SENDERPROV, 25
		// SENDERCOUNTRY, 26 NPWP, 27 ORDERDATE, 28 WAKTUORDER, 29 BERAT, 30
		// PANJANG, 31 LEBAR, 32 TINGGI, 33 BIAYA KIRIMAN, 34 DISKON, 35 PPN, 36
		// HTNB, 37 TOTAL BIAYA RP, 38 SERVICETYPE, 39 ISI KIRIMAN, 40 NILAI
		// KIRIMAN

		replykurir.getString(48);
		String pecahkur48 = replykurir.getString(48);
		// Same split into the pecahkurir48 field; 40 parts are needed.
		pecahkurir48 = pecahkur48.split("-");

		for (int counter = 0; counter < pecahkurir48.length; counter++) {
			System.out.println(pecahkurir48[counter]);
		}

		dummyDataPos.setJnkiriman(pecahkurir48[0]);
		dummyDataPos.setExternalid(pecahkurir48[1]);
		dummyDataPos.setNamapenerima(pecahkurir48[2]);
		dummyDataPos.setNamacompanypenerima(pecahkurir48[3]);
		dummyDataPos.setAlamatpenerima1(pecahkurir48[4]);
		dummyDataPos.setAlamatpenerima2(pecahkurir48[5]);
		dummyDataPos.setAlamatpenerima3(pecahkurir48[6]);
		dummyDataPos.setKotatujuan(pecahkurir48[7]);
		dummyDataPos.setKdposdes(pecahkurir48[8]);
		dummyDataPos.setHppenerima(pecahkurir48[9]);
		dummyDataPos.setEmailpenerima(pecahkurir48[10]);
		dummyDataPos.setPenerimaprovinsi(pecahkurir48[11]);
		dummyDataPos.setPenerimanegara(pecahkurir48[12]);
		dummyDataPos.setNamapengirim(pecahkurir48[13]);
		dummyDataPos.setNamacompanypengirim(pecahkurir48[14]);
		dummyDataPos.setCustomerid(pecahkurir48[15]);
		dummyDataPos.setAlamatpengirim1(pecahkurir48[16]);
		dummyDataPos.setAlamatpengirim2(pecahkurir48[17]);
		dummyDataPos.setAlamatpengirim3(pecahkurir48[18]);
		dummyDataPos.setKotapengirim(pecahkurir48[19]);
		dummyDataPos.setKdposorigin(pecahkurir48[20]);
		dummyDataPos.setTlppengirim(pecahkurir48[21]);
		dummyDataPos.setEmailpengirim(pecahkurir48[22]);
		dummyDataPos.setSenderprovinsi(pecahkurir48[23]);
		dummyDataPos.setSendercountry(pecahkurir48[24]);
		dummyDataPos.setNpwpPos(pecahkurir48[25]);
		dummyDataPos.setOrderDate(pecahkurir48[26]);
		dummyDataPos.setWaktuorder(pecahkurir48[27]);
		dummyDataPos.setPosBeratpaket(pecahkurir48[28]);
		dummyDataPos.setPosTextpanjang(pecahkurir48[29]);
		dummyDataPos.setPosTextlebar(pecahkurir48[30]);
		dummyDataPos.setPosTexttinggi(pecahkurir48[31]);
		dummyDataPos.setPosBeakirim(pecahkurir48[32]);
		dummyDataPos.setPosDiskon(pecahkurir48[33]);
		dummyDataPos.setPosPpn(pecahkurir48[34]);
		dummyDataPos.setPosHtnb(pecahkurir48[35]);
		dummyDataPos.setPosJumlahrp(pecahkurir48[36]);
		dummyDataPos.setServiceid(pecahkurir48[37]);
		dummyDataPos.setPosIsikiriman(pecahkurir48[38]);
		dummyDataPos.setPosNilaikiriman(pecahkurir48[39]);
		dummyDataPos.setKodeBarcode(jwbkodebarcode);
		dummyDataPos.setPosResi(gabunganPos);
		dummyDataPos.setPosNmagen(nmagenPos);
		dummyDataPos.setPosUseridagen(useridagenPos);
		dummyDataPos.setPosKodeacc(kdacPos);

		// Logo read from the working directory, as in cetakJasperPosindo.
		String file_imgpos = "logopos.png";

		BufferedImage imgpos = ImageIO.read(new File(file_imgpos));
		ImageIcon iconpos = new ImageIcon(imgpos);
		Image imagepos = iconpos.getImage();

		dummyDataPos.setFoto(imagepos);

		listOfDummyDataPos.add(dummyDataPos);

		JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyDataPos);

		System.out.println(dataSource.getRecordCount());
		paramsPos.put("author", "by : Penulis1");

		try {
			JasperPrint printerpos = JasperFillManager.fillReport(this.getClass().getResourceAsStream("LapTransaksiPos.jasper"), paramsPos, dataSource);

			JasperExportManager.exportReportToPdfFile(printerpos, " " + nomorresiPos + ".pdf");
			JasperViewer jvpos = new JasperViewer(printerpos, false);
			jvpos.show();
		} catch (JRException ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Fills LapTransaksi with one KurirBean from a 36-position reading of field 48 plus the
	 * carakadhl.png image, then exports a PDF and shows it like cetakJasperPosindo.
	 */
	private void cetakJasper() throws FileNotFoundException, IOException, ClassNotFoundException {
		
		String nmagen = MenuUtama.namaagen;
		String nomorresi = MenuUtama.nostruk;
		String useridagen = MenuUtama.useridagen;
		String kodenyaagen = MenuUtama.kdagen;
		String kdac = MenuUtama.kdaccountAgen;
		// Reference starts with the barcode, so jwbkodebarcode must be set first.
		String gabungan = jwbkodebarcode + "-" + kodenyaagen + "-" + new SimpleDateFormat("MMdd").format(new Date()) + "/" + nomorresi;
		Map params = new HashMap();
		List<KurirBean> listOfDummyData = new ArrayList();
		KurirBean dummyData = new KurirBean();
		 
		replykurir.getString(48);
		String pecahkur48 = replykurir.getString(48);
		pecahkurir48 = pecahkur48.split("-");
		for (int counter = 0; counter < pecahkurir48.length; counter++) {
			System.out.println(pecahkurir48[counter]);
		}
		 
		// In this layout index 7 is a label and 31 a count of pieces, different positions from the
		// layout kirimpesankurir builds.
		dummyData.setKetiga(pecahkurir48[0]);
		dummyData.setKeempat(pecahkurir48[1]);
		dummyData.setTujuanC(pecahkurir48[2]);
		dummyData.setNilaikirimanC(pecahkurir48[3]);
		dummyData.setPanjangC(pecahkurir48[4]);
		dummyData.setLebarC(pecahkurir48[5]);
		dummyData.setTinggiC(pecahkurir48[6]);
		dummyData.setLabelC(pecahkurir48[7]);
		dummyData.setBeratkirimanC(pecahkurir48[8]);
		dummyData.setIsikirimanC(pecahkurir48[9]);
		dummyData.setBeakirimanC(pecahkurir48[10]);
		dummyData.settextpacking(pecahkurir48[11]);
		dummyData.setPpnC(pecahkurir48[12]);
		dummyData.setHtnbC(pecahkurir48[13]);
		dummyData.setJumlahC(pecahkurir48[14]);
		dummyData.setNamapenerimaC(pecahkurir48[15]);
		dummyData.setAlamat1C(pecahkurir48[16]);
		dummyData.setAlamat2C(pecahkurir48[17]);
		dummyData.setKdposdesC(pecahkurir48[18]);
		dummyData.setTlpC(pecahkurir48[19]);
		dummyData.setEmailC(pecahkurir48[20]);
		dummyData.setKotatujuanC(pecahkurir48[21]);
		dummyData.setKdcitydesC(pecahkurir48[22]);
		dummyData.setNamapengirimC(pecahkurir48[23]);
		dummyData.setAlamatpengirim1C(pecahkurir48[24]);
		dummyData.setAlamatpengirim2C(pecahkurir48[25]);
		dummyData.setKdposoriginC(pecahkurir48[26]);
		dummyData.setTlppengirimC(pecahkurir48[27]);
		dummyData.setEmailpengirimC(pecahkurir48[28]);
		dummyData.setKotapengirimC(pecahkurir48[29]);
		dummyData.setkdcityorigin(pecahkurir48[30]);
		dummyData.setKoli(pecahkurir48[31]);
		dummyData.setnamacompanypengirim(pecahkurir48[32]);
		dummyData.setnamacompanypenerima(pecahkurir48[33]);
		// Positions 34 and 35 carry station description and id; cetakJasperbackup stops at 33.
		dummyData.setstationdesc(pecahkurir48[34]);
		dummyData.setstationid(pecahkurir48[35]);
		dummyData.setKodeBarcode(jwbkodebarcode);
		dummyData.setResi(gabungan);
		dummyData.setPertama(nmagen);
		dummyData.setKedua(useridagen);
		dummyData.setKodeaccB(kdac);

		// Image read relative to the working directory; ImageIO.read throws IIOException if it
		// cannot be read.
		String file_img = "carakadhl.png";

		BufferedImage img = ImageIO.read(new File(file_img));
		ImageIcon icon = new ImageIcon(img);
		Image image = icon.getImage();

		dummyData.setFoto(image);

		listOfDummyData.add(dummyData);
		 
		JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyData);

		System.out.println(dataSource.getRecordCount());
		params.put("author", "by : Penulis2");
		try {
			// Report loaded from this class's package; JRException is printed, other exceptions
			// reach the caller.
			JasperPrint printer = JasperFillManager.fillReport(this.getClass().getResourceAsStream("LapTransaksi.jasper"), params, dataSource);

			JasperExportManager.exportReportToPdfFile(printer, " " + nomorresi + ".pdf");
			JasperViewer jv = new JasperViewer(printer, false);
			jv.show();
		} catch (JRException ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Same as cetakJasper without the station fields, so it needs only 34 parts in field 48.
	 */
	private void cetakJasperbackup() throws FileNotFoundException, IOException, ClassNotFoundException {
		String nmagen = MenuUtama.namaagen;
		String nomorresi = MenuUtama.nostruk;
		String useridagen = MenuUtama.useridagen;
		String kodenyaagen = MenuUtama.kdagen;
		String kdac = MenuUtama.kdaccountAgen;
		String gabungan = jwbkodebarcode + "-" + kodenyaagen + "-" + new SimpleDateFormat("MMdd").format(new Date()) + "/" + nomorresi;
		Map params = new HashMap();
		List<KurirBean> listOfDummyData = new ArrayList();
		KurirBean dummyData = new KurirBean();

		replykurir.getString(48);
		String pecahkur48 = replykurir.getString(48);
		pecahkurir48 = pecahkur48.split("-");

		for (int counter = 0; counter < pecahkurir48.length; counter++) {
			System.out.println(pecahkurir48[counter]);
		}

		dummyData.setKetiga(pecahkurir48[0]);
		dummyData.setKeempat(pecahkurir48[1]);
		dummyData.setTujuanC(pecahkurir48[2]);
		dummyData.setNilaikirimanC(pecahkurir48[3]);
		dummyData.setPanjangC(pecahkurir48[4]);
		dummyData.setLebarC(pecahkurir48[5]);
		dummyData.setTinggiC(pecahkurir48[6]);
		dummyData.setLabelC(pecahkurir48[7]);
		dummyData.setBeratkirimanC(pecahkurir48[8]);
		dummyData.setIsikirimanC(pecahkurir48[9]);
		dummyData.setBeakirimanC(pecahkurir48[10]);
		dummyData.settextpacking(pecahkurir48[11]);
		dummyData.setPpnC(pecahkurir48[12]);
		dummyData.setHtnbC(pecahkurir48[13]);
		dummyData.setJumlahC(pecahkurir48[14]);
		dummyData.setNamapenerimaC(pecahkurir48[15]);
		dummyData.setAlamat1C(pecahkurir48[16]);
		dummyData.setAlamat2C(pecahkurir48[17]);
		dummyData.setKdposdesC(pecahkurir48[18]);
		dummyData.setTlpC(pecahkurir48[19]);
		dummyData.setEmailC(pecahkurir48[20]);
		dummyData.setKotatujuanC(pecahkurir48[21]);
		dummyData.setKdcitydesC(pecahkurir48[22]);
		dummyData.setNamapengirimC(pecahkurir48[23]);
		dummyData.setAlamatpengirim1C(pecahkurir48[24]);
		dummyData.setAlamatpengirim2C(pecahkurir48[25]);
		dummyData.setKdposoriginC(pecahkurir48[26]);
		dummyData.setTlppengirimC(pecahkurir48[27]);
		dummyData.setEmailpengirimC(pecahkurir48[28]);
		dummyData.setKotapengirimC(pecahkurir48[29]);
		dummyData.setkdcityorigin(pecahkurir48[30]);
		dummyData.setKoli(pecahkurir48[31]);
		dummyData.setnamacompanypengirim(pecahkurir48[32]);
		dummyData.setnamacompanypenerima(pecahkurir48[33]);
		dummyData.setKodeBarcode(jwbkodebarcode);
		dummyData.setResi(gabungan);
		dummyData.setPertama(nmagen);
		dummyData.setKedua(useridagen);
		dummyData.setKodeaccB(kdac);

		String file_img = "carakadhl.png";

		BufferedImage img = ImageIO.read(new File(file_img));
		ImageIcon icon = new ImageIcon(img);
		Image image = icon.getImage();

		dummyData.setFoto(image);

		listOfDummyData.add(dummyData);

		JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyData);

		System.out.println(dataSource.getRecordCount());
		params.put("author", "by : Penulis3");
		try {
			JasperPrint printer = JasperFillManager.fillReport(this.getClass().getResourceAsStream("LapTransaksi.jasper"), params, dataSource);

			JasperExportManager.exportReportToPdfFile(printer, " " + nomorresi + ".pdf");
			JasperViewer jv = new JasperViewer(printer, false);
			jv.show();
		} catch (JRException ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Fills TutorialJasper with an empty main data source and passes 20 DummyData beans as the
	 * dataSource parameter, then shows it.
	 */
	private void cetakBACKUPCOI() {
		Map params = new HashMap();

		List<DummyData> listOfDummyData = new ArrayList();

		DummyData dummyData = new DummyData();

		// A new bean on each pass, so the list holds 20 separate objects; the one created before
		// the loop is never added.
		for (int i = 0; i < 20; i++) {
			dummyData = new DummyData();
			dummyData.setFirst("Nama1");
			dummyData.setMiddle("Nama2");
			dummyData.setLast("Nama3");

			listOfDummyData.add(dummyData);
		}

		// The bean collection reaches the report only as the dataSource parameter, not as the main
		// data source.
		JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyData);

		System.out.println(dataSource.getRecordCount());
		params.put("author", "by : Penulis4");

		params.put("dataSource", dataSource);

		try {
			// JREmptyDataSource with no argument supplies one record with null fields, so the
			// report body is filled once.
			JasperPrint printer = JasperFillManager.fillReport(this.getClass().getResourceAsStream("TutorialJasper.jasper"), params,
					new JREmptyDataSource());

			// This JasperViewer constructor exits the JVM when the viewer closes, unlike the false
			// flag the other print methods pass.
			JasperViewer jv = new JasperViewer(printer);
			jv.show();
		} catch (JRException ex) {
			ex.printStackTrace();
		}
	}

}
