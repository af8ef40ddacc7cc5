package com.ibm.igf.nacontract.model;
import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.ControllerSupplement;
import com.ibm.igf.nacontract.controller.DetailController;
import java.util.ArrayList;

/**
 * One unit being added to a contract, with the checks that decide whether its serial number can be
 * accepted.
 */
public class DataModelAddUnits extends DataModel implements Comparable {

    private static transient int i;
	public static final int TYPE;
	public static final int MODEL;
	public static final int SERIAL;
	public static final int TRANS_TYPE;
	public static final int QUANTITY;
	/**
	 *	Indicates if we are Swapping, Free Upgrading or bought as a
	 *  Upgrade Sale.
	 */
	public static final int MES_UPGRADE;
	
	/**
	 * A non-blank value overrides the quote unit's equipment source when the rate card applies;
	 * blank means the quote unit's source is used.
	 */
	public String equipmentsource = "";
	
    /**
     * Copies terms from the first quote unit whose item number equals the selected line, then
     * stops. If nothing matches, this unit is left unchanged.
     */
    public void validateRVUpdateUnitData (ArrayList quoteUnitDataList,
                                          String selectedQuoteLineNum) {

         int i =0;
         DataModelQuoteUnit qUnit = null;
         String itemNum = null;

         for (i=0 ; i < quoteUnitDataList.size() ; i++){

                 qUnit = (DataModelQuoteUnit)quoteUnitDataList.get(i);
                 itemNum = qUnit.getString(DataModelQuoteUnit.ITEM_NUM);
                 if (!itemNum.equals(selectedQuoteLineNum)){
                         continue;
                 }
                 setTERM (qUnit.getTERM());
                 /*
                  * Set the Upgrade IND Flag from the selected Quote Unit
                  */
                 setMES_UPGRADE(qUnit.getUPGRADE_IND());
                 setDOWN_PAY_AMT(qUnit.getDWN_PAY_AMT());
                 // With the rate card, both sources are always overwritten. Without it, an
                 // alternate source already set is kept and only a blank one is filled.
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
                 // Only upgrade indicators 1, 2 and 4 take the base machine details. The base
                 // serial also becomes this unit's SERIAL and IBM_SERIAL.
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
                 break;
         }
    }

    /**
     * Returns false after reporting an error through the controller. The flip indicator comes from
     * the header, or "N" when there is no header, so the value passed in is replaced.
     */
    public boolean validateSerial(Controller theController, ArrayList UnitList, String flipInd,String equipSource) {
		DataModelAddUnits dataModelAddUnit; 
        String serial = getString(SERIAL).trim();
        String type = getString(TYPE).trim();
        String model = getString(MODEL).trim();
		String transType = getTRANS_TYPE();
        ControllerSupplement snsController = (ControllerSupplement)
		theController.getParentController("ControllerSupplement");
        DataModelSupplement snsData = (DataModelSupplement)snsController.getDataModel();
        DataModelHeader headerModelData = (DataModelHeader)snsData.get(DataModelSupplement.HEADERDATA);
        if (headerModelData == null) {
                flipInd= "N";
        } else {
                flipInd = headerModelData.getFLIP_IND();
        }
			
        // For example, type "2105" with a 10-character serial fails here unless the transaction is
        // NNHW, EXTN or ROLL. Types starting with "9" skip this limit.
        if (isNumeric(type) && !type.startsWith("9") ){
                debug("validateSerial isNumeric ="+isNumeric(type)
                                +" type = "+type+"model ="+model );
                debug("validateSerial transType ="+transType);
                if( !(transType.equals("NNHW") || transType.equals("EXTN") || transType.equals("ROLL")) && serial.length() > 9) {
                        theController.error("Serial # must be less than or equal to 9 digits");
                        return false;
                }
        }
        // An unflipped extension is accepted before any length or duplicate check.
        if (transType.equals("EXTN")) {
                if (flipInd.equals("N"))
                        return true;
        }
        // When flipped, NNHW and PART may leave the serial empty and other types may not. A
        // non-empty serial still goes through the checks below.
        if (flipInd.equals("Y")) { // Flip case
                if (transType.equals("NNHW")) {
                        if (serial.length() == 0)
                                return true;
                } else if (type.equals("PART")) {
                        if ( serial.length() == 0)
                                return true;
                } else if ( serial.length() == 0) {
                        theController.error(223);
                        return false;
                }
        } else if ( serial.length() == 0) {
                return true; 
        } else if (equipSource.equals("IB") && !(get(MES_UPGRADE).equals("1")
                || get(MES_UPGRADE).equals("2") || get(MES_UPGRADE).equals("4"))) { 
                //Not flip Case on Install base and not upgrade
                theController.error("Serial number not allowed on IB, unless contract is flipped");
                return false;
        }
        // DL and CU accept any serial of 5 or more characters, so "1234" fails. The exception is
        // NLSE with a numeric type and model, which is held to 5 to 7 characters like all other
        // sources.
        if (equipSource.equals("DL") || equipSource.equals("CU")) {
                if (transType.equals("NLSE")) {
                        if (isNumeric(model) && isNumeric(type)) {
                                if (serial.length() != 0 && serial.length() != 5 &&
                                                serial.length() != 6 && serial.length() != 7){
                                                theController.error(222);                                              
                                        return false;
                                   }
                        } else if (serial.length() != 0 && serial.length() < 5) {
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
        int[] indexes = null;
        int offSet = -1;
        int currRec = -1;
        if (theController instanceof DetailController) {
                indexes = ((DetailController) theController).getCurrentWorkingIndexes();
                offSet = ((DetailController) theController).getCurrentWorkingIndexesOffset();
        }
        if (indexes != null && offSet < indexes.length) {
                currRec = indexes[offSet];
        }
        // The record being edited is skipped both by its working index and by identity. A matching
        // serial on an EXTN unit is not a duplicate.
        for (int i = 0; (UnitList != null && i < UnitList.size()); i++)	 {
                dataModelAddUnit = (DataModelAddUnits)UnitList.get(i);
                if (i == currRec || dataModelAddUnit == this)
                        continue;
                if (serial.equals(dataModelAddUnit.getString(SERIAL)) && (!dataModelAddUnit.getString(
                                DataModelAddUnits.TRANS_TYPE).equals("EXTN"))){
                        theController.requestFieldFocus(SERIAL);
                        theController.error(221);
                        return false;
                }
        }
        // Outside the rate card, a serial can only be given for a quantity of one.
        if (!DataModel.RATESCARDTYPEDOC) {
                int quantity = getInt(QUANTITY);
                if (quantity > 1) {
                        theController.requestFieldFocus(SERIAL);
                        theController.error(221);
                        return false;
                }
        }
    }
        // The serial field gets focus on success as well.
        theController.requestFieldFocus(SERIAL);
        return true;
    } 
}
