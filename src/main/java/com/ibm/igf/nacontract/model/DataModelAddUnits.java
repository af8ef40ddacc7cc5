package com.ibm.igf.nacontract.model;

import com.ibm.igf.hmvc.RegionalBigDecimal;
import com.ibm.igf.nacontract.controller.Controller;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * This is the data structure for Add Units HTP
 */
public class DataModelAddUnits  extends DataModel implements Comparable {

  /**
   * Column indices are handed out by this counter in declaration order. Inserting, removing or
   * reordering a constant shifts every later index and TABLECOLUMNCOUNT. The instance fields
   * declared among the constants take no index.
   */
  private static transient int i =0;
  public static final int TYPE = i++;
  public static final int MODEL = i++;
  public static final int SERIAL = i++;
  public static final int NET_PRICE = i++;
  public static final int RATE = i++;
  public static final int RENT = i++;
  public static final int QUOTE_LINE_ITEM = i++;
  public static final int TERM = i++;
  public static final int INVOICE_UNIT_AMT = i++;
  public static final int TRANS_TYPE = i++;
  public static final int BILL_CTRL = i++;
  public static final int INSTALLCUSTOMERNUMBER = i++;
  public static final int VENDORCUSTOMERNUMBER = i++;
  public static final int DESCRIPTION = i++;
  public static final int BASE_TYPE = i++;
  public static final int BASE_SERIAL = i++;
  public static final int EQUIP_SOURCE = i++;

  public boolean serialConverted = false;
  public String OLD_REL_MACH_TYPE = "";
  public String OLD_REL_MACH_MODEL = "";
  /**
   * This stays null until addItems is first called.
   */
  private ArrayList OLDRelMachType = null;

  public static final int LIST_PRICE = i++;
  public static final int DOWN_PAY_AMT = i++;
  public static final int PURCH_OPTION = i++;
  public static final int PAY_START_DATE = i++;
  public static final int INVOICE_LIST = i++;
  public static final int PART_LIST = i++;
  public static final int STEP_LIST = i++;
  public static final int QUANTITY = i++;
  public static final int GENERIC_OVERRIDE = i++;
  public static final int QUOTE_LINE_ITEM_TERM_LIST = i++;
  public static final int SEQ_NO = i++;
  public static final int DEAL_TYPE = i++;
  public static final int FINC_TAX = i++;
  public static final int FINC_NTX = i++;
  public static final int PART_HWI = i++;

  public static final int DESCDELFLAG = i++;
  public static final int DESCCHGFLAG = i++;
  public static final int ALTDESCRIPTION = i++;
  public static final int ERRDESCRIPTION = i++;

  public static final int MES_NUMBER = i++;
  public static final int IBM_SERIAL = i++;
  public static final int DESCRIPTION_OVERRIDE = i++;

  public static final int SALES_TAX = i++;
  public static final int TERM_EXTN = i++;
  public static final int NET_PRICE_OVERRIDE = i++;
  public static final int BASE_MODEL = i++;
  public static final int F_BASE_LEASE = i++;
  public static final int MES_UPGRADE = i++;

  public static final int GENERIC_TYPE = i++;
  public static final int GENERIC_MODEL = i++;

  public static final int INVOICE_NUMBER = i++;
  public static final int INVOICE_DATE = i++;
  public static final int ADDL_INVOICES = i++;

  // State, county and city taxes
  public static final int GS_TAX = i++;//State Tax
  public static final int HS_TAX = i++;//County Tax
  public static final int PS_TAX = i++;//City Tax
  public static final int INTERNAL_COMMENTS = i++;
  public static final int ORIG_TRANS_TYPE = i++;// ITM TRANS. TYPE
  public static final int DOWN_PAY_IND = i++;
  public static final int PLAN_INSTL_DTE = i++;
  public static final int COTERM_END_DTE = i++;
  public static final int PROD_SERV_TYPE = i++;
  public static final int COMB_TERM_COND_ID = i++;
  public static final int MANUF_ID = i++;
  public static final int EQUIP_TYPE = i++;
  public static final int EXT_IND = i++;
  public static final int FIN_TYPE = i++;
  public static final int TYPE_MDL_OVERRIDE = i++;
  public static final int INTERCHANGEABLE_TM = i++;
  public static final int LONG_DESC_1 = i++;
  public static final int LONG_DESC_2 = i++;
  public static final int USERDDATA = i++;
  public static final int PRODUCTREFDATA = i++;
  public static final int ORIG_TYPE = i++;
  public static final int ORIG_MODEL = i++;
  public static final int CND_INV_UNIT_AMT = i++;
  public static final int USD_INV_UNIT_AMT = i++;
  public static final int INSTALLCMRDATA = i++;
  public static final int VENDORCMRDATA = i++;
  public static final int INSTALLCUSTOMERNUMBERLEGALNAME = i++;
  public static final int VENDORCUSTOMERNUMBERLEGALNAME = i++;
  public static final int ASSET_OWNER = i++;
  public static final int EFF_DTE = i++;
  public static final int RATE_TYPE = i++;
  public static final int HOLIDAY_PERIOD = i++;
  public static final int MANUF_DEFER_PERIOD = i++;
  public static final int CONTR_NUM = i++;
  public static final int CONTR_ITEM_NUM = i++;
  public static final int PREV_NET_PRICE = i++;
  public static final int TRANS_CODE = i++;
  public static final int PREST_PCT = i++;
  public static final int TM_ON_RV_TABLE = i++;
  public static final int ALT_EQUIP_SOURCE = i++;
  public static final int INPUT_TYPE = i++;
  public static final int SUPPLIER_NAME = i++;
  public static final int MSC_EFFECTIVE_FROM_DATE = i++;
  public static final int MSC_EFFECTIVE_TO_DATE = i++;
  public static final int QUOTE_LINE_ITEM_NUM_LIST = i++;

