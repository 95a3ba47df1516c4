/*
 * A Swing window that looks up the status of a shipment by the barcode or code typed into a text
 * field and appends a readable summary to a text area. Pressing Enter in the field moves focus to
 * OK, and OK, by click or Enter, disables itself and runs getstatustransactionhttp on a new thread
 * so the blocking HTTP call stays off the event thread. That method reads its host, API key,
 * password and agent identifiers from static fields of Login, stores the parsed shipment fields in
 * instance fields, and hands all UI updates back through EventQueue.invokeLater. Failures reach
 * tampilkanGagal, the only place that enables OK again.
 */
package renlatro;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.StringXORer;

public class Mlo_NIPOS_getStatusTransaction extends JFrame {

    /**
     * Read by the constructor to centre the window on the screen.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize(); // untuk memanggil ukuran monitor
    private String respcode, respmsg;
    private String transref;
    /**
     * These connote fields are overwritten by each response and read when the summary is built, so
     * they keep the previous lookup's values if a later response contains no lines.
     */
    private String connote_id = "";
    private String connote_code = "";
    private String connote_amount = "";
    private String connote_service = "";
    private String origin_customer_name = "";
    private String connote_state = "";

    /**
     * Replaced with Login.bacasetsapikey at the start of every request, so this initial value is
     * never encoded or sent.
     */
    private String XAPIKEY = "123456";
    /**
     * The encoded form of XAPIKEY, sent as the x-api-key request header.
     */
    private String XAPIKEYMODIF = "";

    private String respcodegetsheet;
    /**
     * Static, so the value read by bacaparamgetsheet is shared by every instance of this window
     * and visible to other classes.
     */
    public static String transdocidgetsheet;
    private String sheetnumbergetsheet;
    public static String uniquemainagenidgetsheet;
    private String mainagenidgetsheet;
    private String sign;
    private String thblnhari;

    /**
     * Static and holding the full response text read so far; all instances write to this same
     * field.
     */
    static String json = "";
    // json Node names
    private static final String TAG_SUKSES = "sukses";
    public static JSONArray Data_BK = null;
    public static final String TAG_connote_id = "connote_id";
    public static final String TAG_connote_amount = "connote_amount";
    public static final String TAG_connote_code = "connote_code";
    public static final String TAG_connote_service = "connote_service";
    public static final String TAG_connote_state = "connote_state";
    public static final String TAG_origin_customer_name = "origin_customer_name";
    private String message = "";
    public static final String TAG_message = "TAG_message";

