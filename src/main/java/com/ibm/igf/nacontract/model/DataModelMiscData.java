/*
 * Holds one misc-data row as slots indexed by the constants below, with String accessors for some
 * of them. compareTo orders rows by TYPE, then by MODEL, then by effective-from date with the
 * newest first.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

/**
 * View bean for displaying Epicenter Misc_Data Entries
 *
 */
public class DataModelMiscData extends DataModel implements Comparable {

    /**
     * Each constant below takes the next value of this counter in declaration order, so KEY is 0
     * and EFF_TO_DATE is 10. Inserting or moving a line renumbers every later column.
     */
    private static transient int i = 0;
    public static final int KEY = i++;
    public static final int TYPE = i++;
    public static final int MODEL = i++;
    public static final int USEFUL_LIFE = i++;
    public static final int OVERRIDE_DESC = i++;
    public static final int DELETE_DESC = i++;
    public static final int INTERCHANGEABLE_TM = i++;
    public static final int DESCRIPTION_1 = i++;
    public static final int DESCRIPTION_2 = i++;
    public static final int EFF_FROM_DATE = i++;
    public static final int EFF_TO_DATE = i++;
    /**
     * One past the last column, 11, passed to the superclass as the number of slots.
     */
    public static final int TABLECOLUMNCOUNT = i++;

    public DataModelMiscData() {
        super(TABLECOLUMNCOUNT);
    }

    public int compareTo(Object o) {
        DataModelMiscData aDataModelMiscData = (DataModelMiscData)o;
        int result=0;
        // TYPE and MODEL are compared outside the try, so a null in either, on this row or the
        // other one, throws NullPointerException out of compareTo.
        if((result=getTYPE().compareTo(aDataModelMiscData.getTYPE()))==0) {
            if((result=getMODEL().compareTo(aDataModelMiscData.getMODEL()))==0) {
                try {
                    if(aDataModelMiscData.getDate(EFF_FROM_DATE)!=null && this.getDate(EFF_FROM_DATE)!=null) {
                        // The operands are reversed so that later dates sort first. When either
                        // date is null, or the lookup throws NullPointerException, result stays 0
                        // and the two rows count as equal.
                        result=aDataModelMiscData.getDate(EFF_FROM_DATE).compareTo(this.getDate(EFF_FROM_DATE));
                    }
                }catch(NullPointerException e) {}
            }
        }
        return result;
    }

    /**
     * Get a value.
     * @return              A String
     */
    public String getDESCRIPTION_1()  {
        return  (String) get( DESCRIPTION_1);
    }

    public String getDESCRIPTION_2()  {
        return  (String) get( DESCRIPTION_2);
    }

    public String getEFF_FROM_DATE()  {
        return  (String) get( EFF_FROM_DATE);
    }

    public String getEFF_TO_DATE()  {
        return  (String) get( EFF_TO_DATE);
    }

    public String getMODEL()  {
        return  (String) get( MODEL);
    }

    public String getTYPE()  {
        return  (String) get( TYPE);
    }

    public void setEFF_FROM_DATE(String v)  {
        set( EFF_FROM_DATE, v);
    }

    public void setEFF_TO_DATE(String v)  {
        set( EFF_TO_DATE, v);
    }

    public void setMODEL(String v)  {
        set( MODEL, v);
    }

    public void setTYPE(String v)  {
        set( TYPE, v);
    }

    public boolean validateInput(Controller theController) {

        return true;
    }

}
