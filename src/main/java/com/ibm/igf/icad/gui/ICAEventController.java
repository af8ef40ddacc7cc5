/*
 * Drives the ICAD search, open, create and reset screens: Swing button commands arrive in
 * handleEvents, which copies the form into the ICADataModel with fromGUI where needed and then
 * calls one of the upper-case action methods. An invoice search (LSTINVOICE) checks each hit in
 * turn: against invoices already in the table or on the ICAD, against earlier ICAD use
 * (checkICADContractNumber and doesSupplementNumberexist), and against the APTS lookups in
 * updateInvoiceInformation. Only then is it added to both the table panel and the model's invoice
 * list, which are kept in step. GETICA and GETINVOICE build a DealDataModel, split its items into
 * parts and hardware, store it with setOpenICAD and fire "Opened" or "Created". The table model
 * and panel are injected through setters and released in dispose.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.DataModel;
import com.ibm.igf.hmvc.EventController;
import com.ibm.igf.hmvc.TableModel;
import com.ibm.igf.hmvc.TablePanel;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JButton;

/**
 * Country handling is read from DB2.getUserCC on each call: "EN_CA" skips channel codes and
 * supplement prefixes, and "EN_US" alone selects the CSO line of business.
 */
public class ICAEventController extends EventController {
  /**
   * Set by setTableModel and cleared in dispose; LSTICA clears and refills it, GETINVOICE reads
   * its row count and removeSelectedInvoices maps selected rows to invoices through it.
   */
  private TableModel invoiceTableModel = null;
  /**
   * Receives each invoice row added or removed here, and supplies the selection; dispose saves its
   * layout before releasing it.
   */
  private TablePanel tablePanel = null;
	
  /**
   * Merges paper detail entry results into this controller's invoices. Items are matched to
   * invoices by invoice key; a key with no invoice gets a new "U" invoice row. Each added item is
   * expanded into one copy per unit, so an item with quantity 3 becomes three copies with QUANTITY
   * "1". Deleted items are removed from their invoices.
   */
  public void ADDPAPER(PaperEventController aController) { 
  	ICADataModel data = (ICADataModel)getDataModel();
  	ArrayList invoiceList = data.getInvoiceList();
 		ArrayList addedItemList = aController.getAddedItemList();
 		ArrayList updateItemList = aController.getUpdatedItemList();
 		ItemDataModel item = null;
 		int quantity = 0;
 		
 		// Build hashtable for faster lookup of duplicates
 		Hashtable invoiceHash = new Hashtable();
 		InvoiceDataModel invoice = null;
 		// Keys come from getInvoiceKey; if two invoices share a key, put keeps the later one, so
 		// lookups return the last in list order.
 		for (int i=0; i<invoiceList.size(); i++) {
 			invoice = (InvoiceDataModel)invoiceList.get(i);
 			invoiceHash.put(invoice.getInvoiceKey(), invoice);
 		}
 		
 		// Process any added items from paper detail entry
 		for (int i=0; i<addedItemList.size(); i++) {
	 		item = (ItemDataModel)addedItemList.get(i);
	 		invoice = (InvoiceDataModel)invoiceHash.get(item.getInvoiceKey());
	 		
	 		// If this is a new invoice, add it into the table
	 		if (invoice == null) {
	 			// The new invoice goes into the panel, the model list and the hash, so later items
	 			// in this batch whose key matches it attach to it instead of creating another row.
	 			invoice = new InvoiceDataModel();
	 			invoice.setINVOICE_NUMBER(item.getINVOICE_NUMBER()); 
	 			invoice.setINVOICE_DATE(item.getINVOICE_DATE());
	 			invoice.setSUPPLIER_NAME(item.getSUPPLIER_NAME());
	 			invoice.setSUPPLIER_NUMBER(item.getSUPPLIER_NUMBER());
	 			invoice.setPAPER_OR_EDI("U");
	 			getTablePanel().addRow(invoice);
	 			invoiceList.add(invoice);
	 			invoiceHash.put(invoice.getInvoiceKey(), invoice);
	 		}
	 		
	 		// Copy this item into the invoice's item list once per unit of its quantity (QUANTITY)
	 		quantity = item.getInt(ItemDataModel.QUANTITY);
	 		// QUANTITY is set to "1" on the source before copying, so each newcopy carries one
	 		// unit; a quantity of 0 or less adds no copies.
	 		item.setQUANTITY("1");
	 		for (int j=0; j<quantity; j++) {
          invoice.getItemList().add(item.newcopy());
	 		}
 		}
   		
 		// Copy modified items back onto the items they refer to
 		for (int i=0; i<updateItemList.size(); i++) {
	 		item = (ItemDataModel)updateItemList.get(i);
	 		// copy writes the edited values onto the referenced original, so the object already
	 		// held in an invoice's item list is the one that changes.
	 		item.getReferenceItem().copy(item);
 		}

 		// Take deleted items off the invoices they came from
 		ArrayList deletedItemList = aController.getDeletedItemList();
 		for (int i=0; i<deletedItemList.size(); i++) {
	 		item = (ItemDataModel)deletedItemList.get(i);
	 		invoice = (InvoiceDataModel)invoiceHash.get(item.getInvoiceKey());
	 		// Invoice item lists hold the referenced originals, so remove is given the reference
	 		// rather than the deleted entry; every deleted item's key is expected to be in the
	 		// hash.
	 		invoice.getItemList().remove(item.getReferenceItem());
 		}
 }
 
