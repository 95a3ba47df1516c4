/*
 * Part of the back-office stand-in (see Server): pages of the courier back office.
 * Services and fees come from stubs/data/kurirlayanan.txt, countries from kurirnegara.txt and
 * the international tariff from kurirtarifinter.txt; every answer is one line of JSON with
 * string values.
 * - /goaraposmlo/listgetFee (Kurir11_24OKT2018, x-api-key): list=getFee|customer-desttype(1
 *   domestic, 0 abroad)-itemtype-shipperzip-receiverzip-weight g-length-width-height cm-diameter-
 *   value|kdagen|user|device -> {"rs_fee":{"r_fee":[{serviceCode, serviceName, fee, feeTax,
 *   insurance, insuranceTax, totalFee, itemValue, notes}]}}; amounts in rupiah with two decimals.
 * - /goarapay/login_pc/getFee_posindo.php (Kurir1_newSpek2): the same services as
 *   {"sukses":1,"Data_BK":[...]} from customerId, isDomestic, senderPosCode, receiverPosCode,
 *   weight, length, width, height, diameter, itemValue.
 * - /goaraposmlo/listgetOffice (x-api-key): list=getOffice|zip|... -> {"response":{respcode,
 *   zipcode, destoffice, descdestoffice}}, respcode 00 for a 5-digit postcode, else 14.
 * - /goaraposmlo/listcekgetPosCode (x-api-key): list=cekgetPosCode_inter|city=x-address=text|...
 *   -> {"rs_postcode":{"r_postcode":[{posCode, city, address}]}}: countries whose name or code
 *   holds the text (posCode = country code, address = country name, city = its zone).
 * - /gopay/login_pc/listtujuaninterew.php, listtujuaninteree.php (KurirInter1) ->
 *   {"sukses":1,"Data_BK":[{origin, destination, zone}]} (Express Easy: the countries marked so).
 * - /gopay/login_pc/cekInterEWdokumen.php, cekInterEWbarang.php: kddestination (zone),
 *   destination, produk, beratkiriman (g), nilaikiriman -> {"sukses":1,"Data_BK"/"Data_EWB":[{produk,
 *   jnlayanan, Zone1..Zone9, ongkirEW, ppnEW, ihtnb, totalongkirEW, beratkirimandokEW}]}.
 * Fees: kg charged = max(weight, length x width x height / 6 g) rounded up; fee = max(minimum,
 * rate x kg) x (1 + zone / 4); PPN 1.1 % of the fee; insurance 0.24 % of the value with PPN
 * 1.1 %. Abroad: ongkir = tariff of the zone x each 500 g, insurance (ihtnb) 0.24 % of the value.
 */
