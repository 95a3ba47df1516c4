/*
 * Part of the switch stand-in (see Server): PDAM, PGN, telecom, data packages, PBB, e-wallet.
 * Inquiry 0200/380000 computes the bill from the data files (biller-produk.txt, tagihan-*.txt,
 * ovo.txt); payment 0200/170000 computes it again, debits the agent, records the transaction and
 * answers field 46 "nostruk-saldo-kdagen"; PaketData buys in one step (180000, paketdata.txt).
 * Reprints 194000/196000 answer from the record and from transaksi-lain.txt (past transactions of
 * products that have no payment screen here). Field 62 must be the token of fields 11 and 46.
 */
package standin;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import org.jpos.iso.ISOMsg;

import util.BuatOngguh;

class LayananBiller implements Layanan {

    /** Receipt titles by product group. */
    static final Map<String, String> JUDUL = Map.ofEntries(
            Map.entry("PDAM", "STRUK PEMBAYARAN TAGIHAN AIR"), Map.entry("PGN", "STRUK PEMBAYARAN TAGIHAN GAS"),
            Map.entry("TELCO", "STRUK PEMBAYARAN TAGIHAN TELEKOMUNIKASI"), Map.entry("PBB", "STRUK PEMBAYARAN PBB"),
            Map.entry("OVO", "STRUK TOPUP EWALET"), Map.entry("DATA", "STRUK PEMBELIAN VOUCER"),
            Map.entry("BPJS", "STRUK PEMBAYARAN BPJS"), Map.entry("GAS", "STRUK PEMBAYARAN TAGIHAN GAS"),
            Map.entry("MFINANCE", "STRUK PEMBAYARAN MULTIFINANCE"), Map.entry("PKB", "STRUK PEMBAYARAN PAJAK KENDARAAN"),
            Map.entry("PULSA", "STRUK PEMBELIAN PULSA"), Map.entry("TICKET", "STRUK PEMBAYARAN TIKET"),
            Map.entry("TV", "STRUK PEMBAYARAN TV BERBAYAR"));

    /** A bill as computed from the data: refused (rc, pesan) or payable. */
    static class Tagihan {
        String rc = "00";
        String pesan = "";
        String grup;
        String produk;
        String nmproduk;
        String idpel;
        String nama = "";
        String periode = "";
        String kunci = "";
        long tagihan;
        long admin;
        int bulan = 1;
        List<String> info = new ArrayList<>();
        List<String[]> baris = new ArrayList<>();

        Tagihan tolak(String rc, String pesan) {
            this.rc = rc;
            this.pesan = pesan;
            return this;
        }
    }

