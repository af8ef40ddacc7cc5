package com.ibm.igf.nacontract.model;

import com.ibm.igf.hmvc.ComboItemDescription;
import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.DetailController;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.ProgressMonitor;

/**
 * Class to represent the information of an added unit
 */
public class DataModelAddUnits extends DataModel implements Comparable
{
	// -------------------------------------------------------------------------
	private static transient int i;
	public static final int TYPE;
	public static final int MODEL;
	public static final int NET_PRICE;
	public static final int QUOTE_LINE_ITEM;
	public static final int TERM;
	public static final int TRANS_TYPE;
	public static final int DESCRIPTION;
	public static final int EQUIP_SOURCE;
	public static final int QUOTE_LINE_ITEM_TERM_LIST;
	public static final int DESCDELFLAG;
	public static final int DESCCHGFLAG;
	public static final int ALTDESCRIPTION;
	public static final int MES_UPGRADE;
	public static final int GENERIC_TYPE;
	public static final int GENERIC_MODEL;
	public static final int INTERCHANGEABLE_TM;
	public static final int USERDDATA;
	public static final int PRODUCTREFDATA;
	// -------------------------------------------------------------------------
	static
	{
		// Indexes are handed out in declaration order from 0, TYPE = 0 through PRODUCTREFDATA =
		// 17. They are the field slots used by get, set and getString, so inserting or reordering
		// a line shifts every later index.
		TYPE = i++;
		MODEL = i++;
		NET_PRICE = i++;
		QUOTE_LINE_ITEM = i++;
		TERM = i++;
		TRANS_TYPE = i++;
		DESCRIPTION = i++;
		EQUIP_SOURCE = i++;
		QUOTE_LINE_ITEM_TERM_LIST = i++;
		DESCDELFLAG = i++;
		DESCCHGFLAG = i++;
		ALTDESCRIPTION = i++;
		MES_UPGRADE = i++;
		GENERIC_TYPE = i++;
		GENERIC_MODEL = i++;
		INTERCHANGEABLE_TM = i++;
		USERDDATA = i++;
		PRODUCTREFDATA = i++;
	}
	// -------------------------------------------------------------------------
	public boolean validateRV(DetailController theController, ArrayList quoteUnitDataList,
			ArrayList quoteStepsDataList, ArrayList miscDataList, ArrayList miscULDataList,
			String quoteValidDate, ArrayList addUnitList, String langPref, boolean batchMode)
	{
		getDocumentType(theController);
		
		// These values are compared with equals throughout, so each must be non-null.
		String addType = getTYPE();
		String addModel = getMODEL();
		String addQuote_Line = getQUOTE_LINE_ITEM();
		String addNet_Price = getNET_PRICE();
		String addTerm = getTERM();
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
		
		// The working index array and its offset together name the list row this unit came from.
		// The offset is only used when it lies inside the array.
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
			
			if (addRVOverRide.equals(Yes))
			{
				// Only rows other than the one being edited can donate their values. recordIndex
				// stays -1 when nothing is selected, which never equals a list index, so every row
				// is compared. Type, model and price are compared as plain strings, so a price
				// formatted differently does not match.
				if (recordIndex != unitIndex
						&& unitType.equals(addType)
						&& unitModel.equals(addModel)
						&& unitPrice.equals(addNet_Price))
				{
					setDESCCHGFLAG(unitOverRideDescInd);
					setDESCDELFLAG(unitDeleteDescInd);
					setALTDESCRIPTION(unitDesc2);
					setINTERCHANGEABLE_TM(unitInterChangeInd);
					
					// A description override of No or blank lets the donor's description replace
					// this one.
					if (addDescOverRide.equals(No) || addDescOverRide.equals(blank))
					{
						setDESCRIPTION(unitDescription);
					}
					
					setQUOTE_LINE_ITEM(unitQuoteLineNum);
					setGENERIC_TYPE(unitGenericType);
					setGENERIC_MODEL(unitGenericModel);
					
					// This runs after the copies above, so on error 215 this model already holds
					// the donor row's flags, line item and generic type/model.
					if (addDescOverRide.equals(Yes) && addDescription.equals(blank))
					{
						theController.error(215);
						
						return false;
					}
					
					// A donor match returns at once and skips the generic check, the product
					// lookup and both quote passes below.
					validateRVCountSteps(quoteStepsDataList, unitQuoteLineNum);
					validateRVUpdateUnitData(quoteUnitDataList, unitQuoteLineNum);
					
					return true;
				}
			}
		}
		
		// Check If Type Model Valid For Generic Type Check
		results = validateRVGenericCheck(theController, addType, addModel);
		
