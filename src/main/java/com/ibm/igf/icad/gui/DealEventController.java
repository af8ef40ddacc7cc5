package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.EventController;
import com.ibm.igf.hmvc.RegionalBigDecimal;
import com.ibm.igf.hmvc.TableModel;
import com.ibm.igf.hmvc.TablePanel;

import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Controller for the deal window. It keeps the hardware and parts tables in step with
 * DealDataModel. Each action that changes the deal ends by recalculating totals, pushing the deal
 * to the view and calling SORTLINE to rebuild the tables.
 */
public class DealEventController
    extends EventController implements ListSelectionListener {

  private TablePanel HardwareTablePanel = null;
  private TablePanel partsTablePanel = null;
  private TableModel HardwareTableModel = null;
  private TableModel PartsTableModel = null;
  private JScrollPane hardwareTableScrollPane = null;
  private JScrollPane partsTableScrollPane = null;
  /**
   * Set only by showInvoiceDetails. validateInput refuses to pass until it is true.
   */
  private boolean invoiceDetailShown = false;
  /**
   * Stays true for the life of this controller once set, so the low-rent warning is shown only
   * once.
   */
  private boolean rentUnder1BuckShown = false;

/**
 * DealEventController constructor comment.
 */
public DealEventController() {
  super();
}

/**
 * addInvoice method comment.
 */
public void addInvoice(DealDataModel deal) {
  DealDataModel data = (DealDataModel) getDataModel();                          // my deal
  Hashtable invoiceHash = new Hashtable();                                      // hash of my invoices
  InvoiceDataModel invoice = null;                                              // invoice temp
  for (int i = 0; i < data.getInvoiceList().size(); i++) {                      // loop through current invoices
    invoice = (InvoiceDataModel) data.getInvoiceList().get(i);                  // get the invoice
    invoiceHash.put(invoice.getInvoiceKey(), invoice);                          // put it in a hash
  }
  for (int i = 0; i < deal.getInvoiceList().size(); i++) {                      // loop through additional invoices
    invoice = (InvoiceDataModel) deal.getInvoiceList().get(i);                  // get the additional invoice
    // Incoming invoices replace existing ones with the same key rather than being added beside
    // them. The lookup only holds the invoices present before this call.
    if (invoiceHash.containsKey(invoice.getInvoiceKey())) {
      data.getInvoiceList().remove( invoiceHash.get(invoice.getInvoiceKey()) ); // remove existing invoice
    }
    data.getInvoiceList().add(invoice);                                         // save added invoice
  }
  ItemDataModel item = null;
  for (int i = 0; i < deal.getHardwareList().size(); i++) {                     // loop through additional hardware
    item = (ItemDataModel) deal.getHardwareList().get(i);                       // get the additional hardware
    // Added hardware, parts and other charges take fresh sequence numbers from this deal, so they
    // do not clash with numbers already in use.
    item.setSEQUENCE_NUMBER(data.getNextSequenceNumber());                      // assign sequence number
    data.getHardwareList().add(item);                                           // save added hardware
  }
  for (int i = 0; i < deal.getPartsList().size(); i++) {                        // loop through additional parts
    item = (ItemDataModel) deal.getPartsList().get(i);                          // get the additional part
    item.setSEQUENCE_NUMBER(data.getNextSequenceNumber());                      // assign sequence number
    data.getPartsList().add(item);                                              // save added part
  }
  for (int i = 0; i < deal.getOtherChargeList().size(); i++) {                  // loop through additional other charges
    item = (ItemDataModel) deal.getOtherChargeList().get(i);                    // get the additional other charge
    item.setSEQUENCE_NUMBER(data.getNextSequenceNumber());                      // assign sequence number
    data.getOtherChargeList().add(item);                                        // save added other charge
  }
  data.getDeletedItemList().addAll(deal.getDeletedItemList());                  // add all deletions
  // Rollup comes before the supplier update, so parts attached here pick up supplier data through
  // their hardware. Totals are recalculated before the view is refreshed.
  rollupAssignedParts();                                                        // rollup the assigned parts
  updateSupplierFromInvoices();                                                 // make sure all items have supplier names
  data.calculateTotalAmount();                                                  // recalculate amounts
  getViewPanel().toGUI(data);                                                   // push to gui
  SORTLINE();                                                                   // sort records
}
/**
 * assignParts method comment.
 */
public void assignParts() {
  DealDataModel deal = (DealDataModel) getDataModel();                          // my deal
  ItemDataModel part = null;                                                    // a part
  ArrayList parts = getSelectedParts();                                         // get the selected parts
  ItemDataModel item = null;                                                    // an item
  // The sort order is static on ItemDataModel, so this affects every later sort. SORT_PART groups
  // equal part numbers and prices next to each other, which the reset logic below relies on.
  // SORTLINE at the end sets the order back from the view frame.
  ItemDataModel.setSortOrder(ItemDataModel.SORT_PART);                          // set sort order for assigning parts
  Collections.sort(parts);                                                      // resort
  ArrayList hardware = getSelectedHardware();                                   // get selected hardware
  // When assigned parts are shown under their hardware, the hardware table can list parts. Those
  // rows are dropped here so parts are only assigned to real hardware. The loop walks backward so
  // removing by index does not skip the next entry.
  for (int i=hardware.size()-1; i>=0; i--) {                                    // loop through hardware
    item = (ItemDataModel) hardware.get(i);                                     // get selected hardware
    if (item.isPart()) {                                                        // test if hardware is a part
      hardware.remove(i);                                                       // remove item from hardware list to be assigned
    }
  }
  ItemDataModel lastPart = null;                                                // record the last part assigned
  int hardwareItr = 0;                                                          // hardware item number to be used to alternate between assigned parts
  // Parts are dealt round-robin across the selected hardware. With three hardware items and five
  // identical parts, the hardware gets H0, H1, H2, H0, H1. When the part number or price changes,
  // the next run starts again at H0, so every distinct part spreads from the first hardware. If no
  // hardware is selected, nothing is assigned and every part stays on the unassigned list.
  for (int partItr=0; hardware.size()>0 && partItr<parts.size(); partItr++) {   // loop through parts
    part = (ItemDataModel) parts.get(partItr);                                  // get the next part
    if (lastPart != null) {                                                     // test if there has been a part previously assigned
      if (!lastPart.getPART_NUMBER().equals(part.getPART_NUMBER())) {           // test if part changed
        hardwareItr = 0;                                                        // go back to earliest hardware item
      }
      if (!lastPart.getPRICE().equals(part.getPRICE())) {                       // test if price has changed
        hardwareItr = 0;                                                        // go back to earliest hardware item
      }
    }
    if (hardwareItr >= hardware.size()) {                                       // test if past the last hardware item
      hardwareItr = 0;                                                          // set back to earliest hardware item
    }
    item = (ItemDataModel) hardware.get(hardwareItr);                           // get the next hardware item
    item.addPart(part);                                                         // add part to assignments
    deal.getPartsList().remove(part);                                           // remove part from unassigned list
    lastPart = part;                                                            // record the last part assigned
    hardwareItr++;                                                              // increment hardware item to be assigned to
  }
  for (hardwareItr=0; hardwareItr<hardware.size(); hardwareItr++) {             // loop through hardware records
    item = (ItemDataModel) hardware.get(hardwareItr);                           // get the hardware
    item.calculateTotalPrice();                                                 // recalculate the total price
  }
  deal.calculateTotalAmount();                                                  // recalculate amounts
  getViewPanel().toGUI(deal);                                                   // push to gui
  SORTLINE();                                                                   // sort records
}

/**
 * dispose method comment.
 */
public void dispose() {
  // The layout is saved before the panel is disposed. The panel is then set to null so a second
  // call skips it. super.dispose runs last.
  if (partsTablePanel!=null) {                                                  // test if exists
    partsTablePanel.saveLayout();                                               // save my layout
    partsTablePanel.dispose();                                                  // dispose
    partsTablePanel = null;                                                     // and flag deposed
  }
  if (PartsTableModel!=null) {                                                  // tests if has been allocated
    PartsTableModel = null;                                                     // GC model
  }
  if (HardwareTablePanel!=null) {                                               // test if exists
    HardwareTablePanel.saveLayout();                                            // save my layout
    HardwareTablePanel.dispose();                                               // dispose
    HardwareTablePanel = null;                                                  // flag as deposed
  }
  if (HardwareTableModel!=null) {                                               // tests if has been allocated
    HardwareTableModel = null;                                                  // GC model
  }
  super.dispose();                                                              // let super do it's thing
}
/**
 * editParts method comment.
 */
public void editParts() {
  DealDataModel deal = (DealDataModel) getDataModel();                          // my deal
  ArrayList allItems = new ArrayList();                                         // all items
  allItems.addAll(deal.getHardwareList());                                      // add the hardware
  allItems.addAll(deal.getPartsList());                                         // add the parts
  ArrayList items = getSelectedHardware();                                      // get selected hardware
  ArrayList parts = getSelectedParts();                                         // get selected parts
  items.addAll(parts);                                                          // combine hardware/parts into one item list
  // The dialog is given hardware plus unassigned parts as the full item set, and the selected
  // items to modify. At least one item must be selected.
  if (items.size()==0) {                                                        // test that we have at least one item for modification
    error("You must select items before you can edit");                         // tell user to select items
    return;
  }
  ModifyViewFrame modifyViewFrame = new ModifyViewFrame();                      // create modify view frame
  ((ModifyEventController)modifyViewFrame.getEventController()).initializeModel(deal.getInvoiceList(), allItems, items); // initailization
  modifyViewFrame.getEventController().initialize(this);                        // initialize listener so we know when we get done
  modifyViewFrame.setVisible(true);                                             // show the view
}
/**
 * editPartsCompleted method comment.
 */
public void editPartsCompleted() {
  DealDataModel deal = (DealDataModel) getDataModel();                          // my deal
  ArrayList hardwareList = deal.getHardwareList();                              // my hardware list
  ArrayList partList = deal.getPartsList();                                     // my parts list
  ItemDataModel item = null;                                                    // an item
  ItemDataModel part = null;                                                    // a part
  // Items flagged as parts in the edit dialog leave the hardware list. Any parts they carried go
  // back to the unassigned list. Both loops walk backward because they remove as they go.
  for (int i=hardwareList.size()-1; i>=0; i--) {                                // loop through hardware items
    item = (ItemDataModel) hardwareList.get(i);                                 // get the hardware
    if (item.isPart()) {                                                        // test if the item was changed to a part
      hardwareList.remove(item);                                                // remove the item from hardware list
      partList.add(item);                                                       // add this part to the part list
      for (int j=0; j<item.getAssignedParts().size(); j++) {                    // loop through assigned parts
        partList.add(item.getAssignedParts().get(j));                           // add assigned part to part list
      }
      item.removeAllParts();                                                    // remove assigned parts from assigned part list
    }
  }
  // Parts just moved here from hardware are still parts, so this loop leaves them in place. Only
  // items changed to hardware move across.
  for (int i=partList.size()-1; i>=0; i--) {                                    // loop through part items
    part = (ItemDataModel) partList.get(i);                                     // get the part
    if (!part.isPart()) {                                                       // test if the item was changed to a hardware item
      partList.remove(part);                                                    // remove the part from part list
      hardwareList.add(part);                                                   // add this part to the hardware list
      part.calculateTotalPrice();                                               // recalculate the total price
    }
  }
  updateSupplierFromInvoices();
  // Every hardware item is recalculated, because assigned parts may have been edited as well.
  for (int hardwareItr=0; hardwareItr<hardwareList.size(); hardwareItr++) {     // loop through hardware items
    item = (ItemDataModel) hardwareList.get(hardwareItr);                       // get hardware item
    item.calculateTotalPrice();                                                 // recalculate the total price
  }
  deal.calculateTotalAmount();                                                  // recalculate amounts
  getViewPanel().toGUI(deal);                                                   // push to gui
  SORTLINE();                                                                   // sort records
}
/**
 * Get accessor for the HardwareTableModel.
 */
public TableModel getHardwareTableModel() {
  return HardwareTableModel;
}
/**
 * Get accessor for the HardwareTablePanel.
 */
public TablePanel getHardwareTablePanel() {
  return HardwareTablePanel;
}
/**
 * Get accessor for the hardwareTableScrollPane.
 */
public JScrollPane getHardwareTableScrollPane() {
  return hardwareTableScrollPane;
}
/**
 * Get accessor for the PartsTableModel.
 */
public TableModel getPartsTableModel() {
  return PartsTableModel;
}
/**
 * Get accessor for the partsTablePanel.
 */
public TablePanel getPartsTablePanel() {
  return partsTablePanel;
}
/**
 * Get accessor for the partsTableScrollPane.
 */
public JScrollPane getPartsTableScrollPane() {
  return partsTableScrollPane;
}
/**
 * getSelectedHardware method comment.
 */
public ArrayList getSelectedHardware() {
	ArrayList selectedItems = new ArrayList();									// selectet items
	ItemDataModel item = null;													// hardware item
	ItemDataModel subitem = null;												// group hardware item
	int[] hardwares = getHardwareTablePanel().getSelectedRows();				// get selected rows
	if (hardwares != null) {													// test that somthing was selected
		// A selected summary row stands for its grouped members, so the members are returned
		// instead of the row itself. Null rows are skipped. The result is a new list, which is
		// empty but never null when nothing is selected.
		for (int i = 0; i < hardwares.length; i++) {							// loop through selections
			item = (ItemDataModel) getHardwareTableModel().get(hardwares[i]);	// get selected item
			if (item != null) {													// test that we have an item
				if (item.isGrouping()) {										// test if we have a grouped item
					for (int j = 0; j < item.getGroupedItemList().size(); j++) { // add grouped items into selected items
						subitem = (ItemDataModel) item.getGroupedItemList().get(j);// get grouped item
						selectedItems.add(subitem);								// and add to selection list
					}
				} else {														// not a group item
					selectedItems.add(item);									// add item to list
				}
			}
		}
		return selectedItems;													// return selected items
	} else {																	// no selection was made
		return selectedItems;													// return empty selected items
	}
}
/**
 * getSelectedParts method comment.
 */
public ArrayList getSelectedParts() {
  ArrayList selectedItems = new ArrayList();                                    // selected items
  ItemDataModel item = null;                                                    // part item
  ItemDataModel subitem = null;                                                 // group part item
  int[] parts = getPartsTablePanel().getSelectedRows();                         // get selected rows
  if (parts!=null) {                                                            // test that somthing was selected
    // Same expansion as getSelectedHardware, applied to the parts table.
    for (int i=0; i<parts.length; i++) {                                        // loop through selections
      item = (ItemDataModel) getPartsTableModel().get(parts[i]);                // get selected item
      if (item != null) {                                                       // test that we have an item
        if (item.isGrouping()) {                                                // test if we have a grouped item
          for (int j=0; j<item.getGroupedItemList().size(); j++) {              // add grouped items into selected items
            subitem = (ItemDataModel) item.getGroupedItemList().get(j);         // get grouped item
            selectedItems.add(subitem);                                         // and add to selection list
          }
        } else {                                                                // not a group item
          selectedItems.add(item);                                              // add item to list
        }
      }
    }
    return selectedItems;                                                       // return selected items
  } else {                                                                      // no selection was made
    return selectedItems;                                                       // return empty selected items
  }
}
/**
 * handleEvents method comment.
 */
public void handleEvents(ActionEvent event) {
  // Each command is tested on its own rather than through else-if, so one event can match more
  // than one branch. The source type tells a menu click apart from a dialog callback with the same
  // command name.
  if (event.getActionCommand() == "Special Select / Unselect" &&
      event.getSource() instanceof JMenuItem) {
    DealDataModel deal = (DealDataModel) getDataModel();                            // my deal
    SpecialSelectViewFrame specialSelectViewFrame = new SpecialSelectViewFrame();   // create special select view frame
    ((SpecialSelectEventController)specialSelectViewFrame.getEventController()).initializeModel(
      deal.getHardwareList(),
      deal.getPartsList(),
      deal.getInvoiceList(),
      getSelectedHardware(),
      getSelectedParts()
    ); // initailization
    specialSelectViewFrame.getEventController().initialize(this);               // initialize listener so we know when we get done
    specialSelectViewFrame.setVisible(true);                                    // show the view
  }
  if (event.getActionCommand() == "Select All" &&
      event.getSource() instanceof JMenuItem) {
    getHardwareTablePanel().selectAll();                                        // select all hardware
    getPartsTablePanel().selectAll();                                           // select all parts
  }
  if (event.getActionCommand() == "Unselect All" &&
      event.getSource() instanceof JMenuItem) {
    getHardwareTablePanel().clearSelection();                                   // unselect all hardware
    getPartsTablePanel().clearSelection();                                      // unselect all parts
  }
  if (event.getActionCommand() == "Add Invoice" &&
      event.getSource() instanceof JMenuItem) {
    DealDataModel deal = (DealDataModel)getDataModel();                         // my deal
    NewICAViewFrame newICAFrame = new NewICAViewFrame();                        // create deal view
    ((ICAEventController)newICAFrame.getEventController()).initializeModel(
      deal.getInvoiceList()                                                     // pass invoice list to dialog to remove existing invoices
    );
    newICAFrame.getEventController().initialize(this);                          // notify me when dialog closes
    newICAFrame.setVisible(true);                                               // show dialog window
  }
  // The add-invoice dialog reports "Created". The deal it opened is merged into this one, and then
  // the dialog is disposed.
  if (event.getActionCommand() == "Created" &&
      event.getSource() instanceof ICAEventController) {
    DealDataModel deal = ((ICADataModel) ((EventController)event.getSource()).getDataModel()).getOpenICAD();
    addInvoice(deal);                                                           // handle the add invoice event
    ((EventController)event.getSource()).dispose();                             // dispose of add invoice dialog
  }
  if (event.getActionCommand() == "Generate Serials" &&
      event.getSource() instanceof JMenuItem) {
    SerialViewFrame aSerialViewFrame = new SerialViewFrame();                   // create frame
    aSerialViewFrame.getEventController().initialize(this);                     // listen to frame
    aSerialViewFrame.setVisible(true);                                          // show the window
  }
  if (event.getActionCommand() == "Modify Selected" &&
      event.getSource() instanceof JMenuItem) {
    editParts();                                                                // call the edit function
  }
  if (event.getActionCommand() == "Invoice Details") {
    showInvoiceDetails();
  }

  if (event.getActionCommand() == "Other Charges" &&
      event.getSource() instanceof JMenuItem) {
    otherChargeParts();                                                         // call the other charges function
  }
  if (event.getActionCommand() == "Split Quantity" &&
      event.getSource() instanceof JMenuItem) {
    SplitQuantityViewFrame splitQuantityViewFrame = new SplitQuantityViewFrame();// create split quantity view frame
    splitQuantityViewFrame.getEventController().initialize(this);               // initialize listener so we know when we get done
    splitQuantityViewFrame.setVisible(true);                                    // show the view
  }
  if (event.getActionCommand() == "Assign Parts" &&
      (event.getSource() instanceof JButton || event.getSource() instanceof JMenuItem)) {
    assignParts();                                                              // call the assign function
  }
  if (event.getActionCommand() == "Unassign Parts" &&
      (event.getSource() instanceof JButton || event.getSource() instanceof JMenuItem)) {
    unassignParts();                                                            // call the unassigned function
  }
  // All sort and grouping choices just call SORTLINE, which reads the current settings from the
  // view frame.
  if (event.getActionCommand() == "By Invoice (T/M/S)" &&
      event.getSource() instanceof JRadioButtonMenuItem) {
    SORTLINE();
  }
  if (event.getActionCommand() == "By Line Number" &&
      event.getSource() instanceof JRadioButtonMenuItem) {
    SORTLINE();
  }
  if (event.getActionCommand() == "By Part Number" &&
      event.getSource() instanceof JRadioButtonMenuItem) {
    SORTLINE();
  }
  if (event.getActionCommand() == "Parts" &&
      event.getSource() instanceof JCheckBoxMenuItem) {
    SORTLINE();
  }
  if (event.getActionCommand() == "Type/Model" &&
      event.getSource() instanceof JRadioButtonMenuItem) {
    SORTLINE();
  }
  if (event.getActionCommand() == "Type/Model/Serial" &&
      event.getSource() instanceof JRadioButtonMenuItem) {
    SORTLINE();
  }
  if (event.getActionCommand() == "Type/Model/Serial/Part" &&
      event.getSource() instanceof JRadioButtonMenuItem) {
    SORTLINE();
  }
  if (event.getActionCommand() == "Ungrouped" &&
      event.getSource() instanceof JRadioButtonMenuItem) {
    SORTLINE();
  }
  if (event.getActionCommand() == "Delete Zero Priced" &&
      event.getSource() instanceof JMenuItem) {
    removeZeroPricedItems();
  }
  if (event.getActionCommand() == "Delete Selected" &&
      event.getSource() instanceof JMenuItem) {
    removeSelectedItems();
  }
  if (event.getActionCommand() == "Validated" &&
      event.getSource() instanceof ModifyEventController) {
    editPartsCompleted();                                                       // handle the edit parts completed
    ((EventController)event.getSource()).dispose();
  }
  // Invoice edits can change supplier names, so supplier data is pushed to the items again before
  // the tables are re-sorted.
  if (event.getActionCommand() == "Validated" &&
      event.getSource() instanceof InvoiceEventController) {
    updateSupplierFromInvoices();
    SORTLINE();
    ((EventController)event.getSource()).dispose();
  }
  if (event.getActionCommand() == "Validated" &&
      event.getSource() instanceof OtherChargesEventController) {
    rollupOtherCharges( (OtherChargesEventController) event.getSource() );      // handle the rollup other charges
    ((EventController)event.getSource()).dispose();
  }
  if (event.getActionCommand() == "Select" &&
      event.getSource() instanceof SpecialSelectEventController) {
    selectRows( (SpecialSelectEventController) event.getSource() );
    ((EventController)event.getSource()).dispose();
  }
  if (event.getActionCommand() == "Unselect" &&
      event.getSource() instanceof SpecialSelectEventController) {
    unselectRows( (SpecialSelectEventController) event.getSource() );
    ((EventController)event.getSource()).dispose();
  }
  // Assign Parts from the special-select dialog selects the matching rows first, so assignParts
  // works on that selection.
  if (event.getActionCommand() == "Assign Parts" &&
      event.getSource() instanceof SpecialSelectEventController) {
    selectRows( (SpecialSelectEventController) event.getSource() );
    assignParts();
    ((EventController)event.getSource()).dispose();
  }
  // Cancel from any dialog controller just disposes it, without changing the deal.
  if (event.getActionCommand() == "Cancel" &&
      event.getSource() instanceof EventController) {
    ((EventController)event.getSource()).dispose();                         // dispose of EC closed dialog
  }
  // The view is told "Validated" only after both validation and the save succeed. Any failure
  // leaves the window open.
  if (event.getActionCommand() == "Ok" &&
      (event.getSource() instanceof JButton || event.getSource() instanceof JMenuItem)) {
    if (validateInput()) {                                                      // test input
      if (saveDeal()) {                                                         // test saving deal
        fireActionPerformed("Validated");                                       // notify view we have finished
      }
    }
  }
}
/**
 * initializeModel method comment.
 */
public void initializeModel(DealDataModel deal) {
  DealDataModel data = (DealDataModel) getDataModel();                          // my deal
  // Rollup runs after the copy so that parts matching hardware are attached before the supplier
  // data is filled.
  data.copy(deal);                                                              // make a safe copy
  rollupAssignedParts();                                                        // rollup
  updateSupplierFromInvoices();                                                 // fill missing supplier names
}

/**
 * initializeView method comment.
 */
public void initializeView() {
  DealDataModel deal = (DealDataModel) getDataModel();                          // my deal
  getViewPanel().toGUI(deal);                                                   // show on panel
  // The title is set only when the deal has an ICAD number. It reads "ICA DEAL <number>", followed
  // by " : <description>" when the description is not blank.
  if (deal.getICAD_NUMBER().trim().length()>0) {                                // test that we have icad number
    if (deal.getDESCRIPTION().trim().length()>0) {                               // test that we have a description
      getViewFrame().setTitle(new StringBuffer("ICA DEAL ").append(deal.getICAD_NUMBER()).append(" : ").append(deal.getDESCRIPTION()).toString());// set numbers and descritpton in title bar
    } else {                                                                    // otherwise, just title bar
      getViewFrame().setTitle(new StringBuffer("ICA DEAL ").append(deal.getICAD_NUMBER()).toString());// set number in title bar
    }
  }
  deal.calculateTotalAmount();                                                  // recalculate amounts
  getViewPanel().toGUI(deal);                                                   // push to gui
  SORTLINE();                                                                   // sort records
}
/**
 * newInvoiceFromItem method comment.
 */
public InvoiceDataModel newInvoiceFromItem(ItemDataModel item) {
  InvoiceDataModel invoice = new InvoiceDataModel();
  invoice.setINVOICE_NUMBER(item.getINVOICE_NUMBER());
  invoice.setINVOICE_DATE(item.getINVOICE_DATE());
  invoice.setPAPER_OR_EDI("U");
  invoice.setSUPPLIER_NAME(item.getSUPPLIER_NAME());
  invoice.setSUPPLIER_NUMBER(item.getSUPPLIER_NUMBER());
  ((DealDataModel)getDataModel()).getInvoiceList().add(invoice);
  return invoice;
}
/**
 * otherChargeParts method comment.
 */
public void otherChargeParts() {
  DealDataModel deal = (DealDataModel) getDataModel();                          // my deal
  ItemDataModel item = null;                                                    // an item
  ArrayList parts = getSelectedParts();                                         // get the selected parts
  for (int i = 0; i < parts.size(); i++) {                                      // loop through parts
    item = (ItemDataModel) parts.get(i);                                        // get the next part
    // Every selected part needs a supplier name. One blank name stops the whole conversion before
    // the dialog opens. With no parts selected, the dialog opens with an empty list.
    if (item.getSUPPLIER_NAME().trim().length() == 0) {                         // test for supplier name
      error("One or more selected parts has a BLANK SUPPLIER NAME.\n" +
            "Please fill the SUPPLIER NAME before converting to 999X charges.");// give warning
      return;                                                                   // and exit
    }
  }
  OtherChargesViewFrame otherChargesViewFrame = new OtherChargesViewFrame();    // create other charges view frame
  ((OtherChargesEventController)otherChargesViewFrame.getEventController()).initializeModel(parts); // initailization
  otherChargesViewFrame.getEventController().initialize(this);                  // initialize listener so we know when we get done
  otherChargesViewFrame.setVisible(true);                                       // show the view
}
/**
 * removeSelectedItems method comment.
 */
public void removeSelectedItems() {
  DealDataModel deal = (DealDataModel) getDataModel();
  ItemDataModel part = null;
  ItemDataModel hardware = null;
  ItemDataModel item = null;
  ItemDataModel subitem = null;
  RegionalBigDecimal price = null;
  if (!prompt("Removing selected hardware/parts.  Continue?")) {
    return;
  }
  boolean hasParts = false;
  ArrayList hardwares = getSelectedHardware();
  ArrayList parts = getSelectedParts();
  ArrayList otherCharges = deal.getOtherChargeList();
  // The scan stops at the first non-part hardware that has assigned parts. It only decides whether
  // the second confirmation is needed.
  for (int i=0; i<hardwares.size() && !hasParts; i++) {
    item = (ItemDataModel) hardwares.get(i);
    if (item != null && !item.isPart() && item.getAssignedParts().size()>0) {
      hasParts = true;
    }
  }
  if (hasParts && !prompt("One or more type/serial with assigned\nparts has been selected for removal.\nAssigned parts will also be removed.\nDo you want to continue?")) {
    return;
  }
  // hardwares.size() is read on every pass. Assigned parts appended below are therefore handled
  // later in this same loop by the part branch, which detaches them and records them as deleted.
  for (int i=0; i<hardwares.size(); i++) {
    item = (ItemDataModel) hardwares.get(i);
    if (item != null) {
      if (!item.isPart()) {
        // An other-charge hardware line is removed from the hardware list but is not itself added
        // to the deleted list. Its rolled-up other charges are found by the shared sequence number
        // that rollupOtherCharges gave them, and each is recorded as deleted.
        if (item.isOtherCharge()) {
          deal.getHardwareList().remove(item);
          for (int j=otherCharges.size()-1; j>=0; j--) {
            subitem = (ItemDataModel) otherCharges.get(j);
            if (subitem.getSEQUENCE_NUMBER().equals(item.getSEQUENCE_NUMBER())) {
              deal.getDeletedItemList().add(subitem);
              otherCharges.remove(subitem);
            }
          }
        } else {
          deal.getHardwareList().remove(item);
          deal.getDeletedItemList().add(item);
          for (int j=item.getAssignedParts().size()-1; j>=0; j--) {
            part = (ItemDataModel) item.getAssignedParts().get(j);
            // The contains check stops a part from being queued twice when the user also selected
            // it directly in the hardware table.
            if (!hardwares.contains(part)) {
              hardwares.add(part);
            }
          }
        }
      } else {
        hardware = item.getAssignedHardware();
        hardware.removePart(item);
        deal.getDeletedItemList().add(item);
        hardware.calculateTotalPrice();
      }
    }
  }
  // Unassigned parts from the parts table are simply removed and recorded as deleted. No hardware
  // is affected.
  for (int i=0; i<parts.size(); i++) {
    item = (ItemDataModel) parts.get(i);
    deal.getPartsList().remove(item);
    deal.getDeletedItemList().add(item);
  }
  deal.calculateTotalAmount();
  getViewPanel().toGUI(deal);
  SORTLINE();                                                                   // sort records
}
/**
 * removeZeroPricedItems method comment.
 */
public void removeZeroPricedItems() {
  DealDataModel deal = (DealDataModel) getDataModel();
  ItemDataModel part = null;
  ItemDataModel item = null;
  RegionalBigDecimal price = null;
  if (!prompt("Removing zero priced hardware/parts.  Continue?")) {
    return;
  }
  // Zero-priced hardware is deleted, but its assigned parts go back to the unassigned list rather
  // than being deleted. Both loops walk backward so removal by index is safe.
  for (int i = deal.getHardwareList().size() - 1; i >= 0; i--) {
    item = (ItemDataModel) deal.getHardwareList().get(i);
    price = item.getDecimal(ItemDataModel.PRICE);
    if (price.compareTo(RegionalBigDecimal.ZERO)==0) {
      deal.getHardwareList().remove(i);
      deal.getDeletedItemList().add(item);
      for (int j = item.getAssignedParts().size() - 1; j >= 0; j--) {
        part = (ItemDataModel) item.getAssignedParts().get(j);
        item.removePart(part);
        deal.getPartsList().add(part);
      }
    }
  }
  // This runs after the hardware pass, so parts just released from deleted hardware are also
  // checked. They are deleted only if their own PRICE is zero.
  for (int i = deal.getPartsList().size() - 1; i >= 0; i--) {
    part = (ItemDataModel) deal.getPartsList().get(i);
    price = part.getDecimal(ItemDataModel.PRICE);
    if (price.compareTo(RegionalBigDecimal.ZERO)==0) {
      deal.getPartsList().remove(i);
      deal.getDeletedItemList().add(part);
    }
  }
  deal.calculateTotalAmount();
  getViewPanel().toGUI(deal);
  SORTLINE();                                                                   // sort records
}
/**
 * rentUnder1BuckShown method comment.
 */
public boolean rentUnder1BuckShown() {
  return rentUnder1BuckShown;
}
/**
 * rollupAssignedParts method comment.
 */
public void rollupAssignedParts() {


  DealDataModel data = (DealDataModel) getDataModel();                          // my deal
  ItemDataModel item = null;                                                    // an item
  ItemDataModel hardware = null;                                                // a hardware item
  Hashtable hardwareItems = new Hashtable();                                    // hashtable of hardware items for this deal
  // Hardware is keyed by type/model/serial. If two hardware items share a key, only the later one
  // in the list receives parts.
  for (int i=0; i<data.getHardwareList().size(); i++) {                         // loop through hardware items
    item = (ItemDataModel) data.getHardwareList().get(i);                       // get this itm
    hardwareItems.put( item.getTypeModelSerialKey(), item );                    // add it to the hash table
  }
  // Any unassigned part whose key matches a hardware item is attached to it. The loop walks
  // backward because attached parts are removed from this list.
  for (int i=data.getPartsList().size()-1; i>=0; i--) {                         // loop through unassigned parts
    item = (ItemDataModel) data.getPartsList().get(i);                          // get a part
    hardware = (ItemDataModel) hardwareItems.get( item.getTypeModelSerialKey() );// get the hardware that this part could be assigned to
    if (hardware!=null) {                                                       // test if we have a harware to assign
      hardware.addPart(item);                                                   // assign the part
      data.getPartsList().remove(item);                                         // remove the part from the unassigned list
    }
  }
  // Pricing is fixed up on every hardware item, not only on those that just received parts.
  Enumeration enumeration = hardwareItems.elements();                           // get enumerator
  while (enumeration.hasMoreElements()) {                                       // loop through hardware items
    hardware = (ItemDataModel) enumeration.nextElement();                       // get hardware
    hardware.fixupTotalPrice();                                                 // fixup pricing
  }

}

/**
 * rollupOtherCharges method comment.
 */
public void rollupOtherCharges(OtherChargesEventController eventController) {
  DealDataModel deal = (DealDataModel) getDataModel();                          // my deal
  ItemDataModel item = (ItemDataModel)eventController.getDataModel();           // new other charge item
  ItemDataModel part = null;                                                    // a part
  ItemDataModel hardware = new ItemDataModel();                                 // hardware of other charges
  hardware.copy(item);                                                          // copy other charge item to new harware charge
  // The new line gets its own sequence number, separate from the item the dialog returned.
  hardware.setSEQUENCE_NUMBER(deal.getNextSequenceNumber());                    // get a new sequence number
  ArrayList parts = eventController.getSelectedParts();                         // get selected parts
  for (int i = 0; i < parts.size(); i++) {                                      // loop through selected parts
    part = (ItemDataModel) parts.get(i);                                        // get the part
    deal.getPartsList().remove(part);                                           // remove if from the unassigned part list
    // The part takes the new hardware line's sequence number. removeSelectedItems uses this link
    // to find and delete the part together with that line.
    part.setSEQUENCE_NUMBER(hardware.getSEQUENCE_NUMBER());                     // set the sequence number of the hardware to this part
    if (part.getASSET_ID().trim().length()==0) {                                // test for an asset ID
      // Each blank asset ID gets "BLANK_" plus a freshly drawn sequence number, so no two blank
      // IDs are the same. Every blank part uses up one sequence number.
      part.setASSET_ID(new StringBuffer("BLANK_").append(deal.getNextSequenceNumber()).toString()); // fix up asset ID
    }
    deal.getOtherChargeList().add(part);                                        // add it to the other charges hardware list
  }
  hardware.calculateTotalPrice();                                               // recalculate the total line item amount
  deal.getHardwareList().add(hardware);                                         // add the new hardware to the deal
  deal.calculateTotalAmount();                                                  // recalculate amounts
  getViewPanel().toGUI(deal);                                                   // push to gui
  updateSupplierFromInvoices();                                                 // make sure all items have supplier names
  SORTLINE();                                                                   // sort records

}
/**
 * saveDeal method comment.
 */
public boolean saveDeal() {
  DealDataModel data = (DealDataModel) getDataModel();

  int numCA2=0;
  int numCA3=0;
  int numCA4=0;

  // A new deal with no number draws the next ICAD number before any SQL is built. If that fails,
  // or throws and is only logged, nothing is written and the save returns false.
  if (data.getNEW_ICAD().equals("Y") &&
         data.getICAD_NUMBER().trim().length()==0) {
    boolean result = false;
    try {
      result = data.retrieveNextIcadNumber();
    } catch (Throwable exc) {
      debug(exc.toString());
    }
    if (!result) {
      error("Error assigning next ICAD Number. Please try again.");
      return false;
    }
  }

  boolean isCanada = DB2.getUserCC().equals("EN_CA");

  // For every user except those with country code EN_CA, the channel code is settled before the
  // statements are built. The header insert below then carries the updated value.
  if(!isCanada)
  {
	  updateChannelCode();
  }

  // build arraylist of insert statements
  ArrayList sqlHeaderBatch = new ArrayList();                                   // storage for ICA-DB2 data statements
  ArrayList sqlDeleteBatch = new ArrayList();                                   // storage for ICA-DB2 data statements
  ArrayList sqlBatch       = new ArrayList();                                   // storage for ICA-DB2 data statements
  ArrayList sqlBatchEDI    = new ArrayList();                                   // storage for CAX-DB2 data statements

  // The whole deal is rewritten: the existing header, unit, invoice and other-charge rows are
  // deleted first, then everything is inserted again from memory.
  sqlDeleteBatch.add( data.deleteHeaderDataSQL() );                             // add delete header sql
  sqlHeaderBatch.add( data.insertHeaderDataSQL() );                             // add header insert sql

  sqlDeleteBatch.add( data.deleteUnitSQL(data) );                               // add delete unit sql
  sqlDeleteBatch.add( data.deleteInvoiceSQL(data) );                            // add delete invoice sql
  sqlDeleteBatch.add( data.deleteOtherChargeSQL(data) );                        // add delete other charge sql

  ItemDataModel itemEDI = null;                                                 // CAX equipment item
  ItemDataModel partEDI = null;                                                // CAX part item (from equipment)
  for (int i=0; i<data.getHardwareList().size(); i++) {                         // loop through hardware
    itemEDI = (ItemDataModel) data.getHardwareList().get(i);                   // get hardware
    if (itemEDI != null) {                                                      // test that it exists
      // Only EDI hardware that is not yet in CAX and has a nonzero LINE_NUMBER and SERIAL_CONTROL
      // gets a serial insert. Detail inserts in the next loop need only the first two tests and
      // LINE_NUMBER.
      if (itemEDI.getINPUT_TYPE().equals("E") &&                                // test that is from EDI
          itemEDI.getFROM_CAX_DB().equals("N") &&                               // test not from CAX-DB2, is new to CAX-DB2 so must be inserted
          itemEDI.getInt(ItemDataModel.LINE_NUMBER) != 0 &&
          itemEDI.getInt(ItemDataModel.SERIAL_CONTROL) != 0) {
        sqlBatchEDI.add( itemEDI.updateEDISerialDataSQL( true ) );              //   insert serial
      }
    }
  }
  for (int i=0; i<data.getHardwareList().size(); i++) {                         // loop through hardware
    itemEDI = (ItemDataModel) data.getHardwareList().get(i);                   // get hardware
    if (itemEDI != null) {                                                      // test that it exists
      if (itemEDI.getINPUT_TYPE().equals("E") &&                                // test that is from EDI
          itemEDI.getFROM_CAX_DB().equals("N") &&                               // test not from CAX-DB2, is new to CAX-DB2 so must be inserted
          itemEDI.getInt(ItemDataModel.LINE_NUMBER) != 0) {
        sqlBatchEDI.add( itemEDI.updateEDIDetailDataSQL( true ) );              //   insert hardware
      }
      for (int j=0; j<itemEDI.getAssignedParts().size(); j++) {                 // loop through assigned parts
        partEDI = (ItemDataModel) itemEDI.getAssignedParts().get(j);            // get this part
        if (partEDI.getINPUT_TYPE().equals("E") &&                              // test that is from EDI
            partEDI.getFROM_CAX_DB().equals("N") &&                             // test not from CAX-DB2, is new to CAX-DB2 so must be inserted
            partEDI.getInt(ItemDataModel.LINE_NUMBER) != 0) {
          sqlBatchEDI.add( partEDI.updateEDIDetailDataSQL( true ) );            //   update
        }
      }
    }
  }
  for (int i=0; i<data.getOtherChargeList().size(); i++) {                      // loop through other charge
    itemEDI = (ItemDataModel) data.getOtherChargeList().get(i);                 // get other charge
    if (itemEDI != null) {                                                      // test that it exists
      if (itemEDI.getINPUT_TYPE().equals("E") &&                                // test that is from EDI
          itemEDI.getFROM_CAX_DB().equals("N") &&                               // test not from CAX-DB2, is new to CAX-DB2 so must be inserted
          itemEDI.getInt(ItemDataModel.LINE_NUMBER) != 0) {
        sqlBatchEDI.add( itemEDI.updateEDIDetailDataSQL( true ) );              //   insert
      }
    }
  }
  // Deleted items are the reverse case. Items that came from CAX get a delete statement for their
  // detail row, and a serial delete as well when SERIAL_CONTROL is nonzero.
  for (int i=0; i<data.getDeletedItemList().size(); i++) {                      // loop through deleted hardware/parts
    itemEDI = (ItemDataModel) data.getDeletedItemList().get(i);                 // get deleted item
    if (itemEDI != null) {                                                      // test that it exists
      if (itemEDI.getINPUT_TYPE().equals("E") &&                                // test that is from EDI
          itemEDI.getFROM_CAX_DB().equals("Y") &&                               // test from CAX-DB2, is being removed from CAX-DB2 so must be deleted
          itemEDI.getInt(ItemDataModel.LINE_NUMBER) != 0) {
        sqlBatchEDI.add( itemEDI.updateEDIDetailDataSQL( false ) );             //   delete hardware
      }
      if (itemEDI.getINPUT_TYPE().equals("E") &&                                // test that is from EDI
          itemEDI.getFROM_CAX_DB().equals("Y") &&                               // test from CAX-DB2, is being removed from CAX-DB2 so must be deleted
          itemEDI.getInt(ItemDataModel.LINE_NUMBER) != 0 &&
          itemEDI.getInt(ItemDataModel.SERIAL_CONTROL) != 0) {
        sqlBatchEDI.add( itemEDI.updateEDISerialDataSQL( false ) );             //   delete serial
      }
    }
  }

  // finish up adding inserts to the sql arraylist
  ItemDataModel itemAdd = null;                                                 // hardware item
  ItemDataModel assignedPartAdd = null;                                         // part item
  for (int i=0; i<data.getHardwareList().size(); i++) {                         // loop through hardware
    itemAdd = (ItemDataModel) data.getHardwareList().get(i);                   // get hardware
    if (itemAdd != null) {                                                      // test that it exists
      sqlBatch.add( itemAdd.insertItemSQL(data) );                              //   insert hardware
      // numCA2 counts hardware plus every assigned part, numCA3 counts invoices and numCA4 counts
      // other charges. Each counter goes up only when an insert statement is added, so the counts
      // match the statements built.
      numCA2++;
      for (int j=0; j<itemAdd.getAssignedParts().size(); j++) {                 // loop through asigned parts
        assignedPartAdd = (ItemDataModel) itemAdd.getAssignedParts().get(j);    // get assigned part
        sqlBatch.add( assignedPartAdd.insertItemSQL(data) );                    //   insert assigned part
        numCA2++;
      }
    }
  }
  InvoiceDataModel invoice = null;                                              // invoice item
  for (int i=0; i<data.getInvoiceList().size(); i++) {                          // loop through invoices
    invoice = (InvoiceDataModel) data.getInvoiceList().get(i);                  // get invoice
    if (invoice != null) {
      sqlBatch.add( invoice.insertInvoiceSQL(data) );
      numCA3++;
      // For non-paper invoices, two statements are queued in this order: first with true, then
      // with false.
      if (!invoice.isPaperInvoice()) {                                          // only for edi invoicess
        sqlBatchEDI.add( invoice.updateEDIDetailDataUsedFlagSQL(true) );        // mark records as used
        sqlBatchEDI.add( invoice.updateEDIDetailDataUsedFlagSQL(false) );       // unmark records as used
      }
    }
  }
  ItemDataModel other = null;
  for (int i=0; i<data.getOtherChargeList().size(); i++) {                      // loop through other charges
    other = (ItemDataModel) data.getOtherChargeList().get(i);                   // get other charge
    if (other != null) {
      sqlBatch.add( other.insertOtherChargeSQL(data) );
      numCA4++;
    }
  }

  // process the SQL inserts/deletions
  boolean result = true;
  Connection conn = null;
  try {
  	String region = null;
	if(isCanada)
	{
		region="DSND";
	}
	else
	{
		region="ICC";
	}
    // The region depends on the same country-code test as the channel code step. If getConnection
    // throws, conn stays null and the save stops with an error.
    conn = DB2.getConnection(region);
  } catch (SQLException exc) {
    debug(exc.toString());
  }
  if (conn == null) {
    error("Error connecting to ICA database");
    return false;
  }
  try {
    // The connection is put into manual commit mode, and the commit or rollback at the end applies
    // to it. If this step throws, result goes false and every batch below is skipped.
    conn.setAutoCommit(false);                                                  // start transactions
    DB2.getConnection("ECD").setAutoCommit(false);                              // the EDI updates commit or roll back with the ICA data
  } catch (Exception exc) {
    debug("Error starting transactions");
    result=false;
  }
  try {
    // Each batch runs only if every earlier step succeeded, in this order: deletes, header,
    // detail, then EDI. The first failure shows its own message, and no later batch is attempted.
    if (result) {
      result = data.commitICA(sqlDeleteBatch);                                  // commit ICA deletes
      if (!result) {                                                            // test result
        error("Error removing previous ICAD Data");
      }
    }
  } catch (Throwable exc) {
    debug(exc.toString());
    result = false;
  }
  try {
    if (result) {
      result = data.commitICA(sqlHeaderBatch);                                  // commit ICA header inserts
      if (!result) {                                                            // test result
        error("Error saving ICAD Header Data");
      }
    }
  } catch (Throwable exc) {
    debug(exc.toString());
    result = false;
  }
  try {
    if (result) {
      result = data.commitICA(sqlBatch);                                        // commit ICA inserts
      if (!result) {                                                            // test result
        error("Error saving ICAD Detail Data");
      }
    }
  } catch (Throwable exc) {
    debug(exc.toString());
    result = false;
  }
  try {
    if (result) {
      result = data.commitEDI(sqlBatchEDI);                                     // commit EDI updates
      if (!result) {                                                            // test result
        error("Error saving ICAD EDI Data");
      }
    }
  } catch (Throwable exc) {
    debug(exc.toString());
    result = false;
  }
  // Record counts are checked after all batches run but before the final commit. A mismatch
  // therefore ends in a rollback rather than a commit.
  if (result) {
    result = data.validateRecordCounts(numCA2, numCA3, numCA4);
    if (!result) {                                                              // test result
      error("Error validating ICAD Data");
    }
  }
  // If the commit or rollback itself throws, the method returns false even when every batch
  // succeeded.
  try {
    Connection connEDI = DB2.getConnection("ECD");                              // EDI connection of commitEDI
    if (!result) {
      conn.rollback();                                                          // if error, then rollback
      connEDI.rollback();
    } else {
      conn.commit();                                                            // else, commit
      connEDI.commit();
    }
    conn.setAutoCommit(true);                                                   // and rest to autocommit
    connEDI.setAutoCommit(true);
  } catch (Exception exc) {
    error("Cannot rollback/commit the transaction");
    return false;
  }

  return result;                                                                // return results to calling code
}


/**
 * updateChannelCode method comment.
 */
public void updateChannelCode() {
	
	DealDataModel data = (DealDataModel) getDataModel();
	
	ItemDataModel item = null;                                                    // an item
	Hashtable invoiceHash = new Hashtable();                                      // hashtable of invoices for this deal
	ArrayList invoiceList = data.getInvoiceList();
	InvoiceDataModel invoice = null;
	
	// Nothing is done unless the deal has at least two invoices.
	if (invoiceList!=null && invoiceList.size()>1) {                                    // test that more than one invoice exists
		for (int i=0; i<invoiceList.size(); i++) {                                // loop through invoices
			invoice = (InvoiceDataModel) invoiceList.get(i);                      // get this itm
			invoiceHash.put( invoice.getInvoiceKey(), invoice );                  // add it to the hash table
		}
	} else return;
	
	RegionalBigDecimal largestAmount = RegionalBigDecimal.ZERO;
	String invoiceAmount = "";
	String channelCode = "";

	// A null total ends the method without changing any channel code.
	invoiceAmount = data.retrieveTotalInvoiceAmount();
	if(invoiceAmount==null) return;
	
	for (int k=0;k<invoiceList.size(); k++) {
		invoice = (InvoiceDataModel) invoiceList.get(k);
		largestAmount = new RegionalBigDecimal(invoice.getINVOICE_AMT());
		// An invoice matches only when the string form of its amount equals the retrieved total
		// string, so both sides must be formatted the same way.
		if(invoiceAmount.equals(largestAmount.toString())) {
			String invoiceNumber = invoice.getINVOICE_NUMBER();
			for (int i=0; i<data.getHardwareList().size(); i++) {
				item = (ItemDataModel) data.getHardwareList().get(i);
				String itemInvoiceNumber = item.getINVOICE_NUMBER();
				// Every hardware item on the matching invoice number writes its channel code to
				// both the deal and the invoice. When several items match, the last one in the
				// hardware list wins.
				if(invoiceNumber.equals(itemInvoiceNumber)) {
					channelCode = item.getCHANNEL_CODE();
					
					// update icad and invoice data models with correct channel code/id
					data.setCHANNEL_CODE(item.getCHANNEL_CODE());
					invoice.setCHANNEL_CODE(item.getCHANNEL_CODE());
				}
			}
		}
	}
}

/**
 * selectRows method comment.
 */
public void selectRows(SpecialSelectEventController controller) {
  ArrayList hardware = controller.getSelectedHardware();                        // get hardware to select
  ArrayList parts = controller.getSelectedParts();                              // get parts to select
  ArrayList invoices = controller.getSelectedInvoices();                        // get invoices to select

  TableModel hardwareModel = getHardwareTableModel();                           // get hardware table model
  TableModel partsModel = getPartsTableModel();                                 // get parts table model
  ItemDataModel item = null;                                                    // item pulled from table model
  InvoiceDataModel invoice = null;                                              // invoice pulled from table model

  // Hardware-table rows, including parts shown under hardware, are matched by type/model key, part
  // number or invoice key. Each test selects on its own, so a row can be selected more than once.
  for (int i=0; i<hardwareModel.getRowCount(); i++) {                           // loop through hardware model
    item = (ItemDataModel) hardwareModel.get(i);                                // get this item
    if (hardware.indexOf( item.getTypeModelKey() )>=0) {                        // check type/model pair
      getHardwareTablePanel().selectItem(
        getHardwareTableScrollPane(),
        getHardwareTableModel(),
        item
      );
    }
    if (parts.indexOf( item.getPART_NUMBER() )>=0) {                            // check part numbers
      getHardwareTablePanel().selectItem(
        getHardwareTableScrollPane(),
        getHardwareTableModel(),
        item
      );
    }
    if (invoices.indexOf( item.getInvoiceKey() )>=0) {                          // check invoices
      getHardwareTablePanel().selectItem(
        getHardwareTableScrollPane(),
        getHardwareTableModel(),
        item
      );
    }
  }

  // Parts-table rows are matched only by part number and invoice key, not by type/model.
  for (int i=0; i<partsModel.getRowCount(); i++) {                              // loop through parts model
    item = (ItemDataModel) partsModel.get(i);                                   // get this item
    if (parts.indexOf( item.getPART_NUMBER() )>=0) {                            // check part numbers
      getPartsTablePanel().selectItem(
        getPartsTableScrollPane(),
        getPartsTableModel(),
        item
      );
    }
    if (invoices.indexOf( item.getInvoiceKey() )>=0) {                          // check invoices
      getPartsTablePanel().selectItem(
        getPartsTableScrollPane(),
        getPartsTableModel(),
        item
      );
    }
  }

}
/**
 * Set accessor for the HardwareTableModel.
 */
public void setHardwareTableModel(TableModel newHardwareTableModel) {
  HardwareTableModel = newHardwareTableModel;
}
/**
 * Set accessor for the HardwareTablePanel.
 */
public void setHardwareTablePanel(TablePanel newHardwareTablePanel) {
  HardwareTablePanel = newHardwareTablePanel;
}
/**
 * Set accessor for the hardwareTableScrollPane.
 */
public void setHardwareTableScrollPane(JScrollPane newHardwareTableScrollPane) {
  hardwareTableScrollPane = newHardwareTableScrollPane;
}
/**
 * Set accessor for the PartsTableModel.
 */
public void setPartsTableModel(TableModel newPartsTableModel) {
  PartsTableModel = newPartsTableModel;
}
/**
 * Set accessor for the partsTablePanel.
 */
public void setPartsTablePanel(TablePanel newPartsTablePanel) {
  partsTablePanel = newPartsTablePanel;
}
/**
 * Set accessor for the partsTableScrollPane.
 */
public void setPartsTableScrollPane(JScrollPane newPartsTableScrollPane) {
  partsTableScrollPane = newPartsTableScrollPane;
}
/**
 * setRentUnder1BuckShown method comment.
 */
public void setRentUnder1BuckShown(boolean didShow) {
  rentUnder1BuckShown = didShow;
}
/**
 * showInvoiceDetails method comment.
 */
public void showInvoiceDetails() {
  InvoiceViewFrame invoiceViewFrame = new InvoiceViewFrame();                   // create invoice view frame
  ((InvoiceEventController)invoiceViewFrame.getEventController()).initializeModel( (DealDataModel) getDataModel() ); // initailization
  invoiceViewFrame.getEventController().initialize(this);                       // initialize listener so we know when we get done
  invoiceViewFrame.setVisible(true);                                            // show the view
  // Setting this flag satisfies the one-time invoice review check in validateInput.
  invoiceDetailShown = true;                                                    // mark that we have seen this panel
}
/**
 * SORTLINE method comment.
 */
public void SORTLINE() {                                                        // sort line items
  int sortOrder = ((DealViewFrame)getViewFrame()).getSortOrder();               // get sort order
  int grouping  = ((DealViewFrame)getViewFrame()).getGrouping();                // get grouping
  boolean groupParts  = ((DealViewFrame)getViewFrame()).getGroupParts();        // group parts flag
  // Sort order and grouping order are static on ItemDataModel. They are set here from the view
  // frame before any grouping key lookup or sort below.
  ItemDataModel.setSortOrder(sortOrder);                                        // set the sort order
  ItemDataModel.setGroupingOrder(grouping);                                     // set grouping sort
  DealDataModel deal = (DealDataModel) getDataModel();                          // get my deal
  ItemDataModel item = null;                                                    // temp hardware item from deal
  ItemDataModel groupItem = null;                                               // temp group item for grouping
  ItemDataModel part = null;                                                    // assigned part
  ItemDataModel groupedHardware = null;                                         // used for ganning by type/model
  Hashtable groups = new Hashtable();                                           // used for grouping
  ArrayList hardwareGroupList = null;                                           // list of hardware groups
  ArrayList partsGroupList = null;                                              // list of parts groups
  // With grouping on, the tables show new summary items instead of the deal's own items. The first
  // item for each grouping key is copied into a new ItemDataModel, and every item with that key is
  // added to it. getSelectedHardware later expands a selected summary row back into these members.
  if (grouping != ItemDataModel.GROUP_NONE) {                                   // test if grouping file items
    hardwareGroupList = new ArrayList();                                        // create hardware group list
    partsGroupList = new ArrayList();                                           // create parts group list
    for (int i=0; i<deal.getHardwareList().size(); i++) {                       // loop through hardware items in deal
      item = (ItemDataModel) deal.getHardwareList().get(i);                     // get hardware
      groupItem = (ItemDataModel) groups.get( item.getGroupingKey() );          // get a group item for this key
      if (groupItem == null) {                                                  // test that it is a new item
        groupItem = new ItemDataModel();                                        // create it
        groupItem.copy(item);                                                   // get the type/model
        hardwareGroupList.add( groupItem );                                     // new item to sort list
        groups.put( item.getGroupingKey(), groupItem );                         // and save in grouping list
      }
      groupItem.addGroupItem(item);                                             // add item to group
    }
    // This block already requires grouping other than GROUP_NONE, so assigned parts are grouped
    // only when grouping is GROUP_TMSP. The groups are rebuilt for each hardware group, and their
    // summary parts are added to that group's assigned-parts list.
    if (grouping == ItemDataModel.GROUP_TMSP || grouping == ItemDataModel.GROUP_NONE) { // test if we want part grouped
      for (int i=0; i<hardwareGroupList.size(); i++) {                          // loop through hardware
        groups.clear();                                                         // clear previous groupings
        groupedHardware = (ItemDataModel) hardwareGroupList.get(i);             // got the type/model
        for (int j=0; j<groupedHardware.getGroupedItemList().size(); j++) {     // loop through grouped items
          item = (ItemDataModel) groupedHardware.getGroupedItemList().get(j);   // get hardware
          for (int k=0; k<item.getAssignedParts().size(); k++) {                // loop through assigned parts
            part = (ItemDataModel) item.getAssignedParts().get(k);              // get part
            groupItem = (ItemDataModel) groups.get( part.getGroupingKey() );    // get a group item for this key
            if (groupItem == null) {                                            // test that it is a new item
              groupItem = new ItemDataModel();                                  // create it
              groupItem.copy(part);                                             // get the type/model
              groupedHardware.getAssignedParts().add( groupItem );              // add in group items assigned parts
              groups.put( part.getGroupingKey(), groupItem );                   // and save in grouping list
            }
            groupItem.addGroupItem(part);                                       // add part to group
          }
        }
      }
    }
    groups.clear();                                                             // clear previous groupings
    groupItem = null;                                                           // flag new group
    for (int i=0; i<deal.getPartsList().size(); i++) {                          // loop through parts items in deal
      item = (ItemDataModel) deal.getPartsList().get(i);                        // get parts
      groupItem = (ItemDataModel) groups.get( item.getGroupingKey() );          // get a group item for this key
      if (groupItem == null) {                                                  // test that it is a new item
        groupItem = new ItemDataModel();                                        // create it
        groupItem.copy(item);                                                   // get the type/model
        partsGroupList.add( groupItem );                                        // add to parts list
        groups.put( item.getGroupingKey(), groupItem );                         // and save in grouping list
      }
      groupItem.addGroupItem(item);                                             // add item to group
    }
  } else {                                                                      // not grouping,
    // Without grouping, these are the deal's own lists, so the sorts below reorder the deal's
    // hardware and parts lists in place.
    hardwareGroupList = deal.getHardwareList();                                 // copy lists
    partsGroupList = deal.getPartsList();                                       // copy lists
  }
  Collections.sort(hardwareGroupList);                                          // sort items
  Collections.sort(partsGroupList);                                             // sort items
  getPartsTableModel().clear();                                                 // clear the table
  getHardwareTableModel().clear();                                              // clear the table
  for (int i=0; i<hardwareGroupList.size(); i++) {                              // loop through hardware items in deal
    item = (ItemDataModel) hardwareGroupList.get(i);                            // get hardware
    getHardwareTableModel().addRow(item);                                       // add hardware to table
    // When parts are not grouped separately, each hardware row is followed by its assigned parts.
    // This is why selected hardware rows can be parts elsewhere in this class.
    if (!groupParts && item.getAssignedParts()!=null) {                         // test if we are showing parts under this item
      Collections.sort(item.getAssignedParts());                                // sort assigned parts
      for (int j=0; j<item.getAssignedParts().size(); j++) {                    // loop through assigned parts
        part = ((ItemDataModel)item.getAssignedParts().get(j));                 // get next assigned part
        getHardwareTableModel().addRow(part);                                   // and add to table
      }
    }
  }
  for (int i=0; i<partsGroupList.size(); i++) {                                 // loop through parts items in deal
    item = (ItemDataModel) partsGroupList.get(i);                               // get part
    getPartsTableModel().addRow(item);                                          // add part to table
  }
  getHardwareTablePanel().recordChanged();                                      // force refresh
  getPartsTablePanel().recordChanged();                                         // force refresh
  // The tables were rebuilt, so the old row indices no longer point at the same items and the
  // selection is cleared.
  getHardwareTablePanel().clearSelection();                                     // clear selected rows
  getPartsTablePanel().clearSelection();                                        // clear selected rows
}
/**
 * unassignParts method comment.
 */
public void unassignParts() {
  DealDataModel deal = (DealDataModel) getDataModel();                          // my deal
  ArrayList hardwares = getSelectedHardware();                                  // get select items
  ItemDataModel item = null;                                                    // hardware or part
  ItemDataModel hardware = null;                                                // hardware
  ItemDataModel ocPart = null;                                                  // other charge part that is ROLLED UP
  ArrayList hardwareRecalcList = new ArrayList();                               // list of hardware that requires price re-calc
  for (int i=0; i<hardwares.size(); i++) {                                      // loop throuhg items
    item = (ItemDataModel) hardwares.get(i);                                    // get an item
    if (item != null) {                                                         // test that we have a part
      // Only parts shown under their hardware are released. Selected real hardware is ignored
      // unless it is an other charge.
      if (item.isPart()) {                                                      // test that part is a part
        hardware = item.getAssignedHardware();                                  // get the hardware
        if (hardware!=null) {                                                   // test that the part is assigned to hardware
          hardware.removePart(item);                                            // remove the part
          deal.getPartsList().add(item);                                        // move the part to thre part list
          // Each hardware is queued once, however many of its parts were released, and is
          // recalculated after the loop.
          if (!hardwareRecalcList.contains(hardware)) {                         // test if we have not recalculated the price of this hardware
            hardwareRecalcList.add(hardware);                                   // add hardware to list to be recalcualted
          }
        }
      }
      // For an other-charge row, every rolled-up other charge whose SEQUENCE_NUMBER equals the
      // row's goes back to the unassigned parts list with a new sequence number. The row itself is
      // then removed from the hardware list without being recorded as deleted.
      if (item.isOtherCharge()) {                                               // test if other charge
        for (int j=deal.getOtherChargeList().size()-1; j>=0; j--) {             // loop through other charge list
          ocPart = (ItemDataModel) deal.getOtherChargeList().get(j);            // other charge rolled up part, get the part
          if ( item.getInt(ItemDataModel.SEQUENCE_NUMBER) == ocPart.getInt(ItemDataModel.SEQUENCE_NUMBER) ) {
            ocPart.setSEQUENCE_NUMBER(deal.getNextSequenceNumber());     // assign it a new sequence number
            deal.getPartsList().add(ocPart);                                    // add it to the parts list
            deal.getOtherChargeList().remove(ocPart);                           // remove rolled up other charge part
          }
        }
        deal.getHardwareList().remove(item);                                    // remove the hardware
      }
    }
  }
  for (int i=0; i<hardwareRecalcList.size(); i++) {                             // loop through hardware to be recalced
    item = (ItemDataModel) hardwareRecalcList.get(i);                           // get hardware
    item.calculateTotalPrice();                                                 // recalc price
  }
  deal.calculateTotalAmount();                                                  // recalculate amounts
  getViewPanel().toGUI(deal);                                                   // push to gui
  SORTLINE();                                                                   // sort records
}
/**
 * unselectRows method comment.
 */
public void unselectRows(SpecialSelectEventController controller) {
  ArrayList hardware = controller.getSelectedHardware();                        // get hardware to unselect
  ArrayList parts = controller.getSelectedParts();                              // get parts to unselect
  ArrayList invoices = controller.getSelectedInvoices();                        // get invoices to unselect

  TableModel hardwareModel = getHardwareTableModel();                           // get hardware table model
  TableModel partsModel = getPartsTableModel();                                 // get parts table model
  ItemDataModel item = null;                                                    // item pulled from table model
  InvoiceDataModel invoice = null;                                              // invoice pulled from table model

  // Mirrors selectRows: the same tests decide which rows are unselected.
  for (int i=0; i<hardwareModel.getRowCount(); i++) {                           // loop through hardware model
    item = (ItemDataModel) hardwareModel.get(i);                                // get this item
    if (hardware.indexOf( item.getTypeModelKey() )>=0) {                        // check type/model pair
      getHardwareTablePanel().unselectItem(
        getHardwareTableScrollPane(),
        getHardwareTableModel(),
        item
      );
    }
    if (parts.indexOf( item.getPART_NUMBER() )>=0) {                            // check part numbers
      getHardwareTablePanel().unselectItem(
        getHardwareTableScrollPane(),
        getHardwareTableModel(),
        item
      );
    }
    if (invoices.indexOf( item.getInvoiceKey() )>=0) {                          // check invoices
      getHardwareTablePanel().unselectItem(
        getHardwareTableScrollPane(),
        getHardwareTableModel(),
        item
      );
    }
  }

  for (int i=0; i<partsModel.getRowCount(); i++) {                              // loop through parts model
    item = (ItemDataModel) partsModel.get(i);                                   // get this item
    if (parts.indexOf( item.getPART_NUMBER() )>=0) {                            // check part numbers
      getPartsTablePanel().unselectItem(
        getPartsTableScrollPane(),
        getPartsTableModel(),
        item
      );
    }
    if (invoices.indexOf( item.getInvoiceKey() )>=0) {                          // check invoices
      getPartsTablePanel().unselectItem(
        getPartsTableScrollPane(),
        getPartsTableModel(),
        item
      );
    }
  }

}
/**
 * updateSupplierFromInvoices method comment.
 */
public void updateSupplierFromInvoices() {
  DealDataModel data = (DealDataModel) getDataModel();                          // my deal
  ItemDataModel item = null;                                                    // hardware/parts item
  ItemDataModel part = null;                                                    // assigned part item
  Hashtable invoiceHash = new Hashtable();                                      // hashtable of invoices for this deal
  ArrayList invoiceList = data.getInvoiceList();
  InvoiceDataModel invoice = null;                                              // invoice
  if (invoiceList!=null) {                                                      // test that invoice records exist
    for (int i=0; i<invoiceList.size(); i++) {                                  // loop through invoices
      invoice = (InvoiceDataModel) invoiceList.get(i);                          // get this itm
      invoiceHash.put( invoice.getInvoiceKey(), invoice );                      // add it to the hash table
    }
    // Every hardware item, unassigned part and other charge ends up with an invoice. If none
    // matches its key, one is built from the item and added to the deal's invoice list. It is
    // stored under the new invoice's key, so later items with that key reuse it.
    for (int i=0; i<data.getHardwareList().size(); i++) {                       // loop through hardware items
      item = (ItemDataModel) data.getHardwareList().get(i);                     // get this item
      invoice = (InvoiceDataModel) invoiceHash.get(item.getInvoiceKey());       // get the invoice for this item
      if (invoice == null) {                                                    // test if invoice is new
        invoice = newInvoiceFromItem(item);                                     // create a new invoice
        invoiceHash.put(invoice.getInvoiceKey(), invoice);
      }
      item.setSUPPLIER_NAME(invoice.getSUPPLIER_NAME());                        // assign supplier name
      item.setSUPPLIER_NUMBER(invoice.getSUPPLIER_NUMBER());                    // assign supplier number
      item.setVENDOR_NUMBER(invoice.getVENDOR_NUMBER());                        // assign vendor number
      item.setTPID_CODE(invoice.getTPID_CODE());                                // assign TPID code
      item.retrieveEquipmentSource(invoiceList);                                // retrieve equipment source
      for (int j=0; j<item.getAssignedParts().size(); j++) {                    // loop through assigned parts
        part = (ItemDataModel) item.getAssignedParts().get(j);                  // get assigned part
        invoice = (InvoiceDataModel) invoiceHash.get(part.getInvoiceKey());     // get the invoice for this part
        // Assigned parts with no matching invoice are left as they are. No invoice is created for
        // them.
        if (invoice != null) {                                                  // test that this part had an invoice assigned to it
          part.setSUPPLIER_NAME(invoice.getSUPPLIER_NAME());                    // assign supplier name to part
          part.setSUPPLIER_NUMBER(invoice.getSUPPLIER_NUMBER());                // assign supplier number to part
          part.setVENDOR_NUMBER(invoice.getVENDOR_NUMBER());                    // assign vendor number to part
          part.setTPID_CODE(invoice.getTPID_CODE());                            // assign TPID code to part
          part.retrieveEquipmentSource(invoiceList);                            // retrieve equipment source
        }
      }
    }
    for (int i=0; i<data.getPartsList().size(); i++) {                          // loop through part items
      item = (ItemDataModel) data.getPartsList().get(i);                        // get this item
      invoice = (InvoiceDataModel) invoiceHash.get(item.getInvoiceKey());       // get the invoice for this unassigned part
      if (invoice == null) {                                                    // test if invoice is new
        invoice = newInvoiceFromItem(item);                                     // create a new invoice
        invoiceHash.put(invoice.getInvoiceKey(), invoice);
      }
      item.setSUPPLIER_NAME(invoice.getSUPPLIER_NAME());                        // assign supplier name
      item.setSUPPLIER_NUMBER(invoice.getSUPPLIER_NUMBER());                    // assign supplier number
      item.setVENDOR_NUMBER(invoice.getVENDOR_NUMBER());                        // assign vendor number
      item.setTPID_CODE(invoice.getTPID_CODE());                                // assign TPID code
      item.retrieveEquipmentSource(invoiceList);                                // retrieve equiptment source
    }
    for (int i=0; i<data.getOtherChargeList().size(); i++) {                    // loop through other charge items
      item = (ItemDataModel) data.getOtherChargeList().get(i);                  // get this item
      invoice = (InvoiceDataModel) invoiceHash.get(item.getInvoiceKey());       // get the invoice for this other charge
      if (invoice == null) {                                                    // test if invoice is new
        invoice = newInvoiceFromItem(item);                                     // create a new invoice
        invoiceHash.put(invoice.getInvoiceKey(), invoice);
      }
      item.setSUPPLIER_NAME(invoice.getSUPPLIER_NAME());                        // assign supplier name
      item.setSUPPLIER_NUMBER(invoice.getSUPPLIER_NUMBER());                    // assign supplier number
      item.setVENDOR_NUMBER(invoice.getVENDOR_NUMBER());                        // assign vendor number
      item.setTPID_CODE(invoice.getTPID_CODE());                                // assign TPID code
      item.retrieveEquipmentSource(invoiceList);                                // retrieve equiptment source
    }
  }
}
/**
 * validateInput method comment.
 */
public boolean validateInput() {

  // The selection is cleared first so the selectItem calls below highlight only the item that
  // failed.
  getHardwareTablePanel().getScrollPaneTable().clearSelection();        // clear selection list
  getPartsTablePanel().getScrollPaneTable().clearSelection();
  DealDataModel deal = (DealDataModel) getDataModel();                          // my deal
  ArrayList hardware = deal.getHardwareList();                                  // my hardware
  ArrayList assignedParts = null;                                               // items assigned parts
  ItemDataModel item = null;                                                    // a hardware item
  ItemDataModel part = null;                                                    // a assigned part
  RegionalBigDecimal thirty = new RegionalBigDecimal("30");                     // flag for checking short charges
  RegionalBigDecimal price = null;                                              // item price
  RegionalBigDecimal totalprice = RegionalBigDecimal.ZERO;                                    // item total price
  String serialnum = "";                                                            //serial number variable
  ArrayList items = new ArrayList();                                            // storage for items from hardware and assigned parts
  for (int i=0; i<hardware.size(); i++) {                                       // loop through hardware list
    item = (ItemDataModel) hardware.get(i);                                     // get hardware
    items.add(item);                                                            // add item for more generic processing below
    assignedParts = item.getAssignedParts();                                    // get assigned parts
    if (assignedParts!=null) {                                                  // test that we have assigned parts
      for (int j=0; j<assignedParts.size(); j++) {                              // loop through assigned parts
        part = (ItemDataModel) assignedParts.get(j);                            // get part
        items.add(part);                                                        // add part for more generic processing below
      }
    }
  }

  // Checks run in order over hardware and assigned parts together. The first failure returns false
  // with that item highlighted, so later items are not checked.
  for (int i=0; i<items.size(); i++) {                                          // loop through all hardware/assigned parts
    item = (ItemDataModel) items.get(i);                                        // get hardware or assigned part item
    item.setEventController(this);                                              // set the event controller so we know who the parent is
    // The type/model lookup applies only to real hardware with a nonblank type. Parts, other
    // charges and untyped lines skip it.
    if (!item.isPart() && !item.isOtherCharge() && item.getTYPE().trim().length()!=0) {                               // test that we have actual hardware
      if (!item.retrieveTypeModelDescription()) {                               // test that type model pairing exist
        error( new StringBuffer(String.valueOf(item.getTYPE())).append(" / ").append(item.getMODEL()).append(" is invalid type / model").toString() ); // tell user type/model is invalid
        getHardwareTablePanel().selectItem(
          getHardwareTableScrollPane(),
          getHardwareTableModel(),
          item
        );
        return false;
      }
    }
	// The serial number check only warns. Validation goes on to the next check either way.
	serialnum = item.getString(ItemDataModel.SERIAL);												//pull serial#
	if(serialnum.trim().length()!=0)                                               // if serial number available, validate further.
	{
	totalprice = item.getDecimal(ItemDataModel.TOTAL_PRICE);                       //pull total price for item
	if (totalprice != RegionalBigDecimal.ZERO)                                              // warn if price is zero.
		if (totalprice.compareTo(RegionalBigDecimal.ZERO)==0) {
		 	 warn("Total Price must be greater than 0.00");
		}
	}
    price = item.getDecimal(ItemDataModel.PRICE);                               // pull price for item
    // A value above 0 and at most 30 gives a one-time warning and stops this validation. For
    // example, 25 stops the first Ok, and the next Ok passes because the flag is now set. 0 and 31
    // never trigger it.
    if (price.compareTo(RegionalBigDecimal.ZERO)>0) {                                    // if rent is between $0.00 and $30.00, warn user. 
      if (price.compareTo(thirty)<=0 && !rentUnder1BuckShown()) {                        // but only once.
        setRentUnder1BuckShown(true);
        warn("The price of the highlighted line item may have a rent of less than $1.00.\n"+
             "Please verify and if less than $1.00,\n"+
             "roll the line item into the base machine.");
        getHardwareTablePanel().selectItem(
          getHardwareTableScrollPane(),
          getHardwareTableModel(),
          item
        );
        return false;
      }
    }
    // 999CG items are the only items allowed a blank supplier name.
    if (item.getSUPPLIER_NAME().trim().length()==0 && !item.is999CG()) {    // test that we have a supplier name
      error("One or more invoices do not have a supplier name,\n"+              // tell the user to fill in the blank
            "please enter the approriate supplier name for these invoices\n"+
            "in the invoice detail view.");
      getHardwareTablePanel().selectItem(
        getHardwareTableScrollPane(),
        getHardwareTableModel(),
        item
      );
      return false;
    }
    if (item.getDecimal(ItemDataModel.TAXES).compareTo(RegionalBigDecimal.ZERO)!=0) { // make sure tax remaining is zero
      error("Item has tax remaining");
      getHardwareTablePanel().selectItem(
        getHardwareTableScrollPane(),
        getHardwareTableModel(),
        item
      );
      return false;
    }
    if (item.isOtherCharge() && price.compareTo(RegionalBigDecimal.ZERO)==0) {         // make sure Other Charge rollups have price
      error("One or more Other Charges have a zero price.\n"+
            "Please correct the price.");
      getHardwareTablePanel().selectItem(
        getHardwareTableScrollPane(),
        getHardwareTableModel(),
        item
      );
      return false;
    }

  }
  // Unassigned parts block the save. They must be assigned or removed first.
  if (deal.getPartsList().size()>0) {
    error("There are unassigned parts on this invoice,\n"+
          "you must assign all parts or remove them\n"+
          "before a deal can be created.");
    return false;
  }

  // The first Ok after opening the deal always fails here unless the invoice detail view was
  // already opened. That view is shown so the user can review it before saving.
  if (!invoiceDetailShown) {                                                    // test if user has edited invoice details
    showInvoiceDetails();                                                       // tell user to edit invoice details
    return false;
  }

  InvoiceDataModel invoice = null;                                              // invoice item
  RegionalBigDecimal amountRemaining = null;                                            // remaining amount
  for (int i=0; i<deal.getInvoiceList().size(); i++) {                          // loop through invoices
    invoice = (InvoiceDataModel) deal.getInvoiceList().get(i);                  // get one invoice
    // The remaining amount starts from the invoice's AMOUNT_REMAINING. The PRICE of each
    // 999CG item with the same invoice number and date is added back. For example, 0 remaining
    // plus a 50 item gives 50, which then needs a variance code.
    amountRemaining = invoice.getDecimal(InvoiceDataModel.AMOUNT_REMAINING);
    for (int j=0; j<items.size(); j++) {                                        // loop through hardware and assigned parts
      item = (ItemDataModel) items.get(j);                                      // current item
      if (   item.is999CG()                                                     // test if item is a 999CG
          && item.getINVOICE_NUMBER().equals( invoice.getINVOICE_NUMBER() )     // test if item is for this invoice
          && item.getINVOICE_DATE().equals( invoice.getINVOICE_DATE() ) ) {     // test if item is for this invoice
        amountRemaining = amountRemaining.add(item.getDecimal(ItemDataModel.PRICE)); // add 999CG prices back into amount remaining
      }
    }
    // A positive remainder is allowed only with a variance code. A negative remainder is always
    // rejected.
    if (amountRemaining.compareTo(RegionalBigDecimal.ZERO)>0) {                        // test if invoice amount is greater than zero
      if (invoice.getVARIANCE_CODE().trim().length()==0) {                      // test if variance code is filled
        error("Invoice "+invoice.getINVOICE_NUMBER()+" has an invoice amount configured\n"+
              "not equal to its original invoice total amount.\n"+
              "Please enter a variance code for this invoice.");
        return false;
      }
    }
    if (amountRemaining.compareTo(RegionalBigDecimal.ZERO)<0) {                        // oops, we botched the invoice totals
      error("Invoice "+invoice.getINVOICE_NUMBER()+" has a negative amount remaining, "+     // tell user to fix his problem
            "please correct this error before you continue.");
      return false;
    }
  }

  return true;
}
/**
 * valueChanged method comment.
 */
public void valueChanged(ListSelectionEvent e) {
  DealDataModel deal = (DealDataModel) getDataModel();
  int hardwareCount = 0;
  int assignedCount = 0;
  int unassignedCount = 0;
  ItemDataModel item = null;
  ArrayList hardwares = getSelectedHardware();
  ArrayList parts = getSelectedParts();
  // Counts are taken after group expansion, so a selected summary row counts all its members.
  // Hardware rows that are parts count as assigned parts. The three counts go into the deal at
  // indices 4, 5 and 6 on every selection change.
  for (int i = 0; i < hardwares.size(); i++) {
    item = (ItemDataModel) hardwares.get(i);
    if (item.isPart()) {
      assignedCount++;
    } else {
      hardwareCount++;
    }
  }
  unassignedCount = parts.size();
  deal.setInt(4, hardwareCount);
  deal.setInt(5, assignedCount);
  deal.setInt(6, unassignedCount);
  getViewPanel().toGUI(deal);
}
}