  /**
   * Returns true unless an invoice with the searched number and date is already linked to a
   * nonblank ICAD number, in which case doesSupplementNumberexist warns and false comes back. Each
   * matching invoice first has its detail (TINVDTL) and serial (TINVSER) rows reset through the
   * data model, and the outcome of those resets decides whether the used-quantity check runs.
   */
  public boolean checkICADContractNumber(String searchInvoicenumber,String searchInvoiceDate)  {
  			ICADataModel data = (ICADataModel)getDataModel();
 			  ArrayList existingICADInvoicenumber = new ArrayList();
 				ArrayList searchInvoiceICAD = new ArrayList();
 				ArrayList invoiceList = new ArrayList();
 				Hashtable invoiceHash = new Hashtable();
        InvoiceDataModel invoice = null; 	
        
        boolean resultTINVDTL = true;  
        boolean resultTINVSER = true;  
        boolean usedQty = true;    				

        existingICADInvoicenumber = data.retrieveICADInvoicedate(searchInvoicenumber, searchInvoiceDate);  
        // Both lists come from the same call with the same number and date; the first fills the
        // key hash and the second is walked against it.
        searchInvoiceICAD =  data.retrieveICADInvoicedate(searchInvoicenumber, searchInvoiceDate);   
        // searchInvoiceICAD = ICAD entries for the searched invoice number and invoice date

        if (existingICADInvoicenumber != null)  {
        	for (int i=0; i<existingICADInvoicenumber.size(); i++) {
         		invoice = (InvoiceDataModel)existingICADInvoicenumber.get(i);
         		invoiceHash.put(invoice.getInvoiceKey(), invoice);
         	  }
         	
         	  debug("existingICADNumber size : "+existingICADInvoicenumber.size()+"\n");
 		      debug("searchInvoiceICAD size : "+searchInvoiceICAD.size()+"\n");
         	  debug("existingICADNumber size : "+existingICADInvoicenumber+"\n");
 		      debug("searchInvoiceICAD size : "+searchInvoiceICAD+"\n");    		
         
           	  for (int k=0; k<searchInvoiceICAD.size(); k++) {
             invoice = (InvoiceDataModel)searchInvoiceICAD.get(k);
             invoice.setEventController(this);
         		if (invoiceHash.containsKey(invoice.getInvoiceKey()))  {
         		          // This ICAD number decides the answer: blank gives true from
         		          // doesSupplementNumberexist, anything else gives false.
         		          String existingICADNumber = invoice.getICAD_NUMBER();
         		          resultTINVDTL =  data.resetInvoiceDTL(invoice.getINVOICE_NUMBER(),invoice.getINVOICE_DATE());    //resets TINVDTL
         		          debug ("result TINVDTL :"+resultTINVDTL+"\n");
         		          resultTINVSER =  data.resetInvoiceSER(invoice.getINVOICE_NUMBER(),invoice.getINVOICE_DATE());    // resets TINVSER
         		          debug ("results TINVSER :"+resultTINVSER+"\n");
         		          // Detail reset true with serial reset false goes straight to the ICAD
         		          // check; any other pair falls through to checkUsedQuantity, and only a
         		          // false there reaches the ICAD check. A true used-quantity check moves
         		          // on to the next invoice.
         		          if(resultTINVDTL && !resultTINVSER)  {
         		      		   resultTINVSER=true;
         		      		   resultTINVDTL=true;
         		      		   return doesSupplementNumberexist(invoice,data,existingICADNumber);
         		      		             		      		   
         		          }  else  {
				               	 usedQty  = data.checkUsedQuantity(invoice.getINVOICE_NUMBER(),invoice.getINVOICE_DATE());
         				         debug ("usedQty :"+usedQty+"\n");
				               	 if(!usedQty ) {
								              usedQty=true;
				                      return doesSupplementNumberexist(invoice,data,existingICADNumber);
					              }
				          }
				    }
      	   } 	
      	    
 		  }
 		  resultTINVSER=true;
     	  resultTINVDTL=true; 
     	  usedQty=true;
 		 return true;
  }
   
