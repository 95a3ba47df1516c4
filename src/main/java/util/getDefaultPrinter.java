package util;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

/** Looks up the default print service at start and says which it is. */
public class getDefaultPrinter {

    public getDefaultPrinter() {
        PrintService printer = PrintServiceLookup.lookupDefaultPrintService();
        System.out.println("Printer default : " + (printer == null ? "tidak ada" : printer.getName()));
    }
}
