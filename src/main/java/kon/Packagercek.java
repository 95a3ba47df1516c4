/*
 * Converts ISOMsg objects to and from the byte layout that CustomChannel frames. pack collects
 * each set field from 2 up to the highest into a body and sets that field's bitmap bit, then
 * writes MTI, bitmap and body. unpack walks the bitmap and reads each field back by its length
 * prefix. Field values are handled only as text, one byte per character in ISO-8859-1.
 */
package kon;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;
import org.jpos.iso.ISOPackager;

/**
 * ISO 8583 packer of the switch link: MTI (4 ASCII), binary bitmap (primary, and secondary
 * when a field above 64 is set), then each present field as ASCII text with a 4-digit length
 * prefix (LLLLVAR), so that fields such as 11 keep their exact text and 46..63 can carry long
 * receipt data.
 */
public class Packagercek implements ISOPackager {

    /**
     * The largest length a four-digit decimal prefix can express.
     */
    private static final int PANJANG_MAKS = 9999;

    @Override
    public byte[] pack(ISOMsg m) throws ISOException {
        String mti = m.getMTI();
        if (mti.length() != 4) {
            throw new ISOException("MTI salah: " + mti);
        }
        int maks = m.getMaxField();
        // Eight bitmap bytes cover fields 1..64; sixteen bytes cover 1..128, and bit 1 is set to
        // flag the second half.
        byte[] bitmap = new byte[maks > 64 ? 16 : 8];
        if (maks > 64) {
            bitmap[0] |= (byte) 0x80;
        }
        ByteArrayOutputStream isi = new ByteArrayOutputStream();
        for (int i = 2; i <= maks; i++) {
            String v = m.getString(i);
            if (v == null) {
                continue;
            }
            if (i > 128) {
                throw new ISOException("field " + i + " di luar bitmap");
            }
            // Field i sets bit (i-1)%8 of byte (i-1)/8, counting from the high bit: field 11 gives
            // byte 1, mask 0x20; field 65 gives byte 8, mask 0x80.
            bitmap[(i - 1) / 8] |= (byte) (0x80 >> ((i - 1) % 8));
            byte[] b = v.getBytes(StandardCharsets.ISO_8859_1);
            if (b.length > PANJANG_MAKS) {
                throw new ISOException("field " + i + " terlalu panjang: " + b.length);
            }
            // For example, field 3 = "382000" becomes "0006382000".
            isi.writeBytes(String.format("%04d", b.length).getBytes(StandardCharsets.US_ASCII));
            isi.writeBytes(b);
        }
        // The bitmap is complete only after the loop, so the body is gathered in its own buffer
        // first and appended last.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(mti.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(bitmap);
        out.writeBytes(isi.toByteArray());
        return out.toByteArray();
    }

    @Override
    public void unpack(ISOMsg m, byte[] b) throws ISOException {
        try {
            m.setMTI(new String(b, 0, 4, StandardCharsets.US_ASCII));
            int pos = 4;
            // The high bit of the first bitmap byte decides between 8 and 16 bytes, the same way
            // pack sets it.
            int panjangBitmap = (b[pos] & 0x80) != 0 ? 16 : 8;
            byte[] bitmap = new byte[panjangBitmap];
            System.arraycopy(b, pos, bitmap, 0, panjangBitmap);
            pos += panjangBitmap;
            for (int i = 2; i <= panjangBitmap * 8; i++) {
                if ((bitmap[(i - 1) / 8] & (0x80 >> ((i - 1) % 8))) == 0) {
                    continue;
                }
                // Each set field starts with four ASCII digits that give its length in bytes.
                int len = Integer.parseInt(new String(b, pos, 4, StandardCharsets.US_ASCII));
                pos += 4;
                if (pos + len > b.length) {
                    throw new ISOException("field " + i + " terpotong");
                }
                m.set(i, new String(b, pos, len, StandardCharsets.ISO_8859_1));
                pos += len;
            }
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            // A length prefix that is not a number, or a message shorter than its bitmap or
            // prefixes claim, ends up as an ISOException.
            throw new ISOException("pesan rusak", e);
        }
    }
}
