/*
 * Part of the back-office stand-in (see Server): pages of collective payment lists (issue 6).
 */
package standin;

import java.util.Map;

class HalamanKolektif {

    static void daftar(Map<String, Halaman> peta) {
    }
}