		// A zero count stops the add with error 212. validateRVGenericCheck also returns 0 when
		// its database call fails, so a database error shows error 212 as well as the access
		// message.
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
		
		// An override flag of Y with a blank description is rejected before the product lookup.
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
			results = DB2ModelRetrieveProductRefULDesc.retrieveProductRefULDescIntoModel(
					addType, addModel, this, PRODUCTREFDATA);
		}
		catch (Exception exc)
		{
			theController.error("Database access error  retrieving - unable to process type model");
			
			return false;
		}
		
		debug("Product Reference DB2 Call Completed...." + results);
		
		// Zero means the product reference row was found. Any other result skips all processing
		// and ends in error 205 at the bottom.
		if (results == 0)
		{
			DataModelProductRefData aDataModelProductRefData = (DataModelProductRefData)
					get(PRODUCTREFDATA);
			
			prodUL = aDataModelProductRefData.getString(DataModelProductRefData.USEFUL_LIFE);
			prodDesc = aDataModelProductRefData.getString(DataModelProductRefData.PROD_DESCR);
			
			// The product description replaces the unit's description only when the user did not
			// override it.
			if (addDescOverRide.equals(No) || addDescOverRide.equals(blank))
			{
				setDESCRIPTION(prodDesc);
			}
			
			prodDescFound = Yes;
			
			debug("Processing Product Reference Data " + prodUL + " " + prodDesc);
			
			debug("Product Reference Table UL Desc Check Completed...." + results);
			
			// The French lookup writes into DESCRIPTION after the product description step. It
			// runs whether or not the user overrode the description.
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
			
			// The useful life is compared as a string against every misc useful-life entry, so
			// "60" and "060" differ. An empty list leaves tmpRvOverRide at No.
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
			
			// If the product's useful life is not in the misc list, the user's RV override is
			// turned off. Every later rule test reads the downgraded addRVOverRide.
			if (addRVOverRide.equals(Yes) && tmpRvOverRide.equals(No))
			{
				setGENERIC_OVERRIDE(No);
				
				addRVOverRide = No;
			}
			
			// Check if type is IBM or OTHER
			String ibm_Type = Yes;
			// ibm_Type decides which related-type rule may apply later: No allows PALL/OTH, Yes
			// allows 1PAL/IBM.
			String tmpTypeCheckInd = No;
			
			for (int typeCharIndex = 0; typeCharIndex < addType.length(); typeCharIndex++)
			{
				tmpTypeCheckInd = addType.substring(typeCharIndex, 4);
				
				if (AlphaChar.indexOf(tmpTypeCheckInd) > 0)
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
			
			// The user D table is read only when the useful life was listed. Otherwise
			// flag_TM_ON_RV_TABLE stays blank, so no warning is raised and TM_ON_RV_TABLE is left
			// unset.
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
				
				// Result 100 is the DB2 no-rows code. It leaves the flag at No, which raises
				// warning 933 below.
				if (results == 100 && tmpRvOverRide.equals(Yes))
				{
					flag_TM_ON_RV_TABLE = No;
				}
				
				if (results == 0)
				{
					ArrayList userDataList = (ArrayList) get(USERDDATA);
					
					if (tmpRvOverRide.equals(Yes))
					{
						flag_TM_ON_RV_TABLE = No;
					}
					
					// Any row marks the type/model as on the RV table. With the override on, each
					// row overwrites the generic type/model, so the last row wins.
					for (int userDIndex = 0; userDIndex < userDataList.size(); userDIndex++)
					{
						DataModelUserD aDataModelUserD = (DataModelUserD) userDataList.get(userDIndex);
						
						user_TM_ON_RV_TABLE = Yes;
						flag_TM_ON_RV_TABLE = Yes;
						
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
			
			// With no user D generic pair, the added type and model themselves serve as the
			// generic pair for the quote rules.
			if (gen_TM_MATCHED.equals(No))
			{
				tmpGenType = addType;
				tmpGenModel = addModel;
				
				setGENERIC_TYPE(tmpGenType);
				setGENERIC_MODEL(tmpGenModel);
			}
			
			debug("User Table D Check Completed, User D T/M Found " + user_TM_ON_RV_TABLE
					+ " User Rv Selection " + addRVOverRide);
			
			if (tmpRvOverRide.equals(Yes))
			{
				setTM_ON_RV_TABLE(flag_TM_ON_RV_TABLE);
			}
			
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
			
			for (int miscIndex = 0; miscIndex < miscDataList.size(); miscIndex++)
			{
				DataModelMiscData aDataModelMiscData = (DataModelMiscData) miscDataList.get(miscIndex);
				
				miscType = aDataModelMiscData.getString(DataModelMiscData.TYPE);
				miscModel = aDataModelMiscData.getString(DataModelMiscData.MODEL);
				
				// Only an exact type/model match applies. A later matching row overwrites the
				// values from an earlier one.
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
						// An unoverridden description keeps the product description when the misc
						// row's first description is blank, and takes that first description
						// otherwise.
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
			
			// The progress range is the number of quote units. Cancelling returns true with term
			// and line item left as they were.
			ProgressMonitor pm = new ProgressMonitor(
					theController.getJFrame(), "Processing RV Units", "RV...", 0,
					quoteUnitDataList.size());
			
			debug("Processing RV - Number Quote Units " + quoteUnitDataList.size());
			
			debug("Checking Quote Using Generic T/M****> " + tmpGenType + " " + tmpGenModel);
			debug("Checking Quote Using Test Add Unit**> " + addType + " " + addModel);
			debug("Number Of Quote Records*************> " + quoteUnitDataList.size());
			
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
				
				// Rule 1 is an exact type/model match. Its rows are recorded and counted in this
				// first pass. Term matches are not counted for them, so several rule 1 rows always
				// go to the picker or the batch line check.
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
						tm_QUOTE_RULE_2 = Yes;
						spec_TM_ON_QUOTE = Yes;
					}
					
					// Rule 3
					if (quoteMachType.equals(tmpGenType.substring(0, 1) + "###")
							&& (quoteMachMod.equals(tmpGenModel)))
					{
						tm_QUOTE_RULE_3 = Yes;
						spec_TM_ON_QUOTE = Yes;
					}
					
					// Rule 4
					if (quoteMachType.equals(tmpGenType) && (quoteMachMod.equals("###")))
					{
						tm_QUOTE_RULE_4 = Yes;
						spec_TM_ON_QUOTE = Yes;
					}
					
					// Rule 5
					if (quoteMachType.equals(tmpGenType.substring(0, 2) + "##")
							&& (quoteMachMod.equals("###")))
					{
						tm_QUOTE_RULE_5 = Yes;
						spec_TM_ON_QUOTE = Yes;
					}
					
					// Rule 6
					if (quoteMachType.equals(tmpGenType.substring(0, 1) + "###")
							&& (quoteMachMod.equals("###")))
					{
						tm_QUOTE_RULE_6 = Yes;
						spec_TM_ON_QUOTE = Yes;
					}
					
					// Rule 7
					if (quoteMachType.equals("####") && (quoteMachMod.equals(tmpGenModel)))
					{
						tm_QUOTE_RULE_7 = Yes;
						spec_TM_ON_QUOTE = Yes;
					}
					
					// Gen Machine Type Mode Flag
					if (quoteMachRelType.equals(tmpGenType) && (quoteMachRelMod.equals(tmpGenModel)))
					{
						gen_TM_ON_QUOTE = Yes;
					}
					
					// Gen Check If Type Model On Quote Is PALL-OTH
					if (quoteMachRelType.equals("PALL") && (quoteMachRelMod.equals("OTH"))
							&& addRVOverRide.equals(Yes) && ibm_Type.equals(No))
					{
						po_TM_ON_QUOTE = Yes;
					}
					
					// Gen Check If Type Model On Quote Is IBM-1PAL
					if (quoteMachRelType.equals("1PAL") && (quoteMachRelMod.equals("IBM"))
							&& addRVOverRide.equals(Yes) && ibm_Type.equals(Yes))
					{
						pi_TM_ON_QUOTE = Yes;
					}
					
					// Gen Check If (####-###) To be Used
					if (quoteMachType.equals("####") && quoteMachMod.equals("###")
							&& addRVOverRide.equals(No))
					{
						all_POUND_ON_QUOTE = Yes;
					}
					
				}
				
				pm.setProgress(quoteIndex);
				if (pm.isCanceled())
				{
					return true;
				}
				
			}
			// end main quote complete processing
			
			if (addRVOverRide.equals(Yes) && user_TM_ON_RV_TABLE.equals(Yes)
					&& spec_TM_ON_QUOTE.equals(No) && gen_TM_ON_QUOTE.equals(No))
			{
				stop_PROC_IND = Yes;
				q_QUOTE_Recs = 0;
			}
			
			// With the override on and no user D row, only a specific, PALL/OTH or 1PAL/IBM match
			// keeps processing.
			if (addRVOverRide.equals(Yes) && user_TM_ON_RV_TABLE.equals(No)
					&& spec_TM_ON_QUOTE.equals(No) && po_TM_ON_QUOTE.equals(No)
					&& pi_TM_ON_QUOTE.equals(No))
			{
				stop_PROC_IND = Yes;
				q_QUOTE_Recs = 0;
			}
			
			if (stop_PROC_IND.equals(No))
			{
				// The second pass runs only when rule 1 never matched. It also runs when only a
				// generic, PALL/OTH, 1PAL/IBM or all-pound match exists.
				if ((spec_TM_ON_QUOTE.equals(Yes) && tm_QUOTE_RULE_1.equals(No))
						|| (spec_TM_ON_QUOTE.equals(No) && gen_TM_ON_QUOTE.equals(Yes))
						|| (spec_TM_ON_QUOTE.equals(No) && po_TM_ON_QUOTE.equals(Yes))
						|| (spec_TM_ON_QUOTE.equals(No) && pi_TM_ON_QUOTE.equals(Yes))
						|| (spec_TM_ON_QUOTE.equals(No) && all_POUND_ON_QUOTE.equals(Yes)))
				{
					// Later assignments win, so the precedence is 2, 3, 4, 5, 6, 7, G, I, P, A.
					// Reordering these blocks changes which rule is used.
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
					
					// The second pass repeats the same matching tests, but only for the one
					// selected rule. It counts rows, records each line and term, and tracks rows
					// whose term equals the entered term.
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
			
			// No matching quote line gives error 202 interactively. In batch mode term and line
			// item are cleared silently.
			if (q_QUOTE_Recs == 0)
			{
				if (!batchMode)
				{
					theController.error(202);
				}
				else
				{
					// In batch mode the row is left without term or line item, so the caller sees
					// false with cleared fields.
					setTERM(blank);
					setQUOTE_LINE_ITEM(blank);
				}
				return false;
			}
			
			// With one match, term, line item and upgrade flag come from the last row recorded.
			if (q_QUOTE_Recs == 1)
			{
				tmpRVList.add(new ComboItemDescription(rv_List_Line_Num, rv_List_Term));
				setTERM(rv_List_Term);
				setQUOTE_LINE_ITEM(rv_List_Line_Num);
				set(QUOTE_LINE_ITEM_TERM_LIST, tmpRVList);
				set(MES_UPGRADE, tmpQuoteMesUpGrade);
				
				validateRVCountSteps(quoteStepsDataList, rv_List_Line_Num);
				validateRVUpdateUnitData(quoteUnitDataList, rv_List_Line_Num);
				
				debug("Processing RV Results - 1 Record Found.");
				
				return true;
			}
			if (q_QUOTE_Recs > 1)
			{
				// Among several matches, a single row with the entered term is chosen without
				// asking.
				if (q_QUOTE_Term_Matched == 1)
				{
					setTERM(q_QUOTE_Term_MatchedTerm);
					setQUOTE_LINE_ITEM(q_QUOTE_Term_MatchedLine);
					set(QUOTE_LINE_ITEM_TERM_LIST, tmpRVList);
					validateRVCountSteps(quoteStepsDataList, getString(QUOTE_LINE_ITEM));
					validateRVUpdateUnitData(quoteUnitDataList, getString(QUOTE_LINE_ITEM));
					return true;
				}
				
				if (q_QUOTE_Term_Matched > 1)
				{
					// Several rows share the entered term. Interactively the picker shows only
					// those rows.
					if (!batchMode)
					{
						set(QUOTE_LINE_ITEM_TERM_LIST, tmpRVTermList);
						
						debug("Processing RV Results - 1 to Many RV Records Specfic Term Entered By User.");
						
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
						// In batch mode the unit is accepted only when exactly one matching row
						// has both the entered term and the entered line item. Step rate and unit
						// data are not updated on this path.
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
					// This uses the same batch rule as above: exactly one row with the entered
					// term and line, otherwise cleared and rejected.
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
		
		for (int stepIndex = 0; stepIndex < quoteStepsDataList.size(); stepIndex++)
		{
			aDataModelQuoteStep = (DataModelQuoteStep) quoteStepsDataList.get(stepIndex);
			stepQuoteLineNum = aDataModelQuoteStep.getString(DataModelQuoteStep.ITEM_NUM);
			
			if (quoteLineNum.equals(stepQuoteLineNum))
			{
				StepCntA++;
				
				// The loop stops at the second matching step, so later steps are never read.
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
	 * Returns the generic type/model count from the database, or 0 when the lookup throws. The
	 * caller treats 0 as an invalid type/model.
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
	// ----------------------------------------------------------------------------
}
