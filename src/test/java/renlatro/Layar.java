package renlatro;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

import standin.Data;
import standin.Server;

/**
 * Test helper: starts the switch/back-office stand-in once per JVM, logs in through the real
 * Login window, and drives Swing screens (fields by their name in the class, buttons,
 * JOptionPane messages).
 */
public class Layar {

    private static Server server;
    public static final String USER = "agen01";
    public static final String PASSWORD = "rahasia01";

    /** The stand-in on ports 60400 and 80/5554/5556/5557, with a fresh record of transactions. */
    public static synchronized Server standIn() throws Exception {
        if (server == null) {
            File catatan = File.createTempFile("standin", ".log");
            catatan.delete();
            server = new Server(new Data(new File(System.getProperty("basedir", "../.."), "stubs/data"), catatan));
            server.mulai(60400, "80,5554,5556,5557");
        }
        return server;
    }

    /** Writes param.par (host line empty = this machine) and mpaymen.par in the working folder. */
    public static void siapkanParam(String printer) throws IOException {
        try (PrintWriter out = new PrintWriter("param.par")) {
            for (String l : new String[]{"", printer, "5", "2", "0", "", "0", ""}) {
                out.println(l);
            }
        }
        try (PrintWriter out = new PrintWriter("mpaymen.par")) {
            out.println("a1b2c3d4e5");
        }
    }

    /** Opens Login as the program does (once its connection probe is SYSTEM READY). */
    public static Login bukaLogin() throws Exception {
        standIn();
        Login[] l = new Login[1];
        EventQueue.invokeAndWait(() -> {
            try {
                l[0] = new Login();
                l[0].setVisible(true);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        tunggu(() -> "SYSTEM READY".equals(teks(l[0], "labelsystem")), 20);
        return l[0];
    }

    /** Logs in with the stand-in user; returns the MenuUtama that opens. */
    public static MenuUtama masuk() throws Exception {
        siapkanParam("Dotmatrix");
        Login login = bukaLogin();
        isi(login, "txtuserid", USER);
        isi(login, "jtxtpswd", PASSWORD);
        klik(login, "buttonok");
        return jendela(MenuUtama.class, 20);
    }

    /** Waits until cond holds; fails after detik seconds. */
    public static void tunggu(Supplier<Boolean> cond, int detik) throws InterruptedException {
        long akhir = System.currentTimeMillis() + detik * 1000L;
        while (!cond.get()) {
            if (System.currentTimeMillis() > akhir) {
                throw new AssertionError("tidak terjadi dalam " + detik + " detik");
            }
            Thread.sleep(100);
        }
    }

    /** The visible window of class c (waits up to detik seconds). */
    public static <T extends Window> T jendela(Class<T> c, int detik) throws InterruptedException {
        List<T> hasil = new ArrayList<>();
        tunggu(() -> {
            for (Window w : Window.getWindows()) {
                if (c.isInstance(w) && w.isShowing()) {
                    hasil.add(c.cast(w));
                    return true;
                }
            }
            return false;
        }, detik);
        return hasil.get(0);
    }

    private static JOptionPane pane(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JOptionPane) {
                return (JOptionPane) k;
            }
            if (k instanceof Container) {
                JOptionPane p = pane((Container) k);
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** Waits for a JOptionPane dialog, answers it with pilihan and returns its message. */
    public static String jawab(int pilihan, int detik) throws InterruptedException {
        JOptionPane[] p = new JOptionPane[1];
        tunggu(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && pane(w) != null) {
                    p[0] = pane(w);
                    return true;
                }
            }
            return false;
        }, detik);
        String pesan = String.valueOf(p[0].getMessage());
        EventQueue.invokeLater(() -> p[0].setValue(pilihan));
        tunggu(() -> !p[0].isShowing(), 5);
        // lets the handler that showed the dialog finish before the test goes on
        try {
            EventQueue.invokeAndWait(() -> { });
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
        return pesan;
    }

    /** Waits for a message dialog, closes it and returns its text. */
    public static String pesan(int detik) throws InterruptedException {
        return jawab(JOptionPane.OK_OPTION, detik);
    }

    /** A field of the screen, by its name in the class. */
    @SuppressWarnings("unchecked")
    public static <T> T ambil(Object layar, String nama) {
        for (Class<?> c = layar.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(nama);
                f.setAccessible(true);
                return (T) f.get(layar);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("tidak ada field " + nama);
    }

    /** Sets a field of the screen, by its name in its class. */
    public static void ganti(Object layar, String nama, Object nilai) throws ReflectiveOperationException {
        Field f = layar.getClass().getDeclaredField(nama);
        f.setAccessible(true);
        f.set(layar, nilai);
    }

    public static String teks(Object layar, String nama) {
        Object k = ambil(layar, nama);
        if (k instanceof java.awt.Label) {
            return ((java.awt.Label) k).getText();
        }
        if (k instanceof javax.swing.JLabel) {
            return ((javax.swing.JLabel) k).getText();
        }
        return ((JTextComponent) k).getText();
    }

    public static void isi(Object layar, String nama, String nilai) throws Exception {
        JTextComponent t = ambil(layar, nama);
        EventQueue.invokeAndWait(() -> t.setText(nilai));
    }

    /** Clicks a button (Swing or AWT) later on the event thread, as a modal dialog may follow. */
    public static void klik(Object layar, String nama) {
        Object b = ambil(layar, nama);
        EventQueue.invokeLater(() -> {
            if (b instanceof AbstractButton) {
                ((AbstractButton) b).doClick();
            } else {
                java.awt.Button a = (java.awt.Button) b;
                for (java.awt.event.ActionListener l : a.getActionListeners()) {
                    l.actionPerformed(new java.awt.event.ActionEvent(a, java.awt.event.ActionEvent.ACTION_PERFORMED, a.getActionCommand()));
                }
            }
        });
    }

    /** A step of a test that may throw. */
    public interface Langkah {
        void jalan() throws Exception;
    }

    /** Runs r on the event thread and waits for it. */
    public static void diEdt(Runnable r) throws Exception {
        EventQueue.invokeAndWait(r);
    }

    public static String baca(String file) throws IOException {
        return new String(Files.readAllBytes(new File(file).toPath()), "ISO-8859-1");
    }

    /** True when the file exists and contains the text. */
    public static boolean ada(String file, String teks) {
        try {
            return new File(file).exists() && baca(file).contains(teks);
        } catch (IOException e) {
            return false;
        }
    }
}
