/*
 * A Swing window with two text fields and two buttons that copies database rows for an entered
 * number from source tables into target tables. A button press goes through the shared inner
 * listener to connEtoC1 or connEtoC2, which calls the matching action method. That method reads
 * its field, opens a source and a target connection through DB2.getConnection, and calls copyTable
 * for a fixed chain of tables, stopping when one copy reports failure. Every component is created
 * lazily by its getter and cached in a field, and initialize lays them out and wires the listener.
 */
package com.ibm.igf.hmvc.sample;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.nacontract.gui.MainMenu;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CopyICA extends javax.swing.JFrame {
	/**
	 * Field initializers run before the constructor body, so this handler already exists when
	 * initialize calls initConnections.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JButton ivjJButtonEDI = null;
	private JButton ivjJButtonICA = null;
	private JPanel ivjJFrameContentPane = null;
	private JLabel ivjJLabel1 = null;
	private JLabel ivjJLabel2 = null;
	/**
	 * One listener serves both buttons and tells them apart by identity, which works because the
	 * getters always return the cached button instances.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				if (e.getSource() == CopyICA.this.getJButtonICA())
					connEtoC1(e);
				if (e.getSource() == CopyICA.this.getJButtonEDI())
					connEtoC2(e);
			};
	};
	private JTextField ivjJTextFieldEDI = null;
	private JTextField ivjJTextFieldICA = null;
/**
 * CopyICA constructor comment.
 */
public CopyICA() {
		super();
		initialize();
}
/**
 * CopyICA constructor comment.
 * @param title java.lang.String
 */
public CopyICA(String title) {
		super(title);
		initialize();
}
/**
 * Forward the ICA button action.
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
		// Catching Throwable here reports any failure through handleException instead of letting
		// it reach the event dispatch thread.
		try {
			this.jButtonICA_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
}
/**
 * Forward the EDI button action.
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
		try {
			this.jButtonEDI_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
}
/**
 * Copy the selected rows of one table into another table by generating insert statements.
 */
public boolean copyTable(Connection fromConn,Connection toConn,String fromTable,String toTable,String where) throws java.sql.SQLException {
	// Returns true only if every selected row inserted exactly one row; with no matching rows the
	// loop never runs and the result is true.
	StringBuffer insertsql = new StringBuffer();
	// The where text is appended as given, so callers pass the whole clause including the WHERE
	// keyword; an empty string selects every row.
	ResultSet myResults = DB2.executeQuery(fromConn, "select * from "+fromTable+" "+where);
	boolean success = true;
	try {
	ResultSetMetaData myMetaData = myResults.getMetaData();
	int columns = myMetaData.getColumnCount();
	int colType = 0;
	// One placeholder per source column, for example three columns give "insert into T values
	// (?,?,?)"; the target table must accept the columns in the same order.
	insertsql.append("insert into "+toTable+" values (");
	for (int i = 0; i< columns;i++) {
		insertsql.append("?");
		if (i+1<columns)
			insertsql.append(",");
	}
	insertsql.append(")");
	while (myResults.next()) {
		System.out.println(insertsql.toString());
		int result = 0;
		PreparedStatement insertStmt = null;
		try {
			// A fresh statement is prepared for each row and closed in the finally block, even
			// when binding or executing fails.
			insertStmt = toConn.prepareStatement(insertsql.toString());
			for (int i = 0; i< columns;i++) {
				// JDBC column indexes start at 1, hence i+1 for both the metadata and the result
				// set.
				colType = myMetaData.getColumnType(i+1);
				Object value = myResults.getObject(i+1);
				// Nulls are bound with setNull and the source column type so the driver gets a
				// type that a bare null value would not carry.
				if (value == null)
					insertStmt.setNull(i+1, colType);
				else
					insertStmt.setObject(i+1, value);
			}
			result = insertStmt.executeUpdate();
		} catch (Exception Exc) {
			Exc.printStackTrace();
			// Any value other than 1 marks the row as failed; 2 stands for an exception, and the
			// loop still goes on to the remaining rows.
			result = 2;
		} finally {
			if (insertStmt != null) {
				try {
					insertStmt.close();
				} catch (Exception closeExc) {
					closeExc.printStackTrace();
				}
			}
		}
		if (result != 1) {
			System.out.println("DB2ERROR "+result+" "+insertsql);
			success = false;
		}
	}
	} finally {
		// Closing in finally releases the result set even when reading metadata or rows throws.
		myResults.close();
	}
	return success;
}
/**
 * Return the JButtonEDI property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonEDI() {
	// If construction fails the error is printed and the getter returns null.
	if (ivjJButtonEDI == null) {
		try {
			ivjJButtonEDI = new javax.swing.JButton();
			ivjJButtonEDI.setName("JButtonEDI");
			ivjJButtonEDI.setText("Copy EDI");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonEDI;
}
/**
 * Return the JButtonICA property value.
 * @return javax.swing.JButton
 */
private JButton getJButtonICA() {
	if (ivjJButtonICA == null) {
		try {
			ivjJButtonICA = new javax.swing.JButton();
			ivjJButtonICA.setName("JButtonICA");
			ivjJButtonICA.setText("Copy ICA");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJButtonICA;
}
/**
 * Return the JFrameContentPane property value.
 * @return javax.swing.JPanel
 */
private JPanel getJFrameContentPane() {
	// The field is assigned before the adds below, so the nested getJFrameContentPane calls return
	// this same panel instead of recursing.
	if (ivjJFrameContentPane == null) {
		try {
			ivjJFrameContentPane = new javax.swing.JPanel();
			ivjJFrameContentPane.setName("JFrameContentPane");
			// Two rows by three columns: labels in column 0, text fields in column 1 taking all
			// extra width through weightx 1.0, buttons in column 2; the ICA controls sit in row 0
			// and the EDI controls in row 1.
			ivjJFrameContentPane.setLayout(new java.awt.GridBagLayout());
			java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
			constraintsJLabel1.gridx = 0; constraintsJLabel1.gridy = 0;
			constraintsJLabel1.insets = new java.awt.Insets(4, 4, 4, 4);
			getJFrameContentPane().add(getJLabel1(), constraintsJLabel1);

			java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
			constraintsJLabel2.gridx = 0; constraintsJLabel2.gridy = 1;
			constraintsJLabel2.insets = new java.awt.Insets(4, 4, 4, 4);
			getJFrameContentPane().add(getJLabel2(), constraintsJLabel2);

			java.awt.GridBagConstraints constraintsJTextFieldICA = new java.awt.GridBagConstraints();
			constraintsJTextFieldICA.gridx = 1; constraintsJTextFieldICA.gridy = 0;
			constraintsJTextFieldICA.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJTextFieldICA.weightx = 1.0;
			constraintsJTextFieldICA.insets = new java.awt.Insets(4, 4, 4, 4);
			getJFrameContentPane().add(getJTextFieldICA(), constraintsJTextFieldICA);

			java.awt.GridBagConstraints constraintsJTextFieldEDI = new java.awt.GridBagConstraints();
			constraintsJTextFieldEDI.gridx = 1; constraintsJTextFieldEDI.gridy = 1;
			constraintsJTextFieldEDI.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsJTextFieldEDI.weightx = 1.0;
			constraintsJTextFieldEDI.insets = new java.awt.Insets(4, 4, 4, 4);
			getJFrameContentPane().add(getJTextFieldEDI(), constraintsJTextFieldEDI);

			java.awt.GridBagConstraints constraintsJButtonICA = new java.awt.GridBagConstraints();
			constraintsJButtonICA.gridx = 2; constraintsJButtonICA.gridy = 0;
			constraintsJButtonICA.insets = new java.awt.Insets(4, 4, 4, 4);
			getJFrameContentPane().add(getJButtonICA(), constraintsJButtonICA);

			java.awt.GridBagConstraints constraintsJButtonEDI = new java.awt.GridBagConstraints();
			constraintsJButtonEDI.gridx = 2; constraintsJButtonEDI.gridy = 1;
			constraintsJButtonEDI.insets = new java.awt.Insets(4, 4, 4, 4);
			getJFrameContentPane().add(getJButtonEDI(), constraintsJButtonEDI);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJFrameContentPane;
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
			ivjJLabel1.setText("ICAD #");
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
			ivjJLabel2.setText("EDI Invoice #");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel2;
}
/**
 * Return the JTextFieldEDI property value.
 * @return javax.swing.JTextField
 */
private JTextField getJTextFieldEDI() {
	if (ivjJTextFieldEDI == null) {
		try {
			ivjJTextFieldEDI = new javax.swing.JTextField();
			ivjJTextFieldEDI.setName("JTextFieldEDI");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldEDI;
}
/**
 * Return the JTextFieldICA property value.
 * @return javax.swing.JTextField
 */
private JTextField getJTextFieldICA() {
	if (ivjJTextFieldICA == null) {
		try {
			ivjJTextFieldICA = new javax.swing.JTextField();
			ivjJTextFieldICA.setName("JTextFieldICA");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJTextFieldICA;
}
/**
 * Default exception handler.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initilize the Event Connections.
 */
private void initConnections() throws java.lang.Exception {
	// The getters create the buttons if needed, so this works even before the content pane exists.
	getJButtonICA().addActionListener(ivjEventHandler);
	getJButtonEDI().addActionListener(ivjEventHandler);
}
/**
 * Initilize the Class.
 */
private void initialize() {
	try {
		setName("CopyICA");
		// Closing disposes only this frame; main adds its own exit on close.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setSize(426, 240);
		// Building the content pane here creates every component that initConnections then wires.
		setContentPane(getJFrameContentPane());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Copy the EDI invoice tables for the entered invoice number.
 */
public void jButtonEDI_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	try {
		String inv_no = getJTextFieldEDI().getText();
		// A blank or whitespace-only entry returns without opening any connection; later steps use
		// the untrimmed text.
		if (inv_no.trim().length() == 0)
			return;
		// Escape quotes so the value stays a single SQL string literal.
		inv_no = inv_no.replace("'", "''");
		// The user and password of each alias come from the programs' settings.
		Properties settings = MainMenu.getPropertiesManager();
		Connection usConn = DB2.getConnection("DSND", "DSND", settings.getProperty("DSND_USERNAME"), settings.getProperty("DSND_PASSWORD"));
		Connection caConn = DB2.getConnection("DSND", "DSND", settings.getProperty("DSND_USERNAME"), settings.getProperty("DSND_PASSWORD"));
		// Tables are copied header first and each later copy runs only if the previous returned
		// true; this method issues no rollback, so rows already inserted stay when the chain
		// stops.
		if (copyTable(usConn, caConn, "ECDDBA.TINVHDR", "ECCI1DBA.TINVHDR","WHERE INVOICE_NO = '"+inv_no+"'"))
			if (copyTable(usConn, caConn, "ECDDBA.TINVSER", "ECCI1DBA.TINVSER","WHERE INVOICE_NO = '"+inv_no+"'"))
				copyTable(usConn, caConn, "ECDDBA.TINVDTL", "ECCI1DBA.TINVDTL","WHERE INVOICE_NO = '"+inv_no+"'");
	} catch (Throwable exc) {
		// Exceptions, including SQL errors thrown by copyTable, are only printed; the user gets no
		// dialog.
		exc.printStackTrace();
	}
}
/**
 * Copy the ICA tables for the entered ICAD number.
 */
public void jButtonICA_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	try {
		String icad = getJTextFieldICA().getText();
		if (icad.trim().length() == 0)
			return;
		// Escape quotes so the value stays a single SQL string literal.
		icad = icad.replace("'", "''");
		Properties settings = MainMenu.getPropertiesManager();
		// Rows are read through the DSN5DEV connection and inserted through the DSND connection,
		// each built from its own property keys.
		Connection usConn = DB2.getConnection("DSN5DEV", "DSN5DEV", settings.getProperty("DSN5DEV_USERNAME"), settings.getProperty("DSN5DEV_PASSWORD"));
		Connection caConn = DB2.getConnection("DSND", "DSND", settings.getProperty("DSND_USERNAME"), settings.getProperty("DSND_PASSWORD"));
		// The four tables are copied in order 1 to 4, each only after the previous copy succeeded.
		if (copyTable(usConn, caConn, "ICCID.A81V0CA1", "A81DDBA.A81T0CA1","WHERE I_ICAD_NO = '"+icad+"'"))
			if (copyTable(usConn, caConn, "ICCID.A81V0CA2", "A81DDBA.A81T0CA2","WHERE I_ICAD_NO = '"+icad+"'"))
				if (copyTable(usConn, caConn, "ICCID.A81V0CA3", "A81DDBA.A81T0CA3","WHERE I_ICAD_NO = '"+icad+"'"))
					copyTable(usConn, caConn, "ICCID.A81V0CA4", "A81DDBA.A81T0CA4","WHERE I_ICAD_NO = '"+icad+"'");
	} catch (Throwable exc) {
		exc.printStackTrace();
	}
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		CopyICA aCopyICA;
		aCopyICA = new CopyICA();
		// Closing the window ends the whole process instead of only disposing the frame.
		aCopyICA.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent window) {
				System.exit(0);
			}
		});
		aCopyICA.setVisible(true);
		// Insets are known once the frame is showing; the size grows by them so the content area
		// keeps the full size set in initialize, for example insets of 30 top and 8 elsewhere turn
		// 426x240 into 442x278.
		java.awt.Insets insets = aCopyICA.getInsets();
		aCopyICA.setSize(aCopyICA.getWidth() + insets.left + insets.right, aCopyICA.getHeight() + insets.top + insets.bottom);
		aCopyICA.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JFrame");
		exception.printStackTrace(System.out);
	}
}
}
