/*
 * Builds a sign-on window with user id and password fields and Ok/Cancel buttons, and joins it to
 * a view panel, data model and event controller. The constructor calls initialize, which sets
 * frame properties and builds the component tree through caching getters. It then links frame,
 * panel, model and controller to each other, and maps both text fields into the view mapping at
 * indices the model supplies. Both buttons forward their events to the same controller. The view
 * mapping is kept in step with the panel's "viewMapping" property by two methods that share an
 * alignment flag.
 */
package com.ibm.igf.utility;

import com.ibm.igf.hmvc.ViewFrame;

import java.awt.Font;

/**
 * Each component is created on the first call to its getter and cached in a field, so later calls
 * return the same instance.
 */
public class ArchiveSignonFrame extends ViewFrame {
	/**
	 * These fields stay null until their getters run; code reaches them only through those
	 * getters, which fill them in.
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
	 * A single instance receives button clicks and panel property changes and routes each event by
	 * comparing its source to the cached components.
	 */
	class IvjEventHandler
		implements java.awt.event.ActionListener, java.beans.PropertyChangeListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// Identity comparison works because the getter returns the same cached button the
			// listener was registered on.
			if (e.getSource() == ArchiveSignonFrame.this.getJButtonOk())
				connEtoM3(e);
			if (e.getSource() == ArchiveSignonFrame.this.getJButtonCancel())
				connEtoM4(e);
		}
		/**
		 * Only a "viewMapping" change on the sign-on panel triggers a resync; other properties and
		 * sources are ignored.
		 */
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getSource() == ArchiveSignonFrame.this.getSignonViewPanel()
				&& (evt.getPropertyName().equals("viewMapping")))
				connPtoP4SetTarget();
		}
	};
	/**
	 * The same handler object is registered on both buttons and on the panel in initConnections.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	/**
	 * The mapping has no lazy creation; it stays null until connPtoP4SetTarget copies it from the
	 * panel.
	 */
	private com.ibm.igf.hmvc.ViewMapping ivjSignonViewMapping = null;
	private ArchiveSignonDataModel ivjSignonDataModel = null;
	private ArchiveSignonEventController ivjArchiveSignonEventController = null;

	public ArchiveSignonFrame() {
		super();
		initialize();
	}
	/**
	 * connEtoM1:  (SignonViewMapping.component <--> JTextFieldPassword.this)
	 */
	private void connEtoM1() {
		try {
			// If the mapping is still null here, the call throws, the exception is printed, and
			// the password field stays unmapped.
			this.getSignonViewMapping().setComponent(
				this.getArchiveSignonDataModel().getPASSWORDidx(),
				this.getJTextFieldPassword());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM2:  (SignonViewMapping.component <--> JTextFieldUserid.this)
	 */
	private void connEtoM2() {
		try {
			// Same registration as the password field, but for the user id field at the model's
			// user name index.
			this.getSignonViewMapping().setComponent(
				this.getArchiveSignonDataModel().getUSERNAMEidx(),
				this.getJTextFieldUserid());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM3:  (JButtonOk.action.actionPerformed(java.awt.event.ActionEvent) --> ArchiveSignonEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 */
	private void connEtoM3(java.awt.event.ActionEvent arg1) {
		try {
			// The event is passed on unchanged, so the controller receives the Ok button as its
			// source.
			this.getArchiveSignonEventController().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM4:  (JButtonCancel.action.actionPerformed(java.awt.event.ActionEvent) --> ArchiveSignonEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 */
	private void connEtoM4(java.awt.event.ActionEvent arg1) {
		try {
			// Cancel goes to the same controller method as Ok; the two cases differ only in the
			// event source.
			this.getArchiveSignonEventController().actionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP1SetTarget:  (ArchiveSignonEventController.viewFrame <--> ArchiveSignonFrame.this)
	 */
	private void connPtoP1SetTarget() {
		try {
			/* Set the target from the source */
			this.getArchiveSignonEventController().setViewFrame(this);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP2SetTarget:  (ArchiveSignonEventController.viewPanel <--> SignonViewPanel.this)
	 */
	private void connPtoP2SetTarget() {
		try {
			/* Set the target from the source */
			this.getArchiveSignonEventController().setViewPanel(this.getSignonViewPanel());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP3SetTarget:  (SignonDataModel.eventController <--> ArchiveSignonEventController.this)
	 */
	private void connPtoP3SetTarget() {
		try {
			/* Set the target from the source */
			this.getArchiveSignonDataModel().setEventController(
				this.getArchiveSignonEventController());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Guards against endless recursion. Setting the panel's mapping can fire a "viewMapping"
	 * change, which calls connPtoP4SetTarget, which calls setSignonViewMapping, which calls back
	 * into connPtoP4SetSource.
	 */
	private boolean ivjConnPtoP4Aligning = false;

	private void connPtoP4SetSource() {
		try {
			if (ivjConnPtoP4Aligning == false) {
				ivjConnPtoP4Aligning = true;
				/* Align the source from the target */
				if (this.getSignonViewMapping() != null) {
					this.getSignonViewPanel().setViewMapping(this.getSignonViewMapping());
				}
				ivjConnPtoP4Aligning = false;
			}
		} catch (Throwable ivjExc) {
			// The flag is cleared on failure too; otherwise every later sync in either direction
			// would be skipped for good.
			ivjConnPtoP4Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP4SetTarget:  (SignonViewPanel.viewMapping <--> SignonViewMapping.this)
	 */
	private void connPtoP4SetTarget() {

		try {
			if (ivjConnPtoP4Aligning == false) {
				ivjConnPtoP4Aligning = true;
				/* Align the target from the source */
				this.setSignonViewMapping(this.getSignonViewPanel().getViewMapping());
				ivjConnPtoP4Aligning = false;
			}
		} catch (Throwable ivjExc) {
			ivjConnPtoP4Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP5SetTarget:  (ArchiveSignonEventController.dataModel <--> SignonDataModel.this)
	 */

	private void connPtoP5SetTarget() {
		try {
			/* Set the target from the source */
			this.getArchiveSignonEventController().setDataModel(this.getArchiveSignonDataModel());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP6SetTarget:  (ViewFrame.eventController <--> ArchiveSignonEventController.this)
	 */
	private void connPtoP6SetTarget() {
		try {
			/* Set the target from the source */
			this.setEventController(this.getArchiveSignonEventController());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP7SetTarget:  (SignonViewPanel.eventController <--> ArchiveSignonEventController.this)
	 */
	private void connPtoP7SetTarget() {
		try {
			/* Set the target from the source */
			this.getSignonViewPanel().setEventController(this.getArchiveSignonEventController());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Return the SignonDataModel property value.
	 * @return com.ibm.igf.utility.ArchiveSignonDataModel
	 */
	private ArchiveSignonDataModel getArchiveSignonDataModel() {
		// If construction throws, the exception is printed and null is returned; the next call
		// tries again.
		if (ivjSignonDataModel == null) {
			try {
				ivjSignonDataModel = new com.ibm.igf.utility.ArchiveSignonDataModel();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSignonDataModel;
	}
	/**
		 * Return the ArchiveSignonEventController property value.
		 * @return com.ibm.igf.utility.ArchiveSignonEventController
		 */
	private ArchiveSignonEventController getArchiveSignonEventController() {
		if (ivjArchiveSignonEventController == null) {
			try {
				ivjArchiveSignonEventController = new com.ibm.igf.utility.ArchiveSignonEventController();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjArchiveSignonEventController;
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
				ivjJFrameDetailsContentPane.setName("JFrameDetailsContentPane");
				ivjJFrameDetailsContentPane.setLayout(new java.awt.BorderLayout());
				// Asking for the view panel here builds the whole nested tree of panels, labels,
				// fields and buttons.
				getJFrameDetailsContentPane().add(getSignonViewPanel(), "Center");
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
				ivjJPanel11.setLayout(new java.awt.GridBagLayout());
				// Two-by-two grid: labels in column 0 and fields in column 1, user id in row 0 and
				// password in row 1. Each cell is left-aligned with a 4-pixel inset on every side.
				java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 0;
				constraintsJLabel1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel11().add(getJLabel1(), constraintsJLabel1);
				java.awt.GridBagConstraints constraintsJLabel = new java.awt.GridBagConstraints();
				constraintsJLabel.gridx = 0; constraintsJLabel.gridy = 1;
				constraintsJLabel.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel11().add(getJLabel(), constraintsJLabel);
				java.awt.GridBagConstraints constraintsJTextFieldUserid = new java.awt.GridBagConstraints();
				constraintsJTextFieldUserid.gridx = 1; constraintsJTextFieldUserid.gridy = 0;
				constraintsJTextFieldUserid.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldUserid.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel11().add(getJTextFieldUserid(), constraintsJTextFieldUserid);
				java.awt.GridBagConstraints constraintsJTextFieldPassword = new java.awt.GridBagConstraints();
				constraintsJTextFieldPassword.gridx = 1; constraintsJTextFieldPassword.gridy = 1;
				constraintsJTextFieldPassword.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldPassword.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel11().add(getJTextFieldPassword(), constraintsJTextFieldPassword);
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
				// The component name is passed as the constraint; FlowLayout lays the buttons out
				// in the order they are added, Ok then Cancel.
				getJPanel2().add(getJButtonOk(), getJButtonOk().getName());
				getJPanel2().add(getJButtonCancel(), getJButtonCancel().getName());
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
		if (ivjJTextFieldPassword == null) {
			try {
				ivjJTextFieldPassword = new com.ibm.igf.nacontract.gui.fields.JTextFieldPassword();
				ivjJTextFieldPassword.setName("JTextFieldPassword");
				// A 14-point monospaced font with 9 columns sets the field's preferred width.
				ivjJTextFieldPassword.setFont(new java.awt.Font("monospaced", Font.PLAIN, 14));
				ivjJTextFieldPassword.setColumns(9);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldPassword;
	}
	/**
	 * Return the JTextFieldUserid property value.
	 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldUserId
	 */
	private com.ibm.igf.nacontract.gui.fields.JTextFieldUserId getJTextFieldUserid() {
		if (ivjJTextFieldUserid == null) {
			try {
				ivjJTextFieldUserid = new com.ibm.igf.nacontract.gui.fields.JTextFieldUserId();
				ivjJTextFieldUserid.setName("JTextFieldUserid");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldUserid;
	}
	/**
	 * Return the SignonViewMapping property value.
	 * @return com.ibm.igf.hmvc.ViewMapping
	 */
	private com.ibm.igf.hmvc.ViewMapping getSignonViewMapping() {
		// Plain accessor; it may return null before initConnections has copied the mapping from
		// the panel.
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
				// Buttons are added with the "South" constraint and the label/field grid with
				// "Center".
				getSignonViewPanel().add(getJPanel2(), "South");
				getSignonViewPanel().add(getJPanel11(), "Center");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSignonViewPanel;
	}
	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
		// The exception is printed to standard output and execution carries on, so callers see
		// null or partially built components instead of an error.
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}
	/**
	 * Initializes connections
	 */
	private void initConnections() throws java.lang.Exception {
		/* Add listener */
		this.getSignonViewPanel().addPropertyChangeListener(ivjEventHandler);
		/* Add listener */
		this.getJButtonOk().addActionListener(ivjEventHandler);
		/* Add listener */
		this.getJButtonCancel().addActionListener(ivjEventHandler);
		// Order matters: the controller gets the frame and panel first. Next the mapping is read
		// from the panel, then the frame and panel get the controller. Last, model and controller
		// are linked both ways.
		connPtoP1SetTarget();
		connPtoP2SetTarget();
		// This is the only place during setup that fills the mapping; connEtoM1 and connEtoM2
		// depend on it.
		connPtoP4SetTarget();
		connPtoP6SetTarget();
		connPtoP7SetTarget();
		connPtoP3SetTarget();
		connPtoP5SetTarget();
	}
	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			this.setName("JFrameSignon");
			// Closing the window does nothing by itself; main adds a listener that exits the
			// program.
			this.setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
			// 414 by 229 pixels, including window decorations until main enlarges it.
			this.setSize(414, 229);
			this.setTitle("Signon");
			// The content pane is built before the connections, because initConnections needs the
			// panel and buttons to exist.
			this.setContentPane(getJFrameDetailsContentPane());
			// Must run before connEtoM1 and connEtoM2, since they register fields in the mapping
			// copied here.
			initConnections();
			// Password is registered first, then user id; each uses its own index from the data
			// model.
			connEtoM1();
			connEtoM2();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Starts the application.
	 * @param args An array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			ArchiveSignonFrame aArchiveSignonFrame = new ArchiveSignonFrame();
			aArchiveSignonFrame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});
			aArchiveSignonFrame.setVisible(true);
			// Insets are read after the frame is shown, when the decoration sizes are known.
			java.awt.Insets insets = aArchiveSignonFrame.getInsets();
			// Grows the frame by its decorations so the content keeps the designed size. For
			// example, insets of 30 on top and 4 on the other sides turn 414 by 229 into 422 by
			// 263.
			aArchiveSignonFrame.setSize(
				aArchiveSignonFrame.getWidth() + insets.left + insets.right,
				aArchiveSignonFrame.getHeight() + insets.top + insets.bottom);
			aArchiveSignonFrame.setVisible(true);
			// The controller is initialized only after the frame is visible and sized, with a null
			// argument.
			aArchiveSignonFrame.getArchiveSignonEventController().initialize(null);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewFrame");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * Set the SignonViewMapping to a new value.
	 * @param newValue com.ibm.igf.hmvc.ViewMapping
	 */
	private void setSignonViewMapping(com.ibm.igf.hmvc.ViewMapping newValue) {
		// Reference comparison: storing the same mapping again does nothing and triggers no sync
		// back to the panel.
		if (ivjSignonViewMapping != newValue) {
			try {

				ivjSignonViewMapping = newValue;
				connPtoP4SetSource();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	};

}
