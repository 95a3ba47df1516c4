/*
 * Shows a window that lists recipient entries from alamatpenerimaln.txt, nine '|'-separated fields
 * per line, and lets the user pick one to fill a form. The constructor builds and centres the
 * frame, then cekgetPenerimaln installs a fresh ten-column model through tabelkdpos. It then adds
 * a numbered row for each non-blank line. Clicking a row copies columns 1 to 9 into public static
 * fields. After a yes in the confirmation dialog, it writes them into static text fields of
 * Kurir_Nipos_Inter_resibaru and disposes the frame.
 */
package renlatro;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableModel;

import org.json.JSONArray;
import org.json.JSONException;

public class TabelPenerimaLn extends javax.swing.JFrame {

    /**
     * Model behind jTablekodepos. It is assigned only in tabelkdpos(), so cleanTable depends on
     * that method having run.
     */
    private DefaultTableModel tabelkdpos;

    private static final String TAG_SUKSES = "sukses";
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    private String poskode;
    private String alamat;
    private String kotapos;
    /**
     * Cells of the last clicked row, one per column 1 to 9. They are static, so every instance
     * shares them and they outlive the disposed frame.
     */
    public static String tblnama, tblalamat, tblkota, tblhp, tblemail, tblprovinsiPenerima, tblkodeposPenerima, tblnegaraPenerima, tblkodenegaraPenerima;

    private String TAG_origin = "origin";
    private String TAG_destination = "destination";
    private String TAG_kdn = "kdn";
    private String ori;
    private String desti;
    private String kodenm;
    private String Tag_nama = "nama";
    private String TAG_perusahaan = "perusahaan";
    private String TAG_alamat = "alamat";
    private String TAG_alamat2 = "alamat2";
    private String TAG_kota = "kota";

    private String TAG_kdpos = "kdpos";

    private String TAG_nohp = "nohp";
    private String TAG_email = "email";

    private static JSONArray Data_PENERIMA = null;

    /**
     * Removes index 0 as many times as there were rows at the start. The count is fixed before the
     * loop because each removal lowers getRowCount.
     */
    public void cleanTable() {
        int baris = tabelkdpos.getRowCount();
        for (int a = 0; a < baris; a++) {
            tabelkdpos.removeRow(0);
        }
    }

    /**
     * Installs an empty model with ten columns: the row number followed by nine recipient fields.
     * The model goes on the table before the columns are added, so each addColumn rebuilds the
     * table's column model. Indices 0 to 9 then exist for the width calls; called earlier,
     * getColumn would throw ArrayIndexOutOfBoundsException.
     */
    public void tabelkdpos() {
        tabelkdpos = new DefaultTableModel();
        this.jTablekodepos.setModel(tabelkdpos);

        tabelkdpos.addColumn("no");
        tabelkdpos.addColumn("namaPenerima");
        tabelkdpos.addColumn("alamatPenerima");
        tabelkdpos.addColumn("kotaPenerima");
        tabelkdpos.addColumn("hpPenerima");
        tabelkdpos.addColumn("emailPenerima");
        tabelkdpos.addColumn("provinsiPenerima");
        tabelkdpos.addColumn("kodeposPenerima");
        tabelkdpos.addColumn("negaraPenerima");
        tabelkdpos.addColumn("kodenegaraPenerima");

        // Pixel widths: 50 for the number, 400 for the address and 200 for each other column. The
        // auto-resize mode may scale them to the viewport.
        jTablekodepos.getColumnModel().getColumn(0).setPreferredWidth(50);
        jTablekodepos.getColumnModel().getColumn(1).setPreferredWidth(200);
        jTablekodepos.getColumnModel().getColumn(2).setPreferredWidth(400);
        jTablekodepos.getColumnModel().getColumn(3).setPreferredWidth(200);
        jTablekodepos.getColumnModel().getColumn(4).setPreferredWidth(200);
        jTablekodepos.getColumnModel().getColumn(5).setPreferredWidth(200);
        jTablekodepos.getColumnModel().getColumn(6).setPreferredWidth(200);
        jTablekodepos.getColumnModel().getColumn(7).setPreferredWidth(200);
        jTablekodepos.getColumnModel().getColumn(8).setPreferredWidth(200);
        jTablekodepos.getColumnModel().getColumn(9).setPreferredWidth(200);

    }

