package renlatro;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Receipt preview of a collective PDAM payment: the caller gives the title and has just
 * written the receipts to pdamkoltiv.txt, which this frame shows.
 */
public class FmCetakResiPdamKolek extends FmLaporan {

    public FmCetakResiPdamKolek(String judul) {
        super(baca("pdamkoltiv.txt"));
        setTitle(judul);
    }

    private static String baca(String namafile) {
        try {
            return String.join("\n", param.fileRead(param.setFile(namafile)));
        } catch (IOException ex) {
            Logger.getLogger(FmCetakResiPdamKolek.class.getName()).log(Level.SEVERE, null, ex);
            return "";
        }
    }
}
