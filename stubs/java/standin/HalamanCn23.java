/*
 * Part of the back-office stand-in (see Server): pages of CN23 back office (issue 8).
 */
package standin;

import java.util.Map;

class HalamanCn23 {

    static void daftar(Map<String, Halaman> peta) {
    }
}
