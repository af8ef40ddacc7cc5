/*
 * Checks the billing-control CMR whenever a field loses focus for good, and writes the result back
 * to the panel.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.nacontract.model.DataModelBillingControl;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

public class DetailControllerBillingControl extends DetailController implements FocusListener {
    private boolean isFocusing = false;

    public DetailControllerBillingControl() {
    }

    public void focusGained(FocusEvent e) {
    }

    public void focusLost(FocusEvent e) {
        debug(e.toString());
        // isFocusing keeps a focus loss raised while the panel is refreshed from re-entering this
        // handler.
        if (!isFocusing) {
            isFocusing = true;
            DataModelBillingControl aDMBC = new DataModelBillingControl();
            getJPanel().fromGUI(aDMBC);
            // Temporary focus losses only refresh the panel, without running the CMR check.
            if (!e.isTemporary()) {
                aDMBC.validateCMR(this);
            }
            getJPanel().toGUI(aDMBC);
            isFocusing = false;
        }
    }
}
