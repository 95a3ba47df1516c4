/*
 * Part of the back-office stand-in (see Server): pages of console tools.
 * Caraka shipment entry (shipper from caraka-akun.txt), Posindo fee (tarif-posindo.txt), the
 * e-pay bill example (tagihan-contoh.txt), the HTTP login check against the stand-in's users,
 * and the PDAM list (the PDAM rows of biller-produk.txt).
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class HalamanTools {

    static void daftar(Map<String, Halaman> peta) {
        peta.put("/client/mypay/entry", HalamanTools::entri);
        peta.put("/gopay/login_pc/getFee_posindo", HalamanTools::ongkos);
        peta.put("/contoh_epay_test/get_tagihan", HalamanTools::tagihan);
        peta.put("/gopay/login", HalamanTools::login);
        peta.put("/goarapay/login", HalamanTools::login);
        peta.put("/goarapay/listpdam", HalamanTools::listpdam);
    }

    private static double angka(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String ambil(Map<String, String> q, String kunci) {
        return q.getOrDefault(kunci, "");
    }

    private static JSONObject gagal(String pesan) {
        return new JSONObject().put("success", 0).put("message", pesan);
    }

    /**
     * The 41 fields of a shipment (every value a string): weights in grams, dimensions in cm,
     * volume weight = volume / 6 (6000 cm3 a kg), chargeable weight the larger of the two.
     */
    private static JSONObject kiriman(Map<String, String> q, String[] pengirim) {
        double paket = Math.max(1, angka(ambil(q, "tot_package")));
        double berat = angka(ambil(q, "tot_weight"));
        double dimensi = angka(ambil(q, "width")) * angka(ambil(q, "length")) * angka(ambil(q, "height"));
        JSONObject k = new JSONObject();
        k.put("da", ambil(q, "da"));
        k.put("created_by", ambil(q, "user_id"));
        k.put("created_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        k.put("service_type_id", ambil(q, "service_type_id"));
        k.put("package_type_id", ambil(q, "package_type_id"));
        k.put("origin", ambil(q, "origin"));
        k.put("destination", ambil(q, "destination"));
        k.put("shipper_account", pengirim[0]);
        k.put("shipper_name", pengirim[1]);
        k.put("shipper_company", pengirim[2]);
        k.put("shipper_address1", pengirim[3]);
        k.put("shipper_address2", pengirim[4]);
        k.put("shipper_city", pengirim[5]);
        k.put("shipper_country_id", pengirim[6]);
        k.put("shipper_zip", pengirim[7]);
        k.put("shipper_phone", pengirim[8]);
        k.put("consignee_account", ambil(q, "consignee_account"));
        k.put("consignee_name", ambil(q, "consignee_name"));
        k.put("consignee_company", ambil(q, "consignee_company"));
        k.put("consignee_address1", ambil(q, "consignee_address1"));
        k.put("consignee_address2", ambil(q, "consignee_address2"));
        k.put("consignee_city", ambil(q, "consignee_city"));
        k.put("consignee_country_id", "ID");
        k.put("consignee_zip", ambil(q, "consignee_zip"));
        k.put("consignee_phone", ambil(q, "consignee_phone"));
        k.put("tot_package", String.valueOf((long) paket));
        k.put("tot_weight", String.valueOf(berat));
        k.put("tot_dim", String.valueOf(dimensi));
        k.put("invoice_to", pengirim[1]);
        k.put("invoice_to_acct", pengirim[0]);
        k.put("desc_of_goods", ambil(q, "desc_of_goods"));
        k.put("width", ambil(q, "width"));
        k.put("length", ambil(q, "length"));
        k.put("height", ambil(q, "height"));
        k.put("grand_total_weight", String.valueOf(berat * paket));
        k.put("grand_total_volume", String.valueOf(dimensi * paket));
        k.put("currency_id", "IDR");
        k.put("delivery_term", "");
        k.put("remarks", ambil(q, "remarks"));
        k.put("reference_desc", ambil(q, "reference_desc"));
        k.put("chargeable_weight_da", String.valueOf(Math.max(berat * paket, Math.ceil(dimensi * paket / 6))));
        k.put("user_updated", ambil(q, "user_id"));
        return k;
    }

    /** Caraka entry.php: the shipment entered, its shipper looked up by shipper_account. */
    static String entri(Permintaan p, Data data) throws Exception {
        if (p.get("da").isEmpty() || p.get("origin").isEmpty() || p.get("destination").isEmpty()) {
            return gagal("da, origin dan destination wajib diisi").toString();
        }
        String[] pengirim = data.cariBaris("caraka-akun.txt", 0, p.get("shipper_account"));
        if (pengirim == null) {
            return gagal("shipper_account " + p.get("shipper_account") + " tidak terdaftar").toString();
        }
        return new JSONObject().put("success", 1).put("data", new JSONArray().put(kiriman(p.param, pengirim))).toString();
    }

    /**
     * getFee_posindo.php: one row a service of tarif-posindo.txt for isDomestic, with its fee
     * (per started kg of the chargeable weight), the 1 % tax, the insurance (0.24 % of
     * itemValue) and its tax, carried in the shipment's fields the console tool reads.
     */
    static String ongkos(Permintaan p, Data data) throws Exception {
        String asal = p.get("senderPosCode");
        String tujuan = p.get("receiverPosCode");
        double berat = angka(p.get("weight"));
        if (!asal.matches("\\d{5}") || !tujuan.matches("\\d{5}") || berat <= 0) {
            return gagal("kode pos asal/tujuan dan berat wajib diisi").toString();
        }
        long nilai = (long) angka(p.get("itemValue"));
        double dimensi = angka(p.get("length")) * angka(p.get("width")) * angka(p.get("height"));
        long kg = (long) Math.ceil(Math.max(berat, Math.ceil(dimensi / 6)) / 1000);
        JSONArray baris = new JSONArray();
        for (String[] t : data.tabel("tarif-posindo.txt")) {
            if (!t[2].equals(p.get("isDomestic"))) {
                continue;
            }
            long fee = kg * Long.parseLong(t[3]);
            long pajak = fee / 100;
            long asuransi = nilai * 24 / 10000;
            long pajakAsuransi = asuransi / 100;
            String[] tanpaAkun = {"", "", "", "", "", "", "", "", ""};
            Map<String, String> k = new HashMap<>();
            k.put("service_type_id", t[0]);
            k.put("package_type_id", t[1]);
            k.put("origin", asal);
            k.put("destination", tujuan);
            k.put("tot_weight", p.get("weight"));
            k.put("width", p.get("width"));
            k.put("length", p.get("length"));
            k.put("height", p.get("height"));
            k.put("remarks", t[4]);
            JSONObject r = kiriman(k, tanpaAkun);
            r.put("serviceCode", t[0]).put("serviceName", t[1]).put("fee", String.valueOf(fee))
                    .put("feeTax", String.valueOf(pajak)).put("insurance", String.valueOf(asuransi))
                    .put("insuranceTax", String.valueOf(pajakAsuransi))
                    .put("totalFee", String.valueOf(fee + pajak + asuransi + pajakAsuransi))
                    .put("itemValue", String.valueOf(nilai)).put("notes", t[4]);
            baris.put(r);
        }
        return new JSONObject().put("success", 1).put("data", baris).toString();
    }

    /** get_tagihan.php: the bill of a customer number (nosal), as a one-element array. */
    static String tagihan(Permintaan p, Data data) throws Exception {
        String[] t = data.cariBaris("tagihan-contoh.txt", 0, p.get("nosal"));
        JSONObject j = new JSONObject().put("nosal", p.get("nosal"));
        if (t == null) {
            j.put("kode", "14").put("keterangan", "NOSAL TIDAK DITEMUKAN");
        } else {
            j.put("kode", "00").put("keterangan", t[1] + " PERIODE " + t[2] + " TAGIHAN Rp " + t[3]);
        }
        return new JSONArray().put(j).toString();
    }

    /** login.php: username/password checked against the users of the switch stand-in. */
    static String login(Permintaan p, Data data) {
        JSONObject j = new JSONObject().put("berhasil", 0).put("pengumuman", "").put("nominal", "")
                .put("kdagent", "").put("deviceid", p.get("deviceid"));
        String user = p.get("username");
        if (user.isEmpty() || p.get("password").isEmpty()) {
            return j.put("tampilkan_pesan", "Masukan NamaUser dan PasswordNya!.").toString();
        }
        Pengguna g = data.cariUser(user);
        if (g == null || !g.password.equals(p.get("password"))) {
            return j.put("tampilkan_pesan", "NamaUser dan PasswordNya Salah!.").toString();
        }
        synchronized (data) {
            j.put("nominal", String.valueOf(g.saldo));
        }
        return j.put("berhasil", 1).put("tampilkan_pesan", "Login Berhasil").put("pengumuman", "Selamat datang " + g.nama)
                .put("kdagent", g.kdagen).toString();
    }

    /** listpdam.php: the PDAM billers of biller-produk.txt (report group 100, product code). */
    static String listpdam(Permintaan p, Data data) throws Exception {
        JSONArray baris = new JSONArray();
        for (String[] t : data.tabel("biller-produk.txt")) {
            if (t[0].equals("PDAM")) {
                baris.put(new JSONObject().put("kdmitra", "100").put("nama", t[2]).put("kdgateway", t[1]).put("kdprd", t[1]));
            }
        }
        return new JSONObject().put("sukses", 1).put("Data_BK", baris).toString();
    }
}
