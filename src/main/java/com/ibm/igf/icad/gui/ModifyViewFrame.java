/*
 * Builds and wires a Swing window for editing one invoice line item. The window holds a grid of
 * formatted text fields inside a ViewPanel, with Update and Cancel buttons below. Each component
 * is created on first use by its own getter and cached in a field, so later calls return the same
 * object. The constructor's initialize step sets the content pane, then links the frame, the form
 * panel and an ItemDataModel to one shared ModifyEventController, then maps data model field
 * indices to components and labels to fields. Button clicks and the window's close request pass
 * through the inner handler to that controller, and callers use initializeView to choose which key
 * fields the user may edit.
 */
package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.DataModel;
import com.ibm.igf.hmvc.ViewFrame;
import com.ibm.igf.hmvc.ViewMapping;
import com.ibm.igf.hmvc.ViewPanel;
import com.ibm.igf.icad.gui.fields.JTextFieldBillingControl;
import com.ibm.igf.icad.gui.fields.JTextFieldDescription;
import com.ibm.igf.icad.gui.fields.JTextFieldEIN;
import com.ibm.igf.icad.gui.fields.JTextFieldPartNumber;
import com.ibm.igf.icad.gui.fields.JTextFieldSerial;
import com.ibm.igf.icad.gui.fields.JTextFieldSupplierNumber;
import com.ibm.igf.icad.gui.fields.JTextFieldTypeModel;
import com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency;
import com.ibm.igf.nacontract.gui.fields.JTextFieldCustomerNum;
import com.ibm.igf.nacontract.gui.fields.JTextFieldDate;
import com.ibm.igf.nacontract.gui.fields.JTextFieldFreeForm;
import com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Private getters create components on demand. The public methods let callers pick which fields
 * are editable and rerun the label and model mappings.
 */
public class ModifyViewFrame extends ViewFrame{
	private javax.swing.JLabel ivjBillControl = null;
	/**
	 * Created on first use by getItemDataModel and linked both ways with the controller during
	 * initConnections.
	 */
	private ItemDataModel ivjItemDataModel = null;
	/**
	 * Cancel button. Its clicks and the window's close request both reach the controller through
	 * connEtoM2.
	 */
	private javax.swing.JButton ivjJButton2 = null;
	/**
	 * Update button, forwarded to the controller by connEtoM1.
	 */
	private javax.swing.JButton ivjJButton4 = null;
	private javax.swing.JLabel ivjJLabel1 = null;
	private javax.swing.JLabel ivjJLabel10 = null;
	private javax.swing.JLabel ivjJLabel11 = null;
	private javax.swing.JLabel ivjJLabel12 = null;
	private javax.swing.JLabel ivjJLabel14 = null;
	private javax.swing.JLabel ivjJLabel2 = null;
	private javax.swing.JLabel ivjJLabel3 = null;
	private javax.swing.JLabel ivjJLabel4 = null;
	private javax.swing.JLabel ivjJLabel5 = null;
	private javax.swing.JLabel ivjJLabel7 = null;
	private javax.swing.JLabel ivjJLabel8 = null;
	/**
	 * Form panel that holds every label and field. It is typed as ViewPanel so its view mapping
	 * can tie components to data model indices and its toGUI can be extended.
	 */
	private ViewPanel ivjJPanel4 = null;
	/**
	 * Button bar placed along the south edge of the content pane.
	 */
	private javax.swing.JPanel ivjJPanel5 = null;
	private JTextFieldCustomerNum ivjJTextFieldCustomerNumber = null;
	private JTextFieldTypeModel ivjJTextFieldModel = null;
	private JTextFieldPartNumber ivjJTextFieldPartNumber = null;
	private JTextFieldNumeric ivjJTextFieldQuoteLineNumber = null;
	private JTextFieldSerial ivjJTextFieldSerial = null;
	private JTextFieldTypeModel ivjJTextFieldType = null;
	/**
	 * One controller shared by the frame, the form panel and the data model.
	 */
	private ModifyEventController ivjModifyEventController = null;
	private javax.swing.JPanel ivjViewFrameContentPane = null;; 
	/**
	 * Created by a field initializer, which runs before the constructor body, so it already exists
	 * when initConnections registers it.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JTextFieldBillingControl ivjJTextFieldBillingControlNumber = null;
	private JTextFieldEIN ivjJTextFieldInvoiceNumber = null;
	/**
	 * Invoice line number field. It shows index 0 of the data model and is never made editable
	 * here.
	 */
	private JTextFieldNumeric ivjJTextFieldLineNumber = null;
	private JTextFieldCurrency ivjJTextFieldPrice = null;
	private JTextFieldFreeForm ivjJTextFieldSupplierName = null;
	private JTextFieldSupplierNumber ivjJTextFieldSupplierNumber = null;
	private JTextFieldNumeric ivjJTextFieldTerm = null;
	/**
	 * Sits beside the invoice number in row 0 and is mapped to model index 15.
	 */
	private JTextFieldDate ivjJTextFieldInvoiceDate = null;
	private JLabel ivjJLabel = null;
	/**
	 * Description field, mapped to model index 7. It is kept disabled and read-only at creation
	 * and after every data load.
	 */
	private JTextFieldDescription ivjJTextFieldDescription = null;

/**
 * One listener serves both buttons and the frame's window events. It compares each event's source
 * with the cached components to pick a connection method and ignores any other source.
 */
class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.WindowListener {
		/**
		 * Each getter returns its single cached button, so an identity check picks out exactly one
		 * button per event.
		 */
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == ModifyViewFrame.this.getJButton4()) 
				connEtoM1(e);
			if (e.getSource() == ModifyViewFrame.this.getJButton2()) 
				connEtoM2(e);
		};
		public void windowActivated(java.awt.event.WindowEvent e) {};
		public void windowClosed(java.awt.event.WindowEvent e) {};
		/**
		 * Because initialize sets DO_NOTHING_ON_CLOSE, the close request alone does not hide the
		 * window. This branch turns it into a Cancel click instead.
		 */
		public void windowClosing(java.awt.event.WindowEvent e) {
			if (e.getSource() == ModifyViewFrame.this) 
				connEtoM3(e);
		};
		public void windowDeactivated(java.awt.event.WindowEvent e) {};
		public void windowDeiconified(java.awt.event.WindowEvent e) {};
		public void windowIconified(java.awt.event.WindowEvent e) {};
		public void windowOpened(java.awt.event.WindowEvent e) {};
	};
