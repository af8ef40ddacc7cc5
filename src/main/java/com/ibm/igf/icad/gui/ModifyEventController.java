/*
 * Lets the user edit one or more selected deal items together. initializeModel stores the caller's
 * invoice and item lists, merges the selected items into the controller's own item model and
 * pushes that model to the view. initializeView sets one of four edit modes from the mix of items
 * selected. When Update is pressed, handleEvents reads the view back into the model and runs
 * validateInput; if that passes, updateSelectedItems copies the entered values into each item and
 * its assigned parts, and then Validated is fired. Both initializeView and the update path read
 * the lists, so initializeModel has to run first.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.EventController;
import com.ibm.igf.hmvc.RegionalBigDecimal;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JButton;

/**
 * EventController for Modify Item Entry Screen
 */
public class ModifyEventController extends EventController {
	/**
	 * list of all selected items
	 */
	private ArrayList selectedItemsList = null;
	/**
	 * list of all the items in the deal
	 */
	private ArrayList allItemsList = null;
	/**
	 * list of all invoices
	 */
	private ArrayList invoiceList = null;
	
	/**
	 * dispose
	 * 
	 * release all member variables
	 */
	public void dispose()
	{
		// Only the selected-items list is emptied. Only the caller's reference was stored, so
		// clearing it also empties the list object that was handed in.
		if (selectedItemsList != null)
		{
			selectedItemsList.clear();
			selectedItemsList = null;
		}
		super.dispose();
	}
	
	/**
	 * Returns the allItemsList.
	 * @return ArrayList
	 */
	public ArrayList getAllItemsList() {
		return allItemsList;
	}

	/**
	 * Returns the invoiceList.
	 * @return ArrayList
	 */
	public ArrayList getInvoiceList() {
		return invoiceList;
	}

	/**
	 * Returns the selectedItemsList.
	 * @return ArrayList
	 */
	public ArrayList getSelectedItemsList() {
		return selectedItemsList;
	}

