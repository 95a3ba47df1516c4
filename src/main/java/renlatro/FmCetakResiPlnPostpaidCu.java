package renlatro;

/** Receipt preview: the receipt text in the FmLaporan view. */
public class FmCetakResiPlnPostpaidCu extends FmLaporan {

    public FmCetakResiPlnPostpaidCu(String isi) {
        super(isi);
    }
}
