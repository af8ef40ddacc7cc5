/*
 * Holds one quoted unit as a set of string fields in the inherited indexed storage, and converts
 * it into a DataModelAddUnits record. Each of the three conversion methods follows the same path.
 * It looks up the install customer's CMR data and picks the rate from the DataModelQuoteStep
 * entries that match. It then copies the unit's fields across, chooses the serial numbers, and
 * finally calls calculateRent. calculateRent reads the RATE, NET_PRICE and QUOTE_LINE_ITEM values
 * just written and either stores a single rent or rebuilds the record's STEP_LIST with one
 * DataModelAddSteps per matching step.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.hmvc.RegionalBigDecimal;
import com.ibm.igf.nacontract.controller.Controller;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Quote unit record whose slots are read and written through the inherited get and set by index.
 * The typed getters cast the stored value to String, so putting any other type in a slot makes its
 * getter throw ClassCastException.
 */
public class DataModelQuoteUnit extends DataModel {

	/**
	 * Counter used only while the class initializes. Each constant below takes its current value
	 * and then increments it, so slots are numbered in declaration order from ITEM_NUM = 0 to
	 * ALT_EQUIP_SOURCE = 49. Inserting, removing or reordering a constant renumbers every later
	 * slot.
	 */
	private static transient int	constantIndex	= 0;
	public static final int			ITEM_NUM							= constantIndex++;
	public static final int			SUB_ITEM_NUM					= constantIndex++;
	public static final int			TRANS_TYPE						= constantIndex++;
	public static final int			PAY_ADVARR						= constantIndex++;
	public static final int			FISC_START_MONTH			= constantIndex++;
	public static final int			MACH_TYPE							= constantIndex++;
	public static final int			MACH_MOD							= constantIndex++;
	public static final int			MACH_QTY							= constantIndex++;
	public static final int			PAY_FREQ							= constantIndex++;
	public static final int			PAY_METHOD						= constantIndex++;
	public static final int			PROV_CODE							= constantIndex++;
	public static final int			COMB_TERM_COND_ID			= constantIndex++;
	public static final int			COTERM_END_DTE				= constantIndex++;
	public static final int			PLAN_INSTL_DTE				= constantIndex++;
	public static final int			PAY_START_DTE					= constantIndex++;
	public static final int			EQUIP_TYPE						= constantIndex++;
	public static final int			DWN_PAY_AMT						= constantIndex++;
	public static final int			NET_PUR_PRICE					= constantIndex++;
	public static final int			LIST_PRICE						= constantIndex++;
	public static final int			PUR_PRICE_FIN					= constantIndex++;
	public static final int			DISC_PCT							= constantIndex++;
	public static final int			UPGRADE_IND						= constantIndex++;
	public static final int			RATE_TYPE							= constantIndex++;
	public static final int			FIN_TYPE							= constantIndex++;
	public static final int			TERM									= constantIndex++;
	public static final int			BS_MACH_SER_NUM				= constantIndex++;
	public static final int			BS_MACH_TYPE					= constantIndex++;
	public static final int			BS_MACH_MOD						= constantIndex++;
	public static final int			TRIN_IND							= constantIndex++;
	public static final int			MES_NUM								= constantIndex++;
	public static final int			MACH_SER_NUM					= constantIndex++;
	public static final int			EXT_IND								= constantIndex++;
	public static final int			ORIG_PUR_PRICE_FIN		= constantIndex++;
	public static final int			ORIG_TRANS_TYPE				= constantIndex++;
	public static final int			REL_MACH_TYPE					= constantIndex++;
	public static final int			REL_MACH_MOD					= constantIndex++;
	public static final int			EQUIP_SOURCE					= constantIndex++;
	public static final int			MANUF_ID							= constantIndex++;
	public static final int			PREPAY_IND						= constantIndex++;
	public static final int			DWN_PAY_IND						= constantIndex++;
	public static final int			LESSEE_I_INT_RATE			= constantIndex++;
	public static final int			ASSET_OWNER						= constantIndex++;
	public static final int			EFF_DTE								= constantIndex++;
	public static final int			HOLIDAY_PERIOD				= constantIndex++;
	public static final int			MANUF_DEFER_PERIOD		= constantIndex++;
	public static final int			CONTR_NUM							= constantIndex++;
	public static final int			CONTR_ITEM_NUM				= constantIndex++;
	public static final int			PREST_PCT							= constantIndex++;
	public static final int			TRANS_CODE						= constantIndex++;
	public static final int			ALT_EQUIP_SOURCE			= constantIndex++;
	/**
	 * Reads the counter without incrementing it, giving 50. It must stay after the last field
	 * constant so that the slot count covers every index above.
	 */
	public static final int			TABLECOLUMNCOUNT			= constantIndex;

	public DataModelQuoteUnit() {
		// Sizes the inherited storage to TABLECOLUMNCOUNT, so each index constant of this class
		// names a valid slot.
		super(TABLECOLUMNCOUNT);

	}

