package renlatro;

/** Receipt preview: the receipt text in the FmLaporan view. */
public class FmCetakResiBpjsCu extends FmLaporan {

    public FmCetakResiBpjsCu(String isi) {
        super(isi);
    }
}
