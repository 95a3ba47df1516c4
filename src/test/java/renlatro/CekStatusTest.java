package renlatro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The status checks of the CEK STATUS menu for the products without a payment screen,
 * whose transactions the stand-in has in transaksi-lain.txt. (PDAM, PGN, telecom, PBB and OVO are
 * checked after their payment in TagihanTest.)
 */
class CekStatusTest {

    @AfterEach
    void tutup() throws Exception {
        // Disposing every window keeps screens and dialogs from one test out of the next.
        Biller.tutup();
    }

    /** menu item, screen, IDPEL, TTL BAYAR, KD STATUS, KD PRODUK (null: fixed), receipt file */
    private static final Object[][] CEK = {
        {"jMenuItemCsBpjs", CS_Bpjs.class, "1234567890", "427500", "401205", "P09007", "resi4.txt"},
        {"jMenuItemCsGasbontang", CS_Gasbontang.class, "5501002233", "89500", "402310", null, "cekstatusgasbontang.txt"},
        {"jMenuItemCsMep", CS_Mep.class, "6601004455", "66000", "402477", null, "cekstatusmep.txt"},
        {"jMenuItemCsMfPosindo", CS_MfPosindo.class, "AD1234567", "1255000", "403015", "P05001", "csfinnace.txt"},
        {"jMenuItemCsPkbPosindo", CS_PkbPosindo.class, "L1234AB", "740000", "404112", "P10001", "resi4.txt"},
        {"jMenuItemCsPulsaposindo", CS_Pulsaposindo.class, "081377788899", "", "404530", null, "resi4.txt"},
        {"jMenuItemCsTicketPosindo", CS_TicketPosindo.class, "KAI7788123", "332500", "405221", "P11001", "csticket.txt"},
        {"jMenuItemCsTvbebayarposindo", CS_Tvbebayarposindo.class, "7001122334", "191500", "405630", "P06001", "resi4.txt"},
    };

    @Test
    void cekStatusMencetakStrukCsDariTransaksiYangDikenal() throws Exception {
        MenuUtama menu = Layar.masuk();
        // Row columns in order: menu item, screen class, IDPEL, total, STAN, product code or null,
        // receipt file.
        for (Object[] c : CEK) {
            @SuppressWarnings("unchecked")
            javax.swing.JFrame cs = Layar.jendela(buka(menu, (String) c[0], (Class<javax.swing.JFrame>) c[1]), 10);
            Layar.isi(cs, "idpel", (String) c[2]);
            Layar.isi(cs, "bit4", (String) c[3]);
            Layar.isi(cs, "bit11", (String) c[4]);
            // A null product code marks a screen whose code field is not filled here, so bit63 is
            // set only when one is given.
            if (c[5] != null) {
                Layar.isi(cs, "bit63", (String) c[5]);
            }
            // Several rows share resi4.txt, so the file is deleted first; the wait then only
            // passes on the file this screen writes.
            new File((String) c[6]).delete();
            Layar.klik(cs, "jButtonOK");
            // The IDPEL line is the sign that this screen's receipt was written for this customer.
            Layar.tunggu(() -> Layar.ada((String) c[6], "IDPEL         : " + c[2]), 20);
            // After a successful check the screen closes, so the next row opens a new one.
            Layar.tunggu(() -> !cs.isShowing(), 10);
        }
    }

