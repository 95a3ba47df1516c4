package renlatro;

import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Dialog form for one international shipment, titled "KIRIMAN INTERNATIONAL". It mixes AWT widgets
 * (Button, Label, TextField, Panel, ScrollPane) with Swing ones. Every listener registered in
 * initComponents only forwards the event to a same-named handler method of this class, so
 * behaviour lives in those handlers and this file holds only construction and layout.
 */
public class KurirInter1 extends JDialog {
    private JComboBox Boxpakettype;
    private JLabel LabelBerat;
    private JLabel LabelKaunterKurir;
    private JLabel LabelServiceType;
    private JTextField alamat1;
    private JTextField alamat2;
    private JTextField alamatpengirim1;
    private JTextField alamatpengirim2;
    private JTextField barcode;
    private Button bcetakulang;
    private JTextField beakirim;
    private JTextField beratkiriman;
    private TextField beratvolumetrixudara;
    private Button bhapus;
    private Button bkembali;
    private Button bproses;
    private JCheckBox cekBoxKolektif;
    private JCheckBox cekBoxPacking;
    private JTextField email;
    private JTextField emailpengirim;
    private JTextField htnb;
    private JTextField isikiriman;
    private JComboBox jComboStationid;
    private JLabel jLabelalamat;
    private JLabel jLabelalamat1;
    private JLabel jLabelalamat2;
    private JLabel jLabelalamatpengirim;
    private JLabel jLabelbarcode;
    private JLabel jLabelberat;
    private JLabel jLabelberat1;
    private JLabel jLabelberat2;
    private JLabel jLabelberat3;
    private JLabel jLabelemail;
    private JLabel jLabelemailpenirim;
    private JLabel jLabelisikiriman1;
    private JLabel jLabelisikiriman2;
    private JLabel jLabeljeniskiriman;
    private JLabel jLabeljeniskiriman1;
    private JLabel jLabeljeniskiriman3;
    private JLabel jLabeljeniskiriman4;
    private JLabel jLabeljeniskiriman5;
    private JLabel jLabeljeniskiriman6;
    private JLabel jLabelkolektif;
    private JLabel jLabelkolektifbsu;
    private JLabel jLabelkolektifjumlah;
    private JLabel jLabelkotapengirim;
    private JLabel jLabelkotatujuan;
    private JLabel jLabelnama;
    private JLabel jLabelnama1;
    private JLabel jLabelnamapengirim;
    private JLabel jLabelnamapengirim1;
    private JLabel jLabelnotlp;
    private JLabel jLabelnotlppengirim;
    private JLabel jLabelpakettype;
    private JLabel jLabelpenerima;
    private JLabel jLabelpengirim;
    private JLabel jLabelpilihlayanan1;
    private JRadioButton jRadioButton2;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
    private JComboBox jeniskiriman;
    private JTextField jmlkoliInter;
    private JTextField jumlah;
    private JTextField kdStationorigin;
    private JTextField kdcitydes;
    private JTextField kdcityorigin;
    private JTextField kdposdes;
    private JTextField kdposorigin;
    private JComboBox kodetujuan;
    private JOptionPane kotakpesan;
    private JTextField kotapengirim;
    private JTextField kotatujuan;
    private Label label10;
    private Label label11;
    private Label label12;
    private Label label14;
    private Label label15;
    private Label label16;
    private Label label17;
    private Label label8;
    private Label label9;
    private Label labelTotal;
    private Label labelbea;
    private Label labelbea1;
    private Label labelbea2;
    private Label labelbeakirim;
    private Label labelhtnb;
    /**
     * The panel5 labels use the AWT Label class, so their text is set with setText on
     * java.awt.Label rather than through a JLabel.
     */
    private Label labeljumlahbea;
    private Label labelppn1;
    private JTextField namacompanypenerima;
    private JTextField namacompanypengirim;
    private JTextField namapenerima;
    private JTextField namapengirim;
    private JTextField nilaikiriman;
    private Panel panel1;
    private Panel panel2;
    private Panel panel3;
    private Panel panel5;
    private Panel panel6;
    private Panel panel7;
    private Panel panel8;
    private JTextField ppn;
    private JComboBox produk;
    private JProgressBar progressBarkurir;
    private ScrollPane scrollPane1;
    private JTextField terusan;
    private TextField textlebar;
    private JTextField textpacking;
    private TextField textpanjang;
    private TextField texttinggi;
    private JTextField tlp;
    private JTextField tlppengirim;
    private JTextField total;
    private JTextField txtkolektifbsu;
    private JTextField txtkolektifjumlah;

