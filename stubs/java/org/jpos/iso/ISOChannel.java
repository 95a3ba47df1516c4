/*
 * Stand-in for org.jpos.iso.ISOChannel (jPOS is not used here: see README).
 * The channel type that ISOMUX takes; kon.CustomChannel implements it.
 */
package org.jpos.iso;

import java.io.IOException;

public interface ISOChannel {

    void connect() throws IOException;

    boolean isConnected();

    void disconnect() throws IOException;

    void send(ISOMsg m) throws IOException, ISOException;

    ISOMsg receive() throws IOException, ISOException;
}
