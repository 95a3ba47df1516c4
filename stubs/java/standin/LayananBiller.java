/*
 * Part of the switch stand-in (see Server): PDAM, PGN, telecom, data packages, PBB, e-wallet (issue 4).
 */
package standin;

import org.jpos.iso.ISOMsg;

class LayananBiller implements Layanan {

    @Override
    public ISOMsg jawab(ISOMsg req, Data data) throws Exception {
        return null;
    }
}