    @Override
    public ISOMsg jawab(ISOMsg req, Data data) throws Exception {
        if (!"0200".equals(req.getMTI())) {
            return null;
        }
        String kode = Balasan.kode(req);
        if (kode.equals("194000") || kode.equals("196000")) {
            return cetakUlang(req, data);
        }
        String[] produk = data.cariBaris("biller-produk.txt", 1, Balasan.produk(req));
        if (produk == null || !(kode.equals("380000") || kode.equals("170000")
                || (kode.equals("180000") && produk[0].equals("DATA")))) {
            return null;
        }
        if (!tokenBenar(req)) {
            return tolak(req, "12", "TOKEN TIDAK SAH");
        }
        boolean bayar = !kode.equals("380000");
        Tagihan t = hitung(produk, req, bayar, data);
        if (!t.rc.equals("00")) {
            return tolak(req, t.rc, t.pesan);
        }
        ISOMsg m = Balasan.dari(req, "00");
        if (!bayar) {
            // PDAM: field 4 the bills, field 28 the admin of one bill; others: field 4 the total
            m.set(4, String.format("%012d", t.grup.equals("PDAM") ? t.tagihan : t.tagihan + t.admin));
            m.set(28, String.valueOf(t.grup.equals("PDAM") ? t.admin / t.bulan : t.admin));
            m.set(48, isi48(t, ""));
            return m;
        }
        Pengguna p = data.agenDari(req);
        if (p == null) {
            return tolak(req, "12", "AGEN TIDAK DIKENAL");
        }
        String stan = req.getString(11);
        if (!data.cari(x -> x.produk.equals(t.produk) && x.stan.equals(stan) && x.tanggal().equals(Data.hariIni())).isEmpty()) {
            return tolak(req, "88", "TRANSAKSI SUDAH PERNAH DIBAYAR");
        }
        String f46 = data.bayar(p, t.tagihan + t.admin);
        if (f46 == null) {
            return tolak(req, t.grup.equals("DATA") ? "51" : "10", "SALDO TIDAK CUKUP");
        }
        String nostruk = f46.split("-")[0];
        Transaksi tr = new Transaksi();
        tr.kdagen = p.kdagen;
        String[] k46 = req.getString(46).split(":");
        tr.userid = k46.length > 3 ? k46[3] : p.userid;
        tr.produk = t.produk;
        tr.kdmitra = t.grup.equals("PDAM") ? "100" : t.produk;
        tr.idpel = t.idpel;
        tr.nama = t.nama;
        tr.tagihan = t.tagihan;
        tr.admin = t.admin;
        tr.total = t.tagihan + t.admin;
        tr.nostruk = nostruk;
        tr.stan = stan;
        String ref = tr.waktu.substring(2, 8) + String.format("%07d", Long.parseLong(nostruk) % 10000000);
        tr.lain.put("nmproduk", t.nmproduk);
        tr.lain.put("grup", t.grup);
        tr.lain.put("ref", ref);
        tr.lain.put("periode", t.periode);
        tr.lain.put("info", String.join("|", t.info));
        tr.lain.put("bulan", String.valueOf(t.bulan));
        tr.lain.put("kunci", t.kunci);
        m.set(46, f46);
        m.set(48, isi48(t, ref));
        m.set(58, "00 : TRANSAKSI SUKSES");
        for (int i = 0; i <= m.getMaxField(); i++) {
            if (m.hasField(i)) {
                tr.balasan.put(i, m.getString(i));
            }
        }
        data.catat(tr);
        return m;
    }

