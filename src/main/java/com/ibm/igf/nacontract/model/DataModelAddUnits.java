/*
 * Holds one added equipment unit as a row of indexed columns on top of DataModel, together with
 * the checks the unit must pass before it joins a supplement. Rows are filled from fixed-width
 * import lines by parse and parseCopyFromLastRecord, or from the add-units screen. validateInput,
 * validateInputQuoteChanges or validateInputROF then check the fields and call validateRV,
 * validateRVQuoteChanges or validateRVROF to match the unit to a quote line and term. The matched
 * quote unit's data is copied in through validateRVUpdateUnitData, and each variant ends in
 * calculateRent. Quote, misc and header data are reached through parent controllers looked up by
 * name, and lookups write their results into columns of this row.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.hmvc.ComboItemDescription;
import com.ibm.igf.hmvc.RegionalBigDecimal;
import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.ControllerCreateSupplement;
import com.ibm.igf.nacontract.controller.ControllerSupplement;
import com.ibm.igf.nacontract.controller.DetailController;
import com.ibm.igf.nacontract.controller.DetailControllerAddUnits;
import com.ibm.igf.nacontract.controller.DetailControllerModifyDesc;
import com.ibm.igf.nacontract.controller.TableControllerAddUnits;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import javax.swing.ProgressMonitor;

/**
 * This is the data structure for Add Units HTP
 */
public class DataModelAddUnits  extends DataModel implements Comparable {

  /**
   * Counter that gives each column constant below its index. The static initialisers run in
   * textual order, so TYPE gets 0, MODEL 1 and SERIAL 2, and TABLECOLUMNCOUNT ends equal to the
   * number of constants drawn from the counter.
   */
  private static transient int i =0;
  /**
   * Column indexes used with get, set, getString, getInt and getDouble. Each constant takes the
   * next counter value, so adding a constant in the middle shifts every later index. Code that
   * names the constants keeps working after such a change, but anything holding raw index numbers
   * would point at different columns.
   */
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
  /**
   * Plain field outside the column array. Both setOldRelMachType and setPreviousQuoteNumber write
   * it and getPreviousQuoteNumber returns it, so whichever of the two setters runs last decides
   * its value.
   */
  public String OLD_REL_MACH_TYPE = "";
  public String OLD_REL_MACH_MODEL = "";
  /**
   * Quote units handed in through addItems, kept in call order. The list stays null until the
   * first addItems call. validateRVQuoteChanges reads its size without a null check, so at least
   * one addItems call has to come before that method runs.
   */
  private ArrayList OLDRelMachType = null;

  /**
   * These constants continue from the same counter even though instance fields sit in between,
   * because only the static initialisers touch the counter. EQUIP_SOURCE above is 16, so
   * LIST_PRICE is 17.
   */
  public static final int LIST_PRICE = i++;
  public static final int DOWN_PAY_AMT = i++;
  public static final int PURCH_OPTION = i++;
  public static final int PAY_START_DATE = i++;
  public static final int INVOICE_LIST = i++;
  /**
   * Once init has run, PART_LIST, STEP_LIST, INVOICE_LIST, QUOTE_LINE_ITEM_TERM_LIST and
   * QUOTE_LINE_ITEM_NUM_LIST hold ArrayList objects rather than text. calculateRent clears
   * STEP_LIST and refills it with DataModelAddSteps rows. compareTo walks PART_LIST as
   * DataModelAssignUnitParts entries.
   */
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

  /**
   * Description flags, alternate description and error description. The RV methods copy the first
   * three from a matching misc data row, or, when the generic override is on, from an identical
   * unit already on the table.
   */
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
  /**
   * Target columns for the static retriever classes. As the casts in the RV methods show, the user
   * D lookup leaves an ArrayList of DataModelUserD rows in USERDDATA, and the product reference
   * lookup leaves a DataModelProductRefData in PRODUCTREFDATA. validateRVGenericCheck also names
   * USERDDATA as its target, before the user D lookup refills it.
   */
  public static final int USERDDATA = i++;
  public static final int PRODUCTREFDATA = i++;
  public static final int ORIG_TYPE = i++;
  public static final int ORIG_MODEL = i++;
  public static final int CND_INV_UNIT_AMT = i++;
  public static final int USD_INV_UNIT_AMT = i++;
  /**
   * Receive the DataModelCMRData loaded by validateCMRInstalled, validateNATInstalled and
   * validateCMRVendor. The two legal-name columns below are filled from these objects, and init
   * resets both columns to null.
   */
  public static final int INSTALLCMRDATA = i++;
  public static final int VENDORCMRDATA = i++;
  public static final int INSTALLCUSTOMERNUMBERLEGALNAME = i++;
  public static final int VENDORCUSTOMERNUMBERLEGALNAME = i++;
  /**
   * validateRVUpdateUnitData copies ASSET_OWNER through TRANS_CODE, and PREST_PCT, from the chosen
   * quote unit. None of them is entered on the add-units screen by the code shown here.
   */
  public static final int ASSET_OWNER = i++;
  public static final int EFF_DTE = i++;
  public static final int RATE_TYPE = i++;
  public static final int HOLIDAY_PERIOD = i++;
  public static final int MANUF_DEFER_PERIOD = i++;
  public static final int CONTR_NUM = i++;
  public static final int CONTR_ITEM_NUM = i++;
  /**
   * Holds the quote unit's NET_PUR_PRICE. When the line's steps carry a step payment factor,
   * calculateRent refuses a NET_PRICE that differs from this value.
   */
  public static final int PREV_NET_PRICE = i++;
  public static final int TRANS_CODE = i++;
  public static final int PREST_PCT = i++;
  public static final int TM_ON_RV_TABLE = i++;
  public static final int ALT_EQUIP_SOURCE = i++;
  /**
   * INPUT_TYPE is the first character of an import line. loaddata marks it as allowed to be blank,
   * so parseCopyFromLastRecord never fills it from the previous record.
   */
  public static final int INPUT_TYPE = i++;
  public static final int SUPPLIER_NAME = i++;
  public static final int MSC_EFFECTIVE_FROM_DATE = i++;
  public static final int MSC_EFFECTIVE_TO_DATE = i++;
  public static final int QUOTE_LINE_ITEM_NUM_LIST = i++;

  /**
   * Column count handed to the DataModel constructor. It must come after the last constant drawn
   * from the counter, or the newest columns would fall outside the row.
   */
  public static final int TABLECOLUMNCOUNT = i;

  // sorting key
  private static int sortKey = 0;
  /**
   * Values for the static sortKey that compareTo reads. SORTFORADDUNITS and SORTFORRV have no
   * branch of their own, so they use only the common keys plus SERIAL. SORTFORIMPORT uses the
   * common keys without SERIAL.
   */
  public static final int SORTFORSOADETAILS = 0;
  public static final int SORTFORADDUNITS = 1;
  public static final int SORTFORIMPORT = 2;
  public static final int SORTFORRV = 3;
  public static final int SORTFORGENDOC = 4;
  public static final int SORTFORPRINT = 5;  

  /**
   * Fixed-width layout used by parse. Each row is {column, start offset, length, blank allowed
   * when 1}. Fields are separated by one skipped character: TYPE takes offsets 1 to 4, offset 5 is
   * skipped, and MODEL takes 6 to 9. INTERNAL_COMMENTS ends at offset 231, so a full line is 232
   * characters. parseCopyFromLastRecord reads only the first ten rows, INPUT_TYPE to
   * SUPPLIER_NAME.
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

  /**
   * Equipment source held outside the column array. For rates-card documents,
   * validateRVUpdateUnitData uses it, when it is not blank, in place of the quote unit's source
   * for both equipment source columns.
   */
  public String equipmentsource = "";

  /**
   * DataModelAddUnits constructor.
   */
  public DataModelAddUnits() {
    // Allocates a row with TABLECOLUMNCOUNT columns. Defaults such as quantity 1 and the empty
    // lists come from init, not from this constructor.
    super(TABLECOLUMNCOUNT);
  }