/**
 * ModifyViewFrame constructor comment.
 */
public ModifyViewFrame() {
	// The parent is built first, then initialize creates this frame's components and wiring.
	super();
	initialize();
}
/**
 * ModifyViewFrame constructor comment.
 * @param title java.lang.String
 * @param panel javax.swing.JPanel
 */
public ModifyViewFrame(String title, JPanel panel) {
	// Only the superclass constructor runs on this path, so this frame's components, listeners,
	// controller links and view mapping are not created here.
	super(title, panel);
}
/**
 * connEtoM1:  (JButton4.action.actionPerformed(java.awt.event.ActionEvent) --> ModifyEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoM1(java.awt.event.ActionEvent arg1) {
	try {
		// Passes the Update click through unchanged, so the controller receives the original event
		// whose source is the Update button.
		getModifyEventController().actionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		// Errors thrown by the controller are printed and then dropped, so the click ends without
		// rethrowing.
		handleException(ivjExc);
	}
}
/**
 * connEtoM2:  (JButton2.action.actionPerformed(java.awt.event.ActionEvent) --> ModifyEventController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoM2(java.awt.event.ActionEvent arg1) {
	try {
		// Forwards Cancel clicks the same way connEtoM1 forwards Update. A Cancel produced by
		// closing the window also arrives here.
		getModifyEventController().actionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM3:  (ModifyViewFrame.window.windowClosing(java.awt.event.WindowEvent) --> JButton2.doClick(I)V)
 * @param arg1 java.awt.event.WindowEvent
 */
