/*
 * A Swing dialog frame takes an ICAD number and an EDI invoice number and offers Reset and Cancel
 * buttons. Its widgets, panels, data model and event controller are each created lazily on first
 * access and then cached. The default constructor builds the content pane, then wires one
 * ICAEventController into the frame, view panel and data model, and finally binds both text fields
 * into the shared view mapping. Both button clicks go to that controller, and closing the window
 * is turned into a Cancel click. A guarded pair of methods keeps the frame's mapping reference in
 * step with the view panel's "viewMapping" property.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.ViewFrame;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class ResetICAViewFrame extends ViewFrame {
	/**
	 * Stops the two connPtoP7 methods from re-entering each other. Without it, pulling the mapping
	 * from the panel would push it back to the panel, whose property change would pull it again.
	 */
	private boolean ivjConnPtoP7Aligning = false;
	/**
	 * One listener instance serves the view panel's property changes, both buttons and this
	 * frame's window events.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private javax.swing.JButton ivjJButtonCancel = null;
	private javax.swing.JButton ivjJButtonReset = null;
	private javax.swing.JLabel ivjJLabel1 = null;
	private javax.swing.JLabel ivjJLabel3 = null;
	private javax.swing.JPanel ivjJPanel1 = null;
	private javax.swing.JPanel ivjJPanel2 = null;
	private com.ibm.igf.icad.gui.fields.JTextFieldEIN ivjJTextFieldEIN1 = null;
	private com.ibm.igf.icad.gui.fields.JTextFieldICADNumber ivjJTextFieldICADNumber1 =
		null;
	private javax.swing.JPanel ivjViewFrameContentPane = null;
	/**
	 * Holds whatever mapping ViewPanel1 reports; it stays null until connPtoP7SetTarget copies a
	 * value across.
	 */
	private com.ibm.igf.hmvc.ViewMapping ivjviewMapping1 = null;
	private com.ibm.igf.hmvc.ViewPanel ivjViewPanel1 = null;
	private com.ibm.igf.icad.gui.ICADataModel ivjICADataModel = null;
	private com.ibm.igf.icad.gui.ICAEventController ivjICAEventController = null;
	/**
	 * Finds the event's source by identity. This works because each lazy getter returns the same
	 * cached component every time.
	 */
	class IvjEventHandler
		implements java.awt.event.ActionListener, java.awt.event.WindowListener, java.beans.PropertyChangeListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// Reset and Cancel forward the same ActionEvent to the controller. The controller can
			// tell them apart by action command: "Reset1" for Reset, and Swing's default, the
			// button text "Cancel", for Cancel.
			if (e.getSource() == ResetICAViewFrame.this.getJButtonReset())
				connEtoM3(e);
			if (e.getSource() == ResetICAViewFrame.this.getJButtonCancel())
				connEtoM4(e);
		};
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			// Only a "viewMapping" change from ViewPanel1 triggers a re-read of the mapping; other
			// properties and other sources are ignored.
			if (evt.getSource() == ResetICAViewFrame.this.getViewPanel1() && (evt.getPropertyName().equals("viewMapping")))
				ResetICAViewFrame.this.connPtoP7SetTarget();
		};
		public void windowActivated(java.awt.event.WindowEvent e) {};
		public void windowClosed(java.awt.event.WindowEvent e) {};
		/**
		 * Because the close operation is DO_NOTHING_ON_CLOSE, this handler is the frame's only
		 * reaction to the close box.
		 */
		public void windowClosing(java.awt.event.WindowEvent e) {
			if (e.getSource() == ResetICAViewFrame.this)
				connEtoM5(e);
		};
		public void windowDeactivated(java.awt.event.WindowEvent e) {};
		public void windowDeiconified(java.awt.event.WindowEvent e) {};
		public void windowIconified(java.awt.event.WindowEvent e) {};
		public void windowOpened(java.awt.event.WindowEvent e) {};
	};
	public ResetICAViewFrame() {
		super();
		initialize();
	}
	/**
	 * Unlike the default constructor, this one never calls initialize, so no widgets, controller
	 * or listeners of this class are set up.
	 */
	public ResetICAViewFrame(java.lang.String title, javax.swing.JPanel panel) {
		super(title, panel);
	}
	/**
	 * Binds the model's INVOICE_NUMBER slot to the EIN field. This needs viewMapping1, which is
	 * only filled by connPtoP7SetTarget. If it is still null, the NullPointerException is
	 * reported by handleException and the binding is skipped.
	 */
	private void connEtoM1() {
		try {
			this.getviewMapping1().setComponent(getICADataModel().getINVOICE_NUMBERidx(), this.getJTextFieldEIN1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Binds the model's ICAD_NUMBER slot to the ICAD number field. Like connEtoM1, it depends on
	 * viewMapping1 being non-null.
	 */
	private void connEtoM2() {
		try {
			this.getviewMapping1().setComponent(getICADataModel().getICAD_NUMBERidx(), this.getJTextFieldICADNumber1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM3(java.awt.event.ActionEvent arg1) {
		try {
			this.getICAEventController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM4(java.awt.event.ActionEvent arg1) {
		try {
			this.getICAEventController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * doClick(5) shows the Cancel button pressed for 5 ms and then fires its ActionEvent. That
	 * event travels through ivjEventHandler and connEtoM4 to the controller, so closing the window
	 * behaves exactly like pressing Cancel.
	 */
	private void connEtoM5(WindowEvent arg1) {
		try {
			this.getJButtonCancel().doClick(5);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP1SetTarget:  (ICAEventController.viewPanel <--> ViewFrame.viewPanel)
	 */
	private void connPtoP1SetTarget() {
		try {
			// Hands the controller the panel that holds the form and buttons.
			this.getICAEventController().setViewPanel(getViewPanel1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP2SetTarget:  (ICAEventController.viewFrame <--> ViewFrame.this)
	 */
	private void connPtoP2SetTarget() {
		try {
			this.getICAEventController().setViewFrame(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP3SetTarget:  (ICAEventController.dataModel <--> ICADataModel.this)
	 */
	private void connPtoP3SetTarget() {
		try {
			this.getICAEventController().setDataModel(getICADataModel());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP4SetTarget:  (ICAEventController.eventController <--> ViewFrame.eventController)
	 */
	private void connPtoP4SetTarget() {
		try {
			// Makes the shared controller this frame's own event controller, using the setter
			// inherited from ViewFrame.
			this.setEventController(getICAEventController());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP5SetTarget:  (ViewPanel1.eventController <--> ICAEventController.this)
	 */
	private void connPtoP5SetTarget() {
		try {
			this.getViewPanel1().setEventController(getICAEventController());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP6SetTarget:  (ICADataModel.eventController <--> ICAEventController.this)
	 */
	private void connPtoP6SetTarget() {
		try {
			this.getICADataModel().setEventController(getICAEventController());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP7SetSource:  (ResetICAView.viewMapping1 <--> ViewPanel1.viewMapping)
	 */
	private void connPtoP7SetSource() {
		try {
			// When called from within connPtoP7SetTarget the flag is already true, so the value
			// just copied from the panel is not written back to it.
			if (!ivjConnPtoP7Aligning) {
				ivjConnPtoP7Aligning = true;
				// A null mapping is never pushed to the panel.
				if ((getviewMapping1() != null)) {
					this.getViewPanel1().setViewMapping(getviewMapping1());
				}
				ivjConnPtoP7Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The flag is cleared here too, so a single failure does not leave the synchronisation
			// switched off for good.
			ivjConnPtoP7Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP7SetTarget:  (ResetICAView.viewMapping1 <--> ViewPanel1.viewMapping)
	 */
	private void connPtoP7SetTarget() {
		try {
			if (!ivjConnPtoP7Aligning) {
				ivjConnPtoP7Aligning = true;
				// If the panel returns null while viewMapping1 is still null, setviewMapping1 sees
				// no change and does nothing.
				this.setviewMapping1(this.getViewPanel1().getViewMapping());
				ivjConnPtoP7Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP7Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * Return the ICADataModel property value.
	 * @return com.ibm.igf.icad.gui.ICADataModel
	 */
	private com.ibm.igf.icad.gui.ICADataModel getICADataModel() {
		// Created once and then reused. handleException only prints the error, so if construction
		// throws, null is returned, again on every later call.
		if (ivjICADataModel == null) {
			try {
				ivjICADataModel = new com.ibm.igf.icad.gui.ICADataModel();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjICADataModel;
	}
	/**
	 * Return the ICAEventController property value.
	 * @return com.ibm.igf.icad.gui.ICAEventController
	 */
	private com.ibm.igf.icad.gui.ICAEventController getICAEventController() {
		// Created once and shared. The same instance is given to the frame, the panel and the data
		// model, so all of them talk to one controller.
		if (ivjICAEventController == null) {
			try {
				ivjICAEventController = new com.ibm.igf.icad.gui.ICAEventController();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjICAEventController;
	}
	/**
	 * Return the JButtonCancel property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonCancel() {
		// No action command is set, so getActionCommand falls back to the button text "Cancel".
		if (ivjJButtonCancel == null) {
			try {
				ivjJButtonCancel = new javax.swing.JButton();
				ivjJButtonCancel.setName("JButtonCancel");
				ivjJButtonCancel.setToolTipText("Cancel reset");
				ivjJButtonCancel.setMnemonic('C');
				ivjJButtonCancel.setText("Cancel");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonCancel;
	}
	/**
	 * Return the JButtonReset property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getJButtonReset() {
		if (ivjJButtonReset == null) {
			try {
				ivjJButtonReset = new javax.swing.JButton();
				ivjJButtonReset.setName("JButtonReset");
				ivjJButtonReset.setToolTipText("Reset the ICAD or Invoice");
				ivjJButtonReset.setMnemonic('R');
				ivjJButtonReset.setText("Reset");
				// The controller sees "Reset1" as this button's command, not its visible text.
				ivjJButtonReset.setActionCommand("Reset1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonReset;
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
				ivjJLabel1.setText("ICAD Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1;
	}
	/**
	 * Return the JLabel3 property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel3() {
		if (ivjJLabel3 == null) {
			try {
				ivjJLabel3 = new javax.swing.JLabel();
				ivjJLabel3.setName("JLabel3");
				ivjJLabel3.setText("EDI Invoice Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel3;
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
				// A 2x2 grid with labels in column 0 and fields in column 1: row 0 holds the ICAD
				// number and row 1 the invoice number. Each cell is left-aligned with a 4-pixel
				// margin.
				ivjJPanel1.setLayout(new java.awt.GridBagLayout());
				java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 0;
				constraintsJLabel1.gridy = 0;
				constraintsJLabel1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
				// Calling getJPanel1 from inside itself does not recurse, because the field was
				// assigned two lines earlier.
				getJPanel1().add(getJLabel1(), constraintsJLabel1);
				java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
				constraintsJLabel3.gridx = 0;
				constraintsJLabel3.gridy = 1;
				constraintsJLabel3.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel3.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJLabel3(), constraintsJLabel3);
				java.awt.GridBagConstraints constraintsJTextFieldICADNumber1 = new java.awt.GridBagConstraints();
				constraintsJTextFieldICADNumber1.gridx = 1;
				constraintsJTextFieldICADNumber1.gridy = 0;
				constraintsJTextFieldICADNumber1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldICADNumber1.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldICADNumber1(), constraintsJTextFieldICADNumber1);
				java.awt.GridBagConstraints constraintsJTextFieldEIN1 = new java.awt.GridBagConstraints();
				constraintsJTextFieldEIN1.gridx = 1;
				constraintsJTextFieldEIN1.gridy = 1;
				constraintsJTextFieldEIN1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldEIN1.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel1().add(getJTextFieldEIN1(), constraintsJTextFieldEIN1);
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
	private javax.swing.JPanel getJPanel2() {
		if (ivjJPanel2 == null) {
			try {
				ivjJPanel2 = new javax.swing.JPanel();
				ivjJPanel2.setName("JPanel2");
				ivjJPanel2.setLayout(new java.awt.FlowLayout());
				// The name is passed as a constraint, but FlowLayout places buttons only in the
				// order they are added: Reset, then Cancel.
				getJPanel2().add(getJButtonReset(), getJButtonReset().getName());
				getJPanel2().add(getJButtonCancel(), getJButtonCancel().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel2;
	}
	/**
	 * Return the JTextFieldEIN1 property value.
	 * @return com.ibm.igf.icad.gui.fields.JTextFieldEIN
	 */
	private com.ibm.igf.icad.gui.fields.JTextFieldEIN getJTextFieldEIN1() {
		if (ivjJTextFieldEIN1 == null) {
			try {
				ivjJTextFieldEIN1 = new com.ibm.igf.icad.gui.fields.JTextFieldEIN();
				ivjJTextFieldEIN1.setName("JTextFieldEIN1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldEIN1;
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
	private javax.swing.JPanel getViewFrameContentPane() {
		if (ivjViewFrameContentPane == null) {
			try {
				ivjViewFrameContentPane = new javax.swing.JPanel();
				ivjViewFrameContentPane.setName("ViewFrameContentPane");
				ivjViewFrameContentPane.setLayout(new java.awt.BorderLayout());
				// Asking for ViewPanel1 here builds the whole widget tree, because that getter
				// builds both inner panels.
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
		// Unlike the other getters, this one creates nothing; it only returns what setviewMapping1
		// last stored.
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
				// The form goes in the "Center" region and the buttons in "South".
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
	 * @param exception Throwable
	 */
	private void handleException(Throwable exception) {
		// Only prints the trace. Callers carry on, so a lazy getter whose construction failed
		// returns null and may fail again later.
		System.err.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.err);
	}
	/**
	 * Initializes connections
	 */
	private void initConnections() throws java.lang.Exception {
		// The property listener is registered before the mapping is first pulled, so any later
		// change the panel makes to its mapping still reaches viewMapping1.
		this.getViewPanel1().addPropertyChangeListener(ivjEventHandler);
		getJButtonReset().addActionListener(ivjEventHandler);
		getJButtonCancel().addActionListener(ivjEventHandler);
		this.addWindowListener(ivjEventHandler);
		// The mapping is pulled first, and the controller links follow. The model is handed to the
		// controller last.
		connPtoP7SetTarget();
		connPtoP2SetTarget();
		connPtoP5SetTarget();
		connPtoP1SetTarget();
		connPtoP4SetTarget();
		connPtoP6SetTarget();
		connPtoP3SetTarget();
	}
	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			this.setName("ResetICAViewFrame");
			// Leaves closing to the windowClosing handler, which routes it through the Cancel
			// button.
			setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
			this.setSize(400, 200);
			this.setTitle("ICAD Reset");
			// Building the content pane here creates every component before initConnections
			// attaches listeners to them.
			setContentPane(getViewFrameContentPane());
			initConnections();
			// These bindings share the try with initConnections. If wiring throws, neither field
			// is bound to the mapping.
			connEtoM1();
			connEtoM2();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// This sits outside the try, so the label-to-field links are set even when setup above
		// failed.
		initializeAccessibility();
	}
	/**
	 * The initializeAccessibility method was generated to handle accessibility of UI components.  This method is called from initialize().
	 */
	public void initializeAccessibility() {
		// Links each label to its field so assistive technologies announce them together.
		getJLabel1().setLabelFor(getJTextFieldICADNumber1());
		getJLabel3().setLabelFor(getJTextFieldEIN1());
	}
	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			ResetICAViewFrame aResetICAViewFrame;
			aResetICAViewFrame = new ResetICAViewFrame();
			// A second closing listener that ends the JVM. The frame's own handler still clicks
			// Cancel as well.
			aResetICAViewFrame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				}
			});
			aResetICAViewFrame.setVisible(true);
			// Insets are read after the frame is shown, when the window border is known. With
			// insets of left 4, right 4, top 30 and bottom 4, a 400x200 frame becomes 408x234, so
			// the content keeps its full 400x200.
			java.awt.Insets insets = aResetICAViewFrame.getInsets();
			aResetICAViewFrame.setSize(
				aResetICAViewFrame.getWidth() + insets.left + insets.right,
				aResetICAViewFrame.getHeight() + insets.top + insets.bottom);
			aResetICAViewFrame.setVisible(true);

		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewFrame");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * Set the viewMapping1 to a new value.
	 * @param newValue com.ibm.igf.hmvc.ViewMapping
	 */
	private void setviewMapping1(com.ibm.igf.hmvc.ViewMapping newValue) {
		// Compares by reference. Only a different object is stored and pushed on to the panel
		// through connPtoP7SetSource, which the flag still blocks while the value is being copied
		// from the panel.
		if (ivjviewMapping1 != newValue) {
			try {
				ivjviewMapping1 = newValue;
				connPtoP7SetSource();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
}
