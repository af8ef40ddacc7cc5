/*
 * Holds one SCAN_DATA row as eighteen String slots, from ACFILENME1 at 0 through ACPRCCMT at 17,
 * each with a getter and setter over the inherited slot store. The getters are listed
 * alphabetically while the setters follow slot order. Slot numbers come from the constant
 * declarations, not from where an accessor sits. validateInput always returns false.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

/**
 * View bean for displaying SCAN_DATA table
 *
 */
public class DataModelScanData extends DataModel {

    /**
     * Each constant below takes the next counter value in declaration order, and that order alone
     * fixes the slot indices. The blank lines do not affect the numbering.
     */
    private static transient int i = 0;

    public static final int ACFILENME1 = i++;
    public static final int ACSUPPNO1 = i++;
    public static final int ACFILENME2 = i++;
    public static final int ACSUPPNO2 = i++;
    public static final int ACDEEMED = i++;
    public static final int ACFINMOD = i++;
    public static final int ACFINMODDT = i++;
    public static final int ACQUEUE = i++;
    public static final int ACFTPDATE = i++;
    public static final int ACFTPTIM = i++;
    public static final int ACCASEID = i++;
    public static final int ACFILECAB = i++;
    public static final int ACDOCID = i++;
    public static final int ACDOCTYP = i++;
    public static final int ACPRCSTAT = i++;
    public static final int ACPRCDATE = i++;
    public static final int ACPRCTIM = i++;
    public static final int ACPRCCMT = i++;

    /**
     * Evaluates to 18 and is passed to the superclass as the slot count. It stays after ACPRCCMT
     * so that every column is counted.
     */
    public static final int TABLECOLUMNCOUNT = i++;

    public DataModelScanData() {
        super(TABLECOLUMNCOUNT);
    }

    /**
     * Each getter casts the slot value to String; a non-String value throws ClassCastException.
     */
    public String getACCASEID() {
    return (String) get(ACCASEID);
  }

  public String getACDEEMED() {
    return (String) get(ACDEEMED);
  }

  public String getACDOCID() {
    return (String) get(ACDOCID);
  }

  public String getACDOCTYP() {
    return (String) get(ACDOCTYP);
  }

  public String getACFILECAB() {
    return (String) get(ACFILECAB);
  }

  public String getACFILENME1() {
    return (String) get(ACFILENME1);
  }

  public String getACFILENME2() {
    return (String) get(ACFILENME2);
  }

  public String getACFINMOD() {
    return (String) get(ACFINMOD);
  }

  public String getACFINMODDT() {
    return (String) get(ACFINMODDT);
  }

  public String getACFTPDATE() {
    return (String) get(ACFTPDATE);
  }

  public String getACFTPTIM() {
    return (String) get(ACFTPTIM);
  }

  public String getACPRCCMT() {
    return (String) get(ACPRCCMT);
  }

  public String getACPRCDATE() {
    return (String) get(ACPRCDATE);
  }

  public String getACPRCSTAT() {
    return (String) get(ACPRCSTAT);
  }

  public String getACPRCTIM() {
    return (String) get(ACPRCTIM);
  }

  public String getACQUEUE() {
    return (String) get(ACQUEUE);
  }

  public String getACSUPPNO1() {
    return (String) get(ACSUPPNO1);
  }

  public String getACSUPPNO2() {
    return (String) get(ACSUPPNO2);
  }

  /**
   * Static, so the column count, 18, can be read without an instance.
   */
  public static int getTABLECOLUMNCOUNT() {
    return TABLECOLUMNCOUNT;
  }

  /**
   * Always returns false, whatever the controller or the row's values; the argument is not read.
   */
  public boolean validateInput(Controller aController) {
    return false;
  }

  // Setter methods
  public void setACFILENME1(String value) {
    set(ACFILENME1, value);
  }

  /**
   * Setters hand the value to set for its slot with no length or format check here.
   */
  public void setACSUPPNO1(String value) {
    set(ACSUPPNO1, value);
  }

  public void setACFILENME2(String value) {
    set(ACFILENME2, value);
  }

  public void setACSUPPNO2(String value) {
    set(ACSUPPNO2, value);
  }

  public void setACDEEMED(String value) {
    set(ACDEEMED, value);
  }

  public void setACFINMOD(String value) {
    set(ACFINMOD, value);
  }

  public void setACFINMODDT(String value) {
    set(ACFINMODDT, value);
  }

  public void setACQUEUE(String value) {
    set(ACQUEUE, value);
  }

  /**
   * ACFTPDATE and ACFTPTIM are separate String slots, and nothing here keeps them consistent with
   * each other.
   */
  public void setACFTPDATE(String value) {
    set(ACFTPDATE, value);
  }

  public void setACFTPTIM(String value) {
    set(ACFTPTIM, value);
  }

  public void setACCASEID(String value) {
    set(ACCASEID, value);
  }

  public void setACDOCID(String value) {
    set(ACDOCID, value);
  }

  public void setACFILECAB(String value) {
    set(ACFILECAB, value);
  }

  public void setACDOCTYP(String value) {
    set(ACDOCTYP, value);
  }

  public void setACPRCSTAT(String value) {
    set(ACPRCSTAT, value);
  }

  public void setACPRCDATE(String value) {
    set(ACPRCDATE, value);
  }

  public void setACPRCTIM(String value) {
    set(ACPRCTIM, value);
  }

  public void setACPRCCMT(String value) {
    set(ACPRCCMT, value);
  }
}
