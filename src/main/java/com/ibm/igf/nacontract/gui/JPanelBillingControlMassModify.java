/*
 * Builds a Swing form for mass-modifying billing-control values: purchase order number, ICA-level
 * and supp-level customer references, bill-to customer number, bill control number and a read-only
 * legal name. Every widget, the data model and the controller are created lazily by getters on
 * first call and cached in fields. The no-argument constructor lays out the field grid and the
 * button row. It then gives the controller this panel and the data model, and routes Update,
 * Cancel and the customer-number focus-lost event to it through one inner handler.
 * getComponentList indexes each field by its data-model column ordinal. Failures in construction
 * or in a forwarded event are reported by handleException and never rethrown.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.DetailControllerMassModifyBillingControl;
import com.ibm.igf.nacontract.gui.fields.JEntryField;
import com.ibm.igf.nacontract.gui.fields.JTextFieldCustomerNum;
import com.ibm.igf.nacontract.model.DataModelBillingControl;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Extends DataPanel, which supplies componentList, the mode constants, setAddMode and
 * initializeAccessibleRelation used below.
 */
public class JPanelBillingControlMassModify extends DataPanel {
	private javax.swing.JLabel ivjJLabel2 = null;
	private JPanel ivjJPanel2 = null;
	private javax.swing.JLabel ivjJLabel = null;
	private javax.swing.JLabel ivjJLabel4 = null;
	private javax.swing.JLabel ivjJLabel6 = null;
	private javax.swing.JLabel ivjJLabel7 = null;
	private javax.swing.JButton ivjJButtonCancel = null;
	private javax.swing.JButton ivjJButtonUpdate = null;
	private JPanel ivjJPanel = null;
	/**
	 * Created during field initialization, which runs before the constructor body calls
	 * initialize, so initConnections always finds it ready to register.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JEntryField ivjJTextFieldCustRefICA = null;
	private JEntryField ivjJTextFieldCustRefSupp = null;
	private JEntryField ivjJTextFieldPONumber = null;
	private JEntryField ivjJTextFieldWTAASBillCtrlNum = null;
	private JTextFieldCustomerNum ivjJTextFieldWTAASBillToCustomerNum = null;
	private DataModelBillingControl ivjDataModelBillingControl = null;
	private DetailControllerMassModifyBillingControl ivjDetailController = null;
	private JLabel ivjJLabel11 = null;
	private JTextField ivjJTextFieldWTAASLegalName = null;
	/**
	 * One listener serves all three wired sources. Each callback compares the event source with
	 * the instance returned by its getter. That instance is the one registered in initConnections,
	 * because the getters cache what they build.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.FocusListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// Update and Cancel both reach the same controller method with the event passed
			// through unchanged, so the two calls differ only in the event they carry.
			if (e.getSource() == JPanelBillingControlMassModify.this.getJButtonUpdate())
				connEtoM2(e);
			if (e.getSource() == JPanelBillingControlMassModify.this.getJButtonCancel())
				connEtoM3(e);
		};
		/**
		 * Required by FocusListener; gaining focus triggers nothing here.
		 */
		public void focusGained(java.awt.event.FocusEvent e) {
		};
		public void focusLost(java.awt.event.FocusEvent e) {
			// Only the bill-to customer number field sends focus-lost to the controller; leaving
			// any other field does nothing in this panel.
			if (e.getSource() == JPanelBillingControlMassModify.this.getJTextFieldWTAASBillToCustomerNum())
				connEtoM4(e);
		};
	}

	/**
	 * Only this constructor calls initialize. The other three just pass their arguments to
	 * DataPanel and build no fields, listeners or controller links.
	 */
	public JPanelBillingControlMassModify() {
		super();
		initialize();
	}
	public JPanelBillingControlMassModify(java.awt.LayoutManager layout) {
		super(layout);
	}
	public JPanelBillingControlMassModify(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}
	public JPanelBillingControlMassModify(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}
	/**
	 * connEtoM2:  (JButtonUpdate.action.actionPerformed(java.awt.event.ActionEvent) --> DetailController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM2(java.awt.event.ActionEvent arg1) {
		// Exceptions from the controller go to handleException, which reports them, so a failing
		// action leaves the panel as it was.
		try {
			getDetailController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM3:  (JButtonCancel.action.actionPerformed(java.awt.event.ActionEvent) --> DetailController.actionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoM3(java.awt.event.ActionEvent arg1) {
		try {
			// Cancel uses the same controller entry point and error path as Update.
			this.getDetailController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connEtoM4:  (JTextFieldWTAASBillToCustNum.focus.focusLost(java.awt.event.FocusEvent) --> DetailController.focusLost(Ljava.awt.event.FocusEvent;)V)
	 * @param arg1 java.awt.event.FocusEvent
	 */
	private void connEtoM4(java.awt.event.FocusEvent arg1) {
		try {
			// Focus-lost goes to the controller's focusLost rather than actionPerformed, and its
			// failures are reported the same way as the button actions.
			getDetailController().focusLost(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP1SetTarget:  (JPanelBillingControlMassModify.initConnections() --> DetailController.jPanel)
	 */
	private void connPtoP1SetTarget() {
		try {
			// Gives the controller a reference back to this panel; initConnections runs this
			// before the data model is set.
			getDetailController().setJPanel(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP2SetTarget:  (JPanelBillingControlMassModify.initConnections() --> DetailController.dataModel)
	 */
	private void connPtoP2SetTarget() {
		try {
			// If the data model failed to construct, the getter returns null and the controller is
			// handed null here.
			getDetailController().setDataModel(getDataModelBillingControl());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	public JComponent[] getComponentList() {
		// Built only while componentList is null, then the same array is returned on every later
		// call.
		if (componentList == null) {
			//  Create the component array
			componentList = new JComponent[getDataModelBillingControl().getColumnCount()];
			//  Use the column ordinals from the data model to populate the component array with the UI fields
			componentList[DataModelBillingControl.CUST_PO_NUMBER] = getJTextFieldPONumber();
			componentList[DataModelBillingControl.CUST_REF_ICA] = getJTextFieldCustRefICA();
			componentList[DataModelBillingControl.CUST_REF_SUPP] = getJTextFieldCustRefSupp();
			componentList[DataModelBillingControl.BILL_TO_CUST] = getJTextFieldWTAASBillToCustomerNum();
			componentList[DataModelBillingControl.BILL_TO_CTRL] = getJTextFieldWTAASBillCtrlNum();
			// The read-only legal name field is indexed too; any column ordinal not assigned here
			// stays null in the array.
			componentList[DataModelBillingControl.BILL_TO_CUST_LEGAL_NAME] = getJTextFieldWTAASLegalName();
		}
		return componentList;
	}
	/**
	 * If construction throws, the error is reported and null is returned. The next call tries
	 * again.
	 */
	private DataModelBillingControl getDataModelBillingControl() {
		if (ivjDataModelBillingControl == null) {
			try {
				ivjDataModelBillingControl = new com.ibm.igf.nacontract.model.DataModelBillingControl();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDataModelBillingControl;
	}
	public DetailControllerMassModifyBillingControl getDetailController() {
		// Same lazy pattern as the data model. After a reported construction failure this returns
		// null, and a forwarded event then throws a NullPointerException that the connEto methods
		// catch and report.
		if (ivjDetailController == null) {
			try {
				ivjDetailController = new com.ibm.igf.nacontract.controller.DetailControllerMassModifyBillingControl();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDetailController;
	}
	private JButton getJButtonCancel() {
		// Each widget getter follows this pattern: build on first call, set its properties, cache
		// it. On failure the error is reported and the field stays null, so the next call tries
		// again.
		if (ivjJButtonCancel == null) {
			try {
				ivjJButtonCancel = new javax.swing.JButton();
				// The name is also the constraint string that getJPanel passes to add; FlowLayout
				// ignores it.
				ivjJButtonCancel.setName("JButtonCancel");
				// The mnemonic lets the keyboard trigger this button without the mouse.
				ivjJButtonCancel.setMnemonic('C');
				ivjJButtonCancel.setText("Cancel");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonCancel;
	}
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
	private JLabel getJLabel() {
		if (ivjJLabel == null) {
			try {
				ivjJLabel = new javax.swing.JLabel();
				ivjJLabel.setName("JLabel");
				ivjJLabel.setText("Purchase Order Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel;
	}
	private JLabel getJLabel11() {
		if (ivjJLabel11 == null) {
			try {
				ivjJLabel11 = new JLabel();
				ivjJLabel11.setName("JLabel11");
				ivjJLabel11.setText("WTASS Bill To Legal Name");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel11;
	}
	private JLabel getJLabel2() {
		if (ivjJLabel2 == null) {
			try {
				ivjJLabel2 = new javax.swing.JLabel();
				ivjJLabel2.setName("JLabel2");
				ivjJLabel2.setText("Customer Reference (ICA Level)");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel2;
	}
	private JLabel getJLabel4() {
		if (ivjJLabel4 == null) {
			try {
				ivjJLabel4 = new javax.swing.JLabel();
				ivjJLabel4.setName("JLabel4");
				ivjJLabel4.setText("Customer Reference (Supp Level)");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel4;
	}
	private JLabel getJLabel6() {
		if (ivjJLabel6 == null) {
			try {
				ivjJLabel6 = new javax.swing.JLabel();
				ivjJLabel6.setName("JLabel6");
				ivjJLabel6.setText("WTAAS Bill To Customer Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel6;
	}
	private JLabel getJLabel7() {
		if (ivjJLabel7 == null) {
			try {
				ivjJLabel7 = new javax.swing.JLabel();
				ivjJLabel7.setName("JLabel7");
				ivjJLabel7.setText("WTAAS Bill Ctrl Number");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel7;
	}
	private JPanel getJPanel() {
		if (ivjJPanel == null) {
			try {
				ivjJPanel = new javax.swing.JPanel();
				ivjJPanel.setName("JPanel");
				ivjJPanel.setLayout(new java.awt.FlowLayout());
				// Calling getJPanel here does not recurse, because ivjJPanel was assigned above.
				// Update is added first, so it sits to the left of Cancel in the flow.
				getJPanel().add(getJButtonUpdate(), getJButtonUpdate().getName());
				getJPanel().add(getJButtonCancel(), getJButtonCancel().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel;
	}
	private JPanel getJPanel2() {
		if (ivjJPanel2 == null) {
			try {
				ivjJPanel2 = new javax.swing.JPanel();
				ivjJPanel2.setName("JPanel2");
				ivjJPanel2.setLayout(new java.awt.GridBagLayout());
				// The grid has five rows, with labels in column 0: PO number, ICA reference, supp
				// reference, then the bill-to customer number with the control-number label and
				// field beside it, and finally the legal name.
				java.awt.GridBagConstraints constraintsJTextFieldCustRefICA = new java.awt.GridBagConstraints();
				constraintsJTextFieldCustRefICA.gridx = 1;
				constraintsJTextFieldCustRefICA.gridy = 1;
				// Spans columns 1 and 2 so these fields cover the same columns as the row-3
				// customer number plus the control-number label.
				constraintsJTextFieldCustRefICA.gridwidth = 2;
				constraintsJTextFieldCustRefICA.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldCustRefICA.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel2().add(getJTextFieldCustRefICA(), constraintsJTextFieldCustRefICA);
				java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
				constraintsJLabel2.gridx = 0;
				constraintsJLabel2.gridy = 1;
				constraintsJLabel2.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel2.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel2().add(getJLabel2(), constraintsJLabel2);
				java.awt.GridBagConstraints constraintsJLabel = new java.awt.GridBagConstraints();
				constraintsJLabel.gridx = 0;
				constraintsJLabel.gridy = 0;
				constraintsJLabel.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel2().add(getJLabel(), constraintsJLabel);
				java.awt.GridBagConstraints constraintsJTextFieldPONumber = new java.awt.GridBagConstraints();
				constraintsJTextFieldPONumber.gridx = 1;
				constraintsJTextFieldPONumber.gridy = 0;
				constraintsJTextFieldPONumber.gridwidth = 2;
				constraintsJTextFieldPONumber.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldPONumber.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel2().add(getJTextFieldPONumber(), constraintsJTextFieldPONumber);
				java.awt.GridBagConstraints constraintsJLabel4 = new java.awt.GridBagConstraints();
				constraintsJLabel4.gridx = 0;
				constraintsJLabel4.gridy = 2;
				constraintsJLabel4.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel4.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel2().add(getJLabel4(), constraintsJLabel4);
				java.awt.GridBagConstraints constraintsJLabel6 = new java.awt.GridBagConstraints();
				constraintsJLabel6.gridx = 0;
				constraintsJLabel6.gridy = 3;
				constraintsJLabel6.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel6.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel2().add(getJLabel6(), constraintsJLabel6);
				java.awt.GridBagConstraints constraintsJLabel7 = new java.awt.GridBagConstraints();
				// Column 2 places this label between the customer number in column 1 and the
				// control number field in column 3, all on row 3.
				constraintsJLabel7.gridx = 2;
				constraintsJLabel7.gridy = 3;
				constraintsJLabel7.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel7.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel2().add(getJLabel7(), constraintsJLabel7);
				java.awt.GridBagConstraints constraintsJTextFieldCustRefSupp = new java.awt.GridBagConstraints();
				constraintsJTextFieldCustRefSupp.gridx = 1;
				constraintsJTextFieldCustRefSupp.gridy = 2;
				constraintsJTextFieldCustRefSupp.gridwidth = 2;
				constraintsJTextFieldCustRefSupp.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldCustRefSupp.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel2().add(getJTextFieldCustRefSupp(), constraintsJTextFieldCustRefSupp);
				java.awt.GridBagConstraints constraintsJTextFieldWTAASBillToCustomerNum = new java.awt.GridBagConstraints();
				constraintsJTextFieldWTAASBillToCustomerNum.gridx = 1;
				constraintsJTextFieldWTAASBillToCustomerNum.gridy = 3;
				constraintsJTextFieldWTAASBillToCustomerNum.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldWTAASBillToCustomerNum.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel2().add(getJTextFieldWTAASBillToCustomerNum(), constraintsJTextFieldWTAASBillToCustomerNum);
				java.awt.GridBagConstraints constraintsJTextFieldWTAASBillCtrlNum = new java.awt.GridBagConstraints();
				constraintsJTextFieldWTAASBillCtrlNum.gridx = 3;
				constraintsJTextFieldWTAASBillCtrlNum.gridy = 3;
				constraintsJTextFieldWTAASBillCtrlNum.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldWTAASBillCtrlNum.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel2().add(getJTextFieldWTAASBillCtrlNum(), constraintsJTextFieldWTAASBillCtrlNum);
				java.awt.GridBagConstraints constraintsJTextFieldWTAASLegalName = new java.awt.GridBagConstraints();
				constraintsJTextFieldWTAASLegalName.gridx = 1;
				constraintsJTextFieldWTAASLegalName.gridy = 4;
				// Spans columns 1 to 3 and fills horizontally, so the legal name stretches across
				// the full width used by row 3.
				constraintsJTextFieldWTAASLegalName.gridwidth = 3;
				constraintsJTextFieldWTAASLegalName.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsJTextFieldWTAASLegalName.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldWTAASLegalName.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel2().add(getJTextFieldWTAASLegalName(), constraintsJTextFieldWTAASLegalName);
				java.awt.GridBagConstraints constraintsJLabel11 = new java.awt.GridBagConstraints();
				constraintsJLabel11.gridx = 0;
				constraintsJLabel11.gridy = 4;
				constraintsJLabel11.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJLabel11.insets = new java.awt.Insets(4, 4, 4, 4);
				getJPanel2().add(getJLabel11(), constraintsJLabel11);
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
		return ivjJPanel2;
	}
	private com.ibm.igf.nacontract.gui.fields.JEntryField getJTextFieldCustRefICA() {
		if (ivjJTextFieldCustRefICA == null) {
			try {
				ivjJTextFieldCustRefICA = new com.ibm.igf.nacontract.gui.fields.JEntryField();
				ivjJTextFieldCustRefICA.setName("JTextFieldCustRefICA");
				// The PO number and both customer-reference fields share these two settings;
				// change all three together to keep them uniform.
				ivjJTextFieldCustRefICA.setFieldWidth(30);
				ivjJTextFieldCustRefICA.setColumns(4);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldCustRefICA;
		}
	private com.ibm.igf.nacontract.gui.fields.JEntryField getJTextFieldCustRefSupp() {
			if (ivjJTextFieldCustRefSupp == null) {
				try {
					ivjJTextFieldCustRefSupp = new com.ibm.igf.nacontract.gui.fields.JEntryField();
					ivjJTextFieldCustRefSupp.setName("JTextFieldCustRefSupp");
					ivjJTextFieldCustRefSupp.setFieldWidth(30);
					ivjJTextFieldCustRefSupp.setColumns(4);
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjJTextFieldCustRefSupp;
			}
	private com.ibm.igf.nacontract.gui.fields.JEntryField getJTextFieldPONumber() {
				if (ivjJTextFieldPONumber == null) {
					try {
						ivjJTextFieldPONumber = new com.ibm.igf.nacontract.gui.fields.JEntryField();
						ivjJTextFieldPONumber.setName("JTextFieldPONumber");
						ivjJTextFieldPONumber.setFieldWidth(30);
						ivjJTextFieldPONumber.setColumns(4);
					} catch (java.lang.Throwable ivjExc) {
						handleException(ivjExc);
					}
				}
				return ivjJTextFieldPONumber;
		}
	private com.ibm.igf.nacontract.gui.fields.JEntryField getJTextFieldWTAASBillCtrlNum() {
			if (ivjJTextFieldWTAASBillCtrlNum == null) {
				try {
					ivjJTextFieldWTAASBillCtrlNum = new com.ibm.igf.nacontract.gui.fields.JEntryField();
					ivjJTextFieldWTAASBillCtrlNum.setName("JTextFieldWTAASBillCtrlNum");
					// Fixes this field's preferred size at 250 by 23 pixels, so its width in
					// column 3 comes from here rather than from a column count.
					ivjJTextFieldWTAASBillCtrlNum.setPreferredSize(new java.awt.Dimension(250, 23));
					ivjJTextFieldWTAASBillCtrlNum.setFieldWidth(2);
					ivjJTextFieldWTAASBillCtrlNum.setPicture("@");
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjJTextFieldWTAASBillCtrlNum;
	}
	private JTextFieldCustomerNum getJTextFieldWTAASBillToCustomerNum() {
		if (ivjJTextFieldWTAASBillToCustomerNum == null) {
			try {
				ivjJTextFieldWTAASBillToCustomerNum = new JTextFieldCustomerNum();
				ivjJTextFieldWTAASBillToCustomerNum.setName("JTextFieldWTAASBillToCustomerNum");
				ivjJTextFieldWTAASBillToCustomerNum.setText("00000000");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldWTAASBillToCustomerNum;
	}
	private JTextField getJTextFieldWTAASLegalName() {
		if (ivjJTextFieldWTAASLegalName == null) {
			try {
				ivjJTextFieldWTAASLegalName = new JTextField();
				ivjJTextFieldWTAASLegalName.setName("JTextFieldWTAASLegalName");
				// Not editable but still enabled, so the text stays readable and selectable while
				// typing is blocked. No code in this panel sets its text.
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
	 * Every getter and connection routes failures here. Errors are reported to the user but never
	 * propagate, and callers go on with whatever was built.
	 */
	private void handleException(Throwable exception) {
		// The stack trace goes to standard output. The dialog is modal and blocks until dismissed,
		// so a failure during initialize pauses construction at that point.
		exception.printStackTrace(System.out);
		javax.swing.JOptionPane.showMessageDialog(this, exception.toString(), "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
	}
	private void initConnections() throws Exception {
		// Listeners are added during the single initialize call. Running this again would register
		// the handler twice and forward each event twice.
		getJButtonUpdate().addActionListener(ivjEventHandler);
		getJButtonCancel().addActionListener(ivjEventHandler);
		getJTextFieldWTAASBillToCustomerNum().addFocusListener(ivjEventHandler);
		// Controller links are set before any event can arrive, since the panel cannot be shown
		// while its constructor is still running.
		connPtoP1SetTarget();
		connPtoP2SetTarget();
	}
	private void initialize() {
		try {
			setName("JPanelBillingControlMassModify");
			setPreferredSize(new java.awt.Dimension(500, 280));
			setLayout(new java.awt.BorderLayout());
			// The 545 by 330 size serves standalone use, where main sizes its frame from getSize.
			// A parent layout uses the 500 by 280 preferred and minimum sizes instead.
			setSize(545, 330);
			setMinimumSize(new java.awt.Dimension(500, 280));
			// The field grid takes the center and the button row the bottom of the BorderLayout,
			// which must be set before these adds.
			add(getJPanel2(), java.awt.BorderLayout.CENTER);
			add(getJPanel(), java.awt.BorderLayout.SOUTH);
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Called outside the try, so the accessibility links are still attempted after a reported
		// failure above; the getters rebuild any widget still null.
		initializeAccessibility();
	}
	public void initializeAccessibility() {
		// Pairs each label with the field on its grid row: PO number, both references, then the
		// customer and control numbers on row 3.
		initializeAccessibleRelation(getJLabel(),getJTextFieldPONumber());
		initializeAccessibleRelation(getJLabel2(),getJTextFieldCustRefICA());
		initializeAccessibleRelation(getJLabel4(),getJTextFieldCustRefSupp());
		initializeAccessibleRelation(getJLabel6(),getJTextFieldWTAASBillToCustomerNum());
		initializeAccessibleRelation(getJLabel7(),getJTextFieldWTAASBillCtrlNum());
	}
	public static void main(java.lang.String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			com.ibm.igf.nacontract.gui.JPanelBillingControlMassModify aJPanelBillingControlMassModify;
			aJPanelBillingControlMassModify = new com.ibm.igf.nacontract.gui.JPanelBillingControlMassModify();
			frame.setContentPane(aJPanelBillingControlMassModify);
			// The frame takes its size from the panel's getSize, which initialize set to 545 by
			// 330.
			frame.setSize(aJPanelBillingControlMassModify.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					// Closing this window ends the whole JVM.
					System.exit(0);
					};
				});
			frame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
	public void setAddMode(int newMode) {
		// The base class records the mode first; after that, only the Update button's visibility
		// changes here.
		super.setAddMode(newMode);
		//  Show the Update button in every mode except add mode
		if (newMode == DataPanel.ADDMODE) {
			getJButtonUpdate().setVisible(false);
		} else if (newMode == DataPanel.MODIFYMODE) {
			getJButtonUpdate().setVisible(true);
		} else if (newMode == DataPanel.MASSMODIFYMODE) {
			// Any mode other than these three leaves the button as it was; a new JButton starts
			// out visible.
			getJButtonUpdate().setVisible(true);
		}
	}
}
