package com.ibm.igf.nacontract.gui;

import com.ibm.igf.hmvc.ChildWindowEvent;
import com.ibm.igf.hmvc.ChildWindowListener;
import com.ibm.igf.nacontract.controller.Controller;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Base for the detail frames. Each subclass supplies its controller through getController and
 * builds its own content.
 */
public abstract class JFrameDetails extends javax.swing.JFrame {
	private javax.swing.JPanel ivjJFrameContentPane = null;
	private ChildWindowListener childWindowListener = null;
	private int lastid = 0;

public JFrameDetails() {
	super();
	initialize();
}
public JFrameDetails(String title, JPanel panel) {
	super(title);
	// The panel goes into the lazily built content pane before initialize() runs. initialize()
	// installs that same pane, so the panel stays in the centre.
	getJFrameContentPane().add(panel, BorderLayout.CENTER);
	initialize();
}
	/**
	 * Clamps the size to the screen so the offsets are never negative. For example, a 650x350
	 * frame on a 1024x768 screen is placed at (187, 209).
	 */
	private void centerFrame(){
		java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		java.awt.Dimension frameSize = this.getSize();
		if(frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;
		if(frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;
		this.setLocation(
					(screenSize.width -  frameSize.width) / 2,
					 (screenSize.height - frameSize.height) / 2);
	}
public ChildWindowListener getChildWindowListener() {
	return childWindowListener;
}
abstract public Controller getController();
/**
 * Return the JFrameContentPane property
 * @return javax.swing.JPanel
 */
public javax.swing.JPanel getJFrameContentPane() {
	// The pane is built once. If building it throws, the error is only printed and null is
	// returned.
	if (ivjJFrameContentPane == null) {
		try {
			ivjJFrameContentPane = new javax.swing.JPanel();
			ivjJFrameContentPane.setName("JFrameContentPane");
			ivjJFrameContentPane.setPreferredSize(new java.awt.Dimension(600, 350));
			ivjJFrameContentPane.setLayout(new java.awt.BorderLayout());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJFrameContentPane;
}
/**
 * Prints the exception's stack trace to standard output.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
	exception.printStackTrace(System.out);
}

public void initController(Controller parentController){
	// Does nothing while the subclass has no controller. Otherwise the controller gets its parent
	// first, then its model, then its view.
	if(getController() != null){
		getController().initializeParent(parentController);
		getController().initializeModel();
		getController().initializeView();
	}
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("AddUnitsNewBlexFrame");
		// Closing hides the frame rather than disposing it, so the frame can be shown again.
		setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		setSize(650, 350);
		setContentPane(getJFrameContentPane());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	centerFrame();
}
	/* Notifies the child window listener of WINDOW_SHOWN or WINDOW_HIDDEN on the event thread */
	synchronized void postChildWindowEvent(int id) {
		// Nothing is posted until a listener is set. The listener is read now, when the event is
		// posted.
		if (childWindowListener != null) {
			final ChildWindowEvent e = new ChildWindowEvent(this, id);
			class Runit implements Runnable {
				ChildWindowEvent   e;
				ChildWindowListener l;
				public Runit(ChildWindowEvent e, ChildWindowListener l) {
					this.e = e;
					this.l = l;
				}
				public void run() {
					if (e.getID() == ChildWindowEvent.WINDOW_SHOWN) {
						l.windowShown(e);
					}
					if (e.getID() == ChildWindowEvent.WINDOW_HIDDEN) {
						l.windowHidden(e);
					}
				}
			}
			Runit r = new Runit(e,childWindowListener);
			// The listener runs later on the event thread, after setVisible has returned.
			SwingUtilities.invokeLater(r);
		}
	}
	/* Closed with its X under DISPOSE_ON_CLOSE, the frame is hidden through setVisible(false) once its
	   window listeners have run, so the window under it hears of it (208), and is then disposed.
	   Not the sign-on frame: its hidden event enables the main window, which only a sign-on may do */
	protected void processWindowEvent(java.awt.event.WindowEvent e) {
		if (e.getID() == java.awt.event.WindowEvent.WINDOW_CLOSING && getDefaultCloseOperation() == DISPOSE_ON_CLOSE && !(this instanceof JFrameSignon)) {
			setDefaultCloseOperation(HIDE_ON_CLOSE); // JFrame runs the listeners, then calls setVisible(false)
			super.processWindowEvent(e);
			setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			dispose();
		} else {
			super.processWindowEvent(e);
		}
	}
public void setChildWindowListener(ChildWindowListener newChildWindowListener) {
	// Only the first non-null listener is kept. Later calls are ignored.
	if (childWindowListener == null)
		childWindowListener = newChildWindowListener;
}
	public void setVisible(boolean b) {

		// A call that matches the current visibility returns at once. This avoids re-centring and
		// duplicate shown or hidden events.
		if (b ==  this.isVisible()) {
			return;
		} else if (b) {
			centerFrame();
		}
		super.setVisible(b);

		// Events are posted only after the frame's visibility has actually changed.
		if (b) {
			postChildWindowEvent(ChildWindowEvent.WINDOW_SHOWN);
		} else {
			postChildWindowEvent(ChildWindowEvent.WINDOW_HIDDEN);
		}
	}
}