	/**
	 * handleEvents
	 * 
	 * event handling logic and coordination
	 */
	public void handleEvents(ActionEvent event)
	{
		if (event.getActionCommand() == "Update" &&
			event.getSource() instanceof JButton)
		{
			// The view is copied into the model first, so validation and the update both read what
			// the user typed.
			this.getViewPanel().fromGUI(getDataModel());

			// validateInput reads the selected items but never changes them, so a rejected entry
			// leaves every item as it was.
			if (validateInput())
			{
				updateSelectedItems();

				// Fired only after the items have been updated, so listeners see the new values.
				this.fireActionPerformed("Validated");
			}
		}
	}
	/**
	 * initializeModel
	 * 
	 * loads this controller's model from the data objects passed in from
	 * a parent controller
	 */
	public void initializeModel(ArrayList invoices, ArrayList allItems, ArrayList items)
	{
		// These are references to the parent's lists, not copies, so the update changes the
		// parent's items directly.
		setAllItemsList(allItems);
		setSelectedItemsList(items);
		setInvoiceList(invoices);

		ItemDataModel item = null;
		// The controller's own model becomes a merged view of all selected items: a field keeps a
		// value only where every item agrees on it.
		ItemDataModel data = (ItemDataModel)getDataModel();
		
		// fields that are blanked when the selected items hold different values
		int modelIndex[] = { ItemDataModel.INVOICE_NUMBER,
			ItemDataModel.INVOICE_DATE,
			ItemDataModel.CUSTOMER_NUMBER,
			37,
			38,
			ItemDataModel.TYPE,
			ItemDataModel.MODEL,
			ItemDataModel.DESCRIPTION,
			ItemDataModel.PRICE,
			3,
			6,
			17,
			ItemDataModel.SUPPLIER_NUMBER,
			12,
			ItemDataModel.TERM,
			ItemDataModel.BILLING_CONTROL_NUMBER,
			41,
			0 };
		
		// setOtherChargesList is called on the class, so the list is shared by every item model.
		// If no main-menu ancestor exists, it is left unchanged.
		EventController parentController = getParentController("MainMenuEventController");
		if (parentController != null)
		{
			MainMenuDataModel mainData = (MainMenuDataModel)parentController.getDataModel();
			ItemDataModel.setOtherChargesList(mainData.getOtherChargesList());
		}
			
		// With an empty selection the model keeps whatever it held before. With one item it is a
		// plain copy and nothing is blanked.
		if (items.size() > 0)
			data.copy((ItemDataModel)items.get(0));	
			
		// From the second item on, each listed field that differs from the model is set to empty.
		// For example, prices of 100.00 and 250.00 leave PRICE blank. Once a field is blank, later
		// items can only keep it blank. Fields not in the array keep the first item's value.
		for (int i = 1; i < items.size(); i++)
		{
			item = (ItemDataModel)items.get(i);
			for (int fld = 0; fld < modelIndex.length; fld++)
			{
				int field_id = modelIndex[fld];
				if (!item.getString(field_id).equals(data.getString(field_id)))
					data.set(field_id, "");
			}
		}
		
		// A blanked price shows as 0.00. With several items selected, updateField treats a zero
		// PRICE as "leave each item's price alone".
		if (data.getPRICE().trim().length() == 0)
			data.setPRICE("0.00");
			
		if (data.getINVOICE_NUMBER().trim().length() == 0)
			data.setINVOICE_DATE("    /  /  ");
			
		
		// The all-blank date mask is the value that updateField and validateInput read as "no date
		// entered".
		if (data.getINVOICE_DATE().trim().length() == 0)
			data.setINVOICE_DATE("    /  /  ");
			
		getViewPanel().toGUI(data);

	}
	/**
	 * initializeView
	 * 
	 * initializes the view, should be driven by a machine or one part
	 */
	public void initializeView()
	{  
		ArrayList items = getSelectedItemsList();
		ItemDataModel item = null;

		boolean partOnly = false;
		boolean TSonly = false;
		boolean allEnable = false;
		boolean multiTS = false;
		// Single item: a non-part with a serial gives TSonly, while a non-part without a serial
		// enables all. A part enables all if unassigned and gives partOnly if assigned.
		if (items.size() == 1)
		{
			item = (ItemDataModel)items.get(0);
			if (!item.isPart())
			{
				if (item.getSERIAL().trim().length() != 0)
					TSonly = true;
				else
					allEnable = true;
			} 
			else 
			{
				if (!item.isAssigned()) 
					allEnable = true;
				else
					partOnly = true;
			}
		}
		else
		{
			boolean tsSelected = false;
			boolean partSelected = false;
			boolean partAssignedSelected = false;
			
			// Each item is counted as a non-part with a serial, else as unassigned, else as
			// assigned. A non-part without a serial therefore falls through to the isAssigned
			// test.
			for (int i = 0; i < items.size(); i++)
			{
				item = (ItemDataModel)items.get(i);
				if (!item.isPart() && item.getSERIAL().trim().length() != 0)
					tsSelected = true;
				else if (!item.isAssigned()) 
					partSelected = true;
				else
					partAssignedSelected = true;
			}
			
			// Precedence runs as follows. Any serial non-part gives multiTS; otherwise any
			// assigned item gives partOnly; otherwise everything is enabled. For example, a
			// machine with a serial plus an unassigned part gives multiTS and a warning. An empty
			// list also lands here and enables everything.
			if (tsSelected)
			{
				// multiple tsSelected
				multiTS = true;
				
				if (partSelected)
				{
					warn("The unassigned parts Type/Model fields will not be affected.");
				}
			} 
			else if (partAssignedSelected)
			{
				partOnly = true;
			}
			else 
			{
				allEnable = true;
			}
		}
			

		ModifyViewFrame frame = (ModifyViewFrame)this.getViewFrame();
		// Exactly one of the four flags is true on every path above.
		frame.initializeView(partOnly, TSonly, multiTS, allEnable);

		// Runs after the frame has its flags, so the base setup sees the chosen mode.
		super.initializeView();
	}
	
