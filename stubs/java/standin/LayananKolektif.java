/*
 * Part of the switch stand-in (see Server): collective payments (issue 6).
 */
package standin;

import org.jpos.iso.ISOMsg;

class LayananKolektif implements Layanan {

    @Override
    public ISOMsg jawab(ISOMsg req, Data data) throws Exception {
        return null;
    }
}
