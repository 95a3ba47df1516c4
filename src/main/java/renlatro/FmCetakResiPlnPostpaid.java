package renlatro;

/** Receipt preview: the receipt text in the FmLaporan view. */
public class FmCetakResiPlnPostpaid extends FmLaporan {

    public FmCetakResiPlnPostpaid(String isi) {
        super(isi);
    }
}
