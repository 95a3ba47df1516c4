/*
 * Carries ISO 8583 messages over one TCP socket. send packs a message with the stored packager and
 * writes it behind a two-byte length; receive reads that length, then exactly that many bytes, and
 * unpacks them. connect opens a socket and wraps its streams through buka; the Socket constructor
 * does the same for a socket that is already open. send and receive both need isConnected to be
 * true, and they lock separate streams, so one thread can send while another receives.
 */
package kon;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

import org.jpos.iso.ISOChannel;
import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;
import org.jpos.iso.ISOPackager;

/**
 * TCP channel to the switch: each message is framed by a 2-byte big-endian length header and
 * packed with the given packager. The same object can connect again after disconnect.
 */
public class CustomChannel implements ISOChannel {

    private final String host;
    private final int port;
    private final ISOPackager packager;
    private Socket socket;
    private DataInputStream in;
    private DataOutputStream out;
    private int timeout;

    public CustomChannel(String host, int port, ISOPackager p) {
        this.host = host;
        this.port = port;
        this.packager = p;
    }

    /** Used by the switch stand-in for a connection it accepted. */
    public CustomChannel(Socket s, ISOPackager p) throws IOException {
        // Host and port are the remote end of the accepted socket; they matter only if connect
        // runs again after disconnect.
        this(s.getInetAddress().getHostAddress(), s.getPort(), p);
        buka(s);
    }

    private void buka(Socket s) throws IOException {
        socket = s;
        in = new DataInputStream(s.getInputStream());
        out = new DataOutputStream(s.getOutputStream());
    }

    @Override
    public synchronized void connect() throws IOException {
        // connect does nothing while a connection is open, so callers may call it twice without
        // harm.
        if (isConnected()) {
            return;
        }
        Socket s = new Socket();
        // A timeout of 0 (the default) gives a 30-second connect limit; the same value then
        // becomes the read timeout, where 0 means receive waits without limit.
        s.connect(new InetSocketAddress(host, port), timeout > 0 ? timeout : 30000);
        s.setSoTimeout(timeout);
        buka(s);
    }

    @Override
    public boolean isConnected() {
        // A local copy, so that all three checks see the same socket even if connect replaces it
        // in the meantime.
        Socket s = socket;
        return s != null && s.isConnected() && !s.isClosed();
    }

    public void setTimeout(int ms) throws SocketException {
        timeout = ms;
        if (socket != null && !socket.isClosed()) {
            socket.setSoTimeout(ms);
        }
    }

    @Override
    public synchronized void disconnect() throws IOException {
        if (socket != null) {
            socket.close();
        }
    }

    @Override
    public void send(ISOMsg m) throws IOException, ISOException {
        if (!isConnected()) {
            throw new IOException("tidak terhubung");
        }
        m.setPackager(packager);
        byte[] b = m.pack();
        // The header holds an unsigned 16-bit length, so 65535 bytes is the largest body; for
        // example, 300 bytes go out behind the header bytes 0x01 0x2C.
        if (b.length > 0xFFFF) {
            throw new ISOException("pesan terlalu panjang: " + b.length);
        }
        // Locking the stream keeps each header together with its body when several threads send.
        synchronized (out) {
            out.writeShort(b.length);
            out.write(b);
            out.flush();
        }
    }

    @Override
    public ISOMsg receive() throws IOException, ISOException {
        if (!isConnected()) {
            throw new IOException("tidak terhubung");
        }
        byte[] b;
        synchronized (in) {
            // readFully blocks until the whole body has arrived; a closed peer gives EOFException,
            // and an expired read timeout gives SocketTimeoutException.
            b = new byte[in.readUnsignedShort()];
            in.readFully(b);
        }
        ISOMsg m = new ISOMsg();
        m.setPackager(packager);
        m.unpack(b);
        return m;
    }
}
