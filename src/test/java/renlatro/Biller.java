package renlatro;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

import standin.Transaksi;

/** Test helper of the bill screens: awt fields, Enter and mouse clicks as the screens listen for them. */
class Biller {

    /** Sets the text of a Swing or AWT text field. */
    static void ketik(Object layar, String nama, String teks) throws Exception {
        Object k = Layar.ambil(layar, nama);
        Layar.diEdt(() -> {
            if (k instanceof JTextComponent) {
                ((JTextComponent) k).setText(teks);
            } else {
                ((java.awt.TextComponent) k).setText(teks);
            }
        });
    }

    /** The text of a Swing or AWT text field. */
    static String teks(Object layar, String nama) {
        Object k = Layar.ambil(layar, nama);
        return k instanceof JTextComponent ? ((JTextComponent) k).getText() : ((java.awt.TextComponent) k).getText();
    }

    /** Enter pressed in a field (later on the event thread: the screen may open a dialog). */
    static void enter(Object layar, String nama) {
        Component k = Layar.ambil(layar, nama);
        EventQueue.invokeLater(() -> k.dispatchEvent(new KeyEvent(k, KeyEvent.KEY_PRESSED,
                System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n')));
    }

    /** A mouse click on a component, for the buttons that only listen for clicks. */
    static void klikMouse(Object layar, String nama) {
        Component k = Layar.ambil(layar, nama);
        EventQueue.invokeLater(() -> k.dispatchEvent(new MouseEvent(k, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
    }

    /** Answers Yes to the confirmation that follows. */
    static void ya() throws InterruptedException {
        Layar.jawab(JOptionPane.YES_OPTION, 20);
    }

    /** The last recorded transaction of a customer id. */
    static Transaksi terakhir(String idpel) throws Exception {
        java.util.List<Transaksi> t = Layar.standIn().getData().cari(x -> x.idpel.equals(idpel));
        return t.get(t.size() - 1);
    }

    /** Fills and sends a CU_ form (date today) for the receipt number. */
    static void cetakUlang(Object cu, String nostruk) throws Exception {
        Layar.isi(cu, "jNomorresi", nostruk);
        Layar.klik(cu, "jButtonOK");
    }

    /** The warning of an empty field, and nothing after it once the screen's worker is done (done() stops the progress bar): no dialog, no exception on the event thread. */
    static void hanyaPeringatan(Object layar, String worker, String peringatan) throws Exception {
        Throwable[] galat = new Throwable[1];
        Thread.UncaughtExceptionHandler lama = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> galat[0] = e);
        try {
            org.junit.jupiter.api.Assertions.assertEquals(peringatan, Layar.pesan(20));
            selesai(layar, worker);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(lama);
        }
        org.junit.jupiter.api.Assertions.assertNull(galat[0]);
        org.junit.jupiter.api.Assertions.assertThrows(AssertionError.class, () -> Layar.pesan(1));
    }

    /** A step of the screen while the switch can't be reached (its host unknown, the screen's channel too):
     *  once the worker is done no earlier reply shows again, only the screen's own message for no reply
     *  (pesan, or none if null), and bbayar is off. */
    static void switchPutus(Object layar, String worker, String pesan, Layar.Langkah langkah) throws Exception {
        String host = Login.bacasetHostsoc;
        Login.bacasetHostsoc = "tidak-ada.invalid";
        try {
            Layar.ganti(layar, "soket", new kon.KonekPort().OpenChanel());
            langkah.jalan();
            Layar.diEdt(() -> { });
            selesai(layar, worker);
        } finally {
            Login.bacasetHostsoc = host;
        }
        if (pesan != null) {
            String ada = Layar.pesan(20);
            org.junit.jupiter.api.Assertions.assertTrue(ada.startsWith(pesan), ada);
        }
        org.junit.jupiter.api.Assertions.assertFalse(((java.awt.Button) Layar.ambil(layar, "bbayar")).isEnabled());
        org.junit.jupiter.api.Assertions.assertThrows(AssertionError.class, () -> Layar.pesan(1));
    }

    /** Pays (bayar) and, while the switch's answer to that payment is held back, pays again: only the
     *  first payment reaches the switch, and the switch's answer to it then goes back to the screen. */
    static void bayarDuaKali(Object layar, Layar.Langkah bayar) throws Exception {
        Object asli = Layar.ambil(layar, "soket");
        try (java.net.ServerSocket tahan = new java.net.ServerSocket(0)) {
            Layar.ganti(layar, "soket", new kon.CustomChannel("localhost", tahan.getLocalPort(), new kon.Packagercek()));
            bayar.jalan();
            try (java.net.Socket dariLayar = tahan.accept(); java.net.Socket keSwitch = new java.net.Socket("localhost", 60400)) {
                kon.CustomChannel layarnya = new kon.CustomChannel(dariLayar, new kon.Packagercek());
                kon.CustomChannel sw = new kon.CustomChannel(keSwitch, new kon.Packagercek());
                org.jpos.iso.ISOMsg pertama = layarnya.receive();
                bayar.jalan();
                layarnya.setTimeout(2000);
                org.junit.jupiter.api.Assertions.assertThrows(java.net.SocketTimeoutException.class, layarnya::receive);
                sw.send(pertama);
                layarnya.send(sw.receive());
                selesai(layar, "workerLoopBayar");
            }
        } finally {
            Layar.ganti(layar, "soket", asli);
        }
    }

    /** Waits until the screen's worker is done and its done() has run. */
    private static void selesai(Object layar, String worker) throws Exception {
        javax.swing.SwingWorker<?, ?> w = Layar.ambil(layar, worker);
        javax.swing.JProgressBar p = Layar.ambil(layar, "progressBar");
        Layar.tunggu(() -> w.isDone() && !p.isIndeterminate(), 20);
        Layar.diEdt(() -> { });
    }

    static void tutup() throws Exception {
        Layar.diEdt(() -> {
            for (java.awt.Window w : java.awt.Window.getWindows()) {
                w.dispose();
            }
        });
    }
}
