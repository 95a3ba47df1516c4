package renlatro;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.text.BadLocationException;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.Hardware;
import util.StringXORer;
import util.centertext;

public class CS_PlnPrepaidBjtm extends JFrame {

    CustomChannel soket;
    
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();
    private ISOMsg reply;
    private ISOMsg reply_cekstatus;
    private String namapdam;
    String periode;
    private String adminpdam = null;

    private String nblth = "";
    private String nstandawal = "";
    private String nstandakhir = "";
    private String nrptag = "";
    private String nrpadmin = "";
    private String nrptag_admin = "";
    private int nstartRepeat = 0;
    private int startRepeat2 = 0;
    private int startRepeat3 = 0;
    private int startRepeat4 = 0;
    private int startRepeat5 = 0;
    private int startRepeat6 = 0;
    private int intnrptag_admin = 0;
    private long jumlahbulanbayar = 0;
    private String isi47 = "";
    private String isi47a = "";
    private String isi48 = "";
    private String Nomorresi = "";
    private String standakhirbanget = "";

    /**
     * Creates new form CS_PlnPrepaidBjtm
     */
    public CS_PlnPrepaidBjtm() {
        initComponents();
        this.setLocation((UM.width / 2) - (this.getWidth() / 2), (UM.height / 2) - (this.getHeight() / 2));

        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());
        idpel.requestFocus();
        jStglstart.setEnabled(false);
    }

    private void initComponents() {

        panel1 = new Panel();
        jLabel3 = new JLabel();
        jLabel2 = new JLabel();
        jStglstart = new JSpinner();
        jLabel1 = new JLabel();
        idpel = new JTextField();
        jButtonOK = new JButton();
        jButtonKeluar = new JButton();
        bit4 = new JTextField();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        bit11 = new JTextField();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        panel1.setBackground(new Color(0, 255, 255));

        jLabel3.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("MANUAL ADVICE PLN PREPAID");
        jLabel3.setToolTipText("");

        jLabel2.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("TANGGAL");

        jStglstart.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jStglstart.setModel(new SpinnerDateModel(new Date(), null, null, Calendar.ERA));
        jStglstart.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jStglstart.setEditor(new JSpinner.DateEditor(jStglstart, "dd/MM/yyyy"));

        jLabel1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("NOMET/IDPEL");
        jLabel1.setToolTipText("");

        idpel.setFont(new Font("Tahoma", 1, 12)); // NOI18N

        jButtonOK.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jButtonOK.setText("OK");
        jButtonOK.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButtonOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });

        jButtonKeluar.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jButtonKeluar.setText("KELUAR");
        jButtonKeluar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButtonKeluar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonKeluarActionPerformed(evt);
            }
        });

        bit4.setFont(new Font("Tahoma", 1, 12)); // NOI18N

        jLabel4.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel4.setText("TTL BAYAR ");
        jLabel4.setToolTipText("");

        jLabel5.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel5.setText("KD STATUS");
        jLabel5.setToolTipText("");

        bit11.setFont(new Font("Tahoma", 1, 12)); // NOI18N

        GroupLayout panel1Layout = new GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(29, 29, 29)
                        .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(bit4, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE))
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18)
                                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jStglstart, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(idpel, GroupLayout.PREFERRED_SIZE, 176, GroupLayout.PREFERRED_SIZE)))
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(bit11, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(38, 38, 38)
                        .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 332, GroupLayout.PREFERRED_SIZE))
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGap(93, 93, 93)
                        .addComponent(jButtonOK, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
                        .addGap(33, 33, 33)
                        .addComponent(jButtonKeluar)))
                .addContainerGap(42, Short.MAX_VALUE))
        );
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(jLabel3)
                .addGap(39, 39, 39)
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jStglstart, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(idpel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(bit4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(bit11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(25, 25, 25)
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonOK)
                    .addComponent(jButtonKeluar))
                .addContainerGap(26, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(panel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(panel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }

    private void jButtonOKActionPerformed(ActionEvent evt){//GEN-FIRST:event_jButtonOKActionPerformed
        try {
            CekstatusplnprepaidBankjatim();
            if (idpel.getText().length() >= 11 && !"".equals(bit4.getText()) && !"".equals(bit11.getText())) {
                this.dispose();
                jButtonOK.setEnabled(false);
            }
        } catch (ParseException ex) {
            Logger.getLogger(CS_PlnPrepaidBjtm.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ISOException ex) {
            Logger.getLogger(CS_PlnPrepaidBjtm.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(CS_PlnPrepaidBjtm.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(CS_PlnPrepaidBjtm.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButtonOKActionPerformed

    private void jButtonKeluarActionPerformed(ActionEvent evt){//GEN-FIRST:event_jButtonKeluarActionPerformed
        this.dispose();
    }//GEN-LAST:event_jButtonKeluarActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]){
        try{
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        }catch(ClassNotFoundException ex) {
            Logger.getLogger(CS_PlnPrepaidBjtm.class.getName()).log(Level.SEVERE, null, ex);
        }catch(InstantiationException ex) {
            Logger.getLogger(CS_PlnPrepaidBjtm.class.getName()).log(Level.SEVERE, null, ex);
        }catch(IllegalAccessException ex) {
            Logger.getLogger(CS_PlnPrepaidBjtm.class.getName()).log(Level.SEVERE, null, ex);
        }catch(UnsupportedLookAndFeelException ex) {
            Logger.getLogger(CS_PlnPrepaidBjtm.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new CS_PlnPrepaidBjtm().setVisible(true);
            }
        });
    }

    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }
    
    private void CekstatusplnprepaidBankjatim() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        if (idpel.getText().length() < 11) {
            JOptionPane.showMessageDialog(rootPane, "jumlah input Nomor Meter 11 dan IDPEL 12 digit");
            idpel.setText("");
            return;
        }

        //------------------------------------------------------------------ cek idpel kosong
        if ("".equals(idpel.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Nomor Pelanggan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            idpel.setText("");
            return;
        }

        if ("".equals(bit4.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Total Bayar tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            bit4.setText("");
            return;
        }

        if ("".equals(bit11.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Kode Status tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            bit11.setText("");
            return;
        }
        //-------------------------------------------------------------------- tanggal
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd");
        Date tglp = (Date) jStglstart.getValue();
        String tgla = sdf2.format(tglp);
        String tglaa = tgla.substring(0, 4);
        String tglab = tgla.substring(5, 7);
        String tglac = tgla.substring(8, 10);
        String tglap = tglaa + tglab + tglac;

        ISOMsg networkReq = new ISOMsg();
        long tempx = 211105;
        long strID = 2145678901;
        networkReq.setMTI("0222");
        networkReq.set(3, "180000");
        networkReq.set(4, bit4.getText());
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));
        String buatstand = new BuatStandNumber().standnumber();
        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18, "5132");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        //------------------------------------------------------------------- ISI 41-----------------
        String isi41 = "000" + MenuUtama.kdagen;
        networkReq.set(41, isi41);
        //------------------------------------------------------- bit 45-------

        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;

        StringXORer xtr = new StringXORer();
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        //------------------------------------------------------------------------------------------
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + Hardware.getSerialNumber();

        networkReq.set(46, isi46);
        //-------------- bit 47--------------------------
        String pprep = "121003";
        String isi47prepaid = idpel.getText() + "-CEK PREPAID-CEK PREPAID-" + pprep + "-kota-kdacc-1";
        networkReq.set(47, isi47prepaid);

        //-------------- bit 48--------------------------
        String str48rpcekstatus = idpel.getText() + ":" + bit4.getText() + ":" + bit11.getText() + ":" + tglap;
        networkReq.set(48, str48rpcekstatus);

        networkReq.set(49, "360");
        String isi57 = "user_id&password&    CEK PREPAID       ";

        networkReq.set(57, isi57);
        networkReq.set(61, MenuUtama.ipadd);
        //------------------------------------------------------------------- CIPHER
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);

        ByteArrayOutputStream result = new ByteArrayOutputStream();

        byte[] buffer = new byte[1024];

        int length;

        while ((length = onguh1.read(buffer)) != -1) {

            result.write(buffer, 0, length);

        }

        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        //--------------------------------------------------------------------------------------
        networkReq.set(63, pprep);
        //---------------------------------------------------------------------------------------------------------
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        try {
        soket.connect();
        if (soket.isConnected() == false) {
            soket.connect();
        }

        soket.setTimeout(60000);
        soket.send(networkReq);
        //--------------------------------------------------

        try {
            reply_cekstatus = null;
            reply_cekstatus = soket.receive();
            if (reply_cekstatus != null) {

                String str39ri = reply_cekstatus.getString(39);

                switch (str39ri) {
                    case "10": {
                        JOptionPane.showMessageDialog(null, "Saldo tidak cukup");
                        break;
                    }

                    case "05": {
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    }
                    case "63": {
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    }
                    case "93": {
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    }
                    case "02": {
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");
                        break;
                    }
                    case "09": {
                        JOptionPane.showMessageDialog(null, "RC 09 - Koneksi Putus");
                        break;
                    }
                    case "14": {
                        JOptionPane.showMessageDialog(null, "Transaksi tidak ditemukan. mohon hubungi helpdesk kami untuk mengetahui kepastian status transaksi tersebut.");
                        break;
                    }
                    case "17": {
                        JOptionPane.showMessageDialog(null, "RC 17 - Konversi salah");
                        break;
                    }
                    case "68": {
                        JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                        break;
                    }
                    case "88": {
                        JOptionPane.showMessageDialog(null, "Sudah Lunas (88)");
                        break;
                    }
                    case "12": {
                        JOptionPane.showMessageDialog(null, "Respon 12 (12)");
                        break;
                    }
                    case "15": {
                        JOptionPane.showMessageDialog(null, "Respon 15 (15) ");
                        break;
                    }
                    case "75": {
                        JOptionPane.showMessageDialog(null, "Respon (75) No Payment");
                        break;
                    }
                    case "00": {
                        String info = reply_cekstatus.getString(48);
                        String nostruk = reply_cekstatus.getString(57);
                        String admin = reply_cekstatus.getString(63);

                        if ("Dotmatrix".equals(Login.bacasetprinter)) {
                            cetakStrukDotMatrikCekStatus();
                        } else if ("Deskjet".equals(Login.bacasetprinter)) {
                            cetakStrukCekStatus(periode);
                        } else {
                            JOptionPane.showMessageDialog(null, "CEK STATUS SUKSES dan Printer belum terhubung, Silahkan CU ");
                        }
                        break;
                    }
                    default: {
                        String str58statusri = reply_cekstatus.getString(58);
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39ri + " ) " + str58statusri);
                        break;
                    }
                }
            }
        } catch (Throwable t) {
            Logger.getLogger(CS_PlnPrepaidBjtm.class.getName()).log(Level.SEVERE, null, t);
            if (reply_cekstatus == null) {
                JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
            } else {
                JOptionPane.showMessageDialog(null, "Respon ( " + reply_cekstatus.getString(39) + " ) diterima, proses struk gagal: " + t);
            }
            reply_cekstatus = null;
        }

        } finally {
            soket.disconnect();
        }

    }

    private void cetakStrukDotMatrikCekStatus() throws IOException, BadLocationException {

        // ESC/P control sequences for the dot matrix printer
        
        final char ESC = 27;
        final char[] SIZE_5_CPI = {ESC, 'W', '1', ESC, 'P'}; //\u001BW1\u001BP
        final char[] SIZE_6_CPI = {ESC, 'W', '1', ESC, 'M'}; //\u001BW1\u001BM
        final char[] SIZE_10_CPI = {ESC, 'P'}; //\u001BP
        final char[] SIZE_12_CPI = {ESC, 'M'}; //\u001BM
        final char[] MODE_DRAFT = {ESC, 'x', 0}; //\u001Bx\u0000
        final char[] FONT_SANS_SERIF = {ESC, 'k', 1}; //\u001Bk\u0001
        final char[] CONDENSED_ON = {15}; //\u000F
        final char[] SPACING_9_72 = {ESC, '0'}; //\u001B0
        final char[] SIZE_5edit_CPI = {ESC, 'W', '0', ESC, 'P'}; //\u001BW0\u001BP        
        
        String nometer = null, nama = null, tarifdaya = null, swref = null, admin = null, rpbayar = null,
        notoken = null, meterai = null, ppn = null, ppj = null, angsuran = null, rptoken = null, jmlkwh = null, info = null;
        String info1 = null, info2 = null, info3 = null;
        
        String str48r = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);
        String str61r = reply_cekstatus.getString(61);
        
        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a");
        long amoun = Long.parseLong(reply_cekstatus.getString(4));

        //--------------------------------- cetaknomor--------------------------
        String[] potongMessagestr46rp = str46rp.split("(?<=[:])"); // (?<=[/]) crta dibelakangnya,(?=[/]) dpan,(?<=[a-z])(?=[0-9])
        for (int i = 0 ; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace(":", "");
        String kdagen = potongMessagestr46rp[1].replace(":", "");
        String koagn = potongMessagestr46rp[2].replace(":", "");
        //---------------------------------------------------------
        
        String[] potongMessage = str48r.split("(?<=[|])"); // (?<=[/]) crta dibelakangnya,(?=[/]) dpan,(?<=[a-z])(?=[0-9])
        for (int i = 0; i < potongMessage.length; i++) {
        }
        nometer = potongMessage[0].replace("|", "");
        nama = potongMessage[1].replace("|", "");
        tarifdaya = potongMessage[2].replace("|", "");
        swref = potongMessage[3].replace("|", "");
        rpbayar = potongMessage[4].replace("|", "");
        admin = potongMessage[5].replace("|", "");
        meterai = potongMessage[6].replace("|", "");
        ppn = potongMessage[7].replace("|", "");
        ppj = potongMessage[8].replace("|", "");
        angsuran = potongMessage[9].replace("|", "");
        rptoken = potongMessage[10].replace("|", "");
        jmlkwh = potongMessage[11].replace("|", "");
        notoken = potongMessage[12].replace("|", "");
        info = potongMessage[13].replace("|", "");
        String idpel = potongMessage[14];
        String tagthank = "TERIMA KASIH";
        String space68thanks = "                                                                    ";
        int spcthanks = space68thanks.length();
        int info4panjang = tagthank.length();
        int selisihpanjang4 = spcthanks - info4panjang;
        int belahdua4 = selisihpanjang4 / 2;
        int hasilbelah4 = (int) Math.floor(belahdua4);
        String hasilbelahstringSpace4 = space68thanks.substring(0, hasilbelah4);
        
        BufferedWriter out = new BufferedWriter(new FileWriter("resi4.txt"));
        
        String space12 =             "            ";
        String space14 =             "              ";
        String space15 =             "               ";
        String space18 =             "                  ";
        String space21 =             "                     ";
        String space80 =             "                                                                                ";
        String space35 =             "                                   ";
        String space32 =             "                                ";
        
        centertext tengah = new centertext();
        
        String[] potongInfo = info.split("\n");
        if (potongInfo.length == 3) {
            for (int i = 0 ; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = potongInfo[2].trim();
        }   
        if (potongInfo.length == 2) {
            for (int i = 0 ; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = "         ";
        }   
        if (potongInfo.length == 1) {
            for (int i = 0 ; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = "         ";
            info3 = "         ";
        }   
        
        String nometernya = (nometer + space21).substring(0, 21);
        String idpelnya = (idpel + space21).substring(0, 21);
        String namanya = (nama + space21).substring(0, 21);
        String tarifdayanya = (tarifdaya + space21).substring(0, 21);
        String swrefnya = (swref + space35).substring(0, 35);
        String RPBAYARnya = (rpbayar + space18).substring(0, 18);
        String materainya = (space15 + meterai).substring(meterai.length(), 15 + meterai.length());
        String PPNmya = (space15 + ppn).substring(ppn.length(), 15 + ppn.length());
        String PBJTTL = (space15 + ppj).substring(ppj.length(), 15 + ppj.length());
        String ANGSURANnya = (space15 + angsuran).substring(angsuran.length(), 15 + angsuran.length());
        String RPSTROOMTOKEN = (space15 + rptoken).substring(rptoken.length(), 15 + rptoken.length());
        String JUMLAHKWHmya = (space14 + jmlkwh).substring(jmlkwh.length(), 14 + jmlkwh.length());
        String BIAYAADMINnya = (space12 + admin).substring(admin.length(), 12 + admin.length());
        
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("                STRUK PEMBELIAN LISTRIK PRABAYAR  \n");
        out.write("\n");
        out.write("NO METER  : " + nometernya + "METERAI  : Rp. " + materainya + "\n");
        out.write("IDPEL     : " + idpelnya + "PPN      : Rp. " + PPNmya + "\n");
        out.write("NAMA      : " + namanya + "PBJT-TL  : Rp. " + PBJTTL + "\n");
        out.write("TARIF/DAYA: " + tarifdayanya + "ANGSURAN : Rp. " + ANGSURANnya + "\n");
        out.write("NO REF    : " + swrefnya + "\n");
        out.write("                         RP STROOM/TOKEN : Rp. " + RPSTROOMTOKEN + "\n");
        out.write("RP BAYAR  : Rp." + RPBAYARnya + "JML KWH  :     " + JUMLAHKWHmya + "\n");
        out.write("                         ADMIN BANK      : Rp. " + BIAYAADMINnya + "\n");
        out.write("\n");
        
        out.write("STROOM/TOKEN    : " + "" + "\n");
        out.write("\n");
        // token number in enlarged print
        out.write(ESC);
        out.write(SIZE_5_CPI);
        out.write("  " + notoken + "\n");
        out.write("\n");
        // back to draft condensed print
        out.write(MODE_DRAFT);
        out.write(FONT_SANS_SERIF);
        out.write(CONDENSED_ON);
        out.write(SIZE_5edit_CPI);
        out.write(SPACING_9_72);
        out.write("\n");
        out.write("\n");
        out.write(tengah.centertxt_dotmatrik(info1) + "\n");
        out.write(tengah.centertxt_dotmatrik(info2) + "\n");
        out.write(tengah.centertxt_dotmatrik(info3) + "\n");
        out.write("\n");
        out.write("No.Trx : CS/" + nostruk + ":" + koagn + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.flush();
        out.close();

        File file = new File("resi4.txt");
        cetakdos.cresi("resi4.txt");




    }

    // cetak ------------------------------------------------------
    private void cetakStrukCekStatus(String periode) throws IOException, BadLocationException {

        String nometer, nama, tarifdaya, swref, admin, rpbayar,
        notoken, meterai, ppn, ppj, angsuran, rptoken, jmlkwh, info;
        String info1 = null, info2 = null, info3 = null;

        String str48rprepaid = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        long amoun = Long.parseLong(reply_cekstatus.getString(4));

        //--------------------------------- cetaknomor--------------------------
        String[] potongMessagestr46rp = str46rp.split("(?<=[:])"); // (?<=[/]) crta dibelakangnya,(?=[/]) dpan,(?<=[a-z])(?=[0-9])
        for (int i = 0 ; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace(":", "");
        String kdagen = potongMessagestr46rp[1].replace(":", "");
        String koagn = potongMessagestr46rp[2].replace(":", "");

        //--------------------------------- cetaknomor--------------------------
        String[] potongMessage = str48rprepaid.split("(?<=[|])"); // (?<=[/]) crta dibelakangnya,(?=[/]) dpan,(?<=[a-z])(?=[0-9])
        for (int i = 0; i < potongMessage.length; i++) {
        }
        /*
        NOMETER|NAMA|TARIF/DAYA|REF|RPBAYAR|BIAYA ADMIN|MATERAI|PPN|PBJT-TL|ANGSURAN|RP STROOM/TOKEN|JUMlAH KWH|STROOM/TOKEN|INFO|IDPEL
         */
        nometer = potongMessage[0].replace("|", "");
        nama = potongMessage[1].replace("|", "");
        tarifdaya = potongMessage[2].replace("|", "");
        swref = potongMessage[3].replace("|", "");
        rpbayar = potongMessage[4].replace("|", "");
        admin = potongMessage[5].replace("|", "");
        meterai = potongMessage[6].replace("|", "");
        ppn = potongMessage[7].replace("|", "");
        ppj = potongMessage[8].replace("|", "");
        angsuran = potongMessage[9].replace("|", "");
        rptoken = potongMessage[10].replace("|", "");
        jmlkwh = potongMessage[11].replace("|", "");
        notoken = potongMessage[12].replace("|", "");
        info = potongMessage[13].replace("|", "");
        String idpel = potongMessage[14];

        String space12 =             "            ";
        String space14 =             "              ";
        String space15 =             "               ";
        String space21 =             "                     ";
        String space80 =             "                                                                                ";
        String space35 =             "                                   ";
        String space32 =             "                                ";
        
        centertext tengah = new centertext();

        String[] potongInfo = info.split("\n");
        if (potongInfo.length == 3) {
            for (int i = 0 ; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = potongInfo[2].trim();
        }   
        if (potongInfo.length == 2) {
            for (int i = 0 ; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = "         ";
        }   
        if (potongInfo.length == 1) {
            for (int i = 0 ; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = "         ";
            info3 = "         ";
        }   
        
        String tagthank = "TERIMA KASIH";
        String space68thanks = "                                                                    ";
        int spcthanks = space68thanks.length();
        int info4panjang = tagthank.length();
        int selisihpanjang4 = spcthanks - info4panjang;
        int belahdua4 = selisihpanjang4 / 2;
        int hasilbelah4 = (int) Math.floor(belahdua4);
        String hasilbelahstringSpace4 = space68thanks.substring(0, hasilbelah4);

        String nometernya = (nometer + space21).substring(0, 21);
        String idpelnya = (idpel + space21).substring(0, 21);
        String namanya = (nama + space21).substring(0, 21);
        String tarifdayanya = (tarifdaya + space21).substring(0, 21);
        String swrefnya = (swref + space35).substring(0, 35);
        String RPBAYARnya = (rpbayar + space21).substring(0, 21);
        String materainya = (space15 + meterai).substring(meterai.length(), 15 + meterai.length());
        String PPNmya = (space15 + ppn).substring(ppn.length(), 15 + ppn.length());
        String PBJTTL = (space15 + ppj).substring(ppj.length(), 15 + ppj.length());
        String ANGSURANnya = (space15 + angsuran).substring(angsuran.length(), 15 + angsuran.length());
        String RPSTROOMTOKEN = (space15 + rptoken).substring(rptoken.length(), 15 + rptoken.length());
        String JUMLAHKWHmya = (space14 + jmlkwh).substring(jmlkwh.length(), 14 + jmlkwh.length());
        String BIAYAADMINnya = (space12 + admin).substring(admin.length(), 12 + admin.length());
     
        BufferedWriter out = new BufferedWriter(new FileWriter("plnprepaid.txt"));
        
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("                   STRUK PEMBELIAN LISTRIK PRABAYAR  \n");
        out.write("\n");
        out.write("NO METER  : " + nometernya + "METERAI  : Rp. " + materainya + "\n");
        out.write("IDPEL     : " + idpelnya + "PPN      : Rp. " + PPNmya + "\n");
        out.write("NAMA      : " + namanya + "PBJT-TL  : Rp. " + PBJTTL + "\n");
        out.write("TARIF/DAYA: " + tarifdayanya + "ANGSURAN : Rp. " + ANGSURANnya + "\n");
        out.write("NO REF    : " + swrefnya + "\n");
        out.write("                         RP STROOM/TOKEN : Rp. " + RPSTROOMTOKEN + "\n");
        out.write("RP BAYAR  : Rp." + RPBAYARnya + "JML KWH  :     " + JUMLAHKWHmya + "\n");
        out.write("                         ADMIN BANK      : Rp. " + BIAYAADMINnya + "\n");
        out.write("\n");
        out.write("\n");
        out.write("STROOM/TOKEN : " + notoken + "\n");
        out.write("\n");
         out.write("\n");
         out.write(tengah.centertxt_dotmatrik(info1)+ "\n");
         out.write(tengah.centertxt_dotmatrik(info2)+ "\n");
         out.write(tengah.centertxt_dotmatrik(info3)+ "\n");
        out.write("\n");
        out.write("No.Trx : CS/" + nostruk + ":" + koagn + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        
        out.flush();
        out.close();

        File file = new File("plnprepaid.txt");

        cetakwin bb = new cetakwin();
        bb.CetakResiWin("plnprepaid.txt");


    }

    private void cetakStrukCekStatus_iniyagdipakaiTO(String periode) throws IOException, BadLocationException {

        String nometer, nama, tarifdaya, swref, admin, rpbayar,
        notoken, meterai, ppn, ppj, angsuran, rptoken, jmlkwh, info;
        String info1 = null, info2 = null, info3 = null;

        String str48rprepaid = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        long amoun = Long.parseLong(reply_cekstatus.getString(4));

        //--------------------------------- cetaknomor--------------------------
        String[] potongMessagestr46rp = str46rp.split("(?<=[:])"); // (?<=[/]) crta dibelakangnya,(?=[/]) dpan,(?<=[a-z])(?=[0-9])
        for (int i = 0 ; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace(":", "");
        String kdagen = potongMessagestr46rp[1].replace(":", "");
        String koagn = potongMessagestr46rp[2].replace(":", "");

        //--------------------------------- cetaknomor--------------------------
        String[] potongMessage = str48rprepaid.split("(?<=[|])"); // (?<=[/]) crta dibelakangnya,(?=[/]) dpan,(?<=[a-z])(?=[0-9])
        for (int i = 0; i < potongMessage.length; i++) {
        }
        /*
        NOMETER|NAMA|TARIF/DAYA|REF|RPBAYAR|BIAYA ADMIN|MATERAI|PPN|PBJT-TL|ANGSURAN|RP STROOM/TOKEN|JUMlAH KWH|STROOM/TOKEN|INFO|IDPEL
         */
        nometer = potongMessage[0].replace("|", "");
        nama = potongMessage[1].replace("|", "");
        tarifdaya = potongMessage[2].replace("|", "");
        swref = potongMessage[3].replace("|", "");
        rpbayar = potongMessage[4].replace("|", "");
        admin = potongMessage[5].replace("|", "");
        meterai = potongMessage[6].replace("|", "");
        ppn = potongMessage[7].replace("|", "");
        ppj = potongMessage[8].replace("|", "");
        angsuran = potongMessage[9].replace("|", "");
        rptoken = potongMessage[10].replace("|", "");
        jmlkwh = potongMessage[11].replace("|", "");
        notoken = potongMessage[12].replace("|", "");
        info = potongMessage[13].replace("|", "");
        String idpel = potongMessage[14];

        String space12 =             "            ";
        String space14 =             "              ";
        String space15 =             "               ";
        String space80 =             "                                                                                ";
        String space35 =             "                                   ";
        String space32 =             "                                ";

        centertext tengah = new centertext();

        String[] potongInfo = info.split("\n");
        if (potongInfo.length == 3) {
            for (int i = 0 ; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = potongInfo[2].trim();
        }   
        if (potongInfo.length == 2) {
            for (int i = 0 ; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = "         ";
        }   
        if (potongInfo.length == 1) {
            for (int i = 0 ; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = "         ";
            info3 = "         ";
        }   

        String tagthank = "TERIMA KASIH";
        String space68thanks = "                                                                    ";
        int spcthanks = space68thanks.length();
        int info4panjang = tagthank.length();
        int selisihpanjang4 = spcthanks - info4panjang;
        int belahdua4 = selisihpanjang4 / 2;
        int hasilbelah4 = (int) Math.floor(belahdua4);
        String hasilbelahstringSpace4 = space68thanks.substring(0, hasilbelah4);

        String nometernya = (nometer + space35).substring(0, 35);
        String idpelnya = (idpel + space35).substring(0, 35);
        String namanya = (nama + space35).substring(0, 35);
        String tarifdayanya = (tarifdaya + space35).substring(0, 35);
        String swrefnya = (swref + space35).substring(0, 35);
        String RPBAYARnya = (rpbayar + space32).substring(0, 32);
        String materainya = (space15 + meterai).substring(meterai.length(), 15 + meterai.length());
        String PPNmya = (space15 + ppn).substring(ppn.length(), 15 + ppn.length());
        String PBJTTL = (space15 + ppj).substring(ppj.length(), 15 + ppj.length());
        String ANGSURANnya = (space15 + angsuran).substring(angsuran.length(), 15 + angsuran.length());
        String RPSTROOMTOKEN = (space15 + rptoken).substring(rptoken.length(), 15 + rptoken.length());
        String JUMLAHKWHmya = (space14 + jmlkwh).substring(jmlkwh.length(), 14 + jmlkwh.length());
        String BIAYAADMINnya = (space12 + admin).substring(admin.length(), 12 + admin.length());

        BufferedWriter out = new BufferedWriter(new FileWriter("plnprepaid.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("                   STRUK PEMBELIAN LISTRIK PRABAYAR  \n");
        out.write("\n");
        out.write("NO METER    : " + nometernya + "METERAI         : Rp. " + materainya + "\n");
        out.write("IDPEL       : " + idpelnya + "PPN             : Rp. " + PPNmya + "\n");
        out.write("NAMA        : " + namanya + "PBJT-TL         : Rp. " + PBJTTL + "\n");
        out.write("TARIF/DAYA  : " + tarifdayanya + "ANGSURAN        : Rp. " + ANGSURANnya + "\n");
        out.write("NO REF      : " + swrefnya + "RP STROOM/TOKEN : Rp. " + RPSTROOMTOKEN + "\n");
        out.write("RP BAYAR    : Rp." + RPBAYARnya + "JUMLAH KWH      :     " + JUMLAHKWHmya + "\n");
        out.write("                                                 BIAYA ADMIN     : Rp. " + BIAYAADMINnya + "\n");
        out.write("\n");
        out.write("\n");
        
        out.write("STROOM/TOKEN    : " + notoken + "\n");
        out.write("\n");
        out.write("\n");
        out.write(tengah.centertxt(info1) + "\n");
        out.write(tengah.centertxt(info2) + "\n");
        out.write(tengah.centertxt(info3) + "\n");

        out.write("\n");
        out.write("No.Trx : CS/" + nostruk + ":" + koagn + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.flush();
        out.close();

        File file = new File("plnprepaid.txt");
        cetakwin bb = new cetakwin();
        bb.CetakResiWin("plnprepaid.txt");


    }

    private void CekstatusplnprepaidPosindo_old() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        if (idpel.getText().length() < 11) {
            JOptionPane.showMessageDialog(rootPane, "jumlah input Nomor Meter 11 dan IDPEL 12 digit");
            idpel.setText("");
            return;
        }

        //------------------------------------------------------------------ cek idpel kosong
        if ("".equals(idpel.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Nomor Pelanggan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            idpel.setText("");
            return;
        }

        if ("".equals(bit4.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Total Bayar tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            idpel.setText("");
            return;
        }

        if ("".equals(bit11.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Kode Status tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            idpel.setText("");
            return;
        }

        ISOMsg networkReq = new ISOMsg();
        long tempx = 211105;
        long strID = 2145678901;
        networkReq.setMTI("0200");
        networkReq.set(3, "382000");
        networkReq.set(4, bit4.getText());
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));
        String buatstand = new BuatStandNumber().standnumber();
        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18, "5132");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        //------------------------------------------------------------------- ISI 41-----------------
        String isi41 = "000" + MenuUtama.kdagen;
        networkReq.set(41, isi41);
        //------------------------------------------------------- bit 45-------

        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;

        StringXORer xtr = new StringXORer();
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        //------------------------------------------------------------------------------------------
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + Hardware.getSerialNumber();

        networkReq.set(46, isi46);
        //-------------- bit 47--------------------------
        String str63rpcekstatus = "121003";
        String isi47prepaid = idpel.getText() + "-CEK PREPAID-CEK PREPAID-" + str63rpcekstatus + "-kota-kdacc-1";
        networkReq.set(47, isi47prepaid);

        //-------------- bit 48--------------------------
        String str48rpcekstatus = idpel.getText() + ":" + bit4.getText() + ":" + bit11.getText();

        networkReq.set(48, str48rpcekstatus);

        networkReq.set(49, "360");
        String isi57 = "user_id&password&    CEK PREPAID       ";

        networkReq.set(57, isi57);
        networkReq.set(61, MenuUtama.ipadd);
        //------------------------------------------------------------------- CIPHER
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);

        ByteArrayOutputStream result = new ByteArrayOutputStream();

        byte[] buffer = new byte[1024];

        int length;

        while ((length = onguh1.read(buffer)) != -1) {

            result.write(buffer, 0, length);

        }

        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        //--------------------------------------------------------------------------------------
        networkReq.set(63, str63rpcekstatus);
        //---------------------------------------------------------------------------------------------------------
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if (soket.isConnected() == false) {
            soket.connect();
        }

        soket.setTimeout(60000);
        soket.send(networkReq);
        //--------------------------------------------------

        try {
            reply_cekstatus = soket.receive();
            if (reply_cekstatus != null) {

                String str39ri = reply_cekstatus.getString(39);

                switch (str39ri) {
                    case "10": {
                        JOptionPane.showMessageDialog(null, "Saldo tidak cukup");
                        break;
                    }

                    case "05": {
                        JOptionPane.showMessageDialog(null, "payment request log not exist");
                        break;
                    }

                    case "02": {
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");
                        break;
                    }
                    case "09": {
                        JOptionPane.showMessageDialog(null, "RC 09 - Koneksi Putus");
                        break;
                    }
                    case "14": {
                        JOptionPane.showMessageDialog(null, "Transaksi tidak ditemukan. mohon hubungi helpdesk kami untuk mengetahui kepastian status transaksi tersebut.");
                        break;
                    }
                    case "17": {
                        JOptionPane.showMessageDialog(null, "RC 17 - Konversi salah");
                        break;
                    }
                    case "68": {
                        JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                        break;
                    }
                    case "88": {
                        JOptionPane.showMessageDialog(null, "Sudah Lunas (88)");
                        break;
                    }
                    case "12": {
                        JOptionPane.showMessageDialog(null, "Respon 12 (12)");
                        break;
                    }
                    case "15": {
                        JOptionPane.showMessageDialog(null, "Respon 15 (15) ");
                        break;
                    }
                    case "75": {
                        JOptionPane.showMessageDialog(null, "Respon (75) No Payment");
                        break;
                    }
                    case "00": {
                        String info = reply_cekstatus.getString(48);
                        String nostruk = reply_cekstatus.getString(57);
                        String admin = reply_cekstatus.getString(63);

                        if ("Dotmatrix".equals(Login.bacasetprinter)) {
                            cetakStrukDotMatrikCekStatus();
                        } else if ("Deskjet".equals(Login.bacasetprinter)) {
                            cetakStrukCekStatus(periode);
                        } else {
                            JOptionPane.showMessageDialog(null, "CEK STATUS SUKSES dan Printer belum terhubung, Silahkan CU ");
                        }
                        break;
                    }
                    default: {
                        String str58statusri = reply_cekstatus.getString(58);
                        JOptionPane.showMessageDialog(null, "Respon ( " + str39ri + " ) " + str58statusri);
                        break;
                    }
                }
            }
        } catch (Throwable t) {
            reply_cekstatus = null;
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) ");
        }

        soket.disconnect();

    }

    private void cetakStrukCekStatus_old_26nov2024(String periode) throws IOException, BadLocationException {

        String nometer, nama, tarifdaya, swref, admin, rpbayar,
        notoken, meterai, ppn, ppj, angsuran, rptoken, jmlkwh, info;
        String info1 = null, info2 = null, info3 = null;

        String str48rprepaid = reply_cekstatus.getString(48);
        String str46rp = reply_cekstatus.getString(46);

        Date waktuSekarang = new Date();
        SimpleDateFormat tglnow = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss a");
        long amoun = Long.parseLong(reply_cekstatus.getString(4));

        //--------------------------------- cetaknomor--------------------------
        String[] potongMessagestr46rp = str46rp.split("(?<=[:])"); // (?<=[/]) crta dibelakangnya,(?=[/]) dpan,(?<=[a-z])(?=[0-9])
        for (int i = 0 ; i < potongMessagestr46rp.length; i++) {
        }
        String nostruk = potongMessagestr46rp[0].replace(":", "");
        String kdagen = potongMessagestr46rp[1].replace(":", "");
        String koagn = potongMessagestr46rp[2].replace(":", "");

        //--------------------------------- cetaknomor--------------------------
        String[] potongMessage = str48rprepaid.split("(?<=[|])"); // (?<=[/]) crta dibelakangnya,(?=[/]) dpan,(?<=[a-z])(?=[0-9])
        for (int i = 0; i < potongMessage.length; i++) {
        }
        /*
        NOMETER|NAMA|TARIF/DAYA|REF|RPBAYAR|BIAYA ADMIN|MATERAI|PPN|PBJT-TL|ANGSURAN|RP STROOM/TOKEN|JUMlAH KWH|STROOM/TOKEN|INFO|IDPEL
         */
        nometer = potongMessage[0].replace("|", "");
        nama = potongMessage[1].replace("|", "");
        tarifdaya = potongMessage[2].replace("|", "");
        swref = potongMessage[3].replace("|", "");
        rpbayar = potongMessage[4].replace("|", "");
        admin = potongMessage[5].replace("|", "");
        meterai = potongMessage[6].replace("|", "");
        ppn = potongMessage[7].replace("|", "");
        ppj = potongMessage[8].replace("|", "");
        angsuran = potongMessage[9].replace("|", "");
        rptoken = potongMessage[10].replace("|", "");
        jmlkwh = potongMessage[11].replace("|", "");
        notoken = potongMessage[12].replace("|", "");
        info = potongMessage[13].replace("|", "");
        String idpel = potongMessage[14];

        String space12 =             "            ";
        String space14 =             "              ";
        String space15 =             "               ";
        String space80 =             "                                                                                ";
        
        centertext tengah = new centertext();

        String[] potongInfo = info.split("\n");
        if (potongInfo.length == 3) {
            for (int i = 0 ; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = potongInfo[2].trim();
        }   
        if (potongInfo.length == 2) {
            for (int i = 0 ; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = potongInfo[1].replace("&#10;", "").trim();
            info3 = "         ";
        }   
        if (potongInfo.length == 1) {
            for (int i = 0 ; i < potongInfo.length; i++) {
            }
            info1 = potongInfo[0].replace("&#10;", "").trim();
            info2 = "         ";
            info3 = "         ";
        }   
        
        String tagthank = "TERIMA KASIH";
        String space68thanks = "                                                                    ";
        int spcthanks = space68thanks.length();
        int info4panjang = tagthank.length();
        int selisihpanjang4 = spcthanks - info4panjang;
        int belahdua4 = selisihpanjang4 / 2;
        int hasilbelah4 = (int) Math.floor(belahdua4);
        String hasilbelahstringSpace4 = space68thanks.substring(0, hasilbelah4);

        BufferedWriter out = new BufferedWriter(new FileWriter("plnprepaid.txt"));
        out.write("Nama Agen : " + MenuUtama.namaagen + " \n");
        out.write("No.Resi   : " + MenuUtama.kdagen + "-" + MenuUtama.nostruk + "\n");
        out.write("\n");
        out.write("                   STRUK PEMBELIAN LISTRIK PRABAYAR  \n");
        out.write("\n");
        out.write("NO METER        : " + nometer + "\n");
        out.write("IDPEL           : " + idpel + "\n");
        out.write("NAMA            : " + nama + "\n");
        out.write("TARIF/DAYA      : " + tarifdaya + "\n");
        out.write("TOTAL BAYAR     : Rp. " + (space12 + rpbayar).substring(rpbayar.length(), 12 + rpbayar.length()) + "\n");
        out.write("BIAYA ADMIN     : Rp. " + (space12 + admin).substring(admin.length(), 12 + admin.length()) + "\n");
        out.write("MATERAI         : Rp. " + (space15 + meterai).substring(meterai.length(), 15 + meterai.length()) + "\n");
        out.write("PPN             : Rp. " + (space15 + ppn).substring(ppn.length(), 15 + ppn.length()) + "\n");
        out.write("PBJT-TL         : Rp. " + (space15 + ppj).substring(ppj.length(), 15 + ppj.length()) + "\n");
        out.write("ANGSURAN        : Rp. " + (space15 + angsuran).substring(angsuran.length(), 15 + angsuran.length()) + "\n");
        out.write("RP STROOM/TOKEN : Rp. " + (space15 + rptoken).substring(rptoken.length(), 15 + rptoken.length()) + "\n");
        out.write("JUMLAH KWH      :     " + (space14 + jmlkwh).substring(jmlkwh.length(), 14 + jmlkwh.length()) + "\n");
        out.write("NO REF          : " + swref + "\n");

        out.write("\n");
        out.write("STROOM/TOKEN    : " + notoken + "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write(tengah.centertxt(info1) + "\n");
        out.write(tengah.centertxt(info2) + "\n");
        out.write(tengah.centertxt(info3) + "\n");

        out.write("" + hasilbelahstringSpace4 + tagthank + "\n");
        out.write("\n");
        out.write("No.Trx : CS/" + nostruk + ":" + koagn + "\n");
        out.write("Tanggal: " + tglnow.format(waktuSekarang) + "\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.write("\n");
        out.flush();
        out.close();


        File file = new File("plnprepaid.txt");

        cetakwin bb = new cetakwin();

        bb.CetakResiWin("plnprepaid.txt");


    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField bit11;
    private javax.swing.JTextField bit4;
    private javax.swing.JTextField idpel;
    private javax.swing.JButton jButtonKeluar;
    private javax.swing.JButton jButtonOK;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private JSpinner jStglstart;
    private Panel panel1;
    // End of variables declaration//GEN-END:variables
}
