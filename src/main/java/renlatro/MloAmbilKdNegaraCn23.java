/*
 * Looks up country codes for the origin of goods. Enter in the country field sends the agent code
 * and the typed name to getPosKdNegara.php on the host held in Login.bacasetHost, parses the JSON
 * reply and lists each entry's code, origin and destination. Clicking a row and confirming writes
 * the code into column index 1 of the row selected in MloAddCn23.jTableDetail, then closes the
 * window. Each search rebuilds the table model first, so its results replace the earlier ones. A
 * row must be selected in the detail table when the choice is confirmed.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * F1 pada tabel barang FORM CN23: cari kode negara asal barang (daftar getPosKdNegara),
 * kode yang dipilih masuk ke kolom KD ORIGIN baris yang dipilih di MloAddCn23.
 */
public class MloAmbilKdNegaraCn23 extends javax.swing.JFrame {

    /**
     * Model currently on jTablekdnegara; every tabelkdnegarapos() call replaces it.
     */
    private DefaultTableModel tabelkdnegpos;
    /**
     * Reply key whose integer value 1 marks a successful lookup.
     */
    private static final String TAG_SUKSES = "sukses";
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Keys read from each Data_Kdn element. Their values fill the KD NEGARA, ORIGIN and
     * DESTINATION columns in that order.
     */
    private String TAG_origin = "origin", TAG_destination = "destination", TAG_kdn = "kdn";
    /**
     * Reassigned on each successful parse and read only inside cekgetPoskdn.
     */
    private JSONArray Data_Kdn;

    /**
     * Puts a fresh, empty three-column model on the table. Widths follow addColumn because the
     * table's column model only gets columns once the model's structure changes.
     */
    public void tabelkdnegarapos() {
        tabelkdnegpos = new DefaultTableModel();
        jTablekdnegara.setModel(tabelkdnegpos);
        tabelkdnegpos.addColumn("KD NEGARA");
        tabelkdnegpos.addColumn("ORIGIN");
        tabelkdnegpos.addColumn("DESTINATION");
        jTablekdnegara.getColumnModel().getColumn(0).setPreferredWidth(50);
        jTablekdnegara.getColumnModel().getColumn(1).setPreferredWidth(200);
        jTablekdnegara.getColumnModel().getColumn(2).setPreferredWidth(200);
    }