	public boolean isWeekend()
	{
		// Returns false when no main-menu controller is an ancestor; otherwise it returns that
		// model's weekend flag.
		EventController mainMenu = getParentController("MainMenuEventController");
		if (mainMenu == null)
			return false;
			
		MainMenuDataModel data = (MainMenuDataModel)mainMenu.getDataModel();	
		return data.isWeekend();
	}
	/**
	 * Sets the allItemsList.
	 * @param newAllItemsList The allItemsList to set
	 */
	public void setAllItemsList(ArrayList newAllItemsList) {
		allItemsList = newAllItemsList;

	}

	/**
	 * Sets the invoiceList.
	 * @param newInvoiceList The invoiceList to set
	 */
	public void setInvoiceList(ArrayList newInvoiceList) {
		invoiceList = newInvoiceList;
	}

	/**
	 * Sets the selectedItemsList.
	 * @param newSelectedItemsList The selectedItemsList to set
	 */
	public void setSelectedItemsList(ArrayList newSelectedItemsList) {
		selectedItemsList = newSelectedItemsList;
	}
	
	/**
	 * Copies one field from the edit model into an item unless the entry means "keep each item's
	 * own value", which is how blanks from the merge in initializeModel are honoured.
	 */
	public void updateField(ItemDataModel data, ItemDataModel item, int field)
	{
		int field_id = field;
		// Field 0 and PRICE are decimals. Because && binds tighter than ||, the rule reads
		// (non-blank and nonzero) or a single selection. With three items and PRICE 0.00 nothing
		// is written; with one item, 0.00 is written.
		if (field_id == 0 || field_id == ItemDataModel.PRICE)
		{
			RegionalBigDecimal value = data.getDecimal(field_id);
			if (data.getString(field_id).trim().length() > 0 && 
				value.compareTo(RegionalBigDecimal.ZERO) != 0 ||
				getSelectedItemsList().size() == 1)
				item.set(field_id, data.get(field_id));
		}
		else if (field_id == ItemDataModel.INVOICE_DATE)
		{
			// The date is copied only when it is not the blank mask, whatever the selection size.
			// Any other field is copied when non-blank, or always for a single selection, so only
			// a single item can be cleared.
			if (!data.getString(field_id).equals("    /  /  "))
				item.set(field_id, data.get(field_id));
		}
		else if (data.getString(field_id).trim().length() > 0 ||
				 getSelectedItemsList().size() == 1)
			item.set(field_id, data.get(field_id));
	}
		

