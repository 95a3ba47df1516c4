/*
 * Shows an undecorated window whose OK button asks a remote HTTP service to open a sheet for the
 * logged-in agent, then shows and stores the reply. The OK handler disables the button and runs
 * getsheetkehttp on a new thread. That method builds a GET URL from static values on Login, sends
 * an XOR-encoded key header, reads the whole body and parses its response object into instance
 * fields. Dialogs and text-area updates are then posted to the event thread, and on respcode 000
 * the fields are also written to a parameter file by simpanParameterGetsheethttp. The button is
 * enabled again only when getsheetkehttp throws.
 */
package renlatro;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.json.JSONException;
import org.json.JSONObject;

import util.StringXORer;

public class MloGetSheet extends JFrame {
    /**
     * Screen size read once when the frame is built, used only to center the window in the
     * constructor.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    
    /**
     * These fields are filled from the response object by getsheetkehttp on the worker thread and
     * read afterwards on the event thread; they stay null until a non-empty reply is parsed.
     */
    private String respcode;
    private String transdocid;
    private String sheetnumber;
    private String uniquemainagenid;
    /**
     * Static, so the value parsed from the latest reply is shared by every instance and readable
     * without a reference to this frame.
     */
    public static String mainagenid;
    private String description;
    /**
     * Overwritten from Login.bacasetsapikey at the start of each request, so this initial value is
     * never sent.
     */
    private String XAPIKEY = "123456";
    private String XAPIKEYMODIF = "";  
    
    private JOptionPane KotakPesan ;
    
