/*
 * Default table cell renderer whose only change is right alignment, set once in the constructor.
 */
package util;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/** Table cell renderer aligned right. */
public class RenderingKanan extends DefaultTableCellRenderer {

    public RenderingKanan() {
        setHorizontalAlignment(SwingConstants.RIGHT);
    }
}
