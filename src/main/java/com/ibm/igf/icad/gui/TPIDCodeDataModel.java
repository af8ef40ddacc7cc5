/*
 * Stores a supplier name and a TPID code in a two-slot DataModel, slot 0 for the code and slot 1
 * for the name. Typed getters and setters read and write those slots by index, and the idx getters
 * return the slot numbers themselves.
 */
package com.ibm.igf.icad.gui;

public class TPIDCodeDataModel extends com.ibm.igf.hmvc.DataModel {

	public static final transient int initialCapacity = 2;

	public static final transient int SUPPLIER_NAME = 1;
	public static final transient int TPID_CODE = 0;

	public TPIDCodeDataModel() {
		super(initialCapacity);
	}
	/**
	 * @return java.lang.String
	 */
	public String getSUPPLIER_NAME() {
		return getString(SUPPLIER_NAME);
	}
	/**
	 * @return int
	 */
	public int getSUPPLIER_NAMEidx() {
		return SUPPLIER_NAME;
	}
	/**
	 * @return java.lang.String
	 */
	public String getTPID_CODE() {
		return getString(TPID_CODE);
	}
	/**
	 * @return int
	 */
	public int getTPID_CODEidx() {
		return TPID_CODE;
	}
	
	/**
	 * @param value java.lang.String
	 */
	public void setSUPPLIER_NAME(String value) {
			set(SUPPLIER_NAME, value);
	}
	
	/**
	 * @param value java.lang.String
	 */
	public void setTPID_CODE(String value) {
			set(TPID_CODE, value);
	}
	
}
