/*
 * Stand-in for org.jpos.iso.ISOMUX (jPOS is not used here: see README).
 * Runs as a thread over one channel: sends the queued requests in turn and hands each reply
 * to the request waiting for it (matched on fields 41 and 11).
 */
package org.jpos.iso;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ISOMUX implements Runnable {

    private final ISOChannel channel;
    private final LinkedBlockingQueue<ISORequest> queue = new LinkedBlockingQueue<>();
    private final List<ISORequest> waiting = new CopyOnWriteArrayList<>();
    private volatile boolean terminate;

    public ISOMUX(ISOChannel c) {
        channel = c;
    }

    public boolean isConnected() {
        return channel.isConnected();
    }

    public synchronized void getConnect() {
        try {
            if (!channel.isConnected()) {
                channel.connect();
            }
        } catch (IOException e) {
            System.out.println("ISOMUX: " + e);
        }
    }

    public void queue(ISORequest r) {
        queue.add(r);
    }

    public void terminate() {
        terminate = true;
        try {
            channel.disconnect();
        } catch (IOException e) {
            System.out.println("ISOMUX: " + e);
        }
    }

    @Override
    public void run() {
        Thread reader = null;
        while (!terminate) {
            try {
                ISORequest r = queue.poll(200, TimeUnit.MILLISECONDS);
                if (r == null) {
                    continue;
                }
                getConnect();
                waiting.add(r);
                channel.send(r.getRequest());
                if (reader == null || !reader.isAlive()) {
                    reader = new Thread(this::receiveLoop, "ISOMUX-receiver");
                    reader.setDaemon(true);
                    reader.start();
                }
            } catch (InterruptedException e) {
                break;
            } catch (IOException | ISOException e) {
                System.out.println("ISOMUX: " + e);
            }
        }
    }

    private void receiveLoop() {
        while (!terminate && channel.isConnected()) {
            try {
                ISOMsg m = channel.receive();
                for (ISORequest r : waiting) {
                    if (cocok(r.getRequest(), m)) {
                        waiting.remove(r);
                        r.setResponse(m);
                        break;
                    }
                }
            } catch (java.net.SocketTimeoutException e) {
                // keep waiting for later replies
            } catch (IOException | ISOException e) {
                return;
            }
        }
    }

    /**
     * Fields 11 and 41 are compared here as exact strings, and a field absent from both messages
     * counts as equal. jPOS ISOMUX instead builds its key from field 41 zero-padded to 16 and
     * field 11 zero-padded to 6, and uses the current time when field 11 is absent.
     */
    private static boolean cocok(ISOMsg req, ISOMsg resp) {
        return same(req.getString(11), resp.getString(11)) && same(req.getString(41), resp.getString(41));
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