  /**
   * DataModelAddUnits constructor.
   */
  public DataModelAddUnits(DataModelAddUnits aDataModelAddUnits) {
    // Builds the row from another unit through the DataModel copy constructor; what is copied, and
    // how deeply, is decided there.
    super(aDataModelAddUnits);
  }

  
  /**
   * Collects quote units for validateRVQuoteChanges and creates the list on first use. The unit
   * object itself is stored rather than a copy, so later changes to that object are what
   * validateRVQuoteChanges sees when it looks for the parent related type and model.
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
    // Prices are compared as doubles rather than as stored text, so the step payment check below
    // reacts to a difference in value only.
    double netPrice = aDataModelAddUnits.getDouble(aDataModelAddUnits.NET_PRICE);
    double prevNetPrice = aDataModelAddUnits.getDouble(aDataModelAddUnits.PREV_NET_PRICE);
    // A quote step belongs to this unit when its ITEM_NUM text equals this quote line number
    // exactly, with no trimming on either side.
    String quoteLineNum =  aDataModelAddUnits.getString(aDataModelAddUnits.QUOTE_LINE_ITEM);
    String rate = aDataModelAddUnits.getRATE();
    String stepPayAddFlag = "N";
    double rent = 0;
    int startMon = 0;
    int endMon = 0;
    // Rates apply per thousand of net price: rent = net price / 1000 × rate. Both branches below
    // use this constant.
    RegionalBigDecimal thousand = new RegionalBigDecimal(1000.0);

    // RATE holds the text Steps when validateRVCountSteps found two or more steps for the line.
    // Any other value is read as one numeric rate in the else branch.
    if (rate.equals("Steps")) {
      ArrayList stepsList = (ArrayList) aDataModelAddUnits.get(aDataModelAddUnits.STEP_LIST);
      // Step rows are rebuilt from the quote on every call, so the list is emptied first. A
      // rejection below therefore leaves the unit with no step rows at all.
      stepsList.clear();
      DataModelAddSteps aDataModelAddSteps = null;
      // check whether any step of this line uses a step pay adjustment factor
      for (int s = 0; quoteStepsDataList != null && s < quoteStepsDataList.size() ; s++) {
        aDataModelQuoteStep = (DataModelQuoteStep) quoteStepsDataList.get(s);
          if (quoteLineNum.equals(aDataModelQuoteStep.getString(aDataModelQuoteStep.ITEM_NUM))) {
            double stepPayAddFact = aDataModelQuoteStep.getDouble(aDataModelQuoteStep.STEP_PAY_ADD_FACT);
            // One non-zero STEP_PAY_ADD_FACT on any step of the line is enough; the scan stops at
            // the first one found.
            if (stepPayAddFact != 0) {
               stepPayAddFlag = "Y";
              break;
            }
        }
      }

      // With step payment factors the payments are taken as quoted, so the net price must equal
      // PREV_NET_PRICE. For example, a quote price of 50000.00 with 49000.00 entered raises error
      // 461, moves focus to the price and returns false before any step is built.
      if (stepPayAddFlag.equals("Y") && (netPrice != prevNetPrice)) {
        theController.error(461);

        theController.requestFieldFocus(aDataModelAddUnits.NET_PRICE);
        return false;
      }

      //adding rate factor to the rent based on retrieved net price and step rate factor
      for (int s = 0; quoteStepsDataList != null && s < quoteStepsDataList.size() ; s++) {
        aDataModelQuoteStep = (DataModelQuoteStep) quoteStepsDataList.get(s);
          if (quoteLineNum.equals(aDataModelQuoteStep.getString(aDataModelQuoteStep.ITEM_NUM))) {
          // Each quote step of this line becomes one DataModelAddSteps row. The row carries the
          // step's rate and its three factors as text.
          aDataModelAddSteps = new DataModelAddSteps();
          aDataModelAddSteps.set(aDataModelAddSteps.RATE, aDataModelQuoteStep.getString(aDataModelQuoteStep.STEP_RATE));
          aDataModelAddSteps.set(aDataModelAddSteps.STEP_RATE_ADD_FACT, aDataModelQuoteStep.getString(aDataModelQuoteStep.STEP_RATE_ADD_FACT));
          aDataModelAddSteps.set(aDataModelAddSteps.STEP_PAY_ADD_FACT, aDataModelQuoteStep.getString(aDataModelQuoteStep.STEP_PAY_ADD_FACT));
          aDataModelAddSteps.set(aDataModelAddSteps.STEP_MULT_FACTOR, aDataModelQuoteStep.getString(aDataModelQuoteStep.STEP_MULT_FACTOR));

          // Lines with payment factors keep the quote's own STEP_PAY_AMT as each step's rent. All
          // other lines get a rent recomputed from the current net price and the step rate.
          if (stepPayAddFlag.equals("Y")) {
            aDataModelAddSteps.set(aDataModelAddSteps.RENT, aDataModelQuoteStep.getString(aDataModelQuoteStep.STEP_PAY_AMT));
          } else {
            double stepRate = aDataModelQuoteStep.getDouble(aDataModelQuoteStep.STEP_RATE);
            RegionalBigDecimal bStepRate = new RegionalBigDecimal(stepRate);
            RegionalBigDecimal bRent = new RegionalBigDecimal(netPrice);
            // The net price is divided by 1000 to five places, truncating. The result is
            // multiplied by the step rate and rounded half up to cents. For example, 25000 / 1000
            // = 25.00000, × 31.25 = 781.25, stored as 781.25.
            RegionalBigDecimal bResult = bRent.divide(thousand, 5, BigDecimal.ROUND_DOWN);
            bResult = bResult.multiply(bStepRate);
            bResult = bResult.setScale(2, BigDecimal.ROUND_HALF_UP );
            rent = bResult.doubleValue();
            aDataModelAddSteps.set(aDataModelAddSteps.RENT, formatCurrency(rent));
          }
          int stepTerm = aDataModelQuoteStep.getInt(aDataModelQuoteStep.STEP_TERM);
          // Months run on from the previous step. With step terms 12 and 24, the first row covers
          // months 1 to 12 and the second covers 13 to 36, so the order of the quote steps decides
          // the ranges.
          startMon = endMon + 1;
          endMon = startMon + stepTerm - 1;
          aDataModelAddSteps.set(aDataModelAddSteps.START_MONTH, String.valueOf(startMon));
          aDataModelAddSteps.set(aDataModelAddSteps.END_MONTH, String.valueOf(endMon));
          stepsList.add(aDataModelAddSteps);
        }
        set(aDataModelAddUnits.RENT, aDataModelAddUnits.formatCurrency(0.0));
      }

    } else {
      // Single-rate path with the same arithmetic as the steps. A rate of 30 on a 40000.00 net
      // price gives 40.00000 × 30 = 1200.00, which is formatted as currency into RENT.
      RegionalBigDecimal bStepRate = new RegionalBigDecimal(aDataModelAddUnits.getDouble(rate));
      RegionalBigDecimal bRent = new RegionalBigDecimal(netPrice);
      RegionalBigDecimal bResult = bRent.divide(thousand, 5, BigDecimal.ROUND_DOWN);
      bResult = bResult.multiply(bStepRate);
      bResult = bResult.setScale(2, BigDecimal.ROUND_HALF_UP );
      rent = bResult.doubleValue();
      set(aDataModelAddUnits.RENT, aDataModelAddUnits.formatCurrency(rent));
    }

    // Every path reaches here except the rejected price change, which returned false earlier.
    return true;

  }

  /**
   * The order depends on the static sortKey, which every instance shares. The caller must call
   * setSortKey before sorting, and a later call changes the order of all sorts that follow. Keys
   * are compared in turn and the first non-zero difference is returned.
   */
  public int compareTo(Object o)
  {
    // Unchecked cast: comparing with anything that is not a DataModelAddUnits throws
    // ClassCastException.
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

    // Statement-of-account order compares transaction type, then deal type, both as text, then
    // SEQ_NO as an integer, before falling through to the common keys.
    if (sortKey == SORTFORSOADETAILS) {
      firstString = getString(TRANS_TYPE);
      secondString = aDataModelAddUnits.getString(TRANS_TYPE);

      // String.compareTo returns a character or length difference; only its sign matters for
      // ordering.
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

      // Sequence numbers are subtracted as integers. 3 against 10 gives -7, so 3 sorts first,
      // whereas a text comparison would put "10" before "3".
      if ((result = firstInt - secondInt) != 0) {
        return result;
      }
    }
    
    // Document and print orders start with the original transaction type, the term and the payment
    // start date, each compared as text.
    if (sortKey == SORTFORGENDOC  || sortKey == SORTFORPRINT) {     
	    //ORIG_TRANS_TYPE
	    //TERM
	    //PAY_START_DATE 
	      firstString = getOrigTransType();
	      // getOrigTransType falls back to TRANS_TYPE when ORIG_TRANS_TYPE is blank. Units without
	      // an original type therefore sort together with units whose original type equals that
	      // current type.
	      secondString = aDataModelAddUnits.getOrigTransType();
	
	      if ((result = firstString.compareTo(secondString)) != 0) {
	        return result;
	      }
	      
			// TERM is compared as text, so "12" sorts before "6" because '1' comes before '6'.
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

    // Common keys for every sort order: type, model and description as text, then net price.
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

    // Prices are turned into whole cents by truncation before the difference is taken; for
    // example, 250.50 becomes 25050.
    firstInt = (int) (firstDouble * 100);
    secondInt = (int) (secondDouble * 100);

    if ((result = firstInt - secondInt) != 0) {
      return result;
    }

    // Print order alone adds the equipment source and then the part lists as further tie-breakers.
    if (sortKey == SORTFORPRINT) {
	      firstString = getString(EQUIP_SOURCE);
	      secondString = aDataModelAddUnits.getString(EQUIP_SOURCE);
	
	      if ((result = firstString.compareTo(secondString)) != 0) {
	        return result;
	      }
    }

    if (sortKey == SORTFORPRINT) {
      parts1 = (ArrayList) get(PART_LIST);
      parts2 = (ArrayList) aDataModelAddUnits.get(PART_LIST);

      DataModelAssignUnitParts aDMAUP1 = null;
      DataModelAssignUnitParts aDMAUP2 = null;

      // A row without a part list sorts after the other row, and a row with a longer list sorts
      // after one with a shorter list. Lists of equal length are compared entry by entry with
      // DataModelAssignUnitParts.compareTo.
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
    // Serial is the last key, except for the print and import orders.
    if (sortKey != SORTFORPRINT && sortKey != SORTFORIMPORT) {
        firstString = getString(SERIAL);
        secondString = aDataModelAddUnits.getString(SERIAL);

        if ((result = firstString.compareTo(secondString)) != 0) {
            return result;
        }
    }
    // Zero here means every key that applied was equal.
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

  /**
   * Reads the equipmentsource field, not the EQUIP_SOURCE column. The two are set separately and
   * can differ.
   */
  public String getEquipmentsource() {return equipmentsource;}

  public String getERRDESCRIPTION() {return (String) get(ERRDESCRIPTION);}
  public String getEXT_IND() {return (String) get(EXT_IND);}

  public String getF_BASE_LEASE() {return (String) get(F_BASE_LEASE);}
  public String getFIN_TYPE() {return (String) get(FIN_TYPE);}

  public String getFINC_NTX() {return (String) get(FINC_NTX);}
  public String getFINC_TAX() {return (String) get(FINC_TAX);}
  public String getGENERIC_MODEL() {return (String) get(GENERIC_MODEL);}

    public String getGENERIC_OVERRIDE() {
        return (String) get(GENERIC_OVERRIDE);
    }

    public String getGENERIC_TYPE() {
        return (String) get(GENERIC_TYPE);
    }

    public String getGS_TAX() {
        return (String) get(GS_TAX);
    }

    public String getHOLIDAY_PERIOD() {
        return (String) get(HOLIDAY_PERIOD);
    }

    public String getHS_TAX() {
        return (String) get(HS_TAX);
    }

    public String getIBM_SERIAL() {
        return (String) get(IBM_SERIAL);
    }

    public String getINPUT_TYPE() {
        return (String) get(INPUT_TYPE);
    }

    public String getINSTALLCUSTOMERNUMBER() {
        return (String) get(INSTALLCUSTOMERNUMBER);
    }

    public String getINSTALLCUSTOMERNUMBERLEGALNAME() {
        return (String) get(INSTALLCUSTOMERNUMBERLEGALNAME);
    }

    public String getINTERCHANGEABLE_TM() {
        return (String) get(INTERCHANGEABLE_TM);
    }

    public String getINTERNAL_COMMENTS() {
        return (String) get(INTERNAL_COMMENTS);
    }

    public String getINVOICE_DATE() {
        return (String) get(INVOICE_DATE);
    }

    public String getINVOICE_LIST() {
        return (String) get(INVOICE_LIST);
    }

    public String getINVOICE_NUMBER() {
        return (String) get(INVOICE_NUMBER);
    }

    public String getINVOICE_UNIT_AMT() {
        return (String) get(INVOICE_UNIT_AMT);
    }

    /**
     * Builds a lookup key from the trimmed invoice number and date, each followed by a bar: number
     * N1 and date D1 give "N1|D1|". Both columns must hold non-null text, since trim is called on
     * them.
     */
    public String getInvoiceKey() {
        return new StringBuffer(getINVOICE_NUMBER().trim()).append("|").append(getINVOICE_DATE().trim()).append("|").toString();
    }

    public String getLIST_PRICE() {
        return (String) get(LIST_PRICE);
    }

    public String getLONG_DESC_1() {
        return (String) get(LONG_DESC_1);
    }

    public String getLONG_DESC_2() {
        return (String) get(LONG_DESC_2);
    }

    public String getMANUF_DEFER_PERIOD() {
        return (String) get(MANUF_DEFER_PERIOD);
    }

    public String getMANUF_ID() {
        return (String) get(MANUF_ID);
    }

    public String getMES_NUMBER() {
        return (String) get(MES_NUMBER);
    }

    public String getMES_UPGRADE() {
        return (String) get(MES_UPGRADE);
    }

    public String getMODEL() {
        return (String) get(MODEL);
    }

    public String getMSC_EFFECTIVE_FROM_DATE() {
        return (String) get(MSC_EFFECTIVE_FROM_DATE);
    }

    public String getMSC_EFFECTIVE_TO_DATE() {
        return (String) get(MSC_EFFECTIVE_TO_DATE);
    }

    public String getNET_PRICE() {
        return (String) get(NET_PRICE);
    }

    public String getNET_PRICE_OVERRIDE() {
        return (String) get(NET_PRICE_OVERRIDE);
    }

    public String getORIG_MODEL() {
        return (String) get(ORIG_MODEL);
    }

    public String getORIG_TRANS_TYPE() {
        return (String) get(ORIG_TRANS_TYPE);
    }

    public String getORIG_TYPE() {
        return (String) get(ORIG_TYPE);
    }

    /**
     * Returns the original transaction type, or TRANS_TYPE when the original is blank after
     * trimming. compareTo sorts document and print orders by this value.
     */
    public String getOrigTransType() {
        String origTransType = getORIG_TRANS_TYPE();
        if (origTransType.trim().length() == 0)
            origTransType = getTRANS_TYPE();
        return origTransType;
    }

    public String getPART_HWI() {
        return (String) get(PART_HWI);
    }

    public String getPART_LIST() {
        return (String) get(PART_LIST);
    }

    public String getPAY_START_DATE() {
        return (String) get(PAY_START_DATE);
    }

    public String getPLAN_INSTL_DTE() {
        return (String) get(PLAN_INSTL_DTE);
    }

    public String getPREST_PCT() {
        return (String) get(PREST_PCT);
    }

    public String getPREV_NET_PRICE() {
        return (String) get(PREV_NET_PRICE);
    }

    /**
     * Returns the OLD_REL_MACH_TYPE field, the same field that setOldRelMachType and
     * setPreviousQuoteNumber write.
     */
    public String getPreviousQuoteNumber() {
        return OLD_REL_MACH_TYPE;
    }

    public String getPROD_SERV_TYPE() {
        return (String) get(PROD_SERV_TYPE);
    }

    public String getPS_TAX() {
        return (String) get(PS_TAX);
    }

    public String getPURCH_OPTION() {
        return (String) get(PURCH_OPTION);
    }

    /**
     * Returns QUANTITY as an int, or 0 when the text is missing or not a plain integer.
     * Integer.parseInt does not trim, so " 3" yields 0 while "3" yields 3.
     */
    public int getQuantity() {
        int quantity = 0;
        try {
            quantity = Integer.parseInt((String) get(QUANTITY));
        } catch (Exception exc) {
        }

        return quantity;
    }

    public String getQUANTITY() {
        return (String) get(QUANTITY);
    }

    public String getQUOTE_LINE_ITEM() {
        return (String) get(QUOTE_LINE_ITEM);
    }

    public String getRATE() {
        return (String) get(RATE);
    }

    public String getRATE_TYPE() {
        return (String) get(RATE_TYPE);
    }

    public String getRENT() {
        return (String) get(RENT);
    }

    public String getSALES_TAX() {
        return (String) get(SALES_TAX);
    }

    public String getSEQ_NO() {
        return (String) get(SEQ_NO);
    }

    public String getSERIAL() {
        return (String) get(SERIAL);
    }

    /**
     * The key is shared by all instances; see setSortKey.
     */
    public static int getSortKey() {
        return sortKey;
    }

    public String getTERM() {
        return (String) get(TERM);
    }

    public String getTERM_EXTN() {
        return (String) get(TERM_EXTN);
    }

    public String getTM_ON_RV_TABLE() {
        return (String) get(TM_ON_RV_TABLE);
    }

    public String getTRANS_CODE() {
        return (String) get(TRANS_CODE);
    }

    public String getTRANS_TYPE() {
        return (String) get(TRANS_TYPE);
    }

    public String getTYPE() {
        return (String) get(TYPE);
    }

    public String getTYPE_MDL_OVERRIDE() {
        return (String) get(TYPE_MDL_OVERRIDE);
    }

    /**
     * Key made of the trimmed type, model and serial, each followed by a bar: 1234, ABC and S1
     * give "1234|ABC|S1|".
     */
    public String getTypeModelSerialKey() {
        return new StringBuffer(getTYPE().trim()).
                append("|").
                append(getMODEL().trim()).
                append("|").
                append(getSERIAL().trim()).
                append("|").
                toString();
    }

    /**
     * Same as getTypeModelSerialKey without the model: type 1234 and serial S1 give "1234|S1|".
     */
    public String getTypeSerialKey() {
        return new StringBuffer(getTYPE().trim()).
                append("|").
                append(getSERIAL().trim()).
                append("|").
                toString();
    }

    public String getUSD_INV_UNIT_AMT() {
        return (String) get(USD_INV_UNIT_AMT);
    }

    public String getVENDORCUSTOMERNUMBER() {
        return (String) get(VENDORCUSTOMERNUMBER);
    }

    public String getVENDORCUSTOMERNUMBERLEGALNAME() {
        return (String) get(VENDORCUSTOMERNUMBERLEGALNAME);
    }

    /**
     * Resets the row to defaults. It creates fresh empty lists for invoices, parts, steps and the
     * two quote line lists, and sets quantity 1, every amount to 0.00, the generic override to Y,
     * the description override to N and no customer data. The lists are new objects, so after this
     * call the row shares no list with any other row.
     */
    public void init() {
        // Base initialisation runs first, so the defaults set below are the values left in place.
        super.init();
        set(INVOICE_LIST, new ArrayList());
        set(PART_LIST, new ArrayList());
        set(STEP_LIST, new ArrayList());
        set(QUOTE_LINE_ITEM_TERM_LIST, new ArrayList());
        set(QUANTITY, "1");
        set(NET_PRICE, "0.00");
        set(LIST_PRICE, "0.00");
        set(FINC_TAX, "0.00");
        set(FINC_NTX, "0.00");
        set(PART_HWI, "0.00");
        set(INVOICE_UNIT_AMT, "0.00");
        set(GENERIC_OVERRIDE, "Y");
        set(INSTALLCMRDATA, null);
        set(VENDORCMRDATA, null);
        set(DESCRIPTION_OVERRIDE, "N");
        set(QUOTE_LINE_ITEM_NUM_LIST, new ArrayList());
    }

    /**
     * Decides whether a typed description may replace the looked-up one. A misc data row for the
     * same type and model with OVERRIDE_DESC Y answers yes at once. Otherwise, in create mode the
     * quote unit on this unit's quote line decides through UPGRADE_IND 1, 2 or 4, and in other
     * modes this row's own MES_UPGRADE decides.
     */
    public boolean isDescriptionOverridable(String type, String model, Controller aController) {
        DataModelMiscData aDataModelMiscData = null;
        String descOverride = "N";
       
        // get the list of data found under miscdata (store_miscdata)
        ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement) aController.getParentController("ControllerCreateSupplement");
        DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement) aControllerCreateSupplement.getDataModel();

        ArrayList miscDataList = (ArrayList) aDataModelCreateSupplement.get(DataModelCreateSupplement.MISCDATA);
        DataModelFullQuote quoteData = (DataModelFullQuote) aDataModelCreateSupplement.get(DataModelCreateSupplement.QUOTEDATA);
        // Without quote data the answer is no, before the misc data is consulted.
        if (quoteData == null) {
            return false;
        }
        ArrayList quoteUnit = (ArrayList) quoteData.get(DataModelFullQuote.QUOTEUNITDATA);
        int MES = getInt(MES_UPGRADE);
        String addUnitLineItem = getString(QUOTE_LINE_ITEM);

        // Matching rows with any value other than Y do not end the scan, so a later matching row
        // with Y still answers yes.
        for (int i = 0; miscDataList != null && i < miscDataList.size(); i++) {
            aDataModelMiscData = (DataModelMiscData) miscDataList.get(i);
            String miscType = aDataModelMiscData.getTYPE();
            String miscModel = aDataModelMiscData.getMODEL();
            if (miscType.equals(type) && miscModel.equals(model)) {
                descOverride = aDataModelMiscData.getString(DataModelMiscData.OVERRIDE_DESC).trim();
                if (descOverride.equals("Y")) {
                    return true;
                }

            }
        }

        // Create mode looks up UPGRADE_IND on the quote unit whose ITEM_NUM equals this unit's
        // quote line. Other modes read MES_UPGRADE on this row instead.
        if (aController.getDocumentMode().equals(DataModel.CREATE)) {

            for (int i = 0; i < quoteUnit.size(); i++) {

                DataModelQuoteUnit aDataModelQuoteUnit = (DataModelQuoteUnit) quoteUnit.get(i);
                String quoteLineItem = aDataModelQuoteUnit.getString(DataModelQuoteUnit.ITEM_NUM);
                if (addUnitLineItem.equals(quoteLineItem)) {
                    int upgradeInd = aDataModelQuoteUnit.getInt(DataModelQuoteUnit.UPGRADE_IND);
                    if (upgradeInd == 1 || upgradeInd == 2 || upgradeInd == 4) {
                        return true;
                    }
                }
            }

            // In create mode, a missing quote unit or one without indicator 1, 2 or 4 gives no,
            // whatever MES_UPGRADE holds.
            return false;
        } else {

            // Outside create mode the row's own MES_UPGRADE, read through getInt, decides.
            if (MES == 1 || MES == 2 || MES == 4)
                return true;
        }

        return false;

    }

    /**
     * Loads one fixed-width import line into the columns listed in loaddata, trimming and
     * uppercasing each field. A short line yields shorter or empty fields instead of an exception.
     * For example, a 100-character line gives SUPPLIER_NAME offsets 78 to 99 and leaves every
     * field from INVOICE_NUMBER on blank.
     */
    public void parse(String dataline) {
        String data = null;
        for (int i = 0; i < loaddata.length; i++) {
            int fieldIndex = loaddata[i][0];
            int start = loaddata[i][1];
            int fieldlen = loaddata[i][2];
            int allowBlank = loaddata[i][3];
            int length = dataline.length();
            // The field runs past the end of the line, so it is shortened to what is there.
            if (start + fieldlen > length) {
                fieldlen = length - start;
            }
            // The field starts at or past the end of the line, so an empty string is stored. This
            // also keeps substring from receiving a negative length.
            if (start >= length) {
                data = "";
            } else {
                data = dataline.substring(start, start + fieldlen).trim().toUpperCase();
            }
            set(fieldIndex, data);
        }
        // The import carries the net price without a decimal point, in cents. Text 0000123456
        // becomes 1234.56 after division by 100 and is stored in currency format.
        double netPrice = getDouble(NET_PRICE);
        set(NET_PRICE, formatCurrency(netPrice/100));
        // An eight-character date is regrouped into four, two and two characters with slashes, so
        // c1..c8 becomes c1c2c3c4/c5c6/c7c8. Any other length is left as imported.
        if (getINVOICE_DATE().trim().length() == 8) {
            setINVOICE_DATE(new StringBuffer(getINVOICE_DATE().substring(0, 4))
                    .append("/").append(getINVOICE_DATE().substring(4, 6))
                    .append("/").append(getINVOICE_DATE().substring(6, 8)).toString());
        }
    }

    /**
     * Fills gaps in an imported record from the previous one, then settles the description; call
     * it after parse. Only blank fields among the first ten loaddata rows are copied, and never
     * the ones marked blank-allowed (INPUT_TYPE and SERIAL). A line with an empty TYPE therefore
     * inherits the previous line's type but keeps its own empty serial. A null lastRecord copies
     * nothing.
     */
    public void parseCopyFromLastRecord(DataModelAddUnits lastRecord, Controller aController) {
        String data = null;
        for (int i = 0; i < 10; i++) {
            int fieldIndex = loaddata[i][0];
            int start = loaddata[i][1];
            int fieldlen = loaddata[i][2];
            int allowBlank = loaddata[i][3];
            data = getString(fieldIndex);
            if (data.length() == 0 && allowBlank != 1 && lastRecord != null) {
                set(fieldIndex, lastRecord.get(fieldIndex));
            }
        }
        set(LIST_PRICE, get(NET_PRICE));
        // LIST_PRICE was just set to the net price, so the list-not-below-net check in validation
        // passes. A blank description switches the override off. A typed description is kept only
        // when isDescriptionOverridable allows it; otherwise it is cleared, and the RV lookups
        // fill DESCRIPTION later.
        if (getDESCRIPTION().trim().length() == 0) {
            setDESCRIPTION_OVERRIDE("N");
        } else if (isDescriptionOverridable(getTYPE(), getMODEL(), aController)) {
            setDESCRIPTION_OVERRIDE("Y");
        } else {
            setDESCRIPTION("");
            setDESCRIPTION_OVERRIDE("N");
        }
    }

    /**
     * Requires a DetailControllerAddUnits, or the cast throws. Hands the given row to
     * modifyRecordsQuoteChanges, then opens the term window for this row and returns the window's
     * result.
     */
    public boolean pickRecordsQuoteChanges(Controller theController, DataModelAddUnits aDataModelAddUnits) {
        DetailControllerAddUnits aController = (DetailControllerAddUnits) theController;
        aController.modifyRecordsQuoteChanges(aDataModelAddUnits);
        return aController.openTermWindow(this);
    }

    /**
     * Requires a DetailControllerAddUnits. Returns the result of loading the quote line numbers
     * into that controller's combo box, which validateRVROF treats as the user's acceptance.
     */
    public boolean pickRecordsROF(Controller theController) {
        DetailControllerAddUnits aController = (DetailControllerAddUnits) theController;

        return aController.loadlineNumToCombox(this);
    }

    /**
     * Requires a DetailControllerAddUnits. Opens the term selection window for this row; the RV
     * methods read QUOTE_LINE_ITEM afterwards as the user's choice.
     */
    public boolean pickTerm(Controller theController) {
        DetailControllerAddUnits aController = (DetailControllerAddUnits) theController;
        return aController.openTermWindow(this);
    }

    /**
     * Sets ALT_EQUIP_SOURCE for this unit. With no assigned invoices it copies EQUIP_SOURCE.
     * Otherwise only the first assigned invoice is used, and each entry of addInvoiceList with the
     * same invoice number and date triggers a lookup by its TPID code. When no entry matches, the
     * column is left unchanged.
     */
    public void retrieveALT_EQUIP_SOURCE(Controller aController, ArrayList addInvoiceList) {
        ArrayList assignUnitInvoiceList = (ArrayList) get(INVOICE_LIST);
        if (assignUnitInvoiceList.size() <= 0) {
            setALT_EQUIP_SOURCE(getEQUIP_SOURCE());
        } else {
            DataModelAssignUnitInvoices aDataModelAssignUnitInvoices = null;
            aDataModelAssignUnitInvoices = (DataModelAssignUnitInvoices) assignUnitInvoiceList.get(0);
            DataModelAddInvoices aDataModelAddInvoices = null;
            int rc;
            for (int i = 0; i < addInvoiceList.size(); i++) {
                aDataModelAddInvoices = (DataModelAddInvoices) addInvoiceList.get(i);
                if (aDataModelAddInvoices.getINVOICE_NUMBER().equals(aDataModelAssignUnitInvoices.getINVOICE_NUMBER()) && aDataModelAddInvoices.getINVOICE_DATE().equals(aDataModelAssignUnitInvoices.getINVOICE_DATE())) {
                    // The lookup writes straight into the ALT_EQUIP_SOURCE column. Any non-zero
                    // return code falls back to EQUIP_SOURCE.
                    rc = DB2ModelRetrieveAPTSInvoice.retrieveAPTSEquipSourceIntoModel(aDataModelAddInvoices.getTPID_CODE(), this, ALT_EQUIP_SOURCE);
                    if (rc != 0) {
                        setALT_EQUIP_SOURCE(getEQUIP_SOURCE());
                    }
                    // A lookup that succeeds but leaves the column blank is reported to the user
                    // and also falls back to EQUIP_SOURCE.
                    if (getALT_EQUIP_SOURCE().trim().length() == 0) {
                        aController.error("Alternate equipment source is blank");
                        setALT_EQUIP_SOURCE(getEQUIP_SOURCE());
                    }
                }
            }
        }
    }

    /**
     * Writes the same column as setSALES_TAX further down.
     */
    public void set_SALES_TAX(String value) {
        set(SALES_TAX, value);
    }

    public void setADDL_INVOICES(String value) {
        set(ADDL_INVOICES, value);
    }

    public void setALT_EQUIP_SOURCE(String value) {
        set(ALT_EQUIP_SOURCE, value);
    }

    public void setALTDESCRIPTION(String value) {
        set(ALTDESCRIPTION, value);
    }

    public void setASSET_OWNER(String value) {
        set(ASSET_OWNER, value);
    }

    public void setBASE_MODEL(String value) {
        set(BASE_MODEL, value);
    }

    public void setBASE_SERIAL(String value) {
        set(BASE_SERIAL, value);
    }

    public void setBASE_TYPE(String value) {
        set(BASE_TYPE, value);
    }

    public void setBILL_CTRL(String value) {
        set(BILL_CTRL, value);
    }

    public void setCND_INV_UNIT_AMT(String value) {
        set(CND_INV_UNIT_AMT, value);
    }

    public void setCOMB_TERM_COND_ID(String value) {
        set(COMB_TERM_COND_ID, value);
    }

    public void setCONTR_ITEM_NUM(String value) {
        set(CONTR_ITEM_NUM, value);
    }

    public void setCONTR_NUM(String value) {
        set(CONTR_NUM, value);
    }

    public void setCOTERM_END_DTE(String value) {
        set(COTERM_END_DTE, value);
    }

    public void setDEAL_TYPE(String value) {
        set(DEAL_TYPE, value);
    }

    public void setDESCCHGFLAG(String value) {
        set(DESCCHGFLAG, value);
    }

    public void setDESCDELFLAG(String value) {
        set(DESCDELFLAG, value);
    }

    public void setDESCRIPTION(String value) {
        set(DESCRIPTION, value);
    }

    public void setDESCRIPTION_OVERRIDE(String value) {
        set(DESCRIPTION_OVERRIDE, value);
    }

    public void setDOWN_PAY_AMT(String value) {
        set(DOWN_PAY_AMT, value);
    }

    public void setDOWN_PAY_IND(String value) {
        set(DOWN_PAY_IND, value);
    }

    public void setEFF_DTE(String value) {
        set(EFF_DTE, value);
    }

    public void setEQUIP_SOURCE(String value) {
        set(EQUIP_SOURCE, value);
    }

    public void setEQUIP_TYPE(String value) {
        set(EQUIP_TYPE, value);
    }

    /**
     * Sets the field read by getEquipmentsource and, for rates-card documents, by
     * validateRVUpdateUnitData. It does not touch the EQUIP_SOURCE column.
     */
    public void setEquipmentsource(String newequipmentsource) {
        equipmentsource = newequipmentsource;
    }

    public void setERRDESCRIPTION(String value) {
        set(ERRDESCRIPTION, value);
    }

    public void setEXT_IND(String value) {
        set(EXT_IND, value);
    }

    public void setF_BASE_LEASE(String value) {
        set(F_BASE_LEASE, value);
    }

    public void setFIN_TYPE(String value) {
        set(FIN_TYPE, value);
    }

    public void setFINC_NTX(String value) {
        set(FINC_NTX, value);
    }

    public void setFINC_TAX(String value) {
        set(FINC_TAX, value);
    }

    public void setGENERIC_MODEL(String value) {
        set(GENERIC_MODEL, value);
    }

    public void setGENERIC_OVERRIDE(String value) {
        set(GENERIC_OVERRIDE, value);
    }

    public void setGENERIC_TYPE(String value) {
        set(GENERIC_TYPE, value);
    }

    public void setGS_TAX(String value) {
        set(GS_TAX, value);
    }

    public void setHOLIDAY_PERIOD(String value) {
        set(HOLIDAY_PERIOD, value);
    }

    public void setHS_TAX(String value) {
        set(HS_TAX, value);
    }

    public void setIBM_SERIAL(String value) {
        set(IBM_SERIAL, value);
    }

    public void setINPUT_TYPE(String value) {
        set(INPUT_TYPE, value);
    }

    public void setINSTALLCUSTOMERNUMBER(String value) {
        set(INSTALLCUSTOMERNUMBER, value);
    }

    public void setINSTALLCUSTOMERNUMBERLEGALNAME(String value) {
        set(INSTALLCUSTOMERNUMBERLEGALNAME, value);
    }

    public void setINTERCHANGEABLE_TM(String value) {
        set(INTERCHANGEABLE_TM, value);
    }

    public void setINTERNAL_COMMENTS(String value) {
        set(INTERNAL_COMMENTS, value);
    }

    public void setINVOICE_DATE(String value) {
        set(INVOICE_DATE, value);
    }

  public void setTYPE(String value) { set(TYPE, value); }

  public void setMODEL(String value) { set(MODEL, value); }

  public void setSERIAL(String value) { set(SERIAL, value); }

  public void setNET_PRICE(String value) { set(NET_PRICE, value); }

  public void setRATE(String value) { set(RATE, value); }

  public void setRENT(String value) { set(RENT, value); }

  public void setQUOTE_LINE_ITEM(String value) { set(QUOTE_LINE_ITEM, value); }

  public void setTERM(String value) { set(TERM, value); }

  public void setINVOICE_UNIT_AMT(String value) { set(INVOICE_UNIT_AMT, value); }

  public void setTRANS_TYPE(String value) { set(TRANS_TYPE, value); }

  public void setVENDORCUSTOMERNUMBER(String value) { set(VENDORCUSTOMERNUMBER, value); }

  public void setLIST_PRICE(String value) { set(LIST_PRICE, value); }

  public void setPURCH_OPTION(String value) { set(PURCH_OPTION, value); }

  public void setPAY_START_DATE(String value) { set(PAY_START_DATE, value); }

  public void setINVOICE_LIST(String value) { set(INVOICE_LIST, value); }

  public void setPART_LIST(String value) { set(PART_LIST, value); }

  public void setQUANTITY(String value) { set(QUANTITY, value); }

  public void setSEQ_NO(String value) { set(SEQ_NO, value); }

  public void setPART_HWI(String value) { set(PART_HWI, value); }

  public void setMES_NUMBER(String value) { set(MES_NUMBER, value); }

  public void setSALES_TAX(String value) { set(SALES_TAX, value); }

  public void setTERM_EXTN(String value) { set(TERM_EXTN, value); }

  public void setNET_PRICE_OVERRIDE(String value) { set(NET_PRICE_OVERRIDE, value); }

  public void setMES_UPGRADE(String value) { set(MES_UPGRADE, value); }

  public void setINVOICE_NUMBER(String value) { set(INVOICE_NUMBER, value); }

  public void setPS_TAX(String value) { set(PS_TAX, value); }

  public void setORIG_TRANS_TYPE(String value) { set(ORIG_TRANS_TYPE, value); }

  public void setPLAN_INSTL_DTE(String value) { set(PLAN_INSTL_DTE, value); }

  public void setPROD_SERV_TYPE(String value) { set(PROD_SERV_TYPE, value); }

  public void setMANUF_ID(String value) { set(MANUF_ID, value); }

  public void setTYPE_MDL_OVERRIDE(String value) { set(TYPE_MDL_OVERRIDE, value); }

  public void setLONG_DESC_1(String value) { set(LONG_DESC_1, value); }

  public void setLONG_DESC_2(String value) { set(LONG_DESC_2, value); }

  public void setORIG_TYPE(String value) { set(ORIG_TYPE, value); }

  public void setORIG_MODEL(String value) { set(ORIG_MODEL, value); }

  /**
   * Changes the order compareTo uses for every instance at once. Call it before each sort that
   * needs a particular order.
   */
  public static void setSortKey( int newSortKey )
  {
    sortKey = newSortKey;
  } // setSortKey(int)

  /*
   * Why is the info in this field being put into 
   * this OLD_REL_MACH_TYPE?
   */
  public void setPreviousQuoteNumber( String previousQuoteNumber )
  {
    // Writes the same field as setOldRelMachType, so whichever of the two runs last decides what
    // getPreviousQuoteNumber returns.
    this.OLD_REL_MACH_TYPE = previousQuoteNumber;
  } // setPreviousQuoteNumber(String)

  public void setOldRelMachType( String OldRelMachType )
  {
    this.OLD_REL_MACH_TYPE = OldRelMachType;
  } // setOldRelMachType(String)

  public void setUSD_INV_UNIT_AMT(String value) { set(USD_INV_UNIT_AMT, value); }

  public void setVENDORCUSTOMERNUMBERLEGALNAME(String value) { set(VENDORCUSTOMERNUMBERLEGALNAME, value); }

  public void setRATE_TYPE(String value) { set(RATE_TYPE, value); }

  public void setMANUF_DEFER_PERIOD(String value) { set(MANUF_DEFER_PERIOD, value); }

  public void setPREV_NET_PRICE(String value) { set(PREV_NET_PRICE, value); }

  public void setTRANS_CODE(String value) { set(TRANS_CODE, value); }

  public void setPREST_PCT(String value) { set(PREST_PCT, value); }

  public void setTM_ON_RV_TABLE(String value) { set(TM_ON_RV_TABLE, value); }  
  
  public void setMSC_EFFECTIVE_FROM_DATE(String value) { set(MSC_EFFECTIVE_FROM_DATE, value); }
  
  public void setMSC_EFFECTIVE_TO_DATE(String value) { set(MSC_EFFECTIVE_TO_DATE, value); }

  /*****************************************************************
  * Validates the installed customer number and loads its legal name
  *****************************************************************/
  public boolean validateCMRInstalled(Controller theController)
  {


    // Starts at 1 so that a lookup ending in SQLException, which is only logged, is treated as a
    // failure below.
    int results = 1;

    // if user clears customer number, clear the legal name
    if( getINSTALLCUSTOMERNUMBER().trim().length() == 0 )
    {
      // A cleared customer number counts as valid, and the stale legal name is cleared with it.
      setINSTALLCUSTOMERNUMBERLEGALNAME( "" );
      return true;
    }

    try
    {
      // The lookup stores a DataModelCMRData in INSTALLCMRDATA; return code 0 means the number was
      // found.
      results = DB2ModelRetrieveCMRData.processCMRDataIntoModel( getINSTALLCUSTOMERNUMBER(), this, INSTALLCMRDATA );
    }
    catch( SQLException exc )
    {
      debug( exc.toString() );
    }

    // On failure the number is cleared before focus moves to it, so the user sees an empty field
    // with error 180. The legal name is cleared as well.
    if( results != 0 )
    {
      theController.error( 180 );
      setINSTALLCUSTOMERNUMBER( "" );
      theController.requestFieldFocus( INSTALLCUSTOMERNUMBER );
      setINSTALLCUSTOMERNUMBERLEGALNAME( "" );
      return false;
    }

    // get the cmr data from the model
    DataModelCMRData aDataModelCMRData = (DataModelCMRData) get( INSTALLCMRDATA );

    // put the name in the model
    setINSTALLCUSTOMERNUMBERLEGALNAME( aDataModelCMRData.getCUST_NAME() );
    return true;
  }

  /**
   * Same flow as validateCMRInstalled, applied to the vendor number. It reports error 160 and
   * fills VENDORCMRDATA and the vendor legal name.
   */
  public boolean validateCMRVendor(Controller theController)
  {

    // Starts at 1 so that an SQLException, which is only logged, counts as not found.
    int results = 1;

    // if user clears customer number, clear the legal name
    if( getVENDORCUSTOMERNUMBER().trim().length() == 0 )
    {
      setVENDORCUSTOMERNUMBERLEGALNAME( "" );
      return true;
    }

    try
    {
      results = DB2ModelRetrieveCMRData.processCMRDataIntoModel( getVENDORCUSTOMERNUMBER(), this, VENDORCMRDATA );
    }
    catch( SQLException exc )
    {
      debug( exc.toString() );
    }

    if( results != 0 )
    {
      theController.error( 160 );
      setVENDORCUSTOMERNUMBER( "" );
      theController.requestFieldFocus( VENDORCUSTOMERNUMBER );
      setVENDORCUSTOMERNUMBERLEGALNAME( "" );
      return false;
    }

    // get the cmr data from the model
    DataModelCMRData aDataModelCMRData = (DataModelCMRData) get( VENDORCMRDATA );

    // put the name in the model
    setVENDORCUSTOMERNUMBERLEGALNAME( aDataModelCMRData.getCUST_NAME() );

    return true;
  }
  
  /*****************************************************************
  * Looks up the description of the type and model in the
  * language preferred on the header.
  *****************************************************************/
  
  public boolean validateDesc(Controller theController, boolean batchMode)
  {

  	getDocumentType(theController);
  	getEQUIP_SOURCE();
    int results = 0; 
    
    String addType = null;
    String addModel = null;
    
    // Type and model are trimmed, so padding left by fixed-width import does not stop the lookup
    // from matching.
    addType = this.getString(TYPE).trim();
    addModel = this.getString(MODEL).trim();
    
    ControllerCreateSupplement aCCS = (ControllerCreateSupplement) theController.getParentController("ControllerCreateSupplement");
  	DataModelCreateSupplement aDMCS = (DataModelCreateSupplement) aCCS.getDataModel();
    // get access to the quote header to get the language preference
  	ControllerSupplement aControllerSupplement = (ControllerSupplement) theController.getParentController("ControllerSupplement");
  	DataModelSupplement aDataModelSupplement = (DataModelSupplement) aControllerSupplement.getDataModel();
  	DataModelHeader aDataModelHeader = (DataModelHeader) aDataModelSupplement.get( DataModelSupplement.HEADERDATA );  
  	
  	// The language preference comes from the supplement header, reached through the
  	// ControllerSupplement parent. That header must exist, since getLANG_PREF is called on it
  	// without a check.
  	String langPref = aDataModelHeader.getLANG_PREF();
  	      
  	
  	
  	// If English, retrieve description
  	if (langPref.equals("E")) {
 
  		try
  		{
  			// The English lookup writes the product reference description into DESCRIPTION. Its
  			// return code is not examined; only an exception stops validation.
  			results = DB2ModelRetrieveProductRefDesc.retrieveProductRefIntoModel(addType, addModel, this, DESCRIPTION);
  		}
  		catch (Exception exc)
  		{
  			theController.error("Database access error  retrieving - unable to process type model");
  			return false;
  		}
  	}
  	
  	// If French, retrieve description
  	if (langPref.equals("F")) {
  		try
  		{
  			// The French lookup writes the French description into DESCRIPTION in the same way.
  			results = DB2ModelRetrieveFrenchTMDesc.retrieveFrenchTMDescIntoModel(addType, addModel, this, DESCRIPTION);
  		}
  		catch (Exception exc)
  		{
  			theController.error("Database access error  retrieving - unable to process type model");
  			return false;
  		}
  	} 
  // Any other language code leaves DESCRIPTION unchanged and still succeeds.
  return true;
}


  /*****************************************************************
  * Validates the model
  *****************************************************************/
  public boolean validateInput(Controller theController)
  {
  	// if it's a rates and configuration quote, validate input using rates and configuration logic
  	if (! DataModel.RATESCARDTYPEDOC) {
  		// The static RATESCARDTYPEDOC flag picks the rates-card path. Both paths run
  		// interactively, with batch mode off.
  		return validateInput(theController,false);
  	} else { 
  		return validateInputROF(theController,false);
  	}
  }

  /**
   * Full edit of an added unit for regular documents, stopping at the first failure with an error
   * and usually focus on the field. Checks run in this order: description-only screens, type,
   * model, serial, prices, term, customer numbers, quantity, step rate, generic RV check, the RV
   * match for standing orders, interchangeability for value plan and finite documents, and finally
   * rent. The RV methods take substring(0, 2) of the type, which the four-character check below
   * guarantees for the type entered.
   */
  public boolean validateInput(Controller theController, boolean batchMode)
  {
    Integer docType = getDocumentType(theController);
    String equipSource = getEQUIP_SOURCE();
    
    int results = 0;
    boolean rvResults = false;
    String No = "N";
    String Yes = "Y";
    String addUnitInterChangeable = No;
    String origUnitInterChangeable = No;
    String flipInd;
    
    String addType = null;
    String addTypeOrig = null;
    String addModel = null;
    String addModelOrig = null;
    
    // default the equipment source from the create supplement model
    ControllerCreateSupplement aCCS = (ControllerCreateSupplement) theController.getParentController("ControllerCreateSupplement");
  	DataModelCreateSupplement aDMCS = (DataModelCreateSupplement) aCCS.getDataModel();
  	// An empty unit equipment source defaults to the create-supplement's source for the serial and
  	// standing-order checks. The EQUIP_SOURCE column itself is not changed.
  	if (aDMCS != null) {
  		if (equipSource.length() == 0) equipSource = aDMCS.getEQUIP_SOURCE();
  	}
  	
  	ControllerSupplement aControllerSupplement = (ControllerSupplement) theController.getParentController("ControllerSupplement");
  	DataModelSupplement aDataModelSupplement = (DataModelSupplement) aControllerSupplement.getDataModel();
  	// FLIP_IND from the supplement header decides several serial and customer-number rules. A
  	// missing header counts as N.
  	DataModelHeader aDataModelHeader = (DataModelHeader) aDataModelSupplement.get( DataModelSupplement.HEADERDATA );  
    // get access to the quote header to get the FLIP_IND 
    if (aDataModelHeader == null) flipInd = "N"; else flipInd = aDataModelHeader.getFLIP_IND();

    //Add description panel 
    if (theController instanceof DetailControllerModifyDesc) {
    	// Description-change screens need only a non-blank description; none of the remaining
    	// edits apply to them.
    	if( this.getDESCRIPTION().trim().length() == 0 )
      {
          theController.error( "Cannot remove entire description" );
          return false;
      }
      return true;
    }
    // The type must be exactly four characters after trimming and contain no #. For example, "214"
    // gives 209 and "21#5" gives 208. The RV rules use # as the wildcard in quote types.
    String s1 = this.getString(TYPE).trim();
    if( s1.length() == 0 )
    {
      theController.error( 204 );
      theController.requestFieldFocus( TYPE );
      return false;
    }
    if( s1.length() != 4 )
    {
      theController.error( 209 );
      theController.requestFieldFocus( TYPE );
      return false;
    }
    if( s1.indexOf("#") >= 0 )
    {
      theController.error(208);
      theController.requestFieldFocus( TYPE );
      return false;
    }
    // The model needs at least three characters and no #; for example, "A1" gives 211.
    s1 = this.getString(MODEL).trim();
    if( s1.length() == 0 )
    {
      theController.error( 210 );
      theController.requestFieldFocus( MODEL );
      return false;
    }
    if( s1.length() < 3 )
    {
      theController.error( 211 );
      theController.requestFieldFocus( MODEL );
      return false;
    }
    if( s1.indexOf("#") >= 0 )
    {
      theController.error(208);
      theController.requestFieldFocus( MODEL );
      return false;
    }

    
    s1 = this.getString(SERIAL).trim();

    // check serial not already added
    
    TableControllerAddUnits aTCAU = (TableControllerAddUnits) theController.getParentController("TableControllerAddUnits");
    // All rows currently in the add-units table, used by validateSerial for the duplicate-serial
    // check.
    ArrayList UnitList = aTCAU.getTablePanel().getModel().getArrayList();
    // validateSerial reads FLIP_IND from the header again itself, and on success it requests focus
    // on SERIAL.
    if (!validateSerial(theController, UnitList, flipInd, equipSource)) return false;
          
	s1 = this.getString(TYPE).trim();  

    // edit for valid net price
    double d1 = this.getDouble(NET_PRICE);
    // The net price must be above zero; 0.00, the init default, fails with 460.
    if ( d1 <= 0 )
    {
      theController.error(460);
      theController.requestFieldFocus( NET_PRICE );
      return false;
    }

    // edit for valid list price
    double d2 = this.getDouble(LIST_PRICE);
    // The list price may equal the net price but not be lower; a list of 900.00 with a net of
    // 1000.00 gives 450.
    if ( d2 < d1 )
    {
      theController.error(450);
      theController.requestFieldFocus( LIST_PRICE );
      return false;
    }

    int i1 = this.getInt(TERM);
    // A term of 0 counts as not entered and passes. Any other term must lie between 1 and 120, so
    // 121 fails with 500.
    if( i1 != 0 && (i1 <= 0 || i1 >= 121) )
    {
      theController.error( 500 );
      theController.requestFieldFocus( TERM );
      return false;
    }

    // The customer-number rules apply only on the add-units detail screen.
    if( theController instanceof DetailControllerAddUnits )
    {

      s1 = this.getString(INSTALLCUSTOMERNUMBER).trim();
      String s2 = this.getString(VENDORCUSTOMERNUMBER).trim();
            
            // Standing orders whose equipment source, after the default above, is DL need an
            // installed customer number.
            if (theController.getDocumentType() == STANDINGORDER
            	&& equipSource.equals("DL")
            	&& s1.length() == 0) {
            		theController.error(184);
            		return false;
            }
            
            // with the flip indicator set, installed customer number is required
            if (flipInd.equals("Y")
            		&& (theController.getDocumentType() == STANDINGORDER
            				|| theController.getDocumentType() == FINITE
            				|| theController.getDocumentType() == VALUEPLAN)
            				&& s1.length() == 0) {
            		theController.error(184);
            		return false;
            }
      // The vendor and installed customer numbers may not be the same non-blank value (error 161).
      if( s2.length() > 0 && s2.equals(s1) )
      {
        theController.error( 161 );
        return false;
      }
      
      // The installed number is looked up first and then checked by validateNATInstalled, which
      // repeats the lookup before its own comparison. A blank number skips both.
      if( s1.length() != 0 ) 
      {
        if( !validateCMRInstalled(theController) ) return false;
        if (!validateNATInstalled(theController)) return false;
      }
      if( s2.length() != 0 ) if( !validateCMRVendor(theController) ) return false;
    }

    // QUANTITY is read through getInt. A non-positive value fails only on the add-units screen.
    i1 = this.getInt(QUANTITY);
    // quantity must be positive only when adding units
    if( (theController instanceof DetailControllerAddUnits) && i1 <= 0 )
    {
      theController.error( 235 );
      theController.requestFieldFocus( QUANTITY );
      return false;
    }
  
    
    // On other screens, RATE is refreshed from the quote steps of the unit's current line before
    // rent is computed.
    if ( !(theController instanceof DetailControllerAddUnits) &&
         !(theController instanceof DetailControllerModifyDesc) )
    {
    	ControllerCreateSupplement aControllerCreateSupplement =
        (ControllerCreateSupplement) theController.getParentController( "ControllerCreateSupplement" );
    	DataModelCreateSupplement aDataModelCreateSupplement =
        (DataModelCreateSupplement) aControllerCreateSupplement.getDataModel();
    
    	DataModelFullQuote aDataModelFullQuote =
        (DataModelFullQuote) aControllerCreateSupplement.getDataModel().get( DataModelCreateSupplement.QUOTEDATA );

        
    	ArrayList quoteStepsDataList = (ArrayList) aDataModelFullQuote.get( DataModelFullQuote.QUOTESTEPDATA );
    
    	// validateRVCountSteps sets RATE to the single step's rate or to Steps, and calculateRent
    	// reads that value at the end.
    	this.validateRVCountSteps(quoteStepsDataList, this.getString(QUOTE_LINE_ITEM));
    }
    
    // RV check on all orders
    // --------------------------------------------------------------------------
    if( (theController instanceof DetailControllerAddUnits)) 
    	{
    		// A zero count from the generic type/model lookup refuses the unit with 212.
    		results = validateRVGenericCheck(theController, this.getString(TYPE), this.getString(MODEL));
    	   
    		if( results == 0 )
    		{
    			theController.error( 212 );
    			return false;
    		}
     }

    if( (theController instanceof DetailControllerAddUnits)) 
    	{
    		results = validateRVGenericCheck(theController, this.getString(TYPE), this.getString(MODEL));
    	   
    		if( results == 0 )
    		{
    			theController.error( 212 );
    			return false;
    		}
     }
    
    // RV check for standing orders
    // --------------------------------------------------------------------------
    if( (theController instanceof DetailControllerAddUnits) && (docType == DataModel.STANDINGORDER))
    {
    	
       // Standing orders on the add-units screen run the full RV match. It may set the term, the
       // quote line and many quote-unit fields, or open a selection window.
       ControllerCreateSupplement aControllerCreateSupplement =
         (ControllerCreateSupplement) theController.getParentController( "ControllerCreateSupplement" );
       DataModelCreateSupplement aDataModelCreateSupplement =
         (DataModelCreateSupplement) aControllerCreateSupplement.getDataModel();

       TableControllerAddUnits aTableController =
    	   (TableControllerAddUnits) theController.getParentController( "TableControllerAddUnits" );
       
       DataModelFullQuote aDataModelFullQuote =
         (DataModelFullQuote) aControllerCreateSupplement.getDataModel().get( DataModelCreateSupplement.QUOTEDATA );
                  
       
       ArrayList quoteUnitDataList = (ArrayList) aDataModelFullQuote.get( DataModelFullQuote.QUOTEUNITDATA );         
       ArrayList quoteHeaderDataList = (ArrayList) aDataModelFullQuote.get( DataModelFullQuote.QUOTEHEADERDATA ); 
       ArrayList quoteStepsDataList = (ArrayList) aDataModelFullQuote.get( DataModelFullQuote.QUOTESTEPDATA ); 

       // All rows of the add-units table are passed, so validateRV can reuse the data of an
       // identical unit already entered.
       ArrayList addUnitList = aTableController.getTablePanel().getModel().getArrayList();
       
	   int indexMC = DataModelCreateSupplement.MISCDATA;
  	   Object objMC = aDataModelCreateSupplement.get(indexMC);
  	   ArrayList miscDataList = (ArrayList) objMC;

  		   int indexMCUL = DataModelCreateSupplement.MISCULDATA;
  		   Object objMCUL = aDataModelCreateSupplement.get(indexMCUL);
  		  ArrayList miscULDataList = (ArrayList) objMCUL;
  		  
  		   ArrayList missingContractItems = new ArrayList();
  		  
  		   DataModelQuoteHeader aDataModelQuoteHeader = (DataModelQuoteHeader)
  		   	aDataModelFullQuote.get(DataModelFullQuote.QUOTEHEADERDATA);
  		   // The quote valid date, converted with BusinessRules.convertToDB2Date, is handed on to
  		   // the user D lookup inside validateRV.
  		   String quoteValidDate = BusinessRules.convertToDB2Date(aDataModelQuoteHeader.getString(DataModelQuoteHeader.VALID_DTE));
    	   String langPref = aDataModelHeader.getLANG_PREF();
    	   // batchMode controls whether validateRV may open windows and show the no-match error,
    	   // or only blank the term and line.
    	   rvResults = validateRV(      		
    		(DetailController) theController, 
    		quoteUnitDataList,
    		quoteStepsDataList,  	        
    		miscDataList,
    		miscULDataList,
    		quoteValidDate,
    		addUnitList, // NEED TO VALIDATE ALL THESE TOGETHER, 
    		langPref,
    		batchMode
    		);

       // RV failed, return to the user
    	if (rvResults == false) return false;
    }
    

    // FULL QUOTE VALIDATION
    // --------------------------------------------------------------------------
    if(docType == DataModel.VALUEPLAN || docType == DataModel.FINITE)
    {
        // Value plan and finite documents check interchangeability against the misc data. The
        // check covers both the original type/model held in ORIG_TYPE and ORIG_MODEL and the new
        // type/model.
        ControllerCreateSupplement aControllerCreateSupplement =
          (ControllerCreateSupplement) theController.getParentController( "ControllerCreateSupplement" );
        DataModelCreateSupplement aDataModelCreateSupplement =
          (DataModelCreateSupplement) aControllerCreateSupplement.getDataModel();

        TableControllerAddUnits aTableController =
     	   (TableControllerAddUnits) theController.getParentController( "TableControllerAddUnits" );
        
        DataModelFullQuote aDataModelFullQuote =
          (DataModelFullQuote) aControllerCreateSupplement.getDataModel().get( DataModelCreateSupplement.QUOTEDATA );

 	   	    	   
 	   int indexMC = DataModelCreateSupplement.MISCDATA;
   	   Object objMC = aDataModelCreateSupplement.get(indexMC);
   	   ArrayList miscDataList = (ArrayList) objMC;
       
       String miscType = null;
       String miscModel = null;
       
       String miscInterChangeInd = No;
       addType = this.getString(TYPE).trim();
       addModel = this.getString(MODEL).trim();
       
       addTypeOrig = this.getString(ORIG_TYPE).trim();
       addModelOrig = this.getString(ORIG_MODEL).trim();
       	   
       for (int m = 0; miscDataList != null && m < miscDataList.size(); m++) {
   			DataModelMiscData aDataModelMiscData = (DataModelMiscData) miscDataList.get( m );
   			
       		miscType = aDataModelMiscData.getString(DataModelMiscData.TYPE);
       		miscModel = aDataModelMiscData.getString(DataModelMiscData.MODEL);
       		// The original type/model was found in the misc data. With INTERCHANGEABLE_TM N, a
       		// unit whose type and model both differ from the original is refused with 213; a
       		// change of only one of the two passes this test.
       		if (addTypeOrig.equals(miscType) && addModelOrig.equals(miscModel)) {
       		  // check if interchangeProd, but orig unit not intchng to upgrade, reject
       		  miscInterChangeInd = aDataModelMiscData.getString(DataModelMiscData.INTERCHANGEABLE_TM);
       		  if (miscInterChangeInd.equals(No) && (!addTypeOrig.equals(addType)) && (!addModelOrig.equals(addModel))) {
       			theController.error(213);
    			return false;
       		  
       		  }
       		  //INTERCHANGEABILTY PEER TO PEER UPGRADES
       		  if (miscInterChangeInd.equals(Yes) && (addTypeOrig != addType) && (addModelOrig != addModel)) {
       			origUnitInterChangeable = Yes;
       		  }
       		}
       		// The new type/model was found, and its INTERCHANGEABLE_TM is copied to the unit.
       		if (addType.equals(miscType) && addModel.equals(miscModel)) {
           	   miscInterChangeInd = aDataModelMiscData.getString(DataModelMiscData.INTERCHANGEABLE_TM);
           	   addUnitInterChangeable = miscInterChangeInd;
           	   setINTERCHANGEABLE_TM(addUnitInterChangeable);
     		}    		
       	}
 	   // After the loop, miscInterChangeInd holds the last indicator read from any matching row,
 	   // original or new. If that value is Y while the new type/model has no Y of its own (it is
 	   // absent from the misc data or marked N), the unit is refused with 213. For example, an
 	   // original marked Y replaced by a type/model absent from the misc data fails.
 	   if (miscInterChangeInd.equals(Yes) && addUnitInterChangeable.equals(No)) {
		    theController.error(213);
			return false;
		  } 
    } // END FULL QUOTE VALIDATION


    
    // ON ALL ORDERS, RECALCULATE THE RENT
    // --------------------------------------------------------------------------
    s1 = this.getString(MODEL).trim();
    // Model NTX forces PROD_SERV_TYPE to PT.
    if (s1.equals("NTX")) { setPROD_SERV_TYPE("PT"); }
      ControllerCreateSupplement aControllerCreateSupplement =
      (ControllerCreateSupplement) theController.getParentController( "ControllerCreateSupplement" );
      DataModelCreateSupplement aDataModelCreateSupplement =
      (DataModelCreateSupplement) aControllerCreateSupplement.getDataModel();
    
      DataModelFullQuote aDataModelFullQuote =
      (DataModelFullQuote) aControllerCreateSupplement.getDataModel().get( DataModelCreateSupplement.QUOTEDATA );
 	    
      ArrayList quoteUnitDataList = (ArrayList) aDataModelFullQuote.get( DataModelFullQuote.QUOTEUNITDATA );
      ArrayList quoteStepsDataList = (ArrayList) aDataModelFullQuote.get( DataModelFullQuote.QUOTESTEPDATA ); 

      
      // Rent is computed last, using the rate and quote line that the earlier steps may have
      // changed. A rent rejection of a changed price stops validation.
      if (!this.calculateRent(theController, quoteStepsDataList)) {return false;}
    
    return true;
  }

	/*********************************************************************************
	 * Method validateInputQuoteChanges
	 * 			Validates an added unit against the quote, the supplement and the
	 * 			step and rent rules
	 * @param theController
	 * @param batchMode
	 * @param addedquoteUnitDataList
	 * @return true if the unit passes all edits
	 *******************************************************************************/
	public boolean validateInputQuoteChanges(Controller theController, boolean batchMode,ArrayList addedquoteUnitDataList)
	{

	    // Quote-changes variant of validateInput. It runs the same type, model, price, term,
	    // customer and quantity checks, but no serial check. Standing orders use
	    // validateRVQuoteChanges. Value plan, finite and their COA forms get a direct type/model
	    // match against the quote units that also sets RATE.
	    Integer docType = getDocumentType(theController);
	    String equipSource = getEQUIP_SOURCE();
		
		int results = 0;
		boolean rvResults = false;
		String No = "N";
		String Yes = "Y";
		String addUnitInterChangeable = No;
		String origUnitInterChangeable = No;
		String addType = null;
		String addTypeOrig = null;
		String addModel = null;
		String addModelOrig = null;

		
		// Access the data stored in the Controller
	    ControllerCreateSupplement aCCS = (ControllerCreateSupplement)theController.getParentController("ControllerCreateSupplement");
	    DataModelCreateSupplement aDMCS = (DataModelCreateSupplement)aCCS.getDataModel();

	    // As in validateInput, a blank unit equipment source defaults to the create-supplement's
	    // source for the DL rule below.
	    if (aDMCS != null)
	    {
	    	if (equipSource.length() == 0)
	    		equipSource = aDMCS.getEQUIP_SOURCE();
	    }

		ControllerSupplement aControllerSupplement = (ControllerSupplement)theController.getParentController("ControllerSupplement");
		DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();
		DataModelHeader aDataModelHeader =(DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
		String flipInd;
		if (aDataModelHeader==null){
			flipInd = "N";
		}else{
			flipInd = aDataModelHeader.getFLIP_IND();
		}

		// A description change only requires a non-empty description
		if (theController instanceof DetailControllerModifyDesc)
		{
			String text = getDESCRIPTION().trim();
			if (text.length()==0)
			{
				theController.error("Cannot remove entire description");
				return false;
			}
			else
				return true;
		}
		// Verify the data value for the Machine Type
		String text = getString(TYPE).trim();
		// Same type rules as validateInput: not blank, exactly four characters, no #.
		if ( text.length()==0)
		{
			theController.error(204);
			theController.requestFieldFocus(TYPE);
			return false;
		}
		
		if (text.length()!=4)
		{
			theController.error(209);
			theController.requestFieldFocus(TYPE);
			return false;
		}
		
		if(text.indexOf("#") >=0)
		{
			theController.error(208);
			theController.requestFieldFocus(TYPE);
			return false;
		}
			
		
		// Verify the data value for the Model
		text = getString(MODEL).trim();
		if ( text.length()==0)
		{
			theController.error(210);
			theController.requestFieldFocus(MODEL);
			return false;
		}
			
		if (text.length()<3)
		{
			theController.error(211);
			theController.requestFieldFocus(MODEL);
			return false;
		}
		
		if(text.indexOf("#") >=0)
		{
			theController.error(208);
			theController.requestFieldFocus(MODEL);
			return false;
		}
		
		text = getString(SERIAL).trim();
		
		
		// Access the data stored in the table
		TableControllerAddUnits aTCAU = (TableControllerAddUnits)theController.getParentController("TableControllerAddUnits");
		ArrayList theTableData = aTCAU.getTablePanel().getModel().getArrayList();
		
		double netPrice = getDouble(NET_PRICE);
		// The net price must be above zero and the list price not below it, as in validateInput.
		if(netPrice <=0)
		{
			theController.error(460);
			theController.requestFieldFocus(NET_PRICE);
			return false;
		}
		
		double listPrice = getDouble(LIST_PRICE);
		if(listPrice < netPrice)
		{
			theController.error(450);
			theController.requestFieldFocus(LIST_PRICE);
			return false;
		}
		
		// A term of 0 means not entered; any other term must be between 1 and 120.
		int number = getInt(TERM);
		if(number != 0)
		{
			if((number <= 0) || (number>=121))
			{
				theController.error(500);
				theController.requestFieldFocus(TERM);
				return false;
			}
		}
		
		if(theController instanceof DetailControllerAddUnits == true)
		{
			text = getString(INSTALLCUSTOMERNUMBER).trim();
			String vendorText = getString(VENDORCUSTOMERNUMBER).trim();
      
			// The standing-order DL rule and the flip rule below both require an installed
			// customer number (184).
			if (theController.getDocumentType() == DataModel.STANDINGORDER && equipSource.equals("DL"))
			{
				if (text.length()==0)
				{
					theController.error(184);
					return false;
				}
			}			
			      
			if ((flipInd.equals("Y"))&&(theController.getDocumentType() == DataModel.STANDINGORDER || theController.getDocumentType() == DataModel.FINITE || theController.getDocumentType() == DataModel.VALUEPLAN))
			{
				if (text.length()==0)
				{
					theController.error(184);
					return false;
				}
			}

			if (vendorText.length() > 0)
			{
				if (vendorText.equals(text))
				{
					theController.error(161);
					return false;
				}
			}
			// The installed number gets an existence check followed by the NAT comparison; the
			// vendor number gets the existence check only.
			if (text.length()!=0)
			{
				if (validateCMRInstalled(theController)==false) return false;
				if (validateNATInstalled(theController)==false) return false;
			}
			if (vendorText.length() != 0)
			{
				if (validateCMRVendor(theController)==false) return false;
			}

		}

		// The quantity must be positive only on the add-units screen.
		number = getInt(QUANTITY);		
		if(theController instanceof DetailControllerAddUnits == true)
		{
			if(number <= 0)
			{
				theController.error(235);
				theController.requestFieldFocus(QUANTITY);
				return false;
			}
		}

		// Empty branch: the add-units and description screens skip the step refresh, and every
		// other screen refreshes RATE from the steps of its line.
		if ((theController instanceof DetailControllerAddUnits == true)||(theController instanceof DetailControllerModifyDesc == true))
		{
		}
		else
		{
			
			// Access the data stored in the Controller
		    ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement)theController.getParentController("ControllerCreateSupplement");
		    DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)aControllerCreateSupplement.getDataModel();

			DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote)aControllerCreateSupplement.getDataModel().get(DataModelCreateSupplement.QUOTEDATA);
			ArrayList quoteStepsDataList = (ArrayList)aDataModelFullQuote.get(DataModelFullQuote.QUOTESTEPDATA);

			// RATE is taken from the steps of the current quote line.
			validateRVCountSteps(quoteStepsDataList,getString(QUOTE_LINE_ITEM));

		}
		
