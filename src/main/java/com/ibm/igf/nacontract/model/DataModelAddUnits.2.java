package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.ControllerCreateSupplement;
import com.ibm.igf.nacontract.controller.DetailControllerAddUnits;
import java.util.ArrayList;

/**
 * One added unit, with each value stored in the base model under one of the int field indexes
 * below. It can be filled from a fixed-width text line (parse) or copied in from the previous
 * record.
 */
public class DataModelAddUnits extends DataModel implements Comparable {
    private static transient int i;
    public static final int TYPE;
    public static final int MODEL;
    public static final int SERIAL;
    public static final int NET_PRICE;
    public static final int RATE;
    public static final int RENT;
    public static final int QUOTE_LINE_ITEM;
    public static final int TERM;
    public static final int INVOICE_UNIT_AMT;
    public static final int TRANS_TYPE;
    public static final int BILL_CTRL;
    public static final int INSTALLCUSTOMERNUMBER;
    public static final int VENDORCUSTOMERNUMBER;
    public static final int DESCRIPTION;
    public static final int BASE_TYPE;
    public static final int BASE_SERIAL;
    public static final int EQUIP_SOURCE;
    public static final int LIST_PRICE;
    public static final int DOWN_PAY_AMT;
    public static final int PURCH_OPTION;
    public static final int PAY_START_DATE;
    public static final int INVOICE_LIST;
    public static final int PART_LIST;
    public static final int STEP_LIST;
    public static final int QUANTITY;
    public static final int GENERIC_OVERRIDE;
    public static final int QUOTE_LINE_ITEM_TERM_LIST;
    public static final int SEQ_NO;
    public static final int DEAL_TYPE;
    public static final int FINC_TAX;
    public static final int FINC_NTX;
    public static final int PART_HWI;
    public static final int DESCDELFLAG;
    public static final int DESCCHGFLAG;
    public static final int ALTDESCRIPTION;
    public static final int ERRDESCRIPTION;
    public static final int MES_NUMBER;
    public static final int IBM_SERIAL;
    public static final int DESCRIPTION_OVERRIDE;
    public static final int SALES_TAX;
    public static final int TERM_EXTN;
    public static final int NET_PRICE_OVERRIDE;
    public static final int BASE_MODEL;
    public static final int F_BASE_LEASE;
    public static final int MES_UPGRADE;
    public static final int GENERIC_TYPE;
    public static final int GENERIC_MODEL;
    public static final int INVOICE_NUMBER;
    public static final int INVOICE_DATE;
    public static final int ADDL_INVOICES;
    public static final int GS_TAX;
    public static final int HS_TAX;
    public static final int PS_TAX;
    public static final int INTERNAL_COMMENTS;
    public static final int ORIG_TRANS_TYPE;
    public static final int DOWN_PAY_IND;
    public static final int PLAN_INSTL_DTE;
    public static final int COTERM_END_DTE;
    public static final int PROD_SERV_TYPE;
    public static final int COMB_TERM_COND_ID;
    public static final int MANUF_ID;
    public static final int EQUIP_TYPE;
    public static final int EXT_IND;
    public static final int FIN_TYPE;
    public static final int TYPE_MDL_OVERRIDE;
    public static final int INTERCHANGEABLE_TM;
    public static final int LONG_DESC_1;
    public static final int LONG_DESC_2;
    public static final int ORIG_TYPE;
    public static final int ORIG_MODEL;
    public static final int CND_INV_UNIT_AMT;
    public static final int USD_INV_UNIT_AMT;
    public static final int INSTALLCMRDATA;
    public static final int VENDORCMRDATA;
    public static final int INSTALLCUSTOMERNUMBERLEGALNAME;
    public static final int VENDORCUSTOMERNUMBERLEGALNAME;
    public static final int ASSET_OWNER;
    public static final int EFF_DTE;
    public static final int RATE_TYPE;
    public static final int HOLIDAY_PERIOD;
    public static final int MANUF_DEFER_PERIOD;
    public static final int CONTR_NUM;
    public static final int CONTR_ITEM_NUM;
    public static final int PREV_NET_PRICE;
    public static final int TRANS_CODE;
    public static final int PREST_PCT;
    public static final int TM_ON_RV_TABLE;
    public static final int ALT_EQUIP_SOURCE;
    public static final int INPUT_TYPE;
    public static final int MSC_EFFECTIVE_FROM_DATE;
    public static final int MSC_EFFECTIVE_TO_DATE;
    public static final int QUOTE_LINE_ITEM_NUM_LIST;
    public String OLD_REL_MACH_TYPE = "";
    /**
     * Static, so one sort key is shared by every instance.
     */
    private static int sortKey;
    // Each row: field index, start column, field length, blank allowed (1)
    private static final int[][] loaddata;
    public String equipmentsource = "";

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
     * Both parts are trimmed, and each is followed by "|". Invoice "A1" dated "2020/01/02" gives
     * "A1|2020/01/02|". The trailing bar stops one key from being a prefix of another.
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
     * A blank or all-space ORIG_TRANS_TYPE falls back to the current TRANS_TYPE. Callers therefore
     * get the original type when one was kept, and the current one otherwise.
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
     * Returns 0 when QUANTITY is missing or not a whole number, since any parse exception is
     * swallowed. Callers cannot tell a bad value from a real zero. init sets it to "1".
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
     * The parts are trimmed and joined with "|", with a trailing bar. Type "T", model "M" and
     * serial "S" give "T|M|S|".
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
     * Same form as the type/model/serial key but without the model, so units differing only in
     * model share this key.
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
     * The superclass init runs first, so these defaults replace whatever it sets for the same
     * indexes. Each instance gets its own new lists, so records never share list contents.
     */
    public void init() {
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
     * True when the description of this type/model may be overridden. A matching misc-data row
     * marked "Y" wins. Otherwise, in CREATE mode the quote unit with this record's line item
     * decides. In any other mode this record's MES_UPGRADE decides. In both cases upgrade values
     * 1, 2 and 4 allow an override.
     */
    public boolean isDescriptionOverridable(String type, String model, Controller aController) {
        DataModelMiscData aDataModelMiscData = null;
        String descOverride = "N";
       
        // get the list of data found under miscdata (store_miscdata)
        ControllerCreateSupplement aControllerCreateSupplement = (ControllerCreateSupplement) aController.getParentController("ControllerCreateSupplement");
        DataModelCreateSupplement aDataModelCreateSupplement = (DataModelCreateSupplement) aControllerCreateSupplement.getDataModel();

        ArrayList miscDataList = (ArrayList) aDataModelCreateSupplement.get(DataModelCreateSupplement.MISCDATA);
        DataModelFullQuote quoteData = (DataModelFullQuote) aDataModelCreateSupplement.get(DataModelCreateSupplement.QUOTEDATA);
        // This check comes before the misc-data loop. With no quote data the answer is false even
        // if a misc-data row would have said "Y".
        if (quoteData == null) {
            return false;
        }
        ArrayList quoteUnit = (ArrayList) quoteData.get(DataModelFullQuote.QUOTEUNITDATA);
        int MES = getInt(MES_UPGRADE);
        String addUnitLineItem = getString(QUOTE_LINE_ITEM);

        // A null misc-data list skips this loop. A match whose flag is not "Y" does not stop the
        // search, so a later row for the same type/model can still return true.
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

        // In CREATE mode the unit's own MES_UPGRADE is never consulted. Only the quote unit
        // carrying the same line item number counts, and no match means false.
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

            return false;
        } else {

            if (MES == 1 || MES == 2 || MES == 4)
                return true;
        }

        return false;

    }

