/*
 * Part of the switch stand-in (see Server): status checks 0200/382000 of the other products.
 * Field 48 "idpel:amount:stan" (PaketData: "nomor-kode") and field 63 name a
 * transaction of the record or of transaksi-lain.txt (products without a payment screen here);
 * found → 00 with the receipt list in field 48, the ref in 62 and the product in 63; not found → 14.
 */
package standin;

import java.util.List;

import org.jpos.iso.ISOMsg;

class LayananCekStatus implements Layanan {

    @Override
    public ISOMsg jawab(ISOMsg req, Data data) throws Exception {
        if (!"0200".equals(req.getMTI()) || !Balasan.kode(req).equals("382000")) {
            return null;
        }
        if (!LayananBiller.tokenBenar(req)) {
            return LayananBiller.tolak(req, "12", "TOKEN TIDAK SAH");
        }
        String produk = Balasan.produk(req).trim();
        String f48 = req.getString(48) == null ? "" : req.getString(48);
        List<Transaksi> ada;
        if (f48.contains(":")) {
            String[] k = (f48 + ":").split(":");
            String idpel = idpel(k[0]);
            String jumlah = k[1].replaceAll("[^0-9]", "");
            String stan = k[2].trim();
            ada = LayananBiller.transaksi(data, t -> t.produk.equals(produk) && idpel(t.idpel).equals(idpel)
                    && t.stan.equals(stan) && (jumlah.isEmpty() || jumlah.equals(String.valueOf(t.total))
                    || jumlah.equals(String.valueOf(t.tagihan))));
        } else {
            String[] k = (f48 + "-").split("-");
            ada = LayananBiller.transaksi(data, t -> t.produk.equals(produk) && t.idpel.equals(k[0])
                    && k[1].trim().equals(t.lain.get("kunci")));
        }
        if (ada.isEmpty()) {
            return LayananBiller.tolak(req, "14", "TRANSAKSI TIDAK DITEMUKAN");
        }
        Transaksi t = ada.get(ada.size() - 1);
        ISOMsg m = Balasan.dari(req, "00");
        m.set(4, String.valueOf(t.total));
        m.set(28, String.valueOf(t.admin));
        m.set(46, LayananBiller.f46(t, data));
        m.set(48, LayananBiller.struk(t));
        m.set(58, "00 : TRANSAKSI SUKSES");
        m.set(62, t.lain.get("ref"));
        m.set(63, t.produk);
        return m;
    }

    /** An idpel as the status screens send it: without a "|month" suffix, '-' as '.'. */
    private static String idpel(String s) {
        return s.split("\\|")[0].replace("-", ".").trim();
    }
}
