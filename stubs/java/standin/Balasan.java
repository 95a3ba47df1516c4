/*
 * Part of the switch stand-in (see Server): builds replies. A reply echoes the request's fields
 * (11 and 41 among them, which the client's mux matches on) under the response MTI.
 */
package standin;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

public class Balasan {

    public static ISOMsg dari(ISOMsg req, String rc) throws ISOException {
        ISOMsg m = (ISOMsg) req.clone();
        String mti = req.getMTI();
        m.setMTI(mti.substring(0, 2) + (char) (mti.charAt(2) + 1) + mti.charAt(3));
        m.set(39, rc);
        return m;
    }

    /** A refusal: the reply with code rc and the message the screens show in field 58. */
    public static ISOMsg gagal(ISOMsg req, String rc, String pesan) throws ISOException {
        ISOMsg m = dari(req, rc);
        m.set(58, pesan);
        return m;
    }

    /** Processing code (field 3) of req, "" when absent. */
    public static String kode(ISOMsg req) {
        String s = req.getString(3);
        return s == null ? "" : s;
    }

    /** Product code (field 63) of req, "" when absent. */
    public static String produk(ISOMsg req) {
        String s = req.getString(63);
        return s == null ? "" : s;
    }
}
