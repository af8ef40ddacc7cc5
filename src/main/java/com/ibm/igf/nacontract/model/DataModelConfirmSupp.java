/*
 * Holds a single document number for the confirm-supplement panel. validateInput returns true for
 * any controller, so the number is never rejected here.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

/**
 * *********************************************************** Model For The Confirm Supplemental
 * Document Panel.
 */

// ///////////////////////////////////////////////////////////
// DataModelConfirmSupp
// ///////////////////////////////////////////////////////////
public class DataModelConfirmSupp extends DataModel {

	// First instance column
	private static transient int i;

	// Document Number
	public static final int DOCUMENT_NUMBER = i++;

	// Last instance column
	public static final int TABLECOLUMNCOUNT = i;

	/**
	 * *********************************************************** DataModelConfirmSupp default
	 * constructor.
	 */
	// ////////////////////////////////////////////////////////
	// Constructor
	// ////////////////////////////////////////////////////////
	public DataModelConfirmSupp() {
		// DOCUMENT_NUMBER takes index 0, so the row is sized to one column.
		super(TABLECOLUMNCOUNT);
	}

	/**
	 * *********************************************************** getDOCUMENT_NUMBER.
	 * @return 
	 */
	public String getDOCUMENT_NUMBER() {

		return (String) get(DOCUMENT_NUMBER);
	}

	/**
	 * *********************************************************** setDOCUMENT_NUMBER.
	 * @param value
	 */
	public void setDOCUMENT_NUMBER(String value) {

		set(DOCUMENT_NUMBER, value);
	}

	// ///////////////////////////////////////////////////////////
	// validateInput
	// ///////////////////////////////////////////////////////////
	public boolean validateInput(Controller theController) {

		// Every value, blank or null, is accepted.
		return true;
	}
}
