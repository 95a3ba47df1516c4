/*
 * Runs a Swing form that collects a shipment's customs declaration, gets its tax amounts and
 * submits them with the total levy as the amount. A 15-digit barcode plus Enter fetches the
 * exchange rate and the shipment record over HTTP, then fills sender, receiver, weight, insurance
 * and postage. The operator fills the item table, and Total Value sums it, converts it to USD and
 * fetches four tax amounts. PROSES starts WorkerLoop, which sends an ISO 8583 0200 message over a
 * socket; done() passes the reply to responecn23, which prints a JasperReports receipt on success.
 * Steps share instance fields, so Kurs must load first.
 */
package renlatro;

import com.google.zxing.WriterException;

import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import kon.CustomChannel;
import kon.KonekPort;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.FungsiUpdateMenuUtama;
import util.MaxDokumen;
import util.RenderingKanan;
import util.RenderingKiri;
import util.RenderingTengah;
import util.StringXORer;

/**
 * The instance fields below carry data from step to step. cekdatakiriman fills the shipper and
 * receiver fields, hitungpajakcn23 fills beamasuk, ppn, pph and ttlpung, and the send and print
 * methods read them all. Running a step out of order therefore sends or prints the empty strings
 * these fields start with.
 */
public class MloAddCn23 extends JFrame {

    /**
     * Screen size, read once when the frame is built; the constructor centres the window with it,
     * e.g. a 1366-pixel-wide screen and a 1000-pixel frame give x = 683 - 500 = 183.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * respcode is written and tested only by addcn23, from the "rc" value of its JSON reply.
     */
    private String respcode, respmsg;
    public static String transref;
    /**
     * Overwritten from Login.bacasetsapikey at the start of each HTTP request method before it is
     * encoded, so the initializer value is never what gets sent.
     */
    private String XAPIKEY = "123456";  //di isi dlu sembarang
    /**
     * Holds XAPIKEY after StringXORer encodes it with the first 12 characters of Login.pasword;
     * every HTTP request sends it as the x-api-key header.
     */
    private String XAPIKEYMODIF = "";   //diisi dlu sembarang
    private String thblnhari;
    private String agenid, parentposid, officerid, sign;
    private String TAG_SUKSES = "sukses";
    /**
     * Address parts taken from fixed positions of the '&'-separated shipment record in
     * cekdatakiriman and read later by the send methods; they stay empty until a barcode lookup
     * succeeds.
     */
    private String addressreceiver = "", zipcodereceiver = "", cityreceiver = "", countryreceiver = "", phonereceiver = "";
    private String addressshipper = "", cityshipper = "", zipcodeshipper = "", countryshipper = "", phoneshipper = "";
    private String item_category = "", barcode = "", time = "", sender = "", sender_address = "", sender_phone = "";
    private String sender_postcode = "", sender_city = "", sender_country = "", receiver = "", receiver_address = "";
    private String receiver_phone = "", receiver_postcode = "", receiver_city = "", receiver_country = "";
    /**
     * Values captured from the form just before a send; the receipt printers read them afterwards,
     * so a print shows whatever the last send stored.
     */
    private String exchange_rate = "", total_value = "", insurance = "", postal_charges = "", weight = "";
    /**
     * Rupiah amounts as displayed, with comma grouping and no decimals, e.g. "16,500"; the tax
     * receipt strips the commas and parses them as long.
     */
    private String insurance_rupiah = "", postal_charges_rupiah = "";
    private String taxid = "", taxname = "";
    /**
     * Model behind jTableDetail, recreated by tabel(); rows are added and removed only through it,
     * which keeps count and countminus in step with the row count.
     */
    private DefaultTableModel tabelcdcn;
    /**
     * count is one more than the number of item rows and is the number given to the next added
     * row; countminus equals the row count. The summing loops read count - 1 rows, so after
     * tabel() with its single row they run once.
     */
    private int count = 0, countminus = 0, jmltag_cekpluspilih = 0;
    /**
     * USD total of the item values, the IDR sum divided by Kurs, e.g. 1,000,000 / 15,500 =
     * 64.516..., which the "#.##" format later shows as 64.52.
     */
    private double jmltag_cekpluspilihnya = 0;
    private String item_series = "", origin_country = "", quantity = "", itemnya = "";
    public String hscode = "", description = "";
    /**
     * Kurs is the raw exchange-rate text from getkurs; every USD conversion parses it with
     * Double.valueOf, so they all throw NumberFormatException until a rate has loaded. njumlahitem
     * collects "+item" segments and is appended to by four methods without being reset, so it
     * grows with each send or print while the window lives.
     */
    private String beratbersih = "", valueidr = "", valueusd = "", Kurs = "", njumlahitem = "";
    /**
     * Tax amounts from the last hitungpajakcn23 reply as plain digit strings; they go into the
     * socket payload and onto the receipt.
     */
    private String beamasuk = "", ppn = "", pph = "", ttlpung = "";
    public TableCellRenderer kanan = new RenderingKanan();
    public TableCellRenderer tengah = new RenderingTengah();
    public TableCellRenderer kiri = new RenderingKiri();
    /**
     * Channel opened by KonekPort for each send; the send method disconnects it in its finally
     * block and responecn23 disconnects again on a "00" reply.
     */
    CustomChannel soket;
    /**
     * Written by the background thread in WorkerLoop and read on the event thread by responecn23
     * after done() runs; null means no reply arrived.
     */
    private ISOMsg replycn23;
    /**
     * JSON keys of each record in the Data_BK array returned by the shipment lookup.
     */
    public static final String TAG_kdagent = "kdagent";
    public static final String TAG_kdmitra = "kdmitra";
    public static final String TAG_no57 = "no57";
    public static final String TAG_nomorstruk = "nomorstruk";
    public static final String TAG_kdproduktrx = "kdproduktrx";
    public static final String TAG_userid = "userid";
    private static final String TAG_debet = "debet";
    private static final String TAG_tgl_trx = "tgl_trx";
    private static final String TAG_tanggal = "tanggal";
    /**
     * Last Data_BK array received; only the final element's debet and no57 values are used
     * afterwards.
     */
    private JSONArray Data_BK;
    /**
     * The send in progress, kept so that pressing PROSES again cancels an unfinished worker before
     * a new one starts.
     */
    private WorkerLoop workerLoop;
    public static final String TAG_kodebarcode = "kodebarcode";
    public static final String TAG_kredit = "kredit";
    /**
     * Second ':'-separated part of reply field 58, stored on a "00" reply.
     */
    private String jwbkodebarcode;
    private String import_duty, value_added_tax, income_tax, tax_amount;
    /**
     * Countdown timer shared by the send methods and responecn23; each send creates a new one, and
     * the methods cancel it once the reply or the failure is handled.
     */
    private Timer timer;
    
    /**
     * Values loaded from resparamgetsheet.par by bacaparamgetsheet; uniquemainagenidgetsheet_addcn
     * and transdocidgetsheet_addcn go into the payload and stay null if the file was missing.
     * barcodetanpacn23 keeps the barcode without the "CN23:" prefix for the receipt.
     */
    private String respcodegetsheet_addcn,transdocidgetsheet_addcn,sheetnumbergetsheet_addcn,uniquemainagenidgetsheet_addcn,mainagenidgetsheet_addcn,
            barcodetanpacn23;
    
    
    /**
     * Disables PROSES so the button cannot start a second send; only the worker's failure path and
     * a Total Value calculation turn it back on.
     */
    public void sudahpay() throws IOException, JSONException {
        jButtonOK.setEnabled(false);
    }
    
    
    /**
     * Component.getComponentAt takes pixel coordinates, so this focuses whatever component lies at
     * point (0,1) of the table, which moves keyboard focus into the table after a lookup.
     */
    public void barcodesudahenter() throws IOException, JSONException {
        jTableDetail.getComponentAt(0, 1).requestFocus();
    }

    /**
     * Clears the lookup and total fields; the item table, the USD fields and the four tax fields
     * keep their contents.
     */
    public void hapuslayar() throws IOException, JSONException {
        txt_namapenerima.setText("");
        txt_namapengirim.setText("");
        txt_kurs.setText("");
        txt_total_valueID.setText("");
        txt_insuranceID.setText("");
        txt_postal_chargesID.setText("");
        txt_weight.setText("");
        txt_taxid.setText("");
        txt_taxname.setText("");
    }

