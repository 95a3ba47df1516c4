package util;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

/** Looks up the default print service at start. */
public class getDefaultPrinter {

    private final PrintService printer;

    public getDefaultPrinter() {
        printer = PrintServiceLookup.lookupDefaultPrintService();
        System.out.println("Printer default : " + (printer == null ? "tidak ada" : printer.getName()));
    }

    public PrintService getPrinter() {
        return printer;
    }
}
