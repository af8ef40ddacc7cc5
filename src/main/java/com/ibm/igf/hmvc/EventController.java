package com.ibm.igf.hmvc;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * EventControllers are responsible for handling events from
 * the model and view components. EventControllers have an associated DataModel and ViewPanel so
 * they can update those items based on the user requests they receive.
 */
public abstract class EventController implements ActionThreadListener,
											  ActionListener,
											  ChildWindowListener,
											  Debuggable
{
 
	private ViewPanel targetViewPanel = null;	
	private DataModel dataModel = null;
	private Vector actionListenerList = null;

	/* These keep track of nested EventControllers */

	private EventController parentController = null;
	private Vector childrenControllerList = null;

	private String name = null;

	// This variable holds the first (topmost) frame descendant from the EC's
	// view panel. This is necessary so we can traverse the windows hierachy to
	// switch error messagers to the right output stream.
	private ViewFrame aViewFrame = null;
	private Object waitLock = new Object();
	private int waitCursor = 0;

/**
 * This handles event from the ViewPanel associated with this controller. There
 * should be an EventProxy added as an actionListener to all view panels.
 */

public void actionPerformed(ActionEvent event) {
	// Each event is handled on a new thread, so the caller is not blocked and several events can
	// be handled at once.
	ActionThread thread = new ActionThread(this, event);
	thread.start();
}


/**
 * This handles events from the DataModel and View associated
 * with this controller. This method is always
 * called in a separate thread (started in actionPerformed).
 * */

public void actionThreadPerformed(ActionEvent event) {
	debug ("Controller <- " + event.getSource().getClass() + " (" + event.getActionCommand() + ")");
	try {
	handleEvents(event);
	}
	catch ( Throwable exc ) {
		// A failed handler would otherwise leave its waitCursor() unbalanced, keeping the frame
		// disabled with the wait count stuck. The user is then told of the failure.
		synchronized (waitLock) {
			if (waitCursor > 0) normalCursor();
		}
		error (exc.toString());
	}
	// Don't propagate ViewPanel, DataModel events
	if (!(event.getSource() instanceof EventController)) {
		// Events whose source is a controller are not forwarded again from here. All other events
		// go to the listeners re-issued with this controller as source.
		fireActionPerformed(event);	
	}
}
	public void addActionListener(ActionListener newListener) {
		getActionListenerList().add(newListener);
	}


/**
 * addChildController
 */

public void addChildController(EventController newChildController) {
	getChildrenControllerList().add(newChildController);
}

/**
 * Report on free memory
 */

public void checkMemory () {
	long FreeMem = 0;
	long TotalMem = 0;
			
	// The collection runs first so that the free figure excludes garbage; gc() is only a request.
	Runtime.getRuntime().gc();
	FreeMem = Runtime.getRuntime().freeMemory();
	TotalMem = Runtime.getRuntime().totalMemory();
	debug("Total Memory: " + TotalMem + " bytes" + "    Free Memory: " + FreeMem + " bytes");
}

public void debug(String errorMsg) {
		if (getVisibleViewFrame() != null)  {
			getVisibleViewFrame().debug(errorMsg);
		}
		else {
			System.out.println(errorMsg);
		}
	}

	public void dispose() {

		// Children are disposed before this controller releases its own view, frame and model. The
		// child list itself is not cleared.
		if (childrenControllerList != null) {
			Enumeration enumeration = childrenControllerList.elements();
			while(enumeration.hasMoreElements()) {
				EventController aController = (EventController)enumeration.nextElement();
				aController.dispose();
			}
		}
	
		if (targetViewPanel != null) {
			// The back-reference is cleared on both sides before disposal, so neither object keeps
			// the other reachable.
			targetViewPanel.setEventController(null);
			targetViewPanel.dispose();
			targetViewPanel = null;
		}
		if (aViewFrame != null) {
			aViewFrame.setEventController(null);
			aViewFrame.dispose();
			aViewFrame = null;
		}
		if (dataModel != null) {
			dataModel.setEventController(null);
			dataModel.dispose();
			dataModel = null;
		}
		if (actionListenerList != null) {
			actionListenerList.clear();
			actionListenerList = null;
		}
		if (parentController != null) {
			parentController = null;
		}
	}
public void error(String errorMsg) {
		if (getVisibleViewFrame() != null)  getVisibleViewFrame().error(errorMsg);
	else debug(errorMsg);
	}
	protected void fireActionPerformed(ActionEvent e) {

		if (actionListenerList == null) return;	// No one to listen

		ActionEvent aEvent = e;
		// The command is kept but this controller becomes the source, so receiving controllers
		// treat the event as coming from a controller.
		if (!(e.getSource() instanceof EventController)) {
			// A fork from the original event
			aEvent = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, e.getActionCommand());
		}

		Enumeration enu = getActionListenerList().elements();	
		while (enu.hasMoreElements()) {
			Object aActionListener = enu.nextElement();
			// A controller is also an ActionThreadListener and an ActionListener, so this check
			// must come first. It calls handleEvents synchronously on the current thread instead
			// of starting another one.
			if (aActionListener instanceof EventController) {
				((EventController)aActionListener).handleEvents(aEvent);	// Call the EC directly
				continue;
			}
			if (aActionListener instanceof ActionThreadListener) {
				((ActionThreadListener)aActionListener).actionThreadPerformed(aEvent);
				continue;
			}
			if (aActionListener instanceof ActionListener) {
				((ActionListener)aActionListener).actionPerformed(aEvent);
				continue;
			}
		}
	}

	protected void fireActionPerformed(String event) {
		if (actionListenerList == null) return;	// No one to listen

		ActionEvent aEvent = new ActionEvent	(this,
		    									 ActionEvent.ACTION_PERFORMED,
		    									 event);
		fireActionPerformed(aEvent);
	}
