/*
 * Shows a small window that says an online update is being checked, with an Ok button underneath
 * that hides the window. Each child component is built lazily by its own getter and cached in a
 * field. The content pane getter pulls in the label and the button panel, and the button panel
 * getter pulls in the button. initialize builds the pane and then attaches the click listener. Any
 * exception raised while building is printed, and construction carries on.
 */
package com.ibm.igf.nacontract.gui;

/**
 * Frame shown while checking for an online update.
 */

public class JFrameOnlineUpdate extends JFrameDetails {
	/**
	 * Only clicks whose source is the Ok button are acted on; events from any other source are
	 * ignored.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == JFrameOnlineUpdate.this.getJButtonOk())
				connEtoM1(e);
		};
	};
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private javax.swing.JButton ivjJButtonOk = null;
	private javax.swing.JPanel ivjJFrameDetailsContentPane = null;
	private javax.swing.JLabel ivjJLabel1 = null;
	private javax.swing.JPanel ivjJPanel1 = null;
	public JFrameOnlineUpdate() {
		super();
		initialize();
	}
	/**
	 * connEtoM1:  (JButtonOk.action.actionPerformed(java.awt.event.ActionEvent) --> JFrameOnlineUpdate.setVisible(Z)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM1(java.awt.event.ActionEvent arg1) {
		try {
			// The frame is hidden, not disposed, so its cached components survive and the same
			// instance can be shown again.
			this.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	public com.ibm.igf.nacontract.controller.Controller getController() {
		// No controller belongs to this frame, so callers of getController always receive null.
		return null;
	}
	/**
	 * Return the JButtonOk property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonOk() {
		// The button is built on the first call and later calls return the same one. If building
		// it throws, the exception is printed and null can be returned.
		if (ivjJButtonOk == null) {
			try {
				ivjJButtonOk = new javax.swing.JButton();
				ivjJButtonOk.setName("JButtonOk");
				ivjJButtonOk.setMnemonic('O');
				ivjJButtonOk.setText("Ok");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonOk;
	}
	/**
	 * Return the JFrameDetailsContentPane property value.
	 * @return JPanel
	 */
	private javax.swing.JPanel getJFrameDetailsContentPane() {
		if (ivjJFrameDetailsContentPane == null) {
			try {
				ivjJFrameDetailsContentPane = new javax.swing.JPanel();
				ivjJFrameDetailsContentPane.setName("JFrameDetailsContentPane");
				ivjJFrameDetailsContentPane.setLayout(new java.awt.BorderLayout());
				// The field was assigned above, so this nested getter call returns the same pane
				// instead of building a second one.
				getJFrameDetailsContentPane().add(getJLabel1(), "Center");
				getJFrameDetailsContentPane().add(getJPanel1(), "South");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFrameDetailsContentPane;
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
				ivjJLabel1.setText("Checking for online update...");
				ivjJLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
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
				// FlowLayout places components in the order they are added, so the button ends up
				// centred in the south strip.
				getJPanel1().add(getJButtonOk(), getJButtonOk().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}
	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
		// Failures are only printed to standard output and then swallowed. Callers carry on and
		// may receive a null or partly built component.
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}
	/**
	 * Initializes connections
	 * @exception java.lang.Exception The exception description.
	 */
	private void initConnections() throws java.lang.Exception {
		getJButtonOk().addActionListener(ivjEventHandler);
	}
	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			this.setName("JFrameOnlineUpdate");
			// Closing the window hides it, which is the same effect the Ok button has.
			this.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
			this.setSize(330, 127);
			this.setTitle("Online Update");
			this.setContentPane(getJFrameDetailsContentPane());
			// Listeners are attached last, after the content pane has already created the button
			// they are registered on.
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	public static void main(java.lang.String[] args) {
		try {
			JFrameOnlineUpdate aJFrameOnlineUpdate;
			aJFrameOnlineUpdate = new com.ibm.igf.nacontract.gui.JFrameOnlineUpdate();
			// When run standalone, the JVM exits on close, because hiding the frame alone would
			// leave the process running.
			aJFrameOnlineUpdate.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			aJFrameOnlineUpdate.setVisible(true);
			// Insets are only known once the frame is shown. Adding them keeps the content area at
			// the designed size, for example 330x127 with insets of 30 top and 4 on the other
			// sides becomes 338x161.
			java.awt.Insets insets = aJFrameOnlineUpdate.getInsets();
			aJFrameOnlineUpdate.setSize(aJFrameOnlineUpdate.getWidth() + insets.left + insets.right, aJFrameOnlineUpdate.getHeight() + insets.top + insets.bottom);
			aJFrameOnlineUpdate.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameDetails");
			exception.printStackTrace(System.out);
		}
	}
}
