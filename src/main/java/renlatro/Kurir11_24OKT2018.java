/*
 * Takes one courier shipment from entry to printed label in a modeless Swing dialog. The operator
 * moves from field to field with Enter. Enter on the item value calls cekgetFeeVersihttp, which
 * fills jTable1 with the services and fees returned over HTTP, and then getOfficehttp, which
 * stores the destination office in destoffice_hasil. Confirming a clicked service row stores the
 * choice in the *pilih fields and fills the Bea panel; PROSES then checks the required fields and
 * starts a WorkerLoop, whose kirimpesankurir packs form, service, login and sheet data into a jPOS
 * 0200 ISOMsg, sends it and leaves the answer in replykurir. Back on the event thread,
 * WorkerLoop.done clears the form after codes 00, 83 or 85, and responekurir reports field 39; on
 * "00" it also writes a QR code and fills a Jasper report from reply fields 48 and 58.
 */
package renlatro;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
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
import util.StringXORer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import util.MaxDokumen;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.awt.EventQueue;
import java.io.File;
import java.io.FileNotFoundException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import kon.KonekPort;
import org.jpos.iso.ISOException;
import util.BuatExternalId;
import util.BuatOngguh;
import util.SimpleMD5;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import java.util.HashMap;
import java.util.Map;
import util.BuatNomorTransaksi;
import util.BuatQRCode;
import util.BuatStandNumber;
import util.FungsiUpdateMenuUtama;
import com.google.zxing.WriterException;
import java.awt.Desktop;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.BufferedWriter;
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

public class Kurir11_24OKT2018 extends javax.swing.JDialog {

    /**
     * Each kirimpesankurir call opens the channel anew through KonekPort and disconnects it in
     * that call's finally block. responekurir later calls disconnect on the same reference again,
     * after the print prompt.
     */
    CustomChannel soket;
    String periode;
    /**
     * Holds the reply to the last send. doInBackground sets it to null before sending, and
     * kirimpesankurir assigns the received message, or null when nothing arrives. done,
     * responekurir and every print method read it afterwards, so the print methods need a
     * completed send first.
     */
    private ISOMsg replykurir;
    public static String saldo = "";
    public static String nostruk = "";
    public static String deviceid = "";
    private ISOMsg replyBayarRp;
    /**
     * The screen size is read once when the instance is created. The constructor uses it to center
     * the packed dialog.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    private Timer timerProgress;
    private JProgressBar JP;
    /**
     * The fee parsers and the report loops declare their own i and jObj1, which shadow these two
     * static fields. Those methods therefore leave the statics untouched.
     */
    static int i = 0;
    static JSONObject jObj1 = null;
    /**
     * Key of the integer flag that cekgetFee reads from the response object. Only the value 1 lets
     * it go on to read the Data_BK array.
     */
    private static final String TAG_SUKSES = "sukses";
    public static final String TAG_Kdmitra = "kdmitra";
    public static final String TAG_Nama = "nama";
    public static final String TAG_Kdgateway = "kdgateway";
    public static final String TAG_Kdprd = "kdprd";
    public static final String TAG_Origin = "origin";
    /**
     * cekgetFee reads these nine keys with getString from each element of Data_BK. A missing key
     * throws JSONException, which leaves cekgetFee with the table only partly filled.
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
    /**
     * Public static copy of Login.kodeagen. Every fee lookup writes it before building its
     * request.
     */
    public static String kdagen1 = "";
    public static String destination = "";
    private String prod_cek;
    private String jnlayanan_cek;
    private String produk1;
    /**
     * This is a field because cetakJasperPosindo, its two dated variants, cetakJasper and
     * cetakJasperbackup assign the split of reply field 48 to it. cetakStruk, tampilStruk and
     * contohcetakStruk_FmLaporan split into locals of the same name instead and leave this field
     * as it was.
     */
    String pecahkurir48[] = null;
    private String starifexpres;
    private String fberatexpres;
    private String starifreg;
    private String fberatreg;
    private String Sdoc05;
    private String beakirimdok;
    private String sppn;
    private String sppnexpres;
    private String sppnreg;
    private String sppndok;
    private String shtnb;
    private String shtnbexpres;
    private String shtnbdok;
    private String sdoclt;
    /**
     * tabel() sets this to a fresh model on each fee lookup and shows it in jTable1. It is null
     * until the first lookup, which is why cleanTable checks for null before removing rows.
     */
    private DefaultTableModel tabelcd;
    private DefaultTableModel tabelkdpos;
    private String safdlt;
    private String ssurcarlt;
    public int beratbarangudara = 0;
    public int beratbarangdarat = 0;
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
    public static final String TAG_beratkirimandomestikdok = "beratkirimandomestikdok";
    public static final String TAG_ongkirexpresdomestik = "ongkirexpresdomestik";
    private ActionListener listenerProgress;
    public TableCellRenderer kanan = new RenderingKanan();
    public TableCellRenderer tengah = new RenderingTengah();
    /**
     * Holds the latest background send, if any. The two PROSES paths treat an unfinished worker
     * differently: bprosesKeyPressed cancels it and starts a new one, while bprosesMouseClicked
     * returns without sending.
     */
    private WorkerLoop workerLoop;
    private static final String TAG_zone = "zone";
    /**
     * Public static. cekgetFee replaces it with the Data_BK array whenever the success flag is 1,
     * so it holds the last array that method parsed, across every instance of the dialog.
     */
    public static JSONArray Data_BK = null;
    public static JSONArray Data_kdpos = null;
    private JSONArray Data_stationid = null;
    /**
     * Collective totals for this dialog instance, starting at 0. A send that WorkerLoop.done
     * counts as successful while the receiver's KOLEKTIF box is ticked adds 1 to ttlkiriman. It
     * also adds the dot-free jumlahrp amount to ttlBSU.
     */
    private int ttlkiriman = 0;
    private int ttlBSU = 0;
    private String smlt;
    /**
     * kirimpesankurir creates a new countdown timer for each send and schedules a
     * tampilkanWaktuMundur task on it. The timer is cancelled when no reply arrives, or in
     * responekurir. It is null until the first send, so responekurir checks for null before
     * cancelling in its other branches.
     */
    private java.util.Timer timer;
    /**
     * The second ":"-separated part of reply field 58, taken by responekurir when field 39 is
     * "00". It becomes the content of the QR code image and the barcode in the Jasper reports, so
     * those reports depend on a successful reply having been handled first.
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
     * Scratch copies of the last service row parsed by a fee lookup. Each row overwrites them
     * before it is added to the table, so after a lookup they hold the last row of the response,
     * not the row the operator later picks.
     */
    private String svcd;
    private String sname;
    private String ffee;
    private String ffeetax;
    private String iinsurance;
    private String iinsurancetax;
    private String ttotalfee;
    private String iitem;
    private String hasiltarif[];
    private String nnotes;
    /**
     * The service the operator confirmed in jTable1MouseClicked. These stay null until a row is
     * confirmed. kirimpesankurir sends them in the item and detail parts of field 57, and
     * serviceid and servinamepilih also go into fields 47 and 48.
     */
    private String servinamepilih;
    private String serviceid;
    private String fepilih;
    private String fetaxpilih;
    private String insurpilih;
    private String itempilih;
    private String insurtaxpilih;
    /**
     * Sent as the customerId query parameter by cekgetFee and cekgetFeeVersiBaru2, and as a piece
     * of fields 48 and 58. cekgetFeeVersihttp builds its request from its own local customerid,
     * which stays empty.
     */
    private String customerId = "0";
    private String XAPIKEY = "123456";
    /**
     * Recomputed from XAPIKEY and the first 12 characters of Login.pasword at the start of
     * getOfficehttp and cekgetFeeVersihttp. It is then sent in the x-api-key header of that
     * request.
     */
    private String XAPIKEYMODIF = "";
    /**
     * bacaparamgetsheet loads these from resparamgetsheet.par during construction, in file order.
     * transdocidgetsheet and uniquemainagenidgetsheet are public static, so a later instance
     * overwrites them for every reader. Both are sent as pieces of field 57, and the unique main
     * agent id is also part of the signature input.
     */
    private String respcodegetsheet;
    public static String transdocidgetsheet;
    private String sheetnumbergetsheet;
    public static String uniquemainagenidgetsheet;
    private String mainagenidgetsheet;
    /**
     * bacaparametercreatemanifest loads these from resparamcreatemanifest.par. When that file is
     * missing, transrefmanifest comes from BuatManifestId instead. kirimpesankurir sends it as the
     * manifest id in field 57.
     */
    private String respcodemanifest;
    private String respmsgmanifest;
    public static String transrefmanifest;
    /**
     * Public static results of the last office lookup whose respcode was "00". kirimpesankurir
     * puts destoffice_hasil into fields 48 and 57. Until a lookup succeeds it is null, which
     * string concatenation writes as "null".
     */
    public static String destoffice_hasil;
    public static String descdestoffice_hasil;
    /**
     * The values parsed by the most recent getOfficehttp call, whatever its respcode. They reach
     * the static results only when the code is "00".
     */
    private String destoffice;
    private String descdestoffice;

    private javax.swing.JLabel LabelKaunterKurir;
    private javax.swing.JTextField alamatpenerima1;
    private javax.swing.JTextField alamatpengirim1;
    private javax.swing.JButton bcetakulang;
    private javax.swing.JTextField beakirim;
    private javax.swing.JTextField berataktual;
    private javax.swing.JTextField beratpaket;
    private javax.swing.JTextField beratvolume;
    private javax.swing.JButton bhapus;
    private javax.swing.JButton bhapus1;
    private javax.swing.JButton bkembali;
    private javax.swing.JButton bproses;
    private javax.swing.JCheckBox cekBoxKolektif2;
    private javax.swing.JCheckBox cekBoxKolektifPenerima;
    private javax.swing.JTextField diskon;
    private javax.swing.JTextField hppenerima;
    private javax.swing.JTextField htnb;
    private javax.swing.JTextField isikiriman;
    private javax.swing.JComboBox jComboBoxkategori;
    /**
     * Static, so each new dialog replaces it. cekgetFee, its variants and kdpostujuanKeyPressed
     * read it through this class-wide field. Every entry has the "code|name" form, which those
     * methods split on "|".
     */
    public static javax.swing.JComboBox jComboBoxkiriman;
    private javax.swing.JLabel jLabelalamat;
    private javax.swing.JLabel jLabelalamat1;
    private javax.swing.JLabel jLabelalamat2;
    private javax.swing.JLabel jLabelalamat3;
    private javax.swing.JLabel jLabelalamat4;
    private javax.swing.JLabel jLabelalamatpengirim;
    private javax.swing.JLabel jLabelbarcode1;
    private javax.swing.JLabel jLabelbarcode2;
    private javax.swing.JLabel jLabelberat1;
    private javax.swing.JLabel jLabelisikiriman10;
    private javax.swing.JLabel jLabelisikiriman11;
    private javax.swing.JLabel jLabelisikiriman12;
    private javax.swing.JLabel jLabelisikiriman13;
    private javax.swing.JLabel jLabelisikiriman15;
    private javax.swing.JLabel jLabelisikiriman16;
    private javax.swing.JLabel jLabelisikiriman17;
    private javax.swing.JLabel jLabelisikiriman2;
    private javax.swing.JLabel jLabelisikiriman3;
    private javax.swing.JLabel jLabelisikiriman4;
    private javax.swing.JLabel jLabelisikiriman5;
    private javax.swing.JLabel jLabelisikiriman6;
    private javax.swing.JLabel jLabelisikiriman7;
    private javax.swing.JLabel jLabelisikiriman8;
    private javax.swing.JLabel jLabelisikiriman9;
    private javax.swing.JLabel jLabeljeniskiriman;
    private javax.swing.JLabel jLabeljeniskiriman1;
    private javax.swing.JLabel jLabeljeniskiriman2;
    private javax.swing.JLabel jLabeljeniskiriman3;
    private javax.swing.JLabel jLabeljeniskiriman8;
    private javax.swing.JLabel jLabeljnkiriman;
    private javax.swing.JLabel jLabelkolektif1;
    private javax.swing.JLabel jLabelkolektif2;
    private javax.swing.JLabel jLabelkolektifjumlah1;
    private javax.swing.JLabel jLabelkotapengirim;
    private javax.swing.JLabel jLabelkotatujuan;
    private javax.swing.JLabel jLabelkotatujuan1;
    private javax.swing.JLabel jLabelkotatujuan4;
    private javax.swing.JLabel jLabelnama;
    private javax.swing.JLabel jLabelnama1;
    private javax.swing.JLabel jLabelnamapengirim;
    private javax.swing.JLabel jLabelnamapengirim1;
    private javax.swing.JLabel jLabelnotlp;
    private javax.swing.JLabel jLabelnotlppengirim;
    private javax.swing.JLabel jLabelpenerima;
    private javax.swing.JLabel jLabelpengirim;
    private javax.swing.JLabel jLabelpilihlayanan1;
    private javax.swing.JLabel jLabelpilihlayanan2;
    private javax.swing.JLabel jLabelpilihlayanan3;
    private javax.swing.JLabel jLabelpilihlayanan4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField21;
    private javax.swing.JComboBox jeniskiriman;
    private javax.swing.JTextField jumlahrp;
    /**
     * kdposdes, kdpostujuan, kecpenerima, kotatujuan and penerimanegara are public static. Code in
     * other classes therefore reaches the fields of the most recently constructed dialog through
     * them. kirimpesankurir sends kdposdes as the receiver postcode.
     */
    public static javax.swing.JTextField kdposdes;
    private javax.swing.JTextField kdposorigin;
    public static javax.swing.JTextField kdpostujuan;
    public static javax.swing.JTextField kecpenerima;
    private javax.swing.JTextField kecpengirim;
    private javax.swing.JOptionPane kotakpesan;
    private javax.swing.JTextField kotapengirim;
    public static javax.swing.JTextField kotatujuan;
    private java.awt.Label label18;
    private java.awt.Label label19;
    private java.awt.Label labelbeakirim1;
    private java.awt.Label labelbeakirim2;
    private java.awt.Label labelhtnb;
    private java.awt.Label labelppn1;
    private javax.swing.JTextField namapenerima;
    private javax.swing.JTextField namapengirim;
    private javax.swing.JTextField nilaikiriman;
    private javax.swing.JTextField optionaldesc_penerima;
    private javax.swing.JTextField optionaldesc_pengirim;
    public static javax.swing.JTextField penerimanegara;
    private javax.swing.JTextField ppn;
    private javax.swing.JProgressBar progressBarkurir;
    private javax.swing.JTextField sendercountry;
    private javax.swing.JTextField textlebar;
    private javax.swing.JTextField textpanjang;
    private javax.swing.JTextField texttinggi;
    private javax.swing.JTextField tlppengirim;
    private javax.swing.JTextField txtkolektifbsu;
    private javax.swing.JTextField txtkolektifjumlah;
    // End of variables declaration                   


