/*
 * Groups a quote's header, units and steps into three slots. init clears the header and gives
 * units and steps new empty ArrayLists. validateInput returns false for every controller.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

import java.util.ArrayList;

/**
 * **************************************************
 * Model For The Full Quote Panel.
 */

// //////////////////////////////////////////////////
// DataModelFullQuote
// //////////////////////////////////////////////////
public class DataModelFullQuote extends DataModel {

	// First instance column
	private static transient int i;

	// full quote header data
	public static final int QUOTEHEADERDATA = i++;
	/**
	 * QUOTEHEADERDATA is 0, QUOTEUNITDATA 1 and QUOTESTEPDATA 2, so TABLECOLUMNCOUNT is 3.
	 */
	public static final int QUOTEUNITDATA = i++;
	public static final int QUOTESTEPDATA = i++;

	// Last instance column
	public static final int TABLECOLUMNCOUNT = i;

	/**
	 * ************************************************ DataModelFullQuote default
	 * constructor.
	 */
	// ////////////////////////////////////////////////////////
	// Constructor
	// ////////////////////////////////////////////////////////
	public DataModelFullQuote() {
		// Passes 3 as the column count.
		super(TABLECOLUMNCOUNT);
	}

	// ///////////////////////////////////////////////////////
	// init
	// ///////////////////////////////////////////////////////
	public void init() {

		// The base initialization runs first, so the null header and the new lists set after it
		// are what the slots hold afterward. Each call gives fresh lists that are not shared with
		// any other quote.
		super.init();

		set(QUOTEHEADERDATA, null);
		set(QUOTEUNITDATA, new ArrayList());
		set(QUOTESTEPDATA, new ArrayList());
	}

	// ///////////////////////////////////////////////////////
	// validateinput
	// ///////////////////////////////////////////////////////
	public boolean validateInput(Controller theController) {
		// Returns false for every controller.
		return false;
	}
}
