/*
 * Drives the CN23 tax-deposit screens end to end through their Swing components. Each test logs in
 * with Layar.masuk, opens a window from MenuUtama by menu item name, fills fields, presses keys or
 * clicks, answers the confirm dialog and reads the message that follows. isiForm fills the add
 * form through its three lookup windows and the item row. cn23Dibayar reuses isiForm so that a
 * paid CN23 of BARCODE exists before the list, reprint, cancel and status tests run. Shared state
 * is static: MenuUtama.saldo, the form's static table and tax id field, Login.mainagenid and the
 * transaction records read through Layar.standIn(). tutup disposes the windows after each test so
 * the next one starts from a fresh login.
 */
package renlatro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.Transaksi;

/** CN23: open backsheet, add CN23 with tax deposit, list and reprint, cancel, NIPOS status. */
class Cn23Test {

    /** Shipments of stubs/data/cn23-kiriman.txt (16-12-2026): the first for the jobs after the CN23 is paid. */
    static final String BARCODE = "123450000000001";
    /**
     * A second shipment, used by the form test that pays a new CN23, so it does not collide with
     * the BARCODE record the other tests rely on.
     */
    static final String BARCODE_BARU = "123450000000002";

    @AfterEach
    void tutup() throws Exception {
        // Runs on the event thread, where Swing windows are meant to be disposed;
        // Window.getWindows also returns hidden or already disposed windows, and dispose accepts
        // those too.
        Layar.diEdt(() -> {
            for (java.awt.Window w : java.awt.Window.getWindows()) {
                w.dispose();
            }
        });
    }

