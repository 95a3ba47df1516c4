/*
 * Sends a receipt file's bytes to the default print service unchanged, so any printer control
 * codes in it reach the printer as written. cresi and cresitest both go through the same private
 * kirim.
 */
package renlatro;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.print.DocFlavor;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;

/** Sends a receipt file unchanged (with its ESC/P codes) to the default (dot-matrix) printer. */
public class cetakdos {

    public static void cresi(String namafile) throws IOException {
        kirim(namafile);
    }

    public static void cresitest(String namafile) throws IOException {
        kirim(namafile);
    }

    private static void kirim(String namafile) throws IOException {
        PrintService printer = PrintServiceLookup.lookupDefaultPrintService();
        // With no default print service this only prints a notice and returns: the caller gets no
        // exception and nothing is printed.
        if (printer == null) {
            System.out.println("Printer tidak ditemukan!");
            return;
        }
        try (InputStream in = new FileInputStream(namafile)) {
            // AUTOSENSE leaves the print service to work out the data format. The stream is closed
            // by the try block once print returns.
            printer.createPrintJob().print(new SimpleDoc(in, DocFlavor.INPUT_STREAM.AUTOSENSE, null), null);
        } catch (PrintException ex) {
            // Print failures are wrapped as IOException, so callers only have to handle the one
            // exception type they already declare.
            throw new IOException(ex);
        }
    }
}
