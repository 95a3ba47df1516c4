/*
 * Part of the switch stand-in (see Server): status checks 382000 of the other products (issue 5).
 */
package standin;

import org.jpos.iso.ISOMsg;

class LayananCekStatus implements Layanan {

    @Override
    public ISOMsg jawab(ISOMsg req, Data data) throws Exception {
        return null;
    }
}
