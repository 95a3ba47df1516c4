/*
 * A Swing dialog takes a status code, a product code and a date, sends them as a jPOS ISOMsg with
 * MTI 0200, and reacts to response field 39 of the reply. The constructor reads a parameter file
 * into fields that later fill request field 48. Cekstatuspbbpos stores the reply in
 * reply_cekstatus and the barcode text in jwbkodebarcode; cetakJasperPosindo reads both, so it
 * only works after a successful "00" reply. In that case, with the Deskjet printer setting,
 * dash-separated reply field 48 fills a PosBean. QR and Code 128 images are written to files and
 * read back, and a Jasper report is filled, shown and printed.
 */
package renlatro;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import kon.CustomChannel;
import kon.KonekPort;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.view.JasperViewer;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;
import org.krysalis.barcode4j.impl.code128.Code128Bean;
import org.krysalis.barcode4j.output.bitmap.BitmapCanvasProvider;

import util.BuatOngguh;
import util.BuatQRCode;
import util.BuatStandNumber;
import util.Hardware;
import util.StringXORer;

/**
 * Holds the form widgets plus the request and reply state shared between the send path and the
 * report path; each OK press rebuilds the request from scratch.
 */
public class CS_KurirPosindo extends javax.swing.JFrame {

    /**
     * Replaced by a new channel from KonekPort on every request and disconnected in the finally
     * block of Cekstatuspbbpos.
     */
    CustomChannel soket;
    /**
     * Screen size, read once, used by the constructor to centre the window.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Last reply received; cleared before each receive so the catch block can tell "no reply"
     * apart from "reply failed to process", and read later by the report methods.
     */
    private ISOMsg reply_cekstatus ;
    private String nmpbb = " ";
    String periode;
    private long jumlahbulanbayar=0;
    /**
     * Rebuilt on each request: isi48 becomes the status code with every '-' turned into '.', and
     * isi47 joins that value with fixed words and the product code.
     */
    private String isi47="";
    private String isi47a="";
    private String isi48="";
    private String Nomorresi="";
    private String standakhirbanget="";
    /**
     * Second colon-separated part of reply field 58, set just before printing; it is the QR data,
     * the Code 128 content and the external id on the report, so it must be set before
     * cetakJasperPosindo runs.
     */
    private String jwbkodebarcode;
        
    /**
     * Reply field 48 split on '-'; the report methods read it by fixed index.
     */
    String[] pecahkurir48 = null;
    private String respcodegetsheet;
    /**
     * The static values read from the parameter file become the last two parts of request field
     * 48; respcode, sheet number and main agent id are kept only in instance fields.
     */
    public static String transdocidgetsheet;
    private String sheetnumbergetsheet;
    public static String uniquemainagenidgetsheet;
    private String mainagenidgetsheet;
    
    /**
     * initComponents must run first because pack() fixes the size the centring math uses: on a
     * 1366x768 screen a 400x300 window lands at (483, 234). Exceptions from reading the parameter
     * file escape to main, which logs them, so no window appears.
     */
    public CS_KurirPosindo()throws FileNotFoundException, IOException{
        initComponents();
        this.setLocation((UM.width/2)-this.getWidth()/2,(UM.height/2)-this.getHeight()/2);
        // The icon path is resolved against the working directory, not the classpath.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());
        // Puts the cursor in the status code field, the start of the Enter-key chain.
        bit11.requestFocus();
        // Loads the parameter values before any OK press can use them in field 48.
        bacaparamgetsheet();
    }

