/*
 * Confirmation window that shows a read-only ICAD number under an "ICA Deal Saved" label, with an
 * Ok button. Components are created lazily by getters on first use. initialize assembles them,
 * registers one inner handler for window, button and property events, and links a single
 * DealConfirmationEventController with this frame, the view panel and the data model. Pressing Ok
 * forwards the event to the controller. Closing the window clicks Ok in code, because the default
 * close action is disabled. viewMapping1 is kept in step with the panel's viewMapping property by
 * two connPtoP7 methods guarded by a flag, and the ICAD field is bound into that mapping. Failures
 * at each step are printed by handleException, not thrown.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.ViewFrame;
import com.ibm.igf.hmvc.ViewPanel;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Confirmation frame showing the ICAD number of a saved ICA deal.
 * 
 */
public class DealConfirmationViewFrame extends ViewFrame {
	/**
	 * One instance serves as the window, action and property listener registered in
	 * initConnections.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JButton ivjJButton1 = null;
	private JLabel ivjJLabel1 = null;
	private JPanel ivjJPanel1 = null;
	private JPanel ivjJPanel2 = null;
	private com.ibm.igf.icad.gui.fields.JTextFieldICADNumber ivjJTextFieldICADNumber1 = null;
	private JPanel ivjViewFrameContentPane = null;
	private ViewPanel ivjViewPanel1 = null;
	private DealConfirmationEventController ivjDealConfirmationEventController = null;
	
	/**
	 * Each callback checks the event source, so only this frame's window, its button and its view
	 * panel trigger connections; the other window events do nothing.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.WindowListener, java.beans.PropertyChangeListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == DealConfirmationViewFrame.this.getJButton1())
				connEtoM2(e);
		};
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			// Only a "viewMapping" change on the panel copies the panel's mapping into
			// viewMapping1.
			if (evt.getSource() == DealConfirmationViewFrame.this.getViewPanel1() && (evt.getPropertyName().equals("viewMapping"))) 
				connPtoP7SetTarget();
		};
		public void windowActivated(java.awt.event.WindowEvent e) {};
		public void windowClosed(java.awt.event.WindowEvent e) {};
		public void windowClosing(java.awt.event.WindowEvent e) {
			if (e.getSource() == DealConfirmationViewFrame.this) 
				connEtoM1(e);
		};
		public void windowDeactivated(java.awt.event.WindowEvent e) {};
		public void windowDeiconified(java.awt.event.WindowEvent e) {};
		public void windowIconified(java.awt.event.WindowEvent e) {};
		public void windowOpened(java.awt.event.WindowEvent e) {};
	};
	/**
	 * Re-entrancy guard for the viewMapping link: it is true while one side is being updated. For
	 * example, connPtoP7SetTarget calls setviewMapping1, which calls connPtoP7SetSource; that call
	 * sees true and skips, so the panel is not given back its own mapping.
	 */
	private boolean ivjConnPtoP7Aligning = false;
	private com.ibm.igf.icad.gui.DealDataModel ivjDealDataModel = null;
	/**
	 * Not created lazily; it stays null until connPtoP7SetTarget copies the panel's mapping into
	 * it.
	 */
	private com.ibm.igf.hmvc.ViewMapping ivjviewMapping1 = null;

public DealConfirmationViewFrame() {
	super();
	initialize();
}
/**
 * DealConfirmationViewFrame constructor comment.
 * @param title java.lang.String
 * @param panel javax.swing.JPanel
 */
public DealConfirmationViewFrame(java.lang.String title, javax.swing.JPanel panel) {
	// This constructor does not call initialize, so none of the components or connections in this
	// class are built.
	super(title, panel);
}
/**
 * connEtoM1:  (DealConfirmationViewFrame.window.windowClosing(java.awt.event.WindowEvent) --> DealConfirmationViewFrame.jButton1.doClick()V)
 * @param arg1 java.awt.event.WindowEvent
 */
private void connEtoM1(WindowEvent arg1) {
	try {
		// doClick(5) holds the button down for 5 ms and fires the same action event as a user
		// click, so closing the window and pressing Ok share one path through connEtoM2.
		getJButton1().doClick(5);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM2:  (JButton1.action.actionPerformed --> DealConfirmationEventController.actionPerformed)
 */
private void connEtoM2(java.awt.event.ActionEvent arg1) {
	try {
		// The event goes to the controller's actionPerformed; what happens next is decided in
		// EventController.
		getDealConfirmationEventController().actionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM3:  maps the ICAD number field into viewMapping1.
 */
private void connEtoM3() {
	try {
		// Binds the ICAD number field to the model's ICAD_NUMBER index. If getviewMapping1 returns
		// null, the exception is passed to handleException, which reports it, and the field stays unbound.
		getviewMapping1().setComponent(getDealDataModel().getICAD_NUMBERidx(), getJTextFieldICADNumber1());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP1SetTarget:  (this.eventController <--> DealConfirmationEventController.viewFrame)
 */
private void connPtoP1SetTarget() {
	try {
		getDealConfirmationEventController().setViewFrame(this);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP2SetTarget:  (DealConfirmationEventController <--> this.eventController)
 */
private void connPtoP2SetTarget() {
	try {
		setEventController(getDealConfirmationEventController());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP3SetTarget:  (DealConfirmationEventController.viewPanel <--> ViewPanel1.this)
 */
private void connPtoP3SetTarget() {
	try {
		getDealConfirmationEventController().setViewPanel(getViewPanel1());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP4SetTarget:  (ViewPanel1.eventController <--> DealConfirmationEventController.this)
 */
private void connPtoP4SetTarget() {
	try {
		getViewPanel1().setEventController(getDealConfirmationEventController());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP5SetTarget:  (DealConfirmationEventController.dataModel <--> dataModel.this)
 */
private void connPtoP5SetTarget() {
	try {
		getDealConfirmationEventController().setDataModel(getDealDataModel());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP6SetTarget:  (dataModel.eventController <--> DealConfirmationEventController.this)
 */
private void connPtoP6SetTarget() {
	try {
		getDealDataModel().setEventController(getDealConfirmationEventController());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP7SetSource:  (viewMapping1 <--> ViewPanel1.viewMapping)
 */
private void connPtoP7SetSource() {
	try {
		if (ivjConnPtoP7Aligning == false) {
			ivjConnPtoP7Aligning = true;
			// A null mapping is never pushed to the panel.
			if (getviewMapping1() != null) {
				getViewPanel1().setViewMapping(getviewMapping1());
			}
			ivjConnPtoP7Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		// The flag is reset on failure so that one exception does not leave the link disabled.
		ivjConnPtoP7Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP7SetTarget:  (viewMapping1 <--> ViewPanel1.viewMapping)
 */
private void connPtoP7SetTarget() {
	try {
		if (ivjConnPtoP7Aligning == false) {
			ivjConnPtoP7Aligning = true;
			// setviewMapping1 runs with the flag already true, so its call back into
			// connPtoP7SetSource does nothing.
			setviewMapping1(getViewPanel1().getViewMapping());
			ivjConnPtoP7Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP7Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Return the DealConfirmationEventController property value.
 * @return com.ibm.igf.icad.gui.DealConfirmationEventController
 */
private DealConfirmationEventController getDealConfirmationEventController() {
	// On a creation failure the exception is printed and null is returned, so the callers' own try
	// blocks catch the errors that follow.
	if (ivjDealConfirmationEventController == null) {
		try {
			ivjDealConfirmationEventController = new com.ibm.igf.icad.gui.DealConfirmationEventController();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDealConfirmationEventController;
}
/**
 * Return the dataModel property value.
 * @return com.ibm.igf.icad.gui.DealDataModel
 */
private DealDataModel getDealDataModel() {
	if (ivjDealDataModel == null) {
		try {
			ivjDealDataModel = new com.ibm.igf.icad.gui.DealDataModel();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDealDataModel;
}
/**
 * Return the JButton1 property value.
 * @return javax.swing.JButton
 */
private JButton getJButton1() {
	if (ivjJButton1 == null) {
		try {
			ivjJButton1 = new javax.swing.JButton();
			ivjJButton1.setName("JButton1");
			// Alt+O activates the button.
			ivjJButton1.setMnemonic('O'); 
			ivjJButton1.setText("Ok");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButton1;
}
/**
 * Return the JLabel1 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel1() {
	if (ivjJLabel1 == null) {
		try {
			ivjJLabel1 = new javax.swing.JLabel();
			ivjJLabel1.setName("JLabel1");
			ivjJLabel1.setText("ICA Deal Saved");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}
/**
 * Return the JPanel1 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel1() {
	if (ivjJPanel1 == null) {
		try {
			ivjJPanel1 = new javax.swing.JPanel();
			ivjJPanel1.setName("JPanel1");
			ivjJPanel1.setLayout(new GridBagLayout());

			// The label sits at column 0 and the field at column 1 of row 0, both left-aligned
			// with 4-pixel insets.
			java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
			constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 0;
			constraintsJLabel1.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
			// getJPanel1 is called from inside itself, but the field is already assigned, so the
			// call returns this panel and does not create another.
			getJPanel1().add(getJLabel1(), constraintsJLabel1);

			java.awt.GridBagConstraints constraintsJTextFieldICADNumber1 = new java.awt.GridBagConstraints();
			constraintsJTextFieldICADNumber1.gridx = 1; constraintsJTextFieldICADNumber1.gridy = 0;
			constraintsJTextFieldICADNumber1.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldICADNumber1.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel1().add(getJTextFieldICADNumber1(), constraintsJTextFieldICADNumber1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel1;
}
/**
 * Return the JPanel2 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel2() {
	if (ivjJPanel2 == null) {
		try {
			ivjJPanel2 = new javax.swing.JPanel();
			ivjJPanel2.setName("JPanel2");
			ivjJPanel2.setLayout(new FlowLayout());
			// The button's name is passed as the constraint, which FlowLayout ignores.
			getJPanel2().add(getJButton1(), getJButton1().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}
/**
 * Return the JTextFieldICADNumber1 property value.
 * @return com.ibm.igf.icad.gui.fields.JTextFieldICADNumber
 */
private com.ibm.igf.icad.gui.fields.JTextFieldICADNumber getJTextFieldICADNumber1() {
	if (ivjJTextFieldICADNumber1 == null) {
		try {
			ivjJTextFieldICADNumber1 = new com.ibm.igf.icad.gui.fields.JTextFieldICADNumber();
			ivjJTextFieldICADNumber1.setName("JTextFieldICADNumber1");
			// The field is read-only; its text comes from the mapped model or from setICADNumber.
			ivjJTextFieldICADNumber1.setEditable(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldICADNumber1;
}
/**
 * Return the ViewFrameContentPane property value.
 * @return javax.swing.JPanel
 */
private JPanel getViewFrameContentPane() {
	if (ivjViewFrameContentPane == null) {
		try {
			ivjViewFrameContentPane = new javax.swing.JPanel();
			ivjViewFrameContentPane.setName("ViewFrameContentPane");
			ivjViewFrameContentPane.setLayout(new java.awt.BorderLayout());
			getViewFrameContentPane().add(getViewPanel1(), "Center");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjViewFrameContentPane;
}
/**
 * Return the viewMapping1 property value.
 * @return com.ibm.igf.hmvc.ViewMapping
 */
private com.ibm.igf.hmvc.ViewMapping getviewMapping1() {
	// A plain getter with no lazy creation, so it may return null.
	return ivjviewMapping1;
}
/**
 * Return the ViewPanel1 property value.
 * @return com.ibm.igf.hmvc.ViewPanel
 */
private com.ibm.igf.hmvc.ViewPanel getViewPanel1() {
	if (ivjViewPanel1 == null) {
		try {
			ivjViewPanel1 = new com.ibm.igf.hmvc.ViewPanel();
			ivjViewPanel1.setName("ViewPanel1");
			// The label and field panel goes in the center and the button row at the south.
			getViewPanel1().add(getJPanel1(), "Center");
			getViewPanel1().add(getJPanel2(), "South");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjViewPanel1;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
	// Only prints the error; the caller goes on with whatever state was already built.
	System.err.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.err);
}
/**
 * Registers the listeners and sets up the property connections.
 */
private void initConnections() throws java.lang.Exception {
	this.addWindowListener(ivjEventHandler);
	getJButton1().addActionListener(ivjEventHandler);
	getViewPanel1().addPropertyChangeListener(ivjEventHandler);
	// Each getter returns the same lazily created controller, panel and model, so these calls link
	// the frame, panel and model to one controller in both directions.
	connPtoP1SetTarget();
	connPtoP2SetTarget();
	connPtoP3SetTarget();
	connPtoP4SetTarget();
	connPtoP5SetTarget();
	connPtoP6SetTarget();
	// Pulls the panel's current mapping now, because the listener only sees later changes; it must
	// run before connEtoM3, which needs a non-null mapping.
	connPtoP7SetTarget();
}
private void initialize() {
	try {
		setName("DealConfirmationViewFrame");
		// With closing disabled, the window closes only through the windowClosing handler, which
		// clicks Ok.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		setSize(374, 163);
		setTitle("ICA Confirmation");
		// The content pane getter builds the whole component tree, so the components exist before
		// initConnections wires them.
		setContentPane(getViewFrameContentPane());
		initConnections();
		connEtoM3();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// This runs outside the try, so it is still reached if setup failed partway.
	initializeAccessibility();
}
public void initializeAccessibility() {

	// Links the label to the field so that assistive technologies announce them together.
	getJLabel1().setLabelFor(getJTextFieldICADNumber1());
}
/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		DealConfirmationViewFrame aDealConfirmationViewFrame;
		aDealConfirmationViewFrame = new DealConfirmationViewFrame();
		aDealConfirmationViewFrame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			}
		});
		aDealConfirmationViewFrame.setVisible(true);
		java.awt.Insets insets = aDealConfirmationViewFrame.getInsets();
		// After the first setVisible the insets are known, and adding them makes the earlier size
		// the content area. For example, 4-pixel left and right insets give a width of 374 + 8 =
		// 382.
		aDealConfirmationViewFrame.setSize(aDealConfirmationViewFrame.getWidth() + insets.left + insets.right, aDealConfirmationViewFrame.getHeight() + insets.top + insets.bottom);
		aDealConfirmationViewFrame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewFrame");
		exception.printStackTrace(System.out);
	}
}
public void setICADNumber(String aNumber) {
		
	// Writes the field directly and bypasses DealDataModel.
	getJTextFieldICADNumber1().setText(aNumber);
}
/**
 * Set the viewMapping1 property value.
 * @param newValue com.ibm.igf.hmvc.ViewMapping
 */
private void setviewMapping1(com.ibm.igf.hmvc.ViewMapping newValue) {
	// The identity check skips a value that is already set, so the panel is not pushed the same
	// mapping again.
	if (ivjviewMapping1 != newValue) {
		try {
			ivjviewMapping1 = newValue;
			// When this is reached from connPtoP7SetTarget, the guard flag is true and this call
			// returns without changing anything.
			connPtoP7SetSource();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
}
}
