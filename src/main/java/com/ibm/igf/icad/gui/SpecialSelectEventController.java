package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.EventController;
import com.ibm.igf.hmvc.TableModel;
import com.ibm.igf.hmvc.TablePanel;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Holds the hardware, parts and invoice tables, each with its panel, model and scroll pane.
 * initializeModel fills the tables and the getSelected* methods read the picks back as key lists.
 * The setters must be called before either, because every getter returns null until a setter has
 * run.
 */
public class SpecialSelectEventController extends EventController {

   private TablePanel HardwareTablePanel = null;
   private javax.swing.JScrollPane hardwareTableScrollPane = null;
   private TableModel HardwareTableModel = null;
   private TablePanel PartsTablePanel = null;
   private javax.swing.JScrollPane partsTableScrollPane = null;
   private com.ibm.igf.hmvc.TableModel PartsTableModel;
   private TablePanel InvoiceTablePanel = null;
   private javax.swing.JScrollPane invoicesTableScrollPane = null;
   private TableModel InvoiceTableModel = null;

   public SpecialSelectEventController() {
      super();
   }

   /**
    * Each panel's layout is saved before that panel is disposed and its field is cleared.
    * super.dispose() runs last. The scroll pane fields are not touched.
    */
   public void dispose() {

      if (PartsTableModel != null)
         PartsTableModel = null;
      if (PartsTablePanel != null) {
         PartsTablePanel.saveLayout();
         PartsTablePanel.dispose();
         PartsTablePanel = null;
      }
      if (InvoiceTableModel != null)
         InvoiceTableModel = null;
      if (InvoiceTablePanel != null) {
         InvoiceTablePanel.saveLayout();
         InvoiceTablePanel.dispose();
         InvoiceTablePanel = null;
      }
      if (HardwareTableModel != null)
         HardwareTableModel = null;
      if (HardwareTablePanel != null) {
         HardwareTablePanel.saveLayout();
         HardwareTablePanel.dispose();
         HardwareTablePanel = null;
      }
      super.dispose();
   }

   /**
    * @return com.ibm.igf.hmvc.TableModel
    */
   public TableModel getHardwareTableModel() {
      return HardwareTableModel;
   }

   /**
    * @return com.ibm.igf.hmvc.TablePanel
    */
   public TablePanel getHardwareTablePanel() {
      return HardwareTablePanel;
   }

   /**
    * @return javax.swing.JScrollPane
    */
   public javax.swing.JScrollPane getHardwareTableScrollPane() {
      return hardwareTableScrollPane;
   }

   /**
    * @return javax.swing.JScrollPane
    */
   public javax.swing.JScrollPane getInvoicesTableScrollPane() {
      return invoicesTableScrollPane;
   }

   /**
    * @return com.ibm.igf.hmvc.TableModel
    */
   public TableModel getInvoiceTableModel() {
      return InvoiceTableModel;
   }

   /**
    * @return com.ibm.igf.hmvc.TablePanel
    */
   public TablePanel getInvoiceTablePanel() {
      return InvoiceTablePanel;
   }

   /**
    * @return com.ibm.igf.hmvc.TableModel
    */
   public TableModel getPartsTableModel() {
      return PartsTableModel;
   }

   /**
    * @return com.ibm.igf.hmvc.TablePanel
    */
   public TablePanel getPartsTablePanel() {
      return PartsTablePanel;
   }

   /**
    * @return javax.swing.JScrollPane
    */
   public javax.swing.JScrollPane getPartsTableScrollPane() {
      return partsTableScrollPane;
   }

   /**
    * This method gets the selected Hardware 
    * @return java.util.ArrayList
    */
   public ArrayList getSelectedHardware() {

      // Returns one type-model key for each selected row whose record is non-null. With no
      // selection or a null selection the result is an empty list, never null.
      ArrayList selectedItems = new ArrayList();
      ItemDataModel item = null;
      ItemDataModel subitem = null;
      int[] hardwares = getHardwareTablePanel().getSelectedRows();

      if (hardwares != null) {
         for (int i = 0; i < hardwares.length; i++) {
            // Selected row indexes are used directly as model positions, so panel rows and model
            // entries must line up one to one.
            item = (ItemDataModel) getHardwareTableModel().get(hardwares[i]);
            if (item != null) {
               selectedItems.add(item.getTypeModelKey());
            } //endif
         } //endfor 
         return selectedItems;
      } //endif
      return selectedItems;

   }

