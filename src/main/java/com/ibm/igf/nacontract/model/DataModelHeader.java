/*
 * Holds the header record of a contract supplement as an array of field values indexed by int
 * constants, and validates it for the header and confirmation screens. Typed getters and setters
 * wrap the inherited get and set at each slot index. The validators read sibling models through
 * the controller's parent controllers: the quote loaded under the create-supplement controller and
 * the unit list under the supplement controller. They report a failure through the controller's
 * error and requestFieldFocus, stopping at the first one. Other methods look up installed-customer
 * data through DB2ModelRetrieveCMRData and build a DataModelScanData record for scanned files.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.ControllerConfirmation;
import com.ibm.igf.nacontract.controller.ControllerCreateSupplement;
import com.ibm.igf.nacontract.controller.ControllerHeader;
import com.ibm.igf.nacontract.controller.ControllerSupplement;
import com.ibm.igf.net.FTPClient;
import com.ibm.igf.net.SNTPClient;

import java.io.File;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Date fields are held as YYYY/MM/DD text, and the ten-character string "    /  /  " marks a date
 * that has not been entered; every validator below compares against that exact string.
 */
public class DataModelHeader extends DataModel {

	/**
	 * Used only while the class initializes. Java runs static initializers in textual order, so
	 * each constant below takes the current value and then increments it, giving consecutive
	 * indexes from 0.
	 */
	private static transient int i = 0;
	public static final int CUSTOMER_NUMBER = i++; // 0
	public static final int CMR_ADDR_1 = i++; // 1
	public static final int CMR_ADDR_2 = i++; // 2
	public static final int CMR_ADDR_3 = i++; // 3
	public static final int CMR_ADDR_4 = i++; // 4
	/**
	 * Inserting a constant anywhere in this list renumbers every constant after it, so add new
	 * fields at the end, just before TABLECOLUMNCOUNT, unless every use of the shifted positions
	 * is updated too.
	 */
	public static final int CUSTOMER_PO_NUMBER = i++;
	public static final int AMENDMENT_NUMBER = i++;
	public static final int ATTACHMENT_NUMBER = i++;
	public static final int ADDENDUM_1 = i++;
	public static final int ADDENDUM_2 = i++;
	public static final int ADDENDUM_3 = i++;
	public static final int CURRENCY_RATE = i++;
	public static final int FISCAL_YR_START = i++;
	public static final int CREDIT_APPROVE_NUMBER = i++;
	public static final int CREDIT_EXPIRE_DATE = i++;
	public static final int FLIP_IND = i++;
	public static final int CUSTOMER_NAME = i++;
	public static final int QUOTE_NUMBER = i++;
	public static final int QUOTE_VALIDITY_DATE = i++;
	public static final int SUPP_NUM = i++;
	public static final int INTERIM_RENT = i++;
	public static final int ADVANCE_ARREARS = i++;
	public static final int FREQUENCY = i++;
	public static final int MASTER_DOCUMENT_NUMBER = i++;
	public static final int SO_MASTER_NUMBER = i++;
	public static final int FROM_DATE = i++;
	public static final int INV_TO_PHONE_NUM = i++;
	public static final int INV_TO_ATTN_TO = i++;
	public static final int INST_AT_PHONE_NUM = i++;
	public static final int INST_TO_ATTN_TO = i++;
	public static final int DOCUMENT_NUMBER = i++;
	public static final int ENTERPRISE_NUMBER = i++;
	public static final int UPDATE_TIMESTAMP = i++;
	public static final int UPDATE_SOURCE = i++;
	public static final int INITL_FILE_ENTRY = i++;
	public static final int CUST_SIG_DATE = i++;
	public static final int RECEIPT_DATE = i++;
	public static final int Q_UNITS = i++;
	public static final int TOTAL_LEASED_AMT = i++;
	public static final int AUTH_SIG_NAME = i++;
	public static final int DIRECT_DEBIT = i++;
	public static final int GUARANTY = i++;
	public static final int F_SENT_TO_ICFS = i++;
	public static final int SO_ATTACH_NUMBER = i++;
	public static final int SO_ATTACH_SIG_DATE = i++;
	public static final int CREATE_SOURCE = i++;
	public static final int CUSTOMER_GROUP_NUM = i++;
	public static final int ORIG_DOC_NUMBER = i++;
	public static final int ICA_OR_MLA_NUMBER = i++;
	public static final int MASTER_AGREEMENT_NUMBER = i++;
	public static final int MASTER_AGREEMENT_OPTIONS = i++;
	public static final int ICA_OR_MLA_FLAG = i++;
	public static final int CURRENCY = i++;
	public static final int IBM_MRKT_MGR_NAME = i++;
	public static final int IBM_MRKT_MGR_ADDR1 = i++;
	public static final int IBM_MRKT_MGR_ADDR2 = i++;
	public static final int IBM_MRKT_MGR_TITLE = i++;
	public static final int IBM_MRKT_MGR_BO = i++;
	public static final int LANG_PREF = i++;
	public static final int TEAM_NUMBER = i++;
	public static final int TOTAL_LIST_PRICE = i++;
	public static final int TOTAL_NET_PRICE = i++;
	public static final int TOTAL_RENT = i++;
	public static final int SUPPR_LIST_SUBTOT = i++;
	public static final int SUPPR_NET_SUBTOT = i++;
	public static final int SUPPR_RENT_SUBTOT = i++;
	public static final int SUPPR_RATE_SUBTOT = i++;
	public static final int SUPPR_PUR_OPT_SUBT = i++;
	public static final int SUPPR_PUR_OPT_TOT = i++;
	public static final int SUPPR_LIST_TOT = i++;
	public static final int SUPPR_NET_TOT = i++;
	public static final int REVISED = i++;
	public static final int CUSTOMER_LEG_NAME = i++;
	public static final int CUSTOMER_LEG_NAME_2 = i++;
	public static final int CUSTOMER_LEG_NAME_3 = i++;
	public static final int QUOTE_QVD = i++; 
	public static final int PAY_METHOD = i++; 
	public static final int DEAL_TYPE = i++; 
	public static final int RATE_TYPE = i++; 
	public static final int PRICE_DTE = i++; 
	public static final int CND_TOT_LEASED_AMT = i++; 
	public static final int USD_TOT_LEASED_AMT = i++; 
	public static final int LOWER_CURRENCY_RATE = i++;
	public static final int UPPER_CURRENCY_RATE = i++;
	/**
	 * These four *VALIDATED slots and FINALMODIFIED hold Boolean objects rather than strings; init
	 * seeds them and allUnitsHaveVendorNumber clears UNITSVALIDATED.
	 */
	public static final int UNITSVALIDATED = i++;
	public static final int INVOICESVALIDATED = i++;
	public static final int BILLINGCTRLVALIDATED = i++;
	public static final int HEADERVALIDATED = i++;
	public static final int FINALMODIFIED = i++; //final is a reserved word
	public static final int LANG_PREF_CHANGED = i++;
	public static final int PAY_START_DTE = i++; 
	public static final int PAY_START_CHANGED = i++;
	public static final int MULTIPLE_INSTALLS = i++;
	public static final int INSTALLED_CUSTOMER_NUMBER = i++;
	public static final int INSTALLED_CUSTOMER_NAME = i++;
	/**
	 * Holds the DataModelCMRData object that is read back with a cast after
	 * processCMRDataIntoModel has been given this model and this index.
	 */
	public static final int INSTALLED_CMRDATA = i++;
	public static final int ICADS_USED = i++;
  public static final int COAPLUSTENFLAG = i++;
  public static final int COAPLUSTEN = i++;
  public static final int PIC = i++;
  public static final int PIC_DOCNUMBER = i++;
  public static final int PIC_REBUILD = i++;
  public static final int RATE_SELECTED = i++;
  
  public static final int DEEMED_ACCEPT = i++;
  public static final int QUEUE_NAME = i++;
  public static final int SEND_IMAGE = i++;
  public static final int SUPERSIMPLE_INDC = i++;
  public static final int ROF_DOCUMENT_ID = i++;

	/**
	 * Read after the last increment, so it equals the number of slots; it has to stay below the
	 * final constant for the DataModel constructor to receive the full count.
	 */
	public static final int TABLECOLUMNCOUNT = i;

	public DataModelHeader() {
		super(TABLECOLUMNCOUNT);
	}
	
	/**
	 * Checks each unit on the parent supplement for a vendor customer number when the document
	 * type needs one, and stops at the first unit that fails. Returns true when there is no
	 * supplement controller, model or unit list, so a missing parent never blocks validation.
	 */
	public boolean allUnitsHaveVendorNumber(Controller theController)
	{
	
	        Integer docType = getDocumentType(theController);

			ControllerSupplement aCS = (ControllerSupplement) theController.getParentController("ControllerSupplement");
			if (aCS == null) {
				return true;
			}
			
			DataModelSupplement aDMS = (DataModelSupplement) aCS.getDataModel();
			if (aDMS == null) {
				return true;
			} 
			
			ArrayList unitList = (ArrayList) aDMS.get(DataModelSupplement.UNITDATA);
			if (unitList == null) {
				return true;
			}
			
			DataModelAddUnits aDMAU = null;
			// Units that pass leave UNITSVALIDATED untouched; this loop never sets it back to
			// TRUE, so a TRUE value can only come from init or from another set call.
			for (int i = 0; i < unitList.size(); i++) {
				aDMAU = (DataModelAddUnits) unitList.get(i);
				
				// For the two COA document types, units whose equipment source is DL or CU need a
				// vendor number, and a blank value or the eight-zero string both count as missing.
				// Standing orders, in the next branch, check only DL units and report a different
				// error code.
				if (((docType == FINITECOA) || (docType == VALUEPLANCOA)) && (aDMAU.getEQUIP_SOURCE().equals("DL") || aDMAU.getEQUIP_SOURCE().equals("CU")) && (aDMAU.getVENDORCUSTOMERNUMBER().trim().length() == 0 || aDMAU.getVENDORCUSTOMERNUMBER().equals("00000000"))) {
					// The flag is cleared before the error is shown, so code that reads
					// UNITSVALIDATED after a false return sees the failure.
					set (UNITSVALIDATED, Boolean.FALSE);
					theController.error(164);
					return false;
				} else if (docType == STANDINGORDER && aDMAU.getEQUIP_SOURCE().equals("DL") && (aDMAU.getVENDORCUSTOMERNUMBER().trim().length() == 0 || aDMAU.getVENDORCUSTOMERNUMBER().equals("00000000"))) {
					set (UNITSVALIDATED, Boolean.FALSE);
					theController.error(162);
					return false;
				}
			}
			return true;
		}
	
