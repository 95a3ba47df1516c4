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

public class KurirInter1 extends javax.swing.JDialog {

    CustomChannel soket;
    String periode;
    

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
    static JSONObject listtujuanew = null;
    static JSONObject listtujuanee = null;
    static String json = "";
    private static final String TAG_SUKSES = "sukses";
    public static final String TAG_Kdmitra = "kdmitra";
    public static final String TAG_Nama = "nama";
    public static final String TAG_Kdgateway = "kdgateway";
    public static final String TAG_Kdprd = "kdprd";
    public static final String TAG_Origin = "origin";
    public static final String TAG_kodedestination = "kodedestination";
    public static final String TAG_wildestination = "wildestination";
    public static final String TAG_destination = "destination";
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
    public static String kdagen1 = "";
    public static String destination = "";
    private String prod_cek;
    private String jnlayanan_cek;
    private String produk1;
    String[] hasildok = null;
    String[] hasilbar = null;
    String[] hasilcitydok = null;
    String[] hasilcitybar = null;
    String[] pecahkurir48 = null;
    private DefaultTableModel tabelcd;
    private String safdlt;
    private String ssurcarlt;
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

    public TableCellRenderer kanan = new RenderingKanan();
    public TableCellRenderer tengah = new RenderingTengah();

    private WorkerLoop workerLoop;
    private static final String TAG_zone = "zone";
    public static JSONArray Data_BK = null;
    private JSONArray Data_BKcity = null;
    private JSONArray Data_BKDom = null;
    private JSONArray Data_BKEw = null;
    private JSONArray Data_BKEe = null;

    private int ttlkiriman = 0;
    private int ttlBSU = 0;
    private int nilaipacking;
    private java.util.Timer timer;
    private String jwbkodebarcode;
    private String useridagen;
    private int barcodeint;
    private String[] hasildokInterEW;
    private String[] hasilbarInterEW;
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
    private int beratbarangdarat;
    private JSONArray Data_BKEWB;
    private String EWBdoclt;
    private String EWBppndok;
    private String EWBhtnbdok;
    private String EWBdoc05;
    private String EWBbeakirimdok;
    private String EWBtarif;
    private String EWBberat;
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

    private void cekberat() {
        String beratkirim = beratkiriman.getText();
        double beratbarang = Integer.valueOf(beratkirim);
        if (beratbarang > 2000) {
            String Pesan1 = "Berat di atas 1.5 kg masuk kategori Barang, cek berat Volumetrix?";
            JOptionPane.showMessageDialog(panel3, Pesan1, "Peringatan Dialog code", JOptionPane.WARNING_MESSAGE);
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

    private void bacatujuaninterew() throws IOException, JSONException {
        kdagen1 = Login.kodeagen;
        StringBuilder sb = new StringBuilder();
        URL jSonString = new URL("http://" + Login.bacasetHost + "/gopay/login_pc/listtujuaninterew.php");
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
            String jsontujuanew = sb.toString();
            // try parse the string to a JSON object
            JSONObject jObjEw = new JSONObject(jsontujuanew);
            int sukses = jObjEw.getInt(TAG_SUKSES);
            if (sukses == 1) {
                Data_BKEw = jObjEw.getJSONArray("Data_BK");
            }
            jSonString.openStream().close();
        }
    }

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
    }

    public int[] hitungvolume() throws IOException, JSONException {
        int[] rtr2 = null;
        int panjang = Integer.valueOf(textpanjang.getText());
        int lebar = Integer.valueOf(textlebar.getText());
        int tinggi = Integer.valueOf(texttinggi.getText());
        int divol = 6000;
        // volumetric air weight (divisor 6000)
        double beratudara = panjang * lebar * tinggi * 1000 / divol;
        int uberatudara = (int) Math.ceil(beratudara);
        String fberatudara = String.valueOf(uberatudara);
        beratvolumetrixudara.setText(fberatudara);
        String beratkirim = beratkiriman.getText();
        int beratbarang = Integer.valueOf(beratkirim);
        if (beratbarang <= uberatudara) {
            beratbarangudara = uberatudara;
        } else {
            beratbarangudara = beratbarang;
        }
        rtr2 = new int[2];
        rtr2[0] = beratbarangudara;
        rtr2[1] = beratbarangdarat;
        return rtr2;
    }

    private String[] cekInterEWdokumen() throws MalformedURLException, IOException, JSONException {
        hasildokInterEW = null;
        String ppnEW;
        String ihtnbEW;
        String ongkirdocEW;
        String totalongkirEW;
        String beratkirimandokEW;
        kdagen1 = Login.kodeagen;
        String bdestination = (String) kodetujuan.getSelectedItem();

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
        String nilaiasuransi = nilaikiriman.getText().replace(".", "");
        String[] rtr = null;
        double beratbarang = Integer.valueOf(beratkirim);

        StringBuilder sb = new StringBuilder();
        URL jSonString = new URL("http://" + Login.bacasetHost + "/gopay/login_pc/cekInterEWdokumen.php");
        URLConnection conn = jSonString.openConnection();
        conn.setDoOutput(true);
        conn.setReadTimeout(20000);
        OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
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
        return rtr;
    }

}
