package com.ibm.igf.nacontract.model;
import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.ControllerCreateSupplement;
import com.ibm.igf.nacontract.controller.ControllerSupplement;
import com.ibm.igf.nacontract.controller.DetailController;
import com.ibm.igf.nacontract.controller.DetailControllerAddUnits;
import com.ibm.igf.nacontract.controller.DetailControllerModifyDesc;
import com.ibm.igf.nacontract.controller.TableControllerAddUnits;
import java.util.ArrayList;

public class DataModelAddUnits extends DataModel implements Comparable
{
	/**
	 * Contains an integer value representing a common property of a model
	 */
	public static final int TYPE =0;
	/**
	 * Contains an integer value representing a common property of a model
	 */
	public static final int MODEL =1;
	/**
	 * Contains an integer value representing a common property of a model
	 */
	public static final int SERIAL =2;
	/**
	 * Contains an integer value representing a common property of a model
	 */
	public static final int NET_PRICE =3;
	/**
	 * Contains an integer value representing a common property of a model
	 */
	public static final int QUOTE_LINE_ITEM = 4;
	/**
	 * Contains an integer value representing a common property of a model
	 */
	public static final int TERM = 5;
	/**
	 * Contains an integer value representing a common property of a model
	 */
	public static final int INSTALLCUSTOMERNUMBER = 6;
	/**
	 * Contains an integer value representing a common property of a model
	 */
	public static final int VENDORCUSTOMERNUMBER = 7;
	/**
	 * Contains an integer value representing a common property of a model
	 */
	public static final int LIST_PRICE = 9;
	/**
	 * Contains an integer value representing a common property of a model
	 */
	public static final int QUANTITY = 10;
	/**
	 * Contains an integer value representing a common property of a model
	 */
	public static final int ORIG_TYPE = 11;
	/**
	 * Contains an integer value representing a common property of a model
	 */
	public static final int ORIG_MODEL = 12;
	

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

	    if (aDMCS != null)
	    {
	    	// When this unit has no equipment source, the supplement's value is used for the
	    	// standing order rule below.
	    	if (equipSource.length() == 0)
	    		equipSource = aDMCS.getEQUIP_SOURCE();
	    }

		ControllerSupplement aControllerSupplement = (ControllerSupplement)theController.getParentController("ControllerSupplement");
		DataModelSupplement aDataModelSupplement = (DataModelSupplement)aControllerSupplement.getDataModel();
		DataModelHeader aDataModelHeader =(DataModelHeader)aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
		String flipInd;
		// With no header, the flip indicator defaults to "N", so the flip rule for the installed
		// customer number does not apply.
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
		if ( text.length()==0)
		{
			theController.error(204);
			theController.requestFieldFocus(TYPE);
			return false;
		}
		
		// After trimming, the machine type must be exactly 4 characters long.
		if (text.length()!=4)
		{
			theController.error(209);
			theController.requestFieldFocus(TYPE);
			return false;
		}
		
		// A '#' anywhere in the type or the model gives the same error 208, with focus on the
		// field that holds it.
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
			
		// After trimming, the model must be at least 3 characters long, with no upper limit
		// checked here.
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
		// The current add unit table rows are read before the price and term edits.
		ArrayList theTableData = aTCAU.getTablePanel().getModel().getArrayList();
		
		double netPrice = getDouble(NET_PRICE);
		if(netPrice <=0)
		{
			theController.error(460);
			theController.requestFieldFocus(NET_PRICE);
			return false;
		}
		
		double listPrice = getDouble(LIST_PRICE);
		// The list price may equal the net price but not fall below it. For example, with a net of
		// 100.00, a list of 100.00 passes and 99.99 fails. The net price itself must be above zero
		// first, so 0 is rejected.
		if(listPrice < netPrice)
		{
			theController.error(450);
			theController.requestFieldFocus(LIST_PRICE);
			return false;
		}
		
		int number = getInt(TERM);
		// A TERM of 0 is accepted as not entered. Any other value must be from 1 to 120, so 120
		// passes and 121 fails.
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
      
			// A standing order with equipment source "DL" requires an installed customer number.
			if (theController.getDocumentType() == DataModel.STANDINGORDER && equipSource.equals("DL"))
			{
				if (text.length()==0)
				{
					theController.error(184);
					return false;
				}
			}			
			      
			// When the flip indicator is "Y", standing order, finite and value plan documents also
			// require an installed customer number.
			if ((flipInd.equals("Y"))&&(theController.getDocumentType() == DataModel.STANDINGORDER || theController.getDocumentType() == DataModel.FINITE || theController.getDocumentType() == DataModel.VALUEPLAN))
			{
				if (text.length()==0)
				{
					theController.error(184);
					return false;
				}
			}

