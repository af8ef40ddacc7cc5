/*
 * Manages the unit table of a supplement document. It reacts to button presses and to Ok events
 * from child controllers, and recomputes the money values derived from the units. Units enter the
 * table from a quote, a parent document or the existing document when the model is initialised.
 * Validation checks terms, characters in type and model, per-unit rules and invoice balances, and
 * records its result as the UNITSVALIDATED flag in the supplement header. The currency rate is the
 * sum of unit net prices over the sum of original invoice balances, and currencyRateChange applies
 * it to unit prices and invoice payments, using lastCurrencyRate as the rate applied last. The
 * invoices, parts, import, detail and mass-modify windows are created on first use, with this
 * controller as their parent.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.hmvc.ChildWindowEvent;
import com.ibm.igf.hmvc.RegionalBigDecimal;
import com.ibm.igf.icad.gui.DealDataModel;
import com.ibm.igf.icad.gui.ItemDataModel;
import com.ibm.igf.nacontract.gui.JDialogEnterRate;
import com.ibm.igf.nacontract.gui.JFrameAddUnitsDetail;
import com.ibm.igf.nacontract.gui.JFrameAddUnitsMassModify;
import com.ibm.igf.nacontract.gui.JFrameAssociateInvoices;
import com.ibm.igf.nacontract.gui.JFrameAssociateParts;
import com.ibm.igf.nacontract.gui.JFrameImport;
import com.ibm.igf.nacontract.gui.JPanelHeader;
import com.ibm.igf.nacontract.gui.JTableAddUnits;
import com.ibm.igf.nacontract.gui.TablePanel;
import com.ibm.igf.nacontract.model.DB2ModelRetrieveFrenchTMDesc;
import com.ibm.igf.nacontract.model.DB2ModelRetrieveProductRefDesc;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddInvoices;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelAssignUnitInvoices;
import com.ibm.igf.nacontract.model.DataModelCreateSupplement;
import com.ibm.igf.nacontract.model.DataModelFullQuote;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelQuoteHeader;
import com.ibm.igf.nacontract.model.DataModelQuoteUnit;
import com.ibm.igf.nacontract.model.DataModelSupplement;
import com.ibm.igf.nacontract.model.DataModelTableAddUnits;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.TreeMap;

import javax.swing.JButton;

/** This Controller controls a AddUnits window. */
public class TableControllerAddUnits extends TableController {

	//Add for Invoices
	private TableControllerAssignInvoices assignInvoicesController = null;
	
	//Add for Parts
	private TableControllerAssignParts assignPartsController = null;
	
	//Add for Import
	private TableControllerImport importController = null;
	
	// Add for Mass Modify
	private DetailControllerMassModify massModifyController = null;

	/**
	 * Conversion rate seen on the previous enterCurrencyRate call. When a new calculation gives
	 * the same value, the dialog is skipped and the header's current rate is kept. In modes other
	 * than create and fast path, initializeModel seeds it with the stored header rate.
	 */
	private RegionalBigDecimal lastCalculatedRate = null;

	//Currency rate last applied to the unit amounts
	double lastCurrencyRate = 0;
	
	//Bridge for events between contract controllers 
	public EventControllerBridge icadEventController = new EventControllerBridge(this);

	/**
	 * Static, so it is shared by every instance. Together with DataModel.quoteChagedModet it makes
	 * the next Ok call retrieveChangesQuoteInfo, which sets it back to false whatever the outcome.
	 */
	public static boolean quoteversionchanged = false;
		
	/** 
	 * Method to implement TableController.actionThreadPerformed
	 * Used to handle button events and events from the child controllers.
	 * @param ActionEvent - evt - the received event
	 */
	public void actionThreadPerformed(ActionEvent evt) {
		// Each event goes through a series of separate checks. Most checks do not return, so one
		// event can set off several of them. Only Modify, and events from the assign-invoices,
		// assign-parts and import controllers, stop before the inherited handling.
		super.debug("TableControllerAddUnits <- " + evt.getSource().getClass() + " (" + evt.getActionCommand() + ")");

		//Mark the supplement as needing validation
		if (evt.getSource() instanceof JButton && !evt.getActionCommand().equals("Ok")) {
			// Any button other than Ok disables the supplement's other tabbed panes and clears the
			// validated flag. The units then stay unvalidated until a later Ok passes
			// validateInput.
			ControllerSupplement aControllerSupplement = (ControllerSupplement) getParentController("ControllerSupplement");
			aControllerSupplement.enableTabbedPanes(false);
			setValidationFlag(Boolean.FALSE);						
		}
		
		//Mark the PIC for rebuild when the units change
		if (DataModel.RATESCARDTYPEDOC &&
			((evt.getActionCommand().equals("Power Entry") && evt.getSource() instanceof JButton) ||
			 (evt.getActionCommand().equals("Clear All") && evt.getSource() instanceof JButton) ||
			 (evt.getActionCommand().equals("Remove") && evt.getSource() instanceof JButton))) {
			
			// In rate-card documents, Power Entry, Clear All and Remove change the set of units,
			// so the header's PIC_REBUILD flag is raised.
			setPICRebuildFlag();
		}		
		
		// Outside rate-card documents the same rule applies, with New in place of Power Entry.
		if (!DataModel.RATESCARDTYPEDOC &&
			((evt.getActionCommand().equals("New") && evt.getSource() instanceof JButton)  ||
			 (evt.getActionCommand().equals("Clear All") && evt.getSource() instanceof JButton) ||
			 (evt.getActionCommand().equals("Remove") && evt.getSource() instanceof JButton))) {
			setPICRebuildFlag();
		}		
		
		// Modify opens the mass-modify window only when two or more selected rows share one
		// equipment source. A single row, or rows with mixed sources, go to the per-row detail
		// window instead.
		if (evt.getActionCommand().equals("Modify") && evt.getSource() instanceof JButton) {
			if (selectedUnitsHaveSameEquipSource()) {
				getMassModifyController().setSelectedIndexes(getTablePanel().getSelectedRows()); 
				getMassModifyController().modifyRecords();
			} else {
		
			getDetailController().setSelectedIndexes(getTablePanel().getSelectedRows()); 
			getDetailController().modifyRecords();
			}
			// Returning here skips the totals and the inherited handler for Modify.
			return;
		}
		
		if (evt.getActionCommand().equals("Invoices") && evt.getSource() instanceof JButton) {
			openInvoicesWindow();
		}

		if (evt.getActionCommand().equals("Parts") && evt.getSource() instanceof JButton) {
			openPartsWindow();
		}
		
		// An Assign sent by the import controller, rather than by a button, marks the table record
		// as changed.
		if (evt.getActionCommand().equals("Assign") && evt.getSource() instanceof TableControllerImport) {
			getTablePanel().recordChanged();
		}
		
		if (evt.getActionCommand().equals("Import") && evt.getSource() instanceof JButton) {
			openImportWindow();
		}
		
		// On confirmation, apply language preference and pay start date changes to the units
		if (evt.getActionCommand().equals("Ok") && evt.getSource() instanceof ControllerConfirmation) {
			// Ok from the confirmation controller copies a changed language preference and a
			// changed pay start date from the header into every unit.
			checkForLanguagePreferenceChanges();	
			checkForPayStartDateChanges();
		}		

		// Ok from the panel button, the header controller or the add-invoices controller starts a
		// full validation. That validation also recomputes the currency rate and the invoice
		// balances.
		if ((evt.getActionCommand().equals("Ok") && evt.getSource() instanceof JButton) 
			|| (evt.getActionCommand().equals("Ok") && evt.getSource() instanceof ControllerHeader) 
			|| (evt.getActionCommand().equals("Ok") && evt.getSource() instanceof TableControllerAddInvoices)) {
			
			//Revalidate the units against a changed quote
			if (evt.getActionCommand().equals("Ok") && quoteversionchanged == true&& DataModel.quoteChagedModet == true ) {
				// When both static quote-changed flags are set, the document units are first
				// checked against the units of the changed quote, and both flags are cleared
				// there.
				retrieveChangesQuoteInfo(this);
			}


			// issue a validation request to validate all the fields
			if (validateInput())
				setValidationFlag(Boolean.TRUE);
		}
		
		// Ok from the invoices or parts assignment window copies the chosen invoices or parts into
		// every selected row, not only into the first row used to fill the window.
		if (evt.getActionCommand().equals("Ok")) {
			
			if (evt.getSource() instanceof TableControllerAssignInvoices) {
				int[] rows = getTablePanel().getSelectedRows();	
				for (int i = 0; i < rows.length; i++) {
					DataModelAddUnits aDataModel = (DataModelAddUnits) getTablePanel().getRow(rows[i]);
					getAssignInvoicesController().copyInvoicesIntoModel(aDataModel);
				}
			}
			
			if (evt.getSource() instanceof TableControllerAssignParts) {
				int[] rows = getTablePanel().getSelectedRows();	
				for (int i = 0; i < rows.length; i++) {
					DataModelAddUnits aDataModel = (DataModelAddUnits) getTablePanel().getRow(rows[i]);
					getAssignPartsController().copyPartsIntoModel(aDataModel);
				}
			}			
		}
		
		//Recalculate the totals after a modify or add
		if (evt.getActionCommand().equals("Ok") || evt.getActionCommand().equals("Add More") || evt.getActionCommand().equals("Add")) {
			// Ok, Add More and Add recompute the totals before the early returns below, so Ok
			// events from the child windows still refresh them.
			calculateTotals();
		}

		// Events from these three child controllers are fully handled above and are not passed to
		// the inherited handler.
		if (evt.getSource() instanceof TableControllerAssignInvoices) {
			return;
		}		
		if (evt.getSource() instanceof TableControllerAssignParts) {
			return;
		}		
		if (evt.getSource() instanceof TableControllerImport) {
			return;
		}		

		// The inherited table handling runs for every event that has not returned by now.
		super.actionThreadPerformed(evt);
		
		//Recalculate the totals after the remove button
		if (evt.getActionCommand().equals("Remove")) {
			// Totals for Remove are computed after the inherited handler, so they see the row list
			// as it stands once that handler returns.
			calculateTotals();
		}
	}

