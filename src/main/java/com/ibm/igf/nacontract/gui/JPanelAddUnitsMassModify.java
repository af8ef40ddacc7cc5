/*
 * A Swing panel for a mass modify of add-units records: a grid of vendor number, read-only vendor
 * legal name, control number and comments fields sits above Update and Cancel buttons. Components
 * are built lazily by getters that cache them in fields, and button clicks and focus loss on the
 * vendor-number field are forwarded to a DetailControllerMassModifyAddUnits. The no-argument
 * constructor lays out the panel, then registers the listeners and gives the controller this panel
 * and a DataModelAddUnits. getComponentList maps model column indexes to the input fields, and
 * setFieldsByDataModel locks or unlocks two of them based on the model's equipment source.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.DetailControllerMassModifyAddUnits;
import com.ibm.igf.nacontract.gui.fields.JEntryField;
import com.ibm.igf.nacontract.gui.fields.JTextFieldCustomerNum;
import com.ibm.igf.nacontract.gui.fields.JTextFieldFreeForm;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddUnits;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class JPanelAddUnitsMassModify extends DataPanel {
private JButton ivjJButtonCancel = null;
private JButton ivjJButtonUpdate = null;
private JLabel ivjJLabel = null;
private JLabel ivjJLabel1 = null;
private JLabel ivjJLabel2 = null;
private JLabel ivjJLabel3 = null;
private JPanel ivjJPanel1 = null;
private JPanel ivjJPanel2 = null;
private JTextField ivjJTextField = null;
private JTextFieldCustomerNum ivjJTextFieldCustomerNum = null;
private JTextFieldFreeForm ivjJTextFieldFreeForm = null;
private DataModelAddUnits ivjDataModelAddUnits = null;
private DetailControllerMassModifyAddUnits ivjDetailController = null;
/**
 * One handler instance is shared by both buttons and the vendor-number field, so every event from
 * this panel passes through it.
 */
IvjEventHandler ivjEventHandler = new IvjEventHandler();

/**
 * Tells sources apart by reference identity against the getters' results, which works because each
 * getter returns the same cached component on every call after the first.
 */
class IvjEventHandler implements ActionListener, FocusListener {
	public void actionPerformed(ActionEvent e) {
		// Cancel and Update both reach the same controller method with the event unchanged, so the
		// controller must tell them apart from the event's source.
		if (e.getSource() == JPanelAddUnitsMassModify.this.getJButtonCancel()) 
			connEtoM2(e);
		if (e.getSource() == JPanelAddUnitsMassModify.this.getJButtonUpdate()) 
			connEtoM1(e);
	};
	/**
	 * Focus gain is ignored; only losing focus on the vendor-number field is passed on.
	 */
	public void focusGained(FocusEvent e) {};
	public void focusLost(FocusEvent e) {
		if (e.getSource() == JPanelAddUnitsMassModify.this.getJTextFieldCustomerNum()) 
			connEtoM3(e);
	};
};
/**
 * The control-number input, declared after the inner class but built and cached the same way as
 * the other components.
 */
private JEntryField ivjJTextFieldBillControl = null;

/**
 * JPanelAddUnitsMassModify constructor comment.
 */
public JPanelAddUnitsMassModify() {
	super();
	// Only this constructor builds the layout and wiring; the other constructors leave the panel
	// without children, listeners or controller links.
	initialize();
}
/**
 * JPanelAddUnitsMassModify constructor comment.
 * @param layout java.awt.LayoutManager
 */
public JPanelAddUnitsMassModify(LayoutManager layout) {
	// Does not call initialize, so nothing is added or connected here, although getComponentList
	// can still create the fields on demand.
	super(layout);
}
/**
 * JPanelAddUnitsMassModify constructor comment.
 * @param layout java.awt.LayoutManager
 * @param isDoubleBuffered boolean
 */
public JPanelAddUnitsMassModify(LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}
/**
 * JPanelAddUnitsMassModify constructor comment.
 * @param isDoubleBuffered boolean
 */
public JPanelAddUnitsMassModify(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}
private void connEtoM1(ActionEvent event) {
	/* Forward the Update button event to the Detail Controller */
	try {
		// Any Throwable from the controller is printed by handleException and the event is
		// otherwise dropped, so a failing update leaves the panel as it was.
		getDetailController().actionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		// handleException prints the stack trace of any failure in the controller.
		handleException(ivjExc);
	}
}