  /**
   * The panel's layout is saved before the panel is disposed, and both references are cleared
   * before the inherited dispose runs.
   */
  public void dispose() {
  	if (invoiceTableModel != null) {
  		invoiceTableModel = null;
  	}
  	if (tablePanel != null) {
			tablePanel.saveLayout();  		
  		tablePanel.dispose(); 
  		tablePanel = null;
  	}
    super.dispose();
  }
  
  /**
   * Returns true only when existingICADNumber is null or blank; otherwise it warns that the
   * invoice was linked before and returns false. When the ICAD has a supplement number, the
   * warning gives it as the contract number, prefixed outside Canada by its indicator.
   */
  public boolean doesSupplementNumberexist(InvoiceDataModel invoice, ICADataModel data, String existingICADNumber)    {
  	    boolean isCanada = DB2.getUserCC().equals("EN_CA");
        String supplementnumberindicator;
        String existingSUPPLM_NO;
        supplementnumberindicator=null;
        if (existingICADNumber == null || existingICADNumber.trim().length() == 0 )  {
        	   return true;
        }
        else {
	 		  debug ("existingICADNumber : "+existingICADNumber+"\n");     		          
		      existingSUPPLM_NO=data.retrieveSupplementNumber(existingICADNumber);    // retrieves supplement number for the icad number
		      // retrieveSupplementNumber's result is trimmed directly, so it must not be null
		      // here.
		      if (existingSUPPLM_NO.trim().length() != 0 )  {
		      	 debug ("existingSUPPLM_NO : "+existingSUPPLM_NO+"\n");  
					 if (!isCanada) {
							supplementnumberindicator= data.retrievesupplementInd(existingSUPPLM_NO);
							// D, C, R, H and S add the letter plus "00", and VP adds "VP0":
							// supplement 12345 with D becomes D0012345, with VP becomes VP012345;
							// a blank or other indicator leaves it unchanged.
							if (supplementnumberindicator.trim().length() != 0)  {
								  if(supplementnumberindicator.equals("D"))
                      existingSUPPLM_NO="D"+"00"+existingSUPPLM_NO;
                  if(supplementnumberindicator.equals("C"))
                  	  existingSUPPLM_NO="C"+"00"+existingSUPPLM_NO;
                  if(supplementnumberindicator.equals("R"))
                      existingSUPPLM_NO="R"+"00"+existingSUPPLM_NO;
                  if(supplementnumberindicator.equals("VP"))
                      existingSUPPLM_NO="VP"+"0"+existingSUPPLM_NO;
                  if(supplementnumberindicator.equals("H"))
                      existingSUPPLM_NO="H"+"00"+existingSUPPLM_NO;
                  if(supplementnumberindicator.equals("S"))
                      existingSUPPLM_NO="S"+"00"+existingSUPPLM_NO;

							}
						}
						warn("Invoice "+invoice.getINVOICE_NUMBER()+" / "+invoice.getINVOICE_DATE()+" was previously associated with ICAD Number "+existingICADNumber+" and Contract Number "+ existingSUPPLM_NO);
		      	return false;
		      }
		      else
		      {
		      	warn("Invoice "+invoice.getINVOICE_NUMBER()+" / "+invoice.getINVOICE_DATE()+" was previously associated with ICAD number "+existingICADNumber);
		        return false;
		      }
        }    
  }
  
