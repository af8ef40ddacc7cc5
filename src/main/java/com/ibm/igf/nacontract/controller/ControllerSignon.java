/*
 * Sign-on controller. Ok reads the panel into the model, validates it, calls insertAuditLogin with
 * false or true, and on success saves the user id and entered password as properties; Cancel hides
 * the frame. initializeModel loads those properties back into the model for the next sign-on.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.nacontract.gui.MainMenu;
import com.ibm.igf.nacontract.model.DB2Model;
import com.ibm.igf.nacontract.model.DB2ModelRetrieveValidUserId;
import com.ibm.igf.nacontract.model.DataModelSignon;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class ControllerSignon extends Controller {
public void actionThreadPerformed(ActionEvent event) {
	String appType = "CCPREP";
	debug("ControllerSignon <- "+event.getSource().getClass()+" ("+event.getActionCommand()+")");
	if (event.getActionCommand().equals("Ok") && event.getSource() instanceof JButton) {
		getJPanel().fromGUI(getDataModel());
		String userid = (String) getDataModel().get(DataModelSignon.USERID);
		// On failure the audit insert is tried and the method returns, so the event is passed
		// neither to super nor to the parent.
		if ( !getDataModel().validateInput(this) ) {
			try {
				DB2ModelRetrieveValidUserId dbmodelLoginFail = new DB2ModelRetrieveValidUserId();
				dbmodelLoginFail.insertAuditLogin(userid,appType,false);
			} catch (Exception exc) {
				DB2Model.debug(exc.toString());    
			}
			return;
		}
		// store the validated userid and password in the properties
		MainMenu.getPropertiesManager().setProperty("USERID",(String) getDataModel().get(DataModelSignon.USERID));
		// The entered PASSWORD value is saved under VALIDATEDPASSWORD, which initializeModel reads
		// back into the model's VALIDATEDPASSWORD key.
		MainMenu.getPropertiesManager().setProperty("VALIDATEDPASSWORD",(String) getDataModel().get(DataModelSignon.PASSWORD));

		// a failure to insert the audit row does not stop the signon
		try {
			DB2ModelRetrieveValidUserId dbmodelr = new DB2ModelRetrieveValidUserId();
			dbmodelr.insertAuditLogin(userid,appType,true);
		} catch (Exception sqlexc) {
			DB2Model.debug(sqlexc.toString());
		}
	}
	if (event.getActionCommand().equals("Cancel") && event.getSource() instanceof JButton) {
		getJFrame().setVisible(false);
	}
	super.actionThreadPerformed(event);
}
public void initializeModel() {
	super.initializeModel();

	String userid = MainMenu.getPropertiesManager().getProperty("USERID");
	if (userid != null) {
		getDataModel().set(DataModelSignon.USERID,userid);
	}
	String password = MainMenu.getPropertiesManager().getProperty("VALIDATEDPASSWORD");
	if (password != null) {
		getDataModel().set(DataModelSignon.VALIDATEDPASSWORD,password);
	}
}
/**
 * This overrides the base version, skipping document type, mode and the title change.
 */
public void initializeView() {
	if (getJPanel() != null) {
		getJPanel().toGUI(getDataModel());
	}
}
}
