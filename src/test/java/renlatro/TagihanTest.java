/*
 * Runs each bill and top-up screen against Layar.standIn() from inquiry through payment, reprint
 * and status check, asserting the messages shown, the totals, the lines written to the receipt
 * files and the customer's last record from Biller.terakhir. Input goes through Biller and Layar
 * helpers, and each action is followed by a wait, Layar.pesan or Biller.ya before results are
 * read. Several tests also run an inquiry or a payment inside Biller.switchPutus, naming the
 * screen's worker. Biller.tutup runs after each test.
 */
package renlatro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import javax.swing.JComboBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.Transaksi;

/** The jobs of the bill screens against the stand-in, through MenuUtama's TAGIHAN menu. */
class TagihanTest {

    @AfterEach
    void tutup() throws Exception {
        Biller.tutup();
    }

    @Test
    void pdamSatuBulanDibayarDicetakDicetakUlangDanDicekStatus() throws Exception {
        MenuUtama menu = Layar.masuk();
        Layar.klik(menu, "jMenuItemPdam311");
        Pdam311 pdam = Layar.jendela(Pdam311.class, 20);
        JComboBox<?> produk = Layar.ambil(pdam, "jComboproduk");
        // The product list is clicked and then polled until it holds two entries.
        Biller.klikMouse(pdam, "jComboproduk");
        Layar.tunggu(() -> produk.getItemCount() == 2, 10);
        // Enter on the empty id field gives only a warning from the inquiry worker, and the pay
        // button stays disabled.
        Biller.enter(pdam, "idpel");
        Biller.hanyaPeringatan(pdam, "workerLoop", "Nomor Pelanggan tidak boleh kosong");
        assertFalse(((java.awt.Button) Layar.ambil(pdam, "bbayar")).isEnabled());
        Biller.klikMouse(pdam, "bhapus");
        Biller.ketik(pdam, "idpel", "10010001");
        Biller.enter(pdam, "idpel");
        Layar.tunggu(() -> Biller.teks(pdam, "datatagihan").contains("BUDI SANTOSO"), 20);
        // Before payment the total shows a dot per thousand; the record below stores 105500 and,
        // after payment, the field shows "105500" without the dot.
        assertEquals("105.500", Biller.teks(pdam, "ttlbayar"));

        // The click and its confirmation run inside Biller.bayarDuaKali, and the success message
        // is expected once it returns.
        Biller.bayarDuaKali(pdam, () -> {
            Biller.klikMouse(pdam, "bbayar");
            Biller.ya();
        });
        assertEquals("Transaksi SUKSES, jika Printer Off-Line, Silahkan CETAK ULANG ", Layar.pesan(20));
        Transaksi t = Biller.terakhir("10010001");
        assertEquals(105500, t.total);
        assertEquals("100", t.kdmitra);
        // Read as a static field after the payment; the status receipt at the end is awaited by
        // the same text.
        assertEquals("PDAM SURYA SEMBADA KOTA SURABAYA", Pdam311.namapdam);
        // The receipt carries the ref stored in the record's lain map, tying it to this payment.
        assertTrue(Layar.ada("resi4.txt", "REF NUMBER      : " + t.lain.get("ref")));
        assertTrue(Layar.ada("resi4.txt", "STAND METER     : 00001203-00001221"));
        assertEquals("105500", Biller.teks(pdam, "ttlbayar"));
        // A new id is typed without bhapus; its bill must replace the first before the payment
        // runs inside Biller.switchPutus with null.
        Biller.ketik(pdam, "idpel", "10010011");
        Biller.enter(pdam, "idpel");
        Layar.tunggu(() -> Biller.teks(pdam, "datatagihan").contains("RUSDI"), 20);
        Biller.switchPutus(pdam, "workerLoopBayar", null, () -> {
            Biller.klikMouse(pdam, "bbayar");
            Biller.ya();
        });
        Biller.klikMouse(pdam, "bhapus");
        Biller.ketik(pdam, "idpel", "10010011");
        // The same id is then inquired inside Biller.switchPutus for the inquiry worker.
        Biller.switchPutus(pdam, "workerLoop", null, () -> Biller.enter(pdam, "idpel"));

        Layar.klik(pdam, "bcetakulang");
        CU_Pdam cu = Layar.jendela(CU_Pdam.class, 10);
        new File("resi4.txt").delete();
        Biller.cetakUlang(cu, t.nostruk);
        // This reprint header is "1001-", the receipt number and "CU", with no leading "CU -" as
        // on the postpaid screens.
        Layar.tunggu(() -> Layar.ada("resi4.txt", "No.Resi   : 1001-" + t.nostruk + "CU"), 20);
        assertTrue(Layar.ada("resi4.txt", "REF NUMBER    : " + t.lain.get("ref")));

        Layar.klik(menu, "jMenuItemCsPdam");
        CS_Pdam cs = Layar.jendela(CS_Pdam.class, 10);
        Layar.isi(cs, "idpel", "10010001");
        Layar.isi(cs, "bit4", "105500");
        Layar.isi(cs, "bit11", t.stan);
        // bit63 carries the product code this form needs, bit4 the plain 105500 and bit11 the
        // payment's stan.
        Layar.isi(cs, "bit63", "P04001");
        new File("resi4.txt").delete();
        Layar.klik(cs, "jButtonOK");
        Layar.tunggu(() -> Layar.ada("resi4.txt", "PDAM SURYA SEMBADA KOTA SURABAYA"), 20);
        assertTrue(Layar.ada("resi4.txt", "TOTAL BAYAR   : Rp 105.500"));
    }

