/*
 * Part of the back-office stand-in (see Server): pages of PLN (issue 3).
 */
package standin;

import java.util.Map;

class HalamanPln {

    static void daftar(Map<String, Halaman> peta) {
    }
}
