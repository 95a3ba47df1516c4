/*
 * Part of the switch stand-in (see Server): collective payments.
 * Route Backup2 (field 63 120003), which LayananPln does not answer, is the PLN switch
 * KolektiveARAPlnPost_tty is written for: its postpaid inquiry 0200/380000 answers field 48 as
 * labelled lines ("LABEL : value", '|' separated; the amounts follow a 20-character label) and
 * the month count in field 58 ("...-n"); its payment 0200/170000 is LayananPln's postpaid
 * payment (the "PLN-pipe" reply). Bills come from stubs/data/pln-postpaid.txt.
 */
package standin;

import java.util.List;

import org.jpos.iso.ISOMsg;

class LayananKolektif implements Layanan {

    static final String TTY = "120003";

    @Override
    public ISOMsg jawab(ISOMsg req, Data data) throws Exception {
        if (!Balasan.produk(req).equals(TTY) || !req.getMTI().equals("0200")) {
            return null;
        }
        switch (Balasan.kode(req)) {
            case "380000":
                return inquiryTty(req, data);
            case "170000":
                return new LayananPln().bayarPostpaid(req, data);
            default:
                return null;
        }
    }

    private static ISOMsg inquiryTty(ISOMsg req, Data data) throws Exception {
        String idpel = String.valueOf(req.getString(48));
        String[] pel = data.cariBaris("pln-postpaid.txt", 0, idpel);
        if (pel == null) {
            return Balasan.gagal(req, "14", "IDPEL TIDAK DITEMUKAN");
        }
        List<String[]> belum = LayananPln.belumLunas(data, idpel);
        if (!LayananPln.ditolak(pel[9]).isEmpty() || belum.isEmpty()) {
            return belum.isEmpty() ? Balasan.gagal(req, "88", "TAGIHAN SUDAH TERBAYAR")
                    : Balasan.gagal(req, pel[9], LayananPln.ditolak(pel[9]));
        }
        List<String[]> bulan = belum.subList(0, Math.min(4, belum.size()));
        long tag = LayananPln.jumlah(bulan, 7);
        long admin = LayananPln.jumlah(bulan, 8);
        ISOMsg m = Balasan.dari(req, "00");
        m.set(4, String.valueOf(tag + admin));
        m.set(28, String.valueOf(admin));
        m.set(48, "TAGIHAN LISTRIK PASCABAYAR|IDPEL          : " + pel[0] + "|NAMA           : " + pel[1]
                + "|TOTAL LEMBAR   : " + belum.size() + "|BL/TH          : " + LayananPln.periode(bulan)
                + "|RP TAG PLN     : Rp. " + LayananPln.rp(tag) + "|ADMIN BANK     : Rp. " + LayananPln.rp(admin)
                + "|TOTAL BAYAR    : Rp. " + LayananPln.rp(tag + admin));
        m.set(58, "TAGIHAN PLN POSTPAID-" + bulan.size());
        m.set(59, idpel);
        return m;
    }
}
