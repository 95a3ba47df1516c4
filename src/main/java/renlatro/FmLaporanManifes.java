package renlatro;

/** Manifest preview: the handover manifest text in the FmLaporan view. */
public class FmLaporanManifes extends FmLaporan {

    public FmLaporanManifes(String isi) {
        super(isi);
    }
}
