package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.EventController;
import com.ibm.igf.nacontract.model.DB2Model;
import com.ibm.igf.nacontract.model.DB2ModelRetrieveValidUserId;

import java.awt.event.ActionEvent;
import java.util.Properties;

/**
 * Drives the sign-on form: validates input, authenticates, checks entitlement, and writes every
 * attempt to the audit table.
 */
public class SignonEventController extends EventController 
{
  public SignonEventController() {
    super();
  }
  /**
 * Handles the Ok button click. Pressing Ok attempts to authenticate the user name and password,
 * and entitlement only if the authentication succeeded. Each attempt is recorded in the audit login table.
 *
 */

  public void handleEvents(ActionEvent aEvent) 
  {	
    String Apptype = "ICAD";
    if ( aEvent.getActionCommand() == "Ok" )
      {
	// Copies the typed values into the model first; without this the checks below would see only
	// the prefilled values.
	getViewPanel().fromGUI(getDataModel());
	// The untrimmed id as typed is what gets audited.
	String userid = (String)getDataModel().get(SignonDataModel.USERNAME);
	if ( validateInput() )
	  {
			//Starts new session for user input in Audit Login table
	    try {
	      DB2ModelRetrieveValidUserId dbmodelr = new DB2ModelRetrieveValidUserId();
	      // Audit failures are only logged and never block sign-on.
	      dbmodelr.insertAuditLogin(userid,Apptype, true);
	    } catch (Exception sqlex) { 
	      DB2Model.debug(sqlex.toString()); 
	    };
	    // The frame is hidden before listeners hear "Validated".
	    getViewFrame().setVisible(false);
	    fireActionPerformed("Validated");
	  }
	else{
			//Records incorrect signon attempt by user in Audit Login table
	  try {
	    DB2ModelRetrieveValidUserId dbmodelr = new DB2ModelRetrieveValidUserId();
	    dbmodelr.insertAuditLogin(userid,Apptype, false);
	  } catch (Exception exc) {
	    DB2Model.debug(exc.toString()); 
	  };
	}
      }
  }
  /**
 * Defaults the user id from the properties file.
 *
 */

  public void initializeModel() 
  {
    debug("loading properties file");
    Properties pm = DB2.getPropertiesManager();
    debug("defaulting login name");
		
    SignonDataModel aDataModel = (SignonDataModel) getDataModel();
    // Prefills the id saved by validateInput after the last successful sign-on. A missing property
    // still reads back as "" through getString.
    aDataModel.setUSERNAME( pm.getProperty("USERID") );
  }

  public synchronized void initializeView() {

    debug("initializeing view");

    getViewPanel().toGUI(getDataModel());

    //		Set the focus to the password field
    requestFieldFocus(SignonDataModel.PASSWORD);
  }
  /**
 * Gives an error if any of the field is left blank. Otherwise proceeds towards authentiation of the user
 * and entitlement only if the authentication succeeds.
 *
 */
  public boolean validateInput() 
  {		
    SignonDataModel aDM = (SignonDataModel)getDataModel();
		
    // trim() cannot fail here because getString never returns null.
    String username = aDM.getUsername().trim();
    String password = aDM.getPassword().trim();
		
    if ( username.length() == 0 )
      {
			
	error("Please enter your user id");
	requestFieldFocus( SignonDataModel.USERNAME );
	return false;
      }

    if ( password.length() == 0)
      {

	error("Password is required");
	requestFieldFocus( SignonDataModel.PASSWORD );
	return false;
      }

    // Short-circuit, so the entitlement database query runs only after authentication succeeds.
    if (  aDM.authenticate( username, password ) && aDM.entitlement(username))
      {
	Properties pm = DB2.getPropertiesManager();
	// Saved so initializeModel can prefill it on the next start.
	pm.setProperty("USERID", username);

	return true;
      }
		
    return false;
  }
}
