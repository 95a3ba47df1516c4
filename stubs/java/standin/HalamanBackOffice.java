/*
 * Part of the back-office stand-in (see Server): the pages of each part, by path.
 */
package standin;

import java.util.Map;

class HalamanBackOffice {

    static void daftar(Map<String, Halaman> peta) {
        HalamanPln.daftar(peta);
        HalamanBiller.daftar(peta);
        HalamanKolektif.daftar(peta);
        HalamanKurir.daftar(peta);
        HalamanCn23.daftar(peta);
        HalamanLaporan.daftar(peta);
        HalamanTools.daftar(peta);
    }
}
