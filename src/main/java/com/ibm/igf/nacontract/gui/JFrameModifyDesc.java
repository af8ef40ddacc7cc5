/*
 * Shows a JPanelModifyDesc in a frame titled Modify Descriptions and links the panel's
 * DetailControllerModifyDesc to this frame in both directions. A detailController property event
 * from the panel copies the controller in through setDetailController, which gives the frame to
 * the controller with setJFrame. getController returns it for the inherited initController; the
 * getter and setter are private, so only the panel's events change it.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.DetailControllerModifyDesc;

public class JFrameModifyDesc extends JFrameDetails {
	/**
	 * Set during the copy in connPtoP1SetTarget so a detailController event it triggers starts no
	 * second copy; cleared again on failure.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private javax.swing.JPanel ivjJFrameDetailsContentPane = null;
	private JPanelModifyDesc ivjJPanelModifyDesc = null;
class IvjEventHandler implements java.beans.PropertyChangeListener {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			// Only a detailController change from this frame's own panel is acted on.
			if (evt.getSource() == JFrameModifyDesc.this.getJPanelModifyDesc() && (evt.getPropertyName().equals("detailController"))) 
				connPtoP1SetTarget();
		};
	};
	private DetailControllerModifyDesc ivjDetailController = null;
public JFrameModifyDesc() {
	super();
	initialize();
}
/**
 * @param title java.lang.String
 * @param panel javax.swing.JPanel
 */
public JFrameModifyDesc(java.lang.String title, javax.swing.JPanel panel) {
	// Runs only the base setup; initialize is skipped, so the panel, title and controller link are
	// not made.
	super(title,panel);
}
/**
 * connPtoP1SetTarget:  (JPanelModifyDesc.detailController <--> JFrameModifyDesc.detailController)
 */
private void connPtoP1SetTarget() {
	/* Set the target from the source */
	try {
		if (ivjConnPtoP1Aligning == false) {
			ivjConnPtoP1Aligning = true;
			setDetailController(getJPanelModifyDesc().getDetailController());
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP2SetTarget:  (JFrameModifyDesc.detailController <--> DetailControllerModifyDesc.JFrame)
 */
private void connPtoP2SetTarget() {
	/* Set the target from the source */
	try {
		if (getDetailController() != null) {
			getDetailController().setJFrame(this);
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * @return com.ibm.igf.nacontract.controller.Controller
 */
public Controller getController() {
	// Null until the panel supplies a controller, and then the inherited initController does
	// nothing.
	return getDetailController();
}
/**
 * @return com.ibm.igf.nacontract.controller.DetailControllerModifyDesc
 */
private DetailControllerModifyDesc getDetailController() {
	return ivjDetailController;
}
/**
 * Return the JFrameDetailsContentPane property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJFrameDetailsContentPane() {
	if (ivjJFrameDetailsContentPane == null) {
		try {
			ivjJFrameDetailsContentPane = new javax.swing.JPanel();
			ivjJFrameDetailsContentPane.setName("JFrameDetailsContentPane");
			ivjJFrameDetailsContentPane.setLayout(new java.awt.BorderLayout());

			// The field is already set, so this returns the same panel; the description panel
			// fills the center.
			getJFrameDetailsContentPane().add(getJPanelModifyDesc(), "Center");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJFrameDetailsContentPane;
}
/**
 * Return the JPanelModifyDesc property value.
 * @return com.ibm.igf.nacontract.gui.JPanelModifyDesc
 */
private JPanelModifyDesc getJPanelModifyDesc() {
	if (ivjJPanelModifyDesc == null) {
		try {
			ivjJPanelModifyDesc = new JPanelModifyDesc();
			ivjJPanelModifyDesc.setName("JPanelModifyDesc");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelModifyDesc;
}
/**
 * Exceptions are printed to standard output.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	getJPanelModifyDesc().addPropertyChangeListener(ivjEventHandler);
	// The listener is added first so later controllers are caught; the pull copies the panel's
	// current one, which setDetailController already links, so the next call only repeats
	// setJFrame.
	connPtoP1SetTarget();
	connPtoP2SetTarget();
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("JFrameModifyDesc");
		// Replaces the base HIDE_ON_CLOSE; the inherited processWindowEvent hides the frame after
		// its listeners run, then disposes it.
		setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
		setSize(650, 350);
		setTitle("Modify Descriptions");
		setContentPane(getJFrameDetailsContentPane());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		JFrameModifyDesc aJFrameModifyDesc;
		aJFrameModifyDesc = new JFrameModifyDesc();
		aJFrameModifyDesc.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				// Ends the process when the test window closes.
				System.exit(0);
			};
		});
		aJFrameModifyDesc.setVisible(true);
		java.awt.Insets insets = aJFrameModifyDesc.getInsets();
		// Enlarges the frame by its border so the content keeps its size; insets of 4 at left,
		// right and bottom and 23 on top turn 650x350 into 658x377. The second setVisible(true) is
		// ignored by the inherited setVisible.
		aJFrameModifyDesc.setSize(aJFrameModifyDesc.getWidth() + insets.left + insets.right, aJFrameModifyDesc.getHeight() + insets.top + insets.bottom);
		aJFrameModifyDesc.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameDetails");
		exception.printStackTrace(System.out);
	}
}
/**
 * @param newValue com.ibm.igf.nacontract.controller.DetailControllerModifyDesc
 */
private void setDetailController(DetailControllerModifyDesc newValue) {
	// The same instance is ignored; otherwise the value, null included, is stored and linked, with
	// connPtoP2SetTarget skipping null.
	if (ivjDetailController != newValue) {
		try {
			ivjDetailController = newValue;
			connPtoP2SetTarget();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
}
}
