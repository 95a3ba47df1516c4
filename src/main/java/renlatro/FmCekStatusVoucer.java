package renlatro;

/** Receipt preview: the receipt text in the FmLaporan view. */
public class FmCekStatusVoucer extends FmLaporan {

    public FmCekStatusVoucer(String isi) {
        super(isi);
    }
}
