/*
 * Checks the LAPORAN menu's report screens against one day of recorded transactions. Before any
 * test runs, masuk records four paid transactions on HARI through the shared Data of
 * Layar.standIn() and then logs in, so every test reuses one MenuUtama. Each test uses buka to
 * open a screen, choose the report, product and day, and click OK; tabel or teks then reads the
 * table or text that results. Between screens, tutup closes every window except the menu. This
 * matters because Layar.jendela returns the first showing window of a class, so an old screen left
 * open could be read in place of the new one.
 */
package renlatro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import standin.Data;
import standin.Pengguna;
import standin.Transaksi;

/** The reports (LAPORAN menu) on a day whose transactions the switch recorded. */
class LaporanTest {

    static final String HARI = "20240115";
    static MenuUtama menu;

    /** Records one paid transaction of agen01's agent as the payment screens' stand-in parts do. */
    static void bayar(String jam, String userid, String kdmitra, String idpel, String nmproduk, long total, String barcode, String berat) throws Exception {
        Data data = Layar.standIn().getData();
        Pengguna p = data.cariUser(Layar.USER);
        Transaksi t = new Transaksi();
        t.waktu = HARI + jam;
        t.kdagen = p.kdagen;
        t.userid = userid;
        t.produk = kdmitra;
        t.kdmitra = kdmitra;
        t.idpel = idpel;
        t.total = total;
        // Only the part of data.bayar's result before the first "-" is kept as the receipt number.
        t.nostruk = data.bayar(p, total).split("-")[0];
        t.barcode = barcode;
        t.lain.put("nmproduk", nmproduk);
        if (berat != null) {
            t.lain.put("berat", berat);
            // Only the parcel transaction carries berat and no48, which is why the manifest
            // reports find exactly one item.
            t.lain.put("no48", "PKH-" + barcode + "-SITI-RUMAH-JL MAWAR 5-GUBENG-DESA-JAKARTA-10110-0812-EMAIL-PROV-INDONESIA-BUDI-TOKO-C01-JL MELATI-WONOKROMO-DESA-SURABAYA-60243-0318-EMAIL-PROV-INDONESIA-NPWP-15/01/2024 10:15:00-15/01/2024-"
                    + berat + "-10-10-5-25000-0-2000-0-27.000-2 s/d 3 HARI-BUKU-100000-" + berat + "-0");
        }
        // Each of these four calls adds one transaction to the record that the report screens
        // read.
        data.catat(t);
    }

    @BeforeAll
    static void masuk() throws Exception {
        // Starts the server once per JVM before anything is recorded.
        Layar.standIn();
        // The totals that later tests expect follow from these four amounts. All four come to
        // 152500+85000+27000+302500 = 567000. The three for agen01 come to 264500, and the two PLN
        // rows (code 200) come to 455000.
        bayar("081500", Layar.USER, "200", "512345678901", "PLN POSTPAID", 152500, "", null);
        bayar("093000", Layar.USER, "100", "0012345", "PDAM KOTA SURABAYA", 85000, "", null);
        bayar("101500", Layar.USER, "700005", "SITI AMINAH", "PAKET KILAT KHUSUS", 27000, "P2401150001234", "1500");
        bayar("113000", "kasir01", "200", "512399990000", "PLN POSTPAID", 302500, "", null);
        // The login runs last, so the menu opens after all four transactions exist.
        menu = Layar.masuk();
    }

    @AfterEach
    void tutup() throws Exception {
        Layar.diEdt(() -> {
            for (Window w : Window.getWindows()) {
                // The menu stays open because masuk logged in only once for all the tests.
                if (w != menu) {
                    w.dispose();
                }
            }
        });
    }

    /** Opens a report screen from the LAPORAN menu and picks the report, product and day. */
    static <T extends JFrame> T buka(Class<T> c, String item, String laporan, String produk, String hari) throws Exception {
        Layar.klik(menu, item);
        T layar = Layar.jendela(c, 10);
        JComboBox<?> lap = Layar.ambil(layar, "jCBLaporan");
        JComboBox<?> prd = Layar.ambil(layar, "jCBproduk");
        JSpinner tgl = Layar.ambil(layar, "jStglstart");
        // The day is parsed from yyyyMMdd. An unparseable day fails the test with an
        // IllegalStateException instead of keeping the old date.
        Layar.diEdt(() -> {
            lap.setSelectedItem(laporan);
            prd.setSelectedItem(produk);
            try {
                tgl.setValue(new SimpleDateFormat("yyyyMMdd").parse(hari));
            } catch (java.text.ParseException e) {
                throw new IllegalStateException(e);
            }
        });
        // The click is queued with invokeLater so a modal "Laporan Kosong" dialog cannot block the
        // test thread. The caller then waits for the dialog with Layar.pesan.
        Layar.klik(layar, "jButtonOK");
        return layar;
    }