			// A vendor customer number, when given, must differ from the installed customer
			// number. The comparison uses the trimmed values.
			if (vendorText.length() > 0)
			{
				if (vendorText.equals(text))
				{
					theController.error(161);
					return false;
				}
			}
			// CMR and NAT lookups run only for the numbers that were entered, so blank numbers
			// skip them.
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

		number = getInt(QUANTITY);		
		// Quantity must be at least 1, but only the add units detail controller enforces this.
		if(theController instanceof DetailControllerAddUnits == true)
		{
			if(number <= 0)
			{
				theController.error(235);
				theController.requestFieldFocus(QUANTITY);
				return false;
			}
		}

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
		

		// The full quote change validation runs only for the add units detail controller on
		// standing orders. It receives the current add unit table and the list collected so far.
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

			// The quote valid date is converted to DB2 date form before it is passed to the quote
			// change check.
			String quoteValidDate = BusinessRules.convertToDB2Date(aDataModelQuoteHeader.getString(DataModelQuoteHeader.VALID_DTE));
			String langPref = aDataModelHeader.getLANG_PREF();

			rvResults = validateRVQuoteChanges((DetailController)theController,quoteUnitDataList, quoteStepsDataList,miscDataList,miscULDataList,quoteValidDate,addUnitList,langPref,batchMode,addedquoteUnitDataList);

			if (rvResults==false) return false;
		}
		
		// Value plan, finite and their COA variants must match a unit on the new quote. They also
		// get the rate from the quote steps and the interchange checks against the misc data.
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
			
			// This counts the quote units whose type and model equal this unit's. newquoteLineNum
			// keeps the ITEM_NUM of the last match, and the step loop uses it. A count of zero
			// returns an error before that loop, so the loop never sees a null line number.
			for (int q=0; q < newquoteUnitDataList.size(); q++)
			 {
				 aDataModelQuoteUnit = (DataModelQuoteUnit)newquoteUnitDataList.get(q);
				 newtype = aDataModelQuoteUnit.getString(DataModelQuoteUnit.MACH_TYPE).trim();
				 newMODEL = aDataModelQuoteUnit.getString(DataModelQuoteUnit.MACH_MOD).trim();
				 if (newtype.equals(getTYPE())&&newMODEL.equals(getMODEL()))
				 {
					newquoteLineNum = aDataModelQuoteUnit.getString(DataModelQuoteUnit.ITEM_NUM);
					new_QUOTE_Recs++;
				 }
			 }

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
				
				for (int s=0; s < quoteStepsDataList.size(); s++)
				{
					aDataModelQuoteStep = (DataModelQuoteStep)quoteStepsDataList.get(s);
					stepQuoteLineNum = aDataModelQuoteStep.getString(DataModelQuoteStep.ITEM_NUM);

					if (newquoteLineNum.equals(stepQuoteLineNum)) {
						StepCntA++;
						// The first step found for the matched quote line sets RATE to that step's
						// STEP_RATE; a second match overwrites it with "Steps" and ends the loop.
						// For example, one step at 0.025 leaves RATE as 0.025, while two or more
						// steps leave "Steps". With no step for the line, RATE is not changed
						// here.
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
			
			// A null misc data list is treated as empty, which leaves both interchange indicators
			// at "N".
			for(int m=0; miscDataList != null && m<miscDataList.size(); m++)
			{
				DataModelMiscData aDataModelMiscData = (DataModelMiscData)miscDataList.get(m);
				miscType = aDataModelMiscData.getString(DataModelMiscData.TYPE);
				miscModel = aDataModelMiscData.getString(DataModelMiscData.MODEL);
			
				// Misc rows are matched twice: once on the original type and model for the
				// original unit's rule, and once on the entered type and model. The second match
				// sets INTERCHANGEABLE_TM on this unit.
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
		// Model "NTX" always sets PROD_SERV_TYPE to "PT". This runs for every controller that
		// reaches this point.
		if(text.equals("NTX"))
			setPROD_SERV_TYPE("PT");

	
				
		// Access the data stored in the Controller
	    ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement)theController.getParentController("ControllerCreateSupplement");
	    DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement)aControllerCreateSupplement.getDataModel();

		    // Access the data stored in the Units Table
			DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote)aControllerCreateSupplement.getDataModel().get(DataModelCreateSupplement.QUOTEDATA);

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
	
}