private void connEtoM3(java.awt.event.WindowEvent arg1) {
	try {
		// doClick holds the button pressed for 5 milliseconds and fires its action listeners on
		// the calling thread. Closing the window therefore runs the same controller path as
		// clicking Cancel.
		getJButton2().doClick(5);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP2SetTarget:  (ModifyEventController.viewFrame <--> ModifyViewFrame.this)
 */
private void connPtoP2SetTarget() {
	try {
		// Gives the controller a reference back to this frame.
		getModifyEventController().setViewFrame(this);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP3SetTarget:  (ModifyEventController.this <--> ModifyViewFrame.eventController)
 */
private void connPtoP3SetTarget() {
	try {
		// Registers the shared controller as this frame's event controller in ViewFrame.
		setEventController(getModifyEventController());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP4SetTarget:  (ModifyEventController.viewPanel <--> JPanel4.this)
 */
private void connPtoP4SetTarget() {
	try {
		// Hands the controller the same form panel that is on screen.
		getModifyEventController().setViewPanel(getJPanel4());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP5SetTarget:  (JPanel4.eventController <--> ModifyEventController.this)
 */
private void connPtoP5SetTarget() {
	try {
		// Links the panel back to the controller, completing the two-way link that
		// connPtoP4SetTarget starts.
		getJPanel4().setEventController(getModifyEventController());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP6SetTarget:  (ModifyEventController.dataModel <--> ItemDataModel.this)
 */
private void connPtoP6SetTarget() {
	try {
		// getItemDataModel creates the data model here if no earlier call has done so.
		getModifyEventController().setDataModel(getItemDataModel());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP7SetTarget:  (ItemDataModel.eventController <--> ModifyEventController.this)
 */
private void connPtoP7SetTarget() {
	try {
		// Together with connPtoP6SetTarget, this makes the controller and the data model point at
		// each other.
		getItemDataModel().setEventController(getModifyEventController());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Keeps the description field disabled and read-only for any data model.
 */
public void enableDescription(DataModel aDataModel) {
	
	// Any model that is not an ItemDataModel, including null because instanceof is false for null,
	// takes this early return.
	if (!(aDataModel instanceof ItemDataModel)) {
		getJTextFieldDescription().setEnabled(false);
		getJTextFieldDescription().setEditable(false);
		return;
	}
	
	// The instanceof check above guarantees that this cast succeeds.
	ItemDataModel item = (ItemDataModel)aDataModel;

		// The panel's toGUI override calls this after the base class fill, so these settings are
		// the last ones applied each time data is shown.
		getJTextFieldDescription().setEnabled(false);
		getJTextFieldDescription().setEditable(false);
}
/**
 * Return the BillControl property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getBillControl() {
	// Every getter below follows this pattern: build once, configure, cache. If the constructor
	// throws, the field stays null and the next call tries again. If a later setter throws, the
	// partly configured component stays cached.
	if (ivjBillControl == null) {
		try {
			ivjBillControl = new javax.swing.JLabel();
			ivjBillControl.setName("BillControl");
			ivjBillControl.setText("Bill Control Number");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBillControl;
}
/**
 * Return the ItemDataModel property value.
 * @return com.ibm.igf.icad.gui.ItemDataModel
 */
private ItemDataModel getItemDataModel() {
	// If construction fails, the error is printed and null is returned. The connection methods
	// then fail and report through handleException.
	if (ivjItemDataModel == null) {
		try {
			ivjItemDataModel = new ItemDataModel();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjItemDataModel;
}
/**
 * Return the JButton2 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton2() {
	// The event handler compares sources against this exact instance, so it must not be replaced
	// after the listener is added.
	if (ivjJButton2 == null) {
		try {
			ivjJButton2 = new javax.swing.JButton();
			ivjJButton2.setName("JButton2");
			ivjJButton2.setToolTipText("Abandon changes");
			// The mnemonic lets the keyboard trigger Cancel, which follows the same controller
			// path as a mouse click.
			ivjJButton2.setMnemonic('C');
			ivjJButton2.setText("Cancel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButton2;
}
/**
 * Return the JButton4 property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButton4() {
	// As with Cancel, the handler matches events against this cached instance.
	if (ivjJButton4 == null) {
		try {
			ivjJButton4 = new javax.swing.JButton();
			ivjJButton4.setName("JButton4");
			ivjJButton4.setToolTipText("Update selected record in list");
			ivjJButton4.setMnemonic('U');
			ivjJButton4.setText("Update");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButton4;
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
			ivjJLabel.setText("Description");
		} catch (java.lang.Throwable ivjExc) {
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
			ivjJLabel1.setText("Supplier Name");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}
/**
 * Return the JLabel10 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel10() {
	if (ivjJLabel10 == null) {
		try {
			ivjJLabel10 = new javax.swing.JLabel();
			ivjJLabel10.setName("JLabel10");
			ivjJLabel10.setText("Quote Line #");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel10;
}
/**
 * Return the JLabel11 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel11() {
	if (ivjJLabel11 == null) {
		try {
			ivjJLabel11 = new javax.swing.JLabel();
			ivjJLabel11.setName("JLabel11");
			ivjJLabel11.setText("Invoice Line #");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel11;
}
/**
 * Return the JLabel12 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel12() {
	if (ivjJLabel12 == null) {
		try {
			ivjJLabel12 = new javax.swing.JLabel();
			ivjJLabel12.setName("JLabel12");
			ivjJLabel12.setText("Term");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel12;
}
/**
 * Return the JLabel14 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel14() {
	if (ivjJLabel14 == null) {
		try {
			ivjJLabel14 = new javax.swing.JLabel();
			ivjJLabel14.setName("JLabel14");
			ivjJLabel14.setText("Customer Number");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel14;
}
/**
 * Return the JLabel2 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel2() {
	if (ivjJLabel2 == null) {
		try {
			ivjJLabel2 = new javax.swing.JLabel();
			ivjJLabel2.setName("JLabel2");
			ivjJLabel2.setText("Invoice Number");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel2;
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
			ivjJLabel3.setText("Supplier Number");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel3;
}
/**
 * Return the JLabel4 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel4() {
	if (ivjJLabel4 == null) {
		try {
			ivjJLabel4 = new javax.swing.JLabel();
			ivjJLabel4.setName("JLabel4");
			ivjJLabel4.setText("Type / Model");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel4;
}
/**
 * Return the JLabel5 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel5() {
	if (ivjJLabel5 == null) {
		try {
			ivjJLabel5 = new javax.swing.JLabel();
			ivjJLabel5.setName("JLabel5");
			ivjJLabel5.setText("Serial");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel5;
}
/**
 * Return the JLabel7 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel7() {
	if (ivjJLabel7 == null) {
		try {
			ivjJLabel7 = new javax.swing.JLabel();
			ivjJLabel7.setName("JLabel7");
			ivjJLabel7.setText("Part Number");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel7;
}
/**
 * Return the JLabel8 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel8() {
	if (ivjJLabel8 == null) {
		try {
			ivjJLabel8 = new javax.swing.JLabel();
			ivjJLabel8.setName("JLabel8");
			ivjJLabel8.setText("Price");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel8;
}
/**
 * Return the JPanel4 property value.
 * @return ViewPanel
 */
private ViewPanel getJPanel4() {
	// The field is assigned before any add call below, so the nested getJPanel4 calls return this
	// instance instead of starting creation again.
	if (ivjJPanel4 == null) {
		try {
			ivjJPanel4 = new ViewPanel();
			// The anonymous subclass extends toGUI. The base class call runs first, then
			// enableDescription, so the description field's state is applied after every data
			// load.
			ivjJPanel4 = new ViewPanel(){
				public void toGUI(DataModel aDataModel) {

					super.toGUI(aDataModel);
					enableDescription(aDataModel);	
					}
			};
			ivjJPanel4.setName("JPanel4");
			// Grid plan: columns 0 and 3 hold labels, columns 1, 2 and 4 hold fields, and rows 0
			// to 6 run from top to bottom. Each block below builds fresh constraints for one
			// component.
			ivjJPanel4.setLayout(new java.awt.GridBagLayout());

			java.awt.GridBagConstraints constraintsJLabel4 = new java.awt.GridBagConstraints();
			constraintsJLabel4.gridx = 0; constraintsJLabel4.gridy = 1;
			constraintsJLabel4.anchor = java.awt.GridBagConstraints.WEST;
			// Every cell uses a 4-pixel gap on each side unless a block sets something else.
			constraintsJLabel4.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJLabel4(), constraintsJLabel4);

			java.awt.GridBagConstraints constraintsJLabel5 = new java.awt.GridBagConstraints();
			constraintsJLabel5.gridx = 0; constraintsJLabel5.gridy = 3;
			constraintsJLabel5.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel5.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJLabel5(), constraintsJLabel5);

			java.awt.GridBagConstraints constraintsJLabel7 = new java.awt.GridBagConstraints();
			constraintsJLabel7.gridx = 3; constraintsJLabel7.gridy = 1;
			constraintsJLabel7.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel7.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJLabel7(), constraintsJLabel7);

			java.awt.GridBagConstraints constraintsJLabel8 = new java.awt.GridBagConstraints();
			constraintsJLabel8.gridx = 3; constraintsJLabel8.gridy = 3;
			constraintsJLabel8.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel8.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJLabel8(), constraintsJLabel8);

			java.awt.GridBagConstraints constraintsJLabel10 = new java.awt.GridBagConstraints();
			constraintsJLabel10.gridx = 0; constraintsJLabel10.gridy = 4;
			constraintsJLabel10.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel10.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJLabel10(), constraintsJLabel10);

			java.awt.GridBagConstraints constraintsJLabel11 = new java.awt.GridBagConstraints();
			constraintsJLabel11.gridx = 3; constraintsJLabel11.gridy = 5;
			constraintsJLabel11.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel11.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJLabel11(), constraintsJLabel11);

			java.awt.GridBagConstraints constraintsJLabel12 = new java.awt.GridBagConstraints();
			constraintsJLabel12.gridx = 3; constraintsJLabel12.gridy = 4;
			constraintsJLabel12.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel12.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJLabel12(), constraintsJLabel12);

			java.awt.GridBagConstraints constraintsJTextFieldType = new java.awt.GridBagConstraints();
			constraintsJTextFieldType.gridx = 1; constraintsJTextFieldType.gridy = 1;
			constraintsJTextFieldType.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldType.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJTextFieldType(), constraintsJTextFieldType);

			java.awt.GridBagConstraints constraintsJTextFieldModel = new java.awt.GridBagConstraints();
			// The model field goes into the same cell as the type field, column 1 of row 1. Its
			// left inset of 54 pixels starts it 50 pixels further right than the type field, so
			// the two sit side by side in one cell.
			constraintsJTextFieldModel.gridx = 1; constraintsJTextFieldModel.gridy = 1;
			constraintsJTextFieldModel.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldModel.insets = new java.awt.Insets(4, 54, 4, 4);
			getJPanel4().add(getJTextFieldModel(), constraintsJTextFieldModel);

			java.awt.GridBagConstraints constraintsJTextFieldPrice = new java.awt.GridBagConstraints();
			constraintsJTextFieldPrice.gridx = 4; constraintsJTextFieldPrice.gridy = 3;
			constraintsJTextFieldPrice.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldPrice.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJTextFieldPrice(), constraintsJTextFieldPrice);

			java.awt.GridBagConstraints constraintsJTextFieldSerial = new java.awt.GridBagConstraints();
			constraintsJTextFieldSerial.gridx = 1; constraintsJTextFieldSerial.gridy = 3;
			// Serial spans columns 1 and 2 of row 3.
			constraintsJTextFieldSerial.gridwidth = 2;
			constraintsJTextFieldSerial.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldSerial.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJTextFieldSerial(), constraintsJTextFieldSerial);

			java.awt.GridBagConstraints constraintsJTextFieldPartNumber = new java.awt.GridBagConstraints();
			constraintsJTextFieldPartNumber.gridx = 4; constraintsJTextFieldPartNumber.gridy = 1;
			// Part number starts at column 4 and spans three columns.
			constraintsJTextFieldPartNumber.gridwidth = 3;
			constraintsJTextFieldPartNumber.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldPartNumber.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJTextFieldPartNumber(), constraintsJTextFieldPartNumber);

			java.awt.GridBagConstraints constraintsJTextFieldQuoteLineNumber = new java.awt.GridBagConstraints();
			constraintsJTextFieldQuoteLineNumber.gridx = 1; constraintsJTextFieldQuoteLineNumber.gridy = 4;
			constraintsJTextFieldQuoteLineNumber.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldQuoteLineNumber.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJTextFieldQuoteLineNumber(), constraintsJTextFieldQuoteLineNumber);

			java.awt.GridBagConstraints constraintsJTextFieldTerm = new java.awt.GridBagConstraints();
			constraintsJTextFieldTerm.gridx = 4; constraintsJTextFieldTerm.gridy = 4;
			constraintsJTextFieldTerm.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldTerm.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJTextFieldTerm(), constraintsJTextFieldTerm);

			java.awt.GridBagConstraints constraintsJTextFieldLineNumber = new java.awt.GridBagConstraints();
			constraintsJTextFieldLineNumber.gridx = 4; constraintsJTextFieldLineNumber.gridy = 5;
			constraintsJTextFieldLineNumber.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldLineNumber.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJTextFieldLineNumber(), constraintsJTextFieldLineNumber);

			java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
			constraintsJLabel2.gridx = 0; constraintsJLabel2.gridy = 0;
			constraintsJLabel2.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel2.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJLabel2(), constraintsJLabel2);

			java.awt.GridBagConstraints constraintsJTextFieldInvoiceNumber = new java.awt.GridBagConstraints();
			constraintsJTextFieldInvoiceNumber.gridx = 1; constraintsJTextFieldInvoiceNumber.gridy = 0;
			constraintsJTextFieldInvoiceNumber.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldInvoiceNumber.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJTextFieldInvoiceNumber(), constraintsJTextFieldInvoiceNumber);

			java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
			constraintsJLabel3.gridx = 3; constraintsJLabel3.gridy = 6;
			constraintsJLabel3.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel3.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJLabel3(), constraintsJLabel3);

			java.awt.GridBagConstraints constraintsJTextFieldSupplierNumber = new java.awt.GridBagConstraints();
			constraintsJTextFieldSupplierNumber.gridx = 4; constraintsJTextFieldSupplierNumber.gridy = 6;
			constraintsJTextFieldSupplierNumber.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldSupplierNumber.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJTextFieldSupplierNumber(), constraintsJTextFieldSupplierNumber);

			java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
			constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 6;
			constraintsJLabel1.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJLabel1(), constraintsJLabel1);

			java.awt.GridBagConstraints constraintsJTextFieldSupplierName = new java.awt.GridBagConstraints();
			constraintsJTextFieldSupplierName.gridx = 1; constraintsJTextFieldSupplierName.gridy = 6;
			// Supplier name spans columns 1 and 2 of row 6, matching the serial field above it.
			constraintsJTextFieldSupplierName.gridwidth = 2;
			constraintsJTextFieldSupplierName.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldSupplierName.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJTextFieldSupplierName(), constraintsJTextFieldSupplierName);

			java.awt.GridBagConstraints constraintsJLabel14 = new java.awt.GridBagConstraints();
			constraintsJLabel14.gridx = 3; constraintsJLabel14.gridy = 0;
			constraintsJLabel14.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel14.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJLabel14(), constraintsJLabel14);

			java.awt.GridBagConstraints constraintsJTextFieldCustomerNumber = new java.awt.GridBagConstraints();
			constraintsJTextFieldCustomerNumber.gridx = 4; constraintsJTextFieldCustomerNumber.gridy = 0;
			constraintsJTextFieldCustomerNumber.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldCustomerNumber.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJTextFieldCustomerNumber(), constraintsJTextFieldCustomerNumber);

			java.awt.GridBagConstraints constraintsBillControl = new java.awt.GridBagConstraints();
			// No anchor is set, so this label uses the default CENTER anchor instead of the WEST
			// anchor the other labels use.
			constraintsBillControl.gridx = 0; constraintsBillControl.gridy = 5;
			constraintsBillControl.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getBillControl(), constraintsBillControl);

			java.awt.GridBagConstraints constraintsJTextFieldBillingControlNumber = new java.awt.GridBagConstraints();
			constraintsJTextFieldBillingControlNumber.gridx = 1; constraintsJTextFieldBillingControlNumber.gridy = 5;
			constraintsJTextFieldBillingControlNumber.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldBillingControlNumber.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJTextFieldBillingControlNumber(), constraintsJTextFieldBillingControlNumber);

			java.awt.GridBagConstraints constraintsJTextFieldInvoiceDate = new java.awt.GridBagConstraints();
			// The invoice date takes column 2 of row 0, right of the invoice number, and has no
			// label of its own.
			constraintsJTextFieldInvoiceDate.gridx = 2; constraintsJTextFieldInvoiceDate.gridy = 0;
			constraintsJTextFieldInvoiceDate.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldInvoiceDate.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJTextFieldInvoiceDate(), constraintsJTextFieldInvoiceDate);

			java.awt.GridBagConstraints constraintsJLabel = new java.awt.GridBagConstraints();
			constraintsJLabel.gridx = 0; constraintsJLabel.gridy = 2;
			constraintsJLabel.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJLabel.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJLabel(), constraintsJLabel);

			java.awt.GridBagConstraints constraintsJTextFieldDescription = new java.awt.GridBagConstraints();
			constraintsJTextFieldDescription.gridx = 1; constraintsJTextFieldDescription.gridy = 2;
			// Description spans columns 1 through 4, the full width to the right of its label in
			// row 2.
			constraintsJTextFieldDescription.gridwidth = 4;
			constraintsJTextFieldDescription.anchor = java.awt.GridBagConstraints.WEST;
			constraintsJTextFieldDescription.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel4().add(getJTextFieldDescription(), constraintsJTextFieldDescription);
		} catch (java.lang.Throwable ivjExc) {
			// A failure part-way leaves the panel cached with only the components added so far.
			handleException(ivjExc);
		}
	}
	return ivjJPanel4;
}
/**
 * Return the JPanel5 property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJPanel5() {
	if (ivjJPanel5 == null) {
		try {
			ivjJPanel5 = new javax.swing.JPanel();
			ivjJPanel5.setName("JPanel5");
			ivjJPanel5.setLayout(new java.awt.FlowLayout());
			// FlowLayout keeps insertion order, so Update appears left of Cancel. FlowLayout
			// ignores the name passed as the constraint when placing components.
			getJPanel5().add(getJButton4(), getJButton4().getName());
			ivjJPanel5.add(getJButton2());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel5;
}
/**
 * Return the JTextFieldBillingControlNumber property value.
 * @return com.ibm.igf.icad.gui.fields.JTextFieldBillingControl
 */