	/**
	 * Opens an existing ICAD: after checking that ICAD_NUMBER is filled, it loads the deal, then
	 * its invoices, items and other charges, each step running only if every earlier one
	 * succeeded. A failed step sets the open ICAD to null and disposes the deal; any failure,
	 * including a throw, shows a generic error and refocuses ICAD_NUMBER, and success fires
	 * "Opened".
	 */
	public boolean GETICA() {
		ICADataModel data = (ICADataModel)getDataModel();
  	boolean isCanada = DB2.getUserCC().equals("EN_CA");
		if (data.getICAD_NUMBER().length()==0) {
			error("ICAD Number is a required field");
			requestFieldFocus(ICADataModel.ICAD_NUMBER);
			return false;   
		}
		
		boolean result = false;
		try {
		  DealDataModel deal = new DealDataModel();
		  deal.setEventController(this);
		  // Marked "N" here, where GETINVOICE marks a newly built deal "Y".
		  deal.setNEW_ICAD("N");
			result = deal.retrieveICA(data.getICAD_NUMBER());
		  ArrayList invoiceList;
			if (result) {
    		// Invoices, items and other charges are all looked up by the deal's own ICAD number
    		// rather than the typed field.
    		invoiceList = data.retrieveInvoices(deal.getICAD_NUMBER());
		  	deal.setInvoiceList(invoiceList);
		  	if (invoiceList == null) {
		  		error("Error retrieving CA3");
					result = false;
				}
			}
			
			if (result) {
				ArrayList itemList = data.retrieveItems(deal.getICAD_NUMBER());
				if (itemList != null) {
					ItemDataModel item = null;
	      	for (int i=0; i<itemList.size(); i++) {
	      	  item = (ItemDataModel)itemList.get(i);
	      	  if (!isCanada) {
	      	  	// Outside Canada each loaded item takes the deal's channel code.
	      	  	item.setCHANNEL_CODE(deal.getCHANNEL_CODE());
	      	  }
	      	  // isPart puts each item in exactly one of the parts or hardware lists.
	      	  if (item.isPart()) {
		        	deal.getPartsList().add(item);
	      	  }
		      	else {
		      		deal.getHardwareList().add(item);
			    	}
	     		}
	    	}
	    	else {
	    		error("Error retrieving CA2");
					result = false;
	    	}
	  	}
	  	
	  	if (result) {
	  		ArrayList otherChargeList = data.retrieveOtherChargeItems(deal.getICAD_NUMBER());
		  	deal.setOtherChargeList(otherChargeList);
		  	if (otherChargeList == null) {
		  		error("Error retrieving CA4");
					result = false;
				}
			}
	  		
		  // Runs even when an earlier step failed; with a null invoice list it does nothing.
		  identifyPaperInvoices(deal);

	  	if (result) {
       	invoiceList = deal.getInvoiceList();
	     	InvoiceDataModel invoice = null;
		  	for (int i=0; i<invoiceList.size(); i++) {
		    	invoice = (InvoiceDataModel)invoiceList.get(i);
		     	// isCreate is false, so every invoice, paper or EDI, gets the full APTS retrieval;
		     	// a false return leaves result unchanged.
		     	if(!updateInvoiceInformation(invoice,false)) {
		    	}
	  		}
			}
		  if (result) {
		    data.setOpenICAD(deal);
		  }
		  else {
		  	data.setOpenICAD(null);
		    deal.dispose();
		  }
		}
		catch (Throwable exc) {
			// Any Throwable, Errors included, is logged through debug and counts as a failed open;
			// setOpenICAD is not called on this path.
			debug(exc.toString());
			result = false;
		}
		
		if (!result) {
			error("Failed to retrieve current ICAD#. Please try again.");
			requestFieldFocus(ICADataModel.ICAD_NUMBER);
			return false;
		}
		fireActionPerformed("Opened");
		return true;
	}

	/**
	 * Builds a new deal from the invoices in the table and fires "Created"; an empty table stops
	 * it with an error before anything is built.
	 */
	public void GETINVOICE() {
		ICADataModel data = (ICADataModel)getDataModel();
 	  if (getTableModel().getRowCount() == 0) {
 	    error("You must add invoices before proceeding.");
 	    return;
 	  }

		boolean result = true;
		// Numbering runs across all invoices in list order: two invoices with 2 and 3 items give
		// sequence numbers 1 to 2 and 3 to 5.
		int sequenceNumber = 1;
		try {
		  DealDataModel deal = new DealDataModel();
 	    deal.setNEW_ICAD("Y");
		  ArrayList invoiceList = data.getInvoiceList();
		  if (invoiceList == null) {
		  	error("Error retrieving EDI invoices");
				result = false;
			}

			if (result) {
        InvoiceDataModel invoice = null;
        ArrayList items = null;
        
	      for (int i=0; i<invoiceList.size(); i++) {
	        invoice = (InvoiceDataModel)invoiceList.get(i);
	
	        // Default install date is the latest invoice date
	        if (invoice.getINVOICE_DATE().compareTo(deal.getINSTALL_DATE()) >= 0) {
	          deal.setINSTALL_DATE(invoice.getINVOICE_DATE());
	        }
		      deal.getInvoiceList().add(invoice);    		

		      ItemDataModel item = null;
	        items = invoice.getItemList();
	      	for (int j=0; items!=null && j<items.size(); j++) {
	      	  item = (ItemDataModel)items.get(j);
	      	  item.setSEQUENCE_NUMBER(sequenceNumber++);
	      	  // Both item and deal take the invoice's channel code, so the deal ends with the code
	      	  // of the last invoice that has items.
	      	  boolean isCanada = DB2.getUserCC().equals("EN_CA");
	      	  if (!isCanada) {
	      	    item.setCHANNEL_CODE(invoice.getCHANNEL_CODE());
	      	    deal.setCHANNEL_CODE(invoice.getCHANNEL_CODE());
	      	  }

 	          // Parts go into the parts list, everything else into hardware
	          if (item.isPart()) {
			      	deal.getPartsList().add(item);
				    }
		       	else {
			     		deal.getHardwareList().add(item);
				    }
	   	    }				
	    	}
			}

		  if (result) {
		    data.setOpenICAD(deal);
		  }
		  else {
		  	data.setOpenICAD(null);
		    deal.dispose();
		  }
		}
		catch (Throwable exc) {
			debug(exc.toString());
			result = false;
		}
		
		if (!result) {
			error("Failed to retrieve invoices.  Please try again.");
			requestFieldFocus(ICADataModel.INVOICE_NUMBER);
			return;
		}
		fireActionPerformed("Created");
	}
	
