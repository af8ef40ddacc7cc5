package com.ibm.igf.nacontract.model;

import com.ibm.igf.hmvc.ComboItemDescription;
import com.ibm.igf.nacontract.controller.DetailController;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.ProgressMonitor;

/**
 * An add unit whose type, model, term and quote line are checked against product reference, misc,
 * User D and quote unit data.
 */
public class DataModelAddUnits extends DataModel implements Comparable
{
	private static transient int i;
	
	//	STATIC int(s)
	public final static int QUOTE_LINE_ITEM;
	/**
	 * Slot indexes used with get and set. PRODUCTREFDATA, USERDDATA and DESCRIPTION are also
	 * passed to the DB2 loaders as the slot to fill.
	 */
	public final static int DESCRIPTION;
	public final static int QUOTE_LINE_ITEM_TERM_LIST;
	public final static int MES_UPGRADE;
	public final static int USERDDATA;
	public final static int PRODUCTREFDATA;
	public final static int QUOTE_LINE_ITEM_NUM_LIST;
	
	/**
	 * validateRVROF declares a local of the same name, so reading quote units never changes this
	 * field.
	 */
	public String equipmentsource="";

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
		getDocumentType(theController);
		// These getters must return non-null strings, because type, model, term, quote line,
		// override flag and description are all compared with equals below.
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
		// validateRVGenericCheck signals no match with 0. The DB2 loaders below use the opposite,
		// where 0 means a row was loaded.
		if ( results == 0 )
		{
			theController.error(212);
			return false;
		}
		else if ( ( addType.equals("PALL") && addModel.equals("OTH")) ||
				   ( addType.equals("1PAL") && addModel.equals("IBM")) )
		{
			// These buckets are matched only against the related type/model of quote units below.
			// An add unit naming one directly is rejected with the same error as an unknown type.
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
		// 0 means the row was loaded into the PRODUCTREFDATA slot. Any other result fails with
		// error 205 below.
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


		if ( results == 0 )
		{
			DataModelProductRefData aDataModelProductRefData =(DataModelProductRefData)get(PRODUCTREFDATA) ;
			prodUL = aDataModelProductRefData.getString(DataModelProductRefData.USEFUL_LIFE);
			prodDesc = aDataModelProductRefData.getString(DataModelProductRefData.PROD_DESCR);
			// The product description replaces the entered one only when there is no user
			// override. The misc table below may replace it again.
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
 // Only an exception stops validation here; a not-found result in resultsA is not checked.
 // langPref must not be null.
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


		// Any misc UL row equal to the product useful life turns tmpRvOverRide on. An empty list
		// leaves it N, which skips the User D lookup and forces the generic override off.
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
			setGENERIC_OVERRIDE(No);
			addRVOverRide = No;
		}

			//	CHECK FOR IBM_TYPE - any alpha stops us
		
		for(int i=0;i<addType.length();i++)
		{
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

		// The User D lookup runs only when the useful life is on the RV UL table. It is keyed by
		// type, model, net price and quote valid date.
		if ( tmpRvOverRide.equals(Yes) )
		{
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

			// 100 above is the DB2 not-found code. When rows come back, each row marks the T/M as
			// on the RV table, and under the generic override the last row's generic T/M wins. A
			// zero result with an empty list leaves the flag N.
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
			// flag_TM_ON_RV_TABLE stays empty when the UL is not on the misc UL table. In that
			// case TM_ON_RV_TABLE is not set and no warning is raised. N only warns with 933, and
			// validation continues.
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

		// Every misc row with the same type and model overwrites the flags and descriptions, so
		// the last match wins. DESCRIPTION_1, DELETE_DESC and OVERRIDE_DESC must be non-null on a
		// match. Unless the user overrode the description, a non-blank DESCRIPTION_1 replaces the
		// product description.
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


		// q_QUOTE_Recs counts collected units. q_QUOTE_Term_Matched counts those whose term equals
		// the entered term. q_BatchQuoteLineMatched counts those matching both term and line in
		// batch mode.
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
			start = new Date();
			aDataModelQuoteUnit = (DataModelQuoteUnit)quoteUnitDataList.get(q) ;

			quoteMachType = aDataModelQuoteUnit.getString(DataModelQuoteUnit.MACH_TYPE).trim();
			quoteMachMod = aDataModelQuoteUnit.getString(DataModelQuoteUnit.MACH_MOD).trim();
			quoteMachRelType = aDataModelQuoteUnit.getString(DataModelQuoteUnit.REL_MACH_TYPE).trim();
			quoteMachRelMod = aDataModelQuoteUnit.getString(DataModelQuoteUnit.REL_MACH_MOD).trim();
			quoteTransType = aDataModelQuoteUnit.getString(DataModelQuoteUnit.TRANS_TYPE).trim();
			quoteTerm = aDataModelQuoteUnit.getString(DataModelQuoteUnit.TERM).trim();
			// Line number and price are read untrimmed, unlike type, model and term, so the batch
			// line comparison must match padding exactly.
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
				// Patterns are tested only until the first exact match is seen, and flags set by
				// earlier units stay on. The prefixes need a tmpGenType of at least two
				// characters, or substring throws. Generic type 2105 gives 21## for rules 2 and 5
				// and 2### for rules 3 and 6.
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
			// Cancel returns true with term and line left as they were, and without a step count
			// or unit update.
			if (pm.isCanceled())
				return true;

		}
		// With the generic override on, a User D generic T/M must appear on the quote as a
		// specific pattern or as a related T/M. Without a User D row, only a specific pattern or
		// the PALL/OTH or 1PAL/IBM bucket may serve. Otherwise the no-unit result below follows.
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
					// Each hit for the selected rule is listed. A hit with the entered term is
					// also counted, and the last such hit supplies the term and line used when
					// exactly one matches.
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
				// Batch mode shows no error; it blanks term and line and returns false.
				setTERM(blank);
				setQUOTE_LINE_ITEM(blank);
			}
			return false;
		}
		else if ( q_QUOTE_Recs == 1 )
		{
			tmpRVList.add(new ComboItemDescription(rv_List_Line_Num,rv_List_Term)) ;
			//	SET TERM, LINE, TERM LIST, AND EXCHANGE UPGRADE IND
			setTERM(rv_List_Term);
			setQUOTE_LINE_ITEM(rv_List_Line_Num);
			set(QUOTE_LINE_ITEM_TERM_LIST,tmpRVList);
			set(MES_UPGRADE,tmpQuoteMesUpGrade);
			// A failed pick clears term and line. Steps and unit data are updated only for a line
			// after the pick returns true.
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
				// Only this branch refreshes the panel from the controller's model before the
				// quote unit is updated.
				theController.getJPanel().toGUI(theController.getDataModel());

				//	UPDATE QUOTE UNITS RECORD
				validateRVUpdateUnitData(quoteUnitDataList, getString(QUOTE_LINE_ITEM) );
				return true;
			}
			else if ( q_QUOTE_Term_Matched > 1 )
			{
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
					// Batch mode needs exactly one collected unit whose term and line both equal
					// the entered ones, and Rule 1 hits from the first pass count here too. On
					// success only term and line are set, with no step count or unit update.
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


}