     /**
      * Blocking network call meant to run off the event thread: it throws on URL, I/O or JSON
      * errors so the caller can re-enable the button, and hands all UI work to
      * EventQueue.invokeLater.
      */
     private void getsheetkehttp() throws MalformedURLException, IOException, JSONException {
        
    XAPIKEY = Login.bacasetsapikey;
    // the API key is XOR-encoded with the first 12 characters of the login password
    StringXORer xtr2 = new StringXORer();
    // substring(0,12) needs a password of at least 12 characters; a shorter one throws
    // StringIndexOutOfBoundsException, which escapes this method and leads the caller's finally
    // block to re-enable the button.
    XAPIKEYMODIF =xtr2.encode(XAPIKEY,Login.pasword.substring(0,12));   
     StringBuilder sb = new StringBuilder();
    String mainagenid_isi = Login.mainagenid;
    String isiXML = mainagenid_isi;
    // The request is a single list parameter joined with '|': the literal getsheet, the main agent
    // id, agent code, user and device id, in that order.
    String strURL = "http://"+Login.bacasetHost+"/goaraposmlo/listgetsheet?list=getsheet|"+
           isiXML +"|"+ Login.kodeagen+"|"+Login.userLogin +"|"+Login.deviceid;
     // Only spaces and ampersands are rewritten, e.g. a user "A B&C" becomes "A%20B-C"; other
     // reserved characters go into the URL as they are.
     URL jSonString= new URL(strURL.replace(" ", "%20").replace("&", "-"));
     URLConnection conn = jSonString.openConnection();
     conn.setRequestProperty("x-api-key", XAPIKEYMODIF);
     conn.setRequestProperty("Content-type", "application/json");
     // 80000 ms, so a stalled read fails with an IOException after 80 seconds.
     conn.setReadTimeout(80000);
      BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

     
            String getjsonresp;
     // Reads every line of the body, adding a newline after each; the finally closes the reader
     // even when a read fails.
     try {
     while ((getjsonresp = reader.readLine()) != null) {
                sb.append(getjsonresp + "\n");  
     }
     } finally {
         reader.close();
     }
     // A blank or whitespace-only body counts as no response; the variable is final so the
     // Runnable below can use it.
     final boolean adaRespon = sb.toString().trim().length() > 0;
       if (adaRespon){
                String jsonhitung = sb.toString();
                 JSONObject jObj1 = new JSONObject(jsonhitung);
                  // Each pass reads the same five keys from the nested response object, so the
                  // fields end with those values; a missing key throws JSONException before any
                  // dialog is posted.
                  for(int i=0;i<jObj1.length();i++){
                    respcode =jObj1.getJSONObject("response").getString("respcode");
                   transdocid =jObj1.getJSONObject("response").getString("transdocid");
                   sheetnumber =jObj1.getJSONObject("response").getString("sheetnumber");
                   uniquemainagenid =jObj1.getJSONObject("response").getString("uniquemainagenid");
                   mainagenid =jObj1.getJSONObject("response").getString("mainagenid");
                  }
            }
       
     EventQueue.invokeLater(new Runnable() {
         public void run() {
       if (adaRespon){
             // Only 000 counts as success: that path alone saves the parameter file and fills the
             // text area, while E01 and any other code show the same failure message with the
             // code.
             if (respcode.equals("000")) {
            KotakPesan.showMessageDialog(jPanel2, "Buka BackSheet Berhasil : "+respcode+" ","Warning",JOptionPane.INFORMATION_MESSAGE);
            
               simpanParameterGetsheethttp();
               
            jTextAreaSheet.setText(
                   
             "\nMain Agen ID : "+mainagenid+
                    "\nTransdoc ID : "+transdocid+
                    "\nSheet Number : "+sheetnumber+
                    "\nUnique Main Agen ID : "+uniquemainagenid+"\n");
            } else if(respcode.equals("E01")) {
            
        KotakPesan.showMessageDialog(jPanel1, "Buka BackSheet Tidak Berhasil : "+respcode+" ","Warning",JOptionPane.INFORMATION_MESSAGE);
            } else {
            
              KotakPesan.showMessageDialog(jPanel1, "Buka BackSheet Tidak Berhasil : "+respcode+" ","Warning",JOptionPane.INFORMATION_MESSAGE);
            }
             
       }
       else {
            KotakPesan.showMessageDialog(jPanel1, "Buka BackSheet Gagal", "Warning",JOptionPane.INFORMATION_MESSAGE);
        }
         }
     });
                
     
 }
  /**
   * Writes respcode, transdocid, sheetnumber, uniquemainagenid and mainagenid, one per line in
   * that order, to resparamgetsheet.par in the working directory, so any reader of the file
   * depends on that order.
   */
  public void simpanParameterGetsheethttp(){
      String judulfile = "resparamgetsheet";
        File log = new File(judulfile + ".par");

        try {
            if (!log.exists()) {
                log.createNewFile();
            }

            // false truncates the file, so each success replaces the previous five lines rather
            // than adding to them.
            PrintWriter out = new PrintWriter(new FileWriter(log, false));
            out.append(respcode).println();
            out.append(transdocid).println();
            out.append(sheetnumber).println();
            out.append(uniquemainagenid).println();
           
            out.append(mainagenid).println();
            out.close();

        } catch (IOException e) {
            // An I/O failure is reported on standard output and in a warning dialog; when called
            // from getsheetkehttp's Runnable this runs on the event thread, so the dialog can be
            // shown directly.
            System.out.print("gagal menload log");
            KotakPesan.showMessageDialog(jPanel1, "Simpan Parameter Gagal", "Warning", JOptionPane.WARNING_MESSAGE);
        }
 }
    public MloGetSheet() {
        
        initComponents();
         // pack() inside initComponents has already sized the frame, so getWidth and getHeight
         // give real values; e.g. a 400x300 frame on a 1920x1080 screen is placed at (760, 390).
         setLocation(UM.width/2 - getWidth()/2, UM.height/2 - getHeight()/2);
     // The path is resolved against the working directory; ImageIcon does not throw for a missing
     // file, it just yields no usable image.
     ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
    this.setIconImage(ico.getImage());

        
    }

