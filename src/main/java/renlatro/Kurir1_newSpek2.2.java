package renlatro;

import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Non-resizable dialog holding one shipment entry form: route and content, receiver, sender,
 * volumetric dimensions, fee breakdown, totals and the action buttons. initComponents only builds,
 * styles and lays out components. Every event is forwarded to the named handler method of this
 * class.
 */
public class Kurir1_newSpek2 extends javax.swing.JDialog {
    
    /**
     * No text is set here, so the label starts empty. Its 24-point bold font and black line border
     * are sized for a short value, 53 pixels tall in jPanel4.
     */
    private JLabel LabelKaunterKurir;
    private JTextField alamatpenerima1;
    private JTextField alamatpenerima2;
    private JTextField alamatpenerima3;
    private JTextField alamatpengirim1;
    private JTextField alamatpengirim2;
    private JTextField alamatpengirim3;
    private JButton bcetakulang;
    private JTextField beakirim;
    private JTextField berataktual;
    private JTextField beratpaket;
    private JTextField beratvolume;
    private JButton bhapus;
    private JButton bkembali;
    private JButton bproses;
    private JCheckBox cekBoxKolektif2;
    private JCheckBox cekBoxKolektifPenerima;
    private JTextField diskon;
    private JTextField emailpenerima;
    private JTextField emailpengirim;
    private JTextField hppenerima;
    private JTextField htnb;
    private JTextField isikiriman;
    /**
     * Static, so one slot is shared by every instance of this dialog. Each run of initComponents
     * replaces it, so after a second dialog is built this refers to the newest dialog's combo box.
     * The components of a disposed dialog stay reachable through it until it is replaced.
     */
    public static JComboBox jComboBoxkiriman;
    private JLabel jLabelalamat;
    private JLabel jLabelalamat1;
    private JLabel jLabelalamat2;
    private JLabel jLabelalamatpengirim;
    private JLabel jLabelbarcode1;
    private JLabel jLabelbarcode2;
    private JLabel jLabelberat1;
    private JLabel jLabelemail;
    private JLabel jLabelemailpenirim;
    private JLabel jLabelisikiriman10;
    private JLabel jLabelisikiriman11;
    private JLabel jLabelisikiriman12;
    private JLabel jLabelisikiriman13;
    private JLabel jLabelisikiriman15;
    private JLabel jLabelisikiriman16;
    private JLabel jLabelisikiriman17;
    private JLabel jLabelisikiriman2;
    private JLabel jLabelisikiriman3;
    private JLabel jLabelisikiriman5;
    private JLabel jLabelisikiriman6;
    private JLabel jLabelisikiriman7;
    private JLabel jLabelisikiriman8;
    private JLabel jLabelisikiriman9;
    private JLabel jLabeljeniskiriman;
    private JLabel jLabeljeniskiriman1;
    private JLabel jLabeljeniskiriman2;
    private JLabel jLabeljeniskiriman3;
    private JLabel jLabeljeniskiriman8;
    private JLabel jLabeljnkiriman;
    private JLabel jLabelkolektif1;
    private JLabel jLabelkolektif2;
    private JLabel jLabelkolektifjumlah1;
    private JLabel jLabelkotapengirim;
    private JLabel jLabelkotatujuan;
    private JLabel jLabelkotatujuan1;
    private JLabel jLabelkotatujuan2;
    private JLabel jLabelkotatujuan3;
    private JLabel jLabelkotatujuan4;
    private JLabel jLabelnama;
    private JLabel jLabelnama1;
    private JLabel jLabelnamapengirim;
    private JLabel jLabelnamapengirim1;
    private JLabel jLabelnotlp;
    private JLabel jLabelnotlppengirim;
    private JLabel jLabelpenerima;
    private JLabel jLabelpengirim;
    private JLabel jLabelpilihlayanan1;
    private JLabel jLabelpilihlayanan3;
    private JLabel jLabelpilihlayanan4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
    private JTextField jTextField19;
    private JTextField jTextField20;
    private JTextField jTextField21;
    private JComboBox jeniskiriman;
    private JTextField jumlahrp;
    /**
     * kdposdes, kdpostujuan, kotatujuan, penerimanegara and penerimaprovinsi are static like
     * jComboBoxkiriman. Other classes can read or fill them without an instance. After each
     * initComponents they point at the components of the dialog built last.
     */
    public static JTextField kdposdes;
    private JTextField kdposorigin;
    public static JTextField kdpostujuan;
    private JOptionPane kotakpesan;
    private JTextField kotapengirim;
    public static JTextField kotatujuan;
    private Label label18;
    private Label label19;
    private Label labelbeakirim1;
    private Label labelbeakirim2;
    private Label labelhtnb;
    private Label labelppn1;
    private JTextField namacompanypenerima;
    private JTextField namacompanypengirim;
    private JTextField namapenerima;
    private JTextField namapengirim;
    private JTextField nilaikiriman;
    public static JTextField penerimanegara;
    public static JTextField penerimaprovinsi;
    private JTextField ppn;
    /**
     * A JProgressBar built with no arguments runs from 0 to 100 and starts at 0.
     */
    private JProgressBar progressBarkurir;
    private JTextField sendercountry;
    private JTextField senderprovinsi;
    private JTextField textlebar;
    private JTextField textpanjang;
    private JTextField texttinggi;
    private JTextField tlppengirim;

