package renlatro;

/** Cetak ulang of a TELEKOMUNIKASI payment (opened by Mtelekomunikasi_old): the CU_Pdam form for this product. */
public class CU_Seluler extends CU_Pdam {

    public CU_Seluler() {
        super("LAPORAN CETAK ULANG TELEKOMUNIKASI", "cu seluler", "selulercu.txt");
    }
}