	/**
	 * Pushes the edited values into every selected item. Machines and their assigned parts get one
	 * set of fields and standalone parts another, and affected hardware totals are recalculated at
	 * the end.
	 */
	public void updateSelectedItems()
	{
		ItemDataModel data = (ItemDataModel)getDataModel();
		ItemDataModel item = null;
		ItemDataModel part = null;
		ItemDataModel hardware = null;
		InvoiceDataModel invoice = null;
		RegionalBigDecimal value = null;
		ArrayList hardwareRecalcList = new ArrayList();

		// Supplier data is written back only with a supplier, an invoice number and a valid date.
		// Only the first invoice whose key matches is updated.
		if ((data.getSUPPLIER_NAME().trim().length() != 0	||
			data.getSUPPLIER_NUMBER().trim().length() != 0) &&
			data.getINVOICE_NUMBER().trim().length() != 0 &&
			DB2.isDateValid(data.getINVOICE_DATE()))
		{		
			for (int i = 0; i < getInvoiceList().size(); i++)
			{
				invoice = (InvoiceDataModel)getInvoiceList().get(i);
				if (invoice.getInvoiceKey().equals(data.getInvoiceKey()))
				{
					invoice.setSUPPLIER_NAME(data.getSUPPLIER_NAME());
					invoice.setSUPPLIER_NUMBER(data.getSUPPLIER_NUMBER());
					break;
				}
			}
		}
		// These flags are raised only when a type was entered. With no type, both stay false, so
		// the block for parts further down applies to every part, assigned ones included.
		boolean machineSelected = false;
		boolean assignedPartSelected = false;
		
		if (data.getTYPE().trim().length() != 0 && getSelectedItemsList() != null)
		{
			for (int i = 0; i < getSelectedItemsList().size(); i++)
			{
				item = (ItemDataModel)getSelectedItemsList().get(i);
				if (item != null)
				{
					if (item.isPart())
					{
						if (item.isAssigned())
							assignedPartSelected = true;
					}
					else
						machineSelected = true;
						
				}
			}
		}		
		if (getSelectedItemsList() != null)
		{
			for (int i = 0; i < getSelectedItemsList().size(); i++)
			{
				item = (ItemDataModel)getSelectedItemsList().get(i);
				if (item != null)
				{
					// Fields 7 and 3 are also copied to the machine's assigned parts below, along
					// with term, type, model, customer, 12, 37 and 38. Prices and invoice data
					// stay on the machine.
					if (!item.isPart())
					{
						updateField(data, item, ItemDataModel.CUSTOMER_NUMBER);
						updateField(data, item, 37);
						updateField(data, item, 38);
						updateField(data, item, ItemDataModel.INVOICE_NUMBER);
						updateField(data, item, ItemDataModel.INVOICE_DATE);
						updateField(data, item, ItemDataModel.PRICE);
						updateField(data, item, 0);
						updateField(data, item, ItemDataModel.TERM);
						updateField(data, item, ItemDataModel.TYPE);
						updateField(data, item, 7);
						updateField(data, item, ItemDataModel.MODEL);
						updateField(data, item, 3);
						updateField(data, item, 12);
						updateField(data, item, ItemDataModel.BILLING_CONTROL_NUMBER);
						updateField(data, item, 41);
						// An entered part number turns the machine into a part-style entry. Type,
						// model, item type and total price are cleared, then fields 6 and 7 are
						// copied, so field 7 is written a second time.
						if (data.getPART_NUMBER().trim().length() > 0 )
						{
							item.setTYPE("");
							item.setMODEL("");
							item.setUSED("N");
							item.setITEM_TYPE("");
							item.setTOTAL_PRICE("");
							updateField(data, item, 6);
							updateField(data, item, 7);
						}
						for (int partCtr = 0; partCtr < item.getAssignedParts().size(); partCtr++)
						{
							part = (ItemDataModel)item.getAssignedParts().get(partCtr);
							if (part != null)
							{
								updateField(data, part, ItemDataModel.TERM);
								updateField(data, part, ItemDataModel.TYPE);
								updateField(data, part, ItemDataModel.MODEL);
								updateField(data, part, 7);
								updateField(data, part, ItemDataModel.CUSTOMER_NUMBER);
								updateField(data, part, 37);
								updateField(data, part, 38);
								updateField(data, part, 12);
								updateField(data, part, 3);
							}
						}

					}
					else
					{
						updateField(data, item, ItemDataModel.INVOICE_NUMBER);
						updateField(data, item, ItemDataModel.INVOICE_DATE);
						updateField(data, item, 6);
						updateField(data, item, ItemDataModel.PRICE);
						updateField(data, item, 0);
						updateField(data, item, ItemDataModel.TERM);
						updateField(data, item, 41);
						// For a single selection, updateField would copy field 3 even when blank.
						// The guard limits that to single selections unless the block below also
						// runs.
						if (getSelectedItemsList().size() == 1)
							updateField(data, item, 3);

						// neither a machine nor an assigned part is selected
						if (!machineSelected && !assignedPartSelected)
						{
							// An entered type converts the part into an OE item: the part number
							// and used flag are cleared and the total price is set to zero.
							if (data.getTYPE().trim().length() > 0 )
							{
								updateField(data, item, ItemDataModel.TYPE);
								updateField(data, item, ItemDataModel.MODEL);
								updateField(data, item, 7);
								item.setPART_NUMBER("");
								item.setUSED("");
								item.setTOTAL_PRICE(RegionalBigDecimal.ZERO);
								item.setITEM_TYPE("OE");
							}
							updateField(data, item, ItemDataModel.BILLING_CONTROL_NUMBER);
							updateField(data, item, 3);
							updateField(data, item, 12);
							updateField(data, item, ItemDataModel.CUSTOMER_NUMBER);
							updateField(data, item, 37);
							updateField(data, item, 38);
							updateField(data, item, ItemDataModel.TERM);
	
						}
					
						// Each hardware item is queued once, since contains uses equals. A machine
						// with several edited parts is therefore recalculated once, after all
						// items have been updated.
						if (item.isAssigned())
						{
							hardware = item.getAssignedHardware();
							if (hardwareRecalcList.contains(hardware) == false)
								hardwareRecalcList.add(hardware);
						}
					}
				}
			} 
		}

		for (int i = 0; i < hardwareRecalcList.size(); i++)
		{
			 item = (ItemDataModel)hardwareRecalcList.get(i);
			 item.calculateTotalPrice(); 
		}
	}

