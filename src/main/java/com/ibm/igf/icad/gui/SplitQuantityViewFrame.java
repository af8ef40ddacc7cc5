/*
 * Shows a frame with a labelled numeric field and Ok and Cancel buttons, tied to its own
 * SplitQuantityEventController. The no-argument constructor builds the component tree through
 * cached getters, then registers one handler for both buttons and for window closing, and links
 * frame, input panel and controller to each other. Button clicks are passed to the controller,
 * closing the window presses Cancel, and the controller reads the typed text back through
 * getSplitQuantity. Setup failures are printed rather than thrown.
 */
package com.ibm.igf.icad.gui;

public class SplitQuantityViewFrame extends com.ibm.igf.hmvc.ViewFrame {

	/**
	 * One listener serves both buttons and the frame's window events, telling the buttons apart by
	 * comparing the event source with the cached button instances.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.WindowListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == SplitQuantityViewFrame.this.getJButton1()) {
				connEtoM1(e);
			}
			if (e.getSource() == SplitQuantityViewFrame.this.getJButton2()) {
				connEtoM2(e);
			}
		};

		public void windowActivated(java.awt.event.WindowEvent e) {};

		public void windowClosed(java.awt.event.WindowEvent e) {};

		/**
		 * With DO_NOTHING_ON_CLOSE set in initialize, the frame stays open on close unless the
		 * code reached from here hides it.
		 */
		public void windowClosing(java.awt.event.WindowEvent e) {
			if (e.getSource() == SplitQuantityViewFrame.this) {
				connEtoM3(e);
			}
		};

		public void windowDeactivated(java.awt.event.WindowEvent e) {};

		public void windowDeiconified(java.awt.event.WindowEvent e) {};

		public void windowIconified(java.awt.event.WindowEvent e) {};