  /**
   * This is one past the last index, and the no-argument constructor sizes the row with it, so a
   * new column constant must be declared above this line.
   */
  public static final int TABLECOLUMNCOUNT = i;

  // sorting key
  private static int sortKey = 0;
  public static final int SORTFORSOADETAILS = 0;
  public static final int SORTFORADDUNITS = 1;
  public static final int SORTFORIMPORT = 2;
  public static final int SORTFORRV = 3;
  public static final int SORTFORGENDOC = 4;
  public static final int SORTFORPRINT = 5;  

  /**
   * Each row is {column, start offset, length, fourth value}. Every field starts one position
   * after the previous one ends. For example, TYPE covers 1-4, position 5 is skipped and MODEL
   * starts at 6; SERIAL covers 11-40 and NET_PRICE starts at 42.
   */
  private static final int [][]loaddata={
    {INPUT_TYPE, 0, 1, 1},
    {TYPE, 1, 4, 0},
    {MODEL, 6, 4, 0},
    {SERIAL, 11, 30, 1},
    {NET_PRICE, 42, 10, 0},
    {TERM, 53, 3, 0},
    {BILL_CTRL, 57, 2, 0},
    {INSTALLCUSTOMERNUMBER, 60, 8, 0},
    {VENDORCUSTOMERNUMBER, 69, 8, 0},
    {SUPPLIER_NAME, 78, 30, 0},
    {INVOICE_NUMBER, 109, 22, 1 },
    {INVOICE_DATE, 132, 8, 1},
    {DESCRIPTION, 141, 30, 0},
    {INTERNAL_COMMENTS, 172, 60, 0}
  };

  public String equipmentsource = "";

  /**
   * DataModelAddUnits constructor.
   */
  public DataModelAddUnits() {
    super(TABLECOLUMNCOUNT);
  }

  /**
   * DataModelAddUnits constructor.
   */
  public DataModelAddUnits(DataModelAddUnits aDataModelAddUnits) {
    super(aDataModelAddUnits);
  }

  
  /**
   * Appends the unit to OLDRelMachType, creating the list on first use. Adding the same unit twice
   * stores it twice.
   */
  public void addItems(DataModelQuoteUnit anItems)
  {
  	if (OLDRelMachType == null)
  	{
  		OLDRelMachType = new ArrayList();
  	}
  	
  	anItems.setREL_MACH_MOD(anItems.getREL_MACH_MOD());
  	anItems.setREL_MACH_TYPE(anItems.getREL_MACH_TYPE());
  	anItems.setITEM_NUM(anItems.getITEM_NUM());
  	    
  	OLDRelMachType.add(anItems);
  }
  
