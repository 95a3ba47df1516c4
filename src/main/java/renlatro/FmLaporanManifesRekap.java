package renlatro;

/** Manifest recap preview: the text in the FmLaporan view. */
public class FmLaporanManifesRekap extends FmLaporan {

    public FmLaporanManifesRekap(String isi) {
        super(isi);
    }
}
