/*
 * Runs a Swing status-check window: it takes a customer id, a total amount and a status code,
 * sends them as one ISO 8583 request, and turns an approved reply into a printed receipt. The OK
 * button calls cetakstatus_pgn. That method builds the message from the form fields and from
 * static session values in MenuUtama and Login, opens a channel, sends the request and waits up to
 * 60 seconds for a reply. It then branches on response field 39. On "00", the printer setting in
 * Login.bacasetprinter chooses a receipt writer. Each writer reads the reply kept in
 * reply_cekstatus, splits field 48 into fixed positions, centres lines in a 68-column width and
 * writes a text file for printing. reply_cekstatus is shared state, so any receipt method must run
 * only after a reply has been stored.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Panel;
import java.awt.Toolkit;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.Hardware;
import util.StringXORer;

/**
 * Window frame holding both the request form and the receipt builders. The builders communicate
 * only through the reply field and the accumulator fields below.
 */
public class CS_Pgn extends javax.swing.JFrame {

  /**
   * Channel opened by KonekPort for each request and disconnected in cetakstatus_pgn's finally
   * block, so it is not reused across clicks.
   */
  CustomChannel soket;
  /**
   * Screen size read once at construction and used only to centre the window.
   */
  private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
  /**
   * Last reply received; null until cetakstatus_pgn gets a response, and every receipt method
   * dereferences it without a null check.
   */
  private ISOMsg reply_cekstatus;
  /**
   * Assigned from reply field 58 on approval; cetakStrukPOS and cetakStrukDotMatrikPOS declare a
   * local constant with the same name and print that instead.
   */
  private String namapdam;
  String periode;
  private String adminpdam = null;
  /**
   * Accumulators filled by the '|'-format receipt methods. Each bill appends its value plus a ';'
   * (or " ;") separator, so later code can split them back per bill.
   */
  private String nblth = "";
  private String nstandawal = "";
  private String nstandakhir = "";
  private String nrptag = "";
  private String nrpadmin = "";
  private String nrptag_admin = "";
  /**
   * Running indexes into the split field 48 array; each bill occupies six consecutive slots, and
   * these hold the positions of slots two to six.
   */
  private int nstartRepeat = 0;
  private int startRepeat2 = 0;
  private int startRepeat3 = 0;
  private int startRepeat4 = 0;
  private int startRepeat5 = 0;
  private int startRepeat6 = 0;
  /**
   * Sum of the per-bill "tag plus admin" amounts; reset to 0 at the start of each '|'-format
   * receipt method before the bill loop adds to it.
   */
  private int intnrptag_admin = 0;
  private long jumlahbulanbayar = 0;
  private String isi47 = "";
  private String isi47a = "";
  private String isi48 = "";
  /**
   * Appended after the agent code on the "No.Resi" line of the '|'-format receipts.
   */
  private String Nomorresi = "";
  /**
   * End meter reading of the last bill paid, taken from the ';'-separated nstandakhir list.
   */
  private String standakhirbanget = "";

  public CS_Pgn() {
    initComponents();
    // Centres the window; getWidth/getHeight are already valid because initComponents ends with
    // pack(). Example: a 1366x768 screen and a 430x250 window give x = 683 - 215 = 468, y = 384 -
    // 125 = 259.
    setLocation(UM.width / 2 - this.getWidth() / 2, UM.height / 2 - this.getHeight() / 2);
    // The icon path is relative, so it resolves against the process working directory rather than
    // the class path.
    ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
    setIconImage(ico.getImage());
    idpel.requestFocus();
    // The date spinner only shows today's date; the request below takes its timestamps from the
    // clock, not from this control.
    jStglstart.setEnabled(false);

  }
  // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
  private void initComponents() {

    panel1 = new Panel();
    jLabel3 = new javax.swing.JLabel();
    jLabel2 = new javax.swing.JLabel();
    jStglstart = new javax.swing.JSpinner();
    jLabel1 = new javax.swing.JLabel();
    idpel = new javax.swing.JTextField();
    jButtonOK = new javax.swing.JButton();
    jButtonKeluar = new javax.swing.JButton();
    bit4 = new javax.swing.JTextField();
    jLabel4 = new javax.swing.JLabel();
    jLabel5 = new javax.swing.JLabel();
    bit11 = new javax.swing.JTextField();

    // DISPOSE_ON_CLOSE closes only this window, so the JVM keeps running if other windows are
    // still open.
    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

    panel1.setBackground(new java.awt.Color(0, 255, 255));

    jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
    jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLabel3.setText("LAPORAN CETAK STATUS PERUSAHAAN GAS NEGARA");
    jLabel3.setToolTipText("");

    jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
    jLabel2.setText("TANGGAL");

    jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
    // Starts at the current date with no lower or upper bound, stepping one day per spinner click.
    jStglstart.setModel(new javax.swing.SpinnerDateModel(new Date(), null, null, java.util.Calendar.DATE));
    jStglstart.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
    jStglstart.setEditor(new javax.swing.JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));

    jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
    jLabel1.setText("IDPEL");
    jLabel1.setToolTipText("");

    idpel.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

