package com.ibm.igf.hmvc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Extended JFrame class that centers itself and notifies a listener when it is shown or hidden.
 */
public class ViewFrame extends JFrame {
    private JPanel ivjJFrameContentPane = null;
    private ChildWindowListener childWindowListener = null;
    private EventController eventController = null;
    private Object enableWait = new Object();
    private int enableCount = 0;
    private boolean isDisposing = false;
/**
 * ViewFrame constructor comment.
 */
public ViewFrame() {
	super();
	initialize();
}
/**
 * ViewFrame constructor comment.
 * @param title java.lang.String
 * @param contentPanel javax.swing.JPanel The panel placed in the center of the frame.
 */
public ViewFrame(String title, JPanel contentPanel) {
	super(title);
	getJFrameContentPane().add(contentPanel, BorderLayout.CENTER);
	initialize();
}
/**
 * Used to set the initial location of the window centered on the screen.
 */
private void centerFrame() {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension aSize = getSize();

		if (aSize.height > screenSize.height)
			aSize.height = screenSize.height;

		if (aSize.width > screenSize.width)
			aSize.width = screenSize.width;

		setLocation((screenSize.width - aSize.width) / 2, (screenSize.height - aSize.height) / 2);
}
/**
 * Used in place of a logging utility to write to the standard output.
 * @param msg String The message to display on the standard output.
 */
public void debug(String msg) {
		System.out.println(msg);
}
/**
 * Performs required clean up during disposal.
 */
public void dispose() {
		isDisposing = true;
		setVisible(false);
		setEventController(null);
		super.dispose();
}
/**
 * Display an error message dialog.
 * @param msg String The message to display.
 */
public void error(String msg) {
		JOptionPane.showMessageDialog(this, msg, "Error", JOptionPane.ERROR_MESSAGE);
}
/**
 * Getter method for childWindowListener
 * @return childWindowListener ChildWindowListener
 */
public ChildWindowListener getChildWindowListener() {
		return childWindowListener;
}
/**
 * Getter method for eventController
 * @return eventController EventController
 */
public EventController getEventController() {
		return eventController;
}
/**
 * Get the content panel for the frame.
 * @return javax.swing.JPanel
 */
public JPanel getJFrameContentPane() {
		if (ivjJFrameContentPane == null) {
			try {
					ivjJFrameContentPane = new JPanel();
					ivjJFrameContentPane.setName("JFrameContentPane");
					ivjJFrameContentPane.setPreferredSize(new java.awt.Dimension(600, 350));
					ivjJFrameContentPane.setLayout(new BorderLayout());
			} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
			}
		}
		return ivjJFrameContentPane;
}
/**
 * Default exception handler.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initializes the frame.
 */
private void initialize() {
		try {
			setName("ViewFrame");
			setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
			setSize(650, 350);
			setContentPane(getJFrameContentPane());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		centerFrame();
}
/**
 * Display an informational message dialog.
 * @param msg String The message to display.
 */
public void notify(String msg) {
		JOptionPane.showMessageDialog(this, msg, "Notice", JOptionPane.INFORMATION_MESSAGE);
}
/**
 * Post an event of the specified type.
 * @param eventid int The event id.
 */
synchronized void postChildWindowEvent(final int eventid) {
		/* If a listener has been set post a new event. */
		if (childWindowListener != null) {
			Runnable aRunnable = new Runnable() {
					public void run() {
						// Create a window event.
						ChildWindowEvent aWindowEvent = new ChildWindowEvent(ViewFrame.this, eventid);

						// Fire the event: windowShown for WINDOW_SHOWN, windowHidden for WINDOW_HIDDEN.
						if (eventid == ChildWindowEvent.WINDOW_SHOWN)
							childWindowListener.windowShown(aWindowEvent);
					    if (eventid == ChildWindowEvent.WINDOW_HIDDEN)
									childWindowListener.windowHidden(aWindowEvent);
					}
			};
			/*
				 Invoking this later ensures that the window events are placed at the end of the event queue and any pending
				 or cascaded paints are processed before these events are fired.
			 */
			SwingUtilities.invokeLater(aRunnable);
		}
}
/**
 * Display a prompt window with YES and NO options.
 * @param msg String The message displayed on the prompt window.
 */
public boolean prompt(String msg) {
		int promptvalue = JOptionPane.showConfirmDialog(this, msg, "Confirm", JOptionPane.YES_NO_OPTION);
		if (promptvalue == JOptionPane.YES_OPTION)
			return true;
		return false;
}
/**
 * Override this method to log focus requests for debugging.
 */
public void requestFocus() {
		debug("Requesting focus for " + getName());
		super.requestFocus();
}
/**
 * Setter method for childWindowListener
 * @param newChildWindowListener ChildWindowListener
 */
public void setChildWindowListener(ChildWindowListener newChildWindowListener) {
		/* Only the first listener set is accepted. */
		if (childWindowListener == null)
			childWindowListener = newChildWindowListener;
}
/**
 * Overridden to keep count of nested disable calls; the frame is only enabled again
 * when every disable call has been matched by an enable call.
 * @param b boolean True to enable the frame.
 */
public void setEnabled(boolean b) {
		synchronized(enableWait) {
			/*
				 The frame is disabled on the first disable call and enabled again only when the count
				 of disable calls returns to zero.
			 */
			if (b) {
					if (enableCount > 0)
						enableCount--;
					if (enableCount == 0) {
						super.setEnabled(b);
					}
					/* When enabling, a visible frame requests focus if it does not have it, otherwise it is shown. */
					if (isVisible()) {
						if (!hasFocus())
							requestFocus();
					} else
						setVisible(true);
			} else {
					if (enableCount == 0) {
						super.setEnabled(b);
					}
					enableCount++;
			}
			enableWait.notifyAll();
		}
}
/**
 * Setter method for eventController
 * @param newEventController EventController
 */
public void setEventController(EventController newEventController) {
		eventController = newEventController;
}
/**
 * Centers the frame on showing.
 * @param b boolean True, if the frame should be shown.
 */
public void setVisible(boolean b) {
		/* A disposed window is never shown again; otherwise the window is centered each time it is shown. */
		if (b && isDisposing)
			return;
		if (b)
			centerFrame();
		boolean isVisible = isVisible();
		/* Notify the listener before the window is shown. */
		if (b != isVisible && b)
			postChildWindowEvent(ChildWindowEvent.WINDOW_SHOWN);
		super.setVisible(b);
		/* Notify the listener after the window is hidden. */
		if (b != isVisible && !b)
			postChildWindowEvent(ChildWindowEvent.WINDOW_HIDDEN);
}
/**
 * Display a warning message dialog.
 * @param msg String The message to display.
 */
public void warn(String msg) {
		JOptionPane.showMessageDialog(this, msg, "Warning", JOptionPane.WARNING_MESSAGE);
}
}
