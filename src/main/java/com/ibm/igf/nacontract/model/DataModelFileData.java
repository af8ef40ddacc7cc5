/*
 * Holds one record of seventeen text columns for the document analysis panels. Each column has a
 * getter that casts the stored value to String and a setter that stores it at the column's index.
 * validateInput returns false for every controller, so this model never reports its input as
 * valid.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

/**
 * **********************************************
 * Model For The Document Analysis Panels.
 */

// ///////////////////////////////////////////////////////////
// DataModelFileData
// ///////////////////////////////////////////////////////////
public class DataModelFileData extends DataModel {

	// First instance column
	private static transient int i;

	/**
	 * Indices follow declaration order: ACFILENME1 0, ACSUPPNO1 1, ACFILENME2 2 and ACSUPPNO2 3.
	 */
	public static final int ACFILENME1 = i++;
	public static final int ACSUPPNO1 = i++;
	public static final int ACFILENME2 = i++;
	public static final int ACSUPPNO2 = i++;

	/**
	 * ACDEEMED is 4 and ACFINMOD is 5.
	 */
	public static final int ACDEEMED = i++;
	public static final int ACFINMOD = i++;

	/**
	 * ACQUEUE is 6.
	 */
	public static final int ACQUEUE = i++;

	/**
	 * ACFTPDATE is 7 and ACFTPTIM is 8. Both are kept as text like every other column here.
	 */
	public static final int ACFTPDATE = i++;
	public static final int ACFTPTIM = i++;

	/**
	 * ACCASEID is 9 and ACFILECAB is 10.
	 */
	public static final int ACCASEID = i++;
	public static final int ACFILECAB = i++;

	/**
	 * ACDOCID is 11 and ACDOCTYP is 12.
	 */
	public static final int ACDOCID = i++;
	public static final int ACDOCTYP = i++;

	/**
	 * ACPRCSTAT through ACPRCCMT take 13 to 16, which leaves TABLECOLUMNCOUNT at 17.
	 */
	public static final int ACPRCSTAT = i++;
	public static final int ACPRCDATE = i++;
	public static final int ACPRCTIM = i++;
	public static final int ACPRCCMT = i++;

	// Last instance column
	public static final int TABLECOLUMNCOUNT = i;

	/**
	 * ***************************************** DataModelFileData
	 * default constructor.
	 */
	public DataModelFileData() {
		// Passes 17 as the column count to the base model.
		super(TABLECOLUMNCOUNT);
	} // end DataModelFileData

	/**
	 * *********************************************** getACCASEID.
	 */
	public String getACCASEID() {
		// Reads column 9. The cast throws ClassCastException if anything other than a String was
		// stored there.
		return (String) get(ACCASEID);
	} // end getACCASEID

	/**
	 * *********************************************** getACDEEMED.
	 */
	public String getACDEEMED() {
		// Reads column 4.
		return (String) get(ACDEEMED);
	} // end getACDEEMED

	/**
	 * *********************************************** getACDOCID.
	 */
	public String getACDOCID() {
		// Reads column 11.
		return (String) get(ACDOCID);
	} // end getACDOCID

	/**
	 * *********************************************** getACDOCTYP.
	 */
	public String getACDOCTYP() {
		// Reads column 12.
		return (String) get(ACDOCTYP);
	} // end getACDOCTYP

	/**
	 * *********************************************** getACFILECAB.
	 */
	public String getACFILECAB() {
		// Reads column 10.
		return (String) get(ACFILECAB);
	} // end getACFILECAB

	/**
	 * *********************************************** getACFILENME1.
	 */
	public String getACFILENME1() {
		// Reads column 0, the first file name, which pairs with ACSUPPNO1 in column 1.
		return (String) get(ACFILENME1);
	} // end getACFILENME1

	/**
	 * *********************************************** getACFILENME2.
	 */
	public String getACFILENME2() {
		// Reads column 2, which pairs with ACSUPPNO2 in column 3.
		return (String) get(ACFILENME2);
	} // end getACFILENME2

	/**
	 * *********************************************** getACFINMOD.
	 */
	public String getACFINMOD() {
		// Reads column 5.
		return (String) get(ACFINMOD);
	} // end getACFINMOD

	/**
	 * *********************************************** getACFTPDATE.
	 */
	public String getACFTPDATE() {
		// Reads column 7 as text. No date parsing happens here.
		return (String) get(ACFTPDATE);
	} // end getACFTPDATE

	/**
	 * *********************************************** getACFTPTIM.
	 */
	public String getACFTPTIM() {
		// Reads column 8 as text.
		return (String) get(ACFTPTIM);
	} // end getACFTPTIM

	/**
	 * *********************************************** getACPRCCMT.
	 */
	public String getACPRCCMT() {
		// Reads column 16, the last column.
		return (String) get(ACPRCCMT);
	} // end getACPRCCMT

