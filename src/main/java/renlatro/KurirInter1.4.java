package renlatro;

import java.awt.Button;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialog for international courier shipments: input field handlers, the destination
 * lists per service type, the packing cost and the send flow.
 */
public class KurirInter1 extends JDialog {

    static int i = 0;
    /**
     * These are static, so every open dialog writes to the same two references while filling its
     * destination list.
     */
    static JSONObject listtujuanew = null;
    static JSONObject listtujuanee = null;
    private String destinationew;
    private String zoneew;
    private String destinationee;
    private String zoneee;
    private WorkerLoop workerLoop;
    private JSONArray Data_BKEw = null;
    private JSONArray Data_BKEe = null;
    /**
     * This is the packing cost last added to the total. Unticking the packing box subtracts it.
     */
    private int nilaipacking;
    private JComboBox Boxpakettype;
    private JLabel LabelBerat;
    private JLabel LabelServiceType;
    private JTextField alamat1;
    private JTextField alamat2;
    private JTextField alamatpengirim1;
    private JTextField alamatpengirim2;
    private JTextField beakirim;
    private JTextField beratkiriman;
    private TextField beratvolumetrixudara;
    private Button bproses;
    private JCheckBox cekBoxPacking;
    private JTextField email;
    private JTextField emailpengirim;
    private JTextField htnb;
    private JTextField isikiriman;
    private JTable jTable1;
    private JComboBox jeniskiriman;
    private JTextField jmlkoliInter;
    private JTextField jumlah;
    private JTextField kdposdes;
    private JTextField kdposorigin;
    private JComboBox kodetujuan;
    private JTextField kotatujuan;
    private JTextField namacompanypenerima;
    private JTextField namacompanypengirim;
    private JTextField namapenerima;
    private JTextField namapengirim;
    private JTextField nilaikiriman;
    private Panel panel3;
    private Panel panel6;
    private Panel panel7;
    private JTextField ppn;
    private JComboBox produk;
    private JProgressBar progressBarkurir;
    private TextField textlebar;
    private JTextField textpacking;
    private TextField textpanjang;
    private TextField texttinggi;
    private JTextField tlp;
    private JTextField tlppengirim;
    private JTextField total;

