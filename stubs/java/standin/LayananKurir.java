/*
 * Part of the switch stand-in (see Server): courier shipments.
 * 0200/180000, field 63 700005 (domestic: Kurir11_24OKT2018, Kurir1_newSpek2) or 700004
 * (international: KurirInter1): debits field 4 from the agent, gives the shipment its barcode and
 * records it; answers 46 "nostruk-saldo-kdagen", 58 "text:barcode:nostruk" and field 48 as sent
 * (the label layout the receipt reads). Balance short: 10; field 4 not an amount: 17; unknown
 * agent: 91.
 * 0200/192000 (CS_KurirPosindo): field 48 "yyyyMMdd:stan:kdaccount:product:..." finds a shipment
 * of the agent by day, STAN and product: 00 with its 48 and 58, else 14.
 * 0200/197000 "cu kurir" (CU_Kurir): field 48 "yyyyMMdd:nostruk" finds a shipment of the agent by
 * day and receipt number: 00 with its 48 and 58, else 01.
 * 0200/173000 with 63 700005 (test/TestKirimKurirPos): inquiry, nothing debited: 00 with the
 * barcode the next shipment gets in field 59, 10 when the balance is short.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jpos.iso.ISOMsg;

class LayananKurir implements Layanan {

    @Override
    public ISOMsg jawab(ISOMsg req, Data data) throws Exception {
        if (!req.getMTI().equals("0200")) {
            return null;
        }
        String kode = Balasan.kode(req);
        String produk = Balasan.produk(req);
        boolean kurir = produk.equals("700005") || produk.equals("700004");
        if (kode.equals("180000") && kurir) {
            return kirim(req, data, produk);
        }
        if (kode.equals("173000") && produk.equals("700005")) {
            return inquiry(req, data);
        }
        if (kode.equals("192000") && kurir) {
            String[] k = isi(req, 48).split(":");
            Pengguna p = data.agenDari(req);
            return ulang(req, p == null || k.length < 2 ? null : cariKiriman(data, p, k[0],
                    t -> t.stan.equals(k[1]) && t.produk.equals(produk)), "14");
        }
        if (kode.equals("197000") && isi(req, 47).startsWith("cu kurir")) {
            String[] k = isi(req, 48).split(":");
            Pengguna p = data.agenDari(req);
            return ulang(req, p == null || k.length < 2 ? null : cariKiriman(data, p, k[0],
                    t -> t.nostruk.equals(k[1])), "01");
        }
        return null;
    }

    private static String isi(ISOMsg m, int n) {
        String s = m.getString(n);
        return s == null ? "" : s;
    }

    private ISOMsg kirim(ISOMsg req, Data data, String produk) throws Exception {
        Pengguna p = data.agenDari(req);
        if (p == null) {
            return Balasan.dari(req, "91");
        }
        long total;
        try {
            total = Long.parseLong(isi(req, 4));
        } catch (NumberFormatException e) {
            return Balasan.dari(req, "17");
        }
        if (total <= 0) {
            return Balasan.dari(req, "17");
        }
        String barcode;
        String f46;
        synchronized (data) {
            barcode = barcodeBaru(data, produk);
            f46 = data.bayar(p, total);
        }
        if (f46 == null) {
            return Balasan.dari(req, "10");
        }
        String nostruk = f46.split("-")[0];
        ISOMsg m = Balasan.dari(req, "00");
        m.set(46, f46);
        m.set(58, "Transaksi Sukses :" + barcode + ":" + nostruk);

        String[] b48 = isi(req, 48).split("-");
        boolean dalamNegeri = produk.equals("700005");
        Transaksi t = new Transaksi();
        t.kdagen = p.kdagen;
        String[] k46 = isi(req, 46).split(":");
        t.userid = k46.length > 3 ? k46[3] : p.userid;
        t.produk = produk;
        t.kdmitra = produk;
        t.idpel = barcode;
        t.nama = Data.bagian(b48, dalamNegeri ? 2 : 15);
        t.tagihan = total;
        t.total = total;
        t.nostruk = nostruk;
        t.barcode = barcode;
        t.stan = isi(req, 11);
        t.lain.put("nmproduk", dalamNegeri ? "KURIR POS DALAM NEGERI" : "KURIR POS LUAR NEGERI");
        t.lain.put("jnkiriman", Data.bagian(b48, 0));
        // grams charged: beratpaket of the domestic layout, the tariff weight of the international one
        t.lain.put("berat", Data.bagian(b48, dalamNegeri ? 28 : 8));
        t.lain.put("no48", isi(req, 48));
        for (int n = 1; n <= m.getMaxField(); n++) {
            if (m.hasField(n)) {
                t.balasan.put(n, m.getString(n));
            }
        }
        data.catat(t);
        return m;
    }

    private ISOMsg inquiry(ISOMsg req, Data data) throws Exception {
        Pengguna p = data.agenDari(req);
        if (p == null) {
            return Balasan.dari(req, "91");
        }
        long total;
        try {
            total = Long.parseLong(isi(req, 4));
        } catch (NumberFormatException e) {
            return Balasan.dari(req, "17");
        }
        String barcode;
        synchronized (data) {
            if (p.saldo < total) {
                return Balasan.dari(req, "10");
            }
            barcode = barcodeBaru(data, "700005");
        }
        ISOMsg m = Balasan.dari(req, "00");
        m.set(58, "Inquiry Sukses :" + barcode + ":-");
        m.set(59, barcode);
        return m;
    }

    private static Transaksi cariKiriman(Data data, Pengguna p, String tanggal,
            java.util.function.Predicate<Transaksi> syarat) {
        for (Transaksi t : data.cari(t -> t.kdagen.equals(p.kdagen) && t.tanggal().equals(tanggal)
                && (t.kdmitra.equals("700005") || t.kdmitra.equals("700004")) && syarat.test(t))) {
            return t;
        }
        return null;
    }

    /** The recorded shipment's label again (00), or rcTidakAda. */
    private static ISOMsg ulang(ISOMsg req, Transaksi t, String rcTidakAda) throws Exception {
        if (t == null) {
            return Balasan.dari(req, rcTidakAda);
        }
        ISOMsg m = Balasan.dari(req, "00");
        m.set(48, t.balasan.get(48));
        m.set(58, t.balasan.get(58));
        m.set(63, t.produk);
        return m;
    }

    /**
     * Domestic: "P" + yyMMdd + 7-digit serial. International: UPU S10 "EE" + 8-digit serial +
     * check digit + "ID". The serial counts the courier shipments recorded so far.
     */
    static String barcodeBaru(Data data, String produk) {
        int urut = data.cari(t -> t.kdmitra.equals("700005") || t.kdmitra.equals("700004")).size() + 1;
        if (produk.equals("700005")) {
            return "P" + new SimpleDateFormat("yyMMdd").format(new Date()) + String.format("%07d", urut);
        }
        String nomor = String.format("%08d", urut);
        int[] bobot = {8, 6, 4, 2, 3, 5, 9, 7};
        int jumlah = 0;
        for (int i = 0; i < 8; i++) {
            jumlah += (nomor.charAt(i) - '0') * bobot[i];
        }
        int cek = 11 - jumlah % 11;
        cek = cek == 10 ? 0 : cek == 11 ? 5 : cek;
        return "EE" + nomor + cek + "ID";
    }
}
