/*
 * Swing form for reprinting a multifinance receipt: the user picks a date and types a receipt
 * number, and OK builds a jPOS ISO 8583 message carrying both, sends it over a channel from
 * KonekPort and waits up to sixty seconds for the reply. Reply field 39 chooses a message dialog.
 * On "00" the reply is kept in replyBayarRp, and Login.bacasetprinter chooses one of two print
 * methods. That method cuts reply field 48 into pieces, writes a text receipt file and hands the
 * file name to a print helper. The print methods read replyBayarRp and namapdam, so they only work
 * after cetak_Mfinance has stored a successful reply.
 */
package renlatro;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatOngguh;

/**
 * Carries the reply and product name from the network call to the print step; the window is one
 * panel built by initComponents.
 */
public class CU_Mfinance extends JFrame{
       /**
        * soket is replaced by a fresh channel on each OK press; replyBayarRp is overwritten by
        * each received reply and is the network data both print methods read.
        */
       CustomChannel soket;private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();private ISOMsg replyBayarRp ;
       /**
        * namapdam is set from reply field 58 on a "00" reply and is written into the dot-matrix
        * receipt text.
        */
       private String jwbkodebarcode,pecahkurir48[],namapdam;String periode;
       /**
        * Nomorresi keeps the receipt number as typed at the last send; it starts empty.
        */
       private String Nomorresi = "";
       // Variables declaration - do not modify                     
    private JButton jButtonKeluar;
    private JButton jButtonOK;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JTextField jNomorresi;
    private JSpinner jStglstart;
    private Panel panel1;
    // End of variables declaration   
public CU_Mfinance() {
        // initComponents ends with pack(), so the window size used for centring is only known
        // after this call.
        initComponents();
           //Membuat tampilan form berada ditengah layar
        this.setLocation(UM.width/2-this.getWidth()/2,UM.height/2-this.getHeight()/2);
       // The icon path is relative to the process's working directory, so it resolves differently
       // depending on where the program is started.
       ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage()); 
        }
 private void initComponents() {    
        panel1 = new Panel();jLabel3 = new JLabel();jLabel2 = new JLabel();
        jStglstart = new JSpinner();jLabel1 = new JLabel();
        jNomorresi = new JTextField();jButtonOK = new JButton();
        jButtonKeluar = new JButton();
        // Closing the window disposes only this frame, so other windows of the program stay open.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        panel1.setBackground(new Color(0, 255, 255));
        jLabel3.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("LAPORAN CETAK ULANG MULTIFINANCE");
        jLabel3.setToolTipText("");
        jLabel2.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("TANGGAL");
        jStglstart.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        // The date model starts at the current date with no minimum or maximum; the dd/MM/yyyy
        // editor pattern sets only how the date is shown and typed, not the format sent in field
        // 48.
        jStglstart.setModel(new SpinnerDateModel(new Date(), null, null, Calendar.YEAR));
        jStglstart.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jStglstart.setEditor(new JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));
        jLabel1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("NOMOR RESI");
        jLabel1.setToolTipText("");
        jNomorresi.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jButtonOK.setFont(new Font("Tahoma", 1, 12));
        jButtonOK.setText("OK");
        jButtonOK.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButtonOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });
        jButtonKeluar.setFont(new Font("Tahoma", 1, 12));
        jButtonKeluar.setText("KELUAR");
        jButtonKeluar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButtonKeluar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonKeluarActionPerformed(evt);
            }
        });