    /** The rows of the screen's table, once filled. */
    static List<List<String>> tabel(JFrame layar) throws Exception {
        JTable t = Layar.ambil(layar, "jTableReport");
        // Waits up to 10 seconds for the table to fill. If the report stays empty, this throws an
        // AssertionError.
        Layar.tunggu(() -> t.getRowCount() > 0, 10);
        List<List<String>> baris = new ArrayList<>();
        Layar.diEdt(() -> {
            for (int i = 0; i < t.getRowCount(); i++) {
                List<String> b = new ArrayList<>();
                for (int j = 0; j < t.getColumnCount(); j++) {
                    // String.valueOf turns an empty cell into the text "null" so it can still be
                    // compared.
                    b.add(String.valueOf(t.getValueAt(i, j)));
                }
                baris.add(b);
            }
        });
        return baris;
    }

    static String teks(Class<? extends FmLaporan> c) throws Exception {
        JTextArea isi = Layar.ambil(Layar.jendela(c, 10), "jTextIsi");
        return isi.getText();
    }

    @Test
    void rincianTransaksiSemuaDanPerProduk() throws Exception {
        // Four transaction rows plus a total row give 5 rows. Row index 2 is the parcel, which has
        // number 3 and its barcode. Columns 5 to 7 of the last row hold the label, the count 4 and
        // 152.500+85.000+27.000+302.500 = 567.000.
        List<List<String>> semua = tabel(buka(Report_17maret2021.class, "jMenuItemLaporan2021", "RINCIAN TRANSAKSI", "000000-ALL", HARI));
        assertEquals(5, semua.size());
        assertEquals(List.of("3", "P2401150001234"), semua.get(2).subList(0, 2));
        assertEquals(List.of("TOTAL :", "4", "567.000"), semua.get(4).subList(5, 8));
        // Closes the first screen before opening the same class again.
        tutup();

        // Filtering on product 100000 leaves only the PDAM row and the total row.
        List<List<String>> pdam = tabel(buka(Report_17maret2021.class, "jMenuItemLaporan2021", "RINCIAN TRANSAKSI", "100000-PDAM", HARI));
        assertEquals(List.of("0012345", "PDAM KOTA SURABAYA", "agen01", "1", "85.000"), pdam.get(0).subList(3, 8));
        assertEquals("85.000", pdam.get(1).get(7));
        // The report is also written to rinciantransaksi.txt.
        assertTrue(Layar.ada("rinciantransaksi.txt", "0012345"));
    }

    @Test
    void perUserHanyaTransaksiUserItuDanPrintMembacaFilenya() throws Exception {
        // The per-user report drops kasir01's 302.500, giving 3 rows plus a total. That total is
        // 567.000 − 302.500 = 264.500.
        Report_17maret2021 layar = buka(Report_17maret2021.class, "jMenuItemLaporan2021", "RINCIAN TRANSAKSI PER-USER", "000000-ALL", HARI);
        List<List<String>> baris = tabel(layar);
        assertEquals(4, baris.size());
        assertEquals(List.of("TOTAL :", "3", "264.500"), baris.get(3).subList(5, 8));
        Layar.klik(layar, "jButton2");
        String cetak = teks(FmLaporanTransaksi.class);
        assertTrue(cetak.contains("LAPORAN : agen01") && cetak.contains("264.500") && !cetak.contains("kasir01"), cetak);
        // Counts the printer jobs before the click, so the wait below checks for a job added after
        // it, holding the same text.
        int sebelum = PrinterUji.jumlah();
        Layar.klik(Layar.jendela(FmLaporanTransaksi.class, 10), "jButtonCetak");
        Layar.tunggu(() -> PrinterUji.baru(sebelum, cetak), 20);
    }

    @Test
    void rekapitulasiPerProduk() throws Exception {
        List<List<String>> baris = tabel(buka(Report_17maret2021.class, "jMenuItemLaporan2021", "REKAPITULASI TRANSAKSI", "000000-ALL", HARI));
        // Product 200 is grouped into one row with 2 transactions, 152.500 + 302.500 = 455.000.
        // The date is shown as 2024-01-15.
        assertEquals(List.of("1", "200", "2024-01-15", "PLN POSTPAID", "2", "455.000"), baris.get(0));
        assertEquals(List.of("TOTAL :", "4", "567.000"), baris.get(3).subList(3, 6));
    }

