package renlatro;

/** Receipt preview: the receipt text in the FmLaporan view. */
public class FmCetakResiSeluler extends FmLaporan {

    public FmCetakResiSeluler(String isi) {
        super(isi);
    }
}