    /**
     * Splits a fixed-width line using loaddata. Each field is cut at its start column and length,
     * then trimmed and upper-cased. Afterwards NET_PRICE and INVOICE_DATE are normalised.
     */
    public void parse(String dataline) {
        String data = null;
        for (int i = 0; i < loaddata.length; i++) {
            int fieldIndex = (int) loaddata[i][0];
            int start = (int) loaddata[i][1];
            int fieldlen = (int) loaddata[i][2];
            int allowBlank = (int) loaddata[i][3];
            int length = dataline.length();
            // A line shorter than the layout shortens the last field to what is left. For example,
            // start 10, length 5 on a 12-character line reads 2 characters.
            if (start + fieldlen > length) {
                fieldlen = length - start;
            }
            // A field starting at or past the end of the line becomes "". This test also keeps the
            // negative length from the clamp above away from substring.
            if (start >= length) {
                data = "";
            } else {
                data = dataline.substring(start, start + fieldlen).trim().toUpperCase();
            }
            set(fieldIndex, data);
        }
        // The net price arrives with no decimal point and two implied decimals, so "12345" becomes
        // 123.45 before formatting. Calling parse twice on the same record would divide again.
        double netPrice = getDouble(NET_PRICE);
        set(NET_PRICE, formatCurrency(netPrice/100));
        // Only an 8-character date is reformatted, e.g. "20200102" to "2020/01/02". Any other
        // length is kept as parsed.
        if (getINVOICE_DATE().trim().length() == 8) {
            setINVOICE_DATE(new StringBuffer(getINVOICE_DATE().substring(0, 4))
                    .append("/").append(getINVOICE_DATE().substring(4, 6))
                    .append("/").append(getINVOICE_DATE().substring(6, 8)).toString());
        }
    }

