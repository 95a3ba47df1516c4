/*
 * Part of the switch stand-in (see Server): its data files (stubs/data) and its record of
 * users' balances and transactions.
 */
package standin;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import org.jpos.iso.ISOMsg;
import org.json.JSONObject;

import util.SimpleMD5;
import util.StringXORer;

public class Data {

    public final File dir;
    private final File catatan;
    public final List<Pengguna> pengguna = new ArrayList<>();
    private final List<Transaksi> transaksi = new ArrayList<>();

    public Data(File dir, File catatan) throws IOException {
        this.dir = dir;
        this.catatan = catatan;
        for (String[] k : tabel("users.txt")) {
            pengguna.add(Pengguna.dari(k));
        }
        if (catatan != null && catatan.exists()) {
            for (String l : Files.readAllLines(catatan.toPath(), StandardCharsets.UTF_8)) {
                if (!l.isBlank()) {
                    Transaksi t = Transaksi.dariJson(new JSONObject(l));
                    transaksi.add(t);
                    Pengguna p = cariAgen(t.kdagen);
                    if (p != null) {
                        p.saldo += t.kredit - t.total;
                        p.nostruk = Math.max(p.nostruk, angka(t.nostruk));
                    }
                }
            }
        }
    }

    private static long angka(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Column i of a row, "" where the row is shorter. */
    public static String bagian(String[] k, int i) {
        return i < k.length ? k[i] : "";
    }

    /** Today as yyyyMMdd (the date part of Transaksi.waktu). */
    public static String hariIni() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    /** Lines of a data file split on '|'; blank lines and lines starting with '#' are skipped. */
    public List<String[]> tabel(String nama) throws IOException {
        List<String[]> hasil = new ArrayList<>();
        for (String l : Files.readAllLines(new File(dir, nama).toPath(), StandardCharsets.UTF_8)) {
            if (!l.isBlank() && !l.startsWith("#")) {
                hasil.add(l.split("\\|", -1));
            }
        }
        return hasil;
    }

    /** The first row of a data file whose column kolom equals nilai, or null. */
    public String[] cariBaris(String nama, int kolom, String nilai) throws IOException {
        for (String[] k : tabel(nama)) {
            if (k.length > kolom && k[kolom].equals(nilai)) {
                return k;
            }
        }
        return null;
    }

    public synchronized Pengguna cariUser(String userid) {
        for (Pengguna p : pengguna) {
            if (p.userid.equals(userid)) {
                return p;
            }
        }
        return null;
    }

    public synchronized Pengguna cariAgen(String kdagen) {
        for (Pengguna p : pengguna) {
            if (p.kdagen.equals(kdagen)) {
                return p;
            }
        }
        return null;
    }

    /**
     * The agent a request comes from: field 46 "nostruk:saldo:kdagen:userid:device" (user
     * first, then agent), else field 41 "000"/"P00" + kdagen.
     */
    public synchronized Pengguna agenDari(ISOMsg req) {
        String f46 = req.getString(46);
        if (f46 != null) {
            String[] k = f46.split(":");
            if (k.length > 3 && cariUser(k[3]) != null) {
                return cariUser(k[3]);
            }
            if (k.length > 2 && cariAgen(k[2]) != null) {
                return cariAgen(k[2]);
            }
        }
        String f41 = req.getString(41);
        if (f41 != null && f41.length() > 3) {
            return cariAgen(f41.substring(3));
        }
        return null;
    }

    /** The first 12 characters of MD5(password): the key the client XORs fields 45 and x-api-key with. */
    public static String kunci(Pengguna p) {
        try {
            return SimpleMD5.MD5(p.password).substring(0, 12);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when the x-api-key header is the api key "123456" XORed with a user's key. */
    public synchronized boolean apiKeyBenar(String header) {
        if (header == null) {
            return false;
        }
        for (Pengguna p : pengguna) {
            try {
                if ("123456".equals(new StringXORer().decode(header.trim(), kunci(p)))) {
                    return true;
                }
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Debits the agent's balance and gives the next receipt number; answers field 46
     * "nostruk-saldo-kdagen" as util.FungsiUpdateMenuUtama reads it. Null when the balance is short.
     */
    public synchronized String bayar(Pengguna p, long total) {
        if (p.saldo < total) {
            return null;
        }
        p.saldo -= total;
        p.nostruk++;
        return p.nostruk + "-" + p.saldo + "-" + p.kdagen;
    }

    public synchronized void catat(Transaksi t) {
        transaksi.add(t);
        if (catatan == null) {
            return;
        }
        try (PrintWriter out = new PrintWriter(new FileWriter(catatan, StandardCharsets.UTF_8, true))) {
            out.println(t.keJson().toString());
        } catch (IOException e) {
            System.out.println("catatan: " + e);
        }
    }

    public synchronized List<Transaksi> cari(Predicate<Transaksi> syarat) {
        List<Transaksi> hasil = new ArrayList<>();
        for (Transaksi t : transaksi) {
            if (syarat.test(t)) {
                hasil.add(t);
            }
        }
        return hasil;
    }
}