	/**
	 * Writes rent into aDMAU for the quote line named by its QUOTE_LINE_ITEM. When RATE is
	 * "Steps", it rebuilds STEP_LIST from the entries of quoteStepsDataList whose ITEM_NUM
	 * matches. Otherwise RATE is read as a number and a single RENT is computed as net price /
	 * 1000 × rate, rounded to cents. RATE, NET_PRICE and QUOTE_LINE_ITEM must already be set on
	 * aDMAU, which is why the conversion methods call this last. A null quoteStepsDataList is
	 * tolerated: the loops simply do not run.
	 */
	public void calculateRent(ArrayList quoteStepsDataList, DataModelAddUnits aDMAU) {
		DataModelQuoteStep aDataModelQuoteStep = null;
		RegionalBigDecimal thousand = new RegionalBigDecimal(1000.0);
		// Net price as a double, shared by both branches. It is wrapped in a RegionalBigDecimal
		// before any arithmetic, so the rounding below is decimal rounding.
		double				netPrice = aDMAU.getDouble(DataModelAddUnits.NET_PRICE);
		aDMAU.getDouble(DataModelAddUnits.PREV_NET_PRICE);
		double				rent = 0f;
		String				stepPayAddFlag = "N";
	
		// Key compared with each step's ITEM_NUM. Only steps for this quote line contribute.
		String quoteLineNum = aDMAU.getString(DataModelAddUnits.QUOTE_LINE_ITEM);
		// The literal "Steps" selects stepped mode. Any other value goes to the else branch, where
		// it is parsed as a numeric rate.
		String rate = aDMAU.getString(DataModelAddUnits.RATE);
		/*
		 *	Step through the QuoteStep value object list until we find the ones that match the item number from the QuoteUnit
		 *	based on the item num calculate the rent dollar amount.
		 *	Also build the stepList.
		 */
		int startMon = 0;
		// startMon and endMon persist across loop iterations, so each matching step's month range
		// begins right after the previous one's.
		int endMon = 0;

		if (rate.equals("Steps")) { 
			// The list already held in STEP_LIST is cleared in place and refilled. Earlier steps
			// for this record are discarded, and the record must hold a list in that slot before
			// this call.
			ArrayList stepsList = (ArrayList) aDMAU.get(DataModelAddUnits.STEP_LIST);
			stepsList.clear();
			DataModelAddSteps aDataModelAddSteps = null;
			// First pass: the flag becomes "Y" as soon as any matching step has a nonzero
			// STEP_PAY_ADD_FACT. The break stops at the first one found. The flag then governs
			// every step of the item in the second pass.
			for (int s=0; quoteStepsDataList != null && s < quoteStepsDataList.size(); s++){
				aDataModelQuoteStep = (DataModelQuoteStep) quoteStepsDataList.get(s);
				if (quoteLineNum.equals(aDataModelQuoteStep.getString(DataModelQuoteStep.ITEM_NUM))){
					double stepPayAddFact = aDataModelQuoteStep.getDouble(DataModelQuoteStep.STEP_PAY_ADD_FACT);
					if (stepPayAddFact != 0){
						stepPayAddFlag = "Y";
						break;
					}
				}
			}
			// Second pass: builds one DataModelAddSteps per matching step, in list order. The
			// order matters because the month ranges are assigned cumulatively.
			for (int s=0; quoteStepsDataList != null && s < quoteStepsDataList.size(); s++){
				aDataModelQuoteStep = (DataModelQuoteStep) quoteStepsDataList.get(s);
				if (quoteLineNum.equals(aDataModelQuoteStep.getString(DataModelQuoteStep.ITEM_NUM))){
					aDataModelAddSteps= new DataModelAddSteps();

					// Numeric rate, used only by the computed-rent branch. The string forms of the
					// rate and the factors are copied across unchanged.
					double stepRate = aDataModelQuoteStep.getDouble(DataModelQuoteStep.STEP_RATE);

					aDataModelAddSteps.set(DataModelAddSteps.RATE, aDataModelQuoteStep.getSTEP_RATE());
					aDataModelAddSteps.set(DataModelAddSteps.STEP_RATE_ADD_FACT, aDataModelQuoteStep.getSTEP_RATE_ADD_FACT());
					aDataModelAddSteps.set(DataModelAddSteps.STEP_PAY_ADD_FACT, aDataModelQuoteStep.getSTEP_PAY_ADD_FACT());
					aDataModelAddSteps.set(DataModelAddSteps.STEP_MULT_FACTOR, aDataModelQuoteStep.getSTEP_MULT_FACTOR());
					// With the flag set, each step's rent is its stored STEP_PAY_AMT. Otherwise it
					// is derived from the net price, even for steps whose own pay factor is zero.
					if (stepPayAddFlag.equals("Y")){
						aDataModelAddSteps.set(DataModelAddSteps.RENT, aDataModelQuoteStep.getSTEP_PAY_AMT());
					}
					else{
						RegionalBigDecimal  bStepRate = new RegionalBigDecimal(stepRate);
						RegionalBigDecimal  bRent = new RegionalBigDecimal(netPrice);
						// Net price per thousand, truncated to 5 decimals before multiplying. For
						// example, 12345.67 gives 12.34567; × 28.5 = 351.851595, which HALF_UP to
						// 2 places is 351.85.
						RegionalBigDecimal  bResult = bRent.divide(thousand ,5, BigDecimal.ROUND_DOWN);
						bResult = bResult.multiply(bStepRate);
						bResult = bResult.setScale(2, BigDecimal.ROUND_HALF_UP);
						rent = bResult.doubleValue();					
						aDataModelAddSteps.set(DataModelAddSteps.RENT, formatCurrency(rent));
					}
					int stepTerm = aDataModelQuoteStep.getInt(DataModelQuoteStep.STEP_TERM); 
					// Months are numbered from 1. Step terms 12, 24 and 24 give the ranges 1–12,
					// 13–36 and 37–60. A term of 0 gives endMon = startMon − 1.
					startMon = endMon + 1;
					endMon = startMon + stepTerm - 1;
		
					aDataModelAddSteps.set(DataModelAddSteps.START_MONTH, String.valueOf(startMon));
					aDataModelAddSteps.set(DataModelAddSteps.END_MONTH, String.valueOf(endMon));

					stepsList.add(aDataModelAddSteps);
				}
				// Runs for every entry in quoteStepsDataList, matching or not. So the unit-level
				// RENT becomes 0.00 whenever the list is non-empty, and is left untouched when the
				// list is empty.
				aDMAU.set(DataModelAddUnits.RENT, formatCurrency(0f));
			}
		}
		else{
			// Single-rate path, using the inherited getDouble on the rate string. Truncating the
			// per-thousand value can drop small amounts: a net price of 2500.004 gives 2.500004,
			// cut to 2.50000; × 30 = 75.00000, giving 75.00.
			RegionalBigDecimal bStepRate = new RegionalBigDecimal(getDouble(rate));
			RegionalBigDecimal bRent = new RegionalBigDecimal(netPrice);
			RegionalBigDecimal bResult = bRent.divide(thousand ,5, BigDecimal.ROUND_DOWN);
			bResult = bResult.multiply(bStepRate);
			bResult = bResult.setScale(2, BigDecimal.ROUND_HALF_UP);
			rent = bResult.doubleValue();					
			aDMAU.set(DataModelAddUnits.RENT, formatCurrency(rent));
		}
			
	}

