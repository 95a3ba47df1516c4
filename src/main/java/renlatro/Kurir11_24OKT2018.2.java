package renlatro;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import util.MaxDokumen;
import util.StringXORer;

public class Kurir11_24OKT2018 extends JDialog {
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    
    static int i = 0 ;
    static JSONObject jObj1 = null;
    
    public static String kdagen1="";
    
    private DefaultTableModel tabelcd;
    private String svcd = null;
    private String sname = null;
    private String ffee= null;
    private String ffeetax= null;
    private String iinsurance = null;
    private String iinsurancetax = null;
    private String ttotalfee = null;
    private String iitem = null;
    private String nnotes = null; 
    
    private String XAPIKEY = "YOUR_API_KEY";
    private String XAPIKEYMODIF = "";

    private void cekgetFeeVersihttp() throws MalformedURLException, IOException, JSONException{
        // the x-api-key header carries the API key XOR-encoded with the first 12 characters of the password
        StringXORer xtr2 = new StringXORer();
        XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0,12));
        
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
        valuegoods = nilaikiriman.getText().replace(".","") ;
                                
        StringBuilder sb = new StringBuilder() ;
        String isiXML = customerid+"&"+desttypeid+"&"+itemtypeid+"&"+shipperzipcode+"&"+receiverzipcode+"&"+weight+"&"+length+"&"+width+"&"+height+"&"+diameter+"&"+valuegoods;
        String strURL = "http://"+Login.bacasetHost+":5557/goaraposmlo/listgetFee?list=getFee|"+isiXML+"|"+Login.kodeagen+"|"+Login.userLogin+"|"+Login.deviceid; 

        URL jSonString = new URL(strURL.replace(" ","%20").replace("&","-"));
        URLConnection conn = jSonString.openConnection();
        conn.setRequestProperty("x-api-key", this.XAPIKEYMODIF);
        conn.setRequestProperty("Content-type", "application/json"); 
        
        System.out.println("\nSending 'GET' request to URL : " + strURL);        
        conn.setReadTimeout(80000) ;
        
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        tabel(); 
        if (reader.toString() != null) {
        String line ;
            while ((line = reader.readLine()) != null) {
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
        
    }
    
    public Kurir11_24OKT2018() throws IOException, JSONException {                                 
        initComponents();
        setLocation(UM.width / 2 - getWidth() / 2, UM.height / 2 - getHeight() / 2);        
        
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage()); 
        belumInq();
        kdpostujuan.requestFocus();
        
        bacaparamgetsheet();
        bacaparametercreatemanifest();
        
        // SETTING PANJANG DATA INPUTAN
        MaxDokumen isikiriman10 = new MaxDokumen(10);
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
        
        setModal(false) ;
        kdposorigin.setText(Login.lkdstation);
        kotapengirim.setText(Login.lkdkotaorigin);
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
        bproses.setEnabled(false);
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
    
    private void setkodeposogin(){
        String kdposogin = Login.lkdstation; 
        kdposorigin.setText(kdposogin);
    }
    
    // Variables declaration - do not modify                     
    public static JTextField kdposdes;
    public static JTextField kdpostujuan;
    
    private JButton bproses;
    private JTextField berataktual;
    private JButton bcetakulang;
    private JButton bhapus;
    private JButton bkembali;
    
    private JTextField alamatpenerima1;
    
    private JTextField alamatpengirim1;

    private JTextField namapengirim;
    private JTextField optionaldesc_pengirim;
    private JTextField kdposorigin;
    private JTextField tlppengirim;
    private JTextField kotapengirim;
    
    public static JComboBox jComboBoxkiriman;
    
    public static JTextField penerimanegara;
    private JTextField nilaikiriman;
    
    private JTextField isikiriman;
    private JTextField namapenerima;
    private JTextField optionaldesc_penerima;
    private JTextField hppenerima;
    
    
    private JTextField sendercountry;
    
    private JPanel jPanel1;
    private JTextField textpanjang;
    private JTextField textlebar;    
    private JTextField texttinggi;
    
}
