/*
 * Base controller that ties a frame, a data panel and a data model together and links to a parent
 * controller, forming a chain. Each action event runs on its own ActionThread and is then
 * forwarded, re-sourced to this controller, to registered listeners, so it climbs one level to the
 * parent that initializeParent registered. Ancestor lookups find the nearest ControllerSupplement
 * or ControllerCreateSupplement for customer name, document type and mode. Messages, looked up by
 * code where one is given, appear over the nearest visible frame up the chain, and child window
 * events toggle a frame on the event dispatch thread.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.hmvc.ActionThread;
import com.ibm.igf.hmvc.ActionThreadListener;
import com.ibm.igf.hmvc.ChildWindowEvent;
import com.ibm.igf.hmvc.ChildWindowListener;
import com.ibm.igf.nacontract.gui.JFrameDetails;
import com.ibm.igf.nacontract.gui.MainMenu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class Controller implements ActionThreadListener, ActionListener, ChildWindowListener {
	
	
	private javax.swing.JFrame jFrame = null;
	private com.ibm.igf.nacontract.gui.DataPanel dataPanel = null;
	private com.ibm.igf.nacontract.model.DataModel dataModel = null;
	
	/**
	 * The first addActionListener creates this list, and while it is null nothing is notified.
	 * Duplicates are kept, so a listener added twice is called twice.
	 */
	protected transient java.util.Vector actionListenerList = null;
	/**
	 * This is null at the top of the chain; every ancestor lookup and the search for a dialog
	 * frame follow it.
	 */
	private Controller parentController = null;


/**
 * Implementation of ActionListener.  The event is handed to a new
 * ActionThread so that the processing in actionThreadPerformed runs
 * outside the event dispatch thread.
 */
	public void actionPerformed(ActionEvent event) {
		// Each event gets a new thread, so two quick events can be processed at the same time.
		ActionThread thread = new ActionThread(this,event);
		thread.start();
	}
	
	public void actionThreadPerformed(ActionEvent event) {
		// this is where we work, then pass events along
		debug("Controller <- "+event.getSource().getClass()+" ("+event.getActionCommand()+")");
		// Only events with a non-controller source are forwarded. For example, a button event in a
		// child is re-sourced to the child, reaches this parent, and stops here.
		if (!(event.getSource() instanceof Controller)) {
			fireActionPerformed(event);
		}
	}
    public void addActionListener(ActionListener newListener) {
    	if (actionListenerList == null) {
    		actionListenerList = new java.util.Vector<ActionListener>();
    	}
    	actionListenerList.add(newListener);
    }
    protected void debug(String txt) {
        com.ibm.igf.nacontract.model.DB2Model.debug(txt);
    }
    
public void error(int errorCode) {
	String errorMsg = null;
	try {
		errorMsg = com.ibm.igf.nacontract.model.DB2ModelRetrieveErrorMsg.retrieveErrorMsg(errorCode);
	} catch (Exception exc) {
		debug(exc.toString());
	}
		
	// This is reached when the lookup throws or returns null; code 42 then shows "Database error.
	// Unknown Error Code.  [42]".
	if ( errorMsg == null ) {
		errorMsg = "Database error.  Unknown Error Code.  ["+errorCode+"]";
	}
	error(errorMsg);
}

public void error(int errorCode, Integer docType, String dataToDisplay) {
	String errorMsg = null;
	try {
		errorMsg = com.ibm.igf.nacontract.model.DB2ModelRetrieveErrorMsg.retrieveErrorMsg(errorCode);
	} catch (Exception exc) {
		debug(exc.toString());
	}
		
	if ( errorMsg == null ) {
		errorMsg = "Database error.  Unknown Error Code.  ["+errorCode+"]";
	}	
	
	// The looked-up text is trimmed, then dataToDisplay is appended after one space; a null
	// dataToDisplay shows as the word null.
	errorMsg = errorMsg.trim()+ " "+dataToDisplay;
	error(errorMsg);
}

public void error(String errorMsg) {
	showOptionPane(errorMsg,"Error",JOptionPane.ERROR_MESSAGE);
}

protected void fireActionPerformed(ActionEvent e) {
	if (actionListenerList == null)  return;
	
	ActionEvent newEvent = e;
	// The new event carries only the command string, so the original source and any modifiers are
	// dropped.
	if (!(e.getSource() instanceof Controller)) {
		// events not coming from a Controller are re-sourced to this one
		newEvent = new ActionEvent(this,ActionEvent.ACTION_PERFORMED,e.getActionCommand());
	}
	
	java.util.Enumeration elements = actionListenerList.elements();
	while(elements.hasMoreElements()) {
		ActionListener al = (ActionListener) elements.nextElement();
		// Controllers are called directly on the current thread, without the extra ActionThread
		// their actionPerformed would start.
		if (al instanceof Controller) {
			((Controller)al).actionThreadPerformed(newEvent);	
		} else {
			al.actionPerformed(newEvent);
		}
	}    
}

/**
 * The search starts at this controller itself. An empty string comes back when no
 * ControllerSupplement is in the chain or its model has no HEADERDATA entry.
 */