	/**
	 * Getters return their slot cast to String. A slot that was never set returns whatever the
	 * inherited storage holds for it.
	 */
	public String getALT_EQUIP_SOURCE() {
		return (String) get(ALT_EQUIP_SOURCE);
	}

	public String getASSET_OWNER() {
		return (String) get(ASSET_OWNER);
	}

	public String getBS_MACH_MOD() {
		return (String) get(BS_MACH_MOD);
	}

	public String getBS_MACH_SER_NUM() {
		return (String) get(BS_MACH_SER_NUM);
	}

	public String getBS_MACH_TYPE() {
		return (String) get(BS_MACH_TYPE);
	}

	public String getCOMB_TERM_COND_ID() {
		return (String) get(COMB_TERM_COND_ID);
	}

	public String getCONTR_ITEM_NUM() {
		return (String) get(CONTR_ITEM_NUM);
	}

	public String getCONTR_NUM() {
		return (String) get(CONTR_NUM);
	}

	public String getCOTERM_END_DTE() {
		return (String) get(COTERM_END_DTE);
	}

	/**
	 * Builds a DataModelAddUnits for this unit, counting matching steps by this unit's own
	 * ITEM_NUM. aDataModelAddUnitsQH is not read. quoteStepList must be non-null, since size() is
	 * called on it directly, unlike in calculateRent.
	 */
	public DataModelAddUnits getDataModelAddNewUnits(String custNum, DataModelQuoteHeader aDataModelAddUnitsQH, ArrayList quoteStepList){
		DataModelAddUnits aDataModelAddUnits = new DataModelAddUnits();
		int stepsCounter = 0;
		String rate = null;
		String NewMesDesc = "";
		String TempNewMesDesc = "";

			// The customer number is stored first because the lookup below reads it back from the
			// record and writes its result into the INSTALLCMRDATA slot.
			aDataModelAddUnits.setINSTALLCUSTOMERNUMBER(custNum);
			try {
				int result = DB2ModelRetrieveCMRData.processCMRDataIntoModel(aDataModelAddUnits.getINSTALLCUSTOMERNUMBER(),
						aDataModelAddUnits, DataModelAddUnits.INSTALLCMRDATA);
				DataModelCMRData aCMRData = null;

				// The legal name is copied only when the lookup returns 0 and actually left a
				// DataModelCMRData in the slot. Any other result leaves the name unset.
				if (result == 0) {
					aCMRData = (DataModelCMRData) aDataModelAddUnits.get(DataModelAddUnits.INSTALLCMRDATA);
					if (aCMRData != null) {
						aDataModelAddUnits.setINSTALLCUSTOMERNUMBERLEGALNAME(aCMRData.getCUST_NAME());
					}
				}

			} catch (SQLException exc) {
				// A database failure is swallowed. The CMR slot is cleared and the conversion
				// continues without customer data.
				aDataModelAddUnits.set(DataModelAddUnits.INSTALLCMRDATA, null);
			}

		DataModelQuoteStep aDataModelAddUnitsQS = null;
		// Counts the steps for this item and keeps the STEP_RATE of the last one seen. With a
		// single match, that is the only rate.
		for (int i =0; i < quoteStepList.size(); i++){
			aDataModelAddUnitsQS = (DataModelQuoteStep) quoteStepList.get(i);
			if (aDataModelAddUnitsQS.getITEM_NUM().equals(getITEM_NUM())){
				stepsCounter++;
				rate = aDataModelAddUnitsQS.getSTEP_RATE();
			}
		}

		// Exactly one matching step gives that numeric rate. Zero or several give "Steps". With
		// zero, calculateRent then finds no matching steps and STEP_LIST ends up empty.
		if (stepsCounter == 1)
			aDataModelAddUnits.setRATE(rate);
		else
			aDataModelAddUnits.setRATE("Steps");

		// Field copy. NET_PUR_PRICE feeds both NET_PRICE here and PREV_NET_PRICE below, so both
		// start equal.
		aDataModelAddUnits.setLIST_PRICE(getLIST_PRICE());
		aDataModelAddUnits.setNET_PRICE(getNET_PUR_PRICE());
		aDataModelAddUnits.setQUOTE_LINE_ITEM(getITEM_NUM());
		aDataModelAddUnits.setTERM(getTERM());
		aDataModelAddUnits.setEQUIP_SOURCE(getEQUIP_SOURCE());
		aDataModelAddUnits.setALT_EQUIP_SOURCE(getALT_EQUIP_SOURCE());
		// The machine type and model go to ORIG_TYPE and ORIG_MODEL only. Unlike
		// getDataModelAddUnits, this overload leaves TYPE and MODEL unset.
		aDataModelAddUnits.setORIG_TYPE(getMACH_TYPE());
		aDataModelAddUnits.setORIG_MODEL(getMACH_MOD());

		aDataModelAddUnits.setTRANS_TYPE(getTRANS_TYPE());
		aDataModelAddUnits.setORIG_TRANS_TYPE(getORIG_TRANS_TYPE());

		aDataModelAddUnits.setCOMB_TERM_COND_ID(getCOMB_TERM_COND_ID());
		aDataModelAddUnits.setCOTERM_END_DTE(getCOTERM_END_DTE());
		aDataModelAddUnits.setPLAN_INSTL_DTE(getPLAN_INSTL_DTE());
		aDataModelAddUnits.setPAY_START_DATE(getPAY_START_DTE());
		aDataModelAddUnits.setEQUIP_TYPE(getEQUIP_TYPE());
		aDataModelAddUnits.setDOWN_PAY_AMT(getDWN_PAY_AMT());
		aDataModelAddUnits.setDOWN_PAY_IND(getDWN_PAY_IND());
    	aDataModelAddUnits.setMES_UPGRADE(getUPGRADE_IND());
    	aDataModelAddUnits.setMES_NUMBER(getMES_NUM());
    	aDataModelAddUnits.setMANUF_ID(getMANUF_ID());
    	aDataModelAddUnits.setFIN_TYPE(getFIN_TYPE());
		aDataModelAddUnits.setEXT_IND(getEXT_IND());
		aDataModelAddUnits.setBASE_TYPE(getBS_MACH_TYPE());
		aDataModelAddUnits.setBASE_SERIAL(getBS_MACH_SER_NUM());
		aDataModelAddUnits.setBASE_MODEL(getBS_MACH_MOD());
		aDataModelAddUnits.setGENERIC_TYPE(getREL_MACH_TYPE());
		aDataModelAddUnits.setGENERIC_MODEL(getREL_MACH_MOD());
		aDataModelAddUnits.setPREV_NET_PRICE(getNET_PUR_PRICE());

		aDataModelAddUnits.setASSET_OWNER(getASSET_OWNER());
		aDataModelAddUnits.setEFF_DTE(getEFF_DTE());
		aDataModelAddUnits.setRATE_TYPE(getRATE_TYPE());
		aDataModelAddUnits.setHOLIDAY_PERIOD(getHOLIDAY_PERIOD());
		aDataModelAddUnits.setMANUF_DEFER_PERIOD(getMANUF_DEFER_PERIOD());
		aDataModelAddUnits.setCONTR_NUM(getCONTR_NUM());
		aDataModelAddUnits.setCONTR_ITEM_NUM(getCONTR_ITEM_NUM());
		aDataModelAddUnits.setPREST_PCT(getPREST_PCT());
		aDataModelAddUnits.setTRANS_CODE(getTRANS_CODE());

		// Extension handling
		if (aDataModelAddUnits.get(DataModelAddUnits.EXT_IND).equals("1")
		|| aDataModelAddUnits.get(DataModelAddUnits.EXT_IND).equals("2")
		|| aDataModelAddUnits.get(DataModelAddUnits.EXT_IND).equals("3")
		|| aDataModelAddUnits.get(DataModelAddUnits.TRANS_TYPE).equals("EXTN")) {
			// Reached when EXT_IND is "1", "2" or "3", or TRANS_TYPE is "EXTN". The record is
			// flagged as a base lease and both serial slots take this unit's own machine serial.
			aDataModelAddUnits.set(DataModelAddUnits.F_BASE_LEASE, "Y");
			aDataModelAddUnits.setSERIAL(getMACH_SER_NUM());
			aDataModelAddUnits.setIBM_SERIAL(getMACH_SER_NUM());
		}
        if ( aDataModelAddUnits.get(DataModelAddUnits.MES_UPGRADE).equals("1")
            || aDataModelAddUnits.get(DataModelAddUnits.MES_UPGRADE).equals("2")
            || aDataModelAddUnits.get(DataModelAddUnits.MES_UPGRADE).equals("4") )  { 
        	// This block runs after the extension block, so for MES_UPGRADE "1", "2" or "4" the
        	// base machine serial overwrites any serial set there. For example, EXT_IND "1" with
        	// MES_UPGRADE "2" ends with SERIAL = BS_MACH_SER_NUM while F_BASE_LEASE stays "Y".
        	aDataModelAddUnits.setSERIAL(getBS_MACH_SER_NUM());
        	aDataModelAddUnits.setIBM_SERIAL(getBS_MACH_SER_NUM());
        	
        }
 		// Must come after the copy, since calculateRent reads RATE, NET_PRICE and QUOTE_LINE_ITEM
 		// from this record.
 		calculateRent(quoteStepList, aDataModelAddUnits);
		return aDataModelAddUnits;
	}
	/**
	 * Same conversion as the three-argument overload, except the rate decision counts matches
	 * between the steps and the QUOTE_LINE_ITEM of each entry in quotechangedUnitList, not this
	 * unit's ITEM_NUM. Both lists must be non-null.
	 */
	public DataModelAddUnits getDataModelAddNewUnits(String custNum, DataModelQuoteHeader aDataModelAddUnitsQH, ArrayList quoteStepList, ArrayList quotechangedUnitList){
		DataModelAddUnits aDataModelAddUnits = new DataModelAddUnits();
		// Used only as the loop variable below. After the loop it holds the last changed unit, and
		// it is not used again.
		DataModelAddUnits aDMAU = new DataModelAddUnits();
		int stepsCounter = 0;
		String rate = null;
		String NewMesDesc = "";
		String TempNewMesDesc = "";

			aDataModelAddUnits.setINSTALLCUSTOMERNUMBER(custNum);
			try {
				int result = DB2ModelRetrieveCMRData.processCMRDataIntoModel(aDataModelAddUnits.getINSTALLCUSTOMERNUMBER(),
						aDataModelAddUnits, DataModelAddUnits.INSTALLCMRDATA);
				DataModelCMRData aCMRData = null;

				if (result == 0) {
					aCMRData = (DataModelCMRData) aDataModelAddUnits.get(DataModelAddUnits.INSTALLCMRDATA);
					if (aCMRData != null) {
						aDataModelAddUnits.setINSTALLCUSTOMERNUMBERLEGALNAME(aCMRData.getCUST_NAME());
					}
				}

			} catch (SQLException exc) {
				aDataModelAddUnits.set(DataModelAddUnits.INSTALLCMRDATA, null);
			}
		DataModelQuoteStep aDataModelAddUnitsQS = null;
		
		// Counts step and changed-unit pairs, so one step matching two changed units counts twice.
		// A single step for item "1" with changed items "1" and "2" counts 1 and sets that step's
		// rate. If two changed units share item "1", the count is 2 and RATE becomes "Steps".
		for (int i =0; i < quoteStepList.size(); i++){
			aDataModelAddUnitsQS = (DataModelQuoteStep) quoteStepList.get(i);
			for (int j =0; j < quotechangedUnitList.size(); j++){
				aDMAU = (DataModelAddUnits) quotechangedUnitList.get(j);
				if (aDataModelAddUnitsQS.getITEM_NUM().equals(aDMAU.getString(DataModelAddUnits.QUOTE_LINE_ITEM))){
					stepsCounter++;
					rate = aDataModelAddUnitsQS.getSTEP_RATE();
				}
			}
		}

		if (stepsCounter == 1)
			aDataModelAddUnits.setRATE(rate);
		else
			aDataModelAddUnits.setRATE("Steps");

		aDataModelAddUnits.setLIST_PRICE(getLIST_PRICE());
		aDataModelAddUnits.setNET_PRICE(getNET_PUR_PRICE());
		aDataModelAddUnits.setQUOTE_LINE_ITEM(getITEM_NUM());
		aDataModelAddUnits.setTERM(getTERM());
		aDataModelAddUnits.setEQUIP_SOURCE(getEQUIP_SOURCE());
		aDataModelAddUnits.setALT_EQUIP_SOURCE(getALT_EQUIP_SOURCE());
		aDataModelAddUnits.setORIG_TYPE(getMACH_TYPE());
		aDataModelAddUnits.setORIG_MODEL(getMACH_MOD());

		aDataModelAddUnits.setTRANS_TYPE(getTRANS_TYPE());
		aDataModelAddUnits.setORIG_TRANS_TYPE(getORIG_TRANS_TYPE());

		aDataModelAddUnits.setCOMB_TERM_COND_ID(getCOMB_TERM_COND_ID());
		aDataModelAddUnits.setCOTERM_END_DTE(getCOTERM_END_DTE());
		aDataModelAddUnits.setPLAN_INSTL_DTE(getPLAN_INSTL_DTE());
		aDataModelAddUnits.setPAY_START_DATE(getPAY_START_DTE());
		aDataModelAddUnits.setEQUIP_TYPE(getEQUIP_TYPE());
		aDataModelAddUnits.setDOWN_PAY_AMT(getDWN_PAY_AMT());
		aDataModelAddUnits.setDOWN_PAY_IND(getDWN_PAY_IND());
    	aDataModelAddUnits.setMES_UPGRADE(getUPGRADE_IND());
    	aDataModelAddUnits.setMES_NUMBER(getMES_NUM());
    	aDataModelAddUnits.setMANUF_ID(getMANUF_ID());
    	aDataModelAddUnits.setFIN_TYPE(getFIN_TYPE());
		aDataModelAddUnits.setEXT_IND(getEXT_IND());
		aDataModelAddUnits.setBASE_TYPE(getBS_MACH_TYPE());
		aDataModelAddUnits.setBASE_SERIAL(getBS_MACH_SER_NUM());
		aDataModelAddUnits.setBASE_MODEL(getBS_MACH_MOD());
		aDataModelAddUnits.setGENERIC_TYPE(getREL_MACH_TYPE());
		aDataModelAddUnits.setGENERIC_MODEL(getREL_MACH_MOD());
		aDataModelAddUnits.setPREV_NET_PRICE(getNET_PUR_PRICE());

		aDataModelAddUnits.setASSET_OWNER(getASSET_OWNER());
		aDataModelAddUnits.setEFF_DTE(getEFF_DTE());
		aDataModelAddUnits.setRATE_TYPE(getRATE_TYPE());
		aDataModelAddUnits.setHOLIDAY_PERIOD(getHOLIDAY_PERIOD());
		aDataModelAddUnits.setMANUF_DEFER_PERIOD(getMANUF_DEFER_PERIOD());
		aDataModelAddUnits.setCONTR_NUM(getCONTR_NUM());
		aDataModelAddUnits.setCONTR_ITEM_NUM(getCONTR_ITEM_NUM());
		aDataModelAddUnits.setPREST_PCT(getPREST_PCT());
		aDataModelAddUnits.setTRANS_CODE(getTRANS_CODE());

		// Extension handling
		if (aDataModelAddUnits.get(DataModelAddUnits.EXT_IND).equals("1")
		|| aDataModelAddUnits.get(DataModelAddUnits.EXT_IND).equals("2")
		|| aDataModelAddUnits.get(DataModelAddUnits.EXT_IND).equals("3")
		|| aDataModelAddUnits.get(DataModelAddUnits.TRANS_TYPE).equals("EXTN")) {
			aDataModelAddUnits.set(DataModelAddUnits.F_BASE_LEASE, "Y");
			aDataModelAddUnits.setSERIAL(getMACH_SER_NUM());
			aDataModelAddUnits.setIBM_SERIAL(getMACH_SER_NUM());
		}
        if ( aDataModelAddUnits.get(DataModelAddUnits.MES_UPGRADE).equals("1")
            || aDataModelAddUnits.get(DataModelAddUnits.MES_UPGRADE).equals("2")
            || aDataModelAddUnits.get(DataModelAddUnits.MES_UPGRADE).equals("4") )  { 
        	aDataModelAddUnits.setSERIAL(getBS_MACH_SER_NUM());
        	aDataModelAddUnits.setIBM_SERIAL(getBS_MACH_SER_NUM());
        	
        }
 		// calculateRent matches steps by this unit's ITEM_NUM, copied into QUOTE_LINE_ITEM above,
 		// not by the changed units used for the count. The two can disagree.
 		calculateRent(quoteStepList, aDataModelAddUnits);
		return aDataModelAddUnits;
	}