    @Test
    void idpelKosongDitolakDanTransaksiTakDikenalDiberitahu() throws Exception {
        MenuUtama menu = Layar.masuk();
        CS_Tvbebayarposindo tv = Layar.jendela(buka(menu, "jMenuItemCsTvbebayarposindo", CS_Tvbebayarposindo.class), 10);
        Layar.klik(tv, "jButtonOK");
        // An empty IDPEL is caught before anything is sent, so the warning comes back quickly.
        assertEquals("IDPEL tidak boleh kosong", Layar.pesan(10));

        // a warning keeps the screen and the fields already typed, so the status check can go on
        CS_PkbPosindo pkb = Layar.jendela(buka(menu, "jMenuItemCsPkbPosindo", CS_PkbPosindo.class), 10);
        Layar.isi(pkb, "idpel", "L1234AB");
        Layar.isi(pkb, "bit11", "404112");
        Layar.isi(pkb, "bit63", "P10001");
        Layar.klik(pkb, "jButtonOK");
        assertEquals("Total Bayar tidak boleh kosong", Layar.pesan(10));
        // The warning must leave the screen open with the IDPEL still typed, so only the total is
        // added before trying again.
        assertTrue(pkb.isShowing());
        assertEquals("L1234AB", Layar.teks(pkb, "idpel"));
        Layar.isi(pkb, "bit4", "740000");
        // resi4.txt is deleted so the receipt found must come from this second attempt.
        new File("resi4.txt").delete();
        Layar.klik(pkb, "jButtonOK");
        Layar.tunggu(() -> Layar.ada("resi4.txt", "IDPEL         : L1234AB"), 20);

        CS_Pdam pdam = Layar.jendela(buka(menu, "jMenuItemCsPdam", CS_Pdam.class), 10);
        Layar.isi(pdam, "idpel", "10010001");
        Layar.isi(pdam, "bit4", "105500");
        // STAN 000000 matches no recorded transaction, so the screen shows its not-found message
        // instead of a receipt.
        Layar.isi(pdam, "bit11", "000000");
        Layar.isi(pdam, "bit63", "P04001");
        Layar.klik(pdam, "jButtonOK");
        assertEquals("Transaksi tidak ditemukan. mohon hubungi helpdesk kami untuk mengetahui kepastian status transaksi tersebut.",
                Layar.pesan(20));

        CS_MfPosindo mf = Layar.jendela(buka(menu, "jMenuItemCsMfPosindo", CS_MfPosindo.class), 10);
        Layar.isi(mf, "idpel", "AD1234567");
        Layar.isi(mf, "bit4", "1255000");
        // STAN 403016 is one off from the recorded 403015, and the switch answers with response
        // code 14, which the screen shows in its message.
        Layar.isi(mf, "bit11", "403016");
        Layar.isi(mf, "bit63", "P05001");
        Layar.klik(mf, "jButtonOK");
        assertEquals("Respon ( 14 ) TRANSAKSI TIDAK DITEMUKAN", Layar.pesan(20));
    }

    @Test
    void cekStatusDenganPrinterDeskjetMenulisStrukNamaProduk() throws Exception {
        // The Deskjet setting is written to the parameters before login, and the login is then
        // done through the form.
        Layar.siapkanParam("Deskjet");
        Login login = Layar.bukaLogin();
        Layar.isi(login, "txtuserid", Layar.USER);
        Layar.isi(login, "jtxtpswd", Layar.PASSWORD);
        Layar.klik(login, "buttonok");
        MenuUtama menu = Layar.jendela(MenuUtama.class, 20);
        CS_Tvbebayarposindo tv = Layar.jendela(buka(menu, "jMenuItemCsTvbebayarposindo", CS_Tvbebayarposindo.class), 10);
        Layar.isi(tv, "idpel", "7001122334");
        Layar.isi(tv, "bit4", "191500");
        Layar.isi(tv, "bit11", "405630");
        Layar.isi(tv, "bit63", "P06001");
        // With this setting the receipt is written to a file named after the product, deleted
        // first so only the new one counts.
        new File("TV BEBAYAR.txt").delete();
        Layar.klik(tv, "jButtonOK");
        Layar.tunggu(() -> Layar.ada("TV BEBAYAR.txt", "REF NUMBER    : 2501143109001"), 20);
        // The Deskjet receipt also has a No.Resi line, here starting with 1001-.
        assertTrue(Layar.ada("TV BEBAYAR.txt", "No.Resi   : 1001-"));
    }

    /**
     * Clicks the menu item and returns the class, so a call reads as waiting for the window that
     * the click opens.
     */
    private static <T extends java.awt.Window> Class<T> buka(MenuUtama menu, String item, Class<T> c) {
        Layar.klik(menu, item);
        return c;
    }
}