public String getCustomerLegName() {
	Controller parentController = this;
	while(parentController != null) { 
		if (parentController instanceof ControllerSupplement) break;
		parentController = parentController.getParentController();
	}
	if ( parentController != null ) {
		com.ibm.igf.nacontract.model.DataModelHeader aDataModelHeader =
		(com.ibm.igf.nacontract.model.DataModelHeader) ((com.ibm.igf.nacontract.controller.ControllerSupplement)parentController).getDataModel().get(com.ibm.igf.nacontract.model.DataModelSupplement.HEADERDATA);
		if (aDataModelHeader != null) {
			return aDataModelHeader.getCUSTOMER_LEG_NAME();
		}
	}
	return "";
}
public com.ibm.igf.nacontract.model.DataModel getDataModel() {
	return dataModel;
}
/**
 * This finds the nearest ControllerCreateSupplement, whose model must be a
 * DataModelCreateSupplement for the cast to succeed, and returns DOCMODEUNDEFINED when there is
 * none. getDocumentType and setDocumentType use the same search.
 */
public Integer getDocumentMode() {
	Controller parentController = this;
	while(parentController != null) { 
		if (parentController instanceof ControllerCreateSupplement) break;
		parentController = parentController.getParentController();
	}
	if ( parentController != null ) {
		return ((com.ibm.igf.nacontract.model.DataModelCreateSupplement)((com.ibm.igf.nacontract.controller.ControllerCreateSupplement)parentController).getDataModel()).getDOCUMENT_MODE();
	}
	return com.ibm.igf.nacontract.model.DataModel.DOCMODEUNDEFINED;
}
public Integer getDocumentType() {
	Controller parentController = this;
	while(parentController != null) { 
		if (parentController instanceof ControllerCreateSupplement) break;
		parentController = parentController.getParentController();
	}
	if ( parentController != null ) {
		return ((com.ibm.igf.nacontract.model.DataModelCreateSupplement)((com.ibm.igf.nacontract.controller.ControllerCreateSupplement)parentController).getDataModel()).getDOCUMENT_TYPE();
	}
	return com.ibm.igf.nacontract.model.DataModel.DOCTYPEUNDEFINED;
}
public JFrame getJFrame() {
	return jFrame;
}
public com.ibm.igf.nacontract.gui.DataPanel getJPanel() {
	return dataPanel;
}
public Controller getParentController() {
	return parentController;
}
/**
 * This loads the named class from this package, for example "ControllerSupplement", and returns
 * the nearest of this controller and its ancestors that is an instance of it, subclasses included.
 * It returns null when none matches or the class is not found.
 */
public Controller getParentController(String theClassName) {
	Controller parentController = null;
	try {
		Class theClass = Class.forName("com.ibm.igf.nacontract.controller."+theClassName);
		parentController = this;
		while (parentController != null) {
			if (theClass.isInstance(parentController)) {
				break;
			}
			parentController = parentController.getParentController();
		}
	} catch ( ClassNotFoundException exc ){
		exc.printStackTrace();
	}
	return parentController;
}
public void inform(String informMsg) {
	showOptionPane(informMsg, "", JOptionPane.INFORMATION_MESSAGE);
}
/**
 * Empty hook that subclasses override to initialize their model.
 */
public void initializeModel() {
}
/**
 * A null parent is still stored, which detaches this controller. A non-null parent becomes an
 * action listener, so forwarded events reach it, and for a JFrameDetails frame it also becomes the
 * child window listener; calling this twice registers it twice.
 */
public synchronized void initializeParent(Controller parentController) {
	setParentController(parentController);

	// link interfaces
	// child window (popups)
	// action
	if (parentController == null) return;
	addActionListener(parentController);
	if (getJFrame() != null && getJFrame() instanceof JFrameDetails) {
		((JFrameDetails)getJFrame()).setChildWindowListener(parentController);
	}
}
/**
 * The type and mode from the nearest ControllerCreateSupplement are set on the panel before toGUI
 * writes the model into it.
 */
public synchronized void initializeView() {
	if (getJPanel() != null) {
		getJPanel().setDocumentType(getDocumentType());
		getJPanel().setDocumentMode(getDocumentMode());
		getJPanel().toGUI(getDataModel());
	}

	// set the viewing window's title where we can to show a name
	// for informing the user as to what document is being edited
	// (assuming it's a window and we can title it)
	if ( getJFrame() != null && getJFrame().getTitle().indexOf(" - ") < 0 ) {
		// The " - " test lets the name be appended only once. An empty name still leaves a title
		// such as "Details - ", which blocks later appends.
		getJFrame().setTitle(getJFrame().getTitle()+" - "+getCustomerLegName());
	}	
}
public void removeActionListener(ActionListener newListener) {
	actionListenerList.remove(newListener);
}
public void requestFieldFocus(int fieldIndex) {
	if (getJPanel() != null) {
		getJPanel().requestFieldFocus(fieldIndex);
	}
}
public void setDataModel(com.ibm.igf.nacontract.model.DataModel newDataModel) {
	dataModel = newDataModel;
}
public void setDocumentType(Integer docType) {
	Controller parentController = this;
	while(parentController != null) { 
		if (parentController instanceof ControllerCreateSupplement) break;
		parentController = parentController.getParentController();
	}
	if ( parentController != null ) {
		((com.ibm.igf.nacontract.model.DataModelCreateSupplement)((com.ibm.igf.nacontract.controller.ControllerCreateSupplement)parentController).getDataModel()).setDOCUMENT_TYPE(docType);
	}
}
public void setJFrame(JFrame newJFrame) {
	jFrame = newJFrame;
}
public void setJPanel(com.ibm.igf.nacontract.gui.DataPanel newDataPanel) {
	dataPanel = newDataPanel;
}
public void setParentController(Controller newParentController) {
	parentController = newParentController;
}
/**
 * This acts on the frame of the controller receiving the call. initializeParent makes the parent
 * the child window listener, so windowShown and windowHidden reaching it toggle the parent's
 * frame.
 */