	/**
	 * Same flow as the three-argument getDataModelAddNewUnits, with the rate chosen from steps
	 * matching this unit's ITEM_NUM. It also fills TYPE and MODEL, not only ORIG_TYPE and
	 * ORIG_MODEL.
	 */
	public DataModelAddUnits getDataModelAddUnits(String custNum, DataModelQuoteHeader aDataModelAddUnitsQH, ArrayList quoteStepList){
		DataModelAddUnits aDataModelAddUnits = new DataModelAddUnits();
		int stepsCounter = 0;
		String rate = null;
		String NewMesDesc = "";
		String TempNewMesDesc = "";

			aDataModelAddUnits.setINSTALLCUSTOMERNUMBER(custNum);
			try {
				int result = DB2ModelRetrieveCMRData.processCMRDataIntoModel(aDataModelAddUnits.getINSTALLCUSTOMERNUMBER(),
						aDataModelAddUnits, DataModelAddUnits.INSTALLCMRDATA);
				DataModelCMRData aCMRData = null;

				if (result == 0) {
					aCMRData = (DataModelCMRData) aDataModelAddUnits.get(DataModelAddUnits.INSTALLCMRDATA);
					if (aCMRData != null) {
						aDataModelAddUnits.setINSTALLCUSTOMERNUMBERLEGALNAME(aCMRData.getCUST_NAME());
					}
				}

			} catch (SQLException exc) {
				aDataModelAddUnits.set(DataModelAddUnits.INSTALLCMRDATA, null);
			}

		DataModelQuoteStep aDataModelAddUnitsQS = null;
		for (int i =0; i < quoteStepList.size(); i++){
			aDataModelAddUnitsQS = (DataModelQuoteStep) quoteStepList.get(i);
			if (aDataModelAddUnitsQS.getITEM_NUM().equals(getITEM_NUM())){
				stepsCounter++;
				rate = aDataModelAddUnitsQS.getSTEP_RATE();
			}
		}

		if (stepsCounter == 1)
			aDataModelAddUnits.setRATE(rate);
		else
			aDataModelAddUnits.setRATE("Steps");

		// TYPE and MODEL are set only in this method. Both take the same values as ORIG_TYPE and
		// ORIG_MODEL below.
		aDataModelAddUnits.setTYPE(getMACH_TYPE());
		aDataModelAddUnits.setMODEL(getMACH_MOD());
		aDataModelAddUnits.setLIST_PRICE(getLIST_PRICE());
		aDataModelAddUnits.setNET_PRICE(getNET_PUR_PRICE());
		aDataModelAddUnits.setQUOTE_LINE_ITEM(getITEM_NUM());
		aDataModelAddUnits.setTERM(getTERM());
		aDataModelAddUnits.setEQUIP_SOURCE(getEQUIP_SOURCE());
		aDataModelAddUnits.setALT_EQUIP_SOURCE(getALT_EQUIP_SOURCE());
		aDataModelAddUnits.setORIG_TYPE(getMACH_TYPE());
		aDataModelAddUnits.setORIG_MODEL(getMACH_MOD());

		aDataModelAddUnits.setTRANS_TYPE(getTRANS_TYPE());
		aDataModelAddUnits.setORIG_TRANS_TYPE(getORIG_TRANS_TYPE());

		aDataModelAddUnits.setCOMB_TERM_COND_ID(getCOMB_TERM_COND_ID());
		aDataModelAddUnits.setCOTERM_END_DTE(getCOTERM_END_DTE());
		aDataModelAddUnits.setPLAN_INSTL_DTE(getPLAN_INSTL_DTE());
		aDataModelAddUnits.setPAY_START_DATE(getPAY_START_DTE());
		aDataModelAddUnits.setEQUIP_TYPE(getEQUIP_TYPE());
		aDataModelAddUnits.setDOWN_PAY_AMT(getDWN_PAY_AMT());
		aDataModelAddUnits.setDOWN_PAY_IND(getDWN_PAY_IND());
    	aDataModelAddUnits.setMES_UPGRADE(getUPGRADE_IND());
    	aDataModelAddUnits.setMES_NUMBER(getMES_NUM());
    	aDataModelAddUnits.setMANUF_ID(getMANUF_ID());
    	aDataModelAddUnits.setFIN_TYPE(getFIN_TYPE());
		aDataModelAddUnits.setEXT_IND(getEXT_IND());
		aDataModelAddUnits.setBASE_TYPE(getBS_MACH_TYPE());
		aDataModelAddUnits.setBASE_SERIAL(getBS_MACH_SER_NUM());
		aDataModelAddUnits.setBASE_MODEL(getBS_MACH_MOD());
		aDataModelAddUnits.setGENERIC_TYPE(getREL_MACH_TYPE());
		aDataModelAddUnits.setGENERIC_MODEL(getREL_MACH_MOD());
		aDataModelAddUnits.setPREV_NET_PRICE(getNET_PUR_PRICE());

		aDataModelAddUnits.setASSET_OWNER(getASSET_OWNER());
		aDataModelAddUnits.setEFF_DTE(getEFF_DTE());
		aDataModelAddUnits.setRATE_TYPE(getRATE_TYPE());
		aDataModelAddUnits.setHOLIDAY_PERIOD(getHOLIDAY_PERIOD());
		aDataModelAddUnits.setMANUF_DEFER_PERIOD(getMANUF_DEFER_PERIOD());
		aDataModelAddUnits.setCONTR_NUM(getCONTR_NUM());
		aDataModelAddUnits.setCONTR_ITEM_NUM(getCONTR_ITEM_NUM());
		aDataModelAddUnits.setPREST_PCT(getPREST_PCT());
		aDataModelAddUnits.setTRANS_CODE(getTRANS_CODE());

		// Extension handling
		if (aDataModelAddUnits.get(DataModelAddUnits.EXT_IND).equals("1")
		|| aDataModelAddUnits.get(DataModelAddUnits.EXT_IND).equals("2")
		|| aDataModelAddUnits.get(DataModelAddUnits.EXT_IND).equals("3")
		|| aDataModelAddUnits.get(DataModelAddUnits.TRANS_TYPE).equals("EXTN")) {
			aDataModelAddUnits.set(DataModelAddUnits.F_BASE_LEASE, "Y");
			aDataModelAddUnits.setSERIAL(getMACH_SER_NUM());
			aDataModelAddUnits.setIBM_SERIAL(getMACH_SER_NUM());
		}
        if ( aDataModelAddUnits.get(DataModelAddUnits.MES_UPGRADE).equals("1")
            || aDataModelAddUnits.get(DataModelAddUnits.MES_UPGRADE).equals("2")
            || aDataModelAddUnits.get(DataModelAddUnits.MES_UPGRADE).equals("4") )  { 
        	aDataModelAddUnits.setSERIAL(getBS_MACH_SER_NUM());
        	aDataModelAddUnits.setIBM_SERIAL(getBS_MACH_SER_NUM());
        	
        }
 		// Last step, for the same reason as in the other overloads: the rent depends on RATE,
 		// NET_PRICE and QUOTE_LINE_ITEM written above.
 		calculateRent(quoteStepList, aDataModelAddUnits);
		return aDataModelAddUnits;
	}




