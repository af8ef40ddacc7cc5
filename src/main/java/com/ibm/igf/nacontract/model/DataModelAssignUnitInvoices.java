/*
 * Holds one invoice being assigned to a unit: number, date, currency, amounts, and the payment
 * amount with its balance. validateInput first rejects a payment above the balance. Under a
 * DetailController, it then looks through the TableControllerAssignInvoices ancestor's table for
 * another row with the same date and number. getKey joins number and date in the same way as
 * DataModelAddInvoices, whose compareTo also accepts these rows.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.DetailController;
import com.ibm.igf.nacontract.controller.TableControllerAssignInvoices;

import java.util.ArrayList;

public class DataModelAssignUnitInvoices extends DataModel
{
  /**
   * Column indexes run from INVOICE_NUMBER at 0 to INV_PAYMENT_BALANCE at 6, so TABLECOLUMNCOUNT
   * is 7.
   */
  private static transient int i = 0;
  public static final int INVOICE_NUMBER = i++;
  public static final int INVOICE_DATE = i++;
  public static final int CURRENCY = i++;
  public static final int INVOICE_AMT = i++;
  public static final int INVOICE_BALANCE = i++;
  public static final int INV_PAYMENT_AMT = i++;
  public static final int INV_PAYMENT_BALANCE = i++;
  /**
   * Total number of columns in table
   */
  public static final int TABLECOLUMNCOUNT = i;

  /**
   * DataModelAssignUnitInvoices constructor. Sizes the model with this
   * class's TABLECOLUMNCOUNT constant.
   */
  public DataModelAssignUnitInvoices()
  {
    super(TABLECOLUMNCOUNT);
  }

  public String getCURRENCY()
  {
    return (String) get(CURRENCY);
  }

  public String getINV_PAYMENT_AMT()
  {
    return (String) get(INV_PAYMENT_AMT);
  }

  public String getINV_PAYMENT_BALANCE()
  {
    return (String) get(INV_PAYMENT_BALANCE);
  }

  public String getINVOICE_AMT()
  {
    return (String) get(INVOICE_AMT);
  }

  public String getINVOICE_BALANCE()
  {
    return (String) get(INVOICE_BALANCE);
  }

  public String getINVOICE_DATE()
  {
    return (String) get(INVOICE_DATE);
  }

  public String getINVOICE_NUMBER()
  {
    return (String) get(INVOICE_NUMBER);
  }

  public String getKey()
  {
    return new StringBuffer(String.valueOf(getINVOICE_NUMBER())).append("|")
      .append(getINVOICE_DATE()).toString();
  }

  /**
   * A new row starts with a zero payment and a zero balance, and 0 > 0 is false, so the amount
   * check passes until a payment exceeds the balance.
   */
  @Override
  public void init()
  {
    super.init();
    set(INV_PAYMENT_AMT, "0.00");
    set(INV_PAYMENT_BALANCE, "0.00");
  }

  public boolean isCanadianInvoice()
  {
    return getCURRENCY().equals("C");
  }

  public boolean isUSInvoice()
  {
    return getCURRENCY().equals("U");
  }

  public void setCURRENCY(String value)
  {
    set(CURRENCY, value);
  }

  public void setINV_PAYMENT_AMT(String value)
  {
    set(INV_PAYMENT_AMT, value);
  }

  public void setINV_PAYMENT_BALANCE(String value)
  {
    set(INV_PAYMENT_BALANCE, value);
  }

  public void setINVOICE_AMT(String value)
  {
    set(INVOICE_AMT, value);
  }

  public void setINVOICE_BALANCE(String value)
  {
    set(INVOICE_BALANCE, value);
  }

  public void setINVOICE_DATE(String value)
  {
    set(INVOICE_DATE, value);
  }

  public void setINVOICE_NUMBER(String value)
  {
    set(INVOICE_NUMBER, value);
  }

  public boolean validateInput(Controller theController)
  {
    double addUnitAmt = getDouble(INV_PAYMENT_AMT);
    double addUnitBalAmt = getDouble(INV_PAYMENT_BALANCE);
    // A payment of 150.00 against a balance of 100.00 fails, while equal values pass.
    if (addUnitAmt > addUnitBalAmt)
    {
      theController.error(
        "Unit amount can not exceed available unit balance amount");
      return false;
    }
    if (theController instanceof DetailController)
    {
      // Expects the ancestor to exist; a null result would throw NullPointerException at
      // getTablePanel.
      TableControllerAssignInvoices aTableControllerAssignInvoices =
        (TableControllerAssignInvoices) theController.getParentController(
          "TableControllerAssignInvoices");
      ArrayList assignUnitInvoiceList =
        aTableControllerAssignInvoices.getTablePanel().getModel()
          .getArrayList();
      DataModelAssignUnitInvoices aDataModelAssignUnitInvoices = null;
      int selectedRecords[] =
        ((DetailController) theController).getCurrentWorkingIndexes();
      int selectedRecord =
        ((DetailController) theController).getCurrentWorkingIndexesOffset();
      // recordIndex is the table position being edited, taken from the working index array at the
      // current offset. It stays -1 when the array is null or the offset is past its end, and then
      // no position is skipped by index.
      int recordIndex = -1;
      if (selectedRecords != null && selectedRecord < selectedRecords.length)
      {
        recordIndex = selectedRecords[selectedRecord];
      }
      for (int i = 0;
        assignUnitInvoiceList != null && i < assignUnitInvoiceList.size();
        i++)
      {
        aDataModelAssignUnitInvoices =
          (DataModelAssignUnitInvoices) assignUnitInvoiceList.get(i);
        // Skips both the edited position and this object itself. Any other row with the same date
        // and number is a duplicate, and focus moves to the payment amount before the error is
        // shown.
        if (i != recordIndex)
        {
          if (aDataModelAssignUnitInvoices != this)
          {
            if (getINVOICE_DATE().equals(
              aDataModelAssignUnitInvoices.getINVOICE_DATE())
              && getINVOICE_NUMBER().equals(
                aDataModelAssignUnitInvoices.getINVOICE_NUMBER()))
            {
              theController.requestFieldFocus(INV_PAYMENT_AMT);
              theController.error("Invoice allready assigned to unit");
              return false;
            }
          }
        }
      }
    }
    return true;
  }
}