  /**
   * This method is used to calculate the rent based on the net price and rate. If the rate is "Steps" then the quoteStepsDataList is used to setup the step data.
   * @param quoteStepsDataList ArrayList list of DataModelQuoteStep
   * @return boolean false if the net price may not be changed and field focus was requested, true otherwise
   */
  public boolean calculateRent(Controller theController, ArrayList quoteStepsDataList) {
    DataModelQuoteStep aDataModelQuoteStep = null;
    DataModelAddUnits aDataModelAddUnits = this;
    double netPrice = aDataModelAddUnits.getDouble(aDataModelAddUnits.NET_PRICE);
    double prevNetPrice = aDataModelAddUnits.getDouble(aDataModelAddUnits.PREV_NET_PRICE);
    String quoteLineNum =  aDataModelAddUnits.getString(aDataModelAddUnits.QUOTE_LINE_ITEM);
    String rate = aDataModelAddUnits.getRATE();
    String stepPayAddFlag = "N";
    double rent = 0;
    int startMon = 0;
    int endMon = 0;
    RegionalBigDecimal thousand = new RegionalBigDecimal(1000.0);

    // The comparison is exact and case-sensitive; any other value must be a number usable as a
    // flat rate.
    if (rate.equals("Steps")) {
      ArrayList stepsList = (ArrayList) aDataModelAddUnits.get(aDataModelAddUnits.STEP_LIST);
      // STEP_LIST must already hold a list. It is rebuilt from scratch on every call so steps from
      // an earlier rate or price are not kept.
      stepsList.clear();
      DataModelAddSteps aDataModelAddSteps = null;
      // check whether any step of this line uses a step pay adjustment factor
      for (int s = 0; quoteStepsDataList != null && s < quoteStepsDataList.size() ; s++) {
        aDataModelQuoteStep = (DataModelQuoteStep) quoteStepsDataList.get(s);
          if (quoteLineNum.equals(aDataModelQuoteStep.getString(aDataModelQuoteStep.ITEM_NUM))) {
            double stepPayAddFact = aDataModelQuoteStep.getDouble(aDataModelQuoteStep.STEP_PAY_ADD_FACT);
            if (stepPayAddFact != 0) {
               stepPayAddFlag = "Y";
              break;
            }
        }
      }

      // When any matching step carries a nonzero pay adjustment factor, step rents are copied from
      // STEP_PAY_AMT rather than derived from the net price, so a changed net price is rejected.
      // The step list has already been emptied when this returns false.
      if (stepPayAddFlag.equals("Y") && (netPrice != prevNetPrice)) {
        theController.error(461);

        theController.requestFieldFocus(aDataModelAddUnits.NET_PRICE);
        return false;
      }

      //adding rate factor to the rent based on retrieved net price and step rate factor
      for (int s = 0; quoteStepsDataList != null && s < quoteStepsDataList.size() ; s++) {
        aDataModelQuoteStep = (DataModelQuoteStep) quoteStepsDataList.get(s);
          if (quoteLineNum.equals(aDataModelQuoteStep.getString(aDataModelQuoteStep.ITEM_NUM))) {
          aDataModelAddSteps = new DataModelAddSteps();
          aDataModelAddSteps.set(aDataModelAddSteps.RATE, aDataModelQuoteStep.getString(aDataModelQuoteStep.STEP_RATE));
          aDataModelAddSteps.set(aDataModelAddSteps.STEP_RATE_ADD_FACT, aDataModelQuoteStep.getString(aDataModelQuoteStep.STEP_RATE_ADD_FACT));
          aDataModelAddSteps.set(aDataModelAddSteps.STEP_PAY_ADD_FACT, aDataModelQuoteStep.getString(aDataModelQuoteStep.STEP_PAY_ADD_FACT));
          aDataModelAddSteps.set(aDataModelAddSteps.STEP_MULT_FACTOR, aDataModelQuoteStep.getString(aDataModelQuoteStep.STEP_MULT_FACTOR));

          if (stepPayAddFlag.equals("Y")) {
            aDataModelAddSteps.set(aDataModelAddSteps.RENT, aDataModelQuoteStep.getString(aDataModelQuoteStep.STEP_PAY_AMT));
          } else {
            double stepRate = aDataModelQuoteStep.getDouble(aDataModelQuoteStep.STEP_RATE);
            RegionalBigDecimal bStepRate = new RegionalBigDecimal(stepRate);
            RegionalBigDecimal bRent = new RegionalBigDecimal(netPrice);
            // The net price per thousand is truncated to 5 decimals before multiplying, and only
            // the product is rounded half-up to cents. Example: 12345.67 at step rate 25.5 gives
            // 12.34567 x 25.5 = 314.814585, stored as 314.81.
            RegionalBigDecimal bResult = bRent.divide(thousand, 5, BigDecimal.ROUND_DOWN);
            bResult = bResult.multiply(bStepRate);
            bResult = bResult.setScale(2, BigDecimal.ROUND_HALF_UP );
            rent = bResult.doubleValue();
            aDataModelAddSteps.set(aDataModelAddSteps.RENT, formatCurrency(rent));
          }
          int stepTerm = aDataModelQuoteStep.getInt(aDataModelQuoteStep.STEP_TERM);
          // Matching steps get consecutive month ranges in the order they appear in
          // quoteStepsDataList. Terms 12 then 24 give months 1-12 and 13-36, so reordering the
          // list changes the ranges.
          startMon = endMon + 1;
          endMon = startMon + stepTerm - 1;
          aDataModelAddSteps.set(aDataModelAddSteps.START_MONTH, String.valueOf(startMon));
          aDataModelAddSteps.set(aDataModelAddSteps.END_MONTH, String.valueOf(endMon));
          stepsList.add(aDataModelAddSteps);
        }
        set(aDataModelAddUnits.RENT, aDataModelAddUnits.formatCurrency(0.0));
      }

    } else {
      RegionalBigDecimal bStepRate = new RegionalBigDecimal(aDataModelAddUnits.getDouble(rate));
      RegionalBigDecimal bRent = new RegionalBigDecimal(netPrice);
      // This uses the same arithmetic as a single step: truncate the price per thousand to 5
      // decimals, multiply by the rate, round half-up to 2 decimals.
      RegionalBigDecimal bResult = bRent.divide(thousand, 5, BigDecimal.ROUND_DOWN);
      bResult = bResult.multiply(bStepRate);
      bResult = bResult.setScale(2, BigDecimal.ROUND_HALF_UP );
      rent = bResult.doubleValue();
      set(aDataModelAddUnits.RENT, aDataModelAddUnits.formatCurrency(rent));
    }

    return true;

  }

