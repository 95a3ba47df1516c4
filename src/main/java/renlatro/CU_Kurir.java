/*
 * A reprint form for a courier shipment. OK calls cetak_kurir, which checks the receipt number,
 * sends a 0200 request carrying the spinner date and that number, and reacts to response field 39.
 * On "00" it takes the barcode from reply field 58 and writes it as the QR image QRCodeBem.jpg;
 * cetakJasperPosindo then fills the LapTransaksiPos JasperReports template from the parts of reply
 * field 48, saves a PDF and opens a viewer. The reply, barcode and number are kept in fields that
 * cetakJasperPosindo reads, and the QR file must exist before the report is built.
 */
package renlatro;

import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import kon.CustomChannel;
import kon.KonekPort;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.view.JasperViewer;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatOngguh;
import util.BuatQRCode;

/**
 * CETAK ULANG of the courier screens: a date and a receipt number. OK asks the switch for that
 * shipment (0200, 197000) and prints its Pos label again from the reply, as Kurir11_24OKT2018 does
 * after a shipment. KELUAR closes without sending.
 */
public class CU_Kurir extends JFrame {

    /**
     * A new channel is opened for each request; cetak_kurir closes it in its finally block after
     * receiving.
     */
    CustomChannel soket;
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * The reply to the last request; cetakJasperPosindo reads field 48 from it.
     */
    private ISOMsg replykurir;
    /**
     * The second ':' part of reply field 58; it is encoded into the QR image and also set as the
     * label's external id and barcode.
     */
    private String jwbkodebarcode;
    /**
     * The parts of reply field 48 split on '-', read by index 0..41 when the label is built.
     */
    private String[] pecahkurir48;
    /**
     * The receipt number of the current request, copied from the text field when OK is pressed;
     * empty until then.
     */
    private String Nomorresi = "";

    public CU_Kurir() {
        initComponents();
        // Centers the frame, using the size that pack() in initComponents has set.
        this.setLocation(((UM.width / 2) - this.getWidth() / 2), (UM.height / 2) - this.getHeight() / 2);
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        // The icon file is resolved against the working directory.
        this.setIconImage(ico.getImage());
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        panel1 = new Panel();
        jLabel3 = new JLabel();
        jLabel2 = new JLabel();
        jStglstart = new javax.swing.JSpinner();
        jLabel1 = new JLabel();
        jNomorresi = new JTextField();
        jButtonOK = new JButton();
        jButtonKeluar = new JButton();

        // Closing disposes only this frame, so other open windows of the application keep running.
        setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);

        panel1.setBackground(new java.awt.Color(0, 255, 255));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("LAPORAN CETAK ULANG KURIR");
        jLabel3.setToolTipText("");

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel2.setText("TANGGAL");