    @Test
    void pdam31BeberapaBulanDanIdpelSalahKosongAtauLunas() throws Exception {
        MenuUtama menu = Layar.masuk();
        Layar.klik(menu, "jMenuItemPdam31");
        Pdam31 pdam = Layar.jendela(Pdam31.class, 20);
        JComboBox<?> produk = Layar.ambil(pdam, "jComboproduk");
        Biller.klikMouse(pdam, "jComboproduk");
        // Here a fixed wait is followed by a direct check of two products, where the Pdam311 test
        // polls for the same count.
        Thread.sleep(1000);
        assertEquals(2, produk.getItemCount());

        Biller.ketik(pdam, "idpel", "99999999");
        Biller.enter(pdam, "idpel");
        // An unknown id and then an empty one each give only a warning from the inquiry worker,
        // and pay stays disabled after the first.
        Biller.hanyaPeringatan(pdam, "workerLoop", "Idpel tidak ada");
        assertFalse(((java.awt.Button) Layar.ambil(pdam, "bbayar")).isEnabled());
        Biller.ketik(pdam, "idpel", "");
        Biller.enter(pdam, "idpel");
        Biller.hanyaPeringatan(pdam, "workerLoop", "Nomor Pelanggan tidak boleh kosong");

        Biller.ketik(pdam, "idpel", "10010002");
        Biller.enter(pdam, "idpel");
        // Pdam31 shows the total with no thousands dot.
        Layar.tunggu(() -> "363500".equals(Biller.teks(pdam, "ttlbayar")), 20);
        // No confirmation is answered: the click leads straight to the FmCetakResiPdam window, and
        // the text is written to pdam.txt instead of resi4.txt.
        Biller.klikMouse(pdam, "bbayar");
        FmCetakResiPdam resi = Layar.jendela(FmCetakResiPdam.class, 20);
        Transaksi t = Biller.terakhir("10010002");
        assertEquals(363500, t.total);
        assertTrue(Layar.ada("pdam.txt", "REF NUMBER      : " + t.lain.get("ref")));
        assertTrue(Layar.ada("pdam.txt", "STAND METER     : 00000880-00000901"));
        // Counts the spool folder before printing; PrinterUji.baru then needs more jobs than this,
        // with the newest by modification time starting with the jTextIsi text. With 3 jobs
        // before, a 4th whose bytes begin with that text passes.
        int sebelum = PrinterUji.jumlah();
        Layar.klik(resi, "jButtonCetak");
        Layar.tunggu(() -> PrinterUji.baru(sebelum, Layar.teks(resi, "jTextIsi")), 20);
        // The menu's balance label must start with "SALDO : ", the value of MenuUtama.saldo and a
        // space.
        Layar.tunggu(() -> Layar.teks(menu, "jLabelSaldo").startsWith("SALDO : " + MenuUtama.saldo + " "), 5);
        resi.dispose();

        Biller.ketik(pdam, "idpel", "10010002");
        Biller.enter(pdam, "idpel");
        // A second inquiry on the paid id must return "Sudah Lunas (88)".
        assertEquals("Sudah Lunas (88)", Layar.pesan(20));
    }

