package com.ibm.igf.hmvc.sample;

import com.ibm.igf.hmvc.EventController;

import java.awt.event.ActionEvent;

/**
 * Handles the sample frame's button and window commands against a SampleDataModel.
 */
public class SampleEventController extends EventController {

	public SampleEventController() {
		super();
	}

	public SampleDataModel getSampleDataModel() {
		return (SampleDataModel) getDataModel();
	}

	/**
	 * @param event
	 */
	public void handleEvents(ActionEvent event) {
		debug(getClass().getName()+":handleEvents (event="+event.toString());

		// This case will occur when the Close Window button is clicked
		if (event.getActionCommand().equals("WindowHidden")){ 
			System.exit(0);
		}


		// This case will handle the processing required to set the DataModel fields
		if (event.getActionCommand().equals("JButton1") ) {
			// The GUI values are copied into the model first; otherwise validateInput would read
			// stale fields.
			getViewPanel().fromGUI(getDataModel());
			validateInput();
			}

	}

	/**
	 * Only shows the two field values and always returns true.
	 */
	public boolean validateInput() {
		SampleDataModel aDataModel = getSampleDataModel();
		warn("User id is "+aDataModel.getString(aDataModel.getFIELD1INDEX())+"  Password is "+aDataModel.getString(aDataModel.getFIELD2INDEX()));
		return true;
	}

}
