/*
 * Part of the switch stand-in (see Server): one group of products of the ISO 8583 switch.
 */
package standin;

import org.jpos.iso.ISOMsg;

public interface Layanan {

    /** The reply to req, or null when req is not for this group. */
    ISOMsg jawab(ISOMsg req, Data data) throws Exception;
}