package standin;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class HalamanKurir {

    static void daftar(Map<String, Halaman> peta) {
        peta.put("/goaraposmlo/listgetFee", (p, d) -> {
            if (!d.apiKeyBenar(p.header.get("x-api-key"))) {
                return tolak();
            }
            String[] k = Data.bagian(p.get("list").split("\\|", -1), 1).split("-", -1);
            JSONArray fee = layanan(d, Data.bagian(k, 1).equals("1"), Data.bagian(k, 3), Data.bagian(k, 4), Data.bagian(k, 5),
                    Data.bagian(k, 6), Data.bagian(k, 7), Data.bagian(k, 8), Data.bagian(k, 10));
            return new JSONObject().put("rs_fee", new JSONObject().put("r_fee", fee)).toString();
        });
        peta.put("/goarapay/login_pc/getFee_posindo", (p, d) -> {
            JSONArray fee = layanan(d, p.get("isDomestic").equals("1"), p.get("senderPosCode"), p.get("receiverPosCode"),
                    p.get("weight"), p.get("length"), p.get("width"), p.get("height"), p.get("itemValue"));
            return new JSONObject().put("sukses", fee.length() > 0 ? 1 : 0).put("Data_BK", fee).toString();
        });
        peta.put("/goaraposmlo/listgetOffice", (p, d) -> {
            if (!d.apiKeyBenar(p.header.get("x-api-key"))) {
                return tolak();
            }
            String zip = Data.bagian(p.get("list").split("\\|", -1), 1);
            boolean ada = zip.matches("\\d{5}");
            String kantor = ada ? zip.substring(0, 3) + "00" : "";
            return new JSONObject().put("response", new JSONObject().put("respcode", ada ? "00" : "14")
                    .put("zipcode", zip).put("destoffice", kantor)
                    .put("descdestoffice", ada ? "KANTOR POS " + kantor : "")).toString();
        });
        peta.put("/goaraposmlo/listcekgetPosCode", (p, d) -> {
            if (!d.apiKeyBenar(p.header.get("x-api-key"))) {
                return tolak();
            }
            String[] k = p.get("list").split("\\|", -1);
            String cari = Data.bagian(k, 1).replaceFirst(".*address=", "").trim().toUpperCase();
            JSONArray hasil = new JSONArray();
            for (String[] n : d.tabel("kurirnegara.txt")) {
                if (k[0].equals("cekgetPosCode_inter") && !cari.isEmpty() && (n[1].contains(cari) || n[0].equals(cari))) {
                    hasil.put(new JSONObject().put("posCode", n[0]).put("city", "ZONA " + n[2]).put("address", n[1]));
                }
            }
            return new JSONObject().put("rs_postcode", new JSONObject().put("r_postcode", hasil)).toString();
        });
        peta.put("/gopay/login_pc/listtujuaninterew", (p, d) -> tujuan(d, false));
        peta.put("/gopay/login_pc/listtujuaninteree", (p, d) -> tujuan(d, true));
        peta.put("/gopay/login_pc/cekInterEWdokumen", (p, d) -> tarifInter(p, d, "Data_BK"));
        peta.put("/gopay/login_pc/cekInterEWbarang", (p, d) -> tarifInter(p, d, "Data_EWB"));
    }

    private static String tolak() {
        return new JSONObject().put("respcode", "401").put("respmsg", "x-api-key salah").toString();
    }

    private static long angka(String s) {
        try {
            return Long.parseLong(s.trim().replace(".", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String rp(long n) {
        return n + ".00";
    }

    private static String[] negara(Data d, String kode) throws Exception {
        return d.cariBaris("kurirnegara.txt", 0, kode.trim().toUpperCase());
    }

    /** The services that reach the receiver, with their fees; empty for an unknown destination. */
    private static JSONArray layanan(Data d, boolean dalamNegeri, String zipAsal, String zipTujuan, String berat,
            String panjang, String lebar, String tinggi, String nilai) throws Exception {
        JSONArray hasil = new JSONArray();
        long zona;
        if (dalamNegeri) {
            if (!zipAsal.matches("\\d{5}") || !zipTujuan.matches("\\d{5}")) {
                return hasil;
            }
            zona = Math.abs(zipAsal.charAt(0) - zipTujuan.charAt(0));
        } else {
            String[] n = negara(d, zipTujuan);
            if (n == null) {
                return hasil;
            }
            zona = Long.parseLong(n[2]);
        }
        long gram = Math.max(angka(berat), angka(panjang) * angka(lebar) * angka(tinggi) / 6);
        long kg = Math.max(1, (gram + 999) / 1000);
        long nilaiBarang = angka(nilai);
        long asuransi = Math.round(nilaiBarang * 0.0024);
        long asuransiPpn = Math.round(asuransi * 0.011);
        for (String[] l : d.tabel("kurirlayanan.txt")) {
            if (!l[0].equals(dalamNegeri ? "1" : "0")) {
                continue;
            }
            long bea = Math.max(Long.parseLong(l[5]), Long.parseLong(l[4]) * kg) * (4 + zona) / 4;
            bea = (bea + 99) / 100 * 100;
            long ppn = Math.round(bea * 0.011);
            hasil.put(new JSONObject().put("serviceCode", l[1]).put("serviceName", l[2] + " (" + l[3] + ")")
                    .put("fee", rp(bea)).put("feeTax", rp(ppn)).put("insurance", rp(asuransi))
                    .put("insuranceTax", rp(asuransiPpn)).put("totalFee", rp(bea + ppn + asuransi + asuransiPpn))
                    .put("itemValue", rp(nilaiBarang)).put("notes", "ZONA " + zona + ", " + kg + " KG"));
        }
        return hasil;
    }

    private static String tujuan(Data d, boolean expressEasy) throws Exception {
        JSONArray hasil = new JSONArray();
        for (String[] n : d.tabel("kurirnegara.txt")) {
            if (!expressEasy || n[3].equals("1")) {
                hasil.put(new JSONObject().put("origin", "INDONESIA").put("destination", n[1]).put("zone", n[2]));
            }
        }
        return new JSONObject().put("sukses", 1).put("Data_BK", hasil).toString();
    }

    private static String tarifInter(Permintaan p, Data d, String daftar) throws Exception {
        String produk = p.get("produk").trim();
        String[] tarif = d.cariBaris("kurirtarifinter.txt", 0, produk);
        // the zone comes after a space, which the goods form sends URL-encoded as '+'
        String zona = p.get("kddestination").replace('+', ' ').trim();
        if (tarif == null || !zona.matches("[1-9]")) {
            return new JSONObject().put("sukses", 0).put(daftar, new JSONArray()).toString();
        }
        long gram = Math.max(1, angka(p.get("beratkiriman")));
        long ongkir = Long.parseLong(tarif[Integer.parseInt(zona)]) * ((gram + 499) / 500);
        long ppn = Math.round(ongkir * 0.011);
        long htnb = Math.round(angka(p.get("nilaikiriman")) * 0.0024);
        JSONObject o = new JSONObject().put("produk", produk).put("jnlayanan", "AFI");
        for (int z = 1; z <= 9; z++) {
            o.put("Zone" + z, tarif[z]);
        }
        o.put("ongkirEW", String.valueOf(ongkir)).put("ppnEW", String.valueOf(ppn)).put("ihtnb", String.valueOf(htnb))
                .put("totalongkirEW", String.valueOf(ongkir + ppn + htnb)).put("beratkirimandokEW", String.valueOf(gram));
        return new JSONObject().put("sukses", 1).put(daftar, new JSONArray().put(o)).toString();
    }
}
