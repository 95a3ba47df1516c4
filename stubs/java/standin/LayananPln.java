/*
 * Part of the switch stand-in (see Server): PLN postpaid, prepaid and non-bill (issue 3).
 */
package standin;

import org.jpos.iso.ISOMsg;

class LayananPln implements Layanan {

    @Override
    public ISOMsg jawab(ISOMsg req, Data data) throws Exception {
        return null;
    }
}