    @Test
    void pgnDibayarDicetakUlangDanDicekStatus() throws Exception {
        MenuUtama menu = Layar.masuk();
        Layar.klik(menu, "jMenuItemPgn");
        Pgn pgn = Layar.jendela(Pgn.class, 20);
        // Pay is disabled as soon as the screen opens, before any bill.
        assertFalse(((java.awt.Button) Layar.ambil(pgn, "bbayar")).isEnabled());
        Biller.ketik(pgn, "idpel", "030100000000");
        Biller.enter(pgn, "idpel");
        assertEquals("IDPEL YANG ANDA MASUKKAN SALAH, MOHON TELITI KEMBALI", Layar.pesan(20));
        Biller.klikMouse(pgn, "bhapus");
        Biller.ketik(pgn, "idpel", "030100067890");
        Biller.enter(pgn, "idpel");
        Layar.tunggu(() -> "293.500".equals(Biller.teks(pgn, "ttlbayar")), 20);
        assertTrue(Biller.teks(pgn, "datatagihan").contains("PEMAKAIAN     : 68 M3"));
        java.awt.Component bayar = Layar.ambil(pgn, "bbayar");
        // A down-arrow press on the pay button must not start anything: Layar.pesan with a limit
        // of 2 must fail with AssertionError, which the test takes as no dialog.
        java.awt.EventQueue.invokeLater(() -> bayar.dispatchEvent(new java.awt.event.KeyEvent(bayar,
                java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_DOWN, java.awt.event.KeyEvent.CHAR_UNDEFINED)));
        assertThrows(AssertionError.class, () -> Layar.pesan(2));

        // This screen writes its receipt to pgn.txt, so that file is the one cleared and awaited.
        new File("pgn.txt").delete();
        Layar.klik(pgn, "bbayar");
        Biller.ya();
        Layar.tunggu(() -> Layar.ada("pgn.txt", "HARTONO WIJAYA"), 20);
        Transaksi t = Biller.terakhir("030100067890");
        assertEquals(293500, t.total);
        assertEquals("P01301", t.kdmitra);

        Layar.klik(pgn, "bcetakulang");
        CU_Pgn cu = Layar.jendela(CU_Pgn.class, 10);
        // The reprint goes to resi4.txt, not pgn.txt, under "1001-", the receipt number and "CU".
        Biller.cetakUlang(cu, t.nostruk);
        Layar.tunggu(() -> Layar.ada("resi4.txt", "1001-" + t.nostruk + "CU"), 20);

        // The status button is confirmed with Biller.ya before CS_Pgn is awaited; this form takes
        // no bit63 and writes to cekstatuspgn.txt.
        Layar.klik(pgn, "bcekstatus");
        Biller.ya();
        CS_Pgn cs = Layar.jendela(CS_Pgn.class, 10);
        Layar.isi(cs, "idpel", "030100067890");
        Layar.isi(cs, "bit4", "293.500");
        Layar.isi(cs, "bit11", t.stan);
        new File("cekstatuspgn.txt").delete();
        Layar.klik(cs, "jButtonOK");
        Layar.tunggu(() -> Layar.ada("cekstatuspgn.txt", "HARTONO WIJAYA"), 20);
        assertTrue(Layar.ada("cekstatuspgn.txt", "PERUSAHAAN GAS NEGARA"));
    }

