/*
 * Works like the term picker but with its own dialog and flag fields. The Update button copies the
 * panel into the data model, sets termSelectedserial and hides the dialog given to setJDialog,
 * which must be set before Update is pressed. Other actions go to DetailController.
 */
package com.ibm.igf.nacontract.controller;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;

public class DetailControllerSerialNum extends DetailController {

	private JDialog JDialogserial = null;
	private boolean termSelectedserial = false;
	
	public void actionThreadPerformed(ActionEvent evt) {

		debug("DetailControllerSerailNum <- " + evt.getSource().getClass() + " (" + evt.getActionCommand() + ")");

		if(evt.getActionCommand().equals("Update") && evt.getSource() instanceof JButton) {
			getJPanel().fromGUI(getDataModel());
			setTermSelected(true);
			getJDialog().setVisible(false);
		} else {
			super.actionThreadPerformed(evt);
		}
		
	}
	
	public JDialog getJDialog() {
		return JDialogserial;
	}
	
	public boolean isTermSelected() {
		return termSelectedserial;
	}
	
	public void setJDialog(JDialog newJDialog) {
		JDialogserial = newJDialog;
	}
	
	public void setTermSelected(boolean newTermSelected) {
		termSelectedserial = newTermSelected;
	}
	
}
