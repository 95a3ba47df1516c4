/*
 * Drives the collective payment screens through one flow. A temp file of customer ids is written
 * and picked in the screen's file chooser, the inquiry runs, and the result table is compared row
 * by row; then the rows are paid and the status column, balance and receipts are checked.
 * cekTagihan and bayar hold that flow and are called in that order on one screen. Receipt checks
 * read only files written after hapusResi. Each list ends with an id the inquiry rejects, so every
 * test also covers a refused row.
 */
package renlatro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The collective payment jobs: a screen inquires each customer id of a list file, then pays the
 * rows chosen; receipts print (Dotmatrix: rkoltiv*.txt) or show (Deskjet: plnkoltiv.txt).
 */
class KolektifTest {

    private static final int YA = JOptionPane.YES_OPTION;

    @AfterEach
    void tutup() throws Exception {
        Layar.diEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    /** Short names fit the inquiry report; a paid list is refused on the next inquiry. */
    @Test
    void plnPostDibayarDicetakDanTakBisaDibayarLagi() throws Exception {
        MenuUtama menu = Layar.masuk();
        long saldo = Long.parseLong(MenuUtama.saldo);
        // Two known ids and one unknown; the unknown row is expected with an empty name, amount 0
        // and IDPEL SALAH.
        File daftar = daftar("512100000101", "512100000102", "512199999999");
        KolektiveARAPlnPost s = buka(menu, "jMenuItemKolektifPln", KolektiveARAPlnPost.class);
        cekTagihan(s, "jambildataidpel", daftar);
        assertEquals("Inquiry Sudah Selesai", Layar.pesan(20));
        assertEquals(List.of("512100000101|ANI|01|98300|Belum Lunas", "512100000102|BAMBANG SUTRISNO|02|574700|Belum Lunas",
                "512199999999|||0|IDPEL SALAH"), baris(s));
        // kolpln.txt holds fixed-width columns: the id, spaces, the name padded with spaces, then
        // a further field; a three-letter name leaves 19 spaces after it.
        assertTrue(Layar.baca("kolpln.txt").contains("512100000101          ANI" + " ".repeat(19) + "MEI24"));

        bayar(s);
        assertEquals(List.of("SUKSES", "SUKSES", "IDPEL SALAH"), status(s));
        // Only the two valid bills are debited: 98,300 + 574,700 = 673,000.
        assertEquals(saldo - 673000, Long.parseLong(MenuUtama.saldo));
        assertTrue(resi().contains("512100000101") && resi().contains("512100000102"));

        Layar.diEdt(s::dispose);
        // A new screen with the same list: both bills now read as already paid, and the unknown id
        // is still refused.
        KolektiveARAPlnPost lagi = buka(menu, "jMenuItemKolektifPln", KolektiveARAPlnPost.class);
        cekTagihan(lagi, "jambildataidpel", daftar);
        Layar.pesan(20);
        assertEquals(List.of("TAGIHAN SUDAH TERBAYAR", "TAGIHAN SUDAH TERBAYAR", "IDPEL SALAH"), status(lagi));
    }

    /** Route Backup2: the labelled inquiry layout with the month count in field 58. */
    @Test
    void plnTtyDibayarDanDitampilkanDeskjet() throws Exception {
        // Logs in as another user with the Deskjet setting, so receipts show in a frame instead of
        // being written to rkoltiv files.
        MenuUtama menu = masukSebagai("kolek04", "rahasia04", "Deskjet");
        KolektiveARAPlnPost_tty s = buka(menu, "jMenuItemKolektifPlnTty", KolektiveARAPlnPost_tty.class);
        cekTagihan(s, "jambildataidpel", daftar("512100000121", "512100000122", "512199999999"));
        Layar.pesan(20);
        assertEquals(List.of("512100000121|SRI WAHYUNI|1|301700|Belum Lunas", "512100000122|AGUS SETIAWAN|2|1016700|Belum Lunas",
                "512199999999|||0|IDPEL SALAH"), baris(s));

        FmCetakResiPlnPostpaidKolek p = bayar(s);
        assertEquals(List.of("SUKSES", "SUKSES", "IDPEL SALAH"), status(s));
        // The Deskjet receipt text holds one block per paid row, with the name after a fixed-width
        // label.
        String resi = Layar.teks(p, "jTextIsi");
        assertTrue(resi.contains("NAMA               : SRI WAHYUNI") && resi.contains("NAMA               : AGUS SETIAWAN"));
    }

    /** Unticked rows are paid, one receipt per month; a refused row is told in a dialog. */
    @Test
    void plnPost1DibayarPerBulan() throws Exception {
        KolektiveARAPlnPost1 s = buka(Layar.masuk(), "jMenuItemKolektifPln1", KolektiveARAPlnPost1.class);
        cekTagihan(s, "jButton1", daftar("512100000111", "512100000112", "512199999999"));
        // This screen reports the refused id in a dialog during the inquiry; the usual
        // end-of-inquiry message comes next and is read without a check.
        assertEquals("IDPEL YANG ANDA MASUKKAN SALAH, MOHON TELITI KEMBALI", Layar.pesan(20));
        Layar.pesan(20);
        assertEquals(List.of("512100000111|WATI|01|124000|Belum Lunas", "512100000112|JOKO PRASETYO|02|345300|Belum Lunas",
                "512199999999|||0|IDPEL SALAH"), baris(s));

        hapusResi();
        // Paid by hand rather than through bayar, because a Respon 14 message for the refused row
        // has to be read before the receipts frame is awaited.
        Layar.klik(s, "bbayar");
        Layar.jawab(YA, 10);
        assertEquals("Respon ( 14 ) Gagal", Layar.pesan(30));
        Layar.jendela(FmCetakResiPlnPostpaidKolek.class, 20);
        assertEquals(List.of("SUKSES", "SUKSES", "IDPEL SALAH"), status(s));
        // One receipt per month: 1 month for the first id and 2 for the second make 3 rkoltiv
        // files.
        assertEquals(3, new File(".").list((d, n) -> n.startsWith("rkoltiv")).length);
    }

    /** A payment answered 68 is checked again (0400) and, found paid, marked paid. */
    @Test
    void plnMpayDibayarLewatCekUlang() throws Exception {
        KolektiveMpayPlnPost_bysocket_iconamc s = buka(Layar.masuk(), "jMenuItemKolektifPlnMpay",
                KolektiveMpayPlnPost_bysocket_iconamc.class);
        cekTagihan(s, "jambildataidpel", daftar("512100000131", "512100000132", "512100000133", "512199999999"));
        Layar.pesan(20);
        // This screen writes the response text itself into the status column, so the refused row
        // reads the long message.
        assertEquals(List.of("Belum Lunas", "Belum Lunas", "Belum Lunas", "IDPEL YANG ANDA MASUKKAN SALAH, MOHON TELITI KEMBALI"),
                status(s));

        // bayar waits only for the receipts frame; no refusal message is read for the unknown id
        // on this screen.
        bayar(s);
        assertEquals(List.of("SUKSES", "SUKSES", "SUKSES", "IDPEL YANG ANDA MASUKKAN SALAH, MOHON TELITI KEMBALI"), status(s));
        assertTrue(resi().contains("512100000133"));
    }

    /** The Posindo copy (its own main) on route Backup: the '-' layout, paid from the list. */
    @Test
    void plnPosindoDibayar() throws Exception {
        masukSebagai("kasir02", "rahasia02", "Dotmatrix");
        // This screen is not reached from the menu here, so it is created and shown on the event
        // thread, then found by class.
        Layar.diEdt(() -> new KolektiveARAPlnPostPosindo_old().setVisible(true));
        KolektiveARAPlnPostPosindo_old s = Layar.jendela(KolektiveARAPlnPostPosindo_old.class, 10);
        cekTagihan(s, "jambildataidpel", daftar("512100000141", "512100000142", "512199999999"));
        Layar.pesan(20);
        JTable t = Layar.ambil(s, "jTableRespon");
        // Columns 5 and 7 of both valid rows, joined with spaces so one assertion covers all four
        // amounts.
        assertEquals("45000 48000 79000 85000", t.getValueAt(0, 5) + " " + t.getValueAt(0, 7) + " "
                + t.getValueAt(1, 5) + " " + t.getValueAt(1, 7));

        hapusResi();
        Layar.klik(s, "bbayar");
        Layar.jawab(YA, 10);
        assertEquals("Respon ( 14 ) Gagal", Layar.pesan(30));
        Layar.jendela(FmCetakResiPlnPostpaidKolek.class, 20);
        assertEquals(List.of("SUKSES", "SUKSES", "IDPEL SALAH"), status(s));
        assertTrue(resi().contains("512100000141") && resi().contains("512100000142"));
    }

    /** PDAM: the region's products come from listpdamperwil; fixed-width bills, 14 for an unknown id. */
    @Test
    void pdamDibayarDanDitampilkanDeskjet() throws Exception {
        MenuUtama menu = masukSebagai("agen01", "rahasia01", "Deskjet");
        long saldo = Long.parseLong(MenuUtama.saldo);
        KolektiveARAPDAM_old12des2019 s = buka(menu, "jMenuItemKolektifPdam", KolektiveARAPDAM_old12des2019.class);
        JComboBox<?> wilayah = Layar.ambil(s, "jCombowilayah");
        // The region is chosen before the list is checked, since the inquiry runs for the selected
        // region.
        Layar.diEdt(() -> wilayah.setSelectedItem("JATIM"));
        cekTagihan(s, "jambildataidpel", daftar("10010011", "10010012", "19999999"));
        Layar.pesan(20);
        // Amounts on this screen keep the dot thousands separator, for example 84.500.
        assertEquals(List.of("10010011|RUSDI|1|84.500|Belum Lunas", "10010012|MARYAM ULFA|2|250.000|Belum Lunas",
                "19999999|||0|IDPEL SALAH"), baris(s));

        Layar.klik(s, "bbayar");
        Layar.jawab(YA, 10);
        assertEquals("Respon ( 14 ) Gagal", Layar.pesan(30));
        FmCetakResiPdamKolek p = Layar.jendela(FmCetakResiPdamKolek.class, 20);
        assertEquals(List.of("SUKSES", "SUKSES", "IDPEL SALAH"), status(s));
        // 84,500 + 250,000 = 334,500 is debited; the unknown id costs nothing.
        assertEquals(saldo - 334500, Long.parseLong(MenuUtama.saldo));
        assertTrue(Layar.teks(p, "jTextIsi").contains(": RUSDI") && Layar.teks(p, "jTextIsi").contains(": MARYAM ULFA"));
    }

    // ---------------------------------------------------------------- helpers

    private static <T extends Window> T buka(MenuUtama menu, String item, Class<T> c) throws Exception {
        Layar.klik(menu, item);
        return Layar.jendela(c, 20);
    }

    private static MenuUtama masukSebagai(String user, String password, String printer) throws Exception {
        // The printer setting is written before the login window opens, so this session uses it.
        Layar.siapkanParam(printer);
        Login login = Layar.bukaLogin();
        Layar.isi(login, "txtuserid", user);
        Layar.isi(login, "jtxtpswd", password);
        Layar.klik(login, "buttonok");
        return Layar.jendela(MenuUtama.class, 20);
    }

    private static File daftar(String... idpel) throws Exception {
        // A temp file with one id per line; the writer is closed before returning, so the chooser
        // reads the complete list.
        File f = File.createTempFile("idpel", ".txt");
        try (PrintWriter out = new PrintWriter(f)) {
            for (String i : idpel) {
                out.println(i);
            }
        }
        return f;
    }

    /** Chooses the list file in the screen's file chooser, then asks for the bills (Yes). */
    private static void cekTagihan(Object layar, String tombolAmbil, File daftar) throws Exception {
        // The chooser is a field of the screen looked up by name; the take button shows it, and
        // the selection is approved on the event thread once it is showing.
        JFileChooser fc = Layar.ambil(layar, "chooser");
        Layar.klik(layar, tombolAmbil);
        Layar.tunggu(fc::isShowing, 10);
        Layar.diEdt(() -> {
            fc.setSelectedFile(daftar);
            fc.approveSelection();
        });
        // cektagihan starts the inquiry and Yes answers its confirm; reading the result message is
        // left to the caller.
        Layar.klik(layar, "cektagihan");
        Layar.jawab(YA, 10);
    }

    /** Pays (Yes) and waits for the receipts frame that ends the run. */
    private static FmCetakResiPlnPostpaidKolek bayar(Object layar) throws Exception {
        // Old receipt files are deleted first, so resi() and file counts see only this payment.
        hapusResi();
        Layar.klik(layar, "bbayar");
        Layar.jawab(YA, 10);
        return Layar.jendela(FmCetakResiPlnPostpaidKolek.class, 30);
    }

    /** IDPEL|NAMA|JML BULAN|Total Tagihan|RESPON STATUS of each row. */
    private static List<String> baris(Object layar) {
        JTable t = Layar.ambil(layar, "jTableRespon");
        List<String> hasil = new ArrayList<>();
        for (int i = 0; i < t.getRowCount(); i++) {
            // Columns 1, 2, 3, 7 and 9 of each row, joined with '|'.
            hasil.add(sel(t, i, 1) + "|" + sel(t, i, 2) + "|" + sel(t, i, 3) + "|" + sel(t, i, 7) + "|" + sel(t, i, 9));
        }
        return hasil;
    }

    private static List<String> status(Object layar) {
        JTable t = Layar.ambil(layar, "jTableRespon");
        List<String> hasil = new ArrayList<>();
        for (int i = 0; i < t.getRowCount(); i++) {
            hasil.add(sel(t, i, 9));
        }
        return hasil;
    }

    private static String sel(JTable t, int baris, int kolom) {
        Object v = t.getValueAt(baris, kolom);
        // Null cells become empty strings and text is trimmed, so padded values compare as plain
        // strings.
        return v == null ? "" : v.toString().trim();
    }

    private static void hapusResi() {
        // Only files in the working folder whose names start with rkoltiv.
        for (File f : new File(".").listFiles((d, n) -> n.startsWith("rkoltiv"))) {
            f.delete();
        }
    }

    /** The Dotmatrix receipts written since hapusResi. */
    private static String resi() throws Exception {
        StringBuilder s = new StringBuilder();
        // The files are read in the order listFiles returns them, so callers only check that the
        // text contains each id.
        for (File f : new File(".").listFiles((d, n) -> n.startsWith("rkoltiv"))) {
            s.append(Layar.baca(f.getPath()));
        }
        return s.toString();
    }
}
