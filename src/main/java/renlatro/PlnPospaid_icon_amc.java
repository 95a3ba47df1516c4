package renlatro;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.Timer;

import kon.CustomChannel;
import org.jpos.iso.ISOMsg;
import util.MaxDokumen;

public class PlnPospaid_icon_amc extends JDialog {

    CustomChannel soket;
    ISOMsg reply;
    ISOMsg replyrp, reply_cekstatus, reply_cekstatus2, reply_cekstatus3, reply_cekstatusmanual;
    String periode;
    private ISOMsg replyBayarRp;
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    private Timer timerProgress;
    private JProgressBar JP;
    static int i = 0;
    private ActionListener listenerProgress;
    private WorkerLoop workerLoop;
    private WorkerLoopBayar workerLoopBayar;
    private java.util.Timer timer;
    private String adminpdam = null;
    private long jumlahbulanbayar = 0;
    private String isi47 = "", isi47a = "", isi48 = "";
    private int nadv = 0;
    private JLabel LabelKaunterPdam;
    private Button bbayar;
    private Button bcekstatus;
    private Button bcetakulang;
    private Button bhapus;
    private Button bkembali;
    private Button brefresh;
    private JTextArea datatagihan;
    private JTextField idpel;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JScrollPane jScrollPane2;
    private TextField kalkukembalian;
    private TextField kalkupembayaran;
    private JOptionPane kotakpesan;
    private Label label1;
    private Label label10;
    private Label label11;
    private Label label2;
    private Label label7;
    private Label label8;
    private Label label9;
    private Label labelidpel;
    private Label labeltagihan;
    private Label labeltotalbayar;
    private Panel panel5;
    private JProgressBar progressBar;
    private JTextField ttlbayar;
    private TextField uangtunai;

/**
 * Creates the dialog, centred on the screen.
 */
public PlnPospaid_icon_amc() {
    initComponents();
    this.setModal(false);
    // Runs after initComponents so getWidth and getHeight give the final size. On a 1366×768
    // screen a 400×300 dialog lands at (483, 234).
    setLocation(UM.width / 2 - getWidth() / 2, UM.height / 2 - getHeight() / 2);
    ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
    setIconImage(ico.getImage());
    if (Login.ppost.equals("303008")) {
       belumInqPosindo();
    } else {
        belumInq();
    }
    idpel.setEnabled(true);
    // customer id field accepts at most 12 characters
    MaxDokumen isikiriman12 = new MaxDokumen(12);
    idpel.setDocument(isikiriman12);  
    // Runs after the branch above, so the status button starts disabled on both paths.
    bcekstatus.setEnabled(false);
}

// controls state before an inquiry has been made
private void belumInq() {
    idpel.setEnabled(true);
    bbayar.setEnabled(false);
    datatagihan.setEditable(false);
    ttlbayar.setEditable(false);
    bhapus.setEnabled(true);
    bcetakulang.setEnabled(true);
    bcekstatus.setEnabled(false);
    bkembali.setEnabled(true);
}

/**
 * Same as belumInq, except that the status check button is enabled.
 */
private void belumInqPosindo() {
    idpel.setEnabled(true);
    bbayar.setEnabled(false);
    datatagihan.setEditable(false);
    ttlbayar.setEditable(false);
    bhapus.setEnabled(true);
    bcetakulang.setEnabled(true);
    bcekstatus.setEnabled(true);
    bkembali.setEnabled(true);
}

/**
 * After an inquiry the customer id is locked and payment is allowed. The status button and the
 * text areas are left as they are.
 */
private void sudahInq() {
    idpel.setEnabled(false);
    bbayar.setEnabled(true);
    bhapus.setEnabled(true);
    bcetakulang.setEnabled(true);
    bkembali.setEnabled(true);
}

private void sudahPay() {
    bbayar.setEnabled(false);
    bhapus.setEnabled(true);
    bcetakulang.setEnabled(true);
    bkembali.setEnabled(true);
}

/**
 * Unlike sudahPay, this also disables reprint and status check, and locks the customer id.
 */
private void sudahCekstatus() {
    bbayar.setEnabled(false);
    bhapus.setEnabled(true);
    bcetakulang.setEnabled(false);
    bcekstatus.setEnabled(false);
    bkembali.setEnabled(true);
    idpel.setEnabled(false);
}

/**
 * Inquery runs off the event thread. done() then runs on the event thread once the work has
 * finished.
 */
private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

    @Override
    protected void done() {
        try {
            // get() does not block here because the work has already finished. A null reply skips
            // clearing and sudahPay. A failure in Inquery arrives as ExecutionException, is
            // logged, and the steps below still run.
            if (get() != null) {
                hapuslayarIdpeltidak();
                sudahPay();
            }
        } catch (InterruptedException ex) {
            Logger.getLogger(Voucer.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ExecutionException ex) {
            Logger.getLogger(Voucer.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Whatever the outcome, the pay button ends disabled, the progress bar stops, and
        // responinquery is called.
        bbayar.setEnabled(false);
        progressBar.setIndeterminate(false);

        responinquery();
    }

    @Override
    protected ISOMsg doInBackground() throws Exception {           
        Inquery();
        // Returns the shared reply field, not a local copy.
        return reply;
    }

}

}
