/*
 * Stand-in for org.jpos.iso.ISOMsg (jPOS is not used here: see README).
 * An MTI and text fields 1..128; only the members this program calls.
 */
package org.jpos.iso;

import java.util.TreeMap;

public class ISOMsg implements Cloneable {

    /**
     * The MTI is kept apart from the fields here, so hasField(0) is false and getString(0) gives
     * null even after setMTI; jPOS keeps the MTI as field 0, where both of these see it.
     */
    private String mti;
    private TreeMap<Integer, String> fields = new TreeMap<>();
    private ISOPackager packager;

    public void setMTI(String mti) throws ISOException {
        this.mti = mti;
    }

    public String getMTI() throws ISOException {
        if (mti == null) {
            throw new ISOException("MTI not set");
        }
        return mti;
    }

    /** A null value removes the field. */
    public void set(int fldno, String value) {
        if (value == null) {
            fields.remove(fldno);
        } else {
            fields.put(fldno, value);
        }
    }

    public void unset(int fldno) {
        fields.remove(fldno);
    }

    public String getString(int fldno) {
        return fields.get(fldno);
    }

    public boolean hasField(int fldno) {
        return fields.containsKey(fldno);
    }

    public int getMaxField() {
        return fields.isEmpty() ? 0 : fields.lastKey();
    }

    public void setPackager(ISOPackager p) {
        packager = p;
    }

    public byte[] pack() throws ISOException {
        if (packager == null) {
            throw new ISOException("no packager");
        }
        return packager.pack(this);
    }

    public void unpack(byte[] b) throws ISOException {
        if (packager == null) {
            throw new ISOException("no packager");
        }
        packager.unpack(this, b);
    }

    @Override
    public Object clone() {
        try {
            ISOMsg m = (ISOMsg) super.clone();
            m.fields = new TreeMap<>(fields);
            return m;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return mti + " " + fields;
    }
}