  /**
   * Ordering depends on sortKey. The key-specific fields come first, then type, model, description
   * and net price for all keys, then print-only fields, then serial except for print and import.
   */
  public int compareTo(Object o)
  {
    DataModelAddUnits aDataModelAddUnits = (DataModelAddUnits) o;
    ArrayList parts1 = null;
    ArrayList parts2 = null;
    int result = 0;
    String firstString = null;
    String secondString = null;
    int firstInt = 0;
    int secondInt = 0;
    double firstDouble = 0;
    double secondDouble = 0;        // sort keys: first get trans type from the quote, then deal type, then seq no.

    // For SOA details, lines group by transaction type, then deal type, then sequence number.
    if (sortKey == SORTFORSOADETAILS) {
      firstString = getString(TRANS_TYPE);
      secondString = aDataModelAddUnits.getString(TRANS_TYPE);

      if ((result = firstString.compareTo(secondString)) != 0) {
        return result;
      }

      firstString = getString(DEAL_TYPE);
      secondString = aDataModelAddUnits.getString(DEAL_TYPE);

      if ((result = firstString.compareTo(secondString)) != 0) {
        return result;
      }
      
      firstInt = getInt(SEQ_NO);
      secondInt = aDataModelAddUnits.getInt(SEQ_NO);

      if ((result = firstInt - secondInt) != 0) {
        return result;
      }
    }
    
    // For generated documents and print, lines group by original transaction type, term and
    // payment start date. All three compare as text, so a term of "120" sorts before "60".
    if (sortKey == SORTFORGENDOC  || sortKey == SORTFORPRINT) {     
	    //ORIG_TRANS_TYPE
	    //TERM
	    //PAY_START_DATE 
	      firstString = getOrigTransType();
	      secondString = aDataModelAddUnits.getOrigTransType();
	
	      if ((result = firstString.compareTo(secondString)) != 0) {
	        return result;
	      }
	      
			firstString = getString(TERM);
			secondString = aDataModelAddUnits.getString(TERM);
			
			if ((result = firstString.compareTo(secondString)) != 0) {
			  return result;
			}
			
			firstString = getString(PAY_START_DATE);
			secondString = aDataModelAddUnits.getString(PAY_START_DATE);
			
			if ((result = firstString.compareTo(secondString)) != 0) {
			  return result;
			}
	    }

    firstString = getString(TYPE);
    secondString = aDataModelAddUnits.getString(TYPE);

    if ((result = firstString.compareTo(secondString)) != 0) {
      return result;
    }

    firstString = getString(MODEL);
    secondString = aDataModelAddUnits.getString(MODEL);

    if ((result = firstString.compareTo(secondString)) != 0) {
      return result;
    }

    firstString = getString(DESCRIPTION);
    secondString = aDataModelAddUnits.getString(DESCRIPTION);

    if ((result = firstString.compareTo(secondString)) != 0) {
      return result;
    }

    firstDouble = getDouble(NET_PRICE);
    secondDouble = aDataModelAddUnits.getDouble(NET_PRICE);

    // Net prices compare in whole cents, truncated, so 10.999 becomes 1099 and ties with 10.99.
    firstInt = (int) (firstDouble * 100);
    secondInt = (int) (secondDouble * 100);

    if ((result = firstInt - secondInt) != 0) {
      return result;
    }

    if (sortKey == SORTFORPRINT) {
	      firstString = getString(EQUIP_SOURCE);
	      secondString = aDataModelAddUnits.getString(EQUIP_SOURCE);
	
	      if ((result = firstString.compareTo(secondString)) != 0) {
	        return result;
	      }
    }

    // A line without a part list is ordered after one that has it, and a longer list after a
    // shorter one. Lists of equal length are compared part by part.
    if (sortKey == SORTFORPRINT) {
      parts1 = (ArrayList) get(PART_LIST);
      parts2 = (ArrayList) aDataModelAddUnits.get(PART_LIST);

      DataModelAssignUnitParts aDMAUP1 = null;
      DataModelAssignUnitParts aDMAUP2 = null;

      if (parts1 == null) {
        return 1;
      } else if (parts2 == null) {
        return -1;
      } else if (parts1.size() > parts2.size())
        return 1;
      else if (parts1.size() < parts2.size())
      {
        return -1;
      }
      else
      {
        for (int i = 0; i < parts1.size() && i < parts2.size();i++)
       {
          aDMAUP1 = (DataModelAssignUnitParts) parts1.get(i);
          aDMAUP2 = (DataModelAssignUnitParts) parts2.get(i);
          if ((result = aDMAUP1.compareTo(aDMAUP2))!= 0){
            return result;
          }
        }
      }
    }
    // Serial is the final tie-break except for print and import ordering. When every compared
    // field is equal the result is 0.
    if (sortKey != SORTFORPRINT && sortKey != SORTFORIMPORT) {
        firstString = getString(SERIAL);
        secondString = aDataModelAddUnits.getString(SERIAL);

        if ((result = firstString.compareTo(secondString)) != 0) {
            return result;
        }
    }
    return  result;
  }

