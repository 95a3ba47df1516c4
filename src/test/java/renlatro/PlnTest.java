/*
 * Drives each payment screen the way a cashier would, then checks what comes out: the totals and
 * messages on screen, the text written to resi4.txt, the balance in MenuUtama.saldo and the last
 * record Layar.standIn() holds for the customer. Input goes through enter and klik, which only
 * queue events, so each step is followed by Layar.tunggu, Layar.pesan or Layar.jawab before
 * anything is read. Receipts are matched by deleting resi4.txt first and then waiting for a line
 * to appear in it. Every test starts from a login, and tutup disposes all windows afterwards so no
 * screen carries into the next test.
 */
package renlatro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.TextComponent;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.Transaksi;

/** The PLN jobs: postpaid, prepaid and non-bill payment, their reprint and status checks. */
class PlnTest {

    /**
     * Answer given through Layar.jawab to the confirmation dialog that follows each pay and
     * status-check click.
     */
    private static final int YA = JOptionPane.YES_OPTION;
    /** What a PLN screen asks when a payment gets no reply. */
    private static final String CEK_STATUS = "SILAHKAN CEK STATUS DAN INPUTKAN data data berikut : \nIDPEL                 : ";

    /**
     * Runs on the event thread through Layar.diEdt; Window.getWindows also returns windows already
     * hidden, so disposing all of them leaves no screen or dialog behind for a later test's
     * lookups.
     */
    @AfterEach
    void tutup() throws Exception {
        Layar.diEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    @Test
    void postpaidBeberapaBulanDibayarDicetakUlangDanTakBisaDibayarLagi() throws Exception {
        MenuUtama menu = Layar.masuk();
        // Read before paying so the deduction can be checked: the screen shows "515.300" with a
        // dot per thousand, and the balance must fall by exactly 515300.
        long saldo = Long.parseLong(MenuUtama.saldo);
        PlnPospaid_icon_amc s = buka(menu, "jMenuItemPlnPostpaid", PlnPospaid_icon_amc.class);
        Layar.isi(s, "idpel", "512100000022");
        enter(s, "idpel");
        Layar.tunggu(() -> "515.300".equals(Layar.teks(s, "ttlbayar")), 20);
        assertTrue(Layar.teks(s, "datatagihan").contains("SITI AMINAH\n03\nMAR24,APR24,MEI24"));

        // Removed so the wait below only succeeds on a receipt written by this payment, not one
        // left over from earlier.
        new File("resi4.txt").delete();
        klik(s, "bbayar");
        Layar.jawab(YA, 10);
        Layar.tunggu(() -> Layar.ada("resi4.txt", "TOTAL BAYAR        : Rp.         515.300"), 20);
        assertTrue(Layar.baca("resi4.txt").contains("BL/TH              : 202403 ;202404 ;202405"));
        assertEquals(saldo - 515300, Long.parseLong(MenuUtama.saldo));
        assertEquals("515.300", awt(s, "kalkupembayaran"));
        // Copied into a local right after the payment so the reprint below uses this payment's
        // receipt number, whatever MenuUtama.nostruk holds later.
        String resi = MenuUtama.nostruk;

        klik(s, "bcetakulang");
        CU_PlnPostpaid_icon cu = Layar.jendela(CU_PlnPostpaid_icon.class, 10);
        Layar.isi(cu, "jNomorresi", resi);
        Layar.klik(cu, "jButtonOK");
        // The reprint header joins "CU -", MenuUtama.kdagen, "-" and the receipt number, so a
        // match shows the reprint fetched this payment; its total line is spaced differently from
        // the original receipt's.
        Layar.tunggu(() -> Layar.ada("resi4.txt", "No.Resi   : CU -" + MenuUtama.kdagen + "-" + resi), 20);
        assertTrue(Layar.baca("resi4.txt").contains("TOTAL BAYAR : Rp.         515.300"));

        klik(s, "bhapus");
        Layar.isi(s, "idpel", "512100000022");
        enter(s, "idpel");
        // The id paid a moment ago must now be refused at inquiry, which shows the payment was
        // recorded.
        assertEquals("TAGIHAN SUDAH TERBAYAR", Layar.pesan(20));
        klik(s, "bhapus");
        Layar.isi(s, "idpel", "512100000022");
        // Enter is pressed inside Biller.switchPutus for the inquiry worker, with null where the
        // payment case passes an expected text.
        Biller.switchPutus(s, "workerLoop", null, () -> enter(s, "idpel"));
        klik(s, "bhapus");
        Layar.isi(s, "idpel", "512100000033");
        enter(s, "idpel");
        Layar.tunggu(() -> "693.300".equals(Layar.teks(s, "ttlbayar")), 20);
        // For the payment worker the expected text is CEK_STATUS followed by the id, and both the
        // click and its confirmation run inside the call; the 693.300 bill is loaded first so the
        // pay button has something to pay.
        Biller.switchPutus(s, "workerLoopBayar", CEK_STATUS + "512100000033", () -> {
            klik(s, "bbayar");
            Layar.jawab(YA, 10);
        });
    }

    @Test
    void postpaidIdpelSalahAtauKosongDitolak() throws Exception {
        PlnPospaid_icon_amc s = buka(Layar.masuk(), "jMenuItemPlnPostpaid", PlnPospaid_icon_amc.class);
        Layar.isi(s, "idpel", "512199999999");
        enter(s, "idpel");
        assertEquals("IDPEL YANG ANDA MASUKKAN SALAH, MOHON TELITI KEMBALI", Layar.pesan(20));
        // The fixed pause lets the screen finish reacting to the rejection before the pay button's
        // state is read from the test thread.
        Thread.sleep(500);
        assertFalse(((java.awt.Button) Layar.ambil(s, "bbayar")).isEnabled());
        klik(s, "bhapus");
        Layar.isi(s, "idpel", "512100000044");
        enter(s, "idpel");
        assertEquals("KONSUMEN IDPEL 512100000044 DIBLOKIR HUBUNGI PLN ", Layar.pesan(20));
        klik(s, "bhapus");
        Layar.isi(s, "idpel", "512100000011");
        enter(s, "idpel");
        Layar.tunggu(() -> "315.450".equals(Layar.teks(s, "ttlbayar")), 20);
        klik(s, "bhapus");
        Layar.isi(s, "idpel", "");
        enter(s, "idpel");
        // An empty id is refused on its length, and the pause below lets the bill area be checked
        // for staying empty.
        assertEquals("jumlah input harus 12 digit", Layar.pesan(20));
        Thread.sleep(500);
        assertEquals("", Layar.teks(s, "datatagihan"));
    }

    /** Switch time-out (68) on payment: the 0400 re-check finds the payment and prints it. */
    @Test
    void postpaidTimeOutDicekUlangLaluDicetak() throws Exception {
        PlnPospaid_icon_amc s = buka(Layar.masuk(), "jMenuItemPlnPostpaid", PlnPospaid_icon_amc.class);
        Layar.isi(s, "idpel", "512100000066");
        enter(s, "idpel");
        Layar.tunggu(() -> "292.600".equals(Layar.teks(s, "ttlbayar")), 20);
        new File("resi4.txt").delete();
        klik(s, "bbayar");
        Layar.jawab(YA, 10);
        Layar.tunggu(() -> Layar.ada("resi4.txt", "IDPEL              : 512100000066"), 20);
        assertTrue(Layar.baca("resi4.txt").contains("TOTAL BAYAR        : Rp.         292.600"));
    }

    /** Route Backup (kasir02): the older postpaid screen enables CEK STATUS (CS_PlnPostpaid). */
    @Test
    void postpaidJalurBackupDicekStatus() throws Exception {
        masukSebagai("kasir02", "rahasia02");
        // This screen is not reached through a menu item here, so it is built and shown on the
        // event thread and then looked up by its class.
        Layar.diEdt(() -> new PlnPospaid_old2603().setVisible(true));
        PlnPospaid_old2603 s = Layar.jendela(PlnPospaid_old2603.class, 10);
        Layar.isi(s, "idpel", "512100000077");
        enter(s, "idpel");
        Layar.tunggu(() -> "61.400".equals(Layar.teks(s, "ttlbayar")), 20);
        new File("resi4.txt").delete();
        klik(s, "bbayar");
        Layar.jawab(YA, 10);
        Layar.tunggu(() -> Layar.ada("resi4.txt", "IDPEL          : 512100000077"), 20);
        // Fetched only after the receipt exists, so the record of this payment is already stored;
        // its stan is needed for the second status check.
        Transaksi t = catatan("512100000077");

        klik(s, "bcekstatus");
        Layar.jawab(YA, 10);
        CS_PlnPostpaid cs = Layar.jendela(CS_PlnPostpaid.class, 10);
        Layar.isi(cs, "idpel", "512100000077");
        Layar.isi(cs, "bit4", "61.400");
        // A stan of "000000" does not match the payment, so the status check must report it as not
        // found.
        Layar.isi(cs, "bit11", "000000");
        Layar.klik(cs, "jButtonOK");
        assertTrue(Layar.pesan(20).startsWith("Transaksi tidak ditemukan"));

        // A fresh CS_PlnPostpaid is opened directly for the retry with the real stan; its receipt
        // header ends in kdagen, "-", nostruk and "CS".
        Layar.diEdt(() -> new CS_PlnPostpaid().setVisible(true));
        CS_PlnPostpaid cs2 = Layar.jendela(CS_PlnPostpaid.class, 10);
        Layar.isi(cs2, "idpel", "512100000077");
        Layar.isi(cs2, "bit4", "61.400");
        Layar.isi(cs2, "bit11", t.stan);
        Layar.klik(cs2, "jButtonOK");
        Layar.tunggu(() -> Layar.ada("resi4.txt", "No.Resi   : " + t.kdagen + "-" + t.nostruk + "CS"), 20);
        assertTrue(Layar.baca("resi4.txt").contains("TOTAL BAYAR    : Rp. 61.400"));
    }

    @Test
    void prepaidTokenDibeliDicetakUlangDanDitemukanAdvice() throws Exception {
        MenuUtama menu = Layar.masuk();
        PlnPrepaid s = buka(menu, "jMenuItemPlnPrepaid", PlnPrepaid.class);
        JComboBox<?> nominal = Layar.ambil(s, "jCombonominal");
        // Choosing the second denomination sets the total at once, so awt reads it without
        // waiting: index 1 gives "52.500".
        Layar.diEdt(() -> nominal.setSelectedIndex(1));
        assertEquals("52.500", awt(s, "ttlbayar"));
        Layar.isi(s, "nomet", "14299999999");
        enter(s, "nomet");
        assertEquals("NOMOR METER YANG ANDA MASUKKAN SALAH, MOHON TELITI KEMBALI", Layar.pesan(20));
        Thread.sleep(500);
        assertFalse(((java.awt.Button) Layar.ambil(s, "bbayar")).isEnabled());

        klik(s, "bhapus");
        Layar.isi(s, "nomet", "14200000022");
        enter(s, "nomet");
        Layar.tunggu(() -> Layar.teks(s, "datatagihan").contains("WARUNG BU TINI"), 20);
        new File("resi4.txt").delete();
        klik(s, "bbayar");
        Layar.jawab(YA, 10);
        Layar.tunggu(() -> new File("resi4.txt").exists(), 20);
        // Looked up once a receipt file exists; the token the purchase produced is kept in t.lain
        // and must appear on the receipt after "STROOM/TOKEN".
        Transaksi t = catatan("14200000022");
        Layar.tunggu(() -> Layar.ada("resi4.txt", "STROOM/TOKEN    : " + t.lain.get("token")), 10);
        // A second purchase on the same meter reaches confirmation, but the payment worker only
        // warns and no receipt is written.
        Layar.isi(s, "nomet", "14200000022");
        enter(s, "nomet");
        Layar.tunggu(() -> Layar.teks(s, "datatagihan").contains("WARUNG BU TINI"), 20);
        new File("resi4.txt").delete();
        klik(s, "bbayar");
        Layar.jawab(YA, 10);
        Biller.hanyaPeringatan(s, "workerLoopBayar", "jumlah Bayar Tidak Boleh Kosong");
        assertFalse(new File("resi4.txt").exists());

        klik(s, "bcetakulang");
        CU_PlnPrepaid cu = Layar.jendela(CU_PlnPrepaid.class, 10);
        Layar.isi(cu, "jNomorresi", t.nostruk);
        Layar.klik(cu, "jButtonOK");
        Layar.tunggu(() -> Layar.ada("resi4.txt", "No.Resi   : CU -" + t.kdagen + "-" + t.nostruk), 20);
        assertTrue(Layar.baca("resi4.txt").contains(t.lain.get("token")));

        // The advice screen comes from the menu; its amount is typed as "52500" with no thousands
        // dot, unlike the postpaid status form's "61.400", and it finds the purchase by the stan
        // saved above.
        CS_PlnPrepaidBjtm cs = buka(menu, "jMenuItemPlnPrepaidAdvice", CS_PlnPrepaidBjtm.class);
        Layar.isi(cs, "idpel", "14200000022");
        Layar.isi(cs, "bit4", "52500");
        Layar.isi(cs, "bit11", t.stan);
        new File("resi4.txt").delete();
        Layar.klik(cs, "jButtonOK");
        // The advice receipt carries a "No.Trx : CS/" line and must repeat the original token.
        Layar.tunggu(() -> Layar.ada("resi4.txt", "No.Trx : CS/"), 20);
        assertTrue(Layar.baca("resi4.txt").contains(t.lain.get("token")));
    }

    /** Route Backup (303009): the meter's data is shown once, in its own layout. */
    @Test
    void prepaidJalurBackupDitampilkanSekali() throws Exception {
        PlnPrepaid s = buka(masukSebagai("kasir02", "rahasia02"), "jMenuItemPlnPrepaid", PlnPrepaid.class);
        Layar.isi(s, "nomet", "14200000011");
        enter(s, "nomet");
        Layar.tunggu(() -> Layar.teks(s, "datatagihan").contains("RINA KARTIKA"), 20);
        // Comparing the whole text, after a pause for any late update, fails if the meter's block
        // is written more than once.
        Thread.sleep(500);
        assertEquals("\nIDPEL          : 512200000011\nNAMA           : RINA KARTIKA\nTARIF/DAYA     : R1/1300 VA\n",
                Layar.teks(s, "datatagihan"));
    }

    @Test
    void nontagDibayarDicetakUlangDanDicekStatus() throws Exception {
        MenuUtama menu = Layar.masuk();
        PlnNontag s = buka(menu, "jMenuItemPlnNontag", PlnNontag.class);
        Layar.isi(s, "idpel", "539210000003");
        enter(s, "idpel");
        // A 12-digit number is refused because this screen wants 13, and only a warning follows.
        Biller.hanyaPeringatan(s, "workerLoop", "jumlah input harus 13 digit");
        klik(s, "bhapus");
        Layar.isi(s, "idpel", "5392100000033");
        enter(s, "idpel");
        assertEquals("NOMOR REGISTRASI KADALUWARSA, MOHON HUBUNGI PLN", Layar.pesan(20));
        klik(s, "bhapus");
        Layar.isi(s, "idpel", "5392100000055");
        enter(s, "idpel");
        Layar.tunggu(() -> "128.000".equals(awt(s, "ttlbayar")), 20);
        new File("resi4.txt").delete();
        klik(s, "bbayar");
        Layar.jawab(YA, 10);
        Layar.tunggu(() -> Layar.ada("resi4.txt", "TOTAL BAYAR       : Rp.         128.000"), 20);
        // Saved for the reprint and status check at the end, which run after the two switchPutus
        // calls below.
        Transaksi t = catatan("5392100000055");
        klik(s, "bhapus");
        Layar.isi(s, "idpel", "5392100000011");
        enter(s, "idpel");
        Layar.tunggu(() -> "1.453.000".equals(awt(s, "ttlbayar")), 20);
        // As in the postpaid case, the expected text is CEK_STATUS plus the 13-digit id, with the
        // 1.453.000 bill loaded first.
        Biller.switchPutus(s, "workerLoopBayar", CEK_STATUS + "5392100000011", () -> {
            klik(s, "bbayar");
            Layar.jawab(YA, 10);
        });
        klik(s, "bhapus");
        Layar.isi(s, "idpel", "5392100000011");
        Biller.switchPutus(s, "workerLoop", null, () -> enter(s, "idpel"));

        klik(s, "bcetakulang");
        CU_PlnNontag cu = Layar.jendela(CU_PlnNontag.class, 10);
        Layar.isi(cu, "jNomorresi", t.nostruk);
        Layar.klik(cu, "jButtonOK");
        Layar.tunggu(() -> Layar.ada("resi4.txt", "No.Resi   : CU -" + t.kdagen + "-" + t.nostruk), 20);

        klik(s, "bcekstatus");
        Layar.jawab(YA, 10);
        CS_PlnNontag cs = Layar.jendela(CS_PlnNontag.class, 10);
        Layar.isi(cs, "idpel", "5392100000055");
        Layar.isi(cs, "bit4", "128000");
        Layar.isi(cs, "bit11", t.stan);
        // Unlike the postpaid status form, this one also takes the receipt number, and bit4 is the
        // plain 128000.
        Layar.isi(cs, "nostruk", t.nostruk);
        Layar.klik(cs, "jButtonOK");
        Layar.tunggu(() -> Layar.ada("resi4.txt", "No.Resi   : " + t.kdagen + "-" + t.nostruk + "CS"), 20);
        assertTrue(Layar.baca("resi4.txt").contains("NO REGISTRASI      : 5392100000055"));
    }

    /** PlnNontag_icon_amc: a time-out (68) on payment is re-checked (0400) and printed. */
    @Test
    void nontagIcnTimeOutDicekUlangLaluDicetak() throws Exception {
        PlnNontag_icon_amc s = buka(Layar.masuk(), "jMenuItemPlnNontagIcon", PlnNontag_icon_amc.class);
        Layar.isi(s, "idpel", "5392100000044");
        enter(s, "idpel");
        Layar.tunggu(() -> "28.000".equals(awt(s, "ttlbayar")), 20);
        new File("resi4.txt").delete();
        klik(s, "bbayar");
        Layar.jawab(YA, 10);
        Layar.tunggu(() -> Layar.ada("resi4.txt", "NO REGISTRASI      : 5392100000044"), 20);
    }

    // ---------------------------------------------------------------- helpers

    /** Opens a screen as MenuUtama's PLN menu does. */
    private static <T extends Window> T buka(MenuUtama menu, String item, Class<T> c) throws Exception {
        // Clicks the named MenuUtama item through Layar.klik and waits, with a limit of 20, for a
        // window of class c, returned already typed so callers need no cast.
        Layar.klik(menu, item);
        return Layar.jendela(c, 20);
    }

    private static MenuUtama masukSebagai(String user, String password) throws Exception {
        // The "Dotmatrix" parameter is prepared before the login window is built, since
        // Layar.masuk is not used for this user.
        Layar.siapkanParam("Dotmatrix");
        Login login = Layar.bukaLogin();
        Layar.isi(login, "txtuserid", user);
        Layar.isi(login, "jtxtpswd", password);
        Layar.klik(login, "buttonok");
        return Layar.jendela(MenuUtama.class, 20);
    }

    /** Enter pressed in a field (later on the event thread). */
    private static void enter(Object layar, String nama) {
        // The component is looked up on the calling thread while the key press is only queued, so
        // this returns before the screen reacts and callers must wait on the result.
        java.awt.Component c = Layar.ambil(layar, nama);
        EventQueue.invokeLater(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED,
                System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n')));
    }

    /** A mouse click on an AWT button: its mouse listeners, then its action listeners. */
    private static void klik(Object layar, String nama) {
        // Both steps run in one queued task, mouse listeners first, so a screen wired through
        // either kind of listener reacts.
        java.awt.Button b = Layar.ambil(layar, nama);
        EventQueue.invokeLater(() -> {
            // The click lands at (5, 5) inside the button, with a click count of 1 and no popup
            // trigger.
            b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false));
            for (ActionListener l : b.getActionListeners()) {
                // Each action listener is called directly with the button's own action command.
                l.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
            }
        });
    }

    private static String awt(Object layar, String nama) {
        // Reads the field at once from the calling thread; the cast fits only AWT text components,
        // so a Swing field here would throw ClassCastException.
        return ((TextComponent) Layar.ambil(layar, nama)).getText();
    }

    /** The stand-in's last record of a customer id. */
    private static Transaksi catatan(String idpel) throws Exception {
        // Filters every record Layar.standIn() holds for this id and returns the last in list
        // order; with no match t.size() - 1 is -1 and get throws IndexOutOfBoundsException.
        List<Transaksi> t = Layar.standIn().getData().cari(x -> x.idpel.equals(idpel));
        return t.get(t.size() - 1);
    }
}
