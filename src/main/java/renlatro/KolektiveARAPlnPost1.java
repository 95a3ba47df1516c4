/*
 * Loads a list of customer IDs from a chosen file and sends one ISO 8583 inquiry per ID through a
 * jPOS ISOMUX. It shows the parsed bill rows in a table, where the user can tick rows to leave
 * them out of payment. Inquiry and payment each run on their own SwingWorker, and the inquiry
 * hands its table and label updates back to the event thread with invokeLater. Payment walks the
 * same rows again, inquires each unticked one afresh and turns a successful reply into a payment
 * request; on success it writes a receipt in the layout chosen by Login.bacasetprinter. hasil,
 * jTableRespon and respay are shared state: an inquiry must run before payment or the recount, and
 * respay must hold a successful payment reply before any receipt method runs.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;
import kon.Packagercek;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMUX;
import org.jpos.iso.ISOMsg;
import org.jpos.iso.ISOPackager;
import org.jpos.iso.ISORequest;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.FungsiUpdateMenuUtama;
import util.Hardware;
import util.ModifyTable;
import util.RenderingKanan;
import util.RenderingKiri;
import util.RenderingTengah;
import util.StringXORer;

/**
 * Every step of a run keeps its working values in fields of this frame, not in locals. Examples
 * are hasil, rtrx, periode, respay and the status strings. Each button disables itself while its
 * own worker runs, but the inquiry and payment workers read and write these same fields.
 */
public class KolektiveARAPlnPost1 extends javax.swing.JFrame {

    /**
     * The screen size is read once, when the frame is built, and is used only to centre the frame
     * in the constructor.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * This field is static, so every instance of the frame shares it. inquiry stores the raw month
     * count of the last 00 reply here. Pay stores the capped count and reads it straight back when
     * it builds field 47 of the payment request, so the value it sends always comes from the same
     * row's fresh inquiry.
     */
    private static long jumlahbulanbayar = 0;
    /**
     * Holds the field 47 text of the most recent payment request. Like jumlahbulanbayar it is
     * static, so every instance shares it.
     */
    private static String isi47a;
    /**
     * Only tabelrinciantrxKol puts a table into this pane. Inquiry results go to jScrollPane2
     * through tabelrinciantrxKolbaru instead.
     */
    private JScrollPane scrollPane;
    /**
     * A new ModifyTable replaces this one after every inquiry. Pay, the recount and the export all
     * read it, so each of them needs a finished inquiry; until then this field is null.
     */
    private ModifyTable jTableRespon;
    /**
     * The column headers, in the same order as the ten rtrx columns. Index 1 holds the ID, 7 the
     * total with '.' grouping, 8 the Boolean tick and 9 the status text. Code elsewhere reads
     * columns by these index numbers, so a reorder here must be matched there.
     */
    private String[] menu = {"No", "IDPEL", "NAMA", "JML BULAN", "PERIODE", "RP TAG", "ADMIN", "Total Tagihan", "CETAK", "RESPON STATUS"};
    /**
     * Row data with ten columns per ID, and row i belongs to hasil[i]. Rows whose reply failed or
     * timed out keep null in columns 0, 2, 3, 5 and 6, because those columns are filled only on a
     * 00 reply.
     */
    Object rtrx[][] = null;
    /**
     * The model behind jTableRespon. DefaultTableModel copies the rtrx array into its own vectors
     * when it is built. After that, rtrx and the displayed table are separate, which is why Pay
     * writes the status through this model.
     */
    private DefaultTableModel tabelRinciantrxkol;
    /**
     * These alignment renderers are applied only in tabelrinciantrxKol. The table built after an
     * inquiry does not set them.
     */
    public TableCellRenderer kanan = new RenderingKanan();
    public TableCellRenderer kiri = new RenderingKiri();
    public TableCellRenderer tengah = new RenderingTengah();
    /**
     * Sum of the totals of every row whose inquiry reply was 00. It is reset to zero at the start
     * of each inquiry and shown, formatted, in jLabeltotal when the inquiry ends.
     */
    private int jmltag_cekplus;
    /**
     * Sum of the totals of the unticked rows. It is reset and recomputed on every recount click.
     */
    private int jmltag_cekpluspilih;
    /**
     * Status text for the row being processed. inquiry sets it to the failure default before
     * looking at the reply, and the reply code may then overwrite it before it is copied into
     * column 9.
     */
    private String RCSTATUS;
    /**
     * Scratch values for the current row, copied into rtrx after the reply is handled. tottag
     * holds the total exactly as received, with '.' grouping, and is "0" for any row without a 00
     * reply.
     */
    private String idpel;
    private String tottag;
    /**
     * Payment status text. Only some reply codes assign it, and only the 00 branch copies it into
     * the table.
     */
    private String RCSTATUSpayment;
    /**
     * Runs the 60-second countdown during a payment batch. Pay creates it and cancels it in its
     * finally block.
     */
    private Timer timer;
    /**
     * The last payment reply. Every receipt method reads fields 4, 28, 46, 48 and 57 from it, so
     * it must hold a 00 reply when they are called.
     */
    private ISOMsg respay;
    private ISOMsg resinq;
    /**
     * Period text of the current row, taken from the fourth part of reply field 48.
     */
    private String periode;
    private javax.swing.JCheckBox cekbox;
    /**
     * The workers are kept in fields so that a new click can cancel one that is still running
     * before a fresh one is started.
     */
    private WorkerLoop workerLoop;
    private WorkerLoopInq WorkerLoopInq;
    /**
     * Customer IDs read by the last inquiry. Its length bounds the row loops in Pay and in the
     * recount, so both need it to match the row count of the current table.
     */
    String hasil[];
    /**
     * One chooser is reused for every ID-file pick, so it reopens in the directory used last time.
     */
    private JFileChooser chooser = new JFileChooser();
    /**
     * The file picked with the AMBIL DATA IDPEL button. inquiry reads its IDs from here, so a file
     * must be chosen before the first inquiry.
     */
    private File f;
    javax.swing.Timer timerpro;
    ActionListener action;
    private int time = 0;

    /**
     * Builds the components and then centres the frame on the screen. initComponents ends with
     * pack(), so getWidth and getHeight already return the packed size when the position is worked
     * out.
     */
    public KolektiveARAPlnPost1() {
        initComponents();

        // Worked example: a 1366×768 screen and a 1200×400 frame give x = 683 − 600 = 83 and y =
        // 384 − 200 = 184.
        setLocation(UM.width / 2 - this.getWidth() / 2, UM.height / 2 - this.getHeight() / 2);
    }

