/*
 * Lets a user edit up to five Swing text tab stops in a modal dialog and turns the edits back into
 * a TabSet. Each of the five grid rows pairs a decimal position field with an alignment combo and
 * a leader combo. loadTabSets copies an existing TabSet into the rows, and getTabSets reads the
 * rows back, skipping empty ones and sorting by position. A caller creates the dialog, optionally
 * passing a TabSet, and calls showInputDialog, which blocks while the dialog is open and returns
 * which button closed it; the caller can then call getTabSets. All widgets are built lazily by
 * their getters and kept in the ivj fields, so every read and write goes through the same five
 * rows.
 */
package com.ibm.igf.nacontract.print;

import com.ibm.igf.nacontract.gui.fields.JTextFieldDecimal;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;

/**
 * The result lives in two places: buttonOption records which button closed the dialog, and the row
 * widgets hold the tab values, which stay readable afterwards because both buttons only hide the
 * dialog.
 */
public class TabStopChooser extends JDialog {
	/**
	 * Starts as CANCEL_OPTION, and only the Ok and Cancel handlers change it. Closing through the
	 * window frame leaves it as it is, so a first use closed that way reports cancel.
	 */
	private int buttonOption = JOptionPane.CANCEL_OPTION;
	private JButton ivjJButtonCancel = null;
	private JButton ivjJButtonOk = null;
	/**
	 * Row n on screen uses ivjJTextFieldn, ivjJComboBoxAlignOptionsn and ivjJComboBoxLeadOptionsn.
	 * The switch statements in getTabSets and loadTabSets hard-code this mapping, so adding a row
	 * means extending both.
	 */
	private JComboBoxAlignOptions ivjJComboBoxAlignOptions1 = null;;
	private JComboBoxAlignOptions ivjJComboBoxAlignOptions2 = null;;
	private JComboBoxAlignOptions ivjJComboBoxAlignOptions3 = null;;
	private JComboBoxAlignOptions ivjJComboBoxAlignOptions4 = null;;
	private JComboBoxAlignOptions ivjJComboBoxAlignOptions5 = null;;
	private JComboBoxLeadOptions ivjJComboBoxLeadOptions1 = null;;
	private JComboBoxLeadOptions ivjJComboBoxLeadOptions2 = null;;
	private JComboBoxLeadOptions ivjJComboBoxLeadOptions3 = null;;
	private JComboBoxLeadOptions ivjJComboBoxLeadOptions4 = null;;
	private JComboBoxLeadOptions ivjJComboBoxLeadOptions5 = null;;
	private JPanel ivjJDialogContentPane = null;
	private JLabel ivjJLabel = null;
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
	private JPanel ivjJPanel1 = null;
	private JTextFieldDecimal ivjJTextField1 = null;
	private JTextFieldDecimal ivjJTextField2 = null;
	private JTextFieldDecimal ivjJTextField3 = null;
	private JTextFieldDecimal ivjJTextField4 = null;
	private JTextFieldDecimal ivjJTextField5 = null;