    jButtonOK.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
    jButtonOK.setText("OK");
    jButtonOK.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
    // OK triggers the whole request-and-print sequence in jButtonOKActionPerformed.
    jButtonOK.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        jButtonOKActionPerformed(evt);
      }
    });

    jButtonKeluar.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
    jButtonKeluar.setText("KELUAR");
    jButtonKeluar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
    jButtonKeluar.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        jButtonKeluarActionPerformed(evt);
      }
    });

    bit4.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

    jLabel4.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
    jLabel4.setText("TTL BAYAR");
    jLabel4.setToolTipText("");

    jLabel5.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
    jLabel5.setText("KD STATUS");
    jLabel5.setToolTipText("");

    bit11.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

    // Fixed preferred widths (95 for labels, 121 or 176 for inputs) keep the three input rows
    // aligned in one column.
    javax.swing.GroupLayout panel1Layout = new javax.swing.GroupLayout(panel1);
    panel1.setLayout(panel1Layout);
    panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(panel1Layout.createSequentialGroup()
                            .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(panel1Layout.createSequentialGroup()
                                            .addGap(99, 99, 99)
                                            .addComponent(jButtonOK, javax.swing.GroupLayout.PREFERRED_SIZE, 89, javax.swing.GroupLayout.PREFERRED_SIZE)
                                            .addGap(30, 30, 30)
                                            .addComponent(jButtonKeluar))
                                    .addGroup(panel1Layout.createSequentialGroup()
                                            .addGap(29, 29, 29)
                                            .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                    .addGroup(panel1Layout.createSequentialGroup()
                                                            .addComponent(jLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                            .addGap(18, 18, 18)
                                                            .addComponent(bit4, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                    .addGroup(panel1Layout.createSequentialGroup()
                                                            .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                                                    .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                    .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                            .addGap(18, 18, 18)
                                                            .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                                    .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                    .addComponent(idpel, javax.swing.GroupLayout.PREFERRED_SIZE, 176, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                                    .addGroup(panel1Layout.createSequentialGroup()
                                                            .addComponent(jLabel5, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                            .addGap(18, 18, 18)
                                                            .addComponent(bit11, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE))))
                                    .addGroup(panel1Layout.createSequentialGroup()
                                            .addContainerGap()
                                            .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 390, javax.swing.GroupLayout.PREFERRED_SIZE)))
                            .addContainerGap(12, Short.MAX_VALUE))
    );
    panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(panel1Layout.createSequentialGroup()
                            .addGap(21, 21, 21)
                            .addComponent(jLabel3)
                            .addGap(39, 39, 39)
                            .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLabel2))
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(jLabel1)
                                    .addComponent(idpel, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(bit4, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLabel4))
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(jLabel5)
                                    .addComponent(bit11, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGap(18, 18, 18)
                            .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(jButtonOK)
                                    .addComponent(jButtonKeluar))
                            .addContainerGap(21, Short.MAX_VALUE))
    );

    // The coloured panel stretches horizontally to fill the frame but keeps its preferred height.
    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
    getContentPane().setLayout(layout);
    layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(panel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
    );
    layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(panel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
    );

    // Sizes the frame from the layout's preferred sizes; the constructor's centring depends on
    // this having run.
    pack();
  }// </editor-fold>                        

  private void jButtonOKActionPerformed(java.awt.event.ActionEvent evt) {
    // If either input is empty, cetakstatus_pgn has already shown a warning and sent nothing. The
    // early return then keeps the window open with OK still enabled, so the user can fill the
    // field and retry.
    try {
      cetakstatus_pgn();
      if ("".equals(bit4.getText()) || "".equals(bit11.getText())) {
        return;
      }
      // Any completed attempt closes the window, including a rejected response code or a timeout
      // message; a new check needs a new window.
      dispose();
    } catch (ParseException ex) {
      // Checked exceptions from building, sending or reading the stream are only logged; the
      // window stays open but OK is disabled below.
      Logger.getLogger(CS_Pgn.class.getName()).log(Level.SEVERE, null, ex);
    } catch (ISOException ex) {
      Logger.getLogger(CS_Pgn.class.getName()).log(Level.SEVERE, null, ex);
    } catch (IOException ex) {
      Logger.getLogger(CS_Pgn.class.getName()).log(Level.SEVERE, null, ex);
    } catch (NoSuchAlgorithmException ex) {
      Logger.getLogger(CS_Pgn.class.getName()).log(Level.SEVERE, null, ex);
    }
    // Reached after dispose or after a logged exception, so the button cannot resend from this
    // instance.
    jButtonOK.setEnabled(false);
  }

  private void jButtonKeluarActionPerformed(java.awt.event.ActionEvent evt) {
    dispose();
  }

  /**
   * @param args the command line arguments
   */
  public static void main(String args[]) {
    // Switches to the Nimbus look and feel if installed; otherwise the loop finds nothing and the
    // default look stays, with any failure only logged.
    try {
      for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
        if ("Nimbus".equals(info.getName())) {
          javax.swing.UIManager.setLookAndFeel(info.getClassName());
          break;
        }
      }
    } catch (ClassNotFoundException ex) {
      java.util.logging.Logger.getLogger(CS_Pgn.class
              .getName()).log(java.util.logging.Level.SEVERE, null, ex);
    } catch (InstantiationException ex) {
      java.util.logging.Logger.getLogger(CS_Pgn.class
              .getName()).log(java.util.logging.Level.SEVERE, null, ex);
    } catch (IllegalAccessException ex) {
      java.util.logging.Logger.getLogger(CS_Pgn.class
              .getName()).log(java.util.logging.Level.SEVERE, null, ex);
    } catch (javax.swing.UnsupportedLookAndFeelException ex) {
      java.util.logging.Logger.getLogger(CS_Pgn.class
              .getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }

    /* Create and display the form */
    java.awt.EventQueue.invokeLater(new Runnable() {
      public void run() {
        // The frame is built and shown on the event dispatch thread, as Swing requires.
        new CS_Pgn().setVisible(true);
      }
    });
  }

  public String CustomFormat(String Rp) {
    // Parses through Double, so non-numeric text throws NumberFormatException and any fractional
    // part is rounded away by the integer-only pattern.
    Double money = Double.valueOf(Rp);
    String strFormat = "#,###";
    // German symbols make '.' the grouping separator: "1234567" formats as "1.234.567".
    DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
    return df.format(money);
  }

  private void cetakstatus_pgn() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
    // Both inputs must be non-empty before anything is sent. A value of only spaces passes this
    // check and is sent as typed.
    if ("".equals(bit4.getText())) {
      JOptionPane.showMessageDialog(rootPane, "Total Bayar tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
      bit4.setText("");
      return;
    }
    if ("".equals(bit11.getText())) {
      JOptionPane.showMessageDialog(rootPane, "Kode Status tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
      bit11.setText("");
      return;
    }
    // The request is filled field by field; the receiving side reads these positions, so field
    // numbers and string layouts must not change.
    ISOMsg networkReq = new ISOMsg();
    long tempx = 211301;
    long strID = 2145678901L;
    //set MTI
    networkReq.setMTI("0200");

    networkReq.set(3, "382000");
    // The amount text goes into field 4 unchanged, with no numeric check here.
    networkReq.set(4, bit4.getText());
    Date currentTime = new Date();
    SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
    //Timezone UTC
    sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
    networkReq.set(7, sdf.format(currentTime));
    // One generated number is used twice: as field 11 and as input to BuatOngguh for field 62.
    // Both must come from this same value.
    String buatstand = new BuatStandNumber().standnumber();
    networkReq.set(11, buatstand);
    // Fields 12 and 13 use the default time zone, unlike field 7 above, which is formatted in GMT.
    networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
    networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
    //Parameter Close
    Calendar cal = Calendar.getInstance();
    // Tomorrow's date in MMdd form; Calendar rolls over month and year ends, so on 31 December
    // this yields "0101".
    cal.add(Calendar.DATE, 1);
    networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
    networkReq.set(18, "5131");
    networkReq.set(32, "000114");
    //Nomor referensi di isi 12 digit 0
    networkReq.set(37, "000000000000");
    // Prefixes the agent code with three zeros; the resulting length depends on the length of
    // kdagen.
    String isi41 = "000"+MenuUtama.kdagen;
    networkReq.set(41, isi41);
    //parameter id customer
    String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
    //XOR dengan password agen
    StringXORer xtr = new StringXORer();
    // The joined agent/device/asset string is XOR-encoded with the first 12 characters of the
    // login password. A password shorter than 12 characters makes substring throw
    // StringIndexOutOfBoundsException before anything is sent.
    networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
    // Joins receipt number, balance, agent code, user id and the machine serial with ':' in this
    // fixed order.
    String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + Hardware.getSerialNumber();
    networkReq.set(46, isi46);
    //parameter request and respond
    isi47 = idpel.getText() + "-" + "PLN POSTPAID" + "-" + "PLN POSTPAID" + "-" + "P01301" + "-" + "kota" + "-" + "kdacc" + "-" + "jmltrx";
    networkReq.set(47, isi47);
    // Field 48 carries "id:amount:status" joined with ':', so a ':' typed inside any input would
    // add an extra part.
    String str48rpcekstatus = idpel.getText() + ":" + bit4.getText() + ":" + bit11.getText();
    networkReq.set(48, str48rpcekstatus);

    networkReq.set(49, "360");
    String isi57 = "user_id&password&"+"    POSTPAID   ";
    networkReq.set(57, isi57);
    String isi58 = "isi58a:isi58b:isi58c";
    networkReq.set(58, isi58);
    networkReq.set(61, MenuUtama.ipadd);
    // Reads the stream fully in 1 KB chunks into a byte buffer and decodes it as UTF-8, producing
    // the text placed in field 62.
    InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
    ByteArrayOutputStream result = new ByteArrayOutputStream();
    byte[] buffer = new byte[1024];
    int length;
    while ((length = onguh1.read(buffer)) != -1) {
      result.write(buffer, 0, length);
    }
    String onguh = result.toString("UTF-8");
    networkReq.set(62, onguh);
    networkReq.set(63, "P01301");
    KonekPort kmp = new KonekPort();
    soket = kmp.OpenChanel();
    try {
    // Connects, then tries once more if the channel still reports not connected; a second failure
    // is not handled separately and the send below proceeds.
    soket.connect();
    if (!soket.isConnected()) {
      soket.connect();
    }
    soket.send(networkReq);
    // The 60,000 ms timeout is set after sending and before receive, so it bounds only the wait
    // for the reply.
    soket.setTimeout(60000);
    try {
      reply_cekstatus = soket.receive();
      // A null reply shows no dialog at all; the method just falls through to the disconnect.
      if (reply_cekstatus != null) {
        String str39ri = reply_cekstatus.getString(39);
        
        // Switching on a null String throws NullPointerException. A reply without field 39
        // therefore ends in the catch below and shows the timeout text.
        switch (str39ri) {
                      case "01":
              JOptionPane.showMessageDialog(null, "Nomor Resi Tidak ada");
              break;
          case "02":
            JOptionPane.showMessageDialog(null, "Koneksi Putus");
            break;
          case "10":
            JOptionPane.showMessageDialog(null, "Saldo Tidak Cukup (10)");
            break;
          case "14":
                JOptionPane.showMessageDialog(null, "Transaksi tidak ditemukan. " +
                          "mohon hubungi helpdesk kami untuk mengetahui kepastian status transaksi tersebut.");
            break;
          case "17":
              JOptionPane.showMessageDialog(null, "RC 17 - Konversi salah");
              break;
          case "99":
            JOptionPane.showMessageDialog(null, "Barcode Periksa, Hubungi Helpdesk (99)");
            break;
          case "68":
            JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
            break;
          case "91":
            JOptionPane.showMessageDialog(null, "Error lain lain (91)");
            break;
          case "97":
            JOptionPane.showMessageDialog(null, "Gagal proses ke database (2)(97)");
            break;
          case "81":
            JOptionPane.showMessageDialog(null, "CN / Barcode sudah terpakai (81)");
            break;
          case "83":
            JOptionPane.showMessageDialog(null,
                    "CN / Tidak dapat balasan dari Web. " +
                    "tetapi pengiriman OK (83)");
            break;
          case "85":
            JOptionPane.showMessageDialog(null,
                    "CN / Database Web error, " +
                    " tetapi pengiriman OK (85)");
            break;
             case "75":
            JOptionPane.showMessageDialog(null,
                    "Respon (75) No Payment");
            break;
          case "00": {
            // Fields 48 and 63 are read here, but the receipt writers fetch their data from
            // reply_cekstatus again themselves.
            String str48ri = reply_cekstatus.getString(48);
            String str58statusri = reply_cekstatus.getString(58);
            String str63ri = reply_cekstatus.getString(63);
            namapdam = reply_cekstatus.getString(58);
            

            // Splitting with a lookbehind keeps each '|' on the end of its piece: "a|b|c" gives
            // ["a|","b|","c"], a count of 3.
            String jumlahkata = String.valueOf(str48ri.split("(?<=[|])").length);
            // A count of 29 changes only the fallback message wording; both branches pick the same
            // writer for the same printer setting ("Dotmatrix" or "Deskjet").
            if (jumlahkata.toString().equals("29")) {
              if ("Dotmatrix".equals(Login.bacasetprinter)) {
                cetakStrukDotMatrikPOS(periode);
              } else if ("Deskjet".equals(Login.bacasetprinter)) {
                cetakStrukPOS(periode);
              } else {
                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
              }
              break;
            } else {
              if ("Dotmatrix".equals(Login.bacasetprinter)) {
                cetakStrukDotMatrikPOS(periode);
              } else if ("Deskjet".equals(Login.bacasetprinter)) {
                cetakStrukPOS(periode);
              } else {
                JOptionPane.showMessageDialog(null, "Cetak Ulang SUKSES dan Printer belum terhubung, Silahkan CU ");
              }
              break;
            }
          }  
          default: {
            // Any other code shows the code together with the reply's field 58 text.
            String str58statusri = reply_cekstatus.getString(58);
            JOptionPane.showMessageDialog(null, "Respon ( " + str39ri + " ) " + str58statusri);
            break;
          }
        }
      }
    } catch (Throwable t) {
      // Catches every Throwable from receive, parsing and printing, so a file or index error in a
      // receipt writer also appears as this timeout message.
      JOptionPane.showMessageDialog(null, "TIME OUT ....... ");
    }
    } finally {
      // Disconnects on every path, including when connect failed or the send threw.
      soket.disconnect();
    }

  }

  /**
   * Rebuilds a receipt from a '|'-separated field 48: slot 0 holds months outstanding, slot 1 the
   * bill count, slots 2–10 header values, then six slots per bill starting at index 11. Example: 2
   * bills use indexes 11–16 and 17–22, so at least 23 pieces are required or indexing throws.
   */
  private void cetakulangplnpostpaid(String periode) throws FileNotFoundException, IOException, ClassNotFoundException {
    intnrptag_admin = 0;
    nblth = "";
    standakhirbanget = "";
    // ---string respon -----
    String str48rpostpaid = reply_cekstatus.getString(48);
    String str46rp = reply_cekstatus.getString(46);

    Date waktuSekarang = new Date();
    SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
    // The parsed value is discarded; the call only makes a non-numeric field 4 throw
    // NumberFormatException before any output is produced.
    Long.parseLong(reply_cekstatus.getString(4));
    // Field 28 must be present and numeric; its value only feeds the unused-in-output detiknd
    // string.
    long a = Long.parseLong(reply_cekstatus.getString(28));
    //---potong data inquiry---
    String[] potong48pay = str48rpostpaid.split("(?<=[|])");
    for (int i = 0; i < (potong48pay.length - 6); i++) {
    }

    //---respon data 1 s/d 11---
    String Tot_outstanding = potong48pay[0].replace("|", "");
    int jumlahbulanbayar2 = Integer.parseInt(Tot_outstanding);

    int startRepeat = 11;
    int pjgRepeat = 6;

    String Bill_status = potong48pay[1].replace("|", "");
    String idpel = potong48pay[2].replace("|", "");
    String nama = potong48pay[3].replace("|", "");
    String Segmen_pelanggan = potong48pay[4].replace("|", "");
    String daya = potong48pay[5].replace("|", "");
    String Tlp_upj = potong48pay[6].replace("|", "");
    String totadmin = potong48pay[7].replace("|", "");
    String tottagihan = potong48pay[8].replace("|", "");
    String Swref = potong48pay[9].replace("|", "");
    String info = potong48pay[10].replace("|", "");

    //---potong variable info-----
    String[] potongInfo = info.split("~");
    for (int i = 0; i < potongInfo.length; i++) {
    }
    String info1 = potongInfo[0].replace("~", "");
    String info2 = potongInfo[1].replace("~", "");
    String info3 = potongInfo[2];

    //---Looping untuk menjumlahkan pembayaran
    int jmlbilbayar = Integer.parseInt(Bill_status);
    int s;

    for (s = 0; s < jmlbilbayar; s++) {
      String blth = potong48pay[startRepeat].replace("|", "");
      nblth = nblth + blth + " ;";
      startRepeat2 = startRepeat + 1;
      String standawal = potong48pay[startRepeat2].replace("|", "");
      nstandawal = nstandawal + standawal + " ;";
      startRepeat3 = startRepeat2 + 1;
      String standakhir = potong48pay[startRepeat3].replace("|", "");
      nstandakhir = nstandakhir + standakhir + ";";
      startRepeat4 = startRepeat3 + 1;
      String rptag = potong48pay[startRepeat4].replace("|", "");
      nrptag = nrptag + rptag + ";";
      startRepeat5 = startRepeat4 + 1;
      String rpadmin = potong48pay[startRepeat5].replace("|", "");
      nrpadmin = nrpadmin + rpadmin + ";";
      startRepeat6 = startRepeat5 + 1;
      String rptag_admin = potong48pay[startRepeat6].replace("|", "");
      nrptag_admin = nrptag_admin + rptag_admin + ";";
      // Each bill's combined amount must parse as int, so a value above 2,147,483,647 or
      // containing separators throws.
      intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);

      startRepeat = startRepeat6 + 1;
    }

    String[] stanpertama = nstandawal.split(";");
    for (int i = 0; i < stanpertama.length; i++) {
    }
    // After splitting "1200 ;1350 ;" on ';', piece 0 is the first bill's start reading ("1200 "),
    // trimmed when printed.
    String stanawal = stanpertama[0].replace(";", ".");

    String[] stanakir = nstandakhir.split(";");
    for (int i = 0; i < stanakir.length; i++) {
    }
    int d = jmlbilbayar - 1;
    // Index bill count minus one selects the last bill's end reading; a bill count of 0 gives
    // index -1 and throws.
    standakhirbanget = stanakir[d].replace(";", ".");

    // Months still owed = outstanding minus bills paid now, e.g. 5 - 2 = 3.
    int sisatunggakaninteger = Integer.parseInt(Tot_outstanding) - jmlbilbayar;
    String sisatunggakan = String.valueOf(sisatunggakaninteger);

    String space15 = "               ";
    String space80 = "                                                                                ";
    // nblth ends in " ;", so dropping the last character leaves "0123 ;0223 ". The 15-space prefix
    // and substring right-align an amount: "1.234.567" (9 characters) becomes 6 spaces plus the
    // number. An amount longer than 15 characters keeps only its last 15.
    String DTampilanpraPlnpostpaid = "Nama Agen : " + MenuUtama.namaagen + "\n" + "No.Resi   : CU -" + MenuUtama.kdagen + "-" + Nomorresi + "\n" + "\n" + "                 STRUK PEMBAYARAN TAGIHAN LISTRIK\n" + "\n" + "IDPEL                        : " + idpel + "\n" + "NAMA                         : " + nama + "\n" + "TARIF/DAYA                   : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n" + "BL/TH                        : " + nblth.substring(0, nblth.length() - 1) + "\n" + "STAND METER                  : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n" + "RP TAG PLN                   : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), (15 + CustomFormat(String.valueOf(intnrptag_admin)).length())) + "\n" + "TOTAL BIAYA ADMIN            : " + CustomFormat(totadmin) + "\n" + "\n" + "TOTAL BAYAR                  : " + CustomFormat(tottagihan) + "\n" + "\n" + "     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     " + "\n" + "REF NUMBER                   : " + Swref + "\n" + "\n" + "             " + info1 + "\n" + "                  " + info2 + "\n" + "                      " + info3 + " " + Tlp_upj + "\n" + "                             TERIMA KASIH " + "\n" + "\n" + "No.Trx : " + str46rp.substring(0, 7) + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n";
    String detiknd = String.valueOf(a);
    // Shows the on-screen copy before the file copy is written.
    JFrame p = new FmCetakResiPlnPostpaidCu(DTampilanpraPlnpostpaid);
    p.setVisible(true);

    // FileWriter replaces any earlier plnpostpaidcu.txt in the working directory.
    BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaidcu.txt"));
    out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
    out.write("No.Resi   : CU -" + MenuUtama.kdagen + "-" + Nomorresi + "\n");
    out.write("\n");
    out.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK  " + "\n");
    out.write("\n");
    out.write("IDPEL              : " + idpel + "\n");
    out.write("NAMA               : " + nama + "\n");
    out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
    out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
    out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
    out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), (15 + CustomFormat(String.valueOf(intnrptag_admin)).length())) + "\n");
    out.write("NO REF             : " + Swref + "\n");
    out.write("\n");
    out.write(" PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       " + "\n");
    out.write("\n");
    out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), (15 + CustomFormat(totadmin).length())) + "\n");
    out.write("\n");
    out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), (15 + CustomFormat(tottagihan).length())) + "\n");
    out.write("\n");
    out.write("\n");
    out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     " + "\n");
    out.write("           " + info1 + "\n");
    out.write("                 " + info2 + "\n");
    out.write("                      " + info3 + " " + Tlp_upj + "\n");
    out.write("                          TERIMA KASIH " + "\n");
    out.write("\n");
    // Takes the first 10 characters of field 46 (the screen copy uses 7); a shorter field throws
    // StringIndexOutOfBoundsException.
    out.write("No.Trx : " + str46rp.substring(0, 10) + "\n");
    out.write("Tanggal CU : " + tglnow.format(waktuSekarang) + "\n");
    out.flush();
    out.close();
    File fileToPrint = new File("plnpostpaidcu.txt");
  }

  /**
   * Same '|'-layout parsing as cetakulangplnpostpaid, but each bill's amount is formatted with
   * CustomFormat and separators are " ;". The result is written to resi4.txt and passed to
   * cetakdos.cresi instead of being shown on screen.
   */
  private void cetakStrukDotMatrik(String periode) throws FileNotFoundException, IOException, ClassNotFoundException {
    intnrptag_admin = 0;
    nblth = "";
    standakhirbanget = "";
    // ---string respon -----
    String str48rpostpaid = reply_cekstatus.getString(48);
    String str46rp = reply_cekstatus.getString(46);
    String str61rp = reply_cekstatus.getString(61);

    Date waktuSekarang = new Date();
    SimpleDateFormat tglnow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Long.parseLong(reply_cekstatus.getString(4));
    long a = Long.parseLong(reply_cekstatus.getString(28));
    //---potong data inquiry---
    String[] potong48pay = str48rpostpaid.split("(?<=[|])");
    for (int i = 0; i < (potong48pay.length - 6); i++) {
    }

    //---respon data 1 s/d 11---
    String Tot_outstanding = potong48pay[0].replace("|", "");
    int jumlahbulanbayar2 = Integer.parseInt(Tot_outstanding);

    int startRepeat = 11;
    int pjgRepeat = 6;

    String Bill_status = potong48pay[1].replace("|", "");
    String idpel = potong48pay[2].replace("|", "");
    String nama = potong48pay[3].replace("|", "");
    String Segmen_pelanggan = potong48pay[4].replace("|", "");
    String daya = potong48pay[5].replace("|", "");
    String Tlp_upj = potong48pay[6].replace("|", "");
    String totadmin = potong48pay[7].replace("|", "");
    String tottagihan = potong48pay[8].replace("|", "");
    String Swref = potong48pay[9].replace("|", "");
    String info = potong48pay[10].replace("|", "");

    //---potong variable info-----
    String[] potongInfo = info.split("~");
    for (int i = 0; i < potongInfo.length; i++) {
    }
    String info1 = potongInfo[0].replace("~", "");
    String info2 = potongInfo[1].replace("~", "");
    String info3 = potongInfo[2];

    //---Looping untuk menjumlahkan pembayaran
    int jmlbilbayar = Integer.parseInt(Bill_status);
    int s;

    for (s = 0; s < jmlbilbayar; s++) {
      String blth = potong48pay[startRepeat].replace("|", "");
      nblth = nblth + blth + " ;";
      startRepeat2 = startRepeat + 1;
      String standawal = potong48pay[startRepeat2].replace("|", "");
      nstandawal = nstandawal + standawal + " ;";
      startRepeat3 = startRepeat2 + 1;
      String standakhir = potong48pay[startRepeat3].replace("|", "");
      nstandakhir = nstandakhir + standakhir + " ;";
      startRepeat4 = startRepeat3 + 1;
      String rptag = potong48pay[startRepeat4].replace("|", "");
      // CustomFormat turns each bill amount into grouped form, e.g. "250000" becomes "250.000",
      // before it is appended to nrptag.
      nrptag = nrptag + CustomFormat(rptag) + " ;";
      startRepeat5 = startRepeat4 + 1;
      String rpadmin = potong48pay[startRepeat5].replace("|", "");
      nrpadmin = nrpadmin + rpadmin + " ;";
      startRepeat6 = startRepeat5 + 1;
      String rptag_admin = potong48pay[startRepeat6].replace("|", "");
      nrptag_admin = nrptag_admin + rptag_admin + " ;";
      intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);

      startRepeat = startRepeat6 + 1;
    }

    String[] stanpertama = nstandawal.split(";");
    for (int i = 0; i < stanpertama.length; i++) {
    }
    String stanawal = stanpertama[0].replace(";", ".");

    String[] stanakir = nstandakhir.split(";");
    for (int i = 0; i < stanakir.length; i++) {
    }
    int d = jmlbilbayar - 1;
    standakhirbanget = stanakir[d].replace(";", ".");

    int sisatunggakaninteger = Integer.parseInt(Tot_outstanding) - jmlbilbayar;
    String sisatunggakan = String.valueOf(sisatunggakaninteger);

    String detiknd = String.valueOf(a);
    BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
    String space15 = "               ";
    String space80 = "                                                                                ";
    out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
    out.write("No.Resi   : CU -" + MenuUtama.kdagen + "-" + Nomorresi + "\n");
    out.write("\n");
    out.write("\n");
    out.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK  " + "\n");
    out.write("\n");
    out.write("IDPEL              : " + idpel + "\n");
    out.write("NAMA               : " + nama + "\n");
    out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
    out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
    out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
    out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), (15 + CustomFormat(String.valueOf(intnrptag_admin)).length())) + "\n");
    out.write("NO REF             : " + Swref + "\n");
    out.write("\n");
    out.write(" PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       " + "\n");
    out.write("\n");
    out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), (15 + CustomFormat(totadmin).length())) + "\n");
    out.write("\n");
    out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), (15 + CustomFormat(tottagihan).length())) + "\n");
    out.write("\n");
    out.write("\n");
    out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     " + "\n");
    out.write("\n");
    out.write("   " + info1 + "\n");
    out.write("        " + info2 + "\n");
    out.write("        " + info3 + " " + Tlp_upj + "\n");
    out.write("                 TERIMA KASIH " + "\n");
    out.write("\n");
    out.write("No.Trx : CU/" + str46rp.substring(0, 10) + "\n");
    // The transaction time comes verbatim from reply field 61, while the reprint time below comes
    // from the local clock.
    out.write("Tanggal Transaksi : " + str61rp + "\n");
    out.write("Tanggal CU : " + tglnow.format(waktuSekarang) + "\n");
    // Thirteen blank lines follow the last text line before the file is closed.
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.flush();
    out.close();
    //-------Cetak ----
    File fileToPrint = new File("resi4.txt");
    // Printing starts only after flush and close, so the printer routine reads the complete file.
    cetakdos.cresi("resi4.txt");
  }

  /**
   * Parses a '-'-separated field 48 of at least 12 pieces. The piece at index 7 and the piece at
   * index 9 have their '|' turned into line breaks, under a fixed title centred in 68 columns. The
   * text is shown in FmCekStatusPlnPostpaid and written to cekstatuspostpaid.txt.
   */
  private void cetakStrukPOS_lama(String periode) throws IOException, BadLocationException {
    String DTampilanpraPlnpostpaid ="";
    reply_cekstatus.getString(4);
    String str46rp = reply_cekstatus.getString(46);
    String str48rp = reply_cekstatus.getString(48);
    String str57rp = reply_cekstatus.getString(57);
    String str11rp = reply_cekstatus.getString(11);
    String str62rp = reply_cekstatus.getString(62);
    Date waktuSekarang = new Date();
    SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
    Long.parseLong(reply_cekstatus.getString(4));
    long a = Long.parseLong(reply_cekstatus.getString(28));
    // Lookbehind split keeps each '-' on its piece, so a '-' inside any value shifts every later
    // index.
    String[] potong48 = str48rp.split("(?<=[-])");
    for (int h = 0; h < potong48.length; h++) {
    }

    String p0 = potong48[0].replace("-", "");
    String p1 = potong48[1].replace("-", "");
    String p2 = potong48[2].replace("-", "");
    String p3 = potong48[3].replace("-", "");
    String p4 = potong48[4].replace("-", "");
    String p5 = potong48[5].replace("-", "");
    String p6 = potong48[6].replace("-", "");
    String info1 = potong48[7].replace("-", "");
    String info2 = potong48[8].replace("-", "");
    String[] potonginfo2 = info2.split("(?<=[|])");
    for (int j = 0; j < potonginfo2.length; j++) {
    }

    String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
    String info3 = potong48[9].replace("-", "");
    String p10 = potong48[10].replace("-", "");
    String p11 = potong48[11].replace("-", "");

    String space15 = "               ";
    String space80 = "                                                                                ";
    String space60 = "                                                                      ";
    String space68judul = "                                                                    ";
    int spcjudul = space68judul.length();
    int info1panjangjudul = judul.length();
    // Centring pad = (68 - title length) / 2; the 32-character title gives 18 spaces. A title over
    // 68 characters would give a negative index and substring would throw.
    int selisihpanjangjudul = spcjudul - info1panjangjudul;
    int belahduajudul = selisihpanjangjudul / 2;
    double dbelahduajudul = belahduajudul;
    int hasilbelahjudul = (int) Math.floor(dbelahduajudul);
    String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

    DTampilanpraPlnpostpaid = "\nNama Agen : " + MenuUtama.namaagen + "\n"
            + "No.Resi   : " + MenuUtama.kdagen
            + "-" + MenuUtama.nostruk + "\n" + "\n"
            + hasilbelahstringjudul + judul + "\n"
             + "\n" + "\n" + info1.replace("|", "\n") + "\n" + "\n" + "\n" + "\n"
            + "" + info3.replace("|", "\n")
            + "             PLN MENYATAKAN STRUK INI SEBAGAI BUKTI \n"
            + "               PEMBAYARAN YANG SAH,MOHON DISIMPAN  \n"
            + "                             TERIMA KASIH \n"
            + "\n" + "\nNo.Trx : " + str46rp.substring(0, 7) + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n";
    String detiknd = String.valueOf(a);
    JFrame p = new FmCekStatusPlnPostpaid(DTampilanpraPlnpostpaid);
    p.setVisible(true);

    BufferedWriter out = new BufferedWriter(new FileWriter("cekstatuspostpaid.txt"));
    out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
    out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
    out.write("\n");
    out.write("" + hasilbelahstringjudul + judul + "\n");
    out.write("\n");
    out.write("\n");
     out.write("" + info1.replace("|", "\n"));
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("" + info3.replace("|", "\n") + "\n");
    out.write("          PLN MENYATAKAN STRUK INI SEBAGAI BUKTI \n");
    out.write("            PEMBAYARAN YANG SAH,MOHON DISIMPAN\n");
    out.write("                      TERIMA KASIH\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    // The "CS/" prefix and the first 10 characters of field 46 form the transaction number; a
    // shorter field 46 throws.
    out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "\n");
    out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
    out.flush();
    out.close();
    File fileToPrint = new File("cekstatuspostpaid.txt");

  }

  /**
   * Builds the receipt from a '-'-separated field 48 that must have at least 12 pieces, then
   * writes it to cekstatuspgn.txt and passes it to cetakwin.CetakResiWin. The piece at index 8
   * supplies the title and one or two tag lines.
   */
  private void cetakStrukPOS(String periode) throws IOException, BadLocationException {
   
    String judul = "";
    String tag = "";
    String tag2 = "";
    // A local constant shadows the namapdam field, so the printed name is this fixed text and not
    // the reply's field 58.
    String namapdam = "PERUSAHAAN GAS NEGARA";

    reply_cekstatus.getString(4);
    String str46rp = reply_cekstatus.getString(46);
    String str48rp = reply_cekstatus.getString(48);
    String str57rp = reply_cekstatus.getString(57);

    Date waktuSekarang = new Date();
    SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
    String strawalperiode = periode;

    Long.parseLong(reply_cekstatus.getString(4));
    String[] potong48pay = str48rp.split("(?<=[-])");
    for (int i = 0; i < potong48pay.length; i++) {
    }

    String p0 = potong48pay[0].replace("-", "");
    String p1 = potong48pay[1].replace("-", "");
    String p2 = potong48pay[2].replace("-", "");
    String p3 = potong48pay[3].replace("-", "");
    String p4 = potong48pay[4].replace("-", "");
    String p5 = potong48pay[5].replace("-", "");
    String p6 = potong48pay[6].replace("-", "");
    String info1 = potong48pay[7].replace("-", "");
    String info2 = potong48pay[8].replace("-", "");
    // The info2 piece split on '|' must give 2 parts (title, tag) or 3 parts (title, tag, second
    // tag); any other count leaves title and tags empty.
    String[] potonginfo2 = info2.split("(?<=[|])");
    for (int j = 0; j < potonginfo2.length; j++) {
    }


    if (potonginfo2.length == 2) {
      judul = potonginfo2[0].replace("|", "");
      // " s/d " is shortened to "-" so a period range takes fewer columns.
      tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
    } else if (potonginfo2.length == 3) {
      judul = potonginfo2[0].replace("|", "");
      tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
      tag2 = potonginfo2[2].replace("|", "").replace(" s/d ", "-");
    }

    String info3 = potong48pay[9].replace("-", "");
    String p10 = potong48pay[10].replace("-", "");
    String p11 = potong48pay[11].replace("-", "");

    String space15 = "               ";
    String space80 = "                                                                                ";
    String space60 = "                                                                      ";
    //-----------------------------------------------JUDUL--------------------------------------//
    String space68judul = "                                                                    ";
    int spcjudul = space68judul.length();
    int info1panjangjudul = judul.length();
    int selisihpanjangjudul = spcjudul - info1panjangjudul;
    int belahduajudul = selisihpanjangjudul / 2;
    double dbelahduajudul = belahduajudul;
    int hasilbelahjudul = (int) Math.floor(dbelahduajudul);
    String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
    //-----------------------------------------------JUDUL--------------------------------------//
    //---------------------------------------------NAMA PDAM----------------------------------------//
    String space68namapdam = "                                                                    ";
    int x = space68namapdam.length();
    int info1panjangnamapdam = namapdam.length();
    // Uses the title's width constant (68); the fixed 21-character name gives (68 - 21) / 2 = 23
    // spaces.
    int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
    int belahduanamapdam = selisihpanjangnamapdam / 2;
    double dbelahduanamapdam = belahduanamapdam;
    int hasilbelahnamapdam = (int) Math.floor(dbelahduanamapdam);
    String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
    //---------------------------------------------NAMA PDAM----------------------------------------//
    //---------------------------------------------TAG------------------------------------------//
    String space68tag = "                                                                    ";
    int spctag = space68tag.length();
    int info1panjangtag = tag.length();
    String hasilbelahstringtag="";

    // Tags under 68 characters are centred like the title; longer tags get no pad and are later
    // written with commas turned into line breaks.
    if (info1panjangtag < 68) {
      int selisihpanjangtag = spcjudul - info1panjangtag;
      int belahduatagpdam = selisihpanjangtag / 2;
      double dbelahduatagpdam = belahduatagpdam;
      int hasilbelahtagpdam = (int) Math.floor(dbelahduatagpdam);
      hasilbelahstringtag = space68tag.substring(0, hasilbelahtagpdam);
    }else{
    hasilbelahstringtag = tag.replace(",","\n");
    }
    //---------------------------------------------TAG 2------------------------------------------//
    String space68tag2 = "                                                                    ";
    int spctag2 = space68tag2.length();
    int info1panjangtag2 = tag2.length();
    int selisihpanjangtag2 = spcjudul - info1panjangtag2;
    int belahduatag2pdam = selisihpanjangtag2 / 2;
    double dbelahduatag2pdam = belahduatag2pdam;
    // Math.max clamps the pad at 0, so a second tag longer than 68 characters prints flush left
    // instead of throwing. Example: 80 characters gives (68 - 80) / 2 = -6, clamped to 0.
    int hasilbelahtag2pdam = Math.max(0, (int) Math.floor(dbelahduatag2pdam));
    String hasilbelahstringtag2pdam = space68tag2.substring(0, hasilbelahtag2pdam);
        // The writer is created before the try, so the finally block can close it even if a write
        // fails.
        BufferedWriter out = new BufferedWriter(new FileWriter("cekstatuspgn.txt"));
    try {
    out.write("Authorized by PT. POS INDONESIA (PERSERO)\n"); 
    out.write("POSFIN - ARA \n");
    out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
    // The receipt number is agent code, '-', the current receipt counter and a "CS" suffix.
    out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "CS\n");
    out.write("\n");
    out.write("" + hasilbelahstringjudul + judul + "\n");
    out.write("" + hasilbelahstringnamapdam + namapdam + "\n");
    out.write("\n");
    // info1's '|' separators become line breaks and " s/d " ranges become "-".
    out.write("" + info1.replace("|", "\n").replace(" s/d ", "-"));
    out.write("\n");
    out.write("\n"); 
    // Same 68-column threshold as above; "##" markers are stripped from the tag in both branches.
    if (info1panjangtag < 68) {
      out.write("" + hasilbelahstringtag + tag.replace("##", "") + "\n");
    }else{
      out.write("" + tag.replace("##", "").replace(",", "\n") + "\n");
    }
    //--------------------TAG ke 2------------------// 
    if (potonginfo2.length == 3) {
      out.write("" + hasilbelahstringtag2pdam + tag2 + "\n");
    }
    out.write("" + info3.replace("|", "\n") + "\n");
    out.write("                       STRUK INI SEBAGAI BUKTI \n");
    out.write("                PEMBAYARAN YANG SAH,MOHON DISIMPAN\n");
    out.write("                          TERIMA KASIH\n");
    out.write("\n");
    out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "\n");
    out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.flush();
    } finally {
      out.close();
    }
    //-------Cetak ----
    File fileToPrint = new File("cekstatuspgn.txt"); 
    cetakwin bb=new cetakwin();
    // The file is handed to the Windows print routine only after the try/finally has closed it.
    bb.CetakResiWin("cekstatuspgn.txt");
  }
  
  /**
   * Identical parsing and layout to cetakStrukPOS; it differs in writing seven trailing blank
   * lines instead of three and passing the file to cetakdos.cresi. Both methods write the same
   * file name, so each run overwrites the other's output.
   */
  private void cetakStrukDotMatrikPOS(String periode) throws IOException, BadLocationException {
    String judul = "";
    String tag = "";
    String tag2 = "";
    String namapdam = "PERUSAHAAN GAS NEGARA";

    reply_cekstatus.getString(4);
    String str46rp = reply_cekstatus.getString(46);
    String str48rp = reply_cekstatus.getString(48);
    String str57rp = reply_cekstatus.getString(57);

    Date waktuSekarang = new Date();
    SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
    String strawalperiode = periode;

    Long.parseLong(reply_cekstatus.getString(4));
    String[] potong48pay = str48rp.split("(?<=[-])");
    for (int i = 0; i < potong48pay.length; i++) {
    }

    String p0 = potong48pay[0].replace("-", "");
    String p1 = potong48pay[1].replace("-", "");
    String p2 = potong48pay[2].replace("-", "");
    String p3 = potong48pay[3].replace("-", "");
    String p4 = potong48pay[4].replace("-", "");
    String p5 = potong48pay[5].replace("-", "");
    String p6 = potong48pay[6].replace("-", "");
    String info1 = potong48pay[7].replace("-", "");
    String info2 = potong48pay[8].replace("-", "");
    String[] potonginfo2 = info2.split("(?<=[|])");
    for (int j = 0; j < potonginfo2.length; j++) {
    }


    if (potonginfo2.length == 2) {
      judul = potonginfo2[0].replace("|", "");
      tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
    } else if (potonginfo2.length == 3) {
      judul = potonginfo2[0].replace("|", "");
      tag = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
      tag2 = potonginfo2[2].replace("|", "").replace(" s/d ", "-");
    }

    String info3 = potong48pay[9].replace("-", "");
    String p10 = potong48pay[10].replace("-", "");
    String p11 = potong48pay[11].replace("-", "");

    String space15 = "               ";
    String space80 = "                                                                                ";
    String space60 = "                                                                      ";
    //-----------------------------------------------JUDUL--------------------------------------//
    String space68judul = "                                                                    ";
    int spcjudul = space68judul.length();
    int info1panjangjudul = judul.length();
    int selisihpanjangjudul = spcjudul - info1panjangjudul;
    int belahduajudul = selisihpanjangjudul / 2;
    double dbelahduajudul = belahduajudul;
    int hasilbelahjudul = (int) Math.floor(dbelahduajudul);
    String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
    //-----------------------------------------------JUDUL--------------------------------------//
    //---------------------------------------------NAMA PDAM----------------------------------------//
    String space68namapdam = "                                                                    ";
    int x = space68namapdam.length();
    int info1panjangnamapdam = namapdam.length();
    int selisihpanjangnamapdam = spcjudul - info1panjangnamapdam;
    int belahduanamapdam = selisihpanjangnamapdam / 2;
    double dbelahduanamapdam = belahduanamapdam;
    int hasilbelahnamapdam = (int) Math.floor(dbelahduanamapdam);
    String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
    //---------------------------------------------NAMA PDAM----------------------------------------//
    //---------------------------------------------TAG------------------------------------------//
    String space68tag = "                                                                    ";
    int spctag = space68tag.length();
    int info1panjangtag = tag.length();
    String hasilbelahstringtag="";

    if (info1panjangtag < 68) {
      int selisihpanjangtag = spcjudul - info1panjangtag;
      int belahduatagpdam = selisihpanjangtag / 2;
      double dbelahduatagpdam = belahduatagpdam;
      int hasilbelahtagpdam = (int) Math.floor(dbelahduatagpdam);
      hasilbelahstringtag = space68tag.substring(0, hasilbelahtagpdam);
    }else{
    hasilbelahstringtag = tag.replace(",","\n");
    }
    //---------------------------------------------TAG 2------------------------------------------//
    String space68tag2 = "                                                                    ";
    int spctag2 = space68tag2.length();
    int info1panjangtag2 = tag2.length();
    int selisihpanjangtag2 = spcjudul - info1panjangtag2;
    int belahduatag2pdam = selisihpanjangtag2 / 2;
    double dbelahduatag2pdam = belahduatag2pdam;
    // Same clamp as in cetakStrukPOS: a negative pad becomes 0 rather than making substring throw.
    int hasilbelahtag2pdam = Math.max(0, (int) Math.floor(dbelahduatag2pdam));
    String hasilbelahstringtag2pdam = space68tag2.substring(0, hasilbelahtag2pdam);
        BufferedWriter out = new BufferedWriter(new FileWriter("cekstatuspgn.txt"));
    try {
    out.write("Authorized by PT. POS INDONESIA (PERSERO)\n"); 
    out.write("POSFIN - ARA \n");
    out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
    out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "CS\n");
    out.write("\n");
    out.write("" + hasilbelahstringjudul + judul + "\n");
    out.write("" + hasilbelahstringnamapdam + namapdam + "\n");
    out.write("\n");
    out.write("" + info1.replace("|", "\n").replace(" s/d ", "-"));
    out.write("\n");
    out.write("\n"); 
    if (info1panjangtag < 68) {
      out.write("" + hasilbelahstringtag + tag.replace("##", "") + "\n");
    }else{
      out.write("" + tag.replace("##", "").replace(",", "\n") + "\n");
    }
    //--------------------TAG ke 2------------------// 
    if (potonginfo2.length == 3) {
      out.write("" + hasilbelahstringtag2pdam + tag2 + "\n");
    }
    out.write("" + info3.replace("|", "\n") + "\n");
    out.write("                       STRUK INI SEBAGAI BUKTI \n");
    out.write("                PEMBAYARAN YANG SAH,MOHON DISIMPAN\n");
    out.write("                          TERIMA KASIH\n");
    out.write("\n");
    out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "\n");
    out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.flush();
    } finally {
      out.close();
    }
    //-------Cetak ----
    File fileToPrint = new File("cekstatuspgn.txt"); 
   // Runs after the writer is closed, so the dot-matrix routine sees the finished file.
   cetakdos.cresi("cekstatuspgn.txt");
  }
  // Variables declaration - do not modify                     
  private javax.swing.JTextField bit11;
  /**
   * Total amount input; its text is sent as field 4 and as the middle part of field 48.
   */
  private javax.swing.JTextField bit4;
  /**
   * Customer id input; it starts both field 47 and field 48 of the request.
   */
  private javax.swing.JTextField idpel;
  private javax.swing.JButton jButtonKeluar;
  private javax.swing.JButton jButtonOK;
  private javax.swing.JLabel jLabel1;
  private javax.swing.JLabel jLabel2;
  private javax.swing.JLabel jLabel3;
  private javax.swing.JLabel jLabel4;
  private javax.swing.JLabel jLabel5;
  /**
   * Date display spinner, disabled in the constructor.
   */
  private javax.swing.JSpinner jStglstart;
  private Panel panel1;
  // End of variables declaration         
}
