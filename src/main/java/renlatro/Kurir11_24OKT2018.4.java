package renlatro;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import org.json.JSONException;

/**
 * Entry dialog for one courier shipment. Enter walks a fixed focus chain: recipient name, address,
 * description, district, phone, then sender name, address, description, district, phone, and
 * finally the process button. Most checks only block empty text.
 */
public class Kurir11_24OKT2018 extends JDialog {
    private WorkerLoop workerLoop;
    private String servinamepilih;
    private String serviceid;
    private String fepilih;
    private String fetaxpilih;
    private String insurpilih;
    private String itempilih;
    private String insurtaxpilih;
    private javax.swing.JTextField alamatpenerima1;
    private javax.swing.JTextField alamatpengirim1;
    private javax.swing.JTextField beakirim;
    private javax.swing.JTextField berataktual;
    private javax.swing.JTextField beratpaket;
    private javax.swing.JTextField beratvolume;
    private javax.swing.JButton bproses;
    private javax.swing.JTextField diskon;
    private javax.swing.JTextField hppenerima;
    private javax.swing.JTextField htnb;
    private javax.swing.JTextField isikiriman;
    /**
     * Static, so all instances of this dialog share this combo box and the static text fields
     * below.
     */
    public static javax.swing.JComboBox jComboBoxkiriman;
    private javax.swing.JLabel jLabeljnkiriman;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JTable jTable1;
    private javax.swing.JComboBox jeniskiriman;
    private javax.swing.JTextField jumlahrp;
    public static javax.swing.JTextField kdposdes;
    private javax.swing.JTextField kdposorigin;
    public static javax.swing.JTextField kdpostujuan;
    private javax.swing.JTextField kecpenerima;
    private javax.swing.JTextField kecpengirim;
    public static javax.swing.JTextField kotatujuan;
    private javax.swing.JTextField namapenerima;
    private javax.swing.JTextField namapengirim;
    private javax.swing.JTextField nilaikiriman;
    private javax.swing.JTextField optionaldesc_penerima;
    private javax.swing.JTextField optionaldesc_pengirim;
    public static javax.swing.JTextField penerimanegara;
    private javax.swing.JTextField ppn;
    private javax.swing.JProgressBar progressBarkurir;
    private javax.swing.JTextField sendercountry;
    private javax.swing.JTextField textlebar;
    private javax.swing.JTextField textpanjang;
    private javax.swing.JTextField texttinggi;
    private javax.swing.JTextField tlppengirim;

