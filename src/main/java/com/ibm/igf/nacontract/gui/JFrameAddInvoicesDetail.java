/*
 * A detail frame that hosts JPanelAddInvoices and keeps its own DetailController in step with the
 * panel's controller. When the panel fires "detailController", connPtoP3SetTarget copies the
 * panel's value here, and setDetailController then calls connPtoP2SetTarget so the controller
 * receives this frame through setJFrame. getController returns the same object typed as
 * Controller.
 */
package com.ibm.igf.nacontract.gui;

import java.awt.BorderLayout;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class JFrameAddInvoicesDetail extends JFrameDetails {
	private JPanel ivjJFrameDetailsContentPane = null;
	private JPanelAddInvoices ivjJPanelAddInvoices = null;
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	class IvjEventHandler implements java.beans.PropertyChangeListener {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getSource() == JFrameAddInvoicesDetail.this.getJPanelAddInvoices()
					&& (evt.getPropertyName().equals("detailController")))
				JFrameAddInvoicesDetail.this.connPtoP3SetTarget();
		};
	};

	public JFrameAddInvoicesDetail() {
		super();
		initialize();
	}

	/**
	 * This constructor does not call initialize, so the frame gets no invoice panel, no listener
	 * and no controller link from this class.
	 */
	public JFrameAddInvoicesDetail(String title, JPanel controlMenu) {
		super(title, controlMenu);
	}

	/**
	 * Reentrancy guard that keeps a property change fired during the copy from starting a second
	 * copy.
	 */
	private boolean ivjConnPtoP3Aligning = false;

	private com.ibm.igf.nacontract.controller.DetailController ivjDetailController = null;

	/**
	 * Does nothing while no controller is held, so it is safe to call before the panel has
	 * reported one.
	 */
	private void connPtoP2SetTarget() {
		try {
			if (this.getDetailController() != null) {
				this.getDetailController().setJFrame(this);
			}
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connPtoP3SetTarget() {
		try {
			if (ivjConnPtoP3Aligning == false) {
				ivjConnPtoP3Aligning = true;
				this.setDetailController(getJPanelAddInvoices().getDetailController());
				ivjConnPtoP3Aligning = false;
			}
		} catch (Throwable ivjExc) {
			// Clearing the guard here keeps one failure from blocking every later sync.
			ivjConnPtoP3Aligning = false;
			handleException(ivjExc);
		}
	}

	public com.ibm.igf.nacontract.controller.Controller getController() {
		return this.getDetailController();
	}

	public com.ibm.igf.nacontract.controller.DetailController getDetailController() {
		return ivjDetailController;
	}

	private JPanel getJFrameDetailsContentPane() {
		if (ivjJFrameDetailsContentPane == null) {
			try {
				ivjJFrameDetailsContentPane = new JPanel();
				ivjJFrameDetailsContentPane.setName("JFrameDetailsContentPane");
				ivjJFrameDetailsContentPane.setLayout(new BorderLayout());
				this.getJFrameDetailsContentPane().add(getJPanelAddInvoices(), BorderLayout.CENTER);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFrameDetailsContentPane;
	}

	private JPanelAddInvoices getJPanelAddInvoices() {
		if (ivjJPanelAddInvoices == null) {
			try {
				ivjJPanelAddInvoices = new JPanelAddInvoices();
				ivjJPanelAddInvoices.setName("JPanelAddInvoices");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelAddInvoices;
	}

	private void handleException(Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * At startup the controller field is still null, so connPtoP2SetTarget does nothing.
	 * connPtoP3SetTarget then copies the panel's controller, and setDetailController links it to
	 * this frame.
	 */
	private void initConnections() throws Exception {
		getJPanelAddInvoices().addPropertyChangeListener(ivjEventHandler);
		connPtoP2SetTarget();
		connPtoP3SetTarget();
	}

	private void initialize() {
		try {
			setName("JFrameAddInvoicesDetail");
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			// The frame is sized to 650x350 but, unlike the dialogs, it is not centered.
			setSize(650, 350);
			setTitle("Add Invoices Detail");
			setContentPane(getJFrameDetailsContentPane());
			initConnections();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Standalone harness: it shows the frame, grows it by the window insets, then shows it again;
	 * closing the window exits the JVM.
	 */
	public static void main(java.lang.String[] args) {
		try {
			JFrameAddInvoicesDetail aJFrameAddInvoicesDetail;
			aJFrameAddInvoicesDetail = new JFrameAddInvoicesDetail();
			aJFrameAddInvoicesDetail.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			aJFrameAddInvoicesDetail.setVisible(true);
			java.awt.Insets insets = aJFrameAddInvoicesDetail.getInsets();
			aJFrameAddInvoicesDetail.setSize(aJFrameAddInvoicesDetail.getWidth() + insets.left + insets.right,
					aJFrameAddInvoicesDetail.getHeight() + insets.top + insets.bottom);
			aJFrameAddInvoicesDetail.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameDetails");
			exception.printStackTrace(System.out);
		}
	}

	private void setDetailController(com.ibm.igf.nacontract.controller.DetailController newValue) {
		// Identity check: the same controller is never linked twice, while a null value just
		// clears the field.
		if (ivjDetailController != newValue) {
			try {
				ivjDetailController = newValue;
				connPtoP2SetTarget();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
}