    /**
     * Builds every widget, wires its listener and places it. The steps run in a fixed order. First
     * all fields are instantiated, because the GroupLayout blocks further down refer to components
     * of several panels at once. Next each panel gets its content. Then the content pane layout
     * nests the panels. pack() comes last, so sizes are computed from the finished tree.
     */
    private void initComponents() {
        kotakpesan = new JOptionPane();
        panel1 = new Panel();
        panel2 = new Panel();
        bkembali = new Button();
        bcetakulang = new Button();
        bhapus = new Button();
        bproses = new Button();
        panel3 = new Panel();
        jeniskiriman = new JComboBox<>();
        jLabeljeniskiriman = new JLabel();
        jLabelbarcode = new JLabel();
        barcode = new JTextField();
        produk = new JComboBox<>();
        jLabelpakettype = new JLabel();
        kodetujuan = new JComboBox<>();
        jLabelberat = new JLabel();
        beratkiriman = new JTextField();
        jLabelpilihlayanan1 = new JLabel();
        textpanjang = new TextField();
        textlebar = new TextField();
        texttinggi = new TextField();
        jLabelberat1 = new JLabel();
        jLabelberat2 = new JLabel();
        jLabelberat3 = new JLabel();
        scrollPane1 = new ScrollPane();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        beratvolumetrixudara = new TextField();
        jLabeljeniskiriman1 = new JLabel();
        jLabeljeniskiriman3 = new JLabel();
        jLabeljeniskiriman4 = new JLabel();
        jLabeljeniskiriman5 = new JLabel();
        jLabeljeniskiriman6 = new JLabel();
        jLabelisikiriman1 = new JLabel();
        isikiriman = new JTextField();
        Boxpakettype = new JComboBox<>();
        nilaikiriman = new JTextField();
        label8 = new Label();
        label9 = new Label();
        label10 = new Label();
        label12 = new Label();
        label16 = new Label();
        jLabelisikiriman2 = new JLabel();
        jmlkoliInter = new JTextField();
        panel6 = new Panel();
        jLabelpenerima = new JLabel();
        jLabelnama = new JLabel();
        jLabelalamat = new JLabel();
        jLabelnotlp = new JLabel();
        jLabelemail = new JLabel();
        jLabelkotatujuan = new JLabel();
        namapenerima = new JTextField();
        alamat1 = new JTextField();
        alamat2 = new JTextField();
        tlp = new JTextField();
        email = new JTextField();
        kotatujuan = new JTextField();
        kdcitydes = new JTextField();
        kdposdes = new JTextField();
        jLabelalamat1 = new JLabel();
        jLabelnama1 = new JLabel();
        namacompanypenerima = new JTextField();
        jComboStationid = new JComboBox<>();
        panel7 = new Panel();
        jLabelpengirim = new JLabel();
        jLabelnamapengirim = new JLabel();
        namapengirim = new JTextField();
        jLabelalamatpengirim = new JLabel();
        alamatpengirim1 = new JTextField();
        alamatpengirim2 = new JTextField();
        jLabelnotlppengirim = new JLabel();
        tlppengirim = new JTextField();
        jLabelemailpenirim = new JLabel();
        emailpengirim = new JTextField();
        jLabelkotapengirim = new JLabel();
        kotapengirim = new JTextField();
        kdcityorigin = new JTextField();
        kdposorigin = new JTextField();
        jLabelalamat2 = new JLabel();
        jLabelnamapengirim1 = new JLabel();
        namacompanypengirim = new JTextField();
        kdStationorigin = new JTextField();
        panel5 = new Panel();
        labelTotal = new Label();
        labelbea = new Label();
        labelbeakirim = new Label();
        beakirim = new JTextField();
        jumlah = new JTextField();
        textpacking = new JTextField();
        labelhtnb = new Label();
        htnb = new JTextField();
        labelppn1 = new Label();
        ppn = new JTextField();
        LabelServiceType = new JLabel();
        labelbea1 = new Label();
        LabelBerat = new JLabel();
        labelbea2 = new Label();
        cekBoxPacking = new JCheckBox();
        labeljumlahbea = new Label();
        total = new JTextField();
        label14 = new Label();
        label15 = new Label();
        label11 = new Label();
        jRadioButton2 = new JRadioButton();
        terusan = new JTextField();
        label17 = new Label();
        panel8 = new Panel();
        jLabelkolektif = new JLabel();
        jLabelkolektifjumlah = new JLabel();
        jLabelkolektifbsu = new JLabel();
        txtkolektifjumlah = new JTextField();
        txtkolektifbsu = new JTextField();
        progressBarkurir = new JProgressBar();
        cekBoxKolektif = new JCheckBox();
        LabelKaunterKurir = new JLabel();

        // DISPOSE_ON_CLOSE releases the dialog's native resources when it is closed. Showing the
        // form again needs a new instance, not setVisible(true) on this one.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("KIRIMAN INTERNATIONAL");
        setBackground(new java.awt.Color(102, 153, 255));
        // Resizing is off. The pixel positions in panel3 and panel5 (AbsoluteLayout) do not move
        // with the window, so a resizable dialog would only add empty space.
        setResizable(false);

        panel1.setBackground(new Color(0, 51, 153));
        panel1.setLayout(new AbsoluteLayout());

        panel2.setBackground(new Color(204, 255, 255));

        bkembali.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Font style 1 is Font.BOLD. Every widget in this form uses bold text.
        bkembali.setFont(new Font("Dialog", 1, 14));
        // AWT Button takes its caption through setLabel. It has no setText.
        bkembali.setLabel("KEMBALI");
        // KEMBALI reacts only through mouseClicked. AWT reports a click only when press and
        // release happen without the mouse moving in between. Keyboard activation of the button
        // produces an ActionEvent, not a mouse event, so it does nothing here.
        bkembali.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                bkembaliMouseClicked(evt);
            }
        });

        bcetakulang.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bcetakulang.setFont(new Font("Dialog", 1, 14));
        bcetakulang.setLabel("CETAK ULANG");
        // CETAK ULANG is the only button wired through an ActionListener. It therefore fires for
        // mouse clicks and for keyboard activation alike.
        bcetakulang.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bcetakulangActionPerformed(evt);
            }
        });

        bhapus.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bhapus.setFont(new Font("Dialog", 1, 14));
        bhapus.setLabel("HAPUS LAYAR");
        // Same as KEMBALI: only a mouse click reaches bhapusMouseClicked. Keyboard activation
        // produces an ActionEvent, which nothing listens for.
        bhapus.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                bhapusMouseClicked(evt);
            }
        });

        bproses.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bproses.setFont(new Font("Dialog", 1, 14));
        bproses.setLabel("PROSES");
        // PROSES has a click listener for the mouse and a separate keyPressed listener for the
        // keyboard. Both paths must stay in step, since neither goes through an ActionListener.
        bproses.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                bprosesMouseClicked(evt);
            }
        });
        bproses.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                bprosesKeyPressed(evt);
            }
        });

        GroupLayout panel2Layout = new GroupLayout(panel2);
        panel2.setLayout(panel2Layout);
        // Button row geometry. The fixed parts are 162 + 148 + 134 + 165 + 27 + 164 = 800 px, plus
        // two platform "related" gaps. Any extra width from the content pane goes to the trailing
        // container gap, so the buttons keep their left offset of 162.
        panel2Layout.setHorizontalGroup(
                panel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panel2Layout.createSequentialGroup()
                                .addGap(162, 162, 162)
                                .addComponent(bproses, GroupLayout.PREFERRED_SIZE, 148, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(bhapus, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(bcetakulang, GroupLayout.PREFERRED_SIZE, 165, GroupLayout.PREFERRED_SIZE)
                                .addGap(27, 27, 27)
                                .addComponent(bkembali, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // All four buttons sit at preferred height in one parallel group, so they share a top
        // edge. Extra height in panel2 goes below them.
        panel2Layout.setVerticalGroup(
                panel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panel2Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(panel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(bkembali, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(bcetakulang, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(bhapus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(bproses, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        panel3.setBackground(new Color(102, 255, 255));
        panel3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        panel3.setLayout(new AbsoluteLayout());

        jeniskiriman.setFont(new Font("Tahoma", 1, 14));
        // Index 0 is a prompt text, not a shipment type, so real choices start at index 1. A
        // handler that reads the selection has to treat index 0 as "nothing chosen".
        jeniskiriman.setModel(new DefaultComboBoxModel<>(new String[] { "--pilih jenis kiriman--", "Express Worldwide", "Express Easy", "AFI"}));
        jeniskiriman.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The listener is added after setModel, so loading the initial items does not call
        // jeniskirimanActionPerformed. A JComboBox ActionListener also fires on programmatic
        // selection changes, not only on user picks. Code that calls setSelectedIndex on this box
        // will re-enter the handler.
        jeniskiriman.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jeniskirimanActionPerformed(evt);
            }
        });
        // AbsoluteConstraints takes (x, y, width, height), and -1 for width or height means the
        // component's preferred size. Here the box is 230 px wide at (150, 40), with its natural
        // height.
        panel3.add(jeniskiriman, new AbsoluteConstraints(150, 40, 230, -1));

        jLabeljeniskiriman.setFont(new Font("Tahoma", 1, 12));
        jLabeljeniskiriman.setText("Nilai Kiriman");
        panel3.add(jLabeljeniskiriman, new AbsoluteConstraints(850, 70, 90, 20));

        jLabelbarcode.setFont(new Font("Tahoma", 1, 14));
        jLabelbarcode.setText("BARCODE");
        panel3.add(jLabelbarcode, new AbsoluteConstraints(10, 10, 110, 30));

        // barcode is read-only, but a non-editable JTextField still takes focus and delivers key
        // events. barcodeKeyPressed therefore still runs while the user cannot change the text.
        barcode.setEditable(false);
        barcode.setBackground(new Color(255, 255, 204));
        barcode.setFont(new Font("Tahoma", 1, 14));
        barcode.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                barcodeKeyPressed(evt);
            }
        });
        panel3.add(barcode, new AbsoluteConstraints(150, 10, 190, -1));

        produk.setFont(new Font("Tahoma", 1, 14));
        produk.setModel(new DefaultComboBoxModel<>(new String[] { "--pilih produk--", "Dokumen", "Barang"}));
        produk.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // produk has only a keyPressed listener. Choosing an item with the mouse triggers no
        // handler, so the choice is seen only where the selection is read.
        produk.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                produkKeyPressed(evt);
            }
        });
        panel3.add(produk, new AbsoluteConstraints(640, 40, 160, -1));

        jLabelpakettype.setFont(new Font("Tahoma", 1, 12));
        jLabelpakettype.setText("Paket Type");
        panel3.add(jLabelpakettype, new AbsoluteConstraints(810, 40, 80, 20));

        kodetujuan.setFont(new Font("Tahoma", 1, 14));
        // The model starts with only its prompt entry. Until the model is filled or replaced, that
        // prompt is the only item that can be selected.
        kodetujuan.setModel(new DefaultComboBoxModel<>(new String[] { "--pilih berat--" }));
        kodetujuan.setCursor(new Cursor(Cursor.HAND_CURSOR));
        kodetujuan.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                kodetujuanKeyPressed(evt);
            }
        });
        panel3.add(kodetujuan, new AbsoluteConstraints(400, 40, 180, -1));

        // The dimension row reads left to right as textpanjang (x 400), "X" (470), textlebar
        // (490), "X" (560), texttinggi (580), "=" (650) and beratvolumetrixudara (670). Moving any
        // of these fields means moving its operator label too.
        jLabelberat.setFont(new Font("Tahoma", 1, 12));
        jLabelberat.setText("X");
        panel3.add(jLabelberat, new AbsoluteConstraints(470, 90, -1, -1));

        beratkiriman.setFont(new Font("Tahoma", 1, 12));
        // Numeric inputs and outputs in this form are right-aligned. nilaikiriman, terusan and the
        // panel5 amounts follow the same rule.
        beratkiriman.setHorizontalAlignment(SwingConstants.RIGHT);
        beratkiriman.setName("");
        beratkiriman.addKeyListener(new KeyAdapter() {
            // Only keyTyped is hooked, so the handler sees characters (Enter arrives as '\n').
            // Arrow and function keys produce no keyTyped event and never reach
            // beratkirimanKeyTyped.
            public void keyTyped(KeyEvent evt) {
                beratkirimanKeyTyped(evt);
            }
        });
        panel3.add(beratkiriman, new AbsoluteConstraints(150, 90, 80, -1));

        jLabelpilihlayanan1.setFont(new Font("Tahoma", 1, 12));
        jLabelpilihlayanan1.setText("Pilih Layanan");
        panel3.add(jLabelpilihlayanan1, new AbsoluteConstraints(10, 180, 90, 20));

        // The three dimension fields and beratvolumetrixudara are AWT TextField, not JTextField.
        // They have no Swing Document, and their listeners are plain AWT key listeners.
        textpanjang.setBackground(new Color(255, 255, 204));
        textpanjang.setFont(new Font("Dialog", 1, 12));
        // The names "panjang", "lebar", "tinggi" and "volumetrix udara" can be read back through
        // getName(). Changing them affects any code that identifies these fields by name.
        textpanjang.setName("panjang");
        textpanjang.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                textpanjangKeyPressed(evt);
            }
        });
        panel3.add(textpanjang, new AbsoluteConstraints(400, 90, 60, 20));

        textlebar.setBackground(new Color(255, 255, 204));
        textlebar.setFont(new Font("Dialog", 1, 12));
        textlebar.setName("lebar");
        textlebar.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                textlebarKeyPressed(evt);
            }
        });
        panel3.add(textlebar, new AbsoluteConstraints(490, 90, 60, 20));

        texttinggi.setBackground(new Color(255, 255, 204));
        texttinggi.setFont(new Font("Dialog", 1, 12));
        texttinggi.setName("tinggi");
        texttinggi.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                texttinggiKeyPressed(evt);
            }
        });
        panel3.add(texttinggi, new AbsoluteConstraints(580, 90, 60, 20));

        jLabelberat1.setFont(new Font("Tahoma", 1, 12));
        jLabelberat1.setText("Berat ( gr )");
        // Weight is entered under a "Berat ( gr )" label, while the summary box LabelBerat in
        // panel5 sits beside "Berat .Kg". The two labels name different units.
        panel3.add(jLabelberat1, new AbsoluteConstraints(10, 90, 80, -1));

        jLabelberat2.setFont(new Font("Tahoma", 1, 12));
        jLabelberat2.setText("=");
        panel3.add(jLabelberat2, new AbsoluteConstraints(650, 90, 10, -1));

        jLabelberat3.setFont(new Font("Tahoma", 1, 12));
        jLabelberat3.setText("X");
        panel3.add(jLabelberat3, new AbsoluteConstraints(560, 90, 10, -1));

        jTable1.setFont(new Font("Tahoma", 1, 12));
        // The table starts with no columns and no rows. It shows nothing until a populated model
        // is set on jTable1.
        jTable1.setModel(new DefaultTableModel(
                new Object [][] {

                },
                new String [] {

                }
        ));
        jTable1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jTable1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        // jTable1 sits in a JScrollPane, and that JScrollPane is placed inside an AWT ScrollPane.
        // The outer box on panel3 is 810 x 80 px at (150, 180), which leaves room for only a few
        // rows before scrolling.
        scrollPane1.add(jScrollPane1);

        panel3.add(scrollPane1, new AbsoluteConstraints(150, 180, 810, 80));

        // beratvolumetrixudara stays editable and has no listener. Whatever is typed into it is
        // only seen where its text is read.
        beratvolumetrixudara.setBackground(new Color(204, 204, 255));
        beratvolumetrixudara.setFont(new Font("Dialog", 1, 12));
        beratvolumetrixudara.setName("volumetrix udara");
        panel3.add(beratvolumetrixudara, new AbsoluteConstraints(670, 90, 70, -1));

        jLabeljeniskiriman1.setFont(new Font("Tahoma", 1, 12));
        jLabeljeniskiriman1.setText("Produk");
        panel3.add(jLabeljeniskiriman1, new AbsoluteConstraints(10, 40, 70, 20));

        jLabeljeniskiriman3.setFont(new Font("Tahoma", 1, 12));
        jLabeljeniskiriman3.setText("Panjang");
        panel3.add(jLabeljeniskiriman3, new AbsoluteConstraints(400, 70, 60, 20));

        jLabeljeniskiriman4.setFont(new Font("Tahoma", 1, 12));
        jLabeljeniskiriman4.setText("Lebar");
        panel3.add(jLabeljeniskiriman4, new AbsoluteConstraints(490, 70, 60, 20));

        jLabeljeniskiriman5.setFont(new Font("Tahoma", 1, 12));
        jLabeljeniskiriman5.setText("Tinggi");
        panel3.add(jLabeljeniskiriman5, new AbsoluteConstraints(580, 70, 60, 20));

        jLabeljeniskiriman6.setFont(new Font("Tahoma", 1, 12));
        jLabeljeniskiriman6.setText("Expres");
        panel3.add(jLabeljeniskiriman6, new AbsoluteConstraints(680, 70, 60, 20));

        jLabelisikiriman1.setFont(new Font("Tahoma", 1, 12));
        jLabelisikiriman1.setText("Isi Kiriman");
        panel3.add(jLabelisikiriman1, new AbsoluteConstraints(10, 150, -1, 20));

        isikiriman.setFont(new Font("Tahoma", 1, 12));
        isikiriman.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                isikirimanKeyPressed(evt);
            }
        });
        panel3.add(isikiriman, new AbsoluteConstraints(150, 150, 450, -1));

        Boxpakettype.setFont(new Font("Tahoma", 1, 14));
        // No prompt entry here. DefaultComboBoxModel selects the first element of a non-empty
        // array, so "LO1" is selected from the start and the box never reports an empty selection.
        Boxpakettype.setModel(new DefaultComboBoxModel<>(new String[] { "LO1", "DRM", "PLT", "BOX", "BUC", "ZAK", "ENL", "UNT", "BUN", "ROL", "PTI", "SOW", "GLS", "DRG" }));
        Boxpakettype.setCursor(new Cursor(Cursor.HAND_CURSOR));
        Boxpakettype.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                BoxpakettypeKeyPressed(evt);
            }
        });
        panel3.add(Boxpakettype, new AbsoluteConstraints(900, 40, 80, -1));

        nilaikiriman.setFont(new Font("Tahoma", 1, 12));
        nilaikiriman.setHorizontalAlignment(SwingConstants.RIGHT);
        // For one key stroke, keyPressed always arrives before keyTyped. Enter and other action
        // keys are visible in keyPressed by key code. Only consuming the keyTyped event stops a
        // character from being inserted; consuming keyPressed does not.
        nilaikiriman.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                nilaikirimanKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                nilaikirimanKeyTyped(evt);
            }
        });
        panel3.add(nilaikiriman, new AbsoluteConstraints(830, 90, 120, 30));

        // The "[ Enter ]" hints sit under textpanjang, textlebar and texttinggi, and beside
        // beratkiriman and nilaikiriman. They are plain labels, so any Enter behaviour comes from
        // those fields' key handlers alone.
        label8.setFont(new Font("Dialog", 1, 10));
        label8.setText("[ Enter ]");
        panel3.add(label8, new AbsoluteConstraints(430, 110, 40, 20));

        label9.setFont(new Font("Dialog", 1, 10));
        label9.setText("[ Enter ]");
        panel3.add(label9, new AbsoluteConstraints(520, 110, 40, -1));

        label10.setFont(new Font("Dialog", 1, 10));
        label10.setText("[ Enter ]");
        panel3.add(label10, new AbsoluteConstraints(610, 110, 40, -1));

        label12.setFont(new Font("Dialog", 1, 10));
        label12.setText("[ Enter ]");
        panel3.add(label12, new AbsoluteConstraints(240, 90, 40, -1));

        label16.setFont(new Font("Dialog", 1, 10));
        label16.setText("[ Enter ]");
        panel3.add(label16, new AbsoluteConstraints(960, 90, 40, -1));

        jLabelisikiriman2.setFont(new Font("Tahoma", 1, 12));
        jLabelisikiriman2.setText("Jumlah Koli");
        panel3.add(jLabelisikiriman2, new AbsoluteConstraints(620, 150, 80, 20));

        // jmlkoliInter is only 40 px wide at (710, 150). Values longer than a few digits scroll
        // out of view inside the field.
        jmlkoliInter.setFont(new Font("Tahoma", 1, 12));
        jmlkoliInter.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jmlkoliInterKeyPressed(evt);
            }
        });
        panel3.add(jmlkoliInter, new AbsoluteConstraints(710, 150, 40, -1));

        panel6.setBackground(new Color(153, 255, 255));

        jLabelpenerima.setFont(new Font("Tahoma", 1, 14));
        jLabelpenerima.setText("PENERIMA / To (Receiver)");

        jLabelnama.setFont(new Font("Tahoma", 1, 12));
        jLabelnama.setText("Nama");

        jLabelalamat.setFont(new Font("Tahoma", 1, 12));
        jLabelalamat.setText("Alamat");

        jLabelnotlp.setFont(new Font("Tahoma", 1, 12));
        jLabelnotlp.setText("No. Telp");

        jLabelemail.setFont(new Font("Tahoma", 1, 12));
        jLabelemail.setText("Email");

        // jLabelkotatujuan uses a 14 pt font, unlike the 12 pt labels around it. Its row is the
        // one with the read-only city fields and the station box.
        jLabelkotatujuan.setFont(new Font("Tahoma", 1, 14));
        jLabelkotatujuan.setText("Kota Tujuan");

        namapenerima.setFont(new Font("Tahoma", 1, 12));
        namapenerima.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                namapenerimaKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                namapenerimaKeyTyped(evt);
            }
        });

        alamat1.setFont(new Font("Tahoma", 1, 12));
        // The handlers are registered with keyTyped written first, but AWT still delivers
        // keyPressed before keyTyped. Reordering these methods changes nothing at run time.
        alamat1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                alamat1KeyTyped(evt);
            }
            public void keyPressed(KeyEvent evt) {
                alamat1KeyPressed(evt);
            }
        });

        alamat2.setFont(new Font("Tahoma", 1, 12));
        alamat2.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                alamat2KeyTyped(evt);
            }
            public void keyPressed(KeyEvent evt) {
                alamat2KeyPressed(evt);
            }
        });

        tlp.setFont(new Font("Tahoma", 1, 12));
        // tlp, kdposdes and the sender-side tlppengirim and kdposorigin hook only keyTyped. The
        // character-level handler is the single place where their input is checked.
        tlp.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                tlpKeyTyped(evt);
            }
        });

        email.setFont(new Font("Tahoma", 1, 12));
        email.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                emailKeyPressed(evt);
            }
        });

        // kotatujuan is read-only, yet its keyTyped listener still receives events when it has
        // focus. Its text can only change from code.
        kotatujuan.setEditable(false);
        kotatujuan.setFont(new Font("Tahoma", 1, 12));
        kotatujuan.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                kotatujuanKeyTyped(evt);
            }
        });

        // kdcitydes, kotapengirim, kdcityorigin and kdStationorigin are read-only. The user cannot
        // type in them, so their text can only come from code.
        kdcitydes.setEditable(false);
        kdcitydes.setFont(new Font("Tahoma", 1, 12));

        kdposdes.setFont(new Font("Tahoma", 1, 12));
        kdposdes.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                // kdposdes stays editable even though the city fields beside it are locked. The
                // postal code is the one location value the user types directly on the receiver
                // side.
                kdposdesKeyTyped(evt);
            }
        });

        jLabelalamat1.setFont(new Font("Tahoma", 1, 12));
        jLabelalamat1.setText("Kode Pos");

        jLabelnama1.setFont(new Font("Tahoma", 1, 12));
        jLabelnama1.setText("Perusahaan");

        namacompanypenerima.setFont(new Font("Tahoma", 1, 12));
        namacompanypenerima.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                namacompanypenerimaKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                namacompanypenerimaKeyTyped(evt);
            }
        });

        // No model is set, so this box uses an empty default model and getSelectedItem() returns
        // null until items are added.
        jComboStationid.setFont(new Font("Tahoma", 1, 12));
        jComboStationid.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jComboStationid.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jComboStationidKeyPressed(evt);
            }
        });

        GroupLayout panel6Layout = new GroupLayout(panel6);
        panel6.setLayout(panel6Layout);
        // The tlp/email row and the alamat2/kdposdes row share one non-resizable trailing group,
        // so their right edges line up. The fixed widths are 237 + 76 = 313 for the address row
        // against 111 + 46 + 139 = 296 for the phone row. The stretchable gap between tlp and
        // jLabelemail takes up the difference. Widening tlp or email beyond the address row
        // therefore pushes kdposdes and jLabelalamat1 to the right.
        panel6Layout.setHorizontalGroup(
                panel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panel6Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabelpenerima, GroupLayout.PREFERRED_SIZE, 193, GroupLayout.PREFERRED_SIZE)
                                        .addGroup(panel6Layout.createSequentialGroup()
                                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(jLabelnama)
                                                        .addComponent(jLabelalamat)
                                                        .addComponent(jLabelnotlp)
                                                        .addComponent(jLabelnama1)
                                                        .addComponent(jLabelkotatujuan))
                                                .addGap(23, 23, 23)
                                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(namacompanypenerima, GroupLayout.PREFERRED_SIZE, 274, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(namapenerima, GroupLayout.PREFERRED_SIZE, 274, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(alamat1, GroupLayout.PREFERRED_SIZE, 319, GroupLayout.PREFERRED_SIZE)
                                                        .addGroup(panel6Layout.createSequentialGroup()
                                                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                                                        .addGroup(GroupLayout.Alignment.LEADING, panel6Layout.createSequentialGroup()
                                                                                .addComponent(tlp, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
                                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(jLabelemail, GroupLayout.PREFERRED_SIZE, 46, GroupLayout.PREFERRED_SIZE)
                                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                .addComponent(email, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(GroupLayout.Alignment.LEADING, panel6Layout.createSequentialGroup()
                                                                                .addComponent(alamat2, GroupLayout.PREFERRED_SIZE, 237, GroupLayout.PREFERRED_SIZE)
                                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                                .addComponent(kdposdes, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)))
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(jLabelalamat1))
                                                        .addGroup(panel6Layout.createSequentialGroup()
                                                                .addComponent(kotatujuan, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(kdcitydes, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(jComboStationid, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)))))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The only flexible vertical gap in panel6 is the one between the alamat1 row and the
        // alamat2/kdposdes row. When panel6 is stretched to match panel7's height, all the extra
        // space opens up between the two address lines, not at the bottom.
        panel6Layout.setVerticalGroup(
                panel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panel6Layout.createSequentialGroup()
                                .addGap(7, 7, 7)
                                .addComponent(jLabelpenerima)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(namapenerima, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelnama, GroupLayout.Alignment.TRAILING))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(namacompanypenerima, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelnama1))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(alamat1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelalamat))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(alamat2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(kdposdes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelalamat1))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(tlp, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(email, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelemail)
                                        .addComponent(jLabelnotlp))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(kotatujuan, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(kdcitydes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jComboStationid, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelkotatujuan))
                                .addGap(34, 34, 34))
        );

        panel7.setBackground(new Color(204, 255, 255));

        jLabelpengirim.setFont(new Font("Tahoma", 1, 14));
        jLabelpengirim.setText("PENGIRIM / From (Shipper)");

        jLabelnamapengirim.setFont(new Font("Tahoma", 1, 12));
        jLabelnamapengirim.setText("Nama");

        namapengirim.setFont(new Font("Tahoma", 1, 12));
        namapengirim.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                namapengirimKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                namapengirimKeyTyped(evt);
            }
        });

        jLabelalamatpengirim.setFont(new Font("Tahoma", 1, 12));
        jLabelalamatpengirim.setText("Alamat");

        alamatpengirim1.setFont(new Font("Tahoma", 1, 12));
        alamatpengirim1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                alamatpengirim1KeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                alamatpengirim1KeyTyped(evt);
            }
        });

        alamatpengirim2.setFont(new Font("Tahoma", 1, 12));
        alamatpengirim2.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                alamatpengirim2KeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                alamatpengirim2KeyTyped(evt);
            }
        });

        jLabelnotlppengirim.setFont(new Font("Tahoma", 1, 12));
        jLabelnotlppengirim.setText("No. Telp");

        tlppengirim.setFont(new Font("Tahoma", 1, 12));
        tlppengirim.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                tlppengirimKeyTyped(evt);
            }
        });

        jLabelemailpenirim.setFont(new Font("Tahoma", 1, 12));
        jLabelemailpenirim.setText("Email");

        emailpengirim.setFont(new Font("Tahoma", 1, 12));
        emailpengirim.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                emailpengirimKeyPressed(evt);
            }
        });

        jLabelkotapengirim.setFont(new Font("Tahoma", 1, 12));
        jLabelkotapengirim.setText("Kota Pengirim");

        kotapengirim.setEditable(false);
        kotapengirim.setFont(new Font("Tahoma", 1, 12));

        kdcityorigin.setEditable(false);
        kdcityorigin.setFont(new Font("Tahoma", 1, 12));

        kdposorigin.setFont(new Font("Tahoma", 1, 12));
        kdposorigin.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                kdposoriginKeyTyped(evt);
            }
        });

        jLabelalamat2.setFont(new Font("Tahoma", 1, 12));
        jLabelalamat2.setText("Kode Pos");

        jLabelnamapengirim1.setFont(new Font("Tahoma", 1, 12));
        jLabelnamapengirim1.setText("Perusahaan");

        namacompanypengirim.setFont(new Font("Tahoma", 1, 12));
        namacompanypengirim.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                namacompanypengirimKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                namacompanypengirimKeyTyped(evt);
            }
        });

        kdStationorigin.setEditable(false);
        kdStationorigin.setFont(new Font("Tahoma", 1, 12));

        GroupLayout panel7Layout = new GroupLayout(panel7);
        panel7.setLayout(panel7Layout);
        // Mirrors panel6 for the sender side. tlppengirim (101) and emailpengirim (63) are
        // separated by a stretchable gap, and each sub-row ends in its own growable container gap.
        // The label column is 38 px from the fields for most rows. The jLabelkotapengirim row uses
        // an 18 px gap, with the row aligned to the trailing edge.
        panel7Layout.setHorizontalGroup(
                panel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panel7Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(panel7Layout.createSequentialGroup()
                                                .addComponent(jLabelpengirim, GroupLayout.PREFERRED_SIZE, 206, GroupLayout.PREFERRED_SIZE)
                                                .addGap(0, 0, Short.MAX_VALUE))
                                        .addGroup(panel7Layout.createSequentialGroup()
                                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(panel7Layout.createSequentialGroup()
                                                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                        .addComponent(jLabelnamapengirim)
                                                                        .addComponent(jLabelalamatpengirim)
                                                                        .addComponent(jLabelnotlppengirim)
                                                                        .addComponent(jLabelnamapengirim1))
                                                                .addGap(38, 38, 38))
                                                        .addGroup(GroupLayout.Alignment.TRAILING, panel7Layout.createSequentialGroup()
                                                                .addComponent(jLabelkotapengirim)
                                                                .addGap(18, 18, 18)))
                                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(panel7Layout.createSequentialGroup()
                                                                .addComponent(tlppengirim, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                .addComponent(jLabelemailpenirim, GroupLayout.PREFERRED_SIZE, 46, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                                .addComponent(emailpengirim, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                                                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                        .addGroup(GroupLayout.Alignment.TRAILING, panel7Layout.createSequentialGroup()
                                                                .addComponent(kotapengirim)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(kdcityorigin, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                                .addComponent(kdStationorigin, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                                                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                        .addGroup(panel7Layout.createSequentialGroup()
                                                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                        .addComponent(namapengirim, GroupLayout.PREFERRED_SIZE, 272, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(namacompanypengirim, GroupLayout.PREFERRED_SIZE, 272, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(alamatpengirim1, GroupLayout.PREFERRED_SIZE, 298, GroupLayout.PREFERRED_SIZE)
                                                                        .addGroup(panel7Layout.createSequentialGroup()
                                                                                .addComponent(alamatpengirim2, GroupLayout.PREFERRED_SIZE, 215, GroupLayout.PREFERRED_SIZE)
                                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                                .addComponent(kdposorigin, GroupLayout.PREFERRED_SIZE, 77, GroupLayout.PREFERRED_SIZE)
                                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                                                .addComponent(jLabelalamat2, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)))
                                                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))))
        );
        // All rows here have fixed spacing. The final container gap (25 minimum, growable) takes
        // any extra height that comes from matching panel6, so the fields stay packed at the top.
        panel7Layout.setVerticalGroup(
                panel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panel7Layout.createSequentialGroup()
                                .addGap(7, 7, 7)
                                .addComponent(jLabelpengirim)
                                .addGap(2, 2, 2)
                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jLabelnamapengirim)
                                        .addComponent(namapengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(namacompanypengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelnamapengirim1))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(alamatpengirim1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelalamatpengirim))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(alamatpengirim2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(kdposorigin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelalamat2))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(tlppengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(emailpengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelemailpenirim)
                                        .addComponent(jLabelnotlppengirim))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(kotapengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(kdcityorigin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(kdStationorigin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabelkotapengirim))
                                .addContainerGap(25, Short.MAX_VALUE))
        );

        panel5.setBackground(new Color(0, 255, 255));
        panel5.setLayout(new AbsoluteLayout());

        labelTotal.setFont(new Font("Dialog", 1, 12));
        labelTotal.setText("TOTAL Rp.");
        panel5.add(labelTotal, new AbsoluteConstraints(20, 310, 70, -1));

        labelbea.setFont(new Font("Dialog", 1, 12));
        labelbea.setText("Berat .Kg");
        panel5.add(labelbea, new AbsoluteConstraints(10, 40, -1, -1));

        labelbeakirim.setFont(new Font("Dialog", 1, 12));
        labelbeakirim.setText("Bea Kirim Rp.");
        panel5.add(labelbeakirim, new AbsoluteConstraints(10, 90, 80, -1));

        // The amount fields in panel5 are display-only: beakirim, ppn, htnb, jumlah, textpacking
        // and total. They stack at y 90, 120, 150, 230, 260 and 310, each 120 px wide at x 120,
        // and their values can only be set from code. Only terusan in this column accepts typing.
        beakirim.setEditable(false);
        beakirim.setFont(new Font("Tahoma", 1, 14));
        beakirim.setHorizontalAlignment(SwingConstants.RIGHT);
        panel5.add(beakirim, new AbsoluteConstraints(120, 90, 120, -1));

        jumlah.setEditable(false);
        jumlah.setFont(new Font("Tahoma", 1, 14));
        jumlah.setHorizontalAlignment(SwingConstants.RIGHT);
        panel5.add(jumlah, new AbsoluteConstraints(120, 230, 120, -1));

        textpacking.setEditable(false);
        textpacking.setFont(new Font("Tahoma", 1, 14));
        textpacking.setHorizontalAlignment(SwingConstants.RIGHT);
        panel5.add(textpacking, new AbsoluteConstraints(120, 260, 120, -1));

        labelhtnb.setFont(new Font("Dialog", 1, 12));
        labelhtnb.setText("HTNB Rp.");
        panel5.add(labelhtnb, new AbsoluteConstraints(20, 150, 60, -1));

        htnb.setEditable(false);
        htnb.setFont(new Font("Tahoma", 1, 14));
        htnb.setHorizontalAlignment(SwingConstants.RIGHT);
        htnb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                htnbActionPerformed(evt);
            }
        });
        panel5.add(htnb, new AbsoluteConstraints(120, 150, 120, -1));

        labelppn1.setFont(new Font("Dialog", 1, 12));
        // The rate in "PPN 1% Rp." is a literal in the label text. It does not follow any computed
        // value.
        labelppn1.setText("PPN 1% Rp.");
        panel5.add(labelppn1, new AbsoluteConstraints(20, 120, -1, -1));

        ppn.setEditable(false);
        ppn.setFont(new Font("Tahoma", 1, 14));
        ppn.setHorizontalAlignment(SwingConstants.RIGHT);
        panel5.add(ppn, new AbsoluteConstraints(120, 120, 120, -1));

        LabelServiceType.setBackground(new Color(255, 255, 204));
        LabelServiceType.setFont(new Font("Tahoma", 1, 14));
        LabelServiceType.setHorizontalAlignment(SwingConstants.CENTER);
        // createBevelBorder(0) is BevelBorder.RAISED.
        LabelServiceType.setBorder(BorderFactory.createBevelBorder(0));
        panel5.add(LabelServiceType, new AbsoluteConstraints(120, 10, 120, 30));

        labelbea1.setFont(new Font("Dialog", 1, 12));
        labelbea1.setText("Bea");
        panel5.add(labelbea1, new AbsoluteConstraints(10, 70, -1, -1));

        LabelBerat.setBackground(new Color(255, 255, 204));
        LabelBerat.setFont(new Font("Tahoma", 1, 14));
        LabelBerat.setHorizontalAlignment(SwingConstants.CENTER);
        LabelBerat.setBorder(BorderFactory.createBevelBorder(0));
        panel5.add(LabelBerat, new AbsoluteConstraints(120, 40, 120, 30));

        labelbea2.setFont(new Font("Dialog", 1, 12));
        labelbea2.setText("Service ID");
        panel5.add(labelbea2, new AbsoluteConstraints(10, 10, -1, -1));

        // An ActionListener on a JCheckBox fires on user toggles, whether by mouse or keyboard. It
        // does not fire when code calls setSelected, so programmatic changes skip
        // cekBoxPackingActionPerformed.
        cekBoxPacking.setBackground(new Color(0, 255, 255));
        cekBoxPacking.setFont(new Font("Tahoma", 1, 12));
        cekBoxPacking.setText("Packing");
        cekBoxPacking.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cekBoxPackingActionPerformed(evt);
            }
        });
        // The Packing checkbox shares the y 260 row with textpacking. The "[ Kayu ]" hint
        // (label11) sits just beneath it.
        panel5.add(cekBoxPacking, new AbsoluteConstraints(10, 260, 80, -1));

        labeljumlahbea.setFont(new Font("Dialog", 1, 12));
        labeljumlahbea.setText("Jumlah Rp.");
        panel5.add(labeljumlahbea, new AbsoluteConstraints(20, 230, -1, -1));

        total.setEditable(false);
        total.setFont(new Font("Tahoma", 1, 14));
        total.setHorizontalAlignment(SwingConstants.RIGHT);
        total.setToolTipText("");
        panel5.add(total, new AbsoluteConstraints(120, 310, 120, -1));

        // label14 and label15 are both placed at (960, 90) inside panel5.
        label14.setFont(new Font("Dialog", 1, 10));
        label14.setText("[ Enter ]");
        panel5.add(label14, new AbsoluteConstraints(960, 90, 40, -1));

        label15.setFont(new Font("Dialog", 1, 10));
        label15.setText("[ Enter ]");
        panel5.add(label15, new AbsoluteConstraints(960, 90, 40, -1));

        label11.setFont(new Font("Dialog", 1, 10));
        label11.setText("[ Kayu ]");
        panel5.add(label11, new AbsoluteConstraints(30, 280, 50, -1));

        // jRadioButton2 is in no ButtonGroup, so each click flips it on or off like a checkbox. As
        // with the packing box, setSelected from code does not fire its ActionListener.
        jRadioButton2.setBackground(new Color(0, 255, 255));
        jRadioButton2.setFont(new Font("Tahoma", 1, 12));
        jRadioButton2.setText("Terusan-ESA");
        jRadioButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton2ActionPerformed(evt);
            }
        });
        panel5.add(jRadioButton2, new AbsoluteConstraints(10, 180, 110, -1));

        // terusan is the one editable amount in panel5 and has only a keyPressed listener. The "[
        // Enter ]" hint under it (label17 at y 210) belongs to this field.
        terusan.setBackground(new Color(255, 255, 204));
        terusan.setFont(new Font("Tahoma", 1, 14));
        terusan.setHorizontalAlignment(SwingConstants.RIGHT);
        terusan.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                terusanKeyPressed(evt);
            }
        });
        panel5.add(terusan, new AbsoluteConstraints(120, 180, 120, -1));

        label17.setFont(new Font("Dialog", 1, 10));
        label17.setText("[ Enter ]");
        panel5.add(label17, new AbsoluteConstraints(200, 210, 40, 10));

        panel8.setBackground(new Color(204, 255, 255));

        jLabelkolektif.setFont(new Font("Tahoma", 1, 12));
        jLabelkolektif.setText("KOLEKTIF");

        jLabelkolektifjumlah.setFont(new Font("Tahoma", 1, 12));
        jLabelkolektifjumlah.setText("Jumlah");

        jLabelkolektifbsu.setFont(new Font("Tahoma", 1, 12));
        jLabelkolektifbsu.setText("BSU");

        // txtkolektifjumlah and txtkolektifbsu are editable but have no listeners. Their text is
        // taken only when other code reads it.
        txtkolektifjumlah.setFont(new Font("Tahoma", 1, 14));
        txtkolektifjumlah.setHorizontalAlignment(SwingConstants.CENTER);

        txtkolektifbsu.setFont(new Font("Tahoma", 1, 14));
        txtkolektifbsu.setHorizontalAlignment(SwingConstants.RIGHT);

        // cekBoxKolektif has no listener. Ticking it triggers nothing directly, and its state
        // matters only where isSelected() is read.
        cekBoxKolektif.setBackground(new Color(204, 250, 250));
        cekBoxKolektif.setText("Centang");

        // LabelKaunterKurir has no text at construction. Its 24 pt font and line border frame a
        // value that is set later, in a box 54 px high in panel8.
        LabelKaunterKurir.setFont(new Font("Tahoma", 1, 24));
        LabelKaunterKurir.setForeground(new Color(0, 204, 204));
        LabelKaunterKurir.setHorizontalAlignment(SwingConstants.CENTER);
        LabelKaunterKurir.setToolTipText("");
        LabelKaunterKurir.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        GroupLayout panel8Layout = new GroupLayout(panel8);
        panel8.setLayout(panel8Layout);
        // The leading container gap is growable, which pushes the KOLEKTIF block to the right edge
        // of panel8. LabelKaunterKurir and progressBarkurir sit in a non-resizable group, and the
        // bar's minimum width is 0, so the bar takes the label's width (76 preferred).
        panel8Layout.setHorizontalGroup(
                panel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panel8Layout.createSequentialGroup()
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(panel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(GroupLayout.Alignment.TRAILING, panel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                .addGroup(panel8Layout.createSequentialGroup()
                                                        .addComponent(jLabelkolektif, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(cekBoxKolektif)
                                                        .addGap(25, 25, 25))
                                                .addGroup(panel8Layout.createSequentialGroup()
                                                        .addGroup(panel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                .addGroup(panel8Layout.createSequentialGroup()
                                                                        .addComponent(jLabelkolektifjumlah, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                                                                        .addGap(77, 77, 77)
                                                                        .addComponent(txtkolektifjumlah, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE))
                                                                .addGroup(panel8Layout.createSequentialGroup()
                                                                        .addComponent(jLabelkolektifbsu, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                                                                        .addGap(28, 28, 28)
                                                                        .addComponent(txtkolektifbsu, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)))
                                                        .addGap(33, 33, 33)))
                                        .addGroup(GroupLayout.Alignment.TRAILING, panel8Layout.createSequentialGroup()
                                                .addGroup(panel8Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                                        .addComponent(LabelKaunterKurir, GroupLayout.DEFAULT_SIZE, 76, Short.MAX_VALUE)
                                                        .addComponent(progressBarkurir, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                                                .addGap(79, 79, 79))))
        );
        // The gap before progressBarkurir is 18 minimum and growable. When panel8 is stretched to
        // its column height, the progress bar slides down and everything above it stays in place.
        panel8Layout.setVerticalGroup(
                panel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panel8Layout.createSequentialGroup()
                                .addGap(17, 17, 17)
                                .addGroup(panel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jLabelkolektif)
                                        .addComponent(cekBoxKolektif))
                                .addGap(28, 28, 28)
                                .addGroup(panel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jLabelkolektifjumlah)
                                        .addComponent(txtkolektifjumlah, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(panel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jLabelkolektifbsu)
                                        .addComponent(txtkolektifbsu, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18)
                                .addComponent(LabelKaunterKurir, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 18, Short.MAX_VALUE)
                                .addComponent(progressBarkurir, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(45, 45, 45))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontal plan of the content pane. The left column is a trailing-aligned group of
        // three parts: panel6 followed by panel7, then panel3 with a preferred width of 1032, then
        // panel2. The right column is a non-resizable group holding panel8 and panel5. panel5 is
        // fixed at 271 wide and panel8 may grow, so panel8 ends up exactly 271 wide as well.
        // panel1 spans the full width above both columns.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(panel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                        .addGroup(layout.createSequentialGroup()
                                                                .addComponent(panel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(panel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                        .addComponent(panel3, GroupLayout.DEFAULT_SIZE, 1032, Short.MAX_VALUE)
                                                        .addComponent(panel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addComponent(panel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(panel5, GroupLayout.PREFERRED_SIZE, 271, GroupLayout.PREFERRED_SIZE))))
                                .addContainerGap())
        );
        // Vertical plan of the content pane. panel1 is given a fixed height of 0, and the gap
        // after it is 0 as well, so panel3 and panel5 start right under the top container gap.
        // panel3 and panel5 sit in a non-resizable parallel group, so both take the same height:
        // the larger of panel3's preferred height and panel5's preferred 341. Below them, panel6
        // and panel7 share one height in the same way, at least 212. panel2 follows under them.
        // panel8 is stretched to the height of that whole column. The closing gap is 0 minimum and
        // 10 preferred, and it absorbs any extra height.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(panel1, GroupLayout.PREFERRED_SIZE, 0, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addComponent(panel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(panel5, GroupLayout.DEFAULT_SIZE, 341, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addComponent(panel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(panel6, GroupLayout.DEFAULT_SIZE, 212, Short.MAX_VALUE))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(panel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(panel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGap(0, 10, Short.MAX_VALUE))
        );

        // pack() must stay after every setLayout and add call. It sizes the dialog from the
        // preferred sizes of the finished layout, and because resizing is switched off, that size
        // is final.
        pack();
    }
}