	public TableModel getTableModel() {
  	return invoiceTableModel;
  }
	
	public TablePanel getTablePanel() {
  	return tablePanel;
  }
  
	/**
	 * Every if is tested for each event, so one event may match more than one block; form values
	 * are copied into the data model only for the commands that read them.
	 */
	public void handleEvents(ActionEvent event) {
    // Search button clicked
    if (event.getActionCommand() == "Search" && event.getSource() instanceof JButton) {
      if (getViewFrame() instanceof NewICAViewFrame) {
	      // On the new-ICAD frame Search lists invoices, then init resets the data model and toGUI
	      // shows it again; on the open-ICAD frame it lists ICADs.
	      getViewPanel().fromGUI(getDataModel());
       	LSTINVOICE();
		    getDataModel().init();
      	getViewPanel().toGUI(getDataModel());
     	}
      if (getViewFrame() instanceof OpenICAViewFrame) {
	      getViewPanel().fromGUI(getDataModel());
       	LSTICA();
     	}
    }
		
    // Open button clicked
    if (event.getActionCommand() == "Open" && event.getSource() instanceof JButton) {
      getViewPanel().fromGUI(getDataModel());
      GETICA();
    }
		
     // Reset  button clicked
    if (event.getActionCommand() == "Reset" && event.getSource() instanceof JButton) {
      // The reset frame's controller gets this controller as its parent through initialize.
      ResetICAViewFrame resetICAFrame = new ResetICAViewFrame();
      resetICAFrame.getEventController().initialize(this);
      resetICAFrame.setVisible(true);
    }  
    if (event.getActionCommand() == "Reset1" && event.getSource() instanceof JButton) {
      // Reset1 runs RESETICA with the form values and then disposes this controller.
      getViewPanel().fromGUI(getDataModel());
      RESETICA();
      dispose();
    }
    
    // New  button clicked
    if (event.getActionCommand() == "New" && event.getSource() instanceof JButton) {
      getViewPanel().fromGUI(getDataModel());
      GETINVOICE();
    }
    
    // Remove Button clicked
    if (event.getActionCommand() == "Remove" && event.getSource() instanceof JButton) {
      removeSelectedInvoices();
    }
    
    // Add Details button clicked
    if (event.getActionCommand() == "Add Details" && event.getSource() instanceof JButton) {
    	ICADataModel data = (ICADataModel)getDataModel();
			// Details can only be added when paper invoices are present; the paper controller gets
			// the current invoice list and this controller as parent, and its "Validated" event is
			// handled below.
			if (!data.hasPaperInvoices()) {
				error("You may only add details when paper invoices are present");
				return;
			}
      PaperViewFrame paperViewFrame = new PaperViewFrame();
      ((PaperEventController)paperViewFrame.getEventController()).initializeModel(data.getInvoiceList());
      paperViewFrame.getEventController().initialize(this);
      paperViewFrame.setVisible(true);
    }    
    
    // Cancel
    if (event.getActionCommand() == "Cancel" && event.getSource() instanceof EventController) {
      ((EventController)event.getSource()).dispose();
    }
 
    // Paper invoice details added
    if (event.getActionCommand() == "Validated" && event.getSource() instanceof PaperEventController) {
      // ADDPAPER reads the paper controller's added, updated and deleted lists, so it must run
      // before that controller is disposed.
      ADDPAPER((PaperEventController)event.getSource());
      ((EventController)event.getSource()).dispose();
    }


  	
	}
  
  
	/**
	 * Marks every invoice of the deal "U", then marks "E" each invoice with at least one hardware
	 * or part item whose INPUT_TYPE is "E". Example: an invoice with a paper hardware item and an
	 * EDI part ends as "E".
	 */
	public void identifyPaperInvoices(DealDataModel deal) {
  	ItemDataModel item = null;
    ItemDataModel part = null;
    
    // Build hashtable for faster lookup of duplicates
    Hashtable invoiceHash = new Hashtable();
    ArrayList invoiceList = deal.getInvoiceList();
    InvoiceDataModel invoice = null;
    
    if (invoiceList != null) {
    	for (int i=0; i<invoiceList.size(); i++) {
    		invoice = (InvoiceDataModel)invoiceList.get(i);
    		invoice.setPAPER_OR_EDI("U");
    		invoiceHash.put(invoice.getInvoiceKey(), invoice);
    	}
    	
    	for (int i=0; i<deal.getHardwareList().size(); i++) {
    		item = (ItemDataModel)deal.getHardwareList().get(i);
     		// Each item's key must match an invoice in the list; the hash is the only lookup used.
     		invoice = (InvoiceDataModel)invoiceHash.get(item.getInvoiceKey());
     		if (item.getINPUT_TYPE().equals("E")) {
     			invoice.setPAPER_OR_EDI("E");
     		}
     	}
    	
    	for (int i=0; i<deal.getPartsList().size(); i++) {
    		item = (ItemDataModel)deal.getPartsList().get(i);
     		invoice = (InvoiceDataModel)invoiceHash.get(item.getInvoiceKey());
     		if (item.getINPUT_TYPE().equals("E")) {
     			invoice.setPAPER_OR_EDI("E");
     		}
     	}
    }
    else {
    	return;
    }
  }  
  
