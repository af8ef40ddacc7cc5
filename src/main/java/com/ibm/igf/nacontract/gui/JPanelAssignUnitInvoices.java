package com.ibm.igf.nacontract.gui;

import com.ibm.igf.hmvc.ComboItemDescription;
import com.ibm.igf.nacontract.controller.DetailControllerAssignInvoices;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddInvoices;
import com.ibm.igf.nacontract.model.DataModelAssignUnitInvoices;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * This class displays the contents of the 
 * DataModelAssignUnitInvoices object and lets the user
 * pick the invoice a unit is assigned to.
 */
public class JPanelAssignUnitInvoices extends DataPanel
{
	private javax.swing.JButton ivjJButtonAdd = null;
	private javax.swing.JButton ivjJButtonAddMore = null;
	private javax.swing.JButton ivjJButtonCancel = null;
	private javax.swing.JButton ivjJButtonClear = null;
	private javax.swing.JLabel ivjJLabel1 = null;
	private javax.swing.JLabel ivjJLabel2 = null;
	private javax.swing.JPanel ivjJPanel = null;
	private javax.swing.JPanel ivjJPanel2 = null;
	private javax.swing.JButton ivjJButtonUpdate = null;
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	class IvjEventHandler implements java.awt.event.ActionListener 
	{
		/**
		 * Every button passes the unchanged event to the same controller method, so only the event
		 * source tells the buttons apart. A new button needs a branch here and a listener in
		 * initConnections.
		 */
		public void actionPerformed(java.awt.event.ActionEvent e) 
		{
			if (e.getSource() == JPanelAssignUnitInvoices.this.getJButtonUpdate()) 
				connEtoM4(e);
			if (e.getSource() == JPanelAssignUnitInvoices.this.getJButtonClear()) 
				connEtoM1(e);
			if (e.getSource() == JPanelAssignUnitInvoices.this.getJButtonCancel()) 
				connEtoM5(e);
			if (e.getSource() == JPanelAssignUnitInvoices.this.getJButtonAddMore()) 
				connEtoM2(e);
			if (e.getSource() == JPanelAssignUnitInvoices.this.getJButtonAdd()) 
				connEtoM3(e);
		};
	};
	private javax.swing.JLabel ivjJLabel = null;
	private com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency ivjJTextFieldUnitAmount = null;
	private com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency ivjJTextFieldUnitBalance = null;
	private com.ibm.igf.nacontract.gui.fields.JComboBoxInvoiceNumDate ivjJComboBoxInvoiceNumDate = null;
	private com.ibm.igf.nacontract.model.DataModelAssignUnitInvoices ivjDataModelAssignUnitInvoices = null;
	private com.ibm.igf.nacontract.controller.DetailControllerAssignInvoices ivjDetailController = null;

/**
 * JPanelAssignUnitInvoices constructor; builds the GUI.
 */
public JPanelAssignUnitInvoices() 
{
	super();
	initialize();
}
/**
 * JPanelAssignUnitInvoices constructor.
 * @param layout java.awt.LayoutManager
 */
public JPanelAssignUnitInvoices(java.awt.LayoutManager layout) 
{
	// Only the no-argument constructor calls initialize(). A panel built with this or the other
	// constructors has no child components, listeners or controller wiring.
	super(layout);
}
/**
 * JPanelAssignUnitInvoices constructor.
 * @param layout java.awt.LayoutManager
 * @param isDoubleBuffered boolean
 */
public JPanelAssignUnitInvoices(java.awt.LayoutManager layout, boolean isDoubleBuffered) 
{
	super(layout, isDoubleBuffered);
}
/**
 * JPanelAssignUnitInvoices constructor.
 * @param isDoubleBuffered boolean
 */
public JPanelAssignUnitInvoices(boolean isDoubleBuffered) 
{
	super(isDoubleBuffered);
}
/**
 * Fills the invoice combo box from a list of DataModelAddInvoices.
 */
public void buildInvoiceComboBox(ArrayList list)
{
	DataModelAddInvoices aDataModelAddInvoices = null;
	String invoiceNum = null;
	String invoiceDate = null;

	// The combo box is cleared before the null check, so a null list leaves it empty rather than
	// keeping old entries.
	getJComboBoxInvoiceNumDate().removeAllItems();

	if(list == null)
		return;

	for(int i=0;i<list.size(); i++)
	{
		// Every element must be a DataModelAddInvoices, or this cast throws.
		aDataModelAddInvoices =
			(DataModelAddInvoices)list.get(i);
		invoiceNum = aDataModelAddInvoices.getString(DataModelAddInvoices.INVOICE_NUMBER);
		invoiceDate = aDataModelAddInvoices.getString(DataModelAddInvoices.INVOICE_DATE);
		// The invoice number is the item and the date is the description. fromGUI and toGUI read
		// and build the pair in the same way.
		getJComboBoxInvoiceNumDate().addItem(
			new ComboItemDescription(invoiceNum, invoiceDate));
	}

} 
/**
 * Forwards the action event to the detail controller.
 */
private void connEtoM1(java.awt.event.ActionEvent arg1) 
{
	try 
	{
		// Any exception thrown by the controller is passed to handleException, which reports it
		// on the error stream.
		getDetailController().actionPerformed(arg1);
	}
	catch (Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
}
/**
 * Forwards the action event to the detail controller.
 */
private void connEtoM2(java.awt.event.ActionEvent arg1) 
{
	try 
	{
		getDetailController().actionPerformed(arg1);
	}
	catch (Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
}
/**
 * Forwards the action event to the detail controller.
 */
private void connEtoM3(java.awt.event.ActionEvent arg1) 
{
	try 
	{
		getDetailController().actionPerformed(arg1);
	}
	catch (Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
}
/**
 * Forwards the action event to the detail controller.
 */
private void connEtoM4(java.awt.event.ActionEvent arg1) 
{
	try 
	{
		getDetailController().actionPerformed(arg1);
	}
	catch (Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
}
/**
 * Forwards the action event to the detail controller.
 */
private void connEtoM5(java.awt.event.ActionEvent arg1) 
{
	try 
	{
		getDetailController().actionPerformed(arg1);
	}
	catch (Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
}
/**
 * Sets this panel as the detail controller's panel.
 */
private void connPtoP1SetTarget() 
{
	try 
	{
		// The controller gets this panel and, next, the data model; this runs once from
		// initConnections.
		getDetailController().setJPanel(this);
	}
	catch (Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
}
/**
 * Sets the data model on the detail controller.
 */
private void connPtoP2SetTarget() 
{
	try 
	{
		getDetailController().setDataModel(getDataModelAssignUnitInvoices());
	}
	catch (Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
}
/**
 * Update dataModel from the GUI, including the
 * selected invoice number and date.
 */
public void fromGUI(DataModel aDataModel)
{
	super.fromGUI(aDataModel);

	DataModelAssignUnitInvoices aDataModelAssignUnitInvoices
		= (DataModelAssignUnitInvoices)aDataModel;

	// Grab selected invoice
	ComboItemDescription aComboInvoiceNumDate =
		(ComboItemDescription)getJComboBoxInvoiceNumDate().getSelectedItem();
	// An empty combo box gives a null selection. The model's invoice number and date are then left
	// as they were.
	if(aComboInvoiceNumDate != null)
	{
		aDataModelAssignUnitInvoices.set(
			DataModelAssignUnitInvoices.INVOICE_NUMBER, aComboInvoiceNumDate.getItem());
		aDataModelAssignUnitInvoices.set(
			DataModelAssignUnitInvoices.INVOICE_DATE, aComboInvoiceNumDate.getDescription());
	}
	
}
/**
 * Gets an array of JComponents for use by the base class.
 */
public JComponent[] getComponentList()
{
	if ( componentList == null)
	{
		// The array has one slot per model column, but only the amount and balance slots are
		// filled; all other entries stay null. It is built once and cached. The invoice number and
		// date are handled in fromGUI and toGUI rather than through this list.
		componentList = new JComponent[getDataModelAssignUnitInvoices().getColumnCount()];
		componentList[DataModelAssignUnitInvoices.INV_PAYMENT_AMT] = getJTextFieldUnitAmount();
		componentList[DataModelAssignUnitInvoices.INV_PAYMENT_BALANCE] = getJTextFieldUnitBalance();
	}
	
	return componentList;	
}
/**
 * Return the DataModelAssignUnitInvoices property value.
 */
private com.ibm.igf.nacontract.model.DataModelAssignUnitInvoices getDataModelAssignUnitInvoices() 
{
	// Each lazy getter reports construction errors through handleException. After a failure the
	// field stays null, and the next call tries again.
	if (ivjDataModelAssignUnitInvoices == null) 
	{
		try 
		{
			ivjDataModelAssignUnitInvoices = new com.ibm.igf.nacontract.model.DataModelAssignUnitInvoices();
		}
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjDataModelAssignUnitInvoices;
}
/**
 * Return the DetailController property value.
 */
public DetailControllerAssignInvoices getDetailController() {
	if (ivjDetailController == null) {
		try {
			ivjDetailController = new com.ibm.igf.nacontract.controller.DetailControllerAssignInvoices();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDetailController;
}
/**
 * Return the JButtonAdd property value.
 * @return JButton
 */
private javax.swing.JButton getJButtonAdd() 
{
	if (ivjJButtonAdd == null) 
	{
		try 
		{
			ivjJButtonAdd = new javax.swing.JButton();
			ivjJButtonAdd.setName("JButtonAdd");
			ivjJButtonAdd.setMnemonic('A');
			ivjJButtonAdd.setText("Add");
		}
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJButtonAdd;
}
/**
 * Return the JButtonAddMore property value.
 * @return JButton
 */
private javax.swing.JButton getJButtonAddMore() 
{
	if (ivjJButtonAddMore == null) 
	{
		try 
		{
			ivjJButtonAddMore = new javax.swing.JButton();
			ivjJButtonAddMore.setName("JButtonAddMore");
			ivjJButtonAddMore.setMnemonic('M');
			ivjJButtonAddMore.setText("Add More");
		}
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJButtonAddMore;
}
/**
 * Return the JButtonCancel property value.
 * @return JButton
 */
private javax.swing.JButton getJButtonCancel() 
{
	if (ivjJButtonCancel == null) 
	{
		try 
		{
			ivjJButtonCancel = new javax.swing.JButton();
			ivjJButtonCancel.setName("JButtonCancel");
			ivjJButtonCancel.setMnemonic('C');
			ivjJButtonCancel.setText("Cancel");
		}
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJButtonCancel;
}
/**
 * Return the JButtonClear property value.
 * @return JButton
 */
private javax.swing.JButton getJButtonClear() 
{
	if (ivjJButtonClear == null) 
	{
		try 
		{
			ivjJButtonClear = new javax.swing.JButton();
			ivjJButtonClear.setName("JButtonClear");
			ivjJButtonClear.setMnemonic('L');
			ivjJButtonClear.setText("Clear Fields");
		}
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJButtonClear;
}
/**
 * Return the JButtonUpdate property value.
 * @return JButton
 */
private javax.swing.JButton getJButtonUpdate() 
{
	if (ivjJButtonUpdate == null) 
	{
		try 
		{
			ivjJButtonUpdate = new javax.swing.JButton();
			ivjJButtonUpdate.setName("JButtonUpdate");
			ivjJButtonUpdate.setMnemonic('U');
			ivjJButtonUpdate.setText("Update");
		}
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJButtonUpdate;
}
/**
 * Return the JComboBoxInvoiceNumDate property value.
 * @return JComboBox
 */
private com.ibm.igf.nacontract.gui.fields.JComboBoxInvoiceNumDate getJComboBoxInvoiceNumDate() 
{
	if (ivjJComboBoxInvoiceNumDate == null) 
	{
		try 
		{
			// Rows in JPanel2 put labels in column 0 and fields in column 1: invoice at row 0,
			// unit amount at row 1, balance at row 2.
			ivjJComboBoxInvoiceNumDate = new
			com.ibm.igf.nacontract.gui.fields.JComboBoxInvoiceNumDate();
			ivjJComboBoxInvoiceNumDate.setName("JComboBoxInvoiceNumDate");
			ivjJComboBoxInvoiceNumDate.setPreferredSize(new Dimension(150, 23));
		}
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJComboBoxInvoiceNumDate;
}
/**
 * Return the JLabel property value.
 * @return JLabel
 */
private javax.swing.JLabel getJLabel() 
{
	if (ivjJLabel == null) 
	{
		try 
		{
			ivjJLabel = new javax.swing.JLabel();
			ivjJLabel.setName("JLabel");
			ivjJLabel.setText("Unit Balance");
		}
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel;
}
/**
 * Return the JLabel1 property value.
 * @return JLabel
 */
private javax.swing.JLabel getJLabel1() 
{
	if (ivjJLabel1 == null) 
	{
		try 
		{
			ivjJLabel1 = new javax.swing.JLabel();
			ivjJLabel1.setName("JLabel1");
			ivjJLabel1.setText("Invoice Number / Date");
		}
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}
/**
 * Return the JLabel2 property value.
 * @return JLabel
 */
private javax.swing.JLabel getJLabel2() 
{
	if (ivjJLabel2 == null) 
	{
		try 
		{
			ivjJLabel2 = new javax.swing.JLabel();
			ivjJLabel2.setName("JLabel2");
			ivjJLabel2.setText("Unit Amount");
		}
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJLabel2;
}
/**
 * Return the JPanel property value.
 * @return JPanel
 */
private javax.swing.JPanel getJPanel() 
{
	if (ivjJPanel == null) 
	{
		try 
		{
			ivjJPanel = new javax.swing.JPanel();
			ivjJPanel.setName("JPanel");
			ivjJPanel.setLayout(new java.awt.FlowLayout());
			// FlowLayout shows the buttons left to right in the order they are added.
			getJPanel().add(getJButtonAddMore(), getJButtonAddMore().getName());
			getJPanel().add(getJButtonAdd(), getJButtonAdd().getName());
			getJPanel().add(getJButtonClear(), getJButtonClear().getName());
			getJPanel().add(getJButtonUpdate(), getJButtonUpdate().getName());
			getJPanel().add(getJButtonCancel(), getJButtonCancel().getName());
		}
		catch (Throwable ivjExc) 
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
private javax.swing.JPanel getJPanel2() 
{
	if (ivjJPanel2 == null) 
	{
		try 
		{
			ivjJPanel2 = new javax.swing.JPanel();
			ivjJPanel2.setName("JPanel2");
			ivjJPanel2.setLayout(new GridBagLayout());

			GridBagConstraints constraintsJTextFieldUnitAmount = new java.awt.GridBagConstraints();
				constraintsJTextFieldUnitAmount.gridx = 1;
				constraintsJTextFieldUnitAmount.gridy = 1;
				constraintsJTextFieldUnitAmount.anchor = GridBagConstraints.WEST;
				constraintsJTextFieldUnitAmount.insets = new Insets(4,4,4,4);
			getJPanel2().add(getJTextFieldUnitAmount(),
								constraintsJTextFieldUnitAmount);
			GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 0;
				constraintsJLabel1.gridy = 0;
				constraintsJLabel1.anchor = GridBagConstraints.WEST;
				constraintsJLabel1.insets = new Insets(4,4,4,4);
			getJPanel2().add(getJLabel1(), constraintsJLabel1);
			GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
				constraintsJLabel2.gridx = 0;
				constraintsJLabel2.gridy = 1;
				constraintsJLabel2.anchor = GridBagConstraints.WEST;
				constraintsJLabel2.insets = new Insets(4,4,4,4);
			getJPanel2().add(getJLabel2(), constraintsJLabel2);
			GridBagConstraints 
				constraintsJComboBoxInvoiceNumDate = new java.awt.GridBagConstraints();
				constraintsJComboBoxInvoiceNumDate.gridx = 1;
				constraintsJComboBoxInvoiceNumDate.gridy = 0;
				constraintsJComboBoxInvoiceNumDate.anchor = GridBagConstraints.WEST;
				constraintsJComboBoxInvoiceNumDate.insets = new Insets(4,4,4,4);
			getJPanel2().add(getJComboBoxInvoiceNumDate(),
								constraintsJComboBoxInvoiceNumDate);
			GridBagConstraints constraintsJLabel = new java.awt.GridBagConstraints();
				constraintsJLabel.gridx = 0;
				constraintsJLabel.gridy = 2;
				constraintsJLabel.anchor = GridBagConstraints.WEST;
				constraintsJLabel.insets = new Insets(4,4,4,4);
			getJPanel2().add(getJLabel(), constraintsJLabel);
			GridBagConstraints constraintsJTextFieldCurrency1 = new java.awt.GridBagConstraints();
				constraintsJTextFieldCurrency1.gridx = 1;
				constraintsJTextFieldCurrency1.gridy = 2;
				constraintsJTextFieldCurrency1.anchor = GridBagConstraints.WEST;
				constraintsJTextFieldCurrency1.insets = new Insets(4,4,4,4);
			getJPanel2().add(getJTextFieldUnitBalance(),
								constraintsJTextFieldCurrency1);
		}
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}
/**
 * Return the JTextFieldUnitAmount property value.
 * @return JTextField
 */
private com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency getJTextFieldUnitAmount() 
{
	if (ivjJTextFieldUnitAmount == null) 
	{
		try 
		{
			ivjJTextFieldUnitAmount = new
				com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency();
			ivjJTextFieldUnitAmount.setName("JTextFieldUnitAmount");
			ivjJTextFieldUnitAmount.setFieldWidth(15);
			ivjJTextFieldUnitAmount.setColumns(4);
		}
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldUnitAmount;
}
/**
 * Return the JTextFieldUnitBalance property value.
 * @return JTextField
 */
private com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency getJTextFieldUnitBalance() 
{
	if (ivjJTextFieldUnitBalance == null) 
	{
		try 
		{
			ivjJTextFieldUnitBalance = new
				com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency();
			ivjJTextFieldUnitBalance.setName("JTextFieldUnitBalance");
			ivjJTextFieldUnitBalance.setFieldWidth(15);
			// The balance is display only; fromGUI can still copy its text through the component
			// list.
			ivjJTextFieldUnitBalance.setEditable(false);
			ivjJTextFieldUnitBalance.setColumns(4);
		}
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldUnitBalance;
}
/**
 * Reports exceptions raised while building the GUI or handling an action.
 */
private void handleException(java.lang.Throwable exception) {
	System.err.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.err);
}
/**
 * Wires the button listeners and the controller targets.
 */
private void initConnections() throws java.lang.Exception {

	getJButtonUpdate().addActionListener(ivjEventHandler);
	getJButtonClear().addActionListener(ivjEventHandler);
	getJButtonCancel().addActionListener(ivjEventHandler);
	getJButtonAddMore().addActionListener(ivjEventHandler);
	getJButtonAdd().addActionListener(ivjEventHandler);

	// Listeners are attached before the controller receives the panel and model. A button pressed
	// in between would still reach a controller with no panel set.
	connPtoP1SetTarget();
	connPtoP2SetTarget();
}
/**
 * This is called to setup the GUI presentation.
 */
private void initialize() 
{
	try {
		setName("AddUnitsNewOEPanel");
		setLayout(new java.awt.BorderLayout());
		setSize(650, 350);
		add(getJPanel2(), "Center");
		add(getJPanel(), "South");
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}

	// Runs outside the try block, so labels are linked even if building the layout failed part
	// way.
	initializeAccessibility();
}
/**
 * This method is used to link the labels with
 * their components.
 */
public void initializeAccessibility() 
{
	initializeAccessibleRelation(getJLabel1(), getJComboBoxInvoiceNumDate());
	initializeAccessibleRelation(getJLabel2(), getJTextFieldUnitAmount());
	initializeAccessibleRelation(getJLabel(), getJTextFieldUnitBalance());
}
/**
 * Method to allow for some test data to be instantiated
 * prior to panel opening.
 * This is helpful for visual composition.
 */
private void loadTestData()
{
	DataModelAssignUnitInvoices aDataModelAssignUnitInvoices
		= getDataModelAssignUnitInvoices();

	// Create test data
	ArrayList testList = new ArrayList();
	DataModelAddInvoices aDMAI = null;
	int i = 1;

	aDMAI = new DataModelAddInvoices();
	aDMAI.setINVOICE_NUMBER("INV " + i++);
	aDMAI.setINVOICE_DATE("2001/06/01");
	testList.add(aDMAI);

	aDMAI = new DataModelAddInvoices();
	aDMAI.setINVOICE_NUMBER("INV " + i++);
	aDMAI.setINVOICE_DATE("2001/06/01");
	testList.add(aDMAI);

	aDMAI = new DataModelAddInvoices();
	aDMAI.setINVOICE_NUMBER("INV " + i++);
	aDMAI.setINVOICE_DATE("2001/06/01");
	testList.add(aDMAI);

	// Call to set test data
	buildInvoiceComboBox(testList);

	// The combo box is filled before toGUI, because toGUI can only select an invoice that is
	// already in the list.
	toGUI(aDataModelAssignUnitInvoices);
}
/**
 * Entry point for testing.
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) 
{
	try 
	{
		javax.swing.JFrame frame = new javax.swing.JFrame();
		JPanelAssignUnitInvoices aJPanelAssignUnitInvoices = new JPanelAssignUnitInvoices();
		frame.setContentPane(aJPanelAssignUnitInvoices);
		frame.setSize(aJPanelAssignUnitInvoices.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() 
		{
			public void windowClosing(java.awt.event.WindowEvent e) 
			{
				System.exit(0);
			};
		});
		frame.setVisible(true);
		// Test data is loaded after the frame is shown, so the combo box and fields fill in on a
		// visible panel.
		aJPanelAssignUnitInvoices.loadTestData();
	}
	catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
/**
 * setAddMode method comment.
 * Override this method to provide specific 
 * handling of Add button and other components.
 */
public void setAddMode(int mode) 
{
	// Cancel is never hidden here. Any mode other than the three below leaves button visibility as
	// it was.
	super.setAddMode(mode);

	if (mode == ADDMODE) 
	{
		getJButtonAdd().setVisible(true);
		getJButtonAddMore().setVisible(true);
		getJButtonClear().setVisible(true);
		getJButtonUpdate().setVisible(false);
		return;
	}
	
	if (mode == MODIFYMODE) 
	{
		getJButtonAdd().setVisible(false);
		getJButtonAddMore().setVisible(false);
		getJButtonClear().setVisible(false);
		getJButtonUpdate().setVisible(true);
		return;
	}
	
	// Mass modify shows the same buttons as single modify.
	if (mode == MASSMODIFYMODE) 
	{
		getJButtonAdd().setVisible(false);
		getJButtonAddMore().setVisible(false);
		getJButtonClear().setVisible(false);
		getJButtonUpdate().setVisible(true);
		return;
	}
}
/**
 * Update GUI data from the dataModel.
 */
public void toGUI(DataModel aDataModel)
{
	DataModelAssignUnitInvoices aDMAUI = (DataModelAssignUnitInvoices)aDataModel;

	// The model is changed in place before super.toGUI, so the fields show the adjusted values.
	// The balance shown is stored balance plus amount. For example, balance 100.00 and amount
	// 25.00 show a balance of 125.00 and an amount of 25.00.
	double d1 = aDMAUI.getDouble(DataModelAssignUnitInvoices.INV_PAYMENT_BALANCE);
	double d2 = aDMAUI.getDouble(DataModelAssignUnitInvoices.INV_PAYMENT_AMT);
	aDMAUI.setINV_PAYMENT_BALANCE(DataModel.formatCurrency(d1+d2));

	// Default the amount to the previous balance when no amount is set
	if(d2 < 0.01)
		aDMAUI.setINV_PAYMENT_AMT(DataModel.formatCurrency(d1));
		
	super.toGUI(aDataModel);

	// Load the selected invoice
	if(((String)aDMAUI.get(DataModelAssignUnitInvoices.INVOICE_NUMBER)).trim().length() != 0)
	{
		ComboItemDescription aComboInvoiceNumDate =
			new ComboItemDescription(
				(String)aDMAUI.get(DataModelAssignUnitInvoices.INVOICE_NUMBER),
				(String)aDMAUI.get(DataModelAssignUnitInvoices.INVOICE_DATE));
		// A new item is built rather than looked up. Whether it matches an entry in the list
		// depends on how ComboItemDescription compares for equality.
		getJComboBoxInvoiceNumDate().setSelectedItem(aComboInvoiceNumDate);
	}

}
}
