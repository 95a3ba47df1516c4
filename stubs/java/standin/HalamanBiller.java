/*
 * Part of the back-office stand-in (see Server): pages of lists of the bill screens, from
 * biller-produk.txt and paketdata.txt. listpdam.php is open; listtelco, listPaketdata and
 * listpbbperwil want the x-api-key header (the api key XORed with the user's key) and answer
 * sukses 0 without it.
 */
package standin;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class HalamanBiller {

    static void daftar(Map<String, Halaman> peta) {
        peta.put("/gopay/login_pc/listpdam", (p, data) -> daftarProduk(data, "PDAM", null));
        peta.put("/goarapospay/listtelco", (p, data) -> !data.apiKeyBenar(p.header.get("x-api-key"))
                ? ditolak() : daftarProduk(data, "TELCO", null));
        peta.put("/goarapospay/listpbbperwil", (p, data) -> !data.apiKeyBenar(p.header.get("x-api-key"))
                ? ditolak() : daftarProduk(data, "PBB", (p.get("list") + "|").split("\\|")[1]));
        peta.put("/goarapospay/listPaketdata", (p, data) -> {
            if (!data.apiKeyBenar(p.header.get("x-api-key"))) {
                return ditolak();
            }
            JSONArray a = new JSONArray();
            for (String[] k : data.tabel("paketdata.txt")) {
                a.put(new JSONObject().put("kode", k[0]).put("ket", k[1]).put("harga", k[2]));
            }
            return new JSONObject().put("sukses", 1).put("Data_DENOM", a).toString();
        });
    }

    /**
     * Products of a group as Data_BK; PBB only those of the region (the screen sends "&" as "-").
     */
    private static String daftarProduk(Data data, String grup, String wilayah) throws Exception {
        JSONArray a = new JSONArray();
        for (String[] k : data.tabel("biller-produk.txt")) {
            if (k[0].equals(grup) && (wilayah == null || k[4].replace("&", "-").equals(wilayah))) {
                a.put(grup.equals("TELCO") ? new JSONObject().put("kd", k[1]).put("telco", k[2])
                        : new JSONObject().put("kdmitra", grup.equals("PDAM") ? "100" : k[1]).put("nama", k[2])
                                .put("kdgateway", k[1]).put("biayaadmin", k[3]));
            }
        }
        return new JSONObject().put("sukses", 1).put("Data_BK", a).toString();
    }

    private static String ditolak() {
        return new JSONObject().put("sukses", 0).put("message", "x-api-key salah").toString();
    }
}
