/*
 * Holds one serial expression in a single slot, at index 0, and orders instances by it.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

/**
 * Internal representation of serial expression search
 * 
 */
public class DataModelSerial extends DataModel implements Comparable {

    private static transient int i = 0;
    public static final int SERIAL = i++;
    public static final int TABLECOLUMNCOUNT = i++;

    public DataModelSerial() {
        super(TABLECOLUMNCOUNT);
    }

    /**
     * Uses plain String ordering, which is case-sensitive and compares character by character, so
     * "A10" sorts before "A9" and "Z1" before "a1". A null SERIAL on either side, or an argument
     * that is not a DataModelSerial, throws.
     */
    public int compareTo(Object o) {
        DataModelSerial aDataModelSerial = (DataModelSerial)o;
        String s1=(String)get(SERIAL);
        String s2=(String)aDataModelSerial.get(SERIAL);
        return s1.compareTo(s2);
    }

    public String getSERIAL() {
        return (String) get(SERIAL);
    }

    public void setSERIAL(String v) {
        set(SERIAL, v);
    }

    public boolean validateInput(Controller theController) {
        return false;
    }
}