    /*
     * GET from here down 
     */

	public String getADDENDUM_1() {
		// Each String getter casts the raw slot value; a value of another type stored through set
		// would make its getter throw ClassCastException.
		return (String) get(ADDENDUM_1);
	}
	public String getADDENDUM_2() {
		return (String) get(ADDENDUM_2);
	}
	public String getADDENDUM_3() {
		return (String) get(ADDENDUM_3);
	}
	public String getADVANCE_ARREARS() {
		return (String) get(ADVANCE_ARREARS);
	}
	public String getAMENDMENT_NUMBER() {
		return (String) get(AMENDMENT_NUMBER);
	}
	public String getATTACHMENT_NUMBER() {
		return (String) get(ATTACHMENT_NUMBER);
	}
	public String getAUTH_SIG_NAME() {
		return (String) get(AUTH_SIG_NAME);
	}
	public String getCMR_ADDR_1() {
		return (String) get(CMR_ADDR_1);
	}
	public String getCMR_ADDR_2() {
		return (String) get(CMR_ADDR_2);
	}
	public String getCMR_ADDR_3() {
		return (String) get(CMR_ADDR_3);
	}
	public String getCMR_ADDR_4() {
		return (String) get(CMR_ADDR_4);
	}

	public String getCND_TOT_LEASED_AMT() {
		return (String) get(CND_TOT_LEASED_AMT);
	}

  public String getCOAPLUSTEN() {
		return (String) get(COAPLUSTEN);
	}

  public String getCOAPLUSTENFLAG() {
		return (String) get(COAPLUSTENFLAG);
	}
	
	public String getCREATE_SOURCE() {
		return (String) get(CREATE_SOURCE);
	}

	public String getCREDIT_APPROVE_NUMBER() {
		return (String) get(CREDIT_APPROVE_NUMBER);
	}
	public String getCREDIT_EXPIRE_DATE() {
		return (String) get(CREDIT_EXPIRE_DATE);
	}
	public String getCURRENCY() {
		return (String) get(CURRENCY);
	}
	public String getCURRENCY_RATE() {
		return (String) get(CURRENCY_RATE);
	}
	public String getCUST_SIG_DATE() {
		return (String) get(CUST_SIG_DATE);
	}

	public String getCUSTOMER_GROUP_NUM() {
		return (String) get(CUSTOMER_GROUP_NUM);
	}

	public String getCUSTOMER_LEG_NAME() {
		return (String) get(CUSTOMER_LEG_NAME);
	}

	public String getCUSTOMER_LEG_NAME_2() {
		return (String) get(CUSTOMER_LEG_NAME_2);
	}
	public String getCUSTOMER_LEG_NAME_3() {
		return (String) get(CUSTOMER_LEG_NAME_3);
	}
	
	public String getCUSTOMER_NAME() {
		return (String) get(CUSTOMER_NAME);
	}

	public String getCUSTOMER_NUMBER() {
		return (String) get(CUSTOMER_NUMBER);
	}

	public String getCUSTOMER_PO_NUMBER() {
		return (String) get(CUSTOMER_PO_NUMBER);
	}

	public String getDEAL_TYPE() {
		return (String) get(DEAL_TYPE);
	}

	public String getDIRECT_DEBIT() {
		return (String) get(DIRECT_DEBIT);
	}
	
	public String getDOCUMENT_NUMBER() {
		return (String) get(DOCUMENT_NUMBER);
	}

	public String getENTERPRISE_NUMBER() {
		return (String) get(ENTERPRISE_NUMBER);
	}

	public String getF_SENT_TO_ICFS() {
		return (String) get(F_SENT_TO_ICFS);
	}
	public String getFISCAL_YR_START() {
		return (String) get(FISCAL_YR_START);
	}

	public String getFLIP_IND() {
		return (String) get(FLIP_IND);
	}

	public String getFREQUENCY() {
		return (String) get(FREQUENCY);
	}

  public String getFROM_DATE() {
    return (String) get(FROM_DATE);
  }


	public String getGUARANTY() {
		return (String) get(GUARANTY);
	}

	public String getIBM_MRKT_MGR_ADDR1() {
		return (String) get(IBM_MRKT_MGR_ADDR1);
	}

	public String getIBM_MRKT_MGR_ADDR2() {
		return (String) get(IBM_MRKT_MGR_ADDR2);
	}

	public String getIBM_MRKT_MGR_BO() {
		return (String) get(IBM_MRKT_MGR_BO);
	}

	public String getIBM_MRKT_MGR_NAME() {
		return (String) get(IBM_MRKT_MGR_NAME);
	}
	public String getIBM_MRKT_MGR_TITLE() {
		return (String) get(IBM_MRKT_MGR_TITLE);
	}
	public String getICA_OR_MLA_FLAG() {
		return (String) get(ICA_OR_MLA_FLAG);
	}

	public String getICA_OR_MLA_NUMBER() {
		return (String) get(ICA_OR_MLA_NUMBER);
	}

	public String getINITL_FILE_ENTRY() {
		return (String) get(INITL_FILE_ENTRY);
	}

	public String getINST_AT_PHONE_NUM() {
		return (String) get(INST_AT_PHONE_NUM);
	}

	public String getINST_TO_ATTN_TO() {
		return (String) get(INST_TO_ATTN_TO);
	}

	public String getINSTALLED_CUSTOMER_NAME() {
		return (String) get(INSTALLED_CUSTOMER_NAME);
	}

	public String getINSTALLED_CUSTOMER_NUMBER() {
		return (String) get(INSTALLED_CUSTOMER_NUMBER);
	}

	public String getINTERIM_RENT() {
		return (String) get(INTERIM_RENT);
	}

	public String getINV_TO_ATTN_TO() {
		return (String) get(INV_TO_ATTN_TO);
	}

	public String getINV_TO_PHONE_NUM() {
		return (String) get(INV_TO_PHONE_NUM);
	}

	public String getLANG_PREF() {
		return (String) get(LANG_PREF);
	}

	/**
	 * A Boolean flag slot seeded FALSE by init. Like PAY_START_CHANGED and PIC_REBUILD, it is read
	 * as a Boolean, not as a "Y"/"N" string.
	 */
	public Boolean getLANG_PREF_CHANGED() {
		return (Boolean) get(LANG_PREF_CHANGED);
	}
	
	public String getLOWER_CURRENCY_RATE() {
		return (String) get(LOWER_CURRENCY_RATE);
	}

	public String getMASTER_AGREEMENT_NUMBER() {
		return (String) get(MASTER_AGREEMENT_NUMBER);
	}

	public String getMASTER_AGREEMENT_OPTIONS() {
		return (String) get(MASTER_AGREEMENT_OPTIONS);
	}

	public String getMASTER_DOCUMENT_NUMBER() {
		return (String) get(MASTER_DOCUMENT_NUMBER);
	}

	public String getMULTIPLE_INSTALLS() {
		return (String) get(MULTIPLE_INSTALLS);
	}

	public String getORIG_DOC_NUMBER() {
		return (String) get(ORIG_DOC_NUMBER);
	}

	public String getPAY_METHOD() {
		return (String) get(PAY_METHOD);
	}
	
	public Boolean getPAY_START_CHANGED() {
		return (Boolean) get(PAY_START_CHANGED);
	}

	public String getPAY_START_DTE() {
		return (String) get(PAY_START_DTE);
	}
	
  public String getPIC() {
		return (String) get(PIC);
	}
  public String getPIC_DOCNUMBER() {
		return (String) get(PIC_DOCNUMBER);
	}
  public Boolean getPIC_REBUILD() {
		return (Boolean) get(PIC_REBUILD);
	}



	public String getPRICE_DTE() {
		return (String) get(PRICE_DTE);
	}
	
	public String getQ_UNITS() {
		return (String) get(Q_UNITS);
	}

	public String getQUOTE_NUMBER() {
		return (String) get(QUOTE_NUMBER);
	}
  public String getQUOTE_QVD() {
		return (String) get(QUOTE_QVD);
	}
  public String getQUOTE_VALIDITY_DATE() {
		return (String) get(QUOTE_VALIDITY_DATE);
	}

	public String getRATE_TYPE() {
		return (String) get(RATE_TYPE);
	}
	
 	/**
 	 * Reads the RATE_SELECTED slot even though the method name differs; setRATESELECTED writes the
 	 * same slot.
 	 */
 	public String getRATESELECTED() {
		return (String) get(RATE_SELECTED);
	}
 
	public String getRECEIPT_DATE() {
		return (String) get(RECEIPT_DATE);
	}

	public String getREVISED() {
		return (String) get(REVISED);
	}

	public String getSO_ATTACH_NUMBER() {
		return (String) get(SO_ATTACH_NUMBER);
	}

	public String getSO_ATTACH_SIG_DATE() {
		return (String) get(SO_ATTACH_SIG_DATE);
	}

	public String getSO_MASTER_NUMBER() {
		return (String) get(SO_MASTER_NUMBER);
	}