    /**
     * Creates the widgets and lays out two panels. The top panel holds the action buttons, the
     * chosen-file label, the countdown and both progress bars. The bottom panel holds the results
     * area and the recount controls. In the GroupLayout calls, -2 means the preferred size, -1 the
     * default size and 32767 an unbounded maximum, so a (-2, 147, -2) triple fixes a width of 147.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        cektagihan = new JButton();
        bbayar = new JButton();
        jButton4 = new JButton();
        jButton5 = new JButton();
        jLabelKonter = new JLabel();
        jLabel1 = new JLabel();
        jButton1 = new JButton();
        progressBar = new JProgressBar();
        jLabel2 = new JLabel();
        Progress = new JProgressBar();
        jLabel3 = new JLabel();
        jPanel2 = new JPanel();
        jScrollPane2 = new JScrollPane();
        jButtonHitungcentang = new JButton();
        jLabeljml = new JLabel();
        jLabeltotal = new JLabel();

        // Closing the window disposes only this frame; it does not exit the VM.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 204, 255));

        cektagihan.setFont(new java.awt.Font("Tahoma", 1, 14));
        // Alt+C presses this button, which goes through the listener below to
        // cektagihanActionPerformed.
        cektagihan.setMnemonic('c');
        cektagihan.setText("Cek Tagihan");
        cektagihan.setToolTipText("Cek Tagihan");
        cektagihan.setOpaque(false);
        cektagihan.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cektagihanActionPerformed(evt);
            }
        });

        bbayar.setFont(new java.awt.Font("Tahoma", 1, 14));
        // Alt+B presses this button, which forwards to bbayarActionPerformed and so starts a
        // payment run after confirmation.
        bbayar.setMnemonic('b');
        bbayar.setText("Bayar");
        bbayar.setToolTipText("Bayar");
        bbayar.setOpaque(false);
        bbayar.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bbayarActionPerformed(evt);
            }
        });

        jButton4.setFont(new java.awt.Font("Tahoma", 1, 14));
        // Alt+S starts the export of the current result table.
        jButton4.setMnemonic('s');
        jButton4.setText("Save To Exel");
        jButton4.setToolTipText("Save");
        jButton4.setOpaque(false);
        jButton4.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });

        jButton5.setFont(new java.awt.Font("Tahoma", 1, 14));
        // Alt+K closes this window through jButton5ActionPerformed.
        jButton5.setMnemonic('k');
        jButton5.setText("Keluar");
        jButton5.setToolTipText("Keluar");
        jButton5.setOpaque(false);
        jButton5.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });

        // Shows the seconds written by the countdown task while a payment batch runs.
        jLabelKonter.setBackground(new java.awt.Color(255, 255, 255));
        jLabelKonter.setFont(new java.awt.Font("Tahoma", 1, 24));
        jLabelKonter.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelKonter.setBorder(BorderFactory.createEtchedBorder());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel1.setText("PRODUK PLN POSTPAID");

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 12));
        // Alt+A opens the chooser for the ID file.
        jButton1.setMnemonic('a');
        jButton1.setText("AMBIL DATA IDPEL");
        jButton1.setToolTipText("Ambil Idpel");
        jButton1.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        // This bar spins in indeterminate mode while Pay runs and stops in WorkerLoop.done.
        progressBar.setBackground(new java.awt.Color(153, 153, 255));

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 12));

        // The hint matches the payment rule: Pay and the recount take only the rows whose column 8
        // is still false.
        jLabel3.setText("Kasih tanda Centang untuk tidak jadi bayar");
        jLabel3.setToolTipText("");

        // Horizontal layout: the title sits at the top left, the buttons are in rows under it, and
        // the countdown with both bars is to the right. 153 pixels of trailing gap close the row.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(jLabel1, -2, 156, -2))
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(79, 79, 79)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(cektagihan, -2, 147, -2)
                .addGap(18, 18, 18)
                .addComponent(jButton4, -2, 123, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(bbayar, -2, 119, -2))
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jButton1, -2, 170, -2)
                .addGap(32, 32, 32)
                .addComponent(jLabel2, -1, -1, 32767)))
                .addGap(29, 29, 29)
                .addComponent(jButton5, -2, 106, -2))
                .addComponent(jLabel3, -2, 284, -2))))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jLabelKonter, -1, 51, 32767)
                .addComponent(progressBar, -2, 0, 32767))
                .addComponent(Progress, -2, 349, -2))
                .addContainerGap(153, 32767))
                );
        // Vertical layout: the title and the Progress bar share the first row. The chosen-file
        // row, the button row and the hint follow, while the countdown and progressBar sit
        // bottom-aligned on the right.
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addComponent(jLabel1))
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(Progress, -2, -1, -2)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jButton1)
                .addGap(0, 0, 32767))
                .addComponent(jLabel2, -1, -1, 32767))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(cektagihan)
                .addComponent(jButton4)
                .addComponent(bbayar)
                .addComponent(jButton5))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel3)
                .addGap(8, 8, 8))
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGap(0, 0, 32767)
                .addComponent(jLabelKonter, -2, 46, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(progressBar, -2, -1, -2)
                .addGap(20, 20, 20))))
                );

        jPanel2.setBackground(new java.awt.Color(153, 204, 255));

        jButtonHitungcentang.setFont(new java.awt.Font("Tahoma", 1, 12));
        jButtonHitungcentang.setMnemonic('h');
        jButtonHitungcentang.setText("Hitung Ttl Bayar");
        jButtonHitungcentang.setToolTipText("Hitung");
        jButtonHitungcentang.setOpaque(false);
        // Registered as a mouse listener, so the recount runs from mouseClicked. Action events,
        // such as the ones the Alt+H mnemonic raises, do not reach it.
        jButtonHitungcentang.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButtonHitungcentangMouseClicked(evt);
            }
        });

        jLabeljml.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabeljml.setHorizontalAlignment(SwingConstants.CENTER);
        jLabeljml.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        jLabeltotal.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabeltotal.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabeltotal.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // A 976×250 scroll pane, jScrollPane2, receives the result table. The recount button and
        // the count and total labels stack to its right.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, -2, 976, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 10, 32767)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabeljml, GroupLayout.Alignment.TRAILING, -2, 51, -2)
                .addComponent(jButtonHitungcentang, GroupLayout.Alignment.TRAILING)
                .addComponent(jLabeltotal, GroupLayout.Alignment.TRAILING, -2, 116, -2))
                .addContainerGap())
                );
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, -2, 250, -2))
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(27, 27, 27)
                .addComponent(jButtonHitungcentang)
                .addGap(18, 18, 18)
                .addComponent(jLabeljml, -2, 25, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabeltotal, -2, 25, -2)))
                .addContainerGap(-1, 32767))
                );

        // The content pane stacks the two panels vertically, and both stretch to the full width.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, -1, -1, 32767)
                .addComponent(jPanel2, -1, -1, 32767))
                .addContainerGap())
                );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addComponent(jPanel2, -2, -1, -2)
                .addContainerGap())
                );

        // pack applies the preferred sizes. The constructor needs those sizes to centre the frame.
        pack();
    }

    /**
     * Asks for confirmation and, on Yes, starts inquiry on a fresh background worker. Closing the
     * dialog returns neither YES nor NO, so nothing happens in that case.
     */
    private void cektagihanActionPerformed(java.awt.event.ActionEvent evt) {
        int ketikinq = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan Inquery Tagihan? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketikinq == JOptionPane.YES_OPTION) {
            // The button stays disabled until WorkerLoopInq.done re-enables it. done runs whether
            // inquiry finished or threw.
            cektagihan.setEnabled(false);
            // cancel(true) interrupts a still-running inquiry before the field is replaced, so two
            // inquiries never keep writing the shared fields at once through this path.
            if (WorkerLoopInq != null && !WorkerLoopInq.isDone()) {
                WorkerLoopInq.cancel(true);
                WorkerLoopInq = null;
            }
            // A SwingWorker can execute only once, so each run needs a new instance.
            WorkerLoopInq = new WorkerLoopInq();
            WorkerLoopInq.execute();
        } else if (ketikinq == JOptionPane.NO_OPTION) {
            return;
        }
    }

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        // Exports whatever the current result table holds. The name written is the one chosen in
        // the save dialog inside exportToExcel.
        exportToExcel(jTableRespon, new File("DataTable.xls"));
    }

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    /**
     * Asks for confirmation and then runs Pay on a new WorkerLoop. Pay reads hasil and
     * jTableRespon, so it relies on an earlier inquiry to have filled them.
     */
    private void bbayarActionPerformed(java.awt.event.ActionEvent evt) {
        // Progress is the per-ID inquiry bar. It is taken out of indeterminate mode before the
        // payment starts.
        Progress.setIndeterminate(false);
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembelian? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            bbayar.setEnabled(false);
            if (workerLoop != null && !workerLoop.isDone()) {
                workerLoop.cancel(true);
                workerLoop = null;
            }
            // progressBar spins until WorkerLoop.done turns the mode off and re-enables the Bayar
            // button.
            progressBar.setIndeterminate(true);
            workerLoop = new WorkerLoop();
            workerLoop.execute();

        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }

    /**
     * Lets the user pick the ID file. Cancelling leaves f unchanged, and an approved pick shows
     * its path in jLabel2.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        int jes = chooser.showOpenDialog(this);
        if (jes == chooser.APPROVE_OPTION) {
            f = chooser.getSelectedFile();
            jLabel2.setText(f.getPath());
        }

    }

    private void jButtonHitungcentangMouseClicked(MouseEvent evt) {
        // Forwards the click to the recount method actionPerformed(MouseEvent).
        actionPerformed(evt);
    }

    /**
     * Standalone start-up. It selects the Nimbus look and feel when it is installed and otherwise
     * keeps the default. Any look-and-feel error is logged, and start-up goes on.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(KolektiveARAPlnPost1.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(KolektiveARAPlnPost1.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(KolektiveARAPlnPost1.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(KolektiveARAPlnPost1.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                // The frame is created on the event thread, as Swing requires for building
                // components.
                new KolektiveARAPlnPost1().setVisible(true);
            }
        });
    }

    /**
     * Formats an amount with '.' as the thousands separator and no decimals, using German symbols:
     * '1250000' becomes '1.250.000'. The input is parsed with Double.valueOf, so it must be a
     * plain number without grouping dots. '1.250' would be read as 1.25 and printed as '1'. Null
     * input throws NullPointerException, and empty or non-numeric text throws
     * NumberFormatException.
     */
    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

    /**
     * Runs on the WorkerLoopInq background thread. It reads the IDs and opens one mux connection
     * for the whole batch. It then sends one inquiry per ID, waiting up to 45 s for each reply,
     * and fills rtrx with one row per ID. The table and labels change only after every ID has been
     * tried, so an exception stops the run early with no table rebuild and no mux terminate.
     */
    private void inquiry() throws FileNotFoundException, IOException, ISOException, NoSuchAlgorithmException, InterruptedException {
        // param.fileRead supplies one ID per array element. f must already be chosen.
        hasil = param.fileRead(f);

        Packagercek packager = new Packagercek();
        KonekPort kmp = new KonekPort();
        // The mux runs on its own thread. It sends queued requests over the channel that KonekPort
        // opens and delivers the replies to the waiting ISORequest objects.
        ISOMUX isoMux = new ISOMUX(kmp.OpenChanel());
        Thread thread = new Thread(isoMux);
        thread.start();

        // One message object is reused for every ID. The same set of fields is written on every
        // pass, so nothing from a previous ID is left in it.
        ISOMsg networkReq = new ISOMsg();
        // Ten columns, matching menu. The array is sized from hasil so that row i always belongs
        // to ID i, whatever happens to its reply.
        rtrx = new Object[hasil.length][10];
        int n = 0;
        jmltag_cekplus = 0;
        for (int i = 0; i < hasil.length; i++) {

            // Uses the bar's default 0–100 range and stops short of 100. With 4 IDs the values are
            // 24, 49, 73 and 98, because each product is cut to an int.
            double intervalnya = 98.0 / hasil.length;
            Progress.setValue((int) ((i + 1) * intervalnya));
            Progress.setStringPainted(true);

            // n counts every ID sent, successful or not. It becomes the row number in column 0 and
            // the value of the count label.
            n++;
            // Fields 7, 11, 12, 13, 15, 47, 48 and 62 are worked out per ID. The others come from
            // constants and from the logged-in session values in MenuUtama and Login.
            networkReq.setMTI("0200");
            networkReq.set(3, "380000");
            networkReq.set(4, "000000000000");
            Date currentTime = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
            // Field 7 is formatted in GMT, while fields 12 and 13 use the default time zone. The
            // two can show different days near midnight.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            networkReq.set(7, sdf.format(currentTime));
            // Each request gets a new number for field 11. Field 62 is derived from this same
            // value below, so the two must stay paired.
            String buatstand = new BuatStandNumber().standnumber();
            networkReq.set(11, buatstand);
            networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
            networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
            Calendar cal = Calendar.getInstance();
            // Field 15 carries tomorrow's month and day: one day is added to now before MMdd is
            // formatted. On a month's last day this rolls into the next month.
            cal.add(Calendar.DATE, 1);
            networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
            networkReq.set(18, "5131");
            networkReq.set(32, "000114");
            networkReq.set(37, "000000000000");
            // Field 41 is MenuUtama.kdagen with '000' in front.
            String isi41 = "000" + MenuUtama.kdagen;
            networkReq.set(41, isi41);
            // Field 45 joins three session values with ':' and passes the result through
            // StringXORer.encode. The key is the first 12 characters of Login.pasword, so a
            // shorter password throws StringIndexOutOfBoundsException.
            String isi45 = (MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva);
            StringXORer xtr = new StringXORer();
            networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));

            // Field 46 joins five values with ':'. It is also one of the two inputs BuatOngguh
            // uses for field 62, so a change to its layout changes field 62 too.
            String isi46 = (MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + Hardware.getSerialNumber());

            networkReq.set(46, isi46);
            networkReq.set(49, "360");
            String isi57 = ("user_id&password&    POSTPAID   ");
            networkReq.set(57, isi57);
            String isi58 = "isi58a:isi58b:isi58c";
            networkReq.set(58, isi58);
            networkReq.set(61, MenuUtama.ipadd);
            // BuatOngguh builds the field 62 content from this request's field 11 and field 46
            // values.
            InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
            //read the input stream to byte array and initialize the custom field
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            // Reads the stream in 1 KB chunks until it returns -1, then decodes the collected
            // bytes as UTF-8 into field 62.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = onguh1.read(buffer)) != -1) {
                result.write(buffer, 0, length);
            }
            String onguh = result.toString("UTF-8");
            networkReq.set(62, onguh);
            networkReq.set(63, Login.ppost);
            // Pads the ID on the right with zeros, or cuts it, to 12 characters. '5123456789'
            // becomes '512345678900', and a 14-character ID loses its last two characters.
            String isi48 = (hasil[i] + "000000000000").substring(0, 12);
            // Field 47 starts with the padded ID, followed by fixed labels and Login.ppost.
            String isi47 = (isi48 + "-PLN POSTPAID-PLN POSTPAID-" + Login.ppost + "-kota-kdacc-jmltrx");
            networkReq.set(47, isi47);
            networkReq.set(48, isi48);

            // Reconnects the mux before each send if the link has dropped since the last ID.
            if (!isoMux.isConnected()) {
                isoMux.getConnect();
            }

            // queue hands the request to the mux. getResponse then blocks this worker thread for
            // up to 45 000 ms and returns null if no reply arrives in time.
            ISORequest req = new ISORequest(networkReq);
            isoMux.queue(req);
            System.out.print("kirim.....\n ");

            ISOMsg reply = req.getResponse(45000);
            // A row whose reply is missing or has an unlisted code keeps its own IDPEL, no bill.
            idpel = hasil[i];
            periode = "";
            tottag = "0";
            RCSTATUS = "TRANSAKSI GAGAL";
            // Each listed failure code shows a dialog and sets the row's status. The dialog blocks
            // this background thread until it is dismissed, so the next ID is not sent before the
            // user confirms. A code not listed keeps the defaults set just above.
            if (reply != null) {
                String str39ri = reply.getString(39);
                // A switch on a String throws NullPointerException when reply field 39 is missing,
                // and that ends the whole inquiry.
                switch (str39ri) {
                    case "10":
                        idpel = hasil[i];
                        tottag = "0";
                        JOptionPane.showMessageDialog(null, "SALDO ANDA TIDAK MENCUKUPI");
                        RCSTATUS = "SALDO TIDAK CUKUP";
                        break;
                    case "14":
                        idpel = hasil[i];
                        tottag = "0";
                        JOptionPane.showMessageDialog(null, "IDPEL YANG ANDA MASUKKAN SALAH, MOHON TELITI KEMBALI");
                        RCSTATUS = "IDPEL SALAH";
                        break;
                    case "02":
                        idpel = hasil[i];
                        tottag = "0";
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;
                    case "16":
                        idpel = hasil[i];
                        tottag = "0";
                        // Code 16 uses the 12-character padded ID itself as both the dialog text
                        // and the row status.
                        JOptionPane.showMessageDialog(null, "" + isi48 + "");
                        RCSTATUS = "" + isi48 + "";
                        break;
                    case "89":
                        idpel = hasil[i];
                        tottag = "0";

                        // The two-digit number of the current month is built into both the dialog
                        // and the status text.
                        JOptionPane.showMessageDialog(null, "TAGIHAN BULAN " + new SimpleDateFormat("MM").format(new Date()) + " [ BULAN BERJALAN] BELUM TERSEDIA (89)");
                        RCSTATUS = "TAGIHAN BULAN " + new SimpleDateFormat("MM").format(new Date()) + " [ BULAN BERJALAN] BELUM TERSEDIA (89)";
                        break;
                    case "09":
                        idpel = hasil[i];
                        tottag = "0";

                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;
                    case "17":
                        idpel = hasil[i];
                        tottag = "0";
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;
                    case "68":
                        idpel = hasil[i];
                        tottag = "0";
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;
                    case "88":
                        idpel = hasil[i];
                        tottag = "0";
                        JOptionPane.showMessageDialog(null, "TAGIHAN SUDAH TERBAYAR");
                        RCSTATUS = "TAGIHAN SUDAH TERBAYAR";
                        break;
                    case "12":
                        idpel = hasil[i];
                        tottag = "0";

                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;
                    case "15":
                        idpel = hasil[i];
                        tottag = "0";
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        RCSTATUS = "TRANSAKSI GAGAL";
                        break;
                    // Only code 00 fills the whole row. Its total is added to jmltag_cekplus.
                    case "00":
                        RCSTATUS = "Belum Lunas";
                        System.out.println("sukses");
                        String str04ri = reply.getString(4);
                        String str48ri = reply.getString(48);

                        // split after each '|', keeping the separator on the preceding part
                        String potong48[] = str48ri.split("(?<=[|])");

                        for (int l = 0; l < potong48.length; l++) {
                        }
                        // Field 48 parts in order are ID, name, month count, period, bill amount,
                        // admin fee and total. The first six have their '|' removed. The seventh
                        // is taken as it is, so it parses below only when it is the last part; for
                        // 'A|B|02|P|100000|2500|102.500' the total is '102.500'.
                        idpel = potong48[0].replace("|", "");
                        String nama = potong48[1].replace("|", "");
                        String jmlbln = potong48[2].replace("|", "");
                        periode = potong48[3].replace("|", "");
                        String rptag = potong48[4].replace("|", "");
                        String admin = potong48[5].replace("|", "");
                        tottag = potong48[6];
                        // The first two characters are the month count, so '03' gives 3. A
                        // one-character value throws StringIndexOutOfBoundsException.
                        String jumlahbulanbayar1 = jmlbln.substring(0, 2);
                        jumlahbulanbayar = Long.parseLong(jumlahbulanbayar1);

                        // Dots are removed before parsing, so '102.500' becomes 102500. A value
                        // above Integer.MAX_VALUE, or a leftover '|', throws NumberFormatException
                        // and ends the inquiry.
                        int totaltag = Integer.parseInt(tottag.replace(".", ""));
                        jmltag_cekplus = jmltag_cekplus + totaltag;
                        String no = String.valueOf(n);
                        // All ten columns are written here. Columns 1, 4, 7, 8 and 9 are written
                        // again after the switch with the same values.
                        rtrx[i][0] = no;
                        rtrx[i][1] = idpel;
                        rtrx[i][2] = nama;
                        rtrx[i][3] = jmlbln;
                        rtrx[i][4] = periode;
                        rtrx[i][5] = rptag;
                        rtrx[i][6] = admin;
                        rtrx[i][7] = tottag;
                        // false means not ticked, and Pay and the recount take exactly these rows
                        // for payment.
                        rtrx[i][8] = false;
                        rtrx[i][9] = RCSTATUS;
                        break;
                }
            } else {
                // No reply came within 45 s. The row keeps the failure defaults set before the if.
                System.out.println("Time out");
                JOptionPane.showMessageDialog(null, "TRANSAKSI TIME OUT");
            }
            // These five columns are written for every ID. Even a failed row therefore shows its
            // ID, a zero total, an unticked box and a status, and the recount can parse its '0'
            // total.
            rtrx[i][1] = idpel;
            rtrx[i][4] = periode;
            rtrx[i][7] = tottag;
            rtrx[i][8] = false;
            rtrx[i][9] = RCSTATUS;

        }
        if (Progress.getPercentComplete() == 1.0) {
            timerpro.stop();
        }

        // Stops the mux once every ID has been sent. An exception earlier in the loop skips this
        // line.
        isoMux.terminate();
        // Captured in a final local so that the Runnable below can read it.
        final int jmlbaris = n;
        // Labels and the new table are built on the event thread. invokeLater returns at once, so
        // the finished dialog below may appear before the new table is in place.
        java.awt.EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                jLabeljml.setText(String.valueOf(jmlbaris));
                // Example: totals of 102.500 and 55.000 give jmltag_cekplus = 157500, shown as
                // '157.500'.
                jLabeltotal.setText(CustomFormat(String.valueOf(jmltag_cekplus)));
                tabelrinciantrxKolbaru();
            }
        });
        JOptionPane.showMessageDialog(null, "Inquiry Sudah Selesai");

        System.out.println("inquiry selesai rekkkkkkkkk: ");
    }

    /**
     * Runs on the WorkerLoop background thread. For each unticked row it sends a fresh inquiry;
     * when that answers 00, it clones the reply into a payment request. A successful payment
     * updates the row's status in the table and prints a receipt. A 60-second countdown runs
     * during the batch. The finally block cancels it and terminates the mux even when an exception
     * ends the loop early.
     */
    private void Pay() throws FileNotFoundException, IOException, ISOException, NoSuchAlgorithmException, BadLocationException, InterruptedException {

        Packagercek packager = new Packagercek();
        KonekPort kmp = new KonekPort();
        // Each payment run opens its own mux connection. None is shared with an earlier inquiry.
        ISOMUX isoMux = new ISOMUX(kmp.OpenChanel());
        Thread thread = new Thread(isoMux);
        thread.start();

        ISOMsg networkReq = new ISOMsg();

        // Starts the countdown with no delay and a 1 s period.
        timer = new Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
        // A fresh array. Only column 9 of paid rows is written into it, and the visible table is
        // updated separately through its model.
        rtrx = new Object[hasil.length][10];
        int m = 0;
        String idpelkolek = "";
        // plnkoltiv.txt is emptied at the start of every run. Receipts for the second printer
        // setting are appended to it through this writer for the rest of the batch.
        try (BufferedWriter outdeskjet = new BufferedWriter(new FileWriter("plnkoltiv.txt"))) {
        // The loop runs over hasil.length rows. The table built by the last inquiry has exactly
        // that many rows, so both must come from the same inquiry.
        for (int i = 0; i < hasil.length; i++) {
            try {
                // If reading the cell throws, a dialog is shown and idpelkolek keeps the previous
                // row's ID, or "" on the first row.
                idpelkolek = jTableRespon.getValueAt(i, 1).toString();
            } catch (Exception e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(null, "List Data IDPEL tidak boleh Kosong pada saat payment/bayar");
            }
            // Column 8 must hold Boolean false for the row to be paid. equals compares with the
            // boxed false, so a String 'false' in the cell would not match.
            Object cekygmaudicetak = jTableRespon.getValueAt(i, 8);

            System.out.println(idpelkolek.toString());
            // only rows that are not ticked are paid
            if (cekygmaudicetak.equals(false)) {
                // m counts the rows tried in this run.
                m++;
                // The inquiry is built the same way as in inquiry, so the payment is based on a
                // bill state fetched just now rather than on the table.
                networkReq.setMTI("0200");
                networkReq.set(3, "380000");
                Date currentTime = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                networkReq.set(7, sdf.format(currentTime));
                String buatstand = new BuatStandNumber().standnumber();
                networkReq.set(11, buatstand);
                networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
                networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, 1);
                networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
                networkReq.set(18, "5131");
                networkReq.set(32, "000114");
                networkReq.set(37, "000000000000");
                String isi41 = "000" + MenuUtama.kdagen;
                networkReq.set(41, isi41);
                String isi45 = (MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva);
                // Here field 45 is sent as the plain joined text. The inquiry method passes it
                // through StringXORer first.
                networkReq.set(45, isi45);
                String isi46 = (MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + Hardware.getSerialNumber());
                networkReq.set(46, isi46);
                networkReq.set(4, "000000000000");
                networkReq.set(49, "360");
                String isi57 = ("user_id&password&    POSTPAID   ");
                networkReq.set(57, isi57);
                String isi58 = "isi58a:isi58b:isi58c";
                networkReq.set(58, isi58);
                networkReq.set(61, MenuUtama.ipadd);
                InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
                //read the input stream to byte array and initialize the custom field
                ByteArrayOutputStream result = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int length;
                while ((length = onguh1.read(buffer)) != -1) {
                    result.write(buffer, 0, length);
                }
                String onguh = result.toString("UTF-8");
                networkReq.set(62, onguh);
                networkReq.set(63, Login.ppost);
                String isi48 = (idpelkolek + "000000000000").substring(0, 12);
                // In this field 47 the fixed tail shown here takes the place of Login.ppost.
                String isi47 = (isi48 + "-PLN POSTPAID-PLN POSTPAID-120000-kota-kdacc-jmltrx");
                networkReq.set(47, isi47);
                networkReq.set(48, isi48);

                if (!isoMux.isConnected()) {
                    isoMux.getConnect();
                }

                ISORequest req = new ISORequest(networkReq);
                isoMux.queue(req);
                // Waits up to 50 000 ms for the inquiry reply. A null means no reply came in that
                // time.
                ISOMsg reply = req.getResponse(50000);
                // pack serialises the message with its packager so that it can be printed.
                System.out.println("Req [" + new String(networkReq.pack()) + "]");
                if (reply != null) {
                    System.out.println("Res [" + new String(reply.pack()) + "]");
                    // On a 00 reply, field 48 is read here only to get the month count for the
                    // payment request.
                    if (reply.getString(39).equals("00")) {
                        System.out.println("sukses");
                        String str04ri = reply.getString(4);
                        String str48ri = reply.getString(48);

                        String potong48[] = str48ri.split("(?<=[|])");
                        for (int l = 0; l < potong48.length; l++) {
                        }
                        String idpel = potong48[0].replace("|", "");
                        String nama = potong48[1].replace("|", "");
                        String jmlbln = potong48[2].replace("|", "");
                        periode = potong48[3].replace("|", "");
                        String rptag = potong48[4].replace("|", "");
                        String admin = potong48[5].replace("|", "");
                        String tottag = potong48[6];
                        // Example: '06' gives 6 and is stored as 4, while '02' stays 2.
                        String jumlahbulanbayar1 = jmlbln.substring(0, 2);
                        long jumlahbulanbayar_a = Long.parseLong(jumlahbulanbayar1);
                        // at most four months are paid per transaction
                        if (jumlahbulanbayar_a >= 4) {
                            jumlahbulanbayar = 4;
                        } else {
                            jumlahbulanbayar = jumlahbulanbayar_a;
                        }
                    }
                    if (reply.getString(39).equals("00")) {
                        // The payment request is a copy of the inquiry reply, so it keeps every
                        // field that the reply carried. Only the MTI, field 3, field 39 and field
                        // 47 change, and removing field 39 keeps the reply's response code out of
                        // the request.
                        ISOMsg reqpay = (ISOMsg) reply.clone();
                        reqpay.setMTI("0200");
                        reqpay.set(3, "170000");
                        reqpay.unset(39);
                        // Example: for ID '512345678900' with 6 months on the inquiry, field 47
                        // ends in '-4'.
                        isi47a = (isi48 + "-PLN POSTPAID-PLN POSTPAID-120000-kota-kdacc-" + jumlahbulanbayar);
                        reqpay.set(47, isi47a);

                        System.out.println("Reqpay [" + new String(reqpay.pack()) + "]");
                        ISORequest req1 = new ISORequest(reqpay);
                        System.out.print("kirim paymen.....\n ");

                        isoMux.queue(req1);
                        // Waits up to 50 s for the payment reply. A null reply is printed as a
                        // timeout and handled as code 68 below.
                        respay = req1.getResponse(50000);
                        System.out.println("Respay [" + (respay == null ? "Time out" : new String(respay.pack())) + "]");
                        String str39rp = respay == null ? "68" : respay.getString(39);
                        // Failure codes show a dialog and move on to the next row. Codes 10, 31
                        // and 70 also set RCSTATUSpayment, but only the 00 branch writes a status
                        // into the table.
                        switch (str39rp) {
                            case "02":
                                JOptionPane.showMessageDialog(null, "Koneksi Putus");
                                break;
                            case "10":
                                RCSTATUSpayment = "Saldo tidak cukup";
                                JOptionPane.showMessageDialog(null, "Saldo tidak cukup");
                                break;
                            case "68":
                                JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                                break;
                            case "09":
                                JOptionPane.showMessageDialog(null, "Koneksi Putus (09)");
                                break;
                            case "31":
                                RCSTATUSpayment = "Kode Produk belum terdaftar (31)";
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
                                RCSTATUSpayment = "GAGAL STAND";
                                JOptionPane.showMessageDialog(null, "Gagal stand (70)");
                                break;
                            // Success: the status becomes SUKSES, and FungsiUpdateMenuUtama gets
                            // the reply before the receipt is built.
                            case "00":
                                RCSTATUSpayment = "SUKSES";
                                String str04rp = respay.getString(4);
                                String str48rp = respay.getString(48);
                                String str57rp = respay.getString(57);
                                respay.getString(58);
                                FungsiUpdateMenuUtama fum = new FungsiUpdateMenuUtama(respay);
                                fum.update();

                                // Fields 4 and 28 must be numeric. A NumberFormatException here
                                // ends the whole run through the finally block before this row's
                                // receipt is printed.
                                long durasi = Long.parseLong(respay.getString(4));
                                long a = Long.parseLong(respay.getString(28));

                                // Field 48 needs at least 11 parts split after each '|', and its
                                // eleventh part needs at least three parts split on '~'. Otherwise
                                // the indexing below throws and the run ends.
                                String potong48pay[] = str48rp.split("(?<=[|])");
                                for (int k = 0; k < potong48pay.length - 6; k++) {
                                }
                                String Outstanding = potong48pay[0].replace("|", "");
                                int Outstandinginteger = Integer.parseInt(Outstanding);
                                int startRepeat = 11, pjgRepeat = 6;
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
                                String potongInfo[] = info.split("~");
                                for (int j = 0; j < potongInfo.length; j++) {
                                }
                                String info1 = potongInfo[0].replace("~", "");
                                String info2 = potongInfo[1].replace("~", "");
                                String info3 = potongInfo[2];
                                String jmlidpel = String.valueOf(m);
                                // The table model holds its own copy of the inquiry data, so the
                                // status is written there to show on screen. rtrx gets the same
                                // text.
                                rtrx[i][9] = RCSTATUSpayment;
                                tabelRinciantrxkol.setValueAt(RCSTATUSpayment, i, 9);
                                // Login.bacasetprinter picks the receipt path. 'Dotmatrix' writes
                                // one file per paid month through cetakStrukDotMatrikPerlembar.
                                // 'Deskjet' appends one combined receipt to plnkoltiv.txt through
                                // cetakStruk. Any other value prints nothing for this row.
                                if ("Dotmatrix".equals(Login.bacasetprinter)) {
                                    cetakStrukDotMatrikPerlembar();
                                } else if ("Deskjet".equals(Login.bacasetprinter)) {
                                    cetakStruk(outdeskjet);
                                }
                                break;
                            // Any other code shows the code together with the text of reply field
                            // 58.
                            default:
                                String str58rp = respay.getString(58);
                                JOptionPane.showMessageDialog(null, "Respon ( " + str39rp + " ) " + str58rp);
                                break;
                        }
                    } else {
                        // The inquiry step returned a code other than 00, so no payment is sent
                        // for this row.
                        String str39resinquiry = reply.getString(39);
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39resinquiry + " ) Gagal");
                    }
                } else {
                    // No inquiry reply arrived. Nothing is shown, and the row is skipped.
                    System.out.println("Time out");
                }
                System.out.println("IDPEL NOMOR  COiiiiiiiiiiiiiiiiii : " + i);
                // Pauses 3 s after each unticked row, while ticked rows are skipped without a
                // pause. The pause also keeps the receipt file names apart between rows, because
                // the names carry the time only to the second.
                Thread.sleep(3000);
            }
        }
        // The writer is closed here before the batch receipt window opens. try-with-resources
        // closes it again, which a BufferedWriter accepts.
        outdeskjet.close();
        File pdskjet = new File("plnkoltiv.txt");
        // The batch receipt window opens after every run that reaches the end of the loop,
        // whatever the printer setting.
        JFrame p = new FmCetakResiPlnPostpaidKolek("PLN POSTPAID KOLEKTIVE");
        p.setVisible(true);
        } finally {
            timer.cancel();
            isoMux.terminate();
        }

    }

    /**
     * Inquires and pays in one pass over the IDs in datakolektive.txt. It uses a channel built
     * here with a fixed host, port and packager, and fixed session values in place of MenuUtama
     * and Login. Every request and reply is printed with logISOMsg, and a successful payment
     * prints through cetakStrukDotMatrik.
     */
    private void inquiryAndPay() throws FileNotFoundException, IOException, ISOException, NoSuchAlgorithmException, BadLocationException, InterruptedException {

        File file = param.setFile("datakolektive.txt");
        String hasil[] = param.fileRead(file);
        for (String baris : hasil) {
            System.out.println(baris);
        }
        String hostname = "203.0.113.10";
        int portNumber = 60100;
        ISOPackager packager = new Packagercek();
        CustomChannel channel = new CustomChannel(hostname, portNumber, packager);
        ISOMUX isoMux = new ISOMUX(channel);
        Thread thrd = new Thread(isoMux);
        thrd.start();
        ISOMsg networkReq = new ISOMsg();
        int m = 0;

        for (int i = 0; i < hasil.length; i++) {
            // A new countdown Timer is created and scheduled for every ID.
            timer = new Timer();
            timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
            m++;
            networkReq.setMTI("0200");
            networkReq.set(3, "380000");
            Date currentTime = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            networkReq.set(7, sdf.format(currentTime));
            String buatstand = new BuatStandNumber().standnumber();
            networkReq.set(11, buatstand);
            networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
            networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));

            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, 1);
            networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
            networkReq.set(18, "5131");
            networkReq.set(32, "000114");
            networkReq.set(37, "000000000000");
            String isi41 = "0001001";
            networkReq.set(41, isi41);
            String isi45 = ("1001:845003748:KODE_AKTIVA_PLACEHOLDER");
            networkReq.set(45, isi45);
            String isi46 = ("310:20000000:1001:agen01:845003748");
            networkReq.set(46, isi46);
            networkReq.set(4, "000000000000");
            networkReq.set(49, "360");
            String isi57 = ("user_id&password&    POSTPAID   ");
            networkReq.set(57, isi57);
            String isi58 = "isi58a:isi58b:isi58c";
            networkReq.set(58, isi58);
            networkReq.set(61, "agen01/192.168.3.94");
            InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
            //read the input stream to byte array and initialize the custom field
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = onguh1.read(buffer)) != -1) {
                result.write(buffer, 0, length);
            }
            String onguh = result.toString("UTF-8");
            networkReq.set(62, onguh);
            networkReq.set(63, "120000");
            String isi48 = (hasil[i] + "000000000000").substring(0, 12);
            String isi47 = (isi48 + "-PLN POSTPAID-PLN POSTPAID-120000-kota-kdacc-jmltrx");
            networkReq.set(47, isi47);
            networkReq.set(48, isi48);

            if (!isoMux.isConnected()) {
                isoMux.getConnect();
            }

            ISORequest req = new ISORequest(networkReq);
            isoMux.queue(req);
            ISOMsg reply = req.getResponse(45000);
            System.out.println("Req [" + new String(networkReq.pack()) + "]");
            logISOMsg(networkReq);
            if (reply != null) {
                System.out.println("Res [" + new String(reply.pack()) + "]");
                logISOMsg(reply);
                if (reply.getString(39).equals("00")) {

                    System.out.println("sukses");
                    String str04ri = reply.getString(4);
                    String str48ri = reply.getString(48);

                    String potong48[] = str48ri.split("(?<=[|])");
                    for (int l = 0; l < potong48.length; l++) {
                        System.out.println(potong48[l]);
                    }
                    String idpel = potong48[0].replace("|", "");
                    String nama = potong48[1].replace("|", "");
                    String jmlbln = potong48[2].replace("|", "");
                    periode = potong48[3].replace("|", "");
                    String rptag = potong48[4].replace("|", "");
                    String admin = potong48[5].replace("|", "");
                    String tottag = potong48[6];
                    String jumlahbulanbayar1 = jmlbln.substring(0, 2);
                    long jumlahbulanbayar_a = Long.parseLong(jumlahbulanbayar1);
                    if (jumlahbulanbayar_a >= 4) {
                        jumlahbulanbayar = 4;
                    } else {
                        jumlahbulanbayar = jumlahbulanbayar_a;
                    }
                }
                if (reply.getString(39).equals("00")) {
                    ISOMsg reqpay = (ISOMsg) reply.clone();
                    reqpay.setMTI("0200");
                    reqpay.set(3, "170000");
                    reqpay.unset(39);
                    isi47a = (isi48 + "-PLN POSTPAID-PLN POSTPAID-120000-kota-kdacc-" + jumlahbulanbayar);
                    reqpay.set(47, isi47a);
                    System.out.println("Reqpay [" + new String(reqpay.pack()) + "]");
                    logISOMsg(reqpay);
                    ISORequest req1 = new ISORequest(reqpay);
                    System.out.print("kirim paymen.....\n ");
                    isoMux.queue(req1);
                    // Waits up to 40 s for the payment reply.
                    respay = req1.getResponse(40000);
                    System.out.println("Respay [" + new String(respay.pack()) + "]");
                    logISOMsg(respay);

                    String str39rp = respay.getString(39);
                    switch (str39rp) {
                        case "02":
                            JOptionPane.showMessageDialog(null, "Koneksi Putus");
                            break;
                        case "10":
                            JOptionPane.showMessageDialog(null, "Saldo tidak cukup");
                            break;
                        case "68":
                            JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                            break;
                        case "09":
                            JOptionPane.showMessageDialog(null, "Koneksi Putus (09)");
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
                        case "00":
                            String str04rp = respay.getString(4);
                            String str48rp = respay.getString(48);
                            String str57rp = respay.getString(57);
                            respay.getString(58);

                            // Prints one combined receipt for the whole payment. The receipt reads
                            // respay, which was set just above.
                            cetakStrukDotMatrik();
                            break;
                        default:
                            String str58rp = respay.getString(58);
                            JOptionPane.showMessageDialog(null, "Respon ( " + str39rp + " ) " + str58rp);
                            break;
                    }
                }
            } else {
                System.out.println("Time out");
            }
            // Pauses 1 s between IDs.
            Thread.sleep(1000);
        }
        isoMux.terminate();
    }

    /**
     * Builds one combined receipt from respay. It shows the receipt in an FmCetakResiPlnPostpaid
     * window and also writes it to a rkoltiv file named after the current time. Its RP TAG line
     * sums the sixth value of each bill block.
     */
    private void cetakStruk_backup() throws IOException, BadLocationException {
        int startRepeat2 = 0, startRepeat3 = 0, startRepeat4 = 0, startRepeat5 = 0, startRepeat6 = 0;
        String nstandawal = "";
        String nstandakhir = "";
        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        int intnrptag_admin = 0;
        String standakhirbanget = "";
        String str04rp = respay.getString(4);
        String str46rp = respay.getString(46);
        String str48rp = respay.getString(48);
        String str57rp = respay.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        SimpleDateFormat detiknow = new SimpleDateFormat("ddMMyyyyHHmmssa");

        long durasi = Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));

        String potong48pay[] = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
            System.out.println(potong48pay[i]);
        }
        String Outstanding = potong48pay[0].replace("|", "");
        int Outstandinginteger = Integer.parseInt(Outstanding);
        int startRepeat = 11, pjgRepeat = 6;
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
        String potongInfo[] = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
            System.out.println(potongInfo[i]);
        }
        String info1 = potongInfo[0].replace("~", "");
        String info2 = potongInfo[1].replace("~", "");
        String info3 = potongInfo[2];

        int jmlbilbayar = Integer.parseInt(Bill_status);

        String nblth = "";
        // each paid bill occupies six consecutive fields starting at index 11
        for (int i = 0; i < jmlbilbayar; i++) {
            String blth = potong48pay[startRepeat].replace("|", "");
            nblth = nblth + blth + " ;";
            startRepeat2 = (startRepeat + 1);
            String standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";
            startRepeat3 = (startRepeat2 + 1);
            String standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir = nstandakhir + standakhir + ";";
            startRepeat4 = (startRepeat3 + 1);
            String rptag = potong48pay[startRepeat4].replace("|", "");
            nrptag = nrptag + rptag + ";";
            startRepeat5 = (startRepeat4 + 1);
            String rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";
            startRepeat6 = (startRepeat5 + 1);
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            // The sixth value of each block is added into the RP TAG amount: blocks of 102500 and
            // 122500 give 225000.
            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);
            startRepeat = (startRepeat6 + 1);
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
        // d points to the last paid block. The meter line therefore runs from the first block's
        // start reading to the last block's end reading.
        int d = (jmlbilbayar - 1);
        standakhirbanget = stanakir[d].replace(";", ".");

        // Example: 5 outstanding months and 3 paid months leave '2'.
        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);
        String space15 = "               ";
        String space80 = "                                                                                ";
        // (space15 + s).substring(s.length(), s.length() + 15) keeps the last 15 characters, which
        // right-aligns s in 15 columns. For example, '1.250.000' (9 characters) gets 6 leading
        // spaces, and text longer than 15 characters loses its leading characters.
        String DTampilanpraPlnpostpaid = "Nama Agen : " + MenuUtama.namaagen + "\n"
                + "No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n" + "\n"
                + "                 STRUK PEMBAYARAN TAGIHAN LISTRIK" + "\n"
                + "\n"
                + "IDPEL                        : " + idpel + "\n"
                + "NAMA                         : " + nama + "\n"
                + "TARIF/DAYA                   : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n"
                + "BL/TH                        : " + nblth.substring(0, nblth.length() - 1) + "\n"
                + "STAND METER                  : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n"
                + "RP TAG PLN                   : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), (15 + CustomFormat(String.valueOf(intnrptag_admin)).length())) + "\n"
                + "TOTAL BIAYA ADMIN            : " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), (15 + CustomFormat(totadmin).length())) + "\n"
                + "\n"
                + "TOTAL BAYAR                  : " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), (15 + CustomFormat(tottagihan).length())) + "\n"
                + "\n"
                + "     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n"
                + "REF NUMBER                   : " + Swref + "\n"
                + "\n"
                + "             " + info1 + "\n"
                + "                  " + info2 + "\n"
                + "                      " + info3 + " " + Tlp_upj + "\n"
                + "                             TERIMA KASIH " + "\n"
                + "\n"
                + "No.Trx : " + str46rp.substring(0, 7) + "     " + "Tanggal: " + tglnow.format(waktuSekarang) + "\n";
        String bilans = String.valueOf(a);
        JFrame p = new FmCetakResiPlnPostpaid(DTampilanpraPlnpostpaid);

        p.setVisible(true);

        // The file name carries the time only to the second. A second receipt made in the same
        // second overwrites the first.
        BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + detiknow.format(waktuSekarang) + ".txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK  \n");
        out.write("\n");
        out.write("IDPEL              : " + idpel + "\n");
        out.write("NAMA               : " + nama + "\n");
        out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
        out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
        out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
        out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), (15 + CustomFormat(String.valueOf(intnrptag_admin)).length())) + "\n");
        out.write("NO REF             : " + Swref + "\n");
        out.write("\n");
        out.write("  PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       " + "\n");
        out.write("\n");
        out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), (15 + CustomFormat(totadmin).length())) + "\n");
        out.write("\n");
        out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), (15 + CustomFormat(tottagihan).length())) + "\n");
        out.write("\n");
        out.write("\n");
        out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
        out.write("                          TERIMA KASIH " + "\n");
        out.write("           " + info1 + "\n");
        out.write("                 " + info2 + "\n");
        out.write("                      " + info3 + " \n");
        out.write("\n");
        // Field 46 must have at least 10 characters for this substring.
        out.write("No.Trx : " + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.flush();
        out.close();
        File effct = new File("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
    }

    /**
     * Appends one combined receipt for the last payment reply to the writer that Pay opened on
     * plnkoltiv.txt, ending it with a dashed separator line. It reads respay, so it may run only
     * after a 00 payment reply.
     */
    private void cetakStruk(BufferedWriter outdeskjet) throws IOException, BadLocationException {
        int startRepeat2 = 0, startRepeat3 = 0, startRepeat4 = 0, startRepeat5 = 0, startRepeat6 = 0;
        String nstandawal = "";
        String nstandakhir = "";
        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        int intnrptag_admin = 0;
        String standakhirbanget = "";
        String str04rp = respay.getString(4);
        String str46rp = respay.getString(46);
        String str48rp = respay.getString(48);
        String str57rp = respay.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        SimpleDateFormat detiknow = new SimpleDateFormat("ddMMyyyyHHmmssa");
        long durasi = Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));

        // Splits after each '|', as the inquiry code does. Parts 0 to 10 are fixed fields, and the
        // repeating bill blocks follow them.
        String potong48pay[] = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
            System.out.println(potong48pay[i]);
        }
        String Outstanding = potong48pay[0].replace("|", "");
        int Outstandinginteger = Integer.parseInt(Outstanding);
        int startRepeat = 11, pjgRepeat = 6;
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
        String potongInfo[] = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
            System.out.println(potongInfo[i]);
        }
        String info1 = potongInfo[0].replace("~", "");
        String info2 = potongInfo[1].replace("~", "");
        String info3 = potongInfo[2];

        // Bill_status gives the number of paid blocks and must be at least 1. With 0, d becomes -1
        // and the stanakir lookup below throws.
        int jmlbilbayar = Integer.parseInt(Bill_status);

        String nblth = "";
        // Example: with Bill_status '2' the loop reads indexes 11–16 and then 17–22, so field 48
        // needs at least 23 parts.
        for (int i = 0; i < jmlbilbayar; i++) {
            String blth = potong48pay[startRepeat].replace("|", "");
            // Month labels are joined with ' ;'. The final ';' is cut off when printed, so 'A ;B
            // ;' prints as 'A ;B '.
            nblth = nblth + blth + " ;";
            startRepeat2 = (startRepeat + 1);
            String standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";
            startRepeat3 = (startRepeat2 + 1);
            String standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir = nstandakhir + standakhir + ";";
            startRepeat4 = (startRepeat3 + 1);
            String rptag = potong48pay[startRepeat4].replace("|", "");
            nrptag = nrptag + rptag + ";";
            startRepeat5 = (startRepeat4 + 1);
            String rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";
            startRepeat6 = (startRepeat5 + 1);
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            // Here the RP TAG amount sums the fourth value of each block, the bill without its
            // fee. Bills of 100000 and 120000 give 220000, printed as '220.000'.
            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag);
            startRepeat = (startRepeat6 + 1);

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
        int d = (jmlbilbayar - 1);
        standakhirbanget = stanakir[d].replace(";", ".");

        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);
        String space15 = "               ";
        String space80 = "                                                                                ";

        // Both branches write the same receipt. The only difference is the remaining-arrears line,
        // which is printed when sisatunggakan is above zero.
        if (sisatunggakaninteger > 0) {
            outdeskjet.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            outdeskjet.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK  \n");
            outdeskjet.write("\n");
            outdeskjet.write("IDPEL              : " + idpel + "\n");
            outdeskjet.write("NAMA               : " + nama + "\n");
            outdeskjet.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            outdeskjet.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            outdeskjet.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            outdeskjet.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), (15 + CustomFormat(String.valueOf(intnrptag_admin)).length())) + "\n");
            outdeskjet.write("NO REF             : " + Swref + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("  PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       " + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), (15 + CustomFormat(totadmin).length())) + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), (15 + CustomFormat(tottagihan).length())) + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
            outdeskjet.write("                          TERIMA KASIH " + "\n");
            outdeskjet.write("           " + info1 + "\n");
            outdeskjet.write("                 " + info2 + "\n");
            outdeskjet.write("                      " + info3 + " \n");
            outdeskjet.write("\n");
            // Field 46 must have at least 10 characters for this substring.
            outdeskjet.write("No.Trx : " + str46rp.substring(0, 10) + "\n");
            outdeskjet.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            outdeskjet.write("\n");
            // The dashed line separates this receipt from the next one appended to the same file.
            outdeskjet.write("- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - \n");
            outdeskjet.write("\n");
            // Flushed after each receipt, so the file is complete up to this row even if a later
            // row throws.
            outdeskjet.flush();

        } else {
            outdeskjet.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            outdeskjet.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK  \n");
            outdeskjet.write("\n");
            outdeskjet.write("IDPEL              : " + idpel + "\n");
            outdeskjet.write("NAMA               : " + nama + "\n");
            outdeskjet.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            outdeskjet.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            outdeskjet.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            outdeskjet.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), (15 + CustomFormat(String.valueOf(intnrptag_admin)).length())) + "\n");
            outdeskjet.write("NO REF             : " + Swref + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("  PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       " + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), (15 + CustomFormat(totadmin).length())) + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), (15 + CustomFormat(tottagihan).length())) + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("\n");
            outdeskjet.write("                          TERIMA KASIH " + "\n");
            outdeskjet.write("           " + info1 + "\n");
            outdeskjet.write("                 " + info2 + "\n");
            outdeskjet.write("                      " + info3 + " \n");
            outdeskjet.write("\n");
            outdeskjet.write("No.Trx : " + str46rp.substring(0, 10) + "\n");
            outdeskjet.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            outdeskjet.write("\n");
            outdeskjet.write("- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - \n");
            outdeskjet.write("\n");
            outdeskjet.flush();

        }
    }

    /**
     * Writes one combined receipt for the last payment reply to its own rkoltiv file, named after
     * the current second, and then passes the name to cetakdos.cresi. Only inquiryAndPay calls it.
     */
    private void cetakStrukDotMatrik() throws IOException, BadLocationException {
        int startRepeat2 = 0, startRepeat3 = 0, startRepeat4 = 0, startRepeat5 = 0, startRepeat6 = 0;
        String nstandawal = "";
        String nstandakhir = "";
        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        int intnrptag_admin = 0;
        String standakhirbanget = "";
        String str04rp = respay.getString(4);
        String str46rp = respay.getString(46);
        String str48rp = respay.getString(48);
        String str57rp = respay.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        SimpleDateFormat detiknow = new SimpleDateFormat("ddMMyyyyHHmmssa");

        long durasi = Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));

        String potong48pay[] = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
            System.out.println(potong48pay[i]);
        }
        String Outstanding = potong48pay[0].replace("|", "");
        int Outstandinginteger = Integer.parseInt(Outstanding);
        int startRepeat = 11, pjgRepeat = 6;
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
        String potongInfo[] = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
            System.out.println(potongInfo[i]);
        }
        String info1 = potongInfo[0].replace("~", "");
        String info2 = potongInfo[1].replace("~", "");
        String info3 = potongInfo[2];

        int jmlbilbayar = Integer.parseInt(Bill_status);

        String nblth = "";
        for (int i = 0; i < jmlbilbayar; i++) {
            String blth = potong48pay[startRepeat].replace("|", "");
            nblth = nblth + blth + " ;";
            startRepeat2 = (startRepeat + 1);
            String standawal = potong48pay[startRepeat2].replace("|", "");
            nstandawal = nstandawal + standawal + " ;";
            startRepeat3 = (startRepeat2 + 1);
            String standakhir = potong48pay[startRepeat3].replace("|", "");
            nstandakhir = nstandakhir + standakhir + " ;";
            startRepeat4 = (startRepeat3 + 1);
            String rptag = potong48pay[startRepeat4].replace("|", "");
            // Each bill amount is formatted with CustomFormat as it is joined, so every amount
            // must be a plain number.
            nrptag = nrptag + CustomFormat(rptag) + " ;";
            startRepeat5 = (startRepeat4 + 1);
            String rpadmin = potong48pay[startRepeat5].replace("|", "");
            nrpadmin = nrpadmin + rpadmin + ";";
            startRepeat6 = (startRepeat5 + 1);
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");
            nrptag_admin = nrptag_admin + rptag_admin + ";";
            // The RP TAG amount sums the bill values without their fees, as in cetakStruk.
            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag);
            startRepeat = (startRepeat6 + 1);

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
        int d = (jmlbilbayar - 1);
        standakhirbanget = stanakir[d].replace(";", ".");

        int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
        String sisatunggakan = String.valueOf(sisatunggakaninteger);
        String bilans = String.valueOf(a);

        // The remaining-arrears line appears only when sisatunggakan is above zero. Apart from
        // that line, the two branches write the same receipt to a file of the same name.
        if (sisatunggakaninteger > 0) {
            BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + detiknow.format(waktuSekarang) + ".txt"));
            String space15 = "               ";
            String space80 = "                                                                                ";

            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write("\n");
            out.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK  \n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), (15 + CustomFormat(String.valueOf(intnrptag_admin)).length())) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write("  PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       " + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), (15 + CustomFormat(totadmin).length())) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), (15 + CustomFormat(tottagihan).length())) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
            out.write("\n");
            out.write("                          TERIMA KASIH " + "\n");
            out.write("           " + info1 + "\n");
            out.write("                 " + info2 + "\n");
            out.write("                      " + info3 + "\n");
            out.write("\n");
            out.write("\n");
            // The receipt number is 'CA/' followed by the first 10 characters of field 46.
            out.write("No.Trx : CA/" + str46rp.substring(0, 10) + "\n");
            out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
            // The file ends with thirteen blank lines after the date.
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
            File effct = new File("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
            // The writer is already closed when the file name is passed on, so the whole receipt
            // is on disk.
            cetakdos.cresi("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
        } else {
            BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + detiknow.format(waktuSekarang) + ".txt"));
            String space15 = "               ";
            String space80 = "                                                                                ";
            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write("\n");
            out.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK  \n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            out.write("BL/TH              : " + nblth.substring(0, nblth.length() - 1) + "\n");
            out.write("STAND METER        : " + stanawal.trim() + "-" + standakhirbanget.trim() + "\n");
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(String.valueOf(intnrptag_admin))).substring(CustomFormat(String.valueOf(intnrptag_admin)).length(), (15 + CustomFormat(String.valueOf(intnrptag_admin)).length())) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write("  PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       " + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(totadmin)).substring(CustomFormat(totadmin).length(), (15 + CustomFormat(totadmin).length())) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(tottagihan)).substring(CustomFormat(tottagihan).length(), (15 + CustomFormat(tottagihan).length())) + "\n");

            out.write("\n");
            out.write("\n");

            out.write("\n");
            out.write("                          TERIMA KASIH " + "\n");
            out.write("           " + info1 + "\n");
            out.write("                 " + info2 + "\n");
            out.write("                      " + info3 + "\n");
            out.write("\n");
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
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.flush();
            out.close();
            File effct = new File("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");
            cetakdos.cresi("rkoltiv" + detiknow.format(waktuSekarang) + ".txt");

        }
    }

    /**
     * Writes one receipt file per paid month block of the last payment reply. Each file carries
     * that month's meter readings, bill, fee and total, and each name is passed to cetakdos.cresi.
     * Pay calls it on a 00 reply when Login.bacasetprinter is 'Dotmatrix'.
     */
    private void cetakStrukDotMatrikPerlembar() throws IOException, BadLocationException {
        int startRepeat2 = 0, startRepeat3 = 0, startRepeat4 = 0, startRepeat5 = 0, startRepeat6 = 0;
        String nstandawal = "";
        String nstandakhir = "";
        String nrptag = "";
        String nrpadmin = "";
        String nrptag_admin = "";
        int intnrptag_admin = 0;
        String standakhirbanget = "";
        String str04rp = respay.getString(4);
        String str46rp = respay.getString(46);
        String str48rp = respay.getString(48);
        String str57rp = respay.getString(57);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        SimpleDateFormat detiknow = new SimpleDateFormat("ddMMyyyyHHmmssa");

        long durasi = Long.parseLong(respay.getString(4));
        long a = Long.parseLong(respay.getString(28));

        String potong48pay[] = str48rp.split("(?<=[|])");
        for (int i = 0; i < potong48pay.length - 6; i++) {
        }
        String Outstanding = potong48pay[0].replace("|", "");
        int Outstandinginteger = Integer.parseInt(Outstanding);
        int startRepeat = 11, pjgRepeat = 6;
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
        String potongInfo[] = info.split("~");
        for (int i = 0; i < potongInfo.length; i++) {
        }
        String info1 = potongInfo[0].replace("~", "");
        String info2 = potongInfo[1].replace("~", "");
        String info3 = potongInfo[2];

        int jmlbilbayar = Integer.parseInt(Bill_status);

        // one receipt file per paid month
        for (int i = 0; i < jmlbilbayar; i++) {
            // Block i starts at index 11 + 6i. The second month's label is part 17, and its total
            // is part 22.
            String blth = potong48pay[startRepeat].replace("|", "");
            startRepeat2 = (startRepeat + 1);
            String standawal = potong48pay[startRepeat2].replace("|", "");
            startRepeat3 = (startRepeat2 + 1);
            String standakhir = potong48pay[startRepeat3].replace("|", "");
            startRepeat4 = (startRepeat3 + 1);
            String rptag = potong48pay[startRepeat4].replace("|", "");
            startRepeat5 = (startRepeat4 + 1);
            String rpadmin = potong48pay[startRepeat5].replace("|", "");
            startRepeat6 = (startRepeat5 + 1);
            String rptag_admin = potong48pay[startRepeat6].replace("|", "");
            intnrptag_admin = intnrptag_admin + Integer.parseInt(rptag_admin);
            startRepeat = (startRepeat6 + 1);
            int d = (jmlbilbayar - 1);
            // Every sheet shows the same remaining count, outstanding minus all months paid in
            // this payment. With 5 outstanding and 3 paid, each of the three sheets shows 2.
            int sisatunggakaninteger = Integer.parseInt(Outstanding) - jmlbilbayar;
            String sisatunggakan = String.valueOf(sisatunggakaninteger);
            String bilans = String.valueOf(a);

            // The month label in the name keeps the sheets of one payment apart, because they all
            // share one timestamp taken before the loop.
            BufferedWriter out = new BufferedWriter(new FileWriter("rkoltiv" + blth + "" + detiknow.format(waktuSekarang) + ".txt"));

            String space15 = "               ";
            String space80 = "                                                                                ";

            out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
            out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
            out.write("\n");
            out.write("\n");
            out.write("                   STRUK PEMBAYARAN TAGIHAN LISTRIK  \n");
            out.write("\n");
            out.write("IDPEL              : " + idpel + "\n");
            out.write("NAMA               : " + nama + "\n");
            out.write("TARIF/DAYA         : " + Segmen_pelanggan + " /" + Long.parseLong(daya) + "\n");
            out.write("BL/TH              : " + blth + "\n");
            out.write("STAND METER        : " + standawal.trim() + "-" + standakhir.trim() + "\n");
            // Each sheet shows only its own block's bill, fee and total, right-aligned in 15
            // columns.
            out.write("RP TAG PLN         : Rp. " + (space15 + CustomFormat(rptag)).substring(CustomFormat(rptag).length(), (15 + CustomFormat(rptag).length())) + "\n");
            out.write("NO REF             : " + Swref + "\n");
            out.write("\n");
            out.write("  PLN menyatakan struk ini sebagai bukti pembayaran yang sah.       " + "\n");
            out.write("\n");
            out.write("BIAYA ADMIN       : Rp. " + (space15 + CustomFormat(rpadmin)).substring(CustomFormat(rpadmin).length(), (15 + CustomFormat(rpadmin).length())) + "\n");
            out.write("\n");
            out.write("TOTAL BAYAR       : Rp. " + (space15 + CustomFormat(rptag_admin)).substring(CustomFormat(rptag_admin).length(), (15 + CustomFormat(rptag_admin).length())) + "\n");
            out.write("\n");
            out.write("\n");
            out.write("     Anda masih memiliki sisa tunggakan : " + sisatunggakan + " Bulan     \n");
            out.write("\n");
            out.write("                          TERIMA KASIH " + "\n");
            out.write("           " + info1 + "\n");
            out.write("                 " + info2 + "\n");
            out.write("                      " + info3 + " \n");
            out.write("\n");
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
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.flush();
            out.close();
            File effct = new File("rkoltiv" + blth + "" + detiknow.format(waktuSekarang) + ".txt");
            // Called once per sheet, after that sheet's file has been closed.
            cetakdos.cresi("rkoltiv" + blth + "" + detiknow.format(waktuSekarang) + ".txt");

        }
    }

    /**
     * Prints the MTI and then every field from 1 to getMaxField that the message has, one per
     * line. An ISOException is printed, and the finally block still writes the closing line.
     */
    private static void logISOMsg(ISOMsg msg) {
        System.out.println("----ISO MESSAGE-----");
        try {
            System.out.println("  MTI : " + msg.getMTI());
            for (int i = 1; i <= msg.getMaxField(); i++) {
                if (msg.hasField(i)) {
                    System.out.println("    Field-" + i + " : " + msg.getString(i));
                }
            }
        } catch (ISOException e) {
            e.printStackTrace();
        } finally {
            System.out.println("--------------------");
        }
    }

    /**
     * A determinate bar that inquiry advances once per ID.
     */
    private javax.swing.JProgressBar Progress;
    private javax.swing.JButton bbayar;
    private javax.swing.JButton cektagihan;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButtonHitungcentang;
    private javax.swing.JLabel jLabel1;
    /**
     * Shows the path of the chosen ID file.
     */
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    /**
     * Shows the countdown seconds during a payment batch.
     */
    private javax.swing.JLabel jLabelKonter;
    /**
     * Row count: all IDs after an inquiry, or the unticked rows after a recount.
     */
    private javax.swing.JLabel jLabeljml;
    /**
     * Formatted total: the sum over successful rows after an inquiry, or over the unticked rows
     * after a recount.
     */
    private javax.swing.JLabel jLabeltotal;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * Spins in indeterminate mode while a payment batch runs.
     */
    private javax.swing.JProgressBar progressBar;

    /**
     * Removes rows from the last to the first, so each index stays valid while the earlier rows
     * are still there.
     */
    public void cleanTable() {
        int baris = tabelRinciantrxkol.getRowCount();
        for (int a = baris - 1; a >= 0; a--) {
            tabelRinciantrxkol.removeRow(a);
            System.out.print(a);
        }
    }

    /**
     * Builds an empty ten-column model and a ModifyTable and shows them in scrollPane. Column 0
     * gets a preferred width of 6 and column 3 a width of 35. ID, name, period and status are
     * left-aligned, the amounts right-aligned and column 8 centred.
     */
    public void tabelrinciantrxKol() {
        tabelRinciantrxkol = new DefaultTableModel();
        tabelRinciantrxkol.addColumn("No");
        tabelRinciantrxkol.addColumn("IDPEL");
        tabelRinciantrxkol.addColumn("NAMA");
        tabelRinciantrxkol.addColumn("JML BULAN");
        tabelRinciantrxkol.addColumn("PERIODE");
        tabelRinciantrxkol.addColumn("RP TAG");
        tabelRinciantrxkol.addColumn("ADMIN");
        tabelRinciantrxkol.addColumn("Total Tagihan");
        tabelRinciantrxkol.addColumn("CETAK");
        tabelRinciantrxkol.addColumn("RESPON STATUS");
        jTableRespon = new ModifyTable();
        jTableRespon.setModel(tabelRinciantrxkol);
        scrollPane.setViewportView(jTableRespon);
        jTableRespon.getColumnModel().getColumn(0).setPreferredWidth(6);
        jTableRespon.getColumnModel().getColumn(1).setCellRenderer(kiri);
        jTableRespon.getColumnModel().getColumn(2).setCellRenderer(kiri);
        jTableRespon.getColumnModel().getColumn(3).setPreferredWidth(35);
        jTableRespon.getColumnModel().getColumn(4).setCellRenderer(kiri);
        jTableRespon.getColumnModel().getColumn(5).setCellRenderer(kanan);
        jTableRespon.getColumnModel().getColumn(6).setCellRenderer(kanan);
        jTableRespon.getColumnModel().getColumn(7).setCellRenderer(kanan);
        jTableRespon.getColumnModel().getColumn(8).setCellRenderer(tengah);
        jTableRespon.getColumnModel().getColumn(9).setCellRenderer(kiri);
    }

    /**
     * Replaces the result table with one built from rtrx and the menu headers and shows it in
     * jScrollPane2. A new table is created each time, so selection and column sizes from before
     * are lost. It must run on the event thread, which inquiry arranges through invokeLater.
     */
    public void tabelrinciantrxKolbaru() {
        tabelRinciantrxkol = new DefaultTableModel(rtrx, menu);
        jTableRespon = new ModifyTable();
        jTableRespon.setModel(tabelRinciantrxkol);
        jScrollPane2.setViewportView(jTableRespon);
    }

    /**
     * Runs inquiry off the event thread. done then runs on the event thread once inquiry has
     * returned or thrown.
     */
    private class WorkerLoopInq extends SwingWorker<ISOMsg, Void> {

        @Override
        protected void done() {
            try {
                // get rethrows anything inquiry threw, wrapped in ExecutionException, and that
                // exception is logged. The button is re-enabled either way.
                if (get() != null) {
                    System.out.print("Inq done get() ok coyyyy.....\n ");
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(KolektiveARAPlnPost1.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(KolektiveARAPlnPost1.class.getName()).log(Level.SEVERE, null, ex);
            }
            progressBar.setIndeterminate(false);
            cektagihan.setEnabled(true);
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            inquiry();
            return resinq;

        }

    }

    /**
     * Runs Pay off the event thread. done then runs on the event thread once Pay has returned or
     * thrown.
     */
    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

        @Override
        protected void done() {
            try {
                // get rethrows anything Pay threw, wrapped in ExecutionException, and that
                // exception is logged. The bar is stopped and the button re-enabled either way.
                if (get() != null) {
                    System.out.print("done get() ok coyyyy.....\n ");
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(KolektiveARAPlnPost1.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(KolektiveARAPlnPost1.class.getName()).log(Level.SEVERE, null, ex);
            }
            progressBar.setIndeterminate(false);
            bbayar.setEnabled(true);
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            Pay();
            return respay;

        }

    }

    /**
     * Writes tab-separated text to the chosen name with ".xls" added: a header row of column
     * names, then one line per row. Null cells become empty. Write errors are printed and shown.
     */
    private void exportToExcel(JTable table, File file) {
        // A fresh chooser, separate from the one used for the ID file.
        JFileChooser chooser = new JFileChooser();
        chooser.setCurrentDirectory(new File("[B]export_output/excel[/B]"));
        int retrival = chooser.showSaveDialog(null);
        if (retrival == JFileChooser.APPROVE_OPTION) {
            try {
                // This is inside the try: before any inquiry the table is null, and the resulting
                // exception is caught and reported by the failure dialog.
                TableModel tableModel = table.getModel();

                // The '.xls' suffix is added to whatever name is chosen, so choosing 'x.xls'
                // writes 'x.xls.xls'.
                FileWriter fOut = new FileWriter(new File(chooser.getSelectedFile() + ".xls"));

                for (int i = 0; i < tableModel.getColumnCount(); i++) {
                    // Each header and each cell is followed by a tab, including the last one on a
                    // line.
                    fOut.write(tableModel.getColumnName(i) + "\t");
                }
                fOut.write("\n");
                for (int i = 0; i < tableModel.getRowCount(); i++) {
                    for (int j = 0; j < tableModel.getColumnCount(); j++) {
                        Object value = tableModel.getValueAt(i, j);
                        fOut.write((value == null ? "" : value.toString()) + "\t");
                    }
                    fOut.write("\n");
                }
                fOut.close();
            } catch (Exception e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(null, "Gagal menyimpan file");
            }
        }
    }

    /**
     * Each run shows the next value of 60, 59, … 1 on jLabelKonter and then '0' on every later
     * run. With the 1 s period Pay uses, '1' appears after 59 s and '0' from 60 s on. It runs on
     * the Timer thread, not the event thread.
     */
    class tampilkanWaktuMundur extends TimerTask {

        int detik = 60;

        public void run() {
            if (detik > 0) {
                jLabelKonter.setText(String.valueOf(detik));
                detik--;
            } else {
                jLabelKonter.setText("0");
            }
        }
    }

    class tampilkanWaktuMaju extends TimerTask {

        int detik = 0;

        @Override
        public void run() {
            if (detik > 0) {
                jLabelKonter.setText(String.valueOf(detik));
                detik++;
            } else {
                jLabelKonter.setText("0");
            }
        }
    }

    /**
     * Recounts the unticked rows and sums their totals: "125.000" becomes 125000. The labels are
     * written after the loop, so with every row ticked they show zero. It
     * reads hasil.length rows, so an inquiry must have run first.
     */
    public void actionPerformed(MouseEvent e) {
        int l = 0;
        jmltag_cekpluspilih = 0;
        for (int i = 0; i < hasil.length; i++) {
            String jmlrptag = jTableRespon.getValueAt(i, 7).toString();
            Object cekygmaudicetak = jTableRespon.getValueAt(i, 8);
            System.out.println(jmlrptag.toString());
            // Uses the same selection rule as Pay: only Boolean false in column 8 counts.
            if (cekygmaudicetak.equals(false)) {
                l++;
                int totaltagcek = Integer.parseInt(jmlrptag.replace(".", ""));
                jmltag_cekpluspilih = jmltag_cekpluspilih + totaltagcek;
            }

        }
        jLabeljml.setText(String.valueOf(l));
        jLabeltotal.setText(CustomFormat(String.valueOf(jmltag_cekpluspilih)));
    }

    private void act() {

        action = new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                Progress.setValue(Progress.getValue() + 2);
                Progress.setStringPainted(true);
                if (Progress.getPercentComplete() == 1.0) {
                    timerpro.stop();
                }
            }
        };
        dispose();
    }
}