   /**
    * This method gets the selected Invoices 
    * @return java.util.ArrayList
    */
   public ArrayList getSelectedInvoices() {

      // Same pattern as getSelectedHardware, but it collects invoice keys. The result is an empty
      // list when nothing is selected.
      ArrayList selectedItems = new ArrayList();
      InvoiceDataModel invoice = null;
      int[] invoices = getInvoiceTablePanel().getSelectedRows();

      if (invoices != null) {
         for (int i = 0; i < invoices.length; i++) {
            invoice = (InvoiceDataModel) getInvoiceTableModel().get(invoices[i]);
            if (invoice != null) {
               selectedItems.add(invoice.getInvoiceKey());
            } //endif
         } //endfor 
         return selectedItems;
      } //endif
      return selectedItems;

   }

   /**
    * This method gets the selected Parts
    * @return java.util.ArrayList
    */
   public ArrayList getSelectedParts() {

      // Collects part numbers for the selected non-null rows. The result is an empty list when
      // nothing is selected.
      ArrayList selectedItems = new ArrayList();
      ItemDataModel item = null;
      ItemDataModel subitem = null;
      int[] parts = getPartsTablePanel().getSelectedRows();

      if (parts != null) {
         for (int i = 0; i < parts.length; i++) {
            item = (ItemDataModel) getPartsTableModel().get(parts[i]);
            if (item != null) {
               selectedItems.add(item.getPART_NUMBER());
            } //endif
         } //endfor 
         return selectedItems;
      } //endif
      return selectedItems;

   }

   /**
    * All action events are ignored.
    */
   public void handleEvents(java.awt.event.ActionEvent e) {}

   /**
    * This method initializes the model for the Special Select Process. It
    * takes the incoming hardware, Parts and Invoice lists and creates a
    * hashtable to store the unique records. All unique Hardware records are 
    * stored. Parts associated to Hardware and lone Parts are stored. Invoice records are stored.
    * If the incoming lone Parts list contains an
    * item that is also assigned to an incoming hardware item, the item in the
    * incoming lone Parts list is stored. 
    * @param java.util.ArrayList hardwareList
    * @param java.util.ArrayList partsList
    * @param java.util.ArrayList invoiceList
    * @param java.util.ArrayList selectedHardware
    * @param java.util.ArrayList selectedParts
    */
   public void initializeModel(
      ArrayList hardwareList,
      ArrayList partsList,
      ArrayList invoiceList,
      ArrayList selectedHardware,
      ArrayList selectedParts) {

      // Keying by record key removes duplicates, and the last record put under a key wins.
      // Hashtable rejects null keys and values, so a record whose key is null throws
      // NullPointerException.
      Hashtable hardware = new Hashtable();
      Hashtable parts = new Hashtable();
      Hashtable invoices = new Hashtable();
      ItemDataModel item = null;
      ItemDataModel assignedItem = null;
      InvoiceDataModel invoice = null;

      //Add the incoming hardware to the hashtable and pull out the assigned Parts.
      //A duplicate hardware or Parts record replaces the record 
      //already in the hashtable.
      for (int i = 0; i < hardwareList.size(); i++) {
         item = (ItemDataModel) hardwareList.get(i);
         hardware.put(item.getTypeModelKey(), item);
         // Assigned parts are loaded before the lone parts loop. That order is what lets a lone
         // part replace an assigned part with the same part number.
         for (int j = 0; j < item.getAssignedParts().size(); j++) {
            assignedItem = (ItemDataModel) item.getAssignedParts().get(j);
            parts.put(assignedItem.getPART_NUMBER(), assignedItem);
         }
      } //endfor

      //Add the incoming lone parts to the hashtable. If a duplicate lone part
      //is found then the record from the incoming lone parts replaces the 
      //one in the hashtable.
      for (int i = 0; i < partsList.size(); i++) {
         item = (ItemDataModel) partsList.get(i);
         parts.put(item.getPART_NUMBER(), item);
      } //endfor

      //Add the incoming Invoices to the hashtable.
      for (int i = 0; i < invoiceList.size(); i++) {
         invoice = (InvoiceDataModel) invoiceList.get(i);
         invoices.put(invoice.getInvoiceKey(), invoice);
      } //endfor

      //Add the filtered lists to the tables.
      getHardwareTableModel().addAll(hardware.values());
      // Hashtable values come back in no defined order, so the rows in these tables do not follow
      // the order of the incoming lists.
      getPartsTableModel().addAll(parts.values());
      getInvoiceTableModel().addAll(invoices.values());

      //iterate through the already selected hardware and select them
      //in the corresponding table.
      ItemDataModel row = null;
      // Looking up by key returns the instance that was added to the table model, so selectItem
      // receives that object rather than the caller's. Selected entries whose key was not loaded
      // are skipped.
      for (int i = 0; i < selectedHardware.size(); i++) {
         item = (ItemDataModel) selectedHardware.get(i);
         row = (ItemDataModel) hardware.get(item.getTypeModelKey());
         if (row != null) {
            getHardwareTablePanel().selectItem(
               getHardwareTableScrollPane(),
               getHardwareTableModel(),
               row);
         } //endif
           //select its associated invoice
         invoice = (InvoiceDataModel) invoices.get(item.getInvoiceKey());
         // The invoice is selected even when the hardware row was not found, provided the item's
         // invoice key matches a loaded invoice.
         if (invoice != null) {
            getInvoiceTablePanel().selectItem(
               getInvoicesTableScrollPane(),
               getInvoiceTableModel(),
               invoice);
         } //endif
      } //endfor 

      //iterate through the already selected parts and select them
      //in the corresponding table.
      for (int i = 0; i < selectedParts.size(); i++) {
         item = (ItemDataModel) selectedParts.get(i);
         // As with hardware, the stored row for this part number is selected. A part number that
         // was not loaded is skipped.
         row = (ItemDataModel) parts.get(item.getPART_NUMBER());
         if (row != null) {
            getPartsTablePanel().selectItem(
               getPartsTableScrollPane(),
               getPartsTableModel(),
               row);
         } //endif
      } //endfor 

   }

