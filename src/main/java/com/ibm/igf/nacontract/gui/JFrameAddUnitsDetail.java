/*
 * A detail frame that hosts JPanelAddUnits and keeps a DetailControllerAddUnits in step with the
 * panel's controller. A "detailController" property change from the panel makes connPtoP1SetTarget
 * copy the panel's value through setDetailController, which then calls connPtoP2SetTarget to give
 * the controller this frame through setJFrame. setDetailController is public, so a caller can
 * install a controller directly, but the next panel notification replaces it. The title depends on
 * the static DataModel.RATESCARDTYPEDOC flag.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.model.DataModel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class JFrameAddUnitsDetail extends JFrameDetails {
	private JPanel ivjJFrameDetailsContentPane = null;
	private JPanelAddUnits ivjJPanelAddUnits = null;
	/**
	 * True only while the panel's controller is being copied, so a nested notification is ignored.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	/**
	 * Held with the AddUnits-specific type; getController returns the same object typed as
	 * Controller.
	 */
	private com.ibm.igf.nacontract.controller.DetailControllerAddUnits ivjDetailController = null;

	class IvjEventHandler implements java.beans.PropertyChangeListener {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getSource() == JFrameAddUnitsDetail.this.getJPanelAddUnits()
					&& (evt.getPropertyName().equals("detailController")))
				JFrameAddUnitsDetail.this.connPtoP1SetTarget();
		};
	};

	public JFrameAddUnitsDetail() {
		super();
		initialize();
	}

	/**
	 * This constructor skips initialize, so the frame has no units panel, listener or controller
	 * link from this class.
	 */
	public JFrameAddUnitsDetail(String title, JPanel controlMenu) {
		super(title, controlMenu);
	}

	private void connPtoP1SetTarget() {
		/* Set the target from the source */
		try {
			if (ivjConnPtoP1Aligning == false) {
				ivjConnPtoP1Aligning = true;
				setDetailController(getJPanelAddUnits().getDetailController());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			// Resetting here keeps a failed copy from leaving the guard set and blocking every
			// later sync.
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	private void connPtoP2SetTarget() {
		try {
			// The null check lets this run before any controller exists.
			if (this.getDetailController() != null) {
				this.getDetailController().setJFrame(this);
			}
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	public com.ibm.igf.nacontract.controller.Controller getController() {
		return this.getDetailController();
	}

	public com.ibm.igf.nacontract.controller.DetailControllerAddUnits getDetailController() {
		return ivjDetailController;
	}

	private JPanel getJFrameDetailsContentPane() {
		if (ivjJFrameDetailsContentPane == null) {
			try {
				ivjJFrameDetailsContentPane = new JPanel();
				ivjJFrameDetailsContentPane.setName("JFrameDetailsContentPane");
				ivjJFrameDetailsContentPane.setLayout(new BorderLayout());
				this.getJFrameDetailsContentPane().add(getJPanelAddUnits(), BorderLayout.CENTER);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFrameDetailsContentPane;
	}

	private JPanelAddUnits getJPanelAddUnits() {
		if (ivjJPanelAddUnits == null) {
			try {
				ivjJPanelAddUnits = new JPanelAddUnits();
				ivjJPanelAddUnits.setName("JPanelAddUnits");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelAddUnits;
	}

	private void handleException(Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	private void initConnections() throws Exception {
		getJPanelAddUnits().addPropertyChangeListener(ivjEventHandler);
		// If the panel already holds a controller, connPtoP1SetTarget links it through
		// setDetailController, and the following connPtoP2SetTarget calls setJFrame on it a second
		// time with the same frame.
		connPtoP1SetTarget();
		connPtoP2SetTarget();
	}

	private void initialize() {
		try {
			setName("JFrameAddUnitsDetail");
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setSize(675, 375);
			// The flag is read once at initialization, so changing it later does not change an
			// existing frame's title.
			if (DataModel.RATESCARDTYPEDOC) {
				this.setTitle("Power Entry");
			} else {
				this.setTitle("Add Units Detail");
			}
			setContentPane(getJFrameDetailsContentPane());
			initConnections();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Standalone harness: it shows the frame, grows it by the window insets and shows it again;
	 * closing the window exits the JVM.
	 */
	public static void main(java.lang.String[] args) {
		try {
			JFrameAddUnitsDetail aJFrameAddUnitsDetail;
			aJFrameAddUnitsDetail = new JFrameAddUnitsDetail();
			aJFrameAddUnitsDetail.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			aJFrameAddUnitsDetail.setVisible(true);
			java.awt.Insets insets = aJFrameAddUnitsDetail.getInsets();
			aJFrameAddUnitsDetail.setSize(aJFrameAddUnitsDetail.getWidth() + insets.left + insets.right,
					aJFrameAddUnitsDetail.getHeight() + insets.top + insets.bottom);
			aJFrameAddUnitsDetail.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.JFrameDetails");
			exception.printStackTrace(System.out);
		}
	}

	public void setDetailController(com.ibm.igf.nacontract.controller.DetailControllerAddUnits newValue) {
		// Identity check: passing the current controller again does nothing, and passing null
		// clears the field without any setJFrame call.
		if (ivjDetailController != newValue) {
			try {
				getDetailController();
				ivjDetailController = newValue;
				connPtoP2SetTarget();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
}
