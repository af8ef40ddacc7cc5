package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

public class DataModelTableAssignInvoices extends DataModel {
	// ** Define all of the key fields & their positional numbers
	private static transient int nextIndex=0;
	public static final int NET_PRICE = nextIndex++; 
	public static final int TOTAL_UNIT_AMOUNT = nextIndex++; 
	// ** Original Net Price prior to allocation 
	public static final int ORG_NET_PRICE = nextIndex++; 
	public static final int TABLECOLUMNCOUNT = nextIndex;
	
	public DataModelTableAssignInvoices() {
		super(TABLECOLUMNCOUNT);
	}

	/**
	 * Answers the net price of this invoice
	 * @returns String
	 */
	public String getNET_PRICE() {
		return (String) get(NET_PRICE);
}

	public String getORG_NET_PRICE() {
		return (String) get(ORG_NET_PRICE);
	}

	/**
	 * Answers the total unit amount of this invoice
	 * @returns String
	 */
	public String getTOTAL_UNIT_AMOUNT() {
		return (String) get(TOTAL_UNIT_AMOUNT);
	}

	public void init(){
		setNET_PRICE("0.00");
		setTOTAL_UNIT_AMOUNT("0.00");
	}

	/** 
	 * Sets the net price of this invoice
	 * @param value String
	 */
	public void setNET_PRICE(String value) {
		set(NET_PRICE,value);
	}

	public void setORG_NET_PRICE(String value) {
		set(ORG_NET_PRICE,value);
	}

	/** 
	 * Sets the total unit amount of this invoice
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
