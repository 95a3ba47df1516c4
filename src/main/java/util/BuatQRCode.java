/*
 * Encodes text as a QR code bit matrix with ZXing and writes it as an image at filePath.
 */
package util;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/** Writes a QR code of the data to an image file; the format is the file's extension. */
public class BuatQRCode {

    public static void createQRCode(String qrCodeData, String filePath, String charset, Map hintMap,
            int qrCodeheight, int qrCodewidth) throws WriterException, IOException {
        // The text is round-tripped through charset, so characters that charset cannot encode are
        // replaced before encoding. Note that encode takes width before height.
        BitMatrix matrix = new MultiFormatWriter().encode(
                new String(qrCodeData.getBytes(charset), charset),
                BarcodeFormat.QR_CODE, qrCodewidth, qrCodeheight, (Map<EncodeHintType, ?>) hintMap);
        // The format name is whatever follows the last dot, e.g. "qr.png" gives "png". With no
        // dot, lastIndexOf is -1 and the whole path becomes the format name.
        MatrixToImageWriter.writeToPath(matrix, filePath.substring(filePath.lastIndexOf('.') + 1),
                new File(filePath).toPath());
    }
}
