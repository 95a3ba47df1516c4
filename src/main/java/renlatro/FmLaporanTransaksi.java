package renlatro;

/** Report preview (PRINT): the text of the report file in the FmLaporan view. */
public class FmLaporanTransaksi extends FmLaporan {

    public FmLaporanTransaksi(String isi) {
        super(isi);
    }
}
