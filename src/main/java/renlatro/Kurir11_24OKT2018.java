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

public class Kurir11_24OKT2018 extends javax.swing.JDialog {

    CustomChannel soket;
    String periode;
    private ISOMsg replykurir;
    public static String saldo = "";
    public static String nostruk = "";
    public static String deviceid = "";
    private ISOMsg replyBayarRp;
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    private Timer timerProgress;
    private JProgressBar JP;
    static int i = 0;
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
    public static String kdagen1 = "";
    public static String destination = "";
    private String prod_cek;
    private String jnlayanan_cek;
    private String produk1;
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
    private String hasiltarif[];
    private String nnotes;
    private String servinamepilih;
    private String serviceid;
    private String fepilih;
    private String fetaxpilih;
    private String insurpilih;
    private String itempilih;
    private String insurtaxpilih;
    private String customerId = "0";
    private String XAPIKEY = "123456";
    private String XAPIKEYMODIF = "";
    private String respcodegetsheet;
    public static String transdocidgetsheet;
    private String sheetnumbergetsheet;
    public static String uniquemainagenidgetsheet;
    private String mainagenidgetsheet;
    private String respcodemanifest;
    private String respmsgmanifest;
    public static String transrefmanifest;
    public static String destoffice_hasil;
    public static String descdestoffice_hasil;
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
    public static javax.swing.JTextField kdposdes;
    private javax.swing.JTextField kdposorigin;
    public static javax.swing.JTextField kdpostujuan;
    private javax.swing.JTextField kecpenerima;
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
                     + "&senderPosCode=" + senderPosCode
                     + "&receiverPosCode=" + receiverPosCode + "&weight=" + weight
                     + "&length=" + length + "&width=" + width + "&height=" + height
                     + "&diameter=" + diameter + "&itemValue=" + itemValue;

        strURL = "http://" + Login.bacasetHost + "/goarapay/login_pc/getFee_posindo.php?";

        jSonString = new URL(strURL + isiXML);
        conn = jSonString.openConnection();
        conn.setReadTimeout(40000);
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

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
            int sukses = jObj1.getInt(TAG_SUKSES); //cek hasil sukses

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
        }
    }
    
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
    
    private void getOfficehttp() throws MalformedURLException, IOException, JSONException {

        URL jSonString;
        URLConnection conn;
        StringBuilder sb = new StringBuilder();
        String isiXML;
        String strURL;

        StringXORer xtr2 = new StringXORer();
        XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));

        String line = "";
        String respcode = null;
        String zipcode;

        String receiverzipcode = kdposdes.getText();

        isiXML = receiverzipcode;
        strURL = "http://" + Login.bacasetHost + ":5557/goaraposmlo/listgetOffice?list=getOffice|" + isiXML
                + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;

       jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
       conn = jSonString.openConnection();
       conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
       conn.setRequestProperty("Content-type", "application/json");
            
            System.out.println("\nSending 'GET' request to URL : " + strURL);
            conn.setReadTimeout(80000);
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            if (reader.toString() != null) {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
                System.out.println(line);
                System.out.println(isiXML);
                String jsonhitung = sb.toString();
                JSONObject jObj1 = new JSONObject(jsonhitung);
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
                
            if (respcode.equals("00")) {
                destoffice_hasil = destoffice;
                descdestoffice_hasil = descdestoffice;
            } 
            }
    }

}
