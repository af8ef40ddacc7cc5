/*
 * A four-column equipment source row keyed by a TPID code, built on the list-backed DataModel.
 * Getters cast the stored column to String, and setters pass through DataModel.set, which turns
 * null or blank values into "". Instances are ordered by comparing TPID codes.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

/**
 * DataModel object represents EquipmentSource
 */
public class DataModelAPTSEquipSource
        extends DataModel
        implements Comparable {

    /**
     * Post-increments give TPID_CODE 0, EQSRCHW 1, EQSRCSW 2 and EQSRC9X 3, leaving
     * TABLECOLUMNCOUNT at 4.
     */
    private static transient int counter = 0;
    public static final int TPID_CODE = counter++;
    public static final int EQSRCHW = counter++;
    public static final int EQSRCSW = counter++;
    public static final int EQSRC9X = counter++;
    public static final int TABLECOLUMNCOUNT = counter;

    /**
     * Default DataModel constructor
     *
     * @see DataModel
     */
    public DataModelAPTSEquipSource() {
        // The base constructor adds four columns and init() sets each to "", so a fresh row's
        // getters return "" rather than null.
        super(TABLECOLUMNCOUNT);
    }

    public int compareTo(Object comparator) {
        if (comparator instanceof DataModelAddInvoices) {
            return compareTo((DataModelAddInvoices) comparator);
        } else if (comparator instanceof DataModelAssignUnitInvoices) {
            return compareTo((DataModelAssignUnitInvoices) comparator);
        } else if (comparator instanceof DataModelAPTSEquipSource) {
            // Compares TPID codes as Strings, so the order is lexicographic: "10" sorts before
            // "9".
            return getTPID_CODE().compareTo(((DataModelAPTSEquipSource) comparator).getTPID_CODE());
        } else {
            // Any argument not of the types above throws.
            throw new IllegalArgumentException("Invalid comparision");
        }
    }

    public String getEQSRC9X() {
        return (String) get(EQSRC9X);
    }

    public String getEQSRCHW() {
        return (String) get(EQSRCHW);
    }

    public String getEQSRCSW() {
        return (String) get(EQSRCSW);
    }

    public String getTPID_CODE() {
        return (String) get(TPID_CODE);
    }

    public void setEQSRC9X(String value) {
        set(EQSRC9X, value);
    }

    public void setEQSRCHW(String value) {
        set(EQSRCHW, value);
    }

    public void setEQSRCSW(String value) {
        set(EQSRCSW, value);
    }

    public void setTPID_CODE(String value) {
        set(TPID_CODE, value);
    }

    public boolean validateInput(Controller theController) {
        return true;
    }
}
