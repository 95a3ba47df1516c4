/*
 * Default table cell renderer whose only change is left alignment, set once in the constructor.
 */
package util;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/** Table cell renderer aligned left. */
public class RenderingKiri extends DefaultTableCellRenderer {

    public RenderingKiri() {
        setHorizontalAlignment(SwingConstants.LEFT);
    }
}