	public String getDISC_PCT() {
		return (String) get(DISC_PCT);
	}

	public String getDWN_PAY_AMT() {
		return (String) get(DWN_PAY_AMT);
	}

	public String getDWN_PAY_IND() {
		return (String) get(DWN_PAY_IND);
	}

	public String getEFF_DTE() {
		return (String) get(EFF_DTE);
	}

	public String getEQUIP_SOURCE() {
		return (String) get(EQUIP_SOURCE);
	}

	public String getEQUIP_TYPE() {
		return (String) get(EQUIP_TYPE);
	}

	public String getEXT_IND() {
		return (String) get(EXT_IND);
	}

	public String getFIN_TYPE() {
		return (String) get(FIN_TYPE);
	}

	public String getFISC_START_MONTH() {
		return (String) get(FISC_START_MONTH);
	}

	public String getHOLIDAY_PERIOD() {
		return (String) get(HOLIDAY_PERIOD);
	}

	/**
	 * The key the conversion methods compare with each DataModelQuoteStep's ITEM_NUM, and the
	 * value copied into QUOTE_LINE_ITEM.
	 */
	public String getITEM_NUM() {
		return (String) get(ITEM_NUM);
	}

	public String getLESSEE_I_INT_RATE() {
		return (String) get(LESSEE_I_INT_RATE);
	}