	/**
	 * One listener serves both buttons and picks the handler by comparing the event source with
	 * the getter results. By then the getters return the already-built buttons, so the identity
	 * check matches the instances the listener was attached to.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener{
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == TabStopChooser.this.getJButtonOk()) 
				connEtoC1(e);
			if (e.getSource() == TabStopChooser.this.getJButtonCancel()) 
				connEtoC2(e);
		}
	};
	
	/**
	 * Initialised with the instance, after super() and before the constructor body calls
	 * initialize, so initConnections can attach it.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	public TabStopChooser() {
		super();
		initialize();
	}
	/**
	 * Builds and lays out the dialog first, then fills rows from tabSet; with a null tabSet every
	 * row keeps the state its new widgets start with.
	 */
	public TabStopChooser(java.awt.Frame owner, TabSet tabSet) {
		super(owner);
		initialize();
		if( tabSet != null ) {
			loadTabSets( tabSet );
		}
	}
	/**
	 * Centres the dialog using the size set in initialize, clamping a dimension larger than the
	 * screen so neither offset is negative. With a 1024x768 screen and a 426x293 dialog, the
	 * location is ((1024-426)/2, (768-293)/2) = (299, 237), because integer division drops the
	 * half pixel. getSize returns a copy, so the clamping only feeds this calculation and does not
	 * resize the dialog.
	 */
	private void centerFrame(){
	    Dimension scrnDim = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension frameDim = getSize();
	    if( frameDim.height > scrnDim.height ) {
	      frameDim.height = scrnDim.height;
	    }
	    if( frameDim.width > scrnDim.width) {
	      frameDim.width = scrnDim.width;
	    }

	    setLocation((scrnDim.width - frameDim.width) / 2, (scrnDim.height - frameDim.height) / 2);
	  }
	/**
	 * Runs the Ok handler and catches any Throwable, so it is printed by handleException instead
	 * of reaching the event dispatch thread; connEtoC2 does the same for Cancel.
	 */
	private void connEtoC1(java.awt.event.ActionEvent arg1) {
		try {
			this.jButtonOk_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
		}
	}
	private void connEtoC2(java.awt.event.ActionEvent arg1) {
		try {
			this.jButtonCancel_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
		}
	}
	/**
	 * Like every widget getter here, builds the component on the first call and returns the same
	 * instance afterwards; mnemonic C gives Cancel a keyboard shortcut.
	 */
	private JButton getJButtonCancel() {
		if( ivjJButtonCancel == null ) {
			try {
				ivjJButtonCancel = new JButton();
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
	 * Mnemonic O gives Ok a keyboard shortcut. The instance returned here is both added to the
	 * button panel and compared in IvjEventHandler.
	 */
	private JButton getJButtonOk() {
		if( ivjJButtonOk == null ) {
			try {
				ivjJButtonOk = new JButton();
				ivjJButtonOk.setName("JButtonOk");
				ivjJButtonOk.setMnemonic('O');
				ivjJButtonOk.setText("Ok");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJButtonOk;
	}
	/**
	 * Alignment combo for row 1. getTabSets uses its selected index directly as the TabStop
	 * alignment value, so the order of its items has to match those values.
	 */
	private JComboBoxAlignOptions getJComboBoxAlignOptions1() {
		if(ivjJComboBoxAlignOptions1 == null) {
			try {
				ivjJComboBoxAlignOptions1 = new JComboBoxAlignOptions();
				ivjJComboBoxAlignOptions1.setName("JComboBoxAlignOptions1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxAlignOptions1;
	}
	private JComboBoxAlignOptions getJComboBoxAlignOptions2() {
		if(ivjJComboBoxAlignOptions2 == null) {
			try {
				ivjJComboBoxAlignOptions2 = new JComboBoxAlignOptions();
				ivjJComboBoxAlignOptions2.setName("JComboBoxAlignOptions2");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxAlignOptions2;
	}
	private JComboBoxAlignOptions getJComboBoxAlignOptions3() {
		if(ivjJComboBoxAlignOptions3 == null) {
			try {
				ivjJComboBoxAlignOptions3 = new JComboBoxAlignOptions();
				ivjJComboBoxAlignOptions3.setName("JComboBoxAlignOptions3");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxAlignOptions3;
	}
	private JComboBoxAlignOptions getJComboBoxAlignOptions4() {
		if(ivjJComboBoxAlignOptions4 == null) {
			try {
				ivjJComboBoxAlignOptions4 = new JComboBoxAlignOptions();
				ivjJComboBoxAlignOptions4.setName("JComboBoxAlignOptions4");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxAlignOptions4;
	}
	private JComboBoxAlignOptions getJComboBoxAlignOptions5() {
		if(ivjJComboBoxAlignOptions5 == null) {
			try {
				ivjJComboBoxAlignOptions5 = new JComboBoxAlignOptions();
				ivjJComboBoxAlignOptions5.setName("JComboBoxAlignOptions5");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxAlignOptions5;
	}
	/**
	 * Leader combo for row 1. As with the alignment combos, the selected index goes straight into
	 * the TabStop leader argument, and loadTabSets selects by the leader value.
	 */
	private JComboBoxLeadOptions getJComboBoxLeadOptions1() {
		if(ivjJComboBoxLeadOptions1 == null) {
			try {
				ivjJComboBoxLeadOptions1 = new JComboBoxLeadOptions();
				ivjJComboBoxLeadOptions1.setName("JComboBoxLeadOptions1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxLeadOptions1;
	}
	private JComboBoxLeadOptions getJComboBoxLeadOptions2() {
		if(ivjJComboBoxLeadOptions2 == null) {
			try {
				ivjJComboBoxLeadOptions2 = new JComboBoxLeadOptions();
				ivjJComboBoxLeadOptions2.setName("JComboBoxLeadOptions2");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxLeadOptions2;
	}
	private JComboBoxLeadOptions getJComboBoxLeadOptions3() {
		if(ivjJComboBoxLeadOptions3 == null) {
			try {
				ivjJComboBoxLeadOptions3 = new JComboBoxLeadOptions();
				ivjJComboBoxLeadOptions3.setName("JComboBoxLeadOptions3");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxLeadOptions3;
	}
	private JComboBoxLeadOptions getJComboBoxLeadOptions4() {
		if(ivjJComboBoxLeadOptions4 == null) {
			try {
				ivjJComboBoxLeadOptions4 = new JComboBoxLeadOptions();
				ivjJComboBoxLeadOptions4.setName("JComboBoxLeadOptions4");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxLeadOptions4;
	}
	private JComboBoxLeadOptions getJComboBoxLeadOptions5() {
		if(ivjJComboBoxLeadOptions5 == null) {
			try {
				ivjJComboBoxLeadOptions5 = new JComboBoxLeadOptions();
				ivjJComboBoxLeadOptions5.setName("JComboBoxLeadOptions5");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJComboBoxLeadOptions5;
	}
	/**
	 * Fields are created on first call and reused afterwards. Any Throwable goes to
	 * handleException, which prints it.
	 */
	private JPanel getJDialogContentPane() {
		if(ivjJDialogContentPane == null) {
			try {
				ivjJDialogContentPane = new JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				// The GridBag grid has three columns and seven rows. Row 0 holds the Tab Stop,
				// Alignment and Leader headings, rows 1 to 5 hold one tab stop each, and row 6
				// holds the button panel spanning all three columns.
				ivjJDialogContentPane.setLayout(new java.awt.GridBagLayout());

				java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 0;
				constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
				// The field was assigned above, so these nested calls to getJDialogContentPane
				// return it at once instead of recursing.
				getJDialogContentPane().add(getJLabel1(), constraintsJLabel1);

				java.awt.GridBagConstraints constraintsJLabel = new java.awt.GridBagConstraints();
				constraintsJLabel.gridx = 1; constraintsJLabel.gridy = 0;
				constraintsJLabel.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJLabel(), constraintsJLabel);

				java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
				constraintsJLabel2.gridx = 2; constraintsJLabel2.gridy = 0;
				constraintsJLabel2.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJLabel2(), constraintsJLabel2);

				java.awt.GridBagConstraints constraintsJTextField1 = new java.awt.GridBagConstraints();
				constraintsJTextField1.gridx = 0; constraintsJTextField1.gridy = 1;
				// weightx 1.0 on each row component shares spare horizontal width among the three
				// columns; the headings in row 0 keep the default weight.
				constraintsJTextField1.weightx = 1.0;
				constraintsJTextField1.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJTextField1(), constraintsJTextField1);

				java.awt.GridBagConstraints constraintsJTextField2 = new java.awt.GridBagConstraints();
				constraintsJTextField2.gridx = 0; constraintsJTextField2.gridy = 2;
				constraintsJTextField2.weightx = 1.0;
				constraintsJTextField2.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJTextField2(), constraintsJTextField2);

				java.awt.GridBagConstraints constraintsJTextField3 = new java.awt.GridBagConstraints();
				constraintsJTextField3.gridx = 0; constraintsJTextField3.gridy = 3;
				constraintsJTextField3.weightx = 1.0;
				constraintsJTextField3.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJTextField3(), constraintsJTextField3);

				java.awt.GridBagConstraints constraintsJTextField4 = new java.awt.GridBagConstraints();
				constraintsJTextField4.gridx = 0; constraintsJTextField4.gridy = 4;
				constraintsJTextField4.weightx = 1.0;
				constraintsJTextField4.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJTextField4(), constraintsJTextField4);

				java.awt.GridBagConstraints constraintsJTextField5 = new java.awt.GridBagConstraints();
				constraintsJTextField5.gridx = 0; constraintsJTextField5.gridy = 5;
				constraintsJTextField5.weightx = 1.0;
				constraintsJTextField5.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJTextField5(), constraintsJTextField5);

				java.awt.GridBagConstraints constraintsJComboBoxAlignOptions1 = new java.awt.GridBagConstraints();
				constraintsJComboBoxAlignOptions1.gridx = 1; constraintsJComboBoxAlignOptions1.gridy = 1;
				constraintsJComboBoxAlignOptions1.weightx = 1.0;
				constraintsJComboBoxAlignOptions1.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJComboBoxAlignOptions1(), constraintsJComboBoxAlignOptions1);

				java.awt.GridBagConstraints constraintsJComboBoxAlignOptions2 = new java.awt.GridBagConstraints();
				constraintsJComboBoxAlignOptions2.gridx = 1; constraintsJComboBoxAlignOptions2.gridy = 2;
				constraintsJComboBoxAlignOptions2.weightx = 1.0;
				constraintsJComboBoxAlignOptions2.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJComboBoxAlignOptions2(), constraintsJComboBoxAlignOptions2);

				java.awt.GridBagConstraints constraintsJComboBoxAlignOptions3 = new java.awt.GridBagConstraints();
				constraintsJComboBoxAlignOptions3.gridx = 1; constraintsJComboBoxAlignOptions3.gridy = 3;
				constraintsJComboBoxAlignOptions3.weightx = 1.0;
				constraintsJComboBoxAlignOptions3.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJComboBoxAlignOptions3(), constraintsJComboBoxAlignOptions3);

				java.awt.GridBagConstraints constraintsJComboBoxAlignOptions4 = new java.awt.GridBagConstraints();
				constraintsJComboBoxAlignOptions4.gridx = 1; constraintsJComboBoxAlignOptions4.gridy = 4;
				constraintsJComboBoxAlignOptions4.weightx = 1.0;
				constraintsJComboBoxAlignOptions4.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJComboBoxAlignOptions4(), constraintsJComboBoxAlignOptions4);

				java.awt.GridBagConstraints constraintsJComboBoxAlignOptions5 = new java.awt.GridBagConstraints();
				constraintsJComboBoxAlignOptions5.gridx = 1; constraintsJComboBoxAlignOptions5.gridy = 5;
				constraintsJComboBoxAlignOptions5.weightx = 1.0;
				constraintsJComboBoxAlignOptions5.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJComboBoxAlignOptions5(), constraintsJComboBoxAlignOptions5);

				// The leader combo of row 5 is added before rows 1 to 4, but GridBagLayout places
				// components by gridx and gridy, so it still appears in the last row.
				java.awt.GridBagConstraints constraintsJComboBoxLeadOptions5 = new java.awt.GridBagConstraints();
				constraintsJComboBoxLeadOptions5.gridx = 2; constraintsJComboBoxLeadOptions5.gridy = 5;
				constraintsJComboBoxLeadOptions5.weightx = 1.0;
				constraintsJComboBoxLeadOptions5.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJComboBoxLeadOptions5(), constraintsJComboBoxLeadOptions5);

				java.awt.GridBagConstraints constraintsJComboBoxLeadOptions1 = new java.awt.GridBagConstraints();
				constraintsJComboBoxLeadOptions1.gridx = 2; constraintsJComboBoxLeadOptions1.gridy = 1;
				constraintsJComboBoxLeadOptions1.weightx = 1.0;
				constraintsJComboBoxLeadOptions1.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJComboBoxLeadOptions1(), constraintsJComboBoxLeadOptions1);

				java.awt.GridBagConstraints constraintsJComboBoxLeadOptions2 = new java.awt.GridBagConstraints();
				constraintsJComboBoxLeadOptions2.gridx = 2; constraintsJComboBoxLeadOptions2.gridy = 2;
				constraintsJComboBoxLeadOptions2.weightx = 1.0;
				constraintsJComboBoxLeadOptions2.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJComboBoxLeadOptions2(), constraintsJComboBoxLeadOptions2);

				java.awt.GridBagConstraints constraintsJComboBoxLeadOptions3 = new java.awt.GridBagConstraints();
				constraintsJComboBoxLeadOptions3.gridx = 2; constraintsJComboBoxLeadOptions3.gridy = 3;
				constraintsJComboBoxLeadOptions3.weightx = 1.0;
				constraintsJComboBoxLeadOptions3.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJComboBoxLeadOptions3(), constraintsJComboBoxLeadOptions3);

				java.awt.GridBagConstraints constraintsJComboBoxLeadOptions4 = new java.awt.GridBagConstraints();
				constraintsJComboBoxLeadOptions4.gridx = 2; constraintsJComboBoxLeadOptions4.gridy = 4;
				constraintsJComboBoxLeadOptions4.weightx = 1.0;
				constraintsJComboBoxLeadOptions4.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJComboBoxLeadOptions4(), constraintsJComboBoxLeadOptions4);

				// gridwidth 3 spans the button panel across all columns, and weighty 1.0 gives it
				// the spare vertical space below the rows.
				java.awt.GridBagConstraints constraintsJPanel1 = new java.awt.GridBagConstraints();
				constraintsJPanel1.gridx = 0; constraintsJPanel1.gridy = 6;
				constraintsJPanel1.gridwidth = 3;
				constraintsJPanel1.weightx = 1.0;
				constraintsJPanel1.weighty = 1.0;
				constraintsJPanel1.insets = new java.awt.Insets(4, 4, 4, 4);
				getJDialogContentPane().add(getJPanel1(), constraintsJPanel1);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}
	/**
	 * Heading above the alignment column (gridx 1); getJLabel1 heads the position column and
	 * getJLabel2 the leader column.
	 */
	private JLabel getJLabel() {
		if(ivjJLabel == null) {
			try {
				ivjJLabel = new JLabel();
				ivjJLabel.setName("JLabel");
				ivjJLabel.setText("Alignment");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel;
	}
	private JLabel getJLabel1() {
		if(ivjJLabel1 == null) {
			try {
				ivjJLabel1 = new JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setText("Tab Stop");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1;
	}
	private JLabel getJLabel2() {
		if(ivjJLabel2 == null) {
			try {
				ivjJLabel2 = new JLabel();
				ivjJLabel2.setName("JLabel2");
				ivjJLabel2.setText("Leader");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel2;
	}
	/**
	 * Uses the same self-call pattern as the content pane: the panel is assigned before getJPanel1
	 * is called again. Each button's name is passed as the add constraint, and FlowLayout lays the
	 * buttons out in add order, Ok then Cancel.
	 */
	private JPanel getJPanel1() {
		if(ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(new java.awt.FlowLayout());
				getJPanel1().add(getJButtonOk(), getJButtonOk().getName());
				getJPanel1().add(getJButtonCancel(), getJButtonCancel().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}
	/**
	 * Position field for row 1. getTabSets parses its text as a float, and loadTabSets writes
	 * Float.toString output into it.
	 */
	private JTextFieldDecimal getJTextField1() {
		if( ivjJTextField1 == null ) {
			try {
				ivjJTextField1 = new JTextFieldDecimal();
				ivjJTextField1.setName("JTextField1");
				ivjJTextField1.setFieldWidth( 5 );
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextField1;
	}
	private JTextFieldDecimal getJTextField2() {
		if( ivjJTextField2 == null ){
			try {
				ivjJTextField2 = new JTextFieldDecimal();
				ivjJTextField2.setName("JTextField2");
				ivjJTextField2.setFieldWidth( 5 );
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextField2;
	}
	private JTextFieldDecimal getJTextField3() {
		if( ivjJTextField3 == null ){
			try {
				ivjJTextField3 = new JTextFieldDecimal();
				ivjJTextField3.setName("JTextField3");
				ivjJTextField3.setFieldWidth( 5 );
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextField3;
	}
	private JTextFieldDecimal getJTextField4() {
		if( ivjJTextField4 == null ) {
			try {
				ivjJTextField4 = new JTextFieldDecimal();
				ivjJTextField4.setName("JTextField4");
				ivjJTextField4.setFieldWidth( 5 );
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextField4;
	}
	private JTextFieldDecimal getJTextField5() {
		if( ivjJTextField5 == null ) {
			try {
				ivjJTextField5 = new JTextFieldDecimal();
				ivjJTextField5.setName("JTextField5");
				ivjJTextField5.setFieldWidth( 5 );
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJTextField5;
	}
	/**
	 * Builds a TabSet from the five rows. A row is skipped when its text is exactly 0.0, blank, or
	 * not parseable as a float. Every other row becomes a TabStop from the parsed position and the
	 * two combos' selected indexes. For example, rows holding 3.5, blank and 1.0 give count 2 and,
	 * after sorting, stops at 1.0 then 3.5.
	 */
	public TabSet getTabSets() {
		// The scratch array has one slot per screen row, so count never exceeds 5.
		TabStop[] theTabStops = new TabStop[5]; // only 5 show on the screen
		int count = 0;
		for( int i = 0; i < 5; i++ ) {
			JTextField text = null;
			JComboBoxAlignOptions cbalign = null;
			JComboBoxLeadOptions cblead = null;
			switch( i ) {
				case 0: {
					text = getJTextField1();
					cbalign = getJComboBoxAlignOptions1();
					cblead = getJComboBoxLeadOptions1();
					break;
				}
				case 1: {
					text = getJTextField2();
					cbalign = getJComboBoxAlignOptions2();
					cblead = getJComboBoxLeadOptions2();
					break;
				}
				case 2: {
					text = getJTextField3();
					cbalign = getJComboBoxAlignOptions3();
					cblead = getJComboBoxLeadOptions3();
					break;
				}
				case 3: {
					text = getJTextField4();
					cbalign = getJComboBoxAlignOptions4();
					cblead = getJComboBoxLeadOptions4();
					break;
				}
				case 4: {
					text = getJTextField5();
					cbalign = getJComboBoxAlignOptions5();
					cblead = getJComboBoxLeadOptions5();
					break;
				}
			}

			// Only the exact string 0.0 is treated as no tab; that is the text loadTabSets writes
			// for a zero position. Text such as 0 or 0.00 passes this check and yields a stop at
			// position 0.
			if( text.getText().equals("0.0") ) continue;
			// The trim makes a field containing only spaces count as blank too, so it is skipped
			// before parsing.
			if( text.getText().trim().length() == 0 ) continue;
			float position;
			try {
				// Float.parseFloat ignores surrounding whitespace. A NumberFormatException drops
				// just this row, and count advances only after a TabStop is stored, so the filled
				// slots stay contiguous from index 0.
				position = Float.parseFloat( text.getText());
				int leader = cblead.getSelectedIndex();
				int align = cbalign.getSelectedIndex();
				theTabStops[count] = new TabStop(position, align, leader);
				count++;
			} catch( NumberFormatException parseExc ) {
				continue;
			}
		}
		// Copies the filled slots into an array of exact length so skipped rows leave no nulls.
		// With rows 1 and 3 filled, count is 2 and the TabSet holds just those two stops in
		// ascending position order; with no rows filled it is an empty TabSet.
		TabStop[] newStops = new TabStop[count];
		for( int i = 0; i < count; i++ ) {
			newStops[i] = theTabStops[i];
		}
		// Sorted with Float.compare on position because TabSet expects its stops in ascending
		// position order, and the rows may be filled in any order.
		java.util.Arrays.sort( newStops, new java.util.Comparator() {
			public int compare( Object a, Object b ) {
				return Float.compare( ((TabStop) a).getPosition(), ((TabStop) b).getPosition());
			}
		});
		return( new TabSet( newStops ));
	}
	/**
	 * Prints a banner and the stack trace to standard output; the calling method then carries on
	 * past its catch block.
	 */
	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}
	/**
	 * Attaches the shared listener to both buttons. initialize calls it once per dialog, so each
	 * button gets exactly one listener.
	 */
	private void initConnections() throws Exception {
		getJButtonOk().addActionListener(ivjEventHandler);
		getJButtonCancel().addActionListener(ivjEventHandler);
	}
	/**
	 * Sets the fixed size before centerFrame reads it, and installs the content pane, which
	 * creates every widget, before initConnections. centerFrame runs outside the try, so the
	 * dialog is placed even when setup throws. Because the dialog is modal, setVisible(true)
	 * blocks its caller until the dialog is hidden.
	 */
	private void initialize() {
		try {
			setName("TabStopChooser");
			setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			setResizable(false);
			setSize(426, 293);
			setModal(true);
			setTitle("Tab Stops");
			setContentPane(getJDialogContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		centerFrame();
	}
	/**
	 * Standalone launcher. Because the dialog is modal, the first setVisible blocks until Ok or
	 * Cancel hides it; only then are the frame insets added to the size and the dialog shown
	 * again. Closing the window through its frame ends the process with System.exit(0).
	 */
	public static void main(java.lang.String[] args) {
		try {
			TabStopChooser aTabStopChooser;
			aTabStopChooser = new TabStopChooser();
			aTabStopChooser.setModal(true);
			aTabStopChooser.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});
			aTabStopChooser.setVisible(true);
			java.awt.Insets insets = aTabStopChooser.getInsets();
			aTabStopChooser.setSize(aTabStopChooser.getWidth() + insets.left + insets.right, aTabStopChooser.getHeight() + insets.top + insets.bottom);
			aTabStopChooser.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * Records cancel and hides without disposing, so showInputDialog returns and the rows stay
	 * readable.
	 */
	public void jButtonCancel_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		buttonOption = JOptionPane.CANCEL_OPTION;
		this.setVisible(false);
	}
	/**
	 * Records OK and hides the dialog; the caller can then read the rows through getTabSets.
	 */
	public void jButtonOk_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		buttonOption = JOptionPane.OK_OPTION;
		this.setVisible(false);
	}
	/**
	 * Fills rows from aTabSet in its own tab order, showing only the first five tabs and dropping
	 * any others. Rows past getTabCount keep their earlier content. A position of 72 becomes the
	 * text 72.0 through Float.toString.
	 */
	public void loadTabSets(TabSet aTabSet) {
		if( aTabSet == null ) {
			 return;
		}
		// only 5 rows exist on the screen
		for( int i = 0; i < aTabSet.getTabCount() && i < 5; i++ ) {
			TabStop aTabStop = aTabSet.getTab( i );
			String position = Float.toString( aTabStop.getPosition());
			int clead = aTabStop.getLeader();
			int calign = aTabStop.getAlignment();
			JTextField text = null;
			JComboBoxAlignOptions cbalign = null;
			JComboBoxLeadOptions cblead = null;
			switch( i ) {
				case 0: {
					text = getJTextField1();
					cbalign = getJComboBoxAlignOptions1();
					cblead = getJComboBoxLeadOptions1();
					break;
				}
				case 1: {
					text = getJTextField2();
					cbalign = getJComboBoxAlignOptions2();
					cblead = getJComboBoxLeadOptions2();
					break;
				}
				case 2: {
					text = getJTextField3();
					cbalign = getJComboBoxAlignOptions3();
					cblead = getJComboBoxLeadOptions3();
					break;
				}
				case 3: {
					text = getJTextField4();
					cbalign = getJComboBoxAlignOptions4();
					cblead = getJComboBoxLeadOptions4();
					break;
				}
				case 4: {
					text = getJTextField5();
					cbalign = getJComboBoxAlignOptions5();
					cblead = getJComboBoxLeadOptions5();
					break;
				}
			}
			text.setText( position );
			// The alignment and leader values are used as combo indexes.
			// JComboBox.setSelectedIndex throws IllegalArgumentException for an index outside its
			// items, and nothing here catches it.
			cbalign.setSelectedIndex( calign );
			cblead.setSelectedIndex( clead );
		}
	}
	/**
	 * Shows the modal dialog and blocks until Ok, Cancel or the window frame ends it. It then
	 * returns JOptionPane.OK_OPTION or CANCEL_OPTION from buttonOption.
	 */
	public int showInputDialog() {
		this.setVisible(true);
		return buttonOption;
	}
}
