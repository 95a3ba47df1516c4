package renlatro;

/** Receipt preview: the receipt text in the FmLaporan view. */
public class FmCetakResiVocer extends FmLaporan {

    public FmCetakResiVocer(String isi) {
        super(isi);
    }
}
