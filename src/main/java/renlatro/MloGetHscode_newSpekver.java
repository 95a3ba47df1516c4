/*
 * Searches a semicolon-separated HS Code list, bundled as a classpath resource, for lines that
 * contain the typed text and shows the matches in a two-column table. The chosen code and
 * description are then written into the selected row of MloAddCn23's detail table. Pressing Enter
 * in the text field runs the search, which replaces the table model each time so earlier results
 * vanish. A click on a result asks for confirmation, then writes columns 2 and 3 of that other
 * table and disposes this frame. The row index comes straight from MloAddCn23.jTableDetail's
 * current selection, so that table needs a selected row before the user confirms.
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
 * F3 pada tabel barang FORM CN23: cari HS Code dari daftar HsCodeCn23.csv (HSCODE;URAIAN),
 * HS Code dan uraian yang dipilih masuk ke kolom HS CODE dan DESCRIPTION baris yang dipilih
 * di MloAddCn23.
 */
public class MloGetHscode_newSpekver extends javax.swing.JFrame {

    /**
     * Model behind jTablehscode; a fresh instance replaces it on every call of tabelhscode(), so a
     * reference kept elsewhere stops reflecting the table after a search.
     */
    private DefaultTableModel tabelhscode;
    /**
     * Screen size read once when the frame is built, used only to centre it.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();

    /**
     * Installs an empty model first and adds the columns afterwards; the table creates its column
     * objects as columns reach the model, so the preferred widths can only be set once both
     * addColumn calls have run.
     */
    public void tabelhscode() {
        tabelhscode = new DefaultTableModel();
        jTablehscode.setModel(tabelhscode);
        tabelhscode.addColumn("HS CODE");
        tabelhscode.addColumn("URAIAN BARANG");
        // 80 plus 420 gives 500 pixels, which fits inside the 520-pixel scroll pane laid out in
        // initComponents.
        jTablehscode.getColumnModel().getColumn(0).setPreferredWidth(80);
        jTablehscode.getColumnModel().getColumn(1).setPreferredWidth(420);
    }

    /**
     * Matching is a plain substring test on the whole upper-cased line, so a key can hit either
     * the code or the description part; an empty key matches every line that has at least two
     * fields.
     */
    private void cekhscode() throws IOException {
        // Trimmed and upper-cased so that " kopi " and "KOPI" search alike; each line is
        // upper-cased as well before the comparison.
        String kunci = isihscode.getText().trim().toUpperCase();
        // Clears the previous results by swapping in a new model rather than removing rows one by
        // one.
        tabelhscode();
        // The name has no leading slash, so the resource is looked up relative to this class's
        // package, and its bytes are decoded as UTF-8.
        BufferedReader br = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("HsCodeCn23.csv"), StandardCharsets.UTF_8));
        String s;
        while ((s = br.readLine()) != null) {
            // Example: "A;B;C" splits into three parts and only A and B are shown; a line without
            // ';' yields one part and fails the length check below.
            String[] potonghs = s.split(";");
            // The test runs on the raw line, separators included, so a key containing ';' can
            // match across the two fields.
            if (potonghs.length > 1 && s.toUpperCase().contains(kunci)) {
                tabelhscode.addRow(new String[]{potonghs[0], potonghs[1]});
            }
        }
        br.close();
        // No rows means that no line matched, or that no line had two fields.
        if (tabelhscode.getRowCount() == 0) {
            JOptionPane.showMessageDialog(jPanel1, "Data tidak diketemukan", "Warning", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Centring uses getWidth and getHeight, which are only meaningful after pack() inside
     * initComponents has sized the frame, so the order of these two lines matters.
     */
    public MloGetHscode_newSpekver() {
        initComponents();
        setLocation(UM.width / 2 - getWidth() / 2, UM.height / 2 - getHeight() / 2);
        // The icon path is resolved against the working directory, not the classpath.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage());
        // Gives the table its two headers before any search, so the empty frame already shows both
        // columns.
        tabelhscode();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        label1 = new java.awt.Label();
        isihscode = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTablehscode = new javax.swing.JTable();
        jButtonKembali = new javax.swing.JButton();

        // Closing disposes only this frame and leaves the calling form open.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("HS CODE");

        jPanel1.setBackground(new java.awt.Color(153, 204, 255));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setText("HS CODE BARANG");

        label1.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        label1.setText("HS CODE / URAIAN  [ ENTER ]");

        isihscode.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        isihscode.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                isihscodeKeyPressed(evt);
            }
        });

        jTablehscode.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // A null default editor for Object cells makes every cell read-only, so a click selects a
        // row instead of starting an edit.
        jTablehscode.setDefaultEditor(Object.class, null);
        jTablehscode.setRowHeight(20);
        // mouseClicked fires on single clicks too, so one click is enough to start the choice.
        jTablehscode.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTablehscodeMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTablehscode);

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
                        .addComponent(isihscode, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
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
                    .addComponent(isihscode, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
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

    private void isihscodeKeyPressed(java.awt.event.KeyEvent evt) {
        // Only Enter starts a search; any other key just edits the field.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            try {
                cekhscode();
            } catch (IOException ex) {
                // A read failure is logged and then reported to the user; the table keeps whatever
                // the new, possibly partly filled model holds.
                Logger.getLogger(MloGetHscode_newSpekver.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(jPanel1, "Daftar HS Code tidak terbaca", "Warning", JOptionPane.WARNING_MESSAGE);
            }
        }
    }

    private void jTablehscodeMouseClicked(java.awt.event.MouseEvent evt) {
        // The table has no sorter, so the view row under the pointer is also the model row whose
        // values are read.
        int row = jTablehscode.rowAtPoint(evt.getPoint());
        String tblhscode = jTablehscode.getValueAt(row, 0).toString();
        String tbluraian = jTablehscode.getValueAt(row, 1).toString();
        int ketik = JOptionPane.showConfirmDialog(jPanel1, "HS Code Anda Pilih : " + tblhscode + "\n : " + tbluraian, "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            // An editor still open on the target table would commit its own value when it stops
            // and overwrite the pasted cells, so any edit in progress is cancelled first.
            if (MloAddCn23.jTableDetail.isEditing()) {
                MloAddCn23.jTableDetail.getCellEditor().cancelCellEditing();
            }
            // MloAddCn23.jTableDetail is reached as a static field; its column 2 takes the HS code
            // and column 3 the description.
            int baris = MloAddCn23.jTableDetail.getSelectedRow();
            MloAddCn23.jTableDetail.setValueAt(tblhscode, baris, 2);
            MloAddCn23.jTableDetail.setValueAt(tbluraian, baris, 3);
            // The frame closes only after Yes; answering No leaves the results open for another
            // choice.
            dispose();
        }
    }

    private void jButtonKembaliActionPerformed(java.awt.event.ActionEvent evt) {
        // KEMBALI closes the frame without touching MloAddCn23.
        dispose();
    }

    // Variables declaration - do not modify
    private javax.swing.JTextField isihscode;
    private javax.swing.JButton jButtonKembali;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTablehscode;
    private java.awt.Label label1;
    // End of variables declaration
}
