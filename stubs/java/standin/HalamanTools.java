/*
 * Part of the back-office stand-in (see Server): pages of console tools (issue 10).
 */
package standin;

import java.util.Map;

class HalamanTools {

    static void daftar(Map<String, Halaman> peta) {
    }
}
