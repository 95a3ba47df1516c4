package renlatro;

/** Account statement preview: the report text in the FmLaporan view. */
public class FmLaporanRekeningKoran extends FmLaporan {

    public FmLaporanRekeningKoran(String isi) {
        super(isi);
    }
}