	/** 
	 * Method to calculate the currency rate from the unit net prices and the invoice balances.
	 * @return boolean true if the rate could be determined.
	 */
	public boolean calculateCurrencyRate() {
	       // Works on the invoice and unit lists held by the supplement model, not on the table
	       // panel, and stores its result as a string in the header's CURRENCY_RATE.
	       int i;
        ControllerSupplement aControllerSupplement = (ControllerSupplement)getParentController("ControllerSupplement");
        DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();
        DataModelHeader aDataModelHeader = (DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
        ArrayList invoiceList = (ArrayList)aDataModelSupplement.get(DataModelSupplement.INVOICEDATA);
        ArrayList unitList = (ArrayList)aDataModelSupplement.get(DataModelSupplement.UNITDATA);

        DataModelAddInvoices aDMAI = null;
        DataModelAddUnits aDMAU = null;
        RegionalBigDecimal conversionRate = null;
        double org_invoice_balance = 0.0d;
        double net_price = 0.0d;
        
        // With no invoices there is nothing to convert. The header rate is left untouched and the
        // call reports success.
        if(invoiceList==null || invoiceList.size()==0)
            return true;
        // The first invoice decides the header currency for the whole document.
        aDMAI = (DataModelAddInvoices)invoiceList.get(0);
        aDataModelHeader.setCURRENCY(aDMAI.getCURRENCY());
        // For a Canadian invoice the rate is fixed at 1.0000. No range check is made and no unit
        // values are rescaled.
        if(aDataModelHeader.isCanadianInvoice())
        {
        // TODO Change to Constant
            aDataModelHeader.setCURRENCY_RATE("1.0000");
            return true;
        } else
        {
            RegionalBigDecimal lowerCurrencyRate = null;
            RegionalBigDecimal upperCurrencyRate = null;
            try
            {
                // Both bounds are rounded to four decimal places, half up, before they are
                // compared or shown in messages.
                lowerCurrencyRate = new RegionalBigDecimal(aDataModelHeader.getDouble(DataModelHeader.LOWER_CURRENCY_RATE));
                lowerCurrencyRate = lowerCurrencyRate.setScale(4, RegionalBigDecimal.ROUND_HALF_UP);
                upperCurrencyRate = new RegionalBigDecimal(aDataModelHeader.getDouble(DataModelHeader.UPPER_CURRENCY_RATE));                                                       
                upperCurrencyRate = upperCurrencyRate.setScale(4, RegionalBigDecimal.ROUND_HALF_UP);
            }
            catch(NumberFormatException exc)
            {
                error("Lower Exchange Rate or Upper Exchange Rate are invalid");
                return false;
            }
            // Original balances are summed, not current balances, so payments already assigned do
            // not shift the rate.
            for(i = 0; i < invoiceList.size(); i++)
            {
                aDMAI = (DataModelAddInvoices)invoiceList.get(i);
                org_invoice_balance += aDMAI.getDouble(aDMAI.ORG_INVOICE_BALANCE);
            }

            // A null unit list leaves the net price sum at zero, which gives a rate of zero and
            // fails the range checks below.
            for(int i2 = 0; unitList != null && i2 < unitList.size(); i2++)
            {
                aDMAU = (DataModelAddUnits)unitList.get(i2);
                net_price += aDMAU.getDouble(DataModelAddUnits.NET_PRICE);
            }

            // The check stops a division by zero. It reports the problem and clears the validated
            // flag.
            if(org_invoice_balance == 0.0D)
            {
                error("Invoices have no balances");
                setValidationFlag(Boolean.FALSE);
                return false;
            }
            conversionRate = new RegionalBigDecimal(net_price);
            try
            {
	            super.debug("TableControllerAddUnits.calculateCurrencyRate() org_invoice_balance="+org_invoice_balance);
	            super.debug("TableControllerAddUnits.calculateCurrencyRate() DataModel.RATESCALE ="+DataModel.RATESCALE);
	            super.debug("TableControllerAddUnits.calculateCurrencyRate() RegionalBigDecimal.ROUND_HALF_UP ="+RegionalBigDecimal.ROUND_HALF_UP);
				
                // The rate is total net price divided by total original balance, rounded half up
                // to DataModel.RATESCALE places. Example: net prices of 13,500.00 over balances of
                // 10,000.00 give 1.35 at that scale.
                conversionRate = conversionRate.divide(new RegionalBigDecimal(org_invoice_balance), DataModel.RATESCALE, RegionalBigDecimal.ROUND_HALF_UP);

	            super.debug("TableControllerAddUnits.calculateCurrencyRate() conversionRate ="+conversionRate);

            }
            catch(Exception exc)
            {
                error("Exchange rate could not be correctly calculated");
                return false;
            }
			 
            // A standing order lets the user confirm or replace the rate through a dialog.
            // FINITECOA and VALUEPLANCOA reject a rate outside the bounds outright, and any other
            // document type is an error.
            if(getDocumentType() == DataModel.STANDINGORDER)
                conversionRate = enterCurrencyRate(aDataModelHeader.getCURRENCY_RATE(), conversionRate, lowerCurrencyRate, upperCurrencyRate);
            else
            if(getDocumentType() == DataModel.FINITECOA || getDocumentType() == DataModel.VALUEPLANCOA)
            {
                if(conversionRate.compareTo(lowerCurrencyRate) < 0 || conversionRate.compareTo(upperCurrencyRate) > 0)
                {
                    // The message shows the calculated rate and both bounds, each as rounded
                    // above.
                    error((new StringBuffer()).append("Calculated currency rate of ").append(conversionRate.toString()).append(" is not between ").append(lowerCurrencyRate.toString()).append(" and ").append(upperCurrencyRate.toString()).toString());
                    return false;
                }
            } else
            {
                error("Invalid document type for currency conversions");
                return false;
            }
            // For currency "U" the rate is stored at its full computed scale. Any other currency
            // passes through DataModel.formatCurrency first.
            if(aDataModelHeader.getCURRENCY().equals("U"))
            {
				aDataModelHeader.setCURRENCY_RATE((new StringBuffer()).append(conversionRate.toString()).toString());
				super.debug("TableControllerAddUnits.calculateCurrencyRate() aDataModelHeader.getCURRENCY_RATE() ="+aDataModelHeader.getCURRENCY_RATE());
            } else
            {
				super.debug("TableControllerAddUnits.calculateCurrencyRate() Before formatCurrency ="+conversionRate);				
                aDataModelHeader.setCURRENCY_RATE(DataModel.formatCurrency(conversionRate));
				super.debug("TableControllerAddUnits.calculateCurrencyRate() after formatCurrency= "+aDataModelHeader.getCURRENCY_RATE());								
            }
            // Applies the new rate to unit prices and invoice assignments. Values only change for
            // a standing order with US invoices whose rate differs from lastCurrencyRate.
            currencyRateChange();
            return true;
        }

	} //calculateCurrencyRate()

	/** 
	 * Method to calculate the currency rate for the given supplement controller.
	 * @return boolean true if the rate could be determined.
	 */
	public boolean calculateCurrencyRateQuote(ControllerSupplement aControllerSupplement) {
	       // Same computation and results as calculateCurrencyRate, but the caller supplies the
	       // supplement controller instead of it being looked up among the parents. There is also
	       // no debug output around the division.
	       int i;
        DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();
        DataModelHeader aDataModelHeader = (DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
        ArrayList invoiceList = (ArrayList)aDataModelSupplement.get(DataModelSupplement.INVOICEDATA);
        ArrayList unitList = (ArrayList)aDataModelSupplement.get(DataModelSupplement.UNITDATA);

        DataModelAddInvoices aDMAI = null;
        DataModelAddUnits aDMAU = null;
        RegionalBigDecimal conversionRate = null;
        double org_invoice_balance = 0.0d;
        double net_price = 0.0d;
        
        // No invoices means no conversion, and the call succeeds without touching the header rate.
        if(invoiceList==null || invoiceList.size()==0)
            return true;
        aDMAI = (DataModelAddInvoices)invoiceList.get(0);
        aDataModelHeader.setCURRENCY(aDMAI.getCURRENCY());
        // As in calculateCurrencyRate, a Canadian invoice fixes the rate at 1.0000 and returns at
        // once.
        if(aDataModelHeader.isCanadianInvoice())
        {
        // TODO Change to Constant
            aDataModelHeader.setCURRENCY_RATE("1.0000");
            return true;
        } else
        {
            RegionalBigDecimal lowerCurrencyRate = null;
            RegionalBigDecimal upperCurrencyRate = null;
            try
            {
                lowerCurrencyRate = new RegionalBigDecimal(aDataModelHeader.getDouble(DataModelHeader.LOWER_CURRENCY_RATE));
                lowerCurrencyRate = lowerCurrencyRate.setScale(4, RegionalBigDecimal.ROUND_HALF_UP);
                upperCurrencyRate = new RegionalBigDecimal(aDataModelHeader.getDouble(DataModelHeader.UPPER_CURRENCY_RATE));                                                       
                upperCurrencyRate = upperCurrencyRate.setScale(4, RegionalBigDecimal.ROUND_HALF_UP);
            }
            catch(NumberFormatException exc)
            {
                error("Lower Exchange Rate or Upper Exchange Rate are invalid");
                return false;
            }
            // Original balances of all invoices are summed into the denominator.
            for(i = 0; i < invoiceList.size(); i++)
            {
                aDMAI = (DataModelAddInvoices)invoiceList.get(i);
                org_invoice_balance += aDMAI.getDouble(aDMAI.ORG_INVOICE_BALANCE);
            }

            for(int i2 = 0; unitList != null && i2 < unitList.size(); i2++)
            {
                aDMAU = (DataModelAddUnits)unitList.get(i2);
                net_price += aDMAU.getDouble(DataModelAddUnits.NET_PRICE);
            }

            // A zero balance sum is reported instead of being divided by, and the validated flag
            // is cleared.
            if(org_invoice_balance == 0.0D)
            {
                error("Invoices have no balances");
                setValidationFlag(Boolean.FALSE);
                return false;
            }
            conversionRate = new RegionalBigDecimal(net_price);
            try
            {
                // Example: unit net prices summing to 2,700.00 against balances of 2,000.00 give
                // 1.35, rounded half up at RATESCALE.
                conversionRate = conversionRate.divide(new RegionalBigDecimal(org_invoice_balance), DataModel.RATESCALE, RegionalBigDecimal.ROUND_HALF_UP);
            }
            catch(Exception exc)
            {
                error("Exchange rate could not be correctly calculated");
                return false;
            }
			 
            // The same split by document type as calculateCurrencyRate: a dialog for standing
            // orders, a strict range for the two COA types, an error for any other type.
            if(getDocumentType() == DataModel.STANDINGORDER)
                conversionRate = enterCurrencyRate(aDataModelHeader.getCURRENCY_RATE(), conversionRate, lowerCurrencyRate, upperCurrencyRate);
            else
            if(getDocumentType() == DataModel.FINITECOA || getDocumentType() == DataModel.VALUEPLANCOA)
            {
                if(conversionRate.compareTo(lowerCurrencyRate) < 0 || conversionRate.compareTo(upperCurrencyRate) > 0)
                {
                    error((new StringBuffer()).append("Calculated currency rate of ").append(conversionRate.toString()).append(" is not between ").append(lowerCurrencyRate.toString()).append(" and ").append(upperCurrencyRate.toString()).toString());
                    return false;
                }
            } else
            {
                error("Invalid document type for currency conversions");
                return false;
            }
            // The stored format depends on the header currency: as computed for "U", through
            // formatCurrency otherwise.
            if(aDataModelHeader.getCURRENCY().equals("U"))
            {
				aDataModelHeader.setCURRENCY_RATE((new StringBuffer()).append(conversionRate.toString()).toString());
				super.debug("TableControllerAddUnits.calculateCurrencyRateQuote aDataModelHeader.getCURRENCY_RATE() ="+aDataModelHeader.getCURRENCY_RATE());				
            } else
            {
				super.debug("TableControllerAddUnits.calculateCurrencyRateQuote Before formatCurrency ="+conversionRate);				
                aDataModelHeader.setCURRENCY_RATE(DataModel.formatCurrency(conversionRate));
				super.debug("TableControllerAddUnits.calculateCurrencyRateQuote  after formatCurrency= "+aDataModelHeader.getCURRENCY_RATE());								
            }
            // Rescales the units to the rate just stored, under the same conditions as in
            // calculateCurrencyRate.
            currencyRateChange();
            return true;
        }


	} //calculateCurrencyRateQuote(ControllerSupplement aControllerSupplement)	

	/** 
	 * Method to update the balance of the currently selected invoices and return a boolean indicating if any invoices were over assigned
	 * @return boolean true if inputs are valid. false if no.
	 */
	public synchronized boolean calculateInvoicesBalances() {
       // Rebuilds invoice payment totals from the per-unit invoice assignments, converts them for
       // US invoices, then derives each balance. It is synchronized, so two calls on this
       // controller never interleave their rewrites of the shared models.
       int i;
        Integer docType = getDocumentType();
        ControllerSupplement aControllerSupplement = (ControllerSupplement)getParentController("ControllerSupplement");
        DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();
        DataModelHeader aDataModelHeader = (DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
        ArrayList invoiceList = (ArrayList)aDataModelSupplement.get(DataModelSupplement.INVOICEDATA);
        ArrayList unitList = (ArrayList)aDataModelSupplement.get(DataModelSupplement.UNITDATA);
        ArrayList unitInvoiceList = null;
        TreeMap invoiceTreeMap = new TreeMap();
        DataModelAddInvoices aDMAI = null;
        DataModelAddUnits aDMAU = null;
        DataModelAssignUnitInvoices aDMAUI = null;
	       
		// No invoices means there is nothing to balance, so the call passes.
		if (invoiceList == null || invoiceList.size() == 0) {
			return true;
		}
		//Set invoiceBalance equal to the original balance before beginning calculations
        for(i = 0; i < invoiceList.size(); i++)
        {
            // Payments are reset to 0.00 first so that the sums below start fresh on every call.
            // The TreeMap indexes the invoices by key so that unit assignments can find them.
            aDMAI = (DataModelAddInvoices)invoiceList.get(i);

            aDMAI.setINVOICE_BALANCE(aDMAI.getORG_INVOICE_BALANCE());
            aDMAI.setPAYMENT_AMT("0.00");
            invoiceTreeMap.put(aDMAI.getKey(), aDMAI);
        }

        // The rate is computed after the reset but before any payment is converted, and its result
        // decides whether the conversion step runs.
        boolean rateCalculated = calculateCurrencyRate();

        // Each unit's assigned amounts are added both to its own INVOICE_UNIT_AMT and to the
        // PAYMENT_AMT of the matching invoice.
        for(i = 0; i < unitList.size(); i++)
        {
            aDMAU = (DataModelAddUnits)unitList.get(i);
            unitInvoiceList = (ArrayList)aDMAU.get(DataModelAddUnits.INVOICE_LIST);
            double unit_total_inv_payment_amt = 0.0d;                    
            double inv_payment_amt = 0.0d;
            double payment_amt = 0.0d;

            for(int j = 0; j < unitInvoiceList.size(); j++)
            {
                aDMAUI = (DataModelAssignUnitInvoices)unitInvoiceList.get(j);
                inv_payment_amt = aDMAUI.getDouble(aDMAUI.INV_PAYMENT_AMT);
                unit_total_inv_payment_amt += inv_payment_amt;
                // The assignment key is looked up in the invoice map. The running payment is
                // reformatted as currency after each addition.
                aDMAI = (DataModelAddInvoices)invoiceTreeMap.get(aDMAUI.getKey());
                payment_amt = aDMAI.getDouble(aDMAI.PAYMENT_AMT);
                payment_amt += inv_payment_amt;
                aDMAI.setPAYMENT_AMT(DataModel.formatCurrency(payment_amt));
            }

            // The unit's total across all its invoice assignments, for example 600.00 plus 400.00
            // giving 1,000.00.
            aDMAU.setINVOICE_UNIT_AMT(DataModel.formatCurrency(unit_total_inv_payment_amt));
        }

        // For US invoices of the three convertible document types, payments summed in unit
        // currency are divided by the header rate and rounded to two places. Example: 1,350.00 at
        // a rate of 1.35 becomes 1,000.00.
        if(rateCalculated && aDataModelHeader.isUSInvoice())
        {
			if(docType == DataModel.STANDINGORDER 
			|| docType == DataModel.FINITECOA 
			|| docType == DataModel.VALUEPLANCOA ) {
            
                RegionalBigDecimal currencyRate = new RegionalBigDecimal(aDataModelHeader.getDouble(DataModelHeader.CURRENCY_RATE));
                RegionalBigDecimal payment_amt = null;
                for(i = 0; i < invoiceList.size(); i++)
                {
                    aDMAI = (DataModelAddInvoices)invoiceList.get(i);
                    
                    payment_amt = new RegionalBigDecimal(aDMAI.getDouble(aDMAI.PAYMENT_AMT));
					// USD = CAD/currencyRate
                    payment_amt = payment_amt.divide(currencyRate, 2, RegionalBigDecimal.ROUND_HALF_UP);
                    aDMAI.setPAYMENT_AMT(DataModel.formatCurrency(payment_amt));
                }

            }
        }

        double invoice_balance = 0.0d;
        boolean balanceExceeded = false;
        boolean missingPayment = false;

        for (i = 0; i < invoiceList.size() ; i++)
        {
	     aDMAI = (DataModelAddInvoices)invoiceList.get(i);
	     // Balance is the original balance minus the payments. For supersede or final-modify
	     // documents the original balance is kept unchanged.
	     invoice_balance = aDMAI.getDouble(DataModelAddInvoices.ORG_INVOICE_BALANCE);
            if(!aDataModelHeader.isSupersede() && !aDataModelHeader.isFinalModify())
                invoice_balance -= aDMAI.getDouble(aDMAI.PAYMENT_AMT);

            aDMAI.setINVOICE_BALANCE(DataModel.formatCurrency(invoice_balance));
            // A one-cent tolerance absorbs rounding: a balance of -0.01 passes, -0.02 counts as
            // exceeded.
            if(invoice_balance < -0.01D)
            {
                balanceExceeded = true;
            }
            // An invoice paid less than one cent counts as missing a payment. This only fails
            // validation when at least one unit exists.
            if(aDMAI.getDouble(DataModelAddInvoices.PAYMENT_AMT) < 0.01D)
                missingPayment = true;
        }

        // A negative balance takes priority over a missing payment. Either one clears the
        // validated flag.
        if(balanceExceeded)
        {
            error("Invoice balance cannot be negative");
            setValidationFlag(Boolean.FALSE);
            return false;
        }
        if(missingPayment && unitList.size() > 0)
        {
            warn("All invoices must have units assigned");
            setValidationFlag(Boolean.FALSE);
            return false;
        } else
        {
            return true;
        }
	} // calculateInvoicesBalances() [synchronized]

/** 
 * Method to update the balance of the currently selected invoices and return a boolean indicating if any invoices were over assigned
 *  to be used during retrieve quote
 */
public synchronized boolean calculateInvoicesBalancesQuote(ControllerSupplement aControllerSupplement) {
   // Same balancing as calculateInvoicesBalances, for a supplement supplied by the caller. The
   // difference is that the rate is computed after the payments are summed, through
   // calculateCurrencyRateQuote.
   int i;
    Integer docType = getDocumentType();
    DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();
    DataModelHeader aDataModelHeader = (DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
    ArrayList invoiceList = (ArrayList)aDataModelSupplement.get(DataModelSupplement.INVOICEDATA);
    ArrayList unitList = (ArrayList)aDataModelSupplement.get(DataModelSupplement.UNITDATA);
    ArrayList unitInvoiceList = null;
    TreeMap invoiceTreeMap = new TreeMap();
    DataModelAddInvoices aDMAI = null;
    DataModelAddUnits aDMAU = null;
    DataModelAssignUnitInvoices aDMAUI = null;
       
	// An empty or absent invoice list passes without any change.
	if (invoiceList == null || invoiceList.size() == 0) {
		return true;
	}
	//Set invoiceBalance equal to the original balance before beginning calculations
    for(i = 0; i < invoiceList.size(); i++)
    {
        // Balances and payments are reset and the invoices are indexed by key before any summing.
        aDMAI = (DataModelAddInvoices)invoiceList.get(i);

        aDMAI.setINVOICE_BALANCE(aDMAI.getORG_INVOICE_BALANCE());
        aDMAI.setPAYMENT_AMT("0.00");
        invoiceTreeMap.put(aDMAI.getKey(), aDMAI);
    }

    for(i = 0; i < unitList.size(); i++)
    {
        aDMAU = (DataModelAddUnits)unitList.get(i);
        unitInvoiceList = (ArrayList)aDMAU.get(DataModelAddUnits.INVOICE_LIST);
        double unit_total_inv_payment_amt = 0.0d;                    
        double inv_payment_amt = 0.0d;
        double payment_amt = 0.0d;

        // Each assignment adds to its invoice's PAYMENT_AMT, and its amount also adds to the unit
        // total.
        for(int j = 0; j < unitInvoiceList.size(); j++)
        {
            aDMAUI = (DataModelAssignUnitInvoices)unitInvoiceList.get(j);
            inv_payment_amt = aDMAUI.getDouble(aDMAUI.INV_PAYMENT_AMT);
            unit_total_inv_payment_amt += inv_payment_amt;
            aDMAI = (DataModelAddInvoices)invoiceTreeMap.get(aDMAUI.getKey());
            payment_amt = aDMAI.getDouble(aDMAI.PAYMENT_AMT);
            payment_amt += inv_payment_amt;
            aDMAI.setPAYMENT_AMT(DataModel.formatCurrency(payment_amt));
        }

        aDMAU.setINVOICE_UNIT_AMT(DataModel.formatCurrency(unit_total_inv_payment_amt));
    }

    // The payments are already summed in unit currency when the rate is computed. Conversion runs
    // only if that computation succeeds and the invoice is a US invoice.
    if(calculateCurrencyRateQuote(aControllerSupplement) && aDataModelHeader.isUSInvoice())
    {
		if(docType == DataModel.STANDINGORDER 
		|| docType == DataModel.FINITECOA 
		|| docType == DataModel.VALUEPLANCOA ) {
        
            RegionalBigDecimal currencyRate = new RegionalBigDecimal(aDataModelHeader.getDouble(DataModelHeader.CURRENCY_RATE));
            RegionalBigDecimal payment_amt = null;
            for(i = 0; i < invoiceList.size(); i++)
            {
                aDMAI = (DataModelAddInvoices)invoiceList.get(i);
                
                payment_amt = new RegionalBigDecimal(aDMAI.getDouble(aDMAI.PAYMENT_AMT));
				// USD = CAD/currencyRate
                payment_amt = payment_amt.divide(currencyRate, 2, RegionalBigDecimal.ROUND_HALF_UP);
                aDMAI.setPAYMENT_AMT(DataModel.formatCurrency(payment_amt));
            }

        }
    }

    double invoice_balance = 0.0d;
    boolean balanceExceeded = false;
    boolean missingPayment = false;

    for (i = 0; i < invoiceList.size() ; i++)
    {
	     aDMAI = (DataModelAddInvoices)invoiceList.get(i);
	     // For supersede and final-modify documents the balance stays at the original value.
	     // Otherwise payments are subtracted.
	     invoice_balance = aDMAI.getDouble(DataModelAddInvoices.ORG_INVOICE_BALANCE);
        if(!aDataModelHeader.isSupersede() && !aDataModelHeader.isFinalModify())
            invoice_balance -= aDMAI.getDouble(aDMAI.PAYMENT_AMT);

        aDMAI.setINVOICE_BALANCE(DataModel.formatCurrency(invoice_balance));
        // The same one-cent tolerance as in calculateInvoicesBalances applies.
        if(invoice_balance < -0.01D)
        {
            balanceExceeded = true;
        }
        if(aDMAI.getDouble(DataModelAddInvoices.PAYMENT_AMT) < 0.01D)
            missingPayment = true;
    }

    if(balanceExceeded)
    {
        error("Invoice balance cannot be negative");
        setValidationFlag(Boolean.FALSE);
        return false;
    }
    // A missing payment fails only when there are units.
    if(missingPayment && unitList.size() > 0)
    {
        warn("All invoices must have units assigned");
        setValidationFlag(Boolean.FALSE);
        return false;
    } else
    {
        return true;
    }
} // calculateInvoicesBalancesQuote(ControllerSupplement aControllerSupplement) [synchronized]

	/** 
	 * Method to calculate the unit totals and copy them into the table and header models.
	 */
	public synchronized void calculateTotals() {
		// Reads the rows behind the table panel. initializeParent stores this same row list in the
		// supplement as UNITDATA.
		ArrayList anArrayList = getTablePanel().getModel().getArrayList();
		DataModelAddUnits aDataModelAddUnits = null;
		double totalNetPrice = 0;
		double totalUnitAmount = 0;
		double totalRent = 0;
		int totalUnits = 0;
		double currencyRate = 0;

		for (int i=0; i< anArrayList.size(); i++) {
			aDataModelAddUnits = (DataModelAddUnits)anArrayList.get(i);
			// INVOICE_UNIT_AMT holds what the last invoice balancing wrote, so the unit amount
			// total reflects that run.
			totalNetPrice += aDataModelAddUnits.getDouble(DataModelAddUnits.NET_PRICE);
			totalUnitAmount += aDataModelAddUnits.getDouble(DataModelAddUnits.INVOICE_UNIT_AMT);
			totalUnits += aDataModelAddUnits.getQuantity();

			totalRent += aDataModelAddUnits.getDouble(DataModelAddUnits.RENT);

		}
		
		DataModelTableAddUnits aDataModel = (DataModelTableAddUnits)getDataModel();
		
		// Table totals are written before the attachment adjustment. A standing-order attachment
		// therefore still shows its net total in the table, while the header receives zero rent
		// and zero leased amount.
		aDataModel.setTOTAL_NET_PRICE(DataModel.formatCurrency(totalNetPrice));
		aDataModel.setTOTAL_UNIT_AMOUNT(DataModel.formatCurrency(totalUnitAmount));
		
 	    if (getDocumentType() == DataModel.STANDINGORDERATTACHMENT) {
	    	totalRent = 0;
	    	totalNetPrice = 0;
	    }
				
		// Header totals are skipped when there is no supplement parent or no header.
		ControllerSupplement aControllerSupplement = (ControllerSupplement)getParentController("ControllerSupplement");
		if (aControllerSupplement != null) {
		DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();
		DataModelHeader aDataModelHeader = (DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
		
		if (aDataModelHeader != null) {
			aDataModelHeader.setTOTAL_RENT(DataModelHeader.formatCurrency(totalRent));
			aDataModelHeader.setTOTAL_LEASED_AMT(DataModelHeader.formatCurrency(totalNetPrice));
			aDataModelHeader.setQ_UNITS(Integer.toString(totalUnits));
			// The general and the CND leased totals both come from the same net price sum.
			aDataModelHeader.setCND_TOT_LEASED_AMT(DataModelHeader.formatCurrency(totalNetPrice));
			
			// For currency "C" the USD total is zero. Otherwise it is net price divided by the
			// header rate, for example 13,500.00 at 1.35 giving 10,000.00.
			if (aDataModelHeader.getCURRENCY().equals("C")) {
		    	aDataModelHeader.setUSD_TOT_LEASED_AMT(DataModelHeader.formatCurrency(0.0));
				
			} else {

				currencyRate = aDataModelHeader.getDouble(DataModelHeader.CURRENCY_RATE);
				
		    	aDataModelHeader.setUSD_TOT_LEASED_AMT(DataModelHeader.formatCurrency(totalNetPrice/currencyRate));
			}
			
		}
		}

		// Pushes the recomputed table model into the panel.
		getJPanel().toGUI(getDataModel());

	}//calculateTotals()




/**
 * Called when a language preference change has been confirmed.
 * If the header flags a changed Language Preference, the description of
 * each unit is validated again and the flag is cleared.
 */
public void checkForLanguagePreferenceChanges() {

	// Runs on the confirmation Ok. The flag is cleared after the check, so each change of the
	// language preference is handled once.
	ControllerSupplement aControllerSupplement = (ControllerSupplement)getParentController("ControllerSupplement");
	DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();

	DataModelHeader aDataModelHeader = (DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
	
	ArrayList anArrayList = getTablePanel().getModel().getArrayList();
		
	DataModelAddUnits aDataModelAddUnits = null;
	
	// The flag is compared by reference with Boolean.TRUE. Every unit's description is checked,
	// even after one has failed.
	if (aDataModelHeader.getLANG_PREF_CHANGED() == Boolean.TRUE) {	
		for (int i=0; i< anArrayList.size(); i++) {
				aDataModelAddUnits = (DataModelAddUnits)anArrayList.get(i);
			
				if (!aDataModelAddUnits.validateDesc(this, true))
					setValidationFlag(Boolean.FALSE);
			}//for
			
		// Clearing happens only inside this branch, after all units have been checked.
		aDataModelHeader.setLANG_PREF_CHANGED(Boolean.FALSE);		
		return;		
	}
}

	/**
	 * Check For Pay Start DateChanges if Changed then update Unit table Pay Start Date.
	 */
	public void checkForPayStartDateChanges(){

		// Copies the header pay start date into every table row when the header flags a change.
		ControllerSupplement aControllerSupplement = (ControllerSupplement)getParentController("ControllerSupplement");
		DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();

		DataModelHeader aDataModelHeader = (DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);

		ArrayList anArrayList = getTablePanel().getModel().getArrayList();

		DataModelAddUnits aDataModelAddUnits = null;

		// The flag is compared by reference with Boolean.TRUE, as in the language check.
		if (aDataModelHeader.getPAY_START_CHANGED() == Boolean.TRUE) {
			
			for (int i=0; i< anArrayList.size(); i++) {
				aDataModelAddUnits = (DataModelAddUnits)anArrayList.get(i);
				aDataModelAddUnits.setPAY_START_DATE(aDataModelHeader.getPAY_START_DTE());
			}//for

			}
			
			// The change flag is cleared whether or not it was set.
			aDataModelHeader.setPAY_START_CHANGED(Boolean.FALSE);
			return;
	}

	/** 
	 * Method to do some processing when the currency rate changes.
	 * It must update all the unit equipment amounts that are currency based.
	 */	
public void currencyRateChange() {
	// Rescales money values from the rate applied last to the current header rate, then records
	// the current rate in lastCurrencyRate. Because of that record, repeated calls with an
	// unchanged rate leave all values alone.
	ControllerSupplement aControllerSupplement = (ControllerSupplement)getParentController("ControllerSupplement");
	DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();
	DataModelHeader aDataModelHeader = (DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
	ArrayList anArrayList = getTablePanel().getModel().getArrayList();
	double cad = 0;
	double usd = 0;
	DataModelAssignUnitInvoices assignUnitInvoice = null;

	DataModelAddUnits aDataModelAddUnits = null;
	// The current rate is read from the header. calculateCurrencyRate or a saved document has set
	// it before this runs.
	double currencyRate = aDataModelHeader.getDouble(DataModelHeader.CURRENCY_RATE);
	//Only a standing order with US invoices whose rate has changed is recalculated
	if ((getDocumentType() == DataModel.STANDINGORDER && aDataModelHeader.isUSInvoice()) && (lastCurrencyRate != currencyRate)) {	
			//Walk through each unit and set its list and net price based on the currency rate
			for (int i=0 ; i< anArrayList.size(); i++) {
				
				// Each value goes through its equivalent at the old rate: new = old /
				// lastCurrencyRate * currencyRate. Example: a list price of 1,300.00, with the
				// rate moving from 1.30 to 1.35, becomes 1,000.00 * 1.35 = 1,350.00.
				aDataModelAddUnits = (DataModelAddUnits)anArrayList.get(i);	
				cad = aDataModelAddUnits.getDouble(DataModelAddUnits.LIST_PRICE);
			
				usd = cad / lastCurrencyRate;
				cad = usd * currencyRate;

				aDataModelAddUnits.setLIST_PRICE(DataModel.formatCurrency(cad));
			
				// Net price is rescaled in the same way as list price.
				cad = aDataModelAddUnits.getDouble(DataModelAddUnits.NET_PRICE);
				
				usd = cad / lastCurrencyRate;
				cad = usd * currencyRate;								
				aDataModelAddUnits.setNET_PRICE(DataModel.formatCurrency(cad));
				
				//Walk through each AssignInvoice list and set its payment amount based on the currency rate																				
				ArrayList assignUnitInvoiceList = (ArrayList)aDataModelAddUnits.get(DataModelAddUnits.INVOICE_LIST);																				

				// Per-unit invoice assignment amounts are rescaled in the same way, so later
				// balancing matches the new prices. A unit without an invoice list is skipped.
				for (int j=0; assignUnitInvoiceList != null && j< assignUnitInvoiceList.size(); j++) {
					
					assignUnitInvoice = (DataModelAssignUnitInvoices)assignUnitInvoiceList.get(j);	
					double unitPayment = assignUnitInvoice.getDouble(DataModelAssignUnitInvoices.INV_PAYMENT_AMT);
				
					unitPayment /= lastCurrencyRate;
					unitPayment *= currencyRate;
				
					assignUnitInvoice.setINV_PAYMENT_AMT(DataModel.formatCurrency(unitPayment));														
				
				}
			}
	}		
	//Keep track of last rate to see that a change has occurred
	lastCurrencyRate = currencyRate; 
}


	/** 
	 * Method to present a dialog where the user can enter in the current currency rate in the case where the currency rate has been
	 * calculated to be invalid.
	 */	
	public RegionalBigDecimal enterCurrencyRate(String currentRate, RegionalBigDecimal conversionRate, RegionalBigDecimal lowerCurrencyRate, RegionalBigDecimal upperCurrencyRate) {
		// Returns the rate to use for a standing order: either the header's current rate or a
		// value the user types in the dialog. A value typed in the dialog is only returned once it
		// lies within the bounds.
		JDialogEnterRate aJDialogEnterRate = null;

		// These first comparisons are computed again inside the loop before they are used.
		int checkLower = conversionRate.compareTo(lowerCurrencyRate);
		int checkUpper = conversionRate.compareTo(upperCurrencyRate);
		
		//Keep the current rate if the calculated rate has not changed since the last time
		if (lastCalculatedRate != null) {
			// A new calculated rate is remembered, and the dialog follows.
			if (lastCalculatedRate.compareTo(conversionRate) != 0) {
			lastCalculatedRate =conversionRate;
			} else {
				RegionalBigDecimal currentRateValue = new RegionalBigDecimal(currentRate);
				currentRateValue = currentRateValue.setScale(DataModel.RATESCALE,RegionalBigDecimal.ROUND_HALF_UP);
				return currentRateValue;
			}	
		} else {
			// On the first call the calculated rate is only remembered, and the dialog is always
			// shown.
			RegionalBigDecimal currentRateValue = new RegionalBigDecimal(DataModel.getDouble(currentRate));
			currentRateValue = currentRateValue.setScale(DataModel.RATESCALE,RegionalBigDecimal.ROUND_HALF_UP);
			lastCalculatedRate = conversionRate;
		}
			
		// The dialog is created with the modal argument set and is prefilled with the header's
		// current rate as a string.
		aJDialogEnterRate = new JDialogEnterRate(getJFrame(), "Input", true);
		aJDialogEnterRate.setInputValue(currentRate);

		// Asks again until the value lies within the bounds. A null or unparseable entry keeps the
		// previous value, which at first is the calculated rate, and the range check then decides
		// whether to ask again.
		do {
			aJDialogEnterRate.setVisible(true);
			String value = aJDialogEnterRate.getInputValue();
			if (value != null) {	
				try {

					// Typed text goes through DataModel.getDouble, then is rounded half up to
					// RATESCALE.
					conversionRate = new RegionalBigDecimal(DataModel.getDouble(value));
					
					conversionRate = conversionRate.setScale(DataModel.RATESCALE,RegionalBigDecimal.ROUND_HALF_UP);
									
				} catch (NumberFormatException exc) {
					error("Please enter a valid value");
				}
			}
		
		// The bounds are inclusive: a rate equal to either bound is accepted.
		checkLower = conversionRate.compareTo(lowerCurrencyRate);
		checkUpper = conversionRate.compareTo(upperCurrencyRate);
		
		if(checkLower < 0 || checkUpper > 0) {
			error("Currency Rate must be between "+lowerCurrencyRate.toString()+" and "+upperCurrencyRate.toString());
		}
		
		}while(checkLower < 0 || checkUpper > 0);
		return conversionRate;
	}


/** 
 * Method to return the TableControllerAssignInvoices
 * @return TableControllerAssignInvoices - the invoices controller.
 */
public TableControllerAssignInvoices getAssignInvoicesController() {
	// Created on first use from a new associate-invoices frame and wired with this controller as
	// parent before its model and view are set up. Later calls reuse the same controller.
	if (assignInvoicesController == null) {
		// get the controller for assigning invoices
		assignInvoicesController = (TableControllerAssignInvoices)new JFrameAssociateInvoices().getController();
		
		assignInvoicesController.initializeParent(this);
		assignInvoicesController.initializeModel();
		assignInvoicesController.initializeView();
	}
	
	return assignInvoicesController;
}

/** 
 * Method to return the TableControllerAssignParts
 * @return TableControllerAssignParts - the Parts controller.
 */
public TableControllerAssignParts getAssignPartsController() {
	// Built on first use in the same parent, model, view order as the invoices controller, then
	// reused.
	if (assignPartsController == null) {
        // get the controller for assigning parts
		assignPartsController = (TableControllerAssignParts)new JFrameAssociateParts().getController();
		
		assignPartsController.initializeParent(this);
		assignPartsController.initializeModel();
		assignPartsController.initializeView();
	}
	
	return assignPartsController;
}
/** 
 * Method to return the ControllerHeader
 * @return ControllerHeader - the Header panel controller.
 */
public ControllerHeader getControllerHeader() {
	
	// Unlike the other getters, it builds a new header controller on every call, with this
	// controller as parent.
	ControllerHeader controllerHeader = null;
	
	controllerHeader = new JPanelHeader().getControllerCreateSupplementquote();
	controllerHeader.initializeParent(this);
	controllerHeader.initializeModel();
	controllerHeader.initializeView();
	return controllerHeader;
}//getControllerHeader()

	/** 
 * Method to return the DetailController
 * @return DetailController - the detail controller.
 */
public DetailController getDetailController() {
	// detailController is an inherited field. It is created once here and reused for modifies of
	// single or mixed rows.
	if (detailController == null) {
		detailController = (DetailController)new JFrameAddUnitsDetail().getController();
		detailController.initializeParent(this);
		detailController.initializeModel();
		detailController.initializeView();
	}	
	return detailController;
}

//Controller of the import window
public TableControllerImport getImportController() {
	// The import controller is built on first use and then reused. openImportWindow refills its
	// rows on each opening.
	if (importController == null) {
		importController = (TableControllerImport)new JFrameImport().getController();
        importController.initializeParent(this);
        importController.initializeModel();
        importController.initializeView();
	}
	return importController;
} // getImportController()

//Controller of the mass modify window
public DetailControllerMassModify getMassModifyController() {
	// The mass-modify controller is built on first use and used when all selected rows share an
	// equipment source.
	if (massModifyController == null) {
		massModifyController = (DetailControllerMassModify)new JFrameAddUnitsMassModify().getController();
        massModifyController.initializeParent(this);
        massModifyController.initializeModel();
        massModifyController.initializeView();
	}	
	return massModifyController;
}

	/** 
	 * Method to get the Units from the Document Data Model Object values.
	 * @param Controller - aController - the table controller.
	 */
	public void getUnitsFromDocument(Controller aController) {

		// Replaces the table rows with new DataModelAddUnits objects built from the document's
		// units.
		DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)aController.getDataModel();
		DataModelSupplement aDataModelSupplement = (DataModelSupplement)aDataModelCreateSupplement.get(DataModelCreateSupplement.SUPPLEMENTDATA);
		ArrayList parentUnitList = (ArrayList)aDataModelSupplement.get(DataModelSupplement.UNITDATA);
		if (parentUnitList != null) {
			
			ArrayList unitList = getTablePanel().getModel().getArrayList();
			
			// The table list is cleared only when the source list exists. Otherwise the current
			// rows stay as they are.
			unitList.clear();

			DataModelAddUnits aDataModelAddUnits = null;
			DataModelQuoteUnit aDataModelQuoteUnits = null;			

			for (int i=0; i< parentUnitList.size(); i++) {
				aDataModelAddUnits = (DataModelAddUnits)parentUnitList.get(i);

				// Null entries in the source list are skipped.
				if (aDataModelAddUnits != null) {
					unitList.add(new DataModelAddUnits(aDataModelAddUnits));
				}
			}
		}
		// setSortKey is static, so the sort key applies to all DataModelAddUnits instances, not
		// only to this table.
		DataModelAddUnits.setSortKey(DataModelAddUnits.SORTFORGENDOC);
		
		// The selection is cleared and cell editing starts at row 0, column 1 before the rows are
		// sorted.
		getTablePanel().getScrollPaneTable().clearSelection();
		getTablePanel().getScrollPaneTable().editCellAt(0, 1);
		getTablePanel().sort();
	}

	/** 
	 * Method to get the Units from another Data Model Object values.
	 * @param Controller - aController - the table controller.
	 */
	public void getUnitsFromParent(Controller aController) {
		// Chooses the unit source by document type. FINITECOA and VALUEPLANCOA take the units of
		// the matching parent supplement. A standing order with an icad deal list first loads the
		// quote into this table and uses those rows.
		DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)aController.getDataModel();
		ControllerSupplement aControllerSupplement = (ControllerSupplement)this.getParentController();
		DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();
		ArrayList parentUnitList = null;
		// The invoice list is read from this supplement before aDataModelSupplement is reused for
		// the source document below.
		ArrayList addInvoiceList = (ArrayList) aDataModelSupplement.get(DataModelSupplement.INVOICEDATA);
		ArrayList icadList = (ArrayList) aDataModelCreateSupplement.get(DataModelCreateSupplement.ICADDATA);
		ArrayList icadUnionParentUnitList = null;
		ArrayList icadUnitList = null;
		DataModelAddUnits aDMAU = null;
		DealDataModel aDDM = null;
		ItemDataModel aIDM = null;
		aDataModelSupplement = null;

		if (getDocumentType() == DataModel.FINITECOA) {
			 aDataModelSupplement = (DataModelSupplement)aDataModelCreateSupplement.get(DataModelCreateSupplement.FINITECOADATA);
			 parentUnitList = (ArrayList)aDataModelSupplement.get(DataModelSupplement.UNITDATA);
		}
		if (getDocumentType() == DataModel.VALUEPLANCOA) {
			 aDataModelSupplement = (DataModelSupplement)aDataModelCreateSupplement.get(DataModelCreateSupplement.VALUEPLANCOADATA);
			 parentUnitList = (ArrayList)aDataModelSupplement.get(DataModelSupplement.UNITDATA);
		}
		if (getDocumentType() == DataModel.STANDINGORDER) {
			if(icadList != null && icadList.size() > 0) {
				
				// For a standing order, the source header used for matching comes from
				// SOTRANSACTIONDATA.
				aDataModelSupplement = (DataModelSupplement)aDataModelCreateSupplement.get(DataModelCreateSupplement.SOTRANSACTIONDATA);

				this.getUnitsFromQuote(aController);
				parentUnitList = getTablePanel().getModel().getArrayList();	
			}
		}


		
		// With a deal list present, only hardware items that match a unit of the source list are
		// kept. Each kept unit must pass validation before its alternate equipment source is
		// filled from the invoices.
		if(icadList != null && icadList.size() > 0) {			
			DataModelHeader aDataModelHeader = (DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
			
			icadUnionParentUnitList = new ArrayList();

			//Keep only the hardware items that exist on the parent document and validate
			for(int i=0; i < icadList.size(); i++) {
				aDDM = (DealDataModel)icadList.get(i);
				icadUnitList =  aDDM.getHardwareList();
				for(int j=0; j < icadUnitList.size(); j++) {
					aIDM = (ItemDataModel) icadUnitList.get(j);
					// Matching is done by the item model, given the source unit list and the
					// source header. A null result means no match.
					aDMAU = aIDM.getDataModelAddUnits(parentUnitList, aDataModelHeader);
					if (aDMAU!= null) {
						if(aDMAU.validateInput(this.getDetailController())) {
							aDMAU.retrieveALT_EQUIP_SOURCE(this, addInvoiceList);
							icadUnionParentUnitList.add(aDMAU);
						}

					} else {
						// The message names the item's type and model.
						error("Unit "+ aIDM.getTYPE() + " / " + aIDM.getMODEL()+ " does not exist on parent document");
					}
				}
			}
			// The filtered list replaces the source list, so unmatched and invalid units are
			// dropped.
			parentUnitList = icadUnionParentUnitList;
		}

		DataModelAddUnits.setSortKey(DataModelAddUnits.SORTFORGENDOC);

    	// Unlike getUnitsFromDocument, the source unit objects themselves are added to the table,
    	// not new ones built from them.
    	if (parentUnitList != null) {
			ArrayList funitList = getTablePanel().getModel().getArrayList();
			funitList.clear();
			for(int inx=0; inx < parentUnitList.size(); inx++) {
				funitList.add(parentUnitList.get(inx));
			}
	
			getTablePanel().getScrollPaneTable().clearSelection();
			getTablePanel().getScrollPaneTable().editCellAt(0, 1);
			
			getTablePanel().sort();
    	}
	} // getUnitsFromParent



/**
 * Method to get the Units from the Quote.
 * The quote units are converted into add units data models.
 * @param Controller - aController - the table controller.
 */
public void getUnitsFromQuote(Controller aController)
{
	
	// Builds add-unit models from the quote's unit list and fills in their descriptions in the
	// customer's language. It also rewrites MES upgrade descriptions, and sorts the rows only for
	// documents that are not rate-card.
	DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote)aController.getDataModel().get(DataModelCreateSupplement.QUOTEDATA);

  DataModelQuoteHeader  aDataModelQuoteHeader  = (DataModelQuoteHeader)aDataModelFullQuote.get(DataModelFullQuote.QUOTEHEADERDATA);    
  ArrayList             quoteStepList          = (ArrayList)aDataModelFullQuote.get(DataModelFullQuote.QUOTESTEPDATA);
  ArrayList             quoteUnitList          = (ArrayList)aDataModelFullQuote.get(DataModelFullQuote.QUOTEUNITDATA);

	// The supplement and the create-supplement controller are reached through two parent steps.
	// The create-supplement model supplies the customer number and the language preference.
	ControllerSupplement aControllerSupplement = (ControllerSupplement)getParentController();
	DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();
	DataModelHeader aDataModelHeader = (DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);

	//Get the Create Supplement controller so we can get access to the  
	//Create Supplement data model so we can get the Customer Number
	ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement)aControllerSupplement.getParentController();
	DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)aControllerCreateSupplement.getDataModel();

	String langPref = aDataModelCreateSupplement.getLANG_PREF();
	int results = 0;
	String TempNewMesDesc = "";
	String NewMesDesc = "";
	String EngDescHdr = "MES/UPGRADE TO";
	String FncDescHdr = "MES - MISE A JOUR DU";
	String DescHdr = "MES/UPGRADE TO";
	String EngDescSN = "S/N";
	String FncDescSN = "N/S";
  String DescSN = "S/N";
  int NewMesDescL = 0;
	// Without a quote unit list the table is not cleared, and only the sort below runs.
	if (quoteUnitList != null) {

		ArrayList unitList = getTablePanel().getModel().getArrayList();
		unitList.clear();

  	DataModelAddUnits aDataModelAddUnits = null;
  	DataModelQuoteUnit aDataModelQuoteUnits = null;
  	for (int i=0; i< quoteUnitList.size(); i++) {
  		aDataModelQuoteUnits = (DataModelQuoteUnit)quoteUnitList.get(i);
  		if (aDataModelQuoteUnits != null) {
        // Each quote unit converts itself, given the customer number, the quote header and the
        // quote step list.
        aDataModelAddUnits = aDataModelQuoteUnits.getDataModelAddUnits(aDataModelCreateSupplement.getCUST_NUM(),aDataModelQuoteHeader,quoteStepList);
					  
        // For FINITE and VALUEPLAN, the unit and its related machine must both pass the RV generic check
        if((getDocumentType() != DataModel.VALUEPLAN && getDocumentType() != DataModel.FINITE) || 
            (aDataModelAddUnits.validateRVGenericCheck(this, aDataModelAddUnits.getTYPE(),aDataModelAddUnits.getMODEL()) != 0 && 
             aDataModelAddUnits.validateRVGenericCheck(this, aDataModelQuoteUnits.getREL_MACH_TYPE(),aDataModelQuoteUnits.getREL_MACH_MOD()) != 0))
		 {		
			 // Language "E" loads the product reference description. A failure in that lookup is
			 // ignored, and the description stays as converted.
			 if(langPref.equals("E")){
				try {
					results=DB2ModelRetrieveProductRefDesc.retrieveProductRefIntoModel(aDataModelQuoteUnits.getMACH_TYPE(), aDataModelQuoteUnits.getMACH_MOD(),aDataModelAddUnits, DataModelAddUnits.DESCRIPTION);
				} catch(Exception e) {
				}
				DescHdr = EngDescHdr;
				DescSN = EngDescSN;
			}
			// Language "F" tries the French description first. A positive result or an exception
			// falls back to the product reference description and switches back to the English
			// header and serial labels.
			if(langPref.equals("F")){
				try {
					results=DB2ModelRetrieveFrenchTMDesc.retrieveFrenchTMDescIntoModel(aDataModelQuoteUnits.getMACH_TYPE(), aDataModelQuoteUnits.getMACH_MOD(), aDataModelAddUnits, DataModelAddUnits.DESCRIPTION);
				} catch(Exception e) {
					results = 1;
				}
				DescHdr = FncDescHdr;
				DescSN = FncDescSN;
				//Fall back to the English description
				if(results>0){
					try {
						results=DB2ModelRetrieveProductRefDesc.retrieveProductRefIntoModel(aDataModelQuoteUnits.getMACH_TYPE(), aDataModelQuoteUnits.getMACH_MOD(), aDataModelAddUnits, DataModelAddUnits.DESCRIPTION);
					} catch(Exception e) {

					}
					DescHdr = EngDescHdr;
					DescSN = EngDescSN;
				}
			}
			//MES upgrades get a description that names the upgraded serial, limited to 60 characters
			if ((aDataModelAddUnits.get(DataModelAddUnits.MES_UPGRADE).equals("1")) || (aDataModelAddUnits.get(DataModelAddUnits.MES_UPGRADE).equals("2"))
			     || (aDataModelAddUnits.get(DataModelAddUnits.MES_UPGRADE).equals("4"))) {
			        // For MES_UPGRADE values 1, 2 or 4, the description becomes header,
			        // description, serial label and serial. If the trimmed text is longer than 60
			        // characters, only the description part is shortened, by the excess: a
			        // 70-character result cuts 10 characters. Math.max stops the cut at an empty
			        // description.
			        TempNewMesDesc = aDataModelAddUnits.getDESCRIPTION();
				NewMesDesc = DescHdr+" "+TempNewMesDesc+" "+DescSN+" "+aDataModelAddUnits.getIBM_SERIAL();
				if(NewMesDesc.trim().length() > 60) {
					NewMesDescL = NewMesDesc.trim().length();
					TempNewMesDesc = TempNewMesDesc.substring(0,Math.max(0, TempNewMesDesc.length()-(NewMesDescL-60)));
					NewMesDesc = DescHdr+" "+TempNewMesDesc+" "+DescSN+" "+aDataModelAddUnits.getIBM_SERIAL();
				}
				aDataModelAddUnits.setDESCRIPTION(NewMesDesc);			
			}
                        // Only units that pass the document-type check reach the table.
                        unitList.add(aDataModelAddUnits);
		  }   
  	   }
  	}
	}

	// Rate-card documents keep the rows in quote order, without a sort.
	if (DataModel.RATESCARDTYPEDOC==false) {		      
	    //Sort the units and position at the first row
	    DataModelAddUnits.setSortKey(DataModelAddUnits.SORTFORGENDOC);
		getTablePanel().getScrollPaneTable().clearSelection(); 
		getTablePanel().getScrollPaneTable().editCellAt(0, 1);
		getTablePanel().sort();
		}	
    
}

/**
 * Clears the unit list and fills in the descriptions of the units of the ROF quote.
 * @param Controller - aController - the table controller.
 */
public void getUnitsFromROFQuote(Controller aController) {
	// Same conversion as getUnitsFromQuote. The machine type and model for the description lookups
	// are read into locals up front, and the rows are never sorted here.
	DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote)aController.getDataModel().get(DataModelCreateSupplement.QUOTEDATA);

  DataModelQuoteHeader  aDataModelQuoteHeader  = (DataModelQuoteHeader)aDataModelFullQuote.get(DataModelFullQuote.QUOTEHEADERDATA);    
  ArrayList             quoteStepList          = (ArrayList)aDataModelFullQuote.get(DataModelFullQuote.QUOTESTEPDATA);
  ArrayList             quoteUnitList          = (ArrayList)aDataModelFullQuote.get(DataModelFullQuote.QUOTEUNITDATA);

	ControllerSupplement aControllerSupplement = (ControllerSupplement)getParentController();
	DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();
	DataModelHeader aDataModelHeader = (DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);

	//Get the Create Supplement controller so we can get access to the  
	//Create Supplement data model so we can get the Customer Number
	ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement)aControllerSupplement.getParentController();
	DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)aControllerCreateSupplement.getDataModel();

	String langPref = aDataModelCreateSupplement.getLANG_PREF();
	int results = 0;
	String TempNewMesDesc = "";
	String NewMesDesc = "";
	String EngDescHdr = "MES/UPGRADE TO";
	String FncDescHdr = "MES - MISE A JOUR DU";
	String DescHdr = "MES/UPGRADE TO";
	String EngDescSN = "S/N";
      String FncDescSN = "N/S";
      String DescSN = "S/N";
      String quoteUnittype = "";
      String quoteUnitmodel = "";
      int NewMesDescL = 0;

		// Without a quote unit list the current rows stay in the table.
		if (quoteUnitList != null) {

			ArrayList unitList = getTablePanel().getModel().getArrayList();
			unitList.clear();

    	DataModelAddUnits aDataModelAddUnits = null;
    	DataModelQuoteUnit aDataModelQuoteUnits = null;
    	for (int i=0; i< quoteUnitList.size(); i++) {
    		aDataModelQuoteUnits = (DataModelQuoteUnit)quoteUnitList.get(i);
    		if (aDataModelQuoteUnits != null) {
        	  aDataModelAddUnits = aDataModelQuoteUnits.getDataModelAddUnits(aDataModelCreateSupplement.getCUST_NUM(),aDataModelQuoteHeader,quoteStepList);
        	  // These values feed all three description lookups below.
        	  quoteUnittype = aDataModelQuoteUnits.getMACH_TYPE();
        	  quoteUnitmodel = aDataModelQuoteUnits.getMACH_MOD();
        	  // For FINITE and VALUEPLAN, the unit and its related machine must both pass the RV generic check
                        if((getDocumentType() != DataModel.VALUEPLAN && getDocumentType() != DataModel.FINITE) || 
                            (aDataModelAddUnits.validateRVGenericCheck(this, aDataModelAddUnits.getTYPE(),aDataModelAddUnits.getMODEL()) != 0 &&
                          aDataModelAddUnits.validateRVGenericCheck(this, aDataModelQuoteUnits.getREL_MACH_TYPE(),aDataModelQuoteUnits.getREL_MACH_MOD()) != 0))
                            {

			// English lookup failures are ignored, and the converted description is kept.
			if(langPref.equals("E")){
				try {
					results=DB2ModelRetrieveProductRefDesc.retrieveProductRefIntoModel(quoteUnittype, quoteUnitmodel, aDataModelAddUnits, DataModelAddUnits.DESCRIPTION);
				} catch(Exception e) {
				}
				DescHdr = EngDescHdr;
                          DescSN = EngDescSN;
			}
			// The French lookup falls back to the English product reference when it returns a
			// positive result or throws.
			if(langPref.equals("F")){
				try {
					results=DB2ModelRetrieveFrenchTMDesc.retrieveFrenchTMDescIntoModel(quoteUnittype, quoteUnitmodel, aDataModelAddUnits, DataModelAddUnits.DESCRIPTION);
				} catch(Exception e) {
					results = 1;
				}
				DescHdr = FncDescHdr;
                          DescSN = FncDescSN;
				//Fall back to the English description
				if(results>0){
					try {
						results=DB2ModelRetrieveProductRefDesc.retrieveProductRefIntoModel(quoteUnittype, quoteUnitmodel, aDataModelAddUnits, DataModelAddUnits.DESCRIPTION);
					} catch(Exception e) {
					}
					DescHdr = EngDescHdr;
                                          DescSN = EngDescSN;
				}
			}
			//MES upgrades get a description that names the upgraded serial, limited to 60 characters
			if ((aDataModelAddUnits.get(DataModelAddUnits.MES_UPGRADE).equals("1")) || (aDataModelAddUnits.get(DataModelAddUnits.MES_UPGRADE).equals("2"))
              || (aDataModelAddUnits.get(DataModelAddUnits.MES_UPGRADE).equals("4"))) {
			  // Same 60-character rule as in getUnitsFromQuote: the description part is shortened
			  // by however many characters the full text is over the limit.
			  TempNewMesDesc =  aDataModelAddUnits.getDESCRIPTION();
				NewMesDesc = DescHdr+" "+TempNewMesDesc+" "+DescSN+" "+aDataModelAddUnits.getIBM_SERIAL();
				if(NewMesDesc.trim().length() > 60) {
					NewMesDescL = NewMesDesc.trim().length();
					TempNewMesDesc = TempNewMesDesc.substring(0,Math.max(0, TempNewMesDesc.length()-(NewMesDescL-60)));
					NewMesDesc = DescHdr+" "+TempNewMesDesc+" "+DescSN+" "+aDataModelAddUnits.getIBM_SERIAL();
				}
				aDataModelAddUnits.setDESCRIPTION(NewMesDesc);
							
			   }
			// Units that fail the check for FINITE or VALUEPLAN are left out of the table.
			unitList.add(aDataModelAddUnits);
        	    }
            } 
    	   }
    	}
	
} //getUnitsFromROFQuote