private void connEtoM2(ActionEvent event) {
	/* Forward the Cancel button event to the Detail Controller */
	try {
		getDetailController().actionPerformed(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoM3(FocusEvent event) {
	/* Forward the customer number focus loss to the Detail Controller */
	try {
		// Gives the controller the focus event from the vendor-number field so it can react once
		// the user leaves that field.
		getDetailController().focusLost(event);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connPtoP1SetTarget() {
	/* Set the target from the source */
	try {
		// Gives the controller a back-reference to this panel so it can read and change the
		// fields.
		getDetailController().setJPanel(this);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connPtoP2SetTarget() {
	/* Set the target from the source */
	try {
		// Passes the same lazily created model that getComponentList sizes its array from, so the
		// controller and the panel work with one model instance.
		getDetailController().setDataModel(getDataModelAddUnits());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * @return javax.swing.JComponent[]
 */
public javax.swing.JComponent[] getComponentList() {
	// Built once and then cached in the inherited componentList field; later calls return the same
	// array even if the model changes.
	if (componentList == null) {
		// The array has one slot per model column, but only the four columns below get a component
		// and every other slot stays null.
		componentList = new JComponent[getDataModelAddUnits().getColumnCount()];
		componentList[DataModelAddUnits.VENDORCUSTOMERNUMBER] = getJTextFieldCustomerNum();
		componentList[DataModelAddUnits.VENDORCUSTOMERNUMBERLEGALNAME] = getJTextField();
		componentList[DataModelAddUnits.INTERNAL_COMMENTS] = getJTextFieldFreeForm();
		componentList[DataModelAddUnits.BILL_CTRL] = getJTextFieldBillControl();
	}
	return componentList;
}
/**
 * Return the DataModel property value.
 * @return com.ibm.igf.nacontract.model.DataModelAddUnits
 */
private DataModelAddUnits getDataModelAddUnits() {
	// If construction throws, the exception is reported and null is returned; the next call tries
	// again.
	if (ivjDataModelAddUnits == null) {
		try {
			ivjDataModelAddUnits = new com.ibm.igf.nacontract.model.DataModelAddUnits();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDataModelAddUnits;
}

/**
 * Public and lazy, so the controller exists from its first use, whether that is a forwarded event
 * or an outside caller; if construction throws, null is returned and the next call tries again.
 */
public DetailControllerMassModifyAddUnits getDetailController() {
	if (ivjDetailController == null) {
		try {
			ivjDetailController = new com.ibm.igf.nacontract.controller.DetailControllerMassModifyAddUnits();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDetailController;
}
/**
 * Return the JButtonCancel property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonCancel() {
	if (ivjJButtonCancel == null) {
		try {
			ivjJButtonCancel = new javax.swing.JButton();
			ivjJButtonCancel.setName("JButtonCancel");
			// With the mnemonics, Alt+C triggers Cancel and Alt+U triggers Update.
			ivjJButtonCancel.setMnemonic('C');
			ivjJButtonCancel.setText("Cancel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonCancel;
}
/**
 * Return the JButtonUpdate property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonUpdate() {
	if (ivjJButtonUpdate == null) {
		try {
			ivjJButtonUpdate = new javax.swing.JButton();
			ivjJButtonUpdate.setName("JButtonUpdate");
			ivjJButtonUpdate.setMnemonic('U');
			ivjJButtonUpdate.setText("Update");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonUpdate;
}
/**
 * Return the JLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel() {
	if (ivjJLabel == null) {
		try {
			ivjJLabel = new javax.swing.JLabel();
			ivjJLabel.setName("JLabel");
			ivjJLabel.setText("Vendor Number");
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
private JLabel getJLabel1() {
	if (ivjJLabel1 == null) {
		try {
			ivjJLabel1 = new javax.swing.JLabel();
			ivjJLabel1.setName("JLabel1");
			ivjJLabel1.setText("Vendor Legal Name");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}
/**
 * Return the JLabel2 property value.
 * @return javax.swing.JLabel
 */
private JLabel getJLabel2() {
	if (ivjJLabel2 == null) {
		try {
			ivjJLabel2 = new javax.swing.JLabel();
			ivjJLabel2.setName("JLabel2");
			ivjJLabel2.setText("Control Number");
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
private JLabel getJLabel3() {
	if (ivjJLabel3 == null) {
		try {
			ivjJLabel3 = new javax.swing.JLabel();
			ivjJLabel3.setName("JLabel3");
			ivjJLabel3.setText("Comments");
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
private JPanel getJPanel1() {
	if (ivjJPanel1 == null) {
		try {
			ivjJPanel1 = new javax.swing.JPanel();
			ivjJPanel1.setName("JPanel1");
			ivjJPanel1.setLayout(new FlowLayout());
			// FlowLayout places the buttons in the order they are added, Update then Cancel, and
			// takes no notice of the name strings passed as constraints.
			getJPanel1().add(getJButtonUpdate(), getJButtonUpdate().getName());
			getJPanel1().add(getJButtonCancel(), getJButtonCancel().getName());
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
private JPanel getJPanel2() {
	if (ivjJPanel2 == null) {
		try {
			ivjJPanel2 = new javax.swing.JPanel();
			ivjJPanel2.setName("JPanel2");
			// Three rows: row 0 holds vendor number label and field, then legal name label and
			// field; row 1 holds the control number; row 2 holds the comments, every cell with a
			// 4-pixel inset on each side.
			ivjJPanel2.setLayout(new GridBagLayout());
			java.awt.GridBagConstraints constraintsJLabel = new GridBagConstraints();
			constraintsJLabel.gridx = 0; 
			constraintsJLabel.gridy = 0;
			constraintsJLabel.anchor = GridBagConstraints.WEST;
			constraintsJLabel.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel(), constraintsJLabel);

			java.awt.GridBagConstraints constraintsJTextFieldCustomerNum = new GridBagConstraints();
			constraintsJTextFieldCustomerNum.gridx = 1; 
			constraintsJTextFieldCustomerNum.gridy = 0;
			constraintsJTextFieldCustomerNum.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldCustomerNum.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldCustomerNum(), constraintsJTextFieldCustomerNum);

			java.awt.GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
			constraintsJLabel1.gridx = 2; 
			constraintsJLabel1.gridy = 0;
			constraintsJLabel1.anchor = GridBagConstraints.WEST;
			constraintsJLabel1.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel1(), constraintsJLabel1);

			java.awt.GridBagConstraints constraintsJTextField = new GridBagConstraints();
			constraintsJTextField.gridx = 3; 
			constraintsJTextField.gridy = 0;
			// Only the legal-name field stretches horizontally, so any extra width in its column
			// goes to this field.
			constraintsJTextField.fill = GridBagConstraints.HORIZONTAL;
			constraintsJTextField.anchor = GridBagConstraints.WEST;
			constraintsJTextField.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextField(), constraintsJTextField);

			java.awt.GridBagConstraints constraintsJLabel2 = new GridBagConstraints();
			constraintsJLabel2.gridx = 0; 
			constraintsJLabel2.gridy = 1;
			constraintsJLabel2.anchor = GridBagConstraints.WEST;
			constraintsJLabel2.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel2(), constraintsJLabel2);

			java.awt.GridBagConstraints constraintsJTextFieldBillControl = new GridBagConstraints();
			constraintsJTextFieldBillControl.gridx = 1; 
			constraintsJTextFieldBillControl.gridy = 1;
			constraintsJTextFieldBillControl.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldBillControl.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldBillControl(), constraintsJTextFieldBillControl);

			java.awt.GridBagConstraints constraintsJLabel3 = new GridBagConstraints();
			constraintsJLabel3.gridx = 0; 
			constraintsJLabel3.gridy = 2;
			// NORTHWEST keeps the Comments label at the top of its row if the comments field is
			// taller than the label.
			constraintsJLabel3.anchor = GridBagConstraints.NORTHWEST;
			constraintsJLabel3.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel3(), constraintsJLabel3);

			java.awt.GridBagConstraints constraintsJTextFieldFreeForm = new GridBagConstraints();
			constraintsJTextFieldFreeForm.gridx = 1; 
			constraintsJTextFieldFreeForm.gridy = 2;
			// Spanning three columns puts the comments field under the vendor number, legal-name
			// label and legal-name columns, so it can be wider than the fields above it.
			constraintsJTextFieldFreeForm.gridwidth = 3;
			constraintsJTextFieldFreeForm.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldFreeForm.insets = new Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldFreeForm(), constraintsJTextFieldFreeForm);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}
/**
 * Return the JTextField property value.
 * @return javax.swing.JTextField
 */
private JTextField getJTextField() {
	if (ivjJTextField == null) {
		try {
			ivjJTextField = new javax.swing.JTextField();
			ivjJTextField.setName("JTextField");
			// Not editable but still enabled, so its text is shown normally and can be selected
			// while the user cannot type into it; its value has to be set from elsewhere.
			ivjJTextField.setEditable(false);
			ivjJTextField.setEnabled(true);
			// Twenty-five columns sets the preferred width that GridBagLayout uses for this cell.
			ivjJTextField.setColumns(25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextField;
}
/**
 * Return the JTextFieldBillControl property value.
 * @return com.ibm.igf.nacontract.gui.fields.JEntryField
 */
private JEntryField getJTextFieldBillControl() {
	if (ivjJTextFieldBillControl == null) {
		try {
			ivjJTextFieldBillControl = new com.ibm.igf.nacontract.gui.fields.JEntryField();
			ivjJTextFieldBillControl.setName("JTextFieldBillControl");
			// Field width and picture are passed to JEntryField as they stand; this panel adds no
			// checking of its own on the control number.
			ivjJTextFieldBillControl.setFieldWidth(2);
			ivjJTextFieldBillControl.setPicture("@");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldBillControl;
}
/**
 * Return the JTextFieldCustomerNum property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldCustomerNum
 */
private JTextFieldCustomerNum getJTextFieldCustomerNum() {
	if (ivjJTextFieldCustomerNum == null) {
		try {
			ivjJTextFieldCustomerNum = new com.ibm.igf.nacontract.gui.fields.JTextFieldCustomerNum();
			ivjJTextFieldCustomerNum.setName("JTextFieldCustomerNum");
			// Starts as eight spaces, not an empty string, so anything reading the field before
			// the user types sees those spaces.
			ivjJTextFieldCustomerNum.setText("        ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldCustomerNum;
}
/**
 * Return the JTextFieldFreeForm property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldFreeForm
 */
private JTextFieldFreeForm getJTextFieldFreeForm() {
	if (ivjJTextFieldFreeForm == null) {
		try {
			ivjJTextFieldFreeForm = new com.ibm.igf.nacontract.gui.fields.JTextFieldFreeForm();
			ivjJTextFieldFreeForm.setName("JTextFieldFreeForm");
			ivjJTextFieldFreeForm.setFieldWidth(60);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldFreeForm;
}
/**
 * Called whenever a part throws an exception; the stack trace is printed.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
	// Only prints the trace and returns, so each caller carries on; this is why the lazy getters
	// can return null after a failed construction.
	exception.printStackTrace();
}
/**
 * Initializes connections
 * @exception java.lang.Exception
 */
private void initConnections() throws java.lang.Exception {
	// Listeners are attached only after initialize has added every component, and all three use
	// the shared handler.
	getJButtonCancel().addActionListener(ivjEventHandler);
	getJTextFieldCustomerNum().addFocusListener(ivjEventHandler);
	getJButtonUpdate().addActionListener(ivjEventHandler);
	// The panel is handed to the controller before the model; both calls swallow their own
	// exceptions, so one failing does not stop the other.
	connPtoP1SetTarget();
	connPtoP2SetTarget();
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("JPanelAddUnitsMassModify");
		// Sets the initial size to 607 by 337 pixels, which main reuses as the frame size.
		setSize(607, 337);
		// South and Center are BorderLayout region names, so the buttons sit below the field grid
		// as long as the panel's layout accepts these constraints.
		add(getJPanel1(), "South");
		add(getJPanel2(), "Center");
		// Runs last so every component exists before listeners are attached; an exception in any
		// earlier step skips this.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Standalone preview that shows the panel in its own frame and exits the JVM when the window is
 * closed.
 */
public static void main(String args[]) {
	try {
		JFrame frame = new JFrame();
		JPanelAddUnitsMassModify aJPanelAddUnitsMassModify;
		aJPanelAddUnitsMassModify = new JPanelAddUnitsMassModify();
		frame.setContentPane(aJPanelAddUnitsMassModify);
		frame.setSize(aJPanelAddUnitsMassModify.getSize());
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			};
		});
		// The frame is made visible before it is resized because its insets are only known once
		// the window is shown.
		frame.setVisible(true);
		java.awt.Insets insets = frame.getInsets();
		// The frame grows by its decoration insets so the content area keeps the panel's size; for
		// example, insets of 30 top and 8 on the other sides make 607 by 337 become 623 by 375.
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of com.ibm.igf.nacontract.gui.DataPanel");
		exception.printStackTrace(System.out);
	}
}
/* (non-Javadoc)
 * @see DataPanel#setFieldsByDataModel(DataModel)
 */
public void setFieldsByDataModel(DataModel aDataModel) {
	// The cast requires a DataModelAddUnits; any other DataModel subtype throws ClassCastException
	// here.
	DataModelAddUnits aDMAU = (DataModelAddUnits) aDataModel;

	// Only the exact, case-sensitive value IB disables the vendor-number and control-number fields
	// and makes them read-only; any other source enables both again. Field values, the legal name
	// and the comments are not changed here.
	if (aDMAU.getEQUIP_SOURCE().equals("IB")) {
		getJTextFieldBillControl().setEnabled(false);
		getJTextFieldBillControl().setEditable(false);
		getJTextFieldCustomerNum().setEnabled(false);		
		getJTextFieldCustomerNum().setEditable(false);		
	} else {
		getJTextFieldBillControl().setEnabled(true);
		getJTextFieldBillControl().setEditable(true);
		getJTextFieldCustomerNum().setEnabled(true);		
		getJTextFieldCustomerNum().setEditable(true);		
	}
}

}
