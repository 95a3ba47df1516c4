/*
 * Part of the back-office stand-in (see Server): pages of reports.
 * Every list answers from the switch stand-in's record of transactions (Data.cari) of one agent
 * (or user) on one day, as one line {"sukses":1,"Data_BK":[...]} with every value a string; a
 * day without rows answers sukses 0 (the screens show "Laporan Kosong").
 * Report1 (/gopay/login_pc/*.php) and Report111_09Aug2018 (/goarapay/login_pc/*.php) send
 * kdagen (or kduser), tgla=yyyyMMdd and kdmitra; Report_17maret2021 (/goarapospay/*) sends
 * list=tag|yyyyMMdd|kdagen|userid|device and the x-api-key header.
 * Groups (kdmitra of the record): 000000 = all, 100 = PDAM, the older courier code
 * 700003 = 700005. The manifest lists the shipments (records with a weight, lain "berat").
 * REKENING KORAN: debet = the amount debited, kredit = the credit of a record (a top-up); the
 * day opens with the balance the agent had before it (SALDO AWAL, a credit), so that
 * credits - debits is the balance after that day.
 */
package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONObject;

class HalamanLaporan {

    static void daftar(Map<String, Halaman> peta) {
        for (String dasar : new String[]{"/gopay/login_pc/", "/goarapay/login_pc/"}) {
            peta.put(dasar + "listtransaksiall", (p, d) -> rincian(hari(d, p.get("kdagen"), null, "000000", p.get("tgla"))));
            peta.put(dasar + "listtransaksi", (p, d) -> rincian(hari(d, p.get("kdagen"), null, p.get("kdmitra"), p.get("tgla"))));
            peta.put(dasar + "listtransaksipdam", (p, d) -> rincian(hari(d, p.get("kdagen"), null, p.get("kdmitra"), p.get("tgla"))));
            peta.put(dasar + "rekon", (p, d) -> rekon(d, p.get("kdagen"), p.get("tgla")));
        }
        String lama = "/goarapay/login_pc/";
        peta.put(lama + "listtransaksiuser", (p, d) -> rincian(hari(d, null, p.get("kduser"), "000000", p.get("tgla"))));
        peta.put(lama + "listrekap", (p, d) -> rekap(hari(d, p.get("kdagen"), null, "000000", p.get("tgla"))));
        peta.put(lama + "listmanifest", (p, d) -> rincian(kiriman(hari(d, p.get("kdagen"), null, "000000", p.get("tgla")))));
        peta.put(lama + "updatemanifest", (p, d) -> jawab(kiriman(hari(d, p.get("kdagen"), null, "000000", p.get("tgla"))).isEmpty() ? 0 : 1, new JSONArray()));

        String baru = "/goarapospay/";
        peta.put(baru + "listtransaksiall", (p, d) -> baru(p, d, k -> rincian(hari(d, k[2], null, "000000", k[1]))));
        peta.put(baru + "listtransaksikurir", (p, d) -> baru(p, d, k -> rincian(hari(d, k[2], null, k[0], k[1]))));
        peta.put(baru + "listtransaksipdam", (p, d) -> baru(p, d, k -> rincian(hari(d, k[2], null, k[0], k[1]))));
        peta.put(baru + "listtransaksiuser", (p, d) -> baru(p, d, k -> rincian(hari(d, k[2], k[3], "000000", k[1]))));
        peta.put(baru + "listrekap", (p, d) -> baru(p, d, k -> rekap(hari(d, k[2], null, "000000", k[1]))));
        peta.put(baru + "rekon", (p, d) -> baru(p, d, k -> rekon(d, k[2], k[1])));
        peta.put(baru + "listmanifest", (p, d) -> baru(p, d, k -> rincian(kiriman(hari(d, k[2], null, "000000", k[1])))));
    }

    /** list=tag|yyyyMMdd|kdagen|userid|device, answered only with a right x-api-key. */
    private static String baru(Permintaan p, Data d, Function<String[], String> isi) {
        String[] k = p.get("list").split("\\|", -1);
        if (!d.apiKeyBenar(p.header.get("x-api-key"))) {
            return new JSONObject().put("sukses", 0).put("message", "x-api-key salah").toString();
        }
        if (k.length < 4) {
            return jawab(0, new JSONArray());
        }
        return isi.apply(k);
    }

