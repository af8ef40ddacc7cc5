/*
 * Manages the invoice table of a supplement document. initializeParent stores the table's own list
 * in the ControllerSupplement model under INVOICEDATA, so that model sees the rows shown here.
 * initializeModel fills the list from the deal data of the primary GUI in CREATE or FASTPATH mode,
 * and from the saved supplement otherwise. initializeView recalculates tax balances and sets the
 * header's invoices-validated flag. Removing invoices also strips them from each unit's
 * assigned-invoice list and recomputes that unit's amounts.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.hmvc.RegionalBigDecimal;
import com.ibm.igf.icad.gui.DealDataModel;
import com.ibm.igf.icad.gui.InvoiceDataModel;
import com.ibm.igf.icad.gui.ItemDataModel;
import com.ibm.igf.nacontract.gui.JFrameAddInvoicesDetail;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddInvoices;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelAssignUnitInvoices;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelSupplement;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JButton;

public class TableControllerAddInvoices extends TableController {

	public void actionThreadPerformed(ActionEvent evt) {

		debug("TableControllerAddInvoices <- " + evt.getSource().getClass() + " (" + evt.getActionCommand() + ")");

		// Any button other than Ok disables the supplement's tabbed panes and clears the validated
		// flag. Ok sets the flag again only if validateInput passes, so any edit leaves the
		// invoices unvalidated until Ok succeeds.
		if(evt.getSource() instanceof JButton && ! evt.getActionCommand().equals("Ok")) {
			((ControllerSupplement)getParentController("ControllerSupplement")).enableTabbedPanes(false);
			setValidationFlag(Boolean.FALSE);
		}
		if(evt.getSource() instanceof JButton && evt.getActionCommand().equals("Ok") && validateInput()) {
			setValidationFlag(Boolean.TRUE);
		}
		
		// An Ok event whose source is a TableControllerAddUnits, not a button, refreshes this
		// table.
		if(evt.getSource() instanceof TableControllerAddUnits && evt.getActionCommand().equals("Ok")) {
			getTablePanel().recordChanged();
		}
		
		if(evt.getActionCommand().equals("Remove") && evt.getSource() instanceof JButton) {
			if(showConfirmDialog("Selected rows will be removed.  Proceed?", "Remove Units")) {
				// deleteMatchingAssociations reads the table's selected rows, so it must run
				// before removeRecords takes those rows out of the table.
				deleteMatchingAssociations();
				getDetailController().setSelectedIndexes(getTablePanel().getSelectedRows());
				getDetailController().removeRecords();
			}
		} else {
			super.actionThreadPerformed(evt);
		}
		
	}
	
	/**
	 * When an invoice is removed from the invoice detail screen in Add-Invoices
	 * table, it will be removed from the Unit's assigned invoices.  We also need
	 * to update the Unit's invoice unit amount and recalculate the 
	 * assigned invoices' payment balances.
	*/
	public void deleteMatchingAssociations() {
				
		int[] selectedRows = getTablePanel().getSelectedRows();

		ControllerSupplement aCCS = (ControllerSupplement)getParentController("ControllerSupplement");
		DataModelSupplement aDataModelSupplement = (DataModelSupplement)aCCS.getDataModel();
		ArrayList unitList = (ArrayList)aDataModelSupplement.get(DataModelSupplement.UNITDATA);
		ArrayList assignInvoiceList = null;
		DataModelAddInvoices aDMAI = null;
		DataModelAddUnits aDMAU = null;
		DataModelAssignUnitInvoices aDMAUI = null;
		double netPrice = 0.0, total_invoice_unit_amount = 0.0;

		boolean recordRemoved = false;

		// For each selected invoice, every unit is scanned, and every assigned invoice with the
		// same number and date is dropped from it.
		for(int i = 0; i < selectedRows.length; i++) {
			aDMAI = (DataModelAddInvoices) getTablePanel().getRow(selectedRows[i]);
			for(int j=0; (unitList != null) && j < unitList.size(); j++) {
				aDMAU = (DataModelAddUnits)unitList.get(j);
				assignInvoiceList = (ArrayList)aDMAU.get(DataModelAddUnits.INVOICE_LIST);
				recordRemoved = false;
				for(int k = 0; (assignInvoiceList != null) && k < assignInvoiceList.size(); k++) {
					aDMAUI = (DataModelAssignUnitInvoices)assignInvoiceList.get(k);
					if(aDMAUI.getINVOICE_NUMBER().equals(aDMAI.getINVOICE_NUMBER()) && aDMAUI.getINVOICE_DATE().equals(aDMAI.getINVOICE_DATE())) {
						assignInvoiceList.remove(k);
						// Stepping k back after a removal stops the element that shifted into slot
						// k from being skipped. For example, removing index 2 of 5 moves the old
						// index 3 into slot 2, which is then checked next.
						k--;
						recordRemoved = true;
					}
				}
				// Totals are recomputed only for units that lost an invoice. For example, a net
				// price of 1000.00 with remaining payments of 300.00 and 200.00 gives a total of
				// 500.00 and a balance of 500.00. The balance is written to every remaining
				// assignment and the total to INVOICE_UNIT_AMT.
				if(recordRemoved) {

					netPrice = aDMAU.getDouble(DataModelAddUnits.NET_PRICE);
					total_invoice_unit_amount = 0.0;					
					for(int k = 0; k < assignInvoiceList.size(); k++) {
						total_invoice_unit_amount += ((DataModel)assignInvoiceList.get(k)).getDouble(DataModelAssignUnitInvoices.INV_PAYMENT_AMT);						
					}
					
					String balance = DataModel.formatCurrency(netPrice - total_invoice_unit_amount);
					
					for(int k = 0; k < assignInvoiceList.size(); k++) {
						((DataModelAssignUnitInvoices)assignInvoiceList.get(k)).setINV_PAYMENT_BALANCE(balance);
					}
					
					//Assign total invoice amount to invoice_unit_amt in DataModelAddUnits
					aDMAU.setINVOICE_UNIT_AMT(DataModel.formatCurrency(total_invoice_unit_amount));		
				}
			}
		}
				
	}
		
   	public DetailController getDetailController() {
   		// The detail window is built on first use and then reused. Its controller is given this
   		// table as parent before its model and view are set up.
   		if(detailController == null) {
   			detailController = (DetailController) new JFrameAddInvoicesDetail().getController();
   			detailController.initializeParent(this);
   			detailController.initializeModel();
   			detailController.initializeView();
   		}
   		return detailController;
   	}

   	public void getInvoicesFromDocument(Controller aController) {

		DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)aController.getDataModel();		
		DataModelSupplement aDataModelSupplement = (DataModelSupplement)aDataModelCreateSupplement.get(DataModelCreateSupplement.SUPPLEMENTDATA);
		
		ArrayList parentInvoiceList = (ArrayList)aDataModelSupplement.get(DataModelSupplement.INVOICEDATA);
		// With no INVOICEDATA in the saved supplement, the table list is left untouched.
		if(parentInvoiceList != null) {
			ArrayList InvoiceList = getTablePanel().getModel().getArrayList();
			// The table's list is emptied and refilled with the newcopy of each non-null saved
			// invoice.
			InvoiceList.clear();
			DataModelAddInvoices aDataModelAddInvoices = null;
			for(int i = 0; i < parentInvoiceList.size(); i++) {
				aDataModelAddInvoices = (DataModelAddInvoices)parentInvoiceList.get(i);
				if(aDataModelAddInvoices != null) {
					InvoiceList.add(aDataModelAddInvoices.newcopy());
				}
			}
		}
   	}
   	
   	public void getInvoicesFromPrimaryGUI(Controller aController) {
   		
   		ArrayList invoices = (ArrayList)aController.getDataModel().get(DataModelCreateSupplement.INVOICEDATA);
   		// The parent's INVOICEDATA list serves as a staging list: new invoices are checked against
   		// it and appended, then moved into the table, and the list is emptied.
   		if(invoices == null) return;
   		ArrayList icads = (ArrayList)aController.getDataModel().get(DataModelCreateSupplement.ICADDATA);
   		
   		ArrayList invoiceList = null, unitList = null;
   		DealDataModel aDDM = null;
   		InvoiceDataModel aIDM = null;
		ItemDataModel item = null;
		DataModelAddInvoices aDMAI = null;
   		
		if(icads != null) {
			for(int i = 0; i < icads.size(); i++) {
				aDDM = (DealDataModel)icads.get(i);
				invoiceList = aDDM.getInvoiceList();
				for(int j = 0; j < invoiceList.size(); j++) {
					if(invoiceList.get(j) instanceof InvoiceDataModel) {
						aIDM = (InvoiceDataModel)(invoiceList.get(j));
						aDMAI = new DataModelAddInvoices();
						aDMAI.setINVOICE_NUMBER(aIDM.getINVOICE_NUMBER());
						aDMAI.setINVOICE_DATE(aIDM.getINVOICE_DATE());
						// An invoice that fails validateInput against the invoices staged so far
						// is not added. Instead, every hardware item of that deal sharing its
						// invoice key is removed from the deal.
						if(aDMAI.validateInput(this, invoices)) {
							// For variance code "T", the payment amount is the invoice amount plus
							// taxes, so 1000.00 and 80.00 give 1080.00, and the tax balance is
							// then recalculated.
							if(aIDM.getVARIANCE_CODE().equals("T")) {
								RegionalBigDecimal d1 = aIDM.getDecimal(InvoiceDataModel.INVOICE_AMT);
								RegionalBigDecimal d2 = aIDM.getDecimal(InvoiceDataModel.TAXES);
								aDMAI.setPAYMENT_TAX_AMT(aIDM.getTAXES());
								aDMAI.setPAYMENT_AMT(d1.add(d2).toString());
								aDMAI.calculateTaxBalance(this);
							}
							invoices.add(aDMAI);
						} else {
							//Remove the units associated with this invoice if it
							//wasn't added to the list.
							
							unitList = aDDM.getHardwareList();
							// The loop runs backwards so that removing item k does not shift items
							// that are still to be checked.
							for(int k=unitList.size()-1; k >=0; k--) {
								item = (ItemDataModel)unitList.get(k);
								if((aIDM.getInvoiceKey()).equals(item.getInvoiceKey())) {
									unitList.remove(k);
								}
							}
						}
					}
				}
			}
		}
		
		for(int i = 0; i < invoices.size(); i++) {
			getTablePanel().addRow((DataModelAddInvoices)invoices.get(i));
		}
		invoices.clear(); //The invoices are now held by the table model.
		
   	}
   	
	public void initializeModel() {
		
		super.initializeModel();
		
		Controller parentController = getParentController("ControllerCreateSupplement");
   		// Without a ControllerCreateSupplement parent, the table keeps its current rows and
   		// recordChanged is not called.
   		if(parentController == null) return;
   		
		ArrayList arrayList = getTablePanel().getModel().getArrayList();
		// Clearing first means each call rebuilds the list rather than appending to earlier rows.
		arrayList.clear();
        
		if(getDocumentMode() == DataModel.CREATE || getDocumentMode() == DataModel.FASTPATH) {
			getInvoicesFromPrimaryGUI(parentController);
		} else {
			getInvoicesFromDocument(parentController);
		}
		
		getTablePanel().recordChanged();
		
	}
	
	public void initializeParent(Controller parentController) {
		
		super.initializeParent(parentController);
		
		if(parentController != null && parentController instanceof ControllerSupplement) {
			// The table's list object itself is stored, so the supplement model and the table
			// refer to one list.
			parentController.getDataModel().set(DataModelSupplement.INVOICEDATA, getTablePanel().getModel().getArrayList());
		}
		
	}
	
	public void initializeView() {
		
		super.initializeView();

   		ArrayList arrayList = getTablePanel().getModel().getArrayList();
		DataModelAddInvoices aDataModelAddInvoices = null;
		// Tax balances are recomputed for every row even in PRINT mode, which then returns before
		// validation and leaves the flag unchanged.
		for(int i = 0; i < arrayList.size(); i++) {
			aDataModelAddInvoices = (DataModelAddInvoices)arrayList.get(i);
			aDataModelAddInvoices.calculateTaxBalance(this);
		}
        
    	if(getDocumentMode() == DataModel.PRINT) return;
    	
        // A failing validateInput clears the flag itself, so only the passing case is handled
        // here.
        if(validateInput()) {
        	setValidationFlag(Boolean.TRUE);
        }
			
	}
	
	public void setValidationFlag(Boolean validated) {

		ControllerSupplement aCS = (ControllerSupplement)getParentController("ControllerSupplement");
		// Does nothing when there is no ControllerSupplement parent or no header, so callers need
		// not check for them.
		if(aCS == null) return;
		
		DataModelHeader aDMH = (DataModelHeader)(aCS.getDataModel().get(DataModelSupplement.HEADERDATA));
		if(aDMH == null) return;
		
		aDMH.set(DataModelHeader.INVOICESVALIDATED, validated);

	}

	public boolean validateInput() {

		// Unless the document supersedes, every invoice must have an APTS
		// balance of at least one cent.
		
		ArrayList anArrayList = getTablePanel().getModel().getArrayList();
		DataModelAddInvoices aDataModelAddInvoices = null;

		// Unlike setValidationFlag, this expects the ControllerSupplement parent and its header to
		// exist.
		ControllerSupplement aCS = (ControllerSupplement) getParentController("ControllerSupplement");
		
		DataModelSupplement aDMS = (DataModelSupplement) aCS.getDataModel();
		
		DataModelHeader aDMH = (DataModelHeader) aDMS.get(DataModelSupplement.HEADERDATA);
		
		if(!aDMH.isSupersede()) {
			for(int i = 0; i < anArrayList.size(); i++) {
				aDataModelAddInvoices = (DataModelAddInvoices)anArrayList.get(i);
				// The check is done on a double, so a balance of 0.009 or a negative balance fails
				// while 0.01 passes. The first failing row reports an error, clears the validated
				// flag and ends the scan.
				if(aDataModelAddInvoices.getDouble(DataModelAddInvoices.ORG_INVOICE_BALANCE) < 0.01) {
					error("Invoices must not have APTS balances of $0.00");
					setValidationFlag(Boolean.FALSE);
					return false;
				}
			}
			return true;
		}
		
		return true;

	}
	
}
