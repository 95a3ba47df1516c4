/*
 * Shows a given text read-only in a scrollable monospaced area and can print it. The constructor
 * builds the frame, loads the text with the caret at the start and centres the frame. CETAK writes
 * the current text to cetaklayar.txt and passes that file to cetakdos for the Dotmatrix setting or
 * to cetakwin for Deskjet. Any other setting writes the file but prints nothing. Subclasses pass
 * their text through the constructor and may set their own title afterwards.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;

/**
 * Shows a report or receipt text as it is written to its file: monospaced, scrollable; CETAK
 * prints it on the printer of the settings.
 * The other report and receipt preview frames (FmLaporan*, FmCetakResi*, FmCekStatus*) are this
 * frame under their own names.
 */
public class FmLaporan extends JFrame {

    /**
     * Screen size, used only to centre the frame.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();

    public FmLaporan(String isi) {
        initComponents();
        jTextIsi.setText(isi);
        // Puts the caret at the start so the view opens on the first line and not wherever setText
        // left the caret.
        jTextIsi.setCaretPosition(0);
        // Centring relies on the size that pack() in initComponents has already set.
        this.setLocation(((UM.width / 2) - this.getWidth() / 2), (UM.height / 2) - this.getHeight() / 2);
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jTextIsi = new JTextArea();
        jButtonCetak = new JButton();
        jButtonKeluar = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // getClass() returns the runtime class, so each subclass gets its own simple name as the
        // default title, e.g. FmLaporanRekap; a setTitle call after super replaces it.
        setTitle(getClass().getSimpleName());

        // Read-only, so CETAK prints exactly the text the caller passed in.
        jTextIsi.setEditable(false);
        // 100 columns by 30 rows set the text area's preferred size; the monospaced font keeps
        // column-aligned receipts lined up on screen.
        jTextIsi.setColumns(100);
        jTextIsi.setFont(new java.awt.Font("Monospaced", 0, 12)); // NOI18N
        jTextIsi.setRows(30);
        jScrollPane1.setViewportView(jTextIsi);

        jButtonCetak.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonCetak.setText("CETAK");
        jButtonCetak.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonCetakActionPerformed(evt);
            }
        });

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
                .addComponent(jButtonCetak)
                .addGap(8, 8, 8)
                .addComponent(jButtonKeluar)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 560, Short.MAX_VALUE)
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonCetak)
                    .addComponent(jButtonKeluar))
                .addGap(8, 8, 8))
        );

        pack();
    }

    private void jButtonKeluarActionPerformed(ActionEvent evt) {
        dispose();
    }

    /**
     * Prints the current text through a fixed file in the working directory, overwritten on each
     * press. getBytes uses the platform default charset. Write or print errors are only logged,
     * with no dialog.
     */
    private void jButtonCetakActionPerformed(ActionEvent evt) {
        String namafile = "cetaklayar.txt";
        try {
            Files.write(Paths.get(namafile), jTextIsi.getText().getBytes());
            if ("Dotmatrix".equals(Login.bacasetprinter)) {
                cetakdos.cresi(namafile);
            } else if ("Deskjet".equals(Login.bacasetprinter)) {
                new cetakwin().CetakResiWin(namafile);
            }
        } catch (IOException | BadLocationException ex) {
            Logger.getLogger(FmLaporan.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Protected so that subclasses can reach the text area and its scroll pane.
     */
    protected JScrollPane jScrollPane1;
    protected JTextArea jTextIsi;
    private JButton jButtonCetak;
    private JButton jButtonKeluar;
}
