package renlatro;

/** Recap report preview: the report text in the FmLaporan view. */
public class FmLaporanRekap extends FmLaporan {

    public FmLaporanRekap(String isi) {
        super(isi);
    }
}
