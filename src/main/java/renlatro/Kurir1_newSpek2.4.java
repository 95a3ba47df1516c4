package renlatro;
import java.io.IOException;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;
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
import javax.swing.table.DefaultTableModel;
import org.jpos.iso.ISOMsg;
import org.json.JSONException;

public class Kurir1_newSpek2 extends JDialog
{

    private ISOMsg replykurir;

    private DefaultTableModel tabelcd;
    private WorkerLoop workerLoop;
    /**
     * Counts successful sends in collective mode. It is only ever incremented here.
     */
    private int ttlkiriman = 0;

    private JLabel LabelKaunterKurir;
    private JTextField alamatpenerima1;
    private JTextField alamatpenerima2;
    private JTextField alamatpenerima3;
    private JTextField alamatpengirim1;
    private JTextField alamatpengirim2;
    private JTextField alamatpengirim3;
    private JTextField beakirim;
    private JTextField berataktual;
    private JTextField beratpaket;
    private JTextField beratvolume;
    private JCheckBox cekBoxKolektifPenerima;
    private JTextField diskon;
    private JTextField emailpenerima;
    private JTextField emailpengirim;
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
    /**
     * Static, so these fields are shared by every dialog instance, and a newly built dialog takes
     * over the references.
     */
    public static JTextField kdposdes;
    public static JTextField kdpostujuan;
    public static JTextField kotatujuan;
    private JTextField namacompanypenerima;
    private JTextField namacompanypengirim;
    private JTextField namapenerima;
    private JTextField namapengirim;
    private JTextField nilaikiriman;
    public static JTextField penerimanegara;
    public static JTextField penerimaprovinsi;
    private JTextField ppn;
    private JProgressBar progressBarkurir;
    private JTextField sendercountry;
    private JTextField senderprovinsi;
    private JTextField textlebar;
    private JTextField textpanjang;
    private JTextField texttinggi;
    private JTextField tlppengirim;

    private void alamatpengirim3KeyPressed(java.awt.event.KeyEvent evt)
    {
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
        {
            tlppengirim.requestFocus();
        }
    }

    private void penerimaprovinsiKeyTyped(java.awt.event.KeyEvent evt)
    {
        penerimaprovinsi.setText(penerimaprovinsi.getText().toUpperCase().replace("-", "/"));
    }

    private void senderprovinsiKeyTyped(java.awt.event.KeyEvent evt)
    {
        senderprovinsi.setText(senderprovinsi.getText().toUpperCase().replace("-", "/"));
    }

    private void sendercountryKeyTyped(java.awt.event.KeyEvent evt)
    {
        sendercountry.setText(sendercountry.getText().toUpperCase().replace("-", "/"));
    }

    private void penerimanegaraKeyTyped(java.awt.event.KeyEvent evt)
    {
        penerimanegara.setText(penerimanegara.getText().toUpperCase().replace("-", "/"));
    }

    private void alamatpengirim2KeyTyped(java.awt.event.KeyEvent evt)
    {
        alamatpengirim2.setText(alamatpengirim2.getText().toUpperCase().replace("-", "/"));
    }

    private void alamatpengirim3KeyTyped(java.awt.event.KeyEvent evt)
    {
        alamatpengirim3.setText(alamatpengirim3.getText().toUpperCase().replace("-", "/"));
    }

    private void penerimanegaraActionPerformed(java.awt.event.ActionEvent evt)
    {

    }

