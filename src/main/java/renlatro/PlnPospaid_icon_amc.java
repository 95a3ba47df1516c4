/*
 * Swing dialog that takes a 12-digit customer number, sends an ISO 8583 bill inquiry over a jPOS
 * channel, shows the returned post-paid electricity bill, and on BAYAR sends a payment built from
 * that inquiry reply and prints a receipt. The network work runs in two SwingWorkers: WorkerLoop
 * calls Inquery and then responinquery, and WorkerLoopBayar calls bayar and then responebayar,
 * with the replies passed between them through the shared reply and replyBayarRp fields. BAYAR is
 * enabled only after an inquiry answered 00, so bayar always has an inquiry reply to clone. A
 * payment reply of 68 or 50 starts a chain of follow-up status requests, and the last reply of
 * that chain replaces replyBayarRp; the receipt layout is then chosen from field 63 of that reply
 * and the printer setting in Login.bacasetprinter. Receipts are written as text to plnpostpaid.txt
 * or resi4.txt, and the total is copied into the cash calculator so kalkulator can compute the
 * change.
 */
package renlatro;

import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.text.BadLocationException;

import com.google.zxing.WriterException;
import kon.CustomChannel;
import kon.KonekPort;
import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;
import org.json.JSONException;
import util.BuatOngguh;
import util.BuatStandNumber;
import util.FungsiUpdateMenuUtama;
import util.FungsiUpdateMenuUtama_cekstatus;
import util.MaxDokumen;
import util.StringXORer;
import util.centertext;

/**
 * aplikasi PLN pospaid
 */
public class PlnPospaid_icon_amc extends JDialog {

    /**
     * Channel for the current exchange. Inquery opens it, bayar reconnects and reuses it, and each
     * status-check method replaces it with a newly opened channel, which is why bayar keeps its
     * own local reference for the final disconnect.
     */
    CustomChannel soket;
    /**
     * Inquiry reply shared between threads. WorkerLoop clears it, Inquery fills it, responinquery
     * reads it, bayar clones it as the base of the payment request, and responebayar shows its
     * field 11 when no payment reply arrives.
     */
    ISOMsg reply;
    /**
     * Replies of the follow-up requests, in chain order: reply_cekstatus for the MTI 0400 request,
     * reply_cekstatus2 and reply_cekstatus3 for the two MTI 0401 requests, and
     * reply_cekstatusmanual for the MTI 0222 request. Each is set to null when its receive fails.
     */
    ISOMsg replyrp, reply_cekstatus, reply_cekstatus2, reply_cekstatus3, reply_cekstatusmanual;
    String periode;
    /**
     * Final payment reply. bayar stores the direct reply, a follow-up status check may replace it
     * with its own reply, WorkerLoopBayar returns it, and responebayar and the receipt methods
     * read their fields from it.
     */
    private ISOMsg replyBayarRp;
    /**
     * Screen size, read once when the dialog is constructed; the constructor uses it to centre the
     * dialog.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    private Timer timerProgress;
    private JProgressBar JP;
    static int i = 0;
    private ActionListener listenerProgress;
    /**
     * Current inquiry worker. idpelKeyPressed cancels it while it is still running before it
     * starts another, so at most one inquiry worker is tracked.
     */
    private WorkerLoop workerLoop;
    /**
     * Current payment worker. While it is not done, a new payment confirmation returns without
     * starting another, so the same bill is not sent twice at once.
     */
    private WorkerLoopBayar workerLoopBayar;
    /**
     * Countdown timer. Inquery and bayar each replace it with a new Timer that ticks once a
     * second. responinquery, responebayar, the receive catch block in Inquery and
     * responcekstatusAuto cancel it.
     */
    private java.util.Timer timer;
    private String adminpdam = null;
    /**
     * Number of months to pay. responinquery sets it from the inquiry reply (capped at 4 in one
     * layout), and bayar appends it as the last part of field 47 in the payment request.
     */
    private long jumlahbulanbayar = 0;
    /**
     * isi48 is the customer number sent in field 48 and reused in messages and by bayar. isi47 and
     * isi47a hold field 47 of the inquiry and of the payment; the two differ only in their last
     * dash-separated part.
     */
    private String isi47 = "", isi47a = "", isi48 = "";
    /**
     * Count of status-check attempts shared by the respon methods. responcekstatus shows the
     * manual status-check message once the count is above 3, that is from the fourth 68 reply on.
     */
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
    // initComponents must run first. It creates every widget used below and packs the dialog, so
    // getWidth and getHeight on the next line return the packed size.
    initComponents();
    this.setModal(false);
    // Centres the dialog on the screen. For example, a 1366 by 768 screen and a 1000 by 500 dialog
    // give a top-left corner of (183, 134).
    setLocation(UM.width / 2 - getWidth() / 2, UM.height / 2 - getHeight() / 2);
    // The icon path is relative to the process working directory, so it resolves only when the
    // program is started from the folder that path expects.
    ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
    setIconImage(ico.getImage());
    // Login.ppost selects the initial button set; the two state methods differ only in whether CEK
    // STATUS is enabled.
    if (Login.ppost.equals("303008")) {
       belumInqPosindo();
    } else {
        belumInq();
    }
    idpel.setEnabled(true);
    // customer id field accepts at most 12 characters
    MaxDokumen isikiriman12 = new MaxDokumen(12);
    idpel.setDocument(isikiriman12);  
    // This runs after the state method, so CEK STATUS starts disabled in both branches of the
    // check above.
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
 * Initial state for the Login.ppost value checked in the constructor. It matches belumInq except
 * that CEK STATUS is enabled.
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
 * State after an inquiry answered 00. The customer number is locked so the bill shown matches the
 * customer bayar will pay, and BAYAR is enabled; responinquery is the only caller.
 */
private void sudahInq() {
    idpel.setEnabled(false);
    bbayar.setEnabled(true);
    bhapus.setEnabled(true);
    bcetakulang.setEnabled(true);
    bkembali.setEnabled(true);
}

/**
 * Turns BAYAR off until the next 00 inquiry turns it back on. Both worker done methods call it
 * whenever their result is not null; for an inquiry this happens just before responinquery runs.
 */
private void sudahPay() {
    bbayar.setEnabled(false);
    bhapus.setEnabled(true);
    bcetakulang.setEnabled(true);
    bkembali.setEnabled(true);
}

/**
 * Locks every action except HAPUS LAYAR and KEMBALI, including reprint, CEK STATUS and the
 * customer number field.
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
 * Runs one inquiry. doInBackground calls Inquery on a worker thread and returns the shared reply,
 * and done updates the screen on the event dispatch thread once the work has finished.
 */
private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

    @Override
    protected void done() {
        try {
            // get() rethrows any exception from Inquery wrapped in an ExecutionException. That
            // exception is only logged, and the screen updates after the try still run.
            if (get() != null) {
                hapuslayarIdpeltidak();
                sudahPay();
            }
        } catch (InterruptedException ex) {
            Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ExecutionException ex) {
            Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
        }
        // BAYAR ends disabled here whatever the outcome. Only sudahInq inside responinquery turns
        // it back on, and only for code 00.
        bbayar.setEnabled(false);
        progressBar.setIndeterminate(false);

        // responinquery works from the reply field, not from the value returned by get(). With a
        // null reply it only cancels the countdown.
        responinquery();
    }