    @Test
    void teleponDibayarDicetakUlangDanDicekStatus() throws Exception {
        MenuUtama menu = Layar.masuk();
        Layar.klik(menu, "jMenuItemMtelekomunikasi");
        Mtelekomunikasi_old tel = Layar.jendela(Mtelekomunikasi_old.class, 20);
        // Two products are present as soon as the screen opens, with no click needed.
        assertEquals(2, ((JComboBox<?>) Layar.ambil(tel, "jComboproduk")).getItemCount());
        Biller.enter(tel, "idpel");
        Biller.hanyaPeringatan(tel, "workerLoop", "Nomor Pelanggan tidak boleh kosong");
        Biller.klikMouse(tel, "bhapus");
        // Area code and number are typed separately, and the record id is their join: "031" and
        // "5678901" are found as "0315678901".
        Layar.isi(tel, "kdarea", "031");
        Layar.isi(tel, "idpel", "1111111");
        Biller.enter(tel, "idpel");
        assertEquals("Respon ( 14 ) NOMOR TIDAK TERDAFTAR", Layar.pesan(20));
        assertFalse(((java.awt.Button) Layar.ambil(tel, "bbayar")).isEnabled());
        Biller.klikMouse(tel, "bhapus");
        Layar.isi(tel, "kdarea", "031");
        Layar.isi(tel, "idpel", "5678901");
        Biller.enter(tel, "idpel");
        Layar.tunggu(() -> "187.500".equals(Biller.teks(tel, "ttlbayar")), 20);

        Biller.klikMouse(tel, "bbayar");
        Biller.ya();
        assertEquals("Transaksi SUKSES, jika Printer Off-Line, Silahkan CETAK ULANG ", Layar.pesan(20));
        Transaksi t = Biller.terakhir("0315678901");
        assertTrue(Layar.ada("resi4.txt", "REF NUMBER            : " + t.lain.get("ref")));
        Biller.klikMouse(tel, "bhapus");
        // "0341" and "556677" give the ten-digit id used for the runs inside Biller.switchPutus.
        Layar.isi(tel, "kdarea", "0341");
        Layar.isi(tel, "idpel", "556677");
        Biller.enter(tel, "idpel");
        Layar.tunggu(() -> "96.400".equals(Biller.teks(tel, "ttlbayar")), 20);
        Biller.switchPutus(tel, "workerLoopBayar", null, () -> {
            Biller.klikMouse(tel, "bbayar");
            Biller.ya();
        });
        Biller.klikMouse(tel, "bhapus");
        Layar.isi(tel, "kdarea", "0341");
        Layar.isi(tel, "idpel", "556677");
        Biller.switchPutus(tel, "workerLoop", null, () -> Biller.enter(tel, "idpel"));

        Layar.klik(tel, "bcetakulang");
        CU_Seluler cu = Layar.jendela(CU_Seluler.class, 10);
        Biller.cetakUlang(cu, t.nostruk);
        Layar.tunggu(() -> Layar.ada("resi4.txt", "1001-" + t.nostruk + "CU"), 20);

        // Status for this screen comes from a separate menu item, with bit63 "P02001" and its
        // receipt in selulercs.txt.
        Layar.klik(menu, "jMenuItemCsMtelPosindo");
        CS_MtelPosindo cs = Layar.jendela(CS_MtelPosindo.class, 20);
        Layar.isi(cs, "idpel", "0315678901");
        Layar.isi(cs, "bit4", "187500");
        Layar.isi(cs, "bit11", t.stan);
        Layar.isi(cs, "bit63", "P02001");
        new File("selulercs.txt").delete();
        Layar.klik(cs, "jButtonOK");
        Layar.tunggu(() -> Layar.ada("selulercs.txt", "TELKOM PSTN"), 20);
    }

    @Test
    void pembayaranDitolakTanpaPesanSukses() throws Exception {
        Layar.siapkanParam("Dotmatrix");
        Login login = Layar.bukaLogin();
        Layar.isi(login, "txtuserid", "kasir02");
        Layar.isi(login, "jtxtpswd", "rahasia02");
        Layar.klik(login, "buttonok");
        MenuUtama menu = Layar.jendela(MenuUtama.class, 20);
        Layar.klik(menu, "jMenuItemMtelekomunikasi");
        Mtelekomunikasi_old tel = Layar.jendela(Mtelekomunikasi_old.class, 20);
        // Product index 1 takes the full number in idpel alone, with no area code.
        Layar.diEdt(() -> ((JComboBox<?>) Layar.ambil(tel, "jComboproduk")).setSelectedIndex(1));
        Layar.isi(tel, "idpel", "0811223344");
        Biller.enter(tel, "idpel");
        Layar.tunggu(() -> "254.000".equals(Biller.teks(tel, "ttlbayar")), 20);
        Biller.klikMouse(tel, "bbayar");
        Biller.ya();
        // After "Saldo tidak cukup", no further dialog may appear within a limit of 3.
        assertEquals("Saldo tidak cukup", Layar.pesan(20));
        assertThrows(AssertionError.class, () -> Layar.pesan(3));
    }