        jStglstart.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // No minimum or maximum date. The model's step field is the year, and the editor shows
        // dd/MM/yyyy.
        jStglstart.setModel(new SpinnerDateModel(new Date(), null, null, Calendar.YEAR));
        jStglstart.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jStglstart.setEditor(new JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel1.setText("NOMOR RESI");
        jLabel1.setToolTipText("");

        jNomorresi.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        jButtonOK.setFont(new java.awt.Font("Tahoma", 1, 12));
        jButtonOK.setText("OK");
        jButtonOK.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // OK sends the request; jButtonOKActionPerformed then decides whether the frame closes.
        jButtonOK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });

        jButtonKeluar.setFont(new java.awt.Font("Tahoma", 1, 12));
        jButtonKeluar.setText("KELUAR");
        jButtonKeluar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButtonKeluar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonKeluarActionPerformed(evt);
            }
        });

        // The labels and OK share one column and the inputs and KELUAR another; the title spans
        // the top row.
        GroupLayout panel1Layout = new GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        panel1Layout.setHorizontalGroup(
                panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(panel1Layout.createSequentialGroup()
                        .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(panel1Layout.createSequentialGroup()
                                        .addGap(29, 29, 29)
                                        .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                .addComponent(jButtonOK)
                                                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)))
                                        .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addGroup(panel1Layout.createSequentialGroup()
                                                        .addGap(18, 18, 18)
                                                        .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                                .addComponent(jStglstart, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(jNomorresi, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)))
                                                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panel1Layout.createSequentialGroup()
                                                        .addGap(70, 70, 70)
                                                        .addComponent(jButtonKeluar))))
                                .addGroup(panel1Layout.createSequentialGroup()
                                        .addGap(20, 20, 20)
                                        .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 286, GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap(24, Short.MAX_VALUE))
        );
        // Rows from top to bottom: title, date, receipt number, buttons.
        panel1Layout.setVerticalGroup(
                panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(22, 22, 22)
                        .addComponent(jLabel3)
                        .addGap(38, 38, 38)
                        .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addComponent(jLabel2)
                                .addComponent(jStglstart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jLabel1)
                                .addComponent(jNomorresi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(41, 41, 41)
                        .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jButtonOK)
                                .addComponent(jButtonKeluar))
                        .addContainerGap(39, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The panel keeps its preferred size and does not stretch with the frame.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(panel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(panel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // Sizes the frame from the layout before the constructor centers it.
        pack();
    }

    private void jButtonOKActionPerformed(ActionEvent evt) {
        try {
            // Errors thrown before the reply is received (building the request, connecting,
            // sending) arrive here and are only logged.
            cetak_kurir();
        } catch (ParseException ex) {
            Logger.getLogger(CU_Kurir.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ISOException ex) {
            Logger.getLogger(CU_Kurir.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(CU_Kurir.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(CU_Kurir.class.getName()).log(Level.SEVERE, null, ex);
        }
        // This check runs after the try, so the frame closes after any attempt with a non-empty
        // receipt number, including one that ended in an exception; an empty number keeps the form
        // open after its warning.
        if (!"".equals(jNomorresi.getText())) {
            this.dispose();
        }

    }

    private void jButtonKeluarActionPerformed(ActionEvent evt) {
        this.dispose();

    }

    /**
     * Standalone start: Nimbus if it is installed, then the form is created on the event dispatch
     * thread.
     */
    public static void main(String args[]) {

        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(CU_Kurir.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(CU_Kurir.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(CU_Kurir.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(CU_Kurir.class.getName()).log(Level.SEVERE, null, ex);
        }

        EventQueue.invokeLater(new Runnable() {

            public void run() {
                new CU_Kurir().setVisible(true);
            }
        });
    }

    /**
     * Runs on the event dispatch thread, so the form does not respond from connecting until the
     * reply has been handled or the read has timed out.
     */
    private void cetak_kurir() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {

        // Only the exact empty string is rejected; spaces count as a receipt number.
        if ("".equals(jNomorresi.getText())) {
            JOptionPane.showMessageDialog(panel1, "Kolom Nomor Resi tidak boleh kosong", "Warning", javax.swing.JOptionPane.ERROR_MESSAGE);
            return;
        }

        ISOMsg networkReq = new ISOMsg();

        networkReq.setMTI("0200");
        networkReq.set(3, "197000"); //proses code
        Date currentTime = new Date();
        SimpleDateFormat sdf = new java.text.SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Field 7 uses GMT, while fields 12 and 13 use local time.
        networkReq.set(7, sdf.format(currentTime));
        String datestand = new SimpleDateFormat("HHmmss").format(new Date());
        // The stand number is the local time read as a number plus 1021, with no leading zeros:
        // 14:05:09 gives 140509 + 1021 = 141530, and 00:00:05 gives 1026.
        int stan_nomor = Integer.parseInt(datestand) + 1021;
        networkReq.set(11, Integer.toString(stan_nomor));
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));

        // Stored in a field because cetakJasperPosindo builds the PDF name and the reprint number
        // from it.
        Nomorresi = jNomorresi.getText();
        String isi46 = Nomorresi + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
        // Field 46 starts with the receipt number, followed by session values from MenuUtama,
        // joined by ':'.
        networkReq.set(46, isi46);
        networkReq.set(47, "cu kurir");

        // The spinner date as yyyyMMdd leads field 48, followed by ':' and the receipt number.
        String tglap = new SimpleDateFormat("yyyyMMdd").format((Date) jStglstart.getValue());
        String isi48 = tglap + ":" + Nomorresi;
        networkReq.set(48, isi48);
        networkReq.set(58, "kdproduktrx");
        networkReq.set(61, Login.Ippadd);
        // Field 62 is derived from the same stand-number text sent in field 11 and the exact
        // field-46 text; the stream is read to its end and decoded as UTF-8.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(Integer.toString(stan_nomor), isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }

        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        networkReq.set(63, "232323");

        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        // connect returns early when already connected, so the second call acts only if the first
        // left the channel unconnected; a failed connect throws out of this method to the OK
        // handler.
        soket.connect();
        if (!(soket.isConnected())) {
            soket.connect();
        }
        soket.send(networkReq);
        // The 60-second limit is set before receive, which is the call it bounds; a longer wait
        // ends in SocketTimeoutException.
        soket.setTimeout(60000);

        try {
            replykurir = soket.receive();
            if (null != replykurir) {

                String str39ri = replykurir.getString(39);
                // A reply without field 39 makes this switch throw NullPointerException, which the
                // catch below shows as an error.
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
                    case "91":
                        JOptionPane.showMessageDialog(null, "Error lain lain (91)");
                        break;
                    case "00":
                        // field 58 of the shipment: text, barcode, other
                        String[] bkode = replykurir.getString(58).split(":");
                        // Field 58 must contain at least one ':'; its second part is the barcode
                        // text.
                        jwbkodebarcode = bkode[1];
                        Map hintMap = new HashMap();
                        hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
                        // Writes a 60x60 QR image with the lowest error-correction level to
                        // QRCodeBem.jpg in the working directory; cetakJasperPosindo reads that
                        // file back, so this call must come first.
                        BuatQRCode.createQRCode(jwbkodebarcode, "QRCodeBem.jpg", "UTF-8", hintMap, 60, 60);
                        cetakJasperPosindo();
                        // The socket is closed here and again in finally; closing a socket that is
                        // already closed has no effect.
                        soket.disconnect();
                        break;
                    default:
                        // Other codes are shown together with the text of reply field 58.
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39ri + " ) " + replykurir.getString(58));
                        break;
                }
            }
        } catch (Throwable t) {
            // A read that waits beyond 60 seconds gets a short timeout message; everything else,
            // including report errors from cetakJasperPosindo, is logged and shown.
            if (t instanceof java.net.SocketTimeoutException) {
                JOptionPane.showMessageDialog(null, "Time Out....... ");
            } else {
                Logger.getLogger(CU_Kurir.class.getName()).log(Level.SEVERE, null, t);
                JOptionPane.showMessageDialog(null, "Error : " + t);
            }

        } finally {
            // Closes the socket whatever the reply was.
            soket.disconnect();
        }
    }

    /**
     * The Pos label of Kurir11_24OKT2018 from field 48 of the reply (42 parts, the first one
     * "code:service (estimate)"), marked as a reprint.
     */
    private void cetakJasperPosindo() throws IOException, JRException {
        // The reprint number shown on the label: agent code A1 and receipt R9 give "CU
        // -A1-ddMM/R9", where ddMM is the day and month of the spinner date.
        String gabunganPos = "CU -" + MenuUtama.kdagen + "-" + new SimpleDateFormat("ddMM").format((Date) jStglstart.getValue()) + "/" + Nomorresi;
        PosBean dummyDataPos = new PosBean();
        // Field 48 must split into at least 42 parts; parts 1 and 37 are not read.
        pecahkurir48 = replykurir.getString(48).split("-");
        // Splits just after each '(' so the bracket stays on the first piece: "AB(CD)" gives "AB("
        // and "CD)", from which Jnkiriman gets "AB" and, further down, Serviceid gets "CD". Part 0
        // must contain '(' or index 1 is missing.
        String[] potongserviceid = pecahkurir48[0].split("(?<=[(])");
        dummyDataPos.setJnkiriman(potongserviceid[0].replace("(", ""));
        dummyDataPos.setExternalid(jwbkodebarcode);
        dummyDataPos.setNamapenerima(pecahkurir48[2]);
        dummyDataPos.setNamacompanypenerima(pecahkurir48[3]);
        dummyDataPos.setAlamatpenerima1(pecahkurir48[4]);
        dummyDataPos.setAlamatpenerima2(pecahkurir48[5]);
        dummyDataPos.setAlamatpenerima3(pecahkurir48[6]);
        dummyDataPos.setKotatujuan(pecahkurir48[7]);
        dummyDataPos.setKdposdes(pecahkurir48[8]);
        dummyDataPos.setHppenerima(pecahkurir48[9]);
        dummyDataPos.setEmailpenerima(pecahkurir48[10]);
        dummyDataPos.setPenerimaprovinsi(pecahkurir48[11]);
        dummyDataPos.setPenerimanegara(pecahkurir48[12]);
        dummyDataPos.setNamapengirim(pecahkurir48[13]);
        dummyDataPos.setNamacompanypengirim(pecahkurir48[14]);
        dummyDataPos.setCustomerid(pecahkurir48[15]);
        dummyDataPos.setAlamatpengirim1(pecahkurir48[16]);
        dummyDataPos.setAlamatpengirim2(pecahkurir48[17]);
        dummyDataPos.setAlamatpengirim3(pecahkurir48[18]);
        dummyDataPos.setKotapengirim(pecahkurir48[19]);
        dummyDataPos.setKdposorigin(pecahkurir48[20]);
        dummyDataPos.setTlppengirim(pecahkurir48[21]);
        dummyDataPos.setEmailpengirim(pecahkurir48[22]);
        dummyDataPos.setSenderprovinsi(pecahkurir48[23]);
        dummyDataPos.setSendercountry(pecahkurir48[24]);
        dummyDataPos.setNpwpPos(pecahkurir48[25]);
        // Index 27 feeds setOrderDate and index 26 feeds setWaktuorder, so these two are not read
        // in part order.
        dummyDataPos.setOrderDate(pecahkurir48[27]);
        dummyDataPos.setWaktuorder(pecahkurir48[26]);
        dummyDataPos.setPosBeratpaket(pecahkurir48[28]);
        dummyDataPos.setPosTextpanjang(pecahkurir48[29]);
        dummyDataPos.setPosTextlebar(pecahkurir48[30]);
        dummyDataPos.setPosTexttinggi(pecahkurir48[31]);
        dummyDataPos.setPosBeakirim(pecahkurir48[32]);
        dummyDataPos.setPosDiskon(pecahkurir48[33]);
        dummyDataPos.setPosPpn(pecahkurir48[34]);
        dummyDataPos.setPosHtnb(pecahkurir48[35]);
        dummyDataPos.setPosJumlahrp(pecahkurir48[36]);
        dummyDataPos.setServiceid(potongserviceid[1].replace(")", ""));
        dummyDataPos.setPosIsikiriman(pecahkurir48[38]);
        dummyDataPos.setPosNilaikiriman(pecahkurir48[39]);
        dummyDataPos.setBeratAktual(pecahkurir48[40]);
        dummyDataPos.setBeratVolume(pecahkurir48[41]);
        dummyDataPos.setKodeBarcode(jwbkodebarcode);
        dummyDataPos.setPosResi(gabunganPos);
        // The agent line joins the user id and the agent name with '/'.
        dummyDataPos.setPosNmagen(MenuUtama.useridagen + "/" + MenuUtama.namaagen);
        dummyDataPos.setPosUseridagen(MenuUtama.useridagen);
        dummyDataPos.setPosKodeacc(MenuUtama.kdaccountAgen);
        // logopos.png and the QR file are read from the working directory; ImageIO.read throws an
        // IOException when a file cannot be read.
        Image imagepos = new ImageIcon(ImageIO.read(new File("logopos.png"))).getImage();
        dummyDataPos.setFoto(imagepos);
        Image imageQRpos = new ImageIcon(ImageIO.read(new File("QRCodeBem.jpg"))).getImage();
        dummyDataPos.setFotoQRCode(imageQRpos);

        // The report is filled with exactly one record, this bean.
        List<PosBean> listOfDummyDataPos = new ArrayList<PosBean>();
        listOfDummyDataPos.add(dummyDataPos);
        Map paramsPos = new HashMap();
        paramsPos.put("author", "by : ABC");
        // The template is a class-path resource, resolved relative to CU_Kurir's package.
        JasperPrint printerpos = JasperFillManager.fillReport(getClass().getResourceAsStream("LapTransaksiPos.jasper"), paramsPos, new JRBeanCollectionDataSource(listOfDummyDataPos));
        // The PDF goes to the working directory with a leading space in its name, for example " CU
        // R9.pdf", and a later reprint of the same number overwrites it.
        JasperExportManager.exportReportToPdfFile(printerpos, " CU " + Nomorresi + ".pdf");
        // Passing false keeps the application running when the viewer window is closed.
        JasperViewer jvpos = new JasperViewer(printerpos, false);
        jvpos.show();
    }

    /**
     * Components built in initComponents; jStglstart supplies the date for both field 48 and the
     * reprint number.
     */
    private Panel panel1;
    private JLabel jLabel3;
    private JLabel jLabel2;
    private JSpinner jStglstart;
    private JLabel jLabel1;
    private JTextField jNomorresi;
    private JButton jButtonOK;
    private JButton jButtonKeluar;
}
