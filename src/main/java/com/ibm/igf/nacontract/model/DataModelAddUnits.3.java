package com.ibm.igf.nacontract.model;
import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.ControllerCreateSupplement;
import com.ibm.igf.nacontract.controller.ControllerSupplement;
import com.ibm.igf.nacontract.controller.DetailController;
import com.ibm.igf.nacontract.controller.DetailControllerAddUnits;
import com.ibm.igf.nacontract.controller.DetailControllerModifyDesc;
import com.ibm.igf.nacontract.controller.TableControllerAddUnits;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * One row of units being added to a supplement. Each static int is the slot of a field in the
 * underlying model, and each setter writes a string into its slot.
 */
public class DataModelAddUnits extends DataModel
    implements Comparable
{
  // Field indexes into the model
  public static final int TYPE;

  public static final int MODEL;

  public void setTYPE(String value) { set(TYPE, value); }

  public void setMODEL(String value) { set(MODEL, value); }

  public static final int SERIAL;

  public void setSERIAL(String value) { set(SERIAL, value); }

  public static final int NET_PRICE;

  public void setNET_PRICE(String value) { set(NET_PRICE, value); }

  public static final int RATE;

  public void setRATE(String value) { set(RATE, value); }

  public static final int RENT;

  public void setRENT(String value) { set(RENT, value); }

  public static final int QUOTE_LINE_ITEM;
  
  public void setQUOTE_LINE_ITEM(String value) { set(QUOTE_LINE_ITEM, value); }

  public static final int TERM;

  public void setTERM(String value) { set(TERM, value); }

  public static final int INVOICE_UNIT_AMT;

  public void setINVOICE_UNIT_AMT(String value) { set(INVOICE_UNIT_AMT, value); }

  public static final int TRANS_TYPE;

  public void setTRANS_TYPE(String value) { set(TRANS_TYPE, value); }

  public static final int INSTALLCUSTOMERNUMBER;

  public static final int VENDORCUSTOMERNUMBER;

  public void setVENDORCUSTOMERNUMBER(String value) { set(VENDORCUSTOMERNUMBER, value); }

  public static final int DESCRIPTION;

  public static final int LIST_PRICE;

  public void setLIST_PRICE(String value) { set(LIST_PRICE, value); }

  public static final int PURCH_OPTION;

  public void setPURCH_OPTION(String value) { set(PURCH_OPTION, value); }

  public static final int PAY_START_DATE;

  public void setPAY_START_DATE(String value) { set(PAY_START_DATE, value); }

  public static final int INVOICE_LIST;

  public void setINVOICE_LIST(String value) { set(INVOICE_LIST, value); }

  public static final int PART_LIST;

  public void setPART_LIST(String value) { set(PART_LIST, value); }

  public static final int QUANTITY;

  public void setQUANTITY(String value) { set(QUANTITY, value); }

  public static final int SEQ_NO;

  public void setSEQ_NO(String value) { set(SEQ_NO, value); }

  public static final int PART_HWI;

  public void setPART_HWI(String value) { set(PART_HWI, value); }

  public static final int MES_NUMBER;

  public void setMES_NUMBER(String value) { set(MES_NUMBER, value); }

  public static final int SALES_TAX;

  public void setSALES_TAX(String value) { set(SALES_TAX, value); }

  public static final int TERM_EXTN;

  public void setTERM_EXTN(String value) { set(TERM_EXTN, value); }

  public static final int NET_PRICE_OVERRIDE;

  public void setNET_PRICE_OVERRIDE(String value) { set(NET_PRICE_OVERRIDE, value); }

  public static final int MES_UPGRADE;

  public void setMES_UPGRADE(String value) { set(MES_UPGRADE, value); }

  public static final int INVOICE_NUMBER;

  public void setINVOICE_NUMBER(String value) { set(INVOICE_NUMBER, value); }

  public static final int PS_TAX;

  public void setPS_TAX(String value) { set(PS_TAX, value); }

  public static final int ORIG_TRANS_TYPE;

  public void setORIG_TRANS_TYPE(String value) { set(ORIG_TRANS_TYPE, value); }

  public static final int PLAN_INSTL_DTE;

  public void setPLAN_INSTL_DTE(String value) { set(PLAN_INSTL_DTE, value); }

  public static final int PROD_SERV_TYPE;

  public void setPROD_SERV_TYPE(String value) { set(PROD_SERV_TYPE, value); }

  public static final int MANUF_ID;

  public void setMANUF_ID(String value) { set(MANUF_ID, value); }

  public static final int TYPE_MDL_OVERRIDE;

  public void setTYPE_MDL_OVERRIDE(String value) { set(TYPE_MDL_OVERRIDE, value); }

  public static final int LONG_DESC_1;

  public void setLONG_DESC_1(String value) { set(LONG_DESC_1, value); }

  public static final int LONG_DESC_2;

  public void setLONG_DESC_2(String value) { set(LONG_DESC_2, value); }

  public static final int ORIG_TYPE;
  
  public void setORIG_TYPE(String value) { set(ORIG_TYPE, value); }

  public static final int ORIG_MODEL;

  public void setORIG_MODEL(String value) { set(ORIG_MODEL, value); }

  /**
   * Kept as a plain public field outside the indexed slots, so set and get by index never reach
   * it.
   */
  public String OLD_REL_MACH_TYPE = "";

  private static int sortKey;

  /**
   * The sort key is static, so changing it changes the ordering for every instance of this class
   * at once.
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
    // This writes the same field as setOldRelMachType, so whichever of the two is called last
    // wins.
    this.OLD_REL_MACH_TYPE = previousQuoteNumber;
  } // setPreviousQuoteNumber(String)

  public void setOldRelMachType( String OldRelMachType )
  {
    this.OLD_REL_MACH_TYPE = OldRelMachType;
  } // setOldRelMachType(String)

  public static final int USD_INV_UNIT_AMT;

  public void setUSD_INV_UNIT_AMT(String value) { set(USD_INV_UNIT_AMT, value); }

  public static final int INSTALLCMRDATA; // DataModelCMRData

  public static final int VENDORCMRDATA;

  public static final int VENDORCUSTOMERNUMBERLEGALNAME;

  public void setVENDORCUSTOMERNUMBERLEGALNAME(String value) { set(VENDORCUSTOMERNUMBERLEGALNAME, value); }

  public static final int RATE_TYPE;

  public void setRATE_TYPE(String value) { set(RATE_TYPE, value); }

  public static final int MANUF_DEFER_PERIOD;

  public void setMANUF_DEFER_PERIOD(String value) { set(MANUF_DEFER_PERIOD, value); }

  public static final int PREV_NET_PRICE;

  public void setPREV_NET_PRICE(String value) { set(PREV_NET_PRICE, value); }

  public static final int TRANS_CODE;

  public void setTRANS_CODE(String value) { set(TRANS_CODE, value); }

  public static final int PREST_PCT;

  public void setPREST_PCT(String value) { set(PREST_PCT, value); }

  public static final int TM_ON_RV_TABLE;

  public void setTM_ON_RV_TABLE(String value) { set(TM_ON_RV_TABLE, value); }  
  
  public static final int MSC_EFFECTIVE_FROM_DATE;

  public void setMSC_EFFECTIVE_FROM_DATE(String value) { set(MSC_EFFECTIVE_FROM_DATE, value); }
  
  public static final int MSC_EFFECTIVE_TO_DATE;

  public void setMSC_EFFECTIVE_TO_DATE(String value) { set(MSC_EFFECTIVE_TO_DATE, value); }
  
  
  /*****************************************************************
  * Validates the installed customer number and loads its legal name
  *****************************************************************/
  public boolean validateCMRInstalled(Controller theController)
  {


    // Starts non-zero so that a lookup that throws ends up in the rejection branch below.
    int results = 1;

    // if user clears customer number, clear the legal name
    if( getINSTALLCUSTOMERNUMBER().trim().length() == 0 )
    {
      // Clearing the number also clears the name, so no name is left over from an earlier
      // customer.
      setINSTALLCUSTOMERNUMBERLEGALNAME( "" );
      return true;
    }

    try
    {
      // On success the lookup stores a DataModelCMRData in the INSTALLCMRDATA slot, which is read
      // back below.
      results = DB2ModelRetrieveCMRData.processCMRDataIntoModel( getINSTALLCUSTOMERNUMBER(), this, INSTALLCMRDATA );
    }
    catch( SQLException exc )
    {
      // The SQL error is only logged. Because results is still 1, the user sees the same error as
      // for an unknown number.
      debug( exc.toString() );
    }

    // Any non-zero result blanks both the number and the name and moves focus back to the number
    // field.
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
   * Same rules as validateCMRInstalled, for the vendor customer number, with error 160 on
   * rejection.
   */
  public boolean validateCMRVendor(Controller theController)
  {

    // Starts non-zero so that a failed lookup is treated as an unknown vendor.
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
    
    addType = this.getString(TYPE).trim();
    addModel = this.getString(MODEL).trim();
    
    ControllerCreateSupplement aCCS = (ControllerCreateSupplement) theController.getParentController("ControllerCreateSupplement");
  	DataModelCreateSupplement aDMCS = (DataModelCreateSupplement) aCCS.getDataModel();
    // get access to the quote header to get the language preference
  	ControllerSupplement aControllerSupplement = (ControllerSupplement) theController.getParentController("ControllerSupplement");
  	DataModelSupplement aDataModelSupplement = (DataModelSupplement) aControllerSupplement.getDataModel();
  	DataModelHeader aDataModelHeader = (DataModelHeader) aDataModelSupplement.get( DataModelSupplement.HEADERDATA );  
  	
  	// Only "E" and "F" trigger a lookup. Any other preference leaves DESCRIPTION as it is and
  	// still returns true.
  	String langPref = aDataModelHeader.getLANG_PREF();
  	      
  	
  	
  	// If English, retrieve description
  	if (langPref.equals("E")) {
 
  		try
  		{
  			// The English and French lookups use different sources but both write into the
  			// DESCRIPTION slot of this row.
  			results = DB2ModelRetrieveProductRefDesc.retrieveProductRefIntoModel(addType, addModel, this, DESCRIPTION);
  		}
  		catch (Exception exc)
  		{
  			// Any exception, not only an SQL one, is reported as a database error and fails
  			// validation.
  			theController.error("Database access error  retrieving - unable to process type model");
  			return false;
  		}
  	}
  	
  	// If French, retrieve description
  	if (langPref.equals("F")) {
  		try
  		{
  			results = DB2ModelRetrieveFrenchTMDesc.retrieveFrenchTMDescIntoModel(addType, addModel, this, DESCRIPTION);
  		}
  		catch (Exception exc)
  		{
  			theController.error("Database access error  retrieving - unable to process type model");
  			return false;
  		}
  	} 
  return true;
}


  /*****************************************************************
  * Validates the model
  *****************************************************************/
  public boolean validateInput(Controller theController)
  {
  	// if it's a rates and configuration quote, validate input using rates and configuration logic
  	if (! DataModel.RATESCARDTYPEDOC) {
  		// The static RATESCARDTYPEDOC flag picks the rates-and-configuration path. Both paths are
  		// called with batchMode false.
  		return validateInput(theController,false);
  	} else { 
  		return validateInputROF(theController,false);
  	}
  }

  /**
   * Checks run in a fixed order and stop at the first failure. That failure's error is shown and
   * focus is usually moved to its field.
   */
  public boolean validateInput(Controller theController, boolean batchMode)
  {
    Integer docType = getDocumentType(theController);
    String equipSource = getEQUIP_SOURCE();
    
    // Later holds the result of the generic RV check, where zero means the type and model are
    // rejected.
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
  	// A blank equipment source on this row falls back to the value on the create-supplement model.
  	if (aDMCS != null) {
  		if (equipSource.length() == 0) equipSource = aDMCS.getEQUIP_SOURCE();
  	}
  	
  	ControllerSupplement aControllerSupplement = (ControllerSupplement) theController.getParentController("ControllerSupplement");
  	DataModelSupplement aDataModelSupplement = (DataModelSupplement) aControllerSupplement.getDataModel();
  	DataModelHeader aDataModelHeader = (DataModelHeader) aDataModelSupplement.get( DataModelSupplement.HEADERDATA );  
    // get access to the quote header to get the FLIP_IND 
    if (aDataModelHeader == null) flipInd = "N"; else flipInd = aDataModelHeader.getFLIP_IND();

    //Add description panel 
    if (theController instanceof DetailControllerModifyDesc) {
    	if( this.getDESCRIPTION().trim().length() == 0 )
      {
          theController.error( "Cannot remove entire description" );
          return false;
      }
      return true;
    }
    String s1 = this.getString(TYPE).trim();
    if( s1.length() == 0 )
    {
      theController.error( 204 );
      theController.requestFieldFocus( TYPE );
      return false;
    }
    // Type must be exactly 4 characters after trimming, so " 1234 " passes and "123" fails with
    // 209.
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
    s1 = this.getString(MODEL).trim();
    if( s1.length() == 0 )
    {
      theController.error( 210 );
      theController.requestFieldFocus( MODEL );
      return false;
    }
    // Model needs at least 3 characters after trimming. No upper limit is checked here.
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
    ArrayList UnitList = aTCAU.getTablePanel().getModel().getArrayList();
    // The serial is checked against every row currently in the add-units table, not only against
    // saved data.
    if (!validateSerial(theController, UnitList, flipInd, equipSource)) return false;
          
	s1 = this.getString(TYPE).trim();  

    // edit for valid net price
    double d1 = this.getDouble(NET_PRICE);
    // Net price must be above zero. List price must then be at least the net price, so net 100
    // with list 90 fails with 450.
    if ( d1 <= 0 )
    {
      theController.error(460);
      theController.requestFieldFocus( NET_PRICE );
      return false;
    }

    // edit for valid list price
    double d2 = this.getDouble(LIST_PRICE);
    if ( d2 < d1 )
    {
      theController.error(450);
      theController.requestFieldFocus( LIST_PRICE );
      return false;
    }

    int i1 = this.getInt(TERM);
    // A term of 0 passes. Any other term must be 1 to 120 inclusive, so 121 fails with 500.
    if( i1 != 0 && (i1 <= 0 || i1 >= 121) )
    {
      theController.error( 500 );
      theController.requestFieldFocus( TERM );
      return false;
    }

    if( theController instanceof DetailControllerAddUnits )
    {

      s1 = this.getString(INSTALLCUSTOMERNUMBER).trim();
      String s2 = this.getString(VENDORCUSTOMERNUMBER).trim();
            
            // Standing orders whose equipment source is "DL" need an installed customer number.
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
      // When a vendor number is given, it may not equal the installed customer number.
      if( s2.length() > 0 && s2.equals(s1) )
      {
        theController.error( 161 );
        return false;
      }
      
      // The CMR lookup runs first. On failure it blanks the installed number, so the NAT check is
      // never reached.
      if( s1.length() != 0 ) 
      {
        if( !validateCMRInstalled(theController) ) return false;
        if (!validateNATInstalled(theController)) return false;
      }
      if( s2.length() != 0 ) if( !validateCMRVendor(theController) ) return false;
    }

    i1 = this.getInt(QUANTITY);
    // quantity must be positive only when adding units
    if( (theController instanceof DetailControllerAddUnits) && i1 <= 0 )
    {
      theController.error( 235 );
      theController.requestFieldFocus( QUANTITY );
      return false;
    }
  
    
    // Panels other than add units and modify description (which returned earlier) count RV steps
    // for this row's quote line item instead.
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
    
    	this.validateRVCountSteps(quoteStepsDataList, (String) this.getString(QUOTE_LINE_ITEM));
    }
    
    // RV check on all orders
    // --------------------------------------------------------------------------
    if( (theController instanceof DetailControllerAddUnits)) 
    	{
    		// A zero result from the generic RV check rejects the type and model with 212.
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
    	
       // For standing orders, RV is checked across all rows in the add-units table together, along
       // with the quote's units, steps and misc data.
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
  		   // The quote valid date is converted to DB2 format before it is passed to the RV check.
  		   String quoteValidDate = BusinessRules.convertToDB2Date(aDataModelQuoteHeader.getString(DataModelQuoteHeader.VALID_DTE));
    	   String langPref = aDataModelHeader.getLANG_PREF();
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
       
       // Ends up holding the interchangeable flag of the last misc entry that matched either the
       // original or the new type and model.
       String miscInterChangeInd = No;
       addType = this.getString(TYPE).trim();
       addModel = this.getString(MODEL).trim();
       
       addTypeOrig = this.getString(ORIG_TYPE).trim();
       addModelOrig = this.getString(ORIG_MODEL).trim();
       	   
       // A null misc list is treated as empty.
       for (int m = 0; miscDataList != null && m < miscDataList.size(); m++) {
   			DataModelMiscData aDataModelMiscData = (DataModelMiscData) miscDataList.get( m );
   			
       		miscType = aDataModelMiscData.getString(DataModelMiscData.TYPE);
       		miscModel = aDataModelMiscData.getString(DataModelMiscData.MODEL);
       		// If the original unit is not interchangeable, the change is rejected only when both
       		// type and model differ. Changing just one of them passes.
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
       		// A misc entry matching the new type and model copies its interchangeable flag onto
       		// this row.
       		if (addType.equals(miscType) && addModel.equals(miscModel)) {
           	   miscInterChangeInd = aDataModelMiscData.getString(DataModelMiscData.INTERCHANGEABLE_TM);
           	   addUnitInterChangeable = miscInterChangeInd;
           	   setINTERCHANGEABLE_TM(addUnitInterChangeable);
     		}    		
       	}
 	   // If the last matched entry was interchangeable but the new unit is not, the change is
 	   // rejected. This also applies when the new unit has no misc entry and its flag stays "N".
 	   if (miscInterChangeInd.equals(Yes) && addUnitInterChangeable.equals(No)) {
		    theController.error(213);
			return false;
		  } 
    } // END FULL QUOTE VALIDATION


    
    // ON ALL ORDERS, RECALCULATE THE RENT
    // --------------------------------------------------------------------------
    s1 = this.getString(MODEL).trim();
    // A model of "NTX" forces the product/service type to "PT" before the rent is recalculated.
    if (s1.equals("NTX")) { setPROD_SERV_TYPE("PT"); }
      ControllerCreateSupplement aControllerCreateSupplement =
      (ControllerCreateSupplement) theController.getParentController( "ControllerCreateSupplement" );
      DataModelCreateSupplement aDataModelCreateSupplement =
      (DataModelCreateSupplement) aControllerCreateSupplement.getDataModel();
    
      DataModelFullQuote aDataModelFullQuote =
      (DataModelFullQuote) aControllerCreateSupplement.getDataModel().get( DataModelCreateSupplement.QUOTEDATA );
 	    
      ArrayList quoteUnitDataList = (ArrayList) aDataModelFullQuote.get( DataModelFullQuote.QUOTEUNITDATA );
      ArrayList quoteStepsDataList = (ArrayList) aDataModelFullQuote.get( DataModelFullQuote.QUOTESTEPDATA ); 

      
      // Rent is recalculated only after every check has passed. A failure there fails the whole
      // validation.
      if (!this.calculateRent(theController, quoteStepsDataList)) {return false;}
    
    return true;
  }
  
  } // End DataModelAddUnits