    /** The bill of the request, from the data files. */
    private Tagihan hitung(String[] produk, ISOMsg req, boolean bayar, Data data) throws Exception {
        Tagihan t = new Tagihan();
        t.grup = produk[0];
        t.produk = produk[1];
        t.nmproduk = produk[2];
        long admin = Long.parseLong(produk[3]);
        String f48 = req.getString(48) == null ? "" : req.getString(48);
        switch (t.grup) {
            case "PDAM": {
                // payment: field 48 is the fixed-width inquiry reply, idpel its first 20 characters
                t.idpel = (bayar && f48.length() >= 20 ? f48.substring(0, 20) : f48).trim();
                for (String[] r : data.tabel("tagihan-pdam.txt")) {
                    if (r[0].equals(t.produk) && r[1].equals(t.idpel)) {
                        t.baris.add(r);
                        t.tagihan += jumlah(r, 8, 13);
                    }
                }
                if (t.baris.isEmpty()) {
                    // the collective screen (field 41 "P00"...) reads 14 as an unknown id, 10 as a
                    // short balance
                    return t.tolak(String.valueOf(req.getString(41)).startsWith("P00") ? "14" : "10", "IDPEL TIDAK ADA");
                }
                String[] r0 = t.baris.get(0);
                String[] rn = t.baris.get(t.baris.size() - 1);
                t.nama = r0[2];
                t.bulan = t.baris.size();
                t.admin = admin * t.bulan;
                t.periode = r0[4] + (t.bulan > 1 ? " s/d " + rn[4] : "");
                t.info.add("IDPEL         : " + t.idpel);
                t.info.add("NAMA          : " + t.nama);
                t.info.add("ALAMAT        : " + r0[3]);
                t.info.add("PERIODE       : " + t.periode);
                t.info.add("STAND METER   : " + r0[6] + " s/d " + rn[7]);
                break;
            }
            case "PGN": {
                t.idpel = bayar ? f48.split("-")[0] : f48;
                for (String[] r : data.tabel("tagihan-pgn.txt")) {
                    if (r[0].equals(t.idpel)) {
                        t.baris.add(r);
                        t.tagihan += Long.parseLong(r[6]);
                    }
                }
                if (t.baris.isEmpty()) {
                    return t.tolak("14", "IDPEL TIDAK DITEMUKAN");
                }
                String[] r0 = t.baris.get(0);
                String[] rn = t.baris.get(t.baris.size() - 1);
                t.nama = r0[1];
                t.bulan = t.baris.size();
                t.admin = admin * t.bulan;
                t.periode = r0[2] + (t.bulan > 1 ? " s/d " + rn[2] : "");
                long pakai = 0;
                for (String[] r : t.baris) {
                    pakai += Long.parseLong(r[5]);
                }
                // with the money lines of struk(), the nine lines the PGN screen shows
                t.info.add("IDPEL         : " + t.idpel);
                t.info.add("NAMA          : " + t.nama);
                t.info.add("PERIODE       : " + t.periode);
                t.info.add("STAND AWAL    : " + r0[3]);
                t.info.add("STAND AKHIR   : " + rn[4]);
                t.info.add("PEMAKAIAN     : " + pakai + " M3");
                t.info.add("BILL REF      : " + rn[2] + t.idpel);
                return belumLunas(t, data);
            }
            case "TELCO": {
                t.idpel = f48;
                String[] r = null;
                for (String[] x : data.tabel("tagihan-telco.txt")) {
                    if (x[0].equals(t.produk) && x[1].equals(t.idpel)) {
                        r = x;
                    }
                }
                if (r == null) {
                    return t.tolak("14", "NOMOR TIDAK TERDAFTAR");
                }
                t.nama = r[2];
                t.tagihan = Long.parseLong(r[3]);
                t.admin = admin;
                t.periode = new SimpleDateFormat("yyyyMM").format(new Date());
                t.info.add("NOMOR         : " + t.idpel);
                t.info.add("NAMA          : " + t.nama);
                break;
            }
            case "PBB": {
                // inquiry: NOP or NOP|tahun; payment: the '-' list of the inquiry reply (NOP, tahun in [6])
                String[] k = bayar ? f48.split("-") : f48.split("\\|", -1);
                t.idpel = k[0];
                String tahun = bayar ? k[6] : (k.length > 1 ? k[1] : "");
                String[] r = null;
                for (String[] x : data.tabel("tagihan-pbb.txt")) {
                    if (x[0].equals(t.produk) && x[1].equals(t.idpel) && (tahun.isEmpty() ? r == null || x[2].compareTo(r[2]) > 0 : x[2].equals(tahun))) {
                        r = x;
                    }
                }
                if (r == null) {
                    return t.tolak("14", "NOP TIDAK DITEMUKAN");
                }
                t.nama = r[3];
                t.periode = r[2];
                t.kunci = r[2];
                t.tagihan = Long.parseLong(r[7]) + Long.parseLong(r[8]);
                t.admin = admin;
                t.info.add("NOP           : " + t.idpel);
                t.info.add("NAMA WP       : " + t.nama);
                t.info.add("ALAMAT OP     : " + r[4]);
                t.info.add("TAHUN PAJAK   : " + r[2]);
                t.info.add("LUAS TANAH    : " + r[5] + " M2");
                t.info.add("LUAS BANGUNAN : " + r[6] + " M2");
                t.info.add("POKOK         : Rp " + rp(Long.parseLong(r[7])));
                t.info.add("DENDA         : Rp " + rp(Long.parseLong(r[8])));
                break;
            }
            case "OVO": {
                // inquiry: nomor|jumlah; payment: the '-' list of the inquiry reply ([0] nomor, [1] jumlah)
                String[] k = bayar ? f48.split("-") : f48.split("\\|", -1);
                t.idpel = k[0];
                String[] r = data.cariBaris("ovo.txt", 0, t.idpel);
                if (r == null) {
                    return t.tolak("14", "NOMOR OVO TIDAK TERDAFTAR");
                }
                if (k.length < 2 || !k[1].matches("[0-9]{1,9}") || Long.parseLong(k[1]) < 10000) {
                    return t.tolak("13", "NOMINAL TOPUP TIDAK VALID");
                }
                t.nama = r[1];
                t.tagihan = Long.parseLong(k[1]);
                t.admin = admin;
                t.info.add("NOMOR OVO     : " + t.idpel);
                t.info.add("NAMA          : " + t.nama);
                return t;
            }
            default: {
                // DATA: field 48 nomor-kode, field 4 the price, field 28 the agent's fee
                String[] k = f48.split("-");
                String[] r = data.cariBaris("paketdata.txt", 0, k.length > 1 ? k[1] : "");
                t.idpel = k[0];
                if (r == null) {
                    return t.tolak("04", "KODE PRODUK TIDAK DIKENAL");
                }
                boolean nomorAda = t.idpel.matches("[0-9]{10,13}");
                boolean operator = false;
                for (String awal : r[3].split(",")) {
                    operator |= t.idpel.startsWith(awal);
                }
                if (!nomorAda || !operator) {
                    return t.tolak("10", "NOMOR HP TIDAK ADA");
                }
                if (!r[2].equals(req.getString(4))) {
                    return t.tolak("50", "HARGA TIDAK SESUAI");
                }
                t.nmproduk = r[1];
                t.kunci = r[0];
                t.tagihan = Long.parseLong(r[2]);
                String f28 = req.getString(28);
                t.admin = f28 != null && f28.matches("[0-9]+") ? Long.parseLong(f28) : 0;
                t.info.add("NOMOR HP      : " + t.idpel);
                t.info.add("PAKET         : " + r[0] + " " + r[1]);
                if (!data.cari(x -> x.produk.equals(t.produk) && x.idpel.equals(t.idpel)
                        && t.kunci.equals(x.lain.get("kunci")) && x.tanggal().equals(Data.hariIni())).isEmpty()) {
                    return t.tolak("55", "SUDAH PERNAH BELANJA HARI INI");
                }
                return t;
            }
        }
        return belumLunas(t, data);
    }

