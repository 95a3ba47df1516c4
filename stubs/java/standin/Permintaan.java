/*
 * Part of the back-office stand-in (see Server): one HTTP request as the pages read it.
 * The query is split on '&' and '=' without decoding '+' (Java clients send it raw).
 */
package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Permintaan {

    public final String metode;
    public final String path;
    public final Map<String, String> param = new LinkedHashMap<>();
    public final Map<String, String> header = new LinkedHashMap<>();
    public final String body;

    public Permintaan(String metode, String path, String query, String body) {
        this.metode = metode;
        this.path = path;
        this.body = body;
        urai(query);
        if (body != null && !body.isEmpty() && !body.trim().startsWith("{")) {
            urai(body);
        }
    }

    private void urai(String q) {
        if (q == null) {
            return;
        }
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) {
                continue;
            }
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            try {
                v = URLDecoder.decode(v.replace("+", "%2B"), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                // keep raw text
            }
            param.put(k, v);
        }
    }

    public String get(String k) {
        String v = param.get(k);
        return v == null ? "" : v;
    }
}
