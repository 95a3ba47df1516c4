package renlatro;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JOptionPane;
import org.json.JSONException;

/**
 * Shipment entry dialog. Enter moves focus along a fixed chain of fields and refuses empty
 * required fields with a warning; confirming a row in jTable1 fixes the service and its fees.
 */
public class Kurir1_newSpek2 extends javax.swing.JDialog {

    /**
     * These hold the cells of the last service row confirmed in jTable1MouseClicked and are set
     * only on YES.
     */
    private String servinamepilih;
    private String serviceid;
    private String fepilih;
    private String fetaxpilih;
    private String insurpilih;
    private String itempilih;
    private String insurtaxpilih;

    private javax.swing.JTextField alamatpenerima1;
    private javax.swing.JTextField alamatpenerima2;
    private javax.swing.JTextField alamatpenerima3;
    private javax.swing.JTextField alamatpengirim1;
    private javax.swing.JTextField alamatpengirim2;
    private javax.swing.JTextField alamatpengirim3;
    private javax.swing.JTextField beakirim;
    private javax.swing.JTextField berataktual;
    private javax.swing.JTextField beratpaket;
    private javax.swing.JTextField beratvolume;
    private javax.swing.JButton bproses;
    private javax.swing.JTextField diskon;
    private javax.swing.JTextField emailpenerima;
    private javax.swing.JTextField emailpengirim;
    private javax.swing.JTextField hppenerima;
    private javax.swing.JTextField htnb;
    private javax.swing.JTextField isikiriman;
    /**
     * Being static, this field is shared by every instance of this dialog.
     */
    public static javax.swing.JComboBox jComboBoxkiriman;
    private javax.swing.JLabel jLabeljnkiriman;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JTable jTable1;
    private javax.swing.JComboBox jeniskiriman;
    private javax.swing.JTextField jumlahrp;
    public static javax.swing.JTextField kdposdes;
    private javax.swing.JTextField kdposorigin;
    public static javax.swing.JTextField kdpostujuan;
    public static javax.swing.JTextField kotatujuan;
    private javax.swing.JTextField namacompanypenerima;
    private javax.swing.JTextField namacompanypengirim;
    private javax.swing.JTextField namapenerima;
    private javax.swing.JTextField namapengirim;
    private javax.swing.JTextField nilaikiriman;
    public static javax.swing.JTextField penerimanegara;
    public static javax.swing.JTextField penerimaprovinsi;
    private javax.swing.JTextField ppn;
    private javax.swing.JTextField sendercountry;
    private javax.swing.JTextField senderprovinsi;
    private javax.swing.JTextField textlebar;
    private javax.swing.JTextField textpanjang;
    private javax.swing.JTextField texttinggi;
    private javax.swing.JTextField tlppengirim;
    // End of variables declaration

