/*
 * Keeps the table of invoice payments assigned to one unit, converting between the amounts shown
 * in the table and those stored on the unit. setupInvoiceLists loads a unit's INVOICE_LIST into
 * the table, dividing payments by the header's CURRENCY_RATE for US invoices on standing orders,
 * and copyInvoicesIntoModel writes the rows and their total back, multiplying by the same rate.
 * recalculateTotalInvoiceUnitAmount sums the rows, stamps the remaining balance on every row and
 * refreshes the panel after table edits and when the window is hidden. The supplement controller's
 * model supplies the header and the document's invoice list throughout.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.hmvc.ChildWindowEvent;
import com.ibm.igf.nacontract.gui.JFrameAssociateInvoicesDetail;
import com.ibm.igf.nacontract.gui.JPanelAssignUnitInvoices;
import com.ibm.igf.nacontract.gui.TablePanel;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddInvoices;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelAssignUnitInvoices;
import com.ibm.igf.nacontract.model.DataModelHeader;
import com.ibm.igf.nacontract.model.DataModelSupplement;
import com.ibm.igf.nacontract.model.DataModelTableAssignInvoices;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JButton;

public class TableControllerAssignInvoices extends TableController
{

  public TableControllerAssignInvoices()
  {
  }

  /**
   * An Ok button hides the frame before the base class handles the event. After New, Modify or
   * Remove the totals are recalculated with no unit, so NET_PRICE is restored from ORG_NET_PRICE
   * before it is converted again.
   */
  public void actionThreadPerformed(ActionEvent evt)
  {
    debug("TableControllerAssignInvoices <- " + evt.getSource().getClass() + " (" + evt.getActionCommand() + ")");

    // Handle the parent's ok button first (pre "super")
    if (evt.getActionCommand().equals("Ok") && evt.getSource() instanceof JButton)
    {
      getJFrame().setVisible(false);
    }

    super.actionThreadPerformed(evt);

    // Events here will be received from the table button controls
    if (evt.getActionCommand().equals("New")
      || evt.getActionCommand().equals("Modify")
      || evt.getActionCommand().equals("Remove"))
    {
      recalculateTotalInvoiceUnitAmount(null);
    }
  }

  /**
   * Rebuilds the unit's INVOICE_LIST from the table rows and skips null rows. For US invoices on a
   * standing order, each copied payment and the total are multiplied by CURRENCY_RATE, reversing
   * the division made in setupInvoiceLists: a row showing 100.00 with a rate of 1.25 is stored as
   * 125.00. Only the newcopy result is changed, so the table row keeps its shown amount.
   */
  public void copyInvoicesIntoModel(DataModelAddUnits aDataModel)
  {
    ControllerSupplement aControllerSupplement =
      (ControllerSupplement) getParentController("ControllerSupplement");
    DataModelSupplement aDataModelSupplement =
      (DataModelSupplement) aControllerSupplement.getDataModel();
    DataModelHeader aDataModelHeader = (DataModelHeader) aDataModelSupplement.get(
      DataModelSupplement.HEADERDATA);
    ArrayList addInvoiceList =
      (ArrayList) aDataModelSupplement.get(DataModelSupplement.INVOICEDATA);

    double rate = aDataModelHeader.getDouble(DataModelHeader.CURRENCY_RATE);

    // Copy all assigned invoices into data model
    ArrayList assignUnitInvoiceList =
      (ArrayList) aDataModel.get(DataModelAddUnits.INVOICE_LIST);
    // Cleared first so that rows removed from the table do not remain in the unit's list.
    assignUnitInvoiceList.clear();
    TablePanel tablePanel = getTablePanel();
    DataModelAssignUnitInvoices assignUnitInvoice = null;
    DataModelAssignUnitInvoices copyAssignUnitInvoice = null;
    for (int i = 0; i < tablePanel.getScrollPaneTable().getRowCount(); i++)
    {
      assignUnitInvoice = (DataModelAssignUnitInvoices) tablePanel.getRow(i);
      if (assignUnitInvoice != null)
      {
        copyAssignUnitInvoice =
          (DataModelAssignUnitInvoices) assignUnitInvoice.newcopy();
        if (getDocumentType() == DataModel.STANDINGORDER
          && aDataModelHeader.isUSInvoice())
        {
          double unitPayment = assignUnitInvoice.getDouble(
            DataModelAssignUnitInvoices.INV_PAYMENT_AMT);
          // US invoice amounts are multiplied by the conversion rate
          unitPayment *= rate;
          copyAssignUnitInvoice.setINV_PAYMENT_AMT(
            DataModel.formatCurrency(unitPayment));
        }
        assignUnitInvoiceList.add(copyAssignUnitInvoice);
      }
    }

    // Add the total invoice amount also
    double total = ((DataModelTableAssignInvoices) getDataModel()).getDouble(
      DataModelTableAssignInvoices.TOTAL_UNIT_AMOUNT);
    // US invoice amounts are multiplied by the conversion rate
    if (getDocumentType() == DataModel.STANDINGORDER && aDataModelHeader.isUSInvoice())
    {
      total *= rate;
    }
    aDataModel.setINVOICE_UNIT_AMT(DataModel.formatCurrency(total));

    // Retrieve alternate equipment sources
    aDataModel.retrieveALT_EQUIP_SOURCE(this, addInvoiceList);
  }

  /**
   * Creates the associate-invoices detail controller on the first call and reuses it afterwards;
   * parent, model and view are initialized in that order before first use.
   */
  public DetailController getDetailController()
  {

    if (detailController == null)
    {
      detailController =
        (DetailController) new JFrameAssociateInvoicesDetail().getController();
      detailController.initializeParent(this);
      detailController.initializeModel();
      detailController.initializeView();
    }
    return detailController;
  }

  /**
   * With a unit, NET_PRICE and ORG_NET_PRICE both take the unit's net price; without one,
   * NET_PRICE is reset from ORG_NET_PRICE. The reset matters because NET_PRICE is later
   * overwritten with the rate-divided value, and repeated calls would otherwise divide it again.
   * Example: ORG_NET_PRICE 1250.00, rate 1.25 and rows paying 300.00 and 200.00 give a net price
   * of 1000.00, a total of 500.00 and a balance of 500.00.
   */
  public void recalculateTotalInvoiceUnitAmount(
    DataModelAddUnits aDataModelAddUnits)
  {
    DataModelTableAssignInvoices aDataModelTableAssignInvoices =
      (DataModelTableAssignInvoices) getDataModel();
    ControllerSupplement aControllerSupplement =
      (ControllerSupplement) getParentController("ControllerSupplement");
    DataModelSupplement aDataModelSupplement =
      (DataModelSupplement) aControllerSupplement.getDataModel();
    DataModelHeader aDataModelHeader = (DataModelHeader) aDataModelSupplement.get(
      DataModelSupplement.HEADERDATA);
    double rate = aDataModelHeader.getDouble(DataModelHeader.CURRENCY_RATE);

    if (aDataModelAddUnits != null)
    {
      aDataModelTableAssignInvoices.setNET_PRICE(aDataModelAddUnits.getNET_PRICE());
      aDataModelTableAssignInvoices.setORG_NET_PRICE(aDataModelAddUnits.getNET_PRICE());
    } else
    {
      aDataModelTableAssignInvoices.setNET_PRICE(
        aDataModelTableAssignInvoices.getORG_NET_PRICE());
    }

    double total_invoice_unit_amount = 0;
    double net_price =
      aDataModelTableAssignInvoices.getDouble(DataModelTableAssignInvoices.NET_PRICE);
    ArrayList assignInvoiceList = getTablePanel().getModel().getArrayList();

    // With no row list the total stays 0, the net price is not converted and no balances are set.
    // The fields and the panel are still updated below.
    if (assignInvoiceList != null)
    {
      for (int i = 0; i < assignInvoiceList.size(); i++)
      {
        total_invoice_unit_amount += ((DataModel) assignInvoiceList.get(i)).getDouble(
          DataModelAssignUnitInvoices.INV_PAYMENT_AMT);
      }

      // For US invoices the net price is divided by the conversion rate
      if (getDocumentType() == DataModel.STANDINGORDER && aDataModelHeader.isUSInvoice())
      {
        net_price /= rate;
      }

      double unitBalance = net_price - total_invoice_unit_amount;
      String balance = DataModel.formatCurrency(unitBalance);

      // Every row gets the same unit-level balance, not a balance per invoice.
      for (int i = 0; i < assignInvoiceList.size(); i++)
      {
        ((DataModelAssignUnitInvoices) assignInvoiceList.get(i)).setINV_PAYMENT_BALANCE(
          balance);
      }
    }

    aDataModelTableAssignInvoices.setTOTAL_UNIT_AMOUNT(
      DataModel.formatCurrency(total_invoice_unit_amount));
    aDataModelTableAssignInvoices.setNET_PRICE(DataModel.formatCurrency(net_price));

    getJPanel().toGUI(aDataModelTableAssignInvoices);

    // Checked after the panel is refreshed, so the tested value is the converted price. A zero or
    // negative price only reports an error and leaves every change in place.
    if (net_price <= 0)
    {
      error("Net Price must be greater than $0.00 before unit can be assigned");
    }
  }

  public void requestFieldFocus(int fieldIndex)
  {
  }

  /**
   * Prepares the detail window and the table for a unit. An empty document invoice list reports an
   * error instead of filling the combo box, but the table is still cleared and reloaded; a null
   * list is passed to buildInvoiceComboBox as it is.
   */
  public void setupInvoiceLists(DataModel aDataModel)
  {

    ControllerSupplement aControllerSupplement =
      (ControllerSupplement) getParentController("ControllerSupplement");
    DataModelSupplement aDataModelSupplement =
      (DataModelSupplement) aControllerSupplement.getDataModel();
    DataModelHeader aDataModelHeader = (DataModelHeader) aDataModelSupplement.get(
      DataModelSupplement.HEADERDATA);
    double rate = aDataModelHeader.getDouble(DataModelHeader.CURRENCY_RATE);

    ArrayList addInvoiceList =
      (ArrayList) aControllerSupplement.getDataModel().get(
        DataModelSupplement.INVOICEDATA);
    DetailController aDetailController = getDetailController();
    JPanelAssignUnitInvoices aJPanelAssignUnitInvoices =
      (JPanelAssignUnitInvoices) aDetailController.getJPanel();

    // Force user to add invoices first
    if ((addInvoiceList != null) && (addInvoiceList.size() == 0))
    {
      error("Invoices must be added to document before unit can be assigned");
    }
    // Populate combo box with invoice number entries
    else
    {
      aJPanelAssignUnitInvoices.buildInvoiceComboBox(addInvoiceList);
    }

    // Remove any invoices currently in the table
    TablePanel tablePanel = getTablePanel();
    tablePanel.clear();

    DataModelAssignUnitInvoices aDMAUI = null;
    DataModelAssignUnitInvoices aCOPYDMAUI = null;
    DataModelAddInvoices aDMAI = null;

    // Previous invoice assignments are carried along
    ArrayList assignInvoiceList =
      (ArrayList) aDataModel.get(DataModelAddUnits.INVOICE_LIST);
    if (assignInvoiceList != null)
    {
      for (int i = 0; i < assignInvoiceList.size(); i++)
      {
        // The assign invoices don't have all key invoice fields so have the controller 
        // populate them
        aDMAUI = (DataModelAssignUnitInvoices) assignInvoiceList.get(i);
        ((DetailControllerAssignInvoices) getDetailController()).getInvoiceInformation(
          aDMAUI);
        aCOPYDMAUI = (DataModelAssignUnitInvoices) aDMAUI.newcopy();
        if (getDocumentType() == DataModel.STANDINGORDER
          && aDataModelHeader.isUSInvoice())
        {
          double unitPayment = aCOPYDMAUI.getDouble(
            DataModelAssignUnitInvoices.INV_PAYMENT_AMT);
          // US invoice amounts are divided by the conversion rate
          unitPayment /= rate;
          aCOPYDMAUI.setINV_PAYMENT_AMT(DataModel.formatCurrency(unitPayment));
        }
        tablePanel.addRow(aCOPYDMAUI);
      }
    }
  }

  /**
   * Recalculates before the base class handles the hide, so balances and the net price are current
   * when the window closes.
   */
  public void windowHidden(ChildWindowEvent evt)
  {
    // update balances on close
    recalculateTotalInvoiceUnitAmount(null);

    super.windowHidden(evt);
  }
}