    /** A bill already recorded as paid is refused with 88. */
    private static Tagihan belumLunas(Tagihan t, Data data) {
        if (!data.cari(x -> x.produk.equals(t.produk) && x.idpel.equals(t.idpel) && t.kunci.equals(x.lain.get("kunci"))).isEmpty()) {
            return t.tolak("88", "TAGIHAN SUDAH LUNAS");
        }
        return t;
    }

    /** Field 48 of a reply: the product's own layout, or the '-' list the receipts read. */
    private static String isi48(Tagihan t, String ref) {
        switch (t.grup) {
            case "PDAM":
                return pdam48(t, ref);
            case "TELCO":
                return t.idpel + "|" + t.nama + "|" + (ref.isEmpty() ? "TAG" + t.periode : ref) + "|" + t.tagihan;
            case "DATA":
                return t.idpel + "|" + t.kunci + "|" + ref + "|" + t.tagihan;
            default:
                return struk(t.idpel, t.tagihan, t.admin, ref, t.nama, t.periode, String.join("|", t.info),
                        t.grup, t.nmproduk, t.bulan, t.produk);
        }
    }

    /**
     * PDAM field 48: idpel 20, nama 30, alamat 100, number of bills (2 digits, then 1 digit), a
     * space, three 7-character labels; per month 104 characters (periode, pemakaian, stand awal,
     * stand akhir, tagihan, denda, three charges, total); then a space and the 13-character ref.
     */
    private static String pdam48(Tagihan t, String ref) {
        String[] r0 = t.baris.get(0);
        StringBuilder b = new StringBuilder();
        b.append(kiri(t.idpel, 20)).append(kiri(t.nama, 30)).append(kiri(r0[3], 100))
                .append(String.format("%02d%d ", t.bulan, t.bulan)).append("METER  LIMBAH MATERAI");
        for (String[] r : t.baris) {
            b.append(r[4]).append(nol(r[5], 6)).append(nol(r[6], 8)).append(' ').append(nol(r[7], 8))
                    .append(nol(r[8], 12)).append(nol(r[9], 12)).append(' ').append(nol(r[10], 12))
                    .append(' ').append(nol(r[11], 12)).append(' ').append(nol(r[12], 12))
                    .append(nol(String.valueOf(jumlah(r, 8, 13)), 12));
        }
        return b.append(' ').append(kiri(ref, 13)).toString();
    }