    @Override
    protected ISOMsg doInBackground() throws Exception {           
        // reply is cleared before the call, so an early return or a failed receive leaves null
        // rather than the previous customer's reply.
        reply = null;
        Inquery();
        return reply;
    }

}

    /**
     * Creates the widgets, sets their fonts and colours, registers listeners that forward events
     * to the handler methods further down, and lays everything out with GroupLayout.
     */
    private void initComponents() {

        kotakpesan = new JOptionPane();
        jPanel1 = new JPanel();
        labelidpel = new Label();
        idpel = new JTextField();
        label7 = new Label();
        labeltagihan = new Label();
        jScrollPane2 = new JScrollPane();
        datatagihan = new JTextArea();
        labeltotalbayar = new Label();
        ttlbayar = new JTextField();
        jPanel2 = new JPanel();
        bbayar = new Button();
        bhapus = new Button();
        bcetakulang = new Button();
        bkembali = new Button();
        bcekstatus = new Button();
        jPanel3 = new JPanel();
        label8 = new Label();
        label9 = new Label();
        uangtunai = new TextField();
        label10 = new Label();
        kalkupembayaran = new TextField();
        label11 = new Label();
        kalkukembalian = new TextField();
        brefresh = new Button();
        panel5 = new Panel();
        progressBar = new JProgressBar();
        LabelKaunterPdam = new JLabel();
        jPanel4 = new JPanel();
        label1 = new Label();
        label2 = new Label();

        // Closing the window disposes only this dialog, not the whole application.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setFont(new Font("Dialog", Font.BOLD, 12));
        setResizable(false);

        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        labelidpel.setFont(new Font("Dialog", Font.BOLD, 12));
        labelidpel.setText("IDPEL");

        // The customer number field has a bold font and a black line border, like the other input
        // fields.
        idpel.setFont(new Font("Tahoma", Font.BOLD, 12));
        idpel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        idpel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                idpelActionPerformed(evt);
            }
        });
        // The key listener has two jobs: keyPressed forwards to idpelKeyPressed, where Enter
        // starts an inquiry, and keyTyped filters the characters that reach the field.
        idpel.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                idpelKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                // keyTyped consumes every character except digits and backspace, so only digits
                // enter the field. Inquery therefore needs to check only the length.
                char karakter = evt.getKeyChar();
                if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
                    evt.consume();
                }
            }
        });

        label7.setFont(new Font("Dialog", Font.BOLD, 12));
        label7.setText("Enter");

        labeltagihan.setFont(new Font("Dialog", Font.BOLD, 12));
        labeltagihan.setText("DATA TAGIHAN");

        // The bill area is read-only. responinquery appends bill text to it, and hapuslayar,
        // hapuslayarIdpeltidak and the receipt methods clear it.
        datatagihan.setEditable(false);
        datatagihan.setBackground(new Color(255, 255, 204));
        datatagihan.setColumns(20);
        datatagihan.setFont(new Font("Monospaced", Font.BOLD, 14));
        datatagihan.setRows(5);
        jScrollPane2.setViewportView(datatagihan);

        labeltotalbayar.setFont(new Font("Dialog", Font.BOLD, 12));
        labeltotalbayar.setText("TOTAL BAYAR");

        // The total field is read-only and right-aligned. responinquery fills it, and responebayar
        // repeats its text when a payment gets no reply.
        ttlbayar.setEditable(false);
        ttlbayar.setBackground(new Color(255, 255, 204));
        ttlbayar.setFont(new Font("Tahoma", Font.BOLD, 12));
        ttlbayar.setHorizontalAlignment(SwingConstants.RIGHT);
        ttlbayar.setToolTipText("");
        ttlbayar.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        // Horizontally, the left column holds the labels and the right column holds the 250-pixel
        // number field with its Enter hint, the 500-pixel bill area and the 186-pixel total field.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(labeltagihan, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(labeltotalbayar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelidpel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(22, 22, 22)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(idpel, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(label7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 500, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ttlbayar, GroupLayout.PREFERRED_SIZE, 186, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically, the bill area takes the spare height, and the total row sits below it with a
        // 25-pixel gap at the bottom.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(labelidpel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(label7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(idpel, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(labeltagihan, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(jScrollPane2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(labeltotalbayar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ttlbayar, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addGap(25, 25, 25))
        );

        jPanel2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        // BAYAR starts disabled. belumInq and belumInqPosindo keep it off until sudahInq enables
        // it.
        bbayar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bbayar.setFont(new Font("Dialog", Font.BOLD, 12));
        bbayar.setLabel("BAYAR");
        // BAYAR reacts to mouse clicks and to key presses, and each path shows its own
        // confirmation dialog; the action listener registered below is empty.
        bbayar.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                bbayarMouseClicked(evt);
            }
        });
        bbayar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bbayarActionPerformed(evt);
            }
        });
        bbayar.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bbayarKeyPressed(evt);
            }
        });

        bhapus.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bhapus.setFont(new Font("Dialog", Font.BOLD, 12));
        bhapus.setLabel("HAPUS LAYAR");
        // HAPUS LAYAR works through its mouse listener; its action listener is empty.
        bhapus.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                bhapusMouseClicked(evt);
            }
        });
        bhapus.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bhapusActionPerformed(evt);
            }
        });

        bcetakulang.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bcetakulang.setFont(new Font("Dialog", Font.BOLD, 12));
        bcetakulang.setLabel("CETAK ULANG");
        // CETAK ULANG opens the reprint window through its action listener.
        bcetakulang.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bcetakulangActionPerformed(evt);
            }
        });

        bkembali.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bkembali.setFont(new Font("Dialog", Font.BOLD, 12));
        bkembali.setLabel("KEMBALI");
        // KEMBALI disposes the dialog on a mouse click; its action listener is empty.
        bkembali.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                bkembaliMouseClicked(evt);
            }
        });
        bkembali.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bkembaliActionPerformed(evt);
            }
        });

        bcekstatus.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bcekstatus.setFont(new Font("Dialog", Font.BOLD, 12));
        bcekstatus.setLabel("CEK STATUS");
        // CEK STATUS asks for confirmation and then replaces this dialog with the status-check
        // window.
        bcekstatus.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bcekstatusActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The five buttons sit in one row, each 164 pixels wide.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(bbayar, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bhapus, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bcetakulang, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bcekstatus, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bkembali, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically, KEMBALI is in a group of its own, while the other four buttons share one
        // row.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(bkembali, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(22, 22, 22))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(bbayar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(bcetakulang, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(bhapus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(bcekstatus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
        );

        jPanel3.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        label8.setFont(new Font("Dialog", Font.BOLD, 12));
        label8.setText("KALKULASI TRANSAKSI");

        label9.setFont(new Font("Dialog", Font.BOLD, 12));
        label9.setText("UANG TUNAI");

        uangtunai.setFont(new Font("Dialog", Font.BOLD, 12));
        // Pressing Enter in the cash field runs kalkulator, which fills in the change.
        uangtunai.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                uangtunaiKeyPressed(evt);
            }
        });

        label10.setFont(new Font("Dialog", Font.BOLD, 12));
        label10.setText("TOTAL PEMBAYARAN");

        // The payment total and change fields have the same pale background as the bill fields.
        // The receipt methods fill the total and kalkulator fills the change.
        kalkupembayaran.setBackground(new Color(255, 255, 204));
        kalkupembayaran.setFont(new Font("Dialog", Font.BOLD, 12));
        kalkupembayaran.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                kalkupembayaranActionPerformed(evt);
            }
        });

        label11.setFont(new Font("Dialog", Font.BOLD, 12));
        label11.setText("KEMBALIAN");

        kalkukembalian.setBackground(new Color(255, 255, 204));
        kalkukembalian.setFont(new Font("Dialog", Font.BOLD, 12));

        brefresh.setCursor(new Cursor(Cursor.HAND_CURSOR));
        brefresh.setFont(new Font("Dialog", Font.BOLD, 12));
        brefresh.setLabel("REFRESH");
        // REFRESH clears the three calculator fields.
        brefresh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                brefreshActionPerformed(evt);
            }
        });

        // The countdown label shows the seconds written by tampilkanWaktuMundur while a reply is
        // awaited.
        LabelKaunterPdam.setBackground(new Color(204, 255, 255));
        LabelKaunterPdam.setFont(new Font("Tahoma", Font.BOLD, 24));
        LabelKaunterPdam.setForeground(new Color(0, 204, 204));
        LabelKaunterPdam.setHorizontalAlignment(SwingConstants.CENTER);
        LabelKaunterPdam.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        // panel5 stacks the countdown label above the progress bar, which the workers switch in
        // and out of indeterminate mode.
        GroupLayout panel5Layout = new GroupLayout(panel5);
        panel5.setLayout(panel5Layout);
        panel5Layout.setHorizontalGroup(
            panel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(LabelKaunterPdam, GroupLayout.DEFAULT_SIZE, 70, Short.MAX_VALUE)
                    .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        panel5Layout.setVerticalGroup(
            panel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, panel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(LabelKaunterPdam, GroupLayout.DEFAULT_SIZE, 45, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4))
        );

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // The calculator column lists the cash, total and change fields, each 180 pixels wide,
        // then REFRESH, with panel5 aligned to the right below them.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(label9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(uangtunai, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                            .addComponent(label10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(kalkupembayaran, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                            .addComponent(label11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(kalkukembalian, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                            .addComponent(brefresh, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)))
                    .addComponent(label8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(panel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(60, 60, 60))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(label8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(label9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(uangtunai, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(label10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(kalkupembayaran, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(label11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(kalkukembalian, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(brefresh, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(panel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Blue header strip holding the two white titles.
        jPanel4.setBackground(new Color(0, 51, 204));
        jPanel4.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        label1.setAlignment(Label.CENTER);
        label1.setFont(new Font("Dialog", Font.BOLD, 18));
        label1.setForeground(new Color(255, 255, 255));
        label1.setName("");
        label1.setText("PLN POSTPAID");

        label2.setAlignment(Label.CENTER);
        label2.setFont(new Font("Dialog", Font.BOLD, 18));
        label2.setForeground(new Color(255, 255, 255));
        label2.setText("icn");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(352, 352, 352)
                .addComponent(label1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(label2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(label1, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(label2, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Overall layout: the header on top, the bill panel and the calculator side by side below
        // it, and the 51-pixel button strip at the bottom.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // pack sizes the dialog to its preferred layout; the constructor relies on this size when
        // it centres the dialog.
        pack();
    }

    /**
     * Opens the reprint window; this dialog stays open behind it.
     */
    private void bcetakulangActionPerformed(ActionEvent evt) {
        new CU_PlnPostpaid_icon().setVisible(true);
    }

    /**
     * Asks the operator to confirm and then starts a WorkerLoopBayar. Closing the prompt returns
     * neither YES nor NO, so nothing happens.
     */
    private void bbayarMouseClicked(MouseEvent evt) {
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            // a payment still running is left to finish and no new one is started
            if (workerLoopBayar != null && !workerLoopBayar.isDone()) {
                return;
            }
            // The progress bar stays indeterminate until WorkerLoopBayar.done switches it off.
            progressBar.setIndeterminate(true);
            workerLoopBayar = new WorkerLoopBayar();
            workerLoopBayar.execute();
        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }

    /**
     * Clears the form for a new customer; the button states stay as they were.
     */
    private void bhapusMouseClicked(java.awt.event.MouseEvent evt) {
        hapuslayar();
    }

    /**
     * Closes this dialog.
     */
    private void bkembaliMouseClicked(java.awt.event.MouseEvent evt) {
        dispose();
    }

    private void bkembaliActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void bhapusActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Keyboard handler of the number field. It consumes keys that are not digits or backspace and,
     * on Enter, starts a new inquiry.
     */
    private void idpelKeyPressed(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }
        // getKeyChar is compared with VK_ENTER, whose value is the newline character, so the Enter
        // key matches here.
        if (karakter == KeyEvent.VK_ENTER) {
            // Pastikan tidak ada thread lama yang berjalan
            if (workerLoop != null && !workerLoop.isDone()) {
                // cancel(true) also interrupts the running worker, and the reference is dropped so
                // that only the new worker is tracked.
                workerLoop.cancel(true);
                workerLoop = null;
            }
            // The progress bar stays indeterminate while the inquiry is in progress, until
            // WorkerLoop.done switches it off.
            progressBar.setIndeterminate(true);
            workerLoop = new WorkerLoop();
            workerLoop.execute();
        }
    }

    /**
     * Keyboard path for BAYAR when the button has focus. Only Enter or Space brings up the
     * confirmation, and a payment still running blocks a new one, as in the mouse path.
     */
    private void bbayarKeyPressed(java.awt.event.KeyEvent evt) {

        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }
        // Here the key code is checked rather than the character, so Space passes as well as
        // Enter.
        if (evt.getKeyCode() != KeyEvent.VK_ENTER && evt.getKeyCode() != KeyEvent.VK_SPACE) {
            return;
        }
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);

        if (ketik == JOptionPane.YES_OPTION) {

            // Same guard as in bbayarMouseClicked: while a payment worker is still running, a
            // second confirmation does nothing.
            if (workerLoopBayar != null && !workerLoopBayar.isDone()) {
                return;
            }
            progressBar.setIndeterminate(true);
            workerLoopBayar = new WorkerLoopBayar();
            workerLoopBayar.execute();

        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }

    }

    /**
     * Handler of the cash field. Enter computes the change, and keys that are not digits or
     * backspace are consumed.
     */
    private void uangtunaiKeyPressed(java.awt.event.KeyEvent evt) {

        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }

        if (karakter == KeyEvent.VK_ENTER) {

            kalkulator();

        }
    }

    /**
     * Clears the cash, total and change fields.
     */
    private void brefreshActionPerformed(java.awt.event.ActionEvent evt) {
        refresh();
    }

    /**
     * Enter also fires the action event; the handler keeps the focus on the field.
     */
    private void idpelActionPerformed(java.awt.event.ActionEvent evt) {
        idpel.requestFocus();
    }

    private void kalkupembayaranActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * After confirmation, opens the status-check window and disposes this dialog, so the screen
     * state here is lost.
     */
    private void bcekstatusActionPerformed(java.awt.event.ActionEvent evt) {
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan CEK STATUS? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);

        if (ketik == JOptionPane.YES_OPTION) {
            new CS_PlnPostpaid().setVisible(true);
            dispose();
        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }

    private void bbayarActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Standalone entry point. It uses the Nimbus look and feel when that is installed and keeps
     * the default one otherwise, then creates the dialog on the event dispatch thread.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            // A look-and-feel failure is only logged; the dialog is still shown with the default
            // look.
            java.util.logging.Logger.getLogger(PlnPospaid_icon_amc.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // The dialog is created inside invokeLater, so its Swing components are built on the event
        // dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new PlnPospaid_icon_amc().setVisible(true);
            }

        });

    }

    /**
     * Formats a whole amount with '.' as the thousands separator, using German symbols and the
     * pattern #,###. For example, "152500" gives "152.500" and "1500000" gives "1.500.000".
     */
    public String CustomFormat(String Rp) {

        // Double.valueOf ignores leading and trailing spaces, so the space-padded values built in
        // responinquery still parse. Text that is not a number throws NumberFormatException, and
        // null throws NullPointerException.
        Double money = Double.valueOf(Rp);

        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        // The pattern has no fraction digits, so a fraction is rounded to a whole number with
        // DecimalFormat's default half-even rounding; for example, 2500.5 gives "2.500". A
        // negative amount keeps its minus sign.
        return df.format(money);
    }

    /**
     * Formats an amount with the default locale's currency pattern, but with an empty currency
     * symbol, ',' as the decimal separator and '.' for grouping. With a pattern of ¤#,##0.00,
     * 1234.5 gives "1.234,50".
     */
    public String CustomFormatMinor2(String Rp) {

        Double harga = Double.valueOf(Rp);
        DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
        // The new symbols start from the default locale and are then overridden, so only these
        // three settings are fixed; all other symbols still follow the locale.
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setCurrencySymbol("");
        dfs.setMonetaryDecimalSeparator(',');
        dfs.setGroupingSeparator('.');
        df.setDecimalFormatSymbols(dfs);
        return df.format(harga);
    }

    /**
     * Resets the form for a new customer. It clears the number, bill text, total and countdown and
     * unlocks the number field; BAYAR and the other buttons keep their current state.
     */
    public void hapuslayar() {
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        LabelKaunterPdam.setText("");
        idpel.setEnabled(true);
    }

    /**
     * Clears the bill text and countdown but keeps the customer number and total, and locks the
     * number field. Both workers call it before their response handler fills the screen again.
     */
    public void hapuslayarIdpeltidak() {
        datatagihan.setText("");
        LabelKaunterPdam.setText("");
        idpel.setEnabled(false);
    }

    /**
     * Clears the cash calculator so a new cash amount can be entered.
     */
    public void refresh() {
        uangtunai.setText("");
        kalkupembayaran.setText("");
        kalkukembalian.setText("");
    }

    /**
     * TimerTask that the java.util.Timer from Inquery or bayar runs once a second. It shows 150,
     * 149 and so on down to 1, then shows 0 on every later tick until the timer is cancelled.
     */
    class tampilkanWaktuMundur extends TimerTask {

        /**
         * Every new instance starts at 150, so each request restarts the count.
         */
        int detik = 150 /* nomor detik awal (mundur) */;

        public void run() {
            if (detik > 0) {
                LabelKaunterPdam.setText(String.valueOf(detik));
                detik--;
            } else {
                LabelKaunterPdam.setText("0");
            }
        }
    }

    /**
     * Runs one payment. doInBackground calls bayar on a worker thread and returns replyBayarRp,
     * which by then may hold a follow-up status reply rather than the direct payment reply.
     */
    private class WorkerLoopBayar extends SwingWorker<ISOMsg, Void> {

        @Override
        protected ISOMsg doInBackground() throws Exception {

            bayar();
            return replyBayarRp;

        }

        @Override
        protected void done() {
            try {

                // A non-null result clears the bill area and moves the buttons to the post-payment
                // state before responebayar prints.
                if (get() != null) {
                    hapuslayarIdpeltidak();
                    sudahPay();
                }

            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class
                        .getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(PaketData.class
                        .getName()).log(Level.SEVERE, null, ex);
            }

            // BAYAR ends disabled whatever the outcome, so the same inquiry cannot be paid again
            // from here; paying again needs a new inquiry.
            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            // responebayar also runs for a null result; in that case it tells the operator which
            // values to use for a manual status check.
            responebayar();
        }
    }

    /**
     * metode inquery untuk menanyakan tagihan kepada producter via server ISO
     * @throws java.text.ParseException
     * @throws org.jpos.iso.ISOException
     */
    private void Inquery() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {

        /**
         * pengecekan apakah nomor pelanggan sudah sesuai dengan parameter
         * inputan
         */
        idpel.setEnabled(true);
        // Only exactly 12 characters pass. An empty field has length 0, so it is also rejected
        // here with the length message.
        if (idpel.getText().length() != 12) {
            JOptionPane.showMessageDialog(rootPane, "jumlah input harus 12 digit");
            idpel.setText("");
            // reply stays null, so the worker returns null and responinquery shows nothing
            // further.
            reply = null;
            return;
        } else if ("".equals(idpel.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Nomor Pelanggan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            idpel.setText("");
            return;
        }

        // A new 0200 request is built for every inquiry from the form and from the static values
        // in MenuUtama and Login.
        ISOMsg networkReq = new ISOMsg();
        long tempx = 211105;

        long strID = 2145678901;

        networkReq.setMTI("0200");

        // Field 3 carries processing code 380000, and field 4 is twelve zeros: the inquiry carries
        // no amount, and responinquery takes the amounts from the reply.
        networkReq.set(3, "380000");
        networkReq.set(4, "000000000000");

        Date currentTime = new Date();
        // MMddHHmmss in GMT; at 14:05:09 GMT the last six digits are 140509.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Field 7 is in GMT, while fields 12 and 13 below use the default time zone, so near
        // midnight the two may name different days.
        networkReq.set(7, sdf.format(currentTime));
        /**
         * pembuatan objek untuk membuat standnumber otomatis
         */
        BuatStandNumber stnd = new BuatStandNumber();
        // The stand number from BuatStandNumber goes into field 11 and into the field 62
        // computation below, so both use the same value.
        String standnumber = stnd.standnumber();
        networkReq.set(11, standnumber);
        // Fields 12 and 13 are the local time HHmmss and the local date MMdd at the moment of
        // sending.
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        // Field 15 is the MMdd of the next local day; Calendar.add rolls the month and year over
        // when needed.
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18, "5131");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        String isi41 = "000" + MenuUtama.kdagen;
        // Field 41 is MenuUtama.kdagen prefixed with three zeros.
        networkReq.set(41, isi41);
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        /**
         * metode untuk mengenkripsi nilai yang ada dalam ISO field 45
         */
        StringXORer xtr = new StringXORer();
        // Field 45 joins kdagen, deviceid and kodeaktiva with ':' and encodes the result with
        // StringXORer, keyed by the first 12 characters of Login.pasword. A password shorter than
        // 12 characters makes substring throw, which fails the whole inquiry.
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
        // Field 46 is five ':'-separated values from MenuUtama. The same string is also an input
        // to field 62 below.
        networkReq.set(46, isi46);
        isi48 = idpel.getText().toString();
        // Field 47 is dash-separated: the customer number, the product label twice, Login.ppost,
        // then three literal words. bayar sends the same shape with the month count as the last
        // part.
        isi47 = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + Login.ppost + "-kota-kdacc-jmltrx";
        networkReq.set(47, isi47);
        // Field 48 carries only the customer number, exactly as typed.
        networkReq.set(48, isi48);
        networkReq.set(49, "360");
        // Field 57 is fixed text, with the product word padded by spaces on both sides.
        String isi57 = "user_id&password&    " + "POSTPAID" + "   ";
        networkReq.set(57, isi57);
        String isi58 = "isi58a:isi58b:isi58c";
        networkReq.set(58, isi58);
        // Field 61 is MenuUtama.ipadd as stored.
        networkReq.set(61, MenuUtama.ipadd);
        // Field 62 is the whole content of BuatOngguh.OngguhInputStream for this stand number and
        // field 46. The bytes are collected first and decoded once, so a multi-byte UTF-8
        // character split across two 1024-byte reads still decodes correctly.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(standnumber, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;

        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }
        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        // Field 63 is Login.ppost. Field 63 of the reply is what responinquery and responebayar
        // use to choose the bill and receipt layout.
        networkReq.set(63, Login.ppost);

        /**
         * metode untuk kirim data iso ke server
         */
        KonekPort kmp = new KonekPort();
        // A new channel is opened for each inquiry and stored in soket; bayar later reconnects and
        // reuses it for the payment.
        soket = kmp.OpenChanel();
        soket.connect();
        // connect is tried a second time if the channel does not report itself connected after the
        // first try.
        if (!soket.isConnected()) {
            soket.connect();

        }

        // The timeout is set before sending, so it covers the receive below; 60 * 1000 is 60000.
        soket.setTimeout(60 * 1000);
        soket.send(networkReq);
        // The countdown starts right after sending, with the first tick immediately and then one
        // every 1000 ms.
        timer = new java.util.Timer();

        timer.schedule(new tampilkanWaktuMundur(), 0, 1 * 1000);
        try {
            // Any failure while receiving, a timeout included, cancels the countdown, leaves reply
            // null and shows a timeout message; the worker then returns null.
            reply = soket.receive();

        } catch (Throwable t) {
            timer.cancel();
            reply = null;
            JOptionPane.showMessageDialog(null, "Koneksi Time Out (68) ");

        }

        // The channel is disconnected after every receive, whether it succeeded or not; bayar
        // reconnects it later.
        soket.disconnect();
    }

    /**
     * Runs on the event dispatch thread after an inquiry and turns field 39 of the reply into
     * either a message or, for 00, a bill display. Any exception in here, such as a missing field
     * or a non-numeric amount, is caught at the end and shown as the timeout message.
     */
    private void responinquery() {

        try {
            if (reply != null) {

                // A reply arrived, so the countdown stops.
                timer.cancel();
                String str39ri = reply.getString(39);
                // Field 39 selects the outcome. Several codes share the same failure message, and
                // unlisted codes fall to default, which shows the reply's own text from field 58.
                switch (str39ri) {
                    case "10":
                        JOptionPane.showMessageDialog(null, "SALDO ANDA TIDAK MENCUKUPI");
                        break;
                    case "14":
                        JOptionPane.showMessageDialog(null, "IDPEL YANG ANDA MASUKKAN SALAH, MOHON TELITI KEMBALI");
                        break;
                    case "02":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "16":
                        JOptionPane.showMessageDialog(null, "KONSUMEN IDPEL " + isi48 + " DIBLOKIR HUBUNGI PLN ");
                        break;
                    case "77":
                        JOptionPane.showMessageDialog(null, "KONSUMEN IDPEL " + isi48 + " DIBLOKIR HUBUNGI PLN ");
                        break;
                    case "89":
                        // Uses the current local month: for example, month 03 puts the name MARET
                        // from InputThBlnlengkap into the message.
                        String bulannya = new SimpleDateFormat("MM").format(new Date());
                        JOptionPane.showMessageDialog(null, "TAGIHAN BULAN " + InputThBlnlengkap(bulannya) + " BELUM TERSEDIA");
                        break;
                    case "09":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "17":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "68":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "88":
                        JOptionPane.showMessageDialog(null, "TAGIHAN SUDAH TERBAYAR");
                        break;
                    case "12":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "15":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "56":
                        JOptionPane.showMessageDialog(null, "ACCOUNT KE BLOKIR");
                        break;

                    case "90":
                        JOptionPane.showMessageDialog(null, "SEDANG BERLANGSUNG PROSES CUTOFF, SILAHKAN COBA BEBERAPA SAAT KEMUDIAN");
                        break;
                    case "00":
                        // Code 00: the bill fields are read and shown, and sudahInq runs after the
                        // switch.
                        String str4 = reply.getString(4);

                        String str28 = reply.getString(28);
                        String str48ri = reply.getString(48);
                        String str63ri = reply.getString(63);

                        // The number is locked as soon as a bill is shown, so the bill on screen
                        // matches the customer bayar will pay.
                        idpel.setEnabled(false);

                        // Fields 4 and 28 are parsed as longs; a non-numeric value throws into the
                        // outer catch, and no bill is shown.
                        long x = Long.parseLong(reply.getString(4));
                        long a = Long.parseLong(reply.getString(28));

                        // Field 63 of the reply picks one of three layouts for field 48.
                        if (str63ri.equals("303008")) {

                            // Splitting after each '-' with a lookbehind keeps the dash at the end
                            // of every piece; for example, "A-B-C" gives "A-", "B-" and "C", which
                            // is why each piece has its dash removed. This layout needs at least
                            // 11 pieces.
                            String[] potong48 = str48ri.split("(?<=[-])");
                            for (int h = 0; h < potong48.length; h++) {

                            }

                            // Pieces 0 to 6 and piece 9 are single values. Pieces 7 and 8 are
                            // '|'-separated lists that are split again below.
                            String idpl = potong48[0].replace("-", "");
                            String idagen = potong48[1].replace("-", "");
                            String admin = potong48[2].replace("-", "");
                            String ttlbayaran = potong48[3].replace("-", "");
                            String str131 = potong48[4].replace("-", "");
                            String str60 = potong48[5].replace("-", "");
                            String str140 = potong48[6].replace("-", "");
                            String info1 = potong48[7].replace("-", "");
                            // Piece 7 must hold at least five '|'-separated parts: id, name, sheet
                            // count, period and bill amount, shown in that order.
                            String[] potonginfo1 = info1.split("(?<=[|])");

                            for (int k = 0; k < potonginfo1.length; k++) {

                            }
                            String idpelanggan = potonginfo1[0].replace("|", "");
                            String namapelanggan = potonginfo1[1].replace("|", "");
                            String ttllembar = potonginfo1[2].replace("|", "");
                            String periode = potonginfo1[3].replace("|", "");
                            String rptagihan = potonginfo1[4].replace("|", "");
                            String info2 = potong48[8].replace("-", "");
                            // Piece 8 must hold at least two '|'-separated parts.
                            String[] potonginfo2 = info2.split("(?<=[|])");
                            for (int j = 0; j < potonginfo2.length; j++) {

                            }
                            String nilprevious = potonginfo2[0].replace("|", "");
                            String nilaccu = potonginfo2[1].replace("|", "");
                            String str116 = potong48[9].replace("-", "");
                            // Piece 10 is the month count that bayar later sends in field 47; it
                            // must be numeric.
                            jumlahbulanbayar = Long.parseLong(potong48[10].replace("-", ""));

                            // The admin fee is right-aligned in 15 columns by prepending 15 spaces
                            // and keeping the last 15 characters, then formatted. For example,
                            // "2500" becomes 11 spaces plus "2500", which CustomFormat turns into
                            // "2.500" because Double.valueOf ignores the spaces.
                            String space15 = "               ";

                            //posisi ARRAY DIMULAI DARI 0~n
                            String DTampilanpostpaid = "\n" + idpelanggan + "\n" + namapelanggan + "\n" + periode + "\n" + ttllembar + "\nBIAYA ADMIN          : Rp.  " + CustomFormat((space15 + admin).substring(admin.length(), 15 + admin.length())) + "\n" + rptagihan;

                            // The total comes from piece 3; for example, "152500" is shown as
                            // "152.500".
                            long totalbayar = Long.parseLong(ttlbayaran);

                            datatagihan.append(DTampilanpostpaid);
                            ttlbayar.setText(CustomFormat(String.valueOf(totalbayar)));

                        } else if (str63ri.equals("120003")) {

                            //posisi ARRAY DIMULAI DARI 0~n
                            String[] potong48 = str48ri.split("(?<=[|])");

                            for (int s = 0; s < potong48.length; s++) {
                            }

                            // In this layout field 48 is '|'-separated and needs at least 8
                            // pieces; each piece has its trailing '|' removed as it is read.
                            String idpel = potong48[0].replace("|", "");
                            String nama = potong48[1].replace("|", "");
                            String jmlbln = potong48[2].replace("|", "");
                            String periode = potong48[3].replace("|", "");
                            String rptag = potong48[4].replace("|", "");
                            String blnprev = potong48[5].replace("|", "");
                            String tottag = potong48[6].replace("|", "");
                            // Piece 7 is taken as split, so it keeps a trailing '|' if more pieces
                            // follow it.
                            String jmltunggakan = potong48[7];

                            // The month count is the first two characters of piece 2, capped at 4.
                            // For example, "06" gives 6, which is stored as 4, and "02" gives 2.
                            // Piece 2 must have at least two characters, both digits.
                            String jumlahbulanbayar1 = jmlbln.substring(0, 2);
                            long jumlahbulanbayar_a = Long.parseLong(jumlahbulanbayar1);

                            // jumlah bulan yang dibayar paling banyak 4
                            if (jumlahbulanbayar_a >= 4) {
                                jumlahbulanbayar = 4;
                            } else {
                                jumlahbulanbayar = jumlahbulanbayar_a;
                            }

                            // The bill amount is right-aligned in 15 columns with the same padding
                            // trick as above, but without formatting.
                            String space15 = "               ";
                            String space80 = "                                                                                ";

                            //posisi ARRAY DIMULAI DARI 0~n
                            String DTampilanpostpaid = "\n" + "IDPEL                  : " + idpel + "\n" + "NAMA                   : " + nama + "\n" + "TOTAL LEMBAR TAGIHAN   : " + jmltunggakan + "\n" + "BL/TH                  : " + periode + "\n" + "RP TAG PLN             : Rp. " + (space15 + rptag).substring(rptag.length(), 15 + rptag.length());

                            // The bill text is appended, and the total is shown as received,
                            // without CustomFormat.
                            datatagihan.append(DTampilanpostpaid);
                            ttlbayar.setText(tottag);

                        } else {
                            // Any other field 63: the whole of field 48 is shown with each '|'
                            // turned into a line break, and pieces 0 to 6 must still exist for the
                            // reads below to succeed.
                            String[] potong48 = str48ri.split("(?<=[|])");

                            for (int s = 0; s < potong48.length; s++) {
                            }

                            String idpel = potong48[0];
                            String nama = potong48[1].replace("|", "");
                            String jmlbln = potong48[2];
                            String periode = potong48[3].replace("|", "");
                            String rptag = potong48[4].replace("|", "");
                            String blnprev = potong48[5].replace("|", "");
                            String tottag = potong48[6].replace("|", "");

                            String space15 = "               ";
                            String space80 = "                                                                                ";

                            String DTampilanpostpaid = str48ri;

                            // Field 58 is '-'-separated. Its second piece is the month count,
                            // parsed as an int and stored in the long field.
                            String str58ri = reply.getString(58);
                            String[] potong58 = str58ri.split("(?<=[-])");

                            for (int h = 0; h < potong58.length; h++) {

                            }
                            String keterangan = potong58[0].replace("-", "");
                            String jmltrx = potong58[1].replace("-", "");
                            jumlahbulanbayar = Integer.valueOf(jmltrx);
                            // The total is field 4 of the reply; for example, "000000152500"
                            // parses to 152500 and is shown as "152.500".
                            long totalbayar = x;

                            datatagihan.append(DTampilanpostpaid.replace("|", "\n"));
                            ttlbayar.setText(CustomFormat(String.valueOf(totalbayar)));

                        }
                        break;
                    default:
                        // Any other code: the reply's field 58 is shown, followed by the code in
                        // parentheses.
                        String str48ri1 = reply.getString(48);

                        String str58ri = reply.getString(58);

                        JOptionPane.showMessageDialog(null, str58ri + " (" + str39ri + ") ");

                }
                // Only 00 enables BAYAR; every other code leaves it disabled, as WorkerLoop.done
                // set it.
                if ("00".equals(str39ri)) {
                    sudahInq();
                }
            }
            // This is also reached when reply is null. Timer.cancel has no effect on a timer that
            // is already cancelled.
            if (timer != null) {
                timer.cancel();
            }
        } catch (Throwable t) {
            if (timer != null) {
                timer.cancel();
            }
            // Every exception in this method ends here, so a malformed 00 reply shows the same
            // message as a timeout.
            JOptionPane.showMessageDialog(null, "Koneksi Time Out (68) ");
            System.out.print("reply null.... ");

        }

    }

    /**
     * Sends the payment built from the inquiry reply and, for codes 68 and 50, runs the follow-up
     * status requests. Whichever reply ends up last in replyBayarRp is what WorkerLoopBayar
     * returns.
     */
    private void bayar() throws ISOException, IOException {

        ISOMsg networkReq = new ISOMsg();

        // The payment request is a clone of the inquiry reply, so every field the server returned
        // goes back unchanged except those reset below. This needs a prior 00 inquiry, which is
        // the only way BAYAR gets enabled.
        networkReq = (ISOMsg) reply.clone();

        // MTI 0200, with processing code 170000 in place of the inquiry's 380000.
        networkReq.setMTI("0200");
        networkReq.set(3, "170000");
        // Field 39, the inquiry's response code, is removed so it is not sent back in the request.
        networkReq.unset(39);
        // Field 47 ends with the month count instead of the inquiry's last literal word; for
        // example, with jumlahbulanbayar 2 it ends in "-kota-kdacc-2".
        isi47a = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + Login.ppost + "-kota-kdacc-" + jumlahbulanbayar;
        networkReq.set(47, isi47a);
        // Cleared first, so a failed send or receive leaves null for the worker to return.
        replyBayarRp = null;
        // Inquery disconnected this channel, so it is normally reconnected here.
        if (!soket.isConnected()) {
            soket.connect();

        }
        // Same 60000 timeout as the inquiry, set before sending.
        soket.setTimeout(60 * 1000);
        soket.send(networkReq);
        // The status checks below replace soket with new channels, so this local keeps the payment
        // channel for the disconnect at the end.
        CustomChannel soketBayar = soket;

        // A new countdown starts again at 150 for the payment reply.
        timer = new java.util.Timer();

        timer.schedule(new tampilkanWaktuMundur(), 0, 1 * 1000);
        try {
            replyBayarRp = soket.receive();

            // Fields 39 and 63 are read from the reply; a reply without field 39 throws at the
            // equals call below and lands in the catch.
            String str39rp = replyBayarRp.getString(39);
            String str63rp = replyBayarRp.getString(63);

            // The status checks start from a clone of the request just sent, so they carry the
            // same fields 48 and 59 that they swap or move.
            ISOMsg pay = (ISOMsg) networkReq.clone();

            // 68: cek ulang pembayaran, 50: cek status otomatis
            if (str39rp.equals("68")) {

                // Code 68 starts the check chain: MTI 0400, then MTI 0401 with fields 48 and 59
                // swapped, then MTI 0401 with field 59 moved to 48, then MTI 0222. Each step runs
                // only when the previous reply is again 68, and the first step also needs field 63
                // to be 120003.
                CekRepaymenplnpostpaidsatu(pay);
            }

            if (str39rp.equals("50")) {

                // Code 50 goes straight to the MTI 0222 request, whose reply becomes replyBayarRp.
                CekstatusplnpostpaidAuto(pay);
            }

        } catch (Throwable t) {
            // Any failure, including connect or send errors thrown out of the status checks, sets
            // replyBayarRp to null even if a check had already stored a reply, so responebayar
            // shows the manual status-check details.
            replyBayarRp = null;

            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) - bayar ");

        }
        // Disconnects the payment channel; each status check disconnects its own channel.
        soketBayar.disconnect();
    }

    /**
     * Runs on the event dispatch thread after a payment and turns the final reply into either a
     * message or, on success, a menu data update and a printed receipt.
     */
    private void responebayar() {
        try {
            if (replyBayarRp != null) {
                // A reply arrived, so the countdown stops.
                timer.cancel();
                String responseCode = replyBayarRp.getString(39);
                // Code 97 is handled as 00 and reaches the success branch.
                if (responseCode.equals("97")) {
                    responseCode = "00";
                }
                reply.getString(11);
                // Field 63 of the payment reply selects the receipt layout, and
                // Login.bacasetprinter then selects the printer path.
                String responceProses = replyBayarRp.getString(63);
                // Failure codes only show a message. BAYAR is already disabled, so trying again
                // needs a new inquiry.
                switch (responseCode) {
                    case "09":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus (09)");
                        break;
                    case "93":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "05":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "31":
                        JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (31)");
                        break;
                    case "02":
                        JOptionPane.showMessageDialog(null, "Mandatory field fee");
                        break;
                    case "50":
                        JOptionPane.showMessageDialog(null, " validasi(50)");
                        break;
                    case "20":
                        JOptionPane.showMessageDialog(null, "Gagal Insert (20)");
                        break;
                    case "30":    
                        JOptionPane.showMessageDialog(null, "Gagal Insert (30)");
                        break;
                    case "63":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "90":
                        JOptionPane.showMessageDialog(null, "SEDANG BERLANGSUNG PROSES CUTOFF, SILAHKAN COBA BEBERAPA SAAT KEMUDIAN");
                        break;
                    case "70":
                        JOptionPane.showMessageDialog(null, "Gagal stand (70)");
                        break;
                    case "25":
                        JOptionPane.showMessageDialog(null, "Socket Error # 10061 Connection refused. (25)");
                        break;
                    case "10":
                        JOptionPane.showMessageDialog(null, "SALDO ANDA TIDAK MENCUKUPI");
                        break;
                    case "44":
                        JOptionPane.showMessageDialog(null, "[CBS] - insufficient fund");
                        break;
                    case "88":
                        JOptionPane.showMessageDialog(null, "TAGIHAN SUDAH TERBAYAR");
                        break;  
                     case "97":
                        timer.cancel();
                        String idpelyabg = replyBayarRp.getString(4);
                        String deskripsi = replyBayarRp.getString(48);
                        String no_struk = replyBayarRp.getString(57);

                        FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(replyBayarRp);
                        fum.update();

                        if (responceProses.equals("303008")) {

                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrikPOS(periode);
                                uangtunai.requestFocus();
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStrukPOS(periode);
                            } else if ("DotmatrixSatu".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrikPOSSatu(periode);
                                uangtunai.requestFocus();
                            } else if ("DeskjetSatu".equals(Login.bacasetprinter)) {
                                cetakStrukPOSSatu(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");   
                            }

                        } else if (responceProses.equals("120000")) {

                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrik_tty(periode);
                                uangtunai.requestFocus();
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStruk_tty(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");   
                            }

                        } else {

                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrik(periode);
                                uangtunai.requestFocus();
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStruk(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");   
                            }
                        }
                        break;
                        
                    // Success: FungsiUpdateMenuUtama is built from the reply and updated before
                    // printing, so a printing failure afterwards, which is caught below, does not
                    // undo the update.
                    case "00":
                        String idpelyabgg = replyBayarRp.getString(4);
                        String deskripsii = replyBayarRp.getString(48);
                        String no_struk2 = replyBayarRp.getString(57);
                        String Outstanding = replyBayarRp.getString(58);
                        FungsiUpdateMenuUtama fum2 = new FungsiUpdateMenuUtama(replyBayarRp);
                        fum2.update();

                        // For 303008 there are four printer settings, the two Satu variants
                        // included; the other layouts know only Dotmatrix and Deskjet. Any other
                        // setting shows the success message asking for a reprint.
                        if (responceProses.equals("303008")) {

                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                // After a dot-matrix print the cursor goes to the cash field,
                                // ready for the operator to type the cash and press Enter for
                                // kalkulator.
                                cetakStrukDotMatrikPOS(periode);
                                uangtunai.requestFocus();
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStrukPOS(periode);
                            } else if ("DotmatrixSatu".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrikPOSSatu(periode);
                                uangtunai.requestFocus();
                            } else if ("DeskjetSatu".equals(Login.bacasetprinter)) {
                                cetakStrukPOSSatu(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");   
                            }
                        } else if (responceProses.equals("120000")) {

                            // For 120000 the _tty receipts are used; they total the admin fee and
                            // the amount paid from the per-month fields.
                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrik_tty(periode);
                                uangtunai.requestFocus();
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStruk_tty(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");   
                            }
                        } else {

                            // Any other field 63 uses the default multi-month receipts.
                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrik(periode);
                                uangtunai.requestFocus();
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStruk(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");   
                            }
                        } 
                         break;
                    default:
                        // Unlisted codes show no message.
                        String Outstandingg = replyBayarRp.getString(58);
                }

            } else {
                // No payment reply: the operator is told to run a manual status check with the
                // customer number, the displayed total and field 11 of the inquiry reply as the
                // status code.
                timer.cancel();
                String isi = reply.getString(11);
                JOptionPane.showMessageDialog(null, "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : " + "\n" + "IDPEL                 : " + isi48 + "\n" + "TOTAL BAYAR   : " + ttlbayar.getText() + "\n" + "KODE STATUS :  " + isi + "\n" + "(Mohon di catat sebelum di tutup)");
            }

            // The countdown is cancelled again on both paths; repeated cancel calls have no
            // effect.
            timer.cancel();

        } catch (Throwable t) {
            // Any exception, including one thrown while printing, cancels the countdown and shows
            // a generic message.
            timer.cancel();
            JOptionPane.showMessageDialog(null, "Respon null....... ");
        }
    }

 

    /**
     * Deskjet receipt for the default field 63 layout. It splits fields 46 and 48 of replyBayarRp,
     * totals the paid months, writes a text receipt to plnpostpaid.txt, hands it to
     * cetakwin.CetakResiWin and fills the calculator total.
     */
    private void cetakStruk(String periode) throws IOException, BadLocationException { //deskjet

        String nblth = "";
        int startRepeat = 0, startRepeat2 = 0, startRepeat3 = 0,
                startRepeat4 = 0, startRepeat5 = 0, startRepeat6 = 0;
        String Outstanding = "";

        String nstandawal = "";
        String nstandakhir = "";
        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        long intnrptag_admin = 0;
        long intnrptag = 0;
        String standakhirbanget = "";

        String info1 = null, info2 = null, info3 = null;

        String idpel = "";

        replyBayarRp.getString(4);
        
        String substr = replyBayarRp.getString(46);
        String potong48 = replyBayarRp.getString(48);
        String totbayarbanget = replyBayarRp.getString(57);

        Date waktuSekarang = new Date();

        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        // this.idpel is needed because a local idpel declared above shadows the field.
        this.idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        // Fields 4 and 28 must parse as longs, or the method throws before any file is written.
        long billAmount = Long.parseLong(replyBayarRp.getString(4));
        long totBayar_TF = Long.parseLong(replyBayarRp.getString(28));

        // Field 46 is split after each '-' and needs at least three pieces; the first and third
        // are printed in the No.Trx line.
        String[] potongMessagestr46rp = substr.split("(?<=[-])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String nomorstruk = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");

        // Field 48 is split after each '|'. Pieces 0 to 10 are fixed, and from piece 11 on each
        // paid month takes six pieces.
        String[] potong48pay = potong48.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
        }

        // Piece 0 is the number of months owed before this payment and must be numeric.
        Outstanding = potong48pay[0].replace("|", "");
        long x2 = Long.valueOf(Outstanding).longValue();
        // The first month's block starts at piece 11.
        startRepeat = 11;
        int pjgRepeat = 6;
        // Piece 1 is the number of months paid, which drives the loop below.
        String Bill_status = potong48pay[1].replace("|", "");
        idpel = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String Segmen_pelanggan = potong48pay[4].replace("|", "");
        String daya = potong48pay[5].replace("|", "");
        String FILLER_pln = potong48pay[6].replace("|", "");
        String totadmin = potong48pay[7].replace("|", "");
        String tottagihan = potong48pay[8].replace("|", "");
        String Swref = potong48pay[9].replace("|", "");
        String info = potong48pay[10].replace("|", "");

        // the info text carries up to three lines for the receipt footer
        String[] potongInfo = info.split("\n");
        if (potongInfo.length == 3) {
            for (int i = 0; i < potongInfo.length; i++) {

            }
            // The "&#10;" text is removed from the first two lines only.
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = potongInfo[2].trim();

        }
        if (potongInfo.length == 2) {
            for (int i = 0; i < potongInfo.length; i++) {

            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            // A missing second or third footer line becomes nine spaces; with more than three
            // lines, all three stay null.
            info3 = "         ";
        }
        if (potongInfo.length == 1) {
            for (int i = 0; i < potongInfo.length; i++) {

            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = "         ";
            info3 = "         ";
        }

        // Reads six pieces per paid month. For example, Bill_status 2 reads pieces 11 to 16 and
        // then 17 to 22, leaving startRepeat at 23, so field 48 needs at least 11 + 6 × months
        // pieces.
        int jmlbilbayar = Integer.parseInt(Bill_status);
        for (int i = 0; i < jmlbilbayar; i++) {
            String blth = potong48pay[startRepeat].replace("|", "");
            // Month labels are joined with a trailing comma each, giving for example "A,B,"; the
            // last comma is dropped when the line is printed.
            nblth = nblth + blth + ",";
            startRepeat2 = startRepeat + 1;
            String standawal = potong48pay[startRepeat2].replace("|", "");

            nstandawal = nstandawal + standawal + " ;";

            startRepeat3 = startRepeat2 + 1;
            String standakhir = potong48pay[startRepeat3].replace("|", "");

            nstandakhir = nstandakhir + standakhir + ";";

            startRepeat4 = startRepeat3 + 1;
            String rptag = potong48pay[startRepeat4].replace("|", "");

            nrptag = nrptag + rptag + ";"; 
            // Sums the bill amounts; for example, "75000" and "77500" give 152500, which is
            // printed on the bill line.
            intnrptag = intnrptag + Long.valueOf(rptag);
            startRepeat5 = startRepeat4 + 1;
            String rpadmin = potong48pay[startRepeat5].replace("|", "");

            nrpadmin = nrpadmin + rpadmin + ";";

            startRepeat6 = startRepeat5 + 1;
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");

            nrptag_admin = nrptag_admin + rptag_admin + ";";
            // Sums the bill-plus-admin amount of each month.
            intnrptag_admin = intnrptag_admin + Long.valueOf(rptag_admin);

            startRepeat = startRepeat6 + 1;
        }
        // The first month's starting meter reading is the first element; its trailing space is
        // trimmed when printed.
        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {
        }
        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {
        }
        int lastIndex = jmlbilbayar - 1;

        // The final reading is the one of the last paid month. With Bill_status 0 the index is -1
        // and the method throws.
        standakhirbanget = stanakir[lastIndex].replace(";", ".");

        // Months still owed after this payment; for example, 3 owed and 2 paid leave 1, which adds
        // the arrears line.
        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        String judulih = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judulih.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        // Centres the title in 68 columns: the title has 32 characters, so (68 − 32) / 2 gives 18
        // spaces.
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        // The statement has 59 characters, so (68 − 59) / 2 gives 4 spaces.
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstring = space68.substring(0, hasilbelah);

        String space15 = "               ";
        String space0 = "";
        String space25 = "                         ";
        String space80 = "                                                                                ";
        String space35 = "                                   ";
        
        // Customer number and name are padded or cut to exactly 35 characters.
        String idpelnya = (idpel + space35).substring(0, 35);
        String namanya = (nama + space35).substring(0, 35);
        // The month list is right-aligned in 25 columns by padding on the left and keeping the
        // last 25 characters; a list longer than 25 loses its beginning.
        String nblthnya = ((space25 + nblth).substring(nblth.length(), 25 + nblth.length()));
        // The meter range is printed as first-last with spaces trimmed, for example "12345-12400".
        String hasilstand = stanawal.trim() + "-" + standakhirbanget.trim();

        String wordingsisatgkan = "     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n";
        centertext tengah = new centertext();

        // With months still owed the receipt adds the arrears line; otherwise both branches write
        // the same lines.
        if (sisatunggakaninteger > 0) {
            // FileWriter truncates plnpostpaid.txt in the working directory, so each receipt
            // replaces the previous one.
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "" + "\n");
            out.write("\n");

            out.write("" + hasilbelahstringjudul + judulih + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpelnya + "\n");
            out.write("NAMA               : " + namanya + "\n");
            out.write("BL/TH              : " + nblthnya.substring(0, nblthnya.length() - 1) + "" + "\n");
            out.write("STAND METER        : " + hasilstand + "\n");
            // daya is parsed as a long, which drops leading zeros: "000001300" prints as 1300. A
            // non-numeric value throws.
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " " + "/" + Long.parseLong(daya) + " " + "VA" + "\n");
            // Amounts are right-aligned in 15 columns; for example, "152.500" has 7 characters, so
            // 8 spaces precede it. A value longer than 15 characters keeps only its last 15.
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref.toString() + "\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("ADMIN BANK         : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("" + wordingsisatgkan);
            out.write("\n");
            out.write(tengah.centertxt_dotmatrik(tagthank) + "\n");
            // The footer lines go through centertext.centertxt_dotmatrik and must not be null at
            // this point.
            out.write(tengah.centertxt_dotmatrik(info1) + "\n");
            out.write(tengah.centertxt_dotmatrik(info2) + "\n");
            out.write(tengah.centertxt_dotmatrik(info3) + "\n");

            out.write("\n");
            out.write("No.Trx : CA/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "" + "\n");
            // Flushing and closing before printing makes sure the whole receipt is on disk when
            // the printer reads it.
            out.flush();
            out.close();
            File file = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            // The file name is handed to cetakwin.CetakResiWin for printing.
            bb.CetakResiWin("plnpostpaid.txt");
        } else {

            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "" + "\n");
            out.write("\n");

            out.write("" + hasilbelahstringjudul + judulih + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpelnya + "\n");
            out.write("NAMA               : " + namanya + "\n");
            out.write("BL/TH              : " + nblthnya.substring(0, nblthnya.length() - 1) + "" + "\n");
            out.write("STAND METER        : " + hasilstand + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " " + "/" + Long.parseLong(daya) + " " + "VA" + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref.toString() + "\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("ADMIN BANK         : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write(tengah.centertxt_dotmatrik(tagthank) + "\n");
            out.write(tengah.centertxt_dotmatrik(info1) + "\n");
            out.write(tengah.centertxt_dotmatrik(info2) + "\n");
            out.write(tengah.centertxt_dotmatrik(info3) + "\n");

            out.write("\n");
            out.write("No.Trx : CA/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "" + "\n");
            out.flush();
            out.close();
            File file = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            bb.CetakResiWin("plnpostpaid.txt");
        }

        // The formatted total goes into the calculator, where kalkulator strips the dots and
        // subtracts it from the cash.
        kalkupembayaran.setText(CustomFormat(tottagihan));
    }

    /*
     * Builds the post-paid electricity receipt from the payment reply,
     * writes it to plnpostpaid.txt and hands it to the print window.
     */
    private void cetakStruk_iniygdipakaisaatTO(String periode) throws IOException, BadLocationException  {

        // Same parsing as cetakStruk, but with a two-column receipt that puts the months and meter
        // range beside the customer number and name, and with footer lines centred through
        // centertext.centertxt.
        String nblth = "";
        int startRepeat2 = 0;

        int startRepeat3 = 0;
        int startRepeat4 = 0;

        int startRepeat5 = 0;
        int startRepeat6 = 0;

        String nstandawal = "";
        String nstandakhir = "";

        String nrptag = "";

        String nrpadmin = "";

        String nrptag_admin = "";

        long intnrptag_admin = 0;
        long intnrptag = 0;
        String standakhirbanget = "";

        String info1 = null;
        String info2 = null;
        String info3 = null;

        String sw4rp = replyBayarRp.getString(4);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String agenmerch = replyBayarRp.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        // this.idpel names the form field; a local idpel is declared further down.
        this.idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");

        // Fields 4 and 28 must be numeric; the parsed values are boxed as Long.
        Long ln46rp = Long.parseLong(replyBayarRp.getString(4));
        Long lntotamtrp28 = Long.parseLong(replyBayarRp.getString(28));

        // Field 46 needs at least three '-'-separated pieces; the first and third form the No.Trx
        // line.
        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");

        for (int i = 0; i < potongMessagestr46rp.length; i++) {

        }
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String kodepln = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");

        String[] potong48pay = str48rp.split("(?<=[|])");

        for (int i = 0; i < potong48pay.length - 6; i++) {

        }

        // Piece 0 of field 48 is the number of months owed and must be numeric.
        String Outstanding = potong48pay[0].replace("|", "");
        Long lnoutstanding = Long.valueOf(Outstanding);
        int startRepeat = 11;
        int pjgRepeat = 6;
        String Bill_status = potong48pay[1].replace("|", "");
        String idpel = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String Segmen_pelanggan = potong48pay[4].replace("|", "");
        String daya = potong48pay[5].replace("|", "");
        String RP_tag_pln = potong48pay[6].replace("|", "");
        String totadmin = potong48pay[7].replace("|", "");
        String tottagihan = potong48pay[8].replace("|", "");
        String Swref = potong48pay[9].replace("|", "");
        String info = potong48pay[10].replace("|", "");

        String[] potongInfo = info.split("\n");

        if (potongInfo.length == 3) {
            for (int i = 0; i < potongInfo.length; i++) {

            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = potongInfo[2].trim();
        }

        if (potongInfo.length == 2) {
            for (int i = 0; i < potongInfo.length; i++) {

            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = "         ";
        }

        if (potongInfo.length == 1) {
            for (int i = 0; i < potongInfo.length; i++) {

            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = "         ";
            info3 = "         ";
        }

       

        // Six pieces per paid month from piece 11 on, as in cetakStruk.
        int jmlbilbayar = Integer.parseInt(Bill_status);

        for (int i = 0; i < jmlbilbayar; i++) {

            String blth = potong48pay[startRepeat].replace("|", "");
            nblth += blth + ",";

            startRepeat2 = startRepeat + 1;

            String standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal += standawal + " " + ";";

            startRepeat3 = startRepeat2 + 1;

            String standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir += standakhir + ";";

            startRepeat4 = startRepeat3 + 1;

            String rptag = potong48pay[startRepeat4].replace("|", "");
            nrptag += rptag + ";";
            intnrptag += Long.valueOf(rptag);

            startRepeat5 = startRepeat4 + 1;

            String rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin += rpadmin + ";";

            startRepeat6 = startRepeat5 + 1;

            String rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin += rptag_admin + ";";

            intnrptag_admin += Long.valueOf(rptag_admin);

            startRepeat = startRepeat6 + 1;

        }

        String[] stanpertama = nstandawal.split(";");

        for (int i = 0; i < stanpertama.length; i++) {

        }

        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");

        for (int i = 0; i < stanakir.length; i++) {

        }

        int d=jmlbilbayar-1;

        standakhirbanget=stanakir[d].replace(";", ".");

        // The months still owed after this payment decide whether the arrears line is written.
        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

       
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";

        String space68judul = "                                                                    ";

        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";

        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";

        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstring = space68.substring(0, hasilbelah);

        String space15 = "               ";
        String space25 = "                         ";
        String space80 = "                                                                                ";
        String space35 = "                                   ";

        // Left-column values are padded or cut to 35 characters, so the second column starts at
        // the same place on each line.
        String idpelnya = (idpel + space35).substring(0, 35);
        String namanya = (nama + space35).substring(0, 35);

        // The month list is right-aligned in 25 columns and loses its trailing comma when printed.
        String nblthnya = (space25 + nblth).substring(nblth.length(), 25 + nblth.length());

         String hasilstand = stanawal.trim()+"-"+standakhirbanget.trim();        
         // The meter range is right-aligned in 25 columns as well.
         String hasilstandnya = (space25 + hasilstand).substring(hasilstand.length(),25+hasilstand.length());

        String wordingsisatgkan="     Anda masih memiliki sisa tunggakan : "+sisatunggakan+" Bulan     \n";

        centertext tengah = new centertext();

        // arrears remain after this payment
        if(sisatunggakaninteger>0){

            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
            out.write("Nama Agen : "+MenuUtama.namaagen+" \n");
            out.write("No.Resi   : "+MenuUtama.kdagen+"-"+MenuUtama.nostruk+"\n");
            out.write("\n");
            out.write("" + hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            // Each of these lines carries two label-value pairs: the customer number with the
            // months, and the name with the meter range.
            out.write("IDPEL              : " + idpelnya + "BL/TH          : " + nblthnya.substring(0, nblthnya.length() - 1) + "\n");
            out.write("NAMA               : " + namanya + "STAND METER    : " + hasilstandnya + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("ADMIN BANK         : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("" + wordingsisatgkan);
            out.write("\n");
            out.write(tengah.centertxt(tagthank) + "\n");
            out.write(tengah.centertxt(info1) + "\n");
            out.write(tengah.centertxt(info2) + "\n");
            out.write(tengah.centertxt(info3) + "\n");
            out.write("\n");
            out.write("No.Trx : CA/"+nostruk+":"+koagn+"\n");
            out.write("Tanggal: "+tglnow.format(waktuSekarang)+"\n");
            out.flush();
            out.close();

            // getPath of a File built from a relative name returns that same name.
            File plnpospaid = new File("plnpostpaid.txt");

            cetakwin bb = new cetakwin();

            bb.CetakResiWin(plnpospaid.getPath());

        }else{

            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
            out.write("Nama Agen : "+MenuUtama.namaagen+" \n");
            out.write("No.Resi   : "+MenuUtama.kdagen+"-"+MenuUtama.nostruk+"\n");
            out.write("\n");
            out.write("" + hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpelnya + "BL/TH          : " + nblthnya.substring(0, nblthnya.length() - 1) + "\n");
            out.write("NAMA               : " + namanya + "STAND METER    : " + hasilstandnya + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("ADMIN BANK         : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write(tengah.centertxt(tagthank) + "\n");
            out.write(tengah.centertxt(info1) + "\n");
            out.write(tengah.centertxt(info2) + "\n");
            out.write(tengah.centertxt(info3) + "\n");
            out.write("\n");
            out.write("No.Trx : CA/"+nostruk+":"+koagn+"\n");
            out.write("Tanggal: "+tglnow.format(waktuSekarang)+"\n");
            out.flush();
            out.close();

            File plnpospaid = new File("plnpostpaid.txt");

            cetakwin bb = new cetakwin();

            bb.CetakResiWin(plnpospaid.getPath());
        }

        // Fills the calculator total, as the other receipts do.
        kalkupembayaran.setText(CustomFormat(tottagihan));

    }

    /**
     * Dot-matrix receipt for the default layout. It parses like cetakStruk but uses narrower
     * 20-column value fields and a date without the weekday, writes to resi4.txt, prints through
     * cetakdos.cresi and ends with blank lines.
     */
    private void cetakStrukDotMatrik(String periode) throws IOException, BadLocationException {
        
        String nblth = "";
        int startRepeat2 = 0;
        int startRepeat3 = 0;
        int startRepeat4 = 0;
        int startRepeat5 = 0;
        int startRepeat6 = 0;

        String nstandawal = "";
        String nstandakhir = "";
        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        long intnrptag_admin = 0;
        long intnrptag = 0;
        
        String standakhirbanget = "";

        String info1 = null;
        String info2 = null;
        String info3 = null;

        String msgs = replyBayarRp.getString(4);

        String str46rp = replyBayarRp.getString(46);
        
        String str48rp = replyBayarRp.getString(48);

        String DE = replyBayarRp.getString(57);
        
        Date waktuSekarang = new Date();
        // The date pattern has no weekday, unlike the Deskjet receipt.
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");

        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        
        // Fields 4 and 28 must parse as longs.
        long jmlbyrrep = Long.parseLong(msgs);
        long amount = Long.parseLong(replyBayarRp.getString(28));
        
        
        // Field 46 needs at least three '-'-separated pieces.
        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");

        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }

        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String keybit46rp = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");
        

        String[] potong48pay = str48rp.split("(?<=[|])");

        for (int i = 0; i < potong48pay.length - 6; i++) {
        }
        
        String Outstanding = potong48pay[0].replace("|", "");         

        // The months owed before payment are parsed once as an int for the arrears count.
        int outstandingInt = Integer.parseInt(Outstanding);

        int startRepeat = 11;
        int pjgRepeat = 6;
        
        String Bill_status = potong48pay[1].replace("|", "");
        String idpel = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String Segmen_pelanggan = potong48pay[4].replace("|", "");
        String daya = potong48pay[5].replace("|", "");
        String rpTag = potong48pay[6].replace("|", "");
        String totadmin = potong48pay[7].replace("|", "");
        String tottagihan = potong48pay[8].replace("|", "");
        String Swref = potong48pay[9].replace("|", "");
        String info = potong48pay[10].replace("|", "");

        String[] potongInfo = info.split("\n");

        if (potongInfo.length == 3) {
             for (int i = 0; i < potongInfo.length; i++) {
            }

            // A literal "&#10;" is removed from the first two lines only. The last line is just
            // trimmed.
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = potongInfo[2].trim();
        }

        if (potongInfo.length == 2) {
            for (int i = 0; i < potongInfo.length; i++) {
            }

            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = "         ";
        }

        if (potongInfo.length == 1) {
            for (int i = 0; i < potongInfo.length; i++) {
            }

            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = "         ";
            info3 = "         ";
        }

        // Six pieces per paid month, starting at piece 11; for example, 3 months read pieces 11 to
        // 28.
        int jmlbilbayar = Integer.parseInt(Bill_status);
        for (int i = 0; i < jmlbilbayar; i++) {
            String blth = potong48pay[startRepeat].replace("|", "");
            nblth = nblth + blth + ",";
            startRepeat2 = startRepeat + 1;

            String standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";
            
            startRepeat3 = startRepeat2 + 1;
            String standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir = nstandakhir + standakhir + ";";
            
            startRepeat4 = startRepeat3 + 1;
            String rptag = potong48pay[startRepeat4].replace("|", "");
            nrptag = nrptag + rptag + ";";
            
            intnrptag = intnrptag + Long.valueOf(rptag);
            
            startRepeat5 = startRepeat4 + 1;
            String rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";
            
            startRepeat6 = startRepeat5 + 1;
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            
            intnrptag_admin = intnrptag_admin + Long.valueOf(rptag_admin);
            
            
            startRepeat = startRepeat6 + 1;
        }
        
        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {
        }
               
        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {
        }
        int lastIdx = jmlbilbayar - 1;
        
        // The final meter reading is taken from the last paid month.
        standakhirbanget = stanakir[lastIdx].replace(";", ".");
        

        // Arrears left after this payment; a positive value adds the reminder line.
        int sisatunggakaninteger = outstandingInt - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        String kd_bank = String.valueOf(amount);

                        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
                        String space68judul = "                                                                    ";
                        int spcjudul = space68judul.length();
                        int info1panjangjudul = judul.length();
                        int selisihpanjangjudul = spcjudul - info1panjangjudul;
                        int belahduajudul = selisihpanjangjudul / 2;
                        int hasilbelahjudul = (int) Math.floor(belahduajudul);
                        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul); 
                        
                        
                        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
                        String space68ket1 = "                                                                    ";
                        int spcket1 = space68ket1.length();
                        int info1panjangket1 = ket1.length();
                        int selisihpanjangket1 = spcket1 - info1panjangket1;
                        int belahduaket1 = selisihpanjangket1 / 2;
                        int hasilbelahket1 = (int) Math.floor(belahduaket1);
                        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

                        String tagthank = "TERIMA KASIH";
                        String space68 = "                                                                    ";
                        int spc = space68.length();
                        int info1panjang = tagthank.length();
                        int selisihpanjang = spc - info1panjang;
                        int belahdua = selisihpanjang / 2;
                        int hasilbelah = (int) Math.floor(belahdua);
                        String hasilbelahstring = space68.substring(0, hasilbelah);

                        //inisiasi var space untuk bisa paskan lebar kertas
                        String space15 = "               ";
                        String space25 = "                         ";
                        String space20 = "                    ";
                        String space80 = "                                                                                ";
                        String space35 = "                                   ";
          
                        
                        // Customer number and name are padded or cut to 20 characters to fit the
                        // narrower paper.
                        String idpelnya = (idpel + space20).substring(0, 20);
                        String namanya = (nama + space20).substring(0, 20);
                        String blthrp = (space20 + nblth).substring(nblth.length(), 20 + nblth.length());
                        
                        String hasilstand = stanawal.trim()+"-"+standakhirbanget.trim();
                        String stnthsl = (space20 + hasilstand).substring(hasilstand.length(), 20 + hasilstand.length());
                        

                        String wordingsisatgkan="     Anda masih memiliki sisa tunggakan : "+sisatunggakan+" Bulan     \n";
	centertext tengah = new centertext();
        
        if(sisatunggakaninteger>0){
        
        // resi4.txt is truncated and rewritten for each dot-matrix receipt.
        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
		out.write("Nama Agen : "+MenuUtama.namaagen+" \n");
		out.write("No.Resi   : "+MenuUtama.kdagen+"-"+MenuUtama.nostruk+"\n");
                
		out.write("\n");
		out.write("\n");
                out.write(""+hasilbelahstringjudul+judul+"\n");
		out.write("\n");
		// The months are printed as joined, minus the trailing comma.
		out.write("IDPEL     : " + idpelnya + "BL/TH     : " + nblth.substring(0,nblth.length() - 1) + "\n");
		out.write("NAMA      : " + namanya + "STAND METER: " + hasilstand + "\n");
		out.write("TARIF/DAYA: " + Segmen_pelanggan + " /"+  Long.parseLong(daya) + " VA\n");
		out.write("RP TAG PLN: Rp. " + (space15+CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
		out.write("NO REF    : " + Swref + "\n");
		out.write("\n");
		out.write(""+hasilbelahstringket1+ket1+"\n"); 
		out.write("\n");
                out.write("ADMIN BANK  : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
		out.write("\n");
		out.write("TOTAL BAYAR : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
		out.write("\n");
		out.write("\n");
                out.write(""+wordingsisatgkan);
                out.write("\n");
                out.write(tengah.centertxt_dotmatrik(tagthank) + "\n");
                out.write(tengah.centertxt_dotmatrik(info1) + "\n");
		out.write(tengah.centertxt_dotmatrik(info2) + "\n");
                out.write(tengah.centertxt_dotmatrik(info3) + "\n");
		out.write("\n");
                out.write("No.Trx : CA/" + nostruk + ":"+ koagn+ "\n");
                out.write("Tanggal: "+tglnow.format(waktuSekarang)+"\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
		out.flush();
		out.close();

		File resi2 = new File("resi4.txt");
		// cetakdos.cresi is called statically with the file name once the file is closed.
		cetakdos.cresi("resi4.txt");
        }else{               
        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
		out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
		out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
                
		out.write("\n");
		out.write("\n");
                out.write(""+hasilbelahstringjudul+judul+"\n");
		out.write("\n");
		out.write("IDPEL     : " + idpelnya + "BL/TH     : " + nblth.substring(0,nblth.length() - 1) + "\n");
		out.write("NAMA      : " + namanya + "STAND METER: " + hasilstand + "\n");
		out.write("TARIF/DAYA: " + Segmen_pelanggan + " /"+  Long.parseLong(daya) + " VA\n");
		out.write("RP TAG PLN: Rp. " + (space15+CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
                out.write("NO REF    : " + Swref + "\n");
		out.write("\n");
		out.write(""+hasilbelahstringket1+ket1+"\n"); 
		out.write("\n");
                out.write("ADMIN BANK  : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
		out.write("\n");
		out.write("TOTAL BAYAR : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
		out.write("\n");
		out.write("\n");
                out.write(tengah.centertxt_dotmatrik(tagthank) + "\n");
                out.write(tengah.centertxt_dotmatrik(info1) + "\n");
		out.write(tengah.centertxt_dotmatrik(info2) + "\n");
                out.write(tengah.centertxt_dotmatrik(info3) + "\n");
		out.write("\n");
		out.write("\n");
                out.write("No.Trx : CA/" + nostruk + ":"+ koagn+ "\n");
                out.write("Tanggal: "+tglnow.format(waktuSekarang)+"\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
		out.flush();
		out.close();

		File resi2 = new File("resi4.txt");
		cetakdos.cresi("resi4.txt");
                
        }

        // Fills the calculator total for kalkulator.
        kalkupembayaran.setText(CustomFormat(tottagihan));
    }

    /**
     * Builds a receipt from replyBayarRp, shows it in a receipt frame and writes the same receipt
     * to plnpostpaid.txt. No print call is made here, and ttlbayar is left showing the raw total.
     */
    private void cetakStruk_old(final String periode) throws IOException, BadLocationException {

        String nblth = "";
        String nstandawal = "";
        String nstandakhir = "";

        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        int intnrptag_admin = 0;
        int intnrptag = 0;
        String standakhirbanget="";
        String DTampilanpraPlnpostpaid="";

               
        String str4rp = replyBayarRp.getString(4);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String yymmddTrans=replyBayarRp.getString(57);
                Date waktuSekarang = new Date();
                SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

                idpel.setText("");
                datatagihan.setText("");
                ttlbayar.setText("");

                // Fields 4 and 28 must be numeric.
                long getSaldoTotal = Long.parseLong(replyBayarRp.getString(4));
                long nilai = Long.parseLong(replyBayarRp.getString(28));

                String[] potong48pay = str48rp.split("(?<=[|])");
                // Writes all but the last six pieces of field 48 to standard output.
                for (int i = 0; i < potong48pay.length-6; i++) {
                    System.out.println(potong48pay[i]);

                }
                // Piece 0, the number of months owed, is parsed once for the arrears count.
                String Outstanding = potong48pay[0].replace("|", "");
                int Outstandingint = Integer.parseInt(Outstanding);
                int startRepeat = 11;
                int pjgRepeat = 6;

                String Bill_status = potong48pay[1].replace("|", "");
                String idpel = potong48pay[2].replace("|", "");
                String nama = potong48pay[3].replace("|", "");
                String Segmen_pelanggan = potong48pay[4].replace("|", "");
                String daya = potong48pay[5].replace("|", "");
                String Tlp_upj = potong48pay[6].replace("|", "");
                String totadmin = potong48pay[7].replace("|", "");
                String tottagihan = potong48pay[8].replace("|", "");
                String Swref = potong48pay[9].replace("|", "");
                String info = potong48pay[10].replace("|", "");

                // The info piece is split on '~' and needs three parts; piece 6 of field 48 is
                // appended after the third part.
                String[] potongInfo = info.split("~");
                for (int i = 0; i < potongInfo.length; i++) {
                    System.out.println(potongInfo[i]);

                }
                String info1 = potongInfo[0].replace("~", "");
                String info2 = potongInfo[1].replace("~", "");
                String info3 = potongInfo[2];

                // Months paid, which sets how many six-piece blocks are read from piece 11 on.
                int jmlbilbayar = Integer.parseInt(Bill_status);

                // each paid bill takes six consecutive fields, starting at index 11
                for (int i = 0; i < jmlbilbayar; i++) {

                    String blth = potong48pay[startRepeat].replace("|", "");
                    nblth += blth + " ;";
                    int startRepeat2 = startRepeat + 1;
                    String standawal = potong48pay[startRepeat2].replace("|", "");
                    nstandawal += standawal + " ;";
                    int startRepeat3 = startRepeat2 + 1;
                    String standakhir = potong48pay[startRepeat3].replace("|", "");
                    nstandakhir += standakhir + ";";
                    int startRepeat4 = startRepeat3 + 1;
                    String rptag = potong48pay[startRepeat4].replace("|", "");
                    nrptag += rptag + ";";
                    int startRepeat5 = startRepeat4 + 1;
                    String rpadmin = potong48pay[startRepeat5].replace("|", "");
                    nrpadmin += rpadmin + ";";
                    int startRepeat6 = startRepeat5 + 1;
                    String rptag_admin = potong48pay[startRepeat6].replace("|", "");
                    nrptag_admin += rptag_admin + ";";
                    // Amounts are summed as int, so each sum must stay within 2,147,483,647.
                    intnrptag_admin += Integer.parseInt(rptag_admin);
                    intnrptag += Integer.parseInt(rptag);
                    // ++startRepeat6 moves to the piece after this month's block, the same as
                    // startRepeat6 + 1.
                    startRepeat = ++startRepeat6;
                   

                }

                 String[] stanpertama = nstandawal.split(";");
               for (int i = 0; i < stanpertama.length; i++) {
                     System.out.println(stanpertama[i]);
                }
                 String stanawal = stanpertama[0].replace(";", ".");

                String[] stanakir = nstandakhir.split(";");
                for (int i = 0; i < stanakir.length; i++) {
                    System.out.println(stanakir[i]);
                }
                // Index of the last paid month.
                int a= jmlbilbayar-1;
                 standakhirbanget = stanakir[a].replace(";", ".");
                // The arrears left after this payment decide which text variant is built.
                int sisatunggakaninteger = Outstandingint - jmlbilbayar;
                String sisatunggakan = String.valueOf(sisatunggakaninteger);

                String space15 =         "               ";
                String space80 = "                                                                                ";
                if (sisatunggakaninteger > 0) {

                    // Display text with the arrears line. No.Trx shows the first 7 characters of
                    // field 46, so that field needs at least 7 characters.
                    DTampilanpraPlnpostpaid = "Nama Agen : " + MenuUtama.namaagen + "\n" +
                            "No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n" +
                            "\n" +
                            "                 STRUK PEMBAYARAN TAGIHAN LISTRIK\n" +
                            "\n" +
                            "IDPEL                        : " + idpel + "\n" +
                            "NAMA                         : " + nama + "\n" +
                            "TARIF/DAYA                   : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n" +
                            "BL/TH                        : " + nblth.substring(0, nblth.length() - 1) + "\n" +
                            "STAND METER                  : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n" +
                            "RP TAG PLN                   : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n" +
                            "BIAYA ADMIN                  : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n" +
                            "\n" +
                            "TOTAL BAYAR                  : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n" +
                            "\n" +
                            "     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n" +
                            "NO REF                       : " + Swref + "\n" +
                            "\n" +
                            "             " + info1 + "\n" +
                            "                  " + info2 + "\n" +
                            "                      " + info3 + " " + Tlp_upj + "\n" +
                            "                             TERIMA KASIH \n" +
                            "\n" +
                            "No.Trx : " + str46rp.substring(0, 7) + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n";
                } else {

                    // Display text without the arrears line; otherwise the same.
                    DTampilanpraPlnpostpaid = "Nama Agen : " + MenuUtama.namaagen + "\n" +
                            "No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n" +
                            "\n" +
                            "                 STRUK PEMBAYARAN TAGIHAN LISTRIK\n" +
                            "\n" +
                            "IDPEL                        : " + idpel + "\n" +
                            "NAMA                         : " + nama + "\n" +
                            "TARIF/DAYA                   : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n" +
                            "BL/TH                        : " + nblth.substring(0, nblth.length() - 1) + "\n" +
                            "STAND METER                  : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n" +
                            "RP TAG PLN                   : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n" +
                            "BIAYA ADMIN                  : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n" +
                            "\n" +
                            "TOTAL BAYAR                  : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n" +
                            "\n" +
                            "\n" +
                            "NO REF                       : " + Swref + "\n" +
                            "\n" +
                            "             " + info1 + "\n" +
                            "                  " + info2 + "\n" +
                            "                      " + info3 + " " + Tlp_upj + "\n" +
                            "                             TERIMA KASIH \n" +
                            "\n" +
                            "No.Trx : " + str46rp.substring(0, 7) + "     Tanggal: " + tglnow.format(waktuSekarang) + "\n";

                }
                long totaltagihan = nilai ;
                String total = String.valueOf(totaltagihan);
                // Shows the receipt text in a frame of its own.
                JFrame frameResi = new FmCetakResiPlnPostpaid(DTampilanpraPlnpostpaid);
                frameResi.setVisible(true);
                // ttlbayar, cleared above, now shows the total as received.
                ttlbayar.setText(tottagihan);
                

                if (sisatunggakaninteger > 0) {
                    // The file copy takes the first 10 characters of field 46 for No.Trx, so that
                    // field needs at least 10 characters.
                    BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
                    out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
                    out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
                    out.write("\n");
                    out.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK  \n");
                    out.write("\n");
                    out.write("IDPEL              : " + idpel + "\n");
                    out.write("NAMA               : " + nama + "\n");
                    out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n");
                    out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
                    out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
                     out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
                    out.write("NO REF             : " + Swref + "\n");
                    out.write("\n");
                    out.write("  PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       \n");
                    out.write("\n");
                    out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
                    out.write("\n");
                    out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
                    out.write("\n");
                    out.write("\n");
                    out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
                    out.write("           " + info1 + "\n");
                    out.write("                 " + info2 + "\n");
                    out.write("                      " + info3 + " " + Tlp_upj + "\n");
                    out.write("                          TERIMA KASIH \n");
                    out.write("\n");
                    out.write("No.Trx : " + str46rp.substring(0, 10) + "\n");
                    out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

                    out.flush();
                    out.close();
                    File hasil = new File("plnpostpaid.txt");

                } else {
                    BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
                    out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
                    out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
                    out.write("\n");
                    out.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK  \n");
                    out.write("\n");
                     out.write("IDPEL              : " + idpel + "\n");
                    out.write("NAMA               : " + nama + "\n");
                    out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n");
                    out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
                    out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
                    out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
                    out.write("NO REF             : " + Swref + "\n");
                    out.write("\n");
                    out.write("  PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       \n");
                    out.write("\n");
                    out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
                    out.write("\n");
                    out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
                    out.write("\n");
                    out.write("\n");
                    out.write("           " + info1 + "\n");
                    out.write("                 " + info2 + "\n");
                    out.write("                      " + info3 + " " + Tlp_upj + "\n");
                    out.write("                          TERIMA KASIH \n");
                    out.write("\n");
                    out.write("No.Trx : " + str46rp.substring(0, 10) + "\n");
                    out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

                    out.flush();
                    out.close();
                    File hasil = new File("plnpostpaid.txt");

                }

                // Fills the calculator total for kalkulator.
                kalkupembayaran.setText(CustomFormat(tottagihan));

    }

	// Reads the payment reply fields, builds the receipt text, writes it to plnpostpaid.txt
	// and hands that file to the print window.
	private void cetakStruk_OLD2des2024(String periode) throws IOException, BadLocationException {
        // Deskjet receipt variant with the same parsing as cetakStruk, but customer data are
        // printed unpadded, months are joined with " ;" and the footer lines go through
        // centertext.centertxt.
        String tottagihan = "";
        String totadmin = "";
        String info1 = null;
        String info2 = null;
        String info3 = null;

        String replyfield4 = replyBayarRp.getString(4);
        String replyfield46 = replyBayarRp.getString(46);
        String replyfield48 = replyBayarRp.getString(48);
        String replyfield57 = replyBayarRp.getString(57);

        Date waktuSekarang = new Date(); //tanggal sekarang
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        idpel.setText("");
        datatagihan.setText("");

        ttlbayar.setText("");

        //untuk list ppob
        long noref_ppob = 0;
        long inttotalbayar_ppob = 0;

        // Fields 4 and 28 must parse as longs.
        noref_ppob = Long.parseLong(replyBayarRp.getString(4));
        inttotalbayar_ppob = Long.parseLong(replyBayarRp.getString(28));

        // proses untuk struk
        String str46rp = replyfield46;
        String str48rp = replyfield48;

        // split after each '-', keeping the separator on the preceding piece
        String[] potongMessagestr46rp = str46rp.split("(?<=[-])");

        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }

        // The first and third '-'-separated pieces of field 46 form the No.Trx line.
        String nostruk = potongMessagestr46rp[0].replace("-", "");
        String noresiagen = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-", "");

        // split after each '|', keeping the separator on the preceding piece
        String[] potong48pay = str48rp.split("(?<=[|])");

        for (int i = 0; i < potong48pay.length - 6; i++) {
        }

        // Months owed before this payment.
        String Outstanding = potong48pay[0].replace("|", "");
        long intoustanding = Long.valueOf(Outstanding);

        String blth = "";
        String nblth = "";
        String standawal = "";
        String nstandawal = "";
        String standakhir = "";
        String nstandakhir = "";
        String rptag = "";
        String nrptag = "";
        String rpadmin = "";
        String nrpadmin = "";
        String rptag_admin = "";
        String nrptag_admin = "";

        long intnrptag_admin = 0;
        long intnrptag = 0;

        int startRepeat = 11;
        int startRepeat2 = 0;
        int startRepeat3 = 0;
        int startRepeat4 = 0;
        int startRepeat5 = 0;
        int startRepeat6 = 0;
        int pjgRepeat = 6;

        String Bill_status = potong48pay[1].replace("|", "");
        String idpel = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String Segmen_pelanggan = potong48pay[4].replace("|", "");
        String daya = potong48pay[5].replace("|", "");
        String faktormeter = potong48pay[6].replace("|", "");
        totadmin = potong48pay[7].replace("|", "");
        tottagihan = potong48pay[8].replace("|", "");
        String Swref = potong48pay[9].replace("|", "");
        String info = potong48pay[10].replace("|", "");

        String[] potongInfo = info.split("\n");

        if (potongInfo.length == 3) {
            for (int i = 0; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = potongInfo[2].trim();
        }
        if (potongInfo.length == 2) {
            for (int i = 0; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = "         ";
        }

        if (potongInfo.length == 1) {
            for (int i = 0; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = "         ";
            info3 = "         ";
        }

        // Months paid, which drives the six-piece loop.
        int jmlbilbayar = Integer.parseInt(Bill_status);

        // each bill occupies six consecutive fields starting at index 11
        for (int i = 0; i < jmlbilbayar; i++) {

            blth = potong48pay[startRepeat].replace("|", "");
            // Months are joined with " ;", so dropping the last character when printing leaves a
            // trailing space.
            nblth = nblth + blth + " ;";
            startRepeat2 = startRepeat + 1;

            standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";
            startRepeat3 = startRepeat2 + 1;

            standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir = nstandakhir + standakhir + ";";
            startRepeat4 = startRepeat3 + 1;

            rptag = potong48pay[startRepeat4].replace("|", "");
            nrptag = nrptag + rptag + ";";
            intnrptag = intnrptag + Long.valueOf(rptag);
            startRepeat5 = startRepeat4 + 1;

            rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";
            startRepeat6 = startRepeat5 + 1;

            rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            intnrptag_admin = intnrptag_admin + Long.valueOf(rptag_admin);

            startRepeat = startRepeat6 + 1;

        }

        String[] stanpertama = nstandawal.split(";");

        for (int i = 0; i < stanpertama.length; i++) {

        }

        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");

        for (int i = 0; i < stanakir.length; i++) {
        }

        int d = jmlbilbayar - 1;

        // Final meter reading of the last paid month; Bill_status must be at least 1.
        String standakhirbanget = stanakir[d].replace(";", ".");
        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;

        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstring = space68.substring(0, hasilbelah);

        String space15 = "               ";
        String space80 = "                                                                                ";
        String wordingsisatgkan = "     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n";

        centertext tengah = new centertext();

        // With arrears, the footer has the three info lines only; the branch without arrears puts
        // the thank-you line first.
        if (sisatunggakaninteger > 0) {

            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write(hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write(hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN        : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write(wordingsisatgkan);
            out.write("\n");
            out.write(tengah.centertxt(info1) + "\n");
            out.write(tengah.centertxt(info2) + "\n");
            out.write(tengah.centertxt(info3) + "\n");
            out.write("\n");
            out.write("No.Trx : CA/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

            out.flush();
            out.close();
            File f = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            // Prints the file through cetakwin.CetakResiWin.
            bb.CetakResiWin("plnpostpaid.txt");

        } else {
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write(hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write(hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN        : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write(tengah.centertxt(tagthank) + "\n");
            out.write(tengah.centertxt(info1) + "\n");
            out.write(tengah.centertxt(info2) + "\n");
            out.write(tengah.centertxt(info3) + "\n");
            out.write("\n");
            out.write("No.Trx : CA/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

            out.flush();
            out.close();
            File f = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            bb.CetakResiWin("plnpostpaid.txt");
        }

        // Fills the calculator total for kalkulator.
        kalkupembayaran.setText(CustomFormat(tottagihan));

    }

    //cetak struk status billing
    private void cetakStruk_cekstatusbjtm(String periode) throws IOException, BadLocationException{ 
        // Deskjet receipt for a status-check result held in reply_cekstatus. It uses the same
        // field 48 layout as cetakStruk, but field 46 is split on ':' and the No.Trx line is
        // prefixed with CS/.
        String nblth = "";
        int startRepeat2 = 0;
        int startRepeat3 = 0;
        int startRepeat4 = 0;
        int startRepeat5 = 0;
        int startRepeat6 = 0;
        String nstandawal = "";
        String nstandakhir = "";
        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        int intnrptag_admin = 0;
        int intnrptag = 0;
        String standakhirbanget = "";

        String prn4rc = reply_cekstatus.getString(4);
        String str46rp = reply_cekstatus.getString(46); //bit 46 - NO STRUK ; REF ; KODE AGEN
        String str48rp = reply_cekstatus.getString(48);
        String str4rp = reply_cekstatus.getString(57);
        /*Untuk jam dan waktu*/
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        long rp46prn = Long.parseLong(reply_cekstatus.getString(4)); //Harga Struk
        long rp4prn = Long.parseLong(reply_cekstatus.getString(28)); //Fee
        // Here field 46 is ':'-separated and needs three pieces.
        String[] potongMessagestr46rp = str46rp.split("(?<=[:])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace(":", "");
        String reftrx = potongMessagestr46rp[1].replace(":", "");
        String koagn = potongMessagestr46rp[2].replace(":", "");
        /*------------------------------------bit 48------------------------------*/
        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
        }
        String Outstanding = potong48pay[0].replace("|", "");
        // Months owed before payment.
        int intout = Integer.parseInt(Outstanding);
        int startRepeat = 11;
        int pjgRepeat = 6;//jumlah field per bulan tagihan
        String Bill_status = potong48pay[1].replace("|", "");
        String idpel = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String Segmen_pelanggan = potong48pay[4].replace("|", "");
        String daya = potong48pay[5].replace("|", "");
        String Lwbp = potong48pay[6].replace("|", "");
        String totadmin = potong48pay[7].replace("|", "");
        String tottagihan = potong48pay[8].replace("|", "");
        String Swref = potong48pay[9].replace("|", "");
        String info = potong48pay[10].replace("|", "");
        String info1 = null, info2 = null, info3 = null;
        String[] potongInfo = info.split("\n"); //split dengan /n dari billing info
        if(potongInfo.length==3){//kondisi bila info 3 baris
            for (int i = 0; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim(); //trim menghilangkan spasi di awal dan akhir kata
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = potongInfo[2].trim();
        } 
        if(potongInfo.length==2){//kondisi bila info 2 baris
            for (int i = 0; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = "         ";
        } 
        if(potongInfo.length==1){//kondisi bila info 1 baris
            for (int i = 0; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = "         ";
            info3 = "         ";
        }
        // Six pieces per month from piece 11 on. startRepeat advances by pjgRepeat, which equals
        // the index after the block's last piece.
        int jmlbilbayar = Integer.parseInt(Bill_status);
        for (int i = 0; i < jmlbilbayar; i++) {
            String blth = potong48pay[startRepeat].replace("|", "");
            nblth = nblth + blth + " ;";
            startRepeat2 = startRepeat + 1;
            String standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";
            //
            startRepeat3 = startRepeat2 + 1;
            String standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir = nstandakhir + standakhir + ";";
            //
            startRepeat4 = startRepeat3 + 1;
            String rptag = potong48pay[startRepeat4].replace("|", "");
            nrptag = nrptag + rptag + ";";
            // The sums are ints, so the amounts must fit within int range.
            intnrptag = intnrptag + Integer.parseInt(rptag);
            //
            startRepeat5 = startRepeat4 + 1;
            String rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";
            //
            startRepeat6 = startRepeat5 + 1;
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);
            startRepeat = startRepeat + (pjgRepeat);//lanjut ke bulan tagihan berikutnya
        }
        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {
        }
        String stanawal = stanpertama[0].replace(";", ".");
        //
        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {
        }
        int d = (jmlbilbayar - 1);
        standakhirbanget = stanakir[d].replace(";", ".");

        // The arrears left decide whether the reminder line is written.
        int sisatunggakaninteger = (intout - jmlbilbayar);
        String sisatunggakan = String.valueOf(sisatunggakaninteger);
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
        
        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);
        
        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);
        //
        String space682 = "                                                                    ";
        int space2 = space682.length();
        // The length of info1 is taken here, so info1 must not be null, which means the info text
        // must have one to three lines.
        int info2panjang = info1.length();
        int selisihpanjang2 = (space2 - info2panjang);
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        //
        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = info1.length();
        int selisihpanjang3 = (space3 - info3panjang);
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        centertext tengah = new centertext();
        String space15 = "               ";
        String space80 = "                                                                                ";
        if (sisatunggakaninteger > 0) {
            /*Cetak Struk*/
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt")); //file nya
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write(""+hasilbelahstringjudul+judul+"\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + (Segmen_pelanggan) + " /" + (Long.parseLong(daya)) + " VA" + "\n");
            out.write("BL/TH              : " + (nblth.substring(0, (nblth.length() - 1))) + "\n");
            out.write("STAND METER        : " + (stanawal.trim() + "-" + standakhirbanget.trim()) + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf((intnrptag)))).substring(CustomFormat(String.valueOf((intnrptag))).length(), 15 + CustomFormat(String.valueOf((intnrptag))).length()) + "\n");
            out.write("NO REF             : " + (Swref) + "\n");
            out.write("\n");
            out.write(""+hasilbelahstringket1+ket1+"\n");
            out.write("\n");
            out.write("BIAYA ADMIN        : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("     Anda masih memiliki sisa tunggakan : " + (sisatunggakan) + " Bulan     "+"\n");
            out.write("\n");
            out.write("" + tengah.centertxt(info1) + "\n");
            out.write("" + tengah.centertxt(info2) + "\n");
            out.write("" + tengah.centertxt(info3) + "\n");
            // The thank-you line comes after the info lines, padded by 28 spaces: (68 − 12) / 2.
            out.write(""+hasilbelahstringSpace + tagthank + "\n");
            out.write("\n");
            // CS/ marks the status-check receipt; the payment receipts use CA/.
            out.write("No.Trx : CS/" + nostruk + ":" + (koagn) + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "" + "\n");
            out.flush();
            out.close();
            File file = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            bb.CetakResiWin("plnpostpaid.txt");
        } else {
            /*Cetak Struk*/
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt")); //file nya
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write(""+hasilbelahstringjudul+judul+"\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + (Segmen_pelanggan) + " /" + (Long.parseLong(daya)) + " VA" + "\n");
            out.write("BL/TH              : " + (nblth.substring(0, (nblth.length() - 1))) + "\n");
            out.write("STAND METER        : " + (stanawal.trim() + "-" + standakhirbanget.trim()) + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf((intnrptag)))).substring(CustomFormat(String.valueOf((intnrptag))).length(), 15 + CustomFormat(String.valueOf((intnrptag))).length()) + "\n");
            out.write("NO REF             : " + (Swref) + "\n");
            out.write("\n");
            out.write(""+hasilbelahstringket1+ket1+"\n");
            out.write("\n");  
            out.write("BIAYA ADMIN        : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("" + tengah.centertxt(info1) + "\n");
            out.write("" + tengah.centertxt(info2) + "\n");
            out.write("" + tengah.centertxt(info3) + "\n");
            out.write(""+hasilbelahstringSpace + tagthank + "\n");
            out.write("\n");
            out.write("No.Trx : CS/" + nostruk + ":" + (koagn) + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "" + "\n");
            out.flush();
            out.close();
            File file = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            bb.CetakResiWin("plnpostpaid.txt");
        }
        // Fills the calculator total for kalkulator.
        kalkupembayaran.setText(CustomFormat(tottagihan));
    }

/**
 * Dot-matrix receipt for a status-check result in reply_cekstatus. It reads field 48 with one
 * running index, prints only the first '~'-separated info part, writes resi4.txt and prints it
 * through cetakdos.cresi.
 */
private void cetakStrukDotMatrik_cekstatusbjtm(String ttlbaktaktabos) throws IOException, BadLocationException {
        String nblth = "";
        int startRepeat2 = 0;
        int startRepeat3 = 0;
        int startRepeat4 = 0;
        int startRepeat5 = 0;
        int startRepeat6 = 0;
        String nstandawal = "";
        String nstandakhir = "";
        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        int intnrptag_admin = 0;
        int intnrptag = 0;
        String standakhirbanget = "";
        // Running index into field 48, advanced after each piece is read.
        int repeat = 0;
        String bikinatextlogbjtm = reply_cekstatus.getString(4);
        String messagestr46rp = reply_cekstatus.getString(46);
        String pay = reply_cekstatus.getString(48);
        String messagemsg56 = reply_cekstatus.getString(57);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        long msg4ppob = Long.parseLong(reply_cekstatus.getString(4));
        long msg28 = Long.parseLong(reply_cekstatus.getString(28));
        // Field 46 is ':'-separated and needs three pieces.
        String[] potongMessagestr46rp = messagestr46rp.split("(?<=[:])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace(":", "");
        String nohp = potongMessagestr46rp[1].replace(":", "");
        String koagn = potongMessagestr46rp[2].replace(":", "");
        String[] potong48pay = pay.split("(?<=[|])");

        for (int i = 0; i < potong48pay.length - 6; i++) {
        }
        String Outstanding = potong48pay[repeat].replace("|", "");;
        // Months owed before payment, read at index 0.
        int reptot = Integer.parseInt(Outstanding);
        repeat += 1;
        String Bill_status = potong48pay[repeat].replace("|", "");;
        repeat += 1;
        String idpel = potong48pay[repeat].replace("|", "");;
        repeat += 1;
        String nama = potong48pay[repeat].replace("|", "");;
        repeat += 1;
        String Segmen_pelanggan = potong48pay[repeat].replace("|", "");;
        repeat += 1;
        String daya = potong48pay[repeat].replace("|", "");;
        repeat += 1;
        String Meter_Serial_Number = potong48pay[repeat].replace("|", "");;
        repeat += 1;
        String totadmin = potong48pay[repeat].replace("|", "");;
        repeat += 1;
        String tottagihan = potong48pay[repeat].replace("|", "");;
        repeat += 1;
        String Swref = potong48pay[repeat].replace("|", "");
        repeat += 1;
        String info = potong48pay[repeat].replace("|", "");
        // The info piece is split on '~', and only its first part is printed.
        String[] potongInfo = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
        }
        String info1 = potongInfo[0].replace("~", "").trim();
        // After the info piece the index is 11, where the per-month blocks start.
        repeat += 1;
        int jmlbilbayar = Integer.parseInt(Bill_status);
        // each bill takes six fields: blth, stand awal, stand akhir, rp tag, rp admin, rp tag + admin
        for (int i = 0; i < jmlbilbayar; i++) {
            String blth = potong48pay[repeat].replace("|", "");;
            nblth = nblth + blth + " ;";
            repeat += 1;
            startRepeat2 = repeat;
            String standawal = potong48pay[startRepeat2].replace("|", "");;
            nstandawal = nstandawal + standawal + " ;";
            startRepeat2 = startRepeat2 + 1;
            startRepeat3 = startRepeat2;
            String standakhir = potong48pay[startRepeat3].replace("|", "");;
            nstandakhir = nstandakhir + standakhir + " ;";
            startRepeat3 = startRepeat3 + 1;
            startRepeat4 = startRepeat3;
            String rptag = potong48pay[startRepeat4].replace("|", "");;
            // Bill amounts are listed already formatted; for example, "75000" becomes "75.000".
            nrptag = nrptag + CustomFormat(rptag) + " ;";
            intnrptag = intnrptag + Integer.parseInt(rptag);
            startRepeat4 = startRepeat4 + 1;
            startRepeat5 = startRepeat4;
            String rpadmin = potong48pay[startRepeat5].replace("|", "");;
            nrpadmin = nrpadmin + rpadmin + ";";
            startRepeat5 = startRepeat5 + 1;
            startRepeat6 = startRepeat5;
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");;
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);
            startRepeat6 = startRepeat6 + 1;
            // The index moves to the first piece of the next month, six pieces further on.
            repeat = startRepeat6;
        }
        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {
        }
        String stanawal = stanpertama[0].replace(";", ".");
        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {
        }
        int lastBillIndex = jmlbilbayar - 1;
        standakhirbanget = stanakir[lastBillIndex].replace(";", ".");
        // Arrears after this payment.
        int sisatunggakaninteger = reptot - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);
        String totalbayar = String.valueOf(msg28);
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
        //ket1
        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);
        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);
        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = info1.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        
        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = info1.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        if (sisatunggakaninteger > 0) {
            BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
            String space15 = "               ";
            String space80 = "                                                                                ";
            out.write("Nama Agen : "+MenuUtama.namaagen + " \n");
            out.write("No.Resi   : "+MenuUtama.kdagen+ "-" +MenuUtama.nostruk+ "\n");
            out.write("\n");
            out.write("\n");
            out.write(hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            // In this layout the tariff line has no VA suffix.
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(),15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write(hasilbelahstringket1 +ket1+"\n");
            out.write("\n");
            out.write("BIAYA ADMIN        : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
            out.write("\n");
            out.write(info1 + "\n");
            out.write(hasilbelahstringSpace + tagthank + "\n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : CS/" + nostruk +":"+koagn +"\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.flush();
            out.close();
            File f = new File("resi4.txt");
            cetakdos.cresi("resi4.txt");
        } else {
            BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
            String space15 = "               ";
            String space80 = "                                                                                ";
            out.write("Nama Agen : "+MenuUtama.namaagen + " \n");
            out.write("No.Resi   : "+MenuUtama.kdagen+ "-" +MenuUtama.nostruk+ "\n");            out.write("\n");
            out.write("\n");
            out.write(hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(),15 + CustomFormat(String.valueOf(intnrptag)).length()) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write(hasilbelahstringket1 +ket1+"\n");
            out.write("\n");
            out.write("BIAYA ADMIN        : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length()) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write(info1 + "\n");
            out.write(hasilbelahstringSpace + tagthank + "\n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : CS/" + nostruk +":"+koagn +"\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.flush();
            out.close();
            File f = new File("resi4.txt");
            cetakdos.cresi("resi4.txt");
        }
        // Fills the calculator total for kalkulator.
        kalkupembayaran.setText(CustomFormat(tottagihan));
   
     
}

    /**
     * Deskjet receipt for the MTI 0222 status reply in reply_cekstatusmanual; parsing and layout
     * match cetakStruk_cekstatusbjtm.
     */
    private void cetakStruk_cekstatusManualbjtm(String periode) throws IOException, BadLocationException {
        String nblth = "";
        int startRepeat2 = 0;
        int startRepeat3 = 0;
        int startRepeat4 = 0;
        int startRepeat5 = 0;
        int startRepeat6 = 0;
        String nstandawal = "";
        String nstandakhir = "";
        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        int intnrptag_admin = 0;
        int intnrptag = 0;
        String standakhirbanget = "";
        String info1 = null;
        String info2 = null;
        String info3 = null;

        String noref = this.reply_cekstatusmanual.getString(4);
        String str46rp = this.reply_cekstatusmanual.getString(46);
        String str48rp = this.reply_cekstatusmanual.getString(48);
        String hargajual = this.reply_cekstatusmanual.getString(57);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        
        this.idpel.setText("");
        this.datatagihan.setText("");
        this.ttlbayar.setText("");
        
        // Fields 4 and 28 must be numeric; the values are boxed as Long.
        Long pelanggan = Long.parseLong(this.reply_cekstatusmanual.getString(4));
        Long tagihan = Long.parseLong(this.reply_cekstatusmanual.getString(28));

        // Field 46 is ':'-separated and needs three pieces.
        String[] potongMessagestr46rp = str46rp.split("(?<=[:])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {

        }

        String nostruk = potongMessagestr46rp[0].replace(":", "");
        String infotambahan = potongMessagestr46rp[1].replace(":", "");
        String koagn = potongMessagestr46rp[2].replace(":", "");

        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {

        }

        String Outstanding = potong48pay[0].replace("|", "");
        // Months owed before this payment.
        int intOutstanding = Integer.parseInt(Outstanding);

        int startRepeat = 11;
        int pjgRepeat = 6;
        String Bill_status = potong48pay[1].replace("|", "");
        String idpel = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String Segmen_pelanggan = potong48pay[4].replace("|", "");
        String daya = potong48pay[5].replace("|", "");
        String kompensasi = potong48pay[6].replace("|", "");
        String totadmin = potong48pay[7].replace("|", "");
        String tottagihan = potong48pay[8].replace("|", "");
        String Swref = potong48pay[9].replace("|", "");
        String info = potong48pay[10].replace("|", "");
        String[] potongInfo = info.split("\n");

        if (potongInfo.length == 3) {
            for (int i = 0; i < potongInfo.length; i++) {

            }
            // The first two lines have the literal "&#10;" removed; the third line is only
            // trimmed.
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = potongInfo[2].trim();
        }

        if (potongInfo.length == 2) {
            for (int i = 0; i < potongInfo.length; i++) {

            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = "         ";
        }

        if (potongInfo.length == 1) {
            for (int i = 0; i < potongInfo.length; i++) {

            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = "         ";
            info3 = "         ";
        }

        // Six pieces per paid month from piece 11 on.
        int jmlbilbayar = Integer.parseInt(Bill_status);

        for (int i = 0; i < jmlbilbayar; i++) {
            String blth = potong48pay[startRepeat].replace("|", "");
            nblth = nblth + blth + " ;";
            startRepeat2 = startRepeat + 1;
            String standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";
            startRepeat3 = startRepeat2 + 1;
            String standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir = nstandakhir + standakhir + ";";
            startRepeat4 = startRepeat3 + 1;
            String rptag = potong48pay[startRepeat4].replace("|", "");
            nrptag = nrptag + rptag + ";";
            // The sums are ints, so each must stay within int range.
            intnrptag = intnrptag + Integer.parseInt(rptag);
            startRepeat5 = startRepeat4 + 1;
            String rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";
            startRepeat6 = startRepeat5 + 1;
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);

            startRepeat = startRepeat6 + 1;
        }

        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {

        }
        String stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {

        }

        int d = jmlbilbayar - 1;
        standakhirbanget = stanakir[d].replace(";", ".");
        // The arrears left decide whether the reminder line is written.
        int sisatunggakaninteger = intOutstanding - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = info1.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        
        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = info1.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        
        centertext tengah = new centertext();
        
        String space15 = "               ";
        String space80 = "                                                                                ";
        
        if (sisatunggakaninteger > 0) {
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write(hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA" + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " +(space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(),15+CustomFormat(String.valueOf(intnrptag)).length())+ "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write(hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            
            out.write("BIAYA ADMIN        : Rp. " + (space15+CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(),15+CustomFormat(totadmin).length()) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " +(space15+CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(),15+CustomFormat(tottagihan).length())+ "\n");
            out.write("\n");
            out.write("\n");
            
            out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
            out.write("\n");
            
            
            // Footer lines go through centertext.centertxt, followed by the thank-you line with
            // fixed 28-space padding.
            out.write( tengah.centertxt(info1) + "\n");
            out.write( tengah.centertxt(info2) + "\n");
            out.write( tengah.centertxt(info3) + "\n");
            out.write(hasilbelahstringSpace + tagthank + "\n");
            
            out.write("\n");
            out.write("No.Trx : CS/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            out.flush();
            out.close();
            File f = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            // Prints the file through cetakwin.CetakResiWin.
            bb.CetakResiWin("plnpostpaid.txt");
        } else {
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write(hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + " VA" + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " +(space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(),15+CustomFormat(String.valueOf(intnrptag)).length())+ "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write(hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN        : Rp. " + ((space15+CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(),15+CustomFormat(totadmin).length()))+ "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + ((space15+CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(),15+CustomFormat(tottagihan).length()))+ "\n");
            out.write("\n");
            out.write("\n");
            
            out.write( tengah.centertxt(info1) + "\n");
            out.write( tengah.centertxt(info2) + "\n");
            out.write( tengah.centertxt(info3) + "\n");
            out.write(hasilbelahstringSpace + tagthank + "\n");
            
            out.write("\n");
            out.write("No.Trx : CS/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            out.flush();
            out.close();
            File f = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            bb.CetakResiWin("plnpostpaid.txt");
        }
        // Fills the calculator total for kalkulator.
        this.kalkupembayaran.setText(CustomFormat(tottagihan));
    }

    /**
     * Dot-matrix receipt for the MTI 0222 status reply. It parses like the Deskjet version, except
     * that only the first '~'-separated info part is printed, and the output goes to resi4.txt
     * through cetakdos.cresi.
     */
    private void cetakStrukDotMatrik_cekstatusManualbjtm(String periode) throws IOException, BadLocationException {

        String Bill_status = "";
        String blth = "", nblth = "";

        int startRepeat2 = 0, startRepeat3 = 0, startRepeat4 = 0, startRepeat5 = 0, startRepeat6 = 0;
        String stanawal = "", standawal = "", nstandawal = "";
        String standakhir = "", nstandakhir = "";
        String rptag = "", nrptag = "", rpadmin = "", nrpadmin = "";
        String rptag_admin = "", nrptag_admin = "";
        int intnrptag_admin = 0, intnrptag = 0;

        String standakhirbanget = "";

        //=============================cek status dari 0210======================================================
        String nref0210 = reply_cekstatusmanual.getString(4);

        String str46rp = reply_cekstatusmanual.getString(46);
        String str48rp = reply_cekstatusmanual.getString(48);
        String nrefAGN = reply_cekstatusmanual.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");

        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");

        // Fields 4 and 28 must be numeric.
        long nilaiField4 = Long.parseLong(reply_cekstatusmanual.getString(4));
        long nilaiField28 = Long.parseLong(reply_cekstatusmanual.getString(28));

        //--------------------------------------------------- Field 46 ----------------
        String[] potongMessagestr46rp = str46rp.split("(?<=[:])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }

        // The first and third pieces of field 46 form the No.Trx line.
        String nostruk = potongMessagestr46rp[0].replace(":", "");
        String tglbyr = potongMessagestr46rp[1].replace(":", "");
        String koagn = potongMessagestr46rp[2].replace(":", "");

        //--------------------------------------------------- Field 48 ----------------
        String[] potong48pay = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
        }

        String Outstanding = potong48pay[0].replace("|", "");
        // Months owed before payment.
        int OutstandingINT = Integer.parseInt(Outstanding);
        // per-bill fields start after the 11 fixed fields, 6 fields per bill
        int startRepeat = 10 + 1;
        int pjgRepeat = 6;
        Bill_status = potong48pay[1].replace("|", "");
        String idpel = potong48pay[2].replace("|", "");
        String nama = potong48pay[3].replace("|", "");
        String Segmen_pelanggan = potong48pay[4].replace("|", "");
        String daya = potong48pay[5].replace("|", "");

        String Rptag = potong48pay[6].replace("|", "");
        String totadmin = potong48pay[7].replace("|", "");
        String tottagihan = potong48pay[8].replace("|", "");
        String Swref = potong48pay[9].replace("|", "");
        String info = potong48pay[10].replace("|", "");
        // Only the first '~' part of the info piece is used.
        String[] potongInfo = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
        }
        String info1 = potongInfo[0].replace("~", "").trim();
        int jmlbilbayar = Integer.parseInt(Bill_status);
        for (int i = 0; i < jmlbilbayar; i++) {

            blth = potong48pay[startRepeat].replace("|", "");
            nblth = nblth + blth + " ;";

            startRepeat2 = startRepeat + 1;
            standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";

            startRepeat3 = startRepeat2 + 1;
            standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir = nstandakhir + standakhir + " ;";

            startRepeat4 = startRepeat3 + 1;
            rptag = potong48pay[startRepeat4].replace("|", "");
            // Each month's amount is formatted as it is listed.
            nrptag = nrptag + CustomFormat(rptag) + " ;";
            intnrptag = intnrptag + Integer.parseInt(rptag);

            startRepeat5 = startRepeat4 + 1;
            rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";

            startRepeat6 = startRepeat5 + 1;
            rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";

            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);
            startRepeat = startRepeat6 + 1;
        }
        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {
        }
        stanawal = stanpertama[0].replace(";", ".");

        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {
        }
        int indexTerakhir = jmlbilbayar - 1;
        standakhirbanget = stanakir[indexTerakhir].replace(";", ".");
        // Arrears after this payment decide whether the reminder line is written.
        int sisatunggakaninteger = OutstandingINT - (jmlbilbayar);
        String sisatunggakan = String.valueOf(sisatunggakaninteger);

        String strlongberanggusajabro = String.valueOf(nilaiField28);

        // centre the header lines within 68 columns
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = info1.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);

        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = info1.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);

        if (sisatunggakaninteger > 0) {
            // resi4.txt is truncated and rewritten.
            BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
            String space15 = "               ";
            String space80 = "                                                                                ";

            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write("\n");
            out.write("" + hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " + ((space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length())) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");

            out.write("BIAYA ADMIN        : Rp. " + ((space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length())) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + ((space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length())) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
            out.write("\n");
            out.write("" + info1 + "\n");
            out.write("" + hasilbelahstringSpace + tagthank + "\n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : CS/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");

            out.flush();
            out.close();
            File textFile = new File("resi4.txt");
            // Prints the file through cetakdos.cresi.
            cetakdos.cresi("resi4.txt");
        } else {
            BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
            String space15 = "               ";
            String space80 = "                                                                                ";

            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write("\n");
            out.write("" + hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " + ((space15 + CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15 + CustomFormat(String.valueOf(intnrptag)).length())) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write("" + hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");

            out.write("BIAYA ADMIN        : Rp. " + ((space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), 15 + CustomFormat(totadmin).length())) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. " + ((space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), 15 + CustomFormat(tottagihan).length())) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("" + info1 + "\n");
            out.write("" + hasilbelahstringSpace + tagthank + "\n");
            out.write("\n");
            out.write("\n");
            out.write("No.Trx : CS/" + nostruk + ":" + koagn + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");

            out.flush();
            out.close();
            File textFile = new File("resi4.txt");
            cetakdos.cresi("resi4.txt");
        }
        // Fills the calculator total for kalkulator.
        kalkupembayaran.setText(CustomFormat(tottagihan));
    }

    /**
     * Receipt for the 303008 layout. It copies text lines from the 29 pieces of field 48, shows
     * them in a receipt frame and writes plnpostpaid.txt, with no print call.
     */
    private void cetakStrukPOS_old(String periode) throws IOException, BadLocationException {

        String DTampilanpraPlnpostpaid = "";

        String str4rp = replyBayarRp.getString(4);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String nrefAGN = replyBayarRp.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");

        // Field 4 is the total printed on the receipt.
        long nilaiField4 = Long.parseLong(replyBayarRp.getString(4));

        //--------------------------------------------------- Field 48 ----------------
        String[] potong48 = str48rp.split("(?<=[|])");
        for (int h = 0; h < potong48.length; h++) {
        }

        // Field 48 must have at least 29 '|'-separated pieces; most of them are printed as
        // received text lines.
        String Outstanding = potong48[0].replace("|", "");
        String Bill_status = potong48[1].replace("|", "");
        String admin = potong48[2].replace("|", "");
        String Rp_tag = potong48[3].replace("|", "");
        String Denda = potong48[4].replace("|", "");
        String Swref = potong48[5].replace("|", "");
        String konfirmasinomor = potong48[6].replace("|", "");
        String idpelanggan = potong48[7].replace("|", "");
        String nama = potong48[8].replace("|", "");
        String tarifdaya = potong48[9].replace("|", "");
        String blth = potong48[10].replace("|", "");
        String standmeter = potong48[11].replace("|", "");
        String rp_sub = potong48[12].replace("|", "");
        String rptagihan = potong48[13].replace("|", "");
        String noref = potong48[14].replace("|", "");
        String token = potong48[15].replace("|", "");
        String ket1 = potong48[16].replace("|", "");
        String ket2 = potong48[17].replace("|", "");
        String mnumeterprabayar = potong48[18].replace("|", "");
        String namapelanggan = potong48[19].replace("|", "");
        String judul = potong48[20].replace("|", "");
        String totbayar = potong48[21].replace("|", "");
        String tagthank = potong48[22].replace("|", "");
        String infohub = potong48[23].replace("|", "");
        String plnter = potong48[24].replace("|", "");
        String cetakbukti = potong48[25].replace("|", "");
        String rptokenlistrik = potong48[26].replace("|", "");
        String stroomps = potong48[27].replace("|", "");
        String pphps = potong48[28].replace("|", "");

        //--------------------------------------------------------------------------------------------

        // centre the receipt lines within 68 columns
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        // The title comes from the reply and must be at most 68 characters, or substring gets a
        // negative end and throws.
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String space682ket2 = "                                                                    ";
        int spaceket2 = space682ket2.length();
        int info2panjangket2 = ket2.length();
        int selisihpanjangket2 = spaceket2 - info2panjangket2;
        int belahduaket2 = selisihpanjangket2 / 2;
        int hasilbelahket2 = (int) Math.floor(belahduaket2);
        String hasilbelahstringket2 = space682ket2.substring(0, hasilbelahket2);

        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);
        String hasilbelahstringSpace = space68.substring(0, hasilbelah);

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = infohub.length();
        int selisihpanjang2 = space2 - info2panjang;
        int belahdua2 = selisihpanjang2 / 2;
        int hasilbelah2 = (int) Math.floor(belahdua2);
        String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = plnter.length();
        int selisihpanjang3 = space3 - info3panjang;
        int belahdua3 = selisihpanjang3 / 2;
        int hasilbelah3 = (int) Math.floor(belahdua3);
        String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

        // Display text with a centred title, statements and footer; No.Trx uses the first 7
        // characters of field 46.
        DTampilanpraPlnpostpaid = "Nama Agen : " + MenuUtama.namaagen + "\nNo.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n\n" + hasilbelahstringjudul + judul + "\n\n" + idpelanggan + "\n" + nama + "\n" + tarifdaya + "\n" + blth + "\n" + standmeter + "\n\n" + rptagihan + "\n" + noref + "\n\n" +
                hasilbelahstringket1 + ket1+"\n"+hasilbelahstringket2 +ket2 + "\n\nBIAYA ADMIN   : Rp. " + ((space15 + CustomFormat(admin)).substring(CustomFormat(admin).length(), 15 + CustomFormat(admin).length())) + "\n\nTOTAL BAYAR   : Rp. " +
                ((space15 + CustomFormat(String.valueOf(nilaiField4))).substring(CustomFormat(String.valueOf(nilaiField4)).length(), 15 + CustomFormat(String.valueOf(nilaiField4)).length())) + "\n\n" + hasilbelahstringSpace + tagthank + "\n" + hasilbelahstring2Space + infohub + "\n" + hasilbelahstring3Space + plnter+"\n\n\nNo.Trx : " + str46rp.substring(0,7)+ "     Tanggal: "+tglnow.format(waktuSekarang)+"\n";
        // Shows the text in its own receipt frame.
        JFrame frameCetak = new FmCetakResiPlnPostpaid(DTampilanpraPlnpostpaid);
        frameCetak.setVisible(true);

        // ttlbayar shows field 4 formatted.
        ttlbayar.setText(CustomFormat(String.valueOf(Long.parseLong(str4rp))));

        BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));

        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstringjudul + judul + "\n");
        out.write("\n");
        out.write("" + idpelanggan + "\n");
        out.write("" + nama + "\n");
        out.write("" + tarifdaya + "\n");
        out.write("" + blth + "\n");
        out.write("" + standmeter + "\n");
        out.write("\n");
        out.write("" + rptagihan + "\n");
        out.write("" + noref + "\n");
        out.write("\n");
        out.write("" + hasilbelahstringket1 + ket1 + "\n");
        out.write("" + hasilbelahstringket2 +  ket2 + "\n");
        out.write("\n");
        out.write("BIAYA ADMIN   : Rp. " + ((space15 + CustomFormat(admin)).substring(CustomFormat(admin).length(), 15 + CustomFormat(admin).length())) + "\n");
        out.write("\n");
        out.write("TOTAL BAYAR   : Rp. " + ((space15 + CustomFormat(String.valueOf(nilaiField4))).substring(CustomFormat(String.valueOf(nilaiField4)).length(), 15 + CustomFormat(String.valueOf(nilaiField4)).length())) + "\n");
        out.write("\n");
        out.write("" + hasilbelahstringSpace + infohub + "\n");
        out.write("" + hasilbelahstring2Space + plnter + "\n");
        out.write("\n");
        out.write("\n");
        out.write("" + hasilbelahstring3Space + tagthank + "\n");
        out.write("\n");
        // The file copy uses the first 10 characters of field 46.
        out.write("No.Trx : " + str46rp.substring(0,10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

        out.flush();
        out.close();
        File textFile = new File("plnpostpaid.txt");
        // Fills the calculator total for kalkulator.
        kalkupembayaran.setText(CustomFormat(String.valueOf(Long.parseLong(str4rp))));
    }

    /**
     * Deskjet receipt for the 303008 layout. The text lines come from field 48 and the amounts
     * from its pieces and field 4; the file is plnpostpaid.txt, printed through
     * cetakwin.CetakResiWin.
     */
    private void cetakStrukPOS(String periode) throws IOException, BadLocationException {
		String str4rp = replyBayarRp.getString(4);
		String str46rp = replyBayarRp.getString(46);
		String str48rp = replyBayarRp.getString(48);
		String str57rp = replyBayarRp.getString(57);

		java.util.Date waktuSekarang = new java.util.Date();
		java.text.SimpleDateFormat tglnow = new java.text.SimpleDateFormat(
				"EEE, MMM d, yyyy HH:mm:ss a");

		idpel.setText("");
		datatagihan.setText("");
	    ttlbayar.setText("");

		// Field 4 of the payment reply is the total printed on the receipt.
		long x = Long.parseLong(replyBayarRp.getString(4));
		
		// split after each '|', keeping the delimiter on every piece
		String potong[] = str48rp.split("(?<=[|])");

		for (int h = 0; h < potong.length; h++) {
		}

		// Pieces 0 to 28 are read, so field 48 must have at least 29 pieces.
		String reply01 = potong[0].replace("|", "");
		String ausplnpp = potong[1].replace("|", "");
		String admin = potong[2].replace("|", "");
		String stand = potong[3].replace("|", "");
		String tagihan = potong[4].replace("|", "");
		String denda = potong[5].replace("|", "");
		String total = potong[6].replace("|", "");
		String idpelanggan = potong[7].replace("|", "");
		String nama = potong[8].replace("|", "");
		String tarifdaya = potong[9].replace("|", "");
		String blth = potong[10].replace("|", "");
		String standmeter = potong[11].replace("|", "");
		String status = potong[12].replace("|", "");
		String rptagihan = potong[13].replace("|", "");
		String noref = potong[14].replace("|", "");
		String jmlbln = potong[15].replace("|", "");
		String ket1 = potong[16].replace("|", "");
		String ket2 = potong[17].replace("|", "");
		String ket3 = potong[18].replace("|", "");
		String ket4 = potong[19].replace("|", "");
		String judul = potong[20].replace("|", "");
		String ket5 = potong[21].replace("|", "");
		String tagthank = potong[22].replace("|", "");
		String infohub = potong[23].replace("|", "");
		String plnter = potong[24].replace("|", "");
		String inbil1 = potong[25].replace("|", "");
		String inbil2 = potong[26].replace("|", "");
		String inbil3 = potong[27].replace("|", "");
		String inbil4 = potong[28].replace("|", "");

		// This variant right-aligns amounts in 12 columns; the Satu variant uses 15.
		String space12 = "            ";
		String space80 = "                                                                                ";
		String space60 = "                                                                      ";
		
		// left padding that centers each line within 68 columns
		String space68judul = "                                                                    ";		
		int spcjudul = space68judul.length();
		// Title, statement and footer texts come from the reply. Each must be at most 68
		// characters, since a longer one makes the padding length negative and substring throws.
		int info1panjangjudul = judul.length();
		int selisihpanjangjudul = spcjudul - info1panjangjudul;
		int belahduajudul = selisihpanjangjudul / 2;
		int hasilbelahjudul = (int) Math.floor(belahduajudul);
		String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
		
		
		String space68ket1 = "                                                                    ";		
		int spcket1 = space68ket1.length();
		int info1panjangket1 = ket1.length();
		int selisihpanjangket1 = spcket1 - info1panjangket1;
		int belahduaket1 = selisihpanjangket1 / 2;
		int hasilbelahket1 = (int) Math.floor(belahduaket1);
		String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);
		
		String space682ket2 = "                                                                    ";		
		int spaceket2 = space682ket2.length();
		int info2panjangket2 = ket2.length();
		int selisihpanjangket2 = spaceket2 - info2panjangket2;
		int belahduaket2 = selisihpanjangket2 / 2;
		int hasilbelahket2 = (int) Math.floor(belahduaket2);
		String hasilbelahstringket2 = space682ket2.substring(0, hasilbelahket2);
		

		String space68 = "                                                                    ";		
		int spc = space68.length();
		int info1panjang = tagthank.length();
		int selisihpanjang = spc - info1panjang;
		int belahdua = selisihpanjang / 2;
		int hasilbelah = (int) Math.floor(belahdua);
		String hasilbelahstringSpace = space68.substring(0, hasilbelah);
		
		
		String space682 = "                                                                    ";		
		int space2 = space682.length();
		int info2panjang = infohub.length();
		int selisihpanjang2 = space2 - info2panjang;
		int belahdua2 = selisihpanjang2 / 2;
		int hasilbelah2 = (int) Math.floor(belahdua2);
		String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

		
		String space683 = "                                                                    ";		
		int space3 = space683.length();
		int info3panjang = plnter.length();
		int selisihpanjang3 = space3 - info3panjang;
		int belahdua3 = selisihpanjang3 / 2;
		int hasilbelah3 = (int) Math.floor(belahdua3);
		String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

		// plnpostpaid.txt is truncated and rewritten.
		BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));

				out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
				out.write("No.Resi   : " + MenuUtama.kdagen + "-"
						+ MenuUtama.nostruk +"\n");
				out.write("\n");
				out.write("\n");
				out.write(""+hasilbelahstringjudul+judul + "\n");
				out.write("\n");
				// Customer lines are printed exactly as received, with no labels added.
				out.write("" + idpelanggan + "\n");
				out.write("" + nama + "\n");
				out.write("" + tarifdaya + "\n");
				out.write("" + blth + "\n");
				out.write("" + standmeter + "\n");
				out.write("\n");
				out.write("" + rptagihan + "\n");
				out.write("" + noref + "\n");
				out.write("\n");
				
				out.write(""+hasilbelahstringket1+ket1 + "\n");
				out.write(""+hasilbelahstringket2+ket2 + "\n");
				
				out.write("\n");
				// right-align the amounts in a 12-column field
				out.write("BIAYA ADMIN   : Rp. " +( space12 + CustomFormat(admin)).substring(CustomFormat(admin).length(), space12.length()+ CustomFormat(admin).length())+"\n");
				out.write("\n");
				// The total is right-aligned in 12 columns; for example, "152.500" gets 5 spaces
				// in front.
				out.write("TOTAL BAYAR   : Rp. " + (space12+ CustomFormat(String.valueOf(x))).substring(CustomFormat(String.valueOf(x)).length(), space12.length()+CustomFormat(String.valueOf(x)).length())+"\n");
				out.write("\n");
				out.write(""+hasilbelahstring2Space+infohub + "\n");
				out.write(""+hasilbelahstring3Space+plnter + "\n");
				out.write("\n");
				out.write("\n");
				// Any "##" in the thank-you text is removed; its padding was computed from the
				// text before the removal.
				out.write(""+hasilbelahstringSpace+tagthank.replace("##", "") + "\n");
				out.write("\n");
				// No.Trx takes the first 10 characters of field 46, which must have at least 10.
				out.write("No.Trx : CA/" + str46rp.substring(0, 10)
						+ "\n");
				out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

				out.flush();
				out.close();

				File newFile = new File("plnpostpaid.txt");
				
				cetakwin bb = new cetakwin();
				// Prints the file through cetakwin.CetakResiWin.
				bb.CetakResiWin("plnpostpaid.txt");

		// The calculator total is field 4 formatted; for example, "000000152500" gives "152.500".
		kalkupembayaran.setText(CustomFormat(Long.parseLong(str4rp)+""));
    }
    
    /**
     * Same as cetakStrukPOS, used for the DeskjetSatu setting, with amounts right-aligned in 15
     * columns instead of 12.
     */
    private void cetakStrukPOSSatu(String periode) throws IOException, BadLocationException {
		String str4rp = replyBayarRp.getString(4);
		String str46rp = replyBayarRp.getString(46);
		String str48rp = replyBayarRp.getString(48);
		String str57rp = replyBayarRp.getString(57);

		java.util.Date waktuSekarang = new java.util.Date();
		java.text.SimpleDateFormat tglnow = new java.text.SimpleDateFormat(
				"EEE, MMM d, yyyy HH:mm:ss a");

		idpel.setText("");
		datatagihan.setText("");
	    ttlbayar.setText("");

		// Field 4 of the payment reply is the total printed on the receipt.
		long x = Long.parseLong(replyBayarRp.getString(4));
		
		// split after each '|', keeping the delimiter on every piece
		String potong[] = str48rp.split("(?<=[|])");

		for (int h = 0; h < potong.length; h++) {
		}

		// Pieces 0 to 28 are read, so field 48 must have at least 29 pieces.
		String reply01 = potong[0].replace("|", "");
		String ausplnpp = potong[1].replace("|", "");
		String admin = potong[2].replace("|", "");
		String stand = potong[3].replace("|", "");
		String tagihan = potong[4].replace("|", "");
		String denda = potong[5].replace("|", "");
		String total = potong[6].replace("|", "");
		String idpelanggan = potong[7].replace("|", "");
		String nama = potong[8].replace("|", "");
		String tarifdaya = potong[9].replace("|", "");
		String blth = potong[10].replace("|", "");
		String standmeter = potong[11].replace("|", "");
		String status = potong[12].replace("|", "");
		String rptagihan = potong[13].replace("|", "");
		String noref = potong[14].replace("|", "");
		String jmlbln = potong[15].replace("|", "");
		String ket1 = potong[16].replace("|", "");
		String ket2 = potong[17].replace("|", "");
		String ket3 = potong[18].replace("|", "");
		String ket4 = potong[19].replace("|", "");
		String judul = potong[20].replace("|", "");
		String ket5 = potong[21].replace("|", "");
		String tagthank = potong[22].replace("|", "");
		String infohub = potong[23].replace("|", "");
		String plnter = potong[24].replace("|", "");
		String inbil1 = potong[25].replace("|", "");
		String inbil2 = potong[26].replace("|", "");
		String inbil3 = potong[27].replace("|", "");
		String inbil4 = potong[28].replace("|", "");

		String space15 = "               ";
		String space80 = "                                                                                ";
		String space60 = "                                                                      ";
		
		// left padding that centers each line within 68 columns
		String space68judul = "                                                                    ";		
		int spcjudul = space68judul.length();
		// The title from the reply must be at most 68 characters, or the padding length goes
		// negative and substring throws.
		int info1panjangjudul = judul.length();
		int selisihpanjangjudul = spcjudul - info1panjangjudul;
		int belahduajudul = selisihpanjangjudul / 2;
		int hasilbelahjudul = (int) Math.floor(belahduajudul);
		String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
		
		
		String space68ket1 = "                                                                    ";		
		int spcket1 = space68ket1.length();
		int info1panjangket1 = ket1.length();
		int selisihpanjangket1 = spcket1 - info1panjangket1;
		int belahduaket1 = selisihpanjangket1 / 2;
		int hasilbelahket1 = (int) Math.floor(belahduaket1);
		String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);
		
		String space682ket2 = "                                                                    ";		
		int spaceket2 = space682ket2.length();
		int info2panjangket2 = ket2.length();
		int selisihpanjangket2 = spaceket2 - info2panjangket2;
		int belahduaket2 = selisihpanjangket2 / 2;
		int hasilbelahket2 = (int) Math.floor(belahduaket2);
		String hasilbelahstringket2 = space682ket2.substring(0, hasilbelahket2);
		

		String space68 = "                                                                    ";		
		int spc = space68.length();
		int info1panjang = tagthank.length();
		int selisihpanjang = spc - info1panjang;
		int belahdua = selisihpanjang / 2;
		int hasilbelah = (int) Math.floor(belahdua);
		String hasilbelahstringSpace = space68.substring(0, hasilbelah);
		
		
		String space682 = "                                                                    ";		
		int space2 = space682.length();
		int info2panjang = infohub.length();
		int selisihpanjang2 = space2 - info2panjang;
		int belahdua2 = selisihpanjang2 / 2;
		int hasilbelah2 = (int) Math.floor(belahdua2);
		String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

		
		String space683 = "                                                                    ";		
		int space3 = space683.length();
		int info3panjang = plnter.length();
		int selisihpanjang3 = space3 - info3panjang;
		int belahdua3 = selisihpanjang3 / 2;
		int hasilbelah3 = (int) Math.floor(belahdua3);
		String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

		// plnpostpaid.txt is truncated and rewritten.
		BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));

				out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
				out.write("No.Resi   : " + MenuUtama.kdagen + "-"
						+ MenuUtama.nostruk +"\n");
				out.write("\n");
				out.write("\n");
				out.write(""+hasilbelahstringjudul+judul + "\n");
				out.write("\n");
				out.write("" + idpelanggan + "\n");
				out.write("" + nama + "\n");
				out.write("" + tarifdaya + "\n");
				out.write("" + blth + "\n");
				out.write("" + standmeter + "\n");
				out.write("\n");
				out.write("" + rptagihan + "\n");
				out.write("" + noref + "\n");
				out.write("\n");
				
				out.write(""+hasilbelahstringket1+ket1 + "\n");
				out.write(""+hasilbelahstringket2+ket2 + "\n");
				
				out.write("\n");
				// right-align the amounts in a 15-column field
				out.write("BIAYA ADMIN   : Rp. " +( space15 + CustomFormat(admin)).substring(CustomFormat(admin).length(), space15.length()+ CustomFormat(admin).length())+"\n");
				out.write("\n");
				// The total is right-aligned in 15 columns; for example, "152.500" gets 8 spaces.
				out.write("TOTAL BAYAR   : Rp. " + (space15+ CustomFormat(String.valueOf(x))).substring(CustomFormat(String.valueOf(x)).length(), space15.length()+CustomFormat(String.valueOf(x)).length())+"\n");
				out.write("\n");
				out.write(""+hasilbelahstring2Space+infohub + "\n");
				out.write(""+hasilbelahstring3Space+plnter + "\n");
				out.write("\n");
				out.write("\n");
				out.write(""+hasilbelahstringSpace+tagthank.replace("##", "") + "\n");
				out.write("\n");
				// No.Trx needs at least 10 characters in field 46.
				out.write("No.Trx : CA/" + str46rp.substring(0, 10)
						+ "\n");
				out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

				out.flush();
				out.close();

				File newFile = new File("plnpostpaid.txt");
				
				cetakwin bb = new cetakwin();
				bb.CetakResiWin("plnpostpaid.txt");

		// Fills the calculator total from field 4.
		kalkupembayaran.setText(CustomFormat(Long.parseLong(str4rp)+""));
    }
    
    /**
     * Dot-matrix receipt for the 303008 layout. It has the same content as cetakStrukPOSSatu, is
     * written to resi4.txt, is printed through cetakdos.cresi and ends with blank lines.
     */
    private void cetakStrukDotMatrikPOS(String periode) throws IOException, BadLocationException {
		String str4rp = replyBayarRp.getString(4);
		String str46rp = replyBayarRp.getString(46);
		String str48rp = replyBayarRp.getString(48);
		String str57rp = replyBayarRp.getString(57);

		java.util.Date waktuSekarang = new java.util.Date();
		java.text.SimpleDateFormat tglnow = new java.text.SimpleDateFormat(
				"EEE, MMM d, yyyy HH:mm:ss a");

		idpel.setText("");
		datatagihan.setText("");
	    ttlbayar.setText("");

		// Field 4 is the total printed on the receipt.
		long x = Long.parseLong(replyBayarRp.getString(4));
		
		// split after each '|', keeping the delimiter on every piece
		String potong[] = str48rp.split("(?<=[|])");

		for (int h = 0; h < potong.length; h++) {
		}

		// Pieces 0 to 28 are read, so field 48 must have at least 29 pieces.
		String reply01 = potong[0].replace("|", "");
		String ausplnpp = potong[1].replace("|", "");
		String admin = potong[2].replace("|", "");
		String stand = potong[3].replace("|", "");
		String tagihan = potong[4].replace("|", "");
		String denda = potong[5].replace("|", "");
		String total = potong[6].replace("|", "");
		String idpelanggan = potong[7].replace("|", "");
		String nama = potong[8].replace("|", "");
		String tarifdaya = potong[9].replace("|", "");
		String blth = potong[10].replace("|", "");
		String standmeter = potong[11].replace("|", "");
		String status = potong[12].replace("|", "");
		String rptagihan = potong[13].replace("|", "");
		String noref = potong[14].replace("|", "");
		String jmlbln = potong[15].replace("|", "");
		String ket1 = potong[16].replace("|", "");
		String ket2 = potong[17].replace("|", "");
		String ket3 = potong[18].replace("|", "");
		String ket4 = potong[19].replace("|", "");
		String judul = potong[20].replace("|", "");
		String ket5 = potong[21].replace("|", "");
		String tagthank = potong[22].replace("|", "");
		String infohub = potong[23].replace("|", "");
		String plnter = potong[24].replace("|", "");
		String inbil1 = potong[25].replace("|", "");
		String inbil2 = potong[26].replace("|", "");
		String inbil3 = potong[27].replace("|", "");
		String inbil4 = potong[28].replace("|", "");
		
		// left padding that centers each line within 68 columns
		String space68judul = "                                                                    ";
		int spcjudul = space68judul.length();
		// The title from the reply must be at most 68 characters, or substring throws.
		int info1panjangjudul = judul.length();
		int selisihpanjangjudul = spcjudul - info1panjangjudul;
		int belahduajudul = selisihpanjangjudul / 2;
		int hasilbelahjudul = (int) Math.floor(belahduajudul);
		String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
		
		
		String space68ket1 = "                                                                    ";		
		int spcket1 = space68ket1.length();
		int info1panjangket1 = ket1.length();
		int selisihpanjangket1 = spcket1 - info1panjangket1;
		int belahduaket1 = selisihpanjangket1 / 2;
		int hasilbelahket1 = (int) Math.floor(belahduaket1);
		String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);
		
		String space682ket2 = "                                                                    ";		
		int spaceket2 = space682ket2.length();
		int info2panjangket2 = ket2.length();
		int selisihpanjangket2 = spaceket2 - info2panjangket2;
		int belahduaket2 = selisihpanjangket2 / 2;
		int hasilbelahket2 = (int) Math.floor(belahduaket2);
		String hasilbelahstringket2 = space682ket2.substring(0, hasilbelahket2);
		

		String space68 = "                                                                    ";		
		int spc = space68.length();
		int info1panjang = tagthank.length();
		int selisihpanjang = spc - info1panjang;
		int belahdua = selisihpanjang / 2;
		int hasilbelah = (int) Math.floor(belahdua);
		String hasilbelahstringSpace = space68.substring(0, hasilbelah);
		
		
		String space682 = "                                                                    ";		
		int space2 = space682.length();
		int info2panjang = infohub.length();
		int selisihpanjang2 = space2 - info2panjang;
		int belahdua2 = selisihpanjang2 / 2;
		int hasilbelah2 = (int) Math.floor(belahdua2);
		String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

		
		String space683 = "                                                                    ";		
		int space3 = space683.length();
		int info3panjang = plnter.length();
		int selisihpanjang3 = space3 - info3panjang;
		int belahdua3 = selisihpanjang3 / 2;
		int hasilbelah3 = (int) Math.floor(belahdua3);
		String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

		// resi4.txt is truncated and rewritten.
		BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));

				String space15 = "               ";
				String space80 = "                                                                                ";
				out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
				out.write("No.Resi   : " + MenuUtama.kdagen + "-"
						+ MenuUtama.nostruk +"\n");
				out.write("\n");
				out.write("\n");
				out.write(""+hasilbelahstringjudul+judul + "\n");
				out.write("\n");
				out.write("" + idpelanggan + "\n");
				out.write("" + nama + "\n");
				out.write("" + tarifdaya + "\n");
				out.write("" + blth + "\n");
				out.write("" + standmeter + "\n");
				out.write("\n");
				out.write("" + rptagihan + "\n");
				out.write("" + noref + "\n");
				out.write("\n");
				
				out.write(""+hasilbelahstringket1+ket1 + "\n");
				out.write(""+hasilbelahstringket2+ket2 + "\n");
				
				out.write("\n");
				// right-align the amounts in a 15-column field
				out.write("BIAYA ADMIN   : Rp. " +( space15 + CustomFormat(admin)).substring(CustomFormat(admin).length(), space15.length()+ CustomFormat(admin).length())+"\n");
				out.write("\n");
				out.write("TOTAL BAYAR   : Rp. " + (space15+ CustomFormat(String.valueOf(x))).substring(CustomFormat(String.valueOf(x)).length(), space15.length()+CustomFormat(String.valueOf(x)).length())+"\n");
				out.write("\n");
				out.write(""+hasilbelahstring2Space+infohub + "\n");
				out.write(""+hasilbelahstring3Space+plnter + "\n");
				out.write("\n");
				out.write("\n");
				out.write(""+hasilbelahstringSpace+tagthank.replace("##", "") + "\n");
				out.write("\n");
				out.write("\n");
				// No.Trx needs at least 10 characters in field 46.
				out.write("No.Trx : CA/" + str46rp.substring(0, 10)
						+ "\n");
				out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

				// blank lines to feed the paper past the tear-off edge
				out.write("\n");
				out.write("\n");
				out.write("\n");
				out.write("\n");
				out.write("\n");
				out.write("\n");
				out.write("\n");
				out.write("\n");
				out.write("\n");
				out.write("\n");
				out.write("\n");
				out.write("\n");
				out.write("\n");
				out.flush();
				out.close();

				File newFile = new File("resi4.txt");

				// Prints the file through cetakdos.cresi.
				cetakdos.cresi("resi4.txt");

		// Fills the calculator total from field 4.
		kalkupembayaran.setText(CustomFormat(Long.parseLong(str4rp)+""));
    }

    /**
     * Dot-matrix receipt for the DotmatrixSatu setting, with the same output as
     * cetakStrukDotMatrikPOS.
     */
    private void cetakStrukDotMatrikPOSSatu(String periode) throws IOException, BadLocationException {
        String str4rp = replyBayarRp.getString(4);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        replyBayarRp.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        // Field 4 must be numeric; it is the printed total.
        long x = Long.parseLong(replyBayarRp.getString(4));

            // field 48 is a '|' separated list; each piece keeps its trailing '|'
            String[] potong48 = str48rp.split("(?<=[|])");

            for( int h=0; h<potong48.length; h++ ){
            }

            // Pieces that are not printed are indexed without being stored, which still requires
            // field 48 to have all 29 pieces; a shorter field throws here.
            potong48[0].replace("|","");
            potong48[1].replace("|","");
            String admin = potong48[2].replace("|","");
            potong48[3].replace("|","");
            potong48[4].replace("|","");
            potong48[5].replace("|","");
            potong48[6].replace("|","");
            String IdPelanggan = potong48[7].replace("|","");
            String namapengguna = potong48[8].replace("|","");
            String TarifDaya = potong48[9].replace("|","");
            String bln = potong48[10].replace("|","");
            String standmeter = potong48[11].replace("|","");
            potong48[12].replace("|","");
            String tagihan = potong48[13].replace("|","");
            String Refkg = potong48[14].replace("|","");
            potong48[15].replace("|","");
            String ket1 = potong48[16].replace("|","");
            String ket2 = potong48[17].replace("|","");
            potong48[18].replace("|","");
            potong48[19].replace("|","");
            String judul = potong48[20].replace("|","");
            potong48[21].replace("|","");
            String tagthank = potong48[22].replace("|","");
            String infohub = potong48[23].replace("|","");
            String plnter = potong48[24].replace("|","");
            potong48[25].replace("|","");
            potong48[26].replace("|","");
            potong48[27].replace("|","");
            potong48[28].replace("|","");

                // left padding that centres each text on a 68-column receipt
                String space68judul = "                                                                    ";
                int spcjudul = space68judul.length();
                // The title from the reply must be at most 68 characters, or substring throws.
                int info1panjangjudul = judul.length();
                int selisihpanjangjudul = spcjudul-info1panjangjudul;
                int belahduajudul = selisihpanjangjudul/2;
                int hasilbelahjudul = (int) Math.floor(belahduajudul);
                String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

                String space68ket1 = "                                                                    ";
                int spcket1 = space68ket1.length();
                int info1panjangket1 = ket1.length();
                int selisihpanjangket1 = spcket1-info1panjangket1;
                int belahduaket1 = selisihpanjangket1/2;
                int hasilbelahket1 = (int) Math.floor(belahduaket1);
                String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

                String space682ket2 = "                                                                    ";
                int spaceket2 = space682ket2.length();
                int info2panjangket2 = ket2.length();
                int selisihpanjangket2 = spaceket2-info2panjangket2;
                int belahduaket2 = selisihpanjangket2/2;
                int hasilbelahket2 = (int) Math.floor(belahduaket2);
                String hasilbelahstringket2 = space682ket2.substring(0, hasilbelahket2);

                String space68 = "                                                                    ";
                int spc = space68.length();
                int info1panjang = tagthank.length();
                int selisihpanjang = spc-info1panjang;
                int belahdua = selisihpanjang/2;
                int hasilbelah = (int) Math.floor(belahdua);
                String hasilbelahstringSpace = space68.substring(0, hasilbelah);

                String  space672 = "                                                                    ";
                int space2 = space672.length();
                int info2panjang = infohub.length();
                int selisihpanjang2 = space2-info2panjang;
                int belahdua2 = selisihpanjang2/2;
                int hasilbelah2 = (int) Math.floor(belahdua2);
                String hasilbelahstring2Space = space68.substring(0, hasilbelah2);

                String  space683 = "                                                                    ";
                int space3 = space683.length();
                int info3panjang = plnter.length();
                int selisihpanjang3 = space3-info3panjang;
                int belahdua3= selisihpanjang3/2;
                int hasilbelah3= (int) Math.floor(belahdua3);
                String hasilbelahstring3Space = space68.substring(0, hasilbelah3);

                // resi4.txt is truncated and rewritten.
                BufferedWriter out = new BufferedWriter( new FileWriter("resi4.txt"));

           String space15 = "               ";
           String space80 = "                                                                                ";
                out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
                out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
                out.write("\n");
                out.write("\n");
                out.write(""+hasilbelahstringjudul+judul+ "\n");
                out.write("\n");
                out.write("" + IdPelanggan + "\n");
                out.write("" + namapengguna + "\n");
                out.write("" + TarifDaya + "\n");
                out.write("" + bln + "\n");
                out.write("" + standmeter + "\n");
                out.write("\n");
                out.write("" + tagihan + "\n");
                out.write("" + Refkg + "\n");
                out.write("\n");
                out.write(""+hasilbelahstringket1+ket1+ "\n");
                out.write(""+hasilbelahstringket2+ket2+ "\n");
                out.write("\n");
                // amounts are right-aligned in a 15-character column
                out.write("BIAYA ADMIN   : Rp. " + ((space15 + CustomFormat(admin)).substring((CustomFormat(admin)).length(), 15 + (CustomFormat(admin)).length())) + "\n");
                out.write("\n");
                out.write("TOTAL BAYAR   : Rp. " + ((space15 + CustomFormat(String.valueOf(x))).substring((CustomFormat(String.valueOf(x))).length(), 15 + (CustomFormat(String.valueOf(x))).length())) + "\n");
                out.write("\n");
                out.write(""+hasilbelahstring2Space+ infohub + "\n");
                out.write(""+hasilbelahstring3Space+ plnter + "\n");
                out.write("\n");
                out.write("\n");
                out.write(""+hasilbelahstringSpace+tagthank.replace("##", "")+ "\n");
                out.write("\n");
                out.write("\n");
                // No.Trx needs at least 10 characters in field 46.
                out.write("No.Trx : CA/" + str46rp.substring(0, 10) + "\n");
                out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");

            out.flush();
            out.close();
            File fileku = new File("resi4.txt");

            // Prints the file through cetakdos.cresi.
            cetakdos.cresi("resi4.txt");

            // Fills the calculator total from field 4.
            kalkupembayaran.setText(CustomFormat(String.valueOf(Long.parseLong(str4rp))));
    }

    /**
     * Dot-matrix receipt for the 120000 layout. It reads six-piece monthly blocks as cetakStruk
     * does, but sums the admin fee and total from the per-month pieces instead of reading fixed
     * pieces, and its info piece is '~'-separated.
     */
    private void cetakStrukDotMatrik_tty(String periode) throws IOException, BadLocationException {
        String nblth = "";
        int startRepeat2 = 0;
        int startRepeat3 = 0;
        int startRepeat4 = 0;
        int startRepeat5 = 0;
        int startRepeat6 = 0;
        String nstandawal = "";
        String nstandakhir = "";
        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        int intnrptag_admin = 0;
        int intnrptag = 0;
        int intnrptag_rpadmin = 0;
        String standakhirbanget = "";
        replyBayarRp.getString(4);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        replyBayarRp.getString(57);
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        this.idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        // Fields 4 and 28 are parsed only to check that they are numeric; a non-numeric value
        // throws before anything is written.
        Long.parseLong(replyBayarRp.getString(4));
        Long.parseLong(replyBayarRp.getString(28));

            // field 46 is a '-' separated list: receipt number, fee, agent code
            String[] potongMessagestr46rp = str46rp.split("(?<=[-])");

            for (int i = 0; i < potongMessagestr46rp.length; i++) {
            }
            // The first and third pieces form the No.Trx line.
            String nostruk = potongMessagestr46rp[0].replace("-", "");
            potongMessagestr46rp[1].replace("-", "");
            String koagn = potongMessagestr46rp[2].replace("-", "");

            String[] potong48pay = str48rp.split("(?<=[|])");

            for (int i = 0; i < potong48pay.length - 6; i++) {
            }

            String Outstanding = potong48pay[0].replace("|", "");
            // Months owed before payment.
            int intOutstanding = Integer.parseInt(Outstanding);
            // per-month details start at index 11, six fields per month
            int startRepeat = 11;
            int pjgRepeat = 6;

            String Bill_status = potong48pay[1].replace("|", "");
            String idpel = potong48pay[2].replace("|", "");
            String nama = potong48pay[3].replace("|", "");
            String Segmen_pelanggan = potong48pay[4].replace("|", "");
            String daya = potong48pay[5].replace("|", "");
            potong48pay[6].replace("|", "");
            potong48pay[7].replace("|", "");
            potong48pay[8].replace("|", "");
            String Swref = potong48pay[9].replace("|", "");
            String info = potong48pay[10].replace("|", ""); //info pln
            // The info piece must have three '~'-separated parts.
            String[] potongInfo = info.split("~");
            for (int i = 0; i < potongInfo.length; i++) {
            }
            String info1 = potongInfo[0].replace("~", "").trim();
            String info2 = potongInfo[1].replace("~", "").trim();
            String info3 = potongInfo[2].trim();

            int jmlbilbayar = Integer.parseInt(Bill_status);

            for (int i = 0; i < jmlbilbayar; i++) {
                String blth = potong48pay[startRepeat].replace("|", "");
                nblth = nblth + blth + " ;";
                startRepeat2 = startRepeat + 1;

                String standawal = potong48pay[startRepeat2].replace("|", "");
                nstandawal = nstandawal + standawal + " ;";
                startRepeat3 = startRepeat2 + 1;

                String standakhir = potong48pay[startRepeat3].replace("|", "");
                nstandakhir = nstandakhir + standakhir + ";";
                startRepeat4 = startRepeat3 + 1;

                // ';' is also removed from each amount before parsing.
                String rptag = potong48pay[startRepeat4].replace("|", "").replace(";", "");
                nrptag = nrptag + rptag + ";";

                String rptagint = potong48pay[startRepeat4].replace("|", "").replace(";", "");
                intnrptag = intnrptag + Integer.parseInt(rptagint);

                startRepeat5 = startRepeat4 + 1;

                String rpadmin = potong48pay[startRepeat5].replace("|", "").replace(";", "");
                nrpadmin = nrpadmin + rpadmin + ";";
                // Admin fees are summed per month for the BIAYA ADMIN line.
                intnrptag_rpadmin = intnrptag_rpadmin + Integer.parseInt(rpadmin);

                startRepeat6 = startRepeat5 + 1;
                String rptag_admin = potong48pay[startRepeat6].replace("|", "").replace(";", "");
                nrptag_admin = nrptag_admin + rptag_admin + ";";
                // Bill plus admin per month is summed for TOTAL BAYAR; for example, 77500 and
                // 80000 give 157500.
                intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);

                startRepeat = startRepeat6 + 1;
            }

            // meter reading runs from the first month's start to the last month's end
            String[] stanpertama = nstandawal.split(";");
            for (int i = 0; i < stanpertama.length; i++) {
            }
            String stanawal = stanpertama[0].replace(";", ".");

            String[] stanakir = nstandakhir.split(";");
            for (int i = 0; i < stanakir.length; i++) {
            }
            int d = jmlbilbayar - 1;
            // Final meter reading of the last paid month.
            standakhirbanget = stanakir[d].replace(";", ".");

            // The arrears left decide whether the reminder line is written.
            int sisatunggakaninteger = intOutstanding - jmlbilbayar;
            String sisatunggakan = String.valueOf(sisatunggakaninteger);

            String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
            String space68judul = "                                                                    ";
            int spcjudul = space68judul.length();
            int info1panjangjudul = judul.length();
            int selisihpanjangjudul = spcjudul - info1panjangjudul;
            int belahduajudul = selisihpanjangjudul / 2;
            int hasilbelahjudul = (int) Math.floor(belahduajudul);
            String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

            String ket1 = "PLN menyatakan struk ini sebagai bukti pembayaran yang sah.";
            String space68ket1 = "                                                                    ";
            int spcket1 = space68ket1.length();
            int info1panjangket1 = ket1.length();
            int selisihpanjangket1 = spcket1 - info1panjangket1;
            int belahduaket1 = selisihpanjangket1 / 2;
            int hasilbelahket1 = (int) Math.floor(belahduaket1);
            String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

            String tagthank = "TERIMA KASIH";
            String space68 = "                                                                    ";
            int spc = space68.length();
            int info1panjang = tagthank.length();
            int selisihpanjang = spc - info1panjang;
            int belahdua = selisihpanjang / 2;
            int hasilbelah = (int) Math.floor(belahdua);
            String hasilbelahstringSpace = space68.substring(0, hasilbelah);

            String space682 = "                                                                    ";
            int space2 = space682.length();
            int info2panjang = info1.length();
            int selisihpanjang2 = space2 - info2panjang;
            String hasilbelahstring2Space = "";
            // Padding is used only when the text fits in 68 columns; a longer line gets no padding
            // rather than a negative substring end.
            if (selisihpanjang2 >= 0) {
                int belahdua2 = selisihpanjang2 / 2;
                int hasilbelah2 = (int) Math.floor(belahdua2);
                hasilbelahstring2Space = space68.substring(0, hasilbelah2);
            } else {
                hasilbelahstring2Space = "";
            }

            String space683 = "                                                                    ";
            int space3 = space683.length();
            int info3panjang = info2.length();
            int selisihpanjang3 = space3 - info3panjang;
            String hasilbelahstring3Space = "";
            if (selisihpanjang3 >= 0) {
                int belahdua3 = selisihpanjang3 / 2;
                int hasilbelah3 = (int) Math.floor(belahdua3);
                hasilbelahstring3Space = space68.substring(0, hasilbelah3);
            } else {
                hasilbelahstring3Space = "";
            }

            String space15 = "               ";
            String space80 = "                                                                                ";
            if (sisatunggakaninteger > 0) {
                BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
                out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
                out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
                out.write("\n");
                out.write("\n");
                out.write("" + hasilbelahstringjudul + judul + "\n");
                out.write("\n");
                out.write("IDPEL              : " + idpel + "\n");
                out.write("NAMA               : " + nama + "\n");
                out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
                out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
                out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
                out.write("RP TAG PLN         : Rp. " + ((space15 + CustomFormat(String.valueOf(intnrptag))).substring((CustomFormat(String.valueOf(intnrptag))).length(), 15 + (CustomFormat(String.valueOf(intnrptag))).length())) + "\n");
                // The reference is printed on its own, without a label.
                out.write("" + Swref + "\n");
                out.write("\n");
                out.write("" + hasilbelahstringket1 + ket1 + "\n");
                out.write("\n");
                out.write("BIAYA ADMIN        : Rp. " + ((space15 + CustomFormat(String.valueOf(intnrptag_rpadmin))).substring((CustomFormat(String.valueOf(intnrptag_rpadmin))).length(), 15 + (CustomFormat(String.valueOf(intnrptag_rpadmin))).length())) + "\n");
                out.write("\n");
                out.write("TOTAL BAYAR        : Rp. " + ((space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring((CustomFormat(String.valueOf(intnrptag_admin))).length(), 15 + (CustomFormat(String.valueOf(intnrptag_admin))).length())) + "\n");
                out.write("\n");
                out.write("\n");
                out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");

                out.write("\n");
                out.write("" + hasilbelahstring2Space + info1 + "\n");
                out.write("" + hasilbelahstring3Space + info2 + "\n");
                // The third info part gets a fixed 22-space indent.
                out.write("                      " + info3 + "\n");
                out.write("" + hasilbelahstringSpace + tagthank + "\n");
                out.write("\n");
                out.write("\n");

                out.write("No.Trx : CA/" + nostruk + ":" + koagn + "\n");
                out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.flush();
                out.close();
                File fileku = new File("resi4.txt");

                // Prints the file through cetakdos.cresi.
                cetakdos.cresi("resi4.txt");

            } else {

                BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
                out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
                out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
                out.write("\n");
                out.write("\n");
                out.write("" + hasilbelahstringjudul + judul + "\n");
                out.write("\n");
                out.write("IDPEL              : " + idpel + "\n");
                out.write("NAMA               : " + nama + "\n");
                out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
                out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
                out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
                out.write("RP TAG PLN         : Rp. " + ((space15 + CustomFormat(String.valueOf(intnrptag))).substring((CustomFormat(String.valueOf(intnrptag))).length(), 15 + (CustomFormat(String.valueOf(intnrptag))).length())) + "\n");
                out.write("" + Swref + "\n");
                out.write("\n");
                out.write("" + hasilbelahstringket1 + ket1 + "\n");
                out.write("\n");
                out.write("BIAYA ADMIN        : Rp. " + ((space15 + CustomFormat(String.valueOf(intnrptag_rpadmin))).substring((CustomFormat(String.valueOf(intnrptag_rpadmin))).length(), 15 + (CustomFormat(String.valueOf(intnrptag_rpadmin))).length())) + "\n");
                out.write("\n");
                out.write("TOTAL BAYAR        : Rp. " + ((space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring((CustomFormat(String.valueOf(intnrptag_admin))).length(), 15 + (CustomFormat(String.valueOf(intnrptag_admin))).length())) + "\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("" + hasilbelahstring2Space + info1 + "\n");
                out.write("" + hasilbelahstring3Space + info2 + "\n");
                out.write("                      " + info3 + "\n");
                out.write("" + hasilbelahstringSpace + tagthank + "\n");
                out.write("\n");
                out.write("\n");

                out.write("No.Trx : CA/" + nostruk + ":" + koagn + "\n");
                out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");

                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.flush();
                out.close();
                File fileku = new File("resi4.txt");

                cetakdos.cresi("resi4.txt");

            }

        // The calculator total is the summed bill-plus-admin amount.
        kalkupembayaran.setText(CustomFormat(String.valueOf(intnrptag_admin)));
    }

   /**
    * Deskjet counterpart of cetakStrukDotMatrik_tty, with the same parsing and sums, written to
    * plnpostpaid.txt and printed through cetakwin.CetakResiWin.
    */
   private void cetakStruk_tty(String periode) throws IOException, BadLocationException {
        String nblth = "";
        int startRepeat2;
        int startRepeat3;
        int startRepeat4;
        int startRepeat5;
        int startRepeat6;
        String nstandawal = "";
        String nstandakhir = "";
        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        
        int intnrptag_admin = 0, intnrptag = 0;
        int intnrptag_rpadmin = 0;
        String standakhirbanget = "";
        
        String str4rp = replyBayarRp.getString(4);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String str57rp = replyBayarRp.getString(57);
    
    Date waktuSekarang = new Date();
    SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
    
    idpel.setText("");
    datatagihan.setText("");
    ttlbayar.setText("");
    
    // Fields 4 and 28 must be numeric.
    long amounterr = Long.parseLong(replyBayarRp.getString(4));
    long admin = Long.parseLong(replyBayarRp.getString(28));

        String str46rpaqwe = str46rp;
        String str48rpaqwe = str48rp;
        
        // Field 46 needs three '-'-separated pieces.
        String[] potongMessagestr46rp = str46rpaqwe.split("(?<=[-])");
        for (int i = 0; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace("-","");
        String norefsn = potongMessagestr46rp[1].replace("-", "");
        String koagn = potongMessagestr46rp[2].replace("-","");
        String[] potong48pay = str48rpaqwe.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length-6; i++) {
        }
        String Outstanding = potong48pay[0].replace("|","");
        // Months owed before payment.
        int intOutstanding = Integer.parseInt(Outstanding);
        // bill records start at field 11, six fields per month
        int startRepeat = 11; 
        int pjgRepeat = 6;
        String Bill_status = potong48pay[1].replace("|","");
        String idpel = potong48pay[2].replace("|","");
        String nama = potong48pay[3].replace("|","");
        String Segmen_pelanggan = potong48pay[4].replace("|","");
        String daya = potong48pay[5].replace("|","");
        String nm_unit = potong48pay[6].replace("|","");
        String no_meter = potong48pay[7].replace("|","");
        String Pay_id = potong48pay[8].replace("|","");
        String Swref = potong48pay[9].replace("|","");
        String info = potong48pay[10].replace("|","");
    
        // The info piece must have three '~'-separated parts.
        String[] potongInfo = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
        }
        String info1 = potongInfo[0].replace("~","").trim();
        String info2 = potongInfo[1].replace("~","").trim();
        String info3 = potongInfo[2].trim();
    
        int jmlbilbayar = Integer.parseInt(Bill_status);
        for (int i = 0; i < jmlbilbayar; i++) {
              String blth = potong48pay[startRepeat].replace("|","");
              nblth = nblth + blth+" ;";
              
              startRepeat2 = startRepeat + 1;
              String standawal = potong48pay[startRepeat2].replace("|","");
              nstandawal = nstandawal + standawal+" ;";
              startRepeat3 = startRepeat2 + 1;
              String standakhir = potong48pay[startRepeat3].replace("|","");
              nstandakhir = nstandakhir + standakhir+";";
              startRepeat4 = startRepeat3 + 1;
              String rptag = potong48pay[startRepeat4].replace("|","").replace(";","");
              nrptag = nrptag + rptag +";";
              String rptagint = potong48pay[startRepeat4].replace("|","").replace(";","");
              // Bill amounts are summed as int.
              intnrptag = intnrptag + Integer.parseInt(rptagint);
              startRepeat5 = startRepeat4+1; 
              String rpadmin = potong48pay[startRepeat5].replace("|","").replace(";","");
              nrpadmin = nrpadmin + rpadmin +";";
              // Admin fees are summed per month for the BIAYA ADMIN line.
              intnrptag_rpadmin = intnrptag_rpadmin + Integer.parseInt(rpadmin);
              
              startRepeat6 = startRepeat5+1;
              String rptag_admin = potong48pay[startRepeat6].replace("|","").replace(";","");
              nrptag_admin = nrptag_admin + rptag_admin +";";
              // Bill plus admin per month is summed for TOTAL BAYAR.
              intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);
              startRepeat = startRepeat6+1;
              
         }
        String[] stanpertama = nstandawal.split(";");
        for (int i = 0; i < stanpertama.length; i++) {
         }
        String stanawal = stanpertama[0].replace(";", ".");
        String[] stanakir = nstandakhir.split(";");
        for (int i = 0; i < stanakir.length; i++) {
         }
        int d = jmlbilbayar-1; 
        standakhirbanget = stanakir[d].replace(";", ".");
        
        // The arrears left decide whether the reminder line is written.
        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);
        
        String judul = "STRUK PEMBAYARAN TAGIHAN LISTRIK";
       
        // centre each line within 68 columns
        String space68judul = "                                                                    ";
        int spcjudul = space68judul.length();
        int info1panjangjudul = judul.length();
        int selisihpanjangjudul = spcjudul - info1panjangjudul;
        int belahduajudul = selisihpanjangjudul / 2;
        int hasilbelahjudul = (int) Math.floor(belahduajudul);
        String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);

        String ket1= "PLN menyatakan struk ini sebagai bukti pembayaran yang sah." ;
        String space68ket1 = "                                                                    ";
        int spcket1 = space68ket1.length();
        int info1panjangket1 = ket1.length();
        int selisihpanjangket1 = spcket1 - info1panjangket1;
        int belahduaket1 = selisihpanjangket1 / 2;
        int hasilbelahket1 = (int) Math.floor(belahduaket1);
        String hasilbelahstringket1 = space68ket1.substring(0, hasilbelahket1);

        String tagthank = "TERIMA KASIH";
        String space68 = "                                                                    ";
        int spc = space68.length();
        int info1panjang = tagthank.length();
        int selisihpanjang = spc - info1panjang;
        int belahdua = selisihpanjang / 2;
        int hasilbelah = (int) Math.floor(belahdua);

        String hasilbelahstringSpace = space68.substring(0, hasilbelah);
        String hasilbelahstring2Space = "";
        String hasilbelahstring3Space = "";

        String space682 = "                                                                    ";
        int space2 = space682.length();
        int info2panjang = info1.length();
        int selisihpanjang2 = space2 - info2panjang;
        // Padding is used only when the text fits in 68 columns.
        if (selisihpanjang2 >= 0) {
            int belahdua2 = selisihpanjang2 / 2;
            int hasilbelah2 = (int) Math.floor(belahdua2);
            hasilbelahstring2Space = space68.substring(0, hasilbelah2);
        } else {
            hasilbelahstring2Space = "";
        }
        
        String space683 = "                                                                    ";
        int space3 = space683.length();
        int info3panjang = info2.length();
        int selisihpanjang3 = space3 - info3panjang;
        if (selisihpanjang3 >= 0) {
            int belahdua3 = selisihpanjang3 / 2;
            int hasilbelah3 = (int) Math.floor(belahdua3);
            hasilbelahstring3Space = space68.substring(0, hasilbelah3);
        } else {
            hasilbelahstring3Space = "";
        }

        String space15 =       "               ";
        String space80 =       "                                                                                ";

        if (sisatunggakaninteger > 0) {
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));    
            out.write("Nama Agen : " + MenuUtama.namaagen +" \n");
            out.write("No.Resi   : " + MenuUtama.kdagen+"-"+MenuUtama.nostruk+"\n");
            out.write("\n");
            out.write(hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : "+idpel+"\n");
            out.write("NAMA               : "+nama+"\n");
            out.write("TARIF/DAYA         : "+Segmen_pelanggan +" /"+ Long.parseLong(daya) +" VA\n");
            out.write("BL/TH              : "+nblth.substring(0,nblth.length()-1)+"\n");
            out.write("STAND METER        : "+stanawal.trim()+"-"+standakhirbanget.trim()+"\n");
            out.write("RP TAG PLN         : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15+CustomFormat(String.valueOf(intnrptag)).length())+"\n");
            // The reference is printed without a label.
            out.write(Swref+"\n");
            out.write("\n");
            out.write(hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN        : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag_rpadmin))).substring(CustomFormat(String.valueOf(intnrptag_rpadmin)).length(), 15+CustomFormat(String.valueOf(intnrptag_rpadmin)).length())+"\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15+CustomFormat(String.valueOf(intnrptag_admin)).length())+"\n");
            out.write("\n");
            out.write("\n");
            out.write("     Anda masih memiliki sisa tunggakan : "+(sisatunggakan)+" Bulan     "+"\n");
            out.write("\n");
            out.write(hasilbelahstring2Space + info1 + "\n");
            out.write(hasilbelahstring3Space + info2 + "\n");
            out.write("                      " + info3 + "\n");
            out.write(hasilbelahstringSpace + tagthank + "\n");            
            out.write("\n");
            out.write("No.Trx : CA/" +nostruk+":"+koagn+"\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            out.flush(); 
            out.close();

       File print = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            // Prints the file through cetakwin.CetakResiWin.
            bb.CetakResiWin("plnpostpaid.txt");
        } else {
            BufferedWriter out = new BufferedWriter(new FileWriter("plnpostpaid.txt"));    
            out.write("Nama Agen : " + MenuUtama.namaagen +" \n");
            out.write("No.Resi   : " + MenuUtama.kdagen+"-"+MenuUtama.nostruk+"\n");
            out.write("\n");
            out.write(hasilbelahstringjudul + judul + "\n");
            out.write("\n");
            out.write("IDPEL              : "+idpel+"\n");
            out.write("NAMA               : "+nama+"\n");
            out.write("TARIF/DAYA         : "+Segmen_pelanggan +" /"+ Long.parseLong(daya) +" VA\n");
            out.write("BL/TH              : "+nblth.substring(0,nblth.length()-1)+"\n");
            out.write("STAND METER        : "+stanawal.trim()+"-"+standakhirbanget.trim()+"\n");
            out.write("RP TAG PLN         : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag))).substring(CustomFormat(String.valueOf(intnrptag)).length(), 15+CustomFormat(String.valueOf(intnrptag)).length())+"\n");
            out.write(Swref+"\n");
            out.write("\n");
            out.write(hasilbelahstringket1 + ket1 + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN        : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag_rpadmin))).substring(CustomFormat(String.valueOf(intnrptag_rpadmin)).length(), 15+CustomFormat(String.valueOf(intnrptag_rpadmin)).length())+"\n");
            out.write("\n");
            out.write("TOTAL BAYAR        : Rp. "+(space15+CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), 15+CustomFormat(String.valueOf(intnrptag_admin)).length())+"\n");
            out.write("\n");
            out.write("\n");
            out.write(hasilbelahstring2Space + info1 + "\n");
            out.write(hasilbelahstring3Space + info2 + "\n");
            out.write("                      " + info3 + "\n");
            out.write(hasilbelahstringSpace + tagthank + "\n");            
            out.write("\n");
            out.write("No.Trx : CA/" +nostruk+":"+koagn+"\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            out.flush(); 
            out.close();

        File print = new File("plnpostpaid.txt");
            cetakwin bb = new cetakwin();
            bb.CetakResiWin("plnpostpaid.txt");
        }
        // The calculator total is the summed bill-plus-admin amount.
        kalkupembayaran.setText(CustomFormat(String.valueOf(intnrptag_admin)));
         }
    
   
    
    /**
     * First follow-up after a 68 payment reply. It sends the payment as MTI 0400 over a new
     * channel; if the reply is again 68 with field 63 equal to 120003, it passes the original
     * payment request on to CekRepaymenplnpostpaiddua, and any other reply becomes replyBayarRp.
     */
    private void CekRepaymenplnpostpaidsatu(ISOMsg paying) throws ParseException, ISOException, IOException, NoSuchAlgorithmException, JSONException, InterruptedException {
       // Works on a clone, so the edits below do not change the caller's request.
       ISOMsg networkReq = (ISOMsg) paying.clone();
        networkReq = (ISOMsg) paying.clone();
                
        // MTI 0400 with processing code 170000.
        networkReq.setMTI("0400");
        networkReq.set(3,"170000");
                    
        SimpleDateFormat time = new SimpleDateFormat("MMddHHmmss");
        // Field 12 is set to the current local time as HHmmss.
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
                      
        // swap bit 48 and bit 59 for the status request
        String bit48asli=networkReq.getString(48);
        String bit59nya=networkReq.getString(59);
        networkReq.set(48,bit59nya);
        networkReq.set(59,bit48asli);

        KonekPort kmp = new KonekPort();
        // soket now points at this new channel, while bayar still holds the payment channel in its
        // own local.
        soket = kmp.OpenChanel();
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }
        soket.setTimeout(60 * 1000);
        // Sent with a 60000 timeout set just before.
        soket.send(networkReq);

        try {
            // Any failure while receiving or reading fields sets reply_cekstatus to null and shows
            // a message; replyBayarRp then keeps the earlier payment reply.
            reply_cekstatus = soket.receive();
            String str39rp = reply_cekstatus.getString(39);
            
            String str63rpnya = reply_cekstatus.getString(63);
        
        if (str39rp.equals("68") && str63rpnya.equals("120003")) {
            ISOMsg pay = (ISOMsg) networkReq.clone();
            // The original request, not this modified one, is handed on, so the next step starts
            // again from the unswapped fields.
            CekRepaymenplnpostpaiddua(paying);
        } else {
            // The check's reply replaces the payment reply for the receipt.
            replyBayarRp = reply_cekstatus;
        }
        } catch (Throwable t) { 
            reply_cekstatus=null; 
            JOptionPane.showMessageDialog(null,"No Respon - Koneksi Time Out (68) - reply_cekstatus ");
        }       
        // Disconnects this check's channel.
        soket.disconnect();
    }
    /**
     * Handles reply_cekstatus. A 68 counts an attempt and, after more than three, shows the
     * details for a manual status check; 94, 05 and 63 show a failure; 00 updates the menu data
     * and prints the status receipt.
     */
    private void responcekstatus(ISOMsg paying) throws WriterException, IOException, FileNotFoundException, ClassNotFoundException, InterruptedException, ParseException, ISOException, NoSuchAlgorithmException, BadLocationException, JSONException {
        
        ISOMsg networkReq = (ISOMsg) paying.clone();

        if (reply_cekstatus != null) {
            String str11ri = reply_cekstatus.getString(11);
            String str4ri = reply_cekstatus.getString(4);
            String str39rp = reply_cekstatus.getString(39);
            
            // For example, the fourth 68 reply raises nadv to 4 and shows the message.
            if (str39rp.equals("68")) {
            nadv++;
            if (nadv > 3){
            // Today's date as yyyyMMdd is shown with the status details.
            String tgl = new SimpleDateFormat("yyyyMMdd").format(new Date());                 
            JOptionPane.showMessageDialog(null,"Sudah 3 kali Cek Status tidak berhasil maka SILAHKAN TEKAN OK \n DAN SILAHKAN LAKUKAN CEK STATUS MANUAL,\n KODE STATUS : "+str11ri+" \n IDPEL : "+isi48+" \n TOTAL BAYAR   : "+str4ri+" \n  Tanggal : "+tgl+" ");
            }
            } else if (str39rp.equals("94")) {
                JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
            } else if (str39rp.equals("05")) {
                JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
            } else if (str39rp.equals("63")) {
                JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
            } else if (str39rp.equals("00")) {
                // The update runs before printing, as in responebayar.
                FungsiUpdateMenuUtama_cekstatus fumcekstatus = new FungsiUpdateMenuUtama_cekstatus(reply_cekstatus);
                fumcekstatus.update();   
                                    
                String bacaprintaktif = Login.bacasetprinter;    
                if ("Dotmatrix".equals(bacaprintaktif)) {
                    cetakStrukDotMatrik_cekstatusbjtm(periode);
                    uangtunai.requestFocus();
                } else if ("Deskjet".equals(bacaprintaktif)) {
                    cetakStruk_cekstatusbjtm(periode);
                } else {
                    JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                }
            }
        }
    }
    /**
     * Like responcekstatus, but reacts only to 00, which updates the menu data and prints the
     * status receipt.
     */
    private void responcekstatus_cetakstruk(ISOMsg paying) throws WriterException, IOException, FileNotFoundException, ClassNotFoundException, InterruptedException, ParseException, ISOException, NoSuchAlgorithmException, BadLocationException, JSONException {    
        ISOMsg networkReq = (ISOMsg) paying.clone();

        if (reply_cekstatus != null) {
            String str11ri = reply_cekstatus.getString(11);
            String str4ri = reply_cekstatus.getString(4);
            String str39rp = reply_cekstatus.getString(39);
            if (str39rp.equals("00")) {
                FungsiUpdateMenuUtama_cekstatus fumcekstatus = new FungsiUpdateMenuUtama_cekstatus(reply_cekstatus);
                fumcekstatus.update();   
                                    
                String bacaprintaktif = Login.bacasetprinter;    
                if ("Dotmatrix".equals(bacaprintaktif)) {
                    cetakStrukDotMatrik_cekstatusbjtm(periode);
                    uangtunai.requestFocus();
                } else if ("Deskjet".equals(bacaprintaktif)) {
                    cetakStruk_cekstatusbjtm(periode);
                } else {
                    JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                }
            }
        }
    }
    /**
     * Second follow-up. It sends the payment as MTI 0401 with fields 48 and 59 swapped over a new
     * channel; a 68 reply moves on to CekRepaymenplnpostpaid3, and any other reply becomes
     * replyBayarRp.
     */
    private void CekRepaymenplnpostpaiddua(ISOMsg paying) throws ParseException, ISOException, IOException, NoSuchAlgorithmException, JSONException, InterruptedException {
         
        ISOMsg networkReq = (ISOMsg) paying.clone();
        networkReq.setMTI("0401");
        networkReq.set(3,"170000");
        
        // swap bit 48 and bit 59 for the status request
        String bit48asli=networkReq.getString(48);
        String bit59nya=networkReq.getString(59);
        networkReq.set(48,bit59nya);
        networkReq.set(59,bit48asli);
        
        SimpleDateFormat time = new SimpleDateFormat("MMddHHmmss");
        // Field 12 is set to the current local time.
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));

        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }
        soket.setTimeout(60 * 1000);
        soket.send(networkReq);
        try{
            // A receive failure sets reply_cekstatus2 to null and shows a message.
            reply_cekstatus2 = soket.receive();
            String str39rp = reply_cekstatus2.getString(39);
            String str63rpnya = reply_cekstatus2.getString(63);
        if (str39rp.equals("68")) {
            ISOMsg pay = (ISOMsg) networkReq.clone();
            // The original request is handed on, not this swapped one.
            CekRepaymenplnpostpaid3(paying);
        } else {
            replyBayarRp = reply_cekstatus2;
        }
      } catch (Throwable t){
            reply_cekstatus2 = null; 
            JOptionPane.showMessageDialog(null,"No Respon - Koneksi Time Out (68) - Cekstatusplnpostpaid2 ");
        }
        soket.disconnect();
    }
    /**
     * Handles reply_cekstatus2. A 00 prints the status receipt without a menu data update, and any
     * other code counts an attempt.
     */
    private void responcekstatus2(ISOMsg paying) throws WriterException, IOException, FileNotFoundException, ClassNotFoundException, InterruptedException, ParseException, ISOException, NoSuchAlgorithmException, BadLocationException, JSONException {
        ISOMsg networkReq = (ISOMsg) paying.clone();

        if (reply_cekstatus2 != null) {
            String str11ri2 = reply_cekstatus2.getString(11);
            String str4ri2 = reply_cekstatus2.getString(4);
            String str39rp = reply_cekstatus2.getString(39);
            if (str39rp.equals("00")) {
                
                String bacaprintaktif = Login.bacasetprinter;    
                if ("Dotmatrix".equals(bacaprintaktif)) {
                    cetakStrukDotMatrik_cekstatusbjtm(periode);
                    uangtunai.requestFocus();
                } else if ("Deskjet".equals(bacaprintaktif)) {
                    cetakStruk_cekstatusbjtm(periode);
                } else {
                    JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                }
               
            }else {
            nadv++;
            if (nadv > 3){
            String tgl = new SimpleDateFormat("yyyyMMdd").format(new Date());                
            }
            }
        }
    }

    /**
     * Third follow-up: MTI 0401 with field 59 moved into field 48 and field 59 removed. A 68 reply
     * goes on to CekstatusplnpostpaidAuto, and any other reply becomes replyBayarRp.
     */
    private void CekRepaymenplnpostpaid3(ISOMsg paying) throws ParseException, ISOException, IOException, NoSuchAlgorithmException, JSONException, InterruptedException {
        ISOMsg oRequest2 = (ISOMsg)paying.clone();
        oRequest2.setMTI("0401");
        oRequest2.set(3,"170000");
        // bit 59 is moved to bit 48 for the status request
        String bit59nya = oRequest2.getString(59);
        oRequest2.set(48,bit59nya);
        // Removing field 59 after the move leaves its value only in field 48.
        oRequest2.unset(59);
        final SimpleDateFormat sdfDate = new SimpleDateFormat("MMddHHmmss");
        oRequest2.set(12,new SimpleDateFormat("HHmmss").format(new Date()));
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if(!soket.isConnected()){
            soket.connect();
        }
        soket.setTimeout(60000);
        soket.send(oRequest2);
        try {
            // A receive failure sets reply_cekstatus3 to null and shows a message.
            reply_cekstatus3 = soket.receive();
            String str39rp = reply_cekstatus3.getString(39);
            String str11rp = reply_cekstatus3.getString(63);
            if(str39rp.equals("68")){
                ISOMsg pay = (ISOMsg)oRequest2.clone();
                // Still 68, so the MTI 0222 request is sent with the original payment request.
                CekstatusplnpostpaidAuto(paying);
            }else{
                replyBayarRp = reply_cekstatus3;
            }
        } catch (Throwable t) {
            reply_cekstatus3 = null;
            JOptionPane.showMessageDialog( null, "No Respon - Koneksi Time Out (68) - Cekstatusplnpostpaid3 "); 
        }
        soket.disconnect();
    }

    /**
     * Handles reply_cekstatus3. A code other than 00 counts an attempt and sends the MTI 0222
     * request; 00 prints the status receipt for the configured printer.
     */
    private void responcekstatus3(ISOMsg paying) throws WriterException, IOException, FileNotFoundException, ClassNotFoundException, InterruptedException, ParseException, ISOException, NoSuchAlgorithmException, BadLocationException, JSONException {
        ISOMsg oRequest2 = (ISOMsg)paying.clone();
        if (reply_cekstatus3 != null) {
            String str11 = reply_cekstatus3.getString(11);
            String str4rp = reply_cekstatus3.getString(4);
            String str39rp = reply_cekstatus3.getString(39);
            if (!str39rp.equals("00")) {
                nadv++;
                CekstatusplnpostpaidAuto(paying);
            } else if ("Dotmatrix".equals(Login.bacasetprinter)) {
                cetakStrukDotMatrik_cekstatusbjtm(periode);
                uangtunai.requestFocus();
            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                cetakStruk_cekstatusbjtm(periode);
            } else {
                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU "); 
            }
        }
    }

    /**
     * Last step: sends MTI 0222 with field 59 moved into field 48. The reply is stored both in
     * reply_cekstatusmanual and in replyBayarRp, whatever its code.
     */
    private void CekstatusplnpostpaidAuto(ISOMsg paying) throws ParseException, ISOException, IOException, NoSuchAlgorithmException, JSONException, InterruptedException {
        ISOMsg oRequest4 = (ISOMsg)paying.clone();
        oRequest4.setMTI("0222");
        oRequest4.set(3,"170000");
        String bit59nya = oRequest4.getString(59);
        oRequest4.set(48,bit59nya);
        oRequest4.unset(59);
        final SimpleDateFormat sdfDate = new SimpleDateFormat("MMddHHmmss");
        oRequest4.set(12,new SimpleDateFormat("HHmmss").format(new Date()));
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if(!soket.isConnected()){
            soket.connect();
        }
        soket.setTimeout(60000);
        soket.send(oRequest4);
        try {
            // replyBayarRp is replaced unconditionally, so responebayar sees this reply.
            reply_cekstatusmanual = soket.receive();
            replyBayarRp = reply_cekstatusmanual;
        } catch (Throwable t) {
            // On failure reply_cekstatusmanual is null, and replyBayarRp keeps its previous value.
            reply_cekstatusmanual = null;
            JOptionPane.showMessageDialog( null, "No Respon - Koneksi Time Out (68) - CekstatusplnpostpaidManual "); 
        }
        soket.disconnect();
    }

    /**
     * Handles reply_cekstatusmanual. It cancels the countdown; for 00 it updates the menu data and
     * prints the manual status receipt, otherwise it shows a failure. The channel is disconnected
     * at the end.
     */
    private void responcekstatusAuto() throws WriterException, IOException, FileNotFoundException, ClassNotFoundException, InterruptedException, ParseException, ISOException, NoSuchAlgorithmException, BadLocationException, JSONException {
        if (reply_cekstatusmanual != null) {
            String str11 = reply_cekstatusmanual.getString(11);
            String str4rp = reply_cekstatusmanual.getString(4);
            String str39rp = reply_cekstatusmanual.getString(39);
            // Stop Timer
            timer.cancel();
            if (str39rp.equals("00")) {
                nadv++;
                FungsiUpdateMenuUtama_cekstatus fumcekstatus = new FungsiUpdateMenuUtama_cekstatus(reply_cekstatusmanual);
                fumcekstatus.update();
                if ("Dotmatrix".equals(Login.bacasetprinter)) {
                    cetakStrukDotMatrik_cekstatusManualbjtm(periode);
                    uangtunai.requestFocus();
                } else if ("Deskjet".equals(Login.bacasetprinter)) {
                    cetakStruk_cekstatusManualbjtm(periode);
                } else {
                    JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU "); 
                }
            }else{
                JOptionPane.showMessageDialog( null, "TRANSAKSI GAGAL"); 
            }
            // Disconnects the channel opened by the last status request.
            soket.disconnect();
        }
    }

    /**
     * The cash field must hold digits, optionally grouped with dots, or parseInt throws; its dots
     * are stripped first. The total
     * field has its dots stripped first, so "75.500" becomes 75500. With cash "100000", the change
     * is 24500. It goes negative when the cash is below the total.
     */
    private void kalkulator(){
        // Dots are stripped so that a value already formatted by an earlier Enter parses again.
        String ut = uangtunai.getText().replace(".", "");
        // An empty field, or a value above 2,147,483,647, makes parseInt throw.
        int uangcas = Integer.parseInt(ut);
        // The cash field is rewritten formatted; for example, "100000" shows as "100.000".
        uangtunai.setText(CustomFormat(ut));
        // kalkupembayaran is filled by the receipt methods; while it is empty, parseInt throws.
        int totalbayar = Integer.parseInt(kalkupembayaran.getText().replace(".", ""));
        int total = uangcas-totalbayar;
        String ttlkembalian = String.valueOf(total);
        // A negative change is shown formatted with its minus sign.
        kalkukembalian.setText(CustomFormat(ttlkembalian));
    }
    
    /**
     * Maps a two-digit month from "01" to "12" to its Indonesian month name followed by one space;
     * for example, "03" gives "MARET ". Any other input gives four spaces.
     */
    public static String InputThBlnlengkap(String bln){
        // Writes the input to standard output.
        System.out.println(bln);
        String outbln = "";
        if(bln.equals("01")){
            outbln = "JANUARI";
        }else if(bln.equals("02")){
            outbln = "FEBRUARI";
        }else if(bln.equals("03")){
            outbln = "MARET";
        }else if(bln.equals("04")){
            outbln = "APRIL";
        }else if(bln.equals("05")){
            outbln = "MEI";
        }else if(bln.equals("06")){
            outbln = "JUNI";
        }else if(bln.equals("07")){
            outbln = "JULI";
        }else if(bln.equals("08")){
            outbln = "AGUSTUS";
        }else if(bln.equals("09")){
            outbln = "SEPTEMBER";
        }else if(bln.equals("10")){
            outbln = "OKTOBER";
        }else if(bln.equals("11")){
            outbln = "NOVEMBER";
        }else if(bln.equals("12")){
            outbln = "DESEMBER";
        }else{
            // An unknown month gives three spaces, and the return adds a fourth.
            outbln = "   ";
        }
        // The trailing space separates the name from the text that follows it in the caller's
        // message.
        return outbln+" ";
    }

}
