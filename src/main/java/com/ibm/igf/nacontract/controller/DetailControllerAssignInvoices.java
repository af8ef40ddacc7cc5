/*
 * Specializes the detail window for assigning invoices to a unit. For Add, Add More and Update it
 * first fills the invoice amount, balance and currency from the matching invoice of the
 * supplement, then leaves validation and row storage to the base controller. Each new entry shows
 * the payment balance still open, taken from the parent table model's net price and total unit
 * amount. The parent controllers must be a ControllerSupplement and a
 * TableControllerAssignInvoices.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddInvoices;
import com.ibm.igf.nacontract.model.DataModelAssignUnitInvoices;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelSupplement;
import com.ibm.igf.nacontract.model.DataModelTableAssignInvoices;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

public class DetailControllerAssignInvoices extends DetailController {
    public void actionThreadPerformed(ActionEvent evt) {
        debug(new StringBuffer("DetailControllerAssignInvoices <- ").append(evt.getSource().getClass()).append(" (").append(evt.getActionCommand()).append(")").toString());
        if (evt.getActionCommand().equals("Add") ||
            evt.getActionCommand().equals("Add More") ||
            evt.getActionCommand().equals("Update")) {
            getJPanel().fromGUI(getDataModel());
            getInvoiceInformation( (DataModelAssignUnitInvoices) getDataModel());
        }
        // The row count is taken before the base handling so that only an Add More that really
        // added a row triggers the recalculation below.
        int rows = getJTablePanel().getModel().getRowCount();
        super.actionThreadPerformed(evt);
        // Add More keeps the window open: once its row is added, the next amount starts, as on New,
        // from what is left of the net price.
        if (evt.getActionCommand().equals("Add More") && getJTablePanel().getModel().getRowCount() > rows) {
            ((TableControllerAssignInvoices) getParentController()).recalculateTotalInvoiceUnitAmount(null);
            addRecords();
        }
    }
    /**
     * Example: net price 1000.00 and total unit amount 400.00 give a balance of 600.00, formatted
     * by formatCurrency and shown on the panel. Without a parent controller only the base add
     * setup is done.
     */
    public void addRecords() {
        super.addRecords();
        if (getParentController() != null) {
            DataModelTableAssignInvoices aDataModel = (DataModelTableAssignInvoices) getParentController().getDataModel();
            double netprice = aDataModel.getDouble(DataModelTableAssignInvoices.NET_PRICE);
            double totalamount = aDataModel.getDouble(DataModelTableAssignInvoices.TOTAL_UNIT_AMOUNT);
            String balance = DataModel.formatCurrency(netprice - totalamount);
            ( (DataModelAssignUnitInvoices) getDataModel()).setINV_PAYMENT_BALANCE(balance);
            getJPanel().toGUI(getDataModel());
        }
    }
    /**
     * Looks up the invoice whose key equals the model's key in the supplement's invoice list and
     * copies its amount and balance; only the first match is used. If nothing matches, the model's
     * invoice fields keep their earlier values.
     */
    public void getInvoiceInformation(DataModelAssignUnitInvoices aDataModel) {
        String invoice_num = aDataModel.getINVOICE_NUMBER();
        String invoice_date = aDataModel.getINVOICE_DATE();

        ControllerSupplement aControllerSupplement =
        (ControllerSupplement) getParentController("ControllerSupplement");
        DataModelHeader aDMH = (DataModelHeader)aControllerSupplement.getDataModel().get(DataModelSupplement.HEADERDATA); 
	    double currencyRate = aDMH.getDouble(DataModelHeader.CURRENCY_RATE);
	    
        double invoice_amt = 0;
        double invoice_balance = 0;
        ArrayList list = (ArrayList) aControllerSupplement.getDataModel()
            .get(DataModelSupplement.INVOICEDATA);
        DataModelAddInvoices aDataModelAddInvoices = null;
        for (int i = 0; list != null && i < list.size(); i++) {
            // match the invoice parent by key
            aDataModelAddInvoices = (DataModelAddInvoices) list.get(i);
            if (aDataModel.getKey().equals(aDataModelAddInvoices.getKey())){
                invoice_amt = aDataModelAddInvoices.getDouble(
                    DataModelAddInvoices.INVOICE_AMT);
                invoice_balance = aDataModelAddInvoices.getDouble(
                    DataModelAddInvoices.INVOICE_BALANCE);
                // US invoices on VALUEPLAN or FINITECOA documents are converted with the header
                // currency rate and marked "C". For example, an amount of 100 at rate 1.25 becomes
                // 125. All other invoices keep their own amounts and currency.
                if(aDataModelAddInvoices.isUSInvoice() && 
                	(getDocumentType()==DataModel.VALUEPLAN || getDocumentType()==DataModel.FINITECOA)){
                	invoice_amt *= currencyRate;
                	invoice_balance *= currencyRate;
                	aDataModel.setCURRENCY("C");
                }
                else
                	aDataModel.setCURRENCY(aDataModelAddInvoices.getCURRENCY());
                aDataModel.setINVOICE_AMT(DataModel.formatCurrency(invoice_amt));
                aDataModel.setINVOICE_BALANCE(DataModel.formatCurrency(
                    invoice_balance));
                  break;
            }
        }
	    
		
    }
}
