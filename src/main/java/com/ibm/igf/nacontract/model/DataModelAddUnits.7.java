package com.ibm.igf.nacontract.model;

import com.ibm.igf.hmvc.ComboItemDescription;
import com.ibm.igf.nacontract.controller.DetailController;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.ProgressMonitor;

public class
DataModelAddUnits
	extends
	DataModel
	implements
	Comparable
{

	// field indices for each datum of an add unit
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

    public static final int USERDDATA     ;
    public static final int PRODUCTREFDATA  ;

    
	private static transient int i = 0;

    private ArrayList OLDRelMachType = null;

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

        // Returns true when a quote line is settled (directly, through the picker or via the
        // duplicate shortcut) and also when the progress dialog is cancelled. Returns false after
        // any error, after a failed pick, or when batch mode cannot settle on exactly one line.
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
        
        // The parent relation type/model come from the last entry that passes the check, so later
        // entries overwrite earlier ones. If none sets them they stay null, and the rule 1, 7 and
        // A comparisons that pass them to equals are false.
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
		// recordIndex stays -1 when there is no selection or the offset is past the end. In that
		// case the duplicate scan below can match every add unit.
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
   		   
           
          if( addRVOverRide.equals(Yes) && recordIndex != a && 
              unitType.equals(addType) && unitModel.equals(addModel) && unitPrice.equals(addNet_Price)
              && !quoteChagedModet) {
          
              setDESCCHGFLAG(unitOverRideDescInd);
              setDESCDELFLAG(unitDeleteDescInd);
              setALTDESCRIPTION(unitDesc2);
              setINTERCHANGEABLE_TM(unitInterChangeInd);
              // A description is copied only when the description override is N or blank, so a
              // user-entered override description is kept.
              if( addDescOverRide.equals(No) || addDescOverRide.equals(blank) ) {
                 setDESCRIPTION(unitDescription);
              }   
              setQUOTE_LINE_ITEM(unitQuoteLineNum);
              setGENERIC_TYPE(unitGenericType);
              setGENERIC_MODEL(unitGenericModel);
              // When this error fires, the fields copied above stay set on this unit.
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
        
      // A result of 0 is treated as no usable type/model and rejected with 212.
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
      
      // Repeated here because the duplicate branch returns before reaching this point.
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
         // The lookup stores its row in this model under PRODUCTREFDATA. Any exception is reported
         // as a generic database error and ends the method with false.
         results = DB2ModelRetrieveProductRefULDesc.retrieveProductRefULDescIntoModel(addType,addModel,this,PRODUCTREFDATA);
  	   }
  	    
      catch(Exception exc)
		{
			theController.error("Database access error " +
                                " retrieving - unable to process type model");
			return false;
		}

       debug("Product Reference DB2 Call Completed...."+results);
       // Everything from here to the final else runs only when the product reference lookup
       // returned 0. Any other result skips all quote matching and ends in error 205.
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

       // Runs whatever the description override flag is, and writes into DESCRIPTION. The misc
       // table step further down can still replace the result.
       if (langPref.equals(langPrefInd))
       {
    	   try
    	   { 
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
      // Compares the product UL with each misc UL as untrimmed strings. One equal entry is enough
      // to allow the user table lookup.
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
       results = DB2ModelRetrieveUserDData.retrieveUserDDataIntoModel(addType,addModel,addNet_Price,quoteValidDate,this,USERDDATA);
    	   }
         catch(Exception exc)
   		{
   			theController.error("Database access error "+
                               "retrieving  - unable to process type model");
   			return false;
   		}
          // A result of 100 leaves the flag at N. A result of 0 turns it to Y only when at least
          // one row comes back. Any other result leaves it "".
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
             // With the override on, every returned row overwrites the generic type/model, so the
             // last row wins.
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

      // With no generic match from the user table, the add unit's own type/model acts as the
      // generic pair for the quote patterns below.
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
         // Only an explicit N warns; the initial "" never does.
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

          // Type and model must match exactly. When several entries match, the last one's flags
          // and descriptions remain. With no description override, the product description is used
          // when misc description 1 is blank, otherwise description 1 is used. Either way this
          // replaces any French description set earlier.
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
        
        // The monitor spans the quote unit count. Cancelling during the first scan returns true
        // with TERM and QUOTE_LINE_ITEM unchanged.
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
                   if( tm_QUOTE_RULE_1.equals(No)) {
                       // With generic type 1234 and model 001 the patterns are: rule 2 "12##"/001,
                       // rule 3 "1###"/001, rule 4 1234/"###", rule 5 "12##"/"###", rule 6
                       // "1###"/"###", rule 7 "####"/001. substring(0, 2) needs a generic type of
                       // at least two characters, or StringIndexOutOfBoundsException is thrown.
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
                      // The all-pound rule applies only when the RV override is off.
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
        
        // The override is on and a user table row exists, yet no specific or generic quote match
        // was found. The count is reset so the zero-candidate path below returns false.
        if( addRVOverRide.equals(Yes) && 
            user_TM_ON_RV_TABLE.equals(Yes) &&
            spec_TM_ON_QUOTE.equals(No) &&
            gen_TM_ON_QUOTE.equals(No)) {
            stop_PROC_IND = Yes;
            q_QUOTE_Recs = 0;
        }
        
        // Same stop when no user table row exists and neither a specific nor a PALL/OTH or
        // 1PAL/IBM relation match was seen.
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
        if( (spec_TM_ON_QUOTE.equals(Yes) && tm_QUOTE_RULE_1.equals(No) ) || 
            (spec_TM_ON_QUOTE.equals(No) &&  gen_TM_ON_QUOTE.equals(Yes)) ||
            (spec_TM_ON_QUOTE.equals(No) && po_TM_ON_QUOTE.equals(Yes)) ||
            (spec_TM_ON_QUOTE.equals(No) && pi_TM_ON_QUOTE.equals(Yes)) ||
            (spec_TM_ON_QUOTE.equals(No) && all_POUND_ON_QUOTE.equals(Yes))         
                ){
             // Later assignments win, so precedence runs from lowest to highest: A, P, I, G, 7, 6,
             // 5, 4, 3, 2. Rule 2 beats all others when several flags are set. Reordering these
             // tests changes which rule drives the second scan.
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
             
             if( tm_RULE_SELECTED.equals("2")  &&  quoteMachType.equals(tmpGenType.substring(0, 2)+"##")  &&
                    quoteMachMod.equals(tmpGenModel)) {
                    q_QUOTE_Recs++;       
                    rv_List_Term = quoteTerm;
                    rv_List_Line_Num = quoteLineNum;
                    tmpQuoteMesUpGrade = quoteMesUpGrade;
                    debug("Using Rule 2****> "+tmpGenType+" "+tmpGenModel);
                    aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term); 
                    tmpRVList.add(aComboItemDescription);
                     
                    // q_QUOTE_Term_Matched grows only in this second scan. On the rule 1 path it
                    // stays 0, so several rule 1 lines always go to the full picker or to the
                    // batch line match.
                    if( addTerm.equals(quoteTerm) ) {
                        q_QUOTE_Term_Matched++; 
                        q_QUOTE_Term_MatchedTerm = rv_List_Term;            
                        q_QUOTE_Term_MatchedLine = quoteLineNum;
                        aComboItemDescription = new ComboItemDescription(rv_List_Line_Num, rv_List_Term);
                        tmpRVTermList.add(aComboItemDescription);
                    } 
                    // The batch match needs both the entered term and the entered quote line to
                    // agree with the same quote unit.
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
                  
              // With no candidate, interactive mode reports the message, while batch mode silently
              // clears term and line. Both return false.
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
                 // Exactly one candidate with the entered term is taken directly. The stored pick
                 // list still holds all candidates.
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
                     // The picker shows only the lines carrying the entered term. A failed or
                     // empty pick clears term and line and hides the quote changes view.
                     if( !batchMode ) { 
                        // let the user choose among the lines with the entered term
                        set(QUOTE_LINE_ITEM_TERM_LIST, tmpRVTermList);
                        debug("Processing RV Results - 1 to Many RV Records Specfic Term Entered By User."); 
                        // aDataModelAddUnits is the last entry from the duplicate scan, or null
                        // when addUnitList is empty.
                        theController.modifyRecordsQuoteChanges(aDataModelAddUnits);  
                        if( !pickTerm(theController) ) {
                            setTERM(blank);
                            setQUOTE_LINE_ITEM(blank);
                            theController.setVisiblefalseQuoteChanges();
                            return false;
                        } 
                            debug("Term GUI Selection "+getString(QUOTE_LINE_ITEM));
                            theController.setVisiblefalseQuoteChanges();
                            validateRVCountSteps(quoteStepsDataList,getString(QUOTE_LINE_ITEM));
                            validateRVUpdateUnitData(quoteUnitDataList,getString(QUOTE_LINE_ITEM));
                            return true;
                     } else {
                        // Batch mode accepts only when exactly one candidate matched both the
                        // entered term and line. The step count and unit data update are not run
                        // on this acceptance.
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
              // No candidate has the entered term, so the interactive user picks from every
              // candidate line.
              if( !batchMode ) {      
                // choose proper term from previous list
                set(QUOTE_LINE_ITEM_TERM_LIST, tmpRVList); 
                debug("Processing RV Results - 1 to Many RV Records No Term Entered By User.");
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
                // Same batch rule as above: exactly one term-and-line match, otherwise term and
                // line are cleared and false is returned.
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
             return false;
        }     
                              
    }

}
