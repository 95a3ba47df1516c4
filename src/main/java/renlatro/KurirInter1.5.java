package renlatro;
import java.awt.EventQueue;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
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
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;
import org.json.JSONException;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.RenderingKanan;
import util.RenderingTengah;
import util.StringXORer;

public class KurirInter1 extends javax.swing.JDialog {
    CustomChannel soket;
    private ISOMsg replykurir;
    private DefaultTableModel tabelcd;
    public TableCellRenderer kanan = new RenderingKanan();
    public TableCellRenderer tengah = new RenderingTengah();
    private int ttlkiriman = 0;
    private int ttlBSU = 0;
    private java.util.Timer timer;
    
    private void jmlkoliInterKeyPressed(java.awt.event.KeyEvent evt) {                                        
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if("".equals(jmlkoliInter.getText())){
                    JOptionPane.showMessageDialog(panel3, "Jumlah koli tidak boleh kosong","Warning",0);
                return;
                }
                namapenerima.requestFocus();
            } 
    }                                       

    private void jRadioButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                              
    }                                             

    private void terusanKeyPressed(java.awt.event.KeyEvent evt) {                                   
        char karakter = evt.getKeyChar();
            if (!Character.isDigit(karakter) && !(karakter == KeyEvent.VK_BACK_SPACE)) {
                   evt.consume();
            }
            if (karakter == KeyEvent.VK_ENTER) {
                if("".equals(terusan.getText())){
                JOptionPane.showMessageDialog(panel3, "Nilai terusan tidak boleh kosong","Warning",0);
                return;
                }
            jumlah.getText();
            total.getText();
            int nilaiterusan = Integer.parseInt(terusan.getText());
            double ppnterusan = (nilaiterusan * 0.01);
            double nilaiterusanppn = nilaiterusan + ppnterusan;
            String nilaiterusanppnfull = String.valueOf(nilaiterusanppn);
            
            String JumlahBayar = jumlah.getText().replace(".", ""); 
            int Bayar = Integer.parseInt(JumlahBayar);
            double totalbayar = nilaiterusan + ppnterusan + Bayar;
            
            total.setText(CustomFormat(String.valueOf(totalbayar)));
            jumlah.setText(CustomFormat(String.valueOf(totalbayar)));
            terusan.setText(CustomFormat(String.valueOf(nilaiterusanppnfull)));
            namapengirim.requestFocus();
            }
    }                                  

    private void namacompanypenerimaKeyTyped(java.awt.event.KeyEvent evt) {                                             
        namacompanypenerima.setText(namacompanypenerima.getText().toUpperCase().replace("-","/"));
    }                                            

    private void namacompanypenerimaKeyPressed(java.awt.event.KeyEvent evt) {                                               
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if("".equals(namacompanypenerima.getText())){
                JOptionPane.showMessageDialog(panel6, "Nama Perusahaan tidak boleh kosong","Warning",0);
                return;
                }
                alamat1.requestFocus();
        }
    }                                              

    private void jComboStationidKeyPressed(java.awt.event.KeyEvent evt) {                                           
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                namapengirim.requestFocus();
        }
    }                                          

    private void namacompanypengirimKeyTyped(java.awt.event.KeyEvent evt) {                                             
     
    }                                            

    private void namacompanypengirimKeyPressed(java.awt.event.KeyEvent evt) {                                               
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if("".equals(namacompanypengirim.getText())){
                JOptionPane.showMessageDialog(panel6, "Nama Perusahaan tidak boleh kosong","Warning",0);
                return;
                }
                alamatpengirim1.requestFocus();
        }
    }                                              

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(KurirInter1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(KurirInter1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(KurirInter1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(KurirInter1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {
                    new KurirInter1().setVisible(true);
                } catch (IOException | JSONException ex) {
                    Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }

    public String CustomFormat(String Rp) {
        Double money = Double.valueOf(Rp);
        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat,
                new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }
                                   
    public String CustomFormatMinor2(String Rp) {
        Double harga = Double.valueOf(Rp);

        DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance(); //get currency format
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setCurrencySymbol("");
        dfs.setMonetaryDecimalSeparator(',');
        dfs.setGroupingSeparator('.');

        df.setDecimalFormatSymbols(dfs);
        return df.format(harga);
    }
    
    public void hapuslayar() throws IOException, JSONException {
        beakirim.setText("");
        beratkiriman.setText("");
        isikiriman.setText("");
        txtkolektifjumlah.setText("");
        
        namapenerima.setText("");
        namacompanypenerima.setText("");
        alamat1.setText("");
        alamat2.setText("");

        alamatpengirim1.setText("");
        alamatpengirim2.setText("");

        textpacking.setText("");

        email.setText("");
        emailpengirim.setText("");
        htnb.setText("");

        txtkolektifbsu.setText("");
        kotapengirim.setText("");
        kotatujuan.setText("");
        kdcitydes.setText("");
        namapengirim.setText("");
        nilaikiriman.setText("");
        tlp.setText("");
        tlppengirim.setText("");
        ppn.setText("");
        barcode.setText("");

        jumlah.setText("");
        total.setText("");
        beratvolumetrixudara.setText("");
        LabelServiceType.setText("");
        LabelBerat.setText("");
        beakirim.setText("");
        ppn.setText("");
        htnb.setText("");
        jumlah.setText("");

        kdposdes.setText("");
        kdposorigin.setText("");
        nilaikiriman.setText("");

        textlebar.setText("");
        textpanjang.setText("");
        texttinggi.setText("");

        jeniskiriman.setEnabled(true);
        produk.setEnabled(true);
        kodetujuan.setEnabled(true);
        Boxpakettype.setEnabled(true);

        beratkiriman.setEditable(true);
        textpanjang.setEditable(true);
        textlebar.setEditable(true);
        texttinggi.setEditable(true);
        beratvolumetrixudara.setEditable(true);
        nilaikiriman.setEditable(true);
        jTable1.setEnabled(true);

        jeniskiriman.setSelectedIndex(0);
        kodetujuan.removeAllItems();
        produk.setSelectedIndex(0);
        Boxpakettype.setSelectedIndex(0);
        cleanTable();

    }

    public void hapuslayarNotPengirim() throws IOException, JSONException {
        beakirim.setText("");
        beratkiriman.setText("");
        isikiriman.setText("");

        namapenerima.setText("");
        alamat1.setText("");
        alamat2.setText("");

        textpacking.setText("");
        email.setText("");
        htnb.setText("");

        kotatujuan.setText("");
        kdcitydes.setText("");
        nilaikiriman.setText("");
        tlp.setText("");
        ppn.setText("");
        barcode.setText("");

        jumlah.setText("");
        beratvolumetrixudara.setText("");
        LabelServiceType.setText("");
        LabelBerat.setText("");
        beakirim.setText("");
        ppn.setText("");
        htnb.setText("");
        jumlah.setText("");

        kdposdes.setText("");
        nilaikiriman.setText("");

        textlebar.setText("");
        textpanjang.setText("");
        texttinggi.setText("");
        total.setText("");

        jeniskiriman.setEnabled(true);
        produk.setEnabled(true);
        kodetujuan.setEnabled(true);
        Boxpakettype.setEnabled(true);

        beratkiriman.setEditable(true);
        textpanjang.setEditable(true);
        textlebar.setEditable(true);
        texttinggi.setEditable(true);
        beratvolumetrixudara.setEditable(true);
        nilaikiriman.setEditable(true);
        jTable1.setEnabled(true);

        jeniskiriman.setSelectedIndex(0);
        kodetujuan.setSelectedIndex(0);
        kodetujuan.removeAllItems();
        produk.setSelectedIndex(0);
        Boxpakettype.setSelectedIndex(0);
        cleanTable();
    }

    public void cleanTable() {
        int baris = tabelcd.getRowCount();
        for (int i = 0; i < baris; i++) {
            tabelcd.removeRow(0);
        }
    }

    public void tabel() {
        tabelcd = new DefaultTableModel();
        jTable1.setModel(tabelcd);

        tabelcd.addColumn("Service ID");
        tabelcd.addColumn("Service Type");
        tabelcd.addColumn("Tarif");
        tabelcd.addColumn("Berat");
        tabelcd.addColumn("Biaya Kirim");
        tabelcd.addColumn("PPn");
        tabelcd.addColumn("Htnb");
        tabelcd.addColumn("Jumlah");
        tabelcd.addColumn("LT");

        jTable1.getColumnModel().getColumn(0).setPreferredWidth(130);
        jTable1.getColumnModel().getColumn(8).setPreferredWidth(25);
        jTable1.getColumnModel().getColumn(1).setCellRenderer(tengah);
        jTable1.getColumnModel().getColumn(2).setCellRenderer(kanan);
        jTable1.getColumnModel().getColumn(3).setCellRenderer(tengah);
        jTable1.getColumnModel().getColumn(4).setCellRenderer(kanan);
        jTable1.getColumnModel().getColumn(5).setCellRenderer(kanan);
        jTable1.getColumnModel().getColumn(6).setCellRenderer(kanan);
        jTable1.getColumnModel().getColumn(7).setCellRenderer(kanan);

    }
    class tampilkanWaktuMundur extends TimerTask {

        int detik = 60; // variabel untuk mennyimpan detik

        @Override
        public void run() {
            if (detik > 0) { // pemeriksaan apakah detiknya masih berisi
            LabelKaunterKurir.setText(String.valueOf(detik)); // mengatur teks dengan isi dari variabel detik
            detik--; // mengurangi variabel dengan angka satu
            } else {
                LabelKaunterKurir.setText("0"); // mengatur teks menjadi nol

            }
        }
    }

    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

        @Override
        protected void done() {
            try {
                if (get() != null) {
                    if (cekBoxKolektif.isSelected() == true) {
                        ttlkiriman = ttlkiriman + 1;
                        txtkolektifjumlah.setText(String.valueOf(ttlkiriman));

                        String JumlahBayar = jumlah.getText().replace(".", "");
                        int Bayar = Integer.parseInt(JumlahBayar);
                        ttlBSU = ttlBSU + Bayar;
                        txtkolektifbsu.setText(String.valueOf(ttlBSU));
                        hapuslayarNotPengirim();

                    } else {
                        hapuslayar();
                        System.out.print("done get() ok coyyyy.....\n ");
                        sudahPay();
                    }
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(Voucer.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(Voucer.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JSONException ex) {
                Logger.getLogger(KurirInter1.class.getName()).log(Level.SEVERE, null, ex);
            }
            progressBarkurir.setIndeterminate(false);
            responekurir();
            barcode.setText("");
        }

        @Override
        protected ISOMsg doInBackground() throws Exception {
            kirimpesankurirInter();
            return replykurir;

        }

    }

    private void kirimpesankurir() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        if ("".equals(jumlah.getText())) {
            JOptionPane.showMessageDialog(panel5, "Kolom Jumlah.. Data tidak boleh kosong", "Warning", 0);
            return;
        }
        
        ISOMsg networkReq = new ISOMsg();

        long tempx = 211301;
        long strID = 2145678901L;
        
        networkReq.setMTI("0200");
        networkReq.set(3, "180000");
        Date currentTime = new Date();
        
        SimpleDateFormat sdf = new SimpleDateFormat("MMddhhmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));
        
        String buatstand = new BuatStandNumber().standnumber();
        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("hhmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18, "5130");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        String isi41 = "000" + MenuUtama.kdagen;
        networkReq.set(41, isi41);
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
        networkReq.set(46, isi46);        

        String isi47 = namapenerima.getText() + "-" + kodetujuan.getSelectedItem() + "-" + LabelServiceType.getText() + "-" + jeniskiriman.getSelectedItem() + "-" + kotapengirim.getText() + "-" + MenuUtama.kdaccountAgen + "-1";
        String isi48 = jeniskiriman.getSelectedItem() + "-" + produk.getSelectedItem() + "-" + kodetujuan.getSelectedItem() + "-" + nilaikiriman.getText().replace(".", "") + "-" + textpanjang.getText() + "-" + textlebar.getText() + "-" + texttinggi.getText() + "-" + LabelBerat.getText() + "-" + isikiriman.getText() + "-" + beakirim.getText() + "-" + textpacking.getText() + "-" + ppn.getText() + "-" + htnb.getText() + "-" + jumlah.getText() + "-" + namapenerima.getText() + "-" + alamat1.getText() + "-" + alamat2.getText() + "-" + kdposdes.getText() + "-" + tlp.getText() + "-" + email.getText() + "-" + kotatujuan.getText() + "-" + kdcitydes.getText() + "-" + namapengirim.getText() + "-" + alamatpengirim1.getText() + "-" + alamatpengirim2.getText() + "-" + kdposorigin.getText() + "-" + tlppengirim.getText() + "-" + emailpengirim.getText() + "-" + kotapengirim.getText() + "-" + kdcityorigin.getText();
        String isi58 = jeniskiriman.getSelectedItem() + "-" + produk.getSelectedItem() + "-" + kodetujuan.getSelectedItem() + "-" + nilaikiriman.getText().replace(".", "") + "-" + textpanjang.getText() + "-" + textlebar.getText() + "-" + texttinggi.getText() + "-" + LabelBerat.getText() + "-" + isikiriman.getText() + "-" + beakirim.getText() + "-" + textpacking.getText() + "-" + ppn.getText() + "-" + htnb.getText() + "-" + jumlah.getText() + "-" + namapenerima.getText() + "-" + alamat1.getText() + "-" + alamat2.getText() + "-" + kdposdes.getText() + "-" + tlp.getText() + "-" + email.getText() + "-" + kotatujuan.getText() + "-" + kdcitydes.getText() + "-" + namapengirim.getText() + "-" + alamatpengirim1.getText() + "-" + alamatpengirim2.getText() + "-" + kdposorigin.getText() + "-" + tlppengirim.getText() + "-" + emailpengirim.getText() + "-" + kotapengirim.getText() + "-" + kdcityorigin.getText();

        networkReq.set(47, isi47);
        networkReq.set(48, isi48);

        String bitjumlah = jumlah.getText().replace(".", "");
        networkReq.set(4, bitjumlah);

        networkReq.set(49, "360");
        String isi57 = "user_id-password-da-" + LabelServiceType.getText() + "-" + Boxpakettype.getSelectedItem() + "-" + kdcityorigin.getText() + "-" + kdcitydes.getText() + "-" + MenuUtama.kdaccountAgen + "-" + namapenerima.getText() + "-AgenContoh-" + alamat1.getText() + "-" + alamat2.getText() + kotatujuan.getText() + "-" + kdcitydes.getText() + "-" + kdposdes.getText() + "-" + tlp.getText() + "-1-" + LabelBerat.getText() + "-reference_desc-" + isikiriman.getText() + "-" + textlebar.getText() + "-" + textpanjang.getText() + "-" + texttinggi.getText() + "-remarks-" + nilaikiriman.getText().replace(".", "");

        networkReq.set(57, isi57);
        networkReq.set(58, isi58);

        networkReq.set(61, MenuUtama.ipadd);

        InputStream onguh1 = util.BuatOngguh.OngguhInputStream(buatstand, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }
        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        
        networkReq.set(63, "700003");

        KonekPort kmp = new KonekPort() ;
        soket = kmp.OpenChanel();
        soket.connect();
        if(!soket.isConnected()){
            soket.connect();
        }        
        soket.send(networkReq);
        soket.setTimeout(60000);
        System.out.print("kirim.....\n ");
        timer = new java.util.Timer(); // membuat objek dari timer
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000);

        try {
            replykurir = soket.receive();
        } catch (Throwable t) {
            replykurir = null;
            timer.cancel();
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out catch (68) ");
        }

        soket.disconnect();
    }

    private javax.swing.JComboBox Boxpakettype;
    private javax.swing.JLabel LabelBerat;
    private javax.swing.JLabel LabelKaunterKurir;
    private javax.swing.JLabel LabelServiceType;
    private javax.swing.JTextField alamat1;
    private javax.swing.JTextField alamat2;
    private javax.swing.JTextField alamatpengirim1;
    private javax.swing.JTextField alamatpengirim2;
    private javax.swing.JTextField barcode;
    private javax.swing.JTextField beakirim;
    private javax.swing.JTextField beratkiriman;
    private java.awt.TextField beratvolumetrixudara;
    private javax.swing.JCheckBox cekBoxKolektif;
    private javax.swing.JTextField email;
    private javax.swing.JTextField emailpengirim;
    private javax.swing.JTextField htnb;
    private javax.swing.JTextField isikiriman;
    private javax.swing.JTable jTable1;
    private javax.swing.JComboBox jeniskiriman;
    private javax.swing.JTextField jmlkoliInter;
    private javax.swing.JTextField jumlah;
    private javax.swing.JTextField kdcitydes;
    private javax.swing.JTextField kdcityorigin;
    private javax.swing.JTextField kdposdes;
    private javax.swing.JTextField kdposorigin;
    private javax.swing.JComboBox kodetujuan;
    private javax.swing.JTextField kotapengirim;
    private javax.swing.JTextField kotatujuan;
    private javax.swing.JTextField namacompanypenerima;
    private javax.swing.JTextField namacompanypengirim;
    private javax.swing.JTextField namapenerima;
    private javax.swing.JTextField namapengirim;
    private javax.swing.JTextField nilaikiriman;
    private java.awt.Panel panel3;
    private java.awt.Panel panel5;
    private java.awt.Panel panel6;
    private javax.swing.JTextField ppn;
    private javax.swing.JComboBox produk;
    private javax.swing.JProgressBar progressBarkurir;
    private javax.swing.JTextField terusan;
    private java.awt.TextField textlebar;
    private javax.swing.JTextField textpacking;
    private java.awt.TextField textpanjang;
    private java.awt.TextField texttinggi;
    private javax.swing.JTextField tlp;
    private javax.swing.JTextField tlppengirim;
    private javax.swing.JTextField total;
    private javax.swing.JTextField txtkolektifbsu;
    private javax.swing.JTextField txtkolektifjumlah;
    // End of variables declaration  
    
}