	/**
	 * *********************************************** getACPRCDATE.
	 */
	public String getACPRCDATE() {
		// Reads column 14.
		return (String) get(ACPRCDATE);
	} // end getACPRCDATE

	/**
	 * *********************************************** getACPRCSTAT.
	 */
	public String getACPRCSTAT() {
		// Reads column 13.
		return (String) get(ACPRCSTAT);
	} // end getACPRCSTAT

	/**
	 * *********************************************** getACPRCTIM.
	 */
	public String getACPRCTIM() {
		// Reads column 15.
		return (String) get(ACPRCTIM);
	} // end getACPRCTIM

	/**
	 * *********************************************** getACQUEUE.
	 */
	public String getACQUEUE() {
		// Reads column 6.
		return (String) get(ACQUEUE);
	} // end getACQUEUE

	/**
	 * *********************************************** getACSUPPNO1.
	 */
	public String getACSUPPNO1() {
		// Reads column 1.
		return (String) get(ACSUPPNO1);
	} // end getACSUPPNO1

	/**
	 * *********************************************** getACSUPPNO2.
	 */
	public String getACSUPPNO2() {
		// Reads column 3.
		return (String) get(ACSUPPNO2);
	} // end getACSUPPNO2

	/**
	 * *********************************************** getTABLECOLUMNCOUNT.
	 */
	public static int getTABLECOLUMNCOUNT() {
		// Static, so the column count of 17 can be read without building a record.
		return TABLECOLUMNCOUNT;
	} // end getTABLECOLUMNCOUNT

	/**
	 * *********************************************** validateInput.
	 */
	public boolean validateInput(Controller aController) {

		// Returns false whatever the controller or the column contents.
		return false;
	} // end validateInput

	/**
	 * *********************************************** setACFILENME1.
	 */
	public void setACFILENME1(String value) {
		set(ACFILENME1, value);
	} // end setACFILENME1

	/**
	 * *********************************************** setACSUPPNO1.
	 */
	public void setACSUPPNO1(String value) {
		set(ACSUPPNO1, value);
	} // end setACSUPPNO1

	/**
	 * *********************************************** setACFILENME2.
	 */
	public void setACFILENME2(String value) {
		set(ACFILENME2, value);
	} // end setACFILENME2

	/**
	 * *********************************************** setACSUPPNO2.
	 */
	public void setACSUPPNO2(String value) {
		set(ACSUPPNO2, value);
	} // end setACSUPPNO2

	/**
	 * *********************************************** setACDEEMED.
	 */
	public void setACDEEMED(String value) {
		set(ACDEEMED, value);
	} // end setACDEEMED

	/**
	 * *********************************************** setACFINMOD.
	 */
	public void setACFINMOD(String value) {
		set(ACFINMOD, value);
	} // end setACFINMOD

	/**
	 * *********************************************** setACQUEUE.
	 */
	public void setACQUEUE(String value) {
		set(ACQUEUE, value);
	} // end setACQUEUE

	/**
	 * *********************************************** setACFTPDATE.
	 */
	public void setACFTPDATE(String value) {
		set(ACFTPDATE, value);
	} // end setACFTPDATE

	/**
	 * *********************************************** setACFTPTIM.
	 */
	public void setACFTPTIM(String value) {
		set(ACFTPTIM, value);
	} // end setACFTPTIM

	/**
	 * *********************************************** setACCASEID.
	 */
	public void setACCASEID(String value) {
		set(ACCASEID, value);
	} // end setACCASEID

	/**
	 * *********************************************** setACDOCID.
	 */
	public void setACDOCID(String value) {
		set(ACDOCID, value);
	} // end setACDOCID

	/**
	 * *********************************************** setACFILECAB.
	 */
	public void setACFILECAB(String value) {
		set(ACFILECAB, value);
	} // end setACFILECAB

	/**
	 * *********************************************** setACDOCTYP.
	 */
	public void setACDOCTYP(String value) {
		set(ACDOCTYP, value);
	} // end setACDOCTYP

	/**
	 * *********************************************** setACPRCSTAT.
	 */
	public void setACPRCSTAT(String value) {
		set(ACPRCSTAT, value);
	} // end setACPRCSTAT

	/**
	 * *********************************************** setACPRCDATE.
	 */
	public void setACPRCDATE(String value) {
		set(ACPRCDATE, value);
	} // end setACPRCDATE

	/**
	 * *********************************************** setACPRCTIM.
	 */
	public void setACPRCTIM(String value) {
		set(ACPRCTIM, value);
	} // end setACPRCTIM

	/**
	 * *********************************************** setACPRCCMT.
	 */
	public void setACPRCCMT(String value) {
		set(ACPRCCMT, value);
	} // end setACPRCCMT

}