	public String getLIST_PRICE() {
		return (String) get(LIST_PRICE);
	}

	public String getMACH_MOD() {
		return (String) get(MACH_MOD);
	}

	public String getMACH_QTY() {
		return (String) get(MACH_QTY);
	}

	public String getMACH_SER_NUM() {
		return (String) get(MACH_SER_NUM);
	}

	public String getMACH_TYPE() {
		return (String) get(MACH_TYPE);
	}

	public String getMANUF_DEFER_PERIOD() {
		return (String) get(MANUF_DEFER_PERIOD);
	}

	public String getMANUF_ID() {
		return (String) get(MANUF_ID);
	}

	public String getMES_NUM() {
		return (String) get(MES_NUM);
	}

	/**
	 * Stored as a string. calculateRent later reads the copy in NET_PRICE as a double, so the
	 * value must parse as a number there.
	 */
	public String getNET_PUR_PRICE() {
		return (String) get(NET_PUR_PRICE);
	}

	public String getORIG_PUR_PRICE_FIN() {
		return (String) get(ORIG_PUR_PRICE_FIN);
	}

	public String getORIG_TRANS_TYPE() {
		return (String) get(ORIG_TRANS_TYPE);
	}

	public String getPAY_ADVARR() {
		return (String) get(PAY_ADVARR);
	}

