package renlatro;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import util.MaxDokumen;

public class KurirInter1 extends JDialog {
        
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();

    static int i = 0;
    static JSONObject jObj1 = null;
    /**
     * Static, so every dialog instance shares it. Each tariff lookup overwrites it with
     * Login.kodeagen.
     */
    public static String kdagen1 = "";
    
    String[] hasildok = null;
    String[] hasilbar = null;
    

    private DefaultTableModel tabelcd;
        
    //EWB
    public int beratbarangudara = 0;
    private String hasildokInterEW[];
    private String hasilbarInterEW[];
            
    //Array barang INTERNATIONAL EWB
    private String TAG_produk = "produk";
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
    private JSONArray Data_BKEWB = null;   

    private String EWBdoclt;
    private String EWBppndok;
    private String EWBhtnbdok;
    private String EWBdoc05;
    private String EWBbeakirimdok;
    private String EWBtarif;
    private String EWBberat;
    
    private JTextField alamat1;
    private JTextField alamat2;
    private JTextField alamatpengirim1;
    private JTextField alamatpengirim2;
    private Button bcetakulang;
    private JTextField beratkiriman;
    private Button bhapus;
    private Button bkembali;
    private Button bproses;
    private JCheckBox cekBoxPacking;
    private JTextField email;
    private JTextField emailpengirim;
    private JTextField isikiriman;
    private JComboBox jeniskiriman;
    private JTextField kdcitydes;
    private JTextField kdcityorigin;
    private JTextField kdposdes;
    private JTextField kdposorigin;
    private JComboBox kodetujuan;
    private JTextField kotapengirim;
    private JTextField kotatujuan;
    private JTextField namapenerima;
    private JTextField namapengirim;
    private JTextField nilaikiriman;
    private JComboBox produk;
    private JTextField tlp;
    private JTextField tlppengirim;

    // Asks the server for the international EWB tariff of a parcel ("Barang")
    private String[] cekInterEWbarang() throws MalformedURLException, IOException, JSONException{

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
        
        tabel();
        
                switch(jeniskiriman1){

                case "AFI" :
                   switch(produk1){
                      case "Dokumen" :
                            hasildokInterEW = cekInterEWdokumen();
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
                        // If the server reports no success, the call returns null, and reading
                        // slot 7 then throws NullPointerException.
                        hasilbarInterEW = cekInterEWbarang();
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
                            String gg = hasilbar[7];
                            String g = hasilbar[8];
                            String hh = hasilbar[0];
                            String hhh = hasilbar[1];
                            String h = hasilbar[2];
                            String i = hasilbar[3];
                            String j = hasilbar[4];                                    
                            String k = hasilbar[5];
                            String l = hasilbar[6];
                            String mm = hasilbar[16];
                            String m = hasilbar[17];
                            String nn = hasilbar[9];
                            String nnn = hasilbar[10];
                            String n = hasilbar[11];
                            String o = hasilbar[12];
                            String p = hasilbar[13];                                    
                            String q = hasilbar[14];
                            String r = hasilbar[15];
                                Object[] t = {gg,g,CustomFormat(hh),hhh,CustomFormat(h),CustomFormat(i),CustomFormat(j),CustomFormat(k),l};
                                Object[] u = {mm,m,CustomFormat(nn),nnn,CustomFormat(n),CustomFormat(o),CustomFormat(p),CustomFormat(q),r};
                              tabelcd.addRow(t);
                              tabelcd.addRow(u);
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
        initComponents();

        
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
        cekBoxPacking.setEnabled(false);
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
    
}
