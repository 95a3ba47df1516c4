package renlatro;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Receipt preview of a collective PLN postpaid payment: the caller gives the title and has just
 * written the receipts to plnkoltiv.txt, which this frame shows.
 */
public class FmCetakResiPlnPostpaidKolek extends FmLaporan {

    public FmCetakResiPlnPostpaidKolek(String judul) {
        super(baca("plnkoltiv.txt"));
        setTitle(judul);
    }

    private static String baca(String namafile) {
        try {
            return String.join("\n", param.fileRead(param.setFile(namafile)));
        } catch (IOException ex) {
            Logger.getLogger(FmCetakResiPlnPostpaidKolek.class.getName()).log(Level.SEVERE, null, ex);
            return "";
        }
    }
}
