/*
 * Part of the switch stand-in (see Server): one recorded transaction. Kept in memory and
 * appended as one JSON line to the record file, so that status checks, reprints and reports
 * answer from what was paid.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class Transaksi {

    /** yyyyMMddHHmmss */
    public String waktu = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    public String kdagen = "";
    public String userid = "";
    /** product code as the client sends it (field 63, e.g. 120000, 700005) */
    public String produk = "";
    /** product group the reports filter on (e.g. 200 PLN, 100 PDAM, 700005 courier) */
    public String kdmitra = "";
    public String idpel = "";
    public String nama = "";
    public long tagihan;
    public long admin;
    /** debit of the agent's balance */
    public long total;
    /** credit of the agent's balance */
    public long kredit;
    public String nostruk = "";
    public String barcode = "";
    public String stan = "";
    public String status = "00";
    /** other values a product needs (courier data, periods, ...) */
    public Map<String, String> lain = new LinkedHashMap<>();
    /** the reply fields of the payment, for status checks and reprints */
    public Map<Integer, String> balasan = new TreeMap<>();

    public String tanggal() {
        return waktu.substring(0, 8);
    }

    public String jam() {
        return waktu.substring(8, 10) + ":" + waktu.substring(10, 12) + ":" + waktu.substring(12, 14);
    }

    JSONObject keJson() {
        JSONObject o = new JSONObject();
        o.put("waktu", waktu).put("kdagen", kdagen).put("userid", userid).put("produk", produk)
                .put("kdmitra", kdmitra).put("idpel", idpel).put("nama", nama).put("tagihan", tagihan)
                .put("admin", admin).put("total", total).put("kredit", kredit).put("nostruk", nostruk)
                .put("barcode", barcode).put("stan", stan).put("status", status)
                .put("lain", new JSONObject(lain));
        JSONObject b = new JSONObject();
        for (Map.Entry<Integer, String> e : balasan.entrySet()) {
            b.put(String.valueOf(e.getKey()), e.getValue());
        }
        o.put("balasan", b);
        return o;
    }

    static Transaksi dariJson(JSONObject o) {
        Transaksi t = new Transaksi();
        t.waktu = o.getString("waktu");
        t.kdagen = o.getString("kdagen");
        t.userid = o.getString("userid");
        t.produk = o.getString("produk");
        t.kdmitra = o.getString("kdmitra");
        t.idpel = o.getString("idpel");
        t.nama = o.getString("nama");
        t.tagihan = o.getLong("tagihan");
        t.admin = o.getLong("admin");
        t.total = o.getLong("total");
        t.kredit = o.getLong("kredit");
        t.nostruk = o.getString("nostruk");
        t.barcode = o.getString("barcode");
        t.stan = o.getString("stan");
        t.status = o.getString("status");
        JSONObject l = o.getJSONObject("lain");
        for (String k : l.keySet()) {
            t.lain.put(k, l.getString(k));
        }
        JSONObject b = o.getJSONObject("balasan");
        for (String k : b.keySet()) {
            t.balasan.put(Integer.valueOf(k), b.getString(k));
        }
        return t;
    }
}
