/*
 * Stand-in for the ISO 8583 switch and the back-office HTTP server (see README): one program
 * that answers on this machine, computes each reply from the request and the data files under
 * stubs/data, and records the transactions so that payment, status, reprint and reports agree.
 *
 * Usage: standin.Server [data folder]   (default stubs/data)
 * Settings: -Dstandin.iso=60400  -Dstandin.http=80,5554,5556,5557  -Dstandin.catatan=<file>
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kon.CustomChannel;
import kon.Packagercek;

import org.jpos.iso.ISOMsg;

public class Server {

    private final Data data;
    /** The switch's products, asked in turn; the first that answers wins. */
    private final List<Layanan> layanan = new ArrayList<>();
    /** Back-office pages by path (e.g. "/goarapay/listpdam.php"). */
    private final Map<String, Halaman> halaman = new LinkedHashMap<>();

    public Server(Data data) {
        this.data = data;
        layanan.add(new LayananLogin());
        layanan.add(new LayananPln());
        layanan.add(new LayananBiller());
        layanan.add(new LayananCekStatus());
        layanan.add(new LayananKolektif());
        layanan.add(new LayananKurir());
        layanan.add(new LayananCn23());
        HalamanBackOffice.daftar(halaman);
    }

    public Data getData() {
        return data;
    }

    public static void main(String[] args) throws Exception {
        File dir = new File(args.length > 0 ? args[0] : "stubs/data");
        new Server(new Data(dir, new File(System.getProperty("standin.catatan", "standin-transaksi.log"))))
                .mulai(Integer.getInteger("standin.iso", 60400), System.getProperty("standin.http", "80,5554,5556,5557"));
        System.out.println("stand-in siap: data " + dir);
        Thread.currentThread().join();
    }

    public void mulai(int portIso, String portHttp) throws IOException {
        ServerSocket ss = new ServerSocket();
        ss.setReuseAddress(true);
        ss.bind(new InetSocketAddress(portIso));
        Thread t = new Thread(() -> terima(ss), "standin-iso");
        t.setDaemon(true);
        t.start();
        for (String p : portHttp.split(",")) {
            new BackOffice(data, halaman, Integer.parseInt(p.trim()));
        }
    }

    private void terima(ServerSocket ss) {
        while (!ss.isClosed()) {
            try {
                Socket s = ss.accept();
                Thread t = new Thread(() -> layani(s), "standin-iso-" + s.getPort());
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void layani(Socket s) {
        try (s) {
            CustomChannel ch = new CustomChannel(s, new Packagercek());
            while (true) {
                ISOMsg req = ch.receive();
                ISOMsg resp = jawab(req);
                if (resp != null) {
                    ch.send(resp);
                }
            }
        } catch (java.io.EOFException e) {
            // client closed
        } catch (Exception e) {
            System.out.println("ISO: " + e);
        }
    }

    /** The reply to one request; null when no product knows it (the client then times out). */
    public ISOMsg jawab(ISOMsg req) throws Exception {
        System.out.println("ISO <- " + req);
        for (Layanan l : layanan) {
            ISOMsg resp = l.jawab(req, data);
            if (resp != null) {
                System.out.println("ISO -> " + resp);
                return resp;
            }
        }
        System.out.println("ISO -> (tidak dikenal, tanpa jawaban)");
        return null;
    }
}
