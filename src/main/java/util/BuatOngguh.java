/*
 * Builds the field 62 token as the MD5 of the 6-digit STAN, today's MMdd and the bit 46 text, and
 * returns it as a stream of UTF-8 bytes.
 */
package util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Token of field 62: STAN 6 digit dari kanan, lalu tanggal (MMdd) dan bit 46 di-hash (MD5).
 */
public class BuatOngguh {

    public static InputStream OngguhInputStream(String stan, String isi46) throws NoSuchAlgorithmException, IOException {
        // This pads on the left and keeps the last 6 characters: "2551" gives
        // "0000002551".substring(4) = "002551", and "12345678" gives "345678".
        String stan6 = ("000000" + stan).substring(stan.length());
        String tanggal = new SimpleDateFormat("MMdd").format(new Date());
        String ongguh = SimpleMD5.MD5(stan6 + tanggal + isi46).trim();
        return new ByteArrayInputStream(ongguh.getBytes(StandardCharsets.UTF_8));
    }
}
