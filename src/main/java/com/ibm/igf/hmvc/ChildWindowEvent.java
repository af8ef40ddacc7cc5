/*
 * Window event with two extra type codes marking a child window as shown or hidden, as
 * ChildWindowListener receives.
 */
package com.ibm.igf.hmvc;

import java.awt.Window;
import java.awt.event.WindowEvent;

public class ChildWindowEvent extends WindowEvent {
	public final static int WINDOW_SHOWN = 207;
	public final static int WINDOW_HIDDEN = 208;
	
public ChildWindowEvent(Window source, int type) {
	super(source, type);
}
}
