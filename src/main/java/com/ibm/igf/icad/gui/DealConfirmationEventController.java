package com.ibm.igf.icad.gui;

public class DealConfirmationEventController extends com.ibm.igf.hmvc.EventController {

	public void handleEvents(java.awt.event.ActionEvent e) {
		 
		if(e.getActionCommand() == "Ok" && e.getSource() instanceof javax.swing.JButton)
		{
			dispose();
		}
	}

	/**
	 * Stores the number in the ICAD_NUMBER slot, which initializeView then copies into the panel.
	 */
	public void initializeModel(String aICADNumber) {
	
		getDataModel().set(DealDataModel.ICAD_NUMBER, aICADNumber);

	}
		
	public void initializeView() {
		
		super.initializeView();
		
		getViewPanel().toGUI(getDataModel());
	}

	public boolean validateInput() {

		return false;
	}
}
