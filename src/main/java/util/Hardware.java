package util;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Serial numbers that identify this machine (the device id sent to the switch). */
public class Hardware {

    /** Serial of the machine: /etc/machine-id where there is one, else the host name. */
    public static String getSerialNumber() {
        File f = new File("/etc/machine-id");
        try {
            if (f.canRead()) {
                String id = new String(Files.readAllBytes(f.toPath()), StandardCharsets.US_ASCII).trim();
                if (!id.isEmpty()) {
                    return id.substring(0, Math.min(16, id.length())).toUpperCase();
                }
            }
            return InetAddress.getLocalHost().getHostName().toUpperCase();
        } catch (IOException e) {
            return "";
        }
    }

    /** Volume serial of a drive letter; "" where the machine has no such drive. */
    public static String getSerialHarddisk(String drive) {
        if (!System.getProperty("os.name").startsWith("Windows")) {
            return "";
        }
        try {
            Process p = Runtime.getRuntime().exec(new String[]{"cmd", "/c", "vol", drive + ":"});
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
            p.waitFor();
            int i = out.lastIndexOf(' ');
            return i < 0 ? "" : out.substring(i + 1).trim().replace("-", "");
        } catch (IOException | InterruptedException e) {
            return "";
        }
    }
}