  public void initializeModel() {
    super.initializeModel();
    EventController aController = getParentController();
    if (aController != null) {
      DataModel aDataModel = aController.getDataModel();
      if (aDataModel != null) {
        // USERNAME, the field focused for a missing username in LSTICA, is set and shown only when
        // a parent controller with a data model exists.
        getDataModel().set(ICADataModel.USERNAME, DB2.getUserId());
        getViewPanel().toGUI(getDataModel());
      }
    }
  }
  
  /**
   * These invoices are merged into LSTINVOICE's duplicate check, so search hits that match them
   * are warned about and skipped.
   */
  public void initializeModel(ArrayList existingInvoicesList) {
 		ICADataModel addInvoice = (ICADataModel)getDataModel();
 		addInvoice.setExistingInvoicesList(existingInvoicesList);
  }
  
	/**
	 * Lists the ICADs for the USERNAME on the form; a null list or a throw reports a retrieval
	 * failure, an empty list reports none found, and the table is cleared and refilled only when
	 * at least one ICAD comes back.
	 */
	public void LSTICA() {
		ICADataModel data = (ICADataModel)getDataModel();   		
    if (data.getUSERNAME().length()==0) {
      error("Username is a required field");
      requestFieldFocus(ICADataModel.USERNAME);
      return;   
    }
    
    boolean result = false;
    try {
      ArrayList dataList = data.retrieveICAList();
      if (dataList != null) {
        data.setICAList(dataList);
        result = true;
      }
    }
    catch (Throwable exc) {
      debug(exc.toString());
    }
    
    if (!result) {
      error("Failed to retrieve any ICAD. Please try again.");
      requestFieldFocus(ICADataModel.ICAD_NUMBER);
      return;
    }
    
		if (result) {
      ArrayList icaList = data.getICAList();
      if(icaList.size()== 0) {
        error("No ICAD #'s were found under the current user ID.\nPlease try another user ID.");
        return;
      }
      
	  	getTableModel().clear();
	    	
    	for (int i=0; i<icaList.size(); i++) {
    		getTableModel().addRow((DataModel)icaList.get(i));
    	}
	    // Called once after the refill rather than once per row.
	    getTablePanel().recordChanged();
	  }
  }

