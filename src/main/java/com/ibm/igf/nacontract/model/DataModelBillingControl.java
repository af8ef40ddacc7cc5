package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

import java.sql.SQLException;

/**
 * *********************************************************** Model For The Billing Control Detail.
 */

// ///////////////////////////////////////////////////////////
// DataModelBillingControl
// ///////////////////////////////////////////////////////////
public class DataModelBillingControl extends DataModel implements Comparable {

	// First instance column
	private static transient int i;

	// Customer Number
	public static final int CUSTOMER_NUMBER = i++;

	// Billing Control Code
	public static final int BILL_CTRL = i++;

	// Customer PO Number
	public static final int CUST_PO_NUMBER = i++;

	// Customer Reference ICA
	public static final int CUST_REF_ICA = i++;

	// Customer Reference Supplemental
	public static final int CUST_REF_SUPP = i++;

	// Special handling flag, defaults to "N"
	public static final int SPECIAL_HANDLE = i++;

	// Bill To Customer
	public static final int BILL_TO_CUST = i++;

	// Bill To Control Code
	public static final int BILL_TO_CTRL = i++;

	// Billing Summary, defaults to "D"
	public static final int BILL_SUMMARY = i++;

	// Invoice Option, defaults to "CBA"
	public static final int INVOICE_OPTION = i++;

	// WTAAS CMR data of the bill to customer
	public static final int WTAASCMRDATA = i++;

	// Bill to customer legal name
	public static final int BILL_TO_CUST_LEGAL_NAME = i++;

	// Last instance column
	public static final int TABLECOLUMNCOUNT = i;

	/**
	 * ********************************************************* DataModelBillingControl
	 * default constructor.
	 */
	// ////////////////////////////////////////////////////////
	// Constructor
	// ////////////////////////////////////////////////////////
	public DataModelBillingControl() {

		super(TABLECOLUMNCOUNT);
	}

	/**
	 * Rows are ordered by bill control code only. Any other type throws ClassCastException, and a
	 * null code on this row throws NullPointerException.
	 */
	public int compareTo(Object o) {
		if (o instanceof DataModelBillingControl) {
			return getString(DataModelBillingControl.BILL_CTRL).compareTo(
					((DataModelBillingControl) o).getString(BILL_CTRL));
		} else {
			throw new ClassCastException();
		}
	}

	/**
	 * ********************************************************* getBILL_CTRL.
	 * @return 
	 */
	public String getBILL_CTRL() {
		return (String) get(BILL_CTRL);
	}

	/**
	 * ********************************************************* getBILL_SUMMARY.
	 * @return 
	 */
	public String getBILL_SUMMARY() {
		return (String) get(BILL_SUMMARY);
	}

	/**
	 * ********************************************************* getBILL_TO_CTRL.
	 * @return 
	 */
	public String getBILL_TO_CTRL() {
		return (String) get(BILL_TO_CTRL);
	}

	/**
	 * ********************************************************* getBILL_TO_CUST.
	 * @return 
	 */
	public String getBILL_TO_CUST() {
		return (String) get(BILL_TO_CUST);
	}

	// ///////////////////////////////////////////////////////
	// getBILL_TO_CUST_LEGAL_NAME.
	// ///////////////////////////////////////////////////////
	public String getBILL_TO_CUST_LEGAL_NAME() {

		return (String) get(BILL_TO_CUST_LEGAL_NAME);
	}

	/**
	 * ********************************************************* getCUST_PO_NUMBER.
	 * @return 
	 */
	public String getCUST_PO_NUMBER() {
		return (String) get(CUST_PO_NUMBER);
	}

	/**
	 * ********************************************************* getCUST_REF_ICA.
	 * @return 
	 */
	public String getCUST_REF_ICA() {
		return (String) get(CUST_REF_ICA);
	}

	/**
	 * ********************************************************* getCUST_REF_SUPP.
	 * @return 
	 */
	public String getCUST_REF_SUPP() {
		return (String) get(CUST_REF_SUPP);
	}

	/**
	 * ********************************************************* getCUSTOMER_NUMBER.
	 * @return 
	 */
	public String getCUSTOMER_NUMBER() {
		return (String) get(CUSTOMER_NUMBER);
	}

	/**
	 * ********************************************************* getINVOICE_OPTION.
	 * @return 
	 */
	public String getINVOICE_OPTION() {
		return (String) get(INVOICE_OPTION);
	}

	/**
	 * ********************************************************* getSPECIAL_HANDLE.
	 * @return 
	 */
	public String getSPECIAL_HANDLE() {
		return (String) get(SPECIAL_HANDLE);
	}

	public void init() {
		super.init();
		// Eight zeros is the value validateNAT treats as no bill-to customer. validateCMR also
		// accepts it without a lookup.
		setCUSTOMER_NUMBER("00000000");
		setBILL_TO_CUST("00000000");
		setBILL_SUMMARY("D");
		setINVOICE_OPTION("CBA");
		setSPECIAL_HANDLE("N");
		set(WTAASCMRDATA, null);
	}

	/**
	 * ********************************************************* setBILL_CTRL.
	 * @param value
	 */
	public void setBILL_CTRL(String value) {
		set(BILL_CTRL, value);
	}

	/**
	 * ********************************************************* setBILL_SUMMARY.
	 * @param value
	 */
	public void setBILL_SUMMARY(String value) {
		set(BILL_SUMMARY, value);
	}

	/**
	 * ********************************************************* setBILL_TO_CTRL.
	 * @param value
	 */
	public void setBILL_TO_CTRL(String value) {
		set(BILL_TO_CTRL, value);
	}