    private void namapenerimaKeyPressed(java.awt.event.KeyEvent evt) {
        // Key code 10 is Enter. An empty name keeps focus in this field.
        if(evt.getKeyCode()==10) {
            if("".equals(namapenerima.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Nama Penerima tidak boleh kosong", "Warning", 0);
                return;	
            }
            alamatpenerima1.requestFocus();
            }
    }

    private void namapenerimaKeyTyped(java.awt.event.KeyEvent evt) {
        // keyTyped fires before the typed character reaches the field. The newest character is
        // therefore converted on the next keystroke, and setText moves the caret to the end.
        namapenerima.setText(namapenerima.getText().toUpperCase().replace("-","/"));
    }

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        // Columns used here: 0 code, 1 service name, 2 fee, 3 fee tax, 4 insurance, 5 insurance
        // tax, 6 total, 7 item. rowAtPoint gives -1 when the click is below the last row.
        int row = jTable1.rowAtPoint(evt.getPoint());
        String Servicecd = jTable1.getValueAt(row, 0).toString();
        String srvname = jTable1.getValueAt(row, 1).toString();
        String fe = jTable1.getValueAt(row, 2).toString();
        String fetax = jTable1.getValueAt(row, 3).toString();
        String insur = jTable1.getValueAt(row, 4).toString();
        String insurtax = jTable1.getValueAt(row, 5).toString();
        String stotalfe = jTable1.getValueAt(row, 6).toString();
        String item = jTable1.getValueAt(row, 7).toString();
        jTable1.getValueAt(row, 8).toString();
        // Dots are stripped before parsing because the table shows amounts with dot separators.
        // Any other non-digit makes parseInt throw. For example, insurance "1.500" plus tax "150"
        // gives 1650.
        int asuransi = Integer.parseInt(insur.replace(".", ""));
        int asuransitax = Integer.parseInt(insurtax.replace(".", ""));
        int ttlasuransiaa = asuransi + asuransitax;
        // insert a decimal point before the last two digits
        int bb = String.valueOf(ttlasuransiaa).length() - 2;
        int cc = bb + 2;
        String ttlasur = String.valueOf(ttlasuransiaa).substring(0, bb)
                + "." + String.valueOf(ttlasuransiaa).substring(bb, cc);
        int ketik = JOptionPane.showConfirmDialog(jPanel8, "Layanan Anda Pilih Kiriman Kode : "
                + Servicecd + " :  " + srvname + "   Nilai : " + stotalfe, "Pertanyaan", JOptionPane.YES_NO_OPTION);
        // Closing the dialog returns CLOSED_OPTION, which matches neither branch, so the previous
        // choice and the fee fields stay as they were.
        if (ketik == JOptionPane.YES_OPTION) {
            // Only a confirmed row replaces the stored selection. The fee fields shown below are
            // rebuilt from that same row.
            serviceid = Servicecd;
            servinamepilih = srvname;
            fepilih = fe;
            fetaxpilih = fetax;
            insurpilih = insur;
            insurtaxpilih = insurtax;
            itempilih = item;
            jLabeljnkiriman.setText("");
            jLabeljnkiriman.setForeground(Color.BLACK);
            jLabeljnkiriman.setFont(new java.awt.Font("Tahoma", 1, 14));
            jLabeljnkiriman.setText(serviceid + ":" + servinamepilih);
            beakirim.setText(CustomFormat(String.valueOf(fe)));
            diskon.setText("0");
            ppn.setText(CustomFormat(String.valueOf(fetax)));
            htnb.setText(CustomFormat(String.valueOf(ttlasur)));
            jumlahrp.setText(CustomFormat(String.valueOf(stotalfe)));
            
        } else if (ketik == JOptionPane.NO_OPTION) {
            beakirim.setText("");
            ppn.setText("");
            htnb.setText("");
            jumlahrp.setText("");
            return;
        }
    }

