/*
 * Part of the back-office stand-in (see Server): pages of courier back office (issue 7).
 */
package standin;

import java.util.Map;

class HalamanKurir {

    static void daftar(Map<String, Halaman> peta) {
    }
}
