package renlatro;

import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import org.jpos.iso.ISOMsg;
import org.json.JSONException;

/**
 * Dialog for entering and sending courier shipments: input checks, the result-table handling,
 * the countdown timer and the background worker that sends the shipment and refreshes the
 * screen afterwards.
 */
public class Kurir11_24OKT2018 extends JDialog {

    private ISOMsg replykurir;
    private DefaultTableModel tabelcd;
    private WorkerLoop workerLoop;
    private int ttlkiriman = 0;
    private int ttlBSU = 0;
    private String respcodegetsheet;
    public static String transdocidgetsheet;
    private String sheetnumbergetsheet;
    public static String uniquemainagenidgetsheet;
    private String mainagenidgetsheet;
    private String respcodemanifest;
    private String respmsgmanifest;
    public static String transrefmanifest;
    private JLabel LabelKaunterKurir;
    private JTextField alamatpenerima1;
    private JTextField alamatpengirim1;
    private JTextField beakirim;
    private JTextField berataktual;
    private JTextField beratpaket;
    private JTextField beratvolume;
    private JButton bproses;
    private JCheckBox cekBoxKolektifPenerima;
    private JTextField diskon;
    private JTextField hppenerima;
    private JTextField htnb;
    private JTextField isikiriman;
    private JLabel jLabeljnkiriman;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel9;
    private JTable jTable1;
    private JComboBox jeniskiriman;
    private JTextField jumlahrp;
    public static JTextField kdposdes;
    public static JTextField kdpostujuan;
    private JTextField kecpenerima;
    private JTextField kecpengirim;
    public static JTextField kotatujuan;
    private JTextField namapenerima;
    private JTextField namapengirim;
    private JTextField nilaikiriman;
    private JTextField optionaldesc_penerima;
    private JTextField optionaldesc_pengirim;
    public static JTextField penerimanegara;
    private JTextField ppn;
    private JProgressBar progressBarkurir;
    private JTextField textlebar;
    private JTextField textpanjang;
    private JTextField texttinggi;
    private JTextField tlppengirim;
    private JTextField txtkolektifbsu;
    private JTextField txtkolektifjumlah;

    private void bprosesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bprosesMouseClicked