    /**
     * Fetches the exchange rate by sending a pipe-separated list query with the encoded API key
     * header and reading a JSON object whose "Kurs" string is stored raw in Kurs. It is shown
     * through CustomFormatRp, e.g. "15500" appears as "15,500". Any failure shows a dialog and is
     * rethrown as IOException, which makes txt_barcodeKeyPressed skip cekdatakiriman.
     */
    private void getkurs() throws MalformedURLException, IOException, JSONException {
        try {
            XAPIKEY = Login.bacasetsapikey;
            StringXORer xtr2 = new StringXORer();
            // substring(0, 12) needs a login password of at least 12 characters; a shorter one
            // throws StringIndexOutOfBoundsException into the catch below.
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));
            StringBuilder sb = new StringBuilder();
            // Membuat URL
            String isiXML = "";
            // The query value is pipe-separated: command name, payload, agent code, user and
            // device id; for this command the payload part is empty.
            String strURL = "http://" + Login.bacasetHost + "/goaraposmlo/listcekgetkurs?list=cekgetkurs|" + isiXML + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;
            // Spaces become %20 and each '&' becomes '-', so an '&' inside any value reaches the
            // server as '-' instead of starting a new query parameter.
            URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
            // Membuka Koneksi, setting request method dan reqquest property
            URLConnection conn = jSonString.openConnection();
            conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
            conn.setRequestProperty("Content-type", "application/json");
            // 80-second read timeout; a slower reply throws SocketTimeoutException into the
            // Throwable catch.
            conn.setReadTimeout(80000);
            // try-with-resources closes the reader, and with it the response stream, when the
            // block ends, even if parsing throws.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
            if (reader.toString() != null) {
                String line;
                // The buffer is re-parsed as JSON after every line, so the reply must be one JSON
                // object on a single line; a body split over lines fails to parse at its first
                // line.
                while ((line = reader.readLine()) != null) {
                    // TAMPILKAN HASIL
                    sb.append(line + "\n");
                    String jsonhitung = sb.toString();
                    JSONObject jObj1 = new JSONObject(jsonhitung);
                    for (int i = 0; i < jObj1.length(); i++) {
                        // A "Kurs" value that is not a string fails this cast with
                        // ClassCastException, which the Throwable catch turns into the failure
                        // dialog.
                        Kurs = (String) jObj1.get("Kurs");
                        System.out.println("respcode : " + Kurs);
                    }
                }
                // The field shows the rate rounded to a whole number, but Kurs keeps the server
                // text, so conversions use the unrounded rate.
                txt_kurs.setText(CustomFormatRp(Kurs));

                String hasilCustomFormatRp = CustomFormatRp(Kurs);
                System.out.println("hasilCustomFormatRp : " + hasilCustomFormatRp);
            } else {
                KotakPesan.showMessageDialog(jPanel1, "Kurs time out : ", "Warning", JOptionPane.INFORMATION_MESSAGE);
            }
            }

        } catch (Throwable t) {
            // The dialog runs before the rethrow because the caller only logs the exception, so
            // this is the only message the user sees.
            KotakPesan.showMessageDialog(jPanel1, "Kurs gagal diambil : " + t, "Warning", JOptionPane.INFORMATION_MESSAGE);
            throw new IOException(t);
        }

    }
    
    /**
     * Asks the server for the tax amounts. It sends rate, total value, insurance, postage, row
     * count, category, tax id, each row's HS code and IDR value, barcode, time and date. It then
     * splits the "respon" string on '#' into beamasuk, ppn, pph and ttlpung, storing them raw and
     * showing them with CustomFormatRp. Failures only show a dialog, so the four fields keep their
     * earlier values.
     */
    private void hitungpajakcn23() throws MalformedURLException, IOException, JSONException {

        String respcodehitungpajak = "", Rincian_Barang = "", hscodenya = "", valueidrnya = "";

        try {
            XAPIKEY = Login.bacasetsapikey;
            StringXORer xtr2 = new StringXORer();
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));
            StringBuilder sb = new StringBuilder();
            String kodegen_isi = Login.kodeagen;

            // This local shadows the field of the same name and holds only the clock time,
            // HH:mm:ss.
            String thblnhari = (new SimpleDateFormat("HH:mm:ss").format(new Date()));
            String tanggal = (new SimpleDateFormat("yyyyMMdd").format(new Date()));
            // The barcode field is read again here rather than reused from the lookup, so an
            // edited field changes what is sent.
            barcode = txt_barcode.getText().trim();

            //======= ambil data barang =========//
            String Asuransi = txt_insuranceID.getText().replace(",", "").replace(".00", "");
            // Displayed amounts become digits again by dropping commas and a ".00" suffix, e.g.
            // "1,500,000" becomes "1500000".
            String Ongkir = txt_postal_chargesID.getText().replace(",", "").replace(".00", "");
            String kurs = txt_kurs.getText().replace(",", "").replace(".00", "");
            String Total_nilai_barang = txt_total_valueID.getText().replace(",", "").replace(".00", "");

            String katbarang = jComboBox_item_category.getSelectedItem().toString();
            // The lookbehind keeps the ':' on the first part, so "1 : Barang Ecomerce/Umum" splits
            // into "1 :" and " Barang Ecomerce/Umum"; removing " :" from part 0 leaves the
            // category number "1".
            String[] potongtempkatbarang = katbarang.split("(?<=[:])");
            for (int j = 0; j < potongtempkatbarang.length; j++) {
                System.out.println("ISIKIRIMAN " + potongtempkatbarang[j]);
            }
            String Kategori_kiriman = potongtempkatbarang[0].replace(" :", "").replace("%20", " ");
            String item_nama_barang = potongtempkatbarang[1];
            taxid = txt_taxid.getText();

            // Rows are read through JTable.getValueAt, which follows view order, so a sorted table
            // is sent in its displayed order.
            int baris = jTableDetail.getRowCount(); //get total detail barang
            String Jumlah_Jenis_Barang = String.valueOf(baris);//data pembantu
            for (int a = 0; a < baris; a++) {
                // toString() on a cell that holds null throws NullPointerException, which lands in
                // the catch; cells added by this form start as "".
                hscodenya = jTableDetail.getValueAt(a, 2).toString();
                valueidrnya = jTableDetail.getValueAt(a, 6).toString();

                String itemgabung = hscodenya + "-" + valueidrnya;
                Rincian_Barang = Rincian_Barang + "~" + itemgabung;
                System.out.println("total susunan : " + Rincian_Barang);
            }
            // Drops the leading '~': rows (1111, 2000) and (2222, 3000) give
            // "1111-2000~2222-3000". At least one row is required, since substring(1) on an empty
            // string throws.
            String modif_Rincian_Barang = Rincian_Barang.substring(1, (Rincian_Barang.length()));

            // Fields are joined with '+', and the whole string becomes the payload part of the
            // pipe-separated query.
            String isiXML = kurs + "+" + Total_nilai_barang + "+" + Asuransi + "+" + Ongkir + "+" + Jumlah_Jenis_Barang + "+" + Kategori_kiriman+ 
                    "+" + taxid + "+" + modif_Rincian_Barang+ "+" +barcode+ "+" +thblnhari+  "+" +tanggal;
            System.out.println("Susunan isiXML : " + isiXML);

            String strURL = "http://" + Login.bacasetHost + "/goaraposmlo/listcekhitungpajakcn23?list=cekhitungpajakcn23|" + isiXML + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;
            System.out.println("Susunan strURL : " + strURL);
            URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
            // Membuka Koneksi, setting request method dan reqquest property
            URLConnection conn = jSonString.openConnection();

            conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
            conn.setRequestProperty("Content-type", "application/json");
            conn.setReadTimeout(80000);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
            if (reader.toString() != null) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // TAMPILKAN HASIL
                    sb.append(line + "\n");
                    System.out.println(line);
                    String jsonhitung = sb.toString();
                    JSONObject jObj1 = new JSONObject(jsonhitung);
                    for (int i = 0; i < jObj1.length(); i++) {
                        respcodehitungpajak = jObj1.getString("respon");
                        System.out.println("respcode : " + respcodehitungpajak);
                    }
                }

                // "100#200#300#600" splits into "100#", "200#", "300#" and "600", and each part
                // then loses its '#'; fewer than four parts throws ArrayIndexOutOfBoundsException
                // into the catch.
                String[] potongtemprespcodehitungpajak = respcodehitungpajak.split("(?<=[#])");
                for (int j = 0; j < potongtemprespcodehitungpajak.length; j++) {
                    System.out.println("ISIHITUNGPAJAK " + potongtemprespcodehitungpajak[j]);
                }

                beamasuk = potongtemprespcodehitungpajak[0].replace("#", "");
                ppn = potongtemprespcodehitungpajak[1].replace("#", "");
                pph = potongtemprespcodehitungpajak[2].replace("#", "");
                ttlpung = potongtemprespcodehitungpajak[3].replace("#", "");

                // Each amount is shown with comma grouping and no decimals, e.g. "600000" becomes
                // "600,000"; the OK handler refuses to send while jTextBeaMasuk is empty.
                jTextBeaMasuk.setText(CustomFormatRp(beamasuk));
                jTextPpn.setText(CustomFormatRp(ppn));
                jTextPph.setText(CustomFormatRp(pph));
                jTextTotalPungutan.setText(CustomFormatRp(ttlpung));

            } else {
                KotakPesan.showMessageDialog(jPanel1, "Koneksi Time out, silahkan hubungi HelpDesk : ", "Warning", JOptionPane.INFORMATION_MESSAGE);
            }
            }

        } catch (Throwable t) {
            // The exception is not rethrown, so buttonTotalValueMouseClicked still enables PROSES
            // afterwards; the Bea Masuk checks in jButtonOKActionPerformed are what block a send
            // with no tax amounts.
            KotakPesan.showMessageDialog(jPanel1, "Koneksi Time Out (catc) , Cek koneksi intenrnet: ", "Warning", JOptionPane.INFORMATION_MESSAGE);

        }

    }
    
    /**
     * Sends the declaration over HTTP rather than the socket. It recomputes the totals, captures
     * the form into the shared fields, builds a '+'-separated payload with one '~'-separated
     * segment per item, then reads "rc" and "desc" from the JSON reply. The receipt prints as soon
     * as the reply stream opens, before the result code is known; codes "00" and "01" both report
     * success.
     */
    private void addcn23() throws MalformedURLException, IOException, JSONException {

        String desc = "";
        jmltag_cekpluspilih = 0;
        jmltag_cekpluspilihnya = 0;
        // count - 1 is the number of item rows, so with the single row made by tabel() this loop
        // runs once.
        int konter = count - 1;
        for (int i = 0; i < konter; i++) {
            String jmlrptag = jTableDetail.getValueAt(i, 6).toString();
            System.out.println(jmlrptag.toString());
            // Dots are removed before parsing, so "1.500.000" counts as 1500000; other non-digits
            // throw NumberFormatException, and a sum past Integer.MAX_VALUE (2,147,483,647) wraps
            // to a negative int.
            int totaltagcek = Integer.parseInt(jmlrptag.replace(".", ""));
            jmltag_cekpluspilih += totaltagcek;
            txt_total_valueID.setText(CustomFormatkoma(String.valueOf(jmltag_cekpluspilih)));

            double kur = Double.valueOf(Kurs);
            // Divides by the current rate, e.g. 1,000,000 / 15,500 = 64.516..., shown as "64.52".
            jmltag_cekpluspilihnya = (double) jmltag_cekpluspilih / kur;
            DecimalFormat df = new DecimalFormat("#.##");
            txt_total_valueUSD.setText(df.format(jmltag_cekpluspilihnya));
        }

        try {
            XAPIKEY = Login.bacasetsapikey;
            StringXORer xtr2 = new StringXORer();
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));
            StringBuilder sb = new StringBuilder();
            String kodegen_isi = Login.kodeagen;

            String thblnhari = (new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(new Date()));
            String tanggal = (new SimpleDateFormat("yyyyMMdd").format(new Date()));
            String sender_status = "1";
            barcode = txt_barcode.getText().trim();
            // This timestamp becomes the payload's time field and, through the shared field, the
            // time printed by cetakJasperCn23.
            time = thblnhari;
            // '/', '~' and '+' become spaces; '+' separates payload fields and '~' separates item
            // sub-fields, so either one inside a name would shift every later field.
            sender = txt_namapengirim.getText().replace("/", " ").replace("~", " ").replace("+", " ");
            sender_address = addressshipper.replace("/", " ").replace("~", " ").replace("+", " ");
            sender_phone = phoneshipper;
            sender_postcode = zipcodeshipper;
            sender_city = cityshipper;
            sender_country = countryshipper;

            receiver = txt_namapenerima.getText().replace("/", " ").replace("~", " ").replace("+", " ");
            receiver_address = addressreceiver.replace("/", " ").replace("~", " ").replace("+", " ");
            receiver_phone = phonereceiver;
            receiver_postcode = zipcodereceiver;
            receiver_city = cityreceiver;
            receiver_country = countryreceiver;

            // The rate is sent as displayed, with comma grouping, e.g. "15,500".
            exchange_rate = txt_kurs.getText();
            DecimalFormat df = new DecimalFormat("#.##");
            // total_value is the USD sum from the loop above, not the text currently shown in
            // txt_total_valueUSD.
            total_value = df.format(jmltag_cekpluspilihnya);
            insurance = txt_insuranceUSD.getText();
            postal_charges = txt_postal_chargesUSD.getText();
            weight = txt_weight.getText();
            insurance_rupiah = txt_insuranceID.getText();
            postal_charges_rupiah =txt_postal_chargesID.getText();
           
            String katbarang = jComboBox_item_category.getSelectedItem().toString();
            String[] potongtempkatbarang = katbarang.split("(?<=[:])");
            for (int j = 0; j < potongtempkatbarang.length; j++) {
                System.out.println("ISIKIRIMAN " + potongtempkatbarang[j]);
            }
            // item_category keeps only the category number; the text after ':' is held in a local
            // that this method does not send.
            item_category = potongtempkatbarang[0].replace(" :", "").replace("%20", " ");
            String item_nama_barang = potongtempkatbarang[1];
            taxid = txt_taxid.getText();
            taxname = txt_taxname.getText();

            // Every row is sent here, while the sum above covers count - 1 rows; the two agree as
            // long as rows change only through the + and - buttons.
            int baris = jTableDetail.getRowCount(); //get total detail barang

            for (int a = 0; a < baris; a++) {
                item_series = jTableDetail.getValueAt(a, 0).toString();
                origin_country = jTableDetail.getValueAt(a, 1).toString();
                hscode = jTableDetail.getValueAt(a, 2).toString();
                description = jTableDetail.getValueAt(a, 3).toString();
                quantity = jTableDetail.getValueAt(a, 4).toString();
                beratbersih = jTableDetail.getValueAt(a, 5).toString();
                valueidr = jTableDetail.getValueAt(a, 6).toString();
                valueusd = jTableDetail.getValueAt(a, 7).toString();

                // '/' in a description becomes a backslash and a space; each item segment is
                // series~hscode~origin~description~quantity~USD value.
                itemnya = item_series + "~" + hscode + "~" + origin_country + "~" + description.replace("/", "\\ ") + "~" + quantity + "~" + valueusd;
                njumlahitem = njumlahitem + "+" + itemnya;
                System.out.println("total susunan : " + njumlahitem);
            }
            // Order: status, barcode, time, the sender block, the receiver block, rate, USD total,
            // insurance, postage, weight, category, tax id and name, date, row count, then the
            // items, each carrying its own leading '+'.
            String isiXML = sender_status + "+" + barcode + "+" + time + "+" + sender + "+" + sender_address + "+" + sender_phone
                    + "+" + sender_postcode + "+" + sender_city + "+" + sender_country + "+" + receiver + "+" + receiver_address + "+" + receiver_phone
                    + "+" + receiver_postcode + "+" + receiver_city + "+" + receiver_country + "+" + exchange_rate + "+" + total_value
                    + "+" + insurance + "+" + postal_charges + "+" + weight + "+" + item_category + "+" + taxid + "+" + taxname
                    + "+" + tanggal + "+" + baris + njumlahitem;
            System.out.println("Susunan isiXML : " + isiXML);

            String strURL = "http://" + Login.bacasetHost + "/goaraposmlo/listcekgaddcn23?list=cekgaddcn23|" + isiXML + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;
            URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
            URLConnection conn = jSonString.openConnection();

            conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
            conn.setRequestProperty("Content-type", "application/json");
            conn.setReadTimeout(80000);
            //tingkat delay
            timer = new Timer();
            // Starts the countdown display at once and ticks every 1000 ms; each path below
            // cancels it.
            timer.schedule(new tampilkanWaktuMundur(), 0, 1000);

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            if (reader.toString() != null) {
                // Printing happens here, before the reply is read, so a receipt exists even when
                // the server then rejects the send.
                cetakJasperCn23PluscetakPajakbeamasuk();
                String line;
                while ((line = reader.readLine()) != null) {
                    // TAMPILKAN HASIL

                    sb.append(line + "\n");
                    System.out.println(line);
                    String jsonhitung = sb.toString();
                    JSONObject jObj1 = new JSONObject(jsonhitung);
                    for (int i = 0; i < jObj1.length(); i++) {
                        // getString throws JSONException when "rc" or "desc" is missing, which
                        // ends in the Throwable catch with the connection message.
                        respcode = jObj1.getString("rc");
                        desc = jObj1.getString("desc");
                        System.out.println("respcode : " + respcode);
                        System.out.println("respcode : " + desc);
                    }
                }
                // "00" and "01" show the same success dialog with the server's desc; any other
                // code shows a failure dialog that includes the code.
                if (respcode.equals("00")) {
                    KotakPesan.showMessageDialog(jPanel1, "Kirim CN23 Berhasil : " + desc + " ", "Warning", JOptionPane.INFORMATION_MESSAGE);

                } else if (respcode.equals("01")) {
                    KotakPesan.showMessageDialog(jPanel1, "Kirim CN23 Berhasil : " + desc + " ", "Warning", JOptionPane.INFORMATION_MESSAGE);

                } else {
                    KotakPesan.showMessageDialog(jPanel1, "Kirim CN23 Tidak Berhasil : , silahkan hubungi HelpDesk : " + respcode + " ", "Warning", JOptionPane.INFORMATION_MESSAGE);
                }
            } else {
                KotakPesan.showMessageDialog(jPanel1, "Koneksi Time out, silahkan hubungi HelpDesk : ", "Warning", JOptionPane.INFORMATION_MESSAGE);
                timer.cancel();
            }

        } catch (Throwable t) {
            KotakPesan.showMessageDialog(jPanel1, "Koneksi Time Out (catc) , Cek koneksi intenrnet: ", "Warning", JOptionPane.INFORMATION_MESSAGE);
            timer.cancel();

        }
        timer.cancel();
    }
    
    /**
     * Captures the form and builds the same payload as addcn23, appends the four tax amounts, and
     * sends it as an ISO 8583 0200 message over a socket instead of HTTP. An empty tax id is sent
     * as "0", and field 41 starts with "000". A receive failure leaves replycn23 null and shows
     * the STAN from the request.
     */
    private void addcn23_viaMidle_potongttipanpajak_old() throws MalformedURLException, IOException, JSONException, FileNotFoundException, ClassNotFoundException, WriterException, InterruptedException, JRException, ISOException, NoSuchAlgorithmException {

        String desc = "";
        jmltag_cekpluspilih = 0;
        jmltag_cekpluspilihnya = 0;
        int konter = count - 1;
        for (int i = 0; i < konter; i++) {
            String jmlrptag = jTableDetail.getValueAt(i, 6).toString();
            System.out.println(jmlrptag.toString());
            int totaltagcek = Integer.parseInt(jmlrptag.replace(".", ""));
            jmltag_cekpluspilih += totaltagcek;
            txt_total_valueID.setText(CustomFormatkoma(String.valueOf(jmltag_cekpluspilih)));

            double kur = Double.valueOf(Kurs);
            jmltag_cekpluspilihnya = (double) jmltag_cekpluspilih / kur;
            DecimalFormat df = new DecimalFormat("#.##");
            txt_total_valueUSD.setText(df.format(jmltag_cekpluspilihnya));
        }

        XAPIKEY = Login.bacasetsapikey;
        StringXORer xtr2 = new StringXORer();
        XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));
        StringBuilder sb = new StringBuilder();
        String kodegen_isi = Login.kodeagen;

        String thblnhari = (new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(new Date()));
        String tanggal = (new SimpleDateFormat("yyyyMMdd").format(new Date()));
        String sender_status = "1";
        barcode = txt_barcode.getText().trim();
        time = thblnhari;
        sender = txt_namapengirim.getText().replace("/", " ").replace("~", " ").replace("+", " ");
        sender_address = addressshipper.replace("/", " ").replace("~", " ").replace("+", " ");
        sender_phone = phoneshipper;
        sender_postcode = zipcodeshipper;
        sender_city = cityshipper;
        sender_country = countryshipper;

        receiver = txt_namapenerima.getText().replace("/", " ").replace("~", " ").replace("+", " ");
        receiver_address = addressreceiver.replace("/", " ").replace("~", " ").replace("+", " ");
        receiver_phone = phonereceiver;
        receiver_postcode = zipcodereceiver;
        receiver_city = cityreceiver;
        receiver_country = countryreceiver;

        exchange_rate = txt_kurs.getText();
        DecimalFormat df = new DecimalFormat("#.##");
        total_value = df.format(jmltag_cekpluspilihnya);
        insurance = txt_insuranceUSD.getText();
        postal_charges = txt_postal_chargesUSD.getText();
        weight = txt_weight.getText();
        insurance_rupiah = txt_insuranceID.getText();
        postal_charges_rupiah =txt_postal_chargesID.getText();

        String katbarang = jComboBox_item_category.getSelectedItem().toString();
        String[] potongtempkatbarang = katbarang.split("(?<=[:])");
        for (int j = 0; j < potongtempkatbarang.length; j++) {
            System.out.println("ISIKIRIMAN " + potongtempkatbarang[j]);
        }
        item_category = potongtempkatbarang[0].replace(" :", "").replace("%20", " ");
        String item_nama_barang = potongtempkatbarang[1];
        taxid = txt_taxid.getText();
        if (taxid.equals("")) {
            taxid = "0";
        }
        taxname = txt_taxname.getText();
        // These come from the last hitungpajakcn23 reply; they are empty strings if Total Value
        // never produced amounts.
        import_duty = beamasuk;
        value_added_tax = ppn;
        income_tax = pph;
        tax_amount = ttlpung;

        int baris = jTableDetail.getRowCount(); //get total detail barang

        for (int a = 0; a < baris; a++) {
            item_series = jTableDetail.getValueAt(a, 0).toString();
            origin_country = jTableDetail.getValueAt(a, 1).toString();
            hscode = jTableDetail.getValueAt(a, 2).toString();
            description = jTableDetail.getValueAt(a, 3).toString();
            quantity = jTableDetail.getValueAt(a, 4).toString();
            beratbersih = jTableDetail.getValueAt(a, 5).toString();
            valueidr = jTableDetail.getValueAt(a, 6).toString();
            valueusd = jTableDetail.getValueAt(a, 7).toString();

            itemnya = item_series + "~" + hscode + "~" + origin_country + "~" + description.replace("/", "\\ ") + "~" + quantity + "~" + valueusd;
            njumlahitem = njumlahitem + "+" + itemnya;
            System.out.println("total susunan : " + njumlahitem);
        }

        String isiXML = sender_status + "+" + barcode + "+" + time + "+" + sender + "+" + sender_address + "+" + sender_phone
                + "+" + sender_postcode + "+" + sender_city + "+" + sender_country + "+" + receiver + "+" + receiver_address + "+" + receiver_phone
                + "+" + receiver_postcode + "+" + receiver_city + "+" + receiver_country + "+" + exchange_rate + "+" + total_value
                + "+" + insurance + "+" + postal_charges + "+" + weight + "+" + item_category + "+" + taxid + "+" + taxname
                + "+" + tanggal + "+" + baris + njumlahitem
                + "+" + import_duty + "+" + value_added_tax + "+" + income_tax + "+" + tax_amount;
        System.out.println("Susunan isiXML : " + isiXML);

        // ================== soket ==================
        String buatstand = new BuatStandNumber().standnumber();
        // buatstand is the STAN placed in field 11 and also the first input BuatOngguh uses to
        // build field 62, so both fields derive from the same number.
        ISOMsg networkReq = new ISOMsg();

        long tempx = 211301;
        long strID = 2145678901;
        // MTI 0200 is an ISO 8583 financial transaction request; the first argument of each set()
        // call is an ISO 8583 field number.
        networkReq.setMTI("0200");
        networkReq.set(3, "181000");

        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        String isiwaktu = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        String cekjam = new SimpleDateFormat("HH:mm:ss").format(new Date());
        // Only field 7 is formatted in GMT; fields 12, 13 and 15 use the machine's local time
        // zone.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));

        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        Calendar cal = Calendar.getInstance();
        // Field 15 gets tomorrow's month and day, so a send on the last day of a month carries the
        // first day of the next month.
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18, "5132");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        String isi41 = "000" + MenuUtama.kdagen;
        networkReq.set(41, isi41);

        // Field 45 carries agent code, device id and asset code joined by ':', encoded with
        // StringXORer under the first 12 password characters.
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));

        // Field 46 joins receipt number, balance, agent code, agent user id and device id with
        // ':'; the same string is the second input to BuatOngguh.
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
        networkReq.set(46, isi46);

        // Field 47 is a readable summary joined by '-': receiver, postcode, barcode with a fixed
        // label, sender, sender city, agent account and a trailing 1.
        String isi47 = receiver + "-" + receiver_postcode + "-" + barcode + " : Titipan Pajak CN23-" + sender + "-" + sender_city + "-" + MenuUtama.kdaccountAgen + "-1";
        String isi48 = isiXML;
        String isi57 = isiXML;
        // Fields 48, 57 and 58 all carry the full '+'-separated payload.
        String isi58 = isiXML;

        networkReq.set(47, isi47);
        networkReq.set(48, isi48);
        // Field 4 takes the displayed total levy with ".00" and commas removed, e.g. "1,234,567"
        // gives "1234567".
        String bitjumlah = jTextTotalPungutan.getText().replace(".00", "").replace(",","");
        networkReq.set(4, bitjumlah);
        networkReq.set(49, "360");
        String isi59 = "space untuk keperluan lainnya";

        System.out.print(isi57);
        networkReq.set(57, isi57);
        networkReq.set(58, isi58);
        networkReq.set(59, isi59);
        // Field 61 carries the address held in MenuUtama.ipadd.
        networkReq.set(61, MenuUtama.ipadd);

        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        // Drains the stream from BuatOngguh into memory and decodes it as UTF-8 to form field 62.
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }
        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        networkReq.set(63, "700051");

        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();

        // connect is called a second time if the first call leaves the channel unconnected.
        soket.connect();
        if (soket.isConnected() == false) {
            soket.connect();
        }
        //kirim socket
        soket.send(networkReq);
        soket.setTimeout(60000);
        System.out.print("kirim.....\n ");
        //tingkat delay
        timer=new Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
        try {
            // The countdown runs while receive blocks; any exception here, a timeout included,
            // becomes a null reply plus a dialog showing the request's STAN so the status can be
            // checked by hand.
            replycn23 = soket.receive();
        } catch (Throwable t) {
            replycn23 = null;
            timer.cancel();
            // tidak ada balasan: kode status diambil dari request yang dikirim
            String str11ri = networkReq.getString(11);
            JOptionPane.showMessageDialog(null, "Respon Time Out (catc)- SILAHKAN LAKUKAN CEK STATUS MANUAL, KODE STATUS : " + str11ri
                    + "\n DAN  \n HUBUNGI HELPDESK, ATAU LAKUKAN UNTUK PEMBATALAN");
        }
        soket.disconnect();
        timer.cancel();
    }
    
    /**
     * Runs on the WorkerLoop background thread. It recomputes the totals, captures the form into
     * the shared fields and builds a '+'-separated payload opening with the get-sheet values and
     * the agent codes. Items and the four tax amounts follow, and the result goes out as an ISO
     * 8583 0200 message. The reply, or null on failure, is left in replycn23 for responecn23. Kurs
     * must be loaded and bacaparamgetsheet must have found its file.
     */
    private void addcn23_viaMidle_potongttipanpajak() throws MalformedURLException, IOException, JSONException, FileNotFoundException, ClassNotFoundException, WriterException, InterruptedException, JRException, ISOException, NoSuchAlgorithmException {

        String desc = "";
        jmltag_cekpluspilih = 0;
        jmltag_cekpluspilihnya = 0;
        int konter = count - 1;
        for (int i = 0; i < konter; i++) {
            String jmlrptag = jTableDetail.getValueAt(i, 6).toString();
            System.out.println(jmlrptag.toString());
            int totaltagcek = Integer.parseInt(jmlrptag.replace(".", ""));
            jmltag_cekpluspilih += totaltagcek;
            // The IDR total is shown here without decimals through CustomFormatRp.
            txt_total_valueID.setText(CustomFormatRp(String.valueOf(jmltag_cekpluspilih)));

            double kur = Double.valueOf(Kurs);
            jmltag_cekpluspilihnya = (double) jmltag_cekpluspilih / kur;
            DecimalFormat df = new DecimalFormat("#.##");
            txt_total_valueUSD.setText(df.format(jmltag_cekpluspilihnya));
        }

        XAPIKEY = Login.bacasetsapikey;
        StringXORer xtr2 = new StringXORer();
        XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));
        StringBuilder sb = new StringBuilder();
        String kodegen_isi = Login.kodeagen;

        // HH gives a 24-hour timestamp for the payload's time field.
        String thblnhari = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        String tanggal = (new SimpleDateFormat("yyyyMMdd").format(new Date()));
        String uniquemainagenid = uniquemainagenidgetsheet_addcn;
        // The payload barcode carries a "CN23:" prefix, while barcodetanpacn23 keeps the bare
        // digits for the receipt.
        barcode = "CN23:"+txt_barcode.getText().trim();
        barcodetanpacn23 = txt_barcode.getText().trim();
        // These locals shadow the fields agenid and officerid, which keep their own values.
        String agenid = MenuUtama.kdaccountAgen;
        String officerid = MenuUtama.kdagen;
        // transdocidgetsheet_addcn is null when resparamgetsheet.par was missing at construction;
        // trim() then throws NullPointerException, which reaches done() as an ExecutionException.
        String transdocid = transdocidgetsheet_addcn.trim();
        time = thblnhari;
        sender = txt_namapengirim.getText().replace("/", " ").replace("~", " ").replace("+", " ");
        sender_address = addressshipper.replace("/", " ").replace("~", " ").replace("+", " ");
        sender_phone = phoneshipper;
        sender_postcode = zipcodeshipper;
        sender_city = cityshipper;
        sender_country = countryshipper;

        receiver = txt_namapenerima.getText().replace("/", " ").replace("~", " ").replace("+", " ");
        receiver_address = addressreceiver.replace("/", " ").replace("~", " ").replace("+", " ");
        receiver_phone = phonereceiver;
        receiver_postcode = zipcodereceiver;
        receiver_city = cityreceiver;
        receiver_country = countryreceiver;

        exchange_rate = txt_kurs.getText();
        DecimalFormat df = new DecimalFormat("#.##");
        total_value = df.format(jmltag_cekpluspilihnya);
        insurance = txt_insuranceUSD.getText();
        postal_charges = txt_postal_chargesUSD.getText();
        weight = txt_weight.getText();
        insurance_rupiah = txt_insuranceID.getText();
        postal_charges_rupiah =txt_postal_chargesID.getText();

        String katbarang = jComboBox_item_category.getSelectedItem().toString();
        String[] potongtempkatbarang = katbarang.split("(?<=[:])");
        for (int j = 0; j < potongtempkatbarang.length; j++) {
            System.out.println("ISIKIRIMAN " + potongtempkatbarang[j]);
        }
        // item_category keeps the category number, but the payload below carries item_nama_barang,
        // the text after ':' with its leading space.
        item_category = potongtempkatbarang[0].replace(" :", "").replace("%20", " ");
        String item_nama_barang = potongtempkatbarang[1];
        taxid = txt_taxid.getText();
        taxname = txt_taxname.getText();
        // The tax amounts are taken from the shared fields; they are empty strings if Total Value
        // never got a reply.
        import_duty = beamasuk;
        value_added_tax = ppn;
        income_tax = pph;
        tax_amount = ttlpung;

        int baris = jTableDetail.getRowCount(); //get total detail barang

        for (int a = 0; a < baris; a++) {
            item_series = jTableDetail.getValueAt(a, 0).toString();
            origin_country = jTableDetail.getValueAt(a, 1).toString();
            hscode = jTableDetail.getValueAt(a, 2).toString();
            description = jTableDetail.getValueAt(a, 3).toString();
            quantity = jTableDetail.getValueAt(a, 4).toString();
            beratbersih = jTableDetail.getValueAt(a, 5).toString();
            valueidr = jTableDetail.getValueAt(a, 6).toString();
            valueusd = jTableDetail.getValueAt(a, 7).toString();

            // DecimalFormat("#.##") uses the default locale's decimal separator, which is ',' in
            // some locales; replacing ',' with '.' keeps USD values in dot form, e.g. "64,52"
            // becomes "64.52".
            itemnya = item_series + "~" + hscode + "~" + origin_country + "~" + description.replace("/", "\\ ") + "~" + quantity + "~" + valueusd.replace(",",".");
            njumlahitem = njumlahitem + "+" + itemnya;
            System.out.println("total susunan : " + njumlahitem);
        }

        // Order: uniquemainagenid, barcode, agenid, officerid, transdocid, item_category, time,
        // then sender name, phone, address, postcode, city and country, the receiver in the same
        // order, rate, USD total, insurance, postage, weight, item name, tax id and name, date,
        // row count, the items, and the four tax amounts.
        String isiXML = uniquemainagenid+ "+" +barcode+ "+" +agenid+ "+" +officerid+ "+" +transdocid+ "+" + item_category+ "+" +time+ "+" + sender
                + "+" + sender_phone + "+" + sender_address + "+" + sender_postcode + "+" + sender_city + "+" + sender_country + "+" + receiver
                 + "+" + receiver_phone +
                 "+" + receiver_address + "+" + receiver_postcode +  "+" + receiver_city + "+" + receiver_country + "+" + exchange_rate + "+" + total_value.replace(",",".")
                + "+" + insurance.replace(",",".") + "+" + postal_charges.replace(",",".") + "+" + weight + "+" + item_nama_barang +"+" + taxid + "+" + taxname
                + "+" + tanggal + "+" + baris + njumlahitem
                + "+" + import_duty + "+" + value_added_tax + "+" + income_tax + "+" + tax_amount;
        System.out.println("Susunan isiXML : " + isiXML);

        // ================== soket ==================
        String buatstand = new BuatStandNumber().standnumber();
        ISOMsg networkReq = new ISOMsg();

        long tempx = 211301;
        long strID = 2145678901;
        networkReq.setMTI("0200");
        networkReq.set(3, "181000");

        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        String isiwaktu = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        String cekjam = new SimpleDateFormat("HH:mm:ss").format(new Date());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Field 7 holds the GMT time as MMddHHmmss.
        networkReq.set(7, sdf.format(currentTime));

        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18, "5132");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        // Field 41 is "P00" followed by the agent code.
        String isi41 = "P00" + MenuUtama.kdagen;
        networkReq.set(41, isi41);

        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));

        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
        networkReq.set(46, isi46);

        String isi47 = receiver + "-" + receiver_postcode + "-" + barcode + ":Titipan Pajak CN23-" + sender + "-" + sender_city + "-" + MenuUtama.kdaccountAgen + "-1";
        String isi48 = isiXML;
        String isi57 = isiXML;
        String isi58 = isiXML;

        networkReq.set(47, isi47);
        networkReq.set(48, isi48);
        
        // Only commas are stripped; the text comes from CustomFormatRp and has no decimals, so
        // "1,234,567" becomes "1234567".
        String bitjumlah = jTextTotalPungutan.getText().replace(",","");
        
        networkReq.set(4, bitjumlah);
        
        
        networkReq.set(49, "360");
        String isi59 = "space untuk keperluan lainnya";

        System.out.print(isi57);
        networkReq.set(57, isi57);
        networkReq.set(58, isi58);
        networkReq.set(59, isi59);
        networkReq.set(61, MenuUtama.ipadd);

        // BuatOngguh gets the same STAN and field-46 string that go into the message itself.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }
        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        networkReq.set(63, "700051");

        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        // The finally block disconnects whether send and receive succeed or throw; a failed
        // connect or send then propagates to WorkerLoop.done() as an ExecutionException.
        try {
            soket.connect();
            if (soket.isConnected() == false) {
                soket.connect();
            }
            //kirim socket
            soket.send(networkReq);
            soket.setTimeout(60000);
            System.out.print("kirim.....\n ");
            //tingkat delay
            timer = new Timer();
            // The countdown task starts at 60, the same number of seconds as the 60000 passed to
            // setTimeout, and ticks once a second in LabelKaunterKurir while receive waits.
            timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
            try {
                replycn23 = soket.receive();
            } catch (Throwable t) {
                replycn23 = null;
                timer.cancel();
                // tidak ada balasan: kode status diambil dari request yang dikirim
                String str11ri = networkReq.getString(11);
                JOptionPane.showMessageDialog(null, "Respon Time Out (catc)- SILAHKAN LAKUKAN CEK STATUS MANUAL, KODE STATUS : " + str11ri
                        + "\n DAN  \n HUBUNGI HELPDESK, ATAU LAKUKAN UNTUK PEMBATALAN");
            }
        } finally {
            soket.disconnect();
        }
        timer.cancel();
    }

    /**
     * Moves the socket send off the event thread. doInBackground performs the send and always
     * returns null; done(), which SwingWorker runs on the event thread, stops the progress bar and
     * passes the stored reply to responecn23, or reports the failure.
     */
    private class WorkerLoop extends SwingWorker< ISOMsg, Void> {

        @Override
        protected void done() {
            try {
                // get() is called for its exceptions: a failure inside doInBackground comes back
                // here wrapped in ExecutionException.
                if (get() != null) {

                }

            } catch (InterruptedException ex) {

                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);

            } catch (ExecutionException ex) {

                // On failure PROSES is re-enabled and the cause shown, and return skips
                // responecn23, so no receipt is printed.
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
                progressBarkurir.setIndeterminate(false);
                if (timer != null) {
                    timer.cancel();
                }
                jButtonOK.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Proses Tidak Berhasil : " + ex.getCause());
                return;
            }
            // Reached after a normal finish; responecn23 handles both a real reply and the null
            // left by a receive failure.
            progressBarkurir.setIndeterminate(false);
            try {
                responecn23();
            } catch (ISOException ex) {
                Logger.getLogger(MloAddCn23.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(MloAddCn23.class.getName()).log(Level.SEVERE, null, ex);
            } catch (NoSuchAlgorithmException ex) {
                Logger.getLogger(MloAddCn23.class.getName()).log(Level.SEVERE, null, ex);
            }

        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            // Exceptions from the send propagate out of doInBackground and are rethrown to done()
            // by get().
            addcn23_viaMidle_potongttipanpajak();
            timer.cancel();
            return null;
            
        }
    }

    /**
     * TimerTask that shows a seconds countdown in LabelKaunterKurir: 60, 59 and so on down to 1,
     * then 0 on every later tick until the owning Timer is cancelled. Each send schedules a new
     * instance, so the count restarts at 60.
     */
    class tampilkanWaktuMundur extends TimerTask {

        int detik = 60;

        @Override
        public void run() {
            if (detik > 0) {
                LabelKaunterKurir.setText(String.valueOf(detik));
                detik--;
            } else {
                LabelKaunterKurir.setText("0");
            }
        }
    }
    
    /**
     * Interprets replycn23 on the event thread; with no reply it only cancels the timer. Otherwise
     * field 39 picks the outcome. "00" updates the main menu from the reply, shows the first
     * ':'-part of field 58 followed by the code, prints the receipt and disconnects. "01", "17"
     * and "10" show fixed messages, and any other code shows the code and field 11.
     */
    public void responecn23() throws ISOException, IOException, NoSuchAlgorithmException {

        try {
            if (replycn23 != null) {//ada respond
                timer.cancel();
                String str39ri = replycn23.getString(39);
                String str58ri = replycn23.getString(58);
                String str11ri = replycn23.getString(11);
                String str63ri = replycn23.getString(63);

                // A reply without field 39 gives a null string, and a switch on null throws
                // NullPointerException, which lands in the catch.
                switch (str39ri) {
                    case "01":
                        JOptionPane.showMessageDialog(null, "Barcode Exist");
                        break;
                    
                    case ("00"):
                        // The main-menu update runs before field 58 is split, so it has already
                        // happened even if the split below fails.
                        FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(replycn23);
                        fum.update();

                        String bkode1 = replycn23.getString(58);
                        // Field 58 needs at least three ':'-separated parts, e.g. "A:B:C" leaves
                        // jwbkodebarcode = "B"; fewer parts throw ArrayIndexOutOfBoundsException
                        // into the catch.
                        String[] bkode = bkode1.split(":");
                        for (int counter = 0; counter < bkode.length; counter++) {
                            System.out.println(bkode[counter]);
                        }
                        String jwbsuskes = bkode[0];
                        jwbkodebarcode = bkode[1];
                        String jwblain = bkode[2];
                        JOptionPane.showMessageDialog(null, jwbsuskes + str39ri);
                        // Only a "00" reply prints; errors other than JRException raised while
                        // printing also land in the catch and show the manual-check dialog.
                        cetakJasperCn23PluscetakPajakbeamasuk();
                        soket.disconnect();
                        break;
                    case "17":
                        JOptionPane.showMessageDialog(null, "RC 17 - Konversi salah");
                        break;
                    case "10":
                        JOptionPane.showMessageDialog(null, "Saldo Tidak Cukup (10)");
                        break;
                    default:
                        JOptionPane.showMessageDialog(null, "Transaksi Tidak Berhasil, KODE RESPON : " + str39ri + ", KODE STATUS : " + str11ri);
                        break;
                }
            }
            timer.cancel();
        } catch (Throwable t) {
            timer.cancel();
            // The catch reads fields 11 and 63 from the same reply, so it shows the STAN the
            // server echoed back.
            String str11ri = replycn23.getString(11);
            String str63ri = replycn23.getString(63);
            JOptionPane.showMessageDialog(null, "Respon Time Out (Catc)- SILAHKAN LAKUKAN CEK STATUS MANUAL, KODE STATUS : " + str11ri
                    + "\n DAN  \n HUBUNGI HELPDESK, INFOKAN KODE STATUS TERSEBUT UNTUK MENDAPATKAN NO BARCODE UNTUK PEMBATALAN");
        }
    }
    
    /**
     * Loads the get-sheet values from resparamgetsheet.par in the working directory through
     * param.fileRead. The first five entries go, in order, into respcodegetsheet_addcn,
     * transdocidgetsheet_addcn, sheetnumbergetsheet_addcn, uniquemainagenidgetsheet_addcn and
     * mainagenidgetsheet_addcn. If the file is absent, a dialog asks for the get-sheet step and
     * the fields stay null.
     */
    private void bacaparamgetsheet() throws FileNotFoundException, IOException {

        File filegscek = new File("resparamgetsheet.par");
        if (filegscek.exists()) {
            File file = param.setFile("resparamgetsheet.par");
            String[] hasil = param.fileRead(file);
            for (String s : hasil) {
            }
            // Fewer than five entries throws ArrayIndexOutOfBoundsException, which propagates out
            // of the constructor and stops the form from being created.
            respcodegetsheet_addcn = hasil[0];
            transdocidgetsheet_addcn = hasil[1];
            sheetnumbergetsheet_addcn = hasil[2];
            uniquemainagenidgetsheet_addcn = hasil[3];
            mainagenidgetsheet_addcn = hasil[4];
        } else {
            JOptionPane.showMessageDialog(null, "BELUM GEST SHEET,\n Mohon lakukan GESTSHEET", "Warning", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * Prints the declaration form straight to the default printer. One PosBeanCn23 bean holds
     * sender, receiver, totals, and each item column as one newline-joined string; it is filled
     * into laporancn23_test.jasper, loaded as a resource beside this class.
     */
    private void cetakJasperCn23() throws FileNotFoundException, IOException, ClassNotFoundException, WriterException, InterruptedException, JRException {
        // MenuUtama.nostruk must be numeric; parseInt throws NumberFormatException otherwise.
        int nmstruk = Integer.parseInt(MenuUtama.nostruk);

        String itemttl = "";
        String hscodettl = "";
        String origin_countryttl = "";
        String descriptionttl = "";
        String quantityttl = "";
        String beratbersihttl = "";
        String valuettl = "";

        String nmagenPos = MenuUtama.namaagen;
        String nomorresiPos = String.valueOf(nmstruk);
        String useridagenPos = MenuUtama.useridagen;
        String kodenyaagenPos = MenuUtama.kdagen;
        String kdacPos = MenuUtama.kdaccountAgen;
        String gabunganPos = kodenyaagenPos + "-" + new SimpleDateFormat("ddMM").format(new Date()) + "/" + nomorresiPos;

        Map paramsPosCn23 = new HashMap();
        List<PosBeanCn23> listOfDummyDataCn23 = new ArrayList<PosBeanCn23>();

        PosBeanCn23 dummyDataCn23;

        dummyDataCn23 = new PosBeanCn23();
        // The bean reads the shared fields, so it shows the values captured by the last send.
        dummyDataCn23.setBarcodecn23(barcode);
        dummyDataCn23.setNamapengirimcn23(sender);
        dummyDataCn23.setAlamatpengirimcn23(sender_address);
        dummyDataCn23.setHppengirimcn23(sender_phone);
        dummyDataCn23.setKotapengirimcn23(sender_city);
        dummyDataCn23.setKdpospengirimcn23(sender_postcode);
        dummyDataCn23.setNegarapengirimcn23(sender_country);
        dummyDataCn23.setNamapenerimacn23(receiver);
        dummyDataCn23.setAlamatpenerimacn23(receiver_address);
        dummyDataCn23.setHppenerimacn23(receiver_phone);
        dummyDataCn23.setKdpospenerimacn23(receiver_postcode);
        dummyDataCn23.setKotapenerimacn23(receiver_city);
        dummyDataCn23.setNegarapenerimacn23(receiver_country);

        int baris = jTableDetail.getRowCount(); //get total detail barang

        for (int a = 0; a < baris; a++) {
            item_series = jTableDetail.getValueAt(a, 0).toString();
            origin_country = jTableDetail.getValueAt(a, 1).toString();
            hscode = jTableDetail.getValueAt(a, 2).toString();
            description = jTableDetail.getValueAt(a, 3).toString();
            quantity = jTableDetail.getValueAt(a, 4).toString();
            beratbersih = jTableDetail.getValueAt(a, 5).toString();
            valueidr = jTableDetail.getValueAt(a, 6).toString();
            valueusd = jTableDetail.getValueAt(a, 7).toString();

            // Each value is prefixed with a line break, so rows with HS codes 1111 and 2222 give
            // "\n1111\n2222"; every column string therefore starts with a line break.
            itemttl = itemttl + "\n" + item_series;
            hscodettl = hscodettl + "\n" + hscode;
            origin_countryttl = origin_countryttl + "\n" + origin_country;
            descriptionttl = descriptionttl + "\n" + description;
            quantityttl = quantityttl + "\n" + quantity;
            beratbersihttl = beratbersihttl + "\n" + beratbersih;
            valuettl = valuettl + "\n" + valueusd;

            itemnya = item_series + "~" + hscode + "~" + origin_country + "~" + description + "~" + quantity + "~" + valueusd;
            njumlahitem = njumlahitem + "+" + itemnya;
            System.out.println("total susunan : " + njumlahitem);
        }

        dummyDataCn23.setItemseries23(itemttl);
        dummyDataCn23.setHscodecn23(hscodettl);
        dummyDataCn23.setOrigincountrycn23(origin_countryttl);
        dummyDataCn23.setDescriptioncn23(descriptionttl);
        dummyDataCn23.setQuantitycn23(quantityttl);
        dummyDataCn23.setBeratbersihcn23(beratbersihttl);
        dummyDataCn23.setValuecn23(valuettl);

        dummyDataCn23.setExchangerate23(exchange_rate);
        dummyDataCn23.setTotalvalue23(total_value);
        dummyDataCn23.setInsurance23(insurance);
        dummyDataCn23.setPostalcharges23(postal_charges);
        dummyDataCn23.setWeight23(weight);

        dummyDataCn23.setItemcategory23(item_category);
        dummyDataCn23.setTaxid23(taxid);
        dummyDataCn23.setTaxname23(taxname);
        dummyDataCn23.setTime(time);
        dummyDataCn23.setKdacPos(kdacPos);

        listOfDummyDataCn23.add(dummyDataCn23);
        System.out.println(listOfDummyDataCn23.toString());

        // A single bean makes a data source with one record, so the report is filled once for the
        // whole declaration.
        JRBeanCollectionDataSource dataSourceCn23 = new JRBeanCollectionDataSource(listOfDummyDataCn23);
        System.out.println(dataSourceCn23.getRecordCount());
        System.out.println(dataSourceCn23.toString());

        paramsPosCn23.put("author", "by : Pengembang");

        try {
            // getResourceAsStream resolves the .jasper file relative to this class's package;
            // printReport with false prints without a print dialog, and a JRException from filling
            // or printing shows the printer message.
            JasperPrint printercn23 = JasperFillManager.fillReport(getClass().getResourceAsStream("laporancn23_test.jasper"), paramsPosCn23, dataSourceCn23);
            printercn23.setName("LaporanCN23");
            JasperPrintManager.printReport(printercn23, false); // used for printing directly
            
        } catch (JRException ex) {
            JOptionPane.showMessageDialog(null, "Printer belum terhubung");
            ex.printStackTrace();

        }

    }
    
    /**
     * Prints the receipt that includes the tax amounts. It fills a PosBeanCn23_struk with the
     * captured sender, receiver and item data, agent details, the rupiah amounts and a derived
     * customs value, then prints laporancn23_test_struktitipanpajak.jasper directly. It reads the
     * shared fields, so it shows what the last send captured.
     */
    private void cetakJasperCn23PluscetakPajakbeamasuk() throws FileNotFoundException, IOException, ClassNotFoundException, WriterException, InterruptedException, JRException {
        int nmstruk = Integer.parseInt(MenuUtama.nostruk);

        String itemttl = "";
        String hscodettl = "";
        String origin_countryttl = "";
        String descriptionttl = "";
        String quantityttl = "";
        String beratbersihttl = "";
        String valuettl = "";

        String nmagenPos = MenuUtama.namaagen;
        String nomorresiPos = String.valueOf(nmstruk);
        String useridagenPos = MenuUtama.useridagen;
        String kodenyaagenPos = MenuUtama.kdagen;
        String kdacPos = MenuUtama.kdaccountAgen;
        String gabunganPos = kodenyaagenPos + "-" + new SimpleDateFormat("ddMM").format(new Date()) + "/" + nomorresiPos;
        // The total value text comes from CustomFormatRp and so carries only comma grouping, which
        // the parse below relies on.
        String nilibarangnya = txt_total_valueID.getText();

        Map paramsPosCn23 = new HashMap();
        List<PosBeanCn23_struk> listOfDummyDataCn23 = new ArrayList<PosBeanCn23_struk>();

        PosBeanCn23_struk dummyDataCn23;

        dummyDataCn23 = new PosBeanCn23_struk();
        // The bare barcode is printed, without the "CN23:" prefix; it is null until
        // addcn23_viaMidle_potongttipanpajak sets it.
        dummyDataCn23.setBarcodecn23(barcodetanpacn23);
        dummyDataCn23.setNamapengirimcn23(sender);
        dummyDataCn23.setAlamatpengirimcn23(sender_address);
        dummyDataCn23.setHppengirimcn23(sender_phone);
        dummyDataCn23.setKotapengirimcn23(sender_city);
        dummyDataCn23.setKdpospengirimcn23(sender_postcode);
        dummyDataCn23.setNegarapengirimcn23(sender_country);
        dummyDataCn23.setNamapenerimacn23(receiver);
        dummyDataCn23.setAlamatpenerimacn23(receiver_address);
        dummyDataCn23.setHppenerimacn23(receiver_phone);
        dummyDataCn23.setKdpospenerimacn23(receiver_postcode);
        dummyDataCn23.setKotapenerimacn23(receiver_city);
        dummyDataCn23.setNegarapenerimacn23(receiver_country);

        int baris = jTableDetail.getRowCount(); //get total detail barang

        for (int a = 0; a < baris; a++) {
            item_series = jTableDetail.getValueAt(a, 0).toString();
            origin_country = jTableDetail.getValueAt(a, 1).toString();
            hscode = jTableDetail.getValueAt(a, 2).toString();
            description = jTableDetail.getValueAt(a, 3).toString();
            quantity = jTableDetail.getValueAt(a, 4).toString();
            beratbersih = jTableDetail.getValueAt(a, 5).toString();
            valueidr = jTableDetail.getValueAt(a, 6).toString();
            valueusd = jTableDetail.getValueAt(a, 7).toString();

            itemttl = itemttl + "\n" + item_series;
            hscodettl = hscodettl + "\n" + hscode;
            origin_countryttl = origin_countryttl + "\n" + origin_country;
            descriptionttl = descriptionttl + "\n" + description;
            quantityttl = quantityttl + "\n" + quantity;
            beratbersihttl = beratbersihttl + "\n" + beratbersih;
            valuettl = valuettl + "\n" + valueusd;

            itemnya = item_series + "~" + hscode + "~" + origin_country + "~" + description + "~" + quantity + "~" + valueusd;
            njumlahitem = njumlahitem + "+" + itemnya;
            System.out.println("total susunan : " + njumlahitem);
        }

        dummyDataCn23.setItemseries23(itemttl);
        dummyDataCn23.setHscodecn23(hscodettl);
        dummyDataCn23.setOrigincountrycn23(origin_countryttl);
        dummyDataCn23.setDescriptioncn23(descriptionttl);
        dummyDataCn23.setQuantitycn23(quantityttl);
        dummyDataCn23.setBeratbersihcn23(beratbersihttl);
        dummyDataCn23.setValuecn23(valuettl);

        dummyDataCn23.setExchangerate23(exchange_rate);
        dummyDataCn23.setTotalvalue23(total_value);
        dummyDataCn23.setInsurance23(insurance);
        dummyDataCn23.setPostalcharges23(postal_charges);
        dummyDataCn23.setWeight23(weight);

        dummyDataCn23.setItemcategory23(item_category);
        dummyDataCn23.setTaxid23(taxid);
        dummyDataCn23.setTaxname23(taxname);
        // The receipt shows the print time, not the time captured for the payload.
        String thblnhariini=(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date()));
        dummyDataCn23.setTime(thblnhariini);
        dummyDataCn23.setKdacPos(kdacPos);
        dummyDataCn23.setNamaagen(nmagenPos);
        dummyDataCn23.setKdagen(kodenyaagenPos); 
        dummyDataCn23.setPetugas(useridagenPos);
        dummyDataCn23.setKurs(exchange_rate);
        
        dummyDataCn23.setNilaibarang(nilibarangnya);
        dummyDataCn23.setAsuransi(insurance_rupiah);
        dummyDataCn23.setOngkir(postal_charges_rupiah);
        // Total value, insurance and postage in rupiah with commas removed, e.g. 1,500,000 +
        // 16,500 + 250,000 = 1,766,500; a '.' in any of these texts makes parseLong throw
        // NumberFormatException to the caller.
        Long nilaipabeannya = Long.parseLong(nilibarangnya.replace(",", "")) 
                + Long.parseLong(insurance_rupiah.replace(",", ""))
                + Long.parseLong(postal_charges_rupiah.replace(",", ""));
        // Divided by the rate with its commas removed, e.g. 1,766,500 / 15,500 = 113.967...,
        // printed as "113.97" by CustomFormatkoma.
        Double nilaipabeannyadalamdollar = (double) nilaipabeannya / Long.parseLong(exchange_rate.replace(",",""));
        
        // The rupiah customs value is printed without decimals, e.g. "1,766,500".
        dummyDataCn23.setNilaipabean(CustomFormatRp(String.valueOf(nilaipabeannya)));
        dummyDataCn23.setNilaipabeandolar(CustomFormatkoma(String.valueOf(nilaipabeannyadalamdollar)));
        dummyDataCn23.setBeamasuk(CustomFormatRp(beamasuk));
        dummyDataCn23.setPpn(CustomFormatRp(ppn));
        dummyDataCn23.setPph(CustomFormatRp(pph));
        dummyDataCn23.setTotalpungutan(CustomFormatRp(ttlpung));
        
        // The transaction id is the agent account followed by the print time as ddMMyyyyHHmmss, so
        // two prints within the same second get the same id.
        String thblnharistruk = (new SimpleDateFormat("ddMMyyyyHHmmss").format(new Date()));
        String IDtransaksi = kdacPos+thblnharistruk;
        dummyDataCn23.setIdtransaksi(IDtransaksi);
        listOfDummyDataCn23.add(dummyDataCn23);
        System.out.println(listOfDummyDataCn23.toString());

        JRBeanCollectionDataSource dataSourceCn23 = new JRBeanCollectionDataSource(listOfDummyDataCn23);
        System.out.println(dataSourceCn23.getRecordCount());
        System.out.println(dataSourceCn23.toString());

        paramsPosCn23.put("author", "by : Pengembang");

        try {
            JasperPrint printercn23 = JasperFillManager.fillReport(getClass().getResourceAsStream("laporancn23_test_struktitipanpajak.jasper"), paramsPosCn23, dataSourceCn23);
            printercn23.setName("LaporanCN23");
            JasperPrintManager.printReport(printercn23, false); // used for printing directly
            
        } catch (JRException ex) {
            JOptionPane.showMessageDialog(null, "Printer belum terhubung");
            ex.printStackTrace();

        }

    }
    
    /**
     * Looks up the shipment by barcode and by the date in jStglstart. When "sukses" is 1, it
     * splits the record's no57 text on '&' into at least 47 positional parts and fills sender,
     * receiver, weight, insurance and postage. Kurs must already be loaded because the USD
     * conversions parse it; any failure, too few parts included, shows the connection dialog.
     */
    private void cekdatakiriman() throws MalformedURLException, IOException, JSONException {

        // Exactly 15 characters are required; an empty field also fails here, since its length is
        // 0.
        if (txt_barcode.getText().length() != 15) {
            JOptionPane.showMessageDialog(rootPane, "jumlah input harus 15 digit");
            txt_barcode.setText("");
            return;
        }
        if ("".equals(txt_barcode.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Nomor Barcode tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            txt_barcode.setText("");
            return;
        }
        String desc = "";
        try {
            XAPIKEY = Login.bacasetsapikey;
            StringXORer xtr2 = new StringXORer();
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));
            StringBuilder sb = new StringBuilder();
            String kodegen_isi = Login.kodeagen;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");

            // SpinnerDateModel values are java.util.Date, which makes this cast valid.
            Date tglp = (Date) jStglstart.getValue();
            String tgla = sdf.format(tglp);

            // The yyyy/MM/dd text is cut at fixed positions 0-4, 5-7 and 8-10 and rejoined without
            // slashes as yyyyMMdd.
            String tglaa = tgla.substring(0, 4);
            String tglab = tgla.substring(5, 7);
            String tglac = tgla.substring(8, 10);

            String tglap = tglaa + tglab + tglac;

            // Membuat URL
            String isiXML = txt_barcode.getText().trim()+"-"+tglap;
            // The payload is the barcode and that date joined by '-'; this request goes to
            // Login.bacasetHostreport, a different host setting from the other requests.
            String strURL = "http://" + Login.bacasetHostreport + "/goarapospay/listambildata?list=ambildata|" + isiXML + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;
            URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
            // Membuka Koneksi, setting request method dan reqquest property
            URLConnection conn = jSonString.openConnection();
            conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
            conn.setRequestProperty("Content-type", "application/json");
            conn.setReadTimeout(80000);

            try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
             String data_no57="";
             String ttlasur="";
             String idpel_debet="";
             if (reader.toString() != null) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // TAMPILKAN HASIL
                    sb.append(line + "\n");
                    String jsonhitung = sb.toString();
                    JSONObject jObj1 = new JSONObject(jsonhitung);
                    // getInt throws JSONException when "sukses" is missing, which ends in the
                    // catch.
                    int sukses = jObj1.getInt(TAG_SUKSES);
                    if (sukses == 1) {
                        Data_BK = jObj1.getJSONArray("Data_BK");

                        // Each record overwrites idpel_debet and data_no57, so with several
                        // records the last one wins; with none, data_no57 stays empty and the
                        // split below has no index 1 and throws.
                        for (int i = 0; i < Data_BK.length(); i++) {
                            JSONObject cekharga = Data_BK.getJSONObject(i);
                            String kdagent = cekharga.getString(TAG_kdagent);
                            String kdmitra = cekharga.getString(TAG_kdmitra);
                            String kodebarcode = cekharga.getString(TAG_kodebarcode);
                            String nomorstruk = cekharga.getString(TAG_nomorstruk);
                            idpel_debet= cekharga.getString(TAG_debet);
                            data_no57= cekharga.getString(TAG_no57);
                            String kdproduktrx = cekharga.getString(TAG_kdproduktrx);
                            String userid = cekharga.getString(TAG_userid);
                            String tgl_trx = cekharga.getString(TAG_tgl_trx);
                            String tanggal = cekharga.getString(TAG_tanggal);
                        }
                        
                        String data57potong=data_no57;
                        
                        // Positions are fixed: 8 to 15 describe the shipper, 17 to 24 the
                        // receiver, 25 to 34 the item, and 37 to 40 the fees and insurance; a
                        // record with fewer parts throws ArrayIndexOutOfBoundsException.
                        String[] potongidpel_no57 = data57potong.split("&");
                        String user_id=potongidpel_no57[0];
                        String password=potongidpel_no57[1];
                        String no_resi=potongidpel_no57[2];
                        String uniquemainagenid=potongidpel_no57[3];
                        String officerid=potongidpel_no57[4];
                        String transdocid=potongidpel_no57[5];
                        String resi_kosong=potongidpel_no57[6];
                        String customertypeshipper=potongidpel_no57[7];
                        String nameshipper=potongidpel_no57[8];
                        // These assignments store into the shared fields that the send methods
                        // read later.
                        phoneshipper=potongidpel_no57[9];
                        addressshipper=potongidpel_no57[10];
                        cityshipper=potongidpel_no57[11];
                        String subdistrictshipper=potongidpel_no57[12];
                        zipcodeshipper=potongidpel_no57[13];
                        countryshipper=potongidpel_no57[14];
                        String optionaldescshipper=potongidpel_no57[15];
                        String customertypereceiver=potongidpel_no57[16];
                        String namereceiver= potongidpel_no57[17];
                        phonereceiver=potongidpel_no57[18];
                        addressreceiver=potongidpel_no57[19];
                        cityreceiver=potongidpel_no57[20];
                        String subdistrictreceiver=potongidpel_no57[21];
                        zipcodereceiver=potongidpel_no57[22];
                        countryreceiver=potongidpel_no57[23];
                        String optionaldescreceiver=potongidpel_no57[24];
                        String itemtypeiditem=potongidpel_no57[25];
                        String productiditem=potongidpel_no57[26];
                        String uomloaditem=potongidpel_no57[27];
                        String valuegoodsitem=potongidpel_no57[28];
                        String weightitem=potongidpel_no57[29];
                        // The weight is divided by 1000 to give kilograms, e.g. "1250" becomes
                        // 1.25.
                        double weighttokg = (Double.parseDouble(weightitem))/1000;
                        String weightkg = String.valueOf(weighttokg);
                        String uomvolumetricitem=potongidpel_no57[30];
                        String lengthitem=potongidpel_no57[31];
                        String widthitem=potongidpel_no57[32];
                        String heightitem=potongidpel_no57[33];
                        String codvalueitem=potongidpel_no57[34];
                        String agenid=potongidpel_no57[35];
                        String destofficedetail=potongidpel_no57[36];
                        String basicfeedetail=potongidpel_no57[37];
                        
                         double kur = Double.valueOf(Kurs);
                        // The fee is rounded to a whole number before dividing by the rate, e.g.
                        // 155000 / 15500 = 10.0.
                        double basicfeedetailUSD = Math.round(Double.parseDouble(basicfeedetail))/kur;
                       
                        String basicfeetaxdetail=potongidpel_no57[38];
                        String insurancedetaiID=potongidpel_no57[39];
                        String insurancetaxdetail=potongidpel_no57[40];
                        
                        // Dots are removed before parsing, so "15000.00" and "1500.00" become
                        // 1500000 and 150000, summing to 1650000 with two surplus digits.
                        int asuransi=Integer.parseInt(insurancedetaiID.replace(".",""));
                        int asuransitax=Integer.parseInt(insurancetaxdetail.replace(".",""));
                        int ttlasuransiaa=asuransi+asuransitax;

                        String datainsurancedetaiID=insurancedetaiID;
                        // Splitting after each '.' isolates the decimal part of the insurance
                        // value; a value without '.' has no index 1 and throws.
                        String[] potongdatainsurancedetaiID = datainsurancedetaiID.split("(?<=[.])");
                        for (int l = 0; l < potongdatainsurancedetaiID.length; l++) {
                            System.out.println(potongdatainsurancedetaiID[l]);
                        }
                        String angkadepan=potongdatainsurancedetaiID[0];
                        String angkadecimal=potongdatainsurancedetaiID[1];
                        
                        // buang digit desimal dari total asuransi
                        if(ttlasuransiaa==0){
                            // A zero sum is set directly, since cutting digits from "0" would
                            // throw or leave an empty string.
                            ttlasur="0";
                        } else if(angkadecimal.length()==2){
                            // With two decimals the last two digits are cut, so 1650000 becomes
                            // "16500", which is 15000 + 1500.
                            int bb=String.valueOf(ttlasuransiaa).length()-2;
                            int cc = bb + 2;
                             ttlasur = String.valueOf(ttlasuransiaa).substring(0, bb);
                        } else {
                             // Otherwise one digit is cut, e.g. 1000.5 and 100.5 give 10005 + 1005
                             // = 11010, then "1101"; the tax value must have the same number of
                             // decimals as the insurance value.
                             int bb=String.valueOf(ttlasuransiaa).length()-1;
                            int cc = bb + 1;
                            ttlasur = String.valueOf(ttlasuransiaa).substring(0, bb);
                        }
                         
                        // Rounded again and divided by the rate, e.g. 16500 / 15500 = 1.0645...,
                        // shown below as "1.06".
                        double insurancedetailtoUSD = Math.round(Double.parseDouble(ttlasur))/kur;
                        
                        String discountdetail=potongidpel_no57[41];
                        String desctransdetail=potongidpel_no57[42];
                        String manifestidprocessing=potongidpel_no57[43];
                        String descmanfprocessing=potongidpel_no57[44];
                        String pin=potongidpel_no57[45];
                        String sign=potongidpel_no57[46];
                        
                        txt_namapengirim.setText(nameshipper);
                        txt_namapenerima.setText(namereceiver);
                        
                        // The rupiah insurance is shown as a whole number, e.g. "16,500".
                        txt_insuranceID.setText(CustomFormatRp(ttlasur));
                        DecimalFormat df = new DecimalFormat("#.##");
                        txt_insuranceUSD.setText(df.format(insurancedetailtoUSD));
                        // The rupiah postage comes from the record's debet value, while the USD
                        // postage is derived from position 37.
                        txt_postal_chargesID.setText(CustomFormatRp(idpel_debet));
                        txt_postal_chargesUSD.setText(df.format(basicfeedetailUSD));
                        // Weight is shown as the double's text, e.g. "1.25" or "0.5".
                        txt_weight.setText(weightkg);
                        jComboBox_item_category.getSelectedItem();
                        txt_taxid.getText();
                        // The tax name defaults to the receiver's name; the field stays editable.
                        txt_taxname.setText(namereceiver);
                        barcodesudahenter();
                       
                    } else {
                        KotakPesan.showMessageDialog(jPanel1, "Data tidak di temukan", "Warning", JOptionPane.INFORMATION_MESSAGE);
                    }
                }
            } else {
                KotakPesan.showMessageDialog(jPanel1, "Koneksi Time out, silahkan hubungi HelpDesk : ", "Warning", JOptionPane.INFORMATION_MESSAGE);
            }
            }

        } catch (Throwable t) {
            KotakPesan.showMessageDialog(jPanel1, "Koneksi Time Out (catc) , Cek koneksi intenrnet: ", "Warning", JOptionPane.INFORMATION_MESSAGE);

        }

    }
    
    /**
     * Formats with '.' grouping and ',' decimals, always two decimals: "1500" gives "1.500,00",
     * and a value below 1 has no leading zero, so "0.5" gives ",50".
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###.00";

        DecimalFormat df;
        df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }
    
    /**
     * Same pattern with English symbols: "1500" gives "1,500.00" and "113.9677" gives "113.97";
     * non-numeric input throws NumberFormatException.
     */
    public String CustomFormatkoma(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###.00";

        DecimalFormat df;
        df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.ENGLISH));
        return df.format(money);
    }
    
    /**
     * Whole numbers with comma grouping; decimals are rounded half-even, so "1234567.5" gives
     * "1,234,568" and "2.5" gives "2".
     */
    public String CustomFormatRp(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";

        DecimalFormat df;
        df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.ENGLISH));
        return df.format(money);
    }
    /**
     * Uses the default locale's currency pattern with an empty symbol, '.' grouping and ','
     * decimals; with a two-decimal pattern, 1234.5 gives "1.234,50".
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
     * Rebuilds the item table with eight columns (row number, origin, HS code, description,
     * quantity, net weight, IDR value, USD value) and one empty numbered row, leaving count at 2
     * and countminus at 1. Other methods read cells by the indexes 1 to 7, so a change in column
     * order changes what they send.
     */
    public void tabel() {
        tabelcdcn = new DefaultTableModel(0, 0);
        jTableDetail.setModel(tabelcdcn);
        tabelcdcn.addColumn("No");
        tabelcdcn.addColumn("KD ORIGIN");
        tabelcdcn.addColumn("HS CODE");
        tabelcdcn.addColumn("DESCRIPTION");
        tabelcdcn.addColumn("QUANTITY");
        tabelcdcn.addColumn("BERAT BERSIH (Kg)");
        tabelcdcn.addColumn("VALUE (IDR)");
        tabelcdcn.addColumn("VALUE (USD)");

        // Preferred widths are relative; the table spreads its width over the columns in roughly
        // these proportions.
        jTableDetail.getColumnModel().getColumn(0).setPreferredWidth(3);
        jTableDetail.getColumnModel().getColumn(1).setPreferredWidth(8);
        jTableDetail.getColumnModel().getColumn(2).setPreferredWidth(25);
        jTableDetail.getColumnModel().getColumn(3).setPreferredWidth(200);
        jTableDetail.getColumnModel().getColumn(4).setPreferredWidth(10);
        jTableDetail.getColumnModel().getColumn(5).setPreferredWidth(60);
        jTableDetail.getColumnModel().getColumn(6).setPreferredWidth(0);
        jTableDetail.getColumnModel().getColumn(7).setPreferredWidth(0);

        jTableDetail.getColumnModel().getColumn(4).setCellRenderer(kanan);
        jTableDetail.getColumnModel().getColumn(5).setCellRenderer(kanan);
        jTableDetail.getColumnModel().getColumn(6).setCellRenderer(kanan);
        jTableDetail.getColumnModel().getColumn(7).setCellRenderer(kanan);
        count = 1;
        // The loop runs exactly once, adding row number 1.
        while (count <= 1) {
            Vector<Object> data = new Vector<Object>();

            data.add(count);
            data.add("");
            data.add("");
            data.add("");
            data.add("");
            data.add("");
            data.add("");
            data.add("");
            System.out.println("test :- " + count);
            tabelcdcn.addRow(data);
            count++;
        }
        countminus = count - 1;
    }

    /**
     * Builds the form, centres it, shows the account code, creates the item table and reads the
     * get-sheet file; PROSES stays disabled until Total Value completes.
     */
    public MloAddCn23() throws FileNotFoundException, IOException {
        initComponents();
        setLocation(UM.width / 2 - this.getWidth() / 2, UM.height / 2 - this.getHeight() / 2);
        // The icon path is relative to the working directory; a missing file gives an empty image
        // and no error.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());
        jLabelKDDIRIAN.setText(Login.kdaccount);
        tabel();
        jButtonOK.setEnabled(false);
        txt_barcode.requestFocus();
        MaxDokumen idbarcode = new MaxDokumen(15);
        txt_barcode.setDocument(idbarcode);
        MaxDokumen taxid = new MaxDokumen(15);
        txt_taxid.setDocument(taxid);
        txt_taxid.setText("000000000000000");
        MaxDokumen nm = new MaxDokumen(2);
        jButtonOK.setEnabled(false);
        // Runs last, so a missing parameter file shows its dialog after the form is built but
        // before the caller shows it.
        bacaparamgetsheet();
        
    }
    
    /**
     * Not a listener method; buttonTotalValueMouseClicked calls it. It requires columns 1 to 7 to
     * be filled in every row and upper-cases each origin code. It then sums the IDR column and
     * shows the sum through CustomFormatRp and the sum divided by Kurs through "#.##". The first
     * empty cell stops it with a message and leaves the displayed totals as they were.
     */
    public void actionPerformed(MouseEvent e) {
        jmltag_cekpluspilih = 0;
        int konter = count - 1;
        int konter2 = count - 1;
        for (int l = 0; l < konter2; l++) {
            if ("".equals(jTableDetail.getValueAt(l, 1).toString())) {
                JOptionPane.showMessageDialog(jPanel1, "KD Origin 2 Digit, tidak boleh kosong dan huruf kapital", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            jTableDetail.getValueAt(l, 1).toString().toUpperCase();
            // Writing the upper-cased code back makes a two-letter origin such as "id" go out as
            // "ID".
            jTableDetail.setValueAt(jTableDetail.getValueAt(l, 1).toString().toUpperCase(), l, 1);
            if ("".equals(jTableDetail.getValueAt(l, 2).toString())) {
                JOptionPane.showMessageDialog(jPanel1, "HSCODE tidak boleh kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if ("".equals(jTableDetail.getValueAt(l, 3).toString())) {
                JOptionPane.showMessageDialog(jPanel1, "Description tidak boleh kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if ("".equals(jTableDetail.getValueAt(l, 4).toString())) {
                JOptionPane.showMessageDialog(jPanel1, "Quantity tidak boleh kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if ("".equals(jTableDetail.getValueAt(l, 5).toString())) {
                JOptionPane.showMessageDialog(jPanel1, "Berat tidak boleh kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if ("".equals(jTableDetail.getValueAt(l, 6).toString())) {
                JOptionPane.showMessageDialog(jPanel1, "Value (IDR) tidak boleh kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if ("".equals(jTableDetail.getValueAt(l, 7).toString())) {
                JOptionPane.showMessageDialog(jPanel1, "Value (USD) tidak boleh kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
        }
        for (int i = 0; i < konter; i++) {
            String jmlrptag = jTableDetail.getValueAt(i, 6).toString();
            System.out.println(jmlrptag.toString());
            // IDR values may use '.' grouping, e.g. "1.500.000"; any other non-digit throws
            // NumberFormatException out of the click handler.
            int totaltagcek = Integer.parseInt(jmlrptag.replace(".", ""));
            jmltag_cekpluspilih += totaltagcek;
            txt_total_valueID.setText(CustomFormatRp(String.valueOf(jmltag_cekpluspilih)));

            double kur = Double.valueOf(Kurs);
            DecimalFormat df = new DecimalFormat("#.##");
            // e.g. 1,550,000 / 15,500 gives "100", because "#.##" drops zero decimals.
            txt_total_valueUSD.setText(df.format((double) jmltag_cekpluspilih / kur));
        }
    }
    
    /**
     * Builds and lays out every component; jPanel1 places its fields at absolute pixel positions,
     * and the header and button panels use GroupLayout.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        KotakPesan = new JOptionPane();
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel6 = new JLabel();
        txt_barcode = new JTextField();
        txt_namapenerima = new JTextField();
        txt_kurs = new JTextField();
        jLabel7 = new JLabel();
        jLabel9 = new JLabel();
        txt_namapengirim = new JTextField();
        txt_total_valueID = new JTextField();
        jLabel14 = new JLabel();
        txt_insuranceID = new JTextField();
        jLabel15 = new JLabel();
        txt_postal_chargesID = new JTextField();
        jLabel16 = new JLabel();
        txt_weight = new JTextField();
        jLabel17 = new JLabel();
        txt_taxid = new JTextField();
        jLabel18 = new JLabel();
        txt_taxname = new JTextField();
        jSeparator1 = new JSeparator();
        jSeparator2 = new JSeparator();
        jSeparator3 = new JSeparator();
        progressBarkurir = new JProgressBar();
        LabelKaunterKurir = new JLabel();
        jLabel29 = new JLabel();
        jComboBox_item_category = new JComboBox<String>();
        jSeparator5 = new JSeparator();
        jScrollPane1 = new JScrollPane();
        jTableDetail = new JTable();
        buttonTambah = new Button();
        buttonKurang = new Button();
        buttonTotalValue = new Button();
        jStglstart = new JSpinner();
        jLabel8 = new JLabel();
        jLabel10 = new JLabel();
        label1 = new Label();
        label3 = new Label();
        txt_insuranceUSD = new JTextField();
        txt_postal_chargesUSD = new JTextField();
        label4 = new Label();
        label5 = new Label();
        label6 = new Label();
        label7 = new Label();
        label8 = new Label();
        label9 = new Label();
        txt_total_valueUSD = new JTextField();
        label10 = new Label();
        label11 = new Label();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jTextBeaMasuk = new JTextField();
        jTextPpn = new JTextField();
        jTextPph = new JTextField();
        jTextTotalPungutan = new JTextField();
        jLabel19 = new JLabel();
        jPanel2 = new JPanel();
        jButtonOK = new JButton();
        jButton2 = new JButton();
        jPanel3 = new JPanel();
        jLabel1 = new JLabel();
        jLabel24 = new JLabel();
        jLabelKDDIRIAN = new JLabel();

        // Closing disposes only this window, not the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jPanel1.setBackground(new Color(153, 204, 255));
        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        jPanel1.setLayout(new AbsoluteLayout());

        jLabel2.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("BARCODE");
        jPanel1.add(jLabel2, new AbsoluteConstraints(220, 10, 70, 30));

        jLabel3.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel3.setText("Name Reciver");
        jPanel1.add(jLabel3, new AbsoluteConstraints(40, 50, 88, 25));

        jLabel6.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel6.setText("KURS");
        jPanel1.add(jLabel6, new AbsoluteConstraints(40, 100, 50, 20));

        txt_barcode.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        // keyTyped discards every character other than digits and backspace, so only digits enter
        // the barcode; keyPressed handles Enter.
        txt_barcode.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_barcodeKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                char karakter = evt.getKeyChar();
                if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
                    evt.consume();
                }
            }
        });
        jPanel1.add(txt_barcode, new AbsoluteConstraints(300, 10, 150, 25));

        txt_namapenerima.setEditable(false);
        txt_namapenerima.setBackground(new Color(204, 204, 204));
        txt_namapenerima.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jPanel1.add(txt_namapenerima, new AbsoluteConstraints(160, 50, 232, 25));

        txt_kurs.setEditable(false);
        txt_kurs.setBackground(new Color(204, 204, 204));
        txt_kurs.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        txt_kurs.setHorizontalAlignment(SwingConstants.RIGHT);
        jPanel1.add(txt_kurs, new AbsoluteConstraints(40, 120, 80, 25));

        jLabel7.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel7.setForeground(new Color(51, 51, 255));
        jLabel7.setText("Press/Tekan [ ENTER ]");
        jPanel1.add(jLabel7, new AbsoluteConstraints(460, 15, -1, 20));

        jLabel9.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel9.setText("Name Sender");
        jPanel1.add(jLabel9, new AbsoluteConstraints(440, 50, 100, 20));

        txt_namapengirim.setEditable(false);
        txt_namapengirim.setBackground(new Color(204, 204, 204));
        txt_namapengirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jPanel1.add(txt_namapengirim, new AbsoluteConstraints(560, 50, 259, 25));

        txt_total_valueID.setEditable(false);
        txt_total_valueID.setBackground(new Color(204, 204, 204));
        txt_total_valueID.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        txt_total_valueID.setHorizontalAlignment(SwingConstants.RIGHT);
        jPanel1.add(txt_total_valueID, new AbsoluteConstraints(280, 430, 110, 25));

        jLabel14.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel14.setText("Insurance");
        jPanel1.add(jLabel14, new AbsoluteConstraints(400, 100, 60, 20));

        txt_insuranceID.setEditable(false);
        txt_insuranceID.setBackground(new Color(204, 204, 204));
        txt_insuranceID.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        txt_insuranceID.setHorizontalAlignment(SwingConstants.RIGHT);
        jPanel1.add(txt_insuranceID, new AbsoluteConstraints(450, 120, 80, 25));

        jLabel15.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel15.setText("Postal Charges");
        jPanel1.add(jLabel15, new AbsoluteConstraints(670, 100, -1, 20));

        txt_postal_chargesID.setEditable(false);
        txt_postal_chargesID.setBackground(new Color(204, 204, 204));
        txt_postal_chargesID.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        txt_postal_chargesID.setHorizontalAlignment(SwingConstants.RIGHT);
        jPanel1.add(txt_postal_chargesID, new AbsoluteConstraints(740, 120, 80, 25));

        jLabel16.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel16.setText("Weight");
        jPanel1.add(jLabel16, new AbsoluteConstraints(190, 100, -1, 20));

        txt_weight.setEditable(false);
        txt_weight.setBackground(new Color(204, 204, 204));
        txt_weight.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        txt_weight.setHorizontalAlignment(SwingConstants.RIGHT);
        jPanel1.add(txt_weight, new AbsoluteConstraints(180, 120, 70, 25));

        jLabel17.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel17.setText("TAX ID/NPWP");
        jPanel1.add(jLabel17, new AbsoluteConstraints(450, 150, 160, 20));

        txt_taxid.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        txt_taxid.setHorizontalAlignment(SwingConstants.RIGHT);
        txt_taxid.setToolTipText("");
        // F2 in the tax id field opens the MloAmbilIKMCn23 window.
        txt_taxid.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_taxidKeyPressed(evt);
            }
        });
        jPanel1.add(txt_taxid, new AbsoluteConstraints(450, 170, 160, 25));

        jLabel18.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel18.setText("TAX Name");
        jPanel1.add(jLabel18, new AbsoluteConstraints(650, 150, 130, 20));

        txt_taxname.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jPanel1.add(txt_taxname, new AbsoluteConstraints(650, 170, 300, 25));
        jPanel1.add(jSeparator1, new AbsoluteConstraints(1, 375, 990, 0));
        jPanel1.add(jSeparator2, new AbsoluteConstraints(0, 92, 990, -1));
        jPanel1.add(jSeparator3, new AbsoluteConstraints(1, 45, 990, 0));
        jPanel1.add(progressBarkurir, new AbsoluteConstraints(840, 490, 90, -1));

        LabelKaunterKurir.setFont(new Font("Tahoma", 1, 24)); // NOI18N
        LabelKaunterKurir.setHorizontalAlignment(SwingConstants.CENTER);
        LabelKaunterKurir.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        jPanel1.add(LabelKaunterKurir, new AbsoluteConstraints(850, 420, 70, 60));

        jLabel29.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel29.setText("Item_Category");
        jPanel1.add(jLabel29, new AbsoluteConstraints(20, 170, 100, 30));

        jComboBox_item_category.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        // Each entry has the form "number : text"; the send and tax methods split on ':' and rely
        // on that.
        jComboBox_item_category.setModel(new DefaultComboBoxModel<String>(new String[] { "1 : Barang Ecomerce/Umum", "2 : Produk Batam/IKM (Industri Kecil Menengah)", "3 : Barang Transit", "4 : Barang Retur", "5 : Personal Effect(Barang Pindahan)" }));
        jPanel1.add(jComboBox_item_category, new AbsoluteConstraints(120, 170, 290, 25));
        jPanel1.add(jSeparator5, new AbsoluteConstraints(0, 40, 990, -1));

        // Row sorting is on, and the code reads cells through JTable.getValueAt, which uses view
        // order, so sorted rows are sent in the displayed order.
        jTableDetail.setAutoCreateRowSorter(true);
        jTableDetail.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jTableDetail.setModel(new DefaultTableModel(new Object[][] {}, new String[] {}));
        jTableDetail.setGridColor(new Color(153, 153, 255));
        jTableDetail.setInheritsPopupMenu(true);
        jTableDetail.setName(""); // NOI18N
        jTableDetail.setSelectionBackground(new Color(102, 255, 255));
        jTableDetail.setSelectionForeground(new Color(0, 0, 0));
        // Enter, F1, F3 and value edits are handled on key press, and the USD conversion runs
        // again on key release.
        jTableDetail.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTableDetailKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jTableDetailKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(jTableDetail);

        jPanel1.add(jScrollPane1, new AbsoluteConstraints(30, 250, 920, 150));

        buttonTambah.setFont(new Font("Dialog", 1, 14)); // NOI18N
        buttonTambah.setLabel("+");
        // The + and - buttons react to mouse press, not to a full click.
        buttonTambah.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                buttonTambahMousePressed(evt);
            }
        });
        jPanel1.add(buttonTambah, new AbsoluteConstraints(950, 250, 30, -1));

        buttonKurang.setFont(new Font("Dialog", 1, 14)); // NOI18N
        buttonKurang.setLabel("-");
        buttonKurang.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                buttonKurangMousePressed(evt);
            }
        });
        jPanel1.add(buttonKurang, new AbsoluteConstraints(950, 290, 30, -1));

        buttonTotalValue.setFont(new Font("Dialog", 1, 12)); // NOI18N
        buttonTotalValue.setLabel("Total Value");
        buttonTotalValue.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                buttonTotalValueMouseClicked(evt);
            }
        });
        jPanel1.add(buttonTotalValue, new AbsoluteConstraints(20, 430, -1, -1));

        jStglstart.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        // A SpinnerDateModel starts at the current date; cekdatakiriman sends its value as the
        // lookup date.
        jStglstart.setModel(new SpinnerDateModel());
        jStglstart.setToolTipText("Tanggal");
        jStglstart.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        jStglstart.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jStglstart.setEditor(new JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));
        jStglstart.setFocusable(false);
        jStglstart.setOpaque(false);
        jPanel1.add(jStglstart, new AbsoluteConstraints(30, 10, 130, 25));

        jLabel8.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel8.setText("Press/Tekan [ ENTER ]");
        jPanel1.add(jLabel8, new AbsoluteConstraints(460, 15, -1, 20));

        jLabel10.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel10.setText("Press/Tekan [ ENTER ]");
        jPanel1.add(jLabel10, new AbsoluteConstraints(460, 15, -1, 20));

        label1.setFont(new Font("Dialog", 1, 12)); // NOI18N
        label1.setForeground(new Color(51, 51, 255));
        label1.setText("Klik Tombol Total Value ");
        jPanel1.add(label1, new AbsoluteConstraints(20, 410, -1, 20));

        label3.setFont(new Font("Dialog", 1, 12)); // NOI18N
        label3.setForeground(new Color(51, 51, 255));
        label3.setText("Masukkan nomor barcode dan tekan Enter");
        jPanel1.add(label3, new AbsoluteConstraints(610, 10, 250, 30));

        txt_insuranceUSD.setEditable(false);
        txt_insuranceUSD.setBackground(new Color(204, 204, 204));
        txt_insuranceUSD.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        txt_insuranceUSD.setHorizontalAlignment(SwingConstants.RIGHT);
        jPanel1.add(txt_insuranceUSD, new AbsoluteConstraints(340, 120, 70, 25));

        txt_postal_chargesUSD.setEditable(false);
        txt_postal_chargesUSD.setBackground(new Color(204, 204, 204));
        txt_postal_chargesUSD.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        txt_postal_chargesUSD.setHorizontalAlignment(SwingConstants.RIGHT);
        jPanel1.add(txt_postal_chargesUSD, new AbsoluteConstraints(630, 120, 70, 25));

        label4.setFont(new Font("Dialog", 0, 10)); // NOI18N
        label4.setText("Kg");
        jPanel1.add(label4, new AbsoluteConstraints(250, 120, 20, -1));

        label5.setAlignment(Label.CENTER);
        label5.setFont(new Font("Dialog", 0, 10)); // NOI18N
        label5.setText("IDR");
        jPanel1.add(label5, new AbsoluteConstraints(530, 120, -1, -1));

        label6.setAlignment(Label.CENTER);
        label6.setFont(new Font("Dialog", 0, 10)); // NOI18N
        label6.setText("IDR");
        jPanel1.add(label6, new AbsoluteConstraints(820, 120, 20, 20));

        label6.getAccessibleContext().setAccessibleDescription("");

        label7.setAlignment(Label.CENTER);
        label7.setFont(new Font("Dialog", 0, 10)); // NOI18N
        label7.setText("USD");
        jPanel1.add(label7, new AbsoluteConstraints(700, 120, -1, 20));

        label8.setAlignment(Label.CENTER);
        label8.setFont(new Font("Dialog", 0, 10)); // NOI18N
        label8.setText("USD");
        jPanel1.add(label8, new AbsoluteConstraints(410, 120, -1, -1));

        label9.setAlignment(Label.CENTER);
        label9.setFont(new Font("Dialog", 0, 10)); // NOI18N
        label9.setText("USD");
        jPanel1.add(label9, new AbsoluteConstraints(120, 120, -1, -1));

        txt_total_valueUSD.setEditable(false);
        txt_total_valueUSD.setBackground(new Color(204, 204, 204));
        txt_total_valueUSD.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        txt_total_valueUSD.setHorizontalAlignment(SwingConstants.RIGHT);
        jPanel1.add(txt_total_valueUSD, new AbsoluteConstraints(110, 430, 110, 25));

        label10.setAlignment(Label.CENTER);
        label10.setFont(new Font("Dialog", 0, 10)); // NOI18N
        label10.setText("USD");
        jPanel1.add(label10, new AbsoluteConstraints(220, 430, 30, -1));

        label11.setAlignment(Label.CENTER);
        label11.setFont(new Font("Dialog", 0, 10)); // NOI18N
        label11.setText("IDR");
        jPanel1.add(label11, new AbsoluteConstraints(390, 430, -1, -1));

        jLabel4.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel4.setForeground(new Color(51, 51, 255));
        jLabel4.setText("Klik Kolom TAX ID dan Tekan  F2 untuk Daftar IKM");
        jPanel1.add(jLabel4, new AbsoluteConstraints(450, 200, 360, -1));

        jLabel5.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel5.setText("Bea Masuk         : ");
        jPanel1.add(jLabel5, new AbsoluteConstraints(490, 420, -1, -1));

        jLabel11.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel11.setText("PPN                   : ");
        jPanel1.add(jLabel11, new AbsoluteConstraints(490, 440, -1, -1));

        jLabel12.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel12.setText("Pph                   :");
        jPanel1.add(jLabel12, new AbsoluteConstraints(490, 460, -1, -1));

        jLabel13.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel13.setText("Total Pungutan : ");
        jPanel1.add(jLabel13, new AbsoluteConstraints(490, 480, -1, -1));

        jTextBeaMasuk.setEditable(false);
        jTextBeaMasuk.setBackground(new Color(204, 204, 204));
        jTextBeaMasuk.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jPanel1.add(jTextBeaMasuk, new AbsoluteConstraints(610, 420, 120, -1));

        jTextPpn.setEditable(false);
        jTextPpn.setBackground(new Color(204, 204, 204));
        jTextPpn.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jPanel1.add(jTextPpn, new AbsoluteConstraints(610, 440, 120, -1));

        jTextPph.setEditable(false);
        jTextPph.setBackground(new Color(204, 204, 204));
        jTextPph.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jPanel1.add(jTextPph, new AbsoluteConstraints(610, 460, 120, -1));

        jTextTotalPungutan.setEditable(false);
        jTextTotalPungutan.setBackground(new Color(204, 204, 204));
        jTextTotalPungutan.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jPanel1.add(jTextTotalPungutan, new AbsoluteConstraints(610, 480, 120, -1));

        jLabel19.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel19.setForeground(new Color(51, 51, 255));
        jLabel19.setText("Klik Kolom Nomor dan Tekan  F1 untuk Kode Negara &  F3 untuk HsCode");
        jPanel1.add(jLabel19, new AbsoluteConstraints(20, 230, 520, -1));

        jPanel2.setBackground(new Color(153, 204, 255));
        jPanel2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        jButtonOK.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jButtonOK.setText("PROSES");
        // A click and any key pressed while PROSES has focus both start the same confirm-and-send
        // sequence.
        jButtonOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });
        jButtonOK.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jButtonOKKeyPressed(evt);
            }
        });

        jButton2.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jButton2.setText("KEMBALI");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(jButtonOK, -2, 110, -2)
                .addGap(277, 277, 277)
                .addComponent(jButton2, -2, 110, -2)
                .addGap(229, 229, 229))
        );
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonOK, -2, 30, -2)
                    .addComponent(jButton2, -2, 30, -2))
                .addGap(0, 11, Short.MAX_VALUE))
        );

        jPanel3.setBackground(new Color(153, 204, 255));
        jPanel3.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        jLabel1.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setText("FORM CN23");

        jLabel24.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel24.setText("KD DIRIAN");

        jLabelKDDIRIAN.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelKDDIRIAN.setAlignmentX(0.5F);

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                .addComponent(jLabel24)
                .addGap(18, 18, 18)
                .addComponent(jLabelKDDIRIAN, -2, 110, -2)
                .addGap(198, 198, 198))
        );
        jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel1, -1, -1, Short.MAX_VALUE)
                .addComponent(jLabel24, -2, 20, -2))
            .addComponent(jLabelKDDIRIAN, -1, -1, Short.MAX_VALUE)
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jPanel2, GroupLayout.Alignment.LEADING, -1, -1, Short.MAX_VALUE)
                    .addComponent(jPanel1, GroupLayout.Alignment.LEADING, -1, -1, Short.MAX_VALUE)
                    .addComponent(jPanel3, GroupLayout.Alignment.LEADING, -1, -1, Short.MAX_VALUE))
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel3, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, -2, 518, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, -2, -1, -2)
                .addGap(0, 0, 0))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Asks for confirmation, then checks the names, the first item row, the USD total and Bea
     * Masuk before disabling PROSES and starting a new WorkerLoop. Only row 0 is checked here; the
     * other rows were checked when Total Value was pressed.
     */
    private void jButtonOKActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonOKActionPerformed
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pengiriman? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            if ("".equals(txt_namapengirim.getText())) {
                JOptionPane.showMessageDialog(jPanel1, "Item Series kosong, Layanan Tujuan Tidak Ada ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if ("".equals(txt_namapenerima.getText())) {
                JOptionPane.showMessageDialog(jPanel1, "Item Series kosong, Layanan Tujuan Tidak Ada ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // getValueAt(0, ...) requires at least one row; with none, JTable throws from the
            // event handler.
            if ("".equals(jTableDetail.getValueAt(0, 1).toString())) {
                JOptionPane.showMessageDialog(jPanel1, "Origin kosong, ORIGIB tidak Ada ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if ("".equals(jTableDetail.getValueAt(0, 2).toString())) {
                JOptionPane.showMessageDialog(jPanel1, "HS code kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if ("".equals(jTableDetail.getValueAt(0, 3).toString())) {
                JOptionPane.showMessageDialog(jPanel1, "Description kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if ("".equals(jTableDetail.getValueAt(0, 4).toString())) {
                JOptionPane.showMessageDialog(jPanel1, "Quantity kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if ("".equals(jTableDetail.getValueAt(0, 5).toString())) {
                JOptionPane.showMessageDialog(jPanel1, "Value kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if ("".equals(txt_total_valueUSD.getText())) {
                JOptionPane.showMessageDialog(jPanel1, "Total Value USD kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if ("".equals(jTableDetail.getValueAt(0, 6).toString())) {
                JOptionPane.showMessageDialog(jPanel1, "Value kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if ("".equals(jTableDetail.getValueAt(0, 7).toString())) {
                JOptionPane.showMessageDialog(jPanel1, "Value Dollar kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // A failed tax request leaves Bea Masuk empty, so this check blocks sending without
            // tax amounts.
            if ("".equals(jTextBeaMasuk.getText())) {
                JOptionPane.showMessageDialog(jPanel1, "Bea Masuk kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if (".00".equals(jTextBeaMasuk.getText())) {
                JOptionPane.showMessageDialog(jPanel1, "Bea Masuk kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            
            try {
                sudahpay();
            } catch (IOException ex) {
                Logger.getLogger(MloAddCn23.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(MloAddCn23.class.getName()).log(Level.SEVERE, null, ex);
            }
            // A worker still running is cancelled with interruption before the new one starts;
            // sudahpay has already disabled the button.
            if (workerLoop!= null && !workerLoop.isDone()) {
            workerLoop.cancel(true);
            workerLoop = null;
        }
        // The progress bar keeps spinning until done() stops it.
        progressBarkurir.setIndeterminate(true);
        workerLoop = new WorkerLoop();
        workerLoop.execute();
        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }//GEN-LAST:event_jButtonOKActionPerformed

    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        dispose();
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * On Enter with a non-empty barcode the field is locked while getkurs and then cekdatakiriman
     * run on the event thread. The finally unlocks it only if the weight field is still empty, so
     * a successful lookup keeps the barcode fixed. An exception from getkurs skips the lookup and
     * is logged.
     */
    private void txt_barcodeKeyPressed(KeyEvent evt) {// GEN-FIRST:event_txt_barcodeKeyPressed
        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            try {
                if (!"".equals(txt_barcode.getText())) {
                    txt_barcode.setEnabled(false);
                    try {
                        getkurs();
                        cekdatakiriman();
                    } finally {
                        txt_barcode.setEnabled("".equals(txt_weight.getText()));
                    }
                } else {
                    JOptionPane.showMessageDialog(jPanel2, "Barcode tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                    return;
                }
            } catch (IOException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }//GEN-LAST:event_txt_barcodeKeyPressed

    /**
     * Same flow as the click handler for any key pressed on PROSES; the cell checks compare the
     * cell objects with "" directly, and Bea Masuk is not checked here.
     */
    private void jButtonOKKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jButtonOKKeyPressed
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pengiriman? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);

        if (ketik == JOptionPane.YES_OPTION) {
            if ("".equals(txt_namapengirim.getText())) {
                JOptionPane.showMessageDialog(jPanel1, "Item Series kosong, Layanan Tujuan Tidak Ada ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if ("".equals(txt_namapenerima.getText())) {
                JOptionPane.showMessageDialog(jPanel1, "Item Series kosong, Layanan Tujuan Tidak Ada ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if ("".equals(jTableDetail.getValueAt(0, 1))) {
                JOptionPane.showMessageDialog(jPanel1, "Item Series kosong, Layanan Tujuan Tidak Ada ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if ("".equals(jTableDetail.getValueAt(0, 2))) {
                JOptionPane.showMessageDialog(jPanel1, "HS code kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if ("".equals(jTableDetail.getValueAt(0, 3))) {
                JOptionPane.showMessageDialog(jPanel1, "Description kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }

            if ("".equals(jTableDetail.getValueAt(0, 4))) {
                JOptionPane.showMessageDialog(jPanel1, "Quantity kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }

            if ("".equals(jTableDetail.getValueAt(0, 5))) {
                JOptionPane.showMessageDialog(jPanel1, "Price kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }

            if ("".equals(txt_total_valueUSD.getText())) {
                JOptionPane.showMessageDialog(jPanel1, "Total Value USD kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if ("".equals(jTableDetail.getValueAt(0, 6).toString())) {
                JOptionPane.showMessageDialog(jPanel1, "Value kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if ("".equals(jTableDetail.getValueAt(0, 7).toString())) {
                JOptionPane.showMessageDialog(jPanel1, "Value Dollar kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }

            try {
                sudahpay();
            } catch (IOException ex) {
                Logger.getLogger(MloAddCn23.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(MloAddCn23.class.getName()).log(Level.SEVERE, null, ex);
            }
           
                if (workerLoop!= null && !workerLoop.isDone()) {
            workerLoop.cancel(true);
            workerLoop = null;
        }
        progressBarkurir.setIndeterminate(true);
        workerLoop = new WorkerLoop();
        workerLoop.execute();
            
        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }//GEN-LAST:event_jButtonOKKeyPressed

    /**
     * Appends an empty row numbered count, then advances count and sets countminus to the new row
     * count, keeping count = rows + 1.
     */
    private void buttonTambahMousePressed(MouseEvent evt) {
        Vector<Object> data = new Vector<Object>();
        data.add(count);
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        System.out.println("test :- " + count);
        tabelcdcn.addRow(data);
        count++;
        countminus = count - 1;
    }

    /**
     * Removes the last model row and does nothing once no rows are left. Shown row numbers are not
     * renumbered, but the removed number is reused: with rows 1, 2, 3, removing one and adding one
     * gives a new row 3.
     */
    private void buttonKurangMousePressed(MouseEvent evt) {
        if (countminus <= 0) {
            return;
        }
        countminus--;
        tabelcdcn.removeRow(countminus);
        count--;
    }

    /**
     * Enter on an empty cell shows a message and stops; F3 opens the HS code picker and F1 the
     * country picker. Then, whatever the key, column 6 recalculates column 7, and column 1 is
     * cleared unless it holds exactly two characters.
     */
    private void jTableDetailKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            int tabelcolom = jTableDetail.getSelectedColumn();
            int tabelrowadd = jTableDetail.getSelectedRow();
            // With no cell selected, getSelectedRow returns -1 and getValueAt throws from the
            // handler.
            if ("".equals(jTableDetail.getValueAt(tabelrowadd, tabelcolom).toString())) {
                JOptionPane.showMessageDialog(jPanel1, "HS code kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
        } else if (evt.getKeyCode() == KeyEvent.VK_F3) {
            MloGetHscode_newSpekver hscode = new MloGetHscode_newSpekver();
            hscode.setVisible(true);
        } else if (evt.getKeyCode() == KeyEvent.VK_F1) {
            MloAmbilKdNegaraCn23 negara = new MloAmbilKdNegaraCn23();
            negara.setVisible(true);
        }
        int tabelcolom = jTableDetail.getSelectedColumn();
        if (tabelcolom == 6) {
            int tabelrowadd = jTableDetail.getSelectedRow();
            String nilaivalue = jTableDetail.getValueAt(tabelrowadd, tabelcolom).toString();
            if (!nilaivalue.equals("")) {
                double kurnya = Double.valueOf(Kurs);
                DecimalFormat df = new DecimalFormat("#.##");
                // Plain numbers only here: "1550000" with a rate of 15500 gives "100", while a
                // dotted value such as "1.500.000" throws NumberFormatException, although the
                // Total Value sum accepts it.
                Object hasil = df.format((double) Double.valueOf(nilaivalue) / kurnya);
                jTableDetail.setValueAt(hasil, tabelrowadd, 7);
            }
        }
        int tabelcolom1 = jTableDetail.getSelectedColumn();
        if (tabelcolom1 == 1) {
            int tabelrowadd1 = jTableDetail.getSelectedRow();
            String nilaicountry = jTableDetail.getValueAt(tabelrowadd1, tabelcolom1).toString();
            // A two-character origin such as "id" is kept, and Total Value upper-cases it later;
            // "IDN" is cleared.
            if (nilaicountry.length() == 2) {
                
            } else {
                jTableDetail.setValueAt("", tabelrowadd1, tabelcolom1);
                return;
            }

        }
    }

    /**
     * Repeats the column 6 to column 7 conversion on key release, so it runs twice per keystroke
     * in that column.
     */
    private void jTableDetailKeyReleased(KeyEvent evt) {
        int tabelcolom = jTableDetail.getSelectedColumn();
        if (tabelcolom == 6) {
            int tabelrowadd = jTableDetail.getSelectedRow();
            String nilaivalue = jTableDetail.getValueAt(tabelrowadd, tabelcolom).toString();
            if (!nilaivalue.equals("")) {
                double kurnya = Double.valueOf(Kurs);
                DecimalFormat df = new DecimalFormat("#.##");
                Object hasil = df.format((double) Double.valueOf(nilaivalue) / kurnya);
                jTableDetail.setValueAt(hasil, tabelrowadd, 7);
            }
            

        }
    }

    /**
     * Runs the row checks and totals; only if both total fields then hold text does it fetch the
     * tax amounts, disable itself and enable PROSES. Nothing in this class enables the button
     * again, so later item changes do not refresh the totals or taxes.
     */
    private void buttonTotalValueMouseClicked(MouseEvent evt) {//GEN-FIRST:event_buttonTotalValueMouseClicked
        actionPerformed(evt);
        // If validation failed on the first press the totals are still empty, so the tax request
        // is skipped.
        if (!"".equals(txt_total_valueUSD.getText()) && !"".equals(txt_total_valueID.getText())) {
            try {
                hitungpajakcn23();
            } catch (MalformedURLException ex) {
                Logger.getLogger(MloAddCn23.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(MloAddCn23.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(MloAddCn23.class.getName()).log(Level.SEVERE, null, ex);
            }
            buttonTotalValue.setEnabled(false);
            jButtonOK.setEnabled(true);
        }
    }//GEN-LAST:event_buttonTotalValueMouseClicked

    /**
     * txt_taxid and txt_taxname are public static, so other windows such as the one opened here
     * can write into them.
     */
    private void txt_taxidKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_taxidKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_F2) {
            MloAmbilIKMCn23 ikm = new MloAmbilIKMCn23();
            ikm.setVisible(true);
        }
    }//GEN-LAST:event_txt_taxidKeyPressed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Nimbus is applied if installed; otherwise the default look and feel stays, and
            // failures are only logged.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(MloAddCn23.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(MloAddCn23.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(MloAddCn23.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(MloAddCn23.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                try {
                    // The form is created on the event thread; an IOException from the constructor
                    // is logged and no window appears.
                    new MloAddCn23().setVisible(true);
                } catch (FileNotFoundException ex) {
                    Logger.getLogger(MloAddCn23.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(MloAddCn23.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel LabelKaunterKurir;
    private Button buttonKurang;
    private Button buttonTambah;
    private Button buttonTotalValue;
    private JButton jButton2;
    private JButton jButtonOK;
    private JComboBox jComboBox_item_category;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel24;
    private JLabel jLabel29;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JLabel jLabelKDDIRIAN;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JSeparator jSeparator3;
    private JSeparator jSeparator5;
    private JOptionPane KotakPesan;
    /**
     * Public and static, so picker windows can reach the item table without a reference to this
     * form; building a second form replaces it.
     */
    public static JTable jTableDetail;
    private JTextField jTextBeaMasuk;
    private JTextField jTextPph;
    private JTextField jTextPpn;
    private JTextField jTextTotalPungutan;
    private Label label1;
    private Label label10;
    private Label label11;
    private Label label3;
    private Label label4;
    private Label label5;
    private Label label6;
    private Label label7;
    private Label label8;
    private Label label9;
    private JProgressBar progressBarkurir;
    private JSpinner jStglstart;
    private JTextField txt_barcode;
    private JTextField txt_insuranceID;
    private JTextField txt_insuranceUSD;
    private JTextField txt_kurs;
    private JTextField txt_namapenerima;
    private JTextField txt_namapengirim;
    private JTextField txt_postal_chargesID;
    private JTextField txt_postal_chargesUSD;
    public static JTextField txt_taxid;
    public static JTextField txt_taxname;
    private JTextField txt_total_valueID;
    private JTextField txt_total_valueUSD;
    private JTextField txt_weight;
    // End of variables declaration//GEN-END:variables
}