	/**
	 * Method to initialize this Controller's Model using the Parent Controller
	 */
	public void initializeModel() {
		// Without a create-supplement parent, only the inherited model setup runs and the rows are
		// left alone.
		super.initializeModel();

		Controller parentController = getParentController("ControllerCreateSupplement");
		if (parentController == null) {
			return;
		}
 
		// The list is cleared before loading, so a second initialisation does not duplicate units.
		ArrayList arrayList = getTablePanel().getModel().getArrayList();
		arrayList.clear();
		
		// In create and fast-path modes, FINITE and VALUEPLAN load from the quote, using the
		// rate-card variant for rate-card documents. STANDINGORDER, FINITECOA and VALUEPLANCOA
		// load from the parent.
		if (getDocumentMode() == DataModel.CREATE || getDocumentMode() == DataModel.FASTPATH) {

	        if (!(DataModel.RATESCARDTYPEDOC)) {
			    if (this.getDocumentType() == DataModel.FINITE || this.getDocumentType() == DataModel.VALUEPLAN)	// Process the quote
			    {
				    getUnitsFromQuote(parentController);
			    }
			} else {
				if (this.getDocumentType() == DataModel.FINITE || this.getDocumentType() == DataModel.VALUEPLAN)	// Process the quote
			    {
				    getUnitsFromROFQuote(parentController);

			    }		
		    }
        	  if (this.getDocumentType() == DataModel.STANDINGORDER || 
				   this.getDocumentType() == DataModel.FINITECOA ||
				   this.getDocumentType() == DataModel.VALUEPLANCOA) {			
				getUnitsFromParent(parentController); // Get the units from the parent
		      }
		    
		} else {

			
			// In modify mode with a changed quote, the units are not reloaded from the document.
			// For the three listed types, the changed-quote flag is reset.
			if (getDocumentMode() == DataModel.MODIFY && DataModel.quoteChagedModet == true) {			
				if (this.getDocumentType() == DataModel.STANDINGORDER || 
					this.getDocumentType() == DataModel.VALUEPLAN ||
					this.getDocumentType() == DataModel.FINITE) {
					DataModel.quoteChagedModet = false;
					debug("initializeModel quoteChagedModet == False ");
				}
			} else { 
					// In all other modes the rows are rebuilt from the document's own units.
					getUnitsFromDocument(parentController); 
			}
			//Get currency rate that was initialized in DataModelHeader
			DataModelHeader aDMH = (DataModelHeader)getParentController("ControllerSupplement").getDataModel().get(DataModelSupplement.HEADERDATA);			
			// Seeds lastCalculatedRate with the stored header rate. enterCurrencyRate then skips
			// its dialog when the calculated rate equals it.
			lastCalculatedRate = new RegionalBigDecimal(aDMH.getDouble(DataModelHeader.CURRENCY_RATE));								
		}
				
		// Totals are recomputed from whatever rows were loaded, even when none were.
		calculateTotals();
	} //initializeModel()
	
