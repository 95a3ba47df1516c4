package renlatro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows a report or receipt text as it is written to its file: monospaced, scrollable.
 * The other report and receipt preview frames (FmLaporan*, FmCetakResi*, FmCekStatus*) are this
 * frame under their own names.
 */
public class FmLaporan extends JFrame {

    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();

    public FmLaporan(String isi) {
        initComponents();
        jTextIsi.setText(isi);
        jTextIsi.setCaretPosition(0);
        this.setLocation(((UM.width / 2) - this.getWidth() / 2), (UM.height / 2) - this.getHeight() / 2);
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jTextIsi = new JTextArea();
        jButtonKeluar = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(getClass().getSimpleName());

        jTextIsi.setEditable(false);
        jTextIsi.setColumns(100);
        jTextIsi.setFont(new java.awt.Font("Monospaced", 0, 12)); // NOI18N
        jTextIsi.setRows(30);
        jScrollPane1.setViewportView(jTextIsi);

        jButtonKeluar.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonKeluar.setText("KELUAR");
        jButtonKeluar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonKeluarActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 860, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jButtonKeluar)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 560, Short.MAX_VALUE)
                .addGap(8, 8, 8)
                .addComponent(jButtonKeluar)
                .addGap(8, 8, 8))
        );

        pack();
    }

    private void jButtonKeluarActionPerformed(ActionEvent evt) {
        dispose();
    }

    protected JScrollPane jScrollPane1;
    protected JTextArea jTextIsi;
    private JButton jButtonKeluar;
}