	public String getSUPP_NUM() {
		return (String) get(SUPP_NUM);
	}

	public String getSUPPR_LIST_SUBTOT() {
		return (String) get(SUPPR_LIST_SUBTOT);
	}
	public String getSUPPR_LIST_TOT() {
		return (String) get(SUPPR_LIST_TOT);
	}
	public String getSUPPR_NET_SUBTOT() {
		return (String) get(SUPPR_NET_SUBTOT);
	}
	public String getSUPPR_NET_TOT() {
		return (String) get(SUPPR_NET_TOT);
	}
	public String getSUPPR_RATE_SUBTOT() {
		return (String) get(SUPPR_RATE_SUBTOT);
	}

	public String getSUPPR_RENT_SUBTOT() {
		return (String) get(SUPPR_RENT_SUBTOT);
	}

	public String getTEAM_NUMBER() {
		return (String) get(TEAM_NUMBER);
	}
	public String getTOTAL_LEASED_AMT() {
		return (String) get(TOTAL_LEASED_AMT);
	}

	public String getTOTAL_LIST_PRICE() {
		return (String) get(TOTAL_LIST_PRICE);
	}
	public String getTOTAL_NET_PRICE() {
		return (String) get(TOTAL_NET_PRICE);
	}

	public String getTOTAL_RENT() {
		return (String) get(TOTAL_RENT);
	}
	public String getUPDATE_SOURCE() {
		return (String) get(UPDATE_SOURCE);
	}

	public String getUPDATE_TIMESTAMP() {
		return (String) get(UPDATE_TIMESTAMP);
	}
	
	public String getUPPER_CURRENCY_RATE() {
		return (String) get(UPPER_CURRENCY_RATE);
	}

	public String getUSD_TOT_LEASED_AMT() {
		return (String) get(USD_TOT_LEASED_AMT);
	}
	
  public String getDEEMED_ACCEPT() {
    return (String) get(DEEMED_ACCEPT);
  }
  
  public String getQUEUE_NAME() {
		return (String) get(QUEUE_NAME);
	}
  public String getSEND_IMAGE() {
		return (String) get(SEND_IMAGE);
	}
  
	/**
	 * validateInput compares this value against a blank mask of spaces and dashes, not against an
	 * empty string.
	 */
	public String getROF_DOCUMENT_ID() {
		return (String) get(ROF_DOCUMENT_ID);
	}
	
  /**
   * A value of "Y" on a VALUEPLAN document makes validateInput require ROF_DOCUMENT_ID.
   */
  public String getSUPERSIMPLE_INDC() {
	    return (String) get(SUPERSIMPLE_INDC);
	}
  
	/**
	 * Puts the header into a new-document state. super.init() runs first, then numeric fields get
	 * zero strings, date fields the blank placeholder, phone numbers ten spaces, and the flag
	 * slots their starting Booleans.
	 */
	public void init() {
		super.init();
		setFLIP_IND ("N");
		setENTERPRISE_NUMBER("0");
		setCUSTOMER_NUMBER("0");
		setQ_UNITS("0");
		setTOTAL_LEASED_AMT("0.00");
		setTOTAL_RENT("0.00");
    setCUSTOMER_GROUP_NUM("0");
		setICA_OR_MLA_NUMBER("0");
    // A rate of 1.0 lies inside the 0 to 9.9999 range that validateInput accepts for document
    // types other than standing orders.
    setCURRENCY_RATE("1.0");
    // Checked later by BusinessRules.isFiscalDateValid during header validation.
    setFISCAL_YR_START("0101");
    setINST_AT_PHONE_NUM("          ");
    setINV_TO_PHONE_NUM("          ");
    // These placeholders equal the NullDate string the validators test, so they read as not
    // entered. isFinalModify treats CUST_SIG_DATE as unsigned only while it equals this exact
    // value.
    setINITL_FILE_ENTRY("    /  /  "); 
    setCUST_SIG_DATE("    /  /  "); //Customer Signature Date
    setRECEIPT_DATE("    /  /  ");
		// set validate fields 
    set(UNITSVALIDATED,Boolean.TRUE); 
    set(INVOICESVALIDATED,Boolean.TRUE); 
    set(BILLINGCTRLVALIDATED,Boolean.TRUE); 
    set(HEADERVALIDATED,Boolean.FALSE); 
    set(FINALMODIFIED,Boolean.FALSE); 
    set(LANG_PREF_CHANGED,Boolean.FALSE); 
    set(PAY_START_CHANGED,Boolean.FALSE);
    set(INSTALLED_CMRDATA,null);
    set(ICADS_USED,null);
    // PIC starts as "N" with no rebuild requested. validateInput prompts about replacing a PIC
    // only when PIC is "Y" and PIC_REBUILD is TRUE.
    setPIC("N");
    setPIC_REBUILD(Boolean.FALSE);
	}

	/**
	 * True only for the currency code "C"; init gives CURRENCY no default.
	 */
	public boolean isCanadianInvoice () {
		return getCURRENCY().equals("C");
	}

  /**
   * Any signature-date value other than the exact placeholder counts as a final modification,
   * including an empty string. shouldSendToImage and getDataModelScanData both rely on this.
   */
  public boolean isFinalModify() {
    if (getCUST_SIG_DATE().equals("    /  /  "))
      return false; // Customer Signature Date is blank
    return true;
  }
  
  /**
   * Compares the characters at indexes 7 and 8 of the document number and the original document
   * number, but only when both trim to nine characters. For example, two nine-character numbers
   * that end in the same two characters return true; a shorter value on either side returns false.
   */
  public boolean isSupersede() {
    String Suffix_Doc = null;
    if (getDOCUMENT_NUMBER().trim().length() == 9) {
      Suffix_Doc = getDOCUMENT_NUMBER().substring(7, 9);
      String Suffix_Orig_Doc = null;
      if (getORIG_DOC_NUMBER().trim().length() == 9) {
        Suffix_Orig_Doc = getORIG_DOC_NUMBER().substring(7, 9);
        if (Suffix_Doc.equals(Suffix_Orig_Doc))
          return true;	// Same doc and Orig Doc so it is a Supersede
        else
          return false;	// Different docs so it is a Final Mod
      } else
        return false; // Short Orig Doc so it is a Final Mod
    } else
      return false; // Short Doc number
  }
  
	/**
	 * validateInput uses this to decide whether the lower and upper currency-rate bounds apply to
	 * a standing order.
	 */
	public boolean isUSInvoice () {
		return getCURRENCY().equals("U");
	}

	/**
	 * Setters store the value unchanged at the slot index; none of them trims or validates, so
	 * checks happen only in the validate methods.
	 */
	public void setADDENDUM_1(String value) {
		set(ADDENDUM_1, value);
	}
	public void setADDENDUM_2(String value) {
		set(ADDENDUM_2, value);
	}
	public void setADDENDUM_3(String value) {
		set(ADDENDUM_3, value);
	}
	public void setADVANCE_ARREARS(String value) {
		set(ADVANCE_ARREARS, value);
	}
	public void setAMENDMENT_NUMBER(String value) {
		set(AMENDMENT_NUMBER, value);
	}
	public void setATTACHMENT_NUMBER(String value) {
		set(ATTACHMENT_NUMBER, value);
	}
	public void setAUTH_SIG_NAME(String value) {
		set(AUTH_SIG_NAME, value);
	}
	public void setCMR_ADDR_1(String value) {
		set(CMR_ADDR_1, value);
	}
	public void setCMR_ADDR_2(String value) {
		set(CMR_ADDR_2, value);
	}
	public void setCMR_ADDR_3(String value) {
		set(CMR_ADDR_3, value);
	}
	public void setCMR_ADDR_4(String value) {
		set(CMR_ADDR_4, value);
	}

	public void setCND_TOT_LEASED_AMT(String value) {
		set(CND_TOT_LEASED_AMT, value);
	}

  public void setCOAPLUSTEN(String value) {
		set(COAPLUSTEN, value);
	}

  public void setCOAPLUSTENFLAG(String value) {
		set(COAPLUSTENFLAG, value);
	}

	public void setCREATE_SOURCE(String value) {
		set(CREATE_SOURCE, value);
	}


	public void setCREDIT_APPROVE_NUMBER(String value) {
		set(CREDIT_APPROVE_NUMBER, value);
	}
	public void setCREDIT_EXPIRE_DATE(String value) {
		set(CREDIT_EXPIRE_DATE, value);
	}

	public void setCURRENCY(String value) {
		set(CURRENCY, value);
	}

	public void setCURRENCY_RATE(String value) {
		set(CURRENCY_RATE, value);
	}

	public void setCUST_SIG_DATE(String value) {
		set(CUST_SIG_DATE, value);
	}

	public void setCUSTOMER_GROUP_NUM(String value) {
		set(CUSTOMER_GROUP_NUM, value);
	}

	public void setCUSTOMER_LEG_NAME(String value) {
		set(CUSTOMER_LEG_NAME, value);
	}
	public void setCUSTOMER_LEG_NAME_2(String value) {
		set(CUSTOMER_LEG_NAME_2, value);
	}

	public void setCUSTOMER_LEG_NAME_3(String value) {
		set(CUSTOMER_LEG_NAME_3, value);
	}

	public void setCUSTOMER_NAME(String value) {
		set(CUSTOMER_NAME, value);
	}

	public void setCUSTOMER_NUMBER(String value) {
		set(CUSTOMER_NUMBER, value);
	}

	public void setCUSTOMER_PO_NUMBER(String value) {
		set(CUSTOMER_PO_NUMBER, value);
	}

	public void setDEAL_TYPE(String value) {
		set(DEAL_TYPE, value);
	}

	public void setDIRECT_DEBIT(String value) {
		set(DIRECT_DEBIT, value);
	}

	public void setDOCUMENT_NUMBER(String value) {
		set(DOCUMENT_NUMBER, value);
	}
	
