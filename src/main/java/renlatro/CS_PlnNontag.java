/*
 * Shows a small Swing form that collects a 13-character customer id, a payment total, a status
 * code and a receipt number. It sends them as one ISO 8583 0200 request through a jPOS ISOMsg over
 * a CustomChannel, then reacts to the reply. Clicking OK, or pressing Enter on it, runs
 * Cekstatusplnnontag, which validates the input, builds the message from the form and from static
 * values in MenuUtama and Login, sends it and waits for the reply. The reply is kept in
 * reply_cekstatus. On response code 00, one of two receipt writers splits its field 48 into lines,
 * writes a text file and hands that file to a print helper chosen by Login.bacasetprinter. Every
 * other outcome is shown in a dialog.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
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
 * Listener methods run on the Swing event thread. The network wait inside Cekstatusplnnontag
 * therefore blocks the form until a reply arrives or the channel gives up.
 */
public class CS_PlnNontag extends javax.swing.JFrame {
    /**
     * Replaced with a fresh channel from KonekPort.OpenChanel on every request. The finally block
     * of Cekstatusplnnontag disconnects it, so it is not reused across requests.
     */
    CustomChannel soket;

             /**
              * Screen size, read once when the frame is created; the constructor uses it to center
              * the window.
              */
             private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Last reply from the server. Cekstatusplnnontag writes it and both receipt writers read it,
     * so the writers must only run after a reply has just been stored here. It is set to null
     * before each receive so the catch block can tell "no reply" apart from "failure while
     * handling a reply".
     */
    private ISOMsg reply_cekstatus; 
    /**
     * Handed to both receipt writers as their periode argument when the response code is 00.
     */
    String periode;           
    private int intnrptag_admin = 0;
    private long jumlahbulanbayar = 0;    
    private String isi47 = "", isi47a ="", isi48 = "", Nomorresi = "", standakhirbanget = "";   
    /**
     * Creates new form CS_PlnNontag
     */
    public CS_PlnNontag() {
        // Builds and lays out all widgets and ends with pack. The centering step below needs the
        // size that pack sets.
        initComponents();
        // Places the frame's top-left corner so the frame sits in the middle of the screen. For
        // example, a 1366x768 screen and a 420x350 frame give x = 683 - 210 = 473 and y = 384 -
        // 175 = 209.
        setLocation(UM.width / 2 - getWidth() / 2, UM.height / 2 - getHeight() / 2);
               // The icon path is relative, so it is resolved against the process working
               // directory, not against this class's location.
               ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage());
        // Starts the cursor in the customer id field, the first step of the Enter-key chain idpel,
        // bit4, bit11, nostruk, OK.
        idpel.requestFocus();
        
    }   

    /**
     *
     * This method is called from within the constructor to initialize the
     * form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates one panel, six labels, a date spinner, four text fields and two buttons. The key
        // listeners attached below turn Enter into "move to the next field".
        panel1 = new java.awt.Panel();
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
        jLabel6 = new javax.swing.JLabel();
        nostruk = new javax.swing.JTextField();

        // Closing the window disposes only this frame, so any application that opened it keeps
        // running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        panel1.setBackground(new java.awt.Color(0, 255, 255));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("LAPORAN CETAK STATUS PLN NONTAG");
        jLabel3.setToolTipText("");

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("TANGGAL");

        jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // Starts at the current date; the null start and end values mean the spinner has no lower
        // or upper bound.
        jStglstart.setModel(new javax.swing.SpinnerDateModel(new java.util.Date(), null, null, java.util.Calendar.ERA));
        jStglstart.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Shows and edits the spinner value as day, month and four-digit year separated by
        // slashes.
        jStglstart.setEditor(new javax.swing.JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("IDPEL");
        jLabel1.setToolTipText("");

        idpel.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // Enter in the customer id field only moves focus to the total field; no checking happens
        // until OK.
        idpel.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                idpelKeyPressed(evt);
            }
        });

        jButtonOK.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonOK.setText("OK");
        jButtonOK.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // A mouse click here and Enter on the focused button (next listener) lead to the same
        // request flow.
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
        // KELUAR closes the form without sending anything.
        jButtonKeluar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonKeluarActionPerformed(evt);
            }
        });

        bit4.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // bit4, bit11 and nostruk each get the same Enter-moves-focus handling, ending on the OK
        // button.
        bit4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                bit4KeyPressed(evt);
            }
        });

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel4.setText("TTL BAYAR");
        jLabel4.setToolTipText("");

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
        jLabel6.setText("NOMOR STRUK");
        jLabel6.setToolTipText("");

        nostruk.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        nostruk.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                nostrukKeyPressed(evt);
            }
        });

        // Inner layout: the label/field rows share a 29-pixel left margin. Labels are 95 pixels
        // wide and fields 121, except the customer id field at 176.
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
                                .addComponent(bit11, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addComponent(jLabel6, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(nostruk, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE))))
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(38, 38, 38)
                        .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 332, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(101, 101, 101)
                        .addComponent(jButtonOK, javax.swing.GroupLayout.PREFERRED_SIZE, 89, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(jButtonKeluar)))
                .addContainerGap(42, Short.MAX_VALUE))
        );
        // Top to bottom: title, date, customer id, total, status code, receipt number, then the
        // two buttons. The gap above the buttons is at least 27 pixels and grows with the window.
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(jLabel3)
                .addGap(39, 39, 39)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(idpel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(bit4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(bit11, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel6)
                    .addComponent(nostruk, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 27, Short.MAX_VALUE)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonOK)
                    .addComponent(jButtonKeluar))
                .addGap(21, 21, 21))
        );

        // The coloured panel fills the whole content pane in both directions.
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

        // Sizes the frame to the layout's preferred size; the constructor's centering arithmetic
        // relies on this having run.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Click handler for OK; it has the same control flow as jButtonOKKeyPressed.
     */
    private void jButtonOKActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonOKActionPerformed
        try {
            // Validation, sending, waiting and any receipt printing all happen here,
            // synchronously, before control returns.
            Cekstatusplnnontag();
            // Cekstatusplnnontag clears idpel whenever a check fails, so an empty field means
            // nothing was sent. Returning keeps the form open, and also skips the disable step
            // below, so the user can correct the input and try again.
            if ("".equals(idpel.getText())) return;
            // Reached after any validated request that returned normally, whatever the response
            // code, so the form closes even after an error dialog.
            dispose();              
        } catch (ParseException ex) {
            Logger.getLogger(CS_PlnNontag.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ISOException ex) {
            Logger.getLogger(CS_PlnNontag.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(CS_PlnNontag.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(CS_PlnNontag.class.getName()).log(Level.SEVERE, null, ex);
        }   
        // Runs after dispose and after a logged checked exception. In the exception case the
        // window stays open, but OK can no longer be clicked, leaving KELUAR as the way out.
        jButtonOK.setEnabled(false);        

    }//GEN-LAST:event_jButtonOKActionPerformed

    private void jButtonKeluarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonKeluarActionPerformed
        dispose();
    }//GEN-LAST:event_jButtonKeluarActionPerformed

    /**
     * Enter advances focus; any other key is handled by the text field as usual.
     */
    private void idpelKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_idpelKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            bit4.requestFocus();
        }
    }//GEN-LAST:event_idpelKeyPressed

    private void bit4KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_bit4KeyPressed
          if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            bit11.requestFocus();
        }
    }//GEN-LAST:event_bit4KeyPressed

    private void bit11KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_bit11KeyPressed
                  if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            nostruk.requestFocus();
        }
    }//GEN-LAST:event_bit11KeyPressed

    /**
     * Enter in the last field lands on OK, so a second Enter sends the request.
     */
    private void nostrukKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_nostrukKeyPressed
                  if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            jButtonOK.requestFocus();
        }
    }//GEN-LAST:event_nostrukKeyPressed

    /**
     * Keyboard counterpart of jButtonOKActionPerformed, with the same validation, dispose and
     * disable behaviour.
     */
    private void jButtonOKKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButtonOKKeyPressed
        // Without this guard, Tab or any other key pressed while OK has focus would fire the
        // request.
        if (evt.getKeyCode() != KeyEvent.VK_ENTER) return;
                try {
            Cekstatusplnnontag();
            if ("".equals(idpel.getText())) return;
            dispose();              
        } catch (ParseException ex) {
            Logger.getLogger(CS_PlnNontag.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ISOException ex) {
            Logger.getLogger(CS_PlnNontag.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(CS_PlnNontag.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(CS_PlnNontag.class.getName()).log(Level.SEVERE, null, ex);
        }    
        jButtonOK.setEnabled(false);   
    }//GEN-LAST:event_jButtonOKKeyPressed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Chooses Nimbus if the runtime lists it as installed. Otherwise the loop ends without
            // a change and the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(CS_PlnNontag.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(CS_PlnNontag.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(CS_PlnNontag.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(CS_PlnNontag.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created and shown on the event dispatch thread, as Swing requires
                // for building components.
                new CS_PlnNontag().setVisible(true);
            }
        });
    }

    /**
     * Formats a numeric string with '.' as the thousands separator and no decimals, because German
     * symbols use '.' for grouping. For example, "1500000" becomes "1.500.000". Fractions are
     * rounded half-even, so "2500.5" gives "2.500" and "2501.5" gives "2.502". A non-numeric
     * string makes Double.valueOf throw NumberFormatException, and null throws
     * NullPointerException.
     */
    public String CustomFormat(String Rp) {
       Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df;
         df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
         return df.format(money);
    }     

    
    /**
     * Validates the form, sends one request, waits for the reply and acts on response field 39. A
     * failed check shows a dialog, clears idpel and returns before any channel is opened; the
     * cleared field is the signal the OK handlers test. Checked exceptions from connect or send
     * pass to the caller after the finally block disconnects. Anything thrown from receive onward,
     * including receipt-writer errors, is caught and shown here.
     */
    private void Cekstatusplnnontag() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
         // Only the length is tested. Any 13 characters pass, so 12 or 14 digits are rejected but
         // 13 letters are accepted.
         if (idpel.getText().length()!= 13){
                                JOptionPane.showMessageDialog(rootPane, "jumlah input harus 13 digit");
            idpel.setText("");
            return;
        }        
                               
                                // The total and the status code are only tested for being empty;
                                // their text goes into fields 4 and 48 exactly as typed. Each
                                // failure also clears idpel so the caller keeps the form open.
                                if ("".equals(bit4.getText())){
            JOptionPane.showMessageDialog(rootPane,"Total Bayar tidak boleh kosong","Warning",JOptionPane.ERROR_MESSAGE);            
            idpel.setText("");
            return;
        }           
                                                        if ("".equals(bit11.getText())){
            JOptionPane.showMessageDialog(rootPane,"Kode Status tidak boleh kosong","Warning",JOptionPane.ERROR_MESSAGE);            
            idpel.setText("");
            return;
        }                                                                         
                                
                                // Holds the response code for the catch block's message. It stays
                                // empty if the failure happened before field 39 was read.
                                String str39rp = "";          
          ISOMsg networkReq = new ISOMsg();        
        long tempx = 211105;
        long strID = 2145678901;
        // Fields are set by number on the message; turning them into bytes is left to the channel
        // that sends it.
        networkReq.setMTI("0200"); 
        networkReq.set(3,"382000");
        // The typed total goes into field 4 with no formatting or padding.
        networkReq.set(4,bit4.getText());
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));       
        // Field 7 uses GMT, while fields 12 and 13 below use the machine's default time zone. Near
        // midnight the two can therefore name different days.
        networkReq.set(7, sdf.format(currentTime));  //MMddHHmmss (GMT)
        // One generated value serves as field 11 and as the first input to the field 62 stream,
        // tying both to the same request.
        String buatstand= new BuatStandNumber().standnumber();
        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date())); //HHmmss        
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));   //MMdd  
        Calendar cal = Calendar.getInstance();
        // Field 15 is tomorrow's local month and day. Adding one day rolls over month and year, so
        // the last day of a month yields the first day of the next.
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));//MMdd        
        networkReq.set(18, "5133");        
        networkReq.set(32, "000114");        
        networkReq.set(37, "000000000000");        
        // Field 41 is MenuUtama.kdagen with three zeros in front. No length check is made, so its
        // final length depends on kdagen.
        String isi41 = "000"+MenuUtama.kdagen;
        networkReq.set(41, isi41);        
        // MenuUtama.kdagen, deviceid and kodeaktiva joined with colons, forming the text that
        // field 45 carries after encoding.
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid+ ":" + MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();
        // The key is the first 12 characters of Login.pasword. A shorter password makes substring
        // throw StringIndexOutOfBoundsException before anything is sent.
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));         
        // Field 46 joins the typed receipt number, MenuUtama.saldo, kdagen, useridagen and
        // Hardware.getSerialNumber with colons. The same text is the second input to the field 62
        // stream.
        String isi46 = nostruk.getText() + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen  + ":"+ Hardware.getSerialNumber();       
        networkReq.set(46, isi46);                
        // The local isi47 shadows the field of the same name. Only the customer id part changes
        // between requests; the rest is a fixed suffix.
        String isi47 = idpel.getText() + "-PLN_NONTAG-PLN_NONTAG-122000-kota-kdacc- 1";
        networkReq.set(47, isi47);
        // Field 48 is customer id, total and status code joined with colons, for example
        // "1234567890123:125000:01".
        String str48rpcekstatus = idpel.getText()  +":"+ bit4.getText() + ":" + bit11.getText();        
        networkReq.set(48, str48rpcekstatus);                
        networkReq.set(49, "360");   
        // Fields 57 and 58 carry fixed text. For unlisted response codes, the reply's own field 58
        // is later shown as the error text.
        String isi57 = "user_id&password&" + "   PLN_NONTAG" + "  ";                
        networkReq.set(57, isi57);                       
        String isi58 = "isi58a:isi58b:isi58c";
        networkReq.set(58, isi58);         
        // Field 61 carries MenuUtama.ipadd as it is at send time.
        networkReq.set(61, MenuUtama.ipadd);     
              // BuatOngguh builds a stream from the stand number and the field 46 text. The stream
              // is read to its end and decoded into field 62.
              InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand,isi46);
              // read the generated stream fully into field 62
              ByteArrayOutputStream result = new ByteArrayOutputStream();
                // Each read moves at most 1024 bytes and the loop stops when read returns -1, so a
                // 2500-byte stream needs at least three reads.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = onguh1.read(buffer)) != -1) {
                    result.write(buffer, 0, length);
                }      
               // The bytes are decoded once, as a whole. A multi-byte UTF-8 character split across
               // two chunks is therefore still decoded correctly.
               String onguh = result.toString("UTF-8");
                networkReq.set(62,onguh); 
        // Field 63 is Login.pnontag as it is at send time.
        networkReq.set(63, Login.pnontag); 
        // A new channel is opened for each request and disconnected in the finally block below.
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        try {
          // Connects, then calls connect once more if isConnected still reports false.
          soket.connect();
        if (soket.isConnected()) {             
        } else {
          soket.connect();
        }
        // Sets a 60000 ms timeout on the channel before the request goes out.
        soket.setTimeout(60000);
        soket.send(networkReq);  
          try{
              // Cleared first so that, if receive throws, the catch block sees null and reports a
              // time-out rather than a reply error.
              reply_cekstatus = null;
              reply_cekstatus = soket.receive();
              if(reply_cekstatus != null) {                                                
                    // If the reply has no field 39, str39rp becomes null and the switch throws
                    // NullPointerException. Because the reply itself is non-null, the catch then
                    // shows "Respon ( null ) error: ...".
                    str39rp = reply_cekstatus.getString(39);                 
                                 // Each listed failure code shows its own fixed message and prints
                                 // nothing. The form still closes afterwards because idpel stays
                                 // filled.
                                 switch (str39rp) {
                                    case "01":
                                          JOptionPane.showMessageDialog(null, "Nomor Resi Tidak ada");                                                                                         
                                    break;
                                    case "02":
                                          JOptionPane.showMessageDialog(null, "Koneksi Putus");                                                                                         
                                    break;
                                    case "03":    
                                         JOptionPane.showMessageDialog(null, "Product tidak valid [reqAdvice]");               
                                    break;    
                                    case "10":    
                                         JOptionPane.showMessageDialog(null, "Saldo tidak cukup");               
                                    break;  
                                    case "14":    
                                         JOptionPane.showMessageDialog(null, "Transaksi tidak ditemukan. mohon hubungi helpdesk kami untuk mengetahui kepastian status transaksi tersebut.");               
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
                                         JOptionPane.showMessageDialog(null, "CN / Tidak dapat balasan dari Web. tetapi pengiriman OK (83)");               
                                    break;  
                                    case "85":    
                                         JOptionPane.showMessageDialog(null, "CN / Database Web error,  tetapi pengiriman OK (85)");               
                                    break;  
                                    case "75":                                         
                                         JOptionPane.showMessageDialog(null, "Respon (75) No Payment"); 
                                    break;                                       
                                    case "09":                                         
                                         JOptionPane.showMessageDialog(null, "Koneksi Putus (09)"); 
                                    break;   
                                    case "31":                                         
                                         JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (31)"); 
                                    break;                                     
                                    case "20":                                         
                                         JOptionPane.showMessageDialog(null, "Gagal Insert (20)"); 
                                    break;                     
                                    case "30":                                         
                                         JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (30)"); 
                                    break;       
                                    case "70":                                         
                                         JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (70)"); 
                                    break;                                        
                                 // Success: fields 4, 48, 57 and 63 are read into locals, and the
                                 // printer setting in Login picks which receipt writer runs. Both
                                 // writers read reply_cekstatus themselves.
                                 case "00":
                                             String trxcp = reply_cekstatus.getString(4);                                     
                                             String  str48rp = reply_cekstatus.getString(48);
                                             String  str57rp = reply_cekstatus.getString(57);
                                             String  pericetak = reply_cekstatus.getString(63);
                                             
                                             // The comparison is case-sensitive, so a setting of
                                             // "dotmatrix" in lower case falls through to the
                                             // no-printer message.
                                             if ("Dotmatrix".equals(Login.bacasetprinter)) {                                                 
                                             cetakStrukDotMatrikPOSCekStatus(periode);
                                             }                                             
                                             else
                                             if ("Deskjet".equals(Login.bacasetprinter)) {                                                                                        
                                             cetakStrukPOSCekStatus(periode);
                                             }                                             
                                             else
                                             JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU "); 
                                                                         
                                 break;       
                                // Any other code is shown with the reply's field 58 text. For
                                // example, code 05 gives "Respon ( 05 ) " followed by that text;
                                // an absent field 58 prints as null.
                                default:    
                                             String str58rp  =  reply_cekstatus.getString(58);
                                             JOptionPane.showMessageDialog(null, "Respon ( " + str39rp + " ) " + str58rp);                   
                                break;                    
               }
              }             
             else
             { 
             // receive returned null without throwing. There is no reply to interpret, so the user
             // is asked to check the status again.
             JOptionPane.showMessageDialog(null, "Silahkan CEK STATUS ");
             }
              } catch(Throwable t) {
        // Catches every Throwable from receive onward, including parse, index and file errors
        // raised by the receipt writers, so none of them reaches the OK handlers.
        Logger.getLogger(CS_PlnNontag.class.getName()).log(Level.SEVERE, null, t);
        // With no reply, the failure is reported as a time-out. Otherwise the message joins the
        // response code with the exception text; for example, a field 48 with too few
        // dash-separated parts shows an ArrayIndexOutOfBoundsException.
        if (reply_cekstatus == null) {
        JOptionPane.showMessageDialog(null, "TIME OUT....... ");
        } else {
        JOptionPane.showMessageDialog(null, "Respon ( " + str39rp + " ) error: " + t);
        }
     }
   } finally {
   // Disconnects on every exit from the try block, whether it ended normally or by an exception.
   soket.disconnect();
   }
    }

    /**
     * Writes the receipt for any non-dot-matrix printer setting into cekstatusplnnontag.txt in the
     * working directory, then hands the name to cetakwin.CetakResiWin. It needs reply_cekstatus to
     * hold the reply just received. It also needs field 48 to have at least twelve '-'-separated
     * parts, with at least nine '|' items in the eighth part and four in the ninth; fewer makes
     * the indexing throw.
     */
    private void cetakStrukPOSCekStatus(String periode) throws IOException, BadLocationException {                                                 
             
            String  str4rp_fmt = reply_cekstatus.getString(4);             
            String  str28rp = reply_cekstatus.getString(28);
            String  str46rp = reply_cekstatus.getString(46);
            String  str48rp = reply_cekstatus.getString(48);
            String  str57rp = reply_cekstatus.getString(57);        
                      
            // The time printed is when the receipt is written, not a value from the reply. Weekday
            // and month names follow the default locale.
            Date waktuSekarang = new Date();
            SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
            // Fields 4 and 28 must hold plain integers. An absent field gives null, so
            // Long.parseLong throws NumberFormatException and the method ends before any file is
            // opened.
            long dbnominalpln1a = Long.parseLong(reply_cekstatus.getString(4));
            long dbnominalpln2a = Long.parseLong(reply_cekstatus.getString(28));
         
                                      // Holds the twelve dash-separated parts of field 48 at
                                      // indices 0 to 11.
                                      String[] potong48 = new String[12];
                                      // The lookbehind splits just after each '-', keeping it on
                                      // the left-hand piece. For example, "A-B|C-D" gives "A-",
                                      // "B|C-" and "D", and the replace calls then remove the
                                      // trailing dash.
                                      String[] pisah = str48rp.split("(?<=[-])");
                                      for (int h = 0; h < pisah.length; h++) {
                                      }                
                                      // Because split leaves a '-' only at the end of each piece,
                                      // replace removes exactly that one delimiter from each part.
                                      potong48[0] = pisah[0].replace("-", "");
                                      potong48[1] = pisah[1].replace("-", "");
                                      potong48[2] = pisah[2].replace("-", "");
                                      potong48[3] = pisah[3].replace("-", "");
                                      potong48[4] = pisah[4].replace("-", "");
                                      potong48[5] = pisah[5].replace("-", "");
                                      potong48[6] = pisah[6].replace("-", "");
                                      potong48[7] = pisah[7].replace("-", ""); 
                                      // Part 7 is split at '|' in the same way, and its first nine
                                      // items become the receipt body lines in order.
                                      String[] pisahinfo1 = potong48[7].split("(?<=[|])");
                                      for (int i = 0; i < pisahinfo1.length; i++) {
                                            
                                      }                
                                      // The nine body values are written one per line, unchanged
                                      // except for the ",-" suffix on the three amount lines.
                                      String transaksi = pisahinfo1[0].replace("|", "");
                                      String noregnontag = pisahinfo1[1].replace("|", "");
                                      String tglregister = pisahinfo1[2].replace("|", "");
                                      String nama = pisahinfo1[3].replace("|", "");
                                      String idpelanggan = pisahinfo1[4].replace("|", "");
                                      String biayapln = pisahinfo1[5].replace("|", "");
                                      String noref = pisahinfo1[6].replace("|", "");
                                      String adminrenovasi = pisahinfo1[7].replace("|", "");
                                      String ttlbayarnontag = pisahinfo1[8].replace("|", "");                                     
                                      // Part 8 supplies the title printed above the body and three
                                      // footer lines, again split at '|'.
                                      potong48[8] = pisah[8].replace("-", ""); 
                                      String[] pisahinfo2 = potong48[8].split("(?<=[|])");
                                      for (int j = 0; j < pisahinfo2.length; j++) {
                                            
                                      }                
                                      String judul = pisahinfo2[0].replace("|", "");
                                      String infohub = pisahinfo2[1].replace("|", "");
                                      String infoatau = pisahinfo2[2].replace("|", "");
                                      String plnter = pisahinfo2[3].replace("|", "");                                      
                                      potong48[9] = pisah[9].replace("-", "");  
                                      potong48[10] = pisah[10].replace("-", "");
                                      potong48[11] = pisah[11].replace("-", "");
                                      String space15 = "               ";
                                      String space80 = "                                                                                ";
                                      String space60 = "                                                                      ";     
                                      String space68judul = "                                                                    ";     
                                      
                                      // left padding that centers each text on a 68-column line
                                      int spcjudul = space68judul.length();    
                                      // Centers the title on a 68-column line. A 20-character
                                      // title leaves 48 columns, and half of that, 24 spaces, goes
                                      // before it.
                                      int info1panjangjudul =  judul.length();             
                                      int selisihpanjangjudul = spcjudul - info1panjangjudul;
                                      // Integer division already drops the remainder, so a
                                      // 21-character title gets (68 - 21) / 2 = 23 spaces and the
                                      // floor call changes nothing.
                                      int belahduajudul = selisihpanjangjudul/2;
                                      int hasilbelahjudul= (int) Math.floor(belahduajudul);  
                                      // A title longer than 68 characters makes the count
                                      // negative, and substring throws
                                      // StringIndexOutOfBoundsException, which reaches the catch
                                      // in Cekstatusplnnontag.
                                      String hasilbelahstringjudul = space68judul.substring(0,hasilbelahjudul);                                         
                                      
                                      String space68 = "                                                                    ";
                                      
                                      int spc = space68.length();    
                                      // The same centering is applied to infoatau, infohub and
                                      // plnter, each against its own 68-column width.
                                      int info1panjang =  infoatau.length();             
                                      int selisihpanjang = spc - info1panjang;
                                      int belahdua = selisihpanjang/2;
                                      int hasilbelah= (int) Math.floor(belahdua);  
                                      String hasilbelahstringinfoatau = space68.substring(0,hasilbelah);                                         
                                      
                                      String space682 = "                                                                    ";
                                      int space2 = space682.length();   
                                      // infohub is measured before its "##" markers are removed at
                                      // write time. A 30-character infohub holding one "##"
                                      // therefore gets 19 spaces but prints as 28 characters.
                                      int info2panjang =  infohub.length();             
                                      int selisihpanjang2 = space2 - info2panjang;
                                      int belahdua2 = selisihpanjang2/2;
                                      // The padding is cut from space68, which has the same
                                      // 68-space length as space682, so the count is still in
                                      // range.
                                      int hasilbelah2= (int) Math.floor(belahdua2);  
                                      String hasilbelahstringinfohub = space68.substring(0,hasilbelah2);                                          
                                                                          
                                      String space683 = "                                                                    ";
                                      int space3 = space683.length();   
                                      int info3panjang =  plnter.length();             
                                      int selisihpanjang3 = space3 - info3panjang;
                                      int belahdua3 = selisihpanjang3/2;
                                      int hasilbelah3= (int) Math.floor(belahdua3);  
                                      String hasilbelahstringplnter = space68.substring(0,hasilbelah3);    

          // FileWriter without an append flag replaces any earlier receipt in this file and uses
          // the platform default charset.
          BufferedWriter out = new BufferedWriter(new FileWriter("cekstatusplnnontag.txt"));
          try {
           out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");             
           out.write("POSFIN - ARA \n");                       
           out.write("Nama Agen : "+ MenuUtama.namaagen +" \n");            
           // The receipt number line is MenuUtama.kdagen, a dash, the typed receipt number and the
           // suffix CS; for example, kdagen 1234 and receipt 77 give "1234-77CS".
           out.write("No.Resi   : "+ MenuUtama.kdagen+"-"+ nostruk.getText() +"CS\n");                 
           out.write("\n");            
           out.write("\n");              
           out.write("" + hasilbelahstringjudul+judul +"\n");    
           out.write("\n");            
           out.write("\n"); 
           out.write(""+ transaksi +"\n");   
           out.write(""+ noregnontag +"\n");       
           out.write(""+ tglregister +"\n");         
           out.write(""+ nama +"\n");           
           out.write(""+ idpelanggan +"\n");      
           // The three amount lines get ",-" appended to whatever text the server sent; no number
           // formatting is applied.
           out.write(""+ biayapln +",-"+"\n");         
           out.write(""+ adminrenovasi +",-"+"\n");        
           out.write(""+ ttlbayarnontag +",-"+"\n");                         
           out.write("\n");            
           out.write(""+ noref +"\n");            
           out.write("\n");                  
           out.write("\n");  
           out.write("\n");                         
           // The footer prints infohub with every "##" removed, then infoatau and plnter, each
           // after its own centering pad.
           out.write("" + hasilbelahstringinfohub+infohub.replace("##", "") +"\n");                    
           out.write("" + hasilbelahstringinfoatau+infoatau +"\n");    
            out.write("" + hasilbelahstringplnter +plnter+"\n");                        
          out.write("\n");             
          out.write("\n");                              
          out.write("\n");             
          // Reply field 46 must be at least ten characters long, otherwise substring throws while
          // the file is still open.
          out.write("No.Trx : CS/"+ str46rp.substring(0,10) +"\n");   
          out.write("Tanggal: "+tglnow.format(waktuSekarang)+"\n");                      
          out.flush();
          } finally {
          // Closing in finally flushes and releases the file even when a line above throws. The
          // file then holds only the lines written so far, and the print call below is skipped.
          out.close();
          }
          File pathResi = new File("cekstatusplnnontag.txt");
          cetakwin bb = new cetakwin();
          // The name is relative to the working directory, the same place the file was just
          // written.
          bb.CetakResiWin("cekstatusplnnontag.txt");
    }
    
        /**
         * Dot-matrix version of cetakStrukPOSCekStatus, with the same field 48 parsing, centering
         * and receipt lines. It writes resi4.txt and passes that name to cetakdos.cresi. It needs
         * the same reply shape: numeric fields 4 and 28, a field 48 with enough parts and a field
         * 46 of at least ten characters. It differs in its date pattern and in the blank lines
         * added after the date.
         */
        private void cetakStrukDotMatrikPOSCekStatus(String periode) throws IOException, BadLocationException {                                                 
             
            String  str4rp_fmt = reply_cekstatus.getString(4);             
            String  str46rp = reply_cekstatus.getString(46);
            String  str48rp = reply_cekstatus.getString(48);
            String  str57rp = reply_cekstatus.getString(57);        
                      
            Date waktuSekarang = new Date();
            // Same pattern as the other writer, minus the leading weekday name.
            SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
            long dbnominalpln1a = Long.parseLong(reply_cekstatus.getString(4));
            long dbnominalpln2a = Long.parseLong(reply_cekstatus.getString(28));
         
                                      String[] potong48 = new String[12];
                                      // Field 48 is split exactly as in cetakStrukPOSCekStatus, so
                                      // any change to the reply layout has to be made in both
                                      // methods.
                                      String[] pisah = str48rp.split("(?<=[-])");
                                      for (int h = 0; h < pisah.length; h++) {
                                      }                
                                      potong48[0] = pisah[0].replace("-", "");
                                      potong48[1] = pisah[1].replace("-", "");
                                      potong48[2] = pisah[2].replace("-", "");
                                      potong48[3] = pisah[3].replace("-", "");
                                      potong48[4] = pisah[4].replace("-", "");
                                      potong48[5] = pisah[5].replace("-", "");
                                      potong48[6] = pisah[6].replace("-", "");
                                      potong48[7] = pisah[7].replace("-", ""); 
                                      // As in the other writer, part 7 gives the nine body lines
                                      // and part 8 gives the title and footer lines.
                                      String[] pisahinfo1 = potong48[7].split("(?<=[|])");
                                      for (int i = 0; i < pisahinfo1.length; i++) {
                                            
                                      }                
                                      String transaksi = pisahinfo1[0].replace("|", "");
                                      String noregnontag = pisahinfo1[1].replace("|", "");
                                      String tglregister = pisahinfo1[2].replace("|", "");
                                      String nama = pisahinfo1[3].replace("|", "");
                                      String idpelanggan = pisahinfo1[4].replace("|", "");
                                      String biayapln = pisahinfo1[5].replace("|", "");
                                      String noref = pisahinfo1[6].replace("|", "");
                                      String adminrenovasi = pisahinfo1[7].replace("|", "");
                                      String ttlbayarnontag = pisahinfo1[8].replace("|", "");                                     
                                      potong48[8] = pisah[8].replace("-", ""); 
                                      String[] pisahinfo2 = potong48[8].split("(?<=[|])");
                                      for (int j = 0; j < pisahinfo2.length; j++) {
                                            
                                      }                
                                      String judul = pisahinfo2[0].replace("|", "");
                                      String infohub = pisahinfo2[1].replace("|", "");
                                      String infoatau = pisahinfo2[2].replace("|", "");
                                      String plnter = pisahinfo2[3].replace("|", "");                                      
                                      potong48[9] = pisah[9].replace("-", "");  
                                      potong48[10] = pisah[10].replace("-", "");
                                      potong48[11] = pisah[11].replace("-", "");
                                      String space15 = "               ";
                                      String space80 = "                                                                                ";
                                      String space60 = "                                                                      ";     
                                      String space68judul = "                                                                    ";     
                                      
                                      // left padding that centers each text on a 68-column line
                                      int spcjudul = space68judul.length();    
                                      // The same 68-column rule applies here; for example, a
                                      // 40-character line gets (68 - 40) / 2 = 14 leading spaces.
                                      int info1panjangjudul =  judul.length();             
                                      int selisihpanjangjudul = spcjudul - info1panjangjudul;
                                      int belahduajudul = selisihpanjangjudul/2;
                                      int hasilbelahjudul= (int) Math.floor(belahduajudul);  
                                      String hasilbelahstringjudul = space68judul.substring(0,hasilbelahjudul);                                         
                                      
                                      String space68 = "                                                                    ";
                                      
                                      int spc = space68.length();    
                                      int info1panjang =  infoatau.length();             
                                      int selisihpanjang = spc - info1panjang;
                                      int belahdua = selisihpanjang/2;
                                      int hasilbelah= (int) Math.floor(belahdua);  
                                      String hasilbelahstringinfoatau = space68.substring(0,hasilbelah);                                         
                                      
                                      String space682 = "                                                                    ";
                                      int space2 = space682.length();   
                                      int info2panjang =  infohub.length();             
                                      int selisihpanjang2 = space2 - info2panjang;
                                      int belahdua2 = selisihpanjang2/2;
                                      int hasilbelah2= (int) Math.floor(belahdua2);  
                                      String hasilbelahstringinfohub = space68.substring(0,hasilbelah2);                                          
                                                                          
                                      String space683 = "                                                                    ";
                                      int space3 = space683.length();   
                                      int info3panjang =  plnter.length();             
                                      int selisihpanjang3 = space3 - info3panjang;
                                      int belahdua3 = selisihpanjang3/2;
                                      int hasilbelah3= (int) Math.floor(belahdua3);  
                                      String hasilbelahstringplnter = space68.substring(0,hasilbelah3);    

          // Overwrites resi4.txt in the working directory on every successful request that reaches
          // this writer.
          BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
          try {
           out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");             
           out.write("POSFIN - ARA \n");                       
           out.write("Nama Agen : "+ MenuUtama.namaagen +" \n");            
           out.write("No.Resi   : "+ MenuUtama.kdagen+"-"+ nostruk.getText() +"CS\n");                 
           out.write("\n");            
           out.write("\n");              
           out.write("" + hasilbelahstringjudul+judul +"\n");    
           out.write("\n");            
           out.write("\n"); 
           out.write(""+ transaksi +"\n");   
           out.write(""+ noregnontag +"\n");       
           out.write(""+ tglregister +"\n");         
           out.write(""+ nama +"\n");           
           out.write(""+ idpelanggan +"\n");      
           out.write(""+ biayapln +",-"+"\n");         
           out.write(""+ adminrenovasi +",-"+"\n");        
           out.write(""+ ttlbayarnontag +",-"+"\n");                         
           out.write("\n");            
           out.write(""+ noref +"\n");            
           out.write("\n");                  
           out.write("\n");  
           out.write("\n");                         
           out.write("" + hasilbelahstringinfohub+infohub.replace("##", "") +"\n");                    
           out.write("" + hasilbelahstringinfoatau+infoatau +"\n");    
            out.write("" + hasilbelahstringplnter +plnter+"\n");                        
          out.write("\n");             
          out.write("\n");                              
          out.write("\n");             
          // Field 46 of the reply must have at least ten characters, or substring throws and the
          // finally block closes a partly written file.
          out.write("No.Trx : CS/"+ str46rp.substring(0,10) +"\n");   
          out.write("Tanggal: "+tglnow.format(waktuSekarang)+"\n");      
          // Five blank lines follow the date in this writer, while the other writer ends at the
          // date line.
          out.write("\n");
          out.write("\n");
          out.write("\n");
          out.write("\n");
          out.write("\n");
          out.flush();
          } finally {
          out.close();
          }
          File pathResi = new File("resi4.txt");
         // File.toString returns the path as it was given, so cetakdos.cresi receives the relative
         // name "resi4.txt".
         cetakdos.cresi(pathResi.toString());
    }  




    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField bit11;
    /**
     * Payment total, sent unchanged as field 4 and as the middle item of field 48.
     */
    private javax.swing.JTextField bit4;
    /**
     * Customer id, sent in fields 47 and 48. Clearing it is how Cekstatusplnnontag tells the OK
     * handlers that validation failed.
     */
    private javax.swing.JTextField idpel;
    private javax.swing.JButton jButtonKeluar;
    private javax.swing.JButton jButtonOK;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JSpinner jStglstart;
    /**
     * Typed receipt number. It starts field 46 and is printed on the receipt after the agent code.
     */
    private javax.swing.JTextField nostruk;
    private java.awt.Panel panel1;
    // End of variables declaration//GEN-END:variables
}
