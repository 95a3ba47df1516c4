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
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
 * The dialog holds the whole courier entry form: service and weight inputs on the left, recipient
 * and sender details on the right, charges below, and a row of action buttons. Several of its
 * controls are public static fields that other classes reach directly.
 */
public class  Kurir11_24OKT2018 extends javax.swing.JDialog {

    /**
     * Every component is created first, then configured, then placed in its panel's GroupLayout. A
     * layout can only refer to components that already exist, so a new control has to be created
     * in the first block before any layout uses it. pack must stay last.
     */
    private void initComponents() {
        kotakpesan = new JOptionPane();
        jPanel1 = new JPanel();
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
        jeniskiriman = new JComboBox<>();
        jLabelpilihlayanan4 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jComboBoxkiriman = new JComboBox<>();
        jLabeljeniskiriman1 = new JLabel();
        kdpostujuan = new JTextField();
        jLabelpilihlayanan3 = new JLabel();
        jLabelpilihlayanan2 = new JLabel();
        jLabelisikiriman4 = new JLabel();
        jComboBoxkategori = new JComboBox<>();
        jPanel4 = new JPanel();
        LabelKaunterKurir = new JLabel();
        progressBarkurir = new JProgressBar();
        jPanel5 = new JPanel();
        jLabelpenerima = new JLabel();
        jLabelnama = new JLabel();
        namapenerima = new JTextField();
        jLabelnama1 = new JLabel();
        optionaldesc_penerima = new JTextField();
        jLabelalamat = new JLabel();
        alamatpenerima1 = new JTextField();
        kdposdes = new JTextField();
        jLabelalamat1 = new JLabel();
        jLabelnotlp = new JLabel();
        hppenerima = new JTextField();
        jLabelkotatujuan = new JLabel();
        kotatujuan = new JTextField();
        jLabelkolektif1 = new JLabel();
        cekBoxKolektifPenerima = new JCheckBox();
        jLabelkotatujuan1 = new JLabel();
        penerimanegara = new JTextField();
        kecpenerima = new JTextField();
        jLabelalamat3 = new JLabel();
        jPanel6 = new JPanel();
        jLabelpengirim = new JLabel();
        jLabelnamapengirim = new JLabel();
        namapengirim = new JTextField();
        jLabelnamapengirim1 = new JLabel();
        optionaldesc_pengirim = new JTextField();
        jLabelalamatpengirim = new JLabel();
        alamatpengirim1 = new JTextField();
        kdposorigin = new JTextField();
        jLabelalamat2 = new JLabel();
        jLabelnotlppengirim = new JLabel();
        tlppengirim = new JTextField();
        jLabelkotapengirim = new JLabel();
        kotapengirim = new JTextField();
        cekBoxKolektif2 = new JCheckBox();
        jLabelkolektif2 = new JLabel();
        sendercountry = new JTextField();
        jLabelkotatujuan4 = new JLabel();
        kecpengirim = new JTextField();
        jLabelalamat4 = new JLabel();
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
        jPanel10 = new JPanel();
        jLabelisikiriman15 = new JLabel();
        jLabelisikiriman16 = new JLabel();
        jLabelisikiriman17 = new JLabel();
        txtkolektifjumlah = new JTextField();
        txtkolektifbsu = new JTextField();
        jTextField21 = new JTextField();
        jPanel3 = new JPanel();
        bproses = new JButton();
        bhapus = new JButton();
        bcetakulang = new JButton();
        bkembali = new JButton();
        bhapus1 = new JButton();

        // Closing the dialog disposes it instead of hiding it. Showing the form again means
        // building a new instance, which also reassigns the public static fields.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setBackground(new Color(0, 51, 255));
        // Window treats a null exclusion type as NO_EXCLUDE. This dialog therefore stays blocked
        // by other modal dialogs like any ordinary window.
        setModalExclusionType(null);
        // With resizing turned off, the size set by pack at the end of initComponents is the only
        // size the dialog ever has. The many fixed pixel widths in the layouts below decide it.
        setResizable(false);

        jPanel1.setBackground(new Color(153, 204, 255));
        jPanel1.setBorder(BorderFactory.createEtchedBorder());

        jLabelbarcode1.setFont(new Font("Tahoma", Font.BOLD, 14));
        jLabelbarcode1.setForeground(new Color(0, 51, 153));
        jLabelbarcode1.setText("AGEN");

        // If the "Blackoak Std" family is not installed, Font falls back to the logical "Dialog"
        // font. The label then shows "POS" in bold italic Dialog at size 14 rather than the named
        // face.
        jLabelbarcode2.setFont(new Font("Blackoak Std", Font.BOLD | Font.ITALIC, 14));
        jLabelbarcode2.setForeground(new Color(255, 153, 102));
        jLabelbarcode2.setText("POS");

        jLabeljnkiriman.setBackground(new Color(255, 255, 255));
        jLabeljnkiriman.setFont(new Font("Tahoma", Font.BOLD, 14));
        jLabeljnkiriman.setForeground(new Color(204, 204, 204));
        jLabeljnkiriman.setHorizontalAlignment(SwingConstants.CENTER);
        jLabeljnkiriman.setText("Jenis Kiriman");
        jLabeljnkiriman.setBorder(BorderFactory.createEtchedBorder());

        // jLabeljnkiriman takes the width left between the 81-pixel and 239-pixel fixed gaps. It
        // starts at 379 pixels and may grow without limit when the header panel is wider.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup().addContainerGap().addComponent(jLabelbarcode1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelbarcode2, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE)
                .addGap(81, 81, 81)
                .addComponent(jLabeljnkiriman, GroupLayout.DEFAULT_SIZE, 379, Short.MAX_VALUE)
                .addGap(239, 239, 239)));
        // The three header labels share a baseline. The trailing container gap absorbs any extra
        // height given to the header panel.
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel1Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelbarcode1, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelbarcode2, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabeljnkiriman)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        jPanel2.setBackground(new Color(153, 204, 255));
        jPanel2.setBorder(BorderFactory.createEtchedBorder());

        jLabelberat1.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelberat1.setText("Berat Aktual");
        jLabelberat1.setToolTipText("");

        berataktual.setBackground(new Color(255, 255, 204));
        berataktual.setFont(new Font("Tahoma", Font.BOLD, 12));
        berataktual.setHorizontalAlignment(SwingConstants.RIGHT);
        berataktual.setName("");
        // keyPressed receives every key, including Enter and the function keys. keyTyped receives
        // only keys that produce a character, so function keys never reach it. Shortcuts such as
        // F2 for the volumetric weight, named in jLabelpilihlayanan4, can only be caught through
        // the keyPressed handler. Filtering of typed characters belongs in keyTyped, where
        // consuming the event keeps the character out of the field.
        berataktual.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                berataktualKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                berataktualKeyTyped(evt);
            }
        });

        jLabeljeniskiriman2.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabeljeniskiriman2.setText("[Gr]");

        nilaikiriman.setBackground(new Color(255, 255, 204));
        nilaikiriman.setFont(new Font("Tahoma", Font.BOLD, 12));
        nilaikiriman.setHorizontalAlignment(SwingConstants.RIGHT);
        // Same split as berataktual: key shortcuts come through nilaikirimanKeyPressed and
        // character filtering through nilaikirimanKeyTyped. The "[ Enter ]" label beside this
        // field is the only on-screen hint of the key it expects.
        nilaikiriman.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                nilaikirimanKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                nilaikirimanKeyTyped(evt);
            }
        });

        jLabeljeniskiriman.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabeljeniskiriman.setText("Nilai Barang");
        jLabeljeniskiriman.setToolTipText("");

        label18.setFont(new Font("Dialog", Font.BOLD, 10));
        label18.setText("[ Enter ]");

        jLabelisikiriman2.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman2.setText("Isi Kiriman");

        isikiriman.setBackground(new Color(255, 255, 204));
        isikiriman.setFont(new Font("Tahoma", Font.BOLD, 12));
        // isikiriman has no keyTyped listener, so every typed character goes into the field
        // unfiltered.
        isikiriman.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                isikirimanKeyPressed(evt);
            }
        });

        jLabelpilihlayanan1.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelpilihlayanan1.setText("Pilih Layanan");

        jLabeljeniskiriman8.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabeljeniskiriman8.setText("[ Enter ]");

        jLabelisikiriman3.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman3.setText("Jenis Kiriman");

        jeniskiriman.setFont(new Font("Tahoma", Font.BOLD, 12));
        // Each item holds a code and a name joined by "|". The first item, "0|SURAT", is selected
        // when the model is built. New items should keep the same "code|name" form so both parts
        // stay together in one string.
        jeniskiriman.setModel(new DefaultComboBoxModel<>(new String[]{"0|SURAT", "1|PAKET"}));

        jLabelpilihlayanan4.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelpilihlayanan4.setForeground(new Color(0, 0, 255));
        jLabelpilihlayanan4.setText("F2  Berat Volumetrix");
        jLabelpilihlayanan4.setToolTipText("");

        jTable1.setBorder(BorderFactory.createEtchedBorder());
        jTable1.setFont(new Font("Tahoma", Font.PLAIN, 12));
        // The table starts with no columns and no rows. Rows cannot be shown until a model with
        // column names replaces this one. Replacing the model keeps the mouse and key listeners
        // added below, because those listeners are attached to the table, not to the model.
        jTable1.setModel(new DefaultTableModel(new Object[0][], new String[0]));
        // With auto-resize off, columns keep their own widths. When their total is wider than the
        // 488-pixel scroll pane set in the layout below, a horizontal scroll bar appears instead
        // of the columns being squeezed to fit.
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // A click on a row goes to jTable1MouseClicked. The label "Pilih Layanan, dengan cara clik
        // kode produk" tells the user to pick a service this way.
        jTable1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        // Keyboard use of the table goes to jTable1KeyPressed. The table's own arrow-key selection
        // still runs, unless that handler consumes the event.
        jTable1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        // The table must be the scroll pane's viewport view. JTable adds its column header to the
        // enclosing scroll pane only when it sits directly in that viewport.
        jScrollPane1.setViewportView(jTable1);

        jComboBoxkiriman.setFont(new Font("Tahoma", Font.BOLD, 14));
        // DefaultComboBoxModel selects the first entry, "1|Domestic", on construction. That
        // matches the "INDONESIA" text preset in penerimanegara. Programmatic changes through
        // setSelectedItem or setSelectedIndex also fire the action listener below, not just clicks
        // by the user.
        jComboBoxkiriman.setModel(new DefaultComboBoxModel<>(new String[]{"1|Domestic", "2|International"}));
        jComboBoxkiriman.setToolTipText("");
        // The listener is attached after the model is set, so jComboBoxkirimanActionPerformed only
        // sees selections made after this point.
        jComboBoxkiriman.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBoxkirimanActionPerformed(evt);
            }
        });

        jLabeljeniskiriman1.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabeljeniskiriman1.setText("Tujuan");

        kdpostujuan.setBackground(new Color(255, 255, 204));
        kdpostujuan.setFont(new Font("Tahoma", Font.BOLD, 12));
        kdpostujuan.setHorizontalAlignment(SwingConstants.RIGHT);
        // kdpostujuan has only a keyPressed listener. The F1 and F8 shortcuts shown in
        // jLabelpilihlayanan3 are function keys, which arrive only as key-pressed events, so they
        // can only be handled here.
        kdpostujuan.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                kdpostujuanKeyPressed(evt);
            }
        });

        jLabelpilihlayanan3.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelpilihlayanan3.setForeground(new Color(0, 0, 255));
        jLabelpilihlayanan3.setText("F1 - Cari Kodepos / Negara | F8 - Pengiriman Kolektif");
        jLabelpilihlayanan3.setToolTipText("");

        jLabelpilihlayanan2.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelpilihlayanan2.setForeground(new Color(0, 0, 255));
        jLabelpilihlayanan2.setText("Pilih Layanan, dengan cara clik kode produk");

        jLabelisikiriman4.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman4.setText("Kategori");

        jComboBoxkategori.setFont(new Font("Tahoma", Font.BOLD, 12));
        // Four categories in the same "code|name" form; the first, "1|INDIVIDU", starts out
        // selected. The listener added below also fires on programmatic selection changes.
        jComboBoxkategori.setModel(new DefaultComboBoxModel<>(new String[]{"1|INDIVIDU", "2|eCOMMERCE", "3|PEMERINTAH",
                "4|KORPORAT"}));
        jComboBoxkategori.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBoxkategoriActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Groups built with the false flag are not resizable: they hold their preferred width and
        // line up their children inside it. The gap between jComboBoxkiriman and jLabelisikiriman3
        // can stretch only until that row matches the widest row in the same group, for example
        // the 488-pixel table plus its 2-pixel gap.
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(jComboBoxkiriman, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelisikiriman3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jeniskiriman, GroupLayout.PREFERRED_SIZE, 141, GroupLayout.PREFERRED_SIZE))
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addComponent(jLabelberat1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(berataktual, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabeljeniskiriman2, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabeljeniskiriman8, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelpilihlayanan4, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))
                .addComponent(jLabelpilihlayanan1, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                .addGroup(jPanel2Layout.createSequentialGroup().addComponent(jLabelisikiriman2).addGap(18, 18, 18)
                .addComponent(isikiriman, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE))
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 488, GroupLayout.PREFERRED_SIZE)
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(jLabeljeniskiriman1, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(kdpostujuan, GroupLayout.PREFERRED_SIZE, 72, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelpilihlayanan3, GroupLayout.PREFERRED_SIZE, 335, GroupLayout.PREFERRED_SIZE)))
                .addGap(2, 2, 2)))
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(jLabeljeniskiriman, GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(nilaikiriman, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(label18, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addComponent(jLabelpilihlayanan2, GroupLayout.PREFERRED_SIZE, 285, GroupLayout.PREFERRED_SIZE)
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(jLabelisikiriman4, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jComboBoxkategori, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(20, Short.MAX_VALUE)));
        // The gap after the table is the only vertical gap in this panel that can stretch. Any
        // extra height given to jPanel2 collects between the table and jLabelpilihlayanan2, while
        // the rows above and below keep their preferred heights.
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jComboBoxkiriman, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelisikiriman3, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(jeniskiriman, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabeljeniskiriman1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(kdpostujuan, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelpilihlayanan3, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabelberat1)
                .addComponent(berataktual, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabeljeniskiriman2, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabeljeniskiriman8, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelpilihlayanan4, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabeljeniskiriman, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(label18, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(nilaikiriman, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelpilihlayanan1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelpilihlayanan2, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelisikiriman4, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(jComboBoxkategori, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelisikiriman2, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(isikiriman, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(20, 20, 20)));

        jPanel4.setBackground(new Color(153, 204, 255));
        jPanel4.setBorder(BorderFactory.createEtchedBorder());

        LabelKaunterKurir.setFont(new Font("Tahoma", Font.BOLD, 24));
        LabelKaunterKurir.setForeground(new Color(0, 204, 204));
        LabelKaunterKurir.setHorizontalAlignment(SwingConstants.CENTER);
        LabelKaunterKurir.setToolTipText("");
        LabelKaunterKurir.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // The counter label and the progress bar are both fixed at 68 pixels. The leading gap
        // starts at 34 pixels and can grow, and the trailing gap stays at 32, so the pair stays
        // right-aligned when the panel is wider.
        jPanel4Layout.setHorizontalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel4Layout.createSequentialGroup().addContainerGap(34, Short.MAX_VALUE)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(progressBarkurir, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                .addComponent(LabelKaunterKurir, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE))
                .addGap(32, 32, 32)));
        // The counter label is fixed at 53 pixels high. Only the trailing gap below the progress
        // bar grows.
        jPanel4Layout.setVerticalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup().addContainerGap()
                .addComponent(LabelKaunterKurir, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(progressBarkurir, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        jPanel5.setBackground(new Color(153, 204, 255));
        jPanel5.setBorder(BorderFactory.createEtchedBorder());

        jLabelpenerima.setFont(new Font("Tahoma", Font.BOLD, 14));
        jLabelpenerima.setText("PENERIMA");

        jLabelnama.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelnama.setText("Nama");

        namapenerima.setBackground(new Color(255, 255, 204));
        namapenerima.setFont(new Font("Tahoma", Font.BOLD, 12));
        namapenerima.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                namapenerimaKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                namapenerimaKeyTyped(evt);
            }
        });

        jLabelnama1.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelnama1.setText("Keterangan");

        optionaldesc_penerima.setFont(new Font("Tahoma", Font.BOLD, 12));
        optionaldesc_penerima.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                optionaldesc_penerimaKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                optionaldesc_penerimaKeyTyped(evt);
            }
        });

        jLabelalamat.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelalamat.setText("Alamat");

        alamatpenerima1.setBackground(new Color(255, 255, 204));
        alamatpenerima1.setFont(new Font("Tahoma", Font.BOLD, 12));
        alamatpenerima1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                alamatpenerima1KeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                alamatpenerima1KeyTyped(evt);
            }
        });

        // Painted grey like the computed fields but not made read-only, so the user can still type
        // into it. Its public static field lets outside code fill it as well.
        kdposdes.setBackground(new Color(204, 204, 204));
        kdposdes.setFont(new Font("Tahoma", Font.BOLD, 12));
        kdposdes.setHorizontalAlignment(SwingConstants.RIGHT);

        jLabelalamat1.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelalamat1.setText("Kode Pos");

        jLabelnotlp.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelnotlp.setText("No. Telp / HP");

        hppenerima.setBackground(new Color(255, 255, 204));
        hppenerima.setFont(new Font("Tahoma", Font.BOLD, 12));
        hppenerima.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                hppenerimaKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                hppenerimaKeyTyped(evt);
            }
        });

        jLabelkotatujuan.setFont(new Font("Tahoma", Font.BOLD, 14));
        jLabelkotatujuan.setText("Kota Tujuan");

        // Grey like the read-only fields but still editable. Both its key listeners fire on user
        // typing.
        kotatujuan.setBackground(new Color(204, 204, 204));
        kotatujuan.setFont(new Font("Tahoma", Font.BOLD, 12));
        kotatujuan.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                kotatujuanKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                kotatujuanKeyTyped(evt);
            }
        });

        jLabelkolektif1.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelkolektif1.setText("KOLEKTIF");

        cekBoxKolektifPenerima.setBackground(new Color(153, 204, 255));
        cekBoxKolektifPenerima.setText("Centang");

        jLabelkotatujuan1.setFont(new Font("Tahoma", Font.BOLD, 14));
        jLabelkotatujuan1.setText("Negara");

        // Not editable, but a non-editable text field still takes focus and still delivers key
        // events. The keyTyped and keyPressed listeners below therefore keep firing even though
        // the user cannot change the text. The field starts as "INDONESIA" to match the Domestic
        // entry preselected in jComboBoxkiriman.
        penerimanegara.setEditable(false);
        penerimanegara.setBackground(new Color(204, 204, 204));
        penerimanegara.setFont(new Font("Tahoma", Font.BOLD, 12));
        penerimanegara.setText("INDONESIA");
        penerimanegara.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                penerimanegaraActionPerformed(evt);
            }
        });
        // Both key listeners are live on this read-only field; keyPressed is where function-key
        // shortcuts arrive.
        penerimanegara.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                penerimanegaraKeyTyped(evt);
            }

            @Override
            public void keyPressed(KeyEvent evt) {
                penerimanegaraKeyPressed(evt);
            }
        });

        kecpenerima.setFont(new Font("Tahoma", Font.BOLD, 12));
        kecpenerima.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                kecpenerimaKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                kecpenerimaKeyTyped(evt);
            }
        });

        jLabelalamat3.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelalamat3.setText("Desa / Kel");

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        // The label column and the field column are non-resizable groups. Every field in the field
        // column lines up to the widest entry there, either the hppenerima and kotatujuan pair
        // (130 pixels) followed by the postcode, or penerimanegara at 104 pixels.
        jPanel5Layout.setHorizontalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                .addComponent(jLabelpenerima, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelkolektif1, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cekBoxKolektifPenerima).addGap(120, 120, 120))
                .addGroup(jPanel5Layout.createSequentialGroup()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jLabelnama1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelalamat3, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelkotatujuan1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelkotatujuan, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelalamat, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelnama, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelnotlp, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(penerimanegara, GroupLayout.PREFERRED_SIZE, 104, GroupLayout.PREFERRED_SIZE)
                .addComponent(alamatpenerima1).addComponent(namapenerima)
                .addComponent(kecpenerima, GroupLayout.Alignment.TRAILING)
                .addGroup(jPanel5Layout.createSequentialGroup()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                .addComponent(hppenerima, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE)
                .addComponent(kotatujuan, GroupLayout.Alignment.LEADING)).addGap(29, 29, 29).addComponent(jLabelalamat1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(kdposdes, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE))
                .addComponent(optionaldesc_penerima)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))));
        // Nama and Alamat rows align the field to the bottom of the label instead of the baseline.
        // The remaining rows use baseline alignment, so changing a field's font changes only how
        // those rows line up.
        jPanel5Layout.setVerticalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabelpenerima)
                .addComponent(jLabelkolektif1).addComponent(cekBoxKolektifPenerima))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabelnama)
                .addComponent(namapenerima, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabelalamat)
                .addComponent(alamatpenerima1, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabelnama1)
                .addComponent(optionaldesc_penerima, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(kecpenerima, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelalamat3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabelnotlp)
                .addComponent(hppenerima, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(kotatujuan, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelkotatujuan).addComponent(jLabelalamat1)
                .addComponent(kdposdes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelkotatujuan1)
                .addComponent(penerimanegara, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        jPanel6.setBackground(new Color(153, 204, 255));
        jPanel6.setBorder(BorderFactory.createEtchedBorder());

        jLabelpengirim.setFont(new Font("Tahoma", Font.BOLD, 14));
        jLabelpengirim.setText("PENGIRIM");

        jLabelnamapengirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelnamapengirim.setText("Nama");

        namapengirim.setBackground(new Color(255, 255, 204));
        namapengirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        namapengirim.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                namapengirimKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                namapengirimKeyTyped(evt);
            }
        });

        jLabelnamapengirim1.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelnamapengirim1.setText("Keterangan");

        optionaldesc_pengirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        optionaldesc_pengirim.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                optionaldesc_pengirimKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                optionaldesc_pengirimKeyTyped(evt);
            }
        });

        jLabelalamatpengirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelalamatpengirim.setText("Alamat");

        alamatpengirim1.setBackground(new Color(255, 255, 204));
        alamatpengirim1.setFont(new Font("Tahoma", Font.BOLD, 12));
        alamatpengirim1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                alamatpengirim1KeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                alamatpengirim1KeyTyped(evt);
            }
        });

        // Read-only and given no starting text here, so its contents come only from code elsewhere
        // in the class.
        kdposorigin.setEditable(false);
        kdposorigin.setBackground(new Color(204, 204, 204));
        kdposorigin.setFont(new Font("Tahoma", Font.BOLD, 12));
        kdposorigin.setHorizontalAlignment(SwingConstants.RIGHT);

        jLabelalamat2.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelalamat2.setText("Kode Pos");

        jLabelnotlppengirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelnotlppengirim.setText("No. Telp / HP");

        tlppengirim.setBackground(new Color(255, 255, 204));
        tlppengirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        tlppengirim.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                tlppengirimKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                tlppengirimKeyTyped(evt);
            }
        });

        jLabelkotapengirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelkotapengirim.setText("Kota Pengirim");

        // Grey but editable, with only a keyPressed listener, so typed characters are never
        // filtered.
        kotapengirim.setBackground(new Color(204, 204, 204));
        kotapengirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        kotapengirim.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                kotapengirimKeyPressed(evt);
            }
        });

        cekBoxKolektif2.setBackground(new Color(153, 204, 255));
        cekBoxKolektif2.setText("Centang");

        jLabelkolektif2.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelkolektif2.setText("KOLEKTIF");

        // sendercountry is read-only and, unlike penerimanegara, gets no starting text. It stays
        // empty until code fills it.
        sendercountry.setEditable(false);
        sendercountry.setBackground(new Color(204, 204, 204));
        sendercountry.setFont(new Font("Tahoma", Font.BOLD, 12));
        // Key events still arrive although the field is read-only, just as for penerimanegara.
        sendercountry.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                sendercountryKeyTyped(evt);
            }

            @Override
            public void keyPressed(KeyEvent evt) {
                sendercountryKeyPressed(evt);
            }
        });

        jLabelkotatujuan4.setFont(new Font("Tahoma", Font.BOLD, 14));
        jLabelkotatujuan4.setText("Negara");

        kecpengirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        kecpengirim.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                kecpengirimKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                kecpengirimKeyTyped(evt);
            }
        });

        jLabelalamat4.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelalamat4.setText("Desa / Kec");

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        // jPanel6 starts with a fixed 6-pixel gap instead of a container gap. Its fields therefore
        // sit slightly off from those in jPanel5 directly above, even though both panels hold the
        // same kind of rows.
        jPanel6Layout.setHorizontalGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup().addGap(6, 6, 6)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup()
                .addComponent(jLabelpengirim, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 56, Short.MAX_VALUE)
                .addComponent(jLabelkolektif2, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cekBoxKolektif2).addGap(128, 128, 128))
                .addGroup(jPanel6Layout.createSequentialGroup()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                .addComponent(jLabelalamat4, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelalamatpengirim, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelnamapengirim1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 86, Short.MAX_VALUE)
                .addComponent(jLabelnamapengirim, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(0, 0, Short.MAX_VALUE))
                .addGroup(jPanel6Layout.createSequentialGroup()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jLabelkotapengirim, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelnotlppengirim, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelkotatujuan4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addGroup(jPanel6Layout.createSequentialGroup()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(kotapengirim, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE).addComponent(tlppengirim))
                .addGap(25, 25, 25)
                .addComponent(jLabelalamat2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(kdposorigin, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE))
                .addComponent(alamatpengirim1).addComponent(namapengirim)
                .addComponent(kecpengirim, GroupLayout.Alignment.TRAILING)
                .addComponent(sendercountry, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                .addComponent(optionaldesc_pengirim)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))));
        // The 3-pixel and 4-pixel fixed gaps replace the usual related gaps between the heading,
        // name, address and description rows.
        jPanel6Layout.setVerticalGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabelpengirim)
                .addComponent(cekBoxKolektif2).addComponent(jLabelkolektif2)).addGap(3, 3, 3)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelnamapengirim)
                .addComponent(namapengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabelalamatpengirim, GroupLayout.Alignment.TRAILING)
                .addComponent(alamatpengirim1, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(4, 4, 4)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelnamapengirim1)
                .addComponent(optionaldesc_pengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(kecpengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelalamat4, GroupLayout.Alignment.TRAILING))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelnotlppengirim)
                .addComponent(tlppengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelkotapengirim)
                .addComponent(kotapengirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelalamat2)
                .addComponent(kdposorigin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(sendercountry, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelkotatujuan4)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        jPanel8.setBackground(new Color(153, 204, 255));
        // Only the highlight color of the etched border is given. With a null shadow, EtchedBorder
        // uses the panel background made darker. For the panel color 153,204,255, Color.darker
        // scales each part by 0.7 and truncates, giving a shadow of 107,142,178.
        jPanel8.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(new Color(255, 102, 51),
                null), "Volumetrik", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null,
                new Color(0, 51, 255)));

        jLabelisikiriman5.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman5.setText("P");

        // The "0" is real text, not a placeholder. getText returns "0" until the user changes it,
        // and the grey italic foreground stays on whatever is typed, because it is set only once
        // here. The same holds for textlebar and texttinggi below.
        textpanjang.setBackground(new Color(255, 255, 204));
        textpanjang.setFont(new Font("Tahoma", Font.ITALIC, 14));
        textpanjang.setForeground(new Color(204, 204, 204));
        textpanjang.setHorizontalAlignment(SwingConstants.RIGHT);
        textpanjang.setText("0");
        // Each of the three dimension fields has only a keyPressed listener, so the "[ Enter ]"
        // label beside texttinggi is the key these handlers can act on. Digits and other
        // characters are not filtered as they are typed.
        textpanjang.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                textpanjangKeyPressed(evt);
            }
        });

        jLabelisikiriman6.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman6.setText("x");

        jLabelisikiriman7.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman7.setText("L");

        textlebar.setBackground(new Color(255, 255, 204));
        textlebar.setFont(new Font("Tahoma", Font.ITALIC, 14));
        textlebar.setForeground(new Color(204, 204, 204));
        textlebar.setHorizontalAlignment(SwingConstants.RIGHT);
        textlebar.setText("0");
        textlebar.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                textlebarKeyPressed(evt);
            }
        });

        jLabelisikiriman8.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman8.setText("x");

        jLabelisikiriman9.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman9.setText("T");

        texttinggi.setBackground(new Color(255, 255, 204));
        texttinggi.setFont(new Font("Tahoma", Font.ITALIC, 14));
        texttinggi.setForeground(new Color(204, 204, 204));
        texttinggi.setHorizontalAlignment(SwingConstants.RIGHT);
        texttinggi.setText("0");
        texttinggi.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                texttinggiKeyPressed(evt);
            }
        });

        jLabelisikiriman10.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman10.setText("=");

        jLabelisikiriman11.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman11.setText("-------------------------------");

        jLabelisikiriman12.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman12.setText("Berat Volume");

        jLabelisikiriman13.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman13.setText("Berat");

        // beratvolume and beratpaket are read-only and start empty, so they are filled only by
        // code. The label beside beratpaket shows "[Gr]".
        beratvolume.setEditable(false);
        beratvolume.setBackground(new Color(204, 204, 204));
        beratvolume.setFont(new Font("Tahoma", Font.BOLD, 12));
        beratvolume.setHorizontalAlignment(SwingConstants.RIGHT);

        beratpaket.setEditable(false);
        beratpaket.setBackground(new Color(204, 204, 204));
        beratpaket.setFont(new Font("Tahoma", Font.BOLD, 12));
        beratpaket.setHorizontalAlignment(SwingConstants.RIGHT);

        jLabeljeniskiriman3.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabeljeniskiriman3.setText("[Gr]");

        label19.setFont(new Font("Dialog", Font.BOLD, 10));
        label19.setText("[ Enter ]");

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        // The three dimension fields are 39, 41 and 40 pixels wide, enough for a few digits at 14
        // points. The "=" row uses a 166-pixel dashed label as a visual rule under the P × L × T
        // row.
        jPanel8Layout.setHorizontalGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup().addComponent(jLabelisikiriman5)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup()
                .addComponent(textpanjang, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabelisikiriman6, GroupLayout.PREFERRED_SIZE, 7, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jLabelisikiriman7)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(textlebar, GroupLayout.PREFERRED_SIZE, 41, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jLabelisikiriman8)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelisikiriman9, GroupLayout.PREFERRED_SIZE, 7, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(texttinggi, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(label19, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(20, Short.MAX_VALUE))
                .addGroup(jPanel8Layout.createSequentialGroup().addComponent(jLabelisikiriman10)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelisikiriman11, GroupLayout.PREFERRED_SIZE, 166, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))))
                .addGroup(jPanel8Layout.createSequentialGroup()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup()
                .addComponent(jLabelisikiriman12, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18).addComponent(beratvolume))
                .addGroup(jPanel8Layout.createSequentialGroup()
                .addComponent(jLabelisikiriman13, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18).addComponent(beratpaket)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabeljeniskiriman3, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addGap(23, 23, 23)))));
        // The weight rows sit under the dimension row in a fixed order: dimensions, rule, volume
        // weight, then weight with its "[Gr]" label.
        jPanel8Layout.setVerticalGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelisikiriman5, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(textpanjang, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelisikiriman6, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelisikiriman7, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(textlebar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelisikiriman8, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelisikiriman9, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(texttinggi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(label19, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelisikiriman10, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelisikiriman11, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelisikiriman12, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(beratvolume, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelisikiriman13, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(beratpaket, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabeljeniskiriman3, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        jPanel9.setBackground(new Color(153, 204, 255));
        // A null font in the titled border means the title font comes from the look and feel's
        // TitledBorder font first. The font set on the panel below is used for the "Bea" title
        // only when the look and feel gives none.
        jPanel9.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Bea",
                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, new Color(0, 0, 204)));
        jPanel9.setFont(new Font("Tahoma", Font.PLAIN, 12));

        labelbeakirim1.setFont(new Font("Dialog", Font.BOLD, 12));
        labelbeakirim1.setText("Bea Kirim");

        labelbeakirim2.setFont(new Font("Dialog", Font.BOLD, 12));
        labelbeakirim2.setText("Diskon (-)");

        labelppn1.setFont(new Font("Dialog", Font.BOLD, 12));
        labelppn1.setText("PPN");

        labelhtnb.setFont(new Font("Dialog", Font.BOLD, 12));
        labelhtnb.setText("HTNB");

        jLabelkolektifjumlah1.setFont(new Font("Tahoma", Font.BOLD, 14));
        jLabelkolektifjumlah1.setText("Jumlah ( Rp )");

        // The five fields in the Bea panel are read-only and start empty, so every amount here
        // comes from code. The "Diskon (-)" label marks the discount as a subtraction, and
        // jumlahrp uses an 18-point font so the total stands out from the 12-point lines above it.
        beakirim.setEditable(false);
        beakirim.setBackground(new Color(204, 204, 204));
        beakirim.setFont(new Font("Tahoma", Font.BOLD, 12));
        beakirim.setHorizontalAlignment(SwingConstants.RIGHT);

        diskon.setEditable(false);
        diskon.setBackground(new Color(204, 204, 204));
        diskon.setFont(new Font("Tahoma", Font.BOLD, 12));
        diskon.setHorizontalAlignment(SwingConstants.RIGHT);

        ppn.setEditable(false);
        ppn.setBackground(new Color(204, 204, 204));
        ppn.setFont(new Font("Tahoma", Font.BOLD, 12));
        ppn.setHorizontalAlignment(SwingConstants.RIGHT);

        htnb.setEditable(false);
        htnb.setBackground(new Color(204, 204, 204));
        htnb.setFont(new Font("Tahoma", Font.BOLD, 12));
        htnb.setHorizontalAlignment(SwingConstants.RIGHT);

        jumlahrp.setEditable(false);
        jumlahrp.setBackground(new Color(204, 204, 204));
        jumlahrp.setFont(new Font("Tahoma", Font.BOLD, 18));
        jumlahrp.setHorizontalAlignment(SwingConstants.RIGHT);

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        // The value column is a non-resizable group, and htnb is fixed at 122 pixels. Beakirim,
        // diskon and ppn line up to the same width, so every amount shares one right edge.
        jPanel9Layout.setHorizontalGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup().addGap(27, 27, 27)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addGroup(jPanel9Layout.createSequentialGroup()
                .addComponent(jLabelkolektifjumlah1, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jumlahrp))
                .addGroup(jPanel9Layout.createSequentialGroup()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(labelbeakirim1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(labelbeakirim2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(labelppn1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(labelhtnb, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
                .addGap(52, 52, 52)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(beakirim)
                .addComponent(diskon).addComponent(ppn)
                .addComponent(htnb, GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(29, Short.MAX_VALUE)));
        // htnb sits in a trailing group with the whole label column, so it lines up with the
        // bottom of labelhtnb and not with a row of its own.
        jPanel9Layout.setVerticalGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(jPanel9Layout.createSequentialGroup()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(labelbeakirim1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(beakirim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(labelbeakirim2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(diskon, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(labelppn1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(ppn, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(labelhtnb, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(htnb, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelkolektifjumlah1, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addComponent(jumlahrp, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        jPanel10.setBackground(new Color(153, 204, 255));
        jPanel10.setBorder(BorderFactory.createEtchedBorder());

        jLabelisikiriman15.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman15.setText("JUMLAH");

        jLabelisikiriman16.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman16.setText("BSU LOKET");

        jLabelisikiriman17.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabelisikiriman17.setText("kolektif (Rp.)");

        // The three collective fields are grey but not made read-only, so the user can type into
        // them. No listeners are attached to them here.
        txtkolektifjumlah.setBackground(new Color(204, 204, 204));
        txtkolektifjumlah.setFont(new Font("Tahoma", Font.BOLD, 12));

        txtkolektifbsu.setBackground(new Color(204, 204, 204));
        txtkolektifbsu.setFont(new Font("Tahoma", Font.BOLD, 12));

        jTextField21.setBackground(new Color(204, 204, 204));
        jTextField21.setFont(new Font("Tahoma", Font.BOLD, 12));

        GroupLayout jPanel10Layout = new GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        // The collective row starts after a fixed 183-pixel gap, which keeps its fields to the
        // right of the panel's left edge however wide the dialog is.
        jPanel10Layout.setHorizontalGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel10Layout.createSequentialGroup().addGap(183, 183, 183).addComponent(jLabelisikiriman15)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtkolektifjumlah, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                .addGap(26, 26, 26).addComponent(jLabelisikiriman16)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtkolektifbsu, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)
                .addGap(26, 26, 26).addComponent(jLabelisikiriman17)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextField21, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // The flexible gap sits above the collective row, so extra height pushes the row down
        // toward the panel's bottom edge.
        jPanel10Layout.setVerticalGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel10Layout.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabelisikiriman15, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelisikiriman16, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabelisikiriman17, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addComponent(txtkolektifjumlah, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(txtkolektifbsu, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jTextField21, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap()));

        jPanel3.setBackground(new Color(153, 204, 255));
        jPanel3.setBorder(BorderFactory.createEtchedBorder());

        bproses.setFont(new Font("Dialog", Font.BOLD, 14));
        bproses.setText("PROSES");
        // The empty 5-pixel border replaces the look and feel's button border, and with opacity
        // off the panel's blue background shows through the button.
        bproses.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        bproses.setOpaque(false);
        // PROSES listens for mouseClicked instead of using an ActionListener. mouseClicked fires
        // only when press and release land on the same spot, and keyboard activation of the
        // focused button never fires it. A disabled button still delivers mouse events to its
        // listeners, so setEnabled(false) alone does not stop bprosesMouseClicked. Keyboard use
        // reaches the button only through bprosesKeyPressed below.
        bproses.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                bprosesMouseClicked(evt);
            }
        });
        bproses.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                bprosesKeyPressed(evt);
            }
        });

        bhapus.setFont(new Font("Dialog", Font.BOLD, 14));
        bhapus.setText("HAPUS LAYAR");
        bhapus.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        bhapus.setOpaque(false);
        // HAPUS LAYAR has both a mouse listener and an action listener. On one mouse click, the
        // button fires its action when the mouse is released, so bhapusActionPerformed runs first
        // and bhapusMouseClicked runs right after it. Keyboard activation of the focused button
        // runs only bhapusActionPerformed. Work placed in both handlers therefore runs twice for a
        // single click.
        bhapus.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                bhapusMouseClicked(evt);
            }
        });
        // The action listener covers both mouse and keyboard activation of HAPUS LAYAR; the mouse
        // listener above adds a second call on mouse clicks only.
        bhapus.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bhapusActionPerformed(evt);
            }
        });

        bcetakulang.setFont(new Font("Dialog", Font.BOLD, 14));
        bcetakulang.setText("CETAK ULANG");
        bcetakulang.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        bcetakulang.setOpaque(false);
        // CETAK ULANG, KEMBALI and CEK STATUS use only action listeners, so each runs its handler
        // once per click or keyboard activation. Disabling the button stops the handler.
        bcetakulang.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bcetakulangActionPerformed(evt);
            }
        });

        bkembali.setFont(new Font("Dialog", Font.BOLD, 14));
        bkembali.setText("KEMBALI");
        bkembali.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        bkembali.setOpaque(false);
        bkembali.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bkembaliActionPerformed(evt);
            }
        });

        bhapus1.setFont(new Font("Dialog", Font.BOLD, 14));
        bhapus1.setText("CEK STATUS");
        bhapus1.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        bhapus1.setOpaque(false);
        bhapus1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bhapus1ActionPerformed(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // The button row has a fixed 200-pixel lead-in, then PROSES 135, HAPUS LAYAR 126, CEK
        // STATUS 126, CETAK ULANG 134 and KEMBALI 140 pixels, with 18-pixel gaps between them: 200
        // + 135 + 18 + 126 + 18 + 126 + 18 + 134 + 18 + 140 = 933 pixels before the trailing
        // container gap. On screen, CEK STATUS sits between HAPUS LAYAR and CETAK ULANG, which is
        // not the order in which the buttons are created.
        jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup().addGap(200, 200, 200)
                .addComponent(bproses, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18).addComponent(bhapus, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(bhapus1, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18).addComponent(bcetakulang, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18).addComponent(bkembali, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // All five buttons share one baseline row, so a taller font on one of them raises the
        // height of the whole row.
        jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(bproses)
                .addComponent(bhapus).addComponent(bcetakulang).addComponent(bkembali).addComponent(bhapus1))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, the dialog has three regions. On the left, jPanel1 spans the top above
        // jPanel2 and the stacked jPanel8/jPanel9. jPanel5 and jPanel6 form the right column. The
        // bottom row puts jPanel10 over jPanel3, with jPanel4 at the far right.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))));
        // Vertically, the content starts after a fixed 2-pixel gap and ends with a gap of 0 to 5
        // pixels. The upper block is a non-resizable group, so jPanel2 stretches to the combined
        // height of jPanel8 and jPanel9 and matches the height of the jPanel5/jPanel6 column.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                layout.createSequentialGroup().addGap(2, 2, 2)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(0, 5, Short.MAX_VALUE)));

        // pack sizes the dialog from the preferred sizes of every group built above, so it must
        // stay after the last setHorizontalGroup and setVerticalGroup call. setResizable(false) is
        // called before it, so the packed size uses the window decorations of the final,
        // non-resizable window, and the user cannot change that size afterwards.
        pack();
    }

    private javax.swing.JCheckBox cekBoxKolektifPenerima;
    private javax.swing.JCheckBox cekBoxKolektif2;
    private javax.swing.JOptionPane kotakpesan;

    private javax.swing.JScrollPane jScrollPane1;

    private javax.swing.JTextField txtkolektifjumlah;
    private javax.swing.JTextField txtkolektifbsu;

    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel1;

    private javax.swing.JLabel jLabelpilihlayanan2;
    private javax.swing.JLabel jLabelpilihlayanan1;
    private javax.swing.JLabel LabelKaunterKurir;
    private javax.swing.JLabel jLabelbarcode1;
    private javax.swing.JLabel jLabelbarcode2;
    private javax.swing.JLabel jLabeljnkiriman;
    private javax.swing.JLabel jLabelpenerima;
    private javax.swing.JLabel jLabelalamat3;
    private javax.swing.JLabel jLabelkotatujuan1;
    private javax.swing.JLabel jLabeljeniskiriman1;
    private javax.swing.JLabel jLabelkotatujuan;
    private javax.swing.JLabel jLabelalamat1;
    private javax.swing.JLabel jLabelnama;
    private javax.swing.JLabel jLabelnama1;
    private javax.swing.JLabel jLabelkolektif1;
    private javax.swing.JLabel jLabelalamat;
    private javax.swing.JLabel jLabelnotlp;
    private javax.swing.JLabel jLabelberat1;
    private javax.swing.JLabel jLabeljeniskiriman;
    private javax.swing.JLabel jLabeljeniskiriman2;
    private javax.swing.JLabel jLabelisikiriman3;
    private javax.swing.JLabel jLabelisikiriman4;
    private javax.swing.JLabel jLabelpilihlayanan3;
    private javax.swing.JLabel jLabelisikiriman2;
    private javax.swing.JLabel jLabelisikiriman5;
    private javax.swing.JLabel jLabelisikiriman6;
    private javax.swing.JLabel jLabelisikiriman7;
    private javax.swing.JLabel jLabelisikiriman8;
    private javax.swing.JLabel jLabelisikiriman9;
    private javax.swing.JLabel jLabelisikiriman10;
    private javax.swing.JLabel jLabelisikiriman11;
    private javax.swing.JLabel jLabelisikiriman12;
    private javax.swing.JLabel jLabelisikiriman13;
    private javax.swing.JLabel jLabelisikiriman15;
    private javax.swing.JLabel jLabelisikiriman16;
    private javax.swing.JLabel jLabelisikiriman17;
    private javax.swing.JLabel jLabelalamat2;
    private javax.swing.JLabel jLabelpengirim;
    private javax.swing.JLabel jLabelnamapengirim;
    private javax.swing.JLabel jLabelnamapengirim1;
    private javax.swing.JLabel jLabelalamatpengirim;
    private javax.swing.JLabel jLabelnotlppengirim;
    private javax.swing.JLabel jLabelkotapengirim;
    private javax.swing.JLabel jLabelkotatujuan4;
    private javax.swing.JLabel jLabelalamat4;
    private javax.swing.JLabel jLabelkolektif2;
    private javax.swing.JLabel jLabelpilihlayanan4;
    private javax.swing.JLabel jLabelkolektifjumlah1;
    private javax.swing.JLabel jLabeljeniskiriman3;
    private javax.swing.JLabel jLabeljeniskiriman8;

    /**
     * These six are AWT Labels, not Swing JLabels. They are heavyweight components sitting inside
     * Swing panels and use the logical "Dialog" font, while the JLabels around them use Tahoma.
     */
    private Label labelbeakirim1;
    private Label labelbeakirim2;
    private Label label18;
    private Label label19;
    private Label labelppn1;
    private Label labelhtnb;

    /**
     * Public and static, so every instance of this dialog shares this one reference. Each run of
     * initComponents replaces it with a new combo box, and from then on outside code sees only the
     * control of the most recently built dialog. The field has the raw JComboBox type, so
     * getSelectedItem and getItemAt hand back plain Object values that callers must cast or
     * convert themselves.
     */
    public static javax.swing.JComboBox jComboBoxkiriman;
    private javax.swing.JComboBox jComboBoxkategori;
    private javax.swing.JComboBox jeniskiriman;

    private javax.swing.JTextField kecpenerima;
    private javax.swing.JTextField kecpengirim;
    private javax.swing.JTextField beakirim;
    private javax.swing.JTextField diskon;
    private javax.swing.JTextField htnb;
    private javax.swing.JTextField beratpaket;
    private javax.swing.JTextField beratvolume;
    private javax.swing.JTextField jTextField21;
    private javax.swing.JTextField alamatpenerima1;
    private javax.swing.JTextField alamatpengirim1;
    private javax.swing.JTextField namapenerima;
    private javax.swing.JTextField hppenerima;
    private javax.swing.JTextField tlppengirim;
    private javax.swing.JTextField berataktual;
    private javax.swing.JTextField ppn;

    /**
     * Like jComboBoxkiriman, these text fields are public and static. Any class can read or fill
     * them without holding a reference to the dialog. Building a second dialog points them at that
     * dialog's fields, and the first dialog's fields can no longer be reached through these names.
     */
    public static javax.swing.JTextField penerimanegara ;
    public static javax.swing.JTextField kotatujuan ;
    public static javax.swing.JTextField kdpostujuan ;
    private javax.swing.JTextField kotapengirim;

    /**
     * Public and static like the three fields above, with the same sharing rule: the last dialog
     * built owns the field.
     */
    public static javax.swing.JTextField kdposdes ;
    private javax.swing.JTextField kdposorigin;
    private javax.swing.JTextField nilaikiriman;
    private javax.swing.JTextField isikiriman;

    private javax.swing.JTextField namapengirim;
    private javax.swing.JTextField sendercountry;

    private javax.swing.JTextField optionaldesc_pengirim;
    private javax.swing.JTextField optionaldesc_penerima;

    private javax.swing.JButton bproses;
    private javax.swing.JButton bcetakulang;

    private javax.swing.JButton bhapus;
    private javax.swing.JButton bhapus1;
    private javax.swing.JButton bkembali;
    private javax.swing.JTable jTable1;

    private javax.swing.JTextField jumlahrp;
    private javax.swing.JTextField textpanjang;
    private javax.swing.JTextField textlebar;
    private javax.swing.JTextField texttinggi;
    /**
     * The progress bar starts at its default range of 0 to 100 with value 0, because nothing here
     * sets its range or value.
     */
    private javax.swing.JProgressBar progressBarkurir;

}