public void setParentFrameEnabled(boolean enabled) {
	class EnablerRunnable implements Runnable {
		boolean enabled = false;

	    public EnablerRunnable(boolean doEnable) {
	        this.enabled = doEnable;
	    }

	    public void run() {
           Object parent = getJFrame();
           while (parent != null && !(parent instanceof javax.swing.JFrame)) {
               if (parent instanceof JComponent) {
                   parent = ((javax.swing.JComponent)parent).getParent();
               } else {
                   parent = null;
               }
           }
           if (parent != null) {
               ((JFrame) parent).setEnabled(enabled);
               // Enabling also brings the frame forward: it requests focus if the frame is visible
               // but unfocused, or shows it otherwise. Disabling only calls setEnabled(false).
               if (enabled) {
                   if (((JFrame) parent).isVisible()) {
						if (!((JFrame) parent).hasFocus()) {
							((JFrame) parent).requestFocus();
						}
					} else {
						((JFrame) parent).setVisible(true);
					}
               }
           }
       }
	 }

	// The change runs on the event dispatch thread even when this is called from an ActionThread,
	// and this method returns before the frame changes.
	EnablerRunnable later = new EnablerRunnable(enabled);
	// the frame is changed on the event dispatch thread
	javax.swing.SwingUtilities.invokeLater(later);

	return;
}
/**
 * Shows a modal yes/no dialog over this controller's own frame, with no ancestor search. No, or
 * closing the dialog, returns false.
 */
public boolean showConfirmDialog(String dialogText, String titleBar) {
	int option = JOptionPane.showConfirmDialog(getJFrame(), dialogText, titleBar,
			JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
	if (option == JOptionPane.YES_OPTION) {
		return true;
	} else {
		return false;
	}
}
private void showOptionPane(String errorMsg, String title, int errMode) {
	// find a non null visible frame to hold the dialog
	JFrame viewableFrame = getJFrame();
	Controller parentController = this;   // chase up the controller until we find a frame, start with this one
	// The loop climbs while the frame is null or hidden. With a hidden child frame and a visible
	// parent frame, the dialog opens over the parent; with no visible frame, it opens over the
	// main menu.
	while (viewableFrame == null || !viewableFrame.isVisible()) {
		parentController = parentController.getParentController();
		if (parentController == null) {
			viewableFrame = null;
			break;
		} else {
			viewableFrame = parentController.getJFrame(); // jframe of parent
		}
	}
	if (viewableFrame == null) {
		// no visible frame found, fall back to the main menu
		JOptionPane.showMessageDialog(MainMenu.getMainMenu(), errorMsg, title, errMode);
	} else {
		JOptionPane.showMessageDialog(viewableFrame,errorMsg,title, errMode);
	}
}

/**
 * This uses the same code lookup as error(int); an unknown code 7 gives "Database error.  Unknown
 * Warning Message Code.  [7]".
 */
public void warn(int warnCode) {
	String warnMsg = null;
	try {
		warnMsg = com.ibm.igf.nacontract.model.DB2ModelRetrieveErrorMsg.retrieveErrorMsg(warnCode);
	} catch (Exception exc) {
		debug(exc.toString());
	}
		
	if ( warnMsg == null ) {
		warnMsg = "Database error.  Unknown Warning Message Code.  ["+warnCode+"]";
	}		
	warn(warnMsg);
}
public void warn(String warnMsg) {
	showOptionPane(warnMsg,"Warning",JOptionPane.WARNING_MESSAGE);
}


/**
 * Implementation of ChildWindowListener.  When a child window is hidden
 * the parent frame is enabled again.
 */
public void windowHidden(ChildWindowEvent evt) {
	debug(getClass()+" <- "+evt.getSource().getClass()+" ("+"windowHidden"+")");
	this.setParentFrameEnabled(true);
}

/**
 * Implementation of ChildWindowListener.  While a child window is shown
 * the parent frame is disabled.
 */
public void windowShown(ChildWindowEvent evt) {
	debug(getClass()+" <- "+evt.getSource().getClass()+" ("+"windowShown"+")");
	setParentFrameEnabled(false);
}
} // end class