    /**
     * Builds all components first, then styles them and attaches listeners, then assembles one
     * GroupLayout per panel, then the content pane, and calls pack() last. No panel calls add();
     * GroupLayout adds each component to its host the first time a group references it. Every
     * component must appear in both the horizontal and the vertical group of its panel, or
     * GroupLayout throws IllegalStateException when laying out.
     */
    private void initComponents() {

        kotakpesan = new JOptionPane();
        jPanel1 = new javax.swing.JPanel();
        jLabelbarcode1 = new JLabel();
        jLabelbarcode2 = new JLabel();
        jLabeljnkiriman = new JLabel();
        jPanel2 = new JPanel();
        jLabelberat1 = new JLabel();
        berataktual = new JTextField();
        jLabeljeniskiriman2 = new JLabel();
        nilaikiriman = new JTextField();
        jLabeljeniskiriman = new JLabel();
        label18 = new Label();
        jLabelisikiriman2 = new JLabel();
        isikiriman = new JTextField();
        jLabelpilihlayanan1 = new JLabel();
        jLabeljeniskiriman8 = new JLabel();
        jLabelisikiriman3 = new JLabel();
        jeniskiriman = new JComboBox();
        jLabelpilihlayanan4 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jComboBoxkiriman = new JComboBox();
        jLabeljeniskiriman1 = new JLabel();
        kdpostujuan = new JTextField();
        jLabelpilihlayanan3 = new JLabel();
        jPanel4 = new JPanel();
        LabelKaunterKurir = new JLabel();
        progressBarkurir = new JProgressBar();
        jPanel5 = new JPanel();
        jLabelpenerima = new JLabel();
        jLabelnama = new JLabel();
        namapenerima = new JTextField();
        jLabelnama1 = new JLabel();
        namacompanypenerima = new JTextField();
        jLabelalamat = new JLabel();
        alamatpenerima1 = new JTextField();
        alamatpenerima2 = new JTextField();
        kdposdes = new JTextField();
        jLabelalamat1 = new JLabel();
        jLabelnotlp = new JLabel();
        hppenerima = new JTextField();
        jLabelemail = new JLabel();
        emailpenerima = new JTextField();
        jLabelkotatujuan = new JLabel();
        kotatujuan = new JTextField();
        jLabelkolektif1 = new JLabel();
        cekBoxKolektifPenerima = new JCheckBox();
        jLabelkotatujuan1 = new JLabel();
        penerimanegara = new JTextField();
        jLabelkotatujuan2 = new JLabel();
        penerimaprovinsi = new JTextField();
        alamatpenerima3 = new JTextField();
        jPanel6 = new JPanel();
        jLabelpengirim = new JLabel();
        jLabelnamapengirim = new JLabel();
        namapengirim = new JTextField();
        jLabelnamapengirim1 = new JLabel();
        namacompanypengirim = new JTextField();
        jLabelalamatpengirim = new JLabel();
        alamatpengirim1 = new JTextField();
        alamatpengirim2 = new JTextField();
        kdposorigin = new JTextField();
        jLabelalamat2 = new JLabel();
        jLabelnotlppengirim = new JLabel();
        tlppengirim = new JTextField();
        jLabelemailpenirim = new JLabel();
        emailpengirim = new JTextField();
        jLabelkotapengirim = new JLabel();
        kotapengirim = new JTextField();
        cekBoxKolektif2 = new JCheckBox();
        jLabelkolektif2 = new JLabel();
        jLabelkotatujuan3 = new JLabel();
        senderprovinsi = new JTextField();
        sendercountry = new JTextField();
        jLabelkotatujuan4 = new JLabel();
        alamatpengirim3 = new JTextField();
        jPanel8 = new JPanel();
        jLabelisikiriman5 = new JLabel();
        textpanjang = new JTextField();
        jLabelisikiriman6 = new JLabel();
        jLabelisikiriman7 = new JLabel();
        textlebar = new JTextField();
        jLabelisikiriman8 = new JLabel();
        jLabelisikiriman9 = new JLabel();
        texttinggi = new JTextField();
        jLabelisikiriman10 = new JLabel();
        jLabelisikiriman11 = new JLabel();
        jLabelisikiriman12 = new JLabel();
        jLabelisikiriman13 = new JLabel();
        beratvolume = new JTextField();
        beratpaket = new JTextField();
        jLabeljeniskiriman3 = new JLabel();
        label19 = new Label();
        jPanel9 = new JPanel();
        labelbeakirim1 = new Label();
        labelbeakirim2 = new Label();
        labelppn1 = new Label();
        labelhtnb = new Label();
        jLabelkolektifjumlah1 = new JLabel();
        beakirim = new JTextField();
        diskon = new JTextField();
        ppn = new JTextField();
        htnb = new JTextField();
        jumlahrp = new JTextField();
        jPanel10 = new javax.swing.JPanel();
        jLabelisikiriman15 = new JLabel();
        jLabelisikiriman16 = new JLabel();
        jLabelisikiriman17 = new JLabel();
        jTextField19 = new JTextField();
        jTextField20 = new JTextField();
        jTextField21 = new JTextField();
        jPanel3 = new JPanel();
        bproses = new JButton();
        bhapus = new JButton();
        bcetakulang = new JButton();
        bkembali = new JButton();

        // Closing through the window decoration disposes the dialog, releasing its native
        // resources instead of only hiding it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setBackground(new java.awt.Color(0, 51, 255));
        // A null modal exclusion type is treated as Dialog.ModalExclusionType.NO_EXCLUDE.
        setModalExclusionType(null);
        // The dialog keeps the size pack() gives it. The Short.MAX_VALUE maximums below therefore
        // only let a component stretch to match siblings inside that fixed size, never to follow a
        // user resize.
        setResizable(false);

        jPanel1.setBackground(new Color(153, 204, 255));
        jPanel1.setBorder(BorderFactory.createEtchedBorder());

        // Style 1 is Font.BOLD, size in points. The same int styles recur below: 0 plain, 2
        // italic.
        jLabelbarcode1.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelbarcode1.setForeground(new Color(0, 51, 153));
        jLabelbarcode1.setText("AGEN");

        // Style 3 is Font.BOLD | Font.ITALIC. A face name that is not installed falls back to the
        // logical "Dialog" font, so this label's look depends on the machine.
        jLabelbarcode2.setFont(new Font("Blackoak Std", 3, 14)); // NOI18N
        jLabelbarcode2.setForeground(new Color(255, 153, 102));
        jLabelbarcode2.setText("POS");

        // A JLabel is not opaque by default, so this background is not painted unless
        // setOpaque(true) is called.
        jLabeljnkiriman.setBackground(new Color(255, 255, 255));
        jLabeljnkiriman.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabeljnkiriman.setForeground(new Color(204, 204, 204));
        jLabeljnkiriman.setHorizontalAlignment(SwingConstants.CENTER);
        jLabeljnkiriman.setText("Jenis Kiriman");
        jLabeljnkiriman.setBorder(BorderFactory.createEtchedBorder());

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The 81 and 239 gaps are fixed. jLabeljnkiriman prefers 379 pixels but has no upper
        // bound, so it absorbs any extra width when jPanel1 is stretched to the width of the
        // panels below it.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabelbarcode1)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jLabelbarcode2, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE)
                    .addGap(81, 81, 81)
                    .addComponent(jLabeljnkiriman, GroupLayout.DEFAULT_SIZE, 379, Short.MAX_VALUE)
                    .addGap(239, 239, 239))
        );
        // BASELINE lines up the text of the three labels. The bottom container gap grows, so extra
        // height goes below them.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelbarcode1, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelbarcode2, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabeljnkiriman))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel2.setBackground(new Color(153, 204, 255));
        jPanel2.setBorder(BorderFactory.createEtchedBorder());

        jLabelberat1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelberat1.setText("Berat Aktual");
        jLabelberat1.setToolTipText("");

        berataktual.setBackground(new Color(255, 255, 204));
        berataktual.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        berataktual.setHorizontalAlignment(SwingConstants.RIGHT);
        berataktual.setName(""); // NOI18N
        // keyTyped delivers the character before the field's default binding inserts it, so
        // consuming it there keeps the character out of the text. keyPressed delivers key codes
        // such as Enter, which the "[ Enter ]" label beside this field shows. Function keys
        // produce no keyTyped event, so F1, F2 and F8 from the hint labels can only be seen in a
        // keyPressed handler.
        berataktual.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                berataktualKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                berataktualKeyTyped(evt);
            }
        });

        jLabeljeniskiriman2.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabeljeniskiriman2.setText("[Gr]");

        nilaikiriman.setBackground(new Color(255, 255, 204));
        nilaikiriman.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        nilaikiriman.setHorizontalAlignment(SwingConstants.RIGHT);
        nilaikiriman.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                nilaikirimanKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                nilaikirimanKeyTyped(evt);
            }
        });

        jLabeljeniskiriman.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabeljeniskiriman.setText("Nilai Barang");
        jLabeljeniskiriman.setToolTipText("");

        label18.setFont(new java.awt.Font("Dialog", 1, 10));
        label18.setText("[ Enter ]");

        jLabelisikiriman2.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelisikiriman2.setText("Isi Kiriman");

        isikiriman.setBackground(new Color(255, 255, 204));
        isikiriman.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        // Only keyPressed is wired, so characters typed here reach no handler and go straight into
        // the field.
        isikiriman.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                isikirimanKeyPressed(evt);
            }
        });

        jLabelpilihlayanan1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelpilihlayanan1.setText("Pilih Layanan");

        jLabeljeniskiriman8.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabeljeniskiriman8.setText("[ Enter ]");

        jLabelisikiriman3.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelisikiriman3.setText("Jenis Kiriman");

        jeniskiriman.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        // Same "number|text" item format as jComboBoxkiriman, with "1|DOKUMEN" selected initially.
        // No listener is attached, so a change of selection triggers nothing by itself and the
        // value must be read when needed.
        jeniskiriman.setModel(new DefaultComboBoxModel(new String[] { "1|DOKUMEN", "2|PAKET" }));

        jLabelpilihlayanan4.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelpilihlayanan4.setForeground(new Color(0, 0, 255));
        // F2 is shown next to berataktual. Like F1 and F8 it arrives only through keyPressed.
        jLabelpilihlayanan4.setText("F2  Berat Volumetrix");
        jLabelpilihlayanan4.setToolTipText("");

        jTable1.setBorder(BorderFactory.createEtchedBorder());
        jTable1.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        // Starts with no rows and no columns. Installing another model with setModel rebuilds the
        // columns, because autoCreateColumnsFromModel is on by default.
        jTable1.setModel(new DefaultTableModel(new Object [][] {}, new String [] {}));
        // With auto-resize off, columns keep their own widths. A table wider than jScrollPane1
        // (488 pixels in jPanel2) scrolls horizontally instead of squeezing its columns.
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // getClickCount on the event tells single clicks from double clicks; both arrive through
        // this one method.
        jTable1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        // KeyListeners run before the table's own key bindings. On Enter, the selected row seen
        // here is still the one the user was on, not the row the table moves to afterwards.
        // Consuming the event here stops that move.
        jTable1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jComboBoxkiriman.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        // Each item is a single String holding a number, a "|" and a text. getSelectedItem returns
        // the whole string, prefix included. DefaultComboBoxModel selects the first item,
        // "1|Domestic", when built from a non-empty array.
        jComboBoxkiriman.setModel(new DefaultComboBoxModel(new String[] { "1|Domestic", "2|International" }));
        jComboBoxkiriman.setToolTipText("");
        // Attached after setModel, so installing the model cannot reach this handler. Afterwards
        // it runs on every user selection and on programmatic setSelectedItem/setSelectedIndex
        // calls as well.
        jComboBoxkiriman.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBoxkirimanActionPerformed(evt);
            }
        });

        jLabeljeniskiriman1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabeljeniskiriman1.setText("Tujuan");

        // Public static, with only keyPressed wired. The label to its right offers F1 and F8,
        // which arrive only as keyPressed events.
        kdpostujuan.setBackground(new Color(255, 255, 204));
        kdpostujuan.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        kdpostujuan.setHorizontalAlignment(SwingConstants.RIGHT);
        kdpostujuan.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                kdpostujuanKeyPressed(evt);
            }
        });

        jLabelpilihlayanan3.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelpilihlayanan3.setForeground(new Color(0, 0, 255));
        // This text lists keys, not components; F1 and F8 produce no keyTyped event.
        jLabelpilihlayanan3.setText("F1 - Cari Kodepos / Negara | F8 - Pengiriman Kolektif");
        jLabelpilihlayanan3.setToolTipText("");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The inner parallel group is built with resizable false, so its width is the preferred
        // width of its widest row. In the jComboBoxkiriman row the RELATED gap has no upper bound
        // and widens until jeniskiriman ends at that edge. For example, the kdpostujuan row fixes
        // 68 + 18 + 72 + 335 = 493 pixels plus one related gap and the trailing 2, and the scroll
        // pane row fixes 488. The combo row fixes only 171 + 141 = 312 plus its label, so the gap
        // takes the rest. The nilaikiriman row lies outside that group and keeps its own width.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING, false)
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addComponent(jComboBoxkiriman, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jLabelisikiriman3)
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addComponent(jeniskiriman, GroupLayout.PREFERRED_SIZE, 141, GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                                    .addGroup(jPanel2Layout.createSequentialGroup()
                                        .addComponent(jLabelberat1)
                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                        .addComponent(berataktual, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(jLabeljeniskiriman2, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jLabeljeniskiriman8, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jLabelpilihlayanan4, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))
                                    .addComponent(jLabelpilihlayanan1, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                                    .addGroup(jPanel2Layout.createSequentialGroup()
                                        .addComponent(jLabelisikiriman2)
                                        .addGap(18, 18, 18)
                                        .addComponent(isikiriman, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE))
                                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 488, GroupLayout.PREFERRED_SIZE)
                                    .addGroup(jPanel2Layout.createSequentialGroup()
                                        .addComponent(jLabeljeniskiriman1, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(kdpostujuan, GroupLayout.PREFERRED_SIZE, 72, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jLabelpilihlayanan3, GroupLayout.PREFERRED_SIZE, 335, GroupLayout.PREFERRED_SIZE)))
                                .addGap(2, 2, 2)))
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addComponent(jLabeljeniskiriman, GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(nilaikiriman, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(label18, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap(20, Short.MAX_VALUE))
        );
        // Rows from the top: the two combos, tujuan, berat aktual, nilai barang, "Pilih Layanan",
        // the 139-pixel table, then isi kiriman. At least 72 pixels stay below the last row, and
        // that gap grows when jPanel2 is stretched to match the jPanel8 and jPanel9 column.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jComboBoxkiriman, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelisikiriman3, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jeniskiriman, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabeljeniskiriman1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(kdpostujuan, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelpilihlayanan3, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelberat1)
                        .addComponent(berataktual, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabeljeniskiriman2, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabeljeniskiriman8, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelpilihlayanan4, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jLabeljeniskiriman, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addComponent(label18, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(nilaikiriman, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                    .addGap(18, 18, 18)
                    .addComponent(jLabelpilihlayanan1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelisikiriman2, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(isikiriman, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(72, Short.MAX_VALUE))
        );

        jPanel4.setBackground(new Color(153, 204, 255));
        jPanel4.setBorder(BorderFactory.createEtchedBorder());

        LabelKaunterKurir.setFont(new Font("Tahoma", 1, 24)); // NOI18N
        LabelKaunterKurir.setForeground(new Color(0, 204, 204));
        LabelKaunterKurir.setHorizontalAlignment(SwingConstants.CENTER);
        LabelKaunterKurir.setToolTipText("");
        // The black line border keeps the empty label visible as a box.
        LabelKaunterKurir.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // The inner group is not resizable, so it takes its widest child's preferred width.
        // progressBarkurir, with minimum 0 and no maximum, stretches to that width and lines up
        // under LabelKaunterKurir. The trailing gap prefers 41 pixels and may shrink to 0.
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addGap(25, 25, 25)
                    .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(LabelKaunterKurir, GroupLayout.DEFAULT_SIZE, 68, Short.MAX_VALUE)
                        .addComponent(progressBarkurir, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                    .addGap(0, 41, Short.MAX_VALUE))
        );
        // The label is fixed at 53 pixels tall with the progress bar at its preferred height under
        // it. The bottom gap grows when jPanel4 is stretched to match jPanel10 and jPanel3.
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(LabelKaunterKurir, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(progressBarkurir, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel5.setBackground(new Color(153, 204, 255));
        jPanel5.setBorder(BorderFactory.createEtchedBorder());

        jLabelpenerima.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelpenerima.setText("PENERIMA");

        jLabelnama.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelnama.setText("Nama");

        // The light yellow (255, 255, 204) background is set on the fields the user fills in
        // directly. Gray (204, 204, 204) marks fields that are read-only or filled through
        // lookups.
        namapenerima.setBackground(new Color(255, 255, 204));
        namapenerima.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        namapenerima.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                namapenerimaKeyTyped(evt);
            }
            public void keyPressed(KeyEvent evt) {
                namapenerimaKeyPressed(evt);
            }
        });

        jLabelnama1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelnama1.setText("Perusahaan");

        namacompanypenerima.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        namacompanypenerima.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                namacompanypenerimaKeyTyped(evt);
            }
            public void keyPressed(KeyEvent evt) {
                namacompanypenerimaKeyPressed(evt);
            }
        });

        jLabelalamat.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelalamat.setText("Alamat");

        alamatpenerima1.setBackground(new Color(255, 255, 204));
        alamatpenerima1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        alamatpenerima1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                alamatpenerima1KeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                alamatpenerima1KeyTyped(evt);
            }
        });

        alamatpenerima2.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        alamatpenerima2.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                alamatpenerima2KeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                alamatpenerima2KeyTyped(evt);
            }
        });

        // Painted gray like the read-only fields but left editable, with both key listeners
        // attached.
        kdposdes.setBackground(new Color(204, 204, 204));
        kdposdes.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        kdposdes.setHorizontalAlignment(SwingConstants.RIGHT);
        kdposdes.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                kdposdesKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                kdposdesKeyTyped(evt);
            }
        });

        jLabelalamat1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelalamat1.setText("Kode Pos");

        jLabelnotlp.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelnotlp.setText("No. Telp / HP");

        hppenerima.setBackground(new Color(255, 255, 204));
        hppenerima.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        hppenerima.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                hppenerimaKeyTyped(evt);
            }
            public void keyPressed(KeyEvent evt) {
                hppenerimaKeyPressed(evt);
            }
        });

        jLabelemail.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelemail.setText("Email");

        emailpenerima.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        emailpenerima.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                emailpenerimaKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                emailpenerimaKeyTyped(evt);
            }
        });

        jLabelkotatujuan.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelkotatujuan.setText("Kota Tujuan");

        // Gray background like kdposdes, but editable, with keyPressed and keyTyped wired.
        kotatujuan.setBackground(new Color(204, 204, 204));
        kotatujuan.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        kotatujuan.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                kotatujuanKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                kotatujuanKeyTyped(evt);
            }
        });

        jLabelkolektif1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelkolektif1.setText("KOLEKTIF");

        // Background set to the panel color so the check box blends in. No listener is attached,
        // so its state is only what isSelected() returns when read.
        cekBoxKolektifPenerima.setBackground(new Color(153, 204, 255));
        cekBoxKolektifPenerima.setText("Centang");

        jLabelkotatujuan1.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelkotatujuan1.setText("Negara");

        // Not editable and starts as "INDONESIA", unlike sendercountry, which starts with no text.
        penerimanegara.setEditable(false);
        penerimanegara.setBackground(new Color(204, 204, 204));
        penerimanegara.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        penerimanegara.setText("INDONESIA");
        // An ActionListener on a JTextField fires when Enter is pressed in it. The user cannot
        // type into this field, so its text changes only through code.
        penerimanegara.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                penerimanegaraActionPerformed(evt);
            }
        });
        // For Enter, this keyPressed listener runs before the field's own Enter binding, which is
        // what fires the ActionListener above. Consuming the event here keeps
        // penerimanegaraActionPerformed from running. The field is not editable but stays
        // focusable, so both listeners still receive keys.
        penerimanegara.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                penerimanegaraKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                penerimanegaraKeyTyped(evt);
            }
        });

        jLabelkotatujuan2.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelkotatujuan2.setText("Propinsi");

        // Editable and gray, with both key listeners, matching kotatujuan.
        penerimaprovinsi.setBackground(new Color(204, 204, 204));
        penerimaprovinsi.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        penerimaprovinsi.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                penerimaprovinsiKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                penerimaprovinsiKeyTyped(evt);
            }
        });

        alamatpenerima3.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        alamatpenerima3.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                alamatpenerima3KeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                alamatpenerima3KeyTyped(evt);
            }
        });

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        // Left column holds the labels, then a fixed 20-pixel gap, then the fields.
        // penerimaprovinsi ends 190 pixels short of the group's right edge. The rows inside the
        // non-resizable group share one width, set by the widest preferred row, so namapenerima,
        // namacompanypenerima and alamatpenerima1 all line up with it. The header row keeps a
        // fixed 120 pixels after the check box.
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                            .addComponent(jLabelpenerima, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLabelkolektif1, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(cekBoxKolektifPenerima)
                            .addGap(120, 120, 120))
                        .addGroup(jPanel5Layout.createSequentialGroup()
                            .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jLabelnotlp)
                                .addComponent(jLabelkotatujuan)
                                .addComponent(jLabelnama, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
                                .addGroup(jPanel5Layout.createParallelGroup(Alignment.TRAILING, false)
                                    .addComponent(jLabelalamat, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jLabelnama1, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addComponent(jLabelkotatujuan2))
                            .addGap(20, 20, 20)
                            .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                                    .addComponent(penerimaprovinsi)
                                    .addGap(190, 190, 190))
                                .addGroup(jPanel5Layout.createSequentialGroup()
                                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING, false)
                                        .addGroup(jPanel5Layout.createSequentialGroup()
                                            .addComponent(hppenerima, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
                                            .addGap(18, 18, 18)
                                            .addComponent(jLabelemail, GroupLayout.PREFERRED_SIZE, 46, GroupLayout.PREFERRED_SIZE)
                                            .addPreferredGap(ComponentPlacement.RELATED)
                                            .addComponent(emailpenerima))
                                        .addComponent(alamatpenerima1)
                                        .addComponent(namacompanypenerima)
                                        .addComponent(namapenerima)
                                        .addGroup(jPanel5Layout.createParallelGroup(Alignment.TRAILING)
                                            .addGroup(jPanel5Layout.createSequentialGroup()
                                                .addComponent(jLabelkotatujuan1)
                                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                                .addComponent(penerimanegara, GroupLayout.PREFERRED_SIZE, 94, GroupLayout.PREFERRED_SIZE))
                                            .addGroup(jPanel5Layout.createSequentialGroup()
                                                .addComponent(kotatujuan, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                                .addComponent(jLabelalamat1)
                                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                                .addComponent(kdposdes, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE)))
                                        .addGroup(jPanel5Layout.createSequentialGroup()
                                            .addComponent(alamatpenerima2, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE)
                                            .addPreferredGap(ComponentPlacement.RELATED)
                                            .addComponent(alamatpenerima3)))
                                    .addContainerGap(24, Short.MAX_VALUE))))))
        );
        // Rows from the top: header with KOLEKTIF, name, company, three address fields over two
        // rows, phone and email, city and postal code, province and country. Spare height goes to
        // the bottom gap.
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelpenerima)
                        .addComponent(jLabelkolektif1)
                        .addComponent(cekBoxKolektifPenerima))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLabelnama)
                        .addComponent(namapenerima, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel5Layout.createSequentialGroup()
                            .addGap(3, 3, 3)
                            .addComponent(namacompanypenerima, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel5Layout.createSequentialGroup()
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jLabelnama1)))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLabelalamat)
                        .addComponent(alamatpenerima1, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(alamatpenerima2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(alamatpenerima3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelnotlp)
                        .addComponent(jLabelemail)
                        .addComponent(hppenerima, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(emailpenerima, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(kotatujuan, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelkotatujuan)
                        .addComponent(jLabelalamat1)
                        .addComponent(kdposdes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelkotatujuan2)
                        .addComponent(penerimaprovinsi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelkotatujuan1)
                        .addComponent(penerimanegara, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel6.setBackground(new Color(153, 204, 255));
        jPanel6.setBorder(BorderFactory.createEtchedBorder());

        jLabelpengirim.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelpengirim.setText("PENGIRIM");

        jLabelnamapengirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelnamapengirim.setText("Nama");

        namapengirim.setBackground(new Color(255, 255, 204));
        namapengirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        namapengirim.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                namapengirimKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                namapengirimKeyTyped(evt);
            }
        });

        jLabelnamapengirim1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelnamapengirim1.setText("Perusahaan");

        namacompanypengirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        namacompanypengirim.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                namacompanypengirimKeyTyped(evt);
            }
            public void keyPressed(KeyEvent evt) {
                namacompanypengirimKeyPressed(evt);
            }
        });

        jLabelalamatpengirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelalamatpengirim.setText("Alamat");

        alamatpengirim1.setBackground(new Color(255, 255, 204));
        alamatpengirim1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        alamatpengirim1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                alamatpengirim1KeyTyped(evt);
            }
            public void keyPressed(KeyEvent evt) {
                alamatpengirim1KeyPressed(evt);
            }
        });

        alamatpengirim2.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        alamatpengirim2.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                alamatpengirim2KeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                alamatpengirim2KeyTyped(evt);
            }
        });

        // Not editable, but focusable, so the keyPressed listener still fires while the user
        // cannot change the text.
        kdposorigin.setEditable(false);
        kdposorigin.setBackground(new Color(204, 204, 204));
        kdposorigin.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        kdposorigin.setHorizontalAlignment(SwingConstants.RIGHT);
        kdposorigin.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                kdposoriginKeyPressed(evt);
            }
        });

        jLabelalamat2.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelalamat2.setText("Kode Pos");

        jLabelnotlppengirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelnotlppengirim.setText("No. Telp / HP");

        tlppengirim.setBackground(new Color(255, 255, 204));
        tlppengirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        // Only keyTyped is wired here, so key codes without a character, such as function keys,
        // never reach a handler from this field.
        tlppengirim.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                tlppengirimKeyTyped(evt);
            }
        });

        jLabelemailpenirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelemailpenirim.setText("Email");

        emailpengirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        emailpengirim.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                emailpengirimKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                emailpengirimKeyTyped(evt);
            }
        });

        jLabelkotapengirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelkotapengirim.setText("Kota Pengirim");

        kotapengirim.setBackground(new Color(204, 204, 204));
        kotapengirim.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        kotapengirim.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                kotapengirimKeyPressed(evt);
            }
        });

        // Same as cekBoxKolektifPenerima: panel-colored and with no listener, so its state must be
        // read when needed.
        cekBoxKolektif2.setBackground(new Color(153, 204, 255));
        cekBoxKolektif2.setText("Centang");

        jLabelkolektif2.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabelkolektif2.setText("KOLEKTIF");

        jLabelkotatujuan3.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelkotatujuan3.setText("Propinsi");

        senderprovinsi.setBackground(new Color(204, 204, 204));
        senderprovinsi.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        senderprovinsi.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                senderprovinsiKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                senderprovinsiKeyTyped(evt);
            }
        });

        // Not editable, yet still focusable, so the key listeners below still receive events.
        sendercountry.setEditable(false);
        sendercountry.setBackground(new Color(204, 204, 204));
        sendercountry.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        sendercountry.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                sendercountryKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                sendercountryKeyTyped(evt);
            }
        });

        jLabelkotatujuan4.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelkotatujuan4.setText("Negara");

        alamatpengirim3.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        alamatpengirim3.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                alamatpengirim3KeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                alamatpengirim3KeyTyped(evt);
            }
        });

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        // The -1 minimum of the header gap is GroupLayout.DEFAULT_SIZE written as a literal, so
        // that gap prefers the look-and-feel spacing and can grow without limit. The panel starts
        // with a fixed 6-pixel gap where jPanel5 uses a container gap. The header row keeps 128
        // pixels after the check box where jPanel5 keeps 120.
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup()
                    .addGap(6, 6, 6)
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel6Layout.createSequentialGroup()
                            .addGroup(jPanel6Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jLabelnamapengirim)
                                .addComponent(jLabelalamatpengirim)
                                .addComponent(jLabelnotlppengirim)
                                .addComponent(jLabelkotapengirim)
                                .addComponent(jLabelnamapengirim1)
                                .addComponent(jLabelkotatujuan3))
                            .addGap(23, 23, 23)
                            .addGroup(jPanel6Layout.createParallelGroup(Alignment.LEADING, false)
                                .addGroup(jPanel6Layout.createSequentialGroup()
                                    .addComponent(senderprovinsi, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                                    .addGap(31, 31, 31)
                                    .addComponent(jLabelkotatujuan4)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(sendercountry))
                                .addGroup(jPanel6Layout.createSequentialGroup()
                                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.LEADING, false)
                                        .addGroup(jPanel6Layout.createSequentialGroup()
                                            .addComponent(tlppengirim, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                                            .addGap(18, 18, 18)
                                            .addComponent(jLabelemailpenirim, GroupLayout.PREFERRED_SIZE, 46, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel6Layout.createSequentialGroup()
                                            .addComponent(kotapengirim)
                                            .addGap(21, 21, 21)))
                                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.LEADING, false)
                                        .addGroup(jPanel6Layout.createSequentialGroup()
                                            .addGap(4, 4, 4)
                                            .addComponent(jLabelalamat2)
                                            .addPreferredGap(ComponentPlacement.UNRELATED)
                                            .addComponent(kdposorigin))
                                        .addComponent(emailpengirim, GroupLayout.DEFAULT_SIZE, 156, Short.MAX_VALUE)))
                                .addComponent(namacompanypengirim)
                                .addComponent(alamatpengirim1)
                                .addComponent(namapengirim)
                                .addGroup(jPanel6Layout.createSequentialGroup()
                                    .addComponent(alamatpengirim2, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(alamatpengirim3)))
                            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(jPanel6Layout.createSequentialGroup()
                            .addComponent(jLabelpengirim, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                            .addComponent(jLabelkolektif2, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(cekBoxKolektif2)
                            .addGap(128, 128, 128))))
        );
        // Same row order as jPanel5, but with province and country on the last row; at least 21
        // pixels stay below it.
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelpengirim)
                        .addComponent(cekBoxKolektif2)
                        .addComponent(jLabelkolektif2))
                    .addGap(3, 3, 3)
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelnamapengirim)
                        .addComponent(namapengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelnamapengirim1)
                        .addComponent(namacompanypengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLabelalamatpengirim, Alignment.TRAILING)
                        .addComponent(alamatpengirim1, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(alamatpengirim2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(alamatpengirim3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelnotlppengirim)
                        .addComponent(jLabelemailpenirim)
                        .addComponent(tlppengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(emailpengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelkotapengirim)
                        .addComponent(kotapengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelalamat2)
                        .addComponent(kdposorigin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelkotatujuan3)
                        .addComponent(senderprovinsi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(sendercountry, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelkotatujuan4))
                    .addContainerGap(21, Short.MAX_VALUE))
        );

        jPanel8.setBackground(new Color(153, 204, 255));
        // Etched in orange with a blue title. The null font leaves the title in the look and
        // feel's default border font.
        jPanel8.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(new Color(255, 102, 51), null), "Volumetrik", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, new Color(0, 51, 255)));

        jLabelisikiriman5.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman5.setText("P");

        // Starts at "0" in italic light gray on yellow, with only keyPressed wired. Typed digits
        // therefore reach no handler until a key code such as Enter does. textlebar and texttinggi
        // follow the same setup.
        textpanjang.setBackground(new Color(255, 255, 204));
        textpanjang.setFont(new java.awt.Font("Tahoma", 2, 14));
        textpanjang.setForeground(new Color(204, 204, 204));
        textpanjang.setHorizontalAlignment(SwingConstants.RIGHT);
        textpanjang.setText("0");
        textpanjang.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                textpanjangKeyPressed(evt);
            }
        });

        jLabelisikiriman6.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman6.setText("x");

        jLabelisikiriman7.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman7.setText("L");

        textlebar.setBackground(new Color(255, 255, 204));
        textlebar.setFont(new java.awt.Font("Tahoma", 2, 14));
        textlebar.setForeground(new Color(204, 204, 204));
        textlebar.setHorizontalAlignment(SwingConstants.RIGHT);
        textlebar.setText("0");
        textlebar.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                textlebarKeyPressed(evt);
            }
        });

        jLabelisikiriman8.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman8.setText("x");

        jLabelisikiriman9.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman9.setText("T");

        texttinggi.setBackground(new Color(255, 255, 204));
        texttinggi.setFont(new java.awt.Font("Tahoma", 2, 14));
        texttinggi.setForeground(new Color(204, 204, 204));
        texttinggi.setHorizontalAlignment(SwingConstants.RIGHT);
        texttinggi.setText("0");
        texttinggi.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                texttinggiKeyPressed(evt);
            }
        });

        // The "=" and the row of dashes are static text drawn under the P x L x T row; they hold
        // no value.
        jLabelisikiriman10.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman10.setText("=");

        jLabelisikiriman11.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman11.setText("-------------------------------");

        jLabelisikiriman12.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman12.setText("Berat Volume");

        jLabelisikiriman13.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman13.setText("Berat");

        // beratvolume and beratpaket are read-only and have no listeners, so they only show what
        // code writes into them. The "[Gr]" label sits on the beratpaket row.
        beratvolume.setEditable(false);
        beratvolume.setBackground(new Color(204, 204, 204));
        beratvolume.setFont(new java.awt.Font("Tahoma", 1, 12));
        beratvolume.setHorizontalAlignment(SwingConstants.RIGHT);

        beratpaket.setEditable(false);
        beratpaket.setBackground(new Color(204, 204, 204));
        beratpaket.setFont(new java.awt.Font("Tahoma", 1, 12));
        beratpaket.setHorizontalAlignment(SwingConstants.RIGHT);

        jLabeljeniskiriman3.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabeljeniskiriman3.setText("[Gr]");

        label19.setFont(new java.awt.Font("Dialog", 1, 10));
        label19.setText("[ Enter ]");

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        // The dimension fields are fixed at 39, 41 and 40 pixels, with at least 20 pixels after
        // the "[ Enter ]" label. The lower rows keep a fixed 18-pixel gap between label and field
        // and 23 pixels after "[Gr]".
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel8Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel8Layout.createSequentialGroup()
                            .addComponent(jLabelisikiriman5)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addGroup(jPanel8Layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(jPanel8Layout.createSequentialGroup()
                                    .addComponent(textpanjang, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(jLabelisikiriman6, GroupLayout.PREFERRED_SIZE, 7, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(jLabelisikiriman7)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(textlebar, GroupLayout.PREFERRED_SIZE, 41, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(jLabelisikiriman8)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jLabelisikiriman9, GroupLayout.PREFERRED_SIZE, 7, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(texttinggi, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(label19, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                    .addContainerGap(20, Short.MAX_VALUE))
                                .addGroup(jPanel8Layout.createSequentialGroup()
                                    .addComponent(jLabelisikiriman10)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jLabelisikiriman11, GroupLayout.PREFERRED_SIZE, 166, GroupLayout.PREFERRED_SIZE)
                                    .addGap(0, 0, Short.MAX_VALUE))))
                        .addGroup(jPanel8Layout.createSequentialGroup()
                            .addGroup(jPanel8Layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(jPanel8Layout.createSequentialGroup()
                                    .addComponent(jLabelisikiriman12, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                                    .addGap(18, 18, 18)
                                    .addComponent(beratvolume))
                                .addGroup(jPanel8Layout.createSequentialGroup()
                                    .addComponent(jLabelisikiriman13, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                                    .addGap(18, 18, 18)
                                    .addComponent(beratpaket)))
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(jLabeljeniskiriman3, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                            .addGap(23, 23, 23))))
        );
        // The P x L x T row aligns on baselines. label19 sits beside it in a LEADING group because
        // an AWT Label takes no part in baseline alignment here.
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel8Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel8Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabelisikiriman5, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addComponent(textpanjang, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelisikiriman6, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelisikiriman7, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addComponent(textlebar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelisikiriman8, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelisikiriman9, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addComponent(texttinggi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(label19, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel8Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelisikiriman10, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelisikiriman11, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel8Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelisikiriman12, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(beratvolume, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel8Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelisikiriman13, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(beratpaket, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabeljeniskiriman3, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel9.setBackground(new Color(153, 204, 255));
        jPanel9.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Bea", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, new Color(0, 0, 204)));
        jPanel9.setFont(new java.awt.Font("Tahoma", 0, 12));

        labelbeakirim1.setFont(new java.awt.Font("Dialog", 1, 12));
        labelbeakirim1.setText("Bea Kirim");

        labelbeakirim2.setFont(new java.awt.Font("Dialog", 1, 12));
        labelbeakirim2.setText("Diskon (-)");

        labelppn1.setFont(new java.awt.Font("Dialog", 1, 12));
        labelppn1.setText("PPN");

        labelhtnb.setFont(new java.awt.Font("Dialog", 1, 12));
        labelhtnb.setText("HTNB");

        jLabelkolektifjumlah1.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabelkolektifjumlah1.setText("Jumlah ( Rp )");

        // All five fee fields are read-only, gray and right-aligned with no listeners, so their
        // text is only what code writes. jumlahrp uses an 18-point font to stand out.
        beakirim.setEditable(false);
        beakirim.setBackground(new Color(204, 204, 204));
        beakirim.setFont(new java.awt.Font("Tahoma", 1, 12));
        beakirim.setHorizontalAlignment(SwingConstants.RIGHT);

        diskon.setEditable(false);
        diskon.setBackground(new Color(204, 204, 204));
        diskon.setFont(new java.awt.Font("Tahoma", 1, 12));
        diskon.setHorizontalAlignment(SwingConstants.RIGHT);

        ppn.setEditable(false);
        ppn.setBackground(new Color(204, 204, 204));
        ppn.setFont(new java.awt.Font("Tahoma", 1, 12));
        ppn.setHorizontalAlignment(SwingConstants.RIGHT);

        htnb.setEditable(false);
        htnb.setBackground(new Color(204, 204, 204));
        htnb.setFont(new java.awt.Font("Tahoma", 1, 12));
        htnb.setHorizontalAlignment(SwingConstants.RIGHT);

        jumlahrp.setEditable(false);
        jumlahrp.setBackground(new Color(204, 204, 204));
        jumlahrp.setFont(new java.awt.Font("Tahoma", 1, 18));
        jumlahrp.setHorizontalAlignment(SwingConstants.RIGHT);

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        // Labels on the left, a fixed 52-pixel gap, then the fields. The field column is not
        // resizable, so beakirim, diskon and ppn stretch to the column width, which htnb's
        // 122-pixel preferred width sets unless another field prefers more. The jumlahrp row spans
        // the same overall width.
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup()
                    .addGap(27, 27, 27)
                    .addGroup(jPanel9Layout.createParallelGroup(Alignment.LEADING, false)
                        .addGroup(jPanel9Layout.createSequentialGroup()
                            .addComponent(jLabelkolektifjumlah1, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(jumlahrp))
                        .addGroup(jPanel9Layout.createSequentialGroup()
                            .addGroup(jPanel9Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(labelbeakirim1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(labelbeakirim2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(labelppn1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(labelhtnb, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
                            .addGap(52, 52, 52)
                            .addGroup(jPanel9Layout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(beakirim)
                                .addComponent(diskon)
                                .addComponent(ppn)
                                .addComponent(htnb, GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE))))
                    .addContainerGap(29, Short.MAX_VALUE))
        );
        // The label stack and htnb sit in a TRAILING group, so htnb ends level with labelhtnb at
        // the bottom of the stack. jumlahrp gets its own row below, at least 25 pixels tall
        // through its label.
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel9Layout.createParallelGroup(Alignment.TRAILING)
                        .addGroup(jPanel9Layout.createSequentialGroup()
                            .addGroup(jPanel9Layout.createParallelGroup(Alignment.TRAILING)
                                .addComponent(labelbeakirim1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(beakirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel9Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(labelbeakirim2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(diskon, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel9Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(labelppn1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(ppn, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(labelhtnb, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(htnb, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel9Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelkolektifjumlah1, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jumlahrp, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel10.setBackground(new Color(153, 204, 255));
        jPanel10.setBorder(BorderFactory.createEtchedBorder());

        jLabelisikiriman15.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman15.setText("JUMLAH");

        jLabelisikiriman16.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman16.setText("BSU LOKET");

        jLabelisikiriman17.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelisikiriman17.setText("kolektif (Rp.)");

        // jTextField19, jTextField20 and jTextField21 are gray, keep the default editable state
        // and have no listeners, so their content is whatever code or the user puts there.
        jTextField19.setBackground(new Color(204, 204, 204));
        jTextField19.setFont(new java.awt.Font("Tahoma", 1, 12));

        jTextField20.setBackground(new Color(204, 204, 204));
        jTextField20.setFont(new java.awt.Font("Tahoma", 1, 12));

        jTextField21.setBackground(new Color(204, 204, 204));
        jTextField21.setFont(new java.awt.Font("Tahoma", 1, 12));

        GroupLayout jPanel10Layout = new GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        // A fixed 183-pixel indent, then three label/field pairs with fields of 95, 96 and 96
        // pixels separated by 26-pixel gaps. Any extra width goes to the right.
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel10Layout.createSequentialGroup()
                    .addGap(183, 183, 183)
                    .addComponent(jLabelisikiriman15)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jTextField19, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                    .addGap(26, 26, 26)
                    .addComponent(jLabelisikiriman16)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jTextField20, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)
                    .addGap(26, 26, 26)
                    .addComponent(jLabelisikiriman17)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jTextField21, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The top gap grows, so when jPanel10 is stretched the row stays at the bottom next to
        // jPanel3.
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel10Layout.createSequentialGroup()
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel10Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabelisikiriman15, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelisikiriman16, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelisikiriman17, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jTextField19, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jTextField20, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jTextField21, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap())
        );

        jPanel3.setBackground(new Color(153, 204, 255));
        jPanel3.setBorder(BorderFactory.createEtchedBorder());

        bproses.setFont(new Font("Dialog", 1, 14)); // NOI18N
        bproses.setText("PROSES");
        // The empty border replaces the look-and-feel border and leaves 5 pixels of padding on
        // each side. With setOpaque(false) the panel's blue shows through. The other three buttons
        // are styled the same way.
        bproses.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        bproses.setOpaque(false);
        // mouseClicked fires only when press and release happen on the button without the pointer
        // moving between them. It does not fire for keyboard activation with the space bar or for
        // doClick(). The keyPressed listener below is therefore the only keyboard path into
        // bproses.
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

        bhapus.setFont(new Font("Dialog", 1, 14)); // NOI18N
        bhapus.setText("HAPUS LAYAR");
        bhapus.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        bhapus.setOpaque(false);
        // Only mouseClicked is wired, so activating bhapus from the keyboard or through doClick()
        // reaches no handler.
        bhapus.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                bhapusMouseClicked(evt);
            }
        });

        bcetakulang.setFont(new Font("Dialog", 1, 14)); // NOI18N
        bcetakulang.setText("CETAK ULANG");
        bcetakulang.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        bcetakulang.setOpaque(false);
        // ActionListener fires for a mouse click, for keyboard activation and for doClick(),
        // unlike the mouseClicked wiring on bproses and bhapus.
        bcetakulang.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bcetakulangActionPerformed(evt);
            }
        });

        bkembali.setFont(new Font("Dialog", 1, 14)); // NOI18N
        bkembali.setText("KEMBALI");
        bkembali.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        bkembali.setOpaque(false);
        bkembali.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bkembaliActionPerformed(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // A fixed 200-pixel indent and fixed button widths: 200 + 135 + 32 + 126 + 29 + 134 + 29 +
        // 140 = 825 pixels before the trailing gap.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addGap(200, 200, 200)
                    .addComponent(bproses, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                    .addGap(32, 32, 32)
                    .addComponent(bhapus, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
                    .addGap(29, 29, 29)
                    .addComponent(bcetakulang, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
                    .addGap(29, 29, 29)
                    .addComponent(bkembali, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // All four buttons share a baseline. Extra height goes below them.
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(bproses)
                        .addComponent(bhapus)
                        .addComponent(bcetakulang)
                        .addComponent(bkembali))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The content pane, not the dialog itself, hosts the layout. Adding components to the
        // JDialog directly would bypass it.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Two horizontal bands. The bottom band has jPanel10 over jPanel3, both stretched to the
        // wider of the two, with jPanel4 at its preferred width to the right. The top band is a
        // non-resizable group of jPanel1 over the row of jPanel2 and the jPanel8/jPanel9 column,
        // so jPanel1 stretches to that row's width. After a growing gap comes the receiver/sender
        // column, where jPanel6 stretches to jPanel5's preferred width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                        .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
        );
        // The top 2-pixel gap is fixed. The left side stacks jPanel1 above jPanel2, which sits
        // beside jPanel8 over jPanel9. The right side stacks jPanel5 over jPanel6 at preferred
        // heights. In that non-resizable group, jPanel2 and jPanel9 can stretch, so the left side
        // grows to match a taller right side. jPanel4 stretches to the combined height of jPanel10
        // and jPanel3.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addGap(2, 2, 2)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(jPanel8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(jPanel10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGap(0, 0, Short.MAX_VALUE))
        );

        // Sizes the dialog to the preferred size of the content pane layout, so it has to come
        // after every setHorizontalGroup/setVerticalGroup call. Since the dialog is not resizable
        // this is its final size. Later changes to preferred sizes relayout within it but do not
        // resize the dialog unless pack() runs again.
        pack();
    }
    
}
