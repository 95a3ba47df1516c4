package renlatro;

import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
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
import javax.swing.WindowConstants;

/**
 * aplikasi PLN pospaid
 */
public class PlnPospaid_icon_amc extends JDialog {

    /**
     * This builds and lays out every component, and assigns all the fields declared below. It must
     * run before any handler uses them.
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

        // Closing disposes only this dialog. Nothing here cancels a payment worker that is still
        // running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setFont(new Font("Dialog", Font.BOLD, 12));
        // The layout is built around fixed widths (250, 500, 186, 180, 164), so the user cannot
        // resize the window.
        setResizable(false);

        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        labelidpel.setFont(new Font("Dialog", Font.BOLD, 12));
        labelidpel.setText("IDPEL");

        idpel.setFont(new Font("Tahoma", Font.BOLD, 12));
        idpel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        idpel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                idpelActionPerformed(evt);
            }
        });
        // Pressing Enter in this field reaches this key listener first and then the ActionListener
        // above. If idpelKeyPressed consumes the event, the action is not fired.
        idpel.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                idpelKeyPressed(evt);
            }
        });

        label7.setFont(new Font("Dialog", Font.BOLD, 12));
        label7.setText("Enter");

        labeltagihan.setFont(new Font("Dialog", Font.BOLD, 12));
        labeltagihan.setText("DATA TAGIHAN");

        // The bill text is written only by the program and the user cannot edit it. The yellow
        // background marks output fields.
        datatagihan.setEditable(false);
        datatagihan.setBackground(new Color(255, 255, 204));
        datatagihan.setColumns(20);
        datatagihan.setFont(new Font("Monospaced", Font.BOLD, 14));
        datatagihan.setRows(5);
        jScrollPane2.setViewportView(datatagihan);

        labeltotalbayar.setFont(new Font("Dialog", Font.BOLD, 12));
        labeltotalbayar.setText("TOTAL BAYAR");

        // The total is shown right-aligned and read-only. The user never types it.
        ttlbayar.setEditable(false);
        ttlbayar.setBackground(new Color(255, 255, 204));
        ttlbayar.setFont(new Font("Tahoma", Font.BOLD, 12));
        ttlbayar.setHorizontalAlignment(SwingConstants.RIGHT);
        ttlbayar.setToolTipText("");
        ttlbayar.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        // GroupLayout needs every child of jPanel1 in both the horizontal and the vertical group.
        // A component left out of either makes layout fail with IllegalStateException.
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
        // labeltagihan is followed by a gap that can grow, so the label stays at the top while
        // jScrollPane2 takes the row's full height.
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

        bbayar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bbayar.setFont(new Font("Dialog", Font.BOLD, 12));
        bbayar.setLabel("BAYAR");
        // A mouse click fires both this listener and the ActionListener below, so both handlers
        // run for one click. Activating the button from the keyboard fires only the ActionListener
        // and the key listener, never mouseClicked, so the payment flow here cannot start from the
        // keyboard.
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
        // As with bbayar, one mouse click reaches both bhapusMouseClicked and
        // bhapusActionPerformed.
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
        bcetakulang.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bcetakulangActionPerformed(evt);
            }
        });

        bkembali.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bkembali.setFont(new Font("Dialog", Font.BOLD, 12));
        bkembali.setLabel("KEMBALI");
        // As with bbayar, one mouse click reaches both bkembaliMouseClicked and
        // bkembaliActionPerformed.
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
        bcekstatus.addActionListener(new ActionListener() {
            @Override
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
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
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
        // keyPressed fires before the typed character is inserted. With "5000" shown and 0
        // pressed, getText() inside uangtunaiKeyPressed still returns "5000", not "50000".
        uangtunai.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                uangtunaiKeyPressed(evt);
            }
        });

        label10.setFont(new Font("Dialog", Font.BOLD, 12));
        label10.setText("TOTAL PEMBAYARAN");

        // AWT TextField is editable by default and is not set otherwise here, so the user can type
        // in this field. Only its colour matches the read-only fields.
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

        // As with kalkupembayaran, this field keeps the default editable state.
        kalkukembalian.setBackground(new Color(255, 255, 204));
        kalkukembalian.setFont(new Font("Dialog", Font.BOLD, 12));

        brefresh.setCursor(new Cursor(Cursor.HAND_CURSOR));
        brefresh.setFont(new Font("Dialog", Font.BOLD, 12));
        brefresh.setLabel("REFRESH");
        brefresh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                brefreshActionPerformed(evt);
            }
        });

        LabelKaunterPdam.setBackground(new Color(204, 255, 255));
        LabelKaunterPdam.setFont(new Font("Tahoma", Font.BOLD, 24));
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

        // pack() must come after every layout above is set, because it sizes the dialog from their
        // preferred sizes. With setResizable(false) that size is final.
        pack();
    }

    private void bcetakulangActionPerformed(ActionEvent evt) {
        // Each press builds a new reprint window. No reference is kept, so earlier ones stay open
        // on their own.
        new CU_PlnPostpaid_icon().setVisible(true);
    }

    private void bbayarMouseClicked(MouseEvent evt) {
        // With a null parent the question box is placed on its own rather than over this dialog.
        // It blocks here until the user answers.
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            // stop a payment still running before starting a new one
            if (workerLoopBayar != null && !workerLoopBayar.isDone()) {
                workerLoopBayar.cancel(true);
                workerLoopBayar = null;
            }
            // The bar is set running here, on the event thread, before the worker starts. Nothing
            // in this method switches it off again.
            progressBar.setIndeterminate(true);
            // A fresh worker is built for every payment, because a worker instance runs only once.
            workerLoopBayar = new WorkerLoopBayar();
            workerLoopBayar.execute();
        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }

    // Variables declaration - do not modify
    private WorkerLoopBayar workerLoopBayar;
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

}