	/**
	 * Method to set the parent controller.
	 * @param Controller - aController - the parent controller.
	 */
	public void initializeParent(Controller aController) {
		// Registers the parent first. Only a supplement parent then gets the unit list.
		super.initializeParent(aController);

		if (aController == null || !(aController instanceof ControllerSupplement))
			return;

		// Stores the table's row list under UNITDATA in the supplement model, which the currency
		// and balancing methods read.
		aController.getDataModel().set(DataModelSupplement.UNITDATA, getTablePanel().getModel().getArrayList());

	}
	
	/**
	 * Method to initialize the view when created.
	 */
	public void initializeView() {
		// The table columns are set up for the document type before validation runs.
		super.initializeView();
		// to Set field according to Document Type
		if (getTablePanel() instanceof JTableAddUnits)
			((JTableAddUnits)getTablePanel()).setFieldsByDocumentType(getDocumentType());
		// lastCurrencyRate starts at the stored header rate, so currencyRateChange only rescales
		// once the rate actually changes.
		ControllerSupplement aCS = (ControllerSupplement)getParentController("ControllerSupplement");
		DataModelHeader aDMH = (DataModelHeader)aCS.getDataModel().get(DataModelSupplement.HEADERDATA);			
		lastCurrencyRate = aDMH.getDouble(DataModelHeader.CURRENCY_RATE);

		// Print mode skips validation, totals and the simulated New press.
		if (getDocumentMode() == DataModel.PRINT) {
			return;
		} else {
 
			// Validation runs at once, so the validated flag reflects the loaded units.
			if (validateInput())	// issue a validation request to validate all the fields
				setValidationFlag(Boolean.TRUE);
          
		calculateTotals();

		// A new standing order opens with a simulated New press. As with any button other than Ok,
		// this clears the validated flag, disables the other tabs and raises PIC_REBUILD outside
		// rate-card documents.
		if (getDocumentType() == DataModel.STANDINGORDER && getDocumentMode() == DataModel.CREATE) {
			// Simulate a press of the New button		
			ActionEvent e = new ActionEvent(new JButton("New"), ActionEvent.ACTION_PERFORMED, "New");
			actionThreadPerformed(e);			
			}
	
		}
		// Rate-card FINITE and VALUEPLAN documents in create mode get the same simulated New
		// press. This block is only reached outside print mode.
		if (DataModel.RATESCARDTYPEDOC) {       
				if (getDocumentType() == DataModel.FINITE && getDocumentMode() == DataModel.CREATE) {
					// Simulate a press of the New button		
					ActionEvent e = new ActionEvent(new JButton("New"), ActionEvent.ACTION_PERFORMED, "New");
					actionThreadPerformed(e);			
				}	
				if (getDocumentType() == DataModel.VALUEPLAN && getDocumentMode() == DataModel.CREATE) {
					// Simulate a press of the New button		
					ActionEvent e = new ActionEvent(new JButton("New"), ActionEvent.ACTION_PERFORMED, "New");
					actionThreadPerformed(e);			
				}
	    }//if		
	}

