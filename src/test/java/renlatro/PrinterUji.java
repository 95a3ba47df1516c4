package renlatro;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;

/**
 * Test helper: where the machine has no default printer (CI), a default print service that
 * records the jobs it gets: raw files as their bytes, documents as "Printable".
 */
public class PrinterUji extends PrintServiceLookup {

    public static final List<String> JOB = new CopyOnWriteArrayList<>();
    private static final PrintService LAYANAN = buatLayanan();

    /** Registers the recorder; true when it is the default printer of this JVM. */
    public static boolean pasang() {
        if (PrintServiceLookup.lookupDefaultPrintService() == null) {
            PrintServiceLookup.registerServiceProvider(new PrinterUji());
        }
        return PrintServiceLookup.lookupDefaultPrintService() == LAYANAN;
    }

    private static PrintService buatLayanan() {
        DocPrintJob[] job = new DocPrintJob[1];
        PrintService ps = (PrintService) Proxy.newProxyInstance(PrinterUji.class.getClassLoader(),
                new Class<?>[]{PrintService.class}, (o, m, a) -> {
                    switch (m.getName()) {
                        case "getName": return "PRINTER-UJI";
                        case "createPrintJob": return job[0];
                        case "isDocFlavorSupported": return true;
                        case "getSupportedDocFlavors": return new DocFlavor[]{DocFlavor.INPUT_STREAM.AUTOSENSE};
                        case "hashCode": return 1;
                        case "equals": return o == a[0];
                        case "toString": return "PRINTER-UJI";
                        default: return null;
                    }
                });
        job[0] = (DocPrintJob) Proxy.newProxyInstance(PrinterUji.class.getClassLoader(),
                new Class<?>[]{DocPrintJob.class}, (o, m, a) -> {
                    if (m.getName().equals("print")) {
                        Object isi = ((Doc) a[0]).getPrintData();
                        JOB.add(isi instanceof InputStream
                                ? new String(((InputStream) isi).readAllBytes(), "ISO-8859-1") : "Printable");
                    } else if (m.getName().equals("getPrintService")) {
                        return ps;
                    }
                    return null;
                });
        return ps;
    }

    @Override
    public PrintService[] getPrintServices(DocFlavor flavor, javax.print.attribute.AttributeSet attributes) {
        return new PrintService[]{LAYANAN};
    }

    @Override
    public PrintService[] getPrintServices() {
        return new PrintService[]{LAYANAN};
    }

    @Override
    public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, javax.print.attribute.AttributeSet attributes) {
        return new MultiDocPrintService[0];
    }

    @Override
    public PrintService getDefaultPrintService() {
        return LAYANAN;
    }
}
