package renlatro;

/** Receipt preview: the receipt text in the FmLaporan view. */
public class FmCetakResiPlnNontag extends FmLaporan {

    public FmCetakResiPlnNontag(String isi) {
        super(isi);
    }
}