	/** 
	 * Method to open the windows for import.
	 */
	public void openImportWindow() {
	    // Fills the import window's table with rows of this table that have a blank serial and an
	    // equipment source of DL or CU, or IB when the header FLIP_IND is "Y".
	    TableController aController = (TableController)getImportController();
		ControllerSupplement aControllerSupplement = (ControllerSupplement)getParentController("ControllerSupplement");
		DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();
		DataModelHeader aDataModelHeader = (DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
		boolean flipInd = aDataModelHeader.getFLIP_IND().equals("Y");

		//Offer the units without a serial whose equipment source is DL or CU,
		//or IB when the flip indicator is set
		DataModelAddUnits units = null;
		// The import table is cleared first, so rows do not pile up across openings.
		aController.getTablePanel().clear() ;
		TablePanel tablePanel = getTablePanel();

		for (int i=0; i < tablePanel.getScrollPaneTable().getRowCount(); i++) {
			units = (DataModelAddUnits)tablePanel.getRow(i); // Include a row's details
			if (units != null ){
				// && binds tighter than ||, so the flip indicator only affects IB.
				if (units.getSERIAL().trim().equals("") && (units.getEQUIP_SOURCE().equals("DL") || units.getEQUIP_SOURCE().equals("CU") ||
				     units.getEQUIP_SOURCE().equals("IB") && flipInd == true)) {
					aController.getTablePanel().addRow(units);
				}

			}
		} //for

		// The window is shown even when no row qualifies.
		aController.getJFrame().setVisible(true);		
    } //openImportWindow()

	/**
	 * Method to open the windows for invoices.
	 */
	private void openInvoicesWindow() {
        // With a selection, the rate is recomputed and the invoice window is set up from the first
        // selected row only. The window is shown even with nothing selected.
        TableControllerAssignInvoices theTableControllerAssignInvoices = getAssignInvoicesController();
        
		int[] rows = getTablePanel().getSelectedRows();
		if (rows.length > 0) {

			// The result is not checked. On failure calculateCurrencyRate has already reported the
			// error.
			calculateCurrencyRate();
				
			DataModelAddUnits aDataModel = (DataModelAddUnits)getTablePanel().getRow(rows[0]);
            theTableControllerAssignInvoices.setupInvoiceLists(aDataModel);
            theTableControllerAssignInvoices.recalculateTotalInvoiceUnitAmount(aDataModel);
		}
 
		theTableControllerAssignInvoices.getJFrame().setVisible(true);
     } //openInvoicesWindow()

	/**
	 * Method to open the windows for Parts.
	 */
	private void openPartsWindow() {
        // The parts list is set up from the first selected row, and the window opens with or
        // without a selection.
        TableControllerAssignParts theTableControllerAssignParts = getAssignPartsController();
        
		int[] rows = getTablePanel().getSelectedRows();
		if (rows.length > 0) {
		    DataModelAddUnits aDataModel = (DataModelAddUnits)getTablePanel().getRow(rows[0]);
            theTableControllerAssignParts.setupPartsList(aDataModel);
		}
		theTableControllerAssignParts.getJFrame().setVisible(true);
     } //openPartsWindow()

	/** 
	 * Focus is not moved for this table.
	 * @param int fieldIndex - the requested column.
	 */
	public void requestFieldFocus(int fieldIndex) {
	} //requestFieldFocus()

	
	/**
	 * Revalidates the document units against the units of the changed quote.
	 **/
	public void retrieveChangesQuoteInfo(Controller aController) {

		// Checks the document units against the unit list of the quote held by the
		// create-supplement model. Both quote-changed flags are cleared whatever the outcome.
		ControllerSupplement aControllerSupplement = (ControllerSupplement)getParentController();		
		DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();
		ArrayList DocumentUnitList = (ArrayList)aDataModelSupplement.get(DataModelSupplement.UNITDATA); 

		ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement)getParentController("ControllerCreateSupplement");
		// Without a create-supplement parent there is no quote to compare with, and the flags stay
		// set.
		if (aControllerCreateSupplement == null) {
			return;
		}
		DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)aControllerCreateSupplement.getDataModel();