    /**
     * Fills blank fields from the previous record, using only the first 10 loaddata rows. Rows
     * flagged 1 in the blank column are never copied. LIST_PRICE is set from NET_PRICE after that
     * copy, so it sees any copied net price.
     */
    public void parseCopyFromLastRecord(DataModelAddUnits lastRecord, Controller aController) {
        String data = null;
        for (int i = 0; i < 10; i++) {
            int fieldIndex = (int) loaddata[i][0];
            int start = (int) loaddata[i][1];
            int fieldlen = (int) loaddata[i][2];
            int allowBlank = (int) loaddata[i][3];
            data = getString(fieldIndex);
            // Only an exactly empty value is replaced. getString must not return null here, since
            // its length is taken. A null lastRecord leaves every field as parsed.
            if (data.length() == 0 && allowBlank != 1 && lastRecord != null) {
                set(fieldIndex, lastRecord.get(fieldIndex));
            }
        }
        set(LIST_PRICE, get(NET_PRICE));
        // With no description, the override flag is "N". Otherwise the description is kept and
        // flagged "Y" only when this type/model may override it. If not, the description is
        // cleared.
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
     * The records are modified before the term window opens, so the window shows the changed
     * values. The controller must be a DetailControllerAddUnits, or the cast fails.
     */
    public boolean pickRecordsQuoteChanges(Controller theController, DataModelAddUnits aDataModelAddUnits) {
        DetailControllerAddUnits aController = (DetailControllerAddUnits) theController;
        aController.modifyRecordsQuoteChanges(aDataModelAddUnits);
        return aController.openTermWindow(this);
    }

    public boolean pickRecordsROF(Controller theController) {
        DetailControllerAddUnits aController = (DetailControllerAddUnits) theController;

        boolean loadlineNum = aController.loadlineNumToCombox(this);
        return loadlineNum;
    }

    public boolean pickTerm(Controller theController) {
        DetailControllerAddUnits aController = (DetailControllerAddUnits) theController;
        return aController.openTermWindow(this);
    }

    /**
     * With no assigned invoices, the alternate source is the unit's own EQUIP_SOURCE. Otherwise
     * only the first assigned invoice is looked up in addInvoiceList. If nothing there matches,
     * ALT_EQUIP_SOURCE is left unchanged.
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
                // Invoice number and date must match exactly; no trimming is done. Each matching
                // entry repeats the lookup, and the last one wins.
                if (aDataModelAddInvoices.getINVOICE_NUMBER().equals(aDataModelAssignUnitInvoices.getINVOICE_NUMBER()) && aDataModelAddInvoices.getINVOICE_DATE().equals(aDataModelAssignUnitInvoices.getINVOICE_DATE())) {
                    rc = DB2ModelRetrieveAPTSInvoice.retrieveAPTSEquipSourceIntoModel(aDataModelAddInvoices.getTPID_CODE(), this, ALT_EQUIP_SOURCE);
                    // A non-zero return from the lookup falls back to EQUIP_SOURCE. The blank
                    // check below still runs afterwards.
                    if (rc != 0) {
                        setALT_EQUIP_SOURCE(getEQUIP_SOURCE());
                    }
                    // A lookup that succeeds but yields only spaces is reported through the
                    // controller. The value then falls back to EQUIP_SOURCE, so the field is not
                    // left blank by this path.
                    if (getALT_EQUIP_SOURCE().trim().length() == 0) {
                        aController.error("Alternate equipment source is blank");
                        setALT_EQUIP_SOURCE(getEQUIP_SOURCE());
                    }
                }
            }
        }
    }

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

}
