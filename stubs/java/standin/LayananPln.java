/*
 * Part of the switch stand-in (see Server): PLN postpaid, prepaid and non-bill.
 * Bills come from stubs/data/pln-postpaid.txt (one line per month), meters from
 * pln-prepaid.txt with the nominals of pln-nominal.txt, registrations from pln-nontag.txt.
 * The field 63 code the client sends (from its login route) picks the field 48 layout:
 * postpaid 120000 (Utama) / 303008 (Backup), prepaid 121000 / 303009 (121003: manual advice),
 * non-bill 122000 / 303010.
 * Inquiry 0200/380000; payment 0200/170000 (a copy of the inquiry reply) debits the agent and
 * records the transaction; status 0200/382000 (postpaid, non-bill), 0200/381000 and 0222/180000
 * (prepaid), the 0400/0401/0222 re-checks of a payment and the reprints 0200/194000 and
 * 199100 (field 63 232323, field 47 "cu pln ...") answer from the record.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.jpos.iso.ISOMsg;

import util.SimpleMD5;

class LayananPln implements Layanan {

    static final String POSTPAID = "200", PREPAID = "210", NONTAG = "220";
    private static final String[] BULAN = {"JAN", "FEB", "MAR", "APR", "MEI", "JUN", "JUL", "AGU", "SEP", "OKT", "NOV", "DES"};
    private static final String INFO1 = "Rincian tagihan dapat diakses di www.pln.co.id";
    private static final String INFO2 = "Informasi Hubungi Call Center 123";
    private static final String INFO3 = "Atau Hub. PLN Terdekat";

    @Override
    public ISOMsg jawab(ISOMsg req, Data data) throws Exception {
        String mti = req.getMTI();
        String kode = Balasan.kode(req);
        String f63 = Balasan.produk(req);
        if (f63.equals("232323")) {
            String f47 = req.getString(47);
            return f47 != null && f47.startsWith("cu pln ") ? cetakUlang(req, data, f47) : null;
        }
        String mitra = mitra(f63);
        if (mitra == null) {
            return null;
        }
        if (kode.equals("380000") && mti.equals("0200")) {
            return mitra.equals(POSTPAID) ? inquiryPostpaid(req, data)
                    : mitra.equals(PREPAID) ? inquiryPrepaid(req, data) : inquiryNontag(req, data);
        }
        if (kode.equals("170000") && mti.equals("0200")) {
            return mitra.equals(POSTPAID) ? bayarPostpaid(req, data)
                    : mitra.equals(PREPAID) ? bayarPrepaid(req, data) : bayarNontag(req, data);
        }
        if (kode.equals("170000") && Arrays.asList("0400", "0401", "0222").contains(mti)) {
            return ulangBayar(req, data, mitra);
        }
        if (kode.equals("382000") && mti.equals("0200") && !mitra.equals(PREPAID)) {
            return mitra.equals(POSTPAID) ? statusPostpaid(req, data) : statusNontag(req, data);
        }
        if (kode.equals("381000") && mti.equals("0200") && mitra.equals(PREPAID)) {
            return statusPrepaid(req, data);
        }
        if (kode.equals("180000") && mti.equals("0222") && mitra.equals(PREPAID)) {
            return advicePrepaid(req, data);
        }
        return null;
    }

    /** The report group of a field 63 code; null when the code is not PLN's. */
    static String mitra(String f63) {
        switch (f63) {
            case "120000":
            case "303008":
                return POSTPAID;
            case "121000":
            case "303009":
            case "121003":
                return PREPAID;
            case "122000":
            case "303010":
                return NONTAG;
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ postpaid

    /** The months of idpel's bill not yet paid, oldest first (lines of pln-postpaid.txt). */
    static List<String[]> belumLunas(Data data, String idpel) throws Exception {
        List<String> lunas = new ArrayList<>();
        for (Transaksi t : data.cari(t -> t.kdmitra.equals(POSTPAID) && t.idpel.equals(idpel))) {
            lunas.addAll(Arrays.asList(t.lain.getOrDefault("bulan", "").split(",")));
        }
        List<String[]> hasil = new ArrayList<>();
        for (String[] k : data.tabel("pln-postpaid.txt")) {
            if (k[0].equals(idpel) && !lunas.contains(k[4])) {
                hasil.add(k);
            }
        }
        return hasil;
    }

    private ISOMsg inquiryPostpaid(ISOMsg req, Data data) throws Exception {
        String idpel = teks(req.getString(48));
        String[] pel = data.cariBaris("pln-postpaid.txt", 0, idpel);
        if (pel == null) {
            return Balasan.gagal(req, "14", "IDPEL TIDAK DITEMUKAN");
        }
        List<String[]> belum = belumLunas(data, idpel);
        if (!ditolak(pel[9]).isEmpty() || belum.isEmpty()) {
            return belum.isEmpty() ? Balasan.gagal(req, "88", "TAGIHAN SUDAH TERBAYAR") : Balasan.gagal(req, pel[9], ditolak(pel[9]));
        }
        List<String[]> bulan = belum.subList(0, Math.min(4, belum.size()));
        ISOMsg m = Balasan.dari(req, "00");
        m.set(4, String.valueOf(jumlah(bulan, 7) + jumlah(bulan, 8)));
        m.set(28, String.valueOf(jumlah(bulan, 8)));
        m.set(48, Balasan.produk(req).equals("303008") ? inquiryPostpaidBackup(req, pel, belum.size(), bulan)
                : inquiryPostpaidPipa(pel, belum.size(), bulan));
        m.set(58, "TAGIHAN PLN POSTPAID-" + bulan.size());
        m.set(59, idpel);
        return m;
    }

    /** Route Utama (and the collective screens): IDPEL|NAMA|JMLBLN|PERIODE|RPTAG|ADMIN|TOTTAG. */
    static String inquiryPostpaidPipa(String[] pel, int tunggakan, List<String[]> bulan) {
        long tag = jumlah(bulan, 7);
        long admin = jumlah(bulan, 8);
        return pel[0] + "|" + pel[1] + "|" + String.format("%02d", tunggakan) + "|" + periode(bulan) + "|" + tag
                + "|" + admin + "|" + (tag + admin);
    }

    /**
     * Route Backup: '-' separated, part 1 the bill (KolektiveARAPlnPostPosindo_old shows it),
     * part 7 the lines shown, part 10 the months to pay.
     */
    private static String inquiryPostpaidBackup(ISOMsg req, String[] pel, int tunggakan, List<String[]> bulan) {
        long tag = jumlah(bulan, 7);
        long admin = jumlah(bulan, 8);
        return pel[0] + "-" + tag + "-" + admin + "-" + (tag + admin) + "-" + tag + "-0-" + tunggakan
                + "-IDPEL          : " + pel[0] + "|NAMA           : " + pel[1] + "|TOTAL LEMBAR   : " + bulan.size()
                + "|BL/TH          : " + periode(bulan) + "|RP TAG PLN     : Rp. " + rp(tag)
                + "-0|" + (tag + admin) + "-" + req.getString(11) + "-" + bulan.size();
    }

    ISOMsg bayarPostpaid(ISOMsg req, Data data) throws Exception {
        String[] f47 = teks(req.getString(47)).split("-");
        String idpel = f47[0];
        String[] pel = data.cariBaris("pln-postpaid.txt", 0, idpel);
        if (pel == null) {
            return Balasan.gagal(req, "14", "IDPEL TIDAK DITEMUKAN");
        }
        List<String[]> belum = belumLunas(data, idpel);
        if (!ditolak(pel[9]).isEmpty() || belum.isEmpty()) {
            return belum.isEmpty() ? Balasan.gagal(req, "88", "TAGIHAN SUDAH TERBAYAR") : Balasan.gagal(req, pel[9], ditolak(pel[9]));
        }
        int n = (int) Math.min(belum.size(), Math.max(1, Math.min(4, angka(f47[f47.length - 1], 4))));
        List<String[]> bulan = belum.subList(0, n);
        long tag = jumlah(bulan, 7);
        long admin = jumlah(bulan, 8);
        Pengguna p = data.agenDari(req);
        String f46 = p == null ? null : data.bayar(p, tag + admin);
        if (f46 == null) {
            return Balasan.gagal(req, "10", "SALDO TIDAK CUKUP");
        }
        Transaksi t = transaksi(req, p, POSTPAID, idpel, pel[1], tag, admin, f46);
        List<String> bl = new ArrayList<>();
        for (String[] k : bulan) {
            bl.add(k[4]);
        }
        t.lain.put("nmproduk", "PLN POSTPAID");
        t.lain.put("bulan", String.join(",", bl));
        t.lain.put("tunggakan", String.valueOf(belum.size()));
        t.lain.put("swref", swref(t));
        ISOMsg m = Balasan.dari(req, "00");
        m.set(4, String.valueOf(t.total));
        m.set(28, String.valueOf(admin));
        m.set(46, f46);
        m.set(48, t.produk.equals("303008") ? postpaidPos(t, bulan) : postpaidPipa(t, bulan, "~"));
        m.set(58, "LUNAS");
        m.set(61, tanggal(t));
        return catat(data, t, m, pel[9]);
    }

    /**
     * Route Utama payment ("PLN-pipe"): Outstanding|BillStatus|IDPEL|NAMA|tarif|daya|telp UPJ|
     * total admin|total bayar|SWREF|INFO, then per month BLTH|STANDAWAL|STANDAKHIR|RPTAG|RPADMIN|
     * RPTAG_ADMIN. INFO's three lines are joined with pemisah ('~' on payment, newline on reprint).
     */
    static String postpaidPipa(Transaksi t, List<String[]> bulan, String pemisah) {
        String[] k0 = bulan.get(0);
        StringBuilder s = new StringBuilder();
        s.append(t.lain.get("tunggakan")).append('|').append(bulan.size()).append('|').append(t.idpel).append('|')
                .append(t.nama).append('|').append(k0[2]).append('|').append(String.format("%09d", angka(k0[3], 0)))
                .append("|123|").append(t.admin).append('|').append(t.total).append('|').append(t.lain.get("swref"))
                .append('|').append(INFO1).append(pemisah).append(INFO2).append(pemisah).append(INFO3);
        for (String[] k : bulan) {
            long tag = angka(k[7], 0);
            long admin = angka(k[8], 0);
            s.append('|').append(k[4]).append('|').append(k[5]).append('|').append(k[6]).append('|').append(tag)
                    .append('|').append(admin).append('|').append(tag + admin);
        }
        return s.toString();
    }

    /** Route Backup payment: 29 '|' pieces, the receipt lines ready to print. */
    private static String postpaidPos(Transaksi t, List<String[]> bulan) {
        String[] k0 = bulan.get(0);
        return "00|PLN POSTPAID|" + t.admin + "|" + k0[5] + "|" + t.tagihan + "|0|" + t.total
                + "|IDPEL          : " + t.idpel + "|NAMA           : " + t.nama
                + "|TARIF/DAYA     : " + k0[2] + "/" + angka(k0[3], 0) + " VA|BL/TH          : " + periode(bulan)
                + "|STAND METER    : " + k0[5] + " s/d " + bulan.get(bulan.size() - 1)[6] + "|LUNAS"
                + "|RP TAG PLN     : Rp. " + rp(t.tagihan) + "|NO REF         : " + t.lain.get("swref") + "|" + bulan.size()
                + "|PLN menyatakan struk ini sebagai bukti pembayaran yang sah.|" + INFO1 + "|0|0"
                + "|STRUK PEMBAYARAN TAGIHAN LISTRIK|0|TERIMA KASIH|" + INFO2 + "|" + INFO3 + "|0|0|0|0";
    }

    /** The bill months a recorded postpaid payment paid. */
    private static List<String[]> bulanDibayar(Data data, Transaksi t) throws Exception {
        List<String> bl = Arrays.asList(t.lain.getOrDefault("bulan", "").split(","));
        List<String[]> hasil = new ArrayList<>();
        for (String[] k : data.tabel("pln-postpaid.txt")) {
            if (k[0].equals(t.idpel) && bl.contains(k[4])) {
                hasil.add(k);
            }
        }
        return hasil;
    }

    /** CS_PlnPostpaid: field 48 "idpel:total:kode status" (kode status = the inquiry's field 11). */
    private ISOMsg statusPostpaid(ISOMsg req, Data data) throws Exception {
        String[] kunci = teks(req.getString(48)).split(":", -1);
        Transaksi t = cariStatus(data, req, POSTPAID, kunci);
        if (t == null) {
            return Balasan.gagal(req, "14", "TRANSAKSI TIDAK DITEMUKAN");
        }
        List<String[]> bulan = bulanDibayar(data, t);
        String[] k0 = bulan.get(0);
        ISOMsg m = Balasan.dari(req, "00");
        m.set(4, String.valueOf(t.total));
        m.set(28, String.valueOf(t.admin));
        m.set(48, t.idpel + "-" + t.kdagen + "-" + t.admin + "-" + t.total + "-" + t.tagihan + "-0-" + bulan.size()
                + "-IDPEL          : " + t.idpel + "|NAMA           : " + t.nama + "|TARIF/DAYA     : " + k0[2] + "/"
                + angka(k0[3], 0) + " VA|BL/TH          : " + periode(bulan) + "|STAND METER    : " + k0[5] + " s/d "
                + bulan.get(bulan.size() - 1)[6] + "|LUNAS|RP TAG PLN     : Rp. " + rp(t.tagihan)
                + "|NO REF         : " + t.lain.get("swref") + "|0|PLN menyatakan struk ini sebagai bukti"
                + "|pembayaran yang sah.|0|BIAYA ADMIN    : Rp. " + rp(t.admin) + "|TOTAL BAYAR    : Rp. " + rp(t.total)
                + "-STRUK PEMBAYARAN TAGIHAN LISTRIK|0|TERIMA KASIH|" + INFO2 + "|" + INFO3
                + "-" + t.stan + "-" + t.nostruk + "-" + t.tanggal());
        m.set(58, "LUNAS");
        m.set(61, tanggal(t));
        return m;
    }

    // ------------------------------------------------------------------ prepaid

    /** The meter row (pln-prepaid.txt) of a meter number (11 digits) or customer id (12). */
    private static String[] meter(Data data, String nomor) throws Exception {
        String[] k = data.cariBaris("pln-prepaid.txt", 0, nomor);
        return k != null ? k : data.cariBaris("pln-prepaid.txt", 1, nomor);
    }

    private ISOMsg inquiryPrepaid(ISOMsg req, Data data) throws Exception {
        String[] k = meter(data, teks(req.getString(48)));
        if (k == null) {
            return Balasan.gagal(req, "15", "NOMOR METER TIDAK DITEMUKAN");
        }
        if (!ditolak(k[6]).isEmpty()) {
            return Balasan.gagal(req, k[6], ditolak(k[6]));
        }
        ISOMsg m = Balasan.dari(req, "00");
        m.set(4, "0");
        m.set(28, data.tabel("pln-nominal.txt").get(0)[2]);
        String tarif = k[3] + "/" + k[4] + " VA";
        m.set(48, Balasan.produk(req).equals("303009")
                ? k[0] + "-" + k[2] + "-" + k[3] + "/" + k[4] + "VA-0-0-" + m.getString(28) + "-0-IDPEL          : " + k[1]
                + "|NAMA           : " + k[2] + "|TARIF/DAYA     : " + tarif + "-0|0|0-0-0"
                : "NOMOR METER    : " + k[0] + "|IDPEL          : " + k[1] + "|NAMA           : " + k[2]
                + "|TARIF/DAYA     : " + tarif);
        m.set(59, k[0]);
        return m;
    }

    /** Purchase: field 4 = nominal + admin (12 digits), field 48 "meter|field 4". */
    private ISOMsg bayarPrepaid(ISOMsg req, Data data) throws Exception {
        String[] k = meter(data, teks(req.getString(48)).split("\\|")[0]);
        if (k == null) {
            return Balasan.gagal(req, "15", "NOMOR METER TIDAK DITEMUKAN");
        }
        if (!ditolak(k[6]).isEmpty()) {
            return Balasan.gagal(req, k[6], ditolak(k[6]));
        }
        long total = angka(req.getString(4), -1);
        String[] nominal = null;
        for (String[] n : data.tabel("pln-nominal.txt")) {
            if (angka(n[1], 0) + angka(n[2], 0) == total) {
                nominal = n;
            }
        }
        if (nominal == null) {
            return Balasan.gagal(req, "13", "NOMINAL PEMBELIAN TIDAK TERDAFTAR");
        }
        long denom = angka(nominal[1], 0);
        long admin = angka(nominal[2], 0);
        Pengguna p = data.agenDari(req);
        String f46 = p == null ? null : data.bayar(p, total);
        if (f46 == null) {
            return Balasan.gagal(req, "10", "SALDO TIDAK CUKUP");
        }
        Transaksi t = transaksi(req, p, PREPAID, k[0], k[2], denom, admin, f46);
        t.lain.put("nmproduk", "PLN PREPAID");
        t.lain.put("idpelanggan", k[1]);
        t.lain.put("tarif", k[3] + "/" + k[4] + " VA");
        t.lain.put("kwh", String.format(Locale.GERMAN, "%.1f", denom / Double.parseDouble(k[5])));
        t.lain.put("swref", swref(t));
        // The token is not issued by any vending system, unlike a real prepaid switch, which
        // passes on the one the utility issues. Here it is the first 20 decimal digits of the MD5
        // of meter number, receipt number and STAN, so the same purchase always gets the same
        // token. The next line puts a space after every group of four digits except the last,
        // giving five groups.
        String token = new java.math.BigInteger(SimpleMD5.MD5(k[0] + t.nostruk + t.stan), 16).toString().substring(0, 20);
        t.lain.put("token", token.replaceAll("(\\d{4})(?!$)", "$1 "));
        ISOMsg m = Balasan.dari(req, "00");
        m.set(28, String.valueOf(admin));
        m.set(46, f46);
        m.set(48, t.produk.equals("121000") ? prepaidBaris(t) : prepaid17(t));
        m.set(58, "SUKSES");
        m.set(61, tanggal(t));
        return catat(data, t, m, k[6]);
    }

    /**
     * The 17 pieces of a purchase: meter|nama|tarif/daya|swref|rp bayar|admin|meterai|ppn|pbjt|
     * angsuran|rp token|kwh|token|info1|info2|info3|idpel.
     */
    static String prepaid17(Transaksi t) {
        return t.idpel + "|" + t.nama + "|" + t.lain.get("tarif") + "|" + t.lain.get("swref") + "|" + rp(t.total) + "|"
                + rp(t.admin) + "|0|0|0|0|" + rp(t.tagihan) + "|" + t.lain.get("kwh") + "|" + t.lain.get("token") + "|"
                + INFO1 + "|" + INFO2 + "|" + INFO3 + "|" + t.lain.get("idpelanggan");
    }

    /** Route Utama purchase: the receipt lines, '|' between them. */
    private static String prepaidBaris(Transaksi t) {
        return "NO METER        : " + t.idpel + "|IDPEL           : " + t.lain.get("idpelanggan")
                + "|NAMA            : " + t.nama + "|TARIF/DAYA      : " + t.lain.get("tarif")
                + "|NO REF          : " + t.lain.get("swref") + "|RP BAYAR        : Rp. " + rp(t.total)
                + "|ADMIN BANK      : Rp. " + rp(t.admin) + "|MATERAI         : Rp. 0|PPN             : Rp. 0"
                + "|PBJT-TL         : Rp. 0|ANGSURAN        : Rp. 0|RP STROOM/TOKEN : Rp. " + rp(t.tagihan)
                + "|JUMLAH KWH      : " + t.lain.get("kwh") + "|STROOM/TOKEN    : " + t.lain.get("token")
                + "|" + INFO1 + "|" + INFO2 + "|" + INFO3 + "|";
    }

    /** PlnPrepaid's CEK STATUS: field 48 "meter|nominal+admin"; the latest such purchase. */
    private ISOMsg statusPrepaid(ISOMsg req, Data data) throws Exception {
        String[] kunci = teks(req.getString(48)).split("\\|");
        long total = kunci.length > 1 ? angka(kunci[1], -1) : -1;
        List<Transaksi> ada = data.cari(t -> t.kdmitra.equals(PREPAID) && t.kdagen.equals(agen(data, req))
                && nomorMeter(t, kunci[0]) && t.total == total);
        if (ada.isEmpty()) {
            return Balasan.gagal(req, "05", "PAYMENT REQUEST LOG NOT EXIST");
        }
        Transaksi t = ada.get(ada.size() - 1);
        ISOMsg m = Balasan.dari(req, "00");
        m.set(4, String.valueOf(t.total));
        m.set(28, String.valueOf(t.admin));
        m.set(48, prepaid17(t));
        m.set(61, tanggal(t));
        return m;
    }

    /** CS_PlnPrepaidBjtm (manual advice): field 48 "meter:total:kode status:yyyyMMdd". */
    private ISOMsg advicePrepaid(ISOMsg req, Data data) throws Exception {
        String[] kunci = teks(req.getString(48)).split(":", -1);
        Transaksi t = cariStatus(data, req, PREPAID, kunci);
        if (t == null) {
            return Balasan.gagal(req, "14", "TRANSAKSI TIDAK DITEMUKAN");
        }
        ISOMsg m = Balasan.dari(req, "00");
        m.set(4, String.valueOf(t.total));
        m.set(28, String.valueOf(t.admin));
        m.set(48, t.idpel + "|" + t.nama + "|" + t.lain.get("tarif") + "|" + t.lain.get("swref") + "|" + rp(t.total) + "|"
                + rp(t.admin) + "|0|0|0|0|" + rp(t.tagihan) + "|" + t.lain.get("kwh") + "|" + t.lain.get("token") + "|"
                + INFO1 + "\n" + INFO2 + "\n" + INFO3 + "|" + t.lain.get("idpelanggan"));
        m.set(57, t.tanggal());
        m.set(61, tanggal(t));
        return m;
    }

    private static boolean nomorMeter(Transaksi t, String nomor) {
        return t.idpel.equals(nomor) || nomor.equals(t.lain.get("idpelanggan"));
    }

    // ------------------------------------------------------------------ non-bill

    private ISOMsg inquiryNontag(ISOMsg req, Data data) throws Exception {
        String noreg = teks(req.getString(48));
        String[] k = data.cariBaris("pln-nontag.txt", 0, noreg);
        if (k == null) {
            return Balasan.gagal(req, "15", "NOMOR REGISTRASI TIDAK DITEMUKAN");
        }
        if (!ditolak(k[7]).isEmpty()) {
            return Balasan.gagal(req, k[7], ditolak(k[7]));
        }
        if (!data.cari(t -> t.kdmitra.equals(NONTAG) && t.idpel.equals(noreg)).isEmpty()) {
            return Balasan.gagal(req, "88", "TAGIHAN SUDAH TERBAYAR");
        }
        long biaya = angka(k[5], 0);
        long admin = angka(k[6], 0);
        ISOMsg m = Balasan.dari(req, "00");
        m.set(4, String.valueOf(biaya + admin));
        m.set(28, String.valueOf(admin));
        m.set(48, Balasan.produk(req).equals("303010")
                ? k[3] + "-" + k[0] + "-" + k[2] + "-" + (biaya + admin) + "-" + biaya + "-" + admin + "-" + (biaya + admin)
                + "-NO REGISTRASI  : " + k[0] + "|NAMA           : " + k[2] + "|TRANSAKSI      : " + k[3]
                + "|BIAYA PLN      : Rp. " + rp(biaya) + "-0|" + (biaya + admin) + "-" + INFO2 + "-1"
                : k[0] + "|" + k[3] + "|" + k[2] + "|" + biaya);
        m.set(59, k[0]);
        return m;
    }

    private ISOMsg bayarNontag(ISOMsg req, Data data) throws Exception {
        String noreg = teks(req.getString(47)).split("-")[0];
        String[] k = data.cariBaris("pln-nontag.txt", 0, noreg);
        if (k == null) {
            return Balasan.gagal(req, "15", "NOMOR REGISTRASI TIDAK DITEMUKAN");
        }
        if (!ditolak(k[7]).isEmpty()) {
            return Balasan.gagal(req, k[7], ditolak(k[7]));
        }
        if (!data.cari(t -> t.kdmitra.equals(NONTAG) && t.idpel.equals(noreg)).isEmpty()) {
            return Balasan.gagal(req, "88", "TAGIHAN SUDAH TERBAYAR");
        }
        long biaya = angka(k[5], 0);
        long admin = angka(k[6], 0);
        Pengguna p = data.agenDari(req);
        String f46 = p == null ? null : data.bayar(p, biaya + admin);
        if (f46 == null) {
            return Balasan.gagal(req, "10", "SALDO TIDAK CUKUP");
        }
        Transaksi t = transaksi(req, p, NONTAG, noreg, k[2], biaya, admin, f46);
        t.lain.put("nmproduk", "PLN NONTAGLIS");
        t.lain.put("idpelanggan", k[1]);
        t.lain.put("jenis", k[3]);
        t.lain.put("tglreg", k[4]);
        t.lain.put("swref", swref(t));
        ISOMsg m = Balasan.dari(req, "00");
        m.set(4, String.valueOf(t.total));
        m.set(28, String.valueOf(admin));
        m.set(46, f46);
        m.set(48, t.produk.equals("303010") ? nontagPos(t) : t.lain.get("jenis") + "|" + noreg + "|" + k[4] + "|" + t.nama
                + "|" + k[1] + "|" + biaya + "|" + t.lain.get("swref") + "|" + INFO1 + "|" + admin + "|" + t.total
                + "|" + INFO2 + "|" + INFO3 + "|Struk ini merupakan bukti pembayaran yang sah");
        m.set(58, "SUKSES");
        m.set(61, tanggal(t));
        return catat(data, t, m, k[7]);
    }

    /** Route Backup payment: 22 '|' pieces, pieces 7 to 15 the receipt lines. */
    private static String nontagPos(Transaksi t) {
        return t.lain.get("idpelanggan") + "|" + t.tanggal() + "|" + t.nama + "|" + t.total + "|1|" + t.admin + "|LUNAS"
                + "|TRANSAKSI          : " + t.lain.get("jenis") + "|NO REGISTRASI      : " + t.idpel
                + "|TGL REGISTRASI     : " + t.lain.get("tglreg") + "|NAMA               : " + t.nama
                + "|IDPEL              : " + t.lain.get("idpelanggan") + "|BIAYA PLN          : Rp. " + rp(t.tagihan)
                + "|NO REF             : " + t.lain.get("swref") + "|BIAYA ADMIN        : Rp. " + rp(t.admin)
                + "|TOTAL BAYAR        : Rp. " + rp(t.total) + "|STRUK NON TAGIHAN LISTRIK|" + INFO2 + "|" + INFO3
                + "|TERIMA KASIH|0|0";
    }

    /**
     * CS_PlnNontag: field 48 "noreg:total:kode status", field 46 begins with the receipt number.
     * PlnNontag's own check after a time-out sends the inquiry's field 48 and 4 instead (the
     * registration number first in field 47) and gets the payment's receipt pieces back.
     */
    private ISOMsg statusNontag(ISOMsg req, Data data) throws Exception {
        String f48 = teks(req.getString(48));
        if (f48.contains("|")) {
            String noreg = teks(req.getString(47)).split("-")[0];
            long total = angka(req.getString(4), -1);
            List<Transaksi> ada = data.cari(t -> t.kdmitra.equals(NONTAG) && t.kdagen.equals(agen(data, req))
                    && t.idpel.equals(noreg) && t.total == total);
            return ada.isEmpty() ? Balasan.gagal(req, "14", "TRANSAKSI TIDAK DITEMUKAN") : dariCatatan(req, ada.get(0));
        }
        String[] kunci = f48.split(":", -1);
        Transaksi t = cariStatus(data, req, NONTAG, kunci);
        if (t == null) {
            return Balasan.gagal(req, "14", "TRANSAKSI TIDAK DITEMUKAN");
        }
        ISOMsg m = Balasan.dari(req, "00");
        m.set(4, String.valueOf(t.total));
        m.set(28, String.valueOf(t.admin));
        m.set(48, t.idpel + "-" + t.kdagen + "-" + t.nama + "-" + t.total + "-" + t.tagihan + "-" + t.admin + "-LUNAS"
                + "-TRANSAKSI          : " + t.lain.get("jenis") + "|NO REGISTRASI      : " + t.idpel
                + "|TGL REGISTRASI     : " + t.lain.get("tglreg") + "|NAMA               : " + t.nama
                + "|IDPEL              : " + t.lain.get("idpelanggan") + "|BIAYA PLN          : Rp. " + rp(t.tagihan)
                + "|NO REF             : " + t.lain.get("swref") + "|BIAYA ADMIN        : Rp. " + rp(t.admin)
                + "|TOTAL BAYAR        : Rp. " + rp(t.total) + "-STRUK NON TAGIHAN LISTRIK|" + INFO2 + "|" + INFO3
                + "|TERIMA KASIH-" + t.stan + "-" + t.nostruk + "-" + t.tanggal());
        m.set(61, tanggal(t));
        return m;
    }

    // ------------------------------------------------------------------ shared

    /** The 0400/0401/0222 re-checks of a payment: the recorded payment with the same STAN. */
    private ISOMsg ulangBayar(ISOMsg req, Data data, String mitra) throws Exception {
        List<Transaksi> ada = data.cari(t -> t.kdmitra.equals(mitra) && t.stan.equals(req.getString(11))
                && t.kdagen.equals(agen(data, req)));
        return ada.isEmpty() ? Balasan.gagal(req, "05", "TRANSAKSI TIDAK DITEMUKAN") : dariCatatan(req, ada.get(0));
    }

    /**
     * Reprint by date and receipt number: field 48 "yyyyMMdd:nomor resi". The route Utama
     * postpaid reply ends with one piece more (the receipt number), as CU_PlnPostpaid_icon takes
     * 29 pieces for the Backup layout and three months of the other would be 29 too.
     */
    private ISOMsg cetakUlang(ISOMsg req, Data data, String f47) throws Exception {
        String mitra = f47.endsWith("postpaid") ? POSTPAID : f47.endsWith("prepaid") ? PREPAID : NONTAG;
        String[] kunci = teks(req.getString(48)).split(":", -1);
        List<Transaksi> ada = data.cari(t -> t.kdmitra.equals(mitra) && t.kdagen.equals(agen(data, req))
                && t.tanggal().equals(kunci[0]) && kunci.length > 1 && t.nostruk.equals(kunci[1].trim()));
        if (ada.isEmpty()) {
            return Balasan.gagal(req, "01", "DATA TIDAK DITEMUKAN");
        }
        Transaksi t = ada.get(0);
        ISOMsg m = Balasan.dari(req, "00");
        m.set(4, String.valueOf(t.total));
        m.set(28, String.valueOf(t.admin));
        m.set(48, mitra.equals(PREPAID) ? prepaid17(t)
                : mitra.equals(POSTPAID) && !t.produk.equals("303008")
                ? postpaidPipa(t, bulanDibayar(data, t), "\n") + "|" + t.nostruk
                : t.balasan.get(48));
        m.set(58, t.lain.get("nmproduk"));
        m.set(61, tanggal(t));
        return m;
    }

    /** The reply of a recorded payment, under this request's MTI and STAN. */
    private static ISOMsg dariCatatan(ISOMsg req, Transaksi t) throws Exception {
        ISOMsg m = Balasan.dari(req, "00");
        for (int i : new int[]{4, 28, 46, 48, 58, 61, 63}) {
            m.set(i, t.balasan.get(i));
        }
        return m;
    }

    /**
     * The recorded payment a manual status check names: key "id:total:kode status", the kode
     * status being the inquiry's STAN (non-bill: or the receipt number CS_PlnNontag puts first in
     * field 46); the total, if given, must match.
     */
    private static Transaksi cariStatus(Data data, ISOMsg req, String mitra, String[] kunci) {
        String nostruk = mitra.equals(NONTAG) ? teks(req.getString(46)).split(":")[0] : "";
        String total = kunci.length > 1 ? kunci[1].replaceAll("\\D", "") : "";
        List<Transaksi> ada = data.cari(t -> t.kdmitra.equals(mitra) && t.kdagen.equals(agen(data, req))
                && (t.idpel.equals(kunci[0]) || kunci[0].equals(t.lain.get("idpelanggan")))
                && (total.isEmpty() || String.valueOf(t.total).equals(total))
                && (kunci.length > 2 && t.stan.equals(kunci[2].trim()) || t.nostruk.equals(nostruk)));
        return ada.isEmpty() ? null : ada.get(ada.size() - 1);
    }

    private static Transaksi transaksi(ISOMsg req, Pengguna p, String mitra, String idpel, String nama, long tagihan,
            long admin, String f46) {
        Transaksi t = new Transaksi();
        String[] k46 = teks(req.getString(46)).split(":");
        t.kdagen = p.kdagen;
        t.userid = k46.length > 3 ? k46[3] : p.userid;
        t.produk = Balasan.produk(req);
        t.kdmitra = mitra;
        t.idpel = idpel;
        t.nama = nama;
        t.tagihan = tagihan;
        t.admin = admin;
        t.total = tagihan + admin;
        t.nostruk = f46.split("-")[0];
        t.stan = teks(req.getString(11));
        return t;
    }

    /**
     * Records the payment with its reply; the reply is sent, unless the data marks the customer
     * "68": then the switch answers a time-out although the payment went through.
     */
    private static ISOMsg catat(Data data, Transaksi t, ISOMsg m, String kode) {
        for (int i = 1; i <= m.getMaxField(); i++) {
            if (m.hasField(i)) {
                t.balasan.put(i, m.getString(i));
            }
        }
        data.catat(t);
        if (kode.equals("68")) {
            ISOMsg tunda = (ISOMsg) m.clone();
            tunda.set(39, "68");
            tunda.set(58, "TIME OUT");
            return tunda;
        }
        return m;
    }

    /** The text of a data file's kode that refuses inquiry and payment; "" for none (or 68). */
    static String ditolak(String kode) {
        switch (kode) {
            case "16":
            case "17":
                return "KONSUMEN DIBLOKIR";
            case "89":
                return "TAGIHAN BELUM TERSEDIA";
            case "48":
                return "NOMOR REGISTRASI KADALUWARSA";
            default:
                return "";
        }
    }

    private static String agen(Data data, ISOMsg req) {
        Pengguna p = data.agenDari(req);
        return p == null ? "" : p.kdagen;
    }

    private static String swref(Transaksi t) {
        return "0SW" + t.kdagen + t.waktu + t.stan;
    }

    /** dd-MM-yyyy HH:mm:ss of the transaction (field 61 of status and reprint replies). */
    private static String tanggal(Transaksi t) throws Exception {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new SimpleDateFormat("yyyyMMddHHmmss").parse(t.waktu));
    }

    /** "MAR24,APR24" from the months' yyyyMM. */
    static String periode(List<String[]> bulan) {
        List<String> p = new ArrayList<>();
        for (String[] k : bulan) {
            p.add(BULAN[Integer.parseInt(k[4].substring(4, 6)) - 1] + k[4].substring(2, 4));
        }
        return String.join(",", p);
    }

    static long jumlah(List<String[]> bulan, int kolom) {
        long s = 0;
        for (String[] k : bulan) {
            s += angka(k[kolom], 0);
        }
        return s;
    }

    static String rp(long v) {
        return String.format(Locale.GERMAN, "%,d", v);
    }

    private static long angka(String s, long lain) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return lain;
        }
    }

    private static String teks(String s) {
        return s == null ? "" : s;
    }
}
