/*
 * Backs a term-picking panel shown in a dialog. Pressing the Update button reads the panel into
 * the data model, sets termSelected and hides the dialog, so callers can check isTermSelected to
 * learn whether a term was chosen. setJDialog must be called before Update is pressed; other
 * actions go to DetailController.
 */
package com.ibm.igf.nacontract.controller;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;

public class DetailControllerPickTerm extends DetailController {

	private JDialog JDialog = null;
	private boolean termSelected = false;
	
	public void actionThreadPerformed(ActionEvent evt) {

		debug("DetailControllerPickTerm <- " + evt.getSource().getClass() + " (" + evt.getActionCommand() + ")");

		if(evt.getActionCommand().equals("Update") && evt.getSource() instanceof JButton) {
			getJPanel().fromGUI(getDataModel());
			setTermSelected(true);
			getJDialog().setVisible(false);
		} else {
			super.actionThreadPerformed(evt);
		}
		
	}
	
	public JDialog getJDialog() {
		return JDialog;
	}
	
	public boolean isTermSelected() {
		return termSelected;
	}
	
	public void setJDialog(JDialog newJDialog) {
		JDialog = newJDialog;
	}
	
	public void setTermSelected(boolean newTermSelected) {
		termSelected = newTermSelected;
	}
	
}