	public void LSTINVOICE() {
    ICADataModel data = (ICADataModel)getDataModel();
    // At least one of the four search keys must be nonblank after trimming.
    if (data.getINVOICE_NUMBER().trim().length()==0 && data.getPAPER_INVOICE_NUMBER().trim().length()==0 &&
    		data.getPURCHASEORDER_NUMBER().trim().length()==0 && data.getTPID_CODE().trim().length()==0 )  {
        error("Either Electronic Invoice Number, Paper Invoice Number, Purchase Order Number, or Vendor TPID Code is required for Search");
        requestFieldFocus(ICADataModel.INVOICE_NUMBER);
        return;
    }
    // A TPID search also needs an end user name or ship-to city; these two are checked by length
    // without trimming.
    if (data.getTPID_CODE().trim().length() != 0 && data.getEND_USER_NAME().length()==0 && data.getCITY().length()==0) {
        error("Either End User Name or Ship To City is required");
        requestFieldFocus(ICADataModel.END_USER_NAME);
        return;
    }
    // Only the case with electronic number, paper number and TPID all filled is rejected here;
    // electronic plus paper without a TPID passes, and the paper search then wins below.
    if (data.getINVOICE_NUMBER().trim().length() != 0 && data.getPAPER_INVOICE_NUMBER().trim().length() != 0 &&
    	data.getTPID_CODE().trim().length() != 0 ) {
      error("Either search for a Electronic Invoice Number or Paper Invoice Number");
      requestFieldFocus(ICADataModel.INVOICE_NUMBER);
      return;   
    }
    
    ArrayList invoiceSearchList = null;
    boolean result = false;
    try {
      // A nonblank paper invoice number selects the APTS search; otherwise the EDI search runs.
      if (data.getPAPER_INVOICE_NUMBER().trim().length() != 0) {
   	    invoiceSearchList = data.retrieveAPTSList();
      }
      else {
  	    invoiceSearchList = data.retrieveEDIList();
      }

      if (invoiceSearchList != null) {
        result = true;
      }
    }
    catch (Throwable exc) {
      debug(exc.toString());
    }

    if (!result) {
      error("Failed to retrieve any invoices. Please try again.");
      requestFieldFocus(ICADataModel.INVOICE_NUMBER);   
      return;
    }

    if (result) {
      ArrayList invoiceList = data.getInvoiceList();
      ArrayList existingInvoicesList = data.getExistingInvoicesList();      

      if (invoiceSearchList.size() == 0) {
      	// An empty paper search gets its own message asking for the invoice to be loaded into
      	// APTS.
      	if (data.getPAPER_INVOICE_NUMBER().trim().length()!=0) {
      		error("Invoice Number not found in APTS, please get it loaded.");
      		return;
      	}
      	error("No Invoices were found under the current search.\nPlease try another search.");
        return;
      }
      
      // Up to 100 results are accepted; 101 or more adds nothing.
      if (invoiceSearchList.size() > 100) {
        error("More than 100 Invoices were found.\nPlease try a narrower search.");
        return;
      }

      // Build hashtable for faster lookup of duplicates
      Hashtable invoiceHash = new Hashtable();
      InvoiceDataModel invoice = null;
      for (int i=0; i<invoiceList.size(); i++) {
        invoice = (InvoiceDataModel)invoiceList.get(i);
        invoiceHash.put(invoice.getInvoiceKey(), invoice);
      }
      // Invoices already on the ICAD and those already in the table share one hash, so a match
      // with either is warned about and skipped.
      for (int i=0; i<existingInvoicesList.size(); i++) {
        invoice = (InvoiceDataModel)existingInvoicesList.get(i);
        invoiceHash.put(invoice.getInvoiceKey(), invoice);
      }

      
      for (int i=0; i<invoiceSearchList.size(); i++) {        
        invoice = (InvoiceDataModel)invoiceSearchList.get(i);
        invoice.setEventController(this);
        if (invoiceHash.containsKey(invoice.getInvoiceKey())) {
          warn("Invoice "+invoice.getINVOICE_NUMBER()+" / "+invoice.getINVOICE_DATE()+" was previously added to the configuration in the current ICAD number");
        }
        else {
        	// A new hit is added only if no earlier ICAD holds it and the APTS lookups succeed;
        	// accepted invoices are not put into the hash, so the duplicate check covers only
        	// invoices present before this search.
        	boolean checkContractNumberInvoicenumber =checkICADContractNumber(invoice.getINVOICE_NUMBER(),invoice.getINVOICE_DATE());
        	if(checkContractNumberInvoicenumber && updateInvoiceInformation(invoice,true))  {
            invoice.createItemsForHeaderValues();
      			getTablePanel().addRow(invoice);   			
 		    		invoiceList.add(invoice);
			  }
  		}
  	}
  }

  }

	/**
	 * Walks the selection from last to first so removing a row does not shift indexes still to be
	 * read: with rows 1 and 3 selected, row 3 goes first and row 1 still names the right invoice.
	 * A null selection does nothing.
	 */
	public void removeSelectedInvoices() {
    ICADataModel data = (ICADataModel)getDataModel();
    InvoiceDataModel invoice = null;
    int[] selection = getTablePanel().getSelectedRows();
		if (selection != null) {
			if (selection.length == 0) {
				error("You must first select invoices to be removed");
				return;
			}
	    	for (int i=selection.length-1; i>=0; i--) {
	    		invoice = (InvoiceDataModel)getTableModel().get(selection[i]);
	    		if (invoice != null) {
	    		  getTablePanel().removeRow(invoice);
	    		  data.getInvoiceList().remove(invoice);
	    		}
	    	}
		}
	}
  
