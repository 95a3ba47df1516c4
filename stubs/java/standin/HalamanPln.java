/*
 * Part of the back-office stand-in (see Server): pages of PLN.
 * /goarapospay/listprepaidbaruposindonesia?list=plnprepaidbankjatim|lwilayah|kdagen|user|device
 * (header x-api-key): the prepaid nominals of stubs/data/pln-nominal.txt, as PlnPrepaid reads
 * them: {"sukses":1,"Data_BK":[{"no":"1","denom":"20000","admin":"2500"},...]}.
 */
package standin;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class HalamanPln {

    static void daftar(Map<String, Halaman> peta) {
        peta.put("/goarapospay/listprepaidbaruposindonesia", (p, data) -> {
            String[] list = p.get("list").split("\\|");
            if (!data.apiKeyBenar(p.header.get("x-api-key")) || !list[0].equals("plnprepaidbankjatim")
                    || list.length < 3 || data.cariAgen(list[2]) == null) {
                return new JSONObject().put("sukses", 0).put("pesan", "akses ditolak").toString();
            }
            JSONArray daftar = new JSONArray();
            for (String[] k : data.tabel("pln-nominal.txt")) {
                daftar.put(new JSONObject().put("no", k[0]).put("denom", k[1]).put("admin", k[2]));
            }
            return new JSONObject().put("sukses", 1).put("Data_BK", daftar).toString();
        });
    }
}