	public void setENTERPRISE_NUMBER(String value) {
		set(ENTERPRISE_NUMBER, value);
	}

	public void setF_SENT_TO_ICFS(String value) {
		set(F_SENT_TO_ICFS, value);
	}

	public void setFISCAL_YR_START(String value) {
		set(FISCAL_YR_START, value);
	}

	public void setFLIP_IND(String value) {
		set(FLIP_IND, value);
	}

	public void setFREQUENCY(String value) {
		set(FREQUENCY, value);
	}
 
	public void setFROM_DATE(String value) {
		set(FROM_DATE, value);
	}

	public void setGUARANTY(String value) {
		set(GUARANTY, value);
	}

	public void setIBM_MRKT_MGR_ADDR1(String value) {
		set(IBM_MRKT_MGR_ADDR1, value);
	}

	public void setIBM_MRKT_MGR_ADDR2(String value) {
		set(IBM_MRKT_MGR_ADDR2, value);
	}
	public void setIBM_MRKT_MGR_BO(String value) {
		set(IBM_MRKT_MGR_BO, value);
	}

	public void setIBM_MRKT_MGR_NAME(String value) {
		set(IBM_MRKT_MGR_NAME, value);
	}

	public void setIBM_MRKT_MGR_TITLE(String value) {
		set(IBM_MRKT_MGR_TITLE, value);
	}

	public void setICA_OR_MLA_FLAG(String value) {
		set(ICA_OR_MLA_FLAG, value);
	}

	public void setICA_OR_MLA_NUMBER(String value) {
		set(ICA_OR_MLA_NUMBER, value);
	}

	public void setINITL_FILE_ENTRY(String value) {
		set(INITL_FILE_ENTRY, value);
	}

	public void setINST_AT_PHONE_NUM (String value) {
		set(INST_AT_PHONE_NUM, value);
	}

	public void setINST_TO_ATTN_TO (String value) {
		set(INST_TO_ATTN_TO, value);
	}

	public void setINSTALLED_CUSTOMER_NAME(String value) {
		set(INSTALLED_CUSTOMER_NAME, value);
	}

	public void setINSTALLED_CUSTOMER_NUMBER(String value) {
		set(INSTALLED_CUSTOMER_NUMBER, value);
	}

	public void setINTERIM_RENT(String value) {
		set(INTERIM_RENT, value);
	}

	public void setINV_TO_ATTN_TO (String value) {
		set(INV_TO_ATTN_TO, value);
	}

	public void setINV_TO_PHONE_NUM (String value) {
		set(INV_TO_PHONE_NUM, value);
	}

	public void setLANG_PREF (String value) {
		set(LANG_PREF, value);
	}
	
	/**
	 * One of the three Boolean setters, matching the Boolean getter for this slot.
	 */
	public void setLANG_PREF_CHANGED (Boolean value) {
		set(LANG_PREF_CHANGED, value);
	}


	public void setLOWER_CURRENCY_RATE(String value) {
		set(LOWER_CURRENCY_RATE, value);
	}
	
	public void setMASTER_AGREEMENT_NUMBER(String value) {
		set(MASTER_AGREEMENT_NUMBER, value);
	}

	public void setMASTER_AGREEMENT_OPTIONS(String value) {
		set(MASTER_AGREEMENT_OPTIONS, value);
	}

	public void setMASTER_DOCUMENT_NUMBER(String value) {
		set(MASTER_DOCUMENT_NUMBER, value);
	}

	public void setMULTIPLE_INSTALLS(String value) {
		set(MULTIPLE_INSTALLS, value);
	}
	
	public void setORIG_DOC_NUMBER(String value) {
		set(ORIG_DOC_NUMBER, value);
	}
	
	public void setPAY_METHOD(String value) {
		set(PAY_METHOD, value);
	}
	
	public void setPAY_START_CHANGED (Boolean value) {
		set(PAY_START_CHANGED, value);
	}

	public void setPAY_START_DTE(String value) {
		set(PAY_START_DTE, value);
	}
	
  public void setPIC(String value) {
		set(PIC, value);
	}

  public void setPIC_DOCNUMBER(String value) {
		set(PIC_DOCNUMBER, value);
	}
  
  public void setPIC_REBUILD(Boolean value) {
		set(PIC_REBUILD, value);
	}
	
	public void setPRICE_DTE(String value) {
		set(PRICE_DTE, value);
	}

	public void setQ_UNITS(String value) {
		set(Q_UNITS, value);
	}

	public void setQUOTE_NUMBER(String value) {
		set(QUOTE_NUMBER, value);
	}

	public void setQUOTE_QVD(String value) {
		set(QUOTE_QVD, value);
	}

  public void setQUOTE_VALIDITY_DATE(String value) {
		set(QUOTE_VALIDITY_DATE, value);
	}

	public void setRATE_TYPE(String value) {
		set(RATE_TYPE, value);
	}

	/**
	 * Writes RATE_SELECTED, the slot that getRATESELECTED reads.
	 */
	public void setRATESELECTED(String value) {
		set(RATE_SELECTED, value);
	}
	
	public void setRECEIPT_DATE(String value) {
		set(RECEIPT_DATE, value);
	}

	public void setREVISED(String value) {
		set(REVISED, value);
	}

	public void setSO_ATTACH_NUMBER(String value) {
		set(SO_ATTACH_NUMBER, value);
	}

	public void setSO_ATTACH_SIG_DATE(String value) {
		set(SO_ATTACH_SIG_DATE, value);
	}

	public void setSO_MASTER_NUMBER(String value) {
		set(SO_MASTER_NUMBER, value);
	}

	public void setSUPP_NUM(String value) {
		set(SUPP_NUM, value);
	}

	public void setSUPPR_LIST_SUBTOT(String value) {
		set(SUPPR_LIST_SUBTOT, value);
	}
	public void setSUPPR_LIST_TOT(String value) {
		set(SUPPR_LIST_TOT, value);
	}
	public void setSUPPR_NET_SUBTOT(String value) {
		set(SUPPR_NET_SUBTOT, value);
	}
	public void setSUPPR_NET_TOT(String value) {
		set(SUPPR_NET_TOT, value);
	}
	public void setSUPPR_RATE_SUBTOT(String value) {
		set(SUPPR_RATE_SUBTOT, value);
	}

	public void setSUPPR_RENT_SUBTOT(String value) {
		set(SUPPR_RENT_SUBTOT, value);
	}

	public void setTEAM_NUMBER(String value) {
		set(TEAM_NUMBER, value);
	}

	public void setTOTAL_LEASED_AMT(String value) {
		set(TOTAL_LEASED_AMT, value);
	}
	public void setTOTAL_LIST_PRICE(String value) {
		set(TOTAL_LIST_PRICE, value);
	}
	public void setTOTAL_NET_PRICE(String value) {
		set(TOTAL_NET_PRICE, value);
	}
	public void setTOTAL_RENT(String value) {
		set(TOTAL_RENT, value);
	}

	public void setUPDATE_SOURCE(String value) {
		set(UPDATE_SOURCE, value);
	}

	public void setUPDATE_TIMESTAMP(String arg) {
		set(UPDATE_TIMESTAMP, arg);
	}
	public void setUPPER_CURRENCY_RATE(String value) {
		set(UPPER_CURRENCY_RATE, value);
	}
	
	public void setUSD_TOT_LEASED_AMT(String value) {
		set(USD_TOT_LEASED_AMT, value);
	}
	
  public void setDEEMED_ACCEPT(String value) {
    set(DEEMED_ACCEPT, value);
  }
  
  public void setQUEUE_NAME(String value) {
    set(QUEUE_NAME, value);
  }
  
  public void setSEND_IMAGE(String value) {
    set(SEND_IMAGE, value);
  }
  
	public void setROF_DOCUMENT_ID(String value) {
		set(ROF_DOCUMENT_ID, value);
	}	  
  public void setSUPERSIMPLE_INDC(String value) {
    set(SUPERSIMPLE_INDC, value);
   }
  
