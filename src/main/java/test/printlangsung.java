/*
 * Holds an empty print-button handler and a getToolkit stub that throws
 * UnsupportedOperationException.
 */
package test;

import java.awt.event.ActionEvent;

public class printlangsung {
    
private void bPrintActionPerformed(ActionEvent evt) {
}

    private Object getToolkit() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