    /**
     * Builds the form: a title, a date spinner, a status code field (bit11), a product code field
     * (bit63), and OK and exit buttons. Enter moves bit11 to bit63 to OK, and Enter on OK sends
     * the request the same way a click does.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        panel1 = new java.awt.Panel();
        jLabel3 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jStglstart = new javax.swing.JSpinner();
        jButtonOK = new javax.swing.JButton();
        jButtonKeluar = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        bit11 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        bit63 = new javax.swing.JTextField();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        panel1.setBackground(new java.awt.Color(0, 255, 255));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("LAPORAN CETAK STATUS MLO");
        jLabel3.setToolTipText("");

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("TANGGAL");

        jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // The spinner starts at the current date, has no bounds, steps by day and shows
        // dd/MM/yyyy; Cekstatuspbbpos reads its Date value.
        jStglstart.setModel(new javax.swing.SpinnerDateModel(new java.util.Date(), null, null, java.util.Calendar.DAY_OF_MONTH));
        jStglstart.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jStglstart.setEditor(new javax.swing.JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));

        jButtonOK.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonOK.setText("OK");
        jButtonOK.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Clicking OK and pressing Enter on OK both lead into Cekstatuspbbpos.
        jButtonOK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });
        jButtonOK.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButtonOKKeyPressed(evt);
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

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel5.setText("KD STATUS");
        jLabel5.setToolTipText("");

        bit11.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        bit11.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                bit11KeyPressed(evt);
            }
        });

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel6.setText("KD PRODUK");
        jLabel6.setToolTipText("");

        bit63.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        bit63.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                bit63KeyPressed(evt);
            }
        });

        // Labels sit in a 95-pixel column and inputs in a 121-pixel column, stacked as date,
        // status code and product code.
        javax.swing.GroupLayout panel1Layout = new javax.swing.GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(29, 29, 29)
                        .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                .addGroup(panel1Layout.createSequentialGroup()
                                    .addComponent(jLabel6, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addGap(18, 18, 18)
                                    .addComponent(bit63, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(panel1Layout.createSequentialGroup()
                                    .addComponent(jLabel5, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addGap(18, 18, 18)
                                    .addComponent(bit11, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(38, 38, 38)
                        .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 332, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(95, 95, 95)
                        .addComponent(jButtonOK, javax.swing.GroupLayout.PREFERRED_SIZE, 89, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(jButtonKeluar)))
                .addContainerGap(42, Short.MAX_VALUE))
        );
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(jLabel3)
                .addGap(18, 18, 18)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(bit11, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(bit63, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED, 18, Short.MAX_VALUE)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonOK)
                    .addComponent(jButtonKeluar))
                .addGap(25, 25, 25))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(panel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(panel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // pack() sets the window size that the constructor uses to centre the frame.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The dialog closes only after Cekstatuspbbpos returns normally with a non-empty status code.
     * This includes replies with error codes, because the reply handler catches its own failures.
     * An empty code leaves it open after the warning, and so does an exception thrown while the
     * request is built or sent, because dispose is skipped.
     */
    private void jButtonOKActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonOKActionPerformed
        try {
            Cekstatuspbbpos();
            if (!"".equals(bit11.getText())) {
                dispose();
            }
        } catch (ParseException ex) {
            Logger.getLogger(CS_KurirPosindo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ISOException ex) {
            Logger.getLogger(CS_KurirPosindo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(CS_KurirPosindo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(CS_KurirPosindo.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButtonOKActionPerformed

    /**
     * Closes the dialog without sending anything.
     */
    private void jButtonKeluarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonKeluarActionPerformed
        dispose();
    }//GEN-LAST:event_jButtonKeluarActionPerformed

    /**
     * Enter in the status code field moves focus to the product code field.
     */
    private void bit11KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_bit11KeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            bit63.requestFocus();
        }
    }//GEN-LAST:event_bit11KeyPressed

    /**
     * Enter in the product code field moves focus to OK, so a keyboard user can then confirm with
     * Enter.
     */
    private void bit63KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_bit63KeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            jButtonOK.requestFocus();
        }
    }//GEN-LAST:event_bit63KeyPressed

