/*
 * Drives the sign-on dialog. On Ok it copies the panel into the ArchiveSignonDataModel and runs
 * validateInput, then hides the frame and fires "Validated" if the checks pass. On Cancel it
 * closes the database connections and exits. initializeModel prefills the username from the shared
 * properties' USERID, and a successful sign-on writes the entered username back there.
 */
package com.ibm.igf.utility;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.EventController;

import java.awt.event.ActionEvent;
import java.util.Properties;

public class ArchiveSignonEventController extends EventController {
	
	public void handleEvents(ActionEvent event) {
		
		if (event.getActionCommand() == "Ok") {
			getViewPanel().fromGUI(getDataModel());
			String userid = (String) getDataModel().get(0);

			// Runs after fromGUI, so the checks see what the user just typed.
			if (validateInput()) {
				getViewFrame().setVisible(false);
				fireActionPerformed("Validated");
			}
		}

		if (event.getActionCommand().equals("Cancel")) {
			DB2.closeDBConnections();
			System.exit(0);
			return;
		}
	}

	/**
	 * @see com.ibm.igf.hmvc.EventController#initializeModel()
	 */
	public void initializeModel() {
		
		Properties pm = DB2.getPropertiesManager();

		ArchiveSignonDataModel aDataModel = (ArchiveSignonDataModel) getDataModel();
	
		// Initialize the fields on the panel.
		aDataModel.setUSERNAME(pm.getProperty("USERID"));
	}

	/**
	 * @see com.ibm.igf.hmvc.EventController#initializeView()
	 */
	public synchronized void initializeView() {

		getViewPanel().toGUI(getDataModel());
		
		// The username is usually prefilled from USERID, so focus starts on the password.
		requestFieldFocus(ArchiveSignonDataModel.PASSWORD);
	}

	public boolean validateInput() {

		ArchiveSignonDataModel aDM = (ArchiveSignonDataModel) getDataModel();

		String username = aDM.getUsername().trim();
		String password = aDM.getPassword().trim();

		// Input that is only spaces counts as empty once trimmed, and is rejected before any
		// authentication call.
		if (username.length() == 0) {
			error("Please enter your user id");
			requestFieldFocus(ArchiveSignonDataModel.USERNAME);
			return false;
		}

		if (password.length() == 0) {
			error("Password is required");
			requestFieldFocus(ArchiveSignonDataModel.PASSWORD);
			return false;
		}

		// entitlement runs only after authenticate succeeds. Both report their own errors, so a
		// false result here adds no further message.
		if (aDM.authenticate(username,password)) {
			if (aDM.entitlement(username)) {
				Properties pm = DB2.getPropertiesManager();
				pm.setProperty("USERID",username);
				return true;
			}
		} 
		
		return false;
	}
	
}
