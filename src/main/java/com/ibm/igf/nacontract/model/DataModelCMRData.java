package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

/**
 * This Data Model Holds The CMR Data Of A Customer.
 */

// ///////////////////////////////////////////////////////////
// DataModelCMRData
// ///////////////////////////////////////////////////////////
public class DataModelCMRData extends DataModel {

	// First instance column
	private static transient int i;

	// Install CMR
	public static final int CUSTOMER_NUMBER = i++;

	// Customer Name
	public static final int CUST_NAME = i++;

	// Customer Group Number
	public static final int CUST_GROUP_NUM = i++;

	// Install Address Line 1
	public static final int INST_ADDR_1 = i++;

	// Install Address Line 2
	public static final int INST_ADDR_2 = i++;

	// Install Address Line 3
	public static final int INST_ADDR_3 = i++;

	// Last instance column
	public static final int TABLECOLUMNCOUNT = i;

	/**
	 * *********************************************************** DataModelCMRData default
	 * constructor.
	 */
	// ////////////////////////////////////////////////////////
	// Constructor
	// ////////////////////////////////////////////////////////
	public DataModelCMRData() {
		// Six columns, from CUSTOMER_NUMBER at 0 to INST_ADDR_3 at 5, so TABLECOLUMNCOUNT is 6.
		super(TABLECOLUMNCOUNT);
	}

	/**
	 * *********************************************************** getCUST_GROUP_NUM.
	 * @return 
	 */
	public String getCUST_GROUP_NUM() {
		// This class has no typed setter for CUST_GROUP_NUM, unlike the other columns.
		return (String) get(CUST_GROUP_NUM);
	}

	/**
	 * *********************************************************** getCUST_NAME.
	 * @return 
	 */
	public String getCUST_NAME() {
		// Every getter casts the stored value to String, so a non-String value in a column throws
		// ClassCastException.
		return (String) get(CUST_NAME);
	}

	/**
	 * *********************************************************** getCUSTOMER_NUMBER.
	 * @return 
	 */
	public String getCUSTOMER_NUMBER() {
		return (String) get(CUSTOMER_NUMBER);
	}

	/**
	 * *********************************************************** getINST_ADDR_1.
	 * @return 
	 */
	public String getINST_ADDR_1() {
		return (String) get(INST_ADDR_1);
	}

	/**
	 * *********************************************************** getINST_ADDR_2.
	 * @return 
	 */
	public String getINST_ADDR_2() {
		return (String) get(INST_ADDR_2);
	}

	/**
	 * *********************************************************** getINST_ADDR_3.
	 * @return 
	 */
	public String getINST_ADDR_3() {
		return (String) get(INST_ADDR_3);
	}

	/**
	 * *********************************************************** setCUST_NAME.
	 * @param value
	 */
	public void setCUST_NAME(String value) {
		set(CUST_NAME, value);
	}

	/**
	 * *********************************************************** setCUSTOMER_NUMBER.
	 * @param value
	 */
	public void setCUSTOMER_NUMBER(String value) {
		set(CUSTOMER_NUMBER, value);
	}

	/**
	 * *********************************************************** setINST_ADDR_1.
	 * @param value
	 */
	public void setINST_ADDR_1(String value) {
		set(INST_ADDR_1, value);
	}

	/**
	 * *********************************************************** setINST_ADDR_2.
	 * @param value
	 */
	public void setINST_ADDR_2(String value) {
		set(INST_ADDR_2, value);
	}

	/**
	 * *********************************************************** setINST_ADDR_3.
	 * @param value
	 */
	public void setINST_ADDR_3(String value) {
		set(INST_ADDR_3, value);
	}

	// ///////////////////////////////////////////////////////////
	// validateInput.
	// ///////////////////////////////////////////////////////////
	public void validateInput() {

	}

	/**
	 * This overload always accepts. The no-argument validateInput above is a separate method that
	 * does nothing.
	 */
	public boolean validateInput(Controller aController) {

		// no validation for CMR data
		return true;
	}

}
