package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;

public class DataModelUserD extends DataModel {
	//SQL Field Names & their number
	private static transient int nextIndex = 0;
	public static final int SPECIFIC_MACH_TYPE = nextIndex++;
	public static final int SPECIFIC_MACH_MOD = nextIndex++;
	public static final int GENERIC_MACH_TYPE = nextIndex++;
	public static final int GENERIC_MACH_MOD = nextIndex++;
	public static final int CAP_AMOUNT_MIN = nextIndex++;
	public static final int CAP_AMOUNT_MAX = nextIndex++;
	public static final int EFFECTIVE_DTE = nextIndex++;
	public static final int END_DTE = nextIndex++;
	public static final int TABLECOLUMNCOUNT = nextIndex;

public DataModelUserD() {
	super(TABLECOLUMNCOUNT);					//Call super constructor
}

/**
 * Answers whether this record matches the values passed
 * 
 * @param type String
 * @param model String
 * @param unitPrice String
 * @param effectiveDate String
 * 
 * @returns boolean
 */
public boolean equals(String type, String model, String unitPrice, String effectiveDate) {
	double unitPriceAmt;	// unit price as double
	long effectiveDateMS = 0;
	long startDateMS = 0;
	long endDateMS = 0;

	// Convert double
	try {
	 	unitPriceAmt = DataModel.getDouble(unitPrice);
	 }
	 catch (NumberFormatException exc) {
	 	unitPriceAmt = 0;
	 }
	 
	// Convert dates
	try {
		effectiveDateMS = this.getDate(effectiveDate).getTime();
		startDateMS = this.getDate(EFFECTIVE_DTE).getTime();
		endDateMS = this.getDate(END_DTE).getTime();
	}
	catch (Exception exc) {
		return false;		
	}
		
	return getString(SPECIFIC_MACH_TYPE).equals(type)
		&& getString(SPECIFIC_MACH_MOD).equals(model)
		&& getDouble(CAP_AMOUNT_MIN) <= unitPriceAmt
		&& unitPriceAmt <= getDouble(CAP_AMOUNT_MAX)
		&& startDateMS <= effectiveDateMS
		&& effectiveDateMS <= endDateMS;
}



/* (non-Javadoc)
 * @see com.ibm.igf.nacontract.model.DataModel#validateInput(com.ibm.igf.nacontract.controller.Controller)
 */
public boolean validateInput(Controller theController) {
	return true;
	}
}
