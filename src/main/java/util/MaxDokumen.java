package util;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/** Document of a text field that takes at most the given number of characters. */
public class MaxDokumen extends PlainDocument {

    private final int maks;

    public MaxDokumen(int maks) {
        this.maks = maks;
    }

    @Override
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
        if (str == null) {
            return;
        }
        int sisa = maks - getLength();
        if (sisa <= 0) {
            return;
        }
        super.insertString(offs, str.length() > sisa ? str.substring(0, sisa) : str, a);
    }
}
