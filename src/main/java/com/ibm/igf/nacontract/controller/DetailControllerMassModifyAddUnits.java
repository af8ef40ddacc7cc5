/*
 * Mass-modify window for added units. For the chosen rows it can change the vendor customer
 * number, billing control and internal comments. On Update, if the vendor number differs from the
 * stored row, the supplement header is flagged for a PIC rebuild before the shared update loop
 * writes every row. Leaving the customer number field checks the vendor CMR.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.nacontract.gui.JPanelAddUnitsMassModify;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelSupplement;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JComponent;

public class DetailControllerMassModifyAddUnits extends DetailControllerMassModify implements FocusListener {
    private boolean isFocusing = false;

    public void actionThreadPerformed(ActionEvent evt) {
        debug(new StringBuffer("DetailControllerMassModifyAddUnits <- ").append(evt.getSource().getClass()).append(" (").append(evt.getActionCommand()).append(")").toString());
        if (evt.getActionCommand().equals("Update") && evt.getSource() instanceof JButton) {
            copyChangedFields();
            // The rebuild check runs only when validation passes, but the update below runs in
            // either case.
            if (getDataModel().validateInput(this)) {
                checkForPICRebuild();
            }
        }
        super.actionThreadPerformed(evt);
    }
    /**
     * Compares the working model, after the changed fields were applied, with the row being
     * edited. A different vendor customer number sets the PIC rebuild flag.
     */
    public void checkForPICRebuild() {
        if (getJTablePanel() != null) {
            DataModelAddUnits aDataModel = (DataModelAddUnits) getDataModel();
            DataModelAddUnits existingDataModel = (DataModelAddUnits) getJTablePanel().getRow(selectedIndexes[selectedIndexesOffset - 1]);
            if (!aDataModel.getVENDORCUSTOMERNUMBER().equals(existingDataModel.getVENDORCUSTOMERNUMBER())) {
              setPICRebuildFlag();
            }
        }
     	
    }
	/**
	 * Skips fields the user left unchanged: a vendor number of all zeros is ignored, billing
	 * control is taken only when it is exactly two characters after trimming, and comments only
	 * when not blank.
	 */
	public void copyChangedFields() {
		DataModelAddUnits aDMAU = new DataModelAddUnits();
		getJPanel().fromGUI(aDMAU);
        if (!aDMAU.getVENDORCUSTOMERNUMBER().equals("00000000")) {
            getDataModel().set(DataModelAddUnits.VENDORCUSTOMERNUMBER, aDMAU.getVENDORCUSTOMERNUMBER());
            getDataModel().set(DataModelAddUnits.VENDORCUSTOMERNUMBERLEGALNAME, aDMAU.getVENDORCUSTOMERNUMBERLEGALNAME());
        }
        if (aDMAU.getBILL_CTRL().trim().length() == 2)
            getDataModel().set(DataModelAddUnits.BILL_CTRL, aDMAU.getBILL_CTRL());
        if (aDMAU.getINTERNAL_COMMENTS().trim().length() > 0)
            getDataModel().set(DataModelAddUnits.INTERNAL_COMMENTS, aDMAU.getINTERNAL_COMMENTS());
   
	}

    public void focusGained(FocusEvent e) {
    }
    public void focusLost(FocusEvent e) {
        debug(e.toString());
        if (!isFocusing) {
            isFocusing = true;
            DataModelAddUnits aDMAU = new DataModelAddUnits();
            getJPanel().fromGUI(aDMAU);
            if (!e.isTemporary()) {
                // Only the customer number field triggers the vendor CMR check, and only when the
                // focus loss is not temporary.
                if (((JComponent) e.getSource()).getName().equals("JTextFieldCustomerNum")) {
                    aDMAU.validateCMRVendor(this);
                }
            }
            getJPanel().toGUI(aDMAU);
            isFocusing = false;
        }
    }
    /**
     * After a row is loaded, the panel fields are also set from that row's model.
     */
    public boolean modifyNextRecord() {
        boolean results = super.modifyNextRecord();
        if (results) {
            ((JPanelAddUnitsMassModify) getJPanel()).setFieldsByDataModel(getDataModel());
        }
        return results;
    }

    /**
     * Sets PIC_REBUILD to TRUE on the header of the ControllerSupplement parent; the flag is never
     * cleared here.
     */
    public void setPICRebuildFlag() {
        
        ControllerSupplement aControllerSupplement =
            (ControllerSupplement) getParentController("ControllerSupplement");
        DataModelSupplement aDataModelSupplement = (DataModelSupplement)
            aControllerSupplement.getDataModel();
        DataModelHeader aDataModelHeader = (DataModelHeader)
            aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
        aDataModelHeader.setPIC_REBUILD(Boolean.TRUE);
        
     	
    }

}
