/*
 * Drives the courier screens: domestic and abroad shipments filled through lookup windows, saved
 * receivers and the fee table, sent with PROSES, then reprinted, status-checked or refused. Before
 * each test, siapkan copies the run folder's files into the working folder, writes the backsheet
 * file and logs in. After each test, tutup resets the printer setting and disposes all windows.
 * Results are checked in three places: messages and field text, transaction records from
 * Layar.standIn(), and PDF files or report viewers the screens open. kirimDenganSaldoSwitch lowers
 * the agent's switch balance for a single send to force a refusal.
 */
package renlatro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import net.sf.jasperreports.view.JasperViewer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Transaksi;

/** The courier jobs: shipments at home and abroad, their lookups, reprint and status. */
class KurirTest {

    private MenuUtama menu;

    @BeforeEach
    void siapkan() throws Exception {
        // the run folder's files (lookups, logos) and the backsheet MloGetSheet writes
        try (var isi = Files.list(Paths.get(System.getProperty("basedir", "../.."), "src/main/arapospay"))) {
            for (Path f : (Iterable<Path>) isi::iterator) {
                Files.copy(f, f.getFileName(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Five lines, the response code then four ids, in the layout the backsheet screen writes;
        // rewritten before each test.
        try (PrintWriter out = new PrintWriter("resparamgetsheet.par")) {
            out.print("000\nTD240001\nSH001\nUMA1001\nMA1001\n");
        }
        menu = Layar.masuk();
    }

    @AfterEach
    void tutup() throws Exception {
        // The first test switches to Deskjet for its status check; resetting here lets the next
        // test start on Dotmatrix.
        Login.bacasetprinter = "Dotmatrix";
        Layar.diEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    private static void tekan(Object layar, String nama, int kode) {
        Component c = Layar.ambil(layar, nama);
        // dispatchEvent runs the component's own key processing, unlike calling the listeners
        // directly; Enter also carries the '\n' char, so handlers that test the key char fire too.
        EventQueue.invokeLater(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
                0, kode, kode == KeyEvent.VK_ENTER ? '\n' : KeyEvent.CHAR_UNDEFINED)));
    }

    /** A mouse click on the component (the screens listen to mouseClicked), at (x, y). */
    private static void klikMouse(Component c, int x, int y) {
        // Only a clicked event is sent, since these screens act on mouseClicked.
        EventQueue.invokeLater(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, x, y, 1, false)));
    }

    private static void klikBaris(Object layar, String tabel, int baris) throws Exception {
        JTable t = Layar.ambil(layar, tabel);
        // Waits until the row exists; for a missing row getCellRect gives an empty rectangle.
        Layar.tunggu(() -> t.getRowCount() > baris, 20);
        Rectangle r = t.getCellRect(baris, 0, true);
        klikMouse(t, r.x + 2, r.y + 2);
    }

    private static void pilih(Object layar, String combo, Object item) throws Exception {
        JComboBox<?> c = Layar.ambil(layar, combo);
        // On the event thread, setSelectedItem fires the combo's listeners as a user's choice
        // would; on a non-editable combo an item not in its list leaves the selection unchanged.
        Layar.diEdt(() -> c.setSelectedItem(item));
    }

    private static List<Transaksi> catatan(Predicate<Transaksi> syarat) throws Exception {
        return Layar.standIn().getData().cari(syarat);
    }

    private static int jumlahViewer() {
        int n = 0;
        for (Window w : Window.getWindows()) {
            // Only JasperViewer windows that are still showing count, because disposed windows
            // remain in Window.getWindows.
            n += w instanceof JasperViewer && w.isShowing() ? 1 : 0;
        }
        return n;
    }

    /** Kurir11_24OKT2018 opened from the menu, its missing-manifest warning answered. */
    private Kurir11_24OKT2018 bukaKurir11() throws Exception {
        Layar.klik(menu, "jMenuItemKurir");
        // The menu item shows the manifest warning first; the form is looked up only after that
        // message has been read.
        assertTrue(Layar.pesan(20).startsWith("BELUM CREATE MANIFEST"));
        return Layar.jendela(Kurir11_24OKT2018.class, 20);
    }

    /** PROSES and Yes with the agent's switch balance set to saldo for that send; returns the reply message. */
    private static String kirimDenganSaldoSwitch(Object layar, long saldo) throws Exception {
        standin.Pengguna agen = Layar.standIn().getData().cariUser(Layar.USER);
        // Saved and put back in finally, so even a failed assertion leaves the agent's balance
        // intact for the next test.
        long saldoSwitch = agen.saldo;
        agen.saldo = saldo;
        try {
            klikMouse(Layar.ambil(layar, "bproses"), 5, 5);
            Layar.jawab(JOptionPane.YES_OPTION, 10);
            return Layar.pesan(30);
        } finally {
            agen.saldo = saldoSwitch;
        }
    }

    /** Destination, weight and value, then the first service of the fee list. */
    private static void layananKurir11(Kurir11_24OKT2018 k, String kodepos, String nilai) throws Exception {
        Layar.isi(k, "kdpostujuan", kodepos);
        tekan(k, "kdpostujuan", KeyEvent.VK_ENTER);
        Layar.isi(k, "berataktual", "1200");
        tekan(k, "berataktual", KeyEvent.VK_ENTER);
        // Waiting for beratpaket to show 1200 means the weight Enter was handled before the value
        // is typed.
        Layar.tunggu(() -> "1200".equals(Layar.teks(k, "beratpaket")), 10);
        Layar.isi(k, "nilaikiriman", nilai);
        tekan(k, "nilaikiriman", KeyEvent.VK_ENTER);
        // Row 0 of the fee list is the service taken; Yes confirms it and fills in the fee.
        klikBaris(k, "jTable1", 0);
        Layar.jawab(JOptionPane.YES_OPTION, 20);
        Layar.isi(k, "isikiriman", "DOKUMEN");
        Layar.isi(k, "namapengirim", "ANDI WIJAYA");
        Layar.isi(k, "alamatpengirim1", "JL PEMUDA 3");
        Layar.isi(k, "tlppengirim", "0317654321");
    }

    @Test
    void kirimanDalamNegeriLaluCetakUlangDanCekStatus() throws Exception {
        long saldo = Long.parseLong(MenuUtama.saldo);
        Kurir11_24OKT2018 k = bukaKurir11();

        // F1: the postcode lookup fills the open courier form
        tekan(k, "kdpostujuan", KeyEvent.VK_F1);
        Mlokodepos_newSpekOffline cari = Layar.jendela(Mlokodepos_newSpekOffline.class, 10);
        Layar.isi(cari, "isikodeposcity", "BANDUNG");
        tekan(cari, "isikodeposcity", KeyEvent.VK_ENTER);
        klikBaris(cari, "jTablekodepos", 0);
        Layar.jawab(JOptionPane.YES_OPTION, 10);
        // BRAGA in the receiver's district field shows that the lookup pushed its row into the
        // open form.
        Layar.tunggu(() -> "BRAGA".equals(Layar.teks(k, "kecpenerima")), 10);
        assertEquals("KOTA BANDUNG", Layar.teks(k, "kotatujuan"));
        layananKurir11(k, "40111", "150000");
        // The fee for 1200 g to 40111 at value 150000, with a dot thousands separator; it is the
        // 27,661 debited later.
        assertEquals("27.661", Layar.teks(k, "jumlahrp"));

        // a saved receiver from DAFTAR PENERIMA
        Layar.klik(menu, "jMenuItemPenerima");
        klikBaris(Layar.jendela(TabelPenerima.class, 10), "jTablekodepos", 0);
        Layar.jawab(JOptionPane.YES_OPTION, 10);
        Layar.tunggu(() -> "BUDI SANTOSO".equals(Layar.teks(k, "namapenerima")), 10);

        klikMouse(Layar.ambil(k, "bproses"), 5, 5);
        Layar.jawab(JOptionPane.YES_OPTION, 10);
        assertEquals("Transaksi Sukses 00", Layar.pesan(30));
        // No to the print-again question; exactly one report viewer must then be open.
        assertTrue(Layar.jawab(JOptionPane.NO_OPTION, 30).contains("Print lagi"));
        assertEquals(1, jumlahViewer());
        Transaksi t = catatan(x -> x.kdmitra.equals("700005") && x.nama.equals("BUDI SANTOSO")).get(0);
        assertEquals(saldo - 27661, Long.parseLong(MenuUtama.saldo));
        assertEquals(t.nostruk, MenuUtama.nostruk);
        // The receipt PDF's name is a space followed by the receipt number.
        assertTrue(new File(" " + t.nostruk + ".pdf").exists());
        assertTrue(t.barcode.matches("P\\d{13}"));
        assertEquals("1200", t.lain.get("berat"));
        String[] b48 = t.lain.get("no48").split("-");
        // no48 splits on '-' into 42 fields, so a '-' inside entered text would shift every later
        // field; field 10 must hold 40100.
        assertEquals(42, b48.length);
        assertEquals("40100", b48[10]);
        assertFalse(t.lain.get("no48").contains("getText()"));

        Layar.klik(k, "bcetakulang");
        CU_Kurir cu = Layar.jendela(CU_Kurir.class, 10);
        Layar.isi(cu, "jNomorresi", t.nostruk);
        Layar.klik(cu, "jButtonOK");
        // The reprint writes a PDF named " CU " plus the number and opens a second viewer.
        Layar.tunggu(() -> new File(" CU " + t.nostruk + ".pdf").exists() && jumlahViewer() == 2, 30);

        Login.bacasetprinter = "Deskjet";
        Layar.klik(k, "bhapus1");
        CS_KurirPosindo cs = Layar.jendela(CS_KurirPosindo.class, 10);
        // The status is looked up by the stored stan and the shipment's partner code 700005.
        Layar.isi(cs, "bit11", t.stan);
        Layar.isi(cs, "bit63", "700005");
        Layar.klik(cs, "jButtonOK");
        assertEquals("Transaksi Sukses 00", Layar.pesan(30));
        Layar.tunggu(() -> jumlahViewer() == 3, 30);
    }

    @Test
    void kirimanLuarNegeriDenganKodeNegaraDanPenerimaTersimpan() throws Exception {
        Layar.klik(menu, "jMenuItemKurirNewSpek");
        Kurir1_newSpek2 k = Layar.jendela(Kurir1_newSpek2.class, 20);
        // International is chosen before the lookups, so the form is in that mode when the country
        // code arrives.
        pilih(k, "jComboBoxkiriman", "2|International");

        Layar.klik(menu, "jMenuItemKodeNegara");
        Mlokodepos_newSpekver_nipos_strukbaruLn negara = Layar.jendela(Mlokodepos_newSpekver_nipos_strukbaruLn.class, 10);
        Layar.isi(negara, "jtextalamat", "MALAY");
        tekan(negara, "jtextalamat", KeyEvent.VK_ENTER);
        klikBaris(negara, "jTablekodepos", 0);
        Layar.jawab(JOptionPane.YES_OPTION, 10);
        Layar.tunggu(() -> "MY".equals(Layar.teks(k, "kdpostujuan")), 10);
        assertEquals("MALAYSIA", Layar.teks(k, "penerimanegara"));

        Layar.klik(menu, "jMenuItemPenerimaLn");
        klikBaris(Layar.jendela(TabelPenerimaLn.class, 10), "jTablekodepos", 0);
        Layar.jawab(JOptionPane.YES_OPTION, 10);
        Layar.tunggu(() -> "LIM WEI MING".equals(Layar.teks(k, "namapenerima")), 10);
        assertEquals("WILAYAH PERSEKUTUAN", Layar.teks(k, "penerimaprovinsi"));

        Layar.isi(k, "berataktual", "500");
        tekan(k, "berataktual", KeyEvent.VK_ENTER);
        Layar.tunggu(() -> "500".equals(Layar.teks(k, "beratpaket")), 10);
        // no value: the insurance is 0, which a service row must still accept
        Layar.isi(k, "nilaikiriman", "0");
        tekan(k, "nilaikiriman", KeyEvent.VK_ENTER);
        klikBaris(k, "jTable1", 0);
        Layar.jawab(JOptionPane.YES_OPTION, 20);
        // Fee 187.500 for 500 g with insurance 0; the record's total later reads 189563.
        Layar.tunggu(() -> "187.500".equals(Layar.teks(k, "beakirim")), 10);
        assertEquals("0", Layar.teks(k, "htnb"));
        Layar.isi(k, "isikiriman", "BATIK");
        Layar.isi(k, "namapengirim", "ANDI WIJAYA");
        Layar.isi(k, "alamatpengirim1", "JL PEMUDA 3");
        Layar.isi(k, "tlppengirim", "0317654321");

        klikMouse(Layar.ambil(k, "bproses"), 5, 5);
        Layar.jawab(JOptionPane.YES_OPTION, 10);
        String pesan = Layar.pesan(30);
        assertTrue(Layar.jawab(JOptionPane.NO_OPTION, 30).contains("Print lagi"));
        Transaksi t = catatan(x -> x.nama.equals("LIM WEI MING")).get(0);
        assertEquals("Transaksi Sukses " + t.barcode, pesan);
        assertEquals("189563", String.valueOf(t.total));
        assertTrue(t.lain.get("no48").contains("-MALAYSIA-"));
        assertTrue(new File(" " + t.nostruk + ".pdf").exists());
    }

    @Test
    void kirimanInternasional() throws Exception {
        Layar.klik(menu, "jMenuItemKurirInter");
        KurirInter1 k = Layar.jendela(KurirInter1.class, 20);
        pilih(k, "jeniskiriman", "Express Worldwide");
        pilih(k, "kodetujuan", "SINGAPORE : 1");
        pilih(k, "produk", "Barang");
        Layar.isi(k, "beratkiriman", "700");
        Layar.diEdt(() -> {
            ((TextField) Layar.ambil(k, "textpanjang")).setText("20");
            ((TextField) Layar.ambil(k, "textlebar")).setText("10");
            ((TextField) Layar.ambil(k, "texttinggi")).setText("5");
        });
        tekan(k, "texttinggi", KeyEvent.VK_ENTER);
        Layar.isi(k, "nilaikiriman", "500000");
        tekan(k, "nilaikiriman", KeyEvent.VK_ENTER);
        // goods, zone 1: 2 x 235.000 per 500 g, VAT 1.1 %, 0.24 % of the value
        JTable tarif = Layar.ambil(k, "jTable1");
        // Goods to zone 1: 2 × 235.000 = 470.000, plus 1.1 % of that, 5.170, plus 0.24 % of
        // 500.000, 1.200, gives 476.370.
        Layar.tunggu(() -> tarif.getRowCount() == 1 && "476.370".equals(tarif.getValueAt(0, 7)), 20);
        // Changing destination and product, then Enter on the value again, recomputes the single
        // fee row.
        pilih(k, "kodetujuan", "JAPAN : 3");
        pilih(k, "produk", "Dokumen");
        tekan(k, "nilaikiriman", KeyEvent.VK_ENTER);
        Layar.tunggu(() -> tarif.getRowCount() == 1 && "496.590".equals(tarif.getValueAt(0, 7)), 20);
        klikBaris(k, "jTable1", 0);
        Layar.tunggu(() -> "496.590".equals(Layar.teks(k, "jumlah")), 10);
        Layar.isi(k, "isikiriman", "SURAT");
        Layar.isi(k, "jmlkoliInter", "1");
        Layar.isi(k, "namapenerima", "YAMADA TARO");
        // typed key by key: the hyphen becomes "/", so it doesn't split the fields the form joins with "-"
        Component alamat = Layar.ambil(k, "alamat1");
        // Typed events go through the field's own key handling one char at a time, which setText
        // would bypass.
        Layar.diEdt(() -> {
            for (char c : "1-1 CHOME MARUNOUCHI".toCharArray()) {
                alamat.dispatchEvent(new KeyEvent(alamat, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
            }
        });
        Layar.isi(k, "kdposdes", "10001");
        Layar.isi(k, "tlp", "8131234567");
        Layar.isi(k, "namapengirim", "ANDI WIJAYA");
        Layar.isi(k, "alamatpengirim1", "JL PEMUDA 3");
        Layar.isi(k, "kdposorigin", "60000");
        Layar.isi(k, "tlppengirim", "0317654321");

        // a refused send keeps the form for the next try
        assertEquals("Saldo Tidak Cukup (10)", kirimDenganSaldoSwitch(k, 100000));
        assertEquals("YAMADA TARO", Layar.teks(k, "namapenerima"));

        klikMouse(Layar.ambil(k, "bproses"), 5, 5);
        Layar.jawab(JOptionPane.YES_OPTION, 10);
        String pesan = Layar.pesan(30);
        // the reprint question offers Yes and No
        assertTrue(Layar.jawab(JOptionPane.NO_OPTION, 30).contains("Print lagi"));
        Transaksi t = catatan(x -> x.nama.equals("YAMADA TARO")).get(0);
        assertEquals("700004", t.kdmitra);
        assertTrue(t.barcode.matches("EE\\d{9}ID"));
        assertEquals("Transaksi Sukses " + t.barcode, pesan);
        assertEquals("700", t.lain.get("berat"));
        // The receiver part of no48: name, then the address with '/' in place of the hyphen, an
        // empty field, then the postcode.
        assertTrue(t.lain.get("no48").contains("-YAMADA TARO-1/1 CHOME MARUNOUCHI--10001-"), t.lain.get("no48"));
        assertEquals(496590, t.total);
        assertTrue(new File(" " + t.nostruk + ".pdf").exists());
    }

    @Test
    void testKirimKurirPosMencetakJawabanSwitch() throws Exception {
        // the program's own line (the stand-in's log lines in the same output start with "ISO")
        Pattern baris = Pattern.compile("(?m)^ ?0210 \\{3=173000.*$");
        // System.out is swapped for a buffer while main runs and restored in finally, so later
        // output goes back to the console.
        PrintStream asli = System.out;
        ByteArrayOutputStream keluar = new ByteArrayOutputStream();
        System.setOut(new PrintStream(keluar, true));
        try {
            test.TestKirimKurirPos.main(new String[0]);
            // Polls the buffer, since the reply may be printed after main has returned.
            Layar.tunggu(() -> baris.matcher(keluar.toString()).find(), 20);
        } finally {
            System.setOut(asli);
        }
        // A fresh matcher on the final buffer, because the one made inside the wait lambda is not
        // kept.
        Matcher m = baris.matcher(keluar.toString());
        assertTrue(m.find());
        // The matched line must carry 39=00 and a field 59 of P followed by 13 digits.
        assertTrue(m.group().contains("39=00"));
        assertTrue(m.group().matches(".*59=P\\d{13}.*"));
    }

    @Test
    void kirimanDitolakDanKirimanYangTidakAda() throws Exception {
        long saldo = Long.parseLong(MenuUtama.saldo);
        // The number of courier records beforehand, to prove that the refused sends add none.
        int kiriman = catatan(x -> x.kdmitra.startsWith("7000")).size();
        Kurir11_24OKT2018 k = bukaKurir11();
        // PROSES on an empty form is refused because no fee has been chosen.
        klikMouse(Layar.ambil(k, "bproses"), 5, 5);
        Layar.jawab(JOptionPane.YES_OPTION, 10);
        assertEquals("Bea kiriman kosong, Layanan Tujuan Tidak Ada ", Layar.pesan(10));

        // a value whose insurance is more than the balance
        layananKurir11(k, "60281", "3000000000");
        Layar.isi(k, "alamatpenerima1", "JL GUBENG 1");
        Layar.isi(k, "hppenerima", "081234567890");
        klikMouse(Layar.ambil(k, "bproses"), 5, 5);
        Layar.jawab(JOptionPane.YES_OPTION, 10);
        assertEquals("Nama Penerima kosong ", Layar.pesan(10));

        Layar.isi(k, "namapenerima", "BUDI");
        // 5,000,000 on the switch is below the fee for a 3,000,000,000 value, so the send is
        // refused.
        assertEquals("Saldo Tidak Cukup (10)", kirimDenganSaldoSwitch(k, 5000000));
        assertEquals(kiriman, catatan(x -> x.kdmitra.startsWith("7000")).size());
        // Neither the records nor the shown balance change after a refusal.
        assertEquals(saldo, Long.parseLong(MenuUtama.saldo));

        Layar.klik(k, "bhapus1");
        CS_KurirPosindo cs = Layar.jendela(CS_KurirPosindo.class, 10);
        // A stan that matches no transaction gives not found.
        Layar.isi(cs, "bit11", "000000");
        Layar.isi(cs, "bit63", "700005");
        Layar.klik(cs, "jButtonOK");
        assertTrue(Layar.pesan(30).startsWith("Transaksi tidak ditemukan"));

        Layar.klik(k, "bcetakulang");
        CU_Kurir cu = Layar.jendela(CU_Kurir.class, 10);
        // An unknown receipt number is refused by the reprint window.
        Layar.isi(cu, "jNomorresi", "999999");
        Layar.klik(cu, "jButtonOK");
        assertEquals("Nomor Resi Tidak ada", Layar.pesan(30));
    }
}
