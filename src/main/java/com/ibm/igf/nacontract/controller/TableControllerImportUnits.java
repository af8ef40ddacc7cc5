package com.ibm.igf.nacontract.controller;

import com.ibm.igf.nacontract.gui.JFrameImportUnits;
import com.ibm.igf.nacontract.gui.TablePanel;
import com.ibm.igf.nacontract.model.DataModelAddInvoices;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelAssignUnitInvoices;
import com.ibm.igf.nacontract.model.DataModelSupplement;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;

/**
 * Imports a mixed list of rows, where INPUT_TYPE "1" rows are units and "2" rows are invoices. It
 * checks serials, fills in blank fields, links each unit to one invoice, then attaches the invoice
 * assignments to the units.
 */
public class TableControllerImportUnits extends TableController {

	// aDetailControllerAssignInvoices is used here to look up the invoice
	// information for each invoice assigned to an imported unit
	ArrayList errorList = new ArrayList();
	DetailControllerAssignInvoices aDetailControllerAssignInvoices = new DetailControllerAssignInvoices();
	
	public TableControllerImportUnits() {
		super();
		aDetailControllerAssignInvoices.initializeParent(this);
	}
	/**
	 * @param evt java.awt.event.ActionEvent
	 */
	public void actionThreadPerformed(java.awt.event.ActionEvent evt) {

		debug("TableControllerAssignInvoices <- " + evt.getSource().getClass() + " (" + evt.getActionCommand() + ")");

		if (evt.getActionCommand().equals("Ok") && evt.getSource() instanceof JButton) {
			getJFrame().setVisible(false);
		}

		super.actionThreadPerformed(evt);
	}
	/**
	 * Validates the imported invoices and assigns them to the imported units.
	 */
	public void buildAssignInvoices(int[][] crossRef, ArrayList invoices, ArrayList units) {
		ControllerSupplement aControllerSupplement = (ControllerSupplement)getParentController("ControllerSupplement");
		DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();
		ArrayList existingInvoiceList = (ArrayList)aDataModelSupplement.get(DataModelSupplement.INVOICEDATA);
		DataModelAddUnits item = null;
		DataModelAddUnits invoice = null;
		DataModelAddInvoices existingInvoice = null;
		DataModelAssignUnitInvoices aDMAUI = null;
		int j,k;
		int unitCount = units.size();
		ArrayList assignUnitInvoiceList = null;
		int invoiceCount = invoices.size();
		// check existing invoices and fill it in if not there
		Hashtable existingInvoiceHash = new Hashtable();		
		for (k=0;k<existingInvoiceList.size();k++) {
			existingInvoice = (DataModelAddInvoices)existingInvoiceList.get(k);
			existingInvoiceHash.put(existingInvoice.getInvoiceKey(),existingInvoice);
		}
		// validate all invoices that do not exist in the doc yet
		ArrayList newInvoiceList = new ArrayList();
		// The new invoices are checked against the doc's and the ones accepted before them.
		ArrayList checkedInvoiceList = new ArrayList(existingInvoiceList);
		for (j=0;j<invoiceCount;j++) {
			// get imported invoice line item
			invoice = (DataModelAddUnits)invoices.get(j);	
			// see if the doc contains the invoice (keyed by invoice number and invoice date)
			existingInvoice = (DataModelAddInvoices)existingInvoiceHash.get(invoice.getInvoiceKey());
			// add it to the invoice list if invoice not yet in doc
			if (existingInvoice == null) {
				// was not in the list, try to validate it against the database
	    		existingInvoice = new DataModelAddInvoices();
	    		existingInvoice.setINVOICE_NUMBER(invoice.getINVOICE_NUMBER());
	    		existingInvoice.setINVOICE_DATE(invoice.getINVOICE_DATE());
	    		if (existingInvoice.validateInput(this, checkedInvoiceList) == false) {
	     			errorList.add("Invoice " + invoice.getInvoiceKey() + " does not exist in APTS.");
	    		}
	    		else {
		    		existingInvoiceHash.put(existingInvoice.getInvoiceKey(),existingInvoice);
		    		// Adding the invoice to the hash means later rows with the same key are not
		    		// looked up again. It joins the supplement's invoice list once all invoices validate.
		    		newInvoiceList.add(existingInvoice);
		    		checkedInvoiceList.add(existingInvoice);
	    		}
			}
			
		}
		if (errorList.size()==0) {
			existingInvoiceList.addAll(newInvoiceList);
		}
		// If any imported invoice failed lookup, no unit gets assignments. The loop condition
		// stops before the first unit.
		for (int i=0;errorList.size()==0 && i<unitCount;i++) {
			// fill in array
			item = (DataModelAddUnits)units.get(i);
			for (j=0;j<invoiceCount;j++) {
				if (crossRef[i][j] != 0) {
					invoice = (DataModelAddUnits)invoices.get(j);
					aDMAUI = new DataModelAssignUnitInvoices();
					aDMAUI.setINVOICE_NUMBER(invoice.getINVOICE_NUMBER());
					aDMAUI.setINVOICE_DATE(invoice.getINVOICE_DATE());
					aDMAUI.setCURRENCY("C");
					// The unit's whole net price is booked against its single matched invoice.
					aDMAUI.setINV_PAYMENT_AMT(item.getNET_PRICE());
					// look up the invoice information for the assigned invoice
					aDetailControllerAssignInvoices.getInvoiceInformation(aDMAUI);
					// Assignments are appended to the unit's existing INVOICE_LIST, so running
					// this twice on the same units adds duplicates.
					assignUnitInvoiceList = (ArrayList)item.get(DataModelAddUnits.INVOICE_LIST);
					assignUnitInvoiceList.add(aDMAUI);
					// set the alternate equipment source of the unit
					item.retrieveALT_EQUIP_SOURCE(this, existingInvoiceList);
				}
			}
		}
	}
	/**
	 * Build the Detail Panel.
	 * <p>
	 * @return  DetailController
	 */
	public DetailController getDetailController() {
		if (detailController == null) {
			detailController = new DetailController();
			detailController.initializeParent(this);
			detailController.initializeModel();
			detailController.initializeView();
		}
		return detailController;
	}
	/**
	 * Returns the units in the table, clearing generated serial numbers.
	 */
	public Vector getUnitList() {
		TablePanel tablePanel = getTablePanel();
		DataModelAddUnits importUnit = null;
		Vector importList = new Vector();
		for(int i = 0; i < tablePanel.getScrollPaneTable().getRowCount(); i++) {
			importUnit = (DataModelAddUnits)tablePanel.getRow(i);
			// An "_" prefix marks a placeholder from validateInput. The placeholder is blanked on
			// the table row itself before the row is returned.
			if(importUnit.getSERIAL().startsWith("_")) {
				importUnit.setSERIAL("");
			}
			importList.add(importUnit);
		}
		return importList;
	}
	public void initializeModel() {
		super.initializeModel();
		ArrayList arrayList = getTablePanel().getModel().getArrayList();
		arrayList.clear();
		getTablePanel().recordChanged();
	}
	/**
	 * @param importList The imported rows; only units are added to the table.
	 */
	public void setupUnitList(Vector importList) {
		TablePanel tablePanel = getTablePanel();
		tablePanel.clear();
		DataModelAddUnits unit = null;
		for(int i = 0; i < importList.size(); i++) {
			unit = (DataModelAddUnits)importList.get(i);
			// Only unit rows are shown; invoice rows are dropped here.
			if(unit.getINPUT_TYPE().equals("1")) {
				tablePanel.addRow(unit);
			}
		}
	}
	/**
	 * @return boolean
	 * @param unitlist Vector
	 */
	public boolean validateInput(Vector unitlist) {
		DecimalFormat format = new DecimalFormat();
		// Placeholder numbers are zero-padded to six digits with no grouping, so 1 becomes
		// "000001" and 1000 becomes "001000" rather than "001,000".
		format.setMinimumIntegerDigits(6);
		format.setMaximumFractionDigits(0);
		format.setGroupingUsed(false);
		int lastSerialNumber = 1;
		TablePanel panel = getTablePanel();

		panel.clear();
		
		// errorList is shared by validateInput, validateInvoices and buildAssignInvoices, and it
		// is cleared only here. Serial errors found in this method therefore also make
		// validateInvoices fail.
		errorList.clear();
		// The table covers character codes 0-255. Allowed characters are uppercase letters, digits
		// and space, so lowercase letters and "_" are rejected.
		boolean[] validChars = new boolean[256];
		for (int i=validChars.length-1;i>=0;i--) {
			validChars[i] = false;
		}
		String charList = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890 ";
		for (int i=charList.length()-1;i>=0;i--) {
			validChars[charList.charAt(i)] = true;
		}
		DataModelAddUnits item = null;
		String serial = null;		
		boolean fixesNeeded = false;
		// need to carry default type, invoice number, invoice date to subsequent rows
		// of asset information
		String type=null;
		String invoiceNumber=null;
		String invoiceDate=null;
		for (int i=0;i<unitlist.size();i++) {
			item = (DataModelAddUnits)unitlist.get(i);
			serial = item.getSERIAL();
			for (int j=serial.length()-1;j>=0;j--) {
				// Checking the length first stops characters above 255 from indexing past the
				// array.
				if (serial.charAt(j) >= validChars.length || !validChars[serial.charAt(j)]) {
					errorList.add("Type/Model " + item.getTYPE() + "/"
								  + item.getMODEL()
								  + " has an invalid serial # " + serial);
					fixesNeeded = true;
					break;
				}
			}
			// Defaults carry only from one unit row to the next; invoice rows neither use nor
			// change them. Before the first unit row the carried values are null.
			if(item.getINPUT_TYPE().equals("1")) {
				// propogate defaults if applicable
				if(item.getTYPE().trim().length() == 0) {
					item.setTYPE(type);
				}
				if(item.getINVOICE_NUMBER().trim().length() == 0) {
					item.setINVOICE_NUMBER(invoiceNumber);
				}
				if(item.getINVOICE_DATE().trim().length() == 0) {
					item.setINVOICE_DATE(invoiceDate);
				}
				// save type, invoice number, invoice date as new defaults
				// should caputre these from the invoice...but for now, under the assumption that
				// the information immediate preceeding the assets is the data for the assets.
				type = item.getTYPE();
				invoiceNumber = item.getINVOICE_NUMBER();
				invoiceDate = item.getINVOICE_DATE();
				// check if serial is blank on the asset and fill it in now with something unique
				// until it's desired format...otherwise, won't be able to uniquely identify these assets, 
				// they won't be sortable, etc.
				if(serial.trim().length() == 0) {
					serial = "_";
					// The counter restarts at 1 on every call and advances only for blank serials,
					// so placeholders are "_000001", "_000002", and so on. The character check
					// above has already run on the blank value.
					serial = serial+format.format(lastSerialNumber++);
					item.setSERIAL(serial);
				}
			}

			
		}
		if (validateInvoices(unitlist)) {
			warn("All serials validated ok");
			return true;
		}
		else {
			return false;
		}
		
	}
	/**
	 * Cross-references the imported units against the imported invoices.
	 */
	public boolean validateInvoices(Vector unitlist) {
		DataModelAddUnits item = null;
		DataModelAddUnits invoice = null;
		int invoiceCount=0;
		int unitCount=0;
		ArrayList units2 = new ArrayList();
		ArrayList invoices = new ArrayList();
		boolean invoiceMatch=false;
		boolean doXref=true;
		for (int i=0;i<unitlist.size();i++) {
			item = (DataModelAddUnits)unitlist.get(i);
			if (item.getINPUT_TYPE().equals("1")) {
				unitCount++;
				units2.add(item);
			}
			if (item.getINPUT_TYPE().equals("2")) {
				invoiceCount++;
				invoices.add(item);
			}
		}
		// if there are no units or no invoices imported, skip the cross-reference checks
		if (invoiceCount == 0 || unitCount == 0) {
			doXref=false;
		}
		int[][] crossRef = new int[unitCount][invoiceCount];
		// initialize array
		for (int i=0;i<unitCount;i++) {
			for(int j=0;j<invoiceCount;j++) {
				crossRef[i][j] = 0;
			}
		}
		for (int i=0;i<unitCount;i++) {
			item = (DataModelAddUnits)units2.get(i);	
			invoiceMatch=false;
			for(int j=0;j<invoiceCount;j++) {
				invoice = (DataModelAddUnits)invoices.get(j);
				// check if it matches the invoice
				if (invoice.getInvoiceKey().equals(item.getInvoiceKey())) {
					// A cell becomes positive when the pair shares an invoice key or, failing
					// that, a type/serial key. A positive cell means the unit is linked to that
					// invoice.
					crossRef[i][j] = crossRef[i][j] + 1;
					invoiceMatch=true;
				}
				else {
					// check if it matches the type/serial
					if (invoice.getTypeSerialKey().equals(item.getTypeSerialKey())) {
						crossRef[i][j] = crossRef[i][j] + 1;
					}
				}
			}
			// A unit whose invoice key is "||" is not reported as naming a missing invoice.
			if (invoiceMatch==false && !item.getInvoiceKey().equals("||")) {
				errorList.add("Type/Serial " + item.getTypeModelSerialKey()
					+ " assigned missing invoice " + item.getInvoiceKey());
			}
		}
		// if there's just one invoice and it has no type/serial, assume that all the units go to it
		if (invoiceCount==1) {
			invoice = (DataModelAddUnits)invoices.get(0);
			// This forces every unit onto the only invoice, even units whose invoice key differed.
			// Any missing-invoice error added above stays in the list.
			if (invoice.getTypeSerialKey().equals("||")) {
				for (int i=0;i<unitCount;i++) {
					crossRef[i][0] = 1;
				}
			}
		}
		// validate that has just one invoice and unit in crossref array
		for (int i=0;doXref && i<unitCount;i++) {
			item = (DataModelAddUnits)units2.get(i);	
			int invoiceMatchCount=0;
			for (int j=0;j<invoiceCount;j++) {
				if (crossRef[i][j] > 0) {
					invoiceMatchCount++;
				}
			}
			if (invoiceMatchCount==0) {
				errorList.add("Type/Serial " + item.getTypeModelSerialKey()
						+ " does not match any invoice");
			}
			if (invoiceMatchCount > 1) {
				errorList.add("Type/Serial " + item.getTypeModelSerialKey()
					+ " matches more than one invoice");
			}
		}
		// validate that has just one unit and invoice in crossref array
		for (int j=0;j<invoiceCount;j++) {
			invoice = (DataModelAddUnits)invoices.get(j);
			int unitMatchCount=0;
			for (int i=0;i<unitCount;i++) {
				if (crossRef[i][j] > 0) {
					unitMatchCount++;
				}
				
			}
			if (unitMatchCount==0) {
				if (invoice.getTypeSerialKey().equals("||")) {
					if (doXref) {
						errorList.add("Invoice " + invoice.getInvoiceKey()
						+ " does not match any units");
					}
				}
				else {
					errorList.add("Invoice " + invoice.getInvoiceKey()
						+ " assigned missing unit " + invoice.getTypeSerialKey());
				}
			}
		}
		// if no errors so far, build invoice list
		if (errorList.size()==0) {
			buildAssignInvoices(crossRef, invoices, units2);
		}
		// display errors if any	
		if (errorList.size() > 0) {
			((JFrameImportUnits)this.getJFrame()).showFatalErrors(errorList);
		}
		if (errorList.size() == 0) {
			return true;
		}
		else {
			return false;
		}
	}
}