    private void bcetakulangActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bcetakulangActionPerformed
       
    }//GEN-LAST:event_bcetakulangActionPerformed

    private void bhapusMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bhapusMouseClicked
        try {
            // hapuslayar may fail with an IOException or JSONException. Either one is only logged
            // and the screen stays as it was.
            hapuslayar();
        } catch (IOException ex) {
            Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JSONException ex) {
            Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_bhapusMouseClicked

    private void bkembaliMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bkembaliMouseClicked
        // This closes the dialog only; bkembali touches no other field or state.
        this.dispose();
    }//GEN-LAST:event_bkembaliMouseClicked

    private void htnbActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_htnbActionPerformed
    }//GEN-LAST:event_htnbActionPerformed

    private void namapenerimaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_namapenerimaKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            if ("".equals(namapenerima.getText())) {
                JOptionPane.showMessageDialog(panel6, "Nama Penerima tidak boleh kosong",
                        "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            namacompanypenerima.requestFocus();
       
        } 
    }//GEN-LAST:event_namapenerimaKeyPressed

    private void barcodeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_barcodeKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
        jeniskiriman.requestFocus();
        }
    }//GEN-LAST:event_barcodeKeyPressed

    private void namapenerimaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_namapenerimaKeyTyped
        // This runs on each typed character and upper-cases the text already in the field. The
        // other KeyTyped handlers that call toUpperCase work the same way.
        namapenerima.setText(namapenerima.getText().toUpperCase());
    }//GEN-LAST:event_namapenerimaKeyTyped

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
       // rowAtPoint returns -1 for a click below the last row, and getValueAt then throws.
       int row = jTable1.rowAtPoint(evt.getPoint());
       // Column use: 0 is the service type, 3 the weight, 4 the bea kiriman, 5 ppn, 6 htnb and 7
       // the row total. Columns 1, 2 and 8 are read but not used.
       String st = jTable1.getValueAt(row, 0).toString();
       jTable1.getValueAt(row, 1).toString();
       jTable1.getValueAt(row, 2).toString();
       String brt = jTable1.getValueAt(row, 3).toString();
       String sbeakirim = jTable1.getValueAt(row, 4).toString();
       String sppn = jTable1.getValueAt(row, 5).toString();
       String shtnb = jTable1.getValueAt(row, 6).toString();
       String totalbea = jTable1.getValueAt(row, 7).toString();
       jTable1.getValueAt(row, 8).toString();
       LabelBerat.setText(String.valueOf(brt));
       LabelServiceType.setText(String.valueOf(st));
       beakirim.setText(String.valueOf(sbeakirim));
       ppn.setText(String.valueOf(sppn));
       htnb.setText(String.valueOf(shtnb));
       jumlah.setText(String.valueOf(totalbea));
       // Choosing a row sets the packing field to 0 and the total to the row total. It leaves
       // cekBoxPacking and nilaipacking as they are.
       textpacking.setText(String.valueOf(0));
       total.setText(String.valueOf(totalbea));
       
       
    }//GEN-LAST:event_jTable1MouseClicked

    private void texttinggiKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_texttinggiKeyPressed
        
        char karakter = evt.getKeyChar();
        // A key is dropped unless it is a digit or backspace. Enter still reaches the check below
        // because its key char is '\n'.
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        // Enter on a filled height computes the volume and moves on to the value field. An
        // IOException or JSONException is only logged, and focus then stays here.
        if (karakter == '\n') {
             try {
                 if (!"".equals(texttinggi.getText())) {
                     hitungvolume();
                     nilaikiriman.requestFocus();
                 } else {
                     JOptionPane.showMessageDialog(panel3, "Tinggi Volumetrix kiriman tidak boleh kosong",
                             "Warning", JOptionPane.ERROR_MESSAGE);
                     return;
                 }
             } catch (IOException ex) {
                 Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
             } catch (JSONException ex) {
                 Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
             }
        }
    }//GEN-LAST:event_texttinggiKeyPressed

    private void textpanjangKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_textpanjangKeyPressed
         
        char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        
         // Enter moves through the dimensions in order: panjang, then lebar, then tinggi. Each
         // step is refused while its field is empty.
         if (evt.getKeyCode() == evt.VK_ENTER) {
             if ("".equals(textpanjang.getText())){
                    JOptionPane.showMessageDialog(panel3, "Panjang tidak boleh kosong",
                   "Warning", JOptionPane.ERROR_MESSAGE); 
                    return;
                }
             textlebar.requestFocus();
        }
    }//GEN-LAST:event_textpanjangKeyPressed

    private void textlebarKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_textlebarKeyPressed
        
        char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
          
        if (evt.getKeyCode() == evt.VK_ENTER) {
            if ("".equals(textlebar.getText())){
                    JOptionPane.showMessageDialog(panel3, "Lebar kiriman tidak boleh kosong",
                   "Warning", JOptionPane.ERROR_MESSAGE); 
                    return;
                }
            texttinggi.requestFocus();
        }
    }//GEN-LAST:event_textlebarKeyPressed

    private void alamat1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_alamat1KeyPressed
         // An empty first address line silently ignores every key, so Enter cannot leave the field
         // until something is typed.
         if("".equals(alamat1.getText())) {
            return;
         }
         
        if (evt.getKeyCode() == evt.VK_ENTER) {
            alamat2.requestFocus();
        }
    }//GEN-LAST:event_alamat1KeyPressed

    private void alamat2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_alamat2KeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
        kdposdes.requestFocus();
        }
    }//GEN-LAST:event_alamat2KeyPressed

    private void emailKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_emailKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            namapengirim.requestFocus();
            }
    }//GEN-LAST:event_emailKeyPressed

    private void alamatpengirim1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_alamatpengirim1KeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            alamatpengirim2.requestFocus();
            }
    }//GEN-LAST:event_alamatpengirim1KeyPressed

    private void alamatpengirim2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_alamatpengirim2KeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
           kdposorigin.requestFocus();
        }
    }//GEN-LAST:event_alamatpengirim2KeyPressed

    private void emailpengirimKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_emailpengirimKeyPressed
         // Enter on the last sender field moves focus to the send button. Any key there then opens
         // the send confirmation.
         if (evt.getKeyCode() == evt.VK_ENTER) {
            bproses.requestFocus();
           }
    }//GEN-LAST:event_emailpengirimKeyPressed
   

    /**
     * This fires for any key pressed while the button has focus, not only Enter. It must keep the
     * same checks as bprosesMouseClicked.
     */
    private void bprosesKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_bprosesKeyPressed
        
        int ketikinter =
                JOptionPane.showConfirmDialog(null,
                "Apakah akan melakukan pengiriman? tekan Y, Kalau tidak Tekan N",
                "Pertanyaan",JOptionPane.YES_NO_OPTION);
        if (ketikinter==JOptionPane.YES_OPTION) {
        // Both "0" and empty count as no rate for the chosen destination. The remaining checks
        // reject only an empty string, so text made of spaces passes.
        if ("0".equals(beakirim.getText()) || "".equals(beakirim.getText())){
            JOptionPane.showMessageDialog(panel3, "Bea kiriman kosong, Layanan Tujuan Tidak Ada ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
       if ("".equals(namapenerima.getText())) {
            JOptionPane.showMessageDialog(panel3, "Nama Penerima kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(namapengirim.getText())) {
            JOptionPane.showMessageDialog(panel3, "Nama Pengirim kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(alamat1.getText())) {
            JOptionPane.showMessageDialog(panel3, "Alamat Penerima 1 kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(alamatpengirim1.getText())) {
            JOptionPane.showMessageDialog(panel3, "Alamat Pengirim 1 kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(tlp.getText())) {
            JOptionPane.showMessageDialog(panel3, "Telpon Penerima / HP kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(tlppengirim.getText())) {
            JOptionPane.showMessageDialog(panel3, "Telpon Pengirim / HP kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
        // sudahPay runs before any earlier send is cancelled and before the new worker starts.
        sudahPay();
        // cancel a send that is still running before starting a new one
        if(workerLoop != null && ! workerLoop.isDone()) {
            workerLoop.cancel(true);
            workerLoop = null;
            }
            // The bar is set to indeterminate before execute so that it already shows activity
            // when the worker begins.
            progressBarkurir.setIndeterminate(true);
            workerLoop = new WorkerLoop();
            workerLoop.execute();
         } else if (ketikinter==JOptionPane.NO_OPTION) {
          return;
	}
    }//GEN-LAST:event_bprosesKeyPressed

    private void produkKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_produkKeyPressed
       
    }//GEN-LAST:event_produkKeyPressed

    private void kodetujuanKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_kodetujuanKeyPressed
    }//GEN-LAST:event_kodetujuanKeyPressed

    private void alamat1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_alamat1KeyTyped
        alamat1.setText(alamat1.getText().toUpperCase());
    }//GEN-LAST:event_alamat1KeyTyped

    private void alamat2KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_alamat2KeyTyped
        alamat2.setText(alamat2.getText().toUpperCase());
    }//GEN-LAST:event_alamat2KeyTyped

    private void kotatujuanKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_kotatujuanKeyTyped
         kotatujuan.setText(kotatujuan.getText().toUpperCase());
    }//GEN-LAST:event_kotatujuanKeyTyped

    private void namapengirimKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_namapengirimKeyTyped
        namapengirim.setText(namapengirim.getText().toUpperCase());
    }//GEN-LAST:event_namapengirimKeyTyped

    private void namapengirimKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_namapengirimKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            if ("".equals(namapengirim.getText())) {
                JOptionPane.showMessageDialog(panel7, "Nama Pengirim tidak boleh kosong",
                        "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            namacompanypengirim.requestFocus(); 
        } 
    }//GEN-LAST:event_namapengirimKeyPressed

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            namapenerima.requestFocus();
        }
    }//GEN-LAST:event_jTable1KeyPressed

    private void alamatpengirim1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_alamatpengirim1KeyTyped
        alamatpengirim1.setText(alamatpengirim1.getText().toUpperCase());
    }//GEN-LAST:event_alamatpengirim1KeyTyped

    private void alamatpengirim2KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_alamatpengirim2KeyTyped
        alamatpengirim2.setText(alamatpengirim2.getText().toUpperCase());
    }//GEN-LAST:event_alamatpengirim2KeyTyped

    private void isikirimanKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_isikirimanKeyPressed
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jmlkoliInter.requestFocus();
        }
        
    }//GEN-LAST:event_isikirimanKeyPressed

    private void BoxpakettypeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_BoxpakettypeKeyPressed
    }//GEN-LAST:event_BoxpakettypeKeyPressed

    private void beratkirimanKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_beratkirimanKeyTyped
        char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        // The weight must be filled before cekberat runs and focus moves to the length field.
        if (karakter == '\n') {
              if ("".equals(beratkiriman.getText())){
                    JOptionPane.showMessageDialog(panel3, "Berat kiriman tidak boleh kosong",
                   "Warning", JOptionPane.ERROR_MESSAGE); 
                    return;
                }
           // cekberat runs before focus moves, so the weight is handled before the dimensions are
           // entered.
           cekberat();
            textpanjang.requestFocus();
                         
        }
           
    }//GEN-LAST:event_beratkirimanKeyTyped

    private void tlpKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tlpKeyTyped
        char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
         // An empty phone number keeps focus here. Otherwise Enter moves to the recipient e-mail
         // field.
         if (karakter == '\n') {
              if ("".equals(tlp.getText())){
                    JOptionPane.showMessageDialog(panel6, "Nomor Telpone tidak boleh kosong",
                   "Warning", JOptionPane.ERROR_MESSAGE); 
                    return;
                }
                    email.requestFocus();  
         }
    }//GEN-LAST:event_tlpKeyTyped

    private void tlppengirimKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tlppengirimKeyTyped
        
        char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
         if (karakter == '\n') {
              if ("".equals(tlppengirim.getText())){
                    JOptionPane.showMessageDialog(panel7, "Nomor Telephone tidak boleh kosong",
                   "Warning", JOptionPane.ERROR_MESSAGE); 
                    return;
                }
                    emailpengirim.requestFocus();  
         }
    }//GEN-LAST:event_tlppengirimKeyTyped

    private void kdposdesKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_kdposdesKeyTyped
        char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        // A postal code may be left empty; Enter always moves on to the phone field.
        if (karakter == '\n') {
            tlp.requestFocus();
        }
        
    }//GEN-LAST:event_kdposdesKeyTyped

    private void kdposoriginKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_kdposoriginKeyTyped
        char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        // A postal code may be left empty; Enter always moves on to the sender phone field.
        if (karakter == '\n') {
           tlppengirim.requestFocus();
        }
    }//GEN-LAST:event_kdposoriginKeyTyped

    private void jeniskirimanActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jeniskirimanActionPerformed
      
        // The == comparison matches only when the selected item is the same String instance as the
        // literal. A different instance with equal text selects no branch and leaves kodetujuan
        // unchanged.
        if(jeniskiriman.getSelectedItem() == "Express Worldwide"){
            kodetujuan.removeAllItems();
            // This throws NullPointerException while Data_BKEw is still null. Each entry becomes
            // one item of the form "destination : zone".
            for (int i = 0; i < Data_BKEw.length(); i++) {
                try {
                  // If an entry cannot be read, listtujuanew keeps the previous entry, so that
                  // destination is added again. If the very first read fails, the getString calls
                  // below throw on null.
                  listtujuanew = Data_BKEw.getJSONObject(i);

                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    listtujuanew.getString("origin");
                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    // A missing key is only logged, and destinationew keeps the value from the
                    // previous entry, so the item repeats the earlier destination.
                    destinationew = listtujuanew.getString("destination");
                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    zoneew = listtujuanew.getString("zone");
                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                kodetujuan.addItem(destinationew+" : "+zoneew);
            }    
        } else if(jeniskiriman.getSelectedItem() == "AFI"){
            kodetujuan.removeAllItems();
            for (int i = 0; i < Data_BKEw.length(); i++) {
                try {
                  listtujuanew = Data_BKEw.getJSONObject(i);

                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    listtujuanew.getString("origin");
                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    destinationew = listtujuanew.getString("destination");
                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    zoneew = listtujuanew.getString("zone");
                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                kodetujuan.addItem(destinationew+" : "+zoneew);
            }
        } else if(jeniskiriman.getSelectedItem() == "Express Easy"){
            kodetujuan.removeAllItems();
            for (int i = 0; i < Data_BKEe.length(); i++) {
                try {
                  listtujuanee = Data_BKEe.getJSONObject(i);

                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    listtujuanee.getString("origin");
                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    destinationee = listtujuanee.getString("destination");
                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                try {
                    zoneee = listtujuanee.getString("zone");
                } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
                kodetujuan.addItem(destinationee+" : "+zoneee);
            }
        }
    }//GEN-LAST:event_jeniskirimanActionPerformed

    private void cekBoxPackingActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cekBoxPackingActionPerformed
            jumlah.getText();
        
        if(cekBoxPacking.isSelected()) {
            // Empty or non-numeric dimension fields make parseInt throw NumberFormatException, so
            // all three fields must hold digits before the box is ticked.
            int panjang = Integer.parseInt(textpanjang.getText());
            int lebar = Integer.parseInt(textlebar.getText());
            int tinggi = Integer.parseInt(texttinggi.getText());
            
            // packing cost from the parcel dimensions
            nilaipacking = (((panjang+lebar+tinggi+20)/3)*1200);
            textpacking.setText(CustomFormat(String.valueOf(nilaipacking)));
            // Dots are stripped so that a grouped amount such as 1.250.000 parses as 1250000. Any
            // other non-digit character makes parseInt throw.
            String JumlahBayar = jumlah.getText().replace(".","");
            int Bayar = Integer.parseInt(JumlahBayar);
            int totalbayar = nilaipacking + Bayar;
            total.setText(CustomFormat(String.valueOf(totalbayar)));
        }
        else {                
            // The packing field shows zero as soon as the box is unticked; only the total below
            // needs the old packing amount.
            textpacking.setText(CustomFormat(String.valueOf(0)));
            String JumlahBayar = total.getText().replace(".","");
            int Bayar = Integer.parseInt(JumlahBayar);
            // This subtracts the nilaipacking remembered from the last tick, not a recomputed
            // value. It stays consistent only because the dimension fields are locked when the box
            // becomes enabled after the nilaikiriman Enter.
            int totalbayar = Bayar - nilaipacking;
            total.setText(CustomFormat(String.valueOf(totalbayar)));
        }
    }//GEN-LAST:event_cekBoxPackingActionPerformed

    private void nilaikirimanKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_nilaikirimanKeyTyped
         char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
         if (evt.getKeyCode() == evt.VK_ENTER) {
            try {
                if ("".equals(nilaikiriman.getText())){
                    JOptionPane.showMessageDialog(panel3, "Nilai kiriman tidak boleh kosong",
                   "Warning", JOptionPane.ERROR_MESSAGE); 
                    return;
                }
                 cekhitungharga2();
                 // cekhitungharga2 runs while the field still holds plain digits. Formatting comes
                 // afterwards so the calculation never sees the grouping dots.
                 nilaikiriman.setText(CustomFormat(nilaikiriman.getText()));
                 isikiriman.requestFocus();
                 } catch (IOException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                 } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                 }
                
              // The form locks even when cekhitungharga2 failed and only logged; only an empty
              // value returns before this point. The lock keeps the weight, dimensions,
              // destination and chosen row fixed while packing and the total are adjusted.
              cekBoxPacking.setEnabled(true);
              // The packing box becomes usable only here, so the packing cost is always computed
              // from dimensions that can no longer change.
              jeniskiriman.setEnabled(false);
              produk.setEnabled(false);
              kodetujuan.setEnabled(false);
              Boxpakettype.setEnabled(false);
              beratkiriman.setEditable(false);
              textpanjang.setEditable(false);
              textlebar.setEditable(false);
              texttinggi.setEditable(false);
              beratvolumetrixudara.setEditable(false);
              nilaikiriman.setEditable(false);
              // Disabling the table stops a later row click from resetting the totals after
              // packing has been added.
              jTable1.setEnabled(false);
            
        }
    }//GEN-LAST:event_nilaikirimanKeyTyped

    /**
     * This mirrors nilaikirimanKeyTyped. Both handlers must change together, or Enter locks the
     * form differently depending on which event fires.
     */
    private void nilaikirimanKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_nilaikirimanKeyPressed
        char karakter = evt.getKeyChar();
        if ((!Character.isDigit(karakter)) && (karakter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
         if (evt.getKeyCode() == evt.VK_ENTER) {
            try {
                if ("".equals(nilaikiriman.getText())){
                    JOptionPane.showMessageDialog(panel3, "Nilai kiriman tidak boleh kosong",
                   "Warning", JOptionPane.ERROR_MESSAGE); 
                    return;
                }
                 cekhitungharga2();
                 nilaikiriman.setText(CustomFormat(nilaikiriman.getText()));
                 isikiriman.requestFocus();
                 } catch (IOException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                 } catch (JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                 }
                
              cekBoxPacking.setEnabled(true);
              jeniskiriman.setEnabled(false);
              produk.setEnabled(false);
              kodetujuan.setEnabled(false);
              Boxpakettype.setEnabled(false);
              beratkiriman.setEditable(false);
              textpanjang.setEditable(false);
              textlebar.setEditable(false);
              texttinggi.setEditable(false);
              beratvolumetrixudara.setEditable(false);
              nilaikiriman.setEditable(false);
              jTable1.setEnabled(false);
            
        }
    }//GEN-LAST:event_nilaikirimanKeyPressed

    /**
     * This repeats the keyboard handler so that a mouse click runs the same checks and the same
     * send.
     */
    private void bprosesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bprosesMouseClicked
        int ketikinter =
                JOptionPane.showConfirmDialog(null,
                "Apakah akan melakukan pengiriman? tekan Y, Kalau tidak Tekan N",
                "Pertanyaan",JOptionPane.YES_NO_OPTION);
        if (ketikinter==JOptionPane.YES_OPTION) {
        if ("0".equals(beakirim.getText()) || "".equals(beakirim.getText())){
            JOptionPane.showMessageDialog(panel3, "Bea kiriman kosong, Layanan Tujuan Tidak Ada ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
           
       if ("".equals(namapenerima.getText())) {
            JOptionPane.showMessageDialog(panel3, "Nama Penerima kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(namapengirim.getText())) {
            JOptionPane.showMessageDialog(panel3, "Nama Pengirim kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(alamat1.getText())) {
            JOptionPane.showMessageDialog(panel3, "Alamat Penerima 1 kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(alamatpengirim1.getText())) {
            JOptionPane.showMessageDialog(panel3, "Alamat Pengirim 1 kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(tlp.getText())) {
            JOptionPane.showMessageDialog(panel3, "Telpon Penerima / HP kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       if ("".equals(tlppengirim.getText())) {
            JOptionPane.showMessageDialog(panel3, "Telpon Pengirim / HP kosong ",
                    "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
       
       // sudahPay runs before any earlier send is cancelled and before the new worker starts.
       sudahPay();
        // cancel a send that is still running before starting a new one
        if(workerLoop != null && ! workerLoop.isDone()) {
            workerLoop.cancel(true);
            workerLoop = null;
            }
            progressBarkurir.setIndeterminate(true);
            workerLoop = new WorkerLoop();
            workerLoop.execute();
         } else if (ketikinter==JOptionPane.NO_OPTION) {
          return;
	}
    }//GEN-LAST:event_bprosesMouseClicked

}