		if (theController instanceof DetailControllerAddUnits == true)
		{
			results =validateRVGenericCheck(theController,getString(TYPE),getString(MODEL));
			if (results==0)
			{
				theController.error(212);
				return false;
			}
		}
		

		if (theController instanceof DetailControllerAddUnits == true)
		{
			results =validateRVGenericCheck(theController,getString(TYPE),getString(MODEL));
			if (results==0)
			{
				theController.error(212);
				return false;
			}
		}
		

		// Standing orders on the add-units screen go through validateRVQuoteChanges. That method
		// also ties the match to the related type/model of the quote units collected by addItems.
		if (theController instanceof DetailControllerAddUnits == true && docType == DataModel.STANDINGORDER)
		{
			
			// Access the data stored in the Controller
		    ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement)theController.getParentController("ControllerCreateSupplement");
		    DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)aControllerCreateSupplement.getDataModel();
		    TableControllerAddUnits aTableController = (TableControllerAddUnits)theController.getParentController("TableControllerAddUnits");

		    // Access the data stored in the Units Table
			DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote)aControllerCreateSupplement.getDataModel().get(DataModelCreateSupplement.QUOTEDATA);

		    int tableIndex = DataModelFullQuote.QUOTEUNITDATA;
			Object objU = aDataModelFullQuote.get(tableIndex);  // Reference to DataModelQuoteUnit/ArrayList objects
			ArrayList quoteUnitDataList = (ArrayList)objU;     // Create ArrayList to Quote Table Data
			
		    tableIndex = DataModelFullQuote.QUOTEHEADERDATA;
		    Object objH = aDataModelFullQuote.get(tableIndex);
			ArrayList quoteHeaderDataList = (ArrayList)objH;     // Create ArrayList to Quote Header Data

			tableIndex = DataModelFullQuote.QUOTESTEPDATA;
			Object objS = aDataModelFullQuote.get(tableIndex);
			ArrayList quoteStepsDataList = (ArrayList)objS;     // Create ArrayList to Quote Steps Data

			ArrayList addUnitList = aTableController.getTablePanel().getModel().getArrayList();
			
			tableIndex = DataModelCreateSupplement.MISCDATA;
			Object objMC = aDataModelCreateSupplement.get(tableIndex);
			ArrayList miscDataList = (ArrayList)objMC;     // Create ArrayList to Misc Module Data

			tableIndex = DataModelCreateSupplement.MISCULDATA;
			Object objMCUL = aDataModelCreateSupplement.get(tableIndex);
			ArrayList miscULDataList = (ArrayList)objMCUL;     // Create ArrayList to Misc UL Data

			ArrayList  NewFeatureConversionCodes = new ArrayList();
		    DataModelQuoteHeader aDataModelQuoteHeader = (DataModelQuoteHeader)aDataModelFullQuote.get(DataModelFullQuote.QUOTEHEADERDATA);

			String quoteValidDate = BusinessRules.convertToDB2Date(aDataModelQuoteHeader.getString(DataModelQuoteHeader.VALID_DTE));
			String langPref = aDataModelHeader.getLANG_PREF();

			rvResults = validateRVQuoteChanges((DetailController)theController,quoteUnitDataList, quoteStepsDataList,miscDataList,miscULDataList,quoteValidDate,addUnitList,langPref,batchMode,addedquoteUnitDataList);

			if (rvResults==false) return false;
		}
		
		// Value plan, finite and their COA documents must find the unit's type and model among the
		// quote units. The ITEM_NUM of the last matching unit is kept as the line whose steps set
		// RATE.
		if (docType == DataModel.VALUEPLAN || docType == DataModel.FINITE || docType == DataModel.VALUEPLANCOA || docType == DataModel.FINITECOA)
		{
			// Access the data stored in the Controller
		    ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement)theController.getParentController("ControllerCreateSupplement");
		    DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)aControllerCreateSupplement.getDataModel();
		    TableControllerAddUnits aTableController = (TableControllerAddUnits)theController.getParentController("TableControllerAddUnits");
		    String newMODEL = null;
		    String newtype = null;
		    String newquoteLineNum = null;
		    DataModelQuoteUnit aDataModelQuoteUnit;
		    int new_QUOTE_Recs = 0;

		    // Access the data stored in the Units Table
			DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote)aControllerCreateSupplement.getDataModel().get(DataModelCreateSupplement.QUOTEDATA);

		    int tableIndex = DataModelFullQuote.QUOTEUNITDATA;
			Object objU = aDataModelFullQuote.get(tableIndex);  // Reference to DataModelQuoteUnit/ArrayList objects
			ArrayList newquoteUnitDataList = (ArrayList)objU;     // Create ArrayList to Quote Table Data

// Access the data stored in the Steps Table
			tableIndex = DataModelFullQuote.QUOTESTEPDATA;
			Object objS = aDataModelFullQuote.get(tableIndex);
			ArrayList quoteStepsDataList = (ArrayList)objS;    
			
			for (int q=0; q < newquoteUnitDataList.size(); q++)
			 {
				 aDataModelQuoteUnit = (DataModelQuoteUnit)newquoteUnitDataList.get(q);
				 // Quote types and models are trimmed, while getTYPE and getMODEL are compared as
				 // stored.
				 newtype = aDataModelQuoteUnit.getString(DataModelQuoteUnit.MACH_TYPE).trim();
				 newMODEL = aDataModelQuoteUnit.getString(DataModelQuoteUnit.MACH_MOD).trim();
				 if (newtype.equals(getTYPE())&&newMODEL.equals(getMODEL()))
				 {
					newquoteLineNum = aDataModelQuoteUnit.getString(DataModelQuoteUnit.ITEM_NUM);
					new_QUOTE_Recs++;
				 }
			 }

			// No quote unit has this type and model, so the unit is refused with a message.
			if (new_QUOTE_Recs == 0)
			{
				theController.error("Machine Type/Model does not have matching term on the new quote");
				return false;
			}
			 else
			 {
				DataModelQuoteStep aDataModelQuoteStep;
				String stepQuoteLineNum = null;
				String stepRate = null;
				int StepCntA=0;
				
				// The first step of that line sets RATE to its STEP_RATE. A second step switches
				// RATE to Steps and ends the scan, the same rule validateRVCountSteps applies.
				for (int s=0; s < quoteStepsDataList.size(); s++)
				{
					aDataModelQuoteStep = (DataModelQuoteStep)quoteStepsDataList.get(s);
					stepQuoteLineNum = aDataModelQuoteStep.getString(DataModelQuoteStep.ITEM_NUM);

					// newquoteLineNum is set at this point, because at least one quote unit
					// matched.
					if (newquoteLineNum.equals(stepQuoteLineNum)) {
						StepCntA++;
						if(StepCntA==1) {
							stepRate = aDataModelQuoteStep.getString(DataModelQuoteStep.STEP_RATE);
							setRATE(stepRate);
						}
						else
						{
							setRATE("Steps");
							break;
						}
					}
				}
			 }
				
			tableIndex = DataModelCreateSupplement.MISCDATA;
			Object objMC = aDataModelCreateSupplement.get(tableIndex);
			ArrayList miscDataList = (ArrayList)objMC;     // Create ArrayList to Misc Module Data
			
			String miscType = null;
			String miscModel = null;
			String miscInterChangeInd = No;
			addType = getString(TYPE).trim();
			addModel = getString(MODEL).trim();
			addTypeOrig = getString(ORIG_TYPE).trim();
			addModelOrig = getString(ORIG_MODEL).trim();
			
			// Same interchangeability test as validateInput, including the final comparison of the
			// last indicator read with the new type/model's own indicator.
			for(int m=0; miscDataList != null && m<miscDataList.size(); m++)
			{
				DataModelMiscData aDataModelMiscData = (DataModelMiscData)miscDataList.get(m);
				miscType = aDataModelMiscData.getString(DataModelMiscData.TYPE);
				miscModel = aDataModelMiscData.getString(DataModelMiscData.MODEL);
			
				if (addTypeOrig.equals(miscType)&&addModelOrig.equals(miscModel)) {
					miscInterChangeInd = aDataModelMiscData.getString(DataModelMiscData.INTERCHANGEABLE_TM);
					if (miscInterChangeInd.equals(No) && !addTypeOrig.equals(addType) && !addModelOrig.equals(addModel))
					{
						theController.error(213);
						return false;
					}
					if(miscInterChangeInd.equals(Yes)  && (addTypeOrig!=addType) && (addModelOrig!=addModel))
						origUnitInterChangeable=Yes;
				}

				//setting the value of Interchange indicator for the new Add Unit
				if (addType.equals(miscType)&&addModel.equals(miscModel)) {
					miscInterChangeInd = aDataModelMiscData.getString(DataModelMiscData.INTERCHANGEABLE_TM);
					addUnitInterChangeable=miscInterChangeInd;
					setINTERCHANGEABLE_TM(addUnitInterChangeable);
				}				
			}
			if (miscInterChangeInd.equals(Yes) && addUnitInterChangeable.equals(No))
			{
				theController.error(213);
				return false;
			}
		}
		
	//    populate NATURE_SRVC_CODE(PROD_SERV_TYPE) value for NTX model
		
		text = getString(MODEL).trim();			
		// Model NTX sets PROD_SERV_TYPE to PT before rent is computed.
		if(text.equals("NTX"))
			setPROD_SERV_TYPE("PT");

	
				
		// Access the data stored in the Controller
	    ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement)theController.getParentController("ControllerCreateSupplement");
	    DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)aControllerCreateSupplement.getDataModel();

		    // Access the data stored in the Units Table
			DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote)aControllerCreateSupplement.getDataModel().get(DataModelCreateSupplement.QUOTEDATA);

		    // The rent check runs for every document type, using the steps of the whole quote,
		    // which calculateRent filters by this unit's line.
		    int tableIndex = DataModelFullQuote.QUOTEUNITDATA;
			Object objU = aDataModelFullQuote.get(tableIndex);  // Reference to DataModelQuoteUnit/ArrayList objects
			ArrayList quoteUnitDataList = (ArrayList)objU;     // Create ArrayList to Quote Table Data

