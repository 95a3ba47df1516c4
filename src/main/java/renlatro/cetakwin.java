/*
 * Prints a text file as laid-out pages. The file is loaded into an off-screen JTextArea, and that
 * component's Printable is sent to the default print service.
 */
package renlatro;

import java.awt.Font;
import java.io.FileReader;
import java.io.IOException;

import javax.print.DocFlavor;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;

/** Prints a receipt file as a document (Deskjet) on the default printer. */
public class cetakwin {

    public void CetakResiWin(String namafile) throws BadLocationException {
        PrintService printer = PrintServiceLookup.lookupDefaultPrintService();
        // With no default print service only a console notice is printed and nothing is sent.
        if (printer == null) {
            System.out.println("Printer tidak ditemukan!");
            return;
        }
        JTextArea teks = new JTextArea();
        // A monospaced font keeps the receipt's space-padded columns lined up on the page.
        teks.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 9));
        try (FileReader in = new FileReader(namafile)) {
            teks.read(in, null);
            printer.createPrintJob().print(new SimpleDoc(teks.getPrintable(null, null),
                    DocFlavor.SERVICE_FORMATTED.PRINTABLE, null), null);
        } catch (IOException | PrintException ex) {
            // Both read and print failures surface as BadLocationException with the original
            // exception's text and offset 0, the only checked exception the method declares.
            throw new BadLocationException(ex.toString(), 0);
        }
    }
}
