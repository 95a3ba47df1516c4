/*
 * Part of the back-office stand-in (see Server): pages of lists of the bill screens (issue 4).
 */
package standin;

import java.util.Map;

class HalamanBiller {

    static void daftar(Map<String, Halaman> peta) {
    }
}
