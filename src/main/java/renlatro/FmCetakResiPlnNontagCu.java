package renlatro;

/** Receipt preview: the receipt text in the FmLaporan view. */
public class FmCetakResiPlnNontagCu extends FmLaporan {

    public FmCetakResiPlnNontagCu(String isi) {
        super(isi);
    }
}
