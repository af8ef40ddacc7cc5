/*
 * A Swing form for a feature/RPQ part number and a quantity, which routes every button press to a
 * lazily created DetailController. Each widget, the data model and the controller are built on
 * first access by a getter and cached in its field, so repeated calls return the same instance.
 * The no-argument constructor lays out the labelled fields above a button row, registers one
 * shared listener on all five buttons, and hands the controller this panel and the model.
 * setAddMode then picks which buttons are visible, and getComponentList maps model columns to
 * their input fields.
 */
package com.ibm.igf.nacontract.gui;

import com.ibm.igf.nacontract.controller.DetailController;
import com.ibm.igf.nacontract.gui.fields.JEntryField;
import com.ibm.igf.nacontract.gui.fields.JTextFieldNumeric;
import com.ibm.igf.nacontract.model.DataModelAssignUnitParts;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *  Panel for entering a feature/RPQ part number and its quantity.
 *  In add mode the Add, Add More and Clear Fields buttons are shown;
 *  in modify and mass modify mode only the Update button is shown.
 *  Button actions are forwarded to the DetailController.
 */

@SuppressWarnings("serial")
public class JPanelAssignUnitParts extends DataPanel {
	/**
	 * Only this constructor builds the widgets and wires the listeners; the other three just pass
	 * their arguments to the superclass.
	 */
	public JPanelAssignUnitParts() {
		super();
		initialize();
	}

	public JPanelAssignUnitParts(java.awt.LayoutManager layout) {
		super(layout);
	}

