/*
 * Wraps a fixed text in an in-memory byte stream and passes it with a title to frmPrint.
 */
package test;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class TestPrint {
    public static void main(String[] args) {
        String str = "Coba Andika \n ______ \n\n bsadsabd";
        InputStream x = new ByteArrayInputStream(str.getBytes());
        frmPrint frmPrint = new frmPrint(x, "judul");
    }
}
