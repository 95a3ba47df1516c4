/*
 * Drives the Login window and its buttons against the server from Layar.standIn(). The tests cover
 * a successful login, three kinds of rejected login, a version refusal, SETTING PARAMETER, TEST
 * PRINT and UPDATE APLIKASI. Each test first writes param.par and mpaymen.par through
 * Layar.siapkanParam and opens Login fresh. After each test, tutup disposes every window,
 * including MenuUtama, so none carries over.
 */
package renlatro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.Pengguna;

/** The jobs of the start: login, SETTING PARAMETER, TEST PRINT, UPDATE APLIKASI. */
class LoginTest {

    @AfterEach
    void tutup() throws Exception {
        Layar.diEdt(() -> {
            for (java.awt.Window w : java.awt.Window.getWindows()) {
                w.dispose();
            }
        });
    }

    @Test
    void loginMembukaMenuUtamaDenganDataDariSwitch() throws Exception {
        // After login, MenuUtama's static fields must match the user's Pengguna record in Data.
        MenuUtama menu = Layar.masuk();
        Pengguna p = Layar.standIn().getData().cariUser(Layar.USER);
        assertTrue(menu.isShowing());
        assertEquals(p.kdagen, MenuUtama.kdagen);
        assertEquals(p.nama, MenuUtama.namaagen);
        assertEquals(String.valueOf(p.saldo), MenuUtama.saldo);
        assertEquals(String.valueOf(p.nostruk), MenuUtama.nostruk);
        assertEquals(p.kdaccount, MenuUtama.kdaccountAgen);
        assertEquals(Layar.USER, MenuUtama.useridagen);
        // kodeaktiva is the single line that siapkanParam writes to mpaymen.par.
        assertEquals("a1b2c3d4e5", MenuUtama.kodeaktiva);
        assertEquals(Layar.USER, util.UserSession.getU_userid());
        assertEquals("120000", Login.ppost);
        assertEquals("localhost:5556", Login.bacasetHostreport);
    }

    @Test
    void passwordSalahUserTakDikenalDanUserKosongDitolak() throws Exception {
        Layar.siapkanParam("Dotmatrix");
        Login login = Layar.bukaLogin();
        Layar.isi(login, "txtuserid", Layar.USER);
        Layar.isi(login, "jtxtpswd", "bukanpassword");
        Layar.klik(login, "buttonok");
        // The wrong password stays in its field, so the second attempt changes only the userid.
        // The third attempt then empties the userid.
        assertEquals("Userid atau Password Salah", Layar.pesan(20));

        Layar.isi(login, "txtuserid", "takdikenal");
        Layar.klik(login, "buttonok");
        assertEquals("User Id salah (78)", Layar.pesan(20));

        Layar.isi(login, "txtuserid", "");
        Layar.klik(login, "buttonok");
        assertEquals("User ID kosong ", Layar.pesan(20));
        // Repeats the empty-userid case through Biller.enter instead of a click. The window must
        // stay open after both messages.
        Biller.enter(login, "buttonok");
        assertEquals("User ID kosong ", Layar.pesan(20));
        assertTrue(login.isShowing());
    }

    @Test
    void versiLamaDiminta() throws Exception {
        Layar.siapkanParam("Dotmatrix");
        Login login = Layar.bukaLogin();
        // Here the user lama03 logs in with its own password, and the login must be refused with
        // the update message.
        Layar.isi(login, "txtuserid", "lama03");
        Layar.isi(login, "jtxtpswd", "rahasia03");
        Layar.klik(login, "buttonok");
        assertEquals("Versi App tidak sesuai, silahkan Update", Layar.pesan(20));
    }

    @Test
    void settingParameterMenyimpanDelapanBarisYangDipakaiSaatMulaiUlang() throws Exception {
        Layar.siapkanParam("Dotmatrix");
        Login login = Layar.bukaLogin();
        Layar.klik(login, "buttonsetting");
        MenuSetting setting = Layar.jendela(MenuSetting.class, 10);
        JComboBox<String> printer = Layar.ambil(setting, "jPrinter");
        // The printer choice starts from the second line of param.par, which siapkanParam wrote as
        // "Dotmatrix".
        assertEquals("Dotmatrix", printer.getSelectedItem());
        Layar.diEdt(() -> printer.setSelectedItem("Deskjet"));
        Layar.isi(setting, "jBiayapulsa", "1500");
        Layar.klik(setting, "jButtonSimpan");
        Layar.pesan(10);

        List<String> baris = Files.readAllLines(new File("param.par").toPath());
        assertEquals(List.of("", "Deskjet", "5", "2", "0", "", "1500", ""), baris);
        // A new Login reads param.par again. The empty first line gives the host "localhost".
        Layar.bukaLogin();
        assertEquals("Deskjet", Login.bacasetprinter);
        assertEquals("1500", Login.biayapulsahp);
        assertEquals("localhost", Login.bacasetHostsoc);
    }

    @Test
    void testPrintMengirimTestTxtKePrinter() throws Exception {
        int sebelum = PrinterUji.jumlah();
        // Deleting test.txt first means the wait below can only succeed on a file written by this
        // click.
        new File("test.txt").delete();
        Layar.siapkanParam("Dotmatrix");
        Login login = Layar.bukaLogin();
        Layar.klik(login, "buttonTestP");
        Layar.tunggu(() -> Layar.ada("test.txt", "TERIMA KASIH"), 10);
        String test = Layar.baca("test.txt");
        assertTrue(test.contains("PRINTER BERHASIL TERHUBUNG"));
        // Waits up to 20 seconds for a new printer job holding the same text as test.txt.
        Layar.tunggu(() -> PrinterUji.baru(sebelum, test), 20);
    }

    @Test
    void updateAplikasiMenulisPidDanMenjalankanCmd() throws Exception {
        new File("cmd-standin.log").delete();
        Layar.siapkanParam("Dotmatrix");
        Login login = Layar.bukaLogin();
        Layar.klik(login, "buttonUpdate");
        // Answers YES to the update confirmation so the update goes ahead.
        Layar.jawab(JOptionPane.YES_OPTION, 10);
        Layar.tunggu(() -> Layar.ada("cmd-standin.log", "UpdateArapospay.exe"), 10);
        // The program runs inside the test JVM, so the first line of parampid.par must be this
        // process's pid.
        assertEquals(String.valueOf(ProcessHandle.current().pid()), Files.readAllLines(new File("parampid.par").toPath()).get(0));
    }
}
