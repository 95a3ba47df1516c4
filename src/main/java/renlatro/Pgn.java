/*
 * Runs a bill payment screen as a Swing dialog that exchanges jPOS ISO 8583 messages with a host.
 * Enter in the id field starts WorkerLoop, whose Inquery stores the answer in reply; on a 00 code
 * responinquery fills the bill text and enables BAYAR. BAYAR starts WorkerLoopBayar, whose bayar
 * clones reply into the payment request and stores the answer in replyBayarRp; responebayar prints
 * a receipt or starts WorkerLoopCekStatus, which may retry through the counter n. These steps pass
 * data through shared fields rather than parameters, so each needs the earlier replies in place. A
 * countdown label runs during requests, and printed payment receipts add to the calculator's
 * total.
 */
package renlatro;

import com.google.zxing.WriterException;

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
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.FungsiUpdateMenuUtama;
import util.MaxDokumen;
import util.StringXORer;
import util.UserSession;

/**
 * Holds the widgets and the state that the three request steps hand to each other. Host replies
 * are kept in fields so that the event-thread handlers can read what the background workers
 * stored.
 */
@SuppressWarnings("serial")
public class Pgn extends JDialog {
    /**
     * Channel of the latest request. Inquery and cetakstatus_pgn each replace it with a new one
     * from KonekPort, while bayar reuses the one Inquery left behind and reconnects it when it
     * reports no connection.
     */
    CustomChannel soket;
    /**
     * reply is the inquiry answer. Besides filling the bill, it is the template bayar clones, and
     * it supplies fields 11 and 63 to responebayar and fields 4 and 11 to responcekstatus, so it
     * has to survive from inquiry through the status checks. reply_cekstatus holds the latest
     * status answer and is reset to null at the start of each check.
     */
    ISOMsg reply, replyrp, reply_cekstatus;
    String periode;
    /**
     * Payment answer, set to null at the start of bayar and filled only by a successful receive.
     * cetakstatus_pgn reads its fields 4 and 11 and the payment receipts read it directly; both
     * are reached only after responebayar saw it non-null.
     */
    private ISOMsg replyBayarRp;
    /**
     * Screen size, read once when the dialog is built, used by the constructor to center the
     * dialog.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    private Timer timerProgress;
    private JProgressBar JP;
    static int i = 0;
    private ActionListener listenerProgress;
    /**
     * One handle per worker kind. The pay handlers refuse to start a second payment while one is
     * still running, while the inquiry and status paths cancel a running worker with interruption
     * and start a new one.
     */
    private WorkerLoop workerLoop;
    private WorkerLoopBayar workerLoopBayar;
    private WorkerLoopCekStatus WorkerLoopCekStatus;

    /**
     * Countdown timer of the request in progress. Each request creates a new one and the response
     * handlers cancel it; java.util.Timer ignores repeated cancel calls, which is why the handlers
     * can call cancel more than once on the same path.
     */
    private java.util.Timer timer;

    private String adminpdam = null;
    /**
     * Taken from part 10 of the inquiry's dash-separated field 48 and appended to the payment's
     * field 47 by bayar.
     */
    private long jumlahbulanbayar = 0;
    /**
     * Field 47 of the inquiry request: the typed id followed by fixed text.
     */
    private String isi47 = "";
    /**
     * Field 47 of the payment request, built in bayar; cetakstatus_pgn sends the same string
     * again, so each status request repeats it.
     */
    private String isi47a = "";
    /**
     * The id as typed when the last inquiry was sent. bayar, cetakstatus_pgn and several messages
     * read it after the id box has been cleared or locked.
     */
    private String isi48 = "";

    /**
     * Status check counter read and raised by responcekstatus; its comment there maps the values
     * to retries.
     */
    private int n = 1;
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
  * Ends the program when the session's stored day differs from today. Both sides are MMdd strings,
  * so a login stored on one day and a dialog opened after midnight give different strings; the
  * message is shown and System.exit stops the whole JVM, not only this dialog. The year is not
  * part of the comparison.
  */
 private void ceksession(){
       String tglsession = new SimpleDateFormat("MMdd").format(new Date());
       String  suserid  = UserSession.getU_userid();
       String  spsw     = UserSession.getU_password();
       String  smesinid = UserSession.getU_machineid();
       String  sversi   = UserSession.getU_versi();
       String  stgl     = UserSession.getU_tgl();
         if(!(stgl.equals(tglsession))){
               JOptionPane.showMessageDialog(jPanel1, "Silahkan Login kembali", "INFO", JOptionPane.INFORMATION_MESSAGE);
               System.exit(0);
         }  
    }

    /**
     * Order matters: initComponents creates every widget the later calls touch and ends with pack,
     * so getWidth and getHeight already hold the packed size used for centering. ceksession runs
     * last and may end the program after the dialog is built but before it is shown.
     */
    public Pgn() {
        initComponents();
        setModal(false);
        // Centers the dialog. With a 1366 by 768 screen and a packed 1000 by 600 dialog, x is 683
        // - 500 = 183 and y is 384 - 300 = 84.
        setLocation((UM.width / 2) - (this.getWidth() / 2), (UM.height / 2) - (this.getHeight() / 2));
        // The icon path is relative, so it is resolved against the working directory the program
        // was started from.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage());
        idpel.setEnabled(true);
        // Starting state: the id is open for typing, BAYAR stays off until an inquiry returns 00,
        // and CEK STATUS is on.
        belumInqPosindo();
        // Installs a MaxDokumen built with 12 as the id field's document, so that document's rules
        // govern what the field accepts.
        MaxDokumen isikiriman12 = new MaxDokumen(12);
        idpel.setDocument(isikiriman12);
        ceksession();  
    }
    
