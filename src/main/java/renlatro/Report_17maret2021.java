/*
 * A Swing window that fetches report data for one chosen date from an HTTP JSON service, fills a
 * single shared JTable, and writes a fixed-width text copy of each report to a file in the working
 * directory. The OK button picks a fetch method from the selected report label. Each method builds
 * a pipe-separated query from the date and Login values, sends an encoded key header, checks the
 * reply's sukses flag, and turns the Data_BK array into one table row per element plus total rows.
 * tabelrinciantrx, tabelrekap or tabelrekon rebuilds the table model before any row is added.
 * PRINT later re-reads the text file whose name comes from the same label, so labels and file
 * names must stay in step. The manifest reports also read or create urlparamcm.par for the
 * manifest number, agent and officer shown in their headers.
 */
package renlatro;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.text.BadLocationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.BuatManifestId;
import util.BuatStandNumber;
import util.RenderingKanan;
import util.RenderingKiri;
import util.RenderingTengah;
import util.StringXORer;

public class Report_17maret2021 extends javax.swing.JFrame {

    public static int kondisiLogin = 0;
    /**
     * Each fetch method declares a local jObj1 that shadows this static field, so the parsed reply
     * exists only inside that method's loop and this field is not filled by any of them.
     */
    static JSONObject jObj1 = null;
    static String json2 = "";
    public static String rincianlap = null;
    public static String rincianproduk = null;
    public static String spinTglawal;
    public static String spinTglakhir;
    /**
     * Screen size is read once, when the frame is built; the constructor uses it to place the
     * window in the middle of the screen.
     */
    private  Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    
    /**
     * JSON keys read from each Data_BK element. getString throws JSONException when a key is
     * absent, and that ends the whole report through the method's catch-all handler rather than
     * skipping just the one element.
     */
    public static final String TAG_kdagent = "kdagent";
    public static final String TAG_kdmitra = "kdmitra";
    public static final String TAG_kodebarcode = "kodebarcode";
    public static final String TAG_berat = "berat";
    public static final String TAG_nomorstruk = "nomorstruk";
    public static final String TAG_kdproduktrx = "kdproduktrx";
    public static final String TAG_jam = "jam";
    public static final String TAG_kredit = "kredit";
    private static final String TAG_debet = "debet";
    private static final String TAG_tanggal = "tanggal";
    /**
     * Key of the integer flag in each reply. Only the value 1 leads to rows being added; any other
     * value shows the empty-report dialog and leaves the freshly built, empty table.
     */
    private String TAG_SUKSES = "sukses";
    /**
     * Holds the array from the most recent successful reply. Every report method overwrites it
     * before looping, so it is shared between methods only in name and its content always belongs
     * to the last report run.
     */
    private JSONArray Data_BK;
    /**
     * Request URL built by the current report method and kept between calls; rinciantransaksi
     * leaves the previous value in place when the product code matches none of its cases.
     */
    private String strURL;
    private static final String TAG_idpelanggan = "idpelanggan";
    private static final String TAG_tgltrx = "tgl_trx";
    private static final String TAG_userid = "userid";
    /**
     * Query string appended directly after strURL by the two methods that call the PHP endpoints;
     * strURL already ends with a question mark there.
     */
    private String isiXMLR;
    /**
     * Barcode of the element being formatted, set from the kodebarcode key on each loop pass
     * before the row is padded; the methods that use it trim it or cut it to the column width.
     */
    private String kodebarcode;
    private String TAG_tgl_trx = "tgl_trx";
    private String TAG_totaltrx = "totaltrx";
    private String TAG_jumlah = "jumlah";
    private String TAG_no48 = "no48";
    /**
     * Manifest number shown in manifest headers. The manifest methods set it, and printmanifes
     * sends it as the noman query parameter, so it is null until one of them has run in this
     * process.
     */
    public static String noman;
    /**
     * Report date in yyyyMMdd form, set by the manifest methods; the other report methods use a
     * local variable of the same name instead of this field.
     */
    public static String tglap;
    private String TAG_jmltrx = "jmltrx";
    /**
     * Per-row and running counts of the jmltrx key for the detail reports. Both are reset to zero
     * at the start of each reply, so a second run does not add to the first.
     */
    private int jmltrx_cekplus;
    private int jmltrx_cekplus2;
    /**
     * Per-row and running sums of the totaltrx and jumlah keys for the rekap reports, reset before
     * each pass over Data_BK. Being ints, sums above 2,147,483,647 wrap around to negative values.
     */
    private int nilai_totaltrx;
    private int nilai_totaltrx2;
    private int nilai_jumlah;
    private int nilai_jumlah2;
    /**
     * Model for the two detail reports. tabelrinciantrx replaces it with a new instance each run,
     * so a reference to an older model no longer reaches the table.
     */
    private DefaultTableModel tabelRinciantrx;
    /**
     * Renderer instances shared by every column they are set on in the three table builders; one
     * object serves all columns rather than one object per column.
     */
    public TableCellRenderer kanan = new RenderingKanan();
    public TableCellRenderer kiri = new RenderingKiri();
    public TableCellRenderer tengah = new RenderingTengah();
    /**
     * Model for the rekap report, assigned only by tabelrekap; cleanTableRekap needs that to have
     * run first.
     */
    private DefaultTableModel tabelRekap;
    /**
     * Model for the REKENING KORAN report, assigned only by tabelrekon.
     */
    private DefaultTableModel tabelRekon;
    private String lappor;
    /**
     * Set by cetakReportMatrik to the text-file name it derives from the report label; being
     * static, it keeps the last name across frame instances.
     */
    public static String mlappor;
    /**
     * Overwritten with Login.bacasetsapikey at the start of every method that sends a key, before
     * it is encoded, so this initial value never reaches a request header.
     */
    private String XAPIKEY = "123456";
    /**
     * Encoded key sent in the x-api-key header; each report method recomputes it from XAPIKEY and
     * the first 12 characters of Login.pasword before opening the connection.
     */
    private String XAPIKEYMODIF = "";
    /**
     * These five values are loaded by bacaurlparamcm from the five entries of urlparamcm.par, in
     * this order; agenid, officerid and manifestnumberreport appear in the manifest headers.
     */
    private String uniqmaid = "";
    private String manifestnumberreport = "";
    private String agenid = "";
    private String parentid = "";
    private String officerid = "";

    /**
     * Creates new form Report
     */
    public Report_17maret2021() {
        // initComponents ends with pack, so the frame already has its final size when the position
        // is computed below; centring before it would use a width and height of zero.
        initComponents();
        
        // Half the screen size minus half the frame size, e.g. a 1366 by 768 screen and a 900 by
        // 450 frame give the position 233, 159.
        this.setLocation(UM.width/2-this.getWidth()/2,UM.height/2-this.getHeight()/2);
        // The icon path is resolved against the process working directory, not the class path, so
        // the icon depends on where the program is started from.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage());
    }