	/**
	 * Looks up the installed customer number and copies the customer name into
	 * INSTALLED_CUSTOMER_NAME. A blank number or the literal MULTIPLE needs no lookup: the name is
	 * cleared and the field passes.
	 */
	public boolean validateCMRInstalled(Controller theController) {
		// Starts at 1, so if the lookup throws SQLException the value stays non-zero and the
		// number is reported as not found with error 180.
		int results = 1;

		if (this.getINSTALLED_CUSTOMER_NUMBER().trim().length() == 0) {
			this.setINSTALLED_CUSTOMER_NAME("");
			return true;
		}

		if (this.getINSTALLED_CUSTOMER_NUMBER().trim().equals("MULTIPLE")) {
			this.setINSTALLED_CUSTOMER_NAME("");
			return true;
		}
		try {
			// A return of 0 is the only result treated as success. The found record is afterwards
			// read from the INSTALLED_CMRDATA slot.
			results = DB2ModelRetrieveCMRData.processCMRDataIntoModel(getINSTALLED_CUSTOMER_NUMBER(), this, INSTALLED_CMRDATA);
		} catch (SQLException exc) {
			this.debug(exc.toString());
		}

		// Check results of model processing to insure cmr exists
		if (results != 0)
		{
			theController.error(180);
			// Focus goes back to the number field and the name is cleared, so the screen doesn't
			// show a name for a rejected number.
			theController.requestFieldFocus(INSTALLED_CUSTOMER_NUMBER);
			this.setINSTALLED_CUSTOMER_NAME("");
			return false;
		}

		// Set the model fields
		DataModelCMRData aDataModelCMRData = (DataModelCMRData) get(INSTALLED_CMRDATA);
		this.setINSTALLED_CUSTOMER_NAME(aDataModelCMRData.getCUST_NAME());
		
		return true;
	}

	
	// Customer signature date validation
	public boolean validateCustSigDte(Controller theController)
	{
	// Checks the customer signature date against the credit expiry, the quote validity date, the
	// first quote unit's plan install date and, for standing orders, the attachment signature
	// date. A blank or placeholder signature date skips every check and returns true.
	DataModelQuoteUnit aDataModelQuoteUnit = null;
	DataModelAddUnits aDataModelAddUnit = null;
	
	String quotedPSD = "    /  /  ";
	String quotedPID = "    /  /  ";
	String  NullDate = "    /  /  "; 
	String custSigDte = getString(CUST_SIG_DATE);
	double currencyRate = this.getDouble(CURRENCY_RATE);
	double canadianLimit = 250000.00;
	double usdLimit = canadianLimit * currencyRate;
	double Limit = 0.0;
	
	// Both parent controllers have to be present: the create-supplement one supplies the loaded
	// quote and the supplement one its unit list. A missing quote is reported as error 121 with
	// focus on QUOTE_NUMBER.
	ControllerCreateSupplement aControllerCreateSupplement =(ControllerCreateSupplement) theController.getParentController ("ControllerCreateSupplement");
	DataModelCreateSupplement aDataModelCreateSupplement =  (DataModelCreateSupplement) aControllerCreateSupplement.getDataModel();
	DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote) aControllerCreateSupplement.getDataModel().get(DataModelCreateSupplement.QUOTEDATA);
	if (aDataModelFullQuote == null)
	{
		theController.error(121);
		theController.requestFieldFocus(QUOTE_NUMBER);
		return false;
	}
	DataModelQuoteHeader aDataModelQuoteHeader =  (DataModelQuoteHeader)aDataModelFullQuote.get(DataModelFullQuote.QUOTEHEADERDATA);
	ControllerSupplement aControllerSupplement =(ControllerSupplement) theController.getParentController ("ControllerSupplement");
	DataModelSupplement aDataModelSupplement =  (DataModelSupplement) aControllerSupplement.getDataModel();
	ArrayList addUnitsList = (ArrayList) aDataModelSupplement.get(DataModelSupplement.UNITDATA);
	ArrayList quoteUnitDataList = (ArrayList) aDataModelFullQuote.get(DataModelFullQuote.QUOTEUNITDATA);
	
	if (quoteUnitDataList != null)
	{
		// Only the first quote unit is read, so its plan install date stands for the whole quote.
		// Without a unit list, the placeholders stay in place.
		aDataModelQuoteUnit = (DataModelQuoteUnit) quoteUnitDataList.get(0);
		quotedPSD = aDataModelQuoteUnit.getString(DataModelQuoteUnit.PAY_START_DTE);
		
		debug ("first PSD from the quote" +quotedPSD);
		quotedPID = aDataModelQuoteUnit.getString(DataModelQuoteUnit.PLAN_INSTL_DTE);
	}
	if (custSigDte.length() != 0 && !custSigDte.equals(NullDate)){			
			// A signature dated in the future is rejected first, with error 343.
			if(BusinessRules.isDateInFuture(custSigDte)){
				theController.error(343);
				theController.requestFieldFocus(CUST_SIG_DATE);
				return false;
			}
			
      if (!this.getString(COAPLUSTENFLAG).equals("Y")) {
		  	long l = BusinessRules.compareDates(custSigDte, this.getString(RECEIPT_DATE));
      }
			
			// A compareDates result of 1 raises error 342, with the credit expiry date passed as
			// the extra message argument.
			long result = BusinessRules.compareDates(custSigDte, this.getCREDIT_EXPIRE_DATE());

			if(result == 1){
				theController.error(342, DOCTYPEUNDEFINED, getCREDIT_EXPIRE_DATE());
				theController.requestFieldFocus(CUST_SIG_DATE);
				return false;
			}
			
			// Only the document-type checks are inside this try. An IllegalArgumentException from
			// any of them is shown as its text and fails the check, while exceptions from the
			// earlier comparisons go to the caller.
			try{
				// For standing-order attachments, FINITE and VALUEPLAN documents, a signature
				// after QUOTE_QVD still passes if isDateBeforeNDaysAfter accepts it within a
				// 30-day window; otherwise error 347 is raised.
				if (theController.getDocumentType() == STANDINGORDERATTACHMENT || theController.getDocumentType() == FINITE || theController.getDocumentType() == VALUEPLAN) {
		  		result = BusinessRules.compareDates(custSigDte, this.getQUOTE_QVD());
					if (result == BusinessRules.DATE_AFTER) {
	           if (!BusinessRules.isDateBeforeNDaysAfter(custSigDte, 30, this.getQUOTE_QVD())) {
						theController.error(347, DOCTYPEUNDEFINED, getQUOTE_QVD());
						theController.requestFieldFocus(CUST_SIG_DATE);
				    return false;
	           }
					};
				}

			// COA documents compare against the first quote unit's plan install date instead. The
			// allowed window after it is 61 days when the quote header's RATE_CARD is "Y" and 30
			// days otherwise.
			if ((theController.getDocumentType() == FINITECOA) || (theController.getDocumentType() == VALUEPLANCOA)) {
				result = BusinessRules.compareDates(custSigDte, quotedPID);
				if (result == BusinessRules.DATE_AFTER) {						
  				if(aDataModelQuoteHeader.getRATE_CARD().equals("Y"))
  				{
  					if (!BusinessRules.isDateBeforeNDaysAfter(custSigDte,61, quotedPID))
  					{
							theController.error("Customer Signature Date must be less than 61 days after the Plan Installed Date");
							theController.requestFieldFocus(CUST_SIG_DATE);
					    return false;
  		          }
            }
            else
            {
			      if (!BusinessRules.isDateBeforeNDaysAfter(custSigDte, 30, quotedPID)) {
              theController.error(349, DOCTYPEUNDEFINED, quotedPID);
              theController.requestFieldFocus(CUST_SIG_DATE);
              return false;
			      }
            }
  			}
			}
			// Standing orders need the signature to fall strictly after SO_ATTACH_SIG_DATE: an
			// earlier or equal date gives error 348. They also need it within the 61-day window
			// after the plan install date, and that window is checked whether or not the signature
			// falls after the install date.
			if (theController.getDocumentType() == STANDINGORDER) {
				String SOAdate = getString(SO_ATTACH_SIG_DATE);
				result = BusinessRules.compareDates(custSigDte, this.getString(SO_ATTACH_SIG_DATE));
				if (result == BusinessRules.DATE_BEFORE || result == BusinessRules.DATE_EQUAL) {
					theController.error(348, DOCTYPEUNDEFINED, SOAdate);
					theController.requestFieldFocus(CUST_SIG_DATE);
					return false;
				}
			
				if (!BusinessRules.isDateBeforeNDaysAfter(custSigDte,61, quotedPID))
				{
					theController.error(349, DOCTYPEUNDEFINED, quotedPID);
					theController.requestFieldFocus(CUST_SIG_DATE);
					return false;
				}	
	  		}
		    return true;
		  } catch(IllegalArgumentException exc){
		      theController.error(exc.toString());
		      return false;
      	}
	   }
	// Reached only when the signature date is blank or the placeholder.
	return true;
	}
	
/**
 * @param  theController - The Controller requesting this method.
 * @return true if the data is in its correct form and false if it is not
 */	

