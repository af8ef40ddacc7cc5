/*
 * Builds the sign-on window: a user id field and a password field above Ok and Cancel buttons, all
 * inside one ViewPanel. Components are created lazily by their getters. initialize wires the
 * frame, view panel, data model and SignonEventController to one another, then binds the two text
 * fields to the model's slots through the ViewMapping. Button clicks reach the controller through
 * the inner IvjEventHandler, and a viewMapping change on the panel is copied into this frame's own
 * mapping field. Construction and wiring steps catch any Throwable and print it through
 * handleException instead of passing it on.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.ViewFrame;

public class SignonFrame extends ViewFrame {
	/**
	 * These component fields start null and are built on first use by their getters, so other code
	 * reaches them through the getters rather than directly.
	 */
	private javax.swing.JPanel ivjJFrameDetailsContentPane = null;
	private javax.swing.JButton ivjJButtonCancel = null;
	private javax.swing.JButton ivjJButtonOk = null;
	private javax.swing.JLabel ivjJLabel = null;
	private javax.swing.JLabel ivjJLabel1 = null;
	private javax.swing.JPanel ivjJPanel11 = null;
	private javax.swing.JPanel ivjJPanel2 = null;
	private com.ibm.igf.nacontract.gui.fields.JTextFieldPassword ivjJTextFieldPassword = null;
	private com.ibm.igf.nacontract.gui.fields.JTextFieldUserId ivjJTextFieldUserid = null;
	private com.ibm.igf.hmvc.ViewPanel ivjSignonViewPanel = null;

	/**
	 * Guards the two-way link between the panel's viewMapping and ivjSignonViewMapping. While one
	 * direction is copying, the other does nothing, so setViewMapping and any property change it
	 * fires cannot call each other without end.
	 */
	private boolean ivjConnPtoP4Aligning = false;


	// GUI event handler implementation
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	/**
	 * Never created by its getter; it is filled only through setSignonViewMapping, from
	 * connPtoP4SetTarget during initConnections or when the panel's viewMapping changes.
	 */
	private com.ibm.igf.hmvc.ViewMapping ivjSignonViewMapping = null;
	private com.ibm.igf.icad.gui.SignonEventController ivjSignonEventController = null;
	class IvjEventHandler implements java.awt.event.ActionListener, java.beans.PropertyChangeListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// Both buttons reach the same controller method. The controller tells them apart by
			// action command, which is the button text because no separate command is set.
			if (e.getSource() == SignonFrame.this.getJButtonOk()) 
				connEtoM3(e);
			if (e.getSource() == SignonFrame.this.getJButtonCancel()) 
				connEtoM4(e);
		};
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			// Only the viewMapping property of this frame's own panel is copied back; other
			// sources and properties are ignored.
			if (evt.getSource() == SignonFrame.this.getSignonViewPanel() && evt.getPropertyName().equals("viewMapping")) 
				connPtoP4SetTarget();
		};
	};
	private com.ibm.igf.icad.gui.SignonDataModel ivjSignonDataModel = null;

public SignonFrame() {
	super();
	// All components and wiring are set up here. Starting the controller is a separate step, as
	// main shows.
	initialize();
}
/**
 * connEtoM1:  (SignonDataModel.PASSWORD --> SignonViewMapping.setComponent(passwordTextField))
 */