		DataModelFullQuote addedDataModelFullQuote = (DataModelFullQuote)aControllerCreateSupplement.getDataModel().get(DataModelCreateSupplement.QUOTEDATA);
                ArrayList addedquoteUnitDataList = (ArrayList)addedDataModelFullQuote.get(DataModelFullQuote.QUOTEUNITDATA);
	
		// Cleared before validation, so it is false on both paths.
		quoteversionchanged = false;
		if (validateInput (DocumentUnitList, addedquoteUnitDataList)){
		       DataModel.quoteChagedModet=false;
		   	    quoteversionchanged = false;
			debug("--------------------------END For New Quote # ---------------------------");
		}else {
                      debug("Invalid QUOTEUNITS ");
			DataModel.quoteChagedModet=false;
			quoteversionchanged = false;
			// On failure OLDQuoteNumberMode is set, and the create-supplement model validates
			// itself with the controller passed in.
			DataModel.OLDQuoteNumberMode = true;
			aDataModelCreateSupplement.validateInput(aController);

		}
		
	} // retrieveChangesQuoteInfo()	

	
	/** 
	 * Method to determine if all of the selected units have the same equipment source.
	 * This is used to decide whether the mass modify window is used.
	 * @return boolean true if at least two units are selected and all have same equip source
	 */
	public boolean selectedUnitsHaveSameEquipSource() {
		// Fewer than two selected rows always gives false, so a single row goes to the detail
		// window.
		int[] unitSelection = getTablePanel().getSelectedRows();

		if(unitSelection.length < 2){
			return false;
		}
		
		DataModelAddUnits aDMAU = (DataModelAddUnits)getTablePanel().getRow(unitSelection[0]);

		String firstEquipSource = aDMAU.getEQUIP_SOURCE();
		
		// Every other selected row is compared with the first row's equipment source, and the
		// first mismatch ends the check.
		for(int i=1; i<unitSelection.length; i++){
			aDMAU = (DataModelAddUnits)getTablePanel().getRow(unitSelection[i]);
			
			if(!(aDMAU.getEQUIP_SOURCE().equals(firstEquipSource))){
				return false;
			}
		}

        return true;
	}
	
	/**
	 * Method to set the PIC rebuild flag.
	 */
	public void setPICRebuildFlag() {
		// Raises PIC_REBUILD in the supplement header. Nothing in this class clears it.
		ControllerSupplement aControllerSupplement = (ControllerSupplement)getParentController("ControllerSupplement");
		DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();
		DataModelHeader aDataModelHeader = (DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
		aDataModelHeader.setPIC_REBUILD(Boolean.TRUE);
	}

	/**
	 * Method to set the unit validated flag.
	 */
	public void setValidationFlag(Boolean validated) {
		// With no supplement parent or no header, this does nothing.
		ControllerSupplement aCS = (ControllerSupplement)getParentController("ControllerSupplement");
		if (aCS == null)
			return;
		DataModelHeader aDMH = (DataModelHeader)aCS.getDataModel().get(DataModelSupplement.HEADERDATA);
		if (aDMH == null)
			return;
		aDMH.set(DataModelHeader.UNITSVALIDATED,validated);
	}

	/** 
	 * Method to validate the table input.
 	*  Also checks the RV Generic / RC units.
       * @return boolean - indicates if the input was valid.
	 */
	
	public boolean validateInput() {
		// Validates the table rows. Checks run in a set order: empty list, single term, '#' in
		// type or model, per-unit validation, blank term, invoice balances, then full payment of
		// DL and CU units. Any failure clears the validated flag.
		ArrayList anArrayList = getTablePanel().getModel().getArrayList();
		DataModelAddUnits aDataModelAddUnits = null;

		// Used to check if a pound sign is included in the input
		String type = null;
		String model = null;
		String term = "";
		String prevTerm = "";

		boolean invalidated = false;
		
		// The selection is cleared before checking.
		getTablePanel().getScrollPaneTable().clearSelection();

		ControllerSupplement aControllerSupplement = (ControllerSupplement)getParentController("ControllerSupplement");
		DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();

		DataModelHeader aDataModelHeader = (DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);		
		// Only documents that are neither standing order nor rate-card require at least one unit.
		if ((this.getDocumentType() != DataModel.STANDINGORDER)
        && !DataModel.RATESCARDTYPEDOC){
			if (anArrayList.size() == 0) {
				error(109);
				setValidationFlag(Boolean.FALSE);			
				return false;
			}
		}

 		// For VP all the Units must have the same term
  		if (this.getDocumentType() == DataModel.VALUEPLAN) {
	    		for (int i=0; i<anArrayList.size(); i++) {
            		aDataModelAddUnits	= (DataModelAddUnits)anArrayList.get(i);
	    	        term = aDataModelAddUnits.getString(DataModelAddUnits.TERM);
	    		// Each term is compared with the first unit's term. Example: terms 36, 36, 48 fail
	    		// at the third unit.
	    		if (i == 0) { // Setting first Terms value here
	        		prevTerm = term;
	    		} else { // other term values on units
	    		        if (!prevTerm.equals(term)) {
           	            	error(214);
                         	setValidationFlag(Boolean.FALSE);
           			return false;
                    		}
                  	}
		}
   	     }//VP
  		
  		// Rate-card FINITE documents follow the same single-term rule, with their own message.
  		if (this.getDocumentType() == DataModel.FINITE && DataModel.RATESCARDTYPEDOC) {
	    		for (int i=0; i<anArrayList.size(); i++) {
            		aDataModelAddUnits	= (DataModelAddUnits)anArrayList.get(i);
	    	        term = aDataModelAddUnits.getString(DataModelAddUnits.TERM);
	    		if (i == 0) { // Setting first Terms value here
	        		prevTerm = term;
	    		} else { // other term values on units
	    		        if (!prevTerm.equals(term)) {
           	            	error("ICA can only have 1 term.  Please delete units with incorrect term.");
                         	setValidationFlag(Boolean.FALSE);
           			return false;
                    		}
                  	}
		}
   	     }//FIN
		
  		boolean poundSignsUsed = false;
  		boolean blankTerm = false;
   		// Every unit's type and model are scanned for '#' before the per-unit checks, but the
   		// result is only reported after them.
   		for (int i=0; i<anArrayList.size(); i++) {
            aDataModelAddUnits	= (DataModelAddUnits)anArrayList.get(i);
       		type = aDataModelAddUnits.getString(DataModelAddUnits.TYPE);
      		model = aDataModelAddUnits.getString(DataModelAddUnits.MODEL);
      		
       		if ((type.indexOf("#") >= 0) || (model.indexOf("#") >= 0)) {
            		poundSignsUsed = true;
        	}
		}

  
  		// The loop stops at the first unit that fails. Rate-card documents use validateInputROF
  		// instead of validateInput. The blank-term test covers only the units visited before the
  		// loop ends.
  		for (int i=0; i<anArrayList.size() && !invalidated; i++) {
            	aDataModelAddUnits	= (DataModelAddUnits)anArrayList.get(i);
			if (!DataModel.RATESCARDTYPEDOC) {
         		if (!aDataModelAddUnits.validateInput(this, true)) {
	    	    		setValidationFlag(Boolean.FALSE);
				invalidated = true;
	    		} 
			} else {
				if (!aDataModelAddUnits.validateInputROF(this, true)) {
	    	        
	    	    		setValidationFlag(Boolean.FALSE);
				invalidated = true;
	    		} 
			}

		// to Check for a blank term on each unit
	     if(aDataModelAddUnits.getTERM().trim().length() == 0) {
				blankTerm = true;
			}
		} // for
		// A '#' failure returns before the balance checks run.
		if (poundSignsUsed) {
			error(208);
		    setValidationFlag(Boolean.FALSE);
			return false;
		}
		
		if(blankTerm) {
			error("Units cannot have blank Term");
		    setValidationFlag(Boolean.FALSE);
			return false;
		}

		// Prices are rescaled to the current rate before balancing, so the balances use the
		// rescaled assignments.
		currencyRateChange();
		if (!calculateInvoicesBalances()) {
			setValidationFlag(Boolean.FALSE);
			return false;
		}
		//A DL or CU unit's net amount must equal INVOICE_UNIT_AMT, unless this is FAST path.
		if(!(getDocumentMode() == DataModel.FASTPATH) && 
             (getDocumentType() == DataModel.STANDINGORDER ||
				getDocumentType() == DataModel.FINITECOA ||
				getDocumentType() == DataModel.VALUEPLANCOA)){
			// The comparison is between the stored strings, so equal amounts must also be
			// formatted alike.
			for(int i =0; i < anArrayList.size(); i++) {
				
				aDataModelAddUnits = (DataModelAddUnits)anArrayList.get(i);	
				if((aDataModelAddUnits.getEQUIP_SOURCE().equals("DL") ||
				    aDataModelAddUnits.getEQUIP_SOURCE().equals("CU")) &&
				    !aDataModelAddUnits.getINVOICE_UNIT_AMT().equals(aDataModelAddUnits.getNET_PRICE())) {
				    error("All DL and CU units must be completely paid out");
				    setValidationFlag(Boolean.FALSE);					
					return false;
				}
			}
		}		
		
		// A failed unit does not stop the later checks. It only decides the result here.
		return !invalidated;
	} //validateInput()

	/** 
	 * Method to validate the given document units against the units of a changed quote.
	 * @return boolean - indicates if the input was valid.
	 */
	
	public boolean validateInput(ArrayList DocumentUnitList, ArrayList addedquoteUnitDataList ) {
	
		// Same checks as validateInput, run on a unit list passed in. Per-unit validation is
		// replaced by a comparison against the changed quote's units, made only while
		// DataModel.quoteChagedModet is set.
		getTablePanel().getModel().getArrayList();
		DataModelAddUnits aDataModelAddUnits = null;
		String type = null;
		String model = null;
		String term = "";
		String prevTerm = "";
		boolean invalidated = false;
		getTablePanel().getScrollPaneTable().clearSelection();
		ControllerSupplement aControllerSupplement = (ControllerSupplement)getParentController("ControllerSupplement");
		DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();
		DataModelHeader aDataModelHeader = (DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);		
		// Here the empty-list rule applies whatever the rate-card setting.
		if (this.getDocumentType() != DataModel.STANDINGORDER) {
			if (DocumentUnitList.size() == 0) {
				error(109);
				setValidationFlag(Boolean.FALSE);			
				return false;
			}
		}
		// For VP all the Units must have the same term
  		if (this.getDocumentType() == DataModel.VALUEPLAN) {
	    		// Same single-term rule as validateInput, applied to the list passed in.
	    		for (int i=0; i<DocumentUnitList.size(); i++) {
            		aDataModelAddUnits	= (DataModelAddUnits)DocumentUnitList.get(i);
	    	        term = aDataModelAddUnits.getString(DataModelAddUnits.TERM);
	    		if (i == 0) { // Setting first Terms value here
	        		prevTerm = term;
	    		} else { // other term values on units
	    		        if (!prevTerm.equals(term)) {
           	            	error(214);
                         	setValidationFlag(Boolean.FALSE);
           			return false;
                    		}
                  	}
		}
   	     }//VP
		
  		if (this.getDocumentType() == DataModel.FINITE && DataModel.RATESCARDTYPEDOC) {
	    		for (int i=0; i<DocumentUnitList.size(); i++) {
            		aDataModelAddUnits	= (DataModelAddUnits)DocumentUnitList.get(i);
	    	        term = aDataModelAddUnits.getString(DataModelAddUnits.TERM);
	    		if (i == 0) { // Setting first Terms value here
	        		prevTerm = term;
	    		} else { // other term values on units
	    		        if (!prevTerm.equals(term)) {
           	            	error("ICA can only have 1 term.  Please delete units with incorrect term.");
                         	setValidationFlag(Boolean.FALSE);
           			return false;
                    		}
                  	}
		}
   	     }//FIN
		
		boolean poundSignsUsed = false;
  		boolean blankTerm = false;
  
  		// Scans the list passed in for '#' in type or model. The result is reported after the
  		// quote comparison.
  		for (int i=0; i<DocumentUnitList.size(); i++) {
            aDataModelAddUnits	= (DataModelAddUnits)DocumentUnitList.get(i);
       		type = aDataModelAddUnits.getString(DataModelAddUnits.TYPE);
      		model = aDataModelAddUnits.getString(DataModelAddUnits.MODEL);
      		
       		if ((type.indexOf("#") >= 0) || (model.indexOf("#") >= 0)) {
            		poundSignsUsed = true;
        	}
		}
		
		if (DataModel.quoteChagedModet==true) {
	
		// A failing unit also sets OLDQuoteNumberMode, and the loop stops at the first failure.
		for (int i=0; i<DocumentUnitList.size() && !invalidated; i++) {
            	aDataModelAddUnits	= (DataModelAddUnits)DocumentUnitList.get(i);
				 if (!aDataModelAddUnits.validateInputQuoteChanges(this.getDetailController(), false, addedquoteUnitDataList)) {
					 DataModel.OLDQuoteNumberMode = true;
					 setValidationFlag(Boolean.FALSE);
					 invalidated = true;
				 }
		
		} 
		}

		// Null units are skipped in the blank-term check, which covers the whole list.
		for (int i=0; i<DocumentUnitList.size(); i++) {
			aDataModelAddUnits = (DataModelAddUnits)DocumentUnitList.get(i);
			if(aDataModelAddUnits != null && aDataModelAddUnits.getTERM().trim().length() == 0) {
				blankTerm = true;
			}
		}
		if (poundSignsUsed) { 
			error(208);
		    setValidationFlag(Boolean.FALSE);
			return false;
		}
	
		if(blankTerm) {
			error("Units cannot have blank Term");
		    setValidationFlag(Boolean.FALSE);
			return false;
		}
		// Rate and balances are recomputed from the supplement's lists, not from the list passed
		// in.
		currencyRateChange();
		if (!calculateInvoicesBalances()) {
			setValidationFlag(Boolean.FALSE);
			return false;
		}
		//A DL or CU unit's net amount must equal INVOICE_UNIT_AMT, unless this is FAST path.
		if(!(getDocumentMode() == DataModel.FASTPATH) && getDocumentType() == DataModel.STANDINGORDER){
			// Only standing orders get the full-payment check here, unlike validateInput, which
			// also covers the two COA types.
			for(int i =0; i < DocumentUnitList.size(); i++) {
				
				aDataModelAddUnits = (DataModelAddUnits)DocumentUnitList.get(i);	
				if((aDataModelAddUnits.getEQUIP_SOURCE().equals("DL") || aDataModelAddUnits.getEQUIP_SOURCE().equals("CU")) &&
				   !aDataModelAddUnits.getINVOICE_UNIT_AMT().equals(aDataModelAddUnits.getNET_PRICE()))
				{
				    error("All DL and CU units must be completely paid out");
				    setValidationFlag(Boolean.FALSE);					
				
					return false;
				}
			}
		}	
		// A failed quote comparison only takes effect here, after every other check has passed.
		return !invalidated;
	} //validateInput()	
	
	/** 
	 * Method to handle windowHidden.
	 * @param ChildWindowEvent - evt - the event that triggered the window hidden.
	 */
	public void windowHidden(ChildWindowEvent evt) {
		// When a child window closes, balances are recomputed before totals, because the totals
		// read each unit's INVOICE_UNIT_AMT written by the balancing.
		calculateInvoicesBalances();
		calculateTotals();
		
		super.windowHidden(evt);
	}
	
	/** 
	 * Method to handle windowShown.
	 * @param ChildWindowEvent - evt - the event that triggered the window shown.
	 */
	public void windowShown(ChildWindowEvent evt) {
		// Totals are refreshed before the inherited window-shown handling.
		calculateTotals();
		
		super.windowShown(evt);
	}
} // class TableControllerAddUnits
