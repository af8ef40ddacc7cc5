/*
 * Drives a window for entering and editing the line items of paper invoices in a table.
 * initializeModel stores the full invoice list, and initializeView then loads the items of paper
 * invoices into the table as shadow copies linked to their source items. Add and Update copy the
 * entry fields into the shared item data model and run validateInput before touching the table.
 * For quantities above one, serial numbers are taken from a lazily created serial window, which
 * reports back through handleEvents. Deleted items are recorded when rows are removed, and
 * commitChanges sorts the remaining rows into added and updated lists.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.ComboItemDescription;
import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.EventController;
import com.ibm.igf.hmvc.RegionalBigDecimal;
import com.ibm.igf.hmvc.TableModel;
import com.ibm.igf.hmvc.TablePanel;
import com.ibm.igf.hmvc.ViewPanel;
import com.ibm.igf.nacontract.gui.fields.JComboBoxInvoiceNumDate;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to table selection, invoice combo box changes and field focus loss, in addition to the
 * action events that EventController routes to handleEvents.
 */
public class PaperEventController extends EventController implements ListSelectionListener, ItemListener, FocusListener {
	private TableModel tableModel = null;
	private TablePanel tablePanel = null;
	/**
	 * Holds only removed rows that carried a reference item, meaning they were loaded from an
	 * existing invoice; rows added in this session are simply dropped.
	 */
	private ArrayList deletedItemList = null;
	/**
	 * Filled by commitChanges with rows that have no reference item.
	 */
	private ArrayList addedItemList = null;
	private ArrayList updatedItemList = null;
	/**
	 * Holds paper and non-paper invoices alike; it is used for loading, for the non-paper key
	 * check in validateInput and for invoice lookup by number and date.
	 */
	private ArrayList existingInvoiceItems = null;
	/**
	 * Created on first use by getSerialEventController; any code outside the getter should not
	 * read it directly.
	 */
	private SerialEventController serialEventController = null;
public PaperEventController() {
	super();
}
/**
 * addItem
 */
public void addItem() {
	// The invoice number and date come from the frame's invoice header rather than the entry
	// fields, so every added row belongs to the invoice shown there.
	ItemDataModel data = (ItemDataModel) getDataModel();
	ArrayList serialArrayList = getSerialEventController().getTableModel().getArrayList();
	getViewPanel().fromGUI(data);
	data.setINVOICE_NUMBER(((PaperViewFrame) getViewFrame()).getInvoiceNumber());
	data.setINVOICE_DATE(((PaperViewFrame) getViewFrame()).getInvoiceDate());
	if (!validateInput())
		return;
	// The selection is cleared only after validation, because validateInput uses the selected row
	// to exclude it from the enterprise check.
	getTablePanel().clearSelection();
	// Quantity is at least 1 after validation. For example, quantity 3 with 3 serials already in
	// the serial table splits into rows at once, while quantity 3 with an empty serial table opens
	// the serial window instead.
	if (data.getInt(ItemDataModel.QUANTITY) == 1) { // qty
		ItemDataModel item = new ItemDataModel();
		item.copy(data);
		getTablePanel().addRow(item);
	} // 1 qty
	else if (data.getInt(ItemDataModel.QUANTITY) <= serialArrayList.size())
		addItemSerials();
	else if (data.getInt(ItemDataModel.QUANTITY) > 1) {
		getSerialEventController().initializeModel(data.getSERIAL(), data.getInt(ItemDataModel.QUANTITY));
		getSerialEventController().getViewFrame().setVisible(true);
	}
	// Focus returns to the serial field even when the serial window has just been opened.
	moveFocusToSerial();
}
/**
 * addItemSerials
 */
public void addItemSerials() {
	ItemDataModel data = (ItemDataModel) getDataModel();
	ItemDataModel serial = null;
	ArrayList serialArrayList = getSerialEventController().getTableModel().getArrayList();
	// The quantity is captured before being overwritten with 1, so each generated row is a single
	// unit.
	int qty = data.getInt(ItemDataModel.QUANTITY);
	data.setQUANTITY("1");
	for (int i = 0; i < qty; i++) { // for each 1 qty
		ItemDataModel item = new ItemDataModel();
		item.copy(data);
		// Serials are consumed from the head of the serial table's list, so that list shrinks.
		// With quantity 3 and serials A and B, the rows get A, B, and then the serial already in
		// the data model.
		if (serialArrayList.size() > 0) { //serials exist
			serial = (ItemDataModel) serialArrayList.get(0);
			serialArrayList.remove(serial);
			if (serial != null) {
				item.setSERIAL(serial.getSERIAL());
			}
		} // serials exist
		getTablePanel().addRow(item);
	} // for each 1 qty
	moveFocusToSerial();
}
/**
 * clearItem
 */
public void clearItem() {
	ItemDataModel data = (ItemDataModel) getDataModel();
	// Resets the shared data model, blanks the entry fields and deselects the table, so a later
	// Update has no target row.
	data.init();
	getViewPanel().toGUI(data);
	getTablePanel().clearSelection();
}
/**
 * Hides the serial entry window after a short delay.
 */
private void closeSignonWindow() {
	try {
		// Runs on the event thread through invokeLater from handleEvents; an interrupt only
		// shortens the 500 ms pause before the window is hidden.
		Thread.sleep(500);
	} catch (InterruptedException e) {
	}
	getSerialEventController().getViewFrame().setVisible(false);
}
/**
 * commitChanges
 */
public void commitChanges() {
	TableModel model = getTableModel();
	/*
	 * Iterate over the entire table of items in the model looking for new
	 * or changed items.
	 */
	ItemDataModel item = null;
	ItemDataModel newItem = null;
	// Every row loaded from an existing invoice lands in the updated list, whether or not it was
	// edited. The lists are not cleared here, so each call appends to them again.
	for (int i = 0; i < model.getRowCount(); i++) {
		newItem = (ItemDataModel) model.get(i);
		if (newItem != null) {
			if (newItem.getReferenceItem() != null) {
				//added item to updatedItemList
				getUpdatedItemList().add(newItem);
			} else {
				//added item to addedItemList
				getAddedItemList().add(newItem);
			}
		}
	}
}
/**
 * deleteSelectedItem
 */
public void deleteSelectedItem() {
	ItemDataModel item = null;
	int[] itemSelected = getTablePanel().getSelectedRows();
	/*
	 * If no item selected from the table, then clear item.
	 */
	if (itemSelected == null || itemSelected.length == 0) {
		clearItem();
		return;
	} // no item selected
	// Selected rows are set to null first and compressed only after the loop, so the selected
	// indexes stay valid while iterating.
	for (int i = 0; i < itemSelected.length; i++) {
		item = (ItemDataModel) getTableModel().get(itemSelected[i]);
		if (item != null) {
			// Only rows backed by an existing item need recording; new rows have nothing to remove
			// from storage.
			if (item.getReferenceItem() != null)
				getDeletedItemList().add(item);
			getTablePanel().setRow(itemSelected[i], null);
		}
	} // for selected items
	getTablePanel().compressModel();
}
public void dispose() {
	if (tableModel != null) {
		tableModel = null;
	}
	if (tablePanel != null) {
		tablePanel.dispose();
		tablePanel = null;
	}
	if (deletedItemList != null) {
		deletedItemList.clear();
		deletedItemList = null;
	}
	if (addedItemList != null) {
		addedItemList.clear();
		addedItemList = null;
	}
	if (updatedItemList != null) {
		updatedItemList.clear();
		updatedItemList = null;
	}
	if (serialEventController != null) {
		serialEventController.dispose();
		serialEventController = null;
	}
	super.dispose();
}
public void focusGained(FocusEvent e) {
}
/**
 * Refreshes the type/model description and customer data from the GUI.
 */
public void focusLost(FocusEvent e) {
	ItemDataModel aDataModel = (ItemDataModel) this.getDataModel();
	ViewPanel aViewPanel = this.getViewPanel();
	// Temporary focus loss, such as switching to another window, leaves the fields untouched.
	if (e.isTemporary()) {
		return;
	}
	aViewPanel.fromGUI(aDataModel);
	// The description and customer fields are blanked before the lookups, so a cleared type, model
	// or customer number does not leave stale text behind.
	aDataModel.setDESCRIPTION("");
	if ((aDataModel.getTYPE().trim().length() > 0)
		&& (aDataModel.getMODEL().trim().length() > 0)) {
		aDataModel.retrieveTypeModelDescription();
	}
	aDataModel.setCUSTOMER_NAME("");
	aDataModel.setCUSTOMER_ENTERPRISE_NUMBER("");
	if (aDataModel.getCUSTOMER_NUMBER().trim().length() > 0) {
		aDataModel.retrieveCustomerName();
		aDataModel.retrieveCustomerEnterprise();
	}
	aViewPanel.toGUI(aDataModel);
}
/**
 * getAddedItemList
 */
public ArrayList getAddedItemList() {
	if (addedItemList == null)
		addedItemList = new ArrayList();
	return addedItemList;
}
/**
 * getDeletedItemList
 */
public ArrayList getDeletedItemList() {
	if (deletedItemList == null)
		deletedItemList = new ArrayList();
	return deletedItemList;
}
/**
 * Returns the serialEventController.
 * @return SerialEventController
 */
private SerialEventController getSerialEventController() {
	// Builds the serial frame, takes its controller and passes it this controller; handleEvents
	// answers the events whose source is a SerialEventController.
	if (serialEventController == null) {
		SerialViewFrame aFrame = new SerialViewFrame();
		serialEventController = (SerialEventController) aFrame.getEventController();
		serialEventController.initialize(this);
	}
	return serialEventController;
}
/**
 * getTableModel
 */
public TableModel getTableModel() {
	return tableModel;
}
/**
 * getTablePanel
 */
public TablePanel getTablePanel() {
	return tablePanel;
}
/**
 * getUpdatedItemList
 */
public ArrayList getUpdatedItemList() {
	if (updatedItemList == null)
		updatedItemList = new ArrayList();
	return updatedItemList;
}
/**
 * Dispatches button and serial controller actions.
 */
public void handleEvents(ActionEvent event) {
	// Each test pairs a command with a source type: entry commands must come from JButtons, while
	// Validated and Cancel are taken only from the serial controller.
	if ((event.getActionCommand() == "Update") && (event.getSource() instanceof JButton)) {
		updateSelectedItem();
	}
	if ((event.getActionCommand() == "Add") && (event.getSource() instanceof JButton)) {
		addItem();
	}
	if ((event.getActionCommand() == "Clear") && (event.getSource() instanceof JButton)) {
		clearItem();
	}
	if ((event.getActionCommand() == "Delete") && (event.getSource() instanceof JButton)) {
		deleteSelectedItem();
	}
	// After committing, Validated is fired to this controller's own listeners.
	if ((event.getActionCommand() == "Ok") && (event.getSource() instanceof JButton)) {
		commitChanges();
		fireActionPerformed("Validated");
	}
	// A serial Validated first adds the rows and then, through the next test, schedules the window
	// to close.
	if ((event.getActionCommand() == "Validated")
		&& (event.getSource() instanceof SerialEventController)) {
		addItemSerials();
	}
	if (((event.getActionCommand() == "Cancel") || (event.getActionCommand() == "Validated"))
		&& (event.getSource() instanceof SerialEventController)) {
		Runnable later = new Runnable() {
			public void run() {
				closeSignonWindow();
			}
		};
		SwingUtilities.invokeLater(later);
	}
}
/**
 * @param invoices java.util.ArrayList
 */
public void initializeModel(ArrayList invoices) {
	// Only stores the list; initializeView must run afterwards, with the table model already set,
	// to fill the table.
	existingInvoiceItems = invoices;
}
/**
 * Loads the items of all paper invoices into the table.
 */
public void initializeView() {
	PaperViewFrame aViewFrame = (PaperViewFrame) getViewFrame();
	ItemDataModel aItemDataModel = null;
	ItemDataModel shadowItem = null;
	aViewFrame.clearInvoiceList();
	if (existingInvoiceItems != null) {
		for (int i = 0; i < existingInvoiceItems.size(); i++) {
			InvoiceDataModel invoice = (InvoiceDataModel) existingInvoiceItems.get(i);
			if (invoice.isPaperInvoice()) {
				aViewFrame.addInvoice(invoice);
				ArrayList existingItems = invoice.getItemList();
				for (int j = 0; j < existingItems.size(); j++) {
					aItemDataModel = (ItemDataModel) existingItems.get(j);
					// Table edits go to the shadow copy, leaving the source item unchanged; the
					// reference item is what commitChanges and deleteSelectedItem use to tell
					// loaded rows apart from new ones.
					shadowItem = (ItemDataModel) aItemDataModel.newcopy();
					shadowItem.setReferenceItem(aItemDataModel);
					getTableModel().addRow(shadowItem);
				}
			} // is a paper invoice
		} //for invoice
		// The panel is notified once after the whole load instead of once per row.
		getTablePanel().recordChanged();
	}
}
/**
 * @param event java.awt.event.ItemEvent
 */
public void itemStateChanged(ItemEvent event) {
	if (event.getSource() instanceof JComboBoxInvoiceNumDate) {
		showSelectedInvoice((JComboBoxInvoiceNumDate) event.getSource());
	}
}
/**
 * Moves the focus to the serial field once pending events are processed.
 */
public void moveFocusToSerial() {
	// Deferred so that the focus request runs after the current event, such as adding rows or
	// showing the serial window, has finished.
	SwingUtilities.invokeLater(new Runnable() {
		public void run() {
			adjustFocus();
		}
		private void adjustFocus() {
			requestFieldFocus(ItemDataModel.SERIAL);
		}
	});
}
/**
 * setAddedItemList
 */
public void setAddedItemList(ArrayList newAddedItemList) {
	addedItemList = newAddedItemList;
}
/**
 * setDeletedItemList
 */
public void setDeletedItemList(ArrayList newDeleteItemList) {
	deletedItemList = newDeleteItemList;
}
/**
 * Sets the serialEventController.
 * @param newSerialEventController The serialEventController to set
 */
private void setSerialEventController(SerialEventController newSerialEventController) {
	serialEventController = newSerialEventController;
}
/**
 * setTableModel
 */
public void setTableModel(TableModel newTableModel) {
	tableModel = newTableModel;
}
/**
 * setTablePanel
 */
public void setTablePanel(TablePanel newTablePanel) {
	tablePanel = newTablePanel;
}
/**
 * setUpdatedItemList
 */
public void setUpdatedItemList(ArrayList newUpdatedItemList) {
	updatedItemList = newUpdatedItemList;
}
/**
 * showInvoice
 */
public void showInvoice(String invoiceNumber, String invoiceDate) {
	PaperViewFrame aViewFrame = (PaperViewFrame) getViewFrame();
	InvoiceDataModel aInvoiceDataModel = null;
	// Expects a non-null invoice list from initializeModel. The first invoice whose number and
	// date both match is shown, and nothing happens when none match.
	for (int i = 0; i < existingInvoiceItems.size(); i++) {
		aInvoiceDataModel = (InvoiceDataModel) existingInvoiceItems.get(i);
		if (aInvoiceDataModel.getINVOICE_NUMBER().equals(invoiceNumber)
			&& aInvoiceDataModel.getINVOICE_DATE().equals(invoiceDate)) {
			aViewFrame.showInvoice(aInvoiceDataModel);
			break;
		}
	}
}
/**
 * showSelectedInvoice
 */
public void showSelectedInvoice(JComboBoxInvoiceNumDate aComboBox) {
	ComboItemDescription selectedItem = (ComboItemDescription) aComboBox.getSelectedItem();
	if (selectedItem != null) {
		// The combo entry carries the invoice number as its item and the invoice date as its
		// description.
		String invoiceNumber = selectedItem.getItem();
		String invoiceDate = selectedItem.getDescription();
		showInvoice(invoiceNumber, invoiceDate);
	}
}
/**
 * Copies the validated input into the first selected table row.
 */
public void updateSelectedItem() {
	ItemDataModel data = (ItemDataModel) getDataModel();
	getViewPanel().fromGUI(data);
	// Validation runs before the selection check, so normalized values reach the entry fields even
	// when no row is selected.
	if (!validateInput())
		return;
	ItemDataModel item = null;
	int[] itemSelected = getTablePanel().getSelectedRows();
	/*
	 * If no item selected from the table, then clear item.
	 */
	if (itemSelected == null || itemSelected.length == 0) {
		clearItem();
		return;
	} // no item selected
	/*
	 * Modify the first selected row
	 */
	item = (ItemDataModel) getTableModel().get(itemSelected[0]);
	if (item != null) {
		item.copy(data);
		getTablePanel().recordChanged();
	}
}
/**
 * Validates the item being entered.
 * @return boolean
 */
public boolean validateInput() {
	/*
	 * Check that invoice number is present
	 */
	ItemDataModel item = (ItemDataModel) getDataModel();
	// Checks run in a fixed order and stop at the first failure, showing one error and focusing
	// the field concerned.
	if (item.getINVOICE_NUMBER().trim().length() == 0) {
		error("Invoice Number must be entered.");
		requestFieldFocus(ItemDataModel.INVOICE_NUMBER);
		return false;
	}
	/*
	 * Check that invoice date is present
	 */
	if (item.getINVOICE_DATE().equals("   /  /  ")) {
		error("Invoice Date must be entered.");
		// Date errors send focus to the invoice number field, not to a date field.
		requestFieldFocus(ItemDataModel.INVOICE_NUMBER);
		return false;
	}
	if (!DB2.isDateValid(item.getINVOICE_DATE())) {
		error("Invoice Date is invalid.");
		requestFieldFocus(ItemDataModel.INVOICE_NUMBER);
		return false;
	}
	if (existingInvoiceItems != null) {
		InvoiceDataModel invoice = null;
		for (int i = 0; i < existingInvoiceItems.size(); i++) {
			invoice = (InvoiceDataModel) existingInvoiceItems.get(i);
			// Rejects an invoice key that matches an existing invoice which is not a paper
			// invoice.
			if (item.getInvoiceKey().equals(invoice.getInvoiceKey()) && !invoice.isPaperInvoice()) {
				error("Invoice Number is as an EDI invoice");
				requestFieldFocus(ItemDataModel.INVOICE_NUMBER);
				return false;
			}
		}
	} // if we have a bunch of invoices to compare to
	// END OF INVOICE VALIDATION
	/*
	 * Check Customer Number validity if present
	 */
	if ((item.getCUSTOMER_NUMBER().trim().length() > 0) && (item.getInt(ItemDataModel.CUSTOMER_NUMBER) != 0)) {
		if (!item.retrieveCustomerName()) {
			error("You have entered an invalid customer #. Please re-enter a valid customer #.");
			requestFieldFocus(ItemDataModel.CUSTOMER_NUMBER);
			return false;
		}
		if (!item.retrieveCustomerEnterprise()) {
			error("You have entered an invalid customer #. Please re-enter a valid customer #.");
			requestFieldFocus(ItemDataModel.CUSTOMER_NUMBER);
			return false;
		}
	}
	/*
	 * Check for the supplier number if present, that it is 10 characters long
	 */
	if ((item.getSUPPLIER_NUMBER().trim().length() > 0) && (item.getSUPPLIER_NUMBER().trim().length() < 10)) {
		this.error("Supplier Number must be 10 characters long.");
		requestFieldFocus(ItemDataModel.SUPPLIER_NUMBER);
		return false;
	}
	/*
	 * Type and model must be entered together; a part number is not allowed
	 * with type & model unless it is to be converted
	 */
	if ((item.getTYPE().trim().length() > 0) && (item.getMODEL().trim().length() == 0)) {
		this.error("Model is a required field when Type is entered.");
		requestFieldFocus(ItemDataModel.MODEL);
		return false;
	} else if ((item.getMODEL().trim().length() > 0) && (item.getTYPE().trim().length() == 0)) {
		this.error("Type is a required field when Model is entered.");
		requestFieldFocus(ItemDataModel.TYPE);
		return false;
	}
	// A part number alongside type and model is rejected only when PART_CONVERT is exactly "N".
	if ((item.getTYPE().trim().length() > 0)
		&& (item.getPART_NUMBER().trim().length() > 0)
		&& (item.getPART_CONVERT().equals("N"))) {
		this.error("Part Number should not be entered with Type & Model.");
		requestFieldFocus(ItemDataModel.PART_NUMBER);
		return false;
	}
	/*
	 * check for qty. if qty < 1, set to 1
	 */
	item.setQUANTITY(item.getInt(ItemDataModel.QUANTITY));
	if (item.getInt(ItemDataModel.QUANTITY) < 1) {
		item.setQUANTITY("1");
	}
	/*
	 * Check for price to be >= to 0
	 */
	item.setPRICE(item.getDecimal(ItemDataModel.PRICE));
	if (item.getDecimal(ItemDataModel.PRICE).compareTo(RegionalBigDecimal.ZERO) < 0) {
		this.error("Price must be greater than or equal to zero.");
		requestFieldFocus(ItemDataModel.PRICE);
		return false;
	}
	/*
	 * check for term between 1 and 120
	 */
	if ((item.getTERM().trim().length() != 0)) {
		int term = item.getInt(ItemDataModel.TERM);
		if ((term < 1) || (term > 120)) {
			this.error("Term must be between 001 and 120");
			requestFieldFocus(ItemDataModel.TERM);
			return false;
		} else {
			item.setTERM(term);
		}
	}
	/*
	 * Check for all isps to be in same enterprise return false if the selected isp
	 * is in a different enterprise.
	 */
	int row = this.getTablePanel().getSelectedRow();
	ItemDataModel selectedItem = null;
	if (row >= 0 && row <= getTableModel().getRowCount()) {
		selectedItem = (ItemDataModel) getTableModel().get(row);
	}
	for (int i = 0; i < getTableModel().getRowCount(); i++) {
		ItemDataModel anItem = (ItemDataModel) getTableModel().get(i);
		if ((anItem != selectedItem)
			&& (item.getCUSTOMER_ENTERPRISE_NUMBER().trim().length() > 0)
			&& (anItem.getCUSTOMER_ENTERPRISE_NUMBER().trim().length() > 0)
			&& (!anItem.getCUSTOMER_ENTERPRISE_NUMBER().equals(item.getCUSTOMER_ENTERPRISE_NUMBER()))) {
			this.error("Customer Number in different Enterprise.");
			requestFieldFocus(ItemDataModel.CUSTOMER_NUMBER);
			return false;
		}
	}
	/*
	 * Check for the existence of a valid part # conversion; returns false if the
	 * part number cannot be found in the part # conversion table
	 */
	if ((item.getPART_NUMBER().trim().length() > 0)
		&& (item.getPART_CONVERT().equals("Y"))
		&& (!item.retrievePartConversion(this.getViewFrame()))) {
		this.error("Part Number can not be found.");
		requestFieldFocus(ItemDataModel.PART_NUMBER);
		return false;
	}
	// Fixed defaults are set on each accepted entry, and the equipment source is looked up against
	// the invoice list.
	item.setSERIAL_CONTROL("0");
	item.setFROM_CAX_DB("N");
	item.setSEQUENCE_NUMBER("0");
	item.retrieveEquipmentSource(existingInvoiceItems);
	if (item.isPart()) {
		item.setUSED("N");
	} else {
		item.setUSED("");
	}
	// Writes the normalized and looked-up values back to the entry fields before returning.
	getViewPanel().toGUI(item);
	return true;
}
/**
 * Shows the first selected table row in the entry fields.
 * @param e ListSelectionEvent
 */
public void valueChanged(ListSelectionEvent e) {
	ItemDataModel data = (ItemDataModel) getDataModel();
	ItemDataModel item = null;
	int[] itemSelected = getTablePanel().getSelectedRows();
	// Waits until the selection change has settled, so rows are not loaded while a drag is still
	// in progress.
	if (e.getValueIsAdjusting())
		return;
	// The first selected row is copied into the entry fields and its invoice is shown in the
	// header; with no selection the current data is simply pushed back to the fields.
	if (itemSelected != null && itemSelected.length != 0) {
		item = (ItemDataModel) getTableModel().get(itemSelected[0]);
		if (item != null) {
			data.copy(item);
			showInvoice(data.getINVOICE_NUMBER(), data.getINVOICE_DATE());
		}
	}
	getViewPanel().toGUI(data);
}
}