    @Test
    void paketDataDipilihDibeliDicetakUlangDanNomorSalah() throws Exception {
        MenuUtama menu = Layar.masuk();
        Layar.klik(menu, "jMenuItemPaketData");
        PaketData paket = Layar.jendela(PaketData.class, 20);
        Biller.klikMouse(paket, "bdaftardenom");
        TabelDenom tabel = Layar.jendela(TabelDenom.class, 10);
        javax.swing.JTable daftar = Layar.ambil(tabel, "jTabledenom");
        // The click lands 2 pixels inside the cell at row 1, column 1, which must set the
        // denomination combo to index 1 and leave the table window no longer showing.
        java.awt.Rectangle r = daftar.getCellRect(1, 1, true);
        Layar.diEdt(() -> daftar.dispatchEvent(new java.awt.event.MouseEvent(daftar, java.awt.event.MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, r.x + 2, r.y + 2, 1, false)));
        assertEquals(1, paket.jComboBoxdenom.getSelectedIndex());
        assertFalse(tabel.isShowing());

        Layar.isi(paket, "idpel1", "089900001111");
        // Pay is clicked at once without an inquiry; the unknown number must come back with "Phone
        // number not exist (10)".
        Layar.klik(paket, "bbayar");
        Biller.ya();
        assertEquals("Phone number not exist (10)", Layar.pesan(20));

        Biller.klikMouse(paket, "bhapus");
        Layar.isi(paket, "idpel1", "081233344455");
        new File("resi4.txt").delete();
        Layar.klik(paket, "bbayar");
        Biller.ya();
        // The receipt must show the chosen row's voucher code, and the record's total is 105000.
        Layar.tunggu(() -> Layar.ada("resi4.txt", "KODE VOUCER     : TSD12"), 20);
        Transaksi t = Biller.terakhir("081233344455");
        assertEquals(105000, t.total);
        // After bhapus the form is empty, so pay with confirmation only warns and no receipt file
        // is written.
        Biller.klikMouse(paket, "bhapus");
        new File("resi4.txt").delete();
        Layar.klik(paket, "bbayar");
        Biller.ya();
        Biller.hanyaPeringatan(paket, "workerLoop", "Data tidak boleh kosong");
        assertFalse(new File("resi4.txt").exists());

        // bcekstatus1 opens the CU_EwaletTty reprint form, whose output goes to resi4cu.txt.
        Layar.klik(paket, "bcekstatus1");
        CU_EwaletTty cu = Layar.jendela(CU_EwaletTty.class, 10);
        Biller.cetakUlang(cu, t.nostruk);
        Layar.tunggu(() -> Layar.ada("resi4cu.txt", "TSD12 TELKOMSEL DATA 12GB 30 HARI"), 20);
    }

