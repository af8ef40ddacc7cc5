/*
 * Drives the dialog for entering equipment units. It turns button actions into rows of the owning
 * table panel, expanding one entered record into one row per unit and, for rate card documents,
 * asking for a serial number per row when needed. It also imports unit records from a text file:
 * it parses them, copies fields forward, shows them in an import window, and then validates them
 * one by one. When a record fails, validation stops and shows it so the user can Continue, Skip or
 * Abort. The static DataModel flags RATESCARDTYPEDOC, qtygreater and serialNumFlag choose the
 * branches and are reset after each add or update. The import cursor, the validated list and the
 * progress monitor carry import state between calls.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.nacontract.gui.JPanelAddUnits;
import com.ibm.igf.nacontract.model.DB2Model;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelSupplement;

import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

public class DetailControllerAddUnits extends DetailController implements FocusListener {

	/**
	 * Child controllers are built on first use by their getters and kept for later openings of the
	 * same windows.
	 */
	private TableControllerAssignInvoices assignInvoicesController = null;

	private TableControllerAssignParts assignPartsController = null;

	private TableControllerImportUnits importUnitsController = null;

	private DetailControllerPickTerm quoteLineNumberTermDetailController = null;

	// Boolean Variables to handle reentrancy in the FocusLost handler
	private boolean isFocusing = false;

	// Handles to Import Process
	private Vector validatedList = new Vector();

	/**
	 * Cursor over the pending import records; while it is null, validateNextRecord does nothing,
	 * so it also marks whether an import is running.
	 */
	private Enumeration importEnum = null;

	/**
	 * Total record count, used as the maximum of the validation progress monitor.
	 */
	private int importCount = 0;

	private int importProgress = 0;

	/**
	 * Validation progress monitor, kept across calls so a resumed pass reuses it;
	 * loadImportComplete closes it and sets it back to null.
	 */
	private javax.swing.ProgressMonitor pm = null;

	private com.ibm.igf.nacontract.controller.DetailControllerSerialNum serialNumberDetailController = null;

	public DetailControllerAddUnits() {
		super();
	}

	/**
	 * Specially modified to handle Add and Update specially.
	 */
	public void actionThreadPerformed(java.awt.event.ActionEvent evt) {
		// Every action is logged with its source class and command before being dispatched.
		debug("DetailControllerAddUnits <- " + evt.getSource().getClass() + " (" + evt.getActionCommand() + ")");

		// Add reads the panel into the model and validates it. On success it adds rows and hides
		// the window; on failure the window stays open for correction.
		if (evt.getActionCommand().equals("Add") && evt.getSource() instanceof javax.swing.JButton) {
			getJPanel().fromGUI(getDataModel());

			if (getDataModel().validateInput(this) == true) {

				// Without qtygreater each unit becomes its own row with quantity 1. For example,
				// quantity 3 adds three rows, each with QUANTITY "1".
				if (!DataModel.qtygreater) {
					// The quantity is read before QUANTITY is overwritten with "1", so the loop
					// count still reflects what the user entered.
					int quantity = ((DataModelAddUnits) getDataModel()).getQuantity();
					getDataModel().set(DataModelAddUnits.QUANTITY, "1");

					// The IBM serial is blanked unless this is a rate card document with
					// serialNumFlag set; in that case each row gets a serial chosen in the dialog.
					if (!DataModel.RATESCARDTYPEDOC ||

							!DataModel.serialNumFlag)

					{
						getDataModel().set(DataModelAddUnits.IBM_SERIAL, "");
					}

					if (getJTablePanel() != null) {

						for (int i = 0; i < quantity; i++) {

							if (DataModel.RATESCARDTYPEDOC &&

									DataModel.serialNumFlag)

							{
								// Blocks until a serial is chosen, so the newcopy taken on the
								// next line includes that row's serial.
								openserialNum(getDataModel());
							}

							getJTablePanel().addRow(getDataModel().newcopy());

						}

					}
				}
				// Rate card documents with qtygreater add quantity rows through addRowBlankSerial
				// and never prompt for serials.
				if (DataModel.RATESCARDTYPEDOC &&

						DataModel.qtygreater)

				{
					int quantity = ((DataModelAddUnits) getDataModel()).getQuantity();
					getDataModel().set(DataModelAddUnits.QUANTITY, "1");

					if (getJTablePanel() != null) {

						for (int i = 0; i < quantity; i++) {
							getJTablePanel().addRowBlankSerial(getDataModel().newcopy());

						}

					}

				}

				// These static flags are shared across the application, so they are cleared to
				// keep the next add or update from inheriting this entry's mode.
				DataModel.qtygreater = false;
				DataModel.serialNumFlag = false;
				getJFrame().setVisible(false);
			}

			return;
		}
		// Add More behaves like Add but keeps the window open for another entry.
		if (evt.getActionCommand().equals("Add More") && evt.getSource() instanceof javax.swing.JButton) {
			getJPanel().fromGUI(getDataModel());

			if (getDataModel().validateInput(this) == true) {

				// Pushes the validated model back to the panel before any rows are generated from
				// it.
				getJPanel().toGUI(getDataModel());
				if (!DataModel.qtygreater) {
					int quantity = ((DataModelAddUnits) getDataModel()).getQuantity();
					getDataModel().set(DataModelAddUnits.QUANTITY, "1");

					if (!DataModel.RATESCARDTYPEDOC ||

							!DataModel.serialNumFlag)

					{
						getDataModel().set(DataModelAddUnits.IBM_SERIAL, "");
					}
					for (int i = 0; i < quantity; i++) {

						if (DataModel.RATESCARDTYPEDOC &&

								DataModel.serialNumFlag)

						{
							openserialNum(getDataModel());
						}
						getJTablePanel().addRow(getDataModel().newcopy());

					}
				}
				if (DataModel.RATESCARDTYPEDOC &&

						DataModel.qtygreater)

				{
					int quantity = ((DataModelAddUnits) getDataModel()).getQuantity();
					getDataModel().set(DataModelAddUnits.QUANTITY, "1");

					if (getJTablePanel() != null) {

						for (int i = 0; i < quantity; i++) {

							getJTablePanel().addRowBlankSerial(getDataModel().newcopy());

						}
						getJPanel().toGUIROF(getDataModel());
					}

				}

				DataModel.qtygreater = false;
				DataModel.serialNumFlag = false;
				// Resets the model and then reloads it from the panel, so the next entry starts
				// from what the panel now shows.
				getDataModel().init();
				getJPanel().fromGUI(getDataModel());
			}

			return;
		}

		// Update replaces the selected row with the edited record and appends quantity minus one
		// extra rows. Quantity 4 stores one row in place and adds 3 new rows.
		if (evt.getActionCommand().equals("Update") && evt.getSource() instanceof javax.swing.JButton) {
			getJPanel().fromGUI(getDataModel());

			if (getDataModel().validateInput(this) == true) {
				// Runs before QUANTITY is forced to "1" because it compares the entered quantity
				// with the stored row.
				checkForPICRebuild();

				if (!DataModel.qtygreater) {
					int quantity = ((DataModelAddUnits) getDataModel()).getQuantity() - 1;
					getDataModel().set(DataModelAddUnits.QUANTITY, "1");
					// Called after QUANTITY is set to "1", so the replaced row itself counts as a
					// single unit.
					updateCurrentRecord();

					if (!DataModel.RATESCARDTYPEDOC ||

							!DataModel.serialNumFlag)

					{
						getDataModel().set(DataModelAddUnits.IBM_SERIAL, "");
					}

					if (getJTablePanel() != null) {

						for (int i = 0; i < quantity; i++) {

							if (DataModel.RATESCARDTYPEDOC &&

									DataModel.serialNumFlag)

							{
								openserialNum(getDataModel());
							}

							getJTablePanel().addRow(getDataModel().newcopy());

						}
					}

				}

				if (DataModel.RATESCARDTYPEDOC &&

						DataModel.qtygreater)

				{
					// In the qtygreater branch both serial fields are cleared, and the selected
					// row is overwritten through updateSerialNum.
					int quantity = ((DataModelAddUnits) getDataModel()).getQuantity() - 1;
					getDataModel().set(DataModelAddUnits.QUANTITY, "1");
					getDataModel().set(DataModelAddUnits.IBM_SERIAL, "");
					updateSerialNum(getDataModel());

					if (getJTablePanel() != null) {

						for (int i = 0; i < quantity; i++) {

							getJTablePanel().addRow(getDataModel().newcopy());

						}
					}

				}

				DataModel.qtygreater = false;
				DataModel.serialNumFlag = false;

				// The window closes only when modifyNextRecord returns false.
				if (modifyNextRecord() == false) {
					getJFrame().setVisible(false);
				}
			}

			return;
		}

		// "OK" (upper case) applies only to rate card documents. It hides the window, re-enables
		// the supplement's tabs and marks the units as validated. There is no return here, so the
		// remaining checks still run, but none of them match "OK".
		if (DataModel.RATESCARDTYPEDOC && evt.getActionCommand().equals("OK") && evt.getSource() instanceof javax.swing.JButton) {
			getJFrame().setVisible(false);
			((ControllerSupplement) getParentController("ControllerSupplement")).enableTabbedPanes(true);
			setValidationFlagROF(Boolean.TRUE);
		}

		// "Ok" comes from the child table controllers, which act as the event source, so the
		// source type tells which window finished.
		if (evt.getActionCommand().equals("Ok")) {

			if (evt.getSource() instanceof com.ibm.igf.nacontract.controller.TableControllerAssignInvoices) {
				getAssignInvoicesController().copyInvoicesIntoModel((DataModelAddUnits) getDataModel());
			}

			if (evt.getSource() instanceof com.ibm.igf.nacontract.controller.TableControllerAssignParts) {
				getAssignPartsController().copyPartsIntoModel((DataModelAddUnits) getDataModel());
			}

			// Fields are copied forward first, then the cursor and count are set, so validation
			// sees the completed records.
			if (evt.getSource() instanceof com.ibm.igf.nacontract.controller.TableControllerImportUnits) {
				Vector importList = getImportUnitsController().getUnitList();
				copyForwardRecords(importList);
				importEnum = importList.elements();
				importCount = importList.size();
				importProgress = 0;
				validateNextRecord();
			}
		}

		if (evt.getActionCommand().equals("Invoices") && evt.getSource() instanceof javax.swing.JButton) {
			openInvoicesWindow();

			return;
		}

		if (evt.getActionCommand().equals("Feature/RPQ") && evt.getSource() instanceof javax.swing.JButton) {
			openPartsWindow();

			return;
		}

		if (evt.getActionCommand().equals("Import") && evt.getSource() instanceof javax.swing.JButton) {
			loadImportData();

			return;
		}

		// Continue is used after a failed import record has been corrected in import mode. A
		// passing record is added to both validatedList and the table, and validation resumes with
		// the next record.
		if (evt.getActionCommand().equals("Continue") && evt.getSource() instanceof javax.swing.JButton) {
			getJPanel().fromGUI(getDataModel());

			if (getDataModel().validateInput(this) == true) {
				validatedList.add(getDataModel().newcopy());
				getJTablePanel().addRow((DataModel) validatedList.lastElement());
				validateNextRecord();
			}

			return;
		}

		// Skip drops the record that failed and resumes with the next one.
		if (evt.getActionCommand().equals("Skip") && evt.getSource() instanceof javax.swing.JButton) {
			validateNextRecord();

			return;
		}

		// Two confirmations follow: first whether to abort, then whether to keep the records
		// already added.
		if (evt.getActionCommand().equals("Abort") && evt.getSource() instanceof javax.swing.JButton) {
			// confirm the import
			boolean doAbort = showConfirmDialog("Are you sure you want to abort the import?", "Import Aborted");

			if (doAbort) {
				boolean saveImported = showConfirmDialog("Do you wish to keep any imported records?",

						"Import Aborted");

				if (saveImported) {
					loadImportSave();
				} else {
					loadImportRollback();
				}

				// Runs whether the imported rows were kept or removed; it hides the window and
				// clears the import state.
				loadImportComplete();
			}

			return;
		}

		// Any command not handled above goes to the superclass.
		super.actionThreadPerformed(evt);
	}

	public void checkBoxaction() {

		// Validates into a fresh record, so the controller's own model is left unchanged; the
		// isFocusing guard stops a nested event from starting a second pass.
		DB2Model.debug("isFocusing.." + isFocusing);

		if (!isFocusing) { // Prevent multiple focusLost events from triggering
			// revalidation
			isFocusing = true;

			// Validate Data
			DataModelAddUnits aDMAU = new DataModelAddUnits();
			getJPanel().fromGUI(aDMAU);
			// Passes false as the second argument to validateInputROF; its meaning is defined in
			// the model.
			aDMAU.validateInputROF(this,

					false);

			getJPanel().toGUI(aDMAU);
			isFocusing = false;
		}

	}

	public void checkForPICRebuild() {

		if (getJTablePanel() != null) {
			// find the current selected record
			DataModelAddUnits aDataModel = (DataModelAddUnits) getDataModel();
			// selectedIndexes[selectedIndexesOffset - 1] is the table index of the record being
			// edited.
			DataModelAddUnits existingDataModel = (DataModelAddUnits) getJTablePanel().getRow(selectedIndexes[selectedIndexesOffset - 1]);

			// check the weighted elements of this DataModel and its original
			// data state
			if (!aDataModel.getTYPE().equals(existingDataModel.getTYPE()) || !aDataModel.getMODEL().equals(existingDataModel.getMODEL()) || !aDataModel.getVENDORCUSTOMERNUMBER().equals(existingDataModel.getVENDORCUSTOMERNUMBER()) || !aDataModel.getQUANTITY().equals(existingDataModel.getQUANTITY()) || !aDataModel.getLIST_PRICE().equals(existingDataModel.getLIST_PRICE()) || !aDataModel.getNET_PRICE().equals(existingDataModel.getNET_PRICE())) {
				setPICRebuildFlag();
			}
		}
	}

	/**
	 * Copy forward elements from the last record of the vector of DataModelAddUnits
	 * 
	 * @param importList
	 *            Vector
	 */
	public void copyForwardRecords(Vector importList) {
		// Records are chained in order: the first gets null as its previous record, and each later
		// one gets the record before it, already filled in. For A, B, C: A takes from null, B from
		// A, C from B.
		Enumeration enumeration = importList.elements();
		DataModelAddUnits aDMAU = null;
		DataModelAddUnits lastRecord = null;

		while (enumeration.hasMoreElements()) {
			aDMAU = (DataModelAddUnits) enumeration.nextElement();
			aDMAU.parseCopyFromLastRecord(lastRecord, this);
			lastRecord = aDMAU;
		}

	}

	/**
	 * Invoked when a component gains the keyboard focus.
	 */
	public void focusGained(java.awt.event.FocusEvent e) {
	}

	/**
	 * Invoked when a component loses the keyboard focus.
	 */
	public void focusLost(java.awt.event.FocusEvent e) {
		// Only the CMR fields trigger a check here. The guard prevents validation from re-entering
		// when focus changes during validation.
		debug(e.toString());

		if (!isFocusing) { // Prevent multiple focusLost events from triggering
			// revalidation
			isFocusing = true;

			// Validate Data
			DataModelAddUnits aDMAU = new DataModelAddUnits();
			getJPanel().fromGUI(aDMAU);

			// Temporary focus losses, such as focus moving to another window, skip the CMR checks;
			// the panel is still refreshed.
			if (!e.isTemporary()) {

				// The component's name selects which CMR is checked, so these names must match the
				// panel's component names.
				if (((javax.swing.JComponent) e.getSource()).getName().equals("JTextFieldInstalledCustomerNum")) {
					aDMAU.validateCMRInstalled(this);
				}

				if (((javax.swing.JComponent) e.getSource()).getName().equals("JTextFieldVendorCustomerNum")) {
					aDMAU.validateCMRVendor(this);
				}
			}

			getJPanel().toGUI(aDMAU);
			isFocusing = false;
		}
	}

	/**
	 * @return com.ibm.igf.nacontract.controller.TableControllerAssignInvoices
	 */
	private TableControllerAssignInvoices getAssignInvoicesController() {

		// The parent is set first, then the model, then the view; the same order is used by every
		// lazy getter in this class.
		if (assignInvoicesController == null) {
			assignInvoicesController = (TableControllerAssignInvoices) new com.ibm.igf.nacontract.gui.JFrameAssociateInvoices().getController();
			assignInvoicesController.initializeParent(this);
			assignInvoicesController.initializeModel();
			assignInvoicesController.initializeView();
		}

		return assignInvoicesController;
	}

	/**
	 * @return com.ibm.igf.nacontract.controller.TableControllerAssignParts
	 */
	private TableControllerAssignParts getAssignPartsController() {

		if (assignPartsController == null) {
			assignPartsController = (TableControllerAssignParts) new com.ibm.igf.nacontract.gui.JFrameAssociateParts().getController();
			assignPartsController.initializeParent(this);
			assignPartsController.initializeModel();
			assignPartsController.initializeView();
		}

		return assignPartsController;
	}

	public DetailControllerSerialNum getDetailControllerSerialNum() {

		if (serialNumberDetailController == null) {
			// The dialog takes this controller's frame as its owner.
			serialNumberDetailController = new com.ibm.igf.nacontract.gui.JDialogPickSerialNumber(getJFrame()).getController();
			serialNumberDetailController.initializeParent(this);
			serialNumberDetailController.initializeModel();
			serialNumberDetailController.initializeView();

		}

		return serialNumberDetailController;
	}

	/**
	 * @return com.ibm.igf.nacontract.controller.TableControllerImportUnits
	 */
	private TableControllerImportUnits getImportUnitsController() {

		if (importUnitsController == null) {
			importUnitsController = (TableControllerImportUnits) new com.ibm.igf.nacontract.gui.JFrameImportUnits().getController();
			importUnitsController.initializeParent(this);
			importUnitsController.initializeModel();
			importUnitsController.initializeView();
		}

		return importUnitsController;
	}

	/**
	 * @return com.ibm.igf.nacontract.controller.DetailControllerPickTerm
	 */
	public DetailControllerPickTerm getQuoteLineNumberTermDetailController() {

		if (quoteLineNumberTermDetailController == null) {
			quoteLineNumberTermDetailController = new com.ibm.igf.nacontract.gui.JDialogPickTerm(getJFrame()).getController();
			quoteLineNumberTermDetailController.initializeParent(this);
			quoteLineNumberTermDetailController.initializeModel();
			quoteLineNumberTermDetailController.initializeView();
		}

		return quoteLineNumberTermDetailController;
	}

	public void loadImportComplete() {
		getJFrame().setVisible(false);

		// Closes the validation monitor, if any, and nulls it so the next import creates a new
		// one.
		if (pm != null) {
			pm.close();
			pm = null;
		}

		importEnum = null;
		validatedList.clear();

	}

	/**
	 * Reads the chosen file in two passes: the first counts lines for the progress bar, the second
	 * parses them. Records are validated as a batch before the import window opens.
	 */
	public void loadImportData() {
		java.util.Vector importList = new java.util.Vector();
		validatedList.clear();
		importList.clear();

		// show a file dialog to prompt for input filename
		java.awt.FileDialog fd = new java.awt.FileDialog(getJFrame());
		fd.setModal(true);
		fd.setMode(java.awt.FileDialog.LOAD);
		fd.setVisible(true);

		if (fd.getFile() == null) {
			warn("Import cancelled");

			return;
		} else {
			com.ibm.igf.nacontract.model.DataModelAddUnits aDMAU = null;
			String datafilename = fd.getDirectory() + fd.getFile();
			java.io.BufferedReader in;

			// load the file using the file dialog's filename
			try {
				in = new java.io.BufferedReader(new java.io.FileReader(datafilename));
				// The mark lets reset return to the start of the file. reset throws if more than
				// 999999 characters were read after the mark, and that exception lands in the
				// catch around the second pass.
				in.mark(999999);
			} catch (Exception exc) {
				error("Import file not found");

				return;
			}

			// pre-read import file to get count of records
			int lineCount = 0;
			String dataline = null;

			try {
				dataline = in.readLine();

				// Counts every line, including blank ones, so the progress maximum can exceed the
				// number of records parsed.
				while (dataline != null) {
					lineCount++;
					dataline = in.readLine();
				}
			} catch (Exception exc) {
				closeReader(in);
				error("Error retrieving line count from import file");

				return;
			}

			// read the lines of the file
			int progress = 0;
			// This local monitor hides the field of the same name and only tracks loading, not
			// validation.
			javax.swing.ProgressMonitor pm = new javax.swing.ProgressMonitor(getJFrame(), "Loading Records", "Please wait...", 0, lineCount);
			pm.setMillisToDecideToPopup(500);
			pm.setMillisToPopup(1000);

			// Modify mode, except for standing order documents, seeds each record from the panel
			// first, so values already set there survive when the file does not carry them.
			boolean isModifyMode = getJPanel().getAddMode() == com.ibm.igf.nacontract.gui.DataPanel.MODIFYMODE;
			isModifyMode = isModifyMode && getDocumentType() != com.ibm.igf.nacontract.model.DataModel.STANDINGORDER;

			try {
				in.reset();
				dataline = in.readLine();

				// Parsing stops at end of file or at the first empty line; lines after an empty
				// line are not read.
				while (dataline != null && dataline.length() > 0) {
					aDMAU = new com.ibm.igf.nacontract.model.DataModelAddUnits();

					// when in modify mode, especially for Rate cards, the quote line number box
					// may have values that were set already, and so are not in the import file
					if (isModifyMode) {
						getJPanel().fromGUI(aDMAU);
					}

					aDMAU.parse(dataline);
					importList.add(aDMAU);
					dataline = in.readLine();
					pm.setProgress(progress++);

					// On cancel the list is emptied before leaving the loop, so none of the parsed
					// records are kept.
					if (pm.isCanceled()) {
						importList.clear();

						break;
					}
				}

				pm.close();
				pm = null;
			} catch (Exception exc) {
				pm.close();
				pm = null;
				error("Error reading data from import file");
				debug(exc.toString());
				return;
			} finally {
				// Closes the reader on every path through the second pass. The line-count failure
				// closes it on its own path.
				closeReader(in);
			}

			TableControllerImportUnits theTableControllerImportUnits = getImportUnitsController();

			// The import window opens only if the whole list passes the import controller's check.
			if (theTableControllerImportUnits.validateInput(importList) == true) {
				theTableControllerImportUnits.setupUnitList(importList);
				openImportWindow();
			}
		}
	}

	/**
	 * Close failures are ignored, since the data has already been read or abandoned.
	 */
	private void closeReader(java.io.Reader aReader) {
		try {
			aReader.close();
		} catch (java.io.IOException exc) {
		}
	}

	public void loadImportRollback() {
		// Each row is removed without a refresh, and recordChanged is called once at the end.
		if (validatedList != null) {
			com.ibm.igf.nacontract.model.DataModelAddUnits aDMAU = null;
			Enumeration enumeration = validatedList.elements();

			while (enumeration.hasMoreElements()) {
				aDMAU = (com.ibm.igf.nacontract.model.DataModelAddUnits) enumeration.nextElement();
				getJTablePanel().removeRowWithoutRefresh(aDMAU);
			}

			validatedList.clear();
			getJTablePanel().recordChanged();

			return;
		}
	}

	public void loadImportSave() {
		if (validatedList != null) {
			if (validatedList.size() > 0) {
				// The imported rows stay in the table; only the tracking list is cleared, after
				// the count is reported.
				inform("Number of records" + " imported: " + validatedList.size());
			}

			validatedList.clear();
			getJTablePanel().recordChanged();
		}
	}

	/**
	 * Returns true when the selected quote line number appears, by string comparison, in the
	 * record's term list. For list ["1","2"] with "2" selected, it marks the term as chosen,
	 * stores the equipment source and returns true. It returns false with an error when there is
	 * no match or the list is empty.
	 */
	public boolean loadlineNumToCombox(DataModelAddUnits aDMAU) {
		JPanelAddUnits jJPanelAddUnits = (JPanelAddUnits) getJPanel();
		Object lineNumber = jJPanelAddUnits.getJComboBoxQuoteLineNumber().getSelectedItem();
		com.ibm.igf.nacontract.controller.DetailControllerPickTerm theDetailControllerLineNum = getQuoteLineNumberTermDetailController();
		ArrayList anArrayList = (ArrayList) aDMAU.get(DataModelAddUnits.QUOTE_LINE_ITEM_TERM_LIST);

		if (anArrayList != null && anArrayList.size() != 0) {

			for (int j = 0; j < anArrayList.size(); j++) {
				String QuoteLineNum = anArrayList.get(j).toString();

				if (lineNumber.toString().equals(QuoteLineNum)) {
					// The static selectedLineNum is the found flag and is reset to false on the
					// success path, so the next call starts clear.
					DataModel.selectedLineNum = true;

					break;
				}
			}

			if (!DataModel.selectedLineNum) {
				error("Machine Type/Model Does Not Exist");

				return false;
			} else {
				DataModel.selectedLineNum = false;
				theDetailControllerLineNum.setTermSelected(true);
				String EquipmentSource = jJPanelAddUnits.getJTextFieldEquipmentSource().getText().trim();
				aDMAU.set(DataModelAddUnits.EQUIP_SOURCE, EquipmentSource);
				aDMAU.setEquipmentsource(EquipmentSource);

				return true;
			}
		} else {
			error("No valid Quote line available");

			return false;
		}
	}

	/**
	 * Method to show the add units import window
	 */
	private void openImportWindow() {
		TableControllerImportUnits theTableControllerImportUnits = getImportUnitsController();

		theTableControllerImportUnits.getJFrame().setVisible(true);
	}

	/**
	 * Method to show the assign invoices window
	 */
	private void openInvoicesWindow() {
		TableControllerAssignInvoices theTableControllerAssignInvoices = getAssignInvoicesController();
		getJPanel().fromGUI(getDataModel());
		theTableControllerAssignInvoices.setupInvoiceLists(getDataModel());
		theTableControllerAssignInvoices.recalculateTotalInvoiceUnitAmount((DataModelAddUnits) getDataModel());
		theTableControllerAssignInvoices.getJFrame().setVisible(true);
	}

	/**
	 * Method to show the assign parts window
	 */
	private void openPartsWindow() {
		TableControllerAssignParts theTableControllerAssignParts = getAssignPartsController();
		getJPanel().fromGUI(getDataModel());
		theTableControllerAssignParts.setupPartsList((DataModelAddUnits) getDataModel());
		theTableControllerAssignParts.getJFrame().setVisible(true);

	}

	/**
	 * Shows the serial number dialog and waits until a serial number is chosen.
	 * 
	 * @param aDataModel
	 *            the unit record that receives the chosen serial number
	 */
	public void openserialNum(DataModel aDataModel) {
		// Loads the unit into the serial dialog's model and polls every 2.5 seconds until the
		// dialog reports a selection, then copies SERIAL back into the unit. Whenever the dialog
		// is found hidden, it is shown again through the event queue, so closing it without a
		// choice reopens it. The loop has no other exit.
		DetailControllerSerialNum theDetailControllerSerialNum = getDetailControllerSerialNum();
		com.ibm.igf.nacontract.model.DataModelAddUnits aDMAU = (com.ibm.igf.nacontract.model.DataModelAddUnits) aDataModel;
		getJPanel().toGUI(aDMAU);
		theDetailControllerSerialNum.getDataModel().copy(aDMAU);
		theDetailControllerSerialNum.getJPanel().toGUI(theDetailControllerSerialNum.getDataModel());
		// Clears any earlier selection so the wait does not end at once on a stale choice.
		theDetailControllerSerialNum.setTermSelected(false);

		while (true) {

			if (theDetailControllerSerialNum.isTermSelected()) {
				aDMAU.set(DataModelAddUnits.SERIAL, theDetailControllerSerialNum.getDataModel().get(DataModelAddUnits.SERIAL));

				break;
			} else {

				if (!theDetailControllerSerialNum.getJDialog().isVisible()) {

					class MyRunnable implements Runnable {
						javax.swing.JDialog aDialog = null;

						public MyRunnable(javax.swing.JDialog dialogToShow) {
							aDialog = dialogToShow;
						}

						public void run() {

							if (aDialog != null) {
								aDialog.setVisible(true);
							}
						}
					}

					MyRunnable aRunnable = new MyRunnable(theDetailControllerSerialNum.getJDialog());
					javax.swing.SwingUtilities.invokeLater(aRunnable);
				}

				try {
					// Interrupts are ignored and polling continues.
					Thread.sleep(2500);
				} catch (InterruptedException e) {

				}
			}
		}

	}

	/**
	 * Shows the quote line / term dialog and waits until a term is chosen.
	 * 
	 * @param aDMAU
	 *            the unit record that receives the chosen quote line and term
	 */
	public boolean openTermWindow(DataModelAddUnits aDMAU) {

		// Uses the same show-and-poll pattern as openserialNum, but for the quote line and term.
		// An empty or missing term list returns false without showing the dialog.
		DetailControllerPickTerm theDetailControllerPickTerm = getQuoteLineNumberTermDetailController();
		getJPanel().toGUI(aDMAU);
		ArrayList anArrayList = (ArrayList) aDMAU.get(DataModelAddUnits.QUOTE_LINE_ITEM_TERM_LIST);

		if (anArrayList != null && anArrayList.size() != 0) {
			theDetailControllerPickTerm.getDataModel().copy(aDMAU);
			theDetailControllerPickTerm.getJPanel().toGUI(theDetailControllerPickTerm.getDataModel());
			theDetailControllerPickTerm.setTermSelected(false);

			while (true) {

				if (theDetailControllerPickTerm.isTermSelected()) {
					aDMAU.set(DataModelAddUnits.QUOTE_LINE_ITEM, theDetailControllerPickTerm.getDataModel().get(DataModelAddUnits.QUOTE_LINE_ITEM));
					aDMAU.set(DataModelAddUnits.TERM, theDetailControllerPickTerm.getDataModel().get(DataModelAddUnits.TERM));
					// The term list is cleared once the quote line and term are copied in.
					aDMAU.set(DataModelAddUnits.QUOTE_LINE_ITEM_TERM_LIST, (Object) null);
					break;
				} else {

					if (!theDetailControllerPickTerm.getJDialog().isVisible()) {

						class MyRunnable implements Runnable {
							javax.swing.JDialog aDialog = null;

							public MyRunnable(javax.swing.JDialog dialogToShow) {
								aDialog = dialogToShow;
							}

							public void run() {

								if (aDialog != null) {
									aDialog.setVisible(true);
								}
							}
						}

						MyRunnable aRunnable = new MyRunnable(theDetailControllerPickTerm.getJDialog());
						javax.swing.SwingUtilities.invokeLater(aRunnable);
					}

					try {
						Thread.sleep(2500);

					} catch (InterruptedException e) {

					}
				}
			}

			return true;
		} else {
			error("No valid term available");

			return false;
		}
	}

	public void setPICRebuildFlag() {
		// Walks up to the supplement controller and sets the PIC rebuild flag on its header
		// record.
		ControllerSupplement aControllerSupplement = (ControllerSupplement) getParentController("ControllerSupplement");

		// elevate on ControllerSupplement, find and change the flag in DataModelHeader
		DataModelSupplement aDataModelSupplement = (DataModelSupplement) aControllerSupplement.getDataModel();
		DataModelHeader aDataModelHeader = (DataModelHeader) aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
		aDataModelHeader.setPIC_REBUILD(Boolean.TRUE);
	}

	public void setValidationFlagROF(Boolean validated) {
		ControllerSupplement aCS = (ControllerSupplement) getParentController("ControllerSupplement");

		// Returns quietly when there is no supplement parent or no header record.
		if (aCS == null) {
			return;
		}

		// elevate on ControllerSupplement, find and change the flag in DataModelHeader
		DataModelHeader aDMH = ((DataModelHeader) (aCS.getDataModel().get(DataModelSupplement.HEADERDATA)));

		if (aDMH == null) {
			return;
		}

		aDMH.set(DataModelHeader.UNITSVALIDATED, validated);
		return;
	}

	public void updateSerialNum(DataModel aDataModel) {
		com.ibm.igf.nacontract.model.DataModelAddUnits aDMAU = (com.ibm.igf.nacontract.model.DataModelAddUnits) aDataModel;
		// In actionThreadPerformed the argument is the controller's own model, so clearing SERIAL
		// here also clears it in the data copied into the row.
		aDMAU.set(DataModelAddUnits.SERIAL, "");

		if (getJTablePanel() != null) {
			// replace the element in the TablePanel with a copy of this one
			aDataModel = (DataModel) getJTablePanel().getRow(selectedIndexes[selectedIndexesOffset - 1]);
			aDataModel.copy(getDataModel());
			getJTablePanel().setRow(selectedIndexes[selectedIndexesOffset - 1], aDataModel);

		}

	}

	public void validateNextRecord() {

		// Called from the import Ok, Continue and Skip actions. It does nothing once
		// loadImportComplete has cleared the cursor.
		if (importEnum == null) {
			return;
		}

		// The monitor is created only when missing, so a resumed pass keeps counting from
		// importProgress.
		if (pm == null) {
			pm = new javax.swing.ProgressMonitor(getJFrame(), "Validating Records", "Please wait...", 0, importCount);
			pm.setMillisToDecideToPopup(500);
			pm.setMillisToPopup(1000);
			importProgress = 0;
		}

		while (importEnum.hasMoreElements()) {
			pm.setProgress(importProgress++);

			// A cancel removes every row added by this import and then leaves the loop.
			if (!pm.isCanceled()) {
				com.ibm.igf.nacontract.model.DataModelAddUnits aDMAU = (com.ibm.igf.nacontract.model.DataModelAddUnits) importEnum.nextElement();
				getDataModel().copy(aDMAU);

				// A passing record is copied into validatedList and the table, and the loop moves
				// on.
				if (getDataModel().validateInput(this) == true) {
					aDMAU = (com.ibm.igf.nacontract.model.DataModelAddUnits) getDataModel().newcopy();
					validatedList.add(aDMAU);
					getJTablePanel().addRow(aDMAU);

					continue;
				} else {
					// On the first failure the monitor is closed, the panel switches to import
					// mode and shows the record. The cursor stays positioned, so Continue or Skip
					// resumes after this record.
					pm.close();

					try {
						java.lang.Thread.sleep(10);
					} catch (java.lang.InterruptedException exc1) {
					}

					((JPanelAddUnits) getJPanel()).setAddMode(JPanelAddUnits.IMPORTMODE);
					getJPanel().toGUI(aDMAU);
					return;
				}
			} else {
				loadImportRollback();
			}

			// Reached only after a cancel rollback.
			break;
		}

		// Runs when all records have passed or after a cancel. After a cancel the list is already
		// empty, so no count is reported.
		loadImportSave();
		loadImportComplete();
	}
}
