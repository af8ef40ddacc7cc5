/*
 * Keeps the table of units on the supplement's SOA details tab and keeps the supplement header's
 * totals and units-validated flag in step with it. initializeModel fills the table in one of two
 * ways. When creating or fast-pathing it takes RV data, one row per type/model/term/rate.
 * Otherwise it takes the saved document's units, with description flags from the misc data, and
 * then writes totals to the header. initializeParent stores the table model's own row list as the
 * supplement's UNITDATA, and the loaders clear and refill that list in place rather than replacing
 * it. Sorting works by setting a static sort key on DataModelAddUnits before each sort, so
 * whichever loader or action ran last decides the order.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.nacontract.gui.JFrameModifyDesc;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelMiscData;
import com.ibm.igf.nacontract.model.DataModelQuoteUnit;
import com.ibm.igf.nacontract.model.DataModelSupplement;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JButton;

public class TableControllerSOADetails extends TableController {

	/**
	 * @param evt java.awt.event.ActionEvent
	 */
	public void actionThreadPerformed(java.awt.event.ActionEvent evt) {

		debug("TableControllerSOADetails <- " + evt.getSource().getClass() + " (" + evt.getActionCommand() + ")");
	
		// Any button other than Ok counts as a possible edit, so the units are marked unvalidated
		// and the supplement's tabs are disabled until an Ok button sets the flag again.
		if (evt.getSource() instanceof JButton && !evt.getActionCommand().equals("Ok")) {
			ControllerSupplement aControllerSupplement = (ControllerSupplement)getParentController("ControllerSupplement");
			if (aControllerSupplement != null) {
				aControllerSupplement.enableTabbedPanes(false);
			}
			setValidationFlag(Boolean.FALSE);
		}

		// The sort key is static and shared, and getUnitsFromDocument sets a different one, so it
		// is set again here before each sort.
		if (evt.getActionCommand().equals("Sort") && (evt.getSource() instanceof javax.swing.JButton)) {
			DataModelAddUnits.setSortKey(DataModelAddUnits.SORTFORSOADETAILS);
			getTablePanel().getScrollPaneTable().clearSelection();
			getTablePanel().getScrollPaneTable().editCellAt(0, 1);
			getTablePanel().sort();
		}
		else {
			// An Ok coming from a confirmation controller, not a button, only re-checks
			// descriptions when the language preference has changed.
			if (evt.getActionCommand().equals("Ok") && evt.getSource() instanceof ControllerConfirmation) {
				checkForLanguagePreferenceChanges();
			}
			// The Ok button reverses the flag cleared above, sorts, and pushes fresh totals to the
			// header before the base handler runs.
			if (evt.getActionCommand().equals("Ok") && evt.getSource() instanceof JButton) {
				setValidationFlag(Boolean.TRUE);
				DataModelAddUnits.setSortKey(DataModelAddUnits.SORTFORSOADETAILS);
				getTablePanel().getScrollPaneTable().clearSelection();
				getTablePanel().getScrollPaneTable().editCellAt(0, 1);
				getTablePanel().sort();
				calculateTotals();
			}
			// Every event except the Sort button reaches the base handler.
			super.actionThreadPerformed(evt);
			
			
			
		}

	}
	/**
	 * Totals the units in the table into the supplement header.
	 */
	public void calculateTotals() {
		// Totals are summed over the model's backing list, so every row counts whatever is
		// selected. Example: rows with net price 100.5 and 200 and quantities 2 and 3 give
		// TOTAL_LEASED_AMT from 300.5 and Q_UNITS "5".
		ArrayList anArrayList = getTablePanel().getModel().getArrayList();
		int totalUnits = 0;
		double totalNetPrice = 0;
		double totalUnitAmount = 0;
		double totalRent = 0;
		DataModelAddUnits aDataModelAddUnits = null;

		for (int i = 0; i < anArrayList.size(); i++) {
			aDataModelAddUnits = (DataModelAddUnits)anArrayList.get(i);
			totalNetPrice += aDataModelAddUnits.getDouble(DataModelAddUnits.NET_PRICE);
			totalUnitAmount += aDataModelAddUnits.getDouble(DataModelAddUnits.INVOICE_UNIT_AMT);
			totalUnits += aDataModelAddUnits.getQuantity();
			totalRent += aDataModelAddUnits.getDouble(DataModelAddUnits.RENT);
		}
		// Without a supplement parent the totals are only computed and logged; nothing is stored.
		ControllerSupplement aControllerSupplement = (ControllerSupplement)getParentController("ControllerSupplement");
		if (aControllerSupplement != null) {
			DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();
			
			DataModelHeader aDataModelHeader = (DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
			
			aDataModelHeader.setTOTAL_RENT(DataModelHeader.formatCurrency(totalRent));
			aDataModelHeader.setTOTAL_LEASED_AMT(DataModelHeader.formatCurrency(totalNetPrice));
			aDataModelHeader.setQ_UNITS(Integer.toString(totalUnits));
			// the whole leased amount is treated as CND
			aDataModelHeader.setCND_TOT_LEASED_AMT(DataModelHeader.formatCurrency(totalNetPrice));
			aDataModelHeader.setUSD_TOT_LEASED_AMT("0");
		}
		debug("end of calculateTotals: Units: " + totalUnits);
	}
	public void checkForLanguagePreferenceChanges() {
		ControllerSupplement aControllerSupplement = (ControllerSupplement)getParentController("ControllerSupplement");
		DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();
		
		DataModelHeader aDataModelHeader = (DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
		ArrayList anArrayList = getTablePanel().getModel().getArrayList();
		DataModelAddUnits aDataModelAddUnits = null;
	
		// Runs once per language change: each unit's description is revalidated, any failure
		// clears the units-validated flag, and the change flag is then reset.
		if (aDataModelHeader.getLANG_PREF_CHANGED() == Boolean.TRUE) {
			for (int i = 0; i < anArrayList.size(); i++) {
				aDataModelAddUnits = (DataModelAddUnits)anArrayList.get(i);
				if (!aDataModelAddUnits.validateDesc(this, true)) {
					setValidationFlag(Boolean.FALSE);
				}
				
			}
			aDataModelHeader.setLANG_PREF_CHANGED(Boolean.FALSE);
			
		}
	}
	/**
	 * Build the Detail Panel.
	 * <p>
	 * @return  DetailController
	 */
	public DetailController getDetailController() {
		if (detailController == null) {
			// Created once, on first call, from a new JFrameModifyDesc window's controller; later
			// calls reuse it.
			detailController = (DetailController)new JFrameModifyDesc().getController();
			detailController.initializeParent(this);
			detailController.initializeModel();
			detailController.initializeView();
		}
		return detailController;
	}
	/**
	 * Loads the units of an existing document, applying the description flags from the misc data.
	 */
	public void getUnitsFromDocument(Controller aController) {
		DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)aController.getDataModel();
		DataModelSupplement aDataModelSupplement = (DataModelSupplement)aDataModelCreateSupplement.get(DataModelCreateSupplement.SUPPLEMENTDATA);
		ArrayList miscDataList,parentUnitList = (ArrayList)aDataModelSupplement.get(DataModelSupplement.UNITDATA);
		int indexMC = DataModelCreateSupplement.MISCDATA;
		Object obj = aDataModelCreateSupplement.get(indexMC);
		miscDataList = (ArrayList)obj;
		DataModelMiscData aDataModelMiscData;
		DataModelAddUnits aDataModelAddUnits = null;

		// With no units in the document the table is left as it was, but the sort below still
		// runs.
		if (parentUnitList != null) {
			ArrayList unitList = getTablePanel().getModel().getArrayList();
			unitList.clear();
			DataModelQuoteUnit aDataModelQuoteUnits = null;
			for (int i = 0; i < parentUnitList.size(); i++) {
				aDataModelAddUnits = (DataModelAddUnits)parentUnitList.get(i);
				if (aDataModelAddUnits != null) {
					String type = aDataModelAddUnits.getString(DataModelAddUnits.TYPE);
					String model = aDataModelAddUnits.getString(DataModelAddUnits.MODEL);
					String miscType;
					String miscModel;
					String miscDelFlag,miscChgFlag;
					for (int m = 0; m < miscDataList.size(); m++) {
						aDataModelMiscData = (DataModelMiscData)miscDataList.get(m);
						miscType = aDataModelMiscData.getString(DataModelMiscData.TYPE);
						miscModel = aDataModelMiscData.getString(DataModelMiscData.MODEL);
						
						// Every misc entry with the same type and model sets both flags on the
						// document's unit, so a later match overwrites an earlier one. Because the
						// flags are set before newcopy(), the row added to the table carries them.
						if (type.equals(miscType) && model.equals(miscModel)) {
							miscDelFlag = aDataModelMiscData.getString(DataModelMiscData.DELETE_DESC).trim();
							miscChgFlag = aDataModelMiscData.getString(DataModelMiscData.OVERRIDE_DESC).trim();
							aDataModelAddUnits.setDESCCHGFLAG(miscChgFlag);
							aDataModelAddUnits.setDESCDELFLAG(miscDelFlag);
						}
						
					}
					
					unitList.add(aDataModelAddUnits.newcopy());
				}
			}
		}
		// Document units sort on SORTFORGENDOC, while units taken from RV data sort on SORTFORSOADETAILS.
		DataModelAddUnits.setSortKey(DataModelAddUnits.SORTFORGENDOC);
		getTablePanel().getScrollPaneTable().clearSelection();
		getTablePanel().getScrollPaneTable().editCellAt(0, 1);
		getTablePanel().sort();
	}
	/**
	 * Loads one unit per type/model/term/rate from the RV data.
	 */
	public void getUnitsFromRV(Controller aController) {
		DataModelAddUnits aDataModelAddUnits;
		String key;
		ArrayList rvList = (ArrayList)aController.getDataModel().get(DataModelCreateSupplement.RVDATA);
		Hashtable unitHash = new Hashtable();

		if (rvList != null) {
			ArrayList unitList = getTablePanel().getModel().getArrayList();
			unitList.clear();
			for (int i = 0; i < rvList.size(); i++) {
				aDataModelAddUnits = (DataModelAddUnits)rvList.get(i);
				// Example: type 1234, model 001, term 36, rate 2.5 give key "1234|001|36|2.5". The
				// first RV row with a key is added and any later row with the same key is skipped.
				key = aDataModelAddUnits.getTYPE() + "|" + aDataModelAddUnits.getMODEL() + "|" + aDataModelAddUnits.getTERM() + "|" + aDataModelAddUnits.getRATE();
				if (unitHash.get(key) == null) {
					unitList.add(aDataModelAddUnits.newcopy());
					unitHash.put(key, aDataModelAddUnits);
				}
			}
		}
		DataModelAddUnits.setSortKey(DataModelAddUnits.SORTFORSOADETAILS);
		getTablePanel().getScrollPaneTable().clearSelection();
		getTablePanel().getScrollPaneTable().editCellAt(0, 1);
		getTablePanel().sort();
	}
	public void initializeModel() {
		Controller parentController = getParentController("ControllerCreateSupplement");
		// Outside a create-supplement parent the table is not touched.
		if (parentController == null) {
			return;
		}
		ArrayList arrayList = getTablePanel().getModel().getArrayList();
		arrayList.clear();


		// CREATE and FASTPATH start from RV data; any other mode reloads the saved document's
		// units.
		if (getDocumentMode() == DataModel.CREATE || getDocumentMode() == DataModel.FASTPATH) {
			getUnitsFromRV(parentController);
		}
		else {
			getUnitsFromDocument(parentController);
		}
		calculateTotals();
	}
	/**
	 * This modifies the DataModel for the parent Controller (optional)
	 */
	public void initializeParent(Controller parentController) {
		super.initializeParent(parentController);
	
		if (parentController== null || !(parentController instanceof ControllerSupplement)) {
			return;
		}

		// Only a ControllerSupplement parent gets the shared list. After this, rows the table
		// holds are the units the supplement holds.
		parentController.getDataModel().set(DataModelSupplement.UNITDATA, getTablePanel().getModel().getArrayList());		
	}
	/**
	 * Marks the units of the supplement header as validated or not.
	 */
	public void setValidationFlag(Boolean validated) {
		// Does nothing when there is no supplement parent or no header.
		ControllerSupplement aCS = (ControllerSupplement)getParentController("ControllerSupplement");
		if (aCS==null) return;
		DataModelHeader aDMH = (DataModelHeader)aCS.getDataModel().get(DataModelSupplement.HEADERDATA);
		if (aDMH==null) return;
		aDMH.set(DataModelHeader.UNITSVALIDATED,validated);
	}
}
