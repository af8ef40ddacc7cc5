package com.ibm.igf.nacontract.controller;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class ControllerConfirmSupp extends Controller {
/**
 * Hides the frame when the Ok button is pressed, then passes the
 * event on to the base controller.
 */
public void actionThreadPerformed(ActionEvent event) {
	debug("ControllerConfirmSupp <- "+event.getSource().getClass()+" ("+event.getActionCommand()+")");
	if (event.getActionCommand().equals("Ok") && event.getSource() instanceof JButton) {
		getJFrame().setVisible(false);
	}

	super.actionThreadPerformed(event);
}
}
