package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

/**
 * An object that acts as a model with more than one data model
 *   within it.
 * Defines the fields that tie all of the models together.
 */
public class DataModelSupplement extends DataModel {

	// ** Define all of the key fields & their positional numbers
	private static transient int nextIndex=0;
	public static final int DOCUMENT_NUMBER = nextIndex++; 
	
	public static final int INVOICEDATA = nextIndex++;
	public static final int UNITDATA = nextIndex++;
	public static final int BILLINGCONTROLDATA = nextIndex++;
	public static final int HEADERDATA = nextIndex++;
	public static final int SOAMFGLIST = nextIndex++;
	public static final int TABLECOLUMNCOUNT = nextIndex;
	
	/**
	 * Default Constructor
	 */
	public DataModelSupplement() {
		super(TABLECOLUMNCOUNT);
	}
	
	/**
	 * Answers the contract document number not previously in any data model
	 * @returns String
	 */
	public String getDOCUMENT_NUMBER() {
		return (String) get(DOCUMENT_NUMBER);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.igf.nacontract.model.DataModel#init()
	 */
	public void init() {
		super.init();
		
		// ** Add new tables
		// (Object): the String overload would store "" where the code tests for null
		set(INVOICEDATA,(Object)null);
		set(UNITDATA,(Object)null);
		set(BILLINGCONTROLDATA,(Object)null);
		set(HEADERDATA,(Object)null);
		set(SOAMFGLIST,(Object)null);
	}


	/** 
	 * Sets the contract document number not previously in any data model
	 * @param value String
	 */
	public void setDOCUMENT_NUMBER(String value) {
		set(DOCUMENT_NUMBER,value);
	}

	/**
	 * Validates user input
	 *   
	 * @param theController Controller
	 * @return boolean
	 */
	public boolean validateInput(Controller theController) {
		return true;
	}
}