    /**
     * Sends a GET query and accumulates the reply in sb, then parses it as a JSON object. When
     * sukses is 1, one row is added per Data_Kdn element; any other value shows a not-found
     * warning. A missing key or a non-JSON reply throws JSONException, and a network error throws
     * IOException; both are left to isinegaraKeyPressed.
     */
    private void cekgetPoskdn() throws IOException, JSONException {
        StringBuilder sb = new StringBuilder();
        // URLEncoder turns a space into "+" and a typed "+" into %2B, so the replace affects only
        // spaces. For example, "NEW ZEALAND" is sent as nmnegara=NEW%20ZEALAND. The agent code is
        // appended without encoding.
        String isiXML = "kdagen=" + Login.kodeagen + "&nmnegara=" + URLEncoder.encode(isinegara.getText().trim(), "UTF-8").replace("+", "%20");
        String strURL = "http://" + Login.bacasetHost + "/goarapay/login_pc/getPosKdNegara.php?";
        URL jSonString = new URL(strURL + isiXML);
        URLConnection conn = jSonString.openConnection();
        // Only a read timeout is set. A read that waits more than 60000 ms (60 s) throws
        // SocketTimeoutException, which is an IOException.
        conn.setReadTimeout(60000);
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        try {
        // The table is cleared before reading, so a failed read or parse leaves it empty instead
        // of showing the previous search.
        tabelkdnegarapos();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line + "\n");
            // The whole buffer is parsed again after each appended line; a reply on a single line
            // is parsed once, right after that line.
            JSONObject jObj1 = new JSONObject(sb.toString());
            if (jObj1.getInt(TAG_SUKSES) == 1) {
                Data_Kdn = jObj1.getJSONArray("Data_Kdn");
                for (int i = 0; i < Data_Kdn.length(); i++) {
                    JSONObject cekkdn = Data_Kdn.getJSONObject(i);
                    String[] rtr2 = new String[]{cekkdn.getString(TAG_kdn), cekkdn.getString(TAG_origin), cekkdn.getString(TAG_destination)};
                    tabelkdnegpos.addRow(rtr2);
                }
            } else {
                // When sukses is 1 but Data_Kdn is empty, the table also stays empty, yet no
                // message appears.
                JOptionPane.showMessageDialog(jPanel1, "Data tidak diketemukan", "Warning", JOptionPane.WARNING_MESSAGE);
            }
        }
        } finally {
            // Runs whether the reading and parsing finish or throw.
            reader.close();
        }
    }

    /**
     * Centring follows initComponents because pack() there fixes the size that getWidth and
     * getHeight return. tabelkdnegarapos() then gives the empty table its columns before the first
     * search.
     */
    public MloAmbilKdNegaraCn23() {
        initComponents();
        setLocation(UM.width / 2 - getWidth() / 2, UM.height / 2 - getHeight() / 2);
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage());
        tabelkdnegarapos();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        label1 = new java.awt.Label();
        isinegara = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTablekdnegara = new javax.swing.JTable();
        jButtonKembali = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("KODE NEGARA");

        jPanel1.setBackground(new java.awt.Color(153, 204, 255));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setText("KODE NEGARA ASAL BARANG");

        label1.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        label1.setText("NEGARA  [ ENTER ]");

        isinegara.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        isinegara.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                isinegaraKeyPressed(evt);
            }
        });

        jTablekdnegara.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // With no default editor the cells cannot be edited, so a click selects a row and reaches
        // jTablekdnegaraMouseClicked.
        jTablekdnegara.setDefaultEditor(Object.class, null);
        jTablekdnegara.setRowHeight(20);
        jTablekdnegara.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTablekdnegaraMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTablekdnegara);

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
                        .addComponent(isinegara, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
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
                    .addComponent(isinegara, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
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
     * Only Enter triggers the lookup. Any IOException or JSONException, a malformed reply
     * included, is logged and shown with the same time-out message.
     */
    private void isinegaraKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            try {
                cekgetPoskdn();
            } catch (IOException | JSONException ex) {
                Logger.getLogger(MloAmbilKdNegaraCn23.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(jPanel1, "Koneksi Time Out, Cek koneksi internet", "Warning", JOptionPane.WARNING_MESSAGE);
            }
        }
    }

    /**
     * Reads the code and origin name from columns 0 and 1 of the clicked row and asks for
     * confirmation. Destination is not used here.
     */
    private void jTablekdnegaraMouseClicked(java.awt.event.MouseEvent evt) {
        int row = jTablekdnegara.rowAtPoint(evt.getPoint());
        String tblkdn = jTablekdnegara.getValueAt(row, 0).toString();
        String tblnegara = jTablekdnegara.getValueAt(row, 1).toString();
        int ketik = JOptionPane.showConfirmDialog(jPanel1, "Kode Negara Anda Pilih : " + tblkdn + "\n : " + tblnegara, "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {
            // If a detail-table cell is being edited, its pending text is discarded, so a later
            // stop of that edit cannot write over the code stored below.
            if (MloAddCn23.jTableDetail.isEditing()) {
                MloAddCn23.jTableDetail.getCellEditor().cancelCellEditing();
            }
            // Targets the row currently selected in MloAddCn23's detail table; column index 1
            // receives the code.
            MloAddCn23.jTableDetail.setValueAt(tblkdn, MloAddCn23.jTableDetail.getSelectedRow(), 1);
            dispose();
        }
    }

    /**
     * Closes without touching the detail table.
     */
    private void jButtonKembaliActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    // Variables declaration - do not modify
    private javax.swing.JTextField isinegara;
    private javax.swing.JButton jButtonKembali;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTablekdnegara;
    private java.awt.Label label1;
    // End of variables declaration
}
