/*
 * Part of the back-office stand-in (see Server): pages of reports (issue 9).
 */
package standin;

import java.util.Map;

class HalamanLaporan {

    static void daftar(Map<String, Halaman> peta) {
    }
}