    /** The records of one day of an agent (kdagen) or of a user (userid), in one group. */
    private static List<Transaksi> hari(Data d, String kdagen, String userid, String kdmitra, String tgl) {
        return d.cari(t -> t.tanggal().equals(tgl)
                && (kdagen == null || t.kdagen.equals(kdagen))
                && (userid == null || t.userid.equals(userid))
                && kelompok(t, kdmitra));
    }

    private static boolean kelompok(Transaksi t, String kdmitra) {
        switch (kdmitra) {
            case "":
            case "000000":
                return true;
            case "700003":
                return t.kdmitra.equals("700005");
            default:
                return t.kdmitra.equals(kdmitra);
        }
    }

    private static List<Transaksi> kiriman(List<Transaksi> daftar) {
        daftar.removeIf(t -> !t.lain.containsKey("berat"));
        return daftar;
    }

    private static JSONObject baris(Transaksi t) {
        String tgl = t.tanggal().substring(0, 4) + "-" + t.tanggal().substring(4, 6) + "-" + t.tanggal().substring(6);
        return new JSONObject()
                .put("kdagent", t.kdagen)
                .put("kdmitra", t.kdmitra)
                .put("kodebarcode", t.barcode)
                .put("nomorstruk", t.nostruk)
                .put("idpelanggan", t.idpel.isEmpty() ? t.nama : t.idpel)
                .put("kdproduktrx", t.lain.getOrDefault("nmproduk", t.produk))
                .put("jnkiriman", t.lain.getOrDefault("jnkiriman", ""))
                .put("userid", t.userid)
                .put("debet", String.valueOf(t.total))
                .put("kredit", String.valueOf(t.kredit))
                .put("jmltrx", "1")
                .put("jam", t.jam())
                .put("tgl_trx", tgl)
                .put("tanggal", tgl + " " + t.jam())
                .put("berat", t.lain.getOrDefault("berat", "0"))
                .put("no48", t.lain.getOrDefault("no48", ""));
    }

    private static String jawab(int sukses, JSONArray isi) {
        JSONObject o = new JSONObject().put("sukses", sukses).put("Data_BK", isi);
        if (sukses != 1) {
            o.put("message", "Data tidak ada");
        }
        return o.toString();
    }

    private static String rincian(List<Transaksi> daftar) {
        JSONArray isi = new JSONArray();
        for (Transaksi t : daftar) {
            isi.put(baris(t));
        }
        return jawab(isi.isEmpty() ? 0 : 1, isi);
    }

    /** One row per group and product: count (totaltrx) and sum debited (jumlah). */
    private static String rekap(List<Transaksi> daftar) {
        Map<String, JSONObject> grup = new LinkedHashMap<>();
        for (Transaksi t : daftar) {
            JSONObject b = baris(t);
            JSONObject g = grup.computeIfAbsent(t.kdmitra + "|" + b.getString("kdproduktrx"), k -> new JSONObject()
                    .put("kdmitra", t.kdmitra).put("tgl_trx", b.getString("tgl_trx"))
                    .put("kdproduktrx", b.getString("kdproduktrx")).put("totaltrx", "0").put("jumlah", "0"));
            g.put("totaltrx", String.valueOf(Long.parseLong(g.getString("totaltrx")) + 1));
            g.put("jumlah", String.valueOf(Long.parseLong(g.getString("jumlah")) + t.total));
        }
        JSONArray isi = new JSONArray(grup.values());
        return jawab(isi.isEmpty() ? 0 : 1, isi);
    }

    private static String rekon(Data d, String kdagen, String tgl) {
        synchronized (d) {
            List<Transaksi> daftar = hari(d, kdagen, null, "000000", tgl);
            Pengguna p = d.cariAgen(kdagen);
            if (daftar.isEmpty() || p == null) {
                return jawab(0, new JSONArray());
            }
            Transaksi awal = new Transaksi();
            awal.waktu = tgl + "000000";
            awal.kdagen = kdagen;
            awal.nama = "SALDO AWAL";
            awal.lain.put("nmproduk", "SALDO AWAL");
            awal.kredit = p.saldo;
            for (Transaksi t : d.cari(t -> t.kdagen.equals(kdagen) && t.tanggal().compareTo(tgl) >= 0)) {
                awal.kredit -= t.kredit - t.total;
            }
            daftar.add(0, awal);
            return rincian(daftar);
        }
    }
}
