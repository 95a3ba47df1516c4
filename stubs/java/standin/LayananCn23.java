/*
 * Part of the switch stand-in (see Server): CN23 customs forms (issue 8).
 */
package standin;

import org.jpos.iso.ISOMsg;

class LayananCn23 implements Layanan {

    @Override
    public ISOMsg jawab(ISOMsg req, Data data) throws Exception {
        return null;
    }
}
