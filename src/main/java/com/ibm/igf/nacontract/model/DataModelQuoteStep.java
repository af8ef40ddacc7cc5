/*
 * Holds one step line of a quote as nine slots, from ITEM_NUM at 0 through STEP_RATE at 8.
 * One-line accessors cast slot values to String and store Strings in the inherited slot store, and
 * validateInput accepts any values.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

/**
 * Internal representation of Step Details information
 *
 */
public class DataModelQuoteStep extends DataModel {

  /**
   * Counter that feeds the constants in declaration order; reordering these lines changes which
   * slot each field maps to.
   */
  private static transient int i = 0;
  public static final int ITEM_NUM            = i++;
  public static final int SUB_ITEM_NUM        = i++;
  public static final int STEP_LINE_NUM       = i++;
  public static final int STEP_TERM           = i++;
  public static final int STEP_RATE_ADD_FACT  = i++;
  public static final int STEP_PAY_ADD_FACT   = i++;
  public static final int STEP_MULT_FACTOR    = i++;
  public static final int STEP_PAY_AMT        = i++;
  public static final int STEP_RATE           = i++;
  /**
   * Nine, one past STEP_RATE, so the superclass is sized for every column.
   */
  public static final int TABLECOLUMNCOUNT    = i++;

  public DataModelQuoteStep() {  super(TABLECOLUMNCOUNT);  }

  /**
   * The cast to String fails with ClassCastException if a non-String value was stored in the slot.
   */
  public String getITEM_NUM() { return (String)get(ITEM_NUM);   }
  public String getSTEP_LINE_NUM() { return (String)get(STEP_LINE_NUM);   }
  public String getSTEP_MULT_FACTOR() { return (String)get(STEP_MULT_FACTOR);   }
  public String getSTEP_PAY_ADD_FACT() { return (String)get(STEP_PAY_ADD_FACT);   }
  public String getSTEP_PAY_AMT() { return (String)get(STEP_PAY_AMT);   }
  public String getSTEP_RATE() { return (String)get(STEP_RATE);   }
  public String getSTEP_RATE_ADD_FACT() { return (String)get(STEP_RATE_ADD_FACT);   }
  public String getSTEP_TERM() { return (String)get(STEP_TERM);   }
  public String getSUB_ITEM_NUM() { return (String)get(SUB_ITEM_NUM);   }

  /**
   * Values go straight to set, so numeric fields such as STEP_RATE and STEP_TERM are not parsed or
   * range-checked here.
   */
  public void setITEM_NUM(String v) { set(ITEM_NUM,v);   }
  public void setSTEP_LINE_NUM(String v) { set(STEP_LINE_NUM,v);   }
  public void setSTEP_MULT_FACTOR(String v) { set(STEP_MULT_FACTOR,v);   }
  public void setSTEP_PAY_ADD_FACT(String v) { set(STEP_PAY_ADD_FACT,v);   }
  public void setSTEP_PAY_AMT(String v) { set(STEP_PAY_AMT,v);   }
  public void setSTEP_RATE(String v) { set(STEP_RATE,v);   }
  public void setSTEP_RATE_ADD_FACT(String v) { set(STEP_RATE_ADD_FACT,v);   }
  public void setSTEP_TERM(String v) { set(STEP_TERM,v);   }
  public void setSUB_ITEM_NUM(String v) { set(SUB_ITEM_NUM,v);   }

  public boolean validateInput(Controller theController) {

    return true;
  }
}
