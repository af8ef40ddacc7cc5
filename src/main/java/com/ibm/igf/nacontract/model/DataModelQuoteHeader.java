/*
 * Holds one proposal header as sixteen slots indexed by the constants below, each read and written
 * through a String getter and setter over the inherited slot store. The setters hand values to set
 * without any format check, and validateInput accepts any content. Rates, dates and codes
 * therefore stay as whatever String the caller supplied.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

/**
 * Internal representation of PROP page information
 *
 */
public class DataModelQuoteHeader extends DataModel {

    /**
     * The constants draw consecutive values from this counter in declaration order, from
     * COUNTRY_CODE at 0 through UPPER_CURRENCY_RATE at 15. The order of these lines fixes each
     * field's slot.
     */
    private static transient int i = 0;
    public static final int COUNTRY_CODE = i++;
    public static final int SUBSIDIARY_CODE = i++;
    public static final int PROP_NUM = i++;
    public static final int PROP_VERS_NUM = i++;
    public static final int CUST_NUM = i++;
    public static final int DEAL_TYPE = i++;
    public static final int ENTERPRISE_NUM = i++;
    public static final int AGR_TYPE_IND = i++;
    public static final int TCM_LCL_IND_1 = i++;
    public static final int VALID_DTE = i++;
    public static final int PAY_ADVARR = i++;
    public static final int PAY_FREQ = i++;
    public static final int INTERIM_RENT = i++;
    public static final int RATE_CARD = i++;
    public static final int LOWER_CURRENCY_RATE = i++;
    public static final int UPPER_CURRENCY_RATE = i++;
    /**
     * Evaluates to 16, the slot count handed to the superclass. It must stay last so that it
     * counts every column above it.
     */
    public static final int TABLECOLUMNCOUNT = i++;

    public DataModelQuoteHeader() {
        super(TABLECOLUMNCOUNT);
    }

    /**
     * Each getter casts the stored value to String, so a slot holding another type throws
     * ClassCastException here.
     */
    public String getAGR_TYPE_IND() {
        return (String) get(AGR_TYPE_IND);
    }

    public String getCOUNTRY_CODE() {
        return (String) get(COUNTRY_CODE);
    }

    public String getCUST_NUM() {
        return (String) get(CUST_NUM);
    }

    public String getDEAL_TYPE() {
        return (String) get(DEAL_TYPE);
    }

    public String getENTERPRISE_NUM() {
        return (String) get(ENTERPRISE_NUM);
    }

    public String getINTERIM_RENT() {
        return (String) get(INTERIM_RENT);
    }

    public String getLOWER_CURRENCY_RATE() {
        return (String) get(LOWER_CURRENCY_RATE);
    }

    public String getPAY_ADVARR() {
        return (String) get(PAY_ADVARR);
    }

    public String getPAY_FREQ() {
        return (String) get(PAY_FREQ);
    }

    public String getPROP_NUM() {
        return (String) get(PROP_NUM);
    }

    public String getPROP_VERS_NUM() {
        return (String) get(PROP_VERS_NUM);
    }

    public String getRATE_CARD() {
        return (String) get(RATE_CARD);
    }

    public String getSUBSIDIARY_CODE() {
        return (String) get(SUBSIDIARY_CODE);
    }

    public String getTCM_LCL_IND_1() {
        return (String) get(TCM_LCL_IND_1);
    }

    public String getUPPER_CURRENCY_RATE() {
        return (String) get(UPPER_CURRENCY_RATE);
    }

    public String getVALID_DTE() {
        return (String) get(VALID_DTE);
    }

    /**
     * Each setter passes its argument to set unchecked, so empty or malformed text is accepted at
     * this level.
     */
    public void setAGR_TYPE_IND(String v) {
        set(AGR_TYPE_IND, v);
    }

    public void setCOUNTRY_CODE(String v) {
        set(COUNTRY_CODE, v);
    }

    public void setCUST_NUM(String v) {
        set(CUST_NUM, v);
    }

    public void setDEAL_TYPE(String v) {
        set(DEAL_TYPE, v);
    }

    public void setENTERPRISE_NUM(String v) {
        set(ENTERPRISE_NUM, v);
    }

    public void setINTERIM_RENT(String v) {
        set(INTERIM_RENT, v);
    }

    public void setLOWER_CURRENCY_RATE(String v) {
        set(LOWER_CURRENCY_RATE, v);
    }

    public void setPAY_ADVARR(String v) {
        set(PAY_ADVARR, v);
    }

    public void setPAY_FREQ(String v) {
        set(PAY_FREQ, v);
    }

    public void setPROP_NUM(String v) {
        set(PROP_NUM, v);
    }

    public void setPROP_VERS_NUM(String v) {
        set(PROP_VERS_NUM, v);
    }

    public void setRATE_CARD(String v) {
        set(RATE_CARD, v);
    }

    public void setSUBSIDIARY_CODE(String v) {
        set(SUBSIDIARY_CODE, v);
    }

    public void setTCM_LCL_IND_1(String v) {
        set(TCM_LCL_IND_1, v);
    }

    public void setUPPER_CURRENCY_RATE(String v) {
        set(UPPER_CURRENCY_RATE, v);
    }

    public void setVALID_DTE(String v) {
        set(VALID_DTE, v);
    }

    /**
     * Always returns true; no field is checked here.
     */
    public boolean validateInput(Controller theController) {
        return true;
    }
}
