/*
 * Fetches one day's report as JSON over HTTP from the host in Login.bacasetHost. It shows the
 * result in a single table and writes a fixed-width text copy of the same report to a file in the
 * working directory. The OK button dispatches on the report combo's text to a fetch method. Each
 * fetch method reads the spinner date as yyyyMMdd, builds a query string and checks the response's
 * sukses flag and Data_BK array, then fills a freshly installed table model row by row and appends
 * a totals row. The PRINT button rebuilds a file name from the selected report's text and shows
 * that saved text in another frame, so OK must have written the file first, while Save exports
 * whatever model the table holds as tab-separated text. The report methods share instance fields
 * such as Data_BK, strURL, isiXMLR and the running totals, and the static noman links cetakmanifes
 * to printmanifes.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.text.BadLocationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.BuatStandNumber;
import util.RenderingKanan;
import util.RenderingKiri;
import util.RenderingTengah;

/**
 * All work runs on the Swing event thread, because the button handlers call the report methods
 * directly. While a request is waiting for the server, the window neither repaints nor reacts to
 * input until the read returns or times out.
 */
public class Report111_09Aug2018 extends javax.swing.JFrame {

    public static int kondisiLogin;
    static JSONObject jObj1 = null;
    static String json2 = "";
    public static String rincianlap=null;
    public static String rincianproduk=null;
    public static String spinTglawal, spinTglakhir;
    /**
     * Screen size is read once when the frame is constructed and is used only by the constructor
     * to center the window.
     */
    private Dimension UM=Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * These keys are read from every Data_BK element with getString. A missing key throws
     * JSONException, which aborts the whole report at that row rather than skipping the row.
     */
    public static final String TAG_kdagent= "kdagent";
    public static final String TAG_kdmitra= "kdmitra";
    public static final String TAG_kodebarcode= "kodebarcode";
    public static final String TAG_nomorstruk= "nomorstruk";
    public static final String TAG_kdproduktrx= "kdproduktrx";
    public static final String TAG_jam= "jam";
    public static final String TAG_kredit= "kredit";
    private static final String TAG_debet = "debet";
    private static final String TAG_tanggal = "tanggal";
    /**
     * Key of the status read from the top-level response object. Only the value 1, together with a
     * non-empty Data_BK where the method checks it, leads to a report; any other value shows the
     * empty-report dialog.
     */
    private String TAG_SUKSES="sukses";
    /**
     * Holds the array from the most recent successful response. Each report method assigns it just
     * before looping over it, so no method reads rows left behind by another report.
     */
    private JSONArray Data_BK=null;
    /**
     * strURL and isiXMLR are fields rather than locals, so a value set by one report method stays
     * in place until the next method assigns it. The rekap, rekon and manifest methods build their
     * query in a local isiXML instead of isiXMLR.
     */
    private String strURL;
    private static final String TAG_idpelanggan= "idpelanggan";
    /**
     * Same key text as TAG_tgl_trx below. The detail and statement methods read tgl_trx through
     * this constant, and the recap methods read it through the other one.
     */
    private static final String TAG_tgltrx= "tgl_trx";
    private static final String TAG_userid= "userid";
    private String isiXMLR;
    /**
     * Receives each row's kodebarcode value inside the report loops. Because it is a field, it
     * keeps the last row's value after a report finishes.
     */
    private String kodebarcode;
    private String TAG_tgl_trx ="tgl_trx";
    private String TAG_totaltrx ="totaltrx";
    private String TAG_jumlah ="jumlah";
    private String TAG_no48 ="no48";
    /**
     * Manifest number built by cetakmanifes and sent by printmanifes. It is null until
     * cetakmanifes has run in this JVM, and every later run replaces it.
     */
    public static String noman;
    /**
     * Only cetakmanifes writes this static field. The other report methods declare a local tglap
     * that shadows it.
     */
    public static String tglap;
    private String TAG_jmltrx="jmltrx";
    /**
     * Counters for the detail reports. The plain field holds the current row's parsed jmltrx and
     * the field ending in 2 holds the running sum. Both are reset to 0 at the start of each
     * successful response.
     */
    private int jmltrx_cekplus;
    private int jmltrx_cekplus2;
    /**
     * Same pattern for the recap report: the current row's totaltrx and jumlah, and their sums in
     * the fields ending in 2, all reset before each loop.
     */
    private int nilai_totaltrx;
    private int nilai_totaltrx2;
    private int nilai_jumlah;
    private int nilai_jumlah2;

    /**
     * One model per report kind. Each tabel* method replaces its model with a new empty one and
     * installs it on jTableReport, so only the most recently built model is visible and exported.
     */
    private DefaultTableModel tabelRinciantrx;
    /**
     * Renderer instances are shared across the rebuilt models. They are attached again by column
     * index every time a new model is installed.
     */
    public TableCellRenderer kanan = new RenderingKanan();
    public TableCellRenderer kiri = new RenderingKiri();
    public TableCellRenderer tengah = new RenderingTengah();

    private DefaultTableModel tabelRekap;
    private DefaultTableModel tabelRekon;
    private String lappor;
    /**
     * Text file name derived by cetakReportMatrik from the selected report. It is public static
     * and reflects the most recent PRINT press.
     */
    public static String mlappor;

    /**
     * Builds the components, then centers the frame. pack() at the end of initComponents must run
     * before this point, so that getWidth and getHeight return the real packed size.
     */
    public Report111_09Aug2018() {
        initComponents();
        // Example: on a 1920x1080 screen a packed window of 830x400 gets x = 960 - 415 = 545 and y
        // = 540 - 200 = 340, placing its center at the screen's center.
        setLocation(UM.width/2-this.getWidth()/2,UM.height/2-this.getHeight()/2);
        // The icon path is resolved against the process working directory, not the classpath.
        // ImageIcon does not throw when the file is absent; the frame then simply lacks a usable
        // icon image.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage());
    }

