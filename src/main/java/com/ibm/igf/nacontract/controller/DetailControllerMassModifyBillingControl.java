/*
 * Mass-modify window for billing control. It copies only the fields the user filled into each
 * selected row, and checks the CMR when the billing control number field loses focus.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.nacontract.model.DataModelBillingControl;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;

public class DetailControllerMassModifyBillingControl extends DetailControllerMassModify implements FocusListener {
    private boolean isFocusing = false;

	/**
	 * The bill-to customer and its legal name are copied unless the panel shows all zeros. Billing
	 * control is copied only at exactly two trimmed characters. The PO number and both customer
	 * references are copied only when not blank, so empty panel fields leave each row's values
	 * alone.
	 */
	public void copyChangedFields() {
		DataModelBillingControl aDMBC = new DataModelBillingControl();
		getJPanel().fromGUI(aDMBC);
        if (!aDMBC.getBILL_TO_CUST().equals("00000000")) {
            getDataModel().set(DataModelBillingControl.BILL_TO_CUST, aDMBC.getBILL_TO_CUST());
            getDataModel().set(DataModelBillingControl.BILL_TO_CUST_LEGAL_NAME, aDMBC.getBILL_TO_CUST_LEGAL_NAME());
        }
        if (aDMBC.getBILL_TO_CTRL().trim().length() == 2)
            getDataModel().set(DataModelBillingControl.BILL_TO_CTRL, aDMBC.getBILL_TO_CTRL());
        if (aDMBC.getCUST_PO_NUMBER().trim().length() > 0)
            getDataModel().set(DataModelBillingControl.CUST_PO_NUMBER, aDMBC.getCUST_PO_NUMBER());
        if (aDMBC.getCUST_REF_ICA().trim().length() > 0)
            getDataModel().set(DataModelBillingControl.CUST_REF_ICA, aDMBC.getCUST_REF_ICA());
        if (aDMBC.getCUST_REF_SUPP().trim().length() > 0)
            getDataModel().set(DataModelBillingControl.CUST_REF_SUPP, aDMBC.getCUST_REF_SUPP());
   
	}

    public void focusGained(FocusEvent e) {
    }
    public void focusLost(FocusEvent e) {
        debug(e.toString());
        if (!isFocusing) {
            isFocusing = true;
            DataModelBillingControl aDMBC = new DataModelBillingControl();
            getJPanel().fromGUI(aDMBC);
            if (!e.isTemporary()) {
                // Only the billing control number field triggers the CMR check; other fields just
                // round-trip through a fresh model.
                if (((JComponent) e.getSource()).getName().equals("JTextFieldWTAASBillCtrlNum")) {
                    aDMBC.validateCMR(this);
                }
            }
            getJPanel().toGUI(aDMBC);
            isFocusing = false;
        }
    }
}
