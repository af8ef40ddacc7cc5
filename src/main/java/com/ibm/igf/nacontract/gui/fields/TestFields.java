/*
 * Shows a small Swing test frame that lays out several custom entry fields, each beside a caption,
 * plus a combo box and a Date button. The constructors call initialize, which builds the content
 * pane through lazy getters that each create and cache one widget, then hooks the button to the
 * inner event handler. A button click goes through connEtoC1 to the date lookup. The lookup parses
 * the date field's text as yyyy/MM/dd, opens a JDatePicker seeded with that date, and writes any
 * selected date back into the field in the same pattern. main installs the system look and feel,
 * shows the frame and ends the JVM once the frame has been disposed.
 */
package com.ibm.igf.nacontract.gui.fields;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

public class TestFields extends JFrame {
	/**
	 * Every widget field starts null and is filled by its get method on first call. Code should go
	 * through the getter, since reading the field before the panel is built yields null.
	 */
	private JPanel ivjJFrameContentPane = null;
	private JPanel ivjTestFieldsPane = null;
	private JEntryField ivjJEntryField1 = null;
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
	private JLabel ivjJLabel3 = null;
	private JLabel ivjJLabel4 = null;
	private JLabel ivjJLabel5 = null;
	private JLabel ivjJLabel6 = null;
	private JLabel ivjJLabel7 = null;
	private JTextFieldCurrency ivjJTextFieldCurrency1 = null;
	private JTextFieldCustomerNum ivjJTextFieldCustomerNum1 = null;
	private JTextFieldDate ivjJTextFieldDate1 = null;
	private JTextFieldDecimal ivjJTextFieldDecimal1 = null;
	private JTextFieldNumeric ivjJTextFieldNumeric1 = null;
	private JTextFieldQuoteNum ivjJTextFieldQuoteNum1 = null;
	/**
	 * Created by the field initializer, which runs after super() and before the constructor body
	 * calls initialize(). The handler therefore already exists when initConnections registers it
	 * on the button.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JButton ivjJButton1 = null;
	private JComboBoxEquipmentSource ivjJComboBoxEquipmentSource1 = null;
	private JLabel ivjJLabel = null;

	class IvjEventHandler implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// The identity comparison works because getJButton1 returns the one cached button
			// after its first call, the same instance the listener was added to. Events from any
			// other source are ignored.
			if (e.getSource() == TestFields.this.getJButton1())
				connEtoC1(e);
		};
	};

	public TestFields() {
		super();
		initialize();
	}

	public TestFields(String title) {
		super(title);
		initialize();
		// initialize() sets the title to "TestFields", so this call must come after it to keep the
		// caller's title. Moved before initialize(), the caller's title would be overwritten.
		setTitle(title);
	}

	private void connEtoC1(ActionEvent arg1) {
		try {
			this.jButtonDateLookup_ActionPerformed(arg1);

		} catch (java.lang.Throwable ivjExc) {
			// Any Throwable from the lookup, including a runtime failure inside the picker, is
			// printed and not rethrown, so the click ends quietly and the frame stays usable.
			handleException(ivjExc);
		}
	}

	private JButton getJButton1() {
		// Builds the button on first call and caches it, so later calls return the same instance.
		// If construction throws, the error is only printed and the field is returned as it
		// stands, which may be null.
		if (ivjJButton1 == null) {
			try {
				ivjJButton1 = new JButton();
				ivjJButton1.setName("JButton1");
				ivjJButton1.setText("Date");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButton1;
	}

	private JComboBoxEquipmentSource getJComboBoxEquipmentSource1() {
		if (ivjJComboBoxEquipmentSource1 == null) {
			try {
				ivjJComboBoxEquipmentSource1 = new JComboBoxEquipmentSource();
				ivjJComboBoxEquipmentSource1.setName("JComboBoxEquipmentSource1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxEquipmentSource1;
	}

	private JEntryField getJEntryField1() {
		if (ivjJEntryField1 == null) {
			try {
				ivjJEntryField1 = new JEntryField();
				ivjJEntryField1.setName("JEntryField1");
				ivjJEntryField1.setFieldWidth(10);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJEntryField1;
	}

	private JPanel getJFrameContentPane() {
		if (ivjJFrameContentPane == null) {
			try {
				ivjJFrameContentPane = new JPanel();
				ivjJFrameContentPane.setName("JFrameContentPane");
				ivjJFrameContentPane.setLayout(new BorderLayout());
				// Calling the getter again here does not recurse because the field was assigned
				// just above: the nested call sees a non-null panel and returns it. Assigning the
				// field after this line would recurse without end.
				getJFrameContentPane().add(getTestFieldsPane(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFrameContentPane;
	}

	private JLabel getJLabel() {
		if (ivjJLabel == null) {
			try {
				ivjJLabel = new JLabel();
				ivjJLabel.setName("JLabel");
				ivjJLabel.setText("Equipment Source");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel;
	}

	private JLabel getJLabel1() {
		if (ivjJLabel1 == null) {
			try {
				ivjJLabel1 = new JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setText("Plain");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1;
	}

	private JLabel getJLabel2() {
		if (ivjJLabel2 == null) {
			try {
				ivjJLabel2 = new JLabel();
				ivjJLabel2.setName("JLabel2");
				ivjJLabel2.setText("Date");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel2;
	}

	private JLabel getJLabel3() {
		if (ivjJLabel3 == null) {
			try {
				ivjJLabel3 = new JLabel();
				ivjJLabel3.setName("JLabel3");
				ivjJLabel3.setText("Numeric");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel3;
	}

	private JLabel getJLabel4() {
		if (ivjJLabel4 == null) {
			try {
				ivjJLabel4 = new JLabel();
				ivjJLabel4.setName("JLabel4");
				ivjJLabel4.setText("Decimal");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel4;
	}

	private JLabel getJLabel5() {
		if (ivjJLabel5 == null) {
			try {
				ivjJLabel5 = new JLabel();
				ivjJLabel5.setName("JLabel5");
				ivjJLabel5.setText("Currency");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel5;
	}

	private JLabel getJLabel6() {
		if (ivjJLabel6 == null) {
			try {
				ivjJLabel6 = new JLabel();
				ivjJLabel6.setName("JLabel6");
				ivjJLabel6.setText("Customer Num");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel6;
	}

	private JLabel getJLabel7() {
		if (ivjJLabel7 == null) {
			try {
				ivjJLabel7 = new JLabel();
				ivjJLabel7.setName("JLabel7");
				ivjJLabel7.setText("Quote Num");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel7;
	}

	private JTextFieldCurrency getJTextFieldCurrency1() {
		if (ivjJTextFieldCurrency1 == null) {
			try {
				ivjJTextFieldCurrency1 = new JTextFieldCurrency();
				ivjJTextFieldCurrency1.setName("JTextFieldCurrency1");
				ivjJTextFieldCurrency1.setFieldWidth(10);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldCurrency1;
	}

	private JTextFieldCustomerNum getJTextFieldCustomerNum1() {
		if (ivjJTextFieldCustomerNum1 == null) {
			try {
				ivjJTextFieldCustomerNum1 = new JTextFieldCustomerNum();
				ivjJTextFieldCustomerNum1.setName("JTextFieldCustomerNum1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldCustomerNum1;
	}

	private JTextFieldDate getJTextFieldDate1() {
		if (ivjJTextFieldDate1 == null) {
			try {
				ivjJTextFieldDate1 = new JTextFieldDate();
				ivjJTextFieldDate1.setName("JTextFieldDate1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldDate1;
	}

	private JTextFieldDecimal getJTextFieldDecimal1() {
		if (ivjJTextFieldDecimal1 == null) {
			try {
				ivjJTextFieldDecimal1 = new JTextFieldDecimal();
				ivjJTextFieldDecimal1.setName("JTextFieldDecimal1");
				ivjJTextFieldDecimal1.setFieldWidth(12);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldDecimal1;
	}

	private JTextFieldNumeric getJTextFieldNumeric1() {
		if (ivjJTextFieldNumeric1 == null) {
			try {
				ivjJTextFieldNumeric1 = new JTextFieldNumeric();
				ivjJTextFieldNumeric1.setName("JTextFieldNumeric1");
				ivjJTextFieldNumeric1.setFieldWidth(8);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldNumeric1;
	}

	private JTextFieldQuoteNum getJTextFieldQuoteNum1() {
		if (ivjJTextFieldQuoteNum1 == null) {
			try {
				ivjJTextFieldQuoteNum1 = new JTextFieldQuoteNum();
				ivjJTextFieldQuoteNum1.setName("JTextFieldQuoteNum1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextFieldQuoteNum1;
	}

	private JPanel getTestFieldsPane() {
		if (ivjTestFieldsPane == null) {
			try {
				ivjTestFieldsPane = new JPanel();
				ivjTestFieldsPane.setName("TestFieldsPane");
				// Rows 0 to 7 hold one caption and one widget each. Captions sit in column 0
				// anchored east so they line up against their fields, widgets sit in column 1
				// anchored west, and every cell has 4-pixel insets on all sides.
				ivjTestFieldsPane.setLayout(new GridBagLayout());

				java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 0;
				constraintsJLabel1.gridy = 0;
				constraintsJLabel1.anchor = java.awt.GridBagConstraints.EAST;
				constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
				// As in getJFrameContentPane, this nested getter call returns the panel already
				// stored in the field.
				getTestFieldsPane().add(getJLabel1(), constraintsJLabel1);

				java.awt.GridBagConstraints constraintsJEntryField1 = new java.awt.GridBagConstraints();
				constraintsJEntryField1.gridx = 1;
				constraintsJEntryField1.gridy = 0;
				constraintsJEntryField1.anchor = java.awt.GridBagConstraints.WEST;
				// Only column-1 cells carry weightx 1.0, so all extra frame width goes to that
				// column. The widgets themselves keep their preferred size because fill stays
				// NONE, and the west anchor keeps them next to their captions.
				constraintsJEntryField1.weightx = 1.0;
				constraintsJEntryField1.insets = new java.awt.Insets(4, 4, 4, 4);
				getTestFieldsPane().add(getJEntryField1(), constraintsJEntryField1);

				java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
				constraintsJLabel2.gridx = 0;
				constraintsJLabel2.gridy = 1;
				constraintsJLabel2.anchor = java.awt.GridBagConstraints.EAST;
				constraintsJLabel2.insets = new java.awt.Insets(4, 4, 4, 4);
				getTestFieldsPane().add(getJLabel2(), constraintsJLabel2);

				java.awt.GridBagConstraints constraintsJTextFieldDate1 = new java.awt.GridBagConstraints();
				constraintsJTextFieldDate1.gridx = 1;
				constraintsJTextFieldDate1.gridy = 1;
				constraintsJTextFieldDate1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldDate1.weightx = 1.0;
				constraintsJTextFieldDate1.insets = new java.awt.Insets(4, 4, 4, 4);
				getTestFieldsPane().add(getJTextFieldDate1(), constraintsJTextFieldDate1);

				java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
				constraintsJLabel3.gridx = 0;
				constraintsJLabel3.gridy = 2;
				constraintsJLabel3.anchor = java.awt.GridBagConstraints.EAST;
				constraintsJLabel3.insets = new java.awt.Insets(4, 4, 4, 4);
				getTestFieldsPane().add(getJLabel3(), constraintsJLabel3);

				java.awt.GridBagConstraints constraintsJTextFieldNumeric1 = new java.awt.GridBagConstraints();
				constraintsJTextFieldNumeric1.gridx = 1;
				constraintsJTextFieldNumeric1.gridy = 2;
				constraintsJTextFieldNumeric1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldNumeric1.weightx = 1.0;
				constraintsJTextFieldNumeric1.insets = new java.awt.Insets(4, 4, 4, 4);
				getTestFieldsPane().add(getJTextFieldNumeric1(), constraintsJTextFieldNumeric1);

				java.awt.GridBagConstraints constraintsJLabel4 = new java.awt.GridBagConstraints();
				constraintsJLabel4.gridx = 0;
				constraintsJLabel4.gridy = 3;
				constraintsJLabel4.anchor = java.awt.GridBagConstraints.EAST;
				constraintsJLabel4.insets = new java.awt.Insets(4, 4, 4, 4);
				getTestFieldsPane().add(getJLabel4(), constraintsJLabel4);

				java.awt.GridBagConstraints constraintsJTextFieldDecimal1 = new java.awt.GridBagConstraints();
				constraintsJTextFieldDecimal1.gridx = 1;
				constraintsJTextFieldDecimal1.gridy = 3;
				constraintsJTextFieldDecimal1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldDecimal1.weightx = 1.0;
				constraintsJTextFieldDecimal1.insets = new java.awt.Insets(4, 4, 4, 4);
				getTestFieldsPane().add(getJTextFieldDecimal1(), constraintsJTextFieldDecimal1);

				java.awt.GridBagConstraints constraintsJLabel5 = new java.awt.GridBagConstraints();
				constraintsJLabel5.gridx = 0;
				constraintsJLabel5.gridy = 4;
				constraintsJLabel5.anchor = java.awt.GridBagConstraints.EAST;
				constraintsJLabel5.insets = new java.awt.Insets(4, 4, 4, 4);
				getTestFieldsPane().add(getJLabel5(), constraintsJLabel5);

				java.awt.GridBagConstraints constraintsJTextFieldCurrency1 = new java.awt.GridBagConstraints();
				constraintsJTextFieldCurrency1.gridx = 1;
				constraintsJTextFieldCurrency1.gridy = 4;
				constraintsJTextFieldCurrency1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldCurrency1.weightx = 1.0;
				constraintsJTextFieldCurrency1.insets = new java.awt.Insets(4, 4, 4, 4);
				getTestFieldsPane().add(getJTextFieldCurrency1(), constraintsJTextFieldCurrency1);

				java.awt.GridBagConstraints constraintsJLabel6 = new java.awt.GridBagConstraints();
				constraintsJLabel6.gridx = 0;
				constraintsJLabel6.gridy = 5;
				constraintsJLabel6.anchor = java.awt.GridBagConstraints.EAST;
				constraintsJLabel6.insets = new java.awt.Insets(4, 4, 4, 4);
				getTestFieldsPane().add(getJLabel6(), constraintsJLabel6);

				java.awt.GridBagConstraints constraintsJTextFieldCustomerNum1 = new java.awt.GridBagConstraints();
				constraintsJTextFieldCustomerNum1.gridx = 1;
				constraintsJTextFieldCustomerNum1.gridy = 5;
				constraintsJTextFieldCustomerNum1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldCustomerNum1.weightx = 1.0;
				constraintsJTextFieldCustomerNum1.insets = new java.awt.Insets(4, 4, 4, 4);
				getTestFieldsPane().add(getJTextFieldCustomerNum1(), constraintsJTextFieldCustomerNum1);

				java.awt.GridBagConstraints constraintsJLabel7 = new java.awt.GridBagConstraints();
				constraintsJLabel7.gridx = 0;
				constraintsJLabel7.gridy = 6;
				constraintsJLabel7.anchor = java.awt.GridBagConstraints.EAST;
				constraintsJLabel7.insets = new java.awt.Insets(4, 4, 4, 4);
				getTestFieldsPane().add(getJLabel7(), constraintsJLabel7);

				java.awt.GridBagConstraints constraintsJTextFieldQuoteNum1 = new java.awt.GridBagConstraints();
				constraintsJTextFieldQuoteNum1.gridx = 1;
				constraintsJTextFieldQuoteNum1.gridy = 6;
				constraintsJTextFieldQuoteNum1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJTextFieldQuoteNum1.weightx = 1.0;
				constraintsJTextFieldQuoteNum1.insets = new java.awt.Insets(4, 4, 4, 4);
				getTestFieldsPane().add(getJTextFieldQuoteNum1(), constraintsJTextFieldQuoteNum1);

				java.awt.GridBagConstraints constraintsJButton1 = new java.awt.GridBagConstraints();
				// Column 2, row 1 places the button beside the date field it fills. It is the only
				// cell in that column, so its preferred width sets the column's width, and it is
				// centred by the default anchor.
				constraintsJButton1.gridx = 2;
				constraintsJButton1.gridy = 1;
				constraintsJButton1.insets = new java.awt.Insets(4, 4, 4, 4);
				getTestFieldsPane().add(getJButton1(), constraintsJButton1);

				java.awt.GridBagConstraints constraintsJLabel = new java.awt.GridBagConstraints();
				constraintsJLabel.gridx = 0;
				// The equipment-source row is added after the button yet appears last, because
				// GridBagLayout places cells by gridx and gridy, not by insertion order.
				constraintsJLabel.gridy = 7;
				constraintsJLabel.anchor = java.awt.GridBagConstraints.EAST;
				constraintsJLabel.insets = new java.awt.Insets(4, 4, 4, 4);
				getTestFieldsPane().add(getJLabel(), constraintsJLabel);

				java.awt.GridBagConstraints constraintsJComboBoxEquipmentSource1 = new java.awt.GridBagConstraints();
				constraintsJComboBoxEquipmentSource1.gridx = 1;
				constraintsJComboBoxEquipmentSource1.gridy = 7;
				constraintsJComboBoxEquipmentSource1.anchor = java.awt.GridBagConstraints.WEST;
				constraintsJComboBoxEquipmentSource1.weightx = 1.0;
				constraintsJComboBoxEquipmentSource1.insets = new java.awt.Insets(4, 4, 4, 4);
				getTestFieldsPane().add(getJComboBoxEquipmentSource1(), constraintsJComboBoxEquipmentSource1);
			} catch (java.lang.Throwable ivjExc) {
				// A failure here leaves the panel stored with only the rows added so far, since
				// the field was assigned before any add. The getter will not retry on later calls.
				handleException(ivjExc);
			}
		}
		return ivjTestFieldsPane;
	}

	private void handleException(java.lang.Throwable exception) {
		// Prints to standard output and returns without rethrowing, so every caller carries on
		// after a failure with whatever state it has reached.
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	private void initConnections() throws java.lang.Exception {
		// initialize() is called once by whichever constructor builds the frame, so the listener
		// is attached once. A second registration would open the picker twice per click.
		getJButton1().addActionListener(ivjEventHandler);
	}

	private void initialize() {
		try {
			setName("TestFields");
			// Closing the window disposes it, which delivers the windowClosed event that main
			// listens for. With the JFrame default HIDE_ON_CLOSE that event would not come and
			// main's exit would not run.
			setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			// pack() is not called, so the frame keeps this fixed size regardless of the grid's
			// preferred size.
			setSize(305, 300);
			setTitle("TestFields");
			// Building the content pane here runs every lazy getter, so the whole widget tree
			// exists before initConnections attaches the listener.
			setContentPane(getJFrameContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * The field text is parsed before the picker opens. If the text is empty or does not match the
	 * pattern, the picker still opens, without a date taken from the field.
	 */
	public void jButtonDateLookup_ActionPerformed(ActionEvent actionEvent) {
		// A new picker is created on each click, so its only starting date is the one parsed from
		// the field.
		JDatePicker datePicker = new JDatePicker();
		// The same pattern both parses the field and formats the result, so a date written back by
		// an earlier lookup parses cleanly on the next click.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		try {
			// SimpleDateFormat is lenient by default, so a month of 13 rolls into the first month
			// of the following year instead of failing. parse(String) also ignores any text after
			// a valid leading date.
			datePicker.setSelectedDate(sdf.parse(getJTextFieldDate1().getText()));
		} catch (ParseException e) {
			;
		}
		// The selection is read as soon as setVisible returns. The field is rewritten only when
		// getSelectedDate gives a non-null Date, so a lookup that ends with no date leaves the
		// field text unchanged.
		datePicker.setVisible(true);
		if (datePicker.getSelectedDate() != null) {
			// MM and dd zero-pad, so month 3 and day 7 are written as 03 and 07.
			getJTextFieldDate1().setText(sdf.format(datePicker.getSelectedDate()));
		}
	}

	public static void main(java.lang.String[] args) {
		try {
			// Set before the frame is constructed, so every component the getters create picks up
			// the system look and feel.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

			TestFields aTestFields;
			aTestFields = new com.ibm.igf.nacontract.gui.fields.TestFields();
			aTestFields.addWindowListener(new java.awt.event.WindowAdapter() {
				// This event arrives after the frame is disposed, which the close operation set in
				// initialize triggers; System.exit then ends the JVM.
				public void windowClosed(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			aTestFields.setVisible(true);
		} catch (Throwable exception) {
			// A setup failure is announced on standard error, while its stack trace goes to
			// standard output.
			System.err.println("Exception occurred in main() of TestFields");
			exception.printStackTrace(System.out);
		}
	}
}