    @Test
    void rekeningKoranKreditDikurangiDebet() throws Exception {
        Report_17maret2021 layar = buka(Report_17maret2021.class, "jMenuItemLaporan2021", "REKENING KORAN", "000000-ALL", HARI);
        List<List<String>> baris = tabel(layar);
        JTable t = Layar.ambil(layar, "jTableReport");
        assertEquals("KREDIT", t.getColumnName(6));
        assertEquals("DEBET", t.getColumnName(7));
        // Row 0 is the opening balance. Rows 1 to 4 are the transactions, each in the DEBET
        // column. Row 5 holds the column totals and row 6 the remaining balance.
        assertEquals(List.of("SALDO AWAL", "0"), List.of(baris.get(0).get(3), baris.get(0).get(7)));
        assertEquals(List.of("0", "152.500"), baris.get(1).subList(6, 8));
        long kredit = Long.parseLong(baris.get(5).get(6).replace(".", ""));
        assertEquals("567.000", baris.get(5).get(7));
        // The balance is KREDIT minus DEBET, grouped with dots. For example, a credit of 1.000.000
        // would show 433.000.
        assertEquals(new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.GERMAN)).format(kredit - 567000), baris.get(6).get(6));

        buka(Report1.class, "jMenuItemLaporan", "REKENING KORAN", "000000-ALL", HARI);
        String[] r = teks(FmLaporan.class).split("\n");
        assertTrue(r[4].indexOf("KREDIT") < r[4].indexOf("DEBET"), r[4]);
        assertTrue(r[7].indexOf(" 0 ") < r[7].indexOf("152.500"), r[7]);
    }

    @Test
    void cetakManifesKirimanHariItu() throws Exception {
        // Deleting the file makes sure the manifest number read below was written during this run.
        new File("urlparamcm.par").delete();
        buka(Report_17maret2021.class, "jMenuItemLaporan2021", "CETAK MANIFES", "000000-ALL", HARI);
        String m = teks(FmLaporanManifes.class);
        String[] par = Layar.baca("urlparamcm.par").split("\n");
        // The second line of urlparamcm.par holds the number printed on the manifest.
        assertTrue(m.contains("NOMOR MANIFES : " + par[1]) && m.contains("PETUGAS : agen01"), m);
        assertTrue(m.contains("P2401150001234        1500") && m.contains("Total Item : 1    Total Berat Item (Gr.) : 1500"), m);
        assertTrue(Layar.ada("cetakmanifes.txt", "P2401150001234"));

        // Report111_09Aug2018 writes cetakmanifes.txt in the background. The wait checks for a
        // word from the parcel's no48 value, and the next check looks for its total.
        buka(Report111_09Aug2018.class, "jMenuItemLaporan2018", "CETAK MANIFES", "000000-ALL", HARI);
        Layar.tunggu(() -> Layar.ada("cetakmanifes.txt", "JAKARTA"), 10);
        assertTrue(Layar.ada("cetakmanifes.txt", "27.000"));
    }

    @Test
    void report1RincianDanRekapHanyaProdukItu() throws Exception {
        // The PLN filter keeps both PLN customers and drops PDAM, giving 152.500 + 302.500 =
        // 455.000.
        buka(Report1.class, "jMenuItemLaporan", "RINCIAN TRANSAKSI", "200-PLN POSPAID", HARI);
        String r = teks(FmLaporan.class);
        assertTrue(r.contains("512345678901") && r.contains("512399990000") && !r.contains("0012345") && r.contains("455.000"), r);
        tutup();

        buka(Report1.class, "jMenuItemLaporan", "REKAPITULASI TRANSAKSI", "100000-PDAM", HARI);
        String pdam = teks(FmLaporan.class);
        assertTrue(pdam.contains("0012345") && !pdam.contains("512345678901") && pdam.contains("85.000"), pdam);
    }

    @Test
    void hariTanpaTransaksiLaporanKosong() throws Exception {
        // The day before HARI has no transactions. Each of the three screens must report "Laporan
        // Kosong", and pesan closes that dialog before the next screen opens.
        buka(Report_17maret2021.class, "jMenuItemLaporan2021", "REKENING KORAN", "000000-ALL", "20240114");
        assertEquals("Laporan Kosong", Layar.pesan(10));
        buka(Report111_09Aug2018.class, "jMenuItemLaporan2018", "RINCIAN TRANSAKSI", "000000-ALL", "20240114");
        assertEquals("Laporan Kosong", Layar.pesan(10));
        buka(Report1.class, "jMenuItemLaporan", "RINCIAN TRANSAKSI", "000000-ALL", "20240114");
        assertEquals("Laporan Kosong", Layar.pesan(10));
    }

    @Test
    void daftarKosongDenganSukses1JugaLaporanKosong() throws Exception {
        // A local HTTP server on a free port answers every path with sukses 1 and an empty Data_BK
        // list. This checks that an empty list counts as no report even when the reply says it
        // succeeded.
        HttpServer s = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        s.createContext("/", x -> {
            byte[] b = "{\"sukses\":1,\"Data_BK\":[]}".getBytes(StandardCharsets.UTF_8);
            // The Content-Length sent is the byte count of the UTF-8 body.
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        s.start();
        String host = Login.bacasetHost;
        try {
            // Report111_09Aug2018 reads from Login.bacasetHost, so pointing it at the local server
            // redirects all three reports.
            Login.bacasetHost = "localhost:" + s.getAddress().getPort();
            for (String laporan : new String[]{"RINCIAN TRANSAKSI", "REKAPITULASI TRANSAKSI", "REKENING KORAN"}) {
                buka(Report111_09Aug2018.class, "jMenuItemLaporan2018", laporan, "000000-ALL", HARI);
                assertEquals("Laporan Kosong", Layar.pesan(10), laporan);
                tutup();
            }
        } finally {
            // The old host is restored and the server stopped in finally, so a failed report
            // cannot leave later tests using the local server.
            Login.bacasetHost = host;
            s.stop(0);
        }
    }
}