/**
 * @return java.util.Vector
 */
private Vector getActionListenerList() {
	if (actionListenerList == null) {
		actionListenerList = new Vector();
	};
	return actionListenerList;
}

/**
 * @return java.util.Vector
 */

private Vector getChildrenControllerList() {
	if (childrenControllerList == null) {
		childrenControllerList = new Vector();
	};
	return childrenControllerList;
}

/**@return the DataModel for this controller*/
public DataModel getDataModel() {
	return dataModel;
}

/**@return the name of the EventController*/
public String getName() {
	// The default name is the fully qualified class name, built on first use.
	if (name == null ) name = getClass().getName();
	return name;
}

/**@return the parent EventController*/

public EventController getParentController() {
	return parentController;
}

/**@return the parent EventController whos name matches the name passed*/

public EventController getParentController(String aName) {
	EventController parent = this;
	while (parent != null) {
		// Compare the end chars so autogenerated naming doesn't hurt us
		if (parent.getName().endsWith(aName)) return parent;
		parent = parent.getParentController();
	}
	return null;
}
/**
 * This method returns this EC's child frame  (if it has one)
 * This frame is the topmost child of the current ViewPanel.
 * @return ViewFrame instance
 */
public ViewFrame getViewFrame() {
	return aViewFrame;
}

/**@return the ViewPanel for this EventController*/

public ViewPanel getViewPanel() {
	return targetViewPanel;
}
/**
 * Returns the first visible ViewFrame found walking up the controller tree.
 * @return com.ibm.igf.hmvc.ViewFrame
 */
public ViewFrame getVisibleViewFrame() {

	// First get this view panel
	ViewFrame viewableFrame = getViewFrame();
	EventController parentController = this;
	// Get the first viewable frame
	while (viewableFrame == null || !viewableFrame.isVisible()) {
		
		// No viewframe or it's currently hidden.
		// So traverse up the ec tree
		parentController = parentController.getParentController();

		// Returns null when no controller up the tree has a visible frame.
		if (parentController == null) {
			// We've hit the top without finding a visible viewFrame
			viewableFrame = null;
			break;
		}
		// else get the first viewable one
		viewableFrame = parentController.getViewFrame();
	}
	return viewableFrame;
}

public abstract void handleEvents(ActionEvent event);
/**
	 * Provides a generic initialize() entry point that calls initializeParent(), initializeModel()
	 * and initializeView() in that order.
	 */
public void initialize(EventController parentController) {
		// The parent is set first so that model and view initialisation can use it.
		initializeParent(parentController);
		initializeModel();
		initializeView();
	}

/**
	 * This method does nothing, but can be overridden by subclasses.
	 */
public void initializeModel() { }
/**
	 * Saves a reference to this EC's parent EC.  Also adds the parent as an actionListener
	 * if the parent is non-null and registers the parent as this EC's ViewFrame's
	 * ChildWindowListener, if this EC has a ViewFrame.
	 * 
	 * @param parentEventController EventController The parent EC for this EC.
	 *
	 */
public synchronized void initializeParent(EventController parentEventController) {

		// Save a reference to the parent
		setParentController(parentEventController);

		// if no parent, your done
		if (parentEventController == null) return;

		// if we have a parent, set it as our actionListener:
		addActionListener(parentEventController);

		// Finally, if we have a viewFrame (e.g., for a popUp),
		// let the parent listen to it as a child window listener:
		if (this.getViewFrame() != null
			&& this.getViewFrame() instanceof ViewFrame)
			this.getViewFrame().setChildWindowListener(parentEventController);
	}
public synchronized void initializeView() {
}
/**
 * This method turns off the wait cursor
 */

