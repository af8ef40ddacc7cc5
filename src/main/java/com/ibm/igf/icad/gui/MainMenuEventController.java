package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.EventController;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

/**
 * <p>This class holds all of the main menu
 * logic. It handles the creation and opening of new/existing ICA's, as well as all window
 * events. Such as exiting open windows and handling the creation of new widnows etc...</p>
 *
 */
public class MainMenuEventController extends EventController
{
/**
 * <p>Retrieve 999X codes and TPID from database. This method
 * calls the DataModel method to execute the DB2 query, retrieve
 * the database contents and store them in the appropriate ArrayLists.</p>
 *
 */
public void GET999X()
{
	// The steps are chained: TPID codes load only if other charges loaded, and the weekend flag is
	// set only if both loaded.
	MainMenuDataModel aDataModel = (MainMenuDataModel) getDataModel();
	boolean results = false;
	
	try {
		results = aDataModel.retrieveOtherCharges();
		if(results){
			results = aDataModel.retrieveTPIDCodes();
		}
		if(results){
			aDataModel.setWeekend();
		}
		// These run even when a retrieval failed, so ItemDataModel may receive a null list or the
		// list from an earlier load.
		ItemDataModel.setOtherChargesList(aDataModel.getOtherChargesList());
		ItemDataModel.setTpidCodeList(aDataModel.getTpidCodeList());
	} catch ( Throwable exc ) {
		// When a Throwable is caught, results is cleared so the error message is always shown.
		results = false;
		debug( exc.toString() );
	}
	
	if (!results) {
	  	error("Error retrieving 999X codes and TPID codes.");
	}
}
/**
 * <p>Initial event handling for the Main Menu window. This method determines
 * if a New, open or Reset ICA or other Action was performed by the user.
 * (such as closing a window). All action commands are used to determine what to do.</p>
 *
 */
//------------------------------------------------------
// handleEvents - Either create, open or reset an ICA
//   from the MainMenu
//------------------------------------------------------
public void handleEvents(ActionEvent event) {

	//------------------------------------------------------------------------
	// if the Exit menu option is selected, just shutdown the program
	//------------------------------------------------------------------------
	if (event.getActionCommand() == "Exit" && event.getSource() instanceof JComponent)
	{
		// shutdown ends the JVM through System.exit, so the checks below are never reached for
		// Exit.
		shutdown(0);
	}
	//------------------------------------------------------------------------
	// if the New menu option is clicked, open a new NewICAViewFrame window
	//------------------------------------------------------------------------
	if (event.getActionCommand() == "New" && event.getSource() instanceof JMenuItem)
	{
		NewICAViewFrame aFrame = new NewICAViewFrame();
		aFrame.getEventController().initialize(this);
		aFrame.setVisible(true);
	}
	//------------------------------------------------------------------------
	// if the "Created" action occurred, then DealDataModel object is initialized
	//------------------------------------------------------------------------
	if (event.getActionCommand() == "Created" && event.getSource() instanceof com.ibm.igf.icad.gui.ICAEventController)
	{
		DealDataModel deal=
			((ICADataModel) (((EventController) event.getSource()).getDataModel())).getOpenICAD();
		deal.setUSERNAME(DB2.getUserId());
		// The deal is taken from the sending controller's model and loaded into the new frame
		// before that controller is disposed.
		DealViewFrame dealFrame = new DealViewFrame();
		((DealEventController) dealFrame.getEventController()).initializeModel(deal);
		((com.ibm.igf.hmvc.EventController) event.getSource()).dispose();
		// "Created" and "Opened" are handled the same way; the deal frame is initialized under
		// this controller only after the source is disposed.
		dealFrame.getEventController().initialize(this);

		dealFrame.setVisible(true);
	}
	//------------------------------------------------------------------------
	// if the Open menu option is clicked, open a new OpenICAViewFrame window
	//------------------------------------------------------------------------
	if (event.getActionCommand() == "Open" && event.getSource() instanceof JMenuItem)
	{
		OpenICAViewFrame aFrame = new OpenICAViewFrame();
		aFrame.getEventController().initialize(this);
		aFrame.setVisible(true);
	}
	//------------------------------------------------------------------------
	// if the "Opened" action occurred, then DealDataModel object is initialized
	//------------------------------------------------------------------------
	if (event.getActionCommand() == "Opened" && event.getSource() instanceof com.ibm.igf.icad.gui.ICAEventController)
	{
		DealDataModel deal=
			((ICADataModel) (((EventController) event.getSource()).getDataModel())).getOpenICAD();
		deal.setUSERNAME(DB2.getUserId());
		DealViewFrame dealFrame = new DealViewFrame();
		((DealEventController) dealFrame.getEventController()).initializeModel(deal);
		((com.ibm.igf.hmvc.EventController) event.getSource()).dispose();
		dealFrame.getEventController().initialize(this);
		dealFrame.setVisible(true);
	}
	//------------------------------------------------------------------------
	// if the Reset menu option is clicked, open a new ResetICAViewFrame window
	//------------------------------------------------------------------------
	if (event.getActionCommand() == "Reset" && event.getSource() instanceof JMenuItem)
	{
		ResetICAViewFrame resetFrame = new ResetICAViewFrame();
		resetFrame.getEventController().initialize(this);
		resetFrame.setVisible(true);
	}
	//------------------------------------------------------------------------
	// if the Cancel button has been clicked, dispose of the controller
	// that sent the event
	//------------------------------------------------------------------------
	if (event.getActionCommand() == "Cancel" && event.getSource() instanceof com.ibm.igf.hmvc.EventController)
	{
		((com.ibm.igf.hmvc.EventController) event.getSource()).dispose();
	}
	//------------------------------------------------------------------------
	// If the cancel button was pushed in the the SignonFrame window
	//------------------------------------------------------------------------
	if (event.getActionCommand() == "Cancel" && event.getSource() instanceof SignonEventController)
	{
		// Cancel on the sign-on window exits the whole application, because nothing can be used
		// before signing on.
		shutdown(0);
	}
	//------------------------------------------------------------------------
	// If the ok button was pushed in the SignonFrame window
	//------------------------------------------------------------------------
	if (event.getActionCommand() == "Validated" && event.getSource() instanceof SignonEventController)
	{
		// The user id is set before the code lists are loaded by GET999X.
		setUsername((SignonEventController) event.getSource());

		// If the userid was valid, close the SignonFrame
		((com.ibm.igf.hmvc.EventController) event.getSource()).dispose();

		//-------------------------------------------------------------
		// Get 999X codes and TPID from database.
		//-------------------------------------------------------------
		GET999X();

	}
	
	// The ICAD number is read before the deal controller is disposed, and only that number is
	// passed to the confirmation window.
	if (event.getActionCommand() == "Validated" && event.getSource() instanceof DealEventController)
	{
		DealDataModel deal= (DealDataModel) ((DealEventController) event.getSource()).getDataModel();
		String icadNo = deal.getICAD_NUMBER();
		((com.ibm.igf.hmvc.EventController) event.getSource()).dispose();
		DealConfirmationViewFrame aDealConfirmationViewFrame = new DealConfirmationViewFrame();
		((DealConfirmationEventController) aDealConfirmationViewFrame.getEventController()).initializeModel(icadNo);
		aDealConfirmationViewFrame.getEventController().initialize(this);
		aDealConfirmationViewFrame.setVisible(true);
	}

}
/**
 * <p>Set the user id from the signon data, dispose of the signon controller
 * and re-enable the main menu window.</p>
 *
 */
public void setUsername(SignonEventController aController) {

	SignonDataModel aSignonDataModel = (SignonDataModel) aController.getDataModel();
	MainMenuDataModel aMainMenuDataModel = (MainMenuDataModel) getDataModel();

	// For Canada the username is kept as entered
	if (DB2.getUserCC().equals("EN_CA"))
 	{
 		// For EN_CA users the user id is kept exactly as entered, with no length limit.
 		DB2.setUserId(aSignonDataModel.getUsername());

 	} else {

 		String username= aSignonDataModel.getUsername() ;

 		// if the username is larger then 6 chars, chop the rest of it off
 		if (username.length() > 6) {
 			// For example, "ABCDEFGH" becomes "ABCDEF"; a null username would throw here.
 			username = username.substring(0, 6);
 		}
 		DB2.setUserId(username);
 	}

	// Dispose of the controller
	aController.dispose();

	// Enable the main menu window that owned the signon window
	getViewFrame().setEnabled(true);
}
/**
 * <p>Just exit the application after releasing some resources.</p>
 *
 */
//------------------------------------------------------
// shutdown - Release resources and exit
//------------------------------------------------------
public void shutdown(int value)
{
	// Properties are saved before connections are closed, and any failure is only logged, so the
	// application still exits.
	try {
		com.ibm.igf.nacontract.gui.MainMenu.saveProperties();
		DB2.closeDBConnections();

	} catch (Exception exc) {
		// user is closing application
		debug(exc.toString());
	}
	System.exit(0);
}
/**
 * <p>Validate user input</p>
 *
 */
public boolean validateInput()
{
	// The main menu doesn't have any input to validate
	return true;
}
}
