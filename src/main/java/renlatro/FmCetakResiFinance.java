package renlatro;

/** Receipt preview: the receipt text in the FmLaporan view. */
public class FmCetakResiFinance extends FmLaporan {

    public FmCetakResiFinance(String isi) {
        super(isi);
    }
}
