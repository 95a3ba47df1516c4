/*
 * Stand-in for org.jpos.iso.ISOException (jPOS is not used here: see README).
 * Only the members this program calls.
 */
package org.jpos.iso;

public class ISOException extends Exception {

    public ISOException(String s) {
        super(s);
    }

    public ISOException(String s, Throwable nested) {
        super(s, nested);
    }
}