public boolean validateInput (Controller theController) {
	// Chooses checks by controller class: ControllerHeader gets the header-screen checks,
	// ControllerConfirmation the confirmation-screen checks, and any other controller passes
	// unchecked. Checks run in a fixed order, and the first failure reports its error, moves focus
	// and returns false.
	Integer docType = getDocumentType(theController);
	String  NullDate = "    /  /  "; 
	theController.getDocumentMode();
	boolean test = true;
	double d1;
	double d2;
	double d3;
	String s1, s2;
	long result;
// Any exception that escapes the checks below lands in the outer catch and is reported as a
// database access error. This includes exceptions from validateCustSigDte and the database calls.
try {
	// check credit approval number, fiscal year date start and fiscal items	
	if (theController instanceof ControllerHeader)
	{
		// Exceptions from the date comparisons in this inner block are reported as an invalid
		// quote validity date instead, with focus on QUOTE_VALIDITY_DATE.
		try {
			if (getCREDIT_EXPIRE_DATE().equals(NullDate)==true) {
				theController.error(323);
				theController.requestFieldFocus(CREDIT_EXPIRE_DATE);
				return false;
			}
      if (getQUOTE_VALIDITY_DATE().equals(NullDate) == true) {
        theController.error(334);
        theController.requestFieldFocus(QUOTE_VALIDITY_DATE);
        return false;
      }
      // The entered validity date may exceed the quote's own QVD by up to 30 days, the same window
      // used for the signature date in validateCustSigDte.
      s1 = this.getString(QUOTE_VALIDITY_DATE);
      result = BusinessRules.compareDates(s1, getQUOTE_QVD());
      if (result == BusinessRules.DATE_AFTER)
      {
         if (!BusinessRules.isDateBeforeNDaysAfter(s1,30,getQUOTE_QVD()))
         {
           theController.error("QVD must be less than QUOTE QVD ("+getQUOTE_QVD()+") + 30 Days");
           theController.requestFieldFocus(QUOTE_VALIDITY_DATE);
           return false;
         }
      };
			// The trimmed credit expiry date is compared with QUOTE_QVD, and a compareDates result
			// of -1 rejects it with error 321.
			s2 = this.getString(CREDIT_EXPIRE_DATE).trim();
			result = BusinessRules.compareDates(s2, getQUOTE_QVD());
			if (result == -1) {
					theController.error(321);
					theController.requestFieldFocus(CREDIT_EXPIRE_DATE);
					return false;
			}
			int dateCheck;
			// Standing-order attachments also need FROM_DATE, and both the validity date and the
			// credit expiry are compared with it. All three failures put focus on
			// QUOTE_VALIDITY_DATE.
			if (docType == DataModel.STANDINGORDERATTACHMENT) {
				if (getFROM_DATE().equals(NullDate)==true) {
					theController.error(312);
					theController.requestFieldFocus(QUOTE_VALIDITY_DATE);
					return false;
				}
		    dateCheck = BusinessRules.compareDates(s1 ,getFROM_DATE());
				if (dateCheck == BusinessRules.DATE_BEFORE) {
					theController.error(332,docType,getFROM_DATE());
					theController.requestFieldFocus(QUOTE_VALIDITY_DATE);
					return false;
				}
		    dateCheck = BusinessRules.compareDates(s2,getFROM_DATE());
			  if (dateCheck == -1) {
					theController.error(322,docType,getFROM_DATE());
					theController.requestFieldFocus(QUOTE_VALIDITY_DATE);
					return false;
				}
			 } 
			 // This runs after the comparisons: the credit expiry must still lie in the future.
			 if (!BusinessRules.isDateInFuture(getCREDIT_EXPIRE_DATE())) {
					theController.error(320);
					theController.requestFieldFocus(CREDIT_EXPIRE_DATE);
					return false;
			}
		} catch (Exception exc) {
			  theController.error("Validity Date From Quote Is Invalid");
			  theController.requestFieldFocus(QUOTE_VALIDITY_DATE);
			  return false; 
		}

		d1 = getDouble(CURRENCY_RATE);
		// US-currency standing orders are bounded by LOWER_CURRENCY_RATE and UPPER_CURRENCY_RATE,
		// but only when both bounds are non-zero; other document types use the fixed range 0 to
		// 9.9999. For example, bounds of 1.2 and 1.4 reject a rate of 1.45, while bounds of 0 and
		// 1.4 check nothing.
		if (docType == DataModel.STANDINGORDER)
	    {	          
             if (isUSInvoice ()) {
		        d2 = getDouble(LOWER_CURRENCY_RATE);
		        d3 = getDouble(UPPER_CURRENCY_RATE);
				if (d2 != 0.00 && d3 != 0.00)
				{
				  if (d1 < d2 || d1 > d3) {
					    theController.error("Currency rate must be between "+getLOWER_CURRENCY_RATE()+" and "+getUPPER_CURRENCY_RATE());
						theController.requestFieldFocus(CURRENCY_RATE);
						return false;
				  }
				}
             }
           	
	    }
	    else {
		   		if (d1 < 0.000 || d1 > 9.9999) {
			   		theController.error(402);
				    theController.requestFieldFocus(CURRENCY_RATE);
				    return false;
		    		}
	           }

		// After trimming, the credit approval number must be exactly six characters long; its
		// content isn't checked here.
		s1 = this.getString(CREDIT_APPROVE_NUMBER).trim();
		if (s1.length() != 6) {
			theController.error(510);
			theController.requestFieldFocus(CREDIT_APPROVE_NUMBER);
			return false;
		}
		if (! BusinessRules.isFiscalDateValid(getFISCAL_YR_START())) {
			theController.error(350);
			theController.requestFieldFocus(FISCAL_YR_START);
			return false;
		}
		// A blank supplement number is allowed on the header screen. The confirmation screen later
		// requires four characters once a standing order has both dates.
		s1 = this.getSUPP_NUM().trim();
		if (s1.length() != 0 && s1.length() != 4 ) {
			theController.error("Supp # must have a length of 4");
			theController.requestFieldFocus(SUPP_NUM);
			return false;
		}			
		// Applies only to VALUEPLAN documents with SUPERSIMPLE_INDC "Y". The untouched mask gets
		// its own message, and the loop then rejects any remaining space, so a partly filled mask
		// fails there.
		if ((this.getSUPERSIMPLE_INDC().equals("Y")) && (docType.equals(VALUEPLAN))) {
			if (this.getROF_DOCUMENT_ID().equals("    -      -  ")) {
			    theController.error("RoF Document ID required for SSR1 deals. Please enter RoF Document ID");
			    theController.requestFieldFocus(ROF_DOCUMENT_ID);
			    return false;
			    }
			int len = this.getROF_DOCUMENT_ID().length();
			for (int i = 0; i < len; i++) {
			    char c = this.getROF_DOCUMENT_ID().charAt(i);
			    if (c == ' ') {
			    theController.error("Spaces are not allowed in the RoF Document ID");
			    theController.requestFieldFocus(ROF_DOCUMENT_ID);
			    return false;
			    }
			    }

			}
        return (true);
	}

	// Confirmation screen. The market manager name, title, branch office and first address line
	// are required only for FINITE documents, and are checked in that order.
	if (theController instanceof ControllerConfirmation) {
			// IBMMarket Manager Name
			s1 = this.getString(IBM_MRKT_MGR_NAME).trim(); 
			if (s1.length() == 0 && theController.getDocumentType() == FINITE) {
					theController.error(420);
					theController.requestFieldFocus(IBM_MRKT_MGR_NAME);
					return false;
			}
			// IBMMarket Manager Title
			s1 = this.getString(IBM_MRKT_MGR_TITLE).trim();
			if (s1.length() == 0 && theController.getDocumentType() == FINITE) {
					theController.error(425);
					theController.requestFieldFocus(IBM_MRKT_MGR_TITLE);
					return false;
			}
			s1 = this.getString(IBM_MRKT_MGR_BO).trim();
			// IBMMarket Manager Branch Office Address 
			if (s1.length() == 0 && theController.getDocumentType() == FINITE) {
					theController.error(430);
					theController.requestFieldFocus(IBM_MRKT_MGR_BO);
					return false;
			}
			// IBMMarket Manager Address 1
			s1 = this.getString(IBM_MRKT_MGR_ADDR1).trim();
			if (s1.length() == 0 && theController.getDocumentType() == FINITE ) {
				theController.error(435);
				theController.requestFieldFocus(IBM_MRKT_MGR_ADDR1);
				return false;
			}

      // A COAPLUSTENFLAG of "Y" relaxes the pairing and future-date rules between CUST_SIG_DATE
      // and RECEIPT_DATE below. The standing-order receipt-date requirement just below does not
      // depend on it.
      boolean coaPlusTenFlag = this.getString(COAPLUSTENFLAG).equals("Y");
      String rd = this.getString(RECEIPT_DATE); 
      String csd = this.getString(CUST_SIG_DATE); 

      if (docType == DataModel.STANDINGORDER && rd.equals(NullDate)) {
        theController.error("Acceptance Date is required");
        theController.requestFieldFocus(RECEIPT_DATE);
        return false;
      }

      // For standing-order attachments, the two dates must be both set or both blank, and a set
      // receipt date may not be in the future.
      if (docType == DataModel.STANDINGORDERATTACHMENT) {
          if (!coaPlusTenFlag && (!csd.equals(NullDate) && rd.equals(NullDate))) {
            theController.error(360);
            theController.requestFieldFocus(RECEIPT_DATE);
            return false;
          }
          if (!coaPlusTenFlag && (!rd.equals(NullDate) && csd.equals(NullDate))) {
            theController.error(340);
            theController.requestFieldFocus(CUST_SIG_DATE);
            return false;
          }
          if (rd.length() != 0 && !rd.equals(NullDate)) {
            if (!coaPlusTenFlag && (BusinessRules.isDateInFuture(rd))) {
              theController.error(361);
              theController.requestFieldFocus(RECEIPT_DATE);
              return false;
            }
          }
      }
      // Applies similar rules to the other five types, but only a signature without a receipt date
      // is rejected; a receipt date alone passes here.
      if (docType == DataModel.STANDINGORDER || docType == DataModel.FINITECOA || docType == DataModel.VALUEPLANCOA || docType == DataModel.FINITE || docType == DataModel.VALUEPLAN) {
        if (!coaPlusTenFlag && (!csd.equals(NullDate) && rd.equals(NullDate))) {
          theController.error("Acceptance Date is required");
          theController.requestFieldFocus(RECEIPT_DATE);
          return false;
        }
        if (rd.length() != 0 && !rd.equals(NullDate)) {
          if (!coaPlusTenFlag && (BusinessRules.isDateInFuture(rd))) {
            theController.error("Acceptance Date cannot be in the future");
            theController.requestFieldFocus(RECEIPT_DATE);
            return false;
          }
        }
      }

				// The signature-date rules live in validateCustSigDte, which needs both the
				// create-supplement and the supplement parent controllers.
				if(!validateCustSigDte (theController)){
  				return false;
  			}

  		// For these four document types, sending an image requires a queue name; standing orders
  		// skip this check.
  		if ((docType == DataModel.FINITECOA) || (docType == DataModel.VALUEPLANCOA) || (docType == DataModel.FINITE) || (docType == DataModel.VALUEPLAN)) {
  		  if (this.getSEND_IMAGE().equals("Y") && this.getQUEUE_NAME().equals("")){
  				theController.error("Queue Name must be selected on Confirmation GUI");
  				theController.requestFieldFocus(QUEUE_NAME);
  				return false;
  		  }
			}
     	// FLIP_IND is compared with "TRUE", while init seeds it with "N", so this check applies
     	// only after some other code stores "TRUE".
     	if ("TRUE".equals(getFLIP_IND()) && csd.equals(NullDate))
       {
				   theController.error(340);
				   theController.requestFieldFocus(CUST_SIG_DATE);
				   return false;
    		}

			s1 = this.getString(SUPP_NUM).trim();
			// Supp # must be entered for standing orders
			if (csd.length() != 0 && !csd.equals(NullDate) && 
			    rd.length() != 0 && !rd.equals(NullDate) &&
          docType == STANDINGORDER && s1.length() < 4 ) {
				// This error sets no field focus.
				theController.error("Supp # must be entered on Header GUI");
				return false;
			}			

			// Once both dates are set, the authorised signer name is required. s1 keeps this
			// trimmed name for the FLIP_IND check further down.
			s1 = this.getString(AUTH_SIG_NAME).trim();
			if (csd.length() != 0 && !csd.equals(NullDate) &&
			    rd.length() != 0 && !rd.equals(NullDate)) {
				if (s1.length() == 0 ) {
					theController.error(410);
					theController.requestFieldFocus(AUTH_SIG_NAME);
					return false;
				}
  			// For signed COA documents, the original document must pass validateTDSignedIntoModel,
  			// or error 108 is raised; the unit vendor numbers are checked after that.
  			if ((theController.getDocumentType() == DataModel.FINITECOA) || (theController.getDocumentType() == DataModel.VALUEPLANCOA)) {
  				DB2ModelProcessDocument aDB2ModelProcessDocument = new DB2ModelProcessDocument();
                 getORIG_DOC_NUMBER();
  				
  				if( !aDB2ModelProcessDocument.validateTDSignedIntoModel(getORIG_DOC_NUMBER())) {
  					theController.error(108);
  					return false;
  				}	
				// When the vendor check fails, it has already reported its error and cleared
				// UNITSVALIDATED. This method then returns true and skips all later confirmation
				// checks.
				if (!allUnitsHaveVendorNumber (theController)) {
					return true;
				}
  			}
			  if (docType == STANDINGORDER) {
  				if (!allUnitsHaveVendorNumber (theController)) {
  					return true;
  				}
	      	}
	     	}

      // s1 still holds AUTH_SIG_NAME here, so a "TRUE" flip indicator requires a signer even when
      // both dates are blank.
      if ("TRUE".equals(getFLIP_IND()) && s1.length() == 0)
      {
      	theController.error(410);
      	theController.requestFieldFocus(AUTH_SIG_NAME);
				return false;
      }
				
			s1 = this.getString(TEAM_NUMBER).trim();
			if (s1.length() == 0 ) {
				theController.error(440);
				theController.requestFieldFocus(TEAM_NUMBER);
				return false;
			}							
			// TOTAL_RENT may be zero but not negative.
			d1 = getDouble(TOTAL_RENT);
			if (d1 < 0) {
				theController.error(465);
				theController.requestFieldFocus(TOTAL_RENT);
				return false;
			}
			
			// The quote validity date is compared with the credit expiry, and compareDates results
			// of 1 and 0 both give error 331.
			s1 = this.getString(QUOTE_VALIDITY_DATE);
			result = BusinessRules.compareDates (s1, getCREDIT_EXPIRE_DATE());
			if( (result == 1)|| (result == 0)) {
				theController.error(331);
				theController.requestFieldFocus(QUOTE_VALIDITY_DATE);
				return false;
    		}

			// Only in SUPERCEDE mode is the lease commence date required and range-checked against
			// the quote validity date.
			if (theController.getDocumentMode() == DataModel.SUPERCEDE) {
				// Lease Commence Date (Pay Start Date)
				s1 = this.getPAY_START_DTE();
				if (!BusinessRules.isDateValid(s1) || s1.equals(NullDate)) {
				  theController.error("Lease Commence Date is required");
				  theController.requestFieldFocus(PAY_START_DTE);
				  return false;
				  }
  {
    // check if lease commence date is between 2 years before or after quote validity date.
    int twoYears = 730;
    SNTPClient.getSNTPDate();
    // 730 days stands for two years. The two calls cover both directions: the date must fall
    // within 730 days after the quote validity date, and the quote validity date within 730 days
    // after it.
    if (!BusinessRules.isDateBeforeNDaysAfter(s1, twoYears,this.getQUOTE_VALIDITY_DATE() )) {
      theController.error(
        "Lease Commence Date must be two years prior up to two years after Quote Validity Date");
      theController.requestFieldFocus(PAY_START_DTE);
      return false;
    }
    if (!BusinessRules.isDateBeforeNDaysAfter(this.getQUOTE_VALIDITY_DATE(), twoYears,s1 )) {
      theController.error(
        "Lease Commence Date must be two years prior up to two years after Quote Validity Date");
      theController.requestFieldFocus(PAY_START_DTE);
      return false;
    }

    // Converted to a Date so GregorianCalendar can read the day of the month; only day 1 passes.
    Date payStartDte = this.getDate(s1);
    GregorianCalendar calendar = new GregorianCalendar();
    calendar.setTime(payStartDte);
    if (calendar.get(Calendar.DATE) != 1) {
      theController.error("Lease Commence Date must be the first of the month");
      theController.requestFieldFocus(PAY_START_DTE);
      return false;
    }

  }
			}
			
			// CMR, MA validate installed and/or multiple 
			if ( (this.getINSTALLED_CUSTOMER_NUMBER().trim().length() > 0)  ) {
				// Only a non-blank installed customer number reaches this check.
				// validateNATInstalled also compares the customer with the supplement's customer
				// data.
				if (! validateNATInstalled(theController)) {
					return false;
				}
			}
    
      //if PIC of current contract/document changes, alert the user
			//of New PIC rebuild when Current Document is saved
      
      //in SUPERSEDE mode, we will not rebuild an existing PIC even if current user requested to rebuild a PIC
      if (getPIC().equals("Y") && 
          getPIC_REBUILD().equals(Boolean.TRUE) && 
          theController.getDocumentMode()==DataModel.MODIFY &&
          ((docType.equals(DataModel.VALUEPLAN) || docType.equals(DataModel.FINITE)))){
             // Rebuilding a PIC in MODIFY mode for VALUEPLAN or FINITE documents asks the user to
             // confirm replacing PIC_DOCNUMBER. Declining fails validation without any error
             // message.
             if (!(theController.showConfirmDialog("A new PIC is going to be created " +
                  "which will replace "+this.getPIC_DOCNUMBER()+", do you want to proceed with this change?",
                  "New Pre-Invoice COA"))) {
                  return false;
              }
      }
			
			// All edits passed
			debug ("Committing to database");	

		return (true);
	}
	// Controllers other than the header and confirmation ones reach this line and pass without
	// checks.
	return (true);
}
catch(Exception exc)
{
  theController.error("Database access error validating");
  return (false);
}
}
	
