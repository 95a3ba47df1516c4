package renlatro;

/** Receipt preview: the receipt text in the FmLaporan view. */
public class FmCekStatusPlnPostpaid extends FmLaporan {

    public FmCekStatusPlnPostpaid(String isi) {
        super(isi);
    }
}