// Access the data stored in the Steps Table
			tableIndex = DataModelFullQuote.QUOTESTEPDATA;
			Object objS = aDataModelFullQuote.get(tableIndex);
			ArrayList quoteStepsDataList = (ArrayList)objS;     // Create ArrayList to Quote Steps Data

			// Rent Validation
			if (calculateRent(theController,quoteStepsDataList)==false) return false;
			return true;
	}

     public boolean validateInputROF(Controller theController, boolean batchMode) {
        
         // Rates-card variant of validateInput. It adds the rates-card RV match through
         // validateRVROF for value plan and finite documents on the add-units screen, an
         // equipment-source whitelist, and a quantity prompt that can end validation early. It has
         // no standing-order RV path.
         Integer docType = getDocumentType(theController);
         String equipSource = getEQUIP_SOURCE();
         int results = 0;
         boolean rvResults = false;
         String No = "N";
         String Yes = "Y";
         String flipInd;
         String addUnitInterChangeable = No;
         String origUnitInterChangeable = No;
         String addType = null;
         String addTypeOrig = null;
         String addModel = null;
         String addModelOrig = null;

         ControllerCreateSupplement aCCS = (ControllerCreateSupplement) theController.getParentController("ControllerCreateSupplement");
         DataModelCreateSupplement aDMCS = (DataModelCreateSupplement) aCCS.getDataModel();
         //Get the reference to the supplement controller and its Data
         ControllerSupplement aControllerSupplement = (ControllerSupplement) theController.getParentController("ControllerSupplement");
         DataModelSupplement aDataModelSupplement =  (DataModelSupplement) aControllerSupplement.getDataModel();
         //Get the reference to the header data model
         DataModelHeader aDataModelHeader = (DataModelHeader) aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
         // A missing header counts as flip N, as in the other variants.
         if (aDataModelHeader == null) {
             flipInd = "N";
         } else {
             flipInd = aDataModelHeader.getFLIP_IND();
       }
                       
         // Description screens need only a non-blank description.
         if (theController instanceof DetailControllerModifyDesc) {
            if (getDESCRIPTION().trim().length() == 0) {
                theController.error("Cannot remove entire description");
                return false;
            }else{
                return true;
            }
        }

        

        String s1 = getString(TYPE).trim();

        // Type checks in priority order: blank (204), wrong length (209), contains # (208).
        if (s1.length() == 0) {
            theController.error(204);
            theController.requestFieldFocus(TYPE);
            return false;
        } else if (s1.length() != 4) {
 
            theController.error(209);
            theController.requestFieldFocus(TYPE);
            return false;
        } else if (s1.indexOf("#") >= 0) {
            theController.error(208);
            theController.requestFieldFocus(TYPE);
            return false;
        }


        // Model checks in priority order: blank (210), shorter than three characters (211),
        // contains # (208).
        s1 = getString(MODEL).trim();

        if (s1.length() == 0) {
            theController.error(210);
            theController.requestFieldFocus(MODEL);
            return false;
        } else if (s1.length() < 3) {
            theController.error(211);
            theController.requestFieldFocus(MODEL);
            return false;
        } else if (s1.indexOf("#") >= 0) {
            theController.error(208);
            theController.requestFieldFocus(MODEL);
            return false;
        }

        // get the serial number
        getString(SERIAL).trim();

        //obtain the controller and the unit list from the table
        TableControllerAddUnits aTCAU = (TableControllerAddUnits) theController.getParentController("TableControllerAddUnits");
        ArrayList UnitList = aTCAU.getTablePanel().getModel().getArrayList();

        // Serial rules and the duplicate check, as in validateInput.
        if (!validateSerial(theController, UnitList, flipInd, equipSource)) {
            return false;
        }
     
        s1 = getString(TYPE).trim();
       
        // get the Net Purchase Price
        double d1 = getDouble(NET_PRICE);
        //  verify that the net price is greater than zero
        if (d1 <= 0) {
            theController.error(460);  // Net price must be greater than 0
            theController.requestFieldFocus(NET_PRICE);
            return false;
        }
      
        // get the List Price
        double d2 = getDouble(LIST_PRICE);
        if (d2 < d1) {
            theController.error(450);  // List Price must not be less than Net Price
            theController.requestFieldFocus(LIST_PRICE);
            return false;
        }
       
        // get Term
        int i1 = getInt(TERM);

        
        // A zero term passes as not entered; any other term must be 1 to 120.
        if (i1 != 0) {
            if ((i1 <= 0) || (i1 >= 121)) {
                theController.error(500);    // Term must be between 1 and 120
                theController.requestFieldFocus(TERM);
                return false;
            }
        }
      
        // Get the Install and Vendor customer number

        if (theController instanceof DetailControllerAddUnits) {
            // Same customer-number rules as validateInput, written as one else-if chain. Each
            // earlier branch returns, so the outcome is the same.
            s1 = getString(INSTALLCUSTOMERNUMBER).trim();
            String s2 = getString(VENDORCUSTOMERNUMBER).trim();

            if ((theController.getDocumentType() == STANDINGORDER) && 
                 equipSource.equals("DL") && s1.length() == 0) {
                theController.error(184);
                return false;
           
            } else if ((flipInd.equals("Y")) &&
                    ((theController.getDocumentType() == STANDINGORDER) || 
                      theController.getDocumentType() == FINITE || 
                  theController.getDocumentType() == VALUEPLAN) && 
                  s1.length() == 0) {
                theController.error(184);
                return false;
            }            
            
            else if (s2.length() > 0 && s2.equals(s1)) {
                theController.error(161);
                return false;
            }

            // With an installed number present, the existence lookup runs first, and the NAT
            // comparison runs only if it passes.
            if (s1.length() != 0) {
                if (!validateCMRInstalled(theController)){
                     return false;
                }else if (!validateNATInstalled(theController)) {
                    return false;
                }               
              
            }

            if (s2.length() != 0) {
                if (!validateCMRVendor(theController)){
                    return false;
                }
            }
        }
        
        // Get the quantity
        i1 = getInt(QUANTITY);
        // A non-positive quantity is refused only on the add-units screen.
        if ((theController instanceof DetailControllerAddUnits) && (i1 <= 0)) {
            theController.error(235);    // Quantity is out of range
            theController.requestFieldFocus(QUANTITY);
            return false;
        }
        
        // Other screens refresh RATE from the quote steps of the unit's line.
        if (!(theController instanceof DetailControllerAddUnits) && !(theController instanceof DetailControllerModifyDesc)) {
            ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement) theController.getParentController("ControllerCreateSupplement");
            DataModelCreateSupplement aDataModelCreateSupplement =  (DataModelCreateSupplement) aControllerCreateSupplement.getDataModel();
            //Get the reference to the quote Data
            DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote) aControllerCreateSupplement.getDataModel().get(DataModelCreateSupplement.QUOTEDATA);
            //Create the ArrayList reference to the step data of the  quote datamodel
            ArrayList quoteStepsDataList = (ArrayList)aDataModelFullQuote.get(DataModelFullQuote.QUOTESTEPDATA);
            validateRVCountSteps(quoteStepsDataList, getString(DataModelAddUnits.QUOTE_LINE_ITEM));

        }
                

        // Value plan and finite documents get the RV match and the rates-card checks, followed by
        // interchangeability.
        if ((docType == DataModel.VALUEPLAN) || (docType == DataModel.FINITE)) {
            ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement) theController.getParentController("ControllerCreateSupplement");
            DataModelCreateSupplement aDataModelCreateSupplement =  (DataModelCreateSupplement) aControllerCreateSupplement.getDataModel();
            TableControllerAddUnits aTableController = (TableControllerAddUnits) theController.getParentController("TableControllerAddUnits");
            //Get the reference to the quote Data
            DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote) aControllerCreateSupplement.getDataModel().get(DataModelCreateSupplement.QUOTEDATA);
            //Access the data model to get the misc data array list
            int indexMC = DataModelCreateSupplement.MISCDATA;
            Object objMC = aDataModelCreateSupplement.get(indexMC);           
            ArrayList miscDataList = (ArrayList) objMC;

            String miscType = null;        
            String miscModel = null;
            String miscInterChangeInd = No;
            addType = getString(TYPE).trim();
            addModel = getString(MODEL).trim();
            addTypeOrig = getString(ORIG_TYPE).trim();
            addModelOrig = getString(ORIG_MODEL).trim();
        
            // The rates-card RV match and the equipment-source and quantity checks run only for
            // rates-card documents on the add-units screen. The interchangeability check below
            // runs for all value plan and finite documents that get this far.
            if (DataModel.RATESCARDTYPEDOC) {
                if (theController instanceof DetailControllerAddUnits) {
                    //Create the ArrayList reference to the unit data of the quote
                    ArrayList quoteUnitDataListROF = (ArrayList) aDataModelFullQuote.get(DataModelFullQuote.QUOTEUNITDATA);
                    //Create the ArrayList reference to the header data of the quote datamodel
                    ArrayList quoteHeaderDataListROF = (ArrayList) aDataModelFullQuote.get(DataModelFullQuote.QUOTEHEADERDATA);
                    //Create the ArrayList reference to the step data of the  quote datamodel
                    ArrayList quoteStepsDataListROF = (ArrayList) aDataModelFullQuote.get(DataModelFullQuote.QUOTESTEPDATA);
                    //Access the table data to get the add unit listROF
                    ArrayList addUnitListROF = aTableController.getTablePanel().getModel().getArrayList();
                    //Access the data model to get the misc data array list - untoggle data
                    int indexMCROF = DataModelCreateSupplement.MISCDATA;
                    Object objMCROF = aDataModelCreateSupplement.get(indexMC); 
                    ArrayList miscDataListROF = (ArrayList) objMCROF;
                    //Access the data model to get the misc data array list - toggled data
                    int indexMCUL = DataModelCreateSupplement.MISCULDATA;
                    Object objMCUL = aDataModelCreateSupplement.get(indexMCUL); 
                    ArrayList miscULDataList = (ArrayList) objMCUL;
                    //Create an array to hold the pricesROF
                    ArrayList pricesROF = new ArrayList<>();
                    //Get the quote header data to access the quote valid date
                    DataModelQuoteHeader aDataModelQuoteHeader = (DataModelQuoteHeader) aDataModelFullQuote.get(DataModelFullQuote.QUOTEHEADERDATA);
                    String quoteValidDate = BusinessRules.convertToDB2Date(aDataModelQuoteHeader.getString(DataModelQuoteHeader.VALID_DTE));
                    String langPref = aDataModelHeader.getLANG_PREF();
                    // validateRVROF may set the term, quote line and quote-unit fields, or refuse
                    // the unit; a refusal stops validation here.
                    rvResults = validateRVROF ((DetailController) theController, quoteUnitDataListROF,
                            quoteStepsDataListROF, miscDataListROF, miscULDataList, quoteValidDate, addUnitListROF, langPref, batchMode);
                    if (rvResults == false){
                        return false;
                    }
                // The unit's own EQUIP_SOURCE column, trimmed, must be IB, DL or DI. The defaulted
                // local equipSource is not used for this test.
                DetailControllerAddUnits aController = (DetailControllerAddUnits) theController;
                // only the IB, DL and DI equipment sources are accepted
                if ((!getEQUIP_SOURCE().trim().equals("IB")) && (!getEQUIP_SOURCE().trim().equals("DL"))&& (!getEQUIP_SOURCE().trim().equals("DI")))
                {
                   theController.error("Equipment source is not valid");
                   return false;
                }
               // QUANTITY is compared as text, so any value other than exactly "1", including
               // "01", prompts the user.
               if (!getQUANTITY().equals("1")) { // ask whether the serial numbers of the extra units are filled in now
                       boolean DialogretryFlag = true;
                       // On yes, the static flags DataModel.qtygreater (false) and serialNumFlag
                       // (true) record the answer for code outside this method. Rent is computed
                       // at once and validation ends successfully, skipping the interchangeability
                       // checks below.
                       DialogretryFlag = theController.showConfirmDialog("The Item added has QTY > 1 Do you want to fill in the serial number for those now? , YES or No?", "Serial Number");
                       if (DialogretryFlag == true) {
                            DataModel.qtygreater = false;
                            DataModel.serialNumFlag = true;
                         //Create the ArrayList reference to the unit data of the quote
                               ArrayList quoteUnitDataList = (ArrayList) aDataModelFullQuote.get(DataModelFullQuote.QUOTEUNITDATA);

                          //Create the ArrayList reference to the step data of the  quote datamodel
                               ArrayList quoteStepsDataList = (ArrayList) aDataModelFullQuote.get(DataModelFullQuote.QUOTESTEPDATA);
                              if (!calculateRent(theController, quoteStepsDataList)){
                             return false;
                               }
                       return true;
                        } else  {
                               // On no, qtygreater is set to true and validation continues with
                               // the checks below.
                               DataModel.qtygreater = true;                       
                             }
               } else {
                    // A quantity of exactly 1 clears serialNumFlag.
                    DataModel.serialNumFlag = false;
                 }
                }
            }
          
            // Interchangeability, as in validateInput: an original marked N refuses a change of
            // both type and model, and the new type/model's indicator is copied to the unit.
            for (int m=0; (miscDataList != null) && m<miscDataList.size(); m++) {
                DataModelMiscData aDataModelMiscData = (DataModelMiscData) miscDataList.get(m);
                miscType = aDataModelMiscData.getString(DataModelMiscData.TYPE);
                miscModel = aDataModelMiscData.getString(DataModelMiscData.MODEL);
                // check if original unit can be replaced with add unit   
                if (addTypeOrig.equals(miscType) && addModelOrig.equals(miscModel)) {
                    miscInterChangeInd = aDataModelMiscData.getString(DataModelMiscData.INTERCHANGEABLE_TM);
                    if (miscInterChangeInd.equals(No)) {
                        if ((!addTypeOrig.equals(addType)) && !(addModelOrig.equals(addModel))){
                            // the interchangeable indicator must be 'Y', UNLESS the toggled/converted unit was also added as an add unit
                            theController.error(213);
                            return false;
                        }
                    } else if (miscInterChangeInd.equals(Yes)) {
                        // toggled/converted unit is interchangeable
                        if ((addTypeOrig != addType) && (addModelOrig != addModel)) {
                            origUnitInterChangeable = Yes;
                        }
                    }
                }
              
               // determine if add unit can replace original unit
                // type in quote must match the add unit type
                if (addType.equals(miscType) && addModel.equals(miscModel)) {
                    miscInterChangeInd = aDataModelMiscData.getString(DataModelMiscData.INTERCHANGEABLE_TM);
                    addUnitInterChangeable = miscInterChangeInd;
                    setINTERCHANGEABLE_TM(addUnitInterChangeable);
                }
              
           }

          
            // The last indicator read is Y but the new type/model has none of its own, or N, so
            // the unit is refused with 213.
            if ((miscInterChangeInd.equals(Yes)) && (addUnitInterChangeable.equals(No))) {
                // the interchangeable indicator must be 'Y', UNLESS the toggled/converted unit was also added as an add unit
                theController.error(213);
                return false;
           }
        }
        
        
        
        
        // Validate the model
        s1 = getString(MODEL).trim();
        // Model NTX sets PROD_SERV_TYPE to PT.
        if (s1.equals("NTX")) {
            setPROD_SERV_TYPE("PT");
        }
        
        //Obtain the controller and the parent datamodel
        ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement) theController.getParentController("ControllerCreateSupplement");
        DataModelCreateSupplement aDataModelCreateSupplement =  (DataModelCreateSupplement) aControllerCreateSupplement.getDataModel();
        //Get the reference to the quote Data
        DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote) aControllerCreateSupplement.getDataModel().get(DataModelCreateSupplement.QUOTEDATA);
        //Create the ArrayList reference to the unit data of the quote
        ArrayList quoteUnitDataList = (ArrayList) aDataModelFullQuote.get(DataModelFullQuote.QUOTEUNITDATA);
        //Create the ArrayList reference to the step data of the  quote datamodel
        ArrayList quoteStepsDataList = (ArrayList) aDataModelFullQuote.get(DataModelFullQuote.QUOTESTEPDATA);

        // Rent comes last, after the RV match may have changed the rate and quote line.
        if (!calculateRent(theController, quoteStepsDataList)){
            return false;
        }

        return true;
    }
         
        
    /**
     * Checks the entered list and net prices against the quote units on the same line. If a unit
     * quotes a discount, the entered prices may not imply a discount more than three points below
     * it. Above the large-deal limit, both entered prices must stay within 3 percent of the quoted
     * ones. The header must not be null; a null unit list passes.
     */
    public boolean validateListNetDisc (Controller theController, DataModelHeader aDataModelHeader,
        ArrayList quoteUnitDataList) {
        DataModelAddUnits aDataModelAddUnits = null;
        DataModelQuoteUnit aDataModelQuoteUnit = null;
        String quoteLineNum = getString(DataModelAddUnits.QUOTE_LINE_ITEM);
        double userNetPrice = getDouble(DataModelAddUnits.NET_PRICE);
        double userListPrice = getDouble(DataModelAddUnits.LIST_PRICE);
        double currencyRate = aDataModelHeader.getDouble(DataModelHeader.CURRENCY_RATE);
        // Limit for Canadian currency. Other currencies use this amount times the header's
        // CURRENCY_RATE; a rate of 0.75 gives 187500.
        double canadianLimit = 250000.00;
        double usdLimit = canadianLimit * currencyRate;  // the 250k Canadian limit expressed in US dollars
        double lowNetVariance = 0.00;
        double hiNetVariance = 0.00;
        double lowListVariance = 0.00;
        double hiListVariance = 0.00; 
        double discountPercent = 0.00;
        double threePercent = 3.00;
        double calculatedDiscount = 0.00;
        // Every quote unit on the same line is checked, and the first failure returns.
        for (int s = 0; (quoteUnitDataList != null) && s<quoteUnitDataList.size(); s++) {
            aDataModelQuoteUnit = (DataModelQuoteUnit) quoteUnitDataList.get(s);
            if (quoteLineNum.equals(aDataModelQuoteUnit.getString(DataModelQuoteUnit.ITEM_NUM))) {            
                double quotedListPrice = aDataModelQuoteUnit.getDouble(DataModelQuoteUnit.LIST_PRICE);                
                double quotedNetPrice = aDataModelQuoteUnit.getDouble(DataModelQuoteUnit.NET_PUR_PRICE);
                discountPercent = aDataModelQuoteUnit.getDouble(DataModelQuoteUnit.DISC_PCT);
                // check to ensure that the new discount percent is within 3 percentage points of the
                // percentage entered by the SBR.  This percentage is the one calculated by using the tool and 
                //it cannot exceed by 3 percentage points what is entered by the SBR.
                if(discountPercent > 0.00){
                    // Implied discount in percent: list 10000 and net 9000 give 10. A quoted 14
                    // exceeds 10 + 3 and fails with 451, while a quoted 12 passes. With a list
                    // price of 0 and a positive net, the double division gives minus infinity, so
                    // any quoted discount fails.
                    calculatedDiscount =  ((userListPrice - userNetPrice)/userListPrice) * 100;                         
                    if (discountPercent > (calculatedDiscount + threePercent)){
                       theController.error(451);
                       return false;
                   }
               } 
                // Currency code C compares the net price with the fixed limit; any other code
                // compares it with the converted limit.
                if (aDataModelHeader.getString(DataModelHeader.CURRENCY).equals("C")) {
                    if (userNetPrice > canadianLimit) {  
                // confirm that if the netPrice entered is greater than 250,000 Canadian, that the
                // user has not entered a Net Price varies by more than 3 percent       
                    lowNetVariance = quotedNetPrice - ((quotedNetPrice * threePercent)/100);
                    // Band of 3 percent either side of the quoted net price. A quoted 300000 gives
                    // 291000 to 309000, so an entered 310000 fails with 452.
                    hiNetVariance = quotedNetPrice + ((quotedNetPrice * threePercent)/100);
                    if ((userNetPrice > hiNetVariance) || (userNetPrice < lowNetVariance)) {                  
                       theController.error(452);  
                       return false;
                    }
                    // confirm that if the netPrice entered is greater than 250,000 Canadian, that the
                    // user has not entered a List Price varies by more than 3 percent 
                    lowListVariance = quotedListPrice - ((quotedListPrice * threePercent)/100);
                    // The same 3 percent band is applied to the list price, reported as 453.
                    hiListVariance = quotedListPrice + ((quotedListPrice * threePercent)/100);
                    if ((userListPrice > hiListVariance) || (userListPrice < lowListVariance)) {                
                        theController.error(453);  
                        return false;
                    }
                 } 
                } else {  // confirm that if the netPrice entered is greater than 250,000 USD, that the
                          // user has not entered a Net Price varies by more than 3 percent       
                    if (userNetPrice > usdLimit) {
                    // The same two bands apply for other currencies once the net price exceeds the
                    // converted limit.
                    lowNetVariance = quotedNetPrice - ((quotedNetPrice * threePercent)/100);
                    hiNetVariance = quotedNetPrice + ((quotedNetPrice * threePercent)/100);
                    if ((userNetPrice > hiNetVariance) || (userNetPrice < lowNetVariance)) {                 
                       theController.error(452);  
                       return false;
                   }
                 // confirm that if the netPrice entered is greater than 250,000 USD, that the
                // user has not entered a List Price varies by more than 3 percent 
                    lowListVariance = quotedListPrice - ((quotedListPrice * threePercent)/100);
                    hiListVariance = quotedListPrice + ((quotedListPrice * threePercent)/100);
                    if ((userListPrice > hiListVariance) || (userListPrice < lowListVariance)) {                 
                        theController.error(453);  
                        return false;
                    }
              }
             } 
          }
        }
        // Returns true when no unit on the line failed, including when no unit matched the line.
        return true;
    }
    
    /**
     * Looks up the installed customer number again, then compares it with the supplement's own
     * customer data through processCMRNATValidation. A lookup failure, including an SQLException
     * that leaves results at 1, gives 180 and clears only the legal name. A failed comparison
     * gives 183 and clears the customer number.
     */
    public boolean validateNATInstalled(Controller theController) {
        int results = 1;

        try {
            results = DB2ModelRetrieveCMRData.processCMRDataIntoModel(getINSTALLCUSTOMERNUMBER(), this, DataModelAddUnits.INSTALLCMRDATA);

        } catch (SQLException exc) {
            debug(exc.toString());
        }

        // Lookup failure: focus moves to the number, which stays as entered in this method.
        if (results != 0) {
            theController.error(180);
            theController.requestFieldFocus(DataModelAddUnits.INSTALLCUSTOMERNUMBER);
            setINSTALLCUSTOMERNUMBERLEGALNAME("");
            return false;
        }

        DataModelCMRData aDataModelCMRData = (DataModelCMRData) get(DataModelAddUnits.INSTALLCMRDATA);
                    
        DataModelCreateSupplement aDMCS = 
                (DataModelCreateSupplement) 
                        ((ControllerCreateSupplement)theController.getParentController("ControllerCreateSupplement")).getDataModel();
        // Compares the supplement's CMRDATA with the unit's installed customer data; true accepts
        // the number.
        if(DB2ModelRetrieveCMRData.processCMRNATValidation((DataModelCMRData)aDMCS.get(DataModelCreateSupplement.CMRDATA), aDataModelCMRData)){
            return true;
        }else{
            // Comparison failed: the number is cleared before focus moves to it.
            theController.error(183);
            setINSTALLCUSTOMERNUMBER("");
            theController.requestFieldFocus(DataModelAddUnits.INSTALLCUSTOMERNUMBER);
            return false;
        }
        
    }

	// -------------------------------------------------------------------------
	public boolean validateRV(DetailController theController, ArrayList quoteUnitDataList,
			ArrayList quoteStepsDataList, ArrayList miscDataList, ArrayList miscULDataList,
			String quoteValidDate, ArrayList addUnitList, String langPref, boolean batchMode)
	{
		// Matches this unit to a quote line and term through the RV rules. It fills the term,
		// quote line, rate, descriptions, generic type/model and quote-unit fields. The steps are
		// reuse of an identical table row, generic and reserved type checks, product reference and
		// language descriptions, useful-life and user D checks, misc data, then two passes over
		// the quote units. When no single line can be settled it returns false with an error, or
		// blanks the term and line in batch mode.
		getDocumentType(theController);
		
		String addType = getTYPE();
		String addModel = getMODEL();
		String addQuote_Line = getQUOTE_LINE_ITEM();
		String addNet_Price = getNET_PRICE();
		String addTerm = getTERM();
		// GENERIC_OVERRIDE Y, the init default, allows generic quote entries to be used. Later
		// checks can switch it to N, both in the column and in this local copy.
		String addRVOverRide = getGENERIC_OVERRIDE();
		getEQUIP_SOURCE();
		String addDescription = getDESCRIPTION();
		String addDescOverRide = getDESCRIPTION_OVERRIDE();
		
		String unitType = null;
		String unitModel = null;
		String unitPrice = null;
		String unitEqSource = null;
		String unitQuoteLineNum = null;
		String unitDescription = null;
		String unitOverRideDescInd = null;
		String unitDeleteDescInd = null;
		String unitDesc2 = null;
		String unitInterChangeInd = null;
		String unitGenericType = null;
		String unitGenericModel = null;
		
		DataModelAddUnits aDataModelAddUnits = null;
		
		// DB Call Vars
		int results = 0;
		int resultsA = 0;
		
		String Yes = "Y";
		String No = "N";
		String blank = "";
		String langPrefInd = "F";
		String AlphaChar = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		
		debug("Checking Quote Valid Date..." + quoteValidDate);
		debug("Checking Price..." + addNet_Price);
		
		// Index of the table row being edited, or -1 when the controller reports none. It keeps
		// the row from matching itself in the reuse check.
		int selectedRecords[] = theController.getCurrentWorkingIndexes();
		int selectedRecord = theController.getCurrentWorkingIndexesOffset();
		int recordIndex = -1;
		
		if (selectedRecords != null && selectedRecord < selectedRecords.length)
		{
			recordIndex = selectedRecords[selectedRecord];
		}
		
		// First Do Main Check - Does List Have You As RV /////////
		for (int unitIndex = 0; unitIndex < addUnitList.size(); unitIndex++)
		{
			aDataModelAddUnits = (DataModelAddUnits) addUnitList.get(unitIndex);
			unitType = aDataModelAddUnits.getString(TYPE);
			unitModel = aDataModelAddUnits.getString(MODEL);
			unitPrice = aDataModelAddUnits.getString(NET_PRICE);
			
			unitEqSource = aDataModelAddUnits.getString(EQUIP_SOURCE);
			unitQuoteLineNum = aDataModelAddUnits.getString(QUOTE_LINE_ITEM);
			unitDescription = aDataModelAddUnits.getString(DESCRIPTION);
			unitOverRideDescInd = aDataModelAddUnits.getString(DESCCHGFLAG);
			unitDeleteDescInd = aDataModelAddUnits.getString(DESCDELFLAG);
			unitDesc2 = aDataModelAddUnits.getString(ALTDESCRIPTION);
			unitInterChangeInd = aDataModelAddUnits.getString(INTERCHANGEABLE_TM);
			unitGenericType = aDataModelAddUnits.getString(GENERIC_TYPE);
			unitGenericModel = aDataModelAddUnits.getString(GENERIC_MODEL);
			
			// Reuse shortcut, only with the generic override on. Another row with the same type,
			// model and net price text hands over its line, generic type/model, description flags
			// and description, and no lookups run. Prices are compared as text, so 100.00 and
			// 100.0 do not match.
			if (addRVOverRide.equals(Yes))
			{
				if (recordIndex != unitIndex
						&& unitType.equals(addType)
						&& unitModel.equals(addModel)
						&& unitPrice.equals(addNet_Price))
				{
					setDESCCHGFLAG(unitOverRideDescInd);
					setDESCDELFLAG(unitDeleteDescInd);
					setALTDESCRIPTION(unitDesc2);
					setINTERCHANGEABLE_TM(unitInterChangeInd);
					
					// A typed override description is kept; otherwise the other row's description
					// is taken.
					if (addDescOverRide.equals(No) || addDescOverRide.equals(blank))
					{
						setDESCRIPTION(unitDescription);
					}
					
					// The reused row's quote line becomes this unit's line.
					setQUOTE_LINE_ITEM(unitQuoteLineNum);
					setGENERIC_TYPE(unitGenericType);
					setGENERIC_MODEL(unitGenericModel);
					
					// An override requested with a blank description is refused with 215, even on
					// the shortcut.
					if (addDescOverRide.equals(Yes) && addDescription.equals(blank))
					{
						theController.error(215);
						
						return false;
					}
					
					// The rate comes from the steps of the reused line, then the term and other
					// quote-unit fields are copied from that line.
					validateRVCountSteps(quoteStepsDataList, unitQuoteLineNum);
					validateRVUpdateUnitData(quoteUnitDataList, unitQuoteLineNum);
					
					return true;
				}
			}
		}
		
		// Check If Type Model Valid For Generic Type Check
		results = validateRVGenericCheck(theController, addType, addModel);
		
		// A zero count from the generic type/model lookup refuses the unit with 212.
		if (results == 0)
		{
			theController.error(212);
			
			return false;
		}
		if (
				(addType.equals("PALL") && addModel.equals("OTH"))
						|| (addType.equals("1PAL") && addModel.equals("IBM"))
			)
		{
			theController.error(212);
			
			return false;
		}
		
		// The override is on but the description is blank: error 215.
		if (addDescOverRide.equals(Yes) && addDescription.equals(blank))
		{
			theController.error(215);
			return false;
		}
		
		debug("Generic Type Model Check Completed.... " + results);
		
		String prodUL = "0";
		
		String prodDesc = null;
		String prodDescFound = No;
		try
		{
			// An exception from the product reference lookup refuses the unit with a database
			// message.
			results = DB2ModelRetrieveProductRefULDesc.retrieveProductRefULDescIntoModel(
					addType, addModel, this, PRODUCTREFDATA);
		}
		catch (Exception exc)
		{
			theController.error("Database access error  retrieving - unable to process type model");
			
			return false;
		}
		
		debug("Product Reference DB2 Call Completed...." + results);
		
		// Found (code 0): the rest of the method runs inside this branch, and any other code falls
		// to the final else and error 205.
		if (results == 0)
		{
			DataModelProductRefData aDataModelProductRefData = (DataModelProductRefData)
					get(PRODUCTREFDATA);
			
			prodUL = aDataModelProductRefData.getString(DataModelProductRefData.USEFUL_LIFE);
			prodDesc = aDataModelProductRefData.getString(DataModelProductRefData.PROD_DESCR);
			
			// The product description replaces DESCRIPTION unless the user asked for an override.
			if (addDescOverRide.equals(No) || addDescOverRide.equals(blank))
			{
				setDESCRIPTION(prodDesc);
			}
			
			prodDescFound = Yes;
			
			debug("Processing Product Reference Data " + prodUL + " " + prodDesc);
			
			debug("Product Reference Table UL Desc Check Completed...." + results);
			
			// With language preference F, the French description is then written into DESCRIPTION.
			// This lookup runs whatever DESCRIPTION_OVERRIDE holds, and its return code is not
			// examined.
			if (langPref.equals(langPrefInd))
			{
				try
				{
					resultsA = DB2ModelRetrieveFrenchTMDesc.retrieveFrenchTMDescIntoModel(
							addType, addModel, this, DESCRIPTION);
				}
				catch (Exception exc)
				{
					theController.error("Database access error  retrieving - unable to process type model");
					
					return false;
				}
				
			}
			
			String miscUL = null;
			String tmpRvOverRide = No;
			
			// tmpRvOverRide becomes Y when any misc UL row carries the same useful-life text as
			// the product.
			for (int miscULIndex = 0; miscULIndex < miscULDataList.size(); miscULIndex++)
			{
				DataModelMiscULData aDataModelMiscULData = (DataModelMiscULData)
						miscULDataList.get(miscULIndex);
				miscUL = aDataModelMiscULData.getString(DataModelMiscULData.USEFUL_LIFE);
				
				debug("Processing RV Misc UL Data " + miscUL);
				
				if (prodUL.equals(miscUL))
				{
					tmpRvOverRide = Yes;
				}
				
			}
			
			if (addRVOverRide.equals(Yes) && prodDescFound.equals(No))
			{
				setGENERIC_OVERRIDE(No);
				addRVOverRide = No;
			}
			
			if (addRVOverRide.equals(Yes) && tmpRvOverRide.equals(No))
			{
				setGENERIC_OVERRIDE(No);
				
				addRVOverRide = No;
			}
			
			// Check if type is IBM or OTHER
			String ibm_Type = Yes;
			String tmpTypeCheckInd = No;
			
			for (int typeCharIndex = 0; typeCharIndex < addType.length(); typeCharIndex++)
			{
				tmpTypeCheckInd = addType.substring(typeCharIndex, typeCharIndex + 1);
				
				if (AlphaChar.indexOf(tmpTypeCheckInd) >= 0)
				{
					ibm_Type = No;
				}
			}
			
			debug("Is Type IBM-------> " + ibm_Type + " " + addType);
			
			debug("Misc Table  Check Completed, UL Selected " + tmpRvOverRide);
			
			// Start User D Stuff
			String userDGenType = null;
			String userDGenModel = null;
			String gen_TM_MATCHED = No;
			
			String tmpGenType = null;
			String tmpGenModel = null;
			
			String user_TM_ON_RV_TABLE = No;
			String flag_TM_ON_RV_TABLE = blank;
			
			// The user D table is read only when the useful life is listed. The lookup takes the
			// type, model, net price text and quote valid date.
			if (tmpRvOverRide.equals(Yes))
			{
				try
				{
					results = DB2ModelRetrieveUserDData.retrieveUserDDataIntoModel(
							addType, addModel, addNet_Price, quoteValidDate, this, USERDDATA);
				}
				catch (Exception exc)
				{
					theController.error("Database access error retrieving  - unable to process type model");
					
					return false;
				}
				
				// Code 100 (nothing found) records the type/model as absent from the RV table.
				if (results == 100 && tmpRvOverRide.equals(Yes))
				{
					flag_TM_ON_RV_TABLE = No;
				}
				
				// Found: the flag starts as absent, then each returned row marks it present, so an
				// empty result list still counts as absent.
				if (results == 0)
				{
					ArrayList userDataList = (ArrayList) get(USERDDATA);
					
					if (tmpRvOverRide.equals(Yes))
					{
						flag_TM_ON_RV_TABLE = No;
					}
					
					for (int userDIndex = 0; userDIndex < userDataList.size(); userDIndex++)
					{
						DataModelUserD aDataModelUserD = (DataModelUserD) userDataList.get(userDIndex);
						
						user_TM_ON_RV_TABLE = Yes;
						flag_TM_ON_RV_TABLE = Yes;
						
						// With the override still on, each row's generic pair replaces the
						// previous one, so the last row decides GENERIC_TYPE and GENERIC_MODEL.
						if (addRVOverRide.equals(Yes))
						{
							userDGenType = aDataModelUserD.getString(DataModelUserD.GENERIC_MACH_TYPE);
							userDGenModel = aDataModelUserD.getString(DataModelUserD.GENERIC_MACH_MOD);
							gen_TM_MATCHED = Yes;
							
							tmpGenType = userDGenType;
							tmpGenModel = userDGenModel;
							
							setGENERIC_TYPE(tmpGenType);
							setGENERIC_MODEL(tmpGenModel);
						}
						
						debug("Processing User Data D T/M " + userDGenType + " " + userDGenModel);
						
					}
					
				}
				
			}
			
			// Without a generic pair from the user D table, the unit's own type and model serve as
			// the generic pair for the quote rules.
			if (gen_TM_MATCHED.equals(No))
			{
				tmpGenType = addType;
				tmpGenModel = addModel;
				
				setGENERIC_TYPE(tmpGenType);
				setGENERIC_MODEL(tmpGenModel);
			}
			
			debug("User Table D Check Completed, User D T/M Found " + user_TM_ON_RV_TABLE
					+ " User Rv Selection " + addRVOverRide);
			
			// TM_ON_RV_TABLE is written only when the useful life was listed; otherwise the column
			// keeps its earlier value.
			if (tmpRvOverRide.equals(Yes))
			{
				setTM_ON_RV_TABLE(flag_TM_ON_RV_TABLE);
			}
			
			// Absence from the RV table gives warning 933, which does not stop validation. When
			// the table was not consulted the flag is blank and no warning appears.
			if (flag_TM_ON_RV_TABLE.equals(No))
			{
				theController.warn(933);
			}
			
			// Start Misc Data
			String miscType = null;
			String miscModel = null;
			String miscDesc1 = null;
			String miscDesc2 = null;
			String miscInterChangeInd = null;
			String miscDeleteDescInd = null;
			String miscOverRideDescInd = null;
			boolean GenDescFlag = false;
			
			// Every misc row with this exact type and model copies its flags, alternate
			// description and interchange indicator; with several such rows, the last one wins.
			for (int miscIndex = 0; miscIndex < miscDataList.size(); miscIndex++)
			{
				DataModelMiscData aDataModelMiscData = (DataModelMiscData) miscDataList.get(miscIndex);
				
				miscType = aDataModelMiscData.getString(DataModelMiscData.TYPE);
				miscModel = aDataModelMiscData.getString(DataModelMiscData.MODEL);
				
				if (addType.equals(miscType) && addModel.equals(miscModel))
				{
					miscDesc1 = aDataModelMiscData.getString(DataModelMiscData.DESCRIPTION_1);
					miscDesc2 = aDataModelMiscData.getString(DataModelMiscData.DESCRIPTION_2);
					miscDeleteDescInd = aDataModelMiscData.getString(DataModelMiscData.DELETE_DESC).trim();
					miscOverRideDescInd = aDataModelMiscData.getString(DataModelMiscData.OVERRIDE_DESC).trim();
					miscInterChangeInd = aDataModelMiscData.getString(DataModelMiscData.INTERCHANGEABLE_TM);
					
					setDESCCHGFLAG(miscOverRideDescInd);
					setDESCDELFLAG(miscDeleteDescInd);
					setALTDESCRIPTION(miscDesc2);
					setINTERCHANGEABLE_TM(miscInterChangeInd);
					
					if (addDescOverRide.equals(No) || addDescOverRide.equals(blank))
					{
						// Without an override, DESCRIPTION becomes the misc first description, or
						// the product description when the misc one is blank.
						if (prodDescFound.equals(Yes) && miscDesc1.equals(blank))
						{
							setDESCRIPTION(prodDesc);
						}
						else
						{
							setDESCRIPTION(miscDesc1);
						}
						
					}
					
				}
				
			}
			
			debug("Misc Table  Check Completed....");
			// End Misc Data
			
			// Now Process Quote Unit Data
			// Start Quote Unit Data
			
			DataModelQuoteUnit aDataModelQuoteUnit = null;
			
			String quoteMachType = null;
			String quoteMachMod = null;
			String quoteMachRelType = null;
			String quoteMachRelMod = null;
			String quoteTransType = null;
			String quoteLineNum = null;
			String quoteTerm = null;
			String quoteNetPurPrice = null;
			String quoteMesUpGrade = null;
			
			// Flags for the first quote pass. spec_ marks a specific or wildcard match, gen_ a
			// match on the related type/model, and po_ and pi_ the PALL/OTH and 1PAL related
			// entries. The tm_QUOTE_RULE_n values record which wildcard rules hit.
			String spec_TM_ON_QUOTE = No;
			String gen_TM_ON_QUOTE = No;
			String po_TM_ON_QUOTE = No;
			String pi_TM_ON_QUOTE = No;
			
			String tm_QUOTE_RULE_1 = No;
			String tm_QUOTE_RULE_2 = No;
			String tm_QUOTE_RULE_3 = No;
			String tm_QUOTE_RULE_4 = No;
			String tm_QUOTE_RULE_5 = No;
			String tm_QUOTE_RULE_6 = No;
			String tm_QUOTE_RULE_7 = No;
			String tm_QUOTE_RULE_8 = No;
			String tm_QUOTE_RULE_9 = No;
			String tm_QUOTE_RULE_10 = No;
			
			String tm_RULE_SELECTED = No;
			String all_POUND_ON_QUOTE = No;
			
			String stop_PROC_IND = No;
			
			String rv_List_Term = null;
			String rv_List_Line_Num = null;
			String tmpQuoteMesUpGrade = null;
			
			// Counters for all candidate lines, for candidates whose term equals the entered term,
			// and, in batch mode, for candidates whose term and line both equal the imported ones.
			int q_QUOTE_Recs = 0;
			int q_QUOTE_Term_Matched = 0;
			int q_BatchQuoteLineMatched = 0;
			
			String q_QUOTE_Term_MatchedTerm = null;
			String q_QUOTE_Term_MatchedLine = null;
			String batchQuoteTermMatchedTerm = null;
			String batchQuoteTermMatchedLine = null;
			
			Date start = null;
			@SuppressWarnings("unused")
			Date end = null;
			
			// Progress window over the quote units, which the user may cancel.
			ProgressMonitor pm = new ProgressMonitor(
					theController.getJFrame(), "Processing RV Units", "RV...", 0,
					quoteUnitDataList.size());
			
			debug("Processing RV - Number Quote Units " + quoteUnitDataList.size());
			
			debug("Checking Quote Using Generic T/M****> " + tmpGenType + " " + tmpGenModel);
			debug("Checking Quote Using Test Add Unit**> " + addType + " " + addModel);
			debug("Number Of Quote Records*************> " + quoteUnitDataList.size());
			
			// tmpRVList collects every candidate as line/term pairs for the selection window;
			// tmpRVTermList holds only those with the entered term.
			ArrayList tmpRVList = new ArrayList();
			ArrayList tmpRVTermList = new ArrayList();
			
			/******
			 * Check If Error Matching One Term That is Same A Term Entered and One Line
			 */
			
			for (int quoteIndex = 0; quoteIndex < quoteUnitDataList.size(); quoteIndex++)
			{
				start = new Date();
				aDataModelQuoteUnit = (DataModelQuoteUnit) quoteUnitDataList.get(quoteIndex);
				
				quoteMachType = aDataModelQuoteUnit.getString(DataModelQuoteUnit.MACH_TYPE).trim();
				quoteMachMod = aDataModelQuoteUnit.getString(DataModelQuoteUnit.MACH_MOD).trim();
				quoteMachRelType = aDataModelQuoteUnit.getString(DataModelQuoteUnit.REL_MACH_TYPE)
						.trim();
				quoteMachRelMod = aDataModelQuoteUnit.getString(DataModelQuoteUnit.REL_MACH_MOD)
						.trim();
				quoteTransType = aDataModelQuoteUnit.getString(DataModelQuoteUnit.TRANS_TYPE).trim();
				quoteTerm = aDataModelQuoteUnit.getString(DataModelQuoteUnit.TERM).trim();
				
				quoteLineNum = aDataModelQuoteUnit.getString(DataModelQuoteUnit.ITEM_NUM);
				quoteNetPurPrice = aDataModelQuoteUnit.getString(DataModelQuoteUnit.NET_PUR_PRICE);
				quoteMesUpGrade = aDataModelQuoteUnit.getString(DataModelQuoteUnit.UPGRADE_IND);
				
				// Rule 1 is an exact type and model match. Each exact unit becomes a candidate and
				// replaces the generic pair with its own values. Once one is found, later units
				// skip the wildcard tests, and exact candidates never raise the term-match
				// counter, so several exact matches lead to the full-list choice.
				if ((addType.equals(quoteMachType)) && (addModel.equals(quoteMachMod)))
				{
					// RULE 1 -> Check If Type Model On Quote
					tm_QUOTE_RULE_1 = Yes;
					spec_TM_ON_QUOTE = Yes;
					
					tmpGenType = quoteMachType;
					tmpGenModel = quoteMachMod;
					rv_List_Term = quoteTerm;
					rv_List_Line_Num = quoteLineNum;
					tmpQuoteMesUpGrade = quoteMesUpGrade;
					
					tmpRVList.add(new ComboItemDescription(rv_List_Line_Num, rv_List_Term));
					
					q_QUOTE_Recs++;
					
					// Batch mode: a unit whose term and line both equal the imported ones is
					// remembered.
					if (batchMode && addTerm.equals(quoteTerm)
							&& addQuote_Line.equals(quoteLineNum))
					{
						batchQuoteTermMatchedTerm = quoteTerm;
						batchQuoteTermMatchedLine = quoteLineNum;
						q_BatchQuoteLineMatched++;
					}
				}
				else if (tm_QUOTE_RULE_1.equals(No))
				{
					// Rule 2
					if (quoteMachType.equals(tmpGenType.substring(0, 2) + "##")
							&& (quoteMachMod.equals(tmpGenModel)))
					{
						// Rule 2: the quote type is the first two characters of the generic type
						// plus ##, with the same model, so generic 2145/A10 matches 21##/A10.
						tm_QUOTE_RULE_2 = Yes;
						spec_TM_ON_QUOTE = Yes;
					}
					
					// Rule 3
					if (quoteMachType.equals(tmpGenType.substring(0, 1) + "###")
							&& (quoteMachMod.equals(tmpGenModel)))
					{
						// Rule 3: the first character plus ###, with the same model, for example
						// 2###/A10.
						tm_QUOTE_RULE_3 = Yes;
						spec_TM_ON_QUOTE = Yes;
					}
					
					// Rule 4
					if (quoteMachType.equals(tmpGenType) && (quoteMachMod.equals("###")))
					{
						// Rule 4: the same type with model ###, for example 2145/###.
						tm_QUOTE_RULE_4 = Yes;
						spec_TM_ON_QUOTE = Yes;
					}
					
					// Rule 5
					if (quoteMachType.equals(tmpGenType.substring(0, 2) + "##")
							&& (quoteMachMod.equals("###")))
					{
						// Rule 5: 21##/### for generic type 2145.
						tm_QUOTE_RULE_5 = Yes;
						spec_TM_ON_QUOTE = Yes;
					}
					
					// Rule 6
					if (quoteMachType.equals(tmpGenType.substring(0, 1) + "###")
							&& (quoteMachMod.equals("###")))
					{
						// Rule 6: 2###/### for generic type 2145.
						tm_QUOTE_RULE_6 = Yes;
						spec_TM_ON_QUOTE = Yes;
					}
					
					// Rule 7
					if (quoteMachType.equals("####") && (quoteMachMod.equals(tmpGenModel)))
					{
						// Rule 7: type #### with the same model, for example ####/A10.
						tm_QUOTE_RULE_7 = Yes;
						spec_TM_ON_QUOTE = Yes;
					}
					
					// Gen Machine Type Mode Flag
					if (quoteMachRelType.equals(tmpGenType) && (quoteMachRelMod.equals(tmpGenModel)))
					{
						// G: the quote unit's related type/model equals the generic pair.
						gen_TM_ON_QUOTE = Yes;
					}
					
					// Gen Check If Type Model On Quote Is PALL-OTH
					if (quoteMachRelType.equals("PALL") && (quoteMachRelMod.equals("OTH"))
							&& addRVOverRide.equals(Yes) && ibm_Type.equals(No))
					{
						// P: related PALL/OTH, allowed only with the override on and a type
						// containing letters.
						po_TM_ON_QUOTE = Yes;
					}
					
					// Gen Check If Type Model On Quote Is IBM-1PAL
					if (quoteMachRelType.equals("1PAL") && (quoteMachRelMod.equals("IBM"))
							&& addRVOverRide.equals(Yes) && ibm_Type.equals(Yes))
					{
						// I: the related 1PAL pair, allowed only with the override on and a
						// letter-free type.
						pi_TM_ON_QUOTE = Yes;
					}
					
					// Gen Check If (####-###) To be Used
					if (quoteMachType.equals("####") && quoteMachMod.equals("###")
							&& addRVOverRide.equals(No))
					{
						// A: ####/### on the quote, allowed only with the override off.
						all_POUND_ON_QUOTE = Yes;
					}
					
				}
				
				pm.setProgress(quoteIndex);
				// Cancelling the progress window ends validation as accepted, without choosing a
				// line.
				if (pm.isCanceled())
				{
					pm.close();
					return true;
				}
				
			}
			// The window is closed once the full first pass has run.
			pm.close();
			// end main quote complete processing
			
			if (addRVOverRide.equals(Yes) && user_TM_ON_RV_TABLE.equals(Yes)
					&& spec_TM_ON_QUOTE.equals(No) && gen_TM_ON_QUOTE.equals(No))
			{
				// The override is on and the type/model is in the RV table, but the quote has
				// neither a specific nor a related match, so processing stops with no candidates.
				stop_PROC_IND = Yes;
				q_QUOTE_Recs = 0;
			}
			
			if (addRVOverRide.equals(Yes) && user_TM_ON_RV_TABLE.equals(No)
					&& spec_TM_ON_QUOTE.equals(No) && po_TM_ON_QUOTE.equals(No)
					&& pi_TM_ON_QUOTE.equals(No))
			{
				// The override is on, the type/model is absent from the RV table, and there is no
				// specific, PALL/OTH or 1PAL match, so processing stops with no candidates.
				stop_PROC_IND = Yes;
				q_QUOTE_Recs = 0;
			}
			
			if (stop_PROC_IND.equals(No))
			{
				if ((spec_TM_ON_QUOTE.equals(Yes) && tm_QUOTE_RULE_1.equals(No))
						|| (spec_TM_ON_QUOTE.equals(No) && gen_TM_ON_QUOTE.equals(Yes))
						|| (spec_TM_ON_QUOTE.equals(No) && po_TM_ON_QUOTE.equals(Yes))
						|| (spec_TM_ON_QUOTE.equals(No) && pi_TM_ON_QUOTE.equals(Yes))
						|| (spec_TM_ON_QUOTE.equals(No) && all_POUND_ON_QUOTE.equals(Yes)))
				{
					// The rule is chosen by overwriting. The checks run from A down to 2, so the
					// most specific hit wins, in the order 2, 3, 4, 5, 6, 7, G, I, P, A; hits on
					// both 4 and G select 4.
					if (all_POUND_ON_QUOTE.equals(Yes))
					{
						tm_RULE_SELECTED = "A";
					}
					
					if (po_TM_ON_QUOTE.equals(Yes))
					{
						tm_RULE_SELECTED = "P";
					}
					
					if (pi_TM_ON_QUOTE.equals(Yes))
					{
						tm_RULE_SELECTED = "I";
					}
					
					if (gen_TM_ON_QUOTE.equals(Yes))
					{
						tm_RULE_SELECTED = "G";
					}
					
					if (tm_QUOTE_RULE_7.equals(Yes))
					{
						tm_RULE_SELECTED = "7";
					}
					
					if (tm_QUOTE_RULE_6.equals(Yes))
					{
						tm_RULE_SELECTED = "6";
					}
					
					if (tm_QUOTE_RULE_5.equals(Yes))
					{
						tm_RULE_SELECTED = "5";
					}
					
					if (tm_QUOTE_RULE_4.equals(Yes))
					{
						tm_RULE_SELECTED = "4";
					}
					if (tm_QUOTE_RULE_3.equals(Yes))
					{
						tm_RULE_SELECTED = "3";
					}
					
					if (tm_QUOTE_RULE_2.equals(Yes))
					{
						tm_RULE_SELECTED = "2";
					}
					
					// Second pass: count and list every quote unit that matches the chosen rule,
					// together with its term and line.
					for (int quoteIndex = 0; quoteIndex < quoteUnitDataList.size(); quoteIndex++)
					{
						start = new Date();
						aDataModelQuoteUnit = (DataModelQuoteUnit) quoteUnitDataList.get(quoteIndex);
						
						quoteMachType = aDataModelQuoteUnit.getString(DataModelQuoteUnit.MACH_TYPE)
								.trim();
						quoteMachMod = aDataModelQuoteUnit.getString(DataModelQuoteUnit.MACH_MOD)
								.trim();
						quoteMachRelType = aDataModelQuoteUnit.getString(
								DataModelQuoteUnit.REL_MACH_TYPE).trim();
						quoteMachRelMod = aDataModelQuoteUnit.getString(
								DataModelQuoteUnit.REL_MACH_MOD).trim();
						quoteTransType = aDataModelQuoteUnit.getString(DataModelQuoteUnit.TRANS_TYPE)
								.trim();
						quoteTerm = aDataModelQuoteUnit.getString(DataModelQuoteUnit.TERM).trim();
						quoteLineNum = aDataModelQuoteUnit.getString(DataModelQuoteUnit.ITEM_NUM);
						quoteNetPurPrice = aDataModelQuoteUnit
						.getString(DataModelQuoteUnit.NET_PUR_PRICE);
						quoteMesUpGrade = aDataModelQuoteUnit.getString(DataModelQuoteUnit.UPGRADE_IND);
						
						// Rule 2 in the second pass uses the same pattern as the first pass, now
						// counted with term and line.
						if (tm_RULE_SELECTED.equals("2"))
						{
							if (quoteMachType.equals(tmpGenType.substring(0, 2) + "##")
									&& (quoteMachMod.equals(tmpGenModel)))
							{
								q_QUOTE_Recs++;
								rv_List_Term = quoteTerm;
								
								rv_List_Line_Num = quoteLineNum;
								tmpQuoteMesUpGrade = quoteMesUpGrade;
								
								debug("Using Rule 2****> " + tmpGenType + " " + tmpGenModel);
								
								tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,
										rv_List_Term));
								// A candidate whose term equals the entered term is counted and
								// listed separately for the term window.
								if (addTerm.equals(quoteTerm))
								{
									q_QUOTE_Term_Matched++;
									q_QUOTE_Term_MatchedTerm = rv_List_Term;
									q_QUOTE_Term_MatchedLine = quoteLineNum;
									
									tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,
											rv_List_Term));
								}
								
								// In batch mode, both the imported term and the imported line must
								// equal the unit's for the batch counter to rise.
								if (batchMode && addTerm.equals(quoteTerm)
										&& addQuote_Line.equals(quoteLineNum))
								{
									batchQuoteTermMatchedTerm = quoteTerm;
									batchQuoteTermMatchedLine = quoteLineNum;
									q_BatchQuoteLineMatched++;
								}
								
							}
							
						}
						
						if (tm_RULE_SELECTED.equals("3"))
						{
							if (quoteMachType.equals(tmpGenType.substring(0, 1) + "###")
									&& (quoteMachMod.equals(tmpGenModel)))
							{
								q_QUOTE_Recs++;
								rv_List_Term = quoteTerm;
								
								rv_List_Line_Num = quoteLineNum;
								tmpQuoteMesUpGrade = quoteMesUpGrade;
								
								debug("Using Rule 3****> " + tmpGenType + " " + tmpGenModel);
								
								tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,
										rv_List_Term));
								if (addTerm.equals(quoteTerm))
								{
									q_QUOTE_Term_Matched++;
									q_QUOTE_Term_MatchedTerm = rv_List_Term;
									q_QUOTE_Term_MatchedLine = quoteLineNum;
									tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,
											rv_List_Term));
								}
								
								if (batchMode && addTerm.equals(quoteTerm)
										&& addQuote_Line.equals(quoteLineNum))
								{
									batchQuoteTermMatchedTerm = quoteTerm;
									batchQuoteTermMatchedLine = quoteLineNum;
									q_BatchQuoteLineMatched++;
								}
								
							}
							
						}
						
						if (tm_RULE_SELECTED.equals("4"))
						{
							if (quoteMachType.equals(tmpGenType) && (quoteMachMod.equals("###")))
							{
								q_QUOTE_Recs++;
								rv_List_Term = quoteTerm;
								
								rv_List_Line_Num = quoteLineNum;
								tmpQuoteMesUpGrade = quoteMesUpGrade;
								
								debug("Using Rule 4****> " + tmpGenType + " " + tmpGenModel);
								
								tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,
										rv_List_Term));
								if (addTerm.equals(quoteTerm))
								{
									q_QUOTE_Term_Matched++;
									q_QUOTE_Term_MatchedTerm = rv_List_Term;
									q_QUOTE_Term_MatchedLine = quoteLineNum;
									tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,
											rv_List_Term));
								}
								
								if (batchMode && addTerm.equals(quoteTerm)
										&& addQuote_Line.equals(quoteLineNum))
								{
									batchQuoteTermMatchedTerm = quoteTerm;
									batchQuoteTermMatchedLine = quoteLineNum;
									q_BatchQuoteLineMatched++;
								}
							}
						}
						
						if (tm_RULE_SELECTED.equals("5"))
						{
							if (quoteMachType.equals(tmpGenType.substring(0, 2) + "##")
									&& (quoteMachMod.equals("###")))
							{
								q_QUOTE_Recs++;
								rv_List_Term = quoteTerm;
								
								rv_List_Line_Num = quoteLineNum;
								tmpQuoteMesUpGrade = quoteMesUpGrade;
								
								debug("Using Rule 5****> " + tmpGenType + " " + tmpGenModel);
								
								tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,
										rv_List_Term));
								if (addTerm.equals(quoteTerm))
								{
									q_QUOTE_Term_Matched++;
									q_QUOTE_Term_MatchedTerm = rv_List_Term;
									q_QUOTE_Term_MatchedLine = quoteLineNum;
									tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,
											rv_List_Term));
								}
								
								if (batchMode && addTerm.equals(quoteTerm)
										&& addQuote_Line.equals(quoteLineNum))
								{
									batchQuoteTermMatchedTerm = quoteTerm;
									batchQuoteTermMatchedLine = quoteLineNum;
									q_BatchQuoteLineMatched++;
								}
								
							}
							
						}
						
						if (tm_RULE_SELECTED.equals("6"))
						{
							if (quoteMachType.equals(tmpGenType.substring(0, 1) + "###")
									&& (quoteMachMod.equals("###")))
							{
								spec_TM_ON_QUOTE = Yes;
								q_QUOTE_Recs++;
								rv_List_Term = quoteTerm;
								
								rv_List_Line_Num = quoteLineNum;
								tmpQuoteMesUpGrade = quoteMesUpGrade;
								
								debug("Using Rule 6****> " + tmpGenType + " " + tmpGenModel);
								
								tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,
										rv_List_Term));
								if (addTerm.equals(quoteTerm))
								{
									q_QUOTE_Term_Matched++;
									q_QUOTE_Term_MatchedTerm = rv_List_Term;
									q_QUOTE_Term_MatchedLine = quoteLineNum;
									tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,
											rv_List_Term));
								}
								
								if (batchMode && addTerm.equals(quoteTerm)
										&& addQuote_Line.equals(quoteLineNum))
								{
									batchQuoteTermMatchedTerm = quoteTerm;
									batchQuoteTermMatchedLine = quoteLineNum;
									q_BatchQuoteLineMatched++;
								}
								
							}
						}
						
						if (tm_RULE_SELECTED.equals("7"))
						{
							if (quoteMachType.equals("####") && (quoteMachMod.equals(tmpGenModel)))
							{
								q_QUOTE_Recs++;
								rv_List_Term = quoteTerm;
								
								rv_List_Line_Num = quoteLineNum;
								tmpQuoteMesUpGrade = quoteMesUpGrade;
								
								debug("Using Rule 7****> " + tmpGenType + " " + tmpGenModel);
								
								tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,
										rv_List_Term));
								if (addTerm.equals(quoteTerm))
								{
									q_QUOTE_Term_Matched++;
									q_QUOTE_Term_MatchedTerm = rv_List_Term;
									q_QUOTE_Term_MatchedLine = quoteLineNum;
									tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,
											rv_List_Term));
								}
								
								if (batchMode && addTerm.equals(quoteTerm)
										&& addQuote_Line.equals(quoteLineNum))
								{
									batchQuoteTermMatchedTerm = quoteTerm;
									batchQuoteTermMatchedLine = quoteLineNum;
									q_BatchQuoteLineMatched++;
								}
							}
						}
						
						// Start tm_RULE_SELECTED.equals("G")
						if (tm_RULE_SELECTED.equals("G"))
						{
							// G in the second pass: the related type/model equals the generic
							// pair.
							if (quoteMachRelType.equals(tmpGenType)
									&& (quoteMachRelMod.equals(tmpGenModel)))
							{
								q_QUOTE_Recs++;
								rv_List_Term = quoteTerm;
								
								rv_List_Line_Num = quoteLineNum;
								tmpQuoteMesUpGrade = quoteMesUpGrade;
								
								debug("Using Gneric Rule 1****> " + tmpGenType + " " + tmpGenModel);
								
								tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,
										rv_List_Term));
								if (addTerm.equals(quoteTerm))
								{
									q_QUOTE_Term_Matched++;
									q_QUOTE_Term_MatchedTerm = rv_List_Term;
									q_QUOTE_Term_MatchedLine = quoteLineNum;
									tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,
											rv_List_Term));
								}
								
								if (batchMode && addTerm.equals(quoteTerm)
										&& addQuote_Line.equals(quoteLineNum))
								{
									batchQuoteTermMatchedTerm = quoteTerm;
									batchQuoteTermMatchedLine = quoteLineNum;
									q_BatchQuoteLineMatched++;
								}
							}
						}
						// End tm_RULE_SELECTED.equals("G") //////
						
						// Start tm_RULE_SELECTED.equals("P")
						if (tm_RULE_SELECTED.equals("P"))
						{
							// P: related PALL/OTH, under the same override and letter conditions
							// as the first pass.
							if (quoteMachRelType.equals("PALL") && (quoteMachRelMod.equals("OTH"))
									&& addRVOverRide.equals(Yes) && ibm_Type.equals(No))
							{
								q_QUOTE_Recs++;
								rv_List_Term = quoteTerm;
								
								rv_List_Line_Num = quoteLineNum;
								tmpQuoteMesUpGrade = quoteMesUpGrade;
								
								debug("Using PALL/OTH> " + tmpGenType + " " + tmpGenModel);
								
								tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,
										rv_List_Term));
								if (addTerm.equals(quoteTerm))
								{
									q_QUOTE_Term_Matched++;
									q_QUOTE_Term_MatchedTerm = rv_List_Term;
									q_QUOTE_Term_MatchedLine = quoteLineNum;
									tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,
											rv_List_Term));
								}
								
								if (batchMode && addTerm.equals(quoteTerm)
										&& addQuote_Line.equals(quoteLineNum))
								{
									batchQuoteTermMatchedTerm = quoteTerm;
									batchQuoteTermMatchedLine = quoteLineNum;
									q_BatchQuoteLineMatched++;
								}
							}
						}
						// End tm_RULE_SELECTED.equals("P") ///
						
						// Start tm_RULE_SELECTED.equals("I")
						if (tm_RULE_SELECTED.equals("I"))
						{
							// I: the related 1PAL pair, under the same conditions as the first
							// pass.
							if (quoteMachRelType.equals("1PAL") && (quoteMachRelMod.equals("IBM"))
									&& addRVOverRide.equals(Yes) && ibm_Type.equals(Yes))
							{
								ibm_Type = Yes;
								q_QUOTE_Recs++;
								rv_List_Term = quoteTerm;
								
								rv_List_Line_Num = quoteLineNum;
								tmpQuoteMesUpGrade = quoteMesUpGrade;
								
								debug("Using 1PAL/IBM> " + tmpGenType + " " + tmpGenModel);
								
								tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,
										rv_List_Term));
								if (addTerm.equals(quoteTerm))
								{
									q_QUOTE_Term_Matched++;
									q_QUOTE_Term_MatchedTerm = rv_List_Term;
									q_QUOTE_Term_MatchedLine = quoteLineNum;
									tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,
											rv_List_Term));
								}
								
								if (batchMode && addTerm.equals(quoteTerm)
										&& addQuote_Line.equals(quoteLineNum))
								{
									batchQuoteTermMatchedTerm = quoteTerm;
									batchQuoteTermMatchedLine = quoteLineNum;
									q_BatchQuoteLineMatched++;
								}
							}
						}
						// End tm_RULE_SELECTED.equals("I") ///
						
						// Start tm_RULE_SELECTED.equals("A") //
						if (tm_RULE_SELECTED.equals("A"))
						{
							// A: ####/### quote units, with the override off.
							if (quoteMachType.equals("####") && (quoteMachMod.equals("###"))
									&& addRVOverRide.equals(No))
							{
								q_QUOTE_Recs++;
								rv_List_Term = quoteTerm;
								
								rv_List_Line_Num = quoteLineNum;
								tmpQuoteMesUpGrade = quoteMesUpGrade;
								
								debug("Using ####/###> " + tmpGenType + " " + tmpGenModel);
								
								tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,
										rv_List_Term));
								if (addTerm.equals(quoteTerm))
								{
									q_QUOTE_Term_Matched++;
									q_QUOTE_Term_MatchedTerm = rv_List_Term;
									q_QUOTE_Term_MatchedLine = quoteLineNum;
									tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,
											rv_List_Term));
								}
								
								if (batchMode && addTerm.equals(quoteTerm)
										&& addQuote_Line.equals(quoteLineNum))
								{
									batchQuoteTermMatchedTerm = quoteTerm;
									batchQuoteTermMatchedLine = quoteLineNum;
									q_BatchQuoteLineMatched++;
								}
							}
						}
						// End tm_RULE_SELECTED.equals("A")
					}
					// end second main quote unit process loop during rule
					
				}
			}
			
			debug("Quote Unit Check Completed....");
			debug("T/M Rule " + tm_RULE_SELECTED);
			debug("Specifi T/M on Quote " + spec_TM_ON_QUOTE);
			
			// No candidate: error 202 interactively; in batch mode the term and line are blanked
			// for the caller to report.
			if (q_QUOTE_Recs == 0)
			{
				if (!batchMode)
				{
					theController.error(202);
				}
				else
				{
					setTERM(blank);
					setQUOTE_LINE_ITEM(blank);
				}
				return false;
			}
			
			// One candidate: it becomes the term and line without asking, and its upgrade
			// indicator goes to MES_UPGRADE.
			if (q_QUOTE_Recs == 1)
			{
				tmpRVList.add(new ComboItemDescription(rv_List_Line_Num, rv_List_Term));
				setTERM(rv_List_Term);
				setQUOTE_LINE_ITEM(rv_List_Line_Num);
				set(QUOTE_LINE_ITEM_TERM_LIST, tmpRVList);
				set(MES_UPGRADE, tmpQuoteMesUpGrade);
				
				// The rate comes from the steps of the chosen line, then the quote-unit data is
				// copied from it; validateRVUpdateUnitData sets MES_UPGRADE again from the same
				// unit.
				validateRVCountSteps(quoteStepsDataList, rv_List_Line_Num);
				validateRVUpdateUnitData(quoteUnitDataList, rv_List_Line_Num);
				
				debug("Processing RV Results - 1 Record Found.");
				
				return true;
			}
			// Several candidates: the entered term narrows them first.
			if (q_QUOTE_Recs > 1)
			{
				// Exactly one candidate has the entered term, so it is taken silently; the full
				// list is stored for later selection.
				if (q_QUOTE_Term_Matched == 1)
				{
					setTERM(q_QUOTE_Term_MatchedTerm);
					setQUOTE_LINE_ITEM(q_QUOTE_Term_MatchedLine);
					set(QUOTE_LINE_ITEM_TERM_LIST, tmpRVList);
					validateRVCountSteps(quoteStepsDataList, getString(QUOTE_LINE_ITEM));
					validateRVUpdateUnitData(quoteUnitDataList, getString(QUOTE_LINE_ITEM));
					return true;
				}
				
				// Several candidates share the entered term.
				if (q_QUOTE_Term_Matched > 1)
				{
					// Interactively, the term window offers only those candidates; cancelling
					// blanks the term and line and fails.
					if (!batchMode)
					{
						set(QUOTE_LINE_ITEM_TERM_LIST, tmpRVTermList);
						
						debug("Processing RV Results - 1 to Many RV Records Specfic Term Entered By User.");
						
						// pickTerm opens the term window, and a false answer means no valid choice
						// was made.
						if (!pickTerm(theController))
						{
							setTERM(blank);
							setQUOTE_LINE_ITEM(blank);
							
							return false;
						}
						
						debug("Term GUI Selection " + getString(QUOTE_LINE_ITEM));
						
						// The window's choice is read back from QUOTE_LINE_ITEM.
						validateRVCountSteps(quoteStepsDataList, getString(QUOTE_LINE_ITEM));
						validateRVUpdateUnitData(quoteUnitDataList, getString(QUOTE_LINE_ITEM));
						
						return true;
					}
					else
					{
						// Batch: exactly one candidate must match both the imported term and line.
						// The term and line are set from it, but the rate and quote-unit fields
						// are not copied on this path.
						if (q_BatchQuoteLineMatched == 1)
						{
							setTERM(batchQuoteTermMatchedTerm);
							setQUOTE_LINE_ITEM(batchQuoteTermMatchedLine);
							
							return true;
						}
						else
						{
							setTERM(blank);
							setQUOTE_LINE_ITEM(blank);
							
							return false;
						}
						
					}
				}
				
				// Check Line Errors Here
				if (!batchMode)
				{
					set(QUOTE_LINE_ITEM_TERM_LIST, tmpRVList);
					
					// No candidate has the entered term, so the window offers all candidates.
					debug("Processing RV Results - 1 to Many RV Records No Term Entered By User.");
					
					if (!pickTerm(theController))
					{
						setTERM(blank);
						setQUOTE_LINE_ITEM(blank);
						
						return false;
					}
					
					debug("Term GUI Selection " + getString(QUOTE_LINE_ITEM));
					
					validateRVCountSteps(quoteStepsDataList, getString(QUOTE_LINE_ITEM));
					validateRVUpdateUnitData(quoteUnitDataList, getString(QUOTE_LINE_ITEM));
					
					return true;
					
				}
				else
				{
					// Batch, same rule as above: one exact term-and-line match, or failure.
					if (q_BatchQuoteLineMatched == 1)
					{
						setTERM(batchQuoteTermMatchedTerm);
						setQUOTE_LINE_ITEM(batchQuoteTermMatchedLine);
						
						return true;
					}
					else
					{
						setTERM(blank);
						setQUOTE_LINE_ITEM(blank);
						
						return false;
					}
				}
				// end q_QUOTE_Recs > 1 //
			}
			
			debug("Processing RV Completed..");
			
			return true;
			
		}
		else
		{
			// The product reference lookup returned a non-zero code: error 205.
			theController.error(205);
			return false;
		}
	}
	// end validateRV ////
	
	// ----------------------------------------------------------------------------
	public void validateRVCountSteps(ArrayList quoteStepsDataList, String quoteLineNum)
	{
		DataModelQuoteStep aDataModelQuoteStep = null;
		String stepQuoteLineNum = null;
		String stepRate = null;
		int StepCntA = 0;
		
		// The step list must not be null, since its size is read directly.
		for (int stepIndex = 0; stepIndex < quoteStepsDataList.size(); stepIndex++)
		{
			aDataModelQuoteStep = (DataModelQuoteStep) quoteStepsDataList.get(stepIndex);
			stepQuoteLineNum = aDataModelQuoteStep.getString(DataModelQuoteStep.ITEM_NUM);
			
			if (quoteLineNum.equals(stepQuoteLineNum))
			{
				StepCntA++;
				
				// A second step was found, so Steps is final and the scan stops.
				if (StepCntA != 1)
				{
					setRATE("Steps");
					return;
				}
				
				stepRate = aDataModelQuoteStep.getString(DataModelQuoteStep.STEP_RATE);
				setRATE(stepRate);
			}
		}
	}
	
	/**
	 * Returns the count from the generic type/model lookup, which writes into the USERDDATA column
	 * that the user D lookup later fills. Callers refuse the unit with 212 when the count is 0. On
	 * an exception the database message is shown and 0 is returned, so callers also report 212.
	 */
	public int validateRVGenericCheck(Controller theController, String Type, String Model)
	{
		DataModelQuoteStep aDataModelQuoteStep = null;
		
		String stepQuoteLineNum = null;
		String stepRate = null;
		int StepCntA = 0;
		int results = 0;
		
		try
		{
			results = DB2ModelRetrieveGenericTypeModCount
					.checkGenericTypeModIntoModel(Type, Model, this, USERDDATA);
		}
		catch (Exception exc)
		{
			theController
					.error("Database access error retrieving - unable to process type model");
			
			return results;
		}
		
		if (results == 0)
		{
			return results;
		}
		
		return results;
	}

