/*
 * Stand-in for org.jpos.iso.ISOPackager (jPOS is not used here: see README).
 * Turns a message into bytes and back; kon.Packagercek is the program's one implementation.
 */
package org.jpos.iso;

public interface ISOPackager {

    byte[] pack(ISOMsg m) throws ISOException;

    void unpack(ISOMsg m, byte[] b) throws ISOException;
}
