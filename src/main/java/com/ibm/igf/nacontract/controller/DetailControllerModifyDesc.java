/*
 * Drives the modify-description detail window for units. A Remove button removes the panel's
 * selected items, and other actions go to the DetailController base. A selection change copies the
 * matching misc data descriptions into the unit model. modifyNextRecord walks the selected rows
 * one at a time, loading each into the controller's data model and panel, and skips any unit whose
 * change flag and delete flag are both not "Y". The description lookup reads the MISCDATA list
 * held by the ControllerCreateSupplement parent, so that parent must be present.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.nacontract.gui.DataPanel;
import com.ibm.igf.nacontract.gui.JPanelModifyDesc;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelMiscData;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JButton;

public class DetailControllerModifyDesc extends DetailController implements ItemListener{
	
	public void actionThreadPerformed(ActionEvent evt) {

		debug("DetailControllerModifyDesc <- " + evt.getSource().getClass() + " (" + evt.getActionCommand() + ")");

		// Only a JButton with the command "Remove" is handled here; anything else, including a
		// non-button source with the same command, falls through to the base class.
		if(evt.getActionCommand().equals("Remove") && evt.getSource() instanceof JButton) {
			JPanelModifyDesc aJPanelModifyDesc = (JPanelModifyDesc) getJPanel();
			aJPanelModifyDesc.removeSelectedItems();
		} else {
			super.actionThreadPerformed(evt);
		}
		
	}
	
	/**
	 * Put the misc data descriptions matching this unit's type, model and
	 * effective date in the panel when the selection changes.
	 * 
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	*/
	public void itemStateChanged(ItemEvent evt) {
				
		DataModelAddUnits aDMAU = (DataModelAddUnits)getDataModel();
		// The current panel values are pulled into the unit model first, so the type, model and
		// effective date compared below are the ones the panel now shows.
		getJPanel().fromGUI(aDMAU);
		
		ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement)getParentController("ControllerCreateSupplement");
		DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)aControllerCreateSupplement.getDataModel();
		
		ArrayList miscDataList = (ArrayList)aDataModelCreateSupplement.get(DataModelCreateSupplement.MISCDATA);
		
		DataModelMiscData aDMMD = null;
		for(int i =0; i < miscDataList.size(); i++) {
			aDMMD = (DataModelMiscData)miscDataList.get(i);
			// Each match overwrites both descriptions and refreshes the panel, so with several
			// matches the last one in the list wins. With no match, the model keeps the
			// descriptions just read from the GUI.
			if(aDMMD.getTYPE().equals(aDMAU.getTYPE()) && aDMMD.getMODEL().equals(aDMAU.getMODEL()) && aDMMD.getEFF_FROM_DATE().equals(aDMAU.getMSC_EFFECTIVE_FROM_DATE())) {
				aDMAU.setDESCRIPTION(aDMMD.getDESCRIPTION_1());
				aDMAU.setALTDESCRIPTION(aDMMD.getDESCRIPTION_2());
				getJPanel().toGUI(aDMAU);
			}			
		}
		
	}
	
	public boolean modifyNextRecord() {

		// Mode depends on selection size: three selected rows give MASSMODIFYMODE, a single row
		// gives MODIFYMODE.
		if (selectedIndexesCount() > 1) {
			getJPanel().setAddMode(DataPanel.MASSMODIFYMODE);
		} else {
			getJPanel().setAddMode(DataPanel.MODIFYMODE);
		}

		if (hasMoreSelectedIndexes()) {
		
			DataModel nextDataModel = nextSelectedIndex();
			// The selected row's values are copied into the controller's existing data model,
			// which the combo box setup and toGUI below then read.
			getDataModel().copy(nextDataModel);
						
			//Set values in the effective dates combo box
			((JPanelModifyDesc)getJPanel()).setupEffectiveDatesComboBox(getDataModel());
			
			getJPanel().toGUI(getDataModel());
			
			// A unit may be edited only if its change flag or delete flag is "Y". Otherwise the
			// window is hidden and the method recurses to the next selected row, returning false
			// once the selection is used up.
			if (!((DataModelAddUnits)nextDataModel).getDESCCHGFLAG().equals("Y") && !((DataModelAddUnits)nextDataModel).getDESCDELFLAG().equals("Y")){
				error("Description cannot be modified for this unit");
				getJFrame().setVisible(false);
				return modifyNextRecord();
			}
		
			return true;
		}

		return false;

	}
	
}