    /**
     * The receipt list of fields 48 the screens split on '-': [0] idpel [1] tagihan [2] admin
     * [3] total [4] ref [5] nama [6] periode [7] info lines '|' [8] judul|tag [9] info3 lines
     * [10] months [11] product code. No value holds '-'.
     */
    static String struk(String idpel, long tagihan, long admin, String ref, String nama, String periode,
            String info, String grup, String nmproduk, int bulan, String produk) {
        String baris = info + "|TAGIHAN       : Rp " + rp(tagihan) + "|ADMIN         : Rp " + rp(admin)
                + "|TOTAL BAYAR   : Rp " + rp(tagihan + admin);
        return idpel + "-" + tagihan + "-" + admin + "-" + (tagihan + admin) + "-" + ref + "-" + nama + "-"
                + periode + "-" + baris + "-" + JUDUL.get(grup) + "|" + "LUNAS" + "-INFORMASI HUBUNGI " + nmproduk + "-" + bulan + "-" + produk;
    }

    /** The receipt list of a recorded transaction. */
    static String struk(Transaksi t) {
        return struk(t.idpel, t.tagihan, t.admin, t.lain.get("ref"), t.nama, t.lain.get("periode"),
                t.lain.get("info"), t.lain.get("grup"), t.lain.get("nmproduk"),
                Integer.parseInt(t.lain.get("bulan")), t.produk);
    }

    /**
     * Reprint: field 48 "yyyyMMdd:nostruk", field 46 "nostruk:saldo:kdagen:..."; field 47 names the
     * product group. Found → 00 with the receipt (field 48), the product name (58) and the date of
     * the transaction (61); not found → 01.
     */
    private ISOMsg cetakUlang(ISOMsg req, Data data) throws Exception {
        String f47 = req.getString(47) == null ? "" : req.getString(47);
        List<String> grup;
        switch (f47) {
            case "cu voucer": grup = List.of("DATA", "OVO"); break;
            case "cu pdam": grup = List.of("PDAM"); break;
            case "cu pgn": grup = List.of("PGN"); break;
            case "cu seluler": grup = List.of("TELCO"); break;
            case "cu pbb": grup = List.of("PBB"); break;
            case "cu Mfinance": grup = List.of("MFINANCE"); break;
            default: return null;
        }
        if (!tokenBenar(req)) {
            return tolak(req, "12", "TOKEN TIDAK SAH");
        }
        String[] k48 = (req.getString(48) + ":").split(":");
        String[] k46 = req.getString(46).split(":");
        List<Transaksi> ada = transaksi(data, x -> grup.contains(x.lain.getOrDefault("grup", "")) && x.tanggal().equals(k48[0])
                && x.nostruk.equals(k48[1]) && k46.length > 2 && x.kdagen.equals(k46[2]));
        if (ada.isEmpty()) {
            return tolak(req, "01", "NOMOR RESI TIDAK ADA");
        }
        Transaksi t = ada.get(ada.size() - 1);
        ISOMsg m = Balasan.dari(req, "00");
        m.set(4, String.valueOf(t.total));
        m.set(28, String.valueOf(t.admin));
        m.set(46, f46(t, data));
        m.set(48, f47.equals("cu voucer")
                ? JUDUL.get(t.lain.get("grup")) + "|" + t.lain.get("nmproduk") + "|" + t.lain.get("info")
                + "|TOTAL BAYAR   : Rp " + rp(t.total) + "|REF NUMBER    : " + t.lain.get("ref")
                : struk(t));
        m.set(58, t.lain.get("nmproduk"));
        m.set(61, t.waktu.substring(6, 8) + "/" + t.waktu.substring(4, 6) + "/" + t.waktu.substring(0, 4) + " " + t.jam());
        return m;
    }

