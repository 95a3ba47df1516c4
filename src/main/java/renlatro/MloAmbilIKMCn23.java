/*
 * Searches a semicolon-separated IKM list bundled with this class for text the user types, and
 * fills a table with the matching NPWP and name pairs. Clicking a row and confirming writes that
 * pair into MloAddCn23's static TAX ID and TAX Name fields, then closes the window. The
 * constructor builds the empty two-column table. Each Enter runs cekikm, which rebuilds the model
 * before reading, so every search replaces the previous rows.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * F2 pada TAX ID FORM CN23: cari IKM (Industri Kecil Menengah) dari daftar IkmCn23.csv
 * (NPWP;NAMA IKM), NPWP dan nama yang dipilih masuk ke TAX ID dan TAX Name MloAddCn23.
 */
public class MloAmbilIKMCn23 extends javax.swing.JFrame {

    /**
     * Model currently on jTableikm. Every tabelikm() call replaces it, so a reference to an older
     * model no longer reaches the table.
     */
    private DefaultTableModel tabelikm;
    /**
     * Screen size, read once at construction and used only to centre the frame.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();

    /**
     * Puts a fresh, empty model on the table, clearing earlier results. Column widths are set
     * after addColumn because the table's column model only gains columns when the model's
     * structure changes.
     */
    public void tabelikm() {
        tabelikm = new DefaultTableModel();
        jTableikm.setModel(tabelikm);
        tabelikm.addColumn("NPWP");
        tabelikm.addColumn("NAMA IKM");
        jTableikm.getColumnModel().getColumn(0).setPreferredWidth(140);
        jTableikm.getColumnModel().getColumn(1).setPreferredWidth(360);
    }

    /**
     * Reads IkmCn23.csv as UTF-8 from the classpath beside this class. It adds a row for each line
     * that has at least two semicolon fields and whose upper-cased text contains the trimmed,
     * upper-cased search text. Because the whole line is searched, the text can match either the
     * NPWP or the name, and an empty search matches every such line. Only the first two fields are
     * shown.
     */
    private void cekikm() throws IOException {
        String kunci = isiikm.getText().trim().toUpperCase();
        tabelikm();
        BufferedReader br = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("IkmCn23.csv"), StandardCharsets.UTF_8));
        String s;
        while ((s = br.readLine()) != null) {
            String[] potongikm = s.split(";");
            // For the line "12;ABC" and the search "abc", kunci is "ABC" and the split gives two
            // fields, so the row is added. A line without a semicolon splits into one field and is
            // skipped.
            if (potongikm.length > 1 && s.toUpperCase().contains(kunci)) {
                tabelikm.addRow(new String[]{potongikm[0], potongikm[1]});
            }
        }
        // Reached after the last line. An IOException thrown while reading skips this and the
        // empty check, and goes on to isiikmKeyPressed.
        br.close();
        // The warning appears only when no line matched and the table is left empty.
        if (tabelikm.getRowCount() == 0) {
            JOptionPane.showMessageDialog(jPanel1, "Data tidak diketemukan", "Warning", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * initComponents must run first: it creates the widgets, and its pack() fixes the size the
     * centring reads. For example, a 560x400 frame on a 1366x768 screen gets its corner at (403,
     * 184). tabelikm() then gives the table its columns before the first search.
     */
    public MloAmbilIKMCn23() {
        initComponents();
        setLocation(UM.width / 2 - getWidth() / 2, UM.height / 2 - getHeight() / 2);
        // A plain file path, resolved against the process's working directory rather than the
        // classpath.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage());
        tabelikm();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        label1 = new java.awt.Label();
        isiikm = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTableikm = new javax.swing.JTable();
        jButtonKembali = new javax.swing.JButton();

        // Closing this window only disposes it and leaves the calling form open.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("DAFTAR IKM");

        jPanel1.setBackground(new java.awt.Color(153, 204, 255));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setText("DAFTAR IKM (INDUSTRI KECIL MENENGAH)");

        label1.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        label1.setText("NPWP / NAMA  [ ENTER ]");

        isiikm.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        isiikm.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                isiikmKeyPressed(evt);
            }
        });

        jTableikm.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // A null default editor makes the cells read-only, so a click selects a row and reaches
        // jTableikmMouseClicked instead of starting an edit.
        jTableikm.setDefaultEditor(Object.class, null);
        jTableikm.setRowHeight(20);
        jTableikm.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTableikmMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTableikm);

        jButtonKembali.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonKembali.setText("KEMBALI");
        jButtonKembali.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonKembaliActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(label1, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(isiikm, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jButtonKembali, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 520, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(label1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(isiikm, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonKembali, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Only Enter starts a search. A read failure is logged and reported as an unreadable list
     * instead of reaching the event thread.
     */
    private void isiikmKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            try {
                cekikm();
            } catch (IOException ex) {
                Logger.getLogger(MloAmbilIKMCn23.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(jPanel1, "Daftar IKM tidak terbaca", "Warning", JOptionPane.WARNING_MESSAGE);
            }
        }
    }

    /**
     * Takes the row under the pointer and reads its NPWP and name from columns 0 and 1, then asks
     * for confirmation. Yes writes both into MloAddCn23 and closes this window; No keeps it open
     * for another choice.
     */
    private void jTableikmMouseClicked(java.awt.event.MouseEvent evt) {
        int row = jTableikm.rowAtPoint(evt.getPoint());
        String tblnpwp = jTableikm.getValueAt(row, 0).toString();
        String tblnama = jTableikm.getValueAt(row, 1).toString();
        int ketik = JOptionPane.showConfirmDialog(jPanel1, "IKM Anda Pilih : " + tblnpwp + "\n : " + tblnama, "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            MloAddCn23.txt_taxid.setText(tblnpwp);
            MloAddCn23.txt_taxname.setText(tblnama);
            dispose();
        }
    }

    /**
     * Closes without changing MloAddCn23.
     */
    private void jButtonKembaliActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    // Variables declaration - do not modify
    private javax.swing.JTextField isiikm;
    private javax.swing.JButton jButtonKembali;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTableikm;
    private java.awt.Label label1;
    // End of variables declaration
}
