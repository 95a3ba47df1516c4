package renlatro;

/** Transaction details preview: the report text in the FmLaporan view. */
public class FmLaporanRincianTransaksi extends FmLaporan {

    public FmLaporanRincianTransaksi(String isi) {
        super(isi);
    }
}
