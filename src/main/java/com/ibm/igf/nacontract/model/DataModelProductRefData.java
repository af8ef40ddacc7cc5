/*
 * Holds a product reference row in two slots, USEFUL_LIFE at index 0 and PROD_DESCR at 1, with no
 * typed accessors; validateInput accepts every input.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

/**
 * View bean for displaying product reference data
 *
 */
public class DataModelProductRefData extends DataModel {

    private static transient int i = 0;
    public static final int USEFUL_LIFE = i++;
    public static final int PROD_DESCR = i++;
    public static final int TABLECOLUMNCOUNT = i++;

    public DataModelProductRefData() {
        super(TABLECOLUMNCOUNT);
    }

    public boolean validateInput(Controller theController) {
        return true;
    }
}
