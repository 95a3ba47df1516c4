/*
 * Part of the back-office stand-in (see Server): pages of the CN23 back office.
 * Queries come as list=<op>|<payload>|<kdagen>|<userid>|<device> with the x-api-key header.
 * listgetsheet opens the agent's backsheet of the day; listcekgetkurs gives the rate of
 * cn23-kurs.txt; listambildata gives the shipment a CN23 is made for: the courier shipment
 * recorded by the switch (kdmitra 700005/700004, its field 48 in lain "no48"), else a row of
 * cn23-kiriman.txt; listcekhitungpajakcn23 computes the duties with the rates of
 * cn23-pajak.txt; listgetcn23 and listrinciancn23 list the agent's paid CN23s (LayananCn23);
 * listgetstatusnipostransaction tells a shipment's state and history; getPosKdNegara gives
 * the countries of cn23-negara.txt (unless the courier pages serve it).
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import util.SimpleMD5;

class HalamanCn23 {

    static void daftar(Map<String, Halaman> peta) {
        peta.put("/goaraposmlo/listgetsheet", HalamanCn23::getsheet);
        peta.put("/goaraposmlo/listcekgetkurs", HalamanCn23::kurs);
        peta.put("/goarapospay/listambildata", HalamanCn23::ambildata);
        peta.put("/goaraposmlo/listcekhitungpajakcn23", HalamanCn23::hitungpajak);
        peta.put("/goaraposmlo/listgetcn23", HalamanCn23::getcn23);
        peta.put("/goaraposmlo/listrinciancn23", HalamanCn23::rincian);
        peta.put("/goaraposmlo/listgetstatusnipostransaction", HalamanCn23::statusNipos);
        peta.putIfAbsent("/goarapay/login_pc/getPosKdNegara", HalamanCn23::kdNegara);
    }

    /** The list parameter split on '|' after the x-api-key is checked. */
    private static String[] list(Permintaan p, Data data) {
        if (!data.apiKeyBenar(p.header.get("x-api-key"))) {
            throw new IllegalArgumentException("x-api-key salah");
        }
        return p.get("list").split("\\|", -1);
    }

    private static String getsheet(Permintaan p, Data data) {
        String[] l = list(p, data);
        String mainagenid = l[1];
        Pengguna a = data.cariAgen(l[2]);
        JSONObject r = new JSONObject();
        if (a == null || !Data.bagian(a.isi58.split(":"), 2).equals(mainagenid)) {
            r.put("respcode", "E01").put("transdocid", "").put("sheetnumber", "").put("uniquemainagenid", "")
                    .put("mainagenid", mainagenid);
        } else {
            r.put("respcode", "000").put("transdocid", "TD" + Data.hariIni() + a.kdagen)
                    .put("sheetnumber", "BS" + Data.hariIni() + a.kdagen).put("uniquemainagenid", "U" + mainagenid)
                    .put("mainagenid", mainagenid);
        }
        return new JSONObject().put("response", r).toString();
    }

    private static String kurs(Permintaan p, Data data) throws Exception {
        list(p, data);
        return new JSONObject().put("Kurs", data.cariBaris("cn23-kurs.txt", 0, "USD")[1]).toString();
    }

    /**
     * The shipment of a barcode as a row of cn23-kiriman.txt: barcode|tanggal|kdagen|userid|kdmitra|
     * nostruk|debet|pengirim|telp|alamat|kota|kodepos|negara|penerima|telp|alamat|kota|kodepos|negara|
     * berat|bea kirim|asuransi|pajak asuransi|nilai barang. Null when neither a record nor the file has it.
     */
    static String[] kiriman(Data data, String barcode, String tanggal) throws Exception {
        List<Transaksi> l = data.cari(t -> (t.kdmitra.equals("700005") || t.kdmitra.equals("700004"))
                && t.barcode.equals(barcode) && (tanggal == null || t.tanggal().equals(tanggal)));
        if (!l.isEmpty()) {
            Transaksi t = l.get(l.size() - 1);
            String[] k = t.lain.getOrDefault("no48", "").split("-", -1);
            int[] i = t.kdmitra.equals("700004")
                    ? new int[]{23, 27, 24, 29, 26, -1, 15, 19, 16, 21, 18, 2, 8, 10, 3}
                    : new int[]{13, 21, 16, 19, 20, 24, 2, 9, 4, 7, 8, 12, 28, 32, 39};
            String[] v = new String[15];
            for (int j = 0; j < 15; j++) {
                v[j] = i[j] < 0 ? "INDONESIA" : Data.bagian(k, i[j]).trim();
            }
            v[11] = v[11].split(" : ")[0];
            String berat = t.lain.getOrDefault("berat", v[12]);
            return new String[]{t.barcode, t.tanggal(), t.kdagen, t.userid, t.kdmitra, t.nostruk, String.valueOf(t.total),
                v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11],
                berat, v[13].replaceAll("[.,]", ""), "0.00", "0.00", v[14].replaceAll("[.,]", "")};
        }
        for (String[] k : data.tabel("cn23-kiriman.txt")) {
            if (k[0].equals(barcode) && (tanggal == null || k[1].equals(tanggal))) {
                return k;
            }
        }
        return null;
    }

    private static String ambildata(Permintaan p, Data data) throws Exception {
        String[] l = list(p, data);
        String[] q = l[1].split("-");
        String[] k = kiriman(data, q[0], q.length > 1 ? q[1] : null);
        if (k == null) {
            return new JSONObject().put("sukses", 0).toString();
        }
        // the MLO shipment record: user_id&password&no_resi&uniquemainagenid&officerid&transdocid&
        // resi&shipper(9)&receiver(9)&item(10)&detail(8)&manifest(4)
        String[] no57 = {k[3], "", k[0], "", k[3], "", k[5],
            "1", k[7], k[8], k[9], k[10], "", k[11], k[12], "",
            "1", k[13], k[14], k[15], k[16], "", k[17], k[18], "",
            "1", k[4], "5", k[23], k[19], "2", "0", "0", "0", "0",
            "", "", k[20], "0", k[21], k[22], "0", "",
            "", "", "123", SimpleMD5.MD5(k[0] + k[2] + k[1])};
        String tgl = k[1].substring(0, 4) + "-" + k[1].substring(4, 6) + "-" + k[1].substring(6, 8);
        JSONObject o = new JSONObject().put("kdagent", k[2]).put("kdmitra", k[4]).put("kodebarcode", k[0])
                .put("nomorstruk", k[5]).put("debet", k[6]).put("no57", String.join("&", no57))
                .put("kdproduktrx", k[4]).put("userid", k[3]).put("tgl_trx", tgl).put("tanggal", k[1]);
        return new JSONObject().put("sukses", 1).put("Data_BK", new JSONArray().put(o)).toString();
    }

    private static String hitungpajak(Permintaan p, Data data) throws Exception {
        String[] q = list(p, data)[1].split("\\+", -1);
        double kurs = Double.parseDouble(q[0]);
        long nilai = Long.parseLong(q[1]) + Long.parseLong(q[2]) + Long.parseLong(q[3]);
        String[] tarif = data.cariBaris("cn23-pajak.txt", 0, q[5]);
        boolean npwp = q[6].length() == 15 && !q[6].matches("0+");
        boolean bebas = nilai / kurs <= Double.parseDouble(tarif[4]);
        long bm = bebas ? 0 : Math.round(nilai * Double.parseDouble(tarif[1]) / 100);
        long ppn = Math.round((nilai + bm) * Double.parseDouble(tarif[2]) / 100);
        long pph = bebas ? 0 : Math.round((nilai + bm) * Double.parseDouble(tarif[3]) / 100 * (npwp ? 1 : 2));
        return new JSONObject().put("respon", bm + "#" + ppn + "#" + pph + "#" + (bm + ppn + pph)).toString();
    }

    /** The agent's paid CN23s (not cancelled since) whose date passes the filter, oldest first. */
    private static List<Transaksi> cn23(Data data, String kdagen, java.util.function.Predicate<String> tanggal) {
        List<Transaksi> hasil = new ArrayList<>();
        for (Transaksi t : data.cari(t -> t.kdmitra.equals(LayananCn23.KDMITRA) && t.kdagen.equals(kdagen)
                && t.status.equals("00") && tanggal.test(t.tanggal()))) {
            if (LayananCn23.aktif(data, kdagen, t.barcode) == t) {
                hasil.add(t);
            }
        }
        return hasil;
    }

    /** Field 48 of the CN23 payment split on '+'. */
    private static String[] isi(Transaksi t) {
        return t.lain.getOrDefault("no48", "").split("\\+", -1);
    }

    private static List<String[]> barang(String[] k) {
        List<String[]> hasil = new ArrayList<>();
        int n = Integer.parseInt(Data.bagian(k, 28).isEmpty() ? "0" : k[28]);
        for (int i = 0; i < n; i++) {
            hasil.add(Data.bagian(k, 29 + i).split("~", -1));
        }
        return hasil;
    }

    private static String getcn23(Permintaan p, Data data) {
        String[] l = list(p, data);
        String[] q = l[1].split("~");
        String awal = q[0].replace("-", "");
        String akhir = (q.length > 1 ? q[1] : q[0]).replace("-", "");
        JSONArray a = new JSONArray();
        for (Transaksi t : cn23(data, l[2], tgl -> tgl.compareTo(awal) >= 0 && tgl.compareTo(akhir) <= 0)) {
            String[] k = isi(t);
            List<String> uraian = new ArrayList<>();
            for (String[] b : barang(k)) {
                uraian.add(Data.bagian(b, 3));
            }
            String[] nama = {"time", "6", "sender", "7", "sender_phone", "8", "sender_address", "9", "sender_postcode", "10",
                "sender_city", "11", "sender_country", "12", "receiver", "13", "receiver_phone", "14", "receiver_address", "15",
                "receiver_postcode", "16", "receiver_city", "17", "exchange_rate", "19", "total_value", "20", "insurance", "21",
                "postal_charges", "22", "weight", "23", "taxid", "25", "taxname", "26"};
            JSONObject o = new JSONObject().put("barcode", t.barcode).put("sender_status", "1")
                    .put("receiver_country", Data.bagian(k, 18)).put("detailed_contents", String.join(", ", uraian));
            for (int i = 0; i < nama.length; i += 2) {
                o.put(nama[i], Data.bagian(k, Integer.parseInt(nama[i + 1])));
            }
            a.put(o);
        }
        return a.toString();
    }

    private static String rincian(Permintaan p, Data data) {
        String[] l = list(p, data);
        JSONArray a = new JSONArray();
        for (Transaksi t : cn23(data, l[2], tgl -> tgl.equals(l[1]))) {
            String[] k = isi(t);
            // the CN23 as the reprint reads it: 1+barcode+time+sender(name,address,phone,postcode,city,
            // country)+receiver(same)+kurs+total+insurance+postal+weight+category+taxid+taxname+date+n+items
            StringBuilder s = new StringBuilder("1+" + t.barcode);
            for (int i : new int[]{6, 7, 9, 8, 10, 11, 12, 13, 15, 14, 16, 17, 18, 19, 20, 21, 22, 23, 5, 25, 26, 27, 28}) {
                s.append("+").append(Data.bagian(k, i));
            }
            for (String[] b : barang(k)) {
                s.append("+").append(String.join("~", b));
            }
            a.put(new JSONObject().put("kdagen", t.kdagen).put("userid", t.userid).put("barcode", t.barcode)
                    .put("tanggal", t.tanggal()).put("isikiriman", s.toString().replace(" ", "%20")));
        }
        if (a.isEmpty()) {
            return new JSONObject().put("sukses", 0).toString();
        }
        return new JSONObject().put("sukses", 1).put("Data_BK", a).toString();
    }

    private static String statusNipos(Permintaan p, Data data) throws Exception {
        String barcode = list(p, data)[1].trim();
        String[] k = kiriman(data, barcode, null);
        if (k == null) {
            return new JSONObject().put("message", "Data tidak ditemukan").toString();
        }
        Pengguna a = data.cariAgen(k[2]);
        String kota = a == null ? "" : a.kota;
        String hari = new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyyMMdd").parse(k[1]));
        JSONArray riwayat = new JSONArray().put(new JSONObject().put("date", hari)
                .put("content2", "Kiriman diterima di loket agen " + k[2] + " " + kota));
        String state = "DITERIMA";
        for (Transaksi t : data.cari(t -> t.kdmitra.equals(LayananCn23.KDMITRA) && t.barcode.equals(barcode))) {
            String w = t.waktu;
            String tgl = w.substring(0, 4) + "-" + w.substring(4, 6) + "-" + w.substring(6, 8) + " " + t.jam();
            boolean batal = t.status.equals("BATAL");
            riwayat.put(new JSONObject().put("date", tgl).put("content2", (batal ? "Titipan pajak CN23 dibatalkan, Rp "
                    : "Titipan pajak CN23 dibayar, Rp ") + (batal ? t.kredit : t.total)));
            state = batal ? "CN23 BATAL" : "CN23 LUNAS";
        }
        return new JSONObject().put("connote_id", "NP" + k[2] + k[5]).put("connote_number", k[0])
                .put("connote_sender_name", k[7]).put("connote_sender_phone", k[8])
                .put("connote_service", k[4].equals("700004") ? "KIRIMAN INTERNASIONAL" : "KIRIMAN POS")
                .put("connote_service_price", k[20]).put("connote_amount", k[6]).put("connote_code", k[0])
                .put("connote_booking_code", k[5]).put("connote_order", k[5]).put("connote_state", state)
                .put("location_id", k[2]).put("location_name", kota).put("connote_history", riwayat).toString();
    }

    private static String kdNegara(Permintaan p, Data data) throws Exception {
        String cari = p.get("nmnegara").trim().toUpperCase();
        JSONArray a = new JSONArray();
        for (String[] k : data.tabel("cn23-negara.txt")) {
            if ((k[0] + " " + k[1] + " " + k[2]).toUpperCase().contains(cari)) {
                a.put(new JSONObject().put("kdn", k[0]).put("origin", k[1]).put("destination", k[2]));
            }
        }
        if (a.isEmpty()) {
            return new JSONObject().put("sukses", 0).toString();
        }
        return new JSONObject().put("sukses", 1).put("Data_Kdn", a).toString();
    }
}
