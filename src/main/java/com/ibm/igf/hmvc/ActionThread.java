package com.ibm.igf.hmvc;

import java.awt.event.ActionEvent;

/**
 * Hands one ActionEvent to an ActionThreadListener, whose actionThreadPerformed runs on this
 * thread rather than the caller's.
 */
public class ActionThread extends Thread {
	private ActionEvent event = null;
	private ActionThreadListener listener = null;
/**
 * ActionThread constructor comment.
 */
public ActionThread() {
	super();
}
/**
 * ActionThread constructor.
 * @param targ the target to run
 */
public ActionThread(ActionThreadListener targ, ActionEvent evt) {
	super();
	setListener(targ);
	setEvent(evt);
	if (targ != null) {
		// evt is dereferenced whenever targ is non-null, so a null event with a listener throws
		// here.
		this.setName(targ.toString() + " : " + evt.getActionCommand());
	}
}
/**
 * ActionThread constructor comment.
 * @param target java.lang.Runnable
 */
public ActionThread(Runnable target) {
	super(target);
}
/**
 * ActionThread constructor comment.
 * @param target java.lang.Runnable
 * @param name java.lang.String
 */
public ActionThread(Runnable target, String name) {
	super(target, name);
}
/**
 * ActionThread constructor comment.
 * @param name java.lang.String
 */
public ActionThread(String name) {
	super(name);
}
/**
 * ActionThread constructor comment.
 * @param group java.lang.ThreadGroup
 * @param target java.lang.Runnable
 */
public ActionThread(ThreadGroup group, Runnable target) {
	super(group, target);
}

/**
 * ActionThread constructor comment.
 * @param group java.lang.ThreadGroup
 * @param target java.lang.Runnable
 * @param name java.lang.String
 */
public ActionThread(ThreadGroup group, Runnable target, String name) {
	super(group, target, name);
}

/**
 * ActionThread constructor comment.
 * @param group java.lang.ThreadGroup
 * @param name java.lang.String
 */
public ActionThread(ThreadGroup group, String name) {
	super(group, name);
}
/**
 * Gets the event property (java.awt.event.ActionEvent) value.
 * @return The event property value.
 * @see #setEvent
 */
public java.awt.event.ActionEvent getEvent() {
	return event;
}
/**
 * Gets the listener property (ActionThreadListener) value.
 * @return The listener property value.
 * @see #setListener
 */
public ActionThreadListener getListener() {
	return listener;
}
/**
 * The run method.
 * @see Thread#run
 */
public void run() {
	// A Runnable passed to the constructors is run first. The listener is only notified when
	// both listener and event are set.
	super.run();
	if (getListener() == null) {return;}
	if (getEvent() == null) {return;}
	ActionEvent evt = getEvent();
	getListener().actionThreadPerformed(evt);
}
/**
 * Sets the event property (java.awt.event.ActionEvent) value.
 * @param newEvent The new value for the property.
 * @see #getEvent
 */
public void setEvent(java.awt.event.ActionEvent newEvent) {
	event = newEvent;
}
/**
 * Sets the listener property (ActionThreadListener) value.
 * @param newListener The new value for the property.
 * @see #getListener
 */
public void setListener(ActionThreadListener newListener) {
	listener = newListener;
}
}
