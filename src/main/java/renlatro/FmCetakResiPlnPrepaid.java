package renlatro;

/** Receipt preview: the receipt text in the FmLaporan view. */
public class FmCetakResiPlnPrepaid extends FmLaporan {

    public FmCetakResiPlnPrepaid(String isi) {
        super(isi);
    }
}