    @Test
    void pbbDenganTahunDibayarDicetakUlangDanDicekStatus() throws Exception {
        MenuUtama menu = Layar.masuk();
        Layar.klik(menu, "jMenuItemPbbPosindo");
        PbbPosindo pbb = Layar.jendela(PbbPosindo.class, 20);
        // The region is set before the products are read; two are expected, and product index 0
        // enables the tahunpajak field.
        Layar.diEdt(() -> ((JComboBox<?>) Layar.ambil(pbb, "jCombowilayah")).setSelectedItem("JATIM"));
        JComboBox<?> produk = Layar.ambil(pbb, "jComboproduk");
        assertEquals(2, produk.getItemCount());
        Layar.diEdt(() -> produk.setSelectedIndex(0));
        assertTrue(((javax.swing.JTextField) Layar.ambil(pbb, "tahunpajak")).isEnabled());
        Layar.isi(pbb, "tahunpajak", "2024");
        Layar.isi(pbb, "idpel", "35.78.010.001.001.0001.9");
        Biller.enter(pbb, "idpel");
        // The id typed with dots is refused with code 14.
        assertEquals("Nomor Pelanggan yang anda masukan salah (14)", Layar.pesan(20));

        Biller.klikMouse(pbb, "bhapus");
        Layar.isi(pbb, "tahunpajak", "2024");
        // Typed with dashes the id is accepted, and the record is then found under the dotted form
        // "35.78.010.001.001.0001.0".
        Layar.isi(pbb, "idpel", "35-78-010-001-001-0001-0");
        Biller.enter(pbb, "idpel");
        Layar.tunggu(() -> "1.252.500".equals(Biller.teks(pbb, "ttlbayar")), 20);
        // jmlbayar shows 1.250.000 and ttlbayar 1.252.500, a difference of 2.500.
        assertEquals("1.250.000", Biller.teks(pbb, "jmlbayar"));
        new File("resi4.txt").delete();
        Layar.klik(pbb, "bbayar");
        Biller.ya();
        Layar.tunggu(() -> Layar.ada("resi4.txt", "HENDRA GUNAWAN"), 20);
        Transaksi t = Biller.terakhir("35.78.010.001.001.0001.0");
        // The year typed into tahunpajak is kept in the record's lain map under "periode".
        assertEquals("2024", t.lain.get("periode"));
        assertEquals("PBB KOTA SURABAYA", PbbPosindo.namapdam);
        // Clearing only idpel, without bhapus, and pressing Enter warns, empties ttlbayar and
        // disables pay again.
        Layar.isi(pbb, "idpel", "");
        Biller.enter(pbb, "idpel");
        Biller.hanyaPeringatan(pbb, "workerLoop", "Nomor Pelanggan tidak boleh kosong");
        assertEquals("", Biller.teks(pbb, "ttlbayar"));
        assertFalse(((java.awt.Button) Layar.ambil(pbb, "bbayar")).isEnabled());

        Layar.klik(pbb, "bcetakulang");
        CU_PbbPosindo cu = Layar.jendela(CU_PbbPosindo.class, 10);
        Biller.cetakUlang(cu, t.nostruk);
        Layar.tunggu(() -> Layar.ada("resi4.txt", "1001-" + t.nostruk + "CU"), 20);

        Layar.klik(pbb, "bcekstatus");
        Biller.ya();
        CS_PbbPosindo cs = Layar.jendela(CS_PbbPosindo.class, 10);
        // The status form takes the dashed id, the plain 1252500, the stan and "P08006", and its
        // receipt header ends with "1001-", the receipt number and "CS".
        Layar.isi(cs, "idpel", "35-78-010-001-001-0001-0");
        Layar.isi(cs, "bit4", "1252500");
        Layar.isi(cs, "bit11", t.stan);
        Layar.isi(cs, "bit63", "P08006");
        new File("resi4.txt").delete();
        Layar.klik(cs, "jButtonOK");
        Layar.tunggu(() -> Layar.ada("resi4.txt", "PBB KOTA SURABAYA"), 20);
        assertTrue(Layar.ada("resi4.txt", "No.Resi   : 1001-" + t.nostruk + "CS"));
    }

