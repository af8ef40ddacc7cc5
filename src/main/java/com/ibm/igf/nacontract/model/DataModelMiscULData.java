package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

/**
 * View bean for displaying the useful life of Misc_Data Entries
 *
 */
public class DataModelMiscULData extends DataModel {

    private static transient int i = 0;
    /**
     * Indexes are per class, so USEFUL_LIFE is 0 here but 3 in DataModelMiscData.
     */
    public static final int USEFUL_LIFE = i++;
    public static final int TABLECOLUMNCOUNT = i++;

    public DataModelMiscULData() {
        super(TABLECOLUMNCOUNT);
    }

    public boolean validateInput(Controller theController) {
        return true;
    }
}
