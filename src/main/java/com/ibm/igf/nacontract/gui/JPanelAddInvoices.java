/*
 * Builds a Swing form for one invoice: a grid of label and field pairs for invoice number, invoice
 * date and tax amount, with a row of action buttons beneath it. Each component is made lazily by
 * its getter on the first call and cached in a field, so later calls return the same instance.
 * Clicks on all five buttons pass through one shared IvjEventHandler to a single DetailController.
 * During initConnections that controller is handed the invoice data model and this panel.
 * setAddMode shows or hides buttons per mode, and getComponentList maps model columns to the input
 * fields.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.DetailController;
import com.ibm.igf.nacontract.gui.fields.JEntryField;
import com.ibm.igf.nacontract.gui.fields.JTextFieldCurrency;
import com.ibm.igf.nacontract.gui.fields.JTextFieldDate;
import com.ibm.igf.nacontract.model.DataModelAddInvoices;

import java.awt.LayoutManager;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JPanelAddInvoices extends DataPanel {
	private JButton ivjJButtonAdd = null;
	private JButton ivjJButtonAddMore = null;
	private JButton ivjJButtonCancel = null;
	private JButton ivjJButtonClear = null;
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
    private JPanel ivjJPanel = null;
	private JPanel ivjJPanel2 = null;
	private JButton ivjJButtonUpdate = null;


	/**
	 * One listener instance is registered on all five buttons. It tells them apart by comparing
	 * the event source with each cached button, which works because each button getter hands back
	 * the same object on every call.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	private DataModelAddInvoices ivjDataModelAddInvoices = null;
	private DetailController ivjDetailController = null;
	private JTextFieldDate ivjJTextFieldInvoice_Date = null;
	private JEntryField ivjJTextFieldInvoice_Number = null;
	private javax.swing.JLabel ivjJLabel = null;
	private JTextFieldCurrency ivjJTextFieldInvoice_Tax_Amt = null;

	/**
	 * Every button is tested in turn rather than stopping at the first match. A source equals at
	 * most one button, so one click runs one connEtoM method, and an event from any other source
	 * is ignored.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == JPanelAddInvoices.this.getJButtonUpdate())
				connEtoM4(e);
			if (e.getSource() == JPanelAddInvoices.this.getJButtonCancel())
				connEtoM5(e);
			if (e.getSource() == JPanelAddInvoices.this.getJButtonClear())
				connEtoM1(e);
			if (e.getSource() == JPanelAddInvoices.this.getJButtonAddMore())
				connEtoM2(e);
			if (e.getSource() == JPanelAddInvoices.this.getJButtonAdd())
				connEtoM3(e);
		};
	};
	/**
	 * Constructor
	 */
	public JPanelAddInvoices() {
		super();
		// Only this constructor calls initialize, so only it builds the layout, registers the
		// button listeners and links the controller.
		initialize();
	}

	/**
	 * Constructor
	 * @param layout a java.awt.LayoutManager
	 */
	public JPanelAddInvoices(LayoutManager layout) {
		// The layout and buffering constructors just pass their arguments to the superclass and
		// never call initialize, so they give an empty panel with no fields, buttons or controller
		// links.
		super(layout);
	}

	/**
	 * Constructor
	 * @param layout a java.awt.LayoutManager
	 * @param isDoubleBuffered a boolean
	 */
	public JPanelAddInvoices(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	/**
	 * Constructor
	 * @param isDoubleBuffered a boolean
	 */
	public JPanelAddInvoices(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	/**
	 * connEtoM1:  (JButtonClear.action.actionPerformed(java.awt.event.ActionEvent) --> DetailController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */

	private void connEtoM1(java.awt.event.ActionEvent arg1) {
		try {
			// Any Throwable from the controller goes to handleException, which reports it to the
			// user.
			this.getDetailController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM2:  (JButtonAddMore.action.actionPerformed(java.awt.event.ActionEvent) --> DetailController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	
	private void connEtoM2(java.awt.event.ActionEvent arg1) {
		try {
			// The controller gets the original event unchanged for all five buttons, so any
			// difference in handling between Add More, Add, Clear, Update and Cancel has to come
			// from the event inside the controller.
			this.getDetailController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM3:  (JButtonAdd.action.actionPerformed(java.awt.event.ActionEvent) --> DetailController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	
	private void connEtoM3(java.awt.event.ActionEvent arg1) {
		try {
			this.getDetailController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM4:  (JButtonUpdate.action.actionPerformed(java.awt.event.ActionEvent) --> DetailController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	
	private void connEtoM4(java.awt.event.ActionEvent arg1) {
		try {
			this.getDetailController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM5:  (JButtonCancel.action.actionPerformed(java.awt.event.ActionEvent) --> DetailController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	
	private void connEtoM5(java.awt.event.ActionEvent arg1) {
		try {
			this.getDetailController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP1SetTarget:  (DataModelAddInvoices <--> DetailController.dataModel)
	 */
	private void connPtoP1SetTarget() {
		try {
			// The controller receives the same model instance that getComponentList uses for its
			// column count, so panel and controller agree on the columns.
			this.getDetailController().setDataModel(getDataModelAddInvoices());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP2SetTarget:  (JPanelAddInvoices.this <--> DetailController.panel)
	 */
	private void connPtoP2SetTarget() {
		try {
			// Gives the controller a reference back to this panel; it runs after every button
			// already has its listener.
			this.getDetailController().setJPanel(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Get a list of the input components
	 * of this panel, indexed by data model column.<P>
	 * 
	 * @return JComponent[] The populated array of JComponents
	 */
	
	public JComponent[] getComponentList() {
		// The array is built once and reused. Its length is the model's column count, but only the
		// invoice number, date and tax amount slots are filled, so any other column index holds
		// null.
		if (componentList == null) {
			componentList = new JComponent[getDataModelAddInvoices().getColumnCount()];
			componentList[DataModelAddInvoices.INVOICE_NUMBER] = getJTextFieldInvoice_Number();
			componentList[DataModelAddInvoices.INVOICE_DATE] = getJTextFieldInvoice_Date();
			componentList[DataModelAddInvoices.PAYMENT_TAX_AMT] = getJTextFieldInvoice_Tax_Amt();
		}
		return componentList;
	}

	/**
	 * Return the DataModelAddInvoices property value.
	 * @return com.ibm.igf.nacontract.model.DataModelAddInvoices
	 */
	private DataModelAddInvoices getDataModelAddInvoices() {
		// If construction throws, the error dialog is shown and null is returned; the field stays
		// null, so the next call tries again.
		if (ivjDataModelAddInvoices == null) {
			try {
				ivjDataModelAddInvoices = new com.ibm.igf.nacontract.model.DataModelAddInvoices();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDataModelAddInvoices;
	}

	/**
	 * Return the DetailController property value.
	 * @return com.ibm.igf.nacontract.controller.DetailController
	 */
	public DetailController getDetailController() {
		// Created on the first call, which in the no-argument constructor is inside
		// initConnections, so both link steps and all button clicks reach this one instance.
		if (ivjDetailController == null) {
			try {
				ivjDetailController = new com.ibm.igf.nacontract.controller.DetailController();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDetailController;
	}

	/**
	 * Return the JButtonAdd property value.
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonAdd() {
		if (ivjJButtonAdd == null) {
			try {
				ivjJButtonAdd = new javax.swing.JButton();
				// The name also serves as the constraint string when getJPanel adds the button to
				// the button row.
				ivjJButtonAdd.setName("JButtonAdd");
				ivjJButtonAdd.setMnemonic('A');
				ivjJButtonAdd.setText("Add");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonAdd;
	}

	/**
	 * Return the JButtonAddMore property value.
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonAddMore() {
		if (ivjJButtonAddMore == null) {
			try {
				ivjJButtonAddMore = new javax.swing.JButton();
				ivjJButtonAddMore.setName("JButtonAddMore");
				ivjJButtonAddMore.setMnemonic('M');
				ivjJButtonAddMore.setText("Add More");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonAddMore;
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
				ivjJButtonCancel.setMnemonic('C');
				ivjJButtonCancel.setText("Cancel");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonCancel;
	}

	/**
	 * Return the JButtonClear property value.
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonClear() {
		if (ivjJButtonClear == null) {
			try {
				ivjJButtonClear = new javax.swing.JButton();
				ivjJButtonClear.setName("JButtonClear");
				// 'C' is already Cancel's mnemonic, so this button uses 'L'.
				ivjJButtonClear.setMnemonic('L');
				ivjJButtonClear.setText("Clear Fields");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonClear;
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
	private javax.swing.JLabel getJLabel() {
		// This unnumbered label is the one for the tax field in the third grid row; JLabel1 and
		// JLabel2 label number and date.
		if (ivjJLabel == null) {
			try {
				ivjJLabel = new javax.swing.JLabel();
				ivjJLabel.setName("JLabel");
				ivjJLabel.setText("Tax Amount");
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
				ivjJLabel1.setText("Invoice Number");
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
				ivjJLabel2.setText("Invoice Date");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel2;
	}

    /**
	 * Return the JPanel property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		if (ivjJPanel == null) {
			try {
				ivjJPanel = new javax.swing.JPanel();
				ivjJPanel.setName("JPanel");
				// FlowLayout places the buttons left to right in the order added: Add More, Add,
				// Clear Fields, Update, Cancel. Buttons hidden by setAddMode take no space in the
				// row.
				ivjJPanel.setLayout(new java.awt.FlowLayout());
				// ivjJPanel was assigned just above, so getJPanel() here returns it at once
				// instead of recursing.
				getJPanel().add(getJButtonAddMore(), getJButtonAddMore().getName());
				getJPanel().add(getJButtonAdd(), getJButtonAdd().getName());
				getJPanel().add(getJButtonClear(), getJButtonClear().getName());
				getJPanel().add(getJButtonUpdate(), getJButtonUpdate().getName());
				getJPanel().add(getJButtonCancel(), getJButtonCancel().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel;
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
				// Column 0 holds the labels and column 1 the fields. Rows 0, 1 and 2 are invoice
				// number, date and tax amount, each anchored WEST with 4-pixel insets on all
				// sides.
				ivjJPanel2.setLayout(new java.awt.GridBagLayout());

				java.awt.GridBagConstraints constraintsJTextFieldInvoice_Number = new java.awt.GridBagConstraints();
				constraintsJTextFieldInvoice_Number.gridx = 1;
				constraintsJTextFieldInvoice_Number.gridy = 0;
				constraintsJTextFieldInvoice_Number.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldInvoice_Number.insets = new java.awt.Insets(4, 4, 4, 4);
				// As with the button row, getJPanel2() returns the field already assigned above,
				// so this self-call does not recurse.
				getJPanel2().add(
					getJTextFieldInvoice_Number(),
					constraintsJTextFieldInvoice_Number);

				java.awt.GridBagConstraints constraintsJTextFieldInvoice_Date = new java.awt.GridBagConstraints();
				constraintsJTextFieldInvoice_Date.gridx = 1;
				constraintsJTextFieldInvoice_Date.gridy = 1;
				constraintsJTextFieldInvoice_Date.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldInvoice_Date.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel2().add(
					getJTextFieldInvoice_Date(),
					constraintsJTextFieldInvoice_Date);

				java.awt.GridBagConstraints constraintsJTextFieldInvoice_Tax_Amt = new java.awt.GridBagConstraints();
				constraintsJTextFieldInvoice_Tax_Amt.gridx = 1;
				constraintsJTextFieldInvoice_Tax_Amt.gridy = 2;
				constraintsJTextFieldInvoice_Tax_Amt.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldInvoice_Tax_Amt.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel2().add(
					getJTextFieldInvoice_Tax_Amt(),
					constraintsJTextFieldInvoice_Tax_Amt);

				java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 0;
				constraintsJLabel1.gridy = 0;
				constraintsJLabel1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel2().add(getJLabel1(), constraintsJLabel1);

				java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
				constraintsJLabel2.gridx = 0;
				constraintsJLabel2.gridy = 1;
				constraintsJLabel2.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel2.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel2().add(getJLabel2(), constraintsJLabel2);

				java.awt.GridBagConstraints constraintsJLabel = new java.awt.GridBagConstraints();
				constraintsJLabel.gridx = 0;
				constraintsJLabel.gridy = 2;
				constraintsJLabel.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel2().add(getJLabel(), constraintsJLabel);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel2;
	}

	/**
	 * Return the JTextFieldInvoice_Date property value.
	 * @return JTextFieldDate
	 */
	public JTextFieldDate getJTextFieldInvoice_Date() {
		if (ivjJTextFieldInvoice_Date == null) {
			try {
				ivjJTextFieldInvoice_Date = new JTextFieldDate();
				ivjJTextFieldInvoice_Date.setName("JTextFieldInvoice_Date");
				// Preset text of blanks split by two slashes. setColumns(4) asks for a preferred
				// width of four character columns.
				ivjJTextFieldInvoice_Date.setText("    /  /  ");
				ivjJTextFieldInvoice_Date.setColumns(4);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldInvoice_Date;
	}

	/**
	 * Return the JTextFieldInvoice_Number property value.
	 * @return JEntryField
	 */
	public JEntryField getJTextFieldInvoice_Number() {
		if (ivjJTextFieldInvoice_Number == null) {
			try {
				ivjJTextFieldInvoice_Number = new JEntryField();
				ivjJTextFieldInvoice_Number.setName("JTextFieldInvoice_Number");
				ivjJTextFieldInvoice_Number.setFieldWidth(16);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldInvoice_Number;
	}

	/**
	 * Return the JTextFieldInvoice_Tax_Amt property value.
	 * @return JTextFieldCurrency
	 */
	private JTextFieldCurrency getJTextFieldInvoice_Tax_Amt() {
		if (ivjJTextFieldInvoice_Tax_Amt == null) {
			try {
				ivjJTextFieldInvoice_Tax_Amt = new JTextFieldCurrency();
				ivjJTextFieldInvoice_Tax_Amt.setName("JTextFieldInvoice_Tax_Amt");
				ivjJTextFieldInvoice_Tax_Amt.setFieldWidth(12);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldInvoice_Tax_Amt;
	}

	/**
	 * Called whenever the part throws an exception; the exception is logged and shown to the user.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
		// The stack trace goes to standard output, not standard error. A modal error dialog then
		// shows the exception's toString. The method returns normally, so each caller goes on with
		// whatever it had built.
		exception.printStackTrace(System.out);
		javax.swing.JOptionPane.showMessageDialog(this, exception.toString(), "Error",
			javax.swing.JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Initialize connections
	 */
	private void initConnections() throws java.lang.Exception {
		// All five buttons share the one handler. Each getter call here returns the button already
		// placed in the button row by initialize.
		this.getJButtonUpdate().addActionListener(ivjEventHandler);
		this.getJButtonCancel().addActionListener(ivjEventHandler);
		this.getJButtonClear().addActionListener(ivjEventHandler);
		this.getJButtonAddMore().addActionListener(ivjEventHandler);
		this.getJButtonAdd().addActionListener(ivjEventHandler);
		// The model is linked first and the panel second.
		connPtoP1SetTarget();
		connPtoP2SetTarget();
	}

	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			setName("AddUnitsNewOEPanel");
			setLayout(new java.awt.BorderLayout());
			// 650 by 350 pixels; main copies this size to its frame.
			setSize(650, 350);
    		// The field grid fills the BorderLayout centre, and the button row is fixed along the
    		// bottom edge.
    		add(getJPanel2(), "Center");
			add(getJPanel(), "South");
			// A failure anywhere above is reported but not rethrown, so the panel may be partly
			// built. Accessibility setup still runs because it is outside the try.
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Label and field getters still create their components here if the try block failed
		// before reaching them.
		initializeAccessibility();
	}

	/**
	 *
	 * Method to initialize accessibility for panel components.<P>
	 */
	public void initializeAccessibility() {

		// Initialize label and field for Accessibility

		initializeAccessibleRelation(getJLabel1(), getJTextFieldInvoice_Number());
		// Pairs follow the grid rows: JLabel1 with the invoice number field, JLabel2 with the date
		// field, JLabel with the tax field.
		initializeAccessibleRelation(getJLabel2(), getJTextFieldInvoice_Date());
		initializeAccessibleRelation(getJLabel(), getJTextFieldInvoice_Tax_Amt());
	}
	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			/* Create the frame */
			javax.swing.JFrame frame = new javax.swing.JFrame();
			JPanelAddInvoices aJPanelAddInvoices =
				new JPanelAddInvoices();
			frame.setContentPane(aJPanelAddInvoices);
			// The frame is sized from the panel's preset size instead of being packed.
			frame.setSize(aJPanelAddInvoices.getSize());
			// Exit the application when the window is closed
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
		    	public void windowClosing(java.awt.event.WindowEvent e) {
		            // Closing the window ends the whole JVM, not just this frame.
		            System.exit(0);
		        };
		    });
			frame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			// The message goes to standard error while the trace goes to standard output.
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Sets the add mode and shows the buttons that belong to it.
	 * @param mode ADDMODE, MODIFYMODE or MASSMODIFYMODE
	 */
	public void setAddMode(int mode) {

		// The superclass handles the mode first, and the button visibility changes follow.
		super.setAddMode(mode);

		// In add mode Add, Add More and Clear Fields show and Update hides. Cancel is never
		// changed by this method, so it keeps whatever visibility it already had.
		if (mode == ADDMODE) {

			getJButtonAdd().setVisible(true);
			getJButtonAddMore().setVisible(true);
			getJButtonClear().setVisible(true);
			getJButtonUpdate().setVisible(false);

			return;
		}

		// Modify mode hides the three adding buttons and shows only Update next to Cancel.
		if (mode == MODIFYMODE) {

			getJButtonAdd().setVisible(false);
			getJButtonAddMore().setVisible(false);
			getJButtonClear().setVisible(false);
			getJButtonUpdate().setVisible(true);

			return;
		}

		// Mass modify shows the same buttons as modify mode. A mode matching none of the three
		// constants leaves every button as it was.
		if (mode == MASSMODIFYMODE) {

			getJButtonAdd().setVisible(false);
			getJButtonAddMore().setVisible(false);
			getJButtonClear().setVisible(false);
			getJButtonUpdate().setVisible(true);

			return;
		}

	}
}