        // Closing the confirm box returns CLOSED_OPTION, which matches neither branch, so nothing
        // happens.
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pengiriman? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {

            // A fee of "0" or an empty fee means no service was found for the destination, so the
            // send is refused.
            if ("0".equals(beakirim.getText()) || "".equals(beakirim.getText())) {
                JOptionPane.showMessageDialog(jPanel9, "Bea kiriman kosong, Layanan Tujuan Tidak Ada ", "Warning",
                        JOptionPane.ERROR_MESSAGE);
            } 
            else if ("".equals(namapenerima.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Nama Penerima kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
            } else if ("".equals(namapengirim.getText())) {
                JOptionPane.showMessageDialog(jPanel6, "Nama Pengirim kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
            } else if ("".equals(alamatpenerima1.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Alamat Penerima 1 kosong ", "Warning", JOptionPane.ERROR_MESSAGE);

            } else if ("".equals(alamatpengirim1.getText())) {
                JOptionPane.showMessageDialog(jPanel6, "Alamat Pengirim 1 kosong ", "Warning", JOptionPane.ERROR_MESSAGE);

            } else if ("".equals(hppenerima.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Telpon Penerima / HP kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
            } else if ("".equals(tlppengirim.getText())) {
                JOptionPane.showMessageDialog(jPanel6, "Telpon Pengirim / HP kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
            } else {
                sudahPay();
                
                // Only one worker reference is kept. An unfinished previous send is cancelled with
                // interruption before a new one replaces it.
                if (workerLoop != null && workerLoop.isDone() == false) {
                    workerLoop.cancel(true);
                    workerLoop = null;
                }
                // The bar stays indeterminate until done() resets it.
                progressBarkurir.setIndeterminate(true);
                workerLoop = new WorkerLoop();
                workerLoop.execute();

            }
        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }//GEN-LAST:event_bprosesMouseClicked

    private void bhapusMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bhapusMouseClicked
        try {
            hapuslayar();
        } catch (IOException ex) {
            Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JSONException ex) {
            Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_bhapusMouseClicked

    private void bcetakulangActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bcetakulangActionPerformed
        new  CU_Kurir().setVisible(true);
    }//GEN-LAST:event_bcetakulangActionPerformed

    private void bkembaliActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bkembaliActionPerformed
        dispose();
    }//GEN-LAST:event_bkembaliActionPerformed

   
    private void jComboBoxkategoriActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxkategoriActionPerformed
        isikiriman.requestFocus();
    }//GEN-LAST:event_jComboBoxkategoriActionPerformed

    private void tlppengirimKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tlppengirimKeyPressed
        char karakter = evt.getKeyChar();
        // Only digits and backspace reach the field. Enter is also consumed, but the check below
        // still sees it.
        if (!Character.isDigit(karakter) && karakter != '\b') // backspace
        {
            evt.consume(); // membatalkan inputan
        }
        // Enter moves focus to the send button only when a phone number is present.
        if (karakter == KeyEvent.VK_ENTER) {
            if ("".equals(tlppengirim.getText())) {
                JOptionPane.showMessageDialog(jPanel5, "Nomor Telpone tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            } else {
                bproses.requestFocus();
            }
        }
    }//GEN-LAST:event_tlppengirimKeyPressed

    private void bhapus1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bhapus1ActionPerformed
        try {
            new CS_KurirPosindo().setVisible(true);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_bhapus1ActionPerformed

    private void bhapusActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bhapusActionPerformed
        try {
            hapuslayar();
        } catch (IOException ex) {
            Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        } catch (JSONException ex) {
            Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_bhapusActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // If Nimbus is not installed, the default look and feel stays in place.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the dialog */
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the constructor throws, the error is logged and no dialog is shown.
                    new Kurir11_24OKT2018().setVisible(true);
                } catch (IOException | JSONException ex) {
                    Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }

    private void bacaparamgetsheet() throws FileNotFoundException, IOException {
        File filegscek = new File("resparamgetsheet.par");
        // If the file exists it must hold at least five values, read in this fixed order.
        if (filegscek.exists()) {
            File file = param.setFile("resparamgetsheet.par");
            String[] hasil = param.fileRead(file);
            for (String string : hasil) {
            }
            // The document id and unique main agent id are static, so every instance of this
            // dialog shares them.
            respcodegetsheet = hasil[0];
            transdocidgetsheet = hasil[1];
            sheetnumbergetsheet = hasil[2];
            uniquemainagenidgetsheet = hasil[3];
            mainagenidgetsheet = hasil[4];
        } else {
            
            JOptionPane.showMessageDialog(null, "BELUM GEST SHEET,\n Mohon lakukan GESTSHEET"
                            , "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
    }

    private void bacaparametercreatemanifest() throws FileNotFoundException, IOException {
        File filecmcekman = new File("resparamcreatemanifest.par");
        // The file must hold at least three values: response code, message and transaction
        // reference.
        if (filecmcekman.exists()) {
            File fileman = param.setFile("resparamcreatemanifest.par");
            String[] hasilman = param.fileRead(fileman);
            for (String string : hasilman) {
            }
            respcodemanifest = hasilman[0];
            respmsgmanifest = hasilman[1];
            transrefmanifest = hasilman[2];
        } else {
            JOptionPane.showMessageDialog(null, "BELUM CREATE MANIFEST,\n Mohon lakukan CREATE MANIFEST "
                    + "\n sebelum transaksi", "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
    }

    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        // German symbols give '.' for grouping and no decimals. "1250000" becomes "1.250.000".
        // Empty or non-numeric input throws NumberFormatException from Double.valueOf.
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

    public String CustomFormatMinor2(String Rp) {
        Double harga = Double.valueOf(Rp);
        // The currency pattern and fraction digits come from the default locale. Only the symbol
        // and separators are overridden. With two fraction digits, "1250000" becomes
        // "1.250.000,00".
        DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setCurrencySymbol("");
        dfs.setMonetaryDecimalSeparator(',');
        dfs.setGroupingSeparator('.');

        df.setDecimalFormatSymbols(dfs);
        return df.format(harga);
    }

    
    
    
    /**
     * This is a full reset, including the sender fields and the countdown label. ttlkiriman and
     * ttlBSU are not reset here.
     */
    public void hapuslayar() throws IOException, JSONException {
        jLabeljnkiriman.setText("");
        berataktual.setEditable(true);
        nilaikiriman.setEditable(true);
        jTable1.setEnabled(true);
        beratpaket.setText("");
        beratvolume.setText("");
        kdpostujuan.setText("");
        beakirim.setText("");
        berataktual.setText("");
        isikiriman.setText("");
        namapenerima.setText("");
        optionaldesc_penerima.setText("");
        alamatpenerima1.setText("");
        kecpenerima.setText("");
        alamatpengirim1.setText("");
        kecpengirim.setText("");
        kotatujuan.setText("");
        diskon.setText("");
        penerimanegara.setText("");
        namapengirim.setText("");
        optionaldesc_pengirim.setText("");
        nilaikiriman.setText("");
        hppenerima.setText("");
        tlppengirim.setText("");
        ppn.setText("");
        jumlahrp.setText("");
        beakirim.setText("");
        ppn.setText("");
        htnb.setText("");
        kdposdes.setText("");
        nilaikiriman.setText("");
        textlebar.setText("");
        textpanjang.setText("");
        texttinggi.setText("");
        // Index 0 requires the combo box to hold at least one item.
        jeniskiriman.setSelectedIndex(0);
        LabelKaunterKurir.setText("0");
         cleanTable();
         
       
    }

    /**
     * Unlike hapuslayar, this leaves the sender name, address, phone and note untouched. It also
     * re-enables the type and dimension inputs.
     */
    public void hapuslayarNotPengirim() throws IOException, JSONException {
        kdpostujuan.setText("");
        beakirim.setText("");
        berataktual.setText("");
        isikiriman.setText("");
        namapenerima.setText("");
        optionaldesc_penerima.setText("");
        alamatpenerima1.setText("");
        kecpenerima.setText("");
        htnb.setText("");
        kotatujuan.setText("");
        nilaikiriman.setText("");
        hppenerima.setText("");
        ppn.setText("");
        jumlahrp.setText("");
        beratvolume.setText("");
        beratpaket.setText("");
        beakirim.setText("");
        ppn.setText("");
        htnb.setText("");
        jumlahrp.setText("");
        kdposdes.setText("");
        diskon.setText("");
        nilaikiriman.setText("");
        textlebar.setText("");
        textpanjang.setText("");
        texttinggi.setText("");
        jeniskiriman.setEnabled(true);
        berataktual.setEditable(true);
        textpanjang.setEditable(true);
        textlebar.setEditable(true);
        texttinggi.setEditable(true);
        nilaikiriman.setEditable(true);
        jTable1.setEnabled(true);
        jeniskiriman.setSelectedIndex(0);
        LabelKaunterKurir.setText("0");
        cleanTable();
    }

    public void cleanTable() {
   
        int baris = tabelcd.getRowCount();
        for(int a = 0; a<baris; a++){
            // The row count is read once before the loop and row 0 is removed each time, because
            // every removal shifts the remaining rows up. Four rows give four removals of index 0.
            // Empty tables skip the loop.
            tabelcd.removeRow(0);
        }
    }

    public void tabel() {
        // A new model replaces the old one, so cleanTable works on the model set here.
        tabelcd = new DefaultTableModel();
        jTable1.setModel(tabelcd);
        tabelcd.addColumn("Kode");
        tabelcd.addColumn("Jenis Layanan Tersedia");
        tabelcd.addColumn("Tarif");
        // Columns 3 to 8 have no header and request zero width. They hold extra values per row
        // beside the code, service name and tariff.
        tabelcd.addColumn("");
        tabelcd.addColumn("");
        tabelcd.addColumn("");
        tabelcd.addColumn("");
        tabelcd.addColumn("");
        tabelcd.addColumn("");
        jTable1.getColumnModel().getColumn(0).setPreferredWidth(50);
        jTable1.getColumnModel().getColumn(1).setPreferredWidth(300);
        jTable1.getColumnModel().getColumn(2).setPreferredWidth(150);
        jTable1.getColumnModel().getColumn(3).setPreferredWidth(0);
        jTable1.getColumnModel().getColumn(4).setPreferredWidth(0);
        jTable1.getColumnModel().getColumn(5).setPreferredWidth(0);
        jTable1.getColumnModel().getColumn(6).setPreferredWidth(0);
        jTable1.getColumnModel().getColumn(7).setPreferredWidth(0);
        jTable1.getColumnModel().getColumn(8).setPreferredWidth(0);
    }
  class tampilkanWaktuMundur extends TimerTask{
        /**
         * The label shows 60 down to 1 on successive runs. After that every run writes "0", and
         * the task does not cancel itself.
         */
        int detik = 60;
        
        public void run(){
            if(detik > 0){
                LabelKaunterKurir.setText(String.valueOf(detik));
                detik--;
            }else{
                LabelKaunterKurir.setText("0");
                 
            }
        }
    }
    
  

    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

        @Override
        protected void done() {
            try {
                // A null reply leaves every field as entered, so the user can retry. The progress
                // bar and responekurir below still run.
                if (get() != null) {
                    // In collective mode the sender fields are kept, and a running count and
                    // amount total are built up across sends.
                    if (cekBoxKolektifPenerima.isSelected()) {
                        ttlkiriman = ttlkiriman + 1;
                        txtkolektifjumlah.setText(String.valueOf(ttlkiriman));
                        // jumlahrp is shown with '.' as the grouping separator, so the dots are
                        // removed before parsing. For example, "12.500" becomes 12500 and is added
                        // to ttlBSU.
                        String JumlahBayar = jumlahrp.getText().replace(".", "");
                        int Bayar = Integer.parseInt(JumlahBayar);
                        ttlBSU = ttlBSU + Bayar;
                        txtkolektifbsu.setText(String.valueOf(ttlBSU));
                        // This clears the recipient and package data but leaves the sender fields
                        // for the next shipment.
                        hapuslayarNotPengirim();
                        belumInq();
                    } else {
                        hapuslayar();
                        System.out.print("done get() ok coyyyy.....\n ");
                    }

                }
            } catch (InterruptedException ex) {
                Logger.getLogger(Voucer.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(Voucer.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            }
            // This sits outside the try, so it runs after success, a null reply or a logged
            // exception.
            progressBarkurir.setIndeterminate(false);
            responekurir();
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            // This runs off the event thread. The reply is whatever kirimpesankurir left in
            // replykurir, and done() reads it through get() on the event thread.
            kirimpesankurir();
            return replykurir;
        }
    }
    
    
    
}