private JTextFieldBillingControl getJTextFieldBillingControlNumber() {
	if (ivjJTextFieldBillingControlNumber == null) {
		try {
			ivjJTextFieldBillingControlNumber = new JTextFieldBillingControl();
			ivjJTextFieldBillingControlNumber.setName("JTextFieldBillingControlNumber");
			// Width 3 is also used for the line number, quote line and term fields. The price
			// field uses 15 and the supplier name uses 30.
			ivjJTextFieldBillingControlNumber.setFieldWidth(3);
			ivjJTextFieldBillingControlNumber.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldBillingControlNumber;
}
/**
 * Return the JTextFieldCustomerNumber property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldCustomerNum
 */
private JTextFieldCustomerNum getJTextFieldCustomerNumber() {
	if (ivjJTextFieldCustomerNumber == null) {
		try {
			ivjJTextFieldCustomerNumber = new JTextFieldCustomerNum();
			ivjJTextFieldCustomerNumber.setName("JTextFieldCustomerNumber");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldCustomerNumber;
}
/**
 * Return the JTextFieldDescription property value.
 * @return com.ibm.igf.icad.gui.fields.JTextFieldDescription
 */
private JTextFieldDescription getJTextFieldDescription() {
	if (ivjJTextFieldDescription == null) {
		try {
			ivjJTextFieldDescription = new JTextFieldDescription();
			ivjJTextFieldDescription.setName("JTextFieldDescription");
			// Created read-only and disabled, the same state enableDescription reapplies after
			// each toGUI.
			ivjJTextFieldDescription.setEditable(false);
			ivjJTextFieldDescription.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldDescription;
}
/**
 * Return the JTextFieldInvoiceDate property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldDate
 */
private JTextFieldDate getJTextFieldInvoiceDate() {
	if (ivjJTextFieldInvoiceDate == null) {
		try {
			ivjJTextFieldInvoiceDate = new JTextFieldDate();
			ivjJTextFieldInvoiceDate.setName("JTextFieldInvoiceDate");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldInvoiceDate;
}
/**
 * Return the JTextFieldInvoiceNumber property value.
 * @return com.ibm.igf.icad.gui.fields.JTextFieldEIN
 */
private JTextFieldEIN getJTextFieldInvoiceNumber() {
	if (ivjJTextFieldInvoiceNumber == null) {
		try {
			ivjJTextFieldInvoiceNumber = new JTextFieldEIN();
			ivjJTextFieldInvoiceNumber.setName("JTextFieldInvoiceNumber");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldInvoiceNumber;
}
/**
 * Return the JTextFieldLineNumber property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric
 */
private JTextFieldNumeric getJTextFieldLineNumber() {
	if (ivjJTextFieldLineNumber == null) {
		try {
			ivjJTextFieldLineNumber = new JTextFieldNumeric();
			ivjJTextFieldLineNumber.setName("JTextFieldLineNumber");
			ivjJTextFieldLineNumber.setFieldWidth(3);
			// Starts at "0" and stays enabled but not editable, so the value can be seen and
			// selected but not typed over. initializeView does not change this field.
			ivjJTextFieldLineNumber.setText("0");
			ivjJTextFieldLineNumber.setEditable(false);
			ivjJTextFieldLineNumber.setEnabled(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldLineNumber;
}
/**
 * Return the JTextFieldModel property value.
 * @return com.ibm.igf.icad.gui.fields.JTextFieldTypeModel
 */
private JTextFieldTypeModel getJTextFieldModel() {
	if (ivjJTextFieldModel == null) {
		try {
			ivjJTextFieldModel = new JTextFieldTypeModel();
			ivjJTextFieldModel.setName("JTextFieldModel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldModel;
}
/**
 * Return the JTextFieldPartNumber property value.
 * @return com.ibm.igf.icad.gui.fields.JTextFieldPartNumber
 */
private JTextFieldPartNumber getJTextFieldPartNumber() {
	if (ivjJTextFieldPartNumber == null) {
		try {
			ivjJTextFieldPartNumber = new JTextFieldPartNumber();
			ivjJTextFieldPartNumber.setName("JTextFieldPartNumber");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldPartNumber;
}
/**
 * Return the JTextFieldPrice property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency
 */
private JTextFieldCurrency getJTextFieldPrice() {
	if (ivjJTextFieldPrice == null) {
		try {
			ivjJTextFieldPrice = new JTextFieldCurrency();
			ivjJTextFieldPrice.setName("JTextFieldPrice");
			ivjJTextFieldPrice.setFieldWidth(15);
			// Shows 0.00 until data is loaded into the field.
			ivjJTextFieldPrice.setText("0.00");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldPrice;
}
/**
 * Return the JTextFieldQuoteLineNumber property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric
 */
private JTextFieldNumeric getJTextFieldQuoteLineNumber() {
	if (ivjJTextFieldQuoteLineNumber == null) {
		try {
			ivjJTextFieldQuoteLineNumber = new JTextFieldNumeric();
			ivjJTextFieldQuoteLineNumber.setName("JTextFieldQuoteLineNumber");
			ivjJTextFieldQuoteLineNumber.setFieldWidth(3);
			// Quote line and term start empty, unlike the line number, which starts at "0".
			ivjJTextFieldQuoteLineNumber.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldQuoteLineNumber;
}
/**
 * Return the JTextFieldSerial property value.
 * @return com.ibm.igf.icad.gui.fields.JTextFieldSerial
 */
private JTextFieldSerial getJTextFieldSerial() {
	if (ivjJTextFieldSerial == null) {
		try {
			ivjJTextFieldSerial = new JTextFieldSerial();
			ivjJTextFieldSerial.setName("JTextFieldSerial");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldSerial;
}
/**
 * Return the JTextFieldSupplierName property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldFreeForm
 */
private JTextFieldFreeForm getJTextFieldSupplierName() {
	if (ivjJTextFieldSupplierName == null) {
		try {
			ivjJTextFieldSupplierName = new JTextFieldFreeForm();
			ivjJTextFieldSupplierName.setName("JTextFieldSupplierName");
			ivjJTextFieldSupplierName.setFieldWidth(30);
			// Supplier name and number start read-only, and initializeView leaves both unchanged.
			ivjJTextFieldSupplierName.setEditable(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldSupplierName;
}
/**
 * Return the JTextFieldSupplierNumber property value.
 * @return com.ibm.igf.icad.gui.fields.JTextFieldSupplierNumber
 */
private JTextFieldSupplierNumber getJTextFieldSupplierNumber() {
	if (ivjJTextFieldSupplierNumber == null) {
		try {
			ivjJTextFieldSupplierNumber = new JTextFieldSupplierNumber();
			ivjJTextFieldSupplierNumber.setName("JTextFieldSupplierNumber");
			ivjJTextFieldSupplierNumber.setEditable(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldSupplierNumber;
}
/**
 * Return the JTextFieldTerm property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric
 */
private JTextFieldNumeric getJTextFieldTerm() {
	if (ivjJTextFieldTerm == null) {
		try {
			ivjJTextFieldTerm = new JTextFieldNumeric();
			ivjJTextFieldTerm.setName("JTextFieldTerm");
			ivjJTextFieldTerm.setFieldWidth(3);
			ivjJTextFieldTerm.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldTerm;
}
/**
 * Return the JTextFieldType property value.
 * @return com.ibm.igf.icad.gui.fields.JTextFieldTypeModel
 */
private JTextFieldTypeModel getJTextFieldType() {
	if (ivjJTextFieldType == null) {
		try {
			ivjJTextFieldType = new JTextFieldTypeModel();
			ivjJTextFieldType.setName("JTextFieldType");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldType;
}
/**
 * Return the ModifyEventController property value.
 * @return com.ibm.igf.icad.gui.ModifyEventController
 */
private ModifyEventController getModifyEventController() {
	if (ivjModifyEventController == null) {
		try {
			ivjModifyEventController = new ModifyEventController();
			// The name given is the controller's fully qualified class name.
			ivjModifyEventController.setName("com.ibm.igf.icad.gui.ModifyEventController");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjModifyEventController;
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
			// Buttons go to the south edge and the form fills the center, so BorderLayout gives
			// any extra window space to the form.
			getViewFrameContentPane().add(getJPanel5(), "South");
			getViewFrameContentPane().add(getJPanel4(), "Center");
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
	// Every caught Throwable in this class ends here. It is printed to standard error and not
	// rethrown, so construction and event handling continue after a failure.
	System.err.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.err);
}
/**
 * Initializes connections
 * @exception java.lang.Exception The exception description.
 */
private void initConnections() throws java.lang.Exception {
	// The buttons were already built when the content pane was set, so these getters return the
	// cached instances the handler will compare against.
	this.addWindowListener(ivjEventHandler);
	getJButton4().addActionListener(ivjEventHandler);
	getJButton2().addActionListener(ivjEventHandler);
	// The six links all use the instance from getModifyEventController. The first call creates it
	// and each later call reuses it, so the frame, panel and data model share one controller.
	connPtoP4SetTarget();
	connPtoP7SetTarget();
	connPtoP3SetTarget();
	connPtoP6SetTarget();
	connPtoP5SetTarget();
	connPtoP2SetTarget();
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("ModifyViewFrame");
		// Close requests are handled by the event handler's windowClosing branch instead of by the
		// frame itself.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		// 762 by 383 is the outer size, which includes the window decorations.
		setSize(762, 383);
		setTitle("Modify Invoice Line Items");
		// Building the content pane creates the form panel, the button bar and every field through
		// their getters.
		setContentPane(getViewFrameContentPane());
		// Runs after the content pane is set, so the controller is linked to the same panel and
		// buttons that are on screen.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Outside the try block, so the view mapping and label associations are still set up even if a
	// step above threw.
	initializeViewMapping();
	initializeAccessibility();
}
/**
 * Associates each label with its field.
 */
public void initializeAccessibility() {
	// setLabelFor ties each label to its field, so assistive technology can announce the field by
	// the label's text.
	getJLabel2().setLabelFor(getJTextFieldInvoiceNumber());
	getJLabel4().setLabelFor(getJTextFieldType());
	getJLabel().setLabelFor(getJTextFieldDescription());
	getJLabel5().setLabelFor(getJTextFieldSerial());
	getJLabel10().setLabelFor(getJTextFieldQuoteLineNumber());
	getBillControl().setLabelFor(getJTextFieldBillingControlNumber());
	getJLabel1().setLabelFor(getJTextFieldSupplierName());
	getJLabel14().setLabelFor(getJTextFieldCustomerNumber());
	getJLabel7().setLabelFor(getJTextFieldPartNumber());
	getJLabel8().setLabelFor(getJTextFieldPrice());
	getJLabel12().setLabelFor(getJTextFieldTerm());
	// The "Invoice Line #" label describes the read-only line number field.
	getJLabel11().setLabelFor(getJTextFieldLineNumber());
	getJLabel3().setLabelFor(getJTextFieldSupplierNumber());
}
/**
 * Enables and makes editable the fields selected by the given flags.
 */
public void initializeView(boolean partOnly, boolean TSonly, boolean multiTS, boolean allEnable) {
	//partOnly - Part field enabled
	//TSonly - Type Model, Serial, Part, customer number and quote line # enabled
	//multiTS - Type Model, customer number and quote line # enabled
	//allEnable - all these fields enabled
	//fields not enabled by any flag are disabled
	boolean typeEnable = false;
	// Each flag starts false, so with all four arguments false the six key fields end up disabled
	// and read-only.
	boolean serialEnable = false;
	boolean customerEnable = false;
	boolean quoteEnable = false;
	boolean partEnable = false;
	
	// The flags combine by OR: each one only turns fields on, and none turns a field off. For
	// example, partOnly and multiTS together enable type, model, quote line, customer and part,
	// while serial stays disabled.
	if (partOnly)
		partEnable = true;
	// TSonly enables serial and part in addition to everything multiTS enables.
	if (TSonly) {
		typeEnable = true;
		serialEnable = true;
		partEnable = true;
		quoteEnable = true;
		customerEnable = true;
	}
	if (multiTS) {
		typeEnable = true;
		quoteEnable = true;
		customerEnable = true;
	}
	// allEnable turns on the same five switches as TSonly, so either one alone gives the same
	// result.
	if (allEnable) {
		typeEnable = true;
		serialEnable = true;
		quoteEnable = true;
		customerEnable = true;
		partEnable = true;
	}
	// Type and model share one switch, and each field gets the same value for enabled and
	// editable, so none of these six ends up enabled but read-only. Other fields, such as price
	// and term, keep their current state.
	getJTextFieldType().setEnabled(typeEnable);
	getJTextFieldType().setEditable(typeEnable);
	getJTextFieldModel().setEnabled(typeEnable);
	getJTextFieldModel().setEditable(typeEnable);
	getJTextFieldSerial().setEnabled(serialEnable);
	getJTextFieldSerial().setEditable(serialEnable);
	getJTextFieldCustomerNumber().setEnabled(customerEnable);
	getJTextFieldCustomerNumber().setEditable(customerEnable);
	getJTextFieldQuoteLineNumber().setEnabled(quoteEnable);
	getJTextFieldQuoteLineNumber().setEditable(quoteEnable);
	getJTextFieldPartNumber().setEnabled(partEnable);
	getJTextFieldPartNumber().setEditable(partEnable);
}
/**
 * Maps the data model's field indices to the edit components.
 */
public void initializeViewMapping() {
	// The mapping belongs to the form panel. Each call pairs a data model field index with the
	// component that shows that field.
	ViewMapping mapping = getJPanel4().getViewMapping();
	// No component is registered here for indices 4, 5, 9, 10 or 18.
	mapping.setComponent(14, getJTextFieldInvoiceNumber());
	mapping.setComponent(15, getJTextFieldInvoiceDate());
	mapping.setComponent(13, getJTextFieldCustomerNumber());
	mapping.setComponent(1, getJTextFieldType());
	mapping.setComponent(2, getJTextFieldModel());
	mapping.setComponent(6, getJTextFieldPartNumber());
	mapping.setComponent(3, getJTextFieldSerial());
	mapping.setComponent(8, getJTextFieldPrice());
	mapping.setComponent(17, getJTextFieldSupplierName());
	mapping.setComponent(16, getJTextFieldSupplierNumber());
	mapping.setComponent(12, getJTextFieldQuoteLineNumber());
	mapping.setComponent(19, getJTextFieldTerm());
	mapping.setComponent(11, getJTextFieldBillingControlNumber());
	// Index 0 goes to the read-only line number field, and index 7 to the description field that
	// enableDescription keeps disabled.
	mapping.setComponent(0, getJTextFieldLineNumber());
	mapping.setComponent(7, getJTextFieldDescription());      
}
/**
 * Standalone launcher that builds the frame with the no-argument constructor and shows it.
 */
public static void main(java.lang.String[] args) {
	try {
		ModifyViewFrame aModifyViewFrame;
		aModifyViewFrame = new ModifyViewFrame();
		// This listener ends the process on close. The frame's own handler also receives the
		// closing event and clicks Cancel.
		aModifyViewFrame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		//show it
		aModifyViewFrame.setVisible(true);
		// Insets are known only once the frame is showing, which is why setVisible is called
		// first.
		java.awt.Insets insets = aModifyViewFrame.getInsets();
		// Grows the frame by its decoration sizes. For example, insets of 30 at the top and 4 on
		// the other sides turn 762 by 383 into 770 by 417.
		aModifyViewFrame.setSize(aModifyViewFrame.getWidth() + insets.left + insets.right, aModifyViewFrame.getHeight() + insets.top + insets.bottom);
		aModifyViewFrame.setVisible(true);
	} catch (Throwable exception) {
		// Any failure while building or showing the frame is printed here, and main then returns.
		System.err.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewFrame");
		exception.printStackTrace(System.out);
	}
}


}