    /**
     * Builds jPanel2 with the title and read-only result area above jPanel1 with the OK and
     * KEMBALI buttons. In the GroupLayout calls -1 is DEFAULT_SIZE and -2 is PREFERRED_SIZE, so
     * (jButtonOK, -2, 110, -2) fixes the button at 110 pixels wide.
     */
    private void initComponents() {

        KotakPesan = new JOptionPane();
        jPanel1 = new JPanel();
        jButtonOK = new JButton();
        jToggleButton1 = new JToggleButton();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTextAreaSheet = new JTextArea();

        // Closing through the window system exits the JVM, while KEMBALI only disposes this frame;
        // being undecorated, the window has no title-bar close button.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setUndecorated(true);
        jPanel1.setBackground(new Color(153, 204, 255));

        jButtonOK.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jButtonOK.setText("OK");
        jButtonOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });

        jToggleButton1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jToggleButton1.setText("KEMBALI");
        jToggleButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jToggleButton1ActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(jButtonOK, -2, 110, -2)
                .addGap(62, 62, 62)
                .addComponent(jToggleButton1, -2, 110, -2)
                .addGap(69, 69, 69))
        );
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonOK, -2, 30, -2)
                    .addComponent(jToggleButton1, -2, 30, -2))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        jPanel2.setBackground(new Color(153, 204, 255));

        jLabel1.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setText("BUKA BACKSHEET");

        jTextAreaSheet.setEditable(false);
        jTextAreaSheet.setBackground(new Color(204, 204, 204));
        jTextAreaSheet.setColumns(20);
        jTextAreaSheet.setFont(new Font("Monospaced", 1, 14));
        jTextAreaSheet.setRows(5);
        jScrollPane1.setViewportView(jTextAreaSheet);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(55, 55, 55)
                        .addComponent(jScrollPane1, -2, 305, -2))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(122, 122, 122)
                        .addComponent(jLabel1)))
                .addContainerGap(58, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, -2, 154, -2)
                .addContainerGap(23, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, -1, -1, Short.MAX_VALUE)
            .addComponent(jPanel2, -1, -1, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jPanel2, -1, -1, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, -2, -1, -2)
                .addContainerGap())
        );
        pack();
    }

    private void jButtonOKActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonOKActionPerformed
        // Disabled before the thread starts so repeated clicks cannot launch overlapping requests;
        // after a success it stays disabled.
        jButtonOK.setEnabled(false);
        new Thread(new Runnable() {
            public void run() {
        // berhasil becomes true only if getsheetkehttp returns; any exception, checked or not,
        // leaves it false so the finally block re-enables the button on the event thread.
        boolean berhasil = false;
        try {
            getsheetkehttp();
            berhasil = true;
        } catch (MalformedURLException ex) {
            Logger.getLogger(MloGetSheet.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(MloGetSheet.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JSONException ex) {
            Logger.getLogger(MloGetSheet.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (!berhasil) {
                EventQueue.invokeLater(new Runnable() {
                    public void run() {
                        jButtonOK.setEnabled(true);
                    }
                });
            }
        }
            }
        }).start();
        
    }//GEN-LAST:event_jButtonOKActionPerformed

    /**
     * Disposes only this frame, unlike the EXIT_ON_CLOSE behaviour set in initComponents.
     */
    private void jToggleButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jToggleButton1ActionPerformed
        this.dispose();
    }//GEN-LAST:event_jToggleButton1ActionPerformed

    // Variables declaration - do not modify                     
    private JButton jButtonOK;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JTextArea jTextAreaSheet;
    private JToggleButton jToggleButton1;
    // End of variables declaration                   
    
    
    public static void main(String args[]) {
    
         // Nimbus is chosen when installed; if it is absent or fails to load, the default look and
         // feel stays and the error is only logged.
         try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(MloGetSheet.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(MloGetSheet.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(MloGetSheet.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(MloGetSheet.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created and shown on the event thread, as Swing requires.
                new MloGetSheet().setVisible(true);
            }
        });
    }
      
}
