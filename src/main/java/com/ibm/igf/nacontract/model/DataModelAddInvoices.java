/*
 * Holds one invoice row as a fixed set of indexed columns and checks a newly entered invoice
 * before it joins a list. validateInput looks the typed number up through
 * DB2ModelRetrieveAPTSInvoice, which fills the APTSDATA slot with candidate rows, and copies one
 * chosen candidate in with copyAPTS while keeping the user's payment amounts. It then checks
 * currency against the first existing row and rejects a duplicate number and date. Last, it
 * recomputes the tax balance through the supplement's header and rejects a payment tax above the
 * original tax balance. compareTo orders rows by invoice number and then date, and it also accepts
 * DataModelAssignUnitInvoices rows.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.ControllerSupplement;
import com.ibm.igf.nacontract.controller.DetailController;

import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class DataModelAddInvoices extends DataModel implements Comparable
{
  /**
   * Counter that hands out consecutive column indexes as the constants below initialize in
   * declaration order: INVOICE_NUMBER gets 0 and ICCCS_TPID_CODE gets 18, so TABLECOLUMNCOUNT is
   * 19. Inserting a constant in the middle shifts every later index.
   */
  private static transient int i = 0;
  public static final int INVOICE_NUMBER = i++;
  public static final int INVOICE_DATE = i++;
  public static final int CURRENCY = i++;
  public static final int INVOICE_AMT = i++;
  public static final int INVOICE_BALANCE = i++;
  public static final int SUPPLIER_NAME = i++;
  public static final int DEFAULT_TAXCODE = i++;
  public static final int PAYMENT_AMT = i++;
  public static final int PAYMENT_METHOD = i++;
  public static final int INVOICE_TYPE = i++;
  /**
   * Unlike the other columns, this slot holds the ArrayList of lookup results rather than a
   * String, and validateInput clears it right after reading it.
   */
  public static final int APTSDATA = i++;
  public static final int ORG_INVOICE_BALANCE = i++;
  public static final int INVOICE_TAX_AMT = i++;
  public static final int INVOICE_TAX_BALANCE = i++;
  public static final int PAYMENT_TAX_AMT = i++;
  public static final int ORG_INVOICE_TAX_BALANCE = i++;
  public static final int TPID_CODE = i++;
  public static final int INVOICE_BILLING_NUMBER = i++;
  public static final int ICCCS_TPID_CODE = i++;

  /**
   * Total number of columns in table
   */
  public static final int TABLECOLUMNCOUNT = i;

  /**
   * DataModelAddInvoices constructor. Sizes the model with this class's
   * TABLECOLUMNCOUNT constant.
   */
  public DataModelAddInvoices()
  {
    super(TABLECOLUMNCOUNT);
  }

  /**
   * Sets INVOICE_TAX_BALANCE from the original tax balance, and returns without change when there
   * is no ControllerSupplement ancestor. For a supersede or final modify, the original balance is
   * copied unchanged. Otherwise the payment tax is subtracted: an original balance of 50.00 and a
   * payment of 12.50 give 37.50, formatted by formatCurrency.
   */
  public void calculateTaxBalance(Controller theController)
  {
    ControllerSupplement aControllerSupplement =
      (ControllerSupplement) theController
        .getParentController("ControllerSupplement");
    if (aControllerSupplement == null)
    {
      return;
    }
    DataModelSupplement aDataModelSupplement =
      (DataModelSupplement) aControllerSupplement.getDataModel();
    DataModelHeader aDataModelHeader =
      (DataModelHeader) aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
    if (aDataModelHeader.isSupersede() || aDataModelHeader.isFinalModify())
    {
      set(INVOICE_TAX_BALANCE, getORG_INVOICE_TAX_BALANCE());
    }
    else
    {
      double paymentTaxAmount = getDouble(PAYMENT_TAX_AMT);
      double orgInvoiceTaxBalance = getDouble(ORG_INVOICE_TAX_BALANCE);
      set(INVOICE_TAX_BALANCE, formatCurrency(orgInvoiceTaxBalance
        - paymentTaxAmount));
    }
  }

  /**
   * Compares the invoice numbers as text and falls back to the dates only on a tie, so "100" sorts
   * before "99". A null number or date on this row throws NullPointerException.
   */
  public int compareTo(DataModelAddInvoices comparator)
  {
    int result = 0;
    result = getINVOICE_NUMBER().compareTo(comparator.getINVOICE_NUMBER());
    if (result == 0)
    {
      result = getINVOICE_DATE().compareTo(comparator.getINVOICE_DATE());
    }
    return result;
  }

  /**
   * Same ordering against an assign-unit row, so a list can sort rows of both types.
   */
  public int compareTo(DataModelAssignUnitInvoices comparator)
  {
    int result = 0;
    result = getINVOICE_NUMBER().compareTo(comparator.getINVOICE_NUMBER());
    if (result == 0)
    {
      result = getINVOICE_DATE().compareTo(comparator.getINVOICE_DATE());
    }
    return result;
  }

  /**
   * Comparable entry point that dispatches on the runtime type. Any other type, including null,
   * fails instanceof and throws IllegalArgumentException.
   */
  public int compareTo(Object comparator)
  {
    if (comparator instanceof DataModelAddInvoices)
    {
      return compareTo((DataModelAddInvoices) comparator);
    }
    if (comparator instanceof DataModelAssignUnitInvoices)
    {
      return compareTo((DataModelAssignUnitInvoices) comparator);
    }
    throw new IllegalArgumentException("Invalid comparision");
  }

  /**
   * Copies every column from the looked-up row except PAYMENT_AMT, PAYMENT_TAX_AMT and APTSDATA,
   * so the amounts the user typed are kept. The loop is bounded by this model's size().
   */
  public void copyAPTS(DataModelAddInvoices aDataModelAddInvoices)
  {
    for (int i = 0; i < size(); i++)
    {
      if (i != PAYMENT_AMT && i != PAYMENT_TAX_AMT && i != APTSDATA)
      {
        set(i, aDataModelAddInvoices.get(i));
      }
    }
  }

  public String getCURRENCY()
  {
    return (String) get(CURRENCY);
  }

  public String getDEFAULT_TAXCODE()
  {
    return (String) get(DEFAULT_TAXCODE);
  }

  public String getICCCS_TPID_CODE()
  {
    return (String) get(ICCCS_TPID_CODE);
  }

  public String getINVOICE_AMT()
  {
    return (String) get(INVOICE_AMT);
  }

  public String getINVOICE_BALANCE()
  {
    return (String) get(INVOICE_BALANCE);
  }

  public String getINVOICE_BILLING_NUMBER()
  {
    return (String) get(INVOICE_BILLING_NUMBER);
  }

  public String getINVOICE_DATE()
  {
    return (String) get(INVOICE_DATE);
  }

  public String getINVOICE_NUMBER()
  {
    return (String) get(INVOICE_NUMBER);
  }

  public String getINVOICE_TAX_AMT()
  {
    return (String) get(INVOICE_TAX_AMT);
  }

  public String getINVOICE_TAX_BALANCE()
  {
    return (String) get(INVOICE_TAX_BALANCE);
  }

  public String getINVOICE_TYPE()
  {
    return (String) get(INVOICE_TYPE);
  }

  /**
   * Trims both parts and ends with a trailing separator: " 123 " and "01/02/03" give
   * "123|01/02/03|". This form differs from getKey's.
   */
  public String getInvoiceKey()
  {
    return new StringBuffer(String.valueOf(getINVOICE_NUMBER().trim()))
      .append("|").append(getINVOICE_DATE().trim())
      .append("|")
      .toString();
  }

  /**
   * Joins the untrimmed number and date with "|", with no trailing separator. A null number
   * becomes the text "null".
   */
  public String getKey()
  {
    return new StringBuffer(String.valueOf(getINVOICE_NUMBER()))
      .append("|").append(getINVOICE_DATE()).toString();
  }

  public String getORG_INVOICE_BALANCE()
  {
    return (String) get(ORG_INVOICE_BALANCE);
  }

  public String getORG_INVOICE_TAX_BALANCE()
  {
    return (String) get(ORG_INVOICE_TAX_BALANCE);
  }

  public String getPAYMENT_AMT()
  {
    return (String) get(PAYMENT_AMT);
  }

  public String getPAYMENT_METHOD()
  {
    return (String) get(PAYMENT_METHOD);
  }

  public String getPAYMENT_TAX_AMT()
  {
    return (String) get(PAYMENT_TAX_AMT);
  }

  public String getSUPPLIER_NAME()
  {
    return (String) get(SUPPLIER_NAME);
  }

  public String getTPID_CODE()
  {
    return (String) get(TPID_CODE);
  }

  /**
   * After the base reset, seeds the date with a blank mask and both payment amounts with "0.00",
   * so a fresh row starts with zero payments.
   */
  @Override
  public void init()
  {
    super.init();
    set(INVOICE_DATE, "    /  /  ");
    set(PAYMENT_TAX_AMT, "0.00");
    set(PAYMENT_AMT, "0.00");
  }

  /**
   * Currency codes are "C" and "U" here. A null currency throws NullPointerException.
   */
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

  public void setDEFAULT_TAXCODE(String value)
  {
    set(DEFAULT_TAXCODE, value);
  }

  public void setICCCS_TPID_CODE(String value)
  {
    set(ICCCS_TPID_CODE, value);
  }

  public void setINVOICE_AMT(String value)
  {
    set(INVOICE_AMT, value);
  }

  public void setINVOICE_BALANCE(String value)
  {
    set(INVOICE_BALANCE, value);
  }

  public void setINVOICE_BILLING_NUMBER(String value)
  {
    set(INVOICE_BILLING_NUMBER, value);
  }

  public void setINVOICE_DATE(String value)
  {
    set(INVOICE_DATE, value);
  }

  public void setINVOICE_NUMBER(String value)
  {
    set(INVOICE_NUMBER, value);
  }

  public void setINVOICE_TAX_AMT(String value)
  {
    set(INVOICE_TAX_AMT, value);
  }

  public void setINVOICE_TAX_BALANCE(String value)
  {
    set(INVOICE_TAX_BALANCE, value);
  }

  public void setINVOICE_TYPE(String value)
  {
    set(INVOICE_TYPE, value);
  }

  public void setORG_INVOICE_BALANCE(String value)
  {
    set(ORG_INVOICE_BALANCE, value);
  }

  public void setORG_INVOICE_TAX_BALANCE(String value)
  {
    set(ORG_INVOICE_TAX_BALANCE, value);
  }

  public void setPAYMENT_AMT(String value)
  {
    set(PAYMENT_AMT, value);
  }

  public void setPAYMENT_METHOD(String value)
  {
    set(PAYMENT_METHOD, value);
  }

  public void setPAYMENT_TAX_AMT(String value)
  {
    set(PAYMENT_TAX_AMT, value);
  }

  public void setSUPPLIER_NAME(String value)
  {
    set(SUPPLIER_NAME, value);
  }

  public void setTPID_CODE(String value)
  {
    set(TPID_CODE, value);
  }

  public String toString()
  {
    return new StringBuffer(String.valueOf(getINVOICE_NUMBER()))
      .append(" / ").append(getINVOICE_DATE()).toString();
  }

  /**
   * Checks against the detail table's current rows. theController must be a DetailController, or
   * the cast throws ClassCastException.
   */
  public boolean validateInput(Controller theController)
  {
    return validateInput(
      theController,
      ((DetailController) theController).getJTablePanel().getModel()
        .getArrayList());
  }

  /**
   * Checks run in this order: required number, lookup and copy, "CR" type, matching currency,
   * duplicate, tax amount. Each failure reports an error and returns false. An SQLException
   * reports its message and returns false.
   */
  public boolean validateInput(
    Controller theController,
    ArrayList existingInvoices)
  {
    String InvoiceType = null;
    String invoiceNumber = getINVOICE_NUMBER().trim();
    if (invoiceNumber.length() == 0)
    {
      theController.error("Invoice number is a required field");
      return false;
    }
    try
    {
      int result = 0;
      new DB2ModelRetrieveAPTSInvoice();
      // The lookup puts its matching rows into APTSDATA. Only a result of 0 runs the candidate
      // handling; any other result goes straight on to the list checks.
      result = DB2ModelRetrieveAPTSInvoice.retrieveAPTSInvoiceIntoModel(
        invoiceNumber,
        getINVOICE_DATE(),
        this,
        APTSDATA);
      if (result == 0)
      {
        // Takes the candidate list out of the row and clears the slot before deciding which
        // candidate to use.
        ArrayList aptsData = (ArrayList) get(APTSDATA);
        set(APTSDATA, null);
        if (aptsData.size() == 0)
        {
          theController.error(new StringBuffer("Invoice number ").append(
            getINVOICE_NUMBER()).append(" does not exist in apts").toString());
          return false;
        }
        else if (aptsData.size() == 1)
        {
          copyAPTS((DataModelAddInvoices) aptsData.get(0));
        }
        else if (aptsData.size() > 1)
        {
          // Drops candidates whose original balance is below 0.01, stepping i back after each
          // removal so the element shifted into slot i is still checked. Balances 0.00, 5.00 and
          // 0.00 leave only the 5.00 row.
          for (int i = 0; i < aptsData.size(); i++)
          {
            DataModelAddInvoices aDataModelAddInvoices =
              (DataModelAddInvoices) aptsData.get(i);
            if (aDataModelAddInvoices.getDouble(ORG_INVOICE_BALANCE) < 0.01)
            {
              aptsData.remove(i);
              i = i - 1;
            }
          }
          if (aptsData.size() == 0)
          {
            theController.error("Invoice has zero balance");
            return false;
          }
          else if (aptsData.size() != 1)
          {
            // With several open candidates, the user picks one in a dialog that shows each through
            // toString as "number / date". Cancelling returns false without any error message.
            Object[] possibleValues = aptsData.toArray();
            Object selectedValue =
              JOptionPane.showInputDialog(
                null,
                "Choose an invoice",
                "Input",
                JOptionPane.INFORMATION_MESSAGE,
                null,
                possibleValues,
                possibleValues[0]);
            if (selectedValue == null)
            {
              return false;
            }
            else
            {
              copyAPTS((DataModelAddInvoices) selectedValue);
            }
          }
          else
          {
            copyAPTS((DataModelAddInvoices) aptsData.get(0));
          }
        }
        // Runs after any candidate copy: a row of type "CR" is rejected with error code 255.
        if (get(INVOICE_TYPE).equals("CR"))
        {
          theController.error(255);
          return false;
        }
      }
    }
    catch (SQLException exc)
    {
      theController.error(new StringBuffer("Unable to retrieve invoice: ").append(
        exc.getMessage()).toString());
      return false;
    }
    // Only the first existing row's currency is compared, because rows admitted through this check
    // already share it.
    ArrayList invoiceList = existingInvoices;
    int nrows = invoiceList.size();
    if (nrows > 0)
    {
      DataModelAddInvoices aDataModelAddInvoices =
        (DataModelAddInvoices) invoiceList.get(0);
      if (!getCURRENCY().equals(aDataModelAddInvoices.getCURRENCY()))
      {
        theController.error("Invoices must have matching currency");
        return false;
      }
      for (int i = 0; i < invoiceList.size(); i++)
      {
        aDataModelAddInvoices = (DataModelAddInvoices) invoiceList.get(i);
        // A row is skipped only when it is the very object returned by getSelectedIndexes(). Every
        // other row with an equal number and date counts as a duplicate.
        if ((theController instanceof DetailController)
          && ((DetailController) theController).getSelectedIndexes()
            == (Object) aDataModelAddInvoices)
        {
          continue;
        }
        if (getINVOICE_NUMBER().equals(aDataModelAddInvoices.getINVOICE_NUMBER())
          && getINVOICE_DATE().equals(aDataModelAddInvoices.getINVOICE_DATE()))
        {
          theController.error("Duplicate invoice entered");
          return false;
        }
      }
    }
    // Recomputes INVOICE_TAX_BALANCE first, then tests the payment tax against the original tax
    // balance rather than the recomputed one. An original balance of 40.00 with a payment tax of
    // 45.00 fails and moves focus to the tax amount field.
    calculateTaxBalance(theController);
    double paymentTaxAmount = getDouble(PAYMENT_TAX_AMT);
    double orgInvoiceTaxBalance = getDouble(ORG_INVOICE_TAX_BALANCE);
    if (paymentTaxAmount > orgInvoiceTaxBalance)
    {
      theController.error(new StringBuffer(
        "Tax Amount cannot exceed Tax Balance of ").append(
        formatCurrency(orgInvoiceTaxBalance)).toString());
      theController.requestFieldFocus(INVOICE_TAX_AMT);
      return false;
    }
    return true;
  }
}