    /**
     * Calls each key listener's keyPressed directly instead of dispatching the event, so the press
     * reaches the screen's handlers whether or not c has focus; invokeLater queues the call behind
     * events already pending, and this method returns before it runs.
     */
    static void tekan(Component c, int kode) {
        KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, kode, KeyEvent.CHAR_UNDEFINED);
        EventQueue.invokeLater(() -> {
            for (KeyListener l : c.getKeyListeners()) {
                l.keyPressed(e);
            }
        });
    }

    /** Clicks c with the mouse at (x, y), later on the event thread. */
    static void klikMouse(Component c, int x, int y) {
        EventQueue.invokeLater(() -> {
            for (MouseListener l : c.getMouseListeners()) {
                // Every listener gets both the press and the click, so a screen reacting to either
                // sees one single click at (x, y).
                l.mousePressed(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
                l.mouseClicked(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
            }
        });
    }

    /** The row of the table whose column 1 holds the barcode (waits for it). */
    static int baris(JTable t, String barcode) throws Exception {
        // A one-element array, because the lambda may only capture an effectively final variable
        // yet has to hand the row index back out.
        int[] b = {-1};
        Layar.tunggu(() -> {
            try {
                // Scans every row and keeps the last match, so if the barcode appears twice the
                // lower row is returned.
                for (int i = 0; i < t.getRowCount(); i++) {
                    if (barcode.equals(t.getValueAt(i, 1))) {
                        b[0] = i;
                    }
                }
            } catch (RuntimeException e) {
                return false; // the screen is still filling the table
            }
            return b[0] >= 0;
        }, 20);
        return b[0];
    }

    static void klikBaris(JTable t, int baris) throws Exception {
        // Waits for the row to exist first: for a row out of range getCellRect gives an empty
        // rectangle and the click would land outside the table's rows.
        Layar.tunggu(() -> t.getRowCount() > baris, 10);
        Rectangle r = t.getCellRect(baris, 0, true);
        // Two pixels into the first cell so the point falls inside it rather than on its border.
        klikMouse(t, r.x + 2, r.y + 2);
    }

    /**
     * Opens the backsheet window, presses OK and returns the message shown; the window stays open,
     * so callers either dispose it or read its text afterwards.
     */
    static String menuBacksheet(MenuUtama menu) throws Exception {
        Layar.klik(menu, "jMenuItemMloGetSheet");
        MloGetSheet s = Layar.jendela(MloGetSheet.class, 10);
        Layar.klik(s, "jButtonOK");
        return Layar.pesan(20);
    }

    /** Opens FORM CN23 from the menu and fills it for the shipment: lookups F1, F3, F2, item, Total Value. */
    static MloAddCn23 isiForm(MenuUtama menu, String barcode) throws Exception {
        Layar.klik(menu, "jMenuItemMloAddCn23");
        MloAddCn23 f = Layar.jendela(MloAddCn23.class, 10);
        JSpinner tgl = Layar.ambil(f, "jStglstart");
        // A fixed date instead of today, so filling the form does not depend on the day the test
        // runs.
        java.util.Date tanggal = new SimpleDateFormat("yyyyMMdd").parse("20261216");
        Layar.diEdt(() -> tgl.setValue(tanggal));
        Layar.isi(f, "txt_barcode", barcode);
        // Enter on the barcode field loads the shipment; the wait below ends once the receiver
        // name has been filled in.
        tekan(Layar.ambil(f, "txt_barcode"), KeyEvent.VK_ENTER);
        Layar.tunggu(() -> !Layar.teks(f, "txt_namapenerima").isEmpty(), 20);
        JTable t = MloAddCn23.jTableDetail;
        // Selecting cell (0, 0) makes row 0 the target of the F1 and F3 lookups that follow.
        Layar.diEdt(() -> t.changeSelection(0, 0, false, false));

        tekan(t, KeyEvent.VK_F1);
        MloAmbilKdNegaraCn23 negara = Layar.jendela(MloAmbilKdNegaraCn23.class, 10);
        Layar.isi(negara, "isinegara", "indo");
        tekan(Layar.ambil(negara, "isinegara"), KeyEvent.VK_ENTER);
        klikBaris(Layar.ambil(negara, "jTablekdnegara"), 0);
        // A row click in the lookup brings up a confirm dialog; Yes accepts it. The HS code and
        // tax id lookups below follow the same click-then-Yes order.
        Layar.jawab(JOptionPane.YES_OPTION, 10);

        tekan(t, KeyEvent.VK_F3);
        MloGetHscode_newSpekver hs = Layar.jendela(MloGetHscode_newSpekver.class, 10);
        Layar.isi(hs, "isihscode", "kopi");
        tekan(Layar.ambil(hs, "isihscode"), KeyEvent.VK_ENTER);
        klikBaris(Layar.ambil(hs, "jTablehscode"), 0);
        Layar.jawab(JOptionPane.YES_OPTION, 10);

        // F2 goes to the static tax id field, not to the table; Enter is pressed on the search
        // field without typing a filter, then row 0 is taken.
        tekan(MloAddCn23.txt_taxid, KeyEvent.VK_F2);
        MloAmbilIKMCn23 ikm = Layar.jendela(MloAmbilIKMCn23.class, 10);
        tekan(Layar.ambil(ikm, "isiikm"), KeyEvent.VK_ENTER);
        klikBaris(Layar.ambil(ikm, "jTableikm"), 0);
        Layar.jawab(JOptionPane.YES_OPTION, 10);

        // Writes 2 and 1 into columns 4 and 5 and the item value 450000 into column 6, then
        // selects cell (0, 6) and calls each key listener's keyReleased with '0', so the form
        // reacts as if the last digit had just been typed into that cell.
        Layar.diEdt(() -> {
            t.setValueAt("2", 0, 4);
            t.setValueAt("1", 0, 5);
            t.setValueAt("450000", 0, 6);
            t.changeSelection(0, 6, false, false);
            KeyEvent e = new KeyEvent(t, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_0, '0');
            for (KeyListener l : t.getKeyListeners()) {
                l.keyReleased(e);
            }
        });
        // Total Value computes the taxes; waiting until the total levy field is filled means
        // callers can read or submit the amounts at once.
        klikMouse(Layar.ambil(f, "buttonTotalValue"), 5, 5);
        Layar.tunggu(() -> !Layar.teks(f, "jTextTotalPungutan").isEmpty(), 20);
        return f;
    }

    /** The paid CN23 of BARCODE: makes it through the form when there is none (or it was cancelled). */
    static Transaksi cn23Dibayar(MenuUtama menu) throws Exception {
        // Records with partner code 700051 for BARCODE; the last one in the list is taken as its
        // latest state.
        List<Transaksi> l = Layar.standIn().getData().cari(t -> t.kdmitra.equals("700051") && t.barcode.equals(BARCODE));
        // A new payment is made when there is no record or the latest status is not 00, which
        // covers a CN23 cancelled by the cancel test.
        if (l.isEmpty() || !l.get(l.size() - 1).status.equals("00")) {
            menuBacksheet(menu);
            // The method reference evaluates Layar.jendela on this thread first, so the sheet
            // window is looked up here and only dispose runs on the event thread.
            Layar.diEdt(Layar.jendela(MloGetSheet.class, 5)::dispose);
            MloAddCn23 f = isiForm(menu, BARCODE);
            Layar.klik(f, "jButtonOK");
            Layar.jawab(JOptionPane.YES_OPTION, 10);
            Layar.pesan(30);
            Layar.diEdt(f::dispose);
            // Searched again so the record returned is the one this payment just wrote.
            l = Layar.standIn().getData().cari(t -> t.kdmitra.equals("700051") && t.barcode.equals(BARCODE));
        }
        // If the payment left no record, l.get(-1) throws IndexOutOfBoundsException and the
        // calling test fails here.
        return l.get(l.size() - 1);
    }

    @Test
    void bukaBacksheetMenulisParDanMenampilkanId() throws Exception {
        MenuUtama menu = Layar.masuk();
        // Deleted first, so the file read further down can only hold what this run wrote.
        new File("resparamgetsheet.par").delete();
        assertEquals("Buka BackSheet Berhasil : 000 ", menuBacksheet(menu));
        // The transdoc and backsheet ids embed today's date as yyyyMMdd, so the expected ids are
        // built from the clock.
        String hari = new SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
        MloGetSheet sheet = Layar.jendela(MloGetSheet.class, 5);
        JTextArea ids = Layar.ambil(sheet, "jTextAreaSheet");
        Layar.tunggu(() -> ids.getText().contains("Transdoc ID : TD" + hari + "1001"), 10);
        List<String> par = Files.readAllLines(new File("resparamgetsheet.par").toPath());
        // Five lines: the response code 000, then four ids in this order.
        assertEquals(List.of("000", "TD" + hari + "1001", "BS" + hari + "1001", "UMA1001", "MA1001"), par);
        Layar.diEdt(sheet::dispose);

        String mainagenid = Login.mainagenid;
        // An unknown main agent id makes the same request fail with E01; the old value is restored
        // in finally so later tests use the original.
        Login.mainagenid = "MA9999";
        try {
            assertEquals("Buka BackSheet Tidak Berhasil : E01 ", menuBacksheet(menu));
        } finally {
            Login.mainagenid = mainagenid;
        }
    }

    @Test
    void formCn23MembayarTitipanPajakDenganLookupDanMencetakStruk() throws Exception {
        MenuUtama menu = Layar.masuk();
        menuBacksheet(menu);
        // The balance before paying, parsed from the string that MenuUtama keeps statically.
        long saldo = Long.parseLong(MenuUtama.saldo);
        MloAddCn23 f = isiForm(menu, BARCODE_BARU);
        JTable t = MloAddCn23.jTableDetail;
        assertEquals("YAMADA HANAKO", Layar.teks(f, "txt_namapenerima"));
        assertEquals("420,000", Layar.teks(f, "txt_postal_chargesID"));
        assertEquals(List.of("ID", "090121", "KOPI SANGRAI, TIDAK DIHILANGKAN KAFEINNYA", "30"),
                List.of(t.getValueAt(0, 1), t.getValueAt(0, 2), t.getValueAt(0, 3), t.getValueAt(0, 7)));
        assertEquals("017650431609000", MloAddCn23.txt_taxid.getText());
        // customs value 450,000 + 0 + 420,000: bea masuk 7.5 %, PPN 11 % and PPh 10 % (NPWP) of value + bea masuk
        assertEquals(List.of("65,250", "102,878", "93,525", "261,653"), List.of(Layar.teks(f, "jTextBeaMasuk"),
                Layar.teks(f, "jTextPpn"), Layar.teks(f, "jTextPph"), Layar.teks(f, "jTextTotalPungutan")));

        // The printer job count before OK, so the final wait proves that this payment printed a
        // receipt.
        int jobs = PrinterUji.jumlah();
        Layar.klik(f, "jButtonOK");
        Layar.jawab(JOptionPane.YES_OPTION, 10);
        assertEquals("TITIPAN PAJAK CN23 BERHASIL RC 00", Layar.pesan(30));
        // The balance falls by exactly the total levy: 65,250 + 102,878 + 93,525 = 261,653. PPN is
        // 11 % of 935,250, which is 102,877.5 and is shown rounded to 102,878.
        assertEquals(saldo - 261653, Long.parseLong(MenuUtama.saldo));
        Layar.tunggu(() -> PrinterUji.jumlah() > jobs, 20);
    }

    @Test
    void barcodeYangSudahDibayarAtauTakDikenalDitolakBarisItemKosongDitolak() throws Exception {
        MenuUtama menu = Layar.masuk();
        cn23Dibayar(menu);
        // The form for the already paid BARCODE fills normally; it is refused only after OK and
        // Yes.
        MloAddCn23 f = isiForm(menu, BARCODE);
        Layar.klik(f, "jButtonOK");
        Layar.jawab(JOptionPane.YES_OPTION, 10);
        assertEquals("Barcode Exist", Layar.pesan(30));
        f.dispose();

        Layar.klik(menu, "jMenuItemMloAddCn23");
        MloAddCn23 kosong = Layar.jendela(MloAddCn23.class, 10);
        // A barcode that does not appear in the shipment data.
        Layar.isi(kosong, "txt_barcode", "999990000000009");
        tekan(Layar.ambil(kosong, "txt_barcode"), KeyEvent.VK_ENTER);
        assertEquals("Data tidak di temukan", Layar.pesan(30));
        // Waits for the barcode field to be enabled again before the row buttons are used.
        Layar.tunggu(() -> ((Component) Layar.ambil(kosong, "txt_barcode")).isEnabled(), 10);
        klikMouse(Layar.ambil(kosong, "buttonKurang"), 5, 5);
        // Minus removes the only item row and plus adds a blank one, so Total Value then checks an
        // empty origin code and refuses it.
        Layar.tunggu(() -> MloAddCn23.jTableDetail.getRowCount() == 0, 10);
        klikMouse(Layar.ambil(kosong, "buttonTambah"), 5, 5);
        Layar.tunggu(() -> MloAddCn23.jTableDetail.getRowCount() == 1, 10);
        klikMouse(Layar.ambil(kosong, "buttonTotalValue"), 5, 5);
        assertEquals("KD Origin 2 Digit, tidak boleh kosong dan huruf kapital", Layar.pesan(10));
    }

    @Test
    void getCn23DanRincianMenampilkanCn23DanMencetakUlang() throws Exception {
        MenuUtama menu = Layar.masuk();
        cn23Dibayar(menu);
        Layar.klik(menu, "jMenuItemMloGetCn231");
        MloGetCn231 get = Layar.jendela(MloGetCn231.class, 10);
        // button1 loads the list after a Yes; the row is found by barcode because other CN23 rows
        // may be listed too.
        Layar.klik(get, "button1");
        Layar.jawab(JOptionPane.YES_OPTION, 10);
        JTable daftar = Layar.ambil(get, "jTablekodepos");
        int i = baris(daftar, BARCODE);
        assertEquals(List.of("TAN AH KOW", "KOPI SANGRAI, TIDAK DIHILANGKAN KAFEINNYA"),
                List.of(daftar.getValueAt(i, 2), daftar.getValueAt(i, 3)));

        Layar.klik(menu, "jMenuItemMloRincianCn231_old");
        MloRincianCn231_old rincian = Layar.jendela(MloRincianCn231_old.class, 10);
        Layar.klik(rincian, "button1");
        Layar.jawab(JOptionPane.YES_OPTION, 10);
        JTable hari = Layar.ambil(rincian, "jTablekodepos");
        int j = baris(hari, BARCODE);
        // Column 2 of the detail list holds the user who made the transaction, here Layar.USER.
        assertEquals(Layar.USER, hari.getValueAt(j, 2));
        // The reprint file must already list BARCODE before any row is clicked.
        assertTrue(Layar.ada("cetakulangcn23.txt", BARCODE));

        int jobs = PrinterUji.jumlah();
        klikBaris(hari, j);
        // Clicking the row asks for a reprint confirmation; jawab returns the dialog text, which
        // names the barcode.
        assertEquals("Kode Barcode Anda klik untuk di cetak ulang: " + BARCODE, Layar.jawab(JOptionPane.YES_OPTION, 10));
        Layar.tunggu(() -> PrinterUji.jumlah() > jobs, 20);
    }

    @Test
    void pembatalanMengembalikanSaldoDanBarcodeTakDikenalDitolak() throws Exception {
        MenuUtama menu = Layar.masuk();
        Transaksi cn23 = cn23Dibayar(menu);
        // The balance after the CN23 was paid; cancelling must return exactly the total recorded
        // for it.
        long saldo = Long.parseLong(MenuUtama.saldo);
        Layar.klik(menu, "jMenuItemMloPembatalanCn231");
        MloPembatalanCn231 batal = Layar.jendela(MloPembatalanCn231.class, 10);
        Layar.isi(batal, "jTextbarcode", BARCODE);
        Layar.klik(batal, "jButtonOK");
        Layar.jawab(JOptionPane.YES_OPTION, 10);
        assertTrue(Layar.pesan(30).startsWith("Respon ( 00 ) PEMBATALAN CN23 " + BARCODE));
        assertEquals(saldo + cn23.total, Long.parseLong(MenuUtama.saldo));

        // An unknown barcode on the same window is answered with response 14.
        Layar.isi(batal, "jTextbarcode", "999990000000009");
        Layar.klik(batal, "jButtonOK");
        Layar.jawab(JOptionPane.YES_OPTION, 10);
        assertEquals("Respon ( 14 ) CN23 999990000000009 tidak ditemukan", Layar.pesan(30));
    }

    @Test
    void statusNiposMenampilkanStatusDanRiwayat() throws Exception {
        MenuUtama menu = Layar.masuk();
        cn23Dibayar(menu);
        Layar.klik(menu, "jMenuItemMlo_NIPOS_getStatusTransaction");
        Mlo_NIPOS_getStatusTransaction kosong = Layar.jendela(Mlo_NIPOS_getStatusTransaction.class, 10);
        // OK with the barcode field empty is refused with a message.
        Layar.klik(kosong, "jButtonOK");
        assertEquals("Nomor Barcode tidak boleh kosong", Layar.pesan(10));
        Layar.diEdt(kosong::dispose);

        Layar.klik(menu, "jMenuItemMlo_NIPOS_getStatusTransaction");
        Mlo_NIPOS_getStatusTransaction status = Layar.jendela(Mlo_NIPOS_getStatusTransaction.class, 10);
        Layar.isi(status, "resitxt", BARCODE);
        Layar.klik(status, "jButtonOK");
        // The area fills after the request; waiting for the word history means the status and
        // history lines are both in place.
        Layar.tunggu(() -> Layar.teks(status, "jTextArea1").contains("history"), 20);
        String isi = Layar.teks(status, "jTextArea1");
        assertTrue(isi.contains("Cek Status Transaction : CN23 LUNAS"), isi);
        assertTrue(isi.contains("2026-12-16 : Kiriman diterima di loket agen 1001 SURABAYA"), isi);
        assertTrue(isi.contains("Titipan pajak CN23 dibayar"), isi);
    }
}