	/**
	 * validateInput
	 * 
	 * validates input based on business rules
	 */
	public boolean validateInput()
	{
		// The checks run in order, and each failure shows one error, focuses the offending field
		// and returns false at once.
		boolean isOtherCharge = false;

		ItemDataModel data = (ItemDataModel)getDataModel();
		isWeekend();

		/** Supplier Number must be 10 characters long */
		if (data.getSUPPLIER_NUMBER().trim().length() != 0 &&
			data.getSUPPLIER_NUMBER().trim().length() != 10)
		{
			error("Supplier # must be a length 10 field.");
			requestFieldFocus(ItemDataModel.SUPPLIER_NUMBER);
			return false;
		}

		/** Billing Control Numbers cannot be TI */
		if (data.getBILLING_CONTROL_NUMBER().equals("TI"))
		{
			error("Bill control # can not be TI.");
			requestFieldFocus(ItemDataModel.BILLING_CONTROL_NUMBER);
			return false;
		}

		/** Term must be between 001 and 120 */
		if (data.getTERM().trim().length() != 0)
		{
			// A term in range is stored back through setTERM(int), so the model holds the parsed
			// number rather than the raw text.
			int term = data.getInt(ItemDataModel.TERM);
			if (term < 1 || term > 120)
			{
				error("Term must be between 001 and 120");
				requestFieldFocus(ItemDataModel.TERM);
				return false;
			}
			data.setTERM(term);
		}

		/** If the customer number exists, it must be valid */
		if (data.getCUSTOMER_NUMBER().trim().length()> 0 &&
			data.getInt(ItemDataModel.CUSTOMER_NUMBER) != 0)
		{
			// A zero customer number skips both lookups. Otherwise both the name lookup and the
			// enterprise lookup must succeed.
			if (!data.retrieveCustomerName())
			{
				error("You have entered an invalid customer #. Please re-enter a valid customer #."); 
				requestFieldFocus(ItemDataModel.CUSTOMER_NUMBER);
				return false;
			}
		
			if (!data.retrieveCustomerEnterprise())
			{
				error("You have entered an invalid customer #. " +
					  "Please re-enter a valid customer #."); 
				requestFieldFocus(ItemDataModel.CUSTOMER_NUMBER);
				return false;
			}  
		}

		/** Both the invoice number and invoice date must be specified */
		if (data.getINVOICE_NUMBER().trim().length() != 0 &&
			 (data.getINVOICE_DATE().equals("    /  /  ") ||
			  !DB2.isDateValid(data.getINVOICE_DATE())))
		{ 
			error("You must enter both Invoice Number and Invoice Date");
			requestFieldFocus(ItemDataModel.INVOICE_DATE);
			return false;
		} 
		
		// This mirrors the check above. The trailing == false negates the whole "mask or invalid"
		// test, so a valid real date without a number is rejected.
		if (data.getINVOICE_NUMBER().trim().length() == 0 &&
			 (data.getINVOICE_DATE().equals("    /  /  ") ||
			  !DB2.isDateValid(data.getINVOICE_DATE())) == false)
		{ 
			error("You must enter both Invoice Number and Invoice Date");
			requestFieldFocus(ItemDataModel.INVOICE_NUMBER);
			return false;
		}
		// An entered number and date must match one of this deal's invoices by invoice key.
		if (data.getINVOICE_NUMBER().trim().length() != 0)
		{
			InvoiceDataModel anInvoice = null;
			boolean found =  false;
			for (int i = 0; i < getInvoiceList().size(); i++)
			{
				anInvoice = (InvoiceDataModel)getInvoiceList().get(i);
				if (anInvoice.getInvoiceKey().equals(data.getInvoiceKey()))
				{
					found = true;
					break;
				}
			}
			if (!found)
			{
				
				error("You must enter a valid invoice number / invoice date combination"); 
				requestFieldFocus(ItemDataModel.INVOICE_NUMBER);
				return false;
			}
		}

		/** Type and Model must be specified together */
		if (data.getTYPE().trim().length() != 0 &&
				 data.getMODEL().trim().length() == 0)
		{
			error("You must enter both Type and Model");
			requestFieldFocus(ItemDataModel.MODEL);
			return false;
		} 
		
		if (data.getTYPE().trim().length() == 0 &&
				 data.getMODEL().trim().length() != 0)
		{
			error("You must enter both Type and Model");
			requestFieldFocus(ItemDataModel.TYPE);
			return false;
		} 
		
		// Whether the entered type/model is an other charge. This decides which error applies when
		// a machine's type or model would change.
		isOtherCharge = data.retrieveOtherCharge();
		ItemDataModel item = null;

		RegionalBigDecimal price = data.getDecimal(ItemDataModel.PRICE);
		RegionalBigDecimal itemPrice = null;
		if (data.getTYPE().trim().length() != 0)
		{
			if (getSelectedItemsList() != null)
			{
				for (int i = 0; i < getSelectedItemsList().size(); i++)
				{
					item = (ItemDataModel)getSelectedItemsList().get(i);
					if (item != null && !item.isPart())
					{
						if (item.getTYPE().equals(data.getTYPE()) == false ||
							 item.getMODEL().equals(data.getMODEL()) == false)
							 if (isOtherCharge)
							 {
								error("Please Use Other Charges Window for adding this Type/Model");
								requestFieldFocus(ItemDataModel.TYPE);
								return false;
							 }
							 else
							 {
								if (item.isOtherCharge())
								{
									error("Type/Model can not be changed here for any 9xxx Other Charge Item.\n" +
										  "You must unassign parts for the 9xxx items first");
									requestFieldFocus(ItemDataModel.TYPE);
									return false;
								}
							 }
						// For an other-charge machine, the entered price must be zero (meaning
						// unchanged) or equal to the item's current price.
						if (item.isOtherCharge())
						{ 
							itemPrice = item.getDecimal(ItemDataModel.PRICE);
							if (price.compareTo(RegionalBigDecimal.ZERO) != 0 &&
								itemPrice.compareTo(price) != 0)
							{
								error("A 999x charge price can not be updated directly.\n" +
										"You have to unassign it first, update the original price,\n" +
										"then convert the item back to the 999x charge.");
								requestFieldFocus(ItemDataModel.PRICE);										
								return false;
							}
						}
					}
				}
			}
			// An entered type that is not an other charge marks the edit model as an OE item.
			if (!isOtherCharge)
				data.setITEM_TYPE("OE");				
		}
		 
		// Unselected items must share the entered customer enterprise. A blank enterprise on
		// either side skips the comparison.
		for (int i = 0; i < getAllItemsList().size(); i++)
		{
			ItemDataModel anItem = (ItemDataModel)getAllItemsList().get(i);
			if (!getSelectedItemsList().contains(anItem))
			{
				if (data.getCUSTOMER_ENTERPRISE_NUMBER().trim().length()> 0 &&
					anItem.getCUSTOMER_ENTERPRISE_NUMBER().trim().length()> 0 &&
					anItem.getCUSTOMER_ENTERPRISE_NUMBER().equals(data.getCUSTOMER_ENTERPRISE_NUMBER()) == false)	
				{
					error("Customer Number in different Enterprise.");
					requestFieldFocus(ItemDataModel.CUSTOMER_NUMBER);
					return false;
				}
			}
		}
		
		 
		return true;
	}


}
