/*
 * Builds a Swing window where the user picks a database and enters a user id, password, table name
 * and where clause, with a log area below and a separate read-only window that lists field names.
 * Each component is created lazily by its getter, and initialize assembles the getters' results
 * into the content pane. The controller and data model exist from construction but are wired in
 * only by initializeComponents. That method registers the controller on the buttons and combo box
 * and maps each input to a data-model key through the view panel. A window-close request becomes a
 * programmatic click of the Exit button.
 */
package com.ibm.igf.utility;

import com.ibm.igf.hmvc.Debugger;
import com.ibm.igf.hmvc.ViewFrame;
import com.ibm.igf.hmvc.ViewPanel;
import com.ibm.igf.nacontract.gui.fields.JTextFieldFreeForm;
import com.ibm.igf.nacontract.gui.fields.JTextFieldPassword;
import com.ibm.igf.nacontract.gui.fields.JTextFieldUserId;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * DB2 maintenance view frame: database, user id, password, table and where
 * clause entry, with a log area and a separate field list window.
 */
public class DB2Maint extends ViewFrame {
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
	private JLabel ivjJLabel3 = null;
	private JLabel ivjJLabel4 = null;
	private JLabel ivjJLabel41 = null;
 	private JPanel ivjJPanel4 = null;
 	private JTextFieldFreeForm ivjJTextFieldTableName = null;
	private JPanel ivjViewFrameContentPane = null;
	/**
	 * Created with the frame but not connected to anything until initializeComponents runs;
	 * getDB2MaintController returns this same instance, so outside code and the view share one
	 * controller.
	 */
	public DB2MaintController DB2MaintController = new DB2MaintController();
	/**
	 * Same instance returned by getDB2MaintDataModel; initializeComponents hands it to the
	 * controller and gives it the controller as its event controller.
	 */
	public DB2MaintDataModel aDB2MaintDataModel = new DB2MaintDataModel();
	private JComboBox ivjJComboBoxDatabase = null;
	private JTextFieldPassword ivjJTextFieldPassword = null;
	private JTextFieldUserId ivjJTextFieldUserId = null;
	private JTextField ivjJTextFieldWhere = null;
	/**
	 * Registered as a window listener by initConnections, so it only takes effect on frames built
	 * through initialize.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JButton ivjJButtonExit = null;
	private JButton ivjJButtonQuery = null;
	private JTextArea ivjJTextArea1 = null;
	private ViewPanel ivjViewPanel = null;
	private JButton ivjJButtonFields = null;
	private JFrame ivjJFrameFields = null;

/**
 * Listens to window events but acts only on windowClosing; every other callback is empty.
 */
class IvjEventHandler implements WindowListener {
	public void windowActivated(WindowEvent e) {};
	public void windowClosed(WindowEvent e) {};
	public void windowClosing(WindowEvent e) {
		// The source check keeps close events from any other window this handler might be attached
		// to from triggering the Exit click.
		if (e.getSource() == DB2Maint.this) 
			connEtoM1(e);
	};
	public void windowDeactivated(WindowEvent e) {};
	public void windowDeiconified(WindowEvent e) {};
	public void windowIconified(WindowEvent e) {};
	public void windowOpened(WindowEvent e) {};
};
	private JPanel ivjJFrameContentPaneFields = null;
	private JTextArea ivjJTextAreaFields = null;
	private JScrollPane ivjJScrollPane1 = null;
	private JScrollPane ivjJScrollPane2 = null;
/**
 * Creates and initializes the frame.
 */
public DB2Maint() {
	// The no-argument constructor is the only one that runs initialize, so only it gets the
	// content pane, size, title and close handling.
	super();
	initialize();
}
/**
 * Creates the frame without initializing its components.
 * @param title java.lang.String
 * @param panel javax.swing.JPanel
 */
public DB2Maint(String title, JPanel panel) {
	// Passes title and panel to ViewFrame and skips initialize, so this frame has none of this
	// class's components or its window listener.
	super(title, panel);
	
}
/**
 * connEtoM1:  (DB2Maint.window.windowClosing(java.awt.event.WindowEvent) --> JButtonExit click)
 * @param arg1 java.awt.event.WindowEvent
 */
private void connEtoM1(WindowEvent arg1) {
	try {
		// doClick(5) presses the button for 5 milliseconds and fires its action listeners, so a
		// close request reaches the controller by the same path as pressing Exit, once
		// initializeComponents has registered it.
		getJButtonExit().doClick(5);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Appends a line to the log area.
 * @param txt String
 */
public void debug(String txt) {
	// Each call adds exactly one line; for example debug("connected") followed by debug("done")
	// leaves "connected\ndone\n" in the log area.
	getJTextArea1().append(txt + "\n");
}
/**
 * 
 * @param err String
 */
public static void debugmaint(String err) {
	// Static, so it writes through Debugger without needing a frame instance, unlike debug, which
	// writes to this frame's log area.
	Debugger.debug(err);
}
/**
 * Shows the given field names in the field list window.
 * @param fields String[]
 */
public void displayFieldList(String[] fields) {
	// Clearing first means each call replaces the previous list rather than adding to it.
	getJTextAreaFields().setText("");
	// A null array leaves the list empty, but the window below is still shown.
	if (fields != null) {
		// Writes one name per line in array order; {"ID", "NAME"} becomes "ID\nNAME\n".
		for (int ii=0; ii<fields.length; ii++) {
			getJTextAreaFields().append(fields[ii]);
			getJTextAreaFields().append("\n");
		}
	}
	// Shows the same frame every time; because it hides rather than disposes on close, a later
	// call can reopen it with the new list.
	getJFrameFields().setVisible(true);
}
/**
 * 
 * @return com.ibm.igf.utility.DB2MaintController
 */
public DB2MaintController getDB2MaintController() {
	return DB2MaintController;
}
/**
 * 
 * @return com.ibm.igf.utility.DB2MaintDataModel
 */
public DB2MaintDataModel getDB2MaintDataModel() {
	return aDB2MaintDataModel;
}
/**
 * Return the JButtonExit property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButtonExit() {
	// Every getter follows this lazy pattern: the first call creates and configures the component,
	// and later calls return the same instance. Any Throwable during creation goes to
	// handleException, which prints it.
	if (ivjJButtonExit == null) {
		try {
			ivjJButtonExit = new javax.swing.JButton();
			ivjJButtonExit.setName("JButtonExit");
			ivjJButtonExit.setText("Exit");
			ivjJButtonExit.setBounds(607, 542, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonExit;
}
/**
 * Return the JButtonFields property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButtonFields() {
	if (ivjJButtonFields == null) {
		try {
			ivjJButtonFields = new javax.swing.JButton();
			ivjJButtonFields.setName("JButtonFields");
			ivjJButtonFields.setMnemonic('?');
			ivjJButtonFields.setText("?");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonFields;
}
/**
 * Return the JButtonQuery property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getJButtonQuery() {
	if (ivjJButtonQuery == null) {
		try {
			ivjJButtonQuery = new javax.swing.JButton();
			ivjJButtonQuery.setName("JButtonQuery");
			ivjJButtonQuery.setMnemonic('Q');
			ivjJButtonQuery.setText("Query");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonQuery;
}
/**
 * Return the JComboBoxDatabase property value.
 * @return javax.swing.JComboBox
 */
private javax.swing.JComboBox getJComboBoxDatabase() {
	if (ivjJComboBoxDatabase == null) {
		try {
			ivjJComboBoxDatabase = new javax.swing.JComboBox();
			ivjJComboBoxDatabase.setName("JComboBoxDatabase");
			// Items appear in the order added, and a new JComboBox selects its first added item,
			// so "DATASOURCE" is the initial selection.
			ivjJComboBoxDatabase.addItem("DATASOURCE");
			ivjJComboBoxDatabase.addItem("DSN");
			ivjJComboBoxDatabase.addItem("DSN2PRD");
			ivjJComboBoxDatabase.addItem("TORDSNQ");
			ivjJComboBoxDatabase.addItem("USIBMAS7");
			ivjJComboBoxDatabase.addItem("DSN5DEV");
			ivjJComboBoxDatabase.addItem("DSND");
			ivjJComboBoxDatabase.addItem("TORDSNG");	
			ivjJComboBoxDatabase.addItem("DSNSYS");		
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJComboBoxDatabase;
}
/**
 * Return the JFrameContentPaneFields property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJFrameContentPaneFields() {
	if (ivjJFrameContentPaneFields == null) {
		try {
			ivjJFrameContentPaneFields = new javax.swing.JPanel();
			ivjJFrameContentPaneFields.setName("JFrameContentPaneFields");
			ivjJFrameContentPaneFields.setLayout(new BorderLayout());
			// By this point the field has already been assigned, so calling the getter again
			// returns the new panel instead of recursing.
			getJFrameContentPaneFields().add(getJScrollPane1(), "Center");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJFrameContentPaneFields;
}
/**
 * Return the JFrameFields property value.
 * @return javax.swing.JFrame
 */
private javax.swing.JFrame getJFrameFields() {
	if (ivjJFrameFields == null) {
		try {
			ivjJFrameFields = new javax.swing.JFrame();
			ivjJFrameFields.setName("JFrameFields");
			// HIDE_ON_CLOSE keeps the frame and its text area alive when the user closes it, which
			// displayFieldList depends on to reuse them.
			ivjJFrameFields.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
			ivjJFrameFields.setBounds(955, 29, 287, 701);
			// Calling the getter here returns the frame just assigned, and its content pane holds
			// the scroll pane that wraps the field list text area.
			getJFrameFields().setContentPane(getJFrameContentPaneFields());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJFrameFields;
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
			ivjJLabel1.setText("DB");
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
private javax.swing.JLabel getJLabel2() {
	if (ivjJLabel2 == null) {
		try {
			ivjJLabel2 = new javax.swing.JLabel();
			ivjJLabel2.setName("JLabel2");
			ivjJLabel2.setText("Id");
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
			ivjJLabel3.setText("Password");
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
			ivjJLabel4.setText("Table");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel4;
}
/**
 * Return the JLabel41 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getJLabel41() {
	if (ivjJLabel41 == null) {
		try {
			ivjJLabel41 = new javax.swing.JLabel();
			ivjJLabel41.setName("JLabel41");
			ivjJLabel41.setText("Where");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel41;
}
/**
 * Return the JPanel4 property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJPanel4() {
	if (ivjJPanel4 == null) {
		try {
			ivjJPanel4 = new javax.swing.JPanel();
			ivjJPanel4.setName("JPanel4");
			// Lays out a two-column grid: rows 0 to 4 pair a right-anchored label in column 0 with
			// its input in column 1, and row 5 holds the button panel across both columns.
			ivjJPanel4.setLayout(new GridBagLayout());

			java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
			constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 0;
			constraintsJLabel1.anchor = GridBagConstraints.EAST;
			constraintsJLabel1.insets = new Insets(4, 4, 4, 4);
			getJPanel4().add(getJLabel1(), constraintsJLabel1);

			java.awt.GridBagConstraints constraintsJComboBoxDatabase = new java.awt.GridBagConstraints();			
			constraintsJComboBoxDatabase.gridx = 1; constraintsJComboBoxDatabase.gridy = 0;
			constraintsJComboBoxDatabase.anchor = GridBagConstraints.WEST;
			// Gives column 1 all extra horizontal space, so the labels in column 0 keep their
			// preferred width.
			constraintsJComboBoxDatabase.weightx = 1.0;
			constraintsJComboBoxDatabase.insets = new Insets(4, 4, 4, 4);
			getJPanel4().add(getJComboBoxDatabase(), constraintsJComboBoxDatabase);

			java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();			
			constraintsJLabel2.gridx = 0; constraintsJLabel2.gridy = 1;
			constraintsJLabel2.anchor = GridBagConstraints.EAST;
			constraintsJLabel2.insets = new Insets(4, 4, 4, 4);
			getJPanel4().add(getJLabel2(), constraintsJLabel2);

			java.awt.GridBagConstraints constraintsJTextFieldUserId = new java.awt.GridBagConstraints();			
			constraintsJTextFieldUserId.gridx = 1; constraintsJTextFieldUserId.gridy = 1;
			constraintsJTextFieldUserId.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldUserId.weightx = 1.0;
			constraintsJTextFieldUserId.insets = new Insets(4, 4, 4, 4);
			getJPanel4().add(getJTextFieldUserId(), constraintsJTextFieldUserId);

			java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();			
			constraintsJLabel3.gridx = 0; constraintsJLabel3.gridy = 2;
			constraintsJLabel3.anchor = GridBagConstraints.EAST;
			constraintsJLabel3.insets = new Insets(4, 4, 4, 4);
			getJPanel4().add(getJLabel3(), constraintsJLabel3);

			java.awt.GridBagConstraints constraintsJTextFieldPassword = new java.awt.GridBagConstraints();
			constraintsJTextFieldPassword.gridx = 1; constraintsJTextFieldPassword.gridy = 2;			
			constraintsJTextFieldPassword.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldPassword.weightx = 1.0;
			constraintsJTextFieldPassword.insets = new Insets(4, 4, 4, 4);
			getJPanel4().add(getJTextFieldPassword(), constraintsJTextFieldPassword);

			java.awt.GridBagConstraints constraintsJLabel4 = new java.awt.GridBagConstraints();			
			constraintsJLabel4.gridx = 0; constraintsJLabel4.gridy = 3;
			constraintsJLabel4.anchor = GridBagConstraints.EAST;
			constraintsJLabel4.insets = new Insets(4, 4, 4, 4);
			getJPanel4().add(getJLabel4(), constraintsJLabel4);

			java.awt.GridBagConstraints constraintsJTextFieldTableName = new java.awt.GridBagConstraints();		
			constraintsJTextFieldTableName.gridx = 1; constraintsJTextFieldTableName.gridy = 3;
			constraintsJTextFieldTableName.anchor = GridBagConstraints.WEST;
			constraintsJTextFieldTableName.weightx = 1.0;
			constraintsJTextFieldTableName.insets = new Insets(4, 4, 4, 4);
			getJPanel4().add(getJTextFieldTableName(), constraintsJTextFieldTableName);

			java.awt.GridBagConstraints constraintsJLabel41 = new java.awt.GridBagConstraints();				
			constraintsJLabel41.gridx = 0; constraintsJLabel41.gridy = 4;
			constraintsJLabel41.anchor = GridBagConstraints.EAST;
			constraintsJLabel41.insets = new Insets(4, 4, 4, 4);
			getJPanel4().add(getJLabel41(), constraintsJLabel41);

			java.awt.GridBagConstraints constraintsJTextFieldWhere = new java.awt.GridBagConstraints();	
			constraintsJTextFieldWhere.gridx = 1; constraintsJTextFieldWhere.gridy = 4;
			// Only the where field stretches to the column width; the other inputs are
			// left-anchored at their preferred size.
			constraintsJTextFieldWhere.fill = GridBagConstraints.HORIZONTAL;
			constraintsJTextFieldWhere.weightx = 1.0;
			constraintsJTextFieldWhere.insets = new Insets(4, 4, 4, 4);
			getJPanel4().add(getJTextFieldWhere(), constraintsJTextFieldWhere);

			java.awt.GridBagConstraints constraintsViewPanel = new java.awt.GridBagConstraints();				
			constraintsViewPanel.gridx = 0; constraintsViewPanel.gridy = 5;
			// Spanning both columns and filling BOTH lets the button row take the full width and
			// any extra height of this panel.
			constraintsViewPanel.gridwidth = 2;
			constraintsViewPanel.fill = GridBagConstraints.BOTH;
			constraintsViewPanel.weightx = 1.0;
			constraintsViewPanel.weighty = 1.0;
			constraintsViewPanel.insets = new Insets(4, 4, 4, 4);
			getJPanel4().add(getViewPanel(), constraintsViewPanel);

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel4;
}
/**
 * Return the JScrollPane1 property value.
 * @return javax.swing.JScrollPane
 */
private javax.swing.JScrollPane getJScrollPane1() {
	if (ivjJScrollPane1 == null) {
		try {
			ivjJScrollPane1 = new javax.swing.JScrollPane();
			ivjJScrollPane1.setName("JScrollPane1");
			// Wraps the field list so long lists can scroll inside the fixed-size fields window.
			getJScrollPane1().setViewportView(getJTextAreaFields());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane1;
}
/**
 * Return the JScrollPane2 property value.
 * @return javax.swing.JScrollPane
 */
private javax.swing.JScrollPane getJScrollPane2() {
	if (ivjJScrollPane2 == null) {
		try {
			ivjJScrollPane2 = new javax.swing.JScrollPane();
			ivjJScrollPane2.setName("JScrollPane2");
			// Wraps the log area so appended debug lines stay reachable once they exceed the
			// visible height.
			getJScrollPane2().setViewportView(getJTextArea1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane2;
}		
   /**
	 * Return the JTextArea1 property value.
	 * @return javax.swing.JTextArea
	 */ 
private javax.swing.JTextArea getJTextArea1() {
	if (ivjJTextArea1 == null) {
		try {
			ivjJTextArea1 = new javax.swing.JTextArea();
			ivjJTextArea1.setName("JTextArea1");
			ivjJTextArea1.setBounds(0, 0, 724, 40);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextArea1;
}     
   /**
	 * Return the JTextAreaFields property value.
	 * @return javax.swing.JTextArea
	 */
private javax.swing.JTextArea getJTextAreaFields() {
	if (ivjJTextAreaFields == null) {
		try {
			ivjJTextAreaFields = new javax.swing.JTextArea();
			ivjJTextAreaFields.setName("JTextAreaFields");
			ivjJTextAreaFields.setBounds(0, 0, 287, 698);
			// Read-only because displayFieldList rewrites the whole contents on each call.
			ivjJTextAreaFields.setEditable(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextAreaFields;
}
/**
 * Return the JTextFieldPassword property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldPassword
 */
private JTextFieldPassword getJTextFieldPassword() {
	if (ivjJTextFieldPassword == null) {
		try {
			ivjJTextFieldPassword = new JTextFieldPassword();
			ivjJTextFieldPassword.setName("JTextFieldPassword");
			ivjJTextFieldPassword.setColumns(12);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldPassword;
}
/**
 * Return the JTextFieldTableName property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldFreeForm
 */
private JTextFieldFreeForm getJTextFieldTableName() {
	if (ivjJTextFieldTableName == null) {
		try {
			ivjJTextFieldTableName = new JTextFieldFreeForm();
			ivjJTextFieldTableName.setName("JTextFieldTableName");
			ivjJTextFieldTableName.setFieldWidth(20);
			// The table name and where fields are editable by the user.
			ivjJTextFieldTableName.setEditable(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldTableName;
}
/**
 * Return the JTextFieldUserId property value.
 * @return com.ibm.igf.nacontract.gui.fields.JTextFieldUserId
 */
private JTextFieldUserId getJTextFieldUserId() {
	if (ivjJTextFieldUserId == null) {
		try {
			ivjJTextFieldUserId = new JTextFieldUserId();
			ivjJTextFieldUserId.setName("JTextFieldUserId");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldUserId;
}
	/**
	 * Return the JTextFieldWhere property value.
	 * @return javax.swing.JTextField
	 */
private javax.swing.JTextField getJTextFieldWhere() {
	if (ivjJTextFieldWhere == null) {
		try {
			ivjJTextFieldWhere = new javax.swing.JTextField();
			ivjJTextFieldWhere.setName("JTextFieldWhere");
			ivjJTextFieldWhere.setEditable(true);
			ivjJTextFieldWhere.setColumns(25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldWhere;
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
			ivjViewFrameContentPane.setLayout(new BorderLayout());
			// The input grid sits at the top at its preferred height, and the scrolling log area
			// fills the remaining space in the center.
			getViewFrameContentPane().add(getJPanel4(), "North");
			getViewFrameContentPane().add(getJScrollPane2(), "Center");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjViewFrameContentPane;
}
/**
 * Return the ViewPanel property value.
 * @return com.ibm.igf.hmvc.ViewPanel
 */
private ViewPanel getViewPanel() {
	if (ivjViewPanel == null) {
		try {
			ivjViewPanel = new ViewPanel();
			ivjViewPanel.setName("ViewPanel");
			// FlowLayout places the buttons left to right in the order added, "?" then Query; the
			// name passed as the constraint does not affect their position.
			ivjViewPanel.setLayout(new FlowLayout());
			getViewPanel().add(getJButtonFields(), getJButtonFields().getName());
			getViewPanel().add(getJButtonQuery(), getJButtonQuery().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjViewPanel;
}
/**
 * The method is invoked when an exception occurs. It prints the exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
	// Errors are only printed to standard output and not rethrown, so a failed getter returns null
	// and callers carry on.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}

/**
 * Initializes connections.
 */
private void initConnections() throws java.lang.Exception {
	// Window close handling depends on this listener, because initialize sets the frame to do
	// nothing on close.
	this.addWindowListener(ivjEventHandler);
}
/**
 * Initializes the class.
 */
private void initialize() {
	try {
		setName("DB2Maint");
		// Closing neither hides nor disposes the frame by itself; the close is left to the window
		// listener, which clicks Exit.
		setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
		setSize(724, 371);
		setTitle("DB2 Maint");
		// Building the content pane calls the getters, which create and lay out every component of
		// the main window.
		setContentPane(getViewFrameContentPane());
		// Runs after the content pane is set; any exception it throws goes to handleException like
		// the steps before it.
		initConnections();
	} catch (Throwable exception) {
		handleException(exception);
	}
}
/**
 * Wires the controller, data model and view components together.
 */
private void initializeComponents() {
	// Each of the following steps uses the getters, so the controller, view panel and fields it
	// connects are the same instances already placed in the layout.
	Debugger.setDebuggable(getDB2MaintController());
	getDB2MaintController().setViewFrame(this);
	setEventController(getDB2MaintController());
	getDB2MaintController().setViewPanel(getViewPanel());
	getViewPanel().setEventController(getDB2MaintController());
	// The data model and controller are linked in both directions, the controller getting the
	// model here and the model getting the controller next.
	getDB2MaintController().setDataModel(getDB2MaintDataModel());
	getDB2MaintDataModel().setEventController(getDB2MaintController());
	// One controller instance receives actions from all three buttons and the database combo box.
	getJButtonExit().addActionListener(getDB2MaintController());
	getJButtonQuery().addActionListener(getDB2MaintController());
	getJButtonFields().addActionListener(getDB2MaintController());
	getJComboBoxDatabase().addActionListener(getDB2MaintController());
	// The view mapping is registered only after this call returns.
	getDB2MaintController().initialize(null);
	initializeViewMapping();
}
/**
 * Initialize the view mapping with GUI components.
 */
private void initializeViewMapping() {
	// Ties each data-model key to the component that edits it; all five inputs in the grid are
	// mapped here.
	getViewPanel().getViewMapping().setComponent(DB2MaintDataModel.DATABASE, getJComboBoxDatabase());
	getViewPanel().getViewMapping().setComponent(DB2MaintDataModel.USERID, getJTextFieldUserId());
	getViewPanel().getViewMapping().setComponent(DB2MaintDataModel.PASSWORD, getJTextFieldPassword());
	getViewPanel().getViewMapping().setComponent(DB2MaintDataModel.TABLENAME, getJTextFieldTableName());
	getViewPanel().getViewMapping().setComponent(DB2MaintDataModel.WHERE, getJTextFieldWhere());
}
/**
 * Main entry point - when this class is run as an application.
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		DB2Maint aDB2Maint;
		aDB2Maint = new DB2Maint();
		// Adds a second closing listener alongside the one from initConnections, so a close both
		// clicks Exit and ends the program.
		aDB2Maint.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			};
		});
		// The frame is shown before its insets are read, because AWT reports real border sizes
		// only once the window has a native peer.
		aDB2Maint.setVisible(true);
		// Set size to insets of frame.
		java.awt.Insets insets = aDB2Maint.getInsets();
		// Grows the frame so the 724 by 371 area set in initialize is inside the borders; for
		// example, borders of 8, 8, 31 and 8 pixels would give 740 by 410.
		aDB2Maint.setSize(aDB2Maint.getWidth() + insets.left + insets.right, aDB2Maint.getHeight() + insets.top + insets.bottom);
		aDB2Maint.setVisible(true);
		// The controller and mappings are wired only after the window is visible, so a frame built
		// only with the constructor has buttons that reach no controller.
		aDB2Maint.initializeComponents();
	} catch (Throwable exception) {
		// Any failure in startup is reported and main then returns, without a retry.
		System.err.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewFrame");
		exception.printStackTrace(System.out);
	}
}
}