    /**
     * Any key other than Enter is ignored; Enter runs the same check-and-close logic as a mouse
     * click.
     */
    private void jButtonOKKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButtonOKKeyPressed
        if(evt.getKeyCode()!=KeyEvent.VK_ENTER){
            return;
        }
        try{
            Cekstatuspbbpos();
            if (!"".equals(bit11.getText())) {
                dispose();
            }
        }
        catch(ParseException ex) {
            Logger.getLogger(CS_KurirPosindo.class.getName()).log(Level.SEVERE, null, ex);
        }
         catch(ISOException ex) {
            Logger.getLogger(CS_KurirPosindo.class.getName()).log(Level.SEVERE, null, ex);
        }
         catch(IOException ex) {
            Logger.getLogger(CS_KurirPosindo.class.getName()).log(Level.SEVERE, null, ex);
        }
         catch(NoSuchAlgorithmException ex) {
            Logger.getLogger(CS_KurirPosindo.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButtonOKKeyPressed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Switches to Nimbus if it is installed; otherwise the default look and feel stays,
            // and any failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(CS_KurirPosindo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(CS_KurirPosindo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(CS_KurirPosindo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(CS_KurirPosindo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the event dispatch thread.
            public void run() {
                try {
                    // If reading the parameter file fails, the exception is logged and no window
                    // is shown.
                    new CS_KurirPosindo().setVisible(true);
                } catch (FileNotFoundException ex) {
                    Logger.getLogger(CS_KurirPosindo.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(CS_KurirPosindo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }
    
    private javax.swing.JTextField bit11;
    private javax.swing.JTextField bit63;
    private javax.swing.JButton jButtonKeluar;
    private javax.swing.JButton jButtonOK;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JSpinner jStglstart;
    private java.awt.Panel panel1;

    /**
     * Parses the text as a Double and formats it with "#,###" and German symbols, so '.' groups
     * thousands and no fraction digits remain. For example, "1234567" gives "1.234.567" and
     * "1234.6" rounds to "1.235". Non-numeric or empty text throws NumberFormatException, and null
     * throws NullPointerException.
     */
    public String CustomFormat(String Rp) {
     Double money = new Double(Rp);
     String strFormat = "#,###";
     DecimalFormat df = new DecimalFormat(strFormat,new DecimalFormatSymbols(Locale.GERMAN));
     return df.format(money);
    }

    /**
     * Reads resparamgetsheet.par through param and takes the first five entries in fixed order; a
     * file with fewer than five entries throws ArrayIndexOutOfBoundsException before the window is
     * shown.
     */
    private void bacaparamgetsheet()throws FileNotFoundException, IOException {
        File file = param.setFile("resparamgetsheet.par");
        String[] hasil = param.fileRead (file);
        for(String x:hasil){}
        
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
 * Sends one status request and handles its reply: it checks the input, fills the ISO fields, opens
 * a channel, sends, waits up to 60 seconds, then branches on response field 39. Failures while
 * building or sending propagate to the caller after the channel is disconnected; failures while
 * receiving or handling the reply are caught here.
 */
private void Cekstatuspbbpos() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        
    // An empty status code shows a warning and sends nothing; whitespace-only text is not empty
    // and is sent.
    if ("".equals(bit11.getText())){
            JOptionPane.showMessageDialog(rootPane, "Kode Status tidak boleh kosong","Warning",JOptionPane.ERROR_MESSAGE);
            bit11.setText("");  
        } else {
        ISOMsg networkReq = new ISOMsg();
        long tempx = 211105;
        long strID = 2145678901;
        
        // MTI, processing code and a zero amount are fixed for every request of this dialog.
        networkReq.setMTI("0200");
        networkReq.set(3,"192000");
        
        networkReq. set(4,"0");

        // Field 7 is MMddHHmmss in GMT, while fields 12 and 13 use the default zone. At local
        // 08:30:00 in a UTC+7 zone, field 12 is 083000 and field 7 ends in 013000.
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));

        // The same stand number goes into field 11 and into BuatOngguh for field 62, so both
        // fields are derived from one value.
        String buatstand = new BuatStandNumber().standnumber();
        networkReq. set(11,buatstand);

        networkReq.set(12,new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13,new SimpleDateFormat("MMdd").format(new Date()));
        // Field 15 is tomorrow as MMdd; Calendar rolls over month ends, so 0131 becomes 0201.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, 1);
        networkReq.set(15,new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18,"5131");
        networkReq.set(32,"000114");
        networkReq.set(37,"000000000000");
        // Field 41 is "000" followed by the agent code from MenuUtama.
        String isi41 = "000" +  MenuUtama.kdagen;
        networkReq.set(41,isi41);
        // Agent code, device id and asset code, joined by ':', are encoded with StringXORer. The
        // key is the first 12 characters of Login.pasword, and a shorter password throws
        // StringIndexOutOfBoundsException here.
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        
        StringXORer xtr = new StringXORer();
        
        networkReq.set(45,xtr.encode(isi45, Login.pasword.substring(0, 12)));
        // Field 46 joins receipt number, balance, agent code, user id and hardware serial with
        // ':'; the same string also feeds BuatOngguh.
        String isi46 = MenuUtama.nostruk+":"+MenuUtama.saldo+":"+MenuUtama.kdagen +":"+MenuUtama.useridagen+":"+Hardware.getSerialNumber();
        networkReq.set(46,isi46);
        // Dashes become dots so the status code cannot add separators to dash-joined field 47. For
        // example, "A-1" with product "P9" gives "A.1-MLO-MLO-P9-kota-kdacc-jmltrx".
        isi48 = bit11.getText().toString().replace("-", ".");
        
        String str63rpcekstatus = bit63.getText();
        isi47 = isi48+"-"+"MLO"+"-"+"MLO"+"-"+str63rpcekstatus+"-"+"kota"+"-"+"kdacc"+"-"+"jmltrx"; 
        
        networkReq.set(47,isi47);
        
        // The spinner date is formatted as yyyy/MM/dd and cut at offsets 0-4, 5-7 and 8-10 to drop
        // the slashes, so "YYYY/07/09" becomes "YYYY0709".
        SimpleDateFormat sdfbembi = new SimpleDateFormat ("yyyy/MM/dd");
            Date tglp = (Date) jStglstart.getValue();
            String tgla = sdfbembi.format(tglp);
            String tglaa = tgla.substring(0, 4);
            String tglab = tgla.substring(5, 7);
            String tglac = tgla.substring(8, 10);
            String tglap = tglaa+tglab+tglac;

        String uniquemainid = uniquemainagenidgetsheet;
        String transdocid = transdocidgetsheet;
        // Field 48 is date:statuscode:account:product:uniquemainid:transdocid, built from the raw
        // status text, so dashes are kept here, unlike field 47.
        String str48rpcekstatus = tglap+":"+bit11.getText()+":"+Login.kdaccount+":"+bit63.getText()+":"+uniquemainid+":"+transdocid;
        networkReq.set(48,str48rpcekstatus);
       
        networkReq.set(49,"360");
               
        // Fields 57 and 58 are fixed literals; field 61 carries the address held in MenuUtama.
        networkReq.set(57,"user_id&password&    MLO        ");
        String isi58 = "isi58a:isi58b:isi58c";
        networkReq.set(58,isi58);
        networkReq.set(61,MenuUtama.ipadd);
     // The whole BuatOngguh stream is collected in 1024-byte chunks and decoded as UTF-8 only at
     // the end, so a multi-byte character split across chunks still decodes correctly.
     InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
        
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);

        }
        String onguh = result.toString("UTF-8");
        networkReq.set(62,onguh);

        // Field 63 repeats the product code that also appears in fields 47 and 48.
        networkReq.set(63,str63rpcekstatus);
        // The finally block below disconnects the channel even when connect or send throws; those
        // exceptions then reach the button handler.
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        try {
        soket.connect();
        // A second connect is tried once if the first left the channel unconnected; the code does
        // not check again before sending.
        if (!soket.isConnected()) {
            soket.connect();
        }
        // A 60000 ms timeout bounds the wait in receive below.
        soket.setTimeout(60000);
        soket.send(networkReq);
        // Cleared before receiving so that in the catch block null means no reply arrived.
        reply_cekstatus = null;
        try {
		    reply_cekstatus =soket.receive();
            if (reply_cekstatus!=null) {
                // A reply without field 39 makes the String switch throw NullPointerException; the
                // catch below reports it as a processing failure because the reply is set.
                String str39rp = reply_cekstatus.getString(39);
		        switch (str39rp) {
                    // Each listed code shows a fixed message and nothing else; codes not listed
                    // fall through to default.
                    case "02":

                        JOptionPane.showMessageDialog(null, "Koneksi Putus");
                        break;
                    case "10":
                        JOptionPane.showMessageDialog(null,"Saldo tidak cukup");
                        break;
                    case "14":
                        JOptionPane.showMessageDialog(null,"Transaksi tidak ditemukan. mohon hubungi helpdesk kami untuk mengetahui kepastian status transaksi tersebut.");
                        break;
                    case "68":
                        JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                        break;			
                    case "09":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL (09)");
                        break;
                    case "50":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL (50)");
                        break;
                    case "31":
                        JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (31)");
                        break;
                    case "94":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL(94)");
                        break;
                    case "20":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL(20)");
                        break;
                    case "30":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL(30)");
                        break;
                    case "70":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL(70)");
                        break;		   
                    case "88":
                        JOptionPane.showMessageDialog(null, "Sudah Lunas (88)");
                        break;
                    case "12":
                        JOptionPane.showMessageDialog(null, "Respon 12 (12)");
                        break;
                    case "15":
                        JOptionPane.showMessageDialog(null, "Respon 15 (15) ");
                        break;	
                    case "75":
                        JOptionPane.showMessageDialog(null, "Respon (75) No Payment");
                        break;	
                    // Only "00" can lead to printing, and only when the printer setting is
                    // "Deskjet"; "Dotmatrix" does nothing, and any other setting shows a notice.
                    case "00":
                        String str48rp = reply_cekstatus.getString(63);
                        String str40rp = reply_cekstatus.getString(48);
                        String str57rp = reply_cekstatus.getString(57);
                        if ("Dotmatrix".equals(Login.bacasetprinter)){
                        } else if ("Deskjet".equals(Login.bacasetprinter)){
                            
                            // Reply field 58 must split on ':' into at least three parts; fewer
                            // throws ArrayIndexOutOfBoundsException, which the catch below
                            // reports.
                            String bkode1 = reply_cekstatus.getString(58);
                            String bkode[] = bkode1.split(":");
                            for(int counter=0;counter<bkode.length;counter++){
                            };
                            String jwbsuskes = bkode[0];
                            jwbkodebarcode = bkode[1];
                            String jwblain = bkode[2];
                            
                            // The message joins the first part of field 58 with the code, so a
                            // success shows that text followed by "00".
                            JOptionPane.showMessageDialog(null, jwbsuskes+str39rp);
                
                            //generate qrcode
                            String qrCodeData = jwbkodebarcode;
                            // Writes a 60x60 QR code of the barcode text with error correction L
                            // to ../mqp.jpg; cetakJasperPosindo writes the same file again before
                            // reading it.
                            String filePath = "../mqp.jpg";
                            String charset = "UTF-8";
                            Map hintMap = new HashMap();
                            hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
                            BuatQRCode.createQRCode(qrCodeData, filePath, charset, hintMap, 60, 60);
                            System.out.println("QR Code image created successfully!");
                            
                            // Checked exceptions from report building (WriterException,
                            // InterruptedException and the others) end in the Throwable catch
                            // below.
                            cetakJasperPosindo();
            
                        } else {
                        
                            JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                        }
                        break;
                    default:
                        // Unlisted codes show the code together with reply field 58.
                        String str58rp = reply_cekstatus.getString(58);
                        JOptionPane.showMessageDialog(null, "Respon ( "+str39rp+" ) "+str58rp+"");
                        break;
                }       
            }
        } catch (Throwable t) {
            // A null reply means receive threw or timed out, shown as a timeout; otherwise the
            // reply arrived but handling failed, so it is logged with the error shown. Either way
            // the stored reply is cleared afterwards.
            if (reply_cekstatus == null) {
                JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
            } else {
                Logger.getLogger(CS_KurirPosindo.class.getName()).log(Level.SEVERE, null, t);
                JOptionPane.showMessageDialog(null, "Gagal memproses respon: " + t);
            }
            reply_cekstatus = null;
            
        }
        } finally {
            // Runs on every path after the channel was opened, including exceptions that escape to
            // the caller.
            soket.disconnect();
        }
        
    }
        
    }

/**
 * Builds one PosBean from the stored reply and barcode text, adds images, fills the report
 * resource and both shows and prints it. It needs reply_cekstatus and jwbkodebarcode from a
 * successful "00" reply.
 */
private void cetakJasperPosindo() throws FileNotFoundException, IOException, ClassNotFoundException, WriterException, InterruptedException {

        // The receipt number is parsed as int and turned back to text, which drops leading zeros:
        // "000123" becomes "123". Non-numeric text throws NumberFormatException.
        int nmstruk = Integer.parseInt(MenuUtama.nostruk);
        String nmagenPos = MenuUtama.namaagen;
        String nomorresiPos = String.valueOf(nmstruk);
        String useridagenPos = MenuUtama.useridagen;
        String kodenyaagenPos = MenuUtama.kdagen;
        String kdacPos = MenuUtama.kdaccountAgen;
        // Receipt label is agent-ddMM/number/DUPLICATE; for example agent "AG01", day-month 0907
        // and number "000123" give "AG01-0907/123/DUPLICATE".
        String gabunganPos = kodenyaagenPos+ "-" +new SimpleDateFormat("ddMM").format(new Date()) + "/"+nomorresiPos + "/DUPLICATE";
        
        Map paramsPos = new HashMap();
        
       
        List<PosBean> listOfDummyDataPos = new ArrayList<PosBean>();
        PosBean dummyDataPos = new PosBean();
        
        /*fungsi pecah karakter*/
                reply_cekstatus.getString(48);
                // Reply field 48 must split on '-' into at least 42 parts, since index 41 is read.
                // String.split drops trailing empty parts, so empty trailing values shorten the
                // array and throw ArrayIndexOutOfBoundsException.
                String pecahkur48 = reply_cekstatus.getString(48);
                pecahkurir48 = pecahkur48.split("-");
                    for(int counter=0;counter<pecahkurir48.length;counter++){
                    };
                    
                // The lookbehind split keeps '(' at the end of the first piece: "REG(SVC01)" gives
                // "REG(" and "SVC01)", and the replaces below yield type "REG" and service id
                // "SVC01". A first part without '(' has one piece, so index 1 throws.
                String[] potongserviceid = pecahkurir48[0].split("(?<=[(])");
                    for(int i = 0; i < potongserviceid.length; i++){
                };
                    String serviceid1 = potongserviceid[0];
                    String serviceid2 = potongserviceid[1];
                    
                  /*fungsi pecah karakter*/
                    
                   dummyDataPos.setJnkiriman(serviceid1.replace("(",""));
                   // Indices map to recipient fields 2-12, sender fields 13-25 and package and
                   // price fields 28-36 and 38-41. Here index 27 is the order date and 26 the
                   // order time.
                   dummyDataPos.setExternalid(jwbkodebarcode);
                   dummyDataPos.setNamapenerima(pecahkurir48[2]);
                   dummyDataPos.setNamacompanypenerima(pecahkurir48[3]);
                   dummyDataPos.setAlamatpenerima1(pecahkurir48[4]);
                   dummyDataPos.setAlamatpenerima2(pecahkurir48[5]);
                   dummyDataPos.setAlamatpenerima3(pecahkurir48[6]);
                   dummyDataPos.setKotatujuan(pecahkurir48[7]);
		   dummyDataPos.setKdposdes(pecahkurir48[8]);
                   dummyDataPos.setHppenerima(pecahkurir48[9]);
                   dummyDataPos.setEmailpenerima(pecahkurir48[10]);
                   dummyDataPos.setPenerimaprovinsi(pecahkurir48[11]);
                   dummyDataPos.setPenerimanegara(pecahkurir48[12]);
                   dummyDataPos.setNamapengirim(pecahkurir48[13]);
                   dummyDataPos.setNamacompanypengirim(pecahkurir48[14]);
                   dummyDataPos.setCustomerid(pecahkurir48[15]);
                   dummyDataPos.setAlamatpengirim1(pecahkurir48[16]);
                   dummyDataPos.setAlamatpengirim2(pecahkurir48[17]);
                   dummyDataPos.setAlamatpengirim3(pecahkurir48[18]);
                   dummyDataPos.setKotapengirim(pecahkurir48[19]);
                   dummyDataPos.setKdposorigin(pecahkurir48[20]);
                   dummyDataPos.setTlppengirim(pecahkurir48[21]);
                   dummyDataPos.setEmailpengirim(pecahkurir48[22]);
                   dummyDataPos.setSenderprovinsi(pecahkurir48[23]);
                   dummyDataPos.setSendercountry(pecahkurir48[24]);
                   dummyDataPos.setNpwpPos(pecahkurir48[25]);
                   dummyDataPos.setOrderDate(pecahkurir48[27]);
                   dummyDataPos.setWaktuorder(pecahkurir48[26]);
                   dummyDataPos.setPosBeratpaket(pecahkurir48[28]);
                   dummyDataPos.setPosTextpanjang(pecahkurir48[29]);
                   dummyDataPos.setPosTextlebar(pecahkurir48[30]);
                   dummyDataPos.setPosTexttinggi(pecahkurir48[31]);
                   dummyDataPos.setPosBeakirim(pecahkurir48[32]);
                   dummyDataPos.setPosDiskon(pecahkurir48[33]);
                   dummyDataPos.setPosPpn(pecahkurir48[34]);
                   dummyDataPos.setPosHtnb(pecahkurir48[35]);
                   dummyDataPos.setPosJumlahrp(pecahkurir48[36]);
                   dummyDataPos.setServiceid(serviceid2.replace(")", ""));
                   dummyDataPos.setPosIsikiriman(pecahkurir48[38]);
                   dummyDataPos.setPosNilaikiriman(pecahkurir48[39]);
                   dummyDataPos.setBeratAktual(pecahkurir48[40]);
                   dummyDataPos.setBeratVolume(pecahkurir48[41]);
                
                
                /*generate barcode*/
                Code128Bean code128coi = new Code128Bean();
                // barcode4j measures these in millimetres: bars 15 high, modules 0.3 wide, with a
                // 10 quiet zone on each side.
                code128coi.setHeight(15.0);
                code128coi.setModuleWidth(0.3);
                code128coi.setQuietZone(10.0);
                code128coi.doQuietZone(true);

                ByteArrayOutputStream baos =new ByteArrayOutputStream();

                // Renders to PNG bytes in memory at 300 dpi as a black-and-white image, without
                // antialiasing and without rotation.
                BitmapCanvasProvider canvas = new BitmapCanvasProvider(
                    baos, "image/x-png", 300, BufferedImage.TYPE_BYTE_BINARY, false, 0);
                // Trimming drops surrounding spaces from the reply text; a null barcode text
                // throws NullPointerException here.
                code128coi.generateBarcode(canvas,jwbkodebarcode.trim());
                canvas.finish();
              
                // The file is fully written and closed before ImageIO reads it back below; reading
                // an unfinished file would give a broken image.
                FileOutputStream fos = new FileOutputStream("../barcodeara.png");
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            
                String file_barcode = "../barcodeara.png";
                BufferedImage imgBarcodepos = ImageIO.read(new File(file_barcode));
                ImageIcon iconBarcodepos = new ImageIcon(imgBarcodepos);
                Image imageBRpos = iconBarcodepos.getImage();
                dummyDataPos.setFotoBarcode(imageBRpos);
                
                // Agent and account values come from MenuUtama, not from the reply.
                dummyDataPos.setPosResi(gabunganPos);
                dummyDataPos.setPosNmagen(nmagenPos);
                dummyDataPos.setPosUseridagen(useridagenPos);
                dummyDataPos.setPosKodeacc(kdacPos);
               
                // Both logos are read relative to the working directory; ImageIO.read throws
                // IIOException when a file is missing.
                String file_imgpos = "logopos.png";
                BufferedImage imgpos = ImageIO.read(new File(file_imgpos));
                ImageIcon iconpos = new ImageIcon(imgpos);
                Image imagepos = iconpos.getImage();
                dummyDataPos.setFoto(imagepos);
                
		String file_imgara = "ARALogo.png";
                BufferedImage imgara = ImageIO.read(new File(file_imgara));
                ImageIcon iconara = new ImageIcon(imgara);
                Image imageara = iconara.getImage();
                dummyDataPos.setFotoAra(imageara);
                

                // The QR image is regenerated at ../mqp.jpg from the current barcode text, so this
                // method does not depend on the earlier write in Cekstatuspbbpos.
                String qrCodeData = jwbkodebarcode;
                String filePath = "../mqp.jpg";
                String charset = "UTF-8";
                    Map hintMap = new HashMap();
                    hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
                    
                    
                    BuatQRCode.createQRCode(qrCodeData, filePath, charset, hintMap, 60, 60);
                
                String file_qrcode = "../mqp.jpg";
                BufferedImage imgQRCodepos = ImageIO.read(new File(file_qrcode));
                ImageIcon iconQRCodepos = new ImageIcon(imgQRCodepos);
                Image imageQRpos = iconQRCodepos.getImage();
                dummyDataPos.setFotoQRCode(imageQRpos);

                
                
    
                // The list holds exactly one bean, so the report is filled with a single record.
                listOfDummyDataPos.add(dummyDataPos);
        
                JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyDataPos);
        
                paramsPos.put("author", "by : DEV");
                try
                    {
                    // The compiled report is loaded from the classpath next to this class.
                    // viewReport with false keeps the JVM running when the viewer closes, and
                    // printReport with false prints straight to the default printer without a
                    // dialog.
                    JasperPrint printerpos=JasperFillManager.fillReport(getClass().getResourceAsStream("LapTransaksiDoubledanKecil8mei19.jasper"), paramsPos, dataSource);
                    
                    JasperViewer.viewReport(printerpos, false);
                    JasperPrintManager.printReport(printerpos, false);
                   
                    }
                catch(JRException ex)
                  {
                      // Only JRException is handled here, with a message; image and file errors
                      // propagate to Cekstatuspbbpos.
                      ex.printStackTrace();
                      JOptionPane.showMessageDialog(null, "Struk gagal dicetak: " + ex.getMessage());
                  }
            }

/**
 * Builds the same PosBean as cetakJasperPosindo, with differences. The label has no "/DUPLICATE",
 * the agent name is userid/name, and index 26 is the order date and 27 the order time. There is no
 * second logo, and the QR file is read as last written. It prints the parsed parts to standard
 * output, exports a PDF and opens a viewer without printing.
 */
private void cetakJasperPosindo_old9mei2019() throws FileNotFoundException, IOException, ClassNotFoundException, WriterException, InterruptedException {

        int nmstruk = Integer.parseInt(MenuUtama.nostruk);
        String nmagenPos = MenuUtama.namaagen;
        String nomorresiPos = String.valueOf(nmstruk);
        String useridagenPos = MenuUtama.useridagen;
        String kodenyaagenPos = MenuUtama.kdagen;
        String kdacPos = MenuUtama.kdaccountAgen;
        String gabunganPos = kodenyaagenPos+ "-" +new SimpleDateFormat("ddMM").format(new Date()) + "/"+nomorresiPos;
        
        Map paramsPos = new HashMap();
        
       
        List<PosBean> listOfDummyDataPos = new ArrayList<PosBean>();
        PosBean dummyDataPos = new PosBean();
        
        /*fungsi pecah karakter*/
                reply_cekstatus.getString(48);
                String pecahkur48 = reply_cekstatus.getString(48);
                // The same length rule applies: at least 42 parts after split, with trailing empty
                // parts dropped.
                pecahkurir48 = pecahkur48.split("-");
                    for(int counter=0;counter<pecahkurir48.length;counter++){
                        System.out.println(pecahkurir48[counter]);
                    };
                    
                // Same split as the other method: "REG(SVC01)" yields "REG(" and "SVC01)", and a
                // missing '(' throws on index 1.
                String[] potongserviceid = pecahkurir48[0].split("(?<=[(])");
                    for(int i = 0; i < potongserviceid.length; i++){
                    System.out.println(potongserviceid[i]);   
                };
                    String serviceid1 = potongserviceid[0];
                    String serviceid2 = potongserviceid[1];
                    
                  /*fungsi pecah karakter*/
                    
                   dummyDataPos.setJnkiriman(serviceid1.replace("(",""));
                   dummyDataPos.setExternalid(jwbkodebarcode);
                   dummyDataPos.setNamapenerima(pecahkurir48[2]);
                   dummyDataPos.setNamacompanypenerima(pecahkurir48[3]);
                   dummyDataPos.setAlamatpenerima1(pecahkurir48[4]);
                   dummyDataPos.setAlamatpenerima2(pecahkurir48[5]);
                   dummyDataPos.setAlamatpenerima3(pecahkurir48[6]);
                   dummyDataPos.setKotatujuan(pecahkurir48[7]);
		   dummyDataPos.setKdposdes(pecahkurir48[8]);
                   dummyDataPos.setHppenerima(pecahkurir48[9]);
                   dummyDataPos.setEmailpenerima(pecahkurir48[10]);
                   dummyDataPos.setPenerimaprovinsi(pecahkurir48[11]);
                   dummyDataPos.setPenerimanegara(pecahkurir48[12]);
                   dummyDataPos.setNamapengirim(pecahkurir48[13]);
                   dummyDataPos.setNamacompanypengirim(pecahkurir48[14]);
                   dummyDataPos.setCustomerid(pecahkurir48[15]);
                   dummyDataPos.setAlamatpengirim1(pecahkurir48[16]);
                   dummyDataPos.setAlamatpengirim2(pecahkurir48[17]);
                   dummyDataPos.setAlamatpengirim3(pecahkurir48[18]);
                   dummyDataPos.setKotapengirim(pecahkurir48[19]);
                   dummyDataPos.setKdposorigin(pecahkurir48[20]);
                   dummyDataPos.setTlppengirim(pecahkurir48[21]);
                   dummyDataPos.setEmailpengirim(pecahkurir48[22]);
                   dummyDataPos.setSenderprovinsi(pecahkurir48[23]);
                   dummyDataPos.setSendercountry(pecahkurir48[24]);
                   dummyDataPos.setNpwpPos(pecahkurir48[25]);
                   dummyDataPos.setOrderDate(pecahkurir48[26]);
                   dummyDataPos.setWaktuorder(pecahkurir48[27]);
                   dummyDataPos.setPosBeratpaket(pecahkurir48[28]);
                   dummyDataPos.setPosTextpanjang(pecahkurir48[29]);
                   dummyDataPos.setPosTextlebar(pecahkurir48[30]);
                   dummyDataPos.setPosTexttinggi(pecahkurir48[31]);
                   dummyDataPos.setPosBeakirim(pecahkurir48[32]);
                   dummyDataPos.setPosDiskon(pecahkurir48[33]);
                   dummyDataPos.setPosPpn(pecahkurir48[34]);
                   dummyDataPos.setPosHtnb(pecahkurir48[35]);
                   dummyDataPos.setPosJumlahrp(pecahkurir48[36]);
                   dummyDataPos.setServiceid(serviceid2.replace(")", ""));
                   dummyDataPos.setPosIsikiriman(pecahkurir48[38]);
                   dummyDataPos.setPosNilaikiriman(pecahkurir48[39]);
                   dummyDataPos.setBeratAktual(pecahkurir48[40]);
                   dummyDataPos.setBeratVolume(pecahkurir48[41]);
                
                
                /*generate barcode*/
                Code128Bean code128coi = new Code128Bean();
                // Same Code 128 settings, in millimetres: height 15, module width 0.3, quiet zone
                // 10.
                code128coi.setHeight(15.0);
                code128coi.setModuleWidth(0.3);
                code128coi.setQuietZone(10.0);
                code128coi.doQuietZone(true);

                ByteArrayOutputStream baos =new ByteArrayOutputStream();

                BitmapCanvasProvider canvas = new BitmapCanvasProvider(
                    baos, "image/x-png", 300, BufferedImage.TYPE_BYTE_BINARY, false, 0);
                code128coi.generateBarcode(canvas,jwbkodebarcode.trim());
                canvas.finish();
              
                // The PNG is written and closed before being read back below.
                FileOutputStream fos = new FileOutputStream("../barcodeara.png");
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            
                String file_barcode = "../barcodeara.png";
                BufferedImage imgBarcodepos = ImageIO.read(new File(file_barcode));
                ImageIcon iconBarcodepos = new ImageIcon(imgBarcodepos);
                Image imageBRpos = iconBarcodepos.getImage();
                dummyDataPos.setFotoBarcode(imageBRpos);
                
                dummyDataPos.setPosResi(gabunganPos);
                // The agent name is shown as userid/name, for example "U01/Name".
                dummyDataPos.setPosNmagen(useridagenPos + "/" +nmagenPos);
                dummyDataPos.setPosUseridagen(useridagenPos);
                dummyDataPos.setPosKodeacc(kdacPos);
               
                String file_imgpos = "logopos.png";
                BufferedImage imgpos = ImageIO.read(new File(file_imgpos));
                ImageIcon iconpos = new ImageIcon(imgpos);
                Image imagepos = iconpos.getImage();
                dummyDataPos.setFoto(imagepos);
                
                

                // No QR is generated here; the method relies on ../mqp.jpg left by an earlier
                // write and throws IIOException if it is absent.
                String file_qrcode = "../mqp.jpg";
                BufferedImage imgQRCodepos = ImageIO.read(new File(file_qrcode));
                ImageIcon iconQRCodepos = new ImageIcon(imgQRCodepos);
                Image imageQRpos = iconQRCodepos.getImage();
                dummyDataPos.setFotoQRCode(imageQRpos);

                
                
    
                listOfDummyDataPos.add(dummyDataPos);
        
                JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(listOfDummyDataPos);
                // Prints the record count, which is 1 because one bean was added.
                System.out.println(dataSource.getRecordCount());
        
                paramsPos.put("author", "by : DEV");
                try
                    {
                    JasperPrint printerpos=JasperFillManager.fillReport(getClass().getResourceAsStream("LapTransaksiPos.jasper"), paramsPos, dataSource);
                    // The PDF goes to the working directory with a leading space in its name:
                    // receipt "000123" gives " 123.pdf".
                    JasperExportManager.exportReportToPdfFile(printerpos, " "+nomorresiPos+".pdf");
                    // The viewer opens with exit-on-close off, and no print call follows.
                    JasperViewer jvpos = new JasperViewer(printerpos,false);
                    jvpos.show();
                   
                    }
                catch(JRException ex)
                  {
                      // A JRException only prints its stack trace; no dialog is shown.
                      ex.printStackTrace();
                  }
            }

}
