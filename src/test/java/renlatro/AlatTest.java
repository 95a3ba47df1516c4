package renlatro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.jpos.iso.ISOMsg;
import org.json.JSONObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import util.signontimer;

/** The console tools against the stand-in, test.TestPrint, and the periodic 0800 sign-on. */
class AlatTest {

    @BeforeAll
    static void mulai() throws Exception {
        Layar.standIn();
    }

    @AfterEach
    void tutup() throws Exception {
        // Windows are disposed on the event thread, where Swing expects them to be touched.
        Layar.diEdt(() -> {
            for (java.awt.Window w : java.awt.Window.getWindows()) {
                w.dispose();
            }
        });
    }

    /** The lines printed while main runs. */
    private static List<String> cetakan(Layar.Langkah main) throws Exception {
        // System.out is swapped for a buffer while main runs and restored in finally, so a failing
        // main still leaves the console as it was.
        PrintStream asli = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        System.setOut(new PrintStream(b, true));
        try {
            main.jalan();
        } finally {
            System.setOut(asli);
        }
        return List.of(b.toString().split("\n"));
    }

    @Test
    void carakaMengirimEntriDanMembacaKirimanDenganPengirimDariAkunnya() throws Exception {
        ClintkeApiCaraka.main(null);
        ClintkeApiCaraka_International.main(null);
        ClintkeApiCaraka_test.main(null);
        // Data_CA is a static field filled by main; the three clients each have their own, and
        // each first entry is checked.
        JSONObject k = ClintkeApiCaraka.Data_CA.getJSONObject(0);
        assertEquals("TOKO MAJU JAYA", k.getString("shipper_name"));
        assertEquals("John Doe", k.getString("consignee_name"));
        assertEquals("500.0", k.getString("tot_dim"));
        assertEquals("John Doe", ClintkeApiCaraka_International.Data_CA.getJSONObject(0).getString("consignee_name"));
        assertEquals("Budi", ClintkeApiCaraka_test.Data_CA.getJSONObject(0).getString("consignee_name"));
    }

    @Test
    void posindoGetMembacaLayananUntukKodePosnya() throws Exception {
        ClintkeApiPosindoGet.main(null);
        JSONObject r = ClintkeApiPosindoGet.Data_CA.getJSONObject(0);
        assertEquals("12430", r.getString("origin"));
        assertEquals("60111", r.getString("destination"));
        assertEquals("36360", r.getString("totalFee"));
    }

    @Test
    void contohJsonMembacaTagihanNosal() throws Exception {
        ContohJson.main(null);
        // ContohJson.main leaves its reply text in Login.json2, which is parsed here.
        JSONObject j = new JSONObject(Login.json2);
        assertEquals("00", j.getString("kode"));
        assertTrue(j.getString("keterangan").startsWith("SITI RAHAYU"));
    }

    @Test
    void contohLoginDitolakUntukUserYangTakAdaDiSwitch() throws Exception {
        List<String> baris = cetakan(() -> ContohLogin.main(null));
        // The line after the HTTP status line must be the JSON body; the test finds the status
        // line first and reads the next one.
        int i = baris.indexOf("respon : HTTP/1.1 200 OK");
        assertTrue(i >= 0);
        JSONObject j = new JSONObject(baris.get(i + 1));
        assertEquals(0, j.getInt("berhasil"));
        assertEquals("NamaUser dan PasswordNya Salah!.", j.getString("tampilkan_pesan"));
    }

    @Test
    void bacalistpdam2MembacaDaftarPdam() throws Exception {
        Bacalistpdam2.main(null);
        assertEquals(2, Bacalistpdam2.Data_BK.length());
        assertEquals("P04001", Bacalistpdam2.Data_BK.getJSONObject(0).getString("kdgateway"));
    }

    @Test
    void testPrintMenampilkanDanMencetakTeksnya() throws Exception {
        // Print jobs are counted before the run, so only a job added after it and holding the text
        // counts.
        int sebelum = PrinterUji.jumlah();
        // main builds a Swing window, so it is run on the event thread.
        Layar.diEdt(() -> test.TestPrint.main(null));
        test.frmPrint f = Layar.jendela(test.frmPrint.class, 10);
        assertEquals("judul", f.getTitle());
        assertTrue(Layar.teks(f, "jTextIsi").startsWith("Coba Andika"));
        Layar.tunggu(() -> PrinterUji.baru(sebelum, "Coba Andika"), 20);
    }

    @Test
    void signOnMengirim0800TiapSelangDanSwitchMenjawab() throws Exception {
        // The timer reads the switch host and user from these Login statics, so they are set
        // before it starts.
        Login.bacasetHostsoc = "localhost";
        Login.userLogin = Layar.USER;
        signontimer t = new signontimer(1);
        t.start();
        try {
            // The first reply may take a tick or two; the test waits up to 15 for the reply field
            // to be filled.
            Layar.tunggu(() -> Layar.ambil(t, "reply") != null, 15);
            ISOMsg pertama = Layar.ambil(t, "reply");
            assertEquals("0810", pertama.getMTI());
            assertEquals("00", pertama.getString(39));
            assertEquals(Layar.USER, pertama.getString(41));
            // A later tick stores a new reply object, so a different object than the first proves
            // the timer sends more than once.
            Layar.tunggu(() -> Layar.ambil(t, "reply") != pertama, 15);
            assertNotSame(pertama, Layar.ambil(t, "reply"));
        } finally {
            // The timer is stopped in finally, so a failed assertion does not leave it sending.
            t.stop();
        }
        // a switch that does not answer does not hold the event thread while the tick waits
        try (java.net.ServerSocket diam = new java.net.ServerSocket(0)) {
            // The server socket accepts a connection into its backlog but never answers, so a send
            // succeeds and no reply ever comes.
            Layar.ganti(t, "soket", new kon.CustomChannel("localhost", diam.getLocalPort(), new kon.Packagercek()));
            long awal = System.nanoTime();
            Layar.diEdt(() -> t.actionPerformed(null));
            // 5_000_000_000 ns is 5 seconds; a tick on the event thread must return within that.
            assertTrue(System.nanoTime() - awal < 5_000_000_000L);
        }
    }
}
