/*
 * Shows a JTableImport in a frame titled Import Serials and links the table's TableController to
 * this frame in both directions. A property listener on the table copies each new tableController
 * value in through setTableController, which hands the frame back to the controller with
 * setJFrame. getController returns that controller for the inherited initController and is null
 * until the table supplies one.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.TableController;

public class JFrameImport extends JFrameDetails {
	private javax.swing.JPanel ivjJFrameDetailsContentPane = null;
	private JTableImport ivjJTableImport = null;
	/**
	 * Set while the table's controller is being copied, so a tableController event raised during
	 * the copy starts no second copy; it is reset on failure so later events still work.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private TableController ivjTableController = null;
class IvjEventHandler implements java.beans.PropertyChangeListener {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getSource() == JFrameImport.this.getJTableImport() && (evt.getPropertyName().equals("tableController"))) 
				connPtoP1SetTarget();
		};
	};
public JFrameImport() {
	super();
	initialize();
}
/**
 * @param title java.lang.String
 * @param panel javax.swing.JPanel
 */
public JFrameImport(java.lang.String title, javax.swing.JPanel panel) {
	// Only the base setup runs here; this class's initialize is skipped, so no table, title or
	// controller link is made.
	super(title,panel);
}
/**
 * connPtoP1SetTarget:  (JTableImport.tableController <--> JFrameImport.tableController)
 */
private void connPtoP1SetTarget() {
	/* Set the target from the source */
	try {
		if (ivjConnPtoP1Aligning == false) {
			ivjConnPtoP1Aligning = true;
			setTableController(getJTableImport().getTableController());
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP2SetTarget:  (JFrameImport.tableController <--> TableController.JFrame)
 */
private void connPtoP2SetTarget() {
	/* Set the target from the source */
	try {
		if (getTableController() != null) {
			getTableController().setJFrame(this);
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * @return com.ibm.igf.nacontract.controller.Controller
 */
public Controller getController() {
	return getTableController();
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

			// The field is already set, so this call returns the same panel instead of building
			// another.
			getJFrameDetailsContentPane().add(getJTableImport(), "Center");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJFrameDetailsContentPane;
}
/**
 * Return the JTableImport property value.
 * @return com.ibm.igf.nacontract.gui.JTableImport
 */
private JTableImport getJTableImport() {
	if (ivjJTableImport == null) {
		try {
			ivjJTableImport = new JTableImport();
			ivjJTableImport.setName("JTableImport");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTableImport;
}
/**
 * @return TableController
 */
public TableController getTableController() {
	return ivjTableController;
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
	// The listener goes on before the first pull so controllers published later are picked up too;
	// the pull then copies the current one, and the second call links it back.
	getJTableImport().addPropertyChangeListener(ivjEventHandler);
	connPtoP1SetTarget();
	connPtoP2SetTarget();
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("JFrameImport");
		// Overrides the base HIDE_ON_CLOSE; the inherited processWindowEvent then hides the frame
		// after its listeners run and disposes it.
		setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
		setSize(650, 350);
		setTitle("Import Serials");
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
		JFrameImport aJFrameImport;
		aJFrameImport = new JFrameImport();
		aJFrameImport.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		aJFrameImport.setVisible(true);
		java.awt.Insets insets = aJFrameImport.getInsets();
		// Adds the border to the 650x350 size so the content keeps it: insets of 4 at left, right
		// and bottom and 23 at top give 658x377. The next setVisible(true) does nothing, as the
		// inherited setVisible returns when visibility is unchanged.
		aJFrameImport.setSize(aJFrameImport.getWidth() + insets.left + insets.right, aJFrameImport.getHeight() + insets.top + insets.bottom);
		aJFrameImport.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameDetails");
		exception.printStackTrace(System.out);
	}
}
/**
 * @param newValue TableController
 */
public void setTableController(TableController newValue) {
	// An identical value is ignored; any other, null included, is stored and then offered to
	// connPtoP2SetTarget, which skips null.
	if (ivjTableController != newValue) {
		try {
			getTableController();
			ivjTableController = newValue;
			connPtoP2SetTarget();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
}
}
