/*
 * Shows a JPanelConfirmSupp panel in the center of a border layout and keeps this frame's
 * ControllerConfirmSupp the same as the panel's. When the panel fires a "controllerConfirmSupp"
 * property change, the handler copies the panel's controller into this frame. Setting a new
 * controller then registers this frame with it through setJFrame. Only the no-argument constructor
 * wires this up, once. The window ignores close requests by default.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.ControllerConfirmSupp;

import javax.swing.JPanel;

public class JFrameConfirmSupp extends JFrameDetails {
	/**
	 * True only while connPtoP1SetTarget is copying the controller. The catch resets it, so a
	 * failed copy does not leave it stuck at true and block later updates.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	private ControllerConfirmSupp ivjControllerConfirmSupp = null;
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JPanel ivjJFrameDetailsContentPane = null;

	private JPanelConfirmSupp ivjJPanelConfirmSupp1 = null;
	class IvjEventHandler implements java.beans.PropertyChangeListener {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getSource() == JFrameConfirmSupp.this
					.getJPanelConfirmSupp1()
					&& (evt.getPropertyName().equals("controllerConfirmSupp")))
				connPtoP1SetTarget();
		}
	};

	public JFrameConfirmSupp() {
		super();
		initialize();
	}

	/**
	 * Skips initialize, so no panel, listener or controller link is made here. The given panel
	 * goes to the superclass instead.
	 */
	public JFrameConfirmSupp(String title, JPanel contentJPanel) {
		super(title, contentJPanel);
	}

	/**
	 * If getJPanelConfirmSupp1 returned null, the call on it throws. The catch prints the error
	 * and leaves the current controller unchanged.
	 */
	private void connPtoP1SetTarget() {
		try {
			// the flag keeps the panel's controller change from re-entering here
			if (ivjConnPtoP1Aligning == false) {
				ivjConnPtoP1Aligning = true;
				setControllerConfirmSupp(getJPanelConfirmSupp1()
						.getControllerConfirmSupp());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Lets the controller reach this frame. While no controller is set, this does nothing.
	 */
	private void connPtoP2SetTarget() {
		try {
			if (getControllerConfirmSupp() != null) {
				getControllerConfirmSupp().setJFrame(this);

			}
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);
		}
	}

	/**
	 * Stays null until the panel supplies a controller.
	 */
	public Controller getController() {
		return getControllerConfirmSupp();
	}

	public ControllerConfirmSupp getControllerConfirmSupp() {
		return ivjControllerConfirmSupp;
	}

	private JPanel getJFrameDetailsContentPane() {
		if (ivjJFrameDetailsContentPane == null) {
			try {
				ivjJFrameDetailsContentPane = new javax.swing.JPanel();
				ivjJFrameDetailsContentPane.setName("JFrameDetailsContentPane");
				ivjJFrameDetailsContentPane
						.setLayout(new java.awt.BorderLayout());
				getJFrameDetailsContentPane().add(getJPanelConfirmSupp1(),
						"Center");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFrameDetailsContentPane;
	}

	private JPanelConfirmSupp getJPanelConfirmSupp1() {
		// A construction failure is printed and null is returned; the next call retries.
		if (ivjJPanelConfirmSupp1 == null) {
			try {
				ivjJPanelConfirmSupp1 = new JPanelConfirmSupp();
				ivjJPanelConfirmSupp1.setName("JPanelConfirmSupp1");

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelConfirmSupp1;
	}

	// exceptions passed here are printed
	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	private void initConnections() throws java.lang.Exception {
		// The listener is added before the first copy. The panel's current controller is taken
		// now, and any later one arrives through the event.
		getJPanelConfirmSupp1().addPropertyChangeListener(ivjEventHandler);
		connPtoP1SetTarget();
		connPtoP2SetTarget();
	}

	private void initialize() {
		try {
			setName("JFrameConfirmSupp");
			// A close request leaves the frame open and visible.
			setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
			setSize(650, 350);
			setContentPane(getJFrameDetailsContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	public static void main(java.lang.String[] args) {
		try {
			JFrameConfirmSupp aJFrameConfirmSupp = new JFrameConfirmSupp();
			aJFrameConfirmSupp
					.addWindowListener(new java.awt.event.WindowAdapter() {
						public void windowClosing(java.awt.event.WindowEvent e) {
							System.exit(0);
						}
					});
			aJFrameConfirmSupp.setVisible(true);
			java.awt.Insets insets = aJFrameConfirmSupp.getInsets();
			// getInsets gives the border sizes once the frame is shown, so the content area grows
			// back to full size. For example, 650x350 with insets of 30 on top and 4 on each other
			// side becomes 658x388.
			aJFrameConfirmSupp.setSize(aJFrameConfirmSupp.getWidth()
					+ insets.left + insets.right, aJFrameConfirmSupp
					.getHeight()
					+ insets.top + insets.bottom);
			aJFrameConfirmSupp.setVisible(true);
		} catch (Throwable exception) {
			System.err
					.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameDetails");
			exception.printStackTrace(System.out);
		}
	}

	public void setControllerConfirmSupp(ControllerConfirmSupp newValue) {
		// Passing the same instance does nothing, so it is not registered again. A null value
		// clears the controller, and setJFrame is not called.
		if (ivjControllerConfirmSupp != newValue) {
			try {
				getControllerConfirmSupp();
				ivjControllerConfirmSupp = newValue;
				connPtoP2SetTarget();
			} catch (java.lang.Throwable ivjExc) {

				handleException(ivjExc);
			}
		}
	}
}
