package renlatro;

/** Cetak ulang of a PBB payment (opened by PbbPosindo): the CU_Pdam form for this product. */
public class CU_PbbPosindo extends CU_Pdam {

    public CU_PbbPosindo() throws java.io.IOException {
        super("LAPORAN CETAK ULANG PBB", "cu pbb", "pbbcu.txt");
    }
}
