/*
 * Part of the back-office stand-in (see Server): pages of collective payment lists.
 * listpdamperwil ("list=pdam|wilayah|kdagen|userid|device", x-api-key wanted): the PDAM
 * products of a region (pdam-wilayah.txt) as Data_BK, with their names and admin from
 * biller-produk.txt; sukses 0 without the key.
 */
package standin;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class HalamanKolektif {

    static void daftar(Map<String, Halaman> peta) {
        peta.put("/goarapospay/listpdamperwil", (p, data) -> {
            if (!data.apiKeyBenar(p.header.get("x-api-key"))) {
                return new JSONObject().put("sukses", 0).put("message", "x-api-key salah").toString();
            }
            String wilayah = (p.get("list") + "|").split("\\|")[1];
            JSONArray a = new JSONArray();
            for (String[] w : data.tabel("pdam-wilayah.txt")) {
                String[] k = w[0].equals(wilayah) ? data.cariBaris("biller-produk.txt", 1, w[1]) : null;
                if (k != null) {
                    a.put(new JSONObject().put("kdmitra", "100").put("nama", k[2]).put("kdgateway", k[1])
                            .put("biayaadmin", k[3]));
                }
            }
            return new JSONObject().put("sukses", 1).put("Data_BK", a).toString();
        });
    }
}
