/*
 * Stand-in for org.jpos.iso.ISORequest (jPOS is not used here: see README).
 * A request queued on an ISOMUX; the caller waits for its reply.
 */
package org.jpos.iso;

public class ISORequest {

    private final ISOMsg request;
    private ISOMsg response;

    public ISORequest(ISOMsg m) {
        request = m;
    }

    public ISOMsg getRequest() {
        return request;
    }

    synchronized void setResponse(ISOMsg m) {
        response = m;
        notifyAll();
    }

    /** Waits up to timeout ms; null when no reply came. */
    public synchronized ISOMsg getResponse(int timeout) {
        long end = System.currentTimeMillis() + timeout;
        long left = timeout;
        while (response == null && left > 0) {
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            left = end - System.currentTimeMillis();
        }
        return response;
    }
}
