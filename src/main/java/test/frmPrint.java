/*
 * Shows a stream's text in the FmLaporan window titled judul and sends the same bytes to the
 * default printer. The public constructor reads the stream once into an array and hands it to the
 * private constructor, which uses it for both the window text and the print job.
 */
package test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.print.DocFlavor;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;

import renlatro.FmLaporan;

/** Shows a text stream in a window titled judul and sends it unchanged to the default printer. */
public class frmPrint extends FmLaporan {

    public frmPrint(InputStream isi, String judul) {
        this(baca(isi), judul);
    }

    private frmPrint(byte[] data, String judul) {
        // The bytes are turned into text with the platform default charset, while the printer gets
        // the raw bytes.
        super(new String(data));
        setTitle(judul);
        setVisible(true);
        PrintService printer = PrintServiceLookup.lookupDefaultPrintService();
        // With no printer the window stays open and shows the text; only printing is skipped.
        if (printer == null) {
            System.out.println("Printer tidak ditemukan!");
            return;
        }
        try {
            printer.createPrintJob().print(new SimpleDoc(new ByteArrayInputStream(data), DocFlavor.INPUT_STREAM.AUTOSENSE, null), null);
        } catch (PrintException ex) {
            // A print failure is only logged, and the window that is already visible remains.
            Logger.getLogger(frmPrint.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private static byte[] baca(InputStream isi) {
        try {
            return isi.readAllBytes();
        } catch (IOException ex) {
            Logger.getLogger(frmPrint.class.getName()).log(Level.SEVERE, null, ex);
            // A read failure is logged and yields an empty array. The window then opens empty and
            // an empty document goes to the printer, instead of the constructor throwing.
            return new byte[0];
        }
    }
}
