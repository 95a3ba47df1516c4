/*
 * A Swing form asks for a transaction date and a receipt number, sends them to the switch as one
 * ISO 8583 request, and prints the receipt that comes back. Pressing OK runs cetak_ulang. It
 * builds the message from the form and from static state read from MenuUtama and Login, opens a
 * channel, and waits for the reply. The reply is stored in replyBayarRp, which cetakulangStruk
 * reads to write the receipt file, so a reply must be stored before that method is called.
 * Subclasses supply only the title, the field 47 value and the Deskjet file name.
 */
package renlatro;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatOngguh;
import util.centertext;

/**
 * Cetak ulang (reprint) of a PDAM payment: TANGGAL and NOMOR RESI go to the switch in a 0200/194000
 * request, and on "00" the receipt the switch returns is printed again (marked CU) as the printer
 * setting says. CU_Pgn, CU_Seluler and CU_PbbPosindo are this form for their own products.
 */
public class CU_Pdam extends javax.swing.JFrame {

    /**
     * Opened anew on each OK press and disconnected in cetak_ulang's finally block, so between
     * presses it holds a closed channel.
     */
    CustomChannel soket;
    /**
     * Read once, in the constructor, to centre the window.
     */
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Last reply received; cetakulangStruk reads fields 46, 48, 58 and 61 from it.
     */
    private ISOMsg replyBayarRp;
    /**
     * Sent unchanged as field 47 of every request from this form.
     */
    private String isi47;
    private String namafile;
    /**
     * Copied from the text field when the request is built, so the printed receipt shows the
     * number that was actually sent, not later edits.
     */
    private String Nomorresi = "";

    public CU_Pdam() throws IOException {
        this("LAPORAN CETAK ULANG PDAM", "cu pdam", "pdamcu.txt");
    }

    /**
     * @param judul title of the form
     * @param isi47 field 47, the product of the reprint ("cu pdam", "cu pgn", ...)
     * @param namafile receipt file of the Deskjet path
     */
    protected CU_Pdam(String judul, String isi47, String namafile) {
        // Must come first: jLabel3 and the other components only exist after initComponents, so
        // setText before it would fail on null.
        initComponents();
        jLabel3.setText(judul);
        this.isi47 = isi47;
        this.namafile = namafile;
        // Centres the packed window, e.g. screen 1366x768 and form 300x250 give location (683-150,
        // 384-125) = (533, 259).
        setLocation(UM.width / 2 - this.getWidth() / 2, UM.height / 2 - this.getHeight() / 2);
        // A relative path, resolved against the process working directory.
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        panel1 = new java.awt.Panel();
        jLabel3 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jStglstart = new javax.swing.JSpinner();
        jLabel1 = new javax.swing.JLabel();
        jNomorresi = new javax.swing.JTextField();
        jButtonOK = new javax.swing.JButton();
        jButtonKeluar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        panel1.setBackground(new java.awt.Color(0, 255, 255));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("LAPORAN CETAK ULANG");

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("TANGGAL");

        jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // Starts on the current date with no lower or upper bound; cetak_ulang reads the value as
        // a Date.
        jStglstart.setModel(new javax.swing.SpinnerDateModel(new java.util.Date(), null, null, java.util.Calendar.ERA));
        jStglstart.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Display format only; the date is re-formatted as yyyyMMdd for field 48.
        jStglstart.setEditor(new javax.swing.JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("NOMOR RESI");

        jNomorresi.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        jButtonOK.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonOK.setText("OK");
        jButtonOK.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jButtonOK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });

