package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.EventController;
import com.ibm.igf.hmvc.RegionalBigDecimal;
import com.ibm.igf.hmvc.TableModel;
import com.ibm.igf.hmvc.TablePanel;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

/**
 * Controller for the invoice window; edits to the selected table row go through the data model and
 * are written back to that row on Update.
 */
public class InvoiceEventController extends EventController {

	private TableModel TableModel = null;
	private TablePanel TablePanel = null;


/**
 * <p>Release resources held by this object.</p>
 *
 */
public void dispose() {
	if (TableModel != null) {
		TableModel = null;
	}
	if (TablePanel != null) {
		// The layout is saved while the panel still exists, and the field is cleared afterwards so
		// a second dispose call skips this block.
		TablePanel.saveLayout();
		TablePanel.dispose();
		TablePanel = null;
	}
	super.dispose();
}
/**
 * <p>Accessor method for the TableModel object.</p>
 *
 */
public TableModel getTableModel() {
	return TableModel;
}
/**
 * <p>Accessor method for the TablePanel object.</p>
 *
 */
public TablePanel getTablePanel() {
	return TablePanel;
}
/**
 * <p>Define additional event handling logic.</p>
 *
 */

public void handleEvents(ActionEvent event) {
	// If the Update button is pushed
	if(event.getActionCommand() == "Update" && event.getSource() instanceof JButton && getViewFrame() instanceof InvoiceViewFrame) {
		// Update all the values that the user modified into the data model
		(getViewPanel()).fromGUI(getDataModel());
		// Validate the user input
		if(validateInput()) {
			// If all the user input is OK update the selected record
			UPDINVOICE();
		}
	}
	// If the OK button is pushed
	if(event.getActionCommand() == "Ok" && event.getSource() instanceof JButton) {
		// Ok only reports "Validated" to listeners; it neither reads the view nor validates it.
		fireActionPerformed("Validated");
	}
}
public void initializeAccessibility() { }
/**
 *
 * <p>Initialize this object's model.</p>
 * <p>
 * @param dataModel DealDataModel object that contains its own ArrayList containing InvoiceDataModel objects.
 * <p>
 *
 */
public void initializeModel(DealDataModel dataModel)
{
	ArrayList invoiceList = dataModel.getInvoiceList();

	for (int i = 0; i < invoiceList.size(); i++)
	{
		// Every element of the invoice list must be an InvoiceDataModel or the cast throws; an
		// empty list adds no rows, but the configuration amount is still set.
		getTableModel().addRow((InvoiceDataModel) invoiceList.get(i));
	}
	((InvoiceViewFrame) getViewFrame()).setConfigurationAmount(dataModel.getTOTAL_AMOUNT());
}
/**
 *
 * <p>Copy the row selected by the user on the table panel into the data model and show it in the view.
 * Events received while the selection is still adjusting are ignored.</p>
 *
 * @param <code>ListSelectionEvent<code>
 *
 */
public void listSelectionChanged(ListSelectionEvent listSelectionEvent) {
	// Ignore the event while the selection is still being adjusted
	if (listSelectionEvent.getValueIsAdjusting()) {
		// Ignoring adjusting events means the data model is copied once per finished selection,
		// not once for each step of a drag.
		return;
	}

	// Get information about the list selection that occurred
	ListSelectionModel listSelectionModel = getTablePanel().getScrollPaneTable().getSelectionModel();

	// If no row is selected
	if (listSelectionModel.getMinSelectionIndex() == -1) {
		// Initialize the model
		getDataModel().init();
	} else {
		// Copy the selected data into the data model
		InvoiceDataModel aInvoiceDataModel = (InvoiceDataModel) getTablePanel().getRow(listSelectionModel.getMinSelectionIndex());
        // When several rows are selected, only the one with the lowest index is used.
        getDataModel().copy(aInvoiceDataModel);	
	}
	// Update the view with the selected row
	(getViewPanel()).toGUI(getDataModel());
}
/**
 * <p>Mutator method which is used to set the table model.</p>
 *
 * @param newTableModel TableModel
 *
 */
public void setTableModel(TableModel newTableModel) {
	TableModel = newTableModel;
}
/**
 * <p>Mutator method which is used to set the table panel.</p>
 *
 * @param newTablePanel TablePanel
 *
 */
public void setTablePanel(TablePanel newTablePanel) {
	TablePanel = newTablePanel;
}
/**
 * <p>Update the record in the model that was selected by the user</p>
 *
 */

public void UPDINVOICE() {
	// The data model already holds the user's edits, because handleEvents runs fromGUI before
	// validating and calling this method.
	InvoiceDataModel viewData = (InvoiceDataModel) getDataModel();
	ListSelectionModel listSelectionModel = getTablePanel().getScrollPaneTable().getSelectionModel();

	// Get the selected record to update
	if (listSelectionModel.getMinSelectionIndex() == -1) {
		error("You must first select an invoice to update");
		return;
	} else {
		InvoiceDataModel currentInvoice
		= (InvoiceDataModel) getTablePanel().getRow(listSelectionModel.getMinSelectionIndex());
		// This overwrites the selected table row itself with the edited values.
		currentInvoice.copy(viewData);

		// Clear the variance code when AMOUNT_CONFIGURED equals INVOICE_AMT
		if (currentInvoice.getDecimal( InvoiceDataModel.AMOUNT_CONFIGURED ).compareTo
		    ( currentInvoice.getDecimal( InvoiceDataModel.INVOICE_AMT )) == 0) {
		    // Runs after the copy, so the comparison uses the values the user just entered.
		    currentInvoice.setVARIANCE_CODE("");
		}
	}
}
/**
 * <p>Validate the invoice data entered by the user</p>
 *
 * <p>Check to make sure that the VARIANCE_CODE column is blank
 * when the remaining balance is 0.00 or less
 *
 */
public boolean validateInput()
{
	InvoiceDataModel model = (InvoiceDataModel) getDataModel();

	// If the remaining balance is zero and the VARIANCE_CODE was entered
	// return an error message
	if (model.getDecimal( InvoiceDataModel.AMOUNT_REMAINING ).compareTo(RegionalBigDecimal.ZERO) == 0
	&&  model.getVARIANCE_CODE().trim().length() != 0) {

		error ("VARIANCE_CODE cannot be entered for invoice remaining balances of 0");
		// Focus moves to VARIANCE_CODE so the user can correct the rejected code.
		requestFieldFocus(InvoiceDataModel.VARIANCE_CODE);

		return false;
	}

	// If the remaining balance is less than zero and the VARIANCE_CODE was entered
	// return an error message
	if (model.getDecimal( InvoiceDataModel.AMOUNT_REMAINING ).compareTo(RegionalBigDecimal.ZERO) < 0
	&& model.getVARIANCE_CODE().trim().length() != 0) {

		error ("VARIANCE_CODE cannot be entered for invoice remaining balances of less than 0");
		requestFieldFocus(InvoiceDataModel.VARIANCE_CODE);

		return false;
	}

	return true;
}
}
