/*
 * Default table cell renderer whose only change is centered alignment, set once in the
 * constructor.
 */
package util;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/** Table cell renderer aligned center. */
public class RenderingTengah extends DefaultTableCellRenderer {

    public RenderingTengah() {
        setHorizontalAlignment(SwingConstants.CENTER);
    }
}