    /** Field 46 of a status or reprint reply: the transaction's receipt number, the agent's balance. */
    static String f46(Transaksi t, Data data) {
        Pengguna p = data.cariAgen(t.kdagen);
        synchronized (data) {
            return t.nostruk + "-" + (p == null ? 0 : p.saldo) + "-" + t.kdagen;
        }
    }

    /** Recorded transactions and those of transaksi-lain.txt that meet syarat, oldest first. */
    static List<Transaksi> transaksi(Data data, Predicate<Transaksi> syarat) throws Exception {
        List<Transaksi> hasil = new ArrayList<>();
        for (String[] r : data.tabel("transaksi-lain.txt")) {
            Transaksi t = new Transaksi();
            t.lain.put("grup", r[0]);
            t.produk = r[1];
            t.kdmitra = r[1];
            t.kdagen = r[2];
            t.waktu = r[3] + r[4];
            t.nostruk = r[5];
            t.stan = r[6];
            t.idpel = r[7];
            t.nama = r[8];
            t.lain.put("periode", r[9]);
            t.tagihan = Long.parseLong(r[10]);
            t.admin = Long.parseLong(r[11]);
            t.total = t.tagihan + t.admin;
            t.lain.put("ref", r[12]);
            t.lain.put("nmproduk", r[13]);
            t.lain.put("info", "IDPEL         : " + t.idpel + "|NAMA          : " + t.nama + "|PERIODE       : " + r[9]);
            t.lain.put("bulan", "1");
            if (syarat.test(t)) {
                hasil.add(t);
            }
        }
        hasil.addAll(data.cari(syarat));
        return hasil;
    }

    /** True when field 62 is the token of fields 11 and 46 (util.BuatOngguh). */
    static boolean tokenBenar(ISOMsg req) throws Exception {
        String f11 = req.getString(11);
        String f46 = req.getString(46);
        String f62 = req.getString(62);
        if (f11 == null || f46 == null || f62 == null) {
            return false;
        }
        return new String(BuatOngguh.OngguhInputStream(f11, f46).readAllBytes(), "UTF-8").equalsIgnoreCase(f62.trim());
    }

    static ISOMsg tolak(ISOMsg req, String rc, String pesan) throws Exception {
        ISOMsg m = Balasan.gagal(req, rc, pesan);
        if (Balasan.produk(req).startsWith("P02")) {
            // the telecom screen shows field 48 with a refusal
            m.set(48, pesan);
        }
        return m;
    }

    static String rp(long n) {
        return NumberFormat.getIntegerInstance(Locale.GERMAN).format(n);
    }

    private static long jumlah(String[] r, int dari, int sampai) {
        long s = 0;
        for (int i = dari; i < sampai; i++) {
            s += Long.parseLong(r[i]);
        }
        return s;
    }

    private static String kiri(String s, int n) {
        return String.format("%-" + n + "s", s.length() > n ? s.substring(0, n) : s);
    }

    private static String nol(String s, int n) {
        return String.format("%0" + n + "d", Long.parseLong(s));
    }
}