		public void windowOpened(java.awt.event.WindowEvent e) {};
	};

	/**
	 * Created as the frame is constructed, before initialize runs, so initConnections can register
	 * it.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private javax.swing.JButton ivjJButton1 = null;
	private javax.swing.JButton ivjJButton2 = null;
	private javax.swing.JLabel ivjJLabel1 = null;
	private javax.swing.JPanel ivjJPanel1 = null;
	private com.ibm.igf.hmvc.ViewPanel ivjJPanel2 = null;
	private com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric ivjJTextFieldNumeric1 = null;
	/**
	 * Built on first use by getSplitQuantityEventController, so the frame, panel and listeners all
	 * share this one controller.
	 */
	private com.ibm.igf.icad.gui.SplitQuantityEventController ivjSplitQuantityEventController = null;
	private javax.swing.JPanel ivjViewFrameContentPane = null;

	public SplitQuantityViewFrame() {
		super();
		initialize();
	}

	/**
	 * @param title java.lang.String
	 * @param contentPane javax.swing.JPanel
	 */
	public SplitQuantityViewFrame(String title, javax.swing.JPanel contentPane) {
		// This constructor does not call initialize, so none of the components, listeners or
		// controller links below are set up by it.
		super(title, contentPane);
	}

	/**
	 * Ok clicks go to the controller; a Throwable raised there is printed by handleException and
	 * does not reach Swing.
	 */
	private void connEtoM1(java.awt.event.ActionEvent arg1) {
		try {
			getSplitQuantityEventController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Cancel clicks go to the same controller method as Ok; the controller's handleEvents acts
	 * only on the "Ok" command.
	 */
	private void connEtoM2(java.awt.event.ActionEvent arg1) {
		try {
			getSplitQuantityEventController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Closing the window acts as a click on the Cancel button.
	 */
	private void connEtoM3(java.awt.event.WindowEvent arg1) {
		try {
			// doClick presses Cancel for 5 milliseconds and fires its action event, so closing the
			// window follows the same path as clicking Cancel.
			getJButton2().doClick(5);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP1SetTarget:  (SplitQuantityViewFrame.this --> SplitQuantityEventController.setViewFrame(Lcom.ibm.igf.hmvc.ViewFrame;)V)
	 */
	private void connPtoP1SetTarget() {
		try {
			// Lets the controller reach this frame through getViewFrame, which it casts to
			// SplitQuantityViewFrame when validating.
			getSplitQuantityEventController().setViewFrame(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP2SetTarget:  (SplitQuantityViewFrame.eventController <--> SplitQuantityEventController.this)
	 */
	private void connPtoP2SetTarget() {
		try {
			// Registers the same controller as this frame's event controller, so frame and
			// controller point at each other.
			setEventController(getSplitQuantityEventController());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP3SetTarget:  (JPanel2 --> SplitQuantityEventController.setViewPanel(Lcom.ibm.igf.hmvc.ViewPanel;)V)
	 */
	private void connPtoP3SetTarget() {
		try {
			// Hands the input panel to the controller as its view panel.
			getSplitQuantityEventController().setViewPanel(getJPanel2());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP4SetTarget:  (SplitQuantityEventController.this <--> JPanel2.eventController)
	 */
	private void connPtoP4SetTarget() {
		try {
			// Gives the input panel the same controller, closing the link from panel back to
			// controller.
			getJPanel2().setEventController(getSplitQuantityEventController());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Return the JButton1 property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButton1() {
		// Each getter in this group builds its component on the first call and caches it in the
		// field, so later calls return the same instance.
		if (ivjJButton1 == null) {
			try {
				ivjJButton1 = new javax.swing.JButton();
				ivjJButton1.setName("JButton1");
				ivjJButton1.setToolTipText("Accept changes");
				ivjJButton1.setMnemonic('O');
				// A button's action command defaults to its text, and the controller compares the
				// command with "Ok", so changing this text changes what the controller sees.
				ivjJButton1.setText("Ok");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButton1;
	}

	/**
	 * Return the JButton2 property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButton2() {
		if (ivjJButton2 == null) {
			try {
				ivjJButton2 = new javax.swing.JButton();
				ivjJButton2.setName("JButton2");
				ivjJButton2.setToolTipText("Abandon changes");
				ivjJButton2.setMnemonic('C');
				ivjJButton2.setText("Cancel");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButton2;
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
				ivjJLabel1.setText("Split Quantity");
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
	private javax.swing.JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new javax.swing.JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(new java.awt.FlowLayout());
				// The field is already set above, so these calls to getJPanel1 return the panel
				// under construction and do not recurse further.
				getJPanel1().add(getJButton1(), getJButton1().getName());
				getJPanel1().add(getJButton2(), getJButton2().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}

	/**
	 * Return the JPanel2 property value.
	 * @return com.ibm.igf.hmvc.ViewPanel
	 */
	private com.ibm.igf.hmvc.ViewPanel getJPanel2() {
		if (ivjJPanel2 == null) {
			try {
				ivjJPanel2 = new com.ibm.igf.hmvc.ViewPanel();
				ivjJPanel2.setName("JPanel2");
				// Grid row 0 holds the label in column 0 and the numeric field in column 1, both
				// left-aligned with 4-pixel insets.
				ivjJPanel2.setLayout(new java.awt.GridBagLayout());

				java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 0;
				constraintsJLabel1.gridy = 0;
				constraintsJLabel1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel2().add(getJLabel1(), constraintsJLabel1);

				java.awt.GridBagConstraints constraintsJTextFieldNumeric1 = new java.awt.GridBagConstraints();
				constraintsJTextFieldNumeric1.gridx = 1;
				constraintsJTextFieldNumeric1.gridy = 0;
				constraintsJTextFieldNumeric1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldNumeric1.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel2().add(getJTextFieldNumeric1(), constraintsJTextFieldNumeric1);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel2;
	}

	/**
	 * Return the JTextFieldNumeric1 property value.
	 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric
	 */
	private com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric getJTextFieldNumeric1() {
		if (ivjJTextFieldNumeric1 == null) {
			try {
				ivjJTextFieldNumeric1 = new com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric();
				ivjJTextFieldNumeric1.setName("JTextFieldNumeric1");
				ivjJTextFieldNumeric1.setFieldWidth(5);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldNumeric1;
	}

	public String getSplitQuantity() {
		// Returns the raw field text; parsing and range checks are left to the controller.
		return getJTextFieldNumeric1().getText();
	}

	/**
	 * Return the SplitQuantityEventController property value.
	 * @return com.ibm.igf.icad.gui.SplitQuantityEventController
	 */
	private com.ibm.igf.icad.gui.SplitQuantityEventController getSplitQuantityEventController() {
		if (ivjSplitQuantityEventController == null) {
			try {
				ivjSplitQuantityEventController = new com.ibm.igf.icad.gui.SplitQuantityEventController();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSplitQuantityEventController;
	}

	/**
	 * Return the ViewFrameContentPane property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getViewFrameContentPane() {
		if (ivjViewFrameContentPane == null) {
			try {
				ivjViewFrameContentPane = new javax.swing.JPanel();
				ivjViewFrameContentPane.setName("ViewFrameContentPane");
				ivjViewFrameContentPane.setLayout(new java.awt.BorderLayout());
				// Buttons sit along the bottom edge and the label and field fill the centre.
				getViewFrameContentPane().add(getJPanel1(), "South");
				getViewFrameContentPane().add(getJPanel2(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjViewFrameContentPane;
	}

	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
		// Exceptions are printed to standard error and swallowed, so construction continues with
		// whatever components were built.
		System.err.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.err);
	}

	/**
	 * Initializes connections
	 * @exception java.lang.Exception The exception description.
	 */
	private void initConnections() throws java.lang.Exception {
		// Listeners are registered before the controller links are made, and both happen after the
		// content pane exists.
		getJButton1().addActionListener(ivjEventHandler);
		getJButton2().addActionListener(ivjEventHandler);
		this.addWindowListener(ivjEventHandler);
		connPtoP1SetTarget();
		connPtoP2SetTarget();
		connPtoP3SetTarget();
		connPtoP4SetTarget();
	}

	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			setName("SplitQuantityViewFrame");
			// Leaves closing to the window listener, which presses Cancel instead of closing the
			// frame directly.
			setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
			setSize(439, 221);
			setTitle("Enter Split Quantity");
			setContentPane(getViewFrameContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Runs outside the try, so it still runs if setup failed, and it builds the label and
		// field through their getters if needed.
		initializeAccessibility();
	}

	public void initializeAccessibility() {

		// Ties the label to the numeric field so assistive tools announce the label for it.
		getJLabel1().setLabelFor(getJTextFieldNumeric1());

	}

	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			SplitQuantityViewFrame aSplitQuantityViewFrame;
			aSplitQuantityViewFrame = new SplitQuantityViewFrame();
			// This standalone launcher also exits the JVM on close; the frame's own handler still
			// receives the same event and presses Cancel.
			aSplitQuantityViewFrame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			aSplitQuantityViewFrame.setVisible(true);
			java.awt.Insets insets = aSplitQuantityViewFrame.getInsets();
			// Insets are known only once the frame is shown, so the size is grown by them here;
			// with 4-pixel borders and a 23-pixel title bar, 439 x 221 becomes 447 x 248.
			aSplitQuantityViewFrame.setSize(aSplitQuantityViewFrame.getWidth() + insets.left + insets.right, aSplitQuantityViewFrame.getHeight() + insets.top + insets.bottom);
			aSplitQuantityViewFrame.setVisible(true);

		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewFrame");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Sets the field text as given, for example to prefill a quantity before the frame is shown.
	 */
	public void setSplitQuantity(String value) {
		getJTextFieldNumeric1().setText(value);
	}
}