public boolean validateInputPSD (Controller theController) {
	// Limits the lease commence date (PAY_START_DTE) to a window around the first quote unit's pay
	// start date. A date more than three months after it is rejected, and a date more than a year
	// before it needs user confirmation. Years come from characters 0-4 and months from 5-7 of the
	// YYYY/MM/DD text.
	DataModelQuoteUnit aDataModelQuoteUnit = null;
	DataModelAddUnits aDataModelAddUnit = null;
	
	String quotedPSD = "    /  /  ";
	String quotedPID = "    /  /  ";
	
	ControllerCreateSupplement aControllerCreateSupplement =(ControllerCreateSupplement) theController.getParentController ("ControllerCreateSupplement");
	DataModelCreateSupplement aDataModelCreateSupplement =  (DataModelCreateSupplement) aControllerCreateSupplement.getDataModel();
	DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote) aControllerCreateSupplement.getDataModel().get(DataModelCreateSupplement.QUOTEDATA);
	if (aDataModelFullQuote == null)
	{
		theController.error(121);
		theController.requestFieldFocus(QUOTE_NUMBER);
		return false;
	}
	DataModelQuoteHeader aDataModelQuoteHeader =  (DataModelQuoteHeader)aDataModelFullQuote.get(DataModelFullQuote.QUOTEHEADERDATA);
	ControllerSupplement aControllerSupplement =(ControllerSupplement) theController.getParentController ("ControllerSupplement");
	DataModelSupplement aDataModelSupplement =  (DataModelSupplement) aControllerSupplement.getDataModel();
	ArrayList addUnitsList = (ArrayList) aDataModelSupplement.get(DataModelSupplement.UNITDATA);
	ArrayList quoteUnitDataList = (ArrayList) aDataModelFullQuote.get(DataModelFullQuote.QUOTEUNITDATA);
	
	// Without a quote unit list, quotedPSD keeps the blank placeholder, and Integer.parseInt on
	// its month and year substrings below throws NumberFormatException.
	if (quoteUnitDataList != null)
	{
		aDataModelQuoteUnit = (DataModelQuoteUnit) quoteUnitDataList.get(0);
		quotedPSD = aDataModelQuoteUnit.getString(DataModelQuoteUnit.PAY_START_DTE);
		quotedPID = aDataModelQuoteUnit.getString(DataModelQuoteUnit.PLAN_INSTL_DTE);
	}

	String newLeaseCommenceDate = this.getPAY_START_DTE();
	getDate(newLeaseCommenceDate);
	getDate(quotedPSD);
	DB2Model.debug("validateInputPSD Original Lease Commence Date from the quote" + quotedPSD);
	
	String NEW_MONTH = "";
	String NEW_YEAR = "";
	String NEW_PAY_START_DATE="";
	int TEMP_NEW_MONTH=0;
	int TEMP_NEW_YEAR=0;
				
	NEW_YEAR = quotedPSD.substring(0,4);	
	NEW_MONTH = quotedPSD.substring(5,7);
		
	// Three months are added by month number, and results 13 to 15 wrap to 01 to 03 with the year
	// incremented. For example, a quoted month of 11 becomes 14, then 02 of the next year; the
	// bound is always the first day of that month.
	TEMP_NEW_MONTH= (Integer.parseInt(NEW_MONTH)) + 3;
		
	// Uses the default-locale formatter only for zero padding: a minimum of two integer digits
	// turns 5 into 05.
	NumberFormat formatter = NumberFormat.getNumberInstance();
	formatter.setMinimumIntegerDigits(2);
	NEW_MONTH = formatter.format(TEMP_NEW_MONTH);
		
	if (NEW_MONTH.equals("13") || NEW_MONTH.equals("14") || NEW_MONTH.equals("15"))
	{
		if(NEW_MONTH.equals("13")){NEW_MONTH = "01";}	 
		if(NEW_MONTH.equals("14")){NEW_MONTH = "02";}	
		if(NEW_MONTH.equals("15")){NEW_MONTH = "03";}			
		// Grouping is turned off before formatting the year, so four-digit years print without a
		// thousands separator.
		formatter.setGroupingUsed(false);
		TEMP_NEW_YEAR= (Integer.parseInt(NEW_YEAR)+1);
		formatter.setMinimumIntegerDigits(4);	
		NEW_YEAR = formatter.format(TEMP_NEW_YEAR);
	}
				
	NEW_PAY_START_DATE= NEW_YEAR+ "/" + NEW_MONTH + "/" + "01";	
	DB2Model.debug("validateInputPSD Calculated LeaseCommenceDate = " + newLeaseCommenceDate);
	DB2Model.debug("validateInputPSD Lease Commence Date after addition 3 months = " + NEW_PAY_START_DATE);
		
	// isDateAfterMonth decides whether the entered date goes beyond the three-month bound; a
	// rejection puts focus on RECEIPT_DATE.
	if (BusinessRules.isDateAfterMonth(newLeaseCommenceDate, NEW_PAY_START_DATE)) {
			theController.error("Lease Commence Date more than 3 months from Original " +
					"Lease Commence Date on the quote");
			theController.requestFieldFocus(RECEIPT_DATE);
			return false;
	}

	int TEMP_OLD_YEAR = 0;
	String OLD_YEAR = "";
	String OLD_PAY_START_DATE="";
	String OLD_MONTH= "";
	
	OLD_YEAR = quotedPSD.substring(0,4);	
	OLD_MONTH = quotedPSD.substring(5,7);
		
	formatter.setGroupingUsed(false);
	// The lower bound is the quoted month one year earlier, on day 01. For example, a quoted month
	// of 03 gives 03 of the previous year.
	TEMP_OLD_YEAR= (Integer.parseInt(OLD_YEAR)-1);
	formatter.setMinimumIntegerDigits(4);	
	OLD_YEAR = formatter.format(TEMP_OLD_YEAR);		
	NEW_PAY_START_DATE= OLD_YEAR+ "/" + OLD_MONTH + "/" + "01";	
	DB2Model.debug("validateInputPSD Accepted PAY_START_DATE before 1 year = " + NEW_PAY_START_DATE);
	
	String PSD_YEAR ="";
	String PSD_MONTH = "";
	
	// The entered date's year and month are rearranged only to build the text shown in the
	// confirmation dialog.
	PSD_YEAR = newLeaseCommenceDate.substring(0,4);
	PSD_MONTH = newLeaseCommenceDate.substring(5,7);	
					
	OLD_PAY_START_DATE= "01" + "/" + PSD_MONTH + "/" + PSD_YEAR;  // shown as 01/MM/YYYY
  boolean DialogretryFlag = true;
	
	// An earlier date is not rejected outright: answering yes accepts it and returns true, while
	// answering no focuses RECEIPT_DATE and returns false.
	if (BusinessRules.isDateBeforeYear(newLeaseCommenceDate, NEW_PAY_START_DATE)) 
  {
		DialogretryFlag= theController.showConfirmDialog("Are you sure you want to use the Lease Commence Date of "+ OLD_PAY_START_DATE +", YES or No?",
				"Lease Commence Date");
		if (DialogretryFlag){
				return true;
		} else 
		theController.requestFieldFocus(RECEIPT_DATE);
		return false;
	}
	return true;
}

