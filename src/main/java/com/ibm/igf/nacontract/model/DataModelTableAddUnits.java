package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

public class DataModelTableAddUnits extends DataModel {
	// ** Define all of the key fields & their positional numbers
	private static transient int nextIndex=0;
	public static final int TOTAL_NET_PRICE = nextIndex++; 
	public static final int TOTAL_UNIT_AMOUNT = nextIndex++; 
	
	public static final int TABLECOLUMNCOUNT = nextIndex;
	
	public DataModelTableAddUnits() {
		super(TABLECOLUMNCOUNT);
	}

	/**
	 * Answers the total cumulative net price of this add-units suplement
	 * @returns String
	 */
	public String getTOTAL_NET_PRICE() {
		return (String) get(TOTAL_NET_PRICE);
	}

	/**
	 * Answers the total cumulative unit amount of this add-units suplement
	 * @returns String
	 */
	public String getTOTAL_UNIT_AMOUNT() {
		return (String) get(TOTAL_UNIT_AMOUNT);
	}

	
	/** 
	 * Sets the total cumulative net price of this add-units suplement
	 * @param value String
	 */
	public void setTOTAL_NET_PRICE(String value) {
		set(TOTAL_NET_PRICE,value);
	}

	/** 
	 * Sets the total cumulative unit amount of this add-units suplement
	 * @param value String
	 */
	public void setTOTAL_UNIT_AMOUNT(String value) {
		set(TOTAL_UNIT_AMOUNT,value);
	}
	
	/**
	 * Validates user input
	 *   
	 * @param theController Controller
	 * @return boolean
	 */
	public boolean validateInput(Controller theController) {
		return false;
	}
}