protected void normalCursor()
{
	if(getViewFrame() != null) {
		// Keep track of wait requests in multithreaded apps or when one form calls another
		// resulting in several wait requests
		synchronized (waitLock) {
			// waitCursor counts nested wait requests, and only the call that brings it back to 0
			// restores the default cursor. An unmatched call takes the count below 0.
			waitCursor--;
			if (waitCursor == 0) {
				getViewFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				debug("wait cursor off " + getViewFrame().getName());
			}
			waitLock.notifyAll();
		}
		// The frame is re-enabled on every call, even while other wait requests are still counted.
		getViewFrame().setEnabled(true);
	}
}
public void notify(String errorMsg) {
		if (getVisibleViewFrame() != null)  getVisibleViewFrame().notify(errorMsg);
		else debug(errorMsg);
	}

public boolean prompt(String errorMsg) {
		if (getVisibleViewFrame() != null) return getVisibleViewFrame().prompt(errorMsg);
	// With no visible frame, this returns false, just as if the user had declined.
	return false;
	}
public void removeActionListener(ActionListener newListener) {
	if (actionListenerList != null) actionListenerList.remove(newListener);
}

/**
 * removeChildController
 */

public void removeChildController(EventController aChildController) {
	getChildrenControllerList().remove(aChildController);
}
	public void requestFieldFocus(int fieldIndex) {
		if (getViewPanel() != null)	getViewPanel().requestFieldFocus(fieldIndex);
	}
	public void setDataModel(DataModel newDataModel) {
		dataModel = newDataModel;
		// The model must be non-null; it receives a back-reference to this controller.
		dataModel.setEventController(this);
	}
/**@param newName the name for the EventController*/
public void setName(String newName) {
	name = newName;
}

/**
 * Sets the parent EventController
 */ 
 
public void setParentController (EventController newParentController) {
	parentController = newParentController;
	// Each call also appends this controller to the parent's child list. Repeated calls add
	// duplicates, so dispose() would reach this controller more than once.
	if (parentController != null) parentController.addChildController(this);
}

/**
 * @param newViewFrame com.ibm.igf.hmvc.ViewFrame
 */

public void setViewFrame(ViewFrame newViewFrame) {
	aViewFrame = newViewFrame;
	aViewFrame.setEventController(this);
}

/**
 * @param enabled boolean
 */

private void setViewFrameEnabled(boolean enabled) {
	if (getViewFrame() != null)	getViewFrame().setEnabled(enabled);
}

/**This method registers a ViewPanel as information provide for this EventController*/

public void setViewPanel (ViewPanel newViewPanel) {
	targetViewPanel = newViewPanel;
	targetViewPanel.setEventController(this);
}
public boolean showConfirmDialog(String dialogText, String titleBar) {
	int option = JOptionPane.showConfirmDialog 	(
			getViewFrame(),
			dialogText,
			titleBar,
			JOptionPane.YES_NO_OPTION,
			JOptionPane.QUESTION_MESSAGE
	);
	// Only an explicit Yes returns true; closing the dialog counts as no.
	if (option == JOptionPane.YES_OPTION) return true;
		else return false;
}
/**
 * This returns a boolean code to signify if the current input is ok
 * @return boolean True if information could be saved, false if not.
 */

public abstract boolean validateInput();
/**
 * This method turns on a wait cursor for the current ViewFrame
 */

protected void waitCursor()
{
	if(getViewFrame() != null) {
		// The frame is disabled on every call, but the cursor changes only when the count goes
		// from 0 to 1.
		getViewFrame().setEnabled(false);
		// Keep track of wait requests in multithreaded apps or when one form calls another
		// resulting in several wait requests
		synchronized (waitLock) {
			if (waitCursor == 0) {
				getViewFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				debug("wait cursor on " + getViewFrame().getName());
			}
			waitCursor++;
			waitLock.notifyAll();
		}
	}
}
public void warn(String errorMsg) {
		if (getVisibleViewFrame() != null)  {
			getVisibleViewFrame().warn(errorMsg);
		}
		else {
			debug(errorMsg);
		}
	}

/**
 * Re-enables this controller's frame when a child window is hidden.
 */

public void windowHidden(ChildWindowEvent evt) {
	debug (getClass() + " <- " + evt.getSource().getClass() + " (" + "windowHidden" + ")");
	// The frame is re-enabled whether or not other child windows are still shown.
	setViewFrameEnabled(true);
}
/**
 * Disables this controller's frame while a child window is shown.
 */
public void windowShown(ChildWindowEvent evt) {
	debug (getClass() + " <- " + evt.getSource().getClass() + " (" + "windowShown" + ")");
	setViewFrameEnabled(false);
}
}