    private void namapenerimaKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Only an exactly empty field is refused; text of spaces alone passes.
            if ("".equals(namapenerima.getText())) {
                JOptionPane.showMessageDialog(jPanel5,
                        "Nama Penerima tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else {

                namacompanypenerima.requestFocus();
            }
        }
    }

    private void namapenerimaKeyTyped(java.awt.event.KeyEvent evt) {
        // A key-typed listener runs before the typed character is inserted, so the character just
        // typed is upper-cased and turned from "-" into "/" only on the next keystroke. The whole
        // text is rewritten each time; the same holds for the other KeyTyped rewrites.
        namapenerima.setText(namapenerima.getText().toUpperCase().replace("-", "/"));

    }

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {

        // rowAtPoint returns -1 for a click below the last row. Columns 0 to 8 of the row are all
        // read with toString() before the user is asked to confirm, so none may be null.
        int row = jTable1.rowAtPoint(evt.getPoint());
        String Servicecd = jTable1.getValueAt(row, 0).toString();
        String srvname = jTable1.getValueAt(row, 1).toString();
        String fe = jTable1.getValueAt(row, 2).toString();
        String fetax = jTable1.getValueAt(row, 3).toString();
        String insur = jTable1.getValueAt(row, 4).toString();
        String insurtax = jTable1.getValueAt(row, 5).toString();
        String stotalfe = jTable1.getValueAt(row, 6).toString();
        String item = jTable1.getValueAt(row, 7).toString();
        String ststusasuransi = jTable1.getValueAt(row, 8).toString();

        // Every "." is removed before parsing, so "1.500" reads as 1500. Any other non-digit
        // character in the cell makes parseInt throw NumberFormatException.
        int asuransi = Integer.parseInt(insur.replace(".", ""));
        int asuransitax = Integer.parseInt(insurtax.replace(".", ""));
        int ttlasuransiaa = asuransi + asuransitax;
        // put a decimal point before the last two digits
        int bb = String.valueOf(ttlasuransiaa).length() - 2;
        int cc = bb + 2;
        String ttlasur = (String.valueOf(ttlasuransiaa).substring(0, bb) + "." + String.valueOf(ttlasuransiaa).substring(bb, cc));

        int ketik = JOptionPane.showConfirmDialog(jPanel8, "Layanan Anda Pilih Kiriman Kode : " + Servicecd + " :  " + srvname + "   Nilai : " + stotalfe, "Pertanyaan", JOptionPane.YES_NO_OPTION);

        // Only YES copies the row into the selection fields. NO blanks the fee fields but keeps
        // the previously confirmed service; closing the question dialog leaves everything as it
        // was.
        if (ketik == JOptionPane.YES_OPTION) {

            serviceid = Servicecd;
            servinamepilih = srvname;
            fepilih = fe;
            fetaxpilih = fetax;
            insurpilih = insur;
            insurtaxpilih = insurtax;
            itempilih = item;

            jLabeljnkiriman.setText("");
            jLabeljnkiriman.setForeground(Color.BLACK);
            jLabeljnkiriman.setFont(new Font("Tahoma", 0, 14));

            jLabeljnkiriman.setText(serviceid + ":" + servinamepilih);
            beakirim.setText(CustomFormat(String.valueOf(fe)));
            // The discount is always reset to "0" when a service is picked.
            diskon.setText("0");
            ppn.setText(CustomFormat(String.valueOf(fetax)));
            // htnb shows insurance plus its tax (ttlasur), not the raw insur cell.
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
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(alamatpenerima1.getText())) {
                JOptionPane.showMessageDialog(jPanel5,
                        "Alamat tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else if ("@".equals(alamatpenerima1.getText()) | "!".equals(alamatpenerima1.getText())) {
                JOptionPane.showMessageDialog(jPanel5,
                        "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else if ("#".equals(alamatpenerima1.getText()) | "#".equals(alamatpenerima1.getText())) {
                JOptionPane.showMessageDialog(jPanel5,
                        "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else if ("%".equals(alamatpenerima1.getText()) | "^".equals(alamatpenerima1.getText())) {
                JOptionPane.showMessageDialog(jPanel5,
                        "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else if ("*".equals(alamatpenerima1.getText()) | "(".equals(alamatpenerima1.getText())) {
                JOptionPane.showMessageDialog(jPanel5,
                        "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else if (")".equals(alamatpenerima1.getText()) | ":".equals(alamatpenerima1.getText())) {
                JOptionPane.showMessageDialog(jPanel5,
                        "Alamat tidak boleh (  ! @ #    $ %   ^  & * ( ) : \" ; < > / \\   ) ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else {
                alamatpenerima2.requestFocus();

            }
        }
    }

    private void alamatpenerima2KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

            alamatpenerima3.requestFocus();
        }

    }

    private void emailpenerimaKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            kotatujuan.requestFocus();
        }
    }

    private void alamatpengirim1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(alamatpengirim1.getText())) {
                JOptionPane.showMessageDialog(jPanel6,
                        "Alamat tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else {
                alamatpengirim2.requestFocus();

            }
        }
    }

    private void alamatpengirim2KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            alamatpengirim3.requestFocus();
        }

    }

    private void emailpengirimKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            bproses.requestFocus();

        }
    }

    private void alamatpenerima1KeyTyped(java.awt.event.KeyEvent evt) {
        alamatpenerima1.setText(alamatpenerima1.getText().toUpperCase().replace("-", "/"));
    }

    private void alamatpenerima2KeyTyped(java.awt.event.KeyEvent evt) {
        alamatpenerima2.setText(alamatpenerima2.getText().toUpperCase().replace("-", "/"));
    }

    private void kotatujuanKeyTyped(java.awt.event.KeyEvent evt) {
        kotatujuan.setText(kotatujuan.getText().toUpperCase());
    }

    private void namapengirimKeyTyped(java.awt.event.KeyEvent evt) {
        namapengirim.setText(namapengirim.getText().toUpperCase().replace("-", "/"));
    }

    private void namapengirimKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(namapengirim.getText())) {
                JOptionPane.showMessageDialog(jPanel6,
                        "Nama Pengirim tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else {

                namacompanypengirim.requestFocus();
            }
        }
    }

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            namapenerima.requestFocus();

        }
    }

    private void alamatpengirim1KeyTyped(java.awt.event.KeyEvent evt) {
        alamatpengirim1.setText(alamatpengirim1.getText().toUpperCase().replace("-", "/"));
    }

    private void berataktualKeyTyped(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        // Non-digits are dropped except backspace (8). consume() does not end the method, so the
        // Enter check below still runs for char 10.
        if (!Character.isDigit(karakter) && karakter != 8) {
            evt.consume();
        }
        if (karakter == 10) {//enter
            if ("".equals(berataktual.getText())) {
                JOptionPane.showMessageDialog(jPanel2,
                        "Berat kiriman tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
        }
    }

    private void hppenerimaKeyTyped(java.awt.event.KeyEvent evt) {

        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != 8) {
            evt.consume();
        }
        if (karakter == 10) {//enter
            if ("".equals(hppenerima.getText())) {
                JOptionPane.showMessageDialog(jPanel5,
                        "Nomor Telpone tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else {
                emailpenerima.requestFocus();
            }
        }
    }

    private void tlppengirimKeyTyped(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != 8) {
            evt.consume();
        }

        if (karakter == 10) {//enter
            if ("".equals(tlppengirim.getText())) {

                JOptionPane.showMessageDialog(jPanel6,
                        "Nomor Telephone tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else {

                emailpengirim.requestFocus();
            }
        }
    }

    private void kdposdesKeyTyped(java.awt.event.KeyEvent evt) {

    }

    private void nilaikirimanKeyTyped(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != 8) {
            evt.consume();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            try {
                if ("".equals(nilaikiriman.getText())) {
                    JOptionPane.showMessageDialog(jPanel2,
                            "Nilai kiriman tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                    return;

                }
                cekgetFee();
                nilaikiriman.setText(CustomFormat(nilaikiriman.getText()));
                isikiriman.requestFocus();
            } catch (IOException ex) {
                Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
            }
            nilaikiriman.setEditable(false);
            jTable1.setEnabled(false);

        }

    }

    /**
     * Enter with a non-empty value triggers the fee lookup, formats the value and locks the
     * service table.
     */
    private void nilaikirimanKeyPressed(java.awt.event.KeyEvent evt) {

        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != 8) {
            evt.consume();
        }

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            try {
                if ("".equals(nilaikiriman.getText())) {
                    JOptionPane.showMessageDialog(jPanel2,
                            "Nilai kiriman tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                    return;

                }
                // The fee lookup runs while the field still holds the unformatted digits.
                // CustomFormat rewrites it only if cekgetFee returns normally; on IOException or
                // JSONException the error is logged, the value stays raw and focus stays here.
                cekgetFee();
                nilaikiriman.setText(CustomFormat(nilaikiriman.getText()));
                isikiriman.requestFocus();
            } catch (IOException ex) {
                Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
            }
            // This runs after success and after a logged exception alike, so the service table is
            // disabled once Enter is pressed on a non-empty value.
            jTable1.setEnabled(false);
        }
    }

    private void emailpenerimaKeyTyped(java.awt.event.KeyEvent evt) {
        emailpenerima.setText(emailpenerima.getText().replace("-", "/"));
    }

    private void emailpengirimKeyTyped(java.awt.event.KeyEvent evt) {
        emailpengirim.setText(emailpengirim.getText().toLowerCase().replace("-", "/"));
    }

    private void namacompanypenerimaKeyTyped(java.awt.event.KeyEvent evt) {
        namacompanypenerima.setText(namacompanypenerima.getText().toUpperCase().replace("-", "/"));
    }

    private void namacompanypenerimaKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            alamatpenerima1.requestFocus();

        }
    }

    private void namacompanypengirimKeyTyped(java.awt.event.KeyEvent evt) {
        namacompanypengirim.setText(namacompanypengirim.getText().toUpperCase().replace("-", "/"));
    }

    private void namacompanypengirimKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            alamatpengirim1.requestFocus();

        }
    }

    private void isikirimanKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

            namapenerima.requestFocus();
        }
    }

    private void kdpostujuanKeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

            if ("".equals(kdpostujuan.getText())) {

                JOptionPane.showMessageDialog(jPanel8,
                        "kdpostujuan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;

            } else {

                // Only the "1|Domestic" item copies the destination postcode into kdposdes; every
                // other type clears it. The string must match the combo item exactly.
                if (jComboBoxkiriman.getSelectedItem().equals("1|Domestic")) {
                    String kdpostj = kdpostujuan.getText();
                    kdposdes.setText(kdpostj);
                } else {
                    kdposdes.setText("");
                }

                berataktual.requestFocus();
            }
        } else if (evt.getKeyCode() == KeyEvent.VK_F1) {
            // F1 opens the postcode lookup dialog and puts focus in its static isikodeposcity
            // field.
            Mlokodepos_newSpekver2_old KodePos = new Mlokodepos_newSpekver2_old();
            KodePos.setVisible(true);
            Mlokodepos_newSpekver2_old.isikodeposcity.requestFocus();

        }
    }

    private void berataktualKeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(berataktual.getText())) {

                JOptionPane.showMessageDialog(jPanel8,
                        "berataktual tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // Enter on the actual weight skips dimension entry: package weight equals actual
            // weight and volume is set to "0". F2 instead starts the length, width, height chain
            // that ends in texttinggiKeyPressed.
            beratpaket.setText(berataktual.getText());
            beratvolume.setText("0");
            nilaikiriman.requestFocus();
        } else if (evt.getKeyCode() == KeyEvent.VK_F2) {
            textpanjang.setText("");
            textpanjang.setForeground(Color.BLACK);
            textpanjang.setFont(new Font("Tahoma", 0, 14));

            textpanjang.requestFocus();
        }
    }

    private void textpanjangKeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(textpanjang.getText())) {

                JOptionPane.showMessageDialog(jPanel8,
                        "Panjang tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }

            textlebar.setText("");
            textlebar.setForeground(Color.BLACK);
            textlebar.setFont(new Font("Tahoma", 0, 14));
            textlebar.requestFocus();
        }
    }

    private void textlebarKeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(textlebar.getText())) {

                JOptionPane.showMessageDialog(jPanel8,
                        "Lebar tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }

            texttinggi.setText("");
            texttinggi.setForeground(Color.BLACK);
            texttinggi.setFont(new Font("Tahoma", 0, 14));
            texttinggi.requestFocus();
        }
    }

    private void texttinggiKeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(texttinggi.getText())) {

                JOptionPane.showMessageDialog(jPanel8,
                        "Tinggi tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            String beratkiriman = "";

            // All three dimension fields and berataktual must hold plain integers here; empty or
            // non-digit text makes parseInt throw. berataktual is not checked for empty on the F2
            // path.
            int panjang = Integer.parseInt(textpanjang.getText());
            int lebar = Integer.parseInt(textlebar.getText());
            int tinggi = Integer.parseInt(texttinggi.getText());
            // The volume is the plain product of the three dimensions with no divisor, e.g. 10 x
            // 20 x 30 = 6000, and is compared directly with the actual weight. Large dimensions
            // can overflow int.
            int beratvolum = (panjang * lebar * tinggi);

            beratvolume.setText(String.valueOf(beratvolum));
            // The larger of actual and volume weight becomes the package weight; on a tie the
            // actual weight is used.
            if (Integer.parseInt(berataktual.getText()) >= beratvolum) {
                beratkiriman = berataktual.getText();
            } else {
                beratkiriman = String.valueOf(beratvolum);
            }
            beratpaket.setText(beratkiriman);
            nilaikiriman.requestFocus();
        }
    }

    /**
     * Changing the shipment type clears all destination fields, since kdposdes is filled according
     * to the type chosen.
     */
    private void jComboBoxkirimanActionPerformed(java.awt.event.ActionEvent evt) {

        kdpostujuan.setText("");
        kotatujuan.setText("");
        kdposdes.setText("");
        penerimaprovinsi.setText("");
        penerimanegara.setText("");

        jeniskiriman.requestFocus();
    }

    private void kotapengirimKeyPressed(java.awt.event.KeyEvent evt) {
        // This reacts to any key, not only Enter.
        kdposorigin.requestFocus();
    }

    private void kdposoriginKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(kdposorigin.getText())) {

                JOptionPane.showMessageDialog(jPanel5,
                        "Kode Pos Origin tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;

            } else {

                senderprovinsi.requestFocus();
            }

        }
    }

    private void senderprovinsiKeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(senderprovinsi.getText())) {

                JOptionPane.showMessageDialog(jPanel5,
                        "Provinsi tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else {

                sendercountry.requestFocus();
            }
        }
    }

    private void kotatujuanKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(kotatujuan.getText())) {

                JOptionPane.showMessageDialog(jPanel5,
                        "kota tujuan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;

            } else {
                kdposdes.requestFocus();
            }
        }
    }

    private void kdposdesKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(kdposdes.getText())) {

                JOptionPane.showMessageDialog(jPanel5,
                        "Kode Pos Tujuan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;

            } else {

                penerimaprovinsi.requestFocus();
            }

        }
    }

    private void penerimaprovinsiKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(penerimaprovinsi.getText())) {

                JOptionPane.showMessageDialog(jPanel5,
                        "Provinsi tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;

            } else {

                penerimanegara.requestFocus();
            }
        }
    }

    private void penerimanegaraKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(penerimanegara.getText())) {

                JOptionPane.showMessageDialog(jPanel5,
                        "Negara tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;

            } else {

                // The receiver block ends by moving to the sender name; both sender country and
                // sender email lead on to bproses.
                namapengirim.requestFocus();
            }
        }
    }

    private void sendercountryKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if ("".equals(sendercountry.getText())) {

                JOptionPane.showMessageDialog(jPanel5,
                        "Negara tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;

            } else {

                bproses.requestFocus();
            }
        }
    }

    private void hppenerimaKeyPressed(java.awt.event.KeyEvent evt) {

        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != 8) {
            evt.consume();
        }
        if (karakter == 10) {//enter
            if ("".equals(hppenerima.getText())) {

                JOptionPane.showMessageDialog(jPanel5,
                        "Nomor Telpone tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            } else {

                emailpenerima.requestFocus();
            }
        }
    }

    private void alamatpenerima3KeyTyped(java.awt.event.KeyEvent evt) {
        alamatpenerima3.setText(alamatpenerima3.getText().toUpperCase().replace("-", "/"));
    }

    private void alamatpenerima3KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

            hppenerima.requestFocus();
        }
    }
}