        /**
         * Identical to belumInqPosindo except that CEK STATUS is disabled.
         */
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
     * Sets only enabled and editable flags; the text of the bill and total areas is left as it is.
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
        * Applied by responinquery after a 00 inquiry: the id is locked so the bill on screen
        * matches isi48, and BAYAR becomes the next step.
        */
       private void sudahInq() {
        idpel.setEnabled(false);
        bbayar.setEnabled(true);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }
    /**
     * Applied by the workers' done methods after a non-null result; it turns BAYAR off and leaves
     * the id field's state to the caller.
     */
    private void sudahPay() {
        bbayar.setEnabled(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(true);
        bkembali.setEnabled(true);
    }
    /**
     * Of the buttons it touches, only HAPUS and KEMBALI remain enabled, and the id field is
     * locked.
     */
    private void sudahCekstatus() {
        bbayar.setEnabled(false);
        bhapus.setEnabled(true);
        bcetakulang.setEnabled(false);
        bcekstatus.setEnabled(false);
        bkembali.setEnabled(true);
        idpel.setEnabled(false);
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents() {

        // Widgets are created first and configured afterwards, so every listener below can refer
        // to any field. The layout code only arranges components; behavior comes from the
        // listeners, which forward to the handler methods further down.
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

        // Closing the window disposes only this dialog; nothing here cancels a running worker or
        // countdown timer.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setFont(new Font("Dialog", 1, 12));
        setResizable(false);

        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        labelidpel.setFont(new Font("Dialog", 1, 12)); // NOI18N
        labelidpel.setText("IDPEL");

        idpel.setFont(new Font("Tahoma", 1, 12));
        idpel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        // Enter in the id field reaches both this action listener and the key listener below; the
        // key listener starts the inquiry, while this one only keeps focus in the field.
        idpel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                idpelActionPerformed(evt);
            }
        });
        idpel.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                idpelKeyPressed(evt);
            }
        });

        label7.setFont(new Font("Dialog", 1, 12)); // NOI18N
        label7.setText("Enter");

        labeltagihan.setFont(new Font("Dialog", 1, 12)); // NOI18N
        labeltagihan.setText("DATA TAGIHAN");

        // The bill area is read-only; responinquery fills it with append, so it relies on the
        // worker's done method having cleared it when the reply was non-null.
        datatagihan.setEditable(false);
        datatagihan.setBackground(new Color(255, 255, 204));
        datatagihan.setColumns(20);
        datatagihan.setFont(new Font("Monospaced", 1, 14)); // NOI18N
        datatagihan.setRows(5);
        jScrollPane2.setViewportView(datatagihan);

        labeltotalbayar.setFont(new Font("Dialog", 1, 12)); // NOI18N
        labeltotalbayar.setText("TOTAL BAYAR");

        ttlbayar.setEditable(false);
        ttlbayar.setBackground(new Color(255, 255, 204));
        ttlbayar.setFont(new Font("Tahoma", 1, 12));
        ttlbayar.setHorizontalAlignment(SwingConstants.RIGHT);
        ttlbayar.setToolTipText("");
        ttlbayar.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        // In the GroupLayout calls below, 32767 is Short.MAX_VALUE and lets a component or gap
        // grow without limit, while fixed numbers such as 250 and 500 give preferred sizes in
        // pixels.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(labeltagihan, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                    .addComponent(labeltotalbayar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelidpel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767))
                .addGap(22, 22, 22)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(idpel, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(label7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 500, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ttlbayar, GroupLayout.PREFERRED_SIZE, 186, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, 32767))
        );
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
                        .addGap(0, 0, 32767))
                    .addComponent(jScrollPane2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(labeltotalbayar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ttlbayar, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addGap(25, 25, 25))
        );

        jPanel2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        bbayar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bbayar.setFont(new Font("Dialog", 1, 12));
        bbayar.setLabel("BAYAR");
        // A mouse click on BAYAR reaches both the mouse and the action listener; the mouse handler
        // is empty, so the confirm dialog and the payment come only through actionPerformed, or
        // through Enter in the key listener.
        bbayar.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                bbayarMouseClicked(evt);
            }
        });
        bbayar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bbayarActionPerformed(evt);
            }
        });
        bbayar.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                bbayarKeyPressed(evt);
            }
        });

        bhapus.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bhapus.setFont(new Font("Dialog", 1, 12));
        bhapus.setLabel("HAPUS LAYAR");
        // Clearing happens in the mouse handler; the action handler below is empty, so activating
        // HAPUS from the keyboard leaves the screen as it is.
        bhapus.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                bhapusMouseClicked(evt);
            }
        });
        bhapus.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bhapusActionPerformed(evt);
            }
        });

        bcetakulang.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bcetakulang.setFont(new Font("Dialog", 1, 12));
        bcetakulang.setLabel("CETAK ULANG");
        // Opens a new CU_Pgn window each time it is pressed; this dialog stays open behind it.
        bcetakulang.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bcetakulangActionPerformed(evt);
            }
        });

        bkembali.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bkembali.setFont(new Font("Dialog", 1, 12));
        bkembali.setLabel("KEMBALI");
        // KEMBALI closes the dialog on a mouse click; its action handler is empty.
        bkembali.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                bkembaliMouseClicked(evt);
            }
        });
        bkembali.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bkembaliActionPerformed(evt);
            }
        });

        bcekstatus.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bcekstatus.setFont(new Font("Dialog", 1, 12));
        bcekstatus.setLabel("CEK STATUS");
        bcekstatus.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bcekstatusActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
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
                .addContainerGap(GroupLayout.DEFAULT_SIZE, 32767))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(0, 0, 32767)
                        .addComponent(bkembali, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(22, 22, 22))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(bbayar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(bcetakulang, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(bhapus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(bcekstatus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)))
            )
        );

        jPanel3.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        label8.setFont(new Font("Dialog", 1, 12)); // NOI18N
        label8.setText("KALKULASI TRANSAKSI");

        label9.setFont(new Font("Dialog", 1, 12)); // NOI18N
        label9.setText("UANG TUNAI");

        uangtunai.setFont(new Font("Dialog", 1, 12));
        uangtunai.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                uangtunaiKeyPressed(evt);
            }
        });

        label10.setFont(new Font("Dialog", 1, 12)); // NOI18N
        label10.setText("TOTAL PEMBAYARAN");

        kalkupembayaran.setBackground(new Color(255, 255, 204));
        kalkupembayaran.setFont(new Font("Dialog", 1, 12));
        // Starts at 0 because kalkulator and the payment receipts parse this text after removing
        // dots, and Long.parseLong throws on an empty string.
        kalkupembayaran.setText("0");
        kalkupembayaran.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                kalkupembayaranActionPerformed(evt);
            }
        });

        label11.setFont(new Font("Dialog", 1, 12)); // NOI18N
        label11.setText("KEMBALIAN");

        kalkukembalian.setBackground(new Color(255, 255, 204));
        kalkukembalian.setFont(new Font("Dialog", 1, 12));

        brefresh.setCursor(new Cursor(Cursor.HAND_CURSOR));
        brefresh.setFont(new Font("Dialog", 1, 12));
        brefresh.setLabel("REFRESH");
        brefresh.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                brefreshActionPerformed(evt);
            }
        });

        // Shows the seconds left while a request waits; tampilkanWaktuMundur writes it and
        // hapuslayar empties it.
        LabelKaunterPdam.setBackground(new Color(204, 255, 255));
        LabelKaunterPdam.setFont(new Font("Tahoma", 1, 24));
        LabelKaunterPdam.setForeground(new Color(0, 204, 204));
        LabelKaunterPdam.setHorizontalAlignment(SwingConstants.CENTER);
        LabelKaunterPdam.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        GroupLayout panel5Layout = new GroupLayout(panel5);
        panel5.setLayout(panel5Layout);
        panel5Layout.setHorizontalGroup(
            panel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(LabelKaunterPdam, GroupLayout.DEFAULT_SIZE, 70, 32767)
                    .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, 0, 32767))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, 32767))
        );
        panel5Layout.setVerticalGroup(
            panel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, panel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(LabelKaunterPdam, GroupLayout.DEFAULT_SIZE, 45, 32767)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4))
        );

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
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
                .addContainerGap(GroupLayout.DEFAULT_SIZE, 32767))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)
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
                .addContainerGap(GroupLayout.DEFAULT_SIZE, 32767))
        );

        jPanel4.setBackground(new Color(0, 51, 204));
        jPanel4.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        label1.setAlignment(Label.CENTER);
        label1.setFont(new Font("Dialog", 1, 18)); // NOI18N
        label1.setForeground(new Color(255, 255, 255));
        label1.setName(""); // NOI18N
        label1.setText("PERUSAHAAN GAS NEGARA");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(300, 300, 300)
                .addComponent(label1, GroupLayout.PREFERRED_SIZE, 310, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, 32767))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addGap(0, 0, 32767)
                .addComponent(label1, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
        );

        // Content layout: title bar on top, bill panel and calculator side by side, button row
        // below with a fixed 51 pixel height.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 32767))
                    .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, 32767)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens a CU_Pgn window without changing any state of this dialog.
     */
    private void bcetakulangActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bcetakulangActionPerformed
        CU_Pgn pgn = new CU_Pgn();
        pgn.setVisible(true);
    }//GEN-LAST:event_bcetakulangActionPerformed

    private void bbayarMouseClicked(MouseEvent evt) {//GEN-FIRST:event_bbayarMouseClicked
    }//GEN-LAST:event_bbayarMouseClicked

    private void bhapusMouseClicked(MouseEvent evt) {//GEN-FIRST:event_bhapusMouseClicked
        hapuslayar();
    }//GEN-LAST:event_bhapusMouseClicked

    private void bkembaliMouseClicked(MouseEvent evt) {//GEN-FIRST:event_bkembaliMouseClicked
        dispose();
    }//GEN-LAST:event_bkembaliMouseClicked

    private void bkembaliActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bkembaliActionPerformed
    }//GEN-LAST:event_bkembaliActionPerformed

    private void bhapusActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bhapusActionPerformed
    }//GEN-LAST:event_bhapusActionPerformed

    /**
     * Key route to payment. It mirrors bbayarActionPerformed, including the guard that ignores a
     * new request while a payment worker is still running.
     */
    @SuppressWarnings("empty-statement")
    private void bbayarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_bbayarKeyPressed
        // Only Enter pressed while the button has focus reaches the confirm dialog below. Other
        // keys, including the space that activates the button, are left to the button's action.
        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }
        if (karakter != '\n') {
            return;
        }
        // The confirm dialog is modal, so the handler waits here; closing it without choosing
        // returns CLOSED_OPTION, which matches neither test below and does nothing.
        int ketik = javax.swing.JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            // While a payment worker is still running no second one starts.
            if (workerLoopBayar != null) {
                if (!workerLoopBayar.isDone()) {
                    return;
                }
            }
            // The bar stays indeterminate until the worker's done method turns it off.
            progressBar.setIndeterminate(true);
            workerLoopBayar = new WorkerLoopBayar();
            workerLoopBayar.execute();
        }
        if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }//GEN-LAST:event_bbayarKeyPressed

    /**
     * Enter is not a digit, so it is consumed as well, but the second test still runs kalkulator
     * for it.
     */
    private void uangtunaiKeyPressed(KeyEvent evt) {//GEN-FIRST:event_uangtunaiKeyPressed
        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }
        if (karakter == '\n') {
            kalkulator();
        }
    }//GEN-LAST:event_uangtunaiKeyPressed

    private void brefreshActionPerformed(ActionEvent evt) {//GEN-FIRST:event_brefreshActionPerformed
        refresh();
    }//GEN-LAST:event_brefreshActionPerformed

    /**
     * Unlike payment, a second Enter here cancels a running inquiry with interruption and starts a
     * fresh one, so the worker that runs last reads the id as it is then.
     */
    @SuppressWarnings("empty-statement")
    private void idpelKeyPressed(KeyEvent evt) {//GEN-FIRST:event_idpelKeyPressed
        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }
        if (karakter == '\n') {
            if (workerLoop != null) {
                if (!workerLoop.isDone()) {
                    workerLoop.cancel(true);
                    workerLoop = null;
                }
            }
            progressBar.setIndeterminate(true);
            workerLoop = new WorkerLoop();
            workerLoop.execute();//GEN-LAST:event_idpelKeyPressed
        }
    }

    /**
     * Enter also fires this action; requesting focus keeps the caret in the id field.
     */
    private void idpelActionPerformed(ActionEvent evt) {//GEN-FIRST:event_idpelActionPerformed
        idpel.requestFocus();
    }//GEN-LAST:event_idpelActionPerformed

    private void kalkupembayaranActionPerformed(ActionEvent evt) {//GEN-FIRST:event_kalkupembayaranActionPerformed
    }//GEN-LAST:event_kalkupembayaranActionPerformed

    /**
     * Yes opens a CS_Pgn window and disposes this dialog; No or closing the prompt leaves the
     * screen unchanged.
     */
    private void bcekstatusActionPerformed(ActionEvent evt) {//GEN-FIRST
        int ketik = javax.swing.JOptionPane.showConfirmDialog(null, "Apakah akan melakukan CEK STATUS? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            new CS_Pgn().setVisible(true);
            dispose();
        }
        if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }//GEN-LAST:event_bcekstatusActionPerformed

    @SuppressWarnings("empty-statement")
    private void bbayarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bbayarActionPerformed
        // With a payment worker still running, Yes does nothing. The test is isDone, so a finished
        // worker, even one whose task threw, is simply replaced by a new one.
        int ketik = javax.swing.JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            if (workerLoopBayar != null) {
                if (!workerLoopBayar.isDone()) {
                    return;
                }
            }
            progressBar.setIndeterminate(true);
            workerLoopBayar = new WorkerLoopBayar();
            workerLoopBayar.execute();
        }
        if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }//GEN-LAST:event_bbayarActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Picks Nimbus when it is installed; otherwise the default look and feel stays, and
            // each exception below is only logged.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Pgn.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Pgn.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Pgn.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Pgn.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        EventQueue.invokeLater(new Runnable() {
            // Creates and shows the dialog on the event dispatch thread, as Swing requires for its
            // components.
            public void run() {
                Pgn dialog = new Pgn();
                dialog.setVisible(true);
            }
        });
    }

        //Format Rupiah  : 100.000 / Format string Rp
    public String CustomFormat(String Rp) {
        // Parses through Double, so surrounding blanks are accepted and a fraction is rounded away
        // by the integer pattern, for example 1234.5 gives 1.234. German symbols make the dot the
        // grouping separator, so 1750000 becomes 1.750.000; callers that read such text back
        // remove the dots before Long.parseLong. Text that is not a number throws
        // NumberFormatException.
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

    /**
     * Starts from the default locale's currency pattern, empties its symbol and sets a comma as
     * decimal and a dot as grouping separator; the number of fraction digits comes from that
     * pattern, so the output depends on the machine's locale.
     */
    public String CustomFormatMinor2(String Rp) {
        Double harga = Double.valueOf(Rp);
        DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setCurrencySymbol("");
        dfs.setMonetaryDecimalSeparator(',');
        dfs.setGroupingSeparator('.');
        df.setDecimalFormatSymbols(dfs);
        return df.format(harga);
    }

    /**
     * Full reset of the inquiry area: id, bill, total and countdown text are emptied and the id
     * field is reopened. The calculator boxes are left to refresh, and button states are not
     * touched.
     */
    public void hapuslayar() {
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        LabelKaunterPdam.setText("");
        idpel.setEnabled(true);
    }

    /**
     * Clears the bill and countdown before a response is shown, keeping the id text and the total
     * box, and locks the id field. responebayar's messages read the total box back afterwards.
     */
    public void hapuslayarIdpeltidak() {
        datatagihan.setText("");
        LabelKaunterPdam.setText("");
        idpel.setEnabled(false);
    }

    /**
     * Clears the cash and change boxes and sets the running total back to "0".
     * kalkulator and the receipt methods parse that box as a number.
     */
    public void refresh() {
        uangtunai.setText("");
        kalkupembayaran.setText("0");
        kalkukembalian.setText("");
    }
    /**
     * Countdown shown while a request waits. It runs on the java.util.Timer thread once per second
     * and starts from 60 for each request: the first run shows 60, the sixtieth shows 1, and every
     * later run shows 0. It never cancels itself, so the response handlers do.
     */
    class tampilkanWaktuMundur extends TimerTask {

        int detik = 60;

        public void run() {
            //mengurangi detik
            if (detik > 0) {
                LabelKaunterPdam.setText(String.valueOf(detik));
                detik--;
            } else {
                LabelKaunterPdam.setText("0");
            }
        }
    }

    /**
     * Runs Inquery off the event thread and passes the result to the event thread in done.
     */
    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

        /**
         * The non-null test on get() only decides whether the screen is cleared; responinquery
         * then reads the field reply itself. An exception thrown by Inquery arrives as
         * ExecutionException, is logged, and responinquery still runs with whatever reply holds.
         */
        protected void done() {
            try {
                if (get() != null) {
                    hapuslayarIdpeltidak();
                    sudahPay();
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }
            // BAYAR is turned off whatever happened; only a 00 code in responinquery turns it back
            // on through sudahInq.
            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            responinquery();
        }

        protected ISOMsg doInBackground() throws Exception {
            Inquery();
            return reply;
        }
    }
    /**
     * Builds and sends the inquiry on the worker thread. The request values come from the screen,
     * the MenuUtama and Login statics and helper classes; the only result is the field reply, null
     * on an empty id or a failed receive.
     */
    private void Inquery() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        idpel.setEnabled(true);
        // An empty id returns before any request is sent. reply is reset, so done() sees no
        // reply.
        if ("".equals(idpel.getText())) {
            reply = null;
            javax.swing.JOptionPane.showMessageDialog(rootPane, "Nomor Pelanggan tidak boleh kosong", "Warning", javax.swing.JOptionPane.ERROR_MESSAGE);
            idpel.setText("");
            return;
        }

        ISOMsg networkReq = new ISOMsg();
        long tempx = 211105;
        long strID = 2145678901L;
        // Field 3 is the one value that tells the three requests of this class apart: 380000 here,
        // 170000 in bayar and 382000 in cetakstatus_pgn. The amount is all zeros because no bill
        // is known yet.
        networkReq.setMTI("0200");
        networkReq.set(3, "380000");
        networkReq.set(4, "000000000000");
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        // Field 7 is formatted in GMT while fields 12 and 13 below use the machine's zone, so near
        // midnight field 7 and field 13 can name different days.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));
        // The same field 11 value is passed to BuatOngguh below together with field 46, so the two
        // fields of this request come from the same inputs.
        String buatstand = new BuatStandNumber().standnumber();
        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        // Field 15 is tomorrow's MMdd; Calendar.add rolls month and year over, so on the last day
        // of a month it gives the first day of the next.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18, "5131");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        // Field 41 prefixes the agent code with P00; the status request uses 000 instead.
        String isi41 = "P00" + MenuUtama.kdagen;
        networkReq.set(41, isi41);
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();
        // Field 45 joins the agent, device and asset codes with colons and encodes them with
        // StringXORer, keyed by the first 12 characters of Login.pasword; a shorter password makes
        // substring throw before anything is sent.
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        // Field 46 joins MenuUtama.nostruk, saldo, kdagen, useridagen and deviceid with colons; it
        // is also an input to BuatOngguh.
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
        networkReq.set(46, isi46);
        // isi48 is kept in a field because bayar, cetakstatus_pgn and several messages reuse the
        // id after the box has been cleared or locked.
        isi48 = idpel.getText().toString();
        isi47 = isi48 + "-PER GAS NEGARA-PER GAS NEGARA-P01301-kota-kdacc-jmltrx";
        networkReq.set(47, isi47);
        networkReq.set(48, isi48);

        networkReq.set(49, "360");
        String isi57 = "user_id&password&   PGN         ";
        networkReq.set(57, isi57);
        String isi58 = "isi58a:isi58b:isi58c";
        networkReq.set(58, isi58);
        networkReq.set(61, MenuUtama.ipadd);
        // Reads the whole BuatOngguh stream into memory in 1024-byte chunks and decodes it as
        // UTF-8 for field 62; read returns -1 only at end of stream, which ends the loop.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int length; (length = onguh1.read(buffer)) != -1;) {
            result.write(buffer, 0, length);
        }
        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        // Field 63 is the value responebayar and responcekstatus compare against P01301 to choose
        // their branches, through the replies that echo it.
        networkReq.set(63, "P01301");
        // A new channel for each inquiry; connect is tried a second time when the channel still
        // reports no connection.
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        try {
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }
        // Receive waits up to 60000 ms, the same span as the 60-second countdown started next.
        soket.setTimeout(60000);
        soket.send(networkReq);
        timer = new java.util.Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1 * 1000);
        // Any failure of receive, a timeout included, stops the countdown and leaves reply null,
        // so responinquery shows nothing for this request.
        try {
            //Jika reply tidak timout
            reply = soket.receive();

        } catch (Throwable ste) {
            // Jika reply TIMEOUT
            timer.cancel();
            reply = null;
        }
        } finally {
        // The finally block disconnects even when send throws; bayar later uses this same channel
        // object and reconnects it.
        soket.disconnect();
        }
    }

    /**
     * Runs on the event thread after WorkerLoop. With reply null it only stops the countdown;
     * otherwise field 39 decides, where 00 fills the bill and every other code shows a message.
     * The whole body sits in one catch of Throwable, so a parse failure anywhere in the 00 branch
     * shows the timeout text instead.
     */
    private void responinquery() {
        try {
            if (reply != null) {
                timer.cancel();
                String str39ri = reply.getString(39);
                switch (str39ri) {
                    //jika 00
                    case "00":
                           String str4ri = reply.getString(4);
                        String str28ri = reply.getString(28);
                         String str48ri = reply.getString(48);
                        String str63ri = reply.getString(63);
                      idpel.setEnabled(false);
                        // Fields 4 and 28 must be numeric; otherwise Long.parseLong throws and the
                        // catch below reports a timeout.
                        Long rpbayarriLong = Long.parseLong(reply.getString(4));
                        Long biayaadminriLong = Long.parseLong(reply.getString(28));
                     
                        // The lookbehind split keeps each dash at the end of its part, and replace
                        // then strips it: A-B-C gives A-, B- and C, so A, B and C. Field 48 needs
                        // at least 11 parts, indexes 0 to 10, and a dash inside any value would
                        // shift every later part.
                        String[] potong48 = str48ri.split("(?<=[-])");
                        for (int h = 0; h < potong48.length; h++) {
                        }
                        // By position: part 2 is shown after BIAYA ADMIN, part 3 is the total put
                        // in TOTAL BAYAR, part 7 the customer block, part 8 a title block and part
                        // 10 the month count.
                        String isi48a = potong48[0].replace("-", "");
                        String isi48b = potong48[1].replace("-", "");
                        String admin = potong48[2].replace("-", "");
                        String ttlbayaran = potong48[3].replace("-", "");
                        String isi48dri = potong48[4].replace("-", "");
                        String isi48fri = potong48[5].replace("-", "");
                        String isi48gri = potong48[6].replace("-", "");
                        String info1 = potong48[7].replace("-", "");

                        // The customer block splits on | the same way and needs at least nine
                        // pieces; pieces 0 to 7 are shown one per line, with the admin line
                        // inserted before piece 7.
                        String[] potonginfo1 = info1.split("(?<=[|])");
                        for (int k = 0; k < potonginfo1.length; k++) {
                        }
                        String idpelanggan = potonginfo1[0].replace("|", "");
                        String namapelanggan = potonginfo1[1].replace("|", "");
                        String periode = potonginfo1[2].replace("|", "");
                        String standawal = potonginfo1[3].replace("|", "");
                        String standakhir = potonginfo1[4].replace("|", "");
                        String volpakai = potonginfo1[5].replace("|", "");
                        String bilref = potonginfo1[6].replace("|", "");
                        String jmltagihan = potonginfo1[7].replace("|", "");                                                
                        String adminpdam = potonginfo1[8].replace("|", "");
                        
                         // Part 8 must split into at least two pieces on |, or indexing throws and
                         // the catch reports a timeout.
                         String info2 = potong48[8].replace("-", "");

String[] potonginfo2 = info2.split("(?<=[|])");
for (int j = 0; j < potonginfo2.length; j++) {
}
String judul = potonginfo2[0].replace("|", "");
String tag = potonginfo2[1].replace("|", "");

                        String isi48h = potong48[9].replace("-", "");

                         // The month count must be numeric; bayar appends it to field 47 of the
                         // payment request.
                         jumlahbulanbayar =Long.parseLong(potong48[10].replace("-", ""));
                         
                         String space15 = "               ";
                         
                         // The admin value is right-aligned in 15 characters by taking the last 15
                         // characters of fifteen blanks plus the value: 2500 gives 11 blanks and
                         // 2500. Double.valueOf in CustomFormat ignores the blanks, so the line
                         // shows 2.500; a value longer than 15 characters would lose its leading
                         // digits.
                         String DTampilanpostpaid =
                                "\n" + idpelanggan
                                + "\n" + namapelanggan
                                + "\n" + periode
                                + "\n" + standawal
                                + "\n" + standakhir
                                + "\n" + volpakai
                                + "\n" + bilref
                                + "\n" + "BIAYA ADMIN          : Rp.  " + (CustomFormat(((space15 + admin).substring(admin.length(), 15 + admin.length())))
                                + "\n" + jmltagihan
                                + "");
                        // The total must be numeric; it is shown grouped with dots, and
                        // responebayar's manual-check messages read this box back.
                        Long totalbayar = Long.parseLong(ttlbayaran);
                        // append rather than setText: WorkerLoop.done cleared the area before this
                        // call whenever reply was non-null, which is the only case that reaches
                        // this branch.
                        datatagihan.append(DTampilanpostpaid);
                        ttlbayar.setText(CustomFormat(String.valueOf(totalbayar)));
                       sudahInq();

                        break;

                    // Each listed code maps to a fixed message; only 16 and 89 build theirs from
                    // data, and codes not listed fall to default.
                    case "02":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "09":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "10":
                        JOptionPane.showMessageDialog(null, "SALDO ANDA TIDAK MENCUKUPI");
                        break;
                    case "12":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "14":
                        JOptionPane.showMessageDialog(null, "IDPEL YANG ANDA MASUKKAN SALAH, MOHON TELITI KEMBALI");
                        break;
                    case "15":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "16":
                        // Code 16 shows isi48, the id sent in this inquiry, as the whole message.
                        JOptionPane.showMessageDialog(null, "" + isi48 + "");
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
                    case "89":
                        // Code 89 names the current month as MM from the local clock.
                        JOptionPane.showMessageDialog(null, "TAGIHAN BULAN " + new SimpleDateFormat("MM").format(new Date()) + " [ BULAN BERJALAN] BELUM TERSEDIA (89)");
                        break;
                    default:
                        String isi48ri = reply.getString(48);
                        String isi58ri = reply.getString(58);

                        JOptionPane.showMessageDialog(null, "" + isi58ri + " (" + str39ri + ") ");
                        break;
                }
            }
            // Reached for every outcome, a null reply included, so the countdown stops here; the
            // catch below stops it when an exception skips this line.
            if (timer != null) {
                timer.cancel();
            }
            

        } catch (Throwable ste) {
            // Jika reply TIMEOUT
            if (timer != null) {
                timer.cancel();
            }
            // Any Throwable from parsing or display ends here with the same timeout message,
            // whatever its cause.
            JOptionPane.showMessageDialog(null, "Koneksi Time Out (68) ");
            System.out.print("reply null.... ");
        }

    }

    /**
     * Same shape as WorkerLoop, with bayar in the background and responebayar on the event thread;
     * responebayar reads replyBayarRp from the field rather than the value of get().
     */
    private class WorkerLoopBayar extends SwingWorker<ISOMsg, Void> {

        protected void done() {
            try {
                // A non-null payment reply clears the bill before responebayar runs; the id text
                // and total box are kept for its messages.
                if (get() != null) {
                    hapuslayarIdpeltidak();
                    sudahPay();
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }
            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            responebayar();
        }

        protected ISOMsg doInBackground() throws Exception {
            bayar();
            return replyBayarRp;
        }
    }

    /**
     * Sends the payment request on the worker thread. It needs the inquiry answer in reply and the
     * channel in soket from Inquery, and its only result is replyBayarRp, null when receive fails.
     */
    private void bayar() throws ISOException, IOException {
        // Reset first so that a failed receive cannot leave an earlier payment's answer for
        // responebayar.
        replyBayarRp = null;
        n = 1;
        ISOMsg networkReq = new ISOMsg();
        // clone copies the inquiry answer so that every field of it is sent back in the payment
        // request, including field 11, which responebayar later reads from reply. Removing field
        // 39 drops the inquiry's response code from the request.
        networkReq = (ISOMsg) reply.clone();
        networkReq.setMTI("0200");
        networkReq.set(3, "170000");
        networkReq.unset(39);
        // Same layout as isi47 but ending in the month count from the inquiry; with 2 months the
        // value ends in -2. cetakstatus_pgn sends this same string.
        isi47a = isi48 + "-P GAS NEGARA-P GAS NEGARA-P01301-kota-kdacc-"+jumlahbulanbayar+"";
        networkReq.set(47, isi47a);
        // Inquery disconnected this channel in its finally block; this check decides whether the
        // same object is connected again before sending.
        if (!soket.isConnected()) {
            soket.connect();
        }
        soket.setTimeout(60000);
        soket.send(networkReq);
        timer = new java.util.Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1 * 1000);
        try {
            // On failure the message dialog is shown from the worker thread and blocks it until
            // dismissed, so done and responebayar run only after the user closes it.
            replyBayarRp = soket.receive();
        } catch (Throwable ste) {
            timer.cancel();
            replyBayarRp = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
        }
        soket.disconnect();
    }

    /**
     * Handles the payment result on the event thread. A non-null reply is judged by its fields 39
     * and 63; a null reply uses the inquiry's field 63 to choose which instructions to show.
     * Exceptions from any step, receipt writing included, end in the final catch.
     */
    private void responebayar() {
        String str11ri;
        try {

            if (replyBayarRp != null) {
                timer.cancel();
                String str39rp = replyBayarRp.getString(39);
             // Field 11 is taken from the inquiry answer, not the payment answer; it is the value
             // shown as KODE STATUS in the messages below.
             String str11rp = reply.getString(11);
             String str63rp = replyBayarRp.getString(63); 
               
                switch (str39rp) {
                    //jika 00
                    case "00":

                   
                        String str4rpbayar = replyBayarRp.getString(4);
                        String str48rpbayar = replyBayarRp.getString(48);
                        String str57rpbayar = replyBayarRp.getString(57);
                        String str58rpbayar = replyBayarRp.getString(58);
                        // On 00 FungsiUpdateMenuUtama receives the payment reply before any
                        // receipt work, so its update runs even when printing fails afterwards.
                        FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(replyBayarRp);
                        fum.update();
                        // A 00 reply splits three ways: P01301 without the pending text in field
                        // 58 prints a receipt, P01301 with that text starts a status check, and
                        // any other field 63 falls through with nothing shown. Field 58 must be
                        // present, since equals is called on it.
                        if (str63rp.equals("P01301")  && !(str58rpbayar.equals("85 - Time Out :TRANSAKSI PENDING. LAKUKAN ADVICE/KONFIRMASI HELPDESK KAMI."))) {
                            // Login.bacasetprinter selects the printer path by exact,
                            // case-sensitive match; any other value only shows a message.
                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrikPOS(periode);
                                uangtunai.requestFocus();
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStrukPOS(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                            }
                        } else if (str63rp.equals("P01301") && str58rpbayar.equals("85 - Time Out :TRANSAKSI PENDING. LAKUKAN ADVICE/KONFIRMASI HELPDESK KAMI.")){
                           JOptionPane.showMessageDialog(null,"("+str39rp+") SILAHKAN TEKAN OK untuk Cek Status");
                           // A status worker still running is cancelled with interruption, which
                           // also cuts short the pause in cetakstatus_pgn, before a new one
                           // starts.
                           if (WorkerLoopCekStatus != null) {
                            if (!WorkerLoopCekStatus.isDone()) {
                          WorkerLoopCekStatus.cancel(true);
                         WorkerLoopCekStatus = null;
                        }
                    }
                progressBar.setIndeterminate(true);
                WorkerLoopCekStatus = new WorkerLoopCekStatus();
                WorkerLoopCekStatus.execute();
                }
                        break;
                    case "02":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");
                        break;
                    case "09":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus (09)");
                        break;                        
                    case "10":
                        JOptionPane.showMessageDialog(null, "Saldo tidak cukup");
                        break;
                    case "31":
                        JOptionPane.showMessageDialog(null, "Kode Produk belum terdaftar (31)");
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
                    case "70":
                        JOptionPane.showMessageDialog(null, "Gagal stand (70)");
                        break;
                    case "44":
                        JOptionPane.showMessageDialog(null, "[CBS] - insufficient fund");
                        break;
                    case "25":
                        JOptionPane.showMessageDialog(null, "Socket Error # 10061 Connection refused. (25)");
                        break;
                    case "68":
                             // Code 68 with P01301 starts a status check like the pending case
                             // above; any other field 63 only shows field 11 of the inquiry
                             // answer.
                             if (str63rp.equals("P01301")) {
                      JOptionPane.showMessageDialog(null,"("+str39rp+") SILAHKAN TEKAN OK untuk Cek Status");
                        if (WorkerLoopCekStatus != null) {
                            if (!WorkerLoopCekStatus.isDone()) {
                          WorkerLoopCekStatus.cancel(true);
                         WorkerLoopCekStatus = null;
                        }
                    }
                progressBar.setIndeterminate(true);
                WorkerLoopCekStatus = new WorkerLoopCekStatus();
                WorkerLoopCekStatus.execute();
            }else{
                    JOptionPane.showMessageDialog(null, "Koneksi Time Out (68), KODE STATUS : " + str11rp);

                 }
                        break;
                    // Default shows field 58 with the code, then a second dialog listing what a
                    // manual status check needs: the id from isi48, the text still in TOTAL BAYAR,
                    // field 11 of the inquiry answer and field 63 of the payment answer.
                    default:
                        String str58rp = replyBayarRp.getString(58);
                       String str63RP = replyBayarRp.getString(63);
                       JOptionPane.showMessageDialog(null, "" + str58rp + " (" + str39rp + ") ");
                       JOptionPane.showMessageDialog(null, "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : \n"
                                + "IDPEL                 : "+isi48+"\n" +
                                "TOTAL BAYAR   : "+ttlbayar.getText()+"\n" +
                                "KODE STATUS :  "+str11rp+"\n" +
                                "KODE PRODUK : "+ str63RP + "\n" +
                                "(Mohon di catat sebelum di tutup)");
                        break;
                }

            } else {

                // Null payment reply: when receive failed, bayar has already shown its timeout
                // message. Field 63 of the inquiry answer then decides between status instructions
                // and a request to inquire again.
                timer.cancel();
         String str63rpay = reply.getString(63);
         if (str63rpay.equals("P01301")) {
                   str11ri = reply.getString(11);
                   String str63RI = reply.getString(63);
                   JOptionPane.showMessageDialog(null, "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : \n"
                                + "IDPEL                 : "+isi48+"\n" +
                                "TOTAL BAYAR   : "+ttlbayar.getText()+"\n" +
                                "KODE STATUS :  "+str11ri+"\n" +
                                "KODE PRODUK : "+ str63RI + "\n" +
                                "(Mohon di catat sebelum di tutup)");
               } else {
                JOptionPane.showMessageDialog(null, "Koneksi Time Out (68): Silahkan Inquiry Ulang, Apabilah Lunas maka lakukan Cetak Ulang");
                }
            }
            timer.cancel();
        } catch (Throwable ste) {
            // Jika reply TIMEOUT
            timer.cancel();
            // A Throwable from any step, a failed receipt write or print included, ends here with
            // only this message, even when field 39 was 00 and the update above already ran.
            JOptionPane.showMessageDialog(null, "Respon null....... ");
        }
    }

    /**
     * Writes the payment receipt to pgn.txt in the working directory, sends it to cetakwin and
     * adds the paid amount to the calculator total. Everything comes from replyBayarRp: field 48
     * needs at least 12 dash parts and field 46 at least 10 characters, or the method throws and
     * responebayar shows its catch message.
     */
    private void cetakStrukPOS(String periode) throws IOException, BadLocationException {
           
             String judul = "";
            String tag = "";
            String tag2 = "";
        String namapdam = "PERUSAHAAN GAS NEGARA";
        String str4rp = replyBayarRp.getString(4);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String str57rp = replyBayarRp.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

        // The inquiry area is cleared before the receipt is written, so it stays empty even if
        // writing fails later.
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
            // Field 4 must be numeric; the same text is added to the calculator total at the end.
            Long rpdafpayLong = Long.parseLong(replyBayarRp.getString(4));

             String[] potong48pay = str48rp.split("(?<=[-])");
        for (int i = 0; i < potong48pay.length; i++) {
        }
        
        
         String isi48a     =  potong48pay[0].replace("-", "");
         String isi48b     =  potong48pay[1].replace("-", "");
         String isi48c     =  potong48pay[2].replace("-", "");
         String isi48dri   =  potong48pay[3].replace("-", "");
         String isi48ri    =  potong48pay[4].replace("-", "");
         String isi48me    =  potong48pay[5].replace("-", "");
         String isi48fri   =  potong48pay[6].replace("-", "");
         // Parts 7, 8 and 9 are printed: part 7 as the body with one line per |, part 8 as title
         // and tag lines, part 9 as the closing block with one line per |.
         String info1      =  potong48pay[7].replace("-", "");
         String info2      =  potong48pay[8].replace("-", "");
         
          String[] potonginfo2  = info2.split("(?<=[|])");
        for (int j = 0; j < potonginfo2.length; j++) {
        }
          String info3       =  potong48pay[9].replace("-", "");
          
                        // Part 8 gives a title and one tag when it has two pieces, or a title and
                        // two tags when it has three; with any other count all three stay empty
                        // and those lines print only padding. In the tags the text " s/d " is
                        // replaced by a dash.
                        if (potonginfo2.length == 2){
                            
                              judul   = potonginfo2[0].replace("|", "");
                              tag     = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
                        }else  
                        if (potonginfo2.length == 3){
                        judul      = potonginfo2[0].replace("|", "");
                        tag        = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
                        tag2       = potonginfo2[2].replace("|", "").replace(" s/d ", "-");
                        
                        }
         // Indexes 10 and 11 mean this method needs field 48 to have at least 12 parts.
         String isi48jri   =  potong48pay[10].replace("-", "");
         String isi48kri   =  potong48pay[11].replace("-", "");
                        
                        
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";

             
             // Centering in a 68-character line: the left pad is half of 68 minus the text length
             // by integer division, so Math.floor changes nothing. A 20-character title gets (68 -
             // 20) / 2 = 24 blanks and the fixed 21-character name gets 47 / 2 = 23; a title over
             // 68 characters gives a negative length and substring throws.
             String space68judul = "                                                                    ";
             int spcjudul = space68judul.length();
             int info1panjangjudul  =judul.length();
             int selisihpanjangjudul = (spcjudul-info1panjangjudul);
             int belahduajudul = (selisihpanjangjudul / 2);
             int hasilbelahjudul  = (int)Math.floor(belahduajudul); 
             String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
        
                 String space68namapdam = "                                                                    ";
                 int spcnamapdam        = space68namapdam.length();
                 int info1panjangnamapdam  =namapdam.length();
                 int selisihpanjangnamapdam = (spcjudul-info1panjangnamapdam);
                 int belahduanamapdam = (selisihpanjangnamapdam / 2);
                 int hasilbelahnamapdam  = (int)Math.floor(belahduanamapdam);
                 String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
                 
             String space68tag = "                                                                    ";
             int spctag = space68tag.length();
             int info1panjangtag  =tag.length();
             String hasilbelahstringtagpdam = "";
             // A tag of 68 characters or more gets no pad; when written, its commas become line
             // breaks instead.
             if(info1panjangtag < 68){
             int selisihpanjangtag = (spcjudul-info1panjangtag);
             int belahduatagpdam = (selisihpanjangtag / 2);
             int hasilbelahtagpdam  = (int)Math.floor(belahduatagpdam);
              hasilbelahstringtagpdam = space68tag.substring(0,hasilbelahtagpdam);   
             }else{
                hasilbelahstringtagpdam = tag.replace(",","\n");
             }
        
             // tag2 is padded the same way but without the length test, so it must stay within 68
             // characters; when empty it gets 34 blanks, written only when part 8 had three
             // pieces.
             String space68tag2 = "                                                                    ";
             int spctag2 = space68tag2.length();
             int info1panjangtag2  = tag2.length();
             int selisihpanjangtag2 = (spcjudul-info1panjangtag2);
             int belahduatag2pdam = (selisihpanjangtag2 / 2);
             int hasilbelahtag2pdam  = (int)Math.floor(belahduatag2pdam);
             String hasilbelahstringtag2pdam = space68tag2.substring(0,hasilbelahtag2pdam);
        
               // FileWriter replaces pgn.txt with each receipt, and the file is flushed and closed
               // before cetakwin is handed its name.
               BufferedWriter out = new BufferedWriter(new FileWriter("pgn.txt"));
                out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");
                out.write("POSFIN - ARA \n");
                out.write("Nama Agen : " + (MenuUtama.namaagen) + " \n");
                out.write("No.Resi   : " + (MenuUtama.kdagen) + "-" + MenuUtama.nostruk + "\n");
                out.write("\n");
                out.write("" + (hasilbelahstringjudul) + judul + "\n");
                out.write("" + (hasilbelahstringnamapdam) + namapdam + "\n");
                out.write("\n");
                // Each | in part 7 starts a new line, so every item of the block prints on its own
                // line.
                out.write("" + info1.replace("|", "\n").replace(" s/d ", "-")); 
                out.write("\n");
                out.write("\n");
                // The same length test as the pad chooses the layout: a short tag is centered, a
                // long one is broken at commas; ## is removed in both cases.
                if(info1panjangtag < 68){
                out.write("" + (hasilbelahstringtagpdam) + (tag).replace("##","") + "\n");
                }else{
                   out.write("" + ((tag).replace("##", "")).replace(",", "\n") + "\n");
                }
                 if(potonginfo2.length == 3){
                      out.write("" + (hasilbelahstringtag2pdam) + tag2 + "\n");
                 }
                out.write("" + info3.replace("|", "\n") + "\n");
                out.write("                       STRUK INI SEBAGAI BUKTI \n");
                out.write("                PEMBAYARAN YANG SAH,MOHON DISIMPAN\n");
                out.write("                          TERIMA KASIH\n");
                out.write("\n"); 
                // The transaction number is CA/ followed by the first 10 characters of field 46;
                // the status receipts use CS/ instead.
                out.write("No.Trx : CA/" + str46rp.substring(0, 10) + "\n");
                out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.flush();
                out.close();
                File file = new File("pgn.txt");
                cetakwin bb = new cetakwin();
                bb.CetakResiWin("pgn.txt");

      // Adds this payment to the running total with the dots removed: 1.500.000 in the box plus
      // field 4 of 000000250000 gives 1750000, shown as 1.750.000. Long.parseLong accepts the
      // leading zeros of field 4.
      Long isikalkutagihan = Long.parseLong(kalkupembayaran.getText().replace(".", ""));
        Long totlong = Long.parseLong(str4rp) + isikalkutagihan;
        kalkupembayaran.setText(CustomFormat(String.valueOf(totlong)));
    }

    /**
     * Writes the same receipt text as cetakStrukPOS, but with seven trailing blank lines instead
     * of three, and hands pgn.txt to cetakdos.cresi. The same field 48 and field 46 requirements
     * apply, and it also adds the paid amount to the calculator total.
     */
    private void cetakStrukDotMatrikPOS(String periode) throws IOException, BadLocationException {
        String judul = "";
            String tag = "";
            String tag2 = "";
        String namapdam = "PERUSAHAAN GAS NEGARA";
        String str4rp = replyBayarRp.getString(4);
        String str46rp = replyBayarRp.getString(46);
        String str48rp = replyBayarRp.getString(48);
        String str57rp = replyBayarRp.getString(57);

            
         Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        
         idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        
         Long rpdafpayLong = Long.parseLong(replyBayarRp.getString(4));
         
        
         // Split, centering and writing steps repeat cetakStrukPOS line for line, so a change to
         // the receipt layout belongs in both methods and in the two advice receipts.
         String[] potong48pay = str48rp.split("(?<=[-])");
        for (int i = 0; i < potong48pay.length; i++) {
        }
         String isi48a    =   potong48pay[0].replace("-", "");
         String isi48b     =  potong48pay[1].replace("-", "");
         String isi48c     =  potong48pay[2].replace("-", "");
         String isi48dri   =  potong48pay[3].replace("-", "");
         String isi48ri    =  potong48pay[4].replace("-", "");
         String isi48me    =  potong48pay[5].replace("-", "");
         String isi48fri   =  potong48pay[6].replace("-", "");
         String info1      =  potong48pay[7].replace("-", "");
         String info2      =  potong48pay[8].replace("-", "");
     
          
          String[] potonginfo2  = info2.split("(?<=[|])");
        for (int j = 0; j < potonginfo2.length; j++) {
        }
              
        
          
          String info3       =  potong48pay[9].replace("-", "");
          
                        if (potonginfo2.length == 2){ 
                             judul   = potonginfo2[0].replace("|", "");
                            tag     = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
                        }else  
                        if (potonginfo2.length == 3){
                       judul      = potonginfo2[0].replace("|", "");
                       tag        = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
                       tag2       = potonginfo2[2].replace("|", "").replace(" s/d ", "-");        
                        }
         String isi48jri   =  potong48pay[10].replace("-", "");
         String isi48kri   =  potong48pay[11].replace("-", "");
        
        
        
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";
        
          
             String space68judul = "                                                                    ";
             int spcjudul = space68judul.length();
             int info1panjangjudul  =judul.length();
             int selisihpanjangjudul = (spcjudul-info1panjangjudul);
             int belahduajudul = (selisihpanjangjudul / 2);
             int hasilbelahjudul  = (int)Math.floor(belahduajudul); 
             String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
        
                 String space68namapdam = "                                                                    ";
                 int spcnamapdam        = space68namapdam.length();
                 int info1panjangnamapdam  =namapdam.length();
                 int selisihpanjangnamapdam = (spcjudul-info1panjangnamapdam);
                 int belahduanamapdam = (selisihpanjangnamapdam / 2);
                 int hasilbelahnamapdam  = (int)Math.floor(belahduanamapdam);
                 String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
                 
             String space68tag = "                                                                    ";
             int spctag = space68tag.length();
             int info1panjangtag  =tag.length();
             String hasilbelahstringtagpdam = "";
             if(info1panjangtag < 68){
             int selisihpanjangtag = (spcjudul-info1panjangtag);
             int belahduatagpdam = (selisihpanjangtag / 2);
             int hasilbelahtagpdam  = (int)Math.floor(belahduatagpdam);
              hasilbelahstringtagpdam = space68tag.substring(0,hasilbelahtagpdam);   
             }else{
                hasilbelahstringtagpdam = tag.replace(",","\n");
             }
        
             String space68tag2 = "                                                                    ";
             int spctag2 = space68tag2.length();
             int info1panjangtag2  = tag2.length();
             int selisihpanjangtag2 = (spcjudul-info1panjangtag2);
             int belahduatag2pdam = (selisihpanjangtag2 / 2);
             int hasilbelahtag2pdam  = (int)Math.floor(belahduatag2pdam);
             String hasilbelahstringtag2pdam = space68tag2.substring(0,hasilbelahtag2pdam);
        
               BufferedWriter out = new BufferedWriter(new FileWriter("pgn.txt"));
                out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");
                out.write("POSFIN - ARA \n");
                out.write("Nama Agen : " + (MenuUtama.namaagen) + " \n");
                out.write("No.Resi   : " + (MenuUtama.kdagen) + "-" + MenuUtama.nostruk + "\n");
                out.write("\n");
                out.write("" + (hasilbelahstringjudul) + judul + "\n");
                out.write("" + (hasilbelahstringnamapdam) + namapdam + "\n");
                out.write("\n");
                out.write("" + info1.replace("|", "\n").replace(" s/d ", "-")); 
                out.write("\n");
                out.write("\n");
                if(info1panjangtag < 68){
                out.write("" + (hasilbelahstringtagpdam) + (tag).replace("##","") + "\n");
                }else{
                   out.write("" + ((tag).replace("##", "")).replace(",", "\n") + "\n");
                }
                 if(potonginfo2.length == 3){
                      out.write("" + (hasilbelahstringtag2pdam) + tag2 + "\n");
                 }
                out.write("" + info3.replace("|", "\n") + "\n");
                out.write("                       STRUK INI SEBAGAI BUKTI \n");
                out.write("                PEMBAYARAN YANG SAH,MOHON DISIMPAN\n");
                out.write("                          TERIMA KASIH\n");
                out.write("\n"); 
                out.write("No.Trx : CA/" + str46rp.substring(0, 10) + "\n");
                out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.flush();
                out.close();
                File file = new File("pgn.txt");
                cetakdos.cresi("pgn.txt");

      // As in cetakStrukPOS, the payment amount is added to the calculator total only after the
      // file has been handed to printing.
      Long isikalkutagihan = Long.parseLong(kalkupembayaran.getText().replace(".", ""));
        Long totlong = Long.parseLong(str4rp) + isikalkutagihan;
        kalkupembayaran.setText(CustomFormat(String.valueOf(totlong)));

    }

    /**
     * Runs one status check: cetakstatus_pgn in the background, then responcekstatus on the event
     * thread, which may start the next instance of this class.
     */
    private class WorkerLoopCekStatus extends SwingWorker<ISOMsg, Void> {

        @Override
        protected void done() {
            try {
                // A non-null status reply clears the whole inquiry area, id included, before
                // responcekstatus decides what to print.
                if (get() != null) {
                    hapuslayar();
                    System.out.print("done get() WorkerLoop CEK STATUS ok coyyyy.....\n ");
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(PaketData.class.getName()).log(Level.SEVERE, null, ex);
            }
            progressBar.setIndeterminate(false);
            // Checked exceptions from responcekstatus, such as those of the advice receipts, are
            // only logged; the user sees nothing for them.
            try {
                responcekstatus();
            } catch (WriterException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ClassNotFoundException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (InterruptedException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ParseException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ISOException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (NoSuchAlgorithmException ex) {
                Logger.getLogger(Kurir11_24OKT2018.class.getName()).log(Level.SEVERE, null, ex);
            } catch (BadLocationException ex) {
                Logger.getLogger(Pgn.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            cetakstatus_pgn();
            return reply_cekstatus;
        }
    }

    /**
     * Sends one status request for the last payment and waits for its answer on the worker thread.
     * It reads replyBayarRp, isi47a and isi48, so it follows a non-null payment reply; its only
     * result is reply_cekstatus, which stays null when receive fails.
     */
    private void cetakstatus_pgn() throws ParseException, ISOException, IOException, NoSuchAlgorithmException, InterruptedException {
        // Reset so that a failed receive cannot leave the previous check's answer for
        // responcekstatus.
        reply_cekstatus = null;
        String str4rp = replyBayarRp.getString(4);
      String str11rp = replyBayarRp.getString(11);

        ISOMsg networkReq = new ISOMsg();
        long tempx = 211301;
        long strID = 2145678901L;
        networkReq.setMTI("0200");
        networkReq.set(3, "382000");
        // Field 4 carries the paid amount from the payment reply rather than the zeros of the
        // inquiry.
        networkReq.set(4, str4rp);
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));
        String buatstand = new BuatStandNumber().standnumber();
        // Each check gets a new field 11; the payment's own field 11 travels inside field 48
        // below.
        networkReq.set(11, buatstand);

        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));

        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));

        networkReq.set(18, "5131");
        networkReq.set(32, "000114");

        networkReq.set(37, "000000000000");
        // Field 41 starts with 000 here, not with P00 as in the inquiry.
        String isi41 = "000" + MenuUtama.kdagen;
        
        networkReq.set(41, isi41);
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));

        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
        networkReq.set(46, isi46);
       

        networkReq.set(47, isi47a);

        // Field 48 joins id, paid amount and the payment's field 11 with colons, for example
        // 123456789012:000000250000:123456.
        String str48rpcekstatus = isi48 + ":" + str4rp + ":" + str11rp;
        networkReq.set(48, str48rpcekstatus);
        networkReq.set(49, "360");
        String isi57 = "user_id&password&    POSTPAID   ";
        networkReq.set(57, isi57);
        String isi58 = "isi58a:isi58b:isi58c";
        networkReq.set(58, isi58);
       

        networkReq.set(61, MenuUtama.ipadd);
         InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int length; (length = onguh1.read(buffer)) != -1;) {
            result.write(buffer, 0, length);
        }
        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        networkReq.set(63, "P01301");

        // A new channel for each check, stored in the shared soket field like the inquiry's.
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();
        }
        // The countdown starts before the pause below, so the label reads about 40 when the
        // request is sent; the pause plus the 30000 ms receive limit add up to about 50 seconds.
        timer = new java.util.Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1 * 1000);
        // give the host time before asking for the payment status
        Thread.sleep(20000);
        // Reached only after the full pause; cancel(true) from another handler interrupts the
        // pause, and the InterruptedException ends the method before anything is sent.
        soket.send(networkReq);
        // The 30000 ms limit is set after send and applies to the receive that follows.
        soket.setTimeout(30000);
        try {
            //Jika reply tidak timout
            reply_cekstatus = soket.receive();
        } catch (Throwable ste) {
            // Jika reply TIMEOUT
            JOptionPane.showMessageDialog(null, "TIME OUT ....... ");
        }
        // Reached after receive whether it succeeded or failed, since that catch takes every
        // Throwable.
        soket.disconnect();
    }

    /**
     * Handles a status reply. A code other than "00" retries up to the limit below. A "00" prints
     * the advice receipt, unless field 58 of reply_cekstatus carries the pending text, in which case another
     * check starts. When reply_cekstatus is null, only the countdown is stopped.
     */
    private void responcekstatus() throws WriterException, IOException, FileNotFoundException, ClassNotFoundException, InterruptedException, ParseException, ISOException, NoSuchAlgorithmException, BadLocationException {
         // Fields 11 and 4 come from the inquiry answer and appear in the manual-check message;
         // field 58 is read only when a status reply exists.
         String str11ri = reply.getString(11);
         String str58ri = reply_cekstatus == null ? null : reply_cekstatus.getString(58);
        String str4ri = reply.getString(4);
        // The countdown stops on every path, a null reply included; the second cancel below has no
        // further effect.
        timer.cancel();
        if (reply_cekstatus != null) {
            String str39rp = reply_cekstatus.getString(39);
            //jika 00
            timer.cancel();
            if (!str39rp.equals("00")) {
                // The counter starts at 1 and is raised before the test. The first failed check
                // shows "ke : 2" and the second shows "ke : 3". The third failure makes n 4 and
                // ends the automatic retries. Counting the check that responebayar starts, that is
                // three automatic checks in all. bayar sets n back to 1 for each new payment.
                n++;
                if (n > 3) {
                   // Past the limit the user gets the values needed for a manual check, including
                   // today's date as yyyyMMdd, and no further worker is started.
                   String tgl = new SimpleDateFormat("yyyyMMdd").format(new Date());
                    JOptionPane.showMessageDialog(null,"Sudah 3 kali Cek Status tidak berhasil maka SILAHKAN TEKAN OK \n"
                            + " DAN SILAHKAN LAKUKAN CEK STATUS MANUAL,"
                            + "\n KODE STATUS : "+str11ri+" "
                            + "\n IDPEL : "+isi48+" "
                            + "\n TOTAL BAYAR   : "+str4ri+" "
                            + "\n  Tanggal : "+tgl+" ");
                } else {
                    // Below the limit the next check starts as soon as the message is closed,
                    // replacing any running status worker; it again pauses before sending.
                    JOptionPane.showMessageDialog(null, "SILAHKAN TEKAN OK untuk Cek Status  ke : " + n);
                    if (WorkerLoopCekStatus != null) {
                        if (!WorkerLoopCekStatus.isDone()) {
                            WorkerLoopCekStatus.cancel(true);
                            WorkerLoopCekStatus = null;
                        }
                    }
                    progressBar.setIndeterminate(true);
                    WorkerLoopCekStatus = new WorkerLoopCekStatus();
                    WorkerLoopCekStatus.execute();
                }
            } else {
                 String str48rp = reply_cekstatus.getString(48);
                String str63ri = reply_cekstatus.getString(63);
                 // A 00 status reply uses the same split as a 00 payment reply: P01301 without the
                 // pending text prints an advice receipt, P01301 with it starts another check
                 // without raising n, and any other field 63 shows nothing. str58ri is non-null
                 // here only if field 58 is present.
                 if (str63ri.equals("P01301")  && !(str58ri.equals("85 - Time Out :TRANSAKSI PENDING. LAKUKAN ADVICE/KONFIRMASI HELPDESK KAMI."))) {
                      
                            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                cetakStrukDotMatrikPOS_advice(periode);
                            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                cetakStrukPOS_advice(periode);
                            } else {
                                JOptionPane.showMessageDialog(null, "Transaksi SUKSES dan Printer belum terhubung, Silahkan CU ");
                            }
                        }else if (str63ri.equals("P01301") && str58ri.equals("85 - Time Out :TRANSAKSI PENDING. LAKUKAN ADVICE/KONFIRMASI HELPDESK KAMI.")){
                           JOptionPane.showMessageDialog(null,"("+str39rp+") SILAHKAN TEKAN OK untuk Cek Status");
                           if (WorkerLoopCekStatus != null) {
                            if (!WorkerLoopCekStatus.isDone()) {
                          WorkerLoopCekStatus.cancel(true);
                         WorkerLoopCekStatus = null;
                        }
                    }
                progressBar.setIndeterminate(true);
                WorkerLoopCekStatus = new WorkerLoopCekStatus();
                WorkerLoopCekStatus.execute();
                }
            }        
        }

    }

    /**
     * Writes the receipt for a payment confirmed by a status check to cekstatuspgn.txt and hands
     * it to cetakwin. It reads only reply_cekstatus: fields 4 and 28 must be numeric, field 48
     * needs at least 12 dash parts, and field 46 at least five colon parts and ten characters.
     * Unlike the payment receipts it neither clears the screen nor adds to the calculator total.
     */
    private void cetakStrukPOS_advice(String periode) throws IOException, BadLocationException {
             String judul = "";
            String tag = "";
            String tag2 = "";
        String namapdam = "PERUSAHAAN GAS NEGARA";
        String str4rp = reply_cekstatus.getString(4);
        String str46rp = reply_cekstatus.getString(46);
        String str48rp = reply_cekstatus.getString(48);
        String str57rp = reply_cekstatus.getString(57);
          String str11rp = reply_cekstatus.getString(11);
         String str62rp = reply_cekstatus.getString(62);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");

            Long rpdafpayLong = Long.parseLong(reply_cekstatus.getString(4));
            Long biayaadminriLong = Long.parseLong(reply_cekstatus.getString(28));

             String[] potong48 = str48rp.split("(?<=[-])");
        for (int h = 0; h < potong48.length; h++) {
        }

         String isi48a     =  potong48[0].replace("-", "");
         String isi48b     =  potong48[1].replace("-", "");
         String isi48c     =  potong48[2].replace("-", "");
         String isi48dri   =  potong48[3].replace("-", "");
         String isi48ri    =  potong48[4].replace("-", "");
         String isi48me    =  potong48[5].replace("-", "");
         String isi48fri   =  potong48[6].replace("-", "");
         String info1      =  potong48[7].replace("-", "");
         String info2      =  potong48[8].replace("-", ""); 
          
          String[] potonginfo2  = info2.split("(?<=[|])");
        for (int j = 0; j < potonginfo2.length; j++) {
        }
          String info3       =  potong48[9].replace("-", "");
          
                        if (potonginfo2.length == 2){
                            
                              judul   = potonginfo2[0].replace("|", "");
                              tag     = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
                        }else  
                        if (potonginfo2.length == 3){
                        judul      = potonginfo2[0].replace("|", "");
                        tag        = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
                        tag2       = potonginfo2[2].replace("|", "").replace(" s/d ", "-");
                        
                        }
          
          
          

         String isi48fribit46     =  potong48[10].replace("-", "");
         String isi48gribit46    =  potong48[11].replace("-", ""); 
          
         // Field 46 is split on colons the same way field 48 is split on dashes, and the five
         // pieces are read by position.
         String[] potongbit46  = str46rp.split("(?<=[:])");
        for (int k = 0; k < potongbit46.length; k++) {
        }

         String material_number     =  potongbit46[0].replace(":", ""); 
         String standawal     =  potongbit46[1].replace(":", ""); 
         String standakhir     =  potongbit46[2].replace(":", ""); 
         String pemakaian     =  potongbit46[3].replace(":", ""); 
         String standakhir2     =  potongbit46[4].replace(":", ""); 

        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";

                  String space68judul = "                                                                    ";
             int spcjudul = space68judul.length();
             int info1panjangjudul  =judul.length();
             int selisihpanjangjudul = (spcjudul-info1panjangjudul);
             int belahduajudul = (selisihpanjangjudul / 2);
             int hasilbelahjudul  = (int)Math.floor(belahduajudul); 
             String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
        
                 String space68namapdam = "                                                                    ";
                 int spcnamapdam        = space68namapdam.length();
                 int info1panjangnamapdam  =namapdam.length();
                 int selisihpanjangnamapdam = (spcjudul-info1panjangnamapdam);
                 int belahduanamapdam = (selisihpanjangnamapdam / 2);
                 int hasilbelahnamapdam  = (int)Math.floor(belahduanamapdam);
                 String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
                 
             String space68tag = "                                                                    ";
             int spctag = space68tag.length();
             int info1panjangtag  =tag.length();
             String hasilbelahstringtagpdam = "";
             if(info1panjangtag < 68){
             int selisihpanjangtag = (spcjudul-info1panjangtag);
             int belahduatagpdam = (selisihpanjangtag / 2);
             int hasilbelahtagpdam  = (int)Math.floor(belahduatagpdam);
              hasilbelahstringtagpdam = space68tag.substring(0,hasilbelahtagpdam);   
             }else{
                hasilbelahstringtagpdam = tag.replace(",","\n");
             }
        
             String space68tag2 = "                                                                    ";
             int spctag2 = space68tag2.length();
             int info1panjangtag2  = tag2.length();
             int selisihpanjangtag2 = (spcjudul-info1panjangtag2);
             int belahduatag2pdam = (selisihpanjangtag2 / 2);
             int hasilbelahtag2pdam  = (int)Math.floor(belahduatag2pdam);
             String hasilbelahstringtag2pdam = space68tag2.substring(0,hasilbelahtag2pdam);
        
                  BufferedWriter out = new BufferedWriter(new FileWriter("cekstatuspgn.txt"));
                out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");
                out.write("POSFIN - ARA \n");
                out.write("Nama Agen : " + (MenuUtama.namaagen) + " \n");
                // The receipt number gets a CS suffix and the transaction line a CS/ prefix, so
                // these receipts differ from the payment receipts in pgn.txt.
                out.write("No.Resi   : " + (MenuUtama.kdagen) + "-" + MenuUtama.nostruk + "CS\n");
                out.write("\n");
                out.write("" + (hasilbelahstringjudul) + judul + "\n");
                out.write("" + (hasilbelahstringnamapdam) + namapdam + "\n");
                out.write("\n");
                out.write("" + info1.replace("|", "\n").replace(" s/d ", "-")); 
                out.write("\n");
                out.write("\n");
                if(info1panjangtag < 68){
                out.write("" + (hasilbelahstringtagpdam) + (tag).replace("##","") + "\n");
                }else{
                   out.write("" + ((tag).replace("##", "")).replace(",", "\n") + "\n");
                }
                 if(potonginfo2.length == 3){
                      out.write("" + (hasilbelahstringtag2pdam) + tag2 + "\n");
                 }
                out.write("" + info3.replace("|", "\n") + "\n");
                out.write("                       STRUK INI SEBAGAI BUKTI \n");
                out.write("                PEMBAYARAN YANG SAH,MOHON DISIMPAN\n");
                out.write("                          TERIMA KASIH\n");
                out.write("\n"); 
                out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "\n");
                out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.flush();
                out.close();
                File file = new File("cekstatuspgn.txt");
                cetakwin bb = new cetakwin();
                bb.CetakResiWin("cekstatuspgn.txt");
               
      
    }
 
    /**
     * Same checks and text as cetakStrukPOS_advice, handed to cetakdos.cresi instead; both write
     * cekstatuspgn.txt, so each advice receipt replaces the previous file.
     */
    private void cetakStrukDotMatrikPOS_advice(String periode) throws IOException, BadLocationException {
             String judul = "";
            String tag = "";
            String tag2 = "";
        String namapdam = "PERUSAHAAN GAS NEGARA";
        String str4rp = reply_cekstatus.getString(4);
        String str46rp = reply_cekstatus.getString(46);
        String str48rp = reply_cekstatus.getString(48);
        String str57rp = reply_cekstatus.getString(57);
          String str11rp = reply_cekstatus.getString(11);
         String str62rp = reply_cekstatus.getString(62);

          Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        
         Long rpdafpayLong = Long.parseLong(reply_cekstatus.getString(4));
         Long biayaadminriLong = Long.parseLong(reply_cekstatus.getString(28));

         String[] potong48 = str48rp.split("(?<=[-])");
        for (int h = 0; h < potong48.length; h++) {
        }

         String isi48a     =  potong48[0].replace("-", "");
         String isi48b     =  potong48[1].replace("-", "");
         String isi48c     =  potong48[2].replace("-", "");
         String isi48dri   =  potong48[3].replace("-", "");
         String isi48ri    =  potong48[4].replace("-", "");
         String isi48me    =  potong48[5].replace("-", "");
         String isi48fri   =  potong48[6].replace("-", "");
         String info1      =  potong48[7].replace("-", "");
         String info2      =  potong48[8].replace("-", ""); 
          
          String[] potonginfo2  = info2.split("(?<=[|])");
        for (int j = 0; j < potonginfo2.length; j++) {
        }
          
         
          String info3       =  potong48[9].replace("-", "");

          
                        if (potonginfo2.length == 2){
                            
                              judul   = potonginfo2[0].replace("|", "");
                              tag     = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
                        }else  
                        if (potonginfo2.length == 3){
                        judul      = potonginfo2[0].replace("|", "");
                        tag        = potonginfo2[1].replace("|", "").replace(" s/d ", "-");
                        tag2       = potonginfo2[2].replace("|", "").replace(" s/d ", "-");
                        
                        }
          

         String isi48fribit46     =  potong48[10].replace("-", "");
         String isi48gribit46    =  potong48[11].replace("-", "");
          
         String[] potongbit46  = str46rp.split("(?<=[:])");
        for (int k = 0; k < potongbit46.length; k++) {
        }
         String material_number     =  potongbit46[0].replace(":", ""); 
         String standawal     =  potongbit46[1].replace(":", ""); 
         String standakhir     =  potongbit46[2].replace(":", ""); 
         String pemakaian     =  potongbit46[3].replace(":", ""); 
         String standakhir2     =  potongbit46[4].replace(":", ""); 

          
        
        String space15 = "               ";
        String space80 = "                                                                                ";
        String space60 = "                                                                      ";

                  String space68judul = "                                                                    ";
             int spcjudul = space68judul.length();
             int info1panjangjudul  =judul.length();
             int selisihpanjangjudul = (spcjudul-info1panjangjudul);
             int belahduajudul = (selisihpanjangjudul / 2);
             int hasilbelahjudul  = (int)Math.floor(belahduajudul); 
             String hasilbelahstringjudul = space68judul.substring(0, hasilbelahjudul);
        
                 String space68namapdam = "                                                                    ";
                 int spcnamapdam        = space68namapdam.length();
                 int info1panjangnamapdam  =namapdam.length();
                 int selisihpanjangnamapdam = (spcjudul-info1panjangnamapdam);
                 int belahduanamapdam = (selisihpanjangnamapdam / 2);
                 int hasilbelahnamapdam  = (int)Math.floor(belahduanamapdam);
                 String hasilbelahstringnamapdam = space68namapdam.substring(0, hasilbelahnamapdam);
                 
             String space68tag = "                                                                    ";
             int spctag = space68tag.length();
             int info1panjangtag  =tag.length();
             String hasilbelahstringtagpdam = "";
             if(info1panjangtag < 68){
             int selisihpanjangtag = (spcjudul-info1panjangtag);
             int belahduatagpdam = (selisihpanjangtag / 2);
             int hasilbelahtagpdam  = (int)Math.floor(belahduatagpdam);
              hasilbelahstringtagpdam = space68tag.substring(0,hasilbelahtagpdam);   
             }else{
                hasilbelahstringtagpdam = tag.replace(",","\n");
             }
        
             String space68tag2 = "                                                                    ";
             int spctag2 = space68tag2.length();
             int info1panjangtag2  = tag2.length();
             int selisihpanjangtag2 = (spcjudul-info1panjangtag2);
             int belahduatag2pdam = (selisihpanjangtag2 / 2);
             int hasilbelahtag2pdam  = (int)Math.floor(belahduatag2pdam);
             String hasilbelahstringtag2pdam = space68tag2.substring(0,hasilbelahtag2pdam);
        
                  BufferedWriter out = new BufferedWriter(new FileWriter("cekstatuspgn.txt"));
                out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");
                out.write("POSFIN - ARA \n");
                out.write("Nama Agen : " + (MenuUtama.namaagen) + " \n");
                out.write("No.Resi   : " + (MenuUtama.kdagen) + "-" + MenuUtama.nostruk + "CS\n");
                out.write("\n");
                out.write("" + (hasilbelahstringjudul) + judul + "\n");
                out.write("" + (hasilbelahstringnamapdam) + namapdam + "\n");
                out.write("\n");
                out.write("" + info1.replace("|", "\n").replace(" s/d ", "-")); 
                out.write("\n");
                out.write("\n");
                if(info1panjangtag < 68){
                out.write("" + (hasilbelahstringtagpdam) + (tag).replace("##","") + "\n");
                }else{
                   out.write("" + ((tag).replace("##", "")).replace(",", "\n") + "\n");
                }
                 if(potonginfo2.length == 3){
                      out.write("" + (hasilbelahstringtag2pdam) + tag2 + "\n");
                 }
                out.write("" + info3.replace("|", "\n") + "\n");
                out.write("                       STRUK INI SEBAGAI BUKTI \n");
                out.write("                PEMBAYARAN YANG SAH,MOHON DISIMPAN\n");
                out.write("                          TERIMA KASIH\n");
                out.write("\n"); 
                out.write("No.Trx : CS/" + str46rp.substring(0, 10) + "\n");
                out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
                out.write("\n");
                out.write("\n");
                out.write("\n");
                out.flush();
                out.close();
                File file = new File("cekstatuspgn.txt");
                cetakdos.cresi("cekstatuspgn.txt");
               
      
    }
    
    /**
     * Computes change for the cash in uangtunai against the running total in kalkupembayaran. The
     * cash text must be plain digits within int range, since Integer.parseInt throws on an empty
     * box; afterwards the box shows the dotted form, which Integer.parseInt would not accept on a
     * second Enter.
     */
    private void kalkulator() {
        String ut = uangtunai.getText();
        int uangcas = Integer.parseInt(ut);
        uangtunai.setText(CustomFormat(ut));
        // kalkupembayaran must hold a number here. REFRESH sets it to "0".
        Long totalbayar = Long.parseLong(kalkupembayaran.getText().replace(".", ""));
        // int minus Long unboxes to long arithmetic: cash 2000000 against a total of 1.750.000
        // gives 250000, shown as 250.000, and cash below the total gives a negative value such as
        // -150.000.
        Long total = uangcas - totalbayar;
        String ttlkembalian = String.valueOf(total);
        kalkukembalian.setText(CustomFormat(ttlkembalian));
    }

}
