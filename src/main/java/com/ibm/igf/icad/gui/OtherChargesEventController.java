/*
 * Fills, shows and checks the dialog for an other-charge item built from a list of selected parts.
 * initializeModel totals the parts' prices, copies the first part (or sets today's date when there
 * are none) and forces fixed charge fields. initializeView locks the invoice fields when any part
 * exists, and the price when there are several parts or any ICC part. On Ok, the view is read back
 * and validateInput checks the entry against the deal's invoices before Validated is fired.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.EventController;
import com.ibm.igf.hmvc.RegionalBigDecimal;
import com.ibm.igf.nacontract.gui.fields.JTextFieldDate;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JButton;

/**
 * Event Controller for Other Charges View Frame
 */
public class OtherChargesEventController extends EventController
{
	/**
	 * list of all 9xxx parts selected
	 */
	private ArrayList selectedParts = null;
	/**
	 * get the Selected Parts List
	 * @return ArrayList
	 */
	public ArrayList getSelectedParts()
	{
		return selectedParts;
	}
	/**
	 * handleEvents
	 * 
	 * event handling logic and coordination
	 */
	public void handleEvents(ActionEvent event)
	{
		if (event.getActionCommand() == "Ok" &&
			event.getSource() instanceof JButton)
		{
			// apply GUI values to the model
			this.getViewPanel().fromGUI(this.getDataModel());

			// validate
			if (validateInput())
				this.fireActionPerformed("Validated");
		}

	}
	/**
	 * initializemodel
	 *
	 * load model from parent
	 */
	public void initializeModel(ArrayList parts)
	{
		ItemDataModel data = (ItemDataModel)getDataModel();
		ItemDataModel item = null;
		setSelectedParts(parts);
		// The sum starts at scale 2, so an empty list gives 0.00. For example, parts priced 10.00
		// and 5.50 give 15.50.
		RegionalBigDecimal total_price = RegionalBigDecimal.ZERO.setScale(2);

		for (int i = 0; i < parts.size(); i++)
		{
			item = (ItemDataModel)parts.get(i);
			total_price = total_price.add(item.getDecimal(ItemDataModel.PRICE));
		}

		// The copy happens before PRICE is set, so the total replaces the first part's own price.
		if (parts.size() > 0)
		{
			data.copy((ItemDataModel)parts.get(0));
		}
		else
		{
			data.setINVOICE_DATE(JTextFieldDate.today());
		}
		
		((ItemDataModel)getDataModel()).setPRICE(total_price);
		
		// These values overwrite whatever was copied, so the model always becomes an OC entry with
		// quantity 1.
		data.setUSED("");
		data.setPART_NUMBER("");
		data.setSERIAL("");
		data.setITEM_TYPE("OC");	
		data.setQUANTITY("1");
		data.setSEQUENCE_NUMBER("0");
		data.setLINE_NUMBER("0");
		data.setSERIAL_CONTROL("0");
		data.setINPUT_TYPE("E");
		data.setFROM_CAX_DB("N");
	}
	/**
	 * initialize View
	 *
	 * first sets the enable flags, then does transfer to the GUI
	 */
	public void initializeView()
	{
		ArrayList parts = getSelectedParts();
		ItemDataModel item = null;
		boolean priceEnableFlag = true;
		boolean invoiceEnableFlag = true;
		
		
		for (int i = 0; i < parts.size(); i++)
		{
			item = (ItemDataModel)parts.get(i);
			if (item.isICC())
			{
				priceEnableFlag = false;
			}
		}
		
		// Any existing part fixes the invoice. More than one part, or any ICC part, fixes the
		// price.
		if (parts.size() >= 1)
			invoiceEnableFlag = false;

		if (parts.size() > 1)	
			priceEnableFlag = false;
			
		((OtherChargesViewFrame)getViewFrame()).initializeView(invoiceEnableFlag, priceEnableFlag);

		// The flags are set before the transfer to the GUI, as the method comment requires.
		getViewPanel().toGUI(getDataModel());

		super.initializeView();
	}
	/**
	 * sets the Selected Parts List
	 * @param newSelectedParts ArrayList
	 */
	public void setSelectedParts(ArrayList newSelectedParts)
	{
		selectedParts = newSelectedParts;
	}
	/**
	 * validateInput
	 * 
	 * validates input based on business rules
	 */
	public boolean validateInput()
	{
		String NullDate = "    /  /  ";
		RegionalBigDecimal zero = new RegionalBigDecimal(0.0);
		ItemDataModel data = (ItemDataModel)getDataModel();
		
		// Invoices come from the deal controller's model, not from a list passed in.
		EventController parentController = getParentController("DealEventController");
		DealDataModel dealData = (DealDataModel)parentController.getDataModel();
		ArrayList invoiceList = dealData.getInvoiceList();
				
		// Charges for which is999CG is true skip the invoice, price and type/model checks, and
		// also the invoice match below.
		if (data.is999CG() == false)
		{
			if (data.getINVOICE_NUMBER().trim().length() == 0)
			{
				error("Invoice Number is required for charges other than 999C and 999G"); 
				requestFieldFocus(ItemDataModel.INVOICE_NUMBER);
				return false;
			}
			
			if (data.getINVOICE_DATE().equals(NullDate))
			{
				error("Invoice Date is required for charges other than 999C and 999G"); 
				requestFieldFocus(ItemDataModel.INVOICE_DATE);
				return false;
			}
	
			RegionalBigDecimal price = new RegionalBigDecimal(data.getPRICE());
			// Both zero and negative prices are rejected.
			if (price.compareTo(zero) == 0 || price.compareTo(zero) <= 0)
			{
				error("Price for 999x charge must be greater than 0"); 
				requestFieldFocus(ItemDataModel.PRICE);
				return false;
			}
					
	
			if (data.retrieveOtherCharge() == false)
			{
				error("Type/Model are not valid 999x Type/Models"); 
				requestFieldFocus(ItemDataModel.TYPE);
				return false;
			}
		}
		InvoiceDataModel invoice = null;
		String linvoiceNumber = null;
		String linvoiceDate   = null;
		
		// Only the entered values are trimmed, so an invoice whose stored number or date carries
		// spaces will not match.
		String oinvoiceNumber = data.getINVOICE_NUMBER().trim();
		String oinvoiceDate   = data.getINVOICE_DATE().trim();
			
		boolean InvoiceFound = false;
		// Every charge other than 999C and 999G must match one invoice exactly on the trimmed number and date.
		for (int i=0; i< invoiceList.size(); i++)
		{
			invoice = (InvoiceDataModel)invoiceList.get(i);

			linvoiceNumber = invoice.getINVOICE_NUMBER();
			linvoiceDate   = invoice.getINVOICE_DATE();
			
			if (linvoiceNumber.equals(oinvoiceNumber)
			&&  linvoiceDate.equals(oinvoiceDate))
			{
				InvoiceFound = true; 
			}
		}	
			
		if (!InvoiceFound && data.is999CG() == false)
		{
			error("The Invoice Number and Invoice Date entered can not be found"); 
			return false;
		}
	
		
	return true;
	}

}
