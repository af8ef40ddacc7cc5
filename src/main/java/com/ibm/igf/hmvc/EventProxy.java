package com.ibm.igf.hmvc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The EventProxy is used by the ViewPanels to send event messages to the correct
 * EventController through a decoupled generic proxy. Views don't have to know
 * who their controllers are.
 */
public class EventProxy implements ActionListener {

	private EventController eventController = null;
/**
 * This handles the event messages from the ViewPanel and forwards it to the
 * associated EventController.
 */

public void actionPerformed (ActionEvent event) {
	// Events are dropped while no controller is set. The controller then handles each event on its
	// own thread.
	if (getEventController() != null) getEventController().actionPerformed(event);
}
/**@return the EventController associated with this EventProxy*/

public EventController getEventController() {
	return eventController;
}
/**@param newEventController the EventController for this EventProxy to forward events to*/
public void setEventController(EventController newEventController) {
	// null detaches the proxy, so later events are ignored.
	eventController = newEventController;
}
}