	public JPanelAssignUnitParts(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	public JPanelAssignUnitParts(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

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
	 * Instance initializers run before the constructor body, so this handler already exists when
	 * initialize registers it on the buttons.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	private JEntryField ivjJTextFieldPartNum = null;
	private JTextFieldNumeric ivjJTextFieldQuantity = null;
	private DataModelAssignUnitParts ivjDataModelAssignUnitParts = null;
	private DetailController ivjDetailController = null;

	/**
	 * Each comparison is by identity; it works because every getter returns its cached button, the
	 * same object that was given this listener.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == JPanelAssignUnitParts.this.getJButtonAdd())
				connEtoM3(e);
			if (e.getSource() == JPanelAssignUnitParts.this.getJButtonClear())
				connEtoM1(e);
			if (e.getSource() == JPanelAssignUnitParts.this.getJButtonUpdate())
				connEtoM4(e);
			if (e.getSource() == JPanelAssignUnitParts.this.getJButtonAddMore())
				connEtoM2(e);
			if (e.getSource() == JPanelAssignUnitParts.this.getJButtonCancel())
				connEtoM5(e);
		}
	};

	/**
	 * Each connEtoM method passes the unchanged event to the controller; a failure, including a
	 * null controller, is printed by handleException and not rethrown.
	 */
	private void connEtoM1(java.awt.event.ActionEvent arg1) {
		try {
			getDetailController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM2(java.awt.event.ActionEvent arg1) {
		try {
			getDetailController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM3(java.awt.event.ActionEvent arg1) {
		try {
			getDetailController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM4(java.awt.event.ActionEvent arg1) {
		try {
			getDetailController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM5(java.awt.event.ActionEvent arg1) {
		try {
			getDetailController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Gives the controller a reference to this panel; initConnections runs this after the
	 * listeners are registered.
	 */
	private void connPtoP1SetTarget() {
		try {
			getDetailController().setJPanel(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Gives the controller the same model instance this panel uses for getComponentList, so both
	 * work from one column layout.
	 */
	private void connPtoP2SetTarget() {
		try {
			getDetailController().setDataModel(getDataModelAssignUnitParts());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Built once and cached in the inherited componentList. The array length is the model's column
	 * count, and each input field goes in the slot named by its column constant, so both constants
	 * must be below that count. Any other slot stays null.
	 */
	public javax.swing.JComponent[] getComponentList() {
		if (componentList == null) {
			componentList = new javax.swing.JComponent[getDataModelAssignUnitParts().getColumnCount()];
			componentList[DataModelAssignUnitParts.FEAT_OR_RPQ] = getJTextFieldPartNum();
			componentList[DataModelAssignUnitParts.QTY] = getJTextFieldQuantity();
		}
		return componentList;
	}

	/**
	 * If construction throws, the error is printed, null is returned and the field stays null, so
	 * the next call tries again.
	 */
	private DataModelAssignUnitParts getDataModelAssignUnitParts() {
		if (ivjDataModelAssignUnitParts == null) {
			try {
				ivjDataModelAssignUnitParts = new DataModelAssignUnitParts();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		};
		return ivjDataModelAssignUnitParts;
	}

	/**
	 * @return DetailController
	 */
	public DetailController getDetailController() {
		// Public so other code can reach the controller that receives this panel's events; a
		// failed construction yields null in the same way as the model getter.
		if (ivjDetailController == null) {
			try {
				ivjDetailController = new DetailController();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		};
		return ivjDetailController;
	}

	private javax.swing.JButton getJButtonAdd() {
		if (ivjJButtonAdd == null) {
			try {
				ivjJButtonAdd = new javax.swing.JButton();
				ivjJButtonAdd.setName("JButtonAdd");
				ivjJButtonAdd.setMnemonic('A');
				ivjJButtonAdd.setText("Add");
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonAdd;
	}

	private javax.swing.JButton getJButtonAddMore() {
		if (ivjJButtonAddMore == null) {
			try {
				ivjJButtonAddMore = new javax.swing.JButton();
				ivjJButtonAddMore.setName("JButtonAddMore");
				ivjJButtonAddMore.setMnemonic('M');
				ivjJButtonAddMore.setText("Add More");
						}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonAddMore;
	}

	private javax.swing.JButton getJButtonCancel() {
		if (ivjJButtonCancel == null) {
			try {
				ivjJButtonCancel = new javax.swing.JButton();
				ivjJButtonCancel.setName("JButtonCancel");
				ivjJButtonCancel.setMnemonic('C');
				ivjJButtonCancel.setText("Cancel");
						}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonCancel;
	}

	private javax.swing.JButton getJButtonClear() {
		if (ivjJButtonClear == null) {
			try {
				ivjJButtonClear = new javax.swing.JButton();
				ivjJButtonClear.setName("JButtonClear");
				ivjJButtonClear.setMnemonic('L');
				ivjJButtonClear.setText("Clear Fields");
							}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonClear;
	}

	private javax.swing.JButton getJButtonUpdate() {
		if (ivjJButtonUpdate == null) {
			try {
				ivjJButtonUpdate = new javax.swing.JButton();
				ivjJButtonUpdate.setName("JButtonUpdate");
				ivjJButtonUpdate.setMnemonic('U');
				ivjJButtonUpdate.setText("Update");
							}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonUpdate;
	}

	private javax.swing.JLabel getJLabel1() {
		if (ivjJLabel1 == null) {
			try {
				ivjJLabel1 = new javax.swing.JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setText("Feature / RPQ");
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1;
	}

	private javax.swing.JLabel getJLabel2() {
		if (ivjJLabel2 == null) {
			try {
				ivjJLabel2 = new javax.swing.JLabel();
				ivjJLabel2.setName("JLabel2");
				ivjJLabel2.setText("Quantity");
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel2;
	}

	/**
	 * All five buttons are always added to the row, in the order Add More, Add, Clear Fields,
	 * Update, Cancel; setAddMode only hides or shows them. The nested getJPanel calls return the
	 * instance just assigned to the field, not a new panel.
	 */
	private JPanel getJPanel() {
		if (ivjJPanel == null) {
			try {
				ivjJPanel = new JPanel();
				ivjJPanel.setName("JPanel");
				ivjJPanel.setLayout(new FlowLayout());
				getJPanel().add(getJButtonAddMore(), getJButtonAddMore().getName());
				getJPanel().add(getJButtonAdd(), getJButtonAdd().getName());
				getJPanel().add(getJButtonClear(), getJButtonClear().getName());
				getJPanel().add(getJButtonUpdate(), getJButtonUpdate().getName());
				getJPanel().add(getJButtonCancel(), getJButtonCancel().getName());
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel;
	}

	/**
	 * Two-column grid: labels in column 0 and their fields in column 1, with part number on row 0
	 * and quantity on row 1. Every cell is anchored west with a 4-pixel inset on each side.
	 */
	private JPanel getJPanel2() {
		if (ivjJPanel2 == null) {
			try {
				ivjJPanel2 = new JPanel();
				ivjJPanel2.setName("JPanel2");
				ivjJPanel2.setLayout(new GridBagLayout());
					GridBagConstraints constraintsJTextFieldPartNum = new GridBagConstraints();
					constraintsJTextFieldPartNum.gridx = 1; constraintsJTextFieldPartNum.gridy = 0;
					constraintsJTextFieldPartNum.anchor = GridBagConstraints.WEST;
					constraintsJTextFieldPartNum.insets = new Insets(4, 4, 4, 4);
					getJPanel2().add(getJTextFieldPartNum(), constraintsJTextFieldPartNum);
					GridBagConstraints constraintsJTextFieldQuantity = new GridBagConstraints();
					constraintsJTextFieldQuantity.gridx = 1; constraintsJTextFieldQuantity.gridy = 1;
					constraintsJTextFieldQuantity.anchor = GridBagConstraints.WEST;
					constraintsJTextFieldQuantity.insets = new Insets(4, 4, 4, 4);
					getJPanel2().add(getJTextFieldQuantity(), constraintsJTextFieldQuantity);
					GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
					constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 0;
					constraintsJLabel1.anchor = GridBagConstraints.WEST;
					constraintsJLabel1.insets = new Insets(4, 4, 4, 4);
					getJPanel2().add(getJLabel1(), constraintsJLabel1);
					GridBagConstraints constraintsJLabel2 = new GridBagConstraints();
					constraintsJLabel2.gridx = 0; constraintsJLabel2.gridy = 1;
					constraintsJLabel2.anchor = GridBagConstraints.WEST;
					constraintsJLabel2.insets = new Insets(4, 4, 4, 4);
					getJPanel2().add(getJLabel2(), constraintsJLabel2);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel2;
	}

	private JEntryField getJTextFieldPartNum() {
		if (ivjJTextFieldPartNum == null) {
			try {
				ivjJTextFieldPartNum = new JEntryField();
				ivjJTextFieldPartNum.setName("JTextFieldPartNum");
				// The preferred size of 250 by 23 pixels fixes how wide the part field is laid
				// out, whatever it contains.
				ivjJTextFieldPartNum.setPreferredSize(new java.awt.Dimension(250, 23));
				ivjJTextFieldPartNum.setFieldWidth(6);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldPartNum;
	}

	private JTextFieldNumeric getJTextFieldQuantity() {
		if (ivjJTextFieldQuantity == null) {
			try {
				ivjJTextFieldQuantity = new JTextFieldNumeric();
				ivjJTextFieldQuantity.setName("JTextFieldQuantity");
				ivjJTextFieldQuantity.setFieldWidth(15);
				// setColumns is the Swing display width in character columns, here 4; it is set
				// separately from setFieldWidth.
				ivjJTextFieldQuantity.setColumns(4);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldQuantity;
	}

	/**
	 * Called whenever the part throws an exception.
	 * 
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
		System.err.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.err);
	}

	/**
	 * Calling the getters here reuses the buttons already created during layout. The controller is
	 * given the panel and the model only after all five listeners are in place.
	 */
	private void initConnections() throws java.lang.Exception {
		getJButtonAdd().addActionListener(ivjEventHandler);
		getJButtonClear().addActionListener(ivjEventHandler);
		getJButtonUpdate().addActionListener(ivjEventHandler);
		getJButtonAddMore().addActionListener(ivjEventHandler);
		getJButtonCancel().addActionListener(ivjEventHandler);
		connPtoP1SetTarget();
		connPtoP2SetTarget();
	}

	/**
	 * Initializes the GUI.
	 */
	private void initialize() {
		try {
			setName("AddUnitsNewOEPanel");
			setLayout(new BorderLayout());
			// This 544 by 255 size is also what main copies to its frame.
			setSize(544, 255);
			add(getJPanel2(), BorderLayout.CENTER);
			add(getJPanel(), BorderLayout.SOUTH);
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		initializeAccessibility();
	}

	/**
	 * Links each label to the field it describes through the inherited
	 * initializeAccessibleRelation, one pair per input row.
	 */
	public void initializeAccessibility() {
		initializeAccessibleRelation(getJLabel1(), getJTextFieldPartNum());
		initializeAccessibleRelation(getJLabel2(), getJTextFieldQuantity());
	}

	/**
	 * Starts the part when run as an application
	 * 
	 * @param args java.lang.String[]
	 */
	public static void main(java.lang.String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			JPanelAssignUnitParts aJPanelAssignUnitParts;
			aJPanelAssignUnitParts = new JPanelAssignUnitParts();
			frame.setContentPane(aJPanelAssignUnitParts);
			frame.setSize(aJPanelAssignUnitParts.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			frame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			// The message goes to standard error but the stack trace goes to standard out.
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Sets the mode and shows the buttons that belong to it:
	 * Add, Add More and Clear Fields in add mode, Update in
	 * modify and mass modify mode.
	 * @param addMode int
	 */
	public void setAddMode(int addMode) {
		super.setAddMode(addMode);

		if (addMode == ADDMODE) {
			getJButtonAdd().setVisible(true);
			getJButtonAddMore().setVisible(true);
			getJButtonClear().setVisible(true);
			getJButtonUpdate().setVisible(false);
		} else if (addMode == MODIFYMODE) {
			getJButtonAdd().setVisible(false);
			getJButtonAddMore().setVisible(false);
			getJButtonClear().setVisible(false);
			getJButtonUpdate().setVisible(true);
		} else if (addMode == MASSMODIFYMODE) {
			getJButtonAdd().setVisible(false);
			getJButtonAddMore().setVisible(false);
			getJButtonClear().setVisible(false);
			getJButtonUpdate().setVisible(true);
		}
	}
}