   /**
    * @param newHardwareTableModel com.ibm.igf.hmvc.TableModel
    */
   public void setHardwareTableModel(TableModel newHardwareTableModel) {
      HardwareTableModel = newHardwareTableModel;
   }

   /**
    * @param newHardwareTablePanel com.ibm.igf.hmvc.TablePanel
    */
   public void setHardwareTablePanel(TablePanel newHardwareTablePanel) {
      HardwareTablePanel = newHardwareTablePanel;
   }

   /**
    * @param newHardwareTableScrollPane javax.swing.JScrollPane
    */
   public void setHardwareTableScrollPane(javax.swing.JScrollPane newHardwareTableScrollPane) {
      hardwareTableScrollPane = newHardwareTableScrollPane;
   }

   /**
    * @param newInvoicesTableScrollPane javax.swing.JScrollPane
    */
   public void setInvoicesTableScrollPane(javax.swing.JScrollPane newInvoicesTableScrollPane) {
      invoicesTableScrollPane = newInvoicesTableScrollPane;
   }

   /**
    * @param newInvoiceTableModel com.ibm.igf.hmvc.TableModel
    */
   public void setInvoiceTableModel(TableModel newInvoiceTableModel) {
      InvoiceTableModel = newInvoiceTableModel;
   }

   /**
    * @param newInvoiceTablePanel com.ibm.igf.hmvc.TablePanel
    */
   public void setInvoiceTablePanel(TablePanel newInvoiceTablePanel) {
      InvoiceTablePanel = newInvoiceTablePanel;
   }

   /**
    * @param newPartsTableModel com.ibm.igf.hmvc.TableModel
    */
   public void setPartsTableModel(TableModel newPartsTableModel) {
      PartsTableModel = newPartsTableModel;
   }

   /**
    * @param newPartsTablePanel com.ibm.igf.hmvc.TablePanel
    */
   public void setPartsTablePanel(TablePanel newPartsTablePanel) {
      PartsTablePanel = newPartsTablePanel;
   }

   /**
    * @param newPartsTableScrollPane javax.swing.JScrollPane
    */
   public void setPartsTableScrollPane(javax.swing.JScrollPane newPartsTableScrollPane) {
      partsTableScrollPane = newPartsTableScrollPane;
   }

   /**
    * Always reports the input as invalid.
    */
   public boolean validateInput() {
      return false;
   }
}
