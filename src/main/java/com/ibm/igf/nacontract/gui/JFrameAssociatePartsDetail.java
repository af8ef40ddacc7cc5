package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.DetailController;

import javax.swing.JPanel;

/**
 * This class displays a Frame that displays the JPanelAssignUnitParts GUI Component.
 */

public class JFrameAssociatePartsDetail extends JFrameDetails {
	private JPanel ivjJFrameDetailsContentPane = null;

	private JPanelAssignUnitParts ivjJPanelAssignUnitParts = null;

	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	private boolean ivjConnPtoP3Aligning = false;

	private DetailController ivjDetailController = null;

	/**
	 * Copies the panel's controller into this frame on each "detailController" change the panel
	 * fires; other sources and properties are ignored.
	 */
	class IvjEventHandler implements java.beans.PropertyChangeListener {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getSource() == JFrameAssociatePartsDetail.this
					.getJPanelAssignUnitParts()
					&& (evt.getPropertyName().equals("detailController")))
				connPtoP3SetTarget();
		}
	};

	public JFrameAssociatePartsDetail() {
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
	public JFrameAssociatePartsDetail(String title, JPanel contentJPanel) {
		// This constructor skips initialize(), so no panel, listener or controller link exists and
		// getController() returns null until setDetailController is called.
		super(title, contentJPanel);
	}

	private void connPtoP3SetTarget() {
		/* Set the target from the source */
		try {
			// The flag blocks re-entry if setting the controller makes the panel fire the same
			// change back to here.
			if (ivjConnPtoP3Aligning == false) {
				ivjConnPtoP3Aligning = true;
				setDetailController(getJPanelAssignUnitParts()
						.getDetailController());
				ivjConnPtoP3Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// Clear the flag on failure too, or every later change from the panel would be
			// ignored.
			ivjConnPtoP3Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Gives the controller a back-reference to this frame; does nothing while no controller is
	 * set.
	 */
	private void connPtoP4SetTarget() {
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
	 * 
	 * @return the controller associated with this JFrame.
	 */
	public com.ibm.igf.nacontract.controller.Controller getController() {
		return getDetailController();
	}

	/**
	 * 
	 * @return the DetailController associated with this JFrame.
	 */
	public DetailController getDetailController() {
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
				// The field is already assigned, so this nested call returns the same pane instead
				// of building another.
				getJFrameDetailsContentPane().add(getJPanelAssignUnitParts(),
						"Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFrameDetailsContentPane;
	}
	/**
	 * Return the JPanelAssignUnitParts property value.
	 * 
	 * @return com.ibm.igf.nacontract.gui.JPanelAssignUnitParts
	 */
	private JPanelAssignUnitParts getJPanelAssignUnitParts() {
		// If construction throws, the error is printed and null is returned; the next call tries
		// again.
		if (ivjJPanelAssignUnitParts == null) {
			try {
				ivjJPanelAssignUnitParts = new JPanelAssignUnitParts();
				ivjJPanelAssignUnitParts.setName("JPanelAssignUnitParts");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelAssignUnitParts;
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
		// Listen before the first sync so a later change is not missed.
		this.getJPanelAssignUnitParts().addPropertyChangeListener(ivjEventHandler);
		connPtoP3SetTarget();
		// Links the frame even when the sync found the same controller and so made no setJFrame
		// call.
		connPtoP4SetTarget();
	}

	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			this.setName("JFrameAssociatePartsDetail");
			// Closing disposes the frame; only main adds a listener that also ends the VM.
			this.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
			this.setSize(650, 350);
			this.setTitle("Associates Features/RPQs to Units");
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
			JFrameAssociatePartsDetail aJFrameAssociatePartsDetail =
				new JFrameAssociatePartsDetail();
			aJFrameAssociatePartsDetail
				.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});
			aJFrameAssociatePartsDetail.setVisible(true);
			// Insets are filled in only once the frame is shown, hence the first setVisible;
			// insets 8, 8, 31, 8 turn 650 x 350 into 666 x 389.
			java.awt.Insets insets =
				aJFrameAssociatePartsDetail.getInsets();
			aJFrameAssociatePartsDetail.setSize(
				aJFrameAssociatePartsDetail.getWidth()
					+ insets.left
					+ insets.right,
				aJFrameAssociatePartsDetail.getHeight()
					+ insets.top
					+ insets.bottom);
			aJFrameAssociatePartsDetail.setVisible(true);
		} catch (Throwable exception) {
			System.err.println(
				"Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameDetails");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * 
	 * @param newValue
	 *            is the new DetailController for this JFrame.
	 */
	public void setDetailController(DetailController newValue) {
		// The same instance is ignored so setJFrame is not repeated; null is accepted and just
		// clears the field.
		if (ivjDetailController != newValue) {
			try {
				getDetailController();
				ivjDetailController = newValue;
				connPtoP4SetTarget();

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
}
