/*
 * Adapts a Controller to the MainMenuEventController event path. handleEvents forwards each action
 * event to the bridged controller, and child-window shown and hidden events are passed on only
 * when that controller is a ChildWindowListener. With no bridged controller set, action events are
 * dropped.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.hmvc.ChildWindowEvent;
import com.ibm.igf.hmvc.ChildWindowListener;
import com.ibm.igf.icad.gui.MainMenuEventController;

import java.awt.event.ActionEvent;

public class EventControllerBridge extends MainMenuEventController implements ChildWindowListener {

	private Controller bridgedController = null;

	public EventControllerBridge() {
	}

	public EventControllerBridge(Controller aController) {
		setBridgedController(aController);
	}

	public void handleEvents(ActionEvent event) {
		if(bridgedController != null) {
			bridgedController.actionThreadPerformed(event);
		}
	}
	
	public void setBridgedController(Controller aController) {
		this.bridgedController = aController;
	}

	/**
	 * Always reports the input as invalid.
	 */
	public boolean validateInput() {
		return false;
	}

	public void windowHidden(ChildWindowEvent evt) {
		if(bridgedController instanceof ChildWindowListener) {
			bridgedController.windowHidden(evt);
		}
	}

	public void windowShown(ChildWindowEvent evt) {
		if(bridgedController instanceof ChildWindowListener) {
			bridgedController.windowShown(evt);
		}
	}
}
