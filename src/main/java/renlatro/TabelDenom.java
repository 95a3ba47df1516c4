/*
 * Lists the entries of PaketData.Data_DENOM in a read-only table with three columns and, on a
 * click, selects the same position in the combo box passed to the constructor, then disposes this
 * frame. Row i comes from entry i, so the row-to-index mapping holds only while the combo's items
 * follow the same order and count as that array. The constructor reads the kode, ket and harga
 * values of every entry, and any JSONException from getString propagates to whoever opens the
 * frame.
 */
package renlatro;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DAFTAR DENOM of PaketData: the denominations PaketData loaded (KODE, KETERANGAN, HARGA). Clicking
 * a row selects that denomination in the KODE DENOM of the PaketData that opened it, and closes this frame.
 */
public class TabelDenom extends javax.swing.JFrame {

    /**
     * Table model with fixed headers and zero rows at first; the constructor fills it once and
     * never refreshes it.
     */
    private DefaultTableModel tabeldenom;
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Combo owned by the opening form; this frame only changes its selected index, which fires the
     * combo's own listeners just as a user selection would.
     */
    private javax.swing.JComboBox jComboBoxdenom;

    public TabelDenom(javax.swing.JComboBox jComboBoxdenom) throws IOException, JSONException {
        this.jComboBoxdenom = jComboBoxdenom;
        initComponents();
        // The model is built after initComponents because jTabledenom does not exist before that
        // call.
        tabeldenom = new DefaultTableModel(new String[]{"KODE", "KETERANGAN", "HARGA"}, 0);
        jTabledenom.setModel(tabeldenom);
        // rows in the order of PaketData's combo items, so a row number is a combo index
        for (int i = 0; i < PaketData.Data_DENOM.length(); i++) {
            JSONObject bagus = PaketData.Data_DENOM.getJSONObject(i);
            tabeldenom.addRow(new Object[]{bagus.getString("kode"), bagus.getString("ket"), bagus.getString("harga")});
        }
        // Only the KETERANGAN column gets a preferred width; KODE and HARGA share the remaining
        // space.
        jTabledenom.getColumnModel().getColumn(1).setPreferredWidth(300);
        // Centring comes after pack() in initComponents, so getWidth and getHeight already hold
        // the packed size.
        setLocation(UM.width / 2 - getWidth() / 2, UM.height / 2 - getHeight() / 2);
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        setIconImage(ico.getImage());
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jTabledenom = new JTable();
        jLabel2 = new JLabel();

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        jPanel1.setBackground(new Color(153, 255, 255));

        jTabledenom.setBorder(BorderFactory.createEtchedBorder());
        jTabledenom.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jTabledenom.setRowHeight(20);
        // A null default editor makes all cells read-only, so a click selects a row rather than
        // opening an editor.
        jTabledenom.setDefaultEditor(Object.class, null);
        jTabledenom.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jTabledenomMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTabledenom);

        jLabel2.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setText("DAFTAR DENOM");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 560, Short.MAX_VALUE))
                    .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addGap(21, 21, 21)
                    .addComponent(jLabel2)
                    .addGap(26, 26, 26)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 184, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(23, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Vertically the panel is held at its preferred size, so the frame's height follows the
        // 184-pixel scroll pane plus the gaps around the label.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        pack();
    }

    private void jTabledenomMouseClicked(MouseEvent evt) {
        // rowAtPoint returns -1 for a click in empty space below the last row; for example, with
        // three 20-pixel rows a click at y = 70 gives -1.
        int row = jTabledenom.rowAtPoint(evt.getPoint());
        // On -1 the combo is left unchanged and the frame stays open for another click.
        if (row >= 0) {
            // No sorter is installed, so the view row equals the model row and therefore the
            // Data_DENOM index.
            jComboBoxdenom.setSelectedIndex(row);
            this.dispose();
        }
    }

    private JLabel jLabel2;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JTable jTabledenom;
}
