package renlatro;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Test helper: the jobs that the stand-in printer (the CUPS queue of stubs/cups-queue.sh, the
 * default printer) has written to its spool folder.
 */
public class PrinterUji {

    private static final File SPOOL = new File("/var/spool/renlatro-printer");

    public static int jumlah() {
        String[] f = SPOOL.list();
        return f == null ? 0 : f.length;
    }

    /** True when a job came after the first sebelum ones and the newest starts with awal. */
    public static boolean baru(int sebelum, String awal) {
        File[] f = SPOOL.listFiles();
        if (f == null || f.length <= sebelum) {
            return false;
        }
        File baru = Arrays.stream(f).max(Comparator.comparingLong(File::lastModified)).get();
        try {
            return new String(Files.readAllBytes(baru.toPath()), "ISO-8859-1").startsWith(awal);
        } catch (IOException e) {
            return false;
        }
    }
}
