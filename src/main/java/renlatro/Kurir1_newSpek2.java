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

public class Kurir1_newSpek2 extends JDialog {
    CustomChannel soket;
    String periode;
    private ISOMsg  replykurir;
    public  static  String saldo  = "";
    public static String nostruk = "";
    public static String deviceid = "";
    private ISOMsg  replyBayarRp;
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    private Timer timerProgress;
    private JProgressBar JP;
    static int i=0;
    
    static JSONObject jObj1 = null;
    private static final String TAG_SUKSES = "sukses";
    
    public static final String TAG_Kdmitra = "kdmitra";
    public static final String TAG_Nama = "nama";
    public static final String TAG_Kdgateway = "kdgateway";
    public static final String TAG_Kdprd = "kdprd";
    public static final String TAG_Origin = "origin";
    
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
    private WorkerLoop workerLoop;
    private static final String TAG_zone = "zone";
    public static JSONArray Data_BK = null;
    public static JSONArray Data_kdpos = null;
    private JSONArray Data_stationid = null;
    private int ttlkiriman = 0;
    private int ttlBSU = 0;
    private String smlt;
    private java.util.Timer timer;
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
    private String servinamepilih;
    private String serviceid;
    private String fepilih;
    private String fetaxpilih;
    private String insurpilih;
    private String itempilih;
    private String insurtaxpilih;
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
        kdagen1 = Login.kodeagen;     
        String bdestina = (String) jComboBoxkiriman.getSelectedItem();
        String bdestinasi = bdestina.replace("|", ":");
        String bdes1;
        String[] potongbdeso = bdestinasi.split(":");
        for (int j = 0; j < potongbdeso.length; j++) {
            System.out.println(potongbdeso[j]);
        }
        Domestic = (potongbdeso[0]);
        bdes1 = (potongbdeso[1]);
        if (Domestic.equals("2")) {
            isDomestic = "0";
        }
        else {
            isDomestic = "1";
        }        
        receiverPosCode = kdpostujuan.getText();
        senderPosCode = kdposorigin.getText();
        weight = berataktual.getText();
        length =  textpanjang.getText();
        width =  textlebar.getText();
        height = texttinggi.getText();
        diameter = "0";
        itemValue = nilaikiriman.getText().replace(".", "");
            
        StringBuilder sb = new StringBuilder();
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
        String strURL = "http://" + Login.bacasetHost + "/goarapay/login_pc/getFee_posindo.php?";
        URL jSonString = new URL(strURL + isiXML);
        URLConnection conn = jSonString.openConnection();
        conn.setReadTimeout(40000);
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        String line;
        tabel();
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
        int sukses = jObj1.getInt(TAG_SUKSES);
        if (sukses == 1) {
            Data_BK = jObj1.getJSONArray("Data_BK");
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
                
                String rtr3[] = {svcd,sname,ffee,ffeetax,iinsurance,iinsurancetax,ttotalfee,iitem,nnotes};
                tabelcd.addRow(rtr3);
            }
          }
        }
    }
    
    public Kurir1_newSpek2() throws IOException, JSONException {
        initComponents();
        setLocation(UM.width / 2 - getWidth() / 2, UM.height / 2 - getHeight() / 2);
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage());
        belumInq();
        kdpostujuan.requestFocus();
        MaxDokumen isikiriman10 = new MaxDokumen(10);
        MaxDokumen isikiriman60 = new MaxDokumen(60);
        MaxDokumen namapenerima30 = new MaxDokumen(30);
        MaxDokumen namacompanypenerima30 = new MaxDokumen(30);
        MaxDokumen alamat160 = new MaxDokumen(60);
        MaxDokumen alamat235 = new MaxDokumen(35);
        MaxDokumen kdposdes5 = new MaxDokumen(5);
        MaxDokumen tlp15 = new MaxDokumen(15);
        MaxDokumen email30 = new MaxDokumen(30);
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
        setModal(false);
        /*set Origin Negara*/
        kdposorigin.setText(Login.lkdstation);
        kotapengirim.setText(Login.lkdkotaorigin);
        senderprovinsi.setText(Login.lkotaorigin);
        penerimanegara.setText("INDONESIA");
        sendercountry.setText("INDONESIA");
    }
  
    private void belumInq() {
        bproses.setEnabled(true);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }

    private void sudahInq() {
        bproses.setEnabled(true);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }

    private void sudahPay() {
        bproses.setEnabled(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }
 
  /*Set origin*/
    private void setkodeposogin() {
        String kdposogin = Login.lkdstation;
        kdposorigin.setText(kdposogin);
    }

}
