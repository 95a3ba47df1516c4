package renlatro;

/** Cetak ulang of a PGN payment (opened by Pgn): the CU_Pdam form for this product. */
public class CU_Pgn extends CU_Pdam {

    public CU_Pgn() {
        super("LAPORAN CETAK ULANG PGN", "cu pgn", "pgncu.txt");
    }
}