    /**
     * Fills the table from the international contact file. A missing file shows a message box and
     * leaves the ten columns with no rows.
     */
    private void cekgetPenerimaln() throws MalformedURLException, IOException, JSONException {
        tabelkdpos();

        try {

            // Resolved against the process working directory. A missing file sends control to the
            // else branch before param.fileRead is called.
            File filecmcek = new File("alamatpenerimaln.txt");

            if (filecmcek.exists()) {
                File file = param.setFile("alamatpenerimaln.txt");
                String[] hasil_kolek = param.fileRead(file);
                String isi48;
                int n = 0;
                int panjangFile = hasil_kolek.length;

                for (int i = 0; i < panjangFile; i++) {

                    // trim() makes lines of only spaces or tabs count as blank. These are skipped
                    // before n is raised, so a blank second line leaves rows numbered 1 and 2 for
                    // the first and third lines.
                    if (hasil_kolek[i].trim().isEmpty()) {
                        continue;
                    }
                    // n counts only lines that reach the table and becomes the value of the "no"
                    // column.
                    n += 1;
                    isi48 = hasil_kolek[i];

                    // each line holds '|'-separated fields; the split keeps the '|' on each piece
                    String[] potongkdpdam = isi48.split("(?<=[|])", -1);
                    // Prints each piece, with its '|' still attached, to standard output.
                    for (int l = 0; l < potongkdpdam.length; l++) {
                        System.out.println(potongkdpdam[l]);

                    }

                    // For example, "A||C|D|E|F|G|H|I" splits into nine pieces, the second being
                    // "|", which becomes the empty field "". Each line needs nine fields. Trailing
                    // empty pieces are kept by the -1 limit, so a line ending in "|" with an empty
                    // last field still yields nine pieces. Blank lines are skipped above. A line
                    // with fewer fields throws ArrayIndexOutOfBoundsException, which is not among
                    // the caught types, so it propagates out of the constructor.
                    String namaPenerima = potongkdpdam[0].replace("|", "");
                    // Like the name, each field loses the '|' the split kept. Pieces after the
                    // ninth are ignored, so "a|b|c|d|e|f|g|h|i|j" gives the country code "i" and
                    // drops "j".
                    String alamatPenerima = potongkdpdam[1].replace("|", "");
                    String kotaPenerima = potongkdpdam[2].replace("|", "");
                    String hpPenerima = potongkdpdam[3].replace("|", "");
                    String emailPenerima = potongkdpdam[4].replace("|", "");
                    String provinsiPenerima = potongkdpdam[5].replace("|", "");
                    String kodeposPenerima = potongkdpdam[6].replace("|", "");
                    String negaraPenerima = potongkdpdam[7].replace("|", "");
                    String kodenegaraPenerima = potongkdpdam[8].replace("|", "");

                    String no = String.valueOf(n);

                    // The order must match tabelkdpos(): the number, then name, address, city,
                    // phone, email, province, postal code, country and country code.
                    String data[] = {no, namaPenerima, alamatPenerima, kotaPenerima, hpPenerima, emailPenerima, provinsiPenerima, kodeposPenerima, negaraPenerima, kodenegaraPenerima};
                    tabelkdpos.addRow(data);

                }
            } else {
                JOptionPane.showMessageDialog(null, "FIle Kontak belum ada ");
                System.out.print("FIle Kontak belum ada ");
            }

        } catch (IOException | HeadlessException t) {
            // Handles an IOException or HeadlessException thrown inside the try. Rows added before
            // that point stay in the table.
            JOptionPane.showMessageDialog(null, "Koneksi Time Out (68) ");
            System.out.print("reply null.... ");
        }

    }

    /**
     * initComponents must come first because its pack() gives the width and height used for
     * centring. On a 1366×768 screen, a 900×290 frame lands at (683−450, 384−145) = (233, 239).
     * The file is read after that.
     */
    public TabelPenerimaLn() throws MalformedURLException, IOException, JSONException {
        initComponents();
        this.setLocation(UM.width / 2 - this.getWidth() / 2, UM.height / 2 - this.getHeight() / 2);
        // Loaded from a path relative to the working directory.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());

        cekgetPenerimaln();

    }

