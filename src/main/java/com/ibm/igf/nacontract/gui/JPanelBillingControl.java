package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.DetailControllerBillingControl;
import com.ibm.igf.nacontract.gui.fields.JComboBoxBillingSummary;
import com.ibm.igf.nacontract.gui.fields.JComboBoxInvoiceOption;
import com.ibm.igf.nacontract.gui.fields.JEntryField;
import com.ibm.igf.nacontract.gui.fields.JTextFieldCustomerNum;
import com.ibm.igf.nacontract.model.DataModelBillingControl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class JPanelBillingControl extends DataPanel
{
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
	private JPanel ivjJPanel2 = null;
	private JLabel ivjJLabel = null;
	private JLabel ivjJLabel3 = null;
	private JLabel ivjJLabel4 = null;
	private JLabel ivjJLabel5 = null;
	private JLabel ivjJLabel6 = null;
	private JLabel ivjJLabel7 = null;
	private JLabel ivjJLabel8 = null;
	private JLabel ivjJLabel9 = null;
	private JTextFieldCustomerNum ivjJTextFieldCustomerNum = null;
	private JButton ivjJButtonCancel = null;
	private JButton ivjJButtonClear = null;
	private JButton ivjJButtonUpdate = null;
	private JPanel ivjJPanel = null;

	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JCheckBox ivjJCheckBoxSpecialHandle = null;
	private JComboBoxBillingSummary ivjJComboBoxBillingSummary = null;
	private JComboBoxInvoiceOption ivjJComboBoxInvoiceOptions = null;
	private JEntryField ivjJTextFieldBillCtrlNum = null;
	private JEntryField ivjJTextFieldCustRefICA = null;
	private JEntryField ivjJTextFieldCustRefSupp = null;
	private JEntryField ivjJTextFieldPONumber = null;
	private JEntryField ivjJTextFieldWTAASBillCtrlNum = null;
	private JTextFieldCustomerNum ivjJTextFieldWTAASBillToCustomerNum = null;
	
	private DataModelBillingControl ivjDataModelBillingControl = null;

	private DetailControllerBillingControl ivjDetailController = null;
	private JLabel ivjJLabel10 = null;
	private JLabel ivjJLabel11 = null;
	private JTextField ivjJTextFieldWTAASLegalName = null;

/**
 * JPanelBillingControl constructor comment.
 */
public JPanelBillingControl()
{
	super();
	// initialize() builds the layout, attaches the listeners and wires the controller. Only this
	// constructor calls it.
	initialize();
}
/**
 * JPanelBillingControl constructor comment.
 * @param layout java.awt.LayoutManager
 */
public JPanelBillingControl(java.awt.LayoutManager layout)
{
	// Unlike the no-argument constructor, this one does not call initialize(). No layout,
	// listeners or controller wiring exist until the getters are called.
	super(layout);
}
/**
 * JPanelBillingControl constructor comment.
 * @param layout java.awt.LayoutManager
 * @param isDoubleBuffered boolean
 */
public JPanelBillingControl(
	java.awt.LayoutManager layout,
	boolean isDoubleBuffered)
{
	// This constructor does not call initialize() either, so the panel starts empty and unwired.
	super(layout, isDoubleBuffered);
}
/**
 * JPanelBillingControl constructor comment.
 * @param isDoubleBuffered boolean
 */
public JPanelBillingControl(boolean isDoubleBuffered)
{
	// This constructor does not call initialize() either, so the panel starts empty and unwired.
	super(isDoubleBuffered);
}
/**
 * connEtoM1:  (JButtonClear.action.actionPerformed(java.awt.event.ActionEvent) --> DetailControllerBillingControl.actionPerformed(Ljava.awt.event.ActionEvent;)V)
 */

private void connEtoM1(ActionEvent event)
{
	// Clear, Update and Cancel all pass the same event to the controller's actionPerformed. Any
	// Throwable is printed by handleException. This includes a NullPointerException when
	// the controller could not be created.
	try
	{
		// user code begin {1}
		// user code end
		getDetailController().actionPerformed(event);
		// user code begin {2}
		// user code end
	}
	catch (java.lang.Throwable ivjExc)
	{
		// user code begin {3}
		// user code end
		handleException(ivjExc);
	}
}
/**
 * connEtoM2:  (JButtonUpdate.action.actionPerformed(java.awt.event.ActionEvent) --> DetailControllerBillingControl.actionPerformed(Ljava.awt.event.ActionEvent;)V)
 */

private void connEtoM2(ActionEvent event)
{
	try
	{
		// user code begin {1}
		// user code end
		getDetailController().actionPerformed(event);
		// user code begin {2}
		// user code end
	}
	catch (java.lang.Throwable ivjExc)
	{
		// user code begin {3}
		// user code end
		handleException(ivjExc);
	}
}
/**
 * connEtoM3:  (JButtonCancel.action.actionPerformed(java.awt.event.ActionEvent) --> DetailControllerBillingControl.actionPerformed(Ljava.awt.event.ActionEvent;)V)
 */

private void connEtoM3(ActionEvent event)
{
	try
	{
		// user code begin {1}
		// user code end
		getDetailController().actionPerformed(event);
		// user code begin {2}
		// user code end
	}
	catch (java.lang.Throwable ivjExc)
	{
		// user code begin {3}
		// user code end
		handleException(ivjExc);
	}
}
/**
 * connEtoM4:  (JTextFieldWTAASBillToCustomerNum.focus.focusLost(java.awt.event.FocusEvent) --> DetailControllerBillingControl.focusLost(Ljava.awt.event.FocusEvent;)V)
 */

private void connEtoM4(FocusEvent focusEvent)
{
	// Losing focus on the WTAAS bill-to customer field is passed to the controller's focusLost.
	// Failures are printed the same way as for the buttons.
	try
	{
		// user code begin {1}
		// user code end
		getDetailController().focusLost(focusEvent);

		// user code begin {2}
		// user code end
	}
	catch (java.lang.Throwable ivjExc)
	{
		// user code begin {3}
		// user code end
		handleException(ivjExc);
	}
}
/**
 * connPtoP1SetTarget:  (JPanelBillingControl.this <--> DetailControllerBillingControl.jPanel)
 */

private void connPtoP1SetTarget()
{

	/* Set the target from the source */
	try
	{
		// user code begin {1}
		// user code end
		getDetailController().setJPanel(this);
		// user code begin {2}
		// user code end
	}
	catch (java.lang.Throwable ivjExc)
	{
		// user code begin {3}
		// user code end
		handleException(ivjExc);
	}

}

/**
 * connPtoP2SetTarget:  (JPanelBillingControl.this <--> DetailControllerBillingControl.dataModel)
 */

private void connPtoP2SetTarget()
{

	try
	{
		// user code begin {1}
		// user code end
		getDetailController().setDataModel(getDataModelBillingControl());
		// user code begin {2}
		// user code end
	}
	catch (java.lang.Throwable ivjExc)
	{
		// user code begin {3}
		// user code end
		handleException(ivjExc);
	}

}

/**
 * Returns a JComponent array of the current components on this
 * panel.
 * 
 * @return javax.swing.JComponent[]
 */
 
public javax.swing.JComponent[] getComponentList()
{
	// The list is built only on the first call. Later calls return the same array even if the
	// components have changed since.
	if (componentList == null)
	{
		// The array is sized from the model's column count, and each slot is indexed by a model
		// column constant. Every constant used below must therefore be less than getColumnCount().
		// A model column with no mapping here stays null in the array.
		componentList = new javax.swing.JComponent[getDataModelBillingControl().getColumnCount()];

		// Setting component mappings
		componentList[DataModelBillingControl.CUSTOMER_NUMBER] = this.getJTextFieldCustomerNum();
		componentList[DataModelBillingControl.BILL_CTRL] = this.getJTextFieldBillCtrlNum();
		componentList[DataModelBillingControl.CUST_PO_NUMBER] = this.getJTextFieldPONumber();
		componentList[DataModelBillingControl.CUST_REF_ICA] = this.getJTextFieldCustRefICA();
		componentList[DataModelBillingControl.CUST_REF_SUPP] = this.getJTextFieldCustRefSupp();
		componentList[DataModelBillingControl.SPECIAL_HANDLE] = this.getJCheckBoxSpecialHandle();
		componentList[DataModelBillingControl.BILL_TO_CUST] = this.getJTextFieldWTAASBillToCustomerNum();
		componentList[DataModelBillingControl.BILL_TO_CTRL] = this.getJTextFieldWTAASBillCtrlNum();
		componentList[DataModelBillingControl.BILL_SUMMARY] = this.getJComboBoxBillingSummary();
		componentList[DataModelBillingControl.INVOICE_OPTION] = this.getJComboBoxInvoiceOptions();
		componentList[DataModelBillingControl.BILL_TO_CUST_LEGAL_NAME] = this.getJTextFieldWTAASLegalName();
	}
	return componentList;
}
/**
 * @return com.ibm.igf.nacontract.model.DataModelBillingControl
 */
private DataModelBillingControl getDataModelBillingControl()
{
	if (ivjDataModelBillingControl == null)
	{
		try
		{
			// A failed construction leaves the model null. getComponentList() would then throw
			// when it reads the column count.
			ivjDataModelBillingControl = new com.ibm.igf.nacontract.model.DataModelBillingControl();
		}
		catch (java.lang.Throwable ivjExc)
		{
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}

	}
	return ivjDataModelBillingControl;
}
/**
 * Returns the detail controller used by this panel, creating it
 * on first use.
 * 
 * @return com.ibm.igf.nacontract.controller.DetailControllerBillingControl
 */
public DetailControllerBillingControl getDetailController()
{
	if (ivjDetailController == null)
	{
		try
		{
			ivjDetailController = new com.ibm.igf.nacontract.controller.DetailControllerBillingControl();
		}
		catch (Throwable ivjExc)
		{
			// If construction fails, the field stays null and this method returns null. The next
			// call tries again.
			handleException(ivjExc);
		}
	}
	return ivjDetailController;
}
/**
 * Return the JButtonCancel property value.
 * @return JButton
 */

private JButton getJButtonCancel()
{
	if (ivjJButtonCancel == null)
	{
		try
		{
			ivjJButtonCancel = new javax.swing.JButton();
			ivjJButtonCancel.setName("JButtonCancel");
			ivjJButtonCancel.setMnemonic('C');
			ivjJButtonCancel.setText("Cancel");
			// user code begin {1}

			// user code end
		}
		catch (java.lang.Throwable ivjExc)
		{
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjJButtonCancel;
}
/**
 * Return the JButtonClear property value.
 * @return JButton
 */

private JButton getJButtonClear()
{
	if (ivjJButtonClear == null)
	{
		try
		{
			ivjJButtonClear = new javax.swing.JButton();
			ivjJButtonClear.setName("JButtonClear");
			ivjJButtonClear.setMnemonic('L');
			ivjJButtonClear.setText("Clear Fields");
			// user code begin {1}

			// user code end
		}
		catch (java.lang.Throwable ivjExc)
		{
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjJButtonClear;
}
/**
 * Return the JButtonUpdate property value.
 * @return JButton
 */

private JButton getJButtonUpdate()
{
	if (ivjJButtonUpdate == null)
	{
		try
		{
			ivjJButtonUpdate = new javax.swing.JButton();
			ivjJButtonUpdate.setName("JButtonUpdate");
			ivjJButtonUpdate.setMnemonic('U');
			ivjJButtonUpdate.setText("Update");
			// user code begin {1}

			// user code end
		}
		catch (java.lang.Throwable ivjExc)
		{
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjJButtonUpdate;
}
/**
 * Return the JCheckBoxSpecialHandle property value.
 * @return javax.swing.JCheckBox
 */

private javax.swing.JCheckBox getJCheckBoxSpecialHandle()
{
	if (ivjJCheckBoxSpecialHandle == null)
	{
		try
		{
			ivjJCheckBoxSpecialHandle = new javax.swing.JCheckBox();
			ivjJCheckBoxSpecialHandle.setName("JCheckBoxSpecialHandle");
			ivjJCheckBoxSpecialHandle.setText("Special Handle");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJCheckBoxSpecialHandle;
}
/**
 * Return the JComboBoxBillingSummary property value.
 * @return JComboBoxBillingSummary
 */

private JComboBoxBillingSummary getJComboBoxBillingSummary()
{
	if (ivjJComboBoxBillingSummary == null)
	{
		try
		{
			ivjJComboBoxBillingSummary = new JComboBoxBillingSummary();
			ivjJComboBoxBillingSummary.setName("JComboBoxBillingSummary");
			// user code begin {1}

			// user code end
		}
		catch (java.lang.Throwable ivjExc)
		{
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjJComboBoxBillingSummary;
}
/**
 * Return the JComboBoxInvoiceOptions property value.
 * @return JComboBoxInvoiceOption
 */

private JComboBoxInvoiceOption getJComboBoxInvoiceOptions()
{
	if (ivjJComboBoxInvoiceOptions == null)
	{
		try
		{
			ivjJComboBoxInvoiceOptions = new JComboBoxInvoiceOption();
			ivjJComboBoxInvoiceOptions.setName("JComboBoxInvoiceOptions");
			// user code begin {1}

			// user code end
		}
		catch (java.lang.Throwable ivjExc)
		{
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjJComboBoxInvoiceOptions;
}
/**
 * Return the JLabel property value.
 * @return javax.swing.JLabel
 */

private JLabel getJLabel()
{
	if (ivjJLabel == null)
	{
		try
		{
			ivjJLabel = new javax.swing.JLabel();
			ivjJLabel.setName("JLabel");
			ivjJLabel.setText("Purchase Order Number");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel;
}
/**
 * Return the JLabel1 property value.
 * @return javax.swing.JLabel
 */

private JLabel getJLabel1()
{
	if (ivjJLabel1 == null)
	{
		try
		{
			ivjJLabel1 = new javax.swing.JLabel();
			ivjJLabel1.setName("JLabel1");
			ivjJLabel1.setText("Install At Customer Number");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}
/**
 * Return the JLabel10 property value.
 * @return javax.swing.JLabel
 */

private JLabel getJLabel10()
{
	if (ivjJLabel10 == null)
	{
		try
		{
			ivjJLabel10 = new javax.swing.JLabel();
			ivjJLabel10.setName("JLabel10");
			ivjJLabel10.setText("                                         Billing Control Information may be overridden");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel10;
}
/**
 * Return the JLabel11 property value.
 * @return javax.swing.JLabel
 */

private JLabel getJLabel11()
{
	if (ivjJLabel11 == null)
	{
		try
		{
			ivjJLabel11 = new javax.swing.JLabel();
			ivjJLabel11.setName("JLabel11");
			ivjJLabel11.setText("WTASS Bill To Legal Name");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel11;
}
/**
 * Return the JLabel2 property value.
 * @return javax.swing.JLabel
 */

private JLabel getJLabel2()
{
	if (ivjJLabel2 == null)
	{
		try
		{
			ivjJLabel2 = new javax.swing.JLabel();
			ivjJLabel2.setName("JLabel2");
			ivjJLabel2.setText("Customer Reference (ICA Level)");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel2;
}
/**
 * Return the JLabel3 property value.
 * @return javax.swing.JLabel
 */

private JLabel getJLabel3()
{
	if (ivjJLabel3 == null)
	{
		try
		{
			ivjJLabel3 = new javax.swing.JLabel();
			ivjJLabel3.setName("JLabel3");
			ivjJLabel3.setText("Control Number");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel3;
}
/**
 * Return the JLabel4 property value.
 * @return javax.swing.JLabel
 */

private JLabel getJLabel4()
{
	if (ivjJLabel4 == null)
	{
		try
		{
			ivjJLabel4 = new javax.swing.JLabel();
			ivjJLabel4.setName("JLabel4");
			ivjJLabel4.setText("Customer Reference (Supp Level)");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel4;
}
/**
 * Return the JLabel5 property value.
 * @return javax.swing.JLabel
 */

private JLabel getJLabel5()
{
	if (ivjJLabel5 == null)
	{
		try
		{
			ivjJLabel5 = new javax.swing.JLabel();
			ivjJLabel5.setName("JLabel5");
			ivjJLabel5.setText("Special Handle Indicator");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel5;
}
/**
 * Return the JLabel6 property value.
 * @return javax.swing.JLabel
 */

private JLabel getJLabel6()
{
	if (ivjJLabel6 == null)
	{
		try
		{
			ivjJLabel6 = new javax.swing.JLabel();
			ivjJLabel6.setName("JLabel6");
			ivjJLabel6.setText("WTAAS Bill To Customer Number");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel6;
}
/**
 * Return the JLabel7 property value.
 * @return javax.swing.JLabel
 */

private JLabel getJLabel7()
{
	if (ivjJLabel7 == null)
	{
		try
		{
			ivjJLabel7 = new javax.swing.JLabel();
			ivjJLabel7.setName("JLabel7");
			ivjJLabel7.setText("WTAAS Bill Ctrl Number");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel7;
}
/**
 * Return the JLabel8 property value.
 * @return javax.swing.JLabel
 */

private JLabel getJLabel8()
{
	if (ivjJLabel8 == null)
	{
		try
		{
			ivjJLabel8 = new javax.swing.JLabel();
			ivjJLabel8.setName("JLabel8");
			ivjJLabel8.setText("Billing Summary Indicator");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel8;
}
/**
 * Return the JLabel9 property value.
 * @return javax.swing.JLabel
 */

private JLabel getJLabel9()
{
	if (ivjJLabel9 == null)
	{
		try
		{
			ivjJLabel9 = new javax.swing.JLabel();
			ivjJLabel9.setName("JLabel9");
			ivjJLabel9.setText("Invoice Options");
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel9;
}
/**
 * Return the JPanel property value.
 * @return JPanel
 */

private JPanel getJPanel()
{
	if (ivjJPanel == null)
	{
		try
		{
			ivjJPanel = new javax.swing.JPanel();
			ivjJPanel.setName("JPanel");
			ivjJPanel.setLayout(new java.awt.FlowLayout());
			// Calling getJPanel() inside its own lazy setup does not recurse, because ivjJPanel is
			// already assigned and the null check fails. FlowLayout ignores the name string and
			// places the buttons in the order added: Clear, Update, Cancel.
			getJPanel().add(getJButtonClear(), getJButtonClear().getName());
			getJPanel().add(getJButtonUpdate(), getJButtonUpdate().getName());
			getJPanel().add(getJButtonCancel(), getJButtonCancel().getName());
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJPanel;
}
/**
 * Return the JPanel2 property value.
 * @return JPanel
 */

private JPanel getJPanel2()
{
	if (ivjJPanel2 == null)
	{
		try
		{
			ivjJPanel2 = new javax.swing.JPanel();
			ivjJPanel2.setName("JPanel2");
			ivjJPanel2.setLayout(new GridBagLayout());

			// The grid uses label columns 0 and 2 and field columns 1 and 3. Row 0 is the heading.
			// Rows 1 to 8 hold, in turn: customer number and control number, PO, ICA reference,
			// supp reference, special handle, WTAAS customer and control number, legal name, and
			// billing summary with invoice options.
			GridBagConstraints constraintsJTextFieldCustRefICA = new GridBagConstraints();
			constraintsJTextFieldCustRefICA.gridx = 1;
			constraintsJTextFieldCustRefICA.gridy = 3;
			// A width of 2 covers columns 1 and 2. This field reaches under the "Control Number"
			// label column, while the customer number in row 1 stays in column 1.
			constraintsJTextFieldCustRefICA.gridwidth = 2;
			constraintsJTextFieldCustRefICA.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldCustRefICA.insets = new java.awt.Insets(4, 4, 4, 4);
			// Re-entering getJPanel2() here returns the field assigned just above, so it does not
			// recurse.
			getJPanel2().add(getJTextFieldCustRefICA(), constraintsJTextFieldCustRefICA);

			GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
			constraintsJLabel1.gridx = 0;
			constraintsJLabel1.gridy = 1;
			constraintsJLabel1.anchor = GridBagConstraints.WEST;
			constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel1(), constraintsJLabel1);

			GridBagConstraints constraintsJLabel2 = new GridBagConstraints();
			constraintsJLabel2.gridx = 0;
			constraintsJLabel2.gridy = 3;
			constraintsJLabel2.anchor = GridBagConstraints.WEST;
			constraintsJLabel2.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel2(), constraintsJLabel2);

			GridBagConstraints constraintsJTextFieldBillCtrlNum = new GridBagConstraints();
			constraintsJTextFieldBillCtrlNum.gridx = 3;
			constraintsJTextFieldBillCtrlNum.gridy = 1;
			constraintsJTextFieldBillCtrlNum.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldBillCtrlNum.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldBillCtrlNum(), constraintsJTextFieldBillCtrlNum);

			GridBagConstraints constraintsJLabel = new GridBagConstraints();
			constraintsJLabel.gridx = 0;
			constraintsJLabel.gridy = 2;
			constraintsJLabel.anchor = GridBagConstraints.WEST;
			constraintsJLabel.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel(), constraintsJLabel);

			GridBagConstraints constraintsJTextFieldPONumber = new GridBagConstraints();
			constraintsJTextFieldPONumber.gridx = 1;
			constraintsJTextFieldPONumber.gridy = 2;
			constraintsJTextFieldPONumber.gridwidth = 2;
			constraintsJTextFieldPONumber.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldPONumber.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldPONumber(), constraintsJTextFieldPONumber);

			GridBagConstraints constraintsJLabel3 = new GridBagConstraints();
			constraintsJLabel3.gridx = 2;
			constraintsJLabel3.gridy = 1;
			constraintsJLabel3.anchor = GridBagConstraints.WEST;
			constraintsJLabel3.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel3(), constraintsJLabel3);

			GridBagConstraints constraintsJLabel4 = new GridBagConstraints();
			constraintsJLabel4.gridx = 0;
			constraintsJLabel4.gridy = 4;
			constraintsJLabel4.anchor = GridBagConstraints.WEST;
			constraintsJLabel4.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel4(), constraintsJLabel4);

			GridBagConstraints constraintsJLabel5 = new GridBagConstraints();
			constraintsJLabel5.gridx = 0;
			constraintsJLabel5.gridy = 5;
			constraintsJLabel5.anchor = GridBagConstraints.WEST;
			constraintsJLabel5.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel5(), constraintsJLabel5);

			GridBagConstraints constraintsJLabel6 = new GridBagConstraints();
			constraintsJLabel6.gridx = 0;
			constraintsJLabel6.gridy = 6;
			constraintsJLabel6.anchor = GridBagConstraints.WEST;
			constraintsJLabel6.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel6(), constraintsJLabel6);

			GridBagConstraints constraintsJLabel7 = new GridBagConstraints();
			constraintsJLabel7.gridx = 2;
			constraintsJLabel7.gridy = 6;
			constraintsJLabel7.anchor = GridBagConstraints.WEST;
			constraintsJLabel7.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel7(), constraintsJLabel7);

			GridBagConstraints constraintsJLabel8 = new GridBagConstraints();
			constraintsJLabel8.gridx = 0;
			constraintsJLabel8.gridy = 8;
			constraintsJLabel8.anchor = GridBagConstraints.WEST;
			constraintsJLabel8.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel8(), constraintsJLabel8);

			GridBagConstraints constraintsJTextFieldCustRefSupp = new GridBagConstraints();
			constraintsJTextFieldCustRefSupp.gridx = 1;
			constraintsJTextFieldCustRefSupp.gridy = 4;
			constraintsJTextFieldCustRefSupp.gridwidth = 2;
			constraintsJTextFieldCustRefSupp.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldCustRefSupp.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldCustRefSupp(), constraintsJTextFieldCustRefSupp);

			GridBagConstraints constraintsJCheckBoxSpecialHandle = new GridBagConstraints();
			constraintsJCheckBoxSpecialHandle.gridx = 1;
			constraintsJCheckBoxSpecialHandle.gridy = 5;
			// No anchor is set, so the GridBagConstraints default of CENTER applies. The checkbox
			// sits centred in column 1, unlike the west-anchored fields.
			constraintsJCheckBoxSpecialHandle.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJCheckBoxSpecialHandle(), constraintsJCheckBoxSpecialHandle);

			GridBagConstraints constraintsJTextFieldWTAASBillToCustomerNum = new GridBagConstraints();
			constraintsJTextFieldWTAASBillToCustomerNum.gridx = 1;
			constraintsJTextFieldWTAASBillToCustomerNum.gridy = 6;
			constraintsJTextFieldWTAASBillToCustomerNum.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldWTAASBillToCustomerNum.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldWTAASBillToCustomerNum(), constraintsJTextFieldWTAASBillToCustomerNum);

			GridBagConstraints constraintsJTextFieldWTAASBillCtrlNum = new GridBagConstraints();
			constraintsJTextFieldWTAASBillCtrlNum.gridx = 3;
			constraintsJTextFieldWTAASBillCtrlNum.gridy = 6;
			constraintsJTextFieldWTAASBillCtrlNum.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldWTAASBillCtrlNum.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldWTAASBillCtrlNum(), constraintsJTextFieldWTAASBillCtrlNum);

			GridBagConstraints constraintsJTextFieldCustomerNum = new GridBagConstraints();
			constraintsJTextFieldCustomerNum.gridx = 1;
			constraintsJTextFieldCustomerNum.gridy = 1;
			constraintsJTextFieldCustomerNum.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldCustomerNum.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldCustomerNum(), constraintsJTextFieldCustomerNum);

			GridBagConstraints constraintsJLabel9 = new GridBagConstraints();
			constraintsJLabel9.gridx = 2;
			constraintsJLabel9.gridy = 8;
			constraintsJLabel9.anchor = GridBagConstraints.WEST;
			constraintsJLabel9.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel9(), constraintsJLabel9);

			GridBagConstraints constraintsJComboBoxInvoiceOptions = new GridBagConstraints();
			constraintsJComboBoxInvoiceOptions.gridx = 3;
			constraintsJComboBoxInvoiceOptions.gridy = 8;
			constraintsJComboBoxInvoiceOptions.anchor = GridBagConstraints.WEST;
			constraintsJComboBoxInvoiceOptions.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJComboBoxInvoiceOptions(), constraintsJComboBoxInvoiceOptions);

			GridBagConstraints constraintsJComboBoxBillingSummary = new GridBagConstraints();
			constraintsJComboBoxBillingSummary.gridx = 1;
			constraintsJComboBoxBillingSummary.gridy = 8;
			constraintsJComboBoxBillingSummary.anchor = GridBagConstraints.WEST;
			constraintsJComboBoxBillingSummary.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJComboBoxBillingSummary(), constraintsJComboBoxBillingSummary);

			GridBagConstraints constraintsJLabel10 = new GridBagConstraints();
			constraintsJLabel10.gridx = 0;
			constraintsJLabel10.gridy = 0;
			// The heading spans all four columns of row 0 and stretches across them. The leading
			// spaces in its text shift the words right within that width.
			constraintsJLabel10.gridwidth = 4;
			constraintsJLabel10.fill = GridBagConstraints.HORIZONTAL;
			constraintsJLabel10.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel10(), constraintsJLabel10);

			GridBagConstraints constraintsJTextFieldWTAASLegalName = new GridBagConstraints();
			constraintsJTextFieldWTAASLegalName.gridx = 1;
			constraintsJTextFieldWTAASLegalName.gridy = 7;
			// The legal-name field spans columns 1 to 3 and fills horizontally. It stretches to
			// their combined width rather than keeping the width from its 25 columns.
			constraintsJTextFieldWTAASLegalName.gridwidth = 3;
			constraintsJTextFieldWTAASLegalName.fill = GridBagConstraints.HORIZONTAL;
			constraintsJTextFieldWTAASLegalName.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldWTAASLegalName.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJTextFieldWTAASLegalName(), constraintsJTextFieldWTAASLegalName);

			GridBagConstraints constraintsJLabel11 = new GridBagConstraints();
			constraintsJLabel11.gridx = 0;
			constraintsJLabel11.gridy = 7;
			constraintsJLabel11.anchor = GridBagConstraints.WEST;
			constraintsJLabel11.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel2().add(getJLabel11(), constraintsJLabel11);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}
/**
 * Return the JTextFieldBillCtrlNum property value.
 * @return JEntryField
 */

private JEntryField getJTextFieldBillCtrlNum()
{
	if (ivjJTextFieldBillCtrlNum == null)
	{
		try
		{
			ivjJTextFieldBillCtrlNum = new JEntryField();
			ivjJTextFieldBillCtrlNum.setName("JTextFieldBillCtrlNum");
			// The fixed preferred size of 250 by 23 sets this field's size in the grid regardless
			// of its content. Column 3 is therefore at least 250 pixels wide.
			ivjJTextFieldBillCtrlNum.setPreferredSize(new java.awt.Dimension(250, 23));
			ivjJTextFieldBillCtrlNum.setFieldWidth(2);
			// The field is read-only but stays enabled. The value is shown at normal contrast, and
			// the user cannot type into it.
			ivjJTextFieldBillCtrlNum.setEditable(false);
			ivjJTextFieldBillCtrlNum.setEnabled(true);

			// user code begin {1}

			// user code end
		}
		catch (java.lang.Throwable ivjExc)
		{
			// user code begin {2}

			// user code end
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldBillCtrlNum;
}
/**
 * Return the JTextFieldCustomerNum property value.
 * @return JTextFieldCustomerNum
 */

private JTextFieldCustomerNum getJTextFieldCustomerNum()
{
	if (ivjJTextFieldCustomerNum == null)
	{
		try
		{
			ivjJTextFieldCustomerNum = new JTextFieldCustomerNum();
			ivjJTextFieldCustomerNum.setName("JTextFieldCustomerNum");
			// user code begin {1}

			// user code end
			ivjJTextFieldCustomerNum.setEditable(false);
			// The field was made read-only just above; it stays enabled so its value is shown at
			// normal contrast.
			ivjJTextFieldCustomerNum.setEnabled(true);
		}
		catch (java.lang.Throwable ivjExc)
		{
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldCustomerNum;
}
/**
 * Return the JTextFieldCustRefICA property value.
 * @return JEntryField
 */

private JEntryField getJTextFieldCustRefICA()
{
	if (ivjJTextFieldCustRefICA == null)
	{
		try
		{
			ivjJTextFieldCustRefICA = new JEntryField();
			ivjJTextFieldCustRefICA.setName("JTextFieldCustRefICA");
			ivjJTextFieldCustRefICA.setFieldWidth(30);
			ivjJTextFieldCustRefICA.setColumns(4);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldCustRefICA;
}
/**
 * Return the JTextFieldCustRefSupp property value.
 * @return JEntryField
 */

private JEntryField getJTextFieldCustRefSupp()
{
	if (ivjJTextFieldCustRefSupp == null)
	{
		try
		{
			ivjJTextFieldCustRefSupp = new JEntryField();
			ivjJTextFieldCustRefSupp.setName("JTextFieldCustRefSupp");
			ivjJTextFieldCustRefSupp.setFieldWidth(30);
			ivjJTextFieldCustRefSupp.setColumns(4);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldCustRefSupp;
}
/**
 * Return the JTextFieldPONumber property value.
 * @return JEntryField
 */

private JEntryField getJTextFieldPONumber()
{
	if (ivjJTextFieldPONumber == null)
	{
		try
		{
			ivjJTextFieldPONumber = new JEntryField();
			ivjJTextFieldPONumber.setName("JTextFieldPONumber");
			// user code begin {1}
			ivjJTextFieldPONumber.setFieldWidth(30);
			ivjJTextFieldPONumber.setColumns(4);
			// user code end
		}
		catch (java.lang.Throwable ivjExc)
		{
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldPONumber;
}
/**
 * Return the JTextFieldWTAASBillCtrlNum property value.
 * @return JEntryField
 */

private JEntryField getJTextFieldWTAASBillCtrlNum()
{
	if (ivjJTextFieldWTAASBillCtrlNum == null)
	{
		try
		{
			ivjJTextFieldWTAASBillCtrlNum = new JEntryField();
			ivjJTextFieldWTAASBillCtrlNum.setName("JTextFieldWTAASBillCtrlNum");
			// This field has the same fixed 250 by 23 size as the other control-number field in
			// column 3, so the two line up.
			ivjJTextFieldWTAASBillCtrlNum.setPreferredSize(new java.awt.Dimension(250, 23));
			ivjJTextFieldWTAASBillCtrlNum.setFieldWidth(2);
			// user code begin {1}
			ivjJTextFieldWTAASBillCtrlNum.setPicture("@");
			// user code end
		}
		catch (java.lang.Throwable ivjExc)
		{
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldWTAASBillCtrlNum;
}
/**
 * Return the JTextFieldWTAASBillToCustomerNum property value.
 * @return JTextFieldCustomerNum
 */

private JTextFieldCustomerNum getJTextFieldWTAASBillToCustomerNum()
{
	if (ivjJTextFieldWTAASBillToCustomerNum == null)
	{
		try
		{
			ivjJTextFieldWTAASBillToCustomerNum = new JTextFieldCustomerNum();
			ivjJTextFieldWTAASBillToCustomerNum.setName("JTextFieldWTAASBillToCustomerNum");
		}
		catch (java.lang.Throwable ivjExc)
		{
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldWTAASBillToCustomerNum;
}
/**
 * <CODE>JTextField</CODE> gets legal name function
 */
private JTextField getJTextFieldWTAASLegalName() {
	if (ivjJTextFieldWTAASLegalName == null) {
		try {
			ivjJTextFieldWTAASLegalName = new JTextField();
			ivjJTextFieldWTAASLegalName.setName("JTextFieldWTAASLegalName");
			// The legal name is a plain JTextField rather than a JEntryField and is read-only.
			// Only the controller or model side can fill it.
			ivjJTextFieldWTAASLegalName.setEditable(false);
			ivjJTextFieldWTAASLegalName.setEnabled(true);
			ivjJTextFieldWTAASLegalName.setColumns(25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldWTAASLegalName;
}
/**
 * Called whenever the part throws an exception; exceptions
 * are printed to standard output.
 * 
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception)
{
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Connections
 */
private void initConnections() throws Exception
{
	// The three buttons share one handler instance, and that handler tells them apart by source.
	this.getJButtonUpdate().addActionListener(ivjEventHandler);
	this.getJButtonCancel().addActionListener(ivjEventHandler);
	this.getJButtonClear().addActionListener(ivjEventHandler);
	// Only the WTAAS bill-to customer field reports focus changes to the controller.
	getJTextFieldWTAASBillToCustomerNum().addFocusListener(ivjEventHandler);
	// The controller receives the panel first and then the model. Both come from lazy getters, so
	// the controller and getComponentList() work against the same DataModelBillingControl
	// instance.
	connPtoP1SetTarget();
	connPtoP2SetTarget();
}
/**
 * Initialize the class.
 */
private void initialize()
{
	try
	{
		// user code begin {1}
		// user code end
		this.setName("JPanelBillingControl");
		// The preferred and minimum sizes are both 500 by 280. A parent layout cannot shrink the
		// panel below that size.
		this.setPreferredSize(new java.awt.Dimension(500, 280));
		this.setLayout(new java.awt.BorderLayout());
		// This 545 by 330 size is what main() copies to its frame. The frame's borders and title
		// come out of that size, so the content area is smaller.
		this.setSize(545, 330);
		this.setMinimumSize(new java.awt.Dimension(500, 280));
		// The form grid fills the centre and the button row sits at the bottom.
		add(getJPanel2(), "Center");
		add(getJPanel(), "South");
		initConnections();
	}
	catch (java.lang.Throwable ivjExc)
	{
		// handleException prints the failure, and a failure at any step above skips the remaining
		// steps. The result is a partly built panel.
		handleException(ivjExc);
	}
	// user code begin {2}
	// user code end
	initializeAccessibility();

}

/**
 * initialize() calls this after its try block, so it runs even when building the panel failed
 * part-way. Each getter used here then tries again to create its component. Only these ten
 * label/field pairs are related; the heading and the legal-name row are not passed.
 */
public void initializeAccessibility() {
   initializeAccessibleRelation(getJLabel1(), getJTextFieldCustomerNum());
   initializeAccessibleRelation(getJLabel3(), getJTextFieldBillCtrlNum());
   initializeAccessibleRelation(getJLabel(), getJTextFieldPONumber());
   initializeAccessibleRelation(getJLabel2(), getJTextFieldCustRefICA());
   initializeAccessibleRelation(getJLabel4(), getJTextFieldCustRefSupp());
   initializeAccessibleRelation(getJLabel5(), getJCheckBoxSpecialHandle());
   initializeAccessibleRelation(getJLabel6(), getJTextFieldWTAASBillToCustomerNum());
   initializeAccessibleRelation(getJLabel7(), getJTextFieldWTAASBillCtrlNum());
   initializeAccessibleRelation(getJLabel8(), getJComboBoxBillingSummary());
   initializeAccessibleRelation(getJLabel9(), getJComboBoxInvoiceOptions());
}

/**
 * main entrypoint - starts the part when it is run as an application.
 * @param args java.lang.String[]
 */

public static void main(String[] args)
{
	try
	{
		javax.swing.JFrame frame = new javax.swing.JFrame();
		JPanelBillingControl aJPanelBillingControl;
		aJPanelBillingControl = new JPanelBillingControl();
		frame.setContentPane(aJPanelBillingControl);
		// The frame takes the panel's current size, which is the 545 by 330 set in initialize().
		frame.setSize(aJPanelBillingControl.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter()
		{
			public void windowClosing(java.awt.event.WindowEvent e)
			{
				// Closing the window ends the whole JVM. This only suits running the panel on its
				// own.
				System.exit(0);
			}
		});
		frame.setVisible(true);
	}
	catch (java.lang.Throwable exception)
	{
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}

/**
 * Method used to switch this panel into Add/Modify mode.
 * 
 * NOTE: in ADDMODE the Clear button is shown and the Update
 *       button hidden; in MODIFYMODE and MASSMODIFYMODE the
 *       Clear button is hidden and the Update button shown.
 * 
 * @param mode int
 */
public void setAddMode(int mode)
{
	// The superclass records the mode first. Modes other than these three leave button visibility
	// as it was. Cancel is visible in every mode.
	super.setAddMode(mode);
	if (mode == ADDMODE)
	{
		getJButtonClear().setVisible(true);
		getJButtonUpdate().setVisible(false);
	}
	else if (mode == MODIFYMODE)
	{
		// MODIFYMODE and MASSMODIFYMODE set the buttons identically.
		getJButtonClear().setVisible(false);
		getJButtonUpdate().setVisible(true);
	}
	else if (mode == MASSMODIFYMODE)
	{
		getJButtonClear().setVisible(false);
		getJButtonUpdate().setVisible(true);
	}

}

/**
 * One handler serves the three buttons and the WTAAS bill-to customer field. Sources are compared
 * by identity with the getter results. This works because each getter returns its cached instance
 * after the first call.
 */
class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.FocusListener
{
	public void actionPerformed(java.awt.event.ActionEvent e)
	{
		if (e.getSource() == JPanelBillingControl.this.getJButtonUpdate())
			connEtoM2(e);
		if (e.getSource() == JPanelBillingControl.this.getJButtonCancel())
			connEtoM3(e);
		if (e.getSource() == JPanelBillingControl.this.getJButtonClear())
			connEtoM1(e);
	}

	/**
	 * This method is required by FocusListener; gaining focus has no effect.
	 */
	public void focusGained(java.awt.event.FocusEvent e)
	{

	}

	/**
	 * Only the WTAAS bill-to customer field registers this listener. The source check still keeps
	 * any other focus source from reaching the controller.
	 */
	public void focusLost(java.awt.event.FocusEvent e)
	{
		if (e.getSource() == JPanelBillingControl.this.getJTextFieldWTAASBillToCustomerNum())
		{
			connEtoM4(e);
		}

	}
}

}