    @Test
    void ovoDitopupDicetakUlangDanDicekStatus() throws Exception {
        MenuUtama menu = Layar.masuk();
        Layar.klik(menu, "jMenuItemOvoTTY");
        OvoTTY ovo = Layar.jendela(OvoTTY.class, 20);
        Layar.isi(ovo, "idpelanggan", "081200000000");
        Layar.isi(ovo, "jumlahsetor", "50000");
        // This screen starts its inquiry from Enter in jumlahsetor, not in the id field.
        Biller.enter(ovo, "jumlahsetor");
        assertEquals("Respon 14 (Salah Idpel) ", Layar.pesan(20));

        Biller.klikMouse(ovo, "bhapus");
        Biller.enter(ovo, "jumlahsetor");
        Biller.hanyaPeringatan(ovo, "workerLoop", "Nomor Pelanggan tidak boleh kosong");
        // After bhapus the id field must be editable again.
        assertTrue(((javax.swing.JTextField) Layar.ambil(ovo, "idpelanggan")).isEditable());
        Layar.isi(ovo, "idpelanggan", "081234567890");
        Layar.isi(ovo, "jumlahsetor", "100000");
        Biller.enter(ovo, "jumlahsetor");
        // The amount 100000 shows as "100.000", while the record's total is 101500, 1500 more than
        // the amount.
        Layar.tunggu(() -> "100.000".equals(Biller.teks(ovo, "ttlsetor")), 20);
        new File("OVO.txt").delete();
        Layar.klik(ovo, "bbayar");
        Biller.ya();
        Layar.tunggu(() -> Layar.ada("OVO.txt", "ANDI WIJAYA"), 20);
        Transaksi t = Biller.terakhir("081234567890");
        assertEquals(101500, t.total);

        Layar.klik(ovo, "bcetakulang");
        CU_EwaletTty cu = Layar.jendela(CU_EwaletTty.class, 10);
        Biller.cetakUlang(cu, t.nostruk);
        Layar.tunggu(() -> Layar.ada("resi4cu.txt", "NOMOR OVO     : 081234567890"), 20);

        Layar.klik(ovo, "bcekstatus");
        Biller.ya();
        // This screen's status check opens CS_GrabLinkAjaPos, filled with the recorded total
        // 101500 and bit63 "341078", and its receipt is matched by the stored ref.
        CS_GrabLinkAjaPos cs = Layar.jendela(CS_GrabLinkAjaPos.class, 10);
        Layar.isi(cs, "idpel", "081234567890");
        Layar.isi(cs, "bit4", "101500");
        Layar.isi(cs, "bit11", t.stan);
        Layar.isi(cs, "bit63", "341078");
        new File("resi4.txt").delete();
        Layar.klik(cs, "jButtonOK");
        Layar.tunggu(() -> Layar.ada("resi4.txt", "REF NUMBER    : " + t.lain.get("ref")), 20);
    }

    @Test
    void multifinanceDicetakUlangDariDataLamaDanResiSalah() throws Exception {
        MenuUtama menu = Layar.masuk();
        Layar.klik(menu, "jMenuItemCuMfinance");
        CU_Mfinance cu = Layar.jendela(CU_Mfinance.class, 10);
        // OK on an empty reprint form must give the empty-field message at once.
        Layar.klik(cu, "jButtonOK");
        assertEquals("Kolom Jumlah.. Data tidak boleh kosong", Layar.pesan(10));

        Layar.klik(menu, "jMenuItemCuMfinance");
        CU_Mfinance cu2 = Layar.jendela(CU_Mfinance.class, 10);
        // A fixed start date is set on the jStglstart spinner on the event thread before receipt
        // number 3105 is entered.
        Layar.diEdt(() -> ((javax.swing.JSpinner) Layar.ambil(cu2, "jStglstart")).setValue(new java.util.GregorianCalendar(2025, java.util.Calendar.JANUARY, 12).getTime()));
        Layar.isi(cu2, "jNomorresi", "3105");
        new File("resi4.txt").delete();
        Layar.klik(cu2, "jButtonOK");
        // The lookup first shows the finance name in a dialog, then prints the receipt with the
        // expected ref and leaves the same name in the static Mfinance.namaMfinance.
        assertEquals("ADIRA FINANCE", Layar.pesan(20));
        Layar.tunggu(() -> Layar.ada("resi4.txt", "REF NUMBER    : 2501123105001"), 20);
        assertEquals("ADIRA FINANCE", Mfinance.namaMfinance);

        // A fresh form left at its default date, with the same number, must give "Nomor Resi Tidak
        // ada".
        Layar.klik(menu, "jMenuItemCuMfinance");
        CU_Mfinance cu3 = Layar.jendela(CU_Mfinance.class, 10);
        Layar.isi(cu3, "jNomorresi", "3105");
        Layar.klik(cu3, "jButtonOK");
        assertEquals("Nomor Resi Tidak ada", Layar.pesan(20));
    }
}