        jButtonKeluar.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButtonKeluar.setText("KELUAR");
        jButtonKeluar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jButtonKeluar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonKeluarActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout panel1Layout = new javax.swing.GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(29, 29, 29)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jButtonOK)
                    .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                        .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 95, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jNomorresi, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panel1Layout.createSequentialGroup()
                        .addGap(70, 70, 70)
                        .addComponent(jButtonKeluar)))
                .addContainerGap(55, Short.MAX_VALUE))
            .addGroup(panel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addComponent(jLabel3)
                .addGap(38, 38, 38)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel2)
                    .addComponent(jStglstart, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jNomorresi, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(41, 41, 41)
                .addGroup(panel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonOK)
                    .addComponent(jButtonKeluar))
                .addContainerGap(39, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(panel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(panel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Errors from building or opening the connection are only logged here, with no dialog.
     */
    private void jButtonOKActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonOKActionPerformed
        try {
            cetak_ulang();
        } catch (ParseException | ISOException | IOException | NoSuchAlgorithmException ex) {
            Logger.getLogger(CU_Pdam.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The form closes whenever the field holds text, whatever the reply or error; with an
        // empty field it stays open after cetak_ulang's warning.
        if (!"".equals(jNomorresi.getText())) {
            dispose();
        }
    }//GEN-LAST:event_jButtonOKActionPerformed

    private void jButtonKeluarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonKeluarActionPerformed
        dispose();
    }//GEN-LAST:event_jButtonKeluarActionPerformed

    /**
     * Standalone launch of the PDAM form; if Nimbus is missing or fails to load, the default look
     * is kept and the failure is logged.
     */
    public static void main(String args[]) {
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {
            Logger.getLogger(CU_Pdam.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The frame is created and shown on the event dispatch thread.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                try {
                    new CU_Pdam().setVisible(true);
                } catch (IOException ex) {
                    Logger.getLogger(CU_Pdam.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButtonKeluar;
    private javax.swing.JButton jButtonOK;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JTextField jNomorresi;
    private javax.swing.JSpinner jStglstart;
    private java.awt.Panel panel1;
    // End of variables declaration//GEN-END:variables

    private void cetak_ulang() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        // Only an exactly empty string is refused; a field holding only spaces is sent.
        if (jNomorresi.getText().equals("")) {
            JOptionPane.showMessageDialog(panel1, "Kolom Nomor Resi tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
        ISOMsg networkReq = new ISOMsg();
        networkReq.setMTI("0200");
        networkReq.set(3, "194000");
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        // Field 7 uses GMT, while fields 12 and 13 below use the local time zone.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(new Date()));
        // STAN as in the other reprints: local HHmmss plus 1021, the same string goes into field 62.
        String stan = Integer.toString(Integer.parseInt(new SimpleDateFormat("HHmmss").format(new Date())) + 1021);
        // e.g. at 14:30:05 the STAN is 143005 + 1021 = 144026; at 00:05:00 parseInt drops the
        // leading zeros, giving 500 + 1021 = 1521, only four digits.
        networkReq.set(11, stan);
        // Each field calls new Date() separately, so fields 11, 12 and 13 can fall on different
        // seconds.
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        Nomorresi = jNomorresi.getText();
        // Colon-joined values; the same string is passed with the STAN to BuatOngguh below.
        String isi46 = Nomorresi + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
        networkReq.set(46, isi46);
        networkReq.set(47, isi47);
        // field 48: tanggal transaksi yyyyMMdd dan nomor resi
        String isi48 = new SimpleDateFormat("yyyyMMdd").format((Date) jStglstart.getValue()) + ":" + Nomorresi;
        networkReq.set(48, isi48);
        networkReq.set(58, "kdproduktrx");
        networkReq.set(61, Login.Ippadd);
        // The whole stream is read into memory in 1024-byte chunks and decoded as UTF-8 for field
        // 62.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(stan, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int length; (length = onguh1.read(buffer)) != -1;) {
            result.write(buffer, 0, length);
        }
        networkReq.set(62, result.toString("UTF-8"));
        networkReq.set(63, "232323");

        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        // A connect failure here is outside the try below, so it goes to jButtonOKActionPerformed
        // and is only logged.
        soket.connect();
        // One retry; if the channel is still not connected, send fails and the catch below reports
        // it.
        if (!soket.isConnected()) {
            soket.connect();
        }
        try {
            // Waits up to 60 seconds; a SocketTimeoutException from the wait is shown as "Time
            // Out" in the catch.
            soket.setTimeout(60000);
            soket.send(networkReq);
            replyBayarRp = soket.receive();
            // A null reply ends the method with no dialog.
            if (replyBayarRp != null) {
                String str39ri = replyBayarRp.getString(39);
                // If the reply has no field 39, switching on null throws NullPointerException,
                // which the catch shows as "Cetak Ulang gagal".
                switch (str39ri) {
                    case "01":
                        JOptionPane.showMessageDialog(null, "Nomor Resi Tidak ada");
                        break;
                    case "02":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");
                        break;
                    case "68":
                        JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                        break;
                    case "00":
                        // The printer setting is compared exactly. Dotmatrix always writes
                        // resi4.txt with the dot-matrix centring, whatever namafile the subclass
                        // gave.
                        if ("Dotmatrix".equals(Login.bacasetprinter)) {
                            cetakulangStruk("resi4.txt", new centertext()::centertxt_dotmatrik);
                            cetakdos.cresi("resi4.txt");
                        } else if ("Deskjet".equals(Login.bacasetprinter)) {
                            cetakulangStruk(namafile, new centertext()::centertxt);
                            new cetakwin().CetakResiWin(namafile);
                        } else {
                            JOptionPane.showMessageDialog(null, "Cetak Ulang SUKSES dan Printer belum terhubung, Silahkan CU ");
                        }
                        break;
                    default:
                        // Unlisted codes show the code together with the reply's field 58 text.
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39ri + " ) " + replyBayarRp.getString(58));
                        break;
                }
            }
        } catch (Throwable t) {
            Logger.getLogger(CU_Pdam.class.getName()).log(Level.SEVERE, null, t);
            JOptionPane.showMessageDialog(null, t instanceof SocketTimeoutException ? "Time Out...... " : "Cetak Ulang gagal: " + t);
        } finally {
            // Runs on every path through the try, so each press closes its own channel.
            soket.disconnect();
        }
    }

    /**
     * Writes the receipt of the reply to namafile: field 48 is the '-' list of the payment receipt
     * ([4] REF NUMBER, [7] lines, [8] judul|tag, [9] lines), field 58 the product name, 61 the date
     * of the transaction.
     */
    private void cetakulangStruk(String namafile, java.util.function.UnaryOperator<String> tengah) throws IOException, BadLocationException {
        String str46rp = replyBayarRp.getString(46);
        // Fields 4, 7, 8 and 9 are used, so field 48 needs at least ten '-' parts or an
        // ArrayIndexOutOfBoundsException results. A '-' inside any value shifts every later index.
        String[] potong48pay = replyBayarRp.getString(48).split("-");
        // The pipe is escaped because split takes a regex; part 0 is the heading and the rest are
        // centred lines.
        String[] potonginfo2 = potong48pay[8].split("\\|");
        // FileWriter replaces any existing file; try-with-resources closes the writer even when a
        // write throws.
        try (BufferedWriter out = new BufferedWriter(new FileWriter(namafile))) {
        out.write("Authorized by PT. POS INDONESIA (PERSERO)\n");
        out.write("POSFIN - ARA \n");
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        // e.g. agent code A1 and resi 123 print as "A1-123CU".
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + Nomorresi + "CU\n");
        out.write("\n");
        out.write(tengah.apply(potonginfo2[0]) + "\n");
        out.write(tengah.apply(replyBayarRp.getString(58).trim()) + "\n");
        out.write("\n");
        // e.g. "A s/d B|C" prints as "A-B" then "C" on the next line.
        out.write(potong48pay[7].replace(" s/d ", "-").replace("|", "\n") + "\n");
        out.write("REF NUMBER    : " + potong48pay[4] + "\n");
        out.write("\n");
        // Starts at 1 because part 0 was already printed as the heading; "##" inside a line
        // becomes a space.
        for (int i = 1; i < potonginfo2.length; i++) {
            out.write(tengah.apply(potonginfo2[i].replace("##", " ")) + "\n");
        }
        out.write(potong48pay[9].replace("|", "\n") + "\n");
        out.write("\n");
        out.write("                      TERIMA KASIH\n");
        out.write("\n");
        // Needs field 46 to be at least ten characters, or substring throws
        // StringIndexOutOfBoundsException.
        out.write("No.Trx : CU/" + str46rp.substring(0, 10) + "\n");
        out.write("Tanggal Transaksi : " + replyBayarRp.getString(61) + "\n");
        // HH gives a 24-hour hour, so the AM/PM marker follows a 24-hour time, e.g. "14:30:05 PM".
        out.write("Tanggal CU : " + new SimpleDateFormat("MMM d, yyyy HH:mm:ss a").format(new Date()) + "\n");
        // Trailing empty lines end every receipt file.
        out.write("\n\n\n\n\n\n");
        out.flush();
        }
    }
}
