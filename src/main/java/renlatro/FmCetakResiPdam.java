package renlatro;

/** Receipt preview: the receipt text in the FmLaporan view. */
public class FmCetakResiPdam extends FmLaporan {

    public FmCetakResiPdam(String isi) {
        super(isi);
    }
}
