/*
 * Holds the sign-on fields in indexed slots and validates them. validateInput first rejects a
 * blank user id or password, then authenticates the trimmed pair against the CWA server named by
 * the CWASERVER property, falling back to a built-in host. It then asks
 * DB2ModelRetrieveValidUserId whether the id may use the application, passing this model and the
 * USER_CC index. Most failures report through the Controller, move focus to the field to correct,
 * and return false.
 */
package com.ibm.igf.nacontract.model;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.gui.MainMenu;

import swat.ReturnCode;
import swat.cwa;
import swat.cwaapi;

public class DataModelSignon extends DataModel {
	/**
	 * Static initializers run in textual order, so USERID is 0, PASSWORD 1, VALIDATEDPASSWORD 2
	 * and USER_CC 3; inserting a constant shifts every later index.
	 */
	private static transient int nextIndex=0;

	//SQL Field Names & their number
	
	public static final int USERID = nextIndex++;				
	public static final int PASSWORD = nextIndex++;				
	public static final int VALIDATEDPASSWORD = nextIndex++;				
	public static final int USER_CC = nextIndex++;				

	/**
	 * Read after the last increment, so it equals the slot count (4) handed to the superclass.
	 */
	public static final int TABLECOLUMNCOUNT = nextIndex;
	
public DataModelSignon() {
	super(TABLECOLUMNCOUNT);
}


public String getPASSWORD() {
	return (String) get(PASSWORD);
}
public String getUSER_CC() {
	return (String) get(USER_CC);
}
public String getUSERID() {
	return (String) get(USERID);
}
public String getVALIDATEDPASSWORD() {
	return (String) get(VALIDATEDPASSWORD);
}
public void setPASSWORD(String value) {
	set(PASSWORD,value);         
}
public void setUSER_CC(String value) {
	set(USER_CC,value);          
}
public void setUSERID(String value) {
	set(USERID,value);           
}
public void setVALIDATEDPASSWORD(String value) {
	set(VALIDATEDPASSWORD,value);
}


/* (non-Javadoc)
 * @see com.ibm.igf.nacontract.model.DataModel#validateInput(com.ibm.igf.nacontract.controller.Controller)
 */
public boolean validateInput(Controller theController) {
	// Trimming means an id of only spaces counts as empty.
	if (getUSERID().trim().length()==0) {
		theController.error("Please enter your user id");
		theController.requestFieldFocus(USERID);
		return false;
	}

	if (getPASSWORD().trim().length()==0) {
		theController.error("Password is required");
		theController.requestFieldFocus(PASSWORD);
		return false;
	}

	String cwaServer;

	cwaServer = MainMenu.getPropertiesManager().getProperty("CWASERVER");
	if (cwaServer==null) {
		cwaServer = "directory.example";
	}


	ReturnCode rc = cwa.authenticate(cwaServer, getUSERID().trim(), getPASSWORD().trim());
	
	// Codes other than the three handled here fall through to comparing against a stored validated
	// password; a match only warns and continues to the database check.
	if (rc != cwaapi.SUCCESS) {
		if(rc == cwaapi.NO_RECORD_ERROR) {
			theController.error("Please enter your user id.  (ex. jdoe@corp.example)");
			theController.requestFieldFocus(USERID);
			return false;
		}
		else if(rc == cwaapi.INVALID_CRED_ERROR) {
			theController.error("Invalid password for user id "+getUSERID().trim());
			theController.requestFieldFocus(PASSWORD);
			return false;
		}
		else if(rc == cwaapi.NOT_REGISTERED) {
			theController.error("Please register your user id at\nhttp://intranet.example/profile/update/password/index_en.html");
			theController.requestFieldFocus(USERID);
			return false;
		}
		else {
			// Compares the untrimmed stored values exactly, unlike the trimmed values sent to the
			// server.
			if (!getVALIDATEDPASSWORD().equals(getPASSWORD())) {
				theController.error("Authentication error.  Please try again later.");
				theController.requestFieldFocus(USERID);
				return false;
			}
			theController.warn("Password verified locallly");
			//  process was successful
		}
	}	

	// Reached after server success or local verification.
	DB2ModelRetrieveValidUserId aDB2ModelRetrieveValidUserId = new DB2ModelRetrieveValidUserId();
	try {
		int idResult = aDB2ModelRetrieveValidUserId.retrieveValidUserIdIntoModel(getUSERID().trim(), this, USER_CC);
		if (idResult==0) {
			return true;
		}
		// 106: user id is not authorized for this application
		if(idResult==106) {
			theController.error("User Id is not authorized for this Application. ");
			theController.requestFieldFocus(USERID);
			return false;
		}
		// Any nonzero result other than 106 lands here.
		theController.error("Database validation error. Please try again later. ");
		theController.requestFieldFocus(USERID);
		return false;
	}
	catch (Exception exc) {
		// No focus request, since the failure is not tied to a field.
		theController.error("Database access error.  Please try again later. ");
		return false;
	}
}
}