   /**
    * Exactly one of ICAD_NUMBER and INVOICE_NUMBER must be filled; both blank or both filled show
    * an error and return false. A thrown error is logged and gives false.
    */
   public boolean RESETICA() {
    ICADataModel data = (ICADataModel)getDataModel();
    if (data.getICAD_NUMBER().trim().length()==0 && data.getINVOICE_NUMBER().trim().length()==0)  {
        error("A ICAD Number or Invoice number is required");
        requestFieldFocus(ICADataModel.ICAD_NUMBER);
        return false;
    }	

  
  if(data.getICAD_NUMBER().trim().length()>0 && data.getINVOICE_NUMBER().trim().length()>0)  {
        error("You can not reset both an ICAD number and Invoice number at the same time");
        requestFieldFocus(ICADataModel.ICAD_NUMBER);
        return false;
  }
    
    
     if (data.getICAD_NUMBER().trim().length()>0)   {
    	   // The formatted number is stored back, so resetICASQL and the warning both use it.
    	   data.setICAD_NUMBER(new DealDataModel().formatICAD_NUMBER(data.getICAD_NUMBER()));
    	   boolean result = false;
         try {
           result = data.resetICASQL();
           if (result) {
           	     warn("ICA number "+data.getICAD_NUMBER()+" has been reset");
           }

         }
         catch (Throwable exc) {
         debug(exc.toString());
         result=false;
         }

      return result;
  }
  

  if (data.getINVOICE_NUMBER().trim().length()>0)   {      
  	   boolean result = false;
       try {
           // Serial rows are reset only if the detail reset succeeded, and the warning appears
           // only when both succeed.
           result = data.resetInvoiceDTLSQL();
           if(result)
           result = data.resetInvoiceSERSQL();

           if (result) {
           	     warn("Invoice number "+data.getINVOICE_NUMBER()+" has been reset");
           }

       }
       catch (Throwable exc) {
       debug(exc.toString());
       result=false;
       }

  return result;
  }
    return true;
  }
  
	public void setTableModel(TableModel newTableModel) {
    // Must be set before any search, add or remove, as those methods use the table model without a
    // null check.
    invoiceTableModel = newTableModel;
}

	public void setTablePanel(TablePanel newPanel) {
  	// Must be set before invoices are listed, added or removed, for the same reason.
  	tablePanel = newPanel;
	}
	

// Loads the APTS invoice, serials and items, then the supplier, vendor and equipment source information.
// Returns false if a required lookup fails.
  public boolean updateInvoiceInformation(InvoiceDataModel invoice, boolean isCreate) {
    ICADataModel data = (ICADataModel)getDataModel();
    ArrayList items = null;
    ArrayList serials = null;
    boolean suppliernumber = true;
    boolean vendornumber = true;
    boolean equipmentsource = true;
    String LOB = null;
    
    // Only EN_US maps to CSO; every other user code, EN_CA included, is treated as CAN.
    if (DB2.getUserCC().equals("EN_US")) {
    	LOB = "CSO";
    }
    else {
    	LOB = "CAN";
    }
    
    // At search, paper invoices, read from APTS already, skip the APTS invoice, serial and item retrieval.
    if (!invoice.isPaperInvoice() || !isCreate) {
	    // This retrieval runs for every EDI invoice and, when isCreate is false as in GETICA, for
	    // paper invoices too.
	    if (!invoice.retrieveAPTSInvoice()) {
	    	error("Invoice " + invoice.getINVOICE_NUMBER() + " / " +
            invoice.getINVOICE_DATE() + " not found in APTS"); 	
        return false;
    	} 

    	  // The retrieved serials and items replace the invoice's current lists.
    	  serials = invoice.retrieveSerials();
        invoice.setSerialList(serials);
        items = invoice.retrieveItems();
        invoice.setItemList(items);
    	}
      
	    suppliernumber =  invoice.retrieveAPTSSupplierNumber();
	    
	    if (!suppliernumber) {	  
	    	error("TPID Code "+invoice.getTPID_CODE()+" and Billing Number "+invoice.getINVOICE_BILLING_NUMBER()+" are not in the TPIDACTP table.\nPlease have the table updated.");
	    	return false;
	    }
	    
      // A vendor number is required only for CSO.
      if (LOB == "CSO")	{ 
           vendornumber =  invoice.retrieveAPTSVendorNumber(); 
           if (!vendornumber) {	  
  	           	error("There is no Vendor Number for Supplier Number. Please update APTS"); 	   
  	           	return false;
           }
      }
	    
	    // The equipment source is looked up for the invoice together with the chosen LOB, so CSO
	    // and CAN invoices are each checked for their own line of business.
	    equipmentsource = invoice.retrieveAPTSEquipSource(LOB);
	    
	    if(!equipmentsource)  {
	    	error("TTPID Code "+invoice.getTPID_CODE()+" and "+LOB+" does not exist on the TPIDMP table.");
	    	return false;
	    }
	    
    return true;
  }
  
  public boolean validateInput() {
		// Always returns false.
		return false;
  }
  

}
