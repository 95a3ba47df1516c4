/*
 * Part of the back-office stand-in (see Server): a small HTTP/1.1 server on one port that
 * hands each request to its page. The request line is read leniently, as the clients send
 * query strings raw (spaces and '|' unencoded); a proxy-form target (http://host/path) is
 * matched on its path. A request to "/" answers 200, so the connection probes succeed.
 */
package standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

class BackOffice {

    private final Data data;
    private final Map<String, Halaman> halaman;
    private final ServerSocket ss;

    BackOffice(Data data, Map<String, Halaman> halaman, int port) throws IOException {
        this.data = data;
        this.halaman = halaman;
        ss = new ServerSocket();
        ss.setReuseAddress(true);
        ss.bind(new InetSocketAddress(port));
        Thread t = new Thread(this::terima, "standin-http-" + port);
        t.setDaemon(true);
        t.start();
    }

    private void terima() {
        while (!ss.isClosed()) {
            try {
                Socket s = ss.accept();
                Thread t = new Thread(() -> layani(s), "standin-http");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static String bacaBaris(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                b.write(c);
            }
        }
        if (c == -1 && b.size() == 0) {
            return null;
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    private void layani(Socket s) {
        try (s) {
            s.setSoTimeout(60000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            String baris = bacaBaris(in);
            if (baris == null || baris.isEmpty()) {
                return;
            }
            int sp = baris.indexOf(' ');
            int akhir = baris.lastIndexOf(" HTTP/");
            String metode = baris.substring(0, sp);
            String target = baris.substring(sp + 1, akhir > sp ? akhir : baris.length());
            if (target.startsWith("http://") || target.startsWith("https://")) {
                int i = target.indexOf('/', target.indexOf("//") + 2);
                target = i < 0 ? "/" : target.substring(i);
            }
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            String query = q < 0 ? null : target.substring(q + 1);
            Map<String, String> header = new LinkedHashMap<>();
            String h;
            while ((h = bacaBaris(in)) != null && !h.isEmpty()) {
                int c = h.indexOf(':');
                if (c > 0) {
                    header.put(h.substring(0, c).trim().toLowerCase(), h.substring(c + 1).trim());
                }
            }
            int panjang = Integer.parseInt(header.getOrDefault("content-length", "0"));
            String body = new String(in.readNBytes(panjang), StandardCharsets.UTF_8);
            Permintaan p = new Permintaan(metode, path, query, body);
            p.header.putAll(header);
            System.out.println("HTTP <- " + baris + (body.isEmpty() ? "" : " [" + body + "]"));
            int kode = 200;
            String jawab;
            Halaman hal = cari(path);
            if (hal != null) {
                try {
                    jawab = hal.jawab(p, data);
                } catch (Exception e) {
                    e.printStackTrace();
                    kode = 500;
                    jawab = "{\"success\":0,\"sukses\":0,\"message\":\"" + e.getMessage() + "\"}";
                }
            } else if (path.equals("/") || path.isEmpty()) {
                jawab = "OK";
            } else {
                kode = 404;
                jawab = "{\"success\":0,\"sukses\":0,\"message\":\"tidak ada\"}";
            }
            System.out.println("HTTP -> " + kode + " " + jawab);
            byte[] b = jawab.getBytes(StandardCharsets.UTF_8);
            OutputStream os = s.getOutputStream();
            os.write(("HTTP/1.1 " + kode + (kode == 200 ? " OK" : " ERROR") + "\r\n"
                    + "Content-Type: application/json; charset=UTF-8\r\n"
                    + "Content-Length: " + b.length + "\r\n"
                    + "Connection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            os.write(b);
            os.flush();
        } catch (IOException | RuntimeException e) {
            System.out.println("HTTP: " + e);
        }
    }

    private Halaman cari(String path) {
        Halaman h = halaman.get(path);
        if (h == null && path.endsWith(".php")) {
            h = halaman.get(path.substring(0, path.length() - 4));
        }
        return h;
    }
}