    private void cekgetFee() throws MalformedURLException, IOException, JSONException {
        // Asks the getFee_posindo.php endpoint for the services and fees of the entered shipment
        // and lists them in a fresh table model. The request is a GET with every value in the
        // query string. Rows are added only when the response's sukses is 1; any other value
        // leaves the table with its columns and no rows.
        String isDomestic = "";
        String receiverPosCode = "";
        String senderPosCode = "";
        String weight = "0";
        String length = "0";
        String width = "0";
        String height = "0";
        String diameter = "0";
        String itemValue = "0";
        kdagen1 = Login.kodeagen;

        // The combo item "1|Domestic" becomes "1:Domestic" and splits into "1" and "Domestic".
        // Both pieces are read, so an item without a separator would throw
        // ArrayIndexOutOfBoundsException at index 1.
        String bdestina = (String) jComboBoxkiriman.getSelectedItem();
        String bdestinasi = bdestina.replace("|", ":");
        String[] potongbdeso = bdestinasi.split(":");
        for(int j=0;j< potongbdeso.length;j++) {
            System.out.println(potongbdeso[j]);
        }
        String Domestic = potongbdeso[0];        //ambil kode table destination untuk destinasi
        String bdes1 = potongbdeso[1];        //ambil kode table destination untuk destinasi      

        //isDomestic 0 = international, 1 = domestic
        if (Domestic.equals("2")) {
            isDomestic = "0";

        } else {
            isDomestic = "1";
        }

        // The values are read from the form as text. The three dimensions come from the volumetric
        // fields even when F2 was never pressed, so they carry whatever text those fields hold.
        receiverPosCode = kdpostujuan.getText();
        senderPosCode = kdposorigin.getText();
        weight = berataktual.getText();
        length = textpanjang.getText();
        width = textlebar.getText();
        height = texttinggi.getText();
        diameter = "0";
        // Dots are removed so that a value already shown with grouping goes back to plain digits.
        // For example, "1.250.000" becomes "1250000".
        itemValue = nilaikiriman.getText().replace(".", "");

        URL jSonString;
        URLConnection conn;
        StringBuilder sb = new StringBuilder();
        String line = "";
        String isiXML;
        String strURL;
        // Example query for a domestic 1000-gram parcel worth 50000 with no dimensions:
        // customerId=0&isDomestic=1&senderPosCode=40111&receiverPosCode=10110&weight=1000&length=0&width=0&height=0&diameter=0&itemValue=50000.
        isiXML = "customerId=" + customerId + "&isDomestic=" + isDomestic
                     + "&senderPosCode=" + senderPosCode
                     + "&receiverPosCode=" + receiverPosCode + "&weight=" + weight
                     + "&length=" + length + "&width=" + width + "&height=" + height
                     + "&diameter=" + diameter + "&itemValue=" + itemValue;

        // The host comes from Login.bacasetHost and the scheme is plain http. The query is
        // appended directly after the "?".
        strURL = "http://" + Login.bacasetHost + "/goarapay/login_pc/getFee_posindo.php?";

        jSonString = new URL(strURL + isiXML);
        conn = jSonString.openConnection();
        // The read timeout is 40 seconds. No connect timeout is set, so the connection attempt
        // waits as long as the platform default allows.
        conn.setReadTimeout(40000);
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

        // The model is replaced before any line is read. Rows from an earlier lookup therefore
        // disappear even when this response adds none.
        tabel();
        // After each line, the whole text read so far is parsed as one JSON object and its rows
        // are added. The method therefore expects the object to arrive on a single line.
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

            // This local shadows the static jObj1 field.
            JSONObject jObj1 = new JSONObject(jsonhitung);
            int sukses = jObj1.getInt(TAG_SUKSES); //cek hasil sukses

            if (sukses == 1) {
                Data_BK = jObj1.getJSONArray("Data_BK");

                // The loop variable shadows the static field i.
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
                    ffeetax = feeTax_cek;
                    iinsurance = insurance_cek;
                    iinsurancetax = insuranceTax_cek;
                    ttotalfee = totalFee_cek;
                    iitem = itemValue_cek;
                    nnotes = notes_cek;
                    // The nine values follow the column order that tabel() creates: code, service
                    // name, fee, fee tax, insurance, insurance tax, total, item value and notes.
                    // jTable1MouseClicked reads them back by these indexes.
                    String rtr3[] = {svcd, sname, ffee, ffeetax, iinsurance, iinsurancetax, ttotalfee, iitem, nnotes};
                    tabelcd.addRow(rtr3);
                }
            }
        }
    }
    
    /**
     * Sends the same request as cekgetFee plus a fixed itemtypeid, to the Curl_kePOS endpoint. The
     * response carries its rows in rs_fee.r_fee with no success flag. A missing key therefore
     * throws JSONException to the caller instead of leaving the table empty.
     */
    private void cekgetFeeVersiBaru2() throws MalformedURLException, IOException, JSONException {
        String isDomestic = "";
        String itemtypeid = "";
        String receiverPosCode = "";
        String senderPosCode = "";
        String weight = "0";
        String length = "0";
        String width = "0";
        String height = "0";
        String diameter = "0";
        String itemValue = "0";
         kdagen1 = Login.kodeagen;

        String bdestina = (String) jComboBoxkiriman.getSelectedItem();
        String bdestinasi = bdestina.replace("|", ":");
        String[] potongbdeso = bdestinasi.split(":");
        for(int j=0;j< potongbdeso.length;j++) {
            System.out.println(potongbdeso[j]);
        }
        String Domestic = potongbdeso[0];        //ambil kode table destination untuk destinasi
        String bdes1 = potongbdeso[1];        //ambil kode table destination untuk destinasi      

        //isDomestic 0 = international, 1 = domestic
        if (Domestic.equals("2")) {
            isDomestic = "0";

        } else {
            isDomestic = "1";
        }
        // The item type is fixed at "1" here and does not follow the jeniskiriman combo.
        itemtypeid = "1";
        receiverPosCode = kdpostujuan.getText();
        senderPosCode = kdposorigin.getText();
        weight = berataktual.getText();
        length = textpanjang.getText();
        width = textlebar.getText();
        height = texttinggi.getText();
        diameter = "0";
        itemValue = nilaikiriman.getText().replace(".", "");

        URL jSonString;
        URLConnection conn;
        StringBuilder sb = new StringBuilder();
        String line = "";
        String isiXML;
        String strURL;
        isiXML = "customerId=" + customerId + "&isDomestic=" + isDomestic
                    + "&itemtypeid=" + itemtypeid
                     + "&senderPosCode=" + senderPosCode
                     + "&receiverPosCode=" + receiverPosCode + "&weight=" + weight
                     + "&length=" + length + "&width=" + width + "&height=" + height
                     + "&diameter=" + diameter + "&itemValue=" + itemValue;

        strURL = "http://" + Login.bacasetHost + "/Curl_kePOS/getFee.php?";
        jSonString = new URL(strURL + isiXML);
        conn = jSonString.openConnection();
        conn.setReadTimeout(40000);
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

        // These locals start empty and are overwritten by each row. Only svcd and its sibling
        // fields keep values after the call.
        String serviceCode="";
        String serviceName="";
        String fee_cek="";
        String feeTax_cek="";
        String insurance_cek="";
        String insuranceTax_cek="";
        String totalFee_cek="";
        String itemValue_cek="";
        String notes_cek = "";
        tabel();
        String hasil = reader.toString();
        if(hasil!= null){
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

            JSONObject jObj1 = new JSONObject(jsonhitung);
            // The nested lookup needs both rs_fee and r_fee. Each value of a row is logged before
            // the row is added to the table.
            JSONArray arr = jObj1.getJSONObject("rs_fee").getJSONArray("r_fee");
                                for (int i=0; i<arr.length(); i++) {
                                  serviceCode = arr.getJSONObject(i).getString("serviceCode");
                                  serviceName = arr.getJSONObject(i).getString("serviceName");
                                  fee_cek = arr.getJSONObject(i).getString("fee");
                                  feeTax_cek = arr.getJSONObject(i).getString("feeTax");
                                  insurance_cek = arr.getJSONObject(i).getString("insurance");
                                  insuranceTax_cek = arr.getJSONObject(i).getString("insuranceTax");
                                  totalFee_cek = arr.getJSONObject(i).getString("totalFee");
                                  itemValue_cek = arr.getJSONObject(i).getString("itemValue");
                                  notes_cek = arr.getJSONObject(i).getString("notes");
                                  System.out.println("serviceCode : "+serviceCode);
                                  System.out.println("serviceName : "+serviceName);
                                  System.out.println("fee : "+fee_cek);
                                  System.out.println("feeTax : "+feeTax_cek);
                                  System.out.println("insurance : "+insurance_cek);
                                  System.out.println("insuranceTax : "+insuranceTax_cek);
                                  System.out.println("totalFee : "+totalFee_cek);
                                  System.out.println("itemValue : "+itemValue_cek);
                                  System.out.println("notes : "+notes_cek);
                                  svcd = serviceCode;
                                    sname = serviceName;
                                    ffee = fee_cek;
                                    ffeetax = feeTax_cek;
                                    iinsurance = insurance_cek;
                                    iinsurancetax = insuranceTax_cek;
                                    ttotalfee = totalFee_cek;
                                    iitem = itemValue_cek;
                                    nnotes = notes_cek;
                                    String rtr3[] = {svcd, sname, ffee, ffeetax, iinsurance, iinsurancetax, ttotalfee, iitem, nnotes};
                                    tabelcd.addRow(rtr3);
            }
    }
             } else{
                JOptionPane.showMessageDialog(jPanel1, "Data tidak diketemukan", "Warning", JOptionPane.INFORMATION_MESSAGE);
            
        }
    }
    
    /**
     * Finds the destination office for the receiver postcode held in kdposdes. The request packs
     * all values into one list parameter separated by "|" and carries the XOR-encoded key in the
     * x-api-key header. The reply's response object gives respcode, zipcode, destoffice and
     * descdestoffice.
     */
    private void getOfficehttp() throws MalformedURLException, IOException, JSONException {

        URL jSonString;
        URLConnection conn;
        StringBuilder sb = new StringBuilder();
        String isiXML;
        String strURL;

        StringXORer xtr2 = new StringXORer();
        // Login.pasword must have at least 12 characters. A shorter password makes substring throw
        // StringIndexOutOfBoundsException before any request is made.
        XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));

        String line = "";
        String respcode = null;
        String zipcode;

        // kdposdes holds the typed destination postcode only for the domestic type. For other
        // types kdpostujuanKeyPressed leaves it empty, and the request carries an empty postcode
        // segment.
        String receiverzipcode = kdposdes.getText();

        isiXML = receiverzipcode;
        // Example path for postcode 10110: /goaraposmlo/listgetOffice?list=getOffice|10110|<agent
        // code>|<user>|<device id>, with the three trailing values taken from Login.
        strURL = "http://" + Login.bacasetHost + "/goaraposmlo/listgetOffice?list=getOffice|" + isiXML
                + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;

       // Spaces become %20 and every "&" becomes "-", so an "&" in any value cannot start a new
       // query parameter; "A&B" is sent as "A-B". The "|" separators are left as they are.
       jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
       conn = jSonString.openConnection();
       conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
       conn.setRequestProperty("Content-type", "application/json");
            
            System.out.println("\nSending 'GET' request to URL : " + strURL);
            // The read timeout is 80 seconds, twice the 40 seconds that cekgetFee uses.
            conn.setReadTimeout(80000);
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            if (reader.toString() != null) {
            try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
                System.out.println(line);
                System.out.println(isiXML);
                String jsonhitung = sb.toString();
                JSONObject jObj1 = new JSONObject(jsonhitung);
                // Every pass reads the same response object, so the four values come out the same
                // whatever number of top-level keys sets the pass count.
                for (int i = 0; i < jObj1.length(); i++) {
                    respcode = jObj1.getJSONObject("response").getString("respcode");
                    zipcode = jObj1.getJSONObject("response").getString("zipcode");
                    destoffice = jObj1.getJSONObject("response").getString("destoffice");
                    descdestoffice = jObj1.getJSONObject("response").getString("descdestoffice");
                    System.out.println("respcode : "+respcode);
                    System.out.println("zipcode : "+zipcode);
                    System.out.println("destoffice : "+destoffice);
                    System.out.println("descdestoffice : "+descdestoffice);
               
                }
            }
                
            } finally {
                // Closing in finally releases the stream even when parsing throws JSONException,
                // which then leaves the method.
                reader.close();
            }
            // Only "00" updates the static results. Any other code keeps the office from an
            // earlier successful lookup, and kirimpesankurir then sends that one.
            if (respcode.equals("00")) {
                destoffice_hasil = destoffice;
                descdestoffice_hasil = descdestoffice;
            } 
            }
    }

    /**
     * The fee lookup that the Enter handlers of nilaikiriman use. It sends the shipment as eleven
     * values inside one list parameter, and each element of rs_fee.r_fee becomes a row of a fresh
     * table model. An empty response body shows a not-found warning instead.
     */
    private void cekgetFeeVersihttp() throws MalformedURLException, IOException, JSONException{
        // the x-api-key header carries the API key XOR-encoded with the first 12 characters of the password
        StringXORer xtr2 = new StringXORer();
        XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0,12));
        
        // This local stays empty, so the list starts with an empty segment. The customerId field
        // is not used here.
        String customerid = "";
        String desttypeid = "";
        String itemtypeid = "";
        String receiverzipcode = "";
        String shipperzipcode = "";
        String weight = "0";
        String length = "0";
        String width = "0";
        String height = "0";
        String diameter = "0";
        String valuegoods = "0";
        kdagen1=Login.kodeagen;
        
        String bdestina = (String)jComboBoxkiriman.getSelectedItem();
        String bdestinasi = bdestina.replace("|", ":");
        String[] potongbdeso = bdestinasi.split(":");
        for (int j=0; j<potongbdeso.length; j++)
            System.out.println(potongbdeso[j]);
        
        String Domestic = potongbdeso[0] ;
        String bdes1 = potongbdeso[1] ;
        
        // Code "2" from the destination combo gives desttypeid "0", and every other code gives
        // "1".
        if(Domestic.equals("2")){
            desttypeid = "0";
        }else {
            desttypeid = "1" ;
        }
        
        itemtypeid = "1";
        receiverzipcode = kdpostujuan.getText();
        shipperzipcode = kdposorigin.getText();
        weight = berataktual.getText();
        length = textpanjang.getText();
        width = textlebar.getText();
        height = texttinggi.getText();
        diameter = "0";
        // Dots are stripped, so a value shown as "1.250.000" is sent as 1250000.
        valuegoods = nilaikiriman.getText().replace(".","") ;
                                
        StringBuilder sb = new StringBuilder() ;
        // Worked example for receiver 10110, sender 40111, 1000 grams, no dimensions and value
        // 50000: "&1&1&40111&10110&1000&0&0&0&0&50000". The replace step below turns it into
        // "-1-1-40111-10110-1000-0-0-0-0-50000". After hapuslayar the dimension fields are empty,
        // which leaves empty segments between the dashes.
        String isiXML = customerid+"&"+desttypeid+"&"+itemtypeid+"&"+shipperzipcode+"&"+receiverzipcode+"&"+weight+"&"+length+"&"+width+"&"+height+"&"+diameter+"&"+valuegoods;
        // The list carries the getFee command, then the joined values, then agent code, user and
        // device id, all separated by "|".
        String strURL = "http://"+Login.bacasetHost+"/goaraposmlo/listgetFee?list=getFee|"+isiXML+"|"+Login.kodeagen+"|"+Login.userLogin+"|"+Login.deviceid; 

        // Replacing "&" with "-" turns the value separators into dashes. It also keeps any "&"
        // typed into a field from splitting the query.
        URL jSonString = new URL(strURL.replace(" ","%20").replace("&","-"));
        URLConnection conn = jSonString.openConnection();
        conn.setRequestProperty("x-api-key", this.XAPIKEYMODIF);
        conn.setRequestProperty("Content-type", "application/json"); 
        
        System.out.println("\nSending 'GET' request to URL : " + strURL);        
        conn.setReadTimeout(80000) ;
        
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        // The table model is replaced before reading, so old rows vanish even if the request
        // returns nothing.
        tabel(); 
        try {
        // The first line decides between parsing and the not-found warning. Each further line is
        // appended and the whole buffer is parsed again.
        String line = reader.readLine();
        if (line != null) {
            for (; line != null; line = reader.readLine()) {
                sb.append(line + "\n");
                System.out.println(line);
                System.out.println(isiXML);
                
                String jsonhitung = sb.toString() ;
                JSONObject jObj1 = new JSONObject(jsonhitung);
                    JSONArray arr = jObj1.getJSONObject("rs_fee").getJSONArray("r_fee");
                    for(int i=0; i < arr.length(); i++){
                        
                        String serviceCode = arr.getJSONObject(i).getString("serviceCode");
                        String serviceName = arr.getJSONObject(i).getString("serviceName"); 
                        String fee = arr.getJSONObject(i).getString("fee");
                        String feeTax = arr.getJSONObject(i).getString("feeTax");
                        String insurance = arr.getJSONObject(i).getString("insurance");
                        String insuranceTax = arr.getJSONObject(i).getString("insuranceTax");
                        String totalFee = arr.getJSONObject(i).getString("totalFee");
                        String itemValuenya = arr.getJSONObject(i).getString("itemValue");
                        String notes = arr.getJSONObject(i).getString("notes");
                                                
                        System.out.println("serviceCode : " + serviceCode) ;
                        System.out.println("serviceName : " + serviceName) ;
                        System.out.println("fee : " + fee) ;
                        System.out.println("feeTax : " + feeTax) ;
                        System.out.println("insurance : " + insurance) ;
                        System.out.println("insuranceTax : " + insuranceTax) ;
                        System.out.println("totalFee : " + totalFee) ;
                        System.out.println("itemValue : " + itemValuenya) ;
                        System.out.println("notes : " + notes) ;

                        svcd = serviceCode;
                        sname = serviceName;
                        ffee = fee;
                        ffeetax = feeTax; 
                        iinsurance= insurance; 
                        iinsurancetax = insuranceTax; 
                        ttotalfee = totalFee; 
                        iitem = itemValuenya; 
                        nnotes = notes; 
                        
                        String[] rtr3 = { 
                            svcd, sname, ffee, ffeetax, iinsurance, iinsurancetax, ttotalfee, iitem, nnotes};

                            /**
                            * untuk menampilkan 1 baris yang sudah diisi ke dalam table
                            */
                            tabelcd.addRow( rtr3 );
                    }
                }
        }
        else 
            JOptionPane.showMessageDialog(jPanel1, "Data tidak diketemukan", "Warning", JOptionPane.INFORMATION_MESSAGE);
        } finally {
            // The reader is closed in finally, also when parsing throws.
            reader.close();
        }
        
    }
    
    /**
     * Creates and lays out the form and centers it. It then reads the sheet and manifest parameter
     * files, limits field lengths, presets origin and countries, and hands fields to the two
     * lookup classes. IOException and JSONException from these steps propagate to the caller; main
     * logs them and shows nothing.
     */
    public Kurir11_24OKT2018() throws IOException, JSONException {                                 
        initComponents();
        // pack has already run inside initComponents, so getWidth and getHeight return the final
        // size. A 1000 by 700 dialog on a 1366 by 768 screen lands at 183, 34. A dialog wider than
        // the screen gets a negative x.
        setLocation(UM.width / 2 - getWidth() / 2, UM.height / 2 - getHeight() / 2);        
        
        // The icon path is relative to the process working directory. ImageIcon does not throw for
        // a missing file; it yields an image that never loads.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage()); 
        // All four buttons start enabled, PROSES included.
        belumInq();
        kdpostujuan.requestFocus();
        
        // The sheet file is read first because bacaparametercreatemanifest uses
        // sheetnumbergetsheet when no manifest file exists. When its file is missing, either
        // method shows a warning without stopping construction.
        bacaparamgetsheet();
        bacaparametercreatemanifest();
        
        // SETTING PANJANG DATA INPUTAN
        MaxDokumen isikiriman10 = new MaxDokumen(10);
        // Each field needs its own MaxDokumen, because a Document attached to two text fields
        // would make them share one text. alamat160 is built with 60 and alamat235 with 35, as the
        // arguments show.
        MaxDokumen isikiriman60 = new MaxDokumen(60);
        MaxDokumen namapenerima30 = new MaxDokumen(30);
        MaxDokumen namacompanypenerima30 = new MaxDokumen(30);
        MaxDokumen alamat160 = new MaxDokumen(60);
        MaxDokumen alamat235 = new MaxDokumen(35);
        MaxDokumen kdposdes5 = new MaxDokumen(5);
        MaxDokumen tlp15 = new MaxDokumen(15);
        MaxDokumen kota30 = new MaxDokumen(30);        
        MaxDokumen pjang = new MaxDokumen(3);
        MaxDokumen lbar = new MaxDokumen(3);
        MaxDokumen tngi = new MaxDokumen(3);
        
        // setDocument swaps out the document that held the "0" initComponents put in the dimension
        // fields. From here on those fields show whatever the new documents contain.
        textpanjang.setDocument(pjang);
        textlebar.setDocument(lbar);
        texttinggi.setDocument(tngi);        
        
        berataktual.setDocument(isikiriman10);
        isikiriman.setDocument(isikiriman60);
        namapenerima.setDocument(namapenerima30);
        optionaldesc_penerima.setDocument(namacompanypenerima30);
        alamatpenerima1.setDocument(alamat160);
        kdposdes.setDocument(kdposdes5);
        hppenerima.setDocument(tlp15);
        
        MaxDokumen kdpostujuan5 = new MaxDokumen(5);
        // kdpostujuan gets the same limit of 5 as kdposdes, so a typed postcode still fits when
        // Enter copies it into kdposdes.
        kdpostujuan.setDocument(kdpostujuan5);            
// SETTING PANJANG DATA INPUTAN PENGIRIM
        MaxDokumen namapengirim30 = new MaxDokumen(30);
        MaxDokumen namacompanypengirim30 = new MaxDokumen(30);
        MaxDokumen alamatpengirim160 = new MaxDokumen(60);
        MaxDokumen alamatpengirim235 = new MaxDokumen(35);
        MaxDokumen kdposorigin5 = new MaxDokumen(5);
        MaxDokumen tlppengirim15 = new MaxDokumen(15);
        MaxDokumen kotapengirim30 = new MaxDokumen(30);
        MaxDokumen emailpengirim30 = new MaxDokumen(30);        
        
        namapengirim.setDocument(namapengirim30);
        optionaldesc_pengirim.setDocument(namacompanypengirim30);
        alamatpengirim1.setDocument(alamatpengirim160);
        kdposorigin.setDocument(kdposorigin5);
        tlppengirim.setDocument(tlppengirim15);
        
        // The dialog is modeless, so setVisible returns at once and the application's other
        // windows stay usable while this dialog is open.
        setModal(false) ;
        // kdposorigin is read-only. These Login values and setkodeposogin are therefore the only
        // sources of the sender postcode, while kotapengirim stays editable.
        kdposorigin.setText(Login.lkdstation);
        kotapengirim.setText(Login.lkdkotaorigin);
        // Both country fields are read-only. jComboBoxkirimanActionPerformed and hapuslayar both
        // clear penerimanegara, while sendercountry keeps this preset through both.
        penerimanegara.setText("INDONESIA");
        sendercountry.setText("INDONESIA");
        // the saved-receiver and country lookups of the menu fill this form from now on
        Kurir_Nipos_resibaru_nov2023.pasang(namapenerima, alamatpenerima1, kecpenerima, hppenerima, new JTextField());
        Kurir_Nipos_Inter_resibaru.pasang(namapenerima, alamatpenerima1, kotatujuan, hppenerima, new JTextField(),
                new JTextField(), kdposdes, penerimanegara, kdpostujuan);
    }
    
    /**
     * The state at start and after a successful collective send: every action button is enabled.
     * WorkerLoop.done calls this only in the collective branch. The non-collective branch clears
     * the form with hapuslayar, which does not touch the buttons.
     */
    private void belumInq() {
        bproses.setEnabled(true);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }

    /**
     * Disables PROSES and leaves HAPUS LAYAR, CETAK ULANG and KEMBALI enabled. sudahPay sets
     * exactly the same four states.
     */
    private void sudahInq() {
        bproses.setEnabled(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }

    /**
     * Both PROSES handlers call this right before starting the worker, so PROSES is disabled from
     * the moment a send begins.
     */
    private void sudahPay() {
        bproses.setEnabled(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }
    
    /**
     * Resets the sender postcode to Login.lkdstation, the same value the constructor sets.
     */
    private void setkodeposogin(){
        String kdposogin = Login.lkdstation; 
        kdposorigin.setText(kdposogin);
    }

    /**
     * Every component is created first, then configured, then placed in its panel's GroupLayout. A
     * layout can only refer to components that already exist, so a new control has to be created
     * in the first block before any layout uses it. pack must stay last.
     */
    private void initComponents() {
        kotakpesan = new JOptionPane();
        jPanel1 = new JPanel();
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
        jeniskiriman = new JComboBox<>();
        jLabelpilihlayanan4 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jComboBoxkiriman = new JComboBox<>();
        jLabeljeniskiriman1 = new JLabel();
        kdpostujuan = new JTextField();
        jLabelpilihlayanan3 = new JLabel();
        jLabelpilihlayanan2 = new JLabel();
        jLabelisikiriman4 = new JLabel();
        jComboBoxkategori = new JComboBox<>();
        jPanel4 = new JPanel();
        LabelKaunterKurir = new JLabel();
        // The progress bar starts determinate and empty. The PROSES handlers set it indeterminate,
        // and WorkerLoop.done sets it back.
        progressBarkurir = new JProgressBar();
        jPanel5 = new JPanel();
        jLabelpenerima = new JLabel();
        jLabelnama = new JLabel();
        namapenerima = new JTextField();
        jLabelnama1 = new JLabel();
        optionaldesc_penerima = new JTextField();
        jLabelalamat = new JLabel();
        alamatpenerima1 = new JTextField();
        kdposdes = new JTextField();
        jLabelalamat1 = new JLabel();
        jLabelnotlp = new JLabel();
        hppenerima = new JTextField();
        jLabelkotatujuan = new JLabel();
        kotatujuan = new JTextField();
        jLabelkolektif1 = new JLabel();
        // Unchecked at start. WorkerLoop.done reads it after each reply it counts as successful.
        // The box decides between keeping the sender fields and clearing the whole form.
        cekBoxKolektifPenerima = new JCheckBox();
        jLabelkotatujuan1 = new JLabel();
        penerimanegara = new JTextField();
        kecpenerima = new JTextField();
        jLabelalamat3 = new JLabel();
        jPanel6 = new JPanel();
        jLabelpengirim = new JLabel();
        jLabelnamapengirim = new JLabel();
        namapengirim = new JTextField();
        jLabelnamapengirim1 = new JLabel();
        optionaldesc_pengirim = new JTextField();
        jLabelalamatpengirim = new JLabel();
        alamatpengirim1 = new JTextField();
        kdposorigin = new JTextField();
        jLabelalamat2 = new JLabel();
        jLabelnotlppengirim = new JLabel();
        tlppengirim = new JTextField();
        jLabelkotapengirim = new JLabel();
        kotapengirim = new JTextField();
        cekBoxKolektif2 = new JCheckBox();
        jLabelkolektif2 = new JLabel();
        sendercountry = new JTextField();
        jLabelkotatujuan4 = new JLabel();
        kecpengirim = new JTextField();
        jLabelalamat4 = new JLabel();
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
        jPanel10 = new JPanel();
        jLabelisikiriman15 = new JLabel();
        jLabelisikiriman16 = new JLabel();
        jLabelisikiriman17 = new JLabel();
        txtkolektifjumlah = new JTextField();
        txtkolektifbsu = new JTextField();
        jTextField21 = new JTextField();
        jPanel3 = new JPanel();
        bproses = new JButton();
        bhapus = new JButton();
        bcetakulang = new JButton();
        bkembali = new JButton();
        bhapus1 = new JButton();

        // Closing the dialog disposes it instead of hiding it. Showing the form again means
        // building a new instance, which also reassigns the public static fields.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // This colors the window itself. The panels paint their own light blue, 153,204,255, over
        // the content area.
        setBackground(new Color(0, 51, 255));
        // Window treats a null exclusion type as NO_EXCLUDE. This dialog therefore stays blocked
        // by other modal dialogs like any ordinary window.
        setModalExclusionType(null);
        // With resizing turned off, the size set by pack at the end of initComponents is the only
        // size the dialog ever has. The many fixed pixel widths in the layouts below decide it.
        setResizable(false);

        jPanel1.setBackground(new Color(153, 204, 255));
        jPanel1.setBorder(BorderFactory.createEtchedBorder());

        jLabelbarcode1.setFont(new Font("Tahoma", Font.BOLD, 14));
        jLabelbarcode1.setForeground(new Color(0, 51, 153));
        jLabelbarcode1.setText("AGEN");

        // If the "Blackoak Std" family is not installed, Font falls back to the logical "Dialog"
        // font. The label then shows "POS" in bold italic Dialog at size 14 rather than the named
        // face.
        jLabelbarcode2.setFont(new Font("Blackoak Std", Font.BOLD | Font.ITALIC, 14));
        jLabelbarcode2.setForeground(new Color(255, 153, 102));
        jLabelbarcode2.setText("POS");

        jLabeljnkiriman.setBackground(new Color(255, 255, 255));
        jLabeljnkiriman.setFont(new Font("Tahoma", Font.BOLD, 14));
        jLabeljnkiriman.setForeground(new Color(204, 204, 204));
        jLabeljnkiriman.setHorizontalAlignment(SwingConstants.CENTER);
        jLabeljnkiriman.setText("Jenis Kiriman");
        jLabeljnkiriman.setBorder(BorderFactory.createEtchedBorder());

        // jLabeljnkiriman takes the width left between the 81-pixel and 239-pixel fixed gaps. It
        // starts at 379 pixels and may grow without limit when the header panel is wider.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup().addContainerGap().addComponent(jLabelbarcode1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelbarcode2, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE)
                .addGap(81, 81, 81)
                .addComponent(jLabeljnkiriman, GroupLayout.DEFAULT_SIZE, 379, Short.MAX_VALUE)
                .addGap(239, 239, 239)));
        // The three header labels share a baseline. The trailing container gap absorbs any extra
        // height given to the header panel.
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel1Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelbarcode1, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelbarcode2, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabeljnkiriman)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        jPanel2.setBackground(new Color(153, 204, 255));
        jPanel2.setBorder(BorderFactory.createEtchedBorder());

        jLabelberat1.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelberat1.setText("Berat Aktual");
        jLabelberat1.setToolTipText("");

        // Pale yellow, 255,255,204, marks fields the operator types into. Computed and preset
        // fields below use grey, 204,204,204.
        berataktual.setBackground(new Color(255, 255, 204));
        berataktual.setFont(new Font("Tahoma", Font.BOLD, 12));
        berataktual.setHorizontalAlignment(SwingConstants.RIGHT);
        berataktual.setName("");
        // keyPressed receives every key, including Enter and the function keys. keyTyped receives
        // only keys that produce a character, so function keys never reach it. Shortcuts such as
        // F2 for the volumetric weight, named in jLabelpilihlayanan4, can only be caught through
        // the keyPressed handler. Filtering of typed characters belongs in keyTyped, where
        // consuming the event keeps the character out of the field.
        berataktual.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                berataktualKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                berataktualKeyTyped(evt);
            }
        });

        jLabeljeniskiriman2.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabeljeniskiriman2.setText("[Gr]");

        nilaikiriman.setBackground(new Color(255, 255, 204));
        nilaikiriman.setFont(new Font("Tahoma", Font.BOLD, 12));
        nilaikiriman.setHorizontalAlignment(SwingConstants.RIGHT);
        // Same split as berataktual: key shortcuts come through nilaikirimanKeyPressed and
        // character filtering through nilaikirimanKeyTyped. The "[ Enter ]" label beside this
        // field is the only on-screen hint of the key it expects.
        nilaikiriman.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                nilaikirimanKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                nilaikirimanKeyTyped(evt);
            }
        });

        jLabeljeniskiriman.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabeljeniskiriman.setText("Nilai Barang");
        jLabeljeniskiriman.setToolTipText("");

        label18.setFont(new Font("Dialog", Font.BOLD, 10));
        label18.setText("[ Enter ]");

        jLabelisikiriman2.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman2.setText("Isi Kiriman");

        isikiriman.setBackground(new Color(255, 255, 204));
        isikiriman.setFont(new Font("Tahoma", Font.BOLD, 12));
        // isikiriman has no keyTyped listener, so every typed character goes into the field
        // unfiltered.
        isikiriman.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                isikirimanKeyPressed(evt);
            }
        });

        jLabelpilihlayanan1.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelpilihlayanan1.setText("Pilih Layanan");

        jLabeljeniskiriman8.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabeljeniskiriman8.setText("[ Enter ]");

        jLabelisikiriman3.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman3.setText("Jenis Kiriman");

        jeniskiriman.setFont(new Font("Tahoma", Font.BOLD, 12));
        // Each item holds a code and a name joined by "|". The first item, "0|SURAT", is selected
        // when the model is built. New items should keep the same "code|name" form so both parts
        // stay together in one string.
        jeniskiriman.setModel(new DefaultComboBoxModel<>(new String[]{"0|SURAT", "1|PAKET"}));

        jLabelpilihlayanan4.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelpilihlayanan4.setForeground(new Color(0, 0, 255));
        jLabelpilihlayanan4.setText("F2  Berat Volumetrix");
        jLabelpilihlayanan4.setToolTipText("");

        jTable1.setBorder(BorderFactory.createEtchedBorder());
        jTable1.setFont(new Font("Tahoma", Font.PLAIN, 12));
        // The table starts with no columns and no rows. Rows cannot be shown until a model with
        // column names replaces this one. Replacing the model keeps the mouse and key listeners
        // added below, because those listeners are attached to the table, not to the model.
        jTable1.setModel(new DefaultTableModel(new Object[0][], new String[0]));
        // With auto-resize off, columns keep their own widths. When their total is wider than the
        // 488-pixel scroll pane set in the layout below, a horizontal scroll bar appears instead
        // of the columns being squeezed to fit.
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // A click on a row goes to jTable1MouseClicked. The label "Pilih Layanan, dengan cara clik
        // kode produk" tells the user to pick a service this way.
        jTable1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        // Keyboard use of the table goes to jTable1KeyPressed. The table's own arrow-key selection
        // still runs, unless that handler consumes the event.
        jTable1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        // The table must be the scroll pane's viewport view. JTable adds its column header to the
        // enclosing scroll pane only when it sits directly in that viewport.
        jScrollPane1.setViewportView(jTable1);

        jComboBoxkiriman.setFont(new Font("Tahoma", Font.BOLD, 14));
        // DefaultComboBoxModel selects the first entry, "1|Domestic", on construction. That
        // matches the "INDONESIA" text preset in penerimanegara. Programmatic changes through
        // setSelectedItem or setSelectedIndex also fire the action listener below, not just clicks
        // by the user.
        jComboBoxkiriman.setModel(new DefaultComboBoxModel<>(new String[]{"1|Domestic", "2|International"}));
        jComboBoxkiriman.setToolTipText("");
        // The listener is attached after the model is set, so jComboBoxkirimanActionPerformed only
        // sees selections made after this point.
        jComboBoxkiriman.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBoxkirimanActionPerformed(evt);
            }
        });

        jLabeljeniskiriman1.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabeljeniskiriman1.setText("Tujuan");

        kdpostujuan.setBackground(new Color(255, 255, 204));
        kdpostujuan.setFont(new Font("Tahoma", Font.BOLD, 12));
        kdpostujuan.setHorizontalAlignment(SwingConstants.RIGHT);
        // kdpostujuan has only a keyPressed listener. The F1 and F8 shortcuts shown in
        // jLabelpilihlayanan3 are function keys, which arrive only as key-pressed events, so they
        // can only be handled here.
        kdpostujuan.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                kdpostujuanKeyPressed(evt);
            }
        });

        jLabelpilihlayanan3.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelpilihlayanan3.setForeground(new Color(0, 0, 255));
        jLabelpilihlayanan3.setText("F1 - Cari Kodepos / Negara | F8 - Pengiriman Kolektif");
        jLabelpilihlayanan3.setToolTipText("");

        jLabelpilihlayanan2.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelpilihlayanan2.setForeground(new Color(0, 0, 255));
        jLabelpilihlayanan2.setText("Pilih Layanan, dengan cara clik kode produk");

        jLabelisikiriman4.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman4.setText("Kategori");

        jComboBoxkategori.setFont(new Font("Tahoma", Font.BOLD, 12));
        // Four categories in the same "code|name" form; the first, "1|INDIVIDU", starts out
        // selected. The listener added below also fires on programmatic selection changes.
        jComboBoxkategori.setModel(new DefaultComboBoxModel<>(new String[]{"1|INDIVIDU", "2|eCOMMERCE", "3|PEMERINTAH",
                "4|KORPORAT"}));
        jComboBoxkategori.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBoxkategoriActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Groups built with the false flag are not resizable: they hold their preferred width and
        // line up their children inside it. The gap between jComboBoxkiriman and jLabelisikiriman3
        // can stretch only until that row matches the widest row in the same group, for example
        // the 488-pixel table plus its 2-pixel gap.
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(jComboBoxkiriman, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelisikiriman3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jeniskiriman, GroupLayout.PREFERRED_SIZE, 141, GroupLayout.PREFERRED_SIZE))
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addComponent(jLabelberat1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(berataktual, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabeljeniskiriman2, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabeljeniskiriman8, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelpilihlayanan4, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))
                .addComponent(jLabelpilihlayanan1, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                .addGroup(jPanel2Layout.createSequentialGroup().addComponent(jLabelisikiriman2).addGap(18, 18, 18)
                .addComponent(isikiriman, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE))
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 488, GroupLayout.PREFERRED_SIZE)
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(jLabeljeniskiriman1, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(kdpostujuan, GroupLayout.PREFERRED_SIZE, 72, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelpilihlayanan3, GroupLayout.PREFERRED_SIZE, 335, GroupLayout.PREFERRED_SIZE)))
                .addGap(2, 2, 2)))
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(jLabeljeniskiriman, GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(nilaikiriman, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(label18, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addComponent(jLabelpilihlayanan2, GroupLayout.PREFERRED_SIZE, 285, GroupLayout.PREFERRED_SIZE)
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(jLabelisikiriman4, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jComboBoxkategori, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(20, Short.MAX_VALUE)));
        // The gap after the table is the only vertical gap in this panel that can stretch. Any
        // extra height given to jPanel2 collects between the table and jLabelpilihlayanan2, while
        // the rows above and below keep their preferred heights.
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jComboBoxkiriman, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelisikiriman3, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(jeniskiriman, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabeljeniskiriman1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(kdpostujuan, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelpilihlayanan3, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabelberat1)
                .addComponent(berataktual, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabeljeniskiriman2, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabeljeniskiriman8, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelpilihlayanan4, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabeljeniskiriman, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(label18, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(nilaikiriman, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelpilihlayanan1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelpilihlayanan2, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelisikiriman4, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(jComboBoxkategori, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelisikiriman2, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(isikiriman, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(20, 20, 20)));

        jPanel4.setBackground(new Color(153, 204, 255));
        jPanel4.setBorder(BorderFactory.createEtchedBorder());

        // The countdown label has no text at start. tampilkanWaktuMundur writes 60 down to 0
        // during a send, and the clearing methods write "0".
        LabelKaunterKurir.setFont(new Font("Tahoma", Font.BOLD, 24));
        LabelKaunterKurir.setForeground(new Color(0, 204, 204));
        LabelKaunterKurir.setHorizontalAlignment(SwingConstants.CENTER);
        LabelKaunterKurir.setToolTipText("");
        LabelKaunterKurir.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // The counter label and the progress bar are both fixed at 68 pixels. The leading gap
        // starts at 34 pixels and can grow, and the trailing gap stays at 32, so the pair stays
        // right-aligned when the panel is wider.
        jPanel4Layout.setHorizontalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel4Layout.createSequentialGroup().addContainerGap(34, Short.MAX_VALUE)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(progressBarkurir, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                .addComponent(LabelKaunterKurir, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE))
                .addGap(32, 32, 32)));
        // The counter label is fixed at 53 pixels high. Only the trailing gap below the progress
        // bar grows.
        jPanel4Layout.setVerticalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup().addContainerGap()
                .addComponent(LabelKaunterKurir, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(progressBarkurir, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        jPanel5.setBackground(new Color(153, 204, 255));
        jPanel5.setBorder(BorderFactory.createEtchedBorder());

        jLabelpenerima.setFont(new Font("Tahoma", Font.BOLD, 14));
        jLabelpenerima.setText("PENERIMA");

        jLabelnama.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelnama.setText("Nama");

        namapenerima.setBackground(new Color(255, 255, 204));
        namapenerima.setFont(new Font("Tahoma", Font.BOLD, 12));
        namapenerima.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                namapenerimaKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                namapenerimaKeyTyped(evt);
            }
        });

        jLabelnama1.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelnama1.setText("Keterangan");

        // White, with no required-field check: Enter moves on to kecpenerima whatever the field
        // holds.
        optionaldesc_penerima.setFont(new Font("Tahoma", Font.BOLD, 12));
        optionaldesc_penerima.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                optionaldesc_penerimaKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                optionaldesc_penerimaKeyTyped(evt);
            }
        });

        jLabelalamat.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelalamat.setText("Alamat");

        alamatpenerima1.setBackground(new Color(255, 255, 204));
        alamatpenerima1.setFont(new Font("Tahoma", Font.BOLD, 12));
        alamatpenerima1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                alamatpenerima1KeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                alamatpenerima1KeyTyped(evt);
            }
        });

        // Painted grey like the computed fields but not made read-only, so the user can still type
        // into it. Its public static field lets outside code fill it as well.
        kdposdes.setBackground(new Color(204, 204, 204));
        kdposdes.setFont(new Font("Tahoma", Font.BOLD, 12));
        kdposdes.setHorizontalAlignment(SwingConstants.RIGHT);

        jLabelalamat1.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelalamat1.setText("Kode Pos");

        jLabelnotlp.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelnotlp.setText("No. Telp / HP");

        hppenerima.setBackground(new Color(255, 255, 204));
        hppenerima.setFont(new Font("Tahoma", Font.BOLD, 12));
        hppenerima.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                hppenerimaKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                hppenerimaKeyTyped(evt);
            }
        });

        jLabelkotatujuan.setFont(new Font("Tahoma", Font.BOLD, 14));
        jLabelkotatujuan.setText("Kota Tujuan");

        // Grey like the read-only fields but still editable. Both its key listeners fire on user
        // typing.
        kotatujuan.setBackground(new Color(204, 204, 204));
        kotatujuan.setFont(new Font("Tahoma", Font.BOLD, 12));
        kotatujuan.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                kotatujuanKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                kotatujuanKeyTyped(evt);
            }
        });

        jLabelkolektif1.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelkolektif1.setText("KOLEKTIF");

        cekBoxKolektifPenerima.setBackground(new Color(153, 204, 255));
        cekBoxKolektifPenerima.setText("Centang");

        jLabelkotatujuan1.setFont(new Font("Tahoma", Font.BOLD, 14));
        jLabelkotatujuan1.setText("Negara");

        // Not editable, but a non-editable text field still takes focus and still delivers key
        // events. The keyTyped and keyPressed listeners below therefore keep firing even though
        // the user cannot change the text. The field starts as "INDONESIA" to match the Domestic
        // entry preselected in jComboBoxkiriman.
        penerimanegara.setEditable(false);
        penerimanegara.setBackground(new Color(204, 204, 204));
        penerimanegara.setFont(new Font("Tahoma", Font.BOLD, 12));
        penerimanegara.setText("INDONESIA");
        penerimanegara.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                penerimanegaraActionPerformed(evt);
            }
        });
        // Both key listeners are live on this read-only field; keyPressed is where function-key
        // shortcuts arrive.
        penerimanegara.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                penerimanegaraKeyTyped(evt);
            }

            @Override
            public void keyPressed(KeyEvent evt) {
                penerimanegaraKeyPressed(evt);
            }
        });

        // kecpenerima has no empty check either. Enter passes straight to hppenerima.
        kecpenerima.setFont(new Font("Tahoma", Font.BOLD, 12));
        kecpenerima.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                kecpenerimaKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                kecpenerimaKeyTyped(evt);
            }
        });

        jLabelalamat3.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelalamat3.setText("Desa / Kel");

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        // The label column and the field column are non-resizable groups. Every field in the field
        // column lines up to the widest entry there, either the hppenerima and kotatujuan pair
        // (130 pixels) followed by the postcode, or penerimanegara at 104 pixels.
        jPanel5Layout.setHorizontalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                .addComponent(jLabelpenerima, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelkolektif1, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cekBoxKolektifPenerima).addGap(120, 120, 120))
                .addGroup(jPanel5Layout.createSequentialGroup()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jLabelnama1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelalamat3, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelkotatujuan1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelkotatujuan, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelalamat, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelnama, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelnotlp, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(penerimanegara, GroupLayout.PREFERRED_SIZE, 104, GroupLayout.PREFERRED_SIZE)
                .addComponent(alamatpenerima1).addComponent(namapenerima)
                .addComponent(kecpenerima, GroupLayout.Alignment.TRAILING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                .addComponent(hppenerima, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE)
                .addComponent(kotatujuan, GroupLayout.Alignment.LEADING)).addGap(29, 29, 29).addComponent(jLabelalamat1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(kdposdes, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE))
                .addComponent(optionaldesc_penerima)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))));
        // Nama and Alamat rows align the field to the bottom of the label instead of the baseline.
        // The remaining rows use baseline alignment, so changing a field's font changes only how
        // those rows line up.
        jPanel5Layout.setVerticalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabelpenerima)
                .addComponent(jLabelkolektif1).addComponent(cekBoxKolektifPenerima))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabelnama)
                .addComponent(namapenerima, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabelalamat)
                .addComponent(alamatpenerima1, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabelnama1)
                .addComponent(optionaldesc_penerima, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(kecpenerima, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelalamat3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabelnotlp)
                .addComponent(hppenerima, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(kotatujuan, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelkotatujuan).addComponent(jLabelalamat1)
                .addComponent(kdposdes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelkotatujuan1)
                .addComponent(penerimanegara, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        jPanel6.setBackground(new Color(153, 204, 255));
        jPanel6.setBorder(BorderFactory.createEtchedBorder());

        jLabelpengirim.setFont(new Font("Tahoma", Font.BOLD, 14));
        jLabelpengirim.setText("PENGIRIM");

        jLabelnamapengirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelnamapengirim.setText("Nama");

        namapengirim.setBackground(new Color(255, 255, 204));
        namapengirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        namapengirim.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                namapengirimKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                namapengirimKeyTyped(evt);
            }
        });

        jLabelnamapengirim1.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelnamapengirim1.setText("Keterangan");

        optionaldesc_pengirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        optionaldesc_pengirim.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                optionaldesc_pengirimKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                optionaldesc_pengirimKeyTyped(evt);
            }
        });

        jLabelalamatpengirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelalamatpengirim.setText("Alamat");

        alamatpengirim1.setBackground(new Color(255, 255, 204));
        alamatpengirim1.setFont(new Font("Tahoma", Font.BOLD, 12));
        alamatpengirim1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                alamatpengirim1KeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                alamatpengirim1KeyTyped(evt);
            }
        });

        // Read-only and given no starting text here, so its contents come only from code elsewhere
        // in the class.
        kdposorigin.setEditable(false);
        kdposorigin.setBackground(new Color(204, 204, 204));
        kdposorigin.setFont(new Font("Tahoma", Font.BOLD, 12));
        kdposorigin.setHorizontalAlignment(SwingConstants.RIGHT);

        jLabelalamat2.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelalamat2.setText("Kode Pos");

        jLabelnotlppengirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelnotlppengirim.setText("No. Telp / HP");

        // tlppengirim has an Enter handler for key press and another for key typed. Both filter
        // input to digits and move focus to PROSES once a number is present.
        tlppengirim.setBackground(new Color(255, 255, 204));
        tlppengirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        tlppengirim.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                tlppengirimKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                tlppengirimKeyTyped(evt);
            }
        });

        jLabelkotapengirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelkotapengirim.setText("Kota Pengirim");

        // Grey but editable, with only a keyPressed listener, so typed characters are never
        // filtered.
        kotapengirim.setBackground(new Color(204, 204, 204));
        kotapengirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        kotapengirim.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                kotapengirimKeyPressed(evt);
            }
        });

        cekBoxKolektif2.setBackground(new Color(153, 204, 255));
        cekBoxKolektif2.setText("Centang");

        jLabelkolektif2.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelkolektif2.setText("KOLEKTIF");

        // sendercountry is read-only and, unlike penerimanegara, gets no starting text. It stays
        // empty until code fills it.
        sendercountry.setEditable(false);
        sendercountry.setBackground(new Color(204, 204, 204));
        sendercountry.setFont(new Font("Tahoma", Font.BOLD, 12));
        // Key events still arrive although the field is read-only, just as for penerimanegara.
        sendercountry.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                sendercountryKeyTyped(evt);
            }

            @Override
            public void keyPressed(KeyEvent evt) {
                sendercountryKeyPressed(evt);
            }
        });

        jLabelkotatujuan4.setFont(new Font("Tahoma", Font.BOLD, 14));
        jLabelkotatujuan4.setText("Negara");

        kecpengirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        kecpengirim.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                kecpengirimKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                kecpengirimKeyTyped(evt);
            }
        });

        jLabelalamat4.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelalamat4.setText("Desa / Kec");

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        // jPanel6 starts with a fixed 6-pixel gap instead of a container gap. Its fields therefore
        // sit slightly off from those in jPanel5 directly above, even though both panels hold the
        // same kind of rows.
        jPanel6Layout.setHorizontalGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup().addGap(6, 6, 6)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup()
                .addComponent(jLabelpengirim, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 56, Short.MAX_VALUE)
                .addComponent(jLabelkolektif2, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cekBoxKolektif2).addGap(128, 128, 128))
                .addGroup(jPanel6Layout.createSequentialGroup()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                .addComponent(jLabelalamat4, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelalamatpengirim, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelnamapengirim1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 86, Short.MAX_VALUE)
                .addComponent(jLabelnamapengirim, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(0, 0, Short.MAX_VALUE))
                .addGroup(jPanel6Layout.createSequentialGroup()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jLabelkotapengirim, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelnotlppengirim, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelkotatujuan4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addGroup(jPanel6Layout.createSequentialGroup()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(kotapengirim, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE).addComponent(tlppengirim))
                .addGap(25, 25, 25)
                .addComponent(jLabelalamat2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(kdposorigin, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE))
                .addComponent(alamatpengirim1).addComponent(namapengirim)
                .addComponent(kecpengirim, GroupLayout.Alignment.TRAILING)
                .addComponent(sendercountry, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                .addComponent(optionaldesc_pengirim)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))));
        // The 3-pixel and 4-pixel fixed gaps replace the usual related gaps between the heading,
        // name, address and description rows.
        jPanel6Layout.setVerticalGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabelpengirim)
                .addComponent(cekBoxKolektif2).addComponent(jLabelkolektif2)).addGap(3, 3, 3)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelnamapengirim)
                .addComponent(namapengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabelalamatpengirim, GroupLayout.Alignment.TRAILING)
                .addComponent(alamatpengirim1, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(4, 4, 4)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelnamapengirim1)
                .addComponent(optionaldesc_pengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(kecpengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelalamat4, GroupLayout.Alignment.TRAILING))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelnotlppengirim)
                .addComponent(tlppengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelkotapengirim)
                .addComponent(kotapengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelalamat2)
                .addComponent(kdposorigin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(sendercountry, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelkotatujuan4)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        jPanel8.setBackground(new Color(153, 204, 255));
        // Only the highlight color of the etched border is given. With a null shadow, EtchedBorder
        // uses the panel background made darker. For the panel color 153,204,255, Color.darker
        // scales each part by 0.7 and truncates, giving a shadow of 107,142,178.
        jPanel8.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(new Color(255, 102, 51),
                null), "Volumetrik", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null,
                new Color(0, 51, 255)));

        jLabelisikiriman5.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman5.setText("P");

        // The "0" is real text, not a placeholder. getText returns "0" until the user changes it,
        // and the grey italic foreground stays on whatever is typed, because it is set only once
        // here. The same holds for textlebar and texttinggi below.
        textpanjang.setBackground(new Color(255, 255, 204));
        textpanjang.setFont(new Font("Tahoma", Font.ITALIC, 14));
        textpanjang.setForeground(new Color(204, 204, 204));
        textpanjang.setHorizontalAlignment(SwingConstants.RIGHT);
        textpanjang.setText("0");
        // Each of the three dimension fields has only a keyPressed listener, so the "[ Enter ]"
        // label beside texttinggi is the key these handlers can act on. Digits and other
        // characters are not filtered as they are typed.
        textpanjang.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                textpanjangKeyPressed(evt);
            }
        });

        jLabelisikiriman6.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman6.setText("x");

        jLabelisikiriman7.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman7.setText("L");

        textlebar.setBackground(new Color(255, 255, 204));
        textlebar.setFont(new Font("Tahoma", Font.ITALIC, 14));
        textlebar.setForeground(new Color(204, 204, 204));
        textlebar.setHorizontalAlignment(SwingConstants.RIGHT);
        textlebar.setText("0");
        textlebar.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                textlebarKeyPressed(evt);
            }
        });

        jLabelisikiriman8.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman8.setText("x");

        jLabelisikiriman9.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman9.setText("T");

        texttinggi.setBackground(new Color(255, 255, 204));
        texttinggi.setFont(new Font("Tahoma", Font.ITALIC, 14));
        texttinggi.setForeground(new Color(204, 204, 204));
        texttinggi.setHorizontalAlignment(SwingConstants.RIGHT);
        texttinggi.setText("0");
        texttinggi.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                texttinggiKeyPressed(evt);
            }
        });

        jLabelisikiriman10.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman10.setText("=");

        jLabelisikiriman11.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman11.setText("-------------------------------");

        jLabelisikiriman12.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman12.setText("Berat Volume");

        jLabelisikiriman13.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman13.setText("Berat");

        // beratvolume and beratpaket are read-only and start empty, so they are filled only by
        // code. The label beside beratpaket shows "[Gr]".
        beratvolume.setEditable(false);
        beratvolume.setBackground(new Color(204, 204, 204));
        beratvolume.setFont(new Font("Tahoma", Font.BOLD, 12));
        beratvolume.setHorizontalAlignment(SwingConstants.RIGHT);

        beratpaket.setEditable(false);
        beratpaket.setBackground(new Color(204, 204, 204));
        beratpaket.setFont(new Font("Tahoma", Font.BOLD, 12));
        beratpaket.setHorizontalAlignment(SwingConstants.RIGHT);

        jLabeljeniskiriman3.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabeljeniskiriman3.setText("[Gr]");

        label19.setFont(new Font("Dialog", Font.BOLD, 10));
        label19.setText("[ Enter ]");

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        // The three dimension fields are 39, 41 and 40 pixels wide, enough for a few digits at 14
        // points. The "=" row uses a 166-pixel dashed label as a visual rule under the P × L × T
        // row.
        jPanel8Layout.setHorizontalGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup().addComponent(jLabelisikiriman5)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup()
                .addComponent(textpanjang, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabelisikiriman6, GroupLayout.PREFERRED_SIZE, 7, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jLabelisikiriman7)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(textlebar, GroupLayout.PREFERRED_SIZE, 41, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jLabelisikiriman8)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelisikiriman9, GroupLayout.PREFERRED_SIZE, 7, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(texttinggi, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(label19, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(20, Short.MAX_VALUE))
                .addGroup(jPanel8Layout.createSequentialGroup().addComponent(jLabelisikiriman10)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelisikiriman11, GroupLayout.PREFERRED_SIZE, 166, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))))
                .addGroup(jPanel8Layout.createSequentialGroup()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup()
                .addComponent(jLabelisikiriman12, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18).addComponent(beratvolume))
                .addGroup(jPanel8Layout.createSequentialGroup()
                .addComponent(jLabelisikiriman13, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18).addComponent(beratpaket)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabeljeniskiriman3, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addGap(23, 23, 23)))));
        // The weight rows sit under the dimension row in a fixed order: dimensions, rule, volume
        // weight, then weight with its "[Gr]" label.
        jPanel8Layout.setVerticalGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelisikiriman5, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(textpanjang, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelisikiriman6, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelisikiriman7, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(textlebar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelisikiriman8, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelisikiriman9, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(texttinggi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(label19, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelisikiriman10, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelisikiriman11, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelisikiriman12, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(beratvolume, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelisikiriman13, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(beratpaket, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabeljeniskiriman3, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        jPanel9.setBackground(new Color(153, 204, 255));
        // A null font in the titled border means the title font comes from the look and feel's
        // TitledBorder font first. The font set on the panel below is used for the "Bea" title
        // only when the look and feel gives none.
        jPanel9.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Bea",
                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, new Color(0, 0, 204)));
        jPanel9.setFont(new Font("Tahoma", Font.PLAIN, 12));

        labelbeakirim1.setFont(new Font("Dialog", Font.BOLD, 12));
        labelbeakirim1.setText("Bea Kirim");

        labelbeakirim2.setFont(new Font("Dialog", Font.BOLD, 12));
        labelbeakirim2.setText("Diskon (-)");

        labelppn1.setFont(new Font("Dialog", Font.BOLD, 12));
        labelppn1.setText("PPN");

        labelhtnb.setFont(new Font("Dialog", Font.BOLD, 12));
        labelhtnb.setText("HTNB");

        jLabelkolektifjumlah1.setFont(new Font("Tahoma", Font.BOLD, 14));
        jLabelkolektifjumlah1.setText("Jumlah ( Rp )");

        // The five fields in the Bea panel are read-only and start empty, so every amount here
        // comes from code. The "Diskon (-)" label marks the discount as a subtraction, and
        // jumlahrp uses an 18-point font so the total stands out from the 12-point lines above it.
        beakirim.setEditable(false);
        beakirim.setBackground(new Color(204, 204, 204));
        beakirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        beakirim.setHorizontalAlignment(SwingConstants.RIGHT);

        diskon.setEditable(false);
        diskon.setBackground(new Color(204, 204, 204));
        diskon.setFont(new Font("Tahoma", Font.BOLD, 12));
        diskon.setHorizontalAlignment(SwingConstants.RIGHT);

        ppn.setEditable(false);
        ppn.setBackground(new Color(204, 204, 204));
        ppn.setFont(new Font("Tahoma", Font.BOLD, 12));
        ppn.setHorizontalAlignment(SwingConstants.RIGHT);

        htnb.setEditable(false);
        htnb.setBackground(new Color(204, 204, 204));
        htnb.setFont(new Font("Tahoma", Font.BOLD, 12));
        htnb.setHorizontalAlignment(SwingConstants.RIGHT);

        jumlahrp.setEditable(false);
        jumlahrp.setBackground(new Color(204, 204, 204));
        jumlahrp.setFont(new Font("Tahoma", Font.BOLD, 18));
        jumlahrp.setHorizontalAlignment(SwingConstants.RIGHT);

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        // The value column is a non-resizable group, and htnb is fixed at 122 pixels. Beakirim,
        // diskon and ppn line up to the same width, so every amount shares one right edge.
        jPanel9Layout.setHorizontalGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup().addGap(27, 27, 27)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addGroup(jPanel9Layout.createSequentialGroup()
                .addComponent(jLabelkolektifjumlah1, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jumlahrp))
                .addGroup(jPanel9Layout.createSequentialGroup()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(labelbeakirim1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(labelbeakirim2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(labelppn1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(labelhtnb, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
                .addGap(52, 52, 52)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(beakirim)
                .addComponent(diskon).addComponent(ppn)
                .addComponent(htnb, GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(29, Short.MAX_VALUE)));
        // htnb sits in a trailing group with the whole label column, so it lines up with the
        // bottom of labelhtnb and not with a row of its own.
        jPanel9Layout.setVerticalGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(jPanel9Layout.createSequentialGroup()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(labelbeakirim1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(beakirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(labelbeakirim2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(diskon, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(labelppn1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(ppn, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(labelhtnb, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(htnb, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelkolektifjumlah1, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addComponent(jumlahrp, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        jPanel10.setBackground(new Color(153, 204, 255));
        jPanel10.setBorder(BorderFactory.createEtchedBorder());

        jLabelisikiriman15.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman15.setText("JUMLAH");

        jLabelisikiriman16.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman16.setText("BSU LOKET");

        jLabelisikiriman17.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman17.setText("kolektif (Rp.)");

        // The three collective fields are grey but not made read-only, so the user can type into
        // them. No listeners are attached to them here.
        txtkolektifjumlah.setBackground(new Color(204, 204, 204));
        txtkolektifjumlah.setFont(new Font("Tahoma", Font.BOLD, 12));

        txtkolektifbsu.setBackground(new Color(204, 204, 204));
        txtkolektifbsu.setFont(new Font("Tahoma", Font.BOLD, 12));

        jTextField21.setBackground(new Color(204, 204, 204));
        jTextField21.setFont(new Font("Tahoma", Font.BOLD, 12));

        GroupLayout jPanel10Layout = new GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        // The collective row starts after a fixed 183-pixel gap, which keeps its fields to the
        // right of the panel's left edge however wide the dialog is.
        jPanel10Layout.setHorizontalGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel10Layout.createSequentialGroup().addGap(183, 183, 183).addComponent(jLabelisikiriman15)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtkolektifjumlah, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                .addGap(26, 26, 26).addComponent(jLabelisikiriman16)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtkolektifbsu, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)
                .addGap(26, 26, 26).addComponent(jLabelisikiriman17)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextField21, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // The flexible gap sits above the collective row, so extra height pushes the row down
        // toward the panel's bottom edge.
        jPanel10Layout.setVerticalGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel10Layout.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelisikiriman15, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelisikiriman16, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelisikiriman17, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(txtkolektifjumlah, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(txtkolektifbsu, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jTextField21, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap()));

        jPanel3.setBackground(new Color(153, 204, 255));
        jPanel3.setBorder(BorderFactory.createEtchedBorder());

        bproses.setFont(new Font("Dialog", Font.BOLD, 14));
        bproses.setText("PROSES");
        // The empty 5-pixel border replaces the look and feel's button border, and with opacity
        // off the panel's blue background shows through the button.
        bproses.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        bproses.setOpaque(false);
        // PROSES listens for mouseClicked instead of using an ActionListener. mouseClicked fires
        // only when press and release land on the same spot, and keyboard activation of the
        // focused button never fires it. A disabled button still delivers mouse events to its
        // listeners, so setEnabled(false) alone does not stop bprosesMouseClicked. Keyboard use
        // reaches the button only through bprosesKeyPressed below.
        bproses.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                bprosesMouseClicked(evt);
            }
        });
        bproses.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bprosesKeyPressed(evt);
            }
        });

        bhapus.setFont(new Font("Dialog", Font.BOLD, 14));
        bhapus.setText("HAPUS LAYAR");
        bhapus.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        bhapus.setOpaque(false);
        // HAPUS LAYAR has both a mouse listener and an action listener. On one mouse click, the
        // button fires its action when the mouse is released, so bhapusActionPerformed runs first
        // and bhapusMouseClicked runs right after it. Keyboard activation of the focused button
        // runs only bhapusActionPerformed. Work placed in both handlers therefore runs twice for a
        // single click.
        bhapus.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                bhapusMouseClicked(evt);
            }
        });
        // The action listener covers both mouse and keyboard activation of HAPUS LAYAR; the mouse
        // listener above adds a second call on mouse clicks only.
        bhapus.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bhapusActionPerformed(evt);
            }
        });

        bcetakulang.setFont(new Font("Dialog", Font.BOLD, 14));
        bcetakulang.setText("CETAK ULANG");
        bcetakulang.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        bcetakulang.setOpaque(false);
        // CETAK ULANG, KEMBALI and CEK STATUS use only action listeners, so each runs its handler
        // once per click or keyboard activation. Disabling the button stops the handler.
        bcetakulang.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bcetakulangActionPerformed(evt);
            }
        });

        bkembali.setFont(new Font("Dialog", Font.BOLD, 14));
        bkembali.setText("KEMBALI");
        bkembali.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        bkembali.setOpaque(false);
        bkembali.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bkembaliActionPerformed(evt);
            }
        });

        bhapus1.setFont(new Font("Dialog", Font.BOLD, 14));
        bhapus1.setText("CEK STATUS");
        bhapus1.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        bhapus1.setOpaque(false);
        bhapus1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bhapus1ActionPerformed(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // The button row has a fixed 200-pixel lead-in, then PROSES 135, HAPUS LAYAR 126, CEK
        // STATUS 126, CETAK ULANG 134 and KEMBALI 140 pixels, with 18-pixel gaps between them: 200
        // + 135 + 18 + 126 + 18 + 126 + 18 + 134 + 18 + 140 = 933 pixels before the trailing
        // container gap. On screen, CEK STATUS sits between HAPUS LAYAR and CETAK ULANG, which is
        // not the order in which the buttons are created.
        jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup().addGap(200, 200, 200)
                .addComponent(bproses, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18).addComponent(bhapus, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(bhapus1, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18).addComponent(bcetakulang, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18).addComponent(bkembali, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // All five buttons share one baseline row, so a taller font on one of them raises the
        // height of the whole row.
        jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(bproses)
                .addComponent(bhapus).addComponent(bcetakulang).addComponent(bkembali).addComponent(bhapus1))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, the dialog has three regions. On the left, jPanel1 spans the top above
        // jPanel2 and the stacked jPanel8/jPanel9. jPanel5 and jPanel6 form the right column. The
        // bottom row puts jPanel10 over jPanel3, with jPanel4 at the far right.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))));
        // Vertically, the content starts after a fixed 2-pixel gap and ends with a gap of 0 to 5
        // pixels. The upper block is a non-resizable group, so jPanel2 stretches to the combined
        // height of jPanel8 and jPanel9 and matches the height of the jPanel5/jPanel6 column.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                layout.createSequentialGroup().addGap(2, 2, 2)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(0, 5, Short.MAX_VALUE)));

        // pack sizes the dialog from the preferred sizes of every group built above, so it must
        // stay after the last setHorizontalGroup and setVerticalGroup call. setResizable(false) is
        // called before it, so the packed size uses the window decorations of the final,
        // non-resizable window, and the user cannot change that size afterwards.
        pack();
    }

    /**
     * Enter chain across the form: kdpostujuan, berataktual, nilaikiriman, isikiriman,
     * namapenerima, alamatpenerima1, optionaldesc_penerima, kecpenerima, hppenerima, namapengirim,
     * alamatpengirim1, optionaldesc_pengirim, kecpengirim, tlppengirim, then PROSES. A handler
     * with an empty check keeps focus where it is and shows a warning instead.
     */
    private void namapenerimaKeyPressed(java.awt.event.KeyEvent evt) {
        // Key code 10 is Enter. An empty name keeps focus in this field.
        if(evt.getKeyCode()==KeyEvent.VK_ENTER) {
            if("".equals(namapenerima.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Nama Penerima tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;	
            }
            alamatpenerima1.requestFocus();
            }
    }

    private void namapenerimaKeyTyped(java.awt.event.KeyEvent evt) {
        // keyTyped fires before the typed character reaches the field. The newest character is
        // therefore converted on the next keystroke, and setText moves the caret to the end.
        namapenerima.setText(namapenerima.getText().toUpperCase().replace("-","/"));
    }

    /**
     * Turns a click on a service row into the chosen service after a Yes in the confirm box. It
     * reads the row from jTable1 by the column indexes of tabel(), so the table must hold a model
     * built there. The empty model set in initComponents has no columns and no rows.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        // Columns used here: 0 code, 1 service name, 2 fee, 3 fee tax, 4 insurance, 5 insurance
        // tax, 6 total, 7 item. rowAtPoint gives -1 when the click is below the last row.
        int row = jTable1.rowAtPoint(evt.getPoint());
        String Servicecd = jTable1.getValueAt(row, 0).toString();
        String srvname = jTable1.getValueAt(row, 1).toString();
        String fe = jTable1.getValueAt(row, 2).toString();
        String fetax = jTable1.getValueAt(row, 3).toString();
        String insur = jTable1.getValueAt(row, 4).toString();
        String insurtax = jTable1.getValueAt(row, 5).toString();
        String stotalfe = jTable1.getValueAt(row, 6).toString();
        String item = jTable1.getValueAt(row, 7).toString();
        jTable1.getValueAt(row, 8).toString();
        // Dots are stripped before parsing because the table shows amounts with dot separators.
        // Any other non-digit makes parseInt throw. For example, insurance "1.500" plus tax "150"
        // gives 1650.
        int asuransi = Integer.parseInt(insur.replace(".", ""));
        int asuransitax = Integer.parseInt(insurtax.replace(".", ""));
        int ttlasuransiaa = asuransi + asuransitax;
        // insert a decimal point before the last two digits (padded to three, so 5 gives 0.05)
        int bb = String.format("%03d", ttlasuransiaa).length() - 2;
        int cc = bb + 2;
        // Worked example: 1650 formats to "1650", so bb is 2 and cc is 4, giving "16" + "." + "50"
        // = "16.50". Values above 999 keep all their leading digits, because the zero padding only
        // lengthens short numbers.
        String ttlasur = String.format("%03d", ttlasuransiaa).substring(0, bb)
                + "." + String.format("%03d", ttlasuransiaa).substring(bb, cc);
        // The message shows the raw total from column 6. The parent jPanel8 only decides where the
        // box appears.
        int ketik = JOptionPane.showConfirmDialog(jPanel8, "Layanan Anda Pilih Kiriman Kode : "
                + Servicecd + " :  " + srvname + "   Nilai : " + stotalfe, "Pertanyaan", JOptionPane.YES_NO_OPTION);
        // Closing the dialog returns CLOSED_OPTION, which matches neither branch, so the previous
        // choice and the fee fields stay as they were.
        if (ketik == JOptionPane.YES_OPTION) {
            // Only a confirmed row replaces the stored selection. The fee fields shown below are
            // rebuilt from that same row.
            serviceid = Servicecd;
            servinamepilih = srvname;
            fepilih = fe;
            fetaxpilih = fetax;
            insurpilih = insur;
            insurtaxpilih = insurtax;
            itempilih = item;
            jLabeljnkiriman.setText("");
            jLabeljnkiriman.setForeground(Color.BLACK);
            jLabeljnkiriman.setFont(new java.awt.Font("Tahoma", 1, 14));
            jLabeljnkiriman.setText(serviceid + ":" + servinamepilih);
            // CustomFormat parses with Double.valueOf and prints with '.' grouping and no
            // decimals, so a fee of "15000" shows as "15.000".
            beakirim.setText(CustomFormat(String.valueOf(fe)));
            diskon.setText("0");
            ppn.setText(CustomFormat(String.valueOf(fetax)));
            // CustomFormat keeps no decimals, and DecimalFormat rounds half to even. "16.50"
            // therefore shows as "16", and "17.50" as "18".
            htnb.setText(CustomFormat(String.valueOf(ttlasur)));
            // done and kirimpesankurir later remove the dots from this text to get the plain
            // amount for field 4 and for the collective total.
            jumlahrp.setText(CustomFormat(String.valueOf(stotalfe)));
            
        } else if (ketik == JOptionPane.NO_OPTION) {
            // A No clears the four amounts. It leaves the previously stored service, the header
            // label and diskon as they were.
            beakirim.setText("");
            ppn.setText("");
            htnb.setText("");
            jumlahrp.setText("");
            return;
        }
    }

    /**
     * On Enter, an empty address, or an address made of a single listed character, shows a warning
     * and keeps focus. Anything else moves focus to optionaldesc_penerima.
     */
    private void alamatpenerima1KeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER) {
            if("".equals(alamatpenerima1.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Alamat tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;	
            }
            // Each check compares the whole text, so only an address made of exactly one of these
            // characters is rejected. Characters inside a longer address pass.
            if(("@".equals(alamatpenerima1.getText()))|("!".equals(alamatpenerima1.getText()))) {
                
                    JOptionPane.showMessageDialog(jPanel5, 
                            "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) "
                            , "Warning", JOptionPane.ERROR_MESSAGE);
                return;	
            }
            if(("#".equals(alamatpenerima1.getText()))|("#".equals(alamatpenerima1.getText()))) {
                
                    JOptionPane.showMessageDialog(jPanel5, 
                            "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) "
                            , "Warning", JOptionPane.ERROR_MESSAGE);
                return;	
            }
            if(("%".equals(alamatpenerima1.getText()))|("^".equals(alamatpenerima1.getText()))) {
                
                    JOptionPane.showMessageDialog(jPanel5, 
                            "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) "
                            , "Warning", JOptionPane.ERROR_MESSAGE);
                return;	
            }
            if(("*".equals(alamatpenerima1.getText()))|("(".equals(alamatpenerima1.getText()))) {
                
                    JOptionPane.showMessageDialog(jPanel5, 
                            "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) "
                            , "Warning", JOptionPane.ERROR_MESSAGE);
                return;	
            }
            if((")".equals(alamatpenerima1.getText()))|(":".equals(alamatpenerima1.getText()))){
                
                    JOptionPane.showMessageDialog(jPanel5, 
                            "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) "
                            , "Warning", JOptionPane.ERROR_MESSAGE);
                return;	
            }
            optionaldesc_penerima.requestFocus();
            }
    }

    /**
     * The sender address is only checked for being empty before focus moves to
     * optionaldesc_pengirim.
     */
    private void alamatpengirim1KeyPressed(java.awt.event.KeyEvent evt) {

        if(evt.getKeyCode()==KeyEvent.VK_ENTER) {
            if("".equals(alamatpengirim1.getText())) {
                JOptionPane.showMessageDialog(jPanel6, "Alamat tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;	
            }
            optionaldesc_pengirim.requestFocus();
            }
    }

    /**
     * Upper-cases the text and replaces "-" with "/". Keeping hyphens out matters because
     * kirimpesankurir joins values with "-" into fields 47, 48, 57 and 58, and the print methods
     * split reply field 48 on "-".
     */
    private void alamatpenerima1KeyTyped(java.awt.event.KeyEvent evt) {
        alamatpenerima1.setText(alamatpenerima1.getText().toUpperCase().replace("-","/"));
    }

    /**
     * Only upper-cases. Unlike the name and address handlers it does not replace "-", so a hyphen
     * typed here stays in the text sent as the receiver city.
     */
    private void kotatujuanKeyTyped(java.awt.event.KeyEvent evt) {
        kotatujuan.setText(kotatujuan.getText().toUpperCase());
    }

    private void namapengirimKeyTyped(java.awt.event.KeyEvent evt) {
        namapengirim.setText(namapengirim.getText().toUpperCase().replace("-","/"));
    }

    /**
     * An empty sender name keeps focus here. Otherwise Enter moves to the sender address.
     */
    private void namapengirimKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER) {
            if("".equals(namapengirim.getText())) {
                JOptionPane.showMessageDialog(jPanel6, "Nama Pengirim tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;	
            }
            alamatpengirim1.requestFocus();
            }
    }

    /**
     * Enter in the table only moves focus to the receiver name. A service is stored only through
     * the mouse click handler, so a row picked with the arrow keys is not taken as the choice.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            namapenerima.requestFocus();
        } 
    }

    private void alamatpengirim1KeyTyped(java.awt.event.KeyEvent evt) {
        alamatpengirim1.setText(alamatpengirim1.getText().toUpperCase().replace("-","/"));
    }

    private void berataktualKeyTyped(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        // Only digits and backspace reach the field. Enter is consumed too, but the empty check
        // below still runs.
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        if(karakter ==KeyEvent.VK_ENTER){
            if("".equals(berataktual.getText())) {
                JOptionPane.showMessageDialog(jPanel2, "Berat kiriman tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
        }
    }

    /**
     * Same digit filter and empty check as hppenerimaKeyPressed. For the Enter key, getKeyChar
     * returns '\n', which equals VK_ENTER (10), so the character comparison detects it here.
     */
    private void hppenerimaKeyTyped(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        if(karakter ==KeyEvent.VK_ENTER){
            if("".equals(hppenerima.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Nomor Telpone tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;	
            }
            namapengirim.requestFocus();
        }
    }

    /**
     * Same filter for the sender phone. When a number is present, Enter moves focus to PROSES.
     */
    private void tlppengirimKeyTyped(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        if(karakter ==KeyEvent.VK_ENTER){
            if("".equals(tlppengirim.getText())) {
                JOptionPane.showMessageDialog(jPanel6, "Nomor Telephone tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;	
            }
            bproses.requestFocus();
        }
    }

    private void nilaikirimanKeyTyped(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        // In a key-typed event the key code is not set, so this Enter branch depends on the
        // key-pressed handler.
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            try {
                if("".equals(nilaikiriman.getText())) {
                    JOptionPane.showMessageDialog(jPanel2, 
                            "Nilai kiriman tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                    return;
                }
               cekgetFeeVersihttp();
               nilaikiriman.setText(CustomFormat(nilaikiriman.getText()));
               isikiriman.requestFocus();
               getOfficehttp();
            } catch (IOException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            }
            nilaikiriman.setEditable(false);
            jTable1.setEnabled(false);
        }
    }

    /**
     * Runs the whole lookup step on Enter: the empty check, the fee lookup, reformatting of the
     * value, focus to isikiriman, then the office lookup. All of it runs on the event thread, so
     * the dialog does not repaint until both HTTP requests finish or time out.
     */
    private void nilaikirimanKeyPressed(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            try {
                // An empty value returns before the table is disabled, so a service can still be
                // picked.
                if("".equals(nilaikiriman.getText())) {
                    JOptionPane.showMessageDialog(jPanel2, "Nilai kiriman tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                    return;
                }
               // The fee request runs while the field still holds the digits as typed, before
               // CustomFormat rewrites it.
               cekgetFeeVersihttp();
               // Removing the dots before formatting makes a second Enter give the same text:
               // "1.250.000" becomes 1250000 and is shown again as "1.250.000".
               nilaikiriman.setText(CustomFormat(nilaikiriman.getText().replace(".", "")));
               
               isikiriman.requestFocus();
               // The office lookup runs after the table is filled. Its exceptions reach the same
               // catch blocks, so a failing office request is only logged, the fee rows stay, and
               // the table is still disabled below.
               getOfficehttp();
            } catch (IOException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            }
            jTable1.setEnabled(false);
        }
    }

    /**
     * Upper-cases the text and replaces "-" like the name fields. The description is optional and
     * may stay empty.
     */
    private void optionaldesc_penerimaKeyTyped(java.awt.event.KeyEvent evt) {
        optionaldesc_penerima.setText(optionaldesc_penerima.getText().toUpperCase().replace("-","/"));
    }

    /**
     * Enter moves on without any check, since the description is optional.
     */
    private void optionaldesc_penerimaKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
        kecpenerima.requestFocus();
        } 
    }

    private void optionaldesc_pengirimKeyTyped(java.awt.event.KeyEvent evt) {
        optionaldesc_pengirim.setText(optionaldesc_pengirim.getText().toUpperCase().replace("-","/"));
        
    }

    private void optionaldesc_pengirimKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
        kecpengirim.requestFocus();
        }
    }

    /**
     * The shipment content is not checked. Enter goes to the receiver name.
     */
    private void isikirimanKeyPressed(java.awt.event.KeyEvent evt) {
       if(evt.getKeyCode()==KeyEvent.VK_ENTER){
       namapenerima.requestFocus();
       }
    }

    private void kdpostujuanKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            if("".equals(kdpostujuan.getText())) {
                JOptionPane.showMessageDialog(jPanel8, "kdpostujuan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // Only the domestic type copies the typed postal code into kdposdes. Every other type
            // leaves it empty.
            if(jComboBoxkiriman.getSelectedItem().equals("1|Domestic")) {
            String kdpostj = kdpostujuan.getText();
            kdposdes.setText(kdpostj);
            } else {
                kdposdes.setText("");
            }
            berataktual.requestFocus();
        } else if(evt.getKeyCode() == KeyEvent.VK_F1) {
            // F1 opens the postal code lookup and puts the cursor in its search field.
            Mlokodepos_newSpekOffline KodePos = new Mlokodepos_newSpekOffline();
            KodePos.setVisible(true);
            Mlokodepos_newSpekOffline.isikodeposcity.requestFocus();
            
        }
    }

    /**
     * On Enter, an actual weight entered without dimensions becomes the charged weight. F2 opens
     * the dimension entry instead.
     */
    private void berataktualKeyPressed(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            if("".equals(berataktual.getText())) {
                JOptionPane.showMessageDialog(jPanel8, "berataktual tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            
            // Without dimensions the package weight is the actual weight, and the volume weight is
            // reset to 0.
            beratpaket.setText(berataktual.getText());
            beratvolume.setText("0");
            nilaikiriman.requestFocus();
        } else if(evt.getKeyCode() == KeyEvent.VK_F2) {
            // F2 empties the length so that the first typed digit starts a fresh value, and
            // switches the field to black plain text. Font style 0 is Font.PLAIN.
            textpanjang.setText("");
            textpanjang.setForeground(Color.BLACK);
             textpanjang.setFont(new java.awt.Font("Tahoma", 0, 14));
            textpanjang.requestFocus();
            
        }
    }

    /**
     * Enter with a length present moves to the width, which is cleared and switched to black plain
     * text the same way.
     */
    private void textpanjangKeyPressed(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        // Key code 10 is Enter and 9 is Tab. Either one advances to the next dimension.
        if(evt.getKeyCode()==KeyEvent.VK_ENTER||evt.getKeyCode()==KeyEvent.VK_TAB){
            if("".equals(textpanjang.getText())) {
                JOptionPane.showMessageDialog(jPanel8, "Panjang tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            textlebar.setText("");
            textlebar.setForeground(Color.BLACK);
             textlebar.setFont(new java.awt.Font("Tahoma", 0, 14));
            textlebar.requestFocus();
        }
    }

    /**
     * The same step, from width to height.
     */
    private void textlebarKeyPressed(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        if(evt.getKeyCode()==KeyEvent.VK_ENTER||evt.getKeyCode()==KeyEvent.VK_TAB){
            if("".equals(textlebar.getText())) {
                JOptionPane.showMessageDialog(jPanel8, "Lebar tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            texttinggi.setText("");
            texttinggi.setForeground(Color.BLACK);
             texttinggi.setFont(new java.awt.Font("Tahoma", 0, 14));
            texttinggi.requestFocus();
        }
    }

    /**
     * The final dimension step: it computes the volume weight and the charged weight from all four
     * numbers.
     */
    private void texttinggiKeyPressed(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        if(evt.getKeyCode()==KeyEvent.VK_ENTER||evt.getKeyCode()==KeyEvent.VK_TAB){
            // An empty height stops the calculation, so parseInt never sees empty text from this
            // field.
            if("".equals(texttinggi.getText())) {
                JOptionPane.showMessageDialog(jPanel8, "Tinggi tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            String beratkiriman = "";
            int panjang, lebar, tinggi, aktual;
            try {
                panjang = Integer.parseInt(textpanjang.getText());
                lebar = Integer.parseInt(textlebar.getText());
                tinggi = Integer.parseInt(texttinggi.getText());
                aktual = Integer.parseInt(berataktual.getText());
            } catch (NumberFormatException ex) {
                JOptionPane.showMessageDialog(jPanel8, "Berat dan dimensi harus berupa angka", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // Volume weight is the plain product of the three dimensions with no divisor. For
            // example, 10 x 20 x 30 gives 6000, which then competes with the actual weight below.
            int  beratvolum = panjang * lebar * tinggi;
            // If each dimension field takes at most three digits, the product is at most 999 × 999
            // × 999 = 997002999, which still fits in an int.
            beratvolume.setText(String.valueOf(beratvolum));
            // the larger of actual and volume weight is charged
            if(aktual >= beratvolum) {
                // For an actual weight of 8000 against a volume of 6000, the typed text "8000" is
                // kept. For 5000, the computed "6000" is used. Equal values keep the typed text.
                beratkiriman = berataktual.getText();
            } else {
                beratkiriman = String.valueOf(beratvolum);
            }
            beratpaket.setText(beratkiriman);
            nilaikiriman.requestFocus();
        }
    }

    private void jComboBoxkirimanActionPerformed(java.awt.event.ActionEvent evt) {
        
        // Changing the shipment type clears every destination field, since kdposdes is only filled
        // for the domestic type.
        kdpostujuan.setText("");
        kotatujuan.setText("");
        kdposdes.setText("");
        penerimanegara.setText("");
        // Focus moves to the item type combo, so the operator next picks SURAT or PAKET before
        // entering the postcode again.
        jeniskiriman.requestFocus();
    }

    private void kotapengirimKeyPressed(java.awt.event.KeyEvent evt) {
        
        // Any key, not just Enter, moves focus to the origin postal code.
        kdposorigin.requestFocus();
    }

    /**
     * Enter with a city present moves to kdposdes. An empty city keeps focus here.
     */
    private void kotatujuanKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            if("".equals(kotatujuan.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "kota tujuan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;	
            }
            kdposdes.requestFocus();
        }
    }

    /**
     * penerimanegara is read-only, so this check only matters when code has left it empty, for
     * example after the shipment type was changed.
     */
    private void penerimanegaraKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            if("".equals(penerimanegara.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Negara tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
        optionaldesc_penerima.requestFocus();
        }
    }

    /**
     * The same check for the read-only sender country. Enter moves on to the sender description.
     */
    private void sendercountryKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            if("".equals(sendercountry.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Negara tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
        optionaldesc_pengirim.requestFocus();
        }
    }

    /**
     * Key-press counterpart of hppenerimaKeyTyped, with the same filter, check and focus move.
     */
    private void hppenerimaKeyPressed(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        if(karakter ==KeyEvent.VK_ENTER){
            if("".equals(hppenerima.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Nomor Telpone tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;	
            }
            namapengirim.requestFocus();
        }
    }

    private void kecpenerimaKeyTyped(java.awt.event.KeyEvent evt) {
        kecpenerima.setText(kecpenerima.getText().toUpperCase().replace("-","/"));
    }

    private void kecpenerimaKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            hppenerima.requestFocus();
        } 
    }

    private void kecpengirimKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            tlppengirim.requestFocus();
        }
    }

    /**
     * The two country fields are read-only, so their keyTyped handlers rewrite text the user
     * cannot change. The conversion only affects text that code has put there.
     */
    private void sendercountryKeyTyped(java.awt.event.KeyEvent evt) {
        sendercountry.setText(sendercountry.getText().toUpperCase().replace("-","/"));
    }

    private void penerimanegaraKeyTyped(java.awt.event.KeyEvent evt) {
        penerimanegara.setText(penerimanegara.getText().toUpperCase().replace("-","/"));
    }

    private void kecpengirimKeyTyped(java.awt.event.KeyEvent evt) {
        kecpengirim.setText(kecpengirim.getText().toUpperCase().replace("-","/"));
    }

    private void penerimanegaraActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Keyboard path of PROSES. Enter or Space starts the same confirm, checks and send as a click,
     * but here an unfinished earlier worker is cancelled instead of being left running.
     */
    private void bprosesKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() != KeyEvent.VK_ENTER && evt.getKeyCode() != KeyEvent.VK_SPACE) {
            return;
        }
        // Enter or Space on the button asks for confirmation first. The checks below run only
        // after a Yes.
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pengiriman? " 
        		+ "tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
       
        	if(ketik == JOptionPane.YES_OPTION) {
        		// A fee of "0" or an empty fee means no service row was confirmed in the table.
        		if("0".equals(beakirim.getText())||"".equals(beakirim.getText())) {
                    JOptionPane.showMessageDialog(jPanel9, 
                            "Bea kiriman kosong, Layanan Tujuan Tidak Ada ", "Warning", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                // The checks run in a fixed order and stop at the first empty field, showing its
                // message over the panel that holds it.
                if("".equals(namapenerima.getText())) {
                    JOptionPane.showMessageDialog(jPanel5, 
                            "Nama Penerima kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                if("".equals(namapengirim.getText())) {
                    JOptionPane.showMessageDialog(jPanel6, 
                            "Nama Pengirim kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                if("".equals(alamatpenerima1.getText())) {
                    JOptionPane.showMessageDialog(jPanel5, 
                            "Alamat Penerima 1 kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                if("".equals(alamatpengirim1.getText())) {
                    JOptionPane.showMessageDialog(jPanel6, 
                            "Alamat Pengirim 1 kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                if("".equals(hppenerima.getText())) {
                    JOptionPane.showMessageDialog(jPanel5, 
                            "Telpon Penerima / HP kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                    return;
                }    
                if("".equals(tlppengirim.getText())) {
                    JOptionPane.showMessageDialog(jPanel6, 
                            "Telpon Pengirim / HP kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                    return;
                }    
                // Payment is handled before the background worker starts.
                sudahPay();  
                // cancel a still running worker before starting a new one
                if (workerLoop != null) {
                   if (!workerLoop.isDone()) {
                       workerLoop.cancel(true);
                       workerLoop = null;
                   } 
                }
                // The bar spins without a known end while the worker runs.
                progressBarkurir.setIndeterminate(true); 
                // Each send needs a fresh WorkerLoop, because a SwingWorker executes only once.
                workerLoop = new WorkerLoop();
                workerLoop.execute();  
        	} else if(ketik == JOptionPane.NO_OPTION) {
        		return;
        	}
        }

    private void bprosesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bprosesMouseClicked

        // Closing the confirm box returns CLOSED_OPTION, which matches neither branch, so nothing
        // happens.
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pengiriman? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {

            // A fee of "0" or an empty fee means no service was found for the destination, so the
            // send is refused.
            if ("0".equals(beakirim.getText()) || "".equals(beakirim.getText())) {
                JOptionPane.showMessageDialog(jPanel9, "Bea kiriman kosong, Layanan Tujuan Tidak Ada ", "Warning",
                        JOptionPane.ERROR_MESSAGE);
            } 
            else if ("".equals(namapenerima.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Nama Penerima kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
            } else if ("".equals(namapengirim.getText())) {
                JOptionPane.showMessageDialog(jPanel6, "Nama Pengirim kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
            } else if ("".equals(alamatpenerima1.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Alamat Penerima 1 kosong ", "Warning", JOptionPane.ERROR_MESSAGE);

            } else if ("".equals(alamatpengirim1.getText())) {
                JOptionPane.showMessageDialog(jPanel6, "Alamat Pengirim 1 kosong ", "Warning", JOptionPane.ERROR_MESSAGE);

            } else if ("".equals(hppenerima.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Telpon Penerima / HP kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
            } else if ("".equals(tlppengirim.getText())) {
                JOptionPane.showMessageDialog(jPanel6, "Telpon Pengirim / HP kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
            } else {
                // PROSES is disabled before the worker check below, so it stays disabled even when
                // that check returns without sending.
                sudahPay();
                
                // Only one worker reference is kept. While a previous send is unfinished, no new
                // one is started.
                if (workerLoop != null && workerLoop.isDone() == false) {
                    return;
                }
                // The bar stays indeterminate until done() resets it.
                progressBarkurir.setIndeterminate(true);
                workerLoop = new WorkerLoop();
                workerLoop.execute();

            }
        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }//GEN-LAST:event_bprosesMouseClicked

    /**
     * The mouse half of HAPUS LAYAR. Exceptions from hapuslayar are only logged.
     */
    private void bhapusMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bhapusMouseClicked
        try {
            hapuslayar();
        } catch (IOException ex) {
            Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JSONException ex) {
            Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_bhapusMouseClicked

    /**
     * Opens a new CU_Kurir window on each activation. The current form is left as it is.
     */
    private void bcetakulangActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bcetakulangActionPerformed
        new  CU_Kurir().setVisible(true);
    }//GEN-LAST:event_bcetakulangActionPerformed

    /**
     * dispose releases this dialog's window. Its public static component fields keep pointing at
     * its components until another instance is built.
     */
    private void bkembaliActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bkembaliActionPerformed
        dispose();
    }//GEN-LAST:event_bkembaliActionPerformed

   
    /**
     * Picking a category moves focus to the shipment content field.
     */
    private void jComboBoxkategoriActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxkategoriActionPerformed
        isikiriman.requestFocus();
    }//GEN-LAST:event_jComboBoxkategoriActionPerformed

    private void tlppengirimKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tlppengirimKeyPressed
        char karakter = evt.getKeyChar();
        // Only digits and backspace reach the field. Enter is also consumed, but the check below
        // still sees it.
        if (!Character.isDigit(karakter) && karakter != '\b') // backspace
        {
            evt.consume(); // membatalkan inputan
        }
        // Enter moves focus to the send button only when a phone number is present.
        if (karakter == KeyEvent.VK_ENTER) {
            if ("".equals(tlppengirim.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Nomor Telpone tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            } else {
                bproses.requestFocus();
            }
        }
    }//GEN-LAST:event_tlppengirimKeyPressed

    /**
     * Opens the status check window. FileNotFoundException and IOException from its constructor
     * are logged, and no window appears.
     */
    private void bhapus1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bhapus1ActionPerformed
        try {
            new CS_KurirPosindo().setVisible(true);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_bhapus1ActionPerformed

    private void bhapusActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bhapusActionPerformed
        try {
            hapuslayar();
        } catch (IOException ex) {
            Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JSONException ex) {
            Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_bhapusActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // If Nimbus is not installed, the default look and feel stays in place.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // The four handlers only log, so the dialog is still created with whichever look and
            // feel is active.
            java.util.logging.Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the dialog */
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the constructor throws, the error is logged and no dialog is shown.
                    new Kurir11_24OKT2018().setVisible(true);
                } catch (IOException | JSONException ex) {
                    Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }

    /**
     * Loads five sheet values from resparamgetsheet.par in the working directory. When the file is
     * missing, it shows a warning and returns with the fields still null. kirimpesankurir later
     * sends those nulls as the text "null" in field 57 and in the signature input.
     */
    private void bacaparamgetsheet() throws FileNotFoundException, IOException {
        File filegscek = new File("resparamgetsheet.par");
        // If the file exists it must hold at least five values, read in this fixed order.
        if (filegscek.exists()) {
            File file = param.setFile("resparamgetsheet.par");
            String[] hasil = param.fileRead(file);
            for (String string : hasil) {
            }
            // The document id and unique main agent id are static, so every instance of this
            // dialog shares them.
            respcodegetsheet = hasil[0];
            transdocidgetsheet = hasil[1];
            sheetnumbergetsheet = hasil[2];
            uniquemainagenidgetsheet = hasil[3];
            mainagenidgetsheet = hasil[4];
        } else {
            
            JOptionPane.showMessageDialog(null, "BELUM GEST SHEET,\n Mohon lakukan GESTSHEET"
                            , "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
    }

    /**
     * Loads the manifest values that kirimpesankurir sends. A missing file shows a warning and
     * falls back to an id built from the sheet number, so the sheet file must already have been
     * read.
     */
    private void bacaparametercreatemanifest() throws FileNotFoundException, IOException {
        File filecmcekman = new File("resparamcreatemanifest.par");
        // The file must hold at least three values: response code, message and transaction
        // reference.
        if (filecmcekman.exists()) {
            File fileman = param.setFile("resparamcreatemanifest.par");
            String[] hasilman = param.fileRead(fileman);
            for (String string : hasilman) {
            }
            respcodemanifest = hasilman[0];
            respmsgmanifest = hasilman[1];
            transrefmanifest = hasilman[2];
        } else {
            JOptionPane.showMessageDialog(null, "BELUM CREATE MANIFEST,\n Mohon lakukan CREATE MANIFEST "
                    + "\n sebelum transaksi", "Warning", JOptionPane.ERROR_MESSAGE);
            // Without a created manifest the shipment carries the manifest number made from the
            // login data and the sheet number.
            transrefmanifest = new util.BuatManifestId().buatmanifest(sheetnumbergetsheet);
            return;
        }
    }

    /**
     * Used for every amount shown in the Bea panel and for the reformatted item value.
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        // German symbols give '.' for grouping and no decimals. "1250000" becomes "1.250.000".
        // Empty or non-numeric input throws NumberFormatException from Double.valueOf.
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

    public String CustomFormatMinor2(String Rp) {
        Double harga = Double.valueOf(Rp);
        // The currency pattern and fraction digits come from the default locale. Only the symbol
        // and separators are overridden. With two fraction digits, "1250000" becomes
        // "1.250.000,00".
        DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setCurrencySymbol("");
        dfs.setMonetaryDecimalSeparator(',');
        dfs.setGroupingSeparator('.');

        df.setDecimalFormatSymbols(dfs);
        return df.format(harga);
    }

    
    
    
    /**
     * This is a full reset, including the sender fields and the countdown label. ttlkiriman and
     * ttlBSU are not reset here.
     */
    public void hapuslayar() throws IOException, JSONException {
        // Clearing the header label removes the chosen-service text. serviceid and the other
        // *pilih fields keep the previous choice until a new row is confirmed.
        jLabeljnkiriman.setText("");
        // The weight, value and table inputs become usable again. The value field and the table
        // are switched off after a fee lookup.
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
        optionaldesc_penerima.setText("");
        alamatpenerima1.setText("");
        kecpenerima.setText("");
        alamatpengirim1.setText("");
        kecpengirim.setText("");
        kotatujuan.setText("");
        diskon.setText("");
        // penerimanegara is cleared as well, so the preset "INDONESIA" is gone after a full reset,
        // while sendercountry keeps it.
        penerimanegara.setText("");
        namapengirim.setText("");
        optionaldesc_pengirim.setText("");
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
        // The dimension fields become empty, not "0", and keep any black plain font set by the F2
        // steps.
        textlebar.setText("");
        textpanjang.setText("");
        texttinggi.setText("");
        // Index 0 requires the combo box to hold at least one item.
        jeniskiriman.setSelectedIndex(0);
        LabelKaunterKurir.setText("0");
         // cleanTable removes the rows but keeps the model and its nine columns.
         cleanTable();
         
       
    }

    /**
     * Unlike hapuslayar, this leaves the sender name, address, phone and note untouched. It also
     * re-enables the type and dimension inputs.
     */
    public void hapuslayarNotPengirim() throws IOException, JSONException {
        // Called after a successful collective send. Sender name, description, address,
        // subdistrict, phone and city stay as they were, and so does penerimanegara, unlike in
        // hapuslayar.
        kdpostujuan.setText("");
        beakirim.setText("");
        berataktual.setText("");
        isikiriman.setText("");
        namapenerima.setText("");
        optionaldesc_penerima.setText("");
        alamatpenerima1.setText("");
        kecpenerima.setText("");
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
        jeniskiriman.setEnabled(true);
        berataktual.setEditable(true);
        textpanjang.setEditable(true);
        textlebar.setEditable(true);
        texttinggi.setEditable(true);
        nilaikiriman.setEditable(true);
        jTable1.setEnabled(true);
        // Resets the item type to "0|SURAT".
        jeniskiriman.setSelectedIndex(0);
        LabelKaunterKurir.setText("0");
        cleanTable();
    }

    public void cleanTable() {
   
        if (tabelcd == null) {
            return;
        }
        int baris = tabelcd.getRowCount();
        for(int a = 0; a<baris; a++){
            // The row count is read once before the loop and row 0 is removed each time, because
            // every removal shifts the remaining rows up. Four rows give four removals of index 0.
            // Empty tables skip the loop.
            tabelcd.removeRow(0);
        }
    }

    public void tabel() {
        // A new model replaces the old one, so cleanTable works on the model set here.
        tabelcd = new DefaultTableModel();
        jTable1.setModel(tabelcd);
        // The three named columns are what the operator reads. Their order matches the row arrays
        // built by the fee parsers.
        tabelcd.addColumn("Kode");
        tabelcd.addColumn("Jenis Layanan Tersedia");
        tabelcd.addColumn("Tarif");
        // Columns 3 to 8 have no header and request zero width. They hold extra values per row
        // beside the code, service name and tariff.
        tabelcd.addColumn("");
        tabelcd.addColumn("");
        tabelcd.addColumn("");
        tabelcd.addColumn("");
        tabelcd.addColumn("");
        tabelcd.addColumn("");
        // TableColumn clamps a preferred width to its minimum width, which defaults to 15, so the
        // six unnamed columns still take 15 pixels each. The total is 50 + 300 + 150 + 6 × 15 =
        // 590 pixels, wider than the 488-pixel scroll pane.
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
  /**
   * A TimerTask run every 1000 ms by the java.util.Timer that kirimpesankurir starts right after
   * sending. Each send creates a new task, so detik restarts at 60 for every send.
   */
  class tampilkanWaktuMundur extends TimerTask{
        /**
         * The label shows 60 down to 1 on successive runs. After that every run writes "0", and
         * the task does not cancel itself.
         */
        int detik = 60;
        
        /**
         * run is called on the timer's own thread, not on the event dispatch thread.
         */
        public void run(){
            if(detik > 0){
                LabelKaunterKurir.setText(String.valueOf(detik));
                detik--;
            }else{
                LabelKaunterKurir.setText("0");
                 
            }
        }
    }
    
  

    /**
     * Runs one send off the event thread. doInBackground sends and returns replykurir, and done
     * handles the result on the event thread.
     */
    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

        /**
         * SwingWorker calls done on the event dispatch thread after doInBackground ends, whether
         * it returned normally or threw.
         */
        @Override
        protected void done() {
            try {
                // A null or failed reply leaves every field as entered, so the user can retry. The
                // progress bar and responekurir below still run.
                String rc = get() != null ? get().getString(39) : null;
                // Codes 83 and 85 clear the form just like "00", although responekurir reports
                // them as errors.
                if ("00".equals(rc) || "83".equals(rc) || "85".equals(rc)) {
                    // In collective mode the sender fields are kept, and a running count and
                    // amount total are built up across sends.
                    if (cekBoxKolektifPenerima.isSelected()) {
                        ttlkiriman = ttlkiriman + 1;
                        txtkolektifjumlah.setText(String.valueOf(ttlkiriman));
                        // jumlahrp is shown with '.' as the grouping separator, so the dots are
                        // removed before parsing. For example, "12.500" becomes 12500 and is added
                        // to ttlBSU.
                        String JumlahBayar = jumlahrp.getText().replace(".", "");
                        int Bayar = Integer.parseInt(JumlahBayar);
                        ttlBSU = ttlBSU + Bayar;
                        txtkolektifbsu.setText(String.valueOf(ttlBSU));
                        // This clears the recipient and package data but leaves the sender fields
                        // for the next shipment.
                        hapuslayarNotPengirim();
                        belumInq();
                    } else {
                        hapuslayar();
                        System.out.print("done get() ok coyyyy.....\n ");
                    }

                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            }
            // This sits outside the try, so it runs after success, a null reply or a logged
            // exception.
            progressBarkurir.setIndeterminate(false);
            // responekurir runs after the form has been cleared. It works from replykurir, not
            // from the form fields.
            responekurir();
        }

        /**
         * An exception from kirimpesankurir ends doInBackground. get() in done then throws
         * ExecutionException, which is logged, and the progress bar reset and responekurir still
         * run afterwards.
         */
        @Override
        protected ISOMsg doInBackground() throws Exception {
            // This runs off the event thread. The reply is whatever kirimpesankurir left in
            // replykurir, and done() reads it through get() on the event thread.
            replykurir = null;
            kirimpesankurir();
            return replykurir;
        }
    }
    
    
    /**
     * Builds and sends the shipment as one jPOS 0200 message, then waits for the reply. It runs
     * inside WorkerLoop.doInBackground and leaves its result in replykurir: the received message,
     * or null when the amount is empty or no reply arrives.
     */
    private void kirimpesankurir() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        int s = 0, l = 0;
        String pilihKategori = "", buatexternalid="";
        
        // An empty amount returns before anything is sent. replykurir then stays null, and
        // responekurir shows the status message with "-" placeholders.
        if ("".equals(jumlahrp.getText())) {
            JOptionPane.showMessageDialog(jPanel9, "Kolom Jumlah.. Data tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // "1|PAKET" becomes "1:PAKET", giving itemtypeid "1" and descitemtypeid "PAKET".
        String jnkiriman = (String) jeniskiriman.getSelectedItem();
        String jkirim = jnkiriman.replace("|",":");
        String[] potongjkirim = jkirim.split(":");
        for (l = 0; l < potongjkirim.length; l++) {
            System.out.println(potongjkirim[l]);
        }
        String itemtypeid = potongjkirim[0];
        String descitemtypeid = potongjkirim[1];
        
        
        // The category item "2|eCOMMERCE" splits into "2" and "eCOMMERCE". The name chain below
        // maps it back to "2", the same digit as the item's prefix for all four entries.
        String Boxkatego = (String) jComboBoxkategori.getSelectedItem();
        String Boxkategori = Boxkatego.replace("|",":");
        String[] potongkate = Boxkategori.split(":");
        for (s = 0; s < potongkate.length; s++) {
            System.out.println(potongkate[s]);
        }
        String kate1 = potongkate[0];
        String kategori2 = potongkate[1];

        // A name outside the four listed leaves pilihKategori empty. The shipper and receiver type
        // pieces of field 57 are then sent empty.
        if ("INDIVIDU".equals(kategori2)) {
            pilihKategori = "1";
        } else if ("eCOMMERCE".equals(kategori2)) {
            pilihKategori = "2";
        } else if ("PEMERINTAH".equals(kategori2)) {
            pilihKategori = "3";
        } else if ("KORPORAT".equals(kategori2)) {
            pilihKategori = "4";
        }

        // Fixed values sent in the item part of field 57, next to the typed dimensions.
        String uomload = "5";
        String uomvolumetric = "2";
        String codvalue = "0";

        // This local shadows the destoffice field and takes the static office result instead.
        String destoffice = destoffice_hasil;
        String uniquemanifestid = "";
        String descmanf = "test doang";
        String pinaddtrans = "123";
        // Login.nostruk is the input from which BuatExternalId makes the external id, sent as the
        // second piece of fields 48 and 58.
        String ambilnostruk = Login.nostruk;
        // ------------------------------------------------------------------------------------------------------

        // ----------------------------------TAMBAHAN TRANSAKSI & GET SHEET-----------------
        util.BuatNomorTransaksi jamberiut = new util.BuatNomorTransaksi();
        jamberiut.bnomortransaksi();
        util.BuatStandNumber jamniut = new util.BuatStandNumber();
        // The stand number is used twice: as field 11, and together with field 46 as the input to
        // BuatOngguh for field 62.
        String buatstand = jamniut.standnumber();
        util.BuatExternalId bexternalid = new util.BuatExternalId();        
        buatexternalid = bexternalid.externalidnumber(ambilnostruk);
        
        // officerid comes from MenuUtama.useridagen, and the two sheet values from
        // bacaparamgetsheet. resi is a fixed literal in the fourth slot of field 57.
        String uniquemainagenid = uniquemainagenidgetsheet, 
                officerid = MenuUtama.useridagen, 
                transdocid = transdocidgetsheet, 
                resi = "nomorresipos";
        
        // data pengirim
        String customertypeshipper = pilihKategori,
               nameshipper = namapengirim.getText(),
               phoneshipper = tlppengirim.getText(),
               addressshipper = alamatpengirim1.getText(),
               cityshipper = kotapengirim.getText(),
               subdistrictshipper = kecpengirim.getText(),
               zipcodeshipper = kdposorigin.getText(),
               countryshipper = sendercountry.getText(),
               optionaldescshipper = optionaldesc_pengirim.getText();
        
        // data penerima
        String customertypereceiver = pilihKategori,
                namereceiver = namapenerima.getText(),
                phonereceiver = hppenerima.getText(),
                addressreceiver = alamatpenerima1.getText(),
                cityreceiver = kotatujuan.getText(),
                subdistrictreceiver = kecpenerima.getText(),
                zipcodereceiver = kdposdes.getText(),
                countryreceiver = penerimanegara.getText(),
                optionaldescreceiver = optionaldesc_penerima.getText();
        
        // data itemdetail
        String itemtypeiditem = itemtypeid,                 
                productiditem = serviceid,
                uomloaditem = uomload,
                valuegoodsitem = nilaikiriman.getText().replace(".", ""),
                weightitem = beratpaket.getText(),
                uomvolumetricitem = uomvolumetric,
                lengthitem = textpanjang.getText(),
                widthitem = textlebar.getText(),
                heightitem = texttinggi.getText(),
                codvalueitem = codvalue;
        
        //data detail
        String agenid = MenuUtama.kdaccountAgen,
                destofficedetail = destoffice,
                        basicfeedetail = fepilih,
                        basicfeetaxdetail = fetaxpilih,
                        insurancedetail = insurpilih,
                        insurancetaxdetail = insurtaxpilih,
                        discountdetail = diskon.getText(),
                        desctransdetail = isikiriman.getText();
        
        //manifest
        String manifestidprocessing = transrefmanifest,
               descmanfprocessing = descmanf ,
               pin = pinaddtrans,
               sign ;
        
        // The date is formatted in the default time zone and forms part of the signature input.
        String thblnhari = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String codeb2b = Login.codeb2b;
        String key = Login.keymlo;        
        // The signature is SimpleMD5.MD5 of six values joined without separators, in this order:
        // unique main agent id, officer id, agent account, B2B code, date and key. Changing any of
        // them, or their order, gives a different signature.
        String onguhsign = SimpleMD5.MD5(uniquemainagenid + officerid + agenid + codeb2b + thblnhari + key);
        sign = onguhsign;
        // ------------------------------------------------------------------------------------------------------
        // ------------------------------------------------------------------------------------------------------
        long tempx = 211301, strID = 2145678901;
        ISOMsg networkReq = new ISOMsg();
        // The MTI and the processing code in field 3 are fixed strings.
        networkReq.setMTI("0200");
        networkReq.set(3, "180000");
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        String orderDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        String waktuorder = new SimpleDateFormat("HH:mm:ss").format(new Date());
        // Only field 7 is formatted in GMT; fields 12 and 13 use the default time zone. At
        // 09:30:00 local time in UTC+7, field 12 is "093000" while field 7 ends in "023000".
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));

        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        // -------
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        // --------
        networkReq.set(18, "5132");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000"); // isi reff 12 angka
        // Field 41 is "000" followed by the agent code, for example "000AG01" for "AG01".
        String isi41 = "000" + MenuUtama.kdagen;
        networkReq.set(41, isi41);
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        // Field 45 joins agent code, device id and asset code with ":". The result is XOR-encoded
        // with the first 12 characters of the login password, the same key source as the HTTP
        // header.
        StringXORer xtr = new StringXORer();
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        // Field 46 is sent as plain text: receipt number, balance, agent code, user id and device
        // id, separated by ":". It is also the input BuatOngguh receives for field 62.
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen
                + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
        networkReq.set(46, isi46);
        
        // Field 47 joins seven values with "-": receiver name, destination postcode, "code :
        // service name" with hyphens turned into "s/d", the item type entry such as "1|PAKET",
        // sender city, agent account and the character '1'. Only a confirmed row fills beakirim,
        // and the same step sets servinamepilih, so the PROSES checks keep servinamepilih non-null
        // here.
        String isi47 = namapenerima.getText() + "-" + kdposdes.getText() + "-" + serviceid+" : "+servinamepilih.replace("-", "s/d")
                + "-" + jeniskiriman.getSelectedItem() + "-" + kotapengirim.getText() + "-" + MenuUtama.kdaccountAgen + "-" + '1';
        // The header label reads "code:name". Hyphens in it become " s/d ", so they add no pieces
        // to fields 48 and 58.
        String labeljnkiriman = jLabeljnkiriman.getText().replace("-", " s/d ");
        String estimasiwaktu = servinamepilih.replace("-", " s/d ");
        
        // Field 48 has 42 pieces, indexes 0 to 41; "--" and "---" leave empty pieces for values
        // this form does not collect. Key positions: 10 destination office, 25 the fixed NPWP
        // text, 26 date and time, 27 date, 28 charged weight, 32 to 36 the amounts, 37 the
        // estimate, 40 and 41 actual and volume weight. cetakJasperPosindo reads reply field 48 by
        // these same positions.
        String isi48 = labeljnkiriman + "-"
                + buatexternalid + "-"
                + namapenerima.getText() + "-" + optionaldesc_penerima.getText() + "-" + alamatpenerima1.getText() + "-" + kecpenerima.getText()
                + "--" // ini desa penerima (form ini tidak punya)
                + kotatujuan.getText() + "-" // ini kota tujuan
                + kdposdes.getText() + "-" + hppenerima.getText()
                + "-" + destoffice_hasil + "--" // email dan provinsi penerima (form ini tidak punya)
                + penerimanegara.getText() + "-"
                + namapengirim.getText() + "-" + optionaldesc_pengirim.getText() + "-" + customerId + "-" + alamatpengirim1.getText() + "-" + kecpengirim.getText()
                + "--" // ini desa pengirim (form ini tidak punya)
                + kotapengirim.getText() + "-" 
                + kdposorigin.getText() + "-" 
                + tlppengirim.getText()
                + "---" // email dan provinsi pengirim (form ini tidak punya)
                + sendercountry.getText()
                + "-NPWP : 00.000.000.0.000.000 JLN. CONTOH NO.1 KOTA CONTOH 00000-" // isi NPWP
                + orderDate + " " + waktuorder + "-"
                + orderDate + "-"
                + beratpaket.getText() + "-" + textpanjang.getText() + "-" + textlebar.getText() + "-" + texttinggi.getText() + "-"
                + beakirim.getText() + "-" + diskon.getText() + "-" + ppn.getText() + "-" + htnb.getText() + "-" + jumlahrp.getText() + "-"
                + estimasiwaktu + "-" // ESTIMASI WAKTU
                + isikiriman.getText() + "-" + nilaikiriman.getText() + "-" + berataktual.getText() + "-" + beratvolume.getText();

        //word 57
        String isi57 = uniquemainagenid + "-" 
                     + officerid + "-"
                     + transdocid + "-"
                     + resi + "-"
                     //data pengirim
                     + customertypeshipper + "-"
                     + nameshipper + "-"
                     + phoneshipper + "-"
                     + addressshipper + "-"
                     + cityshipper + "-"
                     + subdistrictshipper + "-"
                     + zipcodeshipper + "-"
                     + countryshipper + "-"
                     + optionaldescshipper + "-"
                     // data penerima
                     + customertypereceiver + "-"
                     + namereceiver + "-"
                     + phonereceiver + "-"
                     + addressreceiver + "-"
                     + cityreceiver + "-"
                     + subdistrictreceiver + "-"
                     + zipcodereceiver + "-"
                     + countryreceiver + "-"
                     + optionaldescreceiver + "-"
                     // data item
                     + itemtypeiditem + "-"
                     + productiditem + "-"
                     + uomloaditem + "-"
                     + valuegoodsitem + "-"
                     + weightitem + "-"
                     + uomvolumetricitem + "-"
                     + lengthitem + "-"
                     + widthitem + "-"
                     + heightitem + "-"
                     + codvalueitem + "-"
                     //data detail
                     + agenid + "-"
                     + destofficedetail + "-"
                     + basicfeedetail + "-"
                     + basicfeetaxdetail + "-"
                     + insurancedetail + "-"
                     + insurancetaxdetail + "-"
                     + discountdetail + "-"
                     + desctransdetail + "-"
                     //manifest
                     + manifestidprocessing + "-"
                     + descmanfprocessing + "-"
                     + pin + "-"
                     + sign;

        // Field 58 carries the values of field 48 without the empty pieces and without the
        // destination office, 36 pieces in all. For example, the receiver country is piece 9 here
        // and piece 12 in field 48.
        String isi58 = labeljnkiriman + "-"
                + buatexternalid + "-"
                + namapenerima.getText() + "-" + optionaldesc_penerima.getText() + "-" + alamatpenerima1.getText() + "-" + kecpenerima.getText() + "-"
                + kotatujuan.getText() + "-" + kdposdes.getText() + "-" + hppenerima.getText() + "-"
                + penerimanegara.getText() + "-"
                + namapengirim.getText() + "-" + optionaldesc_pengirim.getText() + "-" + customerId + "-" + alamatpengirim1.getText() + "-" + kecpengirim.getText() + "-"
                + kotapengirim.getText() + "-" + kdposorigin.getText() + "-" + tlppengirim.getText() + "-"
                + sendercountry.getText()
                + "-NPWP : 00.000.000.0.000.000 JLN. CONTOH NO.1 KOTA CONTOH 00000-" // isi NPWP
                + orderDate + " " + waktuorder + "-"
                + orderDate + "-"
                + beratpaket.getText() + "-" + textpanjang.getText() + "-" + textlebar.getText() + "-" + texttinggi.getText() + "-"
                + beakirim.getText() + "-" + diskon.getText() + "-" + ppn.getText() + "-" + htnb.getText() + "-" + jumlahrp.getText() + "-"
                + estimasiwaktu + "-"
                + isikiriman.getText() + "-" + nilaikiriman.getText() + "-" + berataktual.getText() + "-" + beratvolume.getText();

        networkReq.set(47, isi47);
        networkReq.set(48, isi48);
        
        // Field 4 is the total without grouping dots, so "16.500" is sent as 16500.
        String bitjumlah = jumlahrp.getText().replace(".", "");
        networkReq.set(4, bitjumlah);
        // 360 is the ISO 4217 numeric code of the Indonesian rupiah.
        networkReq.set(49, "360");
        System.out.print(isi57);
        // Field 57 is 44 pieces joined by "-": four header values, nine sender values, nine
        // receiver values, ten item values, eight detail values and four manifest values, ending
        // with the signature.
        networkReq.set(57, isi57);
        networkReq.set(58, isi58);
        networkReq.set(61, MenuUtama.ipadd);

        // BuatOngguh gets the stand number and field 46. Its stream is read to the end in
        // 1024-byte chunks and decoded as UTF-8 for field 62, and the finally block closes it even
        // when a read fails.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);

        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        try {
            while ((length = onguh1.read(buffer)) != -1) {
                result.write(buffer, 0, length);
            }
        } finally {
            onguh1.close();
        }
        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        networkReq.set(63, "700005");

        // A new channel is opened for every send and kept in the soket field.
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        try {

        // If the channel is still not connected after the first attempt, one more connect is made
        // before sending.
        soket.connect(); //ISOCHANNEL
        if (!soket.isConnected()) {
            soket.connect(); //ISOCHANNEL
        }
        soket.send(networkReq);
        // The 60-second timeout set here, after the send, bounds the receive below.
        soket.setTimeout(60000);
        System.out.print("kirim.....\n ");

        // MEMULAI TIMER UNTUK MENAMPILKAN COUNTDOWN WAKTU TRANSAKSI
        timer = new java.util.Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
        try {
            replykurir = soket.receive();
        } catch (Throwable t) {
            replykurir = null;
            timer.cancel();
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out catch (68) ");
        }
        } finally {
            // The finally block disconnects after a reply, after a failed receive, and also when
            // connect or send throws.
            soket.disconnect();
        }
        
    }

/**
 * Builds a smaller message than kirimpesankurir from the same header values. It sets fields 3, 4,
 * 7, 11, 12, 13, 15, 18, 32, 37, 41, 45, 46, 47, 49, 61, 62 and 63, but not 48, 57 or 58. The
 * category is fixed to INDIVIDU, which the chain below maps to "COD".
 */
private void kirimpesankurir_old141018() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
       int s = 0;
       String pilihKategori = "", buatexternalid="";

       if ("".equals(jumlahrp.getText())) {
           JOptionPane.showMessageDialog(jPanel9, "Kolom Jumlah.. Data tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
           return;
       }

       String kategori2 = "INDIVIDU";
       if ("INDIVIDU".equals(kategori2)) {
           pilihKategori = "COD";
       } else if ("eCOMMERCE".equals(kategori2)) {
           pilihKategori = "eCOMMERCE";
       } else if ("PEMERINTAH".equals(kategori2)) {
           pilihKategori = "PEMERINTAH";
       } else if ("KORPORAT".equals(kategori2)) {
           pilihKategori = "KORPORAT";
       }

       // ----------------------------------TAMBAHAN TRANSAKSI & GET SHEET-----------------
       util.BuatNomorTransaksi jamberiut = new util.BuatNomorTransaksi();
       jamberiut.bnomortransaksi();
       ISOMsg networkReq = new ISOMsg();

       long tempx = 211301, strID = 2145678901;
       networkReq.setMTI("0200");
       networkReq.set(3, "180000");
       Date currentTime = new Date();
       SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
       String orderDate = new SimpleDateFormat("ddMMMyyyy").format(new Date());
       String waktuorder = new SimpleDateFormat("HH:mm:ss").format(new Date());
       sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
       networkReq.set(7, sdf.format(currentTime));
       util.BuatStandNumber jamniut = new util.BuatStandNumber();
       String buatstand = jamniut.standnumber();

       networkReq.set(11, buatstand);
       networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
       networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
       // -------
       Calendar cal = Calendar.getInstance();
       cal.add(Calendar.DATE, 1);
       networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
       // --------
       networkReq.set(18, "5132");
       networkReq.set(32, "000114");
       networkReq.set(37, "000000000000"); // isi reff 12 angka

       String isi41 = "000" + MenuUtama.kdagen;
       networkReq.set(41, isi41);
       String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
       StringXORer xtr = new StringXORer();
       networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
       String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen
               + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
       networkReq.set(46, isi46);
       // Here field 47 starts its service part with the service name alone, without the code that
       // kirimpesankurir puts in front of it.
       String isi47 = namapenerima.getText() + "-" + kdposdes.getText() + "-" + servinamepilih.replace("-", "s/d")
               + "-" + jeniskiriman.getSelectedItem() + "-" + kotapengirim.getText() + "-" + MenuUtama.kdaccountAgen + "-" + '1';
               buatexternalid = new BuatExternalId().externalidnumber(buatstand);

       String labeljnkiriman = jLabeljnkiriman.getText().replace("-", " s/d ");
       String estimasiwaktu = servinamepilih.replace("-", " s/d ");

       networkReq.set(47, isi47);
       String bitjumlah = jumlahrp.getText().replace(".", "");
       networkReq.set(4, bitjumlah);
       networkReq.set(49, "360");
       networkReq.set(61, MenuUtama.ipadd);

       // Field 62 is built from the stand number and field 46 exactly as in kirimpesankurir.
       InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);

       ByteArrayOutputStream result = new ByteArrayOutputStream();
       byte[] buffer = new byte[1024];
       int length;
       while ((length = onguh1.read(buffer)) != -1) {
           result.write(buffer, 0, length);
       }
       String onguh = result.toString("UTF-8");
       networkReq.set(62, onguh);
       networkReq.set(63, "700005");
       KonekPort kmp = new KonekPort();
       soket = kmp.OpenChanel();

       soket.connect(); //ISOCHANNEL
       if (!soket.isConnected()) {
           soket.connect(); //ISOCHANNEL
       }
       soket.send(networkReq);
       soket.setTimeout(60000);
       System.out.print("kirim.....\n ");

       // MEMULAI TIMER UNTUK MENAMPILKAN COUNTDOWN WAKTU TRANSAKSI
       timer = new java.util.Timer();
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
 * Puts the same fields into the message as kirimpesankurir_old141018, in the same order of steps,
 * with the category likewise fixed to INDIVIDU.
 */
private void kirimpesankurir_0ld()
            throws ParseException, ISOException, IOException, NoSuchAlgorithmException{
    String pilihKategori = "";
    String buatexternalid = "";
    int s = 0;
    if("".equals(jumlahrp.getText())){
        JOptionPane.showMessageDialog(jPanel9, "Kolom Jumlah.. Data tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
        return;
    }
    
    String kategori2 = "INDIVIDU";
    
    if ("INDIVIDU".equals(kategori2)) {      
        pilihKategori = "COD";
    } else if("eCOMMERCE".equals(kategori2)){
        pilihKategori = "eCOMMERCE";
    } else if("PEMERINTAH".equals(kategori2)){
               pilihKategori = "PEMERINTAH";
    } else if("KORPORAT".equals(kategori2)) {
               pilihKategori = "KORPORAT"; 
    }
    
    new BuatNomorTransaksi().bnomortransaksi();
    ISOMsg networkReq = new ISOMsg();
    
    long tempx = 211301;
    long strID = 2145678901L;
    
    //MTI dan processing
    networkReq.setMTI("0200"); //msg id
    networkReq.set(3, "180000");
    Date currentTime = new Date();
       
    SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
    SimpleDateFormat sdfDate = new SimpleDateFormat("ddMMMyyyy");
    Date nowDate = new Date();
    String strDate = sdfDate.format(nowDate);
    SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
    String strOut = dateFormat.format(new Date()); sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
    networkReq.set(7,sdf.format(currentTime));    //server date and time
                    
    java.lang.String buatstand = new BuatStandNumber().standnumber();
    networkReq.set(11, buatstand); //systrace audit ToKen
    networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date())); //time local transaction
    networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date())); //local transaction date
    Calendar cal = Calendar.getInstance();
    cal.add(Calendar.DATE, 1);
    networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));//besok
    networkReq.set(18, "5132"); //catagory type merchant
    networkReq.set(32,"000114"); //issuer id iso
    networkReq.set(37, "000000000000");//retrieve reference number
    String isi41 = "000" + MenuUtama.kdagen;
    networkReq.set(41, isi41);     //terminal id
    
    //di-XOR dengan 12 karakter pertama password login
    String isi45 = MenuUtama.kdagen +":"+ MenuUtama.deviceid+":"+MenuUtama.kodeaktiva;
    StringXORer xtr = new StringXORer();
    networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));   
    
    String isi46 =  MenuUtama.nostruk+":"+MenuUtama.saldo+":"+ MenuUtama.kdagen +":"+ MenuUtama.useridagen+":"+MenuUtama.deviceid;
    networkReq.set(46, isi46);
    
    String isi47 = namapenerima.getText()   +"-"+
                    kdposdes.getText()      +"-"+
                    servinamepilih.replace("-", "s/d")   +"-"+
                    jeniskiriman.getSelectedItem()  +"-"+
                    kotapengirim.getText()  +"-"+
                    MenuUtama.kdaccountAgen+"-"+
                    "1";

    buatexternalid = new BuatExternalId().externalidnumber(buatstand);
    String kcd1 = jLabeljnkiriman.getText().replace("-", " s/d ");
    String kcd = servinamepilih.replace("-", " s/d ");
    
    networkReq.set(47, isi47);
    
    String bitjumlah = jumlahrp.getText();
    bitjumlah = bitjumlah.replace(".", "");
    networkReq.set(4,bitjumlah);
    networkReq.set(49,"360"); //Mata Uang IDR RUP
    networkReq.set(61, MenuUtama.ipadd); //get ip

    InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand,isi46);
        
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }

        String onguh = result.toString("UTF-8");

        networkReq.set(62, onguh);
        networkReq.set(63,"700005");
        
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }
        soket.send(networkReq);        // networkReq
        soket.setTimeout(60000);        // 
        System.out.print("kirim.....\n ");
              
        timer = new java.util.Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
        try {
            replykurir = soket.receive();   
        } catch(Throwable t )  { 
            replykurir = null ;
            timer.cancel();
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out catch (68) ");
            

        }     
        soket.disconnect();
}

/**
 * Reports the outcome of the last send; WorkerLoop.done calls it on the event thread. A null reply
 * shows the status message with "-" placeholders. Otherwise field 39 selects the message, and "00"
 * also updates the main menu data, makes a QR code and prints the Jasper label.
 */
public void responekurir(){

    try {
        if (replykurir != null) {
            timer.cancel();

            // getString returns null for an absent field. A reply without field 39 makes the
            // switch throw NullPointerException, which the outer catch reports with the time-out
            // message.
            String str39ri =replykurir.getString(39);
            String str58ri =replykurir.getString(58);
            String str11ri =replykurir.getString(11);
            String str63ri =replykurir.getString(63);

            switch (str39ri) {

                case "00":
                    // FungsiUpdateMenuUtama receives the reply before anything is shown to the
                    // operator.
                    FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(replykurir); fum.update();
                        
                            
                            String bkode1 = replykurir.getString(58);       
                            // Field 58 must split into at least three ":" pieces. For
                            // "OK:123456:X" the barcode is "123456". Fewer pieces throw
                            // ArrayIndexOutOfBoundsException into the outer catch.
                            String bkode[] = bkode1.split(":");

                                for (int counter = 0; counter < bkode.length; counter++) {

                                  System.out.println(bkode[counter]);
                                }
                            String jwbsuskes = bkode[0];
                            jwbkodebarcode = bkode[1];
                            String jwblain = bkode[2]; 
                        // The message shows the first piece followed directly by "00".
                        JOptionPane.showMessageDialog(null, 
                                jwbsuskes+str39ri);
          
                String qrCodeData = ""+jwbkodebarcode;
                String filePath = "QRCodeBem.jpg";
                String charset = "UTF-8"; // or "ISO-8859-1"
                Map hintMap = new HashMap();
                hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);

                // The QR code of the barcode is written as a 60 by 60 image to QRCodeBem.jpg in
                // the working directory. cetakJasperPosindo reads "../arapospay/QRCodeBem.jpg",
                // which is the same file only when the working directory is itself named
                // arapospay.
                BuatQRCode.createQRCode(qrCodeData, filePath, charset, hintMap, 60, 60);
                System.out.println("QR Code image created successfully!");

                // The label prints once without asking. The confirm below only offers a second
                // copy.
                cetakJasperPosindo();               
                int ketik = JOptionPane.showConfirmDialog(null,
                        "Transaksi berhasil, Anda akan Print lagi? tekan Y, Kalau tidak Tekan N",
                        "Pertanyaan", JOptionPane.YES_NO_OPTION);
                if (ketik == JOptionPane.YES_OPTION) {
                    JOptionPane.showMessageDialog(null, "Pembayaran Berhasil (00) ");
                    cetakJasperPosindo();      
                        soket.disconnect();
                    
                } else if (ketik == JOptionPane.NO_OPTION) {
                        soket.disconnect();
                } else {
                    JOptionPane.showMessageDialog(null, " (" + str39ri + ") ");
                    JOptionPane.showMessageDialog(null, "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : "
                                                        + "\nKODE STATUS :  " + str11ri + 
                                                        "\nKODE PRODUK : " + str63ri + "\n(Mohon di catat sebelum di tutup)" );   
                }
                break;
                    
                case "68" :
                        JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                        break;
                    
                case "17" :
                        JOptionPane.showMessageDialog(null, "RC 17 - Konversi salah");
                        break;
                        
                case "01":
                        JOptionPane.showMessageDialog(null, "Duplicate Resi");
                        break;                    
               
                case "02":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");
                        break;
                        
                case "10":
                        JOptionPane.showMessageDialog(null, "Saldo Tidak Cukup (10)");
                        break;
                
                case "11":
                    JOptionPane.showMessageDialog(null, "Backsheet already closed");
                    break;
                    
                case "12":
                    // For code 12, the text of field 58 is shown as information.
                    JOptionPane.showMessageDialog(null, "INFO : " + str58ri);
                    break;
                    
                case "99" :
                        JOptionPane.showMessageDialog(null, "Barcode Periksa, Hubungi Helpdesk (99)");
                        break;

                    
               // Codes 83 and 85 end up in these error messages, although WorkerLoop.done has
               // already cleared the form for them.
               case "83" :
                        JOptionPane.showMessageDialog(null, "CN / Tidak dapat balasan dari Web. (83)");
                        break; 
                        
               case "85" :
                        JOptionPane.showMessageDialog(null, "CN / Database Web error, (85)");
                        break; 
                    
                // An unlisted code shows the code itself, then fields 11 and 63 for the operator
                // to note before closing.
                default:
                    JOptionPane.showMessageDialog(null, " (" + str39ri + ") ");
                    JOptionPane.showMessageDialog(null, "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : "
                                                        + "\nKODE STATUS :  " + str11ri + 
                                                        "\nKODE PRODUK : " + str63ri + "\n(Mohon di catat sebelum di tutup)" );   
        }
    }else {
            // When kirimpesankurir returned early on an empty amount, no timer was created for
            // that send. timer may then be null, or an earlier one that is already cancelled.
            if (timer != null) timer.cancel();
                String str11ri = "-";
                String str63ri = "-";
                    JOptionPane.showMessageDialog(null, "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : "
                                                        + "\nKODE STATUS :  " + str11ri + 
                                                        "\nKODE PRODUK : " + str63ri + "\n(Mohon di catat sebelum di tutup)" );   
        }
        if (timer != null) timer.cancel();
    }catch(Throwable t )  { 
       if (timer != null) timer.cancel();
       JOptionPane.showMessageDialog(null, "Koneksi Time Out kirim catch (68) ");

    }
}

    /**
     * Prints the plain-text receipt to standard output, using the same 29-piece layout of reply
     * field 48 that cetakStruk writes to its file. replykurir must hold a reply with fields 48 and
     * 58.
     */
    private void tampilStruk() throws IOException {

    Date waktuSekarang = new Date();
    SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm:ss a");
    String pecahkur48 =replykurir.getString(48);

    // At least 29 pieces are needed after splitting on "-", because indexes 0 to 28 are read.
    String pecahkurir48[] = pecahkur48.split("-");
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
    String  alamat2C = pecahkurir48[16];
    String  kdposdesC = pecahkurir48[17];
    String  tlpC = pecahkurir48[18];
    String  emailC = pecahkurir48[19];
    String  kotatujuanC=pecahkurir48[20];
    String  kdcitydesC=pecahkurir48[21];
    String  namapengirimC=pecahkurir48[22];
    String  alamatpengirim1C=pecahkurir48[23];
    String  alamatpengirim2C=pecahkurir48[24];
    String  kdposoriginC=pecahkurir48[25];
    String  tlppengirimC=pecahkurir48[26];
    String  emailpengirimC=pecahkurir48[27];
    String  kotapengirimC=pecahkurir48[28];
         
    //tampill jwb rc =00  
    String bkode1 = replykurir.getString(58);
    // Field 58 needs at least three ":" pieces here as well.
    String bkode[] = bkode1.split(":");
    for (int counter = 0; counter < bkode.length; counter++) {
      System.out.println(bkode[counter]); }
    String jwbsuskesC = bkode[0];
    String jwbkodebarcodeC = bkode[1];
    String jwblainC = bkode[2];

    String space15 = "               ";
    String space20 = "                    ";
    String space30 = "                              ";
    String space35 = "                                   ";
    String space40 = "                                        ";
    String space50 = "                                                  ";
    String space60 = "                                                            ";
    String space80 = "                                                                                ";
    String space110 = "                                                                                                             ";
    System.out.print("1         2         3         4         5         6         7         8         9         0         1         2         3      128 \n");
    System.out.print("12345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678\n");
    System.out.print("Nama Agen : "+MenuUtama.namaagen+"\n");

    System.out.print("Authorized PT. SAMPEL JAYA " + "\n");
    System.out.print("\n");
    System.out.print("Tanggal : "+tglnow.format(waktuSekarang)+"\n");
    // "No.Resi : " is 10 characters and the receipt number is padded or cut to 40, so "BARCODE"
    // starts at column 51 of the ruler.
    System.out.print("No.Resi : "+(MenuUtama.nostruk+space40).substring(0, 40)+"BARCODE : "+jwbkodebarcodeC+"\n");
    System.out.print("\n");
      
    // Same column widths as the city line in cetakStruk: 20 for the origin and 15 for the
    // destination.
    System.out.print(    "Kota Asal   : "+(kotapengirimC     +space20).substring(0, 20)+
                         " Kota Tujuan : "+(kotatujuanC      +space15).substring(0, 15)+
                         " Jenis Kiriman : "+jeniskirimanC+"\n");
    System.out.print(space35+space30+
                         "Produk : "+produkkirimanC +"\n" );   
    
    System.out.print("\n");
    System.out.print("PENGIRIM  :                                                                    Keterangan    Jml    Berat        Dimensi       \n");
    System.out.print(    ""+(namapengirimC      +space60).substring(0, 60)+
                         "                                     "+
                         "P      L      T        \n");

    System.out.print(    ""+(alamatpengirim1C   +space50).substring(0, 50)+
                         "                                     "+
                          beratkirimanC     +      "      "+
                          panjangC              +      "      "+
                          lebarC             +      "      "+
                          tinggiC+"\n");

    System.out.print(    ""+(alamatpengirim2C+"\n"));

    System.out.print(     "Tlp :"+(tlppengirimC  +space20).substring(0, 20)+"\n");
    System.out.print(     "Email :"+(emailpengirimC +space20).substring(0, 20)+"Kode Pos : "+kdposoriginC+"\n");
            
    System.out.print("\n");
    System.out.print(    "PENERIMA  :                                                                     Jumalah            :            \n");
    System.out.print(    ""+(namapenerimaC +space80).substring(0, 80) +
                         "Biaya Kirim    : "+beakirimanC+"\n");

    System.out.print(    ""+(alamat1C      +space80).substring(0, 80)+
                          "Biaya Lain-lain: "+diskonC+" \n");
                        
    System.out.print(    ""+(alamat1C      +space80).substring(0, 80)+
                          "PPn 1%         : "+ppnC+"  \n");
    
    System.out.print(     "Tlp :"+(tlpC+space80).substring(0, 75)+
                          "Asuransi (HTNB): "+htnbC+"   \n"   );
    
    System.out.print(     "Email : "+ (emailC+space20).substring(0, 20)+
                          "Kode Pos : "+ (kdposdesC +space60         ).substring(0, 41)+
                          "Total Biaya    : "+jumlahC +" \n" );
                         
    System.out.print("\n");  
    System.out.print("\n");  
    System.out.print("Attn    :    \n");
    System.out.print("Catatan : "+isikirimanC+"   \n");
    System.out.print("Nilai Barang : "+(nilaikirimanC    +space40).substring(0, 40)+
                                     
                        
                         "( "+MenuUtama.useridagen+" )" + "           ( ..................) \n");
    
    System.out.print("\n");  
    System.out.print("\n");  
    System.out.print("               Dokumen ini di Cetak otomastis dengan Sampel Jaya 'Drop Point Online System' " + "\n");
    System.out.print("                    untuk pengecekan status kiriman silahkan mengunjungi www.contoh.example  " + "\n");
    System.out.print("                                      Hak Cipta Drop Point Contoh " + "\n");

}



    /**
     * Prints fixed sample lines to standard output. It reads no reply data.
     */
    private void tampilStrukCu() throws IOException {

    System.out.print("\n");
    System.out.print("\n");
    System.out.print("testttttttttt");
    System.out.print( "No.Trx : testttttt                            "+
                      "No.Trx : testtttttt      "+
                      "Tanggal: "+ "testesttttt" +"\n");

    

}
    
    /**
     * Prints the plain-text courier receipt from reply fields 48 and 58. The replykurir field must
     * be set first.
     */
    private void cetakStruk()  throws IOException   {

    // The date pattern uses a 12-hour clock with an AM/PM marker, and day and month names from the
    // default locale.
    Date waktuSekarang = new Date();
    SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm:ss a");
    replykurir.getString(48);
    String pecahkur48 = replykurir.getString(48);
                      // Splitting on "-" means any hyphen inside a value, such as in an address or
                      // phone number, shifts every later index. At least 29 parts are needed for
                      // indexes 0 to 28. String.split also drops trailing empty fields, which
                      // shortens the array.
                      String [] pecahkurir48 = pecahkur48.split( "-" );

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
             String jumlahC= pecahkurir48[13]; 
             String namapenerimaC= pecahkurir48[14];
             String alamat1C= pecahkurir48[15];
             String alamat2C= pecahkurir48[16];
             String kdposdesC= pecahkurir48[17];
             String tlpC= pecahkurir48[18]; 
             String emailC= pecahkurir48[19];
             String kotatujuanC= pecahkurir48[20];
             String kdcitydesC= pecahkurir48[21];
             String namapengirimC= pecahkurir48[22];
             String alamatpengirim1C= pecahkurir48[23];
             String alamatpengirim2C= pecahkurir48[24];
             String kdposoriginC= pecahkurir48[25];
             String tlppengirimC= pecahkurir48[26];
             String emailpengirimC= pecahkurir48[27];
             String kotapengirimC= pecahkurir48[28];

    String bkode1 = replykurir.getString(58);

                   // Field 58 must contain at least two colons, because indexes 0 to 2 are read.
                   // Only index 1, the barcode, is printed.
                   String [] bkode = bkode1.split( ":" );

            for (int counter = 0; counter < bkode.length; counter++){
               System.out.println(bkode[counter]);

               }

             String jwbsuskesC = bkode[0];
             String jwbkodebarcodeC = bkode[1];
             String jwblainC = bkode[2];

         String space15 =  "               ";
String space20 =  "                    ";
String space30 =  "                              ";
String space35 =  "                                   ";
String space40 =  "                                        ";
String space50 =  "                                                  ";
String space60 =  "                                                            ";
String space80 =  "                                                                                ";
String space110 = "                                                                                                             ";



// kurir.txt is relative to the working directory and is replaced on each call.
BufferedWriter out = new BufferedWriter(new FileWriter("kurir.txt"));
// The two ruler lines number columns 1 to 128 so the layout below can be checked against the
// printer width.
out.write("1         2         3         4         5         6         7         8         9         0         1         2         3      128 \n");
out.write("12345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678901234567890123456789012345678\n");
out.write("Nama Agen : "+MenuUtama.namaagen+"\n");
out.write("Authorized PT. KURIR CONTOH \n");
out.write("\n");
out.write("Tanggal : "+tglnow.format(waktuSekarang)+"\n") ;
// Appending spaces and cutting to N characters gives a fixed-width column: short values are padded
// and long ones truncated. For example, "123" becomes "123" followed by 37 spaces, 40 characters
// in total.
out.write("No.Resi : "+(MenuUtama.nostruk+ space40).substring(0, 40)+ "BARCODE : "+jwbkodebarcodeC+"\n");
out.write("\n");
out.write(" \n");
// The origin city takes 20 columns and the destination 15. "Kota Asal   : " is 14 characters, so "
// Kota Tujuan : " starts at column 35 of the ruler.
out.write("Kota Asal   : "+(kotapengirimC+ space20).substring(0, 20) + " Kota Tujuan : "+ (kotatujuanC+ space15).substring(0, 15) +" Jenis Kiriman : "+jeniskirimanC+"\n") ;
// The product line is indented by 65 spaces, 35 plus 30.
out.write("" +space35 + space30+   "Produk : "+produkkirimanC+"\n");
out.write("\n");
out.write("PENGIRIM  :                                                                    Keterangan    Jml    Berat        Dimensi       \n") ;
// The name is cut to 60 characters and followed by 37 spaces, which puts "P" at column 98 of the
// ruler.
out.write( (namapengirimC + space60).substring(0, 60)+"                                     P      L      T        \n") ;
// The address takes 50 columns and 37 spaces follow, so the weight starts at column 88. Each
// dimension follows after six spaces, with no fixed width of its own.
out.write( (alamatpengirim1C + space50).substring(0, 50)+ "                                     " + beratkirimanC + "      " + panjangC + "      "+ lebarC + "      "+ tinggiC +"\n") ;
out.write( alamatpengirim2C + "\n") ;
out.write("Tlp :"+ (tlppengirimC + space20).substring(0, 20)+"\n") ;
out.write("Email :"+(emailpengirimC + space20).substring(0, 20)+ "Kode Pos : " + kdposoriginC + "\n") ;
out.write("\n");
out.write("PENERIMA  :                                                                     Jumalah            :            \n") ;
// Receiver lines are padded to 80 columns, so the fee labels start at column 81.
out.write((namapenerimaC + space80).substring(0, 80)+ "Biaya Kirim    : "+ beakirimanC+"\n") ;
out.write((alamat1C + space80).substring(0, 80) + "Biaya Lain-lain: " + diskonC+ " \n") ;
out.write((alamat2C + space80).substring(0, 80) + "PPn 1%         : " + ppnC+ "  \n") ;
// Pads with 80 spaces but cuts at 75, so this column is 75 wide, not 80.
out.write("Tlp :" + (tlpC + space80).substring(0, 75)+ "Asuransi (HTNB): " + htnbC+ "   \n") ;
// The postcode column is 41 wide: 60 spaces are appended, then it is cut at 41.
out.write("Email : " + (emailC + space20).substring(0, 20)+ "Kode Pos : "+ (kdposdesC + space60).substring(0, 41)+ "Total Biaya    : " +jumlahC+" \n") ;
out.write("\n");
out.write("\n");
out.write("Attn    :    \n");
out.write("Catatan : " +isikirimanC+"   \n") ;
// The item value is padded or cut to 40 characters after the 15-character label, so the signature
// parentheses start at column 56.
out.write("Nilai Barang : " + (nilaikirimanC + space40).substring(0, 40) + "( " + MenuUtama.useridagen + " )           ( ..................) \n") ;
out.write("\n");
out.write("               Dokumen ini di Cetak otomastis dengan Kurir Contoh 'Drop Point Online System' \n");
out.write("                    untuk pengecekan status kiriman silahkan mengunjungi www.kurir-contoh.example  \n");
out.write( "                                      Hak Cipta Drop Point Contoh \n");

// The writer must be closed before printing, or the printed file may be incomplete.
out.flush();
out.close();
          File fk = new File("kurir.txt");
        Desktop desktop = Desktop.getDesktop();
        // Prints through the desktop's default handler for .txt files. It throws if the platform
        // has no print action or no associated application.
        desktop.print(fk);


    }


    /**
     * Builds the same receipt as one string, with wider columns than cetakStruk. It reads the same
     * field 48 layout of 29 or more parts.
     */
    private void contohcetakStruk_FmLaporan()  throws IOException   {

                    Date waktuSekarang = new Date();
                 SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm:ss a");

                 replykurir.getString(48);
                String pecahkur48 = replykurir.getString(48);
                      String [] pecahkurir48 = pecahkur48.split( "-" );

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
             String jumlahC= pecahkurir48[13]; 
             String namapenerimaC= pecahkurir48[14];
             String alamat1C= pecahkurir48[15];
             String alamat2C= pecahkurir48[16];
             String kdposdesC= pecahkurir48[17];
             String tlpC= pecahkurir48[18]; 
             String emailC= pecahkurir48[19];
             String kotatujuanC= pecahkurir48[20];
             String kdcitydesC= pecahkurir48[21];
             String namapengirimC= pecahkurir48[22];
             String alamatpengirim1C= pecahkurir48[23];
             String alamatpengirim2C= pecahkurir48[24];
             String kdposoriginC= pecahkurir48[25];
             String tlppengirimC= pecahkurir48[26];
             String emailpengirimC= pecahkurir48[27];
             String kotapengirimC= pecahkurir48[28];

         
    String bkode1 = replykurir.getString(58);
                   String [] bkode = bkode1.split( ":" );

            for (int counter = 0; counter < bkode.length; counter++){
               System.out.println(bkode[counter]);

               }
             String jwbsuskesC = bkode[0];
             String jwbkodebarcodeC = bkode[1];
             String jwblainC = bkode[2];

String space3 =   "   ";
String space6 =   "      ";
String space10 =  "          ";
String space15 =  "               ";
String space17 =  "                 ";
String space20 =  "                    ";
String space30 =  "                              ";
String space35 =  "                                   ";
String space40 =  "                                        ";
String space50 =  "                                                  ";
String space60 =  "                                                            ";
String space75 =  "                                                                           ";
String space80 =  "                                                                                ";
String space90 =  "                                                                                          ";
String space100 = "                                                                                                    ";
String space110 = "                                                                                                             ";
// Creating this writer empties or creates kurir.txt in the working directory.
BufferedWriter cetak= new BufferedWriter(new FileWriter("kurir.txt"));

// Wider layout than cetakStruk. The receipt number is padded to 60, so "BARCODE" starts at column
// 71. Weight and the three dimensions are each padded or cut to 6 characters, so "1500" becomes
// "1500" plus two spaces. The receiver postcode is padded with 35 spaces and cut to 30.
String stra="Nama Agen : "+MenuUtama.namaagen+" "+  
"\nAuthorized PT. KURIR CONTOH "+   
"\n"+                                      
"\nTanggal : "+tglnow.format(waktuSekarang)+
"\nNo.Resi : "+(MenuUtama.nostruk + space60).substring(0, 60) + "BARCODE : "+jwbkodebarcodeC+
"\n" +                                      
"\n" + "\n" +
"Kota Asal   : "+(kotapengirimC + space20).substring(0, 20)  + "Kota Tujuan : " + (kotatujuanC + space20).substring(0, 20) + "Jenis Kiriman : " + jeniskirimanC+"\n"+space100     + "Produk : " + produkkirimanC+"\n" +
     "\nPENGIRIM  :" + space80+ "Keterangan   Jml" + space3 + "Berat " + space3 + "Dimensi       " + "\n"+
(namapengirimC + space80).substring(0, 80)+"  P     L      T        "+"\n"+
(alamatpengirim1C + space80).substring(0, 80)+ "  "+ (beratkirimanC + space6).substring(0, 6) +
    ""+(panjangC + space6).substring(0, 6) + ""+(lebarC + space6).substring(0, 6) + 
        ""+(tinggiC + space6).substring(0, 6) + 
        "\n" +alamatpengirim2C+" "+
    "\nTlp :" + (tlppengirimC + space20).substring(0, 20)    + 
"\nEmail :"+(emailpengirimC + space20).substring(0, 20)+ "Kode Pos : " + kdposoriginC +
"\n"+ "\nPENERIMA  :" +space80+" Jumlah :            " +"\n"+
(namapenerimaC + space80).substring(0, 80)+ "Biaya Kirim    : "+ beakirimanC+"\n"+
(alamat1C + space80).substring(0, 80)+ "Biaya Lain-lain: " + diskonC+ " "+"\n"+
(alamat2C + space80).substring(0, 80)+ "PPn 1%         : " + ppnC+ "  "+
    "\nTlp :" + (tlpC + space75).substring(0, 75) + "Asuransi (HTNB): " + htnbC+ "   " +
"\nEmail : " + (emailC + space20).substring(0, 20) + "Kode Pos : " + (kdposdesC + space35).substring(0, 30) + "Total Biaya    : " +jumlahC+" "+

"\n" + "\n" + "\nAttn    :    "+"\n" + "Catatan : " +isikirimanC+"   "+
"\nNilai Barang : " + (nilaikirimanC + space60).substring(0, 60) + "( " + MenuUtama.useridagen + " )           ( ..................) "+
"\n" + "\n"+

"            Dokumen ini di Cetak otomastis dengan Kurir Contoh 'Drop Point Online System " +
    "\n                 untuk pengecekan status kiriman silahkan mengunjungi www.kurir-contoh.example  "+
    "\n                                      Hak Cipta Drop Point Contoh  "+"\n";

    }

     /**
      * Fills one PosBean from reply field 48 and the agent data in MenuUtama, exports the report
      * to PDF and shows it in a viewer.
      */
     private void cetakJasperPosindo() throws FileNotFoundException, IOException, ClassNotFoundException, WriterException, InterruptedException {

            // Throws NumberFormatException unless nostruk is a plain integer. Leading zeros are
            // lost, so "00123" appears as "123" in the receipt number and the PDF name.
            int nmstruk = Integer.parseInt(MenuUtama.nostruk);
            String nmagenPos = MenuUtama.namaagen;
           String nomorresiPos = String.valueOf(nmstruk);
           String useridagenPos = MenuUtama.useridagen;
           String kodenyaagenPos = MenuUtama.kdagen;
           String kdacPos= MenuUtama.kdaccountAgen;
           // Builds agent code, dash, day and month, slash, receipt number. For example, "AG01" on
           // 24 October with receipt 123 gives "AG01-2410/123".
           String gabunganPos = kodenyaagenPos+ "-" + new SimpleDateFormat("ddMM").format(new java.util.Date())+"/"+nomorresiPos;

           // Only the author parameter goes into this map. Everything else reaches the report
           // through the bean.
           Map paramsPos = new HashMap();
           List<PosBean> listOfDummyDataPos = new ArrayList<PosBean>();
           // One bean is filled and added, so the report gets one record.
           PosBean dummyDataPos = new PosBean();

                 replykurir.getString(48);
                 String pecahkur48 = replykurir.getString(48);

                 // This assigns the field, unlike the other two methods, which split into a local
                 // array of the same name. This layout is also different: at least 42 parts are
                 // needed, because index 41 is read on line 339.
                 pecahkurir48 = pecahkur48.split( "-" );
        
                  for (int counter = 0; counter < pecahkurir48.length; counter++){
                    System.out.println(pecahkurir48[counter]);
                   }

              // split the first field right after "(": service name before, service id after
              String [] potongserviceid = pecahkurir48[0].split("(?<=[(])");  
                  
                  for (int i = 0; i < potongserviceid.length; i++) {
                      
                        System.out.println(potongserviceid[i]);
                         
                    }
                  
              // The lookbehind split cuts just after each "(", so "EXPRESS(123)" gives "EXPRESS("
              // and "123)", later cleaned to "EXPRESS" and "123". A first piece without "(" gives
              // a single element, and index 1 then throws ArrayIndexOutOfBoundsException.
              String serviceid1 = potongserviceid[0];
              String serviceid2 = potongserviceid[1];
              
             dummyDataPos.setJnkiriman(serviceid1.replace("(",""));
            // The barcode comes from the jwbkodebarcode field, not from reply field 58. This
            // method never reads field 58.
            dummyDataPos.setExternalid(jwbkodebarcode);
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
            // Here piece 27 goes to the order date and piece 26 to the order time.
            // cetakJasperPosindo_19OKT2018 uses piece 26 for the date and 27 for the time.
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
            // The service id comes from the split of piece 0, so this method never reads piece 37.
            dummyDataPos.setServiceid(serviceid2.replace(")",""));

            dummyDataPos.setPosIsikiriman(pecahkurir48[38]);
            dummyDataPos.setPosNilaikiriman(pecahkurir48[39]);
            dummyDataPos.setBeratAktual(pecahkurir48[40]);
            dummyDataPos.setBeratVolume(pecahkurir48[41]);
            System.out.println("dummyDataPos.setBeratVolume(pecahkurir48[41]);");
            dummyDataPos.setKodeBarcode(jwbkodebarcode);           
            System.out.println("dummyDataPos.setKodeBarcode(jwbkodebarcode);  ");
            dummyDataPos.setPosResi(gabunganPos);
            // The agent line combines user id and agent name as "user/name". The dated Pos
            // variants pass the name alone.
            dummyDataPos.setPosNmagen( useridagenPos +"/" +nmagenPos );
            dummyDataPos.setPosUseridagen( useridagenPos);
            dummyDataPos.setPosKodeacc(kdacPos);
            System.out.println("dummyDataPos.setPosKodeacc(kdacPos);");

        String file_imgpos = "logopos.png";

        // Both image paths are relative to the working directory. ImageIO.read throws if the file
        // is missing.
        BufferedImage imgpos = ImageIO.read(new File(file_imgpos));

        ImageIcon iconpos = new ImageIcon(imgpos);

        Image imagepos = iconpos.getImage();
        dummyDataPos.setFoto(imagepos);
         System.out.println("dummyDataPos.setFoto(imagepos);");

                 System.out.println("masuk ambil QRCODE");
            // This file is read from a sibling directory of the working directory.
            String file_qrcode = "../arapospay/QRCodeBem.jpg";
             BufferedImage imgQRCodepos = ImageIO.read(new File(file_qrcode));
             ImageIcon iconQRCodepos = new ImageIcon(imgQRCodepos);
             System.out.println("sudah ambil QRCODE");
             Image imageQRpos = iconQRCodepos.getImage();
             dummyDataPos.setFotoQRCode(imageQRpos);

           listOfDummyDataPos.add(dummyDataPos);

           // The data source holds exactly one bean, so the report fills a single record.
           JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyDataPos);
            System.out.println(dataSource.getRecordCount());
           paramsPos.put("author","by : ABC");
           try {
                          // The .jasper resource is resolved relative to this class's package,
                          // renlatro.
                          JasperPrint printerpos = JasperFillManager.fillReport(getClass().getResourceAsStream("LapTransaksiPos.jasper"), paramsPos, dataSource);
                          // The PDF is written to the working directory, and its name starts with
                          // a space, for example " 123.pdf". A second print of the same receipt
                          // number overwrites it.
                          JasperExportManager.exportReportToPdfFile(printerpos, " "+nomorresiPos+".pdf");
                          // Passing false keeps the JVM running when the viewer window is closed.
                          JasperViewer jvpos = new JasperViewer(printerpos, false);
                          jvpos.show();
                         
                             } catch (JRException ex) {
                       ex.printStackTrace();
       }
  
     }

   
     /**
      * Builds the Pos label from the newest field-48 layout: 42 pieces, with field 37 in
      * "name(id)" form, plus a logo and a QR code image.
      */
     private void cetakJasperPosindo_19OKT2018() throws FileNotFoundException, IOException, ClassNotFoundException, WriterException, InterruptedException {
        
        String nmagenPos      = MenuUtama.namaagen;
        // nostruk is used as text, so leading zeros stay in the receipt and in the PDF name,
        // unlike cetakJasperPosindo, which parses it to an int.
        String nomorresiPos  = MenuUtama.nostruk;
        String useridagenPos  = MenuUtama.useridagen;
        String  kodenyaagenPos= MenuUtama.kdagen;
        String  kdacPos       = MenuUtama.kdaccountAgen;
         
        // The receipt string is agent code, "-", month and day without a year, "/", then the
        // receipt number. For example, "A01" on 24 October with receipt "77" gives "A01-1024/77".
        // Null inputs are concatenated as the text "null".
        String gabunganPos=kodenyaagenPos+"-"+
                new SimpleDateFormat("MMdd").format(new Date()) +"/"+nomorresiPos;
      
        
        Map paramsPos = new HashMap();
        List<PosBean> listOfDummyDataPos = new ArrayList();

  
              PosBean dummyDataPos = new PosBean();
              // The reply must already hold field 48 before any print method runs. A null
              // replykurir throws NullPointerException here.
              replykurir.getString(48);
              String pecahkur48=replykurir.getString(48);
              // Fields are taken by position, so a "-" inside any value shifts every later index.
              // String.split also drops trailing empty strings, so empty fields at the end shorten
              // the array. This method reads up to index 41 and needs at least 42 pieces.
              pecahkurir48 = pecahkur48.split("-"); 
              for(int counter = 0; counter < pecahkurir48.length; counter++)
              {
              System.out.println(pecahkurir48[counter]);
              }
              //SPLIT serviceID
                         String potongserviceid[]=pecahkurir48[37].split("(?<=[(])");
						  for(int i=0; i<potongserviceid.length;i++) {
							     System.out.println(potongserviceid[i]);
							    }
						   
						    String serviceid1=potongserviceid[0];
						    String serviceid2=potongserviceid[1];
		
                             // Removing "(" from the left piece leaves the name part, for example
                             // "ABC(" becomes "ABC". The other Pos variant stores the whole of
                             // field 0 here instead.
                             dummyDataPos.setJnkiriman(serviceid1.replace("(", ""));
                            // The external id comes from piece 1 of the reply, whereas
                            // cetakJasperPosindo puts jwbkodebarcode in that slot.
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
                            // Here piece 26 is the order date and piece 27 the order time.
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
                             // Removing ")" from the right piece leaves the code inside the
                             // brackets, for example "123)" becomes "123". The other Pos variant
                             // stores field 37 unchanged.
                             dummyDataPos.setServiceid(serviceid2.replace(")", ""));
                            dummyDataPos.setPosIsikiriman(pecahkurir48[38]);
                            dummyDataPos.setPosNilaikiriman(pecahkurir48[39]);
							
                             dummyDataPos.setBeratAktual(pecahkurir48[40]);  
                             dummyDataPos.setBeratVolume(pecahkurir48[41]);  
						System.out.println("dummyDataPos.setBeratVolume(pecahkurir48[41]);");			

							dummyDataPos.setKodeBarcode(jwbkodebarcode);
							System.out.println("dummyDataPos.setKodeBarcode(jwbkodebarcode);  ");
                            dummyDataPos.setPosResi(gabunganPos);
                            dummyDataPos.setPosNmagen(nmagenPos);
                            dummyDataPos.setPosUseridagen(useridagenPos);
                            dummyDataPos.setPosKodeacc(kdacPos); 
							System.out.println("dummyDataPos.setPosKodeacc(kdacPos);");



                        // Resolved against the working directory, not the classpath, unlike the
                        // .jasper resource below.
                        String file_imgpos = "logopos.png" ;
                        BufferedImage imgpos = ImageIO.read(new File(file_imgpos));
                        ImageIcon iconpos = new ImageIcon(imgpos);
                        Image imagepos = iconpos.getImage();
                        dummyDataPos.setFoto(imagepos);
						System.out.println("dummyDataPos.setFoto(imagepos);");
                        
						
						//masuk ambil QR CODE
						
						System.out.println("masuk ambil QRCODE");
                        // Both image paths are relative to the process working directory, and this
                        // one points into a sibling directory. A missing or unreadable file throws
                        // an IOException out of the method before the report is filled.
                        String file_qrcode = "../arapospay/QRCodeBem.jpg" ;
						BufferedImage imgQRCodepos = ImageIO.read(new File(file_qrcode));
						ImageIcon iconQRCodepos = new ImageIcon(imgQRCodepos);
						System.out.println("sudah ambil QRCODE");
						Image imageQRpos = iconQRCodepos.getImage();
						dummyDataPos.setFotoQRCode(imageQRpos);
						
        listOfDummyDataPos.add(dummyDataPos);
       
        JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyDataPos) ;                     
            // Always prints 1, because exactly one bean is added.
            System.out.println(dataSource.getRecordCount())   ;
        //tambahkan yang tidak berulang dan masuk langsung ke parameter report
        paramsPos.put("author", "by : QRT");
        
       
        try { 
          
            // The compiled report is loaded from the classpath relative to this class's package,
            // renlatro. The data source holds exactly one bean, so the report gets a single record.
            JasperPrint printerpos = JasperFillManager.fillReport(getClass().getResourceAsStream("LapTransaksiPos.jasper"), paramsPos, dataSource);
             // The PDF is written to the working directory with a leading space in its name, for
             // example " 77.pdf". Anything looking for the file must include that space. If the
             // export throws, the viewer is never shown.
             JasperExportManager.exportReportToPdfFile (printerpos, " "+nomorresiPos+".pdf");
             // The false argument keeps the JVM running when the viewer window is closed, so the
             // dialog's application continues.
             JasperViewer jvpos = new JasperViewer(printerpos, false);
            
                jvpos.show();
        
        }
            
            catch (JRException ex) {

            ex.printStackTrace();
        }
        
    }
   
    
 /**
  * Builds the Pos label from the 40-piece layout, where field 37 is a plain service id. No QR code
  * image is loaded.
  */
 private void cetakJasperPosindo_20042018() throws FileNotFoundException, IOException, ClassNotFoundException {
        
          String nmagenPos      = MenuUtama.namaagen;
        String nomorresiPos  = MenuUtama.nostruk;
        String useridagenPos  = MenuUtama.useridagen;
        String  kodenyaagenPos= MenuUtama.kdagen;
        String  kdacPos       = MenuUtama.kdaccountAgen;
        
               
        // Unlike the 19OKT2018 variant, the barcode answer is prepended. For example, "B9", "A01",
        // 24 October and "77" give "B9-A01-1024/77". A null jwbkodebarcode becomes the text "null"
        // at the front.
        String gabunganPos= jwbkodebarcode+"-"+kodenyaagenPos+"-"+
                new SimpleDateFormat("MMdd").format(new Date()) +"/"+nomorresiPos;
      
        
        Map paramsPos = new HashMap();
        List<PosBean> listOfDummyDataPos = new ArrayList();

  
              PosBean dummyDataPos = new PosBean();
              replykurir.getString(48);
              String pecahkur48=replykurir.getString(48);
              // Same positional split as the other variants, but this layout is read only up to
              // index 39, so 40 pieces are enough and fields 40 and 41 are never used.
              pecahkurir48 = pecahkur48.split("-"); 
                for(int counter = 0; counter < pecahkurir48.length; counter++)
              {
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
                            // Piece 37 is taken whole as the service id, without the "name(id)"
                            // split of the other two Pos methods.
                            dummyDataPos.setServiceid(pecahkurir48[37]);
                            dummyDataPos.setPosIsikiriman(pecahkurir48[38]);
                            dummyDataPos.setPosNilaikiriman(pecahkurir48[39]);
                            
                            
                             dummyDataPos.setKodeBarcode(jwbkodebarcode);
                            dummyDataPos.setPosResi(gabunganPos);
                            dummyDataPos.setPosNmagen(nmagenPos);
                            dummyDataPos.setPosUseridagen(useridagenPos);
                            dummyDataPos.setPosKodeacc(kdacPos);
                            

                         // Only the logo is loaded; the bean gets no QR code image.
                         String file_imgpos = "logopos.png" ;
                        BufferedImage imgpos = ImageIO.read(new File(file_imgpos));
                        ImageIcon iconpos = new ImageIcon(imgpos);
                        Image imagepos = iconpos.getImage();
                        dummyDataPos.setFoto(imagepos);
                	       
        listOfDummyDataPos.add(dummyDataPos);
       
        JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyDataPos) ;                     
            System.out.println(dataSource.getRecordCount())   ;
        //tambahkan yang tidak berulang dan masuk langsung ke parameter report
        paramsPos.put("author", "by : QRT");
        
       
        try { 
          
            JasperPrint printerpos = JasperFillManager.fillReport(getClass().getResourceAsStream("LapTransaksiPos.jasper"), paramsPos, dataSource);
             JasperExportManager.exportReportToPdfFile (printerpos, " "+nomorresiPos+".pdf");
             JasperViewer jvpos = new JasperViewer(printerpos, false);
            
                jvpos.show();
        
        }
            
            catch (JRException ex) {

            ex.printStackTrace();
        }
        
    }       
    

/**
 * Builds the courier label from the 36-piece layout into a KurirBean, including station
 * description and id, and fills LapTransaksi.jasper.
 */
private void cetakJasper() throws FileNotFoundException, IOException, ClassNotFoundException {
        
        String nmagen      = MenuUtama.namaagen;
        String nomorresi  = MenuUtama.nostruk;
        String useridagen  = MenuUtama.useridagen;
        String  kodenyaagen= MenuUtama.kdagen;
        String  kdac       = MenuUtama.kdaccountAgen;
        
               
        // Same receipt format as the Pos variant: barcode, agent code, MMdd date in the default
        // time zone, then "/" and the receipt number.
        String gabungan=jwbkodebarcode+"-"+kodenyaagen+"-"+
                new SimpleDateFormat("MMdd").format(new Date()) +"/"+nomorresi;
      
        
        Map params = new HashMap();
        List<KurirBean> listOfDummyData = new ArrayList();

  
              // The courier label uses KurirBean and a 36-piece layout whose order differs from
              // the Pos layout. Piece 7 is the label text, and pieces 34 and 35 carry the station
              // description and id.
              KurirBean dummyData = new KurirBean();
              replykurir.getString(48);
              String pecahkur48=replykurir.getString(48);
              // This layout differs from the Pos layout and is read up to index 35, so at least 36
              // pieces are required. A "-" inside any value shifts every later field.
              pecahkurir48 = pecahkur48.split("-"); 
                for(int counter = 0; counter < pecahkurir48.length; counter++)
              {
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
                            dummyData.setstationdesc(pecahkurir48[34]);
                            dummyData.setstationid(pecahkurir48[35]);
                            dummyData.setKodeBarcode(jwbkodebarcode);
                            dummyData.setResi(gabungan);
                            dummyData.setPertama(nmagen);
                            dummyData.setKedua(useridagen);
                            dummyData.setKodeaccB(kdac);
                            

                        // The logo file carakadhl.png is read from the working directory.
                        // ImageIO.read throws IOException if it cannot be read, before the report
                        // is filled.
                        String file_img = "carakadhl.png" ;
                        BufferedImage img = ImageIO.read(new File(file_img));
                        ImageIcon icon = new ImageIcon(img);
                        Image image = icon.getImage();
                        dummyData.setFoto(image);
                	       
        listOfDummyData.add(dummyData);
       
        JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyData) ;                     
            System.out.println(dataSource.getRecordCount())   ;
        //tambahkan yang tidak berulang dan masuk langsung ke parameter report
        params.put("author", "by : KLM");
        
       
        try { 
          
            // Shares LapTransaksi.jasper with cetakJasperbackup, so report fields must stay
            // compatible with both ways of filling the bean.
            JasperPrint printer = JasperFillManager.fillReport(getClass().getResourceAsStream("LapTransaksi.jasper"), params, dataSource);
             // The PDF goes to the working directory, named with a space followed by the receipt
             // number and ".pdf".
             JasperExportManager.exportReportToPdfFile (printer, " "+nomorresi+".pdf");
             JasperViewer jv = new JasperViewer(printer, false);
            
            jv.show();
        
        }
            
            catch (JRException ex) {

            ex.printStackTrace();
        }
        
    }
       
   
    /**
     * Same as cetakJasper except that the station fields are not copied and the author parameter
     * text differs.
     */
    private void cetakJasperbackup() throws FileNotFoundException, IOException, ClassNotFoundException {
        
        String nmagen      = MenuUtama.namaagen;
        String nomorresi  = MenuUtama.nostruk;
        String useridagen  = MenuUtama.useridagen;
        String  kodenyaagen= MenuUtama.kdagen;
        String  kdac       = MenuUtama.kdaccountAgen;
        
               
        // Same receipt string as cetakJasper, with the barcode first.
        String gabungan=jwbkodebarcode+"-"+kodenyaagen+"-"+
                new SimpleDateFormat("MMdd").format(new Date()) +"/"+nomorresi;
      
        
        Map params = new HashMap();
        List<KurirBean> listOfDummyData = new ArrayList();

  
              KurirBean dummyData = new KurirBean();
              replykurir.getString(48);
              String pecahkur48=replykurir.getString(48);
              // Same layout as cetakJasper, but read only up to index 33. The station fields at 34
              // and 35 are not copied, so a 34-piece reply is enough here.
              pecahkurir48 = pecahkur48.split("-"); 
                for(int counter = 0; counter < pecahkurir48.length; counter++)
              {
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
                            

                        String file_img = "carakadhl.png" ;
                        BufferedImage img = ImageIO.read(new File(file_img));
                        ImageIcon icon = new ImageIcon(img);
                        Image image = icon.getImage();
                        dummyData.setFoto(image);
                	       
        listOfDummyData.add(dummyData);
       
        JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyData) ;                     
            System.out.println(dataSource.getRecordCount())   ;
        //tambahkan yang tidak berulang dan masuk langsung ke parameter report
        params.put("author", "by : NOP");
        
       
        try { 
          
            JasperPrint printer = JasperFillManager.fillReport(getClass().getResourceAsStream("LapTransaksi.jasper"), params, dataSource);
             JasperExportManager.exportReportToPdfFile (printer, " "+nomorresi+".pdf");
             JasperViewer jv = new JasperViewer(printer, false);
            
            jv.show();
        
        }
            
            catch (JRException ex) {

            ex.printStackTrace();
        }
        
    }
       
    
    /**
     * Fills TutorialJasper.jasper with 20 identical sample beans. It does not read replykurir.
     */
    private void cetakBACKUPCOI() {
        Map params = new HashMap();
        List<DummyData> listOfDummyData = new ArrayList();
        DummyData dummyData = new DummyData();
        // Twenty separate beans with the same three values are added, because each pass creates a
        // new DummyData.
        for (int i = 0; i < 20; i++) {
            dummyData = new DummyData();
            dummyData.setFirst("Alfa");
            dummyData.setMiddle("Beta");
            dummyData.setLast("Gama");
            listOfDummyData.add(dummyData);
        }
        
       
        JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyData);
        // Prints 20, one per loop pass.
        System.out.println(dataSource.getRecordCount());
        params.put("author", "by : demo");
        // The bean list reaches the report only through this parameter. The main data source below
        // is JREmptyDataSource, which supplies a single record with no fields.
        params.put("dataSource", dataSource);
        try {
            // fillReport gets JREmptyDataSource as its main source. The 20 beans are therefore
            // used only where the compiled report reads the dataSource parameter.
            JasperPrint printer = JasperFillManager.fillReport(getClass().getResourceAsStream("TutorialJasper.jasper"), params, new JREmptyDataSource());
            // This constructor closes the whole JVM when the viewer window is closed, unlike the
            // viewers opened with false above.
            JasperViewer jv = new JasperViewer(printer);
            jv.show();
        } catch (JRException ex) {
            ex.printStackTrace();
        }
    }

}
