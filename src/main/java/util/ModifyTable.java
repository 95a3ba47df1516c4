package util;

import javax.swing.JTable;

/**
 * Table of the collective screens: a column holding Boolean values (CETAK) is shown and
 * edited as a check box; the other cells are read-only.
 */
public class ModifyTable extends JTable {

    @Override
    public Class<?> getColumnClass(int column) {
        for (int r = 0; r < getRowCount(); r++) {
            Object v = getValueAt(r, column);
            if (v != null) {
                return v.getClass();
            }
        }
        return Object.class;
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return getColumnClass(column) == Boolean.class;
    }
}