	public String getPAY_FREQ() {
		return (String) get(PAY_FREQ);
	}

	public String getPAY_METHOD() {
		return (String) get(PAY_METHOD);
	}

	public String getPAY_START_DTE() {
		return (String) get(PAY_START_DTE);
	}

	public String getPLAN_INSTL_DTE() {
		return (String) get(PLAN_INSTL_DTE);
	}

	public String getPREPAY_IND() {
		return (String) get(PREPAY_IND);
	}

	public String getPREST_PCT() {
		return (String) get(PREST_PCT);
	}

	public String getPROV_CODE() {
		return (String) get(PROV_CODE);
	}

	public String getPUR_PRICE_FIN() {
		return (String) get(PUR_PRICE_FIN);
	}

	public String getRATE_TYPE() {
		return (String) get(RATE_TYPE);
	}

	public String getREL_MACH_MOD() {
		return (String) get(REL_MACH_MOD);
	}

	public String getREL_MACH_TYPE() {
		return (String) get(REL_MACH_TYPE);
	}

	public String getSUB_ITEM_NUM() {
		return (String) get(SUB_ITEM_NUM);
	}

	public String getTERM() {
		return (String) get(TERM);
	}

	public String getTRANS_CODE() {
		return (String) get(TRANS_CODE);
	}