/******************************************************************************
 Checks whether the machine type/model of this add unit matches units on the
 quote and selects the quote line and term to use. In batch mode no term
 selection dialog is shown.
 *****************************************************************************/

    public boolean validateRVQuoteChanges(DetailController theController,
                                            ArrayList quoteUnitDataList,
                                            ArrayList quoteStepsDataList,
                                            ArrayList miscDataList,
                                            ArrayList miscULDataList,
                                            String quoteValidDate,
                                            ArrayList addUnitList,
                                            String langPref,
                                            boolean batchMode,
                                            ArrayList addedquoteUnitDataList ) {

        // Quote-changes form of validateRV. The related type/model of the added quote units
        // restricts rules 1, 7, G and A. The reuse shortcut also requires the inherited
        // quoteChagedModet flag to be false. No match reports a message instead of 202. Choosing
        // among several lines first hands a row to modifyRecordsQuoteChanges and hides the
        // quote-changes window afterwards.
        getDocumentType(theController);
        DataModelProductRefData aDataModelProductRefData = null;
        
        String addType =  getTYPE();
        String addModel = getMODEL();
        String addQuote_Line = getQUOTE_LINE_ITEM();
        String addNet_Price = getNET_PRICE();
        String addTerm = getTERM();
        String addRVOverRide = getGENERIC_OVERRIDE();
        String addEquipSource = getEQUIP_SOURCE();
        String addDescription = getDESCRIPTION();
        String addDescOverRide = getDESCRIPTION_OVERRIDE();
        String OLDquoteMachRelType = null;
        String OLDquoteMachRelMod = null;
        String ParentquoteMachRelType = null;
        String ParentquoteMachRelMod = null;
        DataModelQuoteUnit addedDataModelQuoteUnit = null;
        
        // Walks the added quote units. Each unit whose ITEM_NUM text equals its getITEM_NUM value
        // supplies the parent related type/model, so the last such unit decides. If none
        // qualifies, the parent values stay null and rule 1 matches nothing, since equals(null) is
        // false.
        for(int y = 0; y < OLDRelMachType.size(); y++) {
           addedDataModelQuoteUnit = (DataModelQuoteUnit)OLDRelMachType.get(y);
           OLDquoteMachRelType = addedDataModelQuoteUnit.getString(DataModelQuoteUnit.REL_MACH_TYPE).trim();
           OLDquoteMachRelMod = addedDataModelQuoteUnit.getString(DataModelQuoteUnit.REL_MACH_MOD).trim();
           String oldquoteLineNum  = addedDataModelQuoteUnit.getString(DataModelQuoteUnit.ITEM_NUM);
           if( oldquoteLineNum.equals(addedDataModelQuoteUnit.getITEM_NUM())) {
               
               ParentquoteMachRelType = OLDquoteMachRelType;
               ParentquoteMachRelMod = OLDquoteMachRelMod;
               
           }
       }
        
        String unitType = null;
        String unitModel = null;
        String unitPrice = null;
        String unitEqSource = null;
        String unitQuoteLineNum = null;
        String unitDescription = null;
        String unitOverRideDescInd = null;
        String unitDeleteDescInd = null;
        String unitDesc2 = null;
        String unitInterChangeInd = null;
        String unitGenericType = null;
        String unitGenericModel = null;
        int results = 0;
        int resultsA = 0;              
        String Yes =   "Y";
        String No  = "N";
        String blank = "";
        String langPrefInd    = "F";
        String AlphaChar      = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        
        debug("Checking Quote Valid Date..."+quoteValidDate);
        debug("Checking Price..."+addNet_Price);
        
        DataModelAddUnits aDataModelAddUnits = null;
        //get the current record number and check it against the one we are updating
		int [] selectedRecords = theController.getCurrentWorkingIndexes();
		// Index of the row being edited, or -1; it keeps the row from matching itself in the reuse
		// shortcut.
		int selectedRecord = theController.getCurrentWorkingIndexesOffset();
		int  recordIndex = -1;
		
		// see which record we are working with because we use them to drive logic
		if (selectedRecords != null)
		{
			if (selectedRecord < selectedRecords.length)
			{
				recordIndex = selectedRecords[selectedRecord];
			}
		}
		
        // First see if another add unit with the same type/model/price was already added
        for (int a=0;a < addUnitList.size(); a++) {
           
           aDataModelAddUnits = (DataModelAddUnits)addUnitList.get(a);
           unitType = aDataModelAddUnits.getString(TYPE);
           unitModel = aDataModelAddUnits.getString(MODEL);
           unitPrice = aDataModelAddUnits.getString(NET_PRICE);
           unitEqSource = aDataModelAddUnits.getString(EQUIP_SOURCE);
           unitQuoteLineNum =  aDataModelAddUnits.getString(QUOTE_LINE_ITEM);
           unitDescription = aDataModelAddUnits.getString(DESCRIPTION);
           unitOverRideDescInd = aDataModelAddUnits.getString(DESCCHGFLAG);
           unitDeleteDescInd = aDataModelAddUnits.getString(DESCDELFLAG);
           unitDesc2 = aDataModelAddUnits.getString(ALTDESCRIPTION);
           unitInterChangeInd = aDataModelAddUnits.getString(INTERCHANGEABLE_TM);
           unitGenericType = aDataModelAddUnits.getString(GENERIC_TYPE);
           unitGenericModel = aDataModelAddUnits.getString(GENERIC_MODEL);
   		   
           
          // Reuse shortcut as in validateRV: the override is on, the row is another one, and its
          // type, model and net price text are the same.
          if( addRVOverRide.equals(Yes) && recordIndex != a && 
              unitType.equals(addType) && unitModel.equals(addModel) && unitPrice.equals(addNet_Price)
              && !quoteChagedModet) {
          
              setDESCCHGFLAG(unitOverRideDescInd);
              setDESCDELFLAG(unitDeleteDescInd);
              setALTDESCRIPTION(unitDesc2);
              setINTERCHANGEABLE_TM(unitInterChangeInd);
              if( addDescOverRide.equals(No) || addDescOverRide.equals(blank) ) {
                 setDESCRIPTION(unitDescription);
              }   
              setQUOTE_LINE_ITEM(unitQuoteLineNum);
              setGENERIC_TYPE(unitGenericType);
              setGENERIC_MODEL(unitGenericModel);
              if( addDescOverRide.equals(Yes) && addDescription.equals(blank)) {
                 // Please Enter a valid Override Description
                  theController.error(215);
                  return false;
              }
              validateRVCountSteps(quoteStepsDataList,unitQuoteLineNum);
              validateRVUpdateUnitData(quoteUnitDataList,unitQuoteLineNum);
              return true;
          }
      }
        
      // A zero generic count refuses the unit with 212.
      results = validateRVGenericCheck(theController,addType,addModel);
    // No Proper Type or Model provided
      if( results == 0 ) {
           theController.error(212);
           return false;
       }    
      
      // Type/Model PALL/OTH or 1PAL/IBM may not be added
      if( (addType.equals("PALL") && addModel.equals("OTH")) ||
          (addType.equals("1PAL") && addModel.equals("IBM")) ) {
          theController.error(212);
          return false;
      }    
      
      if( addDescOverRide.equals(Yes) && addDescription.equals(blank)) {
          // Please Enter a valid Override Description
          theController.error(215);
          return false;
      }    

     debug("Generic Type Model Check Completed...."+results);  
     
         
      // Get Product Reference Data UL and Description
      String prodUL = "0";
      String prodDesc = null;
      String prodDescFound = No;
      
  	   try
  	   { 
         results = DB2ModelRetrieveProductRefULDesc.retrieveProductRefULDescIntoModel(addType,addModel,this,PRODUCTREFDATA);
  	   }
  	    
      catch(Exception exc)
		{
			theController.error("Database access error " +
                                " retrieving - unable to process type model");
			return false;
		}

       debug("Product Reference DB2 Call Completed...."+results);
       // Product reference found: everything up to the final return runs in this branch; otherwise
       // the result is error 205.
       if( results == 0 ) {
       aDataModelProductRefData = (DataModelProductRefData) get(PRODUCTREFDATA);
       prodUL =  aDataModelProductRefData.getString(DataModelProductRefData.USEFUL_LIFE);
       prodDesc =  aDataModelProductRefData.getString(DataModelProductRefData.PROD_DESCR);
       if( addDescOverRide.equals(No) || addDescOverRide.equals(blank) ) {
          setDESCRIPTION(prodDesc);
       }   
       prodDescFound = Yes;
       debug("Processing Product Reference Data "+prodUL+" "+prodDesc);
       debug("Product Reference Table UL Desc Check Completed...."+results);  

       if (langPref.equals(langPrefInd))
       {
    	   try
    	   { 
           // A French preference overwrites DESCRIPTION with the French description, whatever the
           // override holds.
           resultsA = DB2ModelRetrieveFrenchTMDesc.retrieveFrenchTMDescIntoModel(addType,addModel,this,DESCRIPTION);
    	   }
    	    
        catch(Exception exc)
  		{
  			theController.error("Database access error " +
                                  " retrieving - unable to process type model");
  			return false;
  		}

       }
       
       // Process Misc UL, if prodUL found in MISC table turn on flag
      String miscUL = null;
      String tmpRvOverRide = No;
      // A useful life listed in the misc UL data keeps the override possible and enables the user
      // D lookup.
      for(int m=0;m < miscULDataList.size();m++) {
          DataModelMiscULData aDataModelMiscULData = (DataModelMiscULData)miscULDataList.get(m);
          miscUL = aDataModelMiscULData.getString(DataModelMiscULData.USEFUL_LIFE);
          debug("Processing RV Misc UL Data "+miscUL);
          if( prodUL.equals(miscUL)) {
             tmpRvOverRide = Yes;
          }
      }
      
      // RV Override not allowed b/c No Prod Ref Desc 
      if( addRVOverRide.equals(Yes) && prodDescFound.equals(No)) {
          // Use ProdRef Override Not Allowed -- Set to N
          setGENERIC_OVERRIDE(No);
          addRVOverRide = No;
      }

      // RV Override not allowed b/c No UL found in Misc File 
      if( addRVOverRide.equals(Yes) && tmpRvOverRide.equals(No)) {
          // Use ProdRef Override Not Allowed -- Set to N
          setGENERIC_OVERRIDE(No);
          addRVOverRide = No;
      }
      
      // Is Type IBM or OA
      String ibm_Type = Yes;
      String tmpTypeCheckInd = No;
      // Letter-free flag as in validateRV: it becomes N as soon as any character is an uppercase A
      // to Z.
      for(int i=0;i< addType.length();i++) {
          tmpTypeCheckInd = addType.substring(i, i + 1);
          if( AlphaChar.indexOf(tmpTypeCheckInd) >= 0 ) {
              ibm_Type = No;  
          }    
      }
      debug("Is Type IBM-------> "+ibm_Type+" "+addType);
      debug("Misc Table  Check Completed, UL Selected "+tmpRvOverRide);            

      // See If Type/Model exists on User Table  D
          
       String userDGenType = null;
       String userDGenModel = null;
       String gen_TM_MATCHED = No;
       String tmpGenType = null;
       String tmpGenModel = null;
       String user_TM_ON_RV_TABLE = No;
       String flag_TM_ON_RV_TABLE = "";  
      //if RV Check  on we need to get the data from the table and set the result
      if(tmpRvOverRide.equals(Yes)) {
    	   try
    	   { 
       // User D lookup by type, model, net price text and quote valid date. Code 100 or an empty
       // result marks the type/model as absent from the RV table.
       results = DB2ModelRetrieveUserDData.retrieveUserDDataIntoModel(addType,addModel,addNet_Price,quoteValidDate,this,USERDDATA);
    	   }
         catch(Exception exc)
   		{
   			theController.error("Database access error "+
                               "retrieving  - unable to process type model");
   			return false;
   		}
          // Code 100 means nothing was found: absent from the RV table.
          if( results == 100 ) {
          if( tmpRvOverRide.equals(Yes) ) {
              flag_TM_ON_RV_TABLE  = No;
          }
      }
      if( results == 0 ) {
          ArrayList userDataList = (ArrayList)get(USERDDATA);
          if( tmpRvOverRide.equals(Yes) ) {
             flag_TM_ON_RV_TABLE  = No;
          }
          for(int m=0;m < userDataList.size();m++ ) {
             DataModelUserD aDataModelUserD = (DataModelUserD)userDataList.get(m);
             user_TM_ON_RV_TABLE  = Yes;
             flag_TM_ON_RV_TABLE  = Yes;
             if( addRVOverRide.equals(Yes) ) {
                 userDGenType = aDataModelUserD.getString(DataModelUserD.GENERIC_MACH_TYPE);
                 userDGenModel = aDataModelUserD.getString(DataModelUserD.GENERIC_MACH_MOD);
                 gen_TM_MATCHED   =  Yes;
                 tmpGenType = userDGenType;
                 tmpGenModel = userDGenModel;
                 setGENERIC_TYPE(tmpGenType);
                 setGENERIC_MODEL(tmpGenModel);
             }   
             debug("Processing User Data D T/M "+userDGenType+" "+userDGenModel);
          }                
      }
      }

      // Without a user D generic pair, the unit's own type/model is used.
      if(gen_TM_MATCHED.equals(No)) {
          tmpGenType = addType;
          tmpGenModel = addModel;
          setGENERIC_TYPE(tmpGenType);
          setGENERIC_MODEL(tmpGenModel);
      }   
      debug("User Table D Check Completed, User D T/M Found "+user_TM_ON_RV_TABLE+" User Rv Selection "+ addRVOverRide);
      
      // if the type/model was on the user table set data accordingly
         if( tmpRvOverRide.equals(Yes) ) {
             setTM_ON_RV_TABLE(flag_TM_ON_RV_TABLE);
          }
         // Absence from the RV table gives warning 933 only.
         if( flag_TM_ON_RV_TABLE.equals(No)  ) {
             theController.warn(933);
         }
          
      // See if Type Found in Misc Table
          String miscType = null;
          String miscModel = null;
          String miscDesc1 = null;
          String miscDesc2 = null;
          String miscInterChangeInd = null;
          String miscDeleteDescInd = null;
          String miscOverRideDescInd = null;
          boolean GenDescFlag = false;

          // The misc data copies flags and descriptions exactly as in validateRV, and the last
          // matching row wins.
          for(int m=0;m < miscDataList.size();m++ ) {
              DataModelMiscData aDataModelMiscData = (DataModelMiscData)miscDataList.get(m);
              miscType  = aDataModelMiscData.getString(DataModelMiscData.TYPE);
              miscModel = aDataModelMiscData.getString(DataModelMiscData.MODEL);
              if (addType.equals(miscType) && addModel.equals(miscModel) )  {
                  miscDesc1 = aDataModelMiscData.getString(DataModelMiscData.DESCRIPTION_1);
                  miscDesc2 = aDataModelMiscData.getString(DataModelMiscData.DESCRIPTION_2);
                  miscDeleteDescInd = aDataModelMiscData.getString(DataModelMiscData.DELETE_DESC).trim();
                  miscOverRideDescInd = aDataModelMiscData.getString(DataModelMiscData.OVERRIDE_DESC).trim();
                  miscInterChangeInd = aDataModelMiscData.getString(DataModelMiscData.INTERCHANGEABLE_TM);
                  setDESCCHGFLAG(miscOverRideDescInd);
                  setDESCDELFLAG(miscDeleteDescInd);
                  setALTDESCRIPTION(miscDesc2);
                  setINTERCHANGEABLE_TM(miscInterChangeInd);
                  
                  if( addDescOverRide.equals(No) || addDescOverRide.equals(blank) ) {
                      if(prodDescFound.equals(Yes) && miscDesc1.equals(blank)) {
                         setDESCRIPTION(prodDesc);
                      } else {
                         setDESCRIPTION(miscDesc1);
                      }   
                  }   
              }
          }
          debug("Misc Table  Check Completed....");            
          
 // type/model now on quote?            
        DataModelQuoteUnit aDataModelQuoteUnit = null;
        String quoteMachType = null;
        String quoteMachMod = null;
        String quoteMachRelType = null;
        String quoteMachRelMod = null;
        String newquoteMachRelType = null;
        String newquoteMachRelMod = null;
        String quoteTransType = null;
        String quoteLineNum = null;
        String quoteTerm = null;
        String quoteNetPurPrice = null;
        String quoteMesUpGrade = null;
        String spec_TM_ON_QUOTE = No;
        String gen_TM_ON_QUOTE = No;
        String po_TM_ON_QUOTE = No;
        String pi_TM_ON_QUOTE = No;
        String tm_QUOTE_RULE_1 = No;
        String tm_QUOTE_RULE_2 = No;
        String tm_QUOTE_RULE_3 = No;
        String tm_QUOTE_RULE_4 = No;
        String tm_QUOTE_RULE_5 = No;
        String tm_QUOTE_RULE_6 = No;
        String tm_QUOTE_RULE_7 = No;
        String tm_QUOTE_RULE_8 = No;
        String tm_QUOTE_RULE_9 = No;
        String tm_QUOTE_RULE_10 = No;
        String tm_RULE_SELECTED  = No;
        String all_POUND_ON_QUOTE = No;            // rule ####/###
        String stop_PROC_IND = No;
            
        String rv_List_Term = null;
        String rv_List_Line_Num = null;
        String tmpQuoteMesUpGrade = null;
        int q_QUOTE_Recs = 0;
        int q_QUOTE_Term_Matched = 0;
        int q_BatchQuoteLineMatched = 0;
        String q_QUOTE_Term_MatchedTerm = null;
        String q_QUOTE_Term_MatchedLine = null;
        String batchQuoteTermMatchedTerm = null;
        String batchQuoteTermMatchedLine = null;
        Date start=null;
        Date end=null;
        
        // Progress window over the quote units; cancelling returns true without choosing a line.
        ProgressMonitor pm = new ProgressMonitor(theController.getJFrame(),
                                                 "Processing RV Units", "RV...",
                                                 0, quoteUnitDataList.size());

        debug("Processing RV - Number Quote Units "+ quoteUnitDataList.size());
        debug("Checking Quote Using Generic T/M****> "+tmpGenType+" "+tmpGenModel); 
        debug("Checking Quote Using Test Add Unit**> "+addType+" "+addModel); 
        debug("Number Of Quote Records*************> "+ quoteUnitDataList.size());
        ComboItemDescription aComboItemDescription = null;
        ArrayList tmpRVList = new ArrayList(); 
        ArrayList tmpRVTermList = new ArrayList(); 

        //First see if the Type/Model exists on the quote
        
        for(int q=0;q < quoteUnitDataList.size();  q++ ) {
        	start=new Date();
            aDataModelQuoteUnit = (DataModelQuoteUnit)quoteUnitDataList.get(q);
            quoteMachType = aDataModelQuoteUnit.getString(DataModelQuoteUnit.MACH_TYPE).trim();
            quoteMachMod = aDataModelQuoteUnit.getString(DataModelQuoteUnit.MACH_MOD).trim();
            quoteMachRelType = aDataModelQuoteUnit.getString(DataModelQuoteUnit.REL_MACH_TYPE).trim();
            quoteMachRelMod = aDataModelQuoteUnit.getString(DataModelQuoteUnit.REL_MACH_MOD).trim();
            quoteTransType  = aDataModelQuoteUnit.getString(DataModelQuoteUnit.TRANS_TYPE).trim();
            quoteTerm  = aDataModelQuoteUnit.getString(DataModelQuoteUnit.TERM).trim();
            quoteLineNum   = aDataModelQuoteUnit.getString(DataModelQuoteUnit.ITEM_NUM);
            quoteNetPurPrice = aDataModelQuoteUnit.getString(DataModelQuoteUnit.NET_PUR_PRICE);
            quoteMesUpGrade = aDataModelQuoteUnit.getString(DataModelQuoteUnit.UPGRADE_IND);

// See if specfic type exists on quote?

               if( addType.equals(quoteMachType)  && addModel.equals(quoteMachMod) &&
                   quoteMachRelType.equals(ParentquoteMachRelType) && quoteMachRelMod.equals(ParentquoteMachRelMod )) {

                   // Rule 1 here also requires the quote unit's related type/model to equal the
                   // parent pair from the added quote units.
                   tm_QUOTE_RULE_1 = Yes;
                   spec_TM_ON_QUOTE = Yes;   
                   tmpGenType = quoteMachType;
                   tmpGenModel = quoteMachMod;     
                       rv_List_Term = quoteTerm;
                       rv_List_Line_Num = quoteLineNum;
                       tmpQuoteMesUpGrade = quoteMesUpGrade;
                       aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                       tmpRVList.add(aComboItemDescription);
                       q_QUOTE_Recs++;
                       if( batchMode &&
                           addTerm.equals(quoteTerm) && addQuote_Line.equals(quoteLineNum) ) {
                           batchQuoteTermMatchedTerm = quoteTerm;
                           batchQuoteTermMatchedLine = quoteLineNum;
                           q_BatchQuoteLineMatched++;
                       }   
               } 
               // did not find specific so see if any generic 
              else {
                   // Wildcard, related, PALL/OTH, 1PAL and ####/### tests as in validateRV; in the
                   // first pass they do not look at the parent pair.
                   if( tm_QUOTE_RULE_1.equals(No)) {
                       if( quoteMachType.equals(tmpGenType.substring(0, 2)+"##")  &&
                           quoteMachMod.equals(tmpGenModel)) {
                           tm_QUOTE_RULE_2 = Yes;        
                           spec_TM_ON_QUOTE = Yes;   
                       }
                       if( quoteMachType.equals(tmpGenType.substring(0, 1)+"###")  &&
                               quoteMachMod.equals(tmpGenModel)) {
                               tm_QUOTE_RULE_3 = Yes;        
                               spec_TM_ON_QUOTE = Yes;   
                       }
                       if( quoteMachType.equals(tmpGenType)  &&
                               quoteMachMod.equals("###") ) {
                               tm_QUOTE_RULE_4 = Yes;        
                               spec_TM_ON_QUOTE = Yes;   
                       }
                       if( quoteMachType.equals(tmpGenType.substring(0, 2)+"##")  &&
                               quoteMachMod.equals("###") ) {
                               tm_QUOTE_RULE_5 = Yes;        
                               spec_TM_ON_QUOTE = Yes;   
                       }
                       if( quoteMachType.equals(tmpGenType.substring(0, 1)+"###")  &&
                               quoteMachMod.equals("###") ) {
                               tm_QUOTE_RULE_6 = Yes;        
                               spec_TM_ON_QUOTE = Yes;   
                       }
                       if( quoteMachType.equals("####")  &&
                               quoteMachMod.equals(tmpGenModel)) {
                               tm_QUOTE_RULE_7 = Yes;        
                               spec_TM_ON_QUOTE = Yes;   
                       }
                       
                      // G: the related type/model equals the generic pair.
                      if( quoteMachRelType.equals(tmpGenType)  &&
                              quoteMachRelMod.equals(tmpGenModel)) {
                              gen_TM_ON_QUOTE = Yes;
                      }
                      if( quoteMachRelType.equals("PALL") && quoteMachRelMod.equals("OTH") && 
                      		addRVOverRide.equals(Yes) && ibm_Type.equals(No)) {
                         po_TM_ON_QUOTE = Yes;
                      } 
                      if( quoteMachRelType.equals("1PAL") && quoteMachRelMod.equals("IBM") && 
                               addRVOverRide.equals(Yes) && ibm_Type.equals(Yes)) {
                            pi_TM_ON_QUOTE = Yes;
                      }
                      if( quoteMachType.equals("####") && quoteMachMod.equals("###") && addRVOverRide.equals(No) ){
                         all_POUND_ON_QUOTE = Yes;
                      }
                   } 
             }

            pm.setProgress(q);
            if (pm.isCanceled())
            {
                return true;
            }    
        }
        pm.close();
        
        // Same two stop conditions as validateRV, both leaving no candidates.
        if( addRVOverRide.equals(Yes) && 
            user_TM_ON_RV_TABLE.equals(Yes) &&
            spec_TM_ON_QUOTE.equals(No) &&
            gen_TM_ON_QUOTE.equals(No)) {
            stop_PROC_IND = Yes;
            q_QUOTE_Recs = 0;
        }
        
        if( addRVOverRide.equals(Yes) && 
            user_TM_ON_RV_TABLE.equals(No) &&
            spec_TM_ON_QUOTE.equals(No) &&
            po_TM_ON_QUOTE.equals(No) &&
            pi_TM_ON_QUOTE.equals(No)) {
            stop_PROC_IND = Yes;
            q_QUOTE_Recs = 0;
        }
        
        
      // Got Specific T/M on quote OR Generic T/M On Quote	
        if( stop_PROC_IND.equals(No) ) {
        // The second pass runs only when no exact match was found, with the same rule precedence:
        // 2, 3, 4, 5, 6, 7, G, I, P, A.
        if( (spec_TM_ON_QUOTE.equals(Yes) && tm_QUOTE_RULE_1.equals(No) ) || 
            (spec_TM_ON_QUOTE.equals(No) &&  gen_TM_ON_QUOTE.equals(Yes)) ||
            (spec_TM_ON_QUOTE.equals(No) && po_TM_ON_QUOTE.equals(Yes)) ||
            (spec_TM_ON_QUOTE.equals(No) && pi_TM_ON_QUOTE.equals(Yes)) ||
            (spec_TM_ON_QUOTE.equals(No) && all_POUND_ON_QUOTE.equals(Yes))         
                ){
             if( all_POUND_ON_QUOTE.equals(Yes) ) {
                 tm_RULE_SELECTED = "A";  // rule ####/###
             }    
             if( po_TM_ON_QUOTE.equals(Yes) ) {
                tm_RULE_SELECTED = "P";  // rule PALL/OTH
            }    
            if( pi_TM_ON_QUOTE.equals(Yes) ) {
                tm_RULE_SELECTED = "I";  // rule 1PAL/IBM
            }    
            if( gen_TM_ON_QUOTE.equals(Yes) ) {
                tm_RULE_SELECTED = "G";  // generic rule
            }    
            if( tm_QUOTE_RULE_7.equals(Yes) ) {
                tm_RULE_SELECTED = "7";
            }    
            if( tm_QUOTE_RULE_6.equals(Yes) ) {
                tm_RULE_SELECTED = "6";  
            }    
            if( tm_QUOTE_RULE_5.equals(Yes) ) {
                tm_RULE_SELECTED = "5";  
            }    
            if( tm_QUOTE_RULE_4.equals(Yes) ) {
                tm_RULE_SELECTED = "4";  
            }    
            if( tm_QUOTE_RULE_3.equals(Yes) ) {
                tm_RULE_SELECTED = "3";
            }    
            if( tm_QUOTE_RULE_2.equals(Yes) ) {
                tm_RULE_SELECTED = "2";
            }
            
         // count the quote units matching the selected rule
         for(int q=0;q < quoteUnitDataList.size();  q++ ) {
        	// Second pass over the quote units for the chosen rule.
        	start=new Date();
             aDataModelQuoteUnit = (DataModelQuoteUnit)quoteUnitDataList.get(q);
             quoteMachType = aDataModelQuoteUnit.getString(DataModelQuoteUnit.MACH_TYPE).trim();
             quoteMachMod = aDataModelQuoteUnit.getString(DataModelQuoteUnit.MACH_MOD).trim();
             quoteMachRelType = aDataModelQuoteUnit.getString(DataModelQuoteUnit.REL_MACH_TYPE).trim();
             quoteMachRelMod = aDataModelQuoteUnit.getString(DataModelQuoteUnit.REL_MACH_MOD).trim();
             quoteTransType  = aDataModelQuoteUnit.getString(DataModelQuoteUnit.TRANS_TYPE).trim();
             quoteTerm  = aDataModelQuoteUnit.getString(DataModelQuoteUnit.TERM).trim();
             quoteLineNum   = aDataModelQuoteUnit.getString(DataModelQuoteUnit.ITEM_NUM);
             quoteNetPurPrice = aDataModelQuoteUnit.getString(DataModelQuoteUnit.NET_PUR_PRICE);
             quoteMesUpGrade = aDataModelQuoteUnit.getString(DataModelQuoteUnit.UPGRADE_IND);
             
             // Rules 2 to 6 count candidates exactly as in validateRV.
             if( tm_RULE_SELECTED.equals("2")  &&  quoteMachType.equals(tmpGenType.substring(0, 2)+"##")  &&
                    quoteMachMod.equals(tmpGenModel)) {
                    q_QUOTE_Recs++;       
                    rv_List_Term = quoteTerm;
                    rv_List_Line_Num = quoteLineNum;
                    tmpQuoteMesUpGrade = quoteMesUpGrade;
                    debug("Using Rule 2****> "+tmpGenType+" "+tmpGenModel);
                    aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                    tmpRVList.add(aComboItemDescription);
                     
                    if( addTerm.equals(quoteTerm) ) {
                        q_QUOTE_Term_Matched++; 
                        q_QUOTE_Term_MatchedTerm = rv_List_Term;            
                        q_QUOTE_Term_MatchedLine = quoteLineNum;
                        aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term);
                        tmpRVTermList.add(aComboItemDescription);
                    } 
                    if( batchMode &&
                        addTerm.equals(quoteTerm) && addQuote_Line.equals(quoteLineNum)) {
                        batchQuoteTermMatchedTerm = quoteTerm;
                        batchQuoteTermMatchedLine = quoteLineNum;
                        q_BatchQuoteLineMatched++;
                    }   
             }
             if( tm_RULE_SELECTED.equals("3")  &&  quoteMachType.equals(tmpGenType.substring(0, 1)+"###")  &&
                     quoteMachMod.equals(tmpGenModel) ) {
                     q_QUOTE_Recs++;       
                     rv_List_Term = quoteTerm;
                     rv_List_Line_Num = quoteLineNum;
                     tmpQuoteMesUpGrade = quoteMesUpGrade;
                     debug("Using Rule 3****> "+tmpGenType+" "+tmpGenModel);
                     aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                     tmpRVList.add(aComboItemDescription);
                
                     if( addTerm.equals(quoteTerm) ) {
                         q_QUOTE_Term_Matched++; 
                         q_QUOTE_Term_MatchedTerm = rv_List_Term;            
                         q_QUOTE_Term_MatchedLine = quoteLineNum;
                         aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                         tmpRVTermList.add(aComboItemDescription);
                     } 
                     if( batchMode &&
                         addTerm.equals(quoteTerm) && addQuote_Line.equals(quoteLineNum)) {
                         batchQuoteTermMatchedTerm = quoteTerm;
                         batchQuoteTermMatchedLine = quoteLineNum;
                         q_BatchQuoteLineMatched++;
                     }   
              }
             if( tm_RULE_SELECTED.equals("4")  &&  quoteMachType.equals(tmpGenType) &&
                     quoteMachMod.equals("###")  ) {
                     q_QUOTE_Recs++;       
                     rv_List_Term = quoteTerm;
                     rv_List_Line_Num = quoteLineNum;
                     tmpQuoteMesUpGrade = quoteMesUpGrade;
                     debug("Using Rule 4****> "+tmpGenType+" "+tmpGenModel);
                     aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                     tmpRVList.add(aComboItemDescription);
                
                     if( addTerm.equals(quoteTerm) ) {
                         q_QUOTE_Term_Matched++; 
                         q_QUOTE_Term_MatchedTerm = rv_List_Term;            
                         q_QUOTE_Term_MatchedLine = quoteLineNum;
                         aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                         tmpRVTermList.add(aComboItemDescription);
                     } 
                     if( batchMode &&
                         addTerm.equals(quoteTerm) && addQuote_Line.equals(quoteLineNum)) {
                         batchQuoteTermMatchedTerm = quoteTerm;
                         batchQuoteTermMatchedLine = quoteLineNum;
                         q_BatchQuoteLineMatched++;
                     }   
              }
             if( tm_RULE_SELECTED.equals("5")  &&  quoteMachType.equals(tmpGenType.substring(0, 2)+"##")  &&
                     quoteMachMod.equals("###")  ) {
                     q_QUOTE_Recs++;       
                     rv_List_Term = quoteTerm;
                     rv_List_Line_Num = quoteLineNum;
                     tmpQuoteMesUpGrade = quoteMesUpGrade;
                     debug("Using Rule 5****> "+tmpGenType+" "+tmpGenModel);
                     aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                     tmpRVList.add(aComboItemDescription);
                
                     if( addTerm.equals(quoteTerm) ) {
                         q_QUOTE_Term_Matched++; 
                         q_QUOTE_Term_MatchedTerm = rv_List_Term;            
                         q_QUOTE_Term_MatchedLine = quoteLineNum;
                         aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                         tmpRVTermList.add(aComboItemDescription);
                     } 
                     if( batchMode &&
                         addTerm.equals(quoteTerm) && addQuote_Line.equals(quoteLineNum)) {
                         batchQuoteTermMatchedTerm = quoteTerm;
                         batchQuoteTermMatchedLine = quoteLineNum;
                         q_BatchQuoteLineMatched++;
                     }   
              }
             if( tm_RULE_SELECTED.equals("6")  &&  quoteMachType.equals(tmpGenType.substring(0, 1)+"###")  &&
                     quoteMachMod.equals("###")  ) {
                     spec_TM_ON_QUOTE = Yes;
                     q_QUOTE_Recs++;       
                     rv_List_Term = quoteTerm;
                     rv_List_Line_Num = quoteLineNum;
                     tmpQuoteMesUpGrade = quoteMesUpGrade;
                     debug("Using Rule 6****> "+tmpGenType+" "+tmpGenModel);
                     aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                     tmpRVList.add(aComboItemDescription);
                
                     if( addTerm.equals(quoteTerm) ) {
                         q_QUOTE_Term_Matched++; 
                         q_QUOTE_Term_MatchedTerm = rv_List_Term;            
                         q_QUOTE_Term_MatchedLine = quoteLineNum;
                         aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                         tmpRVTermList.add(aComboItemDescription);
                     } 
                     if( batchMode &&
                         addTerm.equals(quoteTerm) && addQuote_Line.equals(quoteLineNum)) {
                         batchQuoteTermMatchedTerm = quoteTerm;
                         batchQuoteTermMatchedLine = quoteLineNum;
                         q_BatchQuoteLineMatched++;
                     }   
              }
             // Rule 7 also requires the quote unit's related pair to equal the parent pair.
             if( tm_RULE_SELECTED.equals("7")  &&  quoteMachType.equals("####")  &&
                     quoteMachMod.equals(tmpGenModel) && quoteMachRelType.equals(ParentquoteMachRelType) && 
                     quoteMachRelMod.equals(ParentquoteMachRelMod)) {
                     q_QUOTE_Recs++;       
                     rv_List_Term = quoteTerm;
                     rv_List_Line_Num = quoteLineNum;
                     tmpQuoteMesUpGrade = quoteMesUpGrade;
                     debug("Using Rule 7****> "+tmpGenType+" "+tmpGenModel);
                     aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                     tmpRVList.add(aComboItemDescription);
                
                     if( addTerm.equals(quoteTerm) ) {
                         q_QUOTE_Term_Matched++; 
                         q_QUOTE_Term_MatchedTerm = rv_List_Term;            
                         q_QUOTE_Term_MatchedLine = quoteLineNum;
                         aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                         tmpRVTermList.add(aComboItemDescription);
                     } 
                     if( batchMode &&
                         addTerm.equals(quoteTerm) && addQuote_Line.equals(quoteLineNum)) {
                         batchQuoteTermMatchedTerm = quoteTerm;
                         batchQuoteTermMatchedLine = quoteLineNum;
                         q_BatchQuoteLineMatched++;
                     }   
              }
             // G requires the parent pair itself to equal the generic pair as well; the parent
             // must be set here, since equals is called on it.
             if( tm_RULE_SELECTED.equals("G")  &&  quoteMachRelType.equals(tmpGenType)  &&
                     quoteMachRelMod.equals(tmpGenModel) && ParentquoteMachRelType.equals(tmpGenType) && 
                     ParentquoteMachRelMod.equals(tmpGenModel)) {
                     q_QUOTE_Recs++;       
                     rv_List_Term = quoteTerm;
                     rv_List_Line_Num = quoteLineNum;
                     tmpQuoteMesUpGrade = quoteMesUpGrade;
                     debug("Using Gneric Rule 1****> "+tmpGenType+" "+tmpGenModel);
                     aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                     tmpRVList.add(aComboItemDescription);
                
                     if( addTerm.equals(quoteTerm) ) {
                         q_QUOTE_Term_Matched++; 
                         q_QUOTE_Term_MatchedTerm = rv_List_Term;            
                         q_QUOTE_Term_MatchedLine = quoteLineNum;
                         aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                         tmpRVTermList.add(aComboItemDescription);
                     } 
                     if( batchMode &&
                         addTerm.equals(quoteTerm) && addQuote_Line.equals(quoteLineNum)) {
                         batchQuoteTermMatchedTerm = quoteTerm;
                         batchQuoteTermMatchedLine = quoteLineNum;
                         q_BatchQuoteLineMatched++;
                     }   
              }
             if( tm_RULE_SELECTED.equals("P")  &&  quoteMachRelType.equals("PALL")  &&
                     quoteMachRelMod.equals("OTH") && addRVOverRide.equals(Yes) && ibm_Type.equals(No)) {
                     q_QUOTE_Recs++;       
                     rv_List_Term = quoteTerm;
                     rv_List_Line_Num = quoteLineNum;
                     tmpQuoteMesUpGrade = quoteMesUpGrade;
                     debug("Using PALL/OTH> "+tmpGenType+" "+tmpGenModel);
                     aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                     tmpRVList.add(aComboItemDescription);
                
                     if( addTerm.equals(quoteTerm) ) {
                         q_QUOTE_Term_Matched++; 
                         q_QUOTE_Term_MatchedTerm = rv_List_Term;            
                         q_QUOTE_Term_MatchedLine = quoteLineNum;
                         aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                         tmpRVTermList.add(aComboItemDescription);
                     } 
                     if( batchMode &&
                         addTerm.equals(quoteTerm) && addQuote_Line.equals(quoteLineNum)) {
                         batchQuoteTermMatchedTerm = quoteTerm;
                         batchQuoteTermMatchedLine = quoteLineNum;
                         q_BatchQuoteLineMatched++;
                     }   
              }
             if( tm_RULE_SELECTED.equals("I")  &&  quoteMachRelType.equals("1PAL")  &&
                     quoteMachRelMod.equals("IBM") && addRVOverRide.equals(Yes) && ibm_Type.equals(Yes)) {
                     ibm_Type = Yes;
                     q_QUOTE_Recs++;       
                     rv_List_Term = quoteTerm;
                     rv_List_Line_Num = quoteLineNum;
                     tmpQuoteMesUpGrade = quoteMesUpGrade;
                     debug("Using 1PAL/IBM> "+tmpGenType+" "+tmpGenModel);
                     aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                     tmpRVList.add(aComboItemDescription);
                
                     if( addTerm.equals(quoteTerm) ) {
                         q_QUOTE_Term_Matched++; 
                         q_QUOTE_Term_MatchedTerm = rv_List_Term;            
                         q_QUOTE_Term_MatchedLine = quoteLineNum;
                         aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                         tmpRVTermList.add(aComboItemDescription);
                     } 
                     if( batchMode &&
                         addTerm.equals(quoteTerm) && addQuote_Line.equals(quoteLineNum)) {
                         batchQuoteTermMatchedTerm = quoteTerm;
                         batchQuoteTermMatchedLine = quoteLineNum;
                         q_BatchQuoteLineMatched++;
                     }   
              }
             // A also requires the parent related pair.
             if( tm_RULE_SELECTED.equals("A")  &&  quoteMachType.equals("####")  &&
                     quoteMachMod.equals("###") && addRVOverRide.equals(No) &&
                     quoteMachRelType.equals(ParentquoteMachRelType) && 
                     quoteMachRelMod.equals(ParentquoteMachRelMod)) {
                     q_QUOTE_Recs++;       
                     rv_List_Term = quoteTerm;
                     rv_List_Line_Num = quoteLineNum;
                     tmpQuoteMesUpGrade = quoteMesUpGrade;
                     debug("Using ####/###> "+tmpGenType+" "+tmpGenModel);
                     aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                     tmpRVList.add(aComboItemDescription);
                
                     if( addTerm.equals(quoteTerm) ) {
                         q_QUOTE_Term_Matched++; 
                         q_QUOTE_Term_MatchedTerm = rv_List_Term;            
                         q_QUOTE_Term_MatchedLine = quoteLineNum;
                         aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                         tmpRVTermList.add(aComboItemDescription);
                     } 
                     if( batchMode &&
                         addTerm.equals(quoteTerm) && addQuote_Line.equals(quoteLineNum)) {
                         batchQuoteTermMatchedTerm = quoteTerm;
                         batchQuoteTermMatchedLine = quoteLineNum;
                         q_BatchQuoteLineMatched++;
                     }   
              }
         } 
        } 
    }
              debug("Quote Unit Check Completed....");
              debug("T/M Rule "+tm_RULE_SELECTED);
              debug("Specifi T/M on Quote "+ spec_TM_ON_QUOTE);
                  
              // No candidate: a message interactively, or a blank term and line in batch mode.
              if(q_QUOTE_Recs == 0)  { 
                 if( !batchMode ) {
                     theController.error("Machine Type/Model does not have matching term on the new quote");
                 } else {
                    setTERM(blank);
                    setQUOTE_LINE_ITEM(blank);
                 }    
                 return false;
              }
              else if(q_QUOTE_Recs == 1 ) {
                 // One candidate: the term, line, candidate list and upgrade indicator are set,
                 // then the rate and quote-unit fields.
                 aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                 tmpRVList.add(aComboItemDescription);
                 setTERM(rv_List_Term);
                 setQUOTE_LINE_ITEM(rv_List_Line_Num);
                 set(QUOTE_LINE_ITEM_TERM_LIST, tmpRVList);
                 set(MES_UPGRADE, tmpQuoteMesUpGrade);
                 validateRVCountSteps(quoteStepsDataList,rv_List_Line_Num);
                 validateRVUpdateUnitData(quoteUnitDataList,rv_List_Line_Num);
                 debug("Processing RV Results - 1 Record Found."); 
                 return true;
              }
              else if(q_QUOTE_Recs > 1 ) {
                 // Several candidates with exactly one on the entered term: that one is taken
                 // silently.
                 if( q_QUOTE_Term_Matched == 1 ) {
                     // add without a hassle
                     setTERM(q_QUOTE_Term_MatchedTerm);
                     setQUOTE_LINE_ITEM(q_QUOTE_Term_MatchedLine);
                     set(QUOTE_LINE_ITEM_TERM_LIST, tmpRVList); 
                     validateRVCountSteps(quoteStepsDataList,getString(QUOTE_LINE_ITEM));
                     validateRVUpdateUnitData(quoteUnitDataList,getString(QUOTE_LINE_ITEM));
                     return true;
                 } else {
                 if( q_QUOTE_Term_Matched > 1 ) {
                     if( !batchMode ) { 
                        // let the user choose among the lines with the entered term
                        set(QUOTE_LINE_ITEM_TERM_LIST, tmpRVTermList);
                        debug("Processing RV Results - 1 to Many RV Records Specfic Term Entered By User."); 
                        // Before the term window, aDataModelAddUnits is handed to
                        // modifyRecordsQuoteChanges. At this point it holds the last row read from
                        // addUnitList, or null when that list was empty.
                        theController.modifyRecordsQuoteChanges(aDataModelAddUnits);  
                        if( !pickTerm(theController) ) {
                            setTERM(blank);
                            setQUOTE_LINE_ITEM(blank);
                            // The quote-changes window is hidden whether or not a term was chosen.
                            theController.setVisiblefalseQuoteChanges();
                            return false;
                        } 
                            debug("Term GUI Selection "+getString(QUOTE_LINE_ITEM));
                            theController.setVisiblefalseQuoteChanges();
                            validateRVCountSteps(quoteStepsDataList,getString(QUOTE_LINE_ITEM));
                            validateRVUpdateUnitData(quoteUnitDataList,getString(QUOTE_LINE_ITEM));
                            return true;
                     } else {
                        // Batch: one candidate matching the imported term and line is taken
                        // without copying the rate or quote-unit fields; otherwise the term and
                        // line are blanked and the method fails.
                        if( q_BatchQuoteLineMatched == 1 ) {
                            setTERM(batchQuoteTermMatchedTerm);
                            setQUOTE_LINE_ITEM(batchQuoteTermMatchedLine);
                            return true;
                        } else {
                            setTERM(blank);
                            setQUOTE_LINE_ITEM(blank);
                            return false;
                        }   
                     }    
                 } else { 
              if( !batchMode ) {      
                // choose proper term from previous list
                set(QUOTE_LINE_ITEM_TERM_LIST, tmpRVList); 
                debug("Processing RV Results - 1 to Many RV Records No Term Entered By User.");
                // No candidate has the entered term, so the same window flow runs over all
                // candidates.
                theController.modifyRecordsQuoteChanges(aDataModelAddUnits);  
                if( !pickTerm(theController) ) {
                   // reset the term fields if a bad selction and no selection
                   setTERM(blank);
                   setQUOTE_LINE_ITEM(blank);
                   theController.setVisiblefalseQuoteChanges();
                   return false;
                } else {
                   debug("Term GUI Selection "+getString(QUOTE_LINE_ITEM));
                   theController.setVisiblefalseQuoteChanges();
                   validateRVCountSteps(quoteStepsDataList,getString(QUOTE_LINE_ITEM));
                   validateRVUpdateUnitData(quoteUnitDataList,getString(QUOTE_LINE_ITEM));
                   return true;
                }
             } else {
                if( q_BatchQuoteLineMatched == 1 ) {
                    setTERM(batchQuoteTermMatchedTerm);
                    setQUOTE_LINE_ITEM(batchQuoteTermMatchedLine);
                    return true;
                } else {
                    setTERM(blank);
                    setQUOTE_LINE_ITEM(blank);
                    return false;
                }   
             }
            }
           }
          }
          debug("Processing RV Completed.."); 
          return true;      
        } else {
            //'error - Type Model not found for RV'
             theController.error(205);
             // Product reference not found: error 205.
             return false;
        }     
                              
    }

	/*****************************
	*
	*	Checks the add unit against the RV tables and the quote units
	*	and selects the quote line and term to use.
	*			batchMode - no error is shown when nothing matches; with
	*				many matches the entered term and quote line must
	*				match one quote unit, the caller checks the result
	*
	**************************************/
	public boolean validateRVROF(DetailController theController
													 ,ArrayList quoteUnitDataList
													 ,ArrayList quoteStepsDataList
													 ,ArrayList miscDataList
													 ,ArrayList miscULDataList
													 ,String quoteValidDate
													 ,ArrayList addUnitList
													 ,String langPref
													 ,boolean batchMode)
	{
		// Rates-card form of validateRV. It has no reuse shortcut for identical rows, and a
		// product reference miss fails at once with 205. The French lookup runs after the product
		// reference branch rather than inside it. Every interactive acceptance, even of a single
		// candidate, goes through pickRecordsROF, and a false answer there blanks the term and
		// line and fails.
		getDocumentType(theController);
		String addType = getTYPE();
		String addModel = getMODEL();
		String addQuote_Line = getQUOTE_LINE_ITEM();
		String addNet_Price = getNET_PRICE();
		String addTerm = getTERM();
		String addRVOverRide = getGENERIC_OVERRIDE();
		getEQUIP_SOURCE();
		String addDescription = getDESCRIPTION();
		String addDescOverRide = getDESCRIPTION_OVERRIDE();
		String unitType=null;
		String unitModel=null;
		String unitPrice=null;
		String unitEqSource=null;
		String unitQuoteLineNum=null;
		String unitDescription=null;
		String unitOverRideDescInd=null;
		String unitDeleteDescInd=null;
		String unitDesc2=null;
		String unitInterChangeInd=null;
		String unitGenericType=null;
		String unitGenericModel=null;
		//	TYPE/MODEL REF TABLE INTS
		int results=0, resultsA=0;
		//	USER DEFINED TABLE CONTROL
		String Yes="Y";
		String No="N";
		String blank="";
		String langPrefInd="F";  //French
		String ibm_Type=Yes;
		String AlphaChar = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

		debug("validateRVROF  Checking Quote Valid Date..." + quoteValidDate);

		debug("validateRVROF  Checking Price..." + addNet_Price);

		// Row being edited, or -1, computed as in validateRV.
		int[] selectedRecords = theController.getCurrentWorkingIndexes();
		int selectedRecord =theController.getCurrentWorkingIndexesOffset();
		int recordIndex = -1;

		if (selectedRecords != null && selectedRecord < selectedRecords.length)
		recordIndex = selectedRecords[selectedRecord];

		//	BEFORE ADD UNIT GENERIC UNITS
		results = validateRVGenericCheck(
                                theController
								, addType
								, addModel );
		// A zero generic count, or the unit itself being PALL/OTH or the 1PAL pair, refuses it
		// with 212. An override with a blank description refuses it with 215.
		if ( results == 0 )
		{
			theController.error(212);
			return false;
		}
		else if ( ( addType.equals("PALL") && addModel.equals("OTH")) ||
				   ( addType.equals("1PAL") && addModel.equals("IBM")) )
		{
			theController.error(212);
			return false;
		}
		//	DESCRIPTION ENTERED
		else if ( addDescOverRide.equals(Yes) && addDescription.equals(blank) )
		{
			theController.error(215);
			return false;
		}

		debug("validateRVROF  Generic Type Model Check Completed.... " + results );

		//	Default USEFUL_LIFE to zero
		String prodUL = "0";
		String prodDesc=null;
		String prodDescFound=No;

		//	DB2 - PRODUCT_REF_DATA
		try
		{
		results = DB2ModelRetrieveProductRefULDesc.retrieveProductRefULDescIntoModel(
																			   addType
																		   	   ,addModel
																		   	   ,this
																		   	   ,PRODUCTREFDATA );
		}
		catch (Exception exc)
		{
			theController.error("Database access error  retrieving - unable to process type model");
			return false;
		}
		debug("validateRVROF  Product Reference DB2 Call Completed...." + results );


		// Found: the product UL and description are taken. Not found: 205 and false, before any
		// further lookup.
		if ( results == 0 )
		{
			DataModelProductRefData aDataModelProductRefData =(DataModelProductRefData)get(PRODUCTREFDATA) ;
			prodUL = aDataModelProductRefData.getString(DataModelProductRefData.USEFUL_LIFE);
			prodDesc = aDataModelProductRefData.getString(DataModelProductRefData.PROD_DESCR);
			if ( addDescOverRide.equals(No) || addDescOverRide.equals(blank) )
				setDESCRIPTION(prodDesc);

			prodDescFound=Yes;

			debug("validateRVROF  Processing Product Reference Data "+ prodUL + " " + prodDesc );
		}
		else
		{
			//	TYPE/MODEL NOT ON THE PRODUCT REFERENCE TABLE
			theController.error(205);
			return false;
		}

			debug("validateRVROF  Product Reference Table UL Desc Check Completed...." + results );
 // A French preference writes the French description into DESCRIPTION, also when the user chose an
 // override.
 if (langPref.equals(langPrefInd))
   	{
	  	try
    			{
				resultsA  = DB2ModelRetrieveFrenchTMDesc.retrieveFrenchTMDescIntoModel( addType
															,addModel
															,this
															,DESCRIPTION);
    			}
    			catch (Exception exc)
    			{
    			theController.error("Database access error  retrieving - unable to process type model");
    			return false;
   			}
 	}

		//	Access Misc Table To Check UL
		String miscUL = null;
		String tmpRvOverRide=No;


		// A UL listed in the misc UL data switches tmpRvOverRide on.
		for ( int m=0; m < miscULDataList.size(); m++ )
		{
			DataModelMiscULData aDataModelMiscULData =(DataModelMiscULData)miscULDataList.get(m) ;

			miscUL = aDataModelMiscULData.getString(DataModelMiscULData.USEFUL_LIFE);

			debug("validateRVROF  Processing RV Misc UL Data " + miscUL );

			if ( prodUL.equals(miscUL) )
				tmpRvOverRide=Yes;
		}
		//	GENERIC USER OVERRIDE TO ADD RV UNITS IS TURNED ON,
		//	THE PRODUCT REFERENCE TABLE MUST EXIST
		if ( addRVOverRide.equals(Yes) && prodDescFound.equals(No))
			{
				setGENERIC_OVERRIDE(No);
			addRVOverRide = No;
			}
		//	GENERIC USER OVERRIDE TO ADD RV UNITS IS TURNED ON,
		//	THE UL  MUST EXIST ON THE RV UL TABLE
		if ( addRVOverRide.equals(Yes) && tmpRvOverRide.equals(No) )
		{
			// The override is switched off, in the column and locally, when the UL is not listed
			// in the misc UL data.
			setGENERIC_OVERRIDE(No);
			addRVOverRide = No;
		}

			//	CHECK FOR IBM_TYPE - any alpha stops us
		
		for(int i=0;i<addType.length();i++)
		{
			// Any uppercase A to Z in the type makes the letter-free flag N.
			String tmpTypeCheckInd = addType.substring(i,i+1);
			if(AlphaChar.indexOf(tmpTypeCheckInd) >= 0)
			{
				ibm_Type = No;
			}
		}
		debug("validateRVROF  validateRVROF Is Type IBM-------> " + ibm_Type + " " + addType);
		debug("validateRVROF  Misc Table  Check Completed, UL Selected " + tmpRvOverRide );

		//	ACCESS USER DEFINED TABLES IF AVAILABLE TO CHECK TM
		//	IF NOT AVAILABLE, USE THE DEFAULT TM

		String userDGenType=null;
		String userDGenModel=null;
		String gen_TM_MATCHED=No;
		String tmpGenType=null;
		String tmpGenModel=null;
		String user_TM_ON_RV_TABLE=No;
		String flag_TM_ON_RV_TABLE="";

		if ( tmpRvOverRide.equals(Yes) )
		{
			// The user D lookup runs only when the UL was listed. Code 100 or an empty list means
			// absent from the RV table; with the override on, the last row's generic pair is used.
			try
			{
				results = DB2ModelRetrieveUserDData.retrieveUserDDataIntoModel(
																				   addType
																			   	   ,addModel
																			   	   ,addNet_Price
																			   	   ,quoteValidDate
																			   	   ,this
																			   	   ,USERDDATA );
			}
			catch (Exception exc)
			{
				theController.error("Database access error retrieving  - unable to process type model");
				return false;
			}
			//	RECORD NOT FOUND
			if ( results == 100 && tmpRvOverRide.equals(Yes) )
				flag_TM_ON_RV_TABLE=No;

			if ( results == 0 )
			{
				ArrayList userDataList = (ArrayList)get(USERDDATA) ;
				if ( tmpRvOverRide.equals(Yes) )
					flag_TM_ON_RV_TABLE=No;

				for ( int m=0; m < userDataList.size(); m++ )
				{
					DataModelUserD aDataModelUserD =(DataModelUserD)userDataList.get(m) ;
					//	CHECK TO SEE IF GENERIC USER OVERRIDE TO ADD UNITS WAS
					//	SELECTED
					user_TM_ON_RV_TABLE=Yes;
					flag_TM_ON_RV_TABLE=Yes;
					if ( addRVOverRide.equals(Yes) )
					{
						//	USER D TABLE OVERRIDE
						userDGenType =aDataModelUserD.getString(DataModelUserD.GENERIC_MACH_TYPE) ;
						userDGenModel =aDataModelUserD.getString(DataModelUserD.GENERIC_MACH_MOD) ;
						gen_TM_MATCHED=Yes;
						tmpGenType = userDGenType;
						tmpGenModel = userDGenModel;
						setGENERIC_TYPE(tmpGenType);
						setGENERIC_MODEL(tmpGenModel);
					}
					debug("validateRVROF  Processing User Data D T/M " + userDGenType + " " + userDGenModel );
				}
			}
		}

		//	SPECIAL PROCESSING FOR THIS RULE, IF NO TM GENERIC T/M TAKE FROM INPUT
		if ( gen_TM_MATCHED.equals(No) )
		{
			//	SET GENERIC TYPE OR USE SPECIFIC + OVERRIDE
			tmpGenType = addType;
			tmpGenModel = addModel;
			setGENERIC_TYPE(tmpGenType);
			setGENERIC_MODEL(tmpGenModel);
		}

			debug("User Table D Check Completed, User D T/M Found " + user_TM_ON_RV_TABLE + " User Rv Selection " + addRVOverRide);
			// TM_ON_RV_TABLE is written only when the user D table was consulted, and absence
			// gives warning 933.
			if ( tmpRvOverRide.equals(Yes) )
			setTM_ON_RV_TABLE(flag_TM_ON_RV_TABLE);
		if (flag_TM_ON_RV_TABLE.equals(No))
			theController.warn(933);

		//	READ MISC TABLE FOR SPECIFIC T/M
		//	TO CHECK TM
		//	SPECIFIC TM

		String miscType=null;
		String miscModel=null;
		String miscDesc1=null;
		String miscDesc2=null;
		String miscInterChangeInd=null;
		String miscDeleteDescInd=null;
		String miscOverRideDescInd=null;
		boolean GenDescFlag=false;

		// The misc data copies flags and descriptions as in validateRV.
		for ( int m=0; m < miscDataList.size(); m++ )
		{
			DataModelMiscData aDataModelMiscData =(DataModelMiscData)miscDataList.get(m) ;
			miscType = aDataModelMiscData.getString(DataModelMiscData.TYPE);
			miscModel = aDataModelMiscData.getString(DataModelMiscData.MODEL);


			if ( addType.equals( miscType ) && addModel.equals( miscModel ))
			{
				miscDesc1 = aDataModelMiscData.getString(DataModelMiscData.DESCRIPTION_1);
				miscDesc2 = aDataModelMiscData.getString(DataModelMiscData.DESCRIPTION_2);
				miscDeleteDescInd = aDataModelMiscData.getString(DataModelMiscData.DELETE_DESC).trim();
				miscOverRideDescInd = aDataModelMiscData.getString(DataModelMiscData.OVERRIDE_DESC).trim();
				miscInterChangeInd = aDataModelMiscData.getString(DataModelMiscData.INTERCHANGEABLE_TM);
			setDESCCHGFLAG(miscOverRideDescInd);
			setDESCDELFLAG(miscDeleteDescInd);
			setALTDESCRIPTION(miscDesc2);
			setINTERCHANGEABLE_TM(miscInterChangeInd);
				if ( addDescOverRide.equals(No) || addDescOverRide.equals(blank) )
				{
					if ( prodDescFound.equals(Yes) && miscDesc1.equals(blank) )
						setDESCRIPTION(prodDesc);
					else
						setDESCRIPTION(miscDesc1);
				}
			}
		}
		debug("validateRVROF  Misc Table  Check Completed....");

		//	NOW COMPARE QUOTE FILE TO USE CORRECT QUOTE UNITS
		DataModelQuoteUnit aDataModelQuoteUnit =null;
		String quoteMachType=null;
		String quoteMachMod=null;
		String quoteMachRelType=null;
		String quoteMachRelMod=null;
		String quoteTransType=null;
		String quoteLineNum=null;
		String quoteTerm=null;
		String quoteNetPurPrice=null;
		String quoteMesUpGrade=null;
		// The local equipmentsource receives each quote unit's EQUIP_SOURCE in the loops below.
		// Being local, it leaves the field of the same name, which validateRVUpdateUnitData reads,
		// unchanged.
		String equipmentsource=null;



		String spec_TM_ON_QUOTE=No; 	//	SPECFIC T/M
		String gen_TM_ON_QUOTE=No;		//	GENERIC REL T/M
		String po_TM_ON_QUOTE=No;		//	PALL/OTH
		String pi_TM_ON_QUOTE=No;		//	1PAL/IBM

		String tm_QUOTE_RULE_1=No;
		String tm_QUOTE_RULE_2=No;
		String tm_QUOTE_RULE_3=No;
		String tm_QUOTE_RULE_4=No;
		String tm_QUOTE_RULE_5=No;
		String tm_QUOTE_RULE_6=No;
		String tm_QUOTE_RULE_7=No;
		String tm_QUOTE_RULE_8=No;
		String tm_QUOTE_RULE_9=No;
		String tm_QUOTE_RULE_10=No;

		String tm_RULE_SELECTED=No;
			String all_POUND_ON_QUOTE = No; 	//	####/###

		String stop_PROC_IND=No;

		String rv_List_Term = null;
		String rv_List_Line_Num = null;
		String tmpQuoteMesUpGrade = null;


		int q_QUOTE_Recs = 0;
		int q_QUOTE_Term_Matched  = 0;
		int q_BatchQuoteLineMatched  = 0;
		String q_QUOTE_Term_MatchedTerm = null;
		String q_QUOTE_Term_MatchedLine = null;
		String batchQuoteTermMatchedTerm  = null;
		String batchQuoteTermMatchedLine  = null;


		Date start = null;
		Date end = null;

		// Initialize ProgressMonitor
			ProgressMonitor pm = new ProgressMonitor(theController.getJFrame(),
                                                 "Processing RV Units",
                                                 "RV...", 0, quoteUnitDataList.size());


		debug("validateRVROF  Processing RV - Number Quote Units "+quoteUnitDataList.size());

		debug("validateRVROF Checking Quote Using Generic T/M****> " + tmpGenType + " " + tmpGenModel);
		debug("validateRVROF  Checking Quote Using Test Add Unit**> " + addType + " " + addModel);
		debug("validateRVROF  Number Of Quote Records*************> " + quoteUnitDataList.size());

		ArrayList tmpRVList = new ArrayList();
		ArrayList tmpRVTermList = new ArrayList();
		ArrayList tmpRVTermListROF = new ArrayList();


		tmpRVTermListROF.clear();

		//	PROCESS TO READ QUOTE TO MATCH TM
		for ( int q=0; q < quoteUnitDataList.size(); q++ )
		{
			// First pass as in validateRV. An exact type/model match is rule 1 and stops the
			// wildcard tests for later units; otherwise the wildcard, related, PALL/OTH, 1PAL and
			// ####/### flags are collected.
			start = new Date();
			aDataModelQuoteUnit = (DataModelQuoteUnit)quoteUnitDataList.get(q) ;

			quoteMachType = aDataModelQuoteUnit.getString(DataModelQuoteUnit.MACH_TYPE).trim();
			quoteMachMod = aDataModelQuoteUnit.getString(DataModelQuoteUnit.MACH_MOD).trim();
			quoteMachRelType = aDataModelQuoteUnit.getString(DataModelQuoteUnit.REL_MACH_TYPE).trim();
			quoteMachRelMod = aDataModelQuoteUnit.getString(DataModelQuoteUnit.REL_MACH_MOD).trim();
			quoteTransType = aDataModelQuoteUnit.getString(DataModelQuoteUnit.TRANS_TYPE).trim();
			quoteTerm = aDataModelQuoteUnit.getString(DataModelQuoteUnit.TERM).trim();
			quoteLineNum = aDataModelQuoteUnit.getString(DataModelQuoteUnit.ITEM_NUM);
			quoteNetPurPrice = aDataModelQuoteUnit.getString(DataModelQuoteUnit.NET_PUR_PRICE);
			quoteMesUpGrade = aDataModelQuoteUnit.getString(DataModelQuoteUnit.UPGRADE_IND);
			equipmentsource = aDataModelQuoteUnit.getString(DataModelQuoteUnit.EQUIP_SOURCE);

			//	RULE 1	-	SPECFIC T/M ON QUOTE
			//	CHECK QUOTE MACH TYPE/MODEL TO ADD TYPE/MODEL
			if ( addType.equals( quoteMachType ) && addModel.equals( quoteMachMod ))
			{
				tm_QUOTE_RULE_1=Yes;
				spec_TM_ON_QUOTE = Yes;
				tmpGenType = quoteMachType;
				tmpGenModel = quoteMachMod;
				rv_List_Term = quoteTerm;
				rv_List_Line_Num = quoteLineNum;
				tmpQuoteMesUpGrade = quoteMesUpGrade;
				tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
				q_QUOTE_Recs++;
				//	COMPARE BATCH TERM TO ADD UNIT TERM
				if ( batchMode &&
				   ( addTerm.equals(quoteTerm) &&
				  	 addQuote_Line.equals(quoteLineNum)) )
				{
					batchQuoteTermMatchedTerm = quoteTerm;
					batchQuoteTermMatchedLine = quoteLineNum;
					q_BatchQuoteLineMatched++;
				}
			}
			//	RULE 2 - TT##/MODEL
			//	IF T/M NOT FOUND HERE, CONTINUE PROCESSING
			else if ( tm_QUOTE_RULE_1.equals(No) )
			{
				if ( quoteMachType.equals( tmpGenType.substring(0,2) + "##" ) && quoteMachMod.equals( tmpGenModel ))
				{
					tm_QUOTE_RULE_2=Yes;
					spec_TM_ON_QUOTE = Yes;
				}
				//	RULE 3 - T###/MODEL
				//	IF T/M NOT FOUND HERE, CONTINUE PROCESSING
				if ( quoteMachType.equals( tmpGenType.substring(0,1) + "###" ) && quoteMachMod.equals( tmpGenModel ))
				{
					tm_QUOTE_RULE_3=Yes;
					spec_TM_ON_QUOTE = Yes;
				}
				//	RULE 4 - TYPE/###
				//	IF T/M NOT FOUND HERE, CONTINUE PROCESSING
				if ( quoteMachType.equals( tmpGenType ) && quoteMachMod.equals( "###" ))
				{
					tm_QUOTE_RULE_4=Yes;
					spec_TM_ON_QUOTE = Yes;
				}
				//	RULE 5 - TT##/###
				//	IF T/M NOT FOUND HERE, CONTINUE PROCESSING
				if ( quoteMachType.equals( tmpGenType.substring(0,2) + "##" ) && quoteMachMod.equals( "###" ))
				{
					tm_QUOTE_RULE_5=Yes;
					spec_TM_ON_QUOTE = Yes;
				}
				//	RULE 6 - T###/###
				//	IF T/M NOT FOUND HERE, CONTINUE PROCESSING
				if ( quoteMachType.equals( tmpGenType.substring(0,1) + "###" ) && quoteMachMod.equals( "###" ))
				{
					tm_QUOTE_RULE_6=Yes;
					spec_TM_ON_QUOTE = Yes;
				}
				//	RULE 7 - ####/MODEL
				//	IF T/M NOT FOUND HERE, CONTINUE PROCESSING
				if ( quoteMachType.equals( "####" ) && quoteMachMod.equals( tmpGenModel ))
				{
					tm_QUOTE_RULE_7=Yes;
					spec_TM_ON_QUOTE = Yes;
				}
				//		GENERIC REL T/M
				//		DOES NOT DEPEND ON HIGHER RULES SO COUNT IT HERE
				if ( quoteMachRelType.equals( tmpGenType ) && quoteMachRelMod.equals( tmpGenModel ))
					gen_TM_ON_QUOTE = Yes;
				//		PALL/OTH - USER CONTROL OVERRIDE
				//		DOES NOT DEPEND ON HIGHER RULES SO COUNT IT HERE
				if ( quoteMachRelType.equals( "PALL" ) && quoteMachRelMod.equals( "OTH" ) && addRVOverRide.equals(Yes) && ibm_Type.equals(No) )
					po_TM_ON_QUOTE = Yes;
				//		1PAL/IBM - USER CONTROL OVERRIDE
				//		DOES NOT DEPEND ON HIGHER RULES SO COUNT IT HERE
				if ( quoteMachRelType.equals( "1PAL" ) && quoteMachRelMod.equals( "IBM" ) && addRVOverRide.equals(Yes) && ibm_Type.equals(Yes) )
					pi_TM_ON_QUOTE = Yes;
				//		####/### WITHOUT USER OVERRIDE
				if ( quoteMachType.equals( "####" ) && quoteMachMod.equals( "###" ) && addRVOverRide.equals(No))
					all_POUND_ON_QUOTE = Yes;
			}
			//	UPDATE PROGRESS MONITOR
			pm.setProgress(q);
			// Cancelling the progress window returns true without choosing a line.
			if (pm.isCanceled())
				return true;

		}
		pm.close();
		// Same stop conditions as validateRV, written as if/else-if; either one leaves no
		// candidates.
		if ( addRVOverRide.equals(Yes) && user_TM_ON_RV_TABLE.equals(Yes) &&
			 spec_TM_ON_QUOTE.equals(No) && gen_TM_ON_QUOTE.equals(No) )
		{
			stop_PROC_IND = Yes;
			q_QUOTE_Recs=0;
		}
		else if ( addRVOverRide.equals(Yes) && user_TM_ON_RV_TABLE.equals(No) &&
				  spec_TM_ON_QUOTE.equals(No) && po_TM_ON_QUOTE.equals(No) && pi_TM_ON_QUOTE.equals(No) )
		{
			stop_PROC_IND = Yes;
			q_QUOTE_Recs=0;
		}
		//	FIND THE CORRECT GENERIC QUOTE UNITS AND SET THE
		//	RULE TO RUN
		//	IF NO RECORDS FOUND IN ABOVE SEARCH, CONTINUE WITH RULES
		if ( stop_PROC_IND.equals(No) &&
		   	 ( ( spec_TM_ON_QUOTE.equals(Yes) && tm_QUOTE_RULE_1.equals(No) ) ||
				 ( spec_TM_ON_QUOTE.equals(No) && gen_TM_ON_QUOTE.equals(Yes) ) ||
				 ( spec_TM_ON_QUOTE.equals(No) && po_TM_ON_QUOTE.equals(Yes) ) ||
				 ( spec_TM_ON_QUOTE.equals(No) && pi_TM_ON_QUOTE.equals(Yes) ) ||
				 ( spec_TM_ON_QUOTE.equals(No) && all_POUND_ON_QUOTE.equals(Yes) ) ) )
		{
			// ORDERED IN INVERSE, SPECFIC MACH/MODEL TO GENERIC,
			// 1PAL + IBM

			//	SET THE CHECK RULE FOR COMPARE
			if ( all_POUND_ON_QUOTE.equals(Yes)  )
				tm_RULE_SELECTED = "A";
			// Precedence by overwriting: the last assignment that applies wins, so 2 beats 3 and
			// so on down to A.
			if ( po_TM_ON_QUOTE.equals(Yes)  )
				tm_RULE_SELECTED = "P";
			if ( pi_TM_ON_QUOTE.equals(Yes)  )
				tm_RULE_SELECTED = "I"; 
			if ( gen_TM_ON_QUOTE.equals(Yes)  )
				tm_RULE_SELECTED = "G"; 
			if ( tm_QUOTE_RULE_7.equals(Yes)  )
				tm_RULE_SELECTED = "7"; 
			if ( tm_QUOTE_RULE_6.equals(Yes)  )
				tm_RULE_SELECTED = "6"; 
			if ( tm_QUOTE_RULE_5.equals(Yes)  )
				tm_RULE_SELECTED = "5"; 
			if ( tm_QUOTE_RULE_4.equals(Yes)  )
				tm_RULE_SELECTED = "4"; 
			if ( tm_QUOTE_RULE_3.equals(Yes))
				tm_RULE_SELECTED = "3"; 
			if ( tm_QUOTE_RULE_2.equals(Yes) )
				tm_RULE_SELECTED = "2"; 

			//	PROCESS QUOTE UNITS TO FIND THE MATCH
			for ( int q=0; q < quoteUnitDataList.size(); q++ )
			{
				// The second pass counts candidates for the chosen rule, with the same term and
				// batch bookkeeping as validateRV.
				start = new Date();
				aDataModelQuoteUnit = (DataModelQuoteUnit)quoteUnitDataList.get(q) ;

				quoteMachType = aDataModelQuoteUnit.getString(DataModelQuoteUnit.MACH_TYPE).trim();
				quoteMachMod = aDataModelQuoteUnit.getString(DataModelQuoteUnit.MACH_MOD).trim();
				quoteMachRelType = aDataModelQuoteUnit.getString(DataModelQuoteUnit.REL_MACH_TYPE).trim();
				quoteMachRelMod = aDataModelQuoteUnit.getString(DataModelQuoteUnit.REL_MACH_MOD).trim();
				quoteTransType = aDataModelQuoteUnit.getString(DataModelQuoteUnit.TRANS_TYPE).trim();
				quoteTerm = aDataModelQuoteUnit.getString(DataModelQuoteUnit.TERM).trim();
				quoteLineNum = aDataModelQuoteUnit.getString(DataModelQuoteUnit.ITEM_NUM);
				quoteNetPurPrice = aDataModelQuoteUnit.getString(DataModelQuoteUnit.NET_PUR_PRICE);
				quoteMesUpGrade = aDataModelQuoteUnit.getString(DataModelQuoteUnit.UPGRADE_IND);
				equipmentsource = aDataModelQuoteUnit.getString(DataModelQuoteUnit.EQUIP_SOURCE);

				//	SET RULE FOR VALID UNITS
				if ( tm_RULE_SELECTED.equals("2") && quoteMachType.equals( tmpGenType.substring(0,2) + "##" )
						&& quoteMachMod.equals( tmpGenModel ))
				{
					q_QUOTE_Recs++;
					rv_List_Term = quoteTerm;
					rv_List_Line_Num = quoteLineNum;
					tmpQuoteMesUpGrade = quoteMesUpGrade;
					debug("validateRVROF  Using Rule 2****> " + tmpGenType + " " + tmpGenModel);
				tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
					//	COMPARE QUOTE TERM TO ADD UNIT TERM
					if ( addTerm.equals(quoteTerm) )
					{
							q_QUOTE_Term_Matched++;
					q_QUOTE_Term_MatchedTerm =rv_List_Term;
					q_QUOTE_Term_MatchedLine =quoteLineNum;
					tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
					}
					//	COMPARE BATCH TERM TO ADD UNIT TERM
					if ( batchMode &&
					   ( addTerm.equals(quoteTerm) &&
					  	 addQuote_Line.equals(quoteLineNum)) )
					{
						batchQuoteTermMatchedTerm = quoteTerm;
						batchQuoteTermMatchedLine = quoteLineNum;
						q_BatchQuoteLineMatched++;
					}
				}
				//	SET RULE FOR VALID UNITS
				if ( tm_RULE_SELECTED.equals("3") && quoteMachType.equals( tmpGenType.substring(0,1) + "###" )
						&& quoteMachMod.equals(tmpGenModel) )
				{
					q_QUOTE_Recs++;
					rv_List_Term = quoteTerm;
					rv_List_Line_Num = quoteLineNum;
					tmpQuoteMesUpGrade = quoteMesUpGrade;
					debug("validateRVROF  Using Rule 3****> " + tmpGenType + " " + tmpGenModel);
				tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
					//	COMPARE QUOTE TERM TO ADD UNIT TERM
					if ( addTerm.equals(quoteTerm) )
					{ 
						q_QUOTE_Term_Matched++;
					q_QUOTE_Term_MatchedTerm =rv_List_Term;
					q_QUOTE_Term_MatchedLine =quoteLineNum;
					tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
					}
					//	COMPARE BATCH TERM TO ADD UNIT TERM
					if ( batchMode &&
					   ( addTerm.equals(quoteTerm) &&
					  	 addQuote_Line.equals(quoteLineNum)) )
					{
						batchQuoteTermMatchedTerm = quoteTerm;
						batchQuoteTermMatchedLine = quoteLineNum;
						q_BatchQuoteLineMatched++;
					}
				}
				//	SET RULE FOR VALID UNITS
				if ( tm_RULE_SELECTED.equals("4") && quoteMachType.equals( tmpGenType )
						&& quoteMachMod.equals( "###" ))
				{
					q_QUOTE_Recs++;
					rv_List_Term = quoteTerm;
					rv_List_Line_Num = quoteLineNum;
					tmpQuoteMesUpGrade = quoteMesUpGrade;
					debug("validateRVROF  Using Rule 4****> " + tmpGenType + " " + tmpGenModel);
				tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
					//	COMPARE QUOTE TERM TO ADD UNIT TERM
					if ( addTerm.equals(quoteTerm) )
					{ 
						q_QUOTE_Term_Matched++;
					q_QUOTE_Term_MatchedTerm =rv_List_Term;
					q_QUOTE_Term_MatchedLine =quoteLineNum;
					tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
					}
					//	COMPARE BATCH TERM TO ADD UNIT TERM
					if ( batchMode &&
					   ( addTerm.equals(quoteTerm) &&
					  	 addQuote_Line.equals(quoteLineNum)) )
					{
						batchQuoteTermMatchedTerm = quoteTerm;
						batchQuoteTermMatchedLine = quoteLineNum;
						q_BatchQuoteLineMatched++;
					}
				}
				//	SET RULE FOR VALID UNITS
				if ( tm_RULE_SELECTED.equals("5") && quoteMachType.equals( tmpGenType.substring(0,2) + "##" )
						&& quoteMachMod.equals( "###" ))
				{
					q_QUOTE_Recs++;
					rv_List_Term = quoteTerm;
					rv_List_Line_Num = quoteLineNum;
					tmpQuoteMesUpGrade = quoteMesUpGrade;
					debug("validateRVROF  Using Rule 5****> " + tmpGenType + " " + tmpGenModel);
				tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
					//	COMPARE QUOTE TERM TO ADD UNIT TERM
					if ( addTerm.equals(quoteTerm) )
					{
						q_QUOTE_Term_Matched++;
					q_QUOTE_Term_MatchedTerm =rv_List_Term;
					q_QUOTE_Term_MatchedLine =quoteLineNum;
					tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
					}
					//	COMPARE BATCH TERM TO ADD UNIT TERM
					if ( batchMode &&
					   ( addTerm.equals(quoteTerm) &&
					  	 addQuote_Line.equals(quoteLineNum)) )
					{
						batchQuoteTermMatchedTerm = quoteTerm;
						batchQuoteTermMatchedLine = quoteLineNum;
						q_BatchQuoteLineMatched++;
					}
				}
				//	SET RULE FOR VALID UNITS
				if ( tm_RULE_SELECTED.equals("6") && quoteMachType.equals( tmpGenType.substring(0,1) + "###" )
						&& quoteMachMod.equals( "###" ))
				{
					spec_TM_ON_QUOTE = Yes;
					q_QUOTE_Recs++;
					rv_List_Term = quoteTerm;
					rv_List_Line_Num = quoteLineNum;
					tmpQuoteMesUpGrade = quoteMesUpGrade;
					debug("validateRVROF  Using Rule 6****> " + tmpGenType + " " + tmpGenModel);
				tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
					
					//	COMPARE QUOTE TERM TO ADD UNIT TERM
					if ( addTerm.equals(quoteTerm) )
					{
						q_QUOTE_Term_Matched++;
					q_QUOTE_Term_MatchedTerm =rv_List_Term;
					q_QUOTE_Term_MatchedLine =quoteLineNum;
					tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
					}
					//	COMPARE BATCH TERM TO ADD UNIT TERM
					if ( batchMode &&
					   ( addTerm.equals(quoteTerm) &&
					  	 addQuote_Line.equals(quoteLineNum)) )
					{
						batchQuoteTermMatchedTerm = quoteTerm;
						batchQuoteTermMatchedLine = quoteLineNum;
						q_BatchQuoteLineMatched++;
					}
				}

				//	SET RULE FOR VALID UNITS
				if ( tm_RULE_SELECTED.equals("7") && quoteMachType.equals( "####" )
						&& quoteMachMod.equals( tmpGenModel ))
				{
					q_QUOTE_Recs++;
					rv_List_Term = quoteTerm;
					rv_List_Line_Num = quoteLineNum;
					tmpQuoteMesUpGrade = quoteMesUpGrade;
					debug("validateRVROF  Using Rule 7****> " + tmpGenType + " " + tmpGenModel);
                    tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
					
					//	COMPARE QUOTE TERM TO ADD UNIT TERM
					if ( addTerm.equals(quoteTerm) )
					{
						q_QUOTE_Term_Matched++;
					q_QUOTE_Term_MatchedTerm =rv_List_Term;
					q_QUOTE_Term_MatchedLine =quoteLineNum;
					tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
					}
					//	COMPARE BATCH TERM TO ADD UNIT TERM
					if ( batchMode &&
					   ( addTerm.equals(quoteTerm) &&
					  	 addQuote_Line.equals(quoteLineNum)) )
					{
						batchQuoteTermMatchedTerm = quoteTerm;
						batchQuoteTermMatchedLine = quoteLineNum;
						q_BatchQuoteLineMatched++;
					}
				}
				//	SET RULE FOR VALID UNITS
				if ( tm_RULE_SELECTED.equals("G") && quoteMachRelType.equals( tmpGenType )
						&& quoteMachRelMod.equals( tmpGenModel ))
				{
					q_QUOTE_Recs++;
					rv_List_Term = quoteTerm;
					rv_List_Line_Num = quoteLineNum;
					tmpQuoteMesUpGrade = quoteMesUpGrade;
					debug("validateRVROF  Using Gneric Rule 1****> " + tmpGenType + " " + tmpGenModel);
				tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ; 
					//	COMPARE QUOTE TERM TO ADD UNIT TERM
					if ( addTerm.equals(quoteTerm) )
					{ 
						q_QUOTE_Term_Matched++;
					q_QUOTE_Term_MatchedTerm =rv_List_Term;
					q_QUOTE_Term_MatchedLine =quoteLineNum;
					tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
					}
					//	COMPARE BATCH TERM TO ADD UNIT TERM
					if ( batchMode &&
					   ( addTerm.equals(quoteTerm) &&
					  	 addQuote_Line.equals(quoteLineNum)) )
					{
						batchQuoteTermMatchedTerm = quoteTerm;
						batchQuoteTermMatchedLine = quoteLineNum;
						q_BatchQuoteLineMatched++;
					}
				}
				//	SET RULE FOR VALID UNITS
				if ( tm_RULE_SELECTED.equals("P") && quoteMachRelType.equals( "PALL" )
						&& quoteMachRelMod.equals( "OTH" ) && addRVOverRide.equals(Yes)
						&& ibm_Type.equals(No) )
				{
					q_QUOTE_Recs++;
					rv_List_Term = quoteTerm;
					rv_List_Line_Num = quoteLineNum;
					tmpQuoteMesUpGrade = quoteMesUpGrade;
					debug("validateRVROF  Using PALL/OTH> " + tmpGenType + " " + tmpGenModel);
					tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
					
					//	COMPARE QUOTE TERM TO ADD UNIT TERM
					if ( addTerm.equals(quoteTerm) )
					{ 
						q_QUOTE_Term_Matched++;
					q_QUOTE_Term_MatchedTerm =rv_List_Term;
					q_QUOTE_Term_MatchedLine =quoteLineNum;
					tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
					}
					//	COMPARE BATCH TERM TO ADD UNIT TERM
					if ( batchMode &&
					   ( addTerm.equals(quoteTerm) &&
					  	 addQuote_Line.equals(quoteLineNum)) )
					{
						batchQuoteTermMatchedTerm = quoteTerm;
						batchQuoteTermMatchedLine = quoteLineNum;
						q_BatchQuoteLineMatched++;
					}
				}
				//	SET RULE FOR VALID UNITS
				if ( tm_RULE_SELECTED.equals("I") && quoteMachRelType.equals( "1PAL" )
						&& quoteMachRelMod.equals( "IBM" ) && addRVOverRide.equals(Yes)
						&& ibm_Type.equals(Yes) )
				{
					ibm_Type = Yes;
					q_QUOTE_Recs++;
					rv_List_Term = quoteTerm;
					rv_List_Line_Num = quoteLineNum;
					tmpQuoteMesUpGrade = quoteMesUpGrade;
					debug("validateRVROF  Using 1PAL/IBM> " + tmpGenType + " " + tmpGenModel);
				tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
					//	COMPARE QUOTE TERM TO ADD UNIT TERM
					if ( addTerm.equals(quoteTerm) )
					{ 
						q_QUOTE_Term_Matched++;
					q_QUOTE_Term_MatchedTerm =rv_List_Term;
					q_QUOTE_Term_MatchedLine =quoteLineNum;
					tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
					}
					//	COMPARE BATCH TERM TO ADD UNIT TERM
					if ( batchMode &&
					   ( addTerm.equals(quoteTerm) &&
					  	 addQuote_Line.equals(quoteLineNum)) )
					{ 
						batchQuoteTermMatchedTerm = quoteTerm;
						batchQuoteTermMatchedLine = quoteLineNum;
						q_BatchQuoteLineMatched++;
					}

			
				}

				//	SET RULE FOR VALID UNITS
				if ( tm_RULE_SELECTED.equals("A") && quoteMachType.equals( "####" )
						&& quoteMachMod.equals( "###" ) && addRVOverRide.equals(No) )
				{
					q_QUOTE_Recs++;
					rv_List_Term = quoteTerm;
					rv_List_Line_Num = quoteLineNum;
					tmpQuoteMesUpGrade = quoteMesUpGrade;
					debug("validateRVROF  Using ####/###> " + tmpGenType + " " + tmpGenModel);
				tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
					//	COMPARE QUOTE TERM TO ADD UNIT TERM
					if ( addTerm.equals(quoteTerm) )
					{ 
						q_QUOTE_Term_Matched++;
					q_QUOTE_Term_MatchedTerm =rv_List_Term;
					q_QUOTE_Term_MatchedLine =quoteLineNum;
					tmpRVTermList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
					}
					//	COMPARE BATCH TERM TO ADD UNIT TERM
					if ( batchMode &&
					   ( addTerm.equals(quoteTerm) &&
					  	 addQuote_Line.equals(quoteLineNum)) )
					{
						batchQuoteTermMatchedTerm = quoteTerm;
						batchQuoteTermMatchedLine = quoteLineNum;
						q_BatchQuoteLineMatched++;
					}
				}

			}
		}
		debug("validateRVROF  Quote Unit Check Completed....");
		debug("validateRVROF  T/M Rule " + tm_RULE_SELECTED);
		debug("validateRVROF  Specifi T/M on Quote " + spec_TM_ON_QUOTE);

		//	PROCESS RESULTS FROM QUOTE LIST PROCESSING
		if ( q_QUOTE_Recs == 0 )
		{
			//	BATCH MODE CHECK IF MANY
			if ( batchMode == false )
				theController.error(202);
			else
			{
				// No candidate: error 202 interactively, while batch mode blanks the term and
				// line.
				setTERM(blank);
				setQUOTE_LINE_ITEM(blank);
			}
			return false;
		}
		else if ( q_QUOTE_Recs == 1 )
		{
			// One candidate: the term, line, candidate list and upgrade indicator are set, then
			// pickRecordsROF is asked, in batch mode too. Only after it accepts are the rate and
			// quote-unit fields filled.
			tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
			//	SET TERM, LINE, TERM LIST, AND EXCHANGE UPGRADE IND
			setTERM(rv_List_Term);
			setQUOTE_LINE_ITEM(rv_List_Line_Num);
			set(QUOTE_LINE_ITEM_TERM_LIST,tmpRVList);
			set(MES_UPGRADE,tmpQuoteMesUpGrade);
			if (  pickRecordsROF( theController) == false )
			{
				setTERM(blank);
				setQUOTE_LINE_ITEM(blank);
				return false;
			}
			//	STEP QUOTE RECORDS PROCESSING
			validateRVCountSteps(quoteStepsDataList, rv_List_Line_Num);
			//	UPDATE QUOTE UNITS RECORD
			validateRVUpdateUnitData(quoteUnitDataList, rv_List_Line_Num);

			debug("validateRVROF  Processing RV Results - 1 Record Found." );
			return true;
		}
		else if ( q_QUOTE_Recs > 1 )
		{
			//	IF Q TERM MATCH = 1 - USE THAT TERM
			if ( q_QUOTE_Term_Matched == 1 )
			{
				//	SET TERM, LINE AND TERM LISTS
				setTERM(q_QUOTE_Term_MatchedTerm);
				// One candidate on the entered term: the term and line are set, then
				// pickRecordsROF must accept. After the rate refresh, the controller's panel is
				// redrawn from its data model before the quote-unit fields are copied.
				setQUOTE_LINE_ITEM(q_QUOTE_Term_MatchedLine);
				set(QUOTE_LINE_ITEM_TERM_LIST,tmpRVList);
				set(QUOTE_LINE_ITEM_NUM_LIST,tmpRVTermListROF);
				if (  pickRecordsROF( theController) == false )
				{
					setTERM(blank);
					setQUOTE_LINE_ITEM(blank);
					return false;
				}
				//	STEP QUOTE RECORDS PROCESSING
				validateRVCountSteps(quoteStepsDataList, getString(QUOTE_LINE_ITEM));
				theController.getJPanel().toGUI(theController.getDataModel());

				//	UPDATE QUOTE UNITS RECORD
				validateRVUpdateUnitData(quoteUnitDataList, getString(QUOTE_LINE_ITEM) );
				return true;
			}
			else if ( q_QUOTE_Term_Matched > 1 )
			{
				// Several candidates on the entered term: interactively, the full candidate list,
				// not only the ones on that term, is stored for pickRecordsROF.
				if ( batchMode == false )
				{
					set(QUOTE_LINE_ITEM_TERM_LIST,tmpRVList);

					debug("validateRVROF  Processing RV Results - 1 to Many RV Records Specfic Term Entered By User.");
					if (  pickRecordsROF( theController) == false )
					{
						setTERM(blank);
						setQUOTE_LINE_ITEM(blank);
						return false;
					}
					//	STEP ABOVE RETURNS LINE ITEM SELECTED - RUN STEP CHECK
					debug("validateRVROF  Term GUI Selection " + getString(QUOTE_LINE_ITEM));
					validateRVCountSteps(quoteStepsDataList, getString(QUOTE_LINE_ITEM) );
					//	UPDATE QUOTE UNITS RECORD
					validateRVUpdateUnitData(quoteUnitDataList, getString(QUOTE_LINE_ITEM) );
					return true;
				}
				else
				{
					// Batch: a single candidate matching the imported term and line is accepted
					// without copying the rate or quote-unit fields.
					if ( q_BatchQuoteLineMatched == 1 )
					{
						//	SET TERM AND LINE
						setTERM(batchQuoteTermMatchedTerm);
						setQUOTE_LINE_ITEM(batchQuoteTermMatchedLine);
						return true;
					}
					else
					{
						setTERM(blank);
						setQUOTE_LINE_ITEM(blank);
						return false;
					}
				}
			}
			else
			{
				//	BATCH MODE CHECK IF MANY
				if ( batchMode == false )
				{
					set(QUOTE_LINE_ITEM_TERM_LIST,tmpRVList);

					debug("validateRVROF  Processing RV Results - 1 to Many RV Records No Term Entered By User.");

					// No candidate on the entered term: pickRecordsROF runs over the full list,
					// then the rate and quote-unit fields come from the chosen line.
					if (  pickRecordsROF( theController) == false )
					{
						setTERM(blank);
						setQUOTE_LINE_ITEM(blank);
						return false;
					}
					//	STEP ABOVE RETURNS LINE ITEM SELECTED - RUN STEP CHECK
					debug("validateRVROF  Term GUI Selection " + getString(QUOTE_LINE_ITEM));
					
					validateRVCountSteps(quoteStepsDataList, getString(QUOTE_LINE_ITEM) );
					//	UPDATE QUOTE UNITS RECORD
					validateRVUpdateUnitData(quoteUnitDataList, getString(QUOTE_LINE_ITEM) );
					return true;
				}
				else
				{
					// Batch: one term-and-line match is accepted; otherwise the term and line are
					// blanked and the method fails.
					if ( q_BatchQuoteLineMatched == 1 )
					{
						//	SET TERM AND LINE
						setTERM(batchQuoteTermMatchedTerm);
						setQUOTE_LINE_ITEM(batchQuoteTermMatchedLine);
						return true;
					}
					else
					{
						setTERM(blank);
						setQUOTE_LINE_ITEM(blank);
						return false;
					}
				}
			}
		}
		else
			debug("validateRVROF  Processing RV Completed.." );

		return true;
	}

    /**
     * Copies the data of the first quote unit whose ITEM_NUM equals the chosen line into this row;
     * with no such unit nothing changes. PREV_NET_PRICE, copied here from NET_PUR_PRICE, is the
     * value calculateRent later holds the net price to when step payment factors apply.
     */
    public void validateRVUpdateUnitData (ArrayList quoteUnitDataList,
                                          String selectedQuoteLineNum) {

         int i =0;
         DataModelQuoteUnit qUnit = null;
         String itemNum = null;

         // Linear scan; the line number is compared as stored text.
         for (i=0 ; i < quoteUnitDataList.size() ; i++){

                 qUnit = (DataModelQuoteUnit)quoteUnitDataList.get(i);
                 itemNum = qUnit.getString(DataModelQuoteUnit.ITEM_NUM);
                 if (!itemNum.equals(selectedQuoteLineNum)){
                         continue;
                 }
                 // TERM is overwritten from the quote unit even after a term was chosen in the
                 // window; both come from the same line.
                 setTERM (qUnit.getTERM());
                 /*
                  * Set the Upgrade IND Flag from the selected Quote Unit
                  */
                 setMES_UPGRADE(qUnit.getUPGRADE_IND());
                 // The down payment amount and indicator come from the quote unit.
                 setDOWN_PAY_AMT(qUnit.getDWN_PAY_AMT());
                 // For rates-card documents, both equipment source columns come from the
                 // equipmentsource field when it is set, otherwise from the quote unit. Other
                 // documents always take EQUIP_SOURCE from the quote unit and fill
                 // ALT_EQUIP_SOURCE only when it is blank, so an alternate source set by
                 // retrieveALT_EQUIP_SOURCE survives.
                 if (DataModel.RATESCARDTYPEDOC) {
                         if (equipmentsource.trim().length() == 0) {
                                 setEQUIP_SOURCE(qUnit.getEQUIP_SOURCE());
                                 setALT_EQUIP_SOURCE(qUnit.getEQUIP_SOURCE());
                         } else {
                                 setEQUIP_SOURCE(equipmentsource.trim());
                                 setALT_EQUIP_SOURCE(equipmentsource.trim());
                         }
                 } else {
                         setEQUIP_SOURCE(qUnit.getEQUIP_SOURCE());
                         if(getALT_EQUIP_SOURCE().trim().length() == 0) {
                                 setALT_EQUIP_SOURCE(qUnit.getEQUIP_SOURCE());
                         }
                 }
                 setTRANS_TYPE(qUnit.getTRANS_TYPE());
                 setPAY_START_DATE (qUnit.getPAY_START_DTE());
                 setPLAN_INSTL_DTE (qUnit.getPLAN_INSTL_DTE());
                 setEQUIP_TYPE(qUnit.getEQUIP_TYPE());
                 setFIN_TYPE(qUnit.getFIN_TYPE());
                 setORIG_TRANS_TYPE(qUnit.getORIG_TRANS_TYPE());
                 setCOMB_TERM_COND_ID(qUnit.getCOMB_TERM_COND_ID());
                 setDOWN_PAY_IND(qUnit.getDWN_PAY_IND());
                 setMES_NUMBER(qUnit.getMES_NUM());
                 setMANUF_ID(qUnit.getMANUF_ID());
                 setASSET_OWNER(qUnit.getASSET_OWNER());
                 setEFF_DTE(qUnit.getEFF_DTE());
                 setRATE_TYPE(qUnit.getRATE_TYPE());
                 setHOLIDAY_PERIOD(qUnit.getHOLIDAY_PERIOD());
                 setMANUF_DEFER_PERIOD(qUnit.getMANUF_DEFER_PERIOD());
                 setCONTR_NUM(qUnit.getCONTR_NUM());
                 setCONTR_ITEM_NUM(qUnit.getCONTR_ITEM_NUM());
                 setPREV_NET_PRICE(qUnit.getNET_PUR_PRICE());
                 setPREST_PCT(qUnit.getPREST_PCT());
                 setTRANS_CODE(qUnit.getTRANS_CODE());
                 // Upgrade indicators 1, 2 and 4 bring in the base machine data. SERIAL and the
                 // second serial column are overwritten with the base serial, replacing whatever
                 // was entered.
                 if(qUnit.getUPGRADE_IND().equals("1") ||
                                 qUnit.getUPGRADE_IND().equals("2") ||
                                 qUnit.getUPGRADE_IND().equals("4")){

                         setBASE_TYPE(qUnit.getBS_MACH_TYPE());
                         setBASE_SERIAL(qUnit.getBS_MACH_SER_NUM());
                         setBASE_MODEL(qUnit.getBS_MACH_MOD());
                         setCOTERM_END_DTE(qUnit.getCOTERM_END_DTE());
                         setSERIAL(qUnit.getBS_MACH_SER_NUM());
                         setIBM_SERIAL(qUnit.getBS_MACH_SER_NUM());
                 }
                 debug("Unit Set To Quote Unit, i.e Mes UpGrade "+getMES_UPGRADE());
                 // Only the first matching quote unit is used.
                 break;
         }
    }

    /**
     * Checks the SERIAL column by source, transaction type and flip state, then checks for
     * duplicates among the table rows. It returns false with an error, sometimes with focus, at
     * the first failed rule, and on success it requests focus on SERIAL. The flipInd argument is
     * replaced by the header's FLIP_IND, or N when there is no header.
     */
    public boolean validateSerial(Controller theController, ArrayList UnitList, String flipInd,String equipSource) {
		DataModelAddUnits dataModelAddUnit; 
        String serial = getString(SERIAL).trim();
        String type = getString(TYPE).trim();
        String model = getString(MODEL).trim();
		String transType = getTRANS_TYPE();
        // The header is reached through the ControllerSupplement parent.
        ControllerSupplement snsController = (ControllerSupplement)
		theController.getParentController("ControllerSupplement");
        DataModelSupplement snsData = (DataModelSupplement)snsController.getDataModel();
        DataModelHeader headerModelData = (DataModelHeader)snsData.get(DataModelSupplement.HEADERDATA);
        if (headerModelData == null) {
                flipInd= "N";
        } else {
                flipInd = headerModelData.getFLIP_IND();
        }
			
        // When isNumeric accepts the type and the type does not start with 9, a serial longer than
        // nine characters is refused unless the transaction type is NNHW, EXTN or ROLL. For
        // example, type 2145 with NLSE and serial 1234567890 fails.
        if (isNumeric(type) && !type.startsWith("9") ){
                debug("validateSerial isNumeric ="+isNumeric(type)
                                +" type = "+type+"model ="+model );
                debug("validateSerial transType ="+transType);
                if( !(transType.equals("NNHW") || transType.equals("EXTN") || transType.equals("ROLL")) && serial.length() > 9) {
                        theController.error("Serial # must be less than or equal to 9 digits");
                        return false;
                }
        }
        // EXTN without flip accepts any serial, skipping the length and duplicate checks.
        if (transType.equals("EXTN")) {
                if (flipInd.equals("N"))
                        return true;
        }
        // With flip, a blank serial is accepted for NNHW or type PART and refused with 223
        // otherwise. Non-blank serials go on to the length rules.
        if (flipInd.equals("Y")) { // Flip case
                if (transType.equals("NNHW")) {
                        if (serial.length() == 0)
                                return true;
                } else if (type.equals("PART")) {
                        if ( serial.length() == 0)
                                return true;
                } else if ( serial.length() == 0) {
                        // With flip, any other transaction type or type must carry a serial.
                        theController.error(223);
                        return false;
                }
        } else if ( serial.length() == 0) {
                // Without flip, a blank serial is accepted. A non-blank serial on an IB source is
                // refused unless MES_UPGRADE is 1, 2 or 4.
                return true; 
        } else if (equipSource.equals("IB") && !(get(MES_UPGRADE).equals("1")
                || get(MES_UPGRADE).equals("2") || get(MES_UPGRADE).equals("4"))) { 
                //Not flip Case on Install base and not upgrade
                theController.error("Serial number not allowed on IB, unless contract is flipped");
                return false;
        }
        // Length rules. For DL and CU sources, NLSE with a numeric type and model needs 5, 6 or 7
        // characters (222), while other NLSE units and all other transaction types need at least 5
        // (220). Any other source needs 5 to 7 (222). For example, DL with NNHW and serial 1234
        // gives 220, and an IB upgrade with serial 12345678 gives 222.
        if (equipSource.equals("DL") || equipSource.equals("CU")) {
                if (transType.equals("NLSE")) {
                        if (isNumeric(model) && isNumeric(type)) {
                                if (serial.length() != 0 && serial.length() != 5 &&
                                                serial.length() != 6 && serial.length() != 7){
                                                theController.error(222);                                              
                                        return false;
                                   }
                        } else if (serial.length() != 0 && serial.length() < 5) {
                                        // A non-numeric type or model on NLSE only needs a serial
                                        // of at least five characters.
                                        theController.error(220);
                                        return false;
                        } 
                } else if (serial.length() != 0 && serial.length() < 5) {
                                theController.error(220);
                                return false;
                }
        } else if (serial.length() != 0 && serial.length() != 5 && serial.length() != 6 && serial.length() != 7) {
                theController.error(222);
                return false;
        }
        // Check for duplicate entry
        if (serial.length() != 0) {
        // The duplicate check runs only for non-blank serials. The row being edited, found by
        // working index, and this very object are skipped, and rows whose transaction type is EXTN
        // may share a serial.
        int[] indexes = null;
        int offSet = -1;
        int currRec = -1;
        // Working indexes exist only on a DetailController; otherwise only the identity test skips
        // this row.
        if (theController instanceof DetailController) {
                indexes = ((DetailController) theController).getCurrentWorkingIndexes();
                offSet = ((DetailController) theController).getCurrentWorkingIndexesOffset();
        }
        if (indexes != null && offSet < indexes.length) {
                currRec = indexes[offSet];
        }
        for (int i = 0; (UnitList != null && i < UnitList.size()); i++)	 {
                dataModelAddUnit = (DataModelAddUnits)UnitList.get(i);
                if (i == currRec || dataModelAddUnit == this)
                        continue;
                if (serial.equals(dataModelAddUnit.getString(SERIAL)) && (!dataModelAddUnit.getString(
                                DataModelAddUnits.TRANS_TYPE).equals("EXTN"))){
                        theController.requestFieldFocus(SERIAL);
                        // Focus is requested on SERIAL before error 221 is shown.
                        theController.error(221);
                        return false;
                }
        }
        // Outside rates-card documents, a non-blank serial with a quantity above 1 is refused with
        // 221, the same error as a duplicate.
        if (!DataModel.RATESCARDTYPEDOC) {
                int quantity = getInt(QUANTITY);
                if (quantity > 1) {
                        theController.requestFieldFocus(SERIAL);
                        theController.error(221);
                        return false;
                }
        }
    }
        // Checks that get this far end with focus on SERIAL; the early returns for blank serials
        // and EXTN skip this.
        theController.requestFieldFocus(SERIAL);
        return true;
    } 
}