private void connEtoM1() {
	try {

		// Associates model slot 1 (PASSWORD) with the password text field in the mapping the view
		// panel holds.
		this.getSignonViewMapping().setComponent(
				getSignonDataModel().getPASSWORDidx(),
				this.getJTextFieldPassword());

	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM2:  (SignonDataModel.USERNAME --> SignonViewMapping.setComponent(userTextField))
 */
private void connEtoM2() {
	try {

		// Associates model slot 0 (USERNAME) with the user id text field, the same way connEtoM1
		// does for the password.
		this.getSignonViewMapping().setComponent(
				getSignonDataModel().getUSERNAMEidx(),
				this.getJTextFieldUserid());

	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM3:  (JButtonOk.actionPerformed --> SignonEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoM3(java.awt.event.ActionEvent arg1) {
	try {

		// Forwards the Ok click event unchanged to the controller.
		this.getSignonEventController().actionPerformed(arg1);

	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM4:  (JButtonCancel.actionPerformed --> SignonEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoM4(java.awt.event.ActionEvent arg1) {
	try {

		// Cancel goes to the same controller method as Ok; only the event's action command
		// differs.
		this.getSignonEventController().actionPerformed(arg1);

	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP1SetTarget:  (this --> SignonEventController.viewFrame)
 */
private void connPtoP1SetTarget() {
	try {

		// Gives the controller this frame, which handleEvents later hides after a successful
		// sign-on.
		this.getSignonEventController().setViewFrame(this);
		;

	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP2SetTarget:  (SignonViewPanel --> SignonEventController.viewPanel)
 */
private void connPtoP2SetTarget() {
	try {

		// Gives the controller the panel whose fromGUI and toGUI it calls to move values between
		// the fields and the model.
		this.getSignonEventController().setViewPanel(
				this.getSignonViewPanel());
		;

	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP3SetTarget:  (SignonEventController --> SignonDataModel.eventController)
 */
private void connPtoP3SetTarget() {
	try {

		// Points the model back at the controller.
		this.getSignonDataModel().setEventController(
				this.getSignonEventController());
		;

	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP4SetSource:  (SignonViewPanel.viewMapping <--> SignonViewMapping.this)
 */
private void connPtoP4SetSource() {
	/* Set the source from the target */
	try {
		// Skips the copy while the other direction is already running, which happens when this is
		// reached through connPtoP4SetTarget.
		if (ivjConnPtoP4Aligning == false) {
			ivjConnPtoP4Aligning = true;
			// A null mapping is never pushed to the panel.
			if (this.getSignonViewMapping() != null) {

				this.getSignonViewPanel().setViewMapping(
						this.getSignonViewMapping());

			}
			;
			ivjConnPtoP4Aligning = false;
		}
		;
	} catch (java.lang.Throwable ivjExc) {
		// Cleared on failure too, so one failed copy cannot block every later alignment.
		ivjConnPtoP4Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP4SetTarget:  (SignonViewPanel.viewMapping <--> SignonViewMapping.this)
 */
private void connPtoP4SetTarget() {
	/* Set the target from the source */
	try {
		if (ivjConnPtoP4Aligning == false) {
			ivjConnPtoP4Aligning = true;
			// Pulls the panel's mapping into this frame. setSignonViewMapping then calls
			// connPtoP4SetSource, which sees the flag set and does not write the mapping back to
			// the panel.
			this.setSignonViewMapping(this.getSignonViewPanel()
					.getViewMapping());
			ivjConnPtoP4Aligning = false;
		}
		;
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP4Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP5SetTarget:  (SignonDataModel --> SignonEventController.dataModel)
 */
private void connPtoP5SetTarget() {
	try {

		// Gives the controller this frame's data model; initializeModel and validateInput cast it
		// to SignonDataModel.
		this.getSignonEventController().setDataModel(getSignonDataModel());
		;

	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP6SetTarget:  (SignonEventController --> this.eventController)
 */
private void connPtoP6SetTarget() {
	try {

		// Registers the controller with this frame as well.
		this.setEventController(this.getSignonEventController());
		;

	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP7SetTarget:  (SignonEventController.this <--> SignonViewPanel.eventController)
 */
private void connPtoP7SetTarget() {
	try {

		// Lets the panel reach the same controller.
		this.getSignonViewPanel().setEventController(
				this.getSignonEventController());
		;

	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the JButtonCancel property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButtonCancel() {
	if (ivjJButtonCancel == null) {
		try {
			ivjJButtonCancel = new javax.swing.JButton();
			ivjJButtonCancel.setName("JButtonCancel");
			// Each mnemonic letter matches the first letter of its button text.
			ivjJButtonCancel.setMnemonic('C');
			ivjJButtonCancel.setText("Cancel");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonCancel;
}
/**
 * Return the JButtonOk property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButtonOk() {
	if (ivjJButtonOk == null) {
		try {
			ivjJButtonOk = new javax.swing.JButton();
			ivjJButtonOk.setName("JButtonOk");
			ivjJButtonOk.setMnemonic('O');
			// handleEvents compares the action command with "Ok", so changing this text changes
			// which clicks count as sign-on attempts.
			ivjJButtonOk.setText("Ok");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonOk;
}
/**
 * Return the JFrameDetailsContentPane property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJFrameDetailsContentPane() {
	if (ivjJFrameDetailsContentPane == null) {
		try {
			ivjJFrameDetailsContentPane = new javax.swing.JPanel();
			ivjJFrameDetailsContentPane
					.setName("JFrameDetailsContentPane");
			ivjJFrameDetailsContentPane
					.setLayout(new java.awt.BorderLayout());
			// Center of a BorderLayout, so the view panel takes all of the content pane's space.
			getJFrameDetailsContentPane().add(getSignonViewPanel(),
					"Center");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJFrameDetailsContentPane;
}
/**
 * Return the JLabel property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel() {
	if (ivjJLabel == null) {
		try {
			ivjJLabel = new javax.swing.JLabel();
			ivjJLabel.setName("JLabel");
			ivjJLabel.setText("Password");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel;
}
/**
 * Return the JLabel1 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel1() {
	if (ivjJLabel1 == null) {
		try {
			ivjJLabel1 = new javax.swing.JLabel();
			ivjJLabel1.setName("JLabel1");
			ivjJLabel1.setText("User Id");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}
/**
 * Return the JPanel11 property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJPanel11() {
	if (ivjJPanel11 == null) {
		try {
			ivjJPanel11 = new javax.swing.JPanel();
			ivjJPanel11.setName("JPanel11");
			// A two-by-two grid: labels in column 0 and text fields in column 1, user id on row 0
			// and password on row 1, each anchored west with 4-pixel insets on every side.
			ivjJPanel11.setLayout(new java.awt.GridBagLayout());
			java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
			constraintsJLabel1.gridx = 0;
			constraintsJLabel1.gridy = 0;
			constraintsJLabel1.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel11().add(getJLabel1(), constraintsJLabel1);
			java.awt.GridBagConstraints constraintsJLabel = new java.awt.GridBagConstraints();
			constraintsJLabel.gridx = 0;
			constraintsJLabel.gridy = 1;
			constraintsJLabel.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel11().add(getJLabel(), constraintsJLabel);
			java.awt.GridBagConstraints constraintsJTextFieldUserid = new java.awt.GridBagConstraints();
			constraintsJTextFieldUserid.gridx = 1;
			constraintsJTextFieldUserid.gridy = 0;
			constraintsJTextFieldUserid.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldUserid.insets = new java.awt.Insets(4, 4,
					4, 4);
			getJPanel11().add(getJTextFieldUserid(),
					constraintsJTextFieldUserid);
			java.awt.GridBagConstraints constraintsJTextFieldPassword = new java.awt.GridBagConstraints();
			constraintsJTextFieldPassword.gridx = 1;
			constraintsJTextFieldPassword.gridy = 1;
			constraintsJTextFieldPassword.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldPassword.insets = new java.awt.Insets(4, 4,
					4, 4);
			getJPanel11().add(getJTextFieldPassword(),
					constraintsJTextFieldPassword);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel11;
}
/**
 * Return the JPanel2 property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJPanel2() {
	if (ivjJPanel2 == null) {
		try {
			ivjJPanel2 = new javax.swing.JPanel();
			ivjJPanel2.setName("JPanel2");
			ivjJPanel2.setLayout(new java.awt.FlowLayout());
			// FlowLayout ignores the name passed as a constraint, so the buttons appear in the
			// order they are added: Ok, then Cancel.
			getJPanel2().add(getJButtonOk(), getJButtonOk().getName());
			getJPanel2().add(getJButtonCancel(),
					getJButtonCancel().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}
/**
 * Return the JTextFieldPassword property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldPassword
 */
private com.ibm.igf.nacontract.gui.fields.JTextFieldPassword getJTextFieldPassword() {
	try {
		if (ivjJTextFieldPassword == null) {
			ivjJTextFieldPassword = new com.ibm.igf.nacontract.gui.fields.JTextFieldPassword();
			ivjJTextFieldPassword.setName("JTextFieldPassword");
			// Plain (style 0) monospaced 14-point font; nine columns sets the field's preferred
			// width.
			ivjJTextFieldPassword.setFont(new java.awt.Font("monospaced",
					0, 14));

			ivjJTextFieldPassword.setColumns(9);
		}
	} catch (java.lang.Throwable ivjExc) {

		handleException(ivjExc);
	}
	return ivjJTextFieldPassword;
}
/**
 * Return the JTextFieldUserid property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldUserId
 */
private com.ibm.igf.nacontract.gui.fields.JTextFieldUserId getJTextFieldUserid() {
	try {
		if (ivjJTextFieldUserid == null) {
			ivjJTextFieldUserid = new com.ibm.igf.nacontract.gui.fields.JTextFieldUserId();
			ivjJTextFieldUserid.setName("JTextFieldUserid");
		}
	} catch (java.lang.Throwable ivjExc) {

		handleException(ivjExc);
	}
	return ivjJTextFieldUserid;
}
/**
 * Return the SignonDataModel property value.
 * @return com.ibm.igf.icad.gui.SignonDataModel
 */
private SignonDataModel getSignonDataModel() {

	// The model is created once; the controller and both view mappings share this one instance.
	if (ivjSignonDataModel == null) {
		try {
			ivjSignonDataModel = new com.ibm.igf.icad.gui.SignonDataModel();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSignonDataModel;
}
/**
 * Return the SignonEventController property value.
 * @return com.ibm.igf.icad.gui.SignonEventController
 */
private SignonEventController getSignonEventController() {
	if (ivjSignonEventController == null) {
		try {
			ivjSignonEventController = new com.ibm.igf.icad.gui.SignonEventController();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSignonEventController;
}
/**
 * Return the SignonViewMapping property value.
 * @return com.ibm.igf.hmvc.ViewMapping
 */
private com.ibm.igf.hmvc.ViewMapping getSignonViewMapping() {
	// This getter creates nothing and can return null.
	return ivjSignonViewMapping;
}
/**
 * Return the SignonViewPanel property value.
 * @return com.ibm.igf.hmvc.ViewPanel
 */
private com.ibm.igf.hmvc.ViewPanel getSignonViewPanel() {
	if (ivjSignonViewPanel == null) {
		try {
			ivjSignonViewPanel = new com.ibm.igf.hmvc.ViewPanel();
			ivjSignonViewPanel.setName("SignonViewPanel");
			getSignonViewPanel().add(getJPanel2(), "South");
			getSignonViewPanel().add(getJPanel11(), "Center");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSignonViewPanel;
}
/**
 * Called whenever the part throws an exception.
 */
private void handleException(Throwable exception) {
	// Only prints the error; the caller carries on, so a failed step can leave a component or link
	// unset.
	System.err.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.err);
} 
/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {

	// Listeners are added before the links below, so later viewMapping changes on the panel and
	// all button clicks reach ivjEventHandler.
	getSignonViewPanel().addPropertyChangeListener(ivjEventHandler);
	getJButtonOk().addActionListener(ivjEventHandler);
	getJButtonCancel().addActionListener(ivjEventHandler);

	// Links the controller to the frame, the panel and, through connPtoP5, the data model, links
	// the panel and model back to the controller, and pulls the panel's current mapping into this
	// frame.
	connPtoP1SetTarget();
	connPtoP2SetTarget();
	connPtoP4SetTarget();
	connPtoP6SetTarget();
	connPtoP7SetTarget();
	connPtoP3SetTarget();
	connPtoP5SetTarget();

}

private void initialize() {
	try {
		setName("JFrameSignon");
		// The window's close control does nothing on its own; main adds a window listener that
		// exits the program.
		setDefaultCloseOperation(
				javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		setSize(414, 229);
		setTitle("Signon");
		setContentPane(getJFrameDetailsContentPane());

		// Connections run before the field bindings because connEtoM1 and connEtoM2 use the
		// mapping that initConnections pulls in.
		initConnections();
		connEtoM1();
		connEtoM2();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Runs even if the steps above failed; it ties each label to its field for assistive
	// technology.
	initializeAccessibility();
}

public void initializeAccessibility() {
	getJLabel().setLabelFor(getJTextFieldPassword());
	getJLabel1().setLabelFor(getJTextFieldUserid());
}

public static void main(String[] args) {
	try {

		SignonFrame aSignonFrame;
		aSignonFrame = new SignonFrame();
		aSignonFrame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		aSignonFrame.setVisible(true);
		// Insets are known once the frame is showing, so the size is grown by the border widths.
		// For example, with 4-pixel side borders the width becomes 414 + 4 + 4 = 422, leaving 414
		// inside the borders.
		java.awt.Insets insets = aSignonFrame.getInsets();
		aSignonFrame.setSize(aSignonFrame.getWidth() + insets.left
				+ insets.right, aSignonFrame.getHeight() + insets.top
				+ insets.bottom);
		aSignonFrame.setVisible(true);
		// The controller is started last, with a null argument, once the frame is built, wired and
		// showing.
		aSignonFrame.getSignonEventController().initialize(null);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of "
				+ "com.ibm.igf.hmvc.ViewFrame");
		exception.printStackTrace(System.out);
	}
}

/**
 * Set the SignonViewMapping to a new value.
 * @param newValue com.ibm.igf.hmvc.ViewMapping
 */
private void setSignonViewMapping(com.ibm.igf.hmvc.ViewMapping newValue) {
	// Setting the same mapping again does nothing, which also avoids a repeated push to the panel.
	if (ivjSignonViewMapping != newValue) {
		try {
			ivjSignonViewMapping = newValue;
			connPtoP4SetSource();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	;
}

}