  /**
   * Returnes this instance ADDL_INVOICES
   * @return String
   */
  public String getADDL_INVOICES() {
    return (String) get(ADDL_INVOICES);
  }

  /**
   * Returnes this instance ALT_EQUIP_SOURCE
   * @return String
   */
  public String getALT_EQUIP_SOURCE() {
    return (String) get(ALT_EQUIP_SOURCE);
  }

  public String getALTDESCRIPTION() {return (String) get(ALTDESCRIPTION);}
  public String getASSET_OWNER() {return (String) get(ASSET_OWNER);}
  public String getBASE_MODEL() {return (String) get(BASE_MODEL);}
  public String getBASE_SERIAL() {return (String) get(BASE_SERIAL);}
  public String getBASE_TYPE() {return (String) get(BASE_TYPE);}
  public String getBILL_CTRL() {return (String) get(BILL_CTRL);}
  public String getCND_INV_UNIT_AMT() {return (String) get(CND_INV_UNIT_AMT);}
  public String getCOMB_TERM_COND_ID() {return (String) get(COMB_TERM_COND_ID);}
  public String getCONTR_ITEM_NUM() {return (String) get(CONTR_ITEM_NUM);}
  public String getCONTR_NUM() {return (String) get(CONTR_NUM);}
  public String getCOTERM_END_DTE() {return (String) get(COTERM_END_DTE);}
  public String getDEAL_TYPE() {return (String) get(DEAL_TYPE);}

  public String getDESCCHGFLAG() {return (String) get(DESCCHGFLAG);}
  public String getDESCDELFLAG() {return (String) get(DESCDELFLAG);}
  public String getDESCRIPTION() {return (String) get(DESCRIPTION);}
  public String getDESCRIPTION_OVERRIDE() {return (String) get(DESCRIPTION_OVERRIDE);}
  public String getDOWN_PAY_AMT() {return (String) get(DOWN_PAY_AMT);}
  public String getDOWN_PAY_IND() {return (String) get(DOWN_PAY_IND);}
  public String getEFF_DTE() {return (String) get(EFF_DTE);}
  public String getEQUIP_SOURCE() {return (String) get(EQUIP_SOURCE);}
  public String getEQUIP_TYPE() {return (String) get(EQUIP_TYPE);}

  public String getEquipmentsource() {return equipmentsource;}

  public String getERRDESCRIPTION() {return (String) get(ERRDESCRIPTION);}
  public String getEXT_IND() {return (String) get(EXT_IND);}

  public String getF_BASE_LEASE() {return (String) get(F_BASE_LEASE);}
  public String getFIN_TYPE() {return (String) get(FIN_TYPE);}

  public String getFINC_NTX() {return (String) get(FINC_NTX);}
  public String getFINC_TAX() {return (String) get(FINC_TAX);}
  public String getGENERIC_MODEL() {return (String) get(GENERIC_MODEL);}
}