    private void bprosesKeyPressed(java.awt.event.KeyEvent evt)
    {
        // YES returns 0 and NO returns 1. Closing the dialog returns -1, which matches neither
        // branch and does nothing.
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pengiriman? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == 0)
        {
            // The checks run in order and only the first empty field is reported. They compare
            // exact text, so whitespace-only input passes. A fee of "0" or blank means no service
            // was found for the destination.
            if ("0".equals(beakirim.getText()) || "".equals(beakirim.getText()))
            {
                JOptionPane.showMessageDialog(jPanel9, "Bea kiriman kosong, Layanan Tujuan Tidak Ada ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(namapenerima.getText()))
            {
                JOptionPane.showMessageDialog(jPanel5, "Nama Penerima kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(namapengirim.getText()))
            {
                JOptionPane.showMessageDialog(jPanel6, "Nama Pengirim kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(alamatpenerima1.getText()))
            {
                JOptionPane.showMessageDialog(jPanel5, "Alamat Penerima 1 kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(alamatpengirim1.getText()))
            {
                JOptionPane.showMessageDialog(jPanel6, "Alamat Pengirim 1 kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(hppenerima.getText()))
            {
                JOptionPane.showMessageDialog(jPanel5, "Telpon Penerima / HP kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(tlppengirim.getText()))
            {
                JOptionPane.showMessageDialog(jPanel6, "Telpon Pengirim / HP kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }

            // sudahPay() runs before the background send starts.
            sudahPay();

            // Cancels an unfinished earlier send with interruption before a new one starts, so
            // only the latest worker updates the form.
            if (workerLoop != null && !workerLoop.isDone())
            {
                workerLoop.cancel(true);
                workerLoop = null;
            }

            progressBarkurir.setIndeterminate(true);

            workerLoop = new WorkerLoop();
            workerLoop.execute();

        }
        else if (ketik == 1)
        {
            return;
        }
    }

    private void bprosesMouseClicked(java.awt.event.MouseEvent evt)
    {
        // Same confirmation, checks and send as the key handler.
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pengiriman? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == 0)
        {
            if ("0".equals(beakirim.getText()) || "".equals(beakirim.getText()))
            {
                JOptionPane.showMessageDialog(jPanel9, "Bea kiriman kosong, Layanan Tujuan Tidak Ada ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(namapenerima.getText()))
            {
                JOptionPane.showMessageDialog(jPanel5, "Nama Penerima kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(namapengirim.getText()))
            {
                JOptionPane.showMessageDialog(jPanel6, "Nama Pengirim kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(alamatpenerima1.getText()))
            {
                JOptionPane.showMessageDialog(jPanel5, "Alamat Penerima 1 kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(alamatpengirim1.getText()))
            {
                JOptionPane.showMessageDialog(jPanel6, "Alamat Pengirim 1 kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(hppenerima.getText()))
            {
                JOptionPane.showMessageDialog(jPanel5, "Telpon Penerima / HP kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else if ("".equals(tlppengirim.getText()))
            {
                JOptionPane.showMessageDialog(jPanel6, "Telpon Pengirim / HP kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                return;
            }
        

            sudahPay();

            if (workerLoop != null && !workerLoop.isDone())
            {
                workerLoop.cancel(true);
                workerLoop = null;
            }

            progressBarkurir.setIndeterminate(true);

            workerLoop = new WorkerLoop();
            workerLoop.execute();

        }
        else if (ketik == 1)
        {
            return;
        }
    }

    private void bhapusMouseClicked(java.awt.event.MouseEvent evt)
    {
        try
        {
            hapuslayar();
        }
        catch (IOException | JSONException ex)
        {
            Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void bcetakulangActionPerformed(java.awt.event.ActionEvent evt)
    {
        new CU_Kurir().setVisible(true);
    }

    private void bkembaliActionPerformed(java.awt.event.ActionEvent evt)
    {
        dispose();
    }

    public static void main(String args[])
    {
        try
        {
            // Uses Nimbus when it is installed and otherwise keeps the default look and feel. A
            // failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels())
            {
                if ("Nimbus".equals(info.getName()))
                {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        }
        catch (ClassNotFoundException ex)
        {
            Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (InstantiationException ex)
        {
            Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (IllegalAccessException ex)
        {
            Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (javax.swing.UnsupportedLookAndFeelException ex)
        {
            Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // The dialog is built on the event thread. Constructor errors are logged and
                    // no window appears.
                    new Kurir1_newSpek2().setVisible(true);
                }
                catch (IOException | JSONException ex)
                {
                    Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }


    /**
     * Formats a whole number with '.' grouping and no decimals, for example "1234567" becomes
     * "1.234.567". Fractions are rounded half-even, so "1234.5" becomes "1.234". Blank or
     * non-numeric input throws NumberFormatException.
     */
    public String CustomFormat(String Rp)
    {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        java.text.DecimalFormat df = new java.text.DecimalFormat(strFormat, new java.text.DecimalFormatSymbols(java.util.Locale.GERMAN));
        return df.format(money);
    }

    /**
     * Starts from the default locale's currency format but blanks the symbol and forces ',' for
     * decimals and '.' for grouping. The number of fraction digits and the placement of the sign
     * still come from the default locale.
     */
    public String CustomFormatMinor2(String Rp)
    {
        Double harga = Double.valueOf(Rp);
        java.text.DecimalFormat df = (java.text.DecimalFormat) java.text.DecimalFormat.getCurrencyInstance();
        java.text.DecimalFormatSymbols dfs = new java.text.DecimalFormatSymbols();

        dfs.setCurrencySymbol("");
        dfs.setMonetaryDecimalSeparator(',');
        dfs.setGroupingSeparator('.');

        df.setDecimalFormatSymbols(dfs);
        return df.format(harga);
    }

    /**
     * Full reset for a new transaction. It does not touch ttlkiriman, and it needs tabel() to have
     * created the table model first.
     */
    public void hapuslayar() throws IOException, JSONException
    {
        jLabeljnkiriman.setText("");
        penerimaprovinsi.setText("");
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
        namacompanypenerima.setText("");
        alamatpenerima1.setText("");
        alamatpenerima2.setText("");
        alamatpenerima3.setText("");
        alamatpengirim1.setText("");
        alamatpengirim2.setText("");
        alamatpengirim3.setText("");
        emailpenerima.setText("");
        emailpengirim.setText("");
        kotatujuan.setText("");
        diskon.setText("");
        penerimanegara.setText("");
        namapengirim.setText("");
        namacompanypengirim.setText("");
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
        jeniskiriman.setSelectedIndex(0);

        LabelKaunterKurir.setText("0");

        cleanTable();
    }

    /**
     * Keeps the sender fields and re-enables the package inputs and service selection, so the next
     * recipient can be entered for the same sender.
     */
    public void hapuslayarNotPengirim() throws IOException, JSONException
    {
        kdpostujuan.setText("");
        beakirim.setText("");
        berataktual.setText("");
        isikiriman.setText("");
        namapenerima.setText("");
        namacompanypenerima.setText("");
        alamatpenerima1.setText("");
        alamatpenerima2.setText("");

        emailpenerima.setText("");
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

    public void cleanTable()
    {
        // The count is taken first and row 0 is removed each time, so every row goes even as
        // indices shift. An empty table does nothing.
        int baris = tabelcd.getRowCount();
        for (int i = 0; i < baris; i++)
        {
            tabelcd.removeRow(0);
        }
    }

    public void tabel()
    {

        // Replaces any earlier model, so cleanTable() and later rows refer to this instance.
        tabelcd = new DefaultTableModel();
        jTable1.setModel(tabelcd);

        tabelcd.addColumn("Kode");
        tabelcd.addColumn("Jenis Layanan Tersedia");
        tabelcd.addColumn("Tarif");
        // Columns 3 to 8 are unnamed and get width 0 below. They carry per-row values that are not
        // meant to be read on screen.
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

    // Counts the label down from 60 to 0, one step per run
    class tampilkanWaktuMundur extends TimerTask
    {

        /**
         * Shows 60 down to 1 on the first sixty runs and "0" on every run after that. The task
         * never cancels itself.
         */
        int detik = 60;

        @Override
        public void run()
        {
            if (detik > 0)
            {
                LabelKaunterKurir.setText(String.valueOf(detik));
                detik--;
            }
            else
            {
                LabelKaunterKurir.setText("0");
            }

        }
    }

    /**
     * Runs the send off the event thread. done() then reads the result back on the event thread,
     * so form updates happen there.
     */
    private class WorkerLoop extends SwingWorker<ISOMsg, Void>
    {

        @Override
        protected void done()
        {
            try
            {

                // get() does not block here because done() runs only after doInBackground() has
                // finished.
                if (get() != null)
                {
                    // In collective mode only recipient and package fields are cleared, so the
                    // sender details carry over to the next shipment. ttlkiriman counts each such
                    // success.
                    if (cekBoxKolektifPenerima.isSelected())
                    {
                        ttlkiriman = ttlkiriman + 1;

                        hapuslayarNotPengirim();
                    }
                    else
                    {
                        hapuslayar();
                        System.out.print("done get() ok coyyyy.....\n ");

                    }
                }
            }
            catch (InterruptedException ex)
            {
                Logger.getLogger(Voucer.class.getName()).log(Level.SEVERE, null, ex);
            }
            catch (ExecutionException ex)
            {
                Logger.getLogger(Voucer.class.getName()).log(Level.SEVERE, null, ex);
            }
            catch (IOException ex)
            {
                Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
            }
            catch (JSONException ex)
            {
                Logger.getLogger(Kurir1_newSpek2.class.getName()).log(Level.SEVERE, null, ex);
            }

            // Runs on every completion, including a null result or a logged exception, so the
            // spinner always stops and responekurir() always runs.
            progressBarkurir.setIndeterminate(false);
            responekurir();

        }

        /**
         * The result is whatever replykurir holds once kirimpesankurir() returns. A null result
         * skips the form reset in done().
         */
        @Override
        protected ISOMsg doInBackground() throws Exception
        {
            kirimpesankurir();

            return replykurir;

        }

    }
}