    /**
     * Generated layout code. It creates every widget, sets fonts and models, wires the four
     * buttons to their handler methods and arranges two panels with GroupLayout, with the controls
     * panel stacked above the table panel.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTableReport = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jCBLaporan = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        jStglstart = new javax.swing.JSpinner();
        jLabel3 = new javax.swing.JLabel();
        jCBproduk = new javax.swing.JComboBox<>();
        jButtonOK = new javax.swing.JButton();
        jButtonKeluar = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        // Closing the window disposes only this frame; by itself it does not end the JVM.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("LAPORAN");

        jPanel1.setBackground(new java.awt.Color(153, 204, 255));

        // Starts with no columns and no rows. Each report replaces this model through
        // tabelrinciantrx, tabelrekap or tabelrekon before filling it.
        jTableReport.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jScrollPane1.setViewportView(jTableReport);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The scroll pane has a fixed preferred size of 772 pixels wide and, in the vertical group
        // below, 243 high. Resizing the window therefore adds gap around the table instead of
        // enlarging it.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 772, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(40, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 243, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        jPanel2.setBackground(new java.awt.Color(153, 204, 255));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("LAPORAN");

        jCBLaporan.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        // These four strings serve two places. jButtonOKActionPerformed compares them by
        // reference, and cetakReportMatrik turns them, with spaces removed and lowercased, into
        // the file name that PRINT reads. Renaming an entry must therefore be matched in the
        // dispatch and in the FileWriter name of the report method it selects.
        jCBLaporan.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "RINCIAN TRANSAKSI", "REKAPITULASI TRANSAKSI", "REKENING KORAN", "CETAK MANIFES" }));
        jCBLaporan.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jCBLaporan.setOpaque(false);

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("TANGGAL");

        jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // A SpinnerDateModel built with no arguments starts at the current date and time. The
        // report methods use only its year, month and day.
        jStglstart.setModel(new javax.swing.SpinnerDateModel());
        jStglstart.setToolTipText("Tanggal");
        jStglstart.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // The editor shows only day, month and year, but the model still carries the time of day.
        // That time is dropped when the methods format the value as yyyy/MM/dd.
        jStglstart.setEditor(new javax.swing.JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));
        jStglstart.setFocusable(false);
        jStglstart.setOpaque(false);

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel3.setText("PRODUK");

        jCBproduk.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // The first six characters of the selected entry are the code that rinciantransaksi
        // switches on to pick the endpoint and the kdmitra parameter. New entries need the same
        // six-digit prefix before the dash, so that substring(0, 6) yields a code with a matching
        // case.
        jCBproduk.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "000000-ALL", "700003-KURIR", "100000-PDAM" }));

        jButtonOK.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonOK.setText("OK");
        jButtonOK.setToolTipText("OK");
        jButtonOK.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jButtonOK.setHorizontalTextPosition(0);
        jButtonOK.setOpaque(false);
        // The anonymous listeners only forward to the named handler methods, which hold all the
        // logic.
        jButtonOK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });

        jButtonKeluar.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonKeluar.setText("KELUAR");
        jButtonKeluar.setToolTipText("KELUAR");
        jButtonKeluar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jButtonKeluar.setOpaque(false);
        jButtonKeluar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonKeluarActionPerformed(evt);
            }
        });

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton1.setText("Save to Exel");
        jButton1.setToolTipText("Save");
        jButton1.setOpaque(false);
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButton2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton2.setText("PRINT");
        jButton2.setToolTipText("PRINT");
        jButton2.setOpaque(false);
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        // The controls panel puts the labels in one column and the combos and spinner in another,
        // indented by 92 pixels. The four buttons sit in a row under the report combo.
        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(39, 39, 39)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 64, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addComponent(jButtonOK)
                                .addGap(18, 18, 18)
                                .addComponent(jButton1)
                                .addGap(18, 18, 18)
                                .addComponent(jButton2)
                                .addGap(18, 18, 18)
                                .addComponent(jButtonKeluar))
                            .addComponent(jCBLaporan, javax.swing.GroupLayout.PREFERRED_SIZE, 307, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(92, 92, 92)
                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jCBproduk, javax.swing.GroupLayout.PREFERRED_SIZE, 203, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(26, 26, 26)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jCBLaporan, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(jCBproduk, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonOK)
                    .addComponent(jButtonKeluar)
                    .addComponent(jButton1)
                    .addComponent(jButton2))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Both panels stretch horizontally with the content pane. Vertically they keep their
        // preferred heights, with the controls panel on top.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack() sizes the frame from the preferred sizes above. The constructor relies on that
        // size to center the window.
        pack();
    }

    /**
     * Dispatches on the report combo's text. Each branch catches the checked exceptions of its
     * method and only logs them at SEVERE, so a network or JSON failure shows no dialog. Unchecked
     * exceptions, such as a NumberFormatException from a non-integer amount, are not caught here
     * and propagate to the event thread.
     */
    private void jButtonOKActionPerformed(java.awt.event.ActionEvent evt) {
        // == compares object references. It matches because the combo model holds the same string
        // literals that appear here, and Java interns equal literals into one instance. Equal text
        // from any other source, such as a typed or loaded string, would not match.
        if (jCBLaporan.getSelectedItem()=="RINCIAN TRANSAKSI") {
            try {
                rinciantransaksi();
            } catch (IOException ex) {
                // Passing a null message makes the logger record only the exception and its stack
                // trace.
                Logger.getLogger(Report111_09Aug2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Report111_09Aug2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (BadLocationException ex) {
                Logger.getLogger(Report111_09Aug2018.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (jCBLaporan.getSelectedItem()=="RINCIAN TRANSAKSI PER-USER") {
            try {
                rinciantransaksiperuser();
            } catch (IOException ex) {
                Logger.getLogger(Report111_09Aug2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Report111_09Aug2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (BadLocationException ex) {
                Logger.getLogger(Report111_09Aug2018.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (jCBLaporan.getSelectedItem()=="REKAPITULASI TRANSAKSI") {
            try {
                rekap();
            } catch (IOException ex) {
                Logger.getLogger(Report111_09Aug2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Report111_09Aug2018.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (jCBLaporan.getSelectedItem()=="REKENING KORAN") {
            try {
                rekon();
            } catch (IOException ex) {
                Logger.getLogger(Report111_09Aug2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Report111_09Aug2018.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (jCBLaporan.getSelectedItem()=="CETAK MANIFES") {
            try {
                cetakmanifes();
            } catch (IOException ex) {
                Logger.getLogger(Report111_09Aug2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Report111_09Aug2018.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }                                        

    private void jButtonKeluarActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    /**
     * Exports the model currently installed on the table, so it saves whichever report OK built
     * last, regardless of the combo's current selection.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        exportToExcel(jTableReport, new File("DataTable.xls"));
    }

    /**
     * Shows the saved text file for the selected report, not a fresh fetch. It reflects the last
     * OK run of that same report, so that report must have been run at least once for its file to
     * exist in the working directory.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        String Lappor = (String) jCBLaporan.getSelectedItem();
        String namalappor = Lappor.trim();
        try {
            cetakReportMatrik(namalappor);
        } catch (IOException ex) {
            Logger.getLogger(Report111_09Aug2018.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Standalone entry point. It picks the Nimbus look and feel when it is installed and otherwise
     * keeps the default, then builds the window on the event thread. The four catch blocks only
     * log, so a look-and-feel failure still opens the window.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Report111_09Aug2018.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Report111_09Aug2018.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Report111_09Aug2018.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Report111_09Aug2018.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // Swing components must be created and shown on the event dispatch thread, which is why
        // construction is wrapped in invokeLater.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Report111_09Aug2018().setVisible(true);
            }
        });
    }


    //format: pemisah ribuan dengan titik, tanpa desimal
    public String CustomFormat(String Rp) {
        // Double.valueOf accepts the integer strings the report methods pass and throws
        // NumberFormatException for non-numeric or empty text. Examples: "1500000" becomes
        // "1.500.000" and "-25000" becomes "-25.000".
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        // Locale.GERMAN supplies the '.' grouping symbol regardless of the machine's default
        // locale. Fractions use DecimalFormat's default HALF_EVEN rounding, so "1234.5" gives
        // "1.234" and "1235.5" gives "1.236".
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

    /**
     * Starts from the default locale's currency pattern, so the number of fraction digits and the
     * placement of the sign depend on the machine's locale. The currency symbol is blanked, and
     * the separators come from the DecimalFormatSymbols configured below.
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
     * Detail report for one day. It picks an endpoint from the product combo and fetches the JSON,
     * then rebuilds the table with one row per Data_BK element plus a totals row. It also writes
     * the same rows as fixed-width text to rinciantransaksi.txt, replacing any earlier file, and
     * that file is what PRINT shows for RINCIAN TRANSAKSI.
     */
    private void rinciantransaksi() throws IOException, JSONException, BadLocationException {

        BufferedReader reader=null;
        String[] rtrx = null;

        StringBuilder sb = new StringBuilder();
        // The selected report name is printed in the LAPORAN line of the text header.
        String Lapp = (String) jCBLaporan.getSelectedItem();
        String kdagenp = Login.kodeagen;
        String kdmit= (String) jCBproduk.getSelectedItem();
        // Keeps the six-character code before the dash; for example, "700003-KURIR" gives
        // "700003". An entry shorter than six characters would throw
        // StringIndexOutOfBoundsException.
        String kdmitra1=kdmit.substring(0, 6);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf.format(tglp);
        // The date is formatted as yyyy/MM/dd so that fixed offsets can pick out its parts: year
        // at 0 to 4, month at 5 to 7 and day at 8 to 10. Joined, they form the eight-digit
        // yyyyMMdd value sent as tgla.
        String tglaa=tgla.substring(0, 4);
        String tglab=tgla.substring(5, 7);
        String tglac=tgla.substring(8, 10);
        String tglap=tglaa+tglab+tglac;

        // Each of the three combo entries has a case. 000000 queries listtransaksiall.php without
        // kdmitra, 700003 sends kdmitra=700003 to listtransaksi.php, and 100000 sends kdmitra=100
        // to listtransaksipdam.php. Because strURL and isiXMLR are fields, a code with no case
        // would reuse the previous request's values.
        switch (kdmitra1){

            case "000000":
                isiXMLR ="kdagen="+kdagenp+"&tgla="+tglap;
                strURL="http://"+Login.bacasetHost+"/goarapay/login_pc/listtransaksiall.php?";
                break;

            case "700003":
                isiXMLR ="kdagen="+kdagenp+"&kdmitra=700003&tgla="+tglap;
                strURL="http://"+Login.bacasetHost+"/goarapay/login_pc/listtransaksi.php?";
                break;

            case "100000":
                isiXMLR ="kdagen="+kdagenp+"&kdmitra=100&tgla="+tglap;
                strURL="http://"+Login.bacasetHost+"/goarapay/login_pc/listtransaksipdam.php?";
                break;

            case "700002":
                isiXMLR ="kdagen="+kdagenp+"&kdmitra=700002&tgla="+tglap;
                strURL="http://"+Login.bacasetHost+"/goarapay/login_pc/listtransaksi.php?";
                break;

        }

        // Parameter values are appended as they are, with no URL encoding. A value containing '&',
        // '=' or a space therefore changes the query that reaches the server.
        URL jSonString=new URL(strURL+isiXMLR);
        URLConnection conn= jSonString.openConnection();
        // Bounds each blocking read of the response to 20 000 ms. A stalled server then raises
        // SocketTimeoutException, an IOException that the OK handler logs.
        conn.setReadTimeout(20000);

        // getInputStream performs the request. An unreachable host or an HTTP error status throws
        // IOException here, before the table is reset, so the previous report stays on screen.
        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        // The finally block at the end of this try closes the reader. The connection stream is
        // therefore released even when parsing, a missing key or a number conversion throws
        // midway.
        try {
        // Installs a new empty model before reading the body. Rows from any earlier report are
        // gone even if this response turns out to be empty or fails to parse.
        tabelrinciantrx();
        String line;
        // Each line is appended to the same buffer, and the whole buffer is parsed after every
        // line. A response sent as a single line is therefore parsed once and yields one report
        // before readLine returns null.
        while ((line = reader.readLine()) != null) {
            sb.append(line + "\n");
            System.out.println(line);

            String jsonhitung=sb.toString();
            JSONObject jObj1 = new JSONObject(jsonhitung);
            System.out.println(isiXMLR);
            int sukses = jObj1.getInt(TAG_SUKSES);

            // && reads the array only when sukses is 1, and a successful but empty Data_BK is
            // treated like a failure. This guard also ensures the loop below runs at least once,
            // which the reuse of the last row array for the totals row depends on.
            if(sukses == 1 && jObj1.getJSONArray("Data_BK").length() > 0){

                Data_BK = jObj1.getJSONArray("Data_BK");


                // Accumulators start at 0 for every parsed response. They are ints, so a sum above
                // Integer.MAX_VALUE (2147483647) wraps to a negative number.
                int nilai_cekplus=0;
                int nilai_cekplus2=0;

                jmltrx_cekplus=0;
                jmltrx_cekplus2=0;

                // FileWriter without the append flag truncates the file, so it always holds only
                // the latest run of this report. It is written to the working directory with the
                // platform default charset.
                BufferedWriter out = new BufferedWriter(
                        new FileWriter("rinciantransaksi.txt"));
                try {
                // The same header goes to standard output, to the file and into the str buffer.
                // When changing the column layout, keep all three in step.
                System.out.print("LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+" \nAGEN    : "+kdagenp+" \n\n NO    CN                  NO STRUK       PENERIMA            PRODUK           PETUGAS    JML TRX        NILAI \n================================================================================================================ \n");
                out.write("LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+" \nAGEN    : "+kdagenp+" \n\n NO    CN                  N0 STRUK       PENERIMA            PRODUK           PETUGAS    JML TRX        NILAI \n================================================================================================================ \n");
                // Each pad string is exactly as long as the width cut from it below. That keeps
                // every substring call in range, even for an empty field value.
                final String space20 ="                    ";
                final String space15 ="               ";
                final String space12 ="            ";
                final String space6 ="      ";
                String str = "LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+"\nAGEN    : "+kdagenp+"\n\nNO    CN                  NO STRUK       PENERIMA            PRODUK           PETUGAS     JML TRX       NILAI \n================================================================================================================ \n";
                int n=0;
                // n is the 1-based row number shown in the first column and always equals i + 1.
                for (int i = 0; i < Data_BK.length(); i++) { n++;

                    JSONObject cekharga=Data_BK.getJSONObject(i);

                    String kdagent_cek=cekharga.getString(TAG_kdagent);
                    String kdmitra_cek=cekharga.getString(TAG_kdmitra);
                    String kodebarcode_cek=cekharga.getString(TAG_kodebarcode);
                    String nomorstruk_cek=cekharga.getString(TAG_nomorstruk);
                    String idpel_cek=cekharga.getString(TAG_idpelanggan);
                    String kdproduktrx_cek=cekharga.getString(TAG_kdproduktrx);
                    String jnkiriman_cek=cekharga.getString(TAG_userid);
                    String nilai_cek=cekharga.getString(TAG_debet);
                    String jmltrx_cek=cekharga.getString(TAG_jmltrx);

                    String tgl_trx_cek=cekharga.getString(TAG_tgltrx);
                    String tanggal_cek=cekharga.getString(TAG_tanggal);

                    if("700003".equals(kdmitra_cek)){
                        kodebarcode=kodebarcode_cek;
                    }else{
                        kodebarcode=kodebarcode_cek;
                    }
                    // Integer.parseInt needs a whole-number string. A debet such as "1500.00", or
                    // an empty one, throws NumberFormatException, which escapes this method; the
                    // finally blocks still close the file with the rows written so far.
                    nilai_cekplus=Integer.parseInt(nilai_cek);
                    nilai_cekplus2=nilai_cekplus2+nilai_cekplus;

                    // jmltrx is summed the same way. The row's original text is also kept for the
                    // JML TRX table column, while the total is formatted with CustomFormat.
                    jmltrx_cekplus=Integer.parseInt(jmltrx_cek);
                    jmltrx_cekplus2=jmltrx_cekplus2+jmltrx_cekplus;

                    // kolom diratakan dengan memotong/menambah spasi ke lebar tetap
                    str = str + ""+(n+space6).substring(0,6)+""+(kodebarcode.trim()+space20).substring(0,20)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jnkiriman_cek+space15).substring(0,15)+""+(jmltrx_cek+space6).substring(0,6)+""+( space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n";
                    // Worked example: n = 7 gives "7" plus five spaces, six characters wide. A
                    // debet of "1500000" formats to "1.500.000", which is nine characters, and
                    // (space12 + that).substring(9, 21) keeps the last twelve characters: three
                    // spaces, then the amount, right-aligned. A formatted amount longer than
                    // twelve characters keeps only its rightmost twelve.
                    System.out.print(""+(n+space6).substring(0,6)+""+(kodebarcode.trim()+space20).substring(0,20)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jnkiriman_cek+space15).substring(0,15)+" "+(jmltrx_cek+space6).substring(0,6)+""+( space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12) + "\n");
                    // The file line is identical to the console line, including the single space
                    // before the JML TRX column. The str line omits that space.
                    out.write((n+space6).substring(0,6)+""+(kodebarcode.trim()+space20).substring(0,20)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+ (jnkiriman_cek+space15).substring(0,15)+" "+(jmltrx_cek+space6).substring(0,6)+""+( space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12) + "\n");

                    String no =String.valueOf(n);

                    // A fresh array for every row. DefaultTableModel.addRow copies the array's
                    // elements into a Vector of its own, so the array can be reused afterwards
                    // without touching the stored row.
                    rtrx=new String[8];

                    rtrx[0]=no;
                    rtrx[1]=kodebarcode.trim();
                    rtrx[2]=nomorstruk_cek;
                    rtrx[3]=idpel_cek;
                    rtrx[4]=kdproduktrx_cek;
                    rtrx[5]=jnkiriman_cek;
                    rtrx[6]=jmltrx_cek;
                    rtrx[7]=CustomFormat(nilai_cek);

                    tabelRinciantrx.addRow(rtrx);


                }

                // Example: two rows with jmltrx 3 and 2 and debet 1500000 and 250000 give totals
                // "5" and "1.750.000" in the text lines and in the table.
                String nilai_cekplus22 = String.valueOf(nilai_cekplus2);
                System.out.print("================================================================================================================ \n");
                System.out.print("TOTAL    :                                                                                   "+CustomFormat(String.valueOf(jmltrx_cekplus2))+"        "+  CustomFormat(nilai_cekplus22) + "  \n");
                out.write("================================================================================================================ \n");
                out.write("TOTAL  :                                                                                     "+CustomFormat(String.valueOf(jmltrx_cekplus2))+"        "+ CustomFormat(nilai_cekplus22) + "\n");

                str = str + "================================================================================================================ \n";
                str = str + "TOTAL :                                                                                      "+CustomFormat(String.valueOf(jmltrx_cekplus2))+"        "+ CustomFormat(nilai_cekplus22) + "\n ";


                // The totals row reuses the last row's array. Its values were already copied by
                // addRow, so overwriting the cells here does not alter that row. rtrx is non-null
                // because the guard admits only a non-empty array, and the label goes in column 5
                // so the totals sit under JML TRX and NILAI.
                rtrx[0] ="";
                rtrx[1] ="";
                rtrx[2] ="";
                rtrx[3] ="";
                rtrx[4] ="";
                rtrx[5] ="TOTAL :";
                rtrx[6] =CustomFormat(String.valueOf(jmltrx_cekplus2));
                rtrx[7] =CustomFormat(nilai_cekplus22);

                tabelRinciantrx.addRow(rtrx);

                // close() in the finally releases the file handle even when a row throws. Anything
                // still buffered is written by close, so a partial report remains on disk in that
                // case.
                out.flush();
                } finally {
                    out.close();
                }

                new File("rinciantransaksi.txt");

            }else{

                // Reached when sukses is not 1 or Data_BK is empty. The table keeps the empty
                // eight-column model installed before the read loop.
                JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);

            }


        }
        } finally {
            reader.close();
        }
    }


    /**
     * Same detail layout as rinciantransaksi, filtered by user instead of product. It ignores the
     * product combo, sends Login.userLogin as kduser to listtransaksiuser.php and writes
     * rinciantransaksiperuser.txt. No combo entry selects it, so PRINT never derives this file
     * name.
     */
    private void rinciantransaksiperuser() throws IOException, JSONException, BadLocationException {
        BufferedReader reader=null;
        String[] rtrxperuser=null;


        StringBuilder sb = new StringBuilder();
        String kdagenp = Login.kodeagen;
        String kduserid= Login.userLogin;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf.format(tglp);
        String tglaa=tgla.substring(0, 4);
        String tglab=tgla.substring(5, 7);
        String tglac=tgla.substring(8, 10);
        String tglap=tglaa+tglab+tglac;
        // The query carries only kduser and tgla. The agent code from Login.kodeagen is printed in
        // the header but not sent.
        isiXMLR ="kduser="+kduserid+"&tgla="+tglap;
        strURL="http://"+Login.bacasetHost+"/goarapay/login_pc/listtransaksiuser.php?";

        URL jSonString=new URL(strURL+isiXMLR);
        URLConnection conn= jSonString.openConnection();
        conn.setReadTimeout(20000);

        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        try {
        tabelrinciantrx();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line + "\n");
            System.out.println(line);

            String jsonhitung=sb.toString();
            JSONObject jObj1 = new JSONObject(jsonhitung);
            System.out.println(isiXMLR);
            int sukses = jObj1.getInt(TAG_SUKSES);

            if(sukses == 1 && jObj1.getJSONArray("Data_BK").length() > 0){
                Data_BK = jObj1.getJSONArray("Data_BK");

                int nilai_cekplus=0;
                int nilai_cekplus2=0;

                jmltrx_cekplus=0;
                jmltrx_cekplus2=0;

                BufferedWriter out = new BufferedWriter(
                        new FileWriter("rinciantransaksiperuser.txt"));
                try {
                System.out.print("LAPORAN : "+kduserid+"  \nTANGGAL : "+tglap+" \nAGEN    : "+kdagenp+" \n\n NO    CN                  NO STRUK       PENERIMA            PRODUK           PETUGAS    JML TRX        NILAI \n================================================================================================================ \n");
                out.write("LAPORAN : "+kduserid+"  \nTANGGAL : "+tglap+" \nAGEN    : "+kdagenp+" \n\n NO    CN                  N0 STRUK       PENERIMA            PRODUK           PETUGAS    JML TRX        NILAI \n================================================================================================================ \n");
                final String space20 ="                    ";
                final String space15 ="               ";
                final String space12 ="            ";
                final String space6 ="      ";
                // The header's LAPORAN line shows the user id in place of the report name. Rows,
                // totals and the reuse of the last row array follow rinciantransaksi exactly.
                String str = "LAPORAN :"+kduserid+"  \nTANGGAL : "+tglap+"\nAGEN    : "+kdagenp+"\n\nNO    CN                  NO STRUK       PENERIMA            PRODUK           PETUGAS     JML TRX       NILAI \n================================================================================================================ \n";
                int n=0;
                for (int i = 0; i < Data_BK.length(); i++) { n++;

                    JSONObject cekharga=Data_BK.getJSONObject(i);

                    String kdagent_cek=cekharga.getString(TAG_kdagent);
                    String kdmitra_cek=cekharga.getString(TAG_kdmitra);
                    String kodebarcode_cek=cekharga.getString(TAG_kodebarcode);
                    String nomorstruk_cek=cekharga.getString(TAG_nomorstruk);
                    String idpel_cek=cekharga.getString(TAG_idpelanggan);
                    String kdproduktrx_cek=cekharga.getString(TAG_kdproduktrx);
                    String jnkiriman_cek=cekharga.getString(TAG_userid);
                    String nilai_cek=cekharga.getString(TAG_debet);
                    String jmltrx_cek=cekharga.getString(TAG_jmltrx);

                    String tgl_trx_cek=cekharga.getString(TAG_tgltrx);
                    String tanggal_cek=cekharga.getString(TAG_tanggal);

                    if("700003".equals(kdmitra_cek)){
                        kodebarcode=kodebarcode_cek;
                    }else{
                        kodebarcode=kodebarcode_cek;
                    }
                    nilai_cekplus=Integer.parseInt(nilai_cek);
                    nilai_cekplus2=nilai_cekplus2+nilai_cekplus;

                    jmltrx_cekplus=Integer.parseInt(jmltrx_cek);
                    jmltrx_cekplus2=jmltrx_cekplus2+jmltrx_cekplus;

                    str = str + ""+(n+space6).substring(0,6)+""+(kodebarcode.trim()+space20).substring(0,20)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jnkiriman_cek+space15).substring(0,15)+""+(jmltrx_cek+space6).substring(0,6)+""+( space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n";
                    System.out.print(""+(n+space6).substring(0,6)+""+(kodebarcode.trim()+space20).substring(0,20)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jnkiriman_cek+space15).substring(0,15)+" "+(jmltrx_cek+space6).substring(0,6)+""+( space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12) + "\n");
                    out.write((n+space6).substring(0,6)+""+(kodebarcode.trim()+space20).substring(0,20)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+ (jnkiriman_cek+space15).substring(0,15)+" "+(jmltrx_cek+space6).substring(0,6)+""+( space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12) + "\n");

                    String nm =String.valueOf(n);

                    rtrxperuser=new String[8];

                    rtrxperuser[0]=nm;
                    rtrxperuser[1]=kodebarcode.trim();
                    rtrxperuser[2]=nomorstruk_cek;
                    rtrxperuser[3]=idpel_cek;
                    rtrxperuser[4]=kdproduktrx_cek;
                    rtrxperuser[5]=jnkiriman_cek;
                    rtrxperuser[6]=jmltrx_cek;
                    rtrxperuser[7]=CustomFormat(nilai_cek);

                    tabelRinciantrx.addRow(rtrxperuser);

                }
                String nilai_cekplus22 = String.valueOf(nilai_cekplus2);
                System.out.print("================================================================================================================ \n");
                System.out.print("TOTAL    :                                                                                   "+CustomFormat(String.valueOf(jmltrx_cekplus2))+"        "+  CustomFormat(nilai_cekplus22) + "  \n");
                out.write("================================================================================================================ \n");
                out.write("TOTAL  :                                                                                     "+CustomFormat(String.valueOf(jmltrx_cekplus2))+"        "+ CustomFormat(nilai_cekplus22) + "\n");

                str = str + "================================================================================================================ \n";
                str = str + "TOTAL :                                                                                      "+CustomFormat(String.valueOf(jmltrx_cekplus2))+"        "+ CustomFormat(nilai_cekplus22) + "\n ";

                rtrxperuser[0] ="";
                rtrxperuser[1] ="";
                rtrxperuser[2] ="";
                rtrxperuser[3] ="";
                rtrxperuser[4] ="";
                rtrxperuser[5] ="TOTAL :";
                rtrxperuser[6] =CustomFormat(String.valueOf(jmltrx_cekplus2));
                rtrxperuser[7] =CustomFormat(nilai_cekplus22);

                tabelRinciantrx.addRow(rtrxperuser);

                out.flush();
                } finally {
                    out.close();
                }

                new File("rinciantransaksiperuser.txt");

            }else{
                JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);

            }
        }
        } finally {
            reader.close();
        }
    }


    /**
     * Daily recap. It sends kdagen and tgla to listrekap.php and reads kdmitra, tgl_trx,
     * kdproduktrx, totaltrx and jumlah from each element, summing the last two into a totals row.
     * The result goes into the six-column model from tabelrekap and into
     * rekapitulasitransaksi.txt, the file PRINT reads for REKAPITULASI TRANSAKSI.
     */
    private void rekap() throws IOException, JSONException {

        BufferedReader reader=null;
        String[] rrekap=null;
        StringBuilder sb = new StringBuilder();
        String Lapp = (String) jCBLaporan.getSelectedItem();
        String kdagenp = Login.kodeagen;
        String kdmit= (String) jCBproduk.getSelectedItem();
        String kdmitra1=kdmit.substring(0, 6);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf.format(tglp);
        String tglaa=tgla.substring(0, 4);
        String tglab=tgla.substring(5, 7);
        String tglac=tgla.substring(8, 10);
        String tglap=tglaa+tglab+tglac;
        // The product combo is read above, but only the agent code and the date go into this
        // query.
        String isiXML ="kdagen="+kdagenp+"&tgla="+tglap;
        strURL="http://"+Login.bacasetHost+"/goarapay/login_pc/listrekap.php?";

        URL jSonString=new URL(strURL+isiXML);
        URLConnection conn= jSonString.openConnection();
        conn.setReadTimeout(20000);

        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        try {
        tabelrekap();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line + "\n");
            System.out.println(line);

            String jsonhitung=sb.toString();
            JSONObject jObj1 = new JSONObject(jsonhitung);
            System.out.println(isiXML);
            int sukses = jObj1.getInt(TAG_SUKSES);

            if(sukses == 1 && jObj1.getJSONArray("Data_BK").length() > 0){
                Data_BK = jObj1.getJSONArray("Data_BK");

                // Both sums restart at 0 for each successful response. They are instance fields,
                // so after an empty response they still hold the previous run's values.
                nilai_totaltrx=0;
                nilai_totaltrx2=0;

                nilai_jumlah=0;
                nilai_jumlah2=0;



                BufferedWriter out = new BufferedWriter(
                        new FileWriter("rekapitulasitransaksi.txt"));
                try {

                System.out.print("LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+" \nAGEN    : "+kdagenp+" \n\n NO    KD MITRA            TANGGAL          KD PRODUK          TRX                NILAI \n========================================================================================= \n");
                out.write("LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+" \nAGEN    : "+kdagenp+" \n\n NO    KD MITRA            TANGGAL          KD PRODUK          TRX                NILAI \n========================================================================================= \n");
                final String space20 ="                    ";
                final String space15 ="               ";
                final String space12 ="            ";
                final String space6 ="      ";

                String str = "LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+"\nAGEN    : "+kdagenp+"\n\nNO    KD MITRA            TANGGAL          KD PRODUK          TRX                NILAI \n========================================================================================= \n";
                int n=0;
                for (int i = 0; i < Data_BK.length(); i++) { n++;

                    JSONObject cekharga=Data_BK.getJSONObject(i);

                    String kdmitra_cek=cekharga.getString(TAG_kdmitra);
                    String tgl_trx_cek=cekharga.getString(TAG_tgl_trx);
                    String kdproduktrx_cek=cekharga.getString(TAG_kdproduktrx);
                    String totaltrx_cek=cekharga.getString(TAG_totaltrx);
                    String jumlah_cek=cekharga.getString(TAG_jumlah);

                    // Example: rows with totaltrx 3 and 5 and jumlah 45000 and 120000 end with
                    // totals 8 and 165000, shown as "8" and "165.000". A non-integer value in
                    // either field throws NumberFormatException.
                    nilai_totaltrx=Integer.parseInt(totaltrx_cek);
                    nilai_totaltrx2=nilai_totaltrx2+nilai_totaltrx;

                    nilai_jumlah=Integer.parseInt(jumlah_cek);
                    nilai_jumlah2=nilai_jumlah2+nilai_jumlah;

                    // totaltrx is left-aligned as plain text in a 12-wide column. jumlah passes
                    // through CustomFormat and is right-aligned in 12 by keeping the last twelve
                    // characters of space12 plus the formatted value.
                    str = str + ""+(n+space6).substring(0,6)+""+(kdmitra_cek+space20).substring(0,20)+" "+(tgl_trx_cek+space15).substring(0,15)+" "+(kdproduktrx_cek+space20).substring(0,20)+""+(totaltrx_cek+space12).substring(0,12)+""+( space12+CustomFormat(jumlah_cek)).substring(CustomFormat(jumlah_cek).length(), CustomFormat(jumlah_cek).length()+12)+"\n";
                    System.out.print(""+(n+space6).substring(0,6)+""+(kdmitra_cek+space20).substring(0,20)+" "+(tgl_trx_cek+space15).substring(0,15)+" "+(kdproduktrx_cek+space20).substring(0,20)+" "+(totaltrx_cek+space12).substring(0,12)+" "+( space12+CustomFormat(jumlah_cek)).substring(CustomFormat(jumlah_cek).length(), CustomFormat(jumlah_cek).length()+12) + "\n");
                    out.write((n+space6).substring(0,6)+""+(kdmitra_cek+space20).substring(0,20)+" "+(tgl_trx_cek+space15).substring(0,15)+" "+(kdproduktrx_cek+space20).substring(0,20)+" "+(totaltrx_cek+space12).substring(0,12)+" "+( space12+CustomFormat(jumlah_cek)).substring(CustomFormat(jumlah_cek).length(), CustomFormat(jumlah_cek).length()+12) + "\n");

                    String nm =String.valueOf(n);

                    rrekap=new String[6];

                    rrekap[0]=nm;
                    rrekap[1]=kdmitra_cek;
                    rrekap[2]=tgl_trx_cek;
                    rrekap[3]=kdproduktrx_cek;
                    rrekap[4]=totaltrx_cek;
                    rrekap[5]=CustomFormat(jumlah_cek);

                    tabelRekap.addRow(rrekap);
                }

                String nilai_jumlah23 = String.valueOf(nilai_jumlah2);
                System.out.print("========================================================================================= \n");
                System.out.print("TOTAL    :                                                     "+CustomFormat(String.valueOf(nilai_totaltrx2))+ "               " + CustomFormat(nilai_jumlah23) + "  \n");
                out.write("========================================================================================= \n"+"TOTAL  :                                                       "+CustomFormat(String.valueOf(nilai_totaltrx2))+ "               " + CustomFormat(nilai_jumlah23) + "\n");
                str = str + "========================================================================================= \n";
                str = str + "TOTAL :                                                        "+CustomFormat(String.valueOf(nilai_totaltrx2))+ "              " + CustomFormat(nilai_jumlah23) + "\n ";

                // Non-null here because the guard admits only a non-empty array. The label goes in
                // column 3 so that the two totals sit under TRX and NILAI; addRow has already
                // copied the last data row.
                rrekap[0] ="";
                rrekap[1] ="";
                rrekap[2] ="";
                rrekap[3] ="TOTAL :";
                rrekap[4] =CustomFormat(String.valueOf(nilai_totaltrx2));
                rrekap[5] =CustomFormat(nilai_jumlah23);

                tabelRekap.addRow(rrekap);


                out.flush();
                } finally {
                    out.close();
                }

                new File("rekapitulasitransaksi.txt");


            }else{
                // The empty-report dialog is centered on the controls panel here, whereas the
                // other report methods use the table panel.
                JOptionPane.showMessageDialog(jPanel2, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }


        }
        } finally {
            reader.close();
        }
    }

    /**
     * Account statement for the day from rekon.php. Each row carries a kredit and a debet amount,
     * both of which are summed. Two extra rows show the totals and the closing balance, which is
     * the kredit total minus the debet total. Output goes to the eight-column model from
     * tabelrekon and to rekeningkoran.txt.
     */
    private void rekon() throws IOException, JSONException {

        BufferedReader reader=null;
        String[] rrekon=null;

        StringBuilder sb = new StringBuilder();
        String Lapp = (String) jCBLaporan.getSelectedItem();
        String kdagenp = Login.kodeagen;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf.format(tglp);
        String tglaa=tgla.substring(0, 4);
        String tglab=tgla.substring(5, 7);
        String tglac=tgla.substring(8, 10);
        String tglap=tglaa+tglab+tglac;
        String isiXML ="kdagen="+kdagenp+"&tgla="+tglap;
        strURL="http://"+Login.bacasetHost+"/goarapay/login_pc/rekon.php?";

        URL jSonString=new URL(strURL+isiXML);
        URLConnection conn= jSonString.openConnection();
        conn.setReadTimeout(20000);

        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        try {

        tabelrekon();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line + "\n");
            System.out.println(line);

            String jsonhitung=sb.toString();
            JSONObject jObj1 = new JSONObject(jsonhitung);
            System.out.println(isiXML);
            int sukses = jObj1.getInt(TAG_SUKSES);

            if(sukses == 1 && jObj1.getJSONArray("Data_BK").length() > 0){
                Data_BK = jObj1.getJSONArray("Data_BK");


                // Separate running sums for kredit and debet. They are local ints reset on every
                // successful response, and a sum past Integer.MAX_VALUE wraps.
                int kredit_cekplus=0;
                int kredit_cekplus2=0;

                int nilai_cekplus=0;
                int nilai_cekplus2=0;

                BufferedWriter out = new BufferedWriter(
                        new FileWriter("rekeningkoran.txt"));
                try {

                System.out.print("LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+" \nAGEN    : "+kdagenp+" \n\n NO    CN         NO STRUK       PENERIMA               PRODUK            JAM            KREDIT           DEBET \n=================================================================================================================== \n");
                out.write("LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+" \nAGEN    : "+kdagenp+" \n\n NO    CN         NO STRUK       PENERIMA               PRODUK            JAM            KREDIT           DEBET \n=================================================================================================================== \n");
                final String space20 ="                    ";
                final String space15 ="               ";
                final String space12 ="            ";
                // This pad holds six spaces, but only the first four characters of n plus the pad
                // are kept. The row-number column is therefore four wide, and a row number above
                // 9999 is cut to its first four digits.
                final String space4 ="      ";
                String str = "LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+"\nAGEN    : "+kdagenp+"\n\nNO    CN         NO STRUK       PENERIMA               PRODUK            JAM            KREDIT           DEBET \n=================================================================================================================== \n";
                int n=0;
                for (int i = 0; i < Data_BK.length(); i++) { n++;

                    JSONObject cekharga=Data_BK.getJSONObject(i);

                    String kdagent_cek=cekharga.getString(TAG_kdagent);
                    String kdmitra_cek=cekharga.getString(TAG_kdmitra);
                    String kodebarcode_cek=cekharga.getString(TAG_kodebarcode);
                    String nomorstruk_cek=cekharga.getString(TAG_nomorstruk);
                    String idpel_cek=cekharga.getString(TAG_idpelanggan);
                    String kdproduktrx_cek=cekharga.getString(TAG_kdproduktrx);
                    String jam_cek=cekharga.getString(TAG_jam);
                    String kredit_cek=cekharga.getString(TAG_kredit);
                    String nilai_cek=cekharga.getString(TAG_debet);

                    String tgl_trx_cek=cekharga.getString(TAG_tgltrx);


                    if("700003".equals(kdmitra_cek)){
                        kodebarcode=kodebarcode_cek;
                    }else{
                        kodebarcode=kodebarcode_cek;
                    }
                    // kredit and debet must both be whole-number strings. Either one failing
                    // Integer.parseInt stops the report with a NumberFormatException after the
                    // earlier rows have been written.
                    kredit_cekplus=Integer.parseInt(kredit_cek);
                    kredit_cekplus2=kredit_cekplus2+kredit_cekplus;
                    String kredit = String.valueOf(kredit_cek);

                    nilai_cekplus=Integer.parseInt(nilai_cek);
                    nilai_cekplus2=nilai_cekplus2+nilai_cekplus;

                    // Here CN is kodebarcode untrimmed in a 15-wide column. kredit is
                    // right-aligned in 15 and debet in 12, with four spaces between them, both
                    // after CustomFormat.
                    str = str + ""+(n+space4).substring(0,4)+""+(kodebarcode+space15).substring(0,15)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+""+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jam_cek+space12).substring(0,12)+""+( space15+CustomFormat(kredit_cek)).substring(CustomFormat(kredit_cek).length(), CustomFormat(kredit_cek).length()+15)+""+"    "+( space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n";
                    System.out.print(""+(n+space4).substring(0,4)+""+(kodebarcode+space15).substring(0,15)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+""+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jam_cek+space12).substring(0,12)+" "+( space15+CustomFormat(kredit_cek)).substring(CustomFormat(kredit_cek).length(), CustomFormat(kredit_cek).length()+15)+""+"    "+( space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12) + "\n");
                    out.write((n+space4).substring(0,4)+""+(kodebarcode+space15).substring(0,15)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+""+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jam_cek+space12).substring(0,12)+" "+( space15+CustomFormat(kredit_cek)).substring(CustomFormat(kredit_cek).length(), CustomFormat(kredit_cek).length()+15)+""+"    "+( space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12) + "\n");

                    String nm =String.valueOf(n);

                    rrekon=new String[8];

                    rrekon[0]=nm;
                    rrekon[1]=kodebarcode;
                    rrekon[2]=nomorstruk_cek;
                    rrekon[3]=idpel_cek;
                    rrekon[4]=kdproduktrx_cek;
                    rrekon[5]=jam_cek;
                    rrekon[6]=CustomFormat(kredit_cek);
                    rrekon[7]=CustomFormat(nilai_cek);

                    tabelRekon.addRow(rrekon);

                }
                // Example: kredit 500000 and 200000 with debet 150000 and 0 give totals 700000 and
                // 150000 and a closing balance of 550000, shown as "550.000". More debet than
                // kredit gives a negative balance, such as "-50.000".
                int SaldoAkhir =kredit_cekplus2-nilai_cekplus2;
                String Saldoakhir22 = String.valueOf(SaldoAkhir);
                String kredit_cekplus22 = String.valueOf(kredit_cekplus2);
                String nilai_cekplus22 = String.valueOf(nilai_cekplus2);
                System.out.print("=================================================================================================================== \n");
                System.out.print("                                                                       TOTAL  :                   "+CustomFormat(kredit_cekplus22)+ "      " + CustomFormat(nilai_cekplus22) + "  \n");
                System.out.print("                                                                  Saldo Akhir :                         "+CustomFormat(Saldoakhir22) + "  \n");
                out.write("=================================================================================================================== \n"+"                                                                       TOTAL  :                   "+CustomFormat(kredit_cekplus22)+ "      " + CustomFormat(nilai_cekplus22) + "\n"+"                                                                 Saldo Akhir  :                          "+CustomFormat(Saldoakhir22) + "  \n");

                str = str + "=================================================================================================================== \n";
                str = str + "                                                                      TOTAL  :                   "+CustomFormat(kredit_cekplus22)+ "       " + CustomFormat(nilai_cekplus22) + "\n ";
                str = str + "                                                                Saldo Akhir  :                         "+CustomFormat(Saldoakhir22) + "  \n";

                // The last row array is reused twice: first for the totals row, then for the
                // balance row, whose debet cell is left empty. Each addRow copies the values, so
                // filling the array for the balance row does not change the totals row already
                // added.
                rrekon[0] ="";
                rrekon[1] ="";
                rrekon[2] ="";
                rrekon[3] ="";
                rrekon[4] ="";
                rrekon[5] ="TOTAL :";
                rrekon[6] =CustomFormat(kredit_cekplus22);
                rrekon[7] =CustomFormat(nilai_cekplus22);

                tabelRekon.addRow(rrekon);

                rrekon[0] ="";
                rrekon[1] ="";
                rrekon[2] ="";
                rrekon[3] ="";
                rrekon[4] ="";
                rrekon[5] ="Saldo Akhir  :";
                rrekon[6] =CustomFormat(Saldoakhir22);
                rrekon[7] ="";

                tabelRekon.addRow(rrekon);

                out.flush();
                } finally {
                    out.close();
                }

                new File("rekeningkoran.txt");



            }else{
                JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }


        }
        } finally {
            reader.close();
        }
    }




    /**
     * Fetches the same detail report as rinciantransaksi and writes rinciantransaksi.txt with the
     * same layout. Instead of filling the table, it collects the text in str and opens it in
     * FmLaporanRincianTransaksi.
     */
    private void rinciantransaksi_origin() throws IOException, JSONException, BadLocationException {

        BufferedReader reader=null;

        StringBuilder sb = new StringBuilder();
        String Lapp = (String) jCBLaporan.getSelectedItem();
        String kdagenp = Login.kodeagen;
        String kdmit= (String) jCBproduk.getSelectedItem();
        String kdmitra1=kdmit.substring(0, 6);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf.format(tglp);
        String tglaa=tgla.substring(0, 4);
        String tglab=tgla.substring(5, 7);
        String tglac=tgla.substring(8, 10);
        String tglap=tglaa+tglab+tglac;

        switch (kdmitra1){

            case "000000":
                isiXMLR ="kdagen="+kdagenp+"&tgla="+tglap;
                strURL="http://"+Login.bacasetHost+"/goarapay/login_pc/listtransaksiall.php?";
                break;

            case "700003":
                isiXMLR ="kdagen="+kdagenp+"&kdmitra=700003&tgla="+tglap;
                strURL="http://"+Login.bacasetHost+"/goarapay/login_pc/listtransaksi.php?";
                break;

            case "100000":
                isiXMLR ="kdagen="+kdagenp+"&kdmitra=100&tgla="+tglap;
                strURL="http://"+Login.bacasetHost+"/goarapay/login_pc/listtransaksipdam.php?";
                break;

            case "700002":
                isiXMLR ="kdagen="+kdagenp+"&kdmitra=700002&tgla="+tglap;
                strURL="http://"+Login.bacasetHost+"/goarapay/login_pc/listtransaksi.php?";
                break;

        }

        URL jSonString=new URL(strURL+isiXMLR);
        URLConnection conn= jSonString.openConnection();
        conn.setReadTimeout(20000);

        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line + "\n");
            System.out.println(line);

            String jsonhitung=sb.toString();
            JSONObject jObj1 = new JSONObject(jsonhitung);
            System.out.println(isiXMLR);
            int sukses = jObj1.getInt(TAG_SUKSES);

            // Only sukses is checked here. A successful response with an empty Data_BK still
            // produces the header, zero totals and a frame.
            if(sukses == 1){

                Data_BK = jObj1.getJSONArray("Data_BK");


                int nilai_cekplus=0;
                int nilai_cekplus2=0;

                jmltrx_cekplus=0;
                jmltrx_cekplus2=0;

                BufferedWriter out = new BufferedWriter(
                        new FileWriter("rinciantransaksi.txt"));
                System.out.print("LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+" \nAGEN    : "+kdagenp+" \n\n NO    CN                  NO STRUK       PENERIMA            PRODUK           PETUGAS    JML TRX        NILAI \n================================================================================================================ \n");
                out.write("LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+" \nAGEN    : "+kdagenp+" \n\n NO    CN                  N0 STRUK       PENERIMA            PRODUK           PETUGAS    JML TRX        NILAI \n================================================================================================================ \n");
                final String space20 ="                    ";
                final String space15 ="               ";
                final String space12 ="            ";
                final String space6 ="      ";
                String str = "LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+"\nAGEN    : "+kdagenp+"\n\nNO    CN                  NO STRUK       PENERIMA            PRODUK           PETUGAS     JML TRX       NILAI \n================================================================================================================ \n";
                int n=0;
                for (int i = 0; i < Data_BK.length(); i++) { n++;

                    JSONObject cekharga=Data_BK.getJSONObject(i);

                    String kdagent_cek=cekharga.getString(TAG_kdagent);
                    String kdmitra_cek=cekharga.getString(TAG_kdmitra);
                    String kodebarcode_cek=cekharga.getString(TAG_kodebarcode);
                    String nomorstruk_cek=cekharga.getString(TAG_nomorstruk);
                    String idpel_cek=cekharga.getString(TAG_idpelanggan);
                    String kdproduktrx_cek=cekharga.getString(TAG_kdproduktrx);
                    String jnkiriman_cek=cekharga.getString(TAG_userid);
                    String nilai_cek=cekharga.getString(TAG_debet);
                    String jmltrx_cek=cekharga.getString(TAG_jmltrx);

                    String tgl_trx_cek=cekharga.getString(TAG_tgltrx);
                    String tanggal_cek=cekharga.getString(TAG_tanggal);

                    if("700003".equals(kdmitra_cek)){
                        kodebarcode=kodebarcode_cek;
                    }else{
                        kodebarcode=kodebarcode_cek;
                    }
                    nilai_cekplus=Integer.parseInt(nilai_cek);
                    nilai_cekplus2=nilai_cekplus2+nilai_cekplus;

                    jmltrx_cekplus=Integer.parseInt(jmltrx_cek);
                    jmltrx_cekplus2=jmltrx_cekplus2+jmltrx_cekplus;

                    str = str + ""+(n+space6).substring(0,6)+""+(kodebarcode.trim()+space20).substring(0,20)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jnkiriman_cek+space15).substring(0,15)+""+(jmltrx_cek+space6).substring(0,6)+""+( space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n";
                    System.out.print(""+(n+space6).substring(0,6)+""+(kodebarcode.trim()+space20).substring(0,20)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jnkiriman_cek+space15).substring(0,15)+" "+(jmltrx_cek+space6).substring(0,6)+""+( space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12) + "\n");
                    out.write((n+space6).substring(0,6)+""+(kodebarcode.trim()+space20).substring(0,20)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+ (jnkiriman_cek+space15).substring(0,15)+" "+(jmltrx_cek+space6).substring(0,6)+""+( space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12) + "\n");

                }
                String nilai_cekplus22 = String.valueOf(nilai_cekplus2);
                System.out.print("================================================================================================================ \n");
                System.out.print("TOTAL    :                                                                                   "+CustomFormat(String.valueOf(jmltrx_cekplus2))+"        "+  CustomFormat(nilai_cekplus22) + "  \n");
                out.write("================================================================================================================ \n");
                out.write("TOTAL  :                                                                                     "+CustomFormat(String.valueOf(jmltrx_cekplus2))+"        "+ CustomFormat(nilai_cekplus22) + "\n");

                str = str + "================================================================================================================ \n";
                str = str + "TOTAL :                                                                                      "+CustomFormat(String.valueOf(jmltrx_cekplus2))+"        "+ CustomFormat(nilai_cekplus22) + "\n ";
                // The frame receives the full text built in str: the header, every row and the
                // totals line.
                JFrame a = new FmLaporanRincianTransaksi(str);
                a.setVisible(true);

                out.flush();
                // The writer is flushed and closed after the frame is shown. The file content is
                // complete once these two calls return.
                out.close();

                new File("rinciantransaksi.txt");

            }else{

                JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);

            }


        }
    }


    /**
     * Per-user variant that opens the text in FmLaporanRincianTransaksi instead of filling the
     * table. Its request, file name and layout match rinciantransaksiperuser.
     */
    private void rinciantransaksiperuser_origin() throws IOException, JSONException, BadLocationException {
        BufferedReader reader=null;

        StringBuilder sb = new StringBuilder();
        String kdagenp = Login.kodeagen;
        String kduserid= Login.userLogin;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf.format(tglp);
        String tglaa=tgla.substring(0, 4);
        String tglab=tgla.substring(5, 7);
        String tglac=tgla.substring(8, 10);
        String tglap=tglaa+tglab+tglac;
        isiXMLR ="kduser="+kduserid+"&tgla="+tglap;
        strURL="http://"+Login.bacasetHost+"/goarapay/login_pc/listtransaksiuser.php?";

        URL jSonString=new URL(strURL+isiXMLR);
        URLConnection conn= jSonString.openConnection();
        conn.setReadTimeout(20000);

        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line + "\n");
            System.out.println(line);

            String jsonhitung=sb.toString();
            JSONObject jObj1 = new JSONObject(jsonhitung);
            System.out.println(isiXMLR);
            int sukses = jObj1.getInt(TAG_SUKSES);

            // As in the other variants, sukses alone decides whether the text and frame are
            // produced.
            if(sukses == 1){
                Data_BK = jObj1.getJSONArray("Data_BK");

                int nilai_cekplus=0;
                int nilai_cekplus2=0;

                jmltrx_cekplus=0;
                jmltrx_cekplus2=0;

                BufferedWriter out = new BufferedWriter(
                        new FileWriter("rinciantransaksiperuser.txt"));
                System.out.print("LAPORAN : "+kduserid+"  \nTANGGAL : "+tglap+" \nAGEN    : "+kdagenp+" \n\n NO    CN                  NO STRUK       PENERIMA            PRODUK           PETUGAS    JML TRX        NILAI \n================================================================================================================ \n");
                out.write("LAPORAN : "+kduserid+"  \nTANGGAL : "+tglap+" \nAGEN    : "+kdagenp+" \n\n NO    CN                  N0 STRUK       PENERIMA            PRODUK           PETUGAS    JML TRX        NILAI \n================================================================================================================ \n");
                final String space20 ="                    ";
                final String space15 ="               ";
                final String space12 ="            ";
                final String space6 ="      ";
                String str = "LAPORAN :"+kduserid+"  \nTANGGAL : "+tglap+"\nAGEN    : "+kdagenp+"\n\nNO    CN                  NO STRUK       PENERIMA            PRODUK           PETUGAS     JML TRX       NILAI \n================================================================================================================ \n";
                int n=0;
                for (int i = 0; i < Data_BK.length(); i++) { n++;

                    JSONObject cekharga=Data_BK.getJSONObject(i);

                    String kdagent_cek=cekharga.getString(TAG_kdagent);
                    String kdmitra_cek=cekharga.getString(TAG_kdmitra);
                    String kodebarcode_cek=cekharga.getString(TAG_kodebarcode);
                    String nomorstruk_cek=cekharga.getString(TAG_nomorstruk);
                    String idpel_cek=cekharga.getString(TAG_idpelanggan);
                    String kdproduktrx_cek=cekharga.getString(TAG_kdproduktrx);
                    String jnkiriman_cek=cekharga.getString(TAG_userid);
                    String nilai_cek=cekharga.getString(TAG_debet);
                    String jmltrx_cek=cekharga.getString(TAG_jmltrx);

                    String tgl_trx_cek=cekharga.getString(TAG_tgltrx);
                    String tanggal_cek=cekharga.getString(TAG_tanggal);

                    if("700003".equals(kdmitra_cek)){
                        kodebarcode=kodebarcode_cek;
                    }else{
                        kodebarcode=kodebarcode_cek;
                    }
                    nilai_cekplus=Integer.parseInt(nilai_cek);
                    nilai_cekplus2=nilai_cekplus2+nilai_cekplus;

                    jmltrx_cekplus=Integer.parseInt(jmltrx_cek);
                    jmltrx_cekplus2=jmltrx_cekplus2+jmltrx_cekplus;

                    str = str + ""+(n+space6).substring(0,6)+""+(kodebarcode.trim()+space20).substring(0,20)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jnkiriman_cek+space15).substring(0,15)+""+(jmltrx_cek+space6).substring(0,6)+""+( space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n";
                    System.out.print(""+(n+space6).substring(0,6)+""+(kodebarcode.trim()+space20).substring(0,20)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jnkiriman_cek+space15).substring(0,15)+" "+(jmltrx_cek+space6).substring(0,6)+""+( space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12) + "\n");
                    out.write((n+space6).substring(0,6)+""+(kodebarcode.trim()+space20).substring(0,20)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+ (jnkiriman_cek+space15).substring(0,15)+" "+(jmltrx_cek+space6).substring(0,6)+""+( space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12) + "\n");


                }
                String nilai_cekplus22 = String.valueOf(nilai_cekplus2);
                System.out.print("================================================================================================================ \n");
                System.out.print("TOTAL    :                                                                                   "+CustomFormat(String.valueOf(jmltrx_cekplus2))+"        "+  CustomFormat(nilai_cekplus22) + "  \n");
                out.write("================================================================================================================ \n");
                out.write("TOTAL  :                                                                                     "+CustomFormat(String.valueOf(jmltrx_cekplus2))+"        "+ CustomFormat(nilai_cekplus22) + "\n");

                str = str + "================================================================================================================ \n";
                str = str + "TOTAL :                                                                                      "+CustomFormat(String.valueOf(jmltrx_cekplus2))+"        "+ CustomFormat(nilai_cekplus22) + "\n ";
                // The header in str carries the user id in the LAPORAN line, as in
                // rinciantransaksiperuser.
                JFrame a = new FmLaporanRincianTransaksi(str);
                a.setVisible(true);

                out.flush();
                out.close();

                new File("rinciantransaksiperuser.txt");

            }else{
                JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);

            }
        }
    }




    /**
     * Recap variant that opens FmLaporanRekap with the text instead of filling the table.
     */
    private void rekap_ori() throws IOException, JSONException {

        BufferedReader reader=null;
        StringBuilder sb = new StringBuilder();
        String Lapp = (String) jCBLaporan.getSelectedItem();
        String kdagenp = Login.kodeagen;
        String kdmit= (String) jCBproduk.getSelectedItem();
        String kdmitra1=kdmit.substring(0, 6);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf.format(tglp);
        String tglaa=tgla.substring(0, 4);
        String tglab=tgla.substring(5, 7);
        String tglac=tgla.substring(8, 10);
        String tglap=tglaa+tglab+tglac;
        String isiXML ="kdagen="+kdagenp+"&tgla="+tglap;
        strURL="http://"+Login.bacasetHost+"/goarapay/login_pc/listrekap.php?";

        URL jSonString=new URL(strURL+isiXML);
        URLConnection conn= jSonString.openConnection();
        conn.setReadTimeout(20000);

        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line + "\n");
            System.out.println(line);

            String jsonhitung=sb.toString();
            JSONObject jObj1 = new JSONObject(jsonhitung);
            System.out.println(isiXML);
            int sukses = jObj1.getInt(TAG_SUKSES);

            if(sukses == 1){
                Data_BK = jObj1.getJSONArray("Data_BK");

                nilai_totaltrx=0;
                nilai_totaltrx2=0;

                nilai_jumlah=0;
                nilai_jumlah2=0;

                // Writes rekap.txt. PRINT derives rekapitulasitransaksi.txt for REKAPITULASI
                // TRANSAKSI, so it shows the file written by rekap rather than this one.
                BufferedWriter out = new BufferedWriter(
                        new FileWriter("rekap.txt"));

                System.out.print("LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+" \nAGEN    : "+kdagenp+" \n\n NO    KD MITRA            TANGGAL          KD PRODUK          TRX                NILAI \n========================================================================================= \n");
                out.write("LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+" \nAGEN    : "+kdagenp+" \n\n NO    KD MITRA            TANGGAL          KD PRODUK          TRX                NILAI \n========================================================================================= \n");
                final String space20 ="                    ";
                final String space15 ="               ";
                final String space12 ="            ";
                final String space6 ="      ";

                String str = "LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+"\nAGEN    : "+kdagenp+"\n\nNO    KD MITRA            TANGGAL          KD PRODUK          TRX                NILAI \n========================================================================================= \n";
                int n=0;
                for (int i = 0; i < Data_BK.length(); i++) { n++;

                    JSONObject cekharga=Data_BK.getJSONObject(i);

                    String kdmitra_cek=cekharga.getString(TAG_kdmitra);
                    String tgl_trx_cek=cekharga.getString(TAG_tgl_trx);
                    String kdproduktrx_cek=cekharga.getString(TAG_kdproduktrx);
                    String totaltrx_cek=cekharga.getString(TAG_totaltrx);
                    String jumlah_cek=cekharga.getString(TAG_jumlah);

                    nilai_totaltrx=Integer.parseInt(totaltrx_cek);
                    nilai_totaltrx2=nilai_totaltrx2+nilai_totaltrx;

                    nilai_jumlah=Integer.parseInt(jumlah_cek);
                    nilai_jumlah2=nilai_jumlah2+nilai_jumlah;



                    str = str + ""+(n+space6).substring(0,6)+""+(kdmitra_cek+space20).substring(0,20)+" "+(tgl_trx_cek+space15).substring(0,15)+" "+(kdproduktrx_cek+space20).substring(0,20)+""+(totaltrx_cek+space12).substring(0,12)+""+( space12+CustomFormat(jumlah_cek)).substring(CustomFormat(jumlah_cek).length(), CustomFormat(jumlah_cek).length()+12)+"\n";
                    System.out.print(""+(n+space6).substring(0,6)+""+(kdmitra_cek+space20).substring(0,20)+" "+(tgl_trx_cek+space15).substring(0,15)+" "+(kdproduktrx_cek+space20).substring(0,20)+" "+(totaltrx_cek+space12).substring(0,12)+" "+( space12+CustomFormat(jumlah_cek)).substring(CustomFormat(jumlah_cek).length(), CustomFormat(jumlah_cek).length()+12) + "\n");
                    out.write((n+space6).substring(0,6)+""+(kdmitra_cek+space20).substring(0,20)+" "+(tgl_trx_cek+space15).substring(0,15)+" "+(kdproduktrx_cek+space20).substring(0,20)+" "+(totaltrx_cek+space12).substring(0,12)+" "+( space12+CustomFormat(jumlah_cek)).substring(CustomFormat(jumlah_cek).length(), CustomFormat(jumlah_cek).length()+12) + "\n");
                }

                String nilai_jumlah23 = String.valueOf(nilai_jumlah2);
                System.out.print("========================================================================================= \n");
                System.out.print("TOTAL    :                                                     "+CustomFormat(String.valueOf(nilai_totaltrx2))+ "               " + CustomFormat(nilai_jumlah23) + "  \n");
                out.write("========================================================================================= \n"+"TOTAL  :                                                       "+CustomFormat(String.valueOf(nilai_totaltrx2))+ "               " + CustomFormat(nilai_jumlah23) + "\n");
                str = str + "========================================================================================= \n";
                str = str + "TOTAL :                                                        "+CustomFormat(String.valueOf(nilai_totaltrx2))+ "              " + CustomFormat(nilai_jumlah23) + "\n ";
                // The frame gets the header, the rows and the totals line built in str.
                JFrame a = new FmLaporanRekap(str);
                a.setVisible(true);

                out.flush();
                out.close();

                new File("rekap.txt");

            }else{
                JOptionPane.showMessageDialog(jPanel2, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }


        }
    }



    /**
     * Statement variant that opens FmLaporanRekeningKoran with the text instead of filling the
     * table.
     */
    private void rekon_ori() throws IOException, JSONException {

        BufferedReader reader=null;
        StringBuilder sb = new StringBuilder();
        String Lapp = (String) jCBLaporan.getSelectedItem();
        String kdagenp = Login.kodeagen;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf.format(tglp);
        String tglaa=tgla.substring(0, 4);
        String tglab=tgla.substring(5, 7);
        String tglac=tgla.substring(8, 10);
        String tglap=tglaa+tglab+tglac;
        String isiXML ="kdagen="+kdagenp+"&tgla="+tglap;
        strURL="http://"+Login.bacasetHost+"/goarapay/login_pc/rekon.php?";

        URL jSonString=new URL(strURL+isiXML);
        URLConnection conn= jSonString.openConnection();
        conn.setReadTimeout(20000);

        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line + "\n");
            System.out.println(line);

            String jsonhitung=sb.toString();
            JSONObject jObj1 = new JSONObject(jsonhitung);
            System.out.println(isiXML);
            int sukses = jObj1.getInt(TAG_SUKSES);

            if(sukses == 1){
                Data_BK = jObj1.getJSONArray("Data_BK");


                int kredit_cekplus=0;
                int kredit_cekplus2=0;

                int nilai_cekplus=0;
                int nilai_cekplus2=0;

                // Writes the same rekeningkoran.txt as rekon, so PRINT for REKENING KORAN shows
                // whichever of the two ran last.
                BufferedWriter out = new BufferedWriter(
                        new FileWriter("rekeningkoran.txt"));

                System.out.print("LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+" \nAGEN    : "+kdagenp+" \n\n NO    CN         NO STRUK       PENERIMA               PRODUK            JAM            DEBET           KREDIT \n=================================================================================================================== \n");
                out.write("LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+" \nAGEN    : "+kdagenp+" \n\n NO    CN         NO STRUK       PENERIMA               PRODUK            JAM            DEBET           KREDIT \n=================================================================================================================== \n");
                final String space20 ="                    ";
                final String space15 ="               ";
                final String space12 ="            ";
                final String space4 ="      ";
                String str = "LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+"\nAGEN    : "+kdagenp+"\n\nNO    CN         NO STRUK       PENERIMA               PRODUK            JAM            DEBET           KREDIT \n=================================================================================================================== \n";
                int n=0;
                for (int i = 0; i < Data_BK.length(); i++) { n++;

                    JSONObject cekharga=Data_BK.getJSONObject(i);

                    String kdagent_cek=cekharga.getString(TAG_kdagent);
                    String kdmitra_cek=cekharga.getString(TAG_kdmitra);
                    String kodebarcode_cek=cekharga.getString(TAG_kodebarcode);
                    String nomorstruk_cek=cekharga.getString(TAG_nomorstruk);
                    String idpel_cek=cekharga.getString(TAG_idpelanggan);
                    String kdproduktrx_cek=cekharga.getString(TAG_kdproduktrx);
                    String jam_cek=cekharga.getString(TAG_jam);
                    String kredit_cek=cekharga.getString(TAG_kredit);
                    String nilai_cek=cekharga.getString(TAG_debet);

                    String tgl_trx_cek=cekharga.getString(TAG_tgltrx);


                    if("700003".equals(kdmitra_cek)){
                        kodebarcode=kodebarcode_cek;
                    }else{
                        kodebarcode=kodebarcode_cek;
                    }
                    kredit_cekplus=Integer.parseInt(kredit_cek);
                    kredit_cekplus2=kredit_cekplus2+kredit_cekplus;
                    String kredit = String.valueOf(kredit_cek);

                    nilai_cekplus=Integer.parseInt(nilai_cek);
                    nilai_cekplus2=nilai_cekplus2+nilai_cekplus;

                    str = str + ""+(n+space4).substring(0,4)+""+(kodebarcode+space15).substring(0,15)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+""+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jam_cek+space12).substring(0,12)+""+( space15+CustomFormat(kredit_cek)).substring(CustomFormat(kredit_cek).length(), CustomFormat(kredit_cek).length()+15)+""+"    "+( space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12)+"\n";
                    System.out.print(""+(n+space4).substring(0,4)+""+(kodebarcode+space15).substring(0,15)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+""+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jam_cek+space12).substring(0,12)+" "+( space15+CustomFormat(kredit_cek)).substring(CustomFormat(kredit_cek).length(), CustomFormat(kredit_cek).length()+15)+""+"    "+( space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12) + "\n");
                    out.write((n+space4).substring(0,4)+""+(kodebarcode+space15).substring(0,15)+""+(nomorstruk_cek+space15).substring(0,15)+""+(idpel_cek+space20).substring(0,20)+""+" "+(kdproduktrx_cek+space15).substring(0,15)+" "+(jam_cek+space12).substring(0,12)+" "+( space15+CustomFormat(kredit_cek)).substring(CustomFormat(kredit_cek).length(), CustomFormat(kredit_cek).length()+15)+""+"    "+( space12+CustomFormat(nilai_cek)).substring(CustomFormat(nilai_cek).length(), CustomFormat(nilai_cek).length()+12) + "\n");
                }
                // Closing balance computed as in rekon: the kredit total minus the debet total.
                int SaldoAkhir =kredit_cekplus2-nilai_cekplus2;
                String Saldoakhir22 = String.valueOf(SaldoAkhir);
                String kredit_cekplus22 = String.valueOf(kredit_cekplus2);
                String nilai_cekplus22 = String.valueOf(nilai_cekplus2);
                System.out.print("=================================================================================================================== \n");
                System.out.print("                                                                       TOTAL  :                   "+CustomFormat(kredit_cekplus22)+ "      " + CustomFormat(nilai_cekplus22) + "  \n");
                System.out.print("                                                                  Saldo Akhir :                         "+CustomFormat(Saldoakhir22) + "  \n");
                out.write("=================================================================================================================== \n"+"                                                                       TOTAL  :                   "+CustomFormat(kredit_cekplus22)+ "      " + CustomFormat(nilai_cekplus22) + "\n"+"                                                                 Saldo Akhir  :                          "+CustomFormat(Saldoakhir22) + "  \n");
                str = str + "=================================================================================================================== \n";
                str = str + "                                                                      TOTAL  :                   "+CustomFormat(kredit_cekplus22)+ "       " + CustomFormat(nilai_cekplus22) + "\n ";
                str = str + "                                                                Saldo Akhir  :                         "+CustomFormat(Saldoakhir22) + "  \n";
                JFrame a = new FmLaporanRekeningKoran(str);
                a.setVisible(true);

                out.flush();
                out.close();

                new File("rekeningkoran.txt");

            }else{
                JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }


        }
    }



    /**
     * Manifest for the day. It generates a manifest number, fetches listmanifest.php and splits
     * each row's no48 value into parts. It prints the barcode, the product and the beratpaket,
     * jumlahrp and kotatujuan parts for each row, followed by a sign-off block with the print
     * time. The text goes to cetakmanifes.txt and to FmLaporanManifes, and the table on this
     * window is left unchanged.
     */
    private void cetakmanifes() throws IOException, JSONException {

        BufferedReader reader=null;
        StringBuilder sb = new StringBuilder();
        String Lapp = (String) jCBLaporan.getSelectedItem();
        String kdagenp = Login.kodeagen;
        String kdmitrap="700003";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf.format(tglp);
        String tglaa=tgla.substring(0, 4);
        String tglab=tgla.substring(5, 7);
        String tglac=tgla.substring(8, 10);
        // Assigns the static tglap rather than a local, so the chosen day stays in that field
        // after the call.
        tglap=tglaa+tglab+tglac;
        // noman is the yyyyMMdd day followed by the text of whatever standnumber() returns. It is
        // rebuilt before the request, so it changes even when the response turns out empty.
        noman=tglap+new BuatStandNumber().standnumber();
        String isiXML ="kdagen="+kdagenp+"&tgla="+tglap;
        strURL="http://"+Login.bacasetHost+"/goarapay/login_pc/listmanifest.php?";

        URL jSonString=new URL(strURL+isiXML);
        URLConnection conn= jSonString.openConnection();
        conn.setReadTimeout(20000);

        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        try {

        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line + "\n");
            System.out.println(line);

            String jsonhitung=sb.toString();
            JSONObject jObj1 = new JSONObject(jsonhitung);
            System.out.println(isiXML);
            int sukses = jObj1.getInt(TAG_SUKSES);

            // Only sukses is checked. With an empty Data_BK, the file and the frame still receive
            // the header and the sign-off block with no rows.
            if(sukses == 1){
                Data_BK = jObj1.getJSONArray("Data_BK");


                BufferedWriter out = new BufferedWriter(
                        new FileWriter("cetakmanifes.txt"));
                try {

                System.out.print("LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+" \nAGEN    : "+kdagenp+ " \nNOMOR MANIFES : "+noman+ "\n=================================================================================================================== \nNO    NOMOR CN              KD PRODUK                                 BERAT (Gr)  BIAYA          TUJUAN\n=================================================================================================================== \n");
                out.write("LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+" \nAGEN    : "+kdagenp+ " \nNOMOR MANIFES : "+noman+ "\n=================================================================================================================== \nNO    NOMOR CN              KD PRODUK                                 BERAT (Gr)  BIAYA          TUJUAN\n=================================================================================================================== \n");
                final String space35 ="                                   ";
                final String space30 ="                              ";
                final String space25 ="                         ";
                final String space20 ="                    ";
                final String space15 ="               ";
                final String space12 ="            ";
                final String space6 ="      ";
                // The str header rules are one character shorter than the ones written to the
                // console and the file, so the frame's text is slightly narrower.
                String str = "LAPORAN : "+Lapp+"  \nTANGGAL : "+tglap+"\nAGEN    : "+kdagenp+"\nNOMOR MANIFES : "+noman+
                        "\n================================================================================================================== \nNO    NOMOR CN              KD PRODUK                                 BERAT (Gr)  BIAYA         TUJUAN\n================================================================================================================== \n";
                int n=0;
                for (int i = 0; i < Data_BK.length(); i++) { n++;

                    JSONObject cekharga=Data_BK.getJSONObject(i);

                    String kodebarcode_cek=cekharga.getString(TAG_kodebarcode);
                    String kdproduktrx_cek=cekharga.getString(TAG_kdproduktrx);
                    String no48_cek=cekharga.getString(TAG_no48);

                    // no48 memuat rincian kiriman yang dipisah tanda '-'
                    String bkode[] = no48_cek.split("-", -1);

                    // Prints every part to standard output, one per line.
                    for ( int counter = 0; counter < bkode.length; counter++ )
                    {
                        System.out.println( bkode[ counter ] );
                    }

                    // The split limit of -1 keeps trailing empty parts, so a value ending in '-'
                    // still fills the last positions. The code needs at least 40 parts (indexes 0
                    // to 39); fewer throws ArrayIndexOutOfBoundsException, and a '-' inside any
                    // part shifts every later index.
                    String labeljnkiriman=bkode[0];
                    String barkode=bkode[1];
                    String namapenerima=bkode[2];
                    String namacompanypenerima=bkode[3];
                    String alamatpenerima1=bkode[4];
                    String alamatpenerima2=bkode[5];
                    String alamatpenerima3=bkode[6];
                    String kotatujuan=bkode[7];
                    String kdposdes=bkode[8];
                    String hppenerima=bkode[9];
                    String emailpenerima=bkode[10];
                    String penerimaprovinsi=bkode[11];
                    String penerimanegara=bkode[12];
                    String namapengirim=bkode[13];
                    String namacompanypengirim=bkode[14];
                    String customerId=bkode[15];
                    String alamatpengirim1=bkode[16];
                    String alamatpengirim2=bkode[17];
                    String alamatpengirim3=bkode[18];
                    String kotapengirim=bkode[19];
                    String kdposorigin =bkode[20];
                    String tlppengirim =bkode[21];
                    String emailpengirim =bkode[22];
                    String senderprovinsi =bkode[23];
                    String sendercountry =bkode[24];
                    String npwp =bkode[25];
                    String orderDate =bkode[26];
                    String orderDate2 =bkode[27];
                    // Of the forty parts, only kotatujuan (index 7), beratpaket (index 28) and
                    // jumlahrp (index 36) appear in the printed row.
                    String beratpaket =bkode[28];
                    String textpanjang =bkode[29];
                    String textlebar =bkode[30];
                    String texttinggi =bkode[31];
                    String beakirim =bkode[32];
                    String diskon =bkode[33];
                    String ppn =bkode[34];
                    String htnb =bkode[35];
                    String jumlahrp =bkode[36];
                    String estimasiwaktu =bkode[37];
                    String isikiriman =bkode[38];
                    String nilaikiriman =bkode[39];


                    // beratpaket is right-aligned in 12 and jumlahrp in 15, using their raw text
                    // without CustomFormat; the product is left-aligned in 35 and kotatujuan in
                    // 30. Example: a beratpaket of "1200" becomes eight spaces followed by 1200.
                    str = str + ""+(n+space6).substring(0,6)+""+(kodebarcode_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space35).substring(0,35)+" "+(space12+beratpaket).substring(beratpaket.length(), beratpaket.length()+12)+""+( space15+jumlahrp).substring(jumlahrp.length(), jumlahrp.length()+15)+""+"    "+(kotatujuan+space30).substring(0,30)+"\n";
                    System.out.print(""+(n+space6).substring(0,6)+""+(kodebarcode_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space35).substring(0,35)+" "+ (space12+beratpaket).substring(beratpaket.length(), beratpaket.length()+12)+" "+( space15+jumlahrp).substring(jumlahrp.length(), jumlahrp.length()+15)+""+"    "+(kotatujuan+space30).substring(0,30) + "\n");
                    out.write(""+(n+space6).substring(0,6)+""+(kodebarcode_cek+space20).substring(0,20)+" "+(kdproduktrx_cek+space35).substring(0,35)+" "+ (space12+beratpaket).substring(beratpaket.length(), beratpaket.length()+12)+" "+( space15+jumlahrp).substring(jumlahrp.length(), jumlahrp.length()+15)+""+"    "+(kotatujuan+space30).substring(0,30) + "\n");
                }
                System.out.print("================================================================================================================== \n");
                // The file gets the whole sign-off block, with the current time formatted as
                // dd-MM-yyyy HH:mm:ss. Standard output gets only the closing rule.
                out.write("================================================================================================================== \n \n  \n Diserahkan sebanyak : ................  Item dengan berat : ......................... \n Diterima sebanyak   : ................  Item dengan berat : ......................... \n Terdapat : ( Cocok  / Tidak Cocok ) \n  \n  \n                                                 Tanggal Cetak : "
                        + new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date())
                        + "  \n                   Disahkan Oleh                           Diterima Oleh\n  \n  \n  \n  \n  \n                ( ................ )                 ( ................... )  \n ");
                str = str + "================================================================================================================== \n";
                str = str + " \n ";
                str = str + " \n ";
                str = str + "Diserahkan sebanyak : ................  Item dengan berat : ......................... \n ";
                str = str + "Diterima sebanyak   : ................  Item dengan berat : ......................... \n ";
                str = str + "Terdapat : ( Cocok  / Tidak Cocok ) \n ";
                str = str + " \n ";
                str = str + " \n ";
                // The time is read again for the frame's text, so the printed times in the file
                // and the frame can differ by the time between the two calls.
                str = str + "                                                Tanggal Cetak : "+new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date())+"  \n ";
                str = str + "                  Disahkan Oleh                           Diterima Oleh\n ";
                str = str + " \n ";
                str = str + " \n ";
                str = str + " \n ";
                str = str + " \n ";
                str = str + " \n ";
                str = str + "               ( ................ )                 ( ................... )  \n ";
                // The frame is shown before the file is flushed. The finally block closes the file
                // whether or not showing the frame succeeds.
                JFrame am = new FmLaporanManifes(str);
                am.setVisible(true);

                out.flush();
                } finally {
                    out.close();
                }

                new File("cetakmanifes.txt");

            }else{
                JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "INFO", JOptionPane.INFORMATION_MESSAGE);
            }


        }
        } finally {
            reader.close();
        }
    }


    /**
     * Sends the current noman with the chosen day to updatemanifest.php and reports the sukses
     * value in a dialog. It depends on cetakmanifes having set noman first, otherwise the query
     * carries noman=null. The date is read from the spinner again, so it differs from the
     * manifest's day if the spinner was changed in between.
     */
    private void printmanifes() throws IOException, JSONException {

        BufferedReader reader=null;
        StringBuilder sb = new StringBuilder();
        String kdagenp = Login.kodeagen;
        String kdmitrap="700003";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf.format(tglp);
        String tglaa=tgla.substring(0, 4);
        String tglab=tgla.substring(5, 7);
        String tglac=tgla.substring(8, 10);
        String tglap=tglaa+tglab+tglac;
        String isiXML ="kdagen="+kdagenp+"&tgla="+tglap+"&noman="+noman;
        strURL="http://"+Login.bacasetHost+"/goarapay/login_pc/updatemanifest.php?";

        URL jSonString=new URL(strURL+isiXML);
        URLConnection conn= jSonString.openConnection();
        conn.setReadTimeout(20000);

        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line + "\n");
            System.out.println(line);

            String jsonhitung=sb.toString();
            JSONObject jObj1 = new JSONObject(jsonhitung);
            System.out.println(isiXML);
            int sukses = jObj1.getInt(TAG_SUKSES);

            // A sukses of 1 gives the confirmation dialog; any other value shows the empty-report
            // message. The reader is not closed in this method.
            if(sukses == 1){

                JOptionPane.showMessageDialog(null, "Sukses Cetak manifest", "Warning",JOptionPane.ERROR_MESSAGE);


            }else{
                JOptionPane.showMessageDialog(jPanel1, "Laporan Kosong", "Warning",JOptionPane.ERROR_MESSAGE);
            }


        }
    }


    /**
     * Empties the detail model in place. The model must already exist, because before
     * tabelrinciantrx has run, tabelRinciantrx is null and getRowCount throws
     * NullPointerException.
     */
    public void cleanTable(){
        int baris = tabelRinciantrx.getRowCount();

        // Removes rows from last to first, so each removal leaves the indexes of the rows still to
        // be removed unchanged. With 3 rows it removes 2, then 1, then 0, printing each index to
        // standard output.
        for (int a=baris-1;a>=0;a--){
            tabelRinciantrx.removeRow(a);
            System.out.print(a);
        }
    }

    /**
     * Creates and installs a fresh eight-column model. The column order here must match the
     * eight-element arrays built in rinciantransaksi and rinciantransaksiperuser, since addRow
     * maps array positions to columns.
     */
    public void tabelrinciantrx(){
        tabelRinciantrx=new DefaultTableModel();
        // The model is installed before its columns are added. Each addColumn makes JTable rebuild
        // its column model, dropping any renderer set earlier, so the renderers are attached only
        // after the last addColumn, when getColumn(i) finds all eight columns.
        jTableReport.setModel(tabelRinciantrx);

        tabelRinciantrx.addColumn("No");
        tabelRinciantrx.addColumn("CN");
        tabelRinciantrx.addColumn("NO STRUK");
        tabelRinciantrx.addColumn("PENERIMA");
        tabelRinciantrx.addColumn("PRODUK");
        tabelRinciantrx.addColumn("PETUGAS");
        tabelRinciantrx.addColumn("JML TRX");
        tabelRinciantrx.addColumn("NILAI");


        // Renderers by index: columns 0 and 6 get tengah, columns 1 to 5 get kiri, and column 7
        // gets kanan. These indexes must follow any change to the column list above.
        jTableReport.getColumnModel().getColumn(0).setCellRenderer(tengah);
        jTableReport.getColumnModel().getColumn(1).setCellRenderer(kiri);
        jTableReport.getColumnModel().getColumn(2).setCellRenderer(kiri);
        jTableReport.getColumnModel().getColumn(3).setCellRenderer(kiri);
        jTableReport.getColumnModel().getColumn(4).setCellRenderer(kiri);
        jTableReport.getColumnModel().getColumn(5).setCellRenderer(kiri);
        jTableReport.getColumnModel().getColumn(6).setCellRenderer(tengah);
        jTableReport.getColumnModel().getColumn(7).setCellRenderer(kanan);
    }


    /**
     * Same reverse-order removal as cleanTable, applied to the recap model. It has the same
     * requirement that tabelrekap ran first.
     */
    public void cleanTableRekap(){
        int baris = tabelRekap.getRowCount();

        for (int a=baris-1;a>=0;a--){
            tabelRekap.removeRow(a);
            System.out.print(a);
        }
    }

    /**
     * Six columns, matching the six-element arrays built in rekap.
     */
    public void tabelrekap(){
        tabelRekap=new DefaultTableModel();
        jTableReport.setModel(tabelRekap);

        tabelRekap.addColumn("No");
        tabelRekap.addColumn("KD MITRA");
        tabelRekap.addColumn("TANGGAL");
        tabelRekap.addColumn("KD PRODUK");
        tabelRekap.addColumn("TRX");
        tabelRekap.addColumn("NILAI");


        // Columns 0 and 4 get tengah, columns 1 to 3 get kiri, and column 5 gets kanan. They are
        // set after the last addColumn for the reason given in tabelrinciantrx.
        jTableReport.getColumnModel().getColumn(0).setCellRenderer(tengah);
        jTableReport.getColumnModel().getColumn(1).setCellRenderer(kiri);
        jTableReport.getColumnModel().getColumn(2).setCellRenderer(kiri);
        jTableReport.getColumnModel().getColumn(3).setCellRenderer(kiri);
        jTableReport.getColumnModel().getColumn(4).setCellRenderer(tengah);
        jTableReport.getColumnModel().getColumn(5).setCellRenderer(kanan);
    }

    /**
     * Eight columns in the order rekon fills its arrays, with KREDIT before DEBET.
     */
    public void tabelrekon(){
        tabelRekon=new DefaultTableModel();
        jTableReport.setModel(tabelRekon);

        tabelRekon.addColumn("No");
        tabelRekon.addColumn("CN");
        tabelRekon.addColumn("NO STRUK");
        tabelRekon.addColumn("PENERIMA");
        tabelRekon.addColumn("PRODUK");
        tabelRekon.addColumn("JAM");
        tabelRekon.addColumn("KREDIT");
        tabelRekon.addColumn("DEBET");


        // Columns 0 and 5 get tengah, columns 1 to 4 get kiri, and columns 6 and 7 get kanan.
        jTableReport.getColumnModel().getColumn(0).setCellRenderer(tengah);
        jTableReport.getColumnModel().getColumn(1).setCellRenderer(kiri);
        jTableReport.getColumnModel().getColumn(2).setCellRenderer(kiri);
        jTableReport.getColumnModel().getColumn(3).setCellRenderer(kiri);
        jTableReport.getColumnModel().getColumn(4).setCellRenderer(kiri);
        jTableReport.getColumnModel().getColumn(5).setCellRenderer(tengah);
        jTableReport.getColumnModel().getColumn(6).setCellRenderer(kanan);
        jTableReport.getColumnModel().getColumn(7).setCellRenderer(kanan);
    }


    /**
     * Writes the table's current model as tab-separated text: one header line of column names,
     * then one line per row, with every cell followed by a tab. Cancelling the save dialog writes
     * nothing.
     */
    private void exportToExcel(JTable table, File file){
        JFileChooser chooser = new JFileChooser();
        chooser.setCurrentDirectory(new File("[B]export_output/excel[/B]"));
        int retrival = chooser.showSaveDialog(null);
        if (retrival == JFileChooser.APPROVE_OPTION) {
            try {
                TableModel tableModel = table.getModel();
                // ".xls" is always appended to the chosen name, so "report" becomes report.xls and
                // "report.xls" becomes report.xls.xls. An existing file of that name is
                // overwritten without asking.
                FileWriter fOut = new FileWriter(new File(chooser.getSelectedFile() + ".xls"));
                for(int i = 0; i < tableModel.getColumnCount(); i++){
                    fOut.write(tableModel.getColumnName(i)+"\t");
                }
                fOut.write("\n");
                for(int i=0 ; i< tableModel.getRowCount(); i++){
                    for(int j=0; j < tableModel.getColumnCount(); j++){
                        // toString is called on every cell. The report methods store only strings
                        // in the table, including the empty strings in the total rows. Any
                        // exception, such as an I/O error, is caught below and shown as a warning
                        // dialog after the stack trace is printed.
                        fOut.write(tableModel.getValueAt(i,j).toString()+"\t");
                    }
                    fOut.write("\n");
                }
                fOut.close();
            } catch (Exception e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(null, "Gagal menyimpan file", "Warning", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Turns the selected report's name into a text file name and shows that file's lines in
     * FmLaporanTransaksi. Example: REKENING KORAN becomes rekeningkoran.txt, and CETAK MANIFES
     * becomes cetakmanifes.txt.
     */
    private void cetakReportMatrik(String namalappor) throws IOException {
        // Every space is removed, not just the outer ones, so REKAPITULASI TRANSAKSI maps to
        // rekapitulasitransaksi.txt, which is the name rekap writes.
        mlappor = namalappor.trim().replace(" ","").toLowerCase() +".txt";
        int n=0;
        String hhasil="";

        // Both the File object and the array of lines come from param; this method only joins the
        // lines and passes the result on.
        File file = param.setFile(mlappor);
        String[] hasilreport = param.fileRead(file);

        for(String barisreport : hasilreport){
            System.out.println(barisreport);
            // Each line is followed by "\n ", so every line after the first starts with one space.
            // n follows the loop position, so hasilreport[n] is the same string as barisreport.
            hhasil =hhasil+ hasilreport[n]+"\n ";

            n++;
        }

        // The joined text opens in a new frame on every PRINT press. Earlier frames stay open
        // until they are closed.
        JFrame a = new FmLaporanTransaksi(hhasil);
        a.setVisible(true);
    }




    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButtonKeluar;
    private javax.swing.JButton jButtonOK;
    /**
     * Raw JComboBox types make getSelectedItem return Object, which is why the report methods cast
     * the selection to String.
     */
    private javax.swing.JComboBox jCBLaporan;
    private javax.swing.JComboBox jCBproduk;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Backed by a SpinnerDateModel, so getValue always returns a Date and the (Date) casts in the
     * report methods hold.
     */
    private javax.swing.JSpinner jStglstart;
    private javax.swing.JTable jTableReport;
    // End of variables declaration                   

}
