/*
 * Round-trips one large 0200 message between two CustomChannel ends over a local socket. The
 * client sends it, a channel on the accepted socket receives and echoes it back, and fields 2 to
 * 70 must match. The test then checks the receive timeout and reconnecting after a disconnect.
 */
package kon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

import org.jpos.iso.ISOMsg;
import org.junit.jupiter.api.Test;

/** Framing and packing of the switch link, both ways, as KonekPort's callers use it. */
class CustomChannelTest {

    @Test
    void pesanDenganFieldTerpanjangUtuhDuaArah() throws Exception {
        ISOMsg m = new ISOMsg();
        m.setMTI("0200");
        // Each field 2 to 63 gets distinct text, so a shifted or dropped field shows up as a
        // mismatch.
        for (int i = 2; i <= 63; i++) {
            m.set(i, "f" + i + "-");
        }
        m.set(11, "2551");
        m.set(41, "P001001");
        // The 1500- and 700-character values exercise long length prefixes, and the non-ASCII é
        // must survive packing both ways.
        m.set(48, "A".repeat(1500));
        m.set(62, "é|-:" + "x".repeat(700));
        m.set(70, "301");
        // Port 0 lets the system pick a free port.
        try (ServerSocket ss = new ServerSocket(0)) {
            CustomChannel klien = new CustomChannel("localhost", ss.getLocalPort(), new Packagercek());
            klien.setTimeout(5000);
            klien.connect();
            try (Socket s = ss.accept()) {
                CustomChannel server = new CustomChannel(s, new Packagercek());
                klien.send(m);
                ISOMsg diterima = server.receive();
                server.send(diterima);
                ISOMsg balik = klien.receive();
                assertEquals("0200", balik.getMTI());
                // Fields 64 to 69 are never set, so both sides must give null there: nothing may
                // appear that was not sent.
                for (int i = 2; i <= 70; i++) {
                    assertEquals(m.getString(i), balik.getString(i), "field " + i);
                }
                // Nothing else is pending, so a receive with a 200 ms timeout must throw instead
                // of blocking.
                assertThrows(SocketTimeoutException.class, () -> {
                    klien.setTimeout(200);
                    klien.receive();
                });
            }
            klien.disconnect();
            // Connecting again after disconnect must work; the accept that follows takes the new
            // connection.
            klien.connect();
            ss.accept().close();
        }
    }
}
