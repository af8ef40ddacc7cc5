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
 * Field indexes such as TYPE and MODEL address this model's values through getString, getDouble
 * and getInt, and also name the field to focus when a check fails.
 */
public class DataModelAddUnits extends DataModel implements Comparable {

    public static final int TYPE;
    public static final int MODEL;
    public static final int NET_PRICE;
    public static final int LIST_PRICE;
    public static final int QUANTITY;
    public static final int SERIAL;
    public static final int INSTALLCUSTOMERNUMBER;
    public static final int TERM;
    public static final int ORIG_TYPE;
    public static final int ORIG_MODEL;
    public static final int QUOTE_LINE_ITEM;
    public static final int VENDORCUSTOMERNUMBER;
    public static final int INSTALLCMRDATA;
    
     /**
      * Checks run in a fixed order and stop at the first failure, which has already reported its
      * error and in most cases moved focus to the field. A later check can therefore assume all
      * earlier ones passed.
      */
     public boolean validateInputROF(Controller theController, boolean batchMode) {
        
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

         // These parent lookups run before the description-only shortcut, so every caller must
         // have a ControllerCreateSupplement and a ControllerSupplement parent, or the casts and
         // getDataModel calls throw.
         ControllerCreateSupplement aCCS = (ControllerCreateSupplement) theController.getParentController("ControllerCreateSupplement");
         DataModelCreateSupplement aDMCS = (DataModelCreateSupplement) aCCS.getDataModel();
         //Get the reference to the supplement controller and its Data
         ControllerSupplement aControllerSupplement = (ControllerSupplement) theController.getParentController("ControllerSupplement");
         DataModelSupplement aDataModelSupplement =  (DataModelSupplement) aControllerSupplement.getDataModel();
         //Get the reference to the header data model
         DataModelHeader aDataModelHeader = (DataModelHeader) aDataModelSupplement.get(DataModelSupplement.HEADERDATA);
         // With no header the flip indicator defaults to "N", so the flipped-unit customer number
         // rule below does not apply.
         if (aDataModelHeader == null) {
             flipInd = "N";
         } else {
             flipInd = aDataModelHeader.getFLIP_IND();
       }
                       
         // A description edit checks only that some description remains and skips every other
         // rule.
         if (theController instanceof DetailControllerModifyDesc) {
            if (getDESCRIPTION().trim().length() == 0) {
                theController.error("Cannot remove entire description");
                return false;
            }else{
                return true;
            }
        }

        

        // The machine type must be exactly 4 characters after trimming and contain no '#'. The
        // empty case reports 204 before the length check reports 209.
        String s1 = getString(TYPE).trim();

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


        // The model needs at least 3 characters; no upper limit is checked here.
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

        // Serial validation compares against the rows already in the add-units table, using the
        // flip indicator and equipment source read above.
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
        // Equal list and net prices are accepted; only a list price below net fails.
        if (d2 < d1) {
            theController.error(450);  // List Price must not be less than Net Price
            theController.requestFieldFocus(LIST_PRICE);
            return false;
        }
       
        // get Term
        int i1 = getInt(TERM);

        
        // A term of 0 means none was entered and is skipped; any other value must be within 1 to
        // 120.
        if (i1 != 0) {
            if ((i1 <= 0) || (i1 >= 121)) {
                theController.error(500);    // Term must be between 1 and 120
                theController.requestFieldFocus(TERM);
                return false;
            }
        }
      
        // Get the Install and Vendor customer number

        if (theController instanceof DetailControllerAddUnits) {
            s1 = getString(INSTALLCUSTOMERNUMBER).trim();
            String s2 = getString(VENDORCUSTOMERNUMBER).trim();

            // Install customer number is required for a standing order sourced from DL, and for
            // any flipped standing order, finite or value plan document. Both cases report 184.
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

            // The NAT check runs only after the install CMR lookup succeeds.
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
        // Only the add-units detail screen rejects a zero or negative quantity; other callers
        // accept it.
        if ((theController instanceof DetailControllerAddUnits) && (i1 <= 0)) {
            theController.error(235);    // Quantity is out of range
            theController.requestFieldFocus(QUANTITY);
            return false;
        }
        
        if (!(theController instanceof DetailControllerAddUnits) && !(theController instanceof DetailControllerModifyDesc)) {
            ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement) theController.getParentController("ControllerCreateSupplement");
            DataModelCreateSupplement aDataModelCreateSupplement =  (DataModelCreateSupplement) aControllerCreateSupplement.getDataModel();
            //Get the reference to the quote Data
            DataModelFullQuote aDataModelFullQuote = (DataModelFullQuote) aControllerCreateSupplement.getDataModel().get(DataModelCreateSupplement.QUOTEDATA);
            //Create the ArrayList reference to the step data of the  quote datamodel
            ArrayList quoteStepsDataList = (ArrayList)aDataModelFullQuote.get(DataModelFullQuote.QUOTESTEPDATA);
            validateRVCountSteps(quoteStepsDataList, getString(DataModelAddUnits.QUOTE_LINE_ITEM));

        }
                

        // Interchangeability rules apply only to value plan and finite documents.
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
                    // The quote valid date is converted to DB2 date form before the residual value
                    // check uses it.
                    String quoteValidDate = BusinessRules.convertToDB2Date(aDataModelQuoteHeader.getString(DataModelQuoteHeader.VALID_DTE));
                    String langPref = aDataModelHeader.getLANG_PREF();
                    rvResults = validateRVROF ((DetailController) theController, quoteUnitDataListROF,
                            quoteStepsDataListROF, miscDataListROF, miscULDataList, quoteValidDate, addUnitListROF, langPref, batchMode);
                    if (rvResults == false){
                        return false;
                    }
                DetailControllerAddUnits aController = (DetailControllerAddUnits) theController;
                // only the IB, DL and DI equipment sources are accepted
                if ((!getEQUIP_SOURCE().trim().equals("IB")) && (!getEQUIP_SOURCE().trim().equals("DL"))&& (!getEQUIP_SOURCE().trim().equals("DI")))
                {
                   theController.error("Equipment source is not valid");
                   return false;
                }
               // Answering yes calculates rent and returns true straight away, so on that path the
               // interchangeability loop below and the NTX product type assignment never run for
               // this unit.
               if (!getQUANTITY().equals("1")) { // ask whether the serial numbers of the extra units are filled in now
                       boolean DialogretryFlag = true;
                       DialogretryFlag = theController.showConfirmDialog("The Item added has QTY > 1 Do you want to fill in the serial number for those now? , YES or No?", "Serial Number");
                       if (DialogretryFlag == true) {
                            // qtygreater and serialNumFlag live on DataModel, not on this
                            // instance, so every model sees the values set here until they are set
                            // again.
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
                               DataModel.qtygreater = true;                       
                             }
               } else {
                    // A quantity of exactly "1" clears serialNumFlag. The text is compared as-is,
                    // so a value such as "01" is treated as more than one.
                    DataModel.serialNumFlag = false;
                 }
                }
            }
          
            // A null misc list skips the loop. Both indicators then stay "N", and the final check
            // cannot fail.
            for (int m=0; (miscDataList != null) && m<miscDataList.size(); m++) {
                DataModelMiscData aDataModelMiscData = (DataModelMiscData) miscDataList.get(m);
                miscType = aDataModelMiscData.getString(DataModelMiscData.TYPE);
                miscModel = aDataModelMiscData.getString(DataModelMiscData.MODEL);
                // check if original unit can be replaced with add unit   
                if (addTypeOrig.equals(miscType) && addModelOrig.equals(miscModel)) {
                    miscInterChangeInd = aDataModelMiscData.getString(DataModelMiscData.INTERCHANGEABLE_TM);
                    if (miscInterChangeInd.equals(No)) {
                        // Error 213 fires only when both type and model differ from the original;
                        // a unit that keeps the original type but changes the model, or the
                        // reverse, passes this test.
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

          
            // miscInterChangeInd holds the indicator of the last entry matched by either test in
            // the loop. addUnitInterChangeable stays "N" when the add unit's type and model appear
            // in no entry, so an interchangeable original with an unlisted add unit fails with
            // 213.
            if ((miscInterChangeInd.equals(Yes)) && (addUnitInterChangeable.equals(No))) {
                // the interchangeable indicator must be 'Y', UNLESS the toggled/converted unit was also added as an add unit
                theController.error(213);
                return false;
           }
        }
        
        
        
        
        // Validate the model
        s1 = getString(MODEL).trim();
        // Model NTX forces product/service type PT.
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

        // Rent is calculated last, after every field check has passed, and a calculation failure
        // fails the whole validation.
        if (!calculateRent(theController, quoteStepsDataList)){
            return false;
        }

        return true;
    }
         
        
    /**
     * Checks every quote unit whose item number equals this unit's quote line item. No match means
     * nothing to compare, and the result is true.
     */
    public boolean validateListNetDisc (Controller theController, DataModelHeader aDataModelHeader,
        ArrayList quoteUnitDataList) {
        DataModelAddUnits aDataModelAddUnits = null;
        DataModelQuoteUnit aDataModelQuoteUnit = null;
        String quoteLineNum = getString(DataModelAddUnits.QUOTE_LINE_ITEM);
        double userNetPrice = getDouble(DataModelAddUnits.NET_PRICE);
        double userListPrice = getDouble(DataModelAddUnits.LIST_PRICE);
        double currencyRate = aDataModelHeader.getDouble(DataModelHeader.CURRENCY_RATE);
        double canadianLimit = 250000.00;
        // The Canadian limit is converted with the header currency rate. For example, a rate of
        // 0.75 gives a USD limit of 187,500.
        double usdLimit = canadianLimit * currencyRate;  // the 250k Canadian limit expressed in US dollars
        double lowNetVariance = 0.00;
        double hiNetVariance = 0.00;
        double lowListVariance = 0.00;
        double hiListVariance = 0.00; 
        double discountPercent = 0.00;
        double threePercent = 3.00;
        double calculatedDiscount = 0.00;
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
                    calculatedDiscount =  ((userListPrice - userNetPrice)/userListPrice) * 100;                         
                    if (discountPercent > (calculatedDiscount + threePercent)){
                       theController.error(451);
                       return false;
                   }
               } 
                // Currency "C" compares the net price against the Canadian limit directly; any
                // other currency uses the converted limit.
                if (getString(DataModelHeader.CURRENCY).equals("C")) {
                    // The limit is exclusive, so a net price of exactly 250,000 is not checked
                    // against the quote.
                    if (userNetPrice > canadianLimit) {  
                // confirm that if the netPrice entered is greater than 250,000 Canadian, that the
                // user has not entered a Net Price varies by more than 3 percent       
                    lowNetVariance = quotedNetPrice - ((quotedNetPrice * threePercent)/100);
                    hiNetVariance = quotedNetPrice + ((quotedNetPrice * threePercent)/100);
                    if ((userNetPrice > hiNetVariance) || (userNetPrice < lowNetVariance)) {                  
                       theController.error(452);  
                       return false;
                    }
                    // confirm that if the netPrice entered is greater than 250,000 Canadian, that the
                    // user has not entered a List Price varies by more than 3 percent 
                    lowListVariance = quotedListPrice - ((quotedListPrice * threePercent)/100);
                    hiListVariance = quotedListPrice + ((quotedListPrice * threePercent)/100);
                    if ((userListPrice > hiListVariance) || (userListPrice < lowListVariance)) {                
                        theController.error(453);  
                        return false;
                    }
                 } 
                } else {  // confirm that if the netPrice entered is greater than 250,000 USD, that the
                          // user has not entered a Net Price varies by more than 3 percent       
                    if (userNetPrice > usdLimit) {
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
        return true;
    }
    
    public boolean validateNATInstalled(Controller theController) {
        int results = 1;

        // results starts at 1, so a SQLException, which is only logged, is treated the same as a
        // customer that was not found.
        try {
            results = DB2ModelRetrieveCMRData.processCMRDataIntoModel(getINSTALLCUSTOMERNUMBER(), this, DataModelAddUnits.INSTALLCMRDATA);

        } catch (SQLException exc) {
            debug(exc.toString());
        }

        if (results != 0) {
            theController.error(180);
            theController.requestFieldFocus(DataModelAddUnits.INSTALLCUSTOMERNUMBER);
            // The legal name is cleared so no name from an earlier lookup stays next to a number
            // that failed.
            setINSTALLCUSTOMERNUMBERLEGALNAME("");
            return false;
        }

        // A successful lookup has stored the install CMR data in this model's INSTALLCMRDATA slot.
        DataModelCMRData aDataModelCMRData = (DataModelCMRData) get(DataModelAddUnits.INSTALLCMRDATA);
                    
        DataModelCreateSupplement aDMCS = 
                (DataModelCreateSupplement) 
                        ((ControllerCreateSupplement)theController.getParentController("ControllerCreateSupplement")).getDataModel();
        // The contract's CMR data is compared with the install CMR data loaded just above. On
        // failure the install number itself is cleared, whereas the not-found case keeps the
        // number and clears only the legal name.
        if(DB2ModelRetrieveCMRData.processCMRNATValidation((DataModelCMRData)aDMCS.get(DataModelCreateSupplement.CMRDATA), aDataModelCMRData)){
            return true;
        }else{
            theController.error(183);
            setINSTALLCUSTOMERNUMBER("");
            theController.requestFieldFocus(DataModelAddUnits.INSTALLCUSTOMERNUMBER);
            return false;
        }
        
    }
   
    
 }
