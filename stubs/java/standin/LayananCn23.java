/*
 * Part of the switch stand-in (see Server): CN23 customs forms.
 * 0200/181000 field 63 700051: pays the CN23 tax deposit (field 4) of the CN23 in field 48
 * ("+"-separated, [1] = "CN23:<barcode>", [13] receiver); records it, debits the balance,
 * answers 46 "nostruk-saldo-kdagen" and 58 "text:barcode:nostruk". A barcode whose CN23 is
 * paid and not cancelled → 01 "Barcode Exist"; short balance → 10; amount not a number → 17.
 * 0200/192500 field 63 700051: cancels the agent's CN23 of field 48 ("-"-separated,
 * [1] = "CN23:<barcode>"), credits the deposit back, answers 46 "nostruk:saldo:kdagen";
 * a barcode without a paid CN23 of the agent → 14.
 */
package standin;

import java.util.List;

import org.jpos.iso.ISOMsg;

class LayananCn23 implements Layanan {

    static final String KDMITRA = "700051";

    @Override
    public ISOMsg jawab(ISOMsg req, Data data) throws Exception {
        if (!req.getMTI().equals("0200") || !Balasan.produk(req).equals(KDMITRA)) {
            return null;
        }
        if (Balasan.kode(req).equals("181000")) {
            return bayar(req, data);
        }
        if (Balasan.kode(req).equals("192500")) {
            return batal(req, data);
        }
        return null;
    }

    /** The last CN23 record of the barcode (of the agent when kdagen is given) when it is a paid one, else null. */
    static Transaksi aktif(Data data, String kdagen, String barcode) {
        List<Transaksi> l = data.cari(t -> t.kdmitra.equals(KDMITRA) && t.barcode.equals(barcode)
                && (kdagen == null || t.kdagen.equals(kdagen)));
        Transaksi t = l.isEmpty() ? null : l.get(l.size() - 1);
        return t != null && t.status.equals("00") ? t : null;
    }

    private ISOMsg bayar(ISOMsg req, Data data) throws Exception {
        Pengguna p = data.agenDari(req);
        String[] k = req.getString(48).split("\\+", -1);
        String barcode = k[1].replace("CN23:", "");
        if (p == null) {
            return Balasan.dari(req, "14");
        }
        if (aktif(data, null, barcode) != null) {
            return Balasan.gagal(req, "01", "Barcode Exist");
        }
        long total;
        try {
            total = Long.parseLong(req.getString(4));
        } catch (NumberFormatException | NullPointerException e) {
            return Balasan.dari(req, "17");
        }
        String isi46 = data.bayar(p, total);
        if (isi46 == null) {
            return Balasan.dari(req, "10");
        }
        ISOMsg m = Balasan.dari(req, "00");
        m.set(46, isi46);
        m.set(58, "TITIPAN PAJAK CN23 BERHASIL RC :" + barcode + ":" + isi46.split("-")[0]);
        Transaksi t = new Transaksi();
        t.kdagen = p.kdagen;
        t.userid = Data.bagian(req.getString(46).split(":"), 3);
        t.produk = KDMITRA;
        t.kdmitra = KDMITRA;
        t.idpel = barcode;
        t.nama = Data.bagian(k, 13);
        t.tagihan = total;
        t.total = total;
        t.nostruk = isi46.split("-")[0];
        t.barcode = barcode;
        t.stan = req.getString(11);
        t.lain.put("nmproduk", "TITIPAN PAJAK CN23");
        t.lain.put("no48", req.getString(48));
        for (int f : new int[]{39, 46, 58}) {
            t.balasan.put(f, m.getString(f));
        }
        data.catat(t);
        return m;
    }

    private ISOMsg batal(ISOMsg req, Data data) throws Exception {
        Pengguna p = data.agenDari(req);
        String barcode = Data.bagian(req.getString(48).split("-"), 1).replace("CN23:", "");
        Transaksi bayar = p == null ? null : aktif(data, p.kdagen, barcode);
        if (bayar == null) {
            return Balasan.gagal(req, "14", "CN23 " + barcode + " tidak ditemukan");
        }
        String isi46;
        synchronized (data) {
            p.saldo += bayar.total;
            isi46 = p.nostruk + ":" + p.saldo + ":" + p.kdagen;
        }
        ISOMsg m = Balasan.dari(req, "00");
        m.set(46, isi46);
        m.set(58, "PEMBATALAN CN23 " + barcode + " BERHASIL, TITIPAN PAJAK Rp " + bayar.total + " KEMBALI KE SALDO");
        Transaksi t = new Transaksi();
        t.kdagen = p.kdagen;
        t.userid = Data.bagian(req.getString(46).split(":"), 3);
        t.produk = KDMITRA;
        t.kdmitra = KDMITRA;
        t.idpel = barcode;
        t.nama = bayar.nama;
        t.kredit = bayar.total;
        t.nostruk = bayar.nostruk;
        t.barcode = barcode;
        t.stan = req.getString(11);
        t.status = "BATAL";
        t.lain.put("nmproduk", "BATAL TITIPAN PAJAK CN23");
        for (int f : new int[]{39, 46, 58}) {
            t.balasan.put(f, m.getString(f));
        }
        data.catat(t);
        return m;
    }
}
