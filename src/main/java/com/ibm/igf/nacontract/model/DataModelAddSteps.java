/*
 * Holds one step of a payment schedule as indexed string columns running from start month to rent
 * total. compareTo orders steps by numeric start month and then by end month, and validateInput
 * accepts any input. A static sort key can be stored and read, but compareTo does not consult it.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

public class DataModelAddSteps extends DataModel implements Comparable
{
  /**
   * Same counter scheme as the other models: START_MONTH is 0 and STEP_RENT_TOTAL is 8, so
   * TABLECOLUMNCOUNT is 9.
   */
  private static transient int i = 0;
  public static final int START_MONTH = i++;
  public static final int END_MONTH = i++;
  public static final int RATE = i++;
  public static final int RENT = i++;
  public static final int STEP_RATE_ADD_FACT = i++;
  public static final int STEP_PAY_ADD_FACT = i++;
  public static final int STEP_MULT_FACTOR = i++;
  public static final int STEP_PAY_AMT = i++;
  public static final int STEP_RENT_TOTAL = i++;
  /**
   * Total number of columns in table
   */
  public static final int TABLECOLUMNCOUNT = i;
  /**
   * Sort key
   */
  private static int sortKey = 0;

  /**
   * DataModelAddSteps constructor. Sizes the model with this class's
   * TABLECOLUMNCOUNT constant.
   */
  public DataModelAddSteps()
  {
    super(TABLECOLUMNCOUNT);
  }

  /**
   * Casts without a check, so any other type throws ClassCastException. The ordering subtracts
   * ints: start months 1 and 13 give -12, which puts the earlier start first. Equal starts fall
   * through to the end months, and a full tie returns 0.
   */
  public int compareTo(Object o)
  {
    DataModelAddSteps aDataModelAddSteps = (DataModelAddSteps) o;
    int result = 0;
    int thisValue = 0;
    int otherValue = 0;
    thisValue = getInt(START_MONTH);
    otherValue = aDataModelAddSteps.getInt(START_MONTH);
    result = thisValue - otherValue;
    if (result != 0)
    {
      return result;
    }
    thisValue = getInt(END_MONTH);
    otherValue = aDataModelAddSteps.getInt(END_MONTH);
    result = thisValue - otherValue;
    if (result != 0)
    {
      return result;
    }
    return result;
  }

  public String getEND_MONTH()
  {
    return (String) get(END_MONTH);
  }

  public String getRATE()
  {
    return (String) get(RATE);
  }

  public String getRENT()
  {
    return (String) get(RENT);
  }

  /**
   * The sort key is static, so one value is shared by every instance.
   */
  public static int getSortKey()
  {
    return sortKey;
  }

  public String getSTART_MONTH()
  {
    return (String) get(START_MONTH);
  }

  public String getSTEP_MULT_FACTOR()
  {
    return (String) get(STEP_MULT_FACTOR);
  }

  public String getSTEP_PAY_ADD_FACT()
  {
    return (String) get(STEP_PAY_ADD_FACT);
  }

  public String getSTEP_PAY_AMT()
  {
    return (String) get(STEP_PAY_AMT);
  }

  public String getSTEP_RATE_ADD_FACT()
  {
    return (String) get(STEP_RATE_ADD_FACT);
  }

  public String getSTEP_RENT_TOTAL()
  {
    return (String) get(STEP_RENT_TOTAL);
  }

  public void setEND_MONTH(String value)
  {
    set(END_MONTH, value);
  }

  public void setRATE(String value)
  {
    set(RATE, value);
  }

  public void setRENT(String value)
  {
    set(RENT, value);
  }

  public static void setSortKey(int newSortKey)
  {
    sortKey = newSortKey;
  }

  public void setSTART_MONTH(String value)
  {
    set(START_MONTH, value);
  }

  public void setSTEP_MULT_FACTOR(String value)
  {
    set(STEP_MULT_FACTOR, value);
  }

  public void setSTEP_PAY_ADD_FACT(String value)
  {
    set(STEP_PAY_ADD_FACT, value);
  }

  public void setSTEP_PAY_AMT(String value)
  {
    set(STEP_PAY_AMT, value);
  }

  public void setSTEP_RATE_ADD_FACT(String value)
  {
    set(STEP_RATE_ADD_FACT, value);
  }

  public void setSTEP_RENT_TOTAL(String value)
  {
    set(STEP_RENT_TOTAL, value);
  }

  /**
   * Always returns true, so a step is never rejected here.
   */
  public boolean validateInput(Controller theController)
  {
    return true;
  }
}