	/**
	 * ********************************************************* setBILL_TO_CUST.
	 * @param value
	 */
	public void setBILL_TO_CUST(String value) {
		set(BILL_TO_CUST, value);
	}

	/**
	 * ********************************************************* setBILL_TO_CUST_LEGAL_NAME.
	 * @param value
	 */
	public void setBILL_TO_CUST_LEGAL_NAME(String value) {
		set(BILL_TO_CUST_LEGAL_NAME, value);
	}

	/**
	 * ********************************************************* setCUST_PO_NUMBER.
	 * @param value
	 */
	public void setCUST_PO_NUMBER(String value) {
		set(CUST_PO_NUMBER, value);
	}

	/**
	 * ********************************************************* setCUST_REF_ICA.
	 * @param value
	 */
	public void setCUST_REF_ICA(String value) {
		set(CUST_REF_ICA, value);
	}

	/**
	 * ********************************************************* setCUST_REF_SUPP.
	 * @param value
	 */
	public void setCUST_REF_SUPP(String value) {
		set(CUST_REF_SUPP, value);
	}

	/**
	 * ********************************************************* setCUSTOMER_NUMBER.
	 * @param value
	 */
	public void setCUSTOMER_NUMBER(String value) {
		set(CUSTOMER_NUMBER, value);
	}

	/**
	 * ********************************************************* setINVOICE_OPTION.
	 * @param value
	 */
	public void setINVOICE_OPTION(String value) {
		set(INVOICE_OPTION, value);
	}

	/**
	 * ********************************************************* setSPECIAL_HANDLE.
	 * @param value
	 */
	public void setSPECIAL_HANDLE(String value) {
		set(SPECIAL_HANDLE, value);
	}

	// ///////////////////////////////////////////////////////
	// validateCMR.
	// ///////////////////////////////////////////////////////
	public boolean validateCMR(Controller aController) {

		// A blank or eight-zero bill-to customer is accepted without a lookup, and the legal name is cleared.
		if (getBILL_TO_CUST().trim().length() == 0 || getBILL_TO_CUST().equals("00000000")) {

			setBILL_TO_CUST_LEGAL_NAME("");

			return true;
		}

		// results starts at 1. An SQLException is reported to the user with its own message.
		int results = 1;
		try {

			results = DB2ModelRetrieveCMRData
					.processCMRDataIntoModel(getBILL_TO_CUST(), this,
							WTAASCMRDATA);
		} catch (SQLException exc) {
			debug(exc.toString());
			aController.error(exc.toString());
			return false;
		}

		// if data not found
		if (results != 0) {

			aController.error("WTAAS Bill To CMR not found");
			aController.requestFieldFocus(BILL_TO_CUST);
			setBILL_TO_CUST_LEGAL_NAME("");

			return false;
		}

		// //////////////////////////////////////////////////
		// Get WTAASCMR data from model
		// //////////////////////////////////////////////////
		DataModelCMRData aDataModelCMRData = (DataModelCMRData) get(WTAASCMRDATA);

		// ////////////////////////////////////////////////////
		// put wtaascmr billto customer data into model
		// ////////////////////////////////////////////////////
		setBILL_TO_CUST_LEGAL_NAME(aDataModelCMRData.getCUST_NAME());

		return true;
	}

	// ///////////////////////////////////////////////////////
	// validateInput.
	// ///////////////////////////////////////////////////////
	public boolean validateInput(Controller theController) {

		// validateNAT runs only after validateCMR succeeds. Each does its own lookup.
		if (!validateCMR(theController)) {
			return false;
		}

		if (!validateNAT(theController)) {
			return false;
		}

		return true;
	}

	public boolean validateNAT(Controller theController) {

		// The value of eight zeros or a blank value, both accepted by validateCMR, skips the
		// lookup.
		if (getBILL_TO_CUST().equals("00000000") || getBILL_TO_CUST().trim().length() == 0) {

			setBILL_TO_CUST_LEGAL_NAME("");

			return true;
		}

		// As in validateCMR, an SQLException is reported to the user with its own message.
		int results = 1;
		try {

			results = DB2ModelRetrieveCMRData
					.processCMRDataIntoModel(getBILL_TO_CUST(), this,
							WTAASCMRDATA);

		} catch (SQLException exc) {
			debug(exc.toString());
			theController.error(exc.toString());
			return false;
		}

		// if data not found
		if (results != 0) {

			theController.error("WTAAS Bill To CMR not found");
			theController.requestFieldFocus(BILL_TO_CUST);
			setBILL_TO_CUST_LEGAL_NAME("");

			return false;
		}

		// //////////////////////////////////////////////////
		// Get WTAASCMR data from model
		// //////////////////////////////////////////////////
		DataModelCMRData aDataModelCMRData = (DataModelCMRData) get(WTAASCMRDATA);

		// This needs a parent controller named "ControllerCreateSupplement" whose model is a
		// DataModelCreateSupplement holding the supplement's CMRDATA.
		DataModelCreateSupplement aDMCS = (DataModelCreateSupplement) theController
				.getParentController("ControllerCreateSupplement")
				.getDataModel();

		// //////////////////////////////////////////////////
		// process the CMR NAT check, if results = false
		// //////////////////////////////////////////////////
		if (!DB2ModelRetrieveCMRData
				.processCMRNATValidation((DataModelCMRData) aDMCS
						.get(DataModelCreateSupplement.CMRDATA),
						aDataModelCMRData)) {

			// Unlike the not-found path, this failure leaves the legal name that validateCMR set.
			theController.error("WTAAS Bill To Customer not in same enterprise");
			theController.requestFieldFocus(BILL_TO_CUST);

			return false;
		}

		return true;
	}
}
