/*
 * Holds one row of nine String slots: a language code, quarter and year, followed by six
 * per-category values. Each slot has a getter and a setter, and validateInput accepts any content.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

/**
 * View bean for displaying PRODUCT1_COVERAGE_MFG_TABLE entry
 *
 */
public class DataModelSOAMfgList extends DataModel {

    /**
     * Static counter that numbers the constants in declaration order, from LANG_CODE at 0 to
     * WORKGROUP_LASER_PRINTER at 8. Adding a column in the middle shifts every later index.
     */
    private static transient int i = 0;
    public static final int LANG_CODE = i++;
    public static final int QUARTER = i++;
    public static final int YEAR = i++;
    public static final int DESKTOP = i++;
    public static final int NOTEBOOK = i++;
    public static final int SERVER = i++;
    public static final int MONITOR = i++;
    public static final int FLAT_PANEL = i++;
    public static final int WORKGROUP_LASER_PRINTER = i++;
    /**
     * Nine, passed to the superclass as the slot count.
     */
    public static final int TABLECOLUMNCOUNT = i++;

    public DataModelSOAMfgList() {
        super(TABLECOLUMNCOUNT);
    }

    /**
     * Getters cast the slot to String and throw ClassCastException if another type was stored
     * there.
     */
    public String getLANG_CODE() {
    return (String)get(LANG_CODE);
  }

  public String getQUARTER() {
    return (String)get(QUARTER);
  }

  public String getYEAR() {
    return (String)get(YEAR);
  }

  public String getDESKTOP() {
    return (String)get(DESKTOP);
  }

  public String getNOTEBOOK() {
    return (String)get(NOTEBOOK);
  }

  public String getSERVER() {
    return (String)get(SERVER);
  }

  public String getMONITOR() {
    return (String)get(MONITOR);
  }

  public String getFLAT_PANEL() {
    return (String)get(FLAT_PANEL);
  }

  public String getWORKGROUP_LASER_PRINTER() {
    return (String)get(WORKGROUP_LASER_PRINTER);
  }

  /**
   * Setters pass the value to set without checking it, so QUARTER and YEAR are not checked here to
   * be numeric.
   */
  public void setLANG_CODE(String v) {
    set(LANG_CODE, v);
  }

  public void setQUARTER(String v) {
    set(QUARTER, v);
  }

  public void setYEAR(String v) {
    set(YEAR, v);
  }

  public void setDESKTOP(String v) {
    set(DESKTOP, v);
  }

  public void setNOTEBOOK(String v) {
    set(NOTEBOOK, v);
  }

  public void setSERVER(String v) {
    set(SERVER, v);
  }

  public void setMONITOR(String v) {
    set(MONITOR, v);
  }

  public void setFLAT_PANEL(String v) {
    set(FLAT_PANEL, v);
  }

  public void setWORKGROUP_LASER_PRINTER(String v) {
    set(WORKGROUP_LASER_PRINTER, v);
  }

  public boolean validateInput(Controller theController) {
    return true;
  }
}