// Labels and the OK button share a trailing-aligned left column, and the spinner and text field
// share a right column; flexible gaps on both sides centre the title above them.
GroupLayout panel1Layout = new GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(29, 29, 29)
                .addGroup(panel1Layout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(jButtonOK)
                    .addGroup(panel1Layout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)))
                .addGroup(panel1Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addGroup(panel1Layout.createParallelGroup(Alignment.LEADING, false)
                            .addComponent(jStglstart, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jNomorresi, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(Alignment.TRAILING, panel1Layout.createSequentialGroup()
                        .addGap(70, 70, 70)
                        .addComponent(jButtonKeluar)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(Alignment.TRAILING, panel1Layout.createSequentialGroup()
                .addContainerGap(33, Short.MAX_VALUE)
                .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 304, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(35, Short.MAX_VALUE))
        );
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(24, 24, 24)
                .addComponent(jLabel3)
                .addGap(36, 36, 36)
                .addGroup(panel1Layout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(jLabel2)
                    .addComponent(jStglstart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(panel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jNomorresi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(41, 41, 41)
                .addGroup(panel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jButtonOK)
                    .addComponent(jButtonKeluar))
                .addContainerGap(39, Short.MAX_VALUE))
        );
        
        // The content pane holds only panel1, stretched horizontally and kept at its preferred
        // height.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(panel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(panel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        pack();
        }
 private void jButtonOKActionPerformed(ActionEvent evt) {
        // The form closes whenever cetak_Mfinance returns normally with a resi given, whatever the
        // reply code, because failures after the send are caught inside.
        // Exceptions thrown before the receive step, such as from connect or send, are only
        // logged, and the form stays open.
        try {cetak_Mfinance();if (!"".equals(jNomorresi.getText())) {dispose();}
        } catch (ParseException ex) {Logger.getLogger(CU_Mfinance.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ISOException ex) {Logger.getLogger(CU_Mfinance.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {Logger.getLogger(CU_Mfinance.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {Logger.getLogger(CU_Mfinance.class.getName()).log(Level.SEVERE, null, ex);}
    }
    /**
     * Closes the form without sending anything.
     */
    private void jButtonKeluarActionPerformed(ActionEvent evt) {dispose();}     
    /**
     * Nimbus is applied when installed, otherwise the default look and feel stays; a failure while
     * setting it is logged and start-up continues.
     */
    public static void main(String args[]) {
        try {for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {UIManager.setLookAndFeel(info.getClassName());break;}}
        } catch (ClassNotFoundException ex) {Logger.getLogger(CU_Mfinance.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {Logger.getLogger(CU_Mfinance.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {Logger.getLogger(CU_Mfinance.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {Logger.getLogger(CU_Mfinance.class.getName()).log(Level.SEVERE, null, ex);}
        // The frame is created and shown on the event dispatch thread.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new CU_Mfinance().setVisible(true);
            }
        });
    }
    /**
     * Formats a numeric string with dots as thousands separators and no decimals, e.g. "1500000"
     * gives "1.500.000". A fraction is rounded half-even, so "1234.5" gives "1.234". Non-numeric
     * text throws NumberFormatException, and null throws NullPointerException.
     */
    public String CustomFormat(String Rp) {Double money = Double.valueOf(Rp);
        String strFormat = "#,###";DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);}             
     /**
      * Validates the receipt number, builds and sends the request, then handles the reply.
      * Exceptions from building, connecting or sending propagate to the caller, while anything
      * thrown once the receive starts is caught here.
      */
     private void cetak_Mfinance() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        // Only an exactly empty string is rejected; text made of spaces passes and is sent as is.
        if (jNomorresi.getText().equals("")) {  
            JOptionPane.showMessageDialog(panel1, "Kolom Jumlah.. Data tidak boleh kosong", "Warning",
                    JOptionPane.ERROR_MESSAGE);return;}      
   ISOMsg networkReq = new ISOMsg();long tempx=211301,strID=2145678901;
   // MTI and field 3 are fixed, so every request from this form has the same message type and
   // processing code.
   networkReq.setMTI("0200");networkReq.set(3, "196000");
   // HH is the 24-hour clock, in GMT, so 15:04 GMT is written as 15. Fields 12 and 13 below use
   // local time and separate new Date() calls, so they can differ from field 7 by a second.
   Date currentTime = new Date();SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
   // Field 7 is month, day and time in GMT as MMddHHmmss, ten digits.
   sdf.setTimeZone(TimeZone.getTimeZone("GMT"));networkReq.set(7, sdf.format(currentTime));
   // The STAN is the local time read as a number plus 1021, with no zero padding. At 09:00:00,
   // "090000" parses to 90000 and field 11 becomes "91021"; at 14:30:00 it becomes "144021". Two
   // presses within the same second get the same STAN.
   String datestand = new SimpleDateFormat("HHmmss").format(new Date());int stan_nomor = Integer.parseInt(datestand)+1021;
   // Field 12 is local time as HHmmss and field 13 is local MMdd, each taken from its own new
   // Date().
   networkReq.set(11, Integer.toString(stan_nomor));networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));   
   // Field 46 joins the receipt number with the agent's balance, code, user id and device id from
   // MenuUtama, separated by colons; a colon typed into the receipt number adds an extra segment.
   Nomorresi = jNomorresi.getText(); String isi46 = Nomorresi+":"+MenuUtama.saldo+":"+MenuUtama.kdagen+":"+MenuUtama.useridagen+":"+MenuUtama.deviceid;
   networkReq.set(46, isi46);networkReq.set(47, "cu Mfinance");
   SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd");
   // The spinner date is formatted as yyyy/MM/dd, and characters 0-4, 5-7 and 8-10 are then joined
   // to give yyyyMMdd without slashes; the spinner's time of day is dropped.
   Date tglp = (Date) jStglstart.getValue(); String tgla = sdf2.format(tglp); String tglaa = tgla.substring(0,4);
   String tglab = tgla.substring(5,7); String tglac = tgla.substring(8,10);String tglap = tglaa+tglab+tglac;
   // Field 48 is that yyyyMMdd date, a colon and the receipt number; field 58 is a fixed literal
   // and field 61 is Login.Ippadd.
   String isi48 = tglap+":"+Nomorresi; networkReq.set(48,isi48);  networkReq.set(58,"kdproduktrx"); networkReq.set(61, Login.Ippadd);
    // field 62: token dari BuatOngguh berdasarkan STAN dan isi field 46
    InputStream onguh1 = BuatOngguh.OngguhInputStream(Integer.toString(stan_nomor), isi46);ByteArrayOutputStream result = new ByteArrayOutputStream();byte[] buffer = new byte[1024];int length;while ((length = onguh1.read(buffer)) != -1) {result.write(buffer, 0, length);}String onguh = result.toString("UTF-8");networkReq.set(62, onguh);
   // Field 63 is fixed; a new channel is opened for each request and kept in soket so the finally
   // block can disconnect it.
   networkReq.set(63,"232323"); KonekPort kmp =new KonekPort();soket=kmp.OpenChanel();   
        try {
        // connect is tried once more if the channel does not report connected after the first
        // call; after that second try, send is attempted whatever the state.
        soket.connect();
        if(!soket.isConnected()){
            soket.connect();
        }
        soket.send(networkReq);
        // The timeout is set after the send, so it governs the wait for the reply: 60000 ms, sixty
        // seconds.
        soket.setTimeout(60000);
        try{      
                  // Any Throwable from here on, whether a timeout, a missing response code or an
                  // error while printing, ends in the same "Time Out" dialog.
                  replyBayarRp = soket.receive();
                 // A null reply shows nothing, and the caller still closes the form.
                 if (replyBayarRp != null){ 
                   String str39ri = replyBayarRp.getString(39);    
                  // Response codes not listed below show no dialog; a null field 39 makes the
                  // switch itself throw, which lands in the catch below.
                  switch (str39ri){                                        
			case "01":JOptionPane.showMessageDialog(null, "Nomor Resi Tidak ada");break;
			case "02":JOptionPane.showMessageDialog(null, "Koneksi Putus");break;
			case "10":JOptionPane.showMessageDialog(null, "Saldo Tidak Cukup (10)");break;
			case "17":JOptionPane.showMessageDialog(null, "RC 17 - Konversi salah");break;
			case "99":JOptionPane.showMessageDialog(null, "Barcode Periksa, Hubungi Helpdesk (99)");;break;
			case "68":JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");break;
			case "91":JOptionPane.showMessageDialog(null, "Error lain lain (91)");break;
			case "81":JOptionPane.showMessageDialog(null, "CN / Barcode sudah terpakai (81)");break;
			case "83":JOptionPane.showMessageDialog(null, "CN / Tidak dapat balasan dari Web. tetapi pengiriman OK (83)");break;
			case "85":JOptionPane.showMessageDialog(null, "CN / Database Web error,  tetapi pengiriman OK (85)");break;
			// Only "00" leads to printing. Field 58 becomes the product name, kept both in
			// namapdam and in the static Mfinance.namaMfinance, which the dot-matrix layout
			// measures.
			case "00":
namapdam = replyBayarRp.getString(58);
Mfinance.namaMfinance = namapdam;
JOptionPane.showMessageDialog(null, namapdam);
// The printer setting is matched exactly and case-sensitively; any other value, null included,
// shows the success message without printing.
if("Dotmatrix".equals(Login.bacasetprinter)){
    cetakulangStrukDotMatrik(periode);
      }else if("Deskjet".equals(Login.bacasetprinter)){
    cetakulangMfinance(periode);
      }else{               
      JOptionPane.showMessageDialog(null, "Cetak Ulang SUKSES" +" dan Printer belum terhubung, Silahkan CU ");
}
			}
	}
    } catch (Throwable t) {
      JOptionPane.showMessageDialog(null, "Time Out...... ");} 
        } finally {
            // disconnect runs even when connect or send throws, before the exception reaches the
            // caller.
            soket.disconnect();
        }
}

/**
 * Builds the Deskjet receipt text from replyBayarRp and MenuUtama statics, writes it to
 * finnaceCU.txt in the working directory, and passes that name to cetakwin.
 */
private void cetakulangMfinance(String periode) throws FileNotFoundException, IOException, ClassNotFoundException, BadLocationException{
        String str48rp = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        String str58rp = replyBayarRp.getString(58);
        String str63rp = replyBayarRp.getString(63);        
        String str61rp = replyBayarRp.getString(61);
String str62BMR = replyBayarRp.getString(62);
Date waktuSekarang = new Date();SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");       
        // Fields 4 and 28 must hold digits that fit a long, otherwise parseLong throws
        // NumberFormatException, which cetak_Mfinance reports as a time-out.
        Long tagihan = Long.parseLong(replyBayarRp.getString(4));
        Long admin = Long.parseLong(replyBayarRp.getString(28));       
        // The lookbehind splits after each '-' and keeps the dash at the end of each piece, which
        // the replace calls strip: "A-B-C" gives "A-", "B-", "C" and so A, B, C. Field 48 needs at
        // least eleven dashes so that indexes 0 to 11 exist, and a dash inside any value shifts
        // every later piece.
        String [] potong48pay = str48rp.split("(?<=[-])");
        for (int i=0; i<potong48pay.length; i++) {           
        }
        String noperiksa1 = potong48pay[0].replace("-", "");
        String nomortrx1 = potong48pay[1].replace("-", "");
        String nomortrx2 = potong48pay[2].replace("-", "");
        String nomortrx3 = potong48pay[3].replace("-", "");
        String nomortrx = potong48pay[4].replace("-", "");
        String nomortrx5 = potong48pay[5].replace("-", "");
        String nomortrx6 = potong48pay[6].replace("-", "");      
        String info1 = potong48pay[7].replace("-", "");
        String info2 =  potong48pay[8].replace("-", "");
        //  PECAH INFO2 untuk mendapatkan JUDUL dan TAGIHAN
         String [] potonginfo2 = info2.split("(?<=[|])");
        for (int j=0; j<potonginfo2.length; j++) {          
        }
        String judul = potonginfo2[0].replace("|", "");
        String tag = potonginfo2[1].replace("|", "");        
        String info3 = potong48pay[9].replace("-", "");
        String info4 = potong48pay[10].replace("-", "");
        String info5 = potong48pay[11].replace("-", "");       
          String space15 = "               ";
          String space80 = "                                                                                ";
          String space60 = "                                                                      ";          
          String space68judul = "                                                                    ";
          int spcjudul = space68judul.length();
          int info1panjangjudul = judul.length();
          // The title is centred with leading spaces: half of the pad length minus the title
          // length, truncated by integer division. For example, a title 21 characters shorter than
          // the pad gets 10 spaces. A title longer than the pad makes the count negative, and
          // substring throws.
          int selisihpanjangjudul = spcjudul-info1panjangjudul;
          int belahduajudul =  selisihpanjangjudul/2;
          int hasilbelahjudul = (int)Math.floor(belahduajudul);
          String hasilbelahstringjudul = space68judul.substring(0,hasilbelahjudul);
          String space68namapdam = "                                                                    ";
          int spcnamapdam = space68namapdam.length();
          int info1panjangnamapdam = str58rp.length();
          // The field 58 name is centred the same way against the title pad's length, measured
          // before it is trimmed, so surrounding spaces in the field move it left.
          int selisihpanjangnamapdam = spcjudul-info1panjangnamapdam;
          int belahduanamapdam =  selisihpanjangnamapdam/2;
          int hasilbelahnamapdam = (int)Math.floor(belahduanamapdam);
          String hasilbelahstringnamapdam = space68namapdam.substring(0,hasilbelahnamapdam);
        // FileWriter truncates finnaceCU.txt, and the finally block closes it before the print
        // call, so the print step gets only this receipt, fully written.
        BufferedWriter out = new BufferedWriter(new FileWriter("finnaceCU.txt"));                
        try {
                out.write("Nama Agen : "+MenuUtama.namaagen+" \n");
                out.write("No.Resi   : "+MenuUtama.kdagen+"-"+MenuUtama.nostruk+"\n");
                out.write("" + "\n");
                out.write("" + "\n");
                out.write(hasilbelahstringjudul +judul+"\n");                  
                out.write(hasilbelahstringnamapdam +str58rp.trim()+"\n");
        out.write("" + "\n");
        out.write("" + "\n");
        // In info1 " s/d " becomes "-" and each '|' starts a new line; it holds no dashes at this
        // point because the split stripped its only one.
        out.write("" + info1.replace(" s/d ", "-").replace("|", "\n"));
        out.write("" + "\n");                  
        out.write("REF NUMBER    : " +nomortrx+ "\n");
        out.write("" + "\n");
        // In the amount text "##" becomes a space.
        out.write("" + tag.replace("##", " ").replace("|", "\n"));
        out.write("" + "\n");
        out.write("" + info3.replace("|", "\n"));
        out.write("" + "\n");
        out.write("" + "\n");
      out.write("                      TERIMA KASIH\n");
      out.write("" + "\n");
      out.write("" + "\n");
      // Reply field 46 must be at least 10 characters long, or substring throws; only its first 10
      // are printed.
      out.write("No.Trx : CU/" +str46rp.substring(0,10)+"\n");
      out.write("Tanggal Transaksi : "+str61rp+"\n");
      // The reprint time uses the default locale for day and month names.
      out.write("Tanggal CU : "+tglnow.format(waktuSekarang)+"\n");
                out.flush(); 
        } finally {
                out.close();
        }
                 File fileajappos = new File("finnaceCU.txt");
                 cetakwin bb = new cetakwin();
                 bb.CetakResiWin("finnaceCU.txt");}

/**
 * Parses the reply the same way as the Deskjet method, but lays the receipt out with fixed
 * indentation and extra header and footer lines, writes resi4.txt and passes that name to
 * cetakdos.cresi.
 */
private void cetakulangStrukDotMatrik(String periode) throws FileNotFoundException, IOException, ClassNotFoundException{
        String str48rp = replyBayarRp.getString(48);
        String str46rp = replyBayarRp.getString(46);
        String str58rp = replyBayarRp.getString(58);
        String str61rp = replyBayarRp.getString(61);
        String str62BMR = replyBayarRp.getString(62);
        String str63rp = replyBayarRp.getString(63); 
Date waktuSekarang = new Date();SimpleDateFormat tglnow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long tagihan = Long.parseLong(replyBayarRp.getString(4));Long admin = Long.parseLong(replyBayarRp.getString(28));       
        String [] potong48pay = str48rp.split("(?<=[-])");
        for (int i=0; i<potong48pay.length; i++) {           
        }
        String noperiksa1 = potong48pay[0].replace("-", "");
        String nomortrx1 = potong48pay[1].replace("-", "");
        String nomortrx2 = potong48pay[2].replace("-", "");
        String nomortrx3 = potong48pay[3].replace("-", "");
        String nomortrx = potong48pay[4].replace("-", "");
        String nomortrx5 = potong48pay[5].replace("-", "");
        String nomortrx6 = potong48pay[6].replace("-", "");      
        String info1 = potong48pay[7].replace("-", "");
        String info2 =  potong48pay[8].replace("-", "");
        //  PECAH INFO2 untuk mendapatkan JUDUL dan TAGIHAN
         String [] potonginfo2 = info2.split("(?<=[|])");
        for (int j=0; j<potonginfo2.length; j++) {          
        }
        String judul = potonginfo2[0].replace("|", "");
        String tag = potonginfo2[1].replace("|", "");        
        String info3 = potong48pay[9].replace("-", "");
        String info4 = potong48pay[10].replace("-", "");
        String info5 = potong48pay[11].replace("-", "");
          String space15 = "               ";
          String space80 = "                                                                                ";
          String space60 = "                                                                      ";          
          String space68judul = "                                                                    ";
          int spcjudul = space68judul.length();
          int info1panjangjudul = judul.length();
          int selisihpanjangjudul = spcjudul-info1panjangjudul;
          int belahduajudul =  selisihpanjangjudul/2;
          int hasilbelahjudul = (int)Math.floor(belahduajudul);
          String hasilbelahstringjudul = space68judul.substring(0,hasilbelahjudul);
          String space68namapdam = "                                                                    ";
          int spcnamapdam = space68namapdam.length();
          // The name length here comes from Mfinance.namaMfinance, which cetak_Mfinance sets from
          // this reply's field 58 just before calling, so it matches the Deskjet measure.
          int info1panjangnamapdam = Mfinance.namaMfinance.length();
          int selisihpanjangnamapdam = spcjudul-info1panjangnamapdam;
          int belahduanamapdam =  selisihpanjangnamapdam/2;
          int hasilbelahnamapdam = (int)Math.floor(belahduanamapdam);
          String hasilbelahstringnamapdam = space68namapdam.substring(0,hasilbelahnamapdam);
        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
        try {
        out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");
        out.write("POSFIN - ARA "+"\n");
        out.write("Nama Agen : "+MenuUtama.namaagen+" \n");
        out.write("No.Resi   : "+MenuUtama.kdagen+"-"+MenuUtama.nostruk+"\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("                   STRUK PEMBAYARAN MULTIFINANCE "+" \n");
        out.write("                        " +str58rp.trim()+"\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("" + info1.replace(" s/d ", "-").replace("|", "\n"));
        out.write("" + "\n");                  
        out.write("REF NUMBER    : " +nomortrx+ "\n");                    
        out.write("" + "\n");
        out.write("" + tag.replace("##", " ").replace("|", "\n"));
        out.write("" + "\n");
        out.write("" + info3.replace("|", "\n"));
        out.write("" + "\n");
        out.write("" + "\n");
        // namapdam is the instance field set from field 58 of the same "00" reply.
        out.write("       "+namapdam+" MENYATAKAN STRUK INI SEBAGAI BUKTI "+"\n");
        out.write("            PEMBAYARAN YANG SAH,MOHON DISIMPAN"+"\n");
        out.write("                      TERIMA KASIH" +"\n");
        out.write("" + "\n");
        out.write("" + "\n");
        out.write("No.Trx : CU/" +str46rp.substring(0,10)+"\n");
        out.write("Tanggal Transaksi : "+str61rp+"\n");
        // The reprint time is written as yyyy-MM-dd HH:mm:ss here, unlike the Deskjet receipt.
        out.write("Tanggal CU : "+tglnow.format(waktuSekarang)+"\n");       
        out.write(""+"\n");
        out.write(""+"\n");
        out.write(""+"\n");
        out.write(""+"\n");
        out.write(""+"\n");
        out.write("" + "\n");
        out.flush(); 
        } finally {
        // Closing before cresi means the whole text is on disk when the print step reads the file.
        out.close();
        }
        File fileajappos = new File("resi4.txt");
        cetakdos.cresi("resi4.txt");
}

}