    /**
     * Creates the panel, the label and the table inside a scroll pane, and routes table clicks to
     * jTablekodeposMouseClicked. Everything is placed with GroupLayout, and pack() fixes the frame
     * size.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jTablekodepos = new JTable();
        jLabel2 = new JLabel();

        // Closing the window disposes this frame rather than exiting the application.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        jPanel1.setBackground(new Color(153, 255, 255));
        jPanel1.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.setName("Cari alamat tujuan"); // NOI18N

        jTablekodepos.setBorder(BorderFactory.createEtchedBorder());
        jTablekodepos.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        // Temporary model with six empty rows and no columns. tabelkdpos() swaps it out during
        // construction.
        jTablekodepos.setModel(new DefaultTableModel(
                new Object[][]{
                    {},
                    {},
                    {},
                    {},
                    {},
                    {}
                },
                new String[]{

                }
        ));
        jTablekodepos.setRowHeight(20);
        jTablekodepos.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jTablekodeposMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTablekodepos);

        jLabel2.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setText("Cari List Penerima");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally, the 143-pixel label sits above a scroll pane that starts at 878 pixels and
        // grows with the panel.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 143, GroupLayout.PREFERRED_SIZE)
                            .addGap(0, 0, Short.MAX_VALUE))
                        .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 878, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // Vertically, the gaps are 21 pixels above the label and 26 below it, and the table area
        // is held at 184 pixels.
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
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE))
        );

        pack();
    }

    /**
     * Runs on each click on the table. Columns 1 to 9 of the clicked row go into the static
     * fields, in the order tabelkdpos() defined; the row number in column 0 is skipped.
     */
    private void jTablekodeposMouseClicked(MouseEvent evt) {

        int row = jTablekodepos.rowAtPoint(evt.getPoint());
        tblnama = jTablekodepos.getValueAt(row, 1).toString();
        tblalamat = jTablekodepos.getValueAt(row, 2).toString();
        tblkota = jTablekodepos.getValueAt(row, 3).toString();
        tblhp = jTablekodepos.getValueAt(row, 4).toString();
        tblemail = jTablekodepos.getValueAt(row, 5).toString();
        tblprovinsiPenerima = jTablekodepos.getValueAt(row, 6).toString();
        tblkodeposPenerima = jTablekodepos.getValueAt(row, 7).toString();
        tblnegaraPenerima = jTablekodepos.getValueAt(row, 8).toString();
        tblkodenegaraPenerima = jTablekodepos.getValueAt(row, 9).toString();

        // The dialog shows only the name and address. A yes answer fills the form and closes this
        // frame. No, or dismissing the dialog, keeps the list open for another pick.
        int ketik = JOptionPane.showConfirmDialog(jPanel1, "Alamat Penerima Anda Pilih : " + tblnama + "\n :" + tblalamat, "Pertanyaan", JOptionPane.YES_NO_OPTION);
        if (ketik == JOptionPane.YES_OPTION) {

            // These are static text fields of Kurir_Nipos_Inter_resibaru, so they must already
            // hold their components when this branch runs.
            Kurir_Nipos_Inter_resibaru.namapenerima.setText(tblnama);
            Kurir_Nipos_Inter_resibaru.alamatpenerima1.setText(tblalamat);

            Kurir_Nipos_Inter_resibaru.kotatujuan.setText(tblkota);
            Kurir_Nipos_Inter_resibaru.hppenerima.setText(tblhp);
            Kurir_Nipos_Inter_resibaru.emailpenerima.setText(tblemail);
            // The province goes to provinsipenerima and the postal code from column 7 to kdposdes.
            Kurir_Nipos_Inter_resibaru.provinsipenerima.setText(tblprovinsiPenerima);
            Kurir_Nipos_Inter_resibaru.kdposdes.setText(tblkodeposPenerima);

            // The country from column 8 goes to penerimanegara, and the country code from column 9
            // goes to kdpostujuan.
            Kurir_Nipos_Inter_resibaru.penerimanegara.setText(tblnegaraPenerima);
            Kurir_Nipos_Inter_resibaru.kdpostujuan.setText(tblkodenegaraPenerima);

            // Closes the window once the form has the chosen values.
            this.dispose();

        } else if (ketik == JOptionPane.NO_OPTION) {

            return;
        }

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        /* Set the Nimbus look and feel */
        /* If Nimbus is not available, stay with the default look and feel. */
        for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
            if ("Nimbus".equals(info.getName())) {
                UIManager.setLookAndFeel(info.getClassName());
                break;
            }
        }

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs on the event dispatch thread through invokeLater. If the constructor
                    // throws MalformedURLException, IOException or JSONException, the exception is
                    // logged and the frame is never shown.
                    new TabelPenerimaLn().setVisible(true);
                } catch (MalformedURLException ex) {
                    Logger.getLogger(TabelPenerimaLn.class
                            .getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(TabelPenerimaLn.class
                            .getName()).log(Level.SEVERE, null, ex);
                } catch (JSONException ex) {
                    Logger.getLogger(TabelPenerimaLn.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JTable jTablekodepos;
    // End of variables declaration//GEN-END:variables
}
