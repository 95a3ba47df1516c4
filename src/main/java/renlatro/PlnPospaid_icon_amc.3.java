package renlatro;

import java.awt.Button;
import java.awt.EventQueue;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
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
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.StringXORer;

public class PlnPospaid_icon_amc extends javax.swing.JDialog {

    ISOMsg reply;
    private ISOMsg replyBayarRp;

    private WorkerLoop workerLoop;
    private WorkerLoopBayar workerLoopBayar;

    private long jumlahbulanbayar = 0;
    private String isi47 = "";
    private String isi47a = "";
    private String isi48 = "";

    private JLabel LabelKaunterPdam;
    private Button bbayar;
    private JTextArea datatagihan;
    private JTextField idpel;
    private TextField kalkukembalian;
    private TextField kalkupembayaran;
    private JProgressBar progressBar;
    private JTextField ttlbayar;
    private TextField uangtunai;

    private void bhapusMouseClicked(java.awt.event.MouseEvent evt) {
        hapuslayar();
    }

    private void bkembaliMouseClicked(java.awt.event.MouseEvent evt) {
        dispose();
    }

    private void bkembaliActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void bhapusActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void idpelKeyPressed(java.awt.event.KeyEvent evt) {
        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }
        if (karakter == KeyEvent.VK_ENTER) {
            // Pastikan tidak ada thread lama yang berjalan
            if (workerLoop != null && !workerLoop.isDone()) {
                workerLoop.cancel(true);
                workerLoop = null;
            }
            progressBar.setIndeterminate(true);
            workerLoop = new WorkerLoop();
            workerLoop.execute();
        }
    }

    private void bbayarKeyPressed(java.awt.event.KeyEvent evt) {

        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan pembayaran? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);

        if (ketik == JOptionPane.YES_OPTION) {

            if (workerLoopBayar != null && !workerLoopBayar.isDone()) {
                workerLoopBayar.cancel(true);
                workerLoopBayar = null;
            }
            progressBar.setIndeterminate(true);
            workerLoopBayar = new WorkerLoopBayar();
            workerLoopBayar.execute();

        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }

    }

    private void uangtunaiKeyPressed(java.awt.event.KeyEvent evt) {

        char karakter = evt.getKeyChar();
        if (!Character.isDigit(karakter) && karakter != KeyEvent.VK_BACK_SPACE) {
            evt.consume();
        }

        if (karakter == KeyEvent.VK_ENTER) {

            kalkulator();

        }
    }

    private void brefreshActionPerformed(java.awt.event.ActionEvent evt) {
        refresh();
    }

    private void idpelActionPerformed(java.awt.event.ActionEvent evt) {
        idpel.requestFocus();
    }

    private void kalkupembayaranActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void bcekstatusActionPerformed(java.awt.event.ActionEvent evt) {
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan CEK STATUS? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);

        if (ketik == JOptionPane.YES_OPTION) {
            new CS_PlnPostpaid().setVisible(true);
            dispose();
        } else if (ketik == JOptionPane.NO_OPTION) {
            return;
        }
    }

    private void bbayarActionPerformed(java.awt.event.ActionEvent evt) {
    }

    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(PlnPospaid_icon_amc.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new PlnPospaid_icon_amc().setVisible(true);
            }

        });

    }

    public String CustomFormat(String Rp) {

        Double money = Double.valueOf(Rp);

        String strFormat = "#,###";
        DecimalFormat df = new DecimalFormat(strFormat, new DecimalFormatSymbols(Locale.GERMAN));
        return df.format(money);
    }

    public String CustomFormatMinor2(String Rp) {

        Double harga = Double.valueOf(Rp);
        DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setCurrencySymbol("");
        dfs.setMonetaryDecimalSeparator(',');
        dfs.setGroupingSeparator('.');
        df.setDecimalFormatSymbols(dfs);
        return df.format(harga);
    }

    public void hapuslayar() {
        idpel.setText("");
        datatagihan.setText("");
        ttlbayar.setText("");
        LabelKaunterPdam.setText("");
        idpel.setEnabled(true);
    }

    public void hapuslayarIdpeltidak() {
        datatagihan.setText("");
        LabelKaunterPdam.setText("");
        idpel.setEnabled(false);
    }

    public void refresh() {
        uangtunai.setText("");
        kalkupembayaran.setText("");
        kalkukembalian.setText("");
    }

    class tampilkanWaktuMundur extends TimerTask {

        int detik = 150 /* nomor detik awal (mundur) */;

        public void run() {
            if (detik > 0) {
                LabelKaunterPdam.setText(String.valueOf(detik));
                detik--;
            } else {
                LabelKaunterPdam.setText("0");
            }
        }
    }

    CustomChannel soket;
    private java.util.Timer timer;

    private class WorkerLoop extends SwingWorker<ISOMsg, Void> {

        @Override
        protected ISOMsg doInBackground() throws Exception {

            Inquery();
            return reply;

        }

        @Override
        protected void done() {
            try {

                if (get() != null) {
                    hapuslayarIdpeltidak();
                    sudahPay();
                }

            } catch (InterruptedException ex) {
                Logger.getLogger(Voucer.class
                        .getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(Voucer.class
                        .getName()).log(Level.SEVERE, null, ex);
            }

            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            responinquery();
        }
    }

    private class WorkerLoopBayar extends SwingWorker<ISOMsg, Void> {

        @Override
        protected ISOMsg doInBackground() throws Exception {

            bayar();
            return replyBayarRp;

        }

        @Override
        protected void done() {
            try {

                if (get() != null) {
                    hapuslayarIdpeltidak();
                    sudahPay();
                }

            } catch (InterruptedException ex) {
                Logger.getLogger(Voucer.class
                        .getName()).log(Level.SEVERE, null, ex);
            } catch (ExecutionException ex) {
                Logger.getLogger(Voucer.class
                        .getName()).log(Level.SEVERE, null, ex);
            }

            bbayar.setEnabled(false);
            progressBar.setIndeterminate(false);
            responebayar();
        }
    }

    /**
     * metode inquery untuk menanyakan tagihan kepada producter via server ISO
     * @throws java.text.ParseException
     * @throws org.jpos.iso.ISOException
     */
    private void Inquery() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {

        /**
         * pengecekan apakah nomor pelanggan sudah sesuai dengan parameter
         * inputan
         */
        idpel.setEnabled(true);
        if (idpel.getText().length() != 12) {
            JOptionPane.showMessageDialog(rootPane, "jumlah input harus 12 digit");
            idpel.setText("");
            return;
        } else if ("".equals(idpel.getText())) {
            JOptionPane.showMessageDialog(rootPane, "Nomor Pelanggan tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            idpel.setText("");
            return;
        }

        ISOMsg networkReq = new ISOMsg();
        long tempx = 211105;

        long strID = 2145678901;

        networkReq.setMTI("0200");

        networkReq.set(3, "380000");
        networkReq.set(4, "000000000000");

        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));
        /**
         * pembuatan objek untuk membuat standnumber otomatis
         */
        BuatStandNumber stnd = new BuatStandNumber();
        String standnumber = stnd.standnumber();
        networkReq.set(11, standnumber);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18, "5131");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");
        String isi41 = "000" + MenuUtama.kdagen;
        networkReq.set(41, isi41);
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        /**
         * metode untuk mengenkripsi nilai yang ada dalam ISO field 45
         */
        StringXORer xtr = new StringXORer();
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
        networkReq.set(46, isi46);
        isi48 = idpel.getText().toString();
        isi47 = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + Login.ppost + "-kota-kdacc-jmltrx";
        networkReq.set(47, isi47);
        networkReq.set(48, isi48);
        networkReq.set(49, "360");
        String isi57 = "user_id&password&    " + "POSTPAID" + "   ";
        networkReq.set(57, isi57);
        String isi58 = "isi58a:isi58b:isi58c";
        networkReq.set(58, isi58);
        networkReq.set(61, MenuUtama.ipadd);
        InputStream onguh1 = BuatOngguh.OngguhInputStream(standnumber, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;

        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }
        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        networkReq.set(63, Login.ppost);

        /**
         * metode untuk kirim data iso ke server
         */
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        soket.connect();
        if (!soket.isConnected()) {
            soket.connect();

        }

        soket.setTimeout(60 * 1000);
        soket.send(networkReq);
        timer = new java.util.Timer();

        timer.schedule(new tampilkanWaktuMundur(), 0, 1 * 1000);
        try {
            reply = soket.receive();

        } catch (Throwable t) {
            timer.cancel();
            reply = null;

        }

        soket.disconnect();
    }

    String periode;

    private void responinquery() {

        try {
            if (reply != null) {

                timer.cancel();
                String str39ri = reply.getString(39);
                switch (str39ri) {
                    case "10":
                        JOptionPane.showMessageDialog(null, "SALDO ANDA TIDAK MENCUKUPI");
                        break;
                    case "14":
                        JOptionPane.showMessageDialog(null, "IDPEL YANG ANDA MASUKKAN SALAH, MOHON TELITI KEMBALI");
                        break;
                    case "02":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "16":
                        JOptionPane.showMessageDialog(null, "KONSUMEN IDPEL " + isi48 + " DIBLOKIR HUBUNGI PLN ");
                        break;
                    case "77":
                        JOptionPane.showMessageDialog(null, "KONSUMEN IDPEL " + isi48 + " DIBLOKIR HUBUNGI PLN ");
                        break;
                    case "89":
                        String bulannya = new SimpleDateFormat("MM").format(new Date());
                        JOptionPane.showMessageDialog(null, "TAGIHAN BULAN " + InputThBlnlengkap(bulannya) + " BELUM TERSEDIA");
                        break;
                    case "09":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "17":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "68":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "88":
                        JOptionPane.showMessageDialog(null, "TAGIHAN SUDAH TERBAYAR");
                        break;
                    case "12":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "15":
                        JOptionPane.showMessageDialog(null, "TRANSAKSI GAGAL");
                        break;
                    case "56":
                        JOptionPane.showMessageDialog(null, "ACCOUNT KE BLOKIR");
                        break;

                    case "90":
                        JOptionPane.showMessageDialog(null, "SEDANG BERLANGSUNG PROSES CUTOFF, SILAHKAN COBA BEBERAPA SAAT KEMUDIAN");
                        break;
                    case "00":
                        String str4 = reply.getString(4);

                        String str28 = reply.getString(28);
                        String str48ri = reply.getString(48);
                        String str63ri = reply.getString(63);

                        idpel.setEnabled(false);

                        long x = Long.parseLong(reply.getString(4));
                        long a = Long.parseLong(reply.getString(28));

                        if (str63ri.equals("303008")) {

                            String[] potong48 = str48ri.split("(?<=[-])");
                            for (int h = 0; h < potong48.length; h++) {

                            }

                            String idpl = potong48[0].replace("-", "");
                            String idagen = potong48[1].replace("-", "");
                            String admin = potong48[2].replace("-", "");
                            String ttlbayaran = potong48[3].replace("-", "");
                            String str131 = potong48[4].replace("-", "");
                            String str60 = potong48[5].replace("-", "");
                            String str140 = potong48[6].replace("-", "");
                            String info1 = potong48[7].replace("-", "");
                            String[] potonginfo1 = info1.split("(?<=[|])");

                            for (int k = 0; k < potonginfo1.length; k++) {

                            }
                            String idpelanggan = potonginfo1[0].replace("|", "");
                            String namapelanggan = potonginfo1[1].replace("|", "");
                            String ttllembar = potonginfo1[2].replace("|", "");
                            String periode = potonginfo1[3].replace("|", "");
                            String rptagihan = potonginfo1[4].replace("|", "");
                            String info2 = potong48[8].replace("-", "");
                            String[] potonginfo2 = info2.split("(?<=[|])");
                            for (int j = 0; j < potonginfo2.length; j++) {

                            }
                            String nilprevious = potonginfo2[0].replace("|", "");
                            String nilaccu = potonginfo2[1].replace("|", "");
                            String str116 = potong48[9].replace("-", "");
                            jumlahbulanbayar = Long.parseLong(potong48[10].replace("-", ""));

                            String space15 = "               ";

                            //posisi ARRAY DIMULAI DARI 0~n
                            String DTampilanpostpaid = "\n" + idpelanggan + "\n" + namapelanggan + "\n" + periode + "\n" + ttllembar + "\nBIAYA ADMIN          : Rp.  " + CustomFormat((space15 + admin).substring(admin.length(), 15 + admin.length())) + "\n" + rptagihan;

                            long totalbayar = Long.parseLong(ttlbayaran);

                            datatagihan.append(DTampilanpostpaid);
                            ttlbayar.setText(CustomFormat(String.valueOf(totalbayar)));

                        } else if (str63ri.equals("120003")) {

                            //posisi ARRAY DIMULAI DARI 0~n
                            String[] potong48 = str48ri.split("(?<=[|])");

                            for (int s = 0; s < potong48.length; s++) {
                            }

                            String idpel = potong48[0].replace("|", "");
                            String nama = potong48[1].replace("|", "");
                            String jmlbln = potong48[2].replace("|", "");
                            String periode = potong48[3].replace("|", "");
                            String rptag = potong48[4].replace("|", "");
                            String blnprev = potong48[5].replace("|", "");
                            String tottag = potong48[6].replace("|", "");
                            String jmltunggakan = potong48[7];

                            String jumlahbulanbayar1 = jmlbln.substring(0, 2);
                            long jumlahbulanbayar_a = Long.parseLong(jumlahbulanbayar1);

                            // jumlah bulan yang dibayar paling banyak 4
                            if (jumlahbulanbayar_a >= 4) {
                                jumlahbulanbayar = 4;
                            } else {
                                jumlahbulanbayar = jumlahbulanbayar_a;
                            }

                            String space15 = "               ";
                            String space80 = "                                                                                ";

                            //posisi ARRAY DIMULAI DARI 0~n
                            String DTampilanpostpaid = "\n" + "IDPEL                  : " + idpel + "\n" + "NAMA                   : " + nama + "\n" + "TOTAL LEMBAR TAGIHAN   : " + jmltunggakan + "\n" + "BL/TH                  : " + periode + "\n" + "RP TAG PLN             : Rp. " + (space15 + rptag).substring(rptag.length(), 15 + rptag.length());

                            datatagihan.append(DTampilanpostpaid);
                            ttlbayar.setText(tottag);

                        } else {
                            String[] potong48 = str48ri.split("(?<=[|])");

                            for (int s = 0; s < potong48.length; s++) {
                            }

                            String idpel = potong48[0];
                            String nama = potong48[1].replace("|", "");
                            String jmlbln = potong48[2];
                            String periode = potong48[3].replace("|", "");
                            String rptag = potong48[4].replace("|", "");
                            String blnprev = potong48[5].replace("|", "");
                            String tottag = potong48[6].replace("|", "");

                            String space15 = "               ";
                            String space80 = "                                                                                ";

                            String DTampilanpostpaid = str48ri;

                            String str58ri = reply.getString(58);
                            String[] potong58 = str58ri.split("(?<=[-])");

                            for (int h = 0; h < potong58.length; h++) {

                            }
                            String keterangan = potong58[0].replace("-", "");
                            String jmltrx = potong58[1].replace("-", "");
                            jumlahbulanbayar = Integer.valueOf(jmltrx);
                            long totalbayar = x;

                            datatagihan.append(DTampilanpostpaid.replace("|", "\n"));
                            ttlbayar.setText(CustomFormat(String.valueOf(totalbayar)));

                        }
                        break;
                    default:
                        String str48ri1 = reply.getString(48);

                        String str58ri = reply.getString(58);

                        JOptionPane.showMessageDialog(null, str58ri + " (" + str39ri + ") ");

                }
                sudahInq();
            }
            timer.cancel();
        } catch (Throwable t) {
            timer.cancel();
            JOptionPane.showMessageDialog(null, "Koneksi Time Out (68) ");
            System.out.print("reply null.... ");

        }

    }

    private void bayar() throws ISOException, IOException {

        ISOMsg networkReq = new ISOMsg();

        networkReq = (ISOMsg) reply.clone();

        networkReq.setMTI("0200");
        networkReq.set(3, "170000");
        networkReq.unset(39);
        isi47a = isi48 + "-PLN POSTPAID-PLN POSTPAID-" + Login.ppost + "-kota-kdacc-" + jumlahbulanbayar;
        networkReq.set(47, isi47a);
        if (!soket.isConnected()) {
            soket.connect();

        }
        soket.setTimeout(60 * 1000);
        soket.send(networkReq);

        timer = new java.util.Timer();

        timer.schedule(new tampilkanWaktuMundur(), 0, 1 * 1000);
        try {
            replyBayarRp = soket.receive();

            String str39rp = replyBayarRp.getString(39);
            String str63rp = replyBayarRp.getString(63);

            ISOMsg pay = (ISOMsg) networkReq.clone();

            // 68: cek ulang pembayaran, 50: cek status otomatis
            if (str39rp.equals("68")) {

                CekRepaymenplnpostpaidsatu(pay);
            }

            if (str39rp.equals("50")) {

                CekstatusplnpostpaidAuto(pay);
            }

        } catch (Throwable t) {
            replyBayarRp = null;

            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out (68) - bayar ");

        }
        soket.disconnect();
    }

}