    /**
     * Initializes the form components and layout.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Builds every widget and lays them out with GroupLayout; only the table model, the combo
        // boxes, the spinner and the button listeners wired here are touched later by the report
        // methods and handlers.
        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jTableReport = new JTable();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jCBLaporan = new JComboBox<>();
        jLabel2 = new JLabel();
        jStglstart = new JSpinner();
        jLabel3 = new JLabel();
        jCBproduk = new JComboBox<>();
        jButtonOK = new JButton();
        jButtonKeluar = new JButton();
        jButton1 = new JButton();
        jButton2 = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("LAPORAN");

        jPanel1.setBackground(new Color(153, 204, 255));
        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        jTableReport.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        // The table starts with an empty model with no columns; each report replaces it through
        // tabelrinciantrx, tabelrekap or tabelrekon before adding rows.
        jTableReport.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jScrollPane1.setViewportView(jTableReport);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The scroll pane keeps a preferred 848 by 243 pixel size while the trailing container gap
        // absorbs extra width, so a resized frame does not stretch the table.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 848, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(34, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(16, Short.MAX_VALUE)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 243, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        jPanel2.setBackground(new Color(153, 204, 255));
        jPanel2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        jLabel1.setFont(new Font("Tahoma", 1, 12));
        jLabel1.setText("LAPORAN");

        jCBLaporan.setFont(new Font("Tahoma", 1, 13));
        // These exact literals are compared by reference in jButtonOKActionPerformed and
        // jCBLaporanActionPerformed, and cetakReportMatrik derives a file name from them; changing
        // one label means changing those comparisons and the name of the file its report writes.
        jCBLaporan.setModel(new DefaultComboBoxModel<>(new String[] { "RINCIAN TRANSAKSI", "RINCIAN TRANSAKSI PER-USER", "REKAPITULASI TRANSAKSI", "REKENING KORAN", "CETAK MANIFES" }));
        jCBLaporan.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        jCBLaporan.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jCBLaporan.setOpaque(false);
        // Every selection change re-runs jCBLaporanActionPerformed, which enables or disables the
        // product combo for the newly chosen report.
        jCBLaporan.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCBLaporanActionPerformed(evt);
            }
        });

        jLabel2.setFont(new Font("Tahoma", 1, 12));
        jLabel2.setText("TANGGAL");

        jStglstart.setFont(new Font("Tahoma", 1, 12));
        // A SpinnerDateModel built without arguments starts at the current date and time; the
        // report methods use only the day, month and year after formatting.
        jStglstart.setModel(new SpinnerDateModel());
        jStglstart.setToolTipText("Tanggal");
        jStglstart.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        jStglstart.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The editor shows dd/MM/yyyy, while the report methods format the same Date as yyyy/MM/dd
        // before slicing it into the compact form sent to the server.
        jStglstart.setEditor(new JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));
        jStglstart.setFocusable(false);
        jStglstart.setOpaque(false);

        jLabel3.setFont(new Font("Tahoma", 1, 12));
        jLabel3.setText("PRODUK");

        jCBproduk.setFont(new Font("Tahoma", 1, 12));
        // Each item starts with a six-character code before the dash. rinciantransaksi reads
        // substring(0, 6) of the selected item, so a new entry must keep that layout, e.g.
        // 700005-KURIR gives 700005.
        jCBproduk.setModel(new DefaultComboBoxModel<>(new String[] { "000000-ALL", "700005-KURIR", "100000-PDAM" }));
        jCBproduk.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        jButtonOK.setFont(new Font("Tahoma", 1, 12));
        jButtonOK.setText("OK");
        jButtonOK.setToolTipText("OK");
        jButtonOK.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        jButtonOK.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButtonOK.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonOK.setOpaque(false);
        // OK runs the report chosen in jCBLaporan; all work, network call included, happens on the
        // event dispatch thread, so the window does not repaint until the reply is processed.
        jButtonOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });

        jButtonKeluar.setFont(new Font("Tahoma", 1, 12));
        jButtonKeluar.setText("KELUAR");
        jButtonKeluar.setToolTipText("KELUAR");
        jButtonKeluar.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        jButtonKeluar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButtonKeluar.setOpaque(false);
        // KELUAR disposes only this frame, matching the DISPOSE_ON_CLOSE operation set above for
        // the window's close button.
        jButtonKeluar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonKeluarActionPerformed(evt);
            }
        });

        jButton1.setFont(new Font("Tahoma", 1, 12));
        jButton1.setText("Save to Exel");
        jButton1.setToolTipText("Save");
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        jButton1.setOpaque(false);
        // The export writes whatever model the table currently holds, including the blank-celled
        // total rows.
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButton2.setFont(new Font("Tahoma", 1, 12));
        jButton2.setText("PRINT");
        jButton2.setToolTipText("PRINT");
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        jButton2.setOpaque(false);
        // PRINT reopens the text file written by the last run of the selected report, not the rows
        // currently in the table.
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        // The four buttons share one row, each 125 pixels wide, while the three label and input
        // pairs stack above them in the left-hand column.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(47, 47, 47)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jCBproduk, GroupLayout.PREFERRED_SIZE, 203, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(jLabel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, 75, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jStglstart, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addComponent(jButtonOK, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                                .addGap(27, 27, 27)
                                .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                                .addGap(32, 32, 32)
                                .addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                                .addGap(31, 31, 31)
                                .addComponent(jButtonKeluar, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE))
                            .addComponent(jCBLaporan, GroupLayout.PREFERRED_SIZE, 307, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(170, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jCBLaporan, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jStglstart, GroupLayout.DEFAULT_SIZE, 30, Short.MAX_VALUE)
                    .addComponent(jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jCBproduk, GroupLayout.DEFAULT_SIZE, 30, Short.MAX_VALUE)
                    .addComponent(jLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jButtonOK, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jButtonKeluar, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        // The content pane stacks the control panel above the table panel, and both stretch to the
        // frame width.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // pack sizes the frame from the preferred sizes declared above; the constructor depends on
        // this to centre the window.
        pack();
    }

    /**
     * Chooses the report by reference equality on the selected label; it matches because the combo
     * model holds these same string literals, which Java interns. Most report methods catch their
     * own failures and show a dialog, so these catch blocks exist because the methods declare
     * checked exceptions that the compiler requires to be handled.
     */
    private void jButtonOKActionPerformed(ActionEvent evt) {
        if (jCBLaporan.getSelectedItem() == "RINCIAN TRANSAKSI") {
            try {
                rinciantransaksi();
            } catch (IOException ex) {
                Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, ex);
            } catch (BadLocationException ex) {
                Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (jCBLaporan.getSelectedItem() == "RINCIAN TRANSAKSI PER-USER") {
            try {
                rinciantransaksiperuser();
            } catch (IOException ex) {
                Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, ex);
            } catch (BadLocationException ex) {
                Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (jCBLaporan.getSelectedItem() == "REKAPITULASI TRANSAKSI") {
            try {
                rekap();
            } catch (IOException ex) {
                Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (jCBLaporan.getSelectedItem() == "REKENING KORAN") {
            try {
                rekon();
            } catch (IOException ex) {
                Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (jCBLaporan.getSelectedItem() == "CETAK MANIFES") {
            try {
                cetakmanifes();
            } catch (IOException ex) {
                Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (jCBLaporan.getSelectedItem() == "CETAK REKAP MANIFES") {
            // cetakrekapmanifes has no catch of its own, so an IOException or JSONException from
            // it is only logged here with no dialog, and a runtime exception passes on to the
            // event dispatch thread.
            try {
                cetakrekapmanifes();
            } catch (IOException ex) {
                Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Disposing frees the window's resources; static fields such as noman, tglap and mlappor keep
     * their values for a later instance of this frame.
     */
    private void jButtonKeluarActionPerformed(ActionEvent evt) {
        this.dispose();
    }

    /**
     * Exports the current table model through a save dialog; see exportToExcel for how the chosen
     * name and the tab-separated content are produced.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        exportToExcel(jTableReport, new File("DataTable.xls"));

    }

    /**
     * The label is trimmed here and trimmed again in cetakReportMatrik; the cast holds because the
     * combo model contains only strings.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        String Lappor = (String) jCBLaporan.getSelectedItem();
        String namalappor = Lappor.trim();
        try {
            cetakReportMatrik(namalappor);
        } catch (IOException ex) {
            Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Enables the product combo only for the two transaction-detail labels and disables it for
     * every other label, again comparing by reference against the interned literals.
     */
    private void jCBLaporanActionPerformed(ActionEvent evt) {
        if (jCBLaporan.getSelectedItem() == "RINCIAN TRANSAKSI") {
            jCBproduk.setEnabled(true);

        } else if (jCBLaporan.getSelectedItem() == "RINCIAN TRANSAKSI PER-USER") {
            jCBproduk.setEnabled(true);

        } else if (jCBLaporan.getSelectedItem() == "REKAPITULASI TRANSAKSI") {
            jCBproduk.setEnabled(false);

        } else if (jCBLaporan.getSelectedItem() == "REKENING KORAN") {
            jCBproduk.setEnabled(false);

        } else if (jCBLaporan.getSelectedItem() == "CETAK MANIFES") {
            jCBproduk.setEnabled(false);

        } else if (jCBLaporan.getSelectedItem() == "CETAK REKAP MANIFES") {
            jCBproduk.setEnabled(false);

        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Picks Nimbus when it is installed; if the loop finds no match, the default look and
            // feel stays in place and no exception is raised.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A failure to set the look and feel is only logged; the window still opens with
            // whatever look and feel is active.
            java.util.logging.Logger.getLogger(Report_17maret2021.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Report_17maret2021.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Report_17maret2021.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Report_17maret2021.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            // Builds and shows the frame on the event dispatch thread, since Swing components are
            // meant to be created and touched there.
            public void run() {
                new Report_17maret2021().setVisible(true);
            }
        });
    }

    /**
     * Formats a numeric string with dots as thousands separators, e.g. "1500000" becomes
     * "1.500.000"; the German symbols supply the dot. The pattern has no decimal places, so
     * fractions are rounded half-even, e.g. "1234.6" gives "1.235", and a non-numeric string makes
     * Double.valueOf throw NumberFormatException.
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

    /**
     * Takes the default locale's currency pattern but replaces its symbols with an empty currency
     * sign, a comma for decimals and a dot for grouping. The number of decimal places and any
     * spacing around the blank sign still come from the default locale's pattern, so the output
     * can differ between machines.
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
     * Fetches the detail transaction list for the selected date and product code, rebuilds the
     * table with tabelrinciantrx, adds one row per Data_BK element plus a total row, and writes
     * the same rows as fixed-width text to rinciantransaksi.txt. Timeouts and every other failure
     * end in a dialog inside the method, so nothing reaches the caller despite the throws clause.
     */
    private void rinciantransaksi() throws IOException, JSONException, BadLocationException {
        try {

            XAPIKEY = Login.bacasetsapikey;

            StringXORer xtr2 = new StringXORer();
            // The key is encoded with the first 12 characters of Login.pasword as the second
            // argument to StringXORer.encode; a value shorter than 12 characters makes substring
            // throw, and the Throwable catch turns that into the failure dialog.
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));

            BufferedReader reader = null;
            // One eight-element array is refilled for every row. DefaultTableModel.addRow copies
            // the array's elements into a new row vector, so reusing the array does not alter rows
            // already added.
            String rtrx[] = null;
            rtrx = new String[8];

            final StringBuilder sb = new StringBuilder();
            String Lapp = (String) jCBLaporan.getSelectedItem();
            String kdagenp = Login.kodeagen;
            String kdmit = (String) jCBproduk.getSelectedItem();
            // The product code is the first six characters of the selected item, e.g. 100000-PDAM
            // yields 100000; an item shorter than six characters would make substring throw.
            String kdmitra1 = kdmit.substring(0, 6);

            // The date is formatted as yyyy/MM/dd and sliced at 0-4, 5-7 and 8-10, which drops the
            // slashes and gives the compact yyyyMMdd form sent to the server and printed in the
            // file header.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            Date tglp = (Date) jStglstart.getValue();
            String tgla = sdf.format(tglp);
            String tglaa = tgla.substring(0, 4);
            String tglab = tgla.substring(5, 7);
            String tglac = tgla.substring(8, 10);
            String tglap = tglaa + tglab + tglac;

            // The product code selects the endpoint. The first list element is a fixed selector
            // for that endpoint, and the rest are date, agent code, login user and device id, all
            // joined by pipes.
            switch (kdmitra1) {
                case "000000":
                    strURL = "http://" + Login.bacasetHostreport + "/goarapospay/listtransaksiall?list=trxall|" + tglap + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;
                    break;
                case "700005":
                    strURL = "http://" + Login.bacasetHostreport + "/goarapospay/listtransaksikurir?list=700005|" + tglap + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;
                    break;
                case "100000":
                    strURL = "http://" + Login.bacasetHostreport + "/goarapospay/listtransaksipdam?list=100|" + tglap + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;
                    break;
                case "700002":
                    strURL = "http://" + Login.bacasetHostreport + "/goarapospay/listtransaksivocer?list=700002|" + tglap + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;
                    break;
                // A code that matches no case leaves strURL as it was after the previous request
                // of this frame.
                default:
                    break;
            }

            // Spaces become %20 and every ampersand becomes a dash, so a value containing & cannot
            // split the query string; other characters, including the pipes, are passed through
            // without encoding.
            URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
            URLConnection conn = jSonString.openConnection();

            // The header carries the encoded key computed above; the connection itself is opened
            // when getInputStream is called below.
            conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
            // Only the read timeout is set: waiting more than 50 seconds for data raises
            // SocketTimeoutException, which the first catch below shows as the time-out dialog.
            conn.setReadTimeout(50 * 1000);
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            try {

            // The model is replaced before any line is read, so a failed or empty request still
            // leaves the table cleared and showing the detail column headers.
            tabelrinciantrx();

            String line;
            // Each line is appended and the whole buffer is parsed again, so the server is
            // expected to send the reply as one JSON object on a single line; a reply split across
            // lines fails to parse on its first partial line and ends in the failure dialog.
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");

                System.out.println(line);
                final String jsonhitung = sb.toString();
                final org.json.JSONObject jObj1 = new org.json.JSONObject(jsonhitung);
                // getInt throws when sukses is missing or not numeric, which ends the report in
                // the failure dialog without writing the text file.
                int sukses = jObj1.getInt(TAG_SUKSES);

                if (sukses == 1) {
                    Data_BK = jObj1.getJSONArray("Data_BK");
                    int nilai_cekplus = 0;
                    int nilai_cekplus2 = 0;
                    // The count fields are reset here, once per parsed reply, so totals never
                    // carry over from an earlier run of either detail report.
                    jmltrx_cekplus = 0;
                    jmltrx_cekplus2 = 0;

                    // FileWriter without append truncates the file, so it always holds only this
                    // run; the try/finally closes it even when a row fails part-way, leaving the
                    // rows written so far.
                    BufferedWriter out = new BufferedWriter(new FileWriter("rinciantransaksi.txt"));
                    try {
                    out.write("LAPORAN : " + Lapp + "  \nTANGGAL : " + tglap + " \nAGEN    : " + kdagenp + " \n\n NO    CN                  N0 RESI        PENERIMA            PRODUK           PETUGAS    JML TRX        NILAI \n================================================================================================================ \n");
                    final String space20 = "                    ";
                    final String space15 = "               ";
                    final String space12 = "            ";
                    final String space6 = "      ";
                    String str = "LAPORAN : " + Lapp + "  \nTANGGAL : " + tglap + "\nAGEN    : " + kdagenp + "\n\nNO    CN                  NO RESI        PENERIMA            PRODUK           PETUGAS     JML TRX       NILAI \n================================================================================================================ \n";

                    int n = 0;
                    // n is the one-based row number shown in the first column; it always equals i
                    // plus one.
                    for (int i = 0; i < this.Data_BK.length(); i++) {
                        n++;

                        final org.json.JSONObject cekharga = this.Data_BK.getJSONObject(i);
                        final String kdagent_cek = cekharga.getString(TAG_kdagent);
                        final String kdmitra_cek = cekharga.getString(TAG_kdmitra);
                        final String kodebarcode_cek = cekharga.getString(TAG_kodebarcode);
                        final String nomorstruk_cek = cekharga.getString(TAG_nomorstruk);
                        final String idpel_cek = cekharga.getString(TAG_idpelanggan);
                        final String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                        final String jnkiriman_cek = cekharga.getString(TAG_userid);
                        final String nilai_cek = cekharga.getString(TAG_debet);
                        final String jmltrx_cek = cekharga.getString(TAG_jmltrx);
                        final String tgltrx_cek = cekharga.getString(TAG_tgltrx);
                        final String tanggal_cek = cekharga.getString(TAG_tanggal);

                        if ("700005".equals(kdmitra_cek)) {
                            kodebarcode = kodebarcode_cek;
                        } else {
                            kodebarcode = kodebarcode_cek;
                        }

                        // parseInt accepts only whole numbers without separators, e.g. "25000". A
                        // value such as "25.000" or "25000.00" throws and aborts the report after
                        // the rows already added, and the int sums wrap once they pass
                        // 2,147,483,647.
                        nilai_cekplus = Integer.parseInt(nilai_cek);
                        nilai_cekplus2 = nilai_cekplus2 + nilai_cekplus;

                        jmltrx_cekplus = Integer.parseInt(jmltrx_cek);
                        jmltrx_cekplus2 = jmltrx_cekplus2 + jmltrx_cekplus;
                        // Columns are the row number padded to 6, barcode 20, receipt 15, customer
                        // 20, product 15, user 15, count 6, then the value right-aligned in 12.
                        // The right alignment keeps the last 12 characters of twelve spaces plus
                        // the formatted value, e.g. "1.500" becomes seven spaces then "1.500";
                        // longer values lose their leading characters.
                        str = str + (((n + space6).substring(0, 6)) + "" + ((kodebarcode.trim() + space20).substring(0, 20)) + "" + ((nomorstruk_cek + space15).substring(0, 15)) + "" + ((idpel_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space15).substring(0, 15)) + " " + ((jnkiriman_cek + space15).substring(0, 15)) + "" + ((jmltrx_cek + space6).substring(0, 6)) + "" + ((space12 + CustomFormat(nilai_cek)).substring(((CustomFormat(nilai_cek).length())), (((CustomFormat(nilai_cek).length()) + 12)))) + "\n");
                        // The file line uses the same widths as str but puts an extra space before
                        // the count column, so the file columns sit one character further right
                        // from there on.
                        out.write(((n + space6).substring(0, 6)) + "" + ((kodebarcode.trim() + space20).substring(0, 20)) + "" + ((nomorstruk_cek + space15).substring(0, 15)) + "" + ((idpel_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space15).substring(0, 15)) + " " + ((jnkiriman_cek + space15).substring(0, 15)) + " " + ((jmltrx_cek + space6).substring(0, 6)) + "" + ((space12 + CustomFormat(nilai_cek)).substring(((CustomFormat(nilai_cek).length())), (((CustomFormat(nilai_cek).length()) + 12)))) + "\n");
                        String no = String.valueOf(n);
                        rtrx[0] = no;
                        rtrx[1] = kodebarcode.trim();
                        rtrx[2] = nomorstruk_cek;
                        rtrx[3] = idpel_cek;
                        rtrx[4] = kdproduktrx_cek;
                        rtrx[5] = jnkiriman_cek;
                        rtrx[6] = jmltrx_cek;
                        rtrx[7] = CustomFormat(nilai_cek);
                        // The table cells mirror the text columns, with the value already grouped
                        // by CustomFormat and the barcode trimmed.
                        tabelRinciantrx.addRow(rtrx);

                    }
                    // Totals are formatted with CustomFormat before printing, e.g. a count sum of
                    // 1200 prints as 1.200 and an amount sum of 3500000 as 3.500.000.
                    String nilai_cekplus22 = String.valueOf(nilai_cekplus2);
                    out.write("================================================================================================================ \n");
                    out.write("TOTAL  :                                                                                     " + (CustomFormat(String.valueOf(jmltrx_cekplus2)) + "        " + CustomFormat(nilai_cekplus22)) + "\n");
                    str = str + "================================================================================================================ \n";
                    str = str + "TOTAL :                                                                                      " + (CustomFormat(String.valueOf(jmltrx_cekplus2)) + "        " + CustomFormat(nilai_cekplus22)) + "\n ";

                    // The total row blanks the first five cells, puts the label under PETUGAS, and
                    // places the count and amount sums under JML TRX and NILAI.
                    rtrx[0] = "";
                    rtrx[1] = "";
                    rtrx[2] = "";
                    rtrx[3] = "";
                    rtrx[4] = "";
                    rtrx[5] = "TOTAL :";
                    rtrx[6] = CustomFormat(String.valueOf(jmltrx_cekplus2));
                    rtrx[7] = CustomFormat(nilai_cekplus22);
                    tabelRinciantrx.addRow(rtrx);
                    out.flush();
                    } finally {
                    out.close();
                    }
                    File file = new File("rinciantransaksi.txt");
                } else {
                    // Any sukses value other than 1 shows this dialog and leaves the freshly
                    // built, empty table on screen.
                    JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
                }

            }
            } finally {
                // The reader is closed in finally, whether the loop ends normally or a parse error
                // escapes to the catches below.
                reader.close();
            }

        } catch (SocketTimeoutException t) {
            // Time-outs get their own message; this catch must come before the Throwable one,
            // since a broader catch listed first would make this one unreachable and fail
            // compilation.
            JOptionPane.showMessageDialog(jPanel1, "Time Out, silahkan di ulang : ", "Warning", JOptionPane.INFORMATION_MESSAGE);
        } catch (Throwable t) {
            // Every other failure, including NumberFormatException, JSONException and index
            // errors, is logged and then shown with the exception's own text.
            Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, t);
            JOptionPane.showMessageDialog(jPanel1, "Laporan gagal dibuat : " + t, "Warning", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Follows the same steps as rinciantransaksi but always calls the listtransaksiuser endpoint
     * with the selector trxuser, does not read the product combo, puts the login user in the
     * header instead of the report label, and writes rinciantransaksiperuser.txt. The read timeout
     * here is 45 seconds.
     */
    private void rinciantransaksiperuser() throws IOException, JSONException, BadLocationException {
        try {

            XAPIKEY = Login.bacasetsapikey;

            StringXORer xtr2 = new StringXORer();
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));

            BufferedReader reader = null;
            String rtrxperuser[] = null;
            rtrxperuser = new String[8];

            final StringBuilder sb = new StringBuilder();
            String kdagenp = Login.kodeagen;
            String kduserid = Login.userLogin;

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            Date tglp = (Date) jStglstart.getValue();
            String tgla = sdf.format(tglp);
            String tglaa = tgla.substring(0, 4);
            String tglab = tgla.substring(5, 7);
            String tglac = tgla.substring(8, 10);
            String tglap = tglaa + tglab + tglac;
            // The URL has no product element; only the endpoint and the first list element differ
            // from the other reports, and Login.userLogin fills the fourth slot as it does
            // everywhere else.
            strURL = "http://" + Login.bacasetHostreport + "/goarapospay/listtransaksiuser?list=trxuser|" + tglap + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;

            URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
            URLConnection conn = jSonString.openConnection();

            conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
            conn.setReadTimeout(45 * 1000);
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            try {

            // Reuses the detail table layout, so both detail reports share column headers, widths
            // and renderers.
            tabelrinciantrx();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");

                final String jsonhitung = sb.toString();
                final org.json.JSONObject jObj1 = new org.json.JSONObject(jsonhitung);
                int sukses = jObj1.getInt(TAG_SUKSES);

                if (sukses == 1) {
                    Data_BK = jObj1.getJSONArray("Data_BK");
                    int nilai_cekplus = 0;
                    int nilai_cekplus2 = 0;
                    jmltrx_cekplus = 0;
                    jmltrx_cekplus2 = 0;

                    // The name must stay rinciantransaksiperuser.txt: cetakReportMatrik derives
                    // exactly that name from the label RINCIAN TRANSAKSI PER-USER by dropping
                    // spaces and the dash and lowercasing.
                    BufferedWriter out = new BufferedWriter(new FileWriter("rinciantransaksiperuser.txt"));
                    try {
                    out.write("LAPORAN : " + kduserid + "  \nTANGGAL : " + tglap + " \nAGEN    : " + kdagenp + " \n\n NO    CN                  N0 RESI        PENERIMA            PRODUK           PETUGAS    JML TRX        NILAI \n================================================================================================================ \n");
                    final String space20 = "                    ";
                    final String space15 = "               ";
                    final String space12 = "            ";
                    final String space6 = "      ";
                    String str = "LAPORAN :" + kduserid + "  \nTANGGAL : " + tglap + "\nAGEN    : " + kdagenp + "\n\nNO    CN                  NO RESI        PENERIMA            PRODUK           PETUGAS     JML TRX       NILAI \n================================================================================================================ \n";

                    int n = 0;
                    for (int i = 0; i < this.Data_BK.length(); i++) {
                        n++;

                        final org.json.JSONObject cekharga = this.Data_BK.getJSONObject(i);
                        final String kdagent_cek = cekharga.getString(TAG_kdagent);
                        final String kdmitra_cek = cekharga.getString(TAG_kdmitra);
                        final String kodebarcode_cek = cekharga.getString(TAG_kodebarcode);
                        final String nomorstruk_cek = cekharga.getString(TAG_nomorstruk);
                        final String idpel_cek = cekharga.getString(TAG_idpelanggan);
                        final String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                        final String jnkiriman_cek = cekharga.getString(TAG_userid);
                        final String nilai_cek = cekharga.getString(TAG_debet);
                        final String jmltrx_cek = cekharga.getString(TAG_jmltrx);
                        final String tgltrx_cek = cekharga.getString(TAG_tgltrx);
                        final String tanggal_cek = cekharga.getString(TAG_tanggal);

                        if ("700005".equals(kdmitra_cek)) {
                            kodebarcode = kodebarcode_cek;
                        } else {
                            kodebarcode = kodebarcode_cek;
                        }

                        // Same whole-number parsing as the detail report; a grouped or decimal
                        // value throws and aborts the run after the rows already added.
                        nilai_cekplus = Integer.parseInt(nilai_cek);
                        nilai_cekplus2 = nilai_cekplus2 + nilai_cekplus;

                        jmltrx_cekplus = Integer.parseInt(jmltrx_cek);
                        jmltrx_cekplus2 = jmltrx_cekplus2 + jmltrx_cekplus;
                        // Same column widths and alignment rules as rinciantransaksi, with the
                        // file line again one space wider before the count column.
                        str = str + (((n + space6).substring(0, 6)) + "" + ((kodebarcode.trim() + space20).substring(0, 20)) + "" + ((nomorstruk_cek + space15).substring(0, 15)) + "" + ((idpel_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space15).substring(0, 15)) + " " + ((jnkiriman_cek + space15).substring(0, 15)) + "" + ((jmltrx_cek + space6).substring(0, 6)) + "" + ((space12 + CustomFormat(nilai_cek)).substring(((CustomFormat(nilai_cek).length())), (((CustomFormat(nilai_cek).length()) + 12)))) + "\n");
                        out.write(((n + space6).substring(0, 6)) + "" + ((kodebarcode.trim() + space20).substring(0, 20)) + "" + ((nomorstruk_cek + space15).substring(0, 15)) + "" + ((idpel_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space15).substring(0, 15)) + " " + ((jnkiriman_cek + space15).substring(0, 15)) + " " + ((jmltrx_cek + space6).substring(0, 6)) + "" + ((space12 + CustomFormat(nilai_cek)).substring(((CustomFormat(nilai_cek).length())), (((CustomFormat(nilai_cek).length()) + 12)))) + "\n");
                        String nm = String.valueOf(n);
                        rtrxperuser[0] = nm;
                        rtrxperuser[1] = kodebarcode.trim();
                        rtrxperuser[2] = nomorstruk_cek;
                        rtrxperuser[3] = idpel_cek;
                        rtrxperuser[4] = kdproduktrx_cek;
                        rtrxperuser[5] = jnkiriman_cek;
                        rtrxperuser[6] = jmltrx_cek;
                        rtrxperuser[7] = CustomFormat(nilai_cek);
                        tabelRinciantrx.addRow(rtrxperuser);

                    }
                    String nilai_cekplus22 = String.valueOf(nilai_cekplus2);
                    out.write("================================================================================================================ \n");
                    out.write("TOTAL  :                                                                                     " + (CustomFormat(String.valueOf(jmltrx_cekplus2)) + "        " + CustomFormat(nilai_cekplus22)) + "\n");
                    str = str + "================================================================================================================ \n";
                    str = str + "TOTAL :                                                                                      " + (CustomFormat(String.valueOf(jmltrx_cekplus2)) + "        " + CustomFormat(nilai_cekplus22)) + "\n ";

                    // The total row layout matches the detail report, so both reports read the
                    // same in the shared table.
                    rtrxperuser[0] = "";
                    rtrxperuser[1] = "";
                    rtrxperuser[2] = "";
                    rtrxperuser[3] = "";
                    rtrxperuser[4] = "";
                    rtrxperuser[5] = "TOTAL :";
                    rtrxperuser[6] = CustomFormat(String.valueOf(jmltrx_cekplus2));
                    rtrxperuser[7] = CustomFormat(nilai_cekplus22);
                    tabelRinciantrx.addRow(rtrxperuser);
                    out.flush();
                    } finally {
                    out.close();
                    }
                    File file = new File("rinciantransaksiperuser.txt");
                } else {
                    // Shown when sukses is not 1; the table stays as tabelrinciantrx left it, with
                    // headers and no rows.
                    JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
                }
            }
            } finally {
                reader.close();
            }

        } catch (SocketTimeoutException t) {
            JOptionPane.showMessageDialog(jPanel1, "Time Out, silahkan di ulang : ", "Warning", JOptionPane.INFORMATION_MESSAGE);
        } catch (Throwable t) {
            Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, t);
            JOptionPane.showMessageDialog(jPanel1, "Laporan gagal dibuat : " + t, "Warning", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Fetches the summary lines for the selected date from listrekap, rebuilds the table with
     * tabelrekap, and writes rekapitulasitransaksi.txt with sums of the totaltrx and jumlah
     * values. Like the detail reports it handles every failure with a dialog.
     */
    private void rekap() throws IOException, JSONException {
        try {

            XAPIKEY = Login.bacasetsapikey;

            StringXORer xtr2 = new StringXORer();
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));

            BufferedReader reader = null;
            String rrekap[] = null;
            // Six cells per row, one per rekap column; the array is reused for each row because
            // addRow copies its elements.
            rrekap = new String[6];

            final StringBuilder sb = new StringBuilder();
            String Lapp = (String) jCBLaporan.getSelectedItem();
            String kdagenp = Login.kodeagen;
            String kdmit = (String) jCBproduk.getSelectedItem();
            String kdmitra1 = kdmit.substring(0, 6);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            Date tglp = (Date) jStglstart.getValue();
            String tgla = sdf.format(tglp);
            String tglaa = tgla.substring(0, 4);
            String tglab = tgla.substring(5, 7);
            String tglac = tgla.substring(8, 10);
            String tglap = tglaa + tglab + tglac;
            // Selector rekap, followed by the same date, agent code, login user and device slots
            // as the other reports.
            strURL = "http://" + Login.bacasetHostreport + "/goarapospay/listrekap?list=rekap|" + tglap + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;

            URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
            URLConnection conn = jSonString.openConnection();

            conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
            conn.setReadTimeout(45 * 1000);
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            try {

            // tabelrekap must run before rows are added, since it is what assigns tabelRekap;
            // before the first run the field is null.
            tabelrekap();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");

                final String jsonhitung = sb.toString();
                final org.json.JSONObject jObj1 = new org.json.JSONObject(jsonhitung);
                int sukses = jObj1.getInt(TAG_SUKSES);

                if (sukses == 1) {
                    Data_BK = jObj1.getJSONArray("Data_BK");
                    // The sums are zeroed for each reply; because they are fields, their last
                    // values stay readable on this frame after the method returns.
                    nilai_totaltrx = 0;
                    nilai_totaltrx2 = 0;
                    nilai_jumlah = 0;
                    nilai_jumlah2 = 0;

                    // The file name equals the label REKAPITULASI TRANSAKSI lowercased with its
                    // space removed, which is the name PRINT looks up.
                    BufferedWriter out = new BufferedWriter(new FileWriter("rekapitulasitransaksi.txt"));
                    try {
                    out.write("LAPORAN : " + Lapp + "  \nTANGGAL : " + tglap + " \nAGEN    : " + kdagenp + " \n\n NO    KD PRODUK           TANGGAL          NM PRODUK          TRX                NILAI \n========================================================================================= \n");
                    final String space20 = "                    ";
                    final String space15 = "               ";
                    final String space12 = "            ";
                    final String space6 = "      ";
                    String str = "LAPORAN : " + Lapp + "  \nTANGGAL : " + tglap + "\nAGEN    : " + kdagenp + "\n\nNO    KD PRODUK           TANGGAL          NM PRODUK          TRX                NILAI \n========================================================================================= \n";

                    int n = 0;
                    for (int i = 0; i < this.Data_BK.length(); i++) {
                        n++;

                        final org.json.JSONObject cekharga = this.Data_BK.getJSONObject(i);
                        final String kdmitra_cek = cekharga.getString(TAG_kdmitra);
                        final String tgl_trx_cek = cekharga.getString(TAG_tgl_trx);
                        final String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                        final String totaltrx_cek = cekharga.getString(TAG_totaltrx);
                        final String jumlah_cek = cekharga.getString(TAG_jumlah);

                        // totaltrx is printed under TRX and jumlah, dot-grouped, under NILAI; both
                        // must be plain whole numbers, or parseInt throws and the report ends in
                        // the failure dialog.
                        nilai_totaltrx = Integer.parseInt(totaltrx_cek);
                        nilai_totaltrx2 = nilai_totaltrx2 + nilai_totaltrx;

                        nilai_jumlah = Integer.parseInt(jumlah_cek);
                        nilai_jumlah2 = nilai_jumlah2 + nilai_jumlah;

                        // Widths are the row number in 6, kdmitra in 20, the date in 15, the
                        // product in 20, totaltrx left-aligned in 12 and jumlah right-aligned in
                        // 12.
                        str = str + (((n + space6).substring(0, 6)) + "" + ((kdmitra_cek + space20).substring(0, 20)) + " " + ((tgl_trx_cek + space15).substring(0, 15)) + " " + ((kdproduktrx_cek + space20).substring(0, 20)) + "" + ((totaltrx_cek + space12).substring(0, 12)) + "" + ((space12 + CustomFormat(jumlah_cek)).substring(((CustomFormat(jumlah_cek).length())), (((CustomFormat(jumlah_cek).length()) + 12)))) + "\n");
                        out.write(((n + space6).substring(0, 6)) + "" + ((kdmitra_cek + space20).substring(0, 20)) + " " + ((tgl_trx_cek + space15).substring(0, 15)) + " " + ((kdproduktrx_cek + space20).substring(0, 20)) + " " + ((totaltrx_cek + space12).substring(0, 12)) + " " + ((space12 + CustomFormat(jumlah_cek)).substring(((CustomFormat(jumlah_cek).length())), (((CustomFormat(jumlah_cek).length()) + 12)))) + "\n");
                        String nm = String.valueOf(n);
                        rrekap[0] = nm;
                        rrekap[1] = kdmitra_cek;
                        rrekap[2] = tgl_trx_cek;
                        rrekap[3] = kdproduktrx_cek;
                        rrekap[4] = totaltrx_cek;
                        rrekap[5] = CustomFormat(jumlah_cek);
                        tabelRekap.addRow(rrekap);

                    }
                    String nilai_jumlah23 = String.valueOf(nilai_jumlah2);
                    out.write("========================================================================================= \n");
                    out.write("TOTAL  :                                                       " + (CustomFormat(String.valueOf(nilai_totaltrx2)) + "               " + CustomFormat(nilai_jumlah23)) + "\n");
                    str = str + "========================================================================================= \n";
                    str = str + "TOTAL :                                                        " + (CustomFormat(String.valueOf(nilai_totaltrx2)) + "              " + CustomFormat(nilai_jumlah23)) + "\n ";
                    rrekap[0] = "";
                    rrekap[1] = "";
                    rrekap[2] = "";
                    // The label sits in the product column, with the count and amount sums beside
                    // it under TRX and NILAI.
                    rrekap[3] = "TOTAL :";
                    rrekap[4] = CustomFormat(String.valueOf(nilai_totaltrx2));
                    rrekap[5] = CustomFormat(nilai_jumlah23);
                    tabelRekap.addRow(rrekap);

                    out.flush();
                    } finally {
                    out.close();
                    }
                    File file = new File("rekapitulasitransaksi.txt");
                } else {
                    // This dialog is anchored to the control panel, while the other report methods
                    // anchor theirs to the table panel.
                    JOptionPane.showMessageDialog(jPanel2, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
                }

            }
            } finally {
                reader.close();
            }

        } catch (SocketTimeoutException t) {
            JOptionPane.showMessageDialog(jPanel1, "Time Out, silahkan di ulang : ", "Warning", JOptionPane.INFORMATION_MESSAGE);
        } catch (Throwable t) {
            Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, t);
            JOptionPane.showMessageDialog(jPanel1, "Laporan gagal dibuat : " + t, "Warning", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Fetches the lines for the REKENING KORAN report for the selected date, fills the table
     * through tabelrekon, and writes rekeningkoran.txt with kredit and debet totals plus a closing
     * balance of total kredit minus total debet.
     */
    private void rekon() throws IOException, JSONException {
        try {

            XAPIKEY = Login.bacasetsapikey;

            StringXORer xtr2 = new StringXORer();
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));

            BufferedReader reader = null;
            // Left null until the first row; a new array is created for every row and the last one
            // is reused for the two summary rows.
            String rrekon[] = null;

            final StringBuilder sb = new StringBuilder();
            String Lapp = (String) jCBLaporan.getSelectedItem();
            String kdagenp = Login.kodeagen;

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            Date tglp = (Date) jStglstart.getValue();
            String tgla = sdf.format(tglp);
            String tglaa = tgla.substring(0, 4);
            String tglab = tgla.substring(5, 7);
            String tglac = tgla.substring(8, 10);
            String tglap = tglaa + tglab + tglac;
            strURL = "http://" + Login.bacasetHostreport + "/goarapospay/rekon?list=rekon|" + tglap + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;

            URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
            URLConnection conn = jSonString.openConnection();

            conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
            conn.setReadTimeout(45 * 1000);
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            try {

            tabelrekon();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");

                final String jsonhitung = sb.toString();
                final org.json.JSONObject jObj1 = new org.json.JSONObject(jsonhitung);
                int sukses = jObj1.getInt(TAG_SUKSES);

                // The extra length check matters: the summary rows reuse rrekon, which stays null
                // when Data_BK is empty, so an empty array is sent to the empty-report dialog
                // instead of failing there.
                if (sukses == 1 && jObj1.getJSONArray("Data_BK").length() > 0) {
                    Data_BK = jObj1.getJSONArray("Data_BK");
                    int kredit_cekplus = 0;
                    int kredit_cekplus2 = 0;
                    int nilai_cekplus = 0;
                    int nilai_cekplus2 = 0;

                    BufferedWriter out = new BufferedWriter(new FileWriter("rekeningkoran.txt"));
                    try {
                    out.write("LAPORAN : " + Lapp + "  \nTANGGAL : " + tglap + " \nAGEN    : " + kdagenp + " \n\n NO    CN         NO STRUK       PENERIMA               PRODUK            JAM            KREDIT           DEBET \n=================================================================================================================== \n");
                    final String space20 = "                    ";
                    final String space15 = "               ";
                    final String space12 = "            ";
                    // space4 holds six spaces while the row number is cut to four columns, e.g. 12
                    // becomes "12" followed by two spaces.
                    final String space4 = "      ";
                    String str = "LAPORAN : " + Lapp + "  \nTANGGAL : " + tglap + "\nAGEN    : " + kdagenp + "\n\nNO    CN         NO STRUK       PENERIMA               PRODUK            JAM            KREDIT           DEBET \n=================================================================================================================== \n";

                    int n = 0;
                    for (int i = 0; i < this.Data_BK.length(); i++) {
                        n++;

                        final org.json.JSONObject cekharga = this.Data_BK.getJSONObject(i);
                        final String kdagent_cek = cekharga.getString(TAG_kdagent);
                        final String kdmitra_cek = cekharga.getString(TAG_kdmitra);
                        final String kodebarcode_cek = cekharga.getString(TAG_kodebarcode);
                        final String nomorstruk_cek = cekharga.getString(TAG_nomorstruk);
                        final String idpel_cek = cekharga.getString(TAG_idpelanggan);
                        final String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                        // jam is copied as text into the JAM column, while kredit and debet are
                        // parsed and summed.
                        final String jam_cek = cekharga.getString(TAG_jam);
                        final String kredit_cek = cekharga.getString(TAG_kredit);
                        final String nilai_cek = cekharga.getString(TAG_debet);
                        final String tgltrx_cek = cekharga.getString(TAG_tgltrx);

                        if ("700003".equals(kdmitra_cek)) {
                            kodebarcode = kodebarcode_cek;
                        } else {
                            kodebarcode = kodebarcode_cek;
                        }

                        // Both kredit and debet must be plain whole numbers; their int sums feed
                        // the closing balance below.
                        kredit_cekplus = Integer.parseInt(kredit_cek);
                        kredit_cekplus2 = kredit_cekplus2 + kredit_cekplus;
                        String kredit_cekplus22 = String.valueOf(kredit_cek);

                        nilai_cekplus = Integer.parseInt(nilai_cek);
                        nilai_cekplus2 = nilai_cekplus2 + nilai_cekplus;

                        // Widths are the row number in 4, barcode 15, receipt 15, customer 20,
                        // product 15 and time 12, then kredit right-aligned in 15, four spaces,
                        // and debet right-aligned in 12.
                        str = str + (((n + space4).substring(0, 4)) + "" + ((kodebarcode + space15).substring(0, 15)) + "" + ((nomorstruk_cek + space15).substring(0, 15)) + "" + ((idpel_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space15).substring(0, 15)) + " " + ((jam_cek + space12).substring(0, 12)) + "" + ((space15 + CustomFormat(kredit_cek)).substring(((CustomFormat(kredit_cek).length())), (((CustomFormat(kredit_cek).length()) + 15)))) + "    " + ((space12 + CustomFormat(nilai_cek)).substring(((CustomFormat(nilai_cek).length())), (((CustomFormat(nilai_cek).length()) + 12)))) + "\n");
                        out.write(((n + space4).substring(0, 4)) + "" + ((kodebarcode + space15).substring(0, 15)) + "" + ((nomorstruk_cek + space15).substring(0, 15)) + "" + ((idpel_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space15).substring(0, 15)) + " " + ((jam_cek + space12).substring(0, 12)) + " " + ((space15 + CustomFormat(kredit_cek)).substring(((CustomFormat(kredit_cek).length())), (((CustomFormat(kredit_cek).length()) + 15)))) + "    " + ((space12 + CustomFormat(nilai_cek)).substring(((CustomFormat(nilai_cek).length())), (((CustomFormat(nilai_cek).length()) + 12)))) + "\n");
                        String nm = String.valueOf(n);
                        // A fresh array per row; after the loop rrekon still refers to the last
                        // one, which the summary rows overwrite and add again as new rows.
                        rrekon = new String[8];
                        rrekon[0] = nm;
                        rrekon[1] = kodebarcode;
                        rrekon[2] = nomorstruk_cek;
                        rrekon[3] = idpel_cek;
                        rrekon[4] = kdproduktrx_cek;
                        rrekon[5] = jam_cek;
                        rrekon[6] = CustomFormat(kredit_cek);
                        rrekon[7] = CustomFormat(nilai_cek);
                        tabelRekon.addRow(rrekon);

                    }
                    // The closing balance is total kredit minus total debet, e.g. 500000 kredit
                    // and 200000 debet give 300000, printed as 300.000; a larger debet gives a
                    // negative balance, which CustomFormat prints with a leading minus.
                    int SaldoAkhir = kredit_cekplus2 - nilai_cekplus2;
                    String Saldoakhir22 = String.valueOf(SaldoAkhir);
                    String kredit_cekplus22 = String.valueOf(kredit_cekplus2);
                    String nilai_cekplus22 = String.valueOf(nilai_cekplus2);
                    out.write("=================================================================================================================== \n");
                    out.write("                                                                       TOTAL  :                   " + (CustomFormat(kredit_cekplus22) + "      " + CustomFormat(nilai_cekplus22)) + "\n");
                    out.write("                                                                 Saldo Akhir  :                          " + (CustomFormat(Saldoakhir22)) + "  \n");
                    str = str + "=================================================================================================================== \n";
                    str = str + "                                                                      TOTAL  :                   " + (CustomFormat(kredit_cekplus22) + "       " + CustomFormat(nilai_cekplus22)) + "\n ";
                    str = str + "                                                                Saldo Akhir  :                         " + (CustomFormat(Saldoakhir22)) + "  \n";

                    // Two summary rows follow: totals under KREDIT and DEBET, then the balance
                    // under KREDIT with DEBET left blank.
                    rrekon[0] = "";
                    rrekon[1] = "";
                    rrekon[2] = "";
                    rrekon[3] = "";
                    rrekon[4] = "";
                    rrekon[5] = "TOTAL :";
                    rrekon[6] = CustomFormat(kredit_cekplus22);
                    rrekon[7] = CustomFormat(nilai_cekplus22);
                    tabelRekon.addRow(rrekon);
                    rrekon[0] = "";
                    rrekon[1] = "";
                    rrekon[2] = "";
                    rrekon[3] = "";
                    rrekon[4] = "";
                    rrekon[5] = "Saldo Akhir  :";
                    rrekon[6] = CustomFormat(Saldoakhir22);
                    rrekon[7] = "";
                    tabelRekon.addRow(rrekon);

                    out.flush();
                    } finally {
                    out.close();
                    }
                    File file = new File("rekeningkoran.txt");
                } else {
                    // Reached both when sukses is not 1 and when Data_BK is empty.
                    JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
                }

            }
            } finally {
                reader.close();
            }

        } catch (SocketTimeoutException t) {
            JOptionPane.showMessageDialog(jPanel1, "Time Out, silahkan di ulang : ", "Warning", JOptionPane.INFORMATION_MESSAGE);
        } catch (Throwable t) {
            Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, t);
            JOptionPane.showMessageDialog(jPanel1, "Laporan gagal dibuat : " + t, "Warning", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Builds manifest text from the dash-separated no48 field of each listmanifest element, shows
     * it in FmLaporanManifes and writes cetakmanifes.txt. Every Throwable here, whatever its
     * cause, ends in the time-out message.
     */
    private void cetakmanifes_lamangakpakai() throws IOException, JSONException {
        try {

            // Loads or creates urlparamcm.par first, so agenid, officerid and the manifest number
            // are set before the header strings are built.
            bacaurlparamcm();

            XAPIKEY = Login.bacasetsapikey;

            StringXORer xtr2 = new StringXORer();
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));

            BufferedReader reader = null;

            final StringBuilder sb = new StringBuilder();
            String Lapp = (String) jCBLaporan.getSelectedItem();
            String kdagenp = Login.kodeagen;
            final String kdmitrap = "700005";

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            Date tglp = (Date) jStglstart.getValue();
            String tgla = sdf.format(tglp);
            String tglaa = tgla.substring(0, 4);
            String tglab = tgla.substring(5, 7);
            String tglac = tgla.substring(8, 10);
            // Sets the static tglap and noman fields, which keep their values after this method
            // returns.
            tglap = tglaa + tglab + tglac;
            noman = manifestnumberreport;
            strURL = "http://" + Login.bacasetHostreport + "/goarapospay/listmanifest?list=manifest|" + tglap + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;

            URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
            URLConnection conn = jSonString.openConnection();

            conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
            conn.setReadTimeout(45 * 1000);
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");

                final String jsonhitung = sb.toString();
                final org.json.JSONObject jObj1 = new org.json.JSONObject(jsonhitung);
                int sukses = jObj1.getInt(TAG_SUKSES);

                if (sukses == 1) {
                    Data_BK = jObj1.getJSONArray("Data_BK");

                    BufferedWriter out = new BufferedWriter(new FileWriter("cetakmanifes.txt"));
                    // The header shows the report label, the origin city and station from Login,
                    // the agent code with agenid and name, the officer and the manifest number,
                    // then the column heading.
                    out.write("BUKTI SERAH KIRIMAN POS : " + Lapp + "  \nTUJUAN : " + Login.lkotaorigin + "  " + Login.lkdstation + " \nAGEN    : " + kdagenp + " / " + agenid + "       Nama : " + Login.namaagen + "  \nPETUGAS : " + officerid + " \nNOMOR MANIFES : " + noman + "\n=================================================================================================================== \nNO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)\n=================================================================================================================== \n");
                    final String space35 = "                                   ";
                    final String space30 = "                              ";
                    final String space25 = "                         ";
                    final String space20 = "                    ";
                    final String space15 = "               ";
                    final String space12 = "            ";
                    final String space7 = "       ";
                    final String space6 = "      ";
                    String str = "BUKTI SERAH KIRIMAN POS : " + Lapp + "  \nTUJUAN : " + Login.lkotaorigin + "  " + Login.lkdstation + " \nAGEN    : " + kdagenp + " / " + agenid + "       Nama : " + Login.namaagen + "  \nPETUGAS : " + officerid + " \nNOMOR MANIFES : " + noman + "\n================================================================================================================== \nNO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)\n================================================================================================================== \n";

                    int n = 0;
                    int i = 0;
                    int j = 0;
                    int jmlgram = 0;
                    int jmlberatpaket = 0;
                    int jmlgram2 = 0;
                    int jmlberatpaket2 = 0;
                    String kodebarcode_cek = "";
                    String kdproduktrx_cek = "";
                    String beratpaket = "";
                    String jumlahrp = "";
                    // Each slot row holds the barcode, the product code and the weight taken from
                    // no48.
                    String tampung[][] = new String[2][3];
                    for (i = 0; i < this.Data_BK.length(); i++) {
                        for (j = 0; j < 3; j++) {
                            n++;

                            final org.json.JSONObject cekharga = this.Data_BK.getJSONObject(i);
                            tampung[i][0] = cekharga.getString(TAG_kodebarcode);
                            tampung[i][1] = cekharga.getString(TAG_kdproduktrx);
                            final String no48_cek = cekharga.getString(TAG_no48);

                            // the no48 field carries the shipment details separated by '-'
                            String bkode[] = no48_cek.split("-");
                            for (int counter = 0; counter < bkode.length; counter++) {
                            }

                            // At least 40 dash-separated parts are needed, indexes 0 to 39; fewer
                            // parts, or a dash inside any value, shifts or drops fields, and an
                            // index past the end throws.
                            final String labeljnkiriman = bkode[0];
                            final String barkode = bkode[1];
                            final String namapenerima = bkode[2];
                            final String keteranganpenerima = bkode[3];
                            final String alamatpenerima1 = bkode[4];
                            final String alamatpenerima2 = bkode[5];
                            final String kecamatanpenerima = bkode[6];
                            final String kotatujuan = bkode[7];
                            final String kdposdes = bkode[8];
                            final String hppenerima = bkode[9];
                            final String emailpenerima = bkode[10];
                            final String penerimaprovinsi = bkode[11];
                            final String penerimanegara = bkode[12];
                            final String namapengirim = bkode[13];
                            final String keteranganpengirim = bkode[14];
                            final String customerId = bkode[15];
                            final String alamatpengirim1 = bkode[16];
                            final String alamatpengirim2 = bkode[17];
                            final String kecamatanpengirim3 = bkode[18];
                            final String kotapengirim = bkode[19];
                            final String kdposorigin = bkode[20];
                            final String tlppengirim = bkode[21];
                            final String hppengirim = bkode[22];
                            final String senderprovinsi = bkode[23];
                            final String sendercountry = bkode[24];
                            final String npwp = bkode[25];
                            final String orderDate = bkode[26];
                            final String orderDate2 = bkode[27];
                            // Part 28 supplies the weight, which is later summed with parseInt.
                            tampung[i][2] = bkode[28];
                            final String textpanjang = bkode[29];
                            final String textlebar = bkode[30];
                            final String texttinggi = bkode[31];
                            final String beakirim = bkode[32];
                            final String diskon = bkode[33];
                            final String ppn = bkode[34];
                            final String htnb = bkode[35];
                            // Part 36 keeps its last value for the sum below; dots are stripped
                            // before parsing, e.g. "12.500" becomes 12500.
                            jumlahrp = bkode[36];
                            final String estimasiwaktu = bkode[37];
                            final String isikiriman = bkode[38];
                            final String s = bkode[39];
                        }
                        // The weight is right-aligned in 7 columns by keeping the last seven
                        // characters of seven spaces plus the value.
                        str = str + (((n + space6).substring(0, 6)) + "" + ((tampung[i][0] + space15).substring(0, 15)) + " " + (((space7 + tampung[i][2]).substring((((tampung[i][2]).length()) ), (((tampung[i][2]).length()) + 7)))
                                + (((n + space6).substring(0, 6)) + "" + ((tampung[i][0] + space15).substring(0, 15)) + " " + (((space7 + tampung[i][2]).substring((((tampung[i][2]).length()) ), (((tampung[i][2]).length()) + 7)))
                                + (((n + space6).substring(0, 6)) + "" + ((tampung[i][0] + space15).substring(0, 15)) + " " + (((space7 + tampung[i][2]).substring((((tampung[i][2]).length()) ), (((tampung[i][2]).length()) + 7)))
                                + "\n"))))));
                        out.write(((n + space6).substring(0, 6)) + "" + ((tampung[i][0] + space15).substring(0, 15)) + " " + (((space7 + tampung[i][2]).substring((((tampung[i][2]).length()) ), (((tampung[i][2]).length()) + 7)))
                                + (((n + space6).substring(0, 6)) + "" + ((tampung[i][0] + space15).substring(0, 15)) + " " + (((space7 + tampung[i][2]).substring((((tampung[i][2]).length()) ), (((tampung[i][2]).length()) + 7)))
                                + (((n + space6).substring(0, 6)) + "" + ((tampung[i][0] + space15).substring(0, 15)) + " " + (((space7 + tampung[i][2]).substring((((tampung[i][2]).length()) ), (((tampung[i][2]).length()) + 7)))
                                + "\n"))))));
                        jmlgram = Integer.parseInt(jumlahrp.replace(".", ""));
                        jmlgram2 = jmlgram2 + jmlgram;

                        // The weight sum is printed in the footer; a non-numeric weight throws and
                        // ends in the catch below.
                        jmlberatpaket = Integer.parseInt(tampung[i][2]);
                        jmlberatpaket2 = jmlberatpaket2 + jmlberatpaket;
                    }

                    // The footer holds the item count n, the weight sum, blank fields for handover
                    // counts filled by hand, the print time and signature lines; hh gives a
                    // 12-hour clock without an AM/PM marker.
                    out.write("================================================================================================================== \n \n Total Item : "
                            + n + "    Total Berat Item (Gr.) : " + jmlberatpaket2
                            + "\nRekap per produk :  \n  \n Diserahkan sebanyak : ................  Item dengan berat : ......................... \n Diterima sebanyak   : ................  Item dengan berat : ......................... \n Terdapat : ( Cocok  / Tidak Cocok ) \n  \n  \n                                                 Tanggal Cetak : "
                            + new SimpleDateFormat("dd-MM-yyyy hh:mm:ss").format(new Date())
                            + "  \n                   Disahkan Oleh                           Diterima Oleh\n  \n  \n  \n  \n  \n                ( ................ )                 ( ................... )  \n ");

                    str = str + ("================================================================================================================== \n"
                            + " \n "
                            + "Total Item : " + n + "    Total Berat Item (Gr.) : " + jmlberatpaket2 + "\n"
                            + "Rekap per produk : "
                            + " \n "
                            + " \n "
                            + "Diserahkan sebanyak : ................  Item dengan berat : ......................... \n "
                            + "Diterima sebanyak   : ................  Item dengan berat : ......................... \n "
                            + "Terdapat : ( Cocok  / Tidak Cocok ) \n "
                            + " \n "
                            + " \n "
                            + "                                                Tanggal Cetak : " + new SimpleDateFormat("dd-MM-yyyy hh:mm:ss").format(new Date()) + "  \n "
                            + "                  Disahkan Oleh                           Diterima Oleh\n "
                            + " \n "
                            + " \n "
                            + " \n "
                            + " \n "
                            + " \n "
                            + "               ( ................ )                 ( ................... )  \n ");

                    // The text is shown in FmLaporanManifes before the file is flushed and closed.
                    FmLaporanManifes am
                            = new FmLaporanManifes(str);
                    am.setVisible(true);
                    out.flush();
                    out.close();
                    File file = new File("cetakmanifes.txt");
                } else {
                    JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
                }

            }

        } catch (Throwable t) {
            // Every failure here, parse and index errors included, shows the time-out message and
            // nothing is logged.
            JOptionPane.showMessageDialog(jPanel1, "Time Out, silahkan di ulang : ", "Warning", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Builds the manifest handover sheet: loads the manifest parameters, fetches listmanifest for
     * the date, lays out sequence number, barcode and weight three entries per line, totals item
     * count and weight, writes cetakmanifes.txt and shows the text in FmLaporanManifes. The read
     * timeout is 55 seconds.
     */
    private void cetakmanifes() throws IOException, JSONException {
        try {

            // Must run before the header strings, which read agenid, officerid and
            // manifestnumberreport; a missing file is created, while a file with fewer than five
            // entries raises an index error handled below.
            bacaurlparamcm();

            XAPIKEY = Login.bacasetsapikey;

            StringXORer xtr2 = new StringXORer();
            XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));

            BufferedReader reader = null;

            final StringBuilder sb = new StringBuilder();
            String Lapp = (String) jCBLaporan.getSelectedItem();
            String kdagenp = Login.kodeagen;
            final String kdmitrap = "700005";

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            Date tglp = (Date) jStglstart.getValue();
            String tgla = sdf.format(tglp);
            String tglaa = tgla.substring(0, 4);
            String tglab = tgla.substring(5, 7);
            String tglac = tgla.substring(8, 10);
            tglap = tglaa + tglab + tglac;
            // noman takes the manifest number from urlparamcm.par, so it stays the same across
            // runs until that file is replaced.
            noman = manifestnumberreport;
            // Selector manifest, followed by the date, agent code, login user and device slots.
            strURL = "http://" + Login.bacasetHostreport + "/goarapospay/listmanifest?list=manifest|" + tglap + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;

            URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
            URLConnection conn = jSonString.openConnection();

            conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
            conn.setReadTimeout(55 * 1000);
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // The try starts only once the reader exists, so the finally below never has to close
            // a null reader.
            try {

            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");

                final String jsonhitung = sb.toString();
                final org.json.JSONObject jObj1 = new org.json.JSONObject(jsonhitung);
                int sukses = jObj1.getInt(TAG_SUKSES);

                if (sukses == 1) {
                    Data_BK = jObj1.getJSONArray("Data_BK");

                    BufferedWriter out = new BufferedWriter(new FileWriter("cetakmanifes.txt"));
                    try {
                    // The header shows the report label, Login.lkotaorigin after a fixed prefix,
                    // the agent code with agenid, the agent name, the officer and the manifest
                    // number, then a heading that repeats its three columns three times.
                    out.write("BUKTI SERAH KIRIMAN POS : " + Lapp + "  \nTUJUAN : PURI KIRIM " + Login.lkotaorigin + " \nAGEN    : " + kdagenp + " / " + agenid + "       Nama : " + Login.namaagen + "  \nPETUGAS : " + officerid + " \nNOMOR MANIFES : " + noman + "\n=================================================================================================================== \nNO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)\n=================================================================================================================== \n");
                    final String space35 = "                                   ";
                    final String space30 = "                              ";
                    final String space25 = "                         ";
                    final String space20 = "                    ";
                    final String space15 = "               ";
                    final String space12 = "            ";
                    final String space10 = "          ";
                    final String space6 = "      ";
                    String str = "BUKTI SERAH KIRIMAN POS : " + Lapp + "  \nTUJUAN : PURI KIRIM " + Login.lkotaorigin + " \nAGEN    : " + kdagenp + " / " + agenid + "       Nama : " + Login.namaagen + "  \nPETUGAS : " + officerid + " \nNOMOR MANIFES : " + noman + "\n================================================================================================================== \nNO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)  NO    NOMOR CN          BERAT (Gr)\n================================================================================================================== \n";

                    int n = 0;
                    int i = 0;
                    int j = 0;
                    int jmlgram = 0;
                    int jmlberatpaket = 0;
                    int jmlgram2 = 0;
                    int jmlberatpaket2 = 0;
                    String kodebarcode_cek = "";
                    String kdproduktrx_cek = "";
                    final String beratpaket = "";
                    final String jumlahrp = "";
                    // Sized to the element count, so index i is always in range, including the
                    // redo passes that step i back.
                    String tampung[][] = new String[Data_BK.length()][3];
                    for (i = 0; i < this.Data_BK.length(); i++) {
                        final org.json.JSONObject cekharga = this.Data_BK.getJSONObject(i);
                        n++;
                        tampung[i][0] = cekharga.getString(TAG_kodebarcode);
                        tampung[i][1] = cekharga.getString(TAG_berat);
                        tampung[i][2] = String.valueOf(n);
                        // three entries per line; on the fourth, break the line and redo the same item
                        if (++j < 4) {
                            // Each entry is 36 characters wide: sequence number left in 6, barcode
                            // left in 15, a space, weight right-aligned in 10, then four spaces;
                            // three entries make 108 characters.
                            str = str + (((tampung[i][2] + space6).substring(0, 6)) + "" + ((tampung[i][0] + space15).substring(0, 15)) + " " + ((space10 + tampung[i][1]).substring((((tampung[i][1]).length())), (((tampung[i][1]).length()) + 10))) + "    ");
                            out.write(((tampung[i][2] + space6).substring(0, 6)) + "" + ((tampung[i][0] + space15).substring(0, 15)) + " " + ((space10 + tampung[i][1]).substring((((tampung[i][1]).length())), (((tampung[i][1]).length()) + 10))) + "    ");
                            // The weight is summed only on the printing branch, so each item
                            // counts once even though the line-break branch makes the loop visit
                            // it twice.
                            jmlberatpaket = Integer.parseInt(tampung[i][1]);
                            jmlberatpaket2 = jmlberatpaket2 + jmlberatpaket;
                        } else {
                            str = str + "\n";
                            out.write("\n");
                            // Trace for five items: items 1 to 3 print with j at 1 to 3; at item
                            // 4, j reaches 4, a newline is written, j resets and i and n step
                            // back, so item 4 is redone with j at 1 and item 5 follows with j at
                            // 2. n ends at 5, the element count.
                            j = 0;
                            i--;
                            n--;
                        }
                    }
                    // Closes the last line of entries, which may hold fewer than three.
                    str = str + "\n";
                    out.write("\n");

                    // The footer totals are n, the element count, and jmlberatpaket2, the summed
                    // berat values; HH prints a 24-hour time.
                    out.write("================================================================================================================== \n \n Total Item : "
                            + n + "    Total Berat Item (Gr.) : " + jmlberatpaket2
                            + "\n \n  \n Diserahkan sebanyak : ................  Item dengan berat : ......................... \n Diterima sebanyak   : ................  Item dengan berat : ......................... \n Terdapat : ( Cocok  / Tidak Cocok ) \n  \n  \n                                                 Tanggal Cetak : "
                            + new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date())
                            + "  \n                   Disahkan Oleh                           Diterima Oleh\n  \n  \n  \n  \n  \n                ( ................ )                 ( ................... )  \n ");

                    str = str + ("================================================================================================================== \n"
                            + " \n "
                            + "Total Item : " + n + "    Total Berat Item (Gr.) : " + jmlberatpaket2 + "\n"
                            + " \n "
                            + " \n "
                            + "Diserahkan sebanyak : ................  Item dengan berat : ......................... \n "
                            + "Diterima sebanyak   : ................  Item dengan berat : ......................... \n "
                            + "Terdapat : ( Cocok  / Tidak Cocok ) \n "
                            + " \n "
                            + " \n "
                            + "                                                Tanggal Cetak : " + new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date()) + "  \n "
                            + "                  Disahkan Oleh                           Diterima Oleh\n "
                            + " \n "
                            + " \n "
                            + " \n "
                            + " \n "
                            + " \n "
                            + "               ( ................ )                 ( ................... )  \n ");

                    // Flushed before the viewer opens, so the file is complete on disk while the
                    // text is shown; closing happens in the finally.
                    out.flush();
                    File file = new File("cetakmanifes.txt");

                    // The viewer receives str, which matches the file content apart from slightly
                    // different rules and leading spaces.
                    FmLaporanManifes am = new FmLaporanManifes(str);
                    am.setVisible(true);
                    } finally {
                    out.close();
                    }
                } else {
                    JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
                }

            }
            } finally {
                reader.close();
            }

        } catch (SocketTimeoutException t) {
            JOptionPane.showMessageDialog(jPanel1, "Time Out, silahkan di ulang : ", "Warning", JOptionPane.INFORMATION_MESSAGE);
        } catch (Throwable t) {
            Logger.getLogger(Report_17maret2021.class.getName()).log(Level.SEVERE, null, t);
            JOptionPane.showMessageDialog(jPanel1, "Laporan gagal dibuat : " + t, "Warning", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Uses the same parameter and header handling as cetakmanifes but fetches summary lines from
     * cetakrekapmanifes on Login.bacasetHost at port 5556 and writes cetakmanifesrekap.txt. It has
     * no catch of its own, so timeouts, parse errors and a short urlparamcm.par all propagate to
     * jButtonOKActionPerformed.
     */
    private void cetakrekapmanifes() throws IOException, JSONException {

        bacaurlparamcm();

        XAPIKEY = Login.bacasetsapikey;

        StringXORer xtr2 = new StringXORer();
        XAPIKEYMODIF = xtr2.encode(XAPIKEY, Login.pasword.substring(0, 12));

        BufferedReader reader = null;

        final StringBuilder sb = new StringBuilder();
        String Lapp = (String) jCBLaporan.getSelectedItem();
        String kdagenp = Login.kodeagen;
        final String kdmitrap = "700005";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf.format(tglp);
        String tglaa = tgla.substring(0, 4);
        String tglab = tgla.substring(5, 7);
        String tglac = tgla.substring(8, 10);
        tglap = tglaa + tglab + tglac;
        noman = manifestnumberreport;
        // Unlike the other reports, this request goes to bacasetHost with an explicit port 5556
        // rather than to bacasetHostreport.
        strURL = "http://" + Login.bacasetHost + ":5556/goarapospay/cetakrekapmanifes?list=cetakrekapmanifes|" + tglap + "|" + Login.kodeagen + "|" + Login.userLogin + "|" + Login.deviceid;

        URL jSonString = new URL(strURL.replace(" ", "%20").replace("&", "-"));
        URLConnection conn = jSonString.openConnection();

        conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
        conn.setReadTimeout(45 * 1000);
        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        // The try starts once the reader exists, so the finally always has a reader to close.
        try {

        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line + "\n");

            final String jsonhitung = sb.toString();
            final org.json.JSONObject jObj1 = new org.json.JSONObject(jsonhitung);
            int sukses = jObj1.getInt(TAG_SUKSES);

            if (sukses == 1) {
                Data_BK = jObj1.getJSONArray("Data_BK");

                BufferedWriter out = new BufferedWriter(new FileWriter("cetakmanifesrekap.txt"));
                try {
                // The header matches the manifest header apart from the column heading, which
                // lists the date, product, count and weight columns once.
                out.write("BUKTI SERAH KIRIMAN POS : " + Lapp + "  \nTUJUAN : " + Login.lkotaorigin + "  " + Login.lkdstation + " \nAGEN    : " + kdagenp + " / " + agenid + " \nPETUGAS : " + officerid + " \nNOMOR MANIFES : " + noman + "\n=================================================================================================================== \nNO    TGL TRX               KD PRODUK                                 JUMLAH          BERAT         \n=================================================================================================================== \n");
                final String space35 = "                                   ";
                final String space30 = "                              ";
                final String space25 = "                         ";
                final String space20 = "                    ";
                final String space15 = "               ";
                final String space12 = "            ";
                final String space6 = "      ";
                String str = "BUKTI SERAH KIRIMAN POS : " + Lapp + "  \nTUJUAN : " + Login.lkotaorigin + "  " + Login.lkdstation + " \nAGEN    : " + kdagenp + " / " + agenid + "  \nPETUGAS : " + officerid + " \nNOMOR MANIFES : " + noman + "\n================================================================================================================== \nNO    TGL TRX               KD PRODUK                                 JUMLAH          BERAT         \n================================================================================================================== \n";

                int n = 0;
                int jmlgram = 0;
                int jmlberatpaket = 0;
                int jmlgram2 = 0;
                int jmlberatpaket2 = 0;

                for (int i = 0; i < this.Data_BK.length(); i++) {

                    n++;
                    final org.json.JSONObject cekharga = this.Data_BK.getJSONObject(i);
                    final String tgl_trx_cek = cekharga.getString(TAG_tgl_trx);
                    final String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                    final String totaltrx_cek = cekharga.getString(TAG_totaltrx);
                    final String jumlah_cek = cekharga.getString(TAG_jumlah);

                    // Widths are the row number in 6, the date in 20, the product in 35, totaltrx
                    // right-aligned in 12 and jumlah right-aligned in 15.
                    str = str + (((n + space6).substring(0, 6)) + "" + ((tgl_trx_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space35).substring(0, 35)) + " " + ((space12 + totaltrx_cek).substring((((totaltrx_cek).length())), (((totaltrx_cek).length()) + 12))) + "" + ((space15 + jumlah_cek).substring((((jumlah_cek).length())), (((jumlah_cek).length()) + 15)) + "\n"));
                    out.write(((n + space6).substring(0, 6)) + "" + ((tgl_trx_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space35).substring(0, 35)) + " " + ((space12 + totaltrx_cek).substring((((totaltrx_cek).length())), (((totaltrx_cek).length()) + 12)))
                            + " " + ((space15 + jumlah_cek).substring((((jumlah_cek).length())), (((jumlah_cek).length()) + 15))) + "\n");

                    // jumlah is summed as the weight after its dots are stripped, e.g. "1.250"
                    // adds 1250, and totaltrx is summed as the shipment count.
                    jmlgram = Integer.parseInt(jumlah_cek.replace(".", ""));
                    jmlgram2 = jmlgram2 + jmlgram;

                    jmlberatpaket = Integer.parseInt(totaltrx_cek);
                    jmlberatpaket2 = jmlberatpaket2 + jmlberatpaket;
                }

                // The footer shows the element count, the totaltrx sum and the jumlah sum, then
                // the handover lines and a 24-hour print time.
                out.write("================================================================================================================== \n \n Total Item : "
                        + n + "    Total Kiriman Item : " + jmlberatpaket2 + "     Berat Kiriman Item (Gr.) : "
                        + jmlgram2
                        + "\n \n  \n Diserahkan sebanyak : ................  Item dengan berat : ......................... \n Diterima sebanyak   : ................  Item dengan berat : ......................... \n Terdapat : ( Cocok  / Tidak Cocok ) \n  \n  \n                                                 Tanggal Cetak : "
                        + new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date())
                        + "  \n                   Disahkan Oleh                           Diterima Oleh\n  \n  \n  \n  \n  \n                ( ................ )                 ( ................... )  \n ");

                str = str + ("================================================================================================================== \n"
                        + " \n "
                        + "Total Item : " + n + "    Total Kiriman Item : " + jmlberatpaket2 + "     Berat Kiriman Item (Gr.) : " + jmlgram2 + "\n"
                        + "Rekap per produk : " + " \n " + " \n "
                        + "Diserahkan sebanyak : ................  Item dengan berat : ......................... \n "
                        + "Diterima sebanyak   : ................  Item dengan berat : ......................... \n "
                        + "Terdapat : ( Cocok  / Tidak Cocok ) \n "
                        + " \n "
                        + " \n "
                        + "                                                Tanggal Cetak : " + new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date()) + "  \n "
                        + "                  Disahkan Oleh                           Diterima Oleh\n "
                        + " \n "
                        + " \n "
                        + " \n "
                        + " \n "
                        + " \n "
                        + "               ( ................ )                 ( ................... )  \n ");

                // Shown before the file is closed; the finally still closes the writer if the
                // viewer's constructor throws.
                FmLaporanManifesRekap am = new FmLaporanManifesRekap(str);
                am.setVisible(true);
                out.flush();
                } finally {
                out.close();
                }
                File file = new File("cetakmanifesrekap.txt");
            } else {
                JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }

        }
        } finally {
            reader.close();
        }
    }

    /**
     * Loads the manifest parameters from urlparamcm.par, creating the file first when it is
     * absent, and copies its first five entries into uniqmaid, manifestnumberreport, agenid,
     * parentid and officerid. A file with fewer than five entries makes the indexing throw
     * ArrayIndexOutOfBoundsException.
     */
    private void bacaurlparamcm() throws FileNotFoundException, IOException {
        String hasil[];
        // param.setFile and param.fileRead supply the File and its entries as an array; this
        // method relies only on the order of that array.
        File file = param.setFile("urlparamcm.par");
        if (!file.exists()) {
            // The file is created only when missing, so the manifest number generated inside stays
            // the same for every later manifest until the file is removed.
            simpanurlparamcm(file);
        }
        hasil = param.fileRead(file);

        for (String s : hasil) {
        }
        uniqmaid = hasil[0];
        manifestnumberreport = hasil[1];
        agenid = hasil[2];
        parentid = hasil[3];
        officerid = hasil[4];

    }

    // urlparamcm.par holds the manifest parameters (uniqmaid, manifest number, agenid, parentid,
    // officerid); when no manifest has been made yet, it is made once from the login data.
    private void simpanurlparamcm(File log) throws IOException {
        // Opened without append, so any existing content is replaced; the entries are written in
        // the order bacaurlparamcm reads them back.
        PrintWriter out = new PrintWriter(new FileWriter(log, false));
        // First entry, read back as uniqmaid.
        out.append(Login.mainagenid).println();
        // Second entry, read back as manifestnumberreport; BuatManifestId builds it from a value
        // produced by BuatStandNumber.
        out.append(new BuatManifestId().buatmanifest(new BuatStandNumber().standnumber())).println();
        // Third entry, read back as agenid and printed after the agent code in manifest headers.
        out.append(Login.kdaccount).println();
        // Fourth entry, read back as parentid; it repeats Login.mainagenid.
        out.append(Login.mainagenid).println();
        // Fifth entry, read back as officerid and printed as PETUGAS in manifest headers.
        out.append(Login.userLogin).println();
        // Closing flushes the PrintWriter. PrintWriter does not throw on write errors, so a failed
        // write shows up only as a short file on the next read.
        out.close();
    }

    /**
     * Builds the detail report from the PHP endpoints on Login.bacasetHost: a kdagen and tgla
     * query, with kdmitra for some products, sent without a key header. It echoes each line to
     * standard output, writes rinciantransaksi.txt and opens FmLaporanRincianTransaksi with the
     * text. It has no catch, so every failure propagates to the caller.
     */
    private void rinciantransaksi_origin() throws IOException, JSONException, BadLocationException {
        BufferedReader reader = null;
        final StringBuilder sb = new StringBuilder();
        String Lapp = (String) jCBLaporan.getSelectedItem();
        String kdagenp = Login.kodeagen;
        String kdmit = (String) jCBproduk.getSelectedItem();
        String kdmitra1 = kdmit.substring(0, 6);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf.format(tglp);
        String tglaa = tgla.substring(0, 4);
        String tglab = tgla.substring(5, 7);
        String tglac = tgla.substring(8, 10);
        String tglap = tglaa + tglab + tglac;

        // Product 100000 is sent as kdmitra=100, while 700003 and 700002 share listtransaksi.php
        // and pass their own code as kdmitra.
        switch (kdmitra1) {
            case "000000":
                isiXMLR = "kdagen=" + kdagenp + "&tgla=" + tglap;
                strURL = "http://" + Login.bacasetHost + "/goarapay/login_pc/listtransaksiall.php?";
                break;
            case "700003":
                isiXMLR = "kdagen=" + kdagenp + "&kdmitra=700003" + "&tgla=" + tglap;
                strURL = "http://" + Login.bacasetHost + "/goarapay/login_pc/listtransaksi.php?";
                break;
            case "100000":
                isiXMLR = "kdagen=" + kdagenp + "&kdmitra=100&tgla=" + tglap;
                strURL = "http://" + Login.bacasetHost + "/goarapay/login_pc/listtransaksipdam.php?";
                break;
            case "700002":
                isiXMLR = "kdagen=" + kdagenp + "&kdmitra=700002" + "&tgla=" + tglap;
                strURL = "http://" + Login.bacasetHost + "/goarapay/login_pc/listtransaksi.php?";
                break;
            default:
                break;
        }

        // strURL already ends with a question mark, so the query follows it directly; the values
        // are not URL-encoded here.
        URL jSonString = new URL(strURL + isiXMLR);
        URLConnection conn = jSonString.openConnection();
        // Read timeout of 20 seconds; with no catch in this method, a SocketTimeoutException
        // propagates to the caller.
        conn.setReadTimeout(20 * 1000);
        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

        String line;
        while ((line = reader.readLine()) != null) {

            sb.append(line + "\n");

            System.out.println(line);
            final String jsonhitung = sb.toString();
            final org.json.JSONObject jObj1 = new org.json.JSONObject(jsonhitung);
            System.out.println(isiXMLR);
            int sukses = jObj1.getInt(TAG_SUKSES);
            if (sukses == 1) {
                Data_BK = jObj1.getJSONArray("Data_BK");
                int nilai_cekplus = 0;
                int nilai_cekplus2 = 0;
                jmltrx_cekplus = 0;
                jmltrx_cekplus2 = 0;

                BufferedWriter out = new BufferedWriter(new FileWriter("rinciantransaksi.txt"));
                System.out.print("LAPORAN : " + Lapp + "  \nTANGGAL : " + tglap + " \nAGEN    : " + kdagenp + " \n\n NO    CN                  NO STRUK       PENERIMA            PRODUK           PETUGAS    JML TRX        NILAI \n================================================================================================================ \n");
                out.write("LAPORAN : " + Lapp + "  \nTANGGAL : " + tglap + " \nAGEN    : " + kdagenp + " \n\n NO    CN                  N0 STRUK       PENERIMA            PRODUK           PETUGAS    JML TRX        NILAI \n================================================================================================================ \n");
                final String space20 = "                    ";
                final String space15 = "               ";
                final String space12 = "            ";
                final String space6 = "      ";
                String str = "LAPORAN : " + Lapp + "  \nTANGGAL : " + tglap + "\nAGEN    : " + kdagenp + "\n\nNO    CN                  NO STRUK       PENERIMA            PRODUK           PETUGAS     JML TRX       NILAI \n================================================================================================================ \n";

                int n = 0;
                for (int i = 0; i < this.Data_BK.length(); i++) {
                    n++;

                    final org.json.JSONObject cekharga = this.Data_BK.getJSONObject(i);
                    final String kdagent_cek = cekharga.getString(TAG_kdagent);
                    final String kdmitra_cek = cekharga.getString(TAG_kdmitra);
                    final String kodebarcode_cek = cekharga.getString(TAG_kodebarcode);
                    final String nomorstruk_cek = cekharga.getString(TAG_nomorstruk);
                    final String idpel_cek = cekharga.getString(TAG_idpelanggan);
                    final String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                    final String jnkiriman_cek = cekharga.getString(TAG_userid);
                    final String nilai_cek = cekharga.getString(TAG_debet);
                    final String jmltrx_cek = cekharga.getString(TAG_jmltrx);
                    final String tgltrx_cek = cekharga.getString(TAG_tgltrx);
                    final String tanggal_cek = cekharga.getString(TAG_tanggal);

                    if ("700003".equals(kdmitra_cek)) {
                        this.kodebarcode = kodebarcode_cek;
                    } else {
                        this.kodebarcode = kodebarcode_cek;
                    }

                    nilai_cekplus = Integer.parseInt(nilai_cek);
                    nilai_cekplus2 = nilai_cekplus2 + nilai_cekplus;

                    jmltrx_cekplus = Integer.parseInt(jmltrx_cek);
                    jmltrx_cekplus2 = jmltrx_cekplus2 + jmltrx_cekplus;
                    // Same column widths and padding as rinciantransaksi, with the text going to
                    // standard output as well as the file.
                    str = str + (((n + space6).substring(0, 6)) + "" + ((this.kodebarcode.trim() + space20).substring(0, 20)) + "" + ((nomorstruk_cek + space15).substring(0, 15)) + "" + ((idpel_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space15).substring(0, 15)) + " " + ((jnkiriman_cek + space15).substring(0, 15)) + "" + ((jmltrx_cek + space6).substring(0, 6)) + "" + ((space12 + CustomFormat(nilai_cek)).substring(((CustomFormat(nilai_cek).length())), (((CustomFormat(nilai_cek).length()) + 12)))) + "\n");
                    System.out.print(((n + space6).substring(0, 6)) + "" + ((this.kodebarcode.trim() + space20).substring(0, 20)) + "" + ((nomorstruk_cek + space15).substring(0, 15)) + "" + ((idpel_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space15).substring(0, 15)) + " " + ((jnkiriman_cek + space15).substring(0, 15)) + " " + ((jmltrx_cek + space6).substring(0, 6)) + "" + ((space12 + CustomFormat(nilai_cek)).substring(((CustomFormat(nilai_cek).length())), (((CustomFormat(nilai_cek).length()) + 12)))) + "\n");
                    out.write(((n + space6).substring(0, 6)) + "" + ((this.kodebarcode.trim() + space20).substring(0, 20)) + "" + ((nomorstruk_cek + space15).substring(0, 15)) + "" + ((idpel_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space15).substring(0, 15)) + " " + ((jnkiriman_cek + space15).substring(0, 15)) + " " + ((jmltrx_cek + space6).substring(0, 6)) + "" + ((space12 + CustomFormat(nilai_cek)).substring(((CustomFormat(nilai_cek).length())), (((CustomFormat(nilai_cek).length()) + 12)))) + "\n");
                }
                String nilai_cekplus22 = String.valueOf(nilai_cekplus2);
                System.out.print("================================================================================================================ \n");
                System.out.print("TOTAL    :                                                                                   " + (CustomFormat(String.valueOf(jmltrx_cekplus2)) + "        " + CustomFormat(nilai_cekplus22)) + "  \n");
                out.write("================================================================================================================ \n");
                out.write("TOTAL  :                                                                                     " + (CustomFormat(String.valueOf(jmltrx_cekplus2)) + "        " + CustomFormat(nilai_cekplus22)) + "\n");
                str = str + "================================================================================================================ \n";
                str = str + "TOTAL :                                                                                      " + (CustomFormat(String.valueOf(jmltrx_cekplus2)) + "        " + CustomFormat(nilai_cekplus22)) + "\n ";
                // The text goes to FmLaporanRincianTransaksi before the file is flushed and
                // closed.
                JFrame a = new FmLaporanRincianTransaksi(str);
                a.setVisible(true);
                out.flush();
                out.close();
                File file = new File("rinciantransaksi.txt");
            } else {
                JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    /**
     * Builds the per-user detail report from listtransaksiuser.php with a kduser and tgla query,
     * writes rinciantransaksiperuser.txt, echoes to standard output and opens
     * FmLaporanRincianTransaksi.
     */
    private void rinciantransaksiperuser_origin() throws IOException, JSONException, BadLocationException {
        BufferedReader reader = null;
        final StringBuilder sb = new StringBuilder();
        String kdagenp = Login.kodeagen;
        String kduserid = Login.userLogin;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf.format(tglp);
        String tglaa = tgla.substring(0, 4);
        String tglab = tgla.substring(5, 7);
        String tglac = tgla.substring(8, 10);
        String tglap = tglaa + tglab + tglac;

        // kduser carries Login.userLogin; no agent code is part of this query.
        isiXMLR = "kduser=" + kduserid + "&tgla=" + tglap;
        strURL = "http://" + Login.bacasetHost + "/goarapay/login_pc/listtransaksiuser.php?";
        URL jSonString = new URL(strURL + isiXMLR);
        URLConnection conn = jSonString.openConnection();
        conn.setReadTimeout(20 * 1000);
        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

        String line;
        while ((line = reader.readLine()) != null) {

            sb.append(line + "\n");

            System.out.println(line);
            final String jsonhitung = sb.toString();
            final org.json.JSONObject jObj1 = new org.json.JSONObject(jsonhitung);
            System.out.println(isiXMLR);
            int sukses = jObj1.getInt(TAG_SUKSES);
            if (sukses == 1) {
                Data_BK = jObj1.getJSONArray("Data_BK");
                int nilai_cekplus = 0;
                int nilai_cekplus2 = 0;
                jmltrx_cekplus = 0;
                jmltrx_cekplus2 = 0;

                BufferedWriter out = new BufferedWriter(new FileWriter("rinciantransaksiperuser.txt"));
                System.out.print("LAPORAN : " + kduserid + "  \nTANGGAL : " + tglap + " \nAGEN    : " + kdagenp + " \n\n NO    CN                  NO STRUK       PENERIMA            PRODUK           PETUGAS    JML TRX        NILAI \n================================================================================================================ \n");
                out.write("LAPORAN : " + kduserid + "  \nTANGGAL : " + tglap + " \nAGEN    : " + kdagenp + " \n\n NO    CN                  N0 STRUK       PENERIMA            PRODUK           PETUGAS    JML TRX        NILAI \n================================================================================================================ \n");
                final String space20 = "                    ";
                final String space15 = "               ";
                final String space12 = "            ";
                final String space6 = "      ";
                String str = "LAPORAN :" + kduserid + "  \nTANGGAL : " + tglap + "\nAGEN    : " + kdagenp + "\n\nNO    CN                  NO STRUK       PENERIMA            PRODUK           PETUGAS     JML TRX       NILAI \n================================================================================================================ \n";

                int n = 0;
                for (int i = 0; i < this.Data_BK.length(); i++) {
                    n++;

                    final org.json.JSONObject cekharga = this.Data_BK.getJSONObject(i);
                    final String kdagent_cek = cekharga.getString(TAG_kdagent);
                    final String kdmitra_cek = cekharga.getString(TAG_kdmitra);
                    final String kodebarcode_cek = cekharga.getString(TAG_kodebarcode);
                    final String nomorstruk_cek = cekharga.getString(TAG_nomorstruk);
                    final String idpel_cek = cekharga.getString(TAG_idpelanggan);
                    final String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                    final String jnkiriman_cek = cekharga.getString(TAG_userid);
                    final String nilai_cek = cekharga.getString(TAG_debet);
                    final String jmltrx_cek = cekharga.getString(TAG_jmltrx);
                    final String tgltrx_cek = cekharga.getString(TAG_tgltrx);
                    final String tanggal_cek = cekharga.getString(TAG_tanggal);

                    if ("700003".equals(kdmitra_cek)) {
                        this.kodebarcode = kodebarcode_cek;
                    } else {
                        this.kodebarcode = kodebarcode_cek;
                    }

                    nilai_cekplus = Integer.parseInt(nilai_cek);
                    nilai_cekplus2 = nilai_cekplus2 + nilai_cekplus;

                    jmltrx_cekplus = Integer.parseInt(jmltrx_cek);
                    jmltrx_cekplus2 = jmltrx_cekplus2 + jmltrx_cekplus;
                    str = str + (((n + space6).substring(0, 6)) + "" + ((this.kodebarcode.trim() + space20).substring(0, 20)) + "" + ((nomorstruk_cek + space15).substring(0, 15)) + "" + ((idpel_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space15).substring(0, 15)) + " " + ((jnkiriman_cek + space15).substring(0, 15)) + "" + ((jmltrx_cek + space6).substring(0, 6)) + "" + ((space12 + CustomFormat(nilai_cek)).substring(((CustomFormat(nilai_cek).length())), (((CustomFormat(nilai_cek).length()) + 12)))) + "\n");
                    System.out.print(((n + space6).substring(0, 6)) + "" + ((this.kodebarcode.trim() + space20).substring(0, 20)) + "" + ((nomorstruk_cek + space15).substring(0, 15)) + "" + ((idpel_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space15).substring(0, 15)) + " " + ((jnkiriman_cek + space15).substring(0, 15)) + " " + ((jmltrx_cek + space6).substring(0, 6)) + "" + ((space12 + CustomFormat(nilai_cek)).substring(((CustomFormat(nilai_cek).length())), (((CustomFormat(nilai_cek).length()) + 12)))) + "\n");
                    out.write(((n + space6).substring(0, 6)) + "" + ((this.kodebarcode.trim() + space20).substring(0, 20)) + "" + ((nomorstruk_cek + space15).substring(0, 15)) + "" + ((idpel_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space15).substring(0, 15)) + " " + ((jnkiriman_cek + space15).substring(0, 15)) + " " + ((jmltrx_cek + space6).substring(0, 6)) + "" + ((space12 + CustomFormat(nilai_cek)).substring(((CustomFormat(nilai_cek).length())), (((CustomFormat(nilai_cek).length()) + 12)))) + "\n");
                }
                String nilai_cekplus22 = String.valueOf(nilai_cekplus2);
                System.out.print("================================================================================================================ \n");
                System.out.print("TOTAL    :                                                                                   " + (CustomFormat(String.valueOf(jmltrx_cekplus2)) + "        " + CustomFormat(nilai_cekplus22)) + "  \n");
                out.write("================================================================================================================ \n");
                out.write("TOTAL  :                                                                                     " + (CustomFormat(String.valueOf(jmltrx_cekplus2)) + "        " + CustomFormat(nilai_cekplus22)) + "\n");
                str = str + "================================================================================================================ \n";
                str = str + "TOTAL :                                                                                      " + (CustomFormat(String.valueOf(jmltrx_cekplus2)) + "        " + CustomFormat(nilai_cekplus22)) + "\n ";
                // The viewer receives str, whose first line shows the user id instead of the
                // report label.
                JFrame a = new FmLaporanRincianTransaksi(str);
                a.setVisible(true);
                out.flush();
                out.close();
                File file = new File("rinciantransaksiperuser.txt");
            } else {
                JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    /**
     * Builds the rekap report from listrekap.php with a kdagen and tgla query, writes rekap.txt,
     * echoes to standard output and opens FmLaporanRekap with the text.
     */
    private void rekap_ori() throws IOException, JSONException {
        BufferedReader reader = null;
        final StringBuilder sb = new StringBuilder();
        String Lapp = (String) jCBLaporan.getSelectedItem();
        String kdagenp = Login.kodeagen;
        String kdmit = (String) jCBproduk.getSelectedItem();
        String kdmitra1 = kdmit.substring(0, 6);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf.format(tglp);
        String tglaa = tgla.substring(0, 4);
        String tglab = tgla.substring(5, 7);
        String tglac = tgla.substring(8, 10);
        String tglap = tglaa + tglab + tglac;

        String isiXML = "kdagen=" + kdagenp + "&tgla=" + tglap;
        strURL = "http://" + Login.bacasetHost + "/goarapay/login_pc/listrekap.php?";
        URL jSonString = new URL(strURL + isiXML);
        URLConnection conn = jSonString.openConnection();
        conn.setReadTimeout(20 * 1000);
        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

        String line;
        while ((line = reader.readLine()) != null) {

            sb.append(line + "\n");

            System.out.println(line);
            final String jsonhitung = sb.toString();
            final org.json.JSONObject jObj1 = new org.json.JSONObject(jsonhitung);
            System.out.println(isiXML);
            int sukses = jObj1.getInt(TAG_SUKSES);
            if (sukses == 1) {
                Data_BK = jObj1.getJSONArray("Data_BK");
                nilai_totaltrx = 0;
                nilai_totaltrx2 = 0;
                this.nilai_jumlah = 0;
                nilai_jumlah2 = 0;

                // Writes rekap.txt, not rekapitulasitransaksi.txt, so PRINT for REKAPITULASI
                // TRANSAKSI reads the file from rekap instead.
                BufferedWriter out = new BufferedWriter(new FileWriter("rekap.txt"));
                System.out.print("LAPORAN : " + Lapp + "  \nTANGGAL : " + tglap + " \nAGEN    : " + kdagenp + " \n\n NO    KD MITRA            TANGGAL          KD PRODUK          TRX                NILAI \n========================================================================================= \n");
                out.write("LAPORAN : " + Lapp + "  \nTANGGAL : " + tglap + " \nAGEN    : " + kdagenp + " \n\n NO    KD MITRA            TANGGAL          KD PRODUK          TRX                NILAI \n========================================================================================= \n");
                final String space20 = "                    ";
                final String space15 = "               ";
                final String space12 = "            ";
                final String space6 = "      ";
                String str = "LAPORAN : " + Lapp + "  \nTANGGAL : " + tglap + "\nAGEN    : " + kdagenp + "\n\nNO    KD MITRA            TANGGAL          KD PRODUK          TRX                NILAI \n========================================================================================= \n";

                int n = 0;
                for (int i = 0; i < this.Data_BK.length(); i++) {
                    n++;

                    final org.json.JSONObject cekharga = this.Data_BK.getJSONObject(i);
                    final String kdmitra_cek = cekharga.getString(TAG_kdmitra);
                    final String tgl_trx_cek = cekharga.getString(TAG_tgl_trx);
                    final String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                    final String totaltrx_cek = cekharga.getString(TAG_totaltrx);
                    final String jumlah_cek = cekharga.getString(TAG_jumlah);

                    nilai_totaltrx = Integer.parseInt(totaltrx_cek);
                    nilai_totaltrx2 = nilai_totaltrx2 + nilai_totaltrx;

                    this.nilai_jumlah = Integer.parseInt(jumlah_cek);
                    nilai_jumlah2 = nilai_jumlah2 + this.nilai_jumlah;
                    str = str + (((n + space6).substring(0, 6)) + "" + ((kdmitra_cek + space20).substring(0, 20)) + " " + ((tgl_trx_cek + space15).substring(0, 15)) + " " + ((kdproduktrx_cek + space20).substring(0, 20)) + "" + ((totaltrx_cek + space12).substring(0, 12)) + "" + ((space12 + CustomFormat(jumlah_cek)).substring(((CustomFormat(jumlah_cek).length())), (((CustomFormat(jumlah_cek).length()) + 12)))) + "\n");
                    System.out.print(((n + space6).substring(0, 6)) + "" + ((kdmitra_cek + space20).substring(0, 20)) + " " + ((tgl_trx_cek + space15).substring(0, 15)) + " " + ((kdproduktrx_cek + space20).substring(0, 20)) + " " + ((totaltrx_cek + space12).substring(0, 12)) + " " + ((space12 + CustomFormat(jumlah_cek)).substring(((CustomFormat(jumlah_cek).length())), (((CustomFormat(jumlah_cek).length()) + 12)))) + "\n");
                    out.write(((n + space6).substring(0, 6)) + "" + ((kdmitra_cek + space20).substring(0, 20)) + " " + ((tgl_trx_cek + space15).substring(0, 15)) + " " + ((kdproduktrx_cek + space20).substring(0, 20)) + " " + ((totaltrx_cek + space12).substring(0, 12)) + " " + ((space12 + CustomFormat(jumlah_cek)).substring(((CustomFormat(jumlah_cek).length())), (((CustomFormat(jumlah_cek).length()) + 12)))) + "\n");
                }
                String nilai_jumlah23 = String.valueOf(nilai_jumlah2);
                System.out.print("========================================================================================= \n");
                System.out.print("TOTAL    :                                                     " + (CustomFormat(String.valueOf(nilai_totaltrx2)) + "               " + CustomFormat(nilai_jumlah23)) + "  \n");
                out.write("========================================================================================= \n");
                out.write("TOTAL  :                                                       " + (CustomFormat(String.valueOf(nilai_totaltrx2)) + "               " + CustomFormat(nilai_jumlah23)) + "\n");
                str = str + "========================================================================================= \n";
                str = str + "TOTAL :                                                        " + (CustomFormat(String.valueOf(nilai_totaltrx2)) + "              " + CustomFormat(nilai_jumlah23)) + "\n ";
                // Opens FmLaporanRekap with the text before the file is flushed and closed.
                JFrame a = new FmLaporanRekap(str);
                a.setVisible(true);
                out.flush();
                out.close();
                File file = new File("rekap.txt");
            } else {
                JOptionPane.showMessageDialog(jPanel2, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    /**
     * Builds the REKENING KORAN text from rekon.php with a kdagen and tgla query, writes
     * rekeningkoran.txt, echoes to standard output and opens FmLaporanRekeningKoran.
     */
    private void rekon_ori() throws IOException, JSONException {
        BufferedReader reader = null;
        final StringBuilder sb = new StringBuilder();
        String Lapp = (String) jCBLaporan.getSelectedItem();
        String kdagenp = Login.kodeagen;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf.format(tglp);
        String tglaa = tgla.substring(0, 4);
        String tglab = tgla.substring(5, 7);
        String tglac = tgla.substring(8, 10);
        String tglap = tglaa + tglab + tglac;

        String isiXML = "kdagen=" + kdagenp + "&tgla=" + tglap;
        strURL = "http://" + Login.bacasetHost + "/goarapay/login_pc/rekon.php?";

        URL jSonString = new URL(strURL + isiXML);
        URLConnection conn = jSonString.openConnection();
        conn.setReadTimeout(20 * 1000);
        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

        String line;
        while ((line = reader.readLine()) != null) {

            sb.append(line + "\n");

            System.out.println(line);
            final String jsonhitung = sb.toString();
            final org.json.JSONObject jObj1 = new org.json.JSONObject(jsonhitung);
            System.out.println(isiXML);
            int sukses = jObj1.getInt(TAG_SUKSES);
            if (sukses == 1) {
                Data_BK = jObj1.getJSONArray("Data_BK");
                int kredit_cekplus = 0;
                int kredit_cekplus2 = 0;
                int nilai_cekplus = 0;
                int nilai_cekplus2 = 0;

                // Writes the same rekeningkoran.txt as rekon, so PRINT shows whichever of the two
                // ran last.
                BufferedWriter out = new BufferedWriter(new FileWriter("rekeningkoran.txt"));
                System.out.print("LAPORAN : " + Lapp + "  \nTANGGAL : " + tglap + " \nAGEN    : " + kdagenp + " \n\n NO    CN         NO STRUK       PENERIMA               PRODUK            JAM            DEBET           KREDIT \n=================================================================================================================== \n");
                out.write("LAPORAN : " + Lapp + "  \nTANGGAL : " + tglap + " \nAGEN    : " + kdagenp + " \n\n NO    CN         NO STRUK       PENERIMA               PRODUK            JAM            DEBET           KREDIT \n=================================================================================================================== \n");
                final String space20 = "                    ";
                final String space15 = "               ";
                final String space12 = "            ";
                final String space4 = "      ";
                String str = "LAPORAN : " + Lapp + "  \nTANGGAL : " + tglap + "\nAGEN    : " + kdagenp + "\n\nNO    CN         NO STRUK       PENERIMA               PRODUK            JAM            DEBET           KREDIT \n=================================================================================================================== \n";

                int n = 0;
                for (int i = 0; i < this.Data_BK.length(); i++) {
                    n++;

                    final org.json.JSONObject cekharga = this.Data_BK.getJSONObject(i);
                    final String kdagent_cek = cekharga.getString(TAG_kdagent);
                    final String kdmitra_cek = cekharga.getString(TAG_kdmitra);
                    final String kodebarcode_cek = cekharga.getString(TAG_kodebarcode);
                    final String nomorstruk_cek = cekharga.getString(TAG_nomorstruk);
                    final String idpel_cek = cekharga.getString(TAG_idpelanggan);
                    final String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                    final String jam_cek = cekharga.getString(TAG_jam);
                    final String kredit_cek = cekharga.getString(TAG_kredit);
                    final String nilai_cek = cekharga.getString(TAG_debet);
                    final String tgltransaksi_cek = cekharga.getString(TAG_tgltrx);

                    if ("700003".equals(kdmitra_cek)) {
                        this.kodebarcode = kodebarcode_cek;
                    } else {
                        this.kodebarcode = kodebarcode_cek;
                    }

                    kredit_cekplus = Integer.parseInt(kredit_cek);
                    kredit_cekplus2 = kredit_cekplus2 + kredit_cekplus;
                    String kredit_cekplus22 = String.valueOf(kredit_cek);

                    nilai_cekplus = Integer.parseInt(nilai_cek);
                    nilai_cekplus2 = nilai_cekplus2 + nilai_cekplus;

                    str = str + (((n + space4).substring(0, 4)) + "" + ((this.kodebarcode + space15).substring(0, 15)) + "" + ((nomorstruk_cek + space15).substring(0, 15)) + "" + ((idpel_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space15).substring(0, 15)) + " " + ((jam_cek + space12).substring(0, 12)) + "" + ((space15 + CustomFormat(kredit_cek)).substring(((CustomFormat(kredit_cek).length())), (((CustomFormat(kredit_cek).length()) + 15)))) + "    " + ((space12 + CustomFormat(nilai_cek)).substring(((CustomFormat(nilai_cek).length())), (((CustomFormat(nilai_cek).length()) + 12)))) + "\n");
                    System.out.print(((n + space4).substring(0, 4)) + "" + ((this.kodebarcode + space15).substring(0, 15)) + "" + ((nomorstruk_cek + space15).substring(0, 15)) + "" + ((idpel_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space15).substring(0, 15)) + " " + ((jam_cek + space12).substring(0, 12)) + " " + ((space15 + CustomFormat(kredit_cek)).substring(((CustomFormat(kredit_cek).length())), (((CustomFormat(kredit_cek).length()) + 15)))) + "    " + ((space12 + CustomFormat(nilai_cek)).substring(((CustomFormat(nilai_cek).length())), (((CustomFormat(nilai_cek).length()) + 12)))) + "\n");
                    out.write(((n + space4).substring(0, 4)) + "" + ((this.kodebarcode + space15).substring(0, 15)) + "" + ((nomorstruk_cek + space15).substring(0, 15)) + "" + ((idpel_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space15).substring(0, 15)) + " " + ((jam_cek + space12).substring(0, 12)) + " " + ((space15 + CustomFormat(kredit_cek)).substring(((CustomFormat(kredit_cek).length())), (((CustomFormat(kredit_cek).length()) + 15)))) + "    " + ((space12 + CustomFormat(nilai_cek)).substring(((CustomFormat(nilai_cek).length())), (((CustomFormat(nilai_cek).length()) + 12)))) + "\n");
                }
                // The balance is again total kredit minus total debet.
                int SaldoAkhir = kredit_cekplus2 - nilai_cekplus2;
                String Saldoakhir22 = String.valueOf(SaldoAkhir);
                String kredit_cekplus22 = String.valueOf(kredit_cekplus2);
                String nilai_cekplus22 = String.valueOf(nilai_cekplus2);
                System.out.print("=================================================================================================================== \n");
                System.out.print("                                                                       TOTAL  :                   " + (CustomFormat(kredit_cekplus22) + "      " + CustomFormat(nilai_cekplus22)) + "  \n");
                System.out.print("                                                                  Saldo Akhir :                         " + (CustomFormat(Saldoakhir22)) + "  \n");
                out.write("=================================================================================================================== \n");
                out.write("                                                                       TOTAL  :                   " + (CustomFormat(kredit_cekplus22) + "      " + CustomFormat(nilai_cekplus22)) + "\n");
                out.write("                                                                 Saldo Akhir  :                          " + (CustomFormat(Saldoakhir22)) + "  \n");
                str = str + "=================================================================================================================== \n";
                str = str + "                                                                      TOTAL  :                   " + (CustomFormat(kredit_cekplus22) + "       " + CustomFormat(nilai_cekplus22)) + "\n ";
                str = str + "                                                                Saldo Akhir  :                         " + (CustomFormat(Saldoakhir22)) + "  \n";
                // Opens FmLaporanRekeningKoran with the text before the file is flushed and
                // closed.
                JFrame a = new FmLaporanRekeningKoran(str);
                a.setVisible(true);
                out.flush();
                out.close();
                File file = new File("rekeningkoran.txt");
            } else {
                JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    /**
     * Builds a one-entry-per-line manifest from listmanifest.php, with barcode and product from
     * the element and weight, amount and destination city from the no48 parts, and opens
     * FmLaporanManifes with the text.
     */
    private void cetakmanifes_old() throws IOException, JSONException {
        BufferedReader reader = null;
        final StringBuilder sb = new StringBuilder();
        String Lapp = (String) jCBLaporan.getSelectedItem();
        String kdagenp = Login.kodeagen;
        final String kdmitrap = "700003";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf.format(tglp);
        String tglaa = tgla.substring(0, 4);
        String tglab = tgla.substring(5, 7);
        String tglac = tgla.substring(8, 10);
        tglap = tglaa + tglab + tglac;
        // The manifest number here is the yyyyMMdd date followed by a BuatStandNumber value,
        // stored in the static noman.
        noman = tglap + new BuatStandNumber().standnumber();

        String isiXML = "kdagen=" + kdagenp + "&tgla=" + tglap;
        strURL = "http://" + Login.bacasetHost + "/goarapay/login_pc/listmanifest.php?";
        URL jSonString = new URL(strURL + isiXML);
        URLConnection conn = jSonString.openConnection();
        conn.setReadTimeout(20 * 1000);
        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

        String line;
        while ((line = reader.readLine()) != null) {

            sb.append(line + "\n");

            System.out.println(line);
            final String jsonhitung = sb.toString();
            final org.json.JSONObject jObj1 = new org.json.JSONObject(jsonhitung);
            System.out.println(isiXML);
            int sukses = jObj1.getInt(TAG_SUKSES);
            if (sukses == 1) {
                Data_BK = jObj1.getJSONArray("Data_BK");

                BufferedWriter out = new BufferedWriter(new FileWriter("cetakmanifes.txt"));
                System.out.print("LAPORAN : " + Lapp + "  \nTANGGAL : " + tglap + " \nAGEN    : " + kdagenp + " \nNOMOR MANIFES : " + noman + "\n=================================================================================================================== \nNO    NOMOR CN              KD PRODUK                                 BERAT (Gr)  BIAYA          TUJUAN\n=================================================================================================================== \n");
                out.write("LAPORAN : " + Lapp + "  \nTANGGAL : " + tglap + " \nAGEN    : " + kdagenp + " \nNOMOR MANIFES : " + noman + "\n=================================================================================================================== \nNO    NOMOR CN              KD PRODUK                                 BERAT (Gr)  BIAYA          TUJUAN\n=================================================================================================================== \n");
                final String space35 = "                                   ";
                final String space30 = "                              ";
                final String space25 = "                         ";
                final String space20 = "                    ";
                final String space15 = "               ";
                final String space12 = "            ";
                final String space6 = "      ";
                String str = "LAPORAN : " + Lapp + "  \nTANGGAL : " + tglap + "\nAGEN    : " + kdagenp + "\nNOMOR MANIFES : " + noman + "\n================================================================================================================== \nNO    NOMOR CN              KD PRODUK                                 BERAT (Gr)  BIAYA         TUJUAN\n================================================================================================================== \n";

                int n = 0;
                for (int i = 0; i < this.Data_BK.length(); i++) {
                    n++;

                    final org.json.JSONObject cekharga = this.Data_BK.getJSONObject(i);
                    final String kodebarcode_cek = cekharga.getString(TAG_kodebarcode);
                    final String kdproduktrx_cek = cekharga.getString(TAG_kdproduktrx);
                    final String no48_cek = cekharga.getString(TAG_no48);

                    // At least 40 dash-separated parts are needed; parts 28, 36 and 7 fill the
                    // weight, amount and city columns.
                    String bkode[] = no48_cek.split("-");
                    for (int counter = 0; counter < bkode.length; counter++) {
                        System.out.println(bkode[counter]);
                    }

                    final String labeljnkiriman = bkode[0];
                    final String barkode = bkode[1];
                    final String namapenerima = bkode[2];
                    final String namacompanypenerima = bkode[3];
                    final String alamatpenerima1 = bkode[4];
                    final String alamatpenerima2 = bkode[5];
                    final String alamatpenerima3 = bkode[6];
                    final String kotatujuan = bkode[7];
                    final String kdposdes = bkode[8];
                    final String hppenerima = bkode[9];
                    final String emailpenerima = bkode[10];
                    final String penerimaprovinsi = bkode[11];
                    final String penerimanegara = bkode[12];
                    final String namapengirim = bkode[13];
                    final String namacompanypengirim = bkode[14];
                    final String customerId = bkode[15];
                    final String alamatpengirim1 = bkode[16];
                    final String alamatpengirim2 = bkode[17];
                    final String alamatpengirim3 = bkode[18];
                    final String kotapengirim = bkode[19];
                    final String kdposorigin = bkode[20];
                    final String tlppengirim = bkode[21];
                    final String emailpengirim = bkode[22];
                    final String senderprovinsi = bkode[23];
                    final String sendercountry = bkode[24];
                    final String npwp = bkode[25];
                    final String orderDate = bkode[26];
                    final String orderDate2 = bkode[27];
                    final String beratpaket = bkode[28];
                    final String textpanjang = bkode[29];
                    final String textlebar = bkode[30];
                    final String texttinggi = bkode[31];
                    final String beakirim = bkode[32];
                    final String diskon = bkode[33];
                    final String ppn = bkode[34];
                    final String htnb = bkode[35];
                    final String jumlahrp = bkode[36];
                    final String estimasiwaktu = bkode[37];
                    final String isikiriman = bkode[38];
                    final String nilaikiriman = bkode[39];

                    // Widths are the row number in 6, barcode 20, product 35, weight right-aligned
                    // in 12, amount right-aligned in 15, four spaces, then the city in 30.
                    str = str + (((n + space6).substring(0, 6)) + "" + ((kodebarcode_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space35).substring(0, 35)) + " " + ((space12 + beratpaket).substring((((beratpaket).length())), (((beratpaket).length()) + 12))) + "" + ((space15 + jumlahrp).substring((((jumlahrp).length())), (((jumlahrp).length()) + 15))) + "    " + ((kotatujuan + space30).substring(0, 30)) + "\n");
                    System.out.print(((n + space6).substring(0, 6)) + "" + ((kodebarcode_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space35).substring(0, 35)) + " " + ((space12 + beratpaket).substring((((beratpaket).length())), (((beratpaket).length()) + 12))) + " " + ((space15 + jumlahrp).substring((((jumlahrp).length())), (((jumlahrp).length()) + 15))) + "    " + ((kotatujuan + space30).substring(0, 30)) + "\n");
                    out.write(((n + space6).substring(0, 6)) + "" + ((kodebarcode_cek + space20).substring(0, 20)) + " " + ((kdproduktrx_cek + space35).substring(0, 35)) + " " + ((space12 + beratpaket).substring((((beratpaket).length())), (((beratpaket).length()) + 12))) + " " + ((space15 + jumlahrp).substring((((jumlahrp).length())), (((jumlahrp).length()) + 15))) + "    " + ((kotatujuan + space30).substring(0, 30)) + "\n");

                }

                System.out.print("================================================================================================================== \n");
                out.write("================================================================================================================== \n \n  \n Diserahkan sebanyak : ................  Item dengan berat : ......................... \n Diterima sebanyak   : ................  Item dengan berat : ......................... \n Terdapat : ( Cocok  / Tidak Cocok ) \n  \n  \n                                                 Tanggal Cetak : "
                        + new SimpleDateFormat("dd-MM-yyyy hh:mm:ss").format(new Date())
                        + "  \n                   Disahkan Oleh                           Diterima Oleh\n  \n  \n  \n  \n  \n                ( ................ )                 ( ................... )  \n ");

                str = str + ("================================================================================================================== \n"
                        + " \n "
                        + " \n "
                        + "Diserahkan sebanyak : ................  Item dengan berat : ......................... \n "
                        + "Diterima sebanyak   : ................  Item dengan berat : ......................... \n "
                        + "Terdapat : ( Cocok  / Tidak Cocok ) \n "
                        + " \n "
                        + " \n "
                        + "                                                Tanggal Cetak : " + new SimpleDateFormat("dd-MM-yyyy hh:mm:ss").format(new Date()) + "  \n "
                        + "                  Disahkan Oleh                           Diterima Oleh\n "
                        + " \n "
                        + " \n "
                        + " \n "
                        + " \n "
                        + " \n "
                        + "               ( ................ )                 ( ................... )  \n ");

                JFrame a = new FmLaporanManifes(str);
                a.setVisible(true);
                out.flush();
                out.close();
                File file = new File("cetakmanifes.txt");

            } else {
                JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    /**
     * Sends the agent code, the date and the static noman to updatemanifest.php and reports the
     * sukses flag in a dialog; noman must already be set by a manifest method, otherwise the text
     * null is sent.
     */
    private void printmanifes() throws IOException, JSONException {
        BufferedReader reader = null;
        final StringBuilder sb = new StringBuilder();
        String kdagenp = Login.kodeagen;
        final String kdmitrap = "700003";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf.format(tglp);
        String tglaa = tgla.substring(0, 4);
        String tglab = tgla.substring(5, 7);
        String tglac = tgla.substring(8, 10);
        String tglap = tglaa + tglab + tglac;

        String isiXML = "kdagen=" + kdagenp + "&tgla=" + tglap + "&noman=" + noman;
        strURL = "http://" + Login.bacasetHost + "/goarapay/login_pc/updatemanifest.php?";
        URL jSonString = new URL(strURL + isiXML);
        URLConnection conn = jSonString.openConnection();
        conn.setReadTimeout(20 * 1000);
        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

        String line;
        while ((line = reader.readLine()) != null) {

            sb.append(line + "\n");

            System.out.println(line);
            final String jsonhitung = sb.toString();
            final org.json.JSONObject jObj1 = new org.json.JSONObject(jsonhitung);
            System.out.println(isiXML);
            int sukses = jObj1.getInt(TAG_SUKSES);
            if (sukses == 1) {
                // One dialog per reply line; with sukses equal to 1 it reports the manifest print
                // as successful.
                JOptionPane.showMessageDialog(null, "Sukses Cetak manifest", "Warning", JOptionPane.OK_OPTION);
            } else {
                JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "Warning", JOptionPane.OK_OPTION);
            }
        }
    }

    /**
     * Removes rows from last to first so each remaining index stays valid while rows disappear;
     * with zero rows the loop does nothing. tabelrinciantrx must have run first, as it is the only
     * place that assigns the model.
     */
    public void cleanTable() {
        int baris = tabelRinciantrx.getRowCount();
        for (int a = baris - 1; a >= 0; a--) {
            tabelRinciantrx.removeRow(a);
        }
    }

    /**
     * Replaces the table model with a new eight-column model for the detail reports. The columns
     * are added after setModel, and the JTable rebuilds its TableColumns on each addColumn, so the
     * width and renderer calls must follow all addColumn calls or getColumn throws.
     */
    public void tabelrinciantrx() {
        tabelRinciantrx = new DefaultTableModel();
        jTableReport.setModel(tabelRinciantrx);
        tabelRinciantrx.addColumn("No");
        tabelRinciantrx.addColumn("CN");
        tabelRinciantrx.addColumn("NO RESI");
        tabelRinciantrx.addColumn("PENERIMA [IDPEL]");
        tabelRinciantrx.addColumn("PRODUK");
        tabelRinciantrx.addColumn("PETUGAS");
        tabelRinciantrx.addColumn("JML TRX");
        tabelRinciantrx.addColumn("NILAI");
        // Indexes 0 to 7 follow the addColumn order above; reordering the columns means updating
        // these indexes.
        jTableReport.getColumnModel().getColumn(0).setMaxWidth(40);
        jTableReport.getColumnModel().getColumn(1).setMaxWidth(210);
        jTableReport.getColumnModel().getColumn(2).setMaxWidth(80);
        jTableReport.getColumnModel().getColumn(3).setMaxWidth(200);
        jTableReport.getColumnModel().getColumn(4).setMaxWidth(450);
        jTableReport.getColumnModel().getColumn(5).setMaxWidth(150);
        jTableReport.getColumnModel().getColumn(6).setMaxWidth(60);
        jTableReport.getColumnModel().getColumn(6).setCellRenderer(tengah);
        jTableReport.getColumnModel().getColumn(7).setCellRenderer(kanan);
        jTableReport.getColumnModel().getColumn(7).setMaxWidth(150);
    }

    /**
     * The same last-to-first removal for tabelRekap; tabelrekap must have run first.
     */
    public void cleanTableRekap() {
        int baris = tabelRekap.getRowCount();
        for (int a = baris - 1; a >= 0; a--) {
            tabelRekap.removeRow(a);
        }
    }

    /**
     * Six-column model for the rekap report; only renderers are set, with no width caps.
     */
    public void tabelrekap() {
        tabelRekap = new DefaultTableModel();
        jTableReport.setModel(tabelRekap);
        tabelRekap.addColumn("No");
        tabelRekap.addColumn("KD PRODUK");
        tabelRekap.addColumn("TANGGAL");
        tabelRekap.addColumn("NM PRODUK");
        tabelRekap.addColumn("TRX");
        tabelRekap.addColumn("NILAI");
        jTableReport.getColumnModel().getColumn(0).setCellRenderer(tengah);
        jTableReport.getColumnModel().getColumn(1).setCellRenderer(kiri);
        jTableReport.getColumnModel().getColumn(2).setCellRenderer(kiri);
        jTableReport.getColumnModel().getColumn(3).setCellRenderer(kiri);
        jTableReport.getColumnModel().getColumn(4).setCellRenderer(tengah);
        jTableReport.getColumnModel().getColumn(5).setCellRenderer(kanan);

    }

    /**
     * Eight-column model for the REKENING KORAN report; widths and renderers again come only after
     * all columns exist.
     */
    public void tabelrekon() {
        tabelRekon = new DefaultTableModel();
        jTableReport.setModel(tabelRekon);
        tabelRekon.addColumn("No");
        tabelRekon.addColumn("CN [KD STATUS]");
        tabelRekon.addColumn("NO RESI");
        tabelRekon.addColumn("PENERIMA [IDPEL]");
        tabelRekon.addColumn("PRODUK");
        tabelRekon.addColumn("JAM");
        tabelRekon.addColumn("KREDIT");
        tabelRekon.addColumn("DEBET");
        jTableReport.getColumnModel().getColumn(0).setMaxWidth(40);
        jTableReport.getColumnModel().getColumn(1).setMaxWidth(210);
        jTableReport.getColumnModel().getColumn(2).setMaxWidth(80);
        jTableReport.getColumnModel().getColumn(3).setMaxWidth(200);
        jTableReport.getColumnModel().getColumn(4).setMaxWidth(400);
        jTableReport.getColumnModel().getColumn(5).setMaxWidth(100);
        jTableReport.getColumnModel().getColumn(6).setMaxWidth(200);
        jTableReport.getColumnModel().getColumn(6).setCellRenderer(kanan);
        jTableReport.getColumnModel().getColumn(7).setMaxWidth(200);
        jTableReport.getColumnModel().getColumn(7).setCellRenderer(kanan);
    }

    /**
     * Writes the model as tab-separated text: a header line of column names, then one line per
     * row, each value followed by a tab. The chosen name always gets .xls appended, e.g. report
     * gives report.xls and report.xls gives report.xls.xls. A null cell or a write error is caught
     * and only printed.
     */
    private void exportToExcel(JTable table, java.io.File file) {
        JFileChooser chooser = new JFileChooser();
        chooser.setCurrentDirectory(new java.io.File("[B]export_output/excel[/B]"));
        // A null parent places the dialog over the screen centre; Cancel or closing the dialog
        // writes nothing.
        int retrival = chooser.showSaveDialog(null);
        if (retrival == JFileChooser.APPROVE_OPTION) {
            try {
                TableModel tableModel = table.getModel();
                FileWriter fOut = new FileWriter(new java.io.File(chooser.getSelectedFile() + ".xls"));//Write in FileWriter

                for (int i = 0; i < tableModel.getColumnCount(); i++) {
                    fOut.write(tableModel.getColumnName(i) + "\t");// write column name in FileWiter
                }
                fOut.write("\n");//Move to the lower line

                for (int i = 0; i < tableModel.getRowCount(); i++) {
                    for (int j = 0; j < tableModel.getColumnCount(); j++) {
                        // toString is called on every cell, so the empty strings of total rows
                        // export as empty fields.
                        fOut.write(tableModel.getValueAt(i, j).toString() + "\t");// write cell value in FileWiter
                    }
                    fOut.write("\n");//Move to the lower line
                }
                fOut.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reopens the text file written by the selected report and shows it in FmLaporanTransaksi. The
     * name is the label trimmed, without spaces or dashes, lowercased, plus .txt, e.g. RINCIAN
     * TRANSAKSI PER-USER becomes rinciantransaksiperuser.txt and CETAK MANIFES becomes
     * cetakmanifes.txt.
     */
    private void cetakReportMatrik(String namalappor) throws IOException {
        mlappor = namalappor.trim().replace(" ", "").replace("-", "").toLowerCase() + ".txt";

        int n = 0;
        String hhasil = "";
        File file = param.setFile(mlappor);
        String hasilreport[] = param.fileRead(file);
        // Entries are joined with a newline and a space, so every line after the first starts with
        // a space; an empty array gives an empty string. n always equals the loop's position in
        // the array.
        for (String barisreport : hasilreport) {
            hhasil = hhasil + hasilreport[n] + "\n ";
            n++;
        }
        // The viewer shows the file content, not the rows currently in the table.
        JFrame a = new FmLaporanTransaksi(hhasil);
        a.setVisible(true);
    }

    private JButton jButton1;
    private JButton jButton2;
    private JButton jButtonKeluar;
    private JButton jButtonOK;
    /**
     * Raw JComboBox type; its items are string literals, cast back to String in the handlers and
     * report methods.
     */
    private JComboBox jCBLaporan;
    private JComboBox jCBproduk;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    /**
     * Date spinner whose value every report method casts to Date before formatting.
     */
    private JSpinner jStglstart;
    /**
     * The single table shared by all reports; each table builder replaces its model.
     */
    private JTable jTableReport;
}
