/*
 * Part of the switch stand-in (see Server): courier shipments (issue 7).
 */
package standin;

import org.jpos.iso.ISOMsg;

class LayananKurir implements Layanan {

    @Override
    public ISOMsg jawab(ISOMsg req, Data data) throws Exception {
        return null;
    }
}