	public String getTRANS_TYPE() {
		return (String) get(TRANS_TYPE);
	}

	public String getTRIN_IND() {
		return (String) get(TRIN_IND);
	}

	public String getUPGRADE_IND() {
		return (String) get(UPGRADE_IND);
	}

	/**
	 * Setters store the given string in its slot through the inherited set. The value is passed on
	 * as given, with no checks here.
	 */
	public void setASSET_OWNER(String value) {
		set(ASSET_OWNER, value);
	}

	public void setBS_MACH_MOD(String value) {
		set(BS_MACH_MOD, value);
	}

	public void setBS_MACH_SER_NUM(String value) {
		set(BS_MACH_SER_NUM, value);		
	}

	public void setBS_MACH_TYPE(String value) {
		set(BS_MACH_TYPE, value);		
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

	public void setDISC_PCT(String value) {
		set(DISC_PCT, value);		
	}

	public void setDWN_PAY_AMT(String value) {
		set(DWN_PAY_AMT, value);		
	}

	public void setDWN_PAY_IND(String value) {
		set(DWN_PAY_IND, value);		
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

	public void setEXT_IND(String value) {
		set(EXT_IND, value);		
	}

	public void setFIN_TYPE(String value) {
		set(FIN_TYPE, value);		
	}

	public void setFISC_START_MONTH(String value) {
		set(FISC_START_MONTH, value);		
	}

	public void setHOLIDAY_PERIOD(String value) {
		set(HOLIDAY_PERIOD, value);		
	}

	public void setITEM_NUM(String value) {
		set(ITEM_NUM, value);		
	}

	public void setLESSEE_I_INT_RATE(String value) {
		set(LESSEE_I_INT_RATE, value);		
	}

	public void setLIST_PRICE(String value) {
		set(LIST_PRICE, value);		
	}

	public void setMACH_MOD(String value) {
		set(MACH_MOD, value);		
	}

	public void setMACH_QTY(String value) {
		set(MACH_QTY, value);		
	}

	public void setMACH_SER_NUM(String value) {
		set(MACH_SER_NUM, value);		
	}

	public void setMACH_TYPE(String value) {
		set(MACH_TYPE, value);		
	}

	public void setMANUF_DEFER_PERIOD(String value) {
		set(MANUF_DEFER_PERIOD, value);		
	}

	public void setMANUF_ID(String value) {
		set(MANUF_ID, value);		
	}

	public void setMES_NUM(String value) {
		set(MES_NUM, value);		
	}

	public void setNET_PUR_PRICE(String value) {
		set(NET_PUR_PRICE, value);		
	}

	public void setORIG_PUR_PRICE_FIN(String value) {
		set(ORIG_PUR_PRICE_FIN, value);		
	}

	public void setORIG_TRANS_TYPE(String value) {
		set(ORIG_TRANS_TYPE, value);		
	}

	public void setPAY_ADVARR(String value) {
		set(PAY_ADVARR, value);		
	}

	public void setPAY_FREQ(String value) {
		set(PAY_FREQ, value);		
	}

	public void setPAY_METHOD(String value) {
		set(PAY_METHOD, value);		
	}

	public void setPAY_START_DTE(String value) {
		set(PAY_START_DTE, value);		
	}

	public void setPLAN_INSTL_DTE(String value) {
		set(PLAN_INSTL_DTE, value);		
	}

	public void setPREPAY_IND(String value) {
		set(PREPAY_IND, value);		
	}

	public void setPREST_PCT(String value) {
		set(PREST_PCT, value);		
	}

	public void setPROV_CODE(String value) {
		set(PROV_CODE, value);		
	}

	public void setPUR_PRICE_FIN(String value) {
		set(PUR_PRICE_FIN, value);		
	}

	public void setRATE_TYPE(String value) {
		set(RATE_TYPE, value);		
	}

	public void setREL_MACH_MOD(String value) {
		set(REL_MACH_MOD, value);		
	}

	public void setREL_MACH_TYPE(String value) {
		set(REL_MACH_TYPE, value);		
	}

	public void setSUB_ITEM_NUM(String value) {
		set(SUB_ITEM_NUM, value);		
	}

	public void setTERM(String value) {
		set(TERM, value);		
	}

	public void setTRANS_CODE(String value) {
		set(TRANS_CODE, value);		
	}

	public void setTRANS_TYPE(String value) {
		set(TRANS_TYPE, value);		
	}

	public void setTRIN_IND(String value) {
		set(TRIN_IND, value);		
	}

	public void setUPGRADE_IND(String value) {
		set(UPGRADE_IND, value);		
	}

	/**
	 * Returns true without reading the controller, so every unit passes this check as it stands.
	 */
	public boolean validateInput(Controller theController) {
		return true;
	}

}