    private void alamatpenerima1KeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==10) {
            if("".equals(alamatpenerima1.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Alamat tidak boleh kosong", "Warning", 0);
                return;	
            }
            // Each check compares the whole text, so only an address made of exactly one of these
            // characters is rejected. Characters inside a longer address pass.
            if(("@".equals(alamatpenerima1.getText()))|("!".equals(alamatpenerima1.getText()))) {
                
                    JOptionPane.showMessageDialog(jPanel5, 
                            "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) "
                            , "Warning", 0);
                return;	
            }
            if(("#".equals(alamatpenerima1.getText()))|("#".equals(alamatpenerima1.getText()))) {
                
                    JOptionPane.showMessageDialog(jPanel5, 
                            "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) "
                            , "Warning", 0);
                return;	
            }
            if(("%".equals(alamatpenerima1.getText()))|("^".equals(alamatpenerima1.getText()))) {
                
                    JOptionPane.showMessageDialog(jPanel5, 
                            "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) "
                            , "Warning", 0);
                return;	
            }
            if(("*".equals(alamatpenerima1.getText()))|("(".equals(alamatpenerima1.getText()))) {
                
                    JOptionPane.showMessageDialog(jPanel5, 
                            "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) "
                            , "Warning", 0);
                return;	
            }
            if((")".equals(alamatpenerima1.getText()))|(":".equals(alamatpenerima1.getText()))){
                
                    JOptionPane.showMessageDialog(jPanel5, 
                            "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) "
                            , "Warning", 0);
                return;	
            }
            optionaldesc_penerima.requestFocus();
            }
    }

    private void alamatpengirim1KeyPressed(java.awt.event.KeyEvent evt) {

        if(evt.getKeyCode()==10) {
            if("".equals(alamatpengirim1.getText())) {
                JOptionPane.showMessageDialog(jPanel6, "Alamat tidak boleh kosong", "Warning", 0);
                return;	
            }
            optionaldesc_pengirim.requestFocus();
            }
    }

    private void alamatpenerima1KeyTyped(java.awt.event.KeyEvent evt) {
        alamatpenerima1.setText(alamatpenerima1.getText().toUpperCase().replace("-","/"));
    }

    private void kotatujuanKeyTyped(java.awt.event.KeyEvent evt) {
        kotatujuan.setText(kotatujuan.getText().toUpperCase());
    }

    private void namapengirimKeyTyped(java.awt.event.KeyEvent evt) {
        namapengirim.setText(namapengirim.getText().toUpperCase().replace("-","/"));
    }

    private void namapengirimKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==10) {
            if("".equals(namapengirim.getText())) {
                JOptionPane.showMessageDialog(jPanel6, "Nama Pengirim tidak boleh kosong", "Warning", 0);
                return;	
            }
            alamatpengirim1.requestFocus();
            }
    }

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==10){
            namapenerima.requestFocus();
        } 
    }

    private void alamatpengirim1KeyTyped(java.awt.event.KeyEvent evt) {
        alamatpengirim1.setText(alamatpengirim1.getText().toUpperCase().replace("-","/"));
    }

    private void berataktualKeyTyped(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        // Only digits and backspace reach the field. Enter is consumed too, but the empty check
        // below still runs.
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        if(karakter ==KeyEvent.VK_ENTER){
            if("".equals(berataktual.getText())) {
                JOptionPane.showMessageDialog(jPanel2, "Berat kiriman tidak boleh kosong", "Warning", 0);
                return;
            }
        }
    }

    private void hppenerimaKeyTyped(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        if(karakter ==KeyEvent.VK_ENTER){
            if("".equals(hppenerima.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Nomor Telpone tidak boleh kosong", "Warning", 0);
                return;	
            }
            namapengirim.requestFocus();
        }
    }

    private void tlppengirimKeyTyped(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        if(karakter ==KeyEvent.VK_ENTER){
            if("".equals(tlppengirim.getText())) {
                JOptionPane.showMessageDialog(jPanel6, "Nomor Telephone tidak boleh kosong", "Warning", 0);
                return;	
            }
            bproses.requestFocus();
        }
    }

    private void nilaikirimanKeyTyped(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        // In a key-typed event the key code is not set, so this Enter branch depends on the
        // key-pressed handler.
        if(evt.getKeyCode()==10){
            try {
                if("".equals(nilaikiriman.getText())) {
                    JOptionPane.showMessageDialog(jPanel2, 
                            "Nilai kiriman tidak boleh kosong", "Warning", 0);
                    return;
                }
               cekgetFeeVersihttp();
               nilaikiriman.setText(CustomFormat(nilaikiriman.getText()));
               isikiriman.requestFocus();
               getOfficehttp();
            } catch (IOException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            }
            nilaikiriman.setEditable(false);
            jTable1.setEnabled(false);
        }
    }

    private void nilaikirimanKeyPressed(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        if(evt.getKeyCode()==10){
            try {
                // An empty value returns before the table is disabled, so a service can still be
                // picked.
                if("".equals(nilaikiriman.getText())) {
                    JOptionPane.showMessageDialog(jPanel2, "Nilai kiriman tidak boleh kosong", "Warning", 0);
                    return;
                }
               // The fee request runs while the field still holds the digits as typed, before
               // CustomFormat rewrites it.
               cekgetFeeVersihttp();
               nilaikiriman.setText(CustomFormat(nilaikiriman.getText()));
               
               isikiriman.requestFocus();
               getOfficehttp();
            } catch (IOException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            }
            jTable1.setEnabled(false);
        }
    }

    private void optionaldesc_penerimaKeyTyped(java.awt.event.KeyEvent evt) {
        optionaldesc_penerima.setText(optionaldesc_penerima.getText().toUpperCase().replace("-","/"));
    }

    private void optionaldesc_penerimaKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==10){
        kecpenerima.requestFocus();
        } 
    }

    private void optionaldesc_pengirimKeyTyped(java.awt.event.KeyEvent evt) {
        optionaldesc_pengirim.setText(optionaldesc_pengirim.getText().toUpperCase().replace("-","/"));
        
    }

    private void optionaldesc_pengirimKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==10){
        kecpengirim.requestFocus();
        }
    }

    private void isikirimanKeyPressed(java.awt.event.KeyEvent evt) {
       if(evt.getKeyCode()==10){
       namapenerima.requestFocus();
       }
    }

    private void kdpostujuanKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==10){
            if("".equals(kdpostujuan.getText())) {
                JOptionPane.showMessageDialog(jPanel8, "kdpostujuan tidak boleh kosong", "Warning", 0);
                return;
            }
            // Only the domestic type copies the typed postal code into kdposdes. Every other type
            // leaves it empty.
            if(jComboBoxkiriman.getSelectedItem().equals("1|Domestic")) {
            String kdpostj = kdpostujuan.getText();
            kdposdes.setText(kdpostj);
            } else {
                kdposdes.setText("");
            }
            berataktual.requestFocus();
        } else if(evt.getKeyCode() == KeyEvent.VK_F1) {
            // F1 opens the postal code lookup and puts the cursor in its search field.
            Mlokodepos_newSpekver2_old KodePos = new Mlokodepos_newSpekver2_old();
            KodePos.setVisible(true);
            Mlokodepos_newSpekver2_old.isikodeposcity.requestFocus();
            
        }
    }

    private void berataktualKeyPressed(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        if(evt.getKeyCode()==10){
            if("".equals(berataktual.getText())) {
                JOptionPane.showMessageDialog(jPanel8, "berataktual tidak boleh kosong", "Warning", 0);
                return;
            }
            
            // Without dimensions the package weight is the actual weight, and the volume weight is
            // reset to 0.
            beratpaket.setText(berataktual.getText());
            beratvolume.setText("0");
            nilaikiriman.requestFocus();
        } else if(evt.getKeyCode() == KeyEvent.VK_F2) {
            textpanjang.setText("");
            textpanjang.setForeground(Color.BLACK);
             textpanjang.setFont(new java.awt.Font("Tahoma", 0, 14));
            textpanjang.requestFocus();
            
        }
    }

    private void textpanjangKeyPressed(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        // Key code 10 is Enter and 9 is Tab. Either one advances to the next dimension.
        if(evt.getKeyCode()==10||evt.getKeyCode()==9){
            if("".equals(textpanjang.getText())) {
                JOptionPane.showMessageDialog(jPanel8, "Panjang tidak boleh kosong", "Warning", 0);
                return;
            }
            textlebar.setText("");
            textlebar.setForeground(Color.BLACK);
             textlebar.setFont(new java.awt.Font("Tahoma", 0, 14));
            textlebar.requestFocus();
        }
    }

    private void textlebarKeyPressed(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        if(evt.getKeyCode()==10||evt.getKeyCode()==9){
            if("".equals(textlebar.getText())) {
                JOptionPane.showMessageDialog(jPanel8, "Lebar tidak boleh kosong", "Warning", 0);
                return;
            }
            texttinggi.setText("");
            texttinggi.setForeground(Color.BLACK);
             texttinggi.setFont(new java.awt.Font("Tahoma", 0, 14));
            texttinggi.requestFocus();
        }
    }

    private void texttinggiKeyPressed(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        if(evt.getKeyCode()==10||evt.getKeyCode()==9){
            // An empty height stops the calculation, so parseInt never sees empty text from this
            // field.
            if("".equals(texttinggi.getText())) {
                JOptionPane.showMessageDialog(jPanel8, "Tinggi tidak boleh kosong", "Warning", 0);
                return;
            }
            String beratkiriman = "";
            int panjang = Integer.parseInt(textpanjang.getText());
            int lebar = Integer.parseInt(textlebar.getText());
            int tinggi = Integer.parseInt(texttinggi.getText());
            // Volume weight is the plain product of the three dimensions with no divisor. For
            // example, 10 x 20 x 30 gives 6000, which then competes with the actual weight below.
            int  beratvolum = panjang * lebar * tinggi;
            beratvolume.setText(String.valueOf(beratvolum));
            // the larger of actual and volume weight is charged
            if(Integer.parseInt(berataktual.getText()) >= beratvolum) {
                beratkiriman = berataktual.getText();
            } else {
                beratkiriman = String.valueOf(beratvolum);
            }
            beratpaket.setText(beratkiriman);
            nilaikiriman.requestFocus();
        }
    }

    private void jComboBoxkirimanActionPerformed(java.awt.event.ActionEvent evt) {
        
        // Changing the shipment type clears every destination field, since kdposdes is only filled
        // for the domestic type.
        kdpostujuan.setText("");
        kotatujuan.setText("");
        kdposdes.setText("");
        penerimanegara.setText("");
        jeniskiriman.requestFocus();
    }

    private void kotapengirimKeyPressed(java.awt.event.KeyEvent evt) {
        
        // Any key, not just Enter, moves focus to the origin postal code.
        kdposorigin.requestFocus();
    }

    private void kotatujuanKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==10){
            if("".equals(kotatujuan.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "kota tujuan tidak boleh kosong", "Warning", 0);
                return;	
            }
            kdposdes.requestFocus();
        }
    }

    private void penerimanegaraKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==10){
            if("".equals(penerimanegara.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Negara tidak boleh kosong", "Warning", 0);
                return;
            }
        optionaldesc_penerima.requestFocus();
        }
    }

    private void sendercountryKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==10){
            if("".equals(sendercountry.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Negara tidak boleh kosong", "Warning", 0);
                return;
            }
        optionaldesc_pengirim.requestFocus();
        }
    }

    private void hppenerimaKeyPressed(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if(!(Character.isDigit(karakter)||karakter == KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
        if(karakter ==KeyEvent.VK_ENTER){
            if("".equals(hppenerima.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Nomor Telpone tidak boleh kosong", "Warning", 0);
                return;	
            }
            namapengirim.requestFocus();
        }
    }

    private void kecpenerimaKeyTyped(java.awt.event.KeyEvent evt) {
        kecpenerima.setText(kecpenerima.getText().toUpperCase().replace("-","/"));
    }

    private void kecpenerimaKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==10){
            hppenerima.requestFocus();
        } 
    }

    private void kecpengirimKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==10){
            tlppengirim.requestFocus();
        }
    }

    private void sendercountryKeyTyped(java.awt.event.KeyEvent evt) {
        sendercountry.setText(sendercountry.getText().toUpperCase().replace("-","/"));
    }

    private void penerimanegaraKeyTyped(java.awt.event.KeyEvent evt) {
        penerimanegara.setText(penerimanegara.getText().toUpperCase().replace("-","/"));
    }

    private void kecpengirimKeyTyped(java.awt.event.KeyEvent evt) {
        kecpengirim.setText(kecpengirim.getText().toUpperCase().replace("-","/"));
    }

    private void penerimanegaraActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void bprosesKeyPressed(java.awt.event.KeyEvent evt) {
        // Any key on the button asks for confirmation first. The checks below run only after a
        // Yes.
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pengiriman? " 
        		+ "tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
       
        	if(ketik == JOptionPane.YES_OPTION) {
        		// A fee of "0" or an empty fee means no service row was confirmed in the table.
        		if("0".equals(beakirim.getText())||"".equals(beakirim.getText())) {
                    JOptionPane.showMessageDialog(jPanel9, 
                            "Bea kiriman kosong, Layanan Tujuan Tidak Ada ", "Warning", 0);
                    return;
                }
                if("".equals(namapenerima.getText())) {
                    JOptionPane.showMessageDialog(jPanel5, 
                            "Nama Penerima kosong ", "Warning", 0);
                    return;
                }
                if("".equals(namapengirim.getText())) {
                    JOptionPane.showMessageDialog(jPanel6, 
                            "Nama Pengirim kosong ", "Warning", 0);
                    return;
                }
                if("".equals(alamatpenerima1.getText())) {
                    JOptionPane.showMessageDialog(jPanel5, 
                            "Alamat Penerima 1 kosong ", "Warning", 0);
                    return;
                }
                if("".equals(alamatpengirim1.getText())) {
                    JOptionPane.showMessageDialog(jPanel6, 
                            "Alamat Pengirim 1 kosong ", "Warning", 0);
                    return;
                }
                if("".equals(hppenerima.getText())) {
                    JOptionPane.showMessageDialog(jPanel5, 
                            "Telpon Penerima / HP kosong ", "Warning", 0);
                    return;
                }    
                if("".equals(tlppengirim.getText())) {
                    JOptionPane.showMessageDialog(jPanel6, 
                            "Telpon Pengirim / HP kosong ", "Warning", 0);
                    return;
                }    
                // Payment is handled before the background worker starts.
                sudahPay();  
                // cancel a still running worker before starting a new one
                if (workerLoop != null) {
                   if (!workerLoop.isDone()) {
                       workerLoop.cancel(true);
                       workerLoop = null;
                   } 
                }
                // The bar spins without a known end while the worker runs.
                progressBarkurir.setIndeterminate(true); 
                workerLoop = new WorkerLoop();
                workerLoop.execute();  
        	} else if(ketik == JOptionPane.NO_OPTION) {
        		return;
        	}
        }
}