/*
 *	Perform screen level NAT multiple for supplement 		
 */
public boolean validateNATInstalled(Controller theController) {
	// Unlike validateCMRInstalled, there is no blank-number check here, because validateInput
	// calls this only for a non-blank number. MULTIPLE still bypasses the lookup.
	if (this.getINSTALLED_CUSTOMER_NUMBER().trim().equals("MULTIPLE")) {
		this.setINSTALLED_CUSTOMER_NAME("");
		return true;
	}

	// Starts non-zero, so a lookup that throws SQLException is reported like a missing customer,
	// with error 180.
	int results = 1;
	try {
		results = DB2ModelRetrieveCMRData.processCMRDataIntoModel(getINSTALLED_CUSTOMER_NUMBER(), this, INSTALLED_CMRDATA);
	} catch(SQLException exc) {
		this.debug(exc.toString());
	}

	// Check results of model processing to insure cmr exists
	if (results != 0)
	{
		theController.error(180);
		theController.requestFieldFocus(INSTALLED_CUSTOMER_NUMBER);
		this.setINSTALLED_CUSTOMER_NAME("");
		return false;
	}
	
	// Set the model fields
	DataModelCMRData aDataModelCMRData = (DataModelCMRData) get(INSTALLED_CMRDATA);
	// The installed customer is then checked against the create-supplement model's CMRDATA by
	// processCMRNATValidation. On failure the entered number itself is cleared, whereas the
	// not-found path clears only the name.
	DataModelCreateSupplement aDMCS = (DataModelCreateSupplement) theController.getParentController("ControllerCreateSupplement").getDataModel();
	if (DB2ModelRetrieveCMRData.processCMRNATValidation((DataModelCMRData) aDMCS.get(DataModelCreateSupplement.CMRDATA), aDataModelCMRData)) {
		return true;
	}

	theController.error(183);
	setINSTALLED_CUSTOMER_NUMBER("");
	theController.requestFieldFocus(INSTALLED_CUSTOMER_NUMBER);
	return false;
}
	
    public boolean shouldSendToImage()
    {
      // True when SEND_IMAGE is "Y" or when isFinalModify sees a signature date.
      if (this.getSEND_IMAGE().equals("Y") || this.isFinalModify())
        return true;
	    
		return false;
    }

  public boolean isDeemedAcceptance()
  {
    // Only the exact string "Y" counts; any other value returns false.
    if (  this.getDEEMED_ACCEPT().equals("Y") )
      return true;
    else
      return false;
  }

  public boolean isSentToImage()
  {
    // Unlike shouldSendToImage, this ignores whether the document is a final modification.
    if (  this.getSEND_IMAGE().equals("Y") )
    return true;
    else
    return false;
  }

  /**
   * Fills the second-file columns of a scan record: the SCANDIRECTORY server path plus the file
   * name, and ORIG_DOC_NUMBER. When there is no second file, both columns get empty strings.
   */
  public void setDataModelScanDataSecondaryFile(DataModelScanData aDataModelScanData,File file2)
  {
    if (file2!=null)
    {
      aDataModelScanData.setACFILENME2(FTPClient.getServerDirectory ("SCANDIRECTORY") + file2.getName());
      aDataModelScanData.setACSUPPNO2(this.getORIG_DOC_NUMBER());
      }
    else
    {
      aDataModelScanData.setACFILENME2("");
      aDataModelScanData.setACSUPPNO2("");
      }
  }


  /**
   * Builds the scan record for the primary file from the SCANDIRECTORY path and file name, the
   * document number, the deemed-acceptance and final-modification flags, and the queue name. The
   * FTP date and time come from SNTPClient. The second-file columns are filled separately by
   * setDataModelScanDataSecondaryFile.
   */
  public DataModelScanData getDataModelScanData(File file1, Integer docType)
  {
    DataModelScanData aDataModelScanData = new DataModelScanData();

    aDataModelScanData.setACFILENME1(FTPClient.getServerDirectory ("SCANDIRECTORY") + file1.getName());
    aDataModelScanData.setACSUPPNO1(this.getDOCUMENT_NUMBER());

      if (this.getDEEMED_ACCEPT().equals("Y"))
    aDataModelScanData.setACDEEMED("Y");
    else
    aDataModelScanData.setACDEEMED("N");

        if (this.isFinalModify())
          {
          aDataModelScanData.setACFINMOD ("Y");
          // The final-modification date comes from SO_ATTACH_SIG_DATE for standing-order
          // attachments and from CUST_SIG_DATE for every other type.
          if (docType == DataModel.STANDINGORDERATTACHMENT)
            aDataModelScanData.setACFINMODDT(BusinessRules.convertToDB2Date (this.getSO_ATTACH_SIG_DATE()));
          else
            aDataModelScanData.setACFINMODDT(BusinessRules.convertToDB2Date (this.getCUST_SIG_DATE()));
                                   }
      else
         aDataModelScanData.setACFINMOD ("N");

        // This also runs when no final-modification date was set. The blank date is wrapped in
        // single quotes, the same form used for the processing date and time below.
        if ((DB2Model.isBlankDate (aDataModelScanData.getACFINMODDT())))
		{
          aDataModelScanData.setACFINMODDT("'" + DB2Model.getBlankDate() + "'");
		}

        aDataModelScanData.setACQUEUE(this.getQUEUE_NAME());

        Date now = SNTPClient.getSNTPDate();
        String currentDate = BusinessRules.convertToDB2Date (now);
        String currentTime = BusinessRules.convertToDB2Time (now);

    aDataModelScanData.setACFTPDATE(currentDate);
    aDataModelScanData.setACFTPTIM(currentTime);
    
    // The remaining columns start as empty strings, except the processing date and time, which get
    // the quoted blank date and time.
    aDataModelScanData.setACCASEID("");
    aDataModelScanData.setACDOCID("");
    aDataModelScanData.setACFILECAB("");
    aDataModelScanData.setACDOCTYP("");
    aDataModelScanData.setACPRCSTAT("");
    aDataModelScanData.setACPRCDATE("'" + DB2Model.getBlankDate() + "'");
    aDataModelScanData.setACPRCTIM("'" + DB2Model.getBlankTime() + "'");
    aDataModelScanData.setACPRCCMT("");
      
    return aDataModelScanData;
  }

}
