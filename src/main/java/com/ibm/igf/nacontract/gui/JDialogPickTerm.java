/*
 * A non-modal dialog that hosts JPanelPickTerm and keeps a controller in step with the panel's
 * controller. When the panel fires a "controller" property change, connPtoP1SetTarget copies the
 * panel's controller into this dialog's field. Any change to that field then runs
 * connPtoP2SetTarget, which passes this dialog back to the controller through setJDialog.
 * initConnections registers the listener and then runs both steps once, so a controller the panel
 * already holds at construction is linked at once.
 */
package com.ibm.igf.nacontract.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class JDialogPickTerm extends JDialog {
	/**
	 * Reentrancy guard that stays true while the controller is being copied, so a property change
	 * fired during the copy does not start a second copy.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	/**
	 * Mirrors the panel's controller; it is null until the panel reports one, and getController
	 * exposes it to outside code.
	 */
	private com.ibm.igf.nacontract.controller.DetailControllerPickTerm ivjDetailControllerPickTerm = null;
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JPanel ivjJDialogContentPane = null;
	private com.ibm.igf.nacontract.gui.JPanelPickTerm ivjJPanelPickTerm = null;

	class IvjEventHandler implements java.beans.PropertyChangeListener {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getSource() == JDialogPickTerm.this.getJPanelPickTerm()
					&& (evt.getPropertyName().equals("controller")))
				JDialogPickTerm.this.connPtoP1SetTarget();
		};
	};

	public JDialogPickTerm() {
		super();
		initialize();
	}

	public JDialogPickTerm(java.awt.Dialog owner) {
		super(owner);
		initialize();
	}

	public JDialogPickTerm(java.awt.Dialog owner, String title) {
		super(owner, title);
		initialize();
	}

	public JDialogPickTerm(java.awt.Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}

	public JDialogPickTerm(java.awt.Dialog owner, boolean modal) {
		super(owner, modal);
		initialize();
	}

	public JDialogPickTerm(java.awt.Frame owner) {
		super(owner);
		initialize();
	}

	public JDialogPickTerm(java.awt.Frame owner, String title) {
		super(owner, title);
		initialize();
	}

	public JDialogPickTerm(java.awt.Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}

	public JDialogPickTerm(java.awt.Frame owner, boolean modal) {
		super(owner, modal);
		initialize();
	}

	private void centerFrame() {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frame = this.getSize();
		if (frame.height > screen.height) {
			frame.height = screen.height;
		}

		if (frame.width > screen.width) {
			frame.width = screen.width;
		}

		this.setLocation((screen.width - frame.width) / 2, (screen.height - frame.height) / 2);

	}

	/**
	 * The flag is also reset in the catch block; otherwise one failure would leave every later
	 * panel notification ignored.
	 */
	private void connPtoP1SetTarget() {
		try {
			if (ivjConnPtoP1Aligning == false) {
				ivjConnPtoP1Aligning = true;
				this.setDetailControllerPickTerm(getJPanelPickTerm().getController());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * The null check makes this step do nothing before a controller exists, e.g. during
	 * initConnections when the panel has not yet reported one.
	 */
	private void connPtoP2SetTarget() {
		try {
			if (this.getDetailControllerPickTerm() != null) {
				this.getDetailControllerPickTerm().setJDialog(this);
			}
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	public com.ibm.igf.nacontract.controller.DetailControllerPickTerm getController() {
		return this.getDetailControllerPickTerm();
	}

	private com.ibm.igf.nacontract.controller.DetailControllerPickTerm getDetailControllerPickTerm() {
		return ivjDetailControllerPickTerm;
	}

	private JPanel getJDialogContentPane() {
		if (ivjJDialogContentPane == null) {
			try {
				ivjJDialogContentPane = new JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				ivjJDialogContentPane.setLayout(new BorderLayout());
				this.getJDialogContentPane().add(getJPanelPickTerm(), BorderLayout.CENTER);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}

	private com.ibm.igf.nacontract.gui.JPanelPickTerm getJPanelPickTerm() {
		if (ivjJPanelPickTerm == null) {
			try {
				ivjJPanelPickTerm = new com.ibm.igf.nacontract.gui.JPanelPickTerm();
				ivjJPanelPickTerm.setName("JPanelPickTerm");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelPickTerm;
	}

	private void handleException(Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	private void initConnections() throws Exception {
		// The listener is registered before the initial sync, so a controller change fired after
		// construction is still picked up.
		getJPanelPickTerm().addPropertyChangeListener(ivjEventHandler);
		this.connPtoP1SetTarget();
		this.connPtoP2SetTarget();
	}

	private void initialize() {
		try {
			setName("JDialogPickTerm");
			// Closing only hides the dialog, so the same instance and its controller link survive
			// to be shown again.
			setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
			setSize(426, 240);
			// This runs after the superclass constructor, so the dialog is non-modal even when a
			// constructor was given modal = true.
			setModal(false);
			setTitle("Quote Line Number / Term");
			setContentPane(getJDialogContentPane());
			initConnections();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Centering uses the 426x240 size set above and runs even if setup failed.
		centerFrame();
	}

	/**
	 * The test harness switches the dialog to modal, so the first setVisible blocks until the
	 * dialog is hidden before the insets adjustment and the second show.
	 */
	public static void main(java.lang.String[] args) {
		try {
			JDialogPickTerm aJDialogPickTerm;
			aJDialogPickTerm = new JDialogPickTerm();
			aJDialogPickTerm.setModal(true);
			aJDialogPickTerm.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			aJDialogPickTerm.setVisible(true);
			java.awt.Insets insets = aJDialogPickTerm.getInsets();
			aJDialogPickTerm.setSize(aJDialogPickTerm.getWidth() + insets.left + insets.right, aJDialogPickTerm
					.getHeight()
					+ insets.top + insets.bottom);
			aJDialogPickTerm.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}

	private void setDetailControllerPickTerm(
			com.ibm.igf.nacontract.controller.DetailControllerPickTerm newValue) {
		// Identity comparison skips repeated notifications that carry the same controller. A null
		// value clears the field without calling setJDialog, so the previous controller is not
		// told.
		if (ivjDetailControllerPickTerm != newValue) {
			try {
				getDetailControllerPickTerm();
				ivjDetailControllerPickTerm = newValue;
				connPtoP2SetTarget();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
}