    /**
     * Loads the sheet parameters from resparamgetsheet.par, taking entries 0 to 4 in order as
     * response code, document id, sheet number, unique main agent id and main agent id. The file
     * must yield at least five entries, otherwise the indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    private void bacaparamgetsheet() throws FileNotFoundException, IOException {
        File file = param.setFile("resparamgetsheet.par");
        String[] hasil = param.fileRead(file);
        for (String s : hasil) {

        }
        respcodegetsheet = hasil[0];
        transdocidgetsheet = hasil[1];
        sheetnumbergetsheet = hasil[2];
        uniquemainagenidgetsheet = hasil[3];
        mainagenidgetsheet = hasil[4];
        String officerid = Login.userLogin;
        String transdocid = transdocidgetsheet;
        String agenid = Login.kdaccount;
    }

    /**
     * Sends one GET request for the code in resitxt, parses the reply as a JSON object and appends
     * a summary to jTextArea1. It runs on a worker thread, so every dialog and text-area update is
     * posted to the event thread. Checked exceptions propagate to jButtonOKActionPerformed, which
     * reports them through tampilkanGagal.
     */
    private void getstatustransactionhttp() throws MalformedURLException, IOException, JSONException, NoSuchAlgorithmException {

        // Only an exactly empty field is rejected, and a field holding only spaces passes. This
        // early return does not enable OK again, so the button stays disabled.
        if ("".equals(resitxt.getText())) {
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    JOptionPane.showMessageDialog(rootPane, "Nomor Barcode tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                    resitxt.setText("");
                }
            });
            return;
        }

        XAPIKEY = Login.bacasetsapikey;
        // the API key is XOR-encoded with the first 12 characters of the password
        StringXORer xtr2 = new StringXORer();
        // Login.pasword must have at least 12 characters. A shorter value makes substring throw
        // StringIndexOutOfBoundsException, which none of the catch blocks in
        // jButtonOKActionPerformed handle.
        XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));

        // Collects every response line with a trailing newline, so the text passed to JSONObject
        // is the whole body read so far.
        StringBuilder sb = new StringBuilder();
        thblnhari = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        String codeb2b = Login.codeb2b;
        String key = Login.keymlo;
        String uniquemainid = uniquemainagenidgetsheet;
        String transdocid = transdocidgetsheet;
        String agenid = Login.kdaccount;
        String resicancel = resitxt.getText();
        // Spaces in the typed code are escaped before it is put into the URL, so a code of "AB 12"
        // is sent as "AB%2012".
        resicancel = resicancel.replace(" ", "%20");

        String isiXML = resicancel;
        // The query value is a single pipe-separated list: the operation name, the code,
        // Login.kodeagen, Login.userLogin and Login.deviceid, in that order.
        String strURL = "http://" + Login.bacasetHost
                + "/goaraposmlo/listgetstatusnipostransaction?list=getstatusnipostransaction|" + isiXML + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;
        // Every "&" in the assembled URL becomes "-", so a field value such as "A&B" reaches the
        // server as "A-B". Remaining spaces become %20.
        URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
        URLConnection conn = jSonString.openConnection();
        conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
        conn.setRequestProperty("Content-type", "application/json");
        System.out.println("\nSending 'GET' request to URL : " + strURL);
        // An 80000 ms (80 second) read timeout. A read that exceeds it throws
        // SocketTimeoutException, which tampilkanGagal reports as "Cek Status Time Out". No
        // connect timeout is set here.
        conn.setReadTimeout(80000);

        BufferedReader reader;
        // getInputStream is where the request is actually sent. It is called before the try block,
        // so if it throws there is no reader to close.
        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        String gabungan = "";
        String date = "";

        try {
        if (reader.toString() != null) {
            String line;
            while ((line = reader.readLine()) != null) {

                // After each line is appended, the accumulated text is parsed again and all fields
                // are re-read from it, so the values from the last successful parse are the ones
                // used for the summary.
                sb.append(line + "\n");
                json = sb.toString();
                JSONObject jObj1 = new JSONObject(json);

                // Keys read with getString or getJSONArray throw JSONException when they are
                // missing. The cast reads instead depend on the value actually being a String.
                String connote_idnya = (String) jObj1.get("connote_id");
                String connote_number = jObj1.getString("connote_number");
                String connote_sender_name = (String) jObj1.get("connote_sender_name");
                String connote_sender_phone = (String) jObj1.get("connote_sender_phone");
                connote_service = (String) jObj1.get("connote_service");
                String connote_service_price = jObj1.getString("connote_service_price");
                connote_amount = jObj1.getString("connote_amount");
                connote_code = jObj1.getString("connote_code");
                String connote_booking_code = jObj1.getString("connote_booking_code");
                String connote_order = jObj1.getString("connote_order");
                connote_state = jObj1.getString("connote_state");
                String location_id = jObj1.getString("location_id");
                String location_location_name = jObj1.getString("location_name");
                String connote_history = jObj1.get("connote_history").toString();

                System.out.println("connote_id : " + connote_idnya);
                System.out.println("connote_number : " + connote_number);
                System.out.println("connote_sender_name : " + connote_sender_name);
                System.out.println("connote_sender_phone : " + connote_sender_phone);
                System.out.println("connote_service : " + connote_service);
                System.out.println("connote_service_price : " + connote_service_price);
                System.out.println("connote_amount : " + connote_amount);
                System.out.println("connote_code : " + connote_code);
                System.out.println("connote_booking_code : " + connote_booking_code);
                System.out.println("connote_order : " + connote_order);
                System.out.println("connote_state : " + connote_state);
                System.out.println("location_id : " + location_id);
                System.out.println("location_name : " + location_location_name);
                System.out.println("connote_history : " + connote_history);

                String content2 = "";
                // gabungan and date are reset on every parse so that history lines do not pile up
                // across iterations.
                gabungan = "";
                date = "";
                JSONArray connotehistory = jObj1.getJSONArray("connote_history");
                // Builds one "date : content2" line per history entry. For entries {date:"d1",
                // content2:"c1"} and {date:"d2", content2:"c2"}, gabungan ends as "d1 : c1\n d2 :
                // c2\n ". An empty array leaves it "".
                for (int i = 0; i < connotehistory.length(); i++) {
                    JSONObject c = connotehistory.getJSONObject(i);
                    date = c.getString("date");
                    content2 = c.getString("content2");

                    System.out.println("content2 : " + content2);
                    System.out.println("date : " + date);

                    gabungan = gabungan + date + " : " + content2 + "\n ";
                }

            }
            // Built after the loop from the instance fields and gabungan. An empty response body
            // therefore produces a summary from the initial empty strings or from the previous
            // lookup's values.
            final String DTampilanmultifinance = "\nCek Status Transaction : " + connote_state + "\n connote code : " + connote_code + "\nconnote service : " + connote_service + "\nconnote amount : "
                    + connote_amount + "\nhistory : \n" + gabungan + "\n";
            // append adds to the existing text, so summaries from successive lookups accumulate in
            // the area rather than replacing each other.
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    jTextArea1.append(DTampilanmultifinance);
                }
            });
        } else {
            KotakPesan.showMessageDialog(jPanel1, "Cek Status Time Out", "Warning", KotakPesan.INFORMATION_MESSAGE);
        }
        } finally {
            // Closes the reader on both success and exception, including a JSONException thrown
            // part-way through parsing.
            reader.close();
        }
    }

    /**
     * initComponents ends with pack(), so the window already has its final size when the centring
     * offsets are computed from getWidth and getHeight.
     */
    public Mlo_NIPOS_getStatusTransaction() throws FileNotFoundException, IOException {
        initComponents();
        this.setLocation(UM.width / 2 - this.getWidth() / 2, UM.height / 2 - this.getHeight() / 2);

        // The icon path is relative and is resolved against the process working directory.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        KotakPesan = new JOptionPane();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel5 = new JLabel();
        resitxt = new JTextField();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jPanel2 = new JPanel();
        jButtonOK = new JButton();
        jButton2 = new JButton();

        // Closing the window disposes only this frame instead of exiting the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jPanel1.setBackground(new Color(153, 204, 255));
        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        jLabel1.setFont(new Font("Tahoma", 1, 18));
        jLabel1.setText("CEK STATUS TRANSAKSI NIPOS");

        jLabel5.setFont(new Font("Tahoma", 1, 12));
        jLabel5.setText("BARCODE / CON CODE");

        resitxt.setFont(new Font("Tahoma", 1, 12));
        // Enter in the code field only moves focus to OK. It does not start the lookup by itself.
        resitxt.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                resitxtKeyPressed(evt);
            }
        });

        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane1.setViewportView(jTextArea1);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addGap(79, 79, 79)
                                        .addComponent(jLabel1))
                                .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addGap(31, 31, 31)
                                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 963, GroupLayout.PREFERRED_SIZE)
                                                .addGroup(jPanel1Layout.createSequentialGroup()
                                                        .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                        .addComponent(resitxt, GroupLayout.PREFERRED_SIZE, 244, GroupLayout.PREFERRED_SIZE)))))
                        .addContainerGap(48, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(23, 23, 23)
                        .addComponent(jLabel1)
                        .addGap(40, 40, 40)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(resitxt, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel5))
                        .addGap(18, 18, 18)
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 325, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel2.setBackground(new Color(153, 204, 255));
        jPanel2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        jButtonOK.setFont(new Font("Tahoma", 1, 12));
        jButtonOK.setText("OK");
        // OK is wired twice, once for mouse and keyboard activation through the action listener
        // and once for Enter through the key listener.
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

        jButton2.setFont(new Font("Tahoma", 1, 12));
        jButton2.setText("KEMBALI");
        // KEMBALI disposes this window.
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(92, 92, 92)
                        .addComponent(jButtonOK, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                        .addGap(63, 63, 63)
                        .addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jButtonOK, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(15, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
        );

        pack();
    }

    /**
     * Disabling OK first keeps a second request from starting while one is in progress. The
     * request runs on a new thread so the UI keeps responding during the up to 80 second read. All
     * four catch branches log the exception and report it the same way. The evt argument is never
     * read, which lets jButtonOKKeyPressed pass null.
     */
    private void jButtonOKActionPerformed(ActionEvent evt) {
        jButtonOK.setEnabled(false);
        new Thread(new Runnable() {
            public void run() {
                try {
                    getstatustransactionhttp();
                } catch (MalformedURLException ex) {
                    Logger.getLogger(Mlo_NIPOS_getStatusTransaction.class.getName()).log(Level.SEVERE, null, ex);
                    tampilkanGagal(ex);
                } catch (IOException ex) {
                    Logger.getLogger(Mlo_NIPOS_getStatusTransaction.class.getName()).log(Level.SEVERE, null, ex);
                    tampilkanGagal(ex);
                } catch (JSONException ex) {
                    Logger.getLogger(Mlo_NIPOS_getStatusTransaction.class.getName()).log(Level.SEVERE, null, ex);
                    tampilkanGagal(ex);
                } catch (NoSuchAlgorithmException ex) {
                    Logger.getLogger(Mlo_NIPOS_getStatusTransaction.class.getName()).log(Level.SEVERE, null, ex);
                    tampilkanGagal(ex);
                }
            }
        }).start();
    }

    /**
     * Same effect as closing the window.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        this.dispose();
    }

    /**
     * On Enter, an empty field shows a warning and keeps focus here. Otherwise the text is
     * restyled, and focus moves to OK so that a second Enter reaches jButtonOKKeyPressed.
     */
    private void resitxtKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(resitxt.getText())) {
                JOptionPane.showMessageDialog(null, "Resi tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            resitxt.setForeground(Color.BLACK);
            resitxt.setFont(new Font("Tahoma", 0, 14));
            jButtonOK.requestFocus();
        }
    }

    /**
     * Ignores keys other than Enter, and ignores Enter while OK is disabled, which is exactly
     * while a request started by OK is still running.
     */
    private void jButtonOKKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() != KeyEvent.VK_ENTER || !jButtonOK.isEnabled()) {
            return;
        }
        jButtonOKActionPerformed(null);
    }

    /**
     * Turns a failure into a dialog: a SocketTimeoutException gets the fixed timeout text and any
     * other exception gets its message appended. The dialog and the re-enabling of OK are posted
     * to the event thread because this is called from the worker thread.
     */
    private void tampilkanGagal(Exception ex) {
        final String pesan = ex instanceof SocketTimeoutException ? "Cek Status Time Out" : "Cek Status gagal: " + ex.getMessage();
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                jButtonOK.setEnabled(true);
                JOptionPane.showMessageDialog(jPanel1, pesan, "Warning", JOptionPane.ERROR_MESSAGE);
            }
        });
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses Nimbus if it is installed and otherwise keeps the default look and feel. Each
            // exception is logged and startup continues.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Mlo_NIPOS_getStatusTransaction.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Mlo_NIPOS_getStatusTransaction.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Mlo_NIPOS_getStatusTransaction.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Mlo_NIPOS_getStatusTransaction.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                try {
                    // The form is created on the event thread. A FileNotFoundException or
                    // IOException is logged and no window is shown.
                    new Mlo_NIPOS_getStatusTransaction().setVisible(true);
                } catch (FileNotFoundException ex) {
                    Logger.getLogger(Mlo_NIPOS_getStatusTransaction.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(Mlo_NIPOS_getStatusTransaction.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }

    // Variables declaration - do not modify
    private JOptionPane KotakPesan;
    private JButton jButton2;
    /**
     * Disabled for the length of each request and enabled again only by tampilkanGagal.
     */
    private JButton jButtonOK;
    private JLabel jLabel1;
    private JLabel jLabel5;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    /**
     * Receives one appended summary per response read.
     */
    private JTextArea jTextArea1;
    /**
     * Holds the barcode or code that is checked for emptiness and sent in the request URL.
     */
    private JTextField resitxt;
    // End of variables declaration
}
