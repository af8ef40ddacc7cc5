package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.Controller;
import com.ibm.igf.nacontract.controller.DetailControllerMassModifyBillingControl;

import javax.swing.JPanel;

/**
 * This class displays a Frame that displays the JPanelBillingControlMassModify GUI Component.
 */

public class JFrameBillingControlMassModify extends JFrameDetails {
	private DetailControllerMassModifyBillingControl ivjDetailController = null;

	private JPanel ivjJFrameDetailsContentPane = null;

	private JPanelBillingControlMassModify ivjJPanelAddUnitsMassModify = null;
	/**
	 * Copies the panel's controller into this frame on each "detailController" change from the
	 * panel; other events are ignored.
	 */
	class IvjEventHandler implements java.beans.PropertyChangeListener {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getSource() == JFrameBillingControlMassModify.this
					.getJPanelAddUnitsMassModify()
					&& (evt.getPropertyName().equals("detailController")))
				connPtoP1SetTarget();
		}
	};
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	private boolean ivjConnPtoP1Aligning = false;

	public JFrameBillingControlMassModify() {
		super();
		initialize();
	}

	/**
	 * Creates the frame with title and content.
	 * 
	 * @param title
	 *            titlelabel
	 * @param contentJPanel
	 *            contentJPanel
	 */
	public JFrameBillingControlMassModify(String title, JPanel contentJPanel) {
		// Skips initialize(), so there is no panel, listener or controller until one is set.
		super(title, contentJPanel);
	}

	private void connPtoP1SetTarget() {
		/* Set the target from the source */
		try {
			// The flag stops re-entry if setting the controller makes the panel fire the same
			// change again.
			if (ivjConnPtoP1Aligning == false) {
				ivjConnPtoP1Aligning = true;
				setDetailController(getJPanelAddUnitsMassModify()
						.getDetailController());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// Reset on failure as well, or every later panel change would be ignored.
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	private void connPtoP2SetTarget() {
		/* Set the target from the source */
		try {
			// Gives the controller a back-reference to this frame; skipped while none is set.
			if (getDetailController() != null) {
				getDetailController().setJFrame(this);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * 
	 * @return the controller associated with this JFrame.
	 */
	public Controller getController() {
		return getDetailController();
	}

	/**
	 * 
	 * @return the DetailController associated with this JFrame.
	 */
	private DetailControllerMassModifyBillingControl getDetailController() {
		return ivjDetailController;
	}

	/**
	 * Return the JFrameDetailsContentPane property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJFrameDetailsContentPane() {
		if (ivjJFrameDetailsContentPane == null) {
			try {
				ivjJFrameDetailsContentPane = new javax.swing.JPanel();
				ivjJFrameDetailsContentPane.setName("JFrameDetailsContentPane");
				ivjJFrameDetailsContentPane
						.setLayout(new java.awt.BorderLayout());
				// The field is already assigned, so this nested call returns the same pane.
				getJFrameDetailsContentPane().add(
						getJPanelAddUnitsMassModify(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFrameDetailsContentPane;
	}

	/**
	 * Return the JPanelAddUnitsMassModify property value.
	 * 
	 * @return com.ibm.igf.nacontract.gui.JPanelBillingControlMassModify
	 */
	private JPanelBillingControlMassModify getJPanelAddUnitsMassModify() {
		// If construction throws, the error is printed, null is returned and the next call
		// retries.
		if (ivjJPanelAddUnitsMassModify == null) {
			try {
				ivjJPanelAddUnitsMassModify = new JPanelBillingControlMassModify();
				ivjJPanelAddUnitsMassModify
						.setName("JPanelAddUnitsMassModify");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelAddUnitsMassModify;
	}

	/**
	 * Exceptions passed here are printed to standard output.
	 * 
	 * @param exception
	 *            the exception that occurred
	 */
	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Initializes connections
	 * 
	 * @exception java.lang.Exception
	 *                exception to be caught
	 */
	private void initConnections() throws java.lang.Exception {
		this.getJPanelAddUnitsMassModify().addPropertyChangeListener(
				ivjEventHandler);
		// The listener is attached first so a change after this sync is still picked up.
		connPtoP1SetTarget();
		// Links the frame even when the sync found nothing new and so made no setJFrame call.
		connPtoP2SetTarget();
	}

	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			this.setName("JFrameAddUnitsMassModify");
			// Closing only hides the frame, so it and its controller remain for a later
			// setVisible(true).
			this.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
			this.setSize(650, 350);
			this.setTitle("Mass Modify");
			this.setContentPane(getJFrameDetailsContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			JFrameBillingControlMassModify aJFrameBillingControlMassModify = new JFrameBillingControlMassModify();
			aJFrameBillingControlMassModify
					.addWindowListener(new java.awt.event.WindowAdapter() {
						public void windowClosing(java.awt.event.WindowEvent e) {
							System.exit(0);
						}
					});
			aJFrameBillingControlMassModify.setVisible(true);
			java.awt.Insets insets = aJFrameBillingControlMassModify.getInsets();
			// Widened by the insets, which are known only once shown; insets 8, 8, 31, 8 turn 650
			// x 350 into 666 x 389.
			aJFrameBillingControlMassModify.setSize(aJFrameBillingControlMassModify
					.getWidth()
					+ insets.left + insets.right,
					aJFrameBillingControlMassModify.getHeight() + insets.top
							+ insets.bottom);
			aJFrameBillingControlMassModify.setVisible(true);
		} catch (Throwable exception) {
			System.err
					.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameDetails");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * 
	 * @param newValue
	 *            is the new DetailControllerMassModifyBillingControl for this JFrame.
	 */
	private void setDetailController(DetailControllerMassModifyBillingControl newValue) {
		// The same instance is ignored so setJFrame is not repeated; null just clears the field.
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
