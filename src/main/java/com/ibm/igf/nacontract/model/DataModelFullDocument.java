/*
 * Groups the parts of a full document (header, units, steps, unit parts, invoices, unit invoices,
 * billing control and added text) into eight slots of one model. No init override sets them, and
 * validateInput returns false for every controller.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

/**
 * **************************************************
 * Model For The Full Document Panel.
 */

// //////////////////////////////////////////////////
// DataModelFullDocument
// //////////////////////////////////////////////////
public class DataModelFullDocument extends DataModel {

	// First instance column
	private static transient int i;

	// full document header data
	public static final int HEADERDATA = i++;
	/**
	 * Slots follow declaration order: HEADERDATA 0, UNITDATA 1, through ADDEDTEXTDATA 7.
	 */
	public static final int UNITDATA = i++;
	public static final int STEPDATA = i++;
	public static final int UNITPARTSDATA = i++;
	public static final int INVOICEDATA = i++;
	public static final int UNITINVDATA = i++;
	public static final int BILLCONTROLDATA = i++;
	public static final int ADDEDTEXTDATA = i++;

	// Last instance column
	public static final int TABLECOLUMNCOUNT = i;

	/**
	 * ************************************************ DataModelFullDocument default
	 * constructor.
	 */
	// ////////////////////////////////////////////////////////
	// Constructor
	// ////////////////////////////////////////////////////////
	public DataModelFullDocument() {
		// Passes 8 as the column count.
		super(TABLECOLUMNCOUNT);
	}

	// ///////////////////////////////////////////////////////
	// validateinput
	// ///////////////////////////////////////////////////////
	public boolean validateInput(Controller theController) {

		// Always reports the input as invalid.
		return false;
	}
}
